/*
 * Starts the model as an applet. It adds both a codebase-relative and a plain model-directory
 * search path, so resources resolve either way. It then builds the model, takes its simulation and
 * view, and starts the simulation with initEmersion. reset, initialize and stop are forwarded to
 * the model.
 */
package Phy200.Week06.IterativeLyaponov_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class IterativeLyaponovApplet extends LauncherApplet {

    static {
		// Do not load the export tool
		OSPRuntime.loadExportTool = false;
    }

	public void init() {
		super.init();
		ResourceLoader.addSearchPath(getCodeBase()+IterativeLyaponov._getModelDirectory());
		ResourceLoader.addSearchPath(IterativeLyaponov._getModelDirectory());
		// With a parent Frame, the model gets that frame and the main window's name as title;
		// otherwise it gets neither.
		if ((getParentFrame() != null) && (getParentFrame() instanceof Frame)) {
			_model = new IterativeLyaponov("bifrucationFrame",getParentFrame(),getCodeBase(),this,null,true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		}
		else {
			_model = new IterativeLyaponov(null,null,getCodeBase(),this,null,true);
	                _simulation = _model.getSimulation();
	                _view = _model.getView();
		}
		_simulation.initEmersion();
	}

   /** Method _reset */
   public void _reset() {
	   ((IterativeLyaponov) _model)._reset();
   }

   /** Method _initialize */
   public void _initialize() {
	   ((IterativeLyaponov) _model)._initialize();
   }

   public void stop() {
	   ((IterativeLyaponov) _model)._onExit();
   }
}
