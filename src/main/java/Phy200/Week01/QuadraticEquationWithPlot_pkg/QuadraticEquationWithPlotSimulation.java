/*
 * Wires up the simulation for the quadratic model. The constructor links model, simulation and
 * view to each other, sets the frame rate and the model's steps per display, resets to the initial
 * values with autoplay off, and registers four help pages. setViewLocale then fills in titles,
 * labels, field sizes and the reset button image on the named view elements before handing over to
 * the base class.
 */
package Phy200.Week01.QuadraticEquationWithPlot_pkg;

class QuadraticEquationWithPlotSimulation extends org.colos.ejs.library.Simulation {
  
  public QuadraticEquationWithPlotSimulation (QuadraticEquationWithPlot _model,
                                     String _simName,
                                     java.awt.Frame _parentFrame,
                                     java.net.URL _codeBase,
                                     boolean _autoplayFirst) {
    translatorUtil = new org.colos.ejs.library.utils.TranslatorUtil();
    videoUtil = new org.colos.ejs.library.utils.VideoUtil();
    // Counts as running under EJS only when the osp_ejs property is exactly "true"; any exception
    // while reading it means false.
    try { setUnderEjs(("true".equals(System.getProperty("osp_ejs")))); }
    catch (Exception exc) { setUnderEjs(false); }
    setCodebase(_codeBase);
    setModel(_model);
    // The back link is set before the view is built. The new view is stored in the model's _view
    // in the same expression, so both are in place when the model's constructor reads getView.
    _model._simulation = this;
    setView(_model._view = new QuadraticEquationWithPlotView(this, _simName, _parentFrame));
    // When run as an applet, the single window named mainFrame is handed to the applet's
    // captureWindow.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model, "mainFrame");
    setFPS(20);
    setStepsPerDisplay(_model._getStepsPerDisplay());
    // Both branches reset and leave autoplay off; they differ only in whether autoplay is cleared
    // before or after the reset.
    if(_autoplayFirst) {  // Reset
      setAutoplay(false);
      reset();
    }
    else {
      reset();  // Just to set the initial values
      setAutoplay(false);
    }
    // All four HTML pages also appear in the model's resource set.
    addDescriptionPage("Plotting Numeric Functions", "Phy200/Week01/QuadraticEquation/QuadraticEquationWithPlot.html", 563, 427);
    addDescriptionPage("Variables", "Phy200/Week01/Wk01Notes/Variables.html", 563, 427);
    addDescriptionPage("Operators", "Phy200/Week01/Wk01Notes/Operators.html", 563, 427);
    addDescriptionPage("Effective Modeling", "Phy200/Week01/Wk01Notes/EffectiveModeling.html", 563, 427);
  }
  
  @Override
  public java.util.List<String> getWindowsList() {
    java.util.List<String> list = new java.util.ArrayList<String>();
    // Only mainFrame is listed, matching getMainWindow and the name captured for applets.
    list.add("mainFrame");
    return list;
  }
  
  @Override
  public String getMainWindow() {
    return "mainFrame";
  }
  
  /**
   * Sets the model properties (title, step number, time, ...) according to the current locale
   */
  protected void setViewLocale () {
    getView().getElement("mainFrame") .setProperty ("title", "Quadratic Equation Roots") .setProperty ("size", "474,429");
    getView().getElement("plottingPanel") .setProperty ("title", "Quadratic Equation");
    // Elements with no localized property are still looked up by name.
    getView().getElement("trail");
    getView().getElement("root1Marker");
    getView().getElement("root2Marker");
    getView().getElement("controlPanel");
    getView().getElement("buttonPanel");
    getView().getElement("resetButton") .setProperty ("image", "/org/opensourcephysics/resources/controls/images/reset.gif") .setProperty ("tooltip", "Resets the simulation.");
    getView().getElement("parameterPanel");
    getView().getElement("aPanel");
    getView().getElement("aLabel") .setProperty ("text", " a = ");
    getView().getElement("aField") .setProperty ("size", "40,24");
    getView().getElement("bPanel");
    getView().getElement("bLabel") .setProperty ("text", " b = ");
    getView().getElement("bField") .setProperty ("size", "40,24");
    getView().getElement("cPanel");
    getView().getElement("cLabel") .setProperty ("text", " c = ");
    getView().getElement("cField") .setProperty ("size", "40,24");
    getView().getElement("xminmaxPanel");
    getView().getElement("xminPanel");
    getView().getElement("xminLabel") .setProperty ("text", " xmin = ");
    getView().getElement("xminField") .setProperty ("size", "40,24");
    getView().getElement("xmaxPanel");
    getView().getElement("xmaxLabel") .setProperty ("text", " xmax = ");
    getView().getElement("xmaxField") .setProperty ("size", "40,24");
    getView().getElement("upperPanel");
    getView().getElement("root1Panel");
    getView().getElement("root1Label") .setProperty ("text", " root 1 = ");
    getView().getElement("root1Field") .setProperty ("size", "60,24");
    getView().getElement("root2Panel");
    getView().getElement("root2Label") .setProperty ("text", " root 2 = ");
    getView().getElement("root2Field") .setProperty ("size", "60,24");
    super.setViewLocale ();
  }
  
}
