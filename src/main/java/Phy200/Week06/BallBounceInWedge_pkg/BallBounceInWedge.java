/*
 * Simulates a point ball moving under gravity inside a V-shaped wedge and records each wall bounce
 * as a point on a Poincaré map. The two walls are the lines x = ±y·tan(angle), meeting at the
 * origin. The inner ODE class integrates x, y, vy and t with an event-detecting solver. vx stays a
 * plain field that only the wall events change. Three state events handle the bounce at y = 0 and
 * the mirror reflections off the right and left walls. Each step copies the fields into the solver
 * and back, so interface handlers can edit the state between steps; reset builds a fresh ODE
 * object, and initialize clamps the state through checkValidState before restarting the solver
 * from it.
 */
package Phy200.Week06.BallBounceInWedge_pkg;

import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEBisectionEventSolver;
import org.opensourcephysics.numerics.ODEMultistepSolver;
import org.opensourcephysics.numerics.StateEvent;

// ==================================================
public class BallBounceInWedge extends AbstractModel {
  // VariableDeclarationSection
  public BallBounceInWedge _model = this;

  /**
   * Assigned here from the model constructor and also by BallBounceInWedgeSimulation's own
   * constructor, which receives this model.
   */
  public BallBounceInWedgeSimulation _simulation = null;

  /**
   * Filled in by the simulation constructor; checkValidState, setAngle, setPoincareState and the
   * wall events all dereference it, so they need the view to exist first.
   */
  public BallBounceInWedgeView _view = null;

  /**
   * The simulation rereads this before every frame, so a change to spd takes effect at the next
   * frame.
   */
  public int _getStepsPerDisplay() {
    return spd;
  }

  public static String _getEjsModel() {
    return "Phy200/Week06/BallBounceInWedge.xml";
  }

  public static String _getModelDirectory() {
    return "Phy200/Week06/";
  }

  /**
   * The HTML path is added twice, but a set keeps one copy, so the result holds two paths.
   */
  public static Set<String> _getEjsResources() {
    Set<String> result = new HashSet<String>();
    result.add("Phy200/Week06/BallBounceInWedge/BallBounceInWedge.gif");
    result.add("Phy200/Week06/BallBounceInWedge/BallBounceInWedge.html");
    result.add("Phy200/Week06/BallBounceInWedge/BallBounceInWedge.html");
    return result;
  }

  public static void main(String[] args) {
    String look = null;
    boolean deco = true;
    // -_lookAndFeel consumes the following argument as the look-and-feel name; window decoration
    // starts on and follows the last decoration flag seen.
    if (args != null) { // parse look-and-feel flags
      for (int i = 0; i < args.length; i++) {
        if (args[i].equals("-_lookAndFeel")) {
          look = args[++i];
        } else if (args[i].equals("-_decorateWindows"))
          deco = true;
        else if (args[i].equals("-_doNotDecorateWindows"))
          deco = false;

      }
    }
    int useEJS = 0;
    if (look != null)
      org.opensourcephysics.display.OSPRuntime.setLookAndFeel(deco, look);
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("Phy200/Week06/");
    try {
      // Only whether the osp_ejs property is present matters here, not its value.
      if (System.getProperty("osp_ejs") != null) { // true when running under EJS
        org.colos.ejs.library.Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
        useEJS = 1;
      }
    } catch (Exception e2) {
      useEJS = 0;
    }
    try {
      // A missing or non-numeric screen property makes parseInt throw, which is ignored so the
      // default screen stays.
      org.colos.ejs.library.control.EjsControl.setDefaultScreen((Integer.parseInt(System.getProperty("screen"))));
    } catch (Exception e) { // unspecified or invalid
    }
    if (useEJS == 0)
      org.colos.ejs.library.Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
    new BallBounceInWedge(args);
  }

  // ==================================================
  // InitializationSection

  public void _initialization1() {
    {
      // Clamps the starting state into the wedge and onto the energy surface before initialize
      // rebuilds the solver from it.
      checkValidState();
    }
    ;
    _setStepsPerDisplay(1);
  }

