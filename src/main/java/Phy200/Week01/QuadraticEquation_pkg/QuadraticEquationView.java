/*
 * Builds the Swing window for the quadratic model and keeps the view variables a, b, c, r1 and r2
 * in step with the model fields of the same names. propagateValues copies model values into the
 * view, and read(String) copies a named view value back into the model. The constructor order
 * matters: it registers targets, loads defaults, initializes and updates, builds the controls on
 * the event thread, updates again, and only then turns simulation updates back on. reset restores
 * each element's initial properties before handing over to the base class.
 */
package Phy200.Week01.QuadraticEquation_pkg;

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
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;

/*
*---------------------------------------------------------
* Class implementing the view
*---------------------------------------------------------
*/

class QuadraticEquationView extends EjsControl implements View
{
  // Expose internal elements to the user
	public JButton resetButton;
	/**
	 * These public Swing references are assigned only in createControl, so they stay null until
	 * the controls exist.
	 */
	public JTextField aField, bField, cField, root1Field, root2Field;
	public JLabel aLabel, bLabel, cLabel, root1Label, root2Label;
	public JPanel controlPanel, buttonPanel, parameterPanel, aPanel, bPanel, cPanel, upperPanel, root1Panel, root2Panel;
	public Component mainFrame;
	/**
	 * The simulation that owns this view, used for play state and translated strings.
	 */
	private QuadraticEquationSimulation _simulation = null;
	/**
	 * Read from the simulation in the constructor, so the simulation must already have its model
	 * set.
	 */
	private QuadraticEquation _model = null;
	/*
	 * Constructor. Connects the view to the simulation and model
	 */
	public QuadraticEquationView(QuadraticEquationSimulation _simulation,String _name, Frame _frame) {
		// The base control receives the window name and parent frame that are used later when the
		// frames are created.
		super(_simulation,_name,_frame);
		this._simulation = _simulation;
		_model = (QuadraticEquation) _simulation.getModel();
		// Registers the objects under the names used in property strings such as
		// "_model._onExit()" and "_model._method_for_resetButton_action()", so those actions can
		// reach them.
		addTarget("_simulation", _simulation);
		addTarget("_model", _model);
		// Sets a=1, b=-5, c=6 before initialize and the first update read them; r1 and r2 are not
		// set here.
		_model.reset(); // Make sure we have all default variables
		initialize();
		// Updates are turned off while the view is being built and turned on again at the end of
		// the constructor.
		setUpdateSimulation(false);// do not update the simulation while creating the view
                try {
                  // Any exception, including one thrown when the jnlp.codebase property is unset,
                  // is ignored and the user codebase is left as it was.
                  setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
                } catch(Exception exec) { }
		// Pushes model values into the view variables before the elements bound to them exist.
		update();
	// Swing components must be built on the event dispatch thread. Off that thread, invokeAndWait
	// blocks until createControl ends; on failure or interrupt the stack trace is printed and
	// construction continues.
	if (SwingUtilities.isEventDispatchThread()) {
		createControl();
	} else {
		try {
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() { createControl(); }
			});
		} catch (InvocationTargetException exc) { exc.printStackTrace(); }
		catch (InterruptedException exc){ exc.printStackTrace(); }
	}
		// These steps need the elements that createControl has just added.
		addElementsMenuEntries();
		// A second update fills the new fields with the current model values.
		update();
		setUpdateSimulation(true); // enable regular simulation updates
		// Set listeners for linked variables
		addListener("a", "apply(\"a\")");
		addListener("b", "apply(\"b\")");
		addListener("c", "apply(\"c\")");
		// r1 and r2 are registered like the editable parameters, even though their fields are
		// created with editable set to false.
		addListener("r1", "apply(\"r1\")");
		addListener("r2", "apply(\"r2\")");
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
		// Each test is independent, so a given name changes at most one field and an unknown name
		// changes nothing. Roots written here are replaced the next time the model's update runs
		// _constraints1.
		if("b".equals(_name)) _model.b = getDouble("b"); 
		if("c".equals(_name)) _model.c = getDouble("c"); 
		if("r1".equals(_name)) _model.r1 = getDouble("r1"); 
		if("r2".equals(_name)) _model.r2 = getDouble("r2"); 
	}

	/**
	 * Propagates values to the elements
	 */
	public void propagateValues() {
		
		// Update each Ejs controls to reflect it's linked value in _model
		setValue("_isPlaying",_simulation.isPlaying());
		// Play and pause state are published as view variables next to the model values.
		setValue("_isPaused",_simulation.isPaused());
		// Each setValue reads the model field straight away, so the view shows whatever the model
		// holds at the moment this is called.
		setValue("a",_model.a); 
		setValue("b",_model.b); 
		setValue("c",_model.c); 
		setValue("r1",_model.r1); 
		setValue("r2",_model.r2); 
	}

	/**
	 * Creates the visual interface
	 */
	private void createControl() {
		// Adds a frame named "_TOP_SECRET_" that is invisible, waits for reset and is 100 by 100
		// with a green background; no other element uses it as a parent.
		addElement(new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset", "true").setProperty("visible", "false").setProperty("background", "green").setProperty("size", "100,100");
		// Every element gets "updateAfterModelAction()" as its second action. Closing mainFrame
		// exits through _model._onExit(). It uses a border layout, so its children take the
		// positions north and south.
		mainFrame = (Component) addElement(new ControlFrame(), "mainFrame").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("exit", "true").setProperty("onExit", "_model._onExit()").setProperty("waitForReset", "true").setProperty("title",_simulation.translateString("View.mainFrame.title","\"Quadratic Equation Roots\"")).setProperty("layout", "border").setProperty("visible", "true").setProperty("location", "321,-7").setProperty("size",_simulation.translateString("View.mainFrame.size","\"525,136\"")).getObject();
		// The bottom strip: buttonPanel sits to the west and parameterPanel fills the centre.
		controlPanel = (JPanel) addElement(new ControlPanel(), "controlPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "mainFrame").setProperty("layout", "border").setProperty("borderType", "LOWERED_ETCHED").getObject();
		buttonPanel = (JPanel) addElement(new ControlPanel(), "buttonPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "controlPanel").setProperty("layout", "GRID:1,1,0,0").getObject();
		// Pressing the button runs the model method that disables the loop, calls _reset() and
		// then enables the loop again.
		resetButton = (JButton) addElement(new ControlButton(), "resetButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "north").setProperty("parent", "buttonPanel").setProperty("image",_simulation.translateString("View.resetButton.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\"")).setProperty("action", "_model._method_for_resetButton_action()").setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","\"Resets the simulation.\"")).getObject();
		parameterPanel = (JPanel) addElement(new ControlPanel(), "parameterPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "controlPanel").setProperty("layout", "FLOW:center,5,0").getObject();
		aPanel = (JPanel) addElement(new ControlPanel(), "aPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "parameterPanel").setProperty("layout", "border").getObject();
		aLabel = (JLabel) addElement(new ControlLabel(), "aLabel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "aPanel").setProperty("text",_simulation.translateString("View.aLabel.text","\" a = \"")).getObject();
		// The "variable" property binds the field to view variable "a", which read("a") and
		// propagateValues connect to _model.a; the b and c fields follow the same pattern.
		aField = (JTextField) addElement(new ControlParsedNumberField(), "aField").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "aPanel").setProperty("variable", "a").setProperty("size",_simulation.translateString("View.aField.size","\"40,24\"")).getObject();
		bPanel = (JPanel) addElement(new ControlPanel(), "bPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "north").setProperty("parent", "parameterPanel").setProperty("layout", "border").getObject();
		bLabel = (JLabel) addElement(new ControlLabel(), "bLabel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "bPanel").setProperty("text",_simulation.translateString("View.bLabel.text","\" b = \"")).getObject();
		bField = (JTextField) addElement(new ControlParsedNumberField(), "bField").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "bPanel").setProperty("variable", "b").setProperty("size",_simulation.translateString("View.bField.size","\"40,24\"")).getObject();
		cPanel = (JPanel) addElement(new ControlPanel(), "cPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "parameterPanel").setProperty("layout", "border").getObject();
		cLabel = (JLabel) addElement(new ControlLabel(), "cLabel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "cPanel").setProperty("text",_simulation.translateString("View.cLabel.text","\" c = \"")).getObject();
		cField = (JTextField) addElement(new ControlParsedNumberField(), "cField").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "cPanel").setProperty("variable", "c").setProperty("size",_simulation.translateString("View.cField.size","\"40,24\"")).getObject();
		// The top strip holds the two root displays in a centred flow layout.
		upperPanel = (JPanel) addElement(new ControlPanel(), "upperPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "north").setProperty("parent", "mainFrame").setProperty("layout", "FLOW:center,5,0").setProperty("borderType", "LOWERED_ETCHED").getObject();
		root1Panel = (JPanel) addElement(new ControlPanel(), "root1Panel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "upperPanel").setProperty("layout", "border").getObject();
		root1Label = (JLabel) addElement(new ControlLabel(), "root1Label").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "root1Panel").setProperty("text",_simulation.translateString("View.root1Label.text","\" root 1 = \"")).getObject();
		// Set to non-editable so the root is shown but not typed in; its value comes from r1,
		// which the model computes from a, b and c.
		root1Field = (JTextField) addElement(new ControlParsedNumberField(), "root1Field").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "root1Panel").setProperty("variable", "r1").setProperty("editable", "false").setProperty("size",_simulation.translateString("View.root1Field.size","\"60,24\"")).getObject();
		// Unlike its siblings, root2Panel gets no position property.
		root2Panel = (JPanel) addElement(new ControlPanel(), "root2Panel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "upperPanel").setProperty("layout", "border").getObject();
		root2Label = (JLabel) addElement(new ControlLabel(), "root2Label").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "root2Panel").setProperty("text",_simulation.translateString("View.root2Label.text","\" root 2 = \"")).getObject();
		root2Field = (JTextField) addElement(new ControlParsedNumberField(), "root2Field").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "root2Panel").setProperty("variable", "r2").setProperty("editable", "false").setProperty("size",_simulation.translateString("View.root2Field.size","\"60,24\"")).getObject();
	}

	/**
	 * Restores the initial properties of the view elements
	 */
	public void reset() {
		// Each call repeats a value that createControl set, and the text and size values go back
		// through translateString so the current language applies; mainFrame is also made visible
		// again.
		getElement("mainFrame").setProperty("title",_simulation.translateString("View.mainFrame.title","\"Quadratic Equation Roots\"")).setProperty("visible", "true");
		getElement("controlPanel").setProperty("borderType", "LOWERED_ETCHED");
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
		getElement("upperPanel").setProperty("borderType", "LOWERED_ETCHED");
		getElement("root1Panel");
		getElement("root1Label").setProperty("text",_simulation.translateString("View.root1Label.text","\" root 1 = \""));
		// The root fields are made read-only again on every reset.
		getElement("root1Field").setProperty("editable", "false").setProperty("size",_simulation.translateString("View.root1Field.size","\"60,24\""));
		getElement("root2Panel");
		getElement("root2Label").setProperty("text",_simulation.translateString("View.root2Label.text","\" root 2 = \""));
		// The base class reset runs only after all element properties have been restored.
		getElement("root2Field").setProperty("editable", "false").setProperty("size",_simulation.translateString("View.root2Field.size","\"60,24\""));
		super.reset();
	}


}
