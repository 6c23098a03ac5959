/*
 * Builds the EJS simulation for the RandomWalk1D_variable_step model the same way. The constructor
 * links the model and the view, sets 2 frames per second and one step per display, resets once
 * with autoplay off, and adds an intro page. The only window is "mainFrame". setViewLocale writes
 * fixed English titles, sizes, tooltips, images and the format of the walker-count field straight
 * into the view, with no translation lookup, then defers to the superclass.
 */
package Phy200.Week10.RandomWalk1D_variable_step_pkg;

/**
 * This class is the Ejs Simulation RandomWalk1D_variable_step.
 */
class RandomWalk1D_variable_stepSimulation extends org.colos.ejs.library.Simulation {

	/**
	 * Constructor and builder
	 */
	public RandomWalk1D_variable_stepSimulation(RandomWalk1D_variable_step _model, String _name, java.awt.Frame _frame, java.net.URL _codebase, boolean _autoplayFirst) {
		super();
		translatorUtil = new org.colos.ejs.library.utils.TranslatorUtil();
		videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
		// Create model and view
		try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception _exc) { setUnderEjs(false); }
		setCodebase(_codebase);
		setModel(_model);
		// The model's _simulation is set before the view below is created, so the link exists
		// while the view is built.
		_model._simulation = this; // Halfway linking simulation and model
		setView(_model._view = new RandomWalk1D_variable_stepView(this,_name,_frame));
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"mainFrame");
		setFPS(2);
		setStepsPerDisplay(_model._getStepsPerDisplay());
		// Either branch leaves autoplay off; the flag only orders that setting against the first
		// reset.
		if (_autoplayFirst) {
			setAutoplay(false);
			reset();
		}
		else {
			reset();
			setAutoplay(false);
		}
		addDescriptionPage("Random Walk Template",
			"RandomWalk1D_variable_step_Intro 1.html", 563, 427);
	}

	/**
	 * Returns a list of the names of the views that are associated with this simulation.
	 */
	public java.util.List<String> getWindowsList() {
		java.util.List<String> _windows = new java.util.ArrayList<String>();
		_windows.add("mainFrame");
		return _windows;
	}

	/**
	 * Returns the name of the main view.
	 */
	public String getMainWindow() { return "mainFrame"; }

	protected void setViewLocale() {
		// Plain strings are written directly instead of through a translateString lookup, so these
		// texts stay the same in every locale.
		getView().getElement("mainFrame")
			.setProperty("title", "Walker Distribution")
			.setProperty("size", "545,485");
		getView().getElement("plottingPanel");
		getView().getElement("histogram");
		getView().getElement("controlPanel");
		getView().getElement("buttonPanel");
		getView().getElement("startStopButton")
			.setProperty("tooltip", "Starts and stops the simulation.")
			.setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")
			.setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
		getView().getElement("stepButton")
			.setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif")
			.setProperty("tooltip", "Single steps the simulation.");
		getView().getElement("resetButton")
			.setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif")
			.setProperty("tooltip", "Resets the simulation.");
		getView().getElement("nPanel");
		getView().getElement("nLabel")
			.setProperty("text", "# walkers = ");
		// The pattern "0" shows the walker count as a whole number with no decimal places, in a
		// field sized 45 by 24.
		getView().getElement("nField")
			.setProperty("format", "0")
			.setProperty("size", "45,24");
		super.setViewLocale();
	}

}
