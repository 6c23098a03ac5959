/*
 * Starts the bouncing-balls model inside an applet. Class loading switches tools off, and init
 * adds resource paths and builds the model, keeping its simulation and view. The other methods
 * forward lifecycle calls to that model.
 */
package Phy200.Week06.BouncingBalls_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class BouncingBallsApplet extends LauncherApplet {

  static {
    // Runs once when the class loads, so these five tools stay disabled for every model this
    // applet builds.
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadVideoTool = false;
    OSPRuntime.loadDataTool = false;
    OSPRuntime.loadFourierTool = false;
    OSPRuntime.loadExportTool = false;
  }

  public void init() {
    super.init();
    ResourceLoader.addSearchPath(getCodeBase()+"Phy200/Week06/");
    ResourceLoader.addSearchPath("Phy200/Week06/");

    // With a parent frame, the model gets the window name "mainFrame", which matches the
    // simulation's window list; otherwise both the name and the frame are null.
    if ((getParentFrame()!=null) && (getParentFrame() instanceof Frame)) {
      _model = new BouncingBalls("mainFrame",getParentFrame(),getCodeBase(),this,(String[])null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    else {
      _model = new BouncingBalls(null,null,getCodeBase(),this,(String[])null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    _simulation.initEmersion();
  }

  public void _reset() {
     ((BouncingBalls) _model)._reset();
  }

  public void _initialize() {
     ((BouncingBalls) _model)._initialize();
  }

  public void stop() {
    ((BouncingBalls) _model)._onExit();
  }
}
