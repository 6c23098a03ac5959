/*
 * Builds and drives the window for a bouncing-ball free-fall model. It shows a main frame with a
 * 3D drawing panel holding a fixed red table box, a cyan cylinder for the ball and a magenta
 * velocity arrow, plus run, step and reset buttons. The constructor ties the view to the
 * simulation and its model, resets the model, builds the elements on the event dispatch thread,
 * then registers listeners for t, x, y, z, vz, coef_of_restitution and g. Values edited in the
 * view return to the model through read(String). propagateValues pushes the same fields and the
 * play and pause flags back under matching names. reset() restores the fixed element properties
 * before the library reset runs.
 */
package Phy200.Week04.FreeFall3D_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.display3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.display3d.ControlElement3DArrow;
import org.colos.ejs.library.control.display3d.ControlElement3DBox;
import org.colos.ejs.library.control.display3d.ControlElement3DCylinder;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.display3d.core.DrawingPanel3D;
import org.opensourcephysics.display3d.core.ElementArrow;
import org.opensourcephysics.display3d.core.ElementBox;
import org.opensourcephysics.display3d.core.ElementCylinder;

/**
 * Acts both as the element container it inherits from EjsControl and as the View the simulation
 * calls, and it keeps typed references so read and propagateValues can reach the model's fields
 * directly.
 */
class FreeFall3DView extends EjsControl implements View {
	// instance variables that are Ejs Java Tools
  private FreeFall3DSimulation _simulation = null;
  /**
   * Set once in the constructor by casting simulation.getModel(), so a simulation whose model is
   * not a FreeFall3D fails there with a ClassCastException.
   */
  private FreeFall3D _model = null;

  // instance variables pointing to elements
  public Component MainFrame;
  /**
   * Each reference is filled in createControl from the element's getObject() result and stays null
   * until that has run; reset() finds elements by name through getElement and does not use these
   * fields.
   */
  public DrawingPanel3D Display3DPanel;
  public ElementBox table_top;
  public ElementCylinder ball;
  public ElementArrow velocity;
  public JPanel buttonPanel;
  public JButton runButton;
  public JButton stepButton;
  public JButton resetButton;

