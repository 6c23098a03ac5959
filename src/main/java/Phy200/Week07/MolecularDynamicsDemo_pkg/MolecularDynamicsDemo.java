/*
 * Simulates N discs in a square box [0, boxWidth]^2 in reduced units (sigma = epsilon = mass = 1).
 * Pairs closer than forceCutoff interact through the Lennard-Jones potential
 * U(r) = 4(r^-12 - r^-6) - pEatCutoff, shifted by its value at the cutoff so that it goes to zero
 * there. The walls are soft: a disc whose edge (radius mSize/2) crosses a wall is pushed back by
 * wallStiffness times the overlap. A uniform gravity pulls every disc down. The velocity Verlet
 * scheme advances positions, velocities and the accelerations in ax and ay by dt.
 * Each force evaluation leaves the pair potential energy in tempPE and feeds the wall force per
 * unit length of wall into pressure, a running average over about one time unit. update() colours
 * each disc by its speed from speedColorList. The scenario box lists scenarioNames (joined in
 * options); choosing one loads its scenarioData, "N,temperature,gravity", and restarts. The speed
 * slider sets the Verlet steps per frame to 5 * animationSpeed (at least one).
 */
package Phy200.Week07.MolecularDynamicsDemo_pkg;

import java.awt.Color;
import java.util.HashSet;
import java.util.Set;

public class MolecularDynamicsDemo extends org.colos.ejs.library.AbstractModel {
	public MolecularDynamicsDemoSimulation _simulation = null; // Simulation in which the Model is running
	public MolecularDynamicsDemoView _view = null; // View that this model uses
	public MolecularDynamicsDemo _model = this; // A reference to this class

	/**
	 * Verlet steps per redrawn frame, 10 for the default animationSpeed of 2. With 20 frames per
	 * second and dt = 0.01 that is two time units per second of display.
	 */
	public int _getStepsPerDisplay() {
		return Math.max(1, (int) Math.round(5 * animationSpeed));
	} // Sets the frequency of display

	public static String _getEjsModel() {
		return "Phy200/Week07/MolecularDynamicsDemo.xml";
	} // Model definition

	public static String _getModelDirectory() {
		return "Phy200/Week07/";
	} // Model base directory

	public static Set<String> _getEjsResources() {
		Set<String> res = new HashSet<String>();
		res.add("Phy200/Week07/MolecularDynamicsDemo/MolecularDynamicsDemo.html");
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
		new MolecularDynamicsDemo(args);
	} // end of main

	public MolecularDynamicsDemo() {
		this(null, null, null, null, null, false);
	}

	public MolecularDynamicsDemo(String[] args) {
		this(null, null, null, null, args, true);
	}

