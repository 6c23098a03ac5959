/*
 * Starts the model as an applet. init adds the resource search paths, builds the model with or
 * without the parent frame, and starts the simulation. reset, initialize and stop forward to the
 * model.
 */
package Phy200.Week11.FourierSinCosSynthesisTemplate_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class FourierSinCosSynthesisTemplateApplet extends LauncherApplet {
  static { OSPRuntime.loadExportTool = false; }
  public void init() {
    super.init();
    ResourceLoader.addSearchPath(getCodeBase()+"Phy200/Week11/");
    ResourceLoader.addSearchPath("Phy200/Week11/");
    // Without a parent Frame no window name is passed; otherwise plottingFrame is tied to that
    // frame.
    if ((getParentFrame()==null) || !(getParentFrame() instanceof Frame)) {
      _model = new FourierSinCosSynthesisTemplate((String) null,(Frame) null,getCodeBase(),this,(String[]) null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    else {
      _model = new FourierSinCosSynthesisTemplate("plottingFrame",getParentFrame(),getCodeBase(),this,(String[]) null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
  _simulation.initEmersion();
  }
  public void _reset() { ((FourierSinCosSynthesisTemplate) _model)._reset(); }
  public void _initialize() { ((FourierSinCosSynthesisTemplate) _model)._initialize(); }
  /**
   * Leaving the applet runs the model's exit handling.
   */
  public void stop() { ((FourierSinCosSynthesisTemplate) _model)._onExit(); }
}
