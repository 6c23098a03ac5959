/*
 * Runs the simulation as an applet. On init it adds resource search paths, builds the model and
 * starts it through initEmersion. reset, initialize and stop pass straight to the model.
 */
package Phy200.Week05.CentralForce_crossing_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class CentralForce_crossingApplet extends LauncherApplet {
  static { // Make sure that the user does not see the "Export" button
    OSPRuntime.loadExportTool = false;
  }
   
	public void init() {
		super.init();
		ResourceLoader.addSearchPath(getCodeBase()+"Phy200/Week05/"); 
		ResourceLoader.addSearchPath("Phy200/Week05/"); 
		// Without a parent Frame the model gets no name or frame; otherwise it is built with the
		// name mainWindow and that frame.
		if((getParentFrame()==null) || !(getParentFrame() instanceof Frame)) {
			_model = new CentralForce_crossing(null,null,getCodeBase(),this,null,true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		} else {
			_model = new CentralForce_crossing("mainWindow",getParentFrame(),getCodeBase(),this,null,true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		}
		_simulation.initEmersion();
	}

	public void _reset() { ((CentralForce_crossing)_model)._reset(); }
	public void _initialize() { ((CentralForce_crossing)_model)._initialize(); }
	/**
	 * Leaving the applet calls the model's _onExit.
	 */
	public void stop() { ((CentralForce_crossing)_model)._onExit(); }
}
