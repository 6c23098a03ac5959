/*
 * Starts the pendulum model inside an applet, adds the search paths its resources need, and
 * forwards reset, initialize and stop to the model.
 */
package Phy200.Week05.WilberforcePendulum_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class WilberforcePendulumApplet extends LauncherApplet {
  static {
    OSPRuntime.loadExportTool = false;
  }
  public void init() {
	  	super.init();
      ResourceLoader.addSearchPath(getCodeBase()+"Phy200/Week05/");
      ResourceLoader.addSearchPath("Phy200/Week05/");
			// The two branches differ only in whether the pendulumFrame name and the parent frame
			// are passed to the model.
			if ((getParentFrame() != null) && (getParentFrame() instanceof Frame)) {
				  _model = new WilberforcePendulum("pendulumFrame", getParentFrame(), getCodeBase(), this, (String[]) null, true);
					_simulation = _model.getSimulation();
					_view = _model.getView();
			}
			else {
				  _model = new WilberforcePendulum((String) null, (Frame) null, getCodeBase(), this, (String[]) null, true);
					_simulation = _model.getSimulation();
					_view = _model.getView();
			}
    _simulation.initEmersion();
  } 
	public void _reset() { ((WilberforcePendulum) _model)._reset(); }
	public void _initialize() { ((WilberforcePendulum) _model)._initialize(); }
	
	/**
	 * Stopping the applet ends the model through _onExit.
	 */
	public void stop() { ((WilberforcePendulum)_model)._onExit(); }
}
