/*
 * Connects the coupled-oscillator model to one control window and two plot windows, keeping named
 * view variables in step with the model's public fields. The constructor resets the model and
 * builds every element on the Swing event thread through createControl. It then registers one
 * listener per model variable. propagateValues copies the model fields, plus the simulation's
 * playing and paused flags, out to the view, while read(String) copies one named variable back
 * into the model. Elements refer to parents, variables and model methods only by string name, so
 * the names used in createControl, read, propagateValues, the listeners and reset must agree.
 */
package Phy200.Week05.CoupledOscillatorModes_pkg;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlSpring2D;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;

/**
 * Extends EjsControl, which keeps the elements and named variables, and implements View so the
 * simulation can drive it; the simulation and model are also registered as named targets in the
 * constructor.
 */
class CoupledOscillatorModesView extends EjsControl implements View
{
  /**
   * Both fields are set once in the constructor. _model is the simulation's model cast to
   * CoupledOscillatorModes, so the cast throws ClassCastException if getModel returns any other
   * type; read and propagateValues then use its public fields directly.
   */
  private CoupledOscillatorModesSimulation _simulation;
  private CoupledOscillatorModes _model;

  // GUI variables
  public java.awt.Component MainWindow;
  /**
   * The indentation of these fields mirrors the parent chain set in createControl: the springs,
   * walls and masses below are drawn inside DrawingPanel, and each field holds the object its
   * control element returns from getObject().
   */
  public org.opensourcephysics.drawing2d.DrawingPanel2D DrawingPanel;
    public org.opensourcephysics.drawing2d.ElementSpring springLeft;
    public org.opensourcephysics.drawing2d.ElementSpring springRight;
    public org.opensourcephysics.drawing2d.ElementSpring springCenter;
    public org.opensourcephysics.drawing2d.ElementShape leftWall;
    public org.opensourcephysics.drawing2d.ElementShape rightWall;
    public org.opensourcephysics.drawing2d.ElementShape mass1;
    public org.opensourcephysics.drawing2d.ElementShape mass2;
  /**
   * controlPanel sits south in MainWindow and holds the step buttons, the coupling field and the
   * two initial-position fields.
   */
  public javax.swing.JPanel controlPanel;
    public javax.swing.JPanel buttonPanel;
      public javax.swing.JButton startStop;
      public javax.swing.JButton step;
      public javax.swing.JButton resetTime;
      public javax.swing.JButton reset;
    public javax.swing.JPanel couplingPanel;
      public javax.swing.JLabel couplingLabel;
      public javax.swing.JTextField couplingField;
    public javax.swing.JPanel ampPanel;
      public javax.swing.JPanel x1Panel;
        public javax.swing.JLabel x1Label;
        public javax.swing.JTextField x1Field;
      public javax.swing.JPanel x2Panel;
        public javax.swing.JLabel x2Label;
        public javax.swing.JTextField x2Field;
  /**
   * upperPanel sits north in MainWindow and holds the label and the two fields for the normal-mode
   * values u1 and u2.
   */
  public javax.swing.JPanel upperPanel;
    public javax.swing.JLabel modeLabel;
    public javax.swing.JPanel u1Panel;
      public javax.swing.JLabel u1Label;
      public javax.swing.JTextField u1Field2;
    public javax.swing.JPanel u2Paznel;
      public javax.swing.JLabel u2Label;
      public javax.swing.JTextField u2Field2;
  /**
   * positionFrame and modesFrame are separate windows, each with a plotting panel holding two
   * trails drawn against t.
   */
  public java.awt.Component positionFrame;
    public org.opensourcephysics.drawing2d.PlottingPanel2D positionPlottingPanel;
    public org.opensourcephysics.drawing2d.ElementTrail x1Trail;
    public org.opensourcephysics.drawing2d.ElementTrail x2Trail;
  public java.awt.Component modesFrame;
    public org.opensourcephysics.drawing2d.PlottingPanel2D modesPlottingPanel;
    public org.opensourcephysics.drawing2d.ElementTrail symmetricTrail;
    public org.opensourcephysics.drawing2d.ElementTrail asymmetricTrial;
  

