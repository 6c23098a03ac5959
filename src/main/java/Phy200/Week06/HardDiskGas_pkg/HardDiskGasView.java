/*
 * Builds and runs the Swing window set for a two-dimensional hard-disk gas model. The window set
 * is a particle frame with a drawing panel, control buttons and a "show histogram" check box, plus
 * a second frame holding a speed histogram. HardDiskGasView keeps named view values in step with
 * the public fields of the HardDiskGas model. read(String) copies a changed view value into the
 * model, and propagateValues pushes every model field, plus the play and pause flags, back out.
 * The constructor must reset the model before building the elements, build them on the event
 * dispatch thread, and register the listeners last.
 */
package Phy200.Week06.HardDiskGas_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlParticleSet;
import org.colos.ejs.library.control.drawables.ControlHistogram;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.display.Histogram;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * View layer that links the simulation's model fields to named view variables and holds typed
 * handles to the main Swing components it creates.
 */
class HardDiskGasView extends EjsControl implements View {
  /**
   * Both references are set once in the constructor; _model is the simulation's model cast to
   * HardDiskGas, so a different model type fails there with a ClassCastException.
   */
  private HardDiskGasSimulation _simulation;
  private HardDiskGas _model;

// Declaration of the variables
  public Component particleFrame;
  /**
   * These public handles stay null until createControl runs, then each holds the component
   * returned by its element's getObject, cast to the listed Swing or drawing type.
   */
  public DrawingPanel2D drawingPanel;
  public InteractiveParticle boxOLD;
  public ElementSet particlesOLD;
  public JPanel controlPanel;
  public JPanel buttonPanel;
  public JButton startStopButton;
  public JButton stepButton;
  public JButton resetButton;
  public JCheckBox showHistogramCheckBox;
  public Component histogramFrame;
  public PlottingPanel2D histogramPanel;
  public Histogram speedHistogram;
  public JPanel accumulatePanel;
  public JCheckBox accumulateBox;

