/*
 * Runs the pendulum model as an applet, sharing the search path and frame handling with the
 * standalone launch.
 */
package Phy200.Week04.PendulumPhaseSpace_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class PendulumPhaseSpaceApplet extends LauncherApplet  {

  public PendulumPhaseSpaceApplet() {
		super();
  }

	 static {
			OSPRuntime.loadExportTool = false;
	 }

  public void init() {
			super.init();
   		ResourceLoader.addSearchPath(getCodeBase()+"Phy200/Week04/");
			ResourceLoader.addSearchPath("Phy200/Week04/");
    	// With a parent frame, the model is built with the `pendulumFrame` window name; otherwise
    	// it gets no name or frame.
    	if (getParentFrame()!=null && (getParentFrame() instanceof Frame))
  				_model = new PendulumPhaseSpace("pendulumFrame",getParentFrame(),getCodeBase(),this,(String[])null,true);
    	else
  				_model = new PendulumPhaseSpace(null,null,getCodeBase(),this,(String[])null,true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
			// Runs only after `_simulation` and `_view` are taken from the newly built model.
			_simulation.initEmersion();
  }

	public void _reset() {
		((PendulumPhaseSpace) _model)._reset();
	}
	public void _initialize() {
		((PendulumPhaseSpace) _model)._initialize();
	}
	/**
	 * Stopping the applet runs the model's exit handling.
	 */
	public void stop() {
		((PendulumPhaseSpace) _model)._onExit();
	}
}
