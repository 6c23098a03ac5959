package Phy200.Week01.QuadraticEquation_pkg;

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
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

/*
*---------------------------------------------------------
* Main model class QuadraticEquation
*---------------------------------------------------------
*/

public class QuadraticEquation extends AbstractModel {

	public QuadraticEquationSimulation _simulation = null;
	public QuadraticEquationView _view = null;
	public QuadraticEquation _model = this;

	/**
	 * Constructor
	 */
	public QuadraticEquation() {
		this(null,null,null,null,null,false);
	}

    /**
     * Implementation of AbstractModel abstract methods
     */
	public int _getStepsPerDisplay() { return 1; }
	public static String _getEjsModel() { return "Phy200/Week01/QuadraticEquation.xml"; }
	public static String _getModelDirectory() { return "Phy200/Week01/"; }

    public static Set<String> _getEjsResources() {
		Set<String> list = new HashSet<String>();
		list.add("Phy200/Week01/QuadraticEquation/QuadraticEquation.html");
		list.add("Phy200/Week01/QuadraticEquation/QuadraticEquationWithActions.html");
		list.add("Phy200/Week01/QuadraticEquation/QuadraticEquationWithPlot.html");
		list.add("Phy200/Week01/QuadraticEquation/QuadraticFunctionPlot.gif");
		list.add("Phy200/Week01/QuadraticEquation/TrailPropertiesInscpector.gif");
		list.add("Phy200/Week01/QuadraticEquation/TreeOfElements.gif");
		list.add("Phy200/Week01/QuadraticEquation/VariablesTable.gif");
		list.add("Phy200/Week01/Wk01Notes/EffectiveModeling.html");
		list.add("Phy200/Week01/Wk01Notes/Variables.html");
		list.add("Phy200/Week01/Wk01Notes/AltQuadraticSoln.gif");
		list.add("Phy200/Week01/Wk01Notes/EffectiveModeling.html");
		list.add("Phy200/Week01/Wk01Notes/Operators.html");
		list.add("Phy200/Week01/Wk01Notes/QuadraticSoln.gif");
		list.add("Phy200/Week01/Wk01Notes/Variables.html");
		list.add("Phy200/Week01/QuadraticEquation/QuadraticEquation.html");
		list.add("Phy200/Week01/Wk01Notes/Operators.html");
		return list;
	}

	/**
	 * Main method. Parses the look-and-feel options and starts the simulation.
	 */
	public static void main(String[] _args) {
		String _lookAndFeel = null;
		boolean _decorateWindows = true;
		if (_args!=null) {
			for (int _i = 0; _i<_args.length; _i++) {
				if (_args[_i].equals("-_lookAndFeel")) { _lookAndFeel = _args[++_i] ; } else
				if (_args[_i].equals("-_decorateWindows")) { _decorateWindows = true ; } else
				if (_args[_i].equals("-_doNotDecorateWindows")) { _decorateWindows = false ; }
			}
		}
		if (_lookAndFeel!=null) {
			OSPRuntime.setLookAndFeel(_decorateWindows,_lookAndFeel);
		}
		ResourceLoader.addSearchPath("Phy200/Week01/");
		boolean _uses_ejs = false;
		try { 
			_uses_ejs = System.getProperty("osp_ejs")!=null;
			if (_uses_ejs) Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
		} catch(Exception e) { _uses_ejs = false; }
		try {
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch(Exception e) { }
		if ( _uses_ejs==false ) Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
		new QuadraticEquation(_args);
	}

	/**
	 * Constructor(s)
	 */
	public QuadraticEquation(String[] _args) {
		this(null,null,null,null,_args,true);
	}

	public QuadraticEquation(String _name,Frame _frame,URL _codebase,LauncherApplet _applet,String[] _args,boolean _autoplayFirst) {
		__theArguments = _args; __theApplet = _applet;
		NumberFormat _numFormat = NumberFormat.getInstance();
		if (_numFormat instanceof DecimalFormat && ((DecimalFormat)_numFormat).getDecimalFormatSymbols().getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);  		
		_simulation = new QuadraticEquationSimulation(this, _name,_frame,_codebase,_autoplayFirst);
		_view = (QuadraticEquationView) _simulation.getView();
		_simulation.processArguments(_args);
	}

    /**
     * Get the view
     */
	public View getView() { return _view; }

    /**
     * Get the simulation
     */
	public Simulation getSimulation() { return _simulation; }

    /**
     * resets IC solvers
     */
	public void _resetSolvers() {
		_external.resetIC();
	}

    /**
     * initialization code
     */
	public String _externalInitCommand(String _inputValue) {
		StringBuffer _outputValue = new StringBuffer();
		return _outputValue.toString();
	}

    /**
     * Gets values from the view vars and send them to external applications
     */
    public synchronized void _externalSetValues(boolean zeroValues,ExternalApp _theExternal) {
	}

    /**
     * Gets values from external applications and sends them into the views vars
     */
    public synchronized void _externalGetValues(boolean onlyTheseExternals,ExternalApp _theExternal) {
	}

	/**
	 *  Constants
	 */
	public double  a = 1.0, b = -5.0, c = 6.0;

	/**
	 *  Public variables
	 */
	public double  r1, r2;

	/**
	 * Constraints code 1.  Executed at every update before
	 * rendering the view.
	 */
	public void _constraints1() {
	
	double discriminant = b*b-4*a*c;
	r1 = (-b+Math.sqrt(discriminant))/2/a;
	r2 = (-b-Math.sqrt(discriminant))/2/a;
	}

	/**
	 * Method for resolving action resetButton.action 
	 */
	public void _method_for_resetButton_action() {
		_simulation.disableLoop();
		_reset();
		_simulation.enableLoop();
	}

	/**
	 * Resets the simulation to the initial state.
	 */
	public synchronized void reset() {
	
	// set readable variables to default values
	a = 1.0;
	b = -5.0;
	c = 6.0;
	}

	/**
	 * Initializes the simulation run 
	 */
	public synchronized void initialize() {
		_resetSolvers();
	}

	/**
	 * Implementing the Model interface: this model has no evolution step
	 */
	public synchronized void step() {

	}

	/**
	 * Implementing the Model interface: recomputes the roots
	 */
	public synchronized void update() { _constraints1(); }

	public void _freeMemory() {
		// Requests garbage collection
		System.gc();
	}

	static { // Ensures the use of our private tool for data.
       ToolForData.setTool(new ToolForDataFull());
    }
}
