/*
 * Builds and drives the Swing window of a simulation that plots a user-typed function of time. The
 * window holds a plotting panel with a red trail of (t, u) points, start, step, reset-time and
 * reset buttons, a formula field and a dt field. The constructor registers the simulation and the
 * model as named targets, resets the model, creates the elements on the event dispatch thread, and
 * only then listens to u, t and dt. propagateValues copies the play state and those three fields
 * from the model into the view, and read(String) copies one of them back. reset restores each
 * element's literal properties before the base reset runs.
 */
package Phy200.Week02.TimeDependentFunction_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlFunction;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.FunctionTextField;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * This class is the view for the simulation.
 */
class TimeDependentFunctionView extends EjsControl implements View {
  /**
   * Kept as the concrete simulation type because the view calls its translateString, isPlaying and
   * isPaused methods.
   */
  private TimeDependentFunctionSimulation _simulation = null;
  /**
   * Model taken from the simulation; read and propagateValues access its public fields u, t and dt
   * directly, so view and model share those three values.
   */
  private TimeDependentFunction _model = null;
  /**
   * This and the element fields below stay null until createControl assigns them from each
   * element's getObject result.
   */
  public Component mainFrame;
  public PlottingPanel2D plottingPanel;
  public org.opensourcephysics.drawing2d.ElementTrail trail2D;
  public javax.swing.JPanel controlPanel;
  public javax.swing.JPanel buttonPanel;
  public javax.swing.JButton startButton;
  public javax.swing.JButton stepButton;
  public javax.swing.JButton resetTimeButton;
  public javax.swing.JButton resetButton;
  public javax.swing.JPanel functionPanel;
  public javax.swing.JLabel functionLabel;
  /**
   * Field holding the typed formula for f(t); it is created with t as its independent variable.
   */
  public FunctionTextField analyticFunction;
  public javax.swing.JPanel dtPanel;
  public javax.swing.JLabel dtLabel;
  public javax.swing.JTextField dtField;

/** Constructor */
  public TimeDependentFunctionView(TimeDependentFunctionSimulation simulation, String _ref_, Frame _frame_) {
    // The base control has to exist first, because every later call registers targets, listeners
    // or elements on it.
    super(simulation,_ref_,_frame_);
    _simulation = simulation;
    // The cast throws ClassCastException if the simulation holds a model of another class.
    _model = (TimeDependentFunction) simulation.getModel();
    addTarget("_simulation",_simulation);
    // Registered under the names "_simulation" and "_model" that the action strings in
    // createControl begin with, such as "_model._method_for_stepButton_action()".
    addTarget("_model",_model); 
    // The model is reset before any element has been created, so createControl builds against
    // freshly reset values.
    _model.reset();
    initialize();
    // Simulation updating is switched off here and back on only after the elements exist and two
    // updates have run, bracketing the whole construction.
    setUpdateSimulation(false);
    try {
      // With no jnlp.codebase system property the URL constructor receives null and throws
      // MalformedURLException. The empty catch absorbs it and leaves the codebase unset.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch(Exception _exc_) {
    }
    update();
    // Swing components are meant to be built on the event dispatch thread. invokeAndWait blocks
    // the caller until createControl returns, so the element fields are set before the next step
    // runs.
    if(SwingUtilities.isEventDispatchThread()) createControl();
    else try {
      javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
        public void run() { createControl();;
        }});
    } catch(java.lang.reflect.InvocationTargetException _exc_) {
      // Both failures are only printed, so construction continues and some element fields may stay
      // null.
      _exc_.printStackTrace();
    } catch(InterruptedException _exc_) {
      _exc_.printStackTrace();
    }
    // Runs after createControl, once every element has been added.
    addElementsMenuEntries();
    // Second update, now with all elements present.
    update();
    setUpdateSimulation(true);
    // Listeners are added last, after both updates, so values set during construction cannot fire
    // them. Each one runs apply with its own variable name.
    addListener("u","apply(\"u\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
  }

  /**
   * Left empty; values return to the model one variable at a time through read(String).
   */
  public void read() { }

  /**
   * Each test is separate and the three names differ, so one call writes at most one field. For
   * example, with "dt" only _model.dt is replaced by getDouble("dt"); an unknown name changes
   * nothing.
   */
  public void read(String _name) {
    if("u".equals(_name)) {
      _model.u = (getDouble("u"));
    }
    if("t".equals(_name)) {
      _model.t = (getDouble("t"));
    }
    if("dt".equals(_name)) {
      _model.dt = (getDouble("dt"));
    }
  }

  /**
   * Publishes values under the same names the elements bind to: "_isPaused" drives startButton,
   * "t" and "u" feed trail2D, and "dt" feeds dtField.
   */
  public void propagateValues() {
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    setValue("u",_model.u);
    setValue("t",_model.t);
    setValue("dt",_model.dt);
  }

  /**
   * Elements are added parents first, because each "parent" property names an element already
   * registered. For example, startButton sits in buttonPanel, which sits in controlPanel, which
   * sits in mainFrame.
   */
  private void createControl() {
    // Invisible 100 by 100 frame registered under its own name; nothing else in this view refers
    // to it.
    addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // Closing this frame exits and runs the model's _onExit. Title and size pass through
    // translateString, which receives a key and a default text.
    mainFrame = (Component) addElement(new ControlFrame(),"mainFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.mainFrame.title",   "\"Time Dependent Function Plotter\"")).setProperty("layout","border").setProperty("visible","true").setProperty("location","49,13").setProperty("size",_simulation.translateString("View.mainFrame.size","\"578,475\"")).getObject();
    // The percent signs wrap a model method call rather than a literal, so the x maximum is
    // computed by the model while the minimum stays at 0. y spans -1 to 1 with a 10 percent
    // margin, and autoscaling is on for both axes.
    plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","mainFrame").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("minimumX","0").setProperty("maximumX","%_model._method_for_plottingPanel_maximumX()%").setProperty("minimumY","-1").setProperty("maximumY","1").setProperty("yMarginPercentage","10").setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","\"t\"")).setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","\"f(t)\"")).getObject();
    // Each trail point takes t as x and u as y, so the red line of width 2 traces u over time.
    trail2D = (org.opensourcephysics.drawing2d.ElementTrail) addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(),"trail2D").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel").setProperty("inputX","t").setProperty("inputY","u").setProperty("norepeat","true").setProperty("connected","true").setProperty("lineColor","RED").setProperty("lineWidth","2").getObject();
    controlPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"controlPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","mainFrame").setProperty("layout","BORDER:0,0").setProperty("borderType","LOWERED_ETCHED").getObject();
    // One row of four columns, one cell for each of the four buttons added below.
    buttonPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"buttonPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","controlPanel").setProperty("layout","GRID:1,4,0,0").getObject();
    // Bound to _isPaused; its two states show the play or pause image and run the model's actionOn
    // or actionOff method.
    startButton = (javax.swing.JButton) addElement(new ControlTwoStateButton(),"startButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonPanel").setProperty("variable","_isPaused").setProperty("tooltip",_simulation.translateString("View.startButton.tooltip",   "\"Starts and stops the simulation.\"")).setProperty("imageOn",_simulation.translateString("View.startButton.imageOn",   "/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("actionOn","_model._method_for_startButton_actionOn()").setProperty("imageOff",_simulation.translateString("View.startButton.imageOff",   "/org/opensourcephysics/resources/controls/images/pause.gif")).setProperty("actionOff","_model._method_for_startButton_actionOff()").getObject();
    stepButton = (javax.swing.JButton) addElement(new ControlButton(),"stepButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonPanel").setProperty("image",_simulation.translateString("View.stepButton.image",   "/org/opensourcephysics/resources/controls/images/stepforward.gif")).setProperty("action","_model._method_for_stepButton_action()").setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip",   "\"Steps the simulation.\"")).getObject();
    resetTimeButton = (javax.swing.JButton) addElement(new ControlButton(),"resetTimeButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonPanel").setProperty("image",_simulation.translateString("View.resetTimeButton.image",   "\"/org/opensourcephysics/resources/controls/images/reset1.gif\"")).setProperty("action","_model._method_for_resetTimeButton_action()").setProperty("tooltip",_simulation.translateString("View.resetTimeButton.tooltip",   "\"Resets the time.\"")).getObject();
    resetButton = (javax.swing.JButton) addElement(new ControlButton(),"resetButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonPanel").setProperty("image",_simulation.translateString("View.resetButton.image",   "/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("action","_model._method_for_resetButton_action()").setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip",   "\"Resets the simulation.\"")).getObject();
    functionPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"functionPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","controlPanel").setProperty("layout","BORDER:0,0").getObject();
    functionLabel = (javax.swing.JLabel) addElement(new ControlLabel(),"functionLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","functionPanel").setProperty("text",_simulation.translateString("View.functionLabel.text","\"     f(t) =\"")).setProperty("alignment","RIGHT").getObject();
    // The default formula sin(2.0*t) uses t as the independent variable and is parsed in non-Java
    // syntax; its action calls a model method.
    analyticFunction = (FunctionTextField) addElement(new ControlFunction(),"analyticFunction").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","functionPanel").setProperty("value",_simulation.translateString("View.analyticFunction.value","\"sin(2.0*t)\"")).setProperty("independent","t").setProperty("javaSyntax","false").setProperty("action","_model._method_for_analyticFunction_action()").setProperty("size",_simulation.translateString("View.analyticFunction.size","200,24")).getObject();
    dtPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"dtPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","controlPanel").setProperty("layout","BORDER:0,0").getObject();
    dtLabel = (javax.swing.JLabel) addElement(new ControlLabel(),"dtLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","dtPanel").setProperty("text",_simulation.translateString("View.dtLabel.text",   "$\\Delta$t =")).setProperty("alignment","RIGHT").getObject();
    // Bound to dt, with editability decided by a model method instead of a fixed value.
    dtField = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"dtField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","dtPanel").setProperty("variable","dt").setProperty("editable","%_model._method_for_dtField_editable()%").setProperty("size",_simulation.translateString("View.dtField.size","55,24")).getObject();
  }

  /**
   * Restores only literal properties. Bound properties such as maximumX, variable, action and
   * editable are not set here; they follow the model.
   */
  public void reset() {
    getElement("mainFrame").setProperty("title",_simulation.translateString("View.mainFrame.title","\"Time Dependent Function Plotter\"")).setProperty("visible","true");
    getElement("plottingPanel").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("minimumX","0").setProperty("minimumY","-1").setProperty("maximumY","1").setProperty("yMarginPercentage","10").setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","\"t\"")).setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","\"f(t)\""));
    getElement("trail2D").setProperty("norepeat","true").setProperty("connected","true").setProperty("lineColor","RED").setProperty("lineWidth","2");
    getElement("controlPanel").setProperty("borderType","LOWERED_ETCHED");
    // Panels without a literal property to restore are only looked up.
    getElement("buttonPanel");
    getElement("startButton").setProperty("tooltip",_simulation.translateString("View.startButton.tooltip",   "\"Starts and stops the simulation.\"")).setProperty("imageOn",_simulation.translateString("View.startButton.imageOn",   "/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("imageOff",_simulation.translateString("View.startButton.imageOff",   "/org/opensourcephysics/resources/controls/images/pause.gif"));
    getElement("stepButton").setProperty("image",_simulation.translateString("View.stepButton.image",   "/org/opensourcephysics/resources/controls/images/stepforward.gif")).setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip",   "\"Steps the simulation.\""));
    getElement("resetTimeButton").setProperty("image",_simulation.translateString("View.resetTimeButton.image",   "\"/org/opensourcephysics/resources/controls/images/reset1.gif\"")).setProperty("tooltip",_simulation.translateString("View.resetTimeButton.tooltip",   "\"Resets the time.\""));
    getElement("resetButton").setProperty("image",_simulation.translateString("View.resetButton.image",   "/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip",   "\"Resets the simulation.\""));
    getElement("functionPanel");
    getElement("functionLabel").setProperty("text",_simulation.translateString("View.functionLabel.text","\"     f(t) =\"")).setProperty("alignment","RIGHT");
    getElement("analyticFunction").setProperty("value",_simulation.translateString("View.analyticFunction.value","\"sin(2.0*t)\"")).setProperty("independent","t").setProperty("javaSyntax","false").setProperty("size",_simulation.translateString("View.analyticFunction.size","200,24"));
    getElement("dtPanel");
    getElement("dtLabel").setProperty("text",_simulation.translateString("View.dtLabel.text",   "$\\Delta$t =")).setProperty("alignment","RIGHT");
    getElement("dtField").setProperty("size",_simulation.translateString("View.dtField.size","55,24"));
    // The base reset runs after every element's properties have been restored.
    super.reset();
  }

}
