/*
 * Runs the QuadraticEquation model as an applet: init builds the model, stores its simulation and
 * view in the inherited fields, and starts it, while reset, initialize and stop pass straight to
 * the model.
 */
package Phy200.Week01.QuadraticEquation_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/*
*---------------------------------------------------------
* Class for this applet
*---------------------------------------------------------
*/

public class QuadraticEquationApplet extends LauncherApplet {
	static {
		OSPRuntime.loadExportTool = false;
	}

	/**
	 * Applet initializer
	 */
	public void init() {
		super.init();
	ResourceLoader.addSearchPath(getCodeBase()+"Phy200/Week01/");
	ResourceLoader.addSearchPath("Phy200/Week01/");
	// A parent Frame becomes the owner of the window named "mainFrame"; without one, name and
	// frame are null and the view places its own window.
	if (getParentFrame()!=null && getParentFrame() instanceof Frame) { // Have a parent Frame
		_model = new QuadraticEquation("mainFrame",getParentFrame(), getCodeBase(), this, (String[])null, true);
		_simulation = _model.getSimulation();
		_view = _model.getView();
	} else { // Place the window
		_model = new QuadraticEquation(null,null, getCodeBase(), this, (String[])null, true);
		_simulation = _model.getSimulation();
		_view = _model.getView();
	}
	// Runs once both branches have filled _model, _simulation and _view.
	_simulation.initEmersion();
	}

	/**
	 * Method reset
	 */
	public void _reset() {
		((QuadraticEquation) _model)._reset();
	}

	/**
	 * Method initialize
	 */
	public void _initialize() {
		((QuadraticEquation) _model)._initialize();
	}



	/**
	 * Method stop
	 */
	public void stop() {
		((QuadraticEquation) _model)._onExit();
	}

}
