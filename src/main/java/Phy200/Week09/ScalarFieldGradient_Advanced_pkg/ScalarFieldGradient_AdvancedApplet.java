package Phy200.Week09.ScalarFieldGradient_Advanced_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * This superclass glues an EJS model to a Launcher Applet.
 */
@SuppressWarnings("serial")
public class ScalarFieldGradient_AdvancedApplet extends LauncherApplet {

  static { // Disables loading of the OSP tools
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadDataTool = false;
    OSPRuntime.loadFourierTool = false;
    OSPRuntime.loadExportTool = false;
  }

  public void init() { // Called when the web page is loaded
    super.init(); // Must be called
    ResourceLoader.addSearchPath(getCodeBase()+"Phy200/Week09/");
    ResourceLoader.addSearchPath("Phy200/Week09/");
    // Create the model
    if ((getParentFrame() != null) && (getParentFrame() instanceof Frame)) { // running inside a parent frame
      _model = new ScalarFieldGradient_Advanced("mainFrame",getParentFrame(),getCodeBase(),this,(String[]) null,true); // readLocale = true
      _simulation = _model.getSimulation();
      _view = _model.getView();
    } else { // running in a browser
      _model = new ScalarFieldGradient_Advanced(null,null,getCodeBase(),this,(String[]) null,true); // readLocale = true
	  _simulation = _model.getSimulation();
	  _view = _model.getView();
    }
    _simulation.initEmersion();
  }

  public void _reset() { // Reset using _model instead of _simulation
    ((ScalarFieldGradient_Advanced)_model)._reset();
  }

  public void _initialize() { // Initialize using _model instead of _simulation
    ((ScalarFieldGradient_Advanced)_model)._initialize();
  }

  public void stop() {
   ((ScalarFieldGradient_Advanced)_model)._onExit();
  }
}
