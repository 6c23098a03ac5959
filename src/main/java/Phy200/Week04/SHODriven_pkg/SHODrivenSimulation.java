/*
 * Connects the model to its view and to the EJS runtime. The constructor sets up the translation
 * and video helpers, links model and simulation in both directions, builds the view, sets the
 * frame rate and steps per display, resets, and registers the help page. getWindowsList and
 * getMainWindow name the windows the runtime manages. setViewLocale applies translated titles,
 * sizes, tooltips, images and labels to the view elements.
 */
package Phy200.Week04.SHODriven_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

class SHODrivenSimulation extends Simulation {

	public SHODrivenSimulation (final SHODriven _model, String theView, Frame _frame, URL _codebase, boolean _autoplayFirst) {
		translatorUtil = new TranslatorUtilClass(this);
		videoUtil = new VideoUtilClass();
		boolean _isEJS = false;
		// Unlike the model's main, this flag needs osp_ejs to equal "true"; any exception while
		// reading the property leaves it false.
		try { _isEJS = "true".equals(System.getProperty("osp_ejs")); } catch (Exception _exc) { _isEJS = false; }
		setUnderEjs(_isEJS);
		setCodebase(_codebase);
		setModel(_model);
		// The model's links are set here so they exist before the view is constructed with this
		// simulation.
		_model._simulation = this;
		_model._view = new SHODrivenView(this,theView,_frame);
		setView(_model._view);
		// When running as an applet, the main window is captured into the applet.
		if (_model._isApplet()) _model._getApplet().captureWindow(_model, "MainWindow");
		// Runs at 10 frames per second; steps per display come from the model's
		// _getStepsPerDisplay, which returns 10.
		setFPS(10);
		setStepsPerDisplay(_model._getStepsPerDisplay());
		// Both branches turn autoplay off and reset; only the order of the two calls differs.
		if (_autoplayFirst) {
			setAutoplay(false);
			reset();
		} else {
			reset();
			setAutoplay(false);
		}
		// Registers the help page with its title, its path (also listed in the model's resources)
		// and a display size of 563 by 427.
		addDescriptionPage("Driven SHO", "Phy200/Week04/SHODriven/SHODriven.html", 563, 427);
	}

	public List<String> getWindowsList () {
		List<String> _list = new ArrayList();
		_list.add("MainWindow");
		_list.add("plotFrame");
		return _list;
	}

	public String getMainWindow () { return "MainWindow"; }

	/**
	 * Each translateString call looks up its key and falls back to the given default, so these
	 * texts and sizes appear when no translation exists. Quoted defaults keep the quotes as part
	 * of the property string.
	 */
	protected void setViewLocale () {
		getView().getElement("MainWindow").setProperty("title", translateString("View.MainWindow.title", "Driven Harmonic Motion"))
																			.setProperty("size", translateString("View.MainWindow.size", "\"428,311\""));
		getView().getElement("DrawingPanel").setProperty("yFormat", translateString("View.DrawingPanel.yFormat", "null"));
		getView().getElement("topSpring");
		getView().getElement("bottomSpring");
		getView().getElement("topRectangle");
		getView().getElement("bottomRectangle");
		getView().getElement("mass");
		getView().getElement("controlPanel");
		getView().getElement("buttonPanel");
		getView().getElement("startStop").setProperty("tooltip", translateString("View.startStop.tooltip", "\"Start and stop the simulation.\""))
																			.setProperty("imageOn", translateString("View.startStop.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
																			.setProperty("imageOff", translateString("View.startStop.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"));
		getView().getElement("step").setProperty("image", translateString("View.step.image", "/org/opensourcephysics/resources/controls/images/step.gif"))
																			.setProperty("tooltip", translateString("View.step.tooltip", "\"Advance the simulation.\""));
		getView().getElement("reset").setProperty("image", translateString("View.reset.image", "/org/opensourcephysics/resources/controls/images/reset.gif"))
																			.setProperty("tooltip", translateString("View.reset.tooltip", "\"Reset the simulation.\""));
		getView().getElement("upperPanel");
		getView().getElement("kPanel");
		getView().getElement("kLabel").setProperty("text", translateString("View.kLabel.text", "\" k =\""));
		getView().getElement("kField").setProperty("size", translateString("View.kField.size", "\"40,24\""))
																			.setProperty("tooltip", translateString("View.kField.tooltip", "\"spring constant\""));
		getView().getElement("bPanel");
		getView().getElement("bLabel").setProperty("text", translateString("View.bLabel.text", "\" b = \""));
		getView().getElement("bField").setProperty("size", translateString("View.bField.size", "\"40,24\""));
		getView().getElement("forcePanel");
		getView().getElement("forceField").setProperty("size", translateString("View.forceField.size", "\"40,24\""))
																			.setProperty("tooltip", translateString("View.forceField.tooltip", "\"Driving amplitude.\""));
		getView().getElement("forceLabel").setProperty("text", translateString("View.forceLabel.text", "\" Fo = \""));
		getView().getElement("plotFrame").setProperty("title", translateString("View.plotFrame.title", "Driven Harmonic Oscillator"))
																			.setProperty("size", translateString("View.plotFrame.size", "\"435,344\""));
		getView().getElement("plottingPanel").setProperty("title", translateString("View.plottingPanel.title", "Position vs. Time"));
		getView().getElement("positionTrail");
		// The base class runs last, after all element properties have been set.
		super.setViewLocale();
	}

}
