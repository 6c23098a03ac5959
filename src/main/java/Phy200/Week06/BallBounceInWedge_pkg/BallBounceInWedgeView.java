/*
 * Builds and keeps in step the user interface for a ball bouncing inside a wedge: a drawing frame
 * with the ball, its trace, a velocity arrow, the two wedge sides and a floor, a control strip
 * below it, and a dialog plotting a Poincare map. The constructor registers the simulation and
 * model as targets and creates every element on the event-dispatch thread through createControl.
 * It then registers listeners for ten model variables. Data moves both ways by name:
 * propagateValues copies model fields into the control's named variables, and read(String) copies
 * one named variable back into the matching model field, while reset restores the fixed properties
 * that createControl set.
 */
package Phy200.Week06.BallBounceInWedge_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlAnalyticCurve;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawables.ControlDataRaster;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDialog;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.display2d.DataRaster;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * View half of the simulation: it holds the Swing and drawing objects created by createControl and
 * is the only place where model fields and the named control variables meet.
 */
class BallBounceInWedgeView extends EjsControl implements View {
  /**
   * Kept so propagateValues can report the running and paused state and createControl can
   * translate titles, sizes and image paths.
   */
  private BallBounceInWedgeSimulation  _simulation;
  /**
   * The same object returned by _simulation.getModel(), cast once in the constructor; read(String)
   * writes its public fields and propagateValues reads them.
   */
  private BallBounceInWedge  _model;


//----------------------------------------------------------------------------
// variable declarations
//----------------------------------------------------------------------------

  public Component drawingFrame;
  public DrawingPanel2D drawingPanel;
  public InteractiveTrace trace;
  public InteractiveParticle particle;
  public InteractiveArrow rightWedge;
  public InteractiveArrow right;
  public InteractiveArrow leftWedge;
  public InteractiveArrow left;
  public InteractiveArrow v;
  public InteractiveParticle floor;
  public JPanel controlPanel;
  public JPanel buttonsPanel;
  public JButton startStopButton;
  public JButton resetButton;
  public JPanel paramPanel;
  public JLabel space;
  public JTextField angleField;
  public JCheckBox highSpeedBox;
  public JDialog poincareDialog;
  public PlottingPanel2D poincarePanel;
  public InteractivePoligon analyticCurve;
  /**
   * Covers -1 to 1 on both axes, as set in createControl, while the panel holding it shows y only
   * from 0 to 1.1.
   */
  public DataRaster points;
  public JPanel poincareControl;
  public JButton clearPoincareButton;