  public CoupledOscillatorModesView(CoupledOscillatorModesSimulation _simulation,String _name, java.awt.Frame _frame)
  {
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    _model = (CoupledOscillatorModes) _simulation.getModel();
    // Registering the two objects under these names lets the action strings in createControl, such
    // as _model._method_for_step_action(), reach the model by the name _model.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);

    // Reset the model from the view the first time
    _model.reset();

    initialize();
    
    // Simulation updates stay off while the controls are built and the view is refreshed twice;
    // they are switched back on just before the listeners are added.
    setUpdateSimulation(false);
    // Set up the codebase from the jnlp.codebase property, if present
    try{
      // If the jnlp.codebase property is unset or not a valid URL, the URL constructor throws; the
      // empty catch ignores any exception here, so the codebase is left as it was and construction
      // goes on.
      setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
    }
    catch(Exception exc) {} // do nothing
    update();
    // Swing components belong on the event dispatch thread. When the constructor runs elsewhere,
    // invokeAndWait blocks until createControl has finished, so the GUI fields are filled before
    // the next steps use the elements; if creation throws or the wait is interrupted, the stack
    // trace is printed and construction continues.
    if(SwingUtilities.isEventDispatchThread()) { createControl(); }
    else {
      try { SwingUtilities.invokeAndWait(new Runnable() {public void run() { createControl(); }}); }
      catch(java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace(); }
      catch(java.lang.InterruptedException exc) { exc.printStackTrace(); }
    }
    // Menu entries for the elements are added only after createControl has returned, and a second
    // update() follows once the elements exist.
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);
    // One listener for each of the eighteen model variables, each with an action string naming
    // that variable; the same eighteen names have a branch in read(String) and a setValue in
    // propagateValues.
    addListener("x1Initial","apply(\"x1Initial\")");
    addListener("x2Initial","apply(\"x2Initial\")");
    addListener("u1","apply(\"u1\")");
    addListener("u2","apply(\"u2\")");
    addListener("L","apply(\"L\")");
    addListener("k","apply(\"k\")");
    addListener("kc","apply(\"kc\")");
    addListener("m","apply(\"m\")");
    addListener("x1","apply(\"x1\")");
    addListener("vx1","apply(\"vx1\")");
    addListener("x2","apply(\"x2\")");
    addListener("vx2","apply(\"vx2\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("x1ball","apply(\"x1ball\")");
    addListener("x2ball","apply(\"x2ball\")");
    addListener("yball","apply(\"yball\")");
    addListener("energy","apply(\"energy\")");
  } // end of constructor


  /**
   * The bulk read does nothing; this view copies values back into the model only through
   * read(String), one named variable at a time.
   */
  public void read()
  {
  }

