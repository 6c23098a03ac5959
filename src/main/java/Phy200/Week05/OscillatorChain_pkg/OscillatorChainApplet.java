/*
 * Runs the chain model as an applet. init() adds the model directory to the resource search paths,
 * builds the model, naming its window plottingFrame when a parent frame exists, and then takes the
 * model's simulation and view and starts the simulation. The overrides forward reset, initialize
 * and stop to the model.
 */
package Phy200.Week05.OscillatorChain_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class OscillatorChainApplet extends LauncherApplet {
  static {
    OSPRuntime.loadExportTool = false;
  }

  /**
   * Initializes the OSP layout. Adds the model directory to the search paths, creates the model, its view, 
   * and the simulation and adds them to the applet. Then calls the Simulation initEmersion()
   */
  public void init() {
    super.init();
    // Adds the directory both relative to the code base and as a plain path.
    ResourceLoader.addSearchPath(getCodeBase()+OscillatorChain._getModelDirectory());
    ResourceLoader.addSearchPath(OscillatorChain._getModelDirectory());
    if(getParentFrame()!=null && getParentFrame() instanceof Frame)
      _model = new OscillatorChain("plottingFrame",getParentFrame(),getCodeBase(),this,(String[])null,true);
    else
      _model = new OscillatorChain((String)null,(Frame)null,getCodeBase(),this,(String[])null,true);
    _simulation = _model.getSimulation();
    _view       = _model.getView();
    _simulation.initEmersion();
  }

  public void _reset() { ((OscillatorChain)_model)._reset(); }
  public void _initialize() { ((OscillatorChain)_model)._initialize(); }
  /**
   * Stopping the applet runs the model's exit handling.
   */
  public void stop() { ((OscillatorChain)_model)._onExit();  }

}
