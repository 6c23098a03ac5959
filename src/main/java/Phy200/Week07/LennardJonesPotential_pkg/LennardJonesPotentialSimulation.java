/*
 * Connects a LennardJonesPotential model to its view and to the library's simulation loop, sets
 * the loop's defaults, and supplies the window names and translatable view text. The constructor
 * creates the view and stores it on the model. setViewLocale then looks up each view element by
 * name and applies its translated properties, passing the view's own text as the default with
 * each key.
 */
package Phy200.Week07.LennardJonesPotential_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * Ties one LennardJonesPotential instance to a newly built view, with model and simulation each
 * holding a reference to the other, so the model's constructor can read the view back through
 * getView as soon as this constructor returns. There are two windows: "mainFrame", which is the
 * main window and the one an applet captures, and "positionGraphFrame". setViewLocale gives both a
 * title and a size. It also sets axis titles and format patterns on the U(r) and r(t) plotting
 * panels. Each translated value is looked up under the key View.element.property with the view's
 * own text as the fallback, and the method ends by handing over to the superclass.
 */
class LennardJonesPotentialSimulation extends Simulation {
	public LennardJonesPotentialSimulation (final LennardJonesPotential _model, final String replaceViewStr, final Frame parent, final URL _codeBase, boolean _autoplayFirst) {
		translatorUtil = new TranslatorUtilClass(this);
		videoUtil = new VideoUtilClass();
		{ try{ setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch(Exception exc) { setUnderEjs(false); } }
		{ setCodebase(_codeBase); }
		setModel(_model); 
		_model._simulation = this;
		// The view is stored in the model's _view field inside the setView call. The model's
		// _initialization1 later draws into _view.energyTrail and _view.positionTrail through that
		// field.
		setView( _model._view = new LennardJonesPotentialView(this, replaceViewStr, parent) );
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"mainFrame");
		setFPS(20); // Default fps
		// The model returns 4, so at 20 frames per second the loop takes 4 × 20 = 80 Verlet steps
		// per second of display.
		setStepsPerDisplay(_model._getStepsPerDisplay());
		// Either way reset runs once and autoplay ends up off; only the order of the two calls
		// differs.
		if (_autoplayFirst) { setAutoplay(false); reset(); }
		else { reset(); setAutoplay(false); }
		// The page path is the same one the model lists in _getEjsResources.
		addDescriptionPage("Lennard-Jones Potential","Phy200/Week07/LennardJonesPotential/LennardJonesPotential.html",563,427);
	}

	/**
	 * The r(t) graph window is listed after the main window.
	 */
	public List<String> getWindowsList() {
		List<String> _windowList = new ArrayList<String>();
		_windowList.add("mainFrame");
		// The second window is also given its own title and size further down, in setViewLocale.
		_windowList.add("positionGraphFrame");
		return _windowList;
	}

	public String getMainWindow() { return "mainFrame"; }

	protected void setViewLocale() {
		getView().getElement("mainFrame")
			 .setProperty("title", translateString("View.mainFrame.title","Lennard-Jones Potential"))
			 .setProperty("size", translateString("View.mainFrame.size","\"540,453\""))
		;
		// The panel holding the U(r) curve gets its axis titles and its x and y format patterns
		// here.
		getView().getElement("plottingPanel")
			 .setProperty("titleX", translateString("View.plottingPanel.titleX","r"))
			 .setProperty("titleY", translateString("View.plottingPanel.titleY","U(r)"))
			 .setProperty("xFormat", translateString("View.plottingPanel.xFormat","\"r=0.00\""))
			 .setProperty("yFormat", translateString("View.plottingPanel.yFormat","\"U(r)=0.00\""))
		;
		// The cursor, the curve and the marker are only looked up. The model moves the marker
		// through xCircle and yCircle, and it fills the curve in _initialization1.
		getView().getElement("energyCursor");
		getView().getElement("energyTrail");
		getView().getElement("positionMarker");
		getView().getElement("controlPanel");
		getView().getElement("buttonsPanel")
			 .setProperty("size", translateString("View.buttonsPanel.size","250,0"))
		;
		getView().getElement("runButton")
			 .setProperty("imageOn", translateString("View.runButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
			 .setProperty("imageOff", translateString("View.runButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"))
		;
		getView().getElement("stepButton")
			 .setProperty("image", translateString("View.stepButton.image","/org/opensourcephysics/resources/controls/images/stepforward.gif"))
		;
		getView().getElement("resetButton")
			 .setProperty("image", translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
		;
		getView().getElement("parameterPanel");
		getView().getElement("rLabel")
			 .setProperty("text", translateString("View.rLabel.text","\"     r = \""))
		;
		getView().getElement("rField")
			 .setProperty("format", translateString("View.rField.format","0.000"))
			 .setProperty("size", translateString("View.rField.size","\"40,24\""))
		;
		getView().getElement("vLabel")
			 .setProperty("text", translateString("View.vLabel.text","\"     v = \""))
		;
		getView().getElement("vField")
			 .setProperty("format", translateString("View.vField.format","0.000"))
			 .setProperty("size", translateString("View.vField.size","\"40,24\""))
		;
		getView().getElement("showRCheckBox")
			 .setProperty("text", translateString("View.showRCheckBox.text","\"show r(t)\""))
		;
		// The second window's title and size come from the translator, like the main frame's, with
		// the view's own text as the default.
		getView().getElement("positionGraphFrame")
			 .setProperty("title", translateString("View.positionGraphFrame.title","\"Postion Graph\""))
			 .setProperty("size", translateString("View.positionGraphFrame.size","\"444,399\""))
		;
		getView().getElement("positionGraphPlottingPanel")
			 .setProperty("titleX", translateString("View.positionGraphPlottingPanel.titleX","\"t\""))
			 .setProperty("titleY", translateString("View.positionGraphPlottingPanel.titleY","\"r(t)\""))
		;
		getView().getElement("positionTrail");
		// Runs after every element property above has been set.
		super.setViewLocale(); 
	}
}
