/*
 * Builds the simulation that drives the oscillator model. The constructor attaches the model,
 * creates the view and sets it on both the simulation and the model. It then fixes the frame rate
 * and steps per display and resets the model, so the state is ready before any display. The
 * simulation names the two windows, "mainFrame" and "energyPlot", and marks the first as the main
 * one. setViewLocale fills in the titles, labels, sizes, tooltips and icons on the named view
 * elements, then hands over to the parent class for the rest. The description page is registered
 * last, after the view and the model state exist.
 */
package Phy200.Week03.SHONumericalMethods_pkg;

import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * SHONumericalMethodsSimulation extends Simulation.
 */
class SHONumericalMethodsSimulation extends org.colos.ejs.library.Simulation {
    public SHONumericalMethodsSimulation(SHONumericalMethods _model,String _replaceWindowName,
                 java.awt.Frame _replaceWindow,java.net.URL _documentCodeBase,boolean _autoplayFirst) {
        translatorUtil = new TranslatorUtil();
        videoUtil = new VideoUtilClass();
    // If reading the osp_ejs property throws, the simulation runs as not under EJS.
    try { setUnderEjs(("true".equals(System.getProperty("osp_ejs")))); } catch(Exception _exc) { setUnderEjs(false); }
        setCodebase(_documentCodeBase);
        setModel(_model);
        // The model's links are set here because the view constructor takes this simulation and
        // may read the model through it.
        _model._simulation = this;
        _model._view = new SHONumericalMethodsView(this,_replaceWindowName,_replaceWindow);
        setView (_model._view);
        // Under an applet, the "mainFrame" window is captured into the applet.
        if(_model._isApplet()) _model._getApplet().captureWindow(_model,"mainFrame");

        setFPS(20);
        // Takes the model's value, 1, so the view redraws after every step.
        setStepsPerDisplay(_model._getStepsPerDisplay());

        // _autoplayFirst only changes whether autoplay is switched
        // off before or after the reset.
        if(_autoplayFirst) {
            setAutoplay(false);
            reset();
        } else {
            reset();
            setAutoplay(false);
        }

        // Registers the description html page as a 563 by 427 page.
        addDescriptionPage("SHOAnalytic","Phy200/Week03/SHONumericalMethods/SHONumericalMethods.html",563,427);
  }// end of constructor

    @Override
    public java.util.List<String> getWindowsList () {
        java.util.List<String> _targets = new java.util.ArrayList<String>();
        _targets.add("mainFrame");
        _targets.add("energyPlot");
        return _targets;
    }// end of getWindowsList

    @Override
    public String getMainWindow () {
        return "mainFrame";
    }// end of getMainWindow

    @Override
    protected void setViewLocale () {
        // The two setProperty calls on each element are chained, each returning the element.
        getView().getElement("mainFrame").setProperty("title","SHO Numerical Solution").setProperty("size","784,394");
        getView().getElement("plottingPanel").setProperty("titleX","t").setProperty("titleY","x(t)");
        getView().getElement("xAnalyticTrail");
        getView().getElement("xTrail");
        getView().getElement("upperPanel");
        getView().getElement("numericalMethodLabel").setProperty("text","numerical method: ");
        getView().getElement("eulerRadioButton").setProperty("text","Euler");
        getView().getElement("cromerRadioButton").setProperty("text","Euler Cromer");
        getView().getElement("verlet_RadioButton").setProperty("text","Verlet");
        getView().getElement("rk4RadioButton").setProperty("text","RK4");
        getView().getElement("controlPanel");
        getView().getElement("buttonPanel");
        getView().getElement("startButton").setProperty("tooltip","Starts and stops the simulation.").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
        getView().getElement("stepButton").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("tooltip","Steps the simulation.");
        getView().getElement("resetTime").setProperty("image","/org/opensourcephysics/resources/controls/images/reset1.gif").setProperty("tooltip","Resetsd the time.");
        getView().getElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip","Resets the simulation.");
        getView().getElement("paramPanel");
        getView().getElement("x0Panel");
        getView().getElement("x0Label").setProperty("text"," x0 = ");
        getView().getElement("x0Field").setProperty("size","55,24");
        getView().getElement("v0Panel");
        getView().getElement("v0Label").setProperty("text"," v0 = ");
        getView().getElement("v0Field").setProperty("size","55,24");
        getView().getElement("dtPanel");
        getView().getElement("dtLabel").setProperty("text","$\\Delta$t =");
        getView().getElement("dtField").setProperty("size","55,24");
        getView().getElement("energyPlot").setProperty("title","Energy Plot").setProperty("size","787,342");
        getView().getElement("energyPlottingPanel").setProperty("titleX","t").setProperty("titleY","Energy");
        getView().getElement("energyTrail");
        getView().getElement("checkBoxPanel");
        getView().getElement("logCheckBox").setProperty("text","semi-log");
        getView().getElement("subtractCheckBox").setProperty("text","subtract E0");
        // Called last, after all the element text and sizes above are set.
        super.setViewLocale();
  }// end of setViewLocale

}// end of class
