/*
 * Builds the Swing window for the two-ball bounce simulation and keeps it in step with the model's
 * fields. The constructor resets the model, builds every element through createControl on the
 * Swing event thread, runs two updates and registers one listener per model variable. Values flow
 * from model to view in propagateValues and back, one variable at a time, in read(String). Both of
 * these methods and the listeners use the same eighteen model names, so a new model variable needs
 * an entry in all three. reset reapplies a set of fixed element properties, and the public fields
 * hold the components that createControl creates.
 */
package Phy200.Week06.TwoBallBounce_pkg;

import java.awt.Frame;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;

class TwoBallBounceView extends EjsControl implements View {
  /**
   * Both references are set once in the constructor; the model is taken from the simulation by a
   * cast, so the simulation must already hold a TwoBallBounce model when the view is built.
   */
  private TwoBallBounceSimulation _simulation = null;
  private TwoBallBounce _model = null;

  // --------------------------------------------
  // Variable declarations in the view
  // --------------------------------------------

	public java.awt.Component mainWindow;
	/**
	 * These fields stay null until createControl runs; each is filled from its element's
	 * getObject() under the same name passed to addElement.
	 */
	public org.opensourcephysics.drawing2d.DrawingPanel2D bouncingBallPanel;
	public org.opensourcephysics.drawing2d.ElementShape m1;
	public org.opensourcephysics.drawing2d.ElementShape m2;
	public org.opensourcephysics.drawing2d.ElementShape floor;
	public org.opensourcephysics.drawing2d.ElementText m1Msg;
	public org.opensourcephysics.drawing2d.ElementText m2Msg;
	public org.opensourcephysics.drawing2d.ElementSegment ruler;
	/**
	 * ticks is both this segment set and a model array variable of the same name, and the
	 * element's y property is bound to that array.
	 */
	public org.opensourcephysics.drawing2d.Set ticks;
	public org.opensourcephysics.drawing2d.ElementText rulerMsg;
	public org.opensourcephysics.drawing2d.ElementArrow v1;
	public org.opensourcephysics.drawing2d.ElementArrow v2;
	public javax.swing.JPanel controlPanel;
	public javax.swing.JPanel buttonPanel;
	public javax.swing.JButton startStopButton;
	public javax.swing.JButton stepButton;
	public javax.swing.JButton resetButton;
	public javax.swing.JPanel upperPanel;
	public javax.swing.JPanel y1Panel;
	public javax.swing.JLabel y1Label;
	public javax.swing.JTextField y1Field;
	public javax.swing.JPanel v1Panel;
	public javax.swing.JLabel v1Label;
	public javax.swing.JTextField v1Field;
	public javax.swing.JPanel y2Panel;
	public javax.swing.JLabel y2Label;
	public javax.swing.JTextField y2Field;
	public javax.swing.JPanel v2panel;
	public javax.swing.JLabel v2Label;
	public javax.swing.JTextField v2Field;
	public javax.swing.JPanel sliderPanel;
	public javax.swing.JSlider massSlider;
	public javax.swing.JLabel massLabel;

  // --------------------------------------------
  // End of variable declarations
  // --------------------------------------------

