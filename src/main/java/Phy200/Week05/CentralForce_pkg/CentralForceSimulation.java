/*
 * Builds the view for the orbit model and links model, simulation and view to each other. It then
 * sets the frame rate and steps per display, resets, and registers two description pages. It also
 * supplies the single window name and applies translated titles, sizes, tooltips, images and
 * labels to view elements.
 */
package Phy200.Week05.CentralForce_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

class CentralForceSimulation extends Simulation {
  public CentralForceSimulation(CentralForce _model,String _wname,Frame _frame,URL _codebase,boolean _autoplayFirst) {
    translatorUtil = new TranslatorUtilClass(this);
    videoUtil = new VideoUtilClass();
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch(Exception exc) { setUnderEjs(false); }
    setCodebase(_codebase);
    setModel(_model);
    // The model's _simulation and _view are filled in here, so both are set before the calling
    // model constructor reads the view back.
    _model._simulation = this;
    _model._view = new CentralForceView(this,_wname,_frame);
    setView(_model._view);
    if(_model._isApplet()) _model._getApplet().captureWindow(_model,"mainWindow");
    // The rate is ten frames per second, and steps per display starts at the model's value of 1.
    setFPS(10);
    setStepsPerDisplay(_model._getStepsPerDisplay());
    // Both branches turn autoplay off and call reset; only the order of the two calls depends on
    // _autoplayFirst.
    if(_autoplayFirst) { setAutoplay(false); reset(); } else { reset(); setAutoplay(false); }
    // Each page path is the model directory, then CentralForce/, then the file name, for example
    // Phy200/Week05/CentralForce/CentralForce.html, shown at 563 by 427.
    addDescriptionPage("Keplerian Orbits", _model._getModelDirectory()+"CentralForce/"+"CentralForce.html", 563, 427); // description
    addDescriptionPage("Law of Gravitation", _model._getModelDirectory()+"CentralForce/"+"CentralForce_theory.html", 563, 427); // theory
  }
  public List<String> getWindowsList() { // names of windows created
    List<String> _windows = new ArrayList<String>();
       _windows.add("mainWindow");
    return _windows; 
  } 
  public String getMainWindow() { return "mainWindow"; } // Name of the main window
  protected void setViewLocale() {
      // Each translateString call takes a key and a default. Quoted defaults keep their quote
      // marks, as in "492,529" for the window size.
      getView().getElement("mainWindow").setProperty("title",translateString("View.mainWindow.title","Central Force")).setProperty("size",translateString("View.mainWindow.size","\"492,529\""));
        getView().getElement("orbitPanel").setProperty("title",translateString("View.orbitPanel.title","\"Inverse Square Law\""));
          getView().getElement("mass");
          getView().getElement("trail");
        getView().getElement("controlPanel");
          getView().getElement("buttonPanel");
            getView().getElement("startStopButton").setProperty("tooltip",translateString("View.startStopButton.tooltip","\"Starts and stops the simulation.\"")).setProperty("imageOn",translateString("View.startStopButton.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\"")).setProperty("imageOff",translateString("View.startStopButton.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\""));
            getView().getElement("stepButton").setProperty("image",translateString("View.stepButton.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""));
            getView().getElement("resetButton").setProperty("image",translateString("View.resetButton.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\""));
          getView().getElement("parameterPanel");
            getView().getElement("xPanel");
              getView().getElement("xLabel").setProperty("text",translateString("View.xLabel.text","x(0)="));
              getView().getElement("x0").setProperty("size",translateString("View.x0.size","\"45,24\""));
            getView().getElement("yPanel");
              getView().getElement("vyLabel").setProperty("text",translateString("View.vyLabel.text","vy(0)="));
              getView().getElement("vy0").setProperty("size",translateString("View.vy0.size","\"45,24\""));
        // The parent implementation runs after the element-specific properties have been set.
        super.setViewLocale();
  }
}
