/*
 * Starts the elastic-collision model inside an applet. It registers resource paths, builds the
 * model and keeps its simulation and view, then forwards reset, initialize and stop calls to the
 * model.
 */
package Phy200.Week06.ElasticCollision_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class ElasticCollisionApplet extends LauncherApplet {

  static {
    // Only the export tool is turned off, once at class load, before any model exists.
    OSPRuntime.loadExportTool = false;
  }

  public void init() {
    super.init();
    ResourceLoader.addSearchPath(getCodeBase()+"Phy200/Week06/");
    ResourceLoader.addSearchPath("Phy200/Week06/");

    if ((getParentFrame()!=null) && (getParentFrame() instanceof Frame)) {
      _model = new ElasticCollision("Frame",getParentFrame(),getCodeBase(),this,(String[])null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    else {
      _model = new ElasticCollision(null,null,getCodeBase(),this,(String[])null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    _simulation.initEmersion();
  }

  public void _reset() {
     ((ElasticCollision) _model)._reset();
  }

  public void _initialize() {
     ((ElasticCollision) _model)._initialize();
  }

  /**
   * Applet stop hands control to the model's exit handling.
   */
  public void stop() {
    ((ElasticCollision) _model)._onExit();
  }
}