  /**
   * The steps run in a fixed order: targets first, so action strings such as
   * "_model._method_for_resetButton_action()" can be resolved; then a model reset, so its fields
   * hold values before anything reads them; then element creation; and only then the variable
   * listeners.
   */
  public BallBounceInWedgeView(final BallBounceInWedgeSimulation _simulation, final String _name, final Frame _frame) {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    // The cast throws ClassCastException if the simulation's model is not a BallBounceInWedge.
    this._model = (BallBounceInWedge) _simulation.getModel();


    addTarget("_simulation",_simulation);
    addTarget("_model",_model);

    _model.reset(); // To make sure it is initialized

    // initialize and the first update run with setUpdateSimulation(false), which is switched back
    // to true only after all elements exist and have been updated once more.
    initialize();
    setUpdateSimulation(false);
    // Set the Java Web Start codebase
    try {
      // Outside Java Web Start the property is absent, so getProperty returns null, new URL(null)
      // throws, and the catch leaves the codebase unset.
      this.setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception any) { /* No need to worry: We are in standard Java */ }
    update();
    // When already on the event-dispatch thread the elements are built directly, because
    // invokeAndWait called from that thread throws an Error.
    if (SwingUtilities.isEventDispatchThread())
      createControl();
    else { // To be sure the control panel always runs in the event-dispatching thread
      try {
        // invokeAndWait blocks the constructor until createControl has finished, so
        // addElementsMenuEntries and the second update below see every element; if it fails, the
        // stack trace is printed and construction goes on.
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() { createControl(); }
        });
      } catch (InvocationTargetException exc) {
        exc.printStackTrace();
      } catch (InterruptedException exc) {
        exc.printStackTrace();
      }
    }
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);

    // add listeners to variables
    addListener( "x", "apply(\"x\")"); //$NON-NLS-1$
    addListener( "vx", "apply(\"vx\")"); //$NON-NLS-1$
    addListener( "y", "apply(\"y\")"); //$NON-NLS-1$
    addListener( "vy", "apply(\"vy\")"); //$NON-NLS-1$
    addListener( "t", "apply(\"t\")"); //$NON-NLS-1$
    addListener( "dt", "apply(\"dt\")"); //$NON-NLS-1$
    addListener( "spd", "apply(\"spd\")"); //$NON-NLS-1$
    addListener( "angle", "apply(\"angle\")"); //$NON-NLS-1$
    addListener( "g", "apply(\"g\")"); //$NON-NLS-1$
    addListener( "colorIndex", "apply(\"colorIndex\")"); //$NON-NLS-1$

  }


  
  /**
   * Does nothing; values come back one at a time through read(String) instead.
   */
  public void read() {}


  /**
   * Copies only the variable whose name matches into the model field of the same name; an unknown
   * name, or null (since "x".equals(null) is false), changes nothing. The checks are independent
   * ifs, but at most one can match a given name.
   */
  public void read(String _name) {
    if( "x".equals(_name) ) {
      _model.x = getDouble("x");  //$NON-NLS-1$

    }

    if( "vx".equals(_name) ) {
      _model.vx = getDouble("vx");  //$NON-NLS-1$

    }

    if( "y".equals(_name) ) {
      _model.y = getDouble("y");  //$NON-NLS-1$

    }

    if( "vy".equals(_name) ) {
      _model.vy = getDouble("vy");  //$NON-NLS-1$

    }

    if( "t".equals(_name) ) {
      _model.t = getDouble("t");  //$NON-NLS-1$

    }

    if( "dt".equals(_name) ) {
      _model.dt = getDouble("dt");  //$NON-NLS-1$

    }

    if( "spd".equals(_name) ) {
      // spd and colorIndex are read with getInt because the model keeps them as integers; every
      // other variable goes through getDouble.
      _model.spd = getInt("spd");  //$NON-NLS-1$

    }

    if( "angle".equals(_name) ) {
      _model.angle = getDouble("angle");  //$NON-NLS-1$

    }

    if( "g".equals(_name) ) {
      _model.g = getDouble("g");  //$NON-NLS-1$

    }

    if( "colorIndex".equals(_name) ) {
      _model.colorIndex = getInt("colorIndex");  //$NON-NLS-1$

    }
  }

  /**
   * _isPlaying and _isPaused come from the simulation rather than the model; _isPaused is the
   * variable that startStopButton is bound to, which decides which of its two images and actions
   * applies.
   */
  public void propagateValues() {
    setValue("_isPlaying",_simulation.isPlaying());  //$NON-NLS-1$
    setValue("_isPaused",_simulation.isPaused());  //$NON-NLS-1$
    // The same ten model fields handled by read(String) are pushed here, in the same order, so the
    // two methods stay mirror images.
    setValue("x",_model.x);     //$NON-NLS-1$
    setValue("vx",_model.vx);     //$NON-NLS-1$
    setValue("y",_model.y);     //$NON-NLS-1$
    setValue("vy",_model.vy);     //$NON-NLS-1$
    setValue("t",_model.t);     //$NON-NLS-1$
    setValue("dt",_model.dt);     //$NON-NLS-1$
    setValue("spd",_model.spd);     //$NON-NLS-1$
    setValue("angle",_model.angle);     //$NON-NLS-1$
    setValue("g",_model.g);     //$NON-NLS-1$
    setValue("colorIndex",_model.colorIndex);     //$NON-NLS-1$
  }

  /**
   * Each element is added with a name and then configured by chained setProperty calls. A "parent"
   * property names an element added earlier, so the order of these statements matters: frames and
   * panels must come before what they contain. Bare values such as "x" or "vx" link to the
   * variables registered in the constructor, while values wrapped in % name a _model method that
   * supplies the value.
   */
  private void createControl() {

    // Invisible 100 by 100 frame with waitForReset set; nothing else in this class refers to it.
    addElement( new ControlFrame() ,"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100")
;

    // Closing this frame exits, and onExit calls _model._onExit(). Title and size go through
    // translateString, with the given text as the default.
    drawingFrame = (Component) addElement( new ControlFrame() ,"drawingFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.drawingFrame.title","Ball in Wedge")).setProperty("layout","border").setProperty("visible","true").setProperty("location","12,9").setProperty("size",_simulation.translateString("View.drawingFrame.size","\"380,314\"")).getObject() /* drawingFrame */
