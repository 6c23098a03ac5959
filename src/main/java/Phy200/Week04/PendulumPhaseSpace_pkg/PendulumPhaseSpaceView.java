/*
 * Builds and drives the Swing interface of a pendulum simulation, with three frames: a drawing of
 * the swinging pendulum with its controls, a plot of theta against time, and a phase-space plot of
 * omega against theta. The constructor runs in a fixed order. It registers the simulation and
 * model as targets and resets the model. It then builds the elements on the event dispatch thread
 * between two update calls, and only then re-enables simulation updates and adds listeners. Named
 * view variables carry data both ways: propagateValues copies model fields into them, and
 * read(name) copies an edited variable back into the matching model field. reset restores constant
 * element properties before handing over to EjsControl.reset.
 */
package Phy200.Week04.PendulumPhaseSpace_pkg;

import java.awt.Component;
import java.awt.Frame;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlGroup2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;

/**
 * This class is the view for Pendulum
 *
 */
class PendulumPhaseSpaceView extends EjsControl implements View {
  /**
   * Owning simulation; it supplies the play and pause state and every translateString lookup for
   * titles, tooltips, images and frame sizes.
   */
  private PendulumPhaseSpaceSimulation _simulation;
  /**
   * Model whose public fields are read by propagateValues and written by read(name); it is fetched
   * from the simulation and cast in the constructor.
   */
  private PendulumPhaseSpace _model;
  /**
   * Each public element field holds the object that getObject returns for the element of the same
   * name, and each is assigned only in createControl.
   */
  public Component pendulumFrame;
  /**
   * Drawing area of the pendulum frame; distinct from the lower-case plottingPanel, which holds
   * the theta-versus-time plot.
   */
  public org.opensourcephysics.drawing2d.PlottingPanel2D PlottingPanel;
  /**
   * Shape placed at (xHotSpot, yHotSpot) that the user can drag inside the pendulum panel.
   */
  public org.opensourcephysics.drawing2d.ElementShape hotSpot;
  /**
   * Group whose transformation is bound to theta, so the arm, bob and velocity arrow placed in it
   * turn together.
   */
  public org.opensourcephysics.drawing2d.Group pendulumGroup;
  public org.opensourcephysics.drawing2d.ElementSegment arm;
  public org.opensourcephysics.drawing2d.ElementShape bob;
  public org.opensourcephysics.drawing2d.ElementArrow velocity;
  public javax.swing.JPanel controlPanel;
  public javax.swing.JPanel buttonPanel;
  public javax.swing.JButton startStop;
  public javax.swing.JButton step;
  public javax.swing.JButton reset;
  public javax.swing.JPanel checkBoxPanel;
  public javax.swing.JCheckBox showPositionCheck;
  public javax.swing.JCheckBox showPhaseCheck;
  public Component plotFrame;
  /**
   * Panel inside plotFrame that holds positionTrail.
   */
  public org.opensourcephysics.drawing2d.PlottingPanel2D plottingPanel;
  public org.opensourcephysics.drawing2d.ElementTrail positionTrail;
  public Component phaseSpaceFrame;
  /**
   * Panel inside phaseSpaceFrame that holds phaseSpaceTrail.
   */
  public org.opensourcephysics.drawing2d.PlottingPanel2D phaseSpacePlottingPanel;
  public org.opensourcephysics.drawing2d.ElementTrail phaseSpaceTrail;

