/*
 * Simulates two balls moving on a vertical line under constant gravity g, with ball 2 below ball
 * 1. Ball 2 bounces elastically off the floor at y=0, and the balls collide elastically when their
 * centres come 1 apart. An inner ODE class copies y1, v1, y2, v2 and t into a five-slot array and
 * advances it with an Euler-Richardson solver. That solver is wrapped in a bisection event solver
 * that locates the floor and collision events; the result is then copied back. reset restores the
 * defaults and builds a solver, initialize fills the ruler ticks and reloads the solver, step
 * advances one dt, and update recomputes the total energy. View callbacks pause, play, clamp
 * dragged balls and derive the masses from a logarithmic slider.
 */
package Phy200.Week06.TwoBallBounce_pkg;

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
import org.opensourcephysics.numerics.EulerRichardson;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEBisectionEventSolver;
import org.opensourcephysics.numerics.StateEvent;
import org.opensourcephysics.tools.ResourceLoader;

public class TwoBallBounce extends AbstractModel {
  /**
   * One model step is taken per display refresh.
   */
  public int _getStepsPerDisplay () { return 1; }
  
  public TwoBallBounceSimulation _simulation = null;
  public TwoBallBounceView _view = null;
  public TwoBallBounce _model = this;

  // ------------------------------------
  // Code to handle the Ejs resources
  // ------------------------------------

  public static String _getEjsModel () { return "Phy200/Week06/TwoBallBounce.xml"; }
  public static String _getModelDirectory () { return "Phy200/Week06/"; }  
  /**
   * Because the resources are held in a HashSet, a path added more than once is stored only once.
   */
  public static Set<String> _getEjsResources () {
    Set<String> _ejsSet = new HashSet<String>();
    _ejsSet.add("Phy200/Week06/TwoBallBounce/TwoBallBounce.gif");
    _ejsSet.add("Phy200/Week06/TwoBallBounce/TwoBallBounce.html");
    _ejsSet.add("Phy200/Week06/TwoBallBounce/TwoBallBounce.html");
    return _ejsSet;
  }

  // ------------------------------------
  // Code for the main method of the application
  // ------------------------------------

  public static void main (String[] _arguments) {

    // Scans the arguments for look-and-feel and window-decoration flags; -_lookAndFeel consumes
    // the argument that follows it as its value.
    String _lookAndFeel = null;
    boolean _decorateWindows = true;
    if(_arguments!=null) {
      for(int _index=0; _index<_arguments.length; _index++) {
        if(_arguments[_index].equals("-_lookAndFeel"))
          _lookAndFeel = _arguments[++_index];
        else if(_arguments[_index].equals("-_decorateWindows"))
          _decorateWindows = true;
        else if(_arguments[_index].equals("-_doNotDecorateWindows"))
          _decorateWindows = false;
      }
    }
    // The look and feel is changed only when the flag was supplied; the decoration flag alone has
    // no effect.
    if (_lookAndFeel!=null)
      OSPRuntime.setLookAndFeel(_decorateWindows,_lookAndFeel);

    // Sets the resource directory
    ResourceLoader.addSearchPath(_getModelDirectory());

    // Sets the library path when running under EJS
    boolean _underEjs = false;
    // Any value of the osp_ejs property, not only "true", marks the program as running under EJS
    // here.
    try {
      String _eip = System.getProperty("osp_ejs");
      if(_eip!=null) {
        Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
        _underEjs = true;
      }
    } catch (Exception _exc) {
      _underEjs = false;
    }

    // Sets the default screen
    try {
      // A missing or non-numeric screen property makes parseInt throw, and the exception is
      // swallowed, so the default screen is kept.
      String _screen = System.getProperty("screen");
      EjsControl.setDefaultScreen(Integer.parseInt(_screen));
    } catch (Exception _exc) {}

    // Sets the path
    if(!_underEjs) Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");

    // Launching from main uses the constructor that passes the arguments and sets autoplayFirst to
    // true.
    new TwoBallBounce(_arguments);
  }

