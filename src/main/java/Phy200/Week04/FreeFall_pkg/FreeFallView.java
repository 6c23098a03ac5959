/*
 * Builds and drives the Swing interface of a falling-ball simulation, tying named view variables
 * to public fields of the FreeFall model. The constructor registers the simulation and model as
 * targets and resets the model. It then builds every visual element on the event dispatch thread
 * and installs listeners that route edits of the seven model variables to read(String).
 * propagateValues pushes the play state and model fields out to the view, and read(String) copies
 * one changed variable back into the model. reset restores each element's fixed properties and
 * then defers to the superclass.
 */
package Phy200.Week04.FreeFall_pkg;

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
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * Serves as both the control that owns the widgets and the View the simulation talks to, so model
 * values and widget state meet here.
 */
class FreeFallView extends EjsControl implements View {
  /**
   * Kept separately from the superclass's copy so isPlaying, isPaused and translateString can be
   * called without casting.
   */
  private FreeFallSimulation _simulation;
  /**
   * The model whose public fields read(String) writes and propagateValues reads; it is obtained by
   * casting the simulation's model to FreeFall.
   */
  private FreeFall _model;

  /**
   * Each of these public fields holds the underlying Swing or drawing object returned by getObject
   * for an element, and is assigned once in createControl.
   */
  public Component MainFrame;
  public DrawingPanel2D DrawingPanel;
  public InteractiveParticle ball;
  public InteractiveParticle table_top;
  public InteractiveArrow velocity;
  public JPanel controlPanel;
  public JPanel buttonPanel;
  public JButton startStop;
  public JButton step;
  public JButton reset;
  public JPanel parameterPanel;
  public JPanel yPanel;
  public JLabel yLabel;
  public JTextField yField;
  public JPanel vPanel;
  public JLabel vLabel;
  public JTextField vField;


  /**
   * Order matters. The model is reset before the first update, so the view starts from the reset
   * values. The widgets exist before the second update, and listeners are added only after update
   * of the simulation is switched back on.
   */
  public FreeFallView(FreeFallSimulation simulation,String _classname,Frame _frame) {
    super(simulation,_classname,_frame);
    _simulation = simulation;
    _model = (FreeFall) simulation.getModel();
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    _model.reset();// reset model
    initialize(); // Create functional elements
    // Simulation updating stays off while the view is being assembled and is turned back on only
    // after the widgets exist and have been updated once.
    setUpdateSimulation(false);
    // When the jnlp.codebase property is absent, getProperty returns null and new URL(null)
    // throws. The empty catch then leaves the codebase unset and construction goes on.
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch (Exception ex) { };
    update(); // Update information

    // invokeAndWait cannot be called from the event dispatch thread itself, so the widgets are
    // built directly there. From any other thread the call blocks until createControl finishes, so
    // the update below sees every element. A failure is only printed, and construction continues.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try { SwingUtilities.invokeAndWait( new Runnable() { public void run() { createControl(); } } ); } 
      catch (InvocationTargetException ex) { ex.printStackTrace(); } catch (InterruptedException ex) { ex.printStackTrace(); }
    }

    addElementsMenuEntries(); // Add all programmatically defined menu entries

    update(); // Update information
    setUpdateSimulation(true);
    // Each listener's action is a script string naming one variable. These are the same seven
    // names that read(String) and propagateValues handle, so a new model field needs an entry in
    // all three places.
    addListener("dt","apply(\"dt\")");
    addListener("t","apply(\"t\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("vy","apply(\"vy\")");
    addListener("coef_of_restitution","apply(\"coef_of_restitution\")");
    addListener("g","apply(\"g\")");
  }

  /**
   * Left empty because changes arrive one variable at a time through read(String).
   */
  public void read() {  }

  /**
   * Each test is independent and compares against a constant, so a null or unknown name matches
   * nothing and leaves the model unchanged. getDouble supplies the view's current value for the
   * matched name.
   */
  public void read(String _name) { // Apply change to the simulation
    if ("dt".equals(_name)) _model.dt = getDouble("dt");
    if ("t".equals(_name)) _model.t = getDouble("t");
    if ("x".equals(_name)) _model.x = getDouble("x");
    if ("y".equals(_name)) _model.y = getDouble("y");
    if ("vy".equals(_name)) _model.vy = getDouble("vy");
    if ("coef_of_restitution".equals(_name)) _model.coef_of_restitution = getDouble("coef_of_restitution");
    if ("g".equals(_name)) _model.g = getDouble("g");
  }

