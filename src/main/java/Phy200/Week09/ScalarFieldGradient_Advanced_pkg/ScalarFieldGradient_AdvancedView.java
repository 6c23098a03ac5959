/*
 * Builds the Swing windows for a scalar-field simulation and keeps them in step with the model.
 * One window plots the model's scalarData as a field, with a plot style chosen by radio buttons.
 * The other plots gradient vectors from xGradData and yGradData. The constructor resets the model,
 * builds every element on the event dispatch thread, and then registers one listener per shared
 * variable name. Data moves both ways by name: propagateValues pushes model fields into the view
 * variables, and read(String) copies one named view variable back into the model field of the same
 * name. reset reapplies the fixed element properties before the superclass reset runs.
 */
package Phy200.Week09.ScalarFieldGradient_Advanced_pkg;

import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawables.Plot2DWrapper;
import org.colos.ejs.library.control.swing.FunctionTextField;
import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.drawing2d.VectorField;

/**
 * Acts as both the control that owns the named elements and the View that the simulation drives.
 * The same seven variable names (range, plotType, m, scalarData, xGradData, yGradData, gradMax)
 * appear in the listeners, in read(String) and in propagateValues, so a new shared variable must
 * be added in all three places.
 */
class ScalarFieldGradient_AdvancedView extends EjsControl implements View {
  /**
   * The simulation passed to the constructor. Its play and pause state is pushed to the view as
   * _isPlaying and _isPaused, and it is registered as the "_simulation" target.
   */
  private ScalarFieldGradient_AdvancedSimulation _simulation = null;
  /**
   * The simulation's model, cast from simulation.getModel(). The cast throws ClassCastException if
   * the simulation holds a model of another class. Every read and propagate step reads or writes
   * this model's public fields directly.
   */
  private ScalarFieldGradient_Advanced _model = null;


// variables for default model

  public java.awt.Component mainFrame;
  /**
   * Holds the scalar plot. It is square and autoscaled on both axes, and a model method decides
   * whether axes are shown. Like every element field here, it stays null until createControl
   * assigns it from getObject().
   */
  public PlottingPanel2D scalarFieldPlottingPanel;
  /**
   * Draws scalarData as a field over x and y, from values returned by model methods up to range on
   * each axis. The plotType variable picks the drawing style, and the colour scale autoscales in z
   * with a legend shown.
   */
  public Plot2DWrapper scalarField;
  /**
   * A border-layout strip at the bottom of the main window: the reset button on the west, the
   * function editor in the centre and varPanel on the east.
   */
  public JPanel controlPanel;
  /**
   * Its action calls a model method, and like every element it also runs updateAfterModelAction()
   * as a second action.
   */
  public JButton reseButton;
  public JPanel fPanel;
  public JLabel fLabel;
  /**
   * A formula editor in x and y that starts as sin(x*y) with javaSyntax off. It is not bound to
   * any shared variable by name in this class.
   */
  public FunctionTextField function;
  /**
   * A one-row, two-column grid, so the range and grid editors sit side by side.
   */
  public JPanel varPanel;
  public JPanel rangePanel;
  public JLabel rangeLabel;
  /**
   * Edits range, which is also maximumX and maximumY of both the scalar field and the vector
   * field. One edit therefore moves the upper bound of both plots.
   */
  public JTextField rangeField;
  public JPanel gridPanel;
  public JLabel gridLabel;
  /**
   * Edits m with format "00" and then runs a model action method. The new grid count is written to
   * the model through read("m") only as an int.
   */
  public JTextField gridField;
  /**
   * A centred flow row at the top of the main window that holds the four plot-style radio buttons.
   */
  public JPanel topPanel;
  /**
   * The only radio button that starts selected. Each of the four buttons calls its own actionon
   * method on the model.
   */
  public JRadioButton gridRadioButton;
  public JRadioButton interpolatedRadioButton;
  public JRadioButton contourRadioButton;
  public JRadioButton surfaceRadioButton;
  /**
   * A second window for the gradient. Its location 12,563 places it just below the main window,
   * which starts at y = -9 with height 561 and so ends at y = 552.
   */
  public java.awt.Component gradFrame;
  /**
   * Autoscaled like the scalar plot but not forced square, so its aspect ratio can differ from the
   * scalar plot's.
   */
  public PlottingPanel2D gradPlottingPanel;
  // vector field
    public VectorField vectorField;

