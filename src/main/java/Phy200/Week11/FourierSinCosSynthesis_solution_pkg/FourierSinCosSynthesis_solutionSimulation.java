/*
 * Connects the model, view and run settings for the Fourier synthesis. The constructor sets up the
 * translation and video helpers, reads EJS mode from a system property, and links the model and
 * simulation in both directions. It then builds the view and resets. Two windows are named, with
 * "plottingFrame" as the main one. setViewLocale applies the translatable titles, sizes, labels
 * and column names to the view elements.
 */
package Phy200.Week11.FourierSinCosSynthesis_solution_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * The Simulation for FourierSinCosSynthesis_solution
 */
class FourierSinCosSynthesis_solutionSimulation extends Simulation {

  public FourierSinCosSynthesis_solutionSimulation(final FourierSinCosSynthesis_solution _model, final String _className,
                                 final Frame _viewerframe, final URL _codebase, final boolean _autoplayFirst) { // Start of model constructor
    translatorUtil = new TranslatorUtilClass(this);
    videoUtil = new VideoUtilClass();
    // Under EJS only when the property is exactly "true". If reading the property throws, for
    // example when it is denied, EJS mode is off.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception _exc) { setUnderEjs(false); }
    setCodebase(_codebase);
    setModel(_model);
    // The model's back-reference is set here, before the view is built and reset runs, although
    // the model constructor assigns it again after this returns.
    _model._simulation = this;
    // The model's _view field is assigned inside this call, so it is already set when reset() runs
    // below.
    setView(_model._view=new FourierSinCosSynthesis_solutionView(this,_className,_viewerframe));
    if (_model._isApplet())
      _model._getApplet().captureWindow(_model,"plottingFrame");
    // The model's _getStepsPerDisplay() returns 1, so each displayed frame covers one step, at 10
    // frames per second.
    setFPS(10);
    setStepsPerDisplay(_model._getStepsPerDisplay());
    // Both branches reset and turn autoplay off. Only the order differs: with _autoplayFirst,
    // autoplay is switched off before the reset.
    if (_autoplayFirst) {
      setAutoplay(false);
      reset();
    }else {
      reset();
      setAutoplay(false);
    }
 
    addDescriptionPage("Fourier Synthesis","Phy200/Week11/Fourier/FourierSinCosSynthesis.html",563,427);
    
  } // End of model constructor

  /**
   * These names must match the frame elements looked up in setViewLocale.
   */
  public List<String> getWindowsList() {
    List<String> _list = new ArrayList<String>();
    _list.add("plottingFrame");
    _list.add("coefTableFrame");
    return _list;
  }

  public String getMainWindow() { return "plottingFrame"; }
  
  
  /* Sets the locale-dependent properties of the view elements
  */
  protected void setViewLocale () {
      // In each translateString call, the key is View.<element>.<property> and the second argument
      // is the text given as its default.
      getView().getElement("plottingFrame").setProperty("title",translateString("View.plottingFrame.title","Fourier Analysis")).setProperty("size",translateString("View.plottingFrame.size","797,363"));
      getView().getElement("plottingPanel").setProperty("titleX",translateString("View.plottingPanel.titleX","x")).setProperty("titleY",translateString("View.plottingPanel.titleY","f(x)"));
      // Elements without translatable properties are only looked up.
      getView().getElement("leftBox");
      getView().getElement("rightBox");
      getView().getElement("synthesizeTrace");
      getView().getElement("controlPanel");
      getView().getElement("buttonsPanel");
      getView().getElement("resetButton").setProperty("image",translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("tooltip",translateString("View.resetButton.tooltip","\"Resets the simulation.\""));
      getView().getElement("upperPanel");
      getView().getElement("nSlider");
      getView().getElement("nPanel");
      getView().getElement("nLabel").setProperty("text",translateString("View.nLabel.text","\"   n = \""));
      // The "000" format shows n padded to three digits.
      getView().getElement("nField").setProperty("format",translateString("View.nField.format","000")).setProperty("size",translateString("View.nField.size","40,23"));
      getView().getElement("coefTableFrame").setProperty("title",translateString("View.coefTableFrame.title","\"Coefficient Table\"")).setProperty("size",translateString("View.coefTableFrame.size","424,207"));
      // The column names are passed as the text of a Java array expression. They label the index
      // plus the frequencies, sine and cosine coefficients that the model keeps in outputTable.
      getView().getElement("coefficientArrayPanel").setProperty("columnNames",translateString("View.coefficientArrayPanel.columnNames","new String[]{\"index \",\"omega\",\"sine\",\"cosine\"}"));
      // The superclass handling runs after this class's properties are applied.
      super.setViewLocale();
  }


} // End of FourierSinCosSynthesis_solutionSimulation class
