package Phy200.Week10.RandomWalk2D_pkg;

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
import org.colos.ejs.library.control.drawables.ControlHistogram;
import org.colos.ejs.library.control.drawing2d.ControlShapeSet2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.display.Histogram;
import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.drawing2d.Set;

class RandomWalk2DView extends EjsControl implements View {
    private RandomWalk2DSimulation _simulation = null;
    private RandomWalk2D           _model = null;

    public Component mainFrame;
    public PlottingPanel2D plottingPanel;
    public Set particles;
    public JPanel controlPanel;
    public JPanel buttonPanel;
    public JButton startStopButton;
    public JButton stepButton;
    public JButton resetButton;
    public JPanel varPanel;
    public JPanel timePanel;
    public JLabel timeLabel;
    public JTextField timeField;
    public JPanel spdPanel;
    public JLabel spdLabel;
    public JTextField spdField;
    public JPanel topPanel;
    public JPanel pRPanel;
    public JLabel pRLabel;
    public JTextField pRField;
    public JPanel pLPanel;
    public JLabel pLLabel;
    public JTextField pLField;
    public JPanel pDPanel;
    public JLabel pDLabel;
    public JTextField pDField;
    public Component histogramFrame;
    public PlottingPanel2D histogramPlottingPanel;
    public Histogram histogram;