;

    // Autoscaling is off, so the view stays fixed at x from -1 to 1 and y from 0 to 1.1 with equal
    // units on both axes, whatever the ball does; the top-right message comes from a model method.
    drawingPanel = (DrawingPanel2D) addElement( new ControlDrawingPanel() ,"drawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","drawingFrame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1").setProperty("maximumX","1.0").setProperty("minimumY","0").setProperty("maximumY","1.1").setProperty("square","true").setProperty("TRmessage","%_model._method_for_drawingPanel_TRmessage()%").getObject() /* drawingPanel */
;

    // Keeps at most 100 connected points following (x, y); norepeat stops a point from being added
    // again when the position has not changed.
    trace = (InteractiveTrace) addElement( new ControlTrace() ,"trace").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","x").setProperty("y","y").setProperty("maxpoints","100").setProperty("norepeat","true").setProperty("connected","true").getObject() /* trace */
;

    // The ball is drawn at (x, y) and can be dragged; dragging and releasing call two separate
    // model methods.
    particle = (InteractiveParticle) addElement( new ControlParticle() ,"particle").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","x").setProperty("y","y").setProperty("enabled","true").setProperty("dragaction","_model._method_for_particle_dragaction()").setProperty("action","_model._method_for_particle_action()").getObject() /* particle */
;

    // Both wedge sides are plain segments whose start point and extent are all computed by model
    // methods, so changing the angle reshapes them without touching this code.
    rightWedge = (InteractiveArrow) addElement( new ControlArrow() ,"rightWedge").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","%_model._method_for_rightWedge_x()%").setProperty("y","%_model._method_for_rightWedge_y()%").setProperty("sizex","%_model._method_for_rightWedge_sizex()%").setProperty("sizey","%_model._method_for_rightWedge_sizey()%").setProperty("enabled","true").setProperty("style","SEGMENT").getObject() /* rightWedge */
;

    // Boxes anchored at the origin, with their extent taken from model methods; their dragaction
    // methods let the user move the wedge side by dragging.
    right = (InteractiveArrow) addElement( new ControlArrow() ,"right").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizex","%_model._method_for_right_sizex()%").setProperty("sizey","%_model._method_for_right_sizey()%").setProperty("enabled","true").setProperty("dragaction","_model._method_for_right_dragaction()").setProperty("style","BOX").setProperty("secondaryColor","red").getObject() /* right */
;

    leftWedge = (InteractiveArrow) addElement( new ControlArrow() ,"leftWedge").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","%_model._method_for_leftWedge_x()%").setProperty("y","%_model._method_for_leftWedge_y()%").setProperty("sizex","%_model._method_for_leftWedge_sizex()%").setProperty("sizey","%_model._method_for_leftWedge_sizey()%").setProperty("enabled","true").setProperty("style","SEGMENT").getObject() /* leftWedge */
;

    left = (InteractiveArrow) addElement( new ControlArrow() ,"left").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizex","%_model._method_for_left_sizex()%").setProperty("sizey","%_model._method_for_left_sizey()%").setProperty("enabled","true").setProperty("dragaction","_model._method_for_left_dragaction()").setProperty("style","BOX").setProperty("secondaryColor","red").getObject() /* left */
;

    // Drawn from the ball's position with components (vx, vy) scaled by 0.5; for vx = 1 and vy =
    // 0.4 the arrow spans 0.5 across and 0.2 up.
    v = (InteractiveArrow) addElement( new ControlArrow() ,"v").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","x").setProperty("y","y").setProperty("sizex","vx").setProperty("sizey","vy").setProperty("scalex","0.5").setProperty("scaley","0.5").setProperty("enabled","true").setProperty("secondaryColor","green").getObject() /* v */
;

    // Pink rectangle 1 wide and 0.1 high placed at y = -0.05; its x is not set here.
    floor = (InteractiveParticle) addElement( new ControlParticle() ,"floor").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("y","-0.05").setProperty("sizex","1").setProperty("sizey",".1").setProperty("enabled","true").setProperty("style","RECTANGLE").setProperty("color","pink").getObject() /* floor */
;

    // Sits at the bottom of the drawing frame, with the buttons on its west side, the angle entry
    // in the centre and the high-speed box to the east.
    controlPanel = (JPanel) addElement( new ControlPanel() ,"controlPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","drawingFrame").setProperty("layout","FLOW:left,0,0").setProperty("borderType","LOWERED_ETCHED").getObject() /* controlPanel */
;

    buttonsPanel = (JPanel) addElement( new ControlPanel() ,"buttonsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","controlPanel").setProperty("layout","flow:center,0,0").setProperty("border","0,0,0,0").getObject() /* buttonsPanel */
