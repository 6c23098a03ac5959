/*
 * The kicked rotor: a rotor of length L turns freely and once each period (t counts periods) gets a
 * kick that changes its momentum p by K*sin(q), so each step is the standard map
 *   p <- p + K*sin(q),   q <- q + p   (q taken mod 2*pi).
 * update puts the rotor tip at x = L*cos(q), y = L*sin(q) with velocity (vx, vy) = p*L*(-sin(q), cos(q)).
 * Each step feeds the view: ten ghost points along the free turn from the old angle to the new one,
 * and the point (q/2pi, p/2pi) (also markerX, markerY) to the Poincare section's trail and data
 * raster in colour colorIndex. A click on the section starts a new orbit from the clicked point in
 * the next colour; High Speed sets spd steps per display; clear empties the section.
 */
package Phy200.Week06.KickedRotorMap_pkg;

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

public class KickedRotorMap extends AbstractModel {

  public KickedRotorMapSimulation _simulation = null;
  public KickedRotorMapView _view = null;

  public int _getStepsPerDisplay() {
    return spd;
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
    new KickedRotorMap(args);
  }

  public KickedRotorMap() {
    this(null,null,null,null,null,false);
  }

  public KickedRotorMap(String[] args) {
    this(null,null,null,null,args,true);
  }

  public KickedRotorMap(String _windowName, Frame _frame, URL _codeBase, LauncherApplet _a, String[] args, boolean _autoplayFirst) {
    __theArguments = args;
    __theApplet = _a;
    NumberFormat nf = NumberFormat.getInstance();
    if(nf instanceof DecimalFormat) {
      DecimalFormatSymbols dfs = ((DecimalFormat)nf).getDecimalFormatSymbols();
      if (dfs.getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
    }
    _simulation = new KickedRotorMapSimulation(this,_windowName,_frame,_codeBase,_autoplayFirst);
    _view = (KickedRotorMapView)_simulation.getView();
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

  public double q = 1.0; // angle
  public double p = 0.5; // momentum: the angle turned in one period
  public double t = 0; // periods
  public double K = 1.0; // kick strength
  public double L = 1.0; // rotor length
  public boolean highSpeed = false;
  public int spd = 1; // steps per display
  public int colorIndex = 0;
  public double markerX, markerY; // the current point of the section
  public double x, y, vx, vy; // tip position and velocity

  // --------------------------
  // Initialization method
  // --------------------------

  public void _initialization1() {
    addToSection();
  }

  // -------------------------------------------
  // Evolution: one kick and one free turn
  // -------------------------------------------

  public void _evolution1() {
    double q0 = q;
    p = p+K*Math.sin(q);
    for(int j=0; j<10; j++) _view.ghost.addPoint(L*Math.cos(q0+p*j/10),L*Math.sin(q0+p*j/10));
    q = (q+p)%(2*Math.PI);
    if(q<0) q += 2*Math.PI;
    t++;
    addToSection();
  }

  public void addToSection() {
    markerX = q/(2*Math.PI);
    markerY = p/(2*Math.PI);
    _view.poincareTrail.addPoint(markerX,markerY);
    _view.dataRaster.append(colorIndex,markerX,markerY);
  }

  // ---------------------------------
  // Constraint method
  // ---------------------------------

  public void _constraints1() {
    x = L*Math.cos(q);
    y = L*Math.sin(q);
    vx = -p*y;
    vy = p*x;
  }

  // ---------------------------
  // Custom methods
  // ---------------------------

  public double _method_for_rotorPanel_minimumX() {
    return -1.2*L;
  }

  public double _method_for_rotorPanel_maximumX() {
    return 1.2*L;
  }

  public double _method_for_rotorPanel_minimumY() {
    return -1.2*L;
  }

  public double _method_for_rotorPanel_maximumY() {
    return 1.2*L;
  }

  public double _method_for_rotorSegment_x() {
    return 0;
  }

  public double _method_for_rotorSegment_y() {
    return 0;
  }

  public double _method_for_rotorSegment_sizeX() {
    return x;
  }

  public double _method_for_rotorSegment_sizeY() {
    return y;
  }

  public boolean _method_for_ghost_visible() {
    return !highSpeed;
  }

  public boolean _method_for_trace_visible() {
    return !highSpeed;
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

  public void _method_for_highSpeedCheckBox_actionon() {
    _simulation.disableLoop();
    highSpeed = true;
    spd = 100;
    _simulation.enableLoop();
  }

  public void _method_for_highSpeedCheckBox_actionoff() {
    _simulation.disableLoop();
    highSpeed = false;
    spd = 1;
    _simulation.enableLoop();
  }

  public void _method_for_poincarePanel_action() {
    _simulation.disableLoop();
    q = 2*Math.PI*_view.poincarePanel.getMouseX()%(2*Math.PI);
    if(q<0) q += 2*Math.PI;
    p = 2*Math.PI*_view.poincarePanel.getMouseY();
    colorIndex++;
    _view.poincareTrail.clear();
    _view.ghost.clear();
    addToSection();
    _simulation.enableLoop();
  }

  public void _method_for_clearButton_action() {
    _simulation.disableLoop();
    _view.clearData();
    colorIndex = 0;
    _simulation.enableLoop();
  }

  // ---------------------------
  // Reset method
  // ---------------------------

  public synchronized void reset() {
    q = 1.0;
    p = 0.5;
    t = 0;
    K = 1.0;
    L = 1.0;
    highSpeed = false;
    spd = 1;
    colorIndex = 0;
    _constraints1();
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
    System.gc();
  }

}