    public RandomWalk2DView(RandomWalk2DSimulation simulation, String name, Frame frame) {
        super(simulation, name, frame);
        _simulation = simulation;
        _model = (RandomWalk2D) _simulation.getModel();
        addTarget("_simulation", _simulation);
        addTarget("_model", _model);
        _model.reset();
        initialize();
        setUpdateSimulation(false);  
        try {
          setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
        } catch(Exception ex) {}
        update();
        if (SwingUtilities.isEventDispatchThread()) {
          createControl();
        } else try {
          SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl();}});
        } catch (InvocationTargetException ite) {ite.printStackTrace();} catch (InterruptedException ie) {ie.printStackTrace();}
        addElementsMenuEntries();
        update();
        setUpdateSimulation(true);
        addListener("spd","apply(\"spd\")");
        addListener("steps","apply(\"steps\")");
        addListener("pRight","apply(\"pRight\")");
        addListener("pLeft","apply(\"pLeft\")");
        addListener("pDown","apply(\"pDown\")");
        addListener("n","apply(\"n\")");
        addListener("xpos","apply(\"xpos\")");
        addListener("ypos","apply(\"ypos\")");
        addListener("rpos","apply(\"rpos\")");
        addListener("rmax","apply(\"rmax\")");
    }

    public void read() {
    }

    public void read(String name) { // takes the new value of the variable "name" from the view
        // and copies it into the corresponding model variable
        if ("spd".equals(name)) { // We need to check the name and use the appropriate internal variable to set the value
            _model.spd = getInt("spd");
        }
        if ("steps".equals(name)) { // We need to check the name and use the appropriate internal variable to set the value
            _model.steps = getDouble("steps");
        }
        if ("pRight".equals(name)) { // We need to check the name and use the appropriate internal variable to set the value
            _model.pRight = getDouble("pRight");
        }
        if ("pLeft".equals(name)) { // We need to check the name and use the appropriate internal variable to set the value
            _model.pLeft = getDouble("pLeft");
        }
        if ("pDown".equals(name)) { // We need to check the name and use the appropriate internal variable to set the value
            _model.pDown = getDouble("pDown");
        }
        if ("n".equals(name)) { // We need to check the name and use the appropriate internal variable to set the value
            _model.n = getInt("n");
        }
        if ("xpos".equals(name)) { // We need to check the name and use the appropriate internal variable to set the value
            double [] array = (double []) getValue("xpos").getObject(); // get the array from EJS
// be careful to check that bounds of the arrays match when copying data from one to the other
            int arraySizeInView = array.length; // size of the array in the view
            if (arraySizeInView>_model.xpos.length) {// check bounds
                arraySizeInView = _model.xpos.length;
            }
            for (int i=0;i<arraySizeInView;i++) {
                _model.xpos[i] = array[i]; // copy each element from the view array to the simulation array
            }
        }
        if ("ypos".equals(name)) { // We need to check the name and use the appropriate internal variable to set the value
            double [] array = (double []) getValue("ypos").getObject(); // get the array from EJS
// be careful to check that bounds of the arrays match when copying data from one to the other
            int arraySizeInView = array.length; // size of the array in the view
            if (arraySizeInView>_model.ypos.length) {// check bounds
                arraySizeInView = _model.ypos.length;
            }
            for (int i=0;i<arraySizeInView;i++) {
                _model.ypos[i] = array[i]; // copy each element from the view array to the simulation array
            }
        }
        if ("rpos".equals(name)) { // We need to check the name and use the appropriate internal variable to set the value
            double [] array = (double []) getValue("rpos").getObject(); // get the array from EJS
// be careful to check that bounds of the arrays match when copying data from one to the other
            int arraySizeInView = array.length; // size of the array in the view
            if (arraySizeInView>_model.rpos.length) {// check bounds
                arraySizeInView = _model.rpos.length;
            }
            for (int i=0;i<arraySizeInView;i++) {
                _model.rpos[i] = array[i]; // copy each element from the view array to the simulation array
            }
        }
        if ("rmax".equals(name)) { // We need to check the name and use the appropriate internal variable to set the value
            _model.rmax = getDouble("rmax");
        }
    } // end of read method

    @Override
    public void propagateValues() { // set values for the elements using variables defined in the model
        setValue("_isPlaying",_simulation.isPlaying()); // sets (and propagates) value of the variable in the view
        setValue("_isPaused",_simulation.isPaused()); // sets (and propagates) value of the variable in the view
        setValue("spd",_model.spd); // sets (and propagates) value of the variable in the view
        setValue("steps",_model.steps); // sets (and propagates) value of the variable in the view
        setValue("pRight",_model.pRight); // sets (and propagates) value of the variable in the view
        setValue("pLeft",_model.pLeft); // sets (and propagates) value of the variable in the view
        setValue("pDown",_model.pDown); // sets (and propagates) value of the variable in the view
        setValue("n",_model.n); // sets (and propagates) value of the variable in the view
        setValue("xpos",_model.xpos); // sets the value of an array (or other type of object) in the view from the simulation
        setValue("ypos",_model.ypos); // sets the value of an array (or other type of object) in the view from the simulation
        setValue("rpos",_model.rpos); // sets the value of an array (or other type of object) in the view from the simulation
        setValue("rmax",_model.rmax); // sets (and propagates) value of the variable in the view
    }

    private void createControl() { // Creates and populates the view.
    // Panel _TOP_SECRET_
    addElement(new ControlFrame(), "_TOP_SECRET_")
            .setProperty("waitForReset", "true")
            .setProperty("visible", "false")
            .setProperty("background", "green")
            .setProperty("size", "100,100");
    // Panel mainFrame
    mainFrame = (Component) addElement(new ControlFrame(), "mainFrame")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("exit", "true")
            .setProperty("onExit", "_model._onExit()")
            .setProperty("waitForReset", "true")
            .setProperty("title", _simulation.translateString("View.mainFrame.title", "\"mainFrame\""))
            .setProperty("layout", "border")
            .setProperty("visible", "true")
            .setProperty("location", "42,2")
            .setProperty("size", _simulation.translateString("View.mainFrame.size", "\"443,447\""))
            .getObject();
    // Panel plottingPanel
    plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "plottingPanel")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "center")
            .setProperty("parent", "mainFrame")
            .setProperty("autoscaleX", "true")
            .setProperty("autoscaleY", "true")
            .setProperty("minimumX", "%_model._method_for_plottingPanel_minimumX()%")
            .setProperty("maximumX", "rmax") // variable
            .setProperty("minimumY", "%_model._method_for_plottingPanel_minimumY()%")
            .setProperty("maximumY", "rmax") // variable
            .setProperty("square", "true")
            .getObject();
    // Shape particles
    particles = (Set) addElement(new ControlShapeSet2D(), "particles")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "plottingPanel")
            .setProperty("x", "xpos") // variable
            .setProperty("y", "ypos") // variable
            .setProperty("sizeX", "8")
            .setProperty("sizeY", "8")
            .setProperty("pixelSize", "true")
            .setProperty("fillColor", "RED")
            .getObject();
    // InteractivePanel controlPanel
    controlPanel = (JPanel) addElement(new ControlPanel(), "controlPanel")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "south")
            .setProperty("parent", "mainFrame")
            .setProperty("layout", "border")
            .setProperty("borderType", "LOWERED_ETCHED")
            .getObject();
    // InteractivePanel buttonPanel
    buttonPanel = (JPanel) addElement(new ControlPanel(), "buttonPanel")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "west")
            .setProperty("parent", "controlPanel")
            .setProperty("layout", "GRID:1,3,0,0")
            .getObject();
    // Button startStopButton
    startStopButton = (JButton) addElement(new ControlTwoStateButton(), "startStopButton")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "center")
            .setProperty("parent", "buttonPanel")
            .setProperty("variable", "_isPaused")
            .setProperty("tooltip", _simulation.translateString("View.startStopButton.tooltip", "\"Starts and stops the simulation.\""))
            .setProperty("imageOn", _simulation.translateString("View.startStopButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
            .setProperty("actionOn", "_model._method_for_startStopButton_actionOn()")
            .setProperty("imageOff", _simulation.translateString("View.startStopButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"))
            .setProperty("actionOff", "_model._method_for_startStopButton_actionOff()")
            .getObject();
    // Button stepButton
    stepButton = (JButton) addElement(new ControlButton(), "stepButton")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "buttonPanel")
            .setProperty("image", _simulation.translateString("View.stepButton.image", "/org/opensourcephysics/resources/controls/images/stepforward.gif"))
            .setProperty("action", "_model._method_for_stepButton_action()")
            .setProperty("tooltip", _simulation.translateString("View.stepButton.tooltip", "\"Single steps the simulation.\""))
            .getObject();
    // Button resetButton
    resetButton = (JButton) addElement(new ControlButton(), "resetButton")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "buttonPanel")
            .setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"))
            .setProperty("action", "_model._method_for_resetButton_action()")
            .setProperty("tooltip", _simulation.translateString("View.resetButton.tooltip", "\"Resets the simulation.\""))
            .getObject();
    // InteractivePanel varPanel
    varPanel = (JPanel) addElement(new ControlPanel(), "varPanel")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "east")
            .setProperty("parent", "controlPanel")
            .setProperty("layout", "GRID:1,2,0,0")
            .getObject();
    // InteractivePanel timePanel
    timePanel = (JPanel) addElement(new ControlPanel(), "timePanel")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "center")
            .setProperty("parent", "varPanel")
            .setProperty("layout", "border")
            .getObject();
    // Label timeLabel
    timeLabel = (JLabel) addElement(new ControlLabel(), "timeLabel")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "west")
            .setProperty("parent", "timePanel")
            .setProperty("text", _simulation.translateString("View.timeLabel.text", "\" time = \""))
            .getObject();
    // InteractiveTextField timeField
    timeField = (JTextField) addElement(new ControlParsedNumberField(), "timeField")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "center")
            .setProperty("parent", "timePanel")
            .setProperty("variable", "steps")
            .setProperty("format", _simulation.translateString("View.timeField.format", "\"00\""))
            .setProperty("size", _simulation.translateString("View.timeField.size", "\"50,24\""))
            .getObject();
    // InteractivePanel spdPanel
    spdPanel = (JPanel) addElement(new ControlPanel(), "spdPanel")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "north")
            .setProperty("parent", "varPanel")
            .setProperty("layout", "border")
            .getObject();
    // Label spdLabel
    spdLabel = (JLabel) addElement(new ControlLabel(), "spdLabel")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "west")
            .setProperty("parent", "spdPanel")
            .setProperty("text", _simulation.translateString("View.spdLabel.text", "\" spd = \""))
            .getObject();
    // InteractiveTextField spdField
    spdField = (JTextField) addElement(new ControlParsedNumberField(), "spdField")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "center")
            .setProperty("parent", "spdPanel")
            .setProperty("variable", "spd")
            .setProperty("format", _simulation.translateString("View.spdField.format", "\"00\""))
            .setProperty("size", _simulation.translateString("View.spdField.size", "\"50,24\""))
            .setProperty("tooltip", _simulation.translateString("View.spdField.tooltip", "\"Evolution steps per display frame.\""))
            .getObject();
    // InteractivePanel topPanel
    topPanel = (JPanel) addElement(new ControlPanel(), "topPanel")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "north")
            .setProperty("parent", "mainFrame")
            .setProperty("layout", "FLOW:center,10,0")
            .setProperty("borderType", "LOWERED_ETCHED")
            .getObject();
    // InteractivePanel pRPanel
    pRPanel = (JPanel) addElement(new ControlPanel(), "pRPanel")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "east")
            .setProperty("parent", "topPanel")
            .setProperty("layout", "border")
            .getObject();
    // Label pRLabel
    pRLabel = (JLabel) addElement(new ControlLabel(), "pRLabel")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "west")
            .setProperty("parent", "pRPanel")
            .setProperty("text", _simulation.translateString("View.pRLabel.text", "\" p right  = \""))
            .getObject();
    // InteractiveTextField pRField
    pRField = (JTextField) addElement(new ControlParsedNumberField(), "pRField")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "center")
            .setProperty("parent", "pRPanel")
            .setProperty("variable", "pRight")
            .setProperty("format", _simulation.translateString("View.pRField.format", "\"0.00\""))
            .setProperty("action", "_model._method_for_pRField_action()")
            .setProperty("size", _simulation.translateString("View.pRField.size", "\"40,24\""))
            .getObject();
    // InteractivePanel pLPanel
    pLPanel = (JPanel) addElement(new ControlPanel(), "pLPanel")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "topPanel")
            .setProperty("layout", "border")
            .getObject();
    // Label pLLabel
    pLLabel = (JLabel) addElement(new ControlLabel(), "pLLabel")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "west")
            .setProperty("parent", "pLPanel")
            .setProperty("text", _simulation.translateString("View.pLLabel.text", "\" p left  = \""))
            .getObject();
    // InteractiveTextField pLField
    pLField = (JTextField) addElement(new ControlParsedNumberField(), "pLField")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "center")
            .setProperty("parent", "pLPanel")
            .setProperty("variable", "pLeft")
            .setProperty("format", _simulation.translateString("View.pLField.format", "\"0.00\""))
            .setProperty("action", "_model._method_for_pLField_action()")
            .setProperty("size", _simulation.translateString("View.pLField.size", "\"40,24\""))
            .getObject();
    // InteractivePanel pDPanel
    pDPanel = (JPanel) addElement(new ControlPanel(), "pDPanel")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "topPanel")
            .setProperty("layout", "border")
            .getObject();
    // Label pDLabel
    pDLabel = (JLabel) addElement(new ControlLabel(), "pDLabel")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "west")
            .setProperty("parent", "pDPanel")
            .setProperty("text", _simulation.translateString("View.pDLabel.text", "\" p down  = \""))
            .getObject();
    // InteractiveTextField pDField
    pDField = (JTextField) addElement(new ControlParsedNumberField(), "pDField")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "center")
            .setProperty("parent", "pDPanel")
            .setProperty("variable", "pDown")
            .setProperty("format", _simulation.translateString("View.pDField.format", "\"0.00\""))
            .setProperty("action", "_model._method_for_pDField_action()")
            .setProperty("size", _simulation.translateString("View.pDField.size", "\"40,24\""))
            .getObject();
    // Panel histogramFrame
    histogramFrame = (Component) addElement(new ControlFrame(), "histogramFrame")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("waitForReset", "true")
            .setProperty("title", _simulation.translateString("View.histogramFrame.title", "\"Radial Distribution\""))
            .setProperty("layout", "border")
            .setProperty("visible", "true")
            .setProperty("location", "40,446")
            .setProperty("size", _simulation.translateString("View.histogramFrame.size", "\"446,422\""))
            .getObject();
    // Panel histogramPlottingPanel
    histogramPlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "histogramPlottingPanel")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "center")
            .setProperty("parent", "histogramFrame")
            .setProperty("autoscaleX", "true")
            .setProperty("autoscaleY", "true")
            .setProperty("minimumX", "0")
            .setProperty("maximumX", "rmax") // variable
            .setProperty("minimumY", "0")
            .getObject();
    // Histogram histogram
    histogram = (Histogram) addElement(new ControlHistogram(), "histogram")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "histogramPlottingPanel")
            .setProperty("input", "rpos") // variable
            .setProperty("clearAtInput", "true")
            .setProperty("discrete", "false")
            .getObject();
  }

  @Override
  public void reset() { // sets default values for this screen
          getElement("mainFrame")
                  .setProperty("title", _simulation.translateString("View.mainFrame.title", "\"mainFrame\""))
                  .setProperty("visible", "true");
          getElement("plottingPanel")
                  .setProperty("autoscaleX", "true")
                  .setProperty("autoscaleY", "true")
                  .setProperty("square", "true");
          getElement("particles")
                  .setProperty("sizeX", "8")
                  .setProperty("sizeY", "8")
                  .setProperty("pixelSize", "true")
                  .setProperty("fillColor", "RED");
          getElement("controlPanel")
                  .setProperty("borderType", "LOWERED_ETCHED");
          getElement("buttonPanel");
          getElement("startStopButton")
                  .setProperty("tooltip", _simulation.translateString("View.startStopButton.tooltip", "\"Starts and stops the simulation.\""))
                  .setProperty("imageOn", _simulation.translateString("View.startStopButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
                  .setProperty("imageOff", _simulation.translateString("View.startStopButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"));
          getElement("stepButton")
                  .setProperty("image", _simulation.translateString("View.stepButton.image", "/org/opensourcephysics/resources/controls/images/stepforward.gif"))
                  .setProperty("tooltip", _simulation.translateString("View.stepButton.tooltip", "\"Single steps the simulation.\""));
          getElement("resetButton")
                  .setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"))
                  .setProperty("tooltip", _simulation.translateString("View.resetButton.tooltip", "\"Resets the simulation.\""));
          getElement("varPanel");
          getElement("timePanel");
          getElement("timeLabel")
                  .setProperty("text", _simulation.translateString("View.timeLabel.text", "\" time = \""));
          getElement("timeField")
                  .setProperty("format", _simulation.translateString("View.timeField.format", "\"00\""))
                  .setProperty("size", _simulation.translateString("View.timeField.size", "\"50,24\""));
          getElement("spdPanel");
          getElement("spdLabel")
                  .setProperty("text", _simulation.translateString("View.spdLabel.text", "\" spd = \""));
          getElement("spdField")
                  .setProperty("format", _simulation.translateString("View.spdField.format", "\"00\""))
                  .setProperty("size", _simulation.translateString("View.spdField.size", "\"50,24\""))
                  .setProperty("tooltip", _simulation.translateString("View.spdField.tooltip", "\"Evolution steps per display frame.\""));
          getElement("topPanel")
                  .setProperty("borderType", "LOWERED_ETCHED");
          getElement("pRPanel");
          getElement("pRLabel")
                  .setProperty("text", _simulation.translateString("View.pRLabel.text", "\" p right  = \""));
          getElement("pRField")
                  .setProperty("format", _simulation.translateString("View.pRField.format", "\"0.00\""))
                  .setProperty("size", _simulation.translateString("View.pRField.size", "\"40,24\""));
          getElement("pLPanel");
          getElement("pLLabel")
                  .setProperty("text", _simulation.translateString("View.pLLabel.text", "\" p left  = \""));
          getElement("pLField")
                  .setProperty("format", _simulation.translateString("View.pLField.format", "\"0.00\""))
                  .setProperty("size", _simulation.translateString("View.pLField.size", "\"40,24\""));
          getElement("pDPanel");
          getElement("pDLabel")
                  .setProperty("text", _simulation.translateString("View.pDLabel.text", "\" p down  = \""));
          getElement("pDField")
                  .setProperty("format", _simulation.translateString("View.pDField.format", "\"0.00\""))
                  .setProperty("size", _simulation.translateString("View.pDField.size", "\"40,24\""));
          getElement("histogramFrame")
                  .setProperty("title", _simulation.translateString("View.histogramFrame.title", "\"Radial Distribution\""))
                  .setProperty("visible", "true");
          getElement("histogramPlottingPanel")
                  .setProperty("autoscaleX", "true")
                  .setProperty("autoscaleY", "true")
                  .setProperty("minimumX", "0")
                  .setProperty("minimumY", "0");
          getElement("histogram")
                  .setProperty("clearAtInput", "true")
                  .setProperty("discrete", "false");
      super.reset();
  }

} // end of RandomWalk2DView class
