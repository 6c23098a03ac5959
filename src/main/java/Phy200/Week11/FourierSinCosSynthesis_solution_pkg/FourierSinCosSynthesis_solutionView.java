/*
 * Builds the Swing window for the Fourier sine/cosine synthesis model and keeps it in step with
 * the model's public fields. The window is a plot of the synthesized curve between two shaded
 * boxes, a slider and number field bound to n, a reset button, and a second frame holding the
 * coefficient table. propagateValues sends model fields to the view under string names, and
 * read(String) copies one named value back into the model. The constructor resets the model,
 * builds the elements on the event dispatch thread and only then registers listeners. reset()
 * reapplies the fixed element properties before delegating to the superclass.
 */
package Phy200.Week11.FourierSinCosSynthesis_solution_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlArrayPanel;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.opensourcephysics.display.ArrayPanel;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * A class to create the view for the model FourierSinCosSynthesis_solution
 */
class FourierSinCosSynthesis_solutionView extends EjsControl implements View {

  /**
   * Owning simulation, registered under the name "_simulation" and used to translate display
   * strings and to report play/pause state.
   */
  private FourierSinCosSynthesis_solutionSimulation _simulation;
  /**
   * Model whose public fields (domain, n, a0, sinCoef, cosCoef, freqs, outputTable) are read and
   * written directly by read(String) and propagateValues.
   */
  private FourierSinCosSynthesis_solution _model;

                  // ****** Variable declarations ******

  public Component plottingFrame;
  /**
   * These fields hold the underlying widget objects returned by getObject() in createControl. They
   * stay null until createControl has run.
   */
  public PlottingPanel2D plottingPanel;
  public InteractiveParticle leftBox;
  public InteractiveParticle rightBox;
  public InteractiveTrace synthesizeTrace;
  public JPanel controlPanel;
  public JPanel buttonsPanel;
  public JButton resetButton;
  public JPanel upperPanel;
  public JSlider nSlider;
  public JPanel nPanel;
  public JLabel nLabel;
  public JTextField nField;
  /**
   * Second top-level frame, separate from plottingFrame, that holds only the coefficient table.
   */
  public Component coefTableFrame;
  /**
   * Table widget whose data is the model's outputTable.
   */
  public ArrayPanel coefficientArrayPanel;

  /**
   * The order of steps matters: the model is reset, elements are created, values are pushed, and
   * only then are input listeners attached.
   */
  public FourierSinCosSynthesis_solutionView (final FourierSinCosSynthesis_solutionSimulation simulation, 
                                              String _ejs_view_name, Frame _ejs_view_parent) {
    super(simulation, _ejs_view_name, _ejs_view_parent);
    _simulation = simulation;
    // The cast requires the simulation's model to be a FourierSinCosSynthesis_solution; any other
    // model type throws ClassCastException here.
    _model = (FourierSinCosSynthesis_solution) simulation.getModel();

    // Registering the targets lets action strings such as
    // "_model._method_for_resetButton_action()" name the model and the simulation.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);


                  // ****** Reset Simulation ******

    _model.reset ();
    // The model is reset and the control initialized before any element exists, so the first
    // update() pushes reset values.
    initialize ();


                  // ****** Construct internal objects and panels ******

    setUpdateSimulation (false);

                // ****** Codebase ******

    try {
        // When the jnlp.codebase property is not set, constructing the URL throws; the exception
        // is caught and ignored, so the codebase is left as it was and construction goes on.
        setUserCodebase (new URL (System.getProperty ("jnlp.codebase")));
    } catch (Exception e) {
    }


                  // ****** Update ******

    update ();

    // Swing components are created on the event dispatch thread. invokeAndWait blocks until
    // createControl finishes, so the lines after this block see every element.
    if (SwingUtilities.isEventDispatchThread ()) createControl ();
    else {
        try {
            SwingUtilities.invokeAndWait (new Runnable () {
                public void run () {
                    createControl ();
                }
            });
        } catch (InvocationTargetException exception) {
            // A failure inside createControl is only printed, and the constructor continues.
            exception.printStackTrace ();
        } catch (InterruptedException exception) {
            // An interrupt while waiting is likewise only printed.
            exception.printStackTrace ();
        }
    }

    // Runs after the elements exist: menu entries are added, values are pushed again into the new
    // widgets, and simulation updates are switched back on.
    addElementsMenuEntries ();
    update ();
    setUpdateSimulation (true);


                  // ****** Listeners for view inputs ******

    addListener ("domain","apply(\"domain\")");
    // Each listener pairs a model variable name with an apply command for that same name. These
    // seven names, domain included, are the ones read(String) handles.
    addListener ("n","apply(\"n\")");
    addListener ("a0","apply(\"a0\")");
    addListener ("sinCoef","apply(\"sinCoef\")");
    addListener ("cosCoef","apply(\"cosCoef\")");
    addListener ("freqs","apply(\"freqs\")");
    addListener ("outputTable","apply(\"outputTable\")");

  }

