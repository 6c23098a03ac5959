/*
 * Builds and runs the window for a chain of oscillators: a plot of springs and draggable masses
 * between two walls, with play, step and reset buttons and a text field for f(x). The constructor
 * registers the simulation and the model as named targets and builds every element on the Swing
 * event thread. It then adds one listener per model variable. Values move in two directions.
 * propagateValues pushes the model's public fields into the view, and read(String) copies one
 * named view value back into the model. Element properties refer to model variables by name or
 * call model methods, so those names must stay in step with the model class.
 */
package Phy200.Week05.OscillatorChain_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlShapeSet2D;
import org.colos.ejs.library.control.drawing2d.ControlSpringSet2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlFunction;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.FunctionTextField;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.drawing2d.Set;

/* ----------------------------------------
 * The view for the simulation.
 * ---------------------------------------- */

class OscillatorChainView extends EjsControl implements View {

 /**
  * Source of the play and pause state pushed to the view, and of every translated title, tooltip,
  * image path and size string.
  */
 private OscillatorChainSimulation _simulation;
 /**
  * Obtained by casting the simulation's model, so a model of any other class fails at
  * construction. Its fields are read and written directly.
  */
 private OscillatorChain _model;
 /**
  * Handles to the created widgets. Each stays null until createControl assigns it.
  */
 public Component plottingFrame;
 public PlottingPanel2D plottingPanel;
 public Set springSet;
 public Set shapeSet;
 public ElementShape leftWall;
 public ElementShape rightWall;
 public JPanel controlPanel;
 public JPanel buttonsPanel;
 public JButton startStopButton;
 public JButton stepButton;
 public JButton resetButton;
 public JPanel functionPanel;
 public JLabel fxLabel;
 public FunctionTextField function;

