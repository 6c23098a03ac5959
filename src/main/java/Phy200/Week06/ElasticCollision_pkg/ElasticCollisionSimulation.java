/*
 * Binds the elastic-collision model to its view and to the shared simulation runtime. The
 * constructor links model and simulation in both directions, creates the view under the window
 * name "Frame", sets a frame rate of 20 and the model's steps per display, resets, and adds a
 * description page. setViewLocale then fills in the window title and size, button images and
 * tooltips, text labels and slider formats. Each value goes through translateString under a
 * View.<element>.<property> key.
 */
package Phy200.Week06.ElasticCollision_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

class ElasticCollisionSimulation extends Simulation {
  public ElasticCollisionSimulation(ElasticCollision _model, String _windowName, Frame _frame, URL _codebase, boolean _autoplayFirst) {
    super();
    translatorUtil = new TranslatorUtilClass(this);
    videoUtil = new VideoUtilClass();

    // A SecurityException from reading the property under a security manager leaves the flag false
    // rather than aborting construction.
    try {
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch(Exception exc) {
      setUnderEjs(false);
    }

    setCodebase(_codebase);
    setModel(_model);
    // Assigned before the view is built, so the model already refers to this simulation when the
    // view receives it.
    _model._simulation = this;

    setView(_model._view = new ElasticCollisionView(this,_windowName,_frame));
    // The captured name "Frame" has to stay identical to the one in getWindowsList, getMainWindow
    // and setViewLocale, and to the name the applet passes in.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"Frame");

    setFPS(20);
    setStepsPerDisplay(_model._getStepsPerDisplay());
    // Autoplay ends up off either way; the flag only decides whether it is cleared before or after
    // the reset.
    if (_autoplayFirst) {
      setAutoplay(false);
      reset();
    }
    else {
      reset();
      setAutoplay(false);
    }

    // The description page points at the model's HTML file and is registered with the size 563 by
    // 427.
    addDescriptionPage("ElasticCollision","Phy200/Week06/ElasticCollision/ElasticCollision.html",563,427);
  }

  public List<String> getWindowsList() {
    List<String> windowsChildren = new ArrayList<String>();
    windowsChildren.add("Frame");
    return windowsChildren;
  }

  public String getMainWindow() {
    return "Frame";
  }

  protected void setViewLocale() {
    // The second argument to translateString is the literal value, which for most properties here
    // is wrapped in escaped quotes.
    getView().getElement("Frame").setProperty("title",translateString("View.Frame.title","\"Collision\"")).setProperty("size",translateString("View.Frame.size","\"741,568\""));
    getView().getElement("controlPanel");
    getView().getElement("buttonPanel");
    getView().getElement("playpause").setProperty("tooltip",translateString("View.playpause.tooltip","\"play/pause simulation\"")).setProperty("imageOn",translateString("View.playpause.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\"")).setProperty("imageOff",translateString("View.playpause.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\""));
    getView().getElement("step").setProperty("image",translateString("View.step.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\"")).setProperty("tooltip",translateString("View.step.tooltip","\"step forward\""));
    getView().getElement("reset").setProperty("image",translateString("View.reset.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\"")).setProperty("tooltip",translateString("View.reset.tooltip","\"reset simulation\""));
    getView().getElement("checkBoxpPause").setProperty("text",translateString("View.checkBoxpPause.text","\"pause at collison\""));
    getView().getElement("drawingPanel");
    getView().getElement("particle1");
    getView().getElement("particle2");
    getView().getElement("segment");
    getView().getElement("p1");
    getView().getElement("p2");
    getView().getElement("impulse1");
    getView().getElement("impulse2");
    getView().getElement("p1BeforeCollision");
    getView().getElement("p2BeforeCollision");
    getView().getElement("boxShape");
    getView().getElement("cm");
    getView().getElement("cmText").setProperty("text",translateString("View.cmText.text","\"CM\""));
    getView().getElement("p1Text").setProperty("text",translateString("View.p1Text.text","\"p1\""));
    getView().getElement("p2Text").setProperty("text",translateString("View.p2Text.text","\"p2\""));
    getView().getElement("slidery1").setProperty("tooltip",translateString("View.slidery1.tooltip","\"blue position\""));
    getView().getElement("slidery2").setProperty("tooltip",translateString("View.slidery2.tooltip","\"green position\""));
    getView().getElement("upperPanel");
    // These format defaults, unlike the other values in this method, carry no surrounding quotes.
    getView().getElement("slider_m1").setProperty("format",translateString("View.slider_m1.format","m1=0.0")).setProperty("tooltip",translateString("View.slider_m1.tooltip","\"blue mass\""));
    getView().getElement("sliderV1").setProperty("format",translateString("View.sliderV1.format","v1=0.0")).setProperty("tooltip",translateString("View.sliderV1.tooltip","\"blue velocity\""));
    getView().getElement("slider_m2").setProperty("format",translateString("View.slider_m2.format","m2=0.0")).setProperty("tooltip",translateString("View.slider_m2.tooltip","\"green mass\""));
    getView().getElement("sliderV2").setProperty("format",translateString("View.sliderV2.format","v2=0.0")).setProperty("tooltip",translateString("View.sliderV2.tooltip","\"green velocity\""));
    super.setViewLocale();
  }

}