  /**
   * Left empty so that the model changes only through read(String), one named variable at a time.
   */
  public void read () { // Overwrites the default method
  }

  /**
   * Each branch tests the name independently, and a name that matches no branch changes nothing.
   */
  public void read (String _ejs_agr0) {
    if ("domain".equals (_ejs_agr0)) {
        _model.domain =  (getDouble ("domain"));
    }
    if ("n".equals (_ejs_agr0)) {
        // n is read as an int because both nSlider and nField are bound to this variable.
        _model.n =  (getInt ("n"));
    }
    if ("a0".equals (_ejs_agr0)) {
        _model.a0 =  (getDouble ("a0"));
    }
    if ("sinCoef".equals (_ejs_agr0)) {
      // Arrays are copied element by element into the model's existing array, so the model array
      // keeps its reference and its length.
      double[] _ejs_array0 = (double[]) getValue ("sinCoef").getObject ();
      int _ejs_len0 = _ejs_array0.length;
      // The copy length is capped at the model array's length. A view array of 40 into a model
      // array of 32 copies 32 entries; a view array of 10 updates only entries 0 to 9 and leaves
      // the rest unchanged.
      if (_ejs_len0 > _model.sinCoef.length) _ejs_len0 = _model.sinCoef.length;
      for (int _ejs_cont0 = 0; _ejs_cont0 < _ejs_len0; _ejs_cont0++) {
        _model.sinCoef[_ejs_cont0] = _ejs_array0[_ejs_cont0];
      }
    }
    if ("cosCoef".equals (_ejs_agr0)) {
      double[] _ejs_array0 = (double[]) getValue ("cosCoef").getObject ();
      int _ejs_len0 = _ejs_array0.length;
      // Same capped copy as sinCoef, applied to cosCoef.
      if (_ejs_len0 > _model.cosCoef.length) _ejs_len0 = _model.cosCoef.length;
      for (int _ejs_cont0 = 0; _ejs_cont0 < _ejs_len0; _ejs_cont0++) {
        _model.cosCoef[_ejs_cont0] = _ejs_array0[_ejs_cont0];
      }
    }
    if ("freqs".equals (_ejs_agr0)) {
      double[] _ejs_array0 = (double[]) getValue ("freqs").getObject ();
      int _ejs_len0 = _ejs_array0.length;
      // Same capped copy, applied to freqs.
      if (_ejs_len0 > _model.freqs.length) _ejs_len0 = _model.freqs.length;
      for (int _ejs_cont0 = 0; _ejs_cont0 < _ejs_len0; _ejs_cont0++) {
        _model.freqs[_ejs_cont0] = _ejs_array0[_ejs_cont0];
      }
    }
    if ("outputTable".equals (_ejs_agr0)) {
      // For the 2D table, the number of rows is capped first, and then each row is capped on its
      // own.
      double[][] _ejs_array0 = (double[][]) getValue ("outputTable").getObject ();
      int _ejs_len0 = _ejs_array0.length;
      if (_ejs_len0 > _model.outputTable.length) _ejs_len0 = _model.outputTable.length;
      for (int _ejs_cont0 = 0; _ejs_cont0 < _ejs_len0; _ejs_cont0++) {
        double[] _ejs_array1 = _ejs_array0[_ejs_cont0];
        int _ejs_len1 = _ejs_array1.length;
        // For example, a view row of length 5 copied into a model row of length 4 copies 4 values;
        // model rows past the view's row count are left untouched.
        if (_ejs_len1 > _model.outputTable[_ejs_cont0].length) _ejs_len1 = _model.outputTable[_ejs_cont0].length; 
        for (int _ejs_cont1 = 0; _ejs_cont1 < _ejs_len1; _ejs_cont1++) {
          _model.outputTable[_ejs_cont0][_ejs_cont1] = _ejs_array1[_ejs_cont1];
        }
      }
    }
  }

