/*
 * Simulates two balls on a vertical line under uniform gravity g. Ball 2 bounces elastically on
 * the floor at y=0, and ball 1 rides above it and collides with it when their centres are 1 apart.
 * reset copies the default fields and builds an ODE wrapper whose state array mirrors the fields
 * (y1, v1, y2, v2, t). step copies the fields into that array, advances it with an
 * Euler-Richardson bisection event solver and copies the result back. Each floor bounce plots ball
 * 1's energy-scaled (y1, v1) as a Poincaré point; mass-slider and plot-panel handlers rescale the
 * masses or pick a new starting state.
 */
package Phy200.Week06.TwoBallBounceMap_pkg;

import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;

public class TwoBallBounceMap extends AbstractModel {

  public TwoBallBounceMapSimulation _simulation= null; 
  public TwoBallBounceMapView _view= null; 
  public TwoBallBounceMap _model= this; 

  /**
   * spd is set to 100 or 1 by the high-speed check box handlers.
   */
  public int _getStepsPerDisplay(){ return spd; } 

  public static String _getEjsModel(){
    return "Phy200/Week06/TwoBallBounceMap.xml"; 
  }

  public static String _getModelDirectory(){
    return "Phy200/Week06/"; 
  }

  /**
   * The HTML path is added twice, but the HashSet keeps one copy, so the set holds four entries.
   */
  public static Set<String> _getEjsResources() {
    Set <String> resources = new HashSet<String>();
    resources.add("Phy200/Week06/TwoBallBounceMap/TwoBallBounceMap.html");
    resources.add("Phy200/Week06/TwoBallBounceMap/TwoBallBounceMap.html");
    resources.add("Phy200/Week06/TwoBallBounceMap/TwoBallBouncePoincare.gif");
    resources.add("Phy200/Week06/TwoBallBounceMap/TwoBallHamiltonian_eqn.gif");
    resources.add("Phy200/Week06/TwoBallBounceMap/TwoBallVariables_eqn.gif");
    return resources;
  }


  public static void main(String[] args) {
    String _lookAndFeel= null; 
    boolean _decorateWindows= true; 
    if (args!=null) {
      for (int i= 0; i<args.length; i++) {
        // The look-and-feel option takes the following argument as its value and skips over it.
        if (args[i].equals("-_lookAndFeel")) {i=i+1;_lookAndFeel = args[i]; }
        else if (args[i].equals("-_decorateWindows")) { _decorateWindows= true; }
        else if (args[i].equals("-_doNotDecorateWindows")) {  _decorateWindows= false; }
     }
    }
    if (_lookAndFeel!=null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(_decorateWindows, _lookAndFeel);
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("Phy200/Week06/"); 
    boolean _isLibraryRead= false; 
    try{
      // The library path is set here when osp_ejs is defined, and otherwise by the fallback below;
      // both branches use the same path.
      if (System.getProperty("osp_ejs")!=null) {
	Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
	_isLibraryRead= true; 
      }
    } catch(Exception e) {  }
    // A missing or non-numeric screen property throws here and is ignored, leaving the default
    // screen unchanged.
    try{ org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); }
    catch(Exception e)  {   } // No screen property specified
    if (!_isLibraryRead) Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/"); 
    new TwoBallBounceMap(args); 
  }

  public TwoBallBounceMap() {
    this(null,null,null,null, (String []) null,false); 
  }

  public TwoBallBounceMap(String[] args) {
    this(null,null,null,null,args,true); 
  }

  public TwoBallBounceMap(String _startPage,java.awt.Frame _parentFrame,java.net.URL _codeBase,LauncherApplet _launcherApplet,String[] _arguments,boolean _autoplayFirst) {
    __theArguments= _arguments; 
    __theApplet= _launcherApplet; 
    java.text.NumberFormat format= java.text.NumberFormat.getInstance();
    // When the default number format does not use '.' as its decimal separator, the FORMAT locale
    // is switched to US so formatted numbers use '.'.
    if (format instanceof java.text.DecimalFormat && ((java.text.DecimalFormat)format).getDecimalFormatSymbols().getDecimalSeparator() != '.')
      java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
    _simulation= new TwoBallBounceMapSimulation(this,_startPage,_parentFrame,_codeBase,_autoplayFirst);
    // The view exists only after the simulation has been built, so it is fetched after that
    // constructor and before the arguments are processed.
    _view= (TwoBallBounceMapView) _simulation.getView(); 
    _simulation.processArguments(_arguments); 
  }

