/*
 * Runs the model as an applet: loading the class turns off the OSP export tool, init adds resource
 * search paths and builds the model, and the lifecycle methods forward reset, initialize and stop
 * to that model.
 */
package Phy200.Week10.BinomialDistribution_pkg;

public class BinomialDistributionApplet extends org.colos.ejs.library.LauncherApplet {

    static { // needed to bypass the export
        org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
    }

    // ==========================
    // Methods
    // ==========================
    public void init() {
        // Search paths for resources
        super.init(); // For Launcher applets
        org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"Phy200/Week10/");
        org.opensourcephysics.tools.ResourceLoader.addSearchPath("Phy200/Week10/"); // for EJS

        // With a parent frame, the model's main window is created under the name mainFrame inside
        // it; otherwise no replacement name or frame is passed.
        if (getParentFrame()!=null && getParentFrame() instanceof java.awt.Frame) {
            _model = new BinomialDistribution("mainFrame",getParentFrame(),getCodeBase(),this,null,true);
            _simulation = _model.getSimulation();
            _view = _model.getView();
        } else { // this part is executed in the browser
            _model = new BinomialDistribution(null,null,getCodeBase(),this,null,true);
            _simulation = _model.getSimulation();
            _view = _model.getView();
        } 
        _simulation.initEmersion();
    }

    public void _reset() { ((BinomialDistribution) _model)._reset();}

    public void _initialize() { ((BinomialDistribution) _model)._initialize();}

    /**
     * Stopping the applet runs the model's exit handling.
     */
    public void stop() { ((BinomialDistribution) _model)._onExit();}
}
