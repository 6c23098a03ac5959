/*
 * Builds the Swing window that shows a scalar field and its gradient, and moves values between the
 * model object and the view's named variables. The constructor does several things in order: it
 * registers the simulation and model as targets, resets the model, and creates the widgets on the
 * event dispatch thread. It then registers one listener per shared variable. read(String) copies
 * one named view value back into the matching model field, and propagateValues pushes all of those
 * fields out to the view. The variable names used in both methods must match the names bound to
 * widget properties in createControl.
 */
package Phy200.Week09.ScalarFieldGradient_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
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
import org.colos.ejs.library.control.swing.ControlCheckBox;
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
 * The public widget fields are assigned only inside createControl, so they stay null until it has
 * run.
 */
class ScalarFieldGradientView extends EjsControl implements View {

  private ScalarFieldGradientSimulation     _simulation;
  /**
   * This is the result of _simulation.getModel() cast to ScalarFieldGradient. read and
   * propagateValues access its fields directly by name, so the model must declare every field used
   * there.
   */
  private ScalarFieldGradient  _model;

 public Component mainFrame;
 public PlottingPanel2D scalarFieldPlottingPanel;
 public Plot2DWrapper scalarField;
 public VectorField vectorField;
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
 public JCheckBox showPotentialBox;

  /**
   * The order of steps matters: the targets must exist before any property string refers to
   * "_model", and the model is reset before the first update reads its values.
   */
  public ScalarFieldGradientView(ScalarFieldGradientSimulation _simulation,String _for,Frame _parent) {
    super(_simulation,_for,_parent);
    this._simulation = _simulation;
    this._model      = (ScalarFieldGradient) _simulation.getModel();
    // The names registered here are the prefixes used in property strings such as
    // "_model._onExit()" and "%_model._method_for_vectorField_length()%".
    addTarget("_simulation",this._simulation);
    addTarget("_model",this._model);
    // The model is reset before initialize and before any update, so the first values pushed to
    // the view come from a freshly reset model.
    this._model.reset();
    initialize();
    // This stays false through the first two updates and widget creation, and is switched back to
    // true once the window is built.
    setUpdateSimulation(false);
  // If the jnlp.codebase property is unset, or is not a valid URL, the constructor throws, the
  // empty catch ignores it, and the user codebase is left unchanged.
  try {                     
     setUserCodebase(new URL(System.getProperty("jnlp.codebase")));                     
  } catch (Exception exc) {                     
  }                     

	
    // This first update runs before any widget exists, so only the stored variable values are
    // filled.
    update();
    // Widgets must be created on the event dispatch thread. invokeAndWait blocks the constructor
    // until createControl finishes, so the second update below always runs after the elements
    // exist.
    if(SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try {
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {
            createControl();
          }
        });
      } catch(InvocationTargetException exc) {
        // Failures are only printed, and construction continues even if widget creation stopped
        // partway.
        exc.printStackTrace();
      } catch(InterruptedException exc) {
        exc.printStackTrace();
      }
    }
    addElementsMenuEntries();
    // This second update pushes the model values into the now-existing widgets.
    update();
    setUpdateSimulation(true);
    // Each listener maps a variable name to an apply call with the same name. A new shared
    // variable needs an entry here, a branch in read(String) and a line in propagateValues.
    addListener("showPotential","apply(\"showPotential\")");
    addListener("range","apply(\"range\")");
    addListener("plotType","apply(\"plotType\")");
    addListener("m","apply(\"m\")");
    addListener("scalarData","apply(\"scalarData\")");
    addListener("xGradData","apply(\"xGradData\")");
    addListener("yGradData","apply(\"yGradData\")");
    addListener("gradMax","apply(\"gradMax\")");
  }

  /**
   * Nothing is copied when no name is given; values move back to the model only through
   * read(String).
   */
  public void read() {
  }

  /**
   * Exactly one branch can match a given name. An unknown name, or null, matches none because
   * equals on a literal returns false, so the model is left untouched.
   */
  public void read(String _e) {
if("showPotential".equals(_e)) _model.showPotential = getBoolean("showPotential");

if("range".equals(_e)) _model.range = getDouble("range");

if("plotType".equals(_e)) _model.plotType = getInt("plotType");

if("m".equals(_e)) _model.m = getInt("m");

  // Values are copied cell by cell into the model's existing array; the array reference itself is
  // never replaced. Each dimension is clipped to the smaller of the two sizes. For example, a 5x5
  // input into a 3x4 model array fills rows 0 to 2 and columns 0 to 3. Cells beyond a smaller
  // input keep their old values.
  if("scalarData".equals(_e)) {
    double[][] tmp = (double[][]) getValue("scalarData").getObject();
    int n0 = tmp.length;
    if(n0>_model.scalarData.length) n0 = _model.scalarData.length;
    for(int i=0;i<n0;i++) {
     	int n1 = tmp[i].length;
     	// The clip is recomputed for every row, so ragged arrays on either side are handled row by
     	// row.
     	if(n1>_model.scalarData[i].length) n1 = _model.scalarData[i].length;
     	for(int j=0;j<n1;j++) {
     _model.scalarData[i][j] = tmp[i][j];
      }
    }
  }

  // This uses the same clipped, in-place copy as scalarData, for the x components of the gradient.
  if("xGradData".equals(_e)) {
    double[][] tmp = (double[][]) getValue("xGradData").getObject();
    int n0 = tmp.length;
    if(n0>_model.xGradData.length) n0 = _model.xGradData.length;
    for(int i=0;i<n0;i++) {
     	int n1 = tmp[i].length;
     	if(n1>_model.xGradData[i].length) n1 = _model.xGradData[i].length;
     	for(int j=0;j<n1;j++) {
     _model.xGradData[i][j] = tmp[i][j];
      }
    }
  }

  // This uses the same clipped, in-place copy for the y components of the gradient.
  if("yGradData".equals(_e)) {
    double[][] tmp = (double[][]) getValue("yGradData").getObject();
    int n0 = tmp.length;
    if(n0>_model.yGradData.length) n0 = _model.yGradData.length;
    for(int i=0;i<n0;i++) {
     	int n1 = tmp[i].length;
     	if(n1>_model.yGradData[i].length) n1 = _model.yGradData[i].length;
     	for(int j=0;j<n1;j++) {
     _model.yGradData[i][j] = tmp[i][j];
      }
    }
  }

if("gradMax".equals(_e)) _model.gradMax = getDouble("gradMax");

  }


  /**
   * Sends the play and pause status plus every model field that read(String) accepts. Any field
   * added there must also be added here, or the widgets will not see model changes.
   */
  public void propagateValues() {
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    setValue("showPotential",_model.showPotential);
    setValue("range",_model.range);
    setValue("plotType",_model.plotType);
    setValue("m",_model.m);
    setValue("scalarData",_model.scalarData);
    setValue("xGradData",_model.xGradData);
    setValue("yGradData",_model.yGradData);
    setValue("gradMax",_model.gradMax);
  }

  /**
   * Builds every element through addElement with a name and chained properties. Property values
   * wrapped in % call a model method, while bare names such as range or scalarData refer to the
   * variables set in propagateValues. Each element also gets updateAfterModelAction() as its
   * second action.
   */
  private void createControl() {

// A frame named _TOP_SECRET_ is created before mainFrame. It is 100 by 100 and has visible set to
// false.
ControlFrame _TOP_SECRET_ = (ControlFrame) addElement(new ControlFrame(),"_TOP_SECRET_");
_TOP_SECRET_.setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");

// Closing this frame exits and calls _model._onExit(). Every other widget is placed under it
// through the parent property, so this element must be created first.
mainFrame = (Component)addElement(new ControlFrame(),"mainFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title","Scalar Field and Gradient").setProperty("layout","border").setProperty("visible","true").setProperty("location","114,313").setProperty("size","580,561").getObject();

scalarFieldPlottingPanel = (PlottingPanel2D)addElement(new ControlPlottingPanel(),"scalarFieldPlottingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","mainFrame").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("square","true").setProperty("showAxes","%_model._method_for_scalarFieldPlottingPanel_showAxes()%").setProperty("titleX","x").setProperty("titleY","y").setProperty("fixedGutters","false").getObject();

// The z grid comes from scalarData, and both x and y upper bounds come from range, while the lower
// bounds come from model methods. Visibility follows showPotential, and the plot style follows
// plotType.
scalarField = (Plot2DWrapper)addElement(new ControlScalarField(),"scalarField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","scalarFieldPlottingPanel").setProperty("z","scalarData").setProperty("autoscaleZ","true").setProperty("minimumX","%_model._method_for_scalarField_minimumX()%").setProperty("maximumX","range").setProperty("minimumY","%_model._method_for_scalarField_minimumY()%").setProperty("maximumY","range").setProperty("plotType","plotType").setProperty("visible","showPotential").setProperty("colormode","REDBLUESHADE").setProperty("showgrid","%_model._method_for_scalarField_showgrid()%").setProperty("gridcolor","LIGHTGRAY").getObject();

// Arrow components are read from xGradData and yGradData, with the magnitude scale running from 0
// to gradMax. Visibility and arrow length are both computed by model methods.
vectorField = (VectorField)addElement(new ControlVectorField2D(),"vectorField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","scalarFieldPlottingPanel").setProperty("minimumX","%_model._method_for_vectorField_minimumX()%").setProperty("maximumX","range").setProperty("minimumY","%_model._method_for_vectorField_minimumY()%").setProperty("maximumY","range").setProperty("xcomponent","xGradData").setProperty("ycomponent","yGradData").setProperty("length","%_model._method_for_vectorField_length()%").setProperty("visible","%_model._method_for_vectorField_visible()%").setProperty("minimum","0").setProperty("maximum","gradMax").getObject();

controlPanel = (JPanel)addElement(new ControlPanel(),"controlPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","mainFrame").setProperty("layout","border").setProperty("borderType","LOWERED_ETCHED").getObject();

// Pressing this button calls the model's reset-action method; its icon is loaded from a classpath
// resource path.
reseButton = (JButton)addElement(new ControlButton(),"reseButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","controlPanel").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("action","_model._method_for_reseButton_action()").getObject();

fPanel = (JPanel)addElement(new ControlPanel(),"fPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","controlPanel").setProperty("layout","border").getObject();

fLabel = (JLabel)addElement(new ControlLabel(),"fLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","fPanel").setProperty("text","  U(x,y) = ").getObject();

// Shows U(x,y) with default text sin(x*y) and independent variables x and y. javaSyntax is false.
function = (FunctionTextField)addElement(new ControlFunction(),"function").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","fPanel").setProperty("value","sin(x*y)").setProperty("independent","x,y").setProperty("javaSyntax","false").getObject();

varPanel = (JPanel)addElement(new ControlPanel(),"varPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","controlPanel").setProperty("layout","GRID:1,2,0,0").getObject();

rangePanel = (JPanel)addElement(new ControlPanel(),"rangePanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","varPanel").setProperty("layout","border").getObject();

rangeLabel = (JLabel)addElement(new ControlLabel(),"rangeLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","rangePanel").setProperty("text","  range = ").getObject();

// This field edits range and displays it with one decimal place, as the format 0.0 gives. For
// example, 2.5 is shown as 2.5 and 3 is shown as 3.0.
rangeField = (JTextField)addElement(new ControlParsedNumberField(),"rangeField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","rangePanel").setProperty("variable","range").setProperty("format","0.0").setProperty("size","40,23").getObject();

topPanel = (JPanel)addElement(new ControlPanel(),"topPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","mainFrame").setProperty("layout","FLOW:center,0,0").setProperty("borderType","LOWERED_ETCHED").getObject();

// Only this button starts selected. With noUnselect, clicking a selected button does not clear it.
// Each button's actionon calls its own model method.
gridRadioButton = (JRadioButton)addElement(new ControlRadioButton(),"gridRadioButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","topPanel").setProperty("selected","true").setProperty("text","grid").setProperty("noUnselect","true").setProperty("actionon","_model._method_for_gridRadioButton_actionon()").getObject();

interpolatedRadioButton = (JRadioButton)addElement(new ControlRadioButton(),"interpolatedRadioButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","topPanel").setProperty("text","interpolated").setProperty("noUnselect","true").setProperty("actionon","_model._method_for_interpolatedRadioButton_actionon()").getObject();

contourRadioButton = (JRadioButton)addElement(new ControlRadioButton(),"contourRadioButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","topPanel").setProperty("text","contour").setProperty("noUnselect","true").setProperty("actionon","_model._method_for_contourRadioButton_actionon()").getObject();

surfaceRadioButton = (JRadioButton)addElement(new ControlRadioButton(),"surfaceRadioButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","topPanel").setProperty("text","surface").setProperty("noUnselect","true").setProperty("actionon","_model._method_for_surfaceRadioButton_actionon()").getObject();

// This box edits showPotential, the same variable that controls scalarField's visibility. Whether
// the box is enabled is decided by a model method.
showPotentialBox = (JCheckBox)addElement(new ControlCheckBox(),"showPotentialBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","topPanel").setProperty("variable","showPotential").setProperty("text","show U").setProperty("enabled","%_model._method_for_showPotentialBox_enabled()%").getObject();

  }

  /**
   * Reapplies only the constant property values set in createControl. Properties bound to
   * variables or to % model methods are not set here. Elements that have no constant properties
   * are only looked up. The superclass reset runs last, after the constants are restored.
   */
  public void reset() {
    getElement("mainFrame").setProperty("title","Scalar Field and Gradient").setProperty("visible","true");
    getElement("scalarFieldPlottingPanel").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("square","true").setProperty("titleX","x").setProperty("titleY","y").setProperty("fixedGutters","false");
    getElement("scalarField").setProperty("autoscaleZ","true").setProperty("colormode","REDBLUESHADE").setProperty("gridcolor","LIGHTGRAY");
    getElement("vectorField").setProperty("minimum","0");
    getElement("controlPanel").setProperty("borderType","LOWERED_ETCHED");
    getElement("reseButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
    getElement("fPanel");
    getElement("fLabel").setProperty("text","  U(x,y) = ");
    getElement("function").setProperty("value","sin(x*y)").setProperty("independent","x,y").setProperty("javaSyntax","false");
    getElement("varPanel");
    getElement("rangePanel");
    getElement("rangeLabel").setProperty("text","  range = ");
    getElement("rangeField").setProperty("format","0.0").setProperty("size","40,23");
    getElement("topPanel").setProperty("borderType","LOWERED_ETCHED");
    getElement("gridRadioButton").setProperty("selected","true").setProperty("text","grid").setProperty("noUnselect","true");
    getElement("interpolatedRadioButton").setProperty("text","interpolated").setProperty("noUnselect","true");
    getElement("contourRadioButton").setProperty("text","contour").setProperty("noUnselect","true");
    getElement("surfaceRadioButton").setProperty("text","surface").setProperty("noUnselect","true");
    getElement("showPotentialBox").setProperty("text","show U");
    super.reset();
  }

}
