/*
 * Builds the Swing and plotting interface for a Galton board simulation and keeps it in step with
 * the model's public fields. The constructor resets the model and creates every named element on
 * the event dispatch thread. It then pushes the current values into those elements and registers
 * one listener per model variable. Values leave the model through propagateValues, which copies
 * the model fields and the simulation's play state into the control under fixed names. They return
 * through read(String), which copies one named control value back into the matching model field,
 * so those names must match across propagateValues, read, the listener calls and the element
 * properties.
 */
package Phy200.Week10.GaltonBoard_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlParticleSet;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawables.ControlHistogram;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.display.Histogram;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * A class to show a view (GUI) for the simulation and model
 */
class GaltonBoardView extends EjsControl implements View {
	/**
	 * The simulation is only asked for its playing and paused state, while the model's public
	 * fields are read and written directly by read(String) and propagateValues.
	 */
	private GaltonBoardSimulation _simulation = null;
	/**
	 * Cast from simulation.getModel() in the constructor; any other model type would fail there
	 * with a ClassCastException.
	 */
	private GaltonBoard _model = null;

	// Declare variables for all the interactive elements

	public Component galtonFrame;
	/**
	 * Like galtonFrame above, each public element field is assigned only inside createControl,
	 * from the object behind the element of the same name, and stays null until that method has
	 * run.
	 */
	public PlottingPanel2D galtonPanel;
	public ElementSet pegSet;
	public InteractiveTrace trace;
	public InteractiveParticle ball;
	public JPanel paramPanel;
	public JPanel NPanel;
	public JLabel NLabel;
	public JTextField NField;
	public JPanel pPanel;
	public JLabel pLabel;
	public JTextField pField;
	public JPanel controlPanel;
	public JPanel buttonPanel;
	public JButton startStopButton;
	public JButton stepBtn;
	public JButton resetButton;
	public JCheckBox highSpeedCheckBox;
	/**
	 * Second window, holding the histogram of final locations, placed below the board window by
	 * its location property.
	 */
	public Component histogramFrame;
	public PlottingPanel2D plottingPanel;
	public Histogram histogram;

	/**
	 * The constructor's order matters: the model is reset before the elements are built, and the
	 * listeners are added only after the elements exist and have received their first values.
	 */
	public GaltonBoardView( GaltonBoardSimulation simulation, String name, Frame frame ) {
		super(simulation,name,frame);
		_simulation = simulation;
		// Throws ClassCastException if the simulation's model is not a GaltonBoard.
		_model = (GaltonBoard) simulation.getModel();
		// Registering these two objects under these names lets property strings that begin with
		// "_simulation" or "_model", such as the button actions in createControl, reach these
		// objects.
		addTarget("_simulation",_simulation);
		addTarget("_model",_model);
		// The model's fields, including the x and y arrays, must hold values before initialize and
		// update read them, otherwise propagateValues would hand unset fields to the control.
		_model.reset(); // This initializes all the variables first
		initialize(); // This defines the variables
		// Simulation updating stays off from here until the second update near the end of the
		// constructor, so that filling the control during construction runs with it disabled.
		setUpdateSimulation(false);
		// When the jnlp.codebase property is absent or malformed, building the URL throws, the
		// empty catch swallows it, and the user codebase is simply left unset.
		try {
		  setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
		}
		catch(Exception exc) {}
		// This first update runs before any element exists, so it only moves values into the
		// control's variable table.
		update(); // This updates all the values in the simulation
		// Swing components must be created on the event dispatch thread. invokeAndWait blocks
		// until createControl has finished, so the lines after this block always see the elements.
		// If it fails, the stack trace is printed and construction continues anyway.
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
		// Runs only after createControl, because the menu entries are built from the elements that
		// now exist.
		addElementsMenuEntries();
		// This second update reaches the newly created elements, so the fields, plot and particles
		// show the reset model values before the user can interact with them.
		update(); // This updates all the values in the simulation
		setUpdateSimulation(true);
		// Each listener names the variable whose change triggers it, and the string it passes is
		// the apply call for that same variable, so a new model variable needs a matching entry
		// here, in read(String) and in propagateValues.
		addListener("N","apply(\"N\")"); // Listener for N
		addListener("npegs","apply(\"npegs\")"); // Listener for npegs
		addListener("x","apply(\"x\")"); // Listener for x
		addListener("y","apply(\"y\")"); // Listener for y
		addListener("p","apply(\"p\")"); // Listener for p
		addListener("num","apply(\"num\")"); // Listener for num
		addListener("highSpeed","apply(\"highSpeed\")"); // Listener for highSpeed
		addListener("xball","apply(\"xball\")"); // Listener for xball
		addListener("yball","apply(\"yball\")"); // Listener for yball
	}

