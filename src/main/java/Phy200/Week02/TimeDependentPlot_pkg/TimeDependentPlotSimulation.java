package Phy200.Week02.TimeDependentPlot_pkg;

/**
 * TimeDependentPlot Simulation
 * See the org.colos.ejs.library.Simulation class for the methods available
 * in the simulation
 * See the Ejs online help for the reference about this library
 **/
class TimeDependentPlotSimulation extends org.colos.ejs.library.Simulation {

public TimeDependentPlotSimulation(TimeDependentPlot _model, String _name, java.awt.Frame _mainFrame, java.net.URL _codeBase, boolean _autoplayFirst) {
	// Set up the utilities
	translatorUtil = new org.colos.ejs.library.utils.TranslatorUtil();
	videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
	// Detect whether the program is running inside Ejs
	try {	setUnderEjs("true".equals(System.getProperty("osp_ejs")));
	} catch (Exception _excep) { setUnderEjs(false); } // just in case it does not have permission 
	setCodebase(_codeBase);
	// Create the Model
	setModel(_model);
	_model._simulation = this;
	// Create the View
	setView(_model._view = new TimeDependentPlotView(this,_name,_mainFrame));
	if (_model._isApplet()) _model._getApplet().captureWindow(_model,"mainFrame");
	// Set up some parameters before running
	setFPS(20);
	setStepsPerDisplay(_model._getStepsPerDisplay());
	if (_autoplayFirst) {
		setAutoplay(false);
		reset();
	} else { // standard case
		reset();
		setAutoplay(false);
	}
	addDescriptionPage("Time Dependent Plot","Phy200/Week02/TimeDependentFunctionPlot/TimeDependentPlot.html",563,427);
}

public java.util.List<String> getWindowsList(){
	java.util.List<String> _winList = new java.util.ArrayList<String>();
	_winList.add("mainFrame");
 	return _winList;
}

public String getMainWindow(){
	return "mainFrame";
}

protected void setViewLocale(){
	getView().getElement("mainFrame")
		.setProperty("title","Time Dependent Plot")
		.setProperty("size","659,475");
	getView().getElement("plottingPanel")
		.setProperty("titleX","t")
		.setProperty("titleY","f(t)");
	getView().getElement("trail2D"); 
	getView().getElement("controlPanel"); 
	getView().getElement("buttonPanel"); 
	getView().getElement("startButton")
		.setProperty("tooltip","Starts and stops the simulation.")
		.setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
		.setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
	getView().getElement("stepButton")
		.setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif")
		.setProperty("tooltip","Steps the simulation.");
	getView().getElement("resetButton")
		.setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
		.setProperty("tooltip","Resets the simulation.");
	getView().getElement("dtPanel"); 
	getView().getElement("dtLabel")
		.setProperty("text","$\\Delta$t =");
	getView().getElement("dtField")
		.setProperty("size","55,24");
	super.setViewLocale();
}
}
