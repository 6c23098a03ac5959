package Phy200.Week09.DipoleField_pkg;

import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;

public class DipoleField extends AbstractModel {


// Constructor
// ---------------------
/** 
  * Main constructor when not a subclass of this class
  */
  public DipoleField () {
    this (null,null,null,null,null,false);
  }// end of constructor


/** 
  * Main constructor when not a subclass of this class
  * @param theArguments arguments passed to the simulation, if any
  */
  public DipoleField (String[] theArguments) {
    this (null,null,null,null,theArguments,true);
  }// end of constructor


/** 
  * Main constructor
  * @param simulationName name of the simulation (to be used as title and to save it)
  * @param _dtaParent parent frame for the simulation
  * @param codeBase code base of the simulation
  * @param theApplet  the applet it was called from, or null
  * @param theArguments argument list or null if nor relevant
  * @param _autoplayFirst whether autoplay is set before the first reset
  */
  public DipoleField (String simulationName, java.awt.Frame _dtaParent, java.net.URL codeBase, 
                   LauncherApplet theApplet, String[] theArguments, boolean _autoplayFirst) {

    __theArguments = theArguments; // save it for later
    __theApplet = theApplet;
    // Fixing the Locale
    java.text.NumberFormat numformat =  java.text.NumberFormat.getInstance();
    if (numformat instanceof java.text.DecimalFormat) {
      java.text.DecimalFormatSymbols pattern = ((java.text.DecimalFormat) numformat).getDecimalFormatSymbols();
      if (pattern.getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
    }
      
    _simulation = new DipoleFieldSimulation (this,simulationName,_dtaParent,codeBase,_autoplayFirst);
    _view = (DipoleFieldView) _simulation.getView(); // this sets the _model's _view too
    _simulation.processArguments(theArguments);   // this also sets/updates values
  } // end of main constructor


// Interface methods
// ---------------------

/**
  * Returns the View
  * @return the view 
  */
  public View getView () {
    return(_view);
  }

  /**
  * Returns the Simulation 
  * @return the simulation 
  */
  public Simulation getSimulation () {
    return(_simulation);
  }

  


// Auxiliary methods
// -----------------

  /** 
    * Method to reset the initial conditions of the external application
    */
  public void _resetSolvers () {
    _external.resetIC();
  }

  public String _externalInitCommand (String extraCommand) {
    StringBuffer cmd = new StringBuffer();
    
    return cmd.toString();
 }

 synchronized public void _externalSetValues (boolean restore, org.colos.ejs.library.external.ExternalApp external) {
    
 }

 synchronized public void _externalGetValues (boolean userchange, org.colos.ejs.library.external.ExternalApp external) {
    
 }

   public DipoleFieldSimulation _simulation = null;
   public DipoleFieldView _view = null;
   public DipoleField _model = this;
  
/**
  * Returns the amount of steps to the simulation before each display
  * @return the steps to do before each display
  */
  public int _getStepsPerDisplay() { return 1; }

/**
  * Returns the name of the EJS model (full path of the EJS file, relative to the EJS workspace)
  * @return the name of the model (including path) using '/'
  */
  public static String _getEjsModel() { return "Phy200/Week09/DipoleField.xml"; }

/**
  * Returns the model directory, relative to the EJS workspace, where the XML file is
  * @return the directory containing the model using '/'
  */
  public static String _getModelDirectory() { return "Phy200/Week09/"; }

/**
  * Returns the resources of the model (names are relative to EJS workspace: "path/name.ext")
  * @return the resources of the model 
  */
   public static Set<String> _getEjsResources() {
      Set<String> _ejsResources = new HashSet<String>();
      _ejsResources.add("Phy200/Week09/DipoleField/DipoleField.html"); // 0
      _ejsResources.add("Phy200/Week09/DipoleField/DipoleField.gif"); // 1
      _ejsResources.add("Phy200/Week09/DipoleField/DipoleField.html"); // 2
      _ejsResources.add("Phy200/Week09/DipoleField/DipoleFieldExercises.html"); // 3
      _ejsResources.add("Phy200/Week09/DipoleField/DipoleFieldPolar.html"); // 4
      return _ejsResources;
   }

/**
  * Main method
  */
  public static void main(String[] args) { 
      String _lookAndFeel = null; // choose default
      boolean _decorateWindows = true;
      if (args != null) {
        for (int i = 0; i < args.length; i++) {
           if (args[i].equals("-_lookAndFeel")) {
                i++;
                _lookAndFeel = args[i];
           } else if (args[i].equals("-_decorateWindows"))
              _decorateWindows = true;
           else if (args[i].equals("-_doNotDecorateWindows"))
              _decorateWindows = false;
        }
      }
      if (_lookAndFeel != null)  
         org.opensourcephysics.display.OSPRuntime.setLookAndFeel (_decorateWindows, _lookAndFeel);

      org.opensourcephysics.tools.ResourceLoader.addSearchPath(_getModelDirectory()); 
      boolean _libraryPathSet = false;

      try {
         if (System.getProperty("osp_ejs") != null) {
            org.colos.ejs.library.Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
            _libraryPathSet = true;
         }
      } catch (Exception exc) {
         _libraryPathSet = false;
      }
      try { // screen value may not be valid
         String value = System.getProperty("screen");
         if (value != null) org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(value));
      } catch (Exception ex) {
      }
      
      if (!_libraryPathSet)  org.colos.ejs.library.Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
      new DipoleField(args); 
   }
   

