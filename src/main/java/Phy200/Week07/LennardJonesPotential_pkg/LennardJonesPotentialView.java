package Phy200.Week07.LennardJonesPotential_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlCursor;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.displayejs.InteractiveCursor;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * This class is the customized interface between the simulation model and the real user. All Swing and other
 * user-interface elements should be here rather than in the simulation model.
 */
class LennardJonesPotentialView extends EjsControl implements View {

  private LennardJonesPotentialSimulation _simulation = null;
  private LennardJonesPotential _model = null;

  public Component mainFrame;
  public PlottingPanel2D plottingPanel;
  public InteractiveCursor energyCursor;
  public ElementTrail energyTrail;
  public ElementShape positionMarker;
  public JPanel controlPanel;
  public JPanel buttonsPanel;
  public JButton runButton;
  public JButton stepButton;
  public JButton resetButton;
  public JPanel parameterPanel;
  public JLabel rLabel;
  public JTextField rField;
  public JLabel vLabel;
  public JTextField vField;
  public JCheckBox showRCheckBox;
  public Component positionGraphFrame;
  public PlottingPanel2D positionGraphPlottingPanel;
  public ElementTrail positionTrail;

  /**
   * Constructor
   *
   * @param simulation LennardJonesPotentialSimulation
   * @param _view String
   * @param _frame Frame
   */
  public LennardJonesPotentialView(LennardJonesPotentialSimulation simulation, String _view, Frame _frame) {
    super(simulation, _view, _frame);
    _simulation = simulation;
    _model = (LennardJonesPotential) _simulation.getModel();
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // Reset the model
    _model.reset();
    // Initialize the view
    initialize();
    setUpdateSimulation(false);
    // Initialize the user codebase
    try {
      this.setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception exc) {
    } // do nothing
    update();
    // Create the control elements
    if (SwingUtilities.isEventDispatchThread()) {
      createControl(); // if in the dispatch thread, no lock needed
    } else {
      try {
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {
            createControl();
          }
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
    // Add listeners on simulation-to-control direction
    addListener("r", "apply(\"r\")"); //$NON-NLS-1$
    addListener("v", "apply(\"v\")"); //$NON-NLS-1$
    addListener("t", "apply(\"t\")"); //$NON-NLS-1$
    addListener("dt", "apply(\"dt\")"); //$NON-NLS-1$
    addListener("rmin", "apply(\"rmin\")"); //$NON-NLS-1$
    addListener("epsilon", "apply(\"epsilon\")"); //$NON-NLS-1$
    addListener("energy", "apply(\"energy\")"); //$NON-NLS-1$
    addListener("showPositionGraph", "apply(\"showPositionGraph\")"); //$NON-NLS-1$
    addListener("n", "apply(\"n\")"); //$NON-NLS-1$
    addListener("xmin", "apply(\"xmin\")"); //$NON-NLS-1$
    addListener("xmax", "apply(\"xmax\")"); //$NON-NLS-1$
    addListener("xCircle", "apply(\"xCircle\")"); //$NON-NLS-1$
    addListener("yCircle", "apply(\"yCircle\")"); //$NON-NLS-1$
  }

  public void read() {
  }

  /**
   * Reads the appropriate Java variable when the value of the element changes.
   *
   * @param _name String
   */
  public void read(String _name) {
    if ("r".equals(_name)) { //$NON-NLS-1$
      _model.r = getDouble("r"); //$NON-NLS-1$
    }
    if ("v".equals(_name)) { //$NON-NLS-1$
      _model.v = getDouble("v"); //$NON-NLS-1$
    }
    if ("t".equals(_name)) { //$NON-NLS-1$
      _model.t = getDouble("t"); //$NON-NLS-1$
    }
    if ("dt".equals(_name)) { //$NON-NLS-1$
      _model.dt = getDouble("dt"); //$NON-NLS-1$
    }
    if ("rmin".equals(_name)) { //$NON-NLS-1$
      _model.rmin = getDouble("rmin"); //$NON-NLS-1$
    }
    if ("epsilon".equals(_name)) { //$NON-NLS-1$
      _model.epsilon = getDouble("epsilon"); //$NON-NLS-1$
    }
    if ("energy".equals(_name)) { //$NON-NLS-1$
      _model.energy = getDouble("energy"); //$NON-NLS-1$
    }
    if ("showPositionGraph".equals(_name)) { //$NON-NLS-1$
      _model.showPositionGraph = getBoolean("showPositionGraph"); //$NON-NLS-1$
    }
    if ("n".equals(_name)) { //$NON-NLS-1$
      _model.n = getInt("n"); //$NON-NLS-1$
    }
    if ("xmin".equals(_name)) { //$NON-NLS-1$
      _model.xmin = getDouble("xmin"); //$NON-NLS-1$
    }
    if ("xmax".equals(_name)) { //$NON-NLS-1$
      _model.xmax = getDouble("xmax"); //$NON-NLS-1$
    }
    if ("xCircle".equals(_name)) { //$NON-NLS-1$
      _model.xCircle = getDouble("xCircle"); //$NON-NLS-1$
    }
    if ("yCircle".equals(_name)) { //$NON-NLS-1$
      _model.yCircle = getDouble("yCircle"); //$NON-NLS-1$
    }
  }

  /**
   * Sends all the information from the Java variables to the corresponding variables in the user interface.
   */
  public void propagateValues() {
    setValue("_isPlaying", _simulation.isPlaying()); //$NON-NLS-1$
    setValue("_isPaused", _simulation.isPaused()); //$NON-NLS-1$
    setValue("r", _model.r); //$NON-NLS-1$
    setValue("v", _model.v); //$NON-NLS-1$
    setValue("t", _model.t); //$NON-NLS-1$
    setValue("dt", _model.dt); //$NON-NLS-1$
    setValue("rmin", _model.rmin); //$NON-NLS-1$
    setValue("epsilon", _model.epsilon); //$NON-NLS-1$
    setValue("energy", _model.energy); //$NON-NLS-1$
    setValue("showPositionGraph", _model.showPositionGraph); //$NON-NLS-1$
    setValue("n", _model.n); //$NON-NLS-1$
    setValue("xmin", _model.xmin); //$NON-NLS-1$
    setValue("xmax", _model.xmax); //$NON-NLS-1$
    setValue("xCircle", _model.xCircle); //$NON-NLS-1$
    setValue("yCircle", _model.yCircle); //$NON-NLS-1$
  }

  private void createControl() {

    addElement(new ControlFrame(), "_TOP_SECRET_") //$NON-NLS-1$
      .setProperty("waitForReset", "true") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("visible", "false") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("background", "green") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("size", "100,100"); //$NON-NLS-1$ //$NON-NLS-2$
    mainFrame = (Component) addElement(new ControlFrame(), "mainFrame") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("exit", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("onExit", "_model._onExit()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("waitForReset", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("title", _simulation.translateString("View.mainFrame.title", "Lennard-Jones Potential")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("layout", "border") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("visible", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("location", "124,18") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("size", _simulation.translateString("View.mainFrame.size", "\"540,453\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .getObject();
    plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "plottingPanel") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "mainFrame") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("autoscaleX", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("autoscaleY", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("minimumX", "xmin") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("maximumX", "xmax") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("minimumY", "-1") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("maximumY", "2") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("yMarginPercentage", "10") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("titleX", _simulation.translateString("View.plottingPanel.titleX", "r")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("titleY", _simulation.translateString("View.plottingPanel.titleY", "U(r)")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("aliasing", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("xFormat", _simulation.translateString("View.plottingPanel.xFormat", "\"r=0.00\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("yFormat", _simulation.translateString("View.plottingPanel.yFormat", "\"U(r)=0.00\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("TRmessage", "%_model._method_for_plottingPanel_TRmessage()%") //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$  //$NON-NLS-4$
        .getObject();
    energyCursor = (InteractiveCursor) addElement(new ControlCursor(), "energyCursor") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "plottingPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("x", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y", "energy") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("style", "HORIZONTAL") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("secondaryColor", "GREEN") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("stroke", "2") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("enabled", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    energyTrail = (ElementTrail) addElement(new ControlTrail2D(), "energyTrail") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "plottingPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("norepeat", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("lineWidth", "2") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    positionMarker = (ElementShape) addElement(new ControlShape2D(), "positionMarker") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "plottingPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("x", "xCircle") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y", "yCircle") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizeX", "15") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizeY", "15") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("pixelSize", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("enabledPosition", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("pressAction", "_model._method_for_positionMarker_pressAction()") //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$
        .setProperty("dragAction", "_model._method_for_positionMarker_dragAction()") //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$
        .setProperty("fillColor", "RED") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    controlPanel = (JPanel) addElement(new ControlPanel(), "controlPanel") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position", "south") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "mainFrame") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("layout", "border:0,0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("borderType", "LOWERED_ETCHED") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    buttonsPanel = (JPanel) addElement(new ControlPanel(), "buttonsPanel") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position", "west") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "controlPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("layout", "grid:1,3,0,0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("size", _simulation.translateString("View.buttonsPanel.size", "250,0")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("border", "0,0,0,0") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    runButton = (JButton) addElement(new ControlTwoStateButton(), "runButton") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "buttonsPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("variable", "_isPaused") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("imageOn", _simulation.translateString("View.runButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("actionOn", "_model._method_for_runButton_actionOn()") //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$
        .setProperty("imageOff", _simulation.translateString("View.runButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("actionOff", "_model._method_for_runButton_actionOff()") //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$
        .getObject();
    stepButton = (JButton) addElement(new ControlButton(), "stepButton") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "buttonsPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("image", _simulation.translateString("View.stepButton.image", "/org/opensourcephysics/resources/controls/images/stepforward.gif")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("action", "_model._method_for_stepButton_action()") //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$
        .getObject();
    resetButton = (JButton) addElement(new ControlButton(), "resetButton") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "buttonsPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("action", "_model._method_for_resetButton_action()") //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$
        .getObject();
    parameterPanel = (JPanel) addElement(new ControlPanel(), "parameterPanel") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "controlPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("layout", "FLOW:left,5,0") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    rLabel = (JLabel) addElement(new ControlLabel(), "rLabel") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position", "west") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "parameterPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.rLabel.text", "\"     r = \"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("alignment", "RIGHT") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    rField = (JTextField) addElement(new ControlParsedNumberField(), "rField") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "parameterPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("variable", "r") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("value", "1") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("format", _simulation.translateString("View.rField.format", "0.000")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("action", "_model._method_for_rField_action()") //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$
        .setProperty("size", _simulation.translateString("View.rField.size", "\"40,24\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .getObject();
    vLabel = (JLabel) addElement(new ControlLabel(), "vLabel") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position", "west") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "parameterPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.vLabel.text", "\"     v = \"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("alignment", "RIGHT") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    vField = (JTextField) addElement(new ControlParsedNumberField(), "vField") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "parameterPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("variable", "v") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("format", _simulation.translateString("View.vField.format", "0.000")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("action", "_model._method_for_vField_action()") //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$
        .setProperty("size", _simulation.translateString("View.vField.size", "\"40,24\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .getObject();
    showRCheckBox = (JCheckBox) addElement(new ControlCheckBox(), "showRCheckBox") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position", "east") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "controlPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("variable", "showPositionGraph") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.showRCheckBox.text", "\"show r(t)\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .getObject();
    positionGraphFrame = (Component) addElement(new ControlFrame(), "positionGraphFrame") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("waitForReset", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("title", _simulation.translateString("View.positionGraphFrame.title", "\"Postion Graph\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("layout", "border") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("visible", "showPositionGraph") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("location", "19,453") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("size", _simulation.translateString("View.positionGraphFrame.size", "\"444,399\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .getObject();
    positionGraphPlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "positionGraphPlottingPanel") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "positionGraphFrame") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("autoscaleX", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("autoscaleY", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("titleX", _simulation.translateString("View.positionGraphPlottingPanel.titleX", "\"t\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("titleY", _simulation.translateString("View.positionGraphPlottingPanel.titleY", "\"r(t)\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("aliasing", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    positionTrail = (ElementTrail) addElement(new ControlTrail2D(), "positionTrail") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "positionGraphPlottingPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("inputX", "t") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("inputY", "r") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("maximumPoints", "500") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("norepeat", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("connected", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("lineWidth", "2") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
  }

  /**
   * Resets the user interface.
   */
  public void reset() {
    getElement("mainFrame") //$NON-NLS-1$
        .setProperty("title", _simulation.translateString("View.mainFrame.title", "Lennard-Jones Potential")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("visible", "true"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("plottingPanel") //$NON-NLS-1$
        .setProperty("autoscaleX", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("autoscaleY", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("minimumY", "-1") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("maximumY", "2") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("yMarginPercentage", "10") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("titleY", _simulation.translateString("View.plottingPanel.titleY", "U(r)")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("aliasing", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("xFormat", _simulation.translateString("View.plottingPanel.xFormat", "\"r=0.00\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("yFormat", _simulation.translateString("View.plottingPanel.yFormat", "\"U(r)=0.00\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    getElement("energyCursor") //$NON-NLS-1$
        .setProperty("x", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("style", "HORIZONTAL") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("secondaryColor", "GREEN") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("stroke", "2") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("enabled", "true"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("energyTrail") //$NON-NLS-1$
        .setProperty("norepeat", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("lineWidth", "2"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("positionMarker") //$NON-NLS-1$
        .setProperty("sizeX", "15") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizeY", "15") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("pixelSize", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("enabledPosition", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("fillColor", "RED"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("controlPanel") //$NON-NLS-1$
        .setProperty("borderType", "LOWERED_ETCHED"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("buttonsPanel") //$NON-NLS-1$
        .setProperty("size", _simulation.translateString("View.buttonsPanel.size", "250,0")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("border", "0,0,0,0"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("runButton") //$NON-NLS-1$
        .setProperty("imageOn", _simulation.translateString("View.runButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("imageOff", _simulation.translateString("View.runButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    getElement("stepButton") //$NON-NLS-1$
        .setProperty("image", _simulation.translateString("View.stepButton.image", "/org/opensourcephysics/resources/controls/images/stepforward.gif")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    getElement("resetButton") //$NON-NLS-1$
        .setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    getElement("parameterPanel"); //$NON-NLS-1$
    getElement("rLabel") //$NON-NLS-1$
        .setProperty("text", _simulation.translateString("View.rLabel.text", "\"     r = \"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("alignment", "RIGHT"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("rField") //$NON-NLS-1$
        .setProperty("value", "1") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("format", _simulation.translateString("View.rField.format", "0.000")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("size", _simulation.translateString("View.rField.size", "\"40,24\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    getElement("vLabel") //$NON-NLS-1$
        .setProperty("text", _simulation.translateString("View.vLabel.text", "\"     v = \"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("alignment", "RIGHT"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("vField") //$NON-NLS-1$
        .setProperty("format", _simulation.translateString("View.vField.format", "0.000")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("size", _simulation.translateString("View.vField.size", "\"40,24\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    getElement("showRCheckBox") //$NON-NLS-1$
        .setProperty("text", _simulation.translateString("View.showRCheckBox.text", "\"show r(t)\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    getElement("positionGraphFrame") //$NON-NLS-1$
        .setProperty("title", _simulation.translateString("View.positionGraphFrame.title", "\"Postion Graph\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    getElement("positionGraphPlottingPanel") //$NON-NLS-1$
        .setProperty("autoscaleX", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("autoscaleY", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("titleX", _simulation.translateString("View.positionGraphPlottingPanel.titleX", "\"t\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("titleY", _simulation.translateString("View.positionGraphPlottingPanel.titleY", "\"r(t)\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("aliasing", "true"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("positionTrail") //$NON-NLS-1$
        .setProperty("maximumPoints", "500") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("norepeat", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("connected", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("lineWidth", "2"); //$NON-NLS-1$ //$NON-NLS-2$
    super.reset();
  }

}
