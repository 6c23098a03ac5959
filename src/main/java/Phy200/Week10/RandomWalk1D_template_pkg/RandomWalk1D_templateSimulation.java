/*
 * Builds the EJS simulation that drives the RandomWalk1D_template model. The constructor links the
 * model and the view, sets the frame rate and the steps per display, runs a first reset with
 * autoplay off, and registers an intro page. getWindowsList and getMainWindow both report the
 * single window "mainFrame". setViewLocale pushes translatable titles, sizes, tooltips and button
 * images into the view's elements, then hands on to the superclass.
 */
package Phy200.Week10.RandomWalk1D_template_pkg;

/**
 * This class is the Ejs Simulation RandomWalk1D_template.
 */
class RandomWalk1D_templateSimulation extends org.colos.ejs.library.Simulation {

	/**
	 * Constructor and builder
	 */
	public RandomWalk1D_templateSimulation(RandomWalk1D_template _model, String _name, java.awt.Frame _frame, java.net.URL _codebase, boolean _autoplayFirst) {
		super();
		translatorUtil = new org.colos.ejs.library.utils.TranslatorUtilClass(this);
		videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
		// Create model and view
		try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception _exc) { setUnderEjs(false); }
		setCodebase(_codebase);
		setModel(_model);
		// The model gets its _simulation field here, before the view below is created, so the link
		// already exists while the view is being built.
		_model._simulation = this; // Halfway linking simulation and model
		// The assignment inside setView stores the same new view both in the model's _view field
		// and in this simulation.
		setView(_model._view = new RandomWalk1D_templateView(this,_name,_frame));
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"mainFrame");
		// Redraws at 2 frames per second, running the model's _getStepsPerDisplay value (1) of
		// evolution steps between displays.
		setFPS(2);
		setStepsPerDisplay(_model._getStepsPerDisplay());
		// Autoplay ends up off in both branches; the flag only chooses whether it is set before or
		// after the first reset.
		if (_autoplayFirst) {
			setAutoplay(false);
			reset();
		}
		else {
			reset();
			setAutoplay(false);
		}
		addDescriptionPage("Random Walk Template",
			"RandomWalk1D_template_Intro 1.html", 563, 427);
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
		// Each value goes through translateString with a key and a default, so a translation can
		// replace it; the quoted defaults keep their quote marks.
		getView().getElement("mainFrame")
			.setProperty("title", translateString("View.mainFrame.title", "\"mainFrame\""))
			.setProperty("size", translateString("View.mainFrame.size", "300,300"));
		getView().getElement("plottingPanel")
			.setProperty("title", translateString("View.plottingPanel.title", "\"plottingPanel\""));
		getView().getElement("controlPanel");
		getView().getElement("buttonPanel");
		getView().getElement("startStopButton")
			.setProperty("tooltip", translateString("View.startStopButton.tooltip", "\"Starts and stops the simulation.\""))
			.setProperty("imageOn", translateString("View.startStopButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
			.setProperty("imageOff", translateString("View.startStopButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"));
		getView().getElement("stepButton")
			.setProperty("image", translateString("View.stepButton.image", "/org/opensourcephysics/resources/controls/images/stepforward.gif"))
			.setProperty("tooltip", translateString("View.stepButton.tooltip", "\"Single steps the simulation.\""));
		getView().getElement("resetButton")
			.setProperty("image", translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"))
			.setProperty("tooltip", translateString("View.resetButton.tooltip", "\"Resets the simulation.\""));
		// Called last, so the superclass step runs after these properties are in place.
		super.setViewLocale();
	}

}
