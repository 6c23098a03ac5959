/*
 * Sets up the simulation that drives the Automata1DRules model: it links the model, builds the
 * view, sets the timing, runs the first reset and registers three description pages. It owns a
 * single window, spacetimeFrame, which is both the only listed window and the main window.
 * setViewLocale later gives named view elements their titles, sizes, labels, formats and button
 * images. Each value comes from translateString, called with a key and a default text.
 */
package Phy200.Week11.Automata1DRules_pkg;

import java.awt.Frame;

import org.colos.ejs.library.Simulation;

/**
 * Automata1DRulesSimulation is an Easy Java Simulation
 */
class Automata1DRulesSimulation extends Simulation {
    /**
     * Returns the only window name, which matches getMainWindow and the frame element titled in
     * setViewLocale.
     */
    public java.util.List<String> getWindowsList() { 
      java.util.List<String> list = new java.util.ArrayList<String>();
      list.add("spacetimeFrame");
      return list;
    }
    /**
     * Runs in a fixed order: helpers first, then the model, then the view. The applet captures the
     * window only after the view exists, and the reset comes after the timing is set.
     */
    public Automata1DRulesSimulation(final Automata1DRules _model, String _viewName, Frame _parent, java.net.URL _codebase, boolean _autoplayFirst) {
       translatorUtil = new org.colos.ejs.library.utils.TranslatorUtilClass(this);
       videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
    // Reading the property can throw, for example a SecurityException, and any exception is taken
    // to mean the code is not running under EJS.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch(Exception ex) { setUnderEjs(false); }
    setCodebase(_codebase);
    setModel(_model);
    // Set here so the model refers to this simulation while the view is being built; the model
    // constructor assigns the same object again after this returns.
    _model._simulation = this;
    // Set up the view
    setView(_model._view = new Automata1DRulesView(this, _viewName, _parent) );
    // The spacetimeFrame window is handed to the applet for capture only when the model runs as an
    // applet.
    if (_model._isApplet()) {
      _model._getApplet().captureWindow(_model,"spacetimeFrame");
    }
    // Aims at 10 frames per second with one model step per frame (from _getStepsPerDisplay), so a
    // running simulation advances about ten generations per second.
    setFPS(10);
    setStepsPerDisplay(_model._getStepsPerDisplay());
    // The two paths differ only in order: with _autoplayFirst, autoplay is switched off
    // before the reset, otherwise after it. main and the applet pass true, and the model's
    // no-argument constructor passes false.
    if (_autoplayFirst) {
      setAutoplay(false);
      reset();
    } else {
      reset();
setAutoplay(false);
    }
    // Three pages shown at 563 by 427. Their paths appear among the resources listed by the
    // model's _getEjsResources.
    addDescriptionPage("Automata Rules", "Phy200/Week11/Automata1DRules/Automata1DRules.html", 563, 427);
    addDescriptionPage("Activities", "Phy200/Week11/Automata1DRules/AutomataRuleActivities.html", 563, 427);
    addDescriptionPage("Modeling", "Phy200/Week11/Automata1DRules/AutomataRulesModel.html", 563, 427);
  }
  /**
   * Names the same window as getWindowsList.
   */
  public String getMainWindow() { return "spacetimeFrame"; }

