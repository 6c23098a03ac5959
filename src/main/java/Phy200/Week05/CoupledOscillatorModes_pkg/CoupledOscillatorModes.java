/*
 * Simulates two equal masses on a line, each tied to its own wall by a spring of stiffness k and
 * to each other by a coupling spring kc. It shows their motion both as positions x1, x2 and as
 * normal-mode coordinates u1=(x1+x2)/2 and u2=(x1-x2)/2. All model variables are public fields
 * shared by the inner RK4 integrator, the drawing callbacks and the event handlers. On each step,
 * step() copies the fields into the solver state, advances one dt and copies the result back.
 * update() then recomputes the drawn ball positions and the total energy.
 */
package Phy200.Week05.CoupledOscillatorModes_pkg;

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
import org.opensourcephysics.numerics.RK4;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

/**
 * Acts as the model: its fields are the simulation state, and its public methods are the callbacks
 * that the view elements and the simulation loop invoke.
 */
public class CoupledOscillatorModes extends AbstractModel {

// ========
// Fields
// ========

  public CoupledOscillatorModesSimulation  _simulation = null;
  public CoupledOscillatorModesView        _view = null;
  public CoupledOscillatorModes _model = this;

// ========
// Methods
// ========

/** Constructor */
  public CoupledOscillatorModes () {
    // Builds a model with no window title, frame, codebase, applet or arguments, and with
    // _autoplayFirst false.
    this(null,null,null,null,null,false);
  }

  public CoupledOscillatorModes (String[] _arguments) {
    // Passes the command-line arguments on and sets _autoplayFirst, which only changes whether
    // autoplay is switched off before or after the first reset.
    this(null,null,null,null,_arguments,true);
  }

