/*
 * Models a mass on a spring, with acceleration -k x / m, and measures how far a chosen numerical
 * integrator drifts from the exact solution. Each step() calls all four integrators in turn, and
 * each returns early unless the string in numericalMethod names it, so one of them advances the
 * shared fields x, vx and t. After stepping, update() recomputes the analytic position, the energy
 * and the absolute error that the view plots. UI handlers change the method, the error type or the
 * initial values and then call initialize_ODE, which rewinds the state and opens a new error-trail
 * segment under the next colour index.
 */
package Phy200.Week03.SHONumericalError_pkg;

import org.colos.ejs.library.AbstractModel;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class SHONumericalError extends AbstractModel { 

  public SHONumericalErrorSimulation _simulation = null;
  public SHONumericalErrorView _view = null;
  public  SHONumericalError _model = this;

	/**
	 * Advances one model step per display refresh; the simulation passes this value to
	 * setStepsPerDisplay.
	 */
	public int _getStepsPerDisplay() { 
  return 1; 
} 

	public static String _getEjsModel() { 
  return "Phy200/Week03/SHONumericalError.xml" ; 
} 

	public static String _getModelDirectory() { 
  return "Phy200/Week03/" ; 
} 

	public static java.util.Set<String> _getEjsResources() { 
  // The html page is added twice below, and the HashSet drops the duplicate, so the returned set
  // holds four paths.
  java.util.Set<String> resources = new java.util.HashSet<String>();
  resources.add("Phy200/Week03/SHONumericalError/NumericalError.gif"); 

  resources.add("Phy200/Week03/SHONumericalError/SHONumericalError.html"); 

  resources.add("Phy200/Week03/SHONumericalError/SHO_eqn.gif"); 

  resources.add("Phy200/Week03/SHONumericalError/Verlet_energy.gif"); 

  resources.add("Phy200/Week03/SHONumericalError/SHONumericalError.html"); 

  return resources; 
} 

public static void main(String[] args) { 
    String _theLookAndFeel = null;
    boolean _decorateFrames = true;

    if(args!=null){
        for(int i=0; i<args.length; i++){
            // This flag takes the following argument as the look-and-feel name, and the extra
            // increment skips over that argument.
            if(args[i].equals("-_lookAndFeel")){
                i++;
                _theLookAndFeel = args[i];
            }
             else if(args[i].equals("-_decorateWindows")){
                _decorateFrames = true;
             }
              else if(args[i].equals("-_doNotDecorateWindows")){
                _decorateFrames = false;
             }

        }
    }

    if(_theLookAndFeel!=null)org.opensourcephysics.display.OSPRuntime.setLookAndFeel(
                            _decorateFrames,_theLookAndFeel);
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("Phy200/Week03/");

    boolean _under_ejs_environment = false;
    try {
        if(System.getProperty("osp_ejs")!=null) {
            org.colos.ejs.library.Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/"); 
            _under_ejs_environment = true;
        }
    } catch(Exception exc) { _under_ejs_environment = false; }

    // A missing or non-numeric screen property makes parseInt throw, and the empty catch leaves
    // the default screen in place.
    try {
        org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch(Exception e) { }

    // The library path is assigned here only when the earlier try did not assign it, so it ends up
    // set either way.
    if(!_under_ejs_environment) org.colos.ejs.library.Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/"); 

    new SHONumericalError(args); 
}


	public SHONumericalError() { 
  this(null,null,null,null,null,false);
} 



/**
 * Used by main: passes the command-line arguments on with autoplayFirst set to true.
 */
public SHONumericalError(String[] info ) { 
    this(null,null,null,null,info,true);
}



public SHONumericalError(String _viewName,java.awt.Frame _parentFrame,java.net.URL _codeBase,         org.colos.ejs.library.LauncherApplet _applet,String[] info, boolean _autoplayFirst)   { 
      __theArguments = info;
      __theApplet = _applet;
      java.text.NumberFormat numberFormat=java.text.NumberFormat.getInstance();
      // When the default number format uses a separator other than '.', such as a comma, the
      // formatting locale is switched to US so numbers are formatted with '.'.
      if(numberFormat instanceof java.text.DecimalFormat) {
        java.text.DecimalFormat decimalFormat = (java.text.DecimalFormat)numberFormat;
        java.text.DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
        if (symbols.getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
  }
      // The simulation constructor builds the view and stores it in _view, so _view can only be
      // read after it returns; arguments are processed last, once both model and view exist.
      _simulation = new SHONumericalErrorSimulation(this,_viewName,_parentFrame,_codeBase,_autoplayFirst);
      _view = (SHONumericalErrorView) _simulation.getView();
      _simulation.processArguments(info);
}


@Override
public org.colos.ejs.library.View getView() { return _view; } 



@Override
public org.colos.ejs.library.Simulation getSimulation() { return _simulation; }

/**
 * Copies the current x, vx and t into the RK4 state and restarts that solver with the current dt.
 */
@Override
public void _resetSolvers() {
        _ODEi_evolution4.resetSolver();
  _external.resetIC();
}



@Override
public String _externalInitCommand(String _pathWithName) { 
    return new StringBuffer().toString();
}

@Override
public synchronized void _externalSetValues(boolean outputIsOn, org.colos.ejs.library.external.ExternalApp _theApp) { }

@Override
public synchronized void _externalGetValues(boolean outputIsOn, org.colos.ejs.library.external.ExternalApp _theApp) { }


	public double k = 1 ;
	public double m = 1 ;
	public double x0 = 1 ;
	public double v0 = 0 ;
	public double x = x0 ;
	public double vx = v0 ;
	public double t = 0 ;
	public double dt = 0.1 ;
	public String errorType = "energy" ;
	public double xAnalytic = x0 ;
	/**
	 * With the defaults, energy = 0.5*(1*0*0 + 1*1*1) = 0.5, so energy0 is 0.5 and error starts at
	 * 0.
	 */
	public double energy = 0.5*(m*v0*v0+k*x0*x0) ;
	public double energy0 = energy ;
	public double error = energy-energy0 ;
	public boolean relativeError = false ;
	public String numericalMethod = "euler" ;
	/**
	 * Incremented by initialize_ODE for each new error segment and set back to 0 by
	 * clearErrorTrail.
	 */
	public int errorTrailColor = 0 ;
	/**
	 * 0 for a linear error axis and 1 for semi-log, as set by the logCheckBox handlers.
	 */
	public int scaleType = 0 ;
// Private variables used for the ODE
private _ODE_evolution4 _ODEi_evolution4;

static {
	ToolForData.setTool(new ToolForDataFull());
}

@SuppressWarnings("unused")
public void _evolution1()   {	
	// Explicit Euler takes the position update from the old velocity. From x=1, vx=0, k=m=1 and
	// dt=0.1 it gives x=1, vx=-0.1, so the energy rises from 0.5 to 0.505.
	if(!(numericalMethod).equals("euler")) return;
	double ax = -k*x/m;
	x = x+vx*dt;
	vx = vx+ax*dt;
	t = t+dt;
}

@SuppressWarnings("unused")
public void _evolution2()   {	
	// Euler-Cromer updates vx first, so the position update uses the new velocity. From the same
	// start it gives vx=-0.1, x=0.99 and energy 0.49505.
	if(!(numericalMethod).equals("cromer")) return;
	double ax = -k*x/m;
	vx = vx + ax*dt;
	x = x+vx*dt;
	t = t+dt;
}

@SuppressWarnings("unused")
public void _evolution3()   {	
	// Velocity Verlet moves the position with a second-order term, then updates the velocity with
	// the mean of the old and new accelerations. From x=1, vx=0 and dt=0.1 it gives x=0.995,
	// ax1=-0.995 and vx=-0.09975.
	if(!(numericalMethod).equals("verlet")) return;
	double ax = -k*x/m;
	x = x+vx*dt+ 0.5*ax*dt*dt;
	double ax1 = -k*x/m;
	vx = vx + 0.5*(ax+ax1)*dt;
	t = t+dt;
}

/**
 * Adapter that lets the library's RK4 solver integrate the model's own x, vx and t fields, using
 * the state layout [x, vx, t].
 */
@SuppressWarnings("unused")
private class _ODE_evolution4 implements org.opensourcephysics.numerics.ODE {
  
	private org.opensourcephysics.numerics.RK4 __solver = null;
	private double[] __state = null;

	/**
	 * The array has to be allocated before resetSolver, which writes into it.
	 */
	_ODE_evolution4() { initArrays(); resetSolver(); } 

	private void initArrays() {     
	__state = new double[3];
	}

  void resetSolver()                         {
	int __index_state = 0;
	__state[__index_state++] = x;
	__state[__index_state++] = vx;
	__state[__index_state++] = t;
	__solver = new org.opensourcephysics.numerics.RK4(this);
	__solver.initialize(dt);
    }

	void step() { 
	// Picks up a dt changed after the solver was built, without rebuilding the solver.
	if(dt!=__solver.getStepSize()) __solver.setStepSize(dt);

	// Copying the fields in before each step brings in changes made elsewhere, such as by
	// initialize_ODE, and copying out afterwards writes the RK4 result back to the model.
	int __index_state = 0;
  	__state[__index_state++] = x;
	__state[__index_state++] = vx;
	__state[__index_state++] = t;
		__solver.step();
	__index_state = 0;
	x = __state[__index_state++];
	vx = __state[__index_state++];
	t = __state[__index_state++];
	}

    public double[] getState() { return __state;  }
                
	@SuppressWarnings("unused")
	public void getRate(double[] __state, double[] __rate) {
		int __indexState = 0;

	double x = __state[__indexState++];
	double vx = __state[__indexState++];
	double t = __state[__indexState++];

	// rates are only supplied while the RK4 method is selected
	if(!(numericalMethod).equals("ode")) return;

	// Derivatives in state order: dx/dt = vx, dvx/dt = -k x / m, and dt/dt = 1.
	int __indexDerivative = 0;
	__rate[__indexDerivative++] = vx;
	__rate[__indexDerivative++] = -k*x/m;
	__rate[__indexDerivative++] = 1.0;
	}


}


@SuppressWarnings("unused")
public void _constraints1()   {	
	// Exact solution x0 cos(ωt) + (v0/ω) sin(ωt) with ω = sqrt(k/m); at the defaults and t=0.1 it
	// gives cos(0.1) ≈ 0.995.
	double omega = Math.sqrt(k/m);
	xAnalytic = x0*Math.cos(omega*t)+v0*Math.sin(omega*t)/omega;
	energy = 0.5*(m*vx*vx+k*x*x);
	if(errorType.equals("energy")) {
		// Measured against the energy at the start of the run, so the Euler step traced above
		// gives 0.005, or 0.01 when divided by energy0. If x0 and v0 are both 0, energy0 is 0 and
		// the relative value is NaN.
		error = energy-energy0;
		if (relativeError) error/=energy0;
	}
	else {
		// When relative, this divides by xAnalytic, so the value grows very large near the
		// analytic zero crossings.
		error = x-xAnalytic;
		if (relativeError) error/=xAnalytic;
	}
	// Only the magnitude is kept, matching the |Error| axis title.
	error = Math.abs(error);
}

  public void initialize_ODE()   {	
	// Pauses, then restarts from t=0 with the current x0, v0 and dt; the error trail keeps earlier
	// runs but starts a new segment, and the colour index moves on for it.
	_pause();
	t = 0;
	x = x0;
	xAnalytic = x;
	vx = v0;
	energy0 = 0.5*(m*v0*v0+k*x0*x0);
	energy = energy0;
	_view.xTrail.clear();
	_view.xAnalyticTrail.clear();
	_view.errorTrail.newSegment();
	errorTrailColor++;
}

  /**
   * Empties the whole error plot and restarts the colour numbering at 0.
   */
  public void clearErrorTrail()   {	
	_view.errorTrail.clear();
	errorTrailColor = 0;
}

@SuppressWarnings("unused")
public double _method_for_plottingPanel_maximumX()   {	
	// The time axis spans 100 steps, for example 10 time units when dt = 0.1.
	return 100*dt;
}

@SuppressWarnings("unused")
public void _method_for_eulerRadioButton_actionon()   {	
	// Each radio button stores the method name that the evolution methods and getRate compare
	// against, then restarts the run; "euler", "cromer", "verlet" and "ode" are the only names
	// they match.
	_simulation.disableLoop();   

	numericalMethod = "euler";
	initialize_ODE();
	_simulation.enableLoop();   

}

@SuppressWarnings("unused")
public void _method_for_cromerRadioButton_actionon()   {	
	_simulation.disableLoop();   
	numericalMethod = "cromer";
	initialize_ODE();
	_simulation.enableLoop();   
}

@SuppressWarnings("unused")
public void _method_for_verlet_RadioButton_actionon()   {	
	_simulation.disableLoop();   
	numericalMethod = "verlet";
	initialize_ODE();
	_simulation.enableLoop();   
}

@SuppressWarnings("unused")
public void _method_for_rk4RadioButton_actionon()   {	
	_simulation.disableLoop();   
	numericalMethod = "ode";
	initialize_ODE();
	_simulation.enableLoop();   
}

@SuppressWarnings("unused")
public void _method_for_startButton_actionOn()   {	
	_simulation.disableLoop();   
	_play();
	_simulation.enableLoop();   
}

@SuppressWarnings("unused")
public void _method_for_startButton_actionOff()   {	
	_simulation.disableLoop();   
	_pause();
	_simulation.enableLoop();   
}

@SuppressWarnings("unused")
public void _method_for_stepButton_action()   {	
	_simulation.disableLoop();   
	_step();
	_simulation.enableLoop();   
}

@SuppressWarnings("unused")
public void _method_for_resetTime_action()   {	
	_simulation.disableLoop();   
	_view.errorTrail.initialize();
	initialize_ODE();
	// Undoes the increment made in initialize_ODE, so after a time reset the error trail keeps the
	// same colour index.
	errorTrailColor--;
	_simulation.enableLoop();   

}

@SuppressWarnings("unused")
public void _method_for_resetButton_action()   {	
	_simulation.disableLoop();   
	_reset();
	_simulation.enableLoop();   
}

@SuppressWarnings("unused")
public void _method_for_x0Field_action()   {	
	_simulation.disableLoop();   
	// Changing an initial value restarts the run and also clears every earlier error curve.
	initialize_ODE();
	clearErrorTrail();
	_simulation.enableLoop();   
}

@SuppressWarnings("unused")
public void _method_for_v0Field_action()   {	
	_simulation.disableLoop();   
	initialize_ODE();
	clearErrorTrail();
	_simulation.enableLoop();   
}

@SuppressWarnings("unused")
public boolean _method_for_dtField_editable()   {	
	// dt can be edited only while the simulation is paused.
	return _isPaused();
}

@SuppressWarnings("unused")
public void _method_for_dtField_action()   {	
	_simulation.disableLoop();   
	// Restarts the run but keeps earlier error curves, with the new run drawn under the next
	// colour index.
	initialize_ODE();
	_simulation.enableLoop();   
}

@SuppressWarnings("unused")
public boolean _method_for_logCheckBox_variable()   {	
	// The box shows as checked exactly when the semi-log scale is selected.
	return scaleType==1;
}

@SuppressWarnings("unused")
public void _method_for_logCheckBox_actionon()   {	
	_simulation.disableLoop();   
	scaleType = 1;
	_simulation.enableLoop();   
}

@SuppressWarnings("unused")
public void _method_for_logCheckBox_actionoff()   {	
	_simulation.disableLoop();   

	scaleType = 0;
	_simulation.enableLoop();   
}

@SuppressWarnings("unused")
public void _method_for_relativeCheckBox_action()   {	
	_simulation.disableLoop();   
	initialize_ODE();
	clearErrorTrail();
	_simulation.enableLoop();   

}

@SuppressWarnings("unused")
public void _method_for_clearButton_action()   {	
	_simulation.disableLoop();   
	clearErrorTrail();
	_simulation.enableLoop();   
}

@SuppressWarnings("unused")
public void _method_for_positionRadioButton_actionon()   {	
	_simulation.disableLoop();   

	errorType = "position";
	initialize_ODE();
	clearErrorTrail();
	_simulation.enableLoop();   
}

@SuppressWarnings("unused")
public void _method_for_energyRadioButton_actionon()   {	
	_simulation.disableLoop();   
	errorType = "energy";
	initialize_ODE();
	clearErrorTrail();
	_simulation.enableLoop();   
}

/**
 * Restores every field to its declared default, then builds a new RK4 adapter; the adapter comes
 * last because its constructor copies x, vx, t and dt.
 */
public synchronized void reset() { 
        k = 1;
        m = 1;
        x0 = 1;
        v0 = 0;
        x = x0;
        vx = v0;
        t = 0;
        dt = 0.1;
        errorType = "energy";
        xAnalytic = x0;
        energy = 0.5*(m*v0*v0+k*x0*x0);
        energy0 = energy;
        error = energy-energy0;
        relativeError = false;
        numericalMethod = "euler";
        errorTrailColor = 0;
        scaleType = 0;

        _ODEi_evolution4 = new _ODE_evolution4();
}


public synchronized void initialize() { 
        _resetSolvers();  
}


/**
 * All four integrators are called on each step, and each returns early unless numericalMethod
 * selects it. The RK4 adapter's step runs every time and copies x, vx and t through its own state.
 */
public synchronized void step() { 
		_evolution1(); 
		_evolution2(); 
		_evolution3(); 
		_ODEi_evolution4.step(); 
  }


public synchronized void update() { 
		_constraints1(); 
} 

public void _freeMemory() {
	// After this, step() has no adapter to call until reset() builds a new one.
	_ODEi_evolution4 = null;
	System.gc();
} 
}
