/*
 * Connects the WaveFunction model to its view and configures the run loop: it registers the model,
 * creates the view, sets 20 frames per second and the model's steps per display, resets, and adds
 * an HTML description page. setViewLocale pushes translatable titles, tooltips, formats, images
 * and the default function expression onto the named view elements, then lets the base class
 * finish.
 */
package Phy200.Week02.WaveFunction_pkg;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

class WaveFunctionSimulation extends Simulation {
 public WaveFunctionSimulation(final WaveFunction _model, final String _windowName, final java.awt.Frame _parent, final java.net.URL _codeBase, final boolean _autoplayFirst) {
  translatorUtil = new TranslatorUtilClass(this);
  videoUtil = new VideoUtilClass();
  // Unlike main, which only checks whether osp_ejs is present, this requires the property to equal
  // "true".
  try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception e) { setUnderEjs(false); }
  setCodebase(_codeBase);
  setModel(_model);
  // The model's fields are filled in here, before the model constructor resumes, so the model can
  // read _view right after constructing this object.
  _model._simulation = this;
  setView(_model._view = new WaveFunctionView (this, _windowName, _parent));
  // When running as an applet, the main frame is captured into the applet window.
  if(_model._isApplet()) _model._getApplet().captureWindow(_model, "waveFunctionFrame");
  setFPS(20);
  setStepsPerDisplay(_model._getStepsPerDisplay());
  // The flag only changes the order of reset and setAutoplay; autoplay ends up false in both
  // branches.
  if(_autoplayFirst) { setAutoplay(false); reset(); } else { reset(); setAutoplay(false); }
  // The description page is shown with a size of 563 by 427.
  addDescriptionPage ("Wave Function Plot", "Phy200/Week02/WaveFunctionPlot/WaveFunction.html", 563, 427);
 }
 /**
  * Only one window is listed, and it matches getMainWindow.
  */
 public java.util.List<String> getWindowsList() {
   java.util.List<String> list = new java.util.ArrayList<String>();
   list.add("waveFunctionFrame");
   return list;
 }

 public String getMainWindow() {
  return "waveFunctionFrame";
 }

 protected void setViewLocale() {
  // Each translateString call looks up a key and falls back to the quoted default when no
  // translation is found.
  getView().getElement("waveFunctionFrame").setProperty("title", translateString("View.waveFunctionFrame.title", "\"Wave Function\"")).setProperty("size", translateString("View.waveFunctionFrame.size", "\"777,427\""));
  getView().getElement("plottingPanel").setProperty("titleX", translateString("View.plottingPanel.titleX", "\"x\"")).setProperty("titleY", translateString("View.plottingPanel.titleY", "\"u\"")).setProperty("xFormat", translateString("View.plottingPanel.xFormat", "x=0.00")).setProperty("yFormat", translateString("View.plottingPanel.yFormat", "u=0.00"));
  // Elements without translatable properties are still fetched but have nothing set on them.
  getView().getElement("trail");
  getView().getElement("controlPanel");
  getView().getElement("buttonsPanel");
  getView().getElement("startPauseButton").setProperty("tooltip", translateString("View.startPauseButton.tooltip", "\"Starts and stops the simulation.\"")).setProperty("imageOn", translateString("View.startPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("imageOff", translateString("View.startPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"));
  getView().getElement("stepButton").setProperty("image", translateString("View.stepButton.image", "/org/opensourcephysics/resources/controls/images/stepforward.gif")).setProperty("tooltip", translateString("View.stepButton.tooltip", "\"Steps the simulation.\""));
  getView().getElement("resetTimeButton").setProperty("image", translateString("View.resetTimeButton.image", "/org/opensourcephysics/resources/controls/images/reset1.gif")).setProperty("tooltip", translateString("View.resetTimeButton.tooltip", "\"Resets the time.\""));
  getView().getElement("resetButton").setProperty("image", translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("tooltip", translateString("View.resetButton.tooltip", "\"Resets the simulation.\""));
  getView().getElement("functionPanel");
  getView().getElement("fxLabel").setProperty("text", translateString("View.fxLabel.text", "\"  u(x,t)=\""));
  // By default the function is the sum of two sine waves with close wavenumbers (2π and 2.2π) and
  // close frequencies (π and 0.9π), whose sum shows beats.
  getView().getElement("waveFunction").setProperty("value", translateString("View.waveFunction.value", "\"sin(2*pi*x-pi*t)+sin(2.2*pi*x-0.9*pi*t)\""));
  getView().getElement("topPanel");
  getView().getElement("xminLabel").setProperty("text", translateString("View.xminLabel.text", "\"   x min=\""));
  getView().getElement("xminField").setProperty("format", translateString("View.xminField.format", "\"0.00\"")).setProperty("size", translateString("View.xminField.size", "45,24"));
  getView().getElement("xmaxLabel").setProperty("text", translateString("View.xmaxLabel.text", "\"   x max=\""));
  getView().getElement("xmaxField").setProperty("format", translateString("View.xmaxField.format", "\"0.00\"")).setProperty("size", translateString("View.xmaxField.size", "45,24"));
  getView().getElement("tLabel").setProperty("text", translateString("View.tLabel.text", "\"   t =\""));
  getView().getElement("tField").setProperty("format", translateString("View.tField.format", "\"0.000\"")).setProperty("size", translateString("View.tField.size", "45,24"));
  getView().getElement("dtLabel").setProperty("text", translateString("View.dtLabel.text", "\"   $\\Delta$t = \""));
  getView().getElement("dtField").setProperty("format", translateString("View.dtField.format", "\"0.000\"")).setProperty("size", translateString("View.dtField.size", "45,24"));
  // The base class runs after the element properties are set.
  super.setViewLocale();
 }

}
