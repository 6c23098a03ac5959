/*
 * Applet entry point for the sin(2t) plotter. init builds the model with the page's codebase,
 * inside the parent frame when one exists, and reset, initialize and stop are forwarded to the
 * model.
 */
package Phy200.Week02.TimeDependentPlot_pkg;

/**
 * TimeDependentPlot applet 
 **/
public class TimeDependentPlotApplet extends org.colos.ejs.library.LauncherApplet {
	static {
		// Both the translator and export tools are switched off before any instance is created.
		org.opensourcephysics.display.OSPRuntime.loadTranslatorTool	= false;
		org.opensourcephysics.display.OSPRuntime.loadExportTool		= false;
	}


public void init(){
	super.init();
	String _directory = getCodeBase() + "Phy200/Week02/";
	// Resources are searched under the codebase first, then under the bare relative directory.
	org.opensourcephysics.tools.ResourceLoader.addSearchPath(_directory);
	org.opensourcephysics.tools.ResourceLoader.addSearchPath("Phy200/Week02/");
	// Place the main window in the parent frame when there is one
	if (getParentFrame()!=null && (getParentFrame() instanceof java.awt.Frame)) {
	   // With a parent Frame, the main window is named mainFrame and placed in that frame;
	   // otherwise both are null.
	   _model = new TimeDependentPlot("mainFrame",getParentFrame(),getCodeBase(),this,null,true);
	   _simulation = _model.getSimulation();
	   _view = _model.getView();
	} else {
	   _model = new TimeDependentPlot(null,null,getCodeBase(),this,null,true);
	   _simulation = _model.getSimulation();
	   _view = _model.getView();
	}
	_simulation.initEmersion();
}

public void _reset(){
	((TimeDependentPlot) _model)._reset();
}

public void _initialize(){
	((TimeDependentPlot) _model)._initialize();
}

public void stop(){
	((TimeDependentPlot) _model)._onExit();
}


}
