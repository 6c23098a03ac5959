/*
 * Launches the quadratic-equation model as an applet. init adds two resource search paths, builds
 * the model with this applet as its launcher, caches the model's simulation and view, and calls
 * initEmersion. reset, initialize and stop are forwarded to the model.
 */
package Phy200.Week01.QuadraticEquationWithPlot_pkg;

/**
 * QuadraticEquationWithPlotApplet is an EJS class
 */
public class QuadraticEquationWithPlotApplet extends org.colos.ejs.library.LauncherApplet {
  static {
    // Set when the class loads, so these tools are already off before init builds the model.
    org.opensourcephysics.display.OSPRuntime.loadTranslatorTool  = false;
    org.opensourcephysics.display.OSPRuntime.loadVideoTool       = false;
    org.opensourcephysics.display.OSPRuntime.loadExportTool      = false;
  }
  /**
   * It initializes the applet
   */
  public void init() {
    super.init();
    // Look for the search paths
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+("Phy200/Week01/"));
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("Phy200/Week01/");
    // With a Frame parent the model is named mainFrame and given that parent; otherwise both name
    // and parent stay null.
    if (getParentFrame()!=null && getParentFrame() instanceof java.awt.Frame) {
      _model      = new QuadraticEquationWithPlot("mainFrame", getParentFrame(), getCodeBase(), this, null, true);
      _simulation = _model.getSimulation();
      _view       = _model.getView();
    }
    else {
      _model      = new QuadraticEquationWithPlot(null, null, getCodeBase(), this, null, true);
      _simulation = _model.getSimulation();
      _view       = _model.getView();
    }
    _simulation.initEmersion();
  }
  
  public void _reset() { ((QuadraticEquationWithPlot) _model)._reset(); }
  public void _initialize() { ((QuadraticEquationWithPlot) _model)._initialize(); }
  public void stop() { ((QuadraticEquationWithPlot) _model)._onExit(); }
  
}
