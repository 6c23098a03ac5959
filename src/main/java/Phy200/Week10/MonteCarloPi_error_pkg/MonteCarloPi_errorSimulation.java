/*
 * Configures the framework simulation for the pi model. The constructor builds the view, links
 * model and view to this simulation, sets 10 frames per second and takes the model's spd as steps
 * per display. It then resets and registers an HTML description page. Before each step the steps
 * per display are refreshed from the model. The window list names the two frames, with
 * monteCarloFrame as the main one, and setViewLocale pushes translated titles, sizes, images,
 * formats and tooltips onto named view elements before deferring to the base class.
 */
package Phy200.Week10.MonteCarloPi_error_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

class MonteCarloPi_errorSimulation extends Simulation {

  public MonteCarloPi_errorSimulation(MonteCarloPi_error _model,String _name,Frame _frame,URL _codebase,boolean _autoplayFirst) {
    translatorUtil = new TranslatorUtilClass(this);
    videoUtil = new VideoUtilClass();
    // Any exception while reading the osp_ejs property leaves the simulation marked as not running
    // under EJS.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }catch(Exception _exc) { setUnderEjs(false); }
    setCodebase(_codebase);
    setModel(_model);
    // The model's simulation and view fields are filled here, during construction, instead of
    // waiting for the model constructor to read the view back through getView.
    _model._simulation = this;
    _model._view = new MonteCarloPi_errorView(this,_name,_frame);
    setView(_model._view);
    // In an applet, the applet captures the model's main window under its element name.
    if(_model._isApplet()) _model._getApplet().captureWindow(_model,"monteCarloFrame");
    setFPS(10);
    setStepsPerDisplay(_model._getStepsPerDisplay());
    // Both branches turn autoplay off and reset; only the order of the two calls depends on
    // _autoplayFirst.
    if(_autoplayFirst) {
      this.setAutoplay(false);
      this.reset();
    } else {
      this.reset();
      this.setAutoplay(false);
    }
    this.addDescriptionPage("Monte Carlo Integration","Phy200/Week10/MonteCarloPi/MonteCarloPi.html",563,427);
  }

  public void step() {
    // Re-read on every step, so a change to the model's spd field takes effect from the next step
    // onward.
    setStepsPerDisplay(((MonteCarloPi_error) model)._getStepsPerDisplay());
    super.step();
  }

  /**
   * These are the same element names configured in setViewLocale.
   */
  public List<String> getWindowsList() {
    java.util.List<String> _windowsList = new ArrayList<String>();
    _windowsList.add("monteCarloFrame");
    _windowsList.add("frame");
    return _windowsList;
  }

  public String getMainWindow() { return "monteCarloFrame"; }

  protected void setViewLocale() {
    // This routine sets all tooltips, titles, etc., according to the locale of the model
    getView().getElement("monteCarloFrame").setProperty("title",translateString("View.monteCarloFrame.title","Monte Carlo Integration")).setProperty("size",translateString("View.monteCarloFrame.size","\"512,506\""));
    getView().getElement("plottingPanel").setProperty("title",translateString("View.plottingPanel.title","Estimate $\\pi$"));
    getView().getElement("squareShape");
    getView().getElement("circleShape");
    getView().getElement("trace");
    getView().getElement("controlPanel");
    getView().getElement("buttonPanel").setProperty("size",translateString("View.buttonPanel.size","\"100,24\""));
    getView().getElement("startStopButton").setProperty("textOn",translateString("View.startStopButton.textOn","\"\"")).setProperty("imageOn",translateString("View.startStopButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("textOff",translateString("View.startStopButton.textOff","\"\"")).setProperty("imageOff",translateString("View.startStopButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
    getView().getElement("stepButton").setProperty("image",translateString("View.stepButton.image","/org/opensourcephysics/resources/controls/images/step.gif"));
    getView().getElement("restButton").setProperty("image",translateString("View.restButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
    getView().getElement("piPanel");
    getView().getElement("piLabel").setProperty("text",translateString("View.piLabel.text","\"   pi= \"")).setProperty("tooltip",translateString("View.piLabel.tooltip","estimate of pi"));
    // The format pattern shows the estimate to sixteen decimal places.
    getView().getElement("piField").setProperty("format",translateString("View.piField.format","\"0.0000000000000000\"")).setProperty("size",translateString("View.piField.size","80,24")).setProperty("tooltip",translateString("View.piField.tooltip","estimate of pi"));
    getView().getElement("paramPanel");
    getView().getElement("spdPanel");
    getView().getElement("nLabel2").setProperty("text",translateString("View.nLabel2.text","\" steps = \"")).setProperty("tooltip",translateString("View.nLabel2.tooltip","\"Monte Carlo steps per display.\""));
    getView().getElement("spdField").setProperty("format",translateString("View.spdField.format","\"00\"")).setProperty("size",translateString("View.spdField.size","\"40,24\"")).setProperty("tooltip",translateString("View.spdField.tooltip","# of samples"));
    getView().getElement("nPanel");
    getView().getElement("nLabel").setProperty("text",translateString("View.nLabel.text","\" n= \"")).setProperty("tooltip",translateString("View.nLabel.tooltip","# of samples"));
    getView().getElement("nField").setProperty("format",translateString("View.nField.format","00000")).setProperty("size",translateString("View.nField.size","50,24")).setProperty("tooltip",translateString("View.nField.tooltip","\"Total # of Monte Carlo steps.\""));
    getView().getElement("frame").setProperty("title",translateString("View.frame.title","\"frame\"")).setProperty("size",translateString("View.frame.size","300,300"));
    getView().getElement("plottingPanel2").setProperty("title",translateString("View.plottingPanel2.title","\"plottingPanel2\""));
    getView().getElement("trail");
    // The base class call comes after the element-specific properties have been set.
    super.setViewLocale();
  }

}
