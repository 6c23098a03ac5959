/*
 * Configures the pendulum's EJS simulation. The constructor links the Pendulum model and a new
 * PendulumView to each other and to this object. It then sets the frame rate and steps per
 * display, runs reset() with autoplay turned off, and registers two description pages.
 * getWindowsList and getMainWindow name the two windows, and setViewLocale gives their elements
 * translated titles, sizes, tooltips and button images.
 */
package Phy200.Week04.Pendulum_pkg;

class PendulumSimulation
	extends org.colos.ejs.library.Simulation
{


	// ------------------------------------------------------
	// Initialization method called from the model.
	// It assigns the default values and creates the view
	// ------------------------------------------------------

	public PendulumSimulation(Pendulum _model,String _name,java.awt.Frame _frame,java.net.URL _codeBase,boolean _autoplayFirst) {
	  translatorUtil = new org.colos.ejs.library.utils.TranslatorUtilClass(this);
	  videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
	  try {
	    // Under EJS only when the osp_ejs property equals "true"; if reading the property throws,
	    // the simulation is treated as running outside EJS.
	    setUnderEjs("true".equals(System.getProperty("osp_ejs")));
	    } catch(Exception _exc) {
	      setUnderEjs(false);
	    }
	  setCodebase(_codeBase);


	  // Basic configuration
	  setModel(_model);

	  // The model's references are set before reset() below, so model code run during the reset
	  // can already reach the simulation and the view.
	  _model._simulation = this;
	  _model._view = new PendulumView(this,_name,_frame);
	  setView(_model._view);
	  if(_model._isApplet())
	    _model._getApplet().captureWindow(_model,"pendulumFrame");

	  // Now set defaults
	  setFPS(10);
	  // The model fixes this at one solver step per redraw, so at 10 frames per second the model
	  // advances 10 steps of dt each second.
	  setStepsPerDisplay(_model._getStepsPerDisplay());
	  // Either branch calls reset() and leaves autoplay off; _autoplayFirst only decides whether
	  // autoplay is switched off before or after the reset.
	  if(_autoplayFirst) {
	    setAutoplay(false);
	    reset();
	  }
	  else {
	    reset();
	    setAutoplay(false);
	  }
	  // Add description pages
	  addDescriptionPage("Simple Pendulum","Phy200/Week04/Pendulum/Pendulum." + "html",563,427);
	  addDescriptionPage("Activities","Phy200/Week04/Pendulum/Pendulum_activ." + "html",563,427);
	}

	/** Returns a list of names of the windows of this simulation. */
	public java.util.List<String> getWindowsList() {
	    // These two ids must match the window elements that setViewLocale looks up.
	    java.util.List<String> list = new java.util.ArrayList<String>();
	    list.add("pendulumFrame");
	  	list.add("plotFrame");
	    return list;
	}

	/** Returns the id of the main window. */
	public String getMainWindow()
		{ return "pendulumFrame"; }

	/** Sets titles and text in the current locale for the view of this simulation. */
	protected void setViewLocale()  {

	  // Each translateString call uses the given key and falls back to the literal default, which
	  // keeps its surrounding quotes for the size and text properties.
	  getView().getElement("pendulumFrame")
	    .setProperty("title",translateString("View.pendulumFrame.title","Pendulum"))
	    .setProperty("size",translateString("View.pendulumFrame.size","\"464,461\""));
	  getView().getElement("PlottingPanel")
	    .setProperty("title",translateString("View.PlottingPanel.title","Pendulum"));
	  // Local translation for the element named hotSpot has not been specified
	  getView().getElement("hotSpot");
	  // Local translation for the element named pendulumGroup has not been specified
	  getView().getElement("pendulumGroup");
	  // Local translation for the element named arm has not been specified
	  getView().getElement("arm");
	  // Local translation for the element named bob has not been specified
	  getView().getElement("bob");
	  // Local translation for the element named velocity has not been specified
	  getView().getElement("velocity");
	  // Local translation for the element named buttonPanel has not been specified
	  getView().getElement("buttonPanel");
	  getView().getElement("startStop")
	    .setProperty("tooltip",translateString("View.startStop.tooltip","\"Start and stop the simulation.\""))
	    .setProperty("imageOn",translateString("View.startStop.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
	    .setProperty("imageOff",translateString("View.startStop.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
	  getView().getElement("step")
	    .setProperty("image",translateString("View.step.image","/org/opensourcephysics/resources/controls/images/step.gif"))
	    .setProperty("tooltip",translateString("View.step.tooltip","\"Advance the simulation.\""));
	  getView().getElement("reset")
	    .setProperty("image",translateString("View.reset.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
	    .setProperty("tooltip",translateString("View.reset.tooltip","\"Reset the simulation.\""));
	  getView().getElement("plotFrame")
	    .setProperty("title",translateString("View.plotFrame.title","\"Theta vs. Time\""))
	    .setProperty("size",translateString("View.plotFrame.size","\"462,320\""));
	  getView().getElement("plottingPanel")
	    .setProperty("titleX",translateString("View.plottingPanel.titleX","time"));
	  // Local translation for the element named positionTrail has not been specified
	  getView().getElement("positionTrail");
	  // Runs last, after this class has set its own properties.
	  super.setViewLocale();
	}

}
