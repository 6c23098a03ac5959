/*
 * Simulates a classical model of helium: two electrons orbit a fixed charge-2 nucleus at the
 * origin and repel each other, with everything restricted to a plane. The public fields hold the
 * current positions, velocities, time and step size. The inner ODE class copies those fields into
 * a nine-element state vector, advances it with a multistep solver, and copies the result back on
 * every step. View callbacks pause, play, step or restart the run, and each one is wrapped in
 * disableLoop/enableLoop so the animation thread never runs while fields are being changed.
 */
package Phy200.Week05.ClassicalHelium_pkg;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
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
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEMultistepSolver;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class ClassicalHelium extends AbstractModel {
  public ClassicalHeliumSimulation _simulation = null;
  public ClassicalHeliumView _view = null;
  public ClassicalHelium _model = this;

  // Launcher support
  public int _getStepsPerDisplay() { return 5; }
  public static String _getEjsModel() { return "Phy200/Week05/ClassicalHelium.xml"; }
  public static String _getModelDirectory() { return "Phy200/Week05/"; }
  public static Set<String> _getEjsResources(){
    Set<String> resources = new HashSet<>();
    resources.add("Phy200/Week05/ClassicalHelium/ClassicalHelium.html");
    resources.add("Phy200/Week05/ClassicalHelium/helium.jpg");
    resources.add("Phy200/Week05/ClassicalHelium/he_acceleration_eqn.gif");
    resources.add("Phy200/Week05/ClassicalHelium/ClassicalHelium.html");
    return resources;
  }

  // Main method and constructors
  public static void main(String[] args) {
    // Command-line flags are read in pairs. "-_lookAndFeel" takes the next argument as its value,
    // and the two decoration flags only toggle whether windows get decorations.
    String lookandfeel = null;
    boolean decorated = true;
    // Reset look and feel from arguments
    if (args!=null) {
      for (int i = 0; i<args.length; i++) {
        if (args[i].equals ("-_lookAndFeel")) lookandfeel = args[++i];
        else if (args[i].equals ("-_decorateWindows")) decorated = true;
        else if (args[i].equals ("-_doNotDecorateWindows")) decorated = false;
      }
    }
    if (lookandfeel!=null) OSPRuntime.setLookAndFeel (decorated, lookandfeel);
              
    ResourceLoader.addSearchPath("Phy200/Week05/");
    boolean underjs = false;
    try {
      if (System.getProperty("osp_ejs") != null) {
        Simulation.setPathToLibrary ("C:/ejs/EJS_4.1/bin/config/");
        underjs = true;
      }
    } catch (Exception _e){ underjs = false; }
    // A missing or non-numeric "screen" property makes parseInt throw, and the empty catch leaves
    // the default screen unchanged.
    try{ EjsControl.setDefaultScreen (Integer.parseInt(System.getProperty("screen"))); }
    catch (Exception _exc){}
    if (!underjs) Simulation.setPathToLibrary ("C:/ejs/EJS_4.1/bin/config/");
    new ClassicalHelium(args);
  }
  public ClassicalHelium() { this(null,null,null,null,null,false); }
  public ClassicalHelium(String[] args) { this(null,null,null,null,args,true); }
  /**
   * This constructor is the one every other entry point uses. An applet passes a window name and
   * frame, while main passes the command-line arguments with autoplay requested.
   */
  public ClassicalHelium(String _name, Frame _frame, URL _codebase, LauncherApplet _applet, String[] _args, boolean _autoplayFirst) {
    __theArguments = _args; __theApplet = _applet;
  	NumberFormat _numberFormatDot = NumberFormat.getInstance();
  	// If the default number format uses a separator other than '.', such as ',', the FORMAT locale
  	// is switched to US so that numbers are formatted with a dot.
  	if (_numberFormatDot instanceof DecimalFormat && ((DecimalFormat) _numberFormatDot).getDecimalFormatSymbols().getDecimalSeparator() != '.')
  	  java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
    // The simulation constructor also sets _view on this model, and the assignment below stores
    // the same view object again through getView.
    _simulation = new ClassicalHeliumSimulation(this,_name,_frame,_codebase,_autoplayFirst);
    _view = (ClassicalHeliumView) _simulation.getView();
  	this._simulation.processArguments(_args);
  }
  // Overwrites to get the view and the simulation
  public View getView ()             { return _view; }
  public Simulation getSimulation () { return _simulation; }

  // Accessing the solvers
  public void _resetSolvers() {
    _ODEi_evolution1.resetSolver();
    _external.resetIC ();
  }

  // Support for ExternalApps and initialization code
  public String _externalInitCommand (final String _externalName) {
    StringBuffer _command = new StringBuffer ();
    return _command.toString();
  }

  public synchronized void _externalSetValues (final boolean reset, ExternalApp _external) {
  }

  public synchronized void _externalGetValues (final boolean reset, ExternalApp _external) {
  } 

  // ****************************
  // Definitions
  // ****************************
  
  // Variables 
  public double x1 = 3.0; // = (3.0)
  public double y1 = 0.0; // = (0.0)
  public double vx1 = (0.0); // = (0.0)
  public double vy1 = (0.4); // = (0.4)
  public double x2 = 1.0; // = (1.0)
  public double y2 = 0.0; // = (0.0)
  public double vx2 = (0.0); // = (0.0)
  public double vy2 = (-1.0); // = (-1.0)
  public double t = (0.0); // = (0.0)
  /**
   * Integration step size. It is re-read on every step, so a new value entered in the view takes
   * effect without resetting the run.
   */
  public double dt = 0.05;
  /**
   * These initial values are restored by resetTime. They let x1, vy1, x2 and vy2 change during a
   * run while the chosen starting conditions stay available.
   */
  public double x1Initial = 3.0; // = (3.0)
  public double vy1Initial = 0.4; // = (0.4)
  public double x2Initial = 1.0; // = (1.0)
  public double vy2Initial = -1.0; // = (-1.0)

  private _ODE_evolution1 _ODEi_evolution1; // Initialization of DE

  // Method for '_ODE_evolution1' ODE 
  private class _ODE_evolution1 implements ODE {
    private ODEMultistepSolver __solver = null;
    private double[] __state = null;

    _ODE_evolution1() { 
      initArrays();
      resetSolver();
    }

    private void initArrays () {
      __state = new double[9];
    }

    // Reset solver
    void resetSolver() {
      int _n = 0;
      __state[_n++] = x1;
      __state[_n++] = vx1;
      __state[_n++] = y1;
      __state[_n++] = vy1;
      __state[_n++] = x2;
      __state[_n++] = vx2;
      __state[_n++] = y2;
      __state[_n++] = vy2;
      __state[_n++] = t;
      // A new solver is built each time, so any history the multistep method kept from the
      // previous trajectory is discarded.
      __solver = new ODEMultistepSolver(this);
      __solver.initialize(dt);
    }

    // Evolution method 
    void step() {
      // Tolerance and step size are checked before every step and reapplied only when they differ,
      // which keeps a step-size change made in the view in effect.
      if (1.0E-6 != __solver.getTolerance())
        __solver.setTolerance(1.0E-6);
      if (dt != __solver.getStepSize())
        __solver.setStepSize(dt);
      // translate variables into state vector
      int _n = 0;
      // The state is reloaded from the fields before each step because dragging m1/m2 or calling
      // resetTime may have changed them since the last step.
      __state[_n++] = x1;
      __state[_n++] = vx1;
      __state[_n++] = y1;
      __state[_n++] = vy1;
      __state[_n++] = x2;
      __state[_n++] = vx2;
      __state[_n++] = y2;
      __state[_n++] = vy2;
      __state[_n++] = t;
      __solver.step();
      // translate and report state vector
      _n = 0;
      x1 = __state[_n++];
      vx1 = __state[_n++];
      y1 = __state[_n++];
      vy1 = __state[_n++];
      x2 = __state[_n++];
      vx2 = __state[_n++];
      y2 = __state[_n++];
      vy2 = __state[_n++];
      t = __state[_n++];
    }

    // Get the state 
    public double[] getState() {
      return __state;
    }

    // Get the rate 
    public void getRate(double[] _state, double[] _rate) {
      int _n = 0;
      double x1 = _state[_n++];
      double vx1 = _state[_n++];
      double y1 = _state[_n++];
      double vy1 = _state[_n++];
      double x2 = _state[_n++];
      double vx2 = _state[_n++];
      double y2 = _state[_n++];
      double vy2 = _state[_n++];
      double t = _state[_n++];

      // dx and dy point from electron 1 to electron 2, and dist3 is the cube of their separation,
      // used for Coulomb repulsion of unit charges.
      double dx=x2-x1;
      double dy=y2-y1;
      double dist2 = dx*dx+dy*dy;
      double dist3 = dist2*Math.sqrt(dist2);
      double r = x1*x1+y1*y1;
      r = r*Math.sqrt(r);
      // Each acceleration is the nucleus pull, -2·r/|r|³, plus the repulsion from the other
      // electron, with opposite signs for the two electrons. At the defaults (x1=3, x2=1, both
      // y=0): dx=-2, dist3=8, r1³=27, giving ax1 = -6/27+0.25 ≈ 0.028 and ax2 = -2-0.25 = -2.25.
      double ax1 = -2*x1/r - dx/dist3;
      double ay1 = -2*y1/r - dy/dist3;
      r = x2*x2+y2*y2;
      r = r*Math.sqrt(r);
      double ax2 = -2*x2/r + dx/dist3;
      double ay2 = -2*y2/r + dy/dist3;


      _n = 0;
      _rate[_n++] = vx1;
      _rate[_n++] = ax1;
      _rate[_n++] = vy1;
      _rate[_n++] = ay1;
      _rate[_n++] = vx2;
      _rate[_n++] = ax2;
      _rate[_n++] = vy2;
      _rate[_n++] = ay2;
      // A rate of 1 for the last entry makes the solver advance t by exactly the time it
      // integrates.
      _rate[_n++] = 1.0;
    }

  }

  // Custom code goes here
  public void resetTime() {
    _pause();
    y1 = 0;
    vx1 = 0;
    x1 = x1Initial;
    vy1 = vy1Initial;
    y2 = 0;
    vx2 = 0;
    x2 = x2Initial;
    vy2 = vy2Initial;
    t = 0;
    _view.resetTraces();
  }
    
  public String _method_for_orbitPanel_BRmessage() {
    return "time=" + _format(t, "0.00");
  }
  

  // Methods for actions programmed in the view 
  public void _method_for_m1_pressAction() {
    // Pressing either electron only pauses the run. Releasing it clears the view data, so the
    // trail restarts from the dragged position.
    _simulation.disableLoop();
    _pause();
    _simulation.enableLoop();
  }
  public void _method_for_m1_releaseAction() {
    _simulation.disableLoop();
    _view.clearData();
    _simulation.enableLoop();
  }
  public void _method_for_m2_pressAction() {
    _simulation.disableLoop();
    _pause();
    _simulation.enableLoop();
  }
  public void _method_for_m2_releaseAction() {
    _simulation.disableLoop();
    _view.clearData();
    _simulation.enableLoop();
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
    _step();
    _simulation.enableLoop();
  }
  public void _method_for_resetTimeButton_action() {
    _simulation.disableLoop();
    resetTime();
    _simulation.enableLoop();
  }
  public void _method_for_resetButton_action() {
    _simulation.disableLoop();
    _reset();
    _simulation.enableLoop();
  }
  /**
   * An edit to any initial-condition field restarts from t=0, so the new value is used immediately
   * instead of waiting for a manual reset.
   */
  public void _method_for_x1Field_action() {
    _simulation.disableLoop();
    resetTime();
    _simulation.enableLoop();
  }
  public void _method_for_vy1Field_action() {
    _simulation.disableLoop();
    resetTime();
    _simulation.enableLoop();
  }
  public void _method_for_x2Field_action() {
    _simulation.disableLoop();
    resetTime();
    _simulation.enableLoop();
  }
  public void _method_for_vy2Field_action() {
    _simulation.disableLoop();
    resetTime();
    _simulation.enableLoop();
  }
  /**
   * Restores every variable to its declared default and then creates a new ODE object, whose
   * constructor loads these values and builds the solver with dt.
   */
  public synchronized void reset() {
    x1 = 3.0;
    y1 = 0.0;
    vx1 = (0.0);
    vy1 = (0.4);
    x2 = 1.0;
    y2 = 0.0;
    vx2 = (0.0);
    vy2 = (-1.0);
    t = (0.0);
    dt = 0.05;
    x1Initial = 3.0;
    vy1Initial = 0.4;
    x2Initial = 1.0;
    vy2Initial = -1.0;

  // Initialization of DE 
    _ODEi_evolution1 = new _ODE_evolution1();
  }
  public synchronized void initialize() {
    _resetSolvers();
  }
  public synchronized void step() {
    _ODEi_evolution1.step(); // from 'evolution1'
  }
  public synchronized void update() {
  }
  /**
   * Dropping the ODE object means step cannot be called again until reset creates a new one.
   */
  public void _freeMemory() {
    _ODEi_evolution1 = null;
    System.gc();
  }

  static{
    ToolForData.setTool (new ToolForDataFull());
  }
}
