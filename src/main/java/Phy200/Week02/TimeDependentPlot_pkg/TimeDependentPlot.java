/*
 * Plots the fixed function sin(2t) against time: each step adds dt to t and stores sin(2t) in u.
 * main or the applet reaches the six-argument constructor, which builds the simulation; the
 * simulation creates the view and fills in _simulation and _view. initialize only resets the
 * solvers, so this model's own code computes and plots nothing at t = 0. There are no handlers for
 * a function field or a time reset. The buttons hold the run loop off while they call the
 * library's play, pause, step or reset.
 */
package Phy200.Week02.TimeDependentPlot_pkg;

import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.LauncherApplet;

/**
 * TimeDependentPlot application
 * See the org.colos.ejs.library.Model class for the methods available
 * to use in your simulation
 * See the Ejs online help for the reference about this library
 **/
public class TimeDependentPlot extends org.colos.ejs.library.AbstractModel {

/* =========================================
*  Simulation and View instances
* ========================================= */

/** The global Simulation of the program. One can use _simulation.getView() to access the View */
public TimeDependentPlotSimulation _simulation = null;
/** The global View of the program. One can use _view.getModel() to access the Model */
public TimeDependentPlotView _view = null;
/** Just another way to access the Model from inside the Model */
public TimeDependentPlot _model = this;

/* =========================================
*  Simulation engine information
* ========================================= */

public int _getStepsPerDisplay(){
	// One model step per redrawn frame.
	return 1;
}

/* =========================================
*  Static information
* ========================================= */

public static String _getEjsModel(){
	return "Phy200/Week02/TimeDependentPlot.xml";
}

public static String _getModelDirectory(){
	return "Phy200/Week02/";
}

/**
 * The bundled resource paths, including the TimeDependentPlot description page, in no set order.
 */
public static Set<String> _getEjsResources(){
	Set<String> resources = new HashSet<String>();
		resources.add("Phy200/Week02/TimeDependentFunctionPlot/EvolutionWorkpanel.jpg");
		resources.add("Phy200/Week02/TimeDependentFunctionPlot/parser_functions.gif");
		resources.add("Phy200/Week02/TimeDependentFunctionPlot/reset.gif");
		resources.add("Phy200/Week02/TimeDependentFunctionPlot/step.gif");
		resources.add("Phy200/Week02/TimeDependentFunctionPlot/TimeDependendentFunction.gif");
		resources.add("Phy200/Week02/TimeDependentFunctionPlot/TimeDependentFunction.html");
		resources.add("Phy200/Week02/TimeDependentFunctionPlot/TimeDependentPlot.html");
		resources.add("Phy200/Week02/TimeDependentFunctionPlot/timereset.gif");
		resources.add("Phy200/Week02/TimeDependentFunctionPlot/TimeDependentPlot.html");
	return resources;
}

/* =========================================
*  Constructors
* ========================================= */

public static void main(String[] _argums){
	String _swingSetting = null;
	boolean _decorSetting = true;
	if (_argums!=null) { // check for some special arguments
		for (int _i = 0; _i<_argums.length; _i++) {
			// Reads the look-and-feel name from the next argument and moves the index past it.
			if (_argums[_i].equals("-_lookAndFeel")) 				_swingSetting = _argums[++_i];
			else if (_argums[_i].equals("-_decorateWindows")) 		_decorSetting = true;
			else if (_argums[_i].equals("-_doNotDecorateWindows")) 	_decorSetting = false;
		}
	}
	// The decoration flags take effect only together with a look-and-feel name.
	if (_swingSetting!=null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(_decorSetting,_swingSetting);
	org.opensourcephysics.tools.ResourceLoader.addSearchPath("Phy200/Week02/");
	boolean _underEjs = false;
	try {
		// The library path is set here or just before the model is created, whatever this check
		// finds; a thrown exception leaves _underEjs false.
		if (System.getProperty("osp_ejs")!=null) {
			org.colos.ejs.library.Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
			_underEjs = true;
		}
  	} catch (Exception exc) {_underEjs = false;}
	try { // set the default screen used for display
		// A missing or non-integer screen property makes parseInt throw, and the empty catch keeps
		// the default screen.
		org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));}
	catch (Exception e) {};
	if (!_underEjs) org.colos.ejs.library.Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
	new TimeDependentPlot(_argums);
}

