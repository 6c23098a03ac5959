/*
 * Connects a charged-particle model to an Easy Java Simulations window: a contour plot of the
 * potential, draggable charges, number fields for the charge count and the maximum potential, and
 * a table of particle data. The constructor resets the model and builds the elements. It then
 * registers listeners so edits in the window come back as model variable names. read(String)
 * copies a named view variable into the matching model field. propagateValues pushes every model
 * field out under the same name. reset restores the elements' literal properties before the parent
 * reset runs.
 */
package Phy200.Week09.ChargedParticlesPotentialField_pkg;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawables.ControlScalarField;
import org.colos.ejs.library.control.drawing2d.ControlShapeSet2D;
import org.colos.ejs.library.control.swing.ControlArrayPanel;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;

class ChargedParticlesPotentialFieldView extends EjsControl implements View {
	/**
	 * Used only by propagateValues, to report the simulation's play and pause state.
	 */
	private ChargedParticlesPotentialFieldSimulation _simulation;
	private ChargedParticlesPotentialField _model;

	// Instantiate the class, set the target variables (if
	// any), and start the construction of the Swing components
	public ChargedParticlesPotentialFieldView(ChargedParticlesPotentialFieldSimulation simulation, String modelName, java.awt.Frame frame) {
		super(simulation, modelName, frame); // call the parent class constructor
		_simulation= simulation;
		// The cast ties this view to one model class; any other model type makes the constructor
		// throw ClassCastException here.
		_model= (ChargedParticlesPotentialField) simulation.getModel();
		// Registers the simulation and model under these names. The action strings in
		// createControl, such as "_model._onExit()", refer to the model by the name "_model".
		addTarget("_simulation", _simulation);
		addTarget("_model", _model);
		// The model is reset before the first update, so the view starts from the model's initial
		// values.
		_model.reset();
		// Initialize the control
		initialize();
		// Turned off while the elements are built and both updates run, and switched back on once
		// the second update is done.
		setUpdateSimulation(false);
		try {
		  // Without a jnlp.codebase system property, getProperty yields null and the URL
		  // constructor throws; the exception is ignored and the codebase stays as it was.
		  setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
		} catch (Exception any) {}
		// set the visualization to the same values as the model
		update();
		// add code for building components
		if (javax.swing.SwingUtilities.isEventDispatchThread()) {
			// createControl builds Swing components, so it runs on the event dispatch thread,
			// either directly or through invokeAndWait.
			createControl();
		} else { // Create the control on the event dispatch thread
			try {
				// invokeAndWait blocks until createControl returns, so addElementsMenuEntries and
				// the second update see the built elements.
				javax.swing.SwingUtilities.invokeAndWait(new Runnable() {

					public void run() {
						createControl();
					}

				});
			} catch (java.lang.reflect.InvocationTargetException e) {
				// Failures are only printed, and the constructor goes on even if some elements
				// were not created.
				e.printStackTrace();
			} catch (java.lang.InterruptedException e) {
				e.printStackTrace();
			}
		}
		addElementsMenuEntries();
		// The first update ran before any element existed; this one pushes the model values into
		// the new elements.
		update();
		setUpdateSimulation(true);
		// Add listeners if needed
		addListener("m", "apply(\"m\")");
		// Each listener ties a view variable to an action naming the same variable. The eight
		// names, m included on the line above, are the same eight that read(String) accepts.
		addListener("potential", "apply(\"potential\")");
		addListener("maxZ", "apply(\"maxZ\")");
		addListener("n", "apply(\"n\")");
		addListener("x", "apply(\"x\")");
		addListener("y", "apply(\"y\")");
		addListener("q", "apply(\"q\")");
		addListener("particleData", "apply(\"particleData\")");
	}

	// Empty method that is invoked right before reading the
	// mirror model variables and propagating them to the View variables.
	public void read() {
	}

