/*
 * Builds and updates the windows of a two-mass spring system. One window has a drawing panel with
 * two walls, three springs and two draggable masses, plus a control strip with start/stop, step,
 * reset and a coupling field. A second frame plots both positions against time. The constructor
 * resets the model, creates the widgets on the Swing event dispatch thread and adds a listener for
 * each of fourteen model variables. Edits in the view flow back through read(String) into matching
 * model fields, and propagateValues pushes play state and those same fourteen fields out. Many
 * drawing positions and sizes come from model methods named in %...% property values.
 */
package Phy200.Week05.CoupledOscillators_pkg;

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
 * The variable names passed to addListener, read(String) and setValue must match the names bound
 * in createControl, such as x1ball, yball, kc, t, x1 and x2. A renamed model field has to be
 * changed in every one of these places.
 */
class CoupledOscillatorsView extends EjsControl implements View
{
  /**
   * Used for the play and pause state, for translateString look-ups, and as the registered
   * _simulation target.
   */
  private CoupledOscillatorsSimulation _simulation;
  /**
   * Cast from getModel(). The constructor fails with a ClassCastException unless the model is a
   * CoupledOscillators.
   */
  private CoupledOscillators _model;

  // GUI variables
  public java.awt.Component MainWindow;
  /**
   * Shows the physical setup. Its x range comes from model methods, while its y range is fixed at
   * -1 to 1 with autoscaling off.
   */
  public org.opensourcephysics.drawing2d.DrawingPanel2D DrawingPanel;
    /**
     * The outer springs get their x and length from model methods and their height from yball.
     * springCenter starts at x1ball with zero height, so it is drawn as a flat gray line.
     */
    public org.opensourcephysics.drawing2d.ElementSpring springLeft;
    public org.opensourcephysics.drawing2d.ElementSpring springRight;
    public org.opensourcephysics.drawing2d.ElementSpring springCenter;
    /**
     * Green 0.2 by 1 rectangles placed by model methods, anchored EAST on the left and WEST on the
     * right.
     */
    public org.opensourcephysics.drawing2d.ElementShape leftWall;
    public org.opensourcephysics.drawing2d.ElementShape rightWall;
    /**
     * Both masses sit at height yball, at x1ball and x2ball. Each has press, drag and release
     * actions in the model.
     */
    public org.opensourcephysics.drawing2d.ElementShape mass1;
    public org.opensourcephysics.drawing2d.ElementShape mass2;
  public javax.swing.JPanel controlPanel;
    public javax.swing.JPanel buttonPanel;
      public javax.swing.JButton startStop;
      public javax.swing.JButton step;
      public javax.swing.JButton reset;
    public javax.swing.JPanel couplingPanel;
      public javax.swing.JLabel couplingLabel;
      /**
       * Parsed number field bound straight to the model's kc.
       */
      public javax.swing.JTextField couplingField;
  /**
   * Separate frame whose trails plot x1 and x2 against t.
   */
  public java.awt.Component positionGraphFrame;
    public org.opensourcephysics.drawing2d.PlottingPanel2D positionPlottingPanel;
    /**
     * Each trail keeps up to 500 points. They use the same red and blue as mass1 and mass2, so
     * each curve matches its mass by colour.
     */
    public org.opensourcephysics.drawing2d.ElementTrail x1Trail;
    public org.opensourcephysics.drawing2d.ElementTrail x2Trail;
  

  public CoupledOscillatorsView(CoupledOscillatorsSimulation _simulation,String _name, java.awt.Frame _frame)
  {
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    _model = (CoupledOscillators) _simulation.getModel();
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);

    // Reset the model from the view the first time
    _model.reset();

    initialize();
    
