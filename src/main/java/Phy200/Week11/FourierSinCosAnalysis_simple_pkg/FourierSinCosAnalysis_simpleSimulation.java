/*
 * Connects the model to its generated view and configures the frame rate, windows, description
 * page and display texts. The constructor writes the simulation and view back into the model
 * before the model's own constructor continues, so the model can use both right away.
 * setViewLocale supplies the titles, labels and combo options that the model depends on, such as
 * the position of "User defined" in the option list.
 */
package Phy200.Week11.FourierSinCosAnalysis_simple_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtil;

/**
 * The simulation for the FourierSinCosAnalysis_simple model.
 */
class FourierSinCosAnalysis_simpleSimulation extends Simulation {

  /**
   * Creates the simulation.
   * @param _model FourierSinCosAnalysis_simple
   * @param _simName java.lang.String
   * @param _frame java.awt.Frame 
   * @param _codeBase java.net.URL
   * @param _autoplayFirst boolean
   */
	public FourierSinCosAnalysis_simpleSimulation(FourierSinCosAnalysis_simple _model, String _simName,Frame _frame,URL _codeBase,boolean _autoplayFirst) {
		translatorUtil = new TranslatorUtil();
		videoUtil = new VideoUtil();
    boolean _ejs = true;
    try {
      String _prop = System.getProperty("osp_ejs");
      // Counts as running under EJS only when the osp_ejs property is exactly "true"; if the
      // property cannot be read, it counts as false.
      _ejs = _prop!=null && _prop.equals("true");
    } catch (Exception _exc) { _ejs = false; }
    this.setUnderEjs(_ejs);
		setCodebase(_codeBase);
		setModel(_model);
		// The model's fields are assigned here because the view constructor and later calls need
		// them before the model constructor returns.
		_model._simulation = this;
		_model._view = new FourierSinCosAnalysis_simpleView(this, _simName,_frame);
		setView(_model._view);
    if (_model._isApplet()) {
      // In an applet, the main window is captured into the applet instead of opening separately.
      _model._getApplet().captureWindow(_model,"plottingFrame");
    }
		setFPS(10);
		setStepsPerDisplay(_model._getStepsPerDisplay());
		// Both branches turn autoplay off and reset; only the order of the two calls differs.
		if (_autoplayFirst) {
			setAutoplay(false);
			reset();
		}
		else {
			reset();
			setAutoplay(false);
		}
		// The last two numbers are the description page's width and height.
		addDescriptionPage("Fourier Sin Cos Series Demo","Phy200/Week11/FourierDemo/FourierSinCosDemo.html",563,427);
	}

  /**
   * Gets the names of the windows of the simulation.
   * @return java.util.List<java.lang.String>
   */
	public List<String> getWindowsList() {
        List<String> _winList = new ArrayList<String>();
		_winList.add("plottingFrame");
		_winList.add("coefTableFrame");
		return _winList;
	} 

  /**
   * Gets the name of the main window.
   * @return java.lang.String
   */
	public String getMainWindow() { return "plottingFrame"; }

  /**
   * Sets the locale-dependent properties of the view elements.
   */
 	protected void setViewLocale() {
		getView().getElement("plottingFrame").setProperty("title", "Fourier Series Demonstration").setProperty("size", "797,363");
		getView().getElement("fourierPlottingPanel").setProperty("titleX", "x").setProperty("titleY", "f(x)");
		getView().getElement("leftShape");
		getView().getElement("rightShape");
		getView().getElement("analyticCurve");
		getView().getElement("synthesizeTrail");
		getView().getElement("sampleSet");
		getView().getElement("controlPanel");
		getView().getElement("buttonsPanel");
		getView().getElement("resetButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip", "Resets the simulation.");
		getView().getElement("functionPanel");
		getView().getElement("msgLabel").setProperty("text", " f(x) = ");
		getView().getElement("panel");
		getView().getElement("function").setProperty("value", "exp(-4*(x-pi)^2)");
		// The option order sets the combo indices; index 6, "User defined", is the one the model
		// selects after hand edits.
		getView().getElement("functionComboBox").setProperty("options", "Gaussian;Square Wave;Narrow Step;Ramp;Sine;Zero;User defined").setProperty("value", "Gaussian");
		getView().getElement("upperPanel");
		getView().getElement("nSlider");
		getView().getElement("nPanel");
		getView().getElement("nLabel").setProperty("text", "   n = ");
		getView().getElement("nField").setProperty("format", "000").setProperty("size", "40,23");
		getView().getElement("coefTableFrame").setProperty("title", "Coefficient Table").setProperty("size", "446,240");
		// The four columns are an index plus the three rows of outputTable: frequency, sine and
		// cosine coefficients.
		getView().getElement("coefficientArrayPanel").setProperty("format", "0.000").setProperty("columnNames", "new String[]{\"index \",\"$\\omega$\",\"sine\",\"cosine\"}");
		super.setViewLocale();
	}
}
