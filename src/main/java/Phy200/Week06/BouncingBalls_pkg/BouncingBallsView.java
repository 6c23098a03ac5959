/*
 * Builds and runs the Swing window for the bouncing-balls model. It has a drawing panel that shows
 * the box and the n balls, and a control strip with start/stop, step and reset buttons and an
 * editable dt field. The constructor resets the model, builds the elements on the event dispatch
 * thread and registers one listener per model variable. Values go from model to view in
 * propagateValues, which copies each model field into the view variable of the same name. They go
 * back in read(String), which copies a single variable into the model. Elements name model
 * variables and methods in strings, so renaming a model field needs matching edits to those
 * strings.
 */
package Phy200.Week06.BouncingBalls_pkg;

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
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlParticleSet;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

class BouncingBallsView extends EjsControl implements View {
  /**
   * Kept so propagateValues can report the playing and paused state.
   */
  private BouncingBallsSimulation _simulation;
  /**
   * The model that getModel returns, cast. read and propagateValues work on its public fields
   * directly.
   */
  private BouncingBalls _model;

// Declaration of the variables
  public Component mainFrame;
  /**
   * From here on, each field is assigned only in createControl, so it stays null until
   * createControl has run.
   */
  public DrawingPanel2D drawingPanel;
  public InteractiveParticle box2;
  public ElementSet particleSet;
  public JPanel controlPanel;
  public JPanel buttonPanel;
  public JButton startStopButton;
  public JButton stepButton;
  public JButton resetButton;
  public JPanel dtPanel;
  public JLabel dtLabel;
  public JTextField dtField;

