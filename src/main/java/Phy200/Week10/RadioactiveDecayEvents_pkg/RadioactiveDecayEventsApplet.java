/*
 * Applet launcher for the decay model. It adds the resource search paths and builds the model,
 * passing the parent frame under the window name "modelFrame" when a frame exists and null
 * otherwise, then starts it with initEmersion. _reset, _initialize and stop forward to the model.
 * The static blocks turn off loading of the translator, video and export tools before any instance
 * is created.
 */
package Phy200.Week10.RadioactiveDecayEvents_pkg;

public class RadioactiveDecayEventsApplet extends org.colos.ejs.library.LauncherApplet {
  public RadioactiveDecayEventsApplet() { super(); }
  public void init() {
  super.init();
  org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase() + "Phy200/Week10/");
  org.opensourcephysics.tools.ResourceLoader.addSearchPath("Phy200/Week10/");
  if ((getParentFrame() != null) && (getParentFrame() instanceof java.awt.Frame)) {
  _model = new RadioactiveDecayEvents("modelFrame", getParentFrame(), getCodeBase(), this, null, true); 
  _simulation = _model.getSimulation();
  _view = _model.getView();
  } else { 
  _model = new RadioactiveDecayEvents(null, null, getCodeBase(), this, null, true); 
  _simulation = _model.getSimulation();
  _view = _model.getView();
  }
  _simulation.initEmersion();
  }
  public void _reset() {
  ((RadioactiveDecayEvents) _model)._reset();
  }
  public void _initialize() {
  ((RadioactiveDecayEvents) _model)._initialize();
  }
  public void stop(){
  ((RadioactiveDecayEvents) _model)._onExit();
  }
  static {org.opensourcephysics.display.OSPRuntime.loadTranslatorTool = false; }
  static {org.opensourcephysics.display.OSPRuntime.loadVideoTool = false; }
  static {org.opensourcephysics.display.OSPRuntime.loadExportTool = false; }
}
