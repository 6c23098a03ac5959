/*
 * Connects a Game of Life model to a Swing window and keeps the two in sync. The constructor
 * registers the simulation and model as targets, builds the window once on the event thread, and
 * then adds a listener for each of n, cells, tmpCells and t. propagateValues pushes model fields
 * and play/pause state into named view variables. read(String) copies an edited view variable back
 * into the matching model field. reset() puts the fixed widget properties back to their build-time
 * values before the superclass reset runs.
 */
package Phy200.Week11.GameOfLife_pkg;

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
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.display2d.BinaryLattice;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

class GameOfLifeView extends EjsControl implements View {

    /**
     * Kept so propagateValues can query play/pause state and the builders can call translateString
     * for labels, tooltips, images and sizes.
     */
    private GameOfLifeSimulation _simulation = null;
    /**
     * The model whose fields (n, cells, tmpCells, t) the view reads and writes directly, and the
     * target of every "_model..." action string given in createControl.
     */
    private GameOfLife _model = null;

    /**
     * The public component fields stay null until createControl has run; each holds the object
     * returned by getObject() for the element of the same name.
     */
    public Component lifeDrawingFrame;
    public DrawingPanel2D lifeDrawingPanel;
    public BinaryLattice lifeLattice;
    public JPanel buttonsPanel;
    public JButton startStopButton;
    public JButton stepButton;
    public JButton resetButton;
    public JButton clearButton;
    public JPanel paramPanel;
    public JPanel nPanel;
    public JLabel nLabel;
    public JTextField nField;
    public JPanel tPanel;
    public JLabel tLabel;
    public JTextField tField;

    public GameOfLifeView (final GameOfLifeSimulation _simulation, final String _vname, final Frame _frame) {
        super (_simulation, _vname, _frame);
        this._simulation = _simulation;
        // The cast assumes the simulation's model is a GameOfLife; any other model type throws
        // ClassCastException here, before any view state is built.
        this._model = (GameOfLife) _simulation.getModel();
        // Targets are registered before createControl so that action strings such as
        // "_model._onExit()" can name objects that are already known.
        this.addTarget ("_simulation", _simulation);
        this.addTarget ("_model", _model);

        // The model is reset before initialize() and the first update(), so the view's first
        // values come from a freshly reset model.
        _model.reset();
        this.initialize();

        // Updates of the simulation are switched off while elements are built and switched back on
        // only after the second update() below.
        setUpdateSimulation (false);
        try {
            // When the jnlp.codebase property is unset, System.getProperty returns null and the
            // URL constructor throws; the empty catch leaves the codebase unset and construction
            // goes on.
            setUserCodebase (new URL(System.getProperty ("jnlp.codebase")));
        } catch (Exception _exc) {
        }
        update();

        // Swing components must be built on the event dispatch thread; invokeAndWait blocks until
        // createControl finishes, so the update() below sees every element.
        if (SwingUtilities.isEventDispatchThread()) {
            this.createControl();
        } else {
            try {
                SwingUtilities.invokeAndWait (new Runnable() {
                    public void run() {
                        createControl();
                    }
                });
            } catch (InvocationTargetException _exc) {
                // A failure inside createControl is only printed, so the constructor still
                // finishes, possibly with some component fields left null.
                _exc.printStackTrace();
            } catch (InterruptedException _exc) {
                _exc.printStackTrace();
            }
        }

        this.addElementsMenuEntries();

        // The second update() pushes current values into the elements that now exist.
        this.update();
        setUpdateSimulation (true);

        // The four names match the ones read(String) handles, so a change to any of them in the
        // view can be written back to the model.
        this.addListener ("n","apply(\"n\")");
        this.addListener ("cells","apply(\"cells\")");
        this.addListener ("tmpCells","apply(\"tmpCells\")");
        this.addListener ("t","apply(\"t\")");
    }

    /**
     * The no-argument form does nothing; all copying back to the model happens per variable in
     * read(String).
     */
    public void read() {
    }

