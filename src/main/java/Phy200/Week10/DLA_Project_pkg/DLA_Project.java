/*
 * Grows a diffusion-limited aggregate on a square lattice and tracks how its mass is spread by
 * radius. Each step launches one random walker on a circle around a seeded centre cell. The walker
 * moves one lattice site at a time until it touches an occupied cell, where it sticks and is
 * plotted and binned, or until it wanders past a cutoff radius and is dropped. reset() allocates
 * every array, and _initialization1() then seeds the grid and fills the bins, so it must run after
 * reset(). step() grows at most one particle, and update() refreshes the log masses. The view
 * reads the public fields directly.
 */
package Phy200.Week10.DLA_Project_pkg;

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

public class DLA_Project extends AbstractModel {

  /**
   * Constructor.
   */
  public DLA_Project ( String _string, Frame _frame, URL _url, LauncherApplet applet, String[] _strings, boolean _autoplayFirst ) {
    __theArguments= _strings;
    __theApplet= applet;
    NumberFormat numberformat = NumberFormat.getInstance( );
    // If the default number format uses a decimal separator other than '.', the FORMAT locale is
    // switched to US so that formatted numbers use '.'.
    if( numberformat instanceof DecimalFormat && ((DecimalFormat) numberformat).getDecimalFormatSymbols().getDecimalSeparator() != '.' )
      java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
    // The simulation's constructor also stores itself and the new view into this model's fields,
    // so _view already holds the object that is cast on the next line.
    _simulation = new DLA_ProjectSimulation( this, _string, _frame, _url, _autoplayFirst );
    _view = (DLA_ProjectView) _simulation.getView( );
    _simulation.processArguments( _strings );
  }

   /**
   * Returns the view
   *@return View
   */
   public View getView () {
      return _view;
   }

  /**
   * Returns the simulation
   *@return Simulation
   */
  public Simulation getSimulation () {
    return _simulation;
  }

  /**
   * Resets the initial conditions of the external application
   */
  public void _resetSolvers () {
    _external.resetIC();
  }

  /**
   * Returns the initialization command for an external application
   *@param _string
   *@return String
   */
  public String _externalInitCommand ( String _string ) {
    StringBuffer _s = new StringBuffer();;
    return _s.toString();
  }

  /**
   * Sets the values of the variables from an external application
   *@param _b
   *@param _externalApp
   */
  public synchronized  void _externalSetValues ( boolean _b, ExternalApp _externalApp ) {}

  /**
   * Gets the values of the variables for an external application
   *@param _b
   *@param _externalApp
   */
  public synchronized  void _externalGetValues ( boolean _b, ExternalApp _externalApp ) {}

  /**
   * Creates the simulation and view
   *@param _strings
   */
  static public void main ( String[] _strings ) {
    String _lookAndFeel = null;
    boolean _decorateWindows = true;
    if( _strings != null ) {
      for( int _i = 0; _i<_strings.length; _i++ ) {
        // "-_lookAndFeel" consumes the following argument as its value, so the loop index skips
        // past it.
        if( _strings[_i].equals( "-_lookAndFeel" ) )
          _lookAndFeel = _strings[++_i];
        else if( _strings[_i].equals( "-_decorateWindows" ) )
          _decorateWindows = true;
        else if( _strings[_i].equals( "-_doNotDecorateWindows" ) )
          _decorateWindows = false;
      }
    }
    if( _lookAndFeel != null )
      OSPRuntime.setLookAndFeel( _decorateWindows, _lookAndFeel );
    ResourceLoader.addSearchPath( DLA_Project._getModelDirectory() );
    boolean _underEjs = false;
    try {
      if( System.getProperty( "osp_ejs" ) != null ) {
        Simulation.setPathToLibrary( "C:/ejs/EJS_4.1/bin/config/" );
        _underEjs = true;
      }
    } catch( Exception exc ) { _underEjs = false; }
    try {
      // A missing or non-numeric "screen" property makes parseInt throw, and that is ignored, so
      // the default screen stays.
      EjsControl.setDefaultScreen( Integer.parseInt( System.getProperty( "screen" ) ) );
    } catch( Exception exc ) {}
    if( !_underEjs )
      Simulation.setPathToLibrary( "C:/ejs/EJS_4.1/bin/config/" );
    new DLA_Project( _strings );
  }