  /**
   * A centred flow strip at the bottom of the gradient window that holds the grad scale editor.
   */
  public JPanel gradControlPanel;
  public JPanel gradMaxPanel;
  public JLabel gradMaxLabel;
  /**
   * Edits gradMax, the upper end of the vector field's 0 to gradMax magnitude scale. The vector
   * length itself comes from a model method.
   */
  public JTextField gradMaxField;

  /**
   * The steps run in a set order: register targets, reset the model, initialise, build the
   * elements, update, and only then add listeners. Elements therefore exist and show model values
   * before any user edit can be routed back.
   */
  public ScalarFieldGradient_AdvancedView(ScalarFieldGradient_AdvancedSimulation simulation,
                           String        _intname, // Interface variable name
                           Frame         _parentFrame) {




    // The parent constructor receives the interface variable name and the parent frame. The fields
    // below are set only after it returns.
    super(simulation,_intname,_parentFrame);
    _simulation = simulation;
    // The model must be taken from the simulation before the targets are registered and before
    // reset is called on it.
    _model = (ScalarFieldGradient_Advanced) simulation.getModel();

    // Element properties written as "_model._method_for_...()" and "%_model..."% expressions, as
    // well as the exit handler "_model._onExit()", refer to the model by the name registered here.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // Runs the model's reset before initialize and before the first update, so that the values
    // pushed to the view come from the reset model.
    _model.reset();
    initialize();
    // Turned off for the whole construction phase and turned back on at the listener setup, so the
    // building and the initial updates run with this flag false.
    setUpdateSimulation(false);




    // Use the JNLP codebase as user codebase when available
    try {
      // System.getProperty returns null when jnlp.codebase is not set, and new URL(null) then
      // throws MalformedURLException. The empty catch leaves the codebase unchanged in that case
      // and for any other failure.
      setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
    }
    catch(Exception exc) {}                // Do nothing if it fails


    //  ********************** initialize view ******************
    update();


    // The Swing elements must be created on the event dispatch thread. If the caller is already on
    // it, createControl runs directly. Calling invokeAndWait from that thread would throw instead.
    if(java.awt.EventQueue.isDispatchThread()) createControl();
    else {
      try{
    	  // invokeAndWait blocks until createControl finishes, so the menu entries and the second
    	  // update below always run after the element fields are assigned.
    	  java.awt.EventQueue.invokeAndWait(new Runnable() {
          public void run() {
            // If createControl throws, the exception arrives wrapped in InvocationTargetException
            // and is only printed. Construction then continues with whatever elements were built,
            // and the fields for the rest stay null.
            createControl();
          }
        });
      }
      catch(java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace(); }
      catch(java.lang.InterruptedException exc) { exc.printStackTrace(); }
    }
    // Needs the built elements, which is why it comes after createControl.
    addElementsMenuEntries();
    // A second update after building, so the new elements receive the current model values. The
    // update before createControl ran with no elements yet.
    update();


    // Turned back on only now, after every element exists and shows the model's starting values.
    setUpdateSimulation(true);
    // Each listener ties one variable name to an action string that passes the same name to apply.
    // The seven names registered here match exactly those handled by read(String).
    addListener("range",
      "apply(\"range\")");

    addListener("plotType",
      "apply(\"plotType\")");

    addListener("m",
      "apply(\"m\")");

    addListener("scalarData",
      "apply(\"scalarData\")");

    addListener("xGradData",
      "apply(\"xGradData\")");

    addListener("yGradData",
      "apply(\"yGradData\")");

    addListener("gradMax",
      "apply(\"gradMax\")");
  }

