/*
 * Builds two Swing windows over a sampling model and keeps them in step with it. The main frame
 * draws a square, an inscribed circle and a marker trace on fixed axes from -1 to 1. Below the
 * plot sit play, step and reset buttons, a read-only field for pi, an editable field for spd and a
 * read-only field for ntotal. A second frame plots a trail against ntotal. The constructor resets
 * the model, defines the control variables and creates the elements on the Swing event thread.
 * propagateValues then pushes model fields to the control, and read(String) copies one named
 * variable back into the model.
 */
package Phy200.Week10.MonteCarloPi_error_pkg;

import java.awt.Color;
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
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * This is Easy Java Simulations generated code. If you are going
 * to edit this file, you should consider modifying the Model and View only
 * through the Easy Java Simulations application.
 */
@SuppressWarnings("all")
class MonteCarloPi_errorView extends EjsControl implements View {

	// Declaration of variables
	private MonteCarloPi_errorSimulation _simulation = null;
	/**
	 * Set once in the constructor; the cast throws ClassCastException if the simulation holds a
	 * model of another type.
	 */
	private MonteCarloPi_error _model = null;

	// Declaration of elements

	public Component monteCarloFrame;
	/**
	 * Each element field keeps the object returned by getObject() in createControl and is null
	 * until that method has run.
	 */
	public PlottingPanel2D plottingPanel;
	/**
	 * Both shapes are 2 by 2 at the origin, so the square fills the plot exactly and the circle
	 * has radius 1. Their areas are 4 and π, a ratio of π/4, about 0.785.
	 */
	public ElementShape squareShape;
	public ElementShape circleShape;
	/**
	 * Its x and y are bound to rx and ry. norepeat true skips a point equal to the last one added,
	 * and markers are size 4.
	 */
	public InteractiveTrace trace;
	public JPanel controlPanel;
	public JPanel buttonPanel;
	/**
	 * Bound to _isPaused: while paused it shows play.gif and runs actionOn, and while running it
	 * shows pause.gif and runs actionOff.
	 */
	public JButton startStopButton;
	public JButton stepButton;
	public JButton restButton;
	public JPanel piPanel;
	public JLabel piLabel;
	/**
	 * Bound to pi with editing off, so it only displays the model value, formatted to sixteen
	 * decimal places.
	 */
	public JTextField piField;
	public JPanel paramPanel;
	public JPanel spdPanel;
	public JLabel nLabel2;
	/**
	 * Unlike piField and nField this field is editable, so a typed value goes back to the model
	 * through read("spd").
	 */
	public JTextField spdField;
	public JPanel nPanel;
	public JLabel nLabel;
	/**
	 * Bound to ntotal and read-only; the same variable is the x input of trail.
	 */
	public JTextField nField;
	/**
	 * Placed at 540,18. monteCarloFrame starts at x = 21 and is 512 wide, ending at 533, so this
	 * frame begins 7 pixels to its right.
	 */
	public Component frame;
	public PlottingPanel2D plottingPanel2;
	/**
	 * Takes x from ntotal and y from a model method on each update, joined by a red line; norepeat
	 * true skips a point equal to the previous one.
	 */
	public ElementTrail trail;

