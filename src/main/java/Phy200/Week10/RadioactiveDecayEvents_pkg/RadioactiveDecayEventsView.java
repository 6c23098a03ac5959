/*
 * Builds and drives the Swing interface of a decay simulation that plots n against t as a point
 * trace and lists values in a separate table window. The constructor resets the model, builds
 * every element on the event-dispatch thread, and then adds one listener for each shared variable.
 * Values move by name in two directions: propagateValues pushes the model's fields and the
 * simulation's play state into the control, and read(String) copies one named control value back
 * into the matching model field. Elements bind to those names through properties such as variable,
 * x, y and stride, while buttons and fields call model methods through action strings. reset()
 * puts each element's constant properties back and then hands over to the parent reset.
 */
package Phy200.Week10.RadioactiveDecayEvents_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDataTable;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.display.DataPanel;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * A class to show a view (GUI) for the simulation and model
 */
class RadioactiveDecayEventsView extends EjsControl implements View {
	/**
	 * Simulation that owns this view; the only states read from it are isPlaying and isPaused, in
	 * propagateValues.
	 */
	private RadioactiveDecayEventsSimulation _simulation = null;
	/**
	 * Model whose public fields read and propagateValues copy in and out; it comes from casting
	 * simulation.getModel(), so a model of any other class makes the constructor throw
	 * ClassCastException.
	 */
	private RadioactiveDecayEvents _model = null;

	// Declare variables for all the interactive elements

	public Component modelFrame;
	/**
	 * Each public element field holds the object that getObject() returns in createControl, cast
	 * to its Swing or drawing type, and is null until createControl has run.
	 */
	public PlottingPanel2D plottingPanel;
	/**
	 * The trace takes x from t and y from n, draws 4-pixel red rectangles joined by lines, and
	 * uses norepeat so an unchanged point is not added again.
	 */
	public InteractiveTrace radioactivityTrace;
	public JPanel controlPanel;
	public JPanel buttonPanel;
	/**
	 * Bound to _isPaused: it shows the play or pause image and calls the model's actionOn or
	 * actionOff method, so start and stop logic lives in the model rather than in this class.
	 */
	public JButton startStopButton;
	public JButton stepButton;
	/**
	 * resetTime and resetButton call two different model methods; going by their tooltips, one
	 * resets only the time and the other the whole simulation.
	 */
	public JButton resetTime;
	public JButton resetButton;
	public JPanel parameterPanel;
	public JPanel nPanel;
	public JLabel nLabel;
	/**
	 * nField shows n with format 0, a whole number; whether it can be edited and what happens on
	 * entry are both decided by model methods.
	 */
	public JTextField nField;
	public JPanel ratePanel;
	public JLabel rateLabel;
	/**
	 * Bound to lambda with format 0.000, so a rate of 0.1 shows as 0.100; editing and entry again
	 * go through model methods.
	 */
	public JTextField rateField;
	public JPanel dtPanel;
	public JLabel dtLabel;
	/**
	 * Bound to dt with format 0.000, so a step of 0.05 shows as 0.050.
	 */
	public JTextField dtField;
	/**
	 * Second top-level window, placed at x = 532: the model frame starts at x = 7 and is 519 wide,
	 * ending at 526, so the two windows sit side by side.
	 */
	public Component dataTableFame;
	/**
	 * Keeps at most 1000 rows and gets each row from a model method; with stride 5 those 1000 rows
	 * span 5000 updates.
	 */
	public DataPanel dataTable;
	public JPanel tableControlPanel;
	/**
	 * The Clear button only calls a model method; this class holds no code that empties the table
	 * itself.
	 */
	public JButton clearTabel;
	public JPanel stridePanel;
	public JLabel strideLabel;
	/**
	 * Bound to stride with format 0; unlike the three parameter fields it sets no editable
	 * property, and its entry action calls a model method.
	 */
	public JTextField strideField;

