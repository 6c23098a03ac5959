/*
 * Builds and runs the Swing interface for a scalar field simulation. One window plots the model's
 * scalarData as a colored field, and radio buttons pick the plot style; a second window draws
 * xGradData and yGradData as arrows scaled by gradMax. The constructor resets the model, builds
 * all elements on the Swing event thread, then registers listeners for seven variable names. Model
 * and view share state only through those names: propagateValues pushes model fields into view
 * variables, and read(String) copies one named variable back into the model. reset restores the
 * fixed display properties before calling the superclass reset.
 */
package Phy200.Week09.ScalarFieldGradientV1_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawables.ControlScalarField;
import org.colos.ejs.library.control.drawables.Plot2DWrapper;
import org.colos.ejs.library.control.drawing2d.ControlVectorField2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlFunction;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.FunctionTextField;
import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.drawing2d.VectorField;

/**
 * A class to present the view of the simulation
 */

class ScalarFieldGradientV1View extends EjsControl implements View {
  /**
   * Simulation passed to the constructor; propagateValues asks it for the play and pause state on
   * every call.
   */
  private ScalarFieldGradientV1Simulation _simulation;
  /**
   * Model obtained by casting the simulation's model, so the constructor fails with
   * ClassCastException if that model is of another type; every read and write of range, plotType,
   * m, the three arrays and gradMax goes through this reference.
   */
  private ScalarFieldGradientV1 _model;

  // Variables declaration
  public Component mainFrame;
  /**
   * Widget references like this one stay null until createControl has run, and each is set from
   * the object of the element added under the same name.
   */
  public PlottingPanel2D scalarFieldPlottingPanel;
  public Plot2DWrapper scalarField;
  public JPanel controlPanel;
  public JButton reseButton;
  public JPanel fPanel;
  public JLabel fLabel;
  public FunctionTextField function;
  public JPanel varPanel;
  public JPanel rangePanel;
  public JLabel rangeLabel;
  public JTextField rangeField;
  public JPanel topPanel;
  public JRadioButton gridRadioButton;
  public JRadioButton interpolatedRadioButton;
  public JRadioButton contourRadioButton;
  public JRadioButton surfaceRadioButton;
  public Component gradFrame;
  public PlottingPanel2D gradPlottingPanel;
  public VectorField vectorField;
  public JPanel gradControlPanel;
  public JPanel gradMaxPanel;
  public JLabel gradMaxLabel;
  public JTextField gradMaxField;

  /**
   * The steps run in a fixed order: register targets, reset the model, initialize, build the GUI
   * with simulation updates off, then attach listeners, so no listener can fire while elements are
   * still being created.
   */
  public ScalarFieldGradientV1View(ScalarFieldGradientV1Simulation _simulation, String _string, Frame _frame) {
    super(_simulation, _string, _frame);
    this._simulation = _simulation;
    // The model must come from this simulation before addTarget and reset use it below.
    _model = (ScalarFieldGradientV1) _simulation.getModel();
    // Registers the simulation and model under the names that action strings in createControl use,
    // such as "_model._onExit()" and "_model._method_for_reseButton_action()".
    addTarget("_simulation", this._simulation);
    addTarget("_model", _model);

    // Resets the model before the first update, so the first values pushed to the view are the
    // model's reset values and not whatever its fields held before.
    _model.reset();

    initialize();
    setUpdateSimulation(false); // until done
    try {
      // If jnlp.codebase is not set, getProperty returns null, new URL(null) throws
      // MalformedURLException, the empty catch swallows it, and no user codebase is set.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception exception) {}
    // This first update runs before any elements exist, so only the variable values can be pushed
    // at this point.
    update();

    // --------  GUI building code ---------------

    if (SwingUtilities.isEventDispatchThread()) {
      // Already on the event dispatch thread, so the elements are built directly; invokeAndWait
      // would throw an Error if called from this thread.
      createControl();
    } else { // do this to ensure that there is no deadlock
      try {
        // invokeAndWait blocks until createControl finishes on the event thread, so the menu
        // entries and the update below see all elements already added.
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {
            createControl();
          }
        });
      } catch (InvocationTargetException e) {
        // A failure inside createControl is only printed, and the constructor goes on to the later
        // steps.
        e.printStackTrace();
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    }
    // Context menus are added only after createControl, because they need the elements to exist.
    addElementsMenuEntries(); // context menus
    // This second update, with simulation updates still off, pushes the model values into the
    // newly built widgets.
    update();
    setUpdateSimulation(true);

    // Each listener ties a variable name to an apply call carrying the same name; these seven
    // names are exactly the ones that read(String) handles.
    addListener("range", "apply(\"range\")");  
    addListener("plotType", "apply(\"plotType\")");  
    addListener("m", "apply(\"m\")");  
    addListener("scalarData", "apply(\"scalarData\")");  
    addListener("xGradData", "apply(\"xGradData\")");  
    addListener("yGradData", "apply(\"yGradData\")");  
    addListener("gradMax", "apply(\"gradMax\")");  
  }

