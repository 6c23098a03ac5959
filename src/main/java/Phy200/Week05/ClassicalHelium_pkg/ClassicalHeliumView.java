/*
 * Builds and maintains the Swing window of the classical helium simulation using the EJS control
 * library, and keeps a two-way link between named view variables and the public fields of the
 * ClassicalHelium model. The constructor registers the simulation and the model as targets, builds
 * the element tree on the event dispatch thread, and attaches one listener per model variable.
 * Values flow to the screen through propagateValues, which copies each model field and the play
 * and pause flags into the view. They flow back through read(String), which copies one changed
 * view variable into the matching model field. Elements refer to each other and to model variables
 * only by string names, so a variable bound in createControl must also be set in propagateValues
 * and handled in read. reset restores the fixed appearance of the visible elements before handing
 * over to the library.
 */
package Phy200.Week05.ClassicalHelium_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlNumberField;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * This class is the view of the application.
 *
 * @see ClassicalHeliumSimulation ClassicalHeliumSimulation
 * @see ClassicalHelium ClassicalHelium
 */
class ClassicalHeliumView 
		extends EjsControl 
		implements View 
{
	/**
	 * Simulation that owns this view; it supplies the playing and paused state for the start/stop
	 * button and the translateString lookups for the window's texts.
	 */
	private ClassicalHeliumSimulation _simulation = null;
	/**
	 * Model whose public fields read and propagateValues access directly by name; it is obtained
	 * by casting simulation.getModel(), so a simulation holding another model type fails with a
	 * ClassCastException in the constructor.
	 */
	private ClassicalHelium _model = null;
	
	/**
	 * Handles to the Swing objects behind each named element; they stay null until createControl
	 * runs and fills each one from that element's getObject().
	 */
	public Component mainWindow;
	public PlottingPanel2D orbitPanel;
	public ElementTrail trail1, trail2;
	public ElementShape m1, m2;
	public JPanel controlPanel;
	public JPanel buttonPanel;
	public JButton startStopButton;
	public JButton stepButton;
	public JButton resetTimeButton;
	public JButton resetButton;
	public JPanel dtPanel;
	public JLabel dtLabel;
	public JTextField dtField;
	public JPanel upperPanel;
	public JPanel x1Panel;
	public JLabel x1Label;
	public JTextField x1Field;
	public JPanel vy1Panel;
	public JLabel vy1Label;
	public JTextField vy1Field;
	public JPanel x2Panel;
	public JLabel x2Label;
	public JTextField x2Field;
	public JPanel vy2Panel;
	public JLabel vy2Label;
	public JTextField vy2Field;

	/**
	 * ClassicalHeliumView constructor
	 *
	 * @param simulation ClassicalHeliumSimulation
	 * @param _string String
	 * @param _frame Frame
	 */
	public ClassicalHeliumView(ClassicalHeliumSimulation simulation, String _string, Frame _frame) {
		super(simulation, _string, _frame);
		_simulation = simulation;
		_model = ( (ClassicalHelium) simulation.getModel());
		// Registering both objects under these names lets the action strings in createControl,
		// such as "_model._method_for_stepButton_action()", be resolved against them.
		addTarget("_simulation", _simulation);
		addTarget("_model", _model);
		_model.reset(); // preloads model values before createControl
		initialize();
		// Updates from the view to the simulation stay off while the elements are built, and are
		// switched back on only after the second update below.
		setUpdateSimulation(false);
		// Sets the user code base from the jnlp.codebase property, if present
		try {
			// When jnlp.codebase is unset, getProperty returns null and the URL constructor
			// throws; the empty catch then leaves the code base unchanged.
			setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
		} 
		catch (Exception e) {
		}
		// First update runs before any element exists, so the variables that elements bind to by
		// name already hold the model's reset values when createControl creates them.
		update();
		// Swing components must be built on the event dispatch thread; from any other thread,
		// invokeAndWait blocks until createControl has finished there, so the steps after this
		// block see the full element tree.
		if (SwingUtilities.isEventDispatchThread()) {
			createControl();
		}
		else {
			try {
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						createControl();
					}
				});
			}
			catch (InvocationTargetException exc) {
				// Failures are only printed, and construction carries on with whatever elements
				// were added.
				exc.printStackTrace();
			}
			catch (InterruptedException exc) {
				exc.printStackTrace();
			}
		}
		// Element menu entries are added only after createControl, once every named element is
		// registered.
		addElementsMenuEntries();
		// Second update pushes the current model values into the elements that now exist.
		update();
		setUpdateSimulation(true);
		// Each of the fourteen variables handled by read(String), including t and dt, gets a
		// listener whose action calls apply with that same name; _isPlaying and _isPaused get none
		// and are not handled by read.
		addListener("x1", "apply(\"x1\")");
		addListener("y1", "apply(\"y1\")");
		addListener("vx1", "apply(\"vx1\")");
		addListener("vy1", "apply(\"vy1\")");
		addListener("x2", "apply(\"x2\")");
		addListener("y2", "apply(\"y2\")");
		addListener("vx2", "apply(\"vx2\")");
		addListener("vy2", "apply(\"vy2\")");
		addListener("t", "apply(\"t\")");
		addListener("dt", "apply(\"dt\")");
		addListener("x1Initial", "apply(\"x1Initial\")");
		addListener("vy1Initial", "apply(\"vy1Initial\")");
		addListener("x2Initial", "apply(\"x2Initial\")");
		addListener("vy2Initial", "apply(\"vy2Initial\")");
	}

	/**
	 * Does nothing; values are read one variable at a time by read(String).
	 */
	public void read() {
	}

	/**
	 * Reads new data from the simulation and writes the values to the _model for variables that have changed
	 *
	 * @param _string String
	 */
	public void read(String _string) {
		// The tests are independent rather than else-if, but any name matches at most one branch,
		// and an unknown name changes nothing; for example read("dt") copies getDouble("dt") into
		// _model.dt and leaves every other field as it was.
		if ("x1".equals(_string)) { // reading a double
			_model.x1 = getDouble("x1");
		}
		if ("y1".equals(_string)) { // reading a double
			_model.y1 = getDouble("y1");
		}
		if ("vx1".equals(_string)) { // reading a double
			_model.vx1 = getDouble("vx1");
		}
		if ("vy1".equals(_string)) { // reading a double
			_model.vy1 = getDouble("vy1");
		}
		if ("x2".equals(_string)) { // reading a double
			_model.x2 = getDouble("x2");
		}
		if ("y2".equals(_string)) { // reading a double
			_model.y2 = getDouble("y2");
		}
		if ("vx2".equals(_string)) { // reading a double
			_model.vx2 = getDouble("vx2");
		}
		if ("vy2".equals(_string)) { // reading a double
			_model.vy2 = getDouble("vy2");
		}
		if ("t".equals(_string)) { // reading a double
			_model.t = getDouble("t");
		}
		if ("dt".equals(_string)) { // reading a double
			_model.dt = getDouble("dt");
		}
		if ("x1Initial".equals(_string)) { // reading a double
			_model.x1Initial = getDouble("x1Initial");
		}
		if ("vy1Initial".equals(_string)) { // reading a double
			_model.vy1Initial = getDouble("vy1Initial");
		}
		if ("x2Initial".equals(_string)) { // reading a double
			_model.x2Initial = getDouble("x2Initial");
		}
		if ("vy2Initial".equals(_string)) { // reading a double
			_model.vy2Initial = getDouble("vy2Initial");
		}
	}

	/**
	 * Copies the values of the _model variables to the view.
	 */
	@Override
	public void propagateValues() {
		// Play and pause state come from the simulation, not the model; _isPaused is the variable
		// that the two-state start/stop button is bound to.
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		// Every variable named by an element's inputX, inputY, x, y or variable property appears
		// in this list, which is how model changes reach those elements.
		setValue("x1", _model.x1);
		setValue("y1", _model.y1);
		setValue("vx1", _model.vx1);
		setValue("vy1", _model.vy1);
		setValue("x2", _model.x2);
		setValue("y2", _model.y2);
		setValue("vx2", _model.vx2);
		setValue("vy2", _model.vy2);
		setValue("t", _model.t);
		setValue("dt", _model.dt);
		setValue("x1Initial", _model.x1Initial);
		setValue("vy1Initial", _model.vy1Initial);
		setValue("x2Initial", _model.x2Initial);
		setValue("vy2Initial", _model.vy2Initial);
	}

	/**
	 * Creates the GUI.
	 */
	private void createControl() {
		// A hidden 100 by 100 frame element is registered first, before the visible window.
		addElement(new ControlFrame(), "_TOP_SECRET_")
				.setProperty("waitForReset", "true")
				.setProperty("visible", "false")
				.setProperty("background", "green")
				.setProperty("size", "100,100");
		//start mainWindow
		mainWindow = (java.awt.Component) addElement(new ControlFrame(), "mainWindow")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("exit", "true")
				.setProperty("onExit", "_model._onExit()")
				.setProperty("waitForReset", "true")
				.setProperty("title", _simulation.translateString("View.mainWindow.title", "\"Classical Helium\""))
				.setProperty("layout", "border")
				.setProperty("visible", "true")
				.setProperty("location", "322,205")
				.setProperty("size", _simulation.translateString("View.mainWindow.size", "\"592,557\""))
				.getObject();
		//start orbitPanel
		orbitPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(), "orbitPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "mainWindow")
				.setProperty("autoscaleX", "true")
				.setProperty("autoscaleY", "true")
				.setProperty("minimumX", "-5")
				.setProperty("maximumX", "5")
				.setProperty("minimumY", "-5")
				.setProperty("maximumY", "5")
				.setProperty("square", "true")
				.setProperty("axesType", "Polar2")
				.setProperty("BRmessage", "%_model._method_for_orbitPanel_BRmessage()%")
				.getObject();
		//start trail1
		trail1 = (org.opensourcephysics.drawing2d.ElementTrail) addElement(new ControlTrail2D(), "trail1")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "orbitPanel")
				.setProperty("inputX", "x1")
				.setProperty("inputY", "y1")
				.setProperty("maximumPoints", "10000")
				.setProperty("norepeat", "true")
				.setProperty("lineColor", "RED")
				.setProperty("lineWidth", "2")
				.getObject();
		//end trail1
		//start trail2
		trail2 = (org.opensourcephysics.drawing2d.ElementTrail) addElement(new ControlTrail2D(), "trail2")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "orbitPanel")
				.setProperty("inputX", "x2")
				.setProperty("inputY", "y2")
				.setProperty("maximumPoints", "10000")
				.setProperty("norepeat", "true")
				.setProperty("lineColor", "BLUE")
				.setProperty("lineWidth", "2")
				.getObject();
		//end trail2
		//start m1
		m1 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "m1")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "orbitPanel")
				.setProperty("x", "x1")
				.setProperty("y", "y1")
				.setProperty("sizeX", "0.2")
				.setProperty("sizeY", "0.2")
				.setProperty("enabledPosition", "true")
				.setProperty("pressAction", "_model._method_for_m1_pressAction()")
				.setProperty("releaseAction", "_model._method_for_m1_releaseAction()")
				.setProperty("fillColor", "MAGENTA")
				.getObject();
		//end m1
		//start m2
		m2 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "m2")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "orbitPanel")
				.setProperty("x", "x2")
				.setProperty("y", "y2")
				.setProperty("sizeX", "0.2")
				.setProperty("sizeY", "0.2")
				.setProperty("enabledPosition", "true")
				.setProperty("pressAction", "_model._method_for_m2_pressAction()")
				.setProperty("releaseAction", "_model._method_for_m2_releaseAction()")
				.setProperty("fillColor", "CYAN")
				.getObject();
		//end m2
		//start controlPanel
		controlPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "controlPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "south")
				.setProperty("parent", "mainWindow")
				.setProperty("layout", "BORDER:0,0")
				.setProperty("borderType", "LOWERED_ETCHED")
				.getObject();
		//start buttonPanel
		buttonPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "buttonPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "west")
				.setProperty("parent", "controlPanel")
				.setProperty("layout", "FLOW:left,0,0")
				.getObject();
		//start startStopButton
		startStopButton = (javax.swing.JButton) addElement(new ControlTwoStateButton(), "startStopButton")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "buttonPanel")
				.setProperty("variable", "_isPaused")
				.setProperty("tooltip", _simulation.translateString("View.startStopButton.tooltip", "\"Starts and stops the simulation.\""))
				.setProperty("imageOn", _simulation.translateString("View.startStopButton.imageOn", "\"/org/opensourcephysics/resources/controls/images/play.gif\""))
				.setProperty("actionOn", "_model._method_for_startStopButton_actionOn()")
				.setProperty("imageOff", _simulation.translateString("View.startStopButton.imageOff", "\"/org/opensourcephysics/resources/controls/images/pause.gif\""))
				.setProperty("actionOff", "_model._method_for_startStopButton_actionOff()")
				.getObject();
		//end startStopButton
		//start stepButton
		stepButton = (javax.swing.JButton) addElement(new ControlButton(), "stepButton")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "buttonPanel")
				.setProperty("image", _simulation.translateString("View.stepButton.image", "\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""))
				.setProperty("action", "_model._method_for_stepButton_action()")
				.getObject();
		//end stepButton
		//start resetTimeButton
		resetTimeButton = (javax.swing.JButton) addElement(new ControlButton(), "resetTimeButton")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "buttonPanel")
				.setProperty("image", _simulation.translateString("View.resetTimeButton.image", "\"/org/opensourcephysics/resources/controls/images/reset1.gif\""))
				.setProperty("action", "_model._method_for_resetTimeButton_action()")
				.getObject();
		//end resetTimeButton
		//start resetButton
		resetButton = (javax.swing.JButton) addElement(new ControlButton(), "resetButton")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "buttonPanel")
				.setProperty("image", _simulation.translateString("View.resetButton.image", "\"/org/opensourcephysics/resources/controls/images/reset.gif\""))
				.setProperty("action", "_model._method_for_resetButton_action()")
				.getObject();
		//end resetButton
		//end buttonPanel
		//start dtPanel
		dtPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "dtPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "east")
				.setProperty("parent", "controlPanel")
				.setProperty("layout", "border")
				.getObject();
		//start dtLabel
		dtLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "dtLabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "west")
				.setProperty("parent", "dtPanel")
				.setProperty("text", _simulation.translateString("View.dtLabel.text", "\" $\\Delta$t = \""))
				.getObject();
		//end dtLabel
		//start dtField
		dtField = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "dtField")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "dtPanel")
				.setProperty("variable", "dt")
				.setProperty("size", _simulation.translateString("View.dtField.size", "\"45,24\""))
				.getObject();
		//end dtField
		//end dtPanel
		//end controlPanel
		//start upperPanel
		upperPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "upperPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "north")
				.setProperty("parent", "mainWindow")
				.setProperty("layout", "FLOW:center,8,0")
				.setProperty("borderType", "LOWERED_ETCHED")
				.getObject();
		//start x1Panel
		x1Panel = (javax.swing.JPanel) addElement(new ControlPanel(), "x1Panel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "upperPanel")
				.setProperty("layout", "border")
				.getObject();
		//start x1Label
		x1Label = (javax.swing.JLabel) addElement(new ControlLabel(), "x1Label")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "west")
				.setProperty("parent", "x1Panel")
				.setProperty("text", _simulation.translateString("View.x1Label.text", "\" x1(0)=\""))
				.getObject();
		//end x1Label
		//start x1Field
		x1Field = (javax.swing.JTextField) addElement(new ControlNumberField(), "x1Field")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "x1Panel")
				.setProperty("variable", "x1Initial")
				.setProperty("action", "_model._method_for_x1Field_action()")
				.setProperty("size", _simulation.translateString("View.x1Field.size", "\"45,24\""))
				.getObject();
		//end x1Field
		//end x1Panel
		//start vy1Panel
		vy1Panel = (javax.swing.JPanel) addElement(new ControlPanel(), "vy1Panel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "north")
				.setProperty("parent", "upperPanel")
				.setProperty("layout", "border")
				.getObject();
		//start vy1Label
		vy1Label = (javax.swing.JLabel) addElement(new ControlLabel(), "vy1Label")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "west")
				.setProperty("parent", "vy1Panel")
				.setProperty("text", _simulation.translateString("View.vy1Label.text", "\" v1y(0)=\""))
				.getObject();
		//end vy1Label
		//start vy1Field
		vy1Field = (javax.swing.JTextField) addElement(new ControlNumberField(), "vy1Field")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "vy1Panel")
				.setProperty("variable", "vy1Initial")
				.setProperty("action", "_model._method_for_vy1Field_action()")
				.setProperty("size", _simulation.translateString("View.vy1Field.size", "\"45,24\""))
				.getObject();
		//end vy1Field
		//end vy1Panel
		//start x2Panel
		x2Panel = (javax.swing.JPanel) addElement(new ControlPanel(), "x2Panel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "upperPanel")
				.setProperty("layout", "border")
				.getObject();
		//start x2Label
		x2Label = (javax.swing.JLabel) addElement(new ControlLabel(), "x2Label")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "west")
				.setProperty("parent", "x2Panel")
				.setProperty("text", _simulation.translateString("View.x2Label.text", "\" x2(0)=\""))
				.getObject();
		//end x2Label
		//start x2Field
		x2Field = (javax.swing.JTextField) addElement(new ControlNumberField(), "x2Field")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "x2Panel")
				.setProperty("variable", "x2Initial")
				.setProperty("action", "_model._method_for_x2Field_action()")
				.setProperty("size", _simulation.translateString("View.x2Field.size", "\"45,24\""))
				.getObject();
		//end x2Field
		//end x2Panel
		//start vy2Panel
		vy2Panel = (javax.swing.JPanel) addElement(new ControlPanel(), "vy2Panel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "upperPanel")
				.setProperty("layout", "border")
				.getObject();
		//start vy2Label
		vy2Label = (javax.swing.JLabel) addElement(new ControlLabel(), "vy2Label")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "west")
				.setProperty("parent", "vy2Panel")
				.setProperty("text", _simulation.translateString("View.vy2Label.text", "\" vy2(0)=\""))
				.getObject();
		//end vy2Label
		//start vy2Field
		vy2Field = (javax.swing.JTextField) addElement(new ControlNumberField(), "vy2Field")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "vy2Panel")
				.setProperty("variable", "vy2Initial")
				.setProperty("action", "_model._method_for_vy2Field_action()")
				.setProperty("size", _simulation.translateString("View.vy2Field.size", "\"45,24\""))
				.getObject();
		//end vy2Field
		//end vy2Panel
		//end upperPanel
		//end mainWindow
	}

	/**
	 * Resets the GUI.
	 */
	@Override
	public void reset() {
		// Reapplies only the fixed appearance properties, such as titles, ranges, colours, texts
		// and sizes. The parent, variable, position and action settings made in createControl are
		// not repeated here.
		getElement("mainWindow")
				.setProperty("title", _simulation.translateString("View.mainWindow.title", "\"Classical Helium\""))
				.setProperty("visible", "true");
		// Autoscale, axis range, aspect and axes type are restored to the same values that
		// createControl set.
		getElement("orbitPanel")
				.setProperty("autoscaleX", "true")
				.setProperty("autoscaleY", "true")
				.setProperty("minimumX", "-5")
				.setProperty("maximumX", "5")
				.setProperty("minimumY", "-5")
				.setProperty("maximumY", "5")
				.setProperty("square", "true")
				.setProperty("axesType", "Polar2");
		getElement("trail1")
				.setProperty("maximumPoints", "10000")
				.setProperty("norepeat", "true")
				.setProperty("lineColor", "RED")
				.setProperty("lineWidth", "2");
		getElement("trail2")
				.setProperty("maximumPoints", "10000")
				.setProperty("norepeat", "true")
				.setProperty("lineColor", "BLUE")
				.setProperty("lineWidth", "2");
		// Marker sizes and colours match createControl; the x and y bindings are not touched here.
		getElement("m1")
				.setProperty("sizeX", "0.2")
				.setProperty("sizeY", "0.2")
				.setProperty("enabledPosition", "true")
				.setProperty("fillColor", "MAGENTA");
		getElement("m2")
				.setProperty("sizeX", "0.2")
				.setProperty("sizeY", "0.2")
				.setProperty("enabledPosition", "true")
				.setProperty("fillColor", "CYAN");
		getElement("controlPanel")
				.setProperty("borderType", "LOWERED_ETCHED");
		// Panels with no fixed property to restore are only looked up, with no property set.
		getElement("buttonPanel");
		getElement("startStopButton")
				.setProperty("tooltip", _simulation.translateString("View.startStopButton.tooltip", "\"Starts and stops the simulation.\""))
				.setProperty("imageOn", _simulation.translateString("View.startStopButton.imageOn", "\"/org/opensourcephysics/resources/controls/images/play.gif\""))
				.setProperty("imageOff", _simulation.translateString("View.startStopButton.imageOff", "\"/org/opensourcephysics/resources/controls/images/pause.gif\""));
		getElement("stepButton")
				.setProperty("image", _simulation.translateString("View.stepButton.image", "\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""));
		getElement("resetTimeButton")
				.setProperty("image", _simulation.translateString("View.resetTimeButton.image", "\"/org/opensourcephysics/resources/controls/images/reset1.gif\""));
		getElement("resetButton")
				.setProperty("image", _simulation.translateString("View.resetButton.image", "\"/org/opensourcephysics/resources/controls/images/reset.gif\""));
		getElement("dtPanel");
		getElement("dtLabel")
				.setProperty("text", _simulation.translateString("View.dtLabel.text", "\" $\\Delta$t = \""));
		getElement("dtField")
				.setProperty("size", _simulation.translateString("View.dtField.size", "\"45,24\""));
		getElement("upperPanel")
				.setProperty("borderType", "LOWERED_ETCHED");
		getElement("x1Panel");
		getElement("x1Label")
				.setProperty("text", _simulation.translateString("View.x1Label.text", "\" x1(0)=\""));
		getElement("x1Field")
				.setProperty("size", _simulation.translateString("View.x1Field.size", "\"45,24\""));
		getElement("vy1Panel");
		getElement("vy1Label")
				.setProperty("text", _simulation.translateString("View.vy1Label.text", "\" v1y(0)=\""));
		getElement("vy1Field")
				.setProperty("size", _simulation.translateString("View.vy1Field.size", "\"45,24\""));
		getElement("x2Panel");
		getElement("x2Label")
				.setProperty("text", _simulation.translateString("View.x2Label.text", "\" x2(0)=\""));
		getElement("x2Field")
				.setProperty("size", _simulation.translateString("View.x2Field.size", "\"45,24\""));
		getElement("vy2Panel");
		getElement("vy2Label")
				.setProperty("text", _simulation.translateString("View.vy2Label.text", "\" vy2(0)=\""));
		getElement("vy2Field")
				.setProperty("size", _simulation.translateString("View.vy2Field.size", "\"45,24\""));
		// The library reset runs last, after all element properties above have been restored.
		super.reset();
	}

}
