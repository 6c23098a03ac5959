/*
 * Samples a function of x at n midpoints across one period and computes discrete Fourier sine and
 * cosine coefficients from those samples. It then redraws the resulting series over two periods.
 * changeN sizes the arrays and calls sampleFunction, which evaluates the view's formula and then
 * calls computeCoefficients; update runs _constraints1 to rebuild the synthesized trail from those
 * coefficients. The frequency, sine and cosine arrays are rows of outputTable, so the coefficient
 * table and the series share one storage. Each view handler pauses the simulation loop around its
 * change, and stringColor records whether the samples still come from the formula (white) or were
 * edited by hand (yellow).
 */
package Phy200.Week11.FourierSinCosAnalysis_simple_pkg;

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

/**
 * The FourierSinCosAnalysis_simple class creates and controls the model.
 */
public class FourierSinCosAnalysis_simple extends AbstractModel {
	public FourierSinCosAnalysis_simpleSimulation _simulation=null;
	public FourierSinCosAnalysis_simpleView _view=null;
	public FourierSinCosAnalysis_simple _model = this;

  /**
   * Creates the model.
   */  
	public FourierSinCosAnalysis_simple() {
		this(null,null,null,null,null,false);
	}
	
  /**
   * Creates the model from an array of arguments.
   * @param _args java.lang.String[]
   */  
	public FourierSinCosAnalysis_simple(String[] _args) {
		this(null,null,null,null,_args,true);
	}
	
  /**
   * Creates the model.
   * @param _simName java.lang.String
   * @param _frame java.awt.Frame 
   * @param _codeBase java.net.URL
   * @param _applet org.colos.ejs.library.LauncherApplet
   * @param _args java.lang.String[]
   * @param _autoplayFirst boolean
   */  
	public FourierSinCosAnalysis_simple(String _simName,Frame _frame,URL _codeBase,LauncherApplet _applet, String[] _args, boolean _autoplayFirst) {
    // Kept in fields so the inherited applet and argument helpers can reach them after
    // construction.
    __theArguments = _args;
    __theApplet = _applet;
    /* Fix decimal separator for those countries that do not use a point */
    NumberFormat _nf = NumberFormat.getInstance();
    if (_nf instanceof DecimalFormat) {
      DecimalFormatSymbols _decimalFormatSymbols = ((DecimalFormat) _nf).getDecimalFormatSymbols();
	  	if (_decimalFormatSymbols.getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);  
    }
		// First the simulation
		_simulation = new FourierSinCosAnalysis_simpleSimulation(this, _simName,_frame,_codeBase,_autoplayFirst);
		// Then create the view
		_view = (FourierSinCosAnalysis_simpleView) _simulation.getView();
		// Finally process the arguments
		_simulation.processArguments(_args);
	}
// ---------------------------------------------
// Auxiliar methods
// ---------------------------------------------

  /** 
   * Returns the default number of steps per display.
   * @return int
   */
	public int _getStepsPerDisplay() { return 1; }

   /** 
   * Returns the path to the EJS xml file.
   * @return String 
   */
  public static String _getEjsModel() { return "Phy200/Week11/FourierSinCosAnalysis_simple.xml"; }

   /** 
   * Returns the path to the model directory.
   * @return String 
   */
  public static String _getModelDirectory() { return "Phy200/Week11/"; }

   /** 
   * Returns the ResourceLoader resources.
   * @return Set 
   */
  public static Set<String> _getEjsResources() {
    // A set, so repeated paths collapse to one entry.
    Set<String> _res = new HashSet<String>();
    _res.add("Phy200/Week11/FourierDemo/FourierSinCosDemo.html");
    _res.add("Phy200/Week11/FourierDemo/FourierSinCosDemo.html");
    _res.add("Phy200/Week11/FourierDemo/FourierSquareWaveApproximation.gif");
    _res.add("Phy200/Week11/FourierDemo/fourier_sincos_series.gif");
    return _res;
  }

// ---------------------------------------------
// Main methods
// ---------------------------------------------