  /**
   * Constructor
   */
  public TwoBallBounceView(TwoBallBounceSimulation simulation, String  name, Frame frame) {
    super(simulation, name, frame);
    _simulation = simulation;
    _model = (TwoBallBounce) simulation.getModel();
    // The target names "_simulation" and "_model" are the prefixes used by the action and
    // expression strings in createControl, such as _model._onExit(), so they must stay in step
    // with those strings.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // Now we prepare the view

    _model.reset();

    // The model was reset just above, so its fields hold starting values before initialize() and
    // the first update(); setUpdateSimulation stays false from here until the elements exist and
    // the second update() has run.
    initialize();
    setUpdateSimulation(false);

    try {
      // When jnlp.codebase is unset, getProperty returns null and the URL constructor throws; that
      // and any other exception are swallowed, leaving the codebase unchanged.
      setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
    } catch(Exception exc) {
    }
    update();
    // invokeAndWait throws an Error when called from the event dispatch thread itself, so that
    // case calls createControl directly; otherwise the call blocks until the elements exist, which
    // the menu entries and second update below rely on.
    if (javax.swing.SwingUtilities.isEventDispatchThread()) {
	createControl();
    } else try {
        javax.swing.SwingUtilities.invokeAndWait(
	    new Runnable () {
		public void run() {
		createControl();
		}
		});
	}
	catch(java.lang.reflect.InvocationTargetException exc) {
	    // A failure inside createControl or an interrupt is only printed, and construction goes on
	    // with whatever elements were created.
	    exc.printStackTrace();
	}
	catch(InterruptedException exc) {
	    exc.printStackTrace();
	}

    addElementsMenuEntries();


    // This second update runs with every element in place, unlike the first one above.
    update();

    setUpdateSimulation(true);

    // add the listeners to the elements in the view

		addListener("y1","apply(\"y1\")");
		// Each listener ties a model variable name to apply with that same name; the names match
		// the branches in read(String) and the keys in propagateValues.
		addListener("v1","apply(\"v1\")");
		addListener("y2","apply(\"y2\")");
		addListener("v2","apply(\"v2\")");
		addListener("t","apply(\"t\")");
		addListener("dt","apply(\"dt\")");
		addListener("x","apply(\"x\")");
		addListener("energy","apply(\"energy\")");
		addListener("ballSize","apply(\"ballSize\")");
		addListener("g","apply(\"g\")");
		addListener("m1","apply(\"m1\")");
		addListener("m1Str","apply(\"m1Str\")");
		addListener("m2","apply(\"m2\")");
		addListener("m2Str","apply(\"m2Str\")");
		addListener("ratio","apply(\"ratio\")");
		addListener("ratioLog","apply(\"ratioLog\")");
		addListener("nt","apply(\"nt\")");
		addListener("ticks","apply(\"ticks\")");
	}

  /**
   * Sets the value of a variable in the model
   * @param _name The name of the variable
   */
  public void read(String _name) {
    // The checks are independent ifs rather than else-if, so every name is compared; a name
    // matching none, including _isPlaying or _isPaused, changes nothing.
    if ("y1".equals(_name)) _model.y1 = getDouble("y1");
    if ("v1".equals(_name)) _model.v1 = getDouble("v1");
    if ("y2".equals(_name)) _model.y2 = getDouble("y2");
    if ("v2".equals(_name)) _model.v2 = getDouble("v2");
    if ("t".equals(_name)) _model.t = getDouble("t");
    if ("dt".equals(_name)) _model.dt = getDouble("dt");
    if ("x".equals(_name)) _model.x = getDouble("x");
    if ("energy".equals(_name)) _model.energy = getDouble("energy");
    if ("ballSize".equals(_name)) _model.ballSize = getDouble("ballSize");
    if ("g".equals(_name)) _model.g = getDouble("g");
    if ("m1".equals(_name)) _model.m1 = getDouble("m1");
    if ("m1Str".equals(_name)) _model.m1Str = getString("m1Str");
    if ("m2".equals(_name)) _model.m2 = getDouble("m2");
    if ("m2Str".equals(_name)) _model.m2Str = getString("m2Str");
    if ("ratio".equals(_name)) _model.ratio = getDouble("ratio");
    if ("ratioLog".equals(_name)) _model.ratioLog = getDouble("ratioLog");
    // nt is the only integer read here, and m1Str and m2Str the only strings; every other variable
    // is read as a double.
    if ("nt".equals(_name)) _model.nt = getInt("nt");
		if ("ticks".equals(_name)) {
			// The view's value is cast to double[], so anything else there throws
			// ClassCastException.
			double[] array = ((double[]) getValue("ticks").getObject());
			int size = array.length;
			// The model's array is never resized: only the first min(view length, model length)
			// entries are copied. With 12 view values and a 10-slot model array, 10 are copied;
			// with 5 view values, slots 5 to 9 keep their old contents.
			if (size>_model.ticks.length) size = _model.ticks.length;
			for (int i=0; i<size; i++) _model.ticks[i] = array[i];
		}
  }

