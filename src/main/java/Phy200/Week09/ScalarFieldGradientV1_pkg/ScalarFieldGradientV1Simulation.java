/*
 * Connects the gradient model to its two windows. The constructor registers the model, builds the
 * view into the model's _view field, runs at 20 frames per second with the model's steps per
 * display, resets with autoplay off and adds the description page. getWindowsList names mainFrame
 * and gradFrame. setViewLocale sets titles, sizes, labels, number formats and the default function
 * text by element name before calling the base class.
 */
package Phy200.Week09.ScalarFieldGradientV1_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtilClass;


class ScalarFieldGradientV1Simulation extends Simulation {
  
  public ScalarFieldGradientV1Simulation(ScalarFieldGradientV1 _model, String _titleString, Frame _parentFrame, URL _codeBase, boolean _autoplayFirst) {
    translatorUtil = new TranslatorUtil();
    videoUtil = new VideoUtilClass();
    // Comparing against the literal first gives false for a missing property rather than throwing.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch(Exception _exc) { setUnderEjs(false); }
    setCodebase(_codeBase);
    setModel(_model);
    // Set on the model before the view is created, so the link exists during view construction.
    _model._simulation = this;
    // _constraints1 later reads scalarField and function from this view, so update depends on it
    // being built here.
    setView(_model._view = new ScalarFieldGradientV1View(this,_titleString,_parentFrame));
    if(_model._isApplet()) _model._getApplet().captureWindow(_model,"mainFrame");
    setFPS(20);
    setStepsPerDisplay(_model._getStepsPerDisplay());
    // Both branches run reset and end with autoplay off; only the order differs.
    if(_autoplayFirst) {setAutoplay(false); reset(); } else {reset(); setAutoplay(false);}
    addDescriptionPage("ScalarFieldGradient","Phy200/Week09/ScalarFieldGradient/ScalarFieldGradient.html",563,427);
  }
  
  public List<String> getWindowsList() {
    List<String> _windowsList = new ArrayList<String>();
    _windowsList.add("mainFrame");
    // Second window holding the gradient plot; its name matches the element set up in
    // setViewLocale.
    _windowsList.add("gradFrame");
    return _windowsList;
  }
  
  public String getMainWindow() { return "mainFrame";  }
  
  /** Sets its view locale. */
  protected void setViewLocale() {
    getView().getElement("mainFrame").setProperty("title","Scalar Field").setProperty("size","580,561");
    getView().getElement("scalarFieldPlottingPanel").setProperty("titleX","x").setProperty("titleY","y");
    getView().getElement("scalarField");
    getView().getElement("controlPanel");
    getView().getElement("reseButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
    getView().getElement("fPanel");
    getView().getElement("fLabel").setProperty("text","  U(x,y) = ");
    // Default expression for U(x,y), which _constraints1 evaluates at every grid point.
    getView().getElement("function").setProperty("value","sin(x*y)");
    getView().getElement("varPanel");
    getView().getElement("rangePanel");
    getView().getElement("rangeLabel").setProperty("text","  range = ");
    // The range and gradient scale fields both show one decimal place through the 0.0 pattern.
    getView().getElement("rangeField").setProperty("format","0.0").setProperty("size","40,23");
    getView().getElement("topPanel");
    getView().getElement("gridRadioButton").setProperty("text","grid");
    getView().getElement("interpolatedRadioButton").setProperty("text","interpolated");
    getView().getElement("contourRadioButton").setProperty("text","contour");
    getView().getElement("surfaceRadioButton").setProperty("text","surface");
    getView().getElement("gradFrame").setProperty("title","Scalar Field Gradient").setProperty("size","584,441");
    getView().getElement("gradPlottingPanel");
    getView().getElement("vectorField");
    getView().getElement("gradControlPanel");
    getView().getElement("gradMaxPanel");
    getView().getElement("gradMaxLabel").setProperty("text","  gradient scale = ");
    getView().getElement("gradMaxField").setProperty("format","0.0").setProperty("size","45,23");
    // Base class handling runs after the model-specific texts are set.
    super.setViewLocale();
  }
  
} // End of class ScalarFieldGradientV1Simulation
