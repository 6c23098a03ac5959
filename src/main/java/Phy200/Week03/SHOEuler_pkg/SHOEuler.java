/*
 * Models a mass on a spring. The position x and velocity vx advance by explicit Euler steps, and
 * the exact solution xAnalytic is computed next to them for comparison. The constructor builds a
 * SHOEulerSimulation, which also stores itself and its SHOEulerView in _simulation and _view.
 * reset() sets the initial values, step() performs one Euler update and update() recomputes the
 * exact value. The _method_for_* callbacks size and place drawn elements from drawingSize, x and
 * vx. Their actions run between disableLoop and enableLoop.
 */
package Phy200.Week03.SHOEuler_pkg;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

/**
 * <p>Title: model SHOEuler</p>
 */

public class SHOEuler extends AbstractModel {

  public SHOEulerSimulation _simulation = null;
  public SHOEulerView _view = null;
  public SHOEuler _model = this;
  public int _getStepsPerDisplay() { return 1; }
  public static String _getEjsModel() { return _getModelDirectory()+"SHOEuler.xml"; }
  public static String _getModelDirectory()  { return "Phy200/Week03/"; }
  public static Set<String> _getEjsResources() {
    Set<String> ejsResources = new HashSet<String>();
    ejsResources.add("Phy200/Week03/SHOEuler/euler_method_eqn.gif");
    ejsResources.add("Phy200/Week03/SHOEuler/SHOEuler.gif");
    ejsResources.add("Phy200/Week03/SHOEuler/SHOEuler.html");
    ejsResources.add("Phy200/Week03/SHOEuler/SHO_eqn.gif");
    ejsResources.add("Phy200/Week03/SHOEuler/SHOEuler.html");
    return ejsResources;
  }
  public static void main(String[] args) {
    String _lookAndFeel = null;
    boolean _decorateWindows = true;
    // A "-_lookAndFeel" flag takes the next argument as its value by advancing i. Arguments not
    // matched here still reach the model through the constructor.
    if (args!=null) for(int i=0; i<args.length; i++) {
      if(args[i].equals("-_lookAndFeel")) _lookAndFeel = args[++i];
      else if(args[i].equals("-_decorateWindows"))   _decorateWindows = true;
      else if(args[i].equals("-_doNotDecorateWindows")) _decorateWindows = false;
    }
    if(_lookAndFeel!=null) OSPRuntime.setLookAndFeel(_decorateWindows,_lookAndFeel);
    ResourceLoader.addSearchPath("Phy200/Week03/");

    // The flag only records whether the library path is already set, so the path is set exactly
    // once whether or not osp_ejs exists. An exception while reading the property leaves it false.
    boolean _underEjs = false;
    try {
      if (System.getProperty("osp_ejs") != null) {
        Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
        _underEjs = true;
      }
    } catch (Exception exc) {
      _underEjs = false;
    }
    // Choose the screen if the property "screen" was defined as an integer
    try { EjsControl.setDefaultScreen( Integer.parseInt( System.getProperty("screen") ) ); } catch(Exception exc) { /* OK */ }
    if (!_underEjs) Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
    new SHOEuler(args);
  }
  static { ToolForData.setTool(new ToolForDataFull()); }

