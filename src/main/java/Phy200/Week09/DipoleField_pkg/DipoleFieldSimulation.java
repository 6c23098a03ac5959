/*
 * Ties the DipoleField model to its view and sets the simulation's run settings. The constructor
 * has to call setModel before building DipoleFieldView, because the view constructor reads the
 * model back through getModel and resets it. It then registers the view, sets 20 frames per second
 * and the model's steps per display, resets, and adds a description page. The other methods name
 * the single main window and re-apply its user-visible text.
 */
package Phy200.Week09.DipoleField_pkg;

    class DipoleFieldSimulation extends org.colos.ejs.library.Simulation{
  
      public DipoleFieldSimulation (DipoleField _model,
                              String _simName,
                              java.awt.Frame _dtaParent,
                              java.net.URL _codeBase,
                              boolean _autoplayFirst) {
          translatorUtil = new org.colos.ejs.library.utils.TranslatorUtil();
	  videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
    	  // Any exception while reading the osp_ejs property is treated as not running under EJS.
    	  try {setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception exc) {setUnderEjs(false);}
          setCodebase (_codeBase);
          setModel (_model);
          // Both model fields are assigned here, before setView, so the model already holds the
          // view when the view's own construction code runs.
          _model._simulation = this;
          _model._view = new DipoleFieldView (this,_simName,_dtaParent);
          setView (_model._view);
          if (_model._isApplet ()) _model._getApplet ().captureWindow (_model,"mainFrame");
          setFPS (20);
          setStepsPerDisplay (_model._getStepsPerDisplay());
          // Autoplay ends up false on both branches; the flag only decides whether it is set
          // before or after the first reset.
          if (_autoplayFirst) {
             setAutoplay (false);
             reset();
          } else {
             reset();
             setAutoplay (false);
          }
          // The numbers 563 and 427 are the page's display size.
          addDescriptionPage ("Dipole Field","Phy200/Week09/DipoleField/DipoleField.html",563,427);
    } // end of constructor

    public java.util.List<String> getWindowsList () {
        java.util.List<String> res = new java.util.ArrayList<String>();
        res.add("mainFrame"); 
        return res;
     }

    public String getMainWindow () {
        return "mainFrame";
    }

    /**
     * Re-applies the translatable titles, labels and slider format. The bare getElement calls set
     * nothing, and the superclass call runs last.
     */
    protected void setViewLocale () {
        getView().getElement("mainFrame").setProperty("title","Scalar Field").setProperty("size","544,560");
        getView().getElement("plottingPanel").setProperty("title","Electrostatic Potential Energy").setProperty("titleX","x").setProperty("titleY","y");
        getView().getElement("scalarField");
        getView().getElement("controlPanel");
        getView().getElement("separationSlider").setProperty("format","separation=0.00");
        getView().getElement("topPanel");
        getView().getElement("gridRadioButton").setProperty("text","grid");
        getView().getElement("interpolatedRadioButton").setProperty("text","interpolated");
        getView().getElement("contourRadioButton").setProperty("text","contour");
        getView().getElement("surfaceRadioButton").setProperty("text","surface");
        super.setViewLocale();
     }

} // end of DipoleFieldSimulation class
