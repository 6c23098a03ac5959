/*
 * Builds and drives the Swing window of a wave-function sampling simulation: a plot of the
 * expression held in the model's fstring, a red trail, playback buttons, and fields for t, dt,
 * xmin, xmax, n and showFunction. The constructor resets the model, builds every element on the
 * event dispatch thread through createControl, and only then adds listeners and turns simulation
 * updates back on. Values move both ways by variable name: propagateValues pushes the seven model
 * fields and the simulation's play state into the elements, and read(String) copies one named
 * value back into the matching model field. reset() reapplies the fixed, unbound element
 * properties and then calls the base reset.
 */
package Phy200.Week02.WaveFunctionSampling_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlAnalyticCurve2D;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlFunction;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.FunctionTextField;
import org.opensourcephysics.drawing2d.ElementPolygon;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * A compiled EJS view. 
 */
class WaveFunctionSamplingView extends EjsControl implements View {
   // references to simulation and model
   private WaveFunctionSamplingSimulation _simulation = null;
   /**
    * Held as the concrete model type so read and propagateValues can read and write its public
    * fields (fstring, n, t, dt, xmin, xmax, showFunction) directly.
    */
   private WaveFunctionSampling _model = null;
   // references to elements
   public Component waveFunctionFrame;
   /**
    * Each of the public element fields below is filled once in createControl by casting
    * ctrl.getObject(), so all of them stay null until the GUI has been built.
    */
   public PlottingPanel2D plottingPanel;
   public ElementPolygon analyticCurve;
   /**
    * Set up in createControl as unconnected red points six pixels wide; it is reachable from
    * outside through this public field.
    */
   public ElementTrail trail;
   public JPanel controlPanel;
   public JPanel buttonsPanel;
   public JButton startPauseButton;
   public JButton stepButton;
   public JButton resetTimeButton;
   public JButton resetButton;
   public JPanel functionPanel;
   public JLabel fxLabel;
   public FunctionTextField waveFunction;
   public JPanel timePanel;
   public JPanel tPanel;
   public JLabel tLabel;
   /**
    * Despite its name, this field is bound to the variable t, not dt; dtField below is the one
    * bound to dt.
    */
   public JTextField dtField2;
   public JPanel dtPanel;
   public JLabel dtLabel;
   public JTextField dtField;
   public JPanel scalePanel;
   public JLabel xminLabel;
   public JTextField xminField;
   public JLabel xmaxLabel;
   public JTextField xmaxField;
   public JLabel nLabel;
   public JTextField nField;
   public JCheckBox showCheckBox;

   /**
    * WaveFunctionSamplingView constructor
    */
   public WaveFunctionSamplingView(WaveFunctionSamplingSimulation _simulation, String _name, Frame _frame) {
      // Hands the simulation, view name and parent frame to the EjsControl base before anything
      // else touches this view.
      super(_simulation, _name,_frame);
      this._simulation = _simulation;
      // The cast throws ClassCastException if the simulation's model is not a
      // WaveFunctionSampling, so this view only works with that model class.
      _model = (WaveFunctionSampling) _simulation.getModel();
      // Registers the objects under the names _simulation and _model, the same prefixes used in
      // every action and editable string given to the elements in createControl, such as
      // "_model._method_for_stepButton_action()".
      addTarget("_simulation",this._simulation);
      addTarget("_model",_model);
      // call reset() to initialize all variables
      _model.reset();

      // Must run before setUpdateSimulation and update below, which depend on the base class being
      // set up.
      initialize(); // Initalizes the sync stuff
      
      setUpdateSimulation(false); // do NOT update the simulation while building the view

	// The following code makes the Codebase, to find resources, to become the website where it was launched from
      try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch (Exception exc) {};
      
      // Synchronize the view with the model
      update();

      // Build the GUI
      if (SwingUtilities.isEventDispatchThread()) createControl();
      else
      try {
	 // invokeAndWait blocks the constructor until createControl has finished on the event dispatch
	 // thread, so the update that follows sees fully built elements; if it fails, the stack trace
	 // is printed and construction carries on.
	 SwingUtilities.invokeAndWait(new Runnable() {
	    // The same createControl is used on both branches, so the GUI is built once whichever
	    // thread calls the constructor.
	    public void run() { createControl(); }
	 });
      } catch (InvocationTargetException exc) { exc.printStackTrace(); } 
        catch (InterruptedException exc) { exc.printStackTrace(); }
      // Called only once every element has been added, so the menu entries cover the whole element
      // tree.
      addElementsMenuEntries();
      // The earlier update ran before any element existed; this second one pushes the model values
      // into the newly built elements.
      update();
      // Model writes from element changes are allowed again only now, after the GUI is built and
      // holds the model's values, so building the view cannot overwrite the values set by
      // _model.reset().
      setUpdateSimulation(true);

      // Add listeners to variables
      addListener("fstring","apply(\"fstring\")");
      // One listener per model variable, each calling apply with its own name; the seven names
      // match exactly those handled by read(String) and propagateValues, while _isPlaying and
      // _isPaused get no listener.
      addListener("n","apply(\"n\")");
      addListener("t","apply(\"t\")");
      addListener("dt","apply(\"dt\")");
      addListener("xmin","apply(\"xmin\")");
      addListener("xmax","apply(\"xmax\")");
      addListener("showFunction","apply(\"showFunction\")");
   }

