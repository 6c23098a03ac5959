/*
 * Applet launcher for the Galton board. init adds resource paths, then creates the model embedded
 * in "galtonFrame" when a parent frame exists, or standalone otherwise. It caches the simulation
 * and view and starts the simulation; _initialize, _reset and stop forward to the model.
 */
package Phy200.Week10.GaltonBoard_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class GaltonBoardApplet extends LauncherApplet {
  static {
    // Runs at class load, so both tools are off before the model is built.
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadExportTool = false;
  }

  /**
   * Constructor
   */
  public GaltonBoardApplet () {
  }

  /**
   * Initializes the model from an Applet tag
   */
  public void init () {
    super.init();
		ResourceLoader.addSearchPath(getCodeBase()+"Phy200/Week10/");
		String _modelDirectory = GaltonBoard._getModelDirectory();
		ResourceLoader.addSearchPath(_modelDirectory);
    // Only the embedded branch passes a window name; both branches pass the codebase, this applet
    // and true for _enclosed.
    if((getParentFrame() != null) && (getParentFrame() instanceof Frame)) { // already inside a frame --> embedded simulation
      _model = new GaltonBoard("galtonFrame",getParentFrame(),getCodeBase(),this,(String[]) null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    } else { // no frame --> standard simulation
      _model = new GaltonBoard(null,null,getCodeBase(),this,(String[]) null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    _simulation.initEmersion();
	  
  }

  /**
   * Inits the model without reloading the data
   */
  public void _initialize () {
    ((GaltonBoard) _model)._initialize();
  }

  /**
   * Resets the model and reloads the data
   */
  public void _reset () {
    ((GaltonBoard) _model)._reset();
  }

  /**
  * Stops the model and frees resources
  */
  public void stop () {
    ((GaltonBoard) _model)._onExit();
  }
}
