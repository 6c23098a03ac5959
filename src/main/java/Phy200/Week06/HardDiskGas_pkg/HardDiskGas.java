/*
 * Simulates n equal hard disks moving in a square cell with periodic boundaries. Between
 * collisions each disk moves in a straight line at constant velocity, advanced by an Euler solver
 * with a collision event. When two disks that are closing touch, their velocities are reflected
 * along the line of centres in the centre-of-mass frame. reset allocates the arrays and the solver
 * wrapper, initialize places the disks and rebuilds the solver state, step advances x, y and t,
 * and update wraps positions back into the cell and refreshes the speeds shown in the histogram.
 */
package Phy200.Week06.HardDiskGas_pkg;

import java.util.HashSet;
import java.util.Set;

public class HardDiskGas extends org.colos.ejs.library.AbstractModel {
	public HardDiskGasSimulation _simulation = null; // Simulation in which the Model is running
	public HardDiskGasView _view = null; // View that this model uses
	public HardDiskGas _model = this; // A reference to this class

	public int _getStepsPerDisplay() {
		return 1;
	} // Sets the frequency of display

	public static String _getEjsModel() {
		return "Phy200/Week06/HardDiskGas.xml";
	} // Model definition

	public static String _getModelDirectory() {
		return "Phy200/Week06/";
	} // Model base directory

	public static Set<String> _getEjsResources() {
		Set<String> res = new HashSet<String>();
		res.add("Phy200/Week06/HardDiskGas/disk_speeds.jpg");
		res.add("Phy200/Week06/HardDiskGas/HardDiskGas.html");
		res.add("Phy200/Week06/HardDiskGas/HardDiskGas.html");
		return res;
	} // Model resources

	// ----------------------------------
	// The main method
	// ----------------------------------

