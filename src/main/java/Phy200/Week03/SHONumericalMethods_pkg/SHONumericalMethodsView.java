/*
 * Builds and drives the Swing interface of a simple harmonic oscillator simulation on top of the
 * EJS control library. The interface plots a numerically integrated position against the analytic
 * one, next to an energy plot. The constructor gets the model from the simulation and resets it.
 * It then builds every element in createControl on the Swing event thread and registers one
 * listener per model variable. Data moves both ways through named variables: propagateValues
 * copies model fields into the view under those names, and read(String) copies one named view
 * value back into the matching model field. Widget actions are strings naming _model methods, so
 * button and checkbox behaviour runs in the model, while reset puts the fixed element properties
 * back.
 */
package Phy200.Week03.SHONumericalMethods_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Each public field holds the Swing or drawing object returned by getObject for the element of the
 * same name, so callers get the concrete widget. The values those widgets show travel separately,
 * through string-keyed variables of the inherited control.
 */
class SHONumericalMethodsView extends EjsControl implements View {
	// instance variables that are Ejs Java Tools
  private SHONumericalMethodsSimulation _simulation = null;
  /**
   * Its public fields are read and written by name in read(String) and propagateValues. It is
   * obtained by casting getModel, so the simulation must hold a SHONumericalMethods or the
   * constructor fails with a ClassCastException.
   */
  private SHONumericalMethods _model = null;

  // instance variables pointing to elements
  public Component mainFrame;
  /**
   * Position plot in the center of mainFrame. The x axis starts at 0, its upper limit comes from a
   * model method, and both axes autoscale with a 10 percent vertical margin.
   */
  public PlottingPanel2D plottingPanel;
  /**
   * Blue trail of the exact position xAnalytic against t, drawn on the same axes as the red
   * numerical trail so the two can be compared.
   */
  public ElementTrail xAnalyticTrail;
  /**
   * Red trail of the integrated position x against t. Like the other two trails it keeps at most
   * 10000 points, is connected and has norepeat set.
   */
  public ElementTrail xTrail;
  public JPanel upperPanel;
  public JLabel numericalMethodLabel;
  /**
   * Selected at creation and again on reset, so Euler is the method shown as chosen at start. All
   * four method buttons sit in upperPanel, and each calls its own model method when switched on.
   */
  public JRadioButton eulerRadioButton;
  public JRadioButton cromerRadioButton;
  public JRadioButton verlet_RadioButton;
  public JRadioButton rk4RadioButton;
  public JPanel controlPanel;
  public JPanel buttonPanel;
  /**
   * Its on state follows the _isPaused variable. In the on state it shows the play image and runs
   * the actionOn model method; in the off state it shows the pause image and runs actionOff.
   */
  public JButton startButton;
  public JButton stepButton;
  /**
   * Distinct from resetButton: this one calls the model's resetTime action method, while
   * resetButton calls the model's resetButton action method.
   */
  public JButton resetTime;
  public JButton resetButton;
  public JPanel paramPanel;
  public JPanel x0Panel;
  public JLabel x0Label;
  /**
   * Bound to the variable x0, so an edit changes the view value that read("x0") copies into
   * _model.x0; the field also runs its own model action method.
   */
  public JTextField x0Field;
  public JPanel v0Panel;
  public JLabel v0Label;
  public JTextField v0Field;
  public JPanel dtPanel;
  public JLabel dtLabel;
  /**
   * Bound to dt with no action of its own. Whether it accepts input is decided by the model method
   * named in its editable property rather than by a constant.
   */
  public JTextField dtField;
  /**
   * Second top-level window placed at 0,394, which is directly below mainFrame: mainFrame sits at
   * 0,0 with a default height of 394.
   */
  public Component energyPlot;
  public PlottingPanel2D energyPlottingPanel;
  /**
   * Red trail of energy against t in the energy plot, with the same 10000-point limit as the
   * position trails.
   */
  public ElementTrail energyTrail;
  public JPanel checkBoxPanel;
  /**
   * Not bound to a variable; its two states call separate model methods. The log scale itself
   * follows scaleType, the variable bound to energyPlottingPanel's logScaleY.
   */
  public JCheckBox logCheckBox;
  /**
   * Bound to subtractE0 and also runs a model action method when toggled.
   */
  public JCheckBox subtractCheckBox;

