/*
 * Builds and drives the Swing window for a quadratic-equation model: fields for coefficients a, b,
 * c and plot limits xmin, xmax, a plot that draws the curve from the model's x and y arrays, two
 * draggable root markers, editable root fields for r1 and r2, and a reset button. The constructor
 * registers the simulation and model as named targets, builds the element tree on the Swing event
 * thread through createControl, and then adds one listener per linked variable. read(String)
 * copies one named view variable into the model's public field, and propagateValues pushes every
 * model field back to the view. reset re-applies the fixed property values that createControl set.
 */
package Phy200.Week01.QuadraticEquationWithActions_pkg;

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
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/*
*---------------------------------------------------------
* Class implementing the view
*---------------------------------------------------------
*/

class QuadraticEquationWithActionsView extends EjsControl implements View
{
  // Expose internal elements to the user
	public PlottingPanel2D plottingPanel;
	/**
	 * Handles to the drawing and Swing objects that createControl obtains from each element
	 * through getObject; they stay null until createControl has run.
	 */
	public ElementTrail trail;
	public ElementShape root1Marker, root2Marker;
	public JButton resetButton;
	public JTextField aField, bField, cField, xminField, xmaxField, root1Field, root2Field;
	public JLabel aLabel, bLabel, cLabel, xminLabel, xmaxLabel, root1Label, root2Label;
	public JPanel controlPanel, buttonPanel, parameterPanel, aPanel, bPanel, cPanel, xminmaxPanel, xminPanel, xmaxPanel, upperPanel, root1Panel, root2Panel;
	public Component mainFrame;
	/**
	 * Typed reference to the simulation passed to the constructor, used for translateString and
	 * for the playing and paused flags.
	 */
	private QuadraticEquationWithActionsSimulation _simulation = null;
	/**
	 * Model whose public fields read(String) writes and propagateValues reads; it comes from
	 * casting getModel(), so a model of any other class makes the constructor throw
	 * ClassCastException.
	 */
	private QuadraticEquationWithActions _model = null;
	/*
	 * Constructor. Connects the view to the simulation and model
	 */
	public QuadraticEquationWithActionsView(QuadraticEquationWithActionsSimulation _simulation,String _name, Frame _frame) {
		super(_simulation,_name,_frame);
		this._simulation = _simulation;
		_model = (QuadraticEquationWithActions) _simulation.getModel();
		// The names _simulation and _model are the prefixes used by the action and expression
		// strings in createControl, such as _model._method_for_resetButton_action(), so both
		// targets are registered before any element is built.
		addTarget("_simulation", _simulation);
		addTarget("_model", _model);
		_model.reset(); // Make sure we have all default variables
		initialize();
		setUpdateSimulation(false);// do not update the simulation while creating the view
                try {
                  // When the jnlp.codebase property is absent or not a valid URL, the URL
                  // constructor throws, and the empty catch leaves the codebase unset so
                  // construction still continues.
                  setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
                } catch(Exception exec) { }
		// This update runs before any element exists; update is called again once createControl
		// has built them.
		update();
	// Swing components must be created on the event dispatch thread, and invokeAndWait throws an
	// Error if it is called from that thread, so a constructor already running there calls
	// createControl directly.
	if (SwingUtilities.isEventDispatchThread()) {
		createControl();
	} else {
		try {
			// invokeAndWait blocks until createControl returns, so addElementsMenuEntries and the
			// update after it see the whole element tree; either exception is only printed, and
			// construction goes on with whatever elements were added.
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() { createControl(); }
			});
		} catch (InvocationTargetException exc) { exc.printStackTrace(); }
		catch (InterruptedException exc){ exc.printStackTrace(); }
	}
		addElementsMenuEntries();
		update();
		setUpdateSimulation(true); // enable regular simulation updates
		// Set listeners for linked variables
		addListener("a", "apply(\"a\")");
		// These ten listener names are the same ten that read(String) handles and propagateValues
		// sets, so adding a linked variable means adding it in all three places to keep them in
		// step.
		addListener("b", "apply(\"b\")");
		addListener("c", "apply(\"c\")");
		addListener("r1", "apply(\"r1\")");
		addListener("r2", "apply(\"r2\")");
		addListener("np", "apply(\"np\")");
		addListener("x", "apply(\"x\")");
		addListener("y", "apply(\"y\")");
		addListener("xmin", "apply(\"xmin\")");
		addListener("xmax", "apply(\"xmax\")");
	}

	/**
	 * Synchronizes external variables and objects
	 */
	public void read() {
		
	}

	/** 
	 * Synchronizes one of the external object's variables value
	 * @param _name java.lang.String
	 */
	public void read(String _name) {
		
		// Update model's values using view variables
		if("a".equals(_name)) _model.a = getDouble("a"); 
		// Each test compares the literal against _name, so a null name matches nothing; the tests
		// are independent ifs, but distinct literals mean at most one of them can match.
		if("b".equals(_name)) _model.b = getDouble("b"); 
		if("c".equals(_name)) _model.c = getDouble("c"); 
		if("r1".equals(_name)) _model.r1 = getDouble("r1"); 
		if("r2".equals(_name)) _model.r2 = getDouble("r2"); 
		// np is the only value read through getInt; every other scalar goes through getDouble.
		if("np".equals(_name)) _model.np = getInt("np"); 
		if("x".equals(_name)) {
			// The array is copied element by element into the model's existing array instead of
			// replacing it, and the copy stops at the shorter length: a 150-element view array
			// fills model indices 0 to 99 of a 100-element array, while a 50-element view array
			// overwrites only indices 0 to 49 and leaves the rest unchanged.
			double[] object = (double[]) getValue("x").getObject();
			int length = object.length;
			if(length>_model.x.length) length = _model.x.length;
			for(int i = 0; i<length; i++) _model.x[i] = object[i];
		}
		if("y".equals(_name)) {
			// Same clamped element-wise copy as for x, applied to the y array.
			double[] object = (double[]) getValue("y").getObject();
			int length = object.length;
			if(length>_model.y.length) length = _model.y.length;
			for(int i = 0; i<length; i++) _model.y[i] = object[i];
		}
		// xmin and xmax are the values that the plotting panel's minimumX and maximumX properties
		// name in createControl.
		if("xmin".equals(_name)) _model.xmin = getDouble("xmin"); 
		if("xmax".equals(_name)) _model.xmax = getDouble("xmax"); 
	}

	/**
	 * Propagates values to the elements
	 */
	public void propagateValues() {
		
		// Update each Ejs controls to reflect it's linked value in _model
		setValue("_isPlaying",_simulation.isPlaying());
		// _isPlaying and _isPaused come from the simulation, not the model, and read(String) has
		// no case for them, so they flow only toward the view.
		setValue("_isPaused",_simulation.isPaused());
		setValue("a",_model.a); 
		setValue("b",_model.b); 
		setValue("c",_model.c); 
		setValue("r1",_model.r1); 
		setValue("r2",_model.r2); 
		setValue("np",_model.np); 
		// x and y are handed over as array references; the trail reads them through its inputX and
		// inputY links.
		setValue("x",_model.x); 
		setValue("y",_model.y); 
		setValue("xmin",_model.xmin); 
		setValue("xmax",_model.xmax); 
	}

	/**
	 * Creates the visual interface
	 */
	private void createControl() {
		// Each element names an earlier one as its parent, and position places it in that parent's
		// border layout: mainFrame holds upperPanel north, plottingPanel center and controlPanel
		// south. The hidden _TOP_SECRET_ frame is added first and kept in no field.
		addElement(new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset", "true").setProperty("visible", "false").setProperty("background", "green").setProperty("size", "100,100");
		// mainFrame passes exit true and onExit _model._onExit(), and, like every element below,
		// sets _ejs_SecondAction_ to updateAfterModelAction(); its title and size go through
		// translateString as a resource key plus a quoted literal.
		mainFrame = (Component) addElement(new ControlFrame(), "mainFrame").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("exit", "true").setProperty("onExit", "_model._onExit()").setProperty("waitForReset", "true").setProperty("title",_simulation.translateString("View.mainFrame.title","\"Quadratic Equation Roots\"")).setProperty("layout", "border").setProperty("visible", "true").setProperty("location", "321,-7").setProperty("size",_simulation.translateString("View.mainFrame.size","\"558,548\"")).getObject();
		// With autoscaleX false, the horizontal range comes from the variables xmin and xmax,
		// while y autoscales with a 10 percent margin; for example, xmin -5 and xmax 5 give an x
		// axis from -5 to 5 whatever heights the curve reaches.
		plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "plottingPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "mainFrame").setProperty("autoscaleX", "false").setProperty("autoscaleY", "true").setProperty("minimumX", "xmin").setProperty("maximumX", "xmax").setProperty("yMarginPercentage", "10").setProperty("title",_simulation.translateString("View.plottingPanel.title","\"Quadratic Equation\"")).getObject();
		// The curve is drawn from the linked arrays x and y, joined into one connected line.
		trail = (ElementTrail) addElement(new ControlTrail2D(), "trail").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel").setProperty("inputX", "x").setProperty("inputY", "y").setProperty("clearAtInput", "true").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("lineColor", "BLUE").setProperty("lineWidth", "2").getObject();
		// The marker's x comes from r1, and its y is a %-wrapped expression calling
		// _model._method_for_root1Marker_y(); enabledPosition true with sensitivity 12 makes it
		// draggable, and each drag runs _model._method_for_root1Marker_dragAction(). Sizes of 10
		// are in pixels because pixelSize is true.
		root1Marker = (ElementShape) addElement(new ControlShape2D(), "root1Marker").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel").setProperty("x", "r1").setProperty("y", "%_model._method_for_root1Marker_y()%").setProperty("sizeX", "10").setProperty("sizeY", "10").setProperty("pixelSize", "true").setProperty("enabledPosition", "true").setProperty("sensitivity", "12").setProperty("dragAction", "_model._method_for_root1Marker_dragAction()").setProperty("fillColor", "RED").getObject();
		// Mirrors root1Marker, but is linked to r2 and the root2Marker methods and filled green.
		root2Marker = (ElementShape) addElement(new ControlShape2D(), "root2Marker").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel").setProperty("x", "r2").setProperty("y", "%_model._method_for_root2Marker_y()%").setProperty("sizeX", "10").setProperty("sizeY", "10").setProperty("pixelSize", "true").setProperty("enabledPosition", "true").setProperty("sensitivity", "12").setProperty("dragAction", "_model._method_for_root2Marker_dragAction()").setProperty("fillColor", "GREEN").getObject();
		controlPanel = (JPanel) addElement(new ControlPanel(), "controlPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "mainFrame").setProperty("layout", "border").setProperty("borderType", "LOWERED_ETCHED").getObject();
		// buttonPanel sits west of the parameter fields inside controlPanel and holds only the
		// reset button.
		buttonPanel = (JPanel) addElement(new ControlPanel(), "buttonPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "controlPanel").setProperty("layout", "GRID:1,1,0,0").getObject();
		// Pressing the button runs _model._method_for_resetButton_action(); the image path and
		// tooltip are also looked up through translateString.
		resetButton = (JButton) addElement(new ControlButton(), "resetButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "north").setProperty("parent", "buttonPanel").setProperty("image",_simulation.translateString("View.resetButton.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\"")).setProperty("action", "_model._method_for_resetButton_action()").setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","\"Resets the simulation.\"")).getObject();
		// parameterPanel lays out the a, b and c panels in a centered flow; each of those is a
		// border-layout panel with its label west and a number field center.
		parameterPanel = (JPanel) addElement(new ControlPanel(), "parameterPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "controlPanel").setProperty("layout", "FLOW:center,5,0").getObject();
		aPanel = (JPanel) addElement(new ControlPanel(), "aPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "parameterPanel").setProperty("layout", "border").getObject();
		aLabel = (JLabel) addElement(new ControlLabel(), "aLabel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "aPanel").setProperty("text",_simulation.translateString("View.aLabel.text","\" a = \"")).getObject();
		// The variable property links the field to a, so an edited value reaches the model through
		// the a listener and read(String), and model changes return through propagateValues.
		aField = (JTextField) addElement(new ControlParsedNumberField(), "aField").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "aPanel").setProperty("variable", "a").setProperty("size",_simulation.translateString("View.aField.size","\"40,24\"")).getObject();
		bPanel = (JPanel) addElement(new ControlPanel(), "bPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "north").setProperty("parent", "parameterPanel").setProperty("layout", "border").getObject();
		bLabel = (JLabel) addElement(new ControlLabel(), "bLabel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "bPanel").setProperty("text",_simulation.translateString("View.bLabel.text","\" b = \"")).getObject();
		bField = (JTextField) addElement(new ControlParsedNumberField(), "bField").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "bPanel").setProperty("variable", "b").setProperty("size",_simulation.translateString("View.bField.size","\"40,24\"")).getObject();
		cPanel = (JPanel) addElement(new ControlPanel(), "cPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "parameterPanel").setProperty("layout", "border").getObject();
		cLabel = (JLabel) addElement(new ControlLabel(), "cLabel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "cPanel").setProperty("text",_simulation.translateString("View.cLabel.text","\" c = \"")).getObject();
		cField = (JTextField) addElement(new ControlParsedNumberField(), "cField").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "cPanel").setProperty("variable", "c").setProperty("size",_simulation.translateString("View.cField.size","\"40,24\"")).getObject();
		// xminmaxPanel, south inside controlPanel, repeats the label-plus-field pattern for the
		// plot limits xmin and xmax.
		xminmaxPanel = (JPanel) addElement(new ControlPanel(), "xminmaxPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "controlPanel").setProperty("layout", "FLOW:center,5,0").getObject();
		xminPanel = (JPanel) addElement(new ControlPanel(), "xminPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "xminmaxPanel").setProperty("layout", "border").getObject();
		xminLabel = (JLabel) addElement(new ControlLabel(), "xminLabel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "xminPanel").setProperty("text",_simulation.translateString("View.xminLabel.text","\" xmin = \"")).getObject();
		xminField = (JTextField) addElement(new ControlParsedNumberField(), "xminField").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "xminPanel").setProperty("variable", "xmin").setProperty("size",_simulation.translateString("View.xminField.size","\"40,24\"")).getObject();
		xmaxPanel = (JPanel) addElement(new ControlPanel(), "xmaxPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "xminmaxPanel").setProperty("layout", "border").getObject();
		xmaxLabel = (JLabel) addElement(new ControlLabel(), "xmaxLabel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "xmaxPanel").setProperty("text",_simulation.translateString("View.xmaxLabel.text","\" xmax = \"")).getObject();
		xmaxField = (JTextField) addElement(new ControlParsedNumberField(), "xmaxField").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "xmaxPanel").setProperty("variable", "xmax").setProperty("size",_simulation.translateString("View.xmaxField.size","\"40,24\"")).getObject();
		// upperPanel, north in mainFrame, shows the two roots side by side in a centered flow.
		upperPanel = (JPanel) addElement(new ControlPanel(), "upperPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "north").setProperty("parent", "mainFrame").setProperty("layout", "FLOW:center,5,0").setProperty("borderType", "LOWERED_ETCHED").getObject();
		root1Panel = (JPanel) addElement(new ControlPanel(), "root1Panel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "upperPanel").setProperty("layout", "border").getObject();
		root1Label = (JLabel) addElement(new ControlLabel(), "root1Label").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "root1Panel").setProperty("text",_simulation.translateString("View.root1Label.text","\" root 1 = \"")).getObject();
		// Besides its link to r1, the field runs _model._method_for_root1Field_action() as its
		// action, so a typed root also reaches that model method.
		root1Field = (JTextField) addElement(new ControlParsedNumberField(), "root1Field").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "root1Panel").setProperty("variable", "r1").setProperty("action", "_model._method_for_root1Field_action()").setProperty("size",_simulation.translateString("View.root1Field.size","\"60,24\"")).getObject();
		root2Panel = (JPanel) addElement(new ControlPanel(), "root2Panel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "upperPanel").setProperty("layout", "border").getObject();
		root2Label = (JLabel) addElement(new ControlLabel(), "root2Label").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "root2Panel").setProperty("text",_simulation.translateString("View.root2Label.text","\" root 2 = \"")).getObject();
		// Same pattern as root1Field, for r2 and _model._method_for_root2Field_action().
		root2Field = (JTextField) addElement(new ControlParsedNumberField(), "root2Field").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "root2Panel").setProperty("variable", "r2").setProperty("action", "_model._method_for_root2Field_action()").setProperty("size",_simulation.translateString("View.root2Field.size","\"60,24\"")).getObject();
	}

	/**
	 * Restores the initial properties of the view elements
	 */
	public void reset() {
		// Restores only the constant values set in createControl; links such as parent, position,
		// variable, minimumX and the action strings are not repeated. Keep these literals matching
		// createControl, because after a reset the values here are the ones in force.
		getElement("mainFrame").setProperty("title",_simulation.translateString("View.mainFrame.title","\"Quadratic Equation Roots\"")).setProperty("visible", "true");
		getElement("plottingPanel").setProperty("autoscaleX", "false").setProperty("autoscaleY", "true").setProperty("yMarginPercentage", "10").setProperty("title",_simulation.translateString("View.plottingPanel.title","\"Quadratic Equation\""));
		getElement("trail").setProperty("clearAtInput", "true").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("lineColor", "BLUE").setProperty("lineWidth", "2");
		getElement("root1Marker").setProperty("sizeX", "10").setProperty("sizeY", "10").setProperty("pixelSize", "true").setProperty("enabledPosition", "true").setProperty("sensitivity", "12").setProperty("fillColor", "RED");
		getElement("root2Marker").setProperty("sizeX", "10").setProperty("sizeY", "10").setProperty("pixelSize", "true").setProperty("enabledPosition", "true").setProperty("sensitivity", "12").setProperty("fillColor", "GREEN");
		getElement("controlPanel").setProperty("borderType", "LOWERED_ETCHED");
		// A bare getElement call, as for buttonPanel and the other plain panels, sets no property.
		getElement("buttonPanel");
		getElement("resetButton").setProperty("image",_simulation.translateString("View.resetButton.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\"")).setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","\"Resets the simulation.\""));
		getElement("parameterPanel");
		getElement("aPanel");
		getElement("aLabel").setProperty("text",_simulation.translateString("View.aLabel.text","\" a = \""));
		getElement("aField").setProperty("size",_simulation.translateString("View.aField.size","\"40,24\""));
		getElement("bPanel");
		getElement("bLabel").setProperty("text",_simulation.translateString("View.bLabel.text","\" b = \""));
		getElement("bField").setProperty("size",_simulation.translateString("View.bField.size","\"40,24\""));
		getElement("cPanel");
		getElement("cLabel").setProperty("text",_simulation.translateString("View.cLabel.text","\" c = \""));
		getElement("cField").setProperty("size",_simulation.translateString("View.cField.size","\"40,24\""));
		getElement("xminmaxPanel");
		getElement("xminPanel");
		getElement("xminLabel").setProperty("text",_simulation.translateString("View.xminLabel.text","\" xmin = \""));
		getElement("xminField").setProperty("size",_simulation.translateString("View.xminField.size","\"40,24\""));
		getElement("xmaxPanel");
		getElement("xmaxLabel").setProperty("text",_simulation.translateString("View.xmaxLabel.text","\" xmax = \""));
		getElement("xmaxField").setProperty("size",_simulation.translateString("View.xmaxField.size","\"40,24\""));
		getElement("upperPanel").setProperty("borderType", "LOWERED_ETCHED");
		getElement("root1Panel");
		getElement("root1Label").setProperty("text",_simulation.translateString("View.root1Label.text","\" root 1 = \""));
		getElement("root1Field").setProperty("size",_simulation.translateString("View.root1Field.size","\"60,24\""));
		getElement("root2Panel");
		getElement("root2Label").setProperty("text",_simulation.translateString("View.root2Label.text","\" root 2 = \""));
		getElement("root2Field").setProperty("size",_simulation.translateString("View.root2Field.size","\"60,24\""));
		// The inherited reset runs last, after every element listed above has had its properties
		// re-applied.
		super.reset();
	}


}
