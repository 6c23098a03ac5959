/*
 * Runs the Galton board model. The constructor wires model, view and simulation together, sets ten
 * frames per second with one step per display, resets once and attaches the description page. It
 * reports two windows, the board and the histogram, with the board as main window. setViewLocale
 * sets titles, sizes, label texts, field formats and button images before the library's own locale
 * step.
 */
package Phy200.Week10.GaltonBoard_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * A class to run the Ejs simulation. Modify only if you know what you are doing!
 */
class GaltonBoardSimulation extends Simulation {	
	/**
	 * Constructor
	 *
	 * @param _model GaltonBoard
	 * @param _viewName String
	 * @param _mainFrameParent Frame
	 * @param _theCodebase URL
	 * @param _autoplayFirst boolean
	 */
	public GaltonBoardSimulation(final GaltonBoard _model,final String _viewName,Frame _mainFrameParent,URL _theCodebase,boolean _autoplayFirst) {
		translatorUtil = new TranslatorUtil();
		videoUtil = new VideoUtilClass();
		// Only the exact property value "true" enables EJS mode; any exception from getProperty
		// leaves it off.
		try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch(Exception e) { setUnderEjs(false); }
		setCodebase(_theCodebase);
		setModel(_model);
		_model._simulation = this;
		// The view is stored in the model in the same expression that registers it here, after the
		// model already points to this simulation.
		setView(_model._view = new GaltonBoardView(GaltonBoardSimulation.this,_viewName,_mainFrameParent));
    // Inside an applet only "galtonFrame" is captured; the histogram window stays separate.
    if(_model._isApplet()) _model._getApplet().captureWindow(_model,"galtonFrame");
		// Ten frames with one step each give ten bounces per second in normal mode; in high-speed
		// mode each frame runs a full batch of at least 10*N bounces.
		setFPS(10);
		setStepsPerDisplay(_model._getStepsPerDisplay());
		// Both branches switch autoplay off and reset; _autoplayFirst decides only the order.
		if (_autoplayFirst) { setAutoplay(false); reset(); }
		else { reset(); setAutoplay(false); }
		addDescriptionPage("Galton Board","Phy200/Week10/GaltonBoard/GaltonBoard.html",563,427);
	}
	
	/**
	 * Gets the list of all the windows used by this Simulation
	 *
	 * @return List
	 */
	public List<String> getWindowsList() {
		// Both names must be window elements that setViewLocale looks up.
		List<String> windows = new ArrayList<String>();
		windows.add("galtonFrame");
		windows.add("histogramFrame");
		return windows;
	}
	
	/**
	 * Gets the name of the main window used by this Simulation
	 *
	 * @return String; null if there is no window
	 */
	public String getMainWindow() {
		return "galtonFrame";
	}
	
	/**
	 * Sets the strings defined in this locale
	 */
	protected void setViewLocale () {
    getView().getElement("galtonFrame").setProperty("title","Galton Board").setProperty("size","561,401");
    getView().getElement("galtonPanel").setProperty("title","Galton Board");
    getView().getElement("pegSet");
    getView().getElement("trace");
    getView().getElement("ball");
    getView().getElement("paramPanel");
    getView().getElement("NPanel");
    getView().getElement("NLabel").setProperty("text","  N = ");
    // Format "0" shows N as a whole number in the field.
    getView().getElement("NField").setProperty("format","0").setProperty("size","40,20");
    getView().getElement("pPanel");
    getView().getElement("pLabel").setProperty("text","    p = ");
    // p is shown with two decimals.
    getView().getElement("pField").setProperty("format","0.00").setProperty("size","40,20");
    getView().getElement("controlPanel");
    getView().getElement("buttonPanel").setProperty("size","220,20");
    getView().getElement("startStopButton").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    getView().getElement("stepBtn").setProperty("image","/org/opensourcephysics/resources/controls/images/step.gif");
    getView().getElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
    getView().getElement("highSpeedCheckBox").setProperty("text","High Speed");
    // The histogram gets its own window, sized close to the board window.
    getView().getElement("histogramFrame").setProperty("title","Results Histogram").setProperty("size","559,400");
    // Labels the y axis as a probability with two decimals, though the histogram is fed one ball's
    // final x at a time.
    getView().getElement("plottingPanel").setProperty("title","Probability Distribution").setProperty("titleX","Final Location").setProperty("titleY","Probability").setProperty("yFormat","P=0.00");
    getView().getElement("histogram");
		// The base class's locale step runs after every element here has been set.
		super.setViewLocale ();
	}
}
