/*
 * Connects the two-ball bounce model to TwoBallBounceView inside the EJS Simulation framework. The
 * constructor links model and simulation, builds the view and captures mainWindow when the model
 * runs as an applet. It then sets 20 frames per second and the model's steps per display, and
 * resets with autoplay off. getWindowsList and getMainWindow both name the single window
 * mainWindow. setViewLocale writes fixed English titles, sizes, images and tooltips onto named
 * elements before deferring to the superclass.
 */
package Phy200.Week06.TwoBallBounce_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtilClass;

class TwoBallBounceSimulation extends Simulation {

  public TwoBallBounceSimulation (TwoBallBounce _model, String _ejsTitle, Frame _ejsParentFrame, URL _ejsCodeBase, boolean _autoplayFirst) {
    
    // A plain TranslatorUtil is built here without a reference to this simulation, and
    // setViewLocale below uses literal strings rather than translateString.
    translatorUtil = new TranslatorUtil();
    videoUtil = new VideoUtilClass();
    
    // Runs under EJS only when the osp_ejs property is "true"
    try {setUnderEjs ("true".equals(System.getProperty ("osp_ejs")));} catch (Exception exc) {setUnderEjs (false);}

    setCodebase(_ejsCodeBase);

    // The model must be set before the view is built, because TwoBallBounceView's constructor
    // fetches it with simulation.getModel() and casts it.
    setModel(_model);
    _model._simulation = this;

    // Sets the view of the simulation
    setView(_model._view = new TwoBallBounceView (this,_ejsTitle,_ejsParentFrame));
    // The captured name must match the frame element the view creates and the name getMainWindow
    // returns.
    if(_model._isApplet()) _model._getApplet().captureWindow(_model,"mainWindow");

    // Sets 20 frames per second and the number of steps per display
    setFPS(20);
    // step is not overridden here, so this class reads the steps per display from the model only
    // once, at construction.
    setStepsPerDisplay(_model._getStepsPerDisplay());

    // Starts the simulation with the corresponding autoplay property
    if (_autoplayFirst) {
      // Either branch leaves autoplay off; the flag only orders the setAutoplay call relative to
      // reset().
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }
    
    // Add description page
    this.addDescriptionPage("Two Ball Bounce", "Phy200/Week06/TwoBallBounce/TwoBallBounce.html", 563, 427);

  }

  /**
   * Only one window is listed, under the same name as the frame element in the view.
   */
  public List<String> getWindowsList () {
    List<String> list = new ArrayList<String> ();
    list.add("mainWindow");
    return list;
  }
  public String getMainWindow () {
    return "mainWindow";
  }

  protected void setViewLocale () {
    // These literals repeat the values given in the view's createControl and reset, so a changed
    // label or tooltip must be changed in all three places to stay consistent.
    getView().getElement("mainWindow").setProperty("title","Falling Particle Collision").setProperty("size","392,514");
    getView().getElement("bouncingBallPanel").setProperty("xFormat","null");
    getView().getElement("m1");
    getView().getElement("m2");
    getView().getElement("floor");
    getView().getElement("m1Msg");
    getView().getElement("m2Msg");
    getView().getElement("ruler");
    getView().getElement("ticks");
    getView().getElement("rulerMsg").setProperty("text","10");
    getView().getElement("v1");
    getView().getElement("v2");
    getView().getElement("controlPanel");
    getView().getElement("buttonPanel");
    getView().getElement("startStopButton").setProperty("tooltip","Starts and stops the simulation.").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    getView().getElement("stepButton").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("tooltip","Single steps the simulation.");
    getView().getElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip","Resets the simulation.");
    getView().getElement("upperPanel");
    getView().getElement("y1Panel");
    getView().getElement("y1Label").setProperty("text"," y1 = ");
    getView().getElement("y1Field").setProperty("size","45,23");
    getView().getElement("v1Panel");
    getView().getElement("v1Label").setProperty("text"," v1 = ");
    getView().getElement("v1Field").setProperty("size","45,23");
    getView().getElement("y2Panel");
    getView().getElement("y2Label").setProperty("text"," y2 = ");
    getView().getElement("y2Field").setProperty("size","45,23");
    getView().getElement("v2panel");
    getView().getElement("v2Label").setProperty("text"," v2 = ");
    getView().getElement("v2Field").setProperty("size","45,23");
    getView().getElement("sliderPanel");
    getView().getElement("massSlider");
    getView().getElement("massLabel").setProperty("text","m").setProperty("tooltip","Mass ratio slider.");
    super.setViewLocale ();
  }

}
