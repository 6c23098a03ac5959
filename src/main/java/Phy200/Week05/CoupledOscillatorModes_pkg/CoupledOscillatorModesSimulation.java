/*
 * Connects the model to its view inside the simulation loop. The constructor wires model, view and
 * codebase together, sets the frame rate and steps per frame, performs the first reset and
 * registers a help page. The class also names the three windows the view shows and applies
 * translatable titles, sizes, labels, tooltips and images to view elements.
 */
package Phy200.Week05.CoupledOscillatorModes_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

class CoupledOscillatorModesSimulation extends Simulation {

 public CoupledOscillatorModesSimulation(CoupledOscillatorModes _model,String _windowTitle,Frame _frame, URL _codebase,boolean _autoplayFirst) {

  translatorUtil = new TranslatorUtilClass(this);
  videoUtil = new VideoUtilClass();
  // Only the exact string "true" in osp_ejs marks running under EJS; a missing property gives
  // false, and an exception while reading it also gives false.
  try { setUnderEjs(("true".equals(System.getProperty("osp_ejs")))); } 
  catch (Exception _ejs_exc) { setUnderEjs(false); }
  setCodebase(_codebase);
  setModel(_model);
  // The model's _simulation is set before the view is created, and the new view is stored in both
  // the model and this simulation.
  _model._simulation = this;
  setView( _model._view = new CoupledOscillatorModesView(this,_windowTitle,_frame));
  // When running as an applet, the main window is handed to the applet.
  if (_model._isApplet()) {
    _model._getApplet().captureWindow(_model,"MainWindow");
  }

  // Ten frames per second with one model step each; with dt=0.1, simulated time advances about 1
  // unit per second at that nominal rate.
  setFPS(10); setStepsPerDisplay(_model._getStepsPerDisplay());
  // Both branches end with autoplay off after one reset; the flag only chooses whether autoplay is
  // cleared before or after that reset.
  if (_autoplayFirst) { setAutoplay(false); reset();}
  else { reset(); setAutoplay(false);}

  // Set the Main Help message
  addDescriptionPage("Coupled Oscillator Modes", "Phy200/Week05/CoupledOscillatorModes/CoupledOscillatorModes.html",563,427);

 } // of constructor


 /**
  * These names must match window elements of the view; MainWindow is also what getMainWindow
  * reports.
  */
 public List<String> getWindowsList() {
   List<String> _windows = new ArrayList<String>();
   _windows.add("MainWindow");
   _windows.add("positionFrame");
   _windows.add("modesFrame");
   return _windows;
 }

 public String getMainWindow() { return "MainWindow";}

 /**
  * Each element's translatable properties are set through translateString with the key
  * View.<element>.<property>, falling back to the literal default given. Elements without such
  * properties are only looked up, and the superclass call comes last.
  */
 protected void setViewLocale() {
  getView().getElement("MainWindow").setProperty("title",translateString("View.MainWindow.title","\"Coupled Oscillator Motion\"")).setProperty("size",translateString("View.MainWindow.size","\"647,264\""));
  getView().getElement("DrawingPanel").setProperty("yFormat",translateString("View.DrawingPanel.yFormat","null"));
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
  getView().getElement("resetTime").setProperty("image",translateString("View.resetTime.image","\"/org/opensourcephysics/resources/controls/images/reset1.gif\"")).setProperty("tooltip",translateString("View.resetTime.tooltip","\"Resets the time.\""));
  getView().getElement("reset").setProperty("image",translateString("View.reset.image","/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("tooltip",translateString("View.reset.tooltip","\"Reset the simulation.\""));
  getView().getElement("couplingPanel");
  getView().getElement("couplingLabel").setProperty("text",translateString("View.couplingLabel.text","\"coupling k = \""));
  getView().getElement("couplingField").setProperty("size",translateString("View.couplingField.size","\"45,24\""));
  getView().getElement("ampPanel");
  getView().getElement("x1Panel");
  getView().getElement("x1Label").setProperty("text",translateString("View.x1Label.text","\" x1(0) = \""));
  getView().getElement("x1Field").setProperty("size",translateString("View.x1Field.size","\"45,24\""));
  getView().getElement("x2Panel");
  getView().getElement("x2Label").setProperty("text",translateString("View.x2Label.text","\" x2(0) = \""));
  getView().getElement("x2Field").setProperty("size",translateString("View.x2Field.size","\"45,24\""));
  getView().getElement("upperPanel");
  getView().getElement("modeLabel").setProperty("text",translateString("View.modeLabel.text","\"normal mode: \""));
  getView().getElement("u1Panel");
  getView().getElement("u1Label").setProperty("text",translateString("View.u1Label.text","\" u1(0) = \""));
  getView().getElement("u1Field2").setProperty("size",translateString("View.u1Field2.size","\"45,24\""));
  getView().getElement("u2Paznel");
  getView().getElement("u2Label").setProperty("text",translateString("View.u2Label.text","\" u2(0) = \""));
  getView().getElement("u2Field2").setProperty("size",translateString("View.u2Field2.size","\"45,24\""));
  getView().getElement("positionFrame").setProperty("title",translateString("View.positionFrame.title","\"Position Plot\"")).setProperty("size",translateString("View.positionFrame.size","\"649,318\""));
  // Axis titles use subscript markup, as in x_{1}.
  getView().getElement("positionPlottingPanel").setProperty("titleX",translateString("View.positionPlottingPanel.titleX","\"t\"")).setProperty("titleY",translateString("View.positionPlottingPanel.titleY","\"x_{1},  x_{2}\""));
  getView().getElement("x1Trail");
  getView().getElement("x2Trail");
  getView().getElement("modesFrame").setProperty("title",translateString("View.modesFrame.title","\"Modes Plot\"")).setProperty("size",translateString("View.modesFrame.size","\"649,318\""));
  getView().getElement("modesPlottingPanel").setProperty("titleX",translateString("View.modesPlottingPanel.titleX","\"t\"")).setProperty("titleY",translateString("View.modesPlottingPanel.titleY","\"u_{1}  u_{2}\""));
  getView().getElement("symmetricTrail");
  getView().getElement("asymmetricTrial");
    super.setViewLocale();
 }

} // End of the CoupledOscillatorModesSimulation class
