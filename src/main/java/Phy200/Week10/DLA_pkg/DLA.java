/*
 * Grows a diffusion-limited aggregate on a square boolean grid. Each evolution step launches one
 * random walker on a circle around the grid centre. The walker wanders until it lands next to an
 * occupied site or strays too far. reset allocates the grid and restores the counters, and
 * _initialization1 then seeds the centre site, so it needs the grid that reset allocated.
 * _evolution1 calls growDLA once per step and pauses once the launch circle reaches the grid
 * half-width. A walker that sticks is marked in occupied and drawn in dlaTrace with middle
 * subtracted, so the seed plots at the origin.
 */
package Phy200.Week10.DLA_pkg;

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

public class DLA extends AbstractModel {
  /** The simulation corresponding with this model */
  public DLASimulation _simulation = null;
  /** The view corresponding with this model */
  public DLAView _view = null;
  /** An alias for this model */
  public DLA _model = this;

  /** Create a new model by itself */
  public DLA() {
    // The no-argument form passes false as _autoplayFirst, which DLASimulation
    // uses only to order the autoplay and reset calls.
    this(null, null, null, null, null, false);
  }

  /** Create a new model with the specified runtime arguments*/
  public DLA(String[] _arguments) {
    this(null, null, null, null, _arguments, true);
  }

  /** Create a new model with the specified runtime arguments, parent frame and applet */
  public DLA(String _name, Frame _parent, URL _codebase, LauncherApplet _applet, String[] _arguments, boolean _autoplayFirst) {
    __theArguments = _arguments;
    __theApplet = _applet;
    NumberFormat _format = NumberFormat.getInstance();
    if(_format instanceof DecimalFormat && ((DecimalFormat)_format).getDecimalFormatSymbols().getDecimalSeparator() != '.')
      java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
    // The simulation constructor builds the view and stores both itself and the view into this
    // model, so the cast on the next line reads a view that already exists.
    _simulation = new DLASimulation(this,_name,_parent,_codebase,_autoplayFirst);
    _view = (DLAView) _simulation.getView();
    _simulation.processArguments(_arguments);
  }

  /** Number of steps per display refresh */
  public int _getStepsPerDisplay() { return 50; }

  /** Returns the view class of this model */
  public View getView() { return _view; }

  /** Returns the simulation class of this model */
  public Simulation getSimulation() { return _simulation; }

  public void _resetSolvers() {
    _external.resetIC();
  }

  public String _externalInitCommand(String _cmd) {
    StringBuffer s = new StringBuffer();
    return s.toString();
  }

  public synchronized void _externalSetValues(boolean _any, ExternalApp _application) {
  }

  public synchronized void _externalGetValues(boolean _any, ExternalApp _application) {
  }


  // -------------------------
  // Ejs methods
  // -------------------------

  public void _initialization1() {   /* EJS Initialization 1 */

  // occupied must already be allocated by reset; the trace point (0,0) is this same site in
  // centred coordinates.
  occupied[middle][middle] =  true;  /* center of DLA structure*/
  _view.dlaTrace.addPoint(0,0);

  }

  public void _evolution1() {   /* EJS evolution 1 */
      
  growDLA();  /* try to add one particle (counter may increase) */

  // With the default size of 256, middle is 128; from that radius on, launch points would fall on
  // or past the grid edge, so growth stops.
  if(startRadius >= middle)
  	_pause();
  }

  public synchronized void reset() {

    counter = 0;        // number of 'grown' particles
    colorInt = 0;
    size = 256;         // use powers of 2 - this is grid size
    middle = size/2;
    // A fresh array replaces the old aggregate; middle is recomputed from size just above so the
    // seed stays centred.
    occupied = new boolean[size][size];
    for(int i=0; i<size; i++)
    	for(int j=0; j<size; j++)
    		occupied[i][j] = false;
    
    walkerX = 0; 
    walkerY = 0;
    startRadius = 3;    //initial radius for particle creation

  }
  
