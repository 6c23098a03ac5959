/*
 * Builds the window, 3D scene and plots for a mass that hangs from a spring, moves vertically (z)
 * and twists (theta), on the EJS control library, and keeps them in step with the model's public
 * fields. One window shows the spring, a support box and a draggable mass, with a bar of play,
 * step and reset buttons and z and theta fields. Two more windows plot z and theta against time
 * and theta against z. The constructor resets the model, builds the elements on the Swing event
 * thread through createControl, then adds listeners for thirteen model variables. propagateValues
 * copies model fields into the view by name, read(String) copies one named value back, and reset()
 * reapplies only fixed property values before the superclass reset.
 */
package Phy200.Week05.WilberforcePendulum_pkg;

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
import org.colos.ejs.library.control.display3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.display3d.ControlElement3DArrow;
import org.colos.ejs.library.control.display3d.ControlElement3DBox;
import org.colos.ejs.library.control.display3d.ControlElement3DCylinder;
import org.colos.ejs.library.control.display3d.ControlElement3DSpring;
import org.colos.ejs.library.control.display3d.ControlGroup3D;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.display3d.core.DrawingPanel3D;
import org.opensourcephysics.display3d.core.ElementArrow;
import org.opensourcephysics.display3d.core.ElementBox;
import org.opensourcephysics.display3d.core.ElementCylinder;
import org.opensourcephysics.display3d.core.ElementSpring;
import org.opensourcephysics.display3d.core.Group;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * WilberforcePendulumView generates a view for a simulation.
 */
class WilberforcePendulumView extends EjsControl implements View {

// ----------------------------------------------------------------------------
//  Model and Simulation Variables
// ----------------------------------------------------------------------------
  
  private WilberforcePendulumSimulation _simulation = null;
  /**
   * Model whose public fields are copied to and from the view by name; it is assigned once in the
   * constructor from the simulation.
   */
  private WilberforcePendulum _model = null;
  /**
   * Public handles to the created Swing and 3D objects. Each is assigned in createControl by
   * casting getObject(), so all of them are null until createControl has run.
   */
  public Component pendulumFrame;
  public DrawingPanel3D display3DPanel;
  public ElementSpring spring;
  public ElementBox support;
  public Group massGroup;
  public ElementCylinder cylinder;
  public ElementArrow xArrow;
  public ElementArrow yArrow;
  public JPanel controlPanel;
  public JPanel buttonPanel;
  public JButton startStopButton;
  public JButton stepButton;
  public JButton resetButton;
  public JPanel coordPanel;
  public JPanel zPanel;
  public JLabel zLabel;
  public JTextField zField;
  public JPanel thetaPanel;
  public JLabel thetaLabel;
  public JTextField thetaField;
  public Component timePlotFrame;
  public PlottingPanel2D timePlotPanel;
  public InteractiveTrace positionTrace;
  public InteractiveTrace angleTrace;
  public Component coordinatePlotFrame;
  public PlottingPanel2D coordinatePlotPlanel;
  public InteractiveTrace coordinatesTrace;

// ----------------------------------------------------------------------------
//  Constructor
// ----------------------------------------------------------------------------
  
