/*
 * 2n balls of radius r fall under gravity g in the box [xmin,xmax]x[ymin,ymax] and bounce off its
 * walls, where the velocity component normal to the wall is reversed and multiplied by the
 * coefficient of restitution k; the balls do not meet each other. Each step moves every ball along
 * its exact parabola and takes the wall hits inside the step in time order, so with k = 1 the
 * energy is kept and Reverse (all velocities reversed) retraces the motion back to the start; with
 * k < 1 it does not. The first n balls (black) start in the left half and the other n (red) in the
 * right half, at random places with random velocities: "Random" draws a new state, "Experiment 1"
 * to "Experiment 4" draw four fixed, repeatable ones (seeds 1 to 4). update copies the two groups'
 * positions into xb, yb and xr, yr for the black and red trails.
 */
package Phy200.Week06.BallsInBox_pkg;

import java.awt.Color;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Random;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class BallsInBox extends AbstractModel {

  public BallsInBoxSimulation _simulation = null;
  public BallsInBoxView _view = null;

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
    new BallsInBox(args);
  }

  public BallsInBox() {
    this(null,null,null,null,null,false);
  }

  public BallsInBox(String[] args) {
    this(null,null,null,null,args,true);
  }

  public BallsInBox(String _viewName, Frame _frame, URL _codeBase, LauncherApplet _a, String[] args, boolean _autoplayFirst) {
    __theArguments = args;
    __theApplet = _a;
    NumberFormat nf = NumberFormat.getInstance();
    if(nf instanceof DecimalFormat) {
      DecimalFormatSymbols dfs = ((DecimalFormat)nf).getDecimalFormatSymbols();
      if (dfs.getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
    }
    _simulation = new BallsInBoxSimulation(this,_viewName,_frame,_codeBase,_autoplayFirst);
    _view = (BallsInBoxView)_simulation.getView();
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

  public int n = 8; // balls in each group
  public double[] x, y, vx, vy; // all 2n balls: black ones first
  public double[] xb, yb, xr, yr; // the black and the red group, for the trails
  public Color[] colors;
  public double xmin = -1, xmax = 1, ymin = -1, ymax = 1;
  public double radius = 0.05;
  public double t = 0;
  public double dt = 0.02;
  public double g = 9.8;
  public double k = 0.9;
  public boolean showTrails = true;
  public String experiment = "Random";

  // --------------------------
  // Initialization method
  // --------------------------

  public void _initialization1() {
    char last = experiment.charAt(experiment.length()-1);
    Random random = Character.isDigit(last) ? new Random(last-'0') : new Random();
    double w = (xmax-xmin)/2-2*radius;
    for(int i=0; i<2*n; i++) {
      x[i] = (i<n ? xmin : 0)+radius+w*random.nextDouble();
      y[i] = ymin+radius+(ymax-ymin-2*radius)*random.nextDouble();
      double angle = 2*Math.PI*random.nextDouble(), speed = 3*random.nextDouble();
      vx[i] = speed*Math.cos(angle);
      vy[i] = speed*Math.sin(angle);
    }
    t = 0;
    _view.resetTraces();
  }

  // -------------------------------------------
  // Evolution
  // -------------------------------------------

  public void _evolution1() {
    for(int i=0; i<2*n; i++) move(i,dt);
    t += dt;
  }

  /** Moves ball i along its parabola for a time tau, bouncing off the walls it meets. */
  private void move(int i, double tau) {
    for(int e=0; tau>0 && e<1000; e++) {
      double bottom = ymin+radius, top = ymax-radius;
      double a = g;
      if(g>0 && y[i]<=bottom+1e-9 && Math.abs(vy[i])<1e-4) { a = 0; vy[i] = 0; y[i] = bottom; } // resting on the floor
      double s = tau, h;
      int wall = 0;
      if(vx[i]>0) h = (xmax-radius-x[i])/vx[i];
      else h = vx[i]<0 ? (xmin+radius-x[i])/vx[i] : Double.POSITIVE_INFINITY;
      if(h<s) { s = Math.max(0,h); wall = 1; }
      h = hitTime(y[i]-bottom,vy[i],-a/2);
      if(h<s) { s = h; wall = 2; }
      h = hitTime(top-y[i],-vy[i],a/2);
      if(h<s) { s = h; wall = 2; }
      x[i] += vx[i]*s;
      y[i] += vy[i]*s-a*s*s/2;
      vy[i] -= a*s;
      tau -= s;
      if(wall==1) vx[i] = -k*vx[i];
      else if(wall==2) {
        vy[i] = -k*vy[i];
        if(Math.abs(vy[i])<1e-4) vy[i] = 0;
      }
    }
    x[i] = Math.max(xmin+radius,Math.min(xmax-radius,x[i]));
    y[i] = Math.max(ymin+radius,Math.min(ymax-radius,y[i]));
  }

  /**
   * First time h > 0 at which the distance d + b*h + c*h*h to a wall comes down to zero, or
   * infinity. The root where the distance decreases is (-b-sqrt(D))/(2c); the form 2d/(-b+sqrt(D))
   * is used when b <= 0 to avoid cancellation.
   */
  private double hitTime(double d, double b, double c) {
    double disc = b*b-4*c*d;
    if(disc<0) return Double.POSITIVE_INFINITY;
    double h = b<=0 ? 2*d/(-b+Math.sqrt(disc)) : (-b-Math.sqrt(disc))/(2*c);
    return h>=0 ? h : Double.POSITIVE_INFINITY;
  }

  // ---------------------------------
  // Constraint method
  // ---------------------------------

  public void _constraints1() {
    System.arraycopy(x,0,xb,0,n);
    System.arraycopy(y,0,yb,0,n);
    System.arraycopy(x,n,xr,0,n);
    System.arraycopy(y,n,yr,0,n);
  }

  // ---------------------------
  // Custom methods
  // ---------------------------

  public double _method_for_boxShape_sizeX() {
    return xmax-xmin;
  }

  public double _method_for_boxShape_sizeY() {
    return ymax-ymin;
  }

  public int _method_for_shapeSet_numberOfElements() {
    return 2*n;
  }

  public double _method_for_shapeSet_sizeX() {
    return 2*radius;
  }

  public double _method_for_shapeSet_sizeY() {
    return 2*radius;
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

  public void _method_for_reverseButton_action() {
    _simulation.disableLoop();
    for(int i=0; i<2*n; i++) {
      vx[i] = -vx[i];
      vy[i] = -vy[i];
    }
    _simulation.enableLoop();
  }

  public void _method_for_Experiment_action() {
    _simulation.disableLoop();
    _initialize();
    _simulation.enableLoop();
  }

  // ---------------------------
  // Reset method
  // ---------------------------

  public synchronized void reset() {
    n = 8;
    x = new double[2*n];
    y = new double[2*n];
    vx = new double[2*n];
    vy = new double[2*n];
    xb = new double[n];
    yb = new double[n];
    xr = new double[n];
    yr = new double[n];
    colors = new Color[2*n];
    for(int i=0; i<2*n; i++) colors[i] = i<n ? Color.BLACK : Color.RED;
    xmin = -1; xmax = 1; ymin = -1; ymax = 1;
    radius = 0.05;
    t = 0;
    dt = 0.02;
    g = 9.8;
    k = 0.9;
    showTrails = true;
    experiment = "Random";
  }

  public synchronized void initialize() {
    _initialization1();
    _resetSolvers();
  }

  public synchronized void step() {
    _evolution1();
  }

  public synchronized void update() {
    _constraints1();
  }

  public void _freeMemory() {
    x = null; y = null; vx = null; vy = null;
    xb = null; yb = null; xr = null; yr = null;
    colors = null;
    System.gc();
  }

}