  /** Constructor */
  public PendulumPhaseSpaceView(final PendulumPhaseSpaceSimulation _simulation, final String _name, final Frame _frame) {
    // The superclass registers the view under the given name and frame before any element exists.
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    // Throws ClassCastException if the simulation's model is not a PendulumPhaseSpace.
    _model = (PendulumPhaseSpace) _simulation.getModel();
    // These target names are what action strings such as "_model._method_for_step_action()" refer
    // to, so they must be registered before createControl adds elements.
    addTarget("_simulation", this._simulation);
    addTarget("_model", _model);
    // The model is reset before initialize and the first update, so the values first shown come
    // from a freshly reset model.
    _model.reset();
    initialize();
    // Simulation updates stay off while the view is being built and are switched back on only
    // after the second update.
    setUpdateSimulation(false);
    try { 
      // If the property is absent, the URL constructor gets null and throws MalformedURLException;
      // any such exception is swallowed and the user codebase stays unset.
      setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
    } catch(Exception exc) { /** could not set userCodebase */ }
    // Runs before the elements exist, so it only moves values through the view's variables.
    update(); // main update call (after the initialize() call)
    // Swing elements must be built on the event dispatch thread: if the caller is already on it,
    // they are built directly, otherwise invokeAndWait blocks until createControl has finished.
    if(javax.swing.SwingUtilities.isEventDispatchThread())
      createControl();
    else try {
      // Blocking matters here, because the menu entries and the second update below need the
      // elements already built.
      javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
        public void run() { createControl(); }
      });
    } catch(java.lang.reflect.InvocationTargetException exc_inv) { 
      exc_inv.printStackTrace();
    } catch(java.lang.InterruptedException exc_inter) { 
      // An interrupt while waiting is only printed as well; the interrupt flag is not restored.
      exc_inter.printStackTrace();
    }
    // Called after createControl because it works on the elements that now exist.
    addElementsMenuEntries();   
    // Fills the newly created elements with the current variable values.
    update(); // secondary update call (after createControl() )
    setUpdateSimulation(true);
    // One listener per model variable, eleven in all, with the same names that read(name) and
    // propagateValues handle; each one runs apply with its own variable name.
    addListener("t", "apply(\"t\")");
    addListener("dt", "apply(\"dt\")");
    addListener("theta", "apply(\"theta\")");
    addListener("omega", "apply(\"omega\")");
    addListener("g", "apply(\"g\")");
    addListener("L", "apply(\"L\")");
    // The name is spelled as it is in the model field and in the checkbox and plotFrame bindings,
    // and all of them must match.
    addListener("showPostion", "apply(\"showPostion\")");
    addListener("showPhaseSpace", "apply(\"showPhaseSpace\")");
    addListener("xHotSpot", "apply(\"xHotSpot\")");
    addListener("yHotSpot", "apply(\"yHotSpot\")");
    addListener("trailColor", "apply(\"trailColor\")");
  } 

  /** 
   * Used by EJS to "grab" its current state before its value change by EjsControl.update()
   */
  public void read() { }

  /** 
   * Used by EJS to read a single modified value from the interface back into the model
   */
  public void read(final String _name) {
    // The checks are separate ifs with no else; since the names are distinct, at most one matches.
    // For example, "theta" copies getDouble("theta") into _model.theta. An unknown or null name
    // matches none, because "t".equals(null) is false, and leaves the model unchanged.
    if("t".equals(_name))
      _model.t = getDouble("t");
    if("dt".equals(_name))
      _model.dt = getDouble("dt");
    if("theta".equals(_name))
      _model.theta = getDouble("theta");
    if("omega".equals(_name))
      _model.omega = getDouble("omega");
    if("g".equals(_name))
      _model.g = getDouble("g");
    if("L".equals(_name))
      _model.L = getDouble("L");
    // Read as a boolean; showPositionCheck and the visibility of plotFrame are both bound to this
    // variable.
    if("showPostion".equals(_name))
      _model.showPostion = getBoolean("showPostion");
    if("showPhaseSpace".equals(_name))
      _model.showPhaseSpace = getBoolean("showPhaseSpace");
    // Dragging hotSpot changes xHotSpot and yHotSpot, and they reach the model through these two
    // branches.
    if("xHotSpot".equals(_name))
      _model.xHotSpot = getDouble("xHotSpot");
    if("yHotSpot".equals(_name))
      _model.yHotSpot = getDouble("yHotSpot");
    // Read as an int; both trails use this variable as their line color.
    if("trailColor".equals(_name))
      _model.trailColor = getInt("trailColor");
  }

  /** 
   * Used by EJS to propagate initial values into the interface
   */
  public void propagateValues() {
    // These two come from the simulation rather than from model fields, and _isPaused drives the
    // two states of startStop.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // The remaining eleven values mirror model fields one to one, matching the names handled in
    // read(name).
    setValue("t", _model.t);
    setValue("dt", _model.dt);
    setValue("theta", _model.theta);
    setValue("omega", _model.omega);
    setValue("g", _model.g);
    setValue("L", _model.L);
    setValue("showPostion", _model.showPostion);
    setValue("showPhaseSpace", _model.showPhaseSpace);
    setValue("xHotSpot", _model.xHotSpot);
    setValue("yHotSpot", _model.yHotSpot);
    setValue("trailColor", _model.trailColor);
  }

  /** 
   * Used by EJS to create the interface
   */
  private void createControl() {
    // Created first, as an invisible green 100 by 100 frame that waits for reset.
    addElement(new ControlFrame(), "_TOP_SECRET_")
            .setProperty("waitForReset", "true")
            .setProperty("visible", "false")
            .setProperty("background", "green")
            .setProperty("size", "100,100");
    // Every element gets updateAfterModelAction() as its second action, run after the element's
    // own action. Closing this frame exits and calls _model._onExit(). translateString takes a key
    // and a default, so the size default is the quoted string "464,461".
    pendulumFrame = (Component) addElement(new ControlFrame(), "pendulumFrame")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("exit", "true")
            .setProperty("onExit", "_model._onExit()")
            .setProperty("waitForReset", "true")
            .setProperty("title", _simulation.translateString("View.pendulumFrame.title", "Pendulum"))
            .setProperty("layout", "border:0,0")
            .setProperty("visible", "true")
            .setProperty("location", "6,5")
            .setProperty("size", _simulation.translateString("View.pendulumFrame.size", "\"464,461\""))
            .getObject();
    // Autoscaling is off, so the axis bounds come only from the four model methods; square keeps
    // both axes at one scale, and the axes are drawn in Polar1 style.
    PlottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(), "PlottingPanel")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "center")
            .setProperty("parent", "pendulumFrame")
            .setProperty("autoscaleX", "false")
            .setProperty("autoscaleY", "false")
            .setProperty("minimumX", "%_model._method_for_PlottingPanel_minimumX()%")
            .setProperty("maximumX", "%_model._method_for_PlottingPanel_maximumX()%")
            .setProperty("minimumY", "%_model._method_for_PlottingPanel_minimumY()%")
            .setProperty("maximumY", "%_model._method_for_PlottingPanel_maximumY()%")
            .setProperty("square", "true")
            .setProperty("title", _simulation.translateString("View.PlottingPanel.title", "Pendulum"))
            .setProperty("axesType", "Polar1")
            .setProperty("showCoordinates", "true")
            .getObject();
    // Its position is bound to xHotSpot and yHotSpot, enabledPosition lets the user move it, and
    // sensitivity 12 sets how near a click must be to grab it. Press and drag each call a model
    // method.
    hotSpot = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "hotSpot")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "PlottingPanel")
            .setProperty("x", "xHotSpot")
            .setProperty("y", "yHotSpot")
            .setProperty("enabledPosition", "true")
            .setProperty("sensitivity", "12")
            .setProperty("pressAction", "_model._method_for_hotSpot_pressAction()")
            .setProperty("dragAction", "_model._method_for_hotSpot_dragAction()")
            .getObject();
    // Placed at the origin of PlottingPanel, so the pendulum turns about that point.
    pendulumGroup = (org.opensourcephysics.drawing2d.Group) addElement(new ControlGroup2D(), "pendulumGroup")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "PlottingPanel")
            .setProperty("x", "0")
            .setProperty("y", "0")
            .setProperty("transformation", "theta")
            .getObject();
    // With sizeX 0 the arm runs along the group's local y axis from the origin, and the model
    // method sets its length; the group's rotation then tilts it.
    arm = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(), "arm")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "pendulumGroup")
            .setProperty("x", "0")
            .setProperty("y", "0")
            .setProperty("sizeX", "0")
            .setProperty("sizeY", "%_model._method_for_arm_sizeY()%")
            .setProperty("lineWidth", "2")
            .getObject();
    // The bob is 0.2 by 0.2 on the local y axis, and the model method sets its distance from the
    // pivot.
    bob = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "bob")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "pendulumGroup")
            .setProperty("x", "0")
            .setProperty("y", "%_model._method_for_bob_y()%")
            .setProperty("sizeX", "0.2")
            .setProperty("sizeY", "0.2")
            .getObject();
    // The arrow starts at a y set by the model and points along the local x axis (sizeY 0), with a
    // model-driven length; scalex and scaley are 0.1.
    velocity = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new ControlArrow2D(), "velocity")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "pendulumGroup")
            .setProperty("x", "0")
            .setProperty("y", "%_model._method_for_velocity_y()%")
            .setProperty("sizeX", "%_model._method_for_velocity_sizeX()%")
            .setProperty("sizeY", "0")
            .setProperty("scalex", "0.1")
            .setProperty("scaley", "0.1")
            .setProperty("lineColor", "MAGENTA")
            .getObject();
    // Sits south of the pendulum frame, with the buttons to its west and the check boxes in its
    // center.
    controlPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "controlPanel")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "south")
            .setProperty("parent", "pendulumFrame")
            .setProperty("layout", "border")
            .setProperty("borderType", "LOWERED_ETCHED")
            .getObject();
    buttonPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "buttonPanel")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "west")
            .setProperty("parent", "controlPanel")
            .setProperty("layout", "flow:center,0,0")
            .getObject();
    // Bound to _isPaused, which propagateValues takes from the simulation; its two images and two
    // model actions give the play and pause states.
    startStop = (javax.swing.JButton) addElement(new ControlTwoStateButton(), "startStop")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "buttonPanel")
            .setProperty("variable", "_isPaused")
            .setProperty("tooltip", _simulation.translateString("View.startStop.tooltip", "\"Start and stop the simulation.\""))
            .setProperty("imageOn", _simulation.translateString("View.startStop.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
            .setProperty("actionOn", "_model._method_for_startStop_actionOn()")
            .setProperty("imageOff", _simulation.translateString("View.startStop.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"))
            .setProperty("actionOff", "_model._method_for_startStop_actionOff()")
            .getObject();
    // Each press runs the model's step method.
    step = (javax.swing.JButton) addElement(new ControlButton(), "step")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "buttonPanel")
            .setProperty("image", _simulation.translateString("View.step.image", "/org/opensourcephysics/resources/controls/images/step.gif"))
            .setProperty("action", "_model._method_for_step_action()")
            .setProperty("tooltip", _simulation.translateString("View.step.tooltip", "\"Advance the simulation.\""))
            .getObject();
    // Each press runs the model's reset method.
    reset = (javax.swing.JButton) addElement(new ControlButton(), "reset")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "buttonPanel")
            .setProperty("image", _simulation.translateString("View.reset.image", "/org/opensourcephysics/resources/controls/images/reset.gif"))
            .setProperty("action", "_model._method_for_reset_action()")
            .setProperty("tooltip", _simulation.translateString("View.reset.tooltip", "\"Reset the simulation.\""))
            .getObject();
    // Flow layout aligned right, with a horizontal gap of 10 and no vertical gap.
    checkBoxPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "checkBoxPanel")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "center")
            .setProperty("parent", "controlPanel")
            .setProperty("layout", "FLOW:right,10,0")
            .getObject();
    // Bound to showPostion, the same variable that sets whether plotFrame is visible, so ticking
    // the box shows or hides the time plot.
    showPositionCheck = (javax.swing.JCheckBox) addElement(new ControlCheckBox(), "showPositionCheck")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "center")
            .setProperty("parent", "checkBoxPanel")
            .setProperty("variable", "showPostion")
            .setProperty("text", _simulation.translateString("View.showPositionCheck.text", "\"position\""))
            .getObject();
    // Bound to showPhaseSpace, which sets whether phaseSpaceFrame is visible.
    showPhaseCheck = (javax.swing.JCheckBox) addElement(new ControlCheckBox(), "showPhaseCheck")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "north")
            .setProperty("parent", "checkBoxPanel")
            .setProperty("variable", "showPhaseSpace")
            .setProperty("text", _simulation.translateString("View.showPhaseCheck.text", "\"phase space\""))
            .getObject();
    // Its visibility is bound to showPostion instead of being a fixed value.
    plotFrame = (Component) addElement(new ControlFrame(), "plotFrame")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("waitForReset", "true")
            .setProperty("title", _simulation.translateString("View.plotFrame.title", "\"Theta vs. Time\""))
            .setProperty("layout", "border")
            .setProperty("visible", "showPostion")
            .setProperty("location", "12,476")
            .setProperty("size", _simulation.translateString("View.plotFrame.size", "\"462,320\""))
            .getObject();
    // Both axes autoscale, with a 10 percent margin added on y.
    plottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(), "plottingPanel")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "center")
            .setProperty("parent", "plotFrame")
            .setProperty("autoscaleX", "true")
            .setProperty("autoscaleY", "true")
            .setProperty("yMarginPercentage", "10")
            .setProperty("titleX", _simulation.translateString("View.plottingPanel.titleX", "time"))
            .setProperty("titleY", _simulation.translateString("View.plottingPanel.titleY", "theta"))
            .getObject();
    // Records (t, theta) pairs, at most 200 points, and norepeat is set.
    positionTrail = (org.opensourcephysics.drawing2d.ElementTrail) addElement(new ControlTrail2D(), "positionTrail")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "plottingPanel")
            .setProperty("inputX", "t")
            .setProperty("inputY", "theta")
            .setProperty("maximumPoints", "200")
            .setProperty("norepeat", "true")
            .setProperty("lineColor", "trailColor")
            .setProperty("lineWidth", "2")
            .getObject();
    // Its visibility is bound to showPhaseSpace.
    phaseSpaceFrame = (Component) addElement(new ControlFrame(), "phaseSpaceFrame")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("waitForReset", "true")
            .setProperty("title", _simulation.translateString("View.phaseSpaceFrame.title", "\"Phase Space\""))
            .setProperty("layout", "border")
            .setProperty("visible", "showPhaseSpace")
            .setProperty("location", "475,6")
            .setProperty("size", _simulation.translateString("View.phaseSpaceFrame.size", "\"452,445\""))
            .getObject();
    // Autoscaling is on, while the y bounds are set to -7 and 7 and the x bounds come from model
    // methods; the panel's action calls a model method.
    phaseSpacePlottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(), "phaseSpacePlottingPanel")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "center")
            .setProperty("parent", "phaseSpaceFrame")
            .setProperty("autoscaleX", "true")
            .setProperty("autoscaleY", "true")
            .setProperty("minimumX", "%_model._method_for_phaseSpacePlottingPanel_minimumX()%")
            .setProperty("maximumX", "%_model._method_for_phaseSpacePlottingPanel_maximumX()%")
            .setProperty("minimumY", "-7")
            .setProperty("maximumY", "7")
            .setProperty("action", "_model._method_for_phaseSpacePlottingPanel_action()")
            .setProperty("titleX", _simulation.translateString("View.phaseSpacePlottingPanel.titleX", "\"$\\theta$\""))
            .setProperty("titleY", _simulation.translateString("View.phaseSpacePlottingPanel.titleY", "\"d$\\theta$/dt\""))
            .getObject();
    // Records (theta, omega) as separate, unconnected points, up to 10000, drawn 3 wide in
    // trailColor.
    phaseSpaceTrail = (org.opensourcephysics.drawing2d.ElementTrail) addElement(new ControlTrail2D(), "phaseSpaceTrail")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "phaseSpacePlottingPanel")
            .setProperty("inputX", "theta")
            .setProperty("inputY", "omega")
            .setProperty("maximumPoints", "10000")
            .setProperty("norepeat", "true")
            .setProperty("connected", "false")
            .setProperty("lineColor", "trailColor")
            .setProperty("lineWidth", "3")
            .getObject();
  }

  /** 
   * Used by EJS to reset the elements in the interface to their initial values
   */
  public void reset() {
    // Only constant properties are restored here. Properties bound to variables or model methods,
    // such as the hotSpot position, the arm length or the plotFrame visibility, are left to the
    // next update. Because visible is set to true, reset reopens the pendulum frame.
    getElement("pendulumFrame")
            .setProperty("title", _simulation.translateString("View.pendulumFrame.title", "Pendulum"))
            .setProperty("visible", "true");
    // Its four axis bounds come from model methods, so they are not reset here.
    getElement("PlottingPanel")
            .setProperty("autoscaleX", "false")
            .setProperty("autoscaleY", "false")
            .setProperty("square", "true")
            .setProperty("title", _simulation.translateString("View.PlottingPanel.title", "Pendulum"))
            .setProperty("axesType", "Polar1")
            .setProperty("showCoordinates", "true");
    // Only the drag settings are restored; x and y follow xHotSpot and yHotSpot.
    getElement("hotSpot")
            .setProperty("enabledPosition", "true")
            .setProperty("sensitivity", "12");
    getElement("pendulumGroup")
            .setProperty("x", "0")
            .setProperty("y", "0");
    getElement("arm")
            .setProperty("x", "0")
            .setProperty("y", "0")
            .setProperty("sizeX", "0")
            .setProperty("lineWidth", "2");
    getElement("bob")
            .setProperty("x", "0")
            .setProperty("sizeX", "0.2")
            .setProperty("sizeY", "0.2");
    getElement("velocity")
            .setProperty("x", "0")
            .setProperty("sizeY", "0")
            .setProperty("scalex", "0.1")
            .setProperty("scaley", "0.1")
            .setProperty("lineColor", "MAGENTA");
    getElement("controlPanel")
            .setProperty("borderType", "LOWERED_ETCHED");
    // Only looked up, with no property set; this panel has no constant property to restore beyond
    // its place in the layout.
    getElement("buttonPanel");
    getElement("startStop")
            .setProperty("tooltip", _simulation.translateString("View.startStop.tooltip", "\"Start and stop the simulation.\""))
            .setProperty("imageOn", _simulation.translateString("View.startStop.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
            .setProperty("imageOff", _simulation.translateString("View.startStop.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"));
    getElement("step")
            .setProperty("image", _simulation.translateString("View.step.image", "/org/opensourcephysics/resources/controls/images/step.gif"))
            .setProperty("tooltip", _simulation.translateString("View.step.tooltip", "\"Advance the simulation.\""));
    getElement("reset")
            .setProperty("image", _simulation.translateString("View.reset.image", "/org/opensourcephysics/resources/controls/images/reset.gif"))
            .setProperty("tooltip", _simulation.translateString("View.reset.tooltip", "\"Reset the simulation.\""));
    // Also only looked up, for the same reason as buttonPanel.
    getElement("checkBoxPanel");
    getElement("showPositionCheck")
            .setProperty("text", _simulation.translateString("View.showPositionCheck.text", "\"position\""));
    getElement("showPhaseCheck")
            .setProperty("text", _simulation.translateString("View.showPhaseCheck.text", "\"phase space\""));
    getElement("plotFrame")
            .setProperty("title", _simulation.translateString("View.plotFrame.title", "\"Theta vs. Time\""));
    // Only titleX is restored here; titleY keeps its current value.
    getElement("plottingPanel")
            .setProperty("autoscaleX", "true")
            .setProperty("autoscaleY", "true")
            .setProperty("yMarginPercentage", "10")
            .setProperty("titleX", _simulation.translateString("View.plottingPanel.titleX", "time"));
    // inputX, inputY and lineColor are bound to variables, so only the constants are restored.
    getElement("positionTrail")
            .setProperty("maximumPoints", "200")
            .setProperty("norepeat", "true")
            .setProperty("lineWidth", "2");
    getElement("phaseSpaceFrame")
            .setProperty("title", _simulation.translateString("View.phaseSpaceFrame.title", "\"Phase Space\""));
    getElement("phaseSpacePlottingPanel")
            .setProperty("autoscaleX", "true")
            .setProperty("autoscaleY", "true")
            .setProperty("minimumY", "-7")
            .setProperty("maximumY", "7")
            .setProperty("titleX", _simulation.translateString("View.phaseSpacePlottingPanel.titleX", "\"$\\theta$\""))
            .setProperty("titleY", _simulation.translateString("View.phaseSpacePlottingPanel.titleY", "\"d$\\theta$/dt\""));
    getElement("phaseSpaceTrail")
            .setProperty("maximumPoints", "10000")
            .setProperty("norepeat", "true")
            .setProperty("connected", "false")
            .setProperty("lineWidth", "3");
    // Called last, after all the constant properties above have been restored.
    super.reset();
  }
}