	// Read the View variables and copy them into the model variables.
	public void read(String _name) {
		// These are scratch locals shared by the branches below. Only the branch whose name
		// matches does any work, so an unknown name changes nothing.
		double[][] array2D = null;
		double[] array1D = null;
		int limit = 0;
		int len0,len1;
		if("m".equals(_name))
			_model.m = getInt("m");
		if("potential".equals(_name)) {
			// The view value is cast to the array type the model uses. A value of another type
			// throws ClassCastException.
			array2D= (double[][]) getValue("potential").getObject();
			len0 = array2D.length;
			limit = len0;
			// Rows are copied into the model's existing array up to the shorter of the two
			// lengths. For example, 3 view rows against 5 model rows copies rows 0 to 2 and leaves
			// rows 3 and 4 unchanged, while extra view rows are dropped. The model array keeps its
			// own length.
			if (limit>_model.potential.length) limit = _model.potential.length;
			for (int i=0; i<limit; i++) {
			len1 = array2D[i].length;
			// Each row is clamped the same way, so ragged rows of different lengths copy only
			// their common prefix.
			if (len1>_model.potential[i].length) len1 = _model.potential[i].length;
			for (int j=0; j<len1; j++) 
				_model.potential[i][j] = array2D[i][j];
			}
		}
		if("maxZ".equals(_name))
			_model.maxZ = getDouble("maxZ");
		if("n".equals(_name))
			_model.n = getInt("n");
		if("x".equals(_name)) {
			array1D= (double[]) getValue("x").getObject();
			len0 = array1D.length;
			limit = len0;
			// This uses the same shorter-length rule as the 2D case. With view x of length 4 and
			// model x of length 2, only x[0] and x[1] are written.
			if (limit>_model.x.length) limit = _model.x.length;
			for (int i=0; i<limit; i++) 
				_model.x[i] = array1D[i];
		}
		if("y".equals(_name)) {
			array1D= (double[]) getValue("y").getObject();
			len0 = array1D.length;
			limit = len0;
			if (limit>_model.y.length) limit = _model.y.length;
			for (int i=0; i<limit; i++) 
				_model.y[i] = array1D[i];
		}
		if("q".equals(_name)) {
			array1D= (double[]) getValue("q").getObject();
			len0 = array1D.length;
			limit = len0;
			if (limit>_model.q.length) limit = _model.q.length;
			for (int i=0; i<limit; i++) 
				_model.q[i] = array1D[i];
		}
		if("particleData".equals(_name)) {
			array2D= (double[][]) getValue("particleData").getObject();
			len0 = array2D.length;
			limit = len0;
			// particleData follows the same row-by-row clamped copy as potential. Its rows are
			// never resized, only overwritten.
			if (limit>_model.particleData.length) limit = _model.particleData.length;
			for (int i=0; i<limit; i++) {
			len1 = array2D[i].length;
			if (len1>_model.particleData[i].length) len1 = _model.particleData[i].length;
			for (int j=0; j<len1; j++) 
				_model.particleData[i][j] = array2D[i][j];
			}
		}
	}

	// Write values of the model variables into the View
	// variables
	public void propagateValues() {
		// These two values come from the simulation, not the model. The rest mirror model fields
		// under the names read(String) accepts, so each readable name is also written here.
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		setValue("m", _model.m);
		setValue("potential", _model.potential);
		setValue("maxZ", _model.maxZ);
		setValue("n", _model.n);
		setValue("x", _model.x);
		setValue("y", _model.y);
		setValue("q", _model.q);
		setValue("particleData", _model.particleData);
	}