  /**
   * Does nothing; values come back into the model one name at a time through read(String).
   */
  public void read() {  // no controllable in element variables
  }

  /**
   * Tests the name against each variable in turn, so at most one branch matches, and an unknown
   * name leaves the model unchanged.
   */
  public void read(String _name) {
    if("range".equals(_name)) {
      // Overwrites the model field with the view's current value; the next propagateValues sends
      // it back out to the plots, where range is the maximum x and y of both fields.
      _model.range = getDouble("range");  
    }
    if("plotType".equals(_name)) {
      _model.plotType = getInt("plotType");  
    }
    if("m".equals(_name)) {
      _model.m = getInt("m");  
    }
    if("scalarData".equals(_name)) {
      // Copies element by element into the model's existing array, so the model keeps its own
      // array object. A larger view array is clipped: 60 by 60 into a 50 by 50 model copies only
      // the first 50 by 50 cells. A smaller view array leaves the model's remaining cells
      // unchanged.
      double[][] _array2D = (double[][]) getValue("scalarData").getObject();
      int _sizeX = _array2D.length;
      if(_sizeX>_model.scalarData.length) _sizeX = _model.scalarData.length;
      for(int _x=0; _x<_sizeX; _x++) {
        // Row lengths are clipped per row, so ragged arrays on either side are handled; a view row
        // of 30 into a model row of 50 overwrites only the first 30 entries.
        int _sizeY = _array2D[_x].length;
        if(_sizeY>_model.scalarData[_x].length) _sizeY = _model.scalarData[_x].length;
        for(int _y=0; _y<_sizeY; _y++) {
          _model.scalarData[_x][_y] = _array2D[_x][_y]; 
        }
      }
    }
    if("xGradData".equals(_name)) {
      // Uses the same clipped in-place copy as scalarData, so xGradData keeps the model's
      // dimensions.
      double[][] _array2D = (double[][]) getValue("xGradData").getObject();
      int _sizeX = _array2D.length;
      if(_sizeX>_model.xGradData.length) _sizeX = _model.xGradData.length;
      for(int _x=0; _x<_sizeX; _x++) {
        int _sizeY = _array2D[_x].length;
        if(_sizeY>_model.xGradData[_x].length) _sizeY = _model.xGradData[_x].length;
        for(int _y=0; _y<_sizeY; _y++) {
          _model.xGradData[_x][_y] = _array2D[_x][_y]; 
        }
      }
    }
    if("yGradData".equals(_name)) {
      // Same clipped copy for the y components; if xGradData and yGradData arrive with different
      // shapes, each is clipped on its own.
      double[][] _array2D = (double[][]) getValue("yGradData").getObject();
      int _sizeX = _array2D.length;
      if(_sizeX>_model.yGradData.length) _sizeX = _model.yGradData.length;
      for(int _x=0; _x<_sizeX; _x++) {
        int _sizeY = _array2D[_x].length;
        if(_sizeY>_model.yGradData[_x].length) _sizeY = _model.yGradData[_x].length;
        for(int _y=0; _y<_sizeY; _y++) {
          _model.yGradData[_x][_y] = _array2D[_x][_y]; 
        }
      }
    }
    if("gradMax".equals(_name)) {
      // gradMax is bound to the vector field's maximum, so changing it rescales how the arrows are
      // drawn.
      _model.gradMax = getDouble("gradMax");  
    }
  }

  /**
   * Pushes model state into the named view variables; widget properties bound to those names, such
   * as maximumX and plotType, pick the values up from here.
   */
  public void propagateValues() {
    // _isPlaying and _isPaused go only from the simulation to the view, and read(String) never
    // writes them back.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    setValue("range", _model.range);
    setValue("plotType", _model.plotType);
    // m is pushed and read back but is not bound to any property set in createControl.
    setValue("m", _model.m);
    // The arrays are handed over as the model's own array references.
    setValue("scalarData", _model.scalarData);
    setValue("xGradData", _model.xGradData);
    setValue("yGradData", _model.yGradData);
    setValue("gradMax", _model.gradMax);
  }