	/**
	 * Constructor MonteCarloPi_errorView
	 * 
	 * @param _simulation MonteCarloPi_errorSimulation
	 */
	public MonteCarloPi_errorView(MonteCarloPi_errorSimulation _simulation, String _name, Frame _frame) {
		super(_simulation, _name, _frame);
		this._simulation = _simulation;
		_model = (MonteCarloPi_error) _simulation.getModel();
		// Action strings such as "_model._method_for_stepButton_action()" resolve through these
		// names, so both are registered before createControl.
		addTarget("_simulation", _simulation);
		addTarget("_model", _model);
		// The reset comes before initialize() and the first update(), so the control starts from
		// the model's initial values.
		_model.reset();

		initialize();
		// Off while elements are being created; turned back on after the second update(), just
		// before the listeners are added.
		setUpdateSimulation(false);
		try {
			// Without a jnlp.codebase property, new URL(null) throws MalformedURLException; the
			// empty catch leaves the codebase unset and construction continues.
			setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
		} catch (Exception exc) {
		}
		// Fills the control variables before any element exists, so bound properties such as x =
		// rx or variable = pi find values as they are set.
		update();
		// Swing elements are built on the event dispatch thread. invokeAndWait blocks until
		// createControl returns but may not be called from that thread, hence the check.
		if (SwingUtilities.isEventDispatchThread()) {
			createControl();
		} else {
			try {
				SwingUtilities.invokeAndWait(new Runnable() {

					public void run() {
						createControl();
					}
				});
			} catch (InvocationTargetException exc) {
				exc.printStackTrace();
			} catch (InterruptedException exc) {
				exc.printStackTrace();
			}
		}
		// Runs after createControl, so the second update() refreshes elements that now exist.
		addElementsMenuEntries();
		update();
		setUpdateSimulation(true);
		// The seven names here match the branches of read(String) and the setValue calls in
		// propagateValues; adding a model variable means adding it in all three places.
		addListener("spd", "apply(\"spd\")");
		addListener("markerColor", "apply(\"markerColor\")");
		addListener("rx", "apply(\"rx\")");
		addListener("ry", "apply(\"ry\")");
		addListener("nin", "apply(\"nin\")");
		addListener("ntotal", "apply(\"ntotal\")");
		addListener("pi", "apply(\"pi\")");
	}

	/**
	 * Reads nothing; values are read one variable at a time
	 */
	public void read() {
	}

	/**
	 * Reads the value of a view variable back into the model
	 * 
	 * @param _variable String
	 */
	public void read(String _variable) {
		// Separate ifs, so every branch is tested; an unmatched name changes nothing.
		if ("spd".equals(_variable))
			_model.spd = getInt("spd");
		// The control value is cast to java.awt.Color, so that variable has to hold a Color or be
		// null.
		if ("markerColor".equals(_variable))
			_model.markerColor = (Color) getObject("markerColor");
		if ("rx".equals(_variable))
			_model.rx = getDouble("rx");
		if ("ry".equals(_variable))
			_model.ry = getDouble("ry");
		// nin and ntotal are read back with getDouble, so these counts are held as doubles.
		if ("nin".equals(_variable))
			_model.nin = getDouble("nin");
		if ("ntotal".equals(_variable))
			_model.ntotal = getDouble("ntotal");
		if ("pi".equals(_variable))
			_model.pi = getDouble("pi");
	}

	/**
	 * Copies the model variables to the view
	 */
	public void propagateValues() {
		// The run state comes from the simulation, and startStopButton reads _isPaused to choose
		// its icon and action.
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		setValue("spd", _model.spd);
		setValue("markerColor", _model.markerColor);
		setValue("rx", _model.rx);
		setValue("ry", _model.ry);
		setValue("nin", _model.nin);
		setValue("ntotal", _model.ntotal);
		setValue("pi", _model.pi);
	}

