/*
 * Builds and drives the Swing window for a two-particle collision simulation on top of the EJS
 * control library. The constructor resets the model, then builds every element through
 * createControl() on the Swing event thread, and then registers one listener per model variable.
 * Each property string either names a model variable, such as x1 or m1, or calls a model method.
 * Model values reach the elements through propagateValues(), which copies every shared variable by
 * name. User edits flow back through read(String), which has one branch per variable name. The
 * three name lists in the constructor, read(String) and propagateValues() must match.
 */
package Phy200.Week06.ElasticCollision_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementText;

/**
 * View of the elastic collision simulation: builds the frame, panels,
 * sliders and drawing elements and keeps them in step with the model variables.
 */
class ElasticCollisionView extends EjsControl implements View {

	/**
	 * The running simulation, kept to ask whether it is playing or paused and to translate element
	 * texts; it is cast to get the model.
	 */
	private ElasticCollisionSimulation _simulation = null;
  /**
   * The model whose public fields this view reads and writes directly; it is set once in the
   * constructor from _simulation.getModel().
   */
  private ElasticCollision _model = null;

  // ** view elements

  public Component Frame;
	/**
	 * The element fields below stay null until createControl() runs and assigns each one from the
	 * object returned by addElement(...).getObject().
	 */
	public JPanel controlPanel;
	public JPanel buttonPanel;
	public JButton playpause;
	public JButton step;
	public JButton reset;
	public JCheckBox checkBoxpPause;
	public DrawingPanel2D drawingPanel;
	public ElementShape particle1;
	public ElementShape particle2;
	public ElementSegment segment;
	public ElementArrow p1;
	public ElementArrow p2;
	public ElementArrow impulse1;
	public ElementArrow impulse2;
	public ElementArrow p1BeforeCollision;
	public ElementArrow p2BeforeCollision;
	public ElementShape boxShape;
	public ElementShape cm;
	public ElementText cmText;
	public ElementText p1Text;
	public ElementText p2Text;
	public JSlider slidery1;
	public JSlider slidery2;
	public JPanel upperPanel;
	public JSlider slider_m1;
	public JSlider sliderV1;
	public JSlider slider_m2;
	public JSlider sliderV2;

  // ** constructor: links the view to the simulation and model

	/**
	 * Constructor ElasticCollisionView
	 *
	 * @param _simulation Simulation
	 * @param _string String
	 * @param _frame Frame
	 */
public ElasticCollisionView(ElasticCollisionSimulation _simulation, String _string, Frame _frame) {
  // The superclass receives the simulation, string and frame before any target, element or
  // listener is added; every later call in this constructor relies on that set-up.
  super(_simulation,_string,_frame);
  this._simulation = _simulation;
  _model = (ElasticCollision) _simulation.getModel();
  // Registers the objects under the names that the action strings use, so a property value such as
  // "_model._method_for_step_action()" resolves to a method on this model.
  addTarget("_simulation",_simulation);
  addTarget("_model",_model);
  // The model is reset before initialize() and before the first update(), so its fields hold
  // starting values by the time they are copied into the elements.
  _model.reset();
  initialize();
  // Updating the simulation stays switched off while the view is built, and is switched back on
  // only after the elements exist and have received their first values.
  setUpdateSimulation(false);
  try {
    // When the jnlp.codebase property is absent, new URL(null) throws MalformedURLException; the
    // empty catch then leaves the codebase unset and construction goes on.
    setUserCodebase(new URL(System.getProperty("jnlp.codebase")));	// needed for WebStart simulations
  } catch(Exception exc) {}
  // This first update() runs before any Swing element exists, so it only fills the control's own
  // variable table with the model's initial values.
  update();	// to propagate initial values to the Swing elements.
  // Swing components must be created on the event dispatch thread, so they are built directly when
  // already on it and handed to it otherwise.
  if(SwingUtilities.isEventDispatchThread())	// already on the Swing thread?
    createControl();
  else {	// split creation of Swing elements so it runs in the Swing thread
    try {
        // invokeAndWait blocks this thread until createControl() has finished, so the element
        // fields are assigned before the menu entries and the second update() below.
        SwingUtilities.invokeAndWait( new Runnable() {
        public void run() {
		      ElasticCollisionView.this.createControl();	// creates the Swing elements
        }
      });
    } catch(InvocationTargetException ite) {
      // A failure inside createControl() is only printed, and the constructor still continues, so
      // any element not reached before the exception keeps a null field.
      ite.printStackTrace();
    } catch(InterruptedException ie) {
      ie.printStackTrace();
    }
  }
	// Menu entries are added only after createControl(), because they refer to elements that must
	// already exist.
	addElementsMenuEntries();
  // This second update() pushes the model values into the elements that have just been created,
  // before simulation updates are enabled again.
  update();
  setUpdateSimulation(true);
  // ** set the listeners for user changes to variables.
addListener("xmin","apply(\"xmin\")");
addListener("xmax","apply(\"xmax\")");
addListener("ymin","apply(\"ymin\")");
addListener("ymax","apply(\"ymax\")");
addListener("t","apply(\"t\")");
addListener("dt","apply(\"dt\")");
addListener("size","apply(\"size\")");
addListener("size1","apply(\"size1\")");
addListener("size2","apply(\"size2\")");
addListener("x1","apply(\"x1\")");
addListener("y1","apply(\"y1\")");
addListener("vx1","apply(\"vx1\")");
addListener("px1","apply(\"px1\")");
addListener("vy1","apply(\"vy1\")");
addListener("py1","apply(\"py1\")");
addListener("x2","apply(\"x2\")");
addListener("y2","apply(\"y2\")");
addListener("vx2","apply(\"vx2\")");
addListener("px2","apply(\"px2\")");
addListener("vy2","apply(\"vy2\")");
addListener("py2","apply(\"py2\")");
addListener("m1","apply(\"m1\")");
addListener("m2","apply(\"m2\")");
addListener("v1","apply(\"v1\")");
addListener("v2","apply(\"v2\")");
addListener("dmin","apply(\"dmin\")");
addListener("xcm","apply(\"xcm\")");
addListener("ycm","apply(\"ycm\")");
addListener("dx","apply(\"dx\")");
addListener("dy","apply(\"dy\")");
addListener("r12","apply(\"r12\")");
addListener("collisionPause","apply(\"collisionPause\")");
addListener("collisionView","apply(\"collisionView\")");
addListener("pbx1","apply(\"pbx1\")");
addListener("pbx2","apply(\"pbx2\")");
addListener("pby1","apply(\"pby1\")");
addListener("pby2","apply(\"pby2\")");
addListener("nx1","apply(\"nx1\")");
addListener("nx2","apply(\"nx2\")");
addListener("ny1","apply(\"ny1\")");
addListener("ny2","apply(\"ny2\")");
}

