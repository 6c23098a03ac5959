/*
 * Builds the EJS window for a Fourier sine/cosine analysis model and keeps the model's public
 * fields and the on-screen controls in step. The constructor registers the simulation and model as
 * targets and resets the model. It then builds every element on the Swing event thread, refreshes
 * twice and registers one listener per bound variable. read(String) copies a named control value
 * into the matching model field, and propagateValues pushes all model fields back out to the
 * control. Elements reach the model through variable names such as "n" or "outputTable" and action
 * strings such as "_model._method_for_resetButton_action()", so those names must match the model's
 * members exactly.
 */
package Phy200.Week11.FourierSinCosAnalysisTemplate_pkg;

import java.awt.Color;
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
import org.colos.ejs.library.control.drawing2d.ControlShapeSet2D;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.swing.ControlArrayPanel;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlFunction;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.FunctionTextField;
import org.opensourcephysics.display.ArrayPanel;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.drawing2d.Set;

/**
 * The simulation's view by EJS
 */

class FourierSinCosAnalysisTemplateView extends EjsControl implements View
{
	/**
	 * Used for the play/pause flags pushed in propagateValues and for every translateString lookup
	 * of labels, titles and sizes.
	 */
	private FourierSinCosAnalysisTemplateSimulation    _simulation;
	/**
	 * Obtained by casting simulation.getModel(); read(String) writes its public fields directly
	 * and propagateValues reads them, so the field names used in both methods must exist on the
	 * model.
	 */
	private FourierSinCosAnalysisTemplate _model;

	/**
	 * Each of these public fields is assigned in createControl from the element's getObject(),
	 * cast to its Swing or drawing type, and stays null until createControl has run.
	 */
	public Component plottingFrame;
	public PlottingPanel2D fourierPlottingPanel;
	public InteractiveParticle leftBox;
	public InteractiveParticle rightBox;
	public ElementTrail synthesizeTrail;
	public Set sampleSet;
	public JPanel controlPanel;
	public JPanel buttonsPanel;
	public JButton resetButton;
	public JPanel functionPanel;
	public JLabel msgLabel;
	public JPanel panel;
	public FunctionTextField function;
	public JPanel upperPanel;
	public JSlider nSlider;
	public JPanel nPanel;
	public JLabel nLabel;
	public JTextField nField;
	public Component coefTableFrame;
	public ArrayPanel coefficientArrayPanel;

	/**
	 * The steps run in a fixed order: register targets, reset the model, initialize, build the
	 * GUI, refresh, then attach listeners. Listeners are attached last, so changes made during
	 * construction do not trigger apply calls.
	 */
	public FourierSinCosAnalysisTemplateView(FourierSinCosAnalysisTemplateSimulation simulation,String _ref,Frame _frm)
	{
		super(simulation,_ref,_frm);
		_simulation = simulation;
		_model = (FourierSinCosAnalysisTemplate) simulation.getModel();
		// Registering the simulation and model under these names lets action strings such as
		// "_model._onExit()" and "updateAfterModelAction()" be resolved against them.
		addTarget("_simulation",_simulation);
		addTarget("_model",_model);
		_model.reset(); // Model must have same default values
		initialize();
		// Simulation updates are switched off while the elements are built and refreshed, and
		// switched back on after the second update.
		this.setUpdateSimulation(false);
      // If the jnlp.codebase property is not set, new URL is given null and throws; the catch
      // swallows this and the user codebase stays unset.
      try { 
         this.setUserCodebase (new URL(System.getProperty ("jnlp.codebase")));
	   }
	   catch (Exception exc) {/* Ignore */ }
      this.update(); // An update before the GUI is created
      // Swing components must be built on the event dispatch thread. invokeAndWait throws an Error
      // when it is called from that thread itself, so the code calls createControl directly in
      // that case.
      if (SwingUtilities.isEventDispatchThread()) createControl();
      else try {
        // invokeAndWait blocks until createControl has finished, so the menu entries and the
        // following update see every element. On interruption or a failure inside createControl,
        // the trace is printed and construction carries on.
        SwingUtilities.invokeAndWait( new Runnable() {
        public void run() { createControl(); }
      });
      } catch (InvocationTargetException e) {e.printStackTrace();} 
        catch (InterruptedException e) {e.printStackTrace();}
      addElementsMenuEntries();
      // This second update runs after the elements exist, so they show the reset model values.
      this.update();        
      this.setUpdateSimulation(true);
      // Each of these twelve names calls apply with the same name when the bound value changes;
      // they are exactly the names handled in read(String).
      addListener("functionStr","apply(\"functionStr\")");
      addListener("domain","apply(\"domain\")");
      addListener("n","apply(\"n\")");
      addListener("a0","apply(\"a0\")");
      addListener("sinCoef","apply(\"sinCoef\")");
      addListener("cosCoef","apply(\"cosCoef\")");
      addListener("freqs","apply(\"freqs\")");
      addListener("outputTable","apply(\"outputTable\")");
      addListener("dx","apply(\"dx\")");
      addListener("xSample","apply(\"xSample\")");
      addListener("ySample","apply(\"ySample\")");
      addListener("stringColor","apply(\"stringColor\")");
	}

