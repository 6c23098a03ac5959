/*
 * Connects the model to its view and sets up the simulation. The constructor installs the helpers,
 * links the model and view both ways, sets the frame rate and steps per display, and calls reset
 * with autoplay off. The order of reset and setAutoplay depends on the autoplay-first flag. The
 * single window is "frame", whose title and size, along with the button images, are set in
 * setViewLocale.
 */
package Phy200.Week06.NewtonsCraddle_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtilClass;

class NewtonsCraddleSimulation extends Simulation {

  public NewtonsCraddleSimulation(NewtonsCraddle _model, String _simName, Frame _frame, URL _codeBase, boolean _autoplayFirst) {
    translatorUtil = new TranslatorUtil();
    videoUtil = new VideoUtilClass();

    // Unlike main, this test requires osp_ejs to equal "true"; any exception gives false.
    try { setUnderEjs(Boolean.TRUE.toString().equals(System.getProperty("osp_ejs")));
    } catch(Exception _exc) { setUnderEjs(false); }
    setCodebase(_codeBase);
    setModel(_model);
    // -------- set the simulation for the model --------
    _model._simulation = this;
    // --------------------------------------
    // Set the View
    // --------------------------------------
    _model._view = new NewtonsCraddleView(this,_simName,_frame);
    setView(_model._view);
    // -----------------------------
    // Preprocess windows to launch
    // -----------------------------
    if(_model._isApplet()) _model._getApplet().captureWindow(_model,"frame");
    // ----------------------------
    // Establish fps and delay
    // ----------------------------
    setFPS(25);
    setStepsPerDisplay(_model._getStepsPerDisplay());
    // With autoplayFirst, autoplay is set before reset; otherwise it is set after reset.
    if(_autoplayFirst) { // Autoplay first
      this.setAutoplay(false);
      reset();
    } else {
      reset();
      this.setAutoplay(false);
    }
    // Registers the description page, shown at 563 by 427.
    addDescriptionPage("NewtonsCraddle","Phy200/Week06/NewtonsCraddle/NewtonsCraddle.html",563,427);
  }

  public List<String> getWindowsList() {
    List<String> windows = new ArrayList<String>();
    windows.add("frame");
    return windows;
  }

  public String getMainWindow() { return "frame"; }

  protected void setViewLocale() {
    // Elements without properties are still fetched by name before super.setViewLocale runs.
    getView().getElement("frame").setProperty("title", "Newton's Craddle").setProperty("size", "455,347");
    getView().getElement("drawingPanel");
    getView().getElement("topShape");
    getView().getElement("segmentSet");
    getView().getElement("ballsShapeSet");
    getView().getElement("controlPanel");
    getView().getElement("buttonsPanel");
    getView().getElement("playPauseButton").setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
    getView().getElement("stepButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif");
    getView().getElement("resetButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif");
    super.setViewLocale();
  }

}
