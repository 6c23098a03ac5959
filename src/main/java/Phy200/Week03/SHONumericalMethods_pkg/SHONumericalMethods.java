/*
 * Simulates a mass on a spring, with acceleration -k*x/m, using a selectable scheme: Euler,
 * Euler-Cromer, Verlet or an RK4 solver. Each step() calls all four updaters in a fixed order. The
 * hand-written ones return at once unless numericalMethod names them, and only in the "ode" case
 * does getRate supply the oscillator's rates to RK4. After each step, update() recomputes the
 * closed-form position and the energy for plotting. Every GUI handler brackets its change with
 * disableLoop/enableLoop, so the state is never edited while a step is running.
 */
package Phy200.Week03.SHONumericalMethods_pkg;

import java.util.HashSet;
import java.util.Set;

/**
 * SHONumericalMethods is an EjsModel.
 */
public class SHONumericalMethods extends org.colos.ejs.library.AbstractModel {
    /**
     * Filled in by the constructor, and assigned again by the simulation's constructor before it
     * builds the view.
     */
    public SHONumericalMethodsSimulation _simulation = null;
    public SHONumericalMethodsView _view = null;
    public SHONumericalMethods _model = this;

    /**
     * Passed to setStepsPerDisplay, so the view redraws after every model step.
     */
    public int _getStepsPerDisplay() {
        return 1;
    }
    public static String _getEjsModel() {
        return "Phy200/Week03/SHONumericalMethods.xml";
    }
    public static String _getModelDirectory() {
        return "Phy200/Week03/";
    }

    /**
     * A HashSet, so the html page listed twice is stored once.
     */
    public static Set<String> _getEjsResources() {
        Set<String> _roots = new HashSet<String>();
        _roots.add("Phy200/Week03/SHONumericalMethods/SHONumericalMethods.html");
        _roots.add("Phy200/Week03/SHONumericalMethods/SHO_eqn.gif");
        _roots.add("Phy200/Week03/SHONumericalMethods/Verlet_energy.gif");
        _roots.add("Phy200/Week03/SHONumericalMethods/SHONumericalMethods.html");
        return _roots;
    }

