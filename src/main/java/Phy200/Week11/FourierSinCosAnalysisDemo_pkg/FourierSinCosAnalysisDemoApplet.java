/*
 * Launches the Fourier sampling and coefficient model from an applet: init registers resource
 * search paths, builds the model, takes its simulation and view, then starts the simulation;
 * reset, initialize and stop are passed on to the model.
 */
package Phy200.Week11.FourierSinCosAnalysisDemo_pkg;

public class FourierSinCosAnalysisDemoApplet extends org.colos.ejs.library.LauncherApplet {
  
  public FourierSinCosAnalysisDemoApplet () {
    super();
  } 

	
  public void init () {
  	super.init();
                                              
  	org.opensourcephysics.tools.ResourceLoader.addSearchPath(this.getCodeBase()+"Phy200/Week11/");
  	org.opensourcephysics.tools.ResourceLoader.addSearchPath("Phy200/Week11/");
    // With a parent frame, the model is built under the name plottingFrame inside that frame;
    // otherwise it gets no name or frame, only the code base.
    if(getParentFrame()!=null && getParentFrame() instanceof java.awt.Frame) {
      _model = new FourierSinCosAnalysisDemo("plottingFrame",getParentFrame(),this.getCodeBase(),this,null,true); 
      _simulation = _model.getSimulation();
      _view = _model.getView();
    } else {
      _model = new FourierSinCosAnalysisDemo(null,null,this.getCodeBase(),this,null,true); 
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    _simulation.initEmersion();
  }

  public void _reset () { ((FourierSinCosAnalysisDemo) _model)._reset(); }
	  
  public void _initialize () { ((FourierSinCosAnalysisDemo) _model)._initialize(); }

  /**
   * Stops the model
   */
  public void stop() { ((FourierSinCosAnalysisDemo) _model)._onExit(); } 
  
  static {
    // Runs once when the class loads, before any applet instance exists.
    org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
  }
  
}
