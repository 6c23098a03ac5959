package Phy200.Week10.DLA_Project_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class DLA_ProjectApplet extends LauncherApplet {

  static {
  // Disables the translator and export tools
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadExportTool = false;
  }


  /**
   *  Initializes the model and the view
   */
  public void init() {
    super.init();
    ResourceLoader.addSearchPath(getCodeBase()+DLA_Project._getModelDirectory());
    ResourceLoader.addSearchPath(DLA_Project._getModelDirectory());

  	if(getParentFrame()!=null && getParentFrame() instanceof Frame) { // execute out of applet
  		_model = new DLA_Project("DLAFrame", getParentFrame(), getCodeBase(), this,  null, true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    } 
    else {
  		_model = new DLA_Project(null, null, getCodeBase(), this,  null, true); 
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    _simulation.initEmersion();
  }
  
  /**
   * Calls the main reset and then resets the model
   */
  public void _reset() {
    ((DLA_Project) _model)._reset();
  }

  /**
   * Calls the main initialization and then initializes the model
   */
  public void _initialize() {
    ((DLA_Project) _model)._initialize();
  }

  public void stop() {
    ((DLA_Project) _model)._onExit();
  }

}
