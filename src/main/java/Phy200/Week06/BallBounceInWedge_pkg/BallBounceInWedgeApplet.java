/*
 * Runs the simulation as an applet. init adds resource search paths, builds the model inside the
 * parent frame when there is one or standalone otherwise, then starts the simulation. reset,
 * initialize and stop forward to the model.
 */
package Phy200.Week06.BallBounceInWedge_pkg;

import org.colos.ejs.library.LauncherApplet;

// ==================================================
public class BallBounceInWedgeApplet extends LauncherApplet {
  // AppletSection
  static {
    // Turns off loading of the export tool for every instance of this class.
    org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
  }

  public void init() {
    super.init();
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase() + "Phy200/Week06/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("Phy200/Week06/");
    if (getParentFrame() != null && getParentFrame() instanceof java.awt.Frame) {
      this._model = new BallBounceInWedge("drawingFrame", getParentFrame(), getCodeBase(), this, null, true);
      this._simulation = _model.getSimulation();
      this._view = _model.getView();
    } else {
      this._model = new BallBounceInWedge(null, null, getCodeBase(), this, null, true);
      this._simulation = _model.getSimulation();
      this._view = _model.getView();
    }
    _simulation.initEmersion();
  }

  // CustomResetSection

  public void _reset() {
    ((BallBounceInWedge) _model)._reset();
  }

  // CustomInitializeSection

  public void _initialize() {
    ((BallBounceInWedge) _model)._initialize();
  }

  // CustomExitSection

  public void stop() {
    ((BallBounceInWedge) _model)._onExit();
  }

}
