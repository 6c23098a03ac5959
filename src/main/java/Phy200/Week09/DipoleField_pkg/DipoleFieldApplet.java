/*
 * Sets up the applet entry point for the dipole model. A static block turns off several optional
 * OpenSourcePhysics tools before any applet instance exists. init adds resource search paths,
 * builds a DipoleField bound to this applet and keeps its simulation and view. The remaining
 * methods pass reset, initialization and stop requests on to the model.
 */
package Phy200.Week09.DipoleField_pkg;

import org.colos.ejs.library.LauncherApplet;

public class DipoleFieldApplet extends LauncherApplet {

  static {
    org.opensourcephysics.display.OSPRuntime.loadTranslatorTool = false;
    org.opensourcephysics.display.OSPRuntime.loadDataTool = false;
    org.opensourcephysics.display.OSPRuntime.loadFourierTool = false;
    org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
  }

  /**
  * Initializes the applet
  */
  public void init() {
      super.init();
      org.opensourcephysics.tools.ResourceLoader.addSearchPath(this.getCodeBase()+Phy200.Week09.DipoleField_pkg.DipoleField._getModelDirectory()); 
      org.opensourcephysics.tools.ResourceLoader.addSearchPath(Phy200.Week09.DipoleField_pkg.DipoleField._getModelDirectory()); 
   	// With a Frame parent the model gets the window name "mainFrame" and that frame; otherwise it
   	// is built with no name and no parent. Both branches pass autoplay-first as true.
   	if ((getParentFrame () != null) && (getParentFrame() instanceof java.awt.Frame)) {
       _model = new Phy200.Week09.DipoleField_pkg.DipoleField("mainFrame",getParentFrame(),getCodeBase(),this,(String[]) null,true);
       _simulation = _model.getSimulation();
       _view = _model.getView();
   	} else { 
        _model = new Phy200.Week09.DipoleField_pkg.DipoleField(null,null,getCodeBase(),this,(String[]) null,true);
        _simulation = _model.getSimulation();
        _view = _model.getView();
	}
	// Runs only after _simulation has been taken from the newly built model, because it is called
	// on that object.
	_simulation.initEmersion( ); 
 } // end of init


/**
   * Resets the applet
   */
  public void _reset () {
    ((DipoleField)_model)._reset();
  }


/**
 * Executes the initialization code of the main simulation
 */
  public void _initialize () {
    ((DipoleField)_model)._initialize();
  }


/**
 * Stops all running process, if any
 */
  public void stop () {
    ((DipoleField)_model)._onExit();
  }


}
