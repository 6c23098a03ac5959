/*
 * Builds the simulation that drives the model. The constructor creates the translator and video
 * helpers and links the model and simulation both ways. It then creates the view, stores it in the
 * model, sets ten frames per second and the model's steps per display, resets with autoplay off,
 * and adds two description pages. It reports mainWindow as its only window. setViewLocale fills
 * element titles, sizes, tooltips, images and label texts through translateString, each with a
 * literal default string.
 */
package Phy200.Week05.CentralForce_crossing_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

class CentralForce_crossingSimulation extends Simulation {
  public CentralForce_crossingSimulation(CentralForce_crossing _model,String _simName, Frame _frame, URL _source, boolean _autoplayFirst) {
    translatorUtil = new TranslatorUtilClass(this);
    videoUtil      = new VideoUtilClass();
    // Runs under EJS only when the osp_ejs property equals the string true; any error reading the
    // property counts as not under EJS.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch(Exception exc) {setUnderEjs(false);}
    setCodebase(_source);
    setModel(_model);
    // The back-links are set before the view is built, so the model can reach this simulation and
    // its view as soon as construction returns.
    _model._simulation = this;
    setView(_model._view = new CentralForce_crossingView(this,_simName,_frame));
    // Capture the applet window if it is in the parameters
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"mainWindow");
    setFPS(10);
    // At construction this reads the model's fixed value of 1.
    setStepsPerDisplay(_model._getStepsPerDisplay());
    // Autoplay stays off; _autoplayFirst only decides whether it is set before or after the reset
    if(_autoplayFirst) {setAutoplay(false); reset(); }
    else         {reset(); setAutoplay(false);}
    
    // Both pages are sized 563 by 427.
    addDescriptionPage("Keplerian Orbits","Phy200/Week05/CentralForce/CentralForce.html",563,427);
    addDescriptionPage("Law of Gravitation","Phy200/Week05/CentralForce/CentralForce_theory.html",563,427);
  }
  
  public List<String> getWindowsList() {
    List<String> retList = new ArrayList<String>();
    retList.add("mainWindow");
    return retList;
  }
  public String getMainWindow() { return "mainWindow";}
  protected void setViewLocale() {
  	// The window title defaults to Central Force and the size to the quoted string 492,529.
  	getView().getElement("mainWindow")
  		.setProperty("title",translateString("View.mainWindow.title","Central Force"))
  		.setProperty("size",translateString("View.mainWindow.size","\"492,529\""));
  	getView().getElement("orbitPanel")
  		.setProperty("title",translateString("View.orbitPanel.title","\"Inverse Square Law\""));
  	// Elements fetched without setProperty are only looked up and get no localized properties
  	// here.
  	getView().getElement("mass");
  	getView().getElement("trail");
  	getView().getElement("controlPanel");
  	getView().getElement("buttonPanel");
  	getView().getElement("startStopButton")
  		.setProperty("tooltip",translateString("View.startStopButton.tooltip","\"Starts and stops the simulation.\""))
  		.setProperty("imageOn",translateString("View.startStopButton.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\""))
  		.setProperty("imageOff",translateString("View.startStopButton.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\""));
  	getView().getElement("stepButton")
  		.setProperty("image",translateString("View.stepButton.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""));
  	getView().getElement("resetButton")
  		.setProperty("image",translateString("View.resetButton.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\""));
  	getView().getElement("parameterPanel");
  	getView().getElement("xPanel");
  	getView().getElement("xLabel")
  		.setProperty("text",translateString("View.xLabel.text","x(0)="));
  	getView().getElement("x0")
  		.setProperty("size",translateString("View.x0.size","\"45,24\""));
  	getView().getElement("yPanel");
  	getView().getElement("vyLabel")
  		.setProperty("text",translateString("View.vyLabel.text","vy(0)="));
  	getView().getElement("vy0")
  		.setProperty("size",translateString("View.vy0.size","\"45,24\""));
  	// The superclass call runs after all the model's own elements are set.
  	super.setViewLocale();
  }
}