  public synchronized void initialize() {
    _initialization1();
    _resetSolvers();
	}

	public synchronized void step() {
	  _evolution1();
	}

	public synchronized void update() {
	  
	}

	/**
	 * After this occupied is null, so growDLA and _initialization1 fail until reset allocates a
	 * new grid.
	 */
	public void _freeMemory() {
    // User should set large items to null
    occupied = null;
    System.gc();
	}

	// -------------------------
	// Variables
	// -------------------------

	public int counter = 0;
	public int colorInt = 0;
	public int size = 256; // use powers of 2 - this is grid size 
	public int middle = size/2;
	public boolean [][] occupied; // occupied grid sites
	public int walkerX = 0; 
	public int walkerY = 0;
	/**
	 * Only ever raised, in growDLA, to about 1.5 times the distance of the farthest stuck
	 * particle, so the launch circle lies beyond the particles stuck so far.
	 */
	public int startRadius = 3;//initial radius for particle creation
	
  // -------------------------
  // Methods
  // -------------------------

	void growDLA()
	{
		// If the walker strays past the allowed distance, the method returns with the grid
		// unchanged; only a walker that ends beside an occupied site adds a particle.
		boolean stuck=false;

		double theta=2*Math.PI*Math.random(); //initial particle angular position

		// The casts truncate toward zero; with startRadius 3 and theta near pi/2, sin is about 1
		// and cos about 0, so the walker starts at (131,128).
		walkerX=middle+(int)(startRadius*Math.sin(theta));
		walkerY=middle+(int)(startRadius*Math.cos(theta));

		long r2=0;
		// The walk is abandoned once its squared distance passes three times the squared launch
		// radius, about 1.73 radii; for radius 3 the limit is 27. Long arithmetic keeps the
		// product from overflowing.
		long maxR2=3L*((long)startRadius*startRadius); //squared distance this particle is allowed to go

		while (stuck==false&&r2<maxR2)
		{
			// Math.random is below 1, so direction is 0 to 3, each with probability one quarter.
			int direction=(int)(4.0*Math.random());

			if (direction==0) {++walkerX;}
			else if (direction==1) {--walkerX;}
			else if (direction==2) {++walkerY;}
			else {--walkerY;}

			// Periodic boundary conditions. The + 1's and - 1's keep the walker off the
			// array edges so that the neighbour checks stay in bounds.
			if (walkerX<1) {walkerX=size-2;}
			else if (walkerX>(size-2)) {walkerX=1;}
			// Example: a walker at x 1 that steps left reaches 0 and reappears at 254, the largest
			// index whose right-hand neighbour, 255, is still in bounds.
			if (walkerY<1) {walkerY=size-2;}
			else if (walkerY>(size-2)) {walkerY=1;}

			// Computed after wrapping, so a walker that wrapped to the far side usually lands
			// beyond the limit and ends the loop.
			r2 = (long)(walkerX-middle)*(walkerX-middle) + (long)(walkerY-middle)*(walkerY-middle) ;

			// Only the four edge neighbours count as contact, not diagonals; the walker stays on
			// its current empty site.
			if(occupied[walkerX+1][walkerY] || occupied[walkerX-1][walkerY]
				|| occupied[walkerX][walkerY+1] || occupied[walkerX][walkerY-1])
			{
				stuck=true;
			  _view.dlaTrace.addPoint(walkerX-middle,walkerY-middle);
			}
		}

		if (stuck==true)
		{
			counter++;
			occupied[walkerX][walkerY]= true;
      // Example: a particle stuck at distance 4 gives r2 16 and newRadius 1.5*sqrt(20), about
      // 6.7, so the launch radius becomes the larger of 6 and its current value.
      double newRadius = 1.5*Math.sqrt(r2+4);
      startRadius = Math.max((int)newRadius,startRadius);
      if(counter%(2*size) == 0) 
    	  colorInt++; // counter decides colour of visual points

		}
	}
  /**
   * The minimum of -middle matches the centred trace coordinates, so grid column 0 maps to the
   * panel's left edge.
   */
  public double _method_for_DLAPlottingPanel_minimumX() {   /* Ejs Interface Open 1 */
    return -middle ;
  }



