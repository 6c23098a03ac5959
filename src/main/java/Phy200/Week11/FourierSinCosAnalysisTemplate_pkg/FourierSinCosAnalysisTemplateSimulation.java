package Phy200.Week11.FourierSinCosAnalysisTemplate_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * The simulation on which the model runs
 */
class FourierSinCosAnalysisTemplateSimulation extends org.colos.ejs.library.Simulation {

	/**
	 * Constructor sets the model, view, and simulation
	 * @param _model the model
	 * @param _simName the name of the simulation
	 * @param _simFrame the simulation frame
	 * @param _codebase the JAR or class base
	 * @param _autoplayFirst whether autoplay is set before the first reset
	 */
	public FourierSinCosAnalysisTemplateSimulation(FourierSinCosAnalysisTemplate _model,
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
		setView      (_model._view = new FourierSinCosAnalysisTemplateView(this,_simName,_simFrame));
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
		addDescriptionPage ("Fourier Series", "Phy200/Week11/Fourier/FourierSinCos.html", 563, 427);
	}

	/**
   * Gets a list of the windows that this simulation opens
   * @return the list
   */
  public java.util.List<String> getWindowsList() {
    java.util.List<String> windowNameList =new java.util.ArrayList<String>();
    windowNameList.add("plottingFrame");
    windowNameList.add("coefTableFrame");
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
			.setProperty("size",translateString("View.plottingFrame.size","\"797,363\""))   // locale specific, but not necessary
			;
		getView().getElement("fourierPlottingPanel")
			.setProperty("titleX",translateString("View.fourierPlottingPanel.titleX","x"))   // locale specific, but not necessary
			.setProperty("titleY",translateString("View.fourierPlottingPanel.titleY","f(x)"))   // locale specific, but not necessary
			;
		getView().getElement("leftBox");
		getView().getElement("rightBox");
		getView().getElement("synthesizeTrail");
		getView().getElement("sampleSet");
		getView().getElement("controlPanel");
		getView().getElement("buttonsPanel");
		getView().getElement("resetButton")
			.setProperty("image",translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))   // locale specific, but not necessary
			.setProperty("tooltip",translateString("View.resetButton.tooltip","\"Resets the simulation.\""))   // locale specific, but not necessary
			;
		getView().getElement("functionPanel");
		getView().getElement("msgLabel")
			.setProperty("text",translateString("View.msgLabel.text","\" f(x) = \""))   // locale specific, but not necessary
			;
		getView().getElement("panel");
		getView().getElement("function")
			.setProperty("value",translateString("View.function.value","\"exp(-4*(x-pi)^2)\""))   // locale specific, but not necessary
			;
		getView().getElement("upperPanel");
		getView().getElement("nSlider");
		getView().getElement("nPanel");
		getView().getElement("nLabel")
			.setProperty("text",translateString("View.nLabel.text","\"   n = \""))   // locale specific, but not necessary
			;
		getView().getElement("nField")
			.setProperty("format",translateString("View.nField.format","000"))   // locale specific, but not necessary
			.setProperty("size",translateString("View.nField.size","40,23"))   // locale specific, but not necessary
			;
		getView().getElement("coefTableFrame")
			.setProperty("title",translateString("View.coefTableFrame.title","\"Coefficient Table\""))   // locale specific, but not necessary
			.setProperty("size",translateString("View.coefTableFrame.size","\"446,240\""))   // locale specific, but not necessary
			;
		getView().getElement("coefficientArrayPanel")
			.setProperty("format",translateString("View.coefficientArrayPanel.format","\"0.000\""))   // locale specific, but not necessary
			.setProperty("columnNames",translateString("View.coefficientArrayPanel.columnNames","new String[]{\"index \",\"$\\omega$\",\"sine\",\"cosine\"}"))   // locale specific, but not necessary
			;
		super.setViewLocale();
	}

}