  @Override
	public void propagateValues () {
    setValue ("_isPlaying", _simulation.isPlaying ());
    setValue ("_isPaused", _simulation.isPaused ());
    setValue ("domain", _model.domain);
    setValue ("n", _model.n);
    setValue ("a0", _model.a0);
    setValue ("sinCoef", _model.sinCoef);
    setValue ("cosCoef", _model.cosCoef);
    setValue ("freqs", _model.freqs);
    setValue ("outputTable", _model.outputTable);
  }


  /**
   * Elements are added in an order where each element's parent, named in its "parent" property,
   * has already been added.
   */
  private void createControl () { // builds the elements for this page

            // ****** Create elements  ******

    addElement (new ControlFrame (), "_TOP_SECRET_") // Element 0
      .setProperty ("waitForReset", "true")
      .setProperty ("visible", "false")
      .setProperty ("background", "green")
      .setProperty ("size", "100,100");

    // Main window. Closing it runs the model's _onExit method, and "exit" is set to true for this
    // frame.
    plottingFrame = (Component) addElement (new ControlFrame (), "plottingFrame") // Element 1
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("exit", "true")
      .setProperty ("onExit", "_model._onExit()")
      .setProperty ("waitForReset", "true")
      .setProperty ("title", _simulation.translateString("View.plottingFrame.title", "Fourier Analysis"))
      .setProperty ("layout", "border")
      .setProperty ("visible", "true")
      .setProperty ("location", "4,22")
      .setProperty ("size", _simulation.translateString("View.plottingFrame.size", "797,363"))
      .getObject ();

    // The x range comes from two model methods and is not autoscaled, while the y range autoscales
    // with a 10% margin.
    plottingPanel = (PlottingPanel2D) addElement (new ControlPlottingPanel (), "plottingPanel") // Element 2
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("position", "center")
      .setProperty ("parent", "plottingFrame")
      .setProperty ("autoscaleX", "false")
      .setProperty ("autoscaleY", "true")
      .setProperty ("minimumX", "%_model._method_for_plottingPanel_minimumX()%")
      .setProperty ("maximumX", "%_model._method_for_plottingPanel_maximumX()%")
      .setProperty ("xMarginPercentage", "10")
      .setProperty ("yMarginPercentage", "10")
      .setProperty ("titleX", _simulation.translateString("View.plottingPanel.titleX", "x"))
      .setProperty ("titleY", _simulation.translateString("View.plottingPanel.titleY", "f(x)"))
      .getObject ();

    // A 1000×1000-pixel translucent rectangle (alpha 128) anchored by its east edge at x = 0, so
    // it shades the area to the left of the origin. It is disabled so it cannot be dragged.
    leftBox = (InteractiveParticle) addElement (new ControlParticle (), "leftBox") // Element 3
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "plottingPanel")
      .setProperty ("x", "0")
      .setProperty ("y", "0")
      .setProperty ("sizex", "1000")
      .setProperty ("sizey", "1000")
      .setProperty ("pixelSize", "true")
      .setProperty ("enabled", "false")
      .setProperty ("style", "RECTANGLE")
      .setProperty ("elementposition", "EAST")
      .setProperty ("color", "200,220,208,128")
      .getObject ();

