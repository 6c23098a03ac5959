/*
 * Connects the MonteCarloPi model to its view and drives the timing. The constructor sets up the
 * translator and video utilities, the EJS flag, the codebase and the model, links itself back into
 * the model, and builds and registers the view. It then captures the window for applets, fixes the
 * frame rate at 10 and copies the model's steps per display before the first reset. step re-reads
 * the steps per display every time, so edits to spd take effect on the next frame. setViewLocale
 * pushes translated or default text, images, sizes and formats onto the named view elements.
 */
package Phy200.Week10.MonteCarloPi_pkg;

class MonteCarloPiSimulation extends org.colos.ejs.library.Simulation {
  public MonteCarloPiSimulation(MonteCarloPi _model, String _name, java.awt.Frame _frame, java.net.URL _codebase, boolean _autoplayFirst)  {
  translatorUtil  = new org.colos.ejs.library.utils.TranslatorUtilClass(this);
  videoUtil  = new org.colos.ejs.library.utils.VideoUtilClass();
  boolean _underEJS = false;
  // Only the exact value "true" counts here, while main treats any non-null osp_ejs value as
  // running under EJS.
  try { _underEJS = "true".equals(System.getProperty("osp_ejs")); } catch (Exception e) { }
  setUnderEjs(_underEJS);
  setCodebase(_codebase);
  setModel(_model);
  // The model's back references are set before the view is built, because the view is created with
  // this simulation and assigned into the model at the same time.
  _model._simulation = this;
  setView(_model._view = new MonteCarloPiView(this,_name,_frame));
  if (_model._isApplet())  _model._getApplet().captureWindow(_model, "monteCarloFrame");
  setFPS(10);
  setStepsPerDisplay(_model._getStepsPerDisplay());
  // Both branches turn autoplay off and differ only in whether reset runs before or after that.
  if (_autoplayFirst) { 
  setAutoplay(false); 
  reset();
  } else { 
  reset();
  setAutoplay(false); 
  }
  addDescriptionPage("Monte Carlo Integration", "Phy200/Week10/MonteCarloPi/MonteCarloPi.html", 563, 427);
  }
  /**
   * Copying the model's value before delegating lets a changed spd, e.g. from 10 to 50, apply to
   * the very next frame.
   */
  public void step()  { 
  setStepsPerDisplay(model._getStepsPerDisplay());
  super.step();
  }
  public java.util.List<String> getWindowsList()  {
  java.util.List<String> windowsList = new java.util.ArrayList<String>( );
  windowsList.add("monteCarloFrame");
  return windowsList;
  }
  public String getMainWindow()   {
    return "monteCarloFrame";
  }
  protected void setViewLocale()  {
  // translateString looks up a key and falls back to the given default; several defaults carry
  // inner quotes because they are property expressions.
  getView().getElement("monteCarloFrame").setProperty("title", translateString("View.monteCarloFrame.title", "Monte Carlo Integration")).setProperty("size", translateString("View.monteCarloFrame.size", "\"512,506\""));
  getView().getElement("plottingPanel").setProperty("title", translateString("View.plottingPanel.title", "Estimate $\\pi$"));
  getView().getElement("squareShape");
  getView().getElement("circleShape");
  getView().getElement("trace");
  getView().getElement("controlPanel");
  getView().getElement("buttonPanel").setProperty("size", translateString("View.buttonPanel.size", "\"100,24\""));
  getView().getElement("startStopButton").setProperty("textOn", translateString("View.startStopButton.textOn", "\"\"")).setProperty("imageOn", translateString("View.startStopButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("textOff", translateString("View.startStopButton.textOff", "\"\"")).setProperty("imageOff", translateString("View.startStopButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"));
  getView().getElement("stepButton").setProperty("image", translateString("View.stepButton.image", "/org/opensourcephysics/resources/controls/images/step.gif"));
  getView().getElement("restButton").setProperty("image", translateString("View.restButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"));
  getView().getElement("piPanel");
  getView().getElement("piLabel").setProperty("text", translateString("View.piLabel.text", "\"   pi= \"")).setProperty("tooltip", translateString("View.piLabel.tooltip", "estimate of pi"));
  // The format shows the estimate with sixteen decimal places.
  getView().getElement("piField").setProperty("format", translateString("View.piField.format", "\"0.0000000000000000\"")).setProperty("size", translateString("View.piField.size", "80,24")).setProperty("tooltip", translateString("View.piField.tooltip", "estimate of pi"));
  getView().getElement("paramPanel");
  getView().getElement("spdPanel");
  getView().getElement("nLabel2").setProperty("text", translateString("View.nLabel2.text", "\" steps = \"")).setProperty("tooltip", translateString("View.nLabel2.tooltip", "\"Monte Carlo steps per display.\""));
  getView().getElement("spdField").setProperty("format", translateString("View.spdField.format", "\"00\"")).setProperty("size", translateString("View.spdField.size", "\"40,24\"")).setProperty("tooltip", translateString("View.spdField.tooltip", "# of samples"));
  getView().getElement("nPanel");
  getView().getElement("nLabel").setProperty("text", translateString("View.nLabel.text", "\" n= \"")).setProperty("tooltip", translateString("View.nLabel.tooltip", "# of samples"));
  getView().getElement("nField").setProperty("format", translateString("View.nField.format", "00000")).setProperty("size", translateString("View.nField.size", "50,24")).setProperty("tooltip", translateString("View.nField.tooltip", "\"Total # of Monte Carlo steps.\""));
  // The superclass call comes last, after every element has its localized properties.
  super.setViewLocale();
  }
}
