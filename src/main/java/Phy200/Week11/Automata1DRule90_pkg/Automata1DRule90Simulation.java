package Phy200.Week11.Automata1DRule90_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

class Automata1DRule90Simulation extends Simulation  {
	public Automata1DRule90Simulation(Automata1DRule90 _model,String _xmlName,Frame _frame,URL _codebase,boolean _autoplayFirst) {
	translatorUtil = new TranslatorUtilClass(this); // Initializes the translator
	videoUtil      = new VideoUtilClass();          // Reference to video:  this will keep a separate reference for each Simulation

	// Check if the simulation is run under EJS
	try {
		setUnderEjs( "true".equals(System.getProperty("osp_ejs")) );
	}
	catch(Exception exc) {
		setUnderEjs(false);
	}

	setCodebase(_codebase);                  // Points to the classes
	setModel(_model);                        // Set the model of the simulation: this issues the control
	_model._simulation   = this;
	_model._view = new Automata1DRule90View(this,_xmlName,_frame); // Create the view.
	setView(_model._view);                   // Specify the view of the simulation
	if(_model._isApplet()) _model._getApplet().captureWindow(_model, "spacetimeFrame");
	setFPS(10);                            // Control frames per second
	setStepsPerDisplay(_model._getStepsPerDisplay()); // Control number of steps before display refreshing
	if(_autoplayFirst) {
		setAutoplay(false);
		reset();
	}
	else {
		reset();
		setAutoplay(false);
	}
	addDescriptionPage("Rule 90","Phy200/Week11/Automata1DRule90/Automata1DRule90.html",563,427);
	addDescriptionPage("Activities","Phy200/Week11/Automata1DRule90/AutomataRule90Activities.html",563,427);
	}

	// Specify the names of the elements actually used in the view
	public List<String> getWindowsList() {
			List<String> _elementsList = new ArrayList<String>();
		_elementsList.add("spacetimeFrame");
		return _elementsList;
	}
	// Specify the name of the main view
	public String getMainWindow() { return "spacetimeFrame"; }
	// Localizes the view.
	protected void setViewLocale() {
		getView().getElement("spacetimeFrame")
			.setProperty("title",translateString("View.spacetimeFrame.title","Spacetime Plot"))
			.setProperty("size",translateString("View.spacetimeFrame.size","611,640"));
		getView().getElement("spacetimePlottingPanel")
			.setProperty("titleX",translateString("View.spacetimePlottingPanel.titleX","space"))
			.setProperty("titleY",translateString("View.spacetimePlottingPanel.titleY","time"));
		getView().getElement("spacetimeLattice");
		getView().getElement("controlPanel");
		getView().getElement("playButton")
			.setProperty("tooltip",translateString("View.playButton.tooltip","\"Starts and stops the simulation.\""))
			.setProperty("imageOn",translateString("View.playButton.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\""))
			.setProperty("imageOff",translateString("View.playButton.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\""));
		getView().getElement("stepButton")
			.setProperty("image",translateString("View.stepButton.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""))
			.setProperty("tooltip",translateString("View.stepButton.tooltip","Advances by one step."));
		getView().getElement("resetButton")
			.setProperty("image",translateString("View.resetButton.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\""))
			.setProperty("tooltip",translateString("View.resetButton.tooltip","Resets the simulation."));
		super.setViewLocale();
	}
}
