/*
 * Wires one model to its view and configures the EJS simulation loop. The constructor links the
 * model and the simulation both ways, creates the view, and sets 20 frames per second with the
 * model's steps per display. It then resets the model. setViewLocale afterwards fills in titles,
 * sizes, formats and tooltips, looking up each element by name.
 */
package Phy200.Week09.ChargedParticlesPotentialField_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtilClass;

class ChargedParticlesPotentialFieldSimulation extends Simulation {
	public ChargedParticlesPotentialFieldSimulation(ChargedParticlesPotentialField _model, String _name, Frame _frame,
			URL _codebase, boolean _autoplayFirst) {
		super();
		translatorUtil = new TranslatorUtil();
		videoUtil = new VideoUtilClass();
		try {
			setUnderEjs("true".equals(System.getProperty("osp_ejs")));
		} catch (Exception _exception) {
			setUnderEjs(false);
		}
		setCodebase(_codebase);
		setModel(_model);
		// This is set before the view is created, because the model's own assignment happens only
		// after this constructor returns.
		_model._simulation = this;
		setView(_model._view = new ChargedParticlesPotentialFieldView(this, _name, _frame));
		if (_model._isApplet())
			_model._getApplet().captureWindow(_model, "mainFrame");
		setFPS(20);
		setStepsPerDisplay(_model._getStepsPerDisplay());
		// The leader disables autoplay before resetting, and other instances do so after. Either
		// way, the simulation is left without autoplay.
		if (_autoplayFirst) {
			setAutoplay(false);
			reset();
		} else {
			reset();
			setAutoplay(false);
		}
		addDescriptionPage("Charged Particles",
				"Phy200/Week09/ChargedParticlesPotentialField/ChargedParticlesPotentialField.html", 563, 427);
	}

	/**
	 * Lists both top-level windows, mainFrame and particleDataTable.
	 */
	public List<String> getWindowsList() {
		List<String> list = new ArrayList<String>();
		list.add("mainFrame");
		list.add("particleDataTable");
		return list;
	}

	public String getMainWindow() {
		return "mainFrame";
	}

	protected void setViewLocale() {
		getView().getElement("mainFrame").setProperty("title", "Charged Particles").setProperty("size", "520,515");
		getView().getElement("plottingPanel").setProperty("title", "Electrostatic Potential Energy")
				.setProperty("titleX", "x").setProperty("titleY", "y");
		// Elements with nothing to localize are still looked up by name, without any property
		// being set.
		getView().getElement("scalarField");
		getView().getElement("shapeSet2D");
		getView().getElement("controlPanel");
		getView().getElement("resetButton").setProperty("image",
				"/org/opensourcephysics/resources/controls/images/reset.gif");
		getView().getElement("paramPanel");
		getView().getElement("chargePanel");
		getView().getElement("nLabel").setProperty("text", "# = ");
		getView().getElement("nChargeField").setProperty("format", "00").setProperty("size", "40,24")
				.setProperty("tooltip", "Number of charges.");
		getView().getElement("maxPanel");
		getView().getElement("maxLabel").setProperty("text", "U max = ");
		getView().getElement("maxField").setProperty("format", "0.0").setProperty("tooltip", "Maximum potential.");
		getView().getElement("particleDataTable").setProperty("title", "Particle Data").setProperty("size", "320,393");
		// The column names are passed as a Java array expression written inside a string.
		getView().getElement("particlesDataArray").setProperty("format", "0.000")
				.setProperty("columnNames", "new String[]{\"#\",\"x\",\"y\",\"q\"}");
		super.setViewLocale();
	}
}
