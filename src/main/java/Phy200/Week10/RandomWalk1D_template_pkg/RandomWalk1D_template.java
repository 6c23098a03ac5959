package Phy200.Week10.RandomWalk1D_template_pkg;

/**
 * This class is the model for Ejs Simulation RandomWalk1D_template.
 */
public class RandomWalk1D_template extends org.colos.ejs.library.AbstractModel {
	public RandomWalk1D_templateSimulation _simulation = null;
	public RandomWalk1D_templateView       _view = null;
	public RandomWalk1D_template           _model = this;

	// ----------------------------------------

	public int _getStepsPerDisplay() { return 1; }

	public static String _getEjsModel() { return "Phy200/Week10/RandomWalk1D_template.xml"; }

	public static String _getModelDirectory() { return "Phy200/Week10/"; }

	public static java.util.Set<String> _getEjsResources() {
		java.util.Set<String> _resources = new java.util.HashSet<String>();
		return _resources;
	}

	/**
	 * Main method. Loads parameters, creates an instance of this model and produces a view.
	 * @param _arguments String[]
	 */
	public static void main(String[] _arguments) {
		String _laf = null;
		boolean _deco = true;
		if(_arguments != null) {
			for(int _i = 0; _i < _arguments.length; _i++) {
				if(_arguments[_i].equals("-_lookAndFeel")) { _laf = _arguments[++_i]; }
				else if(_arguments[_i].equals("-_decorateWindows")) { _deco = true; }
				else if(_arguments[_i].equals("-_doNotDecorateWindows")) { _deco = false; }
			}
		}
		if(_laf != null) { org.opensourcephysics.display.OSPRuntime.setLookAndFeel(_deco, _laf); }

		org.opensourcephysics.tools.ResourceLoader.addSearchPath("Phy200/Week10/");
		boolean _ejs=false;
		try { if(System.getProperty("osp_ejs")!=null) { org.colos.ejs.library.Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/"); _ejs=true; } } catch (Exception _exc) { _ejs=false; }
		try { org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(	System.getProperty("screen"))); } catch (Exception _exc) { }
		if(!_ejs) { org.colos.ejs.library.Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/"); }

		new RandomWalk1D_template(_arguments);
	}

	// ----------------------------------------

	/**
	 * Default constructor, without applet, frame or arguments.
	 */
	public RandomWalk1D_template() {
		this(null, null, null, null, null, false);
	}

	/**
	 * Constructor used when started as a program.
	 * @param _arguments String[] -> This contains the arguments from main.
	 */
	public RandomWalk1D_template(String[] _arguments) {
		this(null, null, null, null, _arguments, true);
	}

	/**
	 * Constructor that allows an applet to replace the frame and codebase.
	 * @param _replace String ... optional parameter: the name of the window to be initially visible.
	 * @param _frame Frame ... optional parameter: the frame to be used instead of an internal frame.
	 * @param _codebase URL ... optional parameter: the URL to be used as code base.
	 * @param _applet LauncherApplet ... optional parameter: the applet that contains the model.
	 * @param _arguments String[] ... optional parameter: the arguments to be processed.
	 * @param _autoplayFirst whether autoplay is set before the first reset
	 */
	public RandomWalk1D_template(String _replace, java.awt.Frame _frame, java.net.URL _codebase, org.colos.ejs.library.LauncherApplet _applet, String[] _arguments, boolean _autoplayFirst) {
		__theArguments = _arguments;
		__theApplet = _applet;
		// Check for comma as a decimal separator in locale
		java.text.NumberFormat _format = java.text.NumberFormat.getInstance();
		if(_format instanceof java.text.DecimalFormat && ((java.text.DecimalFormat) _format).getDecimalFormatSymbols().getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
		_simulation = new RandomWalk1D_templateSimulation(this, _replace, _frame, _codebase, _autoplayFirst);
		_view = (RandomWalk1D_templateView) _simulation.getView();
		// Now let the simulation take its arguments and parse them.
		_simulation.processArguments(_arguments);
	}

	/**
	 * Returns the initially elected view.
	 */
	public org.colos.ejs.library.View getView() { return _view; }

	/**
	 * Returns the simulation that contains this model.
	 */
	public org.colos.ejs.library.Simulation getSimulation() { return _simulation; }

	// ----------------------------------------
	// Solvers
	// ----------------------------------------

	public void _resetSolvers() {
		_external.resetIC();
	}

	public String _externalInitCommand(String _replace) { StringBuffer _init_name = new StringBuffer(); return _init_name.toString(); }

	public synchronized void _externalSetValues(boolean _internal, org.colos.ejs.library.external.ExternalApp _ext) {  }

	public synchronized void _externalGetValues(boolean _internal, org.colos.ejs.library.external.ExternalApp _ext) {  }

	// ----------------------------------------
	// Other code
	// ----------------------------------------

	static {org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());}
	public double p = 0.5;
	public int n = 32;
	public double[] walkers;

	public void _evolution1() {
		for(int i = 0; i < n; i++) {
			double r = Math.random();
			if(r < 0.5) walkers[i] += 1;
			else  walkers[i] -= 1;
		}
	}

	public double _method_for_plottingPanel_minimumX() {
		return (-n);
	}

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
		_step();
		_simulation.enableLoop();
	}

	public void _method_for_resetButton_action() {
		_simulation.disableLoop();
		_reset();
		_simulation.enableLoop();
	}

	// ----------------------------------------
	// Life cycle methods of the model
	// ----------------------------------------

	/**
	 * 		Reset the model to its initial state
	 */
	public synchronized void reset() {
		p = 0.5; 
		n = 32; 
		walkers = new double[n];
		for(int i = 0; i < n; i++) walkers[i] = 0;
	}

	/**
	 * 		Initialize the model for its first evolution step
	 */
	public synchronized void initialize() {
		_resetSolvers();
	}

	/**
	 * 		Evolve the model one step
	 */
	public synchronized void step() {
		_evolution1();
	}

	/**
	 * 		Update the variables and interactive elements and prepare for the next evolution step
	 */
	public synchronized void update() {}

	public void _freeMemory() {
		walkers = null;
		System.gc();		
	}

} // end of class