;

    // Bound to _isPaused: one state shows the play image and runs the actionOn method, the other
    // shows the pause image and runs actionOff.
    startStopButton = (JButton) addElement( new ControlTwoStateButton() ,"startStopButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("variable","_isPaused").setProperty("imageOn",_simulation.translateString("View.startStopButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("actionOn","_model._method_for_startStopButton_actionOn()").setProperty("imageOff",_simulation.translateString("View.startStopButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")).setProperty("actionOff","_model._method_for_startStopButton_actionOff()").getObject() /* startStopButton */
;

    resetButton = (JButton) addElement( new ControlButton() ,"resetButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("action","_model._method_for_resetButton_action()").getObject() /* resetButton */
;

    paramPanel = (JPanel) addElement( new ControlPanel() ,"paramPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","controlPanel").setProperty("layout","border").getObject() /* paramPanel */
;

    // Despite its name this label shows the "angle=" caption to the left of the angle field.
    space = (JLabel) addElement( new ControlLabel() ,"space").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","paramPanel").setProperty("text",_simulation.translateString("View.space.text","\"   angle=\"")).getObject() /* space */
;

    // Edits the model's angle variable, starting at 0.3, and calls a model method when a value is
    // entered.
    angleField = (JTextField) addElement( new ControlParsedNumberField() ,"angleField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","paramPanel").setProperty("variable","angle").setProperty("value","0.3").setProperty("action","_model._method_for_angleField_action()").setProperty("size",_simulation.translateString("View.angleField.size","60,23")).getObject() /* angleField */
;

    // Starts unchecked; checking and unchecking call two separate model methods.
    highSpeedBox = (JCheckBox) addElement( new ControlCheckBox() ,"highSpeedBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","controlPanel").setProperty("selected","false").setProperty("text",_simulation.translateString("View.highSpeedBox.text","high speed")).setProperty("actionon","_model._method_for_highSpeedBox_actionon()").setProperty("actionoff","_model._method_for_highSpeedBox_actionoff()").getObject() /* highSpeedBox */
;

    // Second window, placed under the drawing frame at (9, 330), holding the Poincare map and its
    // Clear button.
    poincareDialog = (JDialog) addElement( new ControlDialog() ,"poincareDialog").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.poincareDialog.title","\"Poincare Map\"")).setProperty("layout","border").setProperty("visible","true").setProperty("location","9,330").setProperty("size",_simulation.translateString("View.poincareDialog.size","\"381,432\"")).getObject() /* poincareDialog */
;

    // Plots v_r across from -1 to 1 against v_n^2 up from 0 to 1.1, with autoscaling off; clicking
    // the panel runs a model method.
    poincarePanel = (PlottingPanel2D) addElement( new ControlPlottingPanel() ,"poincarePanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","poincareDialog").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1").setProperty("maximumX","1").setProperty("minimumY","0").setProperty("maximumY","1.1").setProperty("action","_model._method_for_poincarePanel_action()").setProperty("titleX",_simulation.translateString("View.poincarePanel.titleX","v_r")).setProperty("majorTicksX","false").setProperty("titleY",_simulation.translateString("View.poincarePanel.titleY","v_n^2")).setProperty("majorTicksY","false").getObject() /* poincarePanel */
;

    // Plots y = 1 - x*x for x from -1 to 1 with 200 points; for x = 0.5 it gives 0.75 and at x = 0
    // it peaks at 1, just under the panel top of 1.1. It is not interactive because enabled is
    // false.
    analyticCurve = (InteractivePoligon) addElement( new ControlAnalyticCurve() ,"analyticCurve").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","poincarePanel").setProperty("points","200").setProperty("min","-1").setProperty("max","1").setProperty("variable","x").setProperty("functionx","x").setProperty("functiony","1-x*x").setProperty("enabled","false").getObject() /* analyticCurve */
;

    // Holds the map points themselves; its ranges are fixed here and reset restores them.
    points = (DataRaster) addElement( new ControlDataRaster() ,"points").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","poincarePanel").setProperty("minimumX","-1.0").setProperty("maximumX","1.0").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").getObject() /* points */
;

    poincareControl = (JPanel) addElement( new ControlPanel() ,"poincareControl").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","poincareDialog").setProperty("layout","FLOW:center,0,0").setProperty("borderType","LOWERED_ETCHED").getObject() /* poincareControl */
