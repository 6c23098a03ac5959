/*
 * Builds and drives the Swing interface of a decay simulation that plots n against t as a trail
 * beside the curve n0*exp(-lambda*x), with a separate table of (t, n) rows. The constructor resets
 * the model, builds every element on the event-dispatch thread, and then adds one listener for
 * each shared variable. Values move by name both ways: propagateValues pushes the model's fields
 * and the simulation's play state into the control, and read(String) copies one named control
 * value back into the matching model field. Two check boxes feed the booleans semilog and
 * continuous, and buttons and fields call model methods through action strings. reset() restores
 * constant properties, turns the y axis back to linear and then hands over to the parent reset.
 */
package Phy200.Week10.RadioactiveDecay_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlAnalyticCurve2D;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDataTable;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.display.DataPanel;
import org.opensourcephysics.drawing2d.ElementPolygon;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * A class to show a view (GUI) for the simulation and model
 */
class RadioactiveDecayView extends EjsControl implements View {
	/**
	 * Simulation that owns this view; the only states read from it are isPlaying and isPaused, in
	 * propagateValues.
	 */
	private RadioactiveDecaySimulation _simulation = null;
	/**
	 * Model whose public fields read and propagateValues copy in and out; it comes from casting
	 * simulation.getModel(), so a model of any other class makes the constructor throw
	 * ClassCastException.
	 */
	private RadioactiveDecay _model = null;

	// Declare variables for all the interactive elements

	public Component modelFrame;
	/**
	 * Each public element field holds the object getObject() returns in createControl, cast to its
	 * type, and is null until createControl has run; reset relies on plottingPanel being set.
	 */
	public PlottingPanel2D plottingPanel;
	/**
	 * Black one-pixel curve of n0*exp(-lambda*x) sampled with 100 points from 0 up to the value of
	 * t; with n0 = 1000 and lambda = 0.1, at x = 10 it gives 1000 times e to the -1, about 368.
	 */
	public ElementPolygon analyticCurve;
	/**
	 * Trail of (t, n) pairs holding up to 10000 points, 2 pixels wide; whether its points are
	 * joined and what colour it uses come from the variables continuous and drawingColor.
	 */
	public ElementTrail decayTrail;
	public JPanel controlPanel;
	public JPanel buttonPanel;
	/**
	 * Bound to _isPaused: it shows the play or pause image and calls the model's actionOn or
	 * actionOff method, so start and stop logic lives in the model.
	 */
	public JButton startStopButton;
	public JButton stepButton;
	/**
	 * resetTimeButton and resetButton call two different model methods; going by their tooltips,
	 * one resets only the time and the other the whole simulation.
	 */
	public JButton resetTimeButton;
	public JButton resetButton;
	public JPanel parameterPanel;
	public JPanel nPanel;
	public JLabel nLabel;
	/**
	 * Shows n with format 0, a whole number; whether it can be edited and what happens on entry
	 * are both decided by model methods.
	 */
	public JTextField nField;
	public JPanel ratePanel;
	public JLabel rateLabel;
	/**
	 * Bound to lambda with format 0.000, so a rate of 0.1 shows as 0.100; editing and entry again
	 * go through model methods.
	 */
	public JTextField rateField;
	/**
	 * A 2x1 grid, so the two check boxes sit one above the other inside the parameter row.
	 */
	public JPanel checkPanel;
	/**
	 * Bound to semilog and initially unselected; ticking or clearing it calls separate model
	 * methods.
	 */
	public JCheckBox logCheckBox;
	/**
	 * Bound to continuous and initially selected; it calls no model method.
	 */
	public JCheckBox continuousCheckBox;
	/**
	 * Second top-level window, placed at x = 545: the model frame starts at x = 7 and is 532 wide,
	 * ending at 539, so the two windows sit side by side.
	 */
	public Component dataTableFame;
	/**
	 * Holds at most 1000 rows and gets each row from a model method; with stride 10 those rows
	 * span 10000 updates, the same count as the trail's point limit.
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
	 * Bound to stride with format 0; unlike the n and rate fields it sets no editable property,
	 * and its entry action calls a model method.
	 */
	public JTextField strideField;

