/*
 * Wires one model to its view and configures the EJS simulation loop. The constructor links the
 * model and the simulation both ways, creates the view, and sets 20 frames per second with the
 * model's steps per display. It then resets the model. setViewLocale afterwards fills in titles,
 * sizes, formats and images, looking up each element by name.
 */
package Phy200.Week09.ChargedParticlesElectricField_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtilClass;

class ChargedParticlesElectricFieldSimulation extends Simulation {
	public ChargedParticlesElectricFieldSimulation(ChargedParticlesElectricField _model, String _name, Frame _frame,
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
		setView(_model._view = new ChargedParticlesElectricFieldView(this, _name, _frame));
		if (_model._isApplet())
			_model._getApplet().captureWindow(_model, "mainFrame");
		setFPS(20);
		setStepsPerDisplay(_model._getStepsPerDisplay());
		if (_autoplayFirst) {
			setAutoplay(false);
			reset();
		} else {
			reset();
			setAutoplay(false);
		}
		addDescriptionPage("Charged Particles",
				"Phy200/Week09/ChargedParticlesElectricField/ChargedParticlesElectricField.html", 563, 427);
	}

	/**
	 * Lists both top-level windows, mainFrame and particlesDataTable.
	 */
	public List<String> getWindowsList() {
		List<String> list = new ArrayList<String>();
		list.add("mainFrame");
		list.add("particlesDataTable");
		return list;
	}

	public String getMainWindow() {
		return "mainFrame";
	}

	protected void setViewLocale() {
		getView().getElement("mainFrame").setProperty("title", "Charged Particles").setProperty("size", "544,560");
		getView().getElement("plottingPanel").setProperty("titleX", "x").setProperty("titleY", "y");
		// Elements with nothing to localize are still looked up by name, without any property
		// being set.
		getView().getElement("vectorField");
		getView().getElement("shapeSet2D");
		getView().getElement("controlPanel");
		getView().getElement("chargePanel");
		getView().getElement("nLabel").setProperty("text", "Number of charges = ");
		getView().getElement("nChargeField").setProperty("format", "00").setProperty("size", "40,24");
		getView().getElement("resetButton").setProperty("image",
				"/org/opensourcephysics/resources/controls/images/reset.gif");
		getView().getElement("particlesDataTable").setProperty("title", "Particle Data").setProperty("size", "320,393");
		// The column names are passed as a Java array expression written inside a string.
		getView().getElement("particlesDataArray").setProperty("format", "0.000")
				.setProperty("columnNames", "new String[]{\"#\",\"x\",\"y\",\"q\"}");
		super.setViewLocale();
	}
}