  /**
   * Main method.
   * Accepted arguments:
   * <UL><LI> -_lookAndFeel followed by the look and feel to use
   * <LI> -_decorateWindows decorates the windows with the look&feel
   * <LI> -_doNotDecorateWindows does not decorate the windows
   * </UL>
   * The system property "screen" selects the default screen.
   * @param _args java.lang.String[]
   */ 
	public static void main(String[] _args) {
      String _lf = null;
			boolean _decorateFlag = true;
      if (_args!=null) {
        for (int i=0;i<_args.length;i++) {
        // The look-and-feel name is the argument after the flag, so the index is advanced past it.
        if (_args[i].equals("-_lookAndFeel")) { _lf = _args[++i]; }
        else if (_args[i].equals("-_decorateWindows")) { _decorateFlag = true; }
        else if (_args[i].equals("-_doNotDecorateWindows")) { _decorateFlag = false; }
      }
    }
    if (_lf!=null) OSPRuntime.setLookAndFeel(_decorateFlag,_lf);
		ResourceLoader.addSearchPath("Phy200/Week11/");
    boolean _ejs = false;
    try {
      // _ejs records whether the osp_ejs property is present, but the library path is set to the
      // same value in either case.
      if (System.getProperty("osp_ejs")!=null) {
	  	  Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
	  	  _ejs = true;
      }
    } catch(Exception _exc) { _ejs = false; }
 		try {
      // If the screen property is missing or not an integer, parsing throws and the default screen
      // is left unchanged.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch(Exception _any) { }

		if (!_ejs) Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
		new FourierSinCosAnalysis_simple(_args);
	}

// ---------------------------------------------
// Methods for the interface View object
// ---------------------------------------------

  /**
   * Gets the view object.
   * @return org.colos.ejs.library.View
   */  
  public View getView() { return _view; }

	/**
   * Gets the Simulation object.
   * @return org.colos.ejs.library.Simulation
   */
	public Simulation getSimulation() { return _simulation; }

  /**
   * Sets the resetable variables to the initial values and other initialization actions.
   */  
	public void _resetSolvers() {
		_external.resetIC();
	}

  /**
   * Gets the initialization command for the ExternalApp.
   * @return java.lang.String;
   */  
	public String _externalInitCommand(String _appName) {
		return new StringBuffer().toString();
	}

  /**
   * Gets the set values for the ExternalApp.
   * @param _forReset boolean 
   * @param _app org.colos.ejs.library.external.ExternalApp
   */  
	synchronized public void _externalSetValues(boolean _forReset,ExternalApp _app) {
	}

  /**
   * Gets the get values for the ExternalApp.
   * @param _forReset boolean
   * @param _app org.colos.ejs.library.external.ExternalApp
   */  
	synchronized public void _externalGetValues(boolean _forReset,ExternalApp _app) {
	}
  // Variables managed by EJS 

public String functionStr = "exp(-4*(x-pi)^2)";
public String demoStr = "Gaussian";
public double domain = Math.PI*2.0;
public int n = 10;

public double a0 = 0;
public double[][] outputTable;
public double[] sinCoef;
public double[] cosCoef;
public double[] freqs;
/**
 * Sample spacing. With the initial domain 2π and n = 10 it is π/5, and sample i sits at the
 * midpoint dx/2 + i*dx.
 */
public double dx = domain/n;
public double ymin = 0, ymax = 0;
public double[] xSample;
public double[] ySample;
/**
 * Stays white while the samples come from the formula; yellow marks samples or coefficients
 * changed by hand.
 */
public Color stringColor = Color.WHITE;

		// Use the full Tool for Data
	static { ToolForData.setTool(new ToolForDataFull()); }

	public void _initialization1() {
		changeN();
	} 

	public void _constraints1() {
		// Starts at -0.1 and 1 rather than at the data, so the vertical range always covers at
		// least that band.
		_view.synthesizeTrail.clear();
		ymin = -0.1;
		ymax = 1;
		// At least 1000 points, or 5 per sample for large n. For n = 10: 1000 points, dp =
		// 4π/1000, running from -π to just under 3π, which matches the plotting panel's x limits.
		int nTemp = Math.max(1000,5*n);
		double xValue = -domain/2.0, dp = 2.0*domain/nTemp;;
		for (int i = 0; i<nTemp; i++) {
			double value = a0;
			// The local n shadows the field and holds only the number of harmonics. freqs[j] is
			// j+1 here, because changeN fills it that way.
			for (int j = 0, n = sinCoef.length; j<n; j++) {
				value += sinCoef[j]*Math.sin(freqs[j]*xValue) + 
								cosCoef[j]*Math.cos(freqs[j]*xValue);
			}
			ymax = Math.max(ymax, value);
			ymin = Math.min(ymin, value);
			_view.synthesizeTrail.addPoint(xValue, value);
			xValue+= dp;
		}
	}

	public void changeN() {
	      // Clamped to at least 2, so there is always at least one harmonic (n/2 ≥ 1).
	      n = Math.max(2, n);
		dx = domain/n;
		_view.updateVariables();
		// Arrays are reallocated only when n changes. outputTable gets n/2 columns, so for odd n
		// the extra sample adds no harmonic (n = 11 gives 5).
		if (xSample.length!=n) {
			outputTable = new double[3][n/2];
			xSample = new double[n];
			ySample = new double[n];
		}
		// These become views of outputTable's rows rather than copies, so the table panel and the
		// coefficient methods read and write the same numbers.
		freqs = outputTable[0];
		sinCoef = outputTable[1];
		cosCoef = outputTable[2];
		for (int i = 0, size = freqs.length; i<size; i++) {
			freqs[i] = i+1;
		}
		sampleFunction();
	}
  
	public void sampleFunction() {
	  // Samples sit at cell midpoints, so x = 0 and x = domain are never sampled.
	  double xVal = dx/2.0;
	  for (int i = 0, size = xSample.length; i<size; i++) {
		   xSample[i] = xVal;
		   ySample[i] = _view.function.evaluate(xVal);
		   xVal += dx;
	  }
		for (int i = 0, size = freqs.length; i<size; i++) {
			outputTable[0][i] = i+1;
		}

	  // A fresh sample from the formula makes the analytic curve visible again.
	  stringColor = Color.WHITE;

	  computeCoefficients();
	}

	public void sampleSynthesizedFunction() {
		// Replaces the samples with the series' values at the same x, using frequency j+1
		// directly. This equals the analysis frequency j*2π/domain only while domain is 2π.
		for (int i = 0, size = xSample.length; i<size; i++) {
			ySample[i] = a0;
			for (int j = 0, n = sinCoef.length; j<n; j++) {
				ySample[i] += sinCoef[j]*Math.sin((j+1)*xSample[i]);
				ySample[i] += cosCoef[j]*Math.cos((j+1)*xSample[i]);
			}
		}
	}

	public void computeCoefficients() {
		for (int i = 0, n = sinCoef.length; i<n; i++) {
			// Harmonics are numbered from 1, while array slot i holds harmonic i+1.
			sinCoef[i] = getSinCoef(i+1);
			cosCoef[i] = getCosCoef(i+1);
		}
		a0 = getConstantCoef();
	}
	
	public double getSinCoef(int j) {
		double sum = 0;
		// Angular frequency of harmonic j over the domain; with domain 2π it is just j.
		double jp2kpn = j*2*Math.PI/domain;
		for (int i = 0, size = xSample.length; i<size; i++) {
			sum += ySample[i]*Math.sin(jp2kpn*xSample[i]);
		}
		// Sums with magnitude below 1e-6 are forced to zero before scaling.
		if (Math.abs(sum)<1.0e-6) sum = 0;
		// When harmonic j is half the sample count, the weight is 1 instead of 2. For n = 10 this
		// applies to j = 5, and the result is sum*dx/domain.
		if ((2*j)==n) return (sum*dx/domain);
		return (2.0*sum*dx/domain);
	}
	
	public double getCosCoef(int j) {
		double sum = 0;
		double jp2kpn = j*2*Math.PI/domain;
		for (int i = 0, size = xSample.length; i<size; i++) {
			sum += (ySample[i]*Math.cos(jp2kpn*xSample[i]));
		}
		if (Math.abs(sum)<1.0e-6) sum = 0;
		// Midpoint-rule estimate of (2/domain) times the integral of f·cos over the period. Unlike
		// the sine term, no half-count case is applied here.
		return (2.0*sum*dx/domain);
	}
	
	public double getConstantCoef() {
		double sum = 0;
		for (int i = 0, size = xSample.length; i<size; i++) {
			sum += ySample[i];
		}
		if (Math.abs(sum)<1.0e-6) sum = 0;
		// Mean of the samples: sum*dx/domain equals sum/n, since dx = domain/n.
		return (sum*dx/domain);
	}

	public void dragSample() {
		int index = _view.sampleSet.getInteractedIndex();
		// Puts the dragged sample back on its grid x, so only its value can change.
		xSample[index] =  dx/2.0+index*dx;
		stringColor = Color.YELLOW;
		computeCoefficients();
		// Index 6 is the seventh combo option, "User defined", per the option list set in the
		// simulation.
		_view.functionComboBox.setSelectedIndex(6);
	} 

	public void setDemoFunction() {
		// For a user-defined choice the current formula is kept and the samples are left alone.
		if (demoStr.equals("User defined")) return;
		if (demoStr.equals("Gaussian")) functionStr = "exp(-4*(x-pi)^2)";
		else if (demoStr.equals("Square Wave")) functionStr = "step(x-pi)";
		else if (demoStr.equals("Narrow Step")) functionStr = "step(x-0.9*pi)-step(x-1.1*pi)";
		else if (demoStr.equals("Ramp")) functionStr = "x";
		else if (demoStr.equals("Sine")) functionStr = "sin(3*x)";
		else functionStr = "0";
		_view.function.setText(functionStr);
		sampleFunction();
	}

  public double _method_for_fourierPlottingPanel_minimumX() {
  // The plot spans from half a period before 0 to half a period past domain, which shows the
  // periodic extension on both sides.
  return (-domain/2.0);
} // End of _method_for_fourierPlottingPanel_minimumX() method


  public double _method_for_fourierPlottingPanel_maximumX() {
  return (domain*1.5);
} // End of _method_for_fourierPlottingPanel_maximumX() method


  public double _method_for_rightShape_x() {
  return (Math.PI*2.0);
} // End of _method_for_rightShape_x() method


  public boolean _method_for_analyticCurve_visible() {
  // The formula curve is hidden once samples or coefficients were edited by hand.
  return (stringColor.equals(Color.WHITE));
} // End of _method_for_analyticCurve_visible() method


  public void _method_for_sampleSet_dragAction() {
  _simulation.disableLoop();
dragSample();
  _simulation.enableLoop();
} // End of _method_for_sampleSet_dragAction() method


  public void _method_for_resetButton_action() {
  _simulation.disableLoop();
_reset();
  _simulation.enableLoop();
} // End of _method_for_resetButton_action() method


  public void _method_for_function_action() {
  _simulation.disableLoop();
// Typing a formula switches the combo box to "User defined" before the new samples are taken.
_view.functionComboBox.setSelectedIndex(6);

sampleFunction();

_view.coefficientArrayPanel.refreshTable();
  _simulation.enableLoop();
} // End of _method_for_function_action() method


  public void _method_for_functionComboBox_action() {
  _simulation.disableLoop();
setDemoFunction();
  _simulation.enableLoop();
} // End of _method_for_functionComboBox_action() method


  public void _method_for_nSlider_dragaction() {
  _simulation.disableLoop();
changeN();
  _simulation.enableLoop();
} // End of _method_for_nSlider_dragaction() method


  public void _method_for_nField_action() {
  _simulation.disableLoop();
changeN();
_view.coefficientArrayPanel.refreshTable();
  _simulation.enableLoop();
} // End of _method_for_nField_action() method


  public void _method_for_coefficientArrayPanel_action() {
  _simulation.disableLoop();
// Table edits write straight into sinCoef and cosCoef through the shared rows, so only the samples
// need rebuilding here.
sampleSynthesizedFunction();
stringColor = Color.YELLOW;
  _simulation.enableLoop();
} // End of _method_for_coefficientArrayPanel_action() method

/**
   * Resets the model variables to their initial values.
   */
	synchronized public void reset() {
  functionStr = "exp(-4*(x-pi)^2)";
  demoStr = "Gaussian";
  domain = Math.PI*2.0;
  n = 10;
  a0 = 0;
  // These arrays are separate from outputTable until changeN ties freqs, sinCoef and cosCoef to
  // its rows. Because xSample then already has length n, changeN reuses these arrays instead of
  // reallocating.
  outputTable = new double[3][n/2];
  {
    for (int __k1=0;__k1<3;__k1++) {
      for (int __k0=0;__k0<n/2;__k0++) {
        outputTable[__k1][__k0] = 0;
      }
    }
  }
  sinCoef = new double[n/2];
  {
    for (int i=0;i<n/2;i++) {
      sinCoef[i] = 0;
    }
  }
  cosCoef = new double[n/2];
  {
    for (int i=0;i<n/2;i++) {
      cosCoef[i] = 0;
    }
  }
  freqs = new double[n/2];
  {
    for (int i=0;i<n/2;i++) {
      freqs[i] = 0;
    }
  }
  dx = domain/n;
  ymin = 0;
  ymax = 0;
  xSample = new double[n];
  {
    for (int i=0;i<n;i++) {
      xSample[i] = 0;
    }
  }
  ySample = new double[n];
  {
    for (int i=0;i<n;i++) {
      ySample[i] = 0;
    }
  }
  stringColor = Color.WHITE;
}

  synchronized public void initialize() { 
   // changeN must run before _constraints1 ever does, since the trail loop reads sinCoef, cosCoef
   // and freqs.
   _initialization1(); 
  _resetSolvers();
}// End of initialize() method

  /**
   * Nothing evolves in time; every change is driven by view actions followed by update.
   */
  synchronized public void step() { 
 }// End of step() method

  synchronized public void update() { 
   _constraints1(); 
}// End of update() method

	public void _freeMemory(){
    // Drops every array reference; any later use of these fields would fail until reset allocates
    // them again.
    outputTable = null;
    sinCoef = null;
    cosCoef = null;
    freqs = null;
    xSample = null;
    ySample = null;
    System.gc();
  }
} // End of FourierSinCosAnalysis_simple class
