/*
 * Builds the windows of a Fourier sine/cosine analysis demo and keeps the model's fields and the
 * on-screen controls in step. The constructor resets the model, builds every control with
 * createControl on the Swing event thread, and then registers one listener per model variable.
 * After that, a change made in the view reaches the model through read(String), and
 * propagateValues pushes model values back out under the same names. The model object is the
 * shared state: plots, sliders, fields and tables bind to its fields by name and call its
 * _method_for_... methods for actions and computed properties. reset re-applies the fixed look of
 * every element, and bound values are left to follow the model.
 */
package Phy200.Week11.FourierSinCosAnalysisDemo_pkg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlAnalyticCurve2D;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlArrowSet2D;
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
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTabbedPanel;
import org.colos.ejs.library.control.swing.FunctionTextField;
import org.opensourcephysics.display.ArrayPanel;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementPolygon;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.drawing2d.Set;

/**
 * FourierSinCosAnalysisDemoView for the Fourier Analysis Demo to init all the 
 * components on the display, and read the control variables.
 */

class FourierSinCosAnalysisDemoView extends EjsControl implements View  {
  /**
   * The simulation that owns this view; it supplies the playing and paused flags for
   * propagateValues and every translateString lookup of titles, sizes and labels.
   */
  private FourierSinCosAnalysisDemoSimulation _simulation;
  /**
   * The model whose public fields read(String) writes and propagateValues reads; it is obtained
   * from the simulation and cast, so it must be a FourierSinCosAnalysisDemo.
   */
  private FourierSinCosAnalysisDemo _model;

  /**
   * Each public element field below holds the object returned by getObject in createControl, so
   * all of them are null until createControl has run.
   */
  public Component plottingFrame;
  public PlottingPanel2D plottingPanel;
  public ElementShape leftShape;
  public ElementShape rightShape;
  public Set sampleSet;
  public Set leftSampleSet;
  public Set rightSampleSet;
  public ElementPolygon analytic;
  public ElementPolygon leftAnalytic;
  public ElementPolygon rightAnalytic;
  public ElementTrail synthesizeTrail;
  public JPanel controlPanel;
  public JPanel buttonsPanel;
  public JButton resetButton;
  public JPanel functionPanel;
  public JLabel msgLabel;
  public FunctionTextField function;
  public JComboBox functionComboBox;
  public JPanel upperPanel;
  public JSlider nSlider;
  public JPanel nPanel;
  public JLabel nLabel;
  public JTextField nField;
  public Component coefPlotFrame;
  public PlottingPanel2D coefPanel;
  public Set zeroShapeSet;
  public Set cosArrowSet;
  public Set sinArrowSet;
  public Set ampArrowSet;
  public ElementArrow constCoefArrar;
  public JPanel coefButtonPanel;
  public JRadioButton sinRadioButton;
  public JRadioButton cosRadioButton;
  public JRadioButton ampRadioButton;
  public Component tableFrame;
  public JTabbedPane tabbedPanel;
  public ArrayPanel coefficientArrayPanel;
  public ArrayPanel sampleArrayPanel;

