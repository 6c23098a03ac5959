/*
 * Builds and runs the Swing interface of the kicked rotor simulation on the EJS control library: a
 * rotor plot with its controls in one frame, and a Poincare plot in a dialog. The constructor
 * resets the model and builds every element on the event dispatch thread through createControl. It
 * then registers one listener per shared variable. Values move by name in both directions:
 * propagateValues copies the simulation's play state and fourteen model fields into the view, and
 * read(String) copies one named view value back into the matching model field. Element properties
 * hold constants, variable names, %...% expressions or action strings that call methods on the
 * registered _model target, and reset restores the constant ones before deferring to the
 * superclass.
 */
package Phy200.Week06.KickedRotorMap_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawables.ControlDataRaster;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDialog;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.display2d.DataRaster;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * This provides the view for the KickedRotorMap.
 */

class KickedRotorMapView extends EjsControl implements View {
  /**
   * Simulation that owns the model. propagateValues asks it for the playing and paused state, and
   * every translateString lookup of titles, sizes, tooltips and image paths goes through it.
   */
  private KickedRotorMapSimulation _simulation;
  /**
   * Model whose public fields are read and written by name. It is taken from the simulation in the
   * constructor and cast, so a simulation whose model is not a KickedRotorMap fails there with a
   * ClassCastException.
   */
  private KickedRotorMap _model;

  // ----------------------
  // Exported Elements
  // ----------------------

  public Component rotorFrame;
  /**
   * Rotor plot in the center of the rotor frame, with polar axes and equal scales. Autoscaling is
   * off; its X and Y limits come from %...% expressions that call model methods.
   */
  public PlottingPanel2D rotorPanel;
  /**
   * Thick blue line for the rotor arm. Its start and extent come from model method expressions,
   * and enabledSize is false so its size cannot be changed interactively.
   */
  public ElementSegment rotorSegment;
  /**
   * Trace of at most ten unconnected ellipse markers with a translucent pink secondary color. Its
   * visibility comes from a model method and it is not enabled. Unlike trace, createControl gives
   * it no x or y binding.
   */
  public InteractiveTrace ghost;
  /**
   * Trace bound to the view variables x and y, keeping at most ten unconnected points with
   * norepeat set. Its visibility comes from a model method, and its markers are larger than the
   * ghost's (10 against 8).
   */
  public InteractiveTrace trace;
  /**
   * Magenta arrow that starts at (x, y) and has sizeX and sizeY bound to vx and vy, with both
   * scale properties at 0.2. It is always visible and its size is not interactive.
   */
  public ElementArrow velocityArrow;
  /**
   * South strip of the rotor frame, in border layout: buttons to the west, the high speed check
   * box to the east and the kick panel in the center.
   */
  public JPanel controlPanel;
  /**
   * Grid-layout panel holding the start/stop, step and reset buttons. Its preferred size of 150 by
   * 20 comes from translateString, so a translation can change it.
   */
  public JPanel buttonPanel;
  /**
   * Two-state button bound to _isPaused, which only propagateValues sets, from the simulation. The
   * imageOn/actionOn pair and the imageOff/actionOff pair switch with that state, and each action
   * calls its own model method.
   */
  public JButton startStopButton;
  /**
   * Each press calls the model's step action method. The image and tooltip come from
   * translateString with built-in defaults.
   */
  public JButton stepButton;
  /**
   * Each press calls the model's reset action method. This is separate from reset() below, which
   * only restores element properties.
   */
  public JButton resetButton;
  /**
   * Starts unselected and binds no variable. Selecting it and clearing it call two separate model
   * methods.
   */
  public JCheckBox highSpeedCheckBox;
  /**
   * Horizontal box in the center of the control panel that pairs the K label with its number
   * field.
   */
  public JPanel kickPanel;
  /**
   * Static label text and tooltip, both taken from translateString.
   */
  public JLabel kickLabel;
  /**
   * Number field bound to the view variable K with format 0.00, so a K of 0.971635 is shown as
   * 0.97. An edit that changes K reaches the model through the listener registered for K.
   */
  public JTextField kickField;
  /**
   * Second window, placed at 11,462. That is near the bottom edge of the rotor frame, which starts
   * at y 3 and is 461 pixels tall, so it ends at 464. It waits for reset like the rotor frame.
   */
  public JDialog poincareDialog;
  /**
   * Poincare plot with autoscaling on both axes, titled q and p. Its action property calls a model
   * method, and its title strings come from translateString.
   */
  public PlottingPanel2D poincarePanel;
  /**
   * Raster on the Poincare plot spanning x 0 to 1 and y -1.5 to 1.5. This class only creates it
   * and fixes that range; it writes no data into it.
   */
  public DataRaster dataRaster;
  /**
   * Unconnected trail of up to 5000 points with norepeat set, whose line color is bound to
   * colorIndex. This class adds no points to it.
   */
  public ElementTrail poincareTrail;
  /**
   * Six-by-six shape at (markerX, markerY). pixelSize makes the six units screen pixels, so it
   * keeps the same size when the plot autoscales. Its fill color follows colorIndex.
   */
  public ElementShape marker;
  /**
   * Etched strip at the south of the Poincare dialog, centering its one button in a flow layout.
   */
  public JPanel plotControls;
  /**
   * Each press calls the model's clear action method. Both its text and its eraser image come from
   * translateString.
   */
  public JButton clearButton;

