/*
 * Ties the helium model to its view and sets how it is animated and described. The constructor
 * links the model first, then builds the view, captures the window when running as an applet, sets
 * the frame rate and steps per frame, and finally resets. The remaining overrides name the single
 * main window and push translated titles, tooltips, icons, labels and field sizes into the view
 * elements.
 */
package Phy200.Week05.ClassicalHelium_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

// Main class for simulation
class ClassicalHeliumSimulation extends Simulation {
  public ClassicalHeliumSimulation (ClassicalHelium _model, String _name, Frame _frame, URL _codebase, boolean _autoplayFirst) {
    translatorUtil = new TranslatorUtilClass(this);
    videoUtil = new VideoUtilClass();
    // A missing property gives "false", and a SecurityException from reading it is caught and
    // treated the same way, as not running under Ejs.
    try{ setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }
    catch (Exception _exc) { setUnderEjs(false); }
    setCodebase(_codebase);
    setModel (_model);
    // The back-reference is set before the view is built, so the model already points at this
    // simulation while the view is being created.
    _model._simulation = this; // Cross reference
    setView ((_model._view = new ClassicalHeliumView(this,_name,_frame)));
    
    // Capture the window for animation recording
    if (_model._isApplet())	_model._getApplet().captureWindow(_model,"mainWindow");
    // Set the fps
    setFPS (10);
    // With 10 frames per second and 5 steps per frame, up to 50 solver steps run each second. At
    // the default dt of 0.05, that advances t by about 2.5 per second.
    setStepsPerDisplay (_model._getStepsPerDisplay());

    // Both branches turn autoplay off and call reset, and they differ only in which of the two
    // comes first.
    if (_autoplayFirst){
      setAutoplay(false);
      reset();
    } else{
      reset();
      setAutoplay(false);
    }
    addDescriptionPage("Classical Helium","Phy200/Week05/ClassicalHelium/ClassicalHelium.html",563,427);
  }

  @Override
  public List<String> getWindowsList() {
    List<String> _framesList = new ArrayList<String>();
    _framesList.add("mainWindow");
    return _framesList;
  }
  
  @Override
  public String getMainWindow() { return "mainWindow"; }
  
  // Translatable strings: update the ones in the view when this simulation is translated 
  @Override
  protected void setViewLocale() {
    // Each translateString call looks up a key and falls back to the quoted default. Elements
    // fetched without a setProperty have no translatable properties here.
    getView().getElement("mainWindow").setProperty("title",translateString("View.mainWindow.title","\"Classical Helium\"")).setProperty("size",translateString("View.mainWindow.size","\"592,557\""));
    getView().getElement("orbitPanel");
    getView().getElement("trail1");
    getView().getElement("trail2");
    getView().getElement("m1");
    getView().getElement("m2");
    getView().getElement("controlPanel");
    getView().getElement("buttonPanel");
    getView().getElement("startStopButton").setProperty("tooltip",translateString("View.startStopButton.tooltip","\"Starts and stops the simulation.\"")).setProperty("imageOn",translateString("View.startStopButton.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\"")).setProperty("imageOff",translateString("View.startStopButton.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\""));
    getView().getElement("stepButton").setProperty("image",translateString("View.stepButton.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""));
    getView().getElement("resetTimeButton").setProperty("image",translateString("View.resetTimeButton.image","\"/org/opensourcephysics/resources/controls/images/reset1.gif\""));
    getView().getElement("resetButton").setProperty("image",translateString("View.resetButton.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\""));
    getView().getElement("dtPanel");
    getView().getElement("dtLabel").setProperty("text",translateString("View.dtLabel.text","\" $\\Delta$t = \""));
    getView().getElement("dtField").setProperty("size",translateString("View.dtField.size","\"45,24\""));
    getView().getElement("upperPanel");
    getView().getElement("x1Panel");
    getView().getElement("x1Label").setProperty("text",translateString("View.x1Label.text","\" x1(0)=\""));
    getView().getElement("x1Field").setProperty("size",translateString("View.x1Field.size","\"45,24\""));
    getView().getElement("vy1Panel");
    getView().getElement("vy1Label").setProperty("text",translateString("View.vy1Label.text","\" v1y(0)=\""));
    getView().getElement("vy1Field").setProperty("size",translateString("View.vy1Field.size","\"45,24\""));
    getView().getElement("x2Panel");
    getView().getElement("x2Label").setProperty("text",translateString("View.x2Label.text","\" x2(0)=\""));
    getView().getElement("x2Field").setProperty("size",translateString("View.x2Field.size","\"45,24\""));
    getView().getElement("vy2Panel");
    getView().getElement("vy2Label").setProperty("text",translateString("View.vy2Label.text","\" vy2(0)=\""));
    getView().getElement("vy2Field").setProperty("size",translateString("View.vy2Field.size","\"45,24\""));
    // The superclass is called last so that its own locale handling runs after these view
    // properties are set.
    super.setViewLocale();        
  }
}