  public org.colos.ejs.library.View getView() { return _view; }

  public org.colos.ejs.library.Simulation getSimulation() { return _simulation; }

  public void _resetSolvers() {
    _ODEi_evolution1.resetSolver();
    _external.resetIC();
  }

  public String _externalInitCommand(String command) { 
    StringBuffer result= new StringBuffer(); 
    return result.toString();
  }

  public synchronized void _externalSetValues(boolean reset,org.colos.ejs.library.external.ExternalApp e) {}

  public synchronized void _externalGetValues(boolean reset,org.colos.ejs.library.external.ExternalApp e) {}

  public double y1 =8 ;
  public double v1 =0 ;
  public double y2 =4 ;
  public double v2 =0 ;
  public double t =0 ;
  public double dt =0.1 ;
  public double markerX =Double.NaN ;
  public double markerY =Double.NaN ;
  public boolean showPoincare =true ;
  public int colorIndex =0 ;
  public double x =0 ;
  /**
   * Left at 0 until _constraints1 or setMass runs; addToPoincare and setState divide by it.
   */
  public double energy;
  public double ballSize =1 ;
  public double g =1 ;
  public double m1 =6 ;
  public String m1Str ="m_{1}=6.00" ;
  public double m2 =1 ;
  public String m2Str ="m_{2}=1.00" ;
  /**
   * With the defaults, ratio = 6 and ratioLog = log10(6) ≈ 0.778, so the mass slider starts at
   * ball 1 being six times heavier.
   */
  public double ratio =m1 / m2;
  public double ratioLog =Math.log10(ratio);
  public int spd =1 ;
  public int nt =10 ;
  public double[] ticks;
  private _ODE_evolution1 _ODEi_evolution1;

  private class _ODE_evolution1 implements org.opensourcephysics.numerics.ODE {
    private org.opensourcephysics.numerics.ODEBisectionEventSolver __solver= null;
    private double[] __state= null; 

    _ODE_evolution1() {
      initArrays(); 
      resetSolver(); 
    }

    /**
     * Five slots in the fixed order y1, v1, y2, v2, t, shared by getRate, both events and the copy
     * loops.
     */
    private void initArrays() { __state= new double[5]; }

    void resetSolver() {
      int _ODEi= 0; 
      __state[_ODEi++]= y1; 
      __state[_ODEi++]= v1; 
      __state[_ODEi++]= y2; 
      __state[_ODEi++]= v2; 
      __state[_ODEi++]= t; 
      // A new solver is built each time, with the floor-bounce and collision events, and
      // initialized with the current dt.
      __solver= new org.opensourcephysics.numerics.ODEBisectionEventSolver(this,org.opensourcephysics.numerics.EulerRichardson.class);
      __solver.addEvent(new _ODE_evolution1_Event1());
      __solver.addEvent(new _ODE_evolution1_Event2());
      __solver.initialize(dt); 
    }

    void step() {
      // Picks up changes to dt made between steps.
      if (dt!=__solver.getStepSize()) __solver.setStepSize(dt); 
      int _ODEi= 0; 
      __state[_ODEi++]= y1; 
      __state[_ODEi++]= v1; 
      __state[_ODEi++]= y2; 
      __state[_ODEi++]= v2; 
      __state[_ODEi++]= t; 
      __solver.step();
      _ODEi= 0; 
      y1= __state[_ODEi++]; 
      v1= __state[_ODEi++]; 
      y2= __state[_ODEi++]; 
      v2= __state[_ODEi++]; 
      t= __state[_ODEi++]; 
    }

    public double[] getState() {
      return __state; 
    }