	/**
	 * Does nothing; variables are read one at a time through read(String)
	 */
	public void read() {}

	/**
	 * Reads the user-changed value of a model variable by name
	 * @param _string String
	 */
	public void read(final String _string) {
	  // The branches are separate ifs, not else-if, so all 41 comparisons run on every call. A
	  // name that matches none, or a null name, changes nothing, because "xmin".equals(null) is
	  // false.
	  if("xmin".equals(_string)) {
	    // Each matched branch copies one value from the control's variable table into the model
	    // field of the same name; for example, dragging slider_m1 to 2.5 leaves 2.5 in _model.m1.
	    _model.xmin = getDouble("xmin");
	  }
	  if("xmax".equals(_string)) {
	    _model.xmax = getDouble("xmax");
	  }
	  if("ymin".equals(_string)) {
	    _model.ymin = getDouble("ymin");
	  }
	  if("ymax".equals(_string)) {
	    _model.ymax = getDouble("ymax");
	  }
	  if("t".equals(_string)) {
	    _model.t = getDouble("t");
	  }
	  if("dt".equals(_string)) {
	    _model.dt = getDouble("dt");
	  }
	  if("size".equals(_string)) {
	    _model.size = getDouble("size");
	  }
	  if("size1".equals(_string)) {
	    _model.size1 = getDouble("size1");
	  }
	  if("size2".equals(_string)) {
	    _model.size2 = getDouble("size2");
	  }
	  if("x1".equals(_string)) {
	    _model.x1 = getDouble("x1");
	  }
	  if("y1".equals(_string)) {
	    _model.y1 = getDouble("y1");
	  }
	  if("vx1".equals(_string)) {
	    _model.vx1 = getDouble("vx1");
	  }
	  if("px1".equals(_string)) {
	    _model.px1 = getDouble("px1");
	  }
	  if("vy1".equals(_string)) {
	    _model.vy1 = getDouble("vy1");
	  }
	  if("py1".equals(_string)) {
	    _model.py1 = getDouble("py1");
	  }
	  if("x2".equals(_string)) {
	    _model.x2 = getDouble("x2");
	  }
	  if("y2".equals(_string)) {
	    _model.y2 = getDouble("y2");
	  }
	  if("vx2".equals(_string)) {
	    _model.vx2 = getDouble("vx2");
	  }
	  if("px2".equals(_string)) {
	    _model.px2 = getDouble("px2");
	  }
	  if("vy2".equals(_string)) {
	    _model.vy2 = getDouble("vy2");
	  }
	  if("py2".equals(_string)) {
	    _model.py2 = getDouble("py2");
	  }
	  if("m1".equals(_string)) {
	    _model.m1 = getDouble("m1");
	  }
	  if("m2".equals(_string)) {
	    _model.m2 = getDouble("m2");
	  }
	  if("v1".equals(_string)) {
	    _model.v1 = getDouble("v1");
	  }
	  if("v2".equals(_string)) {
	    _model.v2 = getDouble("v2");
	  }
	  if("dmin".equals(_string)) {
	    _model.dmin = getDouble("dmin");
	  }
	  if("xcm".equals(_string)) {
	    _model.xcm = getDouble("xcm");
	  }
	  if("ycm".equals(_string)) {
	    _model.ycm = getDouble("ycm");
	  }
	  if("dx".equals(_string)) {
	    _model.dx = getDouble("dx");
	  }
	  if("dy".equals(_string)) {
	    _model.dy = getDouble("dy");
	  }
	  if("r12".equals(_string)) {
	    _model.r12 = getDouble("r12");
	  }
	  if("collisionPause".equals(_string)) {
	    // collisionPause and collisionView are the only two booleans and are read with getBoolean;
	    // every other variable is a double read with getDouble.
	    _model.collisionPause = getBoolean("collisionPause");
	  }
	  if("collisionView".equals(_string)) {
	    _model.collisionView = getBoolean("collisionView");
	  }
	  if("pbx1".equals(_string)) {
	    _model.pbx1 = getDouble("pbx1");
	  }
	  if("pbx2".equals(_string)) {
	    _model.pbx2 = getDouble("pbx2");
	  }
	  if("pby1".equals(_string)) {
	    _model.pby1 = getDouble("pby1");
	  }
	  if("pby2".equals(_string)) {
	    _model.pby2 = getDouble("pby2");
	  }
	  if("nx1".equals(_string)) {
	    _model.nx1 = getDouble("nx1");
	  }
	  if("nx2".equals(_string)) {
	    _model.nx2 = getDouble("nx2");
	  }
	  if("ny1".equals(_string)) {
	    _model.ny1 = getDouble("ny1");
	  }
	  if("ny2".equals(_string)) {
	    _model.ny2 = getDouble("ny2");
	  }
	}