  /**
   * Starting state: slightly left of centre, 0.75 up, moving right at 0.5 with no vertical speed;
   * reset restores these same values.
   */
  public double x = -.02;
  public double vx = 0.5;
  public double y = 0.75;
  public double vy = 0;
  public double t = 0;
  /**
   * Solver step size; the ODE step resyncs the solver whenever this differs from it.
   */
  public double dt = 0.2;
  /**
   * Solver steps per displayed frame; the high-speed box switches it between 1 and 50.
   */
  public int spd = 1;
  /**
   * Half-opening of the wedge in radians, measured from the vertical.
   */
  public double angle = 0.3;
  /**
   * Downward acceleration; checkValidState enforces v² + y = 1, which matches v²/2 + g·y = 1/2
   * only for g = 0.5.
   */
  public double g = 0.5;
  /**
   * Color slot for Poincaré points; each orbit started from the map increments it, and clearing
   * the map sets it back to 0.
   */
  public int colorIndex = 0;
  /**
   * Created in reset and set to null in _freeMemory; step and _resetSolvers need it non-null.
   */
  private _ODE_evolution1 _ODEi_evolution1;
  static {
    org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());
  }

  // ODEClassSection

  // Right-hand side
  private class _ODE_evolution1 implements ODE {
    /**
     * Bisection event solver wrapping a multistep integrator; each resetSolver call replaces it.
     */
    private ODEBisectionEventSolver __solver = null;
    /**
     * Four entries in the order x, y, vy, t; getRate and every event's evaluate and action rely on
     * this order.
     */
    private double[] __state = null;

    _ODE_evolution1() {
      initArrays();
      resetSolver();
    }

    private void initArrays() { // The array with the states
      __state = new double[4];
    }

    /**
     * Loads the current fields into the state and builds a new solver with the three bounce
     * events, replacing the previous solver.
     */
    void resetSolver() {
      int aIndex = 0;
      __state[aIndex++] = x;
      __state[aIndex++] = y;
      __state[aIndex++] = vy;
      __state[aIndex++] = t;

      __solver = new ODEBisectionEventSolver(this, ODEMultistepSolver.class);
      __solver.addEvent(new _ODE_evolution1_Event1());
      __solver.addEvent(new _ODE_evolution1_Event2());
      __solver.addEvent(new _ODE_evolution1_Event3());

      __solver.initialize(dt);
    } ;

    /**
     * Copying fields in before stepping picks up interface edits made between steps, and copying
     * out afterwards carries the events' velocity changes back to the model.
     */
    void step() {
      // Set solver parameters
      double _odeSolverTolerance = 0.0001;
      if (_odeSolverTolerance != __solver.getTolerance())
        __solver.setTolerance(_odeSolverTolerance);

      // Keep the solver's step size in line with dt
      if (dt != __solver.getStepSize())
        __solver.setStepSize(dt);

      // Get the state from the model
      int aIndex = 0;
      __state[aIndex++] = x;
      __state[aIndex++] = y;
      __state[aIndex++] = vy;
      __state[aIndex++] = t;

      // Step the solver
      __solver.step();

      // Set the state of the model
      aIndex = 0;
      x = __state[aIndex++];
      y = __state[aIndex++];
      vy = __state[aIndex++];
      t = __state[aIndex++];
    };

    public double[] getState() {
      return __state;
    }

    /**
     * dx/dt is the vx field rather than a state entry, so a wall event that changes vx affects the
     * next rate evaluation; dy/dt is the state's vy, dvy/dt is -g and dt/dt is 1.
     */
    public void getRate(double[] _state_, double[] _rate_) {
      int aIndex = 0;
      double _cx_ = _state_[aIndex++];
      double _cy_ = _state_[aIndex++];
      double _cvy_ = _state_[aIndex++];
      double _ct_ = _state_[aIndex++];

      aIndex = 0;
      _rate_[aIndex++] = vx;
      _rate_[aIndex++] = _cvy_;
      _rate_[aIndex++] = -g;
      _rate_[aIndex++] = 1;
    } ;

    // event vertexEvent
    private class _ODE_evolution1_Event1 implements StateEvent {
      public String toString() {
        return "vertexEvent";
      }

      public double getTolerance() {
        return 0.0001;
      }

      /**
       * Returns a constant 1 while rising, so a sign change is seen only when the ball falls
       * through y = 0; e.g. vy = -0.3 with y going from 0.01 to -0.01 fires the event.
       */
      public double evaluate(double[] _state_) {
        int aIndex = 0;
        double _cx_ = _state_[aIndex++];
        double _cy_ = _state_[aIndex++];
        double _cvy_ = _state_[aIndex++];
        double _ct_ = _state_[aIndex++];

        return ((_cvy_ >= ((double) (0))) ? 1 : _cy_);
      }

      /**
       * Copies the solver's state array into the fields, runs the bounce, then writes the fields
       * back so the solver continues from the bounced state.
       */
      public boolean action() {
        int aIndex = 0;
        x = __state[aIndex++];
        y = __state[aIndex++];
        vy = __state[aIndex++];
        t = __state[aIndex++];

        boolean ret = userDefinedAction();

        aIndex = 0;
        __state[aIndex++] = x;
        __state[aIndex++] = y;
        __state[aIndex++] = vy;
        __state[aIndex++] = t;

        return ret;
      }

      private boolean userDefinedAction() {
        // Bounce at the bottom: vertical speed keeps its size but points upward, so energy is
        // unchanged.
        vy = Math.abs(vy);
        return true;
      }
    }
    // event rightEvent
    private class _ODE_evolution1_Event2 implements StateEvent {
      public String toString() {
        return "rightEvent";
      }

      public double getTolerance() {
        return 0.0001;
      }

      /**
       * Zero on the right wall y = x / tan(angle) and positive inside the wedge; with angle 0.3,
       * tan ≈ 0.309, so for x = 0.2 it crosses zero at y ≈ 0.647.
       */
      public double evaluate(double[] _state_) {
        int aIndex = 0;
        double _cx_ = _state_[aIndex++];
        double _cy_ = _state_[aIndex++];
        double _cvy_ = _state_[aIndex++];
        double _ct_ = _state_[aIndex++];

        return _cy_ - (_cx_ / Math.tan(angle));
      }

      public boolean action() {
        int aIndex = 0;
        x = __state[aIndex++];
        y = __state[aIndex++];
        vy = __state[aIndex++];
        t = __state[aIndex++];

        boolean ret = userDefinedAction();

        aIndex = 0;
        __state[aIndex++] = x;
        __state[aIndex++] = y;
        __state[aIndex++] = vy;
        __state[aIndex++] = t;

        return ret;
      }

      /**
       * Mirror reflection in the right wall. With normal n = (-cos, sin), vn0 = v·n and vt0 =
       * v·(sin, cos) along the wall, and v becomes v - 2·vn0·n, flipping only the normal part.
       * E.g. angle 0 gives vn0 = -vx and vx becomes -vx. The pre-bounce tangential speed and
       * squared normal speed are plotted under the current color index.
       */
      private boolean userDefinedAction() {
        double sn = Math.sin(angle), sn2 = sn;
        double cs = Math.cos(angle);
        double vn0 = -vx * cs + vy * sn;
        double vt0 = vx * sn2 + vy * cs;
        vx += 2 * vn0 * cs;
        vy -= 2 * vn0 * sn2;
        double vr = vt0;
        double vny = 1 - y - vt0 * vt0;
        double vn;
        vn = vn0;
        _view.points.append(colorIndex, vr, vn * vn);
        return true;
      }
    }
    // event leftEvent
    private class _ODE_evolution1_Event3 implements StateEvent {
      public String toString() {
        return "leftEvent";
      }

      public double getTolerance() {
        return 0.0001;
      }

      public double evaluate(double[] _state_) {
        int aIndex = 0;
        double _cx_ = _state_[aIndex++];
        double _cy_ = _state_[aIndex++];
        double _cvy_ = _state_[aIndex++];
        double _ct_ = _state_[aIndex++];

        // Zero on the left wall y = -x / tan(angle), the mirror image of the right-wall test.
        return _cy_ + (_cx_ / Math.tan(angle));
      }

      public boolean action() {
        int aIndex = 0;
        x = __state[aIndex++];
        y = __state[aIndex++];
        vy = __state[aIndex++];
        t = __state[aIndex++];

        boolean ret = userDefinedAction();

        aIndex = 0;
        __state[aIndex++] = x;
        __state[aIndex++] = y;
        __state[aIndex++] = vy;
        __state[aIndex++] = t;

        return ret;
      }

      /**
       * Same reflection as the right wall with sin negated, which turns the normal into (-cos,
       * -sin) and the wall direction into (-sin, cos).
       */
      private boolean userDefinedAction() {
        double sn = -Math.sin(angle), sn2 = sn;
        double cs = Math.cos(angle);
        double vn0 = -vx * cs + vy * sn;
        double vt0 = vx * sn2 + vy * cs;
        vx += 2 * vn0 * cs;
        vy -= 2 * vn0 * sn2;
        double vr = vt0;
        double vny = 1 - y - vt0 * vt0;
        double vn;
        vn = vn0;
        _view.points.append(colorIndex, vr, vn * vn);
        return true;
      }
    }
  }

  // CustomSection

  public void setAngle(double a, double b) {
    // Angle from the vertical of the point (a, b); e.g. (0.3, 1) gives atan(0.3) ≈ 0.291. b = 0
    // gives ±π/2, and the cap just below π/2 keeps tan(angle) finite in the wall tests.
    angle = Math.min(Math.abs(Math.atan(a / b)), 1.5607963267948965);
    // Pulls the ball inside the new walls and rescales its speed, then restarts time and the
    // plots.
    checkValidState();
    t = 0;
    _view.points.clear();
    _view.resetTraces();
  }

  public void checkValidState() {
    // Same cap as setAngle, and also turns a negative typed angle positive.
    angle = Math.min(Math.abs(angle), 1.5607963267948965);
    if (y < 0)
      y = 0;
    if (y > 1)
      y = 1;
    // Angle of the ball from the vertical; outside either wall, x is moved onto that wall at the
    // same height.
    double theta = Math.atan2(x, y);
    if (theta > angle)
      x = y * Math.tan(angle);
    if (-theta > angle)
      x = -y * Math.tan(angle);
    // Forces speed² + y = 1 while keeping the direction of (vx, vy); e.g. y = 0.75 gives speed
    // 0.5, so the default vx = 0.5, vy = 0 is unchanged. A zero velocity gets the +x direction.
    double speed = Math.sqrt(1 - y);
    double dir = Math.atan2(vy, vx);
    vx = speed * Math.cos(dir);
    vy = speed * Math.sin(dir);
    _view.resetTraces();
  }

  public void setPoincareState(double a, double b) {
    // a is the tangential speed v_r and b the squared normal speed v_n² clicked on the map, so M
    // is the speed squared. A click with M > 1 is ignored because it would need y < 0. E.g. a =
    // 0.3, b = 0.16 gives M = 0.25 and a start at y = 0.75 on the right wall.
    double M = a * a + b;
    if (M > 1)
      return;
    double vn;
    vn = Math.sqrt(b);
    double vr = a;
    y = 1 - M;
    x = y * Math.tan(angle);
    double sn1 = Math.sin(angle), sn2 = sn1;
    double cs1 = Math.cos(angle);
    // Inverts the right-wall decomposition, so v·(sin, cos) = a and v·(-cos, sin) = sqrt(b).
    vx = vr * sn1 - vn * cs1;
    vy = vr * cs1 + vn * sn2;
    // New color for the orbit started here; only the trace is cleared, not the map.
    colorIndex++;
    _view.trace.clear();
  }

  public String _method_for_drawingPanel_TRmessage() {
    return "time=" + _format(t, "0.00");
  }
  /**
   * A drag can leave the ball outside the wedge or off the energy surface, so the state is
   * revalidated between disableLoop and enableLoop, the pattern every handler below follows.
   */
  public void _method_for_particle_dragaction() {
    _simulation.disableLoop();
    checkValidState();
    _simulation.enableLoop();
  }
  public void _method_for_particle_action() {
    _simulation.disableLoop();
    checkValidState();
    _simulation.enableLoop();
  }
  /**
   * Right-wall drawing uses the unit point (sin, cos) along the wall and a size ten times that
   * vector; the left-wall methods negate the x parts.
   */
  public double _method_for_rightWedge_x() {
    return Math.sin(angle);
  }
  public double _method_for_rightWedge_y() {
    return Math.cos(angle);
  }
  public double _method_for_rightWedge_sizex() {
    return 10 * Math.sin(angle);
  }
  public double _method_for_rightWedge_sizey() {
    return 10 * Math.cos(angle);
  }
  public double _method_for_right_sizex() {
    return Math.sin(angle);
  }
  public double _method_for_right_sizey() {
    return Math.cos(angle);
  }
  /**
   * Dragging either wall handle sets angle from the mouse position.
   */
  public void _method_for_right_dragaction() {
    _simulation.disableLoop();
    setAngle(_view.drawingPanel.getMouseX(), _view.drawingPanel.getMouseY());
    _simulation.enableLoop();
  }
  public double _method_for_leftWedge_x() {
    return -Math.sin(angle);
  }
  public double _method_for_leftWedge_y() {
    return Math.cos(angle);
  }
  public double _method_for_leftWedge_sizex() {
    return -10 * Math.sin(angle);
  }
  public double _method_for_leftWedge_sizey() {
    return 10 * Math.cos(angle);
  }
  public double _method_for_left_sizex() {
    return -Math.sin(angle);
  }
  public double _method_for_left_sizey() {
    return Math.cos(angle);
  }
  public void _method_for_left_dragaction() {
    _simulation.disableLoop();
    setAngle(_view.drawingPanel.getMouseX(), _view.drawingPanel.getMouseY());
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

  public void _method_for_resetButton_action() {
    _simulation.disableLoop();
    _reset();
    _simulation.enableLoop();
  }

  public void _method_for_angleField_action() {
    _simulation.disableLoop();
    checkValidState();
    _simulation.enableLoop();
  }

  /**
   * 50 solver steps per frame, read by the simulation at its next frame.
   */
  public void _method_for_highSpeedBox_actionon() {
    _simulation.disableLoop();
    spd = 50;
    _simulation.enableLoop();
  }

  public void _method_for_highSpeedBox_actionoff() {
    _simulation.disableLoop();
    spd = 1;
    _simulation.enableLoop();
  }

  /**
   * A click on the map starts a new orbit at the clicked (v_r, v_n²).
   */
  public void _method_for_poincarePanel_action() {
    _simulation.disableLoop();
    setPoincareState(_view.poincarePanel.getMouseX(), _view.poincarePanel.getMouseY());
    _simulation.enableLoop();
  }

  public void _method_for_clearPoincareButton_action() {
    _simulation.disableLoop();
    _view.points.clear();
    colorIndex = 0;
    _simulation.enableLoop();
  }

  // ==================================================
  // Constructors
  public BallBounceInWedge() {
    // No view, frame, codebase, applet or arguments, and autoplay not requested.
    this(null, null, null, null, null, false);
  }

  public BallBounceInWedge(String[] args) {
    this(null, null, null, null, args, true);
  }

  public BallBounceInWedge(String view, java.awt.Frame frame, java.net.URL _codebase, LauncherApplet applet,
      String[] args, boolean _autoplayFirst) {
    __theArguments = args;
    __theApplet = applet;

    java.text.NumberFormat defObject = java.text.NumberFormat.getInstance();
    // Switches the default format locale to US when the local decimal separator is not '.', so
    // formatted numbers use a dot.
    if (defObject instanceof java.text.DecimalFormat) {
      if (((java.text.DecimalFormat) defObject).getDecimalFormatSymbols().getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
    }

    // The simulation constructor creates the view and stores it in _view; reading it back here
    // keeps the same view object.
    this._simulation = new BallBounceInWedgeSimulation(this, view, frame, _codebase, _autoplayFirst);
    this._view = (BallBounceInWedgeView) this._simulation.getView();
    _simulation.processArguments(args);
  }

  public org.colos.ejs.library.View getView() {
    return this._view;
  }

  public org.colos.ejs.library.Simulation getSimulation() {
    return this._simulation;
  }

  // ==================================================
  // ResetDiscreteSection

  public void _resetSolvers() {
    // Rebuilds the solver from the current fields, so it must follow any field change meant to
    // become a new starting state.
    _ODEi_evolution1.resetSolver();
    _external.resetIC();
  }

  public String _externalInitCommand(String template) {
    StringBuffer command = new StringBuffer();

    return command.toString();
  }

  public synchronized void _externalSetValues(boolean syncReadOnly, ExternalApp external) {

  }

  public synchronized void _externalGetValues(boolean syncReadOnly, ExternalApp external) {

  }

  /**
   * Restores defaults and creates a new ODE object, whose constructor already builds a solver from
   * these values.
   */
  public synchronized void reset() {
    // ResetVariablesSection
    x = -.02;
    vx = 0.5;
    y = 0.75;
    vy = 0;
    t = 0;
    dt = 0.2;
    spd = 1;
    angle = 0.3;
    g = 0.5;
    colorIndex = 0;
    _ODEi_evolution1 = new _ODE_evolution1();
  }

  public synchronized void initialize() {// InitializeMethod
    // ResetODESolversSection
    _initialization1();
    // Runs after the clamp in _initialization1, so the rebuilt solver starts from the adjusted
    // state.
    _resetSolvers();
  }

  /**
   * Each call advances the solver by one step of dt, with any bounces handled inside it.
   */
  public synchronized void step() { // StepMethod
    // Evolution1Section
    _ODEi_evolution1.step();
  }

  public synchronized void update() {
  }

  public void _freeMemory() {
    _ODEi_evolution1 = null;
    System.gc();
  }
}