    /**
     * Each branch is independent and a name matching none of them is ignored. The arrays are
     * copied element by element into the model's existing arrays rather than swapping references,
     * so the model keeps its own array objects.
     */
    public void read (String _vname) {
        if ("n".equals (_vname)) {
            _model.n = getInt ("n");
        }
        if ("cells".equals (_vname)) {
            int[][] _cellsArray = (int[][]) getValue ("cells").getObject();
            {
                // Only the overlap of the two arrays is copied. With a 5-row view array and a
                // 3-row model array, _maxn0 becomes 3. If the view array is the smaller one, the
                // model's extra rows keep their old values.
                int _maxn0 = _cellsArray.length;
                if (_maxn0>_model.cells.length) {
                    _maxn0 =_model.cells.length;
                }
                for (int _n0 = 0; _n0 < _maxn0; _n0++) { 
                    {
                        // The overlap is found again for each row, so rows of different lengths
                        // are handled. With a row of length 2 against a model row of length 4,
                        // only columns 0 and 1 are written.
                        int _maxn1 = _cellsArray [_n0].length;
                        if (_maxn1>_model.cells [_n0].length) {
                            _maxn1 =_model.cells [_n0].length;
                        }
                        for (int _n1 = 0; _n1 < _maxn1; _n1++) { 
                            _model.cells [_n0] [_n1] = _cellsArray [_n0] [_n1];
                        }
                    }
                }
            }
        }
        if ("tmpCells".equals (_vname)) {
            int[][] _tmpCellsArray = (int[][]) getValue ("tmpCells").getObject();
            {
                // Same overlap copy as for cells: the bounds are the smaller of the two sizes in
                // each dimension, and model entries outside the overlap are left unchanged.
                int _maxm0 = _tmpCellsArray.length;
                if (_maxm0>_model.tmpCells.length) {
                    _maxm0 =_model.tmpCells.length;
                }
                for (int _m0 = 0; _m0 < _maxm0; _m0++) { 
                    {
                        int _maxm1 = _tmpCellsArray [_m0].length;
                        if (_maxm1>_model.tmpCells [_m0].length) {
                            _maxm1 =_model.tmpCells [_m0].length;
                        }
                        for (int _m1 = 0; _m1 < _maxm1; _m1++) { 
                            _model.tmpCells [_m0] [_m1] = _tmpCellsArray [_m0] [_m1];
                        }
                    }
                }
            }
        }
        if ("t".equals (_vname)) {
            _model.t = getInt ("t");
        }
    }

    /**
     * Writes in the opposite direction from read(String): model fields and simulation state go to
     * view variables. _isPlaying and _isPaused have no model field; _isPaused drives the
     * start/stop button's state.
     */
    public void propagateValues() {
        this.setValue ("_isPlaying", _simulation.isPlaying());
        this.setValue ("_isPaused", _simulation.isPaused());
        this.setValue ("n", _model.n);
        // The model's array is passed itself, not a copy.
        this.setValue ("cells", _model.cells);
        this.setValue ("tmpCells", _model.tmpCells);
        this.setValue ("t", _model.t);
    }

