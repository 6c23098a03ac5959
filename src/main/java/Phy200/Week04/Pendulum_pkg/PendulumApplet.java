/*
 * Starts the pendulum model when it runs as an applet. init() registers resource search paths,
 * builds a Pendulum bound to this applet, and hosts it in the parent frame when there is one. It
 * then lets the simulation start itself, and later calls to reset, initialize or stop go on to
 * that model.
 */
package Phy200.Week04.Pendulum_pkg;

public class PendulumApplet
	extends org.colos.ejs.library.LauncherApplet
{
	static {
	  // Runs when the class loads, so the setting is already in place before init() builds any
	  // model.
	  org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
	}

	  /** Creates the model, hosted in the parent frame if there is one */
	@Override
	  public void init() {
	    super.init();
	    // Adds both a codebase-relative path and a plain one, so resources can be found either
	    // way.
	    org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase() + "Phy200/Week04/");
	    org.opensourcephysics.tools.ResourceLoader.addSearchPath("Phy200/Week04/");
	    if((getParentFrame()!=null) && (getParentFrame() instanceof java.awt.Frame)) { // if hosted in a suitable frame
	      _model = new Pendulum("pendulumFrame",getParentFrame(),getCodeBase(),this,(String []) null,true);
	      _simulation = _model.getSimulation();
	      _view = _model.getView();
	    }
	    else {
	      _model = new Pendulum(null,null,getCodeBase(),this,(String []) null,true);
	      _simulation = _model.getSimulation(); _view = _model.getView();
	    }
	    // Called only after _model, _simulation and _view have been set in either branch above.
	    _simulation.initEmersion();  // Initializes and starts if necessary.
	  }

	  public void _reset()
	    { ((Pendulum) _model)._reset(); }

	  public void _initialize()
	    { ((Pendulum) _model)._initialize(); }

	  public void stop()
	    { ((Pendulum) _model)._onExit(); }

}
