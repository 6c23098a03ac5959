/*
 * Simulates N atoms interacting through the Lennard-Jones potential U(r) = 4(r^-12 - r^-6) in a
 * cubic cell [0, cellSize)^3 with periodic boundaries, in reduced units (sigma = epsilon = mass =
 * 1). Each pair interacts through its nearest periodic image, and only when that image lies
 * closer than forceCutoff. The velocity Verlet scheme advances positions, velocities and the
 * accelerations held in ax, ay and az by dt, and t by dt. reset allocates the arrays, initialize
 * places the atoms on a cubic lattice with random unit velocities and computes their
 * accelerations, and step advances one dt. The Cool and Heat buttons scale every velocity by 0.8
 * and 1.25 (one undoes the other), and Reverse negates every velocity, which sends the atoms back
 * along their paths.
 */
package Phy200.Week07.LennardJones3DMolecularDynamics_pkg;

import java.util.HashSet;
import java.util.Set;

public class LennardJones3DMolecularDynamics extends org.colos.ejs.library.AbstractModel {
	public LennardJones3DMolecularDynamicsSimulation _simulation = null; // Simulation in which the Model is running
	public LennardJones3DMolecularDynamicsView _view = null; // View that this model uses
	public LennardJones3DMolecularDynamics _model = this; // A reference to this class

	/**
	 * Five Verlet steps per redrawn frame: with 20 frames per second and dt = 0.01 the atoms
	 * advance one time unit per second of display.
	 */
	public int _getStepsPerDisplay() {
		return 5;
	} // Sets the frequency of display

	public static String _getEjsModel() {
		return "Phy200/Week07/LennardJones3DMolecularDynamics.xml";
	} // Model definition

	public static String _getModelDirectory() {
		return "Phy200/Week07/";
	} // Model base directory

	public static Set<String> _getEjsResources() {
		Set<String> res = new HashSet<String>();
		res.add("Phy200/Week07/LennardJones3DMolecularDynamics/LennardJones3DMolecularDynamics.html");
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

		org.opensourcephysics.tools.ResourceLoader.addSearchPath("Phy200/Week07/");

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
		if (!underEjs) org.colos.ejs.library.Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
		new LennardJones3DMolecularDynamics(args);
	} // end of main

	public LennardJones3DMolecularDynamics() {
		this(null, null, null, null, null, false);
	}

	public LennardJones3DMolecularDynamics(String[] args) {
		this(null, null, null, null, args, true);
	}

