/*
 * Moves one radial coordinate r (unit mass) in the Lennard-Jones well
 * U(r) = epsilon[(rmin/r)^12 - 2(rmin/r)^6], whose minimum is -epsilon at r = rmin. The velocity
 * Verlet scheme advances r, its velocity v and the time t by dt under the force -dU/dr, which
 * keeps energy = v^2/2 + U(r) nearly constant. update() puts the marker at (r, U(r)) and the
 * energy cursor at the energy. initialize() draws the U(r) curve into the view's energyTrail as
 * n points over [xmin, xmax] and clears the r(t) graph. Dragging the marker sets r from its x
 * position and starts the particle from rest there; typed values of r and v take effect at once.
 */
package Phy200.Week07.LennardJonesPotential_pkg;

import java.util.HashSet;
import java.util.Set;

public class LennardJonesPotential extends org.colos.ejs.library.AbstractModel {
	public LennardJonesPotentialSimulation _simulation = null; // Simulation in which the Model is running
	public LennardJonesPotentialView _view = null; // View that this model uses
	public LennardJonesPotential _model = this; // A reference to this class

	/**
	 * Four steps per redrawn frame: with 20 frames per second and dt = 0.005 the particle advances
	 * 0.4 time units per second of display.
	 */
	public int _getStepsPerDisplay() {
		return 4;
	} // Sets the frequency of display

	public static String _getEjsModel() {
		return "Phy200/Week07/LennardJonesPotential.xml";
	} // Model definition

	public static String _getModelDirectory() {
		return "Phy200/Week07/";
	} // Model base directory

	public static Set<String> _getEjsResources() {
		Set<String> res = new HashSet<String>();
		res.add("Phy200/Week07/LennardJonesPotential/LennardJonesPotential.html");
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
		new LennardJonesPotential(args);
	} // end of main

	public LennardJonesPotential() {
		this(null, null, null, null, null, false);
	}

	public LennardJonesPotential(String[] args) {
		this(null, null, null, null, args, true);
	}

	public LennardJonesPotential(String name, java.awt.Frame frame, java.net.URL _codebase, org.colos.ejs.library.LauncherApplet _applet, String[] args, boolean _autoplayFirst) {
		__theArguments = args; // Arguments

		__theApplet = _applet;// Applet (it is null if invoked from the main method)

		java.text.NumberFormat formatter = java.text.NumberFormat.getInstance();
		if (formatter instanceof java.text.DecimalFormat) {
			java.text.DecimalFormat decimalFormatter = (java.text.DecimalFormat) formatter;
			java.text.DecimalFormatSymbols symbols = decimalFormatter.getDecimalFormatSymbols();
			if (symbols.getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
		}

		_simulation = new LennardJonesPotentialSimulation(this, name, frame, _codebase, _autoplayFirst); // Creates the simulation for this model
		_view = (LennardJonesPotentialView) _simulation.getView(); // The view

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
	/**
	 * Starts at 1, the value the view's r field also shows after a view reset. With rmin = 1.1 the
	 * particle starts at rest where U = -0.405 and swings between r = 1 and r = 1.41.
	 */
	public double r = 1;
	public double v = 0;
	public double t = 0;
	public double dt = 0.005; // Time step: the energy then stays within about 6e-4.
	public double rmin = 1.1; // Position of the minimum of U.
	public double epsilon = 1; // Depth of the well; the view's U axis spans -1..2.
	public double energy = 0; // v^2/2 + U(r).
	public boolean showPositionGraph = false;
	public int n = 200; // Points of the drawn U(r) curve.
	public double xmin = 0.8;
	public double xmax = 2.5;
	public double xCircle = 1; // Marker position: (r, U(r)).
	public double yCircle = 0;

// ----------------------------------------------------------
// Methods and classes for each initialization
// ----------------------------------------------------------

	/**
	 * Restarts the clock, draws U(r) into energyTrail and clears the r(t) graph. It uses _view, so
	 * it must run after the view exists (initialize, not reset).
	 */
	public void _initialization1() {
		t = 0;
		_view.energyTrail.clear();
		for (int i = 0; i < n; i++) {
			double rr = xmin + i * (xmax - xmin) / (n - 1);
			_view.energyTrail.addPoint(rr, U(rr));
		}
		_view.positionTrail.clear();
		_constraints1();
	}

// ----------------------------------------------------------
// Methods relevant to the evolution
// ----------------------------------------------------------

	/**
	 * U(r) = epsilon[(rmin/r)^12 - 2(rmin/r)^6]. It is -epsilon at rmin, 0 at rmin/2^(1/6) and
	 * rises steeply below that.
	 */
	public double U(double r) {
		double s6 = Math.pow(rmin / r, 6);
		return epsilon * (s6 * s6 - 2 * s6);
	}

	/**
	 * The force -dU/dr = (12 epsilon/r)[(rmin/r)^12 - (rmin/r)^6]: positive (outwards) below rmin,
	 * negative above it.
	 */
	public double force(double r) {
		double s6 = Math.pow(rmin / r, 6);
		return 12 * epsilon / r * (s6 * s6 - s6);
	}

	/**
	 * One velocity Verlet step of r'' = -dU/dr.
	 */
	public void _evolution1() {
		double a = force(r);
		r += v * dt + 0.5 * a * dt * dt;
		v += 0.5 * (a + force(r)) * dt;
		t += dt;
	}

	/**
	 * Puts the marker on the curve at r and recomputes the energy, so the energy cursor always
	 * shows v^2/2 + U(r).
	 */
	public void _constraints1() {
		xCircle = r;
		yCircle = U(r);
		energy = 0.5 * v * v + yCircle;
	}

	public String _method_for_plottingPanel_TRmessage() {
		return "t = " + _format(t, "0.00") + "  E = " + _format(energy, "0.000");
	}

// ----------------------------------------------------------
// Methods run by the interaction
// ----------------------------------------------------------

	/**
	 * Grabbing the marker pauses the run, so the steps do not pull r away from the mouse.
	 */
	public void _method_for_positionMarker_pressAction() {
		_simulation.disableLoop();
		_pause();
		r = xCircle;
		v = 0;
		_constraints1();
		_simulation.enableLoop();
	}

	/**
	 * The marker follows the curve: r is taken from its x position and the particle is at rest.
	 */
	public void _method_for_positionMarker_dragAction() {
		_simulation.disableLoop();
		r = xCircle;
		v = 0;
		_constraints1();
		_simulation.enableLoop();
	}

	public void _method_for_runButton_actionOn() {
		_simulation.disableLoop();
		_play();
		_simulation.enableLoop();
	}

	public void _method_for_runButton_actionOff() {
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

	/** A typed r moves the marker and changes the energy. */
	public void _method_for_rField_action() {
		_simulation.disableLoop();
		_constraints1();
		_simulation.enableLoop();
	}

	/** A typed v changes the energy. */
	public void _method_for_vField_action() {
		_simulation.disableLoop();
		_constraints1();
		_simulation.enableLoop();
	}

// ----------------------------------------------------------
// Main engine-calls of the model
// ----------------------------------------------------------

	public synchronized void reset() {
		r = 1;
		v = 0;
		t = 0;
		dt = 0.005;
		rmin = 1.1;
		epsilon = 1;
		showPositionGraph = false;
		n = 200;
		xmin = 0.8;
		xmax = 2.5;
		xCircle = r;
		yCircle = U(r);
		energy = 0.5 * v * v + yCircle;
	}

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

	public void _freeMemory() {
		System.gc(); // Tell the garbage collector it is time for cleanup
	}

} // end of class LennardJonesPotential
