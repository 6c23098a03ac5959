/*
 * Starts the model as an applet. init() builds SHOAnalytic, copies its simulation and view into
 * the LauncherApplet fields, and starts it with initEmersion. Reset, initialize and stop are
 * passed on to the model.
 */
package Phy200.Week03.SHOAnalytic_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class SHOAnalyticApplet extends LauncherApplet {
  static {
    // Set in a static block so that the translator and export tools are off before any applet
    // instance initializes.
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadExportTool     = false;
  }
  /**
   * init
   *
   * @see java.applet.Applet#init()
   */
  @Override
  public void init() {
    super.init();
    // Adds resource lookup both relative to the applet's codebase and as a plain relative path.
    ResourceLoader.addSearchPath(getCodeBase()+"Phy200/Week03/");
    ResourceLoader.addSearchPath("Phy200/Week03/");
    // With a parent frame, the main window is named "mainFrame" and anchored to that frame.
    // Otherwise no name or anchor is given.
    if((getParentFrame()!=null)&&(getParentFrame() instanceof Frame)) {
      _model      = new SHOAnalytic("mainFrame",getParentFrame(),getCodeBase(),this,(String[])null,true);
      _simulation = _model.getSimulation();
      _view       = _model.getView();
    } else {

      _model      = new SHOAnalytic(null,null,getCodeBase(),this,(String[])null,true);
      _simulation = _model.getSimulation();
      _view       = _model.getView();
    }
    // Called only after _model, _simulation and _view are all assigned.
    _simulation.initEmersion();
  }
  /**
   * reset
   *
   * @see org.colos.ejs.library.LauncherApplet#_reset()
   */
  public void _reset() { ((SHOAnalytic) _model)._reset(); }
  /**
   * initialize
   *
   * @see org.colos.ejs.library.LauncherApplet#_initialize()
   */
  public void _initialize() { ((SHOAnalytic) _model)._initialize(); }
  /**
   * Stopping the applet ends the model through _onExit.
   */
  public void stop() { ((SHOAnalytic) _model)._onExit(); }
} // End of class
