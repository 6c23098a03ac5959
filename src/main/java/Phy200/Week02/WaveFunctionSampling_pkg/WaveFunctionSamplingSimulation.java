/*
 * Builds the simulation that links a WaveFunctionSampling model to its view, then sets the frame
 * rate and steps per display, runs the first reset and registers a description page. The
 * construction order matters: the model gets references to this simulation and to the view before
 * reset() runs, because the model's _constraints1 uses _view.trail and _view.waveFunction. The
 * overrides report "waveFunctionFrame" as the only window and the main window. setViewLocale
 * pushes translated titles, sizes, formats, tooltips and images onto named view elements, with a
 * built-in default for each key.
 */
package Phy200.Week02.WaveFunctionSampling_pkg;

import java.awt.Frame;
import java.net.URL;

/** This simulation was created with Easy Java Simulations (EJS).
*/
class WaveFunctionSamplingSimulation extends org.colos.ejs.library.Simulation  {
  
  //Constructor
  public WaveFunctionSamplingSimulation(WaveFunctionSampling _model, String _initString, Frame _frame, URL _codebase, boolean _autoplayFirst)  {
    super();
     translatorUtil = new org.colos.ejs.library.utils.TranslatorUtilClass(this);
     videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
     
    // Only the exact string "true" in the osp_ejs property counts; a missing property gives false,
    // and any exception while reading it also falls back to false.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception _exc) { setUnderEjs(false); };
     setCodebase(_codebase);
     setModel(_model);
     // The model's constructor sets _simulation again after this constructor returns, but it must
     // be set here already so model code run during the reset below can reach the simulation.
     _model._simulation=this;
     // _model._view is assigned inside this expression, so it is non-null before reset() is called
     // further down.
     setView(_model._view = new WaveFunctionSamplingView(this,_initString,_frame));
     // Under an applet, the applet captures the frame named "waveFunctionFrame"; the same name is
     // used in getWindowsList and getMainWindow.
     if (_model._isApplet())  _model._getApplet().captureWindow(_model,"waveFunctionFrame");
    
     setFPS(20);
     // The model always returns 1, so each displayed frame shows exactly one step.
     setStepsPerDisplay(_model._getStepsPerDisplay());
     // Only the order of setAutoplay(false) and reset() differs between the branches. main reaches
     // the true branch through the String[] constructor, and the no-argument model constructor
     // reaches the false branch.
     if (_autoplayFirst) {
       setAutoplay(false);
       reset(); 
     } else {
       reset(); setAutoplay(false);
      }
     // The page is opened at 563 by 427.
     addDescriptionPage("Wave Function Plot", "Phy200/Week02/WaveFunctionPlot/WaveFunctionSampling.html",563,427); 
  }
  /**
   * Gets the list of windows.
   * @return the list of windows
   */
  @Override
  public java.util.List<String> getWindowsList() {
    // The list always holds exactly this one name.
    java.util.List<String> _windowsStringList = new java.util.ArrayList<String>();
    _windowsStringList.add("waveFunctionFrame");
    return _windowsStringList;
  }
  /**
   * Gets the main window name.
   * @return the name of the main window
   */
  @Override
  public String getMainWindow() {
    return "waveFunctionFrame";
  }
  
  /**
   * Sets the locale of the components.
   */
  @Override
  protected void setViewLocale()  {
    // Each translateString call takes a translation key and a default value. Several defaults keep
    // their escaped quotes, such as "\"Wave Function Sampling\"", while others such as "x=0.00" or
    // "45,24" have none.
    getView().getElement("waveFunctionFrame").setProperty("title",translateString("View.waveFunctionFrame.title","\"Wave Function Sampling\""));
    getView().getElement("waveFunctionFrame").setProperty("size",translateString("View.waveFunctionFrame.size","\"776,430\""));
    getView().getElement("plottingPanel").setProperty("titleX",translateString("View.plottingPanel.titleX","\"x\""));
    getView().getElement("plottingPanel").setProperty("titleY",translateString("View.plottingPanel.titleY","\"u\""));
    getView().getElement("plottingPanel").setProperty("xFormat",translateString("View.plottingPanel.xFormat","x=0.00"));
    getView().getElement("plottingPanel").setProperty("yFormat",translateString("View.plottingPanel.yFormat","u=0.00"));
    // These elements are only looked up and get no property.
    getView().getElement("analyticCurve");
    getView().getElement("trail");
    getView().getElement("controlPanel");
    getView().getElement("buttonsPanel");
    getView().getElement("startPauseButton").setProperty("tooltip",translateString("View.startPauseButton.tooltip","\"Starts and stops the simulation.\""));
    getView().getElement("startPauseButton").setProperty("imageOn",translateString("View.startPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"));
    getView().getElement("startPauseButton").setProperty("imageOff",translateString("View.startPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
    getView().getElement("stepButton").setProperty("image",translateString("View.stepButton.image","/org/opensourcephysics/resources/controls/images/stepforward.gif"));
    getView().getElement("stepButton").setProperty("tooltip",translateString("View.stepButton.tooltip","\"Steps the simulation.\""));
    getView().getElement("resetTimeButton").setProperty("image",translateString("View.resetTimeButton.image","/org/opensourcephysics/resources/controls/images/reset1.gif"));
    getView().getElement("resetTimeButton").setProperty("tooltip",translateString("View.resetTimeButton.tooltip","\"Resets the time.\""));
    getView().getElement("resetButton").setProperty("image",translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
    getView().getElement("resetButton").setProperty("tooltip",translateString("View.resetButton.tooltip","\"Resets the simulation.\""));
    getView().getElement("functionPanel");
    getView().getElement("fxLabel").setProperty("text",translateString("View.fxLabel.text","\"     u(x,t)=\""));
    getView().getElement("waveFunction").setProperty("size",translateString("View.waveFunction.size","300,24"));
    getView().getElement("timePanel");
    getView().getElement("tPanel");
    getView().getElement("tLabel").setProperty("text",translateString("View.tLabel.text","\"  t = \""));
    getView().getElement("dtField2").setProperty("size",translateString("View.dtField2.size","\"55,24\""));
    getView().getElement("dtPanel");
    // The default label text uses $\\Delta$ markup for the delta symbol rather than plain text.
    getView().getElement("dtLabel").setProperty("text",translateString("View.dtLabel.text","$\\Delta$t ="));
    getView().getElement("dtField").setProperty("size",translateString("View.dtField.size","45,24"));
    getView().getElement("scalePanel");
    getView().getElement("xminLabel").setProperty("text",translateString("View.xminLabel.text","\"     x min=\""));
    getView().getElement("xminField").setProperty("format",translateString("View.xminField.format","0.0"));
    getView().getElement("xminField").setProperty("size",translateString("View.xminField.size","45,24"));
    getView().getElement("xmaxLabel").setProperty("text",translateString("View.xmaxLabel.text","\"     x max=\""));
    getView().getElement("xmaxField").setProperty("format",translateString("View.xmaxField.format","0.0"));
    getView().getElement("xmaxField").setProperty("size",translateString("View.xmaxField.size","45,24"));
    getView().getElement("nLabel").setProperty("text",translateString("View.nLabel.text","\"    number of samples =\""));
    // The "000" format pads the sample count to three digits, so the default n of 15 shows as 015.
    getView().getElement("nField").setProperty("format",translateString("View.nField.format","000"));
    getView().getElement("nField").setProperty("size",translateString("View.nField.size","45,24"));
    getView().getElement("showCheckBox").setProperty("text",translateString("View.showCheckBox.text","\"show function\""));
    // The superclass version runs only after all the element properties above have been set.
    super.setViewLocale();
  }

}
