/*
 * Builds and runs the Swing window for a binary spacetime lattice driven by a rule number: a
 * lattice plot, a row of eight clickable rule tiles, a rule field, nx and nt fields, and play,
 * step and two reset buttons. The constructor links the view to the simulation and its
 * Automata1DRules model, builds every element on the event dispatch thread, then registers
 * listeners for five shared model variables. propagateValues pushes rule, nx, nt, spacetimeCells,
 * t and the play and pause flags from the model into the view. read(String) copies one named value
 * back into the model's public fields. reset() re-applies only fixed element properties, not ones
 * linked to variables or expressions.
 */
package Phy200.Week11.Automata1DRules_pkg;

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
import org.colos.ejs.library.control.drawables.ControlBinaryLattice;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.display2d.BinaryLattice;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Extends EjsControl, so elements are created by name and linked to model variables through name
 * strings. It implements View through read(), read(String), propagateValues() and reset(). Fields
 * hold the components that createControl and createControl50 return via getObject, so code
 * elsewhere can reach the Swing and drawing objects directly as well as by element name.
 */
class Automata1DRulesView extends EjsControl implements View {
  /**
   * Supplies the translated texts through translateString and the play and pause state read in
   * propagateValues. It is also registered as the target "_simulation" in the constructor.
   */
  private Automata1DRulesSimulation _simulation;
  /**
   * The model taken from the simulation. read(String) and propagateValues read and write its
   * public fields rule, nx, nt, spacetimeCells and t directly. Element action strings name its
   * _method_for_... methods, for example "_model._method_for_stepButton_action()", and B cells
   * name its fill colour methods.
   */
  private Automata1DRules _model;

  /**
   * Main window, typed only as Component. It uses a border layout: spacetimePlottingPanel fills
   * the centre, topPanel sits north and controlPanel sits south. Its exit property is true and its
   * onExit action names _model._onExit(). It is created with a location and a translated size, but
   * reset() re-applies only its title and visibility.
   */
  public Component spacetimeFrame;
  /**
   * Plot holding the lattice. x autoscales; y is fixed, with minimumY linked to the variable nt
   * and maximumY set to 0. This is the reverse of the lattice's own 0..nt range on y. The axis
   * titles are the translated "space" and "time". Its pressaction names a model method.
   */
  public PlottingPanel2D spacetimePlottingPanel;
  /**
   * Its data is linked to spacetimeCells. maximumX and maximumY are linked to nx and nt, while
   * both minima are the constant 0. Changing nx or nt therefore changes the lattice's extent, and
   * propagateValues feeds it the model array each time it runs.
   */
  public BinaryLattice spacetimeLattice;
  /**
   * North strip of the frame with an etched border. rulesPanel fills its centre and inputPanel,
   * holding the rule label and field, sits in its north slot above the tiles.
   */
  public JPanel topPanel;
  /**
   * Centred flow row with zero gaps. It holds panel_7 through panel_0 in the order they are
   * created, so the tiles run left to right from 7 down to 0.
   */
  public JPanel rulesPanel;
  /**
   * Each panel_k, for k from 7 to 0, holds one drawing_k with four cells: L, C and R in a top row
   * and B below C. The top cells created with fillColor WHITE match the zero bits of k written as
   * three bits in L, C, R order. panel_6 (110) whitens only R, panel_5 (101) only C, panel_3 (011)
   * only L, panel_0 (000) all three, and panel_7 (111) none.
   */
  public JPanel panel_7;
  /**
   * Each drawing_k has a fixed range with no autoscale: x from -1 to 2 and y from -1 to 1, with
   * zero gutters, no coordinate display and a default size of 45 by 30. Three unit cells fit
   * across and two rows fit down with nothing to spare. Its pressaction calls
   * _model._method_for_drawing_7_pressaction(); each drawing_k names its own method.
   */
  public DrawingPanel2D drawing_7;
  /**
   * Top cells are 1 by 1 rectangles anchored at their north-west corner with y = 1. L at x = -1
   * covers -1..0, C at x = 0 covers 0..1 and R at x = 1 covers 1..2, all on y 0..1. Together they
   * fill the full width of the drawing's -1..2 range.
   */
  public ElementShape L7;
  public ElementShape C7;
  public ElementShape R7;
  /**
   * B sits at (0,0), covering x 0..1 and y -1..0, directly under C. Its fillColor is the
   * percent-wrapped expression %_model._method_for_B7_fillColor()%, which names a model method
   * instead of a fixed colour. Each tile's B uses its own method, and reset() does not touch these
   * fill colours.
   */
  public ElementShape B7;
  public JPanel panel_6;
  public DrawingPanel2D drawing_6;
  public ElementShape L6;
  public ElementShape C6;
  public ElementShape R6;
  public ElementShape B6;
  public JPanel panel_5;
  public DrawingPanel2D drawing_5;
  public ElementShape L5;
  public ElementShape C5;
  public ElementShape R5;
  public ElementShape B5;
  public JPanel panel_4;
  public DrawingPanel2D drawing_4;
  public ElementShape L4;
  public ElementShape C4;
  public ElementShape R4;
  public ElementShape B4;
  public JPanel panel_3;
  public DrawingPanel2D drawing_3;
  public ElementShape L3;
  public ElementShape C3;
  public ElementShape R3;
  public ElementShape B3;
  public JPanel panel_2;
  public DrawingPanel2D drawing_2;
  public ElementShape L2;
  public ElementShape C2;
  public ElementShape R2;
  public ElementShape B2;
  public JPanel panel_1;
  public DrawingPanel2D drawing_1;
  public ElementShape L1;
  public ElementShape C1;
  public ElementShape R1;
  public ElementShape B1;
  /**
   * Unlike panel_1 to panel_7, panel_0 is given no PINK background; the PINK background is set on
   * drawing_0 instead. This holds both at creation and in reset().
   */
  public JPanel panel_0;
  public DrawingPanel2D drawing_0;
  public ElementShape L0;
  public ElementShape C0;
  public ElementShape R0;
  public ElementShape B0;
  /**
   * Flow row with zero gaps in topPanel's north slot. It holds the translated "Rule: " label and
   * the rule field.
   */
  public JPanel inputPanel;
  public JLabel rulesLabel;
  /**
   * Parsed number field linked to rule with the format 000, so rule 30 is shown as 030. Its action
   * calls _model._method_for_rulesField_action(). Edits reach the model through the "rule" branch
   * of read(String).
   */
  public JTextField rulesField;
  /**
   * South strip of the frame with an etched border. buttonPanel sits on the west and paramPanel in
   * the centre.
   */
  public JPanel controlPanel;
  public JPanel buttonPanel;
  /**
   * Two-state button linked to _isPaused, which propagateValues sets from _simulation.isPaused().
   * Its state selects between the play image with actionOn and the pause image with actionOff, and
   * each action names its own model method.
   */
  public JButton playButton;
  public JButton stepButton;
  /**
   * Separate from resetButton: it uses the reset1 image and _model._method_for_resetTime_action().
   * It has no tooltip or position property, and reset() restores only its image.
   */
  public JButton resetTime;
  public JButton resetButton;
  /**
   * Centred flow row with a 5-pixel horizontal gap and no vertical gap. It holds nxPanel and then
   * ntPanel, each a small border panel with a label on the west and a field in the centre.
   */
  public JPanel paramPanel;
  public JPanel nxPanel;
  public JLabel nxLabel;
  /**
   * Parsed field linked to nx with the format 00, so 8 is shown as 08 and 100 still shows all
   * three digits. Its action calls _model._method_for_nxField_action(). Because the lattice's
   * maximumX is linked to nx, a new value also changes the lattice extent.
   */
  public JTextField nxField;
  public JPanel ntPanel;
  public JLabel ntLabel;
  /**
   * Same pattern as nxField but linked to nt, the lattice's maximumY and the plot's minimumY, with
   * the action _model._method_for_ntField_action().
   */
  public JTextField ntField;

