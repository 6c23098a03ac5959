/*
 * Applet entry point that turns off four optional OpenSourcePhysics tools in a static block,
 * before any instance is created. init builds the model with the parent frame when one exists,
 * otherwise without a frame, and then starts the simulation through initEmersion. _reset,
 * _initialize and stop forward to the model.
 */
package Phy200.Week06.TwoBallBounceMap_pkg;

import org.colos.ejs.library.LauncherApplet;

public class TwoBallBounceMapApplet extends LauncherApplet {

//start of static initialization
  static{
    org.opensourcephysics.display.OSPRuntime.loadTranslatorTool= false; 
    org.opensourcephysics.display.OSPRuntime.loadDataTool= false; 
    org.opensourcephysics.display.OSPRuntime.loadFourierTool= false; 
    org.opensourcephysics.display.OSPRuntime.loadExportTool= false; 
  }
//end of static initialization
  public void init() {
    super.init(); 
    // Adds the model directory to the resource search path
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"Phy200/Week06/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("Phy200/Week06/");
    // The "mainFrame" start page is passed only when a parent Frame is available.
    if ((getParentFrame()!=null) && (getParentFrame() instanceof java.awt.Frame))
      _model= new TwoBallBounceMap("mainFrame",getParentFrame(),getCodeBase(),this,(String[])null,true);
    else 
      _model= new TwoBallBounceMap(null,null,getCodeBase(),this,(String[])null,true);
    _simulation= _model.getSimulation();
    _view= _model.getView();
    _simulation.initEmersion();
  }

  public void _reset() {
    ((TwoBallBounceMap) _model)._reset(); 
  }

  public void _initialize() {
    ((TwoBallBounceMap) _model)._initialize(); 
  }

  public void stop() {
    ((TwoBallBounceMap) _model)._onExit(); 
  }


 // end of Applet class
}