	/**
	 * Creates the visualization diagrams
	 */
	private void createControl() {
		// Children are added after the container they name as parent. Texts, sizes, formats and
		// images pass through translateString with a key and a default. reset() repeats many of
		// these calls, so a changed key or default should be changed in both methods. Each
		// element's second action calls updateAfterModelAction().
		addElement(new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset", "true").setProperty("visible", "false")
				.setProperty("background", "green").setProperty("size", "100,100");
		monteCarloFrame = (Component) addElement(new ControlFrame(), "monteCarloFrame").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("exit", "true").setProperty("onExit", "_model._onExit()").setProperty("waitForReset", "true")
				.setProperty("title",
						_simulation.translateString("View.monteCarloFrame.title", "Monte Carlo Integration"))
				.setProperty("layout", "border").setProperty("visible", "true").setProperty("location", "21,18")
				.setProperty("size", _simulation.translateString("View.monteCarloFrame.size", "\"512,506\"")).getObject();
		// The samples lie in the square [-1,1]x[-1,1]
		plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "plottingPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center")
				.setProperty("parent", "monteCarloFrame").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false")
				.setProperty("minimumX", "-1").setProperty("maximumX", "1").setProperty("minimumY", "-1").setProperty("maximumY", "1")
				.setProperty("square", "true")
				.setProperty("title", _simulation.translateString("View.plottingPanel.title", "Estimate $\\pi$"))
				.getObject();
		squareShape = (ElementShape) addElement(new ControlShape2D(), "squareShape")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel")
				.setProperty("x", "0").setProperty("y", "0").setProperty("sizeX", "2").setProperty("sizeY", "2")
				.setProperty("style", "RECTANGLE").setProperty("enabledPosition", "false")
				.setProperty("lineColor", "BLACK").setProperty("fillColor", "null").getObject();
		circleShape = (ElementShape) addElement(new ControlShape2D(), "circleShape")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel")
				.setProperty("x", "0").setProperty("y", "0").setProperty("sizeX", "2").setProperty("sizeY", "2")
				.setProperty("style", "ELLIPSE").setProperty("enabledPosition", "false")
				.setProperty("lineColor", "BLACK").setProperty("fillColor", "null").getObject();
		// The last sample of each display frame is added, filled red inside the circle and blue outside
		trace = (InteractiveTrace) addElement(new ControlTrace(), "trace").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "plottingPanel").setProperty("x", "rx").setProperty("y", "ry")
				.setProperty("norepeat", "true").setProperty("connected", "false")
				.setProperty("style", "RECTANGLE").setProperty("markersize", "4")
				.setProperty("color", "null").setProperty("secondaryColor", "markerColor")
				.getObject();
		controlPanel = (JPanel) addElement(new ControlPanel(), "controlPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south")
				.setProperty("parent", "monteCarloFrame").setProperty("layout", "border").setProperty("borderType", "LOWERED_ETCHED")
				.getObject();
		buttonPanel = (JPanel) addElement(new ControlPanel(), "buttonPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west")
				.setProperty("parent", "controlPanel").setProperty("layout", "GRID:1,3,0,0")
				.setProperty("size", _simulation.translateString("View.buttonPanel.size", "\"100,24\"")).getObject();
		startStopButton = (JButton) addElement(new ControlTwoStateButton(), "startStopButton")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center")
				.setProperty("parent", "buttonPanel").setProperty("variable", "_isPaused")
				.setProperty("textOn", _simulation.translateString("View.startStopButton.textOn", "\"\""))
				.setProperty("imageOn",
						_simulation.translateString("View.startStopButton.imageOn",
								"/org/opensourcephysics/resources/controls/images/play.gif"))
				.setProperty("actionOn", "_model._method_for_startStopButton_actionOn()")
				.setProperty("textOff", _simulation.translateString("View.startStopButton.textOff", "\"\""))
				.setProperty("imageOff",
						_simulation.translateString("View.startStopButton.imageOff",
								"/org/opensourcephysics/resources/controls/images/pause.gif"))
				.setProperty("actionOff", "_model._method_for_startStopButton_actionOff()").getObject();
		stepButton = (JButton) addElement(new ControlButton(), "stepButton")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonPanel")
				.setProperty("image",
						_simulation.translateString("View.stepButton.image",
								"/org/opensourcephysics/resources/controls/images/step.gif"))
				.setProperty("action", "_model._method_for_stepButton_action()").getObject();
		restButton = (JButton) addElement(new ControlButton(), "restButton")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonPanel")
				.setProperty("image",
						_simulation.translateString("View.restButton.image",
								"/org/opensourcephysics/resources/controls/images/reset.gif"))
				.setProperty("action", "_model._method_for_restButton_action()").getObject();
		piPanel = (JPanel) addElement(new ControlPanel(), "piPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center")
				.setProperty("parent", "controlPanel").setProperty("layout", "border").getObject();
		piLabel = (JLabel) addElement(new ControlLabel(), "piLabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west")
				.setProperty("parent", "piPanel")
				.setProperty("text", _simulation.translateString("View.piLabel.text", "\"   pi= \""))
				.setProperty("tooltip", _simulation.translateString("View.piLabel.tooltip", "estimate of pi")).getObject();
		piField = (JTextField) addElement(new ControlParsedNumberField(), "piField")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center")
				.setProperty("parent", "piPanel").setProperty("variable", "pi").setProperty("editable", "false")
				.setProperty("format", _simulation.translateString("View.piField.format", "\"0.0000000000000000\""))
				.setProperty("size", _simulation.translateString("View.piField.size", "80,24"))
				.setProperty("tooltip", _simulation.translateString("View.piField.tooltip", "estimate of pi")).getObject();
		paramPanel = (JPanel) addElement(new ControlPanel(), "paramPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "east")
				.setProperty("parent", "controlPanel").setProperty("layout", "GRID:1,2,0,0").getObject();
		spdPanel = (JPanel) addElement(new ControlPanel(), "spdPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center")
				.setProperty("parent", "paramPanel").setProperty("layout", "border").getObject();
		nLabel2 = (JLabel) addElement(new ControlLabel(), "nLabel2")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west")
				.setProperty("parent", "spdPanel")
				.setProperty("text", _simulation.translateString("View.nLabel2.text", "\" steps = \""))
				.setProperty("tooltip", _simulation.translateString("View.nLabel2.tooltip", "\"Monte Carlo steps per display.\"")).getObject();
		// The simulation reads spd again before every display step, so a typed value needs no action
		spdField = (JTextField) addElement(new ControlParsedNumberField(), "spdField")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center")
				.setProperty("parent", "spdPanel").setProperty("variable", "spd")
				.setProperty("format", _simulation.translateString("View.spdField.format", "\"00\""))
				.setProperty("size", _simulation.translateString("View.spdField.size", "\"40,24\""))
				.setProperty("tooltip", _simulation.translateString("View.spdField.tooltip", "# of samples")).getObject();
		nPanel = (JPanel) addElement(new ControlPanel(), "nPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center")
				.setProperty("parent", "paramPanel").setProperty("layout", "border").getObject();
		nLabel = (JLabel) addElement(new ControlLabel(), "nLabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west")
				.setProperty("parent", "nPanel")
				.setProperty("text", _simulation.translateString("View.nLabel.text", "\" n= \""))
				.setProperty("tooltip", _simulation.translateString("View.nLabel.tooltip", "# of samples")).getObject();
		nField = (JTextField) addElement(new ControlParsedNumberField(), "nField")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center")
				.setProperty("parent", "nPanel").setProperty("variable", "ntotal").setProperty("editable", "false")
				.setProperty("format", _simulation.translateString("View.nField.format", "00000"))
				.setProperty("size", _simulation.translateString("View.nField.size", "50,24"))
				.setProperty("tooltip", _simulation.translateString("View.nField.tooltip", "\"Total # of Monte Carlo steps.\"")).getObject();
		frame = (Component) addElement(new ControlFrame(), "frame")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("waitForReset", "true")
				.setProperty("title", _simulation.translateString("View.frame.title", "\"frame\""))
				.setProperty("layout", "border").setProperty("visible", "true").setProperty("location", "540,18")
				.setProperty("size", _simulation.translateString("View.frame.size", "300,300")).getObject();
		plottingPanel2 = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "plottingPanel2")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center")
				.setProperty("parent", "frame").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true")
				.setProperty("title", _simulation.translateString("View.plottingPanel2.title", "\"plottingPanel2\""))
				.getObject();
		// The error of the estimate, pi minus the estimate, against the number of samples
		trail = (ElementTrail) addElement(new ControlTrail2D(), "trail").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "plottingPanel2").setProperty("inputX", "ntotal")
				.setProperty("inputY", "%_model._method_for_trail_inputY()%")
				.setProperty("norepeat", "true").setProperty("connected", "true")
				.setProperty("lineColor", "RED").setProperty("lineWidth", "1").getObject();
	}

	/**
	 * Reset the container and all the elements inside to assume their default
	 * values
	 */
	public void reset() {
		// Restores only the literal and translated properties. Model-bound ones such as the
		// trace's x and y, the field variables, secondaryColor and the button actions are left as
		// they are.
		getElement("monteCarloFrame")
				.setProperty("title", _simulation.translateString("View.monteCarloFrame.title", "Monte Carlo Integration"))
				.setProperty("visible", "true");
		getElement("plottingPanel").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false")
				.setProperty("minimumX", "-1").setProperty("maximumX", "1").setProperty("minimumY", "-1").setProperty("maximumY", "1")
				.setProperty("square", "true")
				.setProperty("title", _simulation.translateString("View.plottingPanel.title", "Estimate $\\pi$"));
		getElement("squareShape").setProperty("x", "0").setProperty("y", "0").setProperty("sizeX", "2").setProperty("sizeY", "2")
				.setProperty("style", "RECTANGLE").setProperty("enabledPosition", "false")
				.setProperty("lineColor", "BLACK").setProperty("fillColor", "null");
		getElement("circleShape").setProperty("x", "0").setProperty("y", "0").setProperty("sizeX", "2").setProperty("sizeY", "2")
				.setProperty("style", "ELLIPSE").setProperty("enabledPosition", "false")
				.setProperty("lineColor", "BLACK").setProperty("fillColor", "null");
		// secondaryColor is not reset, so the marker colour stays tied to markerColor.
		getElement("trace").setProperty("norepeat", "true").setProperty("connected", "false")
				.setProperty("style", "RECTANGLE").setProperty("markersize", "4").setProperty("color", "null");
		getElement("controlPanel").setProperty("borderType", "LOWERED_ETCHED");
		getElement("buttonPanel")
				.setProperty("size", _simulation.translateString("View.buttonPanel.size", "\"100,24\""));
		getElement("startStopButton")
				.setProperty("textOn", _simulation.translateString("View.startStopButton.textOn", "\"\""))
				.setProperty("imageOn",
						_simulation.translateString("View.startStopButton.imageOn",
								"/org/opensourcephysics/resources/controls/images/play.gif"))
				.setProperty("textOff", _simulation.translateString("View.startStopButton.textOff", "\"\""))
				.setProperty("imageOff",
						_simulation.translateString("View.startStopButton.imageOff",
								"/org/opensourcephysics/resources/controls/images/pause.gif"));
		getElement("stepButton")
				.setProperty("image",
						_simulation.translateString("View.stepButton.image",
								"/org/opensourcephysics/resources/controls/images/step.gif"));
		getElement("restButton")
				.setProperty("image",
						_simulation.translateString("View.restButton.image",
								"/org/opensourcephysics/resources/controls/images/reset.gif"));
		getElement("piPanel");
		getElement("piLabel")
				.setProperty("text", _simulation.translateString("View.piLabel.text", "\"   pi= \""))
				.setProperty("tooltip", _simulation.translateString("View.piLabel.tooltip", "estimate of pi"));
		// Editing is switched off again here, so piField stays display-only after a reset.
		getElement("piField").setProperty("editable", "false")
				.setProperty("format", _simulation.translateString("View.piField.format", "\"0.0000000000000000\""))
				.setProperty("size", _simulation.translateString("View.piField.size", "80,24"))
				.setProperty("tooltip", _simulation.translateString("View.piField.tooltip", "estimate of pi"));
		getElement("paramPanel");
		getElement("spdPanel");
		getElement("nLabel2")
				.setProperty("text", _simulation.translateString("View.nLabel2.text", "\" steps = \""))
				.setProperty("tooltip", _simulation.translateString("View.nLabel2.tooltip", "\"Monte Carlo steps per display.\""));
		getElement("spdField")
				.setProperty("format", _simulation.translateString("View.spdField.format", "\"00\""))
				.setProperty("size", _simulation.translateString("View.spdField.size", "\"40,24\""))
				.setProperty("tooltip", _simulation.translateString("View.spdField.tooltip", "# of samples"));
		getElement("nPanel");
		getElement("nLabel")
				.setProperty("text", _simulation.translateString("View.nLabel.text", "\" n= \""))
				.setProperty("tooltip", _simulation.translateString("View.nLabel.tooltip", "# of samples"));
		// nField is likewise made read-only again, while spdField keeps its editable default.
		getElement("nField").setProperty("editable", "false")
				.setProperty("format", _simulation.translateString("View.nField.format", "00000"))
				.setProperty("size", _simulation.translateString("View.nField.size", "50,24"))
				.setProperty("tooltip", _simulation.translateString("View.nField.tooltip", "\"Total # of Monte Carlo steps.\""));
		getElement("frame")
				.setProperty("title", _simulation.translateString("View.frame.title", "\"frame\""))
				.setProperty("visible", "true");
		getElement("plottingPanel2").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true")
				.setProperty("title", _simulation.translateString("View.plottingPanel2.title", "\"plottingPanel2\""));
		// Restores the red, width-1 joined line with norepeat on; its inputs stay bound to ntotal
		// and the model method.
		getElement("trail").setProperty("norepeat", "true").setProperty("connected", "true")
				.setProperty("lineColor", "RED").setProperty("lineWidth", "1");
		// Called last, once every element's properties are back to their createControl values.
		super.reset();
	}
}
