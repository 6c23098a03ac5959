/*
 * Runs the model as an applet. init adds resource search paths, builds the model, takes its
 * simulation and view, and then starts the simulation with initEmersion. reset, initialize and
 * stop are passed on to the model.
 */
package Phy200.Week04.SHODriven_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class SHODrivenApplet extends LauncherApplet {
	static {  OSPRuntime.loadExportTool = false;  }

	public void init() {
		super.init();
		ResourceLoader.addSearchPath(getCodeBase()+SHODriven._getModelDirectory());
		ResourceLoader.addSearchPath(SHODriven._getModelDirectory());
		// With a parent frame, the view is built in that frame under the MainWindow theme;
		// otherwise neither a theme nor a frame is given.
		if (getParentFrame()!=null && getParentFrame() instanceof Frame) {
			_model = new SHODriven("MainWindow",getParentFrame(),getCodeBase(),this,(String[])null,true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		} else {
			_model = new SHODriven(null,null,getCodeBase(),this,(String[])null,true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		}
		_simulation.initEmersion();
	}

	public void _reset() { ((SHODriven)_model)._reset(); }

	public void _initialize() { ((SHODriven)_model)._initialize(); }

	public void stop() { ((SHODriven)_model)._onExit(); }

}
