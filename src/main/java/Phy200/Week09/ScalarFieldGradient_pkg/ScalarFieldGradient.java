/*
 * Computes a scalar field U(x,y), typed by the user in the view's function field, on an m-by-m
 * grid, together with its finite-difference gradient, for an EJS simulation. reset() restores the
 * parameters and allocates the three grids. update() refills the grids through _constraints1,
 * which reads grid coordinates and the function from the view, so reset must size the arrays
 * before any update. The radio-button handlers set plotType, and the _method_for_ callbacks derive
 * visibility and extents from plotType, range and m.
 */
package Phy200.Week09.ScalarFieldGradient_pkg;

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

public class ScalarFieldGradient extends AbstractModel {
	// Public references to the simulation and the view
	public ScalarFieldGradientSimulation _simulation = null;
	public ScalarFieldGradientView _view = null;
	public ScalarFieldGradient _model = this;

	/**
	 * One model step is taken per displayed frame; the simulation reads this value when it is
	 * constructed.
	 */
	public int _getStepsPerDisplay() { return 1; }

	public static String _getEjsModel() { return "Phy200/Week09/ScalarFieldGradient.xml"; }
	public static String _getModelDirectory() { return "Phy200/Week09/"; }
	/**
	 * Lists the resource files bundled with the model; the HTML page is added twice, and the set
	 * keeps it once.
	 */
	public static Set<String> _getEjsResources()
	{
		Set <String> resourceList = new HashSet<String>();
		resourceList.add("Phy200/Week09/ScalarFieldGradient/GradientEqn.gif");
		resourceList.add("Phy200/Week09/ScalarFieldGradient/ScalarFieldGradient.gif");
		resourceList.add("Phy200/Week09/ScalarFieldGradient/ScalarFieldGradient.html");
		resourceList.add("Phy200/Week09/ScalarFieldGradient/ScalarFieldGradient.html");
		return resourceList;
	}

