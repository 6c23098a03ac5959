/*
 * Applet launcher that adds resource search paths both under the codebase and as a bare path,
 * builds the model and starts it with initEmersion. When a parent frame exists, it is passed
 * together with the window name; otherwise both are null. _reset, _initialize and stop forward to
 * the model, and the static block turns off loading of the export tool.
 */
package Phy200.Week10.MonteCarloPi_pkg;

public class MonteCarloPiApplet extends org.colos.ejs.library.LauncherApplet {
  public MonteCarloPiApplet() { super(); }
  public void init() {
  super.init();
  org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase() + "Phy200/Week10/");
  org.opensourcephysics.tools.ResourceLoader.addSearchPath("Phy200/Week10/");
  if ((getParentFrame() != null) && (getParentFrame() instanceof java.awt.Frame)) {
  _model = new MonteCarloPi("monteCarloFrame", getParentFrame(), getCodeBase(), this, null, true); 
  _simulation = _model.getSimulation();
  _view = _model.getView();
  } else { 
  _model = new MonteCarloPi(null, null, getCodeBase(), this, null, true); 
  _simulation = _model.getSimulation();
  _view = _model.getView();
  }
  _simulation.initEmersion();
  }
  public void _reset() {
  ((MonteCarloPi) _model)._reset();
  }
  public void _initialize() {
  ((MonteCarloPi) _model)._initialize();
  }
  public void stop(){
  ((MonteCarloPi) _model)._onExit();
  }
  static {org.opensourcephysics.display.OSPRuntime.loadExportTool = false; }
}