;

    // Text, image and tooltip are all translatable; pressing it runs a model method.
    clearPoincareButton = (JButton) addElement( new ControlButton() ,"clearPoincareButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","poincareControl").setProperty("text",_simulation.translateString("View.clearPoincareButton.text","\"Clear\"")).setProperty("image",_simulation.translateString("View.clearPoincareButton.image","\"/org/opensourcephysics/resources/controls/images/erase.gif\"")).setProperty("action","_model._method_for_clearPoincareButton_action()").setProperty("tooltip",_simulation.translateString("View.clearPoincareButton.tooltip","\"Clears the Poincare map.\"")).getObject() /* clearPoincareButton */
;

  }

  /**
   * Restores only the literal properties set in createControl; properties bound to variables or
   * model methods, such as the ball's position or the wedge sizes, are left for the next update to
   * refresh.
   */
  public void reset() {
    getElement( "drawingFrame").setProperty("title",_simulation.translateString("View.drawingFrame.title","Ball in Wedge")).setProperty("visible","true");
    getElement( "drawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1").setProperty("maximumX","1.0").setProperty("minimumY","0").setProperty("maximumY","1.1").setProperty("square","true");
    getElement( "trace").setProperty("maxpoints","100").setProperty("norepeat","true").setProperty("connected","true");
    getElement( "particle").setProperty("enabled","true");
    getElement( "rightWedge").setProperty("enabled","true").setProperty("style","SEGMENT");
    getElement( "right").setProperty("x","0").setProperty("y","0").setProperty("enabled","true").setProperty("style","BOX").setProperty("secondaryColor","red");
    getElement( "leftWedge").setProperty("enabled","true").setProperty("style","SEGMENT");
    getElement( "left").setProperty("x","0").setProperty("y","0").setProperty("enabled","true").setProperty("style","BOX").setProperty("secondaryColor","red");
    getElement( "v").setProperty("scalex","0.5").setProperty("scaley","0.5").setProperty("enabled","true").setProperty("secondaryColor","green");
    getElement( "floor").setProperty("y","-0.05").setProperty("sizex","1").setProperty("sizey",".1").setProperty("enabled","true").setProperty("style","RECTANGLE").setProperty("color","pink");
    getElement( "controlPanel").setProperty("borderType","LOWERED_ETCHED");
    getElement( "buttonsPanel").setProperty("border","0,0,0,0");
    getElement( "startStopButton").setProperty("imageOn",_simulation.translateString("View.startStopButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("imageOff",_simulation.translateString("View.startStopButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
    getElement( "resetButton").setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
    // Looked up but nothing is set, since paramPanel has no literal property besides its layout
    // and position.
    getElement( "paramPanel");
    getElement( "space").setProperty("text",_simulation.translateString("View.space.text","\"   angle=\""));
    getElement( "angleField").setProperty("value","0.3").setProperty("size",_simulation.translateString("View.angleField.size","60,23"));
    getElement( "highSpeedBox").setProperty("selected","false").setProperty("text",_simulation.translateString("View.highSpeedBox.text","high speed"));
    getElement( "poincareDialog").setProperty("title",_simulation.translateString("View.poincareDialog.title","\"Poincare Map\"")).setProperty("visible","true");
    getElement( "poincarePanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1").setProperty("maximumX","1").setProperty("minimumY","0").setProperty("maximumY","1.1").setProperty("titleX",_simulation.translateString("View.poincarePanel.titleX","v_r")).setProperty("majorTicksX","false").setProperty("titleY",_simulation.translateString("View.poincarePanel.titleY","v_n^2")).setProperty("majorTicksY","false");
    // The curve's function and range are restored, but not its variable or functionx, which keep
    // what createControl set.
    getElement( "analyticCurve").setProperty("points","200").setProperty("min","-1").setProperty("max","1").setProperty("functiony","1-x*x").setProperty("enabled","false");
    getElement( "points").setProperty("minimumX","-1.0").setProperty("maximumX","1.0").setProperty("minimumY","-1.0").setProperty("maximumY","1.0");
    getElement( "poincareControl").setProperty("borderType","LOWERED_ETCHED");
    getElement( "clearPoincareButton").setProperty("text",_simulation.translateString("View.clearPoincareButton.text","\"Clear\"")).setProperty("image",_simulation.translateString("View.clearPoincareButton.image","\"/org/opensourcephysics/resources/controls/images/erase.gif\"")).setProperty("tooltip",_simulation.translateString("View.clearPoincareButton.tooltip","\"Clears the Poincare map.\""));
    // Runs after every element has been restored, so the superclass reset sees these values.
    super.reset();
  }

}
