/*
 * Builds and links the Swing interface for an iterative-map model: a plot frame with a trace of x
 * against n, fields for x0, r and the map function f(x,r), play/step/clear/reset buttons, and a
 * second frame with a table of iterates and a stride field. The constructor resets the model,
 * builds every element on the event dispatch thread, then registers listeners for the model's
 * variables. Values go from the model to the view through propagateValues and come back one at a
 * time through read(String), always under the same variable names. Elements are tied to the model
 * by those names in their "variable" properties and by action strings that call _model methods.
 * reset puts the fixed display properties back and then calls the superclass reset.
 */
package Phy200.Week06.IterativeMap_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.FunctionTextField;
import org.opensourcephysics.display.DataPanel;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * This class generates a view of the simulation
 */

class IterativeMapView extends org.colos.ejs.library.control.EjsControl implements org.colos.ejs.library.View
{
    /**
     * The owning simulation; it supplies the play and pause state for propagateValues and the
     * translateString lookups used for every text, size and format below.
     */
    private IterativeMapSimulation _simulation = null;
    /**
     * Obtained by casting simulation.getModel(), so the constructor throws ClassCastException
     * unless that model is an IterativeMap; read and propagateValues use its public fields
     * directly.
     */
    private IterativeMap _model = null;

    // Internal links

    public Component iteratePlot;
    /**
     * This field, like iteratePlot and the others below, is filled from getObject() inside
     * createControl and stays null until that method has run.
     */
    public PlottingPanel2D iteratePlottingPanel;
    public InteractiveTrace iterateTrace;
    public JPanel paramPanel;
    public JPanel xPanel;
    public JLabel xLabel;
    public JTextField xField;
    public JPanel rPanel;
    public JLabel rLabel;
    public JTextField rField;
    public JPanel fPanel;
    public JLabel fLabel;
    /**
     * Holds the editor whose text is bound to the model's fstring, read as a function of x and r.
     */
    public FunctionTextField mapFunction;
    public JPanel controlPanel;
    public JButton playButton;
    public JButton stepButton;
    public JButton clearButton;
    public JButton resetButton;
    /**
     * The second top-level frame, which holds the iterate table and the stride and clear controls
     * below it.
     */
    public Component dataTableFame;
    public DataPanel iterateTable;
    public JPanel tableControlPanel;
    public JButton clearTabel;
    public JPanel stridePanel;
    public JLabel strideLabel;
    public JTextField strideField;

    /**
     * Constructor
     */
    public IterativeMapView(IterativeMapSimulation simulation,String _ref,Frame _frame) {
        // The superclass must be set up with the simulation, reference and frame before any target
        // or element is added.
        super(simulation,_ref,_frame);
        _simulation = simulation;
        _model = (IterativeMap) simulation.getModel();
        // Registering the simulation and model under these names lets action strings such as
        // "_model._method_for_stepButton_action()" in createControl find their target, so this
        // must come before createControl.
        addTarget("_simulation", _simulation);
        addTarget("_model", _model);
        // The model is reset before initialize and the first update, so the view starts from the
        // model's starting values.
        _model.reset();
        initialize ();
        // Updates back to the simulation stay off while the elements are being built and filled,
        // and are switched on again once the second update has run.
        setUpdateSimulation(false);
        // The codebase comes from the jnlp.codebase system property; when that property is absent
        // the URL constructor throws, the exception is dropped, and the codebase stays unset.
        try{ this.setUserCodebase(new URL( System.getProperty("jnlp.codebase")));} catch(Exception exc) {}
        // This first update runs before any element exists, so it only refreshes the model side.
        update();                 // Initial update of the view
        // Swing components are built on the event dispatch thread; from any other thread
        // invokeAndWait blocks until createControl returns, so the steps after it see every
        // element.
        if (SwingUtilities.isEventDispatchThread()) createControl();
            else {
                try {
                        SwingUtilities.invokeAndWait(new Runnable() {
                                public void run() { createControl(); }
                        });
                } catch (InvocationTargetException exc) { exc.printStackTrace();
                } catch (InterruptedException exc) { exc.printStackTrace(); }
            }
        // The menu entries for the elements can only be added after createControl has registered
        // them.
        addElementsMenuEntries ();
        // This second update fills the new elements with the model's current values before updates
        // to the simulation are switched back on.
        update();
        setUpdateSimulation(true);
        // Each listener ties a variable name to an action string that applies that variable; the
        // seven names match exactly the seven branches of read(String).
        addListener ("x0","apply(\"x0\")");
        addListener ("x","apply(\"x\")");
        addListener ("n","apply(\"n\")");
        addListener ("colorIndex","apply(\"colorIndex\")");
        addListener ("stride","apply(\"stride\")");
        addListener ("fstring","apply(\"fstring\")");
        addListener ("r","apply(\"r\")");
    }