    /**
     * Builds the element tree by name: each element's "parent" property names an element added
     * earlier, so the order of these calls matters. Quoted property values such as "cells" or "n"
     * name view variables. Strings like "_model._method_for_stepButton_action()" name methods on
     * the target registered as "_model".
     */
    private void createControl() {
        // A hidden 100x100 frame registered under the name "_TOP_SECRET_"; it is never made
        // visible here.
        this.addElement (new ControlFrame(), "_TOP_SECRET_").setProperty ("waitForReset", "true").setProperty ("visible", "false").setProperty ("background", "green").setProperty ("size", "100,100");
        // "exit" and "onExit" are set so that closing this frame runs _model._onExit(). Title and
        // size go through translateString with fallbacks "Game of Life" and "431,433".
        lifeDrawingFrame = (Component) this.addElement (new ControlFrame(), "lifeDrawingFrame").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("exit", "true").setProperty ("onExit", "_model._onExit()").setProperty ("waitForReset", "true").setProperty ("title", _simulation.translateString ("View.lifeDrawingFrame.title", "Game of Life")).setProperty ("layout", "border").setProperty ("visible", "true").setProperty ("location", "32,4").setProperty ("size", _simulation.translateString ("View.lifeDrawingFrame.size", "431,433")).getObject();
        // Clicks on the drawing panel are routed to
        // _model._method_for_lifeDrawingPanel_pressaction().
        lifeDrawingPanel = (DrawingPanel2D) this.addElement (new ControlDrawingPanel(), "lifeDrawingPanel").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "center").setProperty ("parent", "lifeDrawingFrame").setProperty ("autoscaleX", "true").setProperty ("autoscaleY", "true").setProperty ("square", "false").setProperty ("pressaction", "_model._method_for_lifeDrawingPanel_pressaction()").getObject();
        // The lattice draws the cells array over 0..n on both axes. Its maximum is bound to the
        // variable n rather than a fixed number, so a change to n rescales the plot along with the
        // data.
        lifeLattice = (BinaryLattice) this.addElement (new ControlBinaryLattice(), "lifeLattice").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "lifeDrawingPanel").setProperty ("data", "cells").setProperty ("minimumX", "0").setProperty ("maximumX", "n").setProperty ("minimumY", "0").setProperty ("maximumY", "n").getObject();
        buttonsPanel = (JPanel) this.addElement (new ControlPanel(), "buttonsPanel").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "south").setProperty ("parent", "lifeDrawingFrame").setProperty ("layout", "flow:left,0,0").setProperty ("borderType", "LOWERED_ETCHED").getObject();
        // The two-state button is bound to _isPaused, which propagateValues sets from the
        // simulation. actionOn and actionOff call separate model methods depending on which state
        // the button is in.
        startStopButton = (JButton) this.addElement (new ControlTwoStateButton(), "startStopButton").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "buttonsPanel").setProperty ("variable", "_isPaused").setProperty ("tooltip", _simulation.translateString ("View.startStopButton.tooltip", "\"Starts and stops the simulation.\"")).setProperty ("imageOn", _simulation.translateString ("View.startStopButton.imageOn", "\"/org/opensourcephysics/resources/controls/images/play.gif\"")).setProperty ("actionOn", "_model._method_for_startStopButton_actionOn()").setProperty ("imageOff", _simulation.translateString ("View.startStopButton.imageOff", "\"/org/opensourcephysics/resources/controls/images/pause.gif\"")).setProperty ("actionOff", "_model._method_for_startStopButton_actionOff()").getObject();
        stepButton = (JButton) this.addElement (new ControlButton(), "stepButton").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "buttonsPanel").setProperty ("image", _simulation.translateString ("View.stepButton.image", "\"/org/opensourcephysics/resources/controls/images/stepforward.gif\"")).setProperty ("action", "_model._method_for_stepButton_action()").setProperty ("tooltip", _simulation.translateString ("View.stepButton.tooltip", "\"Step forward in time.\"")).getObject();
        resetButton = (JButton) this.addElement (new ControlButton(), "resetButton").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "buttonsPanel").setProperty ("image", _simulation.translateString ("View.resetButton.image", "\"/org/opensourcephysics/resources/controls/images/reset.gif\"")).setProperty ("action", "_model._method_for_resetButton_action()").setProperty ("tooltip", _simulation.translateString ("View.resetButton.tooltip", "\"Rests the simulation to its default state.\"")).getObject();
        clearButton = (JButton) this.addElement (new ControlButton(), "clearButton").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "buttonsPanel").setProperty ("image", _simulation.translateString ("View.clearButton.image", "\"/org/opensourcephysics/resources/controls/images/erase.gif\"")).setProperty ("action", "_model._method_for_clearButton_action()").setProperty ("tooltip", _simulation.translateString ("View.clearButton.tooltip", "\"Clears all life.\"")).getObject();
        // paramPanel sits inside buttonsPanel, so the n and t fields appear in the bottom button
        // bar of the frame.
        paramPanel = (JPanel) this.addElement (new ControlPanel(), "paramPanel").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "north").setProperty ("parent", "buttonsPanel").setProperty ("layout", "flow:center,0,0").setProperty ("borderType", "LOWERED_ETCHED").getObject();
        nPanel = (JPanel) this.addElement (new ControlPanel(), "nPanel").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "center").setProperty ("parent", "paramPanel").setProperty ("layout", "border:0,0").getObject();
        nLabel = (JLabel) this.addElement (new ControlLabel(), "nLabel").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "west").setProperty ("parent", "nPanel").setProperty ("text", _simulation.translateString ("View.nLabel.text", "n =")).setProperty ("alignment", "RIGHT").setProperty ("tooltip", _simulation.translateString ("View.nLabel.tooltip", "number of particles")).getObject();
        // The value is bound to n and shown with format "000". Whether the field can be edited
        // comes from _model._method_for_nField_editable(), and entering a value runs
        // _model._method_for_nField_action().
        nField = (JTextField) this.addElement (new ControlParsedNumberField(), "nField").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "center").setProperty ("parent", "nPanel").setProperty ("variable", "n").setProperty ("format", _simulation.translateString ("View.nField.format", "000")).setProperty ("editable", "%_model._method_for_nField_editable()%").setProperty ("action", "_model._method_for_nField_action()").setProperty ("size", _simulation.translateString ("View.nField.size", "\"40,23\"")).getObject();
        tPanel = (JPanel) this.addElement (new ControlPanel(), "tPanel").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "center").setProperty ("parent", "paramPanel").setProperty ("layout", "border:0,0").getObject();
        tLabel = (JLabel) this.addElement (new ControlLabel(), "tLabel").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "west").setProperty ("parent", "tPanel").setProperty ("text", _simulation.translateString ("View.tLabel.text", "t =")).setProperty ("alignment", "RIGHT").setProperty ("tooltip", _simulation.translateString ("View.tLabel.tooltip", "number of particles")).getObject();
        // The field shows t but cannot be edited, so t changes only through the model.
        tField = (JTextField) this.addElement (new ControlParsedNumberField(), "tField").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "center").setProperty ("parent", "tPanel").setProperty ("variable", "t").setProperty ("format", _simulation.translateString ("View.tField.format", "000")).setProperty ("editable", "false").setProperty ("size", _simulation.translateString ("View.tField.size", "\"40,23\"")).setProperty ("tooltip", _simulation.translateString ("View.tField.tooltip", "Population")).getObject();
    }

    /**
     * Reapplies only the properties that are fixed strings or translations. Variable bindings such
     * as data, maximumX and variable are not touched here, and super.reset() runs last.
     */
    public void reset() {
        getElement ("lifeDrawingFrame").setProperty ("title", _simulation.translateString ("View.lifeDrawingFrame.title", "Game of Life")).setProperty ("visible", "true");
        getElement ("lifeDrawingPanel").setProperty ("autoscaleX", "true").setProperty ("autoscaleY", "true").setProperty ("square", "false");
        // Only the fixed minimums are reset; the maximums stay bound to n.
        getElement ("lifeLattice").setProperty ("minimumX", "0").setProperty ("minimumY", "0");
        getElement ("buttonsPanel").setProperty ("borderType", "LOWERED_ETCHED");
        getElement ("startStopButton").setProperty ("tooltip", _simulation.translateString ("View.startStopButton.tooltip", "\"Starts and stops the simulation.\"")).setProperty ("imageOn", _simulation.translateString ("View.startStopButton.imageOn", "\"/org/opensourcephysics/resources/controls/images/play.gif\"")).setProperty ("imageOff", _simulation.translateString ("View.startStopButton.imageOff", "\"/org/opensourcephysics/resources/controls/images/pause.gif\""));
        getElement ("stepButton").setProperty ("image", _simulation.translateString ("View.stepButton.image", "\"/org/opensourcephysics/resources/controls/images/stepforward.gif\"")).setProperty ("tooltip", _simulation.translateString ("View.stepButton.tooltip", "\"Step forward in time.\""));
        getElement ("resetButton").setProperty ("image", _simulation.translateString ("View.resetButton.image", "\"/org/opensourcephysics/resources/controls/images/reset.gif\"")).setProperty ("tooltip", _simulation.translateString ("View.resetButton.tooltip", "\"Rests the simulation to its default state.\""));
        getElement ("clearButton").setProperty ("image", _simulation.translateString ("View.clearButton.image", "\"/org/opensourcephysics/resources/controls/images/erase.gif\"")).setProperty ("tooltip", _simulation.translateString ("View.clearButton.tooltip", "\"Clears all life.\""));
        getElement ("paramPanel").setProperty ("borderType", "LOWERED_ETCHED");
        getElement ("nPanel");
        getElement ("nLabel").setProperty ("text", _simulation.translateString ("View.nLabel.text", "n =")).setProperty ("alignment", "RIGHT").setProperty ("tooltip", _simulation.translateString ("View.nLabel.tooltip", "number of particles"));
        getElement ("nField").setProperty ("format", _simulation.translateString ("View.nField.format", "000")).setProperty ("size", _simulation.translateString ("View.nField.size", "\"40,23\""));
        getElement ("tPanel");
        getElement ("tLabel").setProperty ("text", _simulation.translateString ("View.tLabel.text", "t =")).setProperty ("alignment", "RIGHT").setProperty ("tooltip", _simulation.translateString ("View.tLabel.tooltip", "number of particles"));
        getElement ("tField").setProperty ("format", _simulation.translateString ("View.tField.format", "000")).setProperty ("editable", "false").setProperty ("size", _simulation.translateString ("View.tField.size", "\"40,23\"")).setProperty ("tooltip", _simulation.translateString ("View.tField.tooltip", "Population"));
        super.reset();
    }
}
