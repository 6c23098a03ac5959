/*
 * Builds the window of a bifurcation-plot simulation and keeps its widgets and the model's public
 * fields in step. The constructor registers the simulation and model as targets and resets the
 * model. It then builds every widget on the Swing event thread through createControl. Last, it
 * adds one listener per parameter name, so a change to that view variable runs apply, which
 * reaches read(String) and copies the value into the matching model field. propagateValues works
 * the other way, pushing model fields and play/pause state into the named view variables that
 * widget properties refer to. reset reapplies fixed and translated properties, then hands over to
 * the superclass.
 */
package Phy200.Week06.IterativeBifurcation_pkg;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlCursor;
import org.colos.ejs.library.control.drawables.ControlDataRaster;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlFunction;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;

class IterativeBifurcationView extends EjsControl implements org.colos.ejs.library.View
{
	/**
	 * Owning simulation; it supplies play/pause state to propagateValues and resolves every
	 * translated label, size and image through translateString.
	 */
	private IterativeBifurcationSimulation _simulation;
	/**
	 * Model taken from the simulation in the constructor. read and propagateValues access its
	 * public fields directly, so a renamed model field must also be renamed here and in the
	 * addListener names.
	 */
	private IterativeBifurcation _model;
	/**
	 * Each public widget field is assigned only inside createControl, from the matching control's
	 * getObject(), so it stays null until that method has run. The field names match the element
	 * names given to addElement.
	 */
	public java.awt.Component bifrucationFrame;
	/**
	 * Plotting panel centred in the frame; its axis limits are bound to the view variables rmin,
	 * rmax, ymin and ymax rather than to fixed numbers.
	 */
	public org.opensourcephysics.drawing2d.PlottingPanel2D bifrucationPlottingPanel;
	/**
	 * Raster placed inside the plotting panel by parent name; nothing in this class writes points
	 * into it.
	 */
	public org.opensourcephysics.display2d.DataRaster bifurcationDataRaster;
	/**
	 * Vertical cursor on the plot whose x position is read from a model method and whose y is
	 * fixed at 0.
	 */
	public org.opensourcephysics.displayejs.InteractiveCursor cursor;
	public javax.swing.JPanel paramPanel;
	public javax.swing.JPanel xminPanel;
	public javax.swing.JLabel xminLabel;
	/**
	 * Text field shown under the x-min label; createControl binds it to the view variable ymin.
	 */
	public javax.swing.JTextField xminField;
	public javax.swing.JPanel xmaxPanel;
	public javax.swing.JLabel xmaxLabel;
	/**
	 * Text field shown under the x-max label; createControl binds it to the view variable ymax.
	 */
	public javax.swing.JTextField xmaxField;
	public javax.swing.JPanel rminPanel;
	public javax.swing.JLabel rminLabel;
	public javax.swing.JTextField rminField;
	public javax.swing.JPanel rmaxPanel;
	public javax.swing.JLabel rmaxLabel;
	public javax.swing.JTextField rmaxField;
	public javax.swing.JPanel drPanel;
	public javax.swing.JLabel drLabel;
	/**
	 * Text field bound to dr. Its format keeps four decimals, so small steps stay readable.
	 */
	public javax.swing.JTextField drField;
	public javax.swing.JPanel controlPanel;
	public javax.swing.JPanel buttonPanel;
	/**
	 * Two-state button whose shown state follows the view variable _isPaused.
	 */
	public javax.swing.JButton playButton;
	public javax.swing.JButton stepButton;
	public javax.swing.JButton clearButton;
	public javax.swing.JButton resetButton;
	public javax.swing.JPanel fPanel;
	public javax.swing.JLabel fLabel;
	/**
	 * Function text field that edits the view variable fstring, with x and r as its independent
	 * variables.
	 */
	public org.colos.ejs.library.control.swing.FunctionTextField mapFunction;
	// --------------------------
	// Constructor
	// --------------------------

