/*
 * Runs the Fourier model inside a browser applet. It turns off some tools, adds resource search
 * paths, and builds the model either into the applet's parent frame or without one, then starts
 * the simulation. Reset, initialize and stop are passed on to the model.
 */
package Phy200.Week11.FourierSinCosAnalysis_simple_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * The FourierSinCosAnalysis_simpleApplet class creates an applet-compatible view for the FourierSinCosAnalysis_simple class.
 */
public class FourierSinCosAnalysis_simpleApplet extends LauncherApplet {

  /**
   * Disables loading of the translator, video and export tools.
   */
static {
	// These static flags are set before any applet instance exists, so the translator, video and
	// export tools are skipped.
	OSPRuntime.loadTranslatorTool = false;
	OSPRuntime.loadVideoTool = false;
	OSPRuntime.loadExportTool = false;
}

  /**
   * Creates the model, the simulation and the view for the applet.
   */
	public void init() {
		super.init();
    // Resources are searched both relative to the applet code base and by plain relative path.
    ResourceLoader.addSearchPath(getCodeBase()+"Phy200/Week11/");
    ResourceLoader.addSearchPath("Phy200/Week11/");
		if (getParentFrame()!=null && getParentFrame() instanceof Frame) {
			// With a parent frame, the main window "plottingFrame" is built into that frame.
			_model = new FourierSinCosAnalysis_simple("plottingFrame", getParentFrame(), getCodeBase(), this, null, true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
		}
		else {
			_model = new FourierSinCosAnalysis_simple(null,null,getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
			_view = _model.getView();
		}
		// Runs only after the model and view have been obtained from whichever branch was taken.
		_simulation.initEmersion();
	} // End of init() method

  /**
   * Resets the model variables and the view.
   */
	public void _reset() { ((FourierSinCosAnalysis_simple) _model)._reset(); }

  /**
   * Initializes the model and view.
   */
	public void _initialize() { ((FourierSinCosAnalysis_simple) _model)._initialize(); }

  /**
   * Stops the simulation.
   */
	public void stop() { ((FourierSinCosAnalysis_simple) _model)._onExit(); }
} // End of FourierSinCosAnalysis_simpleApplet class