	public RadioactiveDecayView( RadioactiveDecaySimulation simulation, String name, Frame frame ) {
		super(simulation,name,frame);
		_simulation = simulation;
		// The model is fetched before any target or listener is added, since every later step
		// reads or writes its fields.
		_model = (RadioactiveDecay) simulation.getModel();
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
		// nine here match read's nine branches, so a new shared variable needs a listener, a read
		// branch and a setValue line in propagateValues.
		addListener("stride","apply(\"stride\")"); // Listener for stride
		addListener("drawingColor","apply(\"drawingColor\")"); // Listener for drawingColor
		addListener("continuous","apply(\"continuous\")"); // Listener for continuous
		addListener("semilog","apply(\"semilog\")"); // Listener for semilog
		addListener("n","apply(\"n\")"); // Listener for n
		addListener("n0","apply(\"n0\")"); // Listener for n0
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
			_model.stride = getInt("stride");
		}
		if("drawingColor".equals(_variable)) { // Read drawingColor
			// drawingColor is fetched with getInt, so the colour the trail's lineColor is bound to
			// travels as an integer.
			_model.drawingColor = getInt("drawingColor");
		}
		if("continuous".equals(_variable)) { // Read continuous
			// continuous and semilog are the only values fetched with getBoolean; n, n0 and stride
			// use getInt, and lambda, t and dt use getDouble.
			_model.continuous = getBoolean("continuous");
		}
		if("semilog".equals(_variable)) { // Read semilog
			_model.semilog = getBoolean("semilog");
		}
		if("n".equals(_variable)) { // Read n
			_model.n = getInt("n");
		}
		if("n0".equals(_variable)) { // Read n0
			_model.n0 = getInt("n0");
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
		setValue("drawingColor",_model.drawingColor);
		setValue("continuous",_model.continuous);
		setValue("semilog",_model.semilog);
		setValue("n",_model.n);
		setValue("n0",_model.n0);
		setValue("lambda",_model.lambda);
		setValue("t",_model.t);
		setValue("dt",_model.dt);
	} // end of propagateValues()

