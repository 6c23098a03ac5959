/*
 * Sets up resource search paths and builds a BallsInBox model, attached to the browser's parent
 * frame when one exists and unattached otherwise. It then forwards reset, initialize and stop
 * calls to that model.
 */
package Phy200.Week06.BallsInBox_pkg;

public class BallsInBoxApplet extends org.colos.ejs.library.LauncherApplet { static {
		org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
	}

public void init () {
	super.init ();
	org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"Phy200/Week06/");
	org.opensourcephysics.tools.ResourceLoader.addSearchPath("Phy200/Week06/");
	if ((getParentFrame() != null) && (getParentFrame() instanceof java.awt.Frame)) {
		_model = new BallsInBox("Frame", getParentFrame(), getCodeBase(), this, null, true);
		_simulation = _model.getSimulation();
		_view = _model.getView();
	} else {
		_model = new BallsInBox(null, null, getCodeBase(), this, null, true);
		_simulation = _model.getSimulation();
		_view = _model.getView();
	}
	// Both branches set _simulation and _view before this call, so either path leaves them ready.
	_simulation.initEmersion();
}

public void _reset () {
	((BallsInBox) _model)._reset ();
}

public void _initialize () {
	((BallsInBox) _model)._initialize ();
}

public void stop() {
	((BallsInBox) _model)._onExit ();
}

}