   /**
    * Does nothing.
    */
   public void read() { }

   /**
    * Copies the view's value of a variable into the equivalent variable in _model.
    */
   public void read(String _variable) {
      // Separate if statements rather than else-if, but the names are distinct, so at most one
      // branch runs; an unknown or null name matches none and leaves the model unchanged.
      if ("fstring".equals(_variable))
         _model.fstring = getString("fstring");
      // n is the only variable read as an int; t, dt, xmin and xmax use getDouble, fstring
      // getString and showFunction getBoolean, so each getter matches its model field's type.
      if ("n".equals(_variable))
         _model.n = getInt("n");
      if ("t".equals(_variable))
         _model.t = getDouble("t");
      if ("dt".equals(_variable))
         _model.dt = getDouble("dt");
      if ("xmin".equals(_variable))
         _model.xmin = getDouble("xmin");
      if ("xmax".equals(_variable))
         _model.xmax = getDouble("xmax");
      if ("showFunction".equals(_variable))
         _model.showFunction = getBoolean("showFunction");
   }

   /**
    * Sets the values of all public variables stored in the object into the corresponding elements.
    */
   public void propagateValues() {
   	// The play state comes from the simulation, not the model; startPauseButton is bound to
   	// _isPaused, so this value decides which of its two images and actions is active.
   	setValue("_isPlaying", _simulation.isPlaying());
   	setValue("_isPaused", _simulation.isPaused());
      // The same seven names as in read(String), so every variable copied back into the model is
      // also pushed out to the elements.
      setValue("fstring",_model.fstring);
      setValue("n",_model.n);
      setValue("t",_model.t);
      setValue("dt",_model.dt);
      setValue("xmin",_model.xmin);
      setValue("xmax",_model.xmax);
      setValue("showFunction",_model.showFunction);
   }

