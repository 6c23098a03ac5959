/*
 * Applet entry point that builds the Fourier template model inside a web page and forwards the
 * applet's reset, initialize and stop calls to that model.
 */
package Phy200.Week11.FourierSinCosAnalysisTemplate_pkg;

import java.awt.Frame;

import org.opensourcephysics.tools.ResourceLoader;

/**
 * An Applet to be included in a web page
 */
public class FourierSinCosAnalysisTemplateApplet extends org.colos.ejs.library.LauncherApplet  {
	static {
		// Runs once when the class loads, before init creates any model.
		org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
	}
	/**
	 * Initialize the applet
	 */
	public void init() {
		super.init();
		// Adds the model directory twice, with and without the code base prefix, so resources
		// resolve either way.
		ResourceLoader.addSearchPath(getCodeBase()+FourierSinCosAnalysisTemplate._getModelDirectory());
		ResourceLoader.addSearchPath(FourierSinCosAnalysisTemplate._getModelDirectory());
		// With a parent frame, the model gets the main window name and that frame; otherwise both
		// are null.
		if ((getParentFrame()!=null) && (getParentFrame() instanceof Frame)) {
			_model = new FourierSinCosAnalysisTemplate("plottingFrame",getParentFrame(),getCodeBase(),this,(String []) null,true);
			_simulation = _model.getSimulation();
			_view       = _model.getView();
		}
		else {
			_model = new FourierSinCosAnalysisTemplate(null,null,getCodeBase(),this,(String []) null,true);
			_simulation = _model.getSimulation();
			_view       = _model.getView();
		}
		_simulation.initEmersion();
	}
	/**
	 * Restarts the application
	 */
	public void _reset() {
		((FourierSinCosAnalysisTemplate) _model)._reset();
	}

	/**
	 * Restart the initialization
	 */
	public void _initialize() {
		((FourierSinCosAnalysisTemplate) _model)._initialize();
	}


	/**
	 * Exit opensourcephysics
	 */
	public void stop() {
		((FourierSinCosAnalysisTemplate) _model)._onExit();
	}

}
