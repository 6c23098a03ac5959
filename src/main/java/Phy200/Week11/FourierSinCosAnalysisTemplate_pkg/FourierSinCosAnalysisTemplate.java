package Phy200.Week11.FourierSinCosAnalysisTemplate_pkg;

import java.awt.Color;
import java.awt.Frame;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Model class
 */
public class FourierSinCosAnalysisTemplate extends AbstractModel
{
	/* Public references to the main objects */
	public FourierSinCosAnalysisTemplateSimulation _simulation  = null;
	public FourierSinCosAnalysisTemplateView       _view        = null;
	public FourierSinCosAnalysisTemplate           _model       = this;
	public int _getStepsPerDisplay() {
		return 1;
	}

	/*---------------------------------------------------------------------------
	/* Static methods and fields
	 * --------------------------------------------------------------------------*/
	static {
		org.opensourcephysics.tools.ToolForData.setTool (new org.opensourcephysics.tools.ToolForDataFull());
	}

	public static String _getEjsModel() { return "Phy200/Week11/FourierSinCosAnalysisTemplate.xml"; }
	public static String _getModelDirectory() { return "Phy200/Week11/"; }

	public static Set<String> _getEjsResources() {
		Set<String> additionalList = new HashSet<String>();
		additionalList.add("Phy200/Week11/Fourier/FourierSin.html");
		additionalList.add("Phy200/Week11/Fourier/FourierSinCos.html");
		additionalList.add("Phy200/Week11/Fourier/FourierSinCosSynthesis.html");
		additionalList.add("Phy200/Week11/Fourier/fourier_sincos_series.gif");
		additionalList.add("Phy200/Week11/Fourier/fourier_sin_series.gif");
		additionalList.add("Phy200/Week11/Fourier/sawtooth.jpg");
		additionalList.add("Phy200/Week11/Fourier/sine_series_basis.gif");
		additionalList.add("Phy200/Week11/Fourier/sin_series_basis.gif");
		additionalList.add("Phy200/Week11/Fourier/FourierSinCos.html");
		return additionalList;
	}

