/*
 * Starts the model as an applet: the static block turns off the optional OSP tool loaders before
 * any instance exists, init builds a ScalarFieldGradient bound to this applet and its codebase,
 * and the lifecycle hooks forward to that model.
 */
package Phy200.Week09.ScalarFieldGradient_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class ScalarFieldGradientApplet extends LauncherApplet {

	/**
 * Constructor ScalarFieldGradientApplet
 */
	public ScalarFieldGradientApplet() {}

	static {
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadDataTool = false;
		OSPRuntime.loadFourierTool = false;
		OSPRuntime.loadExportTool = false;
	}

	public void init() {
		super.init(); // Parse the applet parameters
		// Resources are searched both under the codebase URL and as a plain relative path.
		ResourceLoader.addSearchPath(this.getCodeBase()+"Phy200/Week09/");
		ResourceLoader.addSearchPath("Phy200/Week09/");

		// With a parent frame the model gets the named main window and that frame; otherwise it is
		// built without either.
		if (getParentFrame()!=null && getParentFrame() instanceof Frame) {
			_model = new ScalarFieldGradient("mainFrame", getParentFrame(),getCodeBase(),(LauncherApplet) this,(String[]) null,true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		} else {
			_model = new ScalarFieldGradient(null, null,getCodeBase(),(LauncherApplet)  this,(String[]) null,true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		}
		_simulation.initEmersion();
	}

	public void _reset() { ((ScalarFieldGradient) _model)._reset(); }
	public void _initialize() { ((ScalarFieldGradient) _model)._initialize(); }
	/**
	 * Stopping the applet runs the model's exit handling.
	 */
	public void stop() { ((ScalarFieldGradient) _model)._onExit(); }
}
