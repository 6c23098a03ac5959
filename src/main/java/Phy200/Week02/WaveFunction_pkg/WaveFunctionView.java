/*
 * Builds and drives the Swing window for a one-dimensional wave plot, with the model held by a
 * simulation object passed in. The constructor registers the simulation and model as targets and
 * builds the widget tree on the event dispatch thread. It then adds one listener per shared
 * variable. Values move in two directions: propagateValues copies model fields into the named view
 * variables that the widgets are bound to, and read(String) copies a named view variable back into
 * the matching model field. reset restores the fixed look of every widget before the base class
 * resets.
 */
package Phy200.Week02.WaveFunction_pkg;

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
class WaveFunctionView extends EjsControl implements View {
  /**
   * Simulation that owns the model; it supplies translated strings and the playing and paused
   * flags pushed to the view.
   */
  private WaveFunctionSimulation _simulation = null;
  /**
   * Model whose public fields (t, dt, np, x, y, xmin, xmax) are read and written directly; it is
   * obtained by casting simulation.getModel(), so the simulation must hold a WaveFunction.
   */
  private WaveFunction _model = null;
  /**
   * The public widget references from here on are null until createControl runs, and each holds
   * the Swing object returned by getObject() for the element of the same name.
   */
  public Component waveFunctionFrame;
  public PlottingPanel2D plottingPanel;
  public org.opensourcephysics.drawing2d.ElementTrail trail;
  public javax.swing.JPanel controlPanel;
  public javax.swing.JPanel buttonsPanel;
  public javax.swing.JButton startPauseButton;
  public javax.swing.JButton stepButton;
  public javax.swing.JButton resetTimeButton;
  public javax.swing.JButton resetButton;
  public javax.swing.JPanel functionPanel;
  public javax.swing.JLabel fxLabel;
  public FunctionTextField waveFunction;
  public javax.swing.JPanel topPanel;
  public javax.swing.JLabel xminLabel;
  public javax.swing.JTextField xminField;
  public javax.swing.JLabel xmaxLabel;
  public javax.swing.JTextField xmaxField;
  public javax.swing.JLabel tLabel;
  public javax.swing.JTextField tField;
  public javax.swing.JLabel dtLabel;
  public javax.swing.JTextField dtField;

/** Constructor */
  public WaveFunctionView(WaveFunctionSimulation simulation, String _ref_, Frame _frame_) {
    // The base constructor runs first, so _simulation and _model are still null while it executes.
    super(simulation,_ref_,_frame_);
    _simulation = simulation;
    _model = (WaveFunction) simulation.getModel();
    // Targets are registered before any element exists because the action strings set in
    // createControl, such as "_model._method_for_stepButton_action()", call methods on these
    // names.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model); 
    // The model is reset before the first update(), so the values shown first come from its reset
    // state.
    _model.reset();
    initialize();
    // Changes made while the widgets are being built are not passed back to the simulation; the
    // flag is turned on again only after the full tree exists.
    setUpdateSimulation(false);
    try {
      // The codebase comes from the "jnlp.codebase" system property; if it is absent or not a
      // valid URL, the exception is caught and construction goes on without a user codebase.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch(Exception _exc_) {
    }
    update();
    // Swing objects must be built on the event dispatch thread. When the constructor runs
    // elsewhere, invokeAndWait blocks until createControl finishes, so the public widget fields
    // are set before the next lines use the elements.
    if(SwingUtilities.isEventDispatchThread()) createControl();
    else try {
      javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
        public void run() { createControl();;
        }});
    } catch(java.lang.reflect.InvocationTargetException _exc_) {
      _exc_.printStackTrace();
    } catch(InterruptedException _exc_) {
      _exc_.printStackTrace();
    }
    // This runs only after createControl, because it works on the elements just added.
    addElementsMenuEntries();
    update();
    // The second update() fills the new widgets with model values before view edits are allowed to
    // reach the simulation.
    setUpdateSimulation(true);
    // Each listener's action names one variable, and read(String) has a branch for that same name;
    // a variable added here without a matching branch in read(String) would never reach the model.
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("np","apply(\"np\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("xmin","apply(\"xmin\")");
    addListener("xmax","apply(\"xmax\")");
  }

  /**
   * Empty on purpose: model fields are copied one variable at a time through read(String), not in
   * bulk.
   */
  public void read() { }

  /**
   * Copies one named view variable into the model; an unknown name matches no branch and changes
   * nothing.
   */
  public void read(String _name) {
    if("t".equals(_name)) {
      _model.t = (getDouble("t"));
    }
    if("dt".equals(_name)) {
      _model.dt = (getDouble("dt"));
    }
    if("np".equals(_name)) {
      _model.np = (getInt("np"));
    }
    if("x".equals(_name)) {
      // The arrays are copied element by element into the model's existing arrays rather than
      // replacing them, so the model keeps its own array objects.
      double[] object = (double[]) getValue("x").getObject();
      int length = object.length;
      // Only the shorter length is copied. With 5 incoming values and a model array of 3, indexes
      // 0 to 2 are copied; with 2 incoming and 3 in the model, index 2 keeps its old value.
      if(length>_model.x.length) length = _model.x.length;
      for(int i = 0;i<length; i++) _model.x[i] = object[i];
    }
    if("y".equals(_name)) {
      // Same bounded copy as for x, into the model's y array.
      double[] object = (double[]) getValue("y").getObject();
      int length = object.length;
      if(length>_model.y.length) length = _model.y.length;
      for(int i = 0;i<length; i++) _model.y[i] = object[i];
    }
    // xmin and xmax are copied as given, with no check that xmin is below xmax.
    if("xmin".equals(_name)) {
      _model.xmin = (getDouble("xmin"));
    }
    if("xmax".equals(_name)) {
      _model.xmax = (getDouble("xmax"));
    }
  }

  /**
   * Copies model state outward under the same variable names that the widgets and listeners use;
   * this is the reverse of read(String).
   */
  public void propagateValues() {
    // _isPaused drives the two-state start/pause button; _isPlaying is set here but is not bound
    // to any widget built in createControl.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    setValue("t",_model.t);
    setValue("dt",_model.dt);
    setValue("np",_model.np);
    // The model's array objects are passed as they are, and the trail reads these values as its x
    // and y inputs.
    setValue("x",_model.x);
    setValue("y",_model.y);
    setValue("xmin",_model.xmin);
    setValue("xmax",_model.xmax);
  }

  /**
   * The parent properties give the layout: the frame holds the plot in the center, a control strip
   * at the south (buttons on the west, function editor in the center) and a row of number fields
   * at the north.
   */
  private void createControl() {
    // This hidden frame is added before the visible one, with fixed size and colour; it uses the
    // name as it stands and nothing else in this class refers to it.
    addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // Closing this frame runs _model._onExit(), and visible texts such as the title go through
    // translateString with a key and a default literal.
    waveFunctionFrame = (Component) addElement(new ControlFrame(),"waveFunctionFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.waveFunctionFrame.title",   "\"Wave Function\"")).setProperty("layout","border").setProperty("visible","true").setProperty("location","49,13").setProperty("size",_simulation.translateString("View.waveFunctionFrame.size","\"777,427\"")).getObject();
    // minimumX and maximumX are given variable names rather than numbers, which binds the x range
    // to xmin and xmax; the y range is fixed at -1.2 to 1.2 with a 10 percent margin.
    plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","waveFunctionFrame").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("minimumX","xmin").setProperty("maximumX","xmax").setProperty("minimumY","-1.2").setProperty("maximumY","1.2").setProperty("yMarginPercentage","10").setProperty("axesType","Cartesian1").setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","\"x\"")).setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","\"u\"")).setProperty("gutters","55,30,30,30").setProperty("xFormat",_simulation.translateString("View.plottingPanel.xFormat","x=0.00")).setProperty("yFormat",_simulation.translateString("View.plottingPanel.yFormat","u=0.00")).getObject();
    // The trail reads the x and y arrays as inputs, clears its old points on each input and joins
    // the points with a red line two pixels wide.
    trail = (org.opensourcephysics.drawing2d.ElementTrail) addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(),"trail").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel").setProperty("inputX","x").setProperty("inputY","y").setProperty("enabledPosition","false").setProperty("clearAtInput","true").setProperty("norepeat","true").setProperty("connected","true").setProperty("lineColor","RED").setProperty("lineWidth","2").getObject();
    controlPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"controlPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","waveFunctionFrame").setProperty("layout","BORDER:0,0").setProperty("borderType","LOWERED_ETCHED").getObject();
    // A grid of one row and three columns holds the four buttons added below.
    buttonsPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"buttonsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","controlPanel").setProperty("layout","GRID:1,3,0,0").getObject();
    // Bound to _isPaused; the On and Off states each call their own model method and show the play
    // or pause image.
    startPauseButton = (javax.swing.JButton) addElement(new ControlTwoStateButton(),"startPauseButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("variable","_isPaused").setProperty("tooltip",_simulation.translateString("View.startPauseButton.tooltip",   "\"Starts and stops the simulation.\"")).setProperty("imageOn",_simulation.translateString("View.startPauseButton.imageOn",   "/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("actionOn","_model._method_for_startPauseButton_actionOn()").setProperty("imageOff",_simulation.translateString("View.startPauseButton.imageOff",   "/org/opensourcephysics/resources/controls/images/pause.gif")).setProperty("actionOff","_model._method_for_startPauseButton_actionOff()").getObject();
    stepButton = (javax.swing.JButton) addElement(new ControlButton(),"stepButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("image",_simulation.translateString("View.stepButton.image",   "/org/opensourcephysics/resources/controls/images/stepforward.gif")).setProperty("action","_model._method_for_stepButton_action()").setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip",   "\"Steps the simulation.\"")).getObject();
    resetTimeButton = (javax.swing.JButton) addElement(new ControlButton(),"resetTimeButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("image",_simulation.translateString("View.resetTimeButton.image",   "/org/opensourcephysics/resources/controls/images/reset1.gif")).setProperty("action","_model._method_for_resetTimeButton_action()").setProperty("tooltip",_simulation.translateString("View.resetTimeButton.tooltip",   "\"Resets the time.\"")).getObject();
    resetButton = (javax.swing.JButton) addElement(new ControlButton(),"resetButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("image",_simulation.translateString("View.resetButton.image",   "/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("action","_model._method_for_resetButton_action()").setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip",   "\"Resets the simulation.\"")).getObject();
    functionPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"functionPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","controlPanel").setProperty("layout","BORDER:0,0").getObject();
    fxLabel = (javax.swing.JLabel) addElement(new ControlLabel(),"fxLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","functionPanel").setProperty("text",_simulation.translateString("View.fxLabel.text","\"  u(x,t)=\"")).setProperty("alignment","RIGHT").getObject();
    // Holds the text of u(x,t) in the variables x and t, written in plain math form rather than
    // Java syntax. With the default text, x=0.25 and t=0 give sin(pi/2)+sin(0.55*pi), about
    // 1+0.988=1.99.
    waveFunction = (FunctionTextField) addElement(new ControlFunction(),"waveFunction").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","functionPanel").setProperty("value",_simulation.translateString("View.waveFunction.value","\"sin(2*pi*x-pi*t)+sin(2.2*pi*x-0.9*pi*t)\"")).setProperty("independent","x,t").setProperty("javaSyntax","false").setProperty("action","_model._method_for_waveFunction_action()").getObject();
    topPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"topPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","waveFunctionFrame").setProperty("layout","FLOW:center,5,0").setProperty("borderType","LOWERED_ETCHED").getObject();
    xminLabel = (javax.swing.JLabel) addElement(new ControlLabel(),"xminLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","topPanel").setProperty("text",_simulation.translateString("View.xminLabel.text",   "\"   x min=\"")).setProperty("alignment","RIGHT").getObject();
    // Each number field is bound to a model variable by name; editable is given as a model call
    // wrapped in percent signs, while the action is a plain call string.
    xminField = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"xminField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","topPanel").setProperty("variable","xmin").setProperty("format",_simulation.translateString("View.xminField.format","\"0.00\"")).setProperty("editable","%_model._method_for_xminField_editable()%").setProperty("action","_model._method_for_xminField_action()").setProperty("size",_simulation.translateString("View.xminField.size","45,24")).getObject();
    xmaxLabel = (javax.swing.JLabel) addElement(new ControlLabel(),"xmaxLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","topPanel").setProperty("text",_simulation.translateString("View.xmaxLabel.text",   "\"   x max=\"")).setProperty("alignment","RIGHT").getObject();
    xmaxField = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"xmaxField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","topPanel").setProperty("variable","xmax").setProperty("format",_simulation.translateString("View.xmaxField.format","\"0.00\"")).setProperty("editable","%_model._method_for_xmaxField_editable()%").setProperty("action","_model._method_for_xmaxField_action()").setProperty("size",_simulation.translateString("View.xmaxField.size","45,24")).getObject();
    tLabel = (javax.swing.JLabel) addElement(new ControlLabel(),"tLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","topPanel").setProperty("text",_simulation.translateString("View.tLabel.text",   "\"   t =\"")).setProperty("alignment","RIGHT").getObject();
    tField = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"tField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","topPanel").setProperty("variable","t").setProperty("format",_simulation.translateString("View.tField.format","\"0.000\"")).setProperty("editable","%_model._method_for_tField_editable()%").setProperty("action","_model._method_for_tField_action()").setProperty("size",_simulation.translateString("View.tField.size","45,24")).getObject();
    dtLabel = (javax.swing.JLabel) addElement(new ControlLabel(),"dtLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","topPanel").setProperty("text",_simulation.translateString("View.dtLabel.text",   "\"   $\\Delta$t = \"")).setProperty("alignment","RIGHT").getObject();
    // The dt field is bound to dt and sets editable from the model, but it sets no action
    // property.
    dtField = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"dtField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","topPanel").setProperty("variable","dt").setProperty("format",_simulation.translateString("View.dtField.format","\"0.000\"")).setProperty("editable","%_model._method_for_dtField_editable()%").setProperty("size",_simulation.translateString("View.dtField.size","45,24")).getObject();
  }

  /**
   * Restores only the literal properties from createControl, such as texts, images, formats and
   * sizes. Bindings to variables, parents and actions are not set again here, and that includes
   * minimumX and maximumX, which stay bound to xmin and xmax.
   */
  public void reset() {
    getElement("waveFunctionFrame").setProperty("title",_simulation.translateString("View.waveFunctionFrame.title","\"Wave Function\"")).setProperty("visible","true");
    getElement("plottingPanel").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("minimumY","-1.2").setProperty("maximumY","1.2").setProperty("yMarginPercentage","10").setProperty("axesType","Cartesian1").setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","\"x\"")).setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","\"u\"")).setProperty("gutters","55,30,30,30").setProperty("xFormat",_simulation.translateString("View.plottingPanel.xFormat","x=0.00")).setProperty("yFormat",_simulation.translateString("View.plottingPanel.yFormat","u=0.00"));
    getElement("trail").setProperty("enabledPosition","false").setProperty("clearAtInput","true").setProperty("norepeat","true").setProperty("connected","true").setProperty("lineColor","RED").setProperty("lineWidth","2");
    getElement("controlPanel").setProperty("borderType","LOWERED_ETCHED");
    // Nothing is set on this element or on functionPanel, because createControl gives them only
    // layout and binding properties.
    getElement("buttonsPanel");
    getElement("startPauseButton").setProperty("tooltip",_simulation.translateString("View.startPauseButton.tooltip",   "\"Starts and stops the simulation.\"")).setProperty("imageOn",_simulation.translateString("View.startPauseButton.imageOn",   "/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("imageOff",_simulation.translateString("View.startPauseButton.imageOff",   "/org/opensourcephysics/resources/controls/images/pause.gif"));
    getElement("stepButton").setProperty("image",_simulation.translateString("View.stepButton.image",   "/org/opensourcephysics/resources/controls/images/stepforward.gif")).setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip",   "\"Steps the simulation.\""));
    getElement("resetTimeButton").setProperty("image",_simulation.translateString("View.resetTimeButton.image",   "/org/opensourcephysics/resources/controls/images/reset1.gif")).setProperty("tooltip",_simulation.translateString("View.resetTimeButton.tooltip",   "\"Resets the time.\""));
    getElement("resetButton").setProperty("image",_simulation.translateString("View.resetButton.image",   "/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip",   "\"Resets the simulation.\""));
    getElement("functionPanel");
    getElement("fxLabel").setProperty("text",_simulation.translateString("View.fxLabel.text","\"  u(x,t)=\"")).setProperty("alignment","RIGHT");
    // Setting value puts back the default expression, so a function typed by the user is replaced
    // on reset.
    getElement("waveFunction").setProperty("value",_simulation.translateString("View.waveFunction.value","\"sin(2*pi*x-pi*t)+sin(2.2*pi*x-0.9*pi*t)\"")).setProperty("independent","x,t").setProperty("javaSyntax","false");
    getElement("topPanel").setProperty("borderType","LOWERED_ETCHED");
    getElement("xminLabel").setProperty("text",_simulation.translateString("View.xminLabel.text",   "\"   x min=\"")).setProperty("alignment","RIGHT");
    getElement("xminField").setProperty("format",_simulation.translateString("View.xminField.format","\"0.00\"")).setProperty("size",_simulation.translateString("View.xminField.size","45,24"));
    getElement("xmaxLabel").setProperty("text",_simulation.translateString("View.xmaxLabel.text",   "\"   x max=\"")).setProperty("alignment","RIGHT");
    getElement("xmaxField").setProperty("format",_simulation.translateString("View.xmaxField.format","\"0.00\"")).setProperty("size",_simulation.translateString("View.xmaxField.size","45,24"));
    getElement("tLabel").setProperty("text",_simulation.translateString("View.tLabel.text",   "\"   t =\"")).setProperty("alignment","RIGHT");
    getElement("tField").setProperty("format",_simulation.translateString("View.tField.format","\"0.000\"")).setProperty("size",_simulation.translateString("View.tField.size","45,24"));
    getElement("dtLabel").setProperty("text",_simulation.translateString("View.dtLabel.text",   "\"   $\\Delta$t = \"")).setProperty("alignment","RIGHT");
    getElement("dtField").setProperty("format",_simulation.translateString("View.dtField.format","\"0.000\"")).setProperty("size",_simulation.translateString("View.dtField.size","45,24"));
    // The base reset runs last, after every element has its starting properties again.
    super.reset();
  }

}
