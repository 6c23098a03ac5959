/*
 * Simulates a row of pendulum balls hanging side by side from equally spaced pivots. Each ball's
 * swing angle and angular velocity are integrated with RK4 inside a bisection event solver, which
 * finds contacts and swaps the angular velocities of the touching pair. The model arrays and the
 * solver wrapper share state: reset() allocates the arrays and then builds the wrapper, and
 * initialize() places pivots and balls before reloading the solver. step() copies angles, rates
 * and time into the solver, advances one step of 0.01, and copies them back; update() then
 * recomputes each ball's offset from its pivot. User handlers bracket their changes with
 * disableLoop and enableLoop.
 */
package Phy200.Week06.NewtonsCraddle_pkg;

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
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEBisectionEventSolver;
import org.opensourcephysics.numerics.RK4;
import org.opensourcephysics.numerics.StateEvent;
import org.opensourcephysics.tools.ResourceLoader;

public class NewtonsCraddle extends AbstractModel {

  // ------------------------
  // Class members
  // ------------------------

  public NewtonsCraddleSimulation _simulation = null;
  public NewtonsCraddleView       _view       = null;
  public NewtonsCraddle           _model      = this;

  /**
   * Read by the simulation constructor and passed to setStepsPerDisplay.
   */
  public int _getStepsPerDisplay() {
    return 1;
  }

  public static String _getEjsModel() {
    return "Phy200/Week06/NewtonsCraddle.xml";
  }

  public static String _getModelDirectory() {
    return "Phy200/Week06/";
  }

  /**
   * Being a HashSet, a path added twice is stored once.
   */
  public static Set<String> _getEjsResources() {
    Set<String> resources = new HashSet<String>();
    resources.add("Phy200/Week06/NewtonsCraddle/NewtonsCraddle.html");
    resources.add("Phy200/Week06/NewtonsCraddle/NetwonsCraddle.gif");
    resources.add("Phy200/Week06/NewtonsCraddle/NewtonsCraddle.html");
    return resources;
  }

