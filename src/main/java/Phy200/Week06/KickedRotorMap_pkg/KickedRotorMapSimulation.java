/*
 * Connects a kicked-rotor model to its view and runs it inside the EJS Simulation framework. The
 * constructor links model and simulation both ways, builds KickedRotorMapView and captures
 * rotorFrame when running as an applet. It then sets 10 frames per second and the model's steps
 * per display, and resets. step reads the steps per display from the model again before each step.
 * setViewLocale pushes translated titles, sizes, images and tooltips to named view elements, using
 * the same window names that getWindowsList and getMainWindow return.
 */
package Phy200.Week06.KickedRotorMap_pkg;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

class KickedRotorMapSimulation extends Simulation {
  public KickedRotorMapSimulation(KickedRotorMap _model, String _viewName, java.awt.Frame _frame, URL _codebase,
      boolean _autoplayFirst) {
    translatorUtil = new TranslatorUtilClass(this);
    videoUtil = new VideoUtilClass();
    // System.getProperty returns null when osp_ejs is unset, so calling equals on it throws
    // NullPointerException; the catch turns that case, and any other failure, into running outside
    // EJS.
    try {
      setUnderEjs(System.getProperty("osp_ejs").equals("true"));
    } catch (Exception e) {
      setUnderEjs(false);
    }
    setCodebase(_codebase);
    setModel(_model);
    _model._simulation = this;
    // _model._view is assigned in the same expression that hands the view to setView, so the model
    // and the simulation hold the same view object.
    this.setView(_model._view = new KickedRotorMapView(this, _viewName, _frame));
    if (_model._isApplet())
      _model._getApplet().captureWindow(_model, "rotorFrame");
    setFPS(10);
    setStepsPerDisplay(_model._getStepsPerDisplay());
    // Autoplay ends up off in both branches; the flag only decides whether it is switched off
    // before or after reset().
    if (_autoplayFirst) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }

    addDescriptionPage("Kicked Rotor", "Phy200/Week06/KickedRotorMap/KickedRotorMap.html", 563, 427);
  }

  // the High Speed box changes spd, so the steps per display are read again at each step
  public void step() {
    setStepsPerDisplay(model._getStepsPerDisplay());
    super.step();
  }

  /**
   * Both windows, rotorFrame and poincareDialog, are listed by the element names that
   * setViewLocale configures; getMainWindow returns the first of them.
   */
  public List<String> getWindowsList() {
    List<String> list = new ArrayList<String>();
    list.add("rotorFrame");
    list.add("poincareDialog");
    return list;
  }

  public String getMainWindow() {
    return "rotorFrame";
  }

  protected void setViewLocale() {
    // Each value comes from translateString with a View.<element>.<property> key and a default
    // text; several defaults, like this size, are wrapped in escaped quotes.
    getView().getElement("rotorFrame").setProperty("title", translateString("View.rotorFrame.title", "Kicked Rotor"))
        .setProperty("size", translateString("View.rotorFrame.size", "\"464,461\""));
    // Elements with no translatable property are only looked up by name, with no setProperty call.
    getView().getElement("rotorPanel");
    getView().getElement("rotorSegment");
    getView().getElement("ghost");
    getView().getElement("trace");
    getView().getElement("velocityArrow");
    getView().getElement("controlPanel");
    getView().getElement("buttonPanel").setProperty("size", translateString("View.buttonPanel.size", "150,20"));
    getView().getElement("startStopButton")
        .setProperty("imageOn", translateString("View.startStopButton.imageOn", "\"/org/opensourcephysics/resources/controls/images/play.gif\""))
        .setProperty("imageOff", translateString("View.startStopButton.imageOff", "\"/org/opensourcephysics/resources/controls/images/pause.gif\""));
    getView().getElement("stepButton")
        .setProperty("image", translateString("View.stepButton.image", "\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""))
        .setProperty("tooltip", translateString("View.stepButton.tooltip", "\"Steps the simulation.\""));
    getView().getElement("resetButton")
        .setProperty("image", translateString("View.resetButton.image", "\"/org/opensourcephysics/resources/controls/images/reset.gif\""))
        .setProperty("tooltip", translateString("View.resetButton.tooltip", "\"Resets the model.\""));
    getView().getElement("highSpeedCheckBox").setProperty("text", translateString("View.highSpeedCheckBox.text", "High Speed"));
    getView().getElement("kickPanel");
    getView().getElement("kickLabel").setProperty("text", translateString("View.kickLabel.text", "\"   K =\""))
        .setProperty("tooltip", translateString("View.kickLabel.tooltip", "\"Kick strength\""));
    getView().getElement("kickField").setProperty("format", translateString("View.kickField.format", "0.00"))
        .setProperty("size", translateString("View.kickField.size", "75,20"))
        .setProperty("tooltip", translateString("View.kickField.tooltip", "\"Kick strength\""));
    getView().getElement("poincareDialog").setProperty("title", translateString("View.poincareDialog.title", "Poincare Section"))
        .setProperty("size", translateString("View.poincareDialog.size", "\"472,417\""));
    getView().getElement("poincarePanel")
        .setProperty("title", translateString("View.poincarePanel.title", "\"Position-Momentum Poincare Section\""))
        .setProperty("titleX", translateString("View.poincarePanel.titleX", "q"))
        .setProperty("titleY", translateString("View.poincarePanel.titleY", "p"));
    getView().getElement("dataRaster");
    getView().getElement("poincareTrail");
    getView().getElement("marker");
    getView().getElement("plotControls");
    getView().getElement("clearButton").setProperty("text", translateString("View.clearButton.text", "Clear"))
        .setProperty("image", translateString("View.clearButton.image", "\"/org/opensourcephysics/resources/controls/images/erase.gif\""));
    // The superclass call runs last, after the elements above have their localized properties.
    super.setViewLocale();
  }
}