    // Simulation updates are suspended until the widgets are built and refreshed, and are turned
    // back on just before the listeners are added.
    setUpdateSimulation(false);
    // Set up the codebase from the jnlp.codebase property, if present
    try{
      // Without jnlp.codebase, getProperty gives null and new URL(null) throws. The empty catch
      // keeps the existing codebase.
      setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
    }
    catch(Exception exc) {} // do nothing
    update();
    // createControl must run on the event dispatch thread: call it directly when already there,
    // otherwise invokeAndWait blocks the constructor until it is done. A failure or interrupt is
    // only printed, and construction continues with whatever was built.
    if(SwingUtilities.isEventDispatchThread()) { createControl(); }
    else {
      try { SwingUtilities.invokeAndWait(new Runnable() {public void run() { createControl(); }}); }
      catch(java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace(); }
      catch(java.lang.InterruptedException exc) { exc.printStackTrace(); }
    }
    addElementsMenuEntries();
    // Second update after the elements exist so they show the model's current values.
    update();
    setUpdateSimulation(true);
    // Fourteen listeners, one per variable, each calling apply with its own name. The list must
    // match the fourteen branches of read(String) and the fourteen model fields in
    // propagateValues.
    addListener("x1","apply(\"x1\")");
    addListener("vx1","apply(\"vx1\")");
    addListener("x2","apply(\"x2\")");
    addListener("vx2","apply(\"vx2\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("L","apply(\"L\")");
    addListener("k","apply(\"k\")");
    addListener("kc","apply(\"kc\")");
    addListener("m","apply(\"m\")");
    addListener("x1ball","apply(\"x1ball\")");
    addListener("x2ball","apply(\"x2ball\")");
    addListener("yball","apply(\"yball\")");
    addListener("energy","apply(\"energy\")");
  } // end of constructor


  /**
   * Empty; transfers from view to model go one variable at a time through read(String).
   */
  public void read()
  {
  }

  /**
   * Every test is a separate if, but at most one can match because the names differ. A null or
   * unknown name changes nothing. For example, typing a new coupling value updates kc, its
   * listener calls apply("kc"), and only the kc branch runs, setting _model.kc to getDouble("kc").
   */
  public void read(String _name)
  {
    // Copies the named variable from the view back into the model.
    // Called in response to the listeners added in the constructor.
    if("x1".equals(_name))                 _model.x1 = getDouble("x1");
    if("vx1".equals(_name))                _model.vx1 = getDouble("vx1");
    if("x2".equals(_name))                 _model.x2 = getDouble("x2");
    if("vx2".equals(_name))                _model.vx2 = getDouble("vx2");
    if("t".equals(_name))                  _model.t = getDouble("t");
    if("dt".equals(_name))                 _model.dt = getDouble("dt");
    // L, k, kc and m are read back like state variables, so a binding in the view, such as
    // couplingField to kc, can overwrite them.
    if("L".equals(_name))                  _model.L = getDouble("L");
    if("k".equals(_name))                  _model.k = getDouble("k");
    if("kc".equals(_name))                 _model.kc = getDouble("kc");
    if("m".equals(_name))                  _model.m = getDouble("m");
    // x1ball, x2ball and yball are the coordinates the masses and springs are drawn at, so writing
    // them moves the shapes directly, apart from x1 and x2.
    if("x1ball".equals(_name))             _model.x1ball = getDouble("x1ball");
    if("x2ball".equals(_name))             _model.x2ball = getDouble("x2ball");
    if("yball".equals(_name))              _model.yball = getDouble("yball");
    if("energy".equals(_name))             _model.energy = getDouble("energy");
  } // end of read(String _name) method

  /**
   * Called to move model values into the view. It is the mirror of read(String), listing the same
   * fourteen names plus the two play-state flags.
   */
  @Override
  public void propagateValues()
  {
    // Propagate the simulation state and the model variables to the view
    setValue("_isPlaying",_simulation.isPlaying());
    // _isPaused is the variable the startStop button is bound to, so it selects that button's
    // current image and action.
    setValue("_isPaused",_simulation.isPaused());
    setValue("x1",_model.x1);
    setValue("vx1",_model.vx1);
    setValue("x2",_model.x2);
    setValue("vx2",_model.vx2);
    setValue("t",_model.t);
    setValue("dt",_model.dt);
    setValue("L",_model.L);
    setValue("k",_model.k);
    setValue("kc",_model.kc);
    setValue("m",_model.m);
    // Drawing coordinates are pushed as well as physics state, because the shapes are bound to
    // these names and not to x1 and x2.
    setValue("x1ball",_model.x1ball);
    setValue("x2ball",_model.x2ball);
    setValue("yball",_model.yball);
    setValue("energy",_model.energy);
  } // end of propagateValues


