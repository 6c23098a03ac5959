/*
 * Connects the model to the EJS simulation framework. The constructor decides whether the model
 * runs under EJS, links the model and the view, sets the pacing to 10 frames per second with one
 * step per frame, and resets the model. It then registers the help pages. setViewLocale applies
 * titles, sizes, tooltips and button images to named view elements before the superclass runs its
 * own pass.
 */
package Phy200.Week04.FreeFall3D_pkg;

import java.awt.Frame;
import java.net.URL;

/**
 * This class is the Simulation part of FreeFall3D
 */
class FreeFall3DSimulation extends org.colos.ejs.library.Simulation  {
  public FreeFall3DSimulation(FreeFall3D _model, String _simulationName, Frame _simulationFrame, URL _simulationCodebase, boolean _autoplayFirst) {

    translatorUtil = new org.colos.ejs.library.utils.TranslatorUtil();
    videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();

    boolean _isModelUnderEJS = false;
    try {
      // Unlike main, which accepts any non-null value, this counts as EJS only when the property
      // equals "true".
      _isModelUnderEJS = "true".equals(System.getProperty("osp_ejs"));
    }
    catch (Exception _exception) { _isModelUnderEJS = false; }
    setUnderEjs(_isModelUnderEJS);

    setCodebase(_simulationCodebase);
    setModel(_model);
    // The model's _simulation is set before the view is built, so the model already points to this
    // simulation during view construction.
    _model._simulation = this;
    setView(_model._view = new FreeFall3DView(this,_simulationName,_simulationFrame));

    // ** Capture the main frame when running as an applet
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"MainFrame");

    // At a step of 0.02, ten frames per second advance the model by 0.2 simulated seconds each
    // real second.
    setFPS(10);
    setStepsPerDisplay(_model._getStepsPerDisplay());
    // The order of setAutoplay and reset depends on the flag, but either way autoplay ends up
    // false.
    if (_autoplayFirst) { setAutoplay(false); reset(); } else { reset(); setAutoplay(false); }
    addDescriptionPage("Free Fall 3D", "Phy200/Week04/FreeFall3D/FreeFall3D.html", 563,427);
addDescriptionPage("3D Navigation", "Phy200/Week04/FreeFall3D/FreeFall3D_navigation.html", 563,427);
addDescriptionPage("3D View", "Phy200/Week04/FreeFall3D/FreeFall3D_view.html", 563,427);
addDescriptionPage("ODE Events", "Phy200/Week04/FreeFall3D/FreeFall3D_events.html", 563,427);
  }

  /** Returns a list with the names of all the windows of this Simulation  */
  @Override
  public java.util.List<String> getWindowsList() {
    java.util.List<String> listWindows = new java.util.ArrayList<String>();
    listWindows.add("MainFrame");    return listWindows; 
  }

  /** Returns the name of the main window of this Simulation  */
  @Override
  public String getMainWindow() { return "MainFrame"; }

  @Override
  protected void setViewLocale() {
    // Elements are looked up by the names used in the view; the lookups without setProperty only
    // fetch the element.
    getView().getElement("MainFrame").setProperty("title","Free Fall 3D").setProperty("size","396,371");
    getView().getElement("Display3DPanel").setProperty("xFormat","null").setProperty("yFormat","null");
    getView().getElement("table_top");
    getView().getElement("ball");
    getView().getElement("velocity");
    getView().getElement("buttonPanel");
    getView().getElement("runButton").setProperty("tooltip","Start and stop the simulation.").
        setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").
        setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    getView().getElement("stepButton").setProperty("image","/org/opensourcephysics/resources/controls/images/step.gif").
        setProperty("tooltip","Advance the simulation.");
    getView().getElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").
        setProperty("tooltip","Reset the simulation.");
    super.setViewLocale();
  }
}
