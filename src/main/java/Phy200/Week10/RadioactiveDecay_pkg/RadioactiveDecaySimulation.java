/*
 * Builds and configures the engine for the decay model. The constructor links the model, this
 * simulation and a new RadioactiveDecayView, sets the frame rate and steps per display, performs
 * the first reset and registers two description pages. The window list and main window name refer
 * to frames by their view element names. setViewLocale fills in titles, sizes, tooltips, labels
 * and number formats for those elements before handing off to the superclass.
 */
package Phy200.Week10.RadioactiveDecay_pkg;

import java.net.URL;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtil;

/**
* A class to construct the main Frame for a simulation
*/
class RadioactiveDecaySimulation extends Simulation {

  public RadioactiveDecaySimulation( 
    RadioactiveDecay _model, String _viewFactoryKey, java.awt.Frame _frame, URL _codebase,
    boolean _autoplayFirst) {

    translatorUtil = new TranslatorUtil();
    videoUtil = new VideoUtil();

    // System.getProperty returns null when osp_ejs is unset, so equals throws a
    // NullPointerException; the catch turns that case, and any other failure, into running outside
    // EJS.
    try {
      setUnderEjs(System.getProperty("osp_ejs").equals("true")); 
    } catch (Exception exc) {
      setUnderEjs(false);
    }

    setCodebase(_codebase);

    setModel(_model);

    // The model's _simulation field is set before the view is built, and the view receives this
    // simulation, so the model, simulation and view are linked before setView.
    _model._simulation = this;
    _model._view = 
      new RadioactiveDecayView(this, _viewFactoryKey, _frame);
    setView(_model._view);

    // Only under an applet is the frame named modelFrame handed to the applet to capture.
    if (_model._isApplet()) {
      _model._getApplet().captureWindow(_model,"modelFrame");
    }

    // Ten frames per second; the model returns 1, so one step runs per display.
    setFPS(10);
    setStepsPerDisplay(_model._getStepsPerDisplay());

    // Both branches leave autoplay off; they differ only in whether it is set before or after the
    // first reset. The command-line and applet constructors pass true for _autoplayFirst.
    if (_autoplayFirst) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }

    // Each page pairs a title with an HTML resource and a 563 by 427 size.
    addDescriptionPage("Radioactive Decay","Phy200/Week10/RadioactiveDecay/RadioactiveDecay.html",563,427); 
    addDescriptionPage("Exercises","Phy200/Week10/RadioactiveDecay/RadioactiveDecayExercise.html",563,427); 

  }

  /**
  * ejsRef: ['dataTableFame', 'modelFrame']
  */
  public java.util.List<String> getWindowsList() {
    // The names must match view element names exactly, including dataTableFame as spelled.
    java.util.List<String> answer = new java.util.ArrayList<String>();
    answer.add("modelFrame");
    answer.add("dataTableFame");
    return answer;
  }


  /**
  * ejsRef: 'modelFrame'
  */
  public String getMainWindow() {
    return "modelFrame";
  }


  /**
  * Sets the locale for the simulation view
  */
  protected void setViewLocale() {

    // Each setProperty returns an object that accepts the next call, so several properties are set
    // in one statement.
    getView().getElement("modelFrame")
      .setProperty("title","Radioactive Decay") // EJS Locale
      .setProperty("size","532,518"); // EJS Locale
    getView().getElement("plottingPanel")
      .setProperty("titleX","t") // EJS Locale
      .setProperty("titleY","n"); // EJS Locale
    getView().getElement("analyticCurve");
    getView().getElement("decayTrail");
    getView().getElement("controlPanel");
    getView().getElement("buttonPanel")
      .setProperty("size","120,26"); // EJS Locale
    getView().getElement("startStopButton")
      .setProperty("tooltip","Starts and stops the simulation.") // EJS Locale
      .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif") // EJS Locale
      .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"); // EJS Locale
    getView().getElement("stepButton")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/step.gif") // EJS Locale
      .setProperty("tooltip","Single steps the simulation."); // EJS Locale
    getView().getElement("resetTimeButton")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/reset1.gif") // EJS Locale
      .setProperty("tooltip","Resets the time."); // EJS Locale
    getView().getElement("resetButton")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif") // EJS Locale
      .setProperty("tooltip","Resets the simulation to its default state."); // EJS Locale
    getView().getElement("parameterPanel")
      .setProperty("size","0,0"); // EJS Locale
    getView().getElement("nPanel");
    getView().getElement("nLabel")
      .setProperty("text","n = ") // EJS Locale
      .setProperty("tooltip","Number of nuclei."); // EJS Locale
    getView().getElement("nField")
      .setProperty("format","0") // EJS Locale
      .setProperty("size","60,24") // EJS Locale
      .setProperty("tooltip","Number of nuclei."); // EJS Locale
    getView().getElement("ratePanel");
    getView().getElement("rateLabel")
      .setProperty("text","$\\lambda$ =") // EJS Locale
      .setProperty("tooltip","decay rate"); // EJS Locale
    getView().getElement("rateField")
      .setProperty("format","0.000") // EJS Locale
      .setProperty("size","60,24") // EJS Locale
      .setProperty("tooltip","Decay constant."); // EJS Locale
    getView().getElement("checkPanel");
    getView().getElement("logCheckBox")
      .setProperty("text","semi-log"); // EJS Locale
    getView().getElement("continuousCheckBox")
      .setProperty("text","continuous"); // EJS Locale
    getView().getElement("dataTableFame")
      .setProperty("title","Particle Table") // EJS Locale
      .setProperty("size","244,509"); // EJS Locale
    // Names and formats pair by position: row# and n are integers, and t has three decimals.
    getView().getElement("dataTable")
      .setProperty("columnNames","row#,t,n") // EJS Locale
      .setProperty("columnFormat","0,0.000, 0"); // EJS Locale
    getView().getElement("tableControlPanel");
    getView().getElement("clearTabel")
      .setProperty("text","Clear"); // EJS Locale
    getView().getElement("stridePanel");
    getView().getElement("strideLabel")
      .setProperty("text","stride = ") // EJS Locale
      .setProperty("tooltip","The stride between data points."); // EJS Locale
    getView().getElement("strideField")
      .setProperty("format","0") // EJS Locale
      .setProperty("size","50,24"); // EJS Locale

    // The superclass call runs last, after every element here has its properties.
    super.setViewLocale();
  }



}
