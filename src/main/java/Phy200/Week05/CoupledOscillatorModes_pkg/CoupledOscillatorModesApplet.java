/*
 * Runs the same model as an applet, attaching its main window to the applet's parent frame when
 * one exists.
 */
package Phy200.Week05.CoupledOscillatorModes_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

@SuppressWarnings("serial")

public class CoupledOscillatorModesApplet extends LauncherApplet  {

  static {
    OSPRuntime.loadExportTool = false;
  }

  public void init()  {
    super.init();
    // Resources are searched both under the applet codebase and in the relative model directory.
    ResourceLoader.addSearchPath(getCodeBase()+"Phy200/Week05/");
    ResourceLoader.addSearchPath("Phy200/Week05/");
    if ((getParentFrame() != null) && (getParentFrame() instanceof Frame)) {
      _model = new CoupledOscillatorModes("MainWindow",getParentFrame(),getCodeBase(),this,(String[])null,true);
    _simulation = _model.getSimulation();
    _view = _model.getView();
    } else {
      _model = new CoupledOscillatorModes(null,null,getCodeBase(),this,(String[])null,true);
    _simulation = _model.getSimulation();
    _view = _model.getView();
    }
    _simulation.initEmersion();
  }

  /**
   * Reset, initialize and stop are forwarded to the model; stop triggers the model's exit
   * handling.
   */
  public void _reset()  {
    ((CoupledOscillatorModes)_model)._reset();
  }

  public void _initialize()  {
    ((CoupledOscillatorModes)_model)._initialize();
  }

  public void stop()  {
    ((CoupledOscillatorModes)_model)._onExit();
  }

}  // End of CoupledOscillatorModesApplet class