  /**
   * Construction order matters: the model is reset first so its arrays and values exist when
   * initialize and the first update read them. View-driven simulation updates are off while
   * elements are built and switched on only at the end.
   */
  public HardDiskGasView (HardDiskGasSimulation simulation, String _name_, Frame _frame_) {
    super (simulation,_name_,_frame_);
    _simulation = simulation;
    _model = (HardDiskGas) simulation.getModel();
    // Registers the two objects under the names that the action strings in createControl use, such
    // as "_model._method_for_stepButton_action()".
    addTarget ("_simulation", _simulation);
    addTarget ("_model", _model);
    _model.reset();
    initialize();
    // Keeps the building steps below from feeding changes back into the simulation before the view
    // is complete.
    setUpdateSimulation(false);
    try {
      // If the jnlp.codebase property is unset, getProperty returns null and new URL(null) throws
      // a MalformedURLException. The empty catch then leaves the codebase unset, and construction
      // carries on.
      this.setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    }
    catch (Exception exc) { /* Ignore if cannot find codebase; do nothing */}
    update();
    // Swing components must be created on the event dispatch thread. When the caller is on another
    // thread, invokeAndWait blocks until createControl has finished, so the update below sees
    // every element.
    if (SwingUtilities.isEventDispatchThread())
      createControl();
    else {
      try {
        SwingUtilities.invokeAndWait(new Runnable () {
          public void run() {
            HardDiskGasView.this.createControl();
          }
        } );
      } catch(InvocationTargetException exc) {
        // A failure inside createControl or an interrupt is only printed. Construction still
        // continues, with whatever elements were created.
        exc.printStackTrace();
      } catch(java.lang.InterruptedException exc2) { exc2.printStackTrace(); }
    }
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);
    // Each listener ties a view variable name to apply with that same name, so a change made in
    // the view is routed back to the model through read(String).
    addListener("n","apply(\"n\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("vx","apply(\"vx\")");
    addListener("vy","apply(\"vy\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("TOLERANCE","apply(\"TOLERANCE\")");
    addListener("showHistogram","apply(\"showHistogram\")");
    addListener("accumulateData","apply(\"accumulateData\")");
    addListener("diameter","apply(\"diameter\")");
    addListener("cellSize","apply(\"cellSize\")");
    addListener("collision1","apply(\"collision1\")");
    addListener("collision2","apply(\"collision2\")");
    addListener("speed","apply(\"speed\")");
  }

  /**
   * The no-argument form does nothing; all copying happens per variable in read(String).
   */
  public void read() { }

  /**
   * Copies one named view value into the matching model field. Scalars are replaced outright,
   * while arrays are copied element by element into the model's existing arrays, so the model
   * keeps its own array objects.
   */
  public void read(String _vName) {
    if ("n".equals(_vName))
      _model.n = getInt ("n");
    if ("x".equals(_vName)) {
      double[] array = (double[]) getValue("x").getObject();
      // The copy length is the shorter of the two arrays. A 120-long view array into a 100-long
      // model array copies indices 0 to 99. A 50-long view array overwrites only the first 50 and
      // leaves the rest of the model array as it was.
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
    if ("t".equals(_vName))
      _model.t = getDouble ("t");
    if ("dt".equals(_vName))
      _model.dt = getDouble ("dt");
    if ("TOLERANCE".equals(_vName))
      _model.TOLERANCE = getDouble ("TOLERANCE");
    if ("showHistogram".equals(_vName))
      _model.showHistogram = getBoolean ("showHistogram");
    if ("accumulateData".equals(_vName))
      _model.accumulateData = getBoolean ("accumulateData");
    if ("diameter".equals(_vName))
      _model.diameter = getDouble ("diameter");
    if ("cellSize".equals(_vName))
      _model.cellSize = getDouble ("cellSize");
    if ("collision1".equals(_vName))
      _model.collision1 = getInt ("collision1");
    if ("collision2".equals(_vName))
      _model.collision2 = getInt ("collision2");
    if ("speed".equals(_vName)) {
      double[] array = (double[]) getValue("speed").getObject();
      int len = array.length;
      if (len>_model.speed.length)
        len = _model.speed.length;
      for (int i=0;i<len;i++) {
        _model.speed[i] = array[i];
      }
    }
  }

  /**
   * Pushes every model field into the view under the same names that read(String) uses, so the two
   * methods form the round trip between model and view.
   */
  public void propagateValues() {
    // _isPlaying and _isPaused have no model field of their own; they come from the simulation,
    // and startStopButton's state is bound to _isPaused.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    setValue ("n",_model.n);
    setValue("x",_model.x);
    setValue("y",_model.y);
    setValue("vx",_model.vx);
    setValue("vy",_model.vy);
    setValue ("t",_model.t);
    setValue ("dt",_model.dt);
    setValue ("TOLERANCE",_model.TOLERANCE);
    setValue ("showHistogram",_model.showHistogram);
    setValue ("accumulateData",_model.accumulateData);
    setValue ("diameter",_model.diameter);
    setValue ("cellSize",_model.cellSize);
    setValue ("collision1",_model.collision1);
    setValue ("collision2",_model.collision2);
    setValue("speed",_model.speed);
  }

  /**
   * Creates every view element in parent-before-child order, since each child names its parent by
   * string. Every element except the first gets updateAfterModelAction() as a second action, so
   * the view refreshes after the element's own action runs.
   */
  private void createControl() {
    // Create the view elements ******************************************************

    addElement(new ControlFrame(),"_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100")
    ;

    particleFrame = (Component) addElement(new ControlFrame(), "particleFrame")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title","Hard Disk Gas")
      .setProperty("layout","border:0,0")
      .setProperty("visible","true")
      .setProperty("location","16,10")
      .setProperty("size","367,363")
     .getObject();
    // maximumX and maximumY name the view variable cellSize rather than a number, so both axes run
    // from 0 to cellSize. With square true, one unit is the same length on both axes.
    drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(), "drawingPanel")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","particleFrame")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","0")
      .setProperty("maximumX","cellSize")
      .setProperty("minimumY","0")
      .setProperty("maximumY","cellSize")
      .setProperty("square","true")
     .getObject();
    // Its position and size are literals, unlike the panel's cellSize range, so changing cellSize
    // rescales the axes but not this box.
    boxOLD = (InteractiveParticle) addElement(new ControlParticle(), "boxOLD")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0.5")
      .setProperty("y","0.5")
      .setProperty("sizex","1")
      .setProperty("sizey","1")
      .setProperty("enabled","true")
      .setProperty("style","RECTANGLE")
      .setProperty("secondaryColor","black")
      .setProperty("color","pink")
     .getObject();
    // The element count comes from n and the coordinates from the x and y arrays. Each disk is
    // drawn at the fixed size 0.1, whatever the model's diameter is.
    particlesOLD = (ElementSet) addElement(new ControlParticleSet(), "particlesOLD")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("elementnumber","n")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("sizex","0.1")
      .setProperty("sizey","0.1")
      .setProperty("enabled","true")
     .getObject();
    controlPanel = (JPanel) addElement(new ControlPanel(), "controlPanel")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","particleFrame")
      .setProperty("layout","border")
      .setProperty("borderType","LOWERED_ETCHED")
     .getObject();
    buttonPanel = (JPanel) addElement(new ControlPanel(), "buttonPanel")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","controlPanel")
      .setProperty("layout","flow:center,0,0")
     .getObject();
    // The button's state follows _isPaused, set in propagateValues, so pressing it calls either
    // the actionOn or the actionOff model method depending on that state.
    startStopButton = (JButton) addElement(new ControlTwoStateButton(), "startStopButton")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","buttonPanel")
      .setProperty("variable","_isPaused")
      .setProperty("tooltip","Start and stop the simulation.")
      .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
      .setProperty("actionOn","_model._method_for_startStopButton_actionOn()")
      .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/stop.gif")
      .setProperty("actionOff","_model._method_for_startStopButton_actionOff()")
     .getObject();
    stepButton = (JButton) addElement(new ControlButton(), "stepButton")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonPanel")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif")
      .setProperty("action","_model._method_for_stepButton_action()")
      .setProperty("tooltip","Single step the simulation.")
     .getObject();
    resetButton = (JButton) addElement(new ControlButton(), "resetButton")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonPanel")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
      .setProperty("action","_model._method_for_resetButton_action()")
      .setProperty("tooltip","Resets the simulation.")
     .getObject();
    // Bound to showHistogram, the same variable that sets histogramFrame's visible property, so
    // ticking the box shows the histogram frame and unticking it hides it.
    showHistogramCheckBox = (JCheckBox) addElement(new ControlCheckBox(), "showHistogramCheckBox")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","controlPanel")
      .setProperty("variable","showHistogram")
      .setProperty("text","show histogram")
     .getObject();
    histogramFrame = (Component) addElement(new ControlFrame(), "histogramFrame")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("waitForReset","true")
      .setProperty("title","Speed Histogram")
      .setProperty("layout","border")
      .setProperty("visible","showHistogram")
      .setProperty("location","26,393")
      .setProperty("size","366,372")
     .getObject();
    histogramPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "histogramPanel")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","histogramFrame")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("minimumX","0")
      .setProperty("maximumX","1")
      .setProperty("xMarginPercentage","10")
      .setProperty("yMarginPercentage","10")
      .setProperty("titleX","speed")
      .setProperty("titleY","Probability")
     .getObject();
    // Takes its input from the speed array. With binWidth 0.02, speeds from 0 to 1 fall into 50
    // bins, and normalized true scales the bar heights to fit the "Probability" axis title. The
    // clearAtInput value is wrapped in percent signs and names a model method rather than a
    // literal.
    speedHistogram = (Histogram) addElement(new ControlHistogram(), "speedHistogram")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","histogramPanel")
      .setProperty("input","speed")
      .setProperty("clearAtInput","%_model._method_for_speedHistogram_clearAtInput()%")
      .setProperty("discrete","false")
      .setProperty("normalized","true")
      .setProperty("binWidth","0.02")
      .setProperty("binStyle","BIN")
     .getObject();
    accumulatePanel = (JPanel) addElement(new ControlPanel(), "accumulatePanel")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","histogramFrame")
      .setProperty("layout","FLOW:center,0,0")
      .setProperty("borderType","LOWERED_ETCHED")
     .getObject();
    // The box has no variable binding and starts unselected. Its state reaches the model only
    // through the two action methods it calls when ticked or unticked.
    accumulateBox = (JCheckBox) addElement(new ControlCheckBox(), "accumulateBox")
      .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","accumulatePanel")
      .setProperty("selected","false")
      .setProperty("text","Accumulate Data")
      .setProperty("actionon","_model._method_for_accumulateBox_actionon()")
      .setProperty("actionoff","_model._method_for_accumulateBox_actionoff()")
     .getObject();
  }

  /**
   * Puts back the literal property values set in createControl. Properties bound to variables,
   * such as maximumX, elementnumber, x, y, input and histogramFrame's visible, are not listed here
   * and keep their bindings.
   */
  public void reset() {
    getElement("particleFrame")
      .setProperty("title","Hard Disk Gas")
      .setProperty("visible","true")
    ;
    // maximumX and maximumY are left out, so the axes stay tied to cellSize after a reset.
    getElement("drawingPanel")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","0")
      .setProperty("minimumY","0")
      .setProperty("square","true")
    ;
    getElement("boxOLD")
      .setProperty("x","0.5")
      .setProperty("y","0.5")
      .setProperty("sizex","1")
      .setProperty("sizey","1")
      .setProperty("enabled","true")
      .setProperty("style","RECTANGLE")
      .setProperty("secondaryColor","black")
      .setProperty("color","pink")
    ;
    getElement("particlesOLD")
      .setProperty("sizex","0.1")
      .setProperty("sizey","0.1")
      .setProperty("enabled","true")
    ;
    getElement("controlPanel")
      .setProperty("borderType","LOWERED_ETCHED")
    ;
    getElement("buttonPanel")
    ;
    getElement("startStopButton")
      .setProperty("tooltip","Start and stop the simulation.")
      .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
      .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/stop.gif")
    ;
    getElement("stepButton")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif")
      .setProperty("tooltip","Single step the simulation.")
    ;
    getElement("resetButton")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
      .setProperty("tooltip","Resets the simulation.")
    ;
    getElement("showHistogramCheckBox")
      .setProperty("text","show histogram")
    ;
    getElement("histogramFrame")
      .setProperty("title","Speed Histogram")
    ;
    getElement("histogramPanel")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("minimumX","0")
      .setProperty("maximumX","1")
      .setProperty("xMarginPercentage","10")
      .setProperty("yMarginPercentage","10")
      .setProperty("titleY","Probability")
    ;
    getElement("speedHistogram")
      .setProperty("discrete","false")
      .setProperty("normalized","true")
      .setProperty("binWidth","0.02")
      .setProperty("binStyle","BIN")
    ;
    getElement("accumulatePanel")
      .setProperty("borderType","LOWERED_ETCHED")
    ;
    // Forces the accumulate box back to unselected on reset. No action method is called here, so
    // the model's accumulateData is changed only by its own reset, if at all.
    getElement("accumulateBox")
      .setProperty("selected","false")
      .setProperty("text","Accumulate Data")
    ;
    // The superclass reset runs after the element properties have been restored.
    super.reset();
  }
};
