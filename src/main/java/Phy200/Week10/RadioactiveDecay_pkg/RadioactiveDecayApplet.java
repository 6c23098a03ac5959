/*
 * Runs the decay model as an applet. A static block turns off three optional tool loaders before
 * any instance exists. init then adds resource search paths and builds a RadioactiveDecay model,
 * passing itself as the parent applet, and keeps the model's simulation and view. The reset,
 * initialize and stop callbacks forward to the model.
 */
package Phy200.Week10.RadioactiveDecay_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
* A class to construct the Applet
*/
public class RadioactiveDecayApplet extends LauncherApplet {

  static {
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadVideoTool = false;
    OSPRuntime.loadExportTool = false;
  }

  /**
  * Gets the initial parameters from the html page and launches/initializes the simulation 
  */
  public void init() {
    super.init();

    ResourceLoader.addSearchPath(getCodeBase() + "Phy200/Week10/");

    ResourceLoader.addSearchPath(  RadioactiveDecay._getModelDirectory()  );
    // With a parent frame the view is built under the modelFrame key inside that frame; otherwise
    // both key and frame are null.
    if (getParentFrame() != null && getParentFrame() instanceof java.awt.Frame) {
      _model = new RadioactiveDecay("modelFrame", getParentFrame(), getCodeBase(), this, (String[])null, true);
      _simulation = _model.getSimulation();
      _view = _model.getView();

    } else {
      _model = new RadioactiveDecay(null, null, getCodeBase(), this, (String[])null, true);
      _simulation = _model.getSimulation();
      _view = _model.getView();

    }
    _simulation.initEmersion();

  }


  /**
  * For Reset
  */
  public void _reset() {
    ((RadioactiveDecay)_model)._reset();
  }

  /**
  * For Initialize
  */
  public void _initialize() {
    ((RadioactiveDecay)_model)._initialize();
  }

  /**
  * When the applet quits
  */
  public void stop() {
    ((RadioactiveDecay)_model)._onExit(); 
  }




}