    static {
        // Runs once at class load, before any instance exists, so every model opened in this JVM
        // shares the same data tool.
        org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());
    }

    /*
     *  the main method of the class
     */
    static public void main(String[] _args) {
        String _look = null;
        boolean _decorations = true;
        if(_args != null) {
            for (int _a = 0; _a < _args.length; _a++) {
                // The look-and-feel option reads the next argument as its value and skips over it.
                if(_args[_a].equals ("-_lookAndFeel")) _look = _args[++_a];
                else if(_args[_a].equals ("-_decorateWindows")) _decorations = true;
                else if(_args[_a].equals ("-_doNotDecorateWindows")) _decorations = false;
            }
        }
        if(_look != null)
          org.opensourcephysics.display.OSPRuntime.setLookAndFeel(_decorations,_look);
        org.opensourcephysics.tools.ResourceLoader.addSearchPath(_getModelDirectory());
        boolean _ejsIDE = false;
        // The osp_ejs property marks a run from the EJS environment. If reading it throws, the run
        // is treated as standalone.
        try {  if(System.getProperty("osp_ejs") != null) {
            org.colos.ejs.library.Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
            _ejsIDE = true;
          }  }
        catch(Exception _exc) { _ejsIDE = false; }
        // A missing or non-numeric screen property makes parseInt throw, which is swallowed, so
        // the default screen is kept.
        try {  int _screen = Integer.parseInt(System.getProperty("screen"));
          org.colos.ejs.library.control.EjsControl.setDefaultScreen(_screen);  } catch(Exception _exc) {}
        if(!_ejsIDE) org.colos.ejs.library.Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
        new SHONumericalMethods(_args);
    }// end of main

    /**
     * Passes useArguments false, unlike the main-method path.
     */
    public SHONumericalMethods() {
        this(null,null,null,null,null,false);
    }

    public SHONumericalMethods(String[] _arguments) {
        this(null,null,null,null,_arguments,true);
    }

    public SHONumericalMethods(String _replaceWindowName,java.awt.Frame _replaceWindow,
               java.net.URL _documentCodeBase,org.colos.ejs.library.LauncherApplet _applet,
               String[] _arguments,boolean _autoplayFirst) {
        __theArguments = _arguments;
        __theApplet = _applet;
        java.text.NumberFormat _nf = java.text.NumberFormat.getInstance();
        if(_nf instanceof java.text.DecimalFormat && ((java.text.DecimalFormat) _nf).getDecimalFormatSymbols().getDecimalSeparator() != '.')
            java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
        // The simulation constructor creates the view and resets the model, so _view is usable as
        // soon as this returns.
        _simulation = new SHONumericalMethodsSimulation(this,_replaceWindowName,_replaceWindow,_documentCodeBase,_autoplayFirst);
        _view = (SHONumericalMethodsView) _simulation.getView();
        // Arguments are applied only after the view exists, because they may target view elements.
        _simulation.processArguments(_arguments);
    }// end of Constructor

    public org.colos.ejs.library.View getView() {
    return _view;
  }// end of getView

    public org.colos.ejs.library.Simulation getSimulation() {
    return _simulation;
  }// end of getSimulation

    /**
     * Loads the RK4 state from the current x, vx and t and starts a new solver at the current dt.
     */
    public void _resetSolvers() {
        _ODEi_evolution4.resetSolver();
        _external.resetIC();
    }// end of _resetSolvers

  public String _externalInitCommand(String _initializer) {
    StringBuffer _command = new StringBuffer();
   
    return _command.toString();
  } // end of _externalInitCommand

  public synchronized void _externalSetValues(boolean _reset,org.colos.ejs.library.external.ExternalApp _app) {
  } // end of _externalSetValues

  public synchronized void _externalGetValues(boolean _reset,org.colos.ejs.library.external.ExternalApp _app) {
  } // end of _externalGetValues

    // Variables
    public double k=1.0;
    /**
     * The code uses k and m as the spring constant and the mass. m must be nonzero, because it
     * divides every acceleration.
     */
    public double m=1.0;
    public double x0=1;
    public double v0=0;
    public double x=x0;
    public double vx=v0;
    public double t=0;
    public double dt=0.1;
    public double xAnalytic=x0;
    /**
     * With the defaults this is 0.5*(1*0*0+1*1*1) = 0.5.
     */
    public double energy=0.5*(m*v0*v0+k*x0*x0);
    public double energy0=energy;
    public boolean subtractE0=false;
    /**
     * Holds one of "euler", "cromer", "verlet" or "ode". It is the only switch that decides which
     * updater moves the state.
     */
    public String numericalMethod="euler";
    /**
     * Set to 1 by the semi-log checkbox and to 0 when that box is cleared.
     */
    public int scaleType=0;
    private _ODE_evolution4 _ODEi_evolution4;
    public double _method_for_plottingPanel_maximumX() {
 // The x-axis spans 100 steps, so the default dt = 0.1 gives a maximum of 10.
 return 100*dt;}

    /**
     * Each method button switches the scheme and restarts from x0 and v0 at t = 0, clearing the
     * plots so that curves from different schemes are not mixed.
     */
    public void _method_for_eulerRadioButton_actionon() {
 _simulation.disableLoop();
 numericalMethod="euler";
 initialize_ODE();
 _simulation.enableLoop();}

    public void _method_for_cromerRadioButton_actionon() {
 _simulation.disableLoop();
 numericalMethod="cromer";
 initialize_ODE();
 _simulation.enableLoop();}

    public void _method_for_verlet_RadioButton_actionon() {
 _simulation.disableLoop();
 numericalMethod="verlet";
 initialize_ODE();
 _simulation.enableLoop();}

    public void _method_for_rk4RadioButton_actionon() {
 _simulation.disableLoop();
 numericalMethod="ode";
 initialize_ODE();
 _simulation.enableLoop();}

    public void _method_for_startButton_actionOn() {
 _simulation.disableLoop();
 _play();
 _simulation.enableLoop();}

    public void _method_for_startButton_actionOff() {
 _simulation.disableLoop();
 _pause();
 _simulation.enableLoop();}

    public void _method_for_stepButton_action() {
 _simulation.disableLoop();
 _step();
 _simulation.enableLoop();}

    /**
     * Restarts the trajectory but keeps the current method, dt and initial values.
     */
    public void _method_for_resetTime_action() {
 _simulation.disableLoop();
 initialize_ODE();
 _simulation.enableLoop();}

    public void _method_for_resetButton_action() {
 _simulation.disableLoop();
 _reset();
 _simulation.enableLoop();}

    public void _method_for_x0Field_action() {
 _simulation.disableLoop();
 initialize_ODE();
 _simulation.enableLoop();}

    public void _method_for_v0Field_action() {
 _simulation.disableLoop();
 initialize_ODE();
 _simulation.enableLoop();}

    public boolean _method_for_dtField_editable() {
 // The dt field accepts edits only while the simulation is paused.
 return _isPaused();}

    public void _method_for_logCheckBox_actionon() {
 _simulation.disableLoop();
 scaleType=1;
 _simulation.enableLoop();}

    public void _method_for_logCheckBox_actionoff() {
 _simulation.disableLoop();
 scaleType=0;
 _simulation.enableLoop();}

    /**
     * Reinitialises so that the energy baseline and the plotted energy agree with the new subtract
     * setting.
     */
    public void _method_for_subtractCheckBox_action() {
 _simulation.disableLoop();
 initialize_ODE();
 _simulation.enableLoop();}

    /**
     * Wraps x, vx and t as the RK4 state array [x, vx, t]. The model fields, not this array, are
     * the primary copy.
     */
    private class _ODE_evolution4 implements org.opensourcephysics.numerics.ODE {
          private org.opensourcephysics.numerics.RK4 __solver = null;
          private double[] __state = null;
          _ODE_evolution4() {
              initArrays();
              resetSolver();
          }
          private void initArrays() {
            __state = new double[3];
          }
          void resetSolver() {
            int _i = 0;
            __state[_i++] = SHONumericalMethods.this.x;
            __state[_i++] = SHONumericalMethods.this.vx;
            __state[_i++] = SHONumericalMethods.this.t;
            __solver = new org.opensourcephysics.numerics.RK4(this);
            // A new solver is built at each reset and starts at the current dt.
            __solver.initialize(SHONumericalMethods.this.dt);
          }
          void step() {
            // Keeps RK4 in step with the dt field, which can change between steps.
            if(SHONumericalMethods.this.dt != __solver.getStepSize()) __solver.setStepSize(SHONumericalMethods.this.dt);
            int _i=0;
            // The state is reloaded from the fields before every step, because the other updaters
            // and initialize_ODE write the fields directly.
            __state[_i++] = SHONumericalMethods.this.x;
            __state[_i++] = SHONumericalMethods.this.vx;
            __state[_i++] = SHONumericalMethods.this.t;
            __solver.step();
            _i=0;
            // Copies the advanced state back so that update() and the view see it.
            SHONumericalMethods.this.x=__state[_i++];
            SHONumericalMethods.this.vx=__state[_i++];
            SHONumericalMethods.this.t=__state[_i++];
          }
          public double[] getState() { return __state; }
          public void getRate(double[] _state,double[] _rate) {
            int _i = 0;
            double x = _state[_i++];
            double vx = _state[_i++];
            double t = _state[_i++];
            // Rates are written only when RK4 is the chosen scheme.
            if(!SHONumericalMethods.this.numericalMethod.equals("ode")) return;
            _i = 0;
            _rate[_i++] = vx; // rate of x
            _rate[_i++] = -SHONumericalMethods.this.k*x/SHONumericalMethods.this.m; // rate of vx
            // A rate of 1 makes t advance by exactly dt per RK4 step.
            _rate[_i++] = 1.0; // rate of t
          }
    } // end of _ODE_evolution4

    // Main evolution functions
    public void _evolution1() {
        // Explicit Euler: the new position uses the old velocity. From x=1, vx=0, dt=0.1, k=m=1,
        // this gives x=1 and vx=-0.1.
        if(!numericalMethod.equals("euler")) return;
 double ax=-k*x/m;
 x=x+vx*dt;
 vx=vx+ax*dt;
 t=t+dt;}

    public void _evolution2() {
        // Euler-Cromer: velocity is updated first, and the new velocity moves x. From x=1, vx=0,
        // this gives vx=-0.1 and x=0.99.
        if(!numericalMethod.equals("cromer")) return;
 double ax=-k*x/m;
 vx=vx+ax*dt;
 x=x+vx*dt;
 t=t+dt;}

    public void _evolution3() {
        // Velocity Verlet: the position uses the old acceleration, and the velocity uses the mean
        // of the old and new accelerations. From x=1, vx=0, this gives x=0.995 and
        // vx=0.5*(-1-0.995)*0.1=-0.09975.
        if(!numericalMethod.equals("verlet")) return;
 double ax=-k*x/m;
 x=x+vx*dt+0.5*ax*dt*dt;
 double axx=-k*x/m;
 vx=vx+0.5*(ax+axx)*dt;
 t=t+dt;}

    // Auxiliary evolution functions.
    public void _constraints1() {
 // omega divides the sine term, so k/m must be positive.
 double omega=Math.sqrt(k/m);
 xAnalytic=x0*Math.cos(omega*t)+v0*Math.sin(omega*t)/omega;
 // With subtractE0 set, the plot shows the energy drift from the starting value rather than the
 // total energy.
 if(subtractE0)
 energy=0.5*(m*vx*vx+k*x*x)-energy0;
 else
 energy=0.5*(m*vx*vx+k*x*x);}

    /**
     * Restarts the trajectory from x0 and v0 at t=0 and recomputes energy0, so that edits to x0 or
     * v0 take effect. The RK4 solver needs no reset here, because its step() reloads the fields.
     */
    public void initialize_ODE() {
 t=0.0;
 xAnalytic=x0;
 x=x0;
 vx=v0;
 energy0=0.5*(m*v0*v0+k*x0*x0);
 if(subtractE0)
 energy=0.0;
 else
 energy=energy0;
 _view.clearData();}

    public synchronized void reset() {
        k=1.0;
        m=1.0;
        x0=1;
        v0=0;
        x=x0;
        vx=v0;
        t=0;
        dt=0.1;
        xAnalytic=x0;
        energy=0.5*(m*v0*v0+k*x0*x0);
        energy0=energy;
        subtractE0=false;
        numericalMethod="euler";
        scaleType=0;
        // Must come last, because the wrapper's constructor copies the just-restored x, vx, t and
        // dt.
        _ODEi_evolution4 = new _ODE_evolution4();
    }// end of reset

    public synchronized void initialize() {
        _resetSolvers();
    }// end of initialize

    public synchronized void step() {
        // All three are always called. Their guards let only the selected scheme change the state
        // before the RK4 wrapper runs.
        _evolution1();
        _evolution2();
        _evolution3();
        _ODEi_evolution4.step();
    }// end of step

    public synchronized void update() {
        // Runs after step, so the analytic position and the energy match the newly advanced t, x
        // and vx.
        _constraints1();
    }// end of update

    public void _freeMemory() {
        _ODEi_evolution4 = null;
        System.gc(); // Free as much memory as possible
    }// end of _freeMemory

}// end of class
