/*
 * Starts the model inside an applet. It adds the code base and a relative path to the resource
 * search paths, builds the model with a titled window when a parent Frame exists, and forwards
 * reset, initialize and stop to the model.
 */
package Phy200.Week10.MonteCarloPi_error_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;

public class MonteCarloPi_errorApplet extends LauncherApplet {

   static {
     // Runs once at class load, before any applet instance is created, and turns off loading of
     // the export tool.
     OSPRuntime.loadExportTool = false;
   }

  public void init() {
    super.init();
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(this.getCodeBase()+"Phy200/Week10/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("Phy200/Week10/");
    if (getParentFrame()!=null && getParentFrame() instanceof Frame) {
      _model = new MonteCarloPi_error("monteCarloFrame", this.getParentFrame(), getCodeBase(), this, (String[]) null, true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    } else {
      _model = new MonteCarloPi_error(null, null, getCodeBase(), this, (String[]) null, true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    _simulation.initEmersion();
  }
  public void _reset()       { ((MonteCarloPi_error) _model)._reset(); }
  public void _initialize()  { ((MonteCarloPi_error) _model)._initialize(); }
  public void stop()   { ((MonteCarloPi_error) _model)._onExit(); }
}