	public IterativeBifurcationView (IterativeBifurcationSimulation simulation, String _name, java.awt.Frame _frame)
	{
		// The superclass receives the simulation, the view name and the parent frame before any
		// element is added.
		super(simulation,_name, _frame);
		_simulation = simulation;
		// The cast throws ClassCastException if the simulation's model is not an
		// IterativeBifurcation, so construction fails before any widget exists.
		_model = (IterativeBifurcation) simulation.getModel();
		// Registered under the names "_simulation" and "_model"; the action and property strings
		// in createControl begin with "_model.", so they depend on this name.
		addTarget("_simulation",_simulation);
		addTarget("_model",_model);
		// The model is reset before the widgets exist, so the first values the view shows are the
		// model's reset values.
		_model.reset();
		initialize ();
		// Pushing view changes back into the simulation stays off during construction. It is
		// switched on again only after the controls exist and the second update has run, so the
		// setup itself does not feed values into the model.
		setUpdateSimulation(false);
			// add the URL for the files
		try {
			// Outside a Web Start launch, jnlp.codebase is usually unset and getProperty returns
			// null. new URL(null) then throws MalformedURLException, which is caught and ignored,
			// so the user codebase is simply left unset.
			this.setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
		} catch (Exception exc) {}

		// This first update runs before any control has been created.
		update();
		// Swing components must be built on the event dispatch thread. invokeAndWait blocks until
		// createControl finishes, so the steps after it can rely on the widgets. If it throws, the
		// trace is printed and construction goes on, and the widget fields may stay null.
		if (javax.swing.SwingUtilities.isEventDispatchThread()) createControl();
		else {
			try {
				javax.swing.SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl();}});
			} catch (java.lang.reflect.InvocationTargetException e) { e.printStackTrace();
			} catch (InterruptedException e1) { e1.printStackTrace(); }
		}

		// It can be called only when the component is already created.

		addElementsMenuEntries();

		// The second update fills the newly created controls with the current model values.
		update();
		setUpdateSimulation(true);
		// Each listener runs apply with its variable name when that view variable changes; apply
		// reaches read(String), which stores it in the model. _isPlaying and _isPaused get no
		// listener, so they only flow from the simulation to the view.
		addListener("fstring", "apply(\"fstring\")");
		addListener("rmin", "apply(\"rmin\")");
		addListener("rmax", "apply(\"rmax\")");
		addListener("r", "apply(\"r\")");
		addListener("dr", "apply(\"dr\")");
		addListener("ymin", "apply(\"ymin\")");
		addListener("ymax", "apply(\"ymax\")");
		addListener("nTransients", "apply(\"nTransients\")");
		addListener("nPlot", "apply(\"nPlot\")");
	}

	/**
	 * The no-argument read does nothing. Values move into the model one name at a time through
	 * read(String).
	 */
	public void read() {  }

	/**
	 * Copies one named view variable into the model field of the same name. Each test is
	 * independent and any unknown name matches none, so it is ignored. Example: typing 0.0010 into
	 * drField changes "dr", the listener calls apply("dr"), and this method sets _model.dr to
	 * 0.001.
	 */
	public void read(String _name) 
	{
		// fstring is copied as text; parsing it into a function is left to the model.
		if ("fstring".equals(_name)) _model.fstring = getString("fstring");
		if ("rmin".equals(_name)) _model.rmin = getDouble("rmin");
		if ("rmax".equals(_name)) _model.rmax = getDouble("rmax");
		if ("r".equals(_name)) _model.r = getDouble("r");
		if ("dr".equals(_name)) _model.dr = getDouble("dr");
		if ("ymin".equals(_name)) _model.ymin = getDouble("ymin");
		if ("ymax".equals(_name)) _model.ymax = getDouble("ymax");
		// nTransients and nPlot are read with getInt because the model holds them as ints, while
		// the other numeric parameters use getDouble.
		if ("nTransients".equals(_name)) _model.nTransients = getInt("nTransients");
		if ("nPlot".equals(_name)) _model.nPlot = getInt("nPlot");
	}

	/**
	 * Copies model state into the view variables that widget properties reference by name. This is
	 * how edits made inside the model reach the fields and the plot axes.
	 */
	@Override
	public void propagateValues() 
	{
		// _isPlaying and _isPaused come from the simulation, not the model. The play button's
		// variable is _isPaused, so its image follows the run state even when the run is started
		// or stopped in code.
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		// Every parameter that read(String) accepts is pushed back here, so the two methods must
		// list the same names.
		setValue("fstring", _model.fstring);
		setValue("rmin", _model.rmin);
		setValue("rmax", _model.rmax);
		setValue("r", _model.r);
		setValue("dr", _model.dr);
		setValue("ymin", _model.ymin);
		setValue("ymax", _model.ymax);
		setValue("nTransients", _model.nTransients);
		setValue("nPlot", _model.nPlot);
	}

	private void createControl()
	{
		// An invisible frame named "_TOP_SECRET_", sized 100 by 100, is added first. Nothing is
		// attached to it below, and unlike every later element it gets no _ejs_SecondAction_.
		ControlFrame _ctrl_0 = (ControlFrame) addElement (new ControlFrame (), "_TOP_SECRET_" );
		_ctrl_0.setProperty("waitForReset","true");
		_ctrl_0.setProperty("visible","false");
		_ctrl_0.setProperty("background","green");
		_ctrl_0.setProperty("size","100,100");
		ControlFrame _ctrl_1 = (ControlFrame) addElement (new ControlFrame (), "bifrucationFrame" );
		// Each element after the hidden frame sets _ejs_SecondAction_ to updateAfterModelAction(),
		// as a second action alongside its own.
		_ctrl_1.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		// The exit property is true and onExit calls the model's _onExit method when the frame is
		// closed.
		_ctrl_1.setProperty("exit","true");
		_ctrl_1.setProperty("onExit","_model._onExit()");
		_ctrl_1.setProperty("waitForReset","true");
		_ctrl_1.setProperty("title",_simulation.translateString("View.bifrucationFrame.title","Logistic Map"));
		_ctrl_1.setProperty("layout","border");
		_ctrl_1.setProperty("visible","true");
		// Resizing the frame calls a model method, so any redraw on resize lives in the model.
		_ctrl_1.setProperty("resizeAction","_model._method_for_bifrucationFrame_resizeAction()");
		_ctrl_1.setProperty("location","82,-20");
		// The size comes from translateString with a quoted default, so a translation file can
		// change the window size without code changes.
		_ctrl_1.setProperty("size",_simulation.translateString("View.bifrucationFrame.size","\"576,542\""));
		bifrucationFrame = (java.awt.Component) _ctrl_1.getObject();
		ControlPlottingPanel _ctrl_2 = (ControlPlottingPanel) addElement (new ControlPlottingPanel (), "bifrucationPlottingPanel" );
		_ctrl_2.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		_ctrl_2.setProperty("position","center");
		_ctrl_2.setProperty("parent","bifrucationFrame");
		// Autoscaling is off on both axes, so the plot shows exactly the ranges held in rmin,
		// rmax, ymin and ymax. Changing one of those fields rescales the view once propagateValues
		// or the field pushes the new value.
		_ctrl_2.setProperty("autoscaleX","false");
		_ctrl_2.setProperty("autoscaleY","false");
		_ctrl_2.setProperty("minimumX","rmin");
		_ctrl_2.setProperty("maximumX","rmax");
		_ctrl_2.setProperty("minimumY","ymin");
		_ctrl_2.setProperty("maximumY","ymax");
		_ctrl_2.setProperty("titleX",_simulation.translateString("View.bifrucationPlottingPanel.titleX","r"));
		_ctrl_2.setProperty("titleY",_simulation.translateString("View.bifrucationPlottingPanel.titleY","\"x\""));
		bifrucationPlottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) _ctrl_2.getObject();
		// The raster is attached to the plotting panel by element name, so that panel must be
		// added first, as it is here.
		ControlDataRaster _ctrl_3 = (ControlDataRaster) addElement (new ControlDataRaster (), "bifurcationDataRaster" );
		_ctrl_3.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		_ctrl_3.setProperty("parent","bifrucationPlottingPanel");
		bifurcationDataRaster = (org.opensourcephysics.display2d.DataRaster) _ctrl_3.getObject();
		ControlCursor _ctrl_4 = (ControlCursor) addElement (new ControlCursor (), "cursor" );
		_ctrl_4.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		_ctrl_4.setProperty("parent","bifrucationPlottingPanel");
		// The percent-wrapped value is an expression that calls a model method for the cursor's x,
		// unlike the plain "0" used for y.
		_ctrl_4.setProperty("x","%_model._method_for_cursor_x()%");
		_ctrl_4.setProperty("y","0");
		_ctrl_4.setProperty("style","VERTICAL");
		_ctrl_4.setProperty("secondaryColor","RED");
		_ctrl_4.setProperty("stroke","2");
		// enabled is set to false; the cursor's place comes from the model method.
		_ctrl_4.setProperty("enabled","false");
		cursor = (org.opensourcephysics.displayejs.InteractiveCursor) _ctrl_4.getObject();
		ControlPanel _ctrl_5 = (ControlPanel) addElement (new ControlPanel (), "paramPanel" );
		_ctrl_5.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		_ctrl_5.setProperty("position","north");
		_ctrl_5.setProperty("parent","bifrucationFrame");
		// A centred flow layout with a horizontal gap of 8 and vertical gap of 0 keeps the four
		// labelled parameter fields on one row while space allows.
		_ctrl_5.setProperty("layout","FLOW:center,8,0");
		_ctrl_5.setProperty("borderType","LOWERED_ETCHED");
		paramPanel = (javax.swing.JPanel) _ctrl_5.getObject();
		// Each parameter uses the same pattern: a border-layout sub-panel with the label on the
		// west and a ParsedNumberField in the centre. Both the field's editable flag and its
		// action are delegated to model methods.
		ControlPanel _ctrl_6 = (ControlPanel) addElement (new ControlPanel (), "xminPanel" );
		_ctrl_6.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		_ctrl_6.setProperty("parent","paramPanel");
		_ctrl_6.setProperty("layout","border:0,0");
		xminPanel = (javax.swing.JPanel) _ctrl_6.getObject();
		ControlLabel _ctrl_7 = (ControlLabel) addElement (new ControlLabel (), "xminLabel" );
		_ctrl_7.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		_ctrl_7.setProperty("position","west");
		_ctrl_7.setProperty("parent","xminPanel");
		_ctrl_7.setProperty("text",_simulation.translateString("View.xminLabel.text","\" x-min = \""));
		_ctrl_7.setProperty("alignment","RIGHT");
		_ctrl_7.setProperty("tooltip",_simulation.translateString("View.xminLabel.tooltip","\"minimum y\""));
		xminLabel = (javax.swing.JLabel) _ctrl_7.getObject();
		// This field's variable is ymin, the same variable that sets the plot's minimumY.
		ControlParsedNumberField _ctrl_8 = (ControlParsedNumberField) addElement (new ControlParsedNumberField (), "xminField" );
		_ctrl_8.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		_ctrl_8.setProperty("position","center");
		_ctrl_8.setProperty("parent","xminPanel");
		_ctrl_8.setProperty("variable","ymin");
		_ctrl_8.setProperty("format",_simulation.translateString("View.xminField.format","0.00"));
		// The editable flag is an expression on a model method, so the model can lock the field,
		// for example while a run is going.
		_ctrl_8.setProperty("editable","%_model._method_for_xminField_editable()%");
		_ctrl_8.setProperty("action","_model._method_for_xminField_action()");
		_ctrl_8.setProperty("size",_simulation.translateString("View.xminField.size","50,20"));
		xminField = (javax.swing.JTextField) _ctrl_8.getObject();
		ControlPanel _ctrl_9 = (ControlPanel) addElement (new ControlPanel (), "xmaxPanel" );
		_ctrl_9.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		_ctrl_9.setProperty("parent","paramPanel");
		_ctrl_9.setProperty("layout","border:0,0");
		xmaxPanel = (javax.swing.JPanel) _ctrl_9.getObject();
		ControlLabel _ctrl_10 = (ControlLabel) addElement (new ControlLabel (), "xmaxLabel" );
		_ctrl_10.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		_ctrl_10.setProperty("position","west");
		_ctrl_10.setProperty("parent","xmaxPanel");
		_ctrl_10.setProperty("text",_simulation.translateString("View.xmaxLabel.text","\" x-max = \""));
		_ctrl_10.setProperty("alignment","RIGHT");
		_ctrl_10.setProperty("tooltip",_simulation.translateString("View.xmaxLabel.tooltip","number of particles"));
		xmaxLabel = (javax.swing.JLabel) _ctrl_10.getObject();
		ControlParsedNumberField _ctrl_11 = (ControlParsedNumberField) addElement (new ControlParsedNumberField (), "xmaxField" );
		_ctrl_11.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		_ctrl_11.setProperty("position","center");
		_ctrl_11.setProperty("parent","xmaxPanel");
		// This field's variable is ymax, the same variable that sets the plot's maximumY.
		_ctrl_11.setProperty("variable","ymax");
		_ctrl_11.setProperty("format",_simulation.translateString("View.xmaxField.format","0.00"));
		_ctrl_11.setProperty("editable","%_model._method_for_xmaxField_editable()%");
		_ctrl_11.setProperty("action","_model._method_for_xmaxField_action()");
		_ctrl_11.setProperty("size",_simulation.translateString("View.xmaxField.size","50,20"));
		_ctrl_11.setProperty("tooltip",_simulation.translateString("View.xmaxField.tooltip","\"maximum y\""));
		xmaxField = (javax.swing.JTextField) _ctrl_11.getObject();
		ControlPanel _ctrl_12 = (ControlPanel) addElement (new ControlPanel (), "rminPanel" );
		_ctrl_12.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		_ctrl_12.setProperty("position","center");
		_ctrl_12.setProperty("parent","paramPanel");
		_ctrl_12.setProperty("layout","border:0,0");
		rminPanel = (javax.swing.JPanel) _ctrl_12.getObject();
		ControlLabel _ctrl_13 = (ControlLabel) addElement (new ControlLabel (), "rminLabel" );
		_ctrl_13.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		_ctrl_13.setProperty("position","west");
		_ctrl_13.setProperty("parent","rminPanel");
		_ctrl_13.setProperty("text",_simulation.translateString("View.rminLabel.text","\" r-min = \""));
		_ctrl_13.setProperty("alignment","RIGHT");
		_ctrl_13.setProperty("tooltip",_simulation.translateString("View.rminLabel.tooltip","number of particles"));
		rminLabel = (javax.swing.JLabel) _ctrl_13.getObject();
		ControlParsedNumberField _ctrl_14 = (ControlParsedNumberField) addElement (new ControlParsedNumberField (), "rminField" );
		_ctrl_14.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		_ctrl_14.setProperty("position","center");
		_ctrl_14.setProperty("parent","rminPanel");
		// rminField and rmaxField are bound to the same rmin and rmax variables that set the
		// plot's x range, so editing them also moves the axis limits.
		_ctrl_14.setProperty("variable","rmin");
		_ctrl_14.setProperty("format",_simulation.translateString("View.rminField.format","0.00"));
		_ctrl_14.setProperty("editable","%_model._method_for_rminField_editable()%");
		_ctrl_14.setProperty("action","_model._method_for_rminField_action()");
		_ctrl_14.setProperty("size",_simulation.translateString("View.rminField.size","50,20"));
		rminField = (javax.swing.JTextField) _ctrl_14.getObject();
		ControlPanel _ctrl_15 = (ControlPanel) addElement (new ControlPanel (), "rmaxPanel" );
		_ctrl_15.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		_ctrl_15.setProperty("position","center");
		_ctrl_15.setProperty("parent","paramPanel");
		_ctrl_15.setProperty("layout","border:0,0");
		rmaxPanel = (javax.swing.JPanel) _ctrl_15.getObject();
		ControlLabel _ctrl_16 = (ControlLabel) addElement (new ControlLabel (), "rmaxLabel" );
		_ctrl_16.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		_ctrl_16.setProperty("position","west");
		_ctrl_16.setProperty("parent","rmaxPanel");
		_ctrl_16.setProperty("text",_simulation.translateString("View.rmaxLabel.text","\" r-max = \""));
		_ctrl_16.setProperty("alignment","RIGHT");
		_ctrl_16.setProperty("tooltip",_simulation.translateString("View.rmaxLabel.tooltip","number of particles"));
		rmaxLabel = (javax.swing.JLabel) _ctrl_16.getObject();
		ControlParsedNumberField _ctrl_17 = (ControlParsedNumberField) addElement (new ControlParsedNumberField (), "rmaxField" );
		_ctrl_17.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		_ctrl_17.setProperty("position","center");
		_ctrl_17.setProperty("parent","rmaxPanel");
		_ctrl_17.setProperty("variable","rmax");
		_ctrl_17.setProperty("format",_simulation.translateString("View.rmaxField.format","0.00"));
		_ctrl_17.setProperty("editable","%_model._method_for_rmaxField_editable()%");
		_ctrl_17.setProperty("action","_model._method_for_rmaxField_action()");
		_ctrl_17.setProperty("size",_simulation.translateString("View.rmaxField.size","50,20"));
		rmaxField = (javax.swing.JTextField) _ctrl_17.getObject();
		ControlPanel _ctrl_18 = (ControlPanel) addElement (new ControlPanel (), "drPanel" );
		_ctrl_18.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		_ctrl_18.setProperty("position","center");
		_ctrl_18.setProperty("parent","paramPanel");
		_ctrl_18.setProperty("layout","border:0,0");
		drPanel = (javax.swing.JPanel) _ctrl_18.getObject();
		ControlLabel _ctrl_19 = (ControlLabel) addElement (new ControlLabel (), "drLabel" );
		_ctrl_19.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		_ctrl_19.setProperty("position","west");
		_ctrl_19.setProperty("parent","drPanel");
		_ctrl_19.setProperty("text",_simulation.translateString("View.drLabel.text","\"$\\Delta$r = \""));
		_ctrl_19.setProperty("alignment","RIGHT");
		_ctrl_19.setProperty("tooltip",_simulation.translateString("View.drLabel.tooltip","number of particles"));
		drLabel = (javax.swing.JLabel) _ctrl_19.getObject();
		ControlParsedNumberField _ctrl_20 = (ControlParsedNumberField) addElement (new ControlParsedNumberField (), "drField" );
		_ctrl_20.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		_ctrl_20.setProperty("position","center");
		_ctrl_20.setProperty("parent","drPanel");
		_ctrl_20.setProperty("variable","dr");
		// The four-decimal format lets small steps show. A dr of 0.0005 displays as 0.0005,
		// whereas the 0.00 format used by the range fields would display it as 0.00.
		_ctrl_20.setProperty("format",_simulation.translateString("View.drField.format","0.0000"));
		_ctrl_20.setProperty("editable","%_model._method_for_drField_editable()%");
		_ctrl_20.setProperty("action","_model._method_for_drField_action()");
		_ctrl_20.setProperty("size",_simulation.translateString("View.drField.size","50,20"));
		drField = (javax.swing.JTextField) _ctrl_20.getObject();
		// The south strip holds the buttons on its west side and the map-function field in its
		// centre, which takes the remaining width.
		ControlPanel _ctrl_21 = (ControlPanel) addElement (new ControlPanel (), "controlPanel" );
		_ctrl_21.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		_ctrl_21.setProperty("position","south");
		_ctrl_21.setProperty("parent","bifrucationFrame");
		_ctrl_21.setProperty("layout","border");
		_ctrl_21.setProperty("borderType","LOWERED_ETCHED");
		controlPanel = (javax.swing.JPanel) _ctrl_21.getObject();
		ControlPanel _ctrl_22 = (ControlPanel) addElement (new ControlPanel (), "buttonPanel" );
		_ctrl_22.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		_ctrl_22.setProperty("position","west");
		_ctrl_22.setProperty("parent","controlPanel");
		_ctrl_22.setProperty("layout","flow:center,0,0");
		buttonPanel = (javax.swing.JPanel) _ctrl_22.getObject();
		// The two-state button is bound to _isPaused. Pressing it runs actionOn or actionOff on
		// the model according to the current state, and its play and pause images swap with that
		// state.
		ControlTwoStateButton _ctrl_23 = (ControlTwoStateButton) addElement (new ControlTwoStateButton (), "playButton" );
		_ctrl_23.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		_ctrl_23.setProperty("position","center");
		_ctrl_23.setProperty("parent","buttonPanel");
		_ctrl_23.setProperty("variable","_isPaused");
		_ctrl_23.setProperty("tooltip",_simulation.translateString("View.playButton.tooltip","\"Starts and stops the simulation.\""));
		_ctrl_23.setProperty("imageOn",_simulation.translateString("View.playButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"));
		_ctrl_23.setProperty("actionOn","_model._method_for_playButton_actionOn()");
		_ctrl_23.setProperty("imageOff",_simulation.translateString("View.playButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
		_ctrl_23.setProperty("actionOff","_model._method_for_playButton_actionOff()");
		playButton = (javax.swing.JButton) _ctrl_23.getObject();
		// The step, clear and reset buttons each run a single model method; none of them touches
		// the view variables directly.
		ControlButton _ctrl_24 = (ControlButton) addElement (new ControlButton (), "stepButton" );
		_ctrl_24.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		_ctrl_24.setProperty("position","center");
		_ctrl_24.setProperty("parent","buttonPanel");
		_ctrl_24.setProperty("image",_simulation.translateString("View.stepButton.image","/org/opensourcephysics/resources/controls/images/stepforward.gif"));
		_ctrl_24.setProperty("action","_model._method_for_stepButton_action()");
		_ctrl_24.setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip","Advances by one step."));
		stepButton = (javax.swing.JButton) _ctrl_24.getObject();
		ControlButton _ctrl_25 = (ControlButton) addElement (new ControlButton (), "clearButton" );
		_ctrl_25.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		_ctrl_25.setProperty("parent","buttonPanel");
		// Unlike the other image paths, this default is wrapped in quotes, and reset reuses the
		// same string.
		_ctrl_25.setProperty("image",_simulation.translateString("View.clearButton.image","\"/org/opensourcephysics/resources/controls/images/reset1.gif\""));
		_ctrl_25.setProperty("action","_model._method_for_clearButton_action()");
		_ctrl_25.setProperty("tooltip",_simulation.translateString("View.clearButton.tooltip","\"Clears the data.\""));
		clearButton = (javax.swing.JButton) _ctrl_25.getObject();
		ControlButton _ctrl_26 = (ControlButton) addElement (new ControlButton (), "resetButton" );
		_ctrl_26.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		_ctrl_26.setProperty("position","center");
		_ctrl_26.setProperty("parent","buttonPanel");
		_ctrl_26.setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
		_ctrl_26.setProperty("action","_model._method_for_resetButton_action()");
		_ctrl_26.setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","\"Resets the simulation.\""));
		resetButton = (javax.swing.JButton) _ctrl_26.getObject();
		ControlPanel _ctrl_27 = (ControlPanel) addElement (new ControlPanel (), "fPanel" );
		_ctrl_27.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		_ctrl_27.setProperty("position","center");
		_ctrl_27.setProperty("parent","controlPanel");
		_ctrl_27.setProperty("layout","border:0,0");
		fPanel = (javax.swing.JPanel) _ctrl_27.getObject();
		ControlLabel _ctrl_28 = (ControlLabel) addElement (new ControlLabel (), "fLabel" );
		_ctrl_28.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		_ctrl_28.setProperty("position","west");
		_ctrl_28.setProperty("parent","fPanel");
		_ctrl_28.setProperty("text",_simulation.translateString("View.fLabel.text","\"  f(x,r) = \""));
		_ctrl_28.setProperty("alignment","RIGHT");
		_ctrl_28.setProperty("tooltip",_simulation.translateString("View.fLabel.tooltip","\"Map function.\""));
		fLabel = (javax.swing.JLabel) _ctrl_28.getObject();
		// The function field's variable is given as "%fstring%", so the text it edits is the
		// fstring variable that read(String) copies into the model.
		ControlFunction _ctrl_29 = (ControlFunction) addElement (new ControlFunction (), "mapFunction" );
		_ctrl_29.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		_ctrl_29.setProperty("position","center");
		_ctrl_29.setProperty("parent","fPanel");
		_ctrl_29.setProperty("variable","%fstring%");
		// The expression is parsed with x and r as its only independent variables, and javaSyntax
		// false selects the library's own expression syntax instead of Java syntax.
		_ctrl_29.setProperty("independent","x,r");
		_ctrl_29.setProperty("javaSyntax","false");
		_ctrl_29.setProperty("action","_model._method_for_mapFunction_action()");
		_ctrl_29.setProperty("size",_simulation.translateString("View.mapFunction.size","\"200,24\""));
		mapFunction = (org.colos.ejs.library.control.swing.FunctionTextField) _ctrl_29.getObject();
	}

	/**
	 * Reapplies each element's fixed and translated properties, such as titles, tooltips, formats,
	 * sizes, images, cursor style and border types. Properties bound to variables or model
	 * methods, like axis limits, field variables, actions and editable flags, are not set here.
	 * super.reset runs last, after all of these.
	 */
	@Override
	public void reset()
	{
		getElement("bifrucationFrame").setProperty("title",_simulation.translateString("View.bifrucationFrame.title","Logistic Map"));
		getElement("bifrucationFrame").setProperty("visible","true");
		getElement("bifrucationPlottingPanel").setProperty("autoscaleX","false");
		getElement("bifrucationPlottingPanel").setProperty("autoscaleY","false");
		getElement("bifrucationPlottingPanel").setProperty("titleY",_simulation.translateString("View.bifrucationPlottingPanel.titleY","\"x\""));
		// A bare getElement call only looks the element up and changes nothing. The same holds for
		// the other panels listed this way.
		getElement("bifurcationDataRaster");
		getElement("cursor").setProperty("y","0");
		getElement("cursor").setProperty("style","VERTICAL");
		getElement("cursor").setProperty("secondaryColor","RED");
		getElement("cursor").setProperty("stroke","2");
		getElement("cursor").setProperty("enabled","false");
		getElement("paramPanel").setProperty("borderType","LOWERED_ETCHED");
		getElement("xminPanel");
		getElement("xminLabel").setProperty("text",_simulation.translateString("View.xminLabel.text","\" x-min = \""));
		getElement("xminLabel").setProperty("alignment","RIGHT");
		getElement("xminLabel").setProperty("tooltip",_simulation.translateString("View.xminLabel.tooltip","\"minimum y\""));
		// The field formats and sizes are translated again here, so a translation that changes
		// after construction takes effect on reset.
		getElement("xminField").setProperty("format",_simulation.translateString("View.xminField.format","0.00"));
		getElement("xminField").setProperty("size",_simulation.translateString("View.xminField.size","50,20"));
		getElement("xmaxPanel");
		getElement("xmaxLabel").setProperty("text",_simulation.translateString("View.xmaxLabel.text","\" x-max = \""));
		getElement("xmaxLabel").setProperty("alignment","RIGHT");
		getElement("xmaxLabel").setProperty("tooltip",_simulation.translateString("View.xmaxLabel.tooltip","number of particles"));
		getElement("xmaxField").setProperty("format",_simulation.translateString("View.xmaxField.format","0.00"));
		getElement("xmaxField").setProperty("size",_simulation.translateString("View.xmaxField.size","50,20"));
		getElement("xmaxField").setProperty("tooltip",_simulation.translateString("View.xmaxField.tooltip","\"maximum y\""));
		getElement("rminPanel");
		getElement("rminLabel").setProperty("text",_simulation.translateString("View.rminLabel.text","\" r-min = \""));
		getElement("rminLabel").setProperty("alignment","RIGHT");
		getElement("rminLabel").setProperty("tooltip",_simulation.translateString("View.rminLabel.tooltip","number of particles"));
		getElement("rminField").setProperty("format",_simulation.translateString("View.rminField.format","0.00"));
		getElement("rminField").setProperty("size",_simulation.translateString("View.rminField.size","50,20"));
		getElement("rmaxPanel");
		getElement("rmaxLabel").setProperty("text",_simulation.translateString("View.rmaxLabel.text","\" r-max = \""));
		getElement("rmaxLabel").setProperty("alignment","RIGHT");
		getElement("rmaxLabel").setProperty("tooltip",_simulation.translateString("View.rmaxLabel.tooltip","number of particles"));
		getElement("rmaxField").setProperty("format",_simulation.translateString("View.rmaxField.format","0.00"));
		getElement("rmaxField").setProperty("size",_simulation.translateString("View.rmaxField.size","50,20"));
		getElement("drPanel");
		getElement("drLabel").setProperty("text",_simulation.translateString("View.drLabel.text","\"$\\Delta$r = \""));
		getElement("drLabel").setProperty("alignment","RIGHT");
		getElement("drLabel").setProperty("tooltip",_simulation.translateString("View.drLabel.tooltip","number of particles"));
		getElement("drField").setProperty("format",_simulation.translateString("View.drField.format","0.0000"));
		getElement("drField").setProperty("size",_simulation.translateString("View.drField.size","50,20"));
		getElement("controlPanel").setProperty("borderType","LOWERED_ETCHED");
		getElement("buttonPanel");
		getElement("playButton").setProperty("tooltip",_simulation.translateString("View.playButton.tooltip","\"Starts and stops the simulation.\""));
		getElement("playButton").setProperty("imageOn",_simulation.translateString("View.playButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"));
		getElement("playButton").setProperty("imageOff",_simulation.translateString("View.playButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
		getElement("stepButton").setProperty("image",_simulation.translateString("View.stepButton.image","/org/opensourcephysics/resources/controls/images/stepforward.gif"));
		getElement("stepButton").setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip","Advances by one step."));
		getElement("clearButton").setProperty("image",_simulation.translateString("View.clearButton.image","\"/org/opensourcephysics/resources/controls/images/reset1.gif\""));
		getElement("clearButton").setProperty("tooltip",_simulation.translateString("View.clearButton.tooltip","\"Clears the data.\""));
		getElement("resetButton").setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
		getElement("resetButton").setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","\"Resets the simulation.\""));
		getElement("fPanel");
		getElement("fLabel").setProperty("text",_simulation.translateString("View.fLabel.text","\"  f(x,r) = \""));
		getElement("fLabel").setProperty("alignment","RIGHT");
		getElement("fLabel").setProperty("tooltip",_simulation.translateString("View.fLabel.tooltip","\"Map function.\""));
		// The independent variables and syntax mode are set again, but the function's variable and
		// action stay bound from createControl.
		getElement("mapFunction").setProperty("independent","x,r");
		getElement("mapFunction").setProperty("javaSyntax","false");
		getElement("mapFunction").setProperty("size",_simulation.translateString("View.mapFunction.size","\"200,24\""));
		// The superclass reset is called only after the properties above have been reapplied.
		super.reset();
	}

	

}