  /**
   * Left empty: model fields are updated one name at a time through read(String), never in bulk.
   */
  public void read() {

  }

  /**
   * Each name is tested in its own if, so a name that matches none of the seven leaves the model
   * untouched. The three array variables are copied element by element into the model's existing
   * arrays rather than replacing them. The copy is clipped to the smaller size in each dimension.
   * For example, a 30×30 input copied into a 20×20 model array fills all 20×20 cells, while a
   * 10×10 input fills only the top-left 10×10 cells and leaves the rest unchanged.
   */
  public void read(String _n) {
    // getDouble and getInt convert the view variable to the model field's primitive type.
    if("range".equals(_n)) _model.range = getDouble("range");
    if("plotType".equals(_n)) _model.plotType = getInt("plotType");
    if("m".equals(_n)) _model.m = getInt("m");
    if("scalarData".equals(_n)) {
      // The cast assumes the view variable holds a double[][]. Any other object throws
      // ClassCastException here.
      double[][] temp = (double[][]) getValue("scalarData").getObject();
      int length = temp.length;
      if(length>_model.scalarData.length) length = _model.scalarData.length;
      for(int i=0; i<length; i++) {
        // The limit is checked per row against the model's row i, so rows of different lengths on
        // either side are each clipped on their own.
        int len2 = temp[i].length;
        if(len2>_model.scalarData[i].length) len2 = _model.scalarData[i].length;
        for(int j=0; j<len2; j++) _model.scalarData[i][j] = temp[i][j];
      }
    }
    if("xGradData".equals(_n)) {
      double[][] temp = (double[][]) getValue("xGradData").getObject();
      int length = temp.length;
      if(length>_model.xGradData.length) length = _model.xGradData.length;
      for(int i=0; i<length; i++) {
        int len2 = temp[i].length;
        if(len2>_model.xGradData[i].length) len2 = _model.xGradData[i].length;
        for(int j=0; j<len2; j++) _model.xGradData[i][j] = temp[i][j];
      }
    }
    if("yGradData".equals(_n)) {
      double[][] temp = (double[][]) getValue("yGradData").getObject();
      int length = temp.length;
      if(length>_model.yGradData.length) length = _model.yGradData.length;
      for(int i=0; i<length; i++) {
        int len2 = temp[i].length;
        if(len2>_model.yGradData[i].length) len2 = _model.yGradData[i].length;
        for(int j=0; j<len2; j++) _model.yGradData[i][j] = temp[i][j];
      }
    }
    // The bound for the vector field's magnitude scale; its lower end stays fixed at 0.
    if("gradMax".equals(_n)) _model.gradMax = getDouble("gradMax");
  } // end of read method


  /**
   * Moves values the other way from read(String): model to view. It is the only place _isPlaying
   * and _isPaused are set, and they are never read back into the model.
   */
  @Override
  public void propagateValues() { // Propagate the values from model to view
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    setValue("range",_model.range);
    setValue("plotType",_model.plotType);
    setValue("m",_model.m);
    // The three arrays are handed to the view by reference to the model's arrays, with the same
    // variable names the field and vector elements use as their data.
    setValue("scalarData",_model.scalarData);
    setValue("xGradData",_model.xGradData);
    setValue("yGradData",_model.yGradData);
    setValue("gradMax",_model.gradMax);
  }


