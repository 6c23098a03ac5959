/*
 * Connects a BallBounceInWedge model to its view and drives it. The constructor attaches both,
 * sets the frame rate and steps per display, and resets the model. Each frame step rereads the
 * model's steps per display before stepping, so the high-speed switch takes effect at once. The
 * other methods name the two windows, pick the main one, and push translated titles, sizes, texts
 * and icons into view elements.
 */
package Phy200.Week06.BallBounceInWedge_pkg;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

// ==================================================
class BallBounceInWedgeSimulation extends Simulation {
  public BallBounceInWedgeSimulation(BallBounceInWedge _model, String _viewName, java.awt.Frame _frame, URL _codebase,
      boolean _autoplayFirst) {
    translatorUtil = new TranslatorUtilClass(this);
    videoUtil = new VideoUtilClass();
    try {
      // A missing osp_ejs property makes equals throw on null, which is caught and treated as not
      // running under EJS.
      setUnderEjs(System.getProperty("osp_ejs").equals("true"));
    } catch (Exception e) {
      setUnderEjs(false);
    }
    setCodebase(_codebase);
    setModel(_model);
    _model._simulation = this;
    // Creates the view and stores it in the model in one expression, so model code that uses _view
    // works from here on.
    this.setView(_model._view = new BallBounceInWedgeView(this, _viewName, _frame));
    if (_model._isApplet())
      _model._getApplet().captureWindow(_model, "drawingFrame");
    setFPS(20);
    setStepsPerDisplay(_model._getStepsPerDisplay());
    // Autoplay ends up off either way; the flag only decides whether it is set before or after
    // reset.
    if (_autoplayFirst) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }

    addDescriptionPage("Ball Bounce In Wedge", "Phy200/Week06/BallBounceInWedge/BallBounceInWedge.html", 563, 427);
  }

  // StepSimulationSection
  public void step() {
    // Steps per display is reread each frame, since spd switches between 1 and 50 from the
    // high-speed box.
    setStepsPerDisplay(model._getStepsPerDisplay());
    super.step();
  }

  public List<String> getWindowsList() {
    List<String> list = new ArrayList<String>();
    list.add("drawingFrame");
    list.add("poincareDialog");
    return list;
  }

  public String getMainWindow() {
    return "drawingFrame";
  }

  /**
   * Each property passes through translateString with a key and a default text; elements fetched
   * without setting a property are only looked up.
   */
  protected void setViewLocale() {
    getView().getElement("drawingFrame").setProperty("title", translateString("View.drawingFrame.title", "Ball in Wedge"))
        .setProperty("size", translateString("View.drawingFrame.size", "\"380,314\""));
    getView().getElement("drawingPanel");
    getView().getElement("trace");
    getView().getElement("particle");
    getView().getElement("rightWedge");
    getView().getElement("right");
    getView().getElement("leftWedge");
    getView().getElement("left");
    getView().getElement("v");
    getView().getElement("floor");
    getView().getElement("controlPanel");
    getView().getElement("buttonsPanel");
    getView().getElement("startStopButton")
        .setProperty("imageOn", translateString("View.startStopButton.imageOn",
            "/org/opensourcephysics/resources/controls/images/play.gif"))
        .setProperty("imageOff", translateString("View.startStopButton.imageOff",
            "/org/opensourcephysics/resources/controls/images/pause.gif"));
    getView().getElement("resetButton")
        .setProperty("image", translateString("View.resetButton.image",
            "/org/opensourcephysics/resources/controls/images/reset.gif"));
    getView().getElement("paramPanel");
    getView().getElement("space").setProperty("text", translateString("View.space.text", "\"   angle=\""));
    getView().getElement("angleField").setProperty("size", translateString("View.angleField.size", "60,23"));
    getView().getElement("highSpeedBox").setProperty("text",
        translateString("View.highSpeedBox.text", "high speed"));
    getView().getElement("poincareDialog")
        .setProperty("title", translateString("View.poincareDialog.title", "\"Poincare Map\""))
        .setProperty("size", translateString("View.poincareDialog.size", "\"381,432\""));
    getView().getElement("poincarePanel")
        .setProperty("titleX", translateString("View.poincarePanel.titleX", "v_r"))
        .setProperty("titleY", translateString("View.poincarePanel.titleY", "v_n^2"));
    getView().getElement("analyticCurve");
    getView().getElement("points");
    getView().getElement("poincareControl");
    getView().getElement("clearPoincareButton")
        .setProperty("text", translateString("View.clearPoincareButton.text", "\"Clear\""))
        .setProperty("image", translateString("View.clearPoincareButton.image",
            "\"/org/opensourcephysics/resources/controls/images/erase.gif\""))
        .setProperty("tooltip",
            translateString("View.clearPoincareButton.tooltip", "\"Clears the Poincare map.\""));
    super.setViewLocale();
  }
}
