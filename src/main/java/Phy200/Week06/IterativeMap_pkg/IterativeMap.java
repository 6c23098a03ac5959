/*
 * Holds the state of a one-dimensional iterated map, where each step computes x = f(x, r),
 * together with the handlers for its control panel. main reads the launch options, sets the
 * library path and builds the model. The constructor creates IterativeMapSimulation, which builds
 * the view and resets the model. Each simulation step goes through step and _evolution1, which
 * evaluates the user's function through the view's mapFunction element and counts the iteration in
 * n. Handlers that change state do their work between disableLoop and enableLoop on the
 * simulation.
 */
package Phy200.Week06.IterativeMap_pkg;

public class IterativeMap
		extends
			org.colos.ejs.library.AbstractModel {
	public IterativeMapSimulation _simulation = null;
	public IterativeMapView _view = null;
	public IterativeMap
			_model = this;

	/**
	 * Read by IterativeMapSimulation's constructor for setStepsPerDisplay, so the display
	 * refreshes after every single iteration.
	 */
	public int
			_getStepsPerDisplay() {
		return 1;
	}

	static public String _getEjsModel() {
		return "Phy200/Week06/IterativeMap.xml";
	}

	static public String
			_getModelDirectory() {
		return "Phy200/Week06/";
	}

	/**
	 * The HashSet drops the repeated html entries, so the returned set holds four distinct paths.
	 */
	static public java.util.Set<String>
			_getEjsResources() {
		java.util.Set<String> resources = new java.util.HashSet<String>();
		resources.add("Phy200/Week06/IterativeMap/IterativeMap.gif");
		resources.add("Phy200/Week06/IterativeMap/IterativeMap.html");
		resources.add("Phy200/Week06/IterativeMap/IterativeMap.html");
		resources.add("Phy200/Week06/Logisitc/Logistic.html");
		resources.add("Phy200/Week06/Logisitc/Logistic.gif");
		resources.add("Phy200/Week06/Logisitc/Logistic.html");
		return resources;
	}

	// *********************************************
	// main
	// *********************************************

	static {
		// Runs once at class load, so the full data tool is installed before any model is built.
		org.opensourcephysics.tools.ToolForData
				.setTool(new org.opensourcephysics.tools.ToolForDataFull());
	}

	public static void main(String[] args) {
		String laf = null;
		boolean decorations = true;
		if (args != null) {
			// -_lookAndFeel uses the following argument as its value and skips over it. The
			// decoration flags only take effect when a look and feel is also given, because
			// decorations is read only inside the laf != null branch.
			for (int i = 0; i < args.length; i++) {
				if (args[i].equals("-_lookAndFeel")) {
					laf = args[++i];
				} else if (args[i].equals("-_decorateWindows"))
					decorations = true;
				else if (args[i].equals("-_doNotDecorateWindows"))
					decorations = false;
			}
		}
		if (laf != null)
			org.opensourcephysics.display.OSPRuntime.setLookAndFeel(decorations,
					laf);
		org.opensourcephysics.tools.ResourceLoader
				.addSearchPath("Phy200/Week06/");
		boolean useEjsLibrary = false;
		try {
			// When osp_ejs is set, the library path is set here and the flag stops the second call
			// below. If the property is absent or reading it throws, the path is set after the try
			// block instead, so it is set once on every path.
			if (System.getProperty("osp_ejs") != null) {
				org.colos.ejs.library.Simulation
						.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
				useEjsLibrary = true;
			}
		} catch (Exception exc) {
			useEjsLibrary = false;
		}
		try {
			// A missing or non-numeric screen property makes parseInt throw, and the empty catch
			// leaves the default screen unchanged.
			org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer
					.parseInt(System.getProperty("screen")));
		} catch (Exception x) {
		}
		if (!useEjsLibrary)
			org.colos.ejs.library.Simulation
					.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
		new IterativeMap(args);
	}

	// *********************************************
	// Constructors
	// *********************************************

	public IterativeMap(
			) {
		// Passes _autoplayFirst as false, while the String[] constructor passes true. In
		// IterativeMapSimulation this only changes whether setAutoplay(false) runs before or after
		// reset.
		this(null, null, null, null, null, false);
	}

	public IterativeMap(
			String[] args) {
		this(null, null, null, null, args, true);
	}

	public IterativeMap(
			String windowToOpen, java.awt.Frame frame, java.net.URL codeBase,
			org.colos.ejs.library.LauncherApplet applet, String[] args,
			boolean _autoplayFirst) {
		super();
		__theArguments = args;
		__theApplet = applet;
		java.text.NumberFormat format = java.text.NumberFormat.getInstance();
		if (format instanceof java.text.DecimalFormat && ((java.text.DecimalFormat) format).getDecimalFormatSymbols().getDecimalSeparator() != '.')
			java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
		// The simulation's constructor sets _model._simulation and _model._view itself. It must
		// exist before processArguments is called on it.
		_simulation = new IterativeMapSimulation(this, windowToOpen, frame,
				codeBase, _autoplayFirst);
		_view = (IterativeMapView) _simulation
				.getView();
		_simulation.processArguments(args);
	}

	@Override
	public org.colos.ejs.library.View
			getView() {
		return _view;
	}

	@Override
	public org.colos.ejs.library.Simulation
			getSimulation() {
		return _simulation;
	}

	// *********************************************
	// Reset, Initialize, Evolution and Freeze methods
	// *********************************************

	@Override
	public void _resetSolvers(
			) {
		// Called by initialize().
		_external.resetIC();
	}

	/**
	 * These initial values repeat those in reset(), so a changed default must be changed in both
	 * places. colorIndex counts trajectories, which are started by initializeTrajectory.
	 */
	public double
			x0 = 0.25,
			x = x0;
	public int
			n = 0,
			colorIndex = 0,
			stride = 1;
	public String
			fstring = "r*x*(1-x)";
	public double
			r = 2.8;

	public void _evolution1(
			) {
		// With the default f = r*x*(1-x), r = 2.8 and x = 0.25, one step gives x = 2.8·0.25·0.75 =
		// 0.525 and n = 1. The next step gives 2.8·0.525·0.475 = 0.69825.
		x = map(x);
		n++;
	}

	public double map(
			double x) {
		// The parameter x shadows the field, so map only computes a value. _evolution1 does the
		// assignment.
		return _view.mapFunction.evaluate(x, r);
	}

	/**
	 * Clears the table and restarts x from x0. When n is already 0 it stops there, so repeated
	 * calls before any step do not advance colorIndex. Otherwise it zeroes n and increments
	 * colorIndex for the new trajectory.
	 */
	public void initializeTrajectory(
			) {
		_view.iterateTable.clearData();
		x = x0;
		if (n==0) return;
		n = 0;
		colorIndex++;
	}

	/**
	 * The x0 and r fields can be edited only while the simulation is paused.
	 */
	public boolean _method_for_xField_editable(
			) {
		return _isPaused();
	}

	/**
	 * A new x0 restarts the trajectory from that value.
	 */
	public void _method_for_xField_action(
			) {
		_simulation.disableLoop();
		initializeTrajectory();
		_simulation.enableLoop();
	}

	public boolean _method_for_rField_editable(
			) {
		return _isPaused();
	}

	public void _method_for_rField_action(
			) {
		_simulation.disableLoop();
		initializeTrajectory();
		_simulation.enableLoop();
	}

	/**
	 * Clears all view data and sets colorIndex to 0 before initializeTrajectory. If n was, say, 5,
	 * colorIndex then ends at 1. If n was 0, it stays at 0.
	 */
	public void _method_for_mapFunction_action(
			) {
		_simulation.disableLoop();
		_view.clearData();
		colorIndex = 0;
		initializeTrajectory();
		_simulation.enableLoop();
	}

	public void _method_for_playButton_actionOn(
			) {
		_simulation.disableLoop();
		_play();
		_simulation.enableLoop();
	}

	public void _method_for_playButton_actionOff(
			) {
		_simulation.disableLoop();
		_pause();
		_simulation.enableLoop();
	}

	public void _method_for_stepButton_action(
			) {
		_simulation.disableLoop();
		_step();
		_simulation.enableLoop();
	}

	/**
	 * Unlike reset, this keeps n and x and writes the current point as the first table row, so the
	 * data resumes from where it is.
	 */
	public void _method_for_clearButton_action(
			) {
		_simulation.disableLoop();
		_view.clearData();
		_view.iterateTable.appendRow(new double[]{n,x});
		_simulation.enableLoop();
	}

	public void _method_for_resetButton_action(
			) {
		_simulation.disableLoop();
		_reset();
		_simulation.enableLoop();
	}

	/**
	 * Supplies the (n, x) row that the table takes in.
	 */
	public double[] _method_for_iterateTable_input(
			) {
		return new double[]{n,x};
	}

	public void _method_for_clearTabel_action(
			) {
		_simulation.disableLoop();
		_view.iterateTable.clearData();
		_view.iterateTable.appendRow(new double[]{n,x});
		_simulation.enableLoop();
	}

	public void _method_for_strideField_action(
			) {
		_simulation.disableLoop();
		// Entered values below 1, such as 0 or -3, are raised to 1.
		stride = Math.max(1, stride);
		_simulation.enableLoop();
	}

	public void _freeMemory(
			) {
		System.gc();
	}

	/**
	 * Restores the same defaults as the field initializers. colorIndex returns to 0 here, whereas
	 * initializeTrajectory only increments it.
	 */
	public synchronized void reset(
			) {
		x0 = 0.25;
		x = x0;
		n = 0;
		colorIndex = 0;
		stride = 1;
		fstring = "r*x*(1-x)";
		r = 2.8;
	}

	public synchronized void initialize(
			) {
		_resetSolvers();
	}

	/**
	 * Each call performs exactly one map iteration.
	 */
	public synchronized void step(
			) {
		_evolution1();
	}

	public synchronized void update(
			) {
	}

	@Override
	public synchronized void _externalSetValues(
			boolean first, org.colos.ejs.library.external.ExternalApp _external) {
	}

	@Override
	public synchronized void _externalGetValues(boolean first,
			org.colos.ejs.library.external.ExternalApp _external) {
	}

	@Override
	public String _externalInitCommand(
			String command) {
		return new StringBuffer().toString();
	}
}
