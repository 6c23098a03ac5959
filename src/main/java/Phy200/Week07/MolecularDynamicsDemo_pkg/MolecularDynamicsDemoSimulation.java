/*
 * Connects a MolecularDynamicsDemo model to its view and to the library's simulation loop, sets
 * the loop's defaults, and supplies the window name and translatable view text. The constructor
 * creates the view and stores it on the model. setViewLocale then looks up each view element by
 * name and applies its translated properties, passing the view's own text as the default with
 * each key.
 */
package Phy200.Week07.MolecularDynamicsDemo_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * Builds and configures the simulation for one MolecularDynamicsDemo model, then supplies the
 * window list and the view's text. The constructor has an order to keep: the model and the
 * simulation are linked both ways before the view exists, the loop's frame rate and steps per
 * display are set next, and reset runs last. setViewLocale runs later and only applies text to
 * elements that already exist.
 */
class MolecularDynamicsDemoSimulation extends Simulation {
	public MolecularDynamicsDemoSimulation (final MolecularDynamicsDemo _model, final String replaceViewStr, final Frame parent, final URL _codeBase, boolean _autoplayFirst) {
		translatorUtil = new TranslatorUtilClass(this);
		videoUtil = new VideoUtilClass();
		{ try{ setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch(Exception exc) { setUnderEjs(false); } }
		{ setCodebase(_codeBase); }
		setModel(_model); 
		// The model assigns _simulation itself only after this constructor returns, so the link is
		// set here, before the view is created.
		_model._simulation = this;
		setView( _model._view = new MolecularDynamicsDemoView(this, replaceViewStr, parent) );
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"mainFrame");
		setFPS(20); // Default fps
		// This reads the model's animationSpeed at its initial value of 2, giving 10 Verlet steps
		// per frame; the speed slider changes it later.
		setStepsPerDisplay(_model._getStepsPerDisplay());
		// Both branches call reset and leave autoplay off; they differ only in which comes first.
		if (_autoplayFirst) { setAutoplay(false); reset(); }
		else { reset(); setAutoplay(false); }
		addDescriptionPage("Molecular Dynamics","Phy200/Week07/MolecularDynamicsDemo/MolecularDynamicsDemo.html",563,427);
	}

	public List<String> getWindowsList() {
		List<String> _windowList = new ArrayList<String>();
		// Must match the name used in captureWindow, getMainWindow and setViewLocale.
		_windowList.add("mainFrame");
		return _windowList;
	}

	public String getMainWindow() { return "mainFrame"; }

	protected void setViewLocale() {
		getView().getElement("mainFrame")
			 .setProperty("title", translateString("View.mainFrame.title","\"Molecular Dynamics Demonstration\""))
			 .setProperty("size", translateString("View.mainFrame.size","\"534,496\""))
		;
		// These elements are looked up by name, but no property is set on them.
		getView().getElement("plottingPanel");
		getView().getElement("box");
		getView().getElement("particleSet");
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
		getView().getElement("comboBox")
			 .setProperty("options", translateString("View.comboBox.options","%options%"))
			 .setProperty("value", translateString("View.comboBox.value","\"null\""))
		;
		getView().getElement("speedPanel");
		getView().getElement("speedSlider");
		getView().getElement("speedLabel")
			 .setProperty("text", translateString("View.speedLabel.text","\" animation speed = \""))
		;
		// The superclass call comes after every element has its properties set.
		super.setViewLocale(); 
	}
}
