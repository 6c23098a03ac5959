/*
 * Builds the Swing window for a binomial-distribution simulation and keeps it in step with the
 * model's public fields. The constructor binds the view to the simulation and its model, resets
 * the model, builds every element on the event dispatch thread, and registers a listener per model
 * variable. propagateValues pushes model fields into the view's named variables, and read(String)
 * copies one named variable back into the model. createControl lays out a main frame with a plot
 * of probability against occurance, plus fields for the trial count and success probability. It
 * also builds a second frame holding a table bound to tableData, and reset restores the display
 * properties before deferring to the superclass.
 */
package Phy200.Week10.BinomialDistribution_pkg;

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
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlArrayPanel;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.opensourcephysics.display.ArrayPanel;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * This is Easy Java Simulations generated code. If you are going
 * to edit this file, you should consider modifying the Model and View only
 * through the Easy Java Simulations application.
 */
@SuppressWarnings("all")
class BinomialDistributionView extends EjsControl implements View {

	// Declaration of variables
	private BinomialDistributionSimulation _simulation = null;
	/**
	 * Model whose public fields are read and written directly by read and propagateValues; taken
	 * from the simulation in the constructor.
	 */
	private BinomialDistribution _model = null;

	// Declaration of elements

	public Component mainFrame;


	/**
	 * These element fields stay null until createControl runs; each then holds the object built
	 * for the element of the same name.
	 */
	public PlottingPanel2D plottingPanel;
  public InteractiveTrace plotData;
	public JPanel controlPanel;
	public JPanel buttonPanel;
	public JButton resetButton;
	public JPanel paramPanel;
	public JPanel probabilityPanel;
	public JLabel probabilityLabel;
	public JTextField probabilityField;
	public JPanel trialsPanel;
	public JLabel trialsLabel;
	public JTextField trialsField;
	/**
	 * Second window, separate from mainFrame, that holds only the probability table.
	 */
	public Component tableFrame;

	/**
	 * Table element that shows tableData with the transposed property set.
	 */
	public ArrayPanel arrayPanel;

	/**
	 * Constructor BinomialDistributionView
	 * 
	 * @param _simulation BinomialDistributionSimulation
	 */
	public BinomialDistributionView(BinomialDistributionSimulation _simulation, String _name, Frame _frame) {
		super(_simulation, _name, _frame);
		this._simulation = _simulation;
		// The cast requires the simulation's model to be a BinomialDistribution, otherwise
		// construction fails with a ClassCastException.
		_model = (BinomialDistribution) _simulation.getModel();
		// Registering the simulation and model under these names lets action strings set in
		// createControl, such as "_model._method_for_resetButton_action()", refer to them.
		addTarget("_simulation", _simulation);
		addTarget("_model", _model);
		// The model is reset before the elements exist, so the first update pushes its starting
		// values rather than leftover ones.
		_model.reset();

		initialize();
		// Turned off while the elements are being built and turned back on at the end of the
		// constructor.
		setUpdateSimulation(false);
		try {
			// When the jnlp.codebase property is absent, new URL(null) throws; the empty catch
			// ignores that and any other failure, so construction carries on.
			setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
		} catch (Exception exc) {
		}
		update();
		// Swing components must be created on the event dispatch thread; invokeAndWait blocks
		// until createControl finishes, so the steps below always see the built elements.
		if (SwingUtilities.isEventDispatchThread()) {
			createControl();
		} else {
			try {
				SwingUtilities.invokeAndWait(new Runnable() {

					public void run() {
						createControl();
					}
				});
			} catch (InvocationTargetException exc) {
				// A failure inside createControl or an interrupt is only printed; construction
				// continues with whatever elements were created.
				exc.printStackTrace();
			} catch (InterruptedException exc) {
				exc.printStackTrace();
			}
		}
		// Runs only after createControl, since the menu entries are built from the registered
		// elements.
		addElementsMenuEntries();
		// Second update sends the model's values into the elements that now exist; the first
		// update ran before any were created.
		update();
		setUpdateSimulation(true);
		// Each string is the action run when the named view variable changes, carrying the new
		// value back into the model one variable at a time.
		addListener("nTrials", "apply(\"nTrials\")");
		addListener("pSuccess", "apply(\"pSuccess\")");
		addListener("occurance", "apply(\"occurance\")");
		addListener("success", "apply(\"success\")");
		addListener("probability", "apply(\"probability\")");
		addListener("tableData", "apply(\"tableData\")");
	}