    /**
     * Reads values from the view into the simulation
     */
    public void read() { } // end of read()

    /**
     * Copies one named value from the view into the model field of the same name, reading doubles
     * for x0, x and r, ints for n, colorIndex and stride, and a string for fstring; an unknown
     * name changes nothing.
     */
    public void read(String _name) {
        if ("x0".equals(_name)) {
          // x0 is the variable bound to xField.
          _model.x0 = getDouble("x0");
        }
        if ("x".equals(_name)) {
          _model.x = getDouble("x");
        }
        if ("n".equals(_name)) {
          // n is read with getInt, so the view must hold it as an integer value.
          _model.n = getInt("n");
        }
        if ("colorIndex".equals(_name)) {
          _model.colorIndex = getInt("colorIndex");
        }
        if ("stride".equals(_name)) {
          // stride is bound both to strideField and to the table's stride property, so an edit
          // here changes how many rows the table skips.
          _model.stride = getInt("stride");
        }
        if ("fstring".equals(_name)) {
          // fstring is the text behind mapFunction, whose variable property is "%fstring%".
          _model.fstring = getString("fstring");
        }
        if ("r".equals(_name)) {
          _model.r = getDouble("r");
        }
    }

    /**
     * Propagates values from the simulation to the view
     */
    public void propagateValues() {
        // _isPlaying and _isPaused are only pushed to the view and never read back; _isPaused
        // drives which state the play button shows.
        setValue("_isPlaying", _simulation.isPlaying());
        setValue("_isPaused", _simulation.isPaused());
        // Each model field is pushed under the same name read(String) uses, so renaming a variable
        // means changing it here, in read, in the listeners and in the element properties
        // together.
        setValue("x0", _model.x0);
        setValue("x", _model.x);
        setValue("n", _model.n);
        setValue("colorIndex", _model.colorIndex);
        setValue("stride", _model.stride);
        setValue("fstring", _model.fstring);
        setValue("r", _model.r);
    }

