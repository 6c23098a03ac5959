/*
 * Connects the pendulum model to its view and sets up playback. The constructor sets the EJS flag
 * and codebase, registers the model, builds the view and sets the display rate. It then resets the
 * model, leaves autoplay off and adds two description pages. The remaining methods name the three
 * windows, mark `pendulumFrame` as the main one, and apply translated titles, sizes, tooltips and
 * images to the view elements.
 */
package Phy200.Week04.PendulumPhaseSpace_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

class PendulumPhaseSpaceSimulation extends Simulation {
  public PendulumPhaseSpaceSimulation (PendulumPhaseSpace _model, String _name, Frame _frame, URL _codebase, boolean _autoplayFirst) {

    translatorUtil = new TranslatorUtilClass(this); 
    videoUtil = new VideoUtilClass(); 

   	try {
  			// The flag is true only when the `osp_ejs` property equals "true"; a read exception
  			// sets it false.
  			setUnderEjs("true".equals(System.getProperty("osp_ejs"))); 
   	} catch(Exception exc) { 
			 setUnderEjs(false); 
		} 
    setCodebase(_codebase);

  			setModel(_model);
			// Set here, before the model's own constructor assigns it, so the rest of this
			// constructor already sees the link.
			_model._simulation = this;

  			setView(_model._view = new PendulumPhaseSpaceView(this,_name,_frame));
			// In an applet, the main frame is taken over by the applet.
			if (_model._isApplet()) _model._getApplet().captureWindow(_model,"pendulumFrame");
  			// With 10 frames per second and 5 steps per display, about 50 solver steps of `dt` run
  			// each second.
  			setFPS(10);
  			setStepsPerDisplay(_model._getStepsPerDisplay());

    // Both branches reset and turn autoplay off; only the order of the two calls differs.
    if (_autoplayFirst) {
      setAutoplay(false);
      reset();
    }
    else {
      reset();
      setAutoplay(false);
    }

    // Width and height in pixels for each description page window.
    addDescriptionPage("Simple Pendulum","Phy200/Week04/PendulumPhaseSpace/PendulumPhaseSpace.html",563,427);
    addDescriptionPage("Activities","Phy200/Week04/PendulumPhaseSpace/PendulumPhaseSpace_activ.html",563,427);
  }

   // Adaption of list: WindowsListPropertyList
   public List<String> getWindowsList() {
        List<String> list=new ArrayList<String>();
        list.add("pendulumFrame");
        list.add("plotFrame");
        list.add("phaseSpaceFrame");
        return list;
   }

   public String getMainWindow() {
        return "pendulumFrame";
   }


  protected void setViewLocale() {
    // The frame size is given as a quoted "width,height" string.
    getView().getElement("pendulumFrame").setProperty("title",translateString("View.pendulumFrame.title","Pendulum")).setProperty("size",translateString("View.pendulumFrame.size","\"464,461\""));
    getView().getElement("PlottingPanel").setProperty("title",translateString("View.PlottingPanel.title","Pendulum"));
    // Elements with no translatable property are only looked up.
    getView().getElement("hotSpot");
    getView().getElement("pendulumGroup");
    getView().getElement("arm");
    getView().getElement("bob");
    getView().getElement("velocity");
    getView().getElement("controlPanel");
    getView().getElement("buttonPanel");
    getView().getElement("startStop").setProperty("tooltip",translateString("View.startStop.tooltip","\"Start and stop the simulation.\"")).setProperty("imageOn",translateString("View.startStop.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("imageOff",translateString("View.startStop.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
    getView().getElement("step").setProperty("image",translateString("View.step.image","/org/opensourcephysics/resources/controls/images/step.gif")).setProperty("tooltip",translateString("View.step.tooltip","\"Advance the simulation.\""));
    getView().getElement("reset").setProperty("image",translateString("View.reset.image","/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("tooltip",translateString("View.reset.tooltip","\"Reset the simulation.\""));
    getView().getElement("checkBoxPanel");
    getView().getElement("showPositionCheck").setProperty("text",translateString("View.showPositionCheck.text","\"position\""));
    getView().getElement("showPhaseCheck").setProperty("text",translateString("View.showPhaseCheck.text","\"phase space\""));
    getView().getElement("plotFrame").setProperty("title",translateString("View.plotFrame.title","\"Theta vs. Time\"")).setProperty("size",translateString("View.plotFrame.size","\"462,320\""));
    getView().getElement("plottingPanel").setProperty("titleX",translateString("View.plottingPanel.titleX","time"));
    getView().getElement("positionTrail");
    getView().getElement("phaseSpaceFrame").setProperty("title",translateString("View.phaseSpaceFrame.title","\"Phase Space\"")).setProperty("size",translateString("View.phaseSpaceFrame.size","\"452,445\""));
    // Axis titles use `$...$` markup for the theta symbol.
    getView().getElement("phaseSpacePlottingPanel").setProperty("titleX",translateString("View.phaseSpacePlottingPanel.titleX","\"$\\theta$\"")).setProperty("titleY",translateString("View.phaseSpacePlottingPanel.titleY","\"d$\\theta$/dt\""));
    getView().getElement("phaseSpaceTrail");
    // The superclass runs last, after these element properties are set.
    super.setViewLocale();
  }
}
