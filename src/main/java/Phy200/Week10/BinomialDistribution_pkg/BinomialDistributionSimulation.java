/*
 * Wires a BinomialDistribution model to its generated view and sets the run parameters: two frames
 * per second, one step per display, and autoplay off. The constructor links model and simulation
 * both ways and stores the new view in the model's _view field, which the model's constructor then
 * reads back through getView. It also lists the two windows, names mainFrame as the main one, and
 * applies translatable titles, sizes, labels and formats to view elements when the locale is set.
 */
package Phy200.Week10.BinomialDistribution_pkg;

class BinomialDistributionSimulation extends org.colos.ejs.library.Simulation {

    public BinomialDistributionSimulation(BinomialDistribution _model, String _replacementName, java.awt.Frame _parentFrame, java.net.URL _codebase, boolean _autoplayFirst) {
        super();
        translatorUtil = new org.colos.ejs.library.utils.TranslatorUtilClass(this);
        videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
        // Any exception while reading the osp_ejs property, such as a security restriction, leaves
        // the simulation marked as not running under EJS.
        try {
            setUnderEjs("true".equals(System.getProperty("osp_ejs")));
        } catch (Exception _exc) {
            setUnderEjs(false);
        }
        setCodebase(_codebase);

        // Sets the model and view
        setModel(_model);
        _model._simulation = this;
        // The new view is stored in the model's _view before setView, so the model holds it as
        // soon as it is built.
        setView(_model._view = new BinomialDistributionView(this, _replacementName, _parentFrame)); // Build view
        // Inside an applet, the applet captures the window named mainFrame.
        if (_model._isApplet()) { // Define Applet's window
            _model._getApplet().captureWindow(_model, "mainFrame");
        }

        // Sets the information for the simulation
        setFPS(2);
        setStepsPerDisplay(_model._getStepsPerDisplay());
        // Set the run mode flag
        if (_autoplayFirst) {
            setAutoplay(false);
            reset();
        } else {
            reset();
            setAutoplay(false);
        }

        // Define instructions
        addDescriptionPage("BinomialDistribution", "Phy200/Week10/BinomialDistribution/BinomialDistribution.html", 563, 427); // index 0
    }

    /**
     * Names of the two view windows, main frame first.
     */
    public java.util.List<String> getWindowsList() {
        java.util.List<String> list = new java.util.ArrayList<String>();
        list.add("mainFrame");
        list.add("tableFrame");
        return list;
    }

    public String getMainWindow() {
        return "mainFrame";
    }

    protected void setViewLocale() { // this method is used for translations
        // Elements
        getView().getElement("mainFrame").setProperty("title", translateString("View.mainFrame.title", "\"Binomial Distribution\"")).setProperty("size", translateString("View.mainFrame.size", "\"672,508\""));
        getView().getElement("plottingPanel").setProperty("titleX", translateString("View.plottingPanel.titleX", "\"occurance\"")).setProperty("titleY", translateString("View.plottingPanel.titleY", "\"success probability\""));
        // Elements with no translatable properties are only fetched, not changed.
        getView().getElement("plotData");
        getView().getElement("controlPanel");
        getView().getElement("buttonPanel");
        getView().getElement("resetButton").setProperty("image", translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("tooltip", translateString("View.resetButton.tooltip", "\"Resets the simulation.\""));
        getView().getElement("paramPanel");
        getView().getElement("probabilityPanel");
        getView().getElement("probabilityLabel").setProperty("text", translateString("View.probabilityLabel.text", "\"  success probability = \""));
        getView().getElement("probabilityField").setProperty("format", translateString("View.probabilityField.format", "\"0.00\"")).setProperty("size", translateString("View.probabilityField.size", "\"40,24\""));
        getView().getElement("trialsPanel");
        getView().getElement("trialsLabel").setProperty("text", translateString("View.trialsLabel.text", "\"# trials = \""));
        getView().getElement("trialsField").setProperty("format", translateString("View.trialsField.format", "\"0\"")).setProperty("size", translateString("View.trialsField.size", "\"50,24\""));
        getView().getElement("tableFrame").setProperty("title", translateString("View.tableFrame.title", "\"Table of Probabilities\"")).setProperty("size", translateString("View.tableFrame.size", "300,300"));
        getView().getElement("arrayPanel").setProperty("format", translateString("View.arrayPanel.format", "new String[]{\"0,0,0.000\"}")).setProperty("columnNames", translateString("View.arrayPanel.columnNames", "new String[]{\"occurance\",\"coefficient\",\"probability\"}"));
        super.setViewLocale();
    }

}
