/*
 * Starts the model inside an applet and forwards the applet's reset, initialize and stop events to
 * it. init adds the search paths, builds the model with the applet's codebase, and then starts the
 * simulation.
 */
package Phy200.Week09.AnalyticVectorField_pkg;

import java.awt.Frame;

public class AnalyticVectorFieldApplet extends org.colos.ejs.library.LauncherApplet {

  static {
    // Set in a static block, so it is already in place before any applet instance runs init.
    org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
  }

	// -----------------------------------
	// Init method
	// -----------------------------------

	public void init() {
		super.init();
		org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"Phy200/Week09/");
		org.opensourcephysics.tools.ResourceLoader.addSearchPath("Phy200/Week09/");
		// When the applet has a parent frame, the model is built under the name mainFrame inside
		// that frame; otherwise both the name and the frame are null.
		if (getParentFrame()!=null && getParentFrame() instanceof Frame)	{ // The parent is a regular frame
			_model = new AnalyticVectorField("mainFrame",getParentFrame(),getCodeBase(),this,(String[]) null,true);
			_simulation = _model.getSimulation();
			_view = _model.getView(); 
		} else {
			_model = new AnalyticVectorField(null,null,getCodeBase(),this,(String[]) null,true);
			_simulation = _model.getSimulation();
			_view = _model.getView(); 
		}
		// Called only after _model, _simulation and _view have all been assigned above.
		_simulation.initEmersion();
	}

	public void _reset()       { ((AnalyticVectorField)_model)._reset(); }		// executed when reset

	public void _initialize()  { ((AnalyticVectorField)_model)._initialize(); }	// executed when initialize
	/**
	 * Stopping the applet runs the model's exit handling, the same handler the main frame's onExit
	 * property calls.
	 */
	public void stop() { ((AnalyticVectorField)_model)._onExit();  		 }		// executed when the applet is stopped

}