  /**
   * KickedRotorMapView constructor
   *
   * @param simulation KickedRotorMapSimulation
   * @param _view String
   * @param _frame Frame
   */
  public KickedRotorMapView(KickedRotorMapSimulation simulation, String _view, Frame _frame) {

    //
    // Initialization
    //

    super(simulation,_view,_frame);
    // Both references are stored before anything else in the constructor, because createControl,
    // read, propagateValues and reset all use them.
    _simulation = simulation;
    _model = (KickedRotorMap) simulation.getModel();

    // Registers the two objects under the names that action strings and %...% expressions use,
    // such as _model._method_for_stepButton_action(). This happens before createControl sets any
    // of those properties.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);


    //
    // Initialize Interface
    //

    _model.reset();
    // Runs after the model reset just above, so the view is initialized against the model's
    // starting state.
    initialize();
    // Simulation updating stays off while the elements are built and filled with values, and is
    // switched back on near the end of the constructor.
    setUpdateSimulation(false);
      try {
      // The codebase comes from the jnlp.codebase system property. When that property is absent,
      // getProperty returns null, the URL constructor throws, and the empty catch leaves the
      // codebase unset.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch(Exception _ex) {}
    // First of two update calls. The second comes after createControl, so the newly built elements
    // receive the model's values.
    update();

    // Swing components belong on the event dispatch thread. If the constructor already runs there,
    // createControl is called directly; otherwise invokeAndWait runs it there and blocks until it
    // returns, so the elements exist before the following lines use them.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else try {
      SwingUtilities.invokeAndWait(new Runnable() { public void run() {createControl();} });
    } catch (InvocationTargetException _exc) {
      // If createControl throws, or the waiting thread is interrupted, only a stack trace is
      // printed and construction continues with whatever elements were built.
      _exc.printStackTrace();
    } catch (InterruptedException _e) {
      _e.printStackTrace();
    }

    addElementsMenuEntries();
    update();

    // Turned back on only after the elements exist and hold the model's values.
    setUpdateSimulation(true);

    //
    // Set listeners
    //

    addListener("q","apply(\"q\")");
    // Like the q listener before it, each listener pairs a variable name with an apply action
    // naming the same variable. All fourteen names have a branch in read(String) and a setValue in
    // propagateValues, so adding a shared variable means touching all three places.
    addListener("p","apply(\"p\")");
    addListener("t","apply(\"t\")");
    // K is the variable kickField edits, so a typed kick strength travels through this listener.
    addListener("K","apply(\"K\")");
    addListener("L","apply(\"L\")");
    // highSpeed is the only boolean among these variables; read uses getBoolean for it.
    addListener("highSpeed","apply(\"highSpeed\")");
    // spd and colorIndex are read with getInt; the other variables here are doubles.
    addListener("spd","apply(\"spd\")");
    // colorIndex drives both the Poincare trail's line color and the marker's fill color.
    addListener("colorIndex","apply(\"colorIndex\")");
    // markerX and markerY position the marker on the Poincare plot.
    addListener("markerX","apply(\"markerX\")");
    addListener("markerY","apply(\"markerY\")");
    // x and y are the coordinates bound to the trace and to the velocity arrow's start.
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    // vx and vy are the arrow's sizeX and sizeY before its 0.2 scale.
    addListener("vx","apply(\"vx\")");
    addListener("vy","apply(\"vy\")");
  }