  public CoupledOscillatorModes (String _windowTitle, Frame _frame, URL _codebase, LauncherApplet _applet, String[] _arguments,boolean _autoplayFirst) {
    __theArguments = _arguments; __theApplet = _applet;
    NumberFormat _nf = NumberFormat.getInstance();
    // When the default number format uses a decimal separator other than '.', the format locale is
    // switched to US so numbers are formatted with '.'.
    if (_nf instanceof DecimalFormat && ((DecimalFormat)_nf).getDecimalFormatSymbols().getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
    // The simulation constructor creates the view and stores it in _view, so the cast below only
    // reads it back; arguments are processed once both exist.
    _simulation = new CoupledOscillatorModesSimulation(this,_windowTitle,_frame,_codebase,_autoplayFirst);
    _view = (CoupledOscillatorModesView) _simulation.getView();
    _simulation.processArguments(_arguments);
  }

  public View getView() { return _view; }

  public Simulation getSimulation() { return _simulation; }

  /**
   * Reloads the integrator state from the current fields, builds a new RK4 with step dt, and then
   * resets the external app's initial conditions.
   */
  public void _resetSolvers () {
  _ODEi_evolution1.resetSolver() ;
  _external.resetIC() ;

  }

  /**
   * Always returns an empty command string.
   */
  public String _externalInitCommand (String _command) { StringBuffer _ejs_return = new StringBuffer();
  _ejs_return.append("") ;

  return _ejs_return.toString();
  }

  public synchronized void _externalSetValues (boolean _setIC, ExternalApp _external) {
  }

  public synchronized void _externalGetValues (boolean _setIC, ExternalApp _external) {
  }

  static {
    // Installs the full data tool once, when the class is loaded, before any instance exists.
    ToolForData.setTool(new ToolForDataFull());
  }

  /**
   * Starting positions; x1Initial=-0.5 and x2Initial=0 give mode amplitudes u1=(-0.5+0)/2=-0.25
   * and u2=(-0.5-0)/2=-0.25.
   */
  public double x1Initial=-0.5;
  public double x2Initial=0;
  public double u1=(x1Initial+x2Initial)/2;
  public double u2=(x1Initial-x2Initial)/2;
  /**
   * L is the distance between the walls at -L/2 and L/2; each drawn ball is offset L/5 from the
   * centre, so with L=6 the balls rest at -1.2 and 1.2.
   */
  public double L=6;
  /**
   * With these values the symmetric mode oscillates at sqrt(k/m)=1 and the antisymmetric mode at
   * sqrt((k+2kc)/m)=sqrt(1.2)≈1.095 radians per time unit.
   */
  public double k=1;
  public double kc=0.1;
  public double m=1;
  public double x1=x1Initial;
  public double vx1=0;
  public double x2=x2Initial;
  public double vx2=0;
  /**
   * t is advanced by the solver as a fifth state variable; dt is the RK4 step, rechecked before
   * every step.
   */
  public double t=0;
  public double dt=0.1;
  /**
   * Drawn ball positions are the displacement plus a fixed offset of L/5 toward each side, e.g.
   * -0.5-1.2=-1.7 for mass 1 at the start.
   */
  public double x1ball=x1-L/5;
  public double x2ball=x2+L/5;
  public double yball=0;
  /**
   * Kinetic plus potential energy, recomputed in _constraints1; it stays 0 until the first update.
   */
  public double energy=0;
  private _ODE_evolution1 _ODEi_evolution1;

  /**
   * Adapter that lets RK4 integrate the state vector {x1, vx1, x2, vx2, t} held in __state.
   */
  private class _ODE_evolution1 implements ODE {
    private RK4 __solver = null;
    private double[] __state = null;
    _ODE_evolution1() {
    initArrays();
    resetSolver();
    }

    private void initArrays() {
      __state = new double[5];
    }

    /**
     * Fills the state from the fields and creates a fresh RK4 over this ODE with step size dt.
     */
    void resetSolver() {
    int _ind=0;
      __state[_ind++] = x1;
      __state[_ind++] = vx1;
      __state[_ind++] = x2;
      __state[_ind++] = vx2;
      __state[_ind++] = t;
      __solver = new RK4(this);
      __solver.initialize(dt);
    }

    /**
     * Re-reads the fields before each step, so changes made since the last step by drags, text
     * fields or resets are integrated, then writes the advanced state back. The slot order must
     * match resetSolver and getRate.
     */
    void step() {
      // Picks up a dt that was edited at runtime.
      if (dt!=__solver.getStepSize()) {
        __solver.setStepSize(dt);
      }

      int _ind=0;
      __state[_ind++] = x1;
      __state[_ind++] = vx1;
      __state[_ind++] = x2;
      __state[_ind++] = vx2;
      __state[_ind++] = t;
      __solver.step();

      _ind=0;
      x1 = __state[_ind++];
      vx1 = __state[_ind++];
      x2 = __state[_ind++];
      vx2 = __state[_ind++];
      t = __state[_ind++];
    }

    public double[] getState() { return __state; }

    /**
     * Reads positions from _state rather than the fields, because RK4 evaluates rates at
     * intermediate trial states; the locals shadow the fields so the formulas use the trial
     * values.
     */
    public void getRate(double[] _state, double[] _rate) {
    int _ind=0;
      double x1 = _state[_ind++];
      double vx1 = _state[_ind++];
      double x2 = _state[_ind++];
      double vx2 = _state[_ind++];
      double t = _state[_ind++];    _ind=0;
      _rate[_ind++] = vx1;
    // Acceleration of mass 1 is the pull of its wall spring plus the coupling spring stretched by
    // x1-x2; at the start this is (-1*-0.5 - 0.1*-0.5)/1 = 0.55.
    _rate[_ind++] = -k*x1/m -kc*(x1-x2)/m;
    _rate[_ind++] = vx2;
    // Mass 2 feels the coupling force with the opposite sign, so the coupling term cancels in
    // x1+x2 and doubles in x1-x2.
    _rate[_ind++] = -k*x2/m +kc*(x1-x2)/m;
    // A time rate of 1 makes the solver advance t by exactly dt per step.
    _rate[_ind++] = 1;
    }

  }

  /**
   * Energy covers both masses and all three springs; at the starting positions with no velocity it
   * is 0.5*1*0.25 + 0.5*0.1*0.25 = 0.1375.
   */
  public void _constraints1() {
    x1ball = x1-L/5;
    x2ball = x2+L/5;
    energy=0.5*m*vx1*vx1 + 0.5*m*vx2*vx2 
    		+ 0.5*k*x1*x1 + 0.5*k*x2*x2 + 0.5*kc*(x1-x2)*(x1-x2);
  } // End of _constraints1() method

  /**
   * Pauses, restores positions from x1Initial and x2Initial with zero velocities, resyncs u1 and
   * u2 to them, and restarts time. The solver is not rebuilt, since step() reloads its state from
   * the fields anyway.
   */
  public void initializeODE() {
    _pause();
    x1 = x1Initial;
    vx1 = 0;
    x2 = x2Initial;
    vx2 = 0;
    u1 = (x1Initial+x2Initial)/2;
    u2 = (x1Initial-x2Initial)/2;
    t = 0;
    _view.clearData();
  } // End of initializeODE() method

  /**
   * Inverts the mode definition: u1=0.3 and u2=0.1 give x1Initial=0.4 and x2Initial=0.2, after
   * which initializeODE recomputes the same u1 and u2 from them.
   */
  public void initializeModes() {
    x1Initial = u1+u2;
    x2Initial = u1-u2;
    initializeODE();
  } // End of initializeModes() method

  /**
   * The panel's world x-range spans from wall to wall.
   */
  public double _method_for_DrawingPanel_minimumX() {
    return -L/2;
  } // End of _method_for_DrawingPanel_minimumX() method

  public double _method_for_DrawingPanel_maximumX() {
    return L/2;
  } // End of _method_for_DrawingPanel_maximumX() method

  public String _method_for_DrawingPanel_TLmessage() {
    return "energy="+_format(energy,"0.00000");
  } // End of _method_for_DrawingPanel_TLmessage() method

  public String _method_for_DrawingPanel_BRmessage() {
    return "time="+_format(t,"0.00");
  } // End of _method_for_DrawingPanel_BRmessage() method

  /**
   * Each spring is drawn as a start point plus a signed size. The left spring runs from the left
   * wall to ball 1 (size -1.7+3=1.3 at the start), the right one from the right wall back to ball
   * 2 (1.2-3=-1.8), and the centre one between the balls (2.9).
   */
  public double _method_for_springLeft_x() {
    return -L/2;
  } // End of _method_for_springLeft_x() method

  public double _method_for_springLeft_sizeX() {
    return x1ball+L/2;
  } // End of _method_for_springLeft_sizeX() method

  public double _method_for_springRight_x() {
    return L/2;
  } // End of _method_for_springRight_x() method

  public double _method_for_springRight_sizeX() {
    return x2ball-L/2;
  } // End of _method_for_springRight_sizeX() method

  public double _method_for_springCenter_sizeX() {
    return x2ball-x1ball;
  } // End of _method_for_springCenter_sizeX() method

  public double _method_for_leftWall_x() {
    return -L/2;
  } // End of _method_for_leftWall_x() method

  public double _method_for_rightWall_x() {
    return L/2;
  } // End of _method_for_rightWall_x() method

  /**
   * Every handler below wraps its action between disableLoop and enableLoop on the simulation.
   */
  public void _method_for_mass1_pressAction() {
    _simulation.disableLoop();
    _pause(); // Event mouseDown at mass1
    _simulation.enableLoop();
  } // End of _method_for_mass1_pressAction() method

  /**
   * The dragged ball is kept on the horizontal line and no further left than the left wall;
   * subtracting the drawing offset recovers the physical displacement x1.
   */
  public void _method_for_mass1_dragAction() {
    _simulation.disableLoop();
    yball = 0; // Event mouseDrag at mass1
    x1ball = Math.max(x1ball,-L/2); // Event mouseDrag at mass1
    x1 = x1ball+L/5; // Event mouseDrag at mass1
    _simulation.enableLoop();
  } // End of _method_for_mass1_dragAction() method

  /**
   * On release the mass is at rest where it was dropped and time restarts; _resetView runs after
   * these state changes.
   */
  public void _method_for_mass1_releaseAction() {
    _simulation.disableLoop();
    vx1 = 0; // Event mouseUp at mass1
    t = 0;
    _resetView();
    _simulation.enableLoop();
  } // End of _method_for_mass1_releaseAction() method

  public void _method_for_mass2_pressAction() {
    _simulation.disableLoop();
    _pause(); // Event mouseDown at mass2
    _simulation.enableLoop();
  } // End of _method_for_mass2_pressAction() method

  /**
   * Mirrors mass 1: the ball is clamped at the right wall, and the L/5 offset is undone by
   * subtraction.
   */
  public void _method_for_mass2_dragAction() {
    _simulation.disableLoop();
    yball = 0; // Event mouseDrag at mass2
    x2ball = Math.min(x2ball,L/2); // Event mouseDrag at mass2
    x2 = x2ball-L/5; // Event mouseDrag at mass2
    _simulation.enableLoop();
  } // End of _method_for_mass2_dragAction() method

  public void _method_for_mass2_releaseAction() {
    _simulation.disableLoop();
    vx2 = 0; // Event mouseUp at mass2
    t = 0;
    _resetView();
    _simulation.enableLoop();
  } // End of _method_for_mass2_releaseAction() method

  public void _method_for_startStop_actionOn() {
    _simulation.disableLoop();
    _play(); // Event action at startStop
    _simulation.enableLoop();
  } // End of _method_for_startStop_actionOn() method

  public void _method_for_startStop_actionOff() {
    _simulation.disableLoop();
    _pause(); // Event action at startStop
    _simulation.enableLoop();
  } // End of _method_for_startStop_actionOff() method

  public void _method_for_step_action() {
    _simulation.disableLoop();
    _step(); // Event action at step
    _simulation.enableLoop();
  } // End of _method_for_step_action() method

  public void _method_for_resetTime_action() {
    _simulation.disableLoop();
    initializeODE(); // Event action at resetTime
    _simulation.enableLoop();
  } // End of _method_for_resetTime_action() method

  public void _method_for_reset_action() {
    _simulation.disableLoop();
    _reset(); // Event action at reset
    _simulation.enableLoop();
  } // End of _method_for_reset_action() method

  /**
   * Editing an initial position restarts the run from it; the mode-field handlers below first
   * convert u1 and u2 into positions.
   */
  public void _method_for_x1Field_action() {
    _simulation.disableLoop();
    initializeODE(); // Event action at x1Field
    _simulation.enableLoop();
  } // End of _method_for_x1Field_action() method

  public void _method_for_x2Field_action() {
    _simulation.disableLoop();
    initializeODE(); // Event action at x2Field
    _simulation.enableLoop();
  } // End of _method_for_x2Field_action() method

  public void _method_for_u1Field2_action() {
    _simulation.disableLoop();
    initializeModes(); // Event action at u1Field2
    _simulation.enableLoop();
  } // End of _method_for_u1Field2_action() method

  public void _method_for_u2Field2_action() {
    _simulation.disableLoop();
    initializeModes(); // Event action at u2Field2
    _simulation.enableLoop();
  } // End of _method_for_u2Field2_action() method

  /**
   * The symmetric trail plots u1=(x1+x2)/2 and the other trail plots u2=(x1-x2)/2 at the current
   * time.
   */
  public double _method_for_symmetricTrail_inputY() {
    return (x1+x2)/2;
  } // End of _method_for_symmetricTrail_inputY() method

  public double _method_for_asymmetricTrial_inputY() {
    return (x1-x2)/2;
  } // End of _method_for_asymmetricTrial_inputY() method

  /**
   * Restores every variable to its declared start value and then replaces the integrator, whose
   * constructor reads these fields; the solver must therefore be built last.
   */
  public synchronized void reset() {
    x1Initial=-0.5;
    x2Initial=0;
    u1=(x1Initial+x2Initial)/2;
    u2=(x1Initial-x2Initial)/2;
    L=6;
    k=1;
    kc=0.1;
    m=1;
    x1=x1Initial;
    vx1=0;
    x2=x2Initial;
    vx2=0;
    t=0;
    dt=0.1;
    x1ball=x1-L/5;
    x2ball=x2+L/5;
    yball=0;
    energy=0;
    _ODEi_evolution1 = new _ODE_evolution1();
  }

  /**
   * Only resyncs the solver with the current fields.
   */
  public synchronized void initialize() {
    _resetSolvers();
  }

  public synchronized void step() {
    _ODEi_evolution1.step();
  }

  public synchronized void update() {
    _constraints1();
  }

  /**
   * One model step per redraw; the simulation constructor passes this to setStepsPerDisplay.
   */
  public int _getStepsPerDisplay() {
    return 1;
  }

  public static String _getEjsModel() {
    return "Phy200/Week05/CoupledOscillatorModes.xml";
  }

  public static String _getModelDirectory() {
    return "Phy200/Week05/";
  }

  public static Set<String> _getEjsResources() {    Set<String> _ejs_resources = new HashSet<String>();
    _ejs_resources.add("Phy200/Week05/CoupledOscillatorModes/CoupledOscillatorModes.html");
    _ejs_resources.add("Phy200/Week05/CoupledOscillatorModes/CoupledOscillatorModes.html");
    _ejs_resources.add("Phy200/Week05/CoupledOscillatorModes/CoupledOscillators.gif");
    return _ejs_resources;
  }

  /**
   * Drops the integrator so it can be collected; step() needs reset() to build a new one
   * afterwards.
   */
  public void _freeMemory() {
    _ODEi_evolution1 = null;
    System.gc();
  }

  /**
   * -_lookAndFeel takes the next argument as the look-and-feel name; the decoration flags only
   * matter when a look and feel is given.
   */
  public static void main(String[] _args) {
    String _look = null;
    boolean _decorate = true;
    if (_args!=null) {
      for (int _i = 0;_i<_args.length;_i++) {
        if (_args[_i].equals("-_lookAndFeel")) { _i++; _look = _args[_i]; }
        else if (_args[_i].equals("-_decorateWindows")) _decorate = true;
        else if (_args[_i].equals("-_doNotDecorateWindows")) _decorate = false;
      }
    }
    if (_look != null) OSPRuntime.setLookAndFeel(_decorate,_look);
    ResourceLoader.addSearchPath("Phy200/Week05/");
  boolean _ejs=false;
  // Running under EJS is detected by the mere presence of the osp_ejs property; a numeric screen
  // property selects the default display, and any failure while reading it is ignored.
  try { if  (System.getProperty("osp_ejs") != null) { Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/"); _ejs=true; } } catch (Exception _e) { _ejs=false; }
  try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));  } catch (Exception _e) { }
    if (!_ejs) {Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");}
    new CoupledOscillatorModes(_args);
  }


} // End of CoupledOscillatorModes class
