/*
 * Builds the simulation side of the balls-in-box model. The constructor wires the model, its view
 * and this simulation to each other, then resets the model. The window methods name a single
 * window, "Frame", as both the only window and the main one. setViewLocale pushes translated
 * titles, sizes, labels, tooltips and button images onto the named view elements.
 */
package Phy200.Week06.BallsInBox_pkg;

import org.colos.ejs.library.Simulation;

class BallsInBoxSimulation extends Simulation {

	/**
	 * The model passed in must already report its applet state and steps per display, because the
	 * constructor reads both.
	 */
	public BallsInBoxSimulation(BallsInBox _model, String _viewName, java.awt.Frame _viewFrame, java.net.URL _viewCodeBase, boolean _autoplayFirst) {
		translatorUtil = new org.colos.ejs.library.utils.TranslatorUtilClass(this);
		videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
		try {
			// If the property is not set, getProperty returns null and equals throws, so the catch
			// falls back to false.
			setUnderEjs(System.getProperty("osp_ejs").equals("true"));
		} catch (Exception _exc) { setUnderEjs(false); }
		setCodebase(_viewCodeBase);
		setModel(_model);
		// The model's _simulation and _view fields are filled here, before reset() runs, so model
		// code that runs during reset can reach both.
		_model._simulation = this;
		setView(_model._view = new BallsInBoxView(this, _viewName, _viewFrame));
		if (_model._isApplet()) 
			_model._getApplet().captureWindow(_model,"Frame");
		// Redraws at 24 frames per second, taking the number of model steps between redraws from
		// the model.
		setFPS (24);
		setStepsPerDisplay (_model._getStepsPerDisplay ());
		// Both branches leave autoplay off after one reset. They differ only in whether autoplay
		// is switched off before or after the reset.
		if (_autoplayFirst) { setAutoplay(false); reset(); } else { reset(); setAutoplay(false); };
		addDescriptionPage("Balls In A Box","Phy200/Week06/BallsInBox/BallsInBox.html", 563, 427);
	}

	/**
	 * Returns a new list on each call holding only "Frame", the same name getMainWindow returns
	 * and captureWindow uses.
	 */
	public java.util.List<String> getWindowsList() {
 		java.util.List<String> windows = new java.util.ArrayList<String> ();
 		windows.add ("Frame");
		return windows;
	}

	public String getMainWindow() { return "Frame"; }

	protected void setViewLocale() {
		// Each translateString call pairs a View.<element>.<property> key with a default string.
		// Some defaults keep their literal quote marks, such as "\"402,419\"".
		getView().getElement("Frame").setProperty("title",translateString("View.Frame.title","Balls in Box")).setProperty("size",translateString("View.Frame.size","\"402,419\""));
		getView().getElement("DrawingPanel");
		getView().getElement("boxShape");
		getView().getElement("shapeSet");
		getView().getElement("blackTrailSet");
		getView().getElement("redTrailSet");
		getView().getElement("buttonPanel");
		getView().getElement("startStopButton").setProperty("textOn",translateString("View.startStopButton.textOn","\"\"")).setProperty("imageOn",translateString("View.startStopButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("textOff",translateString("View.startStopButton.textOff","\"\"")).setProperty("imageOff",translateString("View.startStopButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
		getView().getElement("stepButton").setProperty("image",translateString("View.stepButton.image","/org/opensourcephysics/resources/controls/images/step.gif"));
		getView().getElement("resetButton").setProperty("image",translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
		getView().getElement("reverseButton").setProperty("text",translateString("View.reverseButton.text","Reverse")).setProperty("tooltip",translateString("View.reverseButton.tooltip","Reverses the time."));
		getView().getElement("trailCheckBox").setProperty("text",translateString("View.trailCheckBox.text","\"Show trails\""));
		getView().getElement("dtPanel");
		getView().getElement("dtLabel").setProperty("text",translateString("View.dtLabel.text","\" dt = \""));
		getView().getElement("dtField").setProperty("format",translateString("View.dtField.format","\"0.000\"")).setProperty("size",translateString("View.dtField.size","\"45,24\""));
		getView().getElement("experimentPanel");
		// The options are separated by semicolons, giving five choices with "Random" first.
		getView().getElement("Experiment").setProperty("options",translateString("View.Experiment.options","Random;Experiment 1;Experiment 2;Experiment 3;Experiment 4"));
		getView().getElement("gPanel");
		getView().getElement("gLabel").setProperty("text",translateString("View.gLabel.text","\"  g = \"")).setProperty("tooltip",translateString("View.gLabel.tooltip","acceleration of gravity"));
		getView().getElement("gField").setProperty("size",translateString("View.gField.size","40,20")).setProperty("tooltip",translateString("View.gField.tooltip","acceleration of gravity"));
		getView().getElement("kPanel");
		getView().getElement("kLabel").setProperty("text",translateString("View.kLabel.text","\"  k = \"")).setProperty("tooltip",translateString("View.kLabel.tooltip","coefficient of restitution"));
		getView().getElement("kField").setProperty("size",translateString("View.kField.size","40,20")).setProperty("tooltip",translateString("View.kField.tooltip","coefficient of restitution"));
		// The superclass locale step runs only after every element above has its properties set.
		super.setViewLocale();
	}

}
