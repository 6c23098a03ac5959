package Phy200.Week11.FourierSinCosAnalysisDemo_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * The simulation on which the model runs
 */
class FourierSinCosAnalysisDemoSimulation extends org.colos.ejs.library.Simulation {

	/**
	 * Constructor sets the model, view, and simulation
	 * @param _model the model
	 * @param _simName the name of the simulation
	 * @param _simFrame the simulation frame
	 * @param _codebase the JAR or class base
	 * @param _autoplayFirst whether autoplay is set before the first reset
	 */
	public FourierSinCosAnalysisDemoSimulation(FourierSinCosAnalysisDemo _model,
				String _simName,
				Frame _simFrame,
				URL _codebase,
				boolean _autoplayFirst) {

	  translatorUtil = new TranslatorUtilClass(this);
	  videoUtil = new VideoUtilClass();
		try { setUnderEjs ("true".equals(System.getProperty("osp_ejs")));
		} catch(Exception _exc) { setUnderEjs (false); }
		setCodebase  (_codebase);
		setModel     (_model);
		_model._simulation = this;
		setView      (_model._view = new FourierSinCosAnalysisDemoView(this,_simName,_simFrame));
	        if (_model._isApplet()) {
	          _model._getApplet().captureWindow(_model,"plottingFrame");
	        }
		setFPS        (10);
		setStepsPerDisplay (_model._getStepsPerDisplay());
		if (_autoplayFirst) {
			setAutoplay  (false);
			reset();
		} else {
			reset();
			setAutoplay  (false);
		}
		addDescriptionPage ("Fourier Series", "Phy200/Week11/FourierDemo/FourierSinCosDemo.html", 563, 427);
	}

	/**
   * Gets a list of the windows that this simulation opens
   * @return the list
   */
  public java.util.List<String> getWindowsList() {
    java.util.List<String> windowNameList =new java.util.ArrayList<String>();
    windowNameList.add("plottingFrame");
    windowNameList.add("coefPlotFrame");
    windowNameList.add("tableFrame");
    return windowNameList;
  }

	/**
   * Gets the main window of this simulation
   * @return the main window
   */
  public String getMainWindow() {
    return "plottingFrame";
  }

	/**
	 * Sets the locale specific elements of all views.
	 * Use this method to add language info
	 */
	protected void setViewLocale() {
		getView().getElement("plottingFrame")
			.setProperty("title",translateString("View.plottingFrame.title","Fourier Analysis"))   // locale specific, but not necessary
			.setProperty("size",translateString("View.plottingFrame.size","\"803,370\""))   // locale specific, but not necessary
			;
		getView().getElement("plottingPanel")
			.setProperty("titleX",translateString("View.plottingPanel.titleX","x"))   // locale specific, but not necessary
			.setProperty("titleY",translateString("View.plottingPanel.titleY","f(x)"))   // locale specific, but not necessary
			;
		getView().getElement("leftShape");
		getView().getElement("rightShape");
		getView().getElement("sampleSet");
		getView().getElement("leftSampleSet");
		getView().getElement("rightSampleSet");
		getView().getElement("analytic");
		getView().getElement("leftAnalytic");
		getView().getElement("rightAnalytic");
		getView().getElement("synthesizeTrail");
		getView().getElement("controlPanel");
		getView().getElement("buttonsPanel");
		getView().getElement("resetButton")
			.setProperty("image",translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))   // locale specific, but not necessary
			.setProperty("size",translateString("View.resetButton.size","\"40,24\""))   // locale specific, but not necessary
			.setProperty("tooltip",translateString("View.resetButton.tooltip","\"Resets the simulation.\""))   // locale specific, but not necessary
			;
		getView().getElement("functionPanel");
		getView().getElement("msgLabel")
			.setProperty("text",translateString("View.msgLabel.text","\" f(x) = \""))   // locale specific, but not necessary
			;
		getView().getElement("function")
			.setProperty("value",translateString("View.function.value","\"exp(-4*(x-pi)^2)\""))   // locale specific, but not necessary
			;
		getView().getElement("functionComboBox")
			.setProperty("options",translateString("View.functionComboBox.options","\"Gaussian;Square Wave;Narrow Step;Ramp;Sine;Zero;User defined\""))   // locale specific, but not necessary
			.setProperty("value",translateString("View.functionComboBox.value","\"Gaussian\""))   // locale specific, but not necessary
			;
		getView().getElement("upperPanel");
		getView().getElement("nSlider");
		getView().getElement("nPanel");
		getView().getElement("nLabel")
			.setProperty("text",translateString("View.nLabel.text","\"   n = \""))   // locale specific, but not necessary
			;
		getView().getElement("nField")
			.setProperty("format",translateString("View.nField.format","\"00\""))   // locale specific, but not necessary
			.setProperty("size",translateString("View.nField.size","40,23"))   // locale specific, but not necessary
			;
		getView().getElement("coefPlotFrame")
			.setProperty("title",translateString("View.coefPlotFrame.title","Fourier Coefficients"))   // locale specific, but not necessary
			.setProperty("size",translateString("View.coefPlotFrame.size","\"793,261\""))   // locale specific, but not necessary
			;
		getView().getElement("coefPanel")
			.setProperty("titleX",translateString("View.coefPanel.titleX","frequency"))   // locale specific, but not necessary
			.setProperty("titleY",translateString("View.coefPanel.titleY","coefficient"))   // locale specific, but not necessary
			;
		getView().getElement("zeroShapeSet");
		getView().getElement("cosArrowSet");
		getView().getElement("sinArrowSet");
		getView().getElement("ampArrowSet");
		getView().getElement("constCoefArrar");
		getView().getElement("coefButtonPanel");
		getView().getElement("sinRadioButton")
			.setProperty("text",translateString("View.sinRadioButton.text","Sin"))   // locale specific, but not necessary
			;
		getView().getElement("cosRadioButton")
			.setProperty("text",translateString("View.cosRadioButton.text","Cos"))   // locale specific, but not necessary
			;
		getView().getElement("ampRadioButton")
			.setProperty("text",translateString("View.ampRadioButton.text","\"Amp\""))   // locale specific, but not necessary
			;
		getView().getElement("tableFrame")
			.setProperty("title",translateString("View.tableFrame.title","\"Coefficient Table\""))   // locale specific, but not necessary
			.setProperty("size",translateString("View.tableFrame.size","\"466,374\""))   // locale specific, but not necessary
			;
		getView().getElement("tabbedPanel");
		getView().getElement("coefficientArrayPanel")
			.setProperty("format",translateString("View.coefficientArrayPanel.format","new String[]{\"0 \",\"0.0\",\"0.000\",\"0.000\",\"0.000\",\"0.0\"}"))   // locale specific, but not necessary
			.setProperty("columnNames",translateString("View.coefficientArrayPanel.columnNames","new String[]{\"index \",\"$\\omega$\",\"sine\",\"cosine\",\"amplitude\",\"phase\"}"))   // locale specific, but not necessary
			;
		getView().getElement("sampleArrayPanel")
			.setProperty("format",translateString("View.sampleArrayPanel.format","\"0.000\""))   // locale specific, but not necessary
			.setProperty("columnNames",translateString("View.sampleArrayPanel.columnNames","new String[]{\"index\",\"x\",\"sample\"}"))   // locale specific, but not necessary
			;
		super.setViewLocale();
	}

}