    /**
     * Sets the default properties
     */
    private void createControl() {
        {
            // An invisible 100 by 100 frame is registered under the name "_TOP_SECRET_" before the
            // visible ones.
            addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"_TOP_SECRET_").setProperty( "waitForReset" , "true" ).setProperty( "visible" , "false" ).setProperty( "background" , "green" ).setProperty( "size" , "100,100" );
            // The main frame uses border layout, so its children are placed by their position
            // values of center, north and south; closing it runs _model._onExit(). Every element
            // here gets the same second action, updateAfterModelAction().
            iteratePlot = (Component)addElement(new org.colos.ejs.library.control.swing.ControlFrame() ,"iteratePlot").setProperty( "_ejs_SecondAction_" , "updateAfterModelAction()" ).setProperty( "exit" , "true" ).setProperty( "onExit" , "_model._onExit()" ).setProperty( "waitForReset" , "true" ).setProperty( "title" , _simulation.translateString("View.iteratePlot.title", "Interate Plot") ).setProperty( "layout" , "border" ).setProperty( "visible" , "true" ).setProperty( "location" , "14,436" ).setProperty( "size" , _simulation.translateString("View.iteratePlot.size", "408,386") ).getObject();
        }
        {
            // Both axes autoscale; maximumX 10 and the y range 0 to 1, with a 10 percent y margin,
            // are the bounds it is given at start, and the axis titles are n and x.
            iteratePlottingPanel = (PlottingPanel2D)addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel() ,"iteratePlottingPanel").setProperty( "_ejs_SecondAction_" , "updateAfterModelAction()" ).setProperty( "position" , "center" ).setProperty( "parent" , "iteratePlot" ).setProperty( "autoscaleX" , "true" ).setProperty( "autoscaleY" , "true" ).setProperty( "maximumX" , "10" ).setProperty( "minimumY" , "0" ).setProperty( "maximumY" , "1" ).setProperty( "yMarginPercentage" , "10" ).setProperty( "titleX" , _simulation.translateString("View.iteratePlottingPanel.titleX", "n") ).setProperty( "titleY" , _simulation.translateString("View.iteratePlottingPanel.titleY", "x") ).getObject();
        }
        {
            // Each point takes its x from the model variable n and its y from x, so the trace
            // plots x against the iteration count; points are unconnected 5-pixel rectangles, and
            // secondaryColor is bound to colorIndex.
            iterateTrace = (InteractiveTrace)addElement(new org.colos.ejs.library.control.displayejs.ControlTrace() ,"iterateTrace").setProperty( "_ejs_SecondAction_" , "updateAfterModelAction()" ).setProperty( "parent" , "iteratePlottingPanel" ).setProperty( "x" , "n" ).setProperty( "y" , "x" ).setProperty( "norepeat" , "true" ).setProperty( "connected" , "false" ).setProperty( "style" , "RECTANGLE" ).setProperty( "markersize" , "5" ).setProperty( "secondaryColor" , "colorIndex" ).getObject();
        }
        {
            // Flow layout lays out xPanel, rPanel and fPanel left to right in the order they are
            // added below.
            paramPanel = (JPanel)addElement(new org.colos.ejs.library.control.swing.ControlPanel() ,"paramPanel").setProperty( "_ejs_SecondAction_" , "updateAfterModelAction()" ).setProperty( "position" , "north" ).setProperty( "parent" , "iteratePlot" ).setProperty( "layout" , "flow:center,0,0" ).setProperty( "borderType" , "LOWERED_ETCHED" ).getObject();
        }
        {
            xPanel = (JPanel)addElement(new org.colos.ejs.library.control.swing.ControlPanel() ,"xPanel").setProperty( "_ejs_SecondAction_" , "updateAfterModelAction()" ).setProperty( "position" , "center" ).setProperty( "parent" , "paramPanel" ).setProperty( "layout" , "border:0,0" ).getObject();
        }
        {
            xLabel = (JLabel)addElement(new org.colos.ejs.library.control.swing.ControlLabel() ,"xLabel").setProperty( "_ejs_SecondAction_" , "updateAfterModelAction()" ).setProperty( "position" , "west" ).setProperty( "parent" , "xPanel" ).setProperty( "text" , _simulation.translateString("View.xLabel.text", "  x0=") ).setProperty( "alignment" , "RIGHT" ).setProperty( "tooltip" , _simulation.translateString("View.xLabel.tooltip", "Initial value of x.") ).getObject();
        }
        {
            // Bound to x0 with three decimals; the percent signs make editable an expression
            // re-evaluated from the model method instead of a fixed value, and the action method
            // runs after an edit.
            xField = (JTextField)addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField() ,"xField").setProperty( "_ejs_SecondAction_" , "updateAfterModelAction()" ).setProperty( "position" , "center" ).setProperty( "parent" , "xPanel" ).setProperty( "variable" , "x0" ).setProperty( "format" , _simulation.translateString("View.xField.format", "0.000") ).setProperty( "editable" , "%_model._method_for_xField_editable()%" ).setProperty( "action" , "_model._method_for_xField_action()" ).setProperty( "size" , _simulation.translateString("View.xField.size", "40,23") ).getObject();
        }
        {
            rPanel = (JPanel)addElement(new org.colos.ejs.library.control.swing.ControlPanel() ,"rPanel").setProperty( "_ejs_SecondAction_" , "updateAfterModelAction()" ).setProperty( "position" , "center" ).setProperty( "parent" , "paramPanel" ).setProperty( "layout" , "border:0,0" ).getObject();
        }
        {
            rLabel = (JLabel)addElement(new org.colos.ejs.library.control.swing.ControlLabel() ,"rLabel").setProperty( "_ejs_SecondAction_" , "updateAfterModelAction()" ).setProperty( "position" , "west" ).setProperty( "parent" , "rPanel" ).setProperty( "text" , _simulation.translateString("View.rLabel.text", " r =") ).setProperty( "alignment" , "RIGHT" ).setProperty( "tooltip" , _simulation.translateString("View.rLabel.tooltip", "Control parameter.") ).getObject();
        }
        {
            // Bound to r and shown with two decimals; like xField, its editable state comes from a
            // model method and an edit runs the model's action method.
            rField = (JTextField)addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField() ,"rField").setProperty( "_ejs_SecondAction_" , "updateAfterModelAction()" ).setProperty( "position" , "center" ).setProperty( "parent" , "rPanel" ).setProperty( "variable" , "r" ).setProperty( "format" , _simulation.translateString("View.rField.format", "0.00") ).setProperty( "editable" , "%_model._method_for_rField_editable()%" ).setProperty( "action" , "_model._method_for_rField_action()" ).setProperty( "size" , _simulation.translateString("View.rField.size", "40,24") ).setProperty( "tooltip" , _simulation.translateString("View.rField.tooltip", "Control parameter.") ).getObject();
        }
        {
            // Unlike its two siblings, fPanel is added without a position property.
            fPanel = (JPanel)addElement(new org.colos.ejs.library.control.swing.ControlPanel() ,"fPanel").setProperty( "_ejs_SecondAction_" , "updateAfterModelAction()" ).setProperty( "parent" , "paramPanel" ).setProperty( "layout" , "border:0,0" ).getObject();
        }
        {
            fLabel = (JLabel)addElement(new org.colos.ejs.library.control.swing.ControlLabel() ,"fLabel").setProperty( "_ejs_SecondAction_" , "updateAfterModelAction()" ).setProperty( "position" , "west" ).setProperty( "parent" , "fPanel" ).setProperty( "text" , _simulation.translateString("View.fLabel.text", " f(x,r) =") ).setProperty( "alignment" , "RIGHT" ).setProperty( "tooltip" , _simulation.translateString("View.fLabel.tooltip", "Map function.") ).getObject();
        }
        {
            // The function's independent variables are x and r, in that order, and javaSyntax is
            // false; after an edit the mapFunction action method is run on the model.
            mapFunction = (FunctionTextField)addElement(new org.colos.ejs.library.control.swing.ControlFunction() ,"mapFunction").setProperty( "_ejs_SecondAction_" , "updateAfterModelAction()" ).setProperty( "position" , "center" ).setProperty( "parent" , "fPanel" ).setProperty( "variable" , "%fstring%" ).setProperty( "independent" , "x,r" ).setProperty( "javaSyntax" , "false" ).setProperty( "action" , "_model._method_for_mapFunction_action()" ).setProperty( "size" , _simulation.translateString("View.mapFunction.size", "200,24") ).getObject();
        }
        {
            // The button row sits south of the plot, opposite the parameter row in the north.
            controlPanel = (JPanel)addElement(new org.colos.ejs.library.control.swing.ControlPanel() ,"controlPanel").setProperty( "_ejs_SecondAction_" , "updateAfterModelAction()" ).setProperty( "position" , "south" ).setProperty( "parent" , "iteratePlot" ).setProperty( "layout" , "flow:center,0,0" ).setProperty( "borderType" , "LOWERED_ETCHED" ).getObject();
        }
        {
            // Bound to _isPaused, this button switches between the play image with actionOn and
            // the pause image with actionOff; propagateValues keeps _isPaused in step with the
            // simulation.
            playButton = (JButton)addElement(new org.colos.ejs.library.control.swing.ControlTwoStateButton() ,"playButton").setProperty( "_ejs_SecondAction_" , "updateAfterModelAction()" ).setProperty( "position" , "center" ).setProperty( "parent" , "controlPanel" ).setProperty( "variable" , "_isPaused" ).setProperty( "tooltip" , _simulation.translateString("View.playButton.tooltip", "Starts and stops the simulation.") ).setProperty( "imageOn" , _simulation.translateString("View.playButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif") ).setProperty( "actionOn" , "_model._method_for_playButton_actionOn()" ).setProperty( "imageOff" , _simulation.translateString("View.playButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif") ).setProperty( "actionOff" , "_model._method_for_playButton_actionOff()" ).getObject();
        }
        {
            // Its action runs the model's stepButton method for a single step.
            stepButton = (JButton)addElement(new org.colos.ejs.library.control.swing.ControlButton() ,"stepButton").setProperty( "_ejs_SecondAction_" , "updateAfterModelAction()" ).setProperty( "position" , "center" ).setProperty( "parent" , "controlPanel" ).setProperty( "image" , _simulation.translateString("View.stepButton.image", "/org/opensourcephysics/resources/controls/images/stepforward.gif") ).setProperty( "action" , "_model._method_for_stepButton_action()" ).setProperty( "tooltip" , _simulation.translateString("View.stepButton.tooltip", "Advances by one step.") ).getObject();
        }
        {
            // Clear and reset call separate model methods and show different images, reset1.gif
            // for clear and reset.gif for reset.
            clearButton = (JButton)addElement(new org.colos.ejs.library.control.swing.ControlButton() ,"clearButton").setProperty( "_ejs_SecondAction_" , "updateAfterModelAction()" ).setProperty( "parent" , "controlPanel" ).setProperty( "image" , _simulation.translateString("View.clearButton.image", "/org/opensourcephysics/resources/controls/images/reset1.gif") ).setProperty( "action" , "_model._method_for_clearButton_action()" ).setProperty( "tooltip" , _simulation.translateString("View.clearButton.tooltip", "Resets time and clears the data.") ).getObject();
        }
        {
            resetButton = (JButton)addElement(new org.colos.ejs.library.control.swing.ControlButton() ,"resetButton").setProperty( "_ejs_SecondAction_" , "updateAfterModelAction()" ).setProperty( "position" , "center" ).setProperty( "parent" , "controlPanel" ).setProperty( "image" , _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif") ).setProperty( "action" , "_model._method_for_resetButton_action()" ).setProperty( "tooltip" , _simulation.translateString("View.resetButton.tooltip", "Resets the simulation.") ).getObject();
        }
        {
            // The table frame is built with waitForReset set, as the plot frame is.
            dataTableFame = (Component)addElement(new org.colos.ejs.library.control.swing.ControlFrame() ,"dataTableFame").setProperty( "_ejs_SecondAction_" , "updateAfterModelAction()" ).setProperty( "waitForReset" , "true" ).setProperty( "title" , _simulation.translateString("View.dataTableFame.title", "Iterate Table") ).setProperty( "layout" , "border" ).setProperty( "visible" , "true" ).setProperty( "location" , "7,-1" ).setProperty( "size" , _simulation.translateString("View.dataTableFame.size", "231,414") ).getObject();
        }
        {
            // Each update evaluates the model's iterateTable input method and offers the result as
            // a row; at most 1000 rows are kept, and with stride bound to the model, stride 5
            // keeps one row in five. The three column names pair with the three column formats,
            // and the row-number column stays hidden.
            iterateTable = (DataPanel)addElement(new org.colos.ejs.library.control.swing.ControlDataTable() ,"iterateTable").setProperty( "_ejs_SecondAction_" , "updateAfterModelAction()" ).setProperty( "position" , "center" ).setProperty( "parent" , "dataTableFame" ).setProperty( "input" , "%_model._method_for_iterateTable_input()%" ).setProperty( "maxPoints" , "1000" ).setProperty( "norepeat" , "true" ).setProperty( "stride" , "stride" ).setProperty( "showRowNumber" , "false" ).setProperty( "columnNames" , _simulation.translateString("View.iterateTable.columnNames", "row#,n,x[n]") ).setProperty( "columnFormat" , _simulation.translateString("View.iterateTable.columnFormat", "0,0, 0.0000") ).setProperty( "background" , "WHITE" ).getObject();
        }
        {
            // The table's controls sit in a border-layout panel south of the table.
            tableControlPanel = (JPanel)addElement(new org.colos.ejs.library.control.swing.ControlPanel() ,"tableControlPanel").setProperty( "_ejs_SecondAction_" , "updateAfterModelAction()" ).setProperty( "position" , "south" ).setProperty( "parent" , "dataTableFame" ).setProperty( "layout" , "border" ).getObject();
        }
        {
            // clearTabel sits on the west of that panel and calls the model's clearTabel action
            // method.
            clearTabel = (JButton)addElement(new org.colos.ejs.library.control.swing.ControlButton() ,"clearTabel").setProperty( "_ejs_SecondAction_" , "updateAfterModelAction()" ).setProperty( "position" , "west" ).setProperty( "parent" , "tableControlPanel" ).setProperty( "text" , _simulation.translateString("View.clearTabel.text", " Table") ).setProperty( "image" , _simulation.translateString("View.clearTabel.image", "/org/opensourcephysics/resources/controls/images/erase.gif") ).setProperty( "action" , "_model._method_for_clearTabel_action()" ).getObject();
        }
        {
            // stridePanel takes the east side, opposite clearTabel.
            stridePanel = (JPanel)addElement(new org.colos.ejs.library.control.swing.ControlPanel() ,"stridePanel").setProperty( "_ejs_SecondAction_" , "updateAfterModelAction()" ).setProperty( "position" , "east" ).setProperty( "parent" , "tableControlPanel" ).setProperty( "layout" , "border" ).getObject();
        }
        {
            strideLabel = (JLabel)addElement(new org.colos.ejs.library.control.swing.ControlLabel() ,"strideLabel").setProperty( "_ejs_SecondAction_" , "updateAfterModelAction()" ).setProperty( "position" , "west" ).setProperty( "parent" , "stridePanel" ).setProperty( "text" , _simulation.translateString("View.strideLabel.text", "stride = ") ).setProperty( "tooltip" , _simulation.translateString("View.strideLabel.tooltip", "The stride between data points.") ).getObject();
        }
        {
            // Bound to stride and shown with format "0", so it displays a whole number; the
            // strideField action method runs after an edit.
            strideField = (JTextField)addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField() ,"strideField").setProperty( "_ejs_SecondAction_" , "updateAfterModelAction()" ).setProperty( "position" , "center" ).setProperty( "parent" , "stridePanel" ).setProperty( "variable" , "stride" ).setProperty( "format" , _simulation.translateString("View.strideField.format", "0") ).setProperty( "action" , "_model._method_for_strideField_action()" ).setProperty( "size" , _simulation.translateString("View.strideField.size", "50,24") ).getObject();
        }
    }

    /**
     * Resets the view customized properties to their default values
     */
    public void reset() {
        // Only fixed display properties such as titles, bounds, formats, sizes, tooltips and
        // images are set again; bound ones such as variable, action, editable and input are left
        // as they are, so the links to the model survive.
        getElement("iteratePlot").setProperty( "title" , _simulation.translateString("View.iteratePlot.title", "Interate Plot") ).setProperty( "visible" , "true" );
        getElement("iteratePlottingPanel").setProperty( "autoscaleX" , "true" ).setProperty( "autoscaleY" , "true" ).setProperty( "maximumX" , "10" ).setProperty( "minimumY" , "0" ).setProperty( "maximumY" , "1" ).setProperty( "yMarginPercentage" , "10" ).setProperty( "titleX" , _simulation.translateString("View.iteratePlottingPanel.titleX", "n") ).setProperty( "titleY" , _simulation.translateString("View.iteratePlottingPanel.titleY", "x") );
        getElement("iterateTrace").setProperty( "norepeat" , "true" ).setProperty( "connected" , "false" ).setProperty( "style" , "RECTANGLE" ).setProperty( "markersize" , "5" );
        getElement("paramPanel").setProperty( "borderType" , "LOWERED_ETCHED" );
        // The elements that are only looked up here get no properties set again.
        getElement("xPanel");
        getElement("xLabel").setProperty( "text" , _simulation.translateString("View.xLabel.text", "  x0=") ).setProperty( "alignment" , "RIGHT" ).setProperty( "tooltip" , _simulation.translateString("View.xLabel.tooltip", "Initial value of x.") );
        getElement("xField").setProperty( "format" , _simulation.translateString("View.xField.format", "0.000") ).setProperty( "size" , _simulation.translateString("View.xField.size", "40,23") );
        getElement("rPanel");
        getElement("rLabel").setProperty( "text" , _simulation.translateString("View.rLabel.text", " r =") ).setProperty( "alignment" , "RIGHT" ).setProperty( "tooltip" , _simulation.translateString("View.rLabel.tooltip", "Control parameter.") );
        getElement("rField").setProperty( "format" , _simulation.translateString("View.rField.format", "0.00") ).setProperty( "size" , _simulation.translateString("View.rField.size", "40,24") ).setProperty( "tooltip" , _simulation.translateString("View.rField.tooltip", "Control parameter.") );
        getElement("fPanel");
        getElement("fLabel").setProperty( "text" , _simulation.translateString("View.fLabel.text", " f(x,r) =") ).setProperty( "alignment" , "RIGHT" ).setProperty( "tooltip" , _simulation.translateString("View.fLabel.tooltip", "Map function.") );
        getElement("mapFunction").setProperty( "independent" , "x,r" ).setProperty( "javaSyntax" , "false" ).setProperty( "size" , _simulation.translateString("View.mapFunction.size", "200,24") );
        getElement("controlPanel").setProperty( "borderType" , "LOWERED_ETCHED" );
        getElement("playButton").setProperty( "tooltip" , _simulation.translateString("View.playButton.tooltip", "Starts and stops the simulation.") ).setProperty( "imageOn" , _simulation.translateString("View.playButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif") ).setProperty( "imageOff" , _simulation.translateString("View.playButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif") );
        getElement("stepButton").setProperty( "image" , _simulation.translateString("View.stepButton.image", "/org/opensourcephysics/resources/controls/images/stepforward.gif") ).setProperty( "tooltip" , _simulation.translateString("View.stepButton.tooltip", "Advances by one step.") );
        getElement("clearButton").setProperty( "image" , _simulation.translateString("View.clearButton.image", "/org/opensourcephysics/resources/controls/images/reset1.gif") ).setProperty( "tooltip" , _simulation.translateString("View.clearButton.tooltip", "Resets time and clears the data.") );
        getElement("resetButton").setProperty( "image" , _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif") ).setProperty( "tooltip" , _simulation.translateString("View.resetButton.tooltip", "Resets the simulation.") );
        getElement("dataTableFame").setProperty( "title" , _simulation.translateString("View.dataTableFame.title", "Iterate Table") ).setProperty( "visible" , "true" );
        // The table's maxPoints, norepeat and column settings are restored, but its stride stays
        // bound to the model.
        getElement("iterateTable").setProperty( "maxPoints" , "1000" ).setProperty( "norepeat" , "true" ).setProperty( "showRowNumber" , "false" ).setProperty( "columnNames" , _simulation.translateString("View.iterateTable.columnNames", "row#,n,x[n]") ).setProperty( "columnFormat" , _simulation.translateString("View.iterateTable.columnFormat", "0,0, 0.0000") ).setProperty( "background" , "WHITE" );
        getElement("tableControlPanel");
        getElement("clearTabel").setProperty( "text" , _simulation.translateString("View.clearTabel.text", " Table") ).setProperty( "image" , _simulation.translateString("View.clearTabel.image", "/org/opensourcephysics/resources/controls/images/erase.gif") );
        getElement("stridePanel");
        getElement("strideLabel").setProperty( "text" , _simulation.translateString("View.strideLabel.text", "stride = ") ).setProperty( "tooltip" , _simulation.translateString("View.strideLabel.tooltip", "The stride between data points.") );
        getElement("strideField").setProperty( "format" , _simulation.translateString("View.strideField.format", "0") ).setProperty( "size" , _simulation.translateString("View.strideField.size", "50,24") );
        // The superclass reset runs after every default has been applied.
        super.reset();
    }
}