    /**
     * Between events both balls fall freely: each height changes at its velocity, each velocity at
     * -g, and t at rate 1, so the balls do not interact here.
     */
    public void getRate(double[] _state,double[] _rate) {
      int _ODEi= 0; 
      double y1= _state[_ODEi++]; 
      final double v1= _state[_ODEi++]; 
      final double y2= _state[_ODEi++]; 
      final double v2= _state[_ODEi++]; 
      final double t= _state[_ODEi++]; 
      _ODEi= 0; 
      _rate[_ODEi++]= v1; 
      _rate[_ODEi++]= -g; 
      _rate[_ODEi++]= v2; 
      _rate[_ODEi++]= -g; 
      _rate[_ODEi++]= 1; 
    }

    private class _ODE_evolution1_Event1 implements org.opensourcephysics.numerics.StateEvent { 
      public String toString() { return "floor bounce"; }

      public double getTolerance() { return 0.00001; }

      public double evaluate(double[] _state) {
        int _ODEi= 0; 
        final double y1= _state[_ODEi++]; 
        final double v1= _state[_ODEi++]; 
        final double y2= _state[_ODEi++]; 
        final double v2= _state[_ODEi++]; 
        final double t= _state[_ODEi++]; 
        // While ball 2 falls, y2 reaches zero at floor contact and triggers the event. While it
        // rises, the constant 1.0 prevents a second trigger at the floor.
        if (v2<0)
           return y2; 
        else 
           return 1.0; 
      }

      public boolean action() {
        int _ODEi= 0; 
        // userDefinedAction works on the outer fields, so the solver state is copied into them
        // first and written back afterwards, letting the solver continue from the changed
        // velocities.
        y1= __state[_ODEi++]; 
        v1= __state[_ODEi++]; 
        y2= __state[_ODEi++]; 
        v2= __state[_ODEi++]; 
        t= __state[_ODEi++]; 
        boolean ret= userDefinedAction(); 
        _ODEi= 0; 
        __state[_ODEi++]= y1; 
        __state[_ODEi++]= v1; 
        __state[_ODEi++]= y2; 
        __state[_ODEi++]= v2; 
        __state[_ODEi++]= t; 
        return ret; 
      }

      private boolean userDefinedAction() {
      // Reflects ball 2 upward without energy loss and records ball 1's height and velocity at
      // that moment as a Poincaré point.
      v2=Math.abs(v2);
      addToPoincare(y1,v1);
      return false;
      }
    } // event

    private class _ODE_evolution1_Event2 implements org.opensourcephysics.numerics.StateEvent { 
      public String toString() { return "collision"; }

      public double getTolerance() { return 0.00001; }

      public double evaluate(double[] _state) {
        int _ODEi= 0; 
        final double y1= _state[_ODEi++]; 
        final double v1= _state[_ODEi++]; 
        final double y2= _state[_ODEi++]; 
        final double v2= _state[_ODEi++]; 
        final double t= _state[_ODEi++]; 
        // Ball 1 sits above ball 2, and their centres touch when y1 - y2 = 1. The gap is tested
        // only while the balls approach (v2 > v1); otherwise it returns 1.0.
        if (v2-v1>0)
           return y1-y2-1; 
        else 
           return 1.0; 
      }

      public boolean action() {
        int _ODEi= 0; 
        y1= __state[_ODEi++]; 
        v1= __state[_ODEi++]; 
        y2= __state[_ODEi++]; 
        v2= __state[_ODEi++]; 
        t= __state[_ODEi++]; 
        boolean ret= userDefinedAction(); 
        _ODEi= 0; 
        __state[_ODEi++]= y1; 
        __state[_ODEi++]= v1; 
        __state[_ODEi++]= y2; 
        __state[_ODEi++]= v2; 
        __state[_ODEi++]= t; 
        return ret; 
      }

      private boolean userDefinedAction() {
      // Elastic collision: each velocity relative to the centre-of-mass velocity is reversed. For
      // m1=6, m2=1, v1=0, v2=7: vcm=1, the relative velocities -1 and 6 become 1 and -6, giving
      // v1=2 and v2=-5. Momentum stays 7 and kinetic energy stays 24.5.
      double velocityCM=(m1*v1+m2*v2)/(m1+m2);
      v1-=velocityCM;
      v2-=velocityCM;
      v1=-v1;
      v2=-v2;
      v1+=velocityCM;
      v2+=velocityCM;
      return false;
      }
    } // event

  } // ODE Class

