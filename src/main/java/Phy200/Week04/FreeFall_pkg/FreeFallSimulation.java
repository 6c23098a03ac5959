/*
 * Configures the simulation that drives FreeFall. The constructor links model, simulation and
 * view, sets a refresh of 10 frames per second with one model step per frame, resets, and
 * registers three description pages. It reports a single window, MainFrame, which is also the main
 * one. setViewLocale fills translated titles, sizes, tooltips, images and label texts into named
 * view elements before the superclass pass.
 */
package Phy200.Week04.FreeFall_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
* FreeFallSimulation contains common methods for all views of FreeFall
*/
@SuppressWarnings("all")
class FreeFallSimulation extends Simulation {

  public FreeFallSimulation(FreeFall _model,String _simName,Frame _inFrame,URL _url,boolean _autoplayFirst) {
    translatorUtil = new TranslatorUtilClass(this);
    videoUtil = new VideoUtilClass();

    // The osp_ejs property marks a run under EJS; if reading it throws, the run is treated as
    // standalone.
    try {
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch(Exception _ex_) {
      setUnderEjs(false);
    }

    setCodebase(_url);
    setModel(_model);
    // The model's _simulation and _view are set here, so both are in place before the view is
    // registered and reset() runs.
    _model._simulation = this;
    setView(_model._view = new FreeFallView(this,_simName, _inFrame));

    // In an applet, the applet captures the main window.
    if (_model._isApplet()) (_model._getApplet()).captureWindow(_model, "MainFrame");

    // At 10 frames per second with one step of dt = 0.02 per frame, simulated time runs at about
    // 0.2 per second of real time.
    setFPS(10);
    setStepsPerDisplay(_model._getStepsPerDisplay());
    // Both branches end with autoplay off; they differ only in whether reset() runs after or
    // before that setting.
    if (_autoplayFirst) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }
    // Description pages shown with the simulation, each 563 by 427.
    super.addDescriptionPage("Free Fall", "Phy200/Week04/FreeFall/FreeFall.html", 563, 427);
    super.addDescriptionPage("Free Fall Model", "Phy200/Week04/FreeFall/FreeFall_model.html", 563, 427);
    super.addDescriptionPage("Modeling Activities", "Phy200/Week04/FreeFall/FreeFall_activ.html", 563, 427);

  } // method

  public java.util.List<String> getWindowsList() {
    java.util.List<String> list = new java.util.ArrayList<String>();
    list.add("MainFrame");
    return list;
  }

  public String getMainWindow() {
    return "MainFrame";
  }


  /**
  * Sets the locale options and values in the element tree
  */
  protected void setViewLocale(){
    // Each property takes the value looked up by its key, with the second argument as the fallback
    // default.
    getView().getElement("MainFrame")
    .setProperty("title", translateString("View.MainFrame.title","Free Fall"))
    .setProperty("size", translateString("View.MainFrame.size","\"383,500\""))
    ;
    getView().getElement("DrawingPanel")
    .setProperty("xFormat", translateString("View.DrawingPanel.xFormat","null"))
    ;
    // Elements with no translatable properties are only looked up and left unchanged.
    getView().getElement("ball")
    ;
    getView().getElement("table_top")
    ;
    getView().getElement("velocity")
    ;
    getView().getElement("controlPanel")
    ;
    getView().getElement("buttonPanel")
    ;
    getView().getElement("startStop")
    .setProperty("tooltip", translateString("View.startStop.tooltip","\"Start and stop the simulation.\""))
    .setProperty("imageOn", translateString("View.startStop.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
    .setProperty("imageOff", translateString("View.startStop.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"))
    ;
    getView().getElement("step")
    .setProperty("image", translateString("View.step.image","/org/opensourcephysics/resources/controls/images/step.gif"))
    .setProperty("tooltip", translateString("View.step.tooltip","\"Advance the simulation.\""))
    ;
    getView().getElement("reset")
    .setProperty("image", translateString("View.reset.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
    .setProperty("tooltip", translateString("View.reset.tooltip","\"Reset the simulation.\""))
    ;
    getView().getElement("parameterPanel")
    ;
    getView().getElement("yPanel")
    ;
    getView().getElement("yLabel")
    .setProperty("text", translateString("View.yLabel.text","\" y = \""))
    ;
    getView().getElement("yField")
    .setProperty("size", translateString("View.yField.size","\"40,24\""))
    ;
    getView().getElement("vPanel")
    ;
    getView().getElement("vLabel")
    .setProperty("text", translateString("View.vLabel.text","\" v = \""))
    ;
    getView().getElement("vField")
    .setProperty("size", translateString("View.vField.size","\"40,24\""))
    ;
    // Runs the superclass locale handling after this model's own elements are set.
    super.setViewLocale();
  } // method

} // FreeFallSimulation class
