/*
 * Starts the orbit model as an applet, using the parent frame for the main window when one exists,
 * and passes reset, initialize and stop on to the model.
 */
package Phy200.Week05.CentralForce_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class CentralForceApplet extends LauncherApplet {
  static{ OSPRuntime.loadExportTool = false; }
  public void init() {
    super.init();
    // Resources are looked up both under the code base and under the bare model directory.
    ResourceLoader.addSearchPath(getCodeBase()+"Phy200/Week05/");
    ResourceLoader.addSearchPath("Phy200/Week05/");
    // Without a parent Frame, the model gets no window name or frame and uses only the code base.
    if((getParentFrame() != null) && (getParentFrame() instanceof Frame)) {
      _model = new CentralForce("mainWindow",getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    else {
      _model = new CentralForce(null,null,getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    _simulation.initEmersion();
  }
  @Override
  public void _reset() { ((CentralForce) _model)._reset(); } ;
  @Override
  public void _initialize() { ((CentralForce) _model)._initialize(); } ;
  @Override
  public void stop() {
    ((CentralForce) _model)._onExit();
  }
}