  /**
   * Each test calls equals on the literal, so a null or unknown name matches nothing and leaves
   * the model untouched. The tests are separate ifs, but the names all differ, so at most one
   * assigns. Example: read("kc") sets _model.kc from getDouble("kc"), the variable the coupling
   * field is bound to.
   */
  public void read(String _name)
  {
    // Copies the named variable from the view back into the model.
    // Called in response to the listeners added in the constructor.
    if("x1Initial".equals(_name))          _model.x1Initial = getDouble("x1Initial");
    if("x2Initial".equals(_name))          _model.x2Initial = getDouble("x2Initial");
    if("u1".equals(_name))                 _model.u1 = getDouble("u1");
    if("u2".equals(_name))                 _model.u2 = getDouble("u2");
    // L, k, m, vx1, vx2, dt and energy are bound to no element in createControl, yet each still
    // has a listener and a branch here, so a value set on the view variable would overwrite the
    // model field.
    if("L".equals(_name))                  _model.L = getDouble("L");
    if("k".equals(_name))                  _model.k = getDouble("k");
    if("kc".equals(_name))                 _model.kc = getDouble("kc");
    if("m".equals(_name))                  _model.m = getDouble("m");
    if("x1".equals(_name))                 _model.x1 = getDouble("x1");
    if("vx1".equals(_name))                _model.vx1 = getDouble("vx1");
    if("x2".equals(_name))                 _model.x2 = getDouble("x2");
    if("vx2".equals(_name))                _model.vx2 = getDouble("vx2");
    if("t".equals(_name))                  _model.t = getDouble("t");
    if("dt".equals(_name))                 _model.dt = getDouble("dt");
    if("x1ball".equals(_name))             _model.x1ball = getDouble("x1ball");
    if("x2ball".equals(_name))             _model.x2ball = getDouble("x2ball");
    if("yball".equals(_name))              _model.yball = getDouble("yball");
    if("energy".equals(_name))             _model.energy = getDouble("energy");
  } // end of read(String _name) method

  /**
   * Pushes every value to the view by the same name, and the elements bound to those names follow
   * it. For example, kc fills couplingField; x1ball places mass1 and the start of springCenter;
   * and t, x1 and x2 feed the position trails.
   */
  @Override
  public void propagateValues()
  {
    // Propagate the simulation state and the model variables to the view
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    setValue("x1Initial",_model.x1Initial);
    setValue("x2Initial",_model.x2Initial);
    setValue("u1",_model.u1);
    setValue("u2",_model.u2);
    setValue("L",_model.L);
    setValue("k",_model.k);
    setValue("kc",_model.kc);
    setValue("m",_model.m);
    setValue("x1",_model.x1);
    setValue("vx1",_model.vx1);
    setValue("x2",_model.x2);
    setValue("vx2",_model.vx2);
    setValue("t",_model.t);
    setValue("dt",_model.dt);
    setValue("x1ball",_model.x1ball);
    setValue("x2ball",_model.x2ball);
    setValue("yball",_model.yball);
    setValue("energy",_model.energy);
  } // end of propagateValues


