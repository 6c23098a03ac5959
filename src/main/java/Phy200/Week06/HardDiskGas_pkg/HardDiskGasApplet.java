/*
 * Runs the model as an applet. It adds the applet's codebase to the resource search path, builds
 * the model inside the parent frame as particleFrame when one exists, and forwards reset,
 * initialize and stop to the model.
 */
package Phy200.Week06.HardDiskGas_pkg;

public class HardDiskGasApplet extends org.colos.ejs.library.LauncherApplet {
 static { // Switches that for convenience tweak the internal behavior of OSP
   org.opensourcephysics.display.OSPRuntime.loadTranslatorTool = false;
   org.opensourcephysics.display.OSPRuntime.loadExportTool     = false;
 }

 public void init() {
   super.init();
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"Phy200/Week06/");
	org.opensourcephysics.tools.ResourceLoader.addSearchPath("Phy200/Week06/");
	// Both branches build the model with strict set; the only difference is whether a frame and
	// window name are passed.
	if ((getParentFrame() != null) && (getParentFrame() instanceof java.awt.Frame)) {
		_model = new HardDiskGas("particleFrame", getParentFrame(), getCodeBase(), this, null,true);
	  	_simulation = _model.getSimulation();
	  	_view = _model.getView();
	} else {
		_model = new HardDiskGas(null, null, getCodeBase(), this, null,true);
	  	_simulation = _model.getSimulation();
	  	_view = _model.getView();
	}
	_simulation.initEmersion();
 }
 public void _reset() { ((HardDiskGas)_model)._reset(); }
 public void _initialize() { ((HardDiskGas)_model)._initialize(); }
public void stop() { ((HardDiskGas)_model)._onExit(); }
}