  public void _initialization1() {
    // Needs ticks allocated by reset with length nt+1; it fills them with 0..nt.
    for (int i=0; i<nt+1;i++){
    	ticks[i]=i;
    }
  }

  public void _constraints1() {
    // Ball 1's potential is measured from y1=1, its height when touching ball 2 on the floor. With
    // the defaults at rest, the energy is 6·1·7 + 1·1·4 = 46.
    energy= (0.5*m1*v1*v1)+(0.5*m2*v2*v2)+m1*g*(y1-1)+m2*g*y2;
  }

  public double setMass() {
    // The lighter mass is fixed at 1. For example, ratioLog = -0.3 gives ratio ≈ 0.501, so m1 = 1
    // and m2 ≈ 1.995. Energy is then recomputed and the plot cleared.
    ratio=Math.pow(10,ratioLog);
    if (ratio<1){
    	m1=1;
    	m2=1/ratio;
    	m1Str="m_{1}=1.00";
    	m2Str="m_{2}=" + _format(m2,"0.00");
    } else {
    	m1=ratio;
    	m2=1;
    	m1Str="m_{1}=" + _format(m1,"0.00");
    	m2Str="m_{2}=1.00";
    }
    energy= (0.5*m1*v1*v1)+(0.5*m2*v2*v2)+m1*g*(y1-1)+m2*g*y2;
    clearPoincare();
    return ratio;
  }

  public void addToPoincare(double y, double v) {
    // For g = 1, markerX²/2 is ball 1's kinetic share of the total energy and markerY is its
    // potential share. At a floor bounce markerY = 0 puts markerX within ±√2, which matches the
    // plot axes.
    double k=m1*g/energy;
    markerX=Math.sqrt(k)*v;
    markerY=k*(y-1);
    _view.poincareTrail.addPoint(markerX,markerY);
    // colorIndex picks the raster colour, so each setState starting point gets its own colour.
    _view.dataRaster.append(colorIndex,markerX,markerY);
  }

  public void setState() {
    // The click x is read as scaled velocity and the click y as scaled height, the reverse of
    // addToPoincare's mapping; ratio and newEnergy are used as they stand.
    double ratio=(_view.poincarePlottingPanel).getMouseX();
    double newEnergy=(_view.poincarePlottingPanel).getMouseY();
    // A click is ignored if its height is not positive, if ball 1's share -x²/2 + 1 - y is not
    // positive, or if the y value lies outside (-√2, √2).
    if (newEnergy<=0){
    } else if ((-ratio*ratio/2)+1-newEnergy<=0) {
    } else if ((newEnergy>=Math.sqrt(2)) || (newEnergy<=-Math.sqrt(2))){
    } else {
    	// Inverts the scaling for g = 1 and puts ball 2 on the floor with the remaining energy as
    	// upward speed, leaving the total unchanged. With E=46 and m1=6, a click at (0, 0.5) gives
    	// y1 ≈ 4.83, v1 = 0 and v2 = √46 ≈ 6.78.
    	double k=m1/energy;
    	y1=newEnergy/k/g+1;
    	v1=ratio/Math.sqrt(k);
    	y2=0;
    	v2=Math.sqrt(2*(energy-(0.5*m1*v1*v1)-m1*g*(y1-1))/m2);
    	_view.poincareTrail.clear();
    	colorIndex=colorIndex+1;
    	addToPoincare(y1,v1);
    }
  }

  public void clearPoincare() {
    _view.clearData();
    colorIndex=0;
  }

  public void _method_for_m1_pressAction() {
    _simulation.disableLoop(); {
      _pause();
    } _simulation.enableLoop(); 
  }

  public void _method_for_m1_dragAction() {
    _simulation.disableLoop(); {
      x=0;
      // Keeps ball 1 at least one unit above ball 2 while it is dragged.
      y1=Math.max(y1,y2+1);
    } _simulation.enableLoop(); 
  }

  public void _method_for_m2_pressAction() {
    _simulation.disableLoop(); {
      _pause();
    } _simulation.enableLoop(); 
  }