  /**
   * Reads from the view into the model
   */
  public void read() { }

  /**
   * reads a variable from the view that may have changed
   *
   * @param _var String
   */
  public void read(String _var) {
    // Each branch is a separate if, not an else-if, but every name differs, so at most one branch
    // runs. Names are case sensitive, so "k" matches nothing. An unknown or null name leaves the
    // model unchanged, because "q".equals(null) is false.
    if("q".equals(_var))
      _model.q = getDouble("q");
    if("p".equals(_var))
      _model.p = getDouble("p");
    if("t".equals(_var))
      _model.t = getDouble("t");
    // K comes back through getDouble, matching the double field the kick field edits.
    if("K".equals(_var))
      _model.K = getDouble("K");
    if("L".equals(_var))
      _model.L = getDouble("L");
    // The getter for each name must match the type of its model field: getBoolean for highSpeed,
    // getInt for spd and colorIndex, getDouble for the rest.
    if("highSpeed".equals(_var))
      _model.highSpeed = getBoolean("highSpeed");
    // spd is read as an int.
    if("spd".equals(_var))
      _model.spd = getInt("spd");
    // colorIndex is read as an int, since it also serves as the trail and marker color.
    if("colorIndex".equals(_var))
      _model.colorIndex = getInt("colorIndex");
    if("markerX".equals(_var))
      _model.markerX = getDouble("markerX");
    if("markerY".equals(_var))
      _model.markerY = getDouble("markerY");
    // x and y are written back here as well, although the view only draws them.
    if("x".equals(_var))
      _model.x = getDouble("x");
    if("y".equals(_var))
      _model.y = getDouble("y");
    if("vx".equals(_var))
      _model.vx = getDouble("vx");
    if("vy".equals(_var))
      _model.vy = getDouble("vy");
  }

  /**
   * Sends the values from the model to the view
   */
  public void propagateValues() {
    // _isPlaying and _isPaused have no model field and no branch in read, so they flow only from
    // the simulation to the view. startStopButton is bound to _isPaused.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // The fourteen setValue calls from here on mirror the branches of read(String) name for name,
    // so each variable keeps one name in both directions.
    setValue("q",_model.q);
    setValue("p",_model.p);
    setValue("t",_model.t);
    setValue("K",_model.K);
    setValue("L",_model.L);
    // highSpeed is pushed as a boolean, although the check box binds no variable and is driven by
    // its actions.
    setValue("highSpeed",_model.highSpeed);
    setValue("spd",_model.spd);
    // Sent as an int; the trail's lineColor and the marker's fillColor both name this variable.
    setValue("colorIndex",_model.colorIndex);
    // markerX and markerY feed the marker's x and y.
    setValue("markerX",_model.markerX);
    setValue("markerY",_model.markerY);
    // x and y feed the trace and the arrow origin; vx and vy below feed the arrow extent.
    setValue("x",_model.x);
    setValue("y",_model.y);
    setValue("vx",_model.vx);
    setValue("vy",_model.vy);
  }