  /**
   * Pushes two run-state flags and all seven model doubles. _isPaused is the variable the
   * startStop button is bound to, so this keeps its icon in step with the simulation.
   */
  public void propagateValues() {
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    setValue("dt",_model.dt);
    setValue("t",_model.t);
    setValue("x",_model.x);
    setValue("y",_model.y);
    setValue("vy",_model.vy);
    setValue("coef_of_restitution",_model.coef_of_restitution);
    setValue("g",_model.g);
  }

  /**
   * Each element names its parent by string, so parents are added before their children, for
   * example MainFrame before DrawingPanel and controlPanel before buttonPanel. Reordering these
   * lines could leave a child without a container. Property values such as "x" bind to view
   * variables, while values wrapped in percent signs call model methods for their content.
   */
  private void createControl() { // Add the visual elements
    // A hidden, invisible frame registered under this name alongside the visible MainFrame.
    addElement((new ControlFrame()),"_TOP_SECRET_" ).setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // translateString takes a resource key and a default, so the title and size can be replaced by
    // a localized resource while "Free Fall" and 383 by 500 remain the fallback. Closing the frame
    // exits and calls the model's _onExit.
    MainFrame = (Component) addElement((new ControlFrame()),"MainFrame" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.MainFrame.title","Free Fall")).setProperty("layout","border").setProperty("visible","true").setProperty("location","33,-13").setProperty("size",_simulation.translateString("View.MainFrame.size","\"383,500\"")).getObject();
    // Autoscaling is off, so the view is fixed at x from -1 to 1 and y from -0.4 to 2. With square
    // set, one unit has the same length on both axes.
    DrawingPanel = (DrawingPanel2D) addElement((new ControlDrawingPanel()),"DrawingPanel" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","MainFrame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.0").setProperty("maximumX","1.0").setProperty("minimumY","-0.4").setProperty("maximumY","2").setProperty("square","true").setProperty("xFormat",_simulation.translateString("View.DrawingPanel.xFormat","null")).setProperty("BRmessage","%_model._method_for_DrawingPanel_BRmessage()%").getObject();
    // The ball's position is bound to the model's x and y, so dragging it writes those variables.
    // The press, drag and release actions each call a model method.
    ball = (InteractiveParticle) addElement((new ControlParticle()),"ball" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","x").setProperty("y","y").setProperty("sizex",".2").setProperty("sizey",".2").setProperty("enabled","true").setProperty("pressaction","_model._method_for_ball_pressaction()").setProperty("dragaction","_model._method_for_ball_dragaction()").setProperty("action","_model._method_for_ball_action()").getObject();
    // A red rectangle centred at (0, -0.2) with width 1 and height 0.2 spans x from -0.5 to 0.5
    // and y from -0.3 to -0.1. That places it inside the visible floor at -0.4. It is disabled so
    // it cannot be dragged.
    table_top = (InteractiveParticle) addElement((new ControlParticle()),"table_top" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","0").setProperty("y","-0.2").setProperty("sizex","1").setProperty("sizey","0.2").setProperty("enabled","false").setProperty("style","RECTANGLE").setProperty("secondaryColor","black").setProperty("color","red").getObject();
    // The arrow starts at the ball's position. With sizex 0 it always points vertically, and a
    // model method recomputes its length. It is disabled, so it cannot be dragged.
    velocity = (InteractiveArrow) addElement((new ControlArrow()),"velocity" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","x").setProperty("y","y").setProperty("sizex","0").setProperty("sizey","%_model._method_for_velocity_sizey()%").setProperty("enabled","false").getObject();
    controlPanel = (JPanel) addElement((new ControlPanel()),"controlPanel" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","MainFrame").setProperty("layout","border").setProperty("borderType","LOWERED_ETCHED").getObject();
    buttonPanel = (JPanel) addElement((new ControlPanel()),"buttonPanel" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","controlPanel").setProperty("layout","flow:center,0,0").getObject();
    // A two-state button bound to _isPaused that swaps between the play and pause images. actionOn
    // and actionOff call separate model methods.
    startStop = (JButton) addElement((new ControlTwoStateButton()),"startStop" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonPanel").setProperty("variable","_isPaused").setProperty("tooltip",_simulation.translateString("View.startStop.tooltip","\"Start and stop the simulation.\"")).setProperty("imageOn",_simulation.translateString("View.startStop.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("actionOn","_model._method_for_startStop_actionOn()").setProperty("imageOff",_simulation.translateString("View.startStop.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")).setProperty("actionOff","_model._method_for_startStop_actionOff()").getObject();
    step = (JButton) addElement((new ControlButton()),"step" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonPanel").setProperty("image",_simulation.translateString("View.step.image","/org/opensourcephysics/resources/controls/images/step.gif")).setProperty("action","_model._method_for_step_action()").setProperty("tooltip",_simulation.translateString("View.step.tooltip","\"Advance the simulation.\"")).getObject();
    reset = (JButton) addElement((new ControlButton()),"reset" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonPanel").setProperty("image",_simulation.translateString("View.reset.image","/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("action","_model._method_for_reset_action()").setProperty("tooltip",_simulation.translateString("View.reset.tooltip","\"Reset the simulation.\"")).getObject();
    parameterPanel = (JPanel) addElement((new ControlPanel()),"parameterPanel" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","controlPanel").setProperty("layout","FLOW:center,8,0").getObject();
    yPanel = (JPanel) addElement((new ControlPanel()),"yPanel" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","parameterPanel").setProperty("layout","border").getObject();
    yLabel = (JLabel) addElement((new ControlLabel()),"yLabel" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","yPanel").setProperty("text",_simulation.translateString("View.yLabel.text","\" y = \"")).getObject();
    // A numeric field bound to y. Typing a value changes the ball's height through the same
    // variable the particle uses.
    yField = (JTextField) addElement((new ControlParsedNumberField()),"yField" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","yPanel").setProperty("variable","y").setProperty("size",_simulation.translateString("View.yField.size","\"40,24\"")).getObject();
    vPanel = (JPanel) addElement((new ControlPanel()),"vPanel" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","parameterPanel").setProperty("layout","border").getObject();
    vLabel = (JLabel) addElement((new ControlLabel()),"vLabel" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","vPanel").setProperty("text",_simulation.translateString("View.vLabel.text","\" v = \"")).getObject();
    // This field is labelled v but bound to vy, the vertical velocity.
    vField = (JTextField) addElement((new ControlParsedNumberField()),"vField" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","vPanel").setProperty("variable","vy").setProperty("size",_simulation.translateString("View.vField.size","\"40,24\"")).getObject();
  }

  /**
   * Reapplies only the constant display properties set in createControl. Variable bindings,
   * parents and actions are left untouched. Elements with no such properties are merely looked up.
   * The superclass reset runs last, after these values are restored.
   */
  public void reset() {
    getElement("MainFrame").setProperty("title",_simulation.translateString("View.MainFrame.title","Free Fall")).setProperty("visible","true");
    getElement("DrawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.0").setProperty("maximumX","1.0").setProperty("minimumY","-0.4").setProperty("maximumY","2").setProperty("square","true").setProperty("xFormat",_simulation.translateString("View.DrawingPanel.xFormat","null"));
    getElement("ball").setProperty("sizex",".2").setProperty("sizey",".2").setProperty("enabled","true");
    getElement("table_top").setProperty("x","0").setProperty("y","-0.2").setProperty("sizex","1").setProperty("sizey","0.2").setProperty("enabled","false").setProperty("style","RECTANGLE").setProperty("secondaryColor","black").setProperty("color","red");
    getElement("velocity").setProperty("sizex","0").setProperty("enabled","false");
    getElement("controlPanel").setProperty("borderType","LOWERED_ETCHED");
    getElement("buttonPanel");
    getElement("startStop").setProperty("tooltip",_simulation.translateString("View.startStop.tooltip","\"Start and stop the simulation.\"")).setProperty("imageOn",_simulation.translateString("View.startStop.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("imageOff",_simulation.translateString("View.startStop.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
    getElement("step").setProperty("image",_simulation.translateString("View.step.image","/org/opensourcephysics/resources/controls/images/step.gif")).setProperty("tooltip",_simulation.translateString("View.step.tooltip","\"Advance the simulation.\""));
    getElement("reset").setProperty("image",_simulation.translateString("View.reset.image","/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("tooltip",_simulation.translateString("View.reset.tooltip","\"Reset the simulation.\""));
    getElement("parameterPanel");
    getElement("yPanel");
    getElement("yLabel").setProperty("text",_simulation.translateString("View.yLabel.text","\" y = \""));
    getElement("yField").setProperty("size",_simulation.translateString("View.yField.size","\"40,24\""));
    getElement("vPanel");
    getElement("vLabel").setProperty("text",_simulation.translateString("View.vLabel.text","\" v = \""));
    getElement("vField").setProperty("size",_simulation.translateString("View.vField.size","\"40,24\""));
    super.reset();
  }
}
