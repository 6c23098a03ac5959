/*
 * Builds the Swing and drawing view for a simulation of balls hanging from a top bar, and keeps it
 * in step with a NewtonsCraddle model. The constructor resets the model, creates every view
 * element on the Swing event thread, and then registers one listener for each model variable.
 * read(String) copies a single named view value back into the matching public model field.
 * propagateValues does the reverse, pushing the model fields and the play or pause state into view
 * variables that the element properties are bound to by name. reset reapplies the fixed properties
 * of each element before the inherited reset runs.
 */
package Phy200.Week06.NewtonsCraddle_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlSegmentSet2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlShapeSet2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.Set;

/**
 * A class to generate the view for Newton's Craddle.
 */
class NewtonsCraddleView extends EjsControl implements View {

  //_______________________ variables ___________________________

  private NewtonsCraddleSimulation _simulation;
  /**
   * The model is reached through public fields, so read and propagateValues write and read its
   * state directly rather than through accessors.
   */
  private NewtonsCraddle _model;

  /**
   * These hold the objects that getObject returns for each element in createControl. They stay
   * null until createControl has run.
   */
  public Component frame;
  public DrawingPanel2D drawingPanel;
  public ElementShape topShape;
  public Set segmentSet;
  public Set ballsShapeSet;
  public JPanel controlPanel;
  public JPanel buttonsPanel;
  public JButton playPauseButton;
  public JButton stepButton;
  public JButton resetButton;

  //_______________________ EJS methods and constructors ___________

