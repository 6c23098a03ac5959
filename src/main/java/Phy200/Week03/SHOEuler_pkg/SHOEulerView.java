/*
 * Builds the two-window interface for a spring-and-mass simulation and keeps it in step with the
 * model's fields. A main frame plots x and xAnalytic against t and holds the start, step and reset
 * buttons and the x0, v0 and dt fields. A second frame draws a fixed block, a spring, the mass at
 * (x, y) and a velocity arrow. The constructor resets the model, builds every element on the Swing
 * event thread and then registers listeners. After that, propagateValues copies model fields into
 * view variables and read(String) copies an edited variable back into the matching field. reset()
 * reapplies only the fixed, non-bound properties.
 */
package Phy200.Week03.SHOEuler_pkg;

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
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlSpring2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementSpring;
import org.opensourcephysics.drawing2d.ElementText;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Acts as the view for the simulation: each element is registered under a string name, and
 * property strings refer to view variables, to "%...%" expressions over _model, or to action calls
 * on _model.
 */
class SHOEulerView extends EjsControl implements View {
	// instance variables that are Ejs Java Tools
  private SHOEulerSimulation _simulation = null;
  /**
   * Model whose public fields k, m, x0, v0, x, vx, t, dt, xAnalytic, drawingSize, y and vy are
   * read and written directly by name below.
   */
  private SHOEuler _model = null;

  // instance variables pointing to elements
  public Component mainFrame;
  /**
   * These element references are null until createControl has run, and are set only there; reset()
   * works through getElement names, not through these fields.
   */
  public PlottingPanel2D plottingPanel;
  public ElementTrail xAnalyticTrail;
  public ElementTrail xTrail;
  public JPanel controlPanel;
  public JPanel buttonPanel;
  public JButton startButton;
  public JButton stepButton;
  public JButton resetTime;
  public JButton resetButton;
  public JPanel paramPanel;
  public JPanel x0Panel;
  public JLabel x0Label;
  public JTextField x0Field;
  public JPanel v0Panel;
  public JLabel v0Label;
  public JTextField v0Field;
  public JPanel dtPanel;
  public JLabel dtLabel;
  public JTextField dtField;
  public Component drawingFrame;
  public DrawingPanel2D drawingPanel;
  public ElementShape block;
  public ElementSpring spring;
  public ElementShape mass;
  public ElementArrow velocityArrow;
  public ElementText vLabel;