  /**
   * Only the three flags below are recognised here; "-_lookAndFeel" consumes the following
   * argument as its value. The full array still reaches the constructor, where processArguments
   * sees it.
   */
  public static void main(String[] args) {
    String _lookAndFeel = null;
    boolean _decorateWindows = true;
    if(args!=null) {
      for(int i=0; i<args.length; i++){
        if(args[i].equals("-_lookAndFeel")) { // The next is the look and feel
          _lookAndFeel = args[++i];
        } else if(args[i].equals("-_decorateWindows")) {
          _decorateWindows=true;
        } else if(args[i].equals("-_doNotDecorateWindows")) {
          _decorateWindows=false;
        }
      }
    }
    if(_lookAndFeel!=null) OSPRuntime.setLookAndFeel(_decorateWindows,_lookAndFeel);
    ResourceLoader.addSearchPath(_getModelDirectory());
    boolean ejs = false;
    // Only the presence of the osp_ejs property counts here, not its value; any exception while
    // reading it leaves ejs false.
    try { ejs =  System.getProperty("osp_ejs") != null;
      if(ejs) Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
    } catch(Exception _exc) { ejs = false; }
    // A missing or non-numeric "screen" property throws, and the exception is ignored, so the
    // default screen is kept.
    try{ EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch(Exception exc) {}
    if(!ejs) Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
    new NewtonsCraddle(args);
  }

  public NewtonsCraddle() {
    // No arguments and autoplayFirst false, so the simulation constructor calls reset() before
    // setAutoplay.
    this(null,null,null,null,null,false);
  }

  public NewtonsCraddle(String[] args) {
    this(null,null,null,null,args,true);
  }

  /**
   * The arguments and applet are stored before the simulation is built because the simulation
   * constructor queries the model, for example through _isApplet(). processArguments runs last,
   * once the view exists.
   */
  public NewtonsCraddle(String _simName, Frame _frame, URL _codeBase, LauncherApplet _a, String[] args, boolean _autoplayFirst) {
    __theArguments = args;
    __theApplet = _a;
    NumberFormat nf = NumberFormat.getInstance();
    if(nf instanceof DecimalFormat) {
      DecimalFormatSymbols dfs = ((DecimalFormat)nf).getDecimalFormatSymbols();
      // In a locale whose decimal separator is ',', 0.01 would be formatted as "0,01"; switching
      // only the FORMAT category to US keeps '.' for number formatting and parsing.
      if (dfs.getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
    }
    // The simulation constructor also assigns _model._simulation and _model._view itself; the next
    // line reads the view back through the simulation.
    _simulation = new NewtonsCraddleSimulation(this,_simName,_frame,_codeBase,_autoplayFirst);
    _view = (NewtonsCraddleView)_simulation.getView();
    _simulation.processArguments(args);
  }

  public View getView() { return _view; }

  public Simulation getSimulation() { return _simulation; }

  // --------------------------
  // Initialization methods
  // --------------------------


  public void _resetSolvers() {
    // Repacks the current alpha, omega and t into a fresh solver, so values written by
    // initialization become the integration start.
    _ODEi_evolution1.resetSolver();
      _external.resetIC();
  }

  public String _externalInitCommand(String _command) {
    // Nothing is appended, so the result is always an empty string.
    StringBuffer _ret_vals_ = new StringBuffer();
    return _ret_vals_.toString();
  }

  public synchronized void _externalSetValues(boolean isFirst,ExternalApp _ex) {
  }

  public synchronized void _externalGetValues(boolean isFirst,ExternalApp _ex) {
  }

  // --------------------------
  // Variable declaration
  // --------------------------

  public double xmin = 0.0;
  public double xmax = 14.0;
  public double ymin = 0.0;
  public double ymax = 8.0;
  /**
   * With ymax 8.0 the pivots sit at height 6.0.
   */
  public double yTop = 3.0*ymax/4.0;
  /**
   * With ymax 8.0 the string length is 3.2, so a ball at rest hangs at y = 6.0 − 3.2 = 2.8.
   */
  public double l = 2.0*ymax/5.0;
  public double g = 9.8;
  public double t = 0.0;
  public double dt = 0.01;
  /**
   * With radius 0.4, pivots are placed 0.8 apart, so neighbouring balls just touch at rest.
   */
  public int n = 7;
  public double radius = 0.4;
  public double[] xTop;
  /**
   * Swing angle from the vertical in radians, positive toward larger x; omega holds its time
   * derivative.
   */
  public double[] alpha;
  public double[] omega;
  public double[] x;
  public double[] y;
  public double[] dx;
  public double[] dy;
  /**
   * Returned to the event solver as the bisection tolerance for locating a contact.
   */
  public double TOLERANCE = 0.0001;
  /**
   * Set by the collision test to the closing pair with the smallest gap, and read by the collision
   * action.
   */
  public int ball1;
  public int ball2;
  /**
   * −1 means no ball is chosen; the drag handler indexes arrays with it, so it must hold a valid
   * index before that handler runs.
   */
  public int ballMoved = -1;
  private _ODE_evolution1 _ODEi_evolution1;

  // --------------------------
  // Initialization method
  // --------------------------

  public void _initialization1() { // _initialization for evolution1
    // Centers the row: with xmin 0, xmax 14, n 7 and radius 0.4, xdisp starts at 7 − 6·0.4 = 4.6,
    // and the pivots fall at 4.6, 5.4, …, 9.4, symmetric about 7.0.
    double xdisp=(xmax+xmin)/2.0-(n-1)*radius;
    for(int i=0;i<n;i++) {
      xTop[i] = xdisp;
      xdisp = xdisp + 2.0*radius;
      x[i] = xTop[i]+l*Math.sin(alpha[i]);
      y[i] = yTop-l*Math.cos(alpha[i]);
    }
  }

  // -------------------------------------------
  // Method for evolution1
  // -------------------------------------------

  private class _ODE_evolution1 implements ODE {

    // State variables
    private ODEBisectionEventSolver __solver = null;
    /**
     * Packed vector the solver advances in place; for n = 7 its length is 7 + 7 + 1 = 15.
     */
    private double[] __state = null;
    /**
     * Scratch copies that getRate and the event unpack candidate states into, so model arrays are
     * not touched mid-step.
     */
    private double[] _alpha;
    private double[] _omega;

    _ODE_evolution1() {
      initArrays();
      resetSolver();
    }

    private void initArrays() {
      __state = new double[1+NewtonsCraddle.this.alpha.length+NewtonsCraddle.this.omega.length];
      _alpha = new double[NewtonsCraddle.this.alpha.length];
      _omega = new double[NewtonsCraddle.this.omega.length];
    }

    /**
     * Compares lengths only; replacing an array with another of the same length does not trigger
     * reallocation.
     */
    private boolean arraysChanged() {
      if(NewtonsCraddle.this.alpha.length != _alpha.length) return true;
      if(NewtonsCraddle.this.omega.length != _omega.length) return true;
      return false;
    }

    /**
     * Builds a new solver on every call, so any step-size or event state from an earlier solver is
     * discarded.
     */
    void resetSolver() {
      if(arraysChanged()) initArrays();
      // load state 
      int k = 0;
      System.arraycopy(NewtonsCraddle.this.alpha,0,__state,k,NewtonsCraddle.this.alpha.length);
      k += NewtonsCraddle.this.alpha.length;
      System.arraycopy(NewtonsCraddle.this.omega,0,__state,k,NewtonsCraddle.this.omega.length);
      k += NewtonsCraddle.this.omega.length;
      __state[k++] = NewtonsCraddle.this.t;
      // Now create and start the solver
      __solver = new ODEBisectionEventSolver(this,RK4.class);
      // ----------------------------------------
      // Adding events
      // ----------------------------------------
      __solver.addEvent(new _ODE_evolution1_Event1());
      __solver.initialize(0.01);
    }

    /**
     * The model values are repacked before every step, so edits made between steps (such as a
     * drag) are integrated from where they were left.
     */
    void step() {
      if(arraysChanged()) resetSolver();
      if(0.01!=__solver.getStepSize()) __solver.setStepSize(0.01);
      // load state from ejs_model_model to solver
      int k = 0;
      System.arraycopy(NewtonsCraddle.this.alpha,0,__state,k,NewtonsCraddle.this.alpha.length);
      k += NewtonsCraddle.this.alpha.length;
      System.arraycopy(NewtonsCraddle.this.omega,0,__state,k,NewtonsCraddle.this.omega.length);
      k += NewtonsCraddle.this.omega.length;
      __state[k++] = NewtonsCraddle.this.t;
      // advance solver
      __solver.step();
      // load state from solver to ejs_model_model
      k = 0;
      System.arraycopy(__state,k,NewtonsCraddle.this.alpha,0,NewtonsCraddle.this.alpha.length);
      k += NewtonsCraddle.this.alpha.length;
      System.arraycopy(__state,k,NewtonsCraddle.this.omega,0,NewtonsCraddle.this.omega.length);
      k += NewtonsCraddle.this.omega.length;
      NewtonsCraddle.this.t = __state[k++];
    }

    public double[] getState() {
      return __state;
    }

    /**
     * Computes alpha' = omega, omega' = −(g/l)·sin(alpha) and t' = 1; for example, alpha = 0.5
     * gives omega' ≈ −3.0625·0.479 ≈ −1.468.
     */
    public void getRate(double[] _state, double[] _rate) {
      // Get state from solver
      int k = 0;
      // Local names shadow the model fields so the rate formulas use the solver's candidate
      // values.
      double[] alpha = _alpha;
      System.arraycopy(_state,k,_alpha,0,_alpha.length);
      k += _alpha.length;
      double[] omega = _omega;
      System.arraycopy(_state,k,_omega,0,_omega.length);
      k += _omega.length;
      double t = _state[k++];
      // compute rates
      k = 0;
      for(int i = 0, n=alpha.length; i<n; i++) {
        _rate[k++] = omega[i];
      }
      for(int i=0; i<_omega.length;i++) {
        _rate[k++] = -NewtonsCraddle.this.g/NewtonsCraddle.this.l * Math.sin(alpha[i]);
      }
      _rate[k++] = 1.0;
    }

    // -------------------------
    // Events for evolution1
    // -------------------------

    private class _ODE_evolution1_Event1 implements StateEvent {

      public String toString() {
        return "Collision";
      }

      public double getTolerance() {
        return NewtonsCraddle.this.TOLERANCE;
      }

      public double evaluate(double[] _state) {
        int k = 0;
        double[] alpha = _ODE_evolution1.this._alpha;
        System.arraycopy(_state,k,_ODE_evolution1.this._alpha,0,_ODE_evolution1.this._alpha.length);
        k += _ODE_evolution1.this._alpha.length;
        double[] omega = _ODE_evolution1.this._omega;
        System.arraycopy(_state,k,_ODE_evolution1.this._omega,0,_ODE_evolution1.this._omega.length);
        k += _ODE_evolution1.this._omega.length;
        double t = _state[k++];
        // define the intermediate variables.
        for (int i = 0; i < NewtonsCraddle.this.n; i++) {
          NewtonsCraddle.this.x[i] = NewtonsCraddle.this.xTop[i]+NewtonsCraddle.this.l*Math.sin(alpha[i]);
          NewtonsCraddle.this.y[i] = NewtonsCraddle.this.yTop-NewtonsCraddle.this.l*Math.cos(alpha[i]);
        }
        // If no pair is closing, infinity is returned, so no contact is reported.
        double event_value = Double.POSITIVE_INFINITY;
        for (int i=0; i<NewtonsCraddle.this.n; i++) {
          for (int j=i+1; j<NewtonsCraddle.this.n; j++) {
            double dx = NewtonsCraddle.this.x[j]-NewtonsCraddle.this.x[i];
            double dy = NewtonsCraddle.this.y[j]-NewtonsCraddle.this.y[i];
            double d = 2.0*NewtonsCraddle.this.radius;
            // With d = 0.8, d² = 0.64: two balls at rest on adjacent pivots have dx = 0.8, dy = 0,
            // so e = 0, and overlap gives e < 0.
            double e = dx*dx+dy*dy-d*d;
            // dx·(omega_j − omega_i) < 0 means the horizontal gap is shrinking, so separating
            // pairs that still touch are ignored and do not retrigger the event.
            if(e<event_value) if(dx*(omega[j]-omega[i])<0) { // balls approaching each other
              NewtonsCraddle.this.ball1 = i; // Index of the lower ball
              NewtonsCraddle.this.ball2 = j;
              event_value = e;
            }
          }
        }
        return event_value;
      }

      /**
       * Unpacks the solver state into the model, applies the collision, then repacks, so the
       * solver continues from the swapped velocities. It returns whatever userDefinedAction
       * returns.
       */
      public boolean action() {
        // Get the state from the solver
        int k = 0;
        System.arraycopy(__state,k,NewtonsCraddle.this.alpha,0,NewtonsCraddle.this.alpha.length);
        k += NewtonsCraddle.this.alpha.length;
        System.arraycopy(__state,k,NewtonsCraddle.this.omega,0,NewtonsCraddle.this.omega.length);
        k += NewtonsCraddle.this.omega.length;
        NewtonsCraddle.this.t = __state[k++];
        boolean stop = userDefinedAction();
        // load state to solver
        k = 0;
        System.arraycopy(NewtonsCraddle.this.alpha,0,__state,k,NewtonsCraddle.this.alpha.length);
        k += NewtonsCraddle.this.alpha.length;
        System.arraycopy(NewtonsCraddle.this.omega,0,__state,k,NewtonsCraddle.this.omega.length);
        k += NewtonsCraddle.this.omega.length;
        __state[k++] = NewtonsCraddle.this.t;
        return stop;
      }

      /**
       * Exchanging the angular velocities of the two touching balls reproduces a head-on elastic
       * collision between identical balls. It returns false.
       */
      private boolean userDefinedAction() {double temp=NewtonsCraddle.this.omega[NewtonsCraddle.this.ball1]; NewtonsCraddle.this.omega[NewtonsCraddle.this.ball1]=NewtonsCraddle.this.omega[NewtonsCraddle.this.ball2]; NewtonsCraddle.this.omega[NewtonsCraddle.this.ball2]=temp; return false;
      }

    }

  }

  // ---------------------------------
  // Constraint method
  // ---------------------------------

  public void _constraints1() {
    // Offsets from each pivot to its ball, recomputed from x and y on every update.
    for(int i=0;i<n;i++) {
      dx[i] = x[i]-xTop[i];
      dy[i] = y[i]-yTop;
    }
  }

  // ---------------------------
  // Custom methods
  // ---------------------------

  public double _method_for_topShape_x() {
  // Centre of the pivot bar: (0 + 14)/2 = 7.0.
  return (xmin+xmax)/2.0;
  }

  public double _method_for_topShape_sizeX() {
  // Spans the row edge to edge: 2·7·0.4 = 5.6, matching 4.2 to 9.8 around pivots 4.6 to 9.4.
  return 2*n*radius;
  }

  public double _method_for_ballsShapeSet_sizeX() {
  return 2.0*radius;
  }

  public double _method_for_ballsShapeSet_sizeY() {
  return 2.0*radius;
  }

  /**
   * Converts the dragged position into an angle via atan2(horizontal offset, drop below pivot),
   * clamps it to ±π/2 and stops the ball. Neighbours it would overlap are moved to the same angle
   * and stopped. For example, dragging ball 6 to −0.6 while the others rest at 0 sets every ball
   * to −0.6. Positions are then recomputed.
   */
  public void _method_for_ballsShapeSet_dragAction() {
  _simulation.disableLoop();
  alpha[ballMoved] = Math.atan2(x[ballMoved]-xTop[ballMoved],yTop-y[ballMoved]);
  omega[ballMoved] = 0.0;
  double up = Math.PI/2.0;
  if(alpha[ballMoved]>up) alpha[ballMoved] = up;
  if(alpha[ballMoved]<-up) alpha[ballMoved] = -up;
  for(int i=ballMoved+1;i<n;i++) if(alpha[ballMoved]>alpha[i]) {
    alpha[i] = alpha[ballMoved];
    omega[i] = 0.0;
  }
  for(int i=0;i<ballMoved;i++) if(alpha[ballMoved]<alpha[i]) {
    alpha[i] = alpha[ballMoved];
    omega[i] = 0.0;
  }
  for(int i=0;i<n;i++) {
    x[i] = xTop[i]+l*Math.sin(alpha[i]);
    y[i] = yTop-l*Math.cos(alpha[i]);
  }
  _simulation.enableLoop();
  }

  public void _method_for_playPauseButton_actionOn() {
  // This handler and the step and reset handlers below wrap one action in disableLoop/enableLoop.
  _simulation.disableLoop();
  _play();
  _simulation.enableLoop();
  }

  public void _method_for_playPauseButton_actionOff() {
  _simulation.disableLoop();
  _pause();
  _simulation.enableLoop();
  }

  public void _method_for_stepButton_action() {
  _simulation.disableLoop();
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
    xmin = 0.0;
    xmax = 14.0;
    ymin = 0.0;
    ymax = 8.0;
    yTop = 3.0*ymax/4.0;
    l = 2.0*ymax/5.0;
    g = 9.8;
    t = 0.0;
    dt = 0.01;
    n = 7;
    radius = 0.4;
    xTop = new double[n];
    for(int i=0;i<n;i++) xTop[i] = 0.0;
    alpha = new double[n];
    for(int i=0;i<n;i++) alpha[i] = 0.0;
    omega = new double[n];
    for(int i=0;i<n;i++) omega[i] = 0.0;
    x = new double[n];
    y = new double[n];
    dx = new double[n];
    for(int i=0;i<n;i++) dx[i] = 0.0;
    dy = new double[n];
    for(int i=0;i<n;i++) dy[i] = 0.0;
    TOLERANCE = 0.0001;
    ballMoved = -1;
    _ODEi_evolution1 = new _ODE_evolution1();
  }

  // ---------------------------
  // Initialize method
  // ---------------------------

  public synchronized void initialize() {
    // Positions must be computed before solvers are reset so the solver starts from the
    // initialized angles.
    _initialization1();
    _resetSolvers();
  }

  // -------------------------------------------
  // Evolution (time advance) method
  // -------------------------------------------

  public synchronized void step() {
    _ODEi_evolution1.step();
  }

  // ---------------------------
  // Update method
  // ---------------------------

  public synchronized void update() {
    // Refreshes the pivot-to-ball offsets after each step.
    _constraints1();
  }

  // -----------------------------------------------
  // Method to finalize simulation and free memory
  // -----------------------------------------------

  public void _freeMemory() {
    // After this call, step, update and the handlers would dereference null until reset()
    // allocates the arrays again.
    xTop = null;
    alpha = null;
    omega = null;
    x = null;
    y = null;
    dx = null;
    dy = null;
    _ODEi_evolution1 = null;
    System.gc();
  }

}