    /**
   * Returns the path to the model directory
   *@return String the path to the directory.
   */
  public static String _getModelDirectory () {
    return "Phy200/Week10/";
  }

  /**
   * Returns the path to the file that builds the EJS model
   *@return String the path to the file
   */
  public static String _getEjsModel () {
    return "Phy200/Week10/DLA_Project.xml";
  }

  public static Set<String> _getEjsResources () {
    Set<String> _set = new HashSet<String>(); 
    _set.add( _getModelDirectory()+"DLA/DLA.gif" );
    _set.add( _getModelDirectory()+"DLA/DLA.html" );
    _set.add( _getModelDirectory()+"DLA/DLA.html" );
    return _set;
  }

  /**
   * Constructs the model EJS style
   *@param _strings
   */
  public DLA_Project ( String[] _strings ) {
    this( null, null, null, null, _strings, true );
  }

  /**
   * Default constructor
   */
  public DLA_Project () {
    this( null, null, null, null, null, false );
  }

  /**
   * Sets the number of steps per display
   *@return int the number of steps
   */
  public int _getStepsPerDisplay () {
    // Passed to setStepsPerDisplay by the simulation constructor.
    return 50;
  }

  public DLA_ProjectSimulation _simulation = null;
  public DLA_ProjectView _view = null;
  public DLA_Project _model = this;

  public int counter=0;
  public int colorInt=0;
  public int size=256;
  public int middle=size/2;
  public boolean[][] occupied;
  public int walkerX=0;
  public int walkerY=0;
  public int startRadius=3;
  public double binSize=1.0;
  public int numberOfBins=size/2;
  public double[] binR;
  public double[] logBinR;
  public double[] mass;
  public double[] logMass;

  static {
    ToolForData.setTool( new ToolForDataFull() );
  }

  public void _initialization1() {

    // The only occupied cell at the start; every walker grows the cluster outward from here.
    occupied[middle][middle]=true; // seed

   _view.dlaTrace.addPoint(0,0); // seed in trace

   _view.tabbedPanel.setTitleAt(0,"Mass Distribution");
   _view.tabbedPanel.setTitleAt(1, "Log-Log Mass Distribution");

    // Bin i gets radius (i+1)*binSize, e.g. 1, 2, … 128 with binSize 1. Each mass starts at 1,
    // which counts the seed, so log10 of it is never negative.
    double binRadius = binSize;

    for (int i =0 ; i< numberOfBins; i++) {
      binR[i] = binRadius;
      mass[i] = 1;

      logBinR[i] = Math.log10(binRadius);

      binRadius += binSize;
    }
  }

  public void _evolution1() {
    growDLA();

    // Growth stops once the launch circle reaches half the grid (128 for size 256), where walkers
    // would start at the lattice edge.
    if (startRadius>=middle)
      _pause();
  }

  public void _constraints1() {

    for (int i =0 ; i< numberOfBins; i++) {
      // Log values for the log-log plot; mass is at least 1 after initialization, so each result
      // is at least 0.
      logMass[i] = Math.log10(mass[i]);
    }
  }

