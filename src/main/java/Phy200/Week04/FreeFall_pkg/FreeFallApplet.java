/*
 * Starts the FreeFall model inside an applet. init() adds the model directory to the resource
 * search paths, both under the applet's code base and as given, then builds the model with
 * autoplay requested, inside the parent frame when one exists. The reset, initialize and stop
 * calls are forwarded to the model, with stop running its exit handling.
 */
package Phy200.Week04.FreeFall_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class FreeFallApplet extends LauncherApplet {
  /*
  * Flag for exportation to Launcher
  */
  static {
    OSPRuntime.loadExportTool = false;
  }

  public void init (){
    super.init();
    
    ResourceLoader.addSearchPath(getCodeBase()+FreeFall._getModelDirectory());
    ResourceLoader.addSearchPath(FreeFall._getModelDirectory());
    // Launch the frame if it exists
    if ((getParentFrame() != null) && (getParentFrame() instanceof Frame)) {
      _model = new FreeFall("MainFrame", getParentFrame(),getCodeBase(),this,(String[]) null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    } else {
      _model = new FreeFall(null, null,getCodeBase(),this,(String[]) null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    _simulation.initEmersion();
  } // method

  public void _reset(  ) {
    ((FreeFall) _model)._reset();
  }
  public void _initialize(  ) {
    ((FreeFall) _model)._initialize();
  }
  public void stop(  ) {
    ((FreeFall) _model)._onExit();
  }
} // class