  /**
   * Constructor
   */
  public FreeFall3DView(FreeFall3DSimulation _simulation,String _name,Frame _frame) {
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    _model = (FreeFall3D) _simulation.getModel();
    // Registers the simulation and model under the names that the action strings in createControl
    // call, such as "_model._onExit()"; the targets are added before createControl builds the
    // elements that name them.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model is reset first so its fields hold their starting values before any element is
    // created and bound to them.
    _model.reset();
    initialize();

    // Simulation updates stay switched off while the view is assembled and are switched back on
    // only after the elements, menu entries and second update are in place.
    setUpdateSimulation(false);
    try {
      // Without a jnlp.codebase property, getProperty returns null and the URL constructor throws;
      // the empty catch then leaves the user codebase unset.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch(Exception exc) {
    }
    update();
    // Swing components belong on the event dispatch thread, so from any other thread invokeAndWait
    // runs createControl there and blocks until it is done; its exceptions are only printed, and
    // construction carries on either way.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try {
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() { createControl(); }
        });
      } catch(InvocationTargetException exc) { exc.printStackTrace(); }
      catch(InterruptedException exc) { exc.printStackTrace(); }
    }
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);
    // Each name here also has a branch in read(String) and a setValue in propagateValues, so keep
    // the three lists in step when adding a model variable.
    addListener("t","apply(\"t\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("z","apply(\"z\")");
    addListener("vz","apply(\"vz\")");
    addListener("coef_of_restitution","apply(\"coef_of_restitution\")");
    addListener("g","apply(\"g\")");
  }

  /**
   * The bulk read does nothing; values come back one name at a time through read(String).
   */
  public void read() { /** empty block */ }

  public void read(String _name) {
    // The tests are independent ifs, so only the field whose name matches is written; an unknown
    // or null name matches none and leaves the model unchanged.
    if ("t".equals(_name)) _model.t = getDouble("t"); 
    if ("x".equals(_name)) _model.x = getDouble("x"); 
    if ("y".equals(_name)) _model.y = getDouble("y"); 
    if ("z".equals(_name)) _model.z = getDouble("z"); 
    if ("vz".equals(_name)) _model.vz = getDouble("vz"); 
    if ("coef_of_restitution".equals(_name)) _model.coef_of_restitution = getDouble("coef_of_restitution"); 
    if ("g".equals(_name)) _model.g = getDouble("g"); 
  }

  /**
   * Propagate all the values to the view
   */
  public void propagateValues() {
    // The two flags come from the simulation, not the model; "_isPaused" is the variable the run
    // button is bound to, so its play or pause image follows the simulation's state.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // These names must match the element properties, because the ball and arrow take their x, y
    // and z by these same names.
    setValue("t",_model.t);
    setValue("x",_model.x);
    setValue("y",_model.y);
    setValue("z",_model.z);
    setValue("vz",_model.vz);
    setValue("coef_of_restitution",_model.coef_of_restitution);
    setValue("g",_model.g);
  }

  /**
   * Creates the elements by name in parent-before-child order, because each parent property must
   * name an element already added: MainFrame first, then Display3DPanel and its three shapes, then
   * buttonPanel and its buttons. Every element also gets updateAfterModelAction() as a second
   * action, and each getObject() result is cast to the type of its field.
   */
  private void createControl() {
    // frame _TOP_SECRET_ of class ControlFrame
    addElement(new ControlFrame(),"_TOP_SECRET_")
    		.setProperty("waitForReset","true")
    		.setProperty("visible","false")
    		.setProperty("background","green")
    		.setProperty("size","100,100");
    // frame MainFrame of class ControlFrame
    MainFrame = (Component) addElement(new ControlFrame(),"MainFrame")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("exit","true")
    		.setProperty("onExit","_model._onExit()")
    		.setProperty("waitForReset","true")
    		.setProperty("title",_simulation.translateString("View.MainFrame.title","Free Fall 3D"))
    		.setProperty("layout","border")
    		.setProperty("visible","true")
    		.setProperty("location","0,0")
    		.setProperty("size",_simulation.translateString("View.MainFrame.size","396,371"))
    		.getObject();
    // drawingpanel3d Display3DPanel of class DrawingPanel3D
    Display3DPanel = (DrawingPanel3D) addElement(new ControlDrawingPanel3D(),"Display3DPanel")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("position","center")
    		.setProperty("parent","MainFrame")
    		.setProperty("minimumX","-1.0")
    		.setProperty("maximumX","1.0")
    		.setProperty("minimumY","-1.0")
    		.setProperty("maximumY","1.0")
    		.setProperty("minimumZ","-0.4")
    		.setProperty("maximumZ","2.2")
    		.setProperty("projectionMode","NO_PERSPECTIVE")
    		.setProperty("decorationType","AXES")
    		.setProperty("squareAspect","true")
    		.setProperty("xFormat",_simulation.translateString("View.Display3DPanel.xFormat","null"))
    		.setProperty("yFormat",_simulation.translateString("View.Display3DPanel.yFormat","null"))
    		.getObject();
    // box3d table_top of class ElementBox
    table_top = (ElementBox) addElement(new ControlElement3DBox(),"table_top")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("parent","Display3DPanel")
    		.setProperty("x","0")
    		.setProperty("y","0")
    		.setProperty("z","-0.2")
    		.setProperty("sizeX","1")
    		.setProperty("sizeY","1")
    		.setProperty("sizeZ","0.2")
    		.setProperty("enabledPosition","false")
    		.setProperty("fillColor","red")
    		.getObject();
    // cylinder3d ball of class ElementCylinder
    ball = (ElementCylinder) addElement(new ControlElement3DCylinder(),"ball")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("parent","Display3DPanel")
    		.setProperty("x","x")
    		.setProperty("y","y")
    		.setProperty("z","z")
    		.setProperty("sizeX","0.2")
    		.setProperty("sizeY","0.2")
    		.setProperty("sizeZ","0.2")
    		.setProperty("enabledPosition","true")
    		.setProperty("dragAction","_model._method_for_ball_dragAction()")
    		.setProperty("fillColor","CYAN")
    		.getObject();
    // arrow3d velocity of class ElementArrow
    velocity = (ElementArrow) addElement(new ControlElement3DArrow(),"velocity")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("parent","Display3DPanel")
    		.setProperty("x","x")
    		.setProperty("y","y")
    		.setProperty("z","z")
    		.setProperty("sizeX","0")
    		.setProperty("sizeY","0")
    		.setProperty("sizeZ","%_model._method_for_velocity_sizeZ()%")
    		.setProperty("fillColor","MAGENTA")
    		.getObject();
    // panel buttonPanel of class ControlPanel
    buttonPanel = (JPanel) addElement(new ControlPanel(),"buttonPanel")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("position","south")
    		.setProperty("parent","MainFrame")
    		.setProperty("layout","flow:center,0,0")
    		.setProperty("borderType","LOWERED_ETCHED")
    		.getObject();
    // twostatebutton runButton of class ControlTwoStateButton
    runButton = (JButton) addElement(new ControlTwoStateButton(),"runButton")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("parent","buttonPanel")
    		.setProperty("variable","_isPaused")
    		.setProperty("tooltip",_simulation.translateString("View.runButton.tooltip","Start and stop the simulation."))
    		.setProperty("imageOn",_simulation.translateString("View.runButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
    		.setProperty("actionOn","_model._method_for_runButton_actionOn()")
    		.setProperty("imageOff",_simulation.translateString("View.runButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"))
    		.setProperty("actionOff","_model._method_for_runButton_actionOff()")
    		.getObject();
    // button stepButton of class ControlButton
    stepButton = (JButton) addElement(new ControlButton(),"stepButton")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("parent","buttonPanel")
    		.setProperty("image",_simulation.translateString("View.stepButton.image","/org/opensourcephysics/resources/controls/images/step.gif"))
    		.setProperty("action","_model._method_for_stepButton_action()")
    		.setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip","Advance the simulation."))
    		.getObject();
    // button resetButton of class ControlButton
    resetButton = (JButton) addElement(new ControlButton(),"resetButton")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("parent","buttonPanel")
    		.setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
    		.setProperty("action","_model._method_for_resetButton_action()")
    		.setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","Reset the simulation."))
    		.getObject();
  }

  /**
   * Resets the elements in the view to their initial values
   */
  public void reset() {
  	// Only fixed properties are restored. The bindings to model variables (the ball and arrow
  	// position, the arrow's sizeZ) and the button and drag actions are not set again, so they keep
  	// following the model after a reset.
  	getElement("MainFrame")
  		.setProperty("title",_simulation.translateString("View.MainFrame.title","Free Fall 3D"))
  		.setProperty("visible","true");
  	// Keep these values identical to createControl so a reset brings back the startup view: a 2 by
  	// 2 square in x and y, z from -0.4 to 2.2, equal scaling and no perspective.
  	getElement("Display3DPanel")
  		.setProperty("minimumX","-1.0")
  		.setProperty("maximumX","1.0")
  		.setProperty("minimumY","-1.0")
  		.setProperty("maximumY","1.0")
  		.setProperty("minimumZ","-0.4")
  		.setProperty("maximumZ","2.2")
  		.setProperty("projectionMode","NO_PERSPECTIVE")
  		.setProperty("decorationType","AXES")
  		.setProperty("squareAspect","true")
  		.setProperty("xFormat",_simulation.translateString("View.Display3DPanel.xFormat","null"))
  		.setProperty("yFormat",_simulation.translateString("View.Display3DPanel.yFormat","null"));
  	getElement("table_top")
  		.setProperty("x","0")
  		.setProperty("y","0")
  		.setProperty("z","-0.2")
  		.setProperty("sizeX","1")
  		.setProperty("sizeY","1")
  		.setProperty("sizeZ","0.2")
  		.setProperty("enabledPosition","false")
  		.setProperty("fillColor","red");
  	// enabledPosition stays true on the ball, which lets the user move it and run the model's drag
  	// action set in createControl; the table box has it false, so it cannot be moved.
  	getElement("ball")
  		.setProperty("sizeX","0.2")
  		.setProperty("sizeY","0.2")
  		.setProperty("sizeZ","0.2")
  		.setProperty("enabledPosition","true")
  		.setProperty("fillColor","CYAN");
  	// With zero x and y sizes the arrow only ever points along z, and its length comes from the
  	// model expression given at creation.
  	getElement("velocity")
  		.setProperty("sizeX","0")
  		.setProperty("sizeY","0")
  		.setProperty("fillColor","MAGENTA");
  	getElement("buttonPanel")
  		.setProperty("borderType","LOWERED_ETCHED");
  	getElement("runButton")
  		.setProperty("tooltip",_simulation.translateString("View.runButton.tooltip","Start and stop the simulation."))
  		.setProperty("imageOn",_simulation.translateString("View.runButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
  		.setProperty("imageOff",_simulation.translateString("View.runButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
  	getElement("stepButton")
  		.setProperty("image",_simulation.translateString("View.stepButton.image","/org/opensourcephysics/resources/controls/images/step.gif"))
  		.setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip","Advance the simulation."));
  	getElement("resetButton")
  		.setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
  		.setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","Reset the simulation."));
  	// The library reset runs last, after every element property has been set back.
  	super.reset();
  }

}
