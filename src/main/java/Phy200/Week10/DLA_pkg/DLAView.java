/*
 * Builds one Swing window over a lattice growth model and keeps it in step with the model: a
 * square plot with a circle and a marker trace, plus play, step and reset buttons. The constructor
 * resets the model, defines the control variables, creates the elements on the Swing event thread
 * and registers one listener per model variable. propagateValues pushes model fields and the
 * simulation's run state into named control variables, and read(String) copies one of them back
 * into the model field of the same name.
 */
package Phy200.Week10.DLA_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * A class to show a view (GUI) for the simulation and model
 */
class DLAView extends EjsControl implements View {
	private DLASimulation _simulation = null;
	/**
	 * Set once in the constructor. The cast to DLA throws ClassCastException if the simulation
	 * carries another model type.
	 */
	private DLA _model = null;

	// Declare variables for all the interactive elements

	public Component DLAFrame;
	/**
	 * Each element field holds the object that getObject() returned in createControl and stays
	 * null until that method has run.
	 */
	public PlottingPanel2D DLAPlottingPanel;
	/**
	 * Sits at the origin with its size taken from model methods on each update; enabledPosition
	 * false keeps it fixed.
	 */
	public ElementShape startCircle;
	/**
	 * Unjoined markers of size 2; with norepeat false, a point equal to the last one is still
	 * added.
	 */
	public InteractiveTrace dlaTrace;
	public JPanel controlPanel;
	public JPanel buttonPanel;
	/**
	 * Bound to _isPaused: it shows play.gif and runs actionOn while paused, and shows pause.gif
	 * and runs actionOff while running.
	 */
	public JButton startStopButton;
	public JButton stepButton;
	public JButton resetButton;

