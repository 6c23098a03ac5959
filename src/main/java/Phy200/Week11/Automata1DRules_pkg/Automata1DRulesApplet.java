/*
 * Runs the automaton model as an applet, building it inside the applet's parent frame when one
 * exists and forwarding reset, initialize and stop to the model.
 */
package Phy200.Week11.Automata1DRules_pkg;

import org.colos.ejs.library.LauncherApplet;

/**
 * Automata1DRulesApplet is an Easy Java Simulations applet wrapper.
 */
public class Automata1DRulesApplet extends LauncherApplet {

  static {
    org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
  }

  public void init() {
    super.init();
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"Phy200/Week11/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("Phy200/Week11/");
    // With a parent frame, the view is built as spacetimeFrame inside it; without one, the view
    // gets no name and no parent.
    if(getParentFrame()!=null && getParentFrame() instanceof java.awt.Frame) {
      _model = new Automata1DRules("spacetimeFrame", getParentFrame(), getCodeBase(), this, (String[])null, true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    } else {
      _model = new Automata1DRules( null, null, getCodeBase(), this, (String[])null, true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }

	_simulation.initEmersion();
  }
  public void _reset() { ((Automata1DRules) _model)._reset(); }
  public void _initialize() { ((Automata1DRules) _model)._initialize(); }
  /**
   * Stopping the applet calls the model's exit handler.
   */
  public void stop() {
    ((Automata1DRules) _model)._onExit();
  }
}
