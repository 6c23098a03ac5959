/*
 * Starts the model as an applet. init adds the model directory to the resource search path, both
 * under the code base and as given, builds FirstOrderODE with autoplay on, takes its simulation
 * and view, and opens all windows. reset, initialize and stop are passed on to the model.
 */
package Phy200.Week04.FirstOrderODE_pkg;

import org.colos.ejs.library.LauncherApplet;

public class FirstOrderODEApplet extends LauncherApplet {

	static { // Disable main translator menu and sharing utilities
		org.opensourcephysics.display.OSPRuntime.loadTranslatorTool = false;
		org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
	}

	public void init() {
		super.init(); 
		org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+FirstOrderODE._getModelDirectory());
		org.opensourcephysics.tools.ResourceLoader.addSearchPath(FirstOrderODE._getModelDirectory());
		// With a parent Frame, the main window is named mainFrame and attached to it; otherwise no
		// name or frame is passed.
		if (getParentFrame()!=null && getParentFrame() instanceof java.awt.Frame) {
			_model = new FirstOrderODE("mainFrame",getParentFrame(),getCodeBase(),this,(String []) null,true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		} else {
			_model = new FirstOrderODE(null,null,getCodeBase(),this,(String []) null,true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		}
		_simulation.initEmersion(); // Open all windows
	}

	public void _reset() {
		((FirstOrderODE) _model)._reset(); 
	}

	public void _initialize() {
		((FirstOrderODE) _model)._initialize(); 
	}

	public void stop() {
		((FirstOrderODE) _model)._onExit();
	}

}
