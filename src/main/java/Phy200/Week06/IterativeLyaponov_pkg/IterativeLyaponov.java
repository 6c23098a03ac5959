/*
 * Sweeps the parameter r of a one-dimensional map x → f(x,r) from rmin toward rmax. For each r it
 * plots the settled iterates as one raster column and estimates the Lyapunov exponent lambda as
 * the mean of ln|f'(x)| along the orbit. The simulation built in the constructor creates the view
 * and calls step(), and each call runs _evolution1 once for the current r. map and derivative both
 * evaluate the view's mapFunction element at that r. Button and field handlers rewind r to rmin on
 * a cleared raster while the loop is held off.
 */
package Phy200.Week06.IterativeLyaponov_pkg;

import java.awt.Color;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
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
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class IterativeLyaponov extends AbstractModel {

	/* -------------------------------------------------------------
	 * This part contains the basic elements for the Template model 
	 * --------------------------------------------------------------
	 */
	public IterativeLyaponovSimulation _simulation = null;
	public IterativeLyaponovView _view = null;
	public IterativeLyaponov _model = this;
	
	/**
	 * Returns the number of steps per display.
	 */
	public int _getStepsPerDisplay() { return 5; }

	/**
	 * Returns the name of the EJS model file.
	 */
	public static String _getEjsModel() { return "Phy200/Week06/IterativeLyaponov.xml"; }

	/**
	 * Returns the directory of the EJS model.
	 */
	public static String _getModelDirectory() { return "Phy200/Week06/"; }

	/**
	 * Returns the names of the EJS resource files that this model needs to run.
	 */
	public static Set<String> _getEjsResources() {
		// A HashSet keeps each path once, so a page listed twice adds nothing.
		Set<String> pathSet = new HashSet<String>();
		pathSet.add("Phy200/Week06/Logisitc/Logistic.html");
		pathSet.add("Phy200/Week06/IterativeBifurcation/IterativeBifurcation.html");
		pathSet.add("Phy200/Week06/Logisitc/Logistic.gif");
		pathSet.add("Phy200/Week06/Logisitc/Logistic.html");
		pathSet.add("Phy200/Week06/IterativeBifurcation/BifurcationMap.gif");
		pathSet.add("Phy200/Week06/IterativeBifurcation/IterativeBifurcation.html");
		return pathSet;
	}

	/** 
	 * @param args String[]
	 */
	public static void main(String[] args) {
         // Look and feel
		String _lookAndFeel = null;
		boolean _decorate = true;
		// Only -_lookAndFeel consumes the next argument as a name; the decorate flags just toggle
		// _decorate, which defaults to true.
		if (args != null) for (int _i=0;_i<args.length;_i++) {
			if (args[_i].equals("-_lookAndFeel")) _lookAndFeel = args[++_i];
			else if (args[_i].equals("-_decorateWindows")) _decorate = true;
			else if (args[_i].equals("-_doNotDecorateWindows")) _decorate = false;
		}
		if (_lookAndFeel != null) OSPRuntime.setLookAndFeel(_decorate, _lookAndFeel);
		
		ResourceLoader.addSearchPath(_getModelDirectory());

		boolean _Ejs =  false;
		try {
			// Any value of osp_ejs, even an empty one, counts as present; an exception from
			// getProperty lands in the catch and clears the flag.
			_Ejs = (System.getProperty("osp_ejs")!=null);
			if (_Ejs) Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
		} catch (Exception _exc){ _Ejs = false; }
		try {
			// A missing screen property makes parseInt throw; the exception is swallowed, so the
			// default screen is left unchanged.
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch (Exception _exc){/* ignore */};
		if (!_Ejs) Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");

		new IterativeLyaponov(args);
	}

	/**
	 * Constructor for default initialization.
	 */
	public IterativeLyaponov() { this(null,null,null,null,null,false); }

	/**
	 * Constructor with command line arguments.
	 */
	public IterativeLyaponov(String[] _args) { 
		this(null,null,null,null,_args,true);
	}
	
	/**
	 * Complete constructor.
	 * @param _title String: The main title of the simulation
	 * @param _frame Frame:  The main frame of this simulation
	 * @param _codebase URL: Where to look for the resources
	 * @param _applet Applet
	 * @param _args String[]: The initial input arguments
	 * @param _autoplayFirst whether autoplay is set before the first reset
	 */
	public IterativeLyaponov(String _title, Frame _frame, URL _codebase, LauncherApplet _applet, String[] _args, boolean _autoplayFirst) {
		__theArguments = _args;
		__theApplet = _applet;
		NumberFormat _numberFormat = NumberFormat.getInstance();
		if (_numberFormat instanceof DecimalFormat) {
			DecimalFormatSymbols _symbols = ((DecimalFormat) _numberFormat).getDecimalFormatSymbols();
			if (_symbols.getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
		}
		// The simulation constructor stores itself and a new view back into this model, so
		// getView() below already returns that view.
		_simulation = new IterativeLyaponovSimulation(_model,_title,_frame,_codebase,_autoplayFirst);
		_view = (IterativeLyaponovView) _simulation.getView();
		// Arguments are processed only after the model and view both exist.
		_simulation.processArguments(_args);
	}
	
	public View getView () { return _view; }
	
	public Simulation getSimulation () { return _simulation; }
	
	public void _freeMemory() { // Allow garbage collector to work
		System.gc();
	}

	public void _resetSolvers() { // Set (again) the IC of all numerical solvers
		_external.resetIC(); 
	}

	/**
	 * Nothing is ever appended, so this always returns an empty string.
	 */
	public String _externalInitCommand(String _name) { // Return the ode IC
		StringBuffer ICs = new StringBuffer();
		return ICs.toString();
	}
	
	public synchronized void _externalSetValues(boolean _wait, ExternalApp _ap) { // Set the values of the external function
	}
	
	public synchronized void _externalGetValues(boolean _wait, ExternalApp _ap) { // Get the values from the external function
	}

	/* -------------------------------------------------------------
	 * This part contains the model's own code
	 * --------------------------------------------------------------
	 */
	static { ToolForData.setTool(new ToolForDataFull()); }
	
	/**
	 * Stays NaN until the first step ends, then holds the exponent for the r just finished.
	 */
	public double lambda = Double.NaN;
	public String fstring = "r*x*(1-x)";
	/**
	 * With the defaults a full sweep takes about (4.0 - 2.8) / 0.001 ≈ 1200 steps.
	 */
	public double rmin = 2.8;
	public double rmax = 4.0;
	public double r = rmin;
	public double dr = .001;
	public double ymin = 0.0;
	public double ymax = 1.0;
	/**
	 * Iterations discarded so the orbit settles, then iterations plotted and averaged for each r.
	 */
	public int nTransients = 400;
	public int nPlot = 800;

	public void _initialization1() {
		initialzeRaster();
	}

	public void _evolution1() {
	
		// Each r starts from a fresh random seed in [0,1), so no column inherits the previous
		// column's orbit.
		double x = Math.random();
		// get past transients
     	for (int i = 0; i < nTransients; ++i) {
           x = map(x);
        }
     	double lyaponovSum = 0;
	    for (int i = 0; i < nPlot; ++i) {
	        x = map(x);
	        // For the default quadratic map the central difference is exact: at r = 2.8 and the
	        // fixed point x ≈ 0.643, it gives 2.8*(1 - 2*0.643) ≈ -0.8.
	        double derivative = derivative(x,.001);
	        // A derivative of exactly zero gives log 0 = -Infinity, and lambda is then -Infinity
	        // for that r.
	        lyaponovSum += Math.log(Math.abs(derivative));
			// Appends (r, x) to series 0, so each step draws one vertical column of nPlot points.
			_view.bifurcationDataRaster.append(0,r,x);
	    }
	 
	    // At r = 2.8 every term is ln 0.8, so lambda ≈ -0.22; positive values occur only where
	    // nearby orbits separate.
	    lambda = lyaponovSum/nPlot; 
		// r advances after lambda is computed, so lambda belongs to the column just drawn; the
		// last column drawn lies just below rmax.
		r += dr;  
		if(r>=rmax) {
			_pause();
		}	
	}

	public double map(double x) {
		return _view.mapFunction.evaluate(x,r);
	}
	
	public double derivative(double x,double dx) {
		double fr2 = _view.mapFunction.evaluate(x-dx,r);
		double fr1 = _view.mapFunction.evaluate(x+dx,r);
		// The error of this central difference is of order dx squared, and it is zero for a
		// quadratic f.
		double fprime = (fr1 - fr2)/(2.0*dx);
		return fprime;
	}
	
	
	public void initialzeRaster() {
		// r is rewound before the null check, so the sweep restarts at rmin even when no view
		// exists yet.
		r = rmin;
    	if(_view==null) return;
    	_view.clearData();
 		_view.bifurcationDataRaster.setColor(0, new Color(64,64,64)); 	
	}
	
	public void _method_for_bifrucationFrame_resizeAction() {
		// Holding the loop off while rebuilding keeps a step from appending to a half-cleared
		// raster or using a stale r.
		_simulation.disableLoop();
		initialzeRaster();
		_simulation.enableLoop();
	}
	
	public double _method_for_cursor_x() {
		// r is already the next column to compute, because _evolution1 increments it after
		// drawing.
		return r;
	}
	
	public boolean _method_for_xminField_editable() {
		// The range fields are editable only while paused, so rmin, rmax and dr cannot change in
		// the middle of a sweep.
		return _isPaused();
	}

	public void _method_for_xminField_action() {
		_simulation.disableLoop();
		initialzeRaster();
		_simulation.enableLoop();
	}
	
	public boolean _method_for_xmaxField_editable() {
		return _isPaused();
	}

	public void _method_for_xmaxField_action() {
		_simulation.disableLoop();
		initialzeRaster();
		_simulation.enableLoop();
	}
	
	public boolean _method_for_rminField_editable() {
		return _isPaused();
	}

	/**
	 * A new rmin takes effect at once, because initialzeRaster copies it into r.
	 */
	public void _method_for_rminField_action() {
		_simulation.disableLoop();
		initialzeRaster();
		_simulation.enableLoop();
	}

	public boolean _method_for_rmaxField_editable() {
		return _isPaused();
	}

	public void _method_for_rmaxField_action() {
		_simulation.disableLoop();
		initialzeRaster();
		_simulation.enableLoop();
	}
	
	public boolean _method_for_drField_editable() {
		return _isPaused();
	}

	public void _method_for_drField_action() {
		_simulation.disableLoop();
		initialzeRaster();
		_simulation.enableLoop();
	}
	
	// Event Listener code
	public void _method_for_playButton_actionOn() {
	  _simulation.disableLoop();
	  _play();
	  _simulation.enableLoop();
	}

	// Event Listener code
	public void _method_for_playButton_actionOff() {
	  _simulation.disableLoop();
	  _pause();
	  _simulation.enableLoop();
	}

	// Event Listener code
	public void _method_for_stepButton_action() {
	  _simulation.disableLoop();
	  _step();
	  _simulation.enableLoop();
	}

	// Event Listener code
	public void _method_for_clearButton_action() {
	  _simulation.disableLoop();
	  // Restarts the sweep at rmin but keeps the user's ranges and map, unlike reset.
	  _view.clearData();
	  initialzeRaster();
	  _simulation.enableLoop();
	}

	// Event Listener code
	public void _method_for_resetButton_action() {
	  _simulation.disableLoop();
	  _reset();
	  _simulation.enableLoop();
	}
	
	public void _method_for_mapFunction_action() {
		_simulation.disableLoop();
		// Any edit to the map expression clears every drawn column and restarts the sweep.
		_view.clearData();
		initialzeRaster();
		_simulation.enableLoop();		
	}
	
	/**
	 * rmin is assigned before r, so r = rmin picks up the restored 2.8 and not an edited value.
	 */
	public synchronized void reset() { lambda = Double.NaN;
	    fstring = "r*x*(1-x)";
	    rmin = 2.8;
	    rmax = 4.0;
	    r = rmin;
	    dr = .001;
	    ymin = 0.0;
	    ymax = 1.0;
	    nTransients = 400;
	    nPlot = 800;

	} // end of reset() method

	/**
	 * Rewinds r to rmin and clears the raster when a view exists, then resets the solvers.
	 */
	public synchronized void initialize() { _initialization1(); 
		_resetSolvers();// initialization code
	}

	public synchronized void step() { // evolution code
		_evolution1();
	}

	public synchronized void update() {}

}