	/**
	 * Left empty because the control reads one variable at a time through read(String).
	 */
	public void read() {
	} // end of read()

	/**
	 * Get a variable value from the control or from the view if unavailable
	 * @param _variable java.lang.String
	 */
	public void read( String _variable ) {
		// The checks are independent ifs, so a name that matches none of them leaves the model
		// unchanged.
		if("N".equals(_variable)) { // Read N
			_model.N = getInt("N");
		}
		if("npegs".equals(_variable)) { // Read npegs
			_model.npegs = getInt("npegs");
		}
		if("x".equals(_variable)) { // Read x
			// The value must be a double array, or the cast throws. Elements are copied into the
			// model's existing array rather than replacing it, and only up to the shorter of the
			// two lengths. For example, 5 incoming values and a model array of 3 copy just the
			// first 3; 2 incoming values overwrite indices 0 and 1 and leave the rest as they
			// were.
			double _toBeRead[] = (double[]) getValue("x").getObject();
			int _length = _toBeRead.length;
			if(_length>_model.x.length) { _length = _model.x.length; }
			for(int _index=0; _index<_length; _index++) {_model.x[_index] = _toBeRead[_index];};
		}
		if("y".equals(_variable)) { // Read y
			// Same rule as for x: the copy is truncated to the shorter array and the model's array
			// object is kept.
			double _toBeRead[] = (double[]) getValue("y").getObject();
			int _length = _toBeRead.length;
			if(_length>_model.y.length) { _length = _model.y.length; }
			for(int _index=0; _index<_length; _index++) {_model.y[_index] = _toBeRead[_index];};
		}
		if("p".equals(_variable)) { // Read p
			_model.p = getDouble("p");
		}
		if("num".equals(_variable)) { // Read num
			_model.num = getInt("num");
		}
		if("highSpeed".equals(_variable)) { // Read highSpeed
			_model.highSpeed = getBoolean("highSpeed");
		}
		if("xball".equals(_variable)) { // Read xball
			// xball and yball are read as int here, matching the int getters used for N, npegs and
			// num.
			_model.xball = getInt("xball");
		}
		if("yball".equals(_variable)) { // Read yball
			_model.yball = getInt("yball");
		}
	} // end of read( String _variable )

	/**
	 * Send current values of variables to the control.
	 */
	public void propagateValues() {
		// These two names are not model fields. _isPaused is the variable of startStopButton,
		// which chooses its image and action from it.
		setValue("_isPlaying",_simulation.isPlaying());
		setValue("_isPaused",_simulation.isPaused());
		setValue("N",_model.N);
		setValue("npegs",_model.npegs);
		// The model's arrays themselves are passed here, feeding the x and y properties of pegSet,
		// whose elementnumber comes from npegs.
		setValue("x",_model.x);
		setValue("y",_model.y);
		setValue("p",_model.p);
		setValue("num",_model.num);
		setValue("highSpeed",_model.highSpeed);
		setValue("xball",_model.xball);
		setValue("yball",_model.yball);
	} // end of propagateValues()

