/*
 * Runs the quadratic model as an applet. A static block turns off several Open Source Physics tool
 * modules before any instance exists. init() registers the resource search paths and builds the
 * model with the applet's code base. The remaining overrides forward reset, initialize and stop to
 * the model.
 */
package Phy200.Week01.QuadraticEquationWithActions_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class QuadraticEquationWithActionsApplet extends LauncherApplet {
 
  static {
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadVideoTool = false;
    OSPRuntime.loadDataTool = false;
    OSPRuntime.loadFourierTool = false;
    OSPRuntime.loadExportTool = false;
  }
 
  public QuadraticEquationWithActionsApplet() {}

  /*
   * Initialize the applet
   */
  @Override
  public void init() {
    super.init();

    // Add default paths for resources
    ResourceLoader.addSearchPath(getCodeBase() + "Phy200/Week01/");
    // Resources are looked up both under the code base and under the plain relative path.
    ResourceLoader.addSearchPath("Phy200/Week01/");

    // Instantiate the model
    if (getParentFrame() != null && getParentFrame() instanceof Frame) {
      // Applet inside a frame: the model uses the main window name
      _model = new QuadraticEquationWithActions("mainFrame", getParentFrame(), getCodeBase(), this, (String[]) null, true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    } else { // no parent frame
      // Without a parent frame the model gets no window name and no owner; otherwise this matches
      // the branch above, and both pass autoplayFirst true.
      _model = new QuadraticEquationWithActions(null, null, getCodeBase(), this, (String[]) null, true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    // Called only after the model, simulation and view fields are all set.
    _simulation.initEmersion();
  }

  @Override
  public void _reset() {
    ((QuadraticEquationWithActions)_model)._reset();
  }

  @Override
  public void _initialize() {
    ((QuadraticEquationWithActions)_model)._initialize();
  }

  /**
   * Stopping the applet runs the model's _onExit instead of the inherited stop behaviour.
   */
  @Override
  public void stop() {
    ((QuadraticEquationWithActions)_model)._onExit();
  }

}
