/*
 * Simulates a mass m on a spring k and compares one of four integrators with the exact solution.
 * The simulation calls step(), which runs every evolution method, but each returns at once unless
 * numericalMethod names it, so only the chosen scheme moves the shared fields x, vx and t.
 * update() then runs _constraints1, which rebuilds the analytic position, the energy and the error
 * that the plots show. GUI handlers change numericalMethod, errorType or the initial values, then
 * call initialize_ODE to restart from x0 and v0.
 */
package Phy200.Week04.FirstOrderODE_pkg;

import java.awt.Frame;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.RK4;

public class FirstOrderODE extends AbstractModel {
	
  	/**
  	 * Assigned twice: inside the FirstOrderODESimulation constructor, and again by this class's
  	 * constructor from that call's result.
  	 */
  	public FirstOrderODESimulation _simulation = null;

	/**
	 * Filled in by the simulation constructor; initialize_ODE and clearErrorTrail read trails from
	 * it, so they need it set.
	 */
	public FirstOrderODEView _view = null;

	public FirstOrderODE _model = this;

	/*
	 * Returns the number of steps per display page
	 */

	public int _getStepsPerDisplay() {
		// One model step per displayed frame; FirstOrderODESimulation passes this value to
		// setStepsPerDisplay.
		return 1;
	}

	public static String _getEjsModel() {
		return "Phy200/Week04/FirstOrderODE.xml";
	}

	public static String _getModelDirectory() {
		return "Phy200/Week04/";
	}

	public static Set<String> _getEjsResources() {
		// A HashSet keeps each path once, so the html page added twice is stored a single time.
		Set<String> resources = new HashSet<String>();
		resources.add("Phy200/Week04/FirstOrderODE/SHOEuler.html");
		resources.add("Phy200/Week04/FirstOrderODE/euler_method_eqn.gif");
		resources.add("Phy200/Week04/FirstOrderODE/SHOEuler.gif");
		resources.add("Phy200/Week04/FirstOrderODE/SHOEuler.html");
		resources.add("Phy200/Week04/FirstOrderODE/SHO_eqn.gif");
		return resources;
	}