  /**
   * Adds each element under a name and chains setProperty calls on it. Each child names its parent
   * by a name added earlier in this method, so order matters: frames, then plotting panels, then
   * drawables and panels inside them. Plain names such as range, scalarData, plotType and gradMax
   * bind a property to the variable of that name set in propagateValues. Strings between % signs
   * call a model method, and action strings call model methods when a widget fires. The hidden
   * _TOP_SECRET_ frame is 100 by 100 and never visible. The four radio buttons all have noUnselect
   * set, and only the grid button starts out selected.
   */
  private void createControl() {

    // _topSecretFrame
    addElement(new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset", "true").setProperty("visible", "false").setProperty("background", "green").setProperty("size", "100,100");

    // mainFrame
    mainFrame = (Component) addElement(new ControlFrame(), "mainFrame").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("exit", "true").setProperty("onExit", "_model._onExit()").setProperty("waitForReset", "true").setProperty("title", "Scalar Field").setProperty("layout", "border").setProperty("visible", "true").setProperty("location", "4,0").setProperty("size", "580,561").getObject();

    // scalarFieldPlottingPanel
    scalarFieldPlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "scalarFieldPlottingPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "mainFrame").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("square", "true").setProperty("showAxes", "%_model._method_for_scalarFieldPlottingPanel_showAxes()%").setProperty("titleX", "x").setProperty("titleY", "y").setProperty("fixedGutters", "false").getObject();

    // scalarField
    scalarField = (Plot2DWrapper) addElement(new ControlScalarField(), "scalarField").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "scalarFieldPlottingPanel").setProperty("z", "scalarData").setProperty("autoscaleZ", "true").setProperty("minimumX", "%_model._method_for_scalarField_minimumX()%").setProperty("maximumX", "range").setProperty("minimumY", "%_model._method_for_scalarField_minimumY()%").setProperty("maximumY", "range").setProperty("plotType", "plotType").setProperty("colormode", "REDBLUESHADE").setProperty("showgrid", "%_model._method_for_scalarField_showgrid()%").getObject();

    // controlPanel
    controlPanel = (JPanel) addElement(new ControlPanel(), "controlPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "mainFrame").setProperty("layout", "border").setProperty("borderType", "LOWERED_ETCHED").getObject();

    // reseButton
    reseButton = (JButton) addElement(new ControlButton(), "reseButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "controlPanel").setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("action", "_model._method_for_reseButton_action()").getObject();

    // fPanel
    fPanel = (JPanel) addElement(new ControlPanel(), "fPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "controlPanel").setProperty("layout", "border").getObject();

    // fLabel
    fLabel = (JLabel) addElement(new ControlLabel(), "fLabel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "fPanel").setProperty("text", "  U(x,y) = ").getObject();

    // function
    function = (FunctionTextField) addElement(new ControlFunction(), "function").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "fPanel").setProperty("value", "sin(x*y)").setProperty("independent", "x,y").setProperty("javaSyntax", "false").getObject();

    // varPanel
    varPanel = (JPanel) addElement(new ControlPanel(), "varPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "east").setProperty("parent", "controlPanel").setProperty("layout", "GRID:1,2,0,0").getObject();

    // rangePanel
    rangePanel = (JPanel) addElement(new ControlPanel(), "rangePanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "varPanel").setProperty("layout", "border").getObject();

    // rangeLabel
    rangeLabel = (JLabel) addElement(new ControlLabel(), "rangeLabel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "rangePanel").setProperty("text", "  range = ").getObject();

    // rangeField
    rangeField = (JTextField) addElement(new ControlParsedNumberField(), "rangeField").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "rangePanel").setProperty("variable", "range").setProperty("format", "0.0").setProperty("size", "40,23").getObject();

    // topPanel
    topPanel = (JPanel) addElement(new ControlPanel(), "topPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "north").setProperty("parent", "mainFrame").setProperty("layout", "FLOW:center,0,0").setProperty("borderType", "LOWERED_ETCHED").getObject();

    // gridRadioButton
    gridRadioButton = (JRadioButton) addElement(new ControlRadioButton(), "gridRadioButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "topPanel").setProperty("selected", "true").setProperty("text", "grid").setProperty("noUnselect", "true").setProperty("actionon", "_model._method_for_gridRadioButton_actionon()").getObject();

    // interpolatedRadioButton
    interpolatedRadioButton = (JRadioButton) addElement(new ControlRadioButton(), "interpolatedRadioButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "topPanel").setProperty("text", "interpolated").setProperty("noUnselect", "true").setProperty("actionon", "_model._method_for_interpolatedRadioButton_actionon()").getObject();

    // contourRadioButton
    contourRadioButton = (JRadioButton) addElement(new ControlRadioButton(), "contourRadioButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "topPanel").setProperty("text", "contour").setProperty("noUnselect", "true").setProperty("actionon", "_model._method_for_contourRadioButton_actionon()").getObject();

    // surfaceRadioButton
    surfaceRadioButton = (JRadioButton) addElement(new ControlRadioButton(), "surfaceRadioButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "topPanel").setProperty("text", "surface").setProperty("noUnselect", "true").setProperty("actionon", "_model._method_for_surfaceRadioButton_actionon()").getObject();

    // gradFrame
    gradFrame = (Component) addElement(new ControlFrame(), "gradFrame").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("waitForReset", "true").setProperty("title", "Scalar Field Gradient").setProperty("layout", "border").setProperty("visible", "true").setProperty("location", "1,566").setProperty("size", "584,441").getObject();

    // gradPlottingPanel
    gradPlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "gradPlottingPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "gradFrame").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").getObject();

    // vectorField
    vectorField = (VectorField) addElement(new ControlVectorField2D(), "vectorField").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "gradPlottingPanel").setProperty("minimumX", "%_model._method_for_vectorField_minimumX()%").setProperty("maximumX", "range").setProperty("minimumY", "%_model._method_for_vectorField_minimumY()%").setProperty("maximumY", "range").setProperty("xcomponent", "xGradData").setProperty("ycomponent", "yGradData").setProperty("length", "%_model._method_for_vectorField_length()%").setProperty("minimum", "0").setProperty("maximum", "gradMax").getObject();

    // gradControlPanel
    gradControlPanel = (JPanel) addElement(new ControlPanel(), "gradControlPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "gradFrame").setProperty("layout", "FLOW:center,0,0").setProperty("borderType", "LOWERED_ETCHED").getObject();

    // gradMaxPanel
    gradMaxPanel = (JPanel) addElement(new ControlPanel(), "gradMaxPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "gradControlPanel").setProperty("layout", "border").getObject();

    // gradMaxLabel
    gradMaxLabel = (JLabel) addElement(new ControlLabel(), "gradMaxLabel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "gradMaxPanel").setProperty("text", "  gradient scale = ").getObject();

    // gradMaxField
    gradMaxField = (JTextField) addElement(new ControlParsedNumberField(), "gradMaxField").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "gradMaxPanel").setProperty("variable", "gradMax").setProperty("format", "0.0").setProperty("size", "45,23").getObject();
  }

  /**
   * Restores only fixed display properties such as titles, texts, formats and borders. Properties
   * bound to variables, like range, plotType and the data arrays, are not set here and follow the
   * model after it is reset.
   */
  public void reset() {
    // mainFrame
    getElement("mainFrame").setProperty("title", "Scalar Field").setProperty("visible", "true");

    // scalarFieldPlottingPanel
    getElement("scalarFieldPlottingPanel").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("square", "true").setProperty("titleX", "x").setProperty("titleY", "y").setProperty("fixedGutters", "false");

    // scalarField
    getElement("scalarField").setProperty("autoscaleZ", "true").setProperty("colormode", "REDBLUESHADE");

    // controlPanel
    getElement("controlPanel").setProperty("borderType", "LOWERED_ETCHED");

    // reseButton
    getElement("reseButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif");

    // fPanel
    getElement("fPanel");

    // fLabel
    getElement("fLabel").setProperty("text", "  U(x,y) = ");

    // function
    getElement("function").setProperty("value", "sin(x*y)").setProperty("independent", "x,y").setProperty("javaSyntax", "false");

    // varPanel
    getElement("varPanel");

    // rangePanel
    getElement("rangePanel");

    // rangeLabel
    getElement("rangeLabel").setProperty("text", "  range = ");

    // rangeField
    getElement("rangeField").setProperty("format", "0.0").setProperty("size", "40,23");

    // topPanel
    getElement("topPanel").setProperty("borderType", "LOWERED_ETCHED");

    // gridRadioButton
    getElement("gridRadioButton").setProperty("selected", "true").setProperty("text", "grid").setProperty("noUnselect", "true");

    // interpolatedRadioButton
    getElement("interpolatedRadioButton").setProperty("text", "interpolated").setProperty("noUnselect", "true");

    // contourRadioButton
    getElement("contourRadioButton").setProperty("text", "contour").setProperty("noUnselect", "true");

    // surfaceRadioButton
    getElement("surfaceRadioButton").setProperty("text", "surface").setProperty("noUnselect", "true");

    // gradFrame
    getElement("gradFrame").setProperty("title", "Scalar Field Gradient").setProperty("visible", "true");

    // gradPlottingPanel
    getElement("gradPlottingPanel").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true");

    // vectorField
    getElement("vectorField").setProperty("minimum", "0");

    // gradControlPanel
    getElement("gradControlPanel").setProperty("borderType", "LOWERED_ETCHED");

    // gradMaxPanel
    getElement("gradMaxPanel");

    // gradMaxLabel
    getElement("gradMaxLabel").setProperty("text", "  gradient scale = ");

    // gradMaxField
    getElement("gradMaxField").setProperty("format", "0.0").setProperty("size", "45,23");
    // Runs the superclass reset after the fixed properties are restored, so anything it triggers
    // sees the defaults.
    super.reset();
  }
}
