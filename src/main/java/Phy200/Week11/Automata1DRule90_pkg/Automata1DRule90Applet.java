/*
 * Hosts the Rule 90 model as an applet. init registers the model directory as a resource search
 * path, builds an Automata1DRule90 with autoplay requested, and starts the simulation through
 * initEmersion. The remaining methods forward reset, initialize and stop to that model.
 */
package Phy200.Week11.Automata1DRule90_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class Automata1DRule90Applet extends LauncherApplet {

	static {
		OSPRuntime.loadExportTool = false;
	}

	/**
	 * Initializes the model
	 */
	public void init() {
		super.init();

		ResourceLoader.addSearchPath(getCodeBase()+"Phy200/Week11/");
		ResourceLoader.addSearchPath("Phy200/Week11/"); // Adds the directory that contains the model

		if(getParentFrame()!=null && getParentFrame() instanceof Frame) {
			// With a parent frame, the view is built under the name spacetimeFrame inside that
			// frame; otherwise no name or frame is passed.
			_model    = new Automata1DRule90("spacetimeFrame",getParentFrame(),getCodeBase(),this,(String[]) null,true);
			_simulation = _model.getSimulation();
			_view       = _model.getView();
		}
		else {
			_model    = new Automata1DRule90(null,null,getCodeBase(),this,(String[]) null,true);
			_simulation = _model.getSimulation();
			_view       = _model.getView();
		}
		_simulation.initEmersion();
	}

	/**
	 * Resets the model
	 */
	public void _reset() {
		((Automata1DRule90) _model)._reset();
	}
	/**
	 * Initializes the model
	 */
	public void _initialize() {
		((Automata1DRule90) _model)._initialize();
	}
	/**
	 * Handle end of simulation
	 */
	public void stop() {
		((Automata1DRule90) _model)._onExit();
	}
}