  /**
   * Creates every element in parent-first order; each names a parent added earlier. Every element
   * gets updateAfterModelAction() as its second action. Strings inside %...% call model methods,
   * and a bare name such as yball binds to that model variable.
   */
  private void createControl()
  {
    // A hidden 100 by 100 frame registered before the main window. Nothing else here refers to it.
    addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // Main window at (2,-4) with a default size of 647 by 264, so it spans y from -4 to 260.
    // Closing it runs _model._onExit().
    MainWindow = (java.awt.Component) addElement(new ControlFrame(),"MainWindow").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.MainWindow.title","\"Coupled Oscillator Motion\"")).setProperty("layout","border").setProperty("visible","true").setProperty("location","2,-4").setProperty("size",_simulation.translateString("View.MainWindow.size","\"647,264\"")).getObject();
    // With autoscaling off, the x limits from the two model methods and the fixed -1 to 1 y range
    // set the visible area exactly. Zero gutters and square scaling keep the shapes undistorted,
    // and both corner messages are supplied by model methods.
    DrawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(),"DrawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","MainWindow").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","%_model._method_for_DrawingPanel_minimumX()%").setProperty("maximumX","%_model._method_for_DrawingPanel_maximumX()%").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("square","true").setProperty("gutters","0,0,0,0").setProperty("yFormat",_simulation.translateString("View.DrawingPanel.yFormat","null")).setProperty("TLmessage","%_model._method_for_DrawingPanel_TLmessage()%").setProperty("BRmessage","%_model._method_for_DrawingPanel_BRmessage()%").getObject();
    // Left spring: x and length are computed by the model and its height follows yball.
    springLeft = (org.opensourcephysics.drawing2d.ElementSpring) addElement(new ControlSpring2D(),"springLeft").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","%_model._method_for_springLeft_x()%").setProperty("y","0").setProperty("sizeX","%_model._method_for_springLeft_sizeX()%").setProperty("sizeY","yball").setProperty("lineWidth","2").getObject();
    // Right spring, built like springLeft but using its own model methods for x and length.
    springRight = (org.opensourcephysics.drawing2d.ElementSpring) addElement(new ControlSpring2D(),"springRight").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","%_model._method_for_springRight_x()%").setProperty("y","0").setProperty("sizeX","%_model._method_for_springRight_sizeX()%").setProperty("sizeY","yball").setProperty("lineWidth","2").getObject();
    // Middle spring starts at mass1's x1ball, and its length comes from a model method. A sizeY of
    // 0 keeps it horizontal.
    springCenter = (org.opensourcephysics.drawing2d.ElementSpring) addElement(new ControlSpring2D(),"springCenter").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","x1ball").setProperty("y","0").setProperty("sizeX","%_model._method_for_springCenter_sizeX()%").setProperty("sizeY","0").setProperty("lineColor","LIGHTGRAY").setProperty("lineWidth","2").getObject();
    // The wall's x comes from a model method, and the EAST anchor places the rectangle relative to
    // that point.
    leftWall = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"leftWall").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","%_model._method_for_leftWall_x()%").setProperty("sizeX","0.2").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","EAST").setProperty("fillColor","GREEN").getObject();
    // Mirror of leftWall, anchored WEST.
    rightWall = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"rightWall").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","%_model._method_for_rightWall_x()%").setProperty("sizeX","0.2").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","WEST").setProperty("fillColor","GREEN").getObject();
    // Red 0.4 by 0.4 rounded block at (x1ball, yball). The press, drag and release actions let the
    // model follow a user moving it.
    mass1 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"mass1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","x1ball").setProperty("y","yball").setProperty("sizeX","0.4").setProperty("sizeY","0.4").setProperty("enabledPosition","true").setProperty("pressAction","_model._method_for_mass1_pressAction()").setProperty("dragAction","_model._method_for_mass1_dragAction()").setProperty("releaseAction","_model._method_for_mass1_releaseAction()").setProperty("style","ROUND_RECTANGLE").setProperty("fillColor","RED").getObject();
    // Same as mass1 but blue, at x2ball, with its own model actions.
    mass2 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"mass2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","x2ball").setProperty("y","yball").setProperty("sizeX","0.4").setProperty("sizeY","0.4").setProperty("enabledPosition","true").setProperty("pressAction","_model._method_for_mass2_pressAction()").setProperty("dragAction","_model._method_for_mass2_dragAction()").setProperty("releaseAction","_model._method_for_mass2_releaseAction()").setProperty("style","ROUND_RECTANGLE").setProperty("fillColor","BLUE").getObject();
    // Strip along the bottom of the main window: buttons on the west, coupling input on the east.
    controlPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"controlPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","MainWindow").setProperty("layout","border").setProperty("borderType","LOWERED_ETCHED").getObject();
    buttonPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"buttonPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","controlPanel").setProperty("layout","flow:center,0,0").getObject();
    // Two-state button tied to _isPaused. The on image runs actionOn and the off image runs
    // actionOff, both model methods.
    startStop = (javax.swing.JButton) addElement(new ControlTwoStateButton(),"startStop").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonPanel").setProperty("variable","_isPaused").setProperty("tooltip",_simulation.translateString("View.startStop.tooltip","\"Start and stop the simulation.\"")).setProperty("imageOn",_simulation.translateString("View.startStop.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("actionOn","_model._method_for_startStop_actionOn()").setProperty("imageOff",_simulation.translateString("View.startStop.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")).setProperty("actionOff","_model._method_for_startStop_actionOff()").getObject();
    // Step button; its action is a model method.
    step = (javax.swing.JButton) addElement(new ControlButton(),"step").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonPanel").setProperty("image",_simulation.translateString("View.step.image","/org/opensourcephysics/resources/controls/images/step.gif")).setProperty("action","_model._method_for_step_action()").setProperty("tooltip",_simulation.translateString("View.step.tooltip","\"Advance the simulation.\"")).getObject();
    // Reset button; its action is a model method.
    reset = (javax.swing.JButton) addElement(new ControlButton(),"reset").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonPanel").setProperty("image",_simulation.translateString("View.reset.image","/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("action","_model._method_for_reset_action()").setProperty("tooltip",_simulation.translateString("View.reset.tooltip","\"Reset the simulation.\"")).getObject();
    couplingPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"couplingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","controlPanel").setProperty("layout","border").getObject();
    // Label to the left of the coupling field.
    couplingLabel = (javax.swing.JLabel) addElement(new ControlLabel(),"couplingLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","couplingPanel").setProperty("text",_simulation.translateString("View.couplingLabel.text","\"coupling k = \"")).getObject();
    // Edits kc directly and has no action of its own. A new value reaches _model.kc through the kc
    // listener and read(String).
    couplingField = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"couplingField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","couplingPanel").setProperty("variable","kc").setProperty("size",_simulation.translateString("View.couplingField.size","\"45,24\"")).getObject();
    // Second frame at (-1,269), 649 by 318. Since the main window ends at y 260, it opens just
    // below it without overlapping.
    positionGraphFrame = (java.awt.Component) addElement(new ControlFrame(),"positionGraphFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.positionGraphFrame.title","\"Position Plot\"")).setProperty("layout","border").setProperty("visible","true").setProperty("location","-1,269").setProperty("size",_simulation.translateString("View.positionGraphFrame.size","\"649,318\"")).getObject();
    // Autoscaled plot of x against t. Only maximumX 5 and the -0.6 to 0.6 y range are given as
    // starting limits; minimumX is left unset.
    positionPlottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(),"positionPlottingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","positionGraphFrame").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("maximumX","5").setProperty("minimumY","-0.6").setProperty("maximumY","0.6").setProperty("titleX",_simulation.translateString("View.positionPlottingPanel.titleX","\"t\"")).setProperty("titleY",_simulation.translateString("View.positionPlottingPanel.titleY","\"x\"")).getObject();
    // Plots (t, x1) in red, keeping up to 500 points.
    x1Trail = (org.opensourcephysics.drawing2d.ElementTrail) addElement(new ControlTrail2D(),"x1Trail").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","positionPlottingPanel").setProperty("inputX","t").setProperty("inputY","x1").setProperty("maximumPoints","500").setProperty("norepeat","true").setProperty("lineColor","RED").setProperty("lineWidth","2").getObject();
    // Plots (t, x2) in blue, with the same limit as x1Trail.
    x2Trail = (org.opensourcephysics.drawing2d.ElementTrail) addElement(new ControlTrail2D(),"x2Trail").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","positionPlottingPanel").setProperty("inputX","t").setProperty("inputY","x2").setProperty("maximumPoints","500").setProperty("norepeat","true").setProperty("lineColor","BLUE").setProperty("lineWidth","2").getObject();
  }

  /**
   * Restores the fixed properties from createControl before calling the superclass reset.
   */
  @Override
  public void reset()
  {
    // Sets the main window title and makes it visible again.
    getElement("MainWindow").setProperty("title",_simulation.translateString("View.MainWindow.title","\"Coupled Oscillator Motion\"")). setProperty("visible","true");
    // minimumX and maximumX are not set here because they are bound to model methods. Only the
    // fixed y range and display settings are restored.
    getElement("DrawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("square","true").setProperty("gutters","0,0,0,0").setProperty("yFormat",_simulation.translateString("View.DrawingPanel.yFormat","null"));
    getElement("springLeft").setProperty("y","0").setProperty("lineWidth","2");
    getElement("springRight").setProperty("y","0").setProperty("lineWidth","2");
    // Restores the flat gray look of the middle spring; its x and length stay bound to x1ball and
    // the model.
    getElement("springCenter").setProperty("y","0").setProperty("sizeY","0").setProperty("lineColor","LIGHTGRAY").setProperty("lineWidth","2");
    getElement("leftWall").setProperty("sizeX","0.2").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","EAST").setProperty("fillColor","GREEN");
    getElement("rightWall").setProperty("sizeX","0.2").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","WEST").setProperty("fillColor","GREEN");
    // Only look and drag enablement are restored; the masses keep their bindings to x1ball, x2ball
    // and yball.
    getElement("mass1").setProperty("sizeX","0.4").setProperty("sizeY","0.4").setProperty("enabledPosition","true").setProperty("style","ROUND_RECTANGLE").setProperty("fillColor","RED");
    getElement("mass2").setProperty("sizeX","0.4").setProperty("sizeY","0.4").setProperty("enabledPosition","true").setProperty("style","ROUND_RECTANGLE").setProperty("fillColor","BLUE");
    getElement("controlPanel").setProperty("borderType","LOWERED_ETCHED");
    getElement("buttonPanel"); 
    // Uses the same translateString keys and defaults as createControl, so a text changed in one
    // place must be changed in both.
    getElement("startStop").setProperty("tooltip",_simulation.translateString("View.startStop.tooltip","\"Start and stop the simulation.\"")).setProperty("imageOn",_simulation.translateString("View.startStop.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("imageOff",_simulation.translateString("View.startStop.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
    getElement("step").setProperty("image",_simulation.translateString("View.step.image","/org/opensourcephysics/resources/controls/images/step.gif")).setProperty("tooltip",_simulation.translateString("View.step.tooltip","\"Advance the simulation.\""));
    getElement("reset").setProperty("image",_simulation.translateString("View.reset.image","/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("tooltip",_simulation.translateString("View.reset.tooltip","\"Reset the simulation.\""));
    getElement("couplingPanel");
    getElement("couplingLabel").setProperty("text",_simulation.translateString("View.couplingLabel.text","\"coupling k = \""));
    getElement("couplingField").setProperty("size",_simulation.translateString("View.couplingField.size","\"45,24\""));
    // The position frame is made visible again on every reset.
    getElement("positionGraphFrame").setProperty("title",_simulation.translateString("View.positionGraphFrame.title","\"Position Plot\"")). setProperty("visible","true");
    // Restores the starting axis limits and titles of the position plot.
    getElement("positionPlottingPanel").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("maximumX","5").setProperty("minimumY","-0.6").setProperty("maximumY","0.6").setProperty("titleX",_simulation.translateString("View.positionPlottingPanel.titleX","\"t\"")).setProperty("titleY",_simulation.translateString("View.positionPlottingPanel.titleY","\"x\""));
    // Restores each trail's limit and colours; these settings do not clear the trails' points.
    getElement("x1Trail").setProperty("maximumPoints","500").setProperty("norepeat","true").setProperty("lineColor","RED").setProperty("lineWidth","2");
    getElement("x2Trail").setProperty("maximumPoints","500").setProperty("norepeat","true").setProperty("lineColor","BLUE").setProperty("lineWidth","2");
    // The superclass reset runs last, after every element's properties are back to their defaults.
    super.reset();
  }

} // end of CoupledOscillatorsView class