  /**
   * Constructor
   */
  public SHOEulerView(SHOEulerSimulation _simulation,String _name,Frame _frame) {
    // The superclass receives the simulation and frame before any element or target exists.
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    // The cast requires the simulation's model to be an SHOEuler; any other model type throws
    // ClassCastException here.
    _model = (SHOEuler) _simulation.getModel();
    // These two targets give action strings such as "_model._method_for_stepButton_action()" and
    // "_model._onExit()" an object to resolve against, so they must be added before createControl.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model is reset before the view is initialized and updated, so the first values the view
    // reads are the model's starting state.
    _model.reset();
    initialize();

    // Switched off here and switched back on only after the elements exist and both update() calls
    // have run, so the whole build-up happens with it off.
    setUpdateSimulation(false);
    try {
      // When the jnlp.codebase property is unset, System.getProperty returns null and new URL
      // throws; the catch swallows that, and the codebase is left as it was.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch(Exception exc) {
    }
    // This update runs before any element exists, so it only moves values into view variables that
    // the elements will bind to.
    update();
    // Swing components must be created on the event thread. invokeAndWait blocks until
    // createControl finishes, so the steps that follow always see every element registered.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try {
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() { createControl(); }
        });
      } catch(InvocationTargetException exc) { exc.printStackTrace(); }
      catch(InterruptedException exc) { exc.printStackTrace(); }
    }
    // Requires the elements to exist, which is why it comes after createControl.
    addElementsMenuEntries();
    // This second update pushes the current values into the newly bound elements.
    update();
    setUpdateSimulation(true);
    // Each of the twelve model variables gets a listener whose action is apply("name"); these are
    // the same twelve names that read(String) and propagateValues handle, so all three lists have
    // to change together. _isPlaying and _isPaused get no listener.
    addListener("k","apply(\"k\")");
    addListener("m","apply(\"m\")");
    addListener("x0","apply(\"x0\")");
    addListener("v0","apply(\"v0\")");
    addListener("x","apply(\"x\")");
    addListener("vx","apply(\"vx\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("xAnalytic","apply(\"xAnalytic\")");
    addListener("drawingSize","apply(\"drawingSize\")");
    addListener("y","apply(\"y\")");
    addListener("vy","apply(\"vy\")");
  }

  /**
   * Does nothing, because values are copied back per variable through read(String).
   */
  public void read() { /** empty block */ }

  /**
   * Copies a single view variable into the model field with the same name. The names are distinct,
   * so at most one branch matches; an unknown name, or _isPlaying or _isPaused, changes nothing.
   * For example, when dtField sets "dt" to 0.05, _model.dt becomes 0.05.
   */
  public void read(String _name) {
    if ("k".equals(_name)) _model.k = getDouble("k"); 
    if ("m".equals(_name)) _model.m = getDouble("m"); 
    if ("x0".equals(_name)) _model.x0 = getDouble("x0"); 
    if ("v0".equals(_name)) _model.v0 = getDouble("v0"); 
    if ("x".equals(_name)) _model.x = getDouble("x"); 
    if ("vx".equals(_name)) _model.vx = getDouble("vx"); 
    if ("t".equals(_name)) _model.t = getDouble("t"); 
    if ("dt".equals(_name)) _model.dt = getDouble("dt"); 
    if ("xAnalytic".equals(_name)) _model.xAnalytic = getDouble("xAnalytic"); 
    if ("drawingSize".equals(_name)) _model.drawingSize = getDouble("drawingSize"); 
    if ("y".equals(_name)) _model.y = getDouble("y"); 
    if ("vy".equals(_name)) _model.vy = getDouble("vy"); 
  }

  /**
   * Propagate all the values to the view
   */
  public void propagateValues() {
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    setValue("k",_model.k);
    setValue("m",_model.m);
    setValue("x0",_model.x0);
    setValue("v0",_model.v0);
    setValue("x",_model.x);
    setValue("vx",_model.vx);
    setValue("t",_model.t);
    setValue("dt",_model.dt);
    setValue("xAnalytic",_model.xAnalytic);
    setValue("drawingSize",_model.drawingSize);
    setValue("y",_model.y);
    setValue("vy",_model.vy);
  }

  /**
   * Adds the elements in tree order. Each "parent" must name an element added earlier, so parents
   * come first, and "position" places a child in its parent's border layout. Literal strings are
   * fixed values, "%...%" strings are recomputed from _model methods, and bare names such as "t",
   * "x", "vx" and "x0" bind to view variables. Text, sizes and image paths go through
   * translateString, with the second argument as the default. Every element also runs
   * updateAfterModelAction() as a second action, and getObject() returns the Swing or drawing
   * object that is cast into its field.
   */
  private void createControl() {
    // frame _TOP_SECRET_ of class ControlFrame
    addElement(new ControlFrame(),"_TOP_SECRET_")
    		.setProperty("waitForReset","true")
    		.setProperty("visible","false")
    		.setProperty("background","green")
    		.setProperty("size","100,100");
    // frame mainFrame of class ControlFrame
    mainFrame = (Component) addElement(new ControlFrame(),"mainFrame")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("exit","true")
    		.setProperty("onExit","_model._onExit()")
    		.setProperty("waitForReset","true")
    		.setProperty("title",_simulation.translateString("View.mainFrame.title","SHO Euler Solution"))
    		.setProperty("layout","border")
    		.setProperty("visible","true")
    		.setProperty("location","0,0")
    		.setProperty("size",_simulation.translateString("View.mainFrame.size","715,558"))
    		.getObject();
    // plottingpanel plottingPanel of class PlottingPanel2D
    plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("position","center")
    		.setProperty("parent","mainFrame")
    		.setProperty("autoscaleX","true")
    		.setProperty("autoscaleY","true")
    		.setProperty("minimumX","0")
    		.setProperty("maximumX","%_model._method_for_plottingPanel_maximumX()%")
    		.setProperty("yMarginPercentage","10")
    		.setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","t"))
    		.setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","x(t)"))
    		.getObject();
    // trail xAnalyticTrail of class ElementTrail
    xAnalyticTrail = (ElementTrail) addElement(new ControlTrail2D(),"xAnalyticTrail")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("parent","plottingPanel")
    		.setProperty("inputX","t")
    		.setProperty("inputY","xAnalytic")
    		.setProperty("maximumPoints","10000")
    		.setProperty("norepeat","true")
    		.setProperty("connected","true")
    		.setProperty("lineColor","BLUE")
    		.setProperty("lineWidth","2")
    		.getObject();
    // trail xTrail of class ElementTrail
    xTrail = (ElementTrail) addElement(new ControlTrail2D(),"xTrail")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("parent","plottingPanel")
    		.setProperty("inputX","t")
    		.setProperty("inputY","x")
    		.setProperty("maximumPoints","10000")
    		.setProperty("norepeat","true")
    		.setProperty("connected","true")
    		.setProperty("lineColor","RED")
    		.setProperty("lineWidth","2")
    		.getObject();
    // panel controlPanel of class ControlPanel
    controlPanel = (JPanel) addElement(new ControlPanel(),"controlPanel")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("position","south")
    		.setProperty("parent","mainFrame")
    		.setProperty("layout","border")
    		.setProperty("borderType","LOWERED_ETCHED")
    		.getObject();
    // panel buttonPanel of class ControlPanel
    buttonPanel = (JPanel) addElement(new ControlPanel(),"buttonPanel")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("position","west")
    		.setProperty("parent","controlPanel")
    		.setProperty("layout","flow:center,0,0")
    		.getObject();
    // twostatebutton startButton of class ControlTwoStateButton
    startButton = (JButton) addElement(new ControlTwoStateButton(),"startButton")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("parent","buttonPanel")
    		.setProperty("variable","_isPaused")
    		.setProperty("tooltip",_simulation.translateString("View.startButton.tooltip","Starts and stops the simulation."))
    		.setProperty("imageOn",_simulation.translateString("View.startButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
    		.setProperty("actionOn","_model._method_for_startButton_actionOn()")
    		.setProperty("imageOff",_simulation.translateString("View.startButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"))
    		.setProperty("actionOff","_model._method_for_startButton_actionOff()")
    		.getObject();
    // button stepButton of class ControlButton
    stepButton = (JButton) addElement(new ControlButton(),"stepButton")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("parent","buttonPanel")
    		.setProperty("image",_simulation.translateString("View.stepButton.image","/org/opensourcephysics/resources/controls/images/stepforward.gif"))
    		.setProperty("action","_model._method_for_stepButton_action()")
    		.setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip","Steps the simulation."))
    		.getObject();
    // button resetTime of class ControlButton
    resetTime = (JButton) addElement(new ControlButton(),"resetTime")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("parent","buttonPanel")
    		.setProperty("image",_simulation.translateString("View.resetTime.image","/org/opensourcephysics/resources/controls/images/reset1.gif"))
    		.setProperty("action","_model._method_for_resetTime_action()")
    		.setProperty("tooltip",_simulation.translateString("View.resetTime.tooltip","Resetsd the time."))
    		.getObject();
    // button resetButton of class ControlButton
    resetButton = (JButton) addElement(new ControlButton(),"resetButton")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("parent","buttonPanel")
    		.setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
    		.setProperty("action","_model._method_for_resetButton_action()")
    		.setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","Resets the simulation."))
    		.getObject();
    // panel paramPanel of class ControlPanel
    paramPanel = (JPanel) addElement(new ControlPanel(),"paramPanel")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("position","center")
    		.setProperty("parent","controlPanel")
    		.setProperty("layout","FLOW:center,8,0")
    		.getObject();
    // panel x0Panel of class ControlPanel
    x0Panel = (JPanel) addElement(new ControlPanel(),"x0Panel")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("parent","paramPanel")
    		.setProperty("layout","border")
    		.getObject();
    // label x0Label of class ControlLabel
    x0Label = (JLabel) addElement(new ControlLabel(),"x0Label")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("position","west")
    		.setProperty("parent","x0Panel")
    		.setProperty("text",_simulation.translateString("View.x0Label.text"," x0 = "))
    		.getObject();
    // field x0Field of class ControlParsedNumberField
    x0Field = (JTextField) addElement(new ControlParsedNumberField(),"x0Field")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("position","center")
    		.setProperty("parent","x0Panel")
    		.setProperty("variable","x0")
    		.setProperty("action","_model._method_for_x0Field_action()")
    		.setProperty("size",_simulation.translateString("View.x0Field.size","55,24"))
    		.getObject();
    // panel v0Panel of class ControlPanel
    v0Panel = (JPanel) addElement(new ControlPanel(),"v0Panel")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("parent","paramPanel")
    		.setProperty("layout","border")
    		.getObject();
    // label v0Label of class ControlLabel
    v0Label = (JLabel) addElement(new ControlLabel(),"v0Label")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("position","west")
    		.setProperty("parent","v0Panel")
    		.setProperty("text",_simulation.translateString("View.v0Label.text"," v0 = "))
    		.getObject();
    // field v0Field of class ControlParsedNumberField
    v0Field = (JTextField) addElement(new ControlParsedNumberField(),"v0Field")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("position","center")
    		.setProperty("parent","v0Panel")
    		.setProperty("variable","v0")
    		.setProperty("action","_model._method_for_v0Field_action()")
    		.setProperty("size",_simulation.translateString("View.v0Field.size","55,24"))
    		.getObject();
    // panel dtPanel of class ControlPanel
    dtPanel = (JPanel) addElement(new ControlPanel(),"dtPanel")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("parent","paramPanel")
    		.setProperty("layout","border")
    		.getObject();
    // label dtLabel of class ControlLabel
    dtLabel = (JLabel) addElement(new ControlLabel(),"dtLabel")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("position","west")
    		.setProperty("parent","dtPanel")
    		.setProperty("text",_simulation.translateString("View.dtLabel.text","$\\Delta$t ="))
    		.getObject();
    // field dtField of class ControlParsedNumberField
    dtField = (JTextField) addElement(new ControlParsedNumberField(),"dtField")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("position","center")
    		.setProperty("parent","dtPanel")
    		.setProperty("variable","dt")
    		.setProperty("editable","%_model._method_for_dtField_editable()%")
    		.setProperty("size",_simulation.translateString("View.dtField.size","55,24"))
    		.getObject();
    // frame drawingFrame of class ControlFrame
    drawingFrame = (Component) addElement(new ControlFrame(),"drawingFrame")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("waitForReset","true")
    		.setProperty("title",_simulation.translateString("View.drawingFrame.title","SHO Drawing"))
    		.setProperty("layout","border")
    		.setProperty("visible","true")
    		.setProperty("location","715,0")
    		.setProperty("size",_simulation.translateString("View.drawingFrame.size","401,346"))
    		.getObject();
    // drawingpanel drawingPanel of class DrawingPanel2D
    drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("position","center")
    		.setProperty("parent","drawingFrame")
    		.setProperty("autoscaleX","false")
    		.setProperty("autoscaleY","false")
    		.setProperty("minimumX","%_model._method_for_drawingPanel_minimumX()%")
    		.setProperty("maximumX","drawingSize")
    		.setProperty("minimumY","%_model._method_for_drawingPanel_minimumY()%")
    		.setProperty("maximumY","drawingSize")
    		.setProperty("square","true")
    		.setProperty("gutters","0,0,0,0")
    		.setProperty("yFormat",_simulation.translateString("View.drawingPanel.yFormat","null"))
    		.setProperty("xyFormat",_simulation.translateString("View.drawingPanel.xyFormat","  v = 0.00"))
    		.getObject();
    // generalshape block of class ElementShape
    block = (ElementShape) addElement(new ControlShape2D(),"block")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("parent","drawingPanel")
    		.setProperty("x","%_model._method_for_block_x()%")
    		.setProperty("y","0")
    		.setProperty("sizeX","1")
    		.setProperty("sizeY","%_model._method_for_block_sizeY()%")
    		.setProperty("style","RECTANGLE")
    		.setProperty("elementposition","WEST")
    		.setProperty("fillColor","GRAY")
    		.getObject();
    // spring spring of class ElementSpring
    spring = (ElementSpring) addElement(new ControlSpring2D(),"spring")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("parent","drawingPanel")
    		.setProperty("x","%_model._method_for_spring_x()%")
    		.setProperty("y","0")
    		.setProperty("sizeX","%_model._method_for_spring_sizeX()%")
    		.setProperty("sizeY","0")
    		.setProperty("radius","%_model._method_for_spring_radius()%")
    		.setProperty("lineWidth","2")
    		.getObject();
    // generalshape mass of class ElementShape
    mass = (ElementShape) addElement(new ControlShape2D(),"mass")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("parent","drawingPanel")
    		.setProperty("x","x")
    		.setProperty("y","y")
    		.setProperty("sizeX","%_model._method_for_mass_sizeX()%")
    		.setProperty("sizeY","%_model._method_for_mass_sizeY()%")
    		.setProperty("enabledPosition","%_model._method_for_mass_enabledPosition()%")
    		.setProperty("dragAction","_model._method_for_mass_dragAction()")
    		.setProperty("releaseAction","_model._method_for_mass_releaseAction()")
    		.setProperty("elementposition","CENTERED")
    		.setProperty("fillColor","CYAN")
    		.getObject();
    // arrow velocityArrow of class ElementArrow
    velocityArrow = (ElementArrow) addElement(new ControlArrow2D(),"velocityArrow")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("parent","drawingPanel")
    		.setProperty("x","x")
    		.setProperty("y","y")
    		.setProperty("sizeX","vx")
    		.setProperty("sizeY","vy")
    		.setProperty("enabledPosition","false")
    		.setProperty("enabledSize","%_model._method_for_velocityArrow_enabledSize()%")
    		.setProperty("dragAction","_model._method_for_velocityArrow_dragAction()")
    		.setProperty("releaseAction","_model._method_for_velocityArrow_releaseAction()")
    		.setProperty("lineColor","MAGENTA")
    		.setProperty("lineWidth","2")
    		.getObject();
    // text vLabel of class ElementText
    vLabel = (ElementText) addElement(new ControlText2D(),"vLabel")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("parent","drawingPanel")
    		.setProperty("x","%_model._method_for_vLabel_x()%")
    		.setProperty("y","y")
    		.setProperty("text",_simulation.translateString("View.vLabel.text","v"))
    		.setProperty("elementposition","SOUTH_WEST")
    		.setProperty("enabledPosition","false")
    		.getObject();
  }

  /**
   * Resets the elements in the view to their initial values
   */
  public void reset() {
  	// Only constant properties are reapplied here. Variable bindings, "%...%" expressions and
  	// actions are left as built, as are the main frame's location, size and layout.
  	getElement("mainFrame")
  		.setProperty("title",_simulation.translateString("View.mainFrame.title","SHO Euler Solution"))
  		.setProperty("visible","true");
  	// maximumX is not reset because it is recomputed from the model; minimumX 0 keeps the time
  	// axis starting at zero, and a 10 percent margin pads the autoscaled y range.
  	getElement("plottingPanel")
  		.setProperty("autoscaleX","true")
  		.setProperty("autoscaleY","true")
  		.setProperty("minimumX","0")
  		.setProperty("yMarginPercentage","10")
  		.setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","t"))
  		.setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","x(t)"));
  	// Blue curve of xAnalytic against t, capped at 10000 points, drawn next to the red curve of
  	// the stepped x so the two can be compared.
  	getElement("xAnalyticTrail")
  		.setProperty("maximumPoints","10000")
  		.setProperty("norepeat","true")
  		.setProperty("connected","true")
  		.setProperty("lineColor","BLUE")
  		.setProperty("lineWidth","2");
  	// Same settings as the analytic trail except the colour, so only colour separates the numeric
  	// curve from the analytic one.
  	getElement("xTrail")
  		.setProperty("maximumPoints","10000")
  		.setProperty("norepeat","true")
  		.setProperty("connected","true")
  		.setProperty("lineColor","RED")
  		.setProperty("lineWidth","2");
  	// The border type is the only property reapplied on the south panel.
  	getElement("controlPanel")
  		.setProperty("borderType","LOWERED_ETCHED");
  	// Only looked up: this panel's parent, position and layout stay as built, so nothing is set.
  	getElement("buttonPanel");
  	// The "variable" binding to _isPaused and the two actions are untouched, so after reset the
  	// button still follows the simulation's pause state.
  	getElement("startButton")
  		.setProperty("tooltip",_simulation.translateString("View.startButton.tooltip","Starts and stops the simulation."))
  		.setProperty("imageOn",_simulation.translateString("View.startButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
  		.setProperty("imageOff",_simulation.translateString("View.startButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
  	// Only the icon and tooltip are restored; the action binding stays as built.
  	getElement("stepButton")
  		.setProperty("image",_simulation.translateString("View.stepButton.image","/org/opensourcephysics/resources/controls/images/stepforward.gif"))
  		.setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip","Steps the simulation."));
  	// Kept apart from resetButton: each button calls its own _model method.
  	getElement("resetTime")
  		.setProperty("image",_simulation.translateString("View.resetTime.image","/org/opensourcephysics/resources/controls/images/reset1.gif"))
  		.setProperty("tooltip",_simulation.translateString("View.resetTime.tooltip","Resetsd the time."));
  	// Only the icon and tooltip are restored; the action that resets the simulation stays as
  	// built.
  	getElement("resetButton")
  		.setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
  		.setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","Resets the simulation."));
  	// Only looked up, like the other plain panels: their layouts are not reapplied.
  	getElement("paramPanel");
  	getElement("x0Panel");
  	// The label text goes through translateString, so a translation table can replace the default
  	// " x0 = ".
  	getElement("x0Label")
  		.setProperty("text",_simulation.translateString("View.x0Label.text"," x0 = "));
  	// The "x0" binding and the field action stay as built; only the size is restored.
  	getElement("x0Field")
  		.setProperty("size",_simulation.translateString("View.x0Field.size","55,24"));
  	getElement("v0Panel");
  	getElement("v0Label")
  		.setProperty("text",_simulation.translateString("View.v0Label.text"," v0 = "));
  	// As with x0Field, only the preferred size is reapplied; the "v0" binding stays.
  	getElement("v0Field")
  		.setProperty("size",_simulation.translateString("View.v0Field.size","55,24"));
  	getElement("dtPanel");
  	// The default label text is passed to translateString as written.
  	getElement("dtLabel")
  		.setProperty("text",_simulation.translateString("View.dtLabel.text","$\\Delta$t ="));
  	// dtField's editable state comes from a model method, so it is not reset here and follows the
  	// model.
  	getElement("dtField")
  		.setProperty("size",_simulation.translateString("View.dtField.size","55,24"));
  	// Only the title and visibility are restored; the location at x = 715 lines this frame up to
  	// the right of the 715-pixel-wide main frame and is not reapplied.
  	getElement("drawingFrame")
  		.setProperty("title",_simulation.translateString("View.drawingFrame.title","SHO Drawing"))
  		.setProperty("visible","true");
  	// Autoscaling stays off and square stays on, so both axes use one scale. The limits,
  	// drawingSize and two model methods are bound and are not reset.
  	getElement("drawingPanel")
  		.setProperty("autoscaleX","false")
  		.setProperty("autoscaleY","false")
  		.setProperty("square","true")
  		.setProperty("gutters","0,0,0,0")
  		.setProperty("yFormat",_simulation.translateString("View.drawingPanel.yFormat","null"))
  		.setProperty("xyFormat",_simulation.translateString("View.drawingPanel.xyFormat","  v = 0.00"));
  	// A fixed gray rectangle anchored at its west edge, one unit wide. Its x and height come from
  	// model methods, so only these constants are restored.
  	getElement("block")
  		.setProperty("y","0")
  		.setProperty("sizeX","1")
  		.setProperty("style","RECTANGLE")
  		.setProperty("elementposition","WEST")
  		.setProperty("fillColor","GRAY");
  	// The spring lies on y = 0 with zero height; its start x, length and coil radius are computed
  	// by the model.
  	getElement("spring")
  		.setProperty("y","0")
  		.setProperty("sizeY","0")
  		.setProperty("lineWidth","2");
  	// Centered anchoring puts the middle of the mass at (x, y); its size, draggability and drag
  	// actions are bound and left as built.
  	getElement("mass")
  		.setProperty("elementposition","CENTERED")
  		.setProperty("fillColor","CYAN");
  	// The arrow starts at (x, y) with components (vx, vy). For x = 1.5, y = 0 and vx = -0.5, vy =
  	// 0, it runs from 1.5 to 1.0. enabledPosition false means it can only be dragged by its size.
  	getElement("velocityArrow")
  		.setProperty("enabledPosition","false")
  		.setProperty("lineColor","MAGENTA")
  		.setProperty("lineWidth","2");
  	// The label sits at height y with its south-west corner as anchor, and cannot be dragged; its
  	// x comes from a model method.
  	getElement("vLabel")
  		.setProperty("text",_simulation.translateString("View.vLabel.text","v"))
  		.setProperty("elementposition","SOUTH_WEST")
  		.setProperty("enabledPosition","false");
  	// The superclass reset runs last, after every element name used above has been looked up.
  	super.reset();
  }

}
