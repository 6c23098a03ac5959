/*
 * Starts the cobweb model as an applet. init adds resource search paths, both relative to the
 * codebase and plain, then builds the model with the window name "iteratePlot" when a parent frame
 * exists, and with no name otherwise. It takes the model's simulation and view and calls
 * initEmersion. reset, initialize and stop forward to the model.
 */
package Phy200.Week06.IterativeCobweb_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * IterativeCobwebApplet is an Easy Java Simulations generated applet.
 */
public class IterativeCobwebApplet extends LauncherApplet {

  static {
    // Runs once per class, before any applet instance is made.
    OSPRuntime.loadExportTool = false;
  }

  public IterativeCobwebApplet() {
  }

  /**
   * Initializer.
   */
  public void init() {
    super.init();
    ResourceLoader.addSearchPath(getCodeBase()+"Phy200/Week06/");
    ResourceLoader.addSearchPath("Phy200/Week06/");
    if((getParentFrame()!=null) && (getParentFrame() instanceof Frame)) {
      _model = new IterativeCobweb("iteratePlot",getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    } else {
      _model = new IterativeCobweb(null,null,getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    _simulation.initEmersion();
  }

  public void _reset() {
    ((IterativeCobweb) _model)._reset();
  }

  public void _initialize() {
    ((IterativeCobweb) _model)._initialize();
  }

  /**
   * Stops the model.
   */
  public void stop() {
    ((IterativeCobweb)_model)._onExit();
  }
} // end of class