 /**
  * OscillatorChainView constructor
  *
  * @param _simulation OscillatorChainSimulation
  * @param _name java.lang.String
  * @param _frame java.awt.Frame
  */
 public OscillatorChainView(OscillatorChainSimulation _simulation, String _name, Frame _frame) {
  super(_simulation,_name,_frame);
  // The model must be fetched before the addTarget calls below, which register it under the name
  // "_model" used in every action string.
  this._simulation = _simulation; _model = (OscillatorChain) _simulation.getModel();
  addTarget("_simulation",_simulation);
  addTarget("_model",_model);
  // Resetting the model before any element exists means the first update publishes the model's
  // reset values.
  _model.reset();
  initialize();
  // Simulation updating stays off for the whole construction and is switched back on only after
  // the second update.
  setUpdateSimulation(false);
  try {
  	// When the jnlp.codebase property is absent, System.getProperty returns null and the URL
  	// constructor throws. The catch swallows that, so the codebase is simply left unset.
  	setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
  }  catch (Exception exc) { /* Do nothing */ }
  // Runs once before the elements exist and again after they are built.
  update();
         // Invoke and wait if necessary (i.e., if this construction is created outside the event dispatch thread)
  if (SwingUtilities.isEventDispatchThread()) createControl();
  else try { SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); }}); }
  catch (InvocationTargetException ite) { ite.printStackTrace(); }
  catch (InterruptedException ie) { ie.printStackTrace(); }
  // Added only after createControl has finished, so the elements exist when their menu entries are
  // made.
  addElementsMenuEntries();
  update();
  setUpdateSimulation(true);
  // Each listener name matches a branch in read(String) and a key in propagateValues. A variable
  // added to the model needs an entry in all three places.
  addListener("n","apply(\"n\")");
  addListener("x","apply(\"x\")");
  addListener("y","apply(\"y\")");
  addListener("v","apply(\"v\")");
  addListener("a","apply(\"a\")");
  addListener("t","apply(\"t\")");
  addListener("dt","apply(\"dt\")");
  addListener("dx","apply(\"dx\")");
  addListener("k","apply(\"k\")");
  addListener("functionString","apply(\"functionString\")");
  addListener("springDy","apply(\"springDy\")");
 }

 /**
  * Does nothing. Values reach the model only one variable at a time, through read(String).
  */
 public void read() { /* Do nothing */ }

 /**
  * Compares the name against each known variable. Scalars are copied with getInt, getDouble or
  * getString. Arrays are copied element by element into the model's existing arrays, so each model
  * array keeps its identity and length. An unknown name matches no branch and changes nothing.
  */
 public void read(String _name) {
  if ("n".equals(_name)) {
   _model.n = getInt("n");
  }
  if ("x".equals(_name)) {
   // The view value is cast to double[], so a value of any other type throws ClassCastException
   // here.
   double[] _x = (double[]) getValue("x").getObject();
   int _size= _x.length;
   // Copies only the shorter of the two lengths. A 12-element view array into a 10-element model
   // array copies indices 0 to 9. A 6-element view array overwrites indices 0 to 5 and leaves 6 to
   // 9 as they were.
   if (_size>_model.x.length) _size=_model.x.length;
   for (int _index = 0; _index<_size; _index++) {
    _model.x[_index] = _x[_index];
   }
  }
  if ("y".equals(_name)) {
   double[] _x = (double[]) getValue("y").getObject();
   int _size= _x.length;
   if (_size>_model.y.length) _size=_model.y.length;
   for (int _index = 0; _index<_size; _index++) {
    _model.y[_index] = _x[_index];
   }
  }
  if ("v".equals(_name)) {
   double[] _x = (double[]) getValue("v").getObject();
   int _size= _x.length;
   if (_size>_model.v.length) _size=_model.v.length;
   for (int _index = 0; _index<_size; _index++) {
    _model.v[_index] = _x[_index];
   }
  }
  if ("a".equals(_name)) {
   double[] _x = (double[]) getValue("a").getObject();
   int _size= _x.length;
   if (_size>_model.a.length) _size=_model.a.length;
   for (int _index = 0; _index<_size; _index++) {
    _model.a[_index] = _x[_index];
   }
  }
  if ("t".equals(_name)) {
   _model.t = getDouble("t");
  }
  if ("dt".equals(_name)) {
   _model.dt = getDouble("dt");
  }
  if ("dx".equals(_name)) {
   _model.dx = getDouble("dx");
  }
  if ("k".equals(_name)) {
   _model.k = getDouble("k");
  }
  if ("functionString".equals(_name)) {
   _model.functionString = getString("functionString");
  }
  if ("springDy".equals(_name)) {
   // Uses the same clamped copy as the other arrays, limited by the length of the model's
   // springDy.
   double[] _x = (double[]) getValue("springDy").getObject();
   int _size= _x.length;
   if (_size>_model.springDy.length) _size=_model.springDy.length;
   for (int _index = 0; _index<_size; _index++) {
    _model.springDy[_index] = _x[_index];
   }
  }
 }

 public void propagateValues() {
  // The start/stop button is bound to "_isPaused", so the button's state follows this value.
  setValue("_isPlaying", _simulation.isPlaying());
  setValue("_isPaused", _simulation.isPaused());
  // Pushes the model variables under the same names that read(String) accepts.
  setValue("n",_model.n);
  setValue("x",_model.x);
  setValue("y",_model.y);
  setValue("v",_model.v);
  setValue("a",_model.a);
  setValue("t",_model.t);
  setValue("dt",_model.dt);
  setValue("dx",_model.dx);
  setValue("k",_model.k);
  setValue("functionString",_model.functionString);
  setValue("springDy",_model.springDy);
 }

 /**
  * Each addElement call returns the element, setProperty calls chain on it, and getObject yields
  * the underlying component, cast to the field's type. Elements are nested by naming a parent, and
  * every parent here is created before any element that names it.
  */
 private void createControl() {
// creating the elements
  addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true")
   .setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
  // The visible main window. Closing it runs the model's _onExit method.
  plottingFrame = (Component) addElement(new ControlFrame(),"plottingFrame")
   .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
   .setProperty("exit","true")
   .setProperty("onExit","_model._onExit()")
   .setProperty("waitForReset","true")
   .setProperty("title",_simulation.translateString("View.plottingFrame.title", "\"Coupled Oscillator Chain\""))
   .setProperty("layout","border")
   .setProperty("visible","true")
   .setProperty("location","17,1")
   .setProperty("size",_simulation.translateString("View.plottingFrame.size", "\"756,261\""))
   .getObject();
  // The upper x limit is computed by a model method. The y limits are fixed at -1.1 and 1.1 even
  // though both autoscale flags are set.
  plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel")
   .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
   .setProperty("position","center")
   .setProperty("parent","plottingFrame")
   .setProperty("autoscaleX","true")
   .setProperty("autoscaleY","true")
   .setProperty("minimumX","0")
   .setProperty("maximumX","%_model._method_for_plottingPanel_maximumX()%")
   .setProperty("minimumY","-1.1")
   .setProperty("maximumY","1.1")
   .setProperty("BRmessage","%_model._method_for_plottingPanel_BRmessage()%")
   .getObject();
  // Each spring takes its position from x and y, its horizontal extent from dx and its vertical
  // extent from the springDy array. The number of springs comes from a model method.
  springSet = (Set) addElement(new ControlSpringSet2D(),"springSet")
   .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
   .setProperty("parent","plottingPanel")
   .setProperty("numberOfElements","%_model._method_for_springSet_numberOfElements()%")
   .setProperty("x","x")
   .setProperty("y","y")
   .setProperty("sizeX","dx")
   .setProperty("sizeY","springDy")
   .getObject();
  // Draws the masses as 10-pixel markers at the same x and y as the springs. They can be moved
  // with the mouse, and press and drag are handled by model methods.
  shapeSet = (Set) addElement(new ControlShapeSet2D(),"shapeSet")
   .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
   .setProperty("parent","plottingPanel")
   .setProperty("x","x")
   .setProperty("y","y")
   .setProperty("sizeX","10")
   .setProperty("sizeY","10")
   .setProperty("pixelSize","true")
   .setProperty("enabledPosition","true")
   .setProperty("pressAction","_model._method_for_shapeSet_pressAction()")
   .setProperty("dragAction","_model._method_for_shapeSet_dragAction()")
   .getObject();
  // The left wall has a fixed position. The right wall's x is computed by the model, so the two
  // walls bracket the chain.
  leftWall = (ElementShape) addElement(new ControlShape2D(),"leftWall")
   .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
   .setProperty("parent","plottingPanel")
   .setProperty("x","-0.1")
   .setProperty("sizeX","0.2")
   .setProperty("sizeY","1")
   .setProperty("style","RECTANGLE")
   .setProperty("fillColor","RED")
   .getObject();
  rightWall = (ElementShape) addElement(new ControlShape2D(),"rightWall")
   .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
   .setProperty("parent","plottingPanel")
   .setProperty("x","%_model._method_for_rightWall_x()%")
   .setProperty("sizeX","0.2")
   .setProperty("sizeY","1")
   .setProperty("style","RECTANGLE")
   .setProperty("fillColor","RED")
   .getObject();
  // Placed at the south of the frame. It holds the buttons on the west and the function field in
  // the center.
  controlPanel = (JPanel) addElement(new ControlPanel(),"controlPanel")
   .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
   .setProperty("position","south")
   .setProperty("parent","plottingFrame")
   .setProperty("layout","border:0,0")
   .setProperty("borderType","LOWERED_ETCHED")
   .getObject();
  buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel")
   .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
   .setProperty("position","west")
   .setProperty("parent","controlPanel")
   .setProperty("layout","grid:1,3,0,0")
   .setProperty("size",_simulation.translateString("View.buttonsPanel.size", "250,0"))
   .setProperty("border","0,0,0,0")
   .getObject();
  // One button toggles between the play image and the pause image. It calls a separate model
  // method for each state.
  startStopButton = (JButton) addElement(new ControlTwoStateButton(),"startStopButton")
   .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
   .setProperty("parent","buttonsPanel")
   .setProperty("variable","_isPaused")
   .setProperty("tooltip",_simulation.translateString("View.startStopButton.tooltip", "\"Starts and stops the simulation.\""))
   .setProperty("imageOn",_simulation.translateString("View.startStopButton.imageOn", "\"/org/opensourcephysics/resources/controls/images/play.gif\""))
   .setProperty("actionOn","_model._method_for_startStopButton_actionOn()")
   .setProperty("imageOff",_simulation.translateString("View.startStopButton.imageOff", "\"/org/opensourcephysics/resources/controls/images/pause.gif\""))
   .setProperty("actionOff","_model._method_for_startStopButton_actionOff()")
   .getObject();
  // Each click calls the model's step method once.
  stepButton = (JButton) addElement(new ControlButton(),"stepButton")
   .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
   .setProperty("parent","buttonsPanel")
   .setProperty("image",_simulation.translateString("View.stepButton.image", "\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""))
   .setProperty("action","_model._method_for_stepButton_action()")
   .setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip", "\"Single steps the simulation.\""))
   .getObject();
  resetButton = (JButton) addElement(new ControlButton(),"resetButton")
   .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
   .setProperty("parent","buttonsPanel")
   .setProperty("image",_simulation.translateString("View.resetButton.image", "\"/org/opensourcephysics/resources/controls/images/reset.gif\""))
   .setProperty("action","_model._method_for_resetButton_action()")
   .setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip", "\"Resets the simulation.\""))
   .getObject();
  functionPanel = (JPanel) addElement(new ControlPanel(),"functionPanel")
   .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
   .setProperty("position","center")
   .setProperty("parent","controlPanel")
   .setProperty("layout","BORDER:8,0")
   .getObject();
  fxLabel = (JLabel) addElement(new ControlLabel(),"fxLabel")
   .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
   .setProperty("position","west")
   .setProperty("parent","functionPanel")
   .setProperty("text",_simulation.translateString("View.fxLabel.text", "\"  f(x) =\""))
   .setProperty("alignment","RIGHT")
   .getObject();
  // Edits functionString with x as the independent variable, not in Java syntax. Each edit calls
  // the model's function action.
  function = (FunctionTextField) addElement(new ControlFunction(),"function")
   .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
   .setProperty("position","center")
   .setProperty("parent","functionPanel")
   .setProperty("variable","%functionString%")
   .setProperty("independent","x")
   .setProperty("javaSyntax","false")
   .setProperty("action","_model._method_for_function_action()")
   .setProperty("size",_simulation.translateString("View.function.size", "\"0,24\""))
   .getObject();
 }

 /**
  * Restores only the properties with constant values. Properties computed by the model, such as
  * the maximum x, the right wall's x and the spring count, and bindings to model variables are not
  * set here. The base class reset runs last.
  */
 public void reset() { 
  getElement("plottingFrame")
   .setProperty("title",_simulation.translateString("View.plottingFrame.title", "\"Coupled Oscillator Chain\""))
   .setProperty("visible","true");
  getElement("plottingPanel")
   .setProperty("autoscaleX","true")
   .setProperty("autoscaleY","true")
   .setProperty("minimumX","0")
   .setProperty("minimumY","-1.1")
   .setProperty("maximumY","1.1");
  // springSet and functionPanel have no constant properties to restore, so these lookups set
  // nothing.
  getElement("springSet")
   ;
  getElement("shapeSet")
   .setProperty("sizeX","10")
   .setProperty("sizeY","10")
   .setProperty("pixelSize","true")
   .setProperty("enabledPosition","true");
  getElement("leftWall")
   .setProperty("x","-0.1")
   .setProperty("sizeX","0.2")
   .setProperty("sizeY","1")
   .setProperty("style","RECTANGLE")
   .setProperty("fillColor","RED");
  getElement("rightWall")
   .setProperty("sizeX","0.2")
   .setProperty("sizeY","1")
   .setProperty("style","RECTANGLE")
   .setProperty("fillColor","RED");
  getElement("controlPanel")
   .setProperty("borderType","LOWERED_ETCHED");
  getElement("buttonsPanel")
   .setProperty("size",_simulation.translateString("View.buttonsPanel.size", "250,0"))
   .setProperty("border","0,0,0,0");
  getElement("startStopButton")
   .setProperty("tooltip",_simulation.translateString("View.startStopButton.tooltip", "\"Starts and stops the simulation.\""))
   .setProperty("imageOn",_simulation.translateString("View.startStopButton.imageOn", "\"/org/opensourcephysics/resources/controls/images/play.gif\""))
   .setProperty("imageOff",_simulation.translateString("View.startStopButton.imageOff", "\"/org/opensourcephysics/resources/controls/images/pause.gif\""));
  getElement("stepButton")
   .setProperty("image",_simulation.translateString("View.stepButton.image", "\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""))
   .setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip", "\"Single steps the simulation.\""));
  getElement("resetButton")
   .setProperty("image",_simulation.translateString("View.resetButton.image", "\"/org/opensourcephysics/resources/controls/images/reset.gif\""))
   .setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip", "\"Resets the simulation.\""));
  getElement("functionPanel")
   ;
  getElement("fxLabel")
   .setProperty("text",_simulation.translateString("View.fxLabel.text", "\"  f(x) =\""))
   .setProperty("alignment","RIGHT");
  getElement("function")
   .setProperty("javaSyntax","false")
   .setProperty("size",_simulation.translateString("View.function.size", "\"0,24\""));
  super.reset();
 }

}
