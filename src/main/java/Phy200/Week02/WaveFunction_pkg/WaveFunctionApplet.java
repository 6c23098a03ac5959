/*
 * Runs the wave-function model as an applet: init adds search paths based on the codebase, builds
 * the model (inside the browser's parent frame when one exists) and then starts it with
 * initEmersion. The reset, initialize and stop methods forward to the model.
 */
package Phy200.Week02.WaveFunction_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class WaveFunctionApplet extends LauncherApplet {
 static {  OSPRuntime.loadExportTool = false; }

 public void init() {
  super.init();
  // Codebase-relative lookup is added first, with the bare model directory as a second search
  // path.
  ResourceLoader.addSearchPath(getCodeBase()+WaveFunction._getModelDirectory());
  ResourceLoader.addSearchPath(WaveFunction._getModelDirectory());
  if(getParentFrame()!=null && getParentFrame() instanceof java.awt.Frame) {
   _model = new WaveFunction("waveFunctionFrame", getParentFrame(), getCodeBase(), this, (String[]) null, true);
   _simulation = _model.getSimulation();
   _view = _model.getView();
  } else {
   _model = new WaveFunction(null, null, getCodeBase(), this, (String[]) null, true);
   _simulation = _model.getSimulation();
   _view = _model.getView();
  }
  _simulation.initEmersion();
 }

 public void _reset() {
  ((WaveFunction) _model)._reset();
 }

 public void _initialize() {
  ((WaveFunction) _model)._initialize();
 }

 public void stop() {
  ((WaveFunction) _model)._onExit();
 }

}