  /**
   * Constructor WilberforcePendulumView
   */
  public WilberforcePendulumView(WilberforcePendulumSimulation _simulation, String _name, Frame _frame) {
    // The superclass receives the simulation, name and frame; the fields of this class are
    // assigned only after it returns.
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    // The cast needs getModel() to return a WilberforcePendulum, otherwise a ClassCastException
    // ends construction here.
    _model = (WilberforcePendulum) _simulation.getModel();
    // Registers the simulation and model under "_simulation" and "_model", the same prefixes used
    // by the action and property strings in createControl, such as "_model._onExit()".
    addTarget("_simulation", this._simulation);
    addTarget("_model", _model);
    // The model is reset first, so its fields already hold their reset values when initialize()
    // and the first update() run.
    _model.reset();
    initialize();
    // Simulation updates stay off while the elements are created and are turned back on only after
    // the second update() below.
    setUpdateSimulation(false);
    try {
      // Takes the jnlp.codebase system property as codebase when it is set. When it is absent,
      // getProperty returns null and the URL constructor throws. The catch then leaves the
      // codebase unchanged, so construction continues either way.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch(Exception exc) {
    }
    // Runs once before any element exists, and again after createControl has built them.
    update();
    // Swing components are built on the event dispatch thread. invokeAndWait may not be called
    // from that thread, so in that case createControl is called directly. Otherwise invokeAndWait
    // blocks this thread until createControl finishes.
    if(SwingUtilities.isEventDispatchThread()) {
      createControl();
    } else {
      try {
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {
            createControl();
        }});
      } catch(InvocationTargetException exc) {
        // An exception thrown inside createControl arrives wrapped in InvocationTargetException.
        // It is only printed, so construction continues with whatever elements were added before
        // the failure.
        exc.printStackTrace();
      } catch(InterruptedException exc) {
        // An interrupt while waiting is printed and construction continues.
        exc.printStackTrace();
      }
    }
    // Menu entries are added only after every element exists.
    addElementsMenuEntries();
    // A second update() runs after createControl, now that the elements exist.
    update();
    setUpdateSimulation(true);
    // One listener for each model variable, using the same thirteen names that read(String) and
    // propagateValues handle. Each one runs the string apply("name"). They are added last, after
    // the view is complete and simulation updates are back on.
    addListener("theta", "apply(\"theta\")");
    addListener("thetaDot", "apply(\"thetaDot\")");
    addListener("z", "apply(\"z\")");
    addListener("zDot", "apply(\"zDot\")");
    addListener("t", "apply(\"t\")");
    addListener("dt", "apply(\"dt\")");
    addListener("omega", "apply(\"omega\")");
    addListener("translateK", "apply(\"translateK\")");
    addListener("rotateK", "apply(\"rotateK\")");
    addListener("coupling", "apply(\"coupling\")");
    addListener("length", "apply(\"length\")");
    addListener("x", "apply(\"x\")");
    addListener("y", "apply(\"y\")");
  }

// ----------------------------------------------------------------------------
//  Interface View
// ----------------------------------------------------------------------------
  
  /**
   * Reads data to the variables linked by EjsS to the view
   */
  public void read() {
  }

  /**
   * Reads data to a variable linked by EjsS to the view
   */
  public void read(String _name) {
    // Each check is a separate if, not else-if, but the names are distinct, so at most one branch
    // runs. An unknown name matches none and leaves the model unchanged. Writing the literal first
    // means a null _name does not throw.
    if("theta".equals(_name)) {
      _model.theta = getDouble("theta");
    }
    if("thetaDot".equals(_name)) {
      _model.thetaDot = getDouble("thetaDot");
    }
    // Example: after the user types 2.5 into zField, read("z") takes getDouble("z") = 2.5 and
    // stores it in _model.z.
    if("z".equals(_name)) {
      _model.z = getDouble("z");
    }
    if("zDot".equals(_name)) {
      _model.zDot = getDouble("zDot");
    }
    if("t".equals(_name)) {
      _model.t = getDouble("t");
    }
    if("dt".equals(_name)) {
      _model.dt = getDouble("dt");
    }
    if("omega".equals(_name)) {
      _model.omega = getDouble("omega");
    }
    if("translateK".equals(_name)) {
      _model.translateK = getDouble("translateK");
    }
    if("rotateK".equals(_name)) {
      _model.rotateK = getDouble("rotateK");
    }
    if("coupling".equals(_name)) {
      _model.coupling = getDouble("coupling");
    }
    // length is also the height of the spring's top and of the support box in createControl.
    if("length".equals(_name)) {
      _model.length = getDouble("length");
    }
    // x and y place the mass group and give the spring's x and y extent.
    if("x".equals(_name)) {
      _model.x = getDouble("x");
    }
    if("y".equals(_name)) {
      _model.y = getDouble("y");
    }
  }

  /**
   * Sets values of the view variables
   */
  @Override
  public void propagateValues() {
    // _isPlaying and _isPaused come from the simulation, not the model, and have no branch in
    // read(String), so they only flow into the view. _isPaused drives the state of
    // startStopButton.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // The other thirteen values are the reverse of read(String): a field copied out here comes
    // back under the same name.
    setValue("theta", _model.theta);
    setValue("thetaDot", _model.thetaDot);
    setValue("z", _model.z);
    setValue("zDot", _model.zDot);
    setValue("t", _model.t);
    setValue("dt", _model.dt);
    setValue("omega", _model.omega);
    setValue("translateK", _model.translateK);
    setValue("rotateK", _model.rotateK);
    setValue("coupling", _model.coupling);
    setValue("length", _model.length);
    setValue("x", _model.x);
    setValue("y", _model.y);
  }

