/*
 * Connects a Fourier sine/cosine model to a Swing and Open Source Physics interface through the
 * EJS control library. The constructor registers the simulation and model as targets, resets the
 * model, builds the widgets on the Swing event thread, and only then turns simulation updates back
 * on and registers one listener for each of fifteen model variables. Values move in both
 * directions under the same variable names: propagateValues pushes model fields into the control's
 * named values, and read(String) copies one changed named value back into the matching model
 * field. Widget properties given as variable names or %...% expressions bind each element to those
 * values or to model methods, and reset restores the fixed properties before handing off to the
 * superclass.
 */
package Phy200.Week11.FourierSinCosAnalysis_simple_pkg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlAnalyticCurve2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlShapeSet2D;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.swing.ControlArrayPanel;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlComboBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlFunction;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.FunctionTextField;
import org.opensourcephysics.display.ArrayPanel;
import org.opensourcephysics.drawing2d.ElementPolygon;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.drawing2d.Set;

/**
 * Holds a public reference to every widget it creates, so other code can reach the Swing and
 * drawing objects directly once createControl has run.
 */
class FourierSinCosAnalysis_simpleView extends EjsControl implements View {

  /**
   * Kept so propagateValues can report the simulation's play and pause state.
   */
  private FourierSinCosAnalysis_simpleSimulation _simulation;
  /**
   * Cast once in the constructor; read and propagateValues then use the model's fields directly
   * rather than through accessors.
   */
  private FourierSinCosAnalysis_simple _model;


  /**
   * These widget fields stay null until createControl assigns them; the constructor waits for that
   * to finish before it continues.
   */
  public Component plottingFrame;
  public PlottingPanel2D fourierPlottingPanel;
  public ElementShape leftShape;
  public ElementShape rightShape;
  public ElementPolygon analyticCurve;
  public ElementTrail synthesizeTrail;
  /**
   * Marker set whose positions come from the xSample and ySample arrays.
   */
  public Set sampleSet;
  public JPanel controlPanel;
  public JPanel buttonsPanel;
  public JButton resetButton;
  public JPanel functionPanel;
  public JLabel msgLabel;
  public JPanel panel;
  /**
   * Text field whose text is bound to the model's functionStr.
   */
  public FunctionTextField function;
  public JComboBox functionComboBox;
  public JPanel upperPanel;
  public JSlider nSlider;
  public JPanel nPanel;
  public JLabel nLabel;
  public JTextField nField;
  public Component coefTableFrame;
  /**
   * Table widget that displays outputTable.
   */
  public ArrayPanel coefficientArrayPanel;

