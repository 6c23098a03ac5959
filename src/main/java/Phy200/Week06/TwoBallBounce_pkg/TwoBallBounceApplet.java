/*
 * Hosts the TwoBallBounce model as an applet. Extra OSP tools are disabled in a static block. init
 * adds resource search paths, builds the model with a parent frame when one exists and otherwise
 * without one, and keeps its simulation and view. Reset, initialize and stop delegate to the
 * model.
 */
package Phy200.Week06.TwoBallBounce_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class TwoBallBounceApplet extends LauncherApplet {

  static {
    // Deactivates the tools
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadDataTool = false;
    OSPRuntime.loadFourierTool = false;
    OSPRuntime.loadExportTool = false;
  }

  public void init() { 
    super.init(); 
    ResourceLoader.addSearchPath(getCodeBase()+TwoBallBounce._getModelDirectory());
    ResourceLoader.addSearchPath(TwoBallBounce._getModelDirectory());

    // With a parent frame the model gets the title "mainWindow" and that frame; otherwise both are
    // null.
    if(this.getParentFrame()!= null&& this.getParentFrame() instanceof Frame) {
      _model = new TwoBallBounce("mainWindow",getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    } else {
      _model = new TwoBallBounce(null,null,getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    _simulation.initEmersion();
  }

  // Synchronize methods and launcher control variables

  public void _reset () { ((TwoBallBounce) _model)._reset(); }
  public void _initialize () { ((TwoBallBounce) _model)._initialize(); }
  /**
   * Stopping the applet runs the model's exit handling.
   */
  public void stop () { ((TwoBallBounce) _model)._onExit(); }

} // end of class