	public static void main(String[] args) {
		String lookAndFeel = null;
		boolean fullWindowDecoration = true;
		if (args != null) {
			for (int i = 0; i < args.length; i++) {
				// The look-and-feel flag takes the next argument as its value, so the loop index
				// skips past it.
				if (args[i].equals("-_lookAndFeel")) lookAndFeel = args[++i];
				else if (args[i].equals("-_decorateWindows")) fullWindowDecoration = true;
				else if (args[i].equals("-_doNotDecorateWindows")) fullWindowDecoration = false;
			}
		}
		if (lookAndFeel != null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(fullWindowDecoration, lookAndFeel);

		org.opensourcephysics.tools.ResourceLoader.addSearchPath("Phy200/Week06/");

		boolean underEjs = false;
		try {
			if (System.getProperty("osp_ejs") != null) {
				org.colos.ejs.library.Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
				underEjs = true;
			}
		} catch (Exception e) {
			underEjs = false;
		}
		try {
			org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch (Exception exc) {
		}
		// Only reached when the osp_ejs property was absent or its check threw, so the library
		// path is set exactly once.
		if (!underEjs) org.colos.ejs.library.Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
		new HardDiskGas(args);
	} // end of main

	public HardDiskGas() {
		this(null, null, null, null, null, false);
	}

	public HardDiskGas(String[] args) {
		this(null, null, null, null, args, true);
	}

	public HardDiskGas(String name, java.awt.Frame frame, java.net.URL _codebase, org.colos.ejs.library.LauncherApplet _applet, String[] args, boolean _autoplayFirst) {
		__theArguments = args; // Arguments

		__theApplet = _applet;// Applet (it is null if invoked from the main method)

		java.text.NumberFormat formatter = java.text.NumberFormat.getInstance();
		if (formatter instanceof java.text.DecimalFormat) {
			java.text.DecimalFormat decimalFormatter = (java.text.DecimalFormat) formatter;
			java.text.DecimalFormatSymbols symbols = decimalFormatter.getDecimalFormatSymbols();
			if (symbols.getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
		}

		_simulation = new HardDiskGasSimulation(this, name, frame, _codebase, _autoplayFirst); // Creates the simulation for this model
		_view = (HardDiskGasView) _simulation.getView(); 									  // The view

		_simulation.processArguments(args);
	}

	// ----------------------------------------------------------
	// Back references to the simulation and the view
	// ----------------------------------------------------------

	public org.colos.ejs.library.View getView() {
		return _view;
	}

	public org.colos.ejs.library.Simulation getSimulation() {
		return _simulation;
	}

	// ----------------------------------------------------------
	// Solvers methods
	// ----------------------------------------------------------  
 
	public void _resetSolvers() {
		_ODEi_evolution1.resetSolver();
		_external.resetIC();
	}

	public String _externalInitCommand(String adaptorName) {
		return new StringBuffer().toString();
	}

	public synchronized void _externalSetValues(boolean pullback, org.colos.ejs.library.external.ExternalApp app) {
	}

	public synchronized void _externalGetValues(boolean pullback, org.colos.ejs.library.external.ExternalApp app) {
	}

// ----------------------------------------------------------
// Variables
// ----------------------------------------------------------
	public int n = 30;
	public double[] x;
	public double[] y;
	public double[] vx;
	public double[] vy;
	public double t = 0.0;
	public double dt = 5.000000000000000e-002; // Time step.
	public double TOLERANCE = 1.000000000000000e-004;
	public boolean showHistogram = true;
	public boolean accumulateData = false;
	public double diameter = 1.000000000000000e-001; // Particle diameter.
	public double cellSize = 1.000000000000000e+000; // Cell size.
	public int collision1 = 0;
	public int collision2 = 0;
	/**
	 * Per-disk speed magnitudes, refreshed in _constraints1 after each step for the speed
	 * histogram.
	 */
	public double[] speed;

	static {
		org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());
	}

// ----------------------------------------------------------
// Methods and classes for each initialization
// ----------------------------------------------------------

	public void _initialization1() {
		double ypos = diameter; // Start at upper left
		double xpos = diameter;

		for (int i = 0; i < n; i++) {
			x[i] = xpos;
			y[i] = ypos;

			double angle = 2 * Math.PI * Math.random(); // Random angle
			vx[i] = Math.sin(angle);
			vy[i] = Math.cos(angle); // Move in random direction with norm(v)=1

			xpos = xpos + 1.5 * diameter; // Next column
			if (xpos + diameter > cellSize) {
				xpos = diameter; // Next row, upper left
				ypos = ypos + 1.5 * diameter;
			}
		}
	}

// ----------------------------------------------------------
// ODE class for each evolution
// ----------------------------------------------------------
	private _ODE_evolution1 _ODEi_evolution1;

	/**
	 * Wraps the disk positions as an ODE whose state is [x0..x(n-1), y0..y(n-1), t], length 2n+1.
	 * Velocities are not in the state: they stay constant during integration and change only in
	 * the collision event.
	 */
	private class _ODE_evolution1 implements org.opensourcephysics.numerics.ODE {
		private org.opensourcephysics.numerics.ODEBisectionEventSolver __solver = null;
		private double[] __state = null;
		private double[] _x;
		private double[] _y;

		_ODE_evolution1() {
			initArrays();
			resetSolver();
		}

		private void initArrays() {
			__state = new double[1 + x.length + y.length];
			_x = new double[x.length];
			_y = new double[y.length];
		}

		private boolean arraysChanged() {
			if (x.length != _x.length) return true;
			if (y.length != _y.length) return true;
			return false;
		}

		/**
		 * Builds a new solver each time, seeded from the current fields, so that after initialize
		 * moves the disks the solver does not keep stale positions.
		 */
		void resetSolver() {
			if (arraysChanged()) initArrays();
			int ind = 0;
			System.arraycopy(x, 0, __state, ind, x.length);
			ind += x.length;
			System.arraycopy(y, 0, __state, ind, y.length);
			ind += y.length;
			__state[ind++] = t;
			__solver = new org.opensourcephysics.numerics.ODEBisectionEventSolver(this, org.opensourcephysics.numerics.Euler.class);
			__solver.addEvent(new ODE_evolution1_Event1());
			__solver.initialize(dt);
		}

		/**
		 * Copies the fields into the state before the solver step and back afterwards, so edits to
		 * x, y or t made outside the solver, such as the wrapping in update, take effect. A change
		 * in array length rebuilds the solver first.
		 */
		void step() {
			if (arraysChanged()) resetSolver();
			if (dt != __solver.getStepSize()) __solver.setStepSize(dt);
			int ind = 0;
			System.arraycopy(x, 0, __state, ind, x.length);
			ind += x.length;
			System.arraycopy(y, 0, __state, ind, y.length);
			ind += y.length;
			__state[ind++] = t;
			__solver.step();
			int ind2 = 0;
			System.arraycopy(__state, ind2, x, 0, x.length);
			ind2 += x.length;
			System.arraycopy(__state, ind2, y, 0, y.length);
			ind2 += y.length;
			t = __state[ind2++];
		}

		public double[] getState() {
			return __state;
		}

		/**
		 * The rates are dx/dt = vx, dy/dt = vy and dt/dt = 1, giving uniform straight-line motion.
		 */
		public void getRate(double[] _state, double[] _rate) {
			int ind = 0;
			System.arraycopy(_state, ind, _x, 0, _x.length);
			ind += _x.length;
			System.arraycopy(_state, ind, _y, 0, _y.length);
			ind += _y.length;
			double _t = _state[ind++];
			int ind2 = 0;
			int _n = _x.length;
			for (int i = 0; i < _n; i++) {
				_rate[ind2++] = vx[i];
			}
			_n = _y.length;
			for (int i = 0; i < _n; i++) {
				_rate[ind2++] = vy[i];
			}
			_rate[ind2++] = 1;
		}

		private class ODE_evolution1_Event1 implements org.opensourcephysics.numerics.StateEvent {
			public String toString() {
				return "collision";
			}

			public double getTolerance() {
				return TOLERANCE;
			}

			/**
			 * Returns the smallest squared centre distance minus squared diameter over all pairs
			 * that are moving toward each other. It goes negative when such a pair overlaps, which
			 * lets the bisection solver find the contact time to within TOLERANCE. If no pair is
			 * approaching, it returns +infinity. As a side effect it records that pair in
			 * collision1 and collision2, which the action then uses.
			 */
			public double evaluate(double[] _state) {
				int ind = 0;
				System.arraycopy(_state, ind, _x, 0, _x.length);
				ind += _x.length;
				System.arraycopy(_state, ind, _y, 0, _y.length);
				ind += _y.length;
				double _t = _state[ind++];

				double minimum = Double.POSITIVE_INFINITY;
				double gij;
				for (int i = 0; i < n; i++) {
					for (int j = i + 1; j < n; j++) {
						// Must use function separation to account for periodic boundary
						double xij = separation(_x[j] - _x[i], cellSize); // rel position
						double yij = separation(_y[j] - _y[i], cellSize);
						double d2 = xij * xij + yij * yij - diameter * diameter;
						gij = d2; // squared distance between centers minus squared diameter
						// The approach test runs only for a candidate smaller than the current
						// minimum, so separating pairs can never be chosen, even if they overlap.
						if (gij < minimum) {
							double s = xij * (vx[j] - vx[i]) + yij * (vy[j] - vy[i]); // rel velocity
							if (s < 0.0) { // moving toward one another, not apart
								minimum = gij;
								collision1 = i;
								collision2 = j;
							}
						}
					}
				}
				return minimum;
			};

			/**
			 * Loads the solver's state at the event time into the fields, changes velocities only,
			 * then writes the fields back. It returns userDefinedAction's result, which is always
			 * false.
			 */
			public boolean action() {
				int ind = 0;
				System.arraycopy(__state, ind, x, 0, x.length);
				ind += x.length;
				System.arraycopy(__state, ind, y, 0, y.length);
				ind += y.length;
				t = __state[ind++];
				boolean retval = userDefinedAction();
				int ind2 = 0;
				System.arraycopy(x, 0, __state, ind2, x.length);
				ind2 += x.length;
				System.arraycopy(y, 0, __state, ind2, y.length);
				ind2 += y.length;
				__state[ind2++] = t;
				return retval;
			}

			/**
			 * This is an elastic collision of equal masses. Working in the centre-of-mass frame,
			 * it flips each velocity's component along the unit vector between the centres.
			 * Example: v1 = (1,0), v2 = (-1,0) and centres along x give avg = (0,0) and s = 1 for
			 * disk 1 and -1 for disk 2, so the disks swap to (-1,0) and (1,0).
			 */
			private boolean userDefinedAction() {
				double xij, yij;

				double avgVx = (vx[collision2] + vx[collision1]) / 2.0; // Velocity of the center of mass
				double avgVy = (vy[collision2] + vy[collision1]) / 2.0;

				// Work in the center of mass frame; the relative position uses
				// separation() to account for the periodic boundaries.
				xij = separation(x[collision2] - x[collision1], cellSize);
				yij = separation(y[collision2] - y[collision1], cellSize);
				double g = Math.sqrt(xij * xij + yij * yij); // distance between centers
				double gx = xij / g;
				double gy = yij / g; // Unit vec normal to surface
				vx[collision1] -= avgVx;
				vy[collision1] -= avgVy; // Put onto Center of Mass frame
				vx[collision2] -= avgVx;
				vy[collision2] -= avgVy;
				// reflect velocity in center of mass frame
				double s = gx * vx[collision1] + gy * vy[collision1]; // Component of v1 parallel to g
				vx[collision1] -= 2.0 * s * gx;
				vy[collision1] -= 2.0 * s * gy;

				s = gx * vx[collision2] + gy * vy[collision2]; // Component of v2 parallel to g
				vx[collision2] -= 2.0 * s * gx;
				vy[collision2] -= 2.0 * s * gy;

				vx[collision1] += avgVx;
				vy[collision1] += avgVy; // Back to starting frame
				vx[collision2] += avgVx;
				vy[collision2] += avgVy;
				return false;
			}
		}
	}

// ----------------------------------------------------------
// Methods relevant to the constraints
// ----------------------------------------------------------

	public void _constraints1() {
		periodicBoundary();

		for (int i = 0; i < n; i++) {
			speed[i] = Math.sqrt(vx[i] * vx[i] + vy[i] * vy[i]);
		}
	}

	/**
	 * The solver lets positions drift outside [0, cellSize); this folds each one back, for example
	 * -0.3 becomes 0.7 and 1.2 becomes 0.2.
	 */
	public void periodicBoundary() {
		for (int i = 0; i < n; i++) {
			x[i] = position(x[i], cellSize);
			y[i] = position(y[i], cellSize);
		}
	}

	public double position(double xp, double cellSize) {
		double r;
		if (xp < 0.) r = (xp % cellSize) + cellSize;
		else r = xp % cellSize;
		return r;
	}

	/**
	 * Minimum-image distance along one axis, in the range [-cellSize/2, cellSize/2). With cellSize
	 * 1, 0.8 gives floor(1.3) = 1, so the result is -0.2; -0.6 gives floor(-0.1) = -1, so the
	 * result is 0.4.
	 */
	public double separation(double xij, double cellSize) {
		return xij - cellSize * (Math.floor(xij / cellSize + 0.5));
	}

// ----------------------------------------------------------
// Method run when buttons are pressed
// ----------------------------------------------------------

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
		_pause();
		_step();
		_simulation.enableLoop();
	}

	public void _method_for_resetButton_action() {
		_simulation.disableLoop();
		_reset();
		_simulation.enableLoop();
	}

	public void _method_for_accumulateBox_actionon() {
		_simulation.disableLoop();
		accumulateData = true;
		_simulation.enableLoop();
	}

	public void _method_for_accumulateBox_actionoff() {
		_simulation.disableLoop();
		accumulateData = false;
		_simulation.enableLoop();
	}

	public boolean _method_for_speedHistogram_clearAtInput() {
		return !accumulateData;
	}

// ----------------------------------------------------------
// Main engine-calls of the model
// ----------------------------------------------------------

	public synchronized void reset() {
		n = 30;
		x = new double[n];
		for (int i = 0; i < n; i++) {
			x[i] = 0.;
		}
		y = new double[n];
		for (int i = 0; i < n; i++) {
			y[i] = 0.;
		}
		vx = new double[n];
		for (int i = 0; i < n; i++) {
			vx[i] = 0.;
		}
		vy = new double[n];
		for (int i = 0; i < n; i++) {
			vy[i] = 0.;
		}
		t = 0.;
		dt = 5.000000000000000e-002;
		TOLERANCE = 1.000000000000000e-004;
		showHistogram = true;
		accumulateData = false;
		diameter = 1.000000000000000e-001;
		cellSize = 1.000000000000000e+000;
		collision1 = 0;
		collision2 = 0;
		speed = new double[n];
		for (int i = 0; i < n; i++) {
			speed[i] = 0.;
		}
		_ODEi_evolution1 = new _ODE_evolution1();
	}

	/**
	 * Must follow reset: it writes into the arrays reset allocated, then rebuilds the solver from
	 * the new positions.
	 */
	public synchronized void initialize() {
		_initialization1();
		_resetSolvers();
	}

	public synchronized void step() {
		_ODEi_evolution1.step();
	}

	public synchronized void update() {
		_constraints1();
	}

	/**
	 * Drops the arrays and the solver, so reset must run again before step or update can be used.
	 */
	public void _freeMemory() {
		x = null;
		y = null;
		vx = null;
		vy = null;
		speed = null;
		_ODEi_evolution1 = null;
		System.gc(); // Tell the garbage collector it is time for cleanup
	}

} // end of class HardDiskGas