   /**
    * Creates the GUI. 
    */
   private void createControl() {
      // One ControlElement variable is reused for each addElement call; each element's Swing
      // object is saved into its public field before ctrl moves on to the next.
      ControlElement ctrl;
      // An invisible 100 by 100 frame named _TOP_SECRET_ is registered before the visible window
      // and is never made visible here.
      ctrl = addElement(new ControlFrame(),"_TOP_SECRET_");
      ctrl.setProperty("waitForReset","true");
      ctrl.setProperty("visible","false");
      ctrl.setProperty("background","green");
      ctrl.setProperty("size","100,100");
      // The main window: closing it runs _model._onExit(), and the elements below attach to it
      // through their parent property by the name given here.
      ctrl = addElement(new ControlFrame(),"waveFunctionFrame");
      ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
      ctrl.setProperty("exit","true");
      ctrl.setProperty("onExit","_model._onExit()");
      ctrl.setProperty("waitForReset","true");
      // Each translateString pairs a lookup key with the fallback value written beside it, so
      // labels, sizes, formats and image paths can be swapped out without changing this code.
      ctrl.setProperty("title",_simulation.translateString("View.waveFunctionFrame.title","\"Wave Function Sampling\""));
      ctrl.setProperty("layout","border");
      ctrl.setProperty("visible","true");
      ctrl.setProperty("location","33,37");
      ctrl.setProperty("size",_simulation.translateString("View.waveFunctionFrame.size","\"776,430\""));
      waveFunctionFrame = (Component) ctrl.getObject();
      // The x range is given by the names xmin and xmax, the same names the scale fields edit,
      // while the y range is fixed at -1.2 to 1.2 with a 10 percent margin; autoscale is turned on
      // for both axes as well.
      ctrl = addElement(new ControlPlottingPanel(),"plottingPanel");
      ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
      ctrl.setProperty("position","center");
      ctrl.setProperty("parent","waveFunctionFrame");
      ctrl.setProperty("autoscaleX","true");
      ctrl.setProperty("autoscaleY","true");
      ctrl.setProperty("minimumX","xmin");
      ctrl.setProperty("maximumX","xmax");
      ctrl.setProperty("minimumY","-1.2");
      ctrl.setProperty("maximumY","1.2");
      ctrl.setProperty("yMarginPercentage","10");
      ctrl.setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","\"x\""));
      ctrl.setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","\"u\""));
      ctrl.setProperty("gutters","55,30,30,30");
      ctrl.setProperty("xFormat",_simulation.translateString("View.plottingPanel.xFormat","x=0.00"));
      ctrl.setProperty("yFormat",_simulation.translateString("View.plottingPanel.yFormat","u=0.00"));
      plottingPanel = (PlottingPanel2D) ctrl.getObject();
      // Plots the points (x, f(x)) where f is the expression named by %fstring%, with javaSyntax
      // off; its visibility follows showFunction, the same variable showCheckBox toggles.
      ctrl = addElement(new ControlAnalyticCurve2D(),"analyticCurve");
      ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
      ctrl.setProperty("parent","plottingPanel");
      ctrl.setProperty("variable","x");
      ctrl.setProperty("functionx","x");
      ctrl.setProperty("functiony","%fstring%");
      ctrl.setProperty("javaSyntax","false");
      ctrl.setProperty("visible","showFunction");
      ctrl.setProperty("enabledPosition","false");
      analyticCurve = (ElementPolygon) ctrl.getObject();
      // With connected false the trail draws separate points instead of a line, red and six pixels
      // wide, and norepeat is set; only its appearance is configured here.
      ctrl = addElement(new ControlTrail2D(),"trail");
      ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
      ctrl.setProperty("parent","plottingPanel");
      ctrl.setProperty("enabledPosition","false");
      ctrl.setProperty("norepeat","true");
      ctrl.setProperty("connected","false");
      ctrl.setProperty("lineColor","RED");
      ctrl.setProperty("lineWidth","6");
      trail = (ElementTrail) ctrl.getObject();
      // The south strip of the window, holding the buttons on the west, the function field in the
      // center and the time fields on the east.
      ctrl = addElement(new ControlPanel(),"controlPanel");
      ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
      ctrl.setProperty("position","south");
      ctrl.setProperty("parent","waveFunctionFrame");
      ctrl.setProperty("layout","BORDER:0,0");
      ctrl.setProperty("borderType","LOWERED_ETCHED");
      controlPanel = (JPanel) ctrl.getObject();
      ctrl = addElement(new ControlPanel(),"buttonsPanel");
      ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
      ctrl.setProperty("position","west");
      ctrl.setProperty("parent","controlPanel");
      ctrl.setProperty("layout","grid:1,3,0,0");
      buttonsPanel = (JPanel) ctrl.getObject();
      // A two-state button bound to _isPaused: one state shows play.gif and calls
      // _method_for_startPauseButton_actionOn, the other shows pause.gif and calls
      // _method_for_startPauseButton_actionOff.
      ctrl = addElement(new ControlTwoStateButton(),"startPauseButton");
      ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
      ctrl.setProperty("parent","buttonsPanel");
      ctrl.setProperty("variable","_isPaused");
      ctrl.setProperty("tooltip",_simulation.translateString("View.startPauseButton.tooltip","\"Starts and stops the simulation.\""));
      ctrl.setProperty("imageOn",_simulation.translateString("View.startPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"));
      ctrl.setProperty("actionOn","_model._method_for_startPauseButton_actionOn()");
      ctrl.setProperty("imageOff",_simulation.translateString("View.startPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
      ctrl.setProperty("actionOff","_model._method_for_startPauseButton_actionOff()");
      startPauseButton = (JButton) ctrl.getObject();
      // Step, reset-time and reset each run one fixed model method per click, and every element
      // here also has updateAfterModelAction() as a second action, so the view refreshes after the
      // model acts.
      ctrl = addElement(new ControlButton(),"stepButton");
      ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
      ctrl.setProperty("parent","buttonsPanel");
      ctrl.setProperty("image",_simulation.translateString("View.stepButton.image","/org/opensourcephysics/resources/controls/images/stepforward.gif"));
      ctrl.setProperty("action","_model._method_for_stepButton_action()");
      ctrl.setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip","\"Steps the simulation.\""));
      stepButton = (JButton) ctrl.getObject();
      ctrl = addElement(new ControlButton(),"resetTimeButton");
      ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
      ctrl.setProperty("parent","buttonsPanel");
      ctrl.setProperty("image",_simulation.translateString("View.resetTimeButton.image","/org/opensourcephysics/resources/controls/images/reset1.gif"));
      ctrl.setProperty("action","_model._method_for_resetTimeButton_action()");
      ctrl.setProperty("tooltip",_simulation.translateString("View.resetTimeButton.tooltip","\"Resets the time.\""));
      resetTimeButton = (JButton) ctrl.getObject();
      ctrl = addElement(new ControlButton(),"resetButton");
      ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
      ctrl.setProperty("parent","buttonsPanel");
      ctrl.setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
      ctrl.setProperty("action","_model._method_for_resetButton_action()");
      ctrl.setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","\"Resets the simulation.\""));
      resetButton = (JButton) ctrl.getObject();
 	   // From here each element is built in a single chained expression, since setProperty returns
 	   // the element; each chain ends in getObject and a cast to the Swing type.
 	   functionPanel = (JPanel) addElement(new ControlPanel(),"functionPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","controlPanel").setProperty("layout","BORDER:0,0").getObject();
 	   fxLabel = (JLabel) addElement(new ControlLabel(),"fxLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","functionPanel").setProperty("text",_simulation.translateString("View.fxLabel.text","\"     u(x,t)=\"")).setProperty("alignment","RIGHT").getObject();
 	   // Edits the expression stored in fstring with x and t as the allowed variables; whether it
 	   // is editable comes from the model method named in the %...% value, and pressing enter runs
 	   // _method_for_waveFunction_action.
 	   waveFunction = (FunctionTextField) addElement(new ControlFunction(),"waveFunction").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","functionPanel").setProperty("variable","%fstring%").setProperty("independent","x,t").setProperty("editable","%_model._method_for_waveFunction_editable()%").setProperty("javaSyntax","false").setProperty("action","_model._method_for_waveFunction_action()").setProperty("size",_simulation.translateString("View.waveFunction.size","300,24")).getObject();
 	   timePanel = (JPanel) addElement(new ControlPanel(),"timePanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","controlPanel").setProperty("layout","FLOW:right,8,0").getObject();
 	   tPanel = (JPanel) addElement(new ControlPanel(),"tPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","timePanel").setProperty("layout","border:0,0").getObject();
 	   tLabel = (JLabel) addElement(new ControlLabel(),"tLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","tPanel").setProperty("text",_simulation.translateString("View.tLabel.text","\"  t = \"")).setProperty("alignment","RIGHT").getObject();
 	   // Shows and edits the time t, placed to the right of the "t =" label inside tPanel.
 	   dtField2 = (JTextField) addElement(new ControlParsedNumberField(),"dtField2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","tPanel").setProperty("variable","t").setProperty("editable","%_model._method_for_dtField2_editable()%").setProperty("size",_simulation.translateString("View.dtField2.size","\"55,24\"")).getObject();
 	   dtPanel = (JPanel) addElement(new ControlPanel(),"dtPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","timePanel").setProperty("layout","border:0,0").getObject();
 	   dtLabel = (JLabel) addElement(new ControlLabel(),"dtLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","dtPanel").setProperty("text",_simulation.translateString("View.dtLabel.text","$\\Delta$t =")).setProperty("alignment","RIGHT").getObject();
 	   // Edits dt, with editability decided by _method_for_dtField_editable in the model.
 	   dtField = (JTextField) addElement(new ControlParsedNumberField(),"dtField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","dtPanel").setProperty("variable","dt").setProperty("editable","%_model._method_for_dtField_editable()%").setProperty("size",_simulation.translateString("View.dtField.size","45,24")).getObject();
 	   // The north strip across the top of the window, holding the x range fields, the
 	   // sample-count field and the show-function check box in a centered flow.
 	   scalePanel = (JPanel) addElement(new ControlPanel(),"scalePanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","waveFunctionFrame").setProperty("layout","flow:center,0,0").setProperty("borderType","LOWERED_ETCHED").getObject();
 	   xminLabel = (JLabel) addElement(new ControlLabel(),"xminLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","scalePanel").setProperty("text",_simulation.translateString("View.xminLabel.text","\"     x min=\"")).setProperty("alignment","RIGHT").getObject();
 	   // Bound to xmin with an initial displayed value of -10.0 and format 0.0; enter runs
 	   // _method_for_xminField_action in the model.
 	   xminField = (JTextField) addElement(new ControlParsedNumberField(),"xminField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","scalePanel").setProperty("variable","xmin").setProperty("value","-10.0").setProperty("format",_simulation.translateString("View.xminField.format","0.0")).setProperty("editable","%_model._method_for_xminField_editable()%").setProperty("action","_model._method_for_xminField_action()").setProperty("size",_simulation.translateString("View.xminField.size","45,24")).getObject();
 	   xmaxLabel = (JLabel) addElement(new ControlLabel(),"xmaxLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","scalePanel").setProperty("text",_simulation.translateString("View.xmaxLabel.text","\"     x max=\"")).setProperty("alignment","RIGHT").getObject();
 	   // Mirrors xminField for xmax, with initial value 10.0.
 	   xmaxField = (JTextField) addElement(new ControlParsedNumberField(),"xmaxField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","scalePanel").setProperty("variable","xmax").setProperty("value","10.0").setProperty("format",_simulation.translateString("View.xmaxField.format","0.0")).setProperty("editable","%_model._method_for_xmaxField_editable()%").setProperty("action","_model._method_for_xmaxField_action()").setProperty("size",_simulation.translateString("View.xmaxField.size","45,24")).getObject();
 	   nLabel = (JLabel) addElement(new ControlLabel(),"nLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","scalePanel").setProperty("text",_simulation.translateString("View.nLabel.text","\"    number of samples =\"")).getObject();
 	   // Bound to the int n, labeled as the number of samples; its action and editability come
 	   // from the model methods named in its properties.
 	   nField = (JTextField) addElement(new ControlParsedNumberField(),"nField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","scalePanel").setProperty("variable","n").setProperty("format",_simulation.translateString("View.nField.format","000")).setProperty("editable","%_model._method_for_nField_editable()%").setProperty("action","_model._method_for_nField_action()").setProperty("size",_simulation.translateString("View.nField.size","45,24")).getObject();
 	   // Toggles showFunction, which is also the visible property of analyticCurve, so checking it
 	   // shows or hides the plotted curve.
 	   showCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"showCheckBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","scalePanel").setProperty("variable","showFunction").setProperty("text",_simulation.translateString("View.showCheckBox.text","\"show function\"")).getObject();
  }

   /**
    * Resets the view. 
    */
   public void reset() {
      // Reapplies only the constant properties; bound ones such as parent, position, variable,
      // action, editable, minimumX and analyticCurve's functiony and visible are left as set in
      // createControl.
      getElement("waveFunctionFrame")
      .setProperty("title",_simulation.translateString("View.waveFunctionFrame.title","\"Wave Function Sampling\""))
      .setProperty("visible","true")
      ;
      // Puts the fixed y range, margin, axis titles, gutters and coordinate formats back; the x
      // range is not reset here because it is bound to xmin and xmax.
      getElement("plottingPanel")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("minimumY","-1.2")
      .setProperty("maximumY","1.2")
      .setProperty("yMarginPercentage","10")
      .setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","\"x\""))
      .setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","\"u\""))
      .setProperty("gutters","55,30,30,30")
      .setProperty("xFormat",_simulation.translateString("View.plottingPanel.xFormat","x=0.00"))
      .setProperty("yFormat",_simulation.translateString("View.plottingPanel.yFormat","u=0.00"))
      ;
      getElement("analyticCurve")
      .setProperty("variable","x")
      .setProperty("functionx","x")
      .setProperty("javaSyntax","false")
      .setProperty("enabledPosition","false")
      ;
      getElement("trail")
      .setProperty("enabledPosition","false")
      .setProperty("norepeat","true")
      .setProperty("connected","false")
      .setProperty("lineColor","RED")
      .setProperty("lineWidth","6")
      ;
      getElement("controlPanel")
      .setProperty("borderType","LOWERED_ETCHED")
      ;
      // Lookups with no properties, here and for functionPanel, timePanel, tPanel and dtPanel,
      // change nothing on these containers.
      getElement("buttonsPanel")
      ;
      getElement("startPauseButton")
      .setProperty("tooltip",_simulation.translateString("View.startPauseButton.tooltip","\"Starts and stops the simulation.\""))
      .setProperty("imageOn",_simulation.translateString("View.startPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
      .setProperty("imageOff",_simulation.translateString("View.startPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"))
      ;
      getElement("stepButton")
      .setProperty("image",_simulation.translateString("View.stepButton.image","/org/opensourcephysics/resources/controls/images/stepforward.gif"))
      .setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip","\"Steps the simulation.\""))
      ;
      getElement("resetTimeButton")
      .setProperty("image",_simulation.translateString("View.resetTimeButton.image","/org/opensourcephysics/resources/controls/images/reset1.gif"))
      .setProperty("tooltip",_simulation.translateString("View.resetTimeButton.tooltip","\"Resets the time.\""))
      ;
      getElement("resetButton")
      .setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
      .setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","\"Resets the simulation.\""))
      ;
      getElement("functionPanel")
      ;
      getElement("fxLabel")
      .setProperty("text",_simulation.translateString("View.fxLabel.text","\"     u(x,t)=\""))
      .setProperty("alignment","RIGHT")
      ;
      getElement("waveFunction")
      .setProperty("independent","x,t")
      .setProperty("javaSyntax","false")
      .setProperty("size",_simulation.translateString("View.waveFunction.size","300,24"))
      ;
      getElement("timePanel")
      ;
      getElement("tPanel")
      ;
      getElement("tLabel")
      .setProperty("text",_simulation.translateString("View.tLabel.text","\"  t = \""))
      .setProperty("alignment","RIGHT")
      ;
      getElement("dtField2")
      .setProperty("size",_simulation.translateString("View.dtField2.size","\"55,24\""))
      ;
      getElement("dtPanel")
      ;
      getElement("dtLabel")
      .setProperty("text",_simulation.translateString("View.dtLabel.text","$\\Delta$t ="))
      .setProperty("alignment","RIGHT")
      ;
      getElement("dtField")
      .setProperty("size",_simulation.translateString("View.dtField.size","45,24"))
      ;
      getElement("scalePanel")
      .setProperty("borderType","LOWERED_ETCHED")
      ;
      getElement("xminLabel")
      .setProperty("text",_simulation.translateString("View.xminLabel.text","\"     x min=\""))
      .setProperty("alignment","RIGHT")
      ;
      // Puts the xmin field's displayed value back to -10.0, as xmaxField's is put back to 10.0
      // below; the same values are given in createControl.
      getElement("xminField")
      .setProperty("value","-10.0")
      .setProperty("format",_simulation.translateString("View.xminField.format","0.0"))
      .setProperty("size",_simulation.translateString("View.xminField.size","45,24"))
      ;
      getElement("xmaxLabel")
      .setProperty("text",_simulation.translateString("View.xmaxLabel.text","\"     x max=\""))
      .setProperty("alignment","RIGHT")
      ;
      getElement("xmaxField")
      .setProperty("value","10.0")
      .setProperty("format",_simulation.translateString("View.xmaxField.format","0.0"))
      .setProperty("size",_simulation.translateString("View.xmaxField.size","45,24"))
      ;
      getElement("nLabel")
      .setProperty("text",_simulation.translateString("View.nLabel.text","\"    number of samples =\""))
      ;
      getElement("nField")
      .setProperty("format",_simulation.translateString("View.nField.format","000"))
      .setProperty("size",_simulation.translateString("View.nField.size","45,24"))
      ;
      getElement("showCheckBox")
      .setProperty("text",_simulation.translateString("View.showCheckBox.text","\"show function\""))
      ;
      // Runs after every property above has been reapplied, so the base reset sees the restored
      // values.
      super.reset();
   }
}