	public static void main(String[] args) {
		String lookAndFeel = null; boolean decorate = true;
		if (args != null)
			for (int i=0; i<args.length; i++) { // catch the look and feel
				if (args[i].equals("-_lookAndFeel")) { lookAndFeel = args[++i]; }
				else if (args[i].equals("-_decorateWindows")) { decorate = true; }
				else if (args[i].equals("-_doNotDecorateWindows")) { decorate = false; }
			}
		if (lookAndFeel!=null) {
			OSPRuntime.setLookAndFeel(decorate,lookAndFeel);
		}

		ResourceLoader.addSearchPath(_getModelDirectory());
		boolean bUnderEJS = false;
		try { if (System.getProperty("osp_ejs") != null) {
			bUnderEJS = true;
			Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
		} } catch(Exception _exc) { bUnderEJS = false; }
		try {
			org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch(Exception _exc) { }
		if (!bUnderEJS) Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
		new FourierSinCosAnalysisTemplate(args);
	}

	public FourierSinCosAnalysisTemplate() { this(null,null,null,null,null,false); }
	public FourierSinCosAnalysisTemplate(String[] _args) { this(null,null,null,null,_args,true); }
	public FourierSinCosAnalysisTemplate(String _name, Frame _frame, URL _codebase, LauncherApplet _applet, String[] _args, boolean _autoplayFirst) {
		__theArguments = _args;
		__theApplet    = _applet;
		/* Loaded when the model is created */
		java.text.NumberFormat numberFormat = java.text.NumberFormat.getInstance();
		if (numberFormat instanceof java.text.DecimalFormat) {
			java.text.DecimalFormatSymbols dfs = ((java.text.DecimalFormat) numberFormat).getDecimalFormatSymbols();
			if (dfs.getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
		}

		_simulation = new FourierSinCosAnalysisTemplateSimulation(this, _name,_frame,_codebase,_autoplayFirst);
		_view = (FourierSinCosAnalysisTemplateView) _simulation.getView();
		_simulation.processArguments(_args);
	}

	public View getView() {
		return _view;
	}
	public Simulation getSimulation() {
		return _simulation;
	}
	public void _resetSolvers() {
		_external.resetIC();

	}

	/*---------------------------------------------------------------------------
	/* External stuff
	 * --------------------------------------------------------------------------*/
	/**
	 * Called initially or when restarts: when a parameter is changed, it provides the initialization
	 * line to send to the process: "p1=value1; p2=value2; ..."
	 * @param _confVars
	 * @return the configuration string
	 */
	public String _externalInitCommand(String _confVars) {
		return new StringBuffer().toString();
	}

	/*---------------------------------------------------------------------------
	/* Main code from all subsets
	 * --------------------------------------------------------------------------*/

	public synchronized void _externalSetValues(boolean _isReset, org.colos.ejs.library.external.ExternalApp _theApp) { /* none */ }
	public synchronized void _externalGetValues(boolean _isReset, org.colos.ejs.library.external.ExternalApp _theApp) { /* none */ }

		/**
		 * -- begin code from subset: EjsCode --
		 */
		public String functionStr = "exp(-4*(x-pi)^2)";
		public double domain = 2*Math.PI; 	// match this to the function, so that one period of f(x) is in the domain

		// attributes for Fourier series
		public int n = 10;		// domain divided into n parts
		public double a0 = 0;
		public double[] sinCoef;	// array of sine coefficients
		public double[] cosCoef;	// array of cosine coefficients
		public double[] freqs;			// array of frequencies
		public double[][] outputTable;	// arrangement for table view

		// attributes for sampling
		public double dx = domain/n;		// step size
		public double[] xSample;
		public double[] ySample;

		public Color stringColor = Color.WHITE;

		/**
		 * -- end code from subset: EjsCode --
		 */


	public void _initialization1() {

		       changeN();
				
	}
	public void _constraints1() {

    	_view.synthesizeTrail.clear();
    	int trailPoints = Math.max(1000, 5*n);
    	
    	double x = -domain/2;
    	double dx = 2*domain/trailPoints;
    	double y; 
    	for (int i = 0; i < trailPoints; i++) {
    		y = a0;
    		for (int j = 0, n = sinCoef.length; j < n; j++) {
    			y = y + sinCoef[j]*Math.sin(freqs[j]*x) + cosCoef[j]*Math.cos(freqs[j]*x);
    		}
    		_view.synthesizeTrail.addPoint(x, y);
    		x += dx;
    	}

	}


		/**
		 * -- begin code from subset: EjsCode --
		 */

		/**
		 * sets all references to the arrays to null, 
		 * and then garbage collects all the memory from those large arrays
		 */
		public void _freeMemory() {
			sinCoef = null;
			cosCoef = null;
			freqs = null;
			outputTable = null;

			xSample = null;
			ySample = null;

			System.gc();		// try to clean up the heap
		}


		public void changeN() {
			// reset delta x
			n = Math.max(2,n);	// at LEAST 2 data points
			dx = domain/n;

			int halfN = n/2;
			// reinitialize arrays to right length, preserving current data as possible

			// init table, frequencies, and coefficient arrays of appropriate length
			if (xSample.length != n) {
				outputTable = new double[3][halfN];
				xSample = new double[n];
				ySample = new double[n];	// sample values
			}
			freqs = outputTable[0];		// array of frequencies, not set by average
			sinCoef = outputTable[1];
			cosCoef = outputTable[2];

			for(int i = 0, m = freqs.length; i < m; i++) { freqs[i] = (i+1); } // frequncies as multiples of the domain

			// sample array of data, initializing at origin with step dx
			sampleFunction();
		}

		public void sampleFunction() {
			// sample function, initializing at origin with step dx
			double x = dx/2; // sample at the midpoint of each step
			for (int i = 0, m = xSample.length; i < m; i++) {
				xSample[i] = x;
				ySample[i] = _view.function.evaluate(x);
				x += dx;
			}
			stringColor = Color.WHITE;	// set the color to white for the string
			computeCoefficients();
		}

		public void sampleSynthesis() {
			for (int i = 0, m = xSample.length; i < m; i++) {
				ySample[i] = a0; // start with constant coefficient
				for(int j = 0, mm = sinCoef.length; j < mm; j++) {
					ySample[i] += sinCoef[j]*Math.sin(freqs[j]*xSample[i]);
					ySample[i] += cosCoef[j]*Math.cos(freqs[j]*xSample[i]);
				}
			}
		}

		/**
		 * Compute the sine, cosine and constant coefficients of the Fourier series
		 */
		public void computeCoefficients() {
			for (int i = 0, m = sinCoef.length; i < m; i++) {
				sinCoef[i] = getSinCoef(i+1);
				cosCoef[i] = getCosCoef(i+1);
			}
			a0 = getConstantCoef();
		}

		/**
		 *	Compute the sine coefficient of harmonic j from the samples.
		 *	Oscillations are assumed to be defined on the domain of [0,domain).
		 */
		public double getSinCoef(int j) {
			double coeff = 0.0;
			double freq = (2*j*Math.PI)/domain;
			for (int i = 0, m = xSample.length; i<m; i++) {
				coeff += ySample[i]*Math.sin(freq*xSample[i]);
			}
			if (Math.abs(coeff) < 0.000000001) coeff = 0;  // kill very small round off errors!
			// if this is middle frequency (n/2) then don't double the returned value!
			if (2*j == n) {
				return ((coeff*dx)/domain);
			} else {
				return ((2*coeff*dx)/domain);  // multiply by 2/L
			}
		}

		public double getCosCoef(int j) {
			double coeff = 0.0;
			double freq = (2*j*Math.PI)/domain;
			for (int i = 0, m = xSample.length; i<m; i++) {
				coeff += ySample[i]*Math.cos(freq*xSample[i]);
			}
			if (Math.abs(coeff) < 0.000000001) coeff = 0;  // kill very small round off errors!
			return ((2*coeff*dx)/domain); 	// multiply by 2/L
		}
		public double getConstantCoef() {
			double coeff = 0.0;
			for (int i = 0, m = xSample.length; i<m; i++) {
				coeff += ySample[i];
			}
			return ((coeff*dx)/domain);
		}

		public void dragSample() {
			int index = _view.sampleSet.getInteractedIndex();
			xSample[index] = dx/2 + index*dx; // ensure we stay on the same grid
			// DO NOT RE_SAMPLE THE FUNCTION!
			stringColor = Color.YELLOW; // set the color to yellow for the string
			computeCoefficients();
		}
		
		public double _method_for_fourierPlottingPanel_minimumX() {

	return -domain/2;

	}
		public double _method_for_fourierPlottingPanel_maximumX() {

	return 1.5*domain;

	}
		public double _method_for_rightBox_x() {

	return 2*Math.PI;

	}
		public void _method_for_sampleSet_dragAction() {

	_simulation.disableLoop();
		dragSample();
		_simulation.enableLoop();
	}
		public void _method_for_resetButton_action() {

	_simulation.disableLoop();
		_reset();
		_simulation.enableLoop();
	}
		public void _method_for_function_action() {

	_simulation.disableLoop();
		sampleFunction();
		_view.coefficientArrayPanel.refreshTable();
		_simulation.enableLoop();
	}
		public void _method_for_nSlider_dragaction() {

	_simulation.disableLoop();
		changeN();
		_simulation.enableLoop();
	}
		public void _method_for_nField_action() {

	_simulation.disableLoop();
		changeN();
		_view.coefficientArrayPanel.refreshTable();
		_simulation.enableLoop();
	}
		public void _method_for_coefficientArrayPanel_action() {

	_simulation.disableLoop();
		sampleSynthesis();
		stringColor = Color.YELLOW;
		_simulation.enableLoop();
	}
		/**
		 * -- end code from subset: EjsCode --
		 */


	public synchronized void reset() {
		functionStr = "exp(-4*(x-pi)^2)";
		domain = 2*Math.PI;
		n = 10;
		a0 = 0.0;
		sinCoef = new double[n/2];
		for(int i=0;i<n/2;i++) sinCoef[i] = 0.0;
		cosCoef = new double[n/2];
		for(int i=0;i<n/2;i++) cosCoef[i] = 0.0;
		freqs = new double[n/2];
		for(int i=0;i<n/2;i++) freqs[i] = 0.0;
		outputTable = new double[3][n/2];
		for(int i=0;i<3;i++)
			for(int j=0;j<n/2;j++) outputTable[i][j] = 0.0;
		dx = domain/n;
		xSample = new double[n];
		for(int i=0;i<n;i++) xSample[i] = 0.0;
		ySample = new double[n];
		for(int i=0;i<n;i++) ySample[i] = 0.0;
		stringColor = Color.WHITE;
		
		
	}

	public synchronized void initialize() {
		_initialization1();
		_resetSolvers();
	}

	public synchronized void step() {
		;
	}

	public synchronized void update() {
		_constraints1();
		
	}

}