	// Create the visualization components
	private void createControl() {
		addElement(new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset", "true").setProperty("visible", "false").setProperty("background", "green").setProperty("size", "100,100");
		// Closing this frame exits and first calls the model's _onExit. Like every element here,
		// it lists updateAfterModelAction() as its second action.
		mainFrame = (java.awt.Component) addElement(new ControlFrame(), "mainFrame").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("exit", "true").setProperty("onExit", "_model._onExit()").setProperty("waitForReset", "true").setProperty("title", "Charged Particles").setProperty("layout", "border").setProperty("visible", "true").setProperty("location", "102,279").setProperty("size", "520,515").getObject();
		// The axes start at -1 to 1 in x and y, but autoscaling is on for both. The square setting
		// keeps x and y at the same scale.
		plottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(), "plottingPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "mainFrame").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("minimumX", "-1").setProperty("maximumX", "1").setProperty("minimumY", "-1").setProperty("maximumY", "1").setProperty("square", "true").setProperty("title", "Electrostatic Potential Energy").setProperty("titleX", "x").setProperty("titleY", "y").setProperty("fixedGutters", "false").getObject();
		// The potential grid is drawn as contours over a fixed z range. The minimum comes from a
		// model method and the maximum from maxZ, so editing maxField changes the colour range
		// rather than autoscaling it.
		scalarField = (org.colos.ejs.library.control.drawables.Plot2DWrapper) addElement(new ControlScalarField(), "scalarField").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel").setProperty("z", "potential").setProperty("autoscaleZ", "false").setProperty("minimumZ", "%_model._method_for_scalarField_minimumZ()%").setProperty("maximumZ", "maxZ").setProperty("expandedZ", "10").setProperty("plotType", "CONTOUR").setProperty("colormode", "REDBLUESHADE").setProperty("floorcolor", "Color.BLUE").setProperty("ceilingcolor", "Color.RED").getObject();
		// Draws one shape per entry of x and y with position interaction enabled. Moved positions
		// reach the model through the x and y listeners.
		shapeSet2D = (org.opensourcephysics.drawing2d.Set) addElement(new ControlShapeSet2D(), "shapeSet2D").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel").setProperty("x", "x").setProperty("y", "y").setProperty("enabledPosition", "true").setProperty("fillColor", "green").getObject();
		// Each element names its parent, and every parent is added earlier in this method than its
		// children.
		controlPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "controlPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "mainFrame").setProperty("layout", "border:0,0").setProperty("borderType", "LOWERED_ETCHED").getObject();
		// The button's action calls a model method instead of resetting the view directly.
		resetButton = (javax.swing.JButton) addElement(new ControlButton(), "resetButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "controlPanel").setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("action", "_model._method_for_resetButton_action()").getObject();
		paramPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "paramPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "east").setProperty("parent", "controlPanel").setProperty("layout", "FLOW:center,8,0").getObject();
		chargePanel = (javax.swing.JPanel) addElement(new ControlPanel(), "chargePanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "east").setProperty("parent", "paramPanel").setProperty("layout", "border").getObject();
		nLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "nLabel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "chargePanel").setProperty("text", "# = ").getObject();
		// Bound to n with a two-digit format, so a count of 5 shows as "05".
		nChargeField = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "nChargeField").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "chargePanel").setProperty("variable", "n").setProperty("format", "00").setProperty("size", "40,24").setProperty("tooltip", "Number of charges.").getObject();
		maxPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "maxPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "paramPanel").setProperty("layout", "border").getObject();
		maxLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "maxLabel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "maxPanel").setProperty("text", "U max = ").getObject();
		// Bound to maxZ, the same variable that sets the plot's maximum z.
		maxField = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "maxField").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "maxPanel").setProperty("variable", "maxZ").setProperty("format", "0.0").setProperty("tooltip", "Maximum potential.").getObject();
		// A second top-level frame shows the particle table apart from mainFrame.
		particleDataTable = (java.awt.Component) addElement(new ControlFrame(), "particleDataTable").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("waitForReset", "true").setProperty("title", "Particle Data").setProperty("layout", "border").setProperty("visible", "true").setProperty("location", "13,-6").setProperty("size", "320,393").getObject();
		// Shows particleData transposed, under the four column headings #, x, y and q.
		particlesDataArray = (org.opensourcephysics.display.ArrayPanel) addElement(new ControlArrayPanel(), "particlesDataArray").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "particleDataTable").setProperty("data", "particleData").setProperty("transposed", "true").setProperty("format", "0.000").setProperty("columnNames", "new String[]{\"#\",\"x\",\"y\",\"q\"}").getObject();
	}

	// Restores the initial property values of the view elements
	public void reset() {
		// Only literal properties are restored here. Bindings to model variables and actions, such
		// as z, x, y, variable, data and action, are left as createControl set them.
		getElement("mainFrame").setProperty("title", "Charged Particles").setProperty("visible", "true");
		getElement("plottingPanel").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("minimumX", "-1").setProperty("maximumX", "1").setProperty("minimumY", "-1").setProperty("maximumY", "1").setProperty("square", "true").setProperty("title", "Electrostatic Potential Energy").setProperty("titleX", "x").setProperty("titleY", "y").setProperty("fixedGutters", "false");
		getElement("scalarField").setProperty("autoscaleZ", "false").setProperty("expandedZ", "10").setProperty("plotType", "CONTOUR").setProperty("colormode", "REDBLUESHADE").setProperty("floorcolor", "Color.BLUE").setProperty("ceilingcolor", "Color.RED");
		getElement("shapeSet2D").setProperty("enabledPosition", "true").setProperty("fillColor", "green");
		getElement("controlPanel").setProperty("borderType", "LOWERED_ETCHED");
		getElement("resetButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif");
		// These panels got only layout and parent settings, so nothing is reset for them.
		getElement("paramPanel");
		getElement("chargePanel");
		getElement("nLabel").setProperty("text", "# = ");
		getElement("nChargeField").setProperty("format", "00").setProperty("size", "40,24").setProperty("tooltip", "Number of charges.");
		getElement("maxPanel");
		getElement("maxLabel").setProperty("text", "U max = ");
		getElement("maxField").setProperty("format", "0.0").setProperty("tooltip", "Maximum potential.");
		getElement("particleDataTable").setProperty("title", "Particle Data").setProperty("visible", "true");
		getElement("particlesDataArray").setProperty("transposed", "true").setProperty("format", "0.000").setProperty("columnNames", "new String[]{\"#\",\"x\",\"y\",\"q\"}");
		// The parent reset runs after the element properties are restored.
		super.reset();
	}

	// Declarations of the view elements
	public java.awt.Component mainFrame;
	/**
	 * These fields are filled by createControl from each element's underlying object and stay null
	 * until it has run.
	 */
	public org.opensourcephysics.drawing2d.PlottingPanel2D plottingPanel;
	public org.colos.ejs.library.control.drawables.Plot2DWrapper scalarField;
	public org.opensourcephysics.drawing2d.Set shapeSet2D;
	public javax.swing.JPanel controlPanel;
	public javax.swing.JButton resetButton;
	public javax.swing.JPanel paramPanel;
	public javax.swing.JPanel chargePanel;
	public javax.swing.JLabel nLabel;
	public javax.swing.JTextField nChargeField;
	public javax.swing.JPanel maxPanel;
	public javax.swing.JLabel maxLabel;
	public javax.swing.JTextField maxField;
	/**
	 * This is the particle-table frame, held only as a Component.
	 */
	public java.awt.Component particleDataTable;
	public org.opensourcephysics.display.ArrayPanel particlesDataArray;
}
