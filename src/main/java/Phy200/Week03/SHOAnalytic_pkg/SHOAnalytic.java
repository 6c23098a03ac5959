/*
 * Models a spring and mass with the closed-form harmonic oscillator solution, and holds the
 * callbacks the EJS runtime calls. Each tick, step() only advances t by dt. update() then
 * recomputes x and vx from x0, v0 and w, so no integration error builds up over time. The
 * view-binding methods derive the drawing geometry from drawingSize and x, and the UI handlers
 * change state between disableLoop() and enableLoop(). The constructor builds
 * SHOAnalyticSimulation, which creates the view, links it back into _simulation and _view, and
 * resets the model.
 */
package Phy200.Week03.SHOAnalytic_pkg;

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
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

/**
 * SHOAnalytic simulates a harmonic oscillator using analytic
 * equations for x(t) and v(t).
 */
public class SHOAnalytic extends AbstractModel {
	/**
	 * SHOAnalyticSimulation's constructor sets this field before it returns, so it already points
	 * to the simulation while the view is being built.
	 */
	public SHOAnalyticSimulation _simulation = null;
	public SHOAnalyticView _view = null;
	public SHOAnalytic _model = this;

	// ------------------------------
	// Information from EJS
	// ------------------------------

	public int _getStepsPerDisplay() {
		// The simulation reads this through setStepsPerDisplay, so the display redraws after every
		// single evolution step.
		return 1;
	}

	public static String _getEjsModel() {
		return "Phy200/Week03/SHOAnalytic.xml";
	}

	public static String _getModelDirectory() {
		return "Phy200/Week03/";
	}

	public static Set<String> _getEjsResources() {
		Set<String> resources = new HashSet<String>();

		resources.add("Phy200/Week03/SHOAnalytic/SHOAnalytic.html");
		resources.add("Phy200/Week03/SHOAnalytic/MassAndSpring.gif");
		resources.add("Phy200/Week03/SHOAnalytic/SHOAnalytic.html");
		resources.add("Phy200/Week03/SHOAnalytic/SHO_analytic_2_eqn.gif");
		resources.add("Phy200/Week03/SHOAnalytic/SHO_analytic_eqn.gif");

		return resources;
	}

	public static void main(String[] args) {
		String lookAndFeel = null;
		boolean decorate = true;
		// "-_lookAndFeel" takes the next argument as its value. The decoration flags have an
		// effect only when a look and feel is also given, because setLookAndFeel is called only in
		// that case.
		if (args != null) {
			for (int i = 0; i < args.length; i++) {
				if (args[i].equals("-_lookAndFeel")) {
					lookAndFeel = args[++i];
				} else if (args[i].equals("-_decorateWindows")) {
					decorate = true;
				} else if (args[i].equals("-_doNotDecorateWindows")) {
					decorate = false;
				}
			}
		}
		if (lookAndFeel != null)
			OSPRuntime.setLookAndFeel(decorate, lookAndFeel);

		// Add search paths for resources
		ResourceLoader.addSearchPath("Phy200/Week03/");

		// Handle special cases for macros $OSP_EJS, $EJS and $DEFAULT_SCREEN
		String ejsTxt = "4.1";
		boolean _ej = false;
		try {
			// Any non-null value counts here, while the simulation class treats only the exact
			// string "true" as running under EJS.
			String value = System.getProperty("osp_ejs");
			if (value != null) {
				Simulation.setPathToLibrary("C:/ejs/EJS_" + ejsTxt + "/bin/config/" + "");
				_ej = true;
			}
		} catch (Exception exc) {
			_ej = false;
		}
		try {
			// When the "screen" property is missing or not numeric, parseInt throws and the
			// default screen stays unchanged.
			int ejsScreen = Integer.parseInt(System.getProperty("screen"));
			EjsControl.setDefaultScreen(ejsScreen);
		} catch (Exception _exc) {
		}

		// If an absolute path is defined we make sure it has the correct value
		if (!_ej) {
			Simulation.setPathToLibrary("C:/ejs/EJS_" + ejsTxt + "/bin/config/" + "");
		}
		// Passing args uses the decorated path, which turns autoplay off before the first reset.
		new SHOAnalytic(args);
	}

