/*
 * n balls of diameter d move in straight lines at constant velocity inside the square box
 * [0,L]x[0,L] and bounce elastically off its walls (the velocity component normal to the wall is
 * reversed); the balls do not meet each other. initialize places them at random with random
 * directions and unit speed; each step of dt moves every centre and folds it back into the range
 * [d/2, L-d/2], reversing the velocity component once per wall hit, so any dt is handled exactly.
 */
package Phy200.Week06.BouncingBalls_pkg;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class BouncingBalls extends AbstractModel {

  public BouncingBallsSimulation _simulation = null;
  public BouncingBallsView _view = null;

  public int _getStepsPerDisplay() {
    return 1;
  }

  public static void main(String[] args) {
    String _lookAndFeel = null;
    boolean _decorateWindows = true;
    if(args!=null) {
      for(int i=0; i<args.length; i++){
        if(args[i].equals("-_lookAndFeel")) {
          _lookAndFeel = args[++i];
        } else if(args[i].equals("-_decorateWindows")) {
          _decorateWindows=true;
        } else if(args[i].equals("-_doNotDecorateWindows")) {
          _decorateWindows=false;
        }
      }
    }
    if(_lookAndFeel!=null) OSPRuntime.setLookAndFeel(_decorateWindows,_lookAndFeel);
    ResourceLoader.addSearchPath("Phy200/Week06/");
    boolean ejs = false;
    try { ejs = System.getProperty("osp_ejs") != null;
      if(ejs) Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
    } catch(Exception _exc) { ejs = false; }
    try{ EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch(Exception exc) {}
    if(!ejs) Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
    new BouncingBalls(args);
  }

  public BouncingBalls() {
    this(null,null,null,null,null,false);
  }

  public BouncingBalls(String[] args) {
    this(null,null,null,null,args,true);
  }

  public BouncingBalls(String _windowName, Frame _frame, URL _codeBase, LauncherApplet _a, String[] args, boolean _autoplayFirst) {
    __theArguments = args;
    __theApplet = _a;
    NumberFormat nf = NumberFormat.getInstance();
    if(nf instanceof DecimalFormat) {
      DecimalFormatSymbols dfs = ((DecimalFormat)nf).getDecimalFormatSymbols();
      if (dfs.getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
    }
    _simulation = new BouncingBallsSimulation(this,_windowName,_frame,_codeBase,_autoplayFirst);
    _view = (BouncingBallsView)_simulation.getView();
    _simulation.processArguments(args);
  }

  public View getView() { return _view; }

  public Simulation getSimulation() { return _simulation; }

  public void _resetSolvers() {
    _external.resetIC();
  }

  public String _externalInitCommand(String _command) {
    return new StringBuffer().toString();
  }

  public synchronized void _externalSetValues(boolean isFirst,ExternalApp _ex) {
  }

  public synchronized void _externalGetValues(boolean isFirst,ExternalApp _ex) {
  }

  // --------------------------
  // Variable declaration
  // --------------------------

  public int n = 10;
  public double[] x;
  public double[] y;
  public double[] vx;
  public double[] vy;
  public double L = 1.0; // side of the box
  public double d = 0.1; // ball diameter
  public double t = 0.0;
  public double dt = 0.05;

  // --------------------------
  // Initialization method
  // --------------------------

  public void _initialization1() {
    for(int i=0; i<n; i++) {
      x[i] = d/2+(L-d)*Math.random();
      y[i] = d/2+(L-d)*Math.random();
      double angle = 2*Math.PI*Math.random();
      vx[i] = Math.cos(angle);
      vy[i] = Math.sin(angle);
    }
    t = 0;
  }

  // -------------------------------------------
  // Evolution
  // -------------------------------------------

  public void _evolution1() {
    for(int i=0; i<n; i++) {
      move(x,vx,i);
      move(y,vy,i);
    }
    t += dt;
  }

  /**
   * Advances one coordinate of ball i by dt. With w = L-d the room for the centre and u = pos-d/2+v*dt,
   * the number of wall hits is floor(u/w): an even count leaves u-floor(u/w)*w, an odd one mirrors it
   * and reverses v. Example: w = 0.9, u = 1.0 gives one hit, the centre at d/2+0.8 moving back.
   */
  private void move(double[] pos, double[] v, int i) {
    double w = L-d, u = pos[i]-d/2+v[i]*dt;
    double hits = Math.floor(u/w);
    if(hits%2==0) pos[i] = d/2+u-hits*w;
    else {
      pos[i] = d/2+(hits+1)*w-u;
      v[i] = -v[i];
    }
  }

  // ---------------------------
  // Custom methods
  // ---------------------------

  public double _method_for_box2_x() {
    return L/2;
  }

  public double _method_for_box2_y() {
    return L/2;
  }

  public void _method_for_startStopButton_actionOn() {
    _simulation.disableLoop();
    _play();
    _simulation.enableLoop();
  }

  public void _method_for_startStopButton_actionOff() {
    _simulation.disableLoop();
    _pause();
    _simulation.enableLoop();
  }

  public void _method_for_stepButton_action() {
    _simulation.disableLoop();
    _pause();
    _step();
    _simulation.enableLoop();
  }

  public void _method_for_resetButton_action() {
    _simulation.disableLoop();
    _reset();
    _simulation.enableLoop();
  }

  // ---------------------------
  // Reset method
  // ---------------------------

  public synchronized void reset() {
    n = 10;
    x = new double[n];
    y = new double[n];
    vx = new double[n];
    vy = new double[n];
    L = 1.0;
    d = 0.1;
    t = 0.0;
    dt = 0.05;
  }

  public synchronized void initialize() {
    _initialization1();
    _resetSolvers();
  }

  public synchronized void step() {
    _evolution1();
  }

  public synchronized void update() {
  }

  public void _freeMemory() {
    x = null;
    y = null;
    vx = null;
    vy = null;
    System.gc();
  }

}
