/*
 * Runs the oscillator model inside a launcher applet and forwards reset, initialize and stop to
 * that model.
 */
package Phy200.Week03.SHONumericalError_pkg;

public class SHONumericalErrorApplet extends org.colos.ejs.library.LauncherApplet {
	static { 
    org.opensourcephysics.display.OSPRuntime.loadTranslatorTool = false;
    org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
}

@Override
public void init() {
    super.init();
    // Resources are looked up both relative to the applet's code base and by the plain relative
    // path.
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"Phy200/Week03/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("Phy200/Week03/");
           
    // With a parent frame the view is built under the name mainFrame; otherwise no view name is
    // passed.
    if(getParentFrame()!=null && getParentFrame() instanceof  java.awt.Frame){
        _model = new  SHONumericalError("mainFrame",getParentFrame(),getCodeBase(),this,(String[]) null,true);
        _simulation = _model.getSimulation();
        _view = _model.getView();
    }
    else {
        _model = new  SHONumericalError(null,null,getCodeBase(),this,(String[]) null,true);
        _simulation = _model.getSimulation();
        _view = _model.getView();
    }
    _simulation.initEmersion();
}

@Override
public void _reset() {  ((SHONumericalError) _model)._reset(); } 
 
@Override
public void _initialize() {  ((SHONumericalError) _model)._initialize(); } 

@Override
public void stop() {  ((SHONumericalError) _model)._onExit(); } 


 }