	// ------------------------------
	// About initialization
	// ------------------------------

	public SHOAnalytic() {
		// No window name, anchor, applet or arguments are given, and the simulation is
		// undecorated, so reset runs before autoplay is turned off.
		this(null, null, null, null, null, false);
	}

	public SHOAnalytic(String[] args) {
		this(null, null, null, null, args, true);
	}

	public SHOAnalytic(String _windowName, Frame _windowAnchor, URL _windowURL, LauncherApplet _theApplet, String[] args, boolean _autoplayFirst) {
		__theArguments = args;
		__theApplet = _theApplet;

		// force us parsing of floating point numbers, regardless of default locale
		NumberFormat nf = NumberFormat.getInstance();
		if (nf instanceof DecimalFormat && ((DecimalFormat) nf).getDecimalFormatSymbols().getDecimalSeparator() != '.')
			java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);

		// create the simulation and the view
		_simulation = new SHOAnalyticSimulation(this, _windowName, _windowAnchor, _windowURL, _autoplayFirst);
		// The view only exists after the simulation constructor has run, so it is read back from
		// the simulation here.
		_view = (SHOAnalyticView) _simulation.getView();

		// Process command options
		_simulation.processArguments(args);
	}

	public View getView() {
		return _view;
	}

	public Simulation getSimulation() {
		return _simulation;
	}

	// ------------------------------------
	// Object Methods from the Model
	// ------------------------------------

	public void _resetSolvers() {
		// Called from initialize().
		_external.resetIC();
	}

	/**
	 * Always returns an empty string, and the two external value hooks below do nothing.
	 */
	public String _externalInitCommand(final String inputString) {
		StringBuffer buffer = new StringBuffer();
		return (buffer.toString());
	}

	synchronized public void _externalSetValues(final boolean init, final ExternalApp external) {
	}

	synchronized public void _externalGetValues(final boolean init, final ExternalApp external) {
	}

	// ------------------------------
	// Model Parameters and Variables
	// ------------------------------

	public double w = 2; // w = squarerootOf(k/m)
	public double x0 = 3; // Initial position
	public double v0 = 2; // Initial velocity

	/**
	 * Field initializers run in declaration order, so x and vx start from x0 = 3 and v0 = 2.
	 * reset() repeats the same assignments.
	 */
	public double x = x0; // position (x(t))
	public double vx = v0; // velocity (v(t)) in the x-direction

	public double t = 0; // Time
	public double dt = 0.05; // Time step
	public double drawingSize = 10; // Size of the drawing area

	/**
	 * Both y and vy stay 0, and the drag handlers force them back to 0, so the mass and arrow move
	 * only along x.
	 */
	public double y = 0; // 0 if horizontal to filter problems
	public double vy; // 0 if horizontal to filter problems

	// ------------------------------
	// Evolution, constraints and view methods
	// ------------------------------

	public void _evolution1() {
		// Only time changes here. Position and velocity come from _constraints1 when update()
		// runs.
		t += dt; // Increment time by dt
	}

	public void _constraints1() {
		// For example, with w = 2, x0 = 3, v0 = 2 and t = 0.05, wt = 0.1, which gives x ≈ 3·0.995
		// + 2·0.0998/2 ≈ 3.085 and vx ≈ −6·0.0998 + 2·0.995 ≈ 1.391.
		x = x0 * Math.cos(w * t) + v0 * Math.sin(w * t) / w; // Analytic equation with default constants.
		vx = -x0 * w * Math.sin(w * t) + v0 * Math.cos(w * t); // Analytic equation with default constants.
	}

	public double _method_for_plottingPanel_maximumX() {
		// The plot's time axis spans 100 steps. With the default dt of 0.05 that is 5 time units.
		return (100 * dt);
	}

	public void _method_for_startButton_actionOn() {
		_simulation.disableLoop();
		// Holding the loop off around the state change keeps the play, pause or step call from
		// overlapping a running tick.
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
		// Only t goes back to 0. x0 and v0 are kept, so the next update puts the mass back at its
		// initial state, and the traces are cleared so old curves do not join the new ones.
		t = 0;
		_view.resetTraces();
		_simulation.enableLoop();
	}

	public void _method_for_resetButton_action() {
		_simulation.disableLoop();
		_reset();
		_simulation.enableLoop();
	}

	public void _method_for_x0Field_action() {
		_simulation.disableLoop();
		// Restarting at t = 0 makes the plotted curve begin at the edited x0 instead of jumping
		// partway through.
		t = 0;
		_view.resetTraces();
		_simulation.enableLoop();
	}

	public void _method_for_v0Field_action() {
		_simulation.disableLoop();
		t = 0;
		_view.resetTraces();
		_simulation.enableLoop();
	}

	public boolean _method_for_dtField_editable() {
		// dt can be edited only while the simulation is paused.
		return (_isPaused());
	}

	public double _method_for_drawingPanel_minimumX() {
		return (-drawingSize);
	}

	public double _method_for_drawingPanel_minimumY() {
		return (-drawingSize);
	}

	/**
	 * The block sits at the left edge of the drawing and spans its full height, 2·drawingSize.
	 */
	public double _method_for_block_x() {
		return (-drawingSize);
	}

	public double _method_for_block_sizeY() {
		return (2 * drawingSize);
	}

	public double _method_for_spring_x() {
		return (-drawingSize);
	}

	public double _method_for_spring_sizeX() {
		// The spring runs from −drawingSize to the mass, so its length is x + drawingSize. With x
		// = 3 that is 13.
		return ((x + drawingSize));
	}

	public double _method_for_spring_radius() {
		return ((drawingSize / 20));
	}

	public double _method_for_mass_sizeX() {
		return ((drawingSize / 5));
	}

	public double _method_for_mass_sizeY() {
		return ((drawingSize / 5));
	}

	public boolean _method_for_mass_enabledPosition() {
		// Dragging is allowed only when t is exactly 0, where x equals x0. Any step makes t
		// nonzero, and resetting time sets it back to exactly 0.
		return (t == 0);
	}

	public void _method_for_mass_dragAction() {
		_simulation.disableLoop();
		// Copies the dragged position into the initial position, so the closed form starts from
		// where the mass was dropped.
		x0 = x;
		y = 0;
		_simulation.enableLoop();
	}

	public void _method_for_mass_releaseAction() {
		_simulation.disableLoop();
		_view.resetTraces();
		_simulation.enableLoop();
	}

	public boolean _method_for_velocityArrow_enabledSize() {
		return (t == 0);
	}

	public void _method_for_velocityArrow_dragAction() {
		_simulation.disableLoop();
		// The arrow's dragged size becomes the new initial velocity.
		v0 = vx;
		vy = 0;
		_simulation.enableLoop();
	}

	public void _method_for_velocityArrow_releaseAction() {
		_simulation.disableLoop();
		_view.resetTraces();
		_simulation.enableLoop();
	}

	public double _method_for_vLabel_x() {
		// Places the label at x + vx. With x = 3 and vx = 2 it sits at 5.
		return ((vx + x));
	}

	/**
	 * Restores every default and sets x and vx again from the restored x0 and v0.
	 */
	synchronized public void reset() {
		w = 2;
		x0 = 3;
		v0 = 2;
		x = x0;
		vx = v0;
		t = 0;
		dt = 0.05;
		drawingSize = 10;
		y = 0;
		vy = 0;
	}

	synchronized public void initialize() {
		_resetSolvers();
	}

	synchronized public void step() {
		_evolution1();
	}

	synchronized public void update() {
		_constraints1();
	}

	public void _freeMemory() {
		System.gc();
	}

	// ------------------------------------------
	// Static initialization
	// ------------------------------------------

	static {
		// Runs once when the class loads, before any model is built.
		ToolForData.setTool(new ToolForDataFull());
	}

} // End of class