  /**
   * The full read is empty, so model fields change only through the per-name read(String).
   */
  public void read() {
	}


  /**
   * Propagates the values of all model variables to the view
   */
  public void propagateValues() {
    // Play and pause state come from the simulation, not the model; _isPaused is the variable that
    // drives the two-state startStopButton.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
		setValue("y1",_model.y1);
		setValue("v1",_model.v1);
		setValue("y2",_model.y2);
		setValue("v2",_model.v2);
		setValue("t",_model.t);
		setValue("dt",_model.dt);
		setValue("x",_model.x);
		setValue("energy",_model.energy);
		setValue("ballSize",_model.ballSize);
		setValue("g",_model.g);
		setValue("m1",_model.m1);
		setValue("m1Str",_model.m1Str);
		setValue("m2",_model.m2);
		setValue("m2Str",_model.m2Str);
		setValue("ratio",_model.ratio);
		setValue("ratioLog",_model.ratioLog);
		setValue("nt",_model.nt);
		setValue("ticks",_model.ticks);
  }

  /**
   * Creates the control for the view
   */
  private void createControl() {
    // This first frame is created with visible false and is not kept in a field, unlike every
    // element after it.
    addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"_TOP_SECRET_"  )
	.setProperty("waitForReset","true")
	.setProperty("visible","false")
	.setProperty("background","green")
	.setProperty("size","100,100");

