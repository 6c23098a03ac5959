package Phy200.Week05.CoupledOscillators_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * CoupledOscillatorsApplet embeds a simulation within an applet. 
 */
public class CoupledOscillatorsApplet extends LauncherApplet {

  /**
   * Suppresses loading of the export tool in the standalone applet.
   */
  static {
    OSPRuntime.loadExportTool = false;
  }

  /**
   * Initializes the simulation. This is called by the applet method.
   */
  @Override
  public void init() {
    super.init();
    ResourceLoader.addSearchPath(getCodeBase()+"Phy200/Week05/");
    ResourceLoader.addSearchPath("Phy200/Week05/");
    if(getParentFrame() != null && getParentFrame() instanceof Frame) {
      _model = new CoupledOscillators("MainWindow", getParentFrame(), getCodeBase(), this, (String[]) null, true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    } else {
      _model = new CoupledOscillators(null, null, getCodeBase(), this, (String[]) null, true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    _simulation.initEmersion();
  }

  /**
   * Resets the simulation, and takes it to the original, unstepped state.
   */
  @Override
  public void _reset() {
    ((CoupledOscillators) _model)._reset();
  }

  /**
   * Initializes the simulation.
   */
  @Override
  public void _initialize() {
    ((CoupledOscillators) _model)._initialize();
  }

  /**
   * Stops the simulation by calling its _onExit() method.
   */
  @Override
  public void stop() {
    ((CoupledOscillators) _model)._onExit();
  }

} // End of class