// ----------------------------------------------------------------------------
//  Creation of the view elements
// ----------------------------------------------------------------------------
 
  /**
   * Creates the control.
   */
  private void createControl() {
    // A hidden frame named "_TOP_SECRET_". It is never made visible, and no element below names it
    // as parent.
    addElement(new ControlFrame(), "_TOP_SECRET_")
            		.setProperty("waitForReset", "true")
            		.setProperty("visible", "false")
            		.setProperty("background", "green")
            		.setProperty("size", "100,100");
    // Every element below sets "_ejs_SecondAction_" to "updateAfterModelAction()". Each child
    // names its parent by a name given to an earlier addElement, so these calls follow the
    // containment tree from the top down. Closing this frame runs _model._onExit(). The default
    // size string keeps its own quotation marks.
    pendulumFrame = (Component) addElement(new ControlFrame(), "pendulumFrame")
            		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            		.setProperty("exit", "true")
            		.setProperty("onExit", "_model._onExit()")
            		.setProperty("waitForReset", "true")
            		.setProperty("title", _simulation.translateString("View.pendulumFrame.title", "Wilberforce Pendulum"))
            		.setProperty("layout", "border:0,0")
            		.setProperty("visible", "true")
            		.setProperty("location", "411,0")
            		.setProperty("size", _simulation.translateString("View.pendulumFrame.size", "\"518,496\""))
            		.getObject();
    // A fixed scene box with x and y from -10 to 10 and z from 0 to 20, drawn without perspective
    // and with a square aspect. reset() sets the same camera values again.
    display3DPanel = (DrawingPanel3D) addElement(new ControlDrawingPanel3D(), "display3DPanel")
            		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            		.setProperty("position", "center")
            		.setProperty("parent", "pendulumFrame")
            		.setProperty("minimumX", "-10.0")
            		.setProperty("maximumX", "10.0")
            		.setProperty("minimumY", "-10.0")
            		.setProperty("maximumY", "10.0")
            		.setProperty("minimumZ", "0")
            		.setProperty("maximumZ", "20.0")
            		.setProperty("projectionMode", "NO_PERSPECTIVE")
            		.setProperty("cameraAzimuth", "-0.9619831613440407")
            		.setProperty("cameraAltitude", "0.6130024716983359")
            		.setProperty("cameraFocusX", "0.4000000000000001")
            		.setProperty("cameraFocusY", "-1.1999999999999997")
            		.setProperty("cameraFocusZ", "10.999999999999998")
            		.setProperty("cameraRotation", "0.0")
            		.setProperty("cameraDistanceToScreen", "19.80000000000001")
            		.setProperty("decorationType", "AXES")
            		.setProperty("squareAspect", "true")
            		.getObject();
    // The spring's top sits fixed at (0, 0, length) and cannot be dragged. Its x and y extent
    // follows the mass position. Its z extent comes from the model method written between percent
    // signs, not from a variable.
    spring = (ElementSpring) addElement(new ControlElement3DSpring(), "spring")
            		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            		.setProperty("parent", "display3DPanel")
            		.setProperty("x", "0")
            		.setProperty("y", "0")
            		.setProperty("z", "length")
            		.setProperty("sizeX", "x")
            		.setProperty("sizeY", "y")
            		.setProperty("sizeZ", "%_model._method_for_spring_sizeZ()%")
            		.setProperty("enabledPosition", "false")
            		.setProperty("radius", "1")
            		.getObject();
    // A red support box, 5 by 5 by 1, at height length, the same height as the spring's top. It
    // cannot be dragged.
    support = (ElementBox) addElement(new ControlElement3DBox(), "support")
            		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            		.setProperty("parent", "display3DPanel")
            		.setProperty("x", "0")
            		.setProperty("y", "0")
            		.setProperty("z", "length")
            		.setProperty("sizeX", "5")
            		.setProperty("sizeY", "5")
            		.setProperty("sizeZ", "1")
            		.setProperty("enabledPosition", "false")
            		.setProperty("fillColor", "red")
            		.getObject();
    // A group placed at the model's x, y and z. The cylinder and both arrows are its children, so
    // they move with it.
    massGroup = (Group) addElement(new ControlGroup3D(), "massGroup")
            		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            		.setProperty("parent", "display3DPanel")
            		.setProperty("x", "x")
            		.setProperty("y", "y")
            		.setProperty("z", "z")
            		.getObject();
    // The only element the user can drag. enabledPosition is on and movesGroup is set, so dragging
    // moves the whole group, and the drag runs the model's dragAction method.
    cylinder = (ElementCylinder) addElement(new ControlElement3DCylinder(), "cylinder")
            		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            		.setProperty("parent", "massGroup")
            		.setProperty("sizeX", "2")
            		.setProperty("sizeY", "2")
            		.setProperty("sizeZ", "2")
            		.setProperty("enabledPosition", "true")
            		.setProperty("movesGroup", "true")
            		.setProperty("dragAction", "_model._method_for_cylinder_dragAction()")
            		.getObject();
    // The arrow starts at x = -4 and is 8 long, so it spans -4 to 4, centred on the group. yArrow
    // below does the same along y.
    xArrow = (ElementArrow) addElement(new ControlElement3DArrow(), "xArrow")
            		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            		.setProperty("parent", "massGroup")
            		.setProperty("x", "-4")
            		.setProperty("sizeX", "8")
            		.setProperty("sizeY", "0")
            		.setProperty("sizeZ", "0")
            		.setProperty("fillColor", "RED")
            		.getObject();
    yArrow = (ElementArrow) addElement(new ControlElement3DArrow(), "yArrow")
            		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            		.setProperty("parent", "massGroup")
            		.setProperty("y", "-4")
            		.setProperty("sizeX", "0")
            		.setProperty("sizeY", "8")
            		.setProperty("sizeZ", "0")
            		.setProperty("fillColor", "GREEN")
            		.getObject();
    // A bar at the south side of pendulumFrame. It holds the button panel and the coordinate
    // panel, laid out left to right.
    controlPanel = (JPanel) addElement(new ControlPanel(), "controlPanel")
            		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            		.setProperty("position", "south")
            		.setProperty("parent", "pendulumFrame")
            		.setProperty("layout", "FLOW:left,0,0")
            		.setProperty("border", "8,2,2,2")
            		.setProperty("borderType", "LOWERED_ETCHED")
            		.getObject();
    buttonPanel = (JPanel) addElement(new ControlPanel(), "buttonPanel")
            		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            		.setProperty("parent", "controlPanel")
            		.setProperty("layout", "FLOW:left,0,0")
            		.getObject();
    // A two-state button bound to _isPaused, which propagateValues sets from the simulation. One
    // state shows the play image and runs actionOn; the other shows the pause image and runs
    // actionOff.
    startStopButton = (JButton) addElement(new ControlTwoStateButton(), "startStopButton")
            		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            		.setProperty("position", "center")
            		.setProperty("parent", "buttonPanel")
            		.setProperty("variable", "_isPaused")
            		.setProperty("imageOn", _simulation.translateString("View.startStopButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
            		.setProperty("actionOn", "_model._method_for_startStopButton_actionOn()")
            		.setProperty("imageOff", _simulation.translateString("View.startStopButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"))
            		.setProperty("actionOff", "_model._method_for_startStopButton_actionOff()")
            		.getObject();
    // Both stepButton and resetButton only call a model method. Their image paths go through
    // translateString like the texts do.
    stepButton = (JButton) addElement(new ControlButton(), "stepButton")
            		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            		.setProperty("parent", "buttonPanel")
            		.setProperty("image", _simulation.translateString("View.stepButton.image", "/org/opensourcephysics/resources/controls/images/step.gif"))
            		.setProperty("action", "_model._method_for_stepButton_action()")
            		.getObject();
    resetButton = (JButton) addElement(new ControlButton(), "resetButton")
            		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            		.setProperty("parent", "buttonPanel")
            		.setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"))
            		.setProperty("action", "_model._method_for_resetButton_action()")
            		.getObject();
    // Groups the z row and the theta row. The z row sits at the centre and the theta row at the
    // south.
    coordPanel = (JPanel) addElement(new ControlPanel(), "coordPanel")
            		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            		.setProperty("parent", "controlPanel")
            		.setProperty("layout", "FLOW:center,10,0")
            		.getObject();
    zPanel = (JPanel) addElement(new ControlPanel(), "zPanel")
            		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            		.setProperty("position", "center")
            		.setProperty("parent", "coordPanel")
            		.setProperty("layout", "border:0,0")
            		.getObject();
    zLabel = (JLabel) addElement(new ControlLabel(), "zLabel")
            		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            		.setProperty("position", "west")
            		.setProperty("parent", "zPanel")
            		.setProperty("text", _simulation.translateString("View.zLabel.text", "z ="))
            		.setProperty("alignment", "RIGHT")
            		.setProperty("tooltip", _simulation.translateString("View.zLabel.tooltip", "number of particles"))
            		.getObject();
    // Bound to variable z and shown with format 0.000, so 1.23456 appears as 1.235. Editing it
    // changes z, which has a listener from the constructor. A model method decides whether the
    // field can be edited.
    zField = (JTextField) addElement(new ControlParsedNumberField(), "zField")
            		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            		.setProperty("position", "center")
            		.setProperty("parent", "zPanel")
            		.setProperty("variable", "z")
            		.setProperty("format", _simulation.translateString("View.zField.format", "0.000"))
            		.setProperty("editable", "%_model._method_for_zField_editable()%")
            		.setProperty("size", _simulation.translateString("View.zField.size", "50,20"))
            		.getObject();
    thetaPanel = (JPanel) addElement(new ControlPanel(), "thetaPanel")
            		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            		.setProperty("position", "south")
            		.setProperty("parent", "coordPanel")
            		.setProperty("layout", "border:0,0")
            		.getObject();
    thetaLabel = (JLabel) addElement(new ControlLabel(), "thetaLabel")
            		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            		.setProperty("position", "west")
            		.setProperty("parent", "thetaPanel")
            		.setProperty("text", _simulation.translateString("View.thetaLabel.text", "$\\theta$ ="))
            		.setProperty("alignment", "RIGHT")
            		.setProperty("tooltip", _simulation.translateString("View.thetaLabel.tooltip", "number of particles"))
            		.getObject();
    // The same as zField, but bound to theta, with its own editable method.
    thetaField = (JTextField) addElement(new ControlParsedNumberField(), "thetaField")
            		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            		.setProperty("position", "center")
            		.setProperty("parent", "thetaPanel")
            		.setProperty("variable", "theta")
            		.setProperty("format", _simulation.translateString("View.thetaField.format", "0.000"))
            		.setProperty("editable", "%_model._method_for_thetaField_editable()%")
            		.setProperty("size", _simulation.translateString("View.thetaField.size", "50,20"))
            		.getObject();
    // A separate window for the time plots, at its own fixed location and size.
    timePlotFrame = (Component) addElement(new ControlFrame(), "timePlotFrame")
            		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            		.setProperty("waitForReset", "true")
            		.setProperty("title", _simulation.translateString("View.timePlotFrame.title", "Position and Angle"))
            		.setProperty("layout", "border")
            		.setProperty("visible", "true")
            		.setProperty("location", "73,510")
            		.setProperty("size", _simulation.translateString("View.timePlotFrame.size", "\"983,309\""))
            		.getObject();
    // Both axes autoscale, and 10 percent margin is added on y, so z and theta share one panel
    // without touching its edges.
    timePlotPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "timePlotPanel")
            		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            		.setProperty("position", "center")
            		.setProperty("parent", "timePlotFrame")
            		.setProperty("autoscaleX", "true")
            		.setProperty("autoscaleY", "true")
            		.setProperty("yMarginPercentage", "10")
            		.setProperty("titleX", _simulation.translateString("View.timePlotPanel.titleX", "t"))
            		.setProperty("titleY", _simulation.translateString("View.timePlotPanel.titleY", "z(t) and $\\theta$(t)"))
            		.getObject();
    // Plots z against t and keeps at most 400 points.
    positionTrace = (InteractiveTrace) addElement(new ControlTrace(), "positionTrace")
            		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            		.setProperty("parent", "timePlotPanel")
            		.setProperty("x", "t")
            		.setProperty("y", "z")
            		.setProperty("maxpoints", "400")
            		.setProperty("skippoints", "0")
            		.setProperty("connected", "true")
            		.setProperty("stroke", "2")
            		.getObject();
    // Shares the time axis and plots theta against t in red, with 400 points at most. norepeat is
    // set here but not on positionTrace.
    angleTrace = (InteractiveTrace) addElement(new ControlTrace(), "angleTrace")
            		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            		.setProperty("parent", "timePlotPanel")
            		.setProperty("x", "t")
            		.setProperty("y", "theta")
            		.setProperty("maxpoints", "400")
            		.setProperty("norepeat", "true")
            		.setProperty("connected", "true")
            		.setProperty("color", "RED")
            		.setProperty("stroke", "2")
            		.getObject();
    // A third window, for the plot of the two coordinates against each other.
    coordinatePlotFrame = (Component) addElement(new ControlFrame(), "coordinatePlotFrame")
            		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            		.setProperty("waitForReset", "true")
            		.setProperty("title", _simulation.translateString("View.coordinatePlotFrame.title", "Coordinate Plot"))
            		.setProperty("layout", "border")
            		.setProperty("visible", "true")
            		.setProperty("location", "580,11")
            		.setProperty("size", _simulation.translateString("View.coordinatePlotFrame.size", "\"467,500\""))
            		.getObject();
    coordinatePlotPlanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "coordinatePlotPlanel")
            		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            		.setProperty("position", "center")
            		.setProperty("parent", "coordinatePlotFrame")
            		.setProperty("autoscaleX", "true")
            		.setProperty("autoscaleY", "true")
            		.setProperty("titleX", _simulation.translateString("View.coordinatePlotPlanel.titleX", "z"))
            		.setProperty("titleY", _simulation.translateString("View.coordinatePlotPlanel.titleY", "$\\theta$"))
            		.getObject();
    // Plots theta against z. Unlike the two time traces, it sets no maxpoints.
    coordinatesTrace = (InteractiveTrace) addElement(new ControlTrace(), "coordinatesTrace")
            		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            		.setProperty("parent", "coordinatePlotPlanel")
            		.setProperty("x", "z")
            		.setProperty("y", "theta")
            		.setProperty("norepeat", "true")
            		.setProperty("connected", "true")
            		.setProperty("stroke", "2")
            		.getObject();
  }

  /**
   * Resets the view elements
   */
  @Override
  public void reset() {
    // Reapplies only the fixed values from createControl. Properties bound to variables or model
    // methods, such as positions, sizes, variable, action, editable and parent, are not touched
    // here. Texts use the same translateString keys and defaults as in createControl, so both
    // places show the same text.
    getElement("pendulumFrame").setProperty("title", _simulation.translateString("View.pendulumFrame.title", "Wilberforce Pendulum")).setProperty("visible", "true");
    getElement("display3DPanel").setProperty("minimumX", "-10.0").setProperty("maximumX", "10.0").setProperty("minimumY", "-10.0").setProperty("maximumY", "10.0").setProperty("minimumZ", "0").setProperty("maximumZ", "20.0").setProperty("projectionMode", "NO_PERSPECTIVE").setProperty("cameraAzimuth", "-0.9619831613440407").setProperty("cameraAltitude", "0.6130024716983359").setProperty("cameraFocusX", "0.4000000000000001").setProperty("cameraFocusY", "-1.1999999999999997").setProperty("cameraFocusZ", "10.999999999999998").setProperty("cameraRotation", "0.0").setProperty("cameraDistanceToScreen", "19.80000000000001").setProperty("decorationType", "AXES").setProperty("squareAspect", "true");
    getElement("spring").setProperty("x", "0").setProperty("y", "0").setProperty("enabledPosition", "false").setProperty("radius", "1");
    getElement("support").setProperty("x", "0").setProperty("y", "0").setProperty("sizeX", "5").setProperty("sizeY", "5").setProperty("sizeZ", "1").setProperty("enabledPosition", "false").setProperty("fillColor", "red");
    // massGroup is only looked up. In createControl it sets just bindings and its parent, and
    // reset sets neither. The same holds for buttonPanel, coordPanel, zPanel and thetaPanel, which
    // set only layout, position and parent.
    getElement("massGroup");
    getElement("cylinder").setProperty("sizeX", "2").setProperty("sizeY", "2").setProperty("sizeZ", "2").setProperty("enabledPosition", "true").setProperty("movesGroup", "true");
    getElement("xArrow").setProperty("x", "-4").setProperty("sizeX", "8").setProperty("sizeY", "0").setProperty("sizeZ", "0").setProperty("fillColor", "RED");
    getElement("yArrow").setProperty("y", "-4").setProperty("sizeX", "0").setProperty("sizeY", "8").setProperty("sizeZ", "0").setProperty("fillColor", "GREEN");
    getElement("controlPanel").setProperty("border", "8,2,2,2").setProperty("borderType", "LOWERED_ETCHED");
    getElement("buttonPanel");
    // Only the images are reapplied. The _isPaused binding and both actions stay as createControl
    // set them.
    getElement("startStopButton").setProperty("imageOn", _simulation.translateString("View.startStopButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("imageOff", _simulation.translateString("View.startStopButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"));
    getElement("stepButton").setProperty("image", _simulation.translateString("View.stepButton.image", "/org/opensourcephysics/resources/controls/images/step.gif"));
    getElement("resetButton").setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"));
    getElement("coordPanel");
    getElement("zPanel");
    // Only text, alignment and tooltip are reapplied. Position and parent are left as
    // createControl set them.
    getElement("zLabel").setProperty("text", _simulation.translateString("View.zLabel.text", "z =")).setProperty("alignment", "RIGHT").setProperty("tooltip", _simulation.translateString("View.zLabel.tooltip", "number of particles"));
    getElement("zField").setProperty("format", _simulation.translateString("View.zField.format", "0.000")).setProperty("size", _simulation.translateString("View.zField.size", "50,20"));
    getElement("thetaPanel");
    getElement("thetaLabel").setProperty("text", _simulation.translateString("View.thetaLabel.text", "$\\theta$ =")).setProperty("alignment", "RIGHT").setProperty("tooltip", _simulation.translateString("View.thetaLabel.tooltip", "number of particles"));
    getElement("thetaField").setProperty("format", _simulation.translateString("View.thetaField.format", "0.000")).setProperty("size", _simulation.translateString("View.thetaField.size", "50,20"));
    getElement("timePlotFrame").setProperty("title", _simulation.translateString("View.timePlotFrame.title", "Position and Angle")).setProperty("visible", "true");
    getElement("timePlotPanel").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("yMarginPercentage", "10").setProperty("titleY", _simulation.translateString("View.timePlotPanel.titleY", "z(t) and $\\theta$(t)"));
    // Only display settings are reapplied. The t and z bindings stay.
    getElement("positionTrace").setProperty("maxpoints", "400").setProperty("skippoints", "0").setProperty("connected", "true").setProperty("stroke", "2");
    getElement("angleTrace").setProperty("maxpoints", "400").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "RED").setProperty("stroke", "2");
    getElement("coordinatePlotFrame").setProperty("title", _simulation.translateString("View.coordinatePlotFrame.title", "Coordinate Plot")).setProperty("visible", "true");
    getElement("coordinatePlotPlanel").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("titleY", _simulation.translateString("View.coordinatePlotPlanel.titleY", "$\\theta$"));
    getElement("coordinatesTrace").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("stroke", "2");
    // The superclass reset runs last, after the fixed properties have been put back.
    super.reset();
  }

} // End class WilberforcePendulumView
