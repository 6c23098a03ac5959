/*
 * Runs the DLA model. The constructor wires model, view and simulation together, sets the frame
 * rate and steps per display, resets once and attaches the description page. The window list and
 * the main window both name "DLAFrame". setViewLocale applies the frame title and size and the
 * button images and tooltips before the library's own locale step.
 */
package Phy200.Week10.DLA_pkg;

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
class DLASimulation extends Simulation {	
	/**
	 * Constructor
	 *
	 * @param _model DLA
	 * @param _viewName String
	 * @param _mainFrameParent Frame
	 * @param _theCodebase URL
	 * @param _autoplayFirst boolean
	 */
	public DLASimulation(final DLA _model,final String _viewName,Frame _mainFrameParent,URL _theCodebase,boolean _autoplayFirst) {
		translatorUtil = new TranslatorUtil();
		videoUtil = new VideoUtilClass();
		// Only the exact property value "true" counts; a missing property or a SecurityException
		// from getProperty leaves the flag false.
		try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch(Exception e) { setUnderEjs(false); }
		setCodebase(_theCodebase);
		setModel(_model);
		// The model points to this simulation before the view is built, and the view is stored in
		// the model in the same expression that registers it here.
		_model._simulation = this;
		setView(_model._view = new DLAView(DLASimulation.this,_viewName,_mainFrameParent));
    // Inside an applet the "DLAFrame" window is captured, the same name that getMainWindow and
    // getWindowsList report.
    if(_model._isApplet()) _model._getApplet().captureWindow(_model,"DLAFrame");
		// At 20 frames per second and 50 steps per display, up to about 1000 walkers are launched
		// each second.
		setFPS(20);
		setStepsPerDisplay(_model._getStepsPerDisplay());
		// Both branches switch autoplay off and reset; _autoplayFirst decides only which comes first.
		if (_autoplayFirst) { setAutoplay(false); reset(); }
		else { reset(); setAutoplay(false); }
		addDescriptionPage("DLA","Phy200/Week10/DLA/DLA.html",563,427);
	}
	
	/**
	 * Gets the list of all the windows used by this Simulation
	 *
	 * @return List
	 */
	public List<String> getWindowsList() {
		List<String> windows = new ArrayList<String>();
		windows.add("DLAFrame");
		return windows;
	}
	
	/**
	 * Gets the name of the main window used by this Simulation
	 *
	 * @return String; null if there is no window
	 */
	public String getMainWindow() {
		return "DLAFrame";
	}
	
	/**
	 * Sets the strings defined in this locale
	 */
	protected void setViewLocale () {
    getView().getElement("DLAFrame").setProperty("title","DLAFrame").setProperty("size","487,477");
    getView().getElement("DLAPlottingPanel");
    getView().getElement("startCircle");
    getView().getElement("dlaTrace");
    getView().getElement("controlPanel");
    // Of the panels, only the button panel gets an explicit size here; the lookups above it set no
    // property.
    getView().getElement("buttonPanel").setProperty("size","120,23");
    getView().getElement("startStopButton").setProperty("tooltip","Starts and stops the simulation.").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    getView().getElement("stepButton").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("tooltip","Single steps the simulation.");
    getView().getElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip","Resets the simulation.");
		super.setViewLocale ();
	}
}