  /**
   * Creates all of the control elements and sets their properties.
   */
  private void createControl() {

    // element . . . . . . . . . . . . . . . . . . . . . .
    addElement(new ControlFrame(),"_TOP_SECRET_")
        .setProperty("waitForReset", "true")
        .setProperty("visible", "false")
        .setProperty("background", "green")
        .setProperty("size", "100,100");


    // element . . . . . . . . . . . . . . . . . . . . . .
    rotorFrame = (Component) addElement(new ControlFrame(),"rotorFrame")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("exit", "true")
        .setProperty("onExit", "_model._onExit()")
        .setProperty("waitForReset", "true")
        .setProperty("title", _simulation.translateString("View.rotorFrame.title", "Kicked Rotor"))
        .setProperty("layout", "border:0,0")
        .setProperty("visible", "true")
        .setProperty("location", "16,3")
        .setProperty("size", _simulation.translateString("View.rotorFrame.size", "\"464,461\""))
        .getObject();

    // element . . . . . . . . . . . . . . . . . . . . . .
    rotorPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"rotorPanel")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "center")
        .setProperty("parent", "rotorFrame")
        .setProperty("autoscaleX", "false")
        .setProperty("autoscaleY", "false")
        .setProperty("minimumX", "%_model._method_for_rotorPanel_minimumX()%")
        .setProperty("maximumX", "%_model._method_for_rotorPanel_maximumX()%")
        .setProperty("minimumY", "%_model._method_for_rotorPanel_minimumY()%")
        .setProperty("maximumY", "%_model._method_for_rotorPanel_maximumY()%")
        .setProperty("square", "true")
        .setProperty("axesType", "Polar1")
        .setProperty("showCoordinates", "true")
        .getObject();

    // element . . . . . . . . . . . . . . . . . . . . . .
    rotorSegment = (ElementSegment) addElement(new ControlSegment2D(),"rotorSegment")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "rotorPanel")
        .setProperty("x", "%_model._method_for_rotorSegment_x()%")
        .setProperty("y", "%_model._method_for_rotorSegment_y()%")
        .setProperty("sizeX", "%_model._method_for_rotorSegment_sizeX()%")
        .setProperty("sizeY", "%_model._method_for_rotorSegment_sizeY()%")
        .setProperty("enabledSize", "false")
        .setProperty("lineColor", "BLUE")
        .setProperty("lineWidth", "8")
        .getObject();

    // element . . . . . . . . . . . . . . . . . . . . . .
    ghost = (InteractiveTrace) addElement(new ControlTrace(),"ghost")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "rotorPanel")
        .setProperty("visible", "%_model._method_for_ghost_visible()%")
        .setProperty("enabled", "false")
        .setProperty("maxpoints", "10")
        .setProperty("norepeat", "true")
        .setProperty("connected", "false")
        .setProperty("style", "ELLIPSE")
        .setProperty("markersize", "8")
        .setProperty("secondaryColor", "255,175,175,128")
        .getObject();

    // element . . . . . . . . . . . . . . . . . . . . . .
    trace = (InteractiveTrace) addElement(new ControlTrace(),"trace")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "rotorPanel")
        .setProperty("x", "x")
        .setProperty("y", "y")
        .setProperty("visible", "%_model._method_for_trace_visible()%")
        .setProperty("enabled", "false")
        .setProperty("maxpoints", "10")
        .setProperty("norepeat", "true")
        .setProperty("connected", "false")
        .setProperty("style", "ELLIPSE")
        .setProperty("markersize", "10")
        .setProperty("secondaryColor", "0,255,0,128")
        .getObject();

    // element . . . . . . . . . . . . . . . . . . . . . .
    velocityArrow = (ElementArrow) addElement(new ControlArrow2D(),"velocityArrow")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "rotorPanel")
        .setProperty("x", "x")
        .setProperty("y", "y")
        .setProperty("sizeX", "vx")
        .setProperty("sizeY", "vy")
        .setProperty("scalex", "0.2")
        .setProperty("scaley", "0.2")
        .setProperty("visible", "true")
        .setProperty("enabledSize", "false")
        .setProperty("style", "ARROW")
        .setProperty("lineColor", "magenta")
        .getObject();

    // element . . . . . . . . . . . . . . . . . . . . . .
    controlPanel = (JPanel) addElement(new ControlPanel(),"controlPanel")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "south")
        .setProperty("parent", "rotorFrame")
        .setProperty("layout", "border")
        .setProperty("borderType", "LOWERED_ETCHED")
        .getObject();

    // element . . . . . . . . . . . . . . . . . . . . . .
    buttonPanel = (JPanel) addElement(new ControlPanel(),"buttonPanel")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "west")
        .setProperty("parent", "controlPanel")
        .setProperty("layout", "grid:1,2,0,0")
        .setProperty("size", _simulation.translateString("View.buttonPanel.size", "150,20"))
        .getObject();

    // element . . . . . . . . . . . . . . . . . . . . . .
    startStopButton = (JButton) addElement(new ControlTwoStateButton(),"startStopButton")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "center")
        .setProperty("parent", "buttonPanel")
        .setProperty("variable", "_isPaused")
        .setProperty("imageOn", _simulation.translateString("View.startStopButton.imageOn", "\"/org/opensourcephysics/resources/controls/images/play.gif\""))
        .setProperty("actionOn", "_model._method_for_startStopButton_actionOn()")
        .setProperty("imageOff", _simulation.translateString("View.startStopButton.imageOff", "\"/org/opensourcephysics/resources/controls/images/pause.gif\""))
        .setProperty("actionOff", "_model._method_for_startStopButton_actionOff()")
        .getObject();

    // element . . . . . . . . . . . . . . . . . . . . . .
    stepButton = (JButton) addElement(new ControlButton(),"stepButton")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "buttonPanel")
        .setProperty("image", _simulation.translateString("View.stepButton.image", "\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""))
        .setProperty("action", "_model._method_for_stepButton_action()")
        .setProperty("tooltip", _simulation.translateString("View.stepButton.tooltip", "\"Steps the simulation.\""))
        .getObject();

    // element . . . . . . . . . . . . . . . . . . . . . .
    resetButton = (JButton) addElement(new ControlButton(),"resetButton")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "buttonPanel")
        .setProperty("image", _simulation.translateString("View.resetButton.image", "\"/org/opensourcephysics/resources/controls/images/reset.gif\""))
        .setProperty("action", "_model._method_for_resetButton_action()")
        .setProperty("tooltip", _simulation.translateString("View.resetButton.tooltip", "\"Resets the model.\""))
        .getObject();

    // element . . . . . . . . . . . . . . . . . . . . . .
    highSpeedCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"highSpeedCheckBox")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "east")
        .setProperty("parent", "controlPanel")
        .setProperty("selected", "false")
        .setProperty("text", _simulation.translateString("View.highSpeedCheckBox.text", "High Speed"))
        .setProperty("actionon", "_model._method_for_highSpeedCheckBox_actionon()")
        .setProperty("actionoff", "_model._method_for_highSpeedCheckBox_actionoff()")
        .getObject();

    // element . . . . . . . . . . . . . . . . . . . . . .
    kickPanel = (JPanel) addElement(new ControlPanel(),"kickPanel")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "center")
        .setProperty("parent", "controlPanel")
        .setProperty("layout", "hbox")
        .getObject();

    // element . . . . . . . . . . . . . . . . . . . . . .
    kickLabel = (JLabel) addElement(new ControlLabel(),"kickLabel")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "west")
        .setProperty("parent", "kickPanel")
        .setProperty("text", _simulation.translateString("View.kickLabel.text", "\"   K =\""))
        .setProperty("tooltip", _simulation.translateString("View.kickLabel.tooltip", "\"Kick strength\""))
        .getObject();

    // element . . . . . . . . . . . . . . . . . . . . . .
    kickField = (JTextField) addElement(new ControlParsedNumberField(),"kickField")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "center")
        .setProperty("parent", "kickPanel")
        .setProperty("variable", "K")
        .setProperty("format", _simulation.translateString("View.kickField.format", "0.00"))
        .setProperty("size", _simulation.translateString("View.kickField.size", "75,20"))
        .setProperty("tooltip", _simulation.translateString("View.kickField.tooltip", "\"Kick strength\""))
        .getObject();

    // element . . . . . . . . . . . . . . . . . . . . . .
    poincareDialog = (JDialog) addElement(new ControlDialog(),"poincareDialog")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("waitForReset", "true")
        .setProperty("title", _simulation.translateString("View.poincareDialog.title", "Poincare Section"))
        .setProperty("layout", "border")
        .setProperty("visible", "true")
        .setProperty("location", "11,462")
        .setProperty("size", _simulation.translateString("View.poincareDialog.size", "\"472,417\""))
        .getObject();

    // element . . . . . . . . . . . . . . . . . . . . . .
    poincarePanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"poincarePanel")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "center")
        .setProperty("parent", "poincareDialog")
        .setProperty("autoscaleX", "true")
        .setProperty("autoscaleY", "true")
        .setProperty("action", "_model._method_for_poincarePanel_action()")
        .setProperty("title", _simulation.translateString("View.poincarePanel.title", "\"Position-Momentum Poincare Section\""))
        .setProperty("titleX", _simulation.translateString("View.poincarePanel.titleX", "q"))
        .setProperty("titleY", _simulation.translateString("View.poincarePanel.titleY", "p"))
        .getObject();

    // element . . . . . . . . . . . . . . . . . . . . . .
    dataRaster = (DataRaster) addElement(new ControlDataRaster(),"dataRaster")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "poincarePanel")
        .setProperty("minimumX", "0")
        .setProperty("maximumX", "1")
        .setProperty("minimumY", "-1.5")
        .setProperty("maximumY", "1.5")
        .getObject();

    // element . . . . . . . . . . . . . . . . . . . . . .
    poincareTrail = (ElementTrail) addElement(new ControlTrail2D(),"poincareTrail")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "poincarePanel")
        .setProperty("maximumPoints", "5000")
        .setProperty("norepeat", "true")
        .setProperty("connected", "false")
        .setProperty("lineColor", "colorIndex")
        .setProperty("lineWidth", "2")
        .getObject();

    // element . . . . . . . . . . . . . . . . . . . . . .
    marker = (ElementShape) addElement(new ControlShape2D(),"marker")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "poincarePanel")
        .setProperty("x", "markerX")
        .setProperty("y", "markerY")
        .setProperty("sizeX", "6")
        .setProperty("sizeY", "6")
        .setProperty("pixelSize", "true")
        .setProperty("visible", "true")
        .setProperty("fillColor", "colorIndex")
        .getObject();

    // element . . . . . . . . . . . . . . . . . . . . . .
    plotControls = (JPanel) addElement(new ControlPanel(),"plotControls")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "south")
        .setProperty("parent", "poincareDialog")
        .setProperty("layout", "flow:center,0,0")
        .setProperty("borderType", "LOWERED_ETCHED")
        .getObject();

    // element . . . . . . . . . . . . . . . . . . . . . .
    clearButton = (JButton) addElement(new ControlButton(),"clearButton")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "center")
        .setProperty("parent", "plotControls")
        .setProperty("text", _simulation.translateString("View.clearButton.text", "Clear"))
        .setProperty("image", _simulation.translateString("View.clearButton.image", "\"/org/opensourcephysics/resources/controls/images/erase.gif\""))
        .setProperty("action", "_model._method_for_clearButton_action()")
        .getObject();

  }

  /**
   * Resets all elements to the values defined when the view was built
   */
  public void reset() {

    // element . . . . . . . . . . . . . . . . . . . . . .
    getElement("rotorFrame")
        .setProperty("title", _simulation.translateString("View.rotorFrame.title", "Kicked Rotor"))
        .setProperty("visible", "true");

    // element . . . . . . . . . . . . . . . . . . . . . .
    getElement("rotorPanel")
        .setProperty("autoscaleX", "false")
        .setProperty("autoscaleY", "false")
        .setProperty("square", "true")
        .setProperty("axesType", "Polar1")
        .setProperty("showCoordinates", "true");

    // element . . . . . . . . . . . . . . . . . . . . . .
    getElement("rotorSegment")
        .setProperty("enabledSize", "false")
        .setProperty("lineColor", "BLUE")
        .setProperty("lineWidth", "8");

    // element . . . . . . . . . . . . . . . . . . . . . .
    getElement("ghost")
        .setProperty("enabled", "false")
        .setProperty("maxpoints", "10")
        .setProperty("norepeat", "true")
        .setProperty("connected", "false")
        .setProperty("style", "ELLIPSE")
        .setProperty("markersize", "8")
        .setProperty("secondaryColor", "255,175,175,128");

    // element . . . . . . . . . . . . . . . . . . . . . .
    getElement("trace")
        .setProperty("enabled", "false")
        .setProperty("maxpoints", "10")
        .setProperty("norepeat", "true")
        .setProperty("connected", "false")
        .setProperty("style", "ELLIPSE")
        .setProperty("markersize", "10")
        .setProperty("secondaryColor", "0,255,0,128");

    // element . . . . . . . . . . . . . . . . . . . . . .
    getElement("velocityArrow")
        .setProperty("scalex", "0.2")
        .setProperty("scaley", "0.2")
        .setProperty("visible", "true")
        .setProperty("enabledSize", "false")
        .setProperty("style", "ARROW")
        .setProperty("lineColor", "magenta");

    // element . . . . . . . . . . . . . . . . . . . . . .
    getElement("controlPanel")
        .setProperty("borderType", "LOWERED_ETCHED");

    // element . . . . . . . . . . . . . . . . . . . . . .
    getElement("buttonPanel")
        .setProperty("size", _simulation.translateString("View.buttonPanel.size", "150,20"));

    // element . . . . . . . . . . . . . . . . . . . . . .
    getElement("startStopButton")
        .setProperty("imageOn", _simulation.translateString("View.startStopButton.imageOn", "\"/org/opensourcephysics/resources/controls/images/play.gif\""))
        .setProperty("imageOff", _simulation.translateString("View.startStopButton.imageOff", "\"/org/opensourcephysics/resources/controls/images/pause.gif\""));

    // element . . . . . . . . . . . . . . . . . . . . . .
    getElement("stepButton")
        .setProperty("image", _simulation.translateString("View.stepButton.image", "\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""))
        .setProperty("tooltip", _simulation.translateString("View.stepButton.tooltip", "\"Steps the simulation.\""));

    // element . . . . . . . . . . . . . . . . . . . . . .
    getElement("resetButton")
        .setProperty("image", _simulation.translateString("View.resetButton.image", "\"/org/opensourcephysics/resources/controls/images/reset.gif\""))
        .setProperty("tooltip", _simulation.translateString("View.resetButton.tooltip", "\"Resets the model.\""));

    // element . . . . . . . . . . . . . . . . . . . . . .
    getElement("highSpeedCheckBox")
        .setProperty("selected", "false")
        .setProperty("text", _simulation.translateString("View.highSpeedCheckBox.text", "High Speed"));

    // element . . . . . . . . . . . . . . . . . . . . . .
    getElement("kickPanel");

    // element . . . . . . . . . . . . . . . . . . . . . .
    getElement("kickLabel")
        .setProperty("text", _simulation.translateString("View.kickLabel.text", "\"   K =\""))
        .setProperty("tooltip", _simulation.translateString("View.kickLabel.tooltip", "\"Kick strength\""));

    // element . . . . . . . . . . . . . . . . . . . . . .
    getElement("kickField")
        .setProperty("format", _simulation.translateString("View.kickField.format", "0.00"))
        .setProperty("size", _simulation.translateString("View.kickField.size", "75,20"))
        .setProperty("tooltip", _simulation.translateString("View.kickField.tooltip", "\"Kick strength\""));

    // element . . . . . . . . . . . . . . . . . . . . . .
    getElement("poincareDialog")
        .setProperty("title", _simulation.translateString("View.poincareDialog.title", "Poincare Section"))
        .setProperty("visible", "true");

    // element . . . . . . . . . . . . . . . . . . . . . .
    getElement("poincarePanel")
        .setProperty("autoscaleX", "true")
        .setProperty("autoscaleY", "true")
        .setProperty("title", _simulation.translateString("View.poincarePanel.title", "\"Position-Momentum Poincare Section\""));

    // element . . . . . . . . . . . . . . . . . . . . . .
    getElement("dataRaster")
        .setProperty("minimumX", "0")
        .setProperty("maximumX", "1")
        .setProperty("minimumY", "-1.5")
        .setProperty("maximumY", "1.5");

    // element . . . . . . . . . . . . . . . . . . . . . .
    getElement("poincareTrail")
        .setProperty("maximumPoints", "5000")
        .setProperty("norepeat", "true")
        .setProperty("connected", "false")
        .setProperty("lineWidth", "2");

    // element . . . . . . . . . . . . . . . . . . . . . .
    getElement("marker")
        .setProperty("sizeX", "6")
        .setProperty("sizeY", "6")
        .setProperty("pixelSize", "true")
        .setProperty("visible", "true");

    // element . . . . . . . . . . . . . . . . . . . . . .
    getElement("plotControls")
        .setProperty("borderType", "LOWERED_ETCHED");

    // element . . . . . . . . . . . . . . . . . . . . . .
    getElement("clearButton")
        .setProperty("text", _simulation.translateString("View.clearButton.text", "Clear"))
        .setProperty("image", _simulation.translateString("View.clearButton.image", "\"/org/opensourcephysics/resources/controls/images/erase.gif\""));

    // Only properties set to constants in createControl are restored above. Properties bound to
    // variables or to %...% expressions, such as plot limits, positions and colors, are left to
    // the next value update, and kickPanel has none to restore. The superclass reset runs last.
    super.reset();
  }
}
