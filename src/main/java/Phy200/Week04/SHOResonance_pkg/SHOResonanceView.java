/*
 * Builds the Swing interface for a driven, damped oscillator resonance simulation and keeps it in
 * step with the model's public fields. It has a main window with a plot of amplitude against f, a
 * row of controls, a parameters dialog with five label and field pairs, and a second window
 * plotting phase shift. Values move both ways: propagateValues pushes every model field and the
 * play/pause state into view variables, and read(name) copies one edited view variable back into
 * the matching model field. The constructor fixes the order: reset the model, update, build the
 * controls on the event thread, update again, then register the listeners that call read.
 */
package Phy200.Week04.SHOResonance_pkg;

/**
 * SHOResonanceView is the view class for a simulation.
 *
 */
class SHOResonanceView extends org.colos.ejs.library.control.EjsControl implements org.colos.ejs.library.View {
	// private variables
	private SHOResonanceSimulation _simulation = null;
	/**
	 * Cast from simulation.getModel(); read and propagateValues reach straight into its public
	 * fields, so each name handled there must exist on the model with a matching type.
	 */
	private SHOResonance _model = null;

	// elements that may need to be directly accessed
	public java.awt.Component amplitudeFrame;
	public org.opensourcephysics.drawing2d.PlottingPanel2D amplitudePanel;
	public org.opensourcephysics.displayejs.InteractiveTrace resonanceTrace;
	public javax.swing.JPanel controlPanel;
	public javax.swing.JButton startStopButton;
	public javax.swing.JButton resetButton;
	public javax.swing.JButton paramButton;
	public javax.swing.JCheckBox phaseCheckBox;
	public javax.swing.JDialog paramDialog;
	public javax.swing.JPanel paramPanel;
	public javax.swing.JLabel fStartLabel;
	public javax.swing.JTextField fStartField;
	public javax.swing.JLabel dfLabel;
	public javax.swing.JTextField dfField;
	public javax.swing.JLabel bLabel;
	public javax.swing.JTextField bField;
	public javax.swing.JLabel driveAmpLabel;
	public javax.swing.JTextField driveAmpField;
	public javax.swing.JLabel fLabel;
	public javax.swing.JTextField fField;
	public java.awt.Component phaseShiftFrame;
	public org.opensourcephysics.drawing2d.PlottingPanel2D phaseShiftPanel;
	public org.opensourcephysics.displayejs.InteractiveTrace phaseTrace;

