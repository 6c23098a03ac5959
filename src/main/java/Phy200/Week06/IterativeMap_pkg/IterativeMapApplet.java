/*
 * Runs the model as an applet. init adds resource search paths, builds IterativeMap with this
 * applet and its code base, and starts the simulation. The static block switches off the
 * translator and export tools before any instance exists. _reset, _initialize and stop forward to
 * the model.
 */
package Phy200.Week06.IterativeMap_pkg;

public class IterativeMapApplet extends org.colos.ejs.library.LauncherApplet {
	static {
		org.opensourcephysics.display.OSPRuntime.loadTranslatorTool = false;
		org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
	}

	@Override
	public void init(
			) {
		super.init();
		org.opensourcephysics.tools.ResourceLoader
				.addSearchPath(getCodeBase() + "Phy200/Week06/");
		org.opensourcephysics.tools.ResourceLoader
				.addSearchPath("Phy200/Week06/");
		// With no enclosing Frame the model gets no window name or frame. Otherwise it gets the
		// main window name "iteratePlot" and the parent frame.
		if (getParentFrame() == null
				|| getParentFrame() instanceof java.awt.Frame == false) {
			_model = new IterativeMap(null, null, getCodeBase(), this, null,
					true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		} else {
			_model = new IterativeMap("iteratePlot", getParentFrame(),
					getCodeBase(), this, null, true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		}
		// Called only after _model, _simulation and _view have been assigned in either branch.
		_simulation.initEmersion();
	}

	@Override
	public void _reset() {
		((IterativeMap) _model)._reset();
	}

	@Override
	public void _initialize() {
		((IterativeMap) _model)._initialize();
	}

	/**
	 * Stopping the applet runs the model's exit handling.
	 */
	@Override
	public void stop() {
		((IterativeMap) _model)._onExit();
	}
}