	/**
	 * Propagates values when the model is initialized or reset
	 */
	@Override
	public void propagateValues() {
        // The playing and paused flags come from the simulation, not the model. The playpause
        // button is bound to _isPaused, so its two-state image follows the simulation whenever
        // values are propagated.
        setValue("_isPlaying",_simulation.isPlaying());
        setValue("_isPaused",_simulation.isPaused());
// Every model field listed in read(String) is pushed here under the same name. A variable added to
// only one of these lists would be shown without being written back, or written back without being
// shown.
setValue("xmin",_model.xmin);
setValue("xmax",_model.xmax);
setValue("ymin",_model.ymin);
setValue("ymax",_model.ymax);
setValue("t",_model.t);
setValue("dt",_model.dt);
setValue("size",_model.size);
setValue("size1",_model.size1);
setValue("size2",_model.size2);
setValue("x1",_model.x1);
setValue("y1",_model.y1);
setValue("vx1",_model.vx1);
setValue("px1",_model.px1);
setValue("vy1",_model.vy1);
setValue("py1",_model.py1);
setValue("x2",_model.x2);
setValue("y2",_model.y2);
setValue("vx2",_model.vx2);
setValue("px2",_model.px2);
setValue("vy2",_model.vy2);
setValue("py2",_model.py2);
setValue("m1",_model.m1);
setValue("m2",_model.m2);
setValue("v1",_model.v1);
setValue("v2",_model.v2);
setValue("dmin",_model.dmin);
setValue("xcm",_model.xcm);
setValue("ycm",_model.ycm);
setValue("dx",_model.dx);
setValue("dy",_model.dy);
setValue("r12",_model.r12);
setValue("collisionPause",_model.collisionPause);
setValue("collisionView",_model.collisionView);
setValue("pbx1",_model.pbx1);
setValue("pbx2",_model.pbx2);
setValue("pby1",_model.pby1);
setValue("pby2",_model.pby2);
setValue("nx1",_model.nx1);
setValue("nx2",_model.nx2);
setValue("ny1",_model.ny1);
setValue("ny2",_model.ny2);
	}