  //------------------------------------------------------------------------------------------------
// createControl() method.
//------------------------------------------------------------------------------------------------
private void createControl() {
	
  // Each addElement registers a component under a name, and later "parent" properties and reset's
  // getElement calls look it up by that name. A parent must therefore be added before its
  // children, and new elements need the same ordering. Property values that are plain names bind
  // to the shared variables, while %...% values call methods on the "_model" target. This hidden
  // 100×100 frame is added first, stays invisible, and waits for a reset.
  addElement(new org.colos.ejs.library.control.swing.ControlFrame()                 , "_TOP_SECRET_")
            .setProperty("waitForReset", "true")
            .setProperty("visible", "false")
            .setProperty("background", "green")
            .setProperty("size", "100,100")   ;


  // ----------------- mainFrame ----------------------------
  mainFrame = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame()             , "mainFrame" )
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("exit", "true")
        .setProperty("onExit", "_model._onExit()")
        .setProperty("waitForReset", "true")
        .setProperty("title", "Scalar Field")
        .setProperty("layout", "border")
        .setProperty("visible", "true")
        .setProperty("location", "4,-9")
        .setProperty("size", "580,561")
        .getObject();

  // ------------ mainFrame.scalarFieldPlottingPanel ---------------------------------
  scalarFieldPlottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel()       , "scalarFieldPlottingPanel" )
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("position", "center")
    .setProperty("parent", "mainFrame")
    .setProperty("autoscaleX", "true")
    .setProperty("autoscaleY", "true")
    .setProperty("square", "true")
    .setProperty("showAxes", "%_model._method_for_scalarFieldPlottingPanel_showAxes()%")
    .setProperty("titleX", "x")
    .setProperty("titleY", "y")
    .setProperty("fixedGutters", "false")
    .getObject();

  // ------------ mainFrame.scalarFieldPlottingPanel.scalarField ---------------------------------
  scalarField = (org.colos.ejs.library.control.drawables.Plot2DWrapper) addElement(new org.colos.ejs.library.control.drawables.ControlScalarField()               , "scalarField" )
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "scalarFieldPlottingPanel")
    .setProperty("z", "scalarData")
    .setProperty("autoscaleZ", "true")
    .setProperty("minimumX", "%_model._method_for_scalarField_minimumX()%")
    .setProperty("maximumX", "range")
    .setProperty("minimumY", "%_model._method_for_scalarField_minimumY()%")
    .setProperty("maximumY", "range")
    .setProperty("plotType", "plotType")
    .setProperty("showLegend", "true")
    .setProperty("colormode", "REDBLUESHADE")
    .setProperty("showgrid", "%_model._method_for_scalarField_showgrid()%")
    .getObject();

  // ----------------- mainFrame.controlPanel ----------------------------
  controlPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel()             , "controlPanel" )
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "south")
        .setProperty("parent", "mainFrame")
        .setProperty("layout", "border")
        .setProperty("borderType", "LOWERED_ETCHED")
        .getObject();

  // ------------ mainFrame.controlPanel.reseButton ---------------------------------
  reseButton = (JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton()            , "reseButton" )
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("position", "west")
    .setProperty("parent", "controlPanel")
    .setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif")
    .setProperty("action", "_model._method_for_reseButton_action()")
    .getObject();

  // ------------ mainFrame.controlPanel.fPanel ---------------------------------
  fPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel()            , "fPanel" )
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("position", "center")
    .setProperty("parent", "controlPanel")
    .setProperty("layout", "border")
    .getObject();

  // ------------ mainFrame.controlPanel.fPanel.fLabel ---------------------------------
  fLabel = (JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel()            , "fLabel" )
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("position", "west")
    .setProperty("parent", "fPanel")
    .setProperty("text", "  U(x,y) = ")
    .getObject();

  // ------------ mainFrame.controlPanel.fPanel.function ---------------------------------
  function = (org.colos.ejs.library.control.swing.FunctionTextField) addElement(new org.colos.ejs.library.control.swing.ControlFunction()            , "function" )
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("position", "center")
    .setProperty("parent", "fPanel")
    .setProperty("value", "sin(x*y)")
    .setProperty("independent", "x,y")
    .setProperty("javaSyntax", "false")
    .getObject();

  // ------------ mainFrame.controlPanel.varPanel ---------------------------------
  varPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel()            , "varPanel" )
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("position", "east")
    .setProperty("parent", "controlPanel")
    .setProperty("layout", "GRID:1,2,0,0")
    .getObject();

  // ------------ mainFrame.controlPanel.varPanel.rangePanel ---------------------------------
  rangePanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel()            , "rangePanel" )
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("position", "west")
    .setProperty("parent", "varPanel")
    .setProperty("layout", "border")
    .getObject();

  // ------------ mainFrame.controlPanel.varPanel.rangePanel.rangeLabel ---------------------------------
  rangeLabel = (JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel()            , "rangeLabel" )
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("position", "west")
    .setProperty("parent", "rangePanel")
    .setProperty("text", "  range = ")
    .getObject();

  // ------------ mainFrame.controlPanel.varPanel.rangePanel.rangeField ---------------------------------
  rangeField = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField()            , "rangeField" )
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("position", "center")
    .setProperty("parent", "rangePanel")
    .setProperty("variable", "range")
    .setProperty("format", "0.0")
    .setProperty("size", "40,23")
    .getObject();

  // ------------ mainFrame.controlPanel.varPanel.gridPanel ---------------------------------
  gridPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel()            , "gridPanel" )
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("position", "center")
    .setProperty("parent", "varPanel")
    .setProperty("layout", "border")
    .getObject();

  // ------------ mainFrame.controlPanel.varPanel.gridPanel.gridLabel ---------------------------------
  gridLabel = (JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel()            , "gridLabel" )
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("position", "west")
    .setProperty("parent", "gridPanel")
    .setProperty("text", "  grid = ")
    .getObject();

  // ------------ mainFrame.controlPanel.varPanel.gridPanel.gridField ---------------------------------
  gridField = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField()            , "gridField" )
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("position", "center")
    .setProperty("parent", "gridPanel")
    .setProperty("variable", "m")
    .setProperty("format", "00")
    .setProperty("action", "_model._method_for_gridField_action()")
    .setProperty("size", "40,23")
    .getObject();

  // ----------------- mainFrame.topPanel ----------------------------
  topPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel()             , "topPanel" )
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "north")
        .setProperty("parent", "mainFrame")
        .setProperty("layout", "FLOW:center,0,0")
        .setProperty("borderType", "LOWERED_ETCHED")
        .getObject();

  // ------------ mainFrame.topPanel.gridRadioButton ---------------------------------
  gridRadioButton = (JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton()            , "gridRadioButton" )
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("position", "center")
    .setProperty("parent", "topPanel")
    .setProperty("selected", "true")
    .setProperty("text", "grid")
    .setProperty("noUnselect", "true")
    .setProperty("actionon", "_model._method_for_gridRadioButton_actionon()")
    .getObject();

  // ------------ mainFrame.topPanel.interpolatedRadioButton ---------------------------------
  interpolatedRadioButton = (JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton()            , "interpolatedRadioButton" )
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "topPanel")
    .setProperty("text", "interpolated")
    .setProperty("noUnselect", "true")
    .setProperty("actionon", "_model._method_for_interpolatedRadioButton_actionon()")
    .getObject();

  // ------------ mainFrame.topPanel.contourRadioButton ---------------------------------
  contourRadioButton = (JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton()            , "contourRadioButton" )
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "topPanel")
    .setProperty("text", "contour")
    .setProperty("noUnselect", "true")
    .setProperty("actionon", "_model._method_for_contourRadioButton_actionon()")
    .getObject();

  // ------------ mainFrame.topPanel.surfaceRadioButton ---------------------------------
  surfaceRadioButton = (JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton()            , "surfaceRadioButton" )
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "topPanel")
    .setProperty("text", "surface")
    .setProperty("noUnselect", "true")
    .setProperty("actionon", "_model._method_for_surfaceRadioButton_actionon()")
    .getObject();

  // ----------------- gradFrame ----------------------------
  gradFrame = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame()             , "gradFrame" )
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("waitForReset", "true")
        .setProperty("title", "Scalar Field Gradient")
        .setProperty("layout", "border")
        .setProperty("visible", "true")
        .setProperty("location", "12,563")
        .setProperty("size", "592,467")
        .getObject();

  // ------------ gradFrame.gradPlottingPanel ---------------------------------
  gradPlottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel()       , "gradPlottingPanel" )
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("position", "center")
    .setProperty("parent", "gradFrame")
    .setProperty("autoscaleX", "true")
    .setProperty("autoscaleY", "true")
    .getObject();

  // ------------ gradFrame.gradPlottingPanel.vectorField ---------------------------------
  vectorField = (VectorField) addElement(new org.colos.ejs.library.control.drawing2d.ControlVectorField2D()           , "vectorField" )
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "gradPlottingPanel")
    .setProperty("minimumX", "%_model._method_for_vectorField_minimumX()%")
    .setProperty("maximumX", "range")
    .setProperty("minimumY", "%_model._method_for_vectorField_minimumY()%")
    .setProperty("maximumY", "range")
    .setProperty("xcomponent", "xGradData")
    .setProperty("ycomponent", "yGradData")
    .setProperty("length", "%_model._method_for_vectorField_length()%")
    .setProperty("minimum", "0")
    .setProperty("maximum", "gradMax")
    .getObject();

  // ----------------- gradFrame.gradControlPanel ----------------------------
  gradControlPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel()             , "gradControlPanel" )
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "south")
        .setProperty("parent", "gradFrame")
        .setProperty("layout", "FLOW:center,0,0")
        .setProperty("borderType", "LOWERED_ETCHED")
        .getObject();

  // ------------ gradFrame.gradControlPanel.gradMaxPanel ---------------------------------
  gradMaxPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel()            , "gradMaxPanel" )
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("position", "center")
    .setProperty("parent", "gradControlPanel")
    .setProperty("layout", "border")
    .getObject();

  // ------------ gradFrame.gradControlPanel.gradMaxPanel.gradMaxLabel ---------------------------------
  gradMaxLabel = (JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel()            , "gradMaxLabel" )
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("position", "west")
    .setProperty("parent", "gradMaxPanel")
    .setProperty("text", "  grad scale = ")
    .getObject();

  // ------------ gradFrame.gradControlPanel.gradMaxPanel.gradMaxField ---------------------------------
  gradMaxField = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField()            , "gradMaxField" )
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("position", "center")
    .setProperty("parent", "gradMaxPanel")
    .setProperty("variable", "gradMax")
    .setProperty("format", "0.0")
    .setProperty("size", "45,23")
    .getObject();

}