  /**
   * Construction order matters: targets are registered before any action string that names them
   * can run, the model is reset before the first update, and simulation updates stay off until
   * every widget exists.
   */
  public FourierSinCosAnalysis_simpleView(FourierSinCosAnalysis_simpleSimulation _simulation, String basePackage, Frame _frame) {
    super(_simulation,basePackage,_frame);
    this._simulation = _simulation;
    _model = (FourierSinCosAnalysis_simple) _simulation.getModel(); // cached model, so that we do not always need to getModel() from simulation
    // Registering the simulation and model under these names lets action strings such as
    // "_model._method_for_resetButton_action()" be resolved against these objects.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // Setup the view
    _model.reset();

    initialize();
    // Simulation updates are switched off here and switched back on only at the end of the
    // constructor, once the widgets exist and have received their first values.
    this.setUpdateSimulation(false);
    // Uses the jnlp.codebase system property as the user codebase; if the property is missing or
    // not a valid URL, the exception is ignored and the codebase is left as it was.
    try { this.setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); } catch(Exception exc) { };
    // First update, before any widget exists.
    update();
    // Swing components are meant to be built on the event dispatch thread; invokeAndWait blocks
    // until createControl finishes there, so the widget fields are set before the next line runs.
    // If that call fails, the stack trace is printed and construction continues.
    if (javax.swing.SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try { javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
          public void run() { createControl(); }
      });
      } catch(java.lang.reflect.InvocationTargetException e) { e.printStackTrace();
      } catch(InterruptedException e) { e.printStackTrace(); }
    }
    // Runs only after createControl, so the menu entries can refer to elements that now exist.
    addElementsMenuEntries();
    // Second update, which now reaches the newly created widgets with the model's current values.
    update();
    this.setUpdateSimulation(true);

    // For each variable, registers the call "apply(name)" to run when that variable changes. The
    // names are the same fifteen that read(String) and propagateValues handle.
    addListener("functionStr","apply(\"functionStr\")");
    addListener("demoStr","apply(\"demoStr\")");
    addListener("domain","apply(\"domain\")");
    addListener("n","apply(\"n\")");
    addListener("a0","apply(\"a0\")");
    addListener("outputTable","apply(\"outputTable\")");
    addListener("sinCoef","apply(\"sinCoef\")");
    addListener("cosCoef","apply(\"cosCoef\")");
    addListener("freqs","apply(\"freqs\")");
    addListener("dx","apply(\"dx\")");
    addListener("ymin","apply(\"ymin\")");
    addListener("ymax","apply(\"ymax\")");
    addListener("xSample","apply(\"xSample\")");
    addListener("ySample","apply(\"ySample\")");
    addListener("stringColor","apply(\"stringColor\")");

  }

  /**
   * Does nothing. Model fields are updated one variable at a time through read(String).
   */
  public void read() {}

  /**
   * Copies the control's current value for one named variable into the model field with that name.
   * The tests are independent ifs, and a name that matches none of them changes nothing.
   */
  public void read(String _name) {

    if ("functionStr".equals(_name)) // functionStr
    		_model.functionStr = getString("functionStr");
    if ("demoStr".equals(_name)) // demoStr
    		_model.demoStr = getString("demoStr");
    if ("domain".equals(_name)) // domain
    		_model.domain = getDouble("domain");
    if ("n".equals(_name)) // n
    		_model.n = getInt("n");
    if ("a0".equals(_name)) // a0
    		_model.a0 = getDouble("a0");
    if ("outputTable".equals(_name)) { // outputTable
    		// Copies element by element into the model's existing array rather than replacing it,
    		// so the array keeps its size. Only the overlap in each dimension is written. For
    		// example, a 3×40 value into a 3×32 table fills the first 32 entries of each row; the
    		// extra incoming entries are dropped, and any model entries beyond the incoming size
    		// keep their old values.
    		double[][] varValue = (double[][]) getValue("outputTable").getObject();
    		int min0 = varValue.length;
    		if (min0>_model.outputTable.length) min0 = _model.outputTable.length;
    		for(int i=0; i<min0; i++) {
    			int min1 = varValue[i].length;
    			if (min1>_model.outputTable[i].length) min1 = _model.outputTable[i].length;
    			for(int j=0; j<min1; j++) _model.outputTable[i][j] = varValue[i][j];
    		}
    	}
    if ("sinCoef".equals(_name)) { // sinCoef
    		// Same clipping for one-dimensional arrays. An incoming length of 5 into a model array
    		// of length 8 overwrites indices 0 to 4 and leaves 5 to 7 unchanged; a longer incoming
    		// array is cut to the model's length.
    		double[] value = (double[]) getValue("sinCoef").getObject();
    		int n = value.length;
    		if (n>_model.sinCoef.length) n = _model.sinCoef.length;
    		for(int i=0; i<n; i++) _model.sinCoef[i] = value[i];
    	}
    if ("cosCoef".equals(_name)) { // cosCoef
    		double[] value = (double[]) getValue("cosCoef").getObject();
    		int n = value.length;
    		if (n>_model.cosCoef.length) n = _model.cosCoef.length;
    		for(int i=0; i<n; i++) _model.cosCoef[i] = value[i];
    	}
    if ("freqs".equals(_name)) { // freqs
    		double[] value = (double[]) getValue("freqs").getObject();
    		int n = value.length;
    		if (n>_model.freqs.length) n = _model.freqs.length;
    		for(int i=0; i<n; i++) _model.freqs[i] = value[i];
    	}
    if ("dx".equals(_name)) // dx
    		_model.dx = getDouble("dx");
    if ("ymin".equals(_name)) // ymin
    		_model.ymin = getDouble("ymin");
    if ("ymax".equals(_name)) // ymax
    		_model.ymax = getDouble("ymax");
    if ("xSample".equals(_name)) { // xSample
    		double[] value = (double[]) getValue("xSample").getObject();
    		int n = value.length;
    		if (n>_model.xSample.length) n = _model.xSample.length;
    		for(int i=0; i<n; i++) _model.xSample[i] = value[i];
    	}
    if ("ySample".equals(_name)) { // ySample
    		double[] value = (double[]) getValue("ySample").getObject();
    		int n = value.length;
    		if (n>_model.ySample.length) n = _model.ySample.length;
    		for(int i=0; i<n; i++) _model.ySample[i] = value[i];
    	}
    if ("stringColor".equals(_name)) // stringColor
    		_model.stringColor = (Color) getObject("stringColor");
  }


  /**
   * Pushes every model field into the control under the names read(String) uses, plus the
   * simulation's play and pause flags, so bound widgets and expressions see current values.
   */
  @Override
  public void propagateValues() {
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		setValue("functionStr",_model.functionStr);
		setValue("demoStr",_model.demoStr);
		setValue("domain",_model.domain);
		setValue("n",_model.n);
		setValue("a0",_model.a0);
		setValue("outputTable",_model.outputTable);
		setValue("sinCoef",_model.sinCoef);
		setValue("cosCoef",_model.cosCoef);
		setValue("freqs",_model.freqs);
		setValue("dx",_model.dx);
		setValue("ymin",_model.ymin);
		setValue("ymax",_model.ymax);
		setValue("xSample",_model.xSample);
		setValue("ySample",_model.ySample);
		setValue("stringColor",_model.stringColor);
  }