	/**
	 * Creates the visual elements
	 */
private void createControl() {
// A hidden 100 by 100 frame, registered under its own name and kept in no field; it is set
// invisible and waits for reset like the main frame.
addElement(new ControlFrame(),"_TOP_SECRET_")
	.setProperty("waitForReset","true")
	.setProperty("visible","false")
	.setProperty("background","green")
	.setProperty("size","100,100");
// The main window. Closing it exits and calls _model._onExit(). Its title and size go through
// translateString, which falls back to "Collision" and "741,568" as the defaults given here.
Frame=(Component)addElement(new ControlFrame(),"Frame")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("exit","true")
	.setProperty("onExit","_model._onExit()")
	.setProperty("waitForReset","true")
	.setProperty("title",_simulation.translateString("View.Frame.title","\"Collision\""))
	.setProperty("layout","border")
	.setProperty("visible","true")
	.setProperty("location","21,77")
	.setProperty("size",_simulation.translateString("View.Frame.size","\"741,568\"")).getObject();
// The bottom strip of the border layout. It holds the button row on its west side and the
// pause-at-collision check box on its east side.
controlPanel=(JPanel)addElement(new ControlPanel(),"controlPanel")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("position","south")
	.setProperty("parent","Frame")
	.setProperty("layout","BORDER:0,0")
	.setProperty("borderType","LOWERED_ETCHED").getObject();
// Child elements name their parent by the string given to addElement. Renaming an element
// therefore means changing every "parent" property that refers to it.
buttonPanel=(JPanel)addElement(new ControlPanel(),"buttonPanel")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("position","west")
	.setProperty("parent","controlPanel")
	.setProperty("layout","hbox").getObject();
// A two-state button whose state is bound to _isPaused. The actionOn and actionOff strings call
// separate model methods, and the play and pause images come from the library's resource path
// unless a translation replaces them.
playpause=(JButton)addElement(new ControlTwoStateButton(),"playpause")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","buttonPanel")
	.setProperty("variable","_isPaused")
	.setProperty("tooltip",_simulation.translateString("View.playpause.tooltip","\"play/pause simulation\""))
	.setProperty("imageOn",_simulation.translateString("View.playpause.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\""))
	.setProperty("actionOn","_model._method_for_playpause_actionOn()")
	.setProperty("imageOff",_simulation.translateString("View.playpause.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\""))
	.setProperty("actionOff","_model._method_for_playpause_actionOff()").getObject();
// Each click calls the model's step method. The second action string, updateAfterModelAction(), is
// set on every element in this method and runs after the element's own action.
step=(JButton)addElement(new ControlButton(),"step")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","buttonPanel")
	.setProperty("image",_simulation.translateString("View.step.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""))
	.setProperty("action","_model._method_for_step_action()")
	.setProperty("tooltip",_simulation.translateString("View.step.tooltip","\"step forward\"")).getObject();
reset=(JButton)addElement(new ControlButton(),"reset")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","buttonPanel")
	.setProperty("image",_simulation.translateString("View.reset.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\""))
	.setProperty("action","_model._method_for_reset_action()")
	.setProperty("tooltip",_simulation.translateString("View.reset.tooltip","\"reset simulation\"")).getObject();
// Bound to the model's collisionPause boolean, so ticking it sets that field through
// read("collisionPause").
checkBoxpPause=(JCheckBox)addElement(new ControlCheckBox(),"checkBoxpPause")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("position","east")
	.setProperty("parent","controlPanel")
	.setProperty("variable","collisionPause")
	.setProperty("text",_simulation.translateString("View.checkBoxpPause.text","\"pause at collison\"")).getObject();
// Autoscaling is off, so the visible world range is exactly xmin to xmax and ymin to ymax from the
// model. "square" keeps one unit the same length on both axes.
drawingPanel=(DrawingPanel2D)addElement(new ControlDrawingPanel(),"drawingPanel")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("position","center")
	.setProperty("parent","Frame")
	.setProperty("autoscaleX","false")
	.setProperty("autoscaleY","false")
	.setProperty("minimumX","xmin")
	.setProperty("maximumX","xmax")
	.setProperty("minimumY","ymin")
	.setProperty("maximumY","ymax")
	.setProperty("square","true").getObject();
// Drawn as a filled ellipse centred on (x1, y1) with width and height both size1. enabledPosition
// lets the user drag it within a 15 pixel sensitivity, and the drag and release actions call the
// model.
particle1=(ElementShape)addElement(new ControlShape2D(),"particle1")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel")
	.setProperty("x","x1")
	.setProperty("y","y1")
	.setProperty("sizeX","size1")
	.setProperty("sizeY","size1")
	.setProperty("enabledPosition","true")
	.setProperty("sensitivity","15")
	.setProperty("dragAction","_model._method_for_particle1_dragAction()")
	.setProperty("releaseAction","_model._method_for_particle1_releaseAction()")
	.setProperty("style","ELLIPSE")
	.setProperty("elementposition","CENTERED")
	.setProperty("fillColor","cyan").getObject();
// Same set-up as particle1 but bound to x2, y2 and size2, with its own model drag and release
// methods. No elementposition is set here, unlike particle1.
particle2=(ElementShape)addElement(new ControlShape2D(),"particle2")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel")
	.setProperty("x","x2")
	.setProperty("y","y2")
	.setProperty("sizeX","size2")
	.setProperty("sizeY","size2")
	.setProperty("enabledPosition","true")
	.setProperty("sensitivity","15")
	.setProperty("dragAction","_model._method_for_particle2_dragAction()")
	.setProperty("releaseAction","_model._method_for_particle2_releaseAction()")
	.setProperty("style","ELLIPSE")
	.setProperty("fillColor","GREEN").getObject();
// Values wrapped in % are results of model methods rather than bare variable names. The segment's
// start and extent are computed there, and it is shown only while collisionView is true.
segment=(ElementSegment)addElement(new ControlSegment2D(),"segment")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel")
	.setProperty("x","%_model._method_for_segment_x()%")
	.setProperty("y","%_model._method_for_segment_y()%")
	.setProperty("sizeX","%_model._method_for_segment_sizeX()%")
	.setProperty("sizeY","%_model._method_for_segment_sizeY()%")
	.setProperty("visible","collisionView")
	.setProperty("lineColor","200,220,208")
	.setProperty("lineWidth","2").getObject();
// Momentum arrow anchored at the first particle's position, with its components bound to px1 and
// py1 and both scale factors at 0.5. Its tail cannot be moved, but its tip can be dragged, which
// calls the model's drag and release methods.
p1=(ElementArrow)addElement(new ControlArrow2D(),"p1")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel")
	.setProperty("x","x1")
	.setProperty("y","y1")
	.setProperty("sizeX","px1")
	.setProperty("sizeY","py1")
	.setProperty("scalex",".5")
	.setProperty("scaley",".5")
	.setProperty("enabledPosition","false")
	.setProperty("enabledSize","true")
	.setProperty("sensitivity","10")
	.setProperty("dragAction","_model._method_for_p1_dragAction()")
	.setProperty("releaseAction","_model._method_for_p1_releaseAction()")
	.setProperty("lineColor","BLUE")
	.setProperty("lineWidth","2").getObject();
// Mirror of p1 for the second particle: anchored at (x2, y2) and sized by px2 and py2 with the
// same 0.5 scale factors and drag handling.
p2=(ElementArrow)addElement(new ControlArrow2D(),"p2")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel")
	.setProperty("x","x2")
	.setProperty("y","y2")
	.setProperty("sizeX","px2")
	.setProperty("sizeY","py2")
	.setProperty("scalex",".5")
	.setProperty("scaley",".5")
	.setProperty("enabledPosition","false")
	.setProperty("enabledSize","true")
	.setProperty("sensitivity","10")
	.setProperty("dragAction","_model._method_for_p2_dragAction()")
	.setProperty("releaseAction","_model._method_for_p2_releaseAction()")
	.setProperty("lineColor","BLUE")
	.setProperty("lineWidth","2").getObject();
// Impulse arrow whose anchor comes from model methods and whose components come from nx1 and ny1.
// Its red colour has alpha 192 of 255, so it is partly transparent, and it cannot be resized by
// the user.
impulse1=(ElementArrow)addElement(new ControlArrow2D(),"impulse1")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel")
	.setProperty("x","%_model._method_for_impulse1_x()%")
	.setProperty("y","%_model._method_for_impulse1_y()%")
	.setProperty("sizeX","nx1")
	.setProperty("sizeY","ny1")
	.setProperty("scalex","0.5")
	.setProperty("scaley","0.5")
	.setProperty("visible","collisionView")
	.setProperty("measured","false")
	.setProperty("enabledSize","false")
	.setProperty("lineColor","255,0,0,192")
	.setProperty("fillColor","255,0,0,192")
	.setProperty("lineWidth","2").getObject();
// Same as impulse1 but anchored by the second particle's model methods and sized by nx2 and ny2;
// both are hidden while collisionView is false.
impulse2=(ElementArrow)addElement(new ControlArrow2D(),"impulse2")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel")
	.setProperty("x","%_model._method_for_impulse2_x()%")
	.setProperty("y","%_model._method_for_impulse2_y()%")
	.setProperty("sizeX","nx2")
	.setProperty("sizeY","ny2")
	.setProperty("scalex","0.5")
	.setProperty("scaley","0.5")
	.setProperty("visible","collisionView")
	.setProperty("measured","false")
	.setProperty("enabledSize","false")
	.setProperty("lineColor","255,0,0,192")
	.setProperty("fillColor","255,0,0,192")
	.setProperty("lineWidth","2").getObject();
// Fainter blue arrow, with alpha 96, drawn from the first particle with components pbx1 and pby1.
// It is shown alongside the current momentum while collisionView is true and cannot be dragged.
p1BeforeCollision=(ElementArrow)addElement(new ControlArrow2D(),"p1BeforeCollision")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel")
	.setProperty("x","x1")
	.setProperty("y","y1")
	.setProperty("sizeX","pbx1")
	.setProperty("sizeY","pby1")
	.setProperty("scalex","0.5")
	.setProperty("scaley","0.5")
	.setProperty("visible","collisionView")
	.setProperty("enabledPosition","false")
	.setProperty("enabledSize","false")
	.setProperty("lineColor","0,0,255,96")
	.setProperty("fillColor","0,0,255,96")
	.setProperty("lineWidth","2").getObject();
// Counterpart for the second particle, using pbx2 and pby2, with the same transparency and
// visibility rules as p1BeforeCollision.
p2BeforeCollision=(ElementArrow)addElement(new ControlArrow2D(),"p2BeforeCollision")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel")
	.setProperty("x","x2")
	.setProperty("y","y2")
	.setProperty("sizeX","pbx2")
	.setProperty("sizeY","pby2")
	.setProperty("scalex","0.5")
	.setProperty("scaley","0.5")
	.setProperty("visible","collisionView")
	.setProperty("enabledPosition","false")
	.setProperty("enabledSize","false")
	.setProperty("lineColor","0,0,255,96")
	.setProperty("fillColor","0,0,255,96")
	.setProperty("lineWidth","2").getObject();
// Pink outlined rectangle whose width and height come from model methods. A fillColor of "null"
// leaves it unfilled, and no x or y is set for it here.
boxShape=(ElementShape)addElement(new ControlShape2D(),"boxShape")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel")
	.setProperty("sizeX","%_model._method_for_boxShape_sizeX()%")
	.setProperty("sizeY","%_model._method_for_boxShape_sizeY()%")
	.setProperty("enabledPosition","false")
	.setProperty("style","RECTANGLE")
	.setProperty("lineColor","PINK")
	.setProperty("fillColor","null")
	.setProperty("lineWidth","2").getObject();
// pixelSize makes the 15 by 15 size count in screen pixels, so the centre-of-mass wheel at (xcm,
// ycm) keeps the same on-screen size at any zoom.
cm=(ElementShape)addElement(new ControlShape2D(),"cm")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel")
	.setProperty("x","xcm")
	.setProperty("y","ycm")
	.setProperty("sizeX","15")
	.setProperty("sizeY","15")
	.setProperty("pixelSize","true")
	.setProperty("enabledPosition","false")
	.setProperty("style","WHEEL")
	.setProperty("fillColor","null").getObject();
// The "CM" label shares the marker's x and takes its y from a model method. SOUTH_WEST places the
// text relative to that point.
cmText=(ElementText)addElement(new ControlText2D(),"cmText")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel")
	.setProperty("x","xcm")
	.setProperty("y","%_model._method_for_cmText_y()%")
	.setProperty("pixelSize","true")
	.setProperty("enabledPosition","false")
	.setProperty("text",_simulation.translateString("View.cmText.text","\"CM\""))
	.setProperty("font","Serif,BOLD,10")
	.setProperty("elementposition","SOUTH_WEST").getObject();
// The label's position and visibility all come from model methods; its 15 by 15 size is in pixels
// because pixelSize is true.
p1Text=(ElementText)addElement(new ControlText2D(),"p1Text")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel")
	.setProperty("x","%_model._method_for_p1Text_x()%")
	.setProperty("y","%_model._method_for_p1Text_y()%")
	.setProperty("sizeX","15")
	.setProperty("sizeY","15")
	.setProperty("pixelSize","true")
	.setProperty("visible","%_model._method_for_p1Text_visible()%")
	.setProperty("enabledPosition","false")
	.setProperty("text",_simulation.translateString("View.p1Text.text","\"p1\""))
	.setProperty("font","Serif,BOLD,10")
	.setProperty("elementposition","SOUTH_WEST").getObject();
// Same as p1Text, but the position and visibility come from the second particle's model methods.
p2Text=(ElementText)addElement(new ControlText2D(),"p2Text")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","drawingPanel")
	.setProperty("x","%_model._method_for_p2Text_x()%")
	.setProperty("y","%_model._method_for_p2Text_y()%")
	.setProperty("sizeX","15")
	.setProperty("sizeY","15")
	.setProperty("pixelSize","true")
	.setProperty("visible","%_model._method_for_p2Text_visible()%")
	.setProperty("enabledPosition","false")
	.setProperty("text",_simulation.translateString("View.p2Text.text","\"p2\""))
	.setProperty("font","Serif,BOLD,10")
	.setProperty("elementposition","SOUTH_WEST").getObject();
// Vertical slider on the window's west side that sets y1 within the model's ymin to ymax range.
// Pressing it calls a model method before the value changes are read.
slidery1=(JSlider)addElement(new ControlSlider(),"slidery1")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("position","west")
	.setProperty("parent","Frame")
	.setProperty("variable","y1")
	.setProperty("minimum","ymin")
	.setProperty("maximum","ymax")
	.setProperty("orientation","vertical")
	.setProperty("pressaction","_model._method_for_slidery1_pressaction()")
	.setProperty("tooltip",_simulation.translateString("View.slidery1.tooltip","\"blue position\"")).getObject();
// Mirror of slidery1 on the east side, bound to y2 and calling its own press method.
slidery2=(JSlider)addElement(new ControlSlider(),"slidery2")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("position","east")
	.setProperty("parent","Frame")
	.setProperty("variable","y2")
	.setProperty("minimum","ymin")
	.setProperty("maximum","ymax")
	.setProperty("orientation","vertical")
	.setProperty("pressaction","_model._method_for_slidery2_pressaction()")
	.setProperty("tooltip",_simulation.translateString("View.slidery2.tooltip","\"green position\"")).getObject();
// A grid of one row with 0 columns lets the column count follow the number of children. The four
// sliders below therefore sit side by side in the order they are added.
upperPanel=(JPanel)addElement(new ControlPanel(),"upperPanel")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("position","north")
	.setProperty("parent","Frame")
	.setProperty("layout","grid:1,0,0,0")
	.setProperty("borderType","LOWERED_ETCHED").getObject();
// Mass slider limited to 0.5 through 4. The format "m1=0.0" shows one decimal place. It has both a
// drag action and a release action in the model.
slider_m1=(JSlider)addElement(new ControlSlider(),"slider_m1")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","upperPanel")
	.setProperty("variable","m1")
	.setProperty("minimum","0.5")
	.setProperty("maximum","4.")
	.setProperty("format",_simulation.translateString("View.slider_m1.format","m1=0.0"))
	.setProperty("dragaction","_model._method_for_slider_m1_dragaction()")
	.setProperty("action","_model._method_for_slider_m1_action()")
	.setProperty("tooltip",_simulation.translateString("View.slider_m1.tooltip","\"blue mass\"")).getObject();
// Speed slider from 0 to 200. Only a drag action is set, so releasing it triggers no model method
// of its own.
sliderV1=(JSlider)addElement(new ControlSlider(),"sliderV1")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("position","center")
	.setProperty("parent","upperPanel")
	.setProperty("variable","v1")
	.setProperty("minimum","0.")
	.setProperty("maximum","200.")
	.setProperty("format",_simulation.translateString("View.sliderV1.format","v1=0.0"))
	.setProperty("dragaction","_model._method_for_sliderV1_dragaction()")
	.setProperty("tooltip",_simulation.translateString("View.sliderV1.tooltip","\"blue velocity\"")).getObject();
// Second mass slider with the same 0.5 to 4 range as slider_m1. It has a press action and a drag
// action but no release action.
slider_m2=(JSlider)addElement(new ControlSlider(),"slider_m2")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("position","center")
	.setProperty("parent","upperPanel")
	.setProperty("variable","m2")
	.setProperty("minimum","0.5")
	.setProperty("maximum","4.0")
	.setProperty("format",_simulation.translateString("View.slider_m2.format","m2=0.0"))
	.setProperty("pressaction","_model._method_for_slider_m2_pressaction()")
	.setProperty("dragaction","_model._method_for_slider_m2_dragaction()")
	.setProperty("tooltip",_simulation.translateString("View.slider_m2.tooltip","\"green mass\"")).getObject();
// Second speed slider, also from 0 to 200 and with only a drag action.
sliderV2=(JSlider)addElement(new ControlSlider(),"sliderV2")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","upperPanel")
	.setProperty("variable","v2")
	.setProperty("minimum","0.")
	.setProperty("maximum","200.")
	.setProperty("format",_simulation.translateString("View.sliderV2.format","v2=0.0"))
	.setProperty("dragaction","_model._method_for_sliderV2_dragaction()")
	.setProperty("tooltip",_simulation.translateString("View.sliderV2.tooltip","\"green velocity\"")).getObject();
}

	/**
	 * Restores the elements' fixed properties when the simulation is reset
	 */
@Override
public void reset() {
// Each element is looked up by the name used in createControl() and given its fixed properties
// again, including translated texts. Properties bound to model variables are not set here because
// propagateValues() supplies them.
getElement("Frame").setProperty("title",_simulation.translateString("View.Frame.title","\"Collision\""))
	.setProperty("visible","true");
getElement("controlPanel").setProperty("borderType","LOWERED_ETCHED");
getElement("buttonPanel");
getElement("playpause").setProperty("tooltip",_simulation.translateString("View.playpause.tooltip","\"play/pause simulation\""))
	.setProperty("imageOn",_simulation.translateString("View.playpause.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\""))
	.setProperty("imageOff",_simulation.translateString("View.playpause.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\""));
getElement("step").setProperty("image",_simulation.translateString("View.step.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""))
	.setProperty("tooltip",_simulation.translateString("View.step.tooltip","\"step forward\""));
getElement("reset").setProperty("image",_simulation.translateString("View.reset.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\""))
	.setProperty("tooltip",_simulation.translateString("View.reset.tooltip","\"reset simulation\""));
getElement("checkBoxpPause").setProperty("text",_simulation.translateString("View.checkBoxpPause.text","\"pause at collison\""));
// The drawing bounds are not repeated here, since they stay bound to xmin, xmax, ymin and ymax;
// only the autoscale and square flags are set again.
getElement("drawingPanel").setProperty("autoscaleX","false")
	.setProperty("autoscaleY","false")
	.setProperty("square","true");
getElement("particle1").setProperty("enabledPosition","true")
	.setProperty("sensitivity","15")
	.setProperty("style","ELLIPSE")
	.setProperty("elementposition","CENTERED")
	.setProperty("fillColor","cyan");
getElement("particle2").setProperty("enabledPosition","true")
	.setProperty("sensitivity","15")
	.setProperty("style","ELLIPSE")
	.setProperty("fillColor","GREEN");
getElement("segment").setProperty("lineColor","200,220,208")
	.setProperty("lineWidth","2");
getElement("p1").setProperty("scalex",".5")
	.setProperty("scaley",".5")
	.setProperty("enabledPosition","false")
	.setProperty("enabledSize","true")
	.setProperty("sensitivity","10")
	.setProperty("lineColor","BLUE")
	.setProperty("lineWidth","2");
getElement("p2").setProperty("scalex",".5")
	.setProperty("scaley",".5")
	.setProperty("enabledPosition","false")
	.setProperty("enabledSize","true")
	.setProperty("sensitivity","10")
	.setProperty("lineColor","BLUE")
	.setProperty("lineWidth","2");
getElement("impulse1").setProperty("scalex","0.5")
	.setProperty("scaley","0.5")
	.setProperty("measured","false")
	.setProperty("enabledSize","false")
	.setProperty("lineColor","255,0,0,192")
	.setProperty("fillColor","255,0,0,192")
	.setProperty("lineWidth","2");
getElement("impulse2").setProperty("scalex","0.5")
	.setProperty("scaley","0.5")
	.setProperty("measured","false")
	.setProperty("enabledSize","false")
	.setProperty("lineColor","255,0,0,192")
	.setProperty("fillColor","255,0,0,192")
	.setProperty("lineWidth","2");
getElement("p1BeforeCollision").setProperty("scalex","0.5")
	.setProperty("scaley","0.5")
	.setProperty("enabledPosition","false")
	.setProperty("enabledSize","false")
	.setProperty("lineColor","0,0,255,96")
	.setProperty("fillColor","0,0,255,96")
	.setProperty("lineWidth","2");
getElement("p2BeforeCollision").setProperty("scalex","0.5")
	.setProperty("scaley","0.5")
	.setProperty("enabledPosition","false")
	.setProperty("enabledSize","false")
	.setProperty("lineColor","0,0,255,96")
	.setProperty("fillColor","0,0,255,96")
	.setProperty("lineWidth","2");
getElement("boxShape").setProperty("enabledPosition","false")
	.setProperty("style","RECTANGLE")
	.setProperty("lineColor","PINK")
	.setProperty("fillColor","null")
	.setProperty("lineWidth","2");
getElement("cm").setProperty("sizeX","15")
	.setProperty("sizeY","15")
	.setProperty("pixelSize","true")
	.setProperty("enabledPosition","false")
	.setProperty("style","WHEEL")
	.setProperty("fillColor","null");
getElement("cmText").setProperty("pixelSize","true")
	.setProperty("enabledPosition","false")
	.setProperty("text",_simulation.translateString("View.cmText.text","\"CM\""))
	.setProperty("font","Serif,BOLD,10")
	.setProperty("elementposition","SOUTH_WEST");
getElement("p1Text").setProperty("sizeX","15")
	.setProperty("sizeY","15")
	.setProperty("pixelSize","true")
	.setProperty("enabledPosition","false")
	.setProperty("text",_simulation.translateString("View.p1Text.text","\"p1\""))
	.setProperty("font","Serif,BOLD,10")
	.setProperty("elementposition","SOUTH_WEST");
getElement("p2Text").setProperty("sizeX","15")
	.setProperty("sizeY","15")
	.setProperty("pixelSize","true")
	.setProperty("enabledPosition","false")
	.setProperty("text",_simulation.translateString("View.p2Text.text","\"p2\""))
	.setProperty("font","Serif,BOLD,10")
	.setProperty("elementposition","SOUTH_WEST");
getElement("slidery1").setProperty("orientation","vertical")
	.setProperty("tooltip",_simulation.translateString("View.slidery1.tooltip","\"blue position\""));
getElement("slidery2").setProperty("orientation","vertical")
	.setProperty("tooltip",_simulation.translateString("View.slidery2.tooltip","\"green position\""));
getElement("upperPanel").setProperty("borderType","LOWERED_ETCHED");
// Slider limits and formats are set again so the m1 range stays 0.5 to 4 after a reset, matching
// the values used in createControl().
getElement("slider_m1").setProperty("minimum","0.5")
	.setProperty("maximum","4.")
	.setProperty("format",_simulation.translateString("View.slider_m1.format","m1=0.0"))
	.setProperty("tooltip",_simulation.translateString("View.slider_m1.tooltip","\"blue mass\""));
getElement("sliderV1").setProperty("minimum","0.")
	.setProperty("maximum","200.")
	.setProperty("format",_simulation.translateString("View.sliderV1.format","v1=0.0"))
	.setProperty("tooltip",_simulation.translateString("View.sliderV1.tooltip","\"blue velocity\""));
getElement("slider_m2").setProperty("minimum","0.5")
	.setProperty("maximum","4.0")
	.setProperty("format",_simulation.translateString("View.slider_m2.format","m2=0.0"))
	.setProperty("tooltip",_simulation.translateString("View.slider_m2.tooltip","\"green mass\""));
getElement("sliderV2").setProperty("minimum","0.")
	.setProperty("maximum","200.")
	.setProperty("format",_simulation.translateString("View.sliderV2.format","v2=0.0"))
	.setProperty("tooltip",_simulation.translateString("View.sliderV2.tooltip","\"green velocity\""));
// The superclass reset runs last, after every fixed property has been set again on the existing
// elements.
super.reset();
	}

}