//------------------------------------------------------------------------------------------------
// reset() method.
//------------------------------------------------------------------------------------------------
@Override
public void reset() {



  // --------- mainFrame -----------------------
  getElement("mainFrame")
          .setProperty("title", "Scalar Field")
          .setProperty("visible", "true");

  // --------- mainFrame.scalarFieldPlottingPanel -----------------------
  getElement("scalarFieldPlottingPanel")
          .setProperty("autoscaleX", "true")
          .setProperty("autoscaleY", "true")
          .setProperty("square", "true")
          .setProperty("titleX", "x")
          .setProperty("titleY", "y")
          .setProperty("fixedGutters", "false");

  // --------- mainFrame.scalarFieldPlottingPanel.scalarField -----------------------
  getElement("scalarField")
          .setProperty("autoscaleZ", "true")
          .setProperty("showLegend", "true")
          .setProperty("colormode", "REDBLUESHADE");

  // --------- mainFrame.controlPanel -----------------------
  getElement("controlPanel")
          .setProperty("borderType", "LOWERED_ETCHED");

  // --------- mainFrame.controlPanel.reseButton -----------------------
  getElement("reseButton")
          .setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif");

  // --------- mainFrame.controlPanel.fPanel -----------------------
  getElement("fPanel")   ;

  // --------- mainFrame.controlPanel.fPanel.fLabel -----------------------
  getElement("fLabel")
          .setProperty("text", "  U(x,y) = ");

  // --------- mainFrame.controlPanel.fPanel.function -----------------------
  getElement("function")
          .setProperty("value", "sin(x*y)")
          .setProperty("independent", "x,y")
          .setProperty("javaSyntax", "false");

  // --------- mainFrame.controlPanel.varPanel -----------------------
  getElement("varPanel")   ;

  // --------- mainFrame.controlPanel.varPanel.rangePanel -----------------------
  getElement("rangePanel")   ;

  // --------- mainFrame.controlPanel.varPanel.rangePanel.rangeLabel -----------------------
  getElement("rangeLabel")
          .setProperty("text", "  range = ");

  // --------- mainFrame.controlPanel.varPanel.rangePanel.rangeField -----------------------
  getElement("rangeField")
          .setProperty("format", "0.0")
          .setProperty("size", "40,23");

  // --------- mainFrame.controlPanel.varPanel.gridPanel -----------------------
  getElement("gridPanel")   ;

  // --------- mainFrame.controlPanel.varPanel.gridPanel.gridLabel -----------------------
  getElement("gridLabel")
          .setProperty("text", "  grid = ");

  // --------- mainFrame.controlPanel.varPanel.gridPanel.gridField -----------------------
  getElement("gridField")
          .setProperty("format", "00")
          .setProperty("size", "40,23");

  // --------- mainFrame.topPanel -----------------------
  getElement("topPanel")
          .setProperty("borderType", "LOWERED_ETCHED");

  // --------- mainFrame.topPanel.gridRadioButton -----------------------
  getElement("gridRadioButton")
          .setProperty("selected", "true")
          .setProperty("text", "grid")
          .setProperty("noUnselect", "true");

  // --------- mainFrame.topPanel.interpolatedRadioButton -----------------------
  getElement("interpolatedRadioButton")
          .setProperty("text", "interpolated")
          .setProperty("noUnselect", "true");

  // --------- mainFrame.topPanel.contourRadioButton -----------------------
  getElement("contourRadioButton")
          .setProperty("text", "contour")
          .setProperty("noUnselect", "true");

  // --------- mainFrame.topPanel.surfaceRadioButton -----------------------
  getElement("surfaceRadioButton")
          .setProperty("text", "surface")
          .setProperty("noUnselect", "true");

  // --------- gradFrame -----------------------
  getElement("gradFrame")
          .setProperty("title", "Scalar Field Gradient")
          .setProperty("visible", "true");

  // --------- gradFrame.gradPlottingPanel -----------------------
  getElement("gradPlottingPanel")
          .setProperty("autoscaleX", "true")
          .setProperty("autoscaleY", "true");

  // --------- gradFrame.gradPlottingPanel.vectorField -----------------------
  getElement("vectorField")
          .setProperty("minimum", "0");

  // --------- gradFrame.gradControlPanel -----------------------
  getElement("gradControlPanel")
          .setProperty("borderType", "LOWERED_ETCHED");

  // --------- gradFrame.gradControlPanel.gradMaxPanel -----------------------
  getElement("gradMaxPanel")   ;

  // --------- gradFrame.gradControlPanel.gradMaxPanel.gradMaxLabel -----------------------
  getElement("gradMaxLabel")
          .setProperty("text", "  grad scale = ");

  // --------- gradFrame.gradControlPanel.gradMaxPanel.gradMaxField -----------------------
  getElement("gradMaxField")
          .setProperty("format", "0.0")
          .setProperty("size", "45,23");

  // Runs last, after the loop above has reapplied only the fixed properties: titles, label texts,
  // number formats, sizes, the starting formula sin(x*y) and the initial grid radio selection.
  // Properties bound to variables or model methods are not reset here, and the getElement calls
  // with no setProperty only look up their element and change nothing.
  super.reset();
} // end of reset()


} // end of class