  public void _method_for_m2_dragAction() {
    _simulation.disableLoop(); {
      x=0;
      // Holds ball 2 between the floor and one unit below ball 1.
      y2=Math.max(0,y2);
      y2=Math.min(y1-1,y2);
    } _simulation.enableLoop(); 
  }

  public double _method_for_ruler_sizeY() {
    // The extra 0.5 extends the ruler past its last tick at nt.
    return nt+0.5;
  }

  public void _method_for_startStopButton_actionOn() {
    _simulation.disableLoop(); {
      _play();
    } _simulation.enableLoop(); 
  }

  public void _method_for_startStopButton_actionOff() {
    _simulation.disableLoop(); {
      _pause();
    } _simulation.enableLoop(); 
  }

  public void _method_for_stepButton_action() {
    _simulation.disableLoop(); {
      _step();
    } _simulation.enableLoop(); 
  }

  public void _method_for_resetButton_action() {
    _simulation.disableLoop(); {
      _reset();
    } _simulation.enableLoop(); 
  }

  public void _method_for_highSpeedCheck_actionon() {
    _simulation.disableLoop(); {
      spd= 100;
    } _simulation.enableLoop(); 
  }

  public void _method_for_highSpeedCheck_actionoff() {
    _simulation.disableLoop(); {
      spd= 1;
    } _simulation.enableLoop(); 
  }

  public void _method_for_massSlider_pressaction() {
    _simulation.disableLoop(); {
      _pause();
    } _simulation.enableLoop(); 
  }

  public void _method_for_massSlider_dragaction() {
    _simulation.disableLoop(); {
      // setMass also recomputes the energy and clears the plot on every drag event.
      ratio=setMass();
    } _simulation.enableLoop(); 
  }

  public double _method_for_poincarePlottingPanel_minimumX() {
    return -Math.sqrt(2);
  }

  public double _method_for_poincarePlottingPanel_maximumX() {
    return Math.sqrt(2);
  }

  public void _method_for_poincarePlottingPanel_pressaction() {
    _simulation.disableLoop(); {
      setState();
    } _simulation.enableLoop(); 
  }

  public double _method_for_dataRaster_minimumX() {
    return -Math.sqrt(2);
  }

  public double _method_for_dataRaster_maximumX() {
    return Math.sqrt(2);
  }

  public double _method_for_analyticCurve_min() {
    return -Math.sqrt(2);
  }

  public double _method_for_analyticCurve_max() {
    return Math.sqrt(2);
  }

  public void _method_for_clearPoincareButton_action() {
    _simulation.disableLoop(); {
      colorIndex=0; 			_view.clearData();
    } _simulation.enableLoop(); 
  }

  /**
   * Restores every default. ticks is allocated with zeros and filled by _initialization1 later,
   * and the new ODE wrapper loads the freshly reset fields.
   */
  public synchronized void reset() {
    y1 =8;
    v1 =0;
    y2 =4;
    v2 =0;
    t =0;
    dt =0.1;
    markerX =Double.NaN;
    markerY =Double.NaN;
    showPoincare =true;
    colorIndex =0;
    x =0;
    ballSize =1;
    g =1;
    m1 =6;
    m1Str ="m_{1}=6.00";
    m2 =1;
    m2Str ="m_{2}=1.00";
    ratio =m1 / m2;
    ratioLog =Math.log10(ratio);
    spd =1;
    nt =10;
    ticks = new double[nt+1];
     for (int i=0; i<nt+1;i++) { ticks[i]=0;  };
    _ODEi_evolution1= new _ODE_evolution1();
  }

  public synchronized void initialize() {
    // ticks is filled first, then the solver is rebuilt from the current fields.
    _initialization1();
    _resetSolvers();
  }

  public synchronized void step() {
    _ODEi_evolution1.step();
  }

  public synchronized void update() {
    // Recomputes the energy from the latest state after each step.
    _constraints1();
  }


  /** Free memory. */
  public void _freeMemory() {
    ticks= null; 
    _ODEi_evolution1= null; 
    System.gc(); 
  }

} // end of class
