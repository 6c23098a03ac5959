/*
 * Wires a bouncing-balls model to its view and to the shared simulation runtime. The constructor
 * links model and simulation both ways, builds the view, sets the frame rate and steps per
 * display, resets, and registers a description page. The other methods name the single window
 * "mainFrame" and set its title, size, button images, and the dt label and field format.
 */
package Phy200.Week06.BouncingBalls_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtil;

class BouncingBallsSimulation extends Simulation {
  public BouncingBallsSimulation(BouncingBalls _model, String _windowName, Frame _frame, URL _codebase, boolean _autoplayFirst) {
    super();
    translatorUtil = new TranslatorUtil();
    videoUtil = new VideoUtil();

    // Reading a system property can throw a SecurityException under a security manager, so that
    // failure counts as not running under EJS.
    try {
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch(Exception exc) {
      setUnderEjs(false);
    }

    setCodebase(_codebase);
    setModel(_model);
    // Set before the view is constructed, so the model already points at this simulation when the
    // view is created with it.
    _model._simulation = this;

    setView(_model._view = new BouncingBallsView(this,_windowName,_frame));
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"mainFrame");

    setFPS(10);
    setStepsPerDisplay(_model._getStepsPerDisplay());
    // Both branches leave autoplay off; they differ only in whether it is switched off before or
    // after the reset.
    if (_autoplayFirst) {
      setAutoplay(false);
      reset();
    }
    else {
      reset();
      setAutoplay(false);
    }

    addDescriptionPage("BouncingBalls","Phy200/Week06/BouncingBalls/BouncingBalls.html",563,427);
  }

  public List<String> getWindowsList() {
    List<String> windowsChildren = new ArrayList<String>();
    windowsChildren.add("mainFrame");
    return windowsChildren;
  }

  public String getMainWindow() {
    return "mainFrame";
  }

  protected void setViewLocale() {
    // "mainFrame" here must match the name used in captureWindow, getWindowsList and
    // getMainWindow.
    getView().getElement("mainFrame").setProperty("title","Bouncing Balls").setProperty("size","491,528");
    getView().getElement("drawingPanel");
    getView().getElement("box2");
    getView().getElement("particleSet");
    getView().getElement("controlPanel");
    getView().getElement("buttonPanel");
    getView().getElement("startStopButton").setProperty("textOn","").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("textOff","").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    getView().getElement("stepButton").setProperty("image","/org/opensourcephysics/resources/controls/images/step.gif");
    getView().getElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
    getView().getElement("dtPanel");
    getView().getElement("dtLabel").setProperty("text"," dt = ");
    // The pattern 0.000 shows three decimals, so a dt of 0.01 appears as 0.010.
    getView().getElement("dtField").setProperty("format","0.000").setProperty("size","45,24");
    super.setViewLocale();
  }

}