	public DLAView( DLASimulation simulation, String name, Frame frame ) {
		super(simulation,name,frame);
		_simulation = simulation;
		_model = (DLA) simulation.getModel();
		// The strings in createControl call "_model" and "_simulation" by these names, so both are
		// registered first.
		addTarget("_simulation",_simulation);
		addTarget("_model",_model);
		// The reset comes before the first update(), so the values first copied to the control,
		// and the grid size read(String) clamps to, are the model's starting ones.
		_model.reset(); // This initializes all the variables first
		initialize(); // This defines the variables
		// Stays off until both update() calls and element creation are done.
		setUpdateSimulation(false);
		try {
		  // A missing jnlp.codebase gives new URL(null), which throws MalformedURLException; the
		  // empty catch leaves the codebase unset.
		  setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
		}
		catch(Exception exc) {}
		// Fills the control variables before createControl, so properties naming middle or
		// colorInt find values.
		update(); // This updates all the values in the simulation
		// Elements are created on the event dispatch thread. invokeAndWait waits for createControl
		// to finish and may not be called on that thread, hence the check.
		if (javax.swing.SwingUtilities.isEventDispatchThread()) {
			createControl();
		}
		else {
			try {
				javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
					public void run() { createControl(); }
				});
			} catch(java.lang.reflect.InvocationTargetException exc) {
				exc.printStackTrace();
			} catch(java.lang.InterruptedException exc) {
				exc.printStackTrace();
			}
		}
		addElementsMenuEntries();
		update(); // This updates all the values in the simulation
		setUpdateSimulation(true);
		// Each name here matches a branch in read(String) and a setValue in propagateValues, so
		// the three lists should change together.
		addListener("counter","apply(\"counter\")"); // Listener for counter
		addListener("colorInt","apply(\"colorInt\")"); // Listener for colorInt
		addListener("size","apply(\"size\")"); // Listener for size
		addListener("middle","apply(\"middle\")"); // Listener for middle
		addListener("occupied","apply(\"occupied\")"); // Listener for occupied
		addListener("walkerX","apply(\"walkerX\")"); // Listener for walkerX
		addListener("walkerY","apply(\"walkerY\")"); // Listener for walkerY
		addListener("startRadius","apply(\"startRadius\")"); // Listener for startRadius
	}

	/**
	 * Empty; values return one at a time through read(String).
	 */
	public void read() {
	} // end of read()

	/**
	 * Get a variable value from the control or from the view if unavailable
	 * @param _variable java.lang.String
	 */
	public void read( String _variable ) {
		// Independent ifs, so every branch is tested and an unknown name changes nothing.
		if("counter".equals(_variable)) { // Read counter
			_model.counter = getInt("counter");
		}
		if("colorInt".equals(_variable)) { // Read colorInt
			_model.colorInt = getInt("colorInt");
		}
		if("size".equals(_variable)) { // Read size
			_model.size = getInt("size");
		}
		if("middle".equals(_variable)) { // Read middle
			_model.middle = getInt("middle");
		}
		if("occupied".equals(_variable)) { // Read occupied
			// Copies into the model's existing grid, clamped to the shorter length on each axis
			// and row by row. For a 6x6 incoming grid and a 5x5 model grid, indices 0 to 4 are
			// copied; a 4x4 incoming grid leaves row and column 4 unchanged.
			boolean _toBeRead[][] = (boolean[][]) getValue("occupied").getObject();
			int _length = _toBeRead.length;
			if(_length>_model.occupied.length) { _length = _model.occupied.length; }
			for(int _index=0; _index<_length; _index++) {
				int _length2 = _toBeRead[_index].length;
				if(_length2>_model.occupied[_index].length) { _length2 = _model.occupied[_index].length; }
				for(int _index2=0; _index2<_length2; _index2++) {_model.occupied[_index][_index2] = _toBeRead[_index][_index2];}
			}
		}
		if("walkerX".equals(_variable)) { // Read walkerX
			_model.walkerX = getInt("walkerX");
		}
		if("walkerY".equals(_variable)) { // Read walkerY
			_model.walkerY = getInt("walkerY");
		}
		if("startRadius".equals(_variable)) { // Read startRadius
			_model.startRadius = getInt("startRadius");
		}
	} // end of read( String _variable )

	/**
	 * Send current values of variables to the control.
	 */
	public void propagateValues() {
		// The run state comes from the simulation, and startStopButton reads _isPaused to pick its
		// icon.
		setValue("_isPlaying",_simulation.isPlaying());
		setValue("_isPaused",_simulation.isPaused());
		setValue("counter",_model.counter);
		setValue("colorInt",_model.colorInt);
		setValue("size",_model.size);
		setValue("middle",_model.middle);
		setValue("occupied",_model.occupied);
		setValue("walkerX",_model.walkerX);
		setValue("walkerY",_model.walkerY);
		setValue("startRadius",_model.startRadius);
	} // end of propagateValues()

	/**
	 *  Creates the control part the simulation
	 */
	private void createControl() {
		// Parents are added before their children, which find them by name through the parent
		// property. Values wrapped in %...% call model methods, a bare name such as middle reads a
		// model variable, and anything else is a literal.
		addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
		// Define DLAFrame
		DLAFrame = (Component) addElement(new ControlFrame(),"DLAFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title","DLAFrame").setProperty("layout","border").setProperty("visible","true").setProperty("location","7,0").setProperty("size","487,477").getObject();
		// Define DLAPlottingPanel
		DLAPlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"DLAPlottingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","DLAFrame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","%_model._method_for_DLAPlottingPanel_minimumX()%").setProperty("maximumX","middle").setProperty("minimumY","%_model._method_for_DLAPlottingPanel_minimumY()%").setProperty("maximumY","middle").setProperty("square","true").getObject();
		// Define startCircle
		startCircle = (ElementShape) addElement(new ControlShape2D(),"startCircle").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DLAPlottingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizeX","%_model._method_for_startCircle_sizeX()%").setProperty("sizeY","%_model._method_for_startCircle_sizeY()%").setProperty("style","ELLIPSE").setProperty("enabledPosition","false").setProperty("lineColor","BLUE").setProperty("fillColor","null").getObject();
		// Define dlaTrace: the model adds the stuck particles itself, so no x and y inputs are linked here;
		// each point keeps the colour colorInt had when it was added
		dlaTrace = (InteractiveTrace) addElement(new ControlTrace(),"dlaTrace").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DLAPlottingPanel").setProperty("norepeat","false").setProperty("connected","false").setProperty("style","RECTANGLE").setProperty("markersize","2").setProperty("color","null").setProperty("secondaryColor","colorInt").getObject();
		// Define controlPanel
		controlPanel = (JPanel) addElement(new ControlPanel(),"controlPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","DLAFrame").setProperty("layout","flow:center,0,0").setProperty("borderType","LOWERED_ETCHED").getObject();
		// Define buttonPanel
		buttonPanel = (JPanel) addElement(new ControlPanel(),"buttonPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","controlPanel").setProperty("layout","grid:1,3,0,0").setProperty("size","120,23").getObject();
		// Define startStopButton
		startStopButton = (JButton) addElement(new ControlTwoStateButton(),"startStopButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","buttonPanel").setProperty("variable","_isPaused").setProperty("tooltip","Starts and stops the simulation.").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("actionOn","_model._method_for_startStopButton_actionOn()").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif").setProperty("actionOff","_model._method_for_startStopButton_actionOff()").getObject();
		// Define stepButton
		stepButton = (JButton) addElement(new ControlButton(),"stepButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonPanel").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("action","_model._method_for_stepButton_action()").setProperty("tooltip","Single steps the simulation.").getObject();
		// Define resetButton
		resetButton = (JButton) addElement(new ControlButton(),"resetButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonPanel").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("action","_model._method_for_resetButton_action()").setProperty("tooltip","Resets the simulation.").getObject();
	} // end of createControl()

	/**
	 * Reset the control
	 */
	public void reset() {
		// Restores only the literal properties; model-bound ones such as minimumX, the circle size
		// and secondaryColor are left to the model.
		getElement("DLAFrame").setProperty("title","DLAFrame").setProperty("visible","true");
		getElement("DLAPlottingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("square","true");
		getElement("startCircle").setProperty("x","0").setProperty("y","0").setProperty("style","ELLIPSE").setProperty("enabledPosition","false").setProperty("lineColor","BLUE").setProperty("fillColor","null");
		getElement("dlaTrace").setProperty("norepeat","false").setProperty("connected","false").setProperty("style","RECTANGLE").setProperty("markersize","2").setProperty("color","null");
		getElement("controlPanel").setProperty("borderType","LOWERED_ETCHED");
		getElement("buttonPanel").setProperty("size","120,23");
		getElement("startStopButton").setProperty("tooltip","Starts and stops the simulation.").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
		getElement("stepButton").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("tooltip","Single steps the simulation.");
		getElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip","Resets the simulation.");
		// Runs after every element is back to its createControl literals.
		super.reset();
	} // end of reset()

} // end of DLAView class