    // Mirror of leftBox: anchored by its west edge at an x value computed by a model method, so it
    // shades the area to the right of that point.
    rightBox = (InteractiveParticle) addElement (new ControlParticle (), "rightBox") // Element 4
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "plottingPanel")
      .setProperty ("x", "%_model._method_for_rightBox_x()%")
      .setProperty ("y", "0")
      .setProperty ("sizex", "1000")
      .setProperty ("sizey", "1000")
      .setProperty ("pixelSize", "true")
      .setProperty ("enabled", "false")
      .setProperty ("style", "RECTANGLE")
      .setProperty ("elementposition", "WEST")
      .setProperty ("color", "200,220,208,128")
      .getObject ();

    // Curve that shows the synthesized function. Its points are joined by lines because
    // "connected" is true.
    synthesizeTrace = (InteractiveTrace) addElement (new ControlTrace (), "synthesizeTrace") // Element 5
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "plottingPanel")
      .setProperty ("norepeat", "true")
      .setProperty ("connected", "true")
      .getObject ();

    // Bottom strip of the main frame; it holds only buttonsPanel on its west side.
    controlPanel = (JPanel) addElement (new ControlPanel (), "controlPanel") // Element 6
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("position", "south")
      .setProperty ("parent", "plottingFrame")
      .setProperty ("layout", "border:0,0")
      .setProperty ("border", "0,0,0,0")
      .setProperty ("borderType", "LOWERED_ETCHED")
      .getObject ();

    buttonsPanel = (JPanel) addElement (new ControlPanel (), "buttonsPanel") // Element 7
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("position", "west")
      .setProperty ("parent", "controlPanel")
      .setProperty ("layout", "flow:center,0,0")
      .getObject ();

    // Calls the model's reset-button method; updateAfterModelAction() is set as the second action,
    // as on every element.
    resetButton = (JButton) addElement (new ControlButton (), "resetButton") // Element 8
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("parent", "buttonsPanel")
      .setProperty ("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"))
      .setProperty ("action", "_model._method_for_resetButton_action()")
      .setProperty ("tooltip", _simulation.translateString("View.resetButton.tooltip", "\"Resets the simulation.\""))
      .getObject ();

    upperPanel = (JPanel) addElement (new ControlPanel (), "upperPanel") // Element 9
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("position", "north")
      .setProperty ("parent", "plottingFrame")
      .setProperty ("layout", "BORDER:15,0")
      .setProperty ("borderType", "LOWERED_ETCHED")
      .getObject ();

    // Slider bound to n with a range of 2 to 32; the model method runs while the knob is dragged.
    // It shares the variable n with nField, so both show the same value.
    nSlider = (JSlider) addElement (new ControlSlider (), "nSlider") // Element 10
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("position", "center")
      .setProperty ("parent", "upperPanel")
      .setProperty ("variable", "n")
      .setProperty ("minimum", "2")
      .setProperty ("maximum", "32")
      .setProperty ("dragaction", "_model._method_for_nSlider_dragaction()")
      .getObject ();

    nPanel = (JPanel) addElement (new ControlPanel (), "nPanel") // Element 11
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("position", "east")
      .setProperty ("parent", "upperPanel")
      .setProperty ("layout", "border")
      .getObject ();

    nLabel = (JLabel) addElement (new ControlLabel (), "nLabel") // Element 12
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("position", "west")
      .setProperty ("parent", "nPanel")
      .setProperty ("text", _simulation.translateString("View.nLabel.text", "\"   n = \""))
      .setProperty ("alignment", "RIGHT")
      .getObject ();

    // Number field also bound to n. The "000" format pads to three digits, so 5 is shown as 005.
    nField = (JTextField) addElement (new ControlParsedNumberField (), "nField") // Element 13
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("position", "center")
      .setProperty ("parent", "nPanel")
      .setProperty ("variable", "n")
      .setProperty ("format", _simulation.translateString("View.nField.format", "000"))
      .setProperty ("action", "_model._method_for_nField_action()")
      .setProperty ("size", _simulation.translateString("View.nField.size", "40,23"))
      .getObject ();

    coefTableFrame = (Component) addElement (new ControlFrame (), "coefTableFrame") // Element 14
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("waitForReset", "true")
      .setProperty ("title", _simulation.translateString("View.coefTableFrame.title", "\"Coefficient Table\""))
      .setProperty ("layout", "border")
      .setProperty ("visible", "true")
      .setProperty ("location", "16,399")
      .setProperty ("size", _simulation.translateString("View.coefTableFrame.size", "424,207"))
      .getObject ();

    // Shows outputTable transposed, with row numbering starting at 1. The first column is locked
    // against editing, and edits call the model's table action.
    coefficientArrayPanel = (ArrayPanel) addElement (new ControlArrayPanel (), "coefficientArrayPanel") // Element 15
      .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty ("position", "center")
      .setProperty ("parent", "coefTableFrame")
      .setProperty ("data", "outputTable")
      .setProperty ("transposed", "true")
      .setProperty ("columnsLocked", "new boolean[]{true,false,false}")
      .setProperty ("action", "_model._method_for_coefficientArrayPanel_action()")
      .setProperty ("columnNames", _simulation.translateString("View.coefficientArrayPanel.columnNames", "new String[]{\"index \",\"omega\",\"sine\",\"cosine\"}"))
      .setProperty ("firstRowIndex", "1")
      .getObject ();

  }

  /**
   * Reapplies only the fixed, literal properties. Properties computed from model methods, such as
   * minimumX and rightBox's x, and variable bindings are not set here.
   */
  @Override
  public void reset() {

    getElement ("plottingFrame")
      .setProperty ("title", _simulation.translateString("View.plottingFrame.title", "Fourier Analysis"))
      .setProperty ("visible", "true");

    getElement ("plottingPanel")
      .setProperty ("autoscaleX", "false")
      .setProperty ("autoscaleY", "true")
      .setProperty ("xMarginPercentage", "10")
      .setProperty ("yMarginPercentage", "10")
      .setProperty ("titleX", _simulation.translateString("View.plottingPanel.titleX", "x"))
      .setProperty ("titleY", _simulation.translateString("View.plottingPanel.titleY", "f(x)"));

    getElement ("leftBox")
      .setProperty ("x", "0")
      .setProperty ("y", "0")
      .setProperty ("sizex", "1000")
      .setProperty ("sizey", "1000")
      .setProperty ("pixelSize", "true")
      .setProperty ("enabled", "false")
      .setProperty ("style", "RECTANGLE")
      .setProperty ("elementposition", "EAST")
      .setProperty ("color", "200,220,208,128");

    getElement ("rightBox")
      .setProperty ("y", "0")
      .setProperty ("sizex", "1000")
      .setProperty ("sizey", "1000")
      .setProperty ("pixelSize", "true")
      .setProperty ("enabled", "false")
      .setProperty ("style", "RECTANGLE")
      .setProperty ("elementposition", "WEST")
      .setProperty ("color", "200,220,208,128");

    getElement ("synthesizeTrace")
      .setProperty ("norepeat", "true")
      .setProperty ("connected", "true");

    getElement ("controlPanel")
      .setProperty ("border", "0,0,0,0")
      .setProperty ("borderType", "LOWERED_ETCHED");

    // Looked up with no properties, since this panel has no resettable properties.
    getElement ("buttonsPanel");

    getElement ("resetButton")
      .setProperty ("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"))
      .setProperty ("tooltip", _simulation.translateString("View.resetButton.tooltip", "\"Resets the simulation.\""));

    getElement ("upperPanel")
      .setProperty ("borderType", "LOWERED_ETCHED");

    getElement ("nSlider")
      .setProperty ("minimum", "2")
      .setProperty ("maximum", "32");

    // Looked up with no properties, since this panel has no resettable properties.
    getElement ("nPanel");

    getElement ("nLabel")
      .setProperty ("text", _simulation.translateString("View.nLabel.text", "\"   n = \""))
      .setProperty ("alignment", "RIGHT");

    getElement ("nField")
      .setProperty ("format", _simulation.translateString("View.nField.format", "000"))
      .setProperty ("size", _simulation.translateString("View.nField.size", "40,23"));

    getElement ("coefTableFrame")
      .setProperty ("title", _simulation.translateString("View.coefTableFrame.title", "\"Coefficient Table\""))
      .setProperty ("visible", "true");

    getElement ("coefficientArrayPanel")
      .setProperty ("transposed", "true")
      .setProperty ("columnsLocked", "new boolean[]{true,false,false}")
      .setProperty ("columnNames", _simulation.translateString("View.coefficientArrayPanel.columnNames", "new String[]{\"index \",\"omega\",\"sine\",\"cosine\"}"))
      .setProperty ("firstRowIndex", "1");

    // The superclass reset runs last, after every element's properties have been restored.
    super.reset ();
  }

}