	/**
	 *  Creates the control part the simulation
	 */
	private void createControl() {
		// Elements are created parent before child, since each later one names an earlier one in
		// its parent property: modelFrame holds plottingPanel, with the curve and trail, and
		// controlPanel; controlPanel holds buttonPanel (a 1x4 grid for the four buttons) and
		// parameterPanel (n and rate pairs plus the check boxes); dataTableFame holds dataTable
		// and a row with Clear and the stride field. Properties that name shared variables, such
		// as max = t or connected = continuous, bind to values sent by propagateValues. This
		// invisible 100x100 frame is added before all of them.
		addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
		// Define modelFrame
		modelFrame = (Component) addElement(new ControlFrame(),"modelFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title","Radioactive Decay").setProperty("layout","border").setProperty("visible","true").setProperty("location","7,0").setProperty("size","532,518").getObject();
		// Define plottingPanel
		plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","modelFrame").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("titleX","t").setProperty("titleY","n").getObject();
		// Define analyticCurve: n0 nuclei decaying at the rate lambda from t = 0 to the current time
		analyticCurve = (ElementPolygon) addElement(new ControlAnalyticCurve2D(),"analyticCurve").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel").setProperty("points","100").setProperty("min","0").setProperty("max","t").setProperty("variable","x").setProperty("functionx","x").setProperty("functiony","n0*exp(-lambda*x)").setProperty("javaSyntax","false").setProperty("lineColor","BLACK").setProperty("lineWidth","1").getObject();
		// Define decayTrail
		decayTrail = (ElementTrail) addElement(new ControlTrail2D(),"decayTrail").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel").setProperty("inputX","t").setProperty("inputY","n").setProperty("maximumPoints","10000").setProperty("norepeat","true").setProperty("connected","continuous").setProperty("lineColor","drawingColor").setProperty("lineWidth","2").getObject();
		// Define controlPanel
		controlPanel = (JPanel) addElement(new ControlPanel(),"controlPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","modelFrame").setProperty("layout","border").setProperty("borderType","LOWERED_ETCHED").getObject();
		// Define buttonPanel
		buttonPanel = (JPanel) addElement(new ControlPanel(),"buttonPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","controlPanel").setProperty("layout","grid:1,4,0,0").setProperty("size","120,26").getObject();
		// Define startStopButton
		startStopButton = (JButton) addElement(new ControlTwoStateButton(),"startStopButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","buttonPanel").setProperty("variable","_isPaused").setProperty("tooltip","Starts and stops the simulation.").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("actionOn","_model._method_for_startStopButton_actionOn()").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif").setProperty("actionOff","_model._method_for_startStopButton_actionOff()").getObject();
		// Define stepButton
		stepButton = (JButton) addElement(new ControlButton(),"stepButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonPanel").setProperty("image","/org/opensourcephysics/resources/controls/images/step.gif").setProperty("action","_model._method_for_stepButton_action()").setProperty("tooltip","Single steps the simulation.").getObject();
		// Define resetTimeButton
		resetTimeButton = (JButton) addElement(new ControlButton(),"resetTimeButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonPanel").setProperty("image","/org/opensourcephysics/resources/controls/images/reset1.gif").setProperty("action","_model._method_for_resetTimeButton_action()").setProperty("tooltip","Resets the time.").getObject();
		// Define resetButton
		resetButton = (JButton) addElement(new ControlButton(),"resetButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonPanel").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("action","_model._method_for_resetButton_action()").setProperty("tooltip","Resets the simulation to its default state.").getObject();
		// Define parameterPanel
		parameterPanel = (JPanel) addElement(new ControlPanel(),"parameterPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","controlPanel").setProperty("layout","flow:center,5,0").setProperty("size","0,0").getObject();
		// Define nPanel
		nPanel = (JPanel) addElement(new ControlPanel(),"nPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","parameterPanel").setProperty("layout","border").getObject();
		// Define nLabel
		nLabel = (JLabel) addElement(new ControlLabel(),"nLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","nPanel").setProperty("text","n = ").setProperty("alignment","RIGHT").setProperty("tooltip","Number of nuclei.").getObject();
		// Define nField
		nField = (JTextField) addElement(new ControlParsedNumberField(),"nField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","nPanel").setProperty("variable","n").setProperty("format","0").setProperty("editable","%_model._method_for_nField_editable()%").setProperty("action","_model._method_for_nField_action()").setProperty("size","60,24").setProperty("tooltip","Number of nuclei.").getObject();
		// Define ratePanel
		ratePanel = (JPanel) addElement(new ControlPanel(),"ratePanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","parameterPanel").setProperty("layout","border").getObject();
		// Define rateLabel
		rateLabel = (JLabel) addElement(new ControlLabel(),"rateLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","ratePanel").setProperty("text","$\\lambda$ =").setProperty("alignment","RIGHT").setProperty("tooltip","decay rate").getObject();
		// Define rateField
		rateField = (JTextField) addElement(new ControlParsedNumberField(),"rateField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","ratePanel").setProperty("variable","lambda").setProperty("format","0.000").setProperty("editable","%_model._method_for_rateField_editable()%").setProperty("action","_model._method_for_rateField_action()").setProperty("size","60,24").setProperty("tooltip","Decay constant.").getObject();
		// Define checkPanel
		checkPanel = (JPanel) addElement(new ControlPanel(),"checkPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","parameterPanel").setProperty("layout","grid:2,1,0,0").getObject();
		// Define logCheckBox
		logCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"logCheckBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","checkPanel").setProperty("variable","semilog").setProperty("selected","false").setProperty("text","semi-log").setProperty("actionon","_model._method_for_logCheckBox_actionon()").setProperty("actionoff","_model._method_for_logCheckBox_actionoff()").getObject();
		// Define continuousCheckBox: links the trail's connected property through the variable continuous
		continuousCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"continuousCheckBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","checkPanel").setProperty("variable","continuous").setProperty("selected","true").setProperty("text","continuous").getObject();
		// Define dataTableFame
		dataTableFame = (Component) addElement(new ControlFrame(),"dataTableFame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","Particle Table").setProperty("layout","border").setProperty("visible","true").setProperty("location","545,0").setProperty("size","244,509").getObject();
		// Define dataTable: one row {t,n} every stride updates; an unchanged row is not repeated
		dataTable = (DataPanel) addElement(new ControlDataTable(),"dataTable").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","dataTableFame").setProperty("input","%_model._method_for_dataTable_input()%").setProperty("maxPoints","1000").setProperty("norepeat","true").setProperty("stride","stride").setProperty("columnNames","row#,t,n").setProperty("columnFormat","0,0.000, 0").setProperty("background","WHITE").getObject();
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
		// model, such as parent, variable, input, action and editable, and the frames' location
		// and size, stay as createControl set them.
		getElement("modelFrame").setProperty("title","Radioactive Decay").setProperty("visible","true");
		getElement("plottingPanel").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("titleX","t").setProperty("titleY","n");
		// max is left out of the curve's properties because it is bound to t rather than fixed.
		getElement("analyticCurve").setProperty("points","100").setProperty("min","0").setProperty("functionx","x").setProperty("functiony","n0*exp(-lambda*x)").setProperty("javaSyntax","false").setProperty("lineColor","BLACK").setProperty("lineWidth","1");
		// connected and lineColor, bound to continuous and drawingColor, are not set here, so they
		// keep following those variables.
		getElement("decayTrail").setProperty("maximumPoints","10000").setProperty("norepeat","true").setProperty("lineWidth","2");
		getElement("controlPanel").setProperty("borderType","LOWERED_ETCHED");
		getElement("buttonPanel").setProperty("size","120,26");
		getElement("startStopButton").setProperty("tooltip","Starts and stops the simulation.").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
		getElement("stepButton").setProperty("image","/org/opensourcephysics/resources/controls/images/step.gif").setProperty("tooltip","Single steps the simulation.");
		getElement("resetTimeButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset1.gif").setProperty("tooltip","Resets the time.");
		getElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip","Resets the simulation to its default state.");
		getElement("parameterPanel").setProperty("size","0,0");
		// Panels that set only layout and parent are looked up here but have nothing to restore.
		getElement("nPanel");
		getElement("nLabel").setProperty("text","n = ").setProperty("alignment","RIGHT").setProperty("tooltip","Number of nuclei.");
		getElement("nField").setProperty("format","0").setProperty("size","60,24").setProperty("tooltip","Number of nuclei.");
		getElement("ratePanel");
		getElement("rateLabel").setProperty("text","$\\lambda$ =").setProperty("alignment","RIGHT").setProperty("tooltip","decay rate");
		getElement("rateField").setProperty("format","0.000").setProperty("size","60,24").setProperty("tooltip","Decay constant.");
		getElement("checkPanel");
		// The check boxes go back to semi-log off and continuous on, the same selected values
		// createControl gives them.
		getElement("logCheckBox").setProperty("selected","false").setProperty("text","semi-log");
		getElement("continuousCheckBox").setProperty("selected","true").setProperty("text","continuous");
		getElement("dataTableFame").setProperty("title","Particle Table").setProperty("visible","true");
		// columnNames and columnFormat each list three entries and must stay in step; with the
		// formats 0, 0.000, 0 a row at t = 2.5 shows t as 2.500 and n as a whole number.
		getElement("dataTable").setProperty("maxPoints","1000").setProperty("norepeat","true").setProperty("columnNames","row#,t,n").setProperty("columnFormat","0,0.000, 0").setProperty("background","WHITE");
		getElement("tableControlPanel");
		getElement("clearTabel").setProperty("text","Clear");
		getElement("stridePanel");
		getElement("strideLabel").setProperty("text","stride = ").setProperty("tooltip","The stride between data points.");
		getElement("strideField").setProperty("format","0").setProperty("size","50,24");
		// The model's reset sets semilog false, so the axis it had made logarithmic turns linear again.
		plottingPanel.setLogScaleY(false);
		// The direct setLogScaleY call above goes through the plottingPanel field filled in by
		// createControl; the parent reset then runs last.
		super.reset();
	} // end of reset()

} // end of RadioactiveDecayView class