	public MolecularDynamicsDemo(String name, java.awt.Frame frame, java.net.URL _codebase, org.colos.ejs.library.LauncherApplet _applet, String[] args, boolean _autoplayFirst) {
		__theArguments = args; // Arguments

		__theApplet = _applet;// Applet (it is null if invoked from the main method)

		java.text.NumberFormat formatter = java.text.NumberFormat.getInstance();
		if (formatter instanceof java.text.DecimalFormat) {
			java.text.DecimalFormat decimalFormatter = (java.text.DecimalFormat) formatter;
			java.text.DecimalFormatSymbols symbols = decimalFormatter.getDecimalFormatSymbols();
			if (symbols.getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
		}

		_simulation = new MolecularDynamicsDemoSimulation(this, name, frame, _codebase, _autoplayFirst); // Creates the simulation for this model
		_view = (MolecularDynamicsDemoView) _simulation.getView(); // The view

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
	public int N = 25; // Number of discs; set by the chosen scenario.
	public double[] x;
	public double[] y;
	public double[] vx;
	public double[] vy;
	public double[] ax;
	public double[] ay;
	public double t = 0.0;
	public double dt = 0.01; // Time step.
	public double animationSpeed = 2.0; // The speed slider's value, 0..10.
	public double mSize = 1.0; // Drawn diameter of a disc (sigma).
	public double boxWidth = 10.0;
	public double tempPE = 0.0; // Pair potential energy at the last force evaluation.
	public double forceCutoff = 3.0;
	public double forceCutoff2 = 9.0; // forceCutoff squared.
	public double pEatCutoff = 4 * (Math.pow(forceCutoff, -12) - Math.pow(forceCutoff, -6)); // U at forceCutoff, about -0.0055.
	public double gravity = 0.0;
	public double wallStiffness = 50.0;
	public Object[] mColor; // Colour of each disc, taken from speedColorList.
	/**
	 * One colour per speed band of width 0.5, slowest first; the last one also takes every faster
	 * disc.
	 */
	public Object[] speedColorList;
	public Object pressure = Double.valueOf(0.0); // A Double: wall force per unit length.
	public String options; // scenarioNames joined with ";", for the scenario box.
	public String selection; // The chosen scenario name.
	public String[] scenarioNames;
	public String[] scenarioData; // "N,temperature,gravity" for each scenario.

// ----------------------------------------------------------
// Methods and classes for each initialization
// ----------------------------------------------------------

	/**
	 * Loads the scenario named by selection (the first one when the name is not in the list) and
	 * restarts: N discs on a square lattice filling the box, each moving in a random direction
	 * with speed sqrt(2T), so the mean kinetic energy per disc is the scenario's temperature T
	 * (a little less once the centre-of-mass velocity is removed). The accelerations the first
	 * Verlet step needs are computed last.
	 */
	public void _initialization1() {
		int k = 0;
		for (int i = 0; i < scenarioNames.length; i++) {
			if (scenarioNames[i].equals(selection)) k = i;
		}
		selection = scenarioNames[k];
		String[] data = scenarioData[k].split(",");
		N = Integer.parseInt(data[0].trim());
		double temperature = Double.parseDouble(data[1].trim());
		gravity = Double.parseDouble(data[2].trim());
		if (x.length != N) allocateArrays();
		int side = (int) Math.ceil(Math.sqrt(N) - 1e-9);
		double spacing = boxWidth / side;
		double speed = Math.sqrt(2 * temperature);
		double cmx = 0, cmy = 0;
		for (int i = 0; i < N; i++) {
			x[i] = (i % side + 0.5) * spacing;
			y[i] = (i / side + 0.5) * spacing;
			double angle = 2 * Math.PI * Math.random();
			vx[i] = speed * Math.cos(angle);
			vy[i] = speed * Math.sin(angle);
			cmx += vx[i];
			cmy += vy[i];
		}
		for (int i = 0; i < N; i++) {
			vx[i] -= cmx / N;
			vy[i] -= cmy / N;
		}
		t = 0;
		pressure = Double.valueOf(0.0);
		computeAcceleration();
		_constraints1();
		_setStepsPerDisplay(_getStepsPerDisplay());
	}

	/**
	 * Allocates the per-disc arrays for N discs.
	 */
	public void allocateArrays() {
		x = new double[N];
		y = new double[N];
		vx = new double[N];
		vy = new double[N];
		ax = new double[N];
		ay = new double[N];
		mColor = new Object[N];
		for (int i = 0; i < N; i++) {
			mColor[i] = speedColorList[0];
		}
	}

// ----------------------------------------------------------
// Methods relevant to the evolution
// ----------------------------------------------------------

	/**
	 * One velocity Verlet step.
	 */
	public void _evolution1() {
		double dt2half = 0.5 * dt * dt;
		for (int i = 0; i < N; i++) {
			x[i] += vx[i] * dt + ax[i] * dt2half;
			y[i] += vy[i] * dt + ay[i] * dt2half;
			vx[i] += 0.5 * ax[i] * dt;
			vy[i] += 0.5 * ay[i] * dt;
		}
		computeAcceleration();
		for (int i = 0; i < N; i++) {
			vx[i] += 0.5 * ax[i] * dt;
			vy[i] += 0.5 * ay[i] * dt;
		}
		t += dt;
	}

	/**
	 * Sums gravity, the wall springs and the pair forces into ax and ay (unit mass). For a pair at
	 * distance r < forceCutoff the force along the separation is 24(2r^-13 - r^-7), and
	 * U(r) - pEatCutoff is added to tempPE. The wall forces, divided by the box perimeter, update
	 * the running average in pressure with weight 0.01 per step.
	 */
	public void computeAcceleration() {
		double radius = 0.5 * mSize;
		double wallForce = 0;
		for (int i = 0; i < N; i++) {
			ax[i] = 0;
			ay[i] = -gravity;
			if (x[i] < radius) {
				ax[i] += wallStiffness * (radius - x[i]);
				wallForce += wallStiffness * (radius - x[i]);
			} else if (x[i] > boxWidth - radius) {
				ax[i] -= wallStiffness * (x[i] - boxWidth + radius);
				wallForce += wallStiffness * (x[i] - boxWidth + radius);
			}
			if (y[i] < radius) {
				ay[i] += wallStiffness * (radius - y[i]);
				wallForce += wallStiffness * (radius - y[i]);
			} else if (y[i] > boxWidth - radius) {
				ay[i] -= wallStiffness * (y[i] - boxWidth + radius);
				wallForce += wallStiffness * (y[i] - boxWidth + radius);
			}
		}
		tempPE = 0;
		for (int i = 0; i < N - 1; i++) {
			for (int j = i + 1; j < N; j++) {
				double dx = x[i] - x[j];
				double dy = y[i] - y[j];
				double r2 = dx * dx + dy * dy;
				if (r2 < forceCutoff2) {
					double oneOverR2 = 1.0 / r2;
					double oneOverR6 = oneOverR2 * oneOverR2 * oneOverR2;
					double fOverR = 48.0 * oneOverR2 * oneOverR6 * (oneOverR6 - 0.5);
					ax[i] += fOverR * dx;
					ay[i] += fOverR * dy;
					ax[j] -= fOverR * dx;
					ay[j] -= fOverR * dy;
					tempPE += 4.0 * oneOverR6 * (oneOverR6 - 1.0) - pEatCutoff;
				}
			}
		}
		double p = ((Double) pressure).doubleValue();
		pressure = Double.valueOf(p + 0.01 * (wallForce / (4 * boxWidth) - p));
	}

	/**
	 * Colours each disc by its speed: band (int)(speed/0.5) of speedColorList, so a disc slower
	 * than 0.5 is blue and one faster than 2.5 is red.
	 */
	public void _constraints1() {
		for (int i = 0; i < N; i++) {
			double speed = Math.sqrt(vx[i] * vx[i] + vy[i] * vy[i]);
			int band = (int) (speed / 0.5);
			mColor[i] = speedColorList[Math.min(band, speedColorList.length - 1)];
		}
	}

	/**
	 * Kinetic energy per disc, which is the temperature in two dimensions (k_B = 1).
	 */
	public double temperature() {
		double ke = 0;
		for (int i = 0; i < N; i++) {
			ke += 0.5 * (vx[i] * vx[i] + vy[i] * vy[i]);
		}
		return ke / N;
	}

	public String _method_for_plottingPanel_BRmessage() {
		return "t = " + _format(t, "0.00") + "  T = " + _format(temperature(), "0.000") + "  P = "
				+ _format(((Double) pressure).doubleValue(), "0.000");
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

	/** The scenario list cannot be typed into. */
	public boolean _method_for_comboBox_editable() {
		return false;
	}

	/** Loads the scenario just chosen and restarts with it. */
	public void _method_for_comboBox_action() {
		_simulation.disableLoop();
		_initialization1();
		_simulation.enableLoop();
	}

	public void _method_for_speedSlider_dragaction() {
		_simulation.disableLoop();
		_setStepsPerDisplay(_getStepsPerDisplay());
		_simulation.enableLoop();
	}

	public void _method_for_speedSlider_action() {
		_simulation.disableLoop();
		_setStepsPerDisplay(_getStepsPerDisplay());
		_simulation.enableLoop();
	}

// ----------------------------------------------------------
// Main engine-calls of the model
// ----------------------------------------------------------

	/**
	 * Sets the defaults and selects the first scenario; the arrays get its size, so the view can
	 * read them before initialize loads the scenario.
	 */
	public synchronized void reset() {
		t = 0.0;
		dt = 0.01;
		animationSpeed = 2.0;
		mSize = 1.0;
		boxWidth = 10.0;
		tempPE = 0.0;
		forceCutoff = 3.0;
		forceCutoff2 = forceCutoff * forceCutoff;
		pEatCutoff = 4 * (Math.pow(forceCutoff, -12) - Math.pow(forceCutoff, -6));
		gravity = 0.0;
		wallStiffness = 50.0;
		speedColorList = new Object[] { Color.BLUE, Color.CYAN, Color.GREEN, Color.YELLOW, Color.ORANGE, Color.RED };
		pressure = Double.valueOf(0.0);
		scenarioNames = new String[] { "Gas", "Liquid", "Solid", "Gravity" };
		scenarioData = new String[] { "25,2.0,0.0", "64,0.5,0.0", "81,0.05,0.0", "49,0.2,0.5" };
		options = String.join(";", scenarioNames);
		selection = scenarioNames[0];
		N = 25;
		allocateArrays();
	}

	/**
	 * Must follow reset: it writes into the arrays reset allocated (reallocating them when the
	 * scenario has another N).
	 */
	public synchronized void initialize() {
		_initialization1();
		_resetSolvers();
	}

	public synchronized void step() {
		_evolution1();
	}

	public synchronized void update() {
		_constraints1();
	}

	/**
	 * Drops the arrays, so reset must run again before step or update can be used.
	 */
	public void _freeMemory() {
		x = null;
		y = null;
		vx = null;
		vy = null;
		ax = null;
		ay = null;
		mColor = null;
		System.gc(); // Tell the garbage collector it is time for cleanup
	}

} // end of class MolecularDynamicsDemo
