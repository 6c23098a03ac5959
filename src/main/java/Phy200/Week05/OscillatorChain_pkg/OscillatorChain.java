/*
 * Models a chain of n coupled masses whose displacements y follow a discrete wave equation,
 * integrated by an adaptive multistep ODE solver. reset() allocates every array for n = 33 nodes
 * and builds the integrator. initialize() samples the view's function into y at evenly spaced x
 * and restarts the solver. step() advances y, v and t together, and update() refreshes the spring
 * extents the view draws. The public fields are shared state that the inner integrator, the view
 * bindings and the button handlers all read and write, so reset() must run before any other call.
 */
package Phy200.Week05.OscillatorChain_pkg;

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

/**
 * OscillatorChain is a model for the Coupled Oscillator Chain simulation.
 *
 */
public class OscillatorChain extends AbstractModel {
	static {
		// Installs the full data tool once, when the class loads, before any instance is created.
		ToolForData.setTool(new ToolForDataFull());
	}

	// ---------------------------------------------------------
	// Instance fields
	// ---------------------------------------------------------

	public OscillatorChainSimulation _simulation = null;
	public OscillatorChainView _view = null;
	public OscillatorChain _model = this;

	public int _getStepsPerDisplay() {
		return 1;
	}

	public static String _getEjsModel() {
		return "Phy200/Week05/OscillatorChain.xml";
	}

	/**
	 * Returns the directory part of the model path with its trailing slash, so
	 * "Phy200/Week05/OscillatorChain.xml" gives "Phy200/Week05/"; a path with no slash, or with
	 * its last slash at index 0, gives the empty string.
	 */
	public static String _getModelDirectory() {
		String path = _getEjsModel();
		int offset = path.lastIndexOf('/');
		if (offset <= 0)
			return "";
		else
			return path.substring(0, offset + 1);
	}

	/**
	 * Gets the names of the EJS resources to be copied to the working
	 * directories
	 */
	public static Set<String> _getEjsResources() {
		// A set is used, so each path that is listed twice below is kept only once.
		Set<String> resources = new HashSet<String>();
		resources.add("Phy200/Week05/OscillatorChain/OscillatorChainPhysics.html");
		resources.add("Phy200/Week05/OscillatorChain/OscillatorChain.html");
		resources.add("Phy200/Week05/OscillatorChain/OscillatorChain.jpg");
		resources.add("Phy200/Week05/OscillatorChain/OscillatorChainPhysics.html");
		resources.add("Phy200/Week05/OscillatorChain/osc_chain_force.gif");
		resources.add("Phy200/Week05/OscillatorChain/osc_chain_frequency.gif");
		resources.add("Phy200/Week05/OscillatorChain/osc_chain_mode.gif");
		resources.add("Phy200/Week05/OscillatorChain/OscillatorChain.html");
		return resources;
	}

	/**
	 * Main method to launch the simulation
	 */
	public static void main(String[] args) {
		// Scans the arguments for a look-and-feel name and the window decoration flags; decoration
		// defaults to on, and a later flag overrides an earlier one.
		String lookAndFeel = null;
		boolean decorateWindows = true;
		if (args != null) {
			for (int i = 0; i < args.length; i++) {
				if (args[i].equals("-_lookAndFeel")) {
					// The name is the argument after the flag, and ++i moves past it so it is not
					// read as a flag.
					lookAndFeel = args[++i];
				} else if (args[i].equals("-_decorateWindows")) {
					decorateWindows = true;
				} else if (args[i].equals("-_doNotDecorateWindows")) {
					decorateWindows = false;
				}
			}
		}
		if (lookAndFeel != null)
			OSPRuntime.setLookAndFeel(decorateWindows, lookAndFeel);
		ResourceLoader.addSearchPath(_getModelDirectory());
		boolean _under_EJS = false;
		// A set osp_ejs property marks a run from inside the authoring environment; any failure
		// while reading the property is ignored and leaves the flag false.
		try {
			String _under_EJS_string = System.getProperty("osp_ejs");
			if (_under_EJS_string != null) {
				Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
				_under_EJS = true;
			}
		} catch (Exception exc) {
		}
		// Takes the screen from the screen property; when the property is missing or not an
		// integer, the parse throws and the default screen is kept.
		try {
			String _ejs_screenProp = System.getProperty("screen");
			EjsControl.setDefaultScreen(Integer.parseInt(_ejs_screenProp));
		} catch (Exception exc) {
		}
		// Outside the authoring environment the same library path is set here, so it is set either
		// way.
		if (!_under_EJS) {
			Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
		}
		new OscillatorChain(args);
	}