	/**
	 * Reads nothing; values are read one variable at a time
	 */
	public void read() {
	}

	/**
	 * Reads the value of a view variable back into the model
	 * 
	 * @param _variable String
	 */
	public void read(String _variable) {
		// The checks are separate ifs rather than else-ifs, but each compares against a different
		// name, so at most one branch runs per call.
		if ("nTrials".equals(_variable))
			_model.nTrials = getInt("nTrials");
		if ("pSuccess".equals(_variable))
			_model.pSuccess = getDouble("pSuccess");
		if ("occurance".equals(_variable)) {
			// Copies element by element into the model's existing array and never replaces it, so
			// the model array's length is fixed. For example, a view array of 12 against a model
			// array of 11 copies 11 and drops the extra; a shorter view array leaves the model's
			// tail untouched.
			double[] array = (double[]) getValue("occurance").getObject();
			int min = array.length;
			if (min > _model.occurance.length)
				min = _model.occurance.length;
			for (int i = 0; i < min; i++)
				_model.occurance[i] = array[i];
		}
		if ("success".equals(_variable)) {
			double[] array = (double[]) getValue("success").getObject();
			int min = array.length;
			if (min > _model.success.length)
				min = _model.success.length;
			for (int i = 0; i < min; i++)
				_model.success[i] = array[i];
		}
		if ("probability".equals(_variable)) {
			double[] array = (double[]) getValue("probability").getObject();
			int min = array.length;
			if (min > _model.probability.length)
				min = _model.probability.length;
			for (int i = 0; i < min; i++)
				_model.probability[i] = array[i];
		}
		if ("tableData".equals(_variable)) {
			// Truncates on both levels: rows to the shorter row count, then each row to its
			// shorter length. A 3x5 view table against a 3x4 model table copies 4 values in each
			// of the 3 rows.
			double[][] array = (double[][]) getValue("tableData").getObject();
			int min = array.length;
			if (min > _model.tableData.length)
				min = _model.tableData.length;
			for (int i = 0; i < min; i++) {
				int min2 = array[i].length;
				if (min2 > _model.tableData[i].length)
					min2 = _model.tableData[i].length;
				for (int j = 0; j < min2; j++)
					_model.tableData[i][j] = array[i][j];
			}
		}
	}

	/**
	 * Copies the model variables to the view
	 */
	public void propagateValues() {
		// Playing and paused flags are sent along with the model fields, so elements can react to
		// the simulation's run state.
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		setValue("nTrials", _model.nTrials);
		setValue("pSuccess", _model.pSuccess);
		setValue("occurance", _model.occurance);
		setValue("success", _model.success);
		setValue("probability", _model.probability);
		setValue("tableData", _model.tableData);
	}

