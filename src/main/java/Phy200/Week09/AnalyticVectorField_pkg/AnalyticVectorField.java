/*
 * Runs as the model of a vector-field plotter: it holds the two component expressions that the
 * view draws as a vector field, plus a numeric variable a. The main method or the applet builds
 * this object, and its constructor creates the simulation, which in turn builds the view and links
 * all three objects together. There is no time evolution, so step and update do nothing. reset
 * restores the default expressions, which give the field F = (y, x), and initialize resets the
 * external initial conditions.
 */
package Phy200.Week09.AnalyticVectorField_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.display.OSPRuntime;

public class AnalyticVectorField extends org.colos.ejs.library.AbstractModel  {
// -------------------------------------------------------------
// Variable declarations
// -------------------------------------------------------------
  public AnalyticVectorFieldSimulation _simulation 	= null;
  public AnalyticVectorFieldView _view 				= null;
  public AnalyticVectorField _model 				= this;
  /**
   * The simulation constructor passes this value to setStepsPerDisplay, so every step is followed
   * by a display refresh.
   */
  public int _getStepsPerDisplay() {
  	return 1;
  }
  public static String _getEjsModel() { return "Phy200/Week09/AnalyticVectorField.xml"; }
  public static String _getModelDirectory() { return "Phy200/Week09/"; }

  public static java.util.Set<String> _getEjsResources() { 
	    java.util.Set<String> _ResourceSet = new java.util.HashSet<String>(); 
		_ResourceSet.add("Phy200/Week09/AnalyticVectorField/AnalyticVectorField.html");
		_ResourceSet.add("Phy200/Week09/AnalyticVectorField/AnalyticVectorField.html");
		_ResourceSet.add("Phy200/Week09/AnalyticVectorField/VectorField.jpg");
		return _ResourceSet;
  }

	// -----------------------------------
	// Main
	// -----------------------------------

	public static void main(String[] args) {
		// Options are scanned left to right, so when both decoration flags appear, the later one
		// wins.
		String look = null;
		boolean deco = true;
		if (args!=null) {
			for (int i=0; i<args.length; i++) {
				// Consumes the next argument as the look-and-feel name, and skips it as an option.
				if (args[i].equals("-_lookAndFeel")) { look = args[++i]; }
				else if (args[i].equals("-_decorateWindows")) { deco = true; }
				else if (args[i].equals("-_doNotDecorateWindows")) { deco = false;}
			}
		}
		// The decoration flag takes effect only when a look-and-feel was given.
		if (look != null) OSPRuntime.setLookAndFeel(deco,look);
		org.opensourcephysics.tools.ResourceLoader.addSearchPath("Phy200/Week09/");
		boolean _simulation_set = false;
		try {
			// The library path is set on every run: here when the osp_ejs property exists,
			// otherwise on the fallback line below, which also covers the case where this block
			// throws.
			if (System.getProperty("osp_ejs")!=null){
		  		org.colos.ejs.library.Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
		  		_simulation_set = true;
		  	}
		} catch (Exception exc) { _simulation_set = false; }
	    // A missing or non-numeric screen property makes parseInt throw; the exception is
	    // swallowed and the default screen is kept.
	    try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
	    } catch (Exception exc) { /* do nothing */ }
		if (!_simulation_set) org.colos.ejs.library.Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
		new AnalyticVectorField(args);
	}
	// -----------------------------------
	// Constructor
	// -----------------------------------

	public AnalyticVectorField() {
		this(null, null, null, null,null,false);
	}
	public AnalyticVectorField(String[] args) {
		this(null, null, null, null,args,true);
	}
	/**
	 * Shared by every entry point: main passes args with autoplay true, the no-argument form
	 * passes all nulls and false, and the applet passes its frame and codebase.
	 */
	public AnalyticVectorField(String _name, Frame _frame, java.net.URL _codebase, LauncherApplet _applet, 
			String[] _arguments,boolean _autoplayFirst) {
		super();
		__theArguments = _arguments;
		__theApplet = _applet;
		// read the number format and set the decimal separator to something Java understands
		java.text.NumberFormat numberFormat = java.text.NumberFormat.getInstance();
		// Switches the default format locale to US before any element is built, so numbers are
		// formatted with a '.' decimal separator, for example 0.7 instead of 0,7.
		if (numberFormat instanceof java.text.DecimalFormat) {
			if (((java.text.DecimalFormat) numberFormat).getDecimalFormatSymbols().getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
		}
		// The simulation constructor also creates the view and stores it in _view; the cast on the
		// next line reads it back through getView.
		_simulation = new AnalyticVectorFieldSimulation(this,_name,_frame,_codebase,_autoplayFirst);
		_view = (AnalyticVectorFieldView)_simulation.getView();
		// Arguments are processed only after the model, simulation and view are all linked.
		_simulation.processArguments(_arguments);
	}

	public org.colos.ejs.library.View getView() 			{ return _view;			}
	public org.colos.ejs.library.Simulation getSimulation()	{ return _simulation;	}
	
	/**
	 * Called from initialize, so every initialization resets the initial conditions of the
	 * inherited external object.
	 */
	public void _resetSolvers() {
		_external.resetIC();
	}

	// -----------------------------------
	// External functions invoked by actions
	// -----------------------------------

	public String _externalInitCommand(String _action) {
		return new StringBuffer().toString();
	}
	public synchronized void _externalSetValues(boolean fwd, org.colos.ejs.library.external.ExternalApp _externalApp) {}
	public synchronized void _externalGetValues(boolean fwd, org.colos.ejs.library.external.ExternalApp _externalApp) {}

	// -----------------------------------
	// Variables
	// -----------------------------------

public double a = 0;
/**
 * Component expressions for the field; the view binds them to the text fields and to the
 * vector-field element through %xFunction% and %yFunction%.
 */
public String xFunction = "y";
public String yFunction = "x";

	// -----------------------------------
	// Static block: executed only once
	// -----------------------------------

	static {
		  // Runs once per class load, so every instance shares the same data tool.
		  org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());
	}

	// -----------------------------------
	// Template Methods: Reset Initialize Step Update
	// -----------------------------------

	public synchronized void reset() {
		// These defaults match the field initializers and the text fields' initial values, so a
		// reset gives back the field shown at startup.
		a = 0.0;
		xFunction = "y";
		yFunction = "x";
	}
	
	public synchronized void initialize() {
		_resetSolvers();
	}

	public synchronized void step() {
	}
	
	public synchronized void update() {
	}

	/**
	 * Only asks the JVM for a garbage collection; the model keeps no buffers of its own.
	 */
	public void _freeMemory() {
		java.lang.System.gc();
	}

}