  public double _method_for_DLAPlottingPanel_minimumY() {   /* Ejs Interface Open 2 */
    return -middle ;
  }



  public double _method_for_startCircle_sizeX() {   /* Ejs Interface Open 3 */
    return 2*startRadius    ;
  }



  public double _method_for_startCircle_sizeY() {   /* Ejs Interface Open 4 */
    return 2*startRadius    ;
  }



  /**
   * Every button handler brackets its state change between disableLoop and enableLoop, so it does
   * not interleave with a running step.
   */
  public void _method_for_startStopButton_actionOn() {   /* Ejs Interface Run Action 1 */
    _simulation.disableLoop();
    _play();
    _simulation.enableLoop();
  }



  public void _method_for_startStopButton_actionOff() {   /* Ejs Interface Run Action 2 */
    _simulation.disableLoop();
    _pause();
    _simulation.enableLoop();

  }



  public void _method_for_stepButton_action() {   /* Ejs Interface Run Action 3 */
    _simulation.disableLoop();
    _step();
    _simulation.enableLoop();

  }



  public void _method_for_resetButton_action() {   /* Ejs Interface Run Action 4 */
    _simulation.disableLoop();
    _reset();
    _simulation.enableLoop();

  }

	static {
		ToolForData.setTool(new ToolForDataFull());
	}

  /**
   * "-_lookAndFeel" takes the next argument as its value and skips over it; the decoration flags
   * matter only when a look and feel is given.
   */
  public static void main (String[] _args) {
    String ejsLookAndFeel = null;
    boolean ejsDecorations = true;
    if(_args != null) {
      for(int i=0;i<_args.length;i++) {
        if(_args[i].equals("-_lookAndFeel")) ejsLookAndFeel = _args[++i];
        else if(_args[i].equals("-_decorateWindows")) ejsDecorations = true;
        else if(_args[i].equals("-_doNotDecorateWindows")) ejsDecorations = false;
      }
    }
    if(ejsLookAndFeel != null) OSPRuntime.setLookAndFeel(ejsDecorations,ejsLookAndFeel);
    String _modelDirectory = _getModelDirectory();
    ResourceLoader.addSearchPath(_modelDirectory);
    boolean _modeEjs = false;
    // Both branches set the same library path; _modeEjs records only whether the osp_ejs property
    // exists.
    try { if(System.getProperty("osp_ejs") != null) { Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/"); _modeEjs = true; } } catch(Exception exc) { _modeEjs = false; }
    // A missing or non-numeric screen property makes parseInt throw, and the default screen is
    // left unchanged.
    try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch(Exception _exc) { }
    if(!_modeEjs) { Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/"); }
    new DLA(_args);
  }

	/**
	 * Gets the Ejs model file name
	 * @return String
	 */
	public static String _getEjsModel() {
		return "Phy200/Week10/DLA.xml";
	}
	
	/**
	 * Gets the directory where the Ejs model file is located
	 * @return String
	 */
	public static String _getModelDirectory() {
		return "Phy200/Week10/";
	}
	
	/**
	 * Gets the resources contained in the Ejs model
	 * @return Set
	 */
	public static Set<String> _getEjsResources() {
		// The description page is added twice, but the set keeps one copy, so two resources are
		// returned.
		Set<String> _theResources = new HashSet<String>();
		_theResources.add("Phy200/Week10/DLA/DLA.gif");
		_theResources.add("Phy200/Week10/DLA/DLA.html");
		_theResources.add("Phy200/Week10/DLA/DLA.html");
		return _theResources;
	}
}
