/*
 * Connects the model to a new IterativeMapView and configures the run loop. The constructor sets
 * the EJS flag, the code base and the model, builds the view, and captures the main window when
 * running as an applet. It then sets the frame rate and steps per display, resets, and registers
 * two description pages. getWindowsList and getMainWindow name the view's windows. setViewLocale
 * writes titles, labels, formats, sizes, tooltips and icons into view elements, then defers to the
 * superclass.
 */
package Phy200.Week06.IterativeMap_pkg;

class IterativeMapSimulation extends org.colos.ejs.library.Simulation {
	public IterativeMapSimulation(IterativeMap _model, String _name,
			java.awt.Frame _frame, java.net.URL _codebase, boolean _autoplayFirst) {
		translatorUtil = new org.colos.ejs.library.utils.TranslatorUtil();
		videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
		try {
			// The double negation reduces to "true".equals(...), so underEjs is true only when
			// osp_ejs is exactly "true". IterativeMap.main, by contrast, tests only that osp_ejs
			// is present.
			setUnderEjs(!(!"true".equals(System.getProperty("osp_ejs"))));
		} catch (Exception exc) {
			setUnderEjs(false);
		}
		setCodebase(_codebase);
		setModel(_model);
		// _simulation is set on the model before the view is constructed. The new view is stored
		// on both the model and this simulation in one expression.
		_model._simulation = this;
		setView(_model._view = new IterativeMapView(this, _name, _frame));
		if (_model._isApplet()) {
			_model._getApplet().captureWindow(_model, "iteratePlot");
		}
		// With 2 frames per second and one step per display, a playing simulation advances about
		// two iterations per second.
		setFPS(2);
		setStepsPerDisplay(_model._getStepsPerDisplay());
		// Both branches disable autoplay and reset. Only the order depends on _autoplayFirst.
		if (_autoplayFirst) {
			setAutoplay(false);
			reset();
		} else {
			reset();
			setAutoplay(false);
		}
		// Each description page is registered with a 563 by 427 size.
		addDescriptionPage("Iterative Map",
				"Phy200/Week06/IterativeMap/IterativeMap.html", 563, 427);
		addDescriptionPage("Logistic Map",
				"Phy200/Week06/Logisitc/Logistic.html", 563, 427);
	}

	@Override
	public java.util.List<String> getWindowsList() {
		java.util.List<String> list = new java.util.ArrayList<String>();
		list.add("iteratePlot");
		// These names must match the element names used in setViewLocale and in the applet's
		// window capture.
		list.add("dataTableFame");
		return list;
	}

	@Override
	public String getMainWindow() {
		return "iteratePlot";
	}

	@Override
	protected void setViewLocale() {
		// Sizes are given as "width,height" strings.
		getView().getElement("iteratePlot").setProperty("title", "Interate Plot")
				.setProperty("size", "408,386");
		getView().getElement("iteratePlottingPanel").setProperty("titleX", "n")
				.setProperty("titleY", "x");
		getView().getElement("iterateTrace");
		getView().getElement("paramPanel");
		getView().getElement("xPanel");
		getView().getElement("xLabel").setProperty("text", "  x0=")
				.setProperty("tooltip", "Initial value of x.");
		getView().getElement("xField").setProperty("format", "0.000")
				.setProperty("size", "40,23");
		getView().getElement("rPanel");
		getView().getElement("rLabel").setProperty("text", " r =")
				.setProperty("tooltip", "Control parameter.");
		getView().getElement("rField").setProperty("format", "0.00")
				.setProperty("size", "40,24")
				.setProperty("tooltip", "Control parameter.");
		getView().getElement("fPanel");
		getView().getElement("fLabel").setProperty("text", " f(x,r) =")
				.setProperty("tooltip", "Map function.");
		getView().getElement("mapFunction").setProperty("size", "200,24");
		getView().getElement("controlPanel");
		getView().getElement("playButton").setProperty("tooltip",
				"Starts and stops the simulation.")
				.setProperty("imageOn",
						"/org/opensourcephysics/resources/controls/images/play.gif")
				.setProperty("imageOff",
						"/org/opensourcephysics/resources/controls/images/pause.gif");
		getView().getElement("stepButton").setProperty("image",
				"/org/opensourcephysics/resources/controls/images/stepforward.gif")
				.setProperty("tooltip", "Advances by one step.");
		getView().getElement("clearButton").setProperty("image",
				"/org/opensourcephysics/resources/controls/images/reset1.gif")
				.setProperty("tooltip", "Resets time and clears the data.");
		getView().getElement("resetButton").setProperty("image",
				"/org/opensourcephysics/resources/controls/images/reset.gif")
				.setProperty("tooltip", "Resets the simulation.");
		getView().getElement("dataTableFame")
				.setProperty("title", "Iterate Table")
				.setProperty("size", "231,414");
		// Shows row# and n as integers and x[n] to four decimals, so 0.525 appears as 0.5250.
		getView().getElement("iterateTable")
				.setProperty("columnNames", "row#,n,x[n]")
				.setProperty("columnFormat", "0,0, 0.0000");
		getView().getElement("tableControlPanel");
		getView().getElement("clearTabel")
				.setProperty("text", " Table")
				.setProperty("image",
						"/org/opensourcephysics/resources/controls/images/erase.gif");
		getView().getElement("stridePanel");
		getView().getElement("strideLabel").setProperty("text", "stride = ")
				.setProperty("tooltip", "The stride between data points.");
		getView().getElement("strideField").setProperty("format", "0")
				.setProperty("size", "50,24");
		// Runs after the local settings.
		super.setViewLocale();
	}
}
