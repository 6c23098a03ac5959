/*
 * Builds the simulation driver for the model. The constructor links model and view, sets timing
 * and the startup state, and registers the description pages. getWindowsList and getMainWindow
 * name the two windows, and setViewLocale fills in their translatable texts. The model relies on
 * this constructor to create its view and store it in _model._view before any code uses _view.
 */
package Phy200.Week06.IterativeLyaponov_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

class IterativeLyaponovSimulation extends Simulation {

	public IterativeLyaponovSimulation(IterativeLyaponov _model, String _title, Frame _frame, URL _codebase, boolean _autoplayFirst) {
		translatorUtil = new TranslatorUtilClass(this);
		videoUtil = new VideoUtilClass();
		// Unlike main, only the exact value "true" counts; an exception leaves the flag false.
		try { setUnderEjs(("true".equals(System.getProperty("osp_ejs"))));  } catch (Exception _exc) { setUnderEjs(false); }
		setCodebase(_codebase);
		setModel(_model);
		// The back-reference is set before the view is built, so the model already points at this
		// simulation while the view is constructed.
		_model._simulation = this;
		_model._view = new IterativeLyaponovView(this,_title,_frame);
	  	setView(_model._view);
		// In an applet, the main window is captured by the applet under its element name.
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"bifrucationFrame");
 		// 25 frames per second times 5 steps per display gives at most 125 r columns per second,
 		// so the default sweep of about 1200 columns takes at least about 10 seconds.
 		setFPS(25);
		setStepsPerDisplay(_model._getStepsPerDisplay());
		// Both branches reset and turn autoplay off; the embedded branch turns autoplay off before
		// reset runs.
		if (_autoplayFirst) { 
			setAutoplay(false);
			reset();
		}
		else {
			reset();
			setAutoplay(false);
		}
		// Both pages open at 563 by 427, and their paths also appear in _getEjsResources.
		addDescriptionPage("Iterative Bifurcation", "Phy200/Week06/IterativeBifurcation/IterativeBifurcation.html", 563, 427);
		addDescriptionPage("Logistic", "Phy200/Week06/Logisitc/Logistic.html", 563, 427);
	}

	/**
	 * Names both windows by element name; the first is also the main window returned below.
	 */
	public List<String> getWindowsList() {
		List<String> WinList = new ArrayList<String>();
		WinList.add("bifrucationFrame");
		WinList.add("lyaponovFrame");
		return WinList;
	}

	public String getMainWindow() { return "bifrucationFrame"; }
	
	/**
	 * Each property receives translateString's result for its key, with the second argument as the
	 * default text; escaped quotes in a default are part of that string.
	 */
	protected void setViewLocale() {
		getView().getElement("bifrucationFrame")
			.setProperty("title", translateString("View.bifrucationFrame.title","Logistic Map"))
			.setProperty("size", translateString("View.bifrucationFrame.size","\"570,441\""));
		getView().getElement("bifrucationPlottingPanel")
			.setProperty("titleY", translateString("View.bifrucationPlottingPanel.titleY","\"iterated values of x\""));
		getView().getElement("bifurcationDataRaster");
		getView().getElement("cursor");
		getView().getElement("paramPanel");
		getView().getElement("xminPanel");
		getView().getElement("xminLabel")
			.setProperty("text", translateString("View.xminLabel.text","\" x-min = \""))
			.setProperty("tooltip", translateString("View.xminLabel.tooltip","\"minimum y\""));
		getView().getElement("xminField")
			.setProperty("format", translateString("View.xminField.format","0.00"))
			.setProperty("size", translateString("View.xminField.size","50,20"));
		getView().getElement("xmaxPanel");
		getView().getElement("xmaxLabel")
			.setProperty("text", translateString("View.xmaxLabel.text","\" x-max = \""))
			.setProperty("tooltip", translateString("View.xmaxLabel.tooltip","number of particles"));
		getView().getElement("xmaxField")
			.setProperty("format", translateString("View.xmaxField.format","0.00"))
			.setProperty("size", translateString("View.xmaxField.size","50,20"))
			.setProperty("tooltip", translateString("View.xmaxField.tooltip","\"maximum y\""));
		getView().getElement("rminPanel");
		getView().getElement("rminLabel")
			.setProperty("text", translateString("View.rminLabel.text","\" r-min = \""))
			.setProperty("tooltip", translateString("View.rminLabel.tooltip","number of particles"));
		getView().getElement("rminField")
			.setProperty("format", translateString("View.rminField.format","0.00"))
			.setProperty("size", translateString("View.rminField.size","50,20"));
		getView().getElement("rmaxPanel");
		getView().getElement("rmaxLabel")
			.setProperty("text", translateString("View.rmaxLabel.text","\" r-max = \""))
			.setProperty("tooltip", translateString("View.rmaxLabel.tooltip","number of particles"));
		getView().getElement("rmaxField")
			.setProperty("format", translateString("View.rmaxField.format","0.00"))
			.setProperty("size", translateString("View.rmaxField.size","50,20"));
		getView().getElement("drPanel");
		getView().getElement("drLabel")
			.setProperty("text", translateString("View.drLabel.text","\"$\\Delta$r = \""))
			.setProperty("tooltip", translateString("View.drLabel.tooltip","number of particles"));
		// dr gets four decimals because its default 0.001 would show as 0.00 in the two-decimal
		// format of the other fields.
		getView().getElement("drField")
			.setProperty("format", translateString("View.drField.format","0.0000"))
			.setProperty("size", translateString("View.drField.size","50,20"));
		getView().getElement("controlPanel");
		getView().getElement("buttonPanel");
		getView().getElement("playButton")
			.setProperty("tooltip", translateString("View.playButton.tooltip","\"Starts and stops the simulation.\""))
			.setProperty("imageOn", translateString("View.playButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
			.setProperty("imageOff", translateString("View.playButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
		getView().getElement("stepButton")
			.setProperty("image", translateString("View.stepButton.image","/org/opensourcephysics/resources/controls/images/stepforward.gif"))
			.setProperty("tooltip", translateString("View.stepButton.tooltip","Advances by one step."));
		getView().getElement("clearButton")
			.setProperty("image", translateString("View.clearButton.image","\"/org/opensourcephysics/resources/controls/images/reset1.gif\""))
			.setProperty("tooltip", translateString("View.clearButton.tooltip","\"Clears the data.\""));
		getView().getElement("resetButton")
			.setProperty("image", translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
			.setProperty("tooltip",translateString("View.resetButton.tooltip","\"Resets the simulation.\""));
		getView().getElement("fPanel");
		getView().getElement("fLabel")
			.setProperty("text", translateString("View.fLabel.text","\"  f(x,r) = \""))
			.setProperty("tooltip", translateString("View.fLabel.tooltip","\"Map function.\""));
		getView().getElement("mapFunction")
			.setProperty("size", translateString("View.mapFunction.size","\"200,24\""));
		getView().getElement("lyaponovFrame")
			.setProperty("title", translateString("View.lyaponovFrame.title","\"Lyaponov  exponent\""))
			.setProperty("size", translateString("View.lyaponovFrame.size","\"573,396\""));
		// Axis titles mark this panel as lambda plotted against r.
		getView().getElement("lyaponovPlottingPanel")
			.setProperty("titleX", translateString("View.lyaponovPlottingPanel.titleX","\"r\""))
			.setProperty("titleY", translateString("View.lyaponovPlottingPanel.titleY","\"$\\lambda$\""));
		getView().getElement("trail");
		// The superclass call comes after all element texts are set.
		super.setViewLocale();	
	} // end of setViewLocale method

} // end of Simulation subclass