	/**
	 *  Creates the control part the simulation
	 */
	private void createControl() {
		// The first element is an invisible frame that no other element here uses as its parent.
		// Every later element names its parent by the name given in an earlier addElement call,
		// and its getObject result is cast to the type of the public field it fills. Some
		// properties are bound to model variables by name, such as maximumX set to N. Others are
		// percent-wrapped or action strings that call methods on _model. A widget's variable
		// property ties it to the names used in read and propagateValues.
		addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
		// Define galtonFrame
		galtonFrame = (Component) addElement(new ControlFrame(),"galtonFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title","Galton Board").setProperty("layout","border").setProperty("visible","true").setProperty("location","7,0").setProperty("size","561,401").getObject();
		// Define galtonPanel
		galtonPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"galtonPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","galtonFrame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","%_model._method_for_galtonPanel_minimumX()%").setProperty("maximumX","N").setProperty("minimumY","N").setProperty("maximumY","-1").setProperty("title","Galton Board").getObject();
		// Define pegSet
		pegSet = (ElementSet) addElement(new ControlParticleSet(),"pegSet").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","galtonPanel").setProperty("elementnumber","npegs").setProperty("x","x").setProperty("y","y").setProperty("sizex","8").setProperty("sizey","8").setProperty("pixelSize","true").setProperty("enabled","false").getObject();
		// Define trace
		trace = (InteractiveTrace) addElement(new ControlTrace(),"trace").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","galtonPanel").setProperty("x","xball").setProperty("y","yball").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","GREEN").setProperty("stroke","3").getObject();
		// Define ball
		ball = (InteractiveParticle) addElement(new ControlParticle(),"ball").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","galtonPanel").setProperty("x","xball").setProperty("y","yball").setProperty("sizex","8").setProperty("sizey","8").setProperty("pixelSize","true").setProperty("enabled","false").setProperty("color","RED").getObject();
		// Define paramPanel
		paramPanel = (JPanel) addElement(new ControlPanel(),"paramPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","galtonFrame").setProperty("layout","flow:center,0,0").setProperty("borderType","LOWERED_ETCHED").getObject();
		// Define NPanel
		NPanel = (JPanel) addElement(new ControlPanel(),"NPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","paramPanel").setProperty("layout","flow:center,0,0").getObject();
		// Define NLabel
		NLabel = (JLabel) addElement(new ControlLabel(),"NLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","NPanel").setProperty("text","  N = ").getObject();
		// Define NField
		NField = (JTextField) addElement(new ControlParsedNumberField(),"NField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","NPanel").setProperty("variable","N").setProperty("format","0").setProperty("editable","%_model._method_for_NField_editable()%").setProperty("action","_model._method_for_NField_action()").setProperty("size","40,20").getObject();
		// Define pPanel
		pPanel = (JPanel) addElement(new ControlPanel(),"pPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","paramPanel").setProperty("layout","flow:center,0,0").getObject();
		// Define pLabel
		pLabel = (JLabel) addElement(new ControlLabel(),"pLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","pPanel").setProperty("text","    p = ").getObject();
		// Define pField
		pField = (JTextField) addElement(new ControlParsedNumberField(),"pField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","pPanel").setProperty("variable","p").setProperty("value","0.50").setProperty("format","0.00").setProperty("editable","%_model._method_for_pField_editable()%").setProperty("action","_model._method_for_pField_action()").setProperty("size","40,20").getObject();
		// Define controlPanel
		controlPanel = (JPanel) addElement(new ControlPanel(),"controlPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","galtonFrame").setProperty("layout","flow:center,0,0").setProperty("borderType","LOWERED_ETCHED").getObject();
		// Define buttonPanel
		buttonPanel = (JPanel) addElement(new ControlPanel(),"buttonPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","controlPanel").setProperty("layout","grid:1,3,0,0").setProperty("size","220,20").getObject();
		// Define startStopButton
		startStopButton = (JButton) addElement(new ControlTwoStateButton(),"startStopButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","buttonPanel").setProperty("variable","_isPaused").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("actionOn","_model._method_for_startStopButton_actionOn()").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif").setProperty("actionOff","_model._method_for_startStopButton_actionOff()").getObject();
		// Define stepBtn
		stepBtn = (JButton) addElement(new ControlButton(),"stepBtn").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonPanel").setProperty("image","/org/opensourcephysics/resources/controls/images/step.gif").setProperty("action","_model._method_for_stepBtn_action()").getObject();
		// Define resetButton
		resetButton = (JButton) addElement(new ControlButton(),"resetButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","buttonPanel").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("action","_model._method_for_resetButton_action()").getObject();
		// Define highSpeedCheckBox
		highSpeedCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"highSpeedCheckBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","controlPanel").setProperty("variable","highSpeed").setProperty("selected","true").setProperty("text","High Speed").getObject();
		// Define histogramFrame
		histogramFrame = (Component) addElement(new ControlFrame(),"histogramFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","Results Histogram").setProperty("layout","border").setProperty("visible","true").setProperty("location","3,406").setProperty("size","559,400").getObject();
		// Define plottingPanel
		plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","histogramFrame").setProperty("autoscaleX","false").setProperty("autoscaleY","true").setProperty("minimumX","%_model._method_for_plottingPanel_minimumX()%").setProperty("maximumX","N").setProperty("minimumY","0").setProperty("maximumY","0.25").setProperty("title","Probability Distribution").setProperty("titleX","Final Location").setProperty("titleY","Probability").setProperty("yFormat","P=0.00").setProperty("TRmessage","%_model._method_for_plottingPanel_TRmessage()%").getObject();
		// Define histogram
		histogram = (Histogram) addElement(new ControlHistogram(),"histogram").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel").setProperty("discrete","false").setProperty("normalized","true").setProperty("barOffset","-0.5").getObject();
	} // end of createControl()

	/**
	 * Reset the control
	 */
	public void reset() {
		// Each line reapplies the constant properties that createControl gave the element.
		// Properties bound to model variables or model methods (ranges from N, variable, action,
		// editable) are not repeated here.
		getElement("galtonFrame").setProperty("title","Galton Board").setProperty("visible","true");
		getElement("galtonPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("maximumY","-1").setProperty("title","Galton Board");
		getElement("pegSet").setProperty("sizex","8").setProperty("sizey","8").setProperty("pixelSize","true").setProperty("enabled","false");
		getElement("trace").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","GREEN").setProperty("stroke","3");
		getElement("ball").setProperty("sizex","8").setProperty("sizey","8").setProperty("pixelSize","true").setProperty("enabled","false").setProperty("color","RED");
		getElement("paramPanel").setProperty("borderType","LOWERED_ETCHED");
		getElement("NPanel");
		getElement("NLabel").setProperty("text","  N = ");
		getElement("NField").setProperty("format","0").setProperty("size","40,20");
		getElement("pPanel");
		getElement("pLabel").setProperty("text","    p = ");
		// Sets the same 0.50 value and 0.00 format that createControl gave pField.
		getElement("pField").setProperty("value","0.50").setProperty("format","0.00").setProperty("size","40,20");
		getElement("controlPanel").setProperty("borderType","LOWERED_ETCHED");
		getElement("buttonPanel").setProperty("size","220,20");
		getElement("startStopButton").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
		getElement("stepBtn").setProperty("image","/org/opensourcephysics/resources/controls/images/step.gif");
		getElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
		getElement("highSpeedCheckBox").setProperty("selected","true").setProperty("text","High Speed");
		getElement("histogramFrame").setProperty("title","Results Histogram").setProperty("visible","true");
		// Restores the histogram plot's fixed y range of 0 to 0.25 and its labels. Its x range
		// stays bound to the model through minimumX and N.
		getElement("plottingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","true").setProperty("minimumY","0").setProperty("maximumY","0.25").setProperty("title","Probability Distribution").setProperty("titleX","Final Location").setProperty("titleY","Probability").setProperty("yFormat","P=0.00");
		getElement("histogram").setProperty("discrete","false").setProperty("normalized","true").setProperty("barOffset","-0.5");
		// Called last, so the base class reset runs after the properties above have been restored.
		super.reset();
	} // end of reset()

} // end of GaltonBoardView class
