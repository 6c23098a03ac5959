/*
 * Builds and configures the simulation driver for the DLA model. The constructor links the model
 * to a newly created view, sets the frame rate to 20 and the steps per display from the model,
 * turns autoplay off, resets, and registers an HTML description page. getWindowsList and
 * getMainWindow name the two frames. setViewLocale sets their titles and sizes, the buttons'
 * tooltips and icons, and the plot axis labels before deferring to the superclass.
 */
package Phy200.Week10.DLA_Project_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtilClass;

class DLA_ProjectSimulation extends Simulation {

  public DLA_ProjectSimulation ( DLA_Project _model, String _string, Frame _frame, URL _url, boolean _autoplayFirst ) {
    translatorUtil = new TranslatorUtil();
    videoUtil = new VideoUtilClass();
    try {
      // Counts as running under EJS only when the "osp_ejs" property is exactly "true"; any
      // exception reading it counts as not.
      setUnderEjs ( "true".equals( System.getProperty( "osp_ejs" ) ) );
    } catch( Exception exc ) {	setUnderEjs ( false ); }
    setCodebase ( _url );
    setModel ( _model );
    // Set here so the model's field is filled while the view is being built, not only after this
    // constructor returns.
    _model._simulation = this;
    setView ( _model._view = new DLA_ProjectView( this, _string, _frame ) );
    if( _model._isApplet()) _model._getApplet().captureWindow( _model, "DLAFrame" );
    setFPS ( 20 );
    setStepsPerDisplay ( _model._getStepsPerDisplay() );
    // Both branches turn autoplay off and call reset(); only the order of the two calls depends on
    // _autoplayFirst.
    if(_autoplayFirst) {
      setAutoplay ( false );
      reset (  );
    } else { // There is a desktop
      reset (  );
      setAutoplay ( false );
    }

    addDescriptionPage( "DLA", "Phy200/Week10/DLA/DLA.html"  , 563, 427);

  }


  /**
   *  Gets the names of the views for this simulation
   *
   *@return   The windowsList value
   */
  public List<String> getWindowsList () {
    List<String> _list = new ArrayList<String>();
		_list.add("DLAFrame");
		_list.add("Analysis_Frame");
    return _list;
  }

  /**
   *  Gets the name of the main window
   *
   *@return   The main window name
   */
  public String getMainWindow () {
    return "DLAFrame";
  }


  /**
   * Elements looked up without a setProperty call keep their existing properties.
   */
  protected void setViewLocale () {
     getView().getElement( "DLAFrame" )
      .setProperty( "title", "DLAFrame" )
      .setProperty( "size", "487,477" );
     getView().getElement("DLAPlottingPanel");
     getView().getElement("startCircle");
     getView().getElement("dlaTrace");
     getView().getElement("controlPanel");
     getView().getElement("buttonPanel")
      .setProperty( "size", "120,23" );
     getView().getElement( "startStopButton" )
      .setProperty( "tooltip", "Starts and stops the simulation." )
      .setProperty( "imageOn", "/org/opensourcephysics/resources/controls/images/play.gif" )
      .setProperty( "imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif" );
     getView().getElement( "stepButton" )
      .setProperty( "image", "/org/opensourcephysics/resources/controls/images/stepforward.gif" )
      .setProperty( "tooltip", "Single steps the simulation." );
     getView().getElement( "resetButton" )
      .setProperty( "image", "/org/opensourcephysics/resources/controls/images/reset.gif" )
      .setProperty( "tooltip", "Resets the simulation." );
     getView().getElement( "Analysis_Frame" )
      .setProperty( "title", "Analysis_Frame" )
      .setProperty( "size", "487,464" );
     getView().getElement("tabbedPanel");
     getView().getElement("massDistribution")
      .setProperty( "titleX", "radius" )
      .setProperty( "titleY", "mass" );
     getView().getElement("massTrail");
     getView().getElement("logMassDistribution")
      .setProperty( "titleX", "log radius" )
      .setProperty( "titleY", "log mass" );
     getView().getElement("logMassTrail");
    super.setViewLocale();
  }


}