// <editor-fold defaultstate="collapsed" desc=" createControl(), creates and initializes the control ">//GEN-BEGIN:createControl
  private void createControl() {
    // Adds an invisible 100×100 frame. No other element in this method names it as a parent.
    addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true")
    	.setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // Main window. Closing it runs _model._onExit(), and its exit property is set to true.
    plottingFrame = (Component) addElement(new ControlFrame(),"plottingFrame")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true")
    	.setProperty("onExit","_model._onExit()").setProperty("waitForReset","true")
    	.setProperty("title","Fourier Series Demonstration").setProperty("layout","border").setProperty("visible","true")
    	.setProperty("location","11,0").setProperty("size","797,363").getObject();
    // The x range comes from two model methods and is not autoscaled. The y range is bound to ymin
    // and ymax with autoscaleY on, with a 10 percent margin.
    fourierPlottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(),"fourierPlottingPanel")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center")
    	.setProperty("parent","plottingFrame").setProperty("autoscaleX","false").setProperty("autoscaleY","true")
    	.setProperty("minimumX","%_model._method_for_fourierPlottingPanel_minimumX()%").setProperty("maximumX","%_model._method_for_fourierPlottingPanel_maximumX()%")
    	.setProperty("minimumY","ymin").setProperty("maximumY","ymax").setProperty("yMarginPercentage","10")
    	.setProperty("titleX","x").setProperty("titleY","f(x)").getObject();
    // A translucent rectangle of 1000×1000 pixels (fill alpha 128) anchored at x=0. rightShape
    // below uses the same size and colour but is anchored at an x from the model and has the
    // opposite elementposition.
    leftShape = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"leftShape")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","fourierPlottingPanel")
    	.setProperty("x","0").setProperty("y","0").setProperty("sizeX","1000").setProperty("sizeY","1000")
    	.setProperty("pixelSize","true").setProperty("style","RECTANGLE").setProperty("elementposition","EAST")
    	.setProperty("fillColor","200,220,208,128").getObject();
    rightShape = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"rightShape")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","fourierPlottingPanel")
    	.setProperty("x","%_model._method_for_rightShape_x()%").setProperty("y","0").setProperty("sizeX","1000")
    	.setProperty("sizeY","1000").setProperty("pixelSize","true").setProperty("style","RECTANGLE")
    	.setProperty("elementposition","WEST").setProperty("fillColor","200,220,208,128").getObject();
    // Plots y = functionStr evaluated over the variable x. javaSyntax is false, so the text uses
    // the parser's notation, with ^ as a power as in the field's default value. Its visibility is
    // set by a model method.
    analyticCurve = (org.opensourcephysics.drawing2d.ElementPolygon) addElement(new ControlAnalyticCurve2D(),"analyticCurve")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","fourierPlottingPanel")
    	.setProperty("variable","x").setProperty("functionx","x").setProperty("functiony","%functionStr%")
    	.setProperty("javaSyntax","false").setProperty("visible","%_model._method_for_analyticCurve_visible()%")
    	.setProperty("measured","true").setProperty("lineColor","PINK").setProperty("lineWidth","2").getObject();
    // A trail with no points set in this method; norepeat is enabled and the line width is 2.
    synthesizeTrail = (org.opensourcephysics.drawing2d.ElementTrail) addElement(new ControlTrail2D(),"synthesizeTrail")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","fourierPlottingPanel")
    	.setProperty("norepeat","true").setProperty("lineWidth","2").getObject();
    // enabledPosition lets the user drag the markers, which moves the bound xSample and ySample
    // entries, and each drag runs the model's drag action.
    sampleSet = (org.opensourcephysics.drawing2d.Set) addElement(new ControlShapeSet2D(),"sampleSet")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","fourierPlottingPanel")
    	.setProperty("x","xSample").setProperty("y","ySample").setProperty("sizeX","8").setProperty("sizeY","8")
    	.setProperty("pixelSize","true").setProperty("enabledPosition","true").setProperty("dragAction","_model._method_for_sampleSet_dragAction()").getObject();
    controlPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"controlPanel")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south")
    	.setProperty("parent","plottingFrame").setProperty("layout","border:0,0").setProperty("border","0,0,0,0")
    	.setProperty("borderType","LOWERED_ETCHED").getObject();
    buttonsPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"buttonsPanel")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west")
    	.setProperty("parent","controlPanel").setProperty("layout","flow:center,0,0").getObject();
    // Button showing the library's reset image; clicking it runs the model's reset action method.
    resetButton = (javax.swing.JButton) addElement(new ControlButton(),"resetButton")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel")
    	.setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
    	.setProperty("action","_model._method_for_resetButton_action()").setProperty("tooltip","Resets the simulation.").getObject();
    functionPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"functionPanel")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center")
    	.setProperty("parent","controlPanel").setProperty("layout","border:0,0").getObject();
    msgLabel = (javax.swing.JLabel) addElement(new ControlLabel(),"msgLabel")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west")
    	.setProperty("parent","functionPanel").setProperty("text"," f(x) = ").setProperty("alignment","RIGHT").getObject();
    panel = (javax.swing.JPanel) addElement(new ControlPanel(),"panel")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center")
    	.setProperty("parent","functionPanel").setProperty("layout","border").getObject();
    // The text is bound to functionStr, starts as exp(-4*(x-pi)^2) in the variable x, and its
    // background follows the model's stringColor. Committing the text runs the model's function
    // action.
    function = (FunctionTextField) addElement(new ControlFunction(),"function")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center")
    	.setProperty("parent","panel").setProperty("variable","%functionStr%").setProperty("value","exp(-4*(x-pi)^2)")
    	.setProperty("independent","x").setProperty("javaSyntax","false").setProperty("action","_model._method_for_function_action()")
    	.setProperty("background","stringColor").getObject();
    // The seven options are separated by semicolons. The selected text is bound to demoStr,
    // starting at "Gaussian", and a new choice runs the model's combo action.
    functionComboBox = (javax.swing.JComboBox) addElement(new ControlComboBox(),"functionComboBox")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east")
    	.setProperty("parent","controlPanel").setProperty("options","Gaussian;Square Wave;Narrow Step;Ramp;Sine;Zero;User defined")
    	.setProperty("variable","%demoStr%").setProperty("value","Gaussian").setProperty("action","_model._method_for_functionComboBox_action()").getObject();
    upperPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"upperPanel")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north")
    	.setProperty("parent","plottingFrame").setProperty("layout","BORDER:15,0").setProperty("borderType","LOWERED_ETCHED").getObject();
    // The slider and nField below are both bound to n, so either one updates the other. The slider
    // range is 2 to 32, and dragging runs the model's slider drag action.
    nSlider = (javax.swing.JSlider) addElement(new ControlSlider(),"nSlider")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center")
    	.setProperty("parent","upperPanel").setProperty("variable","n").setProperty("minimum","2")
    	.setProperty("maximum","32").setProperty("dragaction","_model._method_for_nSlider_dragaction()").getObject();
    nPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"nPanel")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east")
    	.setProperty("parent","upperPanel").setProperty("layout","border").getObject();
    nLabel = (javax.swing.JLabel) addElement(new ControlLabel(),"nLabel")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west")
    	.setProperty("parent","nPanel").setProperty("text","   n = ").setProperty("alignment","RIGHT").getObject();
    // The format "000" pads to three digits, so n = 5 shows as 005. Entering a number runs the
    // model's field action.
    nField = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"nField")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center")
    	.setProperty("parent","nPanel").setProperty("variable","n").setProperty("format","000")
    	.setProperty("action","_model._method_for_nField_action()").setProperty("size","40,23").getObject();
    coefTableFrame = (Component) addElement(new ControlFrame(),"coefTableFrame")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true")
    	.setProperty("title","Coefficient Table").setProperty("layout","border").setProperty("visible","true")
    	.setProperty("location","7,375").setProperty("size","446,240").getObject();
    // Shows outputTable transposed, with three-decimal formatting, row numbering starting at 1,
    // and column headers and per-column locks given as Java array expressions. Edits run the
    // model's table action.
    coefficientArrayPanel = (org.opensourcephysics.display.ArrayPanel) addElement(new ControlArrayPanel(),"coefficientArrayPanel")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center")
    	.setProperty("parent","coefTableFrame").setProperty("data","outputTable").setProperty("transposed","true")
    	.setProperty("format","0.000").setProperty("columnsLocked","new boolean[]{true,false,false}").setProperty("action","_model._method_for_coefficientArrayPanel_action()")
    	.setProperty("columnNames","new String[]{\"index \",\"$\\omega$\",\"sine\",\"cosine\"}").setProperty("firstRowIndex","1").getObject();
  }
