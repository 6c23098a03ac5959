/*
 * Joins a SHOEuler model to a new SHOEulerView and sets the frame rate, autoplay, windows and view
 * text. The constructor sets the model and stores itself in it, then builds the view and stores
 * that too. Both model fields are therefore filled before the first reset runs. getWindowsList and
 * getMainWindow name the two frames. setViewLocale sets titles, tooltips, images and labels before
 * handing over to the base class.
 */
package Phy200.Week03.SHOEuler_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtilClass;

class SHOEulerSimulation extends Simulation {

  public SHOEulerSimulation(final SHOEuler _model, final String _name, final Frame _parentFrame, final URL _codebase,
      final boolean _autoplayFirst) {
    translatorUtil = new TranslatorUtil();
    videoUtil = new VideoUtilClass();
    // A missing osp_ejs property compares unequal to "true", and an exception while reading it
    // also counts as false.
    try {
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch(Exception exc) {
      setUnderEjs(false);
    }
    setCodebase(_codebase);
   // Set the model
    setModel(_model);
    _model._simulation = this;
    // Set the view
    SHOEulerView _view = new SHOEulerView(this,_name,_parentFrame);
    setView(_view);
    _model._view = _view;
    // If it is an applet: capture main frame
    if(_model._isApplet()) _model._getApplet().captureWindow(_model,"mainFrame");
    // Set frame delay
    setFPS(20);
    // At 20 frames per second, one step per frame and dt = 0.05, simulated time advances by up to
    // 1.0 per second.
    setStepsPerDisplay(_model._getStepsPerDisplay());
    // The flag only orders the two calls: autoplay goes off before the reset when it is set and
    // after the reset otherwise, so both paths end with autoplay off.
    if(_autoplayFirst) {
      setAutoplay(false); // Disable autoplay if applicable
      reset();
    } else {
      reset();
      setAutoplay(false); // Disable autoplay if applicable
    }
    // Registers the HTML description page under the name SHOAnalytic with a size of 563 by 427.
    addDescriptionPage("SHOAnalytic","Phy200/Week03/SHOEuler/SHOEuler.html",563,427);
  }

  @Override
  public List<String> getWindowsList() {
    // Both frames are listed, and getMainWindow marks mainFrame as the primary one.
    List<String> list = new ArrayList<String>();
    list.add("mainFrame");
    list.add("drawingFrame");
    return list;
  }

  @Override
  public String getMainWindow() { return "mainFrame"; }

  @Override
  protected void setViewLocale() {
    getView().getElement("mainFrame").setProperty("title", "SHO Euler Solution").setProperty("size", "715,558");
    getView().getElement("plottingPanel").setProperty("titleX", "t").setProperty("titleY", "x(t)");
    // Elements fetched without setting any property keep their existing values.
    getView().getElement("xAnalyticTrail");
    getView().getElement("xTrail");
    getView().getElement("controlPanel");
    getView().getElement("buttonPanel");
    getView().getElement("startButton").setProperty("tooltip", "Starts and stops the simulation.").
          setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif").
          setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
    getView().getElement("stepButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif").
          setProperty("tooltip", "Steps the simulation.");
    getView().getElement("resetTime").setProperty("image", "/org/opensourcephysics/resources/controls/images/reset1.gif").
          setProperty("tooltip", "Resetsd the time.");
    getView().getElement("resetButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif").
          setProperty("tooltip", "Resets the simulation.");
    getView().getElement("paramPanel");
    getView().getElement("x0Panel");
    getView().getElement("x0Label").setProperty("text", " x0 = ");
    getView().getElement("x0Field").setProperty("size", "55,24");
    getView().getElement("v0Panel");
    getView().getElement("v0Label").setProperty("text", " v0 = ");
    getView().getElement("v0Field").setProperty("size", "55,24");
    getView().getElement("dtPanel");
    getView().getElement("dtLabel").setProperty("text", "$\\Delta$t =");
    getView().getElement("dtField").setProperty("size", "55,24");
    getView().getElement("drawingFrame").setProperty("title", "SHO Drawing").setProperty("size", "401,346");
    getView().getElement("drawingPanel").setProperty("yFormat", "null").setProperty("xyFormat", "  v = 0.00");
    getView().getElement("block");
    getView().getElement("spring");
    getView().getElement("mass");
    getView().getElement("velocityArrow");
    getView().getElement("vLabel").setProperty("text", "v");

    // The base class runs last, after this class has set its own texts.
    super.setViewLocale();
  }

} // End class