  /**
   * Constructor Automata1DRulesView
   *
   * @param simulation Automata1DRulesSimulation
   * @param _interface String
   * @param _frame Frame
   */
  public Automata1DRulesView(Automata1DRulesSimulation simulation,String _interface,Frame _frame){
    // EjsControl receives the simulation, the interface string and the parent frame before any
    // element exists.
    super(simulation,_interface,_frame);
    _simulation = simulation;
    // The cast expects getModel() to return an Automata1DRules; any other model type fails here
    // with a ClassCastException before anything is built.
    _model = (Automata1DRules) simulation.getModel();
    // Registers the names "_simulation" and "_model" that appear inside action strings such as
    // "_model._method_for_stepButton_action()". Both calls come before createControl, which
    // creates the elements carrying those strings.
    this.addTarget("_simulation",_simulation);
    this.addTarget("_model",_model);
    // The model is reset before the elements are built. The first update() and the element
    // bindings therefore start from its reset values.
    _model.reset();
    initialize();
    // Simulation updates are switched off while the view is assembled and switched back on near
    // the end of the constructor, after the second update().
    setUpdateSimulation(false);
    // jnlp.codebase is a system property. When it is absent, getProperty returns null and the URL
    // constructor throws, which the catch ignores, so no user codebase is set. A malformed value
    // is ignored in the same way.
    try {
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch(Exception exc) { 
       // No codebase returned. No problem. Ignore this exception
    }
    // First update() runs before createControl, so no elements exist yet; a second update()
    // follows once they are built.
    update();
    // Swing components are built on the event dispatch thread. If the constructor is already on
    // it, it builds directly. Otherwise invokeAndWait blocks until createControl returns, so every
    // later step in the constructor sees the finished elements.
    if(SwingUtilities.isEventDispatchThread()) {
      createControl();
    } else {
      try {
        SwingUtilities.invokeAndWait(new Runnable() {   // Not on the event dispatch thread here
          public void run() { Automata1DRulesView.this.createControl(); }
        });
      } catch(InvocationTargetException exc) {
        // A failure inside createControl is only printed. The constructor still adds menu entries,
        // updates and registers listeners with whatever elements were created.
        exc.printStackTrace();
      } catch(InterruptedException exc) {
        exc.printStackTrace();
      }
    }
    // Runs after createControl, so the elements already exist when the menu entries are added.
    addElementsMenuEntries();
    // Second update, now with every element in place and before simulation updates are turned back
    // on.
    update();
    setUpdateSimulation(true);
    // Each shared model variable gets a listener whose action string applies that one variable.
    // The five names match the branches of read(String) and the setValue calls in propagateValues.
    // A variable that is to move both ways needs an entry in all three places, as each of these
    // five has.
    addListener("rule","apply(\"rule\")");
    addListener("nx","apply(\"nx\")");
    addListener("nt","apply(\"nt\")");
    addListener("spacetimeCells","apply(\"spacetimeCells\")");
    addListener("t","apply(\"t\")");
  }

  /** 
   * Method read
   */
  public void read() {
  }

  /**
   * Method read
   *
   * @param _variable String
   */
  public void read(String _variable) {
    // The branches are independent ifs compared with equals, so an unknown or null name matches
    // none and leaves the model unchanged. The no-argument read() above has an empty body, so
    // every view-to-model copy in this class goes through here, one variable per call.
    if("rule".equals(_variable)) {
      _model.rule = getInt("rule");
    }
    if("nx".equals(_variable)) {
      _model.nx = getInt("nx");
    }
    if("nt".equals(_variable)) {
      _model.nt = getInt("nt");
    }
    // Lattice data is copied into the model's existing array cell by cell instead of replacing the
    // array, so the model keeps its own array object. Cells beyond the view data's size keep their
    // old values.
    if("spacetimeCells".equals(_variable)) {
         // The cast requires the view's stored value for spacetimeCells to be an int[][].
         int[][] _data = (int[][]) getValue("spacetimeCells").getObject();
         int _size = _data.length;
       // Rows are clipped to the smaller count. For view data of 10 rows copied into a model of 8
       // rows, only rows 0 to 7 are copied.
       if(_size>_model.spacetimeCells.length) _size = _model.spacetimeCells.length;
       for(int _i=0;_i<_size;_i++) {
         // Columns are clipped per row, so rows of different length are each limited separately. A
         // 5-wide view row copied into a 6-wide model row fills columns 0 to 4 and leaves column 5
         // unchanged.
         int _size2 = _data[_i].length;
         if(_size2>_model.spacetimeCells[_i].length) _size2 = _model.spacetimeCells[_i].length;
         for(int _j=0;_j<_size2;_j++) {
           _model.spacetimeCells[_i][_j] = _data[_i][_j];
         }
       }
    }
    // t is copied through getInt like rule, nx and nt.
    if("t".equals(_variable)) {
      _model.t = getInt("t");
    }
  }

  /** 
   * Method propagateValues
   */
  public void propagateValues() {
    // Opposite direction to read(String): writes the simulation's play and pause flags and the
    // model's five values into the view's variables. Bound elements such as playButton,
    // spacetimeLattice and the three number fields display them from there.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    setValue("rule",_model.rule);
    setValue("nx",_model.nx);
    setValue("nt",_model.nt);
    // Passes the model's array reference; this method makes no copy of it.
    setValue("spacetimeCells",_model.spacetimeCells);
    setValue("t",_model.t);
  }

  /**
   * Creates elements 0 to 48 in order. Each is created by addElement with a name, configured by
   * chained setProperty calls, and stored in its field through getObject. Parents are named by
   * string, and each parent is created before its children. Element 0, named _TOP_SECRET_, is an
   * invisible 100 by 100 frame with waitForReset set. Every element's _ejs_SecondAction_ is
   * updateAfterModelAction(). Values such as "nt" or "spacetimeCells" are variable names,
   * percent-wrapped text names a model expression, and texts pass through translateString with a
   * key and a default.
   */
  private void createControl() {
    // Element 0
    addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100"); 
    // Element 1
    spacetimeFrame = (Component) addElement(new ControlFrame(),"spacetimeFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.spacetimeFrame.title","Spacetime Plot")).setProperty("layout","border").setProperty("visible","true").setProperty("location","149,-8").setProperty("size",_simulation.translateString("View.spacetimeFrame.size","\"616,655\"")).getObject();
    // Element 2
    spacetimePlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"spacetimePlottingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","spacetimeFrame").setProperty("autoscaleX","true").setProperty("autoscaleY","false").setProperty("minimumY","nt").setProperty("maximumY","0").setProperty("square","false").setProperty("pressaction","_model._method_for_spacetimePlottingPanel_pressaction()").setProperty("titleX",_simulation.translateString("View.spacetimePlottingPanel.titleX","space")).setProperty("titleY",_simulation.translateString("View.spacetimePlottingPanel.titleY","time")).getObject();
    // Element 3
    spacetimeLattice = (BinaryLattice) addElement(new ControlBinaryLattice(),"spacetimeLattice").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","spacetimePlottingPanel").setProperty("data","spacetimeCells").setProperty("minimumX","0").setProperty("maximumX","nx").setProperty("minimumY","0").setProperty("maximumY","nt").getObject();
    // Element 4
    topPanel = (JPanel) addElement(new ControlPanel(),"topPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","spacetimeFrame").setProperty("layout","border").setProperty("borderType","LOWERED_ETCHED").getObject();
    // Element 5
    rulesPanel = (JPanel) addElement(new ControlPanel(),"rulesPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","topPanel").setProperty("layout","FLOW:center,0,0").getObject();
    // Element 6
    panel_7 = (JPanel) addElement(new ControlPanel(),"panel_7").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","rulesPanel").setProperty("layout","border").setProperty("borderType","RAISED_ETCHED").setProperty("background","PINK").getObject();
    // Element 7
    drawing_7 = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawing_7").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel_7").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.0").setProperty("maximumX","2").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("square","false").setProperty("pressaction","_model._method_for_drawing_7_pressaction()").setProperty("gutters","0,0,0,0").setProperty("showCoordinates","false").setProperty("size",_simulation.translateString("View.drawing_7.size","\"45,30\"")).getObject();
    // Element 8
    L7 = (ElementShape) addElement(new ControlShape2D(),"L7").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawing_7").setProperty("x","-1").setProperty("y","1").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK").getObject();
    // Element 9
    C7 = (ElementShape) addElement(new ControlShape2D(),"C7").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawing_7").setProperty("x","0").setProperty("y","1").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK").getObject();
    // Element 10
    R7 = (ElementShape) addElement(new ControlShape2D(),"R7").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawing_7").setProperty("x","1").setProperty("y","1").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK").getObject();
    // Element 11
    B7 = (ElementShape) addElement(new ControlShape2D(),"B7").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawing_7").setProperty("x","0").setProperty("y","0").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK").setProperty("fillColor","%_model._method_for_B7_fillColor()%").getObject();
    // Element 12
    panel_6 = (JPanel) addElement(new ControlPanel(),"panel_6").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","rulesPanel").setProperty("layout","border").setProperty("borderType","RAISED_ETCHED").setProperty("background","PINK").getObject();
    // Element 13
    drawing_6 = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawing_6").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel_6").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.0").setProperty("maximumX","2").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("square","false").setProperty("pressaction","_model._method_for_drawing_6_pressaction()").setProperty("gutters","0,0,0,0").setProperty("showCoordinates","false").setProperty("size",_simulation.translateString("View.drawing_6.size","\"45,30\"")).getObject();
    // Element 14
    L6 = (ElementShape) addElement(new ControlShape2D(),"L6").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawing_6").setProperty("x","-1").setProperty("y","1").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK").getObject();
    // Element 15
    C6 = (ElementShape) addElement(new ControlShape2D(),"C6").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawing_6").setProperty("x","0").setProperty("y","1").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK").getObject();
    // Element 16
    R6 = (ElementShape) addElement(new ControlShape2D(),"R6").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawing_6").setProperty("x","1").setProperty("y","1").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK").setProperty("fillColor","WHITE").getObject();
    // Element 17
    B6 = (ElementShape) addElement(new ControlShape2D(),"B6").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawing_6").setProperty("x","0").setProperty("y","0").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK").setProperty("fillColor","%_model._method_for_B6_fillColor()%").getObject();
    // Element 18
    panel_5 = (JPanel) addElement(new ControlPanel(),"panel_5").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","rulesPanel").setProperty("layout","border").setProperty("borderType","RAISED_ETCHED").setProperty("background","PINK").getObject();
    // Element 19
    drawing_5 = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawing_5").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel_5").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.0").setProperty("maximumX","2").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("square","false").setProperty("pressaction","_model._method_for_drawing_5_pressaction()").setProperty("gutters","0,0,0,0").setProperty("showCoordinates","false").setProperty("size",_simulation.translateString("View.drawing_5.size","\"45,30\"")).getObject();
    // Element 20
    L5 = (ElementShape) addElement(new ControlShape2D(),"L5").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawing_5").setProperty("x","-1").setProperty("y","1").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK").getObject();
    // Element 21
    C5 = (ElementShape) addElement(new ControlShape2D(),"C5").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawing_5").setProperty("x","0").setProperty("y","1").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK").setProperty("fillColor","WHITE").getObject();
    // Element 22
    R5 = (ElementShape) addElement(new ControlShape2D(),"R5").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawing_5").setProperty("x","1").setProperty("y","1").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK").getObject();
    // Element 23
    B5 = (ElementShape) addElement(new ControlShape2D(),"B5").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawing_5").setProperty("x","0").setProperty("y","0").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK").setProperty("fillColor","%_model._method_for_B5_fillColor()%").getObject();
    // Element 24
    panel_4 = (JPanel) addElement(new ControlPanel(),"panel_4").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","rulesPanel").setProperty("layout","border").setProperty("borderType","RAISED_ETCHED").setProperty("background","PINK").getObject();
    // Element 25
    drawing_4 = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawing_4").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel_4").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.0").setProperty("maximumX","2").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("square","false").setProperty("pressaction","_model._method_for_drawing_4_pressaction()").setProperty("gutters","0,0,0,0").setProperty("showCoordinates","false").setProperty("size",_simulation.translateString("View.drawing_4.size","\"45,30\"")).getObject();
    // Element 26
    L4 = (ElementShape) addElement(new ControlShape2D(),"L4").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawing_4").setProperty("x","-1").setProperty("y","1").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK").getObject();
    // Element 27
    C4 = (ElementShape) addElement(new ControlShape2D(),"C4").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawing_4").setProperty("x","0").setProperty("y","1").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK").setProperty("fillColor","WHITE").getObject();
    // Element 28
    R4 = (ElementShape) addElement(new ControlShape2D(),"R4").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawing_4").setProperty("x","1").setProperty("y","1").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK").setProperty("fillColor","WHITE").getObject();
    // Element 29
    B4 = (ElementShape) addElement(new ControlShape2D(),"B4").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawing_4").setProperty("x","0").setProperty("y","0").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK").setProperty("fillColor","%_model._method_for_B4_fillColor()%").getObject();
    // Element 30
    panel_3 = (JPanel) addElement(new ControlPanel(),"panel_3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","rulesPanel").setProperty("layout","border").setProperty("borderType","RAISED_ETCHED").setProperty("background","PINK").getObject();
    // Element 31
    drawing_3 = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawing_3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel_3").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.0").setProperty("maximumX","2").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("square","false").setProperty("pressaction","_model._method_for_drawing_3_pressaction()").setProperty("gutters","0,0,0,0").setProperty("showCoordinates","false").setProperty("size",_simulation.translateString("View.drawing_3.size","\"45,30\"")).getObject();
    // Element 32
    L3 = (ElementShape) addElement(new ControlShape2D(),"L3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawing_3").setProperty("x","-1").setProperty("y","1").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK").setProperty("fillColor","WHITE").getObject();
    // Element 33
    C3 = (ElementShape) addElement(new ControlShape2D(),"C3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawing_3").setProperty("x","0").setProperty("y","1").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK").getObject();
    // Element 34
    R3 = (ElementShape) addElement(new ControlShape2D(),"R3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawing_3").setProperty("x","1").setProperty("y","1").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK").getObject();
    // Element 35
    B3 = (ElementShape) addElement(new ControlShape2D(),"B3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawing_3").setProperty("x","0").setProperty("y","0").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK").setProperty("fillColor","%_model._method_for_B3_fillColor()%").getObject();
    // Element 36
    panel_2 = (JPanel) addElement(new ControlPanel(),"panel_2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","rulesPanel").setProperty("layout","border").setProperty("borderType","RAISED_ETCHED").setProperty("background","PINK").getObject();
    // Element 37
    drawing_2 = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawing_2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel_2").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.0").setProperty("maximumX","2").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("square","false").setProperty("pressaction","_model._method_for_drawing_2_pressaction()").setProperty("gutters","0,0,0,0").setProperty("showCoordinates","false").setProperty("size",_simulation.translateString("View.drawing_2.size","\"45,30\"")).getObject();
    // Element 38
    L2 = (ElementShape) addElement(new ControlShape2D(),"L2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawing_2").setProperty("x","-1").setProperty("y","1").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK").setProperty("fillColor","WHITE").getObject();
    // Element 39
    C2 = (ElementShape) addElement(new ControlShape2D(),"C2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawing_2").setProperty("x","0").setProperty("y","1").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK").getObject();
    // Element 40
    R2 = (ElementShape) addElement(new ControlShape2D(),"R2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawing_2").setProperty("x","1").setProperty("y","1").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK").setProperty("fillColor","WHITE").getObject();
    // Element 41
    B2 = (ElementShape) addElement(new ControlShape2D(),"B2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawing_2").setProperty("x","0").setProperty("y","0").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK").setProperty("fillColor","%_model._method_for_B2_fillColor()%").getObject();
    // Element 42
    panel_1 = (JPanel) addElement(new ControlPanel(),"panel_1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","rulesPanel").setProperty("layout","border").setProperty("borderType","RAISED_ETCHED").setProperty("background","PINK").getObject();
    // Element 43
    drawing_1 = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawing_1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel_1").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.0").setProperty("maximumX","2").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("square","false").setProperty("pressaction","_model._method_for_drawing_1_pressaction()").setProperty("gutters","0,0,0,0").setProperty("showCoordinates","false").setProperty("size",_simulation.translateString("View.drawing_1.size","\"45,30\"")).getObject();
    // Element 44
    L1 = (ElementShape) addElement(new ControlShape2D(),"L1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawing_1").setProperty("x","-1").setProperty("y","1").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK").setProperty("fillColor","WHITE").getObject();
    // Element 45
    C1 = (ElementShape) addElement(new ControlShape2D(),"C1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawing_1").setProperty("x","0").setProperty("y","1").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK").setProperty("fillColor","WHITE").getObject();
    // Element 46
    R1 = (ElementShape) addElement(new ControlShape2D(),"R1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawing_1").setProperty("x","1").setProperty("y","1").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK").getObject();
    // Element 47
    B1 = (ElementShape) addElement(new ControlShape2D(),"B1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawing_1").setProperty("x","0").setProperty("y","0").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK").setProperty("fillColor","%_model._method_for_B1_fillColor()%").getObject();
    // Element 48
    panel_0 = (JPanel) addElement(new ControlPanel(),"panel_0").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","rulesPanel").setProperty("layout","border").setProperty("borderType","RAISED_ETCHED").getObject();
    // The rest of the elements are built in createControl50. It must run after this point because
    // drawing_0's parent, panel_0, is the last element created above.
    createControl50();
  }

  /**
   * Builds elements 49 to 69: drawing_0 with its four cells, then the rule input row, then the
   * control strip with its four buttons and the nx and nt fields. The element names given here are
   * the keys that reset() passes to getElement.
   */
  private void createControl50() {
    // Element 49
    drawing_0 = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawing_0").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel_0").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.0").setProperty("maximumX","2").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("square","false").setProperty("pressaction","_model._method_for_drawing_0_pressaction()").setProperty("gutters","0,0,0,0").setProperty("showCoordinates","false").setProperty("size",_simulation.translateString("View.drawing_0.size","\"45,30\"")).setProperty("background","PINK").getObject();
    // Element 50
    L0 = (ElementShape) addElement(new ControlShape2D(),"L0").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawing_0").setProperty("x","-1").setProperty("y","1").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK").setProperty("fillColor","WHITE").getObject();
    // Element 51
    C0 = (ElementShape) addElement(new ControlShape2D(),"C0").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawing_0").setProperty("x","0").setProperty("y","1").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK").setProperty("fillColor","WHITE").getObject();
    // Element 52
    R0 = (ElementShape) addElement(new ControlShape2D(),"R0").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawing_0").setProperty("x","1").setProperty("y","1").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK").setProperty("fillColor","WHITE").getObject();
    // Element 53
    B0 = (ElementShape) addElement(new ControlShape2D(),"B0").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawing_0").setProperty("x","0").setProperty("y","0").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK").setProperty("fillColor","%_model._method_for_B0_fillColor()%").getObject();
    // Element 54
    inputPanel = (JPanel) addElement(new ControlPanel(),"inputPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","topPanel").setProperty("layout","FLOW:center,0,0").getObject();
    // Element 55
    rulesLabel = (JLabel) addElement(new ControlLabel(),"rulesLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","inputPanel").setProperty("text",_simulation.translateString("View.rulesLabel.text","\"Rule: \"")).setProperty("alignment","CENTER").getObject();
    // Element 56
    rulesField = (JTextField) addElement(new ControlParsedNumberField(),"rulesField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","inputPanel").setProperty("variable","rule").setProperty("format",_simulation.translateString("View.rulesField.format","\"000\"")).setProperty("action","_model._method_for_rulesField_action()").setProperty("size",_simulation.translateString("View.rulesField.size","\"40,23\"")).getObject();
    // Element 57
    controlPanel = (JPanel) addElement(new ControlPanel(),"controlPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","spacetimeFrame").setProperty("layout","border").setProperty("borderType","LOWERED_ETCHED").getObject();
    // Element 58
    buttonPanel = (JPanel) addElement(new ControlPanel(),"buttonPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","controlPanel").setProperty("layout","flow:center,0,0").getObject();
    // Element 59
    playButton = (JButton) addElement(new ControlTwoStateButton(),"playButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","buttonPanel").setProperty("variable","_isPaused").setProperty("tooltip",_simulation.translateString("View.playButton.tooltip","\"Starts and stops the simulation.\"")).setProperty("imageOn",_simulation.translateString("View.playButton.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\"")).setProperty("actionOn","_model._method_for_playButton_actionOn()").setProperty("imageOff",_simulation.translateString("View.playButton.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\"")).setProperty("actionOff","_model._method_for_playButton_actionOff()").getObject();
    // Element 60
    stepButton = (JButton) addElement(new ControlButton(),"stepButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","buttonPanel").setProperty("image",_simulation.translateString("View.stepButton.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\"")).setProperty("action","_model._method_for_stepButton_action()").setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip","Advances by one step.")).getObject();
    // Element 61
    resetTime = (JButton) addElement(new ControlButton(),"resetTime").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonPanel").setProperty("image",_simulation.translateString("View.resetTime.image","\"/org/opensourcephysics/resources/controls/images/reset1.gif\"")).setProperty("action","_model._method_for_resetTime_action()").getObject();
    // Element 62
    resetButton = (JButton) addElement(new ControlButton(),"resetButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","buttonPanel").setProperty("image",_simulation.translateString("View.resetButton.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\"")).setProperty("action","_model._method_for_resetButton_action()").setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","Resets the simulation.")).getObject();
    // Element 63
    paramPanel = (JPanel) addElement(new ControlPanel(),"paramPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","controlPanel").setProperty("layout","FLOW:center,5,0").getObject();
    // Element 64
    nxPanel = (JPanel) addElement(new ControlPanel(),"nxPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","paramPanel").setProperty("layout","border").getObject();
    // Element 65
    nxLabel = (JLabel) addElement(new ControlLabel(),"nxLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","nxPanel").setProperty("text",_simulation.translateString("View.nxLabel.text","\" nx = \"")).getObject();
    // Element 66
    nxField = (JTextField) addElement(new ControlParsedNumberField(),"nxField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","nxPanel").setProperty("variable","nx").setProperty("format",_simulation.translateString("View.nxField.format","\"00\"")).setProperty("action","_model._method_for_nxField_action()").setProperty("size",_simulation.translateString("View.nxField.size","\"40,24\"")).getObject();
    // Element 67
    ntPanel = (JPanel) addElement(new ControlPanel(),"ntPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","paramPanel").setProperty("layout","border").getObject();
    // Element 68
    ntLabel = (JLabel) addElement(new ControlLabel(),"ntLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","ntPanel").setProperty("text",_simulation.translateString("View.ntLabel.text","\" nt = \"")).getObject();
    // Element 69
    ntField = (JTextField) addElement(new ControlParsedNumberField(),"ntField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","ntPanel").setProperty("variable","nt").setProperty("format",_simulation.translateString("View.ntField.format","\"00\"")).setProperty("action","_model._method_for_ntField_action()").setProperty("size",_simulation.translateString("View.ntField.size","\"40,24\"")).getObject();
  }

  /**
   * Method reset
   */
  public void reset() {
    // Restores the fixed properties of every element by name, in creation order, then calls
    // super.reset(). Linked properties are not repeated here: the plot's minimumY, the lattice's
    // data and maxima, the B fill colours, and the fields' variables and actions. The frame gets
    // back only its title and visibility, not its location or size.
    getElement("spacetimeFrame").setProperty("title",_simulation.translateString("View.spacetimeFrame.title","Spacetime Plot")).setProperty("visible","true");
    // maximumY is reset to 0, while minimumY stays linked to nt and is left out.
    getElement("spacetimePlottingPanel").setProperty("autoscaleX","true").setProperty("autoscaleY","false").setProperty("maximumY","0").setProperty("square","false").setProperty("titleX",_simulation.translateString("View.spacetimePlottingPanel.titleX","space")).setProperty("titleY",_simulation.translateString("View.spacetimePlottingPanel.titleY","time"));
    // Only the constant minima are reset; the maxima stay linked to nx and nt.
    getElement("spacetimeLattice").setProperty("minimumX","0").setProperty("minimumY","0");
    getElement("topPanel").setProperty("borderType","LOWERED_ETCHED");
    // Lookups without setProperty, such as this one, find an element that has no fixed property to
    // restore.
    getElement("rulesPanel");
    getElement("panel_7").setProperty("borderType","RAISED_ETCHED").setProperty("background","PINK");
    // Restores the -1..2 by -1..1 range, zero gutters and size, so the four unit cells fit the
    // drawing again.
    getElement("drawing_7").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.0").setProperty("maximumX","2").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("square","false").setProperty("gutters","0,0,0,0").setProperty("showCoordinates","false").setProperty("size",_simulation.translateString("View.drawing_7.size","\"45,30\""));
    getElement("L7").setProperty("x","-1").setProperty("y","1").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK");
    getElement("C7").setProperty("x","0").setProperty("y","1").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK");
    getElement("R7").setProperty("x","1").setProperty("y","1").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK");
    // For B cells only the geometry, style and line colour are restored; the fillColor expression
    // set at creation is left in place.
    getElement("B7").setProperty("x","0").setProperty("y","0").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK");
    getElement("panel_6").setProperty("borderType","RAISED_ETCHED").setProperty("background","PINK");
    getElement("drawing_6").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.0").setProperty("maximumX","2").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("square","false").setProperty("gutters","0,0,0,0").setProperty("showCoordinates","false").setProperty("size",_simulation.translateString("View.drawing_6.size","\"45,30\""));
    getElement("L6").setProperty("x","-1").setProperty("y","1").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK");
    getElement("C6").setProperty("x","0").setProperty("y","1").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK");
    // Only cells created with fillColor WHITE get it again, keeping each tile's pattern. Here R6
    // is the one white cell of panel_6.
    getElement("R6").setProperty("x","1").setProperty("y","1").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK").setProperty("fillColor","WHITE");
    getElement("B6").setProperty("x","0").setProperty("y","0").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK");
    getElement("panel_5").setProperty("borderType","RAISED_ETCHED").setProperty("background","PINK");
    getElement("drawing_5").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.0").setProperty("maximumX","2").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("square","false").setProperty("gutters","0,0,0,0").setProperty("showCoordinates","false").setProperty("size",_simulation.translateString("View.drawing_5.size","\"45,30\""));
    getElement("L5").setProperty("x","-1").setProperty("y","1").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK");
    getElement("C5").setProperty("x","0").setProperty("y","1").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK").setProperty("fillColor","WHITE");
    getElement("R5").setProperty("x","1").setProperty("y","1").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK");
    getElement("B5").setProperty("x","0").setProperty("y","0").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK");
    getElement("panel_4").setProperty("borderType","RAISED_ETCHED").setProperty("background","PINK");
    getElement("drawing_4").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.0").setProperty("maximumX","2").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("square","false").setProperty("gutters","0,0,0,0").setProperty("showCoordinates","false").setProperty("size",_simulation.translateString("View.drawing_4.size","\"45,30\""));
    getElement("L4").setProperty("x","-1").setProperty("y","1").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK");
    getElement("C4").setProperty("x","0").setProperty("y","1").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK").setProperty("fillColor","WHITE");
    getElement("R4").setProperty("x","1").setProperty("y","1").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK").setProperty("fillColor","WHITE");
    getElement("B4").setProperty("x","0").setProperty("y","0").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK");
    getElement("panel_3").setProperty("borderType","RAISED_ETCHED").setProperty("background","PINK");
    getElement("drawing_3").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.0").setProperty("maximumX","2").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("square","false").setProperty("gutters","0,0,0,0").setProperty("showCoordinates","false").setProperty("size",_simulation.translateString("View.drawing_3.size","\"45,30\""));
    getElement("L3").setProperty("x","-1").setProperty("y","1").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK").setProperty("fillColor","WHITE");
    getElement("C3").setProperty("x","0").setProperty("y","1").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK");
    getElement("R3").setProperty("x","1").setProperty("y","1").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK");
    getElement("B3").setProperty("x","0").setProperty("y","0").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK");
    getElement("panel_2").setProperty("borderType","RAISED_ETCHED").setProperty("background","PINK");
    getElement("drawing_2").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.0").setProperty("maximumX","2").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("square","false").setProperty("gutters","0,0,0,0").setProperty("showCoordinates","false").setProperty("size",_simulation.translateString("View.drawing_2.size","\"45,30\""));
    getElement("L2").setProperty("x","-1").setProperty("y","1").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK").setProperty("fillColor","WHITE");
    getElement("C2").setProperty("x","0").setProperty("y","1").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK");
    getElement("R2").setProperty("x","1").setProperty("y","1").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK").setProperty("fillColor","WHITE");
    getElement("B2").setProperty("x","0").setProperty("y","0").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK");
    getElement("panel_1").setProperty("borderType","RAISED_ETCHED").setProperty("background","PINK");
    getElement("drawing_1").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.0").setProperty("maximumX","2").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("square","false").setProperty("gutters","0,0,0,0").setProperty("showCoordinates","false").setProperty("size",_simulation.translateString("View.drawing_1.size","\"45,30\""));
    getElement("L1").setProperty("x","-1").setProperty("y","1").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK").setProperty("fillColor","WHITE");
    getElement("C1").setProperty("x","0").setProperty("y","1").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK").setProperty("fillColor","WHITE");
    getElement("R1").setProperty("x","1").setProperty("y","1").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK");
    getElement("B1").setProperty("x","0").setProperty("y","0").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK");
    // As at creation, panel_0 gets only its border and no PINK background.
    getElement("panel_0").setProperty("borderType","RAISED_ETCHED");
    // drawing_0 is the only drawing that gets the PINK background, matching createControl50.
    getElement("drawing_0").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.0").setProperty("maximumX","2").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("square","false").setProperty("gutters","0,0,0,0").setProperty("showCoordinates","false").setProperty("size",_simulation.translateString("View.drawing_0.size","\"45,30\"")).setProperty("background","PINK");
    getElement("L0").setProperty("x","-1").setProperty("y","1").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK").setProperty("fillColor","WHITE");
    getElement("C0").setProperty("x","0").setProperty("y","1").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK").setProperty("fillColor","WHITE");
    getElement("R0").setProperty("x","1").setProperty("y","1").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK").setProperty("fillColor","WHITE");
    getElement("B0").setProperty("x","0").setProperty("y","0").setProperty("sizeX","1").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("lineColor","BLACK");
    getElement("inputPanel");
    getElement("rulesLabel").setProperty("text",_simulation.translateString("View.rulesLabel.text","\"Rule: \"")).setProperty("alignment","CENTER");
    // Restores only the format and size; the link to rule and the field's action stay as set at
    // creation.
    getElement("rulesField").setProperty("format",_simulation.translateString("View.rulesField.format","\"000\"")).setProperty("size",_simulation.translateString("View.rulesField.size","\"40,23\""));
    getElement("controlPanel").setProperty("borderType","LOWERED_ETCHED");
    getElement("buttonPanel");
    // Restores only the tooltip and the two images; the _isPaused link and both actions are not
    // repeated.
    getElement("playButton").setProperty("tooltip",_simulation.translateString("View.playButton.tooltip","\"Starts and stops the simulation.\"")).setProperty("imageOn",_simulation.translateString("View.playButton.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\"")).setProperty("imageOff",_simulation.translateString("View.playButton.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\""));
    getElement("stepButton").setProperty("image",_simulation.translateString("View.stepButton.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\"")).setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip","Advances by one step."));
    getElement("resetTime").setProperty("image",_simulation.translateString("View.resetTime.image","\"/org/opensourcephysics/resources/controls/images/reset1.gif\""));
    getElement("resetButton").setProperty("image",_simulation.translateString("View.resetButton.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\"")).setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","Resets the simulation."));
    getElement("paramPanel");
    getElement("nxPanel");
    getElement("nxLabel").setProperty("text",_simulation.translateString("View.nxLabel.text","\" nx = \""));
    // Restores the 00 format and size only; the link to nx stays as created.
    getElement("nxField").setProperty("format",_simulation.translateString("View.nxField.format","\"00\"")).setProperty("size",_simulation.translateString("View.nxField.size","\"40,24\""));
    getElement("ntPanel");
    getElement("ntLabel").setProperty("text",_simulation.translateString("View.ntLabel.text","\" nt = \""));
    getElement("ntField").setProperty("format",_simulation.translateString("View.ntField.format","\"00\"")).setProperty("size",_simulation.translateString("View.ntField.size","\"40,24\""));
    // super.reset() runs after every element's fixed properties have been restored.
    super.reset();
  }

}
