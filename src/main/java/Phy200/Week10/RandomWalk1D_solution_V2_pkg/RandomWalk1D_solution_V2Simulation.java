package Phy200.Week10.RandomWalk1D_solution_V2_pkg;

/**
 * A simulation of type Agent
 */
class RandomWalk1D_solution_V2Simulation extends org.colos.ejs.library.Simulation {

  /** 
   * Constructor for the Simulation
   *
   * @param _mdl the model
   * @param _name the name of the main window
   * @param _f the parent frame
   * @param _codeBase the code base
   * @param _autoplayFirst whether autoplay is set before the first reset
   */
  public RandomWalk1D_solution_V2Simulation(RandomWalk1D_solution_V2 _mdl,String _name,java.awt.Frame _f,java.net.URL _codeBase,boolean _autoplayFirst) {
    translatorUtil = new org.colos.ejs.library.utils.TranslatorUtilClass(this);
    videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();

    try {
      // Did we launch from EJS?
      this.setUnderEjs("true".equals(java.lang.System.getProperty("osp_ejs")));
    } catch(Exception _ex) {
      this.setUnderEjs(false);
    }

    // Set up basic elements
    this.setCodebase(_codeBase);
    this.setModel(_mdl);
    _mdl._simulation = this; // ensure recall
    this.setView(_mdl._view = new RandomWalk1D_solution_V2View(this,_name,_f));

    // If running as an applet, then capture the applet main window
    if(_mdl._isApplet()) {
      _mdl._getApplet().captureWindow(_mdl,"mainFrame");
    }
    this.setFPS(2);
    this.setStepsPerDisplay(_mdl._getStepsPerDisplay());
    if(_autoplayFirst) {
      this.setAutoplay(false);
      this.reset();
    } else {
      this.reset();
      this.setAutoplay(false);
    }
    this.addDescriptionPage("Random Walk Template","RandomWalk1D_solution_V2_Intro 1.html",563,427);
  }

  public java.util.List<String> getWindowsList() {
    java.util.List<String> _winList = new java.util.ArrayList<String>();
    _winList.add("mainFrame");
    return _winList;
  }

  public String getMainWindow() { return "mainFrame"; }

  /**
   * Sets the locale for all elements of the view
   */
  protected void setViewLocale() {
    getView().getElement("mainFrame")
      .setProperty("title",translateString("View.mainFrame.title","\"mainFrame\""))
      .setProperty("size",translateString("View.mainFrame.size","\"484,463\""));
    getView().getElement("plottingPanel");
    getView().getElement("histogram");
    getView().getElement("distributionTrail");
    getView().getElement("controlPanel");
    getView().getElement("buttonPanel");
    getView().getElement("startStopButton")
      .setProperty("tooltip",translateString("View.startStopButton.tooltip","\"Starts and stops the simulation.\""))
      .setProperty("imageOn",translateString("View.startStopButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
      .setProperty("imageOff",translateString("View.startStopButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
    getView().getElement("stepButton")
      .setProperty("image",translateString("View.stepButton.image","/org/opensourcephysics/resources/controls/images/stepforward.gif"))
      .setProperty("tooltip",translateString("View.stepButton.tooltip","\"Single steps the simulation.\""));
    getView().getElement("resetButton")
      .setProperty("image",translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
      .setProperty("tooltip",translateString("View.resetButton.tooltip","\"Resets the simulation.\""));
    super.setViewLocale();
  }

}
