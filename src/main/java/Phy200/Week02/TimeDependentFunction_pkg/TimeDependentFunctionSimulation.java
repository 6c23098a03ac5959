/*
 * Wires a TimeDependentFunction model to its view and sets the run parameters. The constructor
 * installs utilities, links model and simulation both ways and creates the view. It then sets 20
 * frames per second and one step per frame, and leaves autoplay off. setViewLocale fills each view
 * element's text, tooltip, image and size through translateString, which takes a key and a default
 * value.
 */
package Phy200.Week02.TimeDependentFunction_pkg;

/**
 * TimeDependentFunction Simulation
 * See the org.colos.ejs.library.Simulation class for the methods available
 * in the simulation
 * See the Ejs online help for the reference about this library
 **/
class TimeDependentFunctionSimulation extends org.colos.ejs.library.Simulation {

public TimeDependentFunctionSimulation(TimeDependentFunction _model, String _name, java.awt.Frame _mainFrame, java.net.URL _codeBase, boolean _autoplayFirst) {
	// Set up the utilities
	translatorUtil = new org.colos.ejs.library.utils.TranslatorUtilClass(this);
	videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
	// Detect whether the program is running inside Ejs
	try {	setUnderEjs("true".equals(System.getProperty("osp_ejs")));
	} catch (Exception _excep) { setUnderEjs(false); } // just in case it does not have permission 
	// The codebase may be null when the program runs from main.
	setCodebase(_codeBase);
	// Create the Model
	setModel(_model);
	// Both links are in place before the view is created and before reset runs.
	_model._simulation = this;
	// Create the View
	setView(_model._view = new TimeDependentFunctionView(this,_name,_mainFrame));
	if (_model._isApplet()) _model._getApplet().captureWindow(_model,"mainFrame");
	// Set up some parameters before running
	setFPS(20);
	// Steps per display come from the model, which returns 1.
	setStepsPerDisplay(_model._getStepsPerDisplay());
	// Both branches end with autoplay off; they differ only in whether autoplay is set before or
	// after reset.
	if (_autoplayFirst) {
		setAutoplay(false);
		reset();
	} else { // standard case
		reset();
		setAutoplay(false);
	}
	// Registers the HTML description page at a size of 563 by 427.
	addDescriptionPage("TimeDependentFunctionPlotter","Phy200/Week02/TimeDependentFunctionPlot/TimeDependentFunction.html",563,427);
}

/**
 * mainFrame is the only window listed.
 */
public java.util.List<String> getWindowsList(){
	java.util.List<String> _winList = new java.util.ArrayList<String>();
	_winList.add("mainFrame");
 	return _winList;
}

public String getMainWindow(){
	return "mainFrame";
}

/**
 * Keys follow the pattern View.element.property. Several defaults keep their surrounding quotes
 * inside the string, and the function field's default text is sin(2.0*t).
 */
protected void setViewLocale(){
	getView().getElement("mainFrame")
		.setProperty("title",translateString("View.mainFrame.title","\"Time Dependent Function Plotter\""))
		.setProperty("size",translateString("View.mainFrame.size","\"578,475\""));
	getView().getElement("plottingPanel")
		.setProperty("titleX",translateString("View.plottingPanel.titleX","\"t\""))
		.setProperty("titleY",translateString("View.plottingPanel.titleY","\"f(t)\""));
	// Elements with no translatable property are still looked up, and the result is discarded.
	getView().getElement("trail2D"); 
	getView().getElement("controlPanel"); 
	getView().getElement("buttonPanel"); 
	getView().getElement("startButton")
		.setProperty("tooltip",translateString("View.startButton.tooltip","\"Starts and stops the simulation.\""))
		.setProperty("imageOn",translateString("View.startButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
		.setProperty("imageOff",translateString("View.startButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
	getView().getElement("stepButton")
		.setProperty("image",translateString("View.stepButton.image","/org/opensourcephysics/resources/controls/images/stepforward.gif"))
		.setProperty("tooltip",translateString("View.stepButton.tooltip","\"Steps the simulation.\""));
	getView().getElement("resetTimeButton")
		.setProperty("image",translateString("View.resetTimeButton.image","\"/org/opensourcephysics/resources/controls/images/reset1.gif\""))
		.setProperty("tooltip",translateString("View.resetTimeButton.tooltip","\"Resets the time.\""));
	getView().getElement("resetButton")
		.setProperty("image",translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
		.setProperty("tooltip",translateString("View.resetButton.tooltip","\"Resets the simulation.\""));
	getView().getElement("functionPanel"); 
	getView().getElement("functionLabel")
		.setProperty("text",translateString("View.functionLabel.text","\"     f(t) =\""));
	getView().getElement("analyticFunction")
		.setProperty("value",translateString("View.analyticFunction.value","\"sin(2.0*t)\""))
		.setProperty("size",translateString("View.analyticFunction.size","200,24"));
	getView().getElement("dtPanel"); 
	getView().getElement("dtLabel")
		.setProperty("text",translateString("View.dtLabel.text","$\\Delta$t ="));
	getView().getElement("dtField")
		.setProperty("size",translateString("View.dtField.size","55,24"));
	// The superclass step runs last, after every element here has been set.
	super.setViewLocale();
}
}