  /**
   * Builds the whole element tree in one pass. Each addElement call names an element, sets its
   * properties as strings through chained setProperty calls, and getObject() returns the Swing or
   * drawing object stored in the field. Each element is added after the element it names as
   * parent. A property value is a literal, a view variable name such as x1ball, or an expression
   * between percent signs that calls a model method. Every element sets _ejs_SecondAction_ to
   * updateAfterModelAction().
   */
  private void createControl()
  {
    // This frame is created invisible at 100 by 100 with waitForReset set; no field keeps it and
    // no element names it as parent.
    addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // Closing MainWindow is set to exit and to call _model._onExit(). Its title and size pass
    // through translateString with a key and a default, so a translation can change them, while
    // its location 2,-4 is a literal.
    MainWindow = (java.awt.Component) addElement(new ControlFrame(),"MainWindow").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.MainWindow.title","\"Coupled Oscillator Motion\"")).setProperty("layout","border").setProperty("visible","true").setProperty("location","2,-4").setProperty("size",_simulation.translateString("View.MainWindow.size","\"647,264\"")).getObject();
    // The x range comes from model methods, while autoscale is off and y is fixed from -1 to 1.
    // square keeps the same scale on both axes, and the top-left and bottom-right messages also
    // come from model methods.
    DrawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(),"DrawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","MainWindow").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","%_model._method_for_DrawingPanel_minimumX()%").setProperty("maximumX","%_model._method_for_DrawingPanel_maximumX()%").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("square","true").setProperty("gutters","0,0,0,0").setProperty("yFormat",_simulation.translateString("View.DrawingPanel.yFormat","null")).setProperty("TLmessage","%_model._method_for_DrawingPanel_TLmessage()%").setProperty("BRmessage","%_model._method_for_DrawingPanel_BRmessage()%").getObject();
    // y 0 with sizeY yball makes each side spring rise from the axis to the masses' height yball,
    // which is also the masses' y. Its x and length come from model methods, so these springs span
    // from each wall to its mass.
    springLeft = (org.opensourcephysics.drawing2d.ElementSpring) addElement(new ControlSpring2D(),"springLeft").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","%_model._method_for_springLeft_x()%").setProperty("y","0").setProperty("sizeX","%_model._method_for_springLeft_sizeX()%").setProperty("sizeY","yball").setProperty("lineWidth","2").getObject();
    springRight = (org.opensourcephysics.drawing2d.ElementSpring) addElement(new ControlSpring2D(),"springRight").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","%_model._method_for_springRight_x()%").setProperty("y","0").setProperty("sizeX","%_model._method_for_springRight_sizeX()%").setProperty("sizeY","yball").setProperty("lineWidth","2").getObject();
    // The coupling spring starts at mass1's position x1ball and has sizeY 0, so it stays
    // horizontal on the axis. Its length comes from a model method, and it is drawn light gray to
    // stand apart from the side springs.
    springCenter = (org.opensourcephysics.drawing2d.ElementSpring) addElement(new ControlSpring2D(),"springCenter").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","x1ball").setProperty("y","0").setProperty("sizeX","%_model._method_for_springCenter_sizeX()%").setProperty("sizeY","0").setProperty("lineColor","LIGHTGRAY").setProperty("lineWidth","2").getObject();
    // Both walls are green rectangles 0.2 wide and 1 high, placed by model methods; leftWall is
    // anchored at EAST and rightWall at WEST.
    leftWall = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"leftWall").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","%_model._method_for_leftWall_x()%").setProperty("sizeX","0.2").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","EAST").setProperty("fillColor","GREEN").getObject();
    rightWall = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"rightWall").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","%_model._method_for_rightWall_x()%").setProperty("sizeX","0.2").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","WEST").setProperty("fillColor","GREEN").getObject();
    // enabledPosition lets the user drag each mass. Press, drag and release each call their own
    // model method, while the position stays bound to x1ball or x2ball and yball, so mass1 is red
    // and mass2 is blue.
    mass1 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"mass1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","x1ball").setProperty("y","yball").setProperty("sizeX","0.4").setProperty("sizeY","0.4").setProperty("enabledPosition","true").setProperty("pressAction","_model._method_for_mass1_pressAction()").setProperty("dragAction","_model._method_for_mass1_dragAction()").setProperty("releaseAction","_model._method_for_mass1_releaseAction()").setProperty("style","ROUND_RECTANGLE").setProperty("fillColor","RED").getObject();
    mass2 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"mass2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","x2ball").setProperty("y","yball").setProperty("sizeX","0.4").setProperty("sizeY","0.4").setProperty("enabledPosition","true").setProperty("pressAction","_model._method_for_mass2_pressAction()").setProperty("dragAction","_model._method_for_mass2_dragAction()").setProperty("releaseAction","_model._method_for_mass2_releaseAction()").setProperty("style","ROUND_RECTANGLE").setProperty("fillColor","BLUE").getObject();
    controlPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"controlPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","MainWindow").setProperty("layout","border").setProperty("borderType","LOWERED_ETCHED").getObject();
    buttonPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"buttonPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","controlPanel").setProperty("layout","flow:center,0,0").getObject();
    // The two-state button is bound to _isPaused. Each state has its own image and its own model
    // action; actionOn and actionOff call separate model methods rather than toggling the flag
    // here.
    startStop = (javax.swing.JButton) addElement(new ControlTwoStateButton(),"startStop").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonPanel").setProperty("variable","_isPaused").setProperty("tooltip",_simulation.translateString("View.startStop.tooltip","\"Start and stop the simulation.\"")).setProperty("imageOn",_simulation.translateString("View.startStop.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("actionOn","_model._method_for_startStop_actionOn()").setProperty("imageOff",_simulation.translateString("View.startStop.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")).setProperty("actionOff","_model._method_for_startStop_actionOff()").getObject();
    // step, resetTime and reset are plain buttons: each only calls its own model method, and its
    // image and tooltip pass through translateString.
    step = (javax.swing.JButton) addElement(new ControlButton(),"step").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonPanel").setProperty("image",_simulation.translateString("View.step.image","/org/opensourcephysics/resources/controls/images/step.gif")).setProperty("action","_model._method_for_step_action()").setProperty("tooltip",_simulation.translateString("View.step.tooltip","\"Advance the simulation.\"")).getObject();
    resetTime = (javax.swing.JButton) addElement(new ControlButton(),"resetTime").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonPanel").setProperty("image",_simulation.translateString("View.resetTime.image","\"/org/opensourcephysics/resources/controls/images/reset1.gif\"")).setProperty("action","_model._method_for_resetTime_action()").setProperty("tooltip",_simulation.translateString("View.resetTime.tooltip","\"Resets the time.\"")).getObject();
    reset = (javax.swing.JButton) addElement(new ControlButton(),"reset").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonPanel").setProperty("image",_simulation.translateString("View.reset.image","/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("action","_model._method_for_reset_action()").setProperty("tooltip",_simulation.translateString("View.reset.tooltip","\"Reset the simulation.\"")).getObject();
    couplingPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"couplingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","controlPanel").setProperty("layout","border").getObject();
    couplingLabel = (javax.swing.JLabel) addElement(new ControlLabel(),"couplingLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","couplingPanel").setProperty("text",_simulation.translateString("View.couplingLabel.text","\"coupling k = \"")).getObject();
    // Bound to kc with no action, unlike the x and u fields, so editing the coupling only changes
    // the variable.
    couplingField = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"couplingField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","couplingPanel").setProperty("variable","kc").setProperty("size",_simulation.translateString("View.couplingField.size","\"45,24\"")).getObject();
    ampPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"ampPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","controlPanel").setProperty("layout","FLOW:center,8,0").getObject();
    x1Panel = (javax.swing.JPanel) addElement(new ControlPanel(),"x1Panel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","ampPanel").setProperty("layout","border").getObject();
    x1Label = (javax.swing.JLabel) addElement(new ControlLabel(),"x1Label").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","x1Panel").setProperty("text",_simulation.translateString("View.x1Label.text","\" x1(0) = \"")).getObject();
    // Bound to x1Initial and also runs a model action after an edit; x2Field below does the same
    // for x2Initial.
    x1Field = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"x1Field").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","x1Panel").setProperty("variable","x1Initial").setProperty("action","_model._method_for_x1Field_action()").setProperty("size",_simulation.translateString("View.x1Field.size","\"45,24\"")).getObject();
    x2Panel = (javax.swing.JPanel) addElement(new ControlPanel(),"x2Panel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","ampPanel").setProperty("layout","border").getObject();
    x2Label = (javax.swing.JLabel) addElement(new ControlLabel(),"x2Label").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","x2Panel").setProperty("text",_simulation.translateString("View.x2Label.text","\" x2(0) = \"")).getObject();
    x2Field = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"x2Field").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","x2Panel").setProperty("variable","x2Initial").setProperty("action","_model._method_for_x2Field_action()").setProperty("size",_simulation.translateString("View.x2Field.size","\"45,24\"")).getObject();
    upperPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"upperPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","MainWindow").setProperty("layout","FLOW:center,8,0").setProperty("borderType","LOWERED_ETCHED").getObject();
    modeLabel = (javax.swing.JLabel) addElement(new ControlLabel(),"modeLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","upperPanel").setProperty("text",_simulation.translateString("View.modeLabel.text","\"normal mode: \"")).getObject();
    u1Panel = (javax.swing.JPanel) addElement(new ControlPanel(),"u1Panel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","upperPanel").setProperty("layout","border").getObject();
    u1Label = (javax.swing.JLabel) addElement(new ControlLabel(),"u1Label").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","u1Panel").setProperty("text",_simulation.translateString("View.u1Label.text","\" u1(0) = \"")).getObject();
    // Bound to u1 and, like u2Field2, runs its own model action after an edit; both live in
    // upperPanel next to the normal-mode label.
    u1Field2 = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"u1Field2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","u1Panel").setProperty("variable","u1").setProperty("action","_model._method_for_u1Field2_action()").setProperty("size",_simulation.translateString("View.u1Field2.size","\"45,24\"")).getObject();
    u2Paznel = (javax.swing.JPanel) addElement(new ControlPanel(),"u2Paznel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","upperPanel").setProperty("layout","border").getObject();
    u2Label = (javax.swing.JLabel) addElement(new ControlLabel(),"u2Label").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","u2Paznel").setProperty("text",_simulation.translateString("View.u2Label.text","\" u2(0) = \"")).getObject();
    u2Field2 = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"u2Field2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","u2Paznel").setProperty("variable","u2").setProperty("action","_model._method_for_u2Field2_action()").setProperty("size",_simulation.translateString("View.u2Field2.size","\"45,24\"")).getObject();
    // The plot windows stack under MainWindow. MainWindow's bottom edge is at -4 + 264 = 260, so
    // positionFrame starts just below it at y 269; positionFrame's bottom is at 269 + 318 = 587,
    // so modesFrame starts at 589.
    positionFrame = (java.awt.Component) addElement(new ControlFrame(),"positionFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.positionFrame.title","\"Position Plot\"")).setProperty("layout","border").setProperty("visible","true").setProperty("location","-1,269").setProperty("size",_simulation.translateString("View.positionFrame.size","\"649,318\"")).getObject();
    // Both axes autoscale, with maximumX 5 and y from -0.6 to 0.6 also given; the axis titles pass
    // through translateString.
    positionPlottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(),"positionPlottingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","positionFrame").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("maximumX","5").setProperty("minimumY","-0.6").setProperty("maximumY","0.6").setProperty("titleX",_simulation.translateString("View.positionPlottingPanel.titleX","\"t\"")).setProperty("titleY",_simulation.translateString("View.positionPlottingPanel.titleY","\"x_{1},  x_{2}\"")).getObject();
    // Plots (t, x1) in red and (t, x2) in blue, matching the colours of mass1 and mass2; each
    // trail is capped at 500 points with norepeat set.
    x1Trail = (org.opensourcephysics.drawing2d.ElementTrail) addElement(new ControlTrail2D(),"x1Trail").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","positionPlottingPanel").setProperty("inputX","t").setProperty("inputY","x1").setProperty("maximumPoints","500").setProperty("norepeat","true").setProperty("lineColor","RED").setProperty("lineWidth","2").getObject();
    x2Trail = (org.opensourcephysics.drawing2d.ElementTrail) addElement(new ControlTrail2D(),"x2Trail").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","positionPlottingPanel").setProperty("inputX","t").setProperty("inputY","x2").setProperty("maximumPoints","500").setProperty("norepeat","true").setProperty("lineColor","BLUE").setProperty("lineWidth","2").getObject();
    modesFrame = (java.awt.Component) addElement(new ControlFrame(),"modesFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.modesFrame.title","\"Modes Plot\"")).setProperty("layout","border").setProperty("visible","true").setProperty("location","3,589").setProperty("size",_simulation.translateString("View.modesFrame.size","\"649,318\"")).getObject();
    modesPlottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(),"modesPlottingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","modesFrame").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("maximumX","5").setProperty("minimumY","-0.6").setProperty("maximumY","0.6").setProperty("titleX",_simulation.translateString("View.modesPlottingPanel.titleX","\"t\"")).setProperty("titleY",_simulation.translateString("View.modesPlottingPanel.titleY","\"u_{1}  u_{2}\"")).getObject();
    // The y value of each mode trail comes from a model method rather than a plain variable. The
    // trails use the same red and blue, point cap and norepeat setting as the position trails.
    symmetricTrail = (org.opensourcephysics.drawing2d.ElementTrail) addElement(new ControlTrail2D(),"symmetricTrail").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","modesPlottingPanel").setProperty("inputX","t").setProperty("inputY","%_model._method_for_symmetricTrail_inputY()%").setProperty("maximumPoints","500").setProperty("norepeat","true").setProperty("lineColor","RED").setProperty("lineWidth","2").getObject();
    asymmetricTrial = (org.opensourcephysics.drawing2d.ElementTrail) addElement(new ControlTrail2D(),"asymmetricTrial").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","modesPlottingPanel").setProperty("inputX","t").setProperty("inputY","%_model._method_for_asymmetricTrial_inputY()%").setProperty("maximumPoints","500").setProperty("norepeat","true").setProperty("lineColor","BLUE").setProperty("lineWidth","2").getObject();
  }

  /**
   * Sets again the literal and translated properties of most elements, such as titles, colours,
   * sizes, styles, tooltips, images, point caps and axis ranges, then calls super.reset().
   * Parents, layout positions, variable bindings, model-method expressions, actions and frame
   * locations are not set here, so they keep the values createControl gave them.
   */
  @Override
  public void reset()
  {
    // For MainWindow only the title and visible are set again; its size, location, layout and exit
    // settings are left as they are.
    getElement("MainWindow").setProperty("title",_simulation.translateString("View.MainWindow.title","\"Coupled Oscillator Motion\"")). setProperty("visible","true");
    // The x range and the corner messages come from model methods, so only the fixed y range,
    // autoscale, square, gutters and yFormat are restored.
    getElement("DrawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("square","true").setProperty("gutters","0,0,0,0").setProperty("yFormat",_simulation.translateString("View.DrawingPanel.yFormat","null"));
    getElement("springLeft").setProperty("y","0").setProperty("lineWidth","2");
    getElement("springRight").setProperty("y","0").setProperty("lineWidth","2");
    getElement("springCenter").setProperty("y","0").setProperty("sizeY","0").setProperty("lineColor","LIGHTGRAY").setProperty("lineWidth","2");
    getElement("leftWall").setProperty("sizeX","0.2").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","EAST").setProperty("fillColor","GREEN");
    getElement("rightWall").setProperty("sizeX","0.2").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","WEST").setProperty("fillColor","GREEN");
    getElement("mass1").setProperty("sizeX","0.4").setProperty("sizeY","0.4").setProperty("enabledPosition","true").setProperty("style","ROUND_RECTANGLE").setProperty("fillColor","RED");
    getElement("mass2").setProperty("sizeX","0.4").setProperty("sizeY","0.4").setProperty("enabledPosition","true").setProperty("style","ROUND_RECTANGLE").setProperty("fillColor","BLUE");
    getElement("controlPanel").setProperty("borderType","LOWERED_ETCHED");
    // buttonPanel, like couplingPanel, ampPanel, x1Panel, x2Panel, u1Panel and u2Paznel further
    // down, is only looked up by name; none of its properties is set again.
    getElement("buttonPanel"); 
    getElement("startStop").setProperty("tooltip",_simulation.translateString("View.startStop.tooltip","\"Start and stop the simulation.\"")).setProperty("imageOn",_simulation.translateString("View.startStop.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("imageOff",_simulation.translateString("View.startStop.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
    getElement("step").setProperty("image",_simulation.translateString("View.step.image","/org/opensourcephysics/resources/controls/images/step.gif")).setProperty("tooltip",_simulation.translateString("View.step.tooltip","\"Advance the simulation.\""));
    getElement("resetTime").setProperty("image",_simulation.translateString("View.resetTime.image","\"/org/opensourcephysics/resources/controls/images/reset1.gif\"")).setProperty("tooltip",_simulation.translateString("View.resetTime.tooltip","\"Resets the time.\""));
    getElement("reset").setProperty("image",_simulation.translateString("View.reset.image","/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("tooltip",_simulation.translateString("View.reset.tooltip","\"Reset the simulation.\""));
    getElement("couplingPanel");
    getElement("couplingLabel").setProperty("text",_simulation.translateString("View.couplingLabel.text","\"coupling k = \""));
    getElement("couplingField").setProperty("size",_simulation.translateString("View.couplingField.size","\"45,24\""));
    getElement("ampPanel");
    getElement("x1Panel");
    getElement("x1Label").setProperty("text",_simulation.translateString("View.x1Label.text","\" x1(0) = \""));
    getElement("x1Field").setProperty("size",_simulation.translateString("View.x1Field.size","\"45,24\""));
    getElement("x2Panel");
    getElement("x2Label").setProperty("text",_simulation.translateString("View.x2Label.text","\" x2(0) = \""));
    getElement("x2Field").setProperty("size",_simulation.translateString("View.x2Field.size","\"45,24\""));
    getElement("upperPanel").setProperty("borderType","LOWERED_ETCHED");
    getElement("modeLabel").setProperty("text",_simulation.translateString("View.modeLabel.text","\"normal mode: \""));
    getElement("u1Panel");
    getElement("u1Label").setProperty("text",_simulation.translateString("View.u1Label.text","\" u1(0) = \""));
    getElement("u1Field2").setProperty("size",_simulation.translateString("View.u1Field2.size","\"45,24\""));
    getElement("u2Paznel");
    getElement("u2Label").setProperty("text",_simulation.translateString("View.u2Label.text","\" u2(0) = \""));
    getElement("u2Field2").setProperty("size",_simulation.translateString("View.u2Field2.size","\"45,24\""));
    // Each plot frame gets its translated title and visible set to true again, but not its
    // location or size.
    getElement("positionFrame").setProperty("title",_simulation.translateString("View.positionFrame.title","\"Position Plot\"")). setProperty("visible","true");
    getElement("positionPlottingPanel").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("maximumX","5").setProperty("minimumY","-0.6").setProperty("maximumY","0.6").setProperty("titleX",_simulation.translateString("View.positionPlottingPanel.titleX","\"t\"")).setProperty("titleY",_simulation.translateString("View.positionPlottingPanel.titleY","\"x_{1},  x_{2}\""));
    getElement("x1Trail").setProperty("maximumPoints","500").setProperty("norepeat","true").setProperty("lineColor","RED").setProperty("lineWidth","2");
    getElement("x2Trail").setProperty("maximumPoints","500").setProperty("norepeat","true").setProperty("lineColor","BLUE").setProperty("lineWidth","2");
    getElement("modesFrame").setProperty("title",_simulation.translateString("View.modesFrame.title","\"Modes Plot\"")). setProperty("visible","true");
    getElement("modesPlottingPanel").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("maximumX","5").setProperty("minimumY","-0.6").setProperty("maximumY","0.6").setProperty("titleX",_simulation.translateString("View.modesPlottingPanel.titleX","\"t\"")).setProperty("titleY",_simulation.translateString("View.modesPlottingPanel.titleY","\"u_{1}  u_{2}\""));
    getElement("symmetricTrail").setProperty("maximumPoints","500").setProperty("norepeat","true").setProperty("lineColor","RED").setProperty("lineWidth","2");
    getElement("asymmetricTrial").setProperty("maximumPoints","500").setProperty("norepeat","true").setProperty("lineColor","BLUE").setProperty("lineWidth","2");
    // super.reset() runs only after all the constant properties above have been set.
    super.reset();
  }

} // end of CoupledOscillatorModesView class