// </editor-fold>//GEN-END:createControl

  @Override
  public void reset() {
		// Reapplies only the fixed, literal properties of each element. Properties bound to
		// variables or to %...% model methods, such as the x range, rightShape's x or the curve's
		// function, are not set here.
		getElement("plottingFrame").setProperty("title","Fourier Series Demonstration")
					 .setProperty("visible","true");
		getElement("fourierPlottingPanel").setProperty("autoscaleX","false")
					 .setProperty("autoscaleY","true")
					 .setProperty("yMarginPercentage","10")
					 .setProperty("titleX","x")
					 .setProperty("titleY","f(x)");
		getElement("leftShape").setProperty("x","0")
					 .setProperty("y","0")
					 .setProperty("sizeX","1000")
					 .setProperty("sizeY","1000")
					 .setProperty("pixelSize","true")
					 .setProperty("style","RECTANGLE")
					 .setProperty("elementposition","EAST")
					 .setProperty("fillColor","200,220,208,128");
		getElement("rightShape").setProperty("y","0")
					 .setProperty("sizeX","1000")
					 .setProperty("sizeY","1000")
					 .setProperty("pixelSize","true")
					 .setProperty("style","RECTANGLE")
					 .setProperty("elementposition","WEST")
					 .setProperty("fillColor","200,220,208,128");
		getElement("analyticCurve").setProperty("variable","x")
					 .setProperty("functionx","x")
					 .setProperty("javaSyntax","false")
					 .setProperty("measured","true")
					 .setProperty("lineColor","PINK")
					 .setProperty("lineWidth","2");
		getElement("synthesizeTrail").setProperty("norepeat","true")
					 .setProperty("lineWidth","2");
		getElement("sampleSet").setProperty("sizeX","8")
					 .setProperty("sizeY","8")
					 .setProperty("pixelSize","true")
					 .setProperty("enabledPosition","true");
		getElement("controlPanel").setProperty("border","0,0,0,0")
					 .setProperty("borderType","LOWERED_ETCHED");
		// Looking up these elements sets no property on them.
		getElement("buttonsPanel");
		getElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
					 .setProperty("tooltip","Resets the simulation.");
		getElement("functionPanel");
		getElement("msgLabel").setProperty("text"," f(x) = ")
					 .setProperty("alignment","RIGHT");
		getElement("panel");
		getElement("function").setProperty("value","exp(-4*(x-pi)^2)")
					 .setProperty("independent","x")
					 .setProperty("javaSyntax","false");
		getElement("functionComboBox").setProperty("options","Gaussian;Square Wave;Narrow Step;Ramp;Sine;Zero;User defined")
					 .setProperty("value","Gaussian");
		getElement("upperPanel").setProperty("borderType","LOWERED_ETCHED");
		getElement("nSlider").setProperty("minimum","2")
					 .setProperty("maximum","32");
		getElement("nPanel");
		getElement("nLabel").setProperty("text","   n = ")
					 .setProperty("alignment","RIGHT");
		getElement("nField").setProperty("format","000")
					 .setProperty("size","40,23");
		getElement("coefTableFrame").setProperty("title","Coefficient Table")
					 .setProperty("visible","true");
		getElement("coefficientArrayPanel").setProperty("transposed","true")
					 .setProperty("format","0.000")
					 .setProperty("columnsLocked","new boolean[]{true,false,false}")
					 .setProperty("columnNames","new String[]{\"index \",\"$\\omega$\",\"sine\",\"cosine\"}")
					 .setProperty("firstRowIndex","1");
		// Called last, so the superclass reset runs after every literal property has been
		// restored.
		super.reset();
	}

}