  /**
   * Embedded use has no title, frame, code base, applet or arguments, and autoplayFirst is false.
   */
  public TwoBallBounce () { this(null,null,null,null,null,false); }

  public TwoBallBounce (String[] _arguments) { this(null,null,null,null,_arguments,true); }

  public TwoBallBounce (String _simulationTitle, Frame _ejsParentFrame, URL _codeBase,
      LauncherApplet _applet, String[] _arguments, boolean _autoplayFirst) {

    __theArguments = _arguments;
    __theApplet = _applet;
    NumberFormat formatter = NumberFormat.getInstance();
    // If the default locale's decimal separator is not '.', the FORMAT locale is switched to US so
    // that formatted numbers such as the energy readout use a point.
    if (formatter instanceof DecimalFormat && ((DecimalFormat) formatter).getDecimalFormatSymbols().getDecimalSeparator() != '.')
           java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);

    // Sets the view of the simulation
    _simulation = new TwoBallBounceSimulation(this,_simulationTitle,_ejsParentFrame,_codeBase,_autoplayFirst);
    // The simulation builds the view inside its constructor, so the view can only be fetched
    // afterwards; the arguments are processed last, once both exist.
    _view = (TwoBallBounceView) _simulation.getView();

    // Processes the arguments
    _simulation.processArguments(_arguments);
  }

  public View getView() { return _view; }
  /** Gets the simulation */
  public Simulation getSimulation() { return _simulation; }

  /**
   * Resets all registered instances of ODE and the external apps.
   * Invoked by the initialize() method.
   */
  public void _resetSolvers()  {
    // The solver state is reloaded from the current model variables, so values edited in the view
    // become the new initial conditions.
    _ODEi_evolution1.resetSolver ();
    _external.resetIC ();
  }

  /**
   * No external applications need setup, so the command is always empty.
   */
  public String _externalInitCommand(String _externalName) {
    StringBuffer _initCommand = new StringBuffer();
    return _initCommand.toString();
  }

  public synchronized void _externalSetValues (final boolean _computed,final ExternalApp _externalApp)  {
  }

  public synchronized void _externalGetValues (final boolean _computed,final ExternalApp _externalApp)  {
  }


  // ------------------------------------
  // Model variables
  // ------------------------------------

  /**
  * Model variable:  y1
  */
  public double y1 = 8;

  /**
  * Model variable:  v1
  */
  public double v1 = 0;

  /**
  * Model variable:  y2
  */
  public double y2 = 4;

  /**
  * Model variable:  v2
  */
  public double v2 = 0;

  /**
  * Model variable:  t
  */
  public double t = 0;

  /**
  * Model variable:  dt
  */
  public double dt = 0.1;

  /**
  * Model variable:  x
  */
  public double x = 0;

  /**
  * Model variable:  energy
  */
  public double energy;

  /**
  * Model variable:  ballSize
  */
  public double ballSize = 1;

  /**
  * Model variable:  g
  */
  public double g = 1;

  /**
  * Model variable:  m1
  */
  public double m1 = 1;

  /**
  * Model variable:  m1Str
  */
  public String m1Str = "m_{1}=1.00";

  /**
  * Model variable:  m2
  */
  public double m2 = 1;

  /**
  * Model variable:  m2Str
  */
  public String m2Str = "m_{2}=1.00";

  /**
  * Model variable:  ratio
  */
  public double ratio = 1;

  /**
  * Model variable:  ratioLog
  */
  public double ratioLog = 0;

  /**
  * Model variable:  nt
  */
  public int nt = 10;

  /**
  * Model variable:  ticks
  */
  public double[] ticks;

  // ------------------------------------
  // Shared/private variables
  // ------------------------------------

  private _ODE_evolution1 _ODEi_evolution1;

  // ------------------------------------
  // Initialization methods
  // ------------------------------------

  /**
  * Fills the ruler tick positions.
  * Invoked by the initialize() method.
  */
  public void _initialization1() {
    // Sets ticks[i]=i for i from 0 to nt, giving 0 through 10 for nt=10. The array must hold at
    // least nt+1 slots, which reset allocates.
    for(int i=0; i<nt+1; i++) {
      ticks[i] = i;
    }
  }

  /**
  * Private class _ODE_evolution1
  */
  private /** @j2sIgnore */ class _ODE_evolution1 implements ODE {
    /**
     * A new solver is created on every resetSolver call, and the state array is the one the solver
     * reads and writes through getState.
     */
    private ODEBisectionEventSolver __solver = null;
    /**
     * Slot order is y1, v1, y2, v2, t; every copy in and out of the array follows this order.
     */
    private double[] __state = null;

    _ODE_evolution1() {
      initArrays();
      resetSolver();
    }
    private void initArrays() {
      __state = new double[5];
    }
    /**
     * Each reset loads the current variables, registers both events on a fresh solver and
     * initializes it with the current dt.
     */
    void resetSolver() {
      int idx = 0;
      __state[idx++] = y1;
      __state[idx++] = v1;
      __state[idx++] = y2;
      __state[idx++] = v2;
      __state[idx++] = t;
      __solver = new ODEBisectionEventSolver(this,EulerRichardson.class);
      __solver.addEvent(new _ODE_evolution1_Event1());
      __solver.addEvent(new _ODE_evolution1_Event2());
      __solver.initialize(dt);
    }
    void step () {
      // The step size is changed only when dt differs from the solver's current value.
      if(dt!=__solver.getStepSize()) {
        __solver.setStepSize(dt);
      }
      // Copying the variables in before stepping picks up any positions changed by dragging since
      // the last step.
      int idx = 0;
      __state[idx++] = y1;
      __state[idx++] = v1;
      __state[idx++] = y2;
      __state[idx++] = v2;
      __state[idx++] = t;
      // The solver may stop partway at an event, run that event's action and then continue, so
      // velocities can flip within one call.
      __solver.step();
      idx = 0;
      y1 = __state[idx++];
      v1 = __state[idx++];
      y2 = __state[idx++];
      v2 = __state[idx++];
      t = __state[idx++];
    }
    public double[] getState() { return __state; }
    /**
     * Local names shadow the fields; only the two velocities and g affect the rates. Time has rate
     * 1, so t tracks elapsed time.
     */
    public void getRate(double[] _state,double[] _rate) {
      int idx = 0;
      double y1 = _state[idx++];
      double v1 = _state[idx++];
      double y2 = _state[idx++];
      double v2 = _state[idx++];
      double t = _state[idx++];
      idx = 0;
      _rate[idx++] = v1;
      _rate[idx++] = -g;
      _rate[idx++] = v2;
      _rate[idx++] = -g;
      _rate[idx++] = 1;
    }
    private class _ODE_evolution1_Event1 implements StateEvent {
      public String toString() { return "floor bounce"; }
      public double getTolerance() { return 0.00001; }
      /**
       * While ball 2 falls, this returns y2, which reaches zero at the floor. While ball 2 rises
       * it returns a constant 1, so the event cannot fire again just after the bounce.
       */
      public double evaluate(double[] _state) {
        int idx = 0;
        double y1 = _state[idx++];
        double v1 = _state[idx++];
        double y2 = _state[idx++];
        double v2 = _state[idx++];
        double t = _state[idx++];
        if(v2<0) {
          return y2;
        }
        return 1;
      }
      /**
       * The solver's state is copied into the fields, the rule is applied and the result is copied
       * back, so the solver resumes from the changed velocities.
       */
      public boolean action () {
        int idx = 0;
        y1 = __state[idx++];
        v1 = __state[idx++];
        y2 = __state[idx++];
        v2 = __state[idx++];
        t = __state[idx++];
        boolean change = userDefinedAction();
        idx = 0;
        __state[idx++] = y1;
        __state[idx++] = v1;
        __state[idx++] = y2;
        __state[idx++] = v2;
        __state[idx++] = t;
        return change;
      }
      private boolean userDefinedAction() {
        // Reflects ball 2 upward, so v2=-3 becomes 3 with unchanged speed.
        v2 = Math.abs(v2);
        return true;
      }
    }
    private class _ODE_evolution1_Event2 implements StateEvent {
      public String toString() { return "collision"; }
      public double getTolerance() { return 0.00001; }
      /**
       * The gap y1-y2-1 reaches zero when the centres are 1 apart. It is returned only while ball
       * 2 moves up relative to ball 1, so separating balls never trigger the event.
       */
      public double evaluate(double[] _state) {
        int idx = 0;
        double y1 = _state[idx++];
        double v1 = _state[idx++];
        double y2 = _state[idx++];
        double v2 = _state[idx++];
        double t = _state[idx++];
        if(v2-v1>0) {
          return y1-y2-1;
        }
        return 1;
      }
      public boolean action () {
        int idx = 0;
        y1 = __state[idx++];
        v1 = __state[idx++];
        y2 = __state[idx++];
        v2 = __state[idx++];
        t = __state[idx++];
        boolean change = userDefinedAction();
        idx = 0;
        __state[idx++] = y1;
        __state[idx++] = v1;
        __state[idx++] = y2;
        __state[idx++] = v2;
        __state[idx++] = t;
        return change;
      }
      private boolean userDefinedAction() {
        // Reverses both velocities in the centre-of-mass frame, which keeps momentum and kinetic
        // energy. Example: m1=m2=1, v1=0, v2=2 gives centerVel=1, so v1 goes -1, 1, 2 and v2 goes
        // 1, -1, 0; equal masses swap velocities.
        double centerVel = (m1*v1+m2*v2)/(m1+m2);
                            v1-=centerVel; v2-=centerVel;
                            v1=-v1; v2=-v2;
                            v1+=centerVel; v2+=centerVel;
        return true;
      }
    }
  }

  // ------------------------------------
  // evaluate all constraints
  // ------------------------------------

  /**
  * Computes the total energy
  */
  public void _constraints1() {
    // Total kinetic plus potential energy, with the floor as the zero of height. The defaults
    // (y1=8, y2=4, unit masses, g=1, at rest) give 12.
    energy = 0.5*m1*v1*v1 + 0.5*m2*v2*v2 + m1*g*y1 + m2*g*y2;
  }

  // ------------------------------------
  // Method for the View
  // ------------------------------------

  /**
  * Constructs strings to display mass ratio on the slider
  */
  public double setMass() {
    // The slider value is a base-10 exponent, and the smaller mass is held at 1. ratioLog=-1 gives
    // ratio 0.1, so m1=1, m2=10 and m2Str becomes "m_{2}=10.00". ratioLog=0.5 gives m1≈3.16 and
    // m2=1.
    ratio = Math.pow(10, ratioLog);
    if (ratio<1) {
      m1=1;
      m2=1/ratio;
      m1Str = "m_{1}=1.00";
      m2Str = "m_{2}="+_format(m2,"0.00");
    } else {
      m1=ratio;
      m2=1;
      m1Str = "m_{1}="+_format(m1,"0.00");
      m2Str = "m_{2}=1.00";
    }
    return ratio;
  }

  /**
  * Gets the value for bouncingBallPanel_TLmessage
  */
  public String _method_for_bouncingBallPanel_TLmessage() {
    // Shows the energy computed by update to five decimals.
    return "Energy="+_format(energy,"0.00000");
  }

  /**
  * Method for m1 pressAction
  */
  public void _method_for_m1_pressAction() {
    // Grabbing a ball pauses the run; disableLoop and enableLoop bracket the change so it does not
    // interleave with the simulation loop.
    _simulation.disableLoop();
      _pause();
    _simulation.enableLoop();
  }

  /**
  * Method for m1 dragAction
  */
  public void _method_for_m1_dragAction() {
    _simulation.disableLoop();
      // Resetting x keeps the dragged ball on the vertical line.
      x=0.0;
      // Keeps ball 1 at least one unit above ball 2; with y2=4, dragging y1 to 4.5 makes it 5.
      y1=Math.max(y1, y2+1);
    _simulation.enableLoop();
  }

  /**
  * Method for m2 pressAction
  */
  public void _method_for_m2_pressAction() {
    _simulation.disableLoop();
      _pause();
    _simulation.enableLoop();
  }

  /**
  * Method for m2 dragAction
  */
  public void _method_for_m2_dragAction() {
    _simulation.disableLoop();
      x=0.0;
      // Clamps y2 to the range 0 to y1-1, with the upper bound applied last. With y1=8, dragging
      // y2 to 9 gives 7, and dragging it to -2 gives 0.
      y2=Math.max(0, y2);
      y2=Math.min(y1-1, y2);
    _simulation.enableLoop();
  }

  /**
  * Gets the value for ruler_sizeY
  */
  public double _method_for_ruler_sizeY() {
    // Makes the ruler half a unit taller than the tick count, 10.5 for nt=10.
    return nt+0.5;
  }

  /**
  * Method for startStopButton actionOn
  */
  public void _method_for_startStopButton_actionOn() {
    // Each control handler brackets its single action with disableLoop and enableLoop, in the same
    // way as the ball handlers.
    _simulation.disableLoop();
     _play();
    _simulation.enableLoop();
  }

  /**
  * Method for startStopButton actionOff
  */
  public void _method_for_startStopButton_actionOff() {
    _simulation.disableLoop();
     _pause();
    _simulation.enableLoop();
  }

  /**
  * Method for stepButton action
  */
  public void _method_for_stepButton_action() {
    _simulation.disableLoop();
      _step();
    _simulation.enableLoop();
  }

  /**
  * Method for resetButton action
  */
  public void _method_for_resetButton_action() {
    _simulation.disableLoop();
      _reset();
    _simulation.enableLoop();
  }

  /**
  * Method for massSlider pressaction
  */
  public void _method_for_massSlider_pressaction() {
    // Pressing the slider pauses the run, and dragging it recomputes the masses continuously.
    _simulation.disableLoop();
     _pause();
    _simulation.enableLoop();
  }

  /**
  * Method for massSlider dragaction
  */
  public void _method_for_massSlider_dragaction() {
    _simulation.disableLoop();
      setMass();
    _simulation.enableLoop();
  }

  // ------------------------------------
  // Methods
  // ------------------------------------

  /** Reset the instances */
  public synchronized void reset() {

    // Initialize parameters, also information variables if necessary
    y1 = 8;
    // reset restores every variable to its declared default, allocates zeroed ticks and builds a
    // new solver from those defaults.
    v1 = 0;
    y2 = 4;
    v2 = 0;
    t = 0;
    dt = 0.1;
    x = 0;
    ballSize = 1;
    g = 1;
    m1 = 1;
    m1Str = "m_{1}=1.00";
    m2 = 1;
    m2Str = "m_{2}=1.00";
    ratio = 1;
    ratioLog = 0;
    nt = 10;
    // Ticks are only allocated and zeroed here; initialize fills in the actual positions.
    ticks = new double[nt+1];
    for(int i=0; i<nt+1; i++) {
      ticks[i] = 0;
    }

    // Initialize the solver
    _ODEi_evolution1 = new _ODE_evolution1();
  }

  /** Initialize the instances */
  public synchronized void initialize() {
    // The ticks are filled first, and then the solver is reloaded from the current variables.
    _initialization1();
    _resetSolvers();
  }

  /** Executes the step action */
  public synchronized void step() { _ODEi_evolution1.step(); }

  /** Executes the update action */
  public synchronized void update() { _constraints1(); }

  /** Free resources that won't be garbage collected (inheritDoc) */
  public void _freeMemory() {
    // Dropping the tick array and the solver releases the model's larger objects.
    ticks = null;

    // delete the solver
      _ODEi_evolution1 = null;

    // System.gc only requests a collection; it is not guaranteed to run one.
    System.gc();
  }

}
