/*
 * Launches the same model as an applet, embedding the main window in the page's parent frame when
 * there is one. It forwards reset, initialize and stop to the model.
 */
package Phy200.Week06.IterativeBifurcation_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class IterativeBifurcationApplet extends LauncherApplet {
	static {
		// Disables loading of the export tool for every applet instance, since this runs once when
		// the class loads.
		OSPRuntime.loadExportTool = false;
	}

  @Override
  public void init() {
  	super.init();
  	// Resources are looked up both under the applet's codebase and by relative path.
  	ResourceLoader.addSearchPath(getCodeBase()+"Phy200/Week06/");
  	ResourceLoader.addSearchPath("Phy200/Week06/");
    // With a parent frame, the model builds its named main window inside that frame; otherwise it
    // receives neither a name nor a frame.
    if (getParentFrame()!=null && getParentFrame()instanceof Frame) {
      _model = new IterativeBifurcation("bifrucationFrame",getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    } else {
      _model = new IterativeBifurcation(null,null,getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    // Started only after the model, simulation and view all exist.
    _simulation.initEmersion();
  }

  @Override
  public void _reset() { ((IterativeBifurcation) _model)._reset(); }

  @Override
  public void _initialize() { ((IterativeBifurcation) _model)._initialize(); }

  /**
   * Stopping the applet runs the model's exit handling.
   */
  @Override
  public void stop() { ((IterativeBifurcation) _model)._onExit(); }

}
