/*
 * Models a point mass moving under an inverse-square pull toward the origin and wires it to a user
 * interface. Position, velocity and time live in public fields. A nested ODE class copies them
 * into a five-element state array, advances that array with a multistep solver and copies the
 * result back. reset restores the default field values and builds a new ODE object, initialize
 * applies the initial conditions and rebuilds the solver, and step advances one solver step.
 * Button and drag handlers pause, play, step, reset or reinitialize while the simulation loop is
 * disabled.
 */
package Phy200.Week05.CentralForce_pkg;

import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEMultistepSolver;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class CentralForce extends AbstractModel {
  public CentralForceSimulation _simulation = null;
  public CentralForceView _view = null;
  public CentralForce _model = this;
  public int _getStepsPerDisplay() { return 1; }
  public static String _getEjsModel() { return "Phy200/Week05/CentralForce.xml"; }
  public static String _getModelDirectory() { return "Phy200/Week05/"; }
  /**
   * A HashSet keeps one entry per path, so the two paths added twice appear only once in the
   * returned set.
   */
  public static Set<String> _getEjsResources() {
    // Returns a String Set with all the resource files used by the model (images, audio, html, xml)
    Set<String> ejsResources = new HashSet<String>();
        ejsResources.add("Phy200/Week05/CentralForce/CentralForce_theory.html");
        ejsResources.add("Phy200/Week05/CentralForce/CentralForce.html");
        ejsResources.add("Phy200/Week05/CentralForce/acceleration_eqn.gif");
        ejsResources.add("Phy200/Week05/CentralForce/CentralForce.html");
        ejsResources.add("Phy200/Week05/CentralForce/CentralForce_theory.html");
        ejsResources.add("Phy200/Week05/CentralForce/component_eqn.gif");
        ejsResources.add("Phy200/Week05/CentralForce/gravitation_eqn.gif");
        ejsResources.add("Phy200/Week05/CentralForce/orbit.jpg");
    	return ejsResources;
  } 
  /**
   * Main method for running as an Application
   *
   * @param args String[]
   */
  public static void main(String[] args) {
    String lookAndFeel = null;
    boolean decorateFrame = true;
    if(args != null) {
          // -_lookAndFeel takes the next argument as its value, and the two window-decoration
          // flags set decorateFrame; any other argument is skipped here.
          for(int i =0;i < args.length;i++) {
              if(args[i].equals("-_lookAndFeel")) {
                  lookAndFeel = args[++i];
              } else if(args[i].equals("-_decorateWindows")) {
                 decorateFrame = true;
              } else if(args[i].equals("-_doNotDecorateWindows")) {
                 decorateFrame = false;
              }
          }
    }
    // The decoration choice is only used when a look and feel was given.
    if(lookAndFeel != null) OSPRuntime.setLookAndFeel(decorateFrame,lookAndFeel);
    ResourceLoader.addSearchPath(_getModelDirectory());
    boolean embedded = false;
    // The osp_ejs system property marks the run as embedded whenever it is present, whatever its
    // value; if the lookup throws, the run counts as not embedded.
    try { if(System.getProperty("osp_ejs") != null) { embedded = true; Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/"); } }
    catch(Exception exc) { embedded = false; }
    // A missing or non-numeric screen property makes parseInt throw, and the default screen is
    // then left as it was.
    try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch(Exception exc) { }
    if(!embedded) Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
    new CentralForce(args);
  }
  /**
   * The no-argument form passes no arguments and false for autoplayFirst; the array form passes
   * true.
   */
  public CentralForce() { this(null,null,null,null,null,false); }
  public CentralForce(String[] args) { this(null,null,null,null,args,true); }
  public CentralForce(String _windowName,java.awt.Frame _frame,java.net.URL _codebase,LauncherApplet _applet,String[] _arguments,boolean _autoplayFirst) {
    __theArguments = _arguments; __theApplet = _applet;
    // If the default number format uses a decimal separator other than '.', the formatting locale
    // is switched to US so numbers are shown and read with '.'.
    java.text.NumberFormat _nf = java.text.NumberFormat.getInstance(); if (_nf instanceof java.text.DecimalFormat){ if (((java.text.DecimalFormat)_nf).getDecimalFormatSymbols().getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US); }
    // The simulation constructor stores itself and a new view in this model's fields; the view is
    // then read back from the simulation, and the arguments are applied last.
    _simulation = new CentralForceSimulation(this,_windowName,_frame,_codebase,_autoplayFirst);
    _view = (CentralForceView)_simulation.getView();
    _simulation.processArguments(_arguments);
  }
  public View getView() { return _view; }
  public Simulation getSimulation() { return _simulation; }
  public void _resetSolvers() {
            _ODEi_evolution1.resetSolver();
      _external.resetIC();
  }
  public String _externalInitCommand(String name) { return new StringBuffer().toString(); }
  public synchronized void _externalSetValues(boolean init, ExternalApp app) { }
  public synchronized void _externalGetValues(boolean init, ExternalApp app) { }

  /**
   * The ODE reads and writes these fields: position (x, y), velocity (vx, vy), time t and solver
   * step size dt. xInitial and vyInitial are the starting x position and y velocity used by
   * _initialization1.
   */
  public double x = 3.0;
  public double y = 0.0;
  public double vx = 0.0;
  public double vy = 0.0;
  public double t = 0.0;
  public double dt = 0.05;
  public double xInitial = 3.0;
  public double vyInitial = 0.5;
  static{ ToolForData.setTool(new ToolForDataFull()); }
  private _ODE_evolution1 _ODEi_evolution1;
  /**
   * Places the mass on the x axis at xInitial, moving only in y at vyInitial; by default that is
   * position (3, 0) with velocity (0, 0.5). t is left unchanged and the old traces are cleared.
   * Twenty solver steps run per display refresh, which at the default dt is 20 × 0.05 = 1.0 time
   * units per frame.
   */
  public void _initialization1() {
  //Initial conditions
      y = 0;
      vx = 0;
      x = xInitial;
      vy = vyInitial;
      _view.resetTraces();
  //Steps per display
     _setStepsPerDisplay(20);
  }
  /**
   * The state layout is [x, vx, y, vy, t], and getRate fills [vx, ax, vy, ay, 1], so time advances
   * at unit rate along with the motion.
   */
  private class _ODE_evolution1 implements ODE {
    private ODEMultistepSolver __solver = null;
    private double[] __state = null;
    _ODE_evolution1() {
      initArrays();
      resetSolver();
    }
    private void initArrays() {
      __state = new double[5];
    }
    /**
     * Loads the current field values and starts a fresh solver, so it has to run after the fields
     * hold the wanted initial conditions.
     */
    void resetSolver() {
      int i = 0;
      __state[i++] = x;
      __state[i++] = vx;
      __state[i++] = y;
      __state[i++] = vy;
      __state[i++] = t;
      __solver = new ODEMultistepSolver(this);
      __solver.initialize(dt);
    }
    void step() {
      // Tolerance and step size are applied again on every step, so a dt changed between steps
      // takes effect on the next one.
      if(1.0E-6 != __solver.getTolerance()) {
        __solver.setTolerance(1.0E-6);
      }
      if(dt != __solver.getStepSize()) {
        __solver.setStepSize(dt);
      }
      // The fields are copied in before stepping, so changes made outside the ODE, such as
      // dragging the mass, become the starting point; the new state is then copied back out.
      int i = 0;
      __state[i++] = x;
      __state[i++] = vx;
      __state[i++] = y;
      __state[i++] = vy;
      __state[i++] = t;
      __solver.step();
      i = 0;
      x = __state[i++];
      vx = __state[i++];
      y = __state[i++];
      vy = __state[i++];
      t = __state[i++];
    }
    public double[] getState() {
      return __state;
    }
    public void getRate(double[] _state_,double[] _rate_) {
      int i = 0;
      double x = _state_[i++];
      double vx = _state_[i++];
      double y = _state_[i++];
      double vy = _state_[i++];
      double t = _state_[i++];
      // Acceleration is -r/|r|^3, an inverse-square pull of unit strength. For example, at (3, 0)
      // r2 = 9, so ax = -3/3/9 ≈ -0.111 and ay = 0.
      double r2 = x*x+y*y;
      double ax = -x/Math.sqrt(r2)/r2;
      double ay = -y/Math.sqrt(r2)/r2;
      i = 0;
      _rate_[i++] = vx;
      _rate_[i++] = ax;
      _rate_[i++] = vy;
      _rate_[i++] = ay;
      _rate_[i++] = 1.0;
    }
  }
  public String _method_for_orbitPanel_BRmessage() {
     // Formats time to two decimals; for example, t = 1.234 gives time=1.23.
     return "time="+_format(t,"0.00");
  }
  /**
   * Each handler runs its action with the simulation loop disabled and enables the loop again
   * afterwards. Pressing the mass pauses the run, and releasing it clears the view's data.
   */
  public void _method_for_mass_pressAction() {
    _simulation.disableLoop();
      //Code to execute when the user clicks the mousedown on the mass object
     _pause();    _simulation.enableLoop();  }
  public void _method_for_mass_releaseAction() {
    _simulation.disableLoop();
      //Code to execute when the user releases the mousedown on the mass object
     _view.clearData();    _simulation.enableLoop();  }
  public void _method_for_startStopButton_actionOn() {
    _simulation.disableLoop();
       _play();    _simulation.enableLoop();  }
  public void _method_for_startStopButton_actionOff() {
    _simulation.disableLoop();
      //Code to execute when the ToggleButton is deselected.
     _pause();    _simulation.enableLoop();  }
  public void _method_for_stepButton_action() {
    _simulation.disableLoop();
     _step();    _simulation.enableLoop();  }
  public void _method_for_resetButton_action() {
    _simulation.disableLoop();
     _reset();    _simulation.enableLoop();  }
  /**
   * Editing either input box runs initialization again, so the new xInitial or vyInitial is
   * applied and the solver restarts from it.
   */
  public void _method_for_x0_action() {
    _simulation.disableLoop();
      //Initialization code to execute when something changes in the Inputbox
     _initialize();
     _simulation.enableLoop();  }
  public void _method_for_vy0_action() {
    _simulation.disableLoop();
      //Initialization code to execute when something changes in the Inputbox
     _initialize();
     _simulation.enableLoop();  }
  /**
   * The defaults are assigned before the ODE object is built, because its constructor copies these
   * fields into its state and solver.
   */
  public synchronized void reset() {
    x = 3.0;
    y = 0.0;
    vx = 0.0;
    vy = 0.0;
    t = 0.0;
    dt = 0.05;
    xInitial = 3.0;
    vyInitial = 0.5;
    _ODEi_evolution1 = new _ODE_evolution1();
  }
  /**
   * The order matters: the initial conditions are set first, and then the solvers are rebuilt from
   * them.
   */
  public synchronized void initialize() {
          _initialization1();
    _resetSolvers();
  }
  public synchronized void step() {
          _ODEi_evolution1.step();
  }
  public synchronized void update() { }
  /**
   * Drops the ODE object, so step must not be called again until reset builds a new one.
   */
  public void _freeMemory() {
    _ODEi_evolution1 = null;
    System.gc();
  }
}