  /**
   * Constructor
   */
  public SHONumericalMethodsView(SHONumericalMethodsSimulation _simulation,String _name,Frame _frame) {
    // The superclass receives the simulation, name and parent frame before any element exists.
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    _model = (SHONumericalMethods) _simulation.getModel();
    // Registers the names _simulation and _model so that action strings such as
    // "_model._method_for_stepButton_action()" can be resolved against these two objects.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model is reset before initialize runs and before any element is built, so the first
    // values pushed into the view are the initial ones.
    _model.reset();
    initialize();

    // Held false while the view is being built and filled, and set back to true only after
    // elements and menu entries exist.
    setUpdateSimulation(false);
    try {
      // Uses the jnlp.codebase system property as the base URL for user resources. When the
      // property is absent or not a valid URL, the exception is swallowed and no codebase is set.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch(Exception exc) {
    }
    // update runs once here, before any element exists, and once again after createControl and the
    // menu entries are in place.
    update();
    // Swing components are built on the event dispatch thread. If already there, creation runs
    // directly; otherwise invokeAndWait blocks until it finishes, so every element exists before
    // the menu entries are added. If creation throws or the wait is interrupted, the stack trace
    // is printed and construction continues.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try {
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() { createControl(); }
        });
      } catch(InvocationTargetException exc) { exc.printStackTrace(); }
      catch(InterruptedException exc) { exc.printStackTrace(); }
    }
    // Adds menu entries for the elements; this relies on createControl having run.
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);
    // One listener per model variable, each calling apply with that variable's name. The fourteen
    // names here match the fourteen handled in read(String) and propagateValues, so a new model
    // variable must be added in all three places.
    addListener("k","apply(\"k\")");
    addListener("m","apply(\"m\")");
    addListener("x0","apply(\"x0\")");
    addListener("v0","apply(\"v0\")");
    addListener("x","apply(\"x\")");
    addListener("vx","apply(\"vx\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("xAnalytic","apply(\"xAnalytic\")");
    addListener("energy","apply(\"energy\")");
    addListener("energy0","apply(\"energy0\")");
    addListener("subtractE0","apply(\"subtractE0\")");
    addListener("numericalMethod","apply(\"numericalMethod\")");
    addListener("scaleType","apply(\"scaleType\")");
  }

  /**
   * The no-argument form does nothing; values come back one at a time through read(String).
   */
  public void read() { /** empty block */ }

  /**
   * Copies one view variable into the model field of the same name, using the getter that matches
   * the field's type. Each test is independent, so a known name triggers exactly one assignment,
   * and an unknown name matches none and changes nothing.
   */
  public void read(String _name) {
    if ("k".equals(_name)) _model.k = getDouble("k"); 
    if ("m".equals(_name)) _model.m = getDouble("m"); 
    if ("x0".equals(_name)) _model.x0 = getDouble("x0"); 
    if ("v0".equals(_name)) _model.v0 = getDouble("v0"); 
    if ("x".equals(_name)) _model.x = getDouble("x"); 
    if ("vx".equals(_name)) _model.vx = getDouble("vx"); 
    if ("t".equals(_name)) _model.t = getDouble("t"); 
    if ("dt".equals(_name)) _model.dt = getDouble("dt"); 
    if ("xAnalytic".equals(_name)) _model.xAnalytic = getDouble("xAnalytic"); 
    if ("energy".equals(_name)) _model.energy = getDouble("energy"); 
    if ("energy0".equals(_name)) _model.energy0 = getDouble("energy0"); 
    // subtractE0 is the only boolean and is also the variable behind subtractCheckBox.
    if ("subtractE0".equals(_name)) _model.subtractE0 = getBoolean("subtractE0"); 
    // The chosen method is held as a string, so it is read with getString rather than a numeric
    // getter.
    if ("numericalMethod".equals(_name)) _model.numericalMethod = getString("numericalMethod"); 
    // scaleType is an int and is the variable energyPlottingPanel's logScaleY property is bound
    // to.
    if ("scaleType".equals(_name)) _model.scaleType = getInt("scaleType"); 
  }

  /**
   * Propagate all the values to the view
   */
  public void propagateValues() {
    // These two flags are not model fields but come from the simulation's play state; _isPaused
    // drives the start button.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // From here on, each model field is pushed under the same name that read(String) uses, so the
    // two methods mirror each other.
    setValue("k",_model.k);
    setValue("m",_model.m);
    setValue("x0",_model.x0);
    setValue("v0",_model.v0);
    setValue("x",_model.x);
    setValue("vx",_model.vx);
    setValue("t",_model.t);
    setValue("dt",_model.dt);
    setValue("xAnalytic",_model.xAnalytic);
    setValue("energy",_model.energy);
    setValue("energy0",_model.energy0);
    setValue("subtractE0",_model.subtractE0);
    setValue("numericalMethod",_model.numericalMethod);
    setValue("scaleType",_model.scaleType);
  }

  /**
   * Adds the elements so that each parent comes before its children. mainFrame holds the position
   * plot in the center, the method radio buttons in upperPanel to the north, and controlPanel to
   * the south, with buttons on the west and parameter fields in the center. energyPlot is a
   * separate frame holding its plot and the checkboxes. Each element gets updateAfterModelAction()
   * as a second action. The first frame added stays invisible at 100 by 100. Values wrapped in
   * percent signs, like maximumX, name model methods instead of constants.
   */
  private void createControl() {
    // frame _TOP_SECRET_ of class ControlFrame
    addElement(new ControlFrame(),"_TOP_SECRET_")
    		.setProperty("waitForReset","true")
    		.setProperty("visible","false")
    		.setProperty("background","green")
    		.setProperty("size","100,100");
    // frame mainFrame of class ControlFrame
    mainFrame = (Component) addElement(new ControlFrame(),"mainFrame")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("exit","true")
    		.setProperty("onExit","_model._onExit()")
    		.setProperty("waitForReset","true")
    		.setProperty("title",_simulation.translateString("View.mainFrame.title","SHO Numerical Solution"))
    		.setProperty("layout","border")
    		.setProperty("visible","true")
    		.setProperty("location","0,0")
    		.setProperty("size",_simulation.translateString("View.mainFrame.size","784,394"))
    		.getObject();
    // plottingpanel plottingPanel of class PlottingPanel2D
    plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("position","center")
    		.setProperty("parent","mainFrame")
    		.setProperty("autoscaleX","true")
    		.setProperty("autoscaleY","true")
    		.setProperty("minimumX","0")
    		.setProperty("maximumX","%_model._method_for_plottingPanel_maximumX()%")
    		.setProperty("yMarginPercentage","10")
    		.setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","t"))
    		.setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","x(t)"))
    		.getObject();
    // trail xAnalyticTrail of class ElementTrail
    xAnalyticTrail = (ElementTrail) addElement(new ControlTrail2D(),"xAnalyticTrail")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("parent","plottingPanel")
    		.setProperty("inputX","t")
    		.setProperty("inputY","xAnalytic")
    		.setProperty("maximumPoints","10000")
    		.setProperty("norepeat","true")
    		.setProperty("connected","true")
    		.setProperty("lineColor","BLUE")
    		.setProperty("lineWidth","2")
    		.getObject();
    // trail xTrail of class ElementTrail
    xTrail = (ElementTrail) addElement(new ControlTrail2D(),"xTrail")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("parent","plottingPanel")
    		.setProperty("inputX","t")
    		.setProperty("inputY","x")
    		.setProperty("maximumPoints","10000")
    		.setProperty("norepeat","true")
    		.setProperty("connected","true")
    		.setProperty("lineColor","RED")
    		.setProperty("lineWidth","2")
    		.getObject();
    // panel upperPanel of class ControlPanel
    upperPanel = (JPanel) addElement(new ControlPanel(),"upperPanel")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("position","north")
    		.setProperty("parent","mainFrame")
    		.setProperty("layout","FLOW:center,8,0")
    		.setProperty("borderType","LOWERED_ETCHED")
    		.getObject();
    // label numericalMethodLabel of class ControlLabel
    numericalMethodLabel = (JLabel) addElement(new ControlLabel(),"numericalMethodLabel")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("parent","upperPanel")
    		.setProperty("text",_simulation.translateString("View.numericalMethodLabel.text","numerical method: "))
    		.getObject();
    // radiobutton eulerRadioButton of class ControlRadioButton
    eulerRadioButton = (JRadioButton) addElement(new ControlRadioButton(),"eulerRadioButton")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("parent","upperPanel")
    		.setProperty("selected","true")
    		.setProperty("text",_simulation.translateString("View.eulerRadioButton.text","Euler"))
    		.setProperty("noUnselect","true")
    		.setProperty("actionon","_model._method_for_eulerRadioButton_actionon()")
    		.getObject();
    // radiobutton cromerRadioButton of class ControlRadioButton
    cromerRadioButton = (JRadioButton) addElement(new ControlRadioButton(),"cromerRadioButton")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("parent","upperPanel")
    		.setProperty("text",_simulation.translateString("View.cromerRadioButton.text","Euler Cromer"))
    		.setProperty("noUnselect","true")
    		.setProperty("actionon","_model._method_for_cromerRadioButton_actionon()")
    		.getObject();
    // radiobutton verlet_RadioButton of class ControlRadioButton
    verlet_RadioButton = (JRadioButton) addElement(new ControlRadioButton(),"verlet_RadioButton")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("parent","upperPanel")
    		.setProperty("text",_simulation.translateString("View.verlet_RadioButton.text","Verlet"))
    		.setProperty("noUnselect","true")
    		.setProperty("actionon","_model._method_for_verlet_RadioButton_actionon()")
    		.getObject();
    // radiobutton rk4RadioButton of class ControlRadioButton
    rk4RadioButton = (JRadioButton) addElement(new ControlRadioButton(),"rk4RadioButton")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("parent","upperPanel")
    		.setProperty("text",_simulation.translateString("View.rk4RadioButton.text","RK4"))
    		.setProperty("noUnselect","true")
    		.setProperty("actionon","_model._method_for_rk4RadioButton_actionon()")
    		.getObject();
    // panel controlPanel of class ControlPanel
    controlPanel = (JPanel) addElement(new ControlPanel(),"controlPanel")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("position","south")
    		.setProperty("parent","mainFrame")
    		.setProperty("layout","border")
    		.setProperty("borderType","LOWERED_ETCHED")
    		.getObject();
    // panel buttonPanel of class ControlPanel
    buttonPanel = (JPanel) addElement(new ControlPanel(),"buttonPanel")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("position","west")
    		.setProperty("parent","controlPanel")
    		.setProperty("layout","flow:center,0,0")
    		.getObject();
    // twostatebutton startButton of class ControlTwoStateButton
    startButton = (JButton) addElement(new ControlTwoStateButton(),"startButton")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("parent","buttonPanel")
    		.setProperty("variable","_isPaused")
    		.setProperty("tooltip",_simulation.translateString("View.startButton.tooltip","Starts and stops the simulation."))
    		.setProperty("imageOn",_simulation.translateString("View.startButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
    		.setProperty("actionOn","_model._method_for_startButton_actionOn()")
    		.setProperty("imageOff",_simulation.translateString("View.startButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"))
    		.setProperty("actionOff","_model._method_for_startButton_actionOff()")
    		.getObject();
    // button stepButton of class ControlButton
    stepButton = (JButton) addElement(new ControlButton(),"stepButton")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("parent","buttonPanel")
    		.setProperty("image",_simulation.translateString("View.stepButton.image","/org/opensourcephysics/resources/controls/images/stepforward.gif"))
    		.setProperty("action","_model._method_for_stepButton_action()")
    		.setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip","Steps the simulation."))
    		.getObject();
    // button resetTime of class ControlButton
    resetTime = (JButton) addElement(new ControlButton(),"resetTime")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("parent","buttonPanel")
    		.setProperty("image",_simulation.translateString("View.resetTime.image","/org/opensourcephysics/resources/controls/images/reset1.gif"))
    		.setProperty("action","_model._method_for_resetTime_action()")
    		.setProperty("tooltip",_simulation.translateString("View.resetTime.tooltip","Resetsd the time."))
    		.getObject();
    // button resetButton of class ControlButton
    resetButton = (JButton) addElement(new ControlButton(),"resetButton")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("parent","buttonPanel")
    		.setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
    		.setProperty("action","_model._method_for_resetButton_action()")
    		.setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","Resets the simulation."))
    		.getObject();
    // panel paramPanel of class ControlPanel
    paramPanel = (JPanel) addElement(new ControlPanel(),"paramPanel")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("position","center")
    		.setProperty("parent","controlPanel")
    		.setProperty("layout","FLOW:center,8,0")
    		.getObject();
    // panel x0Panel of class ControlPanel
    x0Panel = (JPanel) addElement(new ControlPanel(),"x0Panel")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("parent","paramPanel")
    		.setProperty("layout","border")
    		.getObject();
    // label x0Label of class ControlLabel
    x0Label = (JLabel) addElement(new ControlLabel(),"x0Label")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("position","west")
    		.setProperty("parent","x0Panel")
    		.setProperty("text",_simulation.translateString("View.x0Label.text"," x0 = "))
    		.getObject();
    // field x0Field of class ControlParsedNumberField
    x0Field = (JTextField) addElement(new ControlParsedNumberField(),"x0Field")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("position","center")
    		.setProperty("parent","x0Panel")
    		.setProperty("variable","x0")
    		.setProperty("action","_model._method_for_x0Field_action()")
    		.setProperty("size",_simulation.translateString("View.x0Field.size","55,24"))
    		.getObject();
    // panel v0Panel of class ControlPanel
    v0Panel = (JPanel) addElement(new ControlPanel(),"v0Panel")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("parent","paramPanel")
    		.setProperty("layout","border")
    		.getObject();
    // label v0Label of class ControlLabel
    v0Label = (JLabel) addElement(new ControlLabel(),"v0Label")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("position","west")
    		.setProperty("parent","v0Panel")
    		.setProperty("text",_simulation.translateString("View.v0Label.text"," v0 = "))
    		.getObject();
    // field v0Field of class ControlParsedNumberField
    v0Field = (JTextField) addElement(new ControlParsedNumberField(),"v0Field")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("position","center")
    		.setProperty("parent","v0Panel")
    		.setProperty("variable","v0")
    		.setProperty("action","_model._method_for_v0Field_action()")
    		.setProperty("size",_simulation.translateString("View.v0Field.size","55,24"))
    		.getObject();
    // panel dtPanel of class ControlPanel
    dtPanel = (JPanel) addElement(new ControlPanel(),"dtPanel")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("parent","paramPanel")
    		.setProperty("layout","border")
    		.getObject();
    // label dtLabel of class ControlLabel
    dtLabel = (JLabel) addElement(new ControlLabel(),"dtLabel")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("position","west")
    		.setProperty("parent","dtPanel")
    		.setProperty("text",_simulation.translateString("View.dtLabel.text","$\\Delta$t ="))
    		.getObject();
    // field dtField of class ControlParsedNumberField
    dtField = (JTextField) addElement(new ControlParsedNumberField(),"dtField")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("position","center")
    		.setProperty("parent","dtPanel")
    		.setProperty("variable","dt")
    		.setProperty("editable","%_model._method_for_dtField_editable()%")
    		.setProperty("size",_simulation.translateString("View.dtField.size","55,24"))
    		.getObject();
    // frame energyPlot of class ControlFrame
    energyPlot = (Component) addElement(new ControlFrame(),"energyPlot")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("waitForReset","true")
    		.setProperty("title",_simulation.translateString("View.energyPlot.title","Energy Plot"))
    		.setProperty("layout","border")
    		.setProperty("visible","true")
    		.setProperty("location","0,394")
    		.setProperty("size",_simulation.translateString("View.energyPlot.size","787,342"))
    		.getObject();
    // plottingpanel energyPlottingPanel of class PlottingPanel2D
    energyPlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"energyPlottingPanel")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("position","center")
    		.setProperty("parent","energyPlot")
    		.setProperty("autoscaleX","true")
    		.setProperty("autoscaleY","true")
    		.setProperty("yMarginPercentage","10")
    		.setProperty("logScaleY","scaleType")
    		.setProperty("titleX",_simulation.translateString("View.energyPlottingPanel.titleX","t"))
    		.setProperty("titleY",_simulation.translateString("View.energyPlottingPanel.titleY","Energy"))
    		.getObject();
    // trail energyTrail of class ElementTrail
    energyTrail = (ElementTrail) addElement(new ControlTrail2D(),"energyTrail")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("parent","energyPlottingPanel")
    		.setProperty("inputX","t")
    		.setProperty("inputY","energy")
    		.setProperty("maximumPoints","10000")
    		.setProperty("norepeat","true")
    		.setProperty("connected","true")
    		.setProperty("lineColor","RED")
    		.setProperty("lineWidth","2")
    		.getObject();
    // panel checkBoxPanel of class ControlPanel
    checkBoxPanel = (JPanel) addElement(new ControlPanel(),"checkBoxPanel")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("position","south")
    		.setProperty("parent","energyPlot")
    		.setProperty("layout","FLOW:center,8,0")
    		.setProperty("borderType","LOWERED_ETCHED")
    		.getObject();
    // checkbox logCheckBox of class ControlCheckBox
    logCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"logCheckBox")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("parent","checkBoxPanel")
    		.setProperty("text",_simulation.translateString("View.logCheckBox.text","semi-log"))
    		.setProperty("actionon","_model._method_for_logCheckBox_actionon()")
    		.setProperty("actionoff","_model._method_for_logCheckBox_actionoff()")
    		.getObject();
    // checkbox subtractCheckBox of class ControlCheckBox
    subtractCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"subtractCheckBox")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("parent","checkBoxPanel")
    		.setProperty("variable","subtractE0")
    		.setProperty("text",_simulation.translateString("View.subtractCheckBox.text","subtract E0"))
    		.setProperty("action","_model._method_for_subtractCheckBox_action()")
    		.getObject();
  }

  /**
   * Resets the elements in the view to their initial values
   */
  public void reset() {
  	// Reapplies the fixed properties given at creation and reads texts and sizes through
  	// translateString again. Parents, positions, bindings and actions set in createControl are not
  	// repeated, so they stay as they were.
  	getElement("mainFrame")
  		.setProperty("title",_simulation.translateString("View.mainFrame.title","SHO Numerical Solution"))
  		.setProperty("visible","true");
  	// maximumX is not reapplied here, so the axis limit stays driven by the model method set in
  	// createControl.
  	getElement("plottingPanel")
  		.setProperty("autoscaleX","true")
  		.setProperty("autoscaleY","true")
  		.setProperty("minimumX","0")
  		.setProperty("yMarginPercentage","10")
  		.setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","t"))
  		.setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","x(t)"));
  	getElement("xAnalyticTrail")
  		.setProperty("maximumPoints","10000")
  		.setProperty("norepeat","true")
  		.setProperty("connected","true")
  		.setProperty("lineColor","BLUE")
  		.setProperty("lineWidth","2");
  	getElement("xTrail")
  		.setProperty("maximumPoints","10000")
  		.setProperty("norepeat","true")
  		.setProperty("connected","true")
  		.setProperty("lineColor","RED")
  		.setProperty("lineWidth","2");
  	getElement("upperPanel")
  		.setProperty("borderType","LOWERED_ETCHED");
  	getElement("numericalMethodLabel")
  		.setProperty("text",_simulation.translateString("View.numericalMethodLabel.text","numerical method: "));
  	// Euler is selected again, matching its state at creation; the other three method buttons get
  	// only their texts back.
  	getElement("eulerRadioButton")
  		.setProperty("selected","true")
  		.setProperty("text",_simulation.translateString("View.eulerRadioButton.text","Euler"))
  		.setProperty("noUnselect","true");
  	getElement("cromerRadioButton")
  		.setProperty("text",_simulation.translateString("View.cromerRadioButton.text","Euler Cromer"))
  		.setProperty("noUnselect","true");
  	getElement("verlet_RadioButton")
  		.setProperty("text",_simulation.translateString("View.verlet_RadioButton.text","Verlet"))
  		.setProperty("noUnselect","true");
  	getElement("rk4RadioButton")
  		.setProperty("text",_simulation.translateString("View.rk4RadioButton.text","RK4"))
  		.setProperty("noUnselect","true");
  	getElement("controlPanel")
  		.setProperty("borderType","LOWERED_ETCHED");
  	// Elements with nothing to restore are looked up but given no properties, so these calls
  	// change nothing.
  	getElement("buttonPanel");
  	// The _isPaused binding and the actionOn and actionOff methods are left as created; only the
  	// tooltip and the two images are restored.
  	getElement("startButton")
  		.setProperty("tooltip",_simulation.translateString("View.startButton.tooltip","Starts and stops the simulation."))
  		.setProperty("imageOn",_simulation.translateString("View.startButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
  		.setProperty("imageOff",_simulation.translateString("View.startButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
  	getElement("stepButton")
  		.setProperty("image",_simulation.translateString("View.stepButton.image","/org/opensourcephysics/resources/controls/images/stepforward.gif"))
  		.setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip","Steps the simulation."));
  	getElement("resetTime")
  		.setProperty("image",_simulation.translateString("View.resetTime.image","/org/opensourcephysics/resources/controls/images/reset1.gif"))
  		.setProperty("tooltip",_simulation.translateString("View.resetTime.tooltip","Resetsd the time."));
  	getElement("resetButton")
  		.setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
  		.setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","Resets the simulation."));
  	getElement("paramPanel");
  	getElement("x0Panel");
  	getElement("x0Label")
  		.setProperty("text",_simulation.translateString("View.x0Label.text"," x0 = "));
  	// Only the size is restored for the number fields; the numbers they show come from the bound
  	// variables x0, v0 and dt.
  	getElement("x0Field")
  		.setProperty("size",_simulation.translateString("View.x0Field.size","55,24"));
  	getElement("v0Panel");
  	getElement("v0Label")
  		.setProperty("text",_simulation.translateString("View.v0Label.text"," v0 = "));
  	getElement("v0Field")
  		.setProperty("size",_simulation.translateString("View.v0Field.size","55,24"));
  	getElement("dtPanel");
  	getElement("dtLabel")
  		.setProperty("text",_simulation.translateString("View.dtLabel.text","$\\Delta$t ="));
  	getElement("dtField")
  		.setProperty("size",_simulation.translateString("View.dtField.size","55,24"));
  	// Made visible again with its title, but its location and size are not reapplied here.
  	getElement("energyPlot")
  		.setProperty("title",_simulation.translateString("View.energyPlot.title","Energy Plot"))
  		.setProperty("visible","true");
  	// logScaleY is not reapplied, so it stays bound to scaleType and keeps following that model
  	// field.
  	getElement("energyPlottingPanel")
  		.setProperty("autoscaleX","true")
  		.setProperty("autoscaleY","true")
  		.setProperty("yMarginPercentage","10")
  		.setProperty("titleX",_simulation.translateString("View.energyPlottingPanel.titleX","t"))
  		.setProperty("titleY",_simulation.translateString("View.energyPlottingPanel.titleY","Energy"));
  	// Restores the same point limit, line style and colour given at creation.
  	getElement("energyTrail")
  		.setProperty("maximumPoints","10000")
  		.setProperty("norepeat","true")
  		.setProperty("connected","true")
  		.setProperty("lineColor","RED")
  		.setProperty("lineWidth","2");
  	getElement("checkBoxPanel")
  		.setProperty("borderType","LOWERED_ETCHED");
  	// Only the checkbox labels are restored; subtractCheckBox's checked state follows the
  	// subtractE0 variable it is bound to.
  	getElement("logCheckBox")
  		.setProperty("text",_simulation.translateString("View.logCheckBox.text","semi-log"));
  	getElement("subtractCheckBox")
  		.setProperty("text",_simulation.translateString("View.subtractCheckBox.text","subtract E0"));
  	// The inherited reset runs only after every element listed above has its properties back.
  	super.reset();
  }

}
