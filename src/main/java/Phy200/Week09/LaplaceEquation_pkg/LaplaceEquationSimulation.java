/*
 * Connects the Laplace model to its view and run settings. The constructor registers the model,
 * builds the view into the model's _view field, sets a rate of 10 frames per second with the
 * model's steps per display, resets with autoplay off and adds the description page.
 * getWindowsList and getMainWindow name the windows. setViewLocale fills in titles, sizes,
 * tooltips and button images by element name before handing on to the base class.
 */
package Phy200.Week09.LaplaceEquation_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtilClass;


class LaplaceEquationSimulation extends Simulation {
  
  public LaplaceEquationSimulation(LaplaceEquation _model, String _titleString, Frame _parentFrame, URL _codeBase, boolean _autoplayFirst) {
    translatorUtil = new TranslatorUtil();
    videoUtil = new VideoUtilClass();
    // Comparing against the literal first gives false for a missing property instead of throwing.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch(Exception _exc) { setUnderEjs(false); }
    setCodebase(_codeBase);
    setModel(_model);
    // Stored on the model before the view is created, so the link already exists while the view is
    // built.
    _model._simulation = this;
    setView(_model._view = new LaplaceEquationView(this,_titleString,_parentFrame));
    // When running as an applet, the main window is handed to the applet's captureWindow.
    if(_model._isApplet()) _model._getApplet().captureWindow(_model,"mainFrame");
    setFPS(10);
    setStepsPerDisplay(_model._getStepsPerDisplay());
    // The order of setAutoplay and reset depends on the flag, but reset runs and autoplay ends off
    // in both branches.
    if(_autoplayFirst) {setAutoplay(false); reset(); } else {reset(); setAutoplay(false);}
    addDescriptionPage("Laplace Equation","Phy200/Week09/LaplaceEquation/LaplaceEquation.html",563,427);
  }
  
  public List<String> getWindowsList() {
    List<String> _windowsList = new ArrayList<String>();
    // These names must match view elements; setViewLocale looks up the same names.
    _windowsList.add("mainFrame");
    _windowsList.add("tableFrame");
    return _windowsList;
  }
  
  public String getMainWindow() { return "mainFrame";  }
  
  /** Sets its view locale. */
  protected void setViewLocale() {
    // Element names must match those in the view; setProperty calls chain on the returned value.
    getView().getElement("mainFrame").setProperty("title","Laplace Equation").setProperty("size","605,611");
    getView().getElement("plottingPanel").setProperty("titleX","x").setProperty("titleY","y");
    getView().getElement("scalarField");
    getView().getElement("controlPanel");
    getView().getElement("buttonPanel");
    getView().getElement("startStopButton").setProperty("tooltip","Starts and stops the simulation.").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    getView().getElement("stepButton").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("tooltip","Single steps the simulation.");
    getView().getElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip","Resets the simulation.");
    getView().getElement("topPanel");
    getView().getElement("gridRadioButton").setProperty("text","grid");
    getView().getElement("interpolatedRadioButton").setProperty("text","interpolated");
    getView().getElement("contourRadioButton").setProperty("text","contour");
    getView().getElement("surfaceRadioButton").setProperty("text","surface");
    getView().getElement("tableFrame").setProperty("title","Scalar Field Table").setProperty("size","603,559");
    getView().getElement("arrayPanel");
    // Base class handling runs after the model-specific texts are set.
    super.setViewLocale();
  }
  
} // End of class LaplaceEquationSimulation
