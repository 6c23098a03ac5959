/*
 * Runs the random-walk model as an applet. init performs the superclass setup, registers resource
 * search paths, and builds the model with this applet as owner and autoplay-first set. It then
 * keeps the model's simulation and view in the applet's fields. The other lifecycle methods cast
 * the stored model and forward to it.
 */
package Phy200.Week10.RandomWalk1D_solution_V2_pkg;

/**
 * A class to represent the simulation in an Applet.
 */
public class RandomWalk1D_solution_V2Applet extends org.colos.ejs.library.LauncherApplet {

  static { org.opensourcephysics.display.OSPRuntime.loadExportTool = false; }

  /**
   * Initializes the applet
   */
  public void init() {
    super.init();

    // Add the search paths for Resources
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(this.getCodeBase()+"Phy200/Week10/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("Phy200/Week10/");

    // Create the model
    if(this.getParentFrame()!=null && this.getParentFrame() instanceof java.awt.Frame) {
      // When a parent Frame exists, the model's main window is named "mainFrame" and given that
      // frame as parent; otherwise both are passed as null.
      _model = new RandomWalk1D_solution_V2("mainFrame",this.getParentFrame(),this.getCodeBase(),this,(String[]) null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    } else {
      _model = new RandomWalk1D_solution_V2(null,null,this.getCodeBase(),this,(String[]) null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    _simulation.initEmersion();
  }

  public void _reset() { ((RandomWalk1D_solution_V2) _model)._reset(); }

  public void _initialize() { ((RandomWalk1D_solution_V2) _model)._initialize(); }

  /**
   * Stopping the applet forwards to the model's exit handling.
   */
  public void stop() { ((RandomWalk1D_solution_V2) _model)._onExit(); }
  
}