  /**
   * Elements that appear here only in a bare getElement call get no property; the others each get
   * a translation key and a default value.
   */
  protected void setViewLocale() {
    getView().getElement("spacetimeFrame").setProperty("title", translateString("View.spacetimeFrame.title", "Spacetime Plot")).setProperty("size", translateString("View.spacetimeFrame.size", "\"616,655\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    getView().getElement("spacetimePlottingPanel").setProperty("titleX", translateString("View.spacetimePlottingPanel.titleX", "space")).setProperty("titleY", translateString("View.spacetimePlottingPanel.titleY", "time")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    getView().getElement("spacetimeLattice"); //$NON-NLS-1$
    getView().getElement("topPanel"); //$NON-NLS-1$
    getView().getElement("rulesPanel"); //$NON-NLS-1$
    getView().getElement("panel_7"); //$NON-NLS-1$
    getView().getElement("drawing_7").setProperty("size", translateString("View.drawing_7.size", "\"45,30\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    getView().getElement("L7"); //$NON-NLS-1$
    getView().getElement("C7"); //$NON-NLS-1$
    getView().getElement("R7"); //$NON-NLS-1$
    getView().getElement("B7"); //$NON-NLS-1$
    getView().getElement("panel_6"); //$NON-NLS-1$
    getView().getElement("drawing_6").setProperty("size", translateString("View.drawing_6.size", "\"45,30\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    getView().getElement("L6"); //$NON-NLS-1$
    getView().getElement("C6"); //$NON-NLS-1$
    getView().getElement("R6"); //$NON-NLS-1$
    getView().getElement("B6"); //$NON-NLS-1$
    getView().getElement("panel_5"); //$NON-NLS-1$
    getView().getElement("drawing_5").setProperty("size", translateString("View.drawing_5.size", "\"45,30\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    getView().getElement("L5"); //$NON-NLS-1$
    getView().getElement("C5"); //$NON-NLS-1$
    getView().getElement("R5"); //$NON-NLS-1$
    getView().getElement("B5"); //$NON-NLS-1$
    getView().getElement("panel_4"); //$NON-NLS-1$
    getView().getElement("drawing_4").setProperty("size", translateString("View.drawing_4.size", "\"45,30\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    getView().getElement("L4"); //$NON-NLS-1$
    getView().getElement("C4"); //$NON-NLS-1$
    getView().getElement("R4"); //$NON-NLS-1$
    getView().getElement("B4"); //$NON-NLS-1$
    getView().getElement("panel_3"); //$NON-NLS-1$
    getView().getElement("drawing_3").setProperty("size", translateString("View.drawing_3.size", "\"45,30\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    getView().getElement("L3"); //$NON-NLS-1$
    getView().getElement("C3"); //$NON-NLS-1$
    getView().getElement("R3"); //$NON-NLS-1$
    getView().getElement("B3"); //$NON-NLS-1$
    getView().getElement("panel_2"); //$NON-NLS-1$
    getView().getElement("drawing_2").setProperty("size", translateString("View.drawing_2.size", "\"45,30\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    getView().getElement("L2"); //$NON-NLS-1$
    getView().getElement("C2"); //$NON-NLS-1$
    getView().getElement("R2"); //$NON-NLS-1$
    getView().getElement("B2"); //$NON-NLS-1$
    getView().getElement("panel_1"); //$NON-NLS-1$
    getView().getElement("drawing_1").setProperty("size", translateString("View.drawing_1.size", "\"45,30\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    getView().getElement("L1"); //$NON-NLS-1$
    getView().getElement("C1"); //$NON-NLS-1$
    getView().getElement("R1"); //$NON-NLS-1$
    getView().getElement("B1"); //$NON-NLS-1$
    getView().getElement("panel_0"); //$NON-NLS-1$
    getView().getElement("drawing_0").setProperty("size", translateString("View.drawing_0.size", "\"45,30\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    getView().getElement("L0"); //$NON-NLS-1$
    getView().getElement("C0"); //$NON-NLS-1$
    getView().getElement("R0"); //$NON-NLS-1$
    getView().getElement("B0"); //$NON-NLS-1$
    getView().getElement("inputPanel"); //$NON-NLS-1$
    getView().getElement("rulesLabel").setProperty("text", translateString("View.rulesLabel.text", "\"Rule: \"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // The three-digit pattern holds every rule from 0 to 255, the range the rulesField handler
    // clamps to.
    getView().getElement("rulesField").setProperty("format", translateString("View.rulesField.format", "\"000\"")).setProperty("size", translateString("View.rulesField.size", "\"40,23\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    getView().getElement("controlPanel"); //$NON-NLS-1$
    getView().getElement("buttonPanel"); //$NON-NLS-1$
    // imageOn and imageOff give the button's two states their pictures, taken from the library's
    // built-in control images.
    getView().getElement("playButton").setProperty("tooltip", translateString("View.playButton.tooltip", "\"Starts and stops the simulation.\"")).setProperty("imageOn", translateString("View.playButton.imageOn", "\"/org/opensourcephysics/resources/controls/images/play.gif\"")).setProperty("imageOff", translateString("View.playButton.imageOff", "\"/org/opensourcephysics/resources/controls/images/pause.gif\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
    getView().getElement("stepButton").setProperty("image", translateString("View.stepButton.image", "\"/org/opensourcephysics/resources/controls/images/stepforward.gif\"")).setProperty("tooltip", translateString("View.stepButton.tooltip", "Advances by one step.")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    getView().getElement("resetTime").setProperty("image", translateString("View.resetTime.image", "\"/org/opensourcephysics/resources/controls/images/reset1.gif\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    getView().getElement("resetButton").setProperty("image", translateString("View.resetButton.image", "\"/org/opensourcephysics/resources/controls/images/reset.gif\"")).setProperty("tooltip", translateString("View.resetButton.tooltip", "Resets the simulation.")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    getView().getElement("paramPanel"); //$NON-NLS-1$
    getView().getElement("nxPanel"); //$NON-NLS-1$
    getView().getElement("nxLabel").setProperty("text", translateString("View.nxLabel.text", "\" nx = \"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    getView().getElement("nxField").setProperty("format", translateString("View.nxField.format", "\"00\"")).setProperty("size", translateString("View.nxField.size", "\"40,24\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    getView().getElement("ntPanel"); //$NON-NLS-1$
    getView().getElement("ntLabel").setProperty("text", translateString("View.ntLabel.text", "\" nt = \"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    getView().getElement("ntField").setProperty("format", translateString("View.ntField.format", "\"00\"")).setProperty("size", translateString("View.ntField.size", "\"40,24\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    // The superclass call comes last, after every element of this view has been given its values.
    super.setViewLocale();
  }
}
