/*
 * Builds the Swing window for a pendulum simulation on top of the EJS control framework, and keeps
 * it in step with the model. The constructor registers the simulation and the model, builds every
 * visual element on the event dispatch thread, and then adds listeners that send edited values
 * back through read(String). propagateValues copies model fields out to named view variables, and
 * elements bound to those names or to model method expressions take their values from them. reset
 * restores the fixed element properties and then hands off to the superclass. There are two
 * separate plotting panels: PlottingPanel holds the pendulum drawing and plottingPanel holds the
 * theta-versus-time graph, and their names differ only in case.
 */
package Phy200.Week04.Pendulum_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlGroup2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.Group;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * The view reads and writes the model's public fields t, dt, theta, omega, g, L, xHotSpot and
 * yHotSpot directly. Renaming one of those fields means changing read(String), propagateValues and
 * the matching addListener call together.
 */
class PendulumView extends EjsControl implements View {
  private PendulumSimulation _simulation = null;
  /**
   * Cast from getModel() in the constructor; read(String) and propagateValues dereference it
   * without a null check.
   */
  private Pendulum _model = null;

  // Elements
  public Component pendulumFrame;
  /**
   * Pendulum drawing area with polar axes, looked up elsewhere by the element name
   * "PlottingPanel".
   */
  public PlottingPanel2D PlottingPanel;
  public ElementShape hotSpot;
  public Group pendulumGroup;
  public ElementSegment arm;
  public ElementShape bob;
  public ElementArrow velocity;
  public JPanel buttonPanel;
  public JButton startStop;
  public JButton step;
  public JButton reset;
  public Component plotFrame;
  /**
   * Time graph, looked up by the element name "plottingPanel"; a lowercase first letter selects
   * this panel rather than the pendulum one.
   */
  public PlottingPanel2D plottingPanel;
  public ElementTrail positionTrail;