	public LennardJones3DMolecularDynamics(String name, java.awt.Frame frame, java.net.URL _codebase, org.colos.ejs.library.LauncherApplet _applet, String[] args, boolean _autoplayFirst) {
		__theArguments = args; // Arguments

		__theApplet = _applet;// Applet (it is null if invoked from the main method)

		java.text.NumberFormat formatter = java.text.NumberFormat.getInstance();
		if (formatter instanceof java.text.DecimalFormat) {
			java.text.DecimalFormat decimalFormatter = (java.text.DecimalFormat) formatter;
			java.text.DecimalFormatSymbols symbols = decimalFormatter.getDecimalFormatSymbols();
			if (symbols.getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
		}

		_simulation = new LennardJones3DMolecularDynamicsSimulation(this, name, frame, _codebase, _autoplayFirst); // Creates the simulation for this model
		_view = (LennardJones3DMolecularDynamicsView) _simulation.getView(); // The view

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
	public int N = 64; // Number of atoms.
	public double[] x;
	public double[] y;
	public double[] z;
	public double[] vx;
	public double[] vy;
	public double[] vz;
	public double[] ax;
	public double[] ay;
	public double[] az;
	public double t = 0.0;
	public double dt = 0.01; // Time step.
	public double mSize = 0.5; // Drawn diameter of an atom: half of sigma, so the motion stays visible.
	/**
	 * Side of the periodic cell. It must be at least twice forceCutoff, so that no atom sees two
	 * images of the same neighbour.
	 */
	public double cellSize = 5.0;
	public double forceCutoff = 2.5;
	public double forceCutoff2 = 6.25; // forceCutoff squared.

// ----------------------------------------------------------
// Methods and classes for each initialization
// ----------------------------------------------------------

	/**
	 * Places the atoms at the centres of a cubic lattice of k^3 sites, k being the smallest
	 * integer with k^3 >= N (a 4x4x4 lattice of spacing 1.25 for the defaults), gives each a unit
	 * speed in a random direction, removes the centre-of-mass velocity and computes the starting
	 * accelerations that the first Verlet step needs.
	 */
	public void _initialization1() {
		int k = (int) Math.ceil(Math.cbrt(N) - 1e-9);
		double spacing = cellSize / k;
		double cmx = 0, cmy = 0, cmz = 0;
		for (int i = 0; i < N; i++) {
			x[i] = (i % k + 0.5) * spacing;
			y[i] = ((i / k) % k + 0.5) * spacing;
			z[i] = (i / (k * k) + 0.5) * spacing;
			double cosTheta = 2 * Math.random() - 1; // Random direction on the unit sphere
			double sinTheta = Math.sqrt(1 - cosTheta * cosTheta);
			double phi = 2 * Math.PI * Math.random();
			vx[i] = sinTheta * Math.cos(phi);
			vy[i] = sinTheta * Math.sin(phi);
			vz[i] = cosTheta;
			cmx += vx[i];
			cmy += vy[i];
			cmz += vz[i];
		}
		for (int i = 0; i < N; i++) { // No drift of the whole sample
			vx[i] -= cmx / N;
			vy[i] -= cmy / N;
			vz[i] -= cmz / N;
		}
		t = 0;
		computeAcceleration();
	}

// ----------------------------------------------------------
// Methods relevant to the evolution
// ----------------------------------------------------------

	/**
	 * One velocity Verlet step: positions move with the current velocities and accelerations and
	 * are folded back into the cell, velocities take half a kick with the old accelerations and
	 * half with the new ones.
	 */
	public void _evolution1() {
		double dt2half = 0.5 * dt * dt;
		for (int i = 0; i < N; i++) {
			x[i] = position(x[i] + vx[i] * dt + ax[i] * dt2half, cellSize);
			y[i] = position(y[i] + vy[i] * dt + ay[i] * dt2half, cellSize);
			z[i] = position(z[i] + vz[i] * dt + az[i] * dt2half, cellSize);
			vx[i] += 0.5 * ax[i] * dt;
			vy[i] += 0.5 * ay[i] * dt;
			vz[i] += 0.5 * az[i] * dt;
		}
		computeAcceleration();
		for (int i = 0; i < N; i++) {
			vx[i] += 0.5 * ax[i] * dt;
			vy[i] += 0.5 * ay[i] * dt;
			vz[i] += 0.5 * az[i] * dt;
		}
		t += dt;
	}

	/**
	 * Sums the pair forces into ax, ay and az (unit mass). For a pair at distance r the force
	 * along the separation is 24(2r^-13 - r^-7): repulsive below r = 2^(1/6), about 1.12, and
	 * attractive beyond it. Pairs whose nearest image is at forceCutoff or farther are skipped.
	 */
	public void computeAcceleration() {
		for (int i = 0; i < N; i++) {
			ax[i] = 0;
			ay[i] = 0;
			az[i] = 0;
		}
		for (int i = 0; i < N - 1; i++) {
			for (int j = i + 1; j < N; j++) {
				double dx = separation(x[i] - x[j], cellSize);
				double dy = separation(y[i] - y[j], cellSize);
				double dz = separation(z[i] - z[j], cellSize);
				double r2 = dx * dx + dy * dy + dz * dz;
				if (r2 < forceCutoff2) {
					double oneOverR2 = 1.0 / r2;
					double oneOverR6 = oneOverR2 * oneOverR2 * oneOverR2;
					double fOverR = 48.0 * oneOverR2 * oneOverR6 * (oneOverR6 - 0.5);
					ax[i] += fOverR * dx;
					ay[i] += fOverR * dy;
					az[i] += fOverR * dz;
					ax[j] -= fOverR * dx;
					ay[j] -= fOverR * dy;
					az[j] -= fOverR * dz;
				}
			}
		}
	}

	/**
	 * Folds a coordinate into [0, cellSize): with cellSize 5, -0.3 becomes 4.7 and 5.2 becomes
	 * 0.2.
	 */
	public double position(double xp, double cellSize) {
		return xp - cellSize * Math.floor(xp / cellSize);
	}

	/**
	 * Minimum-image distance along one axis, in the range [-cellSize/2, cellSize/2). With cellSize
	 * 5, 4 gives -1 and -3 gives 2.
	 */
	public double separation(double xij, double cellSize) {
		return xij - cellSize * (Math.floor(xij / cellSize + 0.5));
	}

	/**
	 * Multiplies every velocity by factor, which scales the kinetic energy by factor squared.
	 */
	public void scaleVelocities(double factor) {
		for (int i = 0; i < N; i++) {
			vx[i] *= factor;
			vy[i] *= factor;
			vz[i] *= factor;
		}
	}

// ----------------------------------------------------------
// Method run when buttons are pressed
// ----------------------------------------------------------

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

	public void _method_for_resetButton_action() {
		_simulation.disableLoop();
		_reset();
		_simulation.enableLoop();
	}

	/** Cool: removes 36% of the kinetic energy. */
	public void _method_for_freezeButton_action() {
		_simulation.disableLoop();
		scaleVelocities(0.8);
		_simulation.enableLoop();
	}

	/** Heat: undoes one Cool, adding 56.25% to the kinetic energy. */
	public void _method_for_heatButton_action() {
		_simulation.disableLoop();
		scaleVelocities(1.25);
		_simulation.enableLoop();
	}

	/**
	 * Velocity Verlet is time-reversible: after the velocities are negated, as many steps as were
	 * taken bring the atoms back to where they were, up to rounding.
	 */
	public void _method_for_reverseButton_action() {
		_simulation.disableLoop();
		scaleVelocities(-1.0);
		_simulation.enableLoop();
	}

// ----------------------------------------------------------
// Main engine-calls of the model
// ----------------------------------------------------------

	public synchronized void reset() {
		N = 64;
		x = new double[N];
		y = new double[N];
		z = new double[N];
		vx = new double[N];
		vy = new double[N];
		vz = new double[N];
		ax = new double[N];
		ay = new double[N];
		az = new double[N];
		t = 0.0;
		dt = 0.01;
		mSize = 0.5;
		cellSize = 5.0;
		forceCutoff = 2.5;
		forceCutoff2 = forceCutoff * forceCutoff;
	}

	/**
	 * Must follow reset: it writes into the arrays reset allocated.
	 */
	public synchronized void initialize() {
		_initialization1();
		_resetSolvers();
	}

	public synchronized void step() {
		_evolution1();
	}

	public synchronized void update() {
	}

	/**
	 * Drops the arrays, so reset must run again before step can be used.
	 */
	public void _freeMemory() {
		x = null;
		y = null;
		z = null;
		vx = null;
		vy = null;
		vz = null;
		ax = null;
		ay = null;
		az = null;
		System.gc(); // Tell the garbage collector it is time for cleanup
	}

} // end of class LennardJones3DMolecularDynamics
