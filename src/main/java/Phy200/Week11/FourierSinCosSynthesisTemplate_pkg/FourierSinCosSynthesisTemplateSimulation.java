/*
 * Connects the model to an EJS Simulation. The constructor sets the translation and video helpers,
 * the model, a new View and the timing, then resets once. It lists the two windows, makes
 * plottingFrame the main one, and applies translated titles, sizes, labels and table columns to
 * the view elements. Each of these values falls back to the default text given beside it.
 */
package Phy200.Week11.FourierSinCosSynthesisTemplate_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

class FourierSinCosSynthesisTemplateSimulation extends Simulation {
  public FourierSinCosSynthesisTemplateSimulation(FourierSinCosSynthesisTemplate _model, String _simName, Frame _frame, URL _codeBase, boolean _autoplayFirst) {
    translatorUtil = new TranslatorUtilClass(this);
    videoUtil = new VideoUtilClass();
    // Counts as running under EJS only when osp_ejs is exactly "true"; any failure to read it
    // counts as not under EJS.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception exc) { setUnderEjs(false); }
    setCodebase(_codeBase);
    setModel(_model);
    // The model's _simulation and _view fields are set here, before the model constructor reads
    // the view back.
    _model._simulation = this;
    setView(_model._view = new FourierSinCosSynthesisTemplateView(this,_simName,_frame));
    // When run as an applet, plottingFrame is captured into the applet.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"plottingFrame");
    // Runs at 10 frames per second, with the model's one step per display.
    int _fps = 10;
    setFPS(_fps);
    setStepsPerDisplay(_model._getStepsPerDisplay());
    // Both branches reset once with autoplay off; they differ only in whether autoplay is turned
    // off before or after the reset.
    if (_autoplayFirst) { 
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }
    addDescriptionPage("Fourier Synthesis","Phy200/Week11/Fourier/FourierSinCosSynthesis.html",563,427);
  }
  public List<String> getWindowsList() { 
    List<String> _windowsList = new ArrayList<String>();
        _windowsList.add("plottingFrame");
        _windowsList.add("coefTableFrame");
    return _windowsList;
  }
  public String getMainWindow() { return "plottingFrame"; }
  protected void setViewLocale() { 
    getView().getElement("plottingFrame")
      .setProperty("title",translateString("View.plottingFrame.title","Fourier Analysis"))
      .setProperty("size",translateString("View.plottingFrame.size","797,363"));
    getView().getElement("plottingPanel")
      .setProperty("titleX",translateString("View.plottingPanel.titleX","x"))
      .setProperty("titleY",translateString("View.plottingPanel.titleY","f(x)"));
    // These lookups set no properties.
    getView().getElement("leftBox");
    getView().getElement("rightBox");
    getView().getElement("synthesizeTrace");
    getView().getElement("controlPanel");
    getView().getElement("buttonsPanel");
    getView().getElement("resetButton")
      .setProperty("image",translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
      .setProperty("tooltip",translateString("View.resetButton.tooltip","\"Resets the simulation.\""));
    getView().getElement("upperPanel");
    getView().getElement("nSlider");
    getView().getElement("nPanel");
    getView().getElement("nLabel")
      .setProperty("text",translateString("View.nLabel.text","\"   n = \""));
    getView().getElement("nField")
      .setProperty("format",translateString("View.nField.format","000"))
      .setProperty("size",translateString("View.nField.size","40,23"));
    getView().getElement("coefTableFrame")
      .setProperty("title",translateString("View.coefTableFrame.title","\"Coefficient Table\""))
      .setProperty("size",translateString("View.coefTableFrame.size","424,207"));
    getView().getElement("coefficientArrayPanel")
      .setProperty("columnNames",translateString("View.coefficientArrayPanel.columnNames","new String[]{\"index \",\"frequency\",\"sine\",\"cosine\"}"));
    // The parent's locale handling runs after the element properties are set.
    super.setViewLocale();
  }
}
