/*
 * Runs the oscillator model as an applet. It adds the applet's codebase and the model directory to
 * the resource search paths. It then builds the model, embedded in the parent frame when one
 * exists, and takes the simulation and view that the model created. The reset, initialize and stop
 * callbacks are passed on to the model.
 */
package Phy200.Week03.SHONumericalMethods_pkg;

/**
 * SHONumericalMethodsApplet is an EjsApplet.
 */
public class SHONumericalMethodsApplet extends org.colos.ejs.library.LauncherApplet {

    static {
        // Turns off loading of the translator and export tools for the applet, before any instance
        // is created.
        org.opensourcephysics.display.OSPRuntime.loadTranslatorTool = false;
        org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
    }

    public SHONumericalMethodsApplet() {
  }// end of constructor

    public void init() {
        super.init();
        org.opensourcephysics.tools.ResourceLoader.addSearchPath(this.getCodeBase()+SHONumericalMethods._getModelDirectory());
        org.opensourcephysics.tools.ResourceLoader.addSearchPath(SHONumericalMethods._getModelDirectory());
        // With a parent frame, the model's "mainFrame" window replaces that frame.
        if(getParentFrame()!=null && getParentFrame() instanceof java.awt.Frame)
          _model = new SHONumericalMethods("mainFrame",getParentFrame(),this.getCodeBase(),this,null,true);
        else
          _model = new SHONumericalMethods(null,null,this.getCodeBase(),this,null,true);
        _simulation = _model.getSimulation();
        _view = _model.getView();
        // Started only after the model, simulation and view all exist.
        _simulation.initEmersion();
  }// end of init method

    public void _reset() {
        ((SHONumericalMethods) _model)._reset();
    }

    public void _initialize() {
        ((SHONumericalMethods) _model)._initialize();
    }

    public void stop() {
        ((SHONumericalMethods) _model)._onExit();
    }

}// end of class