	/**
	 * Constructor Simulation
	 */
	public OscillatorChain() {
		// Passes no arguments and _autoplayFirst false, unlike the String[] constructor, which
		// passes true.
		this((String) null, (Frame) null, (URL) null, (LauncherApplet) null, (String[]) null, false);
	}

	/**
	 * Constructor with a String[] argument
	 */
	public OscillatorChain(String[] _args) {
		this((String) null, (Frame) null, (URL) null, (LauncherApplet) null, _args, true);
	}

	/**
	 * Full constructor used by all constructors and by applets
	 */
	public OscillatorChain(String _name, Frame _frame, URL _url, LauncherApplet _applet, String[] _args,
			boolean _autoplayFirst) {
		__theArguments = _args;
		__theApplet = _applet;
		NumberFormat nf = NumberFormat.getInstance();
		if (nf instanceof DecimalFormat) {
			DecimalFormatSymbols s = ((DecimalFormat) nf).getDecimalFormatSymbols();
			if (s.getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
		}
		// The simulation constructor creates the view and resets the model, so _view can only be
		// read after this line; the arguments are processed last, once the view exists.
		_simulation = new OscillatorChainSimulation(this, _name, _frame, _url, _autoplayFirst);
		_view = (OscillatorChainView) _simulation.getView();
		_simulation.processArguments(_args);
	}

	// ---------------------------------------------------------
	// Getters and setters for public hidden variables
	// ---------------------------------------------------------

	/**
	 * Returns the view
	 */
	public View getView() {
		return _view;
	}

	/**
	 * Gets the EjsSimulation
	 */
	public Simulation getSimulation() {
		return _simulation;
	}

	// ---------------------------------------------------------
	// Methods for the external application interface
	// _externalGetValues and _externalSetValues are defined as synchronized
	// ---------------------------------------------------------

	/**
	 * Resets the ODE solvers and the initial conditions of the external
	 * application
	 */
	public void _resetSolvers() {
		// Reloads the solver from the current y, v and t and drops its history, so that changes
		// made outside step() become the new starting point.
		_ODEi_evolution1.resetSolver();
		_external.resetIC();
	}

	/**
	 * Returns the initialization call for the ExternalInstance
	 */
	public String _externalInitCommand(String command) {
		// No external application is used, so the command is always empty.
		StringBuffer buffer = new StringBuffer();
		return buffer.toString();
	}

	public synchronized void _externalSetValues(boolean skipArrays, ExternalApp anObject) {
	}

	public synchronized void _externalGetValues(boolean skipArrays, ExternalApp anObject) {
	}

	// ---------------------------------------------------------
	// Variable fields and arrays
	// ---------------------------------------------------------
	/**
	 * Evolution equations
	 */
	private class _ODE_evolution1 implements ODE {
		private ODEMultistepSolver __solver = null;
		private double[] __state = null;
		/**
		 * _y and _v are scratch arrays that getRate unpacks the solver's trial states into, kept
		 * apart from the model arrays so intermediate evaluations never overwrite y and v.
		 */
		private double[] _y; // Displacement
		private double[] _v; // Velocity

		_ODE_evolution1() {
			initArrays();
			resetSolver();
		}

		private void initArrays() {
			// The state holds all of y, then all of v, then t in the last slot; with n = 33 that
			// is 33 + 33 + 1 = 67 entries.
			__state = new double[1 + y.length + v.length];
			_y = new double[y.length];
			_v = new double[v.length];
		}

		/**
		 * Detects a change in n by comparing lengths, since reset() replaces y and v with new
		 * arrays.
		 */
		private boolean arraysChanged() {
			if (y.length != _y.length)
				return true;
			if (v.length != _v.length)
				return true;
			return false;
		}

		/**
		 * Copies the model's y, v and t into the packed state and builds a fresh solver with dt as
		 * its initial step.
		 */
		void resetSolver() {
			if (arraysChanged())
				initArrays();
			int deltaIndex = 0;
			System.arraycopy(y, 0, __state, deltaIndex, y.length);
			deltaIndex += y.length;
			System.arraycopy(v, 0, __state, deltaIndex, v.length);
			deltaIndex += v.length;
			int __stateIndex = deltaIndex;
			__state[__stateIndex++] = t;
			__solver = new ODEMultistepSolver(this);
			__solver.initialize(dt);
		}

		void step() {
			if (arraysChanged())
				resetSolver();
			// The tolerance and step size are reapplied before every step, so an edited dt takes
			// effect on the next step without a reset.
			if (0.001 != __solver.getTolerance())
				__solver.setTolerance(0.001);
			if (dt != __solver.getStepSize())
				__solver.setStepSize(dt);
			// The model values are copied in first, so edits made between steps, such as dragging
			// a node, are seen by the solver.
			int deltaIndex = 0;
			System.arraycopy(y, 0, __state, deltaIndex, y.length);
			deltaIndex += y.length;
			System.arraycopy(v, 0, __state, deltaIndex, v.length);
			deltaIndex += v.length;
			int __stateIndex = deltaIndex;
			__state[__stateIndex++] = t;
			// Advances the packed state in place; its y, v and t are then unpacked back into the
			// model fields.
			__solver.step();
			deltaIndex = 0;
			System.arraycopy(__state, deltaIndex, y, 0, y.length);
			deltaIndex += y.length;
			System.arraycopy(__state, deltaIndex, v, 0, v.length);
			deltaIndex += v.length;
			t = __state[deltaIndex++];
		}

		public double[] getState() {
			return __state;
		}

		/**
		 * Fills the rates in the same layout as the state: the rate of y is v, the rate of v is
		 * acc(y), and the rate of t is 1, so t advances by exactly the solver's own step.
		 */
		public void getRate(double[] state, double[] rate) {
			int stateIndex = 0;
			System.arraycopy(state, stateIndex, _y, 0, _y.length);
			stateIndex += _y.length;
			System.arraycopy(state, stateIndex, _v, 0, _v.length);
			stateIndex += _v.length;
			double _t = state[stateIndex++];
			int rateIndex = 0;
			System.arraycopy(_v, 0, rate, rateIndex, _y.length); // dy/dt = v
			rateIndex += _y.length;
			// acc returns the shared array a, so its values are copied here before the next
			// evaluation overwrites them.
			System.arraycopy(acc(_y), 0, rate, rateIndex, _v.length); // dv/dt = a
			rateIndex += _v.length;
			rate[rateIndex++] = 1.0; // Time depends on itself
		}
	}

	/**
	 * Fills the chain from the function
	 */
	public void _initialization1() {
		setFunction();
	}

	/**
	 * double[] x The equilibrium position of each oscillator double[] y The
	 * displacement of each oscillator double[] v The velocity of each
	 * oscillator double[] a The acceleration of each oscillator double t Time
	 * double dt Time step double dx The constant distance between the
	 * equilibrium osc. positions double k The spring constant String
	 * functionString Java expression of the function to display double[]
	 * springDy An array of display variables for the springs
	 */
	 
	/// WEEK05 
	public int n = 33 ;
	public double[] x, y, v, a ; // position, displacement, velocity, acceleration
	public double t = 0;
	public double dt = 0.5;

	/**
	 * The n nodes are spaced evenly from 0 to 2π: 2π / 32 ≈ 0.196, which puts the last node at 2π.
	 */
	public double dx = 2* Math.PI / ( n-1)  ;
	public double k = 1.; // spring constant
	public String functionString = "exp(-4*(x-pi)^2)"; 
	public double[] springDy ; // The vertical extent of each spring


	private _ODE_evolution1 _ODEi_evolution1;
	
	/**
	 * Computes the vertical extent of each spring
	 */
	public void _constraints1() {
		// Spring i spans nodes i and i+1, giving n - 1 extents; for example, y[3] = 0.2 and y[4] =
		// 0.5 give springDy[3] = 0.3.
		for (int i = 0; i < n - 1; i++) {
			springDy[i] = y[i + 1] - y[i];
		}

	}

	/**
	 * Obtains the array of accelerations for every node when a state dy is
	 * given
	 */
	public double[] acc(double[] dy) {
		// Acceleration of each node
		int m  = n - 1;
		// Only interior nodes 1 to n - 2 get a new value, while a[0] and a[n - 1] keep the 0 set
		// by reset(), so the end nodes never accelerate. Each interior node gets k times the
		// discrete second difference: with k = 1 and neighbours 0, 1, 0, the middle node gets -2.
		for (int i = 1; i < m; i++) {
			a[i] = k * (dy[i-1] + dy[i+1]  - 2* dy[i] );
		}
		return a;
	}

	/**
	 * Evaluates the function f and fills the system
	 */
	public void setFunction() {
		// Samples the view's function at x = 0, dx, 2dx and so on, and starts every node at rest;
		// this needs _view to exist and does not touch the solver, which step() reloads from these
		// fields anyway.
		double xlocal = 0;
		for (int i = 0; i < n; i++) {
			x[i] = xlocal;
			y[i] = _view.function.evaluate(xlocal);
			v[i] = 0;
			xlocal += dx;
		}
		// Time restarts at 0 along with the new shape.
		t = 0;
	}

	/**
	 * Method for plottingPanel maximumX reference field
	 */
	public double _method_for_plottingPanel_maximumX() {
		// Returns 2π minus one node spacing.
		return 2 * Math.PI - dx;
	}

	/**
	 * Method for plottingPanel BRmessage reference field
	 */
	public String _method_for_plottingPanel_BRmessage() {
		// Shows t rounded to two decimals, so 3.14159 becomes time=3.14.
		return "time=" + _format(t, "0.00");
	}

	/**
	 * Method for springSet numberOfElements reference field
	 */
	public int _method_for_springSet_numberOfElements() {
		// There is one spring between each pair of adjacent nodes.
		return n-1;
	}

	/**
	 * Method for shapeSet pressAction method
	 */
	public void _method_for_shapeSet_pressAction() {
		// Each handler wraps its change between disableLoop and enableLoop, which holds off the
		// simulation loop while the model is being changed.
		_simulation.disableLoop();
		_pause();
		_simulation.enableLoop();
	}

	/**
	 * Method for shapeSet dragAction method
	 */
	public void _method_for_shapeSet_dragAction() {
		_simulation.disableLoop();
		// Puts every x back on its equilibrium grid point, undoing any horizontal move made by the
		// drag, while y keeps the dragged value.
		double xlocal = 0;
		for (int i = 0; i < n; i++) {
			x[i] = xlocal;
			xlocal += dx;
		}
		_simulation.enableLoop();
	}

	/**
	 * Method for rightWall x reference field
	 */
	public double _method_for_rightWall_x() {
		// The wall sits 0.1 beyond the last node, which is at 2π.
		return 0.1 + 2 * Math.PI;   // = L
	}

	/**
	 * Method for startStopButton actionOn method
	 */
	public void _method_for_startStopButton_actionOn() {
		_simulation.disableLoop();
		_play();
		_simulation.enableLoop();
	}

	/**
	 * Method for startStopButton actionOff method
	 */
	public void _method_for_startStopButton_actionOff() {
		_simulation.disableLoop();
		_pause();
		_simulation.enableLoop();
	}

	/**
	 * Method for stepButton action method
	 */
	public void _method_for_stepButton_action() {
		_simulation.disableLoop();
		_pause();
		// Pauses any running play before advancing exactly one step.
		_step();
		_simulation.enableLoop();
	}

	/**
	 * Method for resetButton action method
	 */
	public void _method_for_resetButton_action() {
		_simulation.disableLoop();
		// Restores all defaults, then initializes, which samples the function again and restarts
		// the solver.
		_reset();
		_initialize();
		_simulation.enableLoop();
	}

	/**
	 * Method for function action method
	 */
	public void _method_for_function_action() {
		_simulation.disableLoop();
		_pause();
		// Refills the chain from the function while paused, and t returns to 0.
		setFunction();
		_simulation.enableLoop();
	}

	/**
	 * Sets variable and array values, resets, but does NOT initialize, the simulation
	 */
	synchronized public void reset() {
		// n is set before allocating, so every array and dx match 33 nodes.
		n = 33;
		x = new double[n];
		for (int i = 0; i < n; i++) {
			x[i] = 0;
		}
		y = new double[n];
		for (int i = 0; i < n; i++) {
			y[i] = 0;
		}
		v = new double[n];
		for (int i = 0; i < n; i++) {
			v[i] = 0;
		}
		a = new double[n];
		for (int i = 0; i < n; i++) {
			a[i] = 0;
		}
		t = 0;
		dt = 0.5;
		// Recomputed after n so that the spacing matches the node count.
		dx = 2* Math.PI / ( n-1)  ;
		k = 1.; // spring constant
		functionString = "exp(-4*(x-pi)^2)";
		springDy = new double[n - 1];
		for (int i = 0; i < n - 1; i++) {
			springDy[i] = 0;
		}
		// The integrator is built last because its constructor reads y, v, t and dt, which must
		// already hold their new values.
		_ODEi_evolution1 = new _ODE_evolution1();
	}

	/**
	 * Initializes the simulation
	 */
	synchronized public void initialize() {
		// Filling y before resetting the solver makes the solver start from the new shape.
		_initialization1();
		_resetSolvers();
	}

	/**
	 * Run the simulation by one step
	 */
	synchronized public void step() {
		_ODEi_evolution1.step();
	}

	/**
	 * Calls the method for displaying the simulation
	 */
	synchronized public void update() {
		// Runs after steps so that the spring extents follow the latest displacements.
		_constraints1();
	}

	/**
	 * Frees the memory resources used by the simulation
	 */
	public void _freeMemory() {
		// Drops the arrays and the integrator; only reset() builds them again.
		x = null;
		y = null;
		v = null;
		a = null;
		springDy = null;
		_ODEi_evolution1 = null;
		System.gc();
	}

}
