/*
 * Builds the random-walk model when run as an applet and forwards the applet's lifecycle calls to
 * it. init registers resource search paths, creates the model, keeps its simulation and view, and
 * then calls initEmersion; reset, initialize and stop pass straight through to the model.
 */
package Phy200.Week10.RandomWalk2D_pkg;

public class RandomWalk2DApplet extends org.colos.ejs.library.LauncherApplet {

    static {
      // Start of user code "static initialization":
      org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
      // End of user code
    }

  @Override
  public void init() {
      super.init();
            // Start of user code "init()":
      org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"Phy200/Week10/");
               org.opensourcephysics.tools.ResourceLoader.addSearchPath("Phy200/Week10/");
            // With a parent frame, the model's view is created under the name "mainFrame" inside
            // that frame; otherwise it gets no name and no frame.
            if (this.getParentFrame() != null && this.getParentFrame() instanceof java.awt.Frame){               _model = new RandomWalk2D("mainFrame", this.getParentFrame(), this.getCodeBase(), this, null, true);
               _simulation = _model.getSimulation();
               _view = _model.getView();
         } else {               _model = new RandomWalk2D(null, null, this.getCodeBase(), this, null, true);
               _simulation = _model.getSimulation();
               _view = _model.getView();
                }
               // Runs only after the model, simulation and view fields above are set.
               _simulation.initEmersion();
            // End of user code
        }

  public void _reset() {
      ((RandomWalk2D) _model)._reset();
   }
   public void _initialize() {
      ((RandomWalk2D) _model)._initialize();
   }

  /**
   * Leaving the page ends the model through its exit hook.
   */
  @Override
  public void stop() {
      ((RandomWalk2D) _model)._onExit();
    }
}
