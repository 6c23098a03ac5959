/*
 * Applet entry point that builds an SHOResonance model, using the parent frame when there is one,
 * and forwards reset, initialize and stop to that model.
 */
package Phy200.Week04.SHOResonance_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;

public class SHOResonanceApplet extends LauncherApplet {
	static {
		org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
	}
	
	@Override
	public void init() {
		super.init();
		// Model resources are searched both under the code base and as a plain relative path.
		org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+SHOResonance._getModelDirectory());
		org.opensourcephysics.tools.ResourceLoader.addSearchPath(SHOResonance._getModelDirectory());
		if((getParentFrame()!=null) && (getParentFrame() instanceof java.awt.Frame)) {
			// With a parent frame, the main window amplitudeFrame is placed in that frame.
			_model = new SHOResonance("amplitudeFrame",getParentFrame(),getCodeBase(),this,(String[])null,true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		} else {
			_model = new SHOResonance((String) null, (Frame) null, getCodeBase(),this,(String[])null,true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		}
		_simulation.initEmersion();
	}
	@Override
	public void _reset() { ((SHOResonance) _model)._reset(); }
	@Override
	public void _initialize() { ((SHOResonance) _model)._initialize(); }
	@Override
	public void stop() { ((SHOResonance) _model)._onExit(); }
}
