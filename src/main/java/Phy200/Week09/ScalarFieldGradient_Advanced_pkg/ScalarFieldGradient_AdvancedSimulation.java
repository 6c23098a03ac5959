/*
 * Builds the simulation that ties the model to its view. The constructor wires in the codebase,
 * the model and a newly created view, sets 20 frames per second and the model's steps per display,
 * then resets with autoplay off. The other methods name the two windows and fill in the view
 * elements' text, sizes, formats and default function.
 */
package Phy200.Week09.ScalarFieldGradient_Advanced_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * This class contains the methods that initialize the Simulation
 */
@SuppressWarnings("serial")
class ScalarFieldGradient_AdvancedSimulation extends Simulation {

  public ScalarFieldGradient_AdvancedSimulation(ScalarFieldGradient_Advanced _model,String _xmlName,Frame _frame,URL _codebase,boolean _autoplayFirst) {
    translatorUtil = new TranslatorUtil();
    videoUtil = new VideoUtilClass();
    try {
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (Exception exc) {
      setUnderEjs(false);
    }
    setCodebase(_codebase);
    setModel(_model);
    _model._simulation = this;
    // The model's _simulation and _view fields are set here, inside the constructor, because the
    // model's own constructor reads the view back only after this constructor returns.
    setView(_model._view = new ScalarFieldGradient_AdvancedView(this, _xmlName, _frame));
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"mainFrame"); /* for capture */
	setFPS(20);
    // Both branches end with autoplay off and one reset; they differ only in whether autoplay is
    // switched off before or after the reset.
    setStepsPerDisplay(_model._getStepsPerDisplay());    if (_autoplayFirst) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }
  }

  /**
   * Lists both frames by name; mainFrame is also the one getMainWindow returns.
   */
  public List<String> getWindowsList() {
    List<String> list = new ArrayList<String>();
    list.add("mainFrame");
    list.add("gradFrame");
    return list;
  }

  public String getMainWindow() { return "mainFrame"; }

  protected void setViewLocale() {
	// Locale Code
    getView().getElement("mainFrame").setProperty("title", "Scalar Field").setProperty("size", "580,561");
    getView().getElement("scalarFieldPlottingPanel").setProperty("titleX", "x").setProperty("titleY", "y");
    getView().getElement("scalarField"); // No locale properties
    getView().getElement("controlPanel");
    // Locale Code
    getView().getElement("reseButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif");
    getView().getElement("fPanel");
    getView().getElement("fLabel").setProperty("text", "  U(x,y) = ");
    // Gives the default U(x,y) that the model's _constraints1 evaluates at each of the m by m grid
    // points, with m starting at 32.
    getView().getElement("function").setProperty("value", "sin(x*y)");
    getView().getElement("varPanel");
    getView().getElement("rangePanel");
    getView().getElement("rangeLabel").setProperty("text", "  range = ");
    getView().getElement("rangeField").setProperty("format", "0.0").setProperty("size", "40,23");
    getView().getElement("gridPanel");
    getView().getElement("gridLabel").setProperty("text", "  grid = ");
    getView().getElement("gridField").setProperty("format", "00").setProperty("size", "40,23");
    getView().getElement("topPanel");
    getView().getElement("gridRadioButton").setProperty("text", "grid");
    getView().getElement("interpolatedRadioButton").setProperty("text", "interpolated");
    getView().getElement("contourRadioButton").setProperty("text", "contour");
    getView().getElement("surfaceRadioButton").setProperty("text", "surface");
    getView().getElement("gradFrame").setProperty("title", "Scalar Field Gradient").setProperty("size", "592,467");
    getView().getElement("gradPlottingPanel"); // No locale properties
    getView().getElement("vectorField"); // No locale properties
    getView().getElement("gradControlPanel");
    getView().getElement("gradMaxPanel");
    getView().getElement("gradMaxLabel").setProperty("text", "  grad scale = ");
    getView().getElement("gradMaxField").setProperty("format", "0.0").setProperty("size", "45,23");
    // Runs after the element properties above have been set.
    super.setViewLocale();
  }

}
