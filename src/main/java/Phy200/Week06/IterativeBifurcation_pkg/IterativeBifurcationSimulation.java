/*
 * Joins the model to its view and configures how the simulation loop runs. The constructor records
 * the codebase and model, builds the view and stores it in the model, then sets the frame rate and
 * steps per display, resets, and registers two description pages. It reports a single window,
 * which is also the main one. setViewLocale pushes translated text, tooltips, number formats and
 * sizes into the view's elements, each taking the second argument of translateString when no
 * translation exists, and then defers to the superclass.
 */
package Phy200.Week06.IterativeBifurcation_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * This class is the EJS and OSP wrapper for the AbstractModel and the View classes
 */
class IterativeBifurcationSimulation extends Simulation {

	public IterativeBifurcationSimulation (IterativeBifurcation _model, String _name, Frame _frame, URL _codebase, boolean _autoplayFirst) {
		translatorUtil = new TranslatorUtilClass(this);
		videoUtil = new VideoUtilClass();
		// Under-EJS mode is on only when the "osp_ejs" property is exactly "true"; an absent
		// property or any exception turns it off.
		try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch(Exception exc) { setUnderEjs(false); }
		setCodebase(_codebase);
		setModel(_model);
		// Both model fields are filled here, before reset() runs below, so model code reached from
		// the reset finds them already set.
		_model._simulation = this;
		setView(_model._view = new IterativeBifurcationView(this,_name,_frame));
		// Only an applet captures the main window, embedding it in the applet's page.
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"bifrucationFrame");

		// Each displayed frame follows the model's steps-per-display count, which is one step.
		setFPS(25);
		setStepsPerDisplay(_model._getStepsPerDisplay());

		// Both branches leave autoplay off; they differ only in whether it is turned off before or
		// after reset().
		if (_autoplayFirst) {
			setAutoplay(false);
			reset();
		} else {
			reset();
			setAutoplay(false);
		}

    	// Each page is registered with its HTML resource and a display size of 563 by 427.
    	addDescriptionPage("Iterative Bifurcation", "Phy200/Week06/IterativeBifurcation/IterativeBifurcation.html", 563, 427);
    	addDescriptionPage("Logistic", "Phy200/Week06/Logisitc/Logistic.html", 563, 427);
	}

	@Override
	public List<String> getWindowsList() {
		List<String> list = new ArrayList<String>();
		list.add("bifrucationFrame");
		return list;
	}

	@Override
	public String getMainWindow() { return "bifrucationFrame"; }

  	@Override
  	protected void setViewLocale() {

    		// Some defaults keep their surrounding quote characters as part of the string, such as
    		// the frame size "\"576,542\"".
    		getView().getElement("bifrucationFrame").setProperty("title",translateString("View.bifrucationFrame.title","Logistic Map")).setProperty("size",translateString("View.bifrucationFrame.size","\"576,542\""));
		getView().getElement("bifrucationPlottingPanel").setProperty("titleY",translateString("View.bifrucationPlottingPanel.titleY","\"x\""));
		getView().getElement("bifurcationDataRaster");
		getView().getElement("cursor");
		getView().getElement("paramPanel");
		getView().getElement("xminPanel");
		getView().getElement("xminLabel").setProperty("text",translateString("View.xminLabel.text","\" x-min = \"")).setProperty("tooltip",translateString("View.xminLabel.tooltip","\"minimum y\""));
		// The range fields show two decimals, while the dr field below shows four, so a step such
		// as 0.001 stays readable.
		getView().getElement("xminField").setProperty("format",translateString("View.xminField.format","0.00")).setProperty("size",translateString("View.xminField.size","50,20"));
		getView().getElement("xmaxPanel");
		getView().getElement("xmaxLabel").setProperty("text",translateString("View.xmaxLabel.text","\" x-max = \"")).setProperty("tooltip",translateString("View.xmaxLabel.tooltip","number of particles"));
		getView().getElement("xmaxField").setProperty("format",translateString("View.xmaxField.format","0.00")).setProperty("size",translateString("View.xmaxField.size","50,20")).setProperty("tooltip",translateString("View.xmaxField.tooltip","\"maximum y\""));
		getView().getElement("rminPanel");
		getView().getElement("rminLabel").setProperty("text",translateString("View.rminLabel.text","\" r-min = \"")).setProperty("tooltip",translateString("View.rminLabel.tooltip","number of particles"));
		getView().getElement("rminField").setProperty("format",translateString("View.rminField.format","0.00")).setProperty("size",translateString("View.rminField.size","50,20"));
		getView().getElement("rmaxPanel");
		getView().getElement("rmaxLabel").setProperty("text",translateString("View.rmaxLabel.text","\" r-max = \"")).setProperty("tooltip",translateString("View.rmaxLabel.tooltip","number of particles"));
		getView().getElement("rmaxField").setProperty("format",translateString("View.rmaxField.format","0.00")).setProperty("size",translateString("View.rmaxField.size","50,20"));
		getView().getElement("drPanel");
		getView().getElement("drLabel").setProperty("text",translateString("View.drLabel.text","\"$\\Delta$r = \"")).setProperty("tooltip",translateString("View.drLabel.tooltip","number of particles"));
		getView().getElement("drField").setProperty("format",translateString("View.drField.format","0.0000")).setProperty("size",translateString("View.drField.size","50,20"));
		getView().getElement("controlPanel");
		getView().getElement("buttonPanel");
		// The play button switches between two images for its on and off states.
		getView().getElement("playButton").setProperty("tooltip",translateString("View.playButton.tooltip","\"Starts and stops the simulation.\"")).setProperty("imageOn",translateString("View.playButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("imageOff",translateString("View.playButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
		getView().getElement("stepButton").setProperty("image",translateString("View.stepButton.image","/org/opensourcephysics/resources/controls/images/stepforward.gif")).setProperty("tooltip",translateString("View.stepButton.tooltip","Advances by one step."));
		getView().getElement("clearButton").setProperty("image",translateString("View.clearButton.image","\"/org/opensourcephysics/resources/controls/images/reset1.gif\"")).setProperty("tooltip",translateString("View.clearButton.tooltip","\"Clears the data.\""));
		getView().getElement("resetButton").setProperty("image",translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("tooltip",translateString("View.resetButton.tooltip","\"Resets the simulation.\""));
		getView().getElement("fPanel");
		getView().getElement("fLabel").setProperty("text",translateString("View.fLabel.text","\"  f(x,r) = \"")).setProperty("tooltip",translateString("View.fLabel.tooltip","\"Map function.\""));
		getView().getElement("mapFunction").setProperty("size",translateString("View.mapFunction.size","\"200,24\""));
  		// Runs after every element has received its local properties.
  		super.setViewLocale();
  	}

}