	/**
	 * SHOResonanceView constructor.
	 *
	 * @param simulation SHOResonanceSimulation
	 * @param _interface String  the library resource name or xml path
	 * @param _window java.awt.Frame
	 */
	public SHOResonanceView(final SHOResonanceSimulation simulation, final String _interface, final java.awt.Frame _window) {
		// The interface string and window go to the superclass, along with the simulation that
		// drives the update cycle.
		super(simulation,_interface,_window);
		_simulation = simulation;
		_model = (SHOResonance) simulation.getModel();
		// Registering these names lets the action and property strings in createControl, such as
		// "_model._initialize()" or "%_model._method_for_amplitudePanel_maximumX()%", resolve to
		// these objects.
		this.addTarget("_simulation", _simulation);
		this.addTarget("_model", _model);
		// The model is reset before the first update, so the values pushed into the view are its
		// reset values.
		_model.reset();
		initialize();
		// Simulation updating stays off while the controls are built and first filled, and is
		// switched back on only after the second update.
		this.setUpdateSimulation(false);
		// If jnlp.codebase is not set, new URL(null) throws, and the catch below ignores that and
		// any other failure, leaving the user codebase unset.
		try { this.setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); }
		catch(Exception jex) { }
		update();
		// createControl builds Swing components, so it runs on the event dispatch thread. From
		// another thread invokeAndWait blocks until the build is done, so the lines after it see
		// the elements. Failures are only printed, and construction goes on.
		if (javax.swing.SwingUtilities.isEventDispatchThread()) {
			createControl();
		} else {
			try {
				javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
					@Override
					public void run() { createControl(); }
				});
			} catch(java.lang.reflect.InvocationTargetException itex) { itex.printStackTrace(); }
			  catch(InterruptedException iex) { iex.printStackTrace(); }
	    }
		// Menu entries are added only after createControl, when the elements exist.
		addElementsMenuEntries();
		// The earlier update ran before any control existed; this one fills the new controls with
		// the model's current values.
		update();
		this.setUpdateSimulation(true);
		// Each listener ties a view variable to the action string apply("name"), which ends in
		// read(name) for that variable. To add a model variable, also add it to read and
		// propagateValues.
		this.addListener("x", "apply(\"x\")");
		this.addListener("v", "apply(\"v\")");
		this.addListener("t", "apply(\"t\")");
		this.addListener("dt", "apply(\"dt\")");
		this.addListener("k", "apply(\"k\")");
		this.addListener("m", "apply(\"m\")");
		this.addListener("b", "apply(\"b\")");
		this.addListener("A", "apply(\"A\")");
		this.addListener("freq", "apply(\"freq\")");
		this.addListener("freqStart", "apply(\"freqStart\")");
		this.addListener("df", "apply(\"df\")");
		this.addListener("omegaD", "apply(\"omegaD\")");
		this.addListener("transientCycles", "apply(\"transientCycles\")");
		this.addListener("transientCounter", "apply(\"transientCounter\")");
		this.addListener("showPhase", "apply(\"showPhase\")");
	}
	
	/**
	 * Left empty: changes reach the model only one variable at a time, through read(String).
	 */
	@Override
	public void read() {
	}

	/**
	 * Called by the EjsControl in response to an Apply action.
	 *
	 * @param _elementName String
	 */
	@Override
	public void read(final String _elementName) {
		// Each line is a separate if rather than an else-if, but a name can match at most one. An
		// unknown name changes nothing. transientCycles and transientCounter are read with getInt,
		// showPhase with getBoolean, and the rest with getDouble, to match the field types.
		if ("x".equals(_elementName)) _model.x = getDouble("x");
		if ("v".equals(_elementName)) _model.v = getDouble("v");
		if ("t".equals(_elementName)) _model.t = getDouble("t");
		if ("dt".equals(_elementName)) _model.dt = getDouble("dt");
		if ("k".equals(_elementName)) _model.k = getDouble("k");
		if ("m".equals(_elementName)) _model.m = getDouble("m");
		if ("b".equals(_elementName)) _model.b = getDouble("b");
		if ("A".equals(_elementName)) _model.A = getDouble("A");
		if ("freq".equals(_elementName)) _model.freq = getDouble("freq");
		if ("freqStart".equals(_elementName)) _model.freqStart = getDouble("freqStart");
		if ("df".equals(_elementName)) _model.df = getDouble("df");
		if ("omegaD".equals(_elementName)) _model.omegaD = getDouble("omegaD");
		if ("transientCycles".equals(_elementName)) _model.transientCycles = getInt("transientCycles");
		if ("transientCounter".equals(_elementName)) _model.transientCounter = getInt("transientCounter");
		if ("showPhase".equals(_elementName)) _model.showPhase = getBoolean("showPhase");
	}

	@Override
	public void propagateValues() {
		// _isPaused is the variable behind startStopButton's two states, so the button's label
		// follows the simulation's pause state on every update.
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		setValue("x", _model.x);
		setValue("v", _model.v);
		setValue("t", _model.t);
		setValue("dt", _model.dt);
		setValue("k", _model.k);
		setValue("m", _model.m);
		setValue("b", _model.b);
		setValue("A", _model.A);
		setValue("freq", _model.freq);
		setValue("freqStart", _model.freqStart);
		setValue("df", _model.df);
		setValue("omegaD", _model.omegaD);
		setValue("transientCycles", _model.transientCycles);
		setValue("transientCounter", _model.transientCounter);
		setValue("showPhase", _model.showPhase);
	}

	/**
	 * Each element is added under a name and set up through chained string properties. A child
	 * names its parent, and each parent is added before the children that name it. A property
	 * value that is a variable name, such as "freqStart" or "showPhase", binds to that view
	 * variable, while a value wrapped in % calls the named model method.
	 */
	private void createControl() {
		// A hidden 100 by 100 frame with no field kept for it; nothing else here refers to it.
		this.addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "_TOP_SECRET_" ).setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
		// Closing this frame runs _model._onExit() and exits. Title and size come from
		// translateString with a key and a default, and the size default carries its own quotes.
		amplitudeFrame = (java.awt.Component) this.addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "amplitudeFrame" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.amplitudeFrame.title","SHO Resonance")).setProperty("layout","border").setProperty("visible","true").setProperty("location","1,2").setProperty("size",_simulation.translateString("View.amplitudeFrame.size","\"522,472\"")).getObject();
		// The x range starts at the freqStart variable and ends at a value from a model method.
		// With autoscale on for both axes, the fixed 0 to 1 y range is overridden as points
		// arrive.
		amplitudePanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) this.addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(), "amplitudePanel" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","amplitudeFrame").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("minimumX","freqStart").setProperty("maximumX","%_model._method_for_amplitudePanel_maximumX()%").setProperty("minimumY","0").setProperty("maximumY","1").setProperty("title",_simulation.translateString("View.amplitudePanel.title","Steady State Amplitude")).setProperty("titleX",_simulation.translateString("View.amplitudePanel.titleX","f")).setProperty("titleY",_simulation.translateString("View.amplitudePanel.titleY","amplitude")).getObject();
		resonanceTrace = (org.opensourcephysics.displayejs.InteractiveTrace) this.addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(), "resonanceTrace" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","amplitudePanel").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","BLUE").setProperty("stroke","2").getObject();
		controlPanel = (javax.swing.JPanel) this.addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "controlPanel" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","amplitudeFrame").setProperty("layout","flow:center,0,0").setProperty("border","8,2,2,2").setProperty("borderType","LOWERED_ETCHED").getObject();
		// Bound to _isPaused: while paused the button reads "Play" and its action calls the
		// actionOn model method. While running it reads "Pause" and calls the actionOff one.
		startStopButton = (javax.swing.JButton) this.addElement(new org.colos.ejs.library.control.swing.ControlTwoStateButton(), "startStopButton" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","controlPanel").setProperty("variable","_isPaused").setProperty("textOn",_simulation.translateString("View.startStopButton.textOn","Play")).setProperty("actionOn","_model._method_for_startStopButton_actionOn()").setProperty("textOff",_simulation.translateString("View.startStopButton.textOff","Pause")).setProperty("actionOff","_model._method_for_startStopButton_actionOff()").getObject();
		resetButton = (javax.swing.JButton) this.addElement(new org.colos.ejs.library.control.swing.ControlButton(), "resetButton" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","controlPanel").setProperty("text",_simulation.translateString("View.resetButton.text","Reset")).setProperty("action","_model._method_for_resetButton_action()").getObject();
		paramButton = (javax.swing.JButton) this.addElement(new org.colos.ejs.library.control.swing.ControlButton(), "paramButton" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","controlPanel").setProperty("text",_simulation.translateString("View.paramButton.text","Parameters")).setProperty("action","_model._method_for_paramButton_action()").getObject();
		// The check box writes showPhase, and phaseShiftFrame's visible property reads that same
		// variable, so unticking it hides the phase window.
		phaseCheckBox = (javax.swing.JCheckBox) this.addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(), "phaseCheckBox" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","controlPanel").setProperty("variable","showPhase").setProperty("selected","true").setProperty("text",_simulation.translateString("View.phaseCheckBox.text","Show Phase")).getObject();
		// The dialog starts hidden. The paramButton's model method is the only action here aimed
		// at it.
		paramDialog = (javax.swing.JDialog) this.addElement(new org.colos.ejs.library.control.swing.ControlDialog(), "paramDialog" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.paramDialog.title","Resonance Curve Parameters")).setProperty("layout","flow:center,0,0").setProperty("visible","false").setProperty("location","18,195").setProperty("size",_simulation.translateString("View.paramDialog.size","\"253,110\"")).getObject();
		// The 5 by 2 grid fills row by row in the order the children are added, giving pairs for
		// start f, df, damping, drive amplitude and drive f.
		paramPanel = (javax.swing.JPanel) this.addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "paramPanel" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","paramDialog").setProperty("layout","grid:5,2,0,0").setProperty("borderType","LOWERED_ETCHED").getObject();
		fStartLabel = (javax.swing.JLabel) this.addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "fStartLabel" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","paramPanel").setProperty("text",_simulation.translateString("View.fStartLabel.text","start f =")).setProperty("alignment","RIGHT").getObject();
		// Only this field has an action: after freqStart is edited, _model._initialize() runs.
		// Edits to df, b and A just update their variables.
		fStartField = (javax.swing.JTextField) this.addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "fStartField" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","paramPanel").setProperty("variable","freqStart").setProperty("action","_model._initialize()").getObject();
		dfLabel = (javax.swing.JLabel) this.addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "dfLabel" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","paramPanel").setProperty("text",_simulation.translateString("View.dfLabel.text","df =")).setProperty("alignment","RIGHT").getObject();
		dfField = (javax.swing.JTextField) this.addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "dfField" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","paramPanel").setProperty("variable","df").getObject();
		bLabel = (javax.swing.JLabel) this.addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "bLabel" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","paramPanel").setProperty("text",_simulation.translateString("View.bLabel.text","damping factor =")).setProperty("alignment","RIGHT").getObject();
		bField = (javax.swing.JTextField) this.addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "bField" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","paramPanel").setProperty("variable","b").getObject();
		driveAmpLabel = (javax.swing.JLabel) this.addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "driveAmpLabel" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","paramPanel").setProperty("text",_simulation.translateString("View.driveAmpLabel.text","drive amplitude =")).getObject();
		driveAmpField = (javax.swing.JTextField) this.addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "driveAmpField" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","paramPanel").setProperty("variable","A").getObject();
		fLabel = (javax.swing.JLabel) this.addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "fLabel" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","paramPanel").setProperty("text",_simulation.translateString("View.fLabel.text","drive f =")).setProperty("alignment","RIGHT").getObject();
		// Not editable, so freq is shown here but never written back from this field.
		fField = (javax.swing.JTextField) this.addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "fField" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","paramPanel").setProperty("variable","freq").setProperty("editable","false").getObject();
		// Visible only while showPhase is true, and placed at 1,475, below the amplitude window at
		// 1,2.
		phaseShiftFrame = (java.awt.Component) this.addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "phaseShiftFrame" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.phaseShiftFrame.title","Phase Shift")).setProperty("layout","border").setProperty("visible","showPhase").setProperty("location","1,475").setProperty("size",_simulation.translateString("View.phaseShiftFrame.size","\"521,299\"")).getObject();
		// Both y limits come from model methods, and a 10 percent margin is added to the y range.
		phaseShiftPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) this.addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(), "phaseShiftPanel" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","phaseShiftFrame").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("minimumX","freqStart").setProperty("maximumX","%_model._method_for_phaseShiftPanel_maximumX()%").setProperty("minimumY","%_model._method_for_phaseShiftPanel_minimumY()%").setProperty("maximumY","%_model._method_for_phaseShiftPanel_maximumY()%").setProperty("yMarginPercentage","10").setProperty("title",_simulation.translateString("View.phaseShiftPanel.title","Phase Shift")).getObject();
		// Drawn in red so the phase curve differs from the blue amplitude trace.
		phaseTrace = (org.opensourcephysics.displayejs.InteractiveTrace) this.addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(), "phaseTrace" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","phaseShiftPanel").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","RED").setProperty("stroke","2").getObject();
	}

	/**
	 * Puts back only the constant properties: titles, colors, strokes, borders and fixed
	 * visibility. Properties bound to variables or model methods, such as minimumX or the variable
	 * links, are not touched. The bare getElement lookups for the number fields set nothing.
	 */
	@Override
	public void reset() {
		getElement("amplitudeFrame").setProperty("title",_simulation.translateString("View.amplitudeFrame.title","SHO Resonance")).setProperty("visible","true");
		getElement("amplitudePanel").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("minimumY","0").setProperty("maximumY","1").setProperty("title",_simulation.translateString("View.amplitudePanel.title","Steady State Amplitude")).setProperty("titleX",_simulation.translateString("View.amplitudePanel.titleX","f")).setProperty("titleY",_simulation.translateString("View.amplitudePanel.titleY","amplitude"));
		getElement("resonanceTrace").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","BLUE").setProperty("stroke","2");
		getElement("controlPanel").setProperty("border","8,2,2,2").setProperty("borderType","LOWERED_ETCHED");
		getElement("startStopButton").setProperty("textOn",_simulation.translateString("View.startStopButton.textOn","Play")).setProperty("textOff",_simulation.translateString("View.startStopButton.textOff","Pause"));
		getElement("resetButton").setProperty("text",_simulation.translateString("View.resetButton.text","Reset"));
		getElement("paramButton").setProperty("text",_simulation.translateString("View.paramButton.text","Parameters"));
		// The check box is ticked again, but showPhase itself is not set here.
		getElement("phaseCheckBox").setProperty("selected","true").setProperty("text",_simulation.translateString("View.phaseCheckBox.text","Show Phase"));
		getElement("paramDialog").setProperty("title",_simulation.translateString("View.paramDialog.title","Resonance Curve Parameters")).setProperty("visible","false");
		getElement("paramPanel").setProperty("borderType","LOWERED_ETCHED");
		getElement("fStartLabel").setProperty("text",_simulation.translateString("View.fStartLabel.text","start f =")).setProperty("alignment","RIGHT");
		getElement("fStartField");
		getElement("dfLabel").setProperty("text",_simulation.translateString("View.dfLabel.text","df =")).setProperty("alignment","RIGHT");
		getElement("dfField");
		getElement("bLabel").setProperty("text",_simulation.translateString("View.bLabel.text","damping factor =")).setProperty("alignment","RIGHT");
		getElement("bField");
		getElement("driveAmpLabel").setProperty("text",_simulation.translateString("View.driveAmpLabel.text","drive amplitude ="));
		getElement("driveAmpField");
		getElement("fLabel").setProperty("text",_simulation.translateString("View.fLabel.text","drive f =")).setProperty("alignment","RIGHT");
		// A reset keeps fField read-only.
		getElement("fField").setProperty("editable","false");
		getElement("phaseShiftFrame").setProperty("title",_simulation.translateString("View.phaseShiftFrame.title","Phase Shift"));
		getElement("phaseShiftPanel").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("yMarginPercentage","10").setProperty("title",_simulation.translateString("View.phaseShiftPanel.title","Phase Shift"));
		getElement("phaseTrace").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","RED").setProperty("stroke","2");
		// The superclass reset runs last, after the constant properties have been put back.
		super.reset();
	}
}