	/**
	 * Creates the visualization diagrams
	 */
	private void createControl() {
		// A hidden 100x100 frame created before any other element, with waitForReset set.
		addElement(new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset", "true").setProperty("visible", "false")
				.setProperty("background", "green").setProperty("size", "100,100");
		// Closing this frame exits the program after calling the model's _onExit. Each
		// translateString call looks up a key and falls back to the quoted default given here.
		mainFrame = (Component) addElement(new ControlFrame(), "mainFrame").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("exit", "true").setProperty("onExit", "_model._onExit()").setProperty("waitForReset", "true")
				.setProperty("title",
						_simulation.translateString("View.mainFrame.title", "\"Binomial Distribution\""))
				.setProperty("layout", "border").setProperty("visible", "true").setProperty("location", "21,18")
				.setProperty("size", _simulation.translateString("View.mainFrame.size", "\"672,508\"")).getObject();
		// maximumX is bound to the variable nTrials rather than a number, so the x range follows
		// the trial count from 0 upward, with both axes also autoscaled.
		plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "plottingPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center")
				.setProperty("parent", "mainFrame").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("minimumX",
						"0")
				.setProperty("maximumX", "nTrials").setProperty("xMarginPercentage", "6").setProperty("yMarginPercentage", "6")
				.setProperty("titleX", _simulation.translateString("View.plottingPanel.titleX", "\"occurance\""))
				.setProperty("titleY",
						_simulation.translateString("View.plottingPanel.titleY", "\"success probability\""))
				.getObject();
      // Draws each (occurance, probability) pair as an unconnected post with size-10 markers; the
      // x and y arrays are bound by name, so the plot follows the model arrays on each update.
      plotData = (InteractiveTrace) addElement(new ControlTrace(), "plotData").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
              .setProperty("parent", "plottingPanel").setProperty("x", "occurance")
              .setProperty("y", "probability").setProperty("clearAtInput", "true")
              .setProperty("norepeat", "true")
              .setProperty("connected", "false")
              .setProperty("stroke", "2").setProperty("style", "POST").setProperty("markersize", "10")
              .getObject();
		// Strip along the bottom of the main frame, with buttonPanel on its west side and
		// paramPanel on its east side.
		controlPanel = (JPanel) addElement(new ControlPanel(), "controlPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south")
				.setProperty("parent", "mainFrame").setProperty("layout", "border").setProperty("borderType", "LOWERED_ETCHED")
				.getObject();
		buttonPanel = (JPanel) addElement(new ControlPanel(), "buttonPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west")
				.setProperty("parent", "controlPanel").setProperty("layout", "GRID:1,3,0,0").getObject();
		resetButton = (JButton) addElement(new ControlButton(), "resetButton")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonPanel")
				.setProperty("image",
						_simulation.translateString("View.resetButton.image",
								"/org/opensourcephysics/resources/controls/images/reset.gif"))
				.setProperty("action", "_model._method_for_resetButton_action()")
				.setProperty("tooltip",
						_simulation.translateString("View.resetButton.tooltip", "\"Resets the simulation.\""))
				.getObject();
		// Holds the trials panel at center and the probability panel at east, so the probability
		// field sits to the right of the trial count.
		paramPanel = (JPanel) addElement(new ControlPanel(), "paramPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "east")
				.setProperty("parent", "controlPanel").setProperty("layout", "FLOW:right,10,0").getObject();
		probabilityPanel = (JPanel) addElement(new ControlPanel(), "probabilityPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "east")
				.setProperty("parent", "paramPanel").setProperty("layout", "border").getObject();
		probabilityLabel = (JLabel) addElement(new ControlLabel(), "probabilityLabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west")
				.setProperty("parent", "probabilityPanel")
				.setProperty("text",
						_simulation.translateString("View.probabilityLabel.text", "\"  success probability = \""))
				.getObject();
		// Edits are written to pSuccess, shown with two decimals, and then trigger the model's
		// probability-field action.
		probabilityField = (JTextField) addElement(new ControlParsedNumberField(), "probabilityField")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center")
				.setProperty("parent", "probabilityPanel").setProperty("variable", "pSuccess")
				.setProperty("format", _simulation.translateString("View.probabilityField.format", "\"0.00\""))
				.setProperty("action", "_model._method_for_probabilityField_action()")
				.setProperty("size", _simulation.translateString("View.probabilityField.size", "\"40,24\"")).getObject();
		trialsPanel = (JPanel) addElement(new ControlPanel(), "trialsPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center")
				.setProperty("parent", "paramPanel").setProperty("layout", "border").getObject();
		trialsLabel = (JLabel) addElement(new ControlLabel(), "trialsLabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west")
				.setProperty("parent", "trialsPanel")
				.setProperty("text", _simulation.translateString("View.trialsLabel.text", "\"# trials = \"")).getObject();
		// Bound to nTrials and shown as a whole number. Because the plot's maximumX also names
		// nTrials, changing this field changes the x range.
		trialsField = (JTextField) addElement(new ControlParsedNumberField(), "trialsField")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center")
				.setProperty("parent", "trialsPanel").setProperty("variable", "nTrials")
				.setProperty("format", _simulation.translateString("View.trialsField.format", "\"0\""))
				.setProperty("action", "_model._method_for_trialsField_action()")
				.setProperty("size", _simulation.translateString("View.trialsField.size", "\"50,24\"")).getObject();
		// Placed at a fixed location below the main frame's default position.
		tableFrame = (Component) addElement(new ControlFrame(), "tableFrame")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("waitForReset", "true")
				.setProperty("title",
						_simulation.translateString("View.tableFrame.title", "\"Table of Probabilities\""))
				.setProperty("layout", "border").setProperty("visible", "true").setProperty("location", "32,531")
				.setProperty("size", _simulation.translateString("View.tableFrame.size", "300,300")).getObject();
		// The table is bound to tableData by name, with three column titles.
		arrayPanel = (ArrayPanel) addElement(new ControlArrayPanel(), "arrayPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center")
				.setProperty("parent", "tableFrame").setProperty("data", "tableData").setProperty("transposed", "true")
				.setProperty("format",
						_simulation.translateString("View.arrayPanel.format", "new String[]{\"0,0,0.000\"}"))
				.setProperty("columnNames", _simulation.translateString("View.arrayPanel.columnNames",
						"new String[]{\"occurance\",\"coefficient\",\"probability\"}"))
				.getObject();
	}

	/**
	 * Reset the container and all the elements inside to assume their default
	 * values
	 */
	public void reset() {
		// Reapplies only the fixed display properties set in createControl. Parent, variable, data
		// and action bindings are set once there and are not touched here.
		getElement("mainFrame")
				.setProperty("title", _simulation.translateString("View.mainFrame.title", "\"Binomial Distribution\""))
				.setProperty("visible", "true");
		getElement("plottingPanel").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("minimumX", "0")
				.setProperty("xMarginPercentage", "6").setProperty("yMarginPercentage", "6")
				.setProperty("titleX", _simulation.translateString("View.plottingPanel.titleX", "\"occurance\""))
				.setProperty("titleY",
						_simulation.translateString("View.plottingPanel.titleY", "\"success probability\""));
      // Restores the plotted trace's drawing style to the values it was created with.
      getElement("plotData")
              .setProperty("clearAtInput", "true")
              .setProperty("norepeat", "true")
              .setProperty("connected", "false")
              .setProperty("stroke", "2").setProperty("style", "POST").setProperty("markersize", "10");
		getElement("controlPanel").setProperty("borderType", "LOWERED_ETCHED");
		getElement("buttonPanel");
		getElement("resetButton")
				.setProperty("image",
						_simulation.translateString("View.resetButton.image",
								"/org/opensourcephysics/resources/controls/images/reset.gif"))
				.setProperty("tooltip",
						_simulation.translateString("View.resetButton.tooltip", "\"Resets the simulation.\""));
		getElement("paramPanel");
		getElement("probabilityPanel");
		getElement("probabilityLabel")
				.setProperty("text",
						_simulation.translateString("View.probabilityLabel.text", "\"  success probability = \""));
		getElement("probabilityField")
				.setProperty("format", _simulation.translateString("View.probabilityField.format", "\"0.00\""))
				.setProperty("size", _simulation.translateString("View.probabilityField.size", "\"40,24\""));
		getElement("trialsPanel");
		getElement("trialsLabel")
				.setProperty("text", _simulation.translateString("View.trialsLabel.text", "\"# trials = \""));
		getElement("trialsField").setProperty("format", _simulation.translateString("View.trialsField.format", "\"0\""))
				.setProperty("size", _simulation.translateString("View.trialsField.size", "\"50,24\""));
		getElement("tableFrame")
				.setProperty("title",
						_simulation.translateString("View.tableFrame.title", "\"Table of Probabilities\""))
				.setProperty("visible", "true");
		getElement("arrayPanel").setProperty("transposed", "true")
				.setProperty("format",
						_simulation.translateString("View.arrayPanel.format", "new String[]{\"0,0,0.000\"}"))
				.setProperty("columnNames", _simulation.translateString("View.arrayPanel.columnNames",
						"new String[]{\"occurance\",\"coefficient\",\"probability\"}"));
		// Called last, after the element properties above have been restored.
		super.reset();
	}
}
