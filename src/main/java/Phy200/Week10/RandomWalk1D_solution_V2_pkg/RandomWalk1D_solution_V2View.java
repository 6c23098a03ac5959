package Phy200.Week10.RandomWalk1D_solution_V2_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawables.ControlHistogram;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.display.Histogram;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

class RandomWalk1D_solution_V2View extends EjsControl implements View {
    private RandomWalk1D_solution_V2Simulation _simulation = null;
    private RandomWalk1D_solution_V2           _model = null;

    public Component mainFrame;
    public PlottingPanel2D plottingPanel;
    public Histogram histogram;
    public ElementTrail distributionTrail;
    public JPanel controlPanel;
    public JPanel buttonPanel;
    public JButton startStopButton;
    public JButton stepButton;
    public JButton resetButton;

    public RandomWalk1D_solution_V2View(RandomWalk1D_solution_V2Simulation simulation, String name, Frame frame) {
        super(simulation, name, frame);
        _simulation = simulation;
        _model = (RandomWalk1D_solution_V2) _simulation.getModel();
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
        addListener("steps","apply(\"steps\")");
        addListener("p","apply(\"p\")");
        addListener("n","apply(\"n\")");
        addListener("walkers","apply(\"walkers\")");
        addListener("position","apply(\"position\")");
        addListener("distribution","apply(\"distribution\")");
    }

    public void read() {
    }

    public void read(String name) { // takes the new value of the variable "name" from the view
        // and copies it into the corresponding model variable
        if ("steps".equals(name)) { // We need to check the name and use the appropriate internal variable to set the value
            _model.steps = getInt("steps");
        }
        if ("p".equals(name)) { // We need to check the name and use the appropriate internal variable to set the value
            _model.p = getDouble("p");
        }
        if ("n".equals(name)) { // We need to check the name and use the appropriate internal variable to set the value
            _model.n = getInt("n");
        }
        if ("walkers".equals(name)) { // We need to check the name and use the appropriate internal variable to set the value
            double [] array = (double []) getValue("walkers").getObject(); // get the array from EJS
// be careful to check that bounds of the arrays match when copying data from one to the other
            int arraySizeInView = array.length; // size of the array in the view
            if (arraySizeInView>_model.walkers.length) {// check bounds
                arraySizeInView = _model.walkers.length;
            }
            for (int i=0;i<arraySizeInView;i++) {
                _model.walkers[i] = array[i]; // copy each element from the view array to the simulation array
            }
        }
        if ("position".equals(name)) { // We need to check the name and use the appropriate internal variable to set the value
            double [] array = (double []) getValue("position").getObject(); // get the array from EJS
// be careful to check that bounds of the arrays match when copying data from one to the other
            int arraySizeInView = array.length; // size of the array in the view
            if (arraySizeInView>_model.position.length) {// check bounds
                arraySizeInView = _model.position.length;
            }
            for (int i=0;i<arraySizeInView;i++) {
                _model.position[i] = array[i]; // copy each element from the view array to the simulation array
            }
        }
        if ("distribution".equals(name)) { // We need to check the name and use the appropriate internal variable to set the value
            double [] array = (double []) getValue("distribution").getObject(); // get the array from EJS
// be careful to check that bounds of the arrays match when copying data from one to the other
            int arraySizeInView = array.length; // size of the array in the view
            if (arraySizeInView>_model.distribution.length) {// check bounds
                arraySizeInView = _model.distribution.length;
            }
            for (int i=0;i<arraySizeInView;i++) {
                _model.distribution[i] = array[i]; // copy each element from the view array to the simulation array
            }
        }
    } // end of read method

    @Override
    public void propagateValues() { // set values for the elements using variables defined in the model
        setValue("_isPlaying",_simulation.isPlaying()); // sets (and propagates) value of the variable in the view
        setValue("_isPaused",_simulation.isPaused()); // sets (and propagates) value of the variable in the view
        setValue("steps",_model.steps); // sets (and propagates) value of the variable in the view
        setValue("p",_model.p); // sets (and propagates) value of the variable in the view
        setValue("n",_model.n); // sets (and propagates) value of the variable in the view
        setValue("walkers",_model.walkers); // sets the value of an array (or other type of object) in the view from the simulation
        setValue("position",_model.position); // sets the value of an array (or other type of object) in the view from the simulation
        setValue("distribution",_model.distribution); // sets the value of an array (or other type of object) in the view from the simulation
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
            .setProperty("size", _simulation.translateString("View.mainFrame.size", "\"484,463\""))
            .getObject();
    // Panel plottingPanel
    plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "plottingPanel")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "center")
            .setProperty("parent", "mainFrame")
            .setProperty("autoscaleX", "false")
            .setProperty("autoscaleY", "true")
            .setProperty("minimumX", "%_model._method_for_plottingPanel_minimumX()%")
            .setProperty("maximumX", "n") // variable
            .getObject();
    // Histogram histogram
    // Normalized with unit bins, so each bar is the fraction of walkers at that position
    histogram = (Histogram) addElement(new ControlHistogram(), "histogram")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "plottingPanel")
            .setProperty("input", "walkers") // variable
            .setProperty("clearAtInput", "true")
            .setProperty("discrete", "false")
            .setProperty("normalized", "true")
            .setProperty("binWidth", "1")
            .setProperty("barOffset", "-0.5")
            .getObject();
    // Trail distributionTrail
    // The binomial probability of each position, input again as a whole at every update: a dot on each bar
    distributionTrail = (ElementTrail) addElement(new ControlTrail2D(), "distributionTrail")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "plottingPanel")
            .setProperty("inputX", "position") // variable
            .setProperty("inputY", "distribution") // variable
            .setProperty("clearAtInput", "true")
            .setProperty("connected", "false")
            .setProperty("lineColor", "RED")
            .setProperty("lineWidth", "3")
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
            .setProperty("variable", "_isPaused") // variable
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
  }

  @Override
  public void reset() { // sets default values for this screen
          getElement("mainFrame")
                  .setProperty("title", _simulation.translateString("View.mainFrame.title", "\"mainFrame\""))
                  .setProperty("visible", "true");
          getElement("plottingPanel")
                  .setProperty("autoscaleX", "false")
                  .setProperty("autoscaleY", "true");
          getElement("histogram")
                  .setProperty("clearAtInput", "true")
                  .setProperty("discrete", "false")
                  .setProperty("normalized", "true")
                  .setProperty("binWidth", "1")
                  .setProperty("barOffset", "-0.5");
          getElement("distributionTrail")
                  .setProperty("clearAtInput", "true")
                  .setProperty("connected", "false")
                  .setProperty("lineColor", "RED")
                  .setProperty("lineWidth", "3");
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
      super.reset();
  }

} // end of RandomWalk1D_solution_V2View class
