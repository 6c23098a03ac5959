/*
 * Runs the model as an applet. init adds search paths relative to the codebase and to the plain
 * folder, then builds a SHOEuler with first autoplay disabled. It names the model "mainFrame" and
 * attaches it to the parent frame when one exists, then initializes visible elements. reset,
 * initialize and stop delegate to that model.
 */
package Phy200.Week03.SHOEuler_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class SHOEulerApplet extends LauncherApplet {

  static {
    // Set once at class load, so translator and export tools are never loaded for this applet.
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadExportTool = false;
  }

  @Override
  public void init() {
    super.init();
    ResourceLoader.addSearchPath(getCodeBase()+"Phy200/Week03/");
    ResourceLoader.addSearchPath("Phy200/Week03/");

    // Create the simulation and the view
    if(getParentFrame()!=null && getParentFrame() instanceof Frame) {
      _model = new SHOEuler("mainFrame",getParentFrame(),getCodeBase(),this,(String[])null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    } else {
      // Applet running on a Web browser
      _model = new SHOEuler(null,null,getCodeBase(),this,(String[])null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    _simulation.initEmersion(); // Initialize visible elements in emersion mode
  }


  @Override
  public void _reset() { ((SHOEuler) _model)._reset(); }
  @Override
  public void _initialize() { ((SHOEuler) _model)._initialize(); }
  @Override
  public void stop() { ((SHOEuler) _model)._onExit(); }

} // End class
