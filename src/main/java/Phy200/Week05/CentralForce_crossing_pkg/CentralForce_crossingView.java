/*
 * Builds and updates the window for a mass moving in the x-y plane, shown on a plotting panel
 * titled Inverse Square Law with polar axes, a magenta shape for the mass and a red trail of its
 * path. A control strip below it holds start/stop, step and reset buttons on the left, and two
 * number fields on the right for the starting x and y-velocity. The constructor binds the view to
 * the simulation and its model, resets the model, creates the elements on the event dispatch
 * thread and then registers a listener for each model variable. Values the user changes come back
 * through read(String), while propagateValues sends the model fields and the play and pause flags
 * to the view under the same names. reset() restores the fixed element properties before the
 * library reset.
 */
package Phy200.Week05.CentralForce_crossing_pkg;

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
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * This class is the view of the application.
 *
 * @see CentralForce_crossingSimulation CentralForce_crossingSimulation
 * @see CentralForce_crossing CentralForce_crossing
 */
class CentralForce_crossingView 
		extends EjsControl 
		implements View 
{
	/**
	 * Set once in the constructor; the matching model reference below comes from casting
	 * simulation.getModel(), which throws a ClassCastException if the model is of another type.
	 */
	private CentralForce_crossingSimulation _simulation = null;
	private CentralForce_crossing _model = null;
	
	/**
	 * Each field receives the component returned by getObject() in createControl and is null
	 * before that; reset() looks elements up by name and does not use these fields.
	 */
	public Component mainWindow;
	public PlottingPanel2D orbitPanel;
	public ElementShape mass;
	public ElementTrail trail;
	public JPanel controlPanel;
	public JPanel buttonPanel;
	public JButton startStopButton;
	public JButton stepButton;
	public JButton resetButton;
	public JPanel parameterPanel;
	public JPanel xPanel;
	public JLabel xLabel;
	public JTextField x0;
	public JPanel yPanel;
	public JLabel vyLabel;
	public JTextField vy0;

	/**
	 * CentralForce_crossingView constructor
	 *
	 * @param simulation CentralForce_crossingSimulation
	 * @param _string String
	 * @param _frame Frame
	 */
	public CentralForce_crossingView(CentralForce_crossingSimulation simulation, String _string, Frame _frame) {
		super(simulation, _string, _frame);
		_simulation = simulation;
		_model = ( (CentralForce_crossing) simulation.getModel());
		// Registers the simulation and model under the names that the action and expression
		// strings in createControl call, such as "_model._method_for_x0_action()"; the targets are
		// added before those elements are built.
		addTarget("_simulation", _simulation);
		addTarget("_model", _model);
		_model.reset(); // preloads model values before createControl
		initialize();
		// Simulation updates are switched off while the view is assembled and turned back on only
		// after the elements, menu entries and second update are done.
		setUpdateSimulation(false);
		// Sets the user code base from the jnlp.codebase property, if present
		try {
			// When the property is absent, getProperty returns null and the URL constructor
			// throws; the empty catch then leaves the codebase unset.
			setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
		} 
		catch (Exception e) {
		}
		update();
		// Swing components belong on the event dispatch thread, so createControl runs directly
		// when already on it. Otherwise invokeAndWait runs it there and blocks the constructor
		// until every element exists.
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
				// The exception is only printed, so construction continues and may reach the menu
				// and update steps with some elements missing.
				exc.printStackTrace();
			}
			catch (InterruptedException exc) {
				exc.printStackTrace();
			}
		}
		// Menu entries for the elements can only be added once createControl has built them, and a
		// second update follows now that the components exist.
		addElementsMenuEntries();
		update();
		setUpdateSimulation(true);
		// Every name listened to here has a branch in read(String) and a setValue in
		// propagateValues, so the three lists must be kept in step when a model variable is added
		// or renamed.
		addListener("x", "apply(\"x\")");
		addListener("y", "apply(\"y\")");
		addListener("vx", "apply(\"vx\")");
		addListener("vy", "apply(\"vy\")");
		addListener("t", "apply(\"t\")");
		addListener("dt", "apply(\"dt\")");
		// positiveCrossing is the only boolean in the set. read(String) takes it with getBoolean
		// and the others with getDouble, so a change of its type in the model needs the matching
		// getter changed there.
		addListener("positiveCrossing", "apply(\"positiveCrossing\")");
		addListener("xInitial", "apply(\"xInitial\")");
		addListener("vyInitial", "apply(\"vyInitial\")");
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
		// The tests are independent ifs, so only the field whose name matches is written; an
		// unknown or null name matches none and leaves the model as it was.
		if ("x".equals(_string)) { // reading a double
			_model.x = getDouble("x");
		}
		if ("y".equals(_string)) { // reading a double
			_model.y = getDouble("y");
		}
		if ("vx".equals(_string)) { // reading a double
			_model.vx = getDouble("vx");
		}
		if ("vy".equals(_string)) { // reading a double
			_model.vy = getDouble("vy");
		}
		if ("t".equals(_string)) { // reading a double
			_model.t = getDouble("t");
		}
		if ("dt".equals(_string)) { // reading a double
			_model.dt = getDouble("dt");
		}
		if ("positiveCrossing".equals(_string)) { // reading a boolean
			_model.positiveCrossing = getBoolean("positiveCrossing");
		}
		if ("xInitial".equals(_string)) { // reading a double
			_model.xInitial = getDouble("xInitial");
		}
		if ("vyInitial".equals(_string)) { // reading a double
			_model.vyInitial = getDouble("vyInitial");
		}
	}

	/**
	 * Copies the values of the _model variables to the view.
	 */
	@Override
	public void propagateValues() {
		// The two flags come from the simulation rather than the model; "_isPaused" is the
		// variable the start/stop button is bound to, so its play or pause image tracks whether
		// the simulation runs.
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		// The mass and the trail read x and y under exactly these names, so each step's values
		// become the shape's position and the trail's next point.
		setValue("x", _model.x);
		setValue("y", _model.y);
		setValue("vx", _model.vx);
		setValue("vy", _model.vy);
		setValue("t", _model.t);
		setValue("dt", _model.dt);
		setValue("positiveCrossing", _model.positiveCrossing);
		// xInitial and vyInitial feed the two number fields, so the fields show the model's
		// starting values and any user edit flows back through read(String).
		setValue("xInitial", _model.xInitial);
		setValue("vyInitial", _model.vyInitial);
	}

	/**
	 * Creates the GUI.
	 */
	private void createControl() {
		// Elements are created in parent-before-child order, since each parent property must name
		// an element already added. mainWindow comes first, then orbitPanel with the mass and
		// trail, then controlPanel with buttonPanel on its west side and parameterPanel on its
		// east side, each holding their own children. Every getObject() result is cast to the type
		// of the matching field.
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
				.setProperty("title", _simulation.translateString("View.mainWindow.title", "Central Force"))
				.setProperty("layout", "border")
				.setProperty("visible", "true")
				.setProperty("location", "322,205")
				.setProperty("size", _simulation.translateString("View.mainWindow.size", "\"492,529\""))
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
				.setProperty("title", _simulation.translateString("View.orbitPanel.title", "\"Inverse Square Law\""))
				.setProperty("axesType", "Polar2")
				.setProperty("BRmessage", "%_model._method_for_orbitPanel_BRmessage()%")
				.getObject();
		//start mass
		mass = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "mass")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "orbitPanel")
				.setProperty("x", "x")
				.setProperty("y", "y")
				.setProperty("sizeX", "0.2")
				.setProperty("sizeY", "0.2")
				.setProperty("enabledPosition", "true")
				.setProperty("pressAction", "_model._method_for_mass_pressAction()")
				.setProperty("releaseAction", "_model._method_for_mass_releaseAction()")
				.setProperty("fillColor", "MAGENTA")
				.getObject();
		//end mass
		//start trail
		trail = (org.opensourcephysics.drawing2d.ElementTrail) addElement(new ControlTrail2D(), "trail")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "orbitPanel")
				.setProperty("inputX", "x")
				.setProperty("inputY", "y")
				.setProperty("maximumPoints", "10000")
				.setProperty("norepeat", "true")
				.setProperty("lineColor", "RED")
				.setProperty("lineWidth", "2")
				.getObject();
		//end trail
		//end orbitPanel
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
		//start resetButton
		resetButton = (javax.swing.JButton) addElement(new ControlButton(), "resetButton")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "buttonPanel")
				.setProperty("image", _simulation.translateString("View.resetButton.image", "\"/org/opensourcephysics/resources/controls/images/reset.gif\""))
				.setProperty("action", "_model._method_for_resetButton_action()")
				.getObject();
		//end resetButton
		//end buttonPanel
		//start parameterPanel
		parameterPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "parameterPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "east")
				.setProperty("parent", "controlPanel")
				.setProperty("layout", "FLOW:center,8,0")
				.getObject();
		//start xPanel
		xPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "xPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "parameterPanel")
				.setProperty("layout", "border")
				.getObject();
		//start xLabel
		xLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "xLabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "west")
				.setProperty("parent", "xPanel")
				.setProperty("text", _simulation.translateString("View.xLabel.text", "x(0)="))
				.getObject();
		//end xLabel
		//start x0
		x0 = (javax.swing.JTextField) addElement(new ControlNumberField(), "x0")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "xPanel")
				.setProperty("variable", "xInitial")
				.setProperty("action", "_model._method_for_x0_action()")
				.setProperty("size", _simulation.translateString("View.x0.size", "\"45,24\""))
				.getObject();
		//end x0
		//end xPanel
		//start yPanel
		yPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "yPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "parameterPanel")
				.setProperty("layout", "border")
				.getObject();
		//start vyLabel
		vyLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "vyLabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "west")
				.setProperty("parent", "yPanel")
				.setProperty("text", _simulation.translateString("View.vyLabel.text", "vy(0)="))
				.getObject();
		//end vyLabel
		//start vy0
		vy0 = (javax.swing.JTextField) addElement(new ControlNumberField(), "vy0")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "yPanel")
				.setProperty("variable", "vyInitial")
				.setProperty("action", "_model._method_for_vy0_action()")
				.setProperty("size", _simulation.translateString("View.vy0.size", "\"45,24\""))
				.getObject();
		//end vy0
		//end yPanel
		//end parameterPanel
		//end controlPanel
		//end mainWindow
	}

	/**
	 * Resets the GUI.
	 */
	@Override
	public void reset() {
		// Only fixed properties are restored. Bindings to model variables (the mass position, the
		// trail inputs, the number fields' variables) and every action and press or release
		// handler stay as createControl set them, so they keep following the model after a reset.
		getElement("mainWindow")
				.setProperty("title", _simulation.translateString("View.mainWindow.title", "Central Force"))
				.setProperty("visible", "true");
		// These values must stay identical to createControl so a reset brings back the startup
		// panel: limits of -5 to 5 on both axes with autoscale on, square aspect and polar axes.
		getElement("orbitPanel")
				.setProperty("autoscaleX", "true")
				.setProperty("autoscaleY", "true")
				.setProperty("minimumX", "-5")
				.setProperty("maximumX", "5")
				.setProperty("minimumY", "-5")
				.setProperty("maximumY", "5")
				.setProperty("square", "true")
				.setProperty("title", _simulation.translateString("View.orbitPanel.title", "\"Inverse Square Law\""))
				.setProperty("axesType", "Polar2");
		// enabledPosition stays true, which lets the user move the mass with the press and release
		// actions given at creation.
		getElement("mass")
				.setProperty("sizeX", "0.2")
				.setProperty("sizeY", "0.2")
				.setProperty("enabledPosition", "true")
				.setProperty("fillColor", "MAGENTA");
		// maximumPoints caps the trail at 10000 stored points, and the line settings are set back
		// to their startup values.
		getElement("trail")
				.setProperty("maximumPoints", "10000")
				.setProperty("norepeat", "true")
				.setProperty("lineColor", "RED")
				.setProperty("lineWidth", "2");
		getElement("controlPanel")
				.setProperty("borderType", "LOWERED_ETCHED");
		getElement("buttonPanel");
		// Only the tooltip and the two images are restored; the button's binding to "_isPaused"
		// and its on and off actions are left as they are.
		getElement("startStopButton")
				.setProperty("tooltip", _simulation.translateString("View.startStopButton.tooltip", "\"Starts and stops the simulation.\""))
				.setProperty("imageOn", _simulation.translateString("View.startStopButton.imageOn", "\"/org/opensourcephysics/resources/controls/images/play.gif\""))
				.setProperty("imageOff", _simulation.translateString("View.startStopButton.imageOff", "\"/org/opensourcephysics/resources/controls/images/pause.gif\""));
		getElement("stepButton")
				.setProperty("image", _simulation.translateString("View.stepButton.image", "\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""));
		getElement("resetButton")
				.setProperty("image", _simulation.translateString("View.resetButton.image", "\"/org/opensourcephysics/resources/controls/images/reset.gif\""));
		getElement("parameterPanel");
		getElement("xPanel");
		// The label text is looked up again through translateString, so a reset picks up the
		// current translation, with "x(0)=" as the default.
		getElement("xLabel")
				.setProperty("text", _simulation.translateString("View.xLabel.text", "x(0)="));
		// Only the field's size is restored; its binding to xInitial and its action remain from
		// createControl.
		getElement("x0")
				.setProperty("size", _simulation.translateString("View.x0.size", "\"45,24\""));
		getElement("yPanel");
		getElement("vyLabel")
				.setProperty("text", _simulation.translateString("View.vyLabel.text", "vy(0)="));
		// As with x0, only the size is restored, and the field stays bound to vyInitial.
		getElement("vy0")
				.setProperty("size", _simulation.translateString("View.vy0.size", "\"45,24\""));
		// The library reset runs last, after every element property above has been set back.
		super.reset();
	}

}
