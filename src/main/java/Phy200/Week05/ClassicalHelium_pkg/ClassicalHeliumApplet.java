/*
 * Launches the helium model as an applet. init registers resource search paths, builds the model,
 * attaching it to the parent frame when one exists, and takes the simulation and view from it.
 * stop hands control to the model's exit handling.
 */
package Phy200.Week05.ClassicalHelium_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class ClassicalHeliumApplet extends LauncherApplet {

  static{
    OSPRuntime.loadExportTool = false;
  }
  
  public void init() {
    super.init();
    ResourceLoader.addSearchPath(getCodeBase()+"Phy200/Week05/");
	ResourceLoader.addSearchPath("Phy200/Week05/");
    // With a parent frame, the model gets the "mainWindow" name and that frame, so the window can
    // be attached to it. Otherwise, both are null.
    if ((getParentFrame()!=null) && (getParentFrame() instanceof Frame)) {
      _model = new ClassicalHelium("mainWindow",getParentFrame(),getCodeBase(),this,(String[]) null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    } else {
      _model = new ClassicalHelium(null,null,getCodeBase(),this,(String[]) null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    _simulation.initEmersion();
  }
    
  // Needed to simplify the inheritance
  public void _reset()      { ((ClassicalHelium) _model)._reset(); }
  public void _initialize() { ((ClassicalHelium) _model)._initialize(); }

  public void stop() {
    ((ClassicalHelium) _model)._onExit();
  }

}
