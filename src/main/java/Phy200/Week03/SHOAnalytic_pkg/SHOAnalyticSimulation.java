/*
 * Connects the oscillator model to the EJS runtime. The constructor checks for EJS, creates the
 * view and links it into the model, sets the frame rate and steps per display, runs the first
 * reset with autoplay off, and registers the HTML description page. The other methods name the
 * windows and set the translatable titles, tooltips, images and labels on view elements.
 */
package Phy200.Week03.SHOAnalytic_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * The EJS Simulation class for this model
 */
class SHOAnalyticSimulation extends Simulation {

	public SHOAnalyticSimulation(SHOAnalytic _model, String modelName, Frame parent, URL url, boolean _autoplayFirst) {
		translatorUtil = new TranslatorUtil();
		videoUtil = new VideoUtilClass();

		// First we see if the model is running under ejs
		try {
			String value = System.getProperty("osp_ejs");
			// Only the exact string "true" enables EJS mode. A missing property gives false
			// without throwing.
			setUnderEjs("true".equals(value));
		} catch (Exception exc) {
			setUnderEjs(false);
		}

		setCodebase(url);
		setModel(_model);
		// Assigned before the view is built, so the model already refers to this simulation while
		// SHOAnalyticView is being constructed.
		_model._simulation = this;
		_model._view = new SHOAnalyticView(this, modelName, parent);
		setView(_model._view);
		// When running as an applet, the applet captures the main window.
		if (_model._isApplet()) _model._getApplet().captureWindow(_model, "mainFrame");
		// At 20 frames per second with one step per display and dt = 0.05, simulated time
		// nominally advances by 1 per second.
		setFPS(20);
		setStepsPerDisplay(_model._getStepsPerDisplay());
		// The decoration flag only changes the order of these two calls. Both paths end with
		// autoplay off and one reset done.
		if (_autoplayFirst) {
			setAutoplay(false);
			reset();
		} else {
			reset();
			setAutoplay(false);
		}
		// Registers the description page with a size of 563 by 427 pixels.
		addDescriptionPage("SHOAnalytic", "Phy200/Week03/SHOAnalytic/SHOAnalytic.html", 563, 427);
	}

	/**
	 * These names must match the window elements configured in setViewLocale.
	 */
	public List<String> getWindowsList() {
		List<String> _list = new ArrayList<String>();
		_list.add("mainFrame");
		_list.add("drawingFrame");
		return _list;
	}

	public String getMainWindow() {
		return "mainFrame";
	}

	// ---------------------
	// Locale method
	// ---------------------

	protected void setViewLocale() {
		// Set the text for the elements with translatable text
		getView().getElement("mainFrame").setProperty("title", "SHO Analytic Solution").setProperty("size", "711,547");
		getView().getElement("plottingPanel").setProperty("titleX", "t").setProperty("titleY", "x(t) & v(t)");
		// Elements without translatable text are only looked up, and no property is set on them.
		getView().getElement("xTrail");
		getView().getElement("vTrail");
		getView().getElement("controlPanel");
		getView().getElement("buttonPanel");
		getView().getElement("startButton").setProperty("tooltip", "Starts and stops the simulation.").setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
		getView().getElement("stepButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("tooltip", "Steps the simulation.");
		getView().getElement("resetTime").setProperty("image", "/org/opensourcephysics/resources/controls/images/reset1.gif").setProperty("tooltip", "Resetsd the time.");
		getView().getElement("resetButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip", "Resets the simulation.");
		getView().getElement("paramPanel");
		getView().getElement("x0Panel");
		getView().getElement("x0Label").setProperty("text", " x0 = ");
		getView().getElement("x0Field").setProperty("size", "55,24");
		getView().getElement("v0Panel");
		getView().getElement("v0Label").setProperty("text", " v0 = ");
		getView().getElement("v0Field").setProperty("size", "55,24");
		getView().getElement("dtPanel");
		getView().getElement("dtLabel").setProperty("text", "$\\Delta$t =");
		getView().getElement("dtField").setProperty("size", "55,24");
		getView().getElement("drawingFrame").setProperty("title", "SHO Drawing").setProperty("size", "401,346");
		getView().getElement("drawingPanel").setProperty("yFormat", "null").setProperty("xyFormat", "  v = 0.00");
		getView().getElement("block");
		getView().getElement("spring");
		getView().getElement("mass");
		getView().getElement("velocityArrow");
		getView().getElement("vLabel").setProperty("text", "v");

		// Called last so the parent class can finish locale setup after these texts are in place.
		super.setViewLocale();
	}
} // End of class
