/*
 * Wires one ScalarFieldGradient model to its view and EJS runtime settings, and supplies the texts
 * and defaults of the view elements. The constructor must run before the model reads _view, since
 * it is what creates the view and stores it into the model.
 */
package Phy200.Week09.ScalarFieldGradient_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtilClass;

@SuppressWarnings("all")
class ScalarFieldGradientSimulation extends Simulation {

	public ScalarFieldGradientSimulation(ScalarFieldGradient _model, String _name, Frame _frame, URL _codebase, boolean _autoplayFirst) {
		translatorUtil = new TranslatorUtil();
		videoUtil = new VideoUtilClass();
		// Under-EJS mode is on only when the osp_ejs property is exactly "true"; a failed property
		// read counts as false.
		try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }
		catch (Exception ex) { setUnderEjs(false); }
		setCodebase(_codebase);
		setModel(_model);
		// The model's references are set here, before the view is built, because the view is
		// created from this simulation.
		_model._simulation = this;
		_model._view = new ScalarFieldGradientView(this,_name,_frame);
		setView(_model._view);
		// When launched as an applet, the main window is captured by the applet.
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"mainFrame");
		setFPS(20);
		setStepsPerDisplay(_model._getStepsPerDisplay());
		// Both branches reset once and leave autoplay off; only the order of the two calls depends
		// on _autoplayFirst.
		if (_autoplayFirst) { setAutoplay(false); reset(); }
		else { reset(); setAutoplay(false); }
		addDescriptionPage("Scalar Field Gradient", "Phy200/Week09/ScalarFieldGradient/ScalarFieldGradient.html", 563, 427);
	}

	public List<String> getWindowsList(){
		ArrayList<String> _list = new ArrayList <String> ();
		_list.add("mainFrame");
		return _list;
	}
	public String getMainWindow() { return "mainFrame"; }
	protected void setViewLocale() {
		// Sets the window title and size and the default function sin(x*y), the formula
		// _constraints1 evaluates until the user edits it; super.setViewLocale runs last, after
		// all element properties are set.
		getView().getElement("mainFrame").setProperty("title", "Scalar Field and Gradient").setProperty("size", "580,561");
		getView().getElement("scalarFieldPlottingPanel").setProperty("titleX", "x").setProperty("titleY", "y");
		getView().getElement("scalarField");
		getView().getElement("vectorField");
		getView().getElement("controlPanel");
		getView().getElement("reseButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif");
		getView().getElement("fPanel");
		getView().getElement("fLabel").setProperty("text", "  U(x,y) = ");
		getView().getElement("function").setProperty("value", "sin(x*y)");
		getView().getElement("varPanel");
		getView().getElement("rangePanel");
		getView().getElement("rangeLabel").setProperty("text", "  range = ");
		getView().getElement("rangeField").setProperty("format", "0.0").setProperty("size", "40,23");
		getView().getElement("topPanel");
		getView().getElement("gridRadioButton").setProperty("text", "grid");
		getView().getElement("interpolatedRadioButton").setProperty("text", "interpolated");
		getView().getElement("contourRadioButton").setProperty("text", "contour");
		getView().getElement("surfaceRadioButton").setProperty("text", "surface");
		getView().getElement("showPotentialBox").setProperty("text", "show U");
		super.setViewLocale();
	}
}
