/*
 * Connects a LennardJones3DMolecularDynamics model to its view and to the library's simulation
 * loop, sets the loop's defaults, and supplies the window names and translatable view text. The
 * constructor creates the view and stores it on the model. setViewLocale then looks up each view
 * element by name and applies its translated properties, passing the view's own text as the
 * default with each key.
 */
package Phy200.Week07.LennardJones3DMolecularDynamics_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * Ties one LennardJones3DMolecularDynamics instance to a newly built view, with model and
 * simulation each holding a reference to the other, so the model's constructor can read the view
 * back through getView as soon as this constructor returns. The window name "mainFrame" is used
 * three times (the applet capture, getWindowsList and getMainWindow), and each must match the
 * view's element name. Translation keys follow the pattern View.element.property, and
 * setViewLocale finishes by handing over to the superclass.
 */
class LennardJones3DMolecularDynamicsSimulation extends Simulation {
	public LennardJones3DMolecularDynamicsSimulation (final LennardJones3DMolecularDynamics _model, final String replaceViewStr, final Frame parent, final URL _codeBase, boolean _autoplayFirst) {
		translatorUtil = new TranslatorUtilClass(this);
		videoUtil = new VideoUtilClass();
		{ try{ setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch(Exception exc) { setUnderEjs(false); } }
		{ setCodebase(_codeBase); }
		setModel(_model); 
		// Set before the view is created, so the model already points at this simulation while the
		// view is being built.
		_model._simulation = this;
		// The view is stored in the model's _view field inside the setView call, so the model and
		// the simulation hold the same view object.
		setView( _model._view = new LennardJones3DMolecularDynamicsView(this, replaceViewStr, parent) );
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"mainFrame");
		setFPS(20); // Default fps
		// The model returns 5, so at 20 frames per second the loop takes 5 × 20 = 100 Verlet steps
		// per second of display.
		setStepsPerDisplay(_model._getStepsPerDisplay());
		// Both branches call reset once and leave autoplay off; they differ only in whether
		// autoplay is switched off before or after reset.
		if (_autoplayFirst) { setAutoplay(false); reset(); }
		else { reset(); setAutoplay(false); }
		// The page path is the same one the model lists in _getEjsResources.
		addDescriptionPage("3D Molecular Dynamics","Phy200/Week07/LennardJones3DMolecularDynamics/LennardJones3DMolecularDynamics.html",563,427);
	}

	public List<String> getWindowsList() {
		List<String> _windowList = new ArrayList<String>();
		_windowList.add("mainFrame");
		return _windowList;
	}

	public String getMainWindow() { return "mainFrame"; }

	protected void setViewLocale() {
		getView().getElement("mainFrame")
			 .setProperty("title", translateString("View.mainFrame.title","\"3D Molecular Dynamics with PBC\""))
			 .setProperty("size", translateString("View.mainFrame.size","\"485,504\""))
		;
		// These elements are only looked up and get no translated properties.
		getView().getElement("display3DPanel");
		getView().getElement("particles");
		getView().getElement("controlPanel");
		getView().getElement("buttonPanel");
		getView().getElement("startButton")
			 .setProperty("tooltip", translateString("View.startButton.tooltip","\"Starts and stops the simulation.\""))
			 .setProperty("imageOn", translateString("View.startButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
			 .setProperty("imageOff", translateString("View.startButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"))
		;
		getView().getElement("stepButton")
			 .setProperty("image", translateString("View.stepButton.image","/org/opensourcephysics/resources/controls/images/step.gif"))
			 .setProperty("tooltip", translateString("View.stepButton.tooltip","\"Setp the simulation\""))
		;
		getView().getElement("resetButton")
			 .setProperty("image", translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
			 .setProperty("tooltip", translateString("View.resetButton.tooltip","\"Reset the simulation\""))
		;
		getView().getElement("freezeButton")
			 .setProperty("text", translateString("View.freezeButton.text","\"Cool\""))
		;
		getView().getElement("heatButton")
			 .setProperty("text", translateString("View.heatButton.text","\"Heat\""))
		;
		getView().getElement("reverseButton")
			 .setProperty("text", translateString("View.reverseButton.text","\"Reverse\""))
		;
		getView().getElement("parameterPanel");
		getView().getElement("dt")
			 .setProperty("text", translateString("View.dt.text","\" dt =\""))
		;
		getView().getElement("dtField")
			 .setProperty("format", translateString("View.dtField.format","0.000"))
			 .setProperty("size", translateString("View.dtField.size","40,20"))
		;
		// Runs after every element property above has been set.
		super.setViewLocale(); 
	}
}
