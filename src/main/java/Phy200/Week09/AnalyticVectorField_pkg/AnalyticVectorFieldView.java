/*
 * Builds the Swing window for the vector-field plotter and keeps its values in sync with the
 * model. The constructor resets the model and runs a first update, then creates every element on
 * the event dispatch thread. After a second update it adds listeners, so that edits in the text
 * fields reach the model through read. propagateValues copies the model's fields back to the view
 * variables, and reset reapplies the fixed element properties.
 */
package Phy200.Week09.AnalyticVectorField_pkg;

import java.awt.Frame;

import org.colos.ejs.library.control.drawing2d.ControlAnalyticVectorField2D;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlTextField;

class AnalyticVectorFieldView extends org.colos.ejs.library.control.EjsControl 
													implements org.colos.ejs.library.View {
	/**
	 * Cached references; the constructor sets both before anything reads them.
	 */
	private AnalyticVectorFieldSimulation _simulation = null;
	private AnalyticVectorField _model = null;
	// -------------------------------------------------------------
	// Variable declarations
	// -------------------------------------------------------------

	public java.awt.Component mainFrame; // AWT/Swing component: Frame 
	public org.opensourcephysics.drawing2d.PlottingPanel2D plottingPanel; // AWT/Swing component: PlottingPanel2D 
	public org.opensourcephysics.drawing2d.VectorField analyticVectorField2D; // Drawable: VectorField 
	public javax.swing.JPanel controlPanel; // AWT/Swing component: ControlPanel 
	public javax.swing.JPanel xPanel; // AWT/Swing component: ControlPanel 
	public javax.swing.JLabel xLabel; // AWT/Swing component: ControlLabel 
	public javax.swing.JTextField xFunction; // AWT/Swing component: ControlTextField 
	public javax.swing.JPanel yPanel; // AWT/Swing component: ControlPanel 
	public javax.swing.JLabel yLabel; // AWT/Swing component: ControlLabel 
	public javax.swing.JTextField yFunction; // AWT/Swing component: ControlTextField 
	// -------------------------------------------------------------
	// Constructor
	// -------------------------------------------------------------

	public AnalyticVectorFieldView(final AnalyticVectorFieldSimulation simulation,String _name,Frame _frame) {
		// Both targets are registered under the names that property actions use, such as
		// _model._onExit().
		super(simulation,_name,_frame);
		// -- Initialize variables and set target properties
		_simulation = simulation;
		_model = (AnalyticVectorField)simulation.getModel();
		addTarget("_simulation",_simulation);
		addTarget("_model",_model);
		// The model is reset before the first update, so the elements start from the default
		// expressions.
		_model.reset();
		initialize();
		// Edits do not reach the simulation while the elements are being built; updates are
		// switched back on just before the listeners are added.
		setUpdateSimulation(false);
		// When the jnlp.codebase property is missing, building the URL throws, and the user
		// codebase stays unset.
		try { setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
		} catch (Exception exc) { /* do nothing */ }
		// -- First invocation of update(), and then creation of elements
	    update();
		// The elements are created on the event dispatch thread. invokeAndWait blocks until they
		// exist, so the menu entries and the second update below can find them. If it fails, the
		// stack trace is printed and construction goes on.
		if (javax.swing.SwingUtilities.isEventDispatchThread())	createControl();
		else {
			try {
					javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
						public void run() { createControl(); }
					});
			} catch (java.lang.reflect.InvocationTargetException e)	{ e.printStackTrace();
			} catch (InterruptedException e) { e.printStackTrace(); }
		}
		addElementsMenuEntries();
		update();
		// -- Now the listeners
		setUpdateSimulation(true);
		// Each listener calls apply with its variable name, and apply reaches read(String) with
		// that name.
		addListener("a","apply(\"a\")");
		addListener("xFunction","apply(\"xFunction\")");
		addListener("yFunction","apply(\"yFunction\")");
	}


	public void read() { }
	/**
	 * Copies one changed view variable into the matching model field; any other name leaves the
	 * model unchanged.
	 */
	public void read(String _interaction) {
		if ("a".equals(_interaction)) { // User interaction
			_model.a = getDouble("a");
		}
		if ("xFunction".equals(_interaction)) { // User interaction
			_model.xFunction = getString("xFunction");
		}
		if ("yFunction".equals(_interaction)) { // User interaction
			_model.yFunction = getString("yFunction");
		}
	}


	/**
	 * Sends the model's values and the play and pause state to the view variables. This is the
	 * opposite direction to read.
	 */
	public void propagateValues() {
		setValue("_isPlaying",_simulation.isPlaying());
		setValue("_isPaused",_simulation.isPaused());
		setValue("a",_model.a);
		setValue("xFunction",_model.xFunction);
		setValue("yFunction",_model.yFunction);
	}

	// -------------------------------------------------------------
	// Control creation code
	// -------------------------------------------------------------

    private void createControl() {
		// -- Control elements: Graphical user interface and interaction declarations
		addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
		// Closing this frame ends the program and runs the model's exit handler; the title and
		// size are translated, with the size defaulting to 425 by 471.
		mainFrame = (java.awt.Component) addElement(new ControlFrame(),"mainFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.mainFrame.title","\"Vector Field Plotter\"")).setProperty("layout","border").setProperty("visible","true").setProperty("location","86,27").setProperty("size",_simulation.translateString("View.mainFrame.size","\"425,471\"")).getObject();
		// Autoscale is off, so both axes always span -5 to 5 whatever the field values are.
		plottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","mainFrame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-5").setProperty("maximumX","5").setProperty("minimumY","-5").setProperty("maximumY","5").getObject();
		// The x and y components are read as expression strings bound to the model's fields, with
		// Java syntax off. The arrows are 0.7 long and coloured over 16 levels from blue to red,
		// and the field covers the same -5 to 5 square as the panel.
		analyticVectorField2D = (org.opensourcephysics.drawing2d.VectorField) addElement(new ControlAnalyticVectorField2D(),"analyticVectorField2D").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel").setProperty("minimumX","-5").setProperty("maximumX","5").setProperty("minimumY","-5").setProperty("maximumY","5").setProperty("xcomponent","%xFunction%").setProperty("ycomponent","%yFunction%").setProperty("length","0.7").setProperty("javaSyntax","false").setProperty("elementposition","CENTERED").setProperty("mincolor","BLUE").setProperty("maxcolor","RED").setProperty("autoscale","true").setProperty("levels","16").getObject();
		controlPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"controlPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","mainFrame").setProperty("layout","grid:1,3,5,0").setProperty("borderType","LOWERED_ETCHED").getObject();
		xPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"xPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","controlPanel").setProperty("layout","border").getObject();
		xLabel = (javax.swing.JLabel) addElement(new ControlLabel(),"xLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","xPanel").setProperty("text",_simulation.translateString("View.xLabel.text","\" Fx (x,y)  = \"")).getObject();
		// Bound to the model's xFunction, so typing here changes the plotted x component; the
		// initial value is the translated default y.
		xFunction = (javax.swing.JTextField) addElement(new ControlTextField(),"xFunction").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","xPanel").setProperty("variable","%xFunction%").setProperty("value",_simulation.translateString("View.xFunction.value","\"y\"")).getObject();
		yPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"yPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","controlPanel").setProperty("layout","border").getObject();
		yLabel = (javax.swing.JLabel) addElement(new ControlLabel(),"yLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","yPanel").setProperty("text",_simulation.translateString("View.yLabel.text","\" Fy (x,y)  = \"")).getObject();
		// Mirrors the x text field for yFunction, with the default value x.
		yFunction = (javax.swing.JTextField) addElement(new ControlTextField(),"yFunction").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","yPanel").setProperty("variable","%yFunction%").setProperty("value",_simulation.translateString("View.yFunction.value","\"x\"")).getObject();
	}

	/**
	 * Reapplies only the fixed properties; the bound expression variables are refreshed from the
	 * model by propagateValues, not here.
	 */
	public void reset() {
		// Reset the properties of the control elements
		getElement("mainFrame").setProperty("title",_simulation.translateString("View.mainFrame.title","\"Vector Field Plotter\"")).setProperty("visible","true");
		getElement("plottingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-5").setProperty("maximumX","5").setProperty("minimumY","-5").setProperty("maximumY","5");
		getElement("analyticVectorField2D").setProperty("minimumX","-5").setProperty("maximumX","5").setProperty("minimumY","-5").setProperty("maximumY","5").setProperty("length","0.7").setProperty("javaSyntax","false").setProperty("elementposition","CENTERED").setProperty("mincolor","BLUE").setProperty("maxcolor","RED").setProperty("autoscale","true").setProperty("levels","16");
		getElement("controlPanel").setProperty("borderType","LOWERED_ETCHED");
		getElement("xPanel");
		getElement("xLabel").setProperty("text",_simulation.translateString("View.xLabel.text","\" Fx (x,y)  = \""));
		getElement("xFunction").setProperty("value",_simulation.translateString("View.xFunction.value","\"y\""));
		getElement("yPanel");
		getElement("yLabel").setProperty("text",_simulation.translateString("View.yLabel.text","\" Fy (x,y)  = \""));
		getElement("yFunction").setProperty("value",_simulation.translateString("View.yFunction.value","\"x\""));
		// Called last, so the base class resets its own state after every element property has
		// been restored.
		super.reset();
	}
}