  public PendulumView(PendulumSimulation _simulation,String _name,Frame _frame) {
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
                // The cast fails with a ClassCastException if getModel returns anything other than
                // a Pendulum.
                _model = (Pendulum) _simulation.getModel();
    // Registering both objects under these names lets action strings such as
    // "_model._method_for_step_action()" in createControl refer to them.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);

    // The model is reset before any element exists, so the first update() publishes its initial
    // values.
    _model.reset();
    initialize();
    // Simulation updates stay off until after the second update() below, so the view is filled and
    // built before they are switched back on.
    setUpdateSimulation(false);
    // When jnlp.codebase is not set, new URL(null) throws; the exception is swallowed and the view
    // carries on without a user codebase.
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); }catch(Exception exc) { }
    update();

    // Swing components must be created on the event dispatch thread. If this code is already on
    // it, createControl runs directly; otherwise invokeAndWait blocks until it finishes, so the
    // elements exist before addElementsMenuEntries runs.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try {
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() { createControl(); } });
      }
      catch(InvocationTargetException exc) { exc.printStackTrace(); }
      catch(InterruptedException exc) { exc.printStackTrace(); }
    }

    addElementsMenuEntries();
    
    // This second update() pushes the current model values into the elements that createControl
    // has just created.
    update();
    setUpdateSimulation(true);

    // Each listener passes its variable name to apply when the view changes that variable, which
    // is the route to read(String). Only these eight variables flow back to the model, so
    // _isPlaying and _isPaused are output only.
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("theta","apply(\"theta\")");
    addListener("omega","apply(\"omega\")");
    addListener("g","apply(\"g\")");
    addListener("L","apply(\"L\")");
    addListener("xHotSpot","apply(\"xHotSpot\")");
    addListener("yHotSpot","apply(\"yHotSpot\")");
  }

  /**
   * Left empty, because values come back one at a time through read(String).
   */
  public void read() { 
  }

  /**
   * Compares the name against each field in turn and copies only the match. For example, dragging
   * hotSpot leads to read("xHotSpot"), which sets _model.xHotSpot. An unknown name or null changes
   * nothing, since "t".equals(null) is false.
   */
  public void read(String _interfaceName) { 
    if ("t".equals(_interfaceName)) _model.t = getDouble("t");
    if ("dt".equals(_interfaceName)) _model.dt = getDouble("dt");
    if ("theta".equals(_interfaceName)) _model.theta = getDouble("theta");
    if ("omega".equals(_interfaceName)) _model.omega = getDouble("omega");
    if ("g".equals(_interfaceName)) _model.g = getDouble("g");
    if ("L".equals(_interfaceName)) _model.L = getDouble("L");
    if ("xHotSpot".equals(_interfaceName)) _model.xHotSpot = getDouble("xHotSpot");
    if ("yHotSpot".equals(_interfaceName)) _model.yHotSpot = getDouble("yHotSpot");
  }

  /**
   * Publishes the model state under the names the elements are bound to: hotSpot's x and y,
   * pendulumGroup's transformation, and positionTrail's inputX and inputY. _isPaused drives the
   * state of the startStop button.
   */
  public void propagateValues() { 
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    setValue("t",_model.t);
    setValue("dt",_model.dt);
    setValue("theta",_model.theta);
    setValue("omega",_model.omega);
    setValue("g",_model.g);
    setValue("L",_model.L);
    setValue("xHotSpot",_model.xHotSpot);
    setValue("yHotSpot",_model.yHotSpot);
  }

  private void createControl() {
    // An invisible 100 by 100 frame with no parent element; nothing else in this class refers to
    // it again.
    addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // Closing this frame exits the program after calling the model's _onExit method.
    pendulumFrame = (Component) addElement(new ControlFrame(),"pendulumFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.pendulumFrame.title","Pendulum"))
      .setProperty("layout","border:0,0")
      .setProperty("visible","true")
      .setProperty("location","6,5")
      .setProperty("size",_simulation.translateString("View.pendulumFrame.size","\"464,461\""))
      .getObject();

    // Autoscaling is off, and the four axis limits are written between percent signs, so they come
    // from model methods rather than constants. With square set, one unit has the same length on
    // both axes.
    PlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"PlottingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","pendulumFrame")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","%_model._method_for_PlottingPanel_minimumX()%")
      .setProperty("maximumX","%_model._method_for_PlottingPanel_maximumX()%")
      .setProperty("minimumY","%_model._method_for_PlottingPanel_minimumY()%")
      .setProperty("maximumY","%_model._method_for_PlottingPanel_maximumY()%")
      .setProperty("square","true")
      .setProperty("title",_simulation.translateString("View.PlottingPanel.title","Pendulum"))
      .setProperty("axesType","Polar1")
      .setProperty("showCoordinates","true")
      .getObject();

    // A draggable marker at (xHotSpot, yHotSpot) with a sensitivity of 12. A press or drag calls
    // the model's methods, and the moved position returns through the xHotSpot and yHotSpot
    // listeners.
    hotSpot = (ElementShape) addElement(new ControlShape2D(),"hotSpot")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","PlottingPanel")
      .setProperty("x","xHotSpot")
      .setProperty("y","yHotSpot")
      .setProperty("enabledPosition","true")
      .setProperty("sensitivity","12")
      .setProperty("pressAction","_model._method_for_hotSpot_pressAction()")
      .setProperty("dragAction","_model._method_for_hotSpot_dragAction()")
      .getObject();

    // The group is transformed by theta, so the arm, bob and velocity arrow are laid out in the
    // group's own frame and all move together as theta changes.
    pendulumGroup = (Group) addElement(new ControlGroup2D(),"pendulumGroup")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","PlottingPanel")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("transformation","theta")
      .getObject();

    // Because sizeX is 0, the arm is a segment along the group's y axis starting at the pivot
    // (0,0); its length comes from a model method.
    arm = (ElementSegment) addElement(new ControlSegment2D(),"arm")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","pendulumGroup")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizeX","0")
      .setProperty("sizeY","%_model._method_for_arm_sizeY()%")
      .setProperty("lineWidth","2")
      .getObject();

    // A 0.2 by 0.2 shape on the group's y axis, with its position supplied by the model.
    bob = (ElementShape) addElement(new ControlShape2D(),"bob")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","pendulumGroup")
      .setProperty("x","0")
      .setProperty("y","%_model._method_for_bob_y()%")
      .setProperty("sizeX","0.2")
      .setProperty("sizeY","0.2")
      .getObject();

    // Since sizeY is 0, the arrow lies along the group's x axis, across the arm. Its length comes
    // from a model method, with scalex and scaley set to 0.1.
    velocity = (ElementArrow) addElement(new ControlArrow2D(),"velocity")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","pendulumGroup")
      .setProperty("x","0")
      .setProperty("y","%_model._method_for_velocity_y()%")
      .setProperty("sizeX","%_model._method_for_velocity_sizeX()%")
      .setProperty("sizeY","0")
      .setProperty("scalex","0.1")
      .setProperty("scaley","0.1")
      .setProperty("lineColor","MAGENTA")
      .getObject();

    // Flow layout centres the three buttons in the bottom strip of pendulumFrame.
    buttonPanel = (JPanel) addElement(new ControlPanel(),"buttonPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","pendulumFrame")
      .setProperty("layout","flow:center,0,0")
      .setProperty("borderType","LOWERED_ETCHED")
      .getObject();

    // Bound to _isPaused, so the shown image and the action that fires follow that variable as
    // propagateValues republishes it. imageOn pairs with actionOn, and imageOff pairs with
    // actionOff.
    startStop = (JButton) addElement(new ControlTwoStateButton(),"startStop")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonPanel")
      .setProperty("variable","_isPaused")
      .setProperty("tooltip",_simulation.translateString("View.startStop.tooltip","\"Start and stop the simulation.\""))
      .setProperty("imageOn",_simulation.translateString("View.startStop.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
      .setProperty("actionOn","_model._method_for_startStop_actionOn()")
      .setProperty("imageOff",_simulation.translateString("View.startStop.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"))
      .setProperty("actionOff","_model._method_for_startStop_actionOff()")
      .getObject();

    step = (JButton) addElement(new ControlButton(),"step")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonPanel")
      .setProperty("image",_simulation.translateString("View.step.image","/org/opensourcephysics/resources/controls/images/step.gif"))
      .setProperty("action","_model._method_for_step_action()")
      .setProperty("tooltip",_simulation.translateString("View.step.tooltip","\"Advance the simulation.\""))
      .getObject();

    reset = (JButton) addElement(new ControlButton(),"reset")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonPanel")
      .setProperty("image",_simulation.translateString("View.reset.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
      .setProperty("action","_model._method_for_reset_action()")
      .setProperty("tooltip",_simulation.translateString("View.reset.tooltip","\"Reset the simulation.\""))
      .getObject();

    // Separate top-level window for the graph, with its position chosen to sit under
    // pendulumFrame.
    plotFrame = (Component) addElement(new ControlFrame(),"plotFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.plotFrame.title","\"Theta vs. Time\""))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","6,468")
      .setProperty("size",_simulation.translateString("View.plotFrame.size","\"462,320\""))
      .getObject();

    // Both axes autoscale, with a 10 percent margin added on the y axis.
    plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","plotFrame")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("yMarginPercentage","10")
      .setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","time"))
      .setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","theta"))
      .getObject();

    // Plots points (t, theta) from the published variables, keeps at most 200 of them, and has
    // norepeat set.
    positionTrail = (ElementTrail) addElement(new ControlTrail2D(),"positionTrail")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("inputX","t")
      .setProperty("inputY","theta")
      .setProperty("maximumPoints","200")
      .setProperty("norepeat","true")
      .setProperty("lineWidth","2")
      .getObject();
  }

  /**
   * Re-applies the constant properties from createControl. Properties bound to model variables or
   * method expressions are not set here and keep their bindings; super.reset() then runs.
   */
  public void reset() { 
    getElement("pendulumFrame")
      .setProperty("title",_simulation.translateString("View.pendulumFrame.title","Pendulum"))
      .setProperty("visible","true");

    getElement("PlottingPanel")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("square","true")
      .setProperty("title",_simulation.translateString("View.PlottingPanel.title","Pendulum"))
      .setProperty("axesType","Polar1")
      .setProperty("showCoordinates","true");

    getElement("hotSpot")
      .setProperty("enabledPosition","true")
      .setProperty("sensitivity","12");

    getElement("pendulumGroup")
      .setProperty("x","0")
      .setProperty("y","0");

    getElement("arm")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizeX","0")
      .setProperty("lineWidth","2");

    getElement("bob")
      .setProperty("x","0")
      .setProperty("sizeX","0.2")
      .setProperty("sizeY","0.2");

    getElement("velocity")
      .setProperty("x","0")
      .setProperty("sizeY","0")
      .setProperty("scalex","0.1")
      .setProperty("scaley","0.1")
      .setProperty("lineColor","MAGENTA");

    getElement("buttonPanel")
      .setProperty("borderType","LOWERED_ETCHED");

    getElement("startStop")
      .setProperty("tooltip",_simulation.translateString("View.startStop.tooltip","\"Start and stop the simulation.\""))
      .setProperty("imageOn",_simulation.translateString("View.startStop.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
      .setProperty("imageOff",_simulation.translateString("View.startStop.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));

    getElement("step")
      .setProperty("image",_simulation.translateString("View.step.image","/org/opensourcephysics/resources/controls/images/step.gif"))
      .setProperty("tooltip",_simulation.translateString("View.step.tooltip","\"Advance the simulation.\""));

    getElement("reset")
      .setProperty("image",_simulation.translateString("View.reset.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
      .setProperty("tooltip",_simulation.translateString("View.reset.tooltip","\"Reset the simulation.\""));

    getElement("plotFrame")
      .setProperty("title",_simulation.translateString("View.plotFrame.title","\"Theta vs. Time\""))
      .setProperty("visible","true");

    getElement("plottingPanel")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("yMarginPercentage","10")
      .setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","time"));

    getElement("positionTrail")
      .setProperty("maximumPoints","200")
      .setProperty("norepeat","true")
      .setProperty("lineWidth","2");

    super.reset();
  }

}
