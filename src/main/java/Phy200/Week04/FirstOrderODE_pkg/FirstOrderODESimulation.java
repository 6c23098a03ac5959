/*
 * Wires a FirstOrderODE model to a new FirstOrderODEView and sets up the run: frame rate, steps
 * per display, autoplay and a description page. It also names the two windows and sets the titles,
 * labels, sizes, icons and tooltips of view elements. The constructor writes back into the model's
 * _simulation and _view fields, so the model can reach its view before its own constructor
 * returns.
 */
package Phy200.Week04.FirstOrderODE_pkg;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * FirstOrderODESimulation runs the FirstOrderODE model.
 */
class FirstOrderODESimulation extends Simulation {
	public FirstOrderODESimulation(FirstOrderODE _model, String _simName, Frame _frame,
		java.net.URL _codeBase, boolean _autoplayFirst) {

		// Translator and video helpers are set before the model and view are attached.
		translatorUtil = new TranslatorUtil();
		videoUtil = new VideoUtilClass();
		try {
			// Counts as under EJS only when osp_ejs equals "true"; an exception while reading the
			// property counts as not under EJS.
			setUnderEjs("true".equals(System.getProperty("osp_ejs")));
		} catch (Exception exc) {
			setUnderEjs(false);
		}
		setCodebase(_codeBase);
		setModel(_model);
		// Set here, not only by the model's constructor after this returns, so the model is linked
		// during the rest of this constructor.
		_model._simulation = this;
		// The new view is stored in the model and in this simulation in one expression.
		setView(_model._view = new FirstOrderODEView(this,_simName,_frame));
		// Only when the model runs as an applet is its main frame captured by that applet.
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"mainFrame");
		setFPS(20);
		setStepsPerDisplay(_model._getStepsPerDisplay());
		// Both branches turn autoplay off and call reset(); only their order differs.
		if (_autoplayFirst) {
			setAutoplay(false); reset();
		} else {
			reset(); setAutoplay(false);
		}
		// Registers the html page under the name SHOAnalytic with a size of 563 by 427.
		addDescriptionPage("SHOAnalytic","Phy200/Week04/FirstOrderODE/SHOEuler.html",563,427);
	}

	/**
	 * The two window names match the element names whose titles and sizes setViewLocale sets.
	 */
	public List<String> getWindowsList() {
		List<String> list = new ArrayList<String>();
		list.add("mainFrame");
		list.add("energyPlot");
		return list;
	}

	public String getMainWindow() { return "mainFrame"; }

	protected void setViewLocale() {
		// Elements fetched without setProperty keep their view settings; the chained calls set
		// text, titles and sizes.
		getView().getElement("mainFrame")
			.setProperty("title","SHO Numerical Solution")
			.setProperty("size","784,394");
		getView().getElement("plottingPanel")
			.setProperty("titleX","t")
			.setProperty("titleY","x(t)");
		getView().getElement("xAnalyticTrail");
		getView().getElement("xTrail");
		getView().getElement("upperPanel");
		getView().getElement("numericalMethodLabel")
			.setProperty("text","numerical method: ");
		getView().getElement("eulerRadioButton")
			.setProperty("text","Euler");
		getView().getElement("cromerRadioButton")
			.setProperty("text","Euler Cromer");
		getView().getElement("verlet_RadioButton")
			.setProperty("text","Verlet");
		getView().getElement("rk4RadioButton")
			.setProperty("text","RK4");
		getView().getElement("controlPanel");
		getView().getElement("buttonPanel");
		getView().getElement("startButton")
			.setProperty("tooltip","Starts and stops the simulation.")
			.setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
			.setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
		getView().getElement("stepButton")
			.setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif")
			.setProperty("tooltip","Steps the simulation.");
		getView().getElement("resetTime")
			.setProperty("image","/org/opensourcephysics/resources/controls/images/reset1.gif")
			.setProperty("tooltip","Resetsd the time.");
		getView().getElement("resetButton")
			.setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
			.setProperty("tooltip","Resets the simulation.");
		getView().getElement("paramPanel");
		getView().getElement("x0Panel");
		getView().getElement("x0Label")
			.setProperty("text"," x0 = ");
		getView().getElement("x0Field")
			.setProperty("size","55,24");
		getView().getElement("v0Panel");
		getView().getElement("v0Label")
			.setProperty("text"," v0 = ");
		getView().getElement("v0Field")
			.setProperty("size","55,24");
		getView().getElement("dtPanel");
		getView().getElement("dtLabel")
			.setProperty("text","$\\Delta$t =");
		getView().getElement("dtField")
			.setProperty("size","55,24");
		getView().getElement("energyPlot")
			.setProperty("title","Error Plot")
			.setProperty("size","805,386");
		getView().getElement("errorPlottingPanel")
			.setProperty("titleX","t")
			.setProperty("titleY","|Error|")
			.setProperty("xFormat","0.0000")
			.setProperty("yFormat","0.000E0");
		getView().getElement("errorTrail");
		getView().getElement("errorControlPanel");
		getView().getElement("logCheckBox")
			.setProperty("text","semi-log");
		getView().getElement("relativeCheckBox")
			.setProperty("text","relative error");
		getView().getElement("clearButton")
			.setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif")
			.setProperty("tooltip","Clear error plot.");
		getView().getElement("errorTypePanel");
		getView().getElement("positionRadioButton")
			.setProperty("text","postition");
		getView().getElement("energyRadioButton")
			.setProperty("text","energy");
		// The superclass version runs after every element here has been set.
		super.setViewLocale();
	}
}