	public RadioactiveDecayEventsView( RadioactiveDecayEventsSimulation simulation, String name, Frame frame ) {
		super(simulation,name,frame);
		_simulation = simulation;
		// The model is fetched before any target or listener is added, since every later step
		// reads or writes its fields.
		_model = (RadioactiveDecayEvents) simulation.getModel();
		// The names _simulation and _model are the prefixes used in the action strings, such as
		// _model._method_for_stepButton_action(), which is how those strings reach these objects.
		addTarget("_simulation",_simulation);
		addTarget("_model",_model);
		// Resetting first means the values that the first update() copies out come from the
		// model's reset state.
		_model.reset(); // This initializes all the variables first
		initialize(); // This defines the variables
		// Simulation updates stay off from here until the controls are built and the second
		// update() has run.
		setUpdateSimulation(false);
		try {
		  // When jnlp.codebase is unset, getProperty returns null and new URL(null) throws
		  // MalformedURLException; the empty catch then leaves the codebase unset and construction
		  // goes on.
		  setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
		}
		catch(Exception exc) {}
		update(); // This updates all the values in the simulation
		// SwingUtilities.invokeAndWait throws an Error if called on the event-dispatch thread, so
		// that case calls createControl directly; from any other thread the call blocks until the
		// elements exist, before the lines below run.
		if (javax.swing.SwingUtilities.isEventDispatchThread()) {
			createControl();
		}
		else {
			try {
				javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
					public void run() { createControl(); }
				});
			} catch(java.lang.reflect.InvocationTargetException exc) {
				// A failure inside createControl or an interrupted wait is only printed;
				// construction carries on, and element fields that were not reached stay null.
				exc.printStackTrace();
			} catch(java.lang.InterruptedException exc) {
				exc.printStackTrace();
			}
		}
		// Called only after createControl has finished on either path, so the elements already
		// exist.
		addElementsMenuEntries();
		// This second update comes after the elements exist, and only after it are simulation
		// updates switched back on.
		update(); // This updates all the values in the simulation
		setUpdateSimulation(true);
		// One listener for each name that read(String) handles, each passing its own name; the
		// seven here match read's seven branches, so a new shared variable needs a listener, a
		// read branch and a setValue line in propagateValues.
		addListener("stride","apply(\"stride\")"); // Listener for stride
		addListener("n","apply(\"n\")"); // Listener for n
		addListener("n0","apply(\"n0\")"); // Listener for n0
		addListener("delta","apply(\"delta\")"); // Listener for delta
		addListener("lambda","apply(\"lambda\")"); // Listener for lambda
		addListener("t","apply(\"t\")"); // Listener for t
		addListener("dt","apply(\"dt\")"); // Listener for dt
	}

	/**
	 * Copies nothing; values come back one at a time through read(String).
	 */
	public void read() {
	} // end of read()

	/**
	 * Get a variable value from the control or from the view if unavailable
	 * @param _variable java.lang.String
	 */
	public void read( String _variable ) {
		// Each test is a separate if, not else-if, but the names are distinct so at most one
		// branch runs; a name that matches none, or null, changes nothing, since equals(null) is
		// false.
		if("stride".equals(_variable)) { // Read stride
			// stride, n and n0 are fetched with getInt; delta, lambda, t and dt with getDouble.
			_model.stride = getInt("stride");
		}
		if("n".equals(_variable)) { // Read n
			_model.n = getInt("n");
		}
		if("n0".equals(_variable)) { // Read n0
			_model.n0 = getInt("n0");
		}
		if("delta".equals(_variable)) { // Read delta
			_model.delta = getDouble("delta");
		}
		if("lambda".equals(_variable)) { // Read lambda
			_model.lambda = getDouble("lambda");
		}
		if("t".equals(_variable)) { // Read t
			_model.t = getDouble("t");
		}
		if("dt".equals(_variable)) { // Read dt
			_model.dt = getDouble("dt");
		}
	} // end of read( String _variable )

	/**
	 * Send current values of variables to the control.
	 */
	public void propagateValues() {
		// _isPlaying and _isPaused go out but have no branch in read; the start/stop button is
		// bound to _isPaused, so it follows the simulation's pause state.
		setValue("_isPlaying",_simulation.isPlaying());
		setValue("_isPaused",_simulation.isPaused());
		// Each name here must match the name used in read and in the element bindings, or the
		// value stops flowing between model and control.
		setValue("stride",_model.stride);
		setValue("n",_model.n);
		setValue("n0",_model.n0);
		setValue("delta",_model.delta);
		setValue("lambda",_model.lambda);
		setValue("t",_model.t);
		setValue("dt",_model.dt);
	} // end of propagateValues()

	/**
	 *  Creates the control part the simulation
	 */
	private void createControl() {
		// Elements are created parent before child, since each later one names an earlier one in
		// its parent property: modelFrame holds plottingPanel and controlPanel, controlPanel holds
		// buttonPanel (a 1x4 grid for the four buttons) and parameterPanel (three label and field
		// pairs), and dataTableFame holds dataTable plus a row with Clear and the stride field.
		// Properties that name shared variables, such as x = t, y = n or variable = _isPaused,
		// bind to values sent by propagateValues. This invisible 100x100 frame is added before all
		// of them.
		addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
		// Define modelFrame
		modelFrame = (Component) addElement(new ControlFrame(),"modelFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title","Decay Events").setProperty("layout","border").setProperty("visible","true").setProperty("location","7,0").setProperty("size","519,509").getObject();
		// Define plottingPanel
		plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","modelFrame").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("titleX","t").setProperty("titleY","n").getObject();
		// Define radioactivityTrace: one point per step, the number of nuclei left at each time
		radioactivityTrace = (InteractiveTrace) addElement(new ControlTrace(),"radioactivityTrace").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel").setProperty("x","t").setProperty("y","n").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","RED").setProperty("secondaryColor","RED").setProperty("style","RECTANGLE").setProperty("markersize","4").getObject();
		// Define controlPanel
		controlPanel = (JPanel) addElement(new ControlPanel(),"controlPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","modelFrame").setProperty("layout","border").setProperty("borderType","LOWERED_ETCHED").getObject();
		// Define buttonPanel
		buttonPanel = (JPanel) addElement(new ControlPanel(),"buttonPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","controlPanel").setProperty("layout","grid:1,4,0,0").setProperty("size","120,26").getObject();
		// Define startStopButton
		startStopButton = (JButton) addElement(new ControlTwoStateButton(),"startStopButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","buttonPanel").setProperty("variable","_isPaused").setProperty("tooltip","Starts and stops the simulation.").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("actionOn","_model._method_for_startStopButton_actionOn()").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif").setProperty("actionOff","_model._method_for_startStopButton_actionOff()").getObject();
		// Define stepButton
		stepButton = (JButton) addElement(new ControlButton(),"stepButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonPanel").setProperty("image","/org/opensourcephysics/resources/controls/images/step.gif").setProperty("action","_model._method_for_stepButton_action()").setProperty("tooltip","Single steps the simulation.").getObject();
		// Define resetTime
		resetTime = (JButton) addElement(new ControlButton(),"resetTime").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonPanel").setProperty("image","/org/opensourcephysics/resources/controls/images/reset1.gif").setProperty("action","_model._method_for_resetTime_action()").setProperty("tooltip","Resets the time.").getObject();
		// Define resetButton
		resetButton = (JButton) addElement(new ControlButton(),"resetButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonPanel").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("action","_model._method_for_resetButton_action()").setProperty("tooltip","Resets the simulation to its default state.").getObject();
		// Define parameterPanel
		parameterPanel = (JPanel) addElement(new ControlPanel(),"parameterPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","controlPanel").setProperty("layout","flow:center,5,0").setProperty("size","0,0").getObject();
		// Define nPanel
		nPanel = (JPanel) addElement(new ControlPanel(),"nPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","parameterPanel").setProperty("layout","border").getObject();
		// Define nLabel
		nLabel = (JLabel) addElement(new ControlLabel(),"nLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","nPanel").setProperty("text","n = ").setProperty("alignment","RIGHT").setProperty("tooltip","Number of particles.").getObject();
		// Define nField
		nField = (JTextField) addElement(new ControlParsedNumberField(),"nField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","nPanel").setProperty("variable","n").setProperty("format","0").setProperty("editable","%_model._method_for_nField_editable()%").setProperty("action","_model._method_for_nField_action()").setProperty("size","60,24").setProperty("tooltip","Number of radioactive nuclei.").getObject();
		// Define ratePanel
		ratePanel = (JPanel) addElement(new ControlPanel(),"ratePanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","parameterPanel").setProperty("layout","border").getObject();
		// Define rateLabel
		rateLabel = (JLabel) addElement(new ControlLabel(),"rateLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","ratePanel").setProperty("text","$\\lambda$ =").setProperty("alignment","RIGHT").setProperty("tooltip","decay rate").getObject();
		// Define rateField
		rateField = (JTextField) addElement(new ControlParsedNumberField(),"rateField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","ratePanel").setProperty("variable","lambda").setProperty("format","0.000").setProperty("editable","%_model._method_for_rateField_editable()%").setProperty("action","_model._method_for_rateField_action()").setProperty("size","60,24").setProperty("tooltip","Decay constant.").getObject();
		// Define dtPanel
		dtPanel = (JPanel) addElement(new ControlPanel(),"dtPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","parameterPanel").setProperty("layout","border").getObject();
		// Define dtLabel
		dtLabel = (JLabel) addElement(new ControlLabel(),"dtLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","dtPanel").setProperty("text","$\\Delta$t = ").setProperty("alignment","RIGHT").setProperty("tooltip","decay rate").getObject();
		// Define dtField
		dtField = (JTextField) addElement(new ControlParsedNumberField(),"dtField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","dtPanel").setProperty("variable","dt").setProperty("format","0.000").setProperty("editable","%_model._method_for_dtField_editable()%").setProperty("action","_model._method_for_dtField_action()").setProperty("size","60,24").getObject();
		// Define dataTableFame
		dataTableFame = (Component) addElement(new ControlFrame(),"dataTableFame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","Decay Table").setProperty("layout","border").setProperty("visible","true").setProperty("location","532,0").setProperty("size","317,512").getObject();
		// Define dataTable: one row {t,n,delta} every stride updates; an unchanged row is not repeated
		dataTable = (DataPanel) addElement(new ControlDataTable(),"dataTable").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","dataTableFame").setProperty("input","%_model._method_for_dataTable_input()%").setProperty("maxPoints","1000").setProperty("norepeat","true").setProperty("stride","stride").setProperty("columnNames","row#,t,n,$\\Delta$n").setProperty("columnFormat","0, 0.000,  0, 0").setProperty("background","WHITE").getObject();
		// Define tableControlPanel
		tableControlPanel = (JPanel) addElement(new ControlPanel(),"tableControlPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","dataTableFame").setProperty("layout","border").getObject();
		// Define clearTabel
		clearTabel = (JButton) addElement(new ControlButton(),"clearTabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","tableControlPanel").setProperty("text","Clear").setProperty("action","_model._method_for_clearTabel_action()").getObject();
		// Define stridePanel
		stridePanel = (JPanel) addElement(new ControlPanel(),"stridePanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","tableControlPanel").setProperty("layout","border").getObject();
		// Define strideLabel
		strideLabel = (JLabel) addElement(new ControlLabel(),"strideLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","stridePanel").setProperty("text","stride = ").setProperty("tooltip","The stride between data points.").getObject();
		// Define strideField
		strideField = (JTextField) addElement(new ControlParsedNumberField(),"strideField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","stridePanel").setProperty("variable","stride").setProperty("format","0").setProperty("action","_model._method_for_strideField_action()").setProperty("size","50,24").getObject();
	} // end of createControl()

	/**
	 * Reset the control
	 */
	public void reset() {
		// Only constant properties are put back; properties that bind a variable or call the
		// model, such as parent, variable, x, y, stride, input, action and editable, and the
		// frames' location and size, stay as createControl set them.
		getElement("modelFrame").setProperty("title","Decay Events").setProperty("visible","true");
		getElement("plottingPanel").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("titleX","t").setProperty("titleY","n");
		getElement("radioactivityTrace").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","RED").setProperty("secondaryColor","RED").setProperty("style","RECTANGLE").setProperty("markersize","4");
		getElement("controlPanel").setProperty("borderType","LOWERED_ETCHED");
		getElement("buttonPanel").setProperty("size","120,26");
		getElement("startStopButton").setProperty("tooltip","Starts and stops the simulation.").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
		getElement("stepButton").setProperty("image","/org/opensourcephysics/resources/controls/images/step.gif").setProperty("tooltip","Single steps the simulation.");
		getElement("resetTime").setProperty("image","/org/opensourcephysics/resources/controls/images/reset1.gif").setProperty("tooltip","Resets the time.");
		getElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip","Resets the simulation to its default state.");
		getElement("parameterPanel").setProperty("size","0,0");
		// Panels that set only layout and parent are looked up here but have nothing to restore.
		getElement("nPanel");
		getElement("nLabel").setProperty("text","n = ").setProperty("alignment","RIGHT").setProperty("tooltip","Number of particles.");
		getElement("nField").setProperty("format","0").setProperty("size","60,24").setProperty("tooltip","Number of radioactive nuclei.");
		getElement("ratePanel");
		getElement("rateLabel").setProperty("text","$\\lambda$ =").setProperty("alignment","RIGHT").setProperty("tooltip","decay rate");
		getElement("rateField").setProperty("format","0.000").setProperty("size","60,24").setProperty("tooltip","Decay constant.");
		getElement("dtPanel");
		getElement("dtLabel").setProperty("text","$\\Delta$t = ").setProperty("alignment","RIGHT").setProperty("tooltip","decay rate");
		getElement("dtField").setProperty("format","0.000").setProperty("size","60,24");
		getElement("dataTableFame").setProperty("title","Decay Table").setProperty("visible","true");
		// columnNames and columnFormat each list four entries and must stay in step; with the
		// formats 0, 0.000, 0, 0 a row at t = 2.5 shows t as 2.500 and n as a whole number.
		getElement("dataTable").setProperty("maxPoints","1000").setProperty("norepeat","true").setProperty("columnNames","row#,t,n,$\\Delta$n").setProperty("columnFormat","0, 0.000,  0, 0").setProperty("background","WHITE");
		getElement("tableControlPanel");
		getElement("clearTabel").setProperty("text","Clear");
		getElement("stridePanel");
		getElement("strideLabel").setProperty("text","stride = ").setProperty("tooltip","The stride between data points.");
		getElement("strideField").setProperty("format","0").setProperty("size","50,24");
		// The parent reset runs last, after the constant properties above are back in place.
		super.reset();
	} // end of reset()

} // end of RadioactiveDecayEventsView class
