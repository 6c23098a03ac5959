/*
 * Wires the chain model to its view and configures the run. The constructor links model and
 * simulation in both directions, builds the view, sets the frame rate and steps per display,
 * resets with autoplay off and registers two description pages. getWindowsList, getMainWindow and
 * setViewLocale tell the translator which window to use and replace element properties with
 * translated strings, each looked up by an element and property key with a default value.
 */
package Phy200.Week05.OscillatorChain_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * OscillatorChainSimulation is a simulation that 
 * uses the OscillatorChainView view class
 * and the OscillatorChain model class.
 *
 */
class OscillatorChainSimulation extends Simulation {

  /**
   * Constructor for OscillatorChainSimulation
   */
  public OscillatorChainSimulation( OscillatorChain _model,String windowTitle, Frame _ejsFrame, URL _context, boolean _autoplayFirst) {
    translatorUtil = new TranslatorUtilClass(this);
    videoUtil = new VideoUtilClass();
    try {
      // Marks the run as inside the authoring environment only when osp_ejs is exactly "true"; any
      // failure falls back to false.
      String _under_EJS_string = System.getProperty("osp_ejs");
      setUnderEjs("true".equals(_under_EJS_string));
    } 
    catch(Exception exc) { setUnderEjs(false); }
    setCodebase(_context);
    setModel(_model);
    // Sets the model's back references before the view is built, since the view and later
    // callbacks reach the model through them.
    _model._simulation = this;
    OscillatorChainView _view = new OscillatorChainView(this,windowTitle,_ejsFrame);
    setView(_model._view = _view);
    // In applet mode the plottingFrame window is captured into the applet.
    if(_model._isApplet()) _model._getApplet().captureWindow(_model,"plottingFrame");
    // Runs ten frames per second, with the number of steps per display taken from the model, which
    // returns 1.
    setFPS(10);
    setStepsPerDisplay(_model._getStepsPerDisplay());
    // Both branches reset with autoplay off; only the order of the two calls differs.
    if(_autoplayFirst) { setAutoplay(false); reset(); }
    else { reset(); setAutoplay(false); }
    // Both pages are sized 563 by 427.
    addDescriptionPage("Oscillator Chain", "Phy200/Week05/OscillatorChain/OscillatorChain.html",563,427);
    addDescriptionPage("Physics", "Phy200/Week05/OscillatorChain/OscillatorChainPhysics.html",563,427);
  }

  /**
   * Provides the list of window names used
   * to translate the interface.
   */
  public List<String> getWindowsList() {
    List<String> windows = new ArrayList<String>();
	 windows.add("plottingFrame");
    return windows;
  }
  
  /**
   * Gets the main window for the translator 
   */
  public String getMainWindow() {
    return "plottingFrame";
  }
  
  /**
   * Sets the locale to the view objects,
   * in order to set the view according to the translations.
   */
  protected void setViewLocale() {
		// Each translateString call takes a key built from element and property name plus a quoted
		// default value.
		getView().getElement("plottingFrame").setProperty("title",translateString("View.plottingFrame.title","\"Coupled Oscillator Chain\""))
                                        .setProperty("size",translateString("View.plottingFrame.size","\"756,261\""));
		getView().getElement("plottingPanel");
		getView().getElement("springSet");
		getView().getElement("shapeSet");
		getView().getElement("leftWall");
		getView().getElement("rightWall");
		getView().getElement("controlPanel");
		getView().getElement("buttonsPanel").setProperty("size",translateString("View.buttonsPanel.size","250,0"));
		getView().getElement("startStopButton").setProperty("tooltip",translateString("View.startStopButton.tooltip","\"Starts and stops the simulation.\""))
                                          .setProperty("imageOn",translateString("View.startStopButton.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\""))
                                          .setProperty("imageOff",translateString("View.startStopButton.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\""));
		getView().getElement("stepButton").setProperty("image",translateString("View.stepButton.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""))
                                    .setProperty("tooltip",translateString("View.stepButton.tooltip","\"Single steps the simulation.\""));
		getView().getElement("resetButton").setProperty("image",translateString("View.resetButton.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\""))
                                     .setProperty("tooltip",translateString("View.resetButton.tooltip","\"Resets the simulation.\""));
		getView().getElement("functionPanel");
		getView().getElement("fxLabel").setProperty("text",translateString("View.fxLabel.text","\"  f(x) =\""));
		getView().getElement("function").setProperty("size",translateString("View.function.size","\"0,24\""));

    // The superclass is called last, after these properties have been set.
    super.setViewLocale();
  }
}
