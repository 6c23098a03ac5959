/*
 * Connects a HardDiskGas model to its view and sets how it runs: 10 frames per second, one model
 * step per display, autoplay off, and a description page. It also lists the two windows,
 * particleFrame and histogramFrame, and sets their displayed text.
 */
package Phy200.Week06.HardDiskGas_pkg;

class HardDiskGasSimulation extends org.colos.ejs.library.Simulation {

	public HardDiskGasSimulation(HardDiskGas _model, String _name, java.awt.Frame _frame,  java.net.URL _codebase, boolean _autoplayFirst) {

		translatorUtil = new org.colos.ejs.library.utils.TranslatorUtil();
		videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();

		try {
			setUnderEjs("true".equals(System.getProperty("osp_ejs")));
		} catch (Exception exc) {
			setUnderEjs(false);
		}

		setCodebase(_codebase); 	// Set the reference to the codebase

		setModel(_model);				// The simulation knows what the model is

		// The model's simulation and view fields are set here, inside this constructor, so they
		// are already available to the reset call below, before the model's own constructor
		// assigns them again.
		_model._simulation = this; // The model knows what the simulation is

		setView(_model._view = new HardDiskGasView(this,_name,_frame)); // The simulation knows what the view is and vice-versa

		// When the model runs as an applet, its main window is captured by name.
		if (_model._isApplet())
			_model._getApplet().captureWindow(_model,"particleFrame"); // Capture the main window if running as an applet

		setFPS(10);
		setStepsPerDisplay(_model._getStepsPerDisplay());

		// With _autoplayFirst, autoplay is switched off before the first reset; otherwise reset runs
		// first and autoplay is switched off afterwards.
		if (_autoplayFirst) {
			setAutoplay(false);
			reset();
		} else {
			reset();
			setAutoplay(false);
		}

		addDescriptionPage("Hard Disk Gas","Phy200/Week06/HardDiskGas/HardDiskGas.html",563,427);
	} // end of constructor

	public java.util.List<String> getWindowsList() {
		java.util.List<String> list = new java.util.ArrayList<String>();
		list.add("particleFrame"); list.add("histogramFrame");
		return list;
	}

	public String getMainWindow() { return "particleFrame"; }

	/**
	 * Sets the window titles and sizes, the button tooltips and images, and the checkbox labels
	 * for the current locale, then defers to the superclass for the rest.
	 */
	protected void setViewLocale() {
		getView().getElement("particleFrame")
					.setProperty("title", "Hard Disk Gas")
					.setProperty("size", "367,363");
		getView().getElement("drawingPanel");
		getView().getElement("boxOLD");
		getView().getElement("particlesOLD");
		 // --------------------------------------------------------------
		getView().getElement("controlPanel");
		getView().getElement("buttonPanel");
		getView().getElement("startStopButton")
					.setProperty("tooltip", "Start and stop the simulation.")
					.setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
					.setProperty("imageOff","/org/opensourcephysics/resources/controls/images/stop.gif");
		getView().getElement("stepButton")
					.setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif")
					.setProperty("tooltip", "Single step the simulation.");
		getView().getElement("resetButton")
					.setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif")
					.setProperty("tooltip", "Resets the simulation.");
		getView().getElement("showHistogramCheckBox")
					.setProperty("text", "show histogram");
		 // --------------------------------------------------------------
		getView().getElement("histogramFrame")
					.setProperty("title", "Speed Histogram")
					.setProperty("size", "366,372");
		getView().getElement("histogramPanel")
					.setProperty("titleY", "Probability");
		getView().getElement("speedHistogram");
		getView().getElement("accumulatePanel");
		getView().getElement("accumulateBox")
					.setProperty("text", "Accumulate Data");
		super.setViewLocale();
	}
}
