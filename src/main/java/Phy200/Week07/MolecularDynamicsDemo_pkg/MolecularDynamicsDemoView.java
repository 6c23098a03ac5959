package Phy200.Week07.MolecularDynamicsDemo_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlParticleSet;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlComboBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

class MolecularDynamicsDemoView extends EjsControl implements View {

	private MolecularDynamicsDemoSimulation _simulation;
	private MolecularDynamicsDemo _model;

	public Component mainFrame;
	public PlottingPanel2D plottingPanel;
	public InteractiveParticle box;
	public ElementSet particleSet;
	public JPanel controlPanel;
	public JPanel buttonPanel;
	public JButton startButton;
	public JButton stepButton;
	public JButton resetButton;
	public JComboBox comboBox;
	public JPanel speedPanel;
	public JSlider speedSlider;
	public JLabel speedLabel;

	public MolecularDynamicsDemoView(MolecularDynamicsDemoSimulation simulation, String _xmlName, Frame frame) {
		super(simulation, _xmlName, frame);
		_simulation = simulation;
		_model = (MolecularDynamicsDemo) simulation.getModel();
		addTarget("_simulation", _simulation); //$NON-NLS-1$
		addTarget("_model", _model); //$NON-NLS-1$
		_model.reset();
		initialize();
		setUpdateSimulation(false);

		try {
			setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); //$NON-NLS-1$
		} catch (Exception _exc) {
			/* No codebase */ }
		update(); // execute the initialization actions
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
				exc.printStackTrace();
			} catch (InterruptedException exc) {
				exc.printStackTrace();
			}

		}
		addElementsMenuEntries();
		update(); // execute the initialization and append actions
		setUpdateSimulation(true);
		addListener("N", "apply(\"N\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("x", "apply(\"x\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("y", "apply(\"y\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("vx", "apply(\"vx\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("vy", "apply(\"vy\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("ax", "apply(\"ax\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("ay", "apply(\"ay\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("t", "apply(\"t\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("dt", "apply(\"dt\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("animationSpeed", "apply(\"animationSpeed\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("mSize", "apply(\"mSize\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("boxWidth", "apply(\"boxWidth\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("tempPE", "apply(\"tempPE\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("forceCutoff", "apply(\"forceCutoff\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("forceCutoff2", "apply(\"forceCutoff2\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("pEatCutoff", "apply(\"pEatCutoff\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("gravity", "apply(\"gravity\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("wallStiffness", "apply(\"wallStiffness\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("mColor", "apply(\"mColor\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("speedColorList", "apply(\"speedColorList\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("pressure", "apply(\"pressure\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("options", "apply(\"options\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("selection", "apply(\"selection\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("scenarioNames", "apply(\"scenarioNames\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("scenarioData", "apply(\"scenarioData\")"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public void read() {
	}

	public void read(String _name) {
		if ("N".equals(_name)) { //$NON-NLS-1$
			_model.N = getInt("N"); //$NON-NLS-1$
		}
		if ("x".equals(_name)) { //$NON-NLS-1$
			double[] _data = (double[]) getValue("x").getObject(); //$NON-NLS-1$
			int _size = _data.length;
			if (_size > _model.x.length)
				_size = _model.x.length;
			for (int _j = 0; _j < _size; _j++) { // row loop
				_model.x[_j] = _data[_j];
			}
		}
		if ("y".equals(_name)) { //$NON-NLS-1$
			double[] _data = (double[]) getValue("y").getObject(); //$NON-NLS-1$
			int _size = _data.length;
			if (_size > _model.y.length)
				_size = _model.y.length;
			for (int _j = 0; _j < _size; _j++) { // row loop
				_model.y[_j] = _data[_j];
			}
		}
		if ("vx".equals(_name)) { //$NON-NLS-1$
			double[] _data = (double[]) getValue("vx").getObject(); //$NON-NLS-1$
			int _size = _data.length;
			if (_size > _model.vx.length)
				_size = _model.vx.length;
			for (int _j = 0; _j < _size; _j++) { // row loop
				_model.vx[_j] = _data[_j];
			}
		}
		if ("vy".equals(_name)) { //$NON-NLS-1$
			double[] _data = (double[]) getValue("vy").getObject(); //$NON-NLS-1$
			int _size = _data.length;
			if (_size > _model.vy.length)
				_size = _model.vy.length;
			for (int _j = 0; _j < _size; _j++) { // row loop
				_model.vy[_j] = _data[_j];
			}
		}
		if ("ax".equals(_name)) { //$NON-NLS-1$
			double[] _data = (double[]) getValue("ax").getObject(); //$NON-NLS-1$
			int _size = _data.length;
			if (_size > _model.ax.length)
				_size = _model.ax.length;
			for (int _j = 0; _j < _size; _j++) { // row loop
				_model.ax[_j] = _data[_j];
			}
		}
		if ("ay".equals(_name)) { //$NON-NLS-1$
			double[] _data = (double[]) getValue("ay").getObject(); //$NON-NLS-1$
			int _size = _data.length;
			if (_size > _model.ay.length)
				_size = _model.ay.length;
			for (int _j = 0; _j < _size; _j++) { // row loop
				_model.ay[_j] = _data[_j];
			}
		}
		if ("t".equals(_name)) { //$NON-NLS-1$
			_model.t = getDouble("t"); //$NON-NLS-1$
		}
		if ("dt".equals(_name)) { //$NON-NLS-1$
			_model.dt = getDouble("dt"); //$NON-NLS-1$
		}
		if ("animationSpeed".equals(_name)) { //$NON-NLS-1$
			_model.animationSpeed = getDouble("animationSpeed"); //$NON-NLS-1$
		}
		if ("mSize".equals(_name)) { //$NON-NLS-1$
			_model.mSize = getDouble("mSize"); //$NON-NLS-1$
		}
		if ("boxWidth".equals(_name)) { //$NON-NLS-1$
			_model.boxWidth = getDouble("boxWidth"); //$NON-NLS-1$
		}
		if ("tempPE".equals(_name)) { //$NON-NLS-1$
			_model.tempPE = getDouble("tempPE"); //$NON-NLS-1$
		}
		if ("forceCutoff".equals(_name)) { //$NON-NLS-1$
			_model.forceCutoff = getDouble("forceCutoff"); //$NON-NLS-1$
		}
		if ("forceCutoff2".equals(_name)) { //$NON-NLS-1$
			_model.forceCutoff2 = getDouble("forceCutoff2"); //$NON-NLS-1$
		}
		if ("pEatCutoff".equals(_name)) { //$NON-NLS-1$
			_model.pEatCutoff = getDouble("pEatCutoff"); //$NON-NLS-1$
		}
		if ("gravity".equals(_name)) { //$NON-NLS-1$
			_model.gravity = getDouble("gravity"); //$NON-NLS-1$
		}
		if ("wallStiffness".equals(_name)) { //$NON-NLS-1$
			_model.wallStiffness = getDouble("wallStiffness"); //$NON-NLS-1$
		}
		if ("mColor".equals(_name)) { //$NON-NLS-1$
			Object[] _data = (Object[]) getValue("mColor").getObject(); //$NON-NLS-1$
			int _size = _data.length;
			if (_size > _model.mColor.length)
				_size = _model.mColor.length;
			for (int _j = 0; _j < _size; _j++) { // row loop
				_model.mColor[_j] = _data[_j];
			}
		}
		if ("speedColorList".equals(_name)) { //$NON-NLS-1$
			Object[] _data = (Object[]) getValue("speedColorList").getObject(); //$NON-NLS-1$
			int _size = _data.length;
			if (_size > _model.speedColorList.length)
				_size = _model.speedColorList.length;
			for (int _j = 0; _j < _size; _j++) { // row loop
				_model.speedColorList[_j] = _data[_j];
			}
		}
		if ("pressure".equals(_name)) { //$NON-NLS-1$
			_model.pressure = getObject("pressure"); //$NON-NLS-1$
		}
		if ("options".equals(_name)) { //$NON-NLS-1$
			_model.options = getString("options"); //$NON-NLS-1$
		}
		if ("selection".equals(_name)) { //$NON-NLS-1$
			_model.selection = getString("selection"); //$NON-NLS-1$
		}
		if ("scenarioNames".equals(_name)) { //$NON-NLS-1$
			String[] _data = (String[]) getValue("scenarioNames").getObject(); //$NON-NLS-1$
			int _size = _data.length;
			if (_size > _model.scenarioNames.length)
				_size = _model.scenarioNames.length;
			for (int _j = 0; _j < _size; _j++) { // row loop
				_model.scenarioNames[_j] = _data[_j];
			}
		}
		if ("scenarioData".equals(_name)) { //$NON-NLS-1$
			String[] _data = (String[]) getValue("scenarioData").getObject(); //$NON-NLS-1$
			int _size = _data.length;
			if (_size > _model.scenarioData.length)
				_size = _model.scenarioData.length;
			for (int _j = 0; _j < _size; _j++) { // row loop
				_model.scenarioData[_j] = _data[_j];
			}
		}
	}

	public void propagateValues() {
		setValue("_isPlaying", _simulation.isPlaying()); //$NON-NLS-1$
		setValue("_isPaused", _simulation.isPaused()); //$NON-NLS-1$
		setValue("N", _model.N); //$NON-NLS-1$
		setValue("x", _model.x); //$NON-NLS-1$
		setValue("y", _model.y); //$NON-NLS-1$
		setValue("vx", _model.vx); //$NON-NLS-1$
		setValue("vy", _model.vy); //$NON-NLS-1$
		setValue("ax", _model.ax); //$NON-NLS-1$
		setValue("ay", _model.ay); //$NON-NLS-1$
		setValue("t", _model.t); //$NON-NLS-1$
		setValue("dt", _model.dt); //$NON-NLS-1$
		setValue("animationSpeed", _model.animationSpeed); //$NON-NLS-1$
		setValue("mSize", _model.mSize); //$NON-NLS-1$
		setValue("boxWidth", _model.boxWidth); //$NON-NLS-1$
		setValue("tempPE", _model.tempPE); //$NON-NLS-1$
		setValue("forceCutoff", _model.forceCutoff); //$NON-NLS-1$
		setValue("forceCutoff2", _model.forceCutoff2); //$NON-NLS-1$
		setValue("pEatCutoff", _model.pEatCutoff); //$NON-NLS-1$
		setValue("gravity", _model.gravity); //$NON-NLS-1$
		setValue("wallStiffness", _model.wallStiffness); //$NON-NLS-1$
		setValue("mColor", _model.mColor); //$NON-NLS-1$
		setValue("speedColorList", _model.speedColorList); //$NON-NLS-1$
		setValue("pressure", _model.pressure); //$NON-NLS-1$
		setValue("options", _model.options); //$NON-NLS-1$
		setValue("selection", _model.selection); //$NON-NLS-1$
		setValue("scenarioNames", _model.scenarioNames); //$NON-NLS-1$
		setValue("scenarioData", _model.scenarioData); //$NON-NLS-1$
	}

	private void createControl() {
		addElement(new ControlFrame(), "_TOP_SECRET_")
			.setProperty("waitForReset", "true") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("visible", "false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("background", "green") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("size", "100,100") //$NON-NLS-1$ //$NON-NLS-2$
		;
		mainFrame = (Component) addElement(new ControlFrame(), "mainFrame") //$NON-NLS-1$
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("exit", "true") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("onExit", "_model._onExit()") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("waitForReset", "true") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("title", _simulation.translateString("View.mainFrame.title", "\"Molecular Dynamics Demonstration\"")) //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("layout", "border") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("visible", "true") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("location", "-11,-10") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("size", _simulation.translateString("View.mainFrame.size", "\"534,496\"")) //$NON-NLS-1$ //$NON-NLS-2$
			.getObject();
		plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "plottingPanel") //$NON-NLS-1$
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("parent", "mainFrame") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("autoscaleX", "false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("autoscaleY", "false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("minimumX", "0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("maximumX", "boxWidth") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("minimumY", "0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("maximumY", "boxWidth") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("square", "true") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("axesType", "NONE") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("BRmessage", "%_model._method_for_plottingPanel_BRmessage()%") //$NON-NLS-1$ //$NON-NLS-2$
			.getObject();
		box = (InteractiveParticle) addElement(new ControlParticle(), "box") //$NON-NLS-1$
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("parent", "plottingPanel") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("x", "0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("y", "0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("sizex", "boxWidth") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("sizey", "boxWidth") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabled", "true") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("style", "RECTANGLE") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("elementposition", "SOUTH_WEST") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("color", "PINK") //$NON-NLS-1$ //$NON-NLS-2$
			.getObject();
		particleSet = (ElementSet) addElement(new ControlParticleSet(), "particleSet") //$NON-NLS-1$
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("parent", "plottingPanel") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("elementnumber", "N") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("x", "x") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("y", "y") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("sizex", "mSize") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("sizey", "mSize") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabled", "true") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("color", "mColor") //$NON-NLS-1$ //$NON-NLS-2$
			.getObject();
		controlPanel = (JPanel) addElement(new ControlPanel(), "controlPanel") //$NON-NLS-1$
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("position", "south") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("parent", "mainFrame") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("layout", "border") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("borderType", "LOWERED_ETCHED") //$NON-NLS-1$ //$NON-NLS-2$
			.getObject();
		buttonPanel = (JPanel) addElement(new ControlPanel(), "buttonPanel") //$NON-NLS-1$
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("position", "west") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("parent", "controlPanel") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("layout", "FLOW:left,0,0") //$NON-NLS-1$ //$NON-NLS-2$
			.getObject();
		startButton = (JButton) addElement(new ControlTwoStateButton(), "startButton") //$NON-NLS-1$
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("parent", "buttonPanel") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("variable", "_isPaused") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("tooltip", _simulation.translateString("View.startButton.tooltip", "\"Starts and stops the simulation.\"")) //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("imageOn", _simulation.translateString("View.startButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")) //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("actionOn", "_model._method_for_startButton_actionOn()") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("imageOff", _simulation.translateString("View.startButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif")) //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("actionOff", "_model._method_for_startButton_actionOff()") //$NON-NLS-1$ //$NON-NLS-2$
			.getObject();
		stepButton = (JButton) addElement(new ControlButton(), "stepButton") //$NON-NLS-1$
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("parent", "buttonPanel") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("image", _simulation.translateString("View.stepButton.image", "/org/opensourcephysics/resources/controls/images/step.gif")) //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("action", "_model._method_for_stepButton_action()") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("tooltip", _simulation.translateString("View.stepButton.tooltip", "\"Setp the simulation\"")) //$NON-NLS-1$ //$NON-NLS-2$
			.getObject();
		resetButton = (JButton) addElement(new ControlButton(), "resetButton") //$NON-NLS-1$
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("parent", "buttonPanel") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif")) //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("action", "_model._method_for_resetButton_action()") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("tooltip", _simulation.translateString("View.resetButton.tooltip", "\"Reset the simulation\"")) //$NON-NLS-1$ //$NON-NLS-2$
			.getObject();
		comboBox = (JComboBox) addElement(new ControlComboBox(), "comboBox") //$NON-NLS-1$
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("position", "east") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("parent", "controlPanel") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("options", _simulation.translateString("View.comboBox.options", "%options%")) //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("variable", "%selection%") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("value", _simulation.translateString("View.comboBox.value", "\"null\"")) //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("editable", "%_model._method_for_comboBox_editable()%") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("action", "_model._method_for_comboBox_action()") //$NON-NLS-1$ //$NON-NLS-2$
			.getObject();
		speedPanel = (JPanel) addElement(new ControlPanel(), "speedPanel") //$NON-NLS-1$
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("position", "north") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("parent", "mainFrame") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("layout", "border") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("borderType", "LOWERED_ETCHED") //$NON-NLS-1$ //$NON-NLS-2$
			.getObject();
		speedSlider = (JSlider) addElement(new ControlSlider(), "speedSlider") //$NON-NLS-1$
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("parent", "speedPanel") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("variable", "animationSpeed") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("value", "2.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("minimum", "0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("maximum", "10") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("ticks", "1") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("closest", "false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("dragaction", "_model._method_for_speedSlider_dragaction()") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("action", "_model._method_for_speedSlider_action()") //$NON-NLS-1$ //$NON-NLS-2$
			.getObject();
		speedLabel = (JLabel) addElement(new ControlLabel(), "speedLabel") //$NON-NLS-1$
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("position", "west") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("parent", "speedPanel") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("text", _simulation.translateString("View.speedLabel.text", "\" animation speed = \"")) //$NON-NLS-1$ //$NON-NLS-2$
			.getObject();
	}

	/** Restores the initial property values of the view elements. */
	public void reset() {
		getElement("mainFrame") //$NON-NLS-1$
			.setProperty("title", _simulation.translateString("View.mainFrame.title", "\"Molecular Dynamics Demonstration\"")) //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("visible", "true") //$NON-NLS-1$ //$NON-NLS-2$
		;
		getElement("plottingPanel") //$NON-NLS-1$
			.setProperty("autoscaleX", "false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("autoscaleY", "false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("minimumX", "0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("minimumY", "0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("square", "true") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("axesType", "NONE") //$NON-NLS-1$ //$NON-NLS-2$
		;
		getElement("box") //$NON-NLS-1$
			.setProperty("x", "0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("y", "0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabled", "true") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("style", "RECTANGLE") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("elementposition", "SOUTH_WEST") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("color", "PINK") //$NON-NLS-1$ //$NON-NLS-2$
		;
		getElement("particleSet") //$NON-NLS-1$
			.setProperty("enabled", "true") //$NON-NLS-1$ //$NON-NLS-2$
		;
		getElement("controlPanel") //$NON-NLS-1$
			.setProperty("borderType", "LOWERED_ETCHED") //$NON-NLS-1$ //$NON-NLS-2$
		;
		getElement("buttonPanel") //$NON-NLS-1$
		;
		getElement("startButton") //$NON-NLS-1$
			.setProperty("tooltip", _simulation.translateString("View.startButton.tooltip", "\"Starts and stops the simulation.\"")) //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("imageOn", _simulation.translateString("View.startButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")) //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("imageOff", _simulation.translateString("View.startButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif")) //$NON-NLS-1$ //$NON-NLS-2$
		;
		getElement("stepButton") //$NON-NLS-1$
			.setProperty("image", _simulation.translateString("View.stepButton.image", "/org/opensourcephysics/resources/controls/images/step.gif")) //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("tooltip", _simulation.translateString("View.stepButton.tooltip", "\"Setp the simulation\"")) //$NON-NLS-1$ //$NON-NLS-2$
		;
		getElement("resetButton") //$NON-NLS-1$
			.setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif")) //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("tooltip", _simulation.translateString("View.resetButton.tooltip", "\"Reset the simulation\"")) //$NON-NLS-1$ //$NON-NLS-2$
		;
		getElement("comboBox") //$NON-NLS-1$
			.setProperty("value", _simulation.translateString("View.comboBox.value", "\"null\"")) //$NON-NLS-1$ //$NON-NLS-2$
		;
		getElement("speedPanel") //$NON-NLS-1$
			.setProperty("borderType", "LOWERED_ETCHED") //$NON-NLS-1$ //$NON-NLS-2$
		;
		getElement("speedSlider") //$NON-NLS-1$
			.setProperty("value", "2.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("minimum", "0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("maximum", "10") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("ticks", "1") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("closest", "false") //$NON-NLS-1$ //$NON-NLS-2$
		;
		getElement("speedLabel") //$NON-NLS-1$
			.setProperty("text", _simulation.translateString("View.speedLabel.text", "\" animation speed = \"")) //$NON-NLS-1$ //$NON-NLS-2$
		;
		super.reset();
	}
}