    // Closing this frame calls _model._onExit() with exit set true. This element and each one
    // after it give updateAfterModelAction() as a second action.
    mainWindow = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"mainWindow"  )
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("exit","true")
	.setProperty("onExit","_model._onExit()")
	.setProperty("waitForReset","true")
	.setProperty("title","Falling Particle Collision")
	.setProperty("layout","border")
	.setProperty("visible","true")
	.setProperty("location","159,-2")
	.setProperty("size","392,514")
	.getObject();


    // drawing elements

    bouncingBallPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D)
	addElement(new org.colos.ejs.library.control.swing.ControlDrawingPanel(),"bouncingBallPanel"  )
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("position","center")
	.setProperty("parent","mainWindow")
	.setProperty("autoscaleX","false")
	.setProperty("autoscaleY","true")
	.setProperty("minimumX","-1.0")
	.setProperty("maximumX","1.0")
	.setProperty("minimumY","-2")
	.setProperty("maximumY","11")
	.setProperty("square","true")
	.setProperty("xFormat","null")
	.setProperty("TLmessage","%_model._method_for_bouncingBallPanel_TLmessage()%")
	.getObject();

    // m1 and m2 share the horizontal position x and the size ballSize and differ in height (y1,
    // y2). They sit in bouncingBallPanel, whose x range is fixed at -1 to 1 with autoscaleX off,
    // while autoscaleY is on with minimum -2 and maximum 11. enabledPosition plus the press and
    // drag actions let the mouse reach model methods.
    m1 = (org.opensourcephysics.drawing2d.ElementShape)
	addElement( new org.colos.ejs.library.control.drawing2d.ControlShape2D(),"m1"  )
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","bouncingBallPanel")
	.setProperty("x","x")
	.setProperty("y","y1")
	.setProperty("sizeX","ballSize")
	.setProperty("sizeY","ballSize")
	.setProperty("enabledPosition","true")
	.setProperty("pressAction","_model._method_for_m1_pressAction()")
	.setProperty("dragAction","_model._method_for_m1_dragAction()")
	.setProperty("fillColor","RED")
	.getObject();

    // Same bindings as m1 but with y2 and its own press and drag methods, and no fillColor is set.
    m2 = (org.opensourcephysics.drawing2d.ElementShape)
	addElement( new org.colos.ejs.library.control.drawing2d.ControlShape2D(),"m2"  )
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","bouncingBallPanel")
	.setProperty("x","x")
	.setProperty("y","y2")
	.setProperty("sizeX","ballSize")
	.setProperty("sizeY","ballSize")
	.setProperty("enabledPosition","true")
	.setProperty("pressAction","_model._method_for_m2_pressAction()")
	.setProperty("dragAction","_model._method_for_m2_dragAction()")
	.getObject();

    // The floor uses fixed numbers only: a 30 by 2 rectangle placed at (0, -0.5) with
    // elementposition NORTH and measured false, so it follows no model variable.
    floor = (org.opensourcephysics.drawing2d.ElementShape)
	addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(),"floor"  )
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","bouncingBallPanel")
	.setProperty("x","0")
	.setProperty("y","-0.5")
	.setProperty("sizeX","30")
	.setProperty("sizeY","2")
	.setProperty("pixelSize","false")
	.setProperty("measured","false")
	.setProperty("style","RECTANGLE")
	.setProperty("elementposition","NORTH")
	.setProperty("fillColor","GREEN")
	.getObject();

    // The text is given as %m1Str% and the height as y1, so this label shows the model's m1Str and
    // moves with ball 1 at the fixed x = 0.75.
    m1Msg = (org.opensourcephysics.drawing2d.ElementText)
	addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(),"m1Msg"  )
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","bouncingBallPanel")
	.setProperty("x","0.75")
	.setProperty("y","y1")
	.setProperty("pixelSize","true")
	.setProperty("text","%m1Str%")
	.setProperty("font","Monospaced,BOLD,14")
	.setProperty("elementposition","WEST")
	.getObject();

    // Same as m1Msg, but it shows m2Str at ball 2's height y2.
    m2Msg = (org.opensourcephysics.drawing2d.ElementText)
	addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(),"m2Msg"  )
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","bouncingBallPanel")
	.setProperty("x","0.75")
	.setProperty("y","y2")
	.setProperty("pixelSize","true")
	.setProperty("text","%m2Str%")
	.setProperty("font","Monospaced,BOLD,14")
	.setProperty("elementposition","WEST")
	.getObject();

    // A vertical segment (sizeX 0) starting at (-2, -0.5), whose height is the value of
    // _model._method_for_ruler_sizeY().
    ruler = (org.opensourcephysics.drawing2d.ElementSegment)
	addElement(new org.colos.ejs.library.control.drawing2d.ControlSegment2D(),"ruler"  )
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","bouncingBallPanel")
	.setProperty("x","-2")
	.setProperty("y","-0.5")
	.setProperty("sizeX","0")
	.setProperty("sizeY","%_model._method_for_ruler_sizeY()%")
	.setProperty("elementposition","NORTH_EAST")
	.setProperty("lineWidth","2")
	.getObject();

    // The y property is bound to the model's ticks array, giving one segment per entry. Each
    // segment starts at x = -2 and is 0.25 wide and 0 high, so it draws a short horizontal mark.
    ticks = (org.opensourcephysics.drawing2d.Set)
	addElement(new org.colos.ejs.library.control.drawing2d.ControlSegmentSet2D(),"ticks"  )
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","bouncingBallPanel")
	.setProperty("x","-2")
	.setProperty("y","ticks")
	.setProperty("sizeX","0.25")
	.setProperty("sizeY","0")
	.setProperty("lineWidth","2")
	.getObject();

    // The label text "10" and its place at y = 9.85 are fixed and follow no model variable.
    rulerMsg = (org.opensourcephysics.drawing2d.ElementText)
	addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(),"rulerMsg"  )
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","bouncingBallPanel")
	.setProperty("x","-2.5")
	.setProperty("y","9.85")
	.setProperty("pixelSize","true")
	.setProperty("text","10")
	.setProperty("font","Monospaced,BOLD,15")
	.getObject();

    // With sizeX 0 and sizeY bound to v1, the arrow is vertical and as long as the velocity: v1 =
    // -3 draws it 3 units downward from (x, y1).
    v1 = (org.opensourcephysics.drawing2d.ElementArrow)
	addElement(new org.colos.ejs.library.control.drawing2d.ControlArrow2D(),"v1"  )
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","bouncingBallPanel")
	.setProperty("x","x")
	.setProperty("y","y1")
	.setProperty("sizeX","0")
	.setProperty("sizeY","v1")
	.setProperty("measured","false")
	.setProperty("fillColor","PINK")
	.getObject();

    // Same as v1 for ball 2, drawn from (x, y2) with length v2 in cyan.
    v2 = (org.opensourcephysics.drawing2d.ElementArrow)
	addElement(new org.colos.ejs.library.control.drawing2d.ControlArrow2D(),"v2"  )
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","bouncingBallPanel")
	.setProperty("x","x")
	.setProperty("y","y2")
	.setProperty("sizeX","0")
	.setProperty("sizeY","v2")
	.setProperty("measured","false")
	.setProperty("fillColor","CYAN")
	.getObject();

    // The south control panel holds the buttons on its west side; the mass slider goes in a
    // separate east panel.
    controlPanel = (javax.swing.JPanel)
	addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"controlPanel"  )
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("position","south")
	.setProperty("parent","mainWindow")
	.setProperty("layout","border")
	.setProperty("borderType","LOWERED_ETCHED")
	.getObject();

    buttonPanel = (javax.swing.JPanel)
	addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"buttonPanel"  )
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("position","west")
	.setProperty("parent","controlPanel")
	.setProperty("layout","GRID:1,4,0,0")
	.getObject();

    // The button's state is bound to _isPaused, which propagateValues sets from the simulation;
    // actionOn and actionOff each call a model method, with the play image for on and pause for
    // off.
    startStopButton = (javax.swing.JButton)
	addElement(new org.colos.ejs.library.control.swing.ControlTwoStateButton(),"startStopButton"  )
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("position","center")
	.setProperty("parent","buttonPanel")
	.setProperty("variable","_isPaused")
	.setProperty("tooltip","Starts and stops the simulation.")
	.setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
	.setProperty("actionOn","_model._method_for_startStopButton_actionOn()")
	.setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")
	.setProperty("actionOff","_model._method_for_startStopButton_actionOff()")
	.getObject();

    // Stepping goes through a model method rather than calling the simulation directly; the reset
    // button below works the same way.
    stepButton = (javax.swing.JButton)
	addElement(new org.colos.ejs.library.control.swing.ControlButton(),"stepButton"  )
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","buttonPanel")
	.setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif")
	.setProperty("action","_model._method_for_stepButton_action()")
	.setProperty("tooltip","Single steps the simulation.")
	.getObject();

    resetButton = (javax.swing.JButton)
	addElement(new org.colos.ejs.library.control.swing.ControlButton(),"resetButton"  )
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","buttonPanel")
	.setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
	.setProperty("action","_model._method_for_resetButton_action()")
	.setProperty("tooltip","Resets the simulation.")
	.getObject();

    // The north panel holds four label-and-field groups for y1, v1, y2 and v2, in a centred FLOW
    // layout with gaps 8 and 0.
    upperPanel = (javax.swing.JPanel)
	addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"upperPanel"  )
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("position","north")
	.setProperty("parent","mainWindow")
	.setProperty("layout","FLOW:center,8,0")
	.setProperty("borderType","LOWERED_ETCHED")
	.getObject();

    y1Panel = (javax.swing.JPanel)
	addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"y1Panel"  )
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("position","center")
	.setProperty("parent","upperPanel")
	.setProperty("layout","border")
	.getObject();

    y1Label = (javax.swing.JLabel)
	addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"y1Label"  )
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("position","west")
	.setProperty("parent","y1Panel")
	.setProperty("text"," y1 = ")
	.getObject();

    // This number field is bound to the model variable y1, which also has a listener registered in
    // the constructor; the v1, y2 and v2 fields below follow the same pattern.
    y1Field = (javax.swing.JTextField)
	addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"y1Field"  )
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("position","center")
	.setProperty("parent","y1Panel")
	.setProperty("variable","y1")
	.setProperty("size","45,23")
	.getObject();

    v1Panel = (javax.swing.JPanel)
	addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"v1Panel"  )
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","upperPanel")
	.setProperty("layout","border")
	.getObject();

    v1Label = (javax.swing.JLabel)
	addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"v1Label"  )
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("position","west")
	.setProperty("parent","v1Panel")
	.setProperty("text"," v1 = ")
	.getObject();

    v1Field = (javax.swing.JTextField)
	addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"v1Field"  )
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("position","center")
	.setProperty("parent","v1Panel")
	.setProperty("variable","v1")
	.setProperty("size","45,23")
	.getObject();

    y2Panel = (javax.swing.JPanel)
	addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"y2Panel"  )
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","upperPanel")
	.setProperty("layout","border")
	.getObject();

    y2Label = (javax.swing.JLabel)
	addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"y2Label"  )
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("position","west")
	.setProperty("parent","y2Panel")
	.setProperty("text"," y2 = ")
	.getObject();

    y2Field = (javax.swing.JTextField)
	addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"y2Field"  )
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("position","center")
	.setProperty("parent","y2Panel")
	.setProperty("variable","y2")
	.setProperty("size","45,23")
	.getObject();

    // The panel name is v2panel with a lower-case p, and reset and setViewLocale look it up by
    // that exact spelling.
    v2panel = (javax.swing.JPanel)
	addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"v2panel"  )
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","upperPanel")
	.setProperty("layout","border")
	.getObject();

    v2Label = (javax.swing.JLabel)
	addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"v2Label"  )
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("position","west")
	.setProperty("parent","v2panel")
	.setProperty("text"," v2 = ")
	.getObject();

    v2Field = (javax.swing.JTextField)
	addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"v2Field"  )
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("position","center")
	.setProperty("parent","v2panel")
	.setProperty("variable","v2")
	.setProperty("size","45,23")
	.getObject();

    sliderPanel = (javax.swing.JPanel)
	addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"sliderPanel"  )
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("position","east")
	.setProperty("parent","mainWindow")
	.setProperty("layout","border")
	.setProperty("borderType","RAISED_ETCHED")
	.getObject();

    // The slider is bound to ratioLog rather than ratio, over -1 to 1 in vertical orientation;
    // pressing and dragging call model methods.
    massSlider = (javax.swing.JSlider)
	addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"massSlider"  )
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("position","center")
	.setProperty("parent","sliderPanel")
	.setProperty("variable","ratioLog")
	.setProperty("minimum","-1")
	.setProperty("maximum","1")
	.setProperty("orientation","VERTICAL")
	.setProperty("pressaction","_model._method_for_massSlider_pressaction()")
	.setProperty("dragaction","_model._method_for_massSlider_dragaction()")
	.getObject();

    // The label under the slider is centred and carries the tooltip that setViewLocale also sets.
    massLabel = (javax.swing.JLabel)
	addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"massLabel"  )
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("position","south")
	.setProperty("parent","sliderPanel")
	.setProperty("text","m")
	.setProperty("alignment","CENTER")
	.setProperty("tooltip","Mass ratio slider.")
	.getObject();

  }


  /**
   * Resets the view to initial values
   */
  public void reset() {
      // reset reapplies only some literal properties. Those bound to model variables or methods,
      // such as positions, sizes, %m1Str% texts, variable and action bindings, are not set again
      // here. Many other literals, such as the frame size and location, are left out too.
      getElement("mainWindow")
	.setProperty("title","Falling Particle Collision")
	.setProperty("visible","true");
    getElement("bouncingBallPanel")
	.setProperty("autoscaleX","false")
	.setProperty("autoscaleY","true")
	.setProperty("minimumX","-1.0")
	.setProperty("maximumX","1.0")
	.setProperty("minimumY","-2")
	.setProperty("maximumY","11")
	.setProperty("square","true")
	.setProperty("xFormat","null");
    getElement("m1")
	.setProperty("enabledPosition","true")
	.setProperty("fillColor","RED");
    getElement("m2")
	.setProperty("enabledPosition","true");
    getElement("floor")
	.setProperty("x","0")
	.setProperty("y","-0.5")
	.setProperty("sizeX","30")
	.setProperty("sizeY","2")
	.setProperty("pixelSize","false")
	.setProperty("measured","false")
	.setProperty("style","RECTANGLE")
	.setProperty("elementposition","NORTH")
	.setProperty("fillColor","GREEN");
    getElement("m1Msg")
	.setProperty("x","0.75")
	.setProperty("pixelSize","true")
	.setProperty("font","Monospaced,BOLD,14")
	.setProperty("elementposition","WEST");
    getElement("m2Msg")
	.setProperty("x","0.75")
	.setProperty("pixelSize","true")
	.setProperty("font","Monospaced,BOLD,14")
	.setProperty("elementposition","WEST");
    getElement("ruler")
	.setProperty("x","-2")
	.setProperty("y","-0.5")
	.setProperty("sizeX","0")
	.setProperty("elementposition","NORTH_EAST")
	.setProperty("lineWidth","2");
    getElement("ticks")
	.setProperty("x","-2")
	.setProperty("sizeX","0.25")
	.setProperty("sizeY","0")
	.setProperty("lineWidth","2");
    getElement("rulerMsg")
	.setProperty("x","-2.5")
	.setProperty("y","9.85")
	.setProperty("pixelSize","true")
	.setProperty("text","10")
	.setProperty("font","Monospaced,BOLD,15");
    getElement("v1")
	.setProperty("sizeX","0")
	.setProperty("measured","false")
	.setProperty("fillColor","PINK");
    getElement("v2")
	.setProperty("sizeX","0")
	.setProperty("measured","false")
	.setProperty("fillColor","CYAN");
    getElement("controlPanel")
	.setProperty("borderType","LOWERED_ETCHED");
    // Elements with no property to reapply are still looked up by name.
    getElement("buttonPanel");
    getElement("startStopButton")
	.setProperty("tooltip","Starts and stops the simulation.")
	.setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
	.setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    getElement("stepButton")
	.setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif")
	.setProperty("tooltip","Single steps the simulation.");
    getElement("resetButton")
	.setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
	.setProperty("tooltip","Resets the simulation.");
    getElement("upperPanel")
	.setProperty("borderType","LOWERED_ETCHED");
    getElement("y1Panel");
    getElement("y1Label")
	.setProperty("text"," y1 = ");
    getElement("y1Field")
	.setProperty("size","45,23");
    getElement("v1Panel");
    getElement("v1Label")
	.setProperty("text"," v1 = ");
    getElement("v1Field")
	.setProperty("size","45,23");
    getElement("y2Panel");
    getElement("y2Label")
	.setProperty("text"," y2 = ");
    getElement("y2Field")
	.setProperty("size","45,23");
    getElement("v2panel");
    getElement("v2Label")
	.setProperty("text"," v2 = ");
    getElement("v2Field")
	.setProperty("size","45,23");
    getElement("sliderPanel")
	.setProperty("borderType","RAISED_ETCHED");
    // The slider range and orientation are restored, but its ratioLog binding and press and drag
    // actions are not repeated here.
    getElement("massSlider")
	.setProperty("minimum","-1")
	.setProperty("maximum","1")
	.setProperty("orientation","VERTICAL");
    getElement("massLabel")
	.setProperty("text","m")
	.setProperty("alignment","CENTER")
	.setProperty("tooltip","Mass ratio slider.");


    // The superclass reset runs only after the properties above are set.
    super.reset();
  }
}
