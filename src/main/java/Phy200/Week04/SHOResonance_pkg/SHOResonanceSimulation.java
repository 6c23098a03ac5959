/*
 * Connects the model to its view. The constructor creates the view and stores it, together with
 * this simulation, back into the model; it then sets 10 frames per second and one step per
 * display, and resets the simulation with autoplay off. getWindowsList and getMainWindow name the
 * three windows. setViewLocale fills in titles, sizes and labels through translateString, with
 * English text as the fallback.
 */
package Phy200.Week04.SHOResonance_pkg;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;

class SHOResonanceSimulation extends Simulation {
	public SHOResonanceSimulation(SHOResonance _model,String _name,Frame _frame,java.net.URL _codebase,boolean _autoplayFirst) {
		translatorUtil = new org.colos.ejs.library.utils.TranslatorUtilClass(this);
		videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
		try {
			// Only the exact property value "true" counts as running under EJS; an exception while
			// reading it falls back to false.
			boolean _isEJS = "true".equals(System.getProperty("osp_ejs"));
			setUnderEjs(_isEJS); // Check whether model is running under EJS
		} catch (Exception e) { setUnderEjs(false); }
		setCodebase(_codebase);
		setModel(_model);
		// The model's _simulation and _view are filled here, before the SHOResonance constructor
		// reads the view back.
		_model._simulation = this;
		_model._view = new SHOResonanceView (this,_name,_frame);
		setView(_model._view);
		if (_model._isApplet()) { _model._getApplet().captureWindow(_model, "amplitudeFrame"); }
		setFPS(10);
		setStepsPerDisplay(_model._getStepsPerDisplay());
		// Both branches leave autoplay off; they differ only in whether it is turned off before or
		// after reset() runs.
		if(_autoplayFirst) {
			setAutoplay(false);
			reset();
		} else {
			reset();
			setAutoplay(false);
		}
		// Registers the introduction HTML page under the title SHO Resonance.
		this.addDescriptionPage("SHO Resonance","SHOResonance_Intro 1.html",563,427);

	}
	@Override
	public List<String> getWindowsList() { 
		// A new list is built on each call, naming the three windows of the view.
		List<String> _names = new ArrayList<String>();
		_names.add("amplitudeFrame");
		_names.add("paramDialog");
		_names.add("phaseShiftFrame");
		return _names; 
	}
	@Override
	public String getMainWindow() { return "amplitudeFrame"; }
	@Override
	protected void setViewLocale() {
		// Each translateString call takes a key and an English default; the size values keep their
		// embedded quotes.
		getView().getElement("amplitudeFrame")
			.setProperty("title",translateString("View.amplitudeFrame.title","SHO Resonance"))
			.setProperty("size",translateString("View.amplitudeFrame.size","\"522,472\""));
		getView().getElement("amplitudePanel")
			.setProperty("title",translateString("View.amplitudePanel.title","Steady State Amplitude"))
			.setProperty("titleX",translateString("View.amplitudePanel.titleX","f"))
			.setProperty("titleY",translateString("View.amplitudePanel.titleY","amplitude"));
		getView().getElement("resonanceTrace");
		getView().getElement("controlPanel");
		getView().getElement("startStopButton")
			.setProperty("textOn",translateString("View.startStopButton.textOn","Play"))
			.setProperty("textOff",translateString("View.startStopButton.textOff","Pause"));
		getView().getElement("resetButton")
			.setProperty("text",translateString("View.resetButton.text","Reset"));
		getView().getElement("paramButton")
			.setProperty("text",translateString("View.paramButton.text","Parameters"));
		getView().getElement("phaseCheckBox")
			.setProperty("text",translateString("View.phaseCheckBox.text","Show Phase"));
		getView().getElement("paramDialog")
			.setProperty("title",translateString("View.paramDialog.title","Resonance Curve Parameters"))
			.setProperty("size",translateString("View.paramDialog.size","\"253,110\""));
		getView().getElement("paramPanel");
		getView().getElement("fStartLabel")
			.setProperty("text",translateString("View.fStartLabel.text","start f ="));
		getView().getElement("fStartField");
		getView().getElement("dfLabel")
			.setProperty("text",translateString("View.dfLabel.text","df ="));
		getView().getElement("dfField");
		getView().getElement("bLabel")
			.setProperty("text",translateString("View.bLabel.text","damping factor ="));
		getView().getElement("bField");
		getView().getElement("driveAmpLabel")
			.setProperty("text",translateString("View.driveAmpLabel.text","drive amplitude ="));
		getView().getElement("driveAmpField");
		getView().getElement("fLabel")
			.setProperty("text",translateString("View.fLabel.text","drive f ="));
		getView().getElement("fField");
		getView().getElement("phaseShiftFrame")
			.setProperty("title",translateString("View.phaseShiftFrame.title","Phase Shift"))
			.setProperty("size",translateString("View.phaseShiftFrame.size","\"521,299\""));
		getView().getElement("phaseShiftPanel")
			.setProperty("title",translateString("View.phaseShiftPanel.title","Phase Shift"));
		getView().getElement("phaseTrace");
		// The superclass locale step is called last, after every element above has its properties
		// set.
		super.setViewLocale();
	}
}