   public int plotType = 0; // 0 means "grid", 1 "interpolated", 2 "contour", 3 "surface"
   public double separation = 1; // Distance between the two charges
   public int m = 64; // Grid points along a side
   public double[][] potential; // Electrostatic potential energy

/** 
  * Constraints1 method.
  */
   public void _constraints1 () { 

      // Fill the grid with the potential of a pair of opposite point charges
      double sep2 = separation/2 ; // Half separation
     
      for(int xh = 0; xh < m; xh++) { // over potential grid
         double x = _view.scalarField.indexToX(xh);
         for(int yv = 0; yv < m; yv++) { 
            double y = _view.scalarField.indexToY(yv);
            double potentialNeg = -1 / Math.sqrt((x-sep2)*(x-sep2) + y*y); // Calculate source potential
            double potentialPos = 1 / Math.sqrt((x+sep2)*(x+sep2) + y*y);
            potential[xh][yv] = potentialNeg + potentialPos; // Add into potential

         }
      } 

   }


// EJS Start Custom Methods 
   /**
    * Method called from ControlPlottingPanel#plottingPanel to evaluate the showAxes property
    */
   public boolean _method_for_plottingPanel_showAxes () {
      return (plotType != 3);
   }
   /**
    * Method called from ControlScalarField#scalarField to evaluate the showgrid property
    */
   public boolean _method_for_scalarField_showgrid () {
      return (plotType != 1);
   }
   /**
    * Method called from ControlRadioButton#gridRadioButton to execute the actionon property
    */
   public void _method_for_gridRadioButton_actionon () {
      _simulation.disableLoop();
      plotType = 0; // "grid"
      _simulation.enableLoop();
   }
   /**
    * Method called from ControlRadioButton#interpolatedRadioButton to execute the actionon property
    */
   public void _method_for_interpolatedRadioButton_actionon () {
      _simulation.disableLoop();
      plotType = 1 ; //"interpolated"
      _simulation.enableLoop();
   }
   /**
    * Method called from ControlRadioButton#contourRadioButton to execute the actionon property
    */
   public void _method_for_contourRadioButton_actionon () {
      _simulation.disableLoop();
      plotType = 2 ; //"contour"
      _simulation.enableLoop();
   }
   /**
    * Method called from ControlRadioButton#surfaceRadioButton to execute the actionon property
    */
   public void _method_for_surfaceRadioButton_actionon () {
      _simulation.disableLoop();
      plotType = 3 ; //"surface"
      _simulation.enableLoop();
   }
// EJS End Custom Methods 


  /**
   * Resets all the values to default
   */
  synchronized public void reset() {
       plotType = 0; // "grid"
       separation = 1;
       m = 64; 
       
       potential   = new double[m][m];
       for (int i=0; i<m; i++)
         for (int j=0; j<m; j++)
            potential[i][j] = 0.0;
   }

  /**
   * Executes the initialization code
   */
   synchronized public void initialize() {
      _resetSolvers();
   }

/**
   * Executes the evolution code 
   */
 synchronized public void step() {
  
  }

/**
   * Updates the EJS variables from the internal variables
   */
   synchronized public void update() {
      _constraints1 ();
   }

  
  

  /** 
   * Frees resources to garbage collection
   */
  public void _freeMemory() {
      potential      = null;
      java.lang.System.gc();
  }


}
