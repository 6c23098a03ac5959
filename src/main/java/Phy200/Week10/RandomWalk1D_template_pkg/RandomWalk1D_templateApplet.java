package Phy200.Week10.RandomWalk1D_template_pkg;

/**
 * This class is the applet container for Ejs Simulation "RandomWalk1D_template".
 */
public class RandomWalk1D_templateApplet extends org.colos.ejs.library.LauncherApplet {
	static { org.opensourcephysics.display.OSPRuntime.loadExportTool = false;   }

	/**
	 *  Creates an instance of _Applet and its AbstractModel, which is an instance of RandomWalk1D_template.
	 */
	public void init() {
		super.init();
		org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"Phy200/Week10/");
		org.opensourcephysics.tools.ResourceLoader.addSearchPath("Phy200/Week10/");
		if((getParentFrame()!=null) && (getParentFrame() instanceof java.awt.Frame)) {
			_model = new RandomWalk1D_template("mainFrame",getParentFrame(), getCodeBase(), this, (String[]) null, true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		} else {
			_model = new RandomWalk1D_template(null,null, getCodeBase(),this,(String[]) null,true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		}
		_simulation.initEmersion(); // Force an emersion
	}

	/**
	 * Invokes the _reset method of the model.
	 */
	public void _reset() {
		((RandomWalk1D_template)_model)._reset();
	}

	/**
	 * Invokes the _initialize method of the model.
	 */
	public void _initialize() {
		((RandomWalk1D_template)_model)._initialize();
	}

	/**
	 * Invokes the _onExit method of the model.
	 */
	public void stop() {
		((RandomWalk1D_template)_model)._onExit();
	}

} // end of class RandomWalk1D_templateApplet