  /**
   * The steps run in a fixed order: reset the model, initialize, build the controls on the event
   * thread, add menu entries, update, then register listeners, so every element exists before any
   * variable change is routed back to the model.
   */
  public FourierSinCosAnalysisDemoView(final FourierSinCosAnalysisDemoSimulation simulation, final String _viewname, final Frame _parent) {
    super(simulation,_viewname,_parent);
    _simulation = simulation;
    // The cast throws ClassCastException if the simulation's model is of any other type.
    _model = (FourierSinCosAnalysisDemo) simulation.getModel();
    // Registers the two objects under the names that the action and property strings in
    // createControl use, such as "_model._onExit()"; renaming a target would break those strings.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // Resets the model before any control is built, so the first update and createControl see
    // filled model fields, such as the arrays that sample and coefficient elements bind to.
    _model.reset();
    initialize();
    // Simulation updates stay off while the controls are built and are switched back on only after
    // the second update below.
    setUpdateSimulation(false);
    // When the jnlp.codebase property is absent, building the URL fails, and that exception, like
    // any other here, is swallowed, so the user codebase is simply left unset.
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch(final Exception exc) { }
    update();
    // Swing components must be built on the event dispatch thread; invokeAndWait blocks until
    // createControl finishes, so the lines after it can rely on the element fields. A failure is
    // only printed, and construction goes on.
    if(SwingUtilities.isEventDispatchThread()) createControl(); else try { 
      SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } });
    } catch (final InvocationTargetException e) { e.printStackTrace(); 
    } catch (final InterruptedException e) { e.printStackTrace(); }
    // Runs after createControl, because the menu entries are built from the elements that now
    // exist.
    addElementsMenuEntries();
    // The second update, with the controls in place, pushes the model values into them before
    // simulation updates are turned back on.
    update();
    setUpdateSimulation(true);

    // Each name registered here must match a branch in read(String) and a setValue call in
    // propagateValues; a new model variable needs all three, or its view edits would never reach
    // the model.
    addListener("n","apply(\"n\")");
    addListener("sampleTable","apply(\"sampleTable\")");
    addListener("xSample","apply(\"xSample\")");
    addListener("ySample","apply(\"ySample\")");
    addListener("leftX","apply(\"leftX\")");
    addListener("rightX","apply(\"rightX\")");
    addListener("domain","apply(\"domain\")");
    addListener("dx","apply(\"dx\")");
    addListener("df","apply(\"df\")");
    addListener("a0","apply(\"a0\")");
    addListener("outputTable","apply(\"outputTable\")");
    addListener("freqs","apply(\"freqs\")");
    addListener("sinCoef","apply(\"sinCoef\")");
    addListener("cosCoef","apply(\"cosCoef\")");
    addListener("ampCoef","apply(\"ampCoef\")");
    addListener("phase","apply(\"phase\")");
    addListener("demoStr","apply(\"demoStr\")");
    addListener("functionStrColor","apply(\"functionStrColor\")");
    addListener("functionMsg","apply(\"functionMsg\")");
    addListener("functionStr","apply(\"functionStr\")");
    addListener("analysisTitle","apply(\"analysisTitle\")");
    addListener("coefType","apply(\"coefType\")");
    addListener("arrowDx","apply(\"arrowDx\")");
  }

  
  /**
   * Does nothing; values are read one variable at a time by read(String).
   */
  public void read() {
  }
    
  /**
   * Reads the control value into the _model object.
   * @param name String
   */
  public void read(final String name) {
    // Scalars are copied by plain assignment; n is the value shared by nSlider and nField.
    if("n".equals(name)) { /** n */
      _model.n = this.getInt("n");
    }
    // Copies element by element into the model's existing 2D array rather than replacing it, so
    // the array the view was bound to stays the same object. Both dimensions are clamped to the
    // model's sizes: with a 3x20 view table and a 2x16 model table, only 2 rows of 16 values are
    // copied, and any model cells beyond a shorter view array keep their old values.
    if("sampleTable".equals(name)) { /** sampleTable */
      double[][] _value = (double[][]) this.getValue("sampleTable").getObject();
      int count = _value.length;
      if(count>_model.sampleTable.length) count = _model.sampleTable.length;
      for(int i=0; i<count; ++i) {
        int count2 = _value[i].length;
        if(count2>_model.sampleTable[i].length) count2 = _model.sampleTable[i].length;
        for(int j=0; j<count2; ++j) _model.sampleTable[i][j] = _value[i][j];
      }
    }
    // The same clamped copy in one dimension: a view array of 20 values into a model array of 16
    // fills indices 0 to 15 and drops the rest, while a shorter view array leaves the model's tail
    // as it was.
    if("xSample".equals(name)) { /** xSample */
      double[] _value = (double[]) this.getValue("xSample").getObject();
      int count = _value.length;
      if(count>_model.xSample.length) count = _model.xSample.length;
      for(int i=0; i<count; ++i) _model.xSample[i] = _value[i];
    }
    // ySample is also the y data of leftSampleSet and rightSampleSet, so this one copy moves all
    // three point sets.
    if("ySample".equals(name)) { /** ySample */
      double[] _value = (double[]) this.getValue("ySample").getObject();
      int count = _value.length;
      if(count>_model.ySample.length) count = _model.ySample.length;
      for(int i=0; i<count; ++i) _model.ySample[i] = _value[i];
    }
    // leftX and rightX are the shifted x positions of the side copies of the samples, read with
    // the same clamped copy.
    if("leftX".equals(name)) { /** leftX */
      double[] _value = (double[]) this.getValue("leftX").getObject();
      int count = _value.length;
      if(count>_model.leftX.length) count = _model.leftX.length;
      for(int i=0; i<count; ++i) _model.leftX[i] = _value[i];
    }
    if("rightX".equals(name)) { /** rightX */
      double[] _value = (double[]) this.getValue("rightX").getObject();
      int count = _value.length;
      if(count>_model.rightX.length) count = _model.rightX.length;
      for(int i=0; i<count; ++i) _model.rightX[i] = _value[i];
    }
    // domain is the upper x limit of all three analytic curves and the shift used for the left and
    // right copies.
    if("domain".equals(name)) { /** domain */
      _model.domain = this.getDouble("domain");
    }
    if("dx".equals(name)) { /** dx */
      _model.dx = this.getDouble("dx");
    }
    if("df".equals(name)) { /** df */
      _model.df = this.getDouble("df");
    }
    if("a0".equals(name)) { /** a0 */
      _model.a0 = this.getDouble("a0");
    }
    // The table shown in coefficientArrayPanel, copied with the same two-level clamp as
    // sampleTable.
    if("outputTable".equals(name)) { /** outputTable */
      double[][] _value = (double[][]) this.getValue("outputTable").getObject();
      int count = _value.length;
      if(count>_model.outputTable.length) count = _model.outputTable.length;
      for(int i=0; i<count; ++i) {
        int count2 = _value[i].length;
        if(count2>_model.outputTable[i].length) count2 = _model.outputTable[i].length;
        for(int j=0; j<count2; ++j) _model.outputTable[i][j] = _value[i][j];
      }
    }
    // freqs gives the x positions of every coefficient marker and arrow set, and sinCoef, cosCoef
    // and ampCoef give their heights, so these arrays are read one by one under their own names.
    if("freqs".equals(name)) { /** freqs */
      double[] _value = (double[]) this.getValue("freqs").getObject();
      int count = _value.length;
      if(count>_model.freqs.length) count = _model.freqs.length;
      for(int i=0; i<count; ++i) _model.freqs[i] = _value[i];
    }
    if("sinCoef".equals(name)) { /** sinCoef */
      double[] _value = (double[]) this.getValue("sinCoef").getObject();
      int count = _value.length;
      if(count>_model.sinCoef.length) count = _model.sinCoef.length;
      for(int i=0; i<count; ++i) _model.sinCoef[i] = _value[i];
    }
    if("cosCoef".equals(name)) { /** cosCoef */
      double[] _value = (double[]) this.getValue("cosCoef").getObject();
      int count = _value.length;
      if(count>_model.cosCoef.length) count = _model.cosCoef.length;
      for(int i=0; i<count; ++i) _model.cosCoef[i] = _value[i];
    }
    if("ampCoef".equals(name)) { /** ampCoef */
      double[] _value = (double[]) this.getValue("ampCoef").getObject();
      int count = _value.length;
      if(count>_model.ampCoef.length) count = _model.ampCoef.length;
      for(int i=0; i<count; ++i) _model.ampCoef[i] = _value[i];
    }
    if("phase".equals(name)) { /** phase */
      double[] _value = (double[]) this.getValue("phase").getObject();
      int count = _value.length;
      if(count>_model.phase.length) count = _model.phase.length;
      for(int i=0; i<count; ++i) _model.phase[i] = _value[i];
    }
    if("demoStr".equals(name)) { /** demoStr */
      _model.demoStr = this.getString("demoStr");
    }
    // The stored object is cast to java.awt.Color; a value of another type would throw
    // ClassCastException here.
    if("functionStrColor".equals(name)) { /** functionStrColor */
      _model.functionStrColor = (java.awt.Color) this.getObject("functionStrColor");
    }
    if("functionMsg".equals(name)) { /** functionMsg */
      _model.functionMsg = this.getString("functionMsg");
    }
    if("functionStr".equals(name)) { /** functionStr */
      _model.functionStr = this.getString("functionStr");
    }
    if("analysisTitle".equals(name)) { /** analysisTitle */
      _model.analysisTitle = this.getString("analysisTitle");
    }
    // coefType is read as an int; the model's radio-button actions and visibility methods are
    // where it is used.
    if("coefType".equals(name)) { /** coefType */
      _model.coefType = this.getInt("coefType");
    }
    // arrowDx is the width given to every bar in the three arrow sets.
    if("arrowDx".equals(name)) { /** arrowDx */
      _model.arrowDx = this.getDouble("arrowDx");
    }
  }
    
  /**
   * Sends the _model values to the view object.
   */
  public void propagateValues() {
    // The playing and paused flags go first, then every model variable under the same name that
    // read(String) uses; arrays are passed as the model's own objects, not copies.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    setValue("n", _model.n);
    setValue("sampleTable", _model.sampleTable);
    setValue("xSample", _model.xSample);
    setValue("ySample", _model.ySample);
    setValue("leftX", _model.leftX);
    setValue("rightX", _model.rightX);
    setValue("domain", _model.domain);
    setValue("dx", _model.dx);
    setValue("df", _model.df);
    setValue("a0", _model.a0);
    setValue("outputTable", _model.outputTable);
    setValue("freqs", _model.freqs);
    setValue("sinCoef", _model.sinCoef);
    setValue("cosCoef", _model.cosCoef);
    setValue("ampCoef", _model.ampCoef);
    setValue("phase", _model.phase);
    setValue("demoStr", _model.demoStr);
    setValue("functionStrColor", _model.functionStrColor);
    setValue("functionMsg", _model.functionMsg);
    setValue("functionStr", _model.functionStr);
    setValue("analysisTitle", _model.analysisTitle);
    setValue("coefType", _model.coefType);
    setValue("arrowDx", _model.arrowDx);
  }

  /**
   * Creates the control.
   */
  private void createControl() {
   // An invisible 100x100 frame registered under its own name; this code never makes it visible.
   addElement(new ControlFrame(),"_TOP_SECRET_")
     	.setProperty("waitForReset","true").setProperty("visible","false")
     	.setProperty("background","green")
     	.setProperty("size","100,100");
   // Main window; closing it exits and first calls the model's _onExit method. The size comes from
   // translateString, so a translation can override the default of 803x370.
   plottingFrame = (java.awt.Component) addElement(new ControlFrame(),"plottingFrame")
     	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     	.setProperty("exit","true").setProperty("onExit","_model._onExit()")
     	.setProperty("waitForReset","true")
     	.setProperty("title",_simulation.translateString("View.plottingFrame.title","Fourier Analysis"))
     	.setProperty("layout","border").setProperty("visible","true").setProperty("location","5,4")
     	.setProperty("size",_simulation.translateString("View.plottingFrame.size","\"803,370\""))
     	.getObject();
   // The x range is fixed by the model methods, while y autoscales with a 10 percent margin, so
   // changing the domain in the model moves the x axis and the function's height rescales y.
   plottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel")
     	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     	.setProperty("position","center").setProperty("parent","plottingFrame")
     	.setProperty("autoscaleX","false").setProperty("autoscaleY","true")
     	.setProperty("minimumX","%_model._method_for_plottingPanel_minimumX()%")
     	.setProperty("maximumX","%_model._method_for_plottingPanel_maximumX()%")
     	.setProperty("xMarginPercentage","10").setProperty("yMarginPercentage","10")
     	.setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","x"))
     	.setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","f(x)"))
     	.getObject();
   // A 2000-pixel translucent rectangle anchored by its east edge, so it covers the region to the
   // left of its position; pixel sizing keeps it covering the panel at any zoom.
   leftShape = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"leftShape")
     	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     	.setProperty("parent","plottingPanel")
     	.setProperty("sizeX","2000").setProperty("sizeY","2000")
     	.setProperty("pixelSize","true").setProperty("style","RECTANGLE")
     	.setProperty("elementposition","EAST")
     	.setProperty("fillColor","200,220,208,128")
     	.getObject();
   // The matching rectangle on the right side, anchored by its west edge at the x that the model
   // method returns, so it covers everything to the right of that point.
   rightShape = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"rightShape")
     	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     	.setProperty("parent","plottingPanel")
     	.setProperty("x","%_model._method_for_rightShape_x()%").setProperty("y","0")
     	.setProperty("sizeX","2000").setProperty("sizeY","2000")
     	.setProperty("pixelSize","true").setProperty("style","RECTANGLE")
     	.setProperty("elementposition","WEST")
     	.setProperty("fillColor","200,220,208,128")
     	.getObject();
   // The editable samples: one red 5-pixel point per (xSample[i], ySample[i]). Dragging is
   // enabled, and each drag calls the model's drag action, which receives the new positions
   // through the bound arrays.
   sampleSet = (org.opensourcephysics.drawing2d.Set) addElement(new ControlShapeSet2D(),"sampleSet")
     	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     	.setProperty("parent","plottingPanel")
     	.setProperty("x","xSample").setProperty("y","ySample")
     	.setProperty("sizeX","5").setProperty("sizeY","5")
     	.setProperty("pixelSize","true").setProperty("enabledPosition","true")
     	.setProperty("dragAction","_model._method_for_sampleSet_dragAction()")
     	.setProperty("fillColor","RED")
     	.getObject();
   // Draws the same ySample values at leftX and does not set enabledPosition as sampleSet does, so
   // these shaded points follow the real samples rather than being dragged themselves;
   // rightSampleSet does the same with rightX.
   leftSampleSet = (org.opensourcephysics.drawing2d.Set) addElement(new ControlShapeSet2D(),"leftSampleSet")
     	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     	.setProperty("parent","plottingPanel")
     	.setProperty("x","leftX").setProperty("y","ySample")
     	.setProperty("sizeX","5").setProperty("sizeY","5")
     	.setProperty("pixelSize","true").setProperty("fillColor","200,220,208")
     	.getObject();
   rightSampleSet = (org.opensourcephysics.drawing2d.Set) addElement(new ControlShapeSet2D(),"rightSampleSet")
     	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     	.setProperty("parent","plottingPanel")
     	.setProperty("x","rightX").setProperty("y","ySample")
     	.setProperty("sizeX","5").setProperty("sizeY","5")
     	.setProperty("pixelSize","true").setProperty("fillColor","200,220,208")
     	.getObject();
   // Plots the expression in functionStr over x from 0 to domain, using the non-Java parser
   // syntax, so expressions like exp(-4*(x-pi)^2) are accepted. The model decides when the curve
   // is visible.
   analytic = (org.opensourcephysics.drawing2d.ElementPolygon) addElement(new ControlAnalyticCurve2D(),"analytic")
     	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     	.setProperty("parent","plottingPanel")
     	.setProperty("min","0").setProperty("max","domain")
     	.setProperty("variable","x").setProperty("functionx","x")
     	.setProperty("functiony","%functionStr%").setProperty("javaSyntax","false")
     	.setProperty("visible","%_model._method_for_analytic_visible()%")
     	.setProperty("lineWidth","2")
     	.getObject();
   // The same expression sampled on [0, domain] but drawn at x minus domain: with a domain of
   // 2*pi, the value at x = 1 is plotted at 1 - 2*pi, which gives the copy of one period to the
   // left.
   leftAnalytic = (org.opensourcephysics.drawing2d.ElementPolygon) addElement(new ControlAnalyticCurve2D(),"leftAnalytic")
     	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     	.setProperty("parent","plottingPanel")
     	.setProperty("min","0").setProperty("max","domain")
     	.setProperty("variable","x").setProperty("functionx","x-domain")
     	.setProperty("functiony","%functionStr%").setProperty("javaSyntax","false")
     	.setProperty("visible","%_model._method_for_leftAnalytic_visible()%")
     	.setProperty("enabledPosition","false")
     	.setProperty("lineColor","PINK").setProperty("lineWidth","2")
     	.getObject();
   // The right-hand copy shifts each point by plus domain, so with a domain of 2*pi the value at x
   // = 1 is drawn at 1 + 2*pi.
   rightAnalytic = (org.opensourcephysics.drawing2d.ElementPolygon) addElement(new ControlAnalyticCurve2D(),"rightAnalytic")
     	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     	.setProperty("parent","plottingPanel")
     	.setProperty("min","0").setProperty("max","domain")
     	.setProperty("variable","x").setProperty("functionx","x+domain")
     	.setProperty("functiony","%functionStr%").setProperty("javaSyntax","false")
     	.setProperty("visible","%_model._method_for_rightAnalytic_visible()%")
     	.setProperty("lineColor","PINK").setProperty("lineWidth","2")
     	.getObject();
   // A blue trail with norepeat set, so consecutive identical points are not added twice.
   synthesizeTrail = (org.opensourcephysics.drawing2d.ElementTrail) addElement(new ControlTrail2D(),"synthesizeTrail")
     	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     	.setProperty("parent","plottingPanel")
     	.setProperty("norepeat","true").setProperty("lineColor","blue")
     	.getObject();
   // Bottom strip of the main window: reset button on the west, function entry in the center, and
   // demo choice on the east.
   controlPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"controlPanel")
     	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     	.setProperty("position","south").setProperty("parent","plottingFrame")
     	.setProperty("layout","border:0,0").setProperty("border","0,0,0,0")
     	.setProperty("borderType","LOWERED_ETCHED")
     	.getObject();
   buttonsPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"buttonsPanel")
     	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     	.setProperty("position","west").setProperty("parent","controlPanel")
     	.setProperty("layout","flow:center,0,0")
     	.getObject();
   // Its action calls the model's reset-button method; the image path, size and tooltip all go
   // through translateString, so a translation can replace them.
   resetButton = (javax.swing.JButton) addElement(new ControlButton(),"resetButton")
     	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     	.setProperty("parent","buttonsPanel")
     	.setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
     	.setProperty("action","_model._method_for_resetButton_action()")
     	.setProperty("size",_simulation.translateString("View.resetButton.size","\"40,24\""))
     	.setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","\"Resets the simulation.\""))
     	.getObject();
   functionPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"functionPanel")
     	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     	.setProperty("position","center").setProperty("parent","controlPanel")
     	.setProperty("layout","border:0,0")
     	.getObject();
   msgLabel = (javax.swing.JLabel) addElement(new ControlLabel(),"msgLabel")
     	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     	.setProperty("position","west").setProperty("parent","functionPanel")
     	.setProperty("text",_simulation.translateString("View.msgLabel.text","\" f(x) = \""))
     	.setProperty("alignment","RIGHT")
     	.getObject();
   // Two-way bound to functionStr with x as the independent variable; its background takes the
   // model's functionStrColor, and pressing enter runs the model's function action.
   function = (FunctionTextField) addElement(new ControlFunction(),"function")
     	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     	.setProperty("position","center").setProperty("parent","functionPanel")
     	.setProperty("variable","%functionStr%")
     	.setProperty("value",_simulation.translateString("View.function.value","\"exp(-4*(x-pi)^2)\""))
     	.setProperty("independent","x").setProperty("javaSyntax","false")
     	.setProperty("action","_model._method_for_function_action()")
     	.setProperty("background","functionStrColor")
     	.getObject();
   // Bound to demoStr; choosing an entry runs the model's combo-box action, and the option list is
   // a single semicolon-separated string that a translation can replace.
   functionComboBox = (javax.swing.JComboBox) addElement(new ControlComboBox(),"functionComboBox")
     	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     	.setProperty("position","east").setProperty("parent","controlPanel")
     	.setProperty("options",_simulation.translateString("View.functionComboBox.options","\"Gaussian;Square Wave;Narrow Step;Ramp;Sine;Zero;User defined\""))
     	.setProperty("variable","%demoStr%")
     	.setProperty("value",_simulation.translateString("View.functionComboBox.value","\"Gaussian\""))
     	.setProperty("action","_model._method_for_functionComboBox_action()")
     	.getObject();
   upperPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"upperPanel")
     	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     	.setProperty("position","north").setProperty("parent","plottingFrame")
     	.setProperty("layout","BORDER:15,0")
     	.setProperty("borderType","LOWERED_ETCHED")
     	.getObject();
   // The slider and nField below both bind to n, so moving one updates the other; n stays within 2
   // to 32 from the slider and starts at 16. Each drag step runs the model's drag action.
   nSlider = (javax.swing.JSlider) addElement(new ControlSlider(),"nSlider")
     	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     	.setProperty("position","center").setProperty("parent","upperPanel")
     	.setProperty("variable","n").setProperty("value","16")
     	.setProperty("minimum","2").setProperty("maximum","32")
     	.setProperty("dragaction","_model._method_for_nSlider_dragaction()")
     	.getObject();
   nPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"nPanel")
     	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     	.setProperty("position","east").setProperty("parent","upperPanel")
     	.setProperty("layout","border")
     	.getObject();
   nLabel = (javax.swing.JLabel) addElement(new ControlLabel(),"nLabel")
     	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     	.setProperty("position","west").setProperty("parent","nPanel")
     	.setProperty("text",_simulation.translateString("View.nLabel.text","\"   n = \""))
     	.setProperty("alignment","RIGHT")
     	.getObject();
   // Shows n with the two-digit format "00", so 8 appears as 08; entering a value runs the model's
   // nField action.
   nField = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"nField")
     	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     	.setProperty("position","center").setProperty("parent","nPanel")
     	.setProperty("variable","n")
     	.setProperty("format",_simulation.translateString("View.nField.format","\"00\""))
     	.setProperty("action","_model._method_for_nField_action()")
     	.setProperty("size",_simulation.translateString("View.nField.size","40,23"))
     	.getObject();
   // Second window, holding the coefficient plot and its selector buttons, placed below the main
   // window.
   coefPlotFrame = (java.awt.Component) addElement(new ControlFrame(),"coefPlotFrame")
     	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     	.setProperty("waitForReset","true")
     	.setProperty("title",_simulation.translateString("View.coefPlotFrame.title","Fourier Coefficients"))
     	.setProperty("layout","border").setProperty("visible","true").setProperty("location","1,413")
     	.setProperty("size",_simulation.translateString("View.coefPlotFrame.size","\"793,261\""))
     	.getObject();
   // Both axes autoscale, so the 0 to 10 and 0 to 0.1 limits set here are only starting values;
   // the title is bound to analysisTitle.
   coefPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(),"coefPanel")
     	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     	.setProperty("position","center").setProperty("parent","coefPlotFrame")
     	.setProperty("autoscaleX","true").setProperty("autoscaleY","true")
     	.setProperty("minimumX","0").setProperty("maximumX","10")
     	.setProperty("minimumY","0").setProperty("maximumY","0.1")
     	.setProperty("yMarginPercentage","10")
     	.setProperty("title",_simulation.translateString("View.coefPanel.title","%analysisTitle%"))
     	.setProperty("titleX",_simulation.translateString("View.coefPanel.titleX","frequency"))
     	.setProperty("titleY",_simulation.translateString("View.coefPanel.titleY","coefficient"))
     	.getObject();
   // One gray 6x3-pixel marker per entry of freqs on the zero line, so each frequency is visible
   // even when its coefficient is zero.
   zeroShapeSet = (org.opensourcephysics.drawing2d.Set) addElement(new ControlShapeSet2D(),"zeroShapeSet")
     	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     	.setProperty("parent","coefPanel")
     	.setProperty("x","freqs").setProperty("y","0")
     	.setProperty("sizeX","6").setProperty("sizeY","3")
     	.setProperty("pixelSize","true").setProperty("style","RECTANGLE")
     	.setProperty("fillColor","GRAY")
     	.getObject();
   // One box bar per frequency, rising from 0 by cosCoef[i], with width arrowDx. The model decides
   // when the bars are shown, measured and resizable; when resizing is on, dragging a bar runs the
   // model's cos drag action.
   cosArrowSet = (org.opensourcephysics.drawing2d.Set) addElement(new ControlArrowSet2D(),"cosArrowSet")
     	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     	.setProperty("parent","coefPanel")
     	.setProperty("x","freqs").setProperty("y","0")
     	.setProperty("sizeX","arrowDx").setProperty("sizeY","cosCoef")
     	.setProperty("visible","%_model._method_for_cosArrowSet_visible()%")
     	.setProperty("measured","%_model._method_for_cosArrowSet_measured()%")
     	.setProperty("enabledSize","%_model._method_for_cosArrowSet_enabledSize()%")
     	.setProperty("dragAction","_model._method_for_cosArrowSet_dragAction()")
     	.setProperty("style","BOX")
     	.setProperty("fillColor","BLUE").setProperty("lineWidth","2")
     	.getObject();
   // Built like the cosine set but using sinCoef and red bars, with its own model methods for
   // visibility, measuring, resizing and dragging.
   sinArrowSet = (org.opensourcephysics.drawing2d.Set) addElement(new ControlArrowSet2D(),"sinArrowSet")
     	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     	.setProperty("parent","coefPanel")
     	.setProperty("x","freqs").setProperty("y","0")
     	.setProperty("sizeX","arrowDx").setProperty("sizeY","sinCoef")
     	.setProperty("visible","%_model._method_for_sinArrowSet_visible()%")
     	.setProperty("measured","%_model._method_for_sinArrowSet_measured()%")
     	.setProperty("enabledSize","%_model._method_for_sinArrowSet_enabledSize()%")
     	.setProperty("dragAction","_model._method_for_sinArrowSet_dragAction()")
     	.setProperty("style","BOX")
     	.setProperty("fillColor","RED").setProperty("lineWidth","2")
     	.getObject();
   // Amplitude bars use ampCoef, and resizing is fixed off, so unlike the sine and cosine sets
   // they can't be edited by dragging.
   ampArrowSet = (org.opensourcephysics.drawing2d.Set) addElement(new ControlArrowSet2D(),"ampArrowSet")
     	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     	.setProperty("parent","coefPanel")
     	.setProperty("x","freqs").setProperty("y","0")
     	.setProperty("sizeX","arrowDx").setProperty("sizeY","ampCoef")
     	.setProperty("visible","%_model._method_for_ampArrowSet_visible()%")
     	.setProperty("measured","%_model._method_for_ampArrowSet_measured()%")
     	.setProperty("enabledSize","false")
     	.setProperty("style","BOX")
     	.setProperty("fillColor","LIGHTGRAY").setProperty("lineWidth","2")
     	.getObject();
   // A single zero-width bar at x = 0.02 whose height comes from a model method, drawn next to the
   // frequency bars; it is never measured for autoscaling.
   constCoefArrar = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new ControlArrow2D(),"constCoefArrar")
     	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     	.setProperty("parent","coefPanel")
     	.setProperty("x","0.02").setProperty("y","0")
     	.setProperty("sizeX","0")
     	.setProperty("sizeY","%_model._method_for_constCoefArrar_sizeY()%")
     	.setProperty("visible","%_model._method_for_constCoefArrar_visible()%")
     	.setProperty("measured","false")
     	.setProperty("style","BOX")
     	.setProperty("fillColor","LIGHTGRAY").setProperty("lineWidth","2")
     	.getObject();
   // The selector row under the coefficient plot, holding the three radio buttons that choose
   // which coefficient set the model shows.
   coefButtonPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"coefButtonPanel")
     	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     	.setProperty("position","south").setProperty("parent","coefPlotFrame")
     	.setProperty("layout","FLOW:center,10,0")
     	.setProperty("borderType","LOWERED_ETCHED")
     	.getObject();
   // noUnselect keeps a button from being cleared by clicking it again; choosing it runs the
   // model's matching action, and the cosine and amplitude buttons follow the same pattern.
   sinRadioButton = (javax.swing.JRadioButton) addElement(new ControlRadioButton(),"sinRadioButton")
     	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     	.setProperty("parent","coefButtonPanel")
     	.setProperty("text",_simulation.translateString("View.sinRadioButton.text","Sin"))
     	.setProperty("alignment","CENTER")
     	.setProperty("noUnselect","true")
     	.setProperty("actionon","_model._method_for_sinRadioButton_actionon()")
     	.getObject();
   // The only button that starts selected, so the cosine view is the initial choice; reset selects
   // it again.
   cosRadioButton = (javax.swing.JRadioButton) addElement(new ControlRadioButton(),"cosRadioButton")
     	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     	.setProperty("parent","coefButtonPanel")
     	.setProperty("selected","true")
     	.setProperty("text",_simulation.translateString("View.cosRadioButton.text","Cos"))
     	.setProperty("alignment","CENTER")
     	.setProperty("noUnselect","true")
     	.setProperty("actionon","_model._method_for_cosRadioButton_actionon()")
     	.getObject();
   ampRadioButton = (javax.swing.JRadioButton) addElement(new ControlRadioButton(),"ampRadioButton")
     	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     	.setProperty("parent","coefButtonPanel")
     	.setProperty("text",_simulation.translateString("View.ampRadioButton.text","\"Amp\""))
     	.setProperty("noUnselect","true")
     	.setProperty("actionon","_model._method_for_ampRadioButton_actionon()")
     	.getObject();
   // Third window, placed to the right of the main window, with a tabbed pane of editable tables.
   tableFrame = (java.awt.Component) addElement(new ControlFrame(),"tableFrame")
     	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     	.setProperty("waitForReset","true")
     	.setProperty("title",_simulation.translateString("View.tableFrame.title","\"Coefficient Table\""))
     	.setProperty("layout","border").setProperty("visible","true").setProperty("location","828,2")
     	.setProperty("size",_simulation.translateString("View.tableFrame.size","\"466,374\""))
     	.getObject();
   tabbedPanel = (javax.swing.JTabbedPane) addElement(new ControlTabbedPanel(),"tabbedPanel")
     	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     	.setProperty("position","north").setProperty("parent","tableFrame")
     	.getObject();
   // Shows outputTable transposed, with row numbers starting at 1. The format and column-name
   // arrays are Java array literals passed as strings, and an edit in any unlocked column runs the
   // model's table action.
   coefficientArrayPanel = (org.opensourcephysics.display.ArrayPanel) addElement(new ControlArrayPanel(),"coefficientArrayPanel")
     	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     	.setProperty("parent","tabbedPanel")
     	.setProperty("data","outputTable")
     	.setProperty("transposed","true")
     	.setProperty("format",_simulation.translateString("View.coefficientArrayPanel.format","new String[]{\"0 \",\"0.0\",\"0.000\",\"0.000\",\"0.000\",\"0.0\"}"))
     	.setProperty("editable","true")
     	.setProperty("columnsLocked","new boolean[]{true,false,false,true,true}")
     	.setProperty("action","_model._method_for_coefficientArrayPanel_action()")
     	.setProperty("columnNames",_simulation.translateString("View.coefficientArrayPanel.columnNames","new String[]{\"index \",\"$\\omega$\",\"sine\",\"cosine\",\"amplitude\",\"phase\"}"))
     	.setProperty("firstRowIndex","1")
     	.getObject();
   // Shows sampleTable transposed, with row numbers from 1; editing a sample runs the model's
   // sample-table action, which then works on the values copied in by read("sampleTable").
   sampleArrayPanel = (org.opensourcephysics.display.ArrayPanel) addElement(new ControlArrayPanel(),"sampleArrayPanel")
     	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     	.setProperty("parent","tabbedPanel")
     	.setProperty("data","sampleTable")
     	.setProperty("transposed","true")
     	.setProperty("format",_simulation.translateString("View.sampleArrayPanel.format","\"0.000\""))
     	.setProperty("editable","true")
     	.setProperty("columnsLocked","new boolean[]{true,false}")
     	.setProperty("action","_model._method_for_sampleArrayPanel_action()")
     	.setProperty("columnNames",_simulation.translateString("View.sampleArrayPanel.columnNames","new String[]{\"index\",\"x\",\"sample\"}"))
     	.setProperty("firstRowIndex","1")
     	.getObject();
  }
    
  /**
   * Resets the panel.
   */
  public void reset() {
    // Re-applies only the fixed properties of each element, such as titles, sizes, colors and
    // styles. Properties bound to model variables or model methods are not touched, because they
    // already follow the model.
    getElement("plottingFrame")
     	.setProperty("title",_simulation.translateString("View.plottingFrame.title","Fourier Analysis"))
     	.setProperty("visible","true");
    getElement("plottingPanel")
     	.setProperty("autoscaleX","false").setProperty("autoscaleY","true")
     	.setProperty("xMarginPercentage","10").setProperty("yMarginPercentage","10")
     	.setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","x"))
     	.setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","f(x)"));
    getElement("leftShape")
     	.setProperty("sizeX","2000").setProperty("sizeY","2000")
     	.setProperty("pixelSize","true").setProperty("style","RECTANGLE")
     	.setProperty("elementposition","EAST")
     	.setProperty("fillColor","200,220,208,128");
    getElement("rightShape")
     	.setProperty("y","0")
     	.setProperty("sizeX","2000").setProperty("sizeY","2000")
     	.setProperty("pixelSize","true").setProperty("style","RECTANGLE")
     	.setProperty("elementposition","WEST")
     	.setProperty("fillColor","200,220,208,128");
    getElement("sampleSet")
     	.setProperty("sizeX","5").setProperty("sizeY","5")
     	.setProperty("pixelSize","true").setProperty("enabledPosition","true")
     	.setProperty("fillColor","RED");
    getElement("leftSampleSet")
     	.setProperty("sizeX","5").setProperty("sizeY","5")
     	.setProperty("pixelSize","true").setProperty("fillColor","200,220,208");
    getElement("rightSampleSet")
     	.setProperty("sizeX","5").setProperty("sizeY","5")
     	.setProperty("pixelSize","true").setProperty("fillColor","200,220,208");
    getElement("analytic")
     	.setProperty("min","0")
     	.setProperty("variable","x").setProperty("functionx","x")
     	.setProperty("javaSyntax","false")
     	.setProperty("lineWidth","2");
    getElement("leftAnalytic")
     	.setProperty("min","0")
     	.setProperty("variable","x").setProperty("functionx","x-domain")
     	.setProperty("javaSyntax","false")
     	.setProperty("enabledPosition","false")
     	.setProperty("lineColor","PINK").setProperty("lineWidth","2");
    getElement("rightAnalytic")
     	.setProperty("min","0")
     	.setProperty("variable","x").setProperty("functionx","x+domain")
     	.setProperty("javaSyntax","false")
     	.setProperty("lineColor","PINK").setProperty("lineWidth","2");
    getElement("synthesizeTrail")
     	.setProperty("norepeat","true").setProperty("lineColor","blue");
    getElement("controlPanel")
     	.setProperty("border","0,0,0,0")
     	.setProperty("borderType","LOWERED_ETCHED");
    getElement("buttonsPanel");
    getElement("resetButton")
     	.setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
     	.setProperty("size",_simulation.translateString("View.resetButton.size","\"40,24\""))
     	.setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","\"Resets the simulation.\""));
    getElement("functionPanel");
    getElement("msgLabel")
     	.setProperty("text",_simulation.translateString("View.msgLabel.text","\" f(x) = \""))
     	.setProperty("alignment","RIGHT");
    getElement("function")
     	.setProperty("value",_simulation.translateString("View.function.value","\"exp(-4*(x-pi)^2)\""))
     	.setProperty("independent","x").setProperty("javaSyntax","false");
    getElement("functionComboBox")
     	.setProperty("options",_simulation.translateString("View.functionComboBox.options","\"Gaussian;Square Wave;Narrow Step;Ramp;Sine;Zero;User defined\""))
     	.setProperty("value",_simulation.translateString("View.functionComboBox.value","\"Gaussian\""));
    getElement("upperPanel")
     	.setProperty("borderType","LOWERED_ETCHED");
    // The slider's value is put back to 16 along with its 2 to 32 range.
    getElement("nSlider")
     	.setProperty("value","16")
     	.setProperty("minimum","2").setProperty("maximum","32");
    getElement("nPanel");
    getElement("nLabel")
     	.setProperty("text",_simulation.translateString("View.nLabel.text","\"   n = \""))
     	.setProperty("alignment","RIGHT");
    getElement("nField")
     	.setProperty("format",_simulation.translateString("View.nField.format","\"00\""))
     	.setProperty("size",_simulation.translateString("View.nField.size","40,23"));
    getElement("coefPlotFrame")
     	.setProperty("title",_simulation.translateString("View.coefPlotFrame.title","Fourier Coefficients"))
     	.setProperty("visible","true");
    getElement("coefPanel")
     	.setProperty("autoscaleX","true").setProperty("autoscaleY","true")
     	.setProperty("minimumX","0").setProperty("maximumX","10")
     	.setProperty("minimumY","0").setProperty("maximumY","0.1")
     	.setProperty("yMarginPercentage","10")
     	.setProperty("titleX",_simulation.translateString("View.coefPanel.titleX","frequency"))
     	.setProperty("titleY",_simulation.translateString("View.coefPanel.titleY","coefficient"));
    getElement("zeroShapeSet")
     	.setProperty("y","0")
     	.setProperty("sizeX","6").setProperty("sizeY","3")
     	.setProperty("pixelSize","true").setProperty("style","RECTANGLE")
     	.setProperty("fillColor","GRAY");
    getElement("cosArrowSet")
     	.setProperty("y","0")
     	.setProperty("style","BOX")
     	.setProperty("fillColor","BLUE").setProperty("lineWidth","2");
    getElement("sinArrowSet")
     	.setProperty("y","0")
     	.setProperty("style","BOX")
     	.setProperty("fillColor","RED").setProperty("lineWidth","2");
    getElement("ampArrowSet")
     	.setProperty("y","0")
     	.setProperty("enabledSize","false")
     	.setProperty("style","BOX")
     	.setProperty("fillColor","LIGHTGRAY").setProperty("lineWidth","2");
    getElement("constCoefArrar")
     	.setProperty("x","0.02").setProperty("y","0")
     	.setProperty("sizeX","0")
     	.setProperty("measured","false")
     	.setProperty("style","BOX")
     	.setProperty("fillColor","LIGHTGRAY").setProperty("lineWidth","2");
    getElement("coefButtonPanel")
     	.setProperty("borderType","LOWERED_ETCHED");
    getElement("sinRadioButton")
     	.setProperty("text",_simulation.translateString("View.sinRadioButton.text","Sin"))
     	.setProperty("alignment","CENTER")
     	.setProperty("noUnselect","true");
    // Selecting the cosine button again restores the coefficient view that createControl starts
    // with.
    getElement("cosRadioButton")
     	.setProperty("selected","true")
     	.setProperty("text",_simulation.translateString("View.cosRadioButton.text","Cos"))
     	.setProperty("alignment","CENTER")
     	.setProperty("noUnselect","true");
    getElement("ampRadioButton")
     	.setProperty("text",_simulation.translateString("View.ampRadioButton.text","\"Amp\""))
     	.setProperty("noUnselect","true");
    getElement("tableFrame")
     	.setProperty("title",_simulation.translateString("View.tableFrame.title","\"Coefficient Table\""))
     	.setProperty("visible","true");
    getElement("tabbedPanel");
    // The table formats, locked columns and names are re-applied, while the data binding to
    // outputTable is left as it is.
    getElement("coefficientArrayPanel")
     	.setProperty("transposed","true")
     	.setProperty("format",_simulation.translateString("View.coefficientArrayPanel.format","new String[]{\"0 \",\"0.0\",\"0.000\",\"0.000\",\"0.000\",\"0.0\"}"))
     	.setProperty("editable","true")
     	.setProperty("columnsLocked","new boolean[]{true,false,false,true,true}")
     	.setProperty("columnNames",_simulation.translateString("View.coefficientArrayPanel.columnNames","new String[]{\"index \",\"$\\omega$\",\"sine\",\"cosine\",\"amplitude\",\"phase\"}"))
     	.setProperty("firstRowIndex","1");
    getElement("sampleArrayPanel")
     	.setProperty("transposed","true")
     	.setProperty("format",_simulation.translateString("View.sampleArrayPanel.format","\"0.000\""))
     	.setProperty("editable","true")
     	.setProperty("columnsLocked","new boolean[]{true,false}")
     	.setProperty("columnNames",_simulation.translateString("View.sampleArrayPanel.columnNames","new String[]{\"index\",\"x\",\"sample\"}"))
     	.setProperty("firstRowIndex","1");
    // Runs after every element's properties have been re-applied, so the base class reset acts on
    // the restored elements.
    super.reset();
  }
}
