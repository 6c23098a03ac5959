/*
 * Runs the model as an applet. Optional OSP tools are turned off at class load, init() builds the
 * model with the applet's codebase, and reset, initialize and stop are forwarded to the model.
 */
package Phy200.Week09.ChargedParticlesPotentialField_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class ChargedParticlesPotentialFieldApplet extends LauncherApplet {
	static {
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadDataTool = false;
		OSPRuntime.loadFourierTool = false;
		OSPRuntime.loadExportTool = false;
	}

	public void init() {
		super.init();
		ResourceLoader.addSearchPath(getCodeBase() + "Phy200/Week09/");
		ResourceLoader.addSearchPath("Phy200/Week09/");

		// Both branches build the same model. The first names it mainFrame and passes the parent
		// frame.
		if (getParentFrame() != null && getParentFrame() instanceof Frame) {
			// We are building the tool from some other Frame.
			_model = new ChargedParticlesPotentialField("mainFrame", getParentFrame(), getCodeBase(), this, (String[]) null, true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		} else { // Normal case: the tool is built independently from any frame.
			_model = new ChargedParticlesPotentialField(null, null, getCodeBase(), this, (String[]) null, true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		}
		_simulation.initEmersion();
	}

	public void _reset() {
		((ChargedParticlesPotentialField) _model)._reset();
	}

	public void _initialize() {
		((ChargedParticlesPotentialField) _model)._initialize();
	}

	/**
	 * Stopping the applet runs the model's exit handling.
	 */
	public void stop() {
		((ChargedParticlesPotentialField) _model)._onExit();
	}
}
