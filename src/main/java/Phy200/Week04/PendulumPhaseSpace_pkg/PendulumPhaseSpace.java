/*
 * Runs a simple pendulum simulation with an angle-versus-time plot and a phase-space plot. The
 * `_ODE_evolution1` inner class integrates theta, omega and t with a multistep solver. Each step
 * copies the public fields into the solver state and copies the results back. The view's drag,
 * click and button callbacks change the same fields while the simulation loop is disabled. `reset`
 * restores the defaults and rebuilds the integrator. `update` recomputes the bob position and
 * wraps the angle.
 */
package Phy200.Week04.PendulumPhaseSpace_pkg;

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
import org.opensourcephysics.numerics.ODEMultistepSolver;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class PendulumPhaseSpace extends AbstractModel  {
  public PendulumPhaseSpaceSimulation _simulation = null;
  public PendulumPhaseSpaceView _view = null;
  public PendulumPhaseSpace _model = this;

  public int _getStepsPerDisplay() { return 5; }

  public static String _getEjsModel() { return "Phy200/Week04/PendulumPhaseSpace.xml"; }

  public static String _getModelDirectory() { return "Phy200/Week04/"; }

  /**
   * Returns the page and image paths the model needs; the two repeated `add` calls leave one entry
   * each, since a set keeps no duplicates.
   */
  public static Set<String> _getEjsResources() {
    Set<String> set = new HashSet<String>();
    set.add("Phy200/Week04/PendulumPhaseSpace/PendulumPhaseSpace.html");
    set.add("Phy200/Week04/PendulumPhaseSpace/PendulumPhaseSpace.gif");
    set.add("Phy200/Week04/PendulumPhaseSpace/PendulumPhaseSpace.html");
    set.add("Phy200/Week04/PendulumPhaseSpace/PendulumPhaseSpace_activ.html");
    set.add("Phy200/Week04/PendulumPhaseSpace/PendulumPhaseSpace_activ.html");

    return set;
  }


  public static void main(String[] args) {
		 String _lookAndFeel = null;
		 boolean _decorateWindows = true;
		 if (args != null) {
			  for (int i=0;i<args.length;i++) {
				   // The flag's value is the next argument, and `++i` skips it so the loop does
				   // not read it as a flag; a trailing `-_lookAndFeel` with no value throws.
				   if (args[i].equals("-_lookAndFeel")) _lookAndFeel = args[++i];
				   else if (args[i].equals("-_decorateWindows")) _decorateWindows=true;
				   else if (args[i].equals("-_doNotDecorateWindows")) _decorateWindows=false;
			  } 
		 }
		 if (_lookAndFeel != null) {
			  org.opensourcephysics.display.OSPRuntime.setLookAndFeel(_decorateWindows,_lookAndFeel);
		 }
		 ResourceLoader.addSearchPath("Phy200/Week04/");
	   boolean _inner = false;
	    // The integer `_inner` is true only when the `osp_ejs` system property exists; a
	    // property-read exception leaves it false.
	    try { _inner = (System.getProperty("osp_ejs")!=null); } 
	    catch(Exception e) { _inner=false; }
	    try { 
	      if (_inner) {
	        Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
	      } 
	    }
	    catch(Exception e) { _inner=false; }
	    try { 
	      // A missing or non-numeric `screen` property makes `parseInt` throw, which is ignored,
	      // so the default screen stays as it was.
	      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); 
	    }
	    catch(Exception e) {; }

	    if (!_inner) {
        Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
      }

		 new PendulumPhaseSpace(args);
  }

  public PendulumPhaseSpace() {
    this(null,null,null,null,null,false);
  }

  public PendulumPhaseSpace(String[] args) {
    this(null,null,null,null,args,true);
  }

  public PendulumPhaseSpace(String _Name, Frame _Frame, java.net.URL _Codebase, LauncherApplet _Applet, String[] args, boolean _autoplayFirst) {
    __theArguments = args;
    __theApplet = _Applet;
    NumberFormat decimalFormat = NumberFormat.getInstance();
    if (decimalFormat instanceof DecimalFormat) {
      DecimalFormatSymbols decimalSymbols = ((DecimalFormat)decimalFormat).getDecimalFormatSymbols();
      // In a locale such as one using a comma separator, the default FORMAT locale is switched to
      // US, so numbers are formatted and parsed with a dot.
      if (decimalSymbols.getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
    }

    // The simulation constructor builds the view and resets the model, so `_view` is only valid
    // after this line.
    _simulation = new PendulumPhaseSpaceSimulation(this,_Name,_Frame,_Codebase,_autoplayFirst);
    _view = (PendulumPhaseSpaceView) _simulation.getView();

    _simulation.processArguments(args);
  }

  public View getView() { return _view; }

  public Simulation getSimulation() { return _simulation; }

  public void _resetSolvers() {
    _ODEi_evolution1.resetSolver();
    // Resets the integrator to the current fields and the external application's initial
    // conditions.
    _external.resetIC();

  }

  public String _externalInitCommand(String msg_) {
    String _retStr_ = "";
    final StringBuffer sb = new StringBuffer(); 

    if (sb.length()>0) _retStr_ = sb.toString();
    return _retStr_;
  }

  public synchronized void _externalSetValues(boolean forceUpdate_,ExternalApp _external) {
  }; 

  public synchronized void _externalGetValues(boolean forceUpdate_,ExternalApp _external) {
  }; 


  // Definitions
  public double t=0;
  public double dt=0.02;
  public double theta=0.75;
  public double omega=0;
  public double g=9.8;
  public double L=1;
  public boolean showPostion=true;
  public boolean showPhaseSpace=true;
  /**
   * Bob position for the initial values: with L=1 and theta=0.75, x≈0.682 and y≈-0.732, below the
   * pivot.
   */
  public double xHotSpot=L*Math.sin(theta);
  public double yHotSpot=-L*Math.cos(theta);
  public int trailColor=0;
  private _ODE_evolution1 _ODEi_evolution1;

      // ODE class for the "evolution1" section
  private class _ODE_evolution1 implements ODE {
    private double[] __state = null; 
    private ODEMultistepSolver __solver = null;

    _ODE_evolution1() {
      initArrays();
      resetSolver();
    }

    private void initArrays() {
      __state = new double[3];
    }

    void resetSolver() {
      int index_ = 0;
      __state[index_++] = theta;
      __state[index_++] = omega;
      __state[index_++] = t;

      // A new solver is built on every reset, so its internal history starts from the state just
      // loaded.
      __solver = new ODEMultistepSolver(this);
      __solver.initialize(dt);
    }

    void step() {
      // Tolerance and step size are checked every step, so a changed `dt` takes effect on the next
      // step without a reset.
      if (0.001!=__solver.getTolerance()) __solver.setTolerance(0.001);
      if (dt!=__solver.getStepSize()) __solver.setStepSize(dt);

      int index_ = 0;
      // Fields are copied in before stepping, so changes made by dragging or clicking since the
      // last step are integrated from.
      __state[index_++] = theta;
      __state[index_++] = omega;
      __state[index_++] = t;

      __solver.step();

      index_ = 0;
      theta = __state[index_++];
      omega = __state[index_++];
      t = __state[index_++];
    }

    public double[] getState() { return __state; }

    public void getRate(double[] _state_, double[] _rate_) {
      int index_ = 0;
      double theta=_state_[index_++];
      double omega=_state_[index_++];
      double t=_state_[index_++];

      index_ = 0;
      _rate_[index_++] = omega;
      // Gives dθ/dt = ω, dω/dt = -(g/L)·sin θ and dt/dt = 1, so the solver advances time along
      // with the motion.
      _rate_[index_++] = -(g/L) * Math.sin(theta);
      _rate_[index_++] = 1;
    }

  }

  // Method: _constraints1 | Java
	public void _constraints1() {
// Uses the angle before wrapping, which gives the same point because sin and cos have period 2π.
xHotSpot = L * Math.sin(theta);
yHotSpot = -L * Math.cos(theta);

// Each check shifts by one 2π at most: for example, theta=3.2 becomes about -3.083. An angle
// beyond 3π would still lie outside [-π, π] after this call.
if (theta > Math.PI) {
    theta = theta - 2 * Math.PI;
}

if (theta < -Math.PI) {
    theta = theta + 2 * Math.PI;
}
  }

  // Method: dragPendulum | Java
	public void dragPendulum() {
// Measures the angle from the downward vertical: x≈0.682, y≈-0.732 gives atan2(0.682, 0.732)≈0.75.
theta = Math.atan2(xHotSpot,-yHotSpot);
// The dragged pendulum restarts at rest with time at zero, so the cleared plots start fresh.
omega = 0;
t = 0;
_view.clearData();
  }

  // Method: setNewConditions | Java
	public void setNewConditions() {
// Starting a new segment keeps the trail from joining the old orbit to the clicked point.
_view.phaseSpaceTrail.newSegment();
// The click position in phase space becomes the new angle (x) and angular velocity (y).
theta = _view.phaseSpacePlottingPanel.getMouseX();
omega = _view.phaseSpacePlottingPanel.getMouseY();
t = 0;
trailColor++;
_view.positionTrail.clear();
  }

  // Method: _method_for_PlottingPanel_minimumX | Java
	public double _method_for_PlottingPanel_minimumX() {
// The panel spans 1.2 times the arm length on each side, for example -1.2 to 1.2 when L=1.
return -L*1.2;
  }

  // Method: _method_for_PlottingPanel_maximumX | Java
	public double _method_for_PlottingPanel_maximumX() {
return L*1.2;
  }

  // Method: _method_for_PlottingPanel_minimumY | Java
	public double _method_for_PlottingPanel_minimumY() {
return -L*1.2;
  }

  // Method: _method_for_PlottingPanel_maximumY | Java
	public double _method_for_PlottingPanel_maximumY() {
return L*1.2;
  }

  // Method: _method_for_hotSpot_pressAction | Java
	public void _method_for_hotSpot_pressAction() {
// Each view action runs between `disableLoop` and `enableLoop`, so it changes the state while the
// simulation loop is disabled.
_simulation.disableLoop();
_pause();
_simulation.enableLoop();
  }

  // Method: _method_for_hotSpot_dragAction | Java
	public void _method_for_hotSpot_dragAction() {
_simulation.disableLoop();
dragPendulum();
_simulation.enableLoop();
  }

  // Method: _method_for_arm_sizeY | Java
	public double _method_for_arm_sizeY() {
return -L;
  }

  // Method: _method_for_bob_y | Java
	public double _method_for_bob_y() {
return -L;
  }

  // Method: _method_for_velocity_y | Java
	public double _method_for_velocity_y() {
return -L;
  }

  // Method: _method_for_velocity_sizeX | Java
	public double _method_for_velocity_sizeX() {
// Arrow length is the bob's tangential speed ωL, drawn from the bob at y=-L.
return omega * L;
  }

  // Method: _method_for_startStop_actionOn | Java
	public void _method_for_startStop_actionOn() {
_simulation.disableLoop();
_play();
_simulation.enableLoop();
  }

  // Method: _method_for_startStop_actionOff | Java
	public void _method_for_startStop_actionOff() {
_simulation.disableLoop();
_pause();
_simulation.enableLoop();
  }

  // Method: _method_for_step_action | Java
	public void _method_for_step_action() {
_simulation.disableLoop();
_step();
_simulation.enableLoop();
  }

  // Method: _method_for_reset_action | Java
	public void _method_for_reset_action() {
_simulation.disableLoop();
_reset();
_simulation.enableLoop();
  }

  // Method: _method_for_phaseSpacePlottingPanel_minimumX | Java
	public double _method_for_phaseSpacePlottingPanel_minimumX() {
// Phase-space x range matches the [-π, π] interval that `_constraints1` wraps theta into.
return -Math.PI;
  }

  // Method: _method_for_phaseSpacePlottingPanel_maximumX | Java
	public double _method_for_phaseSpacePlottingPanel_maximumX() {
return Math.PI;
  }

  // Method: _method_for_phaseSpacePlottingPanel_action | Java
	public void _method_for_phaseSpacePlottingPanel_action() {
_simulation.disableLoop();
setNewConditions();
_simulation.enableLoop();
  }

  /**
   * Restores every field to its declared default; the integrator is created last because its
   * constructor copies theta, omega and t.
   */
  public synchronized void reset() {
    t=0;
    dt=0.02;
    theta=0.75;
    omega=0;
    g=9.8;
    L=1;
    showPostion=true;
    showPhaseSpace=true;
    xHotSpot=L*Math.sin(theta);
    yHotSpot=-L*Math.cos(theta);
    trailColor=0;
    _ODEi_evolution1 = new _ODE_evolution1();

  }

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
   * Drops the integrator reference, so a later `step` or `_resetSolvers` needs `reset` to run
   * first.
   */
  public void _freeMemory() {

    _ODEi_evolution1=null;
    System.gc();
  }

  static {
    ToolForData.setTool(new ToolForDataFull());
  }
}