	/** Reads all inputs automatically: invoked before a simulation run */
	public void read() { }

	/** Reads a specific value from its name: invoke by EJS or from a listener */
	public void read(String _name) 
	{
		// Independent if-tests on the name; a name matching none of them changes nothing.
		if ("functionStr".equals (_name))
			_model.functionStr = getString("functionStr");
		if ("domain".equals (_name))
			_model.domain = getDouble("domain");
		if ("n".equals (_name))
			_model.n = getInt("n");
		if ("a0".equals (_name))
			_model.a0 = getDouble("a0");
		if ("sinCoef".equals (_name)) {
			// Arrays are copied element by element into the model's existing array, not replaced,
			// so the model keeps its own array length. For example, a 10-element control array
			// copied into an 8-element model array fills indices 0 to 7 and drops the rest, while
			// a 5-element one leaves model indices 5 to 7 unchanged.
			double __array[] = (double  []) getValue("sinCoef").getObject();
			int n0 = __array.length;
			if (n0>_model.sinCoef.length) n0 = _model.sinCoef.length;
			for (int i=0;i<n0;i++) _model.sinCoef[i] = __array[i];
		}
		if ("cosCoef".equals (_name)) {
			double __array[] = (double  []) getValue("cosCoef").getObject();
			int n0 = __array.length;
			if (n0>_model.cosCoef.length) n0 = _model.cosCoef.length;
			for (int i=0;i<n0;i++) _model.cosCoef[i] = __array[i];
		}
		if ("freqs".equals (_name)) {
			double __array[] = (double  []) getValue("freqs").getObject();
			int n0 = __array.length;
			if (n0>_model.freqs.length) n0 = _model.freqs.length;
			for (int i=0;i<n0;i++) _model.freqs[i] = __array[i];
		}
		if ("outputTable".equals (_name)) {
			// The two-dimensional table is clipped twice: first the row count against the model's
			// row count, then each row's length against that model row's length.
			double __array[][] = (double  [][]) getValue("outputTable").getObject();
			int n0 = __array.length;
			if (n0>_model.outputTable.length) n0 = _model.outputTable.length;
			for (int i=0;i<n0;i++) {
				int m0 = __array[i].length;
				if (m0>_model.outputTable[i].length) m0 = _model.outputTable[i].length;
				for (int j=0;j<m0;j++) _model.outputTable[i][j] = __array[i][j];
			}
		}
		if ("dx".equals (_name))
			_model.dx = getDouble("dx");
		if ("xSample".equals (_name)) {
			double __array[] = (double  []) getValue("xSample").getObject();
			int n0 = __array.length;
			if (n0>_model.xSample.length) n0 = _model.xSample.length;
			for (int i=0;i<n0;i++) _model.xSample[i] = __array[i];
		}
		if ("ySample".equals (_name)) {
			double __array[] = (double  []) getValue("ySample").getObject();
			int n0 = __array.length;
			if (n0>_model.ySample.length) n0 = _model.ySample.length;
			for (int i=0;i<n0;i++) _model.ySample[i] = __array[i];
		}
		if ("stringColor".equals (_name))
			_model.stringColor = (java.awt.Color) getObject("stringColor");
	}

	/** Gets the current values and puts them on the control: invoked before a step */
	public void propagateValues() 
	{
		// The playing and paused flags are pushed first, followed by every model variable that
		// read(String) accepts, so controls bound to these names show current model state.
		setValue("_isPlaying",_simulation.isPlaying());
		setValue("_isPaused",_simulation.isPaused());
		setValue("functionStr",_model.functionStr);
		setValue("domain",_model.domain);
		setValue("n",_model.n);
		setValue("a0",_model.a0);
		setValue("sinCoef",_model.sinCoef);
		setValue("cosCoef",_model.cosCoef);
		setValue("freqs",_model.freqs);
		setValue("outputTable",_model.outputTable);
		setValue("dx",_model.dx);
		setValue("xSample",_model.xSample);
		setValue("ySample",_model.ySample);
		setValue("stringColor",_model.stringColor);
	}