	public static void main(String[] args) {
		String lookAndFeel = null;
		boolean decorateWindows = true;
		// -_lookAndFeel takes the next argument as its value by advancing i past it.
		for (int i = 0; args != null && i < args.length; i++) {
			if (args[i].equals("-_lookAndFeel")) {
				lookAndFeel = args[++i]; // Look and feel of OSP
			}
			else if (args[i].equals("-_decorateWindows")) {
				decorateWindows = true;
			}
			else if (args[i].equals("-_doNotDecorateWindows")) {
				decorateWindows = false;
			}
		}
		// The look and feel is applied only when one was given; decorateWindows has no effect on
		// its own.
		if (lookAndFeel != null)
			org.opensourcephysics.display.OSPRuntime.setLookAndFeel(decorateWindows, lookAndFeel); // Look and feel of OSP
		org.opensourcephysics.tools.ResourceLoader.addSearchPath(_getModelDirectory());
		boolean isEJS = false;
		try {
			// When osp_ejs is set, the library path is set here and the later branch is skipped;
			// an exception leaves isEJS false, so the later branch sets it.
			if (System.getProperty("osp_ejs") != null) {
				org.colos.ejs.library.Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
				isEJS = true;
			}
		} catch (Exception exc) {
		}
		try {
			// A missing or non-numeric screen property throws, and the exception is ignored, so
			// the default screen stays.
			org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch (Exception exc) {
		} // Screen to be used by default
		if (!isEJS)
			org.colos.ejs.library.Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
		new FirstOrderODE(args);
	}

	public FirstOrderODE() {
		this(null, null, null, null, null, false);
	}

	public FirstOrderODE(String[] args) {
		this(null, null, null, null, args, true);
	}

	public FirstOrderODE(String _simName, Frame _frame, java.net.URL _codeBase, 
			LauncherApplet _applet, String[] args, boolean _autoplayFirst) {
		_model.__theArguments = args;
		_model.__theApplet = _applet;
		// If the default number format's decimal separator is not '.', the FORMAT locale becomes
		// US, so numbers are shown with a point.
		NumberFormat format = NumberFormat.getInstance();
		if (format instanceof DecimalFormat) {
			DecimalFormat decFormat = ((DecimalFormat) format);
			DecimalFormatSymbols symbols = decFormat.getDecimalFormatSymbols();
			if (symbols.getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
		}
		// The simulation constructor sets _model._simulation and _model._view and runs reset(), so
		// the view exists before the cast below.
		_simulation = new FirstOrderODESimulation(_model, _simName, _frame, _codeBase, _autoplayFirst);
		_view = (FirstOrderODEView) _simulation.getView();
		_simulation.processArguments(args);
	}

	public View getView() {
		return _view;
	}

	public Simulation getSimulation() {
		return _simulation;
	}

	public void _resetSolvers() {
      _ODEi_evolution4.resetSolver();
		_external.resetIC();
	}

	public String _externalInitCommand(String command) {
		StringBuffer toBeDisplayed = new StringBuffer();
		return toBeDisplayed.toString();
	}

	public synchronized void _externalSetValues(boolean forced, ExternalApp externalApp) {
	}

	public synchronized void _externalGetValues(boolean recalculate, ExternalApp externalApp) {
	}

	// ---------------------------------------
	// Variables
	// --------------------------------------

	public double k = 1.0;
	public double m = 1.0;
	public double x0 = 1.0;
	public double v0 = 0.0;
	/**
	 * x, vx and t are the state that the selected integrator advances; x0 and v0 stay as the
	 * restart values.
	 */
	public double x = x0;
	public double vx = v0;
	public double t = 0.0;
	public double dt = 0.1;
	public String errorType = "energy";
	public double xAnalytic = x0;
	/**
	 * With the defaults, energy = 0.5*(1*0*0 + 1*1*1) = 0.5, so energy0 = 0.5 and error starts at
	 * 0.
	 */
	public double energy = 0.5*(m*v0*v0+k*x0*x0);
	public double energy0 = energy;
	public double error = energy-energy0;
	public boolean relativeError = false;
	public String numericalMethod = "euler";
	/**
	 * Raised by initialize_ODE on each restart and set back to 0 by clearErrorTrail.
	 */
	public int errorTrailColor = 0;
	public int scaleType = 0;

	private _ODE_evolution4 _ODEi_evolution4;

	static {
		org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());
	}

	
	// ---------------------------------------
	// Evolutions
	// --------------------------------------

	public void _evolution1() {// Evolution definition
		// Explicit Euler: position uses the old vx, velocity uses the old acceleration. Defaults:
		// ax = -1, x = 1 + 0*0.1 = 1, vx = -0.1, t = 0.1.
		if (!numericalMethod.equals("euler")) return;
		double ax = -k*x/m;
		x = x + vx*dt;
		vx = vx + ax*dt;
		t = t + dt; 

	}

	public void _evolution2() {// Evolution definition
		// Euler-Cromer: velocity is updated first and the new vx moves x. Defaults: vx = -0.1,
		// then x = 1 - 0.01 = 0.99.
		if (!numericalMethod.equals("cromer")) return;
		double ax = -k*x/m;
		vx = vx + ax*dt;
		x = x + vx*dt;
		t = t + dt;

	}

	public void _evolution3() {// Evolution definition
		// Velocity Verlet: x uses the old acceleration, vx the mean of old and new. Defaults: x =
		// 1 - 0.005 = 0.995, new_ax = -0.995, vx = 0.5*(-1.995)*0.1 = -0.09975.
		if (!numericalMethod.equals("verlet")) return;
		double ax = -k*x/m;
		x = x + vx*dt + 0.5*ax*dt*dt;
		double new_ax = -k*x/m;
		vx = vx + 0.5*(ax + new_ax)*dt;
		t = t + dt;

	}

	// ---------------------------------------
	// Differential Equations
	// --------------------------------------

	// Define ODE system as private classes

	private class _ODE_evolution4 implements ODE {
		/**
		 * RK4 solver over a three-element state in the fixed order x, vx, t, which resetSolver,
		 * step and getRate all share.
		 */
		private RK4 __solver = null;
		private double __state[] = null;

		_ODE_evolution4() {
			initArrays(); 
			resetSolver();
		}

		private void initArrays() {
			__state = new double[3];
		}

		/**
		 * Loads the current x, vx and t, then builds a new RK4 with step size dt.
		 */
		void resetSolver() {
			int ODEindex = 0;
			__state[ODEindex++] = x;
			__state[ODEindex++] = vx;
			__state[ODEindex++] = t;
			__solver = new RK4(this);
			__solver.initialize(dt); 
		}

		void step() {
			// dt can be edited while paused, so the step size is synced before each step.
			if (dt!=__solver.getStepSize()) __solver.setStepSize(dt);
			int ODEindex=0;
			// The fields are copied in on every step, because restarts and the other integrators
			// change x, vx and t outside the solver.
			__state[ODEindex++] = x;
			__state[ODEindex++] = vx;
			__state[ODEindex++] = t;
			__solver.step();
			ODEindex = 0;
			x = __state[ODEindex++];
			vx = __state[ODEindex++];
			t = __state[ODEindex++];
		}

		public double[] getState() {
			return __state;
		}

		/**
		 * Rates for x' = vx, vx' = -k*x/m and t' = 1. They are written only when numericalMethod
		 * is "ode"; otherwise _rate_ keeps what it held.
		 */
		public void getRate(double[] _state_, double[] _rate_) {
			int ODEindex = 0;
			double _x_ = _state_[ODEindex++];
			double _vx_ = _state_[ODEindex++];
			double _t_ = _state_[ODEindex++];
			if (!numericalMethod.equals("ode")) return;
			ODEindex = 0;
			_rate_[ODEindex++] = _vx_;
			_rate_[ODEindex++] = -k*_x_/m;
			_rate_[ODEindex++] = 1;

		}
	};

	public void _constraints1() {// Constraint definition
		// Exact solution with w0 = sqrt(k/m); with the defaults, w0 = 1 and xAnalytic = cos(t).
		double w0 = Math.sqrt(k/m);
		xAnalytic = x0*Math.cos(w0*t) + v0*Math.sin(w0*t)/w0;
		energy = 0.5*(m*vx*vx+k*x*x);
		if (errorType.equals("energy")) {
			error = energy-energy0;
			// The relative error divides by energy0, so x0 = v0 = 0 gives 0/0 = NaN.
			if (relativeError) error /= energy0;
		} else {
			error = x-xAnalytic;
			if (relativeError) error /= xAnalytic;
		}
		// The absolute value is taken after any division, so the plot shows only the size of the
		// error.
		error = Math.abs(error);
	}

public void initialize_ODE(){
  // Pauses first, so the loop cannot advance the state while it is being reset.
  _pause();
  t = 0.0;
  xAnalytic = x = x0;
  vx = v0;
  // energy0 is rebuilt from x0 and v0, which the input fields may have changed.
  energy = energy0 = 0.5*(m*v0*v0+k*x0*x0);
  _view.xTrail.clear();                              // x Trail canvas
  _view.xAnalyticTrail.clear();                      // xAnalytical Trail canvas
  // The error trail gets a new segment rather than being cleared, so earlier runs stay visible for
  // comparison.
  _view.errorTrail.newSegment();                     // error Trail canvas
  errorTrailColor++;
}

public void clearErrorTrail(){
  _view.errorTrail.clear();                          // clear Error Trail canvas
  errorTrailColor = 0;
}

	public double _method_for_plottingPanel_maximumX() {
		// The x axis spans 100 steps, for example 10 when dt = 0.1.
		return 100*dt;
	}

	public void _method_for_eulerRadioButton_actionon() {
		// Each handler makes its change between disableLoop and enableLoop calls on the
		// simulation.
		_simulation.disableLoop();
numericalMethod = "euler";
initialize_ODE();
		_simulation.enableLoop();
	}

	public void _method_for_cromerRadioButton_actionon() {
		_simulation.disableLoop();
numericalMethod = "cromer";
initialize_ODE();
		_simulation.enableLoop();
	}

	public void _method_for_verlet_RadioButton_actionon() {
		_simulation.disableLoop();
numericalMethod = "verlet";
initialize_ODE();
		_simulation.enableLoop();
	}

	public void _method_for_rk4RadioButton_actionon() {
		_simulation.disableLoop();
numericalMethod = "ode";
initialize_ODE();
		_simulation.enableLoop();
	}

	public void _method_for_startButton_actionOn() {
		_simulation.disableLoop();
_play();
		_simulation.enableLoop();
	}

	public void _method_for_startButton_actionOff() {
		_simulation.disableLoop();
_pause();
		_simulation.enableLoop();
	}

	public void _method_for_stepButton_action() {
		_simulation.disableLoop();
_step();
		_simulation.enableLoop();
	}

	public void _method_for_resetTime_action() {
		_simulation.disableLoop();
_view.errorTrail.initialize();
initialize_ODE();
// Cancels the increment made by initialize_ODE, so errorTrailColor is unchanged after a time
// reset.
errorTrailColor--;
		_simulation.enableLoop();
	}

	public void _method_for_resetButton_action() {
		_simulation.disableLoop();
_reset();
		_simulation.enableLoop();
	}

	public void _method_for_x0Field_action() {
		_simulation.disableLoop();
initialize_ODE();
clearErrorTrail();
		_simulation.enableLoop();
	}

	public void _method_for_v0Field_action() {
		_simulation.disableLoop();
initialize_ODE();
clearErrorTrail();
		_simulation.enableLoop();
	}

	public boolean _method_for_dtField_editable() {
		// dt can be edited only while paused.
		return _isPaused();
	}

	public void _method_for_dtField_action() {
		_simulation.disableLoop();
initialize_ODE();
		_simulation.enableLoop();
	}

	public boolean _method_for_logCheckBox_variable() {
		// The box shows as checked only when scaleType is 1.
		return scaleType==1;
	}

	public void _method_for_logCheckBox_actionon() {
		_simulation.disableLoop();
scaleType = 1;
		_simulation.enableLoop();
	}

	public void _method_for_logCheckBox_actionoff() {
		_simulation.disableLoop();
scaleType = 0;
		_simulation.enableLoop();
	}

	public void _method_for_relativeCheckBox_action() {
		_simulation.disableLoop();
initialize_ODE();
clearErrorTrail();
		_simulation.enableLoop();
	}

	public void _method_for_clearButton_action() {
		_simulation.disableLoop();
clearErrorTrail();
		_simulation.enableLoop();
	}

	public void _method_for_positionRadioButton_actionon() {
		_simulation.disableLoop();
errorType = "position";
initialize_ODE();
clearErrorTrail();
		_simulation.enableLoop();
	}

	public void _method_for_energyRadioButton_actionon() {
		_simulation.disableLoop();
errorType = "energy";
initialize_ODE();
clearErrorTrail();
		_simulation.enableLoop();
	}

	/**
	 * Restores every variable to its declared default.
	 */
	synchronized public void reset() {
		k = 1.0;
		m = 1.0;
		x0 = 1.0;
		v0 = 0.0;
		x = x0;
		vx = v0;
		t = 0.0;
		dt = 0.1;
		errorType = "energy";
		xAnalytic = x0;
		energy = 0.5 * (m * v0 * v0 + k * x0 * x0);
		energy0 = energy;
		error = energy - energy0;
		relativeError = false;
		numericalMethod = "euler";
		errorTrailColor = 0;
		scaleType = 0;
		// Created last because its constructor copies the x, vx, t and dt just set above.
		_ODEi_evolution4 = new _ODE_evolution4();
	}

	synchronized public void initialize() {
		_resetSolvers();
	}

	/**
	 * Every evolution runs in turn, and each one not selected returns without changing state.
	 */
	synchronized public void step() {
		_evolution1();
      _evolution2();
      _evolution3();
    _ODEi_evolution4.step();
	}

	/**
	 * Called after steps so the analytic value, energy and error match the new state.
	 */
	synchronized public void update() {
		_constraints1();
	}

	public void _freeMemory() {
      // Drops the solver reference; reset() builds a new one.
      _ODEi_evolution4= null;
  	System.gc();
	}

}