	public static void main(String[] args) {
		String lookAndFeel=null;
		boolean decorateFrames=true;
		if (args != null) { // Look for several standard arguments
			// Scans for three launcher options; "-_lookAndFeel" takes the following argument as
			// its value, so the loop index skips past it.
			for (int i = 0; i < args.length; i++) {
				if (args[i].equals("-_lookAndFeel")) {
					lookAndFeel = args[++i];
				}
				else if (args[i].equals("-_decorateWindows")) {
					decorateFrames = true;
				}
				else if (args[i].equals("-_doNotDecorateWindows")) {
					decorateFrames = false;
				}
			}
		}
		// The look and feel is changed only when one was given, using the decoration flag parsed
		// above.
		if (lookAndFeel != null)
			OSPRuntime.setLookAndFeel(decorateFrames,lookAndFeel);

		ResourceLoader.addSearchPath("Phy200/Week09/");

    	boolean isEjs=false;
    	try { // If the following property can be read, this is being executed under EJS
			isEjs = System.getProperty("osp_ejs")!=null;
			if (isEjs) Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
		} catch (Exception ex) {
			isEjs = false;
		}
		// Picks the screen from the "screen" system property; a missing or non-numeric value is
		// swallowed by the empty catch, leaving the default screen.
		try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception ex) {}
		// If not under EJS use the absolute path
		if (!isEjs) Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
		// Passing args selects the constructor with autoplayFirst true.
		new ScalarFieldGradient(args);
	}

	/**
	 * Constructs and executes the ScalarFieldGradientApp
	 */
	public ScalarFieldGradient() { this(null,null,null,null,null,false); }

	/**
	 * Constructs and executes the ScalarFieldGradientApp
	 */
	public ScalarFieldGradient(String[] _args) { this(null,null,null,null,_args,true); }

	/**
	 * Creates the ScalarFieldGradient simulation
	 * It may run as an applet if applet!=null
	 */
	public ScalarFieldGradient(String _name, Frame _frame, URL _codebase, LauncherApplet _applet, String[] _arguments, boolean _autoplayFirst) {
		__theArguments = _arguments;
		__theApplet = _applet;
		NumberFormat __theNumberFormat = NumberFormat.getInstance();
		// If the default number format uses another decimal separator, for example a comma as in
		// 3,5, the formatting locale is switched to US so numbers read and print as 3.5.
		if (__theNumberFormat instanceof DecimalFormat && ((DecimalFormat) __theNumberFormat).getDecimalFormatSymbols ().getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
		// The simulation constructor stores itself and the new view into _simulation and _view;
		// the cast below reads that same view back, and arguments are processed only once both
		// exist.
		_simulation = new ScalarFieldGradientSimulation(this,_name,_frame,_codebase,_autoplayFirst);
		_view = (ScalarFieldGradientView) _simulation.getView();
		_simulation.processArguments(_arguments); // Process simulation arguments
	}

	public View getView() { return _view; }
	public Simulation getSimulation() { return _simulation; }

	public void _resetSolvers() {
		_external.resetIC();
	}
	/**
	 * No external application is used, so the init command is the untouched, empty buffer.
	 */
	public String _externalInitCommand(String _command) {
		StringBuffer _cmdString = new StringBuffer();
		return _cmdString.toString();
	}
	synchronized public void _externalSetValues(boolean _step, ExternalApp _extApp) {
	}
	synchronized public void _externalGetValues(boolean _step, ExternalApp _extApp) {
	}
	/**
	 * plotType selects the display: 0 grid, 1 interpolated, 2 contour, 3 surface, as set by the
	 * radio-button handlers below; m is the number of grid nodes per axis.
	 */
	public boolean  showPotential = true;
	public double  range = 2.0;
	public int  plotType = 0;
	public int  m = 24;
	public double [][] scalarData;
	public double [][] xGradData;
	public double [][] yGradData;
	public double  gradMax = 1.0;
	/**
	 * Samples U at each grid node, converting indices to coordinates through the view's scalar
	 * field, then estimates dU/dx and dU/dy as (U[i+1]-U[i-1])/(2h). Only interior nodes 1..m-2
	 * are written, so the border entries of the gradient arrays keep the zeros set by reset.
	 */
	public void _constraints1() {
		for(int i = 0;i<m;i++) {
			double  _x = _view.scalarField.indexToX(i);
			for(int j = 0;j<m;j++) {
				double  _y = _view.scalarField.indexToY(j);
				scalarData[i][j] = _view.function.evaluate(_x, _y);
			}
		}
		// Central differences on the interior points
		double  _delta = 2.0*(_view.scalarField.indexToX(1)-_view.scalarField.indexToX(0));
		for(int i = 1;i<m-1;i++) {
			for(int j = 1;j<m-1;j++) {
				xGradData[i][j] = (scalarData[i+1][j]-scalarData[i-1][j])/_delta;
				yGradData[i][j] = (scalarData[i][j+1]-scalarData[i][j-1])/_delta;
			}
		}
	}
	/**
	 * In surface mode (plotType 3) the axes, the vector field and the show-U box are all turned
	 * off.
	 */
	public boolean  _method_for_scalarFieldPlottingPanel_showAxes(){
		return plotType!=3;
	}
	public double  _method_for_scalarField_minimumX(){
		return -range;
	}
	public double  _method_for_scalarField_minimumY(){
		return -range;
	}
	/**
	 * Grid lines are drawn in every mode except interpolated (1).
	 */
	public boolean  _method_for_scalarField_showgrid(){
		return plotType!=1;
	}
	public double  _method_for_vectorField_minimumX(){
		return -range;
	}
	public double  _method_for_vectorField_minimumY(){
		return -range;
	}
	/**
	 * Arrow length equals the cell width: with range 2.0 and m 24, 2*2.0/24 is about 0.167.
	 */
	public double  _method_for_vectorField_length(){
		return 2.0*range/(m);
	}
	public boolean  _method_for_vectorField_visible(){
		return plotType!=3;
	}
	/**
	 * Reset runs with the simulation loop disabled and re-enables it afterwards; the radio
	 * handlers below use the same bracket around their field changes.
	 */
	public void _method_for_reseButton_action() {
		_simulation.disableLoop();
		_reset();
		_simulation.enableLoop();
	}
	public void _method_for_gridRadioButton_actionon() {
		_simulation.disableLoop();
		plotType = 0;
		showPotential = true;
		_simulation.enableLoop();
	}
	public void _method_for_interpolatedRadioButton_actionon() {
		_simulation.disableLoop();
		plotType = 1;
		showPotential = true;
		_simulation.enableLoop();
	}
	public void _method_for_contourRadioButton_actionon() {
		_simulation.disableLoop();
		plotType = 2;
		showPotential = true;
		_simulation.enableLoop();
	}
	public void _method_for_surfaceRadioButton_actionon() {
		_simulation.disableLoop();
		plotType = 3;
		showPotential = true;
		_simulation.enableLoop();
	}
	public boolean  _method_for_showPotentialBox_enabled(){
		return plotType!=3;
	}
	/**
	 * Restores every parameter to its default and reallocates the grids with the current m, so
	 * _constraints1 indexes within bounds.
	 */
	synchronized public void reset() {
		showPotential = true;
		range = 2.0;
		plotType = 0;
		m = 24;
		scalarData = new double [m][m];
		for(int _i1 = 0; _i1<m; _i1++) {
			for(int _i2 = 0; _i2<m; _i2++) {
				scalarData[_i1][_i2] = 0.0;
			}
		}
		xGradData = new double [m][m];
		for(int _i1 = 0; _i1<m; _i1++) {
			for(int _i2 = 0; _i2<m; _i2++) {
				xGradData[_i1][_i2] = 0.0;
			}
		}
		yGradData = new double [m][m];
		for(int _i1 = 0; _i1<m; _i1++) {
			for(int _i2 = 0; _i2<m; _i2++) {
				yGradData[_i1][_i2] = 0.0;
			}
		}
		gradMax = 1.0;
	}
	/**
	 * Initialization only resets the external application's initial conditions through
	 * _resetSolvers.
	 */
	synchronized public void initialize() {
		_resetSolvers();
	}
	/**
	 * step does nothing: the field has no time evolution, and all computation happens in update.
	 */
	synchronized public void step() {
	}
	synchronized public void update() {
		_constraints1();
	}
	/**
	 * Drops the three grids; reset must reallocate them before update runs again, or _constraints1
	 * would dereference null.
	 */
	public void _freeMemory() {
		scalarData = null;
		xGradData = null;
		yGradData = null;
		System.gc();
	}
}
