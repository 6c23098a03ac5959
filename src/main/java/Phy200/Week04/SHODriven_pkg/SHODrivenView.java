/*
 * Builds and runs the window for a mass drawn between two springs, with editable fields for k, b
 * and the driving amplitude F and a plot of x against t. The constructor resets the model, creates
 * every on-screen element on the Swing event thread, then links the display variables to the
 * model's fields. Data moves both ways by variable name: propagateValues pushes each model field,
 * plus the simulation's play and pause flags, into the control's variable table, and read(String)
 * copies one named variable back into the matching model field. Elements refer to variables such
 * as xball, k or F and to model methods through action strings, so the model and simulation must
 * be registered as targets before createControl runs. reset restores the fixed look of each
 * element before the library's own reset.
 */
package Phy200.Week04.SHODriven_pkg;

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
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlSpring2D;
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
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementSpring;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Extends the EJS control, so each element added below is stored under its name and can be found
 * again with getElement; implements View through read, propagateValues and reset.
 */
class SHODrivenView extends EjsControl implements View {
	// instance variables that are Ejs Java Tools
  private SHODrivenSimulation _simulation = null;
  /**
   * Same object the simulation returns from getModel, cast once in the constructor; every read and
   * propagate step goes through it, so a model of another type fails the cast with
   * ClassCastException.
   */
  private SHODriven _model = null;

  // instance variables pointing to elements
  public Component MainWindow;
  /**
   * Public handles to the created Swing and drawing objects; each stays null until createControl
   * runs and is then set from getObject of the matching element.
   */
  public DrawingPanel2D DrawingPanel;
  public ElementSpring topSpring;
  public ElementSpring bottomSpring;
  public ElementShape topRectangle;
  public ElementShape bottomRectangle;
  public ElementShape mass;
  public JPanel controlPanel;
  public JPanel buttonPanel;
  public JButton startStop;
  public JButton step;
  public JButton reset;
  public JPanel upperPanel;
  public JPanel kPanel;
  public JLabel kLabel;
  public JTextField kField;
  public JPanel bPanel;
  public JLabel bLabel;
  public JTextField bField;
  public JPanel forcePanel;
  public JTextField forceField;
  public JLabel forceLabel;
  public Component plotFrame;
  public PlottingPanel2D plottingPanel;
  public ElementTrail positionTrail;