  /**
   * This constructor turns autoplay off after the first reset; the String[] one used by main turns
   * it off before.
   */
  public SHOEuler() { this(null,null,null,null,null,false); }
  public SHOEuler(String[] _args) { this(null,null,null,null,_args,true); }
  /**
   * The simulation is created last so the argument and applet fields are already stored when it
   * receives this model.
   */
  public SHOEuler(final String _name, final Frame _parentFrame, final URL _codebase, final LauncherApplet _applet,
                  final String[] _args, final boolean _autoplayFirst) {
    __theArguments = _args;
    __theApplet = _applet;
    NumberFormat _mynf = NumberFormat.getInstance();
    if(_mynf instanceof DecimalFormat) {
      DecimalFormatSymbols dfsa = ((DecimalFormat) _mynf).getDecimalFormatSymbols();
      if (dfsa.getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
    }
    _simulation = new SHOEulerSimulation(this,_name,_parentFrame,_codebase,_autoplayFirst);
    _view = (SHOEulerView) _simulation.getView();
    _simulation.processArguments(_args);
  }
  @Override public View getView() { return _view; }
  @Override public Simulation getSimulation() { return _simulation; }
  @Override
  public void _resetSolvers() {
    _external.resetIC();
  }
  @Override
  public String _externalInitCommand(String _extName) {
    // The buffer is never filled, so no initial commands are ever returned.
    StringBuffer initialCommands = new StringBuffer();
    return initialCommands.toString();
  }
  @Override
  synchronized public void _externalSetValues(boolean _changedOnly, ExternalApp _extobj) {
  }
  @Override
  synchronized public void _externalGetValues(boolean _changedOnly, ExternalApp _extobj) {
  }

  /** Initializes (or resets) the model */
  public synchronized void reset() {
    // Reset variables
    k = 1.0;
    m = 1.0;
    x0 = 3.0;
    v0 = 2.0;
    // Position and velocity restart from x0 and v0, and xAnalytic equals x0 because the exact
    // solution at t = 0 is x0.
    x = x0;
    vx = v0;
    t = 0.0;
    dt = 0.05;
    xAnalytic = x0;
    drawingSize = 10.0;
    y = 0.0;
    vy = 0.0;
  }

  /** Initializes the model */
  public synchronized void initialize() {
    // Initialize solvers 
    _resetSolvers();
  }

  /** Steps the model */
  public synchronized void step() {
    // Steps the solver for EVOLUTION
    _evolution1();
  }

  /** Updates the model */
  public synchronized void update() {
    // Update the solver for CONSTRAINTS
    _constraints1();
  }


// --------------------------
// Public variables and methods
// --------------------------

  public double k = 1.0;
  public double m = 1.0;
  public double x0 = 3.0;
  public double v0 = 2.0;
  /**
   * Field initializers run in textual order, so x and xAnalytic start at x0's 3.0 and vx at v0's
   * 2.0. reset() assigns the same values again.
   */
  public double x = x0;
  public double vx = v0;
  public double t = 0.0;
  public double dt = 0.05;
  public double xAnalytic = x0;
  public double drawingSize = 10.0;
  public double y = 0.0;
  public double vy = 0.0;

  public void _freeMemory() {
    // Collects as much as possible
    System.gc();
  }

  /**
   * One explicit Euler step. Both rates use the state at the start of the step, so springForce
   * must be taken before x changes and xDot before vx changes. With k = m = 1, x = 3, vx = 2 and
   * dt = 0.05, the step gives springForce = −3 and xDot = 2, so x = 3.1, vx = 1.85 and t = 0.05.
   */
  public void _evolution1() {
    double springForce = -k*x;
    // Transition equations
    double xDot = vx;
    //update variables
    x = x+xDot*dt;
    // Dividing the spring force −k·x by m turns it into an acceleration.
    vx = vx+springForce*dt/m;
    t = t+dt;
  }
  /**
   * Evaluates x0·cos(ωt) + (v0/ω)·sin(ωt) with ω = √(k/m), from x0 and v0 rather than the current
   * x and vx. The defaults give ω = 1, so at t = 0.05 this is about 3.096, next to the Euler value
   * 3.1. If k is 0, the sine term becomes 0/0, which is NaN.
   */
  public void _constraints1() {
    double omega = Math.sqrt(k/m);
    xAnalytic = x0*Math.cos(omega*t)+v0*Math.sin(omega*t)/omega;
  }
  /**
   * The time axis spans 100 steps and scales with dt: 0.05 gives 5.0.
   */
  public double _method_for_plottingPanel_maximumX() {
    return dt*100;
  }
  public void _method_for_startButton_actionOn() {
    _simulation.disableLoop(); // Avoid threading problem
    _play();
    _simulation.enableLoop(); // Avoid threading problem
  }
  public void _method_for_startButton_actionOff() {
    _simulation.disableLoop(); // Avoid threading problem
    _pause();
    _simulation.enableLoop(); // Avoid threading problem
  }
  public void _method_for_stepButton_action() {
    _simulation.disableLoop(); // Avoid threading problem
    _step();
    _simulation.enableLoop(); // Avoid threading problem
  }
  /**
   * Only t and the traces are cleared; x, vx, x0 and v0 keep their values. Setting t back to
   * exactly 0 makes the mass and arrow draggable again.
   */
  public void _method_for_resetTime_action() {
    _simulation.disableLoop(); // Avoid threading problem
    t = 0;
    _view.resetTraces();
    _simulation.enableLoop(); // Avoid threading problem
  }
  public void _method_for_resetButton_action() {
    _simulation.disableLoop(); // Avoid threading problem
    _reset();
    _simulation.enableLoop(); // Avoid threading problem
  }
  /**
   * Rewinding t restarts the exact curve from the edited x0 and re-enables dragging; the Euler
   * state x, vx restarts from x0, v0 too, so both curves start from the same point.
   */
  public void _method_for_x0Field_action() {
    _simulation.disableLoop(); // Avoid threading problem
    t = 0;
    x = x0; vx = v0;
    _view.resetTraces();
    _simulation.enableLoop(); // Avoid threading problem
  }
  public void _method_for_v0Field_action() {
    _simulation.disableLoop(); // Avoid threading problem
    t = 0;
    x = x0; vx = v0;
    _view.resetTraces();
    _simulation.enableLoop(); // Avoid threading problem
  }
  /**
   * dt can be edited only while paused, so a run never switches step size midway.
   */
  public boolean _method_for_dtField_editable() {
    return _isPaused();
  }
  public double _method_for_drawingPanel_minimumX() {
    return -drawingSize;
  }
  public double _method_for_drawingPanel_minimumY() {
    return -drawingSize;
  }
  public double _method_for_block_x() {
    return -drawingSize;
  }
  public double _method_for_block_sizeY() {
    return 2*drawingSize;
  }
  public double _method_for_spring_x() {
    return -drawingSize;
  }
  /**
   * The spring runs from the wall at −drawingSize to x, so its length is drawingSize + x; x = 3
   * gives 13.
   */
  public double _method_for_spring_sizeX() {
    return drawingSize+x;
  }
  public double _method_for_spring_radius() {
    return drawingSize/20;
  }
  public double _method_for_mass_sizeX() {
    return drawingSize/5;
  }
  public double _method_for_mass_sizeY() {
    return drawingSize/5;
  }
  /**
   * An exact comparison works because t is set to literal 0, and each step with a positive dt
   * moves it away from 0.
   */
  public boolean _method_for_mass_enabledPosition() {
    return t==0.0;
  }
  /**
   * The dragged position becomes the new x0, and xAnalytic is matched so both curves start at the
   * same point. y is zeroed so the mass stays on the axis.
   */
  public void _method_for_mass_dragAction() {
    _simulation.disableLoop(); // Avoid threading problem
    x0 = x;
    xAnalytic = x;
    y = 0;
    _simulation.enableLoop(); // Avoid threading problem
  }
  public void _method_for_mass_releaseAction() {
    _simulation.disableLoop(); // Avoid threading problem
    _view.resetTraces();
    _simulation.enableLoop(); // Avoid threading problem
  }
  public boolean _method_for_velocityArrow_enabledSize() {
    return t==0;
  }
  /**
   * The dragged velocity becomes v0 for the next exact curve, and vy is zeroed so only the
   * horizontal part counts.
   */
  public void _method_for_velocityArrow_dragAction() {
    _simulation.disableLoop(); // Avoid threading problem
    v0 = vx;
    vy = 0;
    _simulation.enableLoop(); // Avoid threading problem
  }
  public void _method_for_velocityArrow_releaseAction() {
    _simulation.disableLoop(); // Avoid threading problem
    _view.resetTraces();
    _simulation.enableLoop(); // Avoid threading problem
  }
  /**
   * The label sits at x shifted by vx, so it follows both position and speed.
   */
  public double _method_for_vLabel_x() {
    return vx+x;
  }


} // End of class SHOEuler
