package Phy200.Week09.ScalarFieldGradient_Advanced_pkg;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * This is an ejs model which calculates and displays the gradient of a field.
 *
 */
public class ScalarFieldGradient_Advanced extends AbstractModel {

   public ScalarFieldGradient_AdvancedSimulation _simulation = null;
   public ScalarFieldGradient_AdvancedView _view = null;
   public ScalarFieldGradient_Advanced _model = this;

   public int _getStepsPerDisplay() { return 1; }

   public static String _getEjsModel() {
     	return "Phy200/Week09/ScalarFieldGradient_Advanced.xml"; }
   public static String _getModelDirectory() {
     	return "Phy200/Week09/"; }
   public static Set<String> _getEjsResources() {
      return new HashSet<String>(); }


   public static void main(String[] _theArgs) {
      {
        String _lookAndFeel = null;
        boolean _decorateFrames = true;
        if (_theArgs != null) {
          for(int _i=0;_i<_theArgs.length;_i++) {
            if (_theArgs[_i].equals("-_lookAndFeel")) _lookAndFeel =_theArgs[++_i];
            else if (_theArgs[_i].equals("-_decorateWindows")) _decorateFrames = true;
            else if (_theArgs[_i].equals("-_doNotDecorateWindows")) _decorateFrames = false;
          }
        }
        if (_lookAndFeel != null) OSPRuntime.setLookAndFeel(_decorateFrames,_lookAndFeel);
      }
      ResourceLoader.addSearchPath("Phy200/Week09/");
      boolean _underEjs = false;
      try { if (System.getProperty("osp_ejs") != null) {
        Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
        _underEjs = true;
      } } catch (Exception exc) { _underEjs = false; }
      try { // check if a screen number is given in a property
        EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
      } catch (Exception exc) {}
      if (!_underEjs) {
        Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
      }
      new ScalarFieldGradient_Advanced(_theArgs);
   }

   public ScalarFieldGradient_Advanced() {   // Called when run stand alone
      this(null,null,null,null,null,false);    // No readLocale here
   }

   public ScalarFieldGradient_Advanced(String[] _arguments) {   // Called when run stand alone
     this(null,null,null,null,_arguments,true);  // readLocale is always true when running from the command line
   }

   public ScalarFieldGradient_Advanced(String _xmlName,Frame _frame,URL _codebase, LauncherApplet _applet, String[] _arguments, boolean _autoplayFirst) {// Called when run from a XML description
     __theArguments = _arguments;
     __theApplet = _applet;

     NumberFormat _format = NumberFormat.getInstance();
     if (_format instanceof DecimalFormat && ((DecimalFormat) _format).getDecimalFormatSymbols().getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);

     // Create the simulation and tell which XML description to use
     _simulation = new ScalarFieldGradient_AdvancedSimulation(this,_xmlName,_frame,_codebase,_autoplayFirst);
     _view = (ScalarFieldGradient_AdvancedView) _simulation.getView();
     _simulation.processArguments(_arguments);
   }
   public View getView()   { return _view; }
   public Simulation getSimulation() { return _simulation; }

   // Methods required by the Model Interface
   public void _resetSolvers() { _external.resetIC(); }

   // Direct access to solver related fields
   public String _externalInitCommand(final String _command) {
     final StringBuffer _buff = new StringBuffer();
     return _buff.toString();
   }

   // Methods called to synchronize threads
   public synchronized void _externalSetValues(final boolean _forRun, final ExternalApp _application) { }
   public synchronized void _externalGetValues(final boolean _readBack, final ExternalApp _application) { }

   // Model Fields
   public double range = 2.0; 
   public int plotType = 0; 
   public int m = 32; 
   public double[][] scalarData; 
   public double[][] xGradData; 
   public double[][] yGradData; 
   public double gradMax = 1.0; 

   // Method definitions
   public void _constraints1() { 			//Calculation part of update
    // if necessary arrays are allocated
    if (m!=xGradData.length) allocateArrays();
    
    // scalar field function is calculated
	for (int i=0; i<m; i++) {
	  double x =_view.scalarField.indexToX(i);
	  for (int j=0; j<m; j++) {
	    double y =_view.scalarField.indexToY(j);
	    scalarData[i][j] = _view.function.evaluate(x, y);
	  }
	}
	
	// grad is calculated
	double dh = 2*(_view.scalarField.indexToX(1) -  _view.scalarField.indexToX(0));
    for (int i=1; i<m-1; i++) {
	  for (int j=1; j<m-1; j++) {
	    xGradData[i][j] = (scalarData[i+1][j] - scalarData[i-1][j])/dh;
	    yGradData[i][j] = (scalarData[i][j+1] - scalarData[i][j-1])/dh;
	  }
    }

   } 
    
    public void allocateArrays() { 
    scalarData = new double[m][m];
	xGradData = new double[m][m];
	yGradData = new double[m][m];
	_view.update();
  } 
  public boolean _method_for_scalarFieldPlottingPanel_showAxes() {
   return (plotType!=3);
   } 
   public double _method_for_scalarField_minimumX() {
   return -range;
   } 
  public double _method_for_scalarField_minimumY() {
   return -range;
   }
   public boolean _method_for_scalarField_showgrid() {
   return (plotType!=1);
   }
  public void _method_for_reseButton_action() {
    _simulation.disableLoop();
  	_reset();
    _simulation.enableLoop(); 
   
   }
  public void _method_for_gridField_action() {
   _simulation.disableLoop();
   allocateArrays();
   _simulation.enableLoop();
   } 
  public void _method_for_gridRadioButton_actionon() {
   _simulation.disableLoop();
   plotType = 0;
   _simulation.enableLoop();
   
   } 
  public void _method_for_interpolatedRadioButton_actionon() {
   _simulation.disableLoop();
   plotType = 1;
   _simulation.enableLoop();
   }
   public void _method_for_contourRadioButton_actionon() {
   _simulation.disableLoop();
   plotType = 2;
   _simulation.enableLoop();
   }
   public void _method_for_surfaceRadioButton_actionon() {
   _simulation.disableLoop();
   plotType = 3;
   _simulation.enableLoop();
   
   }
  public double _method_for_vectorField_minimumX() {
   return -range;
  }
  public double _method_for_vectorField_minimumY() {
   return -range;
   }
   public double _method_for_vectorField_length() {
   return range/m;
   }
  public synchronized void reset() {
    // Initialization code
     range = 2.0; 
     plotType = 0; 
     m = 32; 
     scalarData = new double[m][m];
     for (int i=0; i<m; i++) 
       for (int j=0; j<m; j++)
     	scalarData[i][j] = 0;
    xGradData = new double[m][m]; 
    yGradData = new double[m][m]; 
    gradMax=1.0; 
  }

  public synchronized void initialize() {
    // Initialization code for after setting up the CallBacks
    // Reset solvers for equations which use initial values
    _resetSolvers();
  }

  public synchronized void step() {
    // Iteration code
  }

  public synchronized void update() {  // Calculate data to be displayed
    _constraints1();
  }


  public void _freeMemory() {
    // Called on destroy. Take out references as an aid to the clean up
    scalarData= null;
    xGradData= null;
    yGradData= null;
    System.gc();
  }


}