  void growDLA() {

   boolean stuck = false;

   double beta = 2*Math.PI*Math.random();

   // The cast truncates toward zero, so the start point lies on or just inside the circle of
   // radius startRadius.
   walkerX=middle+(int) (startRadius*Math.sin(beta));
   walkerY=middle+(int) (startRadius*Math.cos(beta));

   // the walk is abandoned once the squared distance reaches 3*startRadius^2
   long maxR2 = 3*( (long)startRadius)*startRadius;
   long r2;

   do {

     int direction = (int) (4*Math.random());

     if (direction==0)
       walkerX++;
     else if (direction==1)
       walkerX--;
     else if(direction==2)
       walkerY++;
     else
       walkerY--;

     // Wrapping keeps each coordinate in 1..size-2 (1..254), so the neighbour checks at ±1 stay
     // inside the 0..255 array.
     if (walkerX < 1)
       walkerX=size-2;
     else if (walkerX > size-2)
       walkerX=1;

     if (walkerY < 1)
       walkerY=size-2;
     else if (walkerY > size-2)
       walkerY=1;

     r2 = ((long)walkerX-(long)middle)*((long)walkerX-(long)middle) + ((long)walkerY -middle)*((long)walkerY-(long)middle);


     // stick if a neighbouring site is already occupied
     if ((occupied[walkerX+1][walkerY])||(occupied[walkerX-1][walkerY])||
       (occupied[walkerX][walkerY+1])||(occupied[walkerX][walkerY-1]) ) {
       stuck=true;

       _view.dlaTrace.addPoint(walkerX-middle,walkerY-middle);
     }

   } while(!stuck && r2<maxR2);

   if (stuck) {
     counter++;
     occupied[walkerX][walkerY] = true;

     // The launch radius follows the cluster's reach. With r2 = 25, sqrt(29) ≈ 5.39, times 1.2 ≈
     // 6.46, truncated to 6, so startRadius becomes max(6, 3) = 6. Max stops it from ever
     // shrinking.
     double newRadius=Math.sqrt(r2+4) ;

     newRadius = newRadius*1.2;

     int tempStart= (int)newRadius;

     startRadius = Math.max(tempStart,startRadius);

      // colorInt advances once every 2*size = 512 stuck particles.
      if (counter%(2*size)==0)
        colorInt++;

     addToDistribution();
   }
 }

  public void addToDistribution() {

    double dX = (walkerX-middle);
    double dY = (walkerY-middle);
    // The distance divided by binSize picks the first bin. A particle at (3,4) gives 5.0, so index
    // 5, whose radius is 6. Every bin from there outward gains 1, so mass[i] is a cumulative count
    // of particles closer than binR[i].
    double temp = Math.sqrt(dX*dX+dY*dY);
    temp /= binSize;

    int indexValue = (int) temp;

    for (int i=indexValue; i<numberOfBins; i++) {
      mass[i]+=1.0;
    }
  }


public double _method_for_DLAPlottingPanel_minimumX() {
  return -middle;
}

public double _method_for_DLAPlottingPanel_minimumY() {
  return -middle;
}

public double _method_for_startCircle_sizeX() {
  // The circle's extent is the diameter, twice the current launch radius.
  return 2*startRadius;
}

public double _method_for_startCircle_sizeY() {
  return 2*startRadius;
}

/**
 * Each button handler wraps its framework action between disableLoop() and enableLoop().
 */
public void _method_for_startStopButton_actionOn() {
_simulation.disableLoop();
_play();
_simulation.enableLoop();
}

public void _method_for_startStopButton_actionOff() {
_simulation.disableLoop();
_pause();
_simulation.enableLoop();
}

public void _method_for_stepButton_action() {
_simulation.disableLoop();
_step();
_simulation.enableLoop();
}

public void _method_for_resetButton_action() {
_simulation.disableLoop();
_reset();
_simulation.enableLoop();
}

public synchronized void reset () {

counter=0;
colorInt=0;
size=256;
middle=size/2;

    // Rebuilds the lattice and all four bin arrays at sizes from size and numberOfBins, so those
    // two fields must be set before the arrays are allocated.
    occupied=new boolean[size][size];
    for (int i=0; i<size; i++) {
        for (int j=0; j<size; j++) {
            occupied[i][j]=  false;
        }
    }

    walkerX=0;
    walkerY=0;
    startRadius=3;
    binSize=1.0;
    numberOfBins=size/2;
    binR = new double[numberOfBins];

    for (int i=0; i<numberOfBins; i++) {
        binR[i]= 0.0 ;
    }


    logBinR = new double[numberOfBins];

    for (int i=0; i<numberOfBins; i++) {
        logBinR[i]= 0.0 ;
    }

    mass = new double[numberOfBins];

    for (int i=0; i<numberOfBins; i++) {
        mass[i]= 0.0 ;
    }

    logMass = new double[numberOfBins];

    for (int i=0; i<numberOfBins; i++) {
        logMass[i]= 0.0 ;
    }
}

public synchronized void initialize () {

   _initialization1();
   _resetSolvers();
}

public synchronized void step () {

   _evolution1();

}

public synchronized void update () {

   _constraints1();
}


public void _freeMemory() {

   occupied=null;
   binR=null;
   logBinR=null;
   mass=null;
   logMass=null;

   // Drops the array references and asks the JVM to collect them; afterward the model needs
   // reset() before it can step again.
   System.gc();
}

}
