/*
 * Applet launcher for the DLA model. init registers resource paths, then builds the model embedded
 * in the "DLAFrame" window when the applet already sits inside a frame, or as a standalone
 * simulation otherwise. It caches the model's simulation and view before starting; _initialize,
 * _reset and stop simply forward to the model.
 */
package Phy200.Week10.DLA_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class DLAApplet extends LauncherApplet {
  static {
    // Set in a static block, so the translator and export tools are already off before any applet
    // or model instance exists.
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadExportTool = false;
  }

  /**
   * Constructor
   */
  public DLAApplet () {
  }

  /**
   * Initializes the model from an Applet tag
   */
  public void init () {
    super.init();
		// The codebase-relative directory is added before the plain model directory, so resources
		// can be found both from the page and locally.
		ResourceLoader.addSearchPath(getCodeBase()+"Phy200/Week10/");
		String _modelDirectory = DLA._getModelDirectory();
		ResourceLoader.addSearchPath(_modelDirectory);
    if((getParentFrame() != null) && (getParentFrame() instanceof Frame)) { // already inside a frame --> embedded simulation
      _model = new DLA("DLAFrame",getParentFrame(),getCodeBase(),this,(String[]) null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    } else { // no frame --> standard simulation
      _model = new DLA(null,null,getCodeBase(),this,(String[]) null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    // Runs only after either branch has filled in the model, simulation and view fields.
    _simulation.initEmersion();
	  
  }

  /**
   * Inits the model without reloading the data
   */
  public void _initialize () {
    ((DLA) _model)._initialize();
  }

  /**
   * Resets the model and reloads the data
   */
  public void _reset () {
    ((DLA) _model)._reset();
  }

  /**
  * Stops the model and frees resources
  */
  public void stop () {
    ((DLA) _model)._onExit();
  }
}
