/*
 * Sets up the Game of Life simulation on top of the EJS Simulation base class and ties a
 * GameOfLife model to a GameOfLifeView. The constructor wires everything in a fixed order:
 * translator and video helpers, the run-under-EJS flag, codebase, model, back-references on the
 * model, view, frame rate and steps per display, and finally an initial reset with autoplay off.
 * getWindowsList and getMainWindow both name the single window lifeDrawingFrame. setViewLocale
 * pushes translated titles, sizes, tooltips, images and formats into the named view elements
 * before handing over to the superclass.
 */
package Phy200.Week11.GameOfLife_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

class GameOfLifeSimulation extends Simulation  {
	/**
	 * The model must be registered with setModel before the view is built, because the view is
	 * constructed from this simulation and then stored on the model.
	 */
	public GameOfLifeSimulation(GameOfLife _model,String _xmlName,Frame _frame,URL _codebase,boolean _autoplayFirst) {
	translatorUtil = new TranslatorUtilClass(this); // Initializes the translator
	videoUtil      = new VideoUtilClass();          // Reference to video:  this will keep a separate reference for each Simulation

	// Check if the simulation is run under EJS
	try {
		// The flag is true only when the osp_ejs system property is exactly the text "true"; a
		// missing property gives null, which also yields false.
		setUnderEjs( "true".equals(System.getProperty("osp_ejs")) );
	}
	catch(Exception exc) {
		// Reading a system property can throw, for example a SecurityException under a restrictive
		// security manager, so any exception falls back to running outside EJS.
		setUnderEjs(false);
	}

	setCodebase(_codebase);                  // Points to the classes
	setModel(_model);                        // Set the model of the simulation: this issues the control
	// Gives the model a back-reference to this simulation so model code can reach the simulation
	// that drives it.
	_model._simulation   = this;
	_model._view = new GameOfLifeView(this,_xmlName,_frame); // Create the view.
	setView(_model._view);                   // Specify the view of the simulation
	// The window captured in applet mode is lifeDrawingFrame, the same name that getMainWindow and
	// getWindowsList report.
	if(_model._isApplet()) _model._getApplet().captureWindow(_model, "lifeDrawingFrame");
	setFPS(10);                            // Control frames per second
	// The steps-per-display count comes from the model rather than a constant, so the model
	// decides how many steps run between repaints.
	setStepsPerDisplay(_model._getStepsPerDisplay()); // Control number of steps before display refreshing
	// Both branches end with a reset and autoplay switched off; the flag only chooses whether
	// autoplay is turned off before or after the reset.
	if(_autoplayFirst) {
		setAutoplay(false);
		reset();
	}
	else {
		reset();
		setAutoplay(false);
	}
	}

	// Specify the names of the elements actually used in the view
	public List<String> getWindowsList() {
			// A fresh list is built on each call, so callers can change the returned list without
			// affecting later calls.
			List<String> _elementsList = new ArrayList<String>();
		_elementsList.add("lifeDrawingFrame");
		return _elementsList;
	}
	// Specify the name of the main view
	public String getMainWindow() { return "lifeDrawingFrame"; }
	// Localizes the view.
	protected void setViewLocale() {
		// Each property value is fetched with translateString using a View.<element>.<property>
		// key plus the default text, and the chained setProperty calls apply the results to the
		// same element.
		getView().getElement("lifeDrawingFrame")
			.setProperty("title",translateString("View.lifeDrawingFrame.title","Game of Life"))
			.setProperty("size",translateString("View.lifeDrawingFrame.size","431,433"));
		getView().getElement("lifeDrawingPanel");
		getView().getElement("lifeLattice");
		getView().getElement("buttonsPanel");
		getView().getElement("startStopButton")
			.setProperty("tooltip",translateString("View.startStopButton.tooltip","\"Starts and stops the simulation.\""))
			.setProperty("imageOn",translateString("View.startStopButton.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\""))
			.setProperty("imageOff",translateString("View.startStopButton.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\""));
		getView().getElement("stepButton")
			.setProperty("image",translateString("View.stepButton.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""))
			.setProperty("tooltip",translateString("View.stepButton.tooltip","\"Step forward in time.\""));
		getView().getElement("resetButton")
			.setProperty("image",translateString("View.resetButton.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\""))
			.setProperty("tooltip",translateString("View.resetButton.tooltip","\"Rests the simulation to its default state.\""));
		getView().getElement("clearButton")
			.setProperty("image",translateString("View.clearButton.image","\"/org/opensourcephysics/resources/controls/images/erase.gif\""))
			.setProperty("tooltip",translateString("View.clearButton.tooltip","\"Clears all life.\""));
		getView().getElement("paramPanel");
		getView().getElement("nPanel");
		getView().getElement("nLabel")
			.setProperty("text",translateString("View.nLabel.text","n ="))
			.setProperty("tooltip",translateString("View.nLabel.tooltip","number of particles"));
		getView().getElement("nField")
			.setProperty("format",translateString("View.nField.format","000"))
			.setProperty("size",translateString("View.nField.size","\"40,23\""));
		getView().getElement("tPanel");
		getView().getElement("tLabel")
			.setProperty("text",translateString("View.tLabel.text","t ="))
			.setProperty("tooltip",translateString("View.tLabel.tooltip","number of particles"));
		getView().getElement("tField")
			.setProperty("format",translateString("View.tField.format","000"))
			.setProperty("size",translateString("View.tField.size","\"40,23\""))
			.setProperty("tooltip",translateString("View.tField.tooltip","Population"));
		// Runs after all element properties have been set, so the base class sees the translated
		// values.
		super.setViewLocale();
	}
}