  public NewtonsCraddleView (final NewtonsCraddleSimulation  _simulation, final String _string, final Frame _frame) {

    super(_simulation, _string, _frame);
    this._simulation = _simulation;
    // The cast throws ClassCastException if the simulation's model is not a NewtonsCraddle.
    _model = (NewtonsCraddle) _simulation.getModel();
    // The target names "_simulation" and "_model" let action strings such as "_model._onExit()"
    // and the %...% property expressions resolve to these objects.
    addTarget("_simulation", _simulation);
    addTarget("_model",_model);
         // The model is reset before any element exists, so the updates that follow push reset
         // values into the new view.
         _model.reset();
         initialize();

    // inits all element of the view
    setUpdateSimulation(false);

    // If jnlp.codebase is unset, getProperty returns null and the URL constructor throws. The
    // empty catch then leaves no user codebase set, and construction goes on.
    try {
      setUserCodebase ((new URL(System.getProperty("jnlp.codebase"))));
    }
    catch (Exception exc) {
    }
    update();
    // Swing components must be built on the event dispatch thread. invokeAndWait blocks until
    // createControl finishes, so the elements exist before addElementsMenuEntries and the second
    // update. It cannot be called from the dispatch thread itself, which is why that case calls
    // createControl directly.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try {
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {
            createControl();
          }
        });
      }
      catch (InvocationTargetException exc) {
        // A failure is only printed and the constructor continues, so later steps may run with
        // some elements missing.
        exc.printStackTrace();
      }
      catch (InterruptedException exc) {
        exc.printStackTrace();
      }
    }
    addElementsMenuEntries();
    // This second update reaches the newly created elements. Simulation updates are switched back
    // on only after it runs.
    update();
    setUpdateSimulation(true);
    // Each name here must match a branch in read(String) and an entry in propagateValues. A new
    // model variable needs all three, or edits in the view will not reach the model.
    addListener ("xmin","apply(\"xmin\")");
    addListener ("xmax","apply(\"xmax\")");
    addListener ("ymin","apply(\"ymin\")");
    addListener ("ymax","apply(\"ymax\")");
    addListener ("yTop","apply(\"yTop\")");
    addListener ("l","apply(\"l\")");
    addListener ("g","apply(\"g\")");
    addListener ("t","apply(\"t\")");
    addListener ("dt","apply(\"dt\")");
    addListener ("n","apply(\"n\")");
    addListener ("radius","apply(\"radius\")");
    addListener ("xTop","apply(\"xTop\")");
    addListener ("alpha","apply(\"alpha\")");
    addListener ("omega","apply(\"omega\")");
    addListener ("x","apply(\"x\")");
    addListener ("y","apply(\"y\")");
    addListener ("dx","apply(\"dx\")");
    addListener ("dy","apply(\"dy\")");
    addListener ("TOLERANCE","apply(\"TOLERANCE\")");
    addListener ("ball1","apply(\"ball1\")");
    addListener ("ball2","apply(\"ball2\")");
    addListener ("ballMoved","apply(\"ballMoved\")");
  }

  /**
   * The no-argument form copies nothing; values move into the model only one named variable at a
   * time.
   */
  public void read() {
  }

  /**
   * Each branch is a separate exact, case-sensitive string comparison, so a name with no branch is
   * silently ignored. Scalars are read with getDouble or getInt according to the field's type.
   */
  public void read(String _name) {
    if("xmin".equals(_name)) {
      _model.xmin = getDouble("xmin");
    }
    if("xmax".equals(_name)) {
      _model.xmax = getDouble("xmax");
    }
    if("ymin".equals(_name)) {
      _model.ymin = getDouble("ymin");
    }
    if("ymax".equals(_name)) {
      _model.ymax = getDouble("ymax");
    }
    if("yTop".equals(_name)) {
      _model.yTop = getDouble("yTop");
    }
    if("l".equals(_name)) {
      _model.l = getDouble("l");
    }
    if("g".equals(_name)) {
      _model.g = getDouble("g");
    }
    if("t".equals(_name)) {
      _model.t = getDouble("t");
    }
    if("dt".equals(_name)) {
      _model.dt = getDouble("dt");
    }
    if("n".equals(_name)) {
      _model.n = getInt("n");
    }
    if("radius".equals(_name)) {
      _model.radius = getDouble("radius");
    }
    if("xTop".equals(_name)) {
      // Arrays are copied element by element into the model's existing array, never replaced, so
      // the model fixes the length. For example, a view array of 7 into a model array of 5 copies
      // 5 values, while a view array of 3 overwrites only the first 3 and leaves the rest
      // unchanged.
      double[] arrayObject = (double[]) getValue("xTop").getObject();
      int size = arrayObject.length;
      if(size>_model.xTop.length) size = _model.xTop.length;
      for(int i = 0;i<size;i++) _model.xTop[i] = arrayObject[i];
    }
    if("alpha".equals(_name)) {
      double[] arrayObject = (double[]) getValue("alpha").getObject();
      int size = arrayObject.length;
      if(size>_model.alpha.length) size = _model.alpha.length;
      for(int i = 0;i<size;i++) _model.alpha[i] = arrayObject[i];
    }
    if("omega".equals(_name)) {
      double[] arrayObject = (double[]) getValue("omega").getObject();
      int size = arrayObject.length;
      if(size>_model.omega.length) size = _model.omega.length;
      for(int i = 0;i<size;i++) _model.omega[i] = arrayObject[i];
    }
    if("x".equals(_name)) {
      double[] arrayObject = (double[]) getValue("x").getObject();
      int size = arrayObject.length;
      if(size>_model.x.length) size = _model.x.length;
      for(int i = 0;i<size;i++) _model.x[i] = arrayObject[i];
    }
    if("y".equals(_name)) {
      double[] arrayObject = (double[]) getValue("y").getObject();
      int size = arrayObject.length;
      if(size>_model.y.length) size = _model.y.length;
      for(int i = 0;i<size;i++) _model.y[i] = arrayObject[i];
    }
    if("dx".equals(_name)) {
      double[] arrayObject = (double[]) getValue("dx").getObject();
      int size = arrayObject.length;
      if(size>_model.dx.length) size = _model.dx.length;
      for(int i = 0;i<size;i++) _model.dx[i] = arrayObject[i];
    }
    if("dy".equals(_name)) {
      double[] arrayObject = (double[]) getValue("dy").getObject();
      int size = arrayObject.length;
      if(size>_model.dy.length) size = _model.dy.length;
      for(int i = 0;i<size;i++) _model.dy[i] = arrayObject[i];
    }
    if("TOLERANCE".equals(_name)) {
      _model.TOLERANCE = getDouble("TOLERANCE");
    }
    if("ball1".equals(_name)) {
      _model.ball1 = getInt("ball1");
    }
    if("ball2".equals(_name)) {
      _model.ball2 = getInt("ball2");
    }
    if("ballMoved".equals(_name)) {
      _model.ballMoved = getInt("ballMoved");
    }
  } // end of read method

  /**
   * _isPlaying and _isPaused come from the simulation, not the model. _isPaused is the variable
   * the play/pause button is bound to.
   */
  public void propagateValues () {
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    setValue("xmin", _model.xmin);
    setValue("xmax", _model.xmax);
    setValue("ymin", _model.ymin);
    setValue("ymax", _model.ymax);
    setValue("yTop", _model.yTop);
    setValue("l", _model.l);
    setValue("g", _model.g);
    setValue("t", _model.t);
    setValue("dt", _model.dt);
    setValue("n", _model.n);
    setValue("radius", _model.radius);
    setValue("xTop", _model.xTop);
    setValue("alpha", _model.alpha);
    setValue("omega", _model.omega);
    setValue("x", _model.x);
    setValue("y", _model.y);
    setValue("dx", _model.dx);
    setValue("dy", _model.dy);
    setValue("TOLERANCE", _model.TOLERANCE);
    setValue("ball1", _model.ball1);
    setValue("ball2", _model.ball2);
    setValue("ballMoved", _model.ballMoved);
  }

  private void createControl() {

    // This frame is created first and is never made visible: waitForReset is true, visible is
    // false, and its size is 100 by 100.
    addElement(new ControlFrame(),"_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");

    // Closing this window runs _model._onExit(), and exit is true. Every element also gets
    // updateAfterModelAction() as a second action after its own.
    frame = (Component) addElement(new ControlFrame(),"frame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title","Newton's Craddle")
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("size","455,347")
      .getObject();

    // Autoscale is off, so the plotted range comes only from the model's xmin, xmax, ymin and
    // ymax. Square keeps the x and y units equal, so the balls are drawn as circles, not ellipses.
    drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","frame")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","xmin")
      .setProperty("maximumX","xmax")
      .setProperty("minimumY","ymin")
      .setProperty("maximumY","ymax")
      .setProperty("square","true")
      .setProperty("BRmessage","Drag the balls to create different motions")
      .getObject();

    // Property values wrapped in %...% are evaluated by calling model methods. Plain names such as
    // yTop bind to the view variable of that name.
    topShape = (ElementShape) addElement(new ControlShape2D(),"topShape")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","%_model._method_for_topShape_x()%")
      .setProperty("y","yTop")
      .setProperty("sizeX","%_model._method_for_topShape_sizeX()%")
      .setProperty("sizeY","0.5")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","SOUTH")
      .setProperty("lineColor","BLACK")
      .setProperty("fillColor","PINK")
      .getObject();

    // The set draws n segments. Segment i starts at x = xTop[i] and at the single shared height
    // yTop, and spans dx[i] by dy[i], so every line starts from the same y.
    segmentSet = (Set) addElement(new ControlSegmentSet2D(),"segmentSet")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("numberOfElements","n")
      .setProperty("x","xTop")
      .setProperty("y","yTop")
      .setProperty("sizeX","dx")
      .setProperty("sizeY","dy")
      .setProperty("lineColor","BLACK")
      .getObject();

    // Ball i is drawn at (x[i], y[i]). enabledPosition lets the user drag a ball, elementSelected
    // is bound to ballMoved, and each drag runs the model's drag action.
    ballsShapeSet = (Set) addElement(new ControlShapeSet2D(),"ballsShapeSet")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("numberOfElements","n")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("sizeX","%_model._method_for_ballsShapeSet_sizeX()%")
      .setProperty("sizeY","%_model._method_for_ballsShapeSet_sizeY()%")
      .setProperty("enabledPosition","true")
      .setProperty("elementSelected","ballMoved")
      .setProperty("dragAction","_model._method_for_ballsShapeSet_dragAction()")
      .setProperty("lineColor","BLACK")
      .setProperty("fillColor","LIGHTGRAY")
      .getObject();

    // The control panel sits along the south edge of the frame, and the buttons panel is placed at
    // its west side.
    controlPanel = (JPanel) addElement(new ControlPanel(),"controlPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","frame")
      .setProperty("layout","border")
      .setProperty("borderType","LOWERED_ETCHED")
      .getObject();

    buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","controlPanel")
      .setProperty("layout","FLOW:center,0,0")
      .getObject();

    // The button shows one of two images and runs one of two actions depending on _isPaused, so
    // its look follows the pause state that propagateValues sets.
    playPauseButton = (JButton) addElement(new ControlTwoStateButton(),"playPauseButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","_isPaused")
      .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
      .setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
      .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")
      .setProperty("actionOff","_model._method_for_playPauseButton_actionOff()")
      .getObject();

    stepButton = (JButton) addElement(new ControlButton(),"stepButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif")
      .setProperty("action","_model._method_for_stepButton_action()")
      .getObject();

    resetButton = (JButton) addElement(new ControlButton(),"resetButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
      .setProperty("action","_model._method_for_resetButton_action()")
      .getObject();
  }

  /**
   * Only fixed-valued properties are reapplied here. Properties bound to variables, such as the
   * plot limits, follow the model on the next update instead.
   */
  public void reset() {

    getElement("frame")
      .setProperty("title","Newton's Craddle")
      .setProperty("visible","true");

    getElement("drawingPanel")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("square","true")
      .setProperty("BRmessage","Drag the balls to create different motions");

    getElement("topShape")
      .setProperty("sizeY","0.5")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","SOUTH")
      .setProperty("lineColor","BLACK")
      .setProperty("fillColor","PINK");

    getElement("segmentSet")
      .setProperty("lineColor","BLACK");

    getElement("ballsShapeSet")
      .setProperty("enabledPosition","true")
      .setProperty("lineColor","BLACK")
      .setProperty("fillColor","LIGHTGRAY");

    getElement("controlPanel")
      .setProperty("borderType","LOWERED_ETCHED");

    // Looks up the buttons panel but sets no properties, so this statement has no visible effect.
    getElement("buttonsPanel");

    getElement("playPauseButton")
      .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
      .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");

    getElement("stepButton")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif");

    getElement("resetButton")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");

    // The inherited reset runs only after the fixed properties above have been restored.
    super.reset();
  }
}