public TimeDependentPlot(){
	this(null,null,null,null,null,false);
}

public TimeDependentPlot(String[] _arguments){
	this(null,null,null,null,_arguments,true);
}

public TimeDependentPlot(String _aWinName, java.awt.Frame _aFrame, java.net.URL _codeBase, LauncherApplet _applet, String[] _arguments, boolean _autoplayFirst){
	__theArguments = _arguments;
	__theApplet = _applet;
	java.text.NumberFormat _theNumberFormat = java.text.NumberFormat.getInstance();
	if (_theNumberFormat instanceof java.text.DecimalFormat) {
		java.text.DecimalFormatSymbols _theSymbols = ((java.text.DecimalFormat) _theNumberFormat).getDecimalFormatSymbols();
		// A decimal separator other than a dot, for example a comma, switches the FORMAT locale to
		// US.
		if (_theSymbols.getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
	}
	// The simulation sets _simulation and _view while it is being built; these lines take them
	// again from its results.
	_simulation = new TimeDependentPlotSimulation(this,_aWinName,_aFrame,_codeBase,_autoplayFirst);
	_view = (TimeDependentPlotView) _simulation.getView();
	// Arguments are processed once the view exists.
	_simulation.processArguments(_arguments);
}

public org.colos.ejs.library.View getView(){
	return _view;
}

public org.colos.ejs.library.Simulation getSimulation(){
	return _simulation;
}

/* =========================================
*  Resetting and Initialization
* ========================================= */

public void _resetSolvers(){
	_external.resetIC();
}


/* ==========================================
*  ExternalApp and Resources Methods
* ========================================== */

public String _externalInitCommand(String _command){
	// Returns an empty string whatever the command.
	StringBuffer outBuf = new StringBuffer();
	return outBuf.toString();
}

public synchronized void _externalSetValues(boolean postInit, org.colos.ejs.library.external.ExternalApp _external){
}

public synchronized void _externalGetValues(boolean postInit, org.colos.ejs.library.external.ExternalApp _external){
}

/* ==========================================
*  Document defined variables and methods
* ========================================== */

public double u = 0.0; // Generated
/**
 * Time; starts at 0 and grows by dt on each step.
 */
public double t = 0.0; // Generated
/**
 * Step size; reset restores it to 0.05, and the x range is 100 times this value.
 */
public double dt = 0.05; // Generated

public void _evolution1(){
	t += dt ;
	// Example: from t = 0 with dt = 0.05, five steps give t = 0.25 and u = sin(0.5) ≈ 0.479.
	u =  Math.sin (2* t) ;
}

/* ==========================================
* Methods for Views computation
* ========================================== */

public double _method_for_plottingPanel_maximumX(){
	// With dt = 0.05 the axis reaches 5.0, which is 100 steps.
	return 100 * dt ;
}

public void _method_for_startButton_actionOn(){
	// Each callback holds the run loop off with disableLoop until its action has finished.
	_simulation.disableLoop();
	_play();
	_simulation.enableLoop();
}

public void _method_for_startButton_actionOff(){
	_simulation.disableLoop();
	_pause();
	_simulation.enableLoop();
}

public void _method_for_stepButton_action(){
	_simulation.disableLoop();
	_step();
	_simulation.enableLoop();
}

public void _method_for_resetButton_action(){
	_simulation.disableLoop();
	_reset();
	_simulation.enableLoop();
}

public boolean _method_for_dtField_editable(){
	// dt is editable only while the simulation is paused.
	return _isPaused();
}

/**
 * Performs the calculations at the beginning of the evolution.
 * Other initialization should be performed by overriding the method
 */
public synchronized void reset(){
	// Back to the declared starting values; u stays 0 until the first step, because this model
	// computes no point at t = 0.
	u = 0.0;
	t = 0.0;
	dt = 0.05;
}

public synchronized void initialize(){
	// Only resets the external app's initial conditions; there is no first-point computation here.
	_resetSolvers();
}

public synchronized void step(){
	_evolution1();
}

public synchronized void update(){
}

public void _freeMemory(){
	// Just a garbage-collection request to the JVM.
	System.gc();
}

static {
	// Installs the full data tool once, when the class loads.
	org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());
}


}
