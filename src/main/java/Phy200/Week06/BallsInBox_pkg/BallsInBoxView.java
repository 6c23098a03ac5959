/*
 * Builds the window for the balls-in-a-box model and keeps the model's fields and the window's
 * named values in step. The constructor resets the model, builds every element on the Swing event
 * thread, and then registers a listener for each model variable. propagateValues copies the play
 * state and every model variable out to the view. read(String) copies one named value back into
 * the model when a control changes it. createControl links element properties to those names, or
 * to model methods written between % signs. reset puts back the fixed properties and translated
 * strings.
 */
package Phy200.Week06.BallsInBox_pkg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlShapeSet2D;
import org.colos.ejs.library.control.drawing2d.ControlTrailSet2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlComboBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.Set;

/**
 * A view element's property that names a variable, such as "x", "n" or "showTrails", refers to a
 * value set in propagateValues under that name, so any name used there and in read(String) must
 * match the model field it mirrors.
 */
class BallsInBoxView extends EjsControl implements View {
  /**
   * _simulation supplies the play and pause flags and translated strings; _model is the same
   * simulation's model cast to BallsInBox, and read and propagateValues access its public fields
   * directly.
   */
  private BallsInBoxSimulation _simulation;
  private BallsInBox _model;

// Declaration of the variables
  public Component Frame;
  /**
   * Each element field is assigned only inside createControl, from the object returned by
   * getObject, so it is null until createControl has run.
   */
  public DrawingPanel2D DrawingPanel;
  public ElementShape boxShape;
  public Set shapeSet;
  public Set blackTrailSet;
  public Set redTrailSet;
  public JPanel buttonPanel;
  public JButton startStopButton;
  public JButton stepButton;
  public JButton resetButton;
  public JButton reverseButton;
  public JCheckBox trailCheckBox;
  public JPanel dtPanel;
  public JLabel dtLabel;
  public JTextField dtField;
  public JPanel experimentPanel;
  public JComboBox Experiment;
  public JPanel gPanel;
  public JLabel gLabel;
  public JTextField gField;
  public JPanel kPanel;
  public JLabel kLabel;
  public JTextField kField;

