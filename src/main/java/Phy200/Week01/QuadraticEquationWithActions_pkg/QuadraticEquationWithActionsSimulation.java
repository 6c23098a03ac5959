/*
 * Builds the EJS simulation around the quadratic model. Its constructor links model and view to
 * each other, sets the timing, resets once with autoplay off and registers four description pages.
 * One window, mainFrame, is reported both as the whole window list and as the main window.
 * setViewLocale fills in titles, label texts, field sizes and the reset button's image and tooltip
 * before handing over to the base class.
 */
package Phy200.Week01.QuadraticEquationWithActions_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtil;

class QuadraticEquationWithActionsSimulation extends Simulation {
  
  public QuadraticEquationWithActionsSimulation(final QuadraticEquationWithActions _model, String _window,final Frame _frame,
      URL _codebase, boolean _autoplayFirst) {
    super();
    translatorUtil = new TranslatorUtil();
    videoUtil = new VideoUtil();
    try {
      // Only the exact string "true" counts. Any exception while reading the property marks the
      // simulation as not running under EJS.
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch(Exception exc) { setUnderEjs(false); }
    setCodebase(_codebase);
    setModel(_model); 
    // The model's simulation reference is set here, before the view is built and before the
    // model's own constructor assigns it again.
    _model._simulation = this;

    // The new view receives this simulation and is stored both in the model and as the
    // simulation's view.
    setView(_model._view = new QuadraticEquationWithActionsView(this, _window, _frame)); 

    // For an applet run the applet captures mainFrame, the only window this simulation lists.
    if (_model._isApplet()) {
        _model._getApplet().captureWindow(_model, "mainFrame");
      }

    // Twenty frames per second, with the model's steps per display, which is 1.
    setFPS(20);
    setStepsPerDisplay(_model._getStepsPerDisplay());

    // Both branches reset once with autoplay off; autoplayFirst only changes the order of the two
    // calls.
    if (_autoplayFirst) { setAutoplay(false); reset(); } else { reset(); setAutoplay(false); }

    // Simulation Notes
    addDescriptionPage("Quadratic Equation with Analytic Function", "Phy200/Week01/QuadraticEquation/QuadraticEquationWithActions.html", 563, 427);
    // Every page uses the same 563 by 427 size as the first.
    addDescriptionPage("Variables", "Phy200/Week01/Wk01Notes/Variables.html", 563, 427);
    addDescriptionPage("Operators", "Phy200/Week01/Wk01Notes/Operators.html", 563, 427);
    addDescriptionPage("Effective Modeling", "Phy200/Week01/Wk01Notes/EffectiveModeling.html", 563, 427);

  }  

  @Override
  public List<String> getWindowsList() {
    // Builds a new list on each call; its single entry matches getMainWindow.
    List<String> wl = new ArrayList<String>();
    wl.add("mainFrame");
    return wl;
  }
  
  @Override
  public String getMainWindow() {
    return "mainFrame";
  }

  @Override
  protected void setViewLocale() {
    // The main window gets its title and a 558,548 size; the calls chain on the element that
    // getElement returns.
    getView().getElement("mainFrame").setProperty("title", "Quadratic Equation Roots").setProperty("size", "558,548");
    getView().getElement("plottingPanel").setProperty("title", "Quadratic Equation");
    getView().getElement("trail");
    getView().getElement("root1Marker");
    getView().getElement("root2Marker");
    getView().getElement("controlPanel");
    getView().getElement("buttonPanel");
    getView().getElement("resetButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip", "Resets the simulation.");
    getView().getElement("parameterPanel");
    getView().getElement("aPanel");
    getView().getElement("aLabel").setProperty("text", " a = ");
    getView().getElement("aField").setProperty("size", "40,24");
    getView().getElement("bPanel");
    getView().getElement("bLabel").setProperty("text", " b = ");
    getView().getElement("bField").setProperty("size", "40,24");
    getView().getElement("cPanel");
    getView().getElement("cLabel").setProperty("text", " c = ");
    getView().getElement("cField").setProperty("size", "40,24");
    getView().getElement("xminmaxPanel");
    getView().getElement("xminPanel");
    getView().getElement("xminLabel").setProperty("text", " xmin = ");
    getView().getElement("xminField").setProperty("size", "40,24");
    getView().getElement("xmaxPanel");
    getView().getElement("xmaxLabel").setProperty("text", " xmax = ");
    getView().getElement("xmaxField").setProperty("size", "40,24");
    getView().getElement("upperPanel");
    getView().getElement("root1Panel");
    getView().getElement("root1Label").setProperty("text", " root 1 = ");
    // The root fields are 60 wide, against 40 for the coefficient and range fields.
    getView().getElement("root1Field").setProperty("size", "60,24");
    getView().getElement("root2Panel");
    getView().getElement("root2Label").setProperty("text", " root 2 = ");
    getView().getElement("root2Field").setProperty("size", "60,24");
    // The base class handling runs only after all these element properties are set.
    super.setViewLocale();
  }  

} // End of class
