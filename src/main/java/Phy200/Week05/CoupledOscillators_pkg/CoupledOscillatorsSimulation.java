/*
 * Builds the running simulation around a CoupledOscillators model: it links the model, creates the
 * view, fixes the frame rate and steps per frame, and resets the model before returning. The model
 * keeps back-references to both this simulation and its view. After construction, the library asks
 * this class for the top-level window names and re-applies translatable text and sizes to view
 * elements.
 */
package Phy200.Week05.CoupledOscillators_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * CoupledOscillatorsSimulation contains the model and view built using Easy Java Simulations.
 */
class CoupledOscillatorsSimulation extends Simulation {

  /**
   * Constructor CoupledOscillatorsSimulation
   * @param _o Master object (EJS model)
   * @param _viewName String
   * @param _parent Frame
   * @param _codebase URL
   * @param _autoplayFirst boolean
   */
  public CoupledOscillatorsSimulation(CoupledOscillators _o, String _viewName, Frame _parent, URL _codebase, boolean _autoplayFirst) {
    translatorUtil = new TranslatorUtilClass(this);
    videoUtil = new VideoUtilClass();
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }
    catch(Exception _exc) { setUnderEjs(false); }
    setCodebase(_codebase);
    setModel(_o);
    // Set before the view is built and reset() runs, so model code called during this constructor
    // can already reach the simulation.
    _o._simulation = this;
    // The model's _view field and the simulation's view are assigned in one step, so both refer to
    // the same view object.
    setView(_o._view = new CoupledOscillatorsView(this,_viewName,_parent));
    // Only in an applet is the main window handed to the applet to capture.
    if(_o._isApplet()) {
      _o._getApplet().captureWindow(_o,"MainWindow");
    }
    setFPS(10);
    // The model returns 1, so each displayed frame follows one ODE step.
    setStepsPerDisplay(_o._getStepsPerDisplay());
    // Both branches end with autoplay off; they differ only in whether autoplay is set before or
    // after reset().
    if(_autoplayFirst) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }
    // Registers the HTML page that is also listed in the model's resource set.
    addDescriptionPage("CoupledOscillators","Phy200/Week05/CoupledOscillators/CoupledOscillators.html",563,427);
  }

  /**
   * Returns a list of strings containing the names of all top level views.
   * @return the list of names
   */
  public List<String> getWindowsList() {
    // These names must match the view's top-level element names; "MainWindow" is also returned by
    // getMainWindow.
    List<String> _names = new ArrayList<String>();
    _names.add("MainWindow");
    _names.add("positionGraphFrame");
    return _names;
  }

  /**
   * Gets the name of the main window.
   * @return String
   */
  public String getMainWindow() {
   return "MainWindow";
  }

  /**
   * Sets the view locale.
   */
  protected void setViewLocale() {
    // Keys follow View.<element>.<property>, and the second argument is the text used when no
    // translation exists.
    getView().getElement("MainWindow").setProperty("title",translateString("View.MainWindow.title","\"Coupled Oscillator Motion\"")).setProperty("size",translateString("View.MainWindow.size","\"647,264\""));
    getView().getElement("DrawingPanel").setProperty("yFormat",translateString("View.DrawingPanel.yFormat","null"));
    // Elements fetched without setProperty have no translatable properties here.
    getView().getElement("springLeft");
    getView().getElement("springRight");
    getView().getElement("springCenter");
    getView().getElement("leftWall");
    getView().getElement("rightWall");
    getView().getElement("mass1");
    getView().getElement("mass2");
    getView().getElement("controlPanel");
    getView().getElement("buttonPanel");
    getView().getElement("startStop").setProperty("tooltip",translateString("View.startStop.tooltip","\"Start and stop the simulation.\"")).setProperty("imageOn",translateString("View.startStop.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("imageOff",translateString("View.startStop.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
    getView().getElement("step").setProperty("image",translateString("View.step.image","/org/opensourcephysics/resources/controls/images/step.gif")).setProperty("tooltip",translateString("View.step.tooltip","\"Advance the simulation.\""));
    getView().getElement("reset").setProperty("image",translateString("View.reset.image","/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("tooltip",translateString("View.reset.tooltip","\"Reset the simulation.\""));
    getView().getElement("couplingPanel");
    getView().getElement("couplingLabel").setProperty("text",translateString("View.couplingLabel.text","\"coupling k = \""));
    getView().getElement("couplingField").setProperty("size",translateString("View.couplingField.size","\"45,24\""));
    getView().getElement("positionGraphFrame").setProperty("title",translateString("View.positionGraphFrame.title","\"Position Plot\"")).setProperty("size",translateString("View.positionGraphFrame.size","\"649,318\""));
    getView().getElement("positionPlottingPanel").setProperty("titleX",translateString("View.positionPlottingPanel.titleX","\"t\"")).setProperty("titleY",translateString("View.positionPlottingPanel.titleY","\"x\""));
    getView().getElement("x1Trail");
    getView().getElement("x2Trail");
    // The superclass step runs after this class sets its element properties.
    super.setViewLocale();
  }

}