  /**
   * The field named Frame has the same name as the imported java.awt.Frame; in a type position
   * such as the _frame_ parameter, Java still reads the name as the class.
   */
  public BallsInBoxView (BallsInBoxSimulation simulation, String _name_, Frame _frame_) {
    super (simulation,_name_,_frame_);
    _simulation = simulation;
    _model = (BallsInBox) simulation.getModel();
    addTarget ("_simulation", _simulation);
    addTarget ("_model", _model);
    // The model's arrays are null until its reset runs, because their declarations have no
    // initializers. Calling reset here gives x, y, vx, vy and colors length 2n = 16 and xb, yb,
    // xr, yr length n = 8 before initialize and the first update read them.
    _model.reset();
    initialize();
    // Simulation updating is switched off while the elements are built and switched back on only
    // after they all exist and have been updated again.
    setUpdateSimulation(false);
    try {
      // When the jnlp.codebase property is unset, getProperty returns null and the URL constructor
      // throws MalformedURLException, which the empty catch swallows, so the user codebase is then
      // left unset.
      this.setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    }
    catch (Exception exc) { /* Ignore if cannot find codebase; do nothing */}
    update();
    // createControl builds Swing components, so it runs on the event dispatch thread.
    // invokeAndWait blocks this constructor until the build ends, so the update and listener
    // registration below come after all elements exist.
    if (SwingUtilities.isEventDispatchThread())
      createControl();
    else {
      try {
        SwingUtilities.invokeAndWait(new Runnable () {
          public void run() {
            BallsInBoxView.this.createControl();
          }
        } );
      } catch(InvocationTargetException exc) {
        exc.printStackTrace();
      } catch(java.lang.InterruptedException exc2) { exc2.printStackTrace(); }
    }
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);
    // Listeners are registered for 21 names, each with an apply command on that name, and each
    // name matches a branch in read(String) and a setValue in propagateValues.
    addListener("n","apply(\"n\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("vx","apply(\"vx\")");
    addListener("vy","apply(\"vy\")");
    addListener("xb","apply(\"xb\")");
    addListener("yb","apply(\"yb\")");
    addListener("xr","apply(\"xr\")");
    addListener("yr","apply(\"yr\")");
    addListener("colors","apply(\"colors\")");
    addListener("xmin","apply(\"xmin\")");
    addListener("xmax","apply(\"xmax\")");
    addListener("ymin","apply(\"ymin\")");
    addListener("ymax","apply(\"ymax\")");
    addListener("radius","apply(\"radius\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("g","apply(\"g\")");
    addListener("k","apply(\"k\")");
    addListener("showTrails","apply(\"showTrails\")");
    addListener("experiment","apply(\"experiment\")");
  }

  /**
   * Left empty; reading is done one variable at a time by read(String).
   */
  public void read() { }

  /**
   * Copies element by element into the existing target, up to the shorter length, so the model
   * keeps its own array objects. For example, a 20-element source into the 16-element x fills all
   * 16, while an 8-element source overwrites only x[0..7] and leaves the rest unchanged.
   */
  private static void copy(double[] array, double[] target) {
    int len = array.length;
    if (len>target.length)
      len = target.length;
    for (int i=0;i<len;i++) {
      target[i] = array[i];
    }
  }

  /**
   * The branches are independent ifs on the variable name, and at most one matches. Scalars are
   * assigned directly, while arrays go through copy. Reading n only changes the int; no array is
   * resized here, since the sizes are set in the model's reset.
   */
  public void read(String _vName) {
    if ("n".equals(_vName))
      _model.n = getInt ("n");
    if ("x".equals(_vName))
      copy((double[]) getValue("x").getObject(),_model.x);
    if ("y".equals(_vName))
      copy((double[]) getValue("y").getObject(),_model.y);
    if ("vx".equals(_vName))
      copy((double[]) getValue("vx").getObject(),_model.vx);
    if ("vy".equals(_vName))
      copy((double[]) getValue("vy").getObject(),_model.vy);
    if ("xb".equals(_vName))
      copy((double[]) getValue("xb").getObject(),_model.xb);
    if ("yb".equals(_vName))
      copy((double[]) getValue("yb").getObject(),_model.yb);
    if ("xr".equals(_vName))
      copy((double[]) getValue("xr").getObject(),_model.xr);
    if ("yr".equals(_vName))
      copy((double[]) getValue("yr").getObject(),_model.yr);
    // copy accepts only double[], so the Color array is copied here with the same bounded loop;
    // the lengths stay 2n, and the first n entries are black and the rest red, as the model's
    // reset sets them.
    if ("colors".equals(_vName)) {
      Color[] array = (Color[]) getValue("colors").getObject();
      int len = array.length;
      if (len>_model.colors.length)
        len = _model.colors.length;
      for (int i=0;i<len;i++) {
        _model.colors[i] = array[i];
      }
    }
    if ("xmin".equals(_vName))
      _model.xmin = getDouble ("xmin");
    if ("xmax".equals(_vName))
      _model.xmax = getDouble ("xmax");
    if ("ymin".equals(_vName))
      _model.ymin = getDouble ("ymin");
    if ("ymax".equals(_vName))
      _model.ymax = getDouble ("ymax");
    if ("radius".equals(_vName))
      _model.radius = getDouble ("radius");
    if ("t".equals(_vName))
      _model.t = getDouble ("t");
    if ("dt".equals(_vName))
      _model.dt = getDouble ("dt");
    if ("g".equals(_vName))
      _model.g = getDouble ("g");
    if ("k".equals(_vName))
      _model.k = getDouble ("k");
    if ("showTrails".equals(_vName))
      _model.showTrails = getBoolean ("showTrails");
    if ("experiment".equals(_vName))
      _model.experiment = getString ("experiment");
  }

  /**
   * The _isPlaying and _isPaused values come from the simulation, not the model; startStopButton
   * is bound to _isPaused. The array fields are passed as the model's own array objects.
   */
  public void propagateValues() {
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    setValue ("n",_model.n);
    setValue("x",_model.x);
    setValue("y",_model.y);
    setValue("vx",_model.vx);
    setValue("vy",_model.vy);
    setValue("xb",_model.xb);
    setValue("yb",_model.yb);
    setValue("xr",_model.xr);
    setValue("yr",_model.yr);
    setValue("colors",_model.colors);
    setValue ("xmin",_model.xmin);
    setValue ("xmax",_model.xmax);
    setValue ("ymin",_model.ymin);
    setValue ("ymax",_model.ymax);
    setValue ("radius",_model.radius);
    setValue ("t",_model.t);
    setValue ("dt",_model.dt);
    setValue ("g",_model.g);
    setValue ("k",_model.k);
    setValue ("showTrails",_model.showTrails);
    setValue ("experiment",_model.experiment);
  }

  /**
   * The first element is a frame named _TOP_SECRET_ that is made invisible, sized 100 by 100 and
   * set to wait for reset. Every other element names its parent, so Frame must be added before
   * DrawingPanel and the panels, and each panel before its children.
   */
  private void createControl() {
    // Create the view elements ******************************************************

    addElement(new ControlFrame(),"_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100")
    ;

    Frame = (Component) addElement(new ControlFrame(), "Frame")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.Frame.title","Balls in Box"))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","16,10")
      .setProperty("size",_simulation.translateString("View.Frame.size","\"402,419\""))
     .getObject();
    // The plot range is fixed at -1.1 to 1.1 in x and y with autoscaling off, which leaves a 0.1
    // margin around the default box [-1,1]x[-1,1]. Changing xmin, xmax, ymin or ymax does not
    // rescale the plot.
    DrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(), "DrawingPanel")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","Frame")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","-1.1")
      .setProperty("maximumX","1.1")
      .setProperty("minimumY","-1.1")
      .setProperty("maximumY","1.1")
      .setProperty("square","true")
     .getObject();
    // The rectangle is centred on the fixed point (0,0), with sizes xmax-xmin and ymax-ymin, so it
    // lies on the walls only while the box is symmetric about the origin. With the defaults it is
    // 2 by 2, spanning -1 to 1.
    boxShape = (ElementShape) addElement(new ControlShape2D(), "boxShape")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizeX","%_model._method_for_boxShape_sizeX()%")
      .setProperty("sizeY","%_model._method_for_boxShape_sizeY()%")
      .setProperty("enabledPosition","false")
      .setProperty("style","RECTANGLE")
      .setProperty("lineColor","BLACK")
      .setProperty("fillColor","null")
      .setProperty("lineWidth","2")
     .getObject();
    // The set draws 2n shapes at the model's x and y arrays, each 2*radius wide and high (0.1 with
    // radius 0.05). Each shape is filled from colors, so balls 0..n-1 are black and n..2n-1 are
    // red.
    shapeSet = (Set) addElement(new ControlShapeSet2D(), "shapeSet")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("numberOfElements","%_model._method_for_shapeSet_numberOfElements()%")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("sizeX","%_model._method_for_shapeSet_sizeX()%")
      .setProperty("sizeY","%_model._method_for_shapeSet_sizeY()%")
      .setProperty("lineColor","BLACK")
      .setProperty("fillColor","colors")
     .getObject();
    // Draws n trails from xb and yb, which the model's update fills with the first n balls'
    // positions. Its maximumPoints is 300, norepeat is on, and it is visible only while showTrails
    // is true.
    blackTrailSet = (Set) addElement(new ControlTrailSet2D(), "blackTrailSet")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("numberOfElements","n")
      .setProperty("inputX","xb")
      .setProperty("inputY","yb")
      .setProperty("maximumPoints","300")
      .setProperty("norepeat","true")
      .setProperty("visible","showTrails")
      .setProperty("lineColor","BLACK")
     .getObject();
    // The same as blackTrailSet for balls n..2n-1, fed from xr and yr, and drawn in red.
    redTrailSet = (Set) addElement(new ControlTrailSet2D(), "redTrailSet")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("numberOfElements","n")
      .setProperty("inputX","xr")
      .setProperty("inputY","yr")
      .setProperty("maximumPoints","300")
      .setProperty("norepeat","true")
      .setProperty("visible","showTrails")
      .setProperty("lineColor","RED")
     .getObject();
    buttonPanel = (JPanel) addElement(new ControlPanel(), "buttonPanel")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","Frame")
      .setProperty("layout","hbox")
      .setProperty("borderType","LOWERED_ETCHED")
     .getObject();
    // The button's state follows _isPaused, and its two actions call model methods that play or
    // pause between disableLoop and enableLoop, so the change does not overlap a running step.
    startStopButton = (JButton) addElement(new ControlTwoStateButton(), "startStopButton")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonPanel")
      .setProperty("variable","_isPaused")
      .setProperty("textOn",_simulation.translateString("View.startStopButton.textOn","\"\""))
      .setProperty("imageOn",_simulation.translateString("View.startStopButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
      .setProperty("actionOn","_model._method_for_startStopButton_actionOn()")
      .setProperty("textOff",_simulation.translateString("View.startStopButton.textOff","\"\""))
      .setProperty("imageOff",_simulation.translateString("View.startStopButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"))
      .setProperty("actionOff","_model._method_for_startStopButton_actionOff()")
     .getObject();
    // The model's step action pauses first and then takes exactly one step of length dt.
    stepButton = (JButton) addElement(new ControlButton(), "stepButton")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonPanel")
      .setProperty("image",_simulation.translateString("View.stepButton.image","/org/opensourcephysics/resources/controls/images/step.gif"))
      .setProperty("action","_model._method_for_stepButton_action()")
     .getObject();
    // The model's reset action calls _reset between disableLoop and enableLoop.
    resetButton = (JButton) addElement(new ControlButton(), "resetButton")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonPanel")
      .setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
      .setProperty("action","_model._method_for_resetButton_action()")
     .getObject();
    // Calls the model method that negates vx and vy of every ball; t is left as it is and keeps
    // increasing afterwards.
    reverseButton = (JButton) addElement(new ControlButton(), "reverseButton")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonPanel")
      .setProperty("text",_simulation.translateString("View.reverseButton.text","Reverse"))
      .setProperty("action","_model._method_for_reverseButton_action()")
      .setProperty("tooltip",_simulation.translateString("View.reverseButton.tooltip","Reverses the time."))
     .getObject();
    // Bound to showTrails, the same variable that sets the visible property of both trail sets.
    trailCheckBox = (JCheckBox) addElement(new ControlCheckBox(), "trailCheckBox")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonPanel")
      .setProperty("variable","showTrails")
      .setProperty("text",_simulation.translateString("View.trailCheckBox.text","\"Show trails\""))
     .getObject();
    dtPanel = (JPanel) addElement(new ControlPanel(), "dtPanel")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","Frame")
      .setProperty("layout","hbox")
      .setProperty("borderType","LOWERED_ETCHED")
     .getObject();
    dtLabel = (JLabel) addElement(new ControlLabel(), "dtLabel")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","dtPanel")
      .setProperty("text",_simulation.translateString("View.dtLabel.text","\" dt = \""))
     .getObject();
    // Bound to dt and shown with three decimals; a new value is used from the next _evolution1
    // call, which moves each ball by dt.
    dtField = (JTextField) addElement(new ControlParsedNumberField(), "dtField")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","dtPanel")
      .setProperty("variable","dt")
      .setProperty("format",_simulation.translateString("View.dtField.format","\"0.000\""))
      .setProperty("size",_simulation.translateString("View.dtField.size","\"45,24\""))
     .getObject();
    experimentPanel = (JPanel) addElement(new ControlPanel(), "experimentPanel")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","dtPanel")
      .setProperty("layout","border")
     .getObject();
    // Bound to experiment, and choosing an option re-runs the model's initialization. The model
    // seeds Random with the string's last character when it is a digit. For example, "Experiment
    // 3" gives seed 3, while "Random" ends in 'm' and gets an unseeded generator.
    Experiment = (JComboBox) addElement(new ControlComboBox(), "Experiment")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","experimentPanel")
      .setProperty("options",_simulation.translateString("View.Experiment.options","Random;Experiment 1;Experiment 2;Experiment 3;Experiment 4"))
      .setProperty("variable","%experiment%")
      .setProperty("action","_model._method_for_Experiment_action()")
     .getObject();
    gPanel = (JPanel) addElement(new ControlPanel(), "gPanel")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","dtPanel")
      .setProperty("layout","border")
     .getObject();
    gLabel = (JLabel) addElement(new ControlLabel(), "gLabel")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","gPanel")
      .setProperty("text",_simulation.translateString("View.gLabel.text","\"  g = \""))
      .setProperty("tooltip",_simulation.translateString("View.gLabel.tooltip","acceleration of gravity"))
     .getObject();
    // Bound to g. The model's move treats a ball as resting on the floor only when g > 0, so with
    // g set to 0 or below, a ball at the floor is not held there.
    gField = (JTextField) addElement(new ControlParsedNumberField(), "gField")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","gPanel")
      .setProperty("variable","g")
      .setProperty("size",_simulation.translateString("View.gField.size","40,20"))
      .setProperty("tooltip",_simulation.translateString("View.gField.tooltip","acceleration of gravity"))
     .getObject();
    kPanel = (JPanel) addElement(new ControlPanel(), "kPanel")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","dtPanel")
      .setProperty("layout","border")
     .getObject();
    kLabel = (JLabel) addElement(new ControlLabel(), "kLabel")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","kPanel")
      .setProperty("text",_simulation.translateString("View.kLabel.text","\"  k = \""))
      .setProperty("tooltip",_simulation.translateString("View.kLabel.tooltip","coefficient of restitution"))
     .getObject();
    // Bound to k, which multiplies the reversed normal velocity at every wall hit. A value of 1
    // keeps the speed, and a value below 1 loses some of it at each bounce.
    kField = (JTextField) addElement(new ControlParsedNumberField(), "kField")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","kPanel")
      .setProperty("variable","k")
      .setProperty("size",_simulation.translateString("View.kField.size","40,20"))
      .setProperty("tooltip",_simulation.translateString("View.kField.tooltip","coefficient of restitution"))
     .getObject();
  }

  /**
   * Puts back only the fixed properties and translated strings; properties bound to variables or %
   * expressions are not touched here. experimentPanel, gPanel and kPanel are looked up with
   * nothing to set. super.reset() runs last, after the properties are set.
   */
  public void reset() {
    getElement("Frame")
      .setProperty("title",_simulation.translateString("View.Frame.title","Balls in Box"))
      .setProperty("visible","true")
    ;
    getElement("DrawingPanel")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","-1.1")
      .setProperty("maximumX","1.1")
      .setProperty("minimumY","-1.1")
      .setProperty("maximumY","1.1")
      .setProperty("square","true")
    ;
    getElement("boxShape")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("enabledPosition","false")
      .setProperty("style","RECTANGLE")
      .setProperty("lineColor","BLACK")
      .setProperty("fillColor","null")
      .setProperty("lineWidth","2")
    ;
    getElement("shapeSet")
      .setProperty("lineColor","BLACK")
    ;
    getElement("blackTrailSet")
      .setProperty("maximumPoints","300")
      .setProperty("norepeat","true")
      .setProperty("lineColor","BLACK")
    ;
    getElement("redTrailSet")
      .setProperty("maximumPoints","300")
      .setProperty("norepeat","true")
      .setProperty("lineColor","RED")
    ;
    getElement("buttonPanel")
      .setProperty("borderType","LOWERED_ETCHED")
    ;
    getElement("startStopButton")
      .setProperty("textOn",_simulation.translateString("View.startStopButton.textOn","\"\""))
      .setProperty("imageOn",_simulation.translateString("View.startStopButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
      .setProperty("textOff",_simulation.translateString("View.startStopButton.textOff","\"\""))
      .setProperty("imageOff",_simulation.translateString("View.startStopButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"))
    ;
    getElement("stepButton")
      .setProperty("image",_simulation.translateString("View.stepButton.image","/org/opensourcephysics/resources/controls/images/step.gif"))
    ;
    getElement("resetButton")
      .setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
    ;
    getElement("reverseButton")
      .setProperty("text",_simulation.translateString("View.reverseButton.text","Reverse"))
      .setProperty("tooltip",_simulation.translateString("View.reverseButton.tooltip","Reverses the time."))
    ;
    getElement("trailCheckBox")
      .setProperty("text",_simulation.translateString("View.trailCheckBox.text","\"Show trails\""))
    ;
    getElement("dtPanel")
      .setProperty("borderType","LOWERED_ETCHED")
    ;
    getElement("dtLabel")
      .setProperty("text",_simulation.translateString("View.dtLabel.text","\" dt = \""))
    ;
    getElement("dtField")
      .setProperty("format",_simulation.translateString("View.dtField.format","\"0.000\""))
      .setProperty("size",_simulation.translateString("View.dtField.size","\"45,24\""))
    ;
    getElement("experimentPanel")
    ;
    getElement("Experiment")
      .setProperty("options",_simulation.translateString("View.Experiment.options","Random;Experiment 1;Experiment 2;Experiment 3;Experiment 4"))
    ;
    getElement("gPanel")
    ;
    getElement("gLabel")
      .setProperty("text",_simulation.translateString("View.gLabel.text","\"  g = \""))
      .setProperty("tooltip",_simulation.translateString("View.gLabel.tooltip","acceleration of gravity"))
    ;
    getElement("gField")
      .setProperty("size",_simulation.translateString("View.gField.size","40,20"))
      .setProperty("tooltip",_simulation.translateString("View.gField.tooltip","acceleration of gravity"))
    ;
    getElement("kPanel")
    ;
    getElement("kLabel")
      .setProperty("text",_simulation.translateString("View.kLabel.text","\"  k = \""))
      .setProperty("tooltip",_simulation.translateString("View.kLabel.tooltip","coefficient of restitution"))
    ;
    getElement("kField")
      .setProperty("size",_simulation.translateString("View.kField.size","40,20"))
      .setProperty("tooltip",_simulation.translateString("View.kField.tooltip","coefficient of restitution"))
    ;
    super.reset();
  }
};