	private void createControl()
	{
		// The "_TOP_SECRET_" frame is added with visible false and a 100 by 100 size; nothing else
		// in this class refers to it.
		addElement(new ControlFrame(),"_TOP_SECRET_")
    .setProperty("waitForReset","true")
    .setProperty("visible","false")
    .setProperty("background","green")
    .setProperty("size","100,100")
;
		// Every element gets "_ejs_SecondAction_" set to updateAfterModelAction(), which runs
		// after its own action. Closing this frame runs _model._onExit(), and it holds the plot in
		// the centre, the controls to the south and the n selector to the north.
		plottingFrame = (Component) (addElement(new ControlFrame(),"plottingFrame")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("exit","true")
    .setProperty("onExit","_model._onExit()")
    .setProperty("waitForReset","true")
    .setProperty("title",_simulation.translateString("View.plottingFrame.title", "Fourier Analysis"))
    .setProperty("layout","border")
    .setProperty("visible","true")
    .setProperty("location","21,9")
    .setProperty("size",_simulation.translateString("View.plottingFrame.size", "\"797,363\""))
    .getObject())
;
		// The x range is fixed by the two model methods, while the y range is autoscaled with a 10
		// percent margin on each axis.
		fourierPlottingPanel = (PlottingPanel2D) (addElement(new ControlPlottingPanel(),"fourierPlottingPanel")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","center")
    .setProperty("parent","plottingFrame")
    .setProperty("autoscaleX","false")
    .setProperty("autoscaleY","true")
    .setProperty("minimumX","%_model._method_for_fourierPlottingPanel_minimumX()%")
    .setProperty("maximumX","%_model._method_for_fourierPlottingPanel_maximumX()%")
    .setProperty("xMarginPercentage","10")
    .setProperty("yMarginPercentage","10")
    .setProperty("titleX",_simulation.translateString("View.fourierPlottingPanel.titleX", "x"))
    .setProperty("titleY",_simulation.translateString("View.fourierPlottingPanel.titleY", "f(x)"))
    .getObject())
;
		// The two boxes are pixel-sized 1000 by 1000 rectangles with enabled false. leftBox sits
		// at x = 0 with element position EAST, and rightBox at the x returned by a model method
		// with element position WEST.
		leftBox = (InteractiveParticle) (addElement(new ControlParticle(),"leftBox")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","fourierPlottingPanel")
    .setProperty("x","0")
    .setProperty("y","0")
    .setProperty("sizex","1000")
    .setProperty("sizey","1000")
    .setProperty("pixelSize","true")
    .setProperty("enabled","false")
    .setProperty("style","RECTANGLE")
    .setProperty("elementposition","EAST")
    .setProperty("color","200,220,208,128")
    .getObject())
;
		rightBox = (InteractiveParticle) (addElement(new ControlParticle(),"rightBox")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","fourierPlottingPanel")
    .setProperty("x","%_model._method_for_rightBox_x()%")
    .setProperty("y","0")
    .setProperty("sizex","1000")
    .setProperty("sizey","1000")
    .setProperty("pixelSize","true")
    .setProperty("enabled","false")
    .setProperty("style","RECTANGLE")
    .setProperty("elementposition","WEST")
    .setProperty("color","200,220,208,128")
    .getObject())
;
		// Only style properties are set on the trail here; norepeat is true and the line is 2
		// pixels wide.
		synthesizeTrail = (ElementTrail) (addElement(new ControlTrail2D(),"synthesizeTrail")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","fourierPlottingPanel")
    .setProperty("norepeat","true")
    .setProperty("lineWidth","2")
    .getObject())
;
		// Each sample is drawn as an 8-pixel shape at (xSample[i], ySample[i]). enabledPosition
		// lets the user drag a point, and a drag runs the model's sampleSet drag method.
		sampleSet = (Set) (addElement(new ControlShapeSet2D(),"sampleSet")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","fourierPlottingPanel")
    .setProperty("x","xSample")
    .setProperty("y","ySample")
    .setProperty("sizeX","8")
    .setProperty("sizeY","8")
    .setProperty("pixelSize","true")
    .setProperty("enabledPosition","true")
    .setProperty("dragAction","_model._method_for_sampleSet_dragAction()")
    .getObject())
;
		// The south strip uses border layout, with the reset button on its west side and the
		// function field in the centre.
		controlPanel = (JPanel) (addElement(new ControlPanel(),"controlPanel")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","south")
    .setProperty("parent","plottingFrame")
    .setProperty("layout","border:0,0")
    .setProperty("border","0,0,0,0")
    .setProperty("borderType","LOWERED_ETCHED")
    .getObject())
;
		buttonsPanel = (JPanel) (addElement(new ControlPanel(),"buttonsPanel")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","west")
    .setProperty("parent","controlPanel")
    .setProperty("layout","flow:center,0,0")
    .getObject())
;
		// The reset image path and tooltip go through translateString, so a translation can
		// replace them.
		resetButton = (JButton) (addElement(new ControlButton(),"resetButton")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","buttonsPanel")
    .setProperty("image",_simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"))
    .setProperty("action","_model._method_for_resetButton_action()")
    .setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip", "\"Resets the simulation.\""))
    .getObject())
;
		functionPanel = (JPanel) (addElement(new ControlPanel(),"functionPanel")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","center")
    .setProperty("parent","controlPanel")
    .setProperty("layout","border:0,0")
    .getObject())
;
		msgLabel = (JLabel) (addElement(new ControlLabel(),"msgLabel")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","west")
    .setProperty("parent","functionPanel")
    .setProperty("text",_simulation.translateString("View.msgLabel.text", "\" f(x) = \""))
    .setProperty("alignment","RIGHT")
    .getObject())
;
		panel = (JPanel) (addElement(new ControlPanel(),"panel")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","center")
    .setProperty("parent","functionPanel")
    .setProperty("layout","border")
    .getObject())
;
		// The field edits the model's functionStr as an expression in x, with javaSyntax off. Its
		// default text is the expression given as value, and its background follows the model's
		// stringColor.
		function = (FunctionTextField) (addElement(new ControlFunction(),"function")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","center")
    .setProperty("parent","panel")
    .setProperty("variable","%functionStr%")
    .setProperty("value",_simulation.translateString("View.function.value", "\"exp(-4*(x-pi)^2)\""))
    .setProperty("independent","x")
    .setProperty("javaSyntax","false")
    .setProperty("action","_model._method_for_function_action()")
    .setProperty("background","stringColor")
    .getObject())
;
		upperPanel = (JPanel) (addElement(new ControlPanel(),"upperPanel")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","north")
    .setProperty("parent","plottingFrame")
    .setProperty("layout","BORDER:15,0")
    .setProperty("borderType","LOWERED_ETCHED")
    .getObject())
;
		// The slider and nField are both bound to the same variable "n", so a change in one
		// reaches the model through read("n"). The new value then appears in the other on the next
		// propagateValues; the slider runs from 2 to 32.
		nSlider = (JSlider) (addElement(new ControlSlider(),"nSlider")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","center")
    .setProperty("parent","upperPanel")
    .setProperty("variable","n")
    .setProperty("minimum","2")
    .setProperty("maximum","32")
    .setProperty("dragaction","_model._method_for_nSlider_dragaction()")
    .getObject())
;
		nPanel = (JPanel) (addElement(new ControlPanel(),"nPanel")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","east")
    .setProperty("parent","upperPanel")
    .setProperty("layout","border")
    .getObject())
;
		nLabel = (JLabel) (addElement(new ControlLabel(),"nLabel")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","west")
    .setProperty("parent","nPanel")
    .setProperty("text",_simulation.translateString("View.nLabel.text", "\"   n = \""))
    .setProperty("alignment","RIGHT")
    .getObject())
;
		// The "000" format shows n with three digits, so 8 appears as 008.
		nField = (JTextField) (addElement(new ControlParsedNumberField(),"nField")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","center")
    .setProperty("parent","nPanel")
    .setProperty("variable","n")
    .setProperty("format",_simulation.translateString("View.nField.format", "000"))
    .setProperty("action","_model._method_for_nField_action()")
    .setProperty("size",_simulation.translateString("View.nField.size", "40,23"))
    .getObject())
;
		// This second window holds only the coefficient table and opens below the plotting frame.
		coefTableFrame = (Component) (addElement(new ControlFrame(),"coefTableFrame")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("waitForReset","true")
    .setProperty("title",_simulation.translateString("View.coefTableFrame.title", "\"Coefficient Table\""))
    .setProperty("layout","border")
    .setProperty("visible","true")
    .setProperty("location","17,377")
    .setProperty("size",_simulation.translateString("View.coefTableFrame.size", "\"446,240\""))
    .getObject())
;
		// The table shows outputTable transposed, with 0.000 formatting and row numbering starting
		// at 1. Its action runs a model method, and edited values return to the model through
		// read("outputTable").
		coefficientArrayPanel = (ArrayPanel) (addElement(new ControlArrayPanel(),"coefficientArrayPanel")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","center")
    .setProperty("parent","coefTableFrame")
    .setProperty("data","outputTable")
    .setProperty("transposed","true")
    .setProperty("format",_simulation.translateString("View.coefficientArrayPanel.format", "\"0.000\""))
    .setProperty("columnsLocked","new boolean[]{true,false,false}")
    .setProperty("action","_model._method_for_coefficientArrayPanel_action()")
    .setProperty("columnNames",_simulation.translateString("View.coefficientArrayPanel.columnNames", "new String[]{\"index \",\"$\\omega$\",\"sine\",\"cosine\"}"))
    .setProperty("firstRowIndex","1")
    .getObject())
;
	}

	/**
	 * Re-applies only the constant properties set in createControl; properties bound to model
	 * variables or methods, such as rightBox x, the slider's variable or the table's data, are
	 * left to propagateValues.
	 */
	public void reset()
	{
		getElement("plottingFrame")
			.setProperty("title",_simulation.translateString("View.plottingFrame.title", "Fourier Analysis"))
			.setProperty("visible","true");
		getElement("fourierPlottingPanel")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","true")
			.setProperty("xMarginPercentage","10")
			.setProperty("yMarginPercentage","10")
			.setProperty("titleX",_simulation.translateString("View.fourierPlottingPanel.titleX", "x"))
			.setProperty("titleY",_simulation.translateString("View.fourierPlottingPanel.titleY", "f(x)"));
		getElement("leftBox")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("sizex","1000")
			.setProperty("sizey","1000")
			.setProperty("pixelSize","true")
			.setProperty("enabled","false")
			.setProperty("style","RECTANGLE")
			.setProperty("elementposition","EAST")
			.setProperty("color","200,220,208,128");
		getElement("rightBox")
			.setProperty("y","0")
			.setProperty("sizex","1000")
			.setProperty("sizey","1000")
			.setProperty("pixelSize","true")
			.setProperty("enabled","false")
			.setProperty("style","RECTANGLE")
			.setProperty("elementposition","WEST")
			.setProperty("color","200,220,208,128");
		getElement("synthesizeTrail")
			.setProperty("norepeat","true")
			.setProperty("lineWidth","2");
		getElement("sampleSet")
			.setProperty("sizeX","8")
			.setProperty("sizeY","8")
			.setProperty("pixelSize","true")
			.setProperty("enabledPosition","true");
		getElement("controlPanel")
			.setProperty("border","0,0,0,0")
			.setProperty("borderType","LOWERED_ETCHED");
		// Elements with no constant properties of their own are only looked up here; no property
		// is changed on them.
		getElement("buttonsPanel");
		getElement("resetButton")
			.setProperty("image",_simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"))
			.setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip", "\"Resets the simulation.\""));
		getElement("functionPanel");
		getElement("msgLabel")
			.setProperty("text",_simulation.translateString("View.msgLabel.text", "\" f(x) = \""))
			.setProperty("alignment","RIGHT");
		getElement("panel");
		getElement("function")
			.setProperty("value",_simulation.translateString("View.function.value", "\"exp(-4*(x-pi)^2)\""))
			.setProperty("independent","x")
			.setProperty("javaSyntax","false");
		getElement("upperPanel")
			.setProperty("borderType","LOWERED_ETCHED");
		getElement("nSlider")
			.setProperty("minimum","2")
			.setProperty("maximum","32");
		getElement("nPanel");
		getElement("nLabel")
			.setProperty("text",_simulation.translateString("View.nLabel.text", "\"   n = \""))
			.setProperty("alignment","RIGHT");
		getElement("nField")
			.setProperty("format",_simulation.translateString("View.nField.format", "000"))
			.setProperty("size",_simulation.translateString("View.nField.size", "40,23"));
		getElement("coefTableFrame")
			.setProperty("title",_simulation.translateString("View.coefTableFrame.title", "\"Coefficient Table\""))
			.setProperty("visible","true");
		getElement("coefficientArrayPanel")
			.setProperty("transposed","true")
			.setProperty("format",_simulation.translateString("View.coefficientArrayPanel.format", "\"0.000\""))
			.setProperty("columnsLocked","new boolean[]{true,false,false}")
			.setProperty("columnNames",_simulation.translateString("View.coefficientArrayPanel.columnNames", "new String[]{\"index \",\"$\\omega$\",\"sine\",\"cosine\"}"))
			.setProperty("firstRowIndex","1");

		// Runs the library reset only after the constant properties above have been restored.
		super.reset();
	}

} // End of class FourierSinCosAnalysisTemplateView
