/*
 * Starts the gradient model as an applet. init adds the resource search paths, builds a
 * ScalarFieldGradientV1 owned by this applet (titled mainFrame only when a parent Frame exists)
 * and starts the simulation. _reset and _initialize forward to the model, and stop calls the
 * model's exit handler.
 */
package Phy200.Week09.ScalarFieldGradientV1_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class ScalarFieldGradientV1Applet  extends LauncherApplet {
  static { OSPRuntime.loadTranslatorTool = false; OSPRuntime.loadDataTool = false; OSPRuntime.loadFourierTool = false; OSPRuntime.loadExportTool = false; }
  
  public void init() {
    super.init();
    // Resources are searched under the code base first and then by the plain relative path.
    ResourceLoader.addSearchPath(getCodeBase()+"Phy200/Week09/");
    ResourceLoader.addSearchPath("Phy200/Week09/"); // For the resources
    if((getParentFrame()!=null) && (getParentFrame() instanceof Frame)) {
      _model = new ScalarFieldGradientV1("mainFrame",getParentFrame(),getCodeBase(),this, (String[]) null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    } else {
      _model = new ScalarFieldGradientV1(null,null,getCodeBase(),this, (String[]) null,true);  
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    _simulation.initEmersion();
  }
  
  public void _reset() { ((ScalarFieldGradientV1) _model)._reset(); }
  
  public void _initialize() { ((ScalarFieldGradientV1) _model)._initialize(); }
  
  public void stop() { ((ScalarFieldGradientV1) _model)._onExit(); }
} // End of class ScalarFieldGradientV1Applet