  public BouncingBallsView (BouncingBallsSimulation simulation, String _name_, Frame _frame_) {
    super (simulation,_name_,_frame_);
    _simulation = simulation;
    _model = (BouncingBalls) simulation.getModel();
    // Registering these names lets the expression strings in createControl, such as the button
    // actions and the box position, reach the model and the simulation.
    addTarget ("_simulation", _simulation);
    addTarget ("_model", _model);
    // Resets the model first so that x, y, vx and vy exist with n entries before any view variable
    // is bound to them.
    _model.reset();
    initialize();
    // Model updates stay off while the elements are built and are turned back on at the end of the
    // constructor.
    setUpdateSimulation(false);
    try {
      // If the jnlp.codebase property is unset, new URL(null) throws and the empty catch leaves
      // the codebase unchanged.
      this.setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    }
    catch (Exception exc) { /* Ignore if cannot find codebase; do nothing */}
    update();
    // Swing components are built on the event dispatch thread. From any other thread,
    // invokeAndWait blocks until createControl finishes, so the update that follows sees every
    // element. A failure there is only printed, and construction goes on.
    if (SwingUtilities.isEventDispatchThread())
      createControl();
    else {
      try {
        SwingUtilities.invokeAndWait(new Runnable () {
          public void run() {
            BouncingBallsView.this.createControl();
          }
        } );
      } catch(InvocationTargetException exc) {
        exc.printStackTrace();
      } catch(java.lang.InterruptedException exc2) { exc2.printStackTrace(); }
    }
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);
    // One apply listener per model variable. The names must match the ones that read(String) and
    // propagateValues handle.
    addListener("n","apply(\"n\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("vx","apply(\"vx\")");
    addListener("vy","apply(\"vy\")");
    addListener("L","apply(\"L\")");
    addListener("d","apply(\"d\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
  }

  public void read() { }

  /**
   * Copies one view variable into the model. Arrays are copied entry by entry, and the model's
   * arrays are never replaced. For example, with a 12-entry view array and model arrays of 10, len
   * is cut to 10 and the last two values are dropped. A shorter view array overwrites only its
   * leading entries. Reading n only sets the field and leaves the arrays at their old length.
   */
  public void read(String _vName) {
    if ("n".equals(_vName))
      _model.n = getInt ("n");
    if ("x".equals(_vName)) {
      double[] array = (double[]) getValue("x").getObject();
      int len = array.length;
      if (len>_model.x.length)
        len = _model.x.length;
      for (int i=0;i<len;i++) {
        _model.x[i] = array[i];
      }
    }
    if ("y".equals(_vName)) {
      double[] array = (double[]) getValue("y").getObject();
      int len = array.length;
      if (len>_model.y.length)
        len = _model.y.length;
      for (int i=0;i<len;i++) {
        _model.y[i] = array[i];
      }
    }
    if ("vx".equals(_vName)) {
      double[] array = (double[]) getValue("vx").getObject();
      int len = array.length;
      if (len>_model.vx.length)
        len = _model.vx.length;
      for (int i=0;i<len;i++) {
        _model.vx[i] = array[i];
      }
    }
    if ("vy".equals(_vName)) {
      double[] array = (double[]) getValue("vy").getObject();
      int len = array.length;
      if (len>_model.vy.length)
        len = _model.vy.length;
      for (int i=0;i<len;i++) {
        _model.vy[i] = array[i];
      }
    }
    if ("L".equals(_vName))
      _model.L = getDouble ("L");
    if ("d".equals(_vName))
      _model.d = getDouble ("d");
    if ("t".equals(_vName))
      _model.t = getDouble ("t");
    if ("dt".equals(_vName))
      _model.dt = getDouble ("dt");
  }

  /**
   * _isPlaying and _isPaused come from the simulation rather than the model, and _isPaused drives
   * the start/stop button.
   */
  public void propagateValues() {
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    setValue ("n",_model.n);
    setValue("x",_model.x);
    setValue("y",_model.y);
    setValue("vx",_model.vx);
    setValue("vy",_model.vy);
    setValue ("L",_model.L);
    setValue ("d",_model.d);
    setValue ("t",_model.t);
    setValue ("dt",_model.dt);
  }

  /**
   * Builds the element tree, starting with a hidden frame. Each element names its parent and
   * position. Each property string is either a constant, a model variable (L, n, x, y, d, dt) or a
   * model method reached through _model, so the bound properties follow the model.
   */
  private void createControl() {
    // Create the view elements ******************************************************

    addElement(new ControlFrame(),"_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100")
    ;

    mainFrame = (Component) addElement(new ControlFrame(), "mainFrame")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title","Bouncing Balls")
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","16,10")
      .setProperty("size","491,528")
     .getObject();
    // The range is fixed at -0.05 to 1.05 on both axes, the default box [0,1] plus a margin. It is
    // not bound to L, so a different L would not rescale the panel.
    drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(), "drawingPanel")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","mainFrame")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","-0.05")
      .setProperty("maximumX","1.05")
      .setProperty("minimumY","-0.05")
      .setProperty("maximumY","1.05")
      .setProperty("square","true")
     .getObject();
    // The pink rectangle is the box itself. Its centre is (L/2, L/2) and its sides are L, so it
    // spans [0,L] on both axes.
    box2 = (InteractiveParticle) addElement(new ControlParticle(), "box2")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","%_model._method_for_box2_x()%")
      .setProperty("y","%_model._method_for_box2_y()%")
      .setProperty("sizex","L")
      .setProperty("sizey","L")
      .setProperty("enabled","false")
      .setProperty("style","RECTANGLE")
      .setProperty("secondaryColor","black")
      .setProperty("color","PINK")
     .getObject();
    // One particle per ball. The count follows n, positions come from the x and y arrays, and each
    // particle is drawn d wide. A ball therefore touches the box edge when its centre reaches d/2
    // or L-d/2.
    particleSet = (ElementSet) addElement(new ControlParticleSet(), "particleSet")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("elementnumber","n")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("sizex","d")
      .setProperty("sizey","d")
      .setProperty("enabled","false")
     .getObject();
    controlPanel = (JPanel) addElement(new ControlPanel(), "controlPanel")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","mainFrame")
      .setProperty("layout","border")
      .setProperty("borderType","LOWERED_ETCHED")
     .getObject();
    buttonPanel = (JPanel) addElement(new ControlPanel(), "buttonPanel")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","controlPanel")
      .setProperty("layout","FLOW:center,0,0")
     .getObject();
    // The state follows _isPaused. When paused, the button shows the play image and its on action
    // starts the run. When running, it shows the pause image and its off action pauses.
    startStopButton = (JButton) addElement(new ControlTwoStateButton(), "startStopButton")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonPanel")
      .setProperty("variable","_isPaused")
      .setProperty("textOn","")
      .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
      .setProperty("actionOn","_model._method_for_startStopButton_actionOn()")
      .setProperty("textOff","")
      .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")
      .setProperty("actionOff","_model._method_for_startStopButton_actionOff()")
     .getObject();
    // This button's model action pauses the run before advancing one step, so pressing it also
    // stops a running simulation.
    stepButton = (JButton) addElement(new ControlButton(), "stepButton")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonPanel")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/step.gif")
      .setProperty("action","_model._method_for_stepButton_action()")
     .getObject();
    resetButton = (JButton) addElement(new ControlButton(), "resetButton")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonPanel")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
      .setProperty("action","_model._method_for_resetButton_action()")
     .getObject();
    dtPanel = (JPanel) addElement(new ControlPanel(), "dtPanel")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","controlPanel")
      .setProperty("layout","border")
     .getObject();
    dtLabel = (JLabel) addElement(new ControlLabel(), "dtLabel")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","dtPanel")
      .setProperty("text"," dt = ")
     .getObject();
    // Bound to the model's dt and shown with three decimals, so a dt of 0.0004 would display as
    // 0.000.
    dtField = (JTextField) addElement(new ControlParsedNumberField(), "dtField")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","dtPanel")
      .setProperty("variable","dt")
      .setProperty("format","0.000")
      .setProperty("size","45,24")
     .getObject();
  }

  /**
   * Restores only the constant properties. Parents, positions and the bindings to variables and
   * model methods stay as createControl set them. The bare getElement lines set nothing.
   * super.reset() runs after the properties are back at their starting values.
   */
  public void reset() {
    getElement("mainFrame")
      .setProperty("title","Bouncing Balls")
      .setProperty("visible","true")
    ;
    getElement("drawingPanel")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","-0.05")
      .setProperty("maximumX","1.05")
      .setProperty("minimumY","-0.05")
      .setProperty("maximumY","1.05")
      .setProperty("square","true")
    ;
    getElement("box2")
      .setProperty("enabled","false")
      .setProperty("style","RECTANGLE")
      .setProperty("secondaryColor","black")
      .setProperty("color","PINK")
    ;
    getElement("particleSet")
      .setProperty("enabled","false")
    ;
    getElement("controlPanel")
      .setProperty("borderType","LOWERED_ETCHED")
    ;
    getElement("buttonPanel")
    ;
    getElement("startStopButton")
      .setProperty("textOn","")
      .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
      .setProperty("textOff","")
      .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")
    ;
    getElement("stepButton")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/step.gif")
    ;
    getElement("resetButton")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
    ;
    getElement("dtPanel")
    ;
    getElement("dtLabel")
      .setProperty("text"," dt = ")
    ;
    getElement("dtField")
      .setProperty("format","0.000")
      .setProperty("size","45,24")
    ;
    super.reset();
  }
};
