/*
 * Connects a WilberforcePendulum model to its view and to the library's simulation loop, sets the
 * loop's defaults, and supplies the window names and translatable view text. The constructor must
 * run before any view access, because it creates the view and stores it on the model.
 * setViewLocale then looks up each view element by name and applies its translated properties,
 * passing the default text along with each key.
 */
package Phy200.Week05.WilberforcePendulum_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

class WilberforcePendulumSimulation extends Simulation {
	public WilberforcePendulumSimulation (final WilberforcePendulum _model, final String replaceViewStr, final Frame parent, final URL _codeBase, boolean _autoplayFirst) {
		translatorUtil = new TranslatorUtilClass(this);
		videoUtil = new VideoUtilClass();
		{ try{ setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch(Exception exc) { setUnderEjs(false); } }
		{ setCodebase(_codeBase); }
		// The model is attached, and its back reference set, before the view is created, so both
		// are in place while the view is built.
		setModel(_model); 
		_model._simulation = this;
		setView( _model._view = new WilberforcePendulumView(this, replaceViewStr, parent) );
		// In an applet, the main window is captured by the same name that getMainWindow returns.
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"pendulumFrame");
		setFPS(20); // Default fps
    setStepsPerDisplay(_model._getStepsPerDisplay()); /** Default steps per loop */
		// Both branches reset once and leave autoplay off; they differ only in whether autoplay is
		// switched off before or after the reset.
		if (_autoplayFirst) { setAutoplay(false); reset(); }
		else { reset(); setAutoplay(false); }
		// Registers the description page with a width of 563 and a height of 427.
		addDescriptionPage("Wilberforce Pendulum","Phy200/Week05/WilberforcePendulum/WilberforcePendulum.html",563,427);
	}
	/**
	 * These names must match view elements; the first is also the main window.
	 */
	public List<String> getWindowsList() {
		List<String> _windowList = new ArrayList<String>();
		_windowList.add("pendulumFrame");
		_windowList.add("timePlotFrame");
		_windowList.add("coordinatePlotFrame");
		return _windowList;
	}

	public String getMainWindow() { return "pendulumFrame"; }

	protected void setViewLocale() {
		// Each translateString call passes a key and a default text. Frame sizes are written as
		// quoted strings, while field sizes are plain ones.
		getView().getElement("pendulumFrame")
			 .setProperty("title", translateString("View.pendulumFrame.title","Wilberforce Pendulum"))
			 .setProperty("size", translateString("View.pendulumFrame.size","\"518,496\""))
		;
		// Elements fetched without setting properties have no translatable text; these calls only
		// look them up.
		getView().getElement("display3DPanel");
		getView().getElement("spring");
		getView().getElement("support");
		getView().getElement("massGroup");
		getView().getElement("cylinder");
		getView().getElement("xArrow");
		getView().getElement("yArrow");
		getView().getElement("controlPanel");
		getView().getElement("buttonPanel");
		getView().getElement("startStopButton")
			 .setProperty("imageOn", translateString("View.startStopButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
			 .setProperty("imageOff", translateString("View.startStopButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"))
		;
		getView().getElement("stepButton")
			 .setProperty("image", translateString("View.stepButton.image","/org/opensourcephysics/resources/controls/images/step.gif"))
		;
		getView().getElement("resetButton")
			 .setProperty("image", translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
		;
		getView().getElement("coordPanel");
		getView().getElement("zPanel");
		getView().getElement("zLabel")
			 .setProperty("text", translateString("View.zLabel.text","z ="))
			 .setProperty("tooltip", translateString("View.zLabel.tooltip","number of particles"))
		;
		getView().getElement("zField")
			 .setProperty("format", translateString("View.zField.format","0.000"))
			 .setProperty("size", translateString("View.zField.size","50,20"))
		;
		getView().getElement("thetaPanel");
		getView().getElement("thetaLabel")
			 .setProperty("text", translateString("View.thetaLabel.text","$\\theta$ ="))
			 .setProperty("tooltip", translateString("View.thetaLabel.tooltip","number of particles"))
		;
		getView().getElement("thetaField")
			 .setProperty("format", translateString("View.thetaField.format","0.000"))
			 .setProperty("size", translateString("View.thetaField.size","50,20"))
		;
		getView().getElement("timePlotFrame")
			 .setProperty("title", translateString("View.timePlotFrame.title","Position and Angle"))
			 .setProperty("size", translateString("View.timePlotFrame.size","\"983,309\""))
		;
		getView().getElement("timePlotPanel")
			 .setProperty("titleY", translateString("View.timePlotPanel.titleY","z(t) and $\\theta$(t)"))
		;
		getView().getElement("positionTrace");
		getView().getElement("angleTrace");
		getView().getElement("coordinatePlotFrame")
			 .setProperty("title", translateString("View.coordinatePlotFrame.title","Coordinate Plot"))
			 .setProperty("size", translateString("View.coordinatePlotFrame.size","\"467,500\""))
		;
		getView().getElement("coordinatePlotPlanel")
			 .setProperty("titleY", translateString("View.coordinatePlotPlanel.titleY","$\\theta$"))
		;
		getView().getElement("coordinatesTrace");
		// The base class finishes the locale setup after the element-specific properties have been
		// set.
		super.setViewLocale(); 
	}
}