  /**
   * Constructor
   */
  public SHODrivenView(SHODrivenSimulation _simulation,String _name,Frame _frame) {
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    _model = (SHODriven) _simulation.getModel();
    // Registering the simulation and model as named targets is what lets action strings like
    // _model._method_for_step_action() and the %_model...% expressions in createControl find their
    // methods, so these calls must come before createControl.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model is reset before the elements exist, so the first update already sees its starting
    // values.
    _model.reset();
    initialize();

    // Updates are kept from driving the simulation while the elements are being built; this is
    // switched back on after the second update below.
    setUpdateSimulation(false);
    try {
      // If the jnlp.codebase property is absent, getProperty returns null and the URL constructor
      // throws; the empty catch leaves the codebase unset and construction goes on.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch(Exception exc) {
    }
    update();
    // Swing components must be created on the event dispatch thread. When the constructor is
    // already on that thread, createControl runs directly; otherwise invokeAndWait blocks until it
    // has finished, so the element fields are set before the next line runs.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try {
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() { createControl(); }
        });
      } catch(InvocationTargetException exc) { exc.printStackTrace(); }
      catch(InterruptedException exc) { exc.printStackTrace(); }
    }
    // Menu entries for the elements are added only after all of them exist.
    addElementsMenuEntries();
    // This second update runs after the elements exist and pushes the model's values into them.
    update();
    setUpdateSimulation(true);
    // One listener per model field, each naming the same variable in an apply call; read(String)
    // has a matching branch for each of these thirteen names. They are added last, after the
    // elements already hold the model's values.
    addListener("x","apply(\"x\")");
    addListener("vx","apply(\"vx\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("omegaD","apply(\"omegaD\")");
    addListener("F","apply(\"F\")");
    addListener("k","apply(\"k\")");
    addListener("b","apply(\"b\")");
    addListener("m","apply(\"m\")");
    addListener("xball","apply(\"xball\")");
    addListener("yball","apply(\"yball\")");
    addListener("pe","apply(\"pe\")");
    addListener("ke","apply(\"ke\")");
  }

  /**
   * The no-argument form copies nothing; values reach the model only one name at a time through
   * read(String).
   */
  public void read() { /** empty block */ }

  /**
   * Copies the one named variable from the control's table into the model field of the same name.
   * An unknown name, including _isPlaying and _isPaused, matches no branch and changes nothing.
   * For example, after 5 is typed into kField, which is bound to k, a call to read("k") stores 5.0
   * in _model.k.
   */
  public void read(String _name) {
    if ("x".equals(_name)) _model.x = getDouble("x"); 
    if ("vx".equals(_name)) _model.vx = getDouble("vx"); 
    if ("t".equals(_name)) _model.t = getDouble("t"); 
    if ("dt".equals(_name)) _model.dt = getDouble("dt"); 
    if ("omegaD".equals(_name)) _model.omegaD = getDouble("omegaD"); 
    if ("F".equals(_name)) _model.F = getDouble("F"); 
    if ("k".equals(_name)) _model.k = getDouble("k"); 
    if ("b".equals(_name)) _model.b = getDouble("b"); 
    if ("m".equals(_name)) _model.m = getDouble("m"); 
    if ("xball".equals(_name)) _model.xball = getDouble("xball"); 
    if ("yball".equals(_name)) _model.yball = getDouble("yball"); 
    if ("pe".equals(_name)) _model.pe = getDouble("pe"); 
    if ("ke".equals(_name)) _model.ke = getDouble("ke"); 
  }

  /**
   * Propagate all the values to the view
   */
  public void propagateValues() {
    // The play and pause flags come from the simulation rather than the model and only ever flow
    // toward the view; startStop shows its state through _isPaused.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // Every model field listed here mirrors a branch in read(String) and a listener in the
    // constructor, so adding a variable means editing all three places.
    setValue("x",_model.x);
    setValue("vx",_model.vx);
    setValue("t",_model.t);
    setValue("dt",_model.dt);
    setValue("omegaD",_model.omegaD);
    setValue("F",_model.F);
    setValue("k",_model.k);
    setValue("b",_model.b);
    setValue("m",_model.m);
    setValue("xball",_model.xball);
    setValue("yball",_model.yball);
    setValue("pe",_model.pe);
    setValue("ke",_model.ke);
  }

  /**
   * Runs once on the event thread and adds each element under its name, always after the element
   * named in its parent property; the casts on getObject fill the public fields. A property set to
   * a variable name, such as sizeX xball or variable k, ties the element to that variable. A
   * string wrapped in % calls the named model method for its value. Action properties name model
   * methods to run, and _ejs_SecondAction_ runs updateAfterModelAction() after each of them. The
   * hidden _TOP_SECRET_ frame is added first and is not touched by reset.
   */
  private void createControl() {
    // frame _TOP_SECRET_ of class ControlFrame
    addElement(new ControlFrame(),"_TOP_SECRET_")
    		.setProperty("waitForReset","true")
    		.setProperty("visible","false")
    		.setProperty("background","green")
    		.setProperty("size","100,100");
    // frame MainWindow of class ControlFrame
    MainWindow = (Component) addElement(new ControlFrame(),"MainWindow")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("exit","true")
    		.setProperty("onExit","_model._onExit()")
    		.setProperty("waitForReset","true")
    		.setProperty("title",_simulation.translateString("View.MainWindow.title","Driven Harmonic Motion"))
    		.setProperty("layout","border")
    		.setProperty("visible","true")
    		.setProperty("location","14,0")
    		.setProperty("size",_simulation.translateString("View.MainWindow.size","\"428,311\""))
    		.getObject();
    // drawingpanel DrawingPanel of class DrawingPanel2D
    DrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"DrawingPanel")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("position","center")
    		.setProperty("parent","MainWindow")
    		.setProperty("autoscaleX","false")
    		.setProperty("autoscaleY","false")
    		.setProperty("minimumX","-1")
    		.setProperty("maximumX","1")
    		.setProperty("minimumY","-1")
    		.setProperty("maximumY","1")
    		.setProperty("square","true")
    		.setProperty("gutters","0,0,0,0")
    		.setProperty("yFormat",_simulation.translateString("View.DrawingPanel.yFormat","null"))
    		.setProperty("TRmessage","%_model._method_for_DrawingPanel_TRmessage()%")
    		.setProperty("BRmessage","%_model._method_for_DrawingPanel_BRmessage()%")
    		.getObject();
    // spring topSpring of class ElementSpring
    topSpring = (ElementSpring) addElement(new ControlSpring2D(),"topSpring")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("parent","DrawingPanel")
    		.setProperty("x","0")
    		.setProperty("y","0.3")
    		.setProperty("sizeX","xball")
    		.setProperty("sizeY","%_model._method_for_topSpring_sizeY()%")
    		.setProperty("radius","0.05")
    		.getObject();
    // spring bottomSpring of class ElementSpring
    bottomSpring = (ElementSpring) addElement(new ControlSpring2D(),"bottomSpring")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("parent","DrawingPanel")
    		.setProperty("x","0")
    		.setProperty("y","-0.3")
    		.setProperty("sizeX","xball")
    		.setProperty("sizeY","%_model._method_for_bottomSpring_sizeY()%")
    		.setProperty("radius","0.05")
    		.getObject();
    // generalshape topRectangle of class ElementShape
    topRectangle = (ElementShape) addElement(new ControlShape2D(),"topRectangle")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("parent","DrawingPanel")
    		.setProperty("x","0")
    		.setProperty("y","0.3")
    		.setProperty("sizeX","0.1")
    		.setProperty("sizeY","0.4")
    		.setProperty("style","RECTANGLE")
    		.setProperty("elementposition","SOUTH")
    		.setProperty("fillColor","RED")
    		.getObject();
    // generalshape bottomRectangle of class ElementShape
    bottomRectangle = (ElementShape) addElement(new ControlShape2D(),"bottomRectangle")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("parent","DrawingPanel")
    		.setProperty("x","0")
    		.setProperty("y","-0.7")
    		.setProperty("sizeX","0.1")
    		.setProperty("sizeY","0.4")
    		.setProperty("style","RECTANGLE")
    		.setProperty("elementposition","SOUTH")
    		.setProperty("fillColor","RED")
    		.getObject();
    // generalshape mass of class ElementShape
    mass = (ElementShape) addElement(new ControlShape2D(),"mass")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("parent","DrawingPanel")
    		.setProperty("x","xball")
    		.setProperty("y","yball")
    		.setProperty("sizeX","0.2")
    		.setProperty("sizeY","0.2")
    		.setProperty("enabledPosition","true")
    		.setProperty("pressAction","_model._method_for_mass_pressAction()")
    		.setProperty("dragAction","_model._method_for_mass_dragAction()")
    		.setProperty("releaseAction","_model._method_for_mass_releaseAction()")
    		.setProperty("elementposition","CENTERED")
    		.setProperty("fillColor","CYAN")
    		.getObject();
    // panel controlPanel of class ControlPanel
    controlPanel = (JPanel) addElement(new ControlPanel(),"controlPanel")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("position","south")
    		.setProperty("parent","MainWindow")
    		.setProperty("layout","FLOW:center,0,0")
    		.setProperty("borderType","LOWERED_ETCHED")
    		.getObject();
    // panel buttonPanel of class ControlPanel
    buttonPanel = (JPanel) addElement(new ControlPanel(),"buttonPanel")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("position","north")
    		.setProperty("parent","controlPanel")
    		.setProperty("layout","flow:center,0,0")
    		.getObject();
    // twostatebutton startStop of class ControlTwoStateButton
    startStop = (JButton) addElement(new ControlTwoStateButton(),"startStop")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("parent","buttonPanel")
    		.setProperty("variable","_isPaused")
    		.setProperty("tooltip",_simulation.translateString("View.startStop.tooltip","\"Start and stop the simulation.\""))
    		.setProperty("imageOn",_simulation.translateString("View.startStop.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
    		.setProperty("actionOn","_model._method_for_startStop_actionOn()")
    		.setProperty("imageOff",_simulation.translateString("View.startStop.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"))
    		.setProperty("actionOff","_model._method_for_startStop_actionOff()")
    		.getObject();
    // button step of class ControlButton
    step = (JButton) addElement(new ControlButton(),"step")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("parent","buttonPanel")
    		.setProperty("image",_simulation.translateString("View.step.image","/org/opensourcephysics/resources/controls/images/step.gif"))
    		.setProperty("action","_model._method_for_step_action()")
    		.setProperty("tooltip",_simulation.translateString("View.step.tooltip","\"Advance the simulation.\""))
    		.getObject();
    // button reset of class ControlButton
    reset = (JButton) addElement(new ControlButton(),"reset")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("parent","buttonPanel")
    		.setProperty("image",_simulation.translateString("View.reset.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
    		.setProperty("action","_model._method_for_reset_action()")
    		.setProperty("tooltip",_simulation.translateString("View.reset.tooltip","\"Reset the simulation.\""))
    		.getObject();
    // panel upperPanel of class ControlPanel
    upperPanel = (JPanel) addElement(new ControlPanel(),"upperPanel")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("position","north")
    		.setProperty("parent","MainWindow")
    		.setProperty("layout","FLOW:center,8,0")
    		.setProperty("borderType","LOWERED_ETCHED")
    		.getObject();
    // panel kPanel of class ControlPanel
    kPanel = (JPanel) addElement(new ControlPanel(),"kPanel")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("position","center")
    		.setProperty("parent","upperPanel")
    		.setProperty("layout","border")
    		.getObject();
    // label kLabel of class ControlLabel
    kLabel = (JLabel) addElement(new ControlLabel(),"kLabel")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("position","west")
    		.setProperty("parent","kPanel")
    		.setProperty("text",_simulation.translateString("View.kLabel.text","\" k =\""))
    		.getObject();
    // field kField of class ControlParsedNumberField
    kField = (JTextField) addElement(new ControlParsedNumberField(),"kField")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("position","center")
    		.setProperty("parent","kPanel")
    		.setProperty("variable","k")
    		.setProperty("size",_simulation.translateString("View.kField.size","\"40,24\""))
    		.setProperty("tooltip",_simulation.translateString("View.kField.tooltip","\"spring constant\""))
    		.getObject();
    // panel bPanel of class ControlPanel
    bPanel = (JPanel) addElement(new ControlPanel(),"bPanel")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("position","north")
    		.setProperty("parent","upperPanel")
    		.setProperty("layout","border")
    		.getObject();
    // label bLabel of class ControlLabel
    bLabel = (JLabel) addElement(new ControlLabel(),"bLabel")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("position","west")
    		.setProperty("parent","bPanel")
    		.setProperty("text",_simulation.translateString("View.bLabel.text","\" b = \""))
    		.getObject();
    // field bField of class ControlParsedNumberField
    bField = (JTextField) addElement(new ControlParsedNumberField(),"bField")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("position","center")
    		.setProperty("parent","bPanel")
    		.setProperty("variable","b")
    		.setProperty("size",_simulation.translateString("View.bField.size","\"40,24\""))
    		.getObject();
    // panel forcePanel of class ControlPanel
    forcePanel = (JPanel) addElement(new ControlPanel(),"forcePanel")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("position","south")
    		.setProperty("parent","upperPanel")
    		.setProperty("layout","border")
    		.getObject();
    // field forceField of class ControlParsedNumberField
    forceField = (JTextField) addElement(new ControlParsedNumberField(),"forceField")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("position","center")
    		.setProperty("parent","forcePanel")
    		.setProperty("variable","F")
    		.setProperty("size",_simulation.translateString("View.forceField.size","\"40,24\""))
    		.setProperty("tooltip",_simulation.translateString("View.forceField.tooltip","\"Driving amplitude.\""))
    		.getObject();
    // label forceLabel of class ControlLabel
    forceLabel = (JLabel) addElement(new ControlLabel(),"forceLabel")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("position","west")
    		.setProperty("parent","forcePanel")
    		.setProperty("text",_simulation.translateString("View.forceLabel.text","\" Fo = \""))
    		.getObject();
    // frame plotFrame of class ControlFrame
    plotFrame = (Component) addElement(new ControlFrame(),"plotFrame")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("waitForReset","true")
    		.setProperty("title",_simulation.translateString("View.plotFrame.title","Driven Harmonic Oscillator"))
    		.setProperty("layout","border")
    		.setProperty("visible","true")
    		.setProperty("location","11,314")
    		.setProperty("size",_simulation.translateString("View.plotFrame.size","\"435,344\""))
    		.getObject();
    // plottingpanel plottingPanel of class PlottingPanel2D
    plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("position","center")
    		.setProperty("parent","plotFrame")
    		.setProperty("autoscaleX","true")
    		.setProperty("autoscaleY","true")
    		.setProperty("yMarginPercentage","10")
    		.setProperty("title",_simulation.translateString("View.plottingPanel.title","Position vs. Time"))
    		.setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","t"))
    		.setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","x"))
    		.getObject();
    // trail positionTrail of class ElementTrail
    positionTrail = (ElementTrail) addElement(new ControlTrail2D(),"positionTrail")
    		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    		.setProperty("parent","plottingPanel")
    		.setProperty("inputX","t")
    		.setProperty("inputY","x")
    		.setProperty("maximumPoints","1500")
    		.setProperty("norepeat","true")
    		.setProperty("connected","true")
    		.setProperty("lineWidth","2")
    		.getObject();
  }

  /**
   * Resets the elements in the view to their initial values
   */
  public void reset() {
  	// Re-applies only the fixed settings from createControl; properties bound to variables or
  	// model methods (sizeX xball, the mass position, the field variables, the button actions) are
  	// left alone because they follow the model. MainWindow and plotFrame are made visible again.
  	getElement("MainWindow")
  		.setProperty("title",_simulation.translateString("View.MainWindow.title","Driven Harmonic Motion"))
  		.setProperty("visible","true");
  	// A fixed range of -1 to 1 on both axes with square scaling gives one unit the same length in
  	// x and y, so the springs and the mass keep their proportions when the window is resized.
  	getElement("DrawingPanel")
  		.setProperty("autoscaleX","false")
  		.setProperty("autoscaleY","false")
  		.setProperty("minimumX","-1")
  		.setProperty("maximumX","1")
  		.setProperty("minimumY","-1")
  		.setProperty("maximumY","1")
  		.setProperty("square","true")
  		.setProperty("gutters","0,0,0,0")
  		.setProperty("yFormat",_simulation.translateString("View.DrawingPanel.yFormat","null"));
  	// Springs start at x 0 and y ±0.3. Their sizeX is xball, so each spring's free end follows the
  	// mass sideways, while sizeY comes from a model method.
  	getElement("topSpring")
  		.setProperty("x","0")
  		.setProperty("y","0.3")
  		.setProperty("radius","0.05");
  	getElement("bottomSpring")
  		.setProperty("x","0")
  		.setProperty("y","-0.3")
  		.setProperty("radius","0.05");
  	// With SOUTH placement and a height of 0.4, the top block at y 0.3 spans 0.3 to 0.7 and the
  	// bottom block at y -0.7 spans -0.7 to -0.3, so each spring's anchor at y ±0.3 lies on the
  	// inner face of its block.
  	getElement("topRectangle")
  		.setProperty("x","0")
  		.setProperty("y","0.3")
  		.setProperty("sizeX","0.1")
  		.setProperty("sizeY","0.4")
  		.setProperty("style","RECTANGLE")
  		.setProperty("elementposition","SOUTH")
  		.setProperty("fillColor","RED");
  	// Same width, height and colour as the top block; only y differs.
  	getElement("bottomRectangle")
  		.setProperty("x","0")
  		.setProperty("y","-0.7")
  		.setProperty("sizeX","0.1")
  		.setProperty("sizeY","0.4")
  		.setProperty("style","RECTANGLE")
  		.setProperty("elementposition","SOUTH")
  		.setProperty("fillColor","RED");
  	// The position comes from xball and yball, which reset leaves alone. The 0.2 square is centred
  	// there, so at xball 0.5 it spans x 0.4 to 0.6. enabledPosition lets the user drag it, and the
  	// press, drag and release actions set in createControl call model methods.
  	getElement("mass")
  		.setProperty("sizeX","0.2")
  		.setProperty("sizeY","0.2")
  		.setProperty("enabledPosition","true")
  		.setProperty("elementposition","CENTERED")
  		.setProperty("fillColor","CYAN");
  	// controlPanel sits south in MainWindow and holds buttonPanel with its three buttons; only its
  	// border needs restoring.
  	getElement("controlPanel")
  		.setProperty("borderType","LOWERED_ETCHED");
  	// buttonPanel, kPanel, bPanel and forcePanel have only the layout and position set in
  	// createControl, and are looked up here with no property to restore.
  	getElement("buttonPanel");
  	// startStop is bound to _isPaused and switches between the play and pause images and their two
  	// model actions; only the images and tooltip are restored, since its state follows the
  	// variable.
  	getElement("startStop")
  		.setProperty("tooltip",_simulation.translateString("View.startStop.tooltip","\"Start and stop the simulation.\""))
  		.setProperty("imageOn",_simulation.translateString("View.startStop.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
  		.setProperty("imageOff",_simulation.translateString("View.startStop.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
  	getElement("step")
  		.setProperty("image",_simulation.translateString("View.step.image","/org/opensourcephysics/resources/controls/images/step.gif"))
  		.setProperty("tooltip",_simulation.translateString("View.step.tooltip","\"Advance the simulation.\""));
  	// The action name set at creation is kept; only the image and tooltip are restored.
  	getElement("reset")
  		.setProperty("image",_simulation.translateString("View.reset.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
  		.setProperty("tooltip",_simulation.translateString("View.reset.tooltip","\"Reset the simulation.\""));
  	// upperPanel uses a centred flow layout with an 8-pixel horizontal gap between the k, b and
  	// force groups, while controlPanel uses zero gaps.
  	getElement("upperPanel")
  		.setProperty("borderType","LOWERED_ETCHED");
  	getElement("kPanel");
  	getElement("kLabel")
  		.setProperty("text",_simulation.translateString("View.kLabel.text","\" k =\""));
  	// kField is bound to variable k, so the number typed there becomes the variable's value; its
  	// preferred size is 40 by 24 pixels.
  	getElement("kField")
  		.setProperty("size",_simulation.translateString("View.kField.size","\"40,24\""))
  		.setProperty("tooltip",_simulation.translateString("View.kField.tooltip","\"spring constant\""));
  	getElement("bPanel");
  	getElement("bLabel")
  		.setProperty("text",_simulation.translateString("View.bLabel.text","\" b = \""));
  	// bField gets no tooltip, unlike kField and forceField.
  	getElement("bField")
  		.setProperty("size",_simulation.translateString("View.bField.size","\"40,24\""));
  	getElement("forcePanel");
  	// forceField edits F. forceLabel is added after it in createControl but sits west of it in the
  	// border layout, so the label still appears first.
  	getElement("forceField")
  		.setProperty("size",_simulation.translateString("View.forceField.size","\"40,24\""))
  		.setProperty("tooltip",_simulation.translateString("View.forceField.tooltip","\"Driving amplitude.\""));
  	getElement("forceLabel")
  		.setProperty("text",_simulation.translateString("View.forceLabel.text","\" Fo = \""));
  	// plotFrame opens at 11,314, just below MainWindow, which starts at y 0 and is 311 high, so at
  	// their default sizes the two windows stack without overlapping.
  	getElement("plotFrame")
  		.setProperty("title",_simulation.translateString("View.plotFrame.title","Driven Harmonic Oscillator"))
  		.setProperty("visible","true");
  	// Both axes autoscale to the trail's points, and a 10 percent margin on y keeps the curve off
  	// the top and bottom edges.
  	getElement("plottingPanel")
  		.setProperty("autoscaleX","true")
  		.setProperty("autoscaleY","true")
  		.setProperty("yMarginPercentage","10")
  		.setProperty("title",_simulation.translateString("View.plottingPanel.title","Position vs. Time"));
  	// The trail plots x against t, keeps at most 1500 points, skips a point that repeats the last
  	// one, and joins the points with 2-pixel lines.
  	getElement("positionTrail")
  		.setProperty("maximumPoints","1500")
  		.setProperty("norepeat","true")
  		.setProperty("connected","true")
  		.setProperty("lineWidth","2");
  	// The library's own reset runs after the fixed properties are restored.
  	super.reset();
  }

}
