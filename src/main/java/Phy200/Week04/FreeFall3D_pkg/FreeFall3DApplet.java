/*
 * Launches the model as an applet. A static block turns off optional OSP tools before any instance
 * exists. init then registers resource search paths, builds the model with or without a parent
 * frame, and starts the simulation. The reset, initialize and stop calls are forwarded to the
 * model.
 */
package Phy200.Week04.FreeFall3D_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;

/**
 * FreeFall3D is an Easy Java Simulation
 */

public class FreeFall3DApplet extends LauncherApplet {

  static {
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadDataTool = false;
    OSPRuntime.loadFourierTool = false;
    OSPRuntime.loadExportTool = false;
  }

  @Override
  public void init() {
    super.init();
    // Registers both a codebase-relative path and a plain path, so resources can be found through
    // either.
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"Phy200/Week04/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("Phy200/Week04/");
    if(getParentFrame() != null && getParentFrame() instanceof Frame) {
      // With a parent frame, the window is named "MainFrame", matching the name the simulation
      // captures and lists.
      _model = new FreeFall3D("MainFrame", getParentFrame(), getCodeBase(), this, (String[])null, true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    } else {
      _model = new FreeFall3D(null, null, getCodeBase(), this, (String[])null, true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    _simulation.initEmersion();
  }

  @Override
  public void _reset() { ((FreeFall3D)_model)._reset(); }

  @Override
  public void _initialize() { ((FreeFall3D)_model)._initialize(); }

  @Override
  public void stop() { ((FreeFall3D)_model)._onExit(); }

}
