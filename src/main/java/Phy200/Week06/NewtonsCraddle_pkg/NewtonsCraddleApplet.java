/*
 * Runs the model as an applet. A static block disables loading of four optional tools before any
 * instance exists. init() registers resource search paths, builds the model (attached to the
 * parent frame when there is one) and then starts the simulation. The reset, initialize and stop
 * calls are forwarded to the model.
 */
package Phy200.Week06.NewtonsCraddle_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class NewtonsCraddleApplet extends LauncherApplet {

  static {
    OSPRuntime.loadTranslatorTool = false; // Not allow to load a tool
    OSPRuntime.loadDataTool = false; // Not allow to load a tool
    OSPRuntime.loadFourierTool = false; // Not allow to load a tool
    OSPRuntime.loadExportTool = false; // Not allow to load a tool
  }

  public void init() {
    super.init();
    ResourceLoader.addSearchPath(getCodeBase() + "Phy200/Week06/");
    ResourceLoader.addSearchPath("Phy200/Week06/");
    // With a parent Frame, the model is named "frame" and attached to it; otherwise the name and
    // frame are null. Autoplay-first is true in both cases.
    if(getParentFrame()!=null && getParentFrame() instanceof Frame) {
      _model = new NewtonsCraddle("frame",getParentFrame(),getCodeBase(),this,(String[])null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    } else {
      _model = new NewtonsCraddle(null,null,getCodeBase(),this,(String[])null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    _simulation.initEmersion();
  }

  public void _reset() {
    ((NewtonsCraddle)_model)._reset();
  }

  public void _initialize() {
    ((NewtonsCraddle)_model)._initialize();
  }

  public void stop() {
    ((NewtonsCraddle)_model)._onExit();
  }

}
