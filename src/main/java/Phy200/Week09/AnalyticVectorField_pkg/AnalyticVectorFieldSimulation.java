/*
 * Connects the model to its view and sets up the playback settings, the window list and the
 * localized texts. The constructor assigns the model before it creates the view, because the
 * view's constructor reads the model back from this simulation. It runs reset and ends with
 * autoplay off, and setViewLocale reapplies the translated texts of the elements.
 */
package Phy200.Week09.AnalyticVectorField_pkg;

import java.awt.Frame;

class AnalyticVectorFieldSimulation extends org.colos.ejs.library.Simulation {
	public AnalyticVectorFieldSimulation(final AnalyticVectorField _model,String _name, Frame _frame, java.net.URL _codebase,boolean _autoplayFirst) {
		super();
		translatorUtil = new org.colos.ejs.library.utils.TranslatorUtilClass(this);
		videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
		// Only the exact property value "true" switches on the under-EJS mode; a missing value or
		// an exception leaves it off.
		try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }
		catch (Exception e) { setUnderEjs(false); }
		setCodebase(_codebase);
		// Must come before the view is built, since the view's constructor calls getModel to find
		// its model.
		setModel(_model);
		_model._simulation = this;
		setView(_model._view = new AnalyticVectorFieldView(this,_name,_frame));
		// An applet captures the main frame so the window can be hosted by the applet.
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"mainFrame");
		setFPS(20);
		setStepsPerDisplay(_model._getStepsPerDisplay());
		// The flag changes only the order of setAutoplay and reset; both branches leave autoplay
		// off.
		if (_autoplayFirst) {
			setAutoplay(false);
			reset();
		} else {
			reset();
			setAutoplay(false);
		}

		addDescriptionPage("Analytic Vector Field","Phy200/Week09/AnalyticVectorField/AnalyticVectorField.html",558, 368);
	}

	public java.util.List<String> getWindowsList() {
		final java.util.List<String> windows = new java.util.ArrayList<String>();
		windows.add("mainFrame");
  		return windows;
  	}

	public String getMainWindow() { return "mainFrame"; }

	protected void setViewLocale() {
		// Each text goes through translateString with its default, so a missing translation keeps
		// the built-in text; the bare getElement calls below set nothing.
		getView().getElement("mainFrame").setProperty("title", translateString("View.mainFrame.title","\"Vector Field Plotter\""));
		getView().getElement("mainFrame").setProperty("size", translateString("View.mainFrame.size","\"425,471\""));
		getView().getElement("plottingPanel");
		getView().getElement("analyticVectorField2D");
		getView().getElement("controlPanel");
		getView().getElement("xPanel");
		getView().getElement("xLabel").setProperty("text", translateString("View.xLabel.text","\" Fx (x,y)  = \""));
		getView().getElement("xFunction").setProperty("value", translateString("View.xFunction.value","\"y\""));
		getView().getElement("yPanel");
		getView().getElement("yLabel").setProperty("text", translateString("View.yLabel.text","\" Fy (x,y)  = \""));
		getView().getElement("yFunction").setProperty("value", translateString("View.yFunction.value","\"x\""));
		super.setViewLocale();
	}
}
