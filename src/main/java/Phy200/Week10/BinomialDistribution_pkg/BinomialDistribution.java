/*
 * Computes the binomial distribution for a chosen number of trials and success probability, and
 * exposes the results as public arrays that the generated view displays. reset allocates the
 * arrays for the default eight trials. Each update call recomputes them through _constraints1,
 * which fills the count, coefficient and probability arrays and points the two rows of tableData
 * at the last two. The field actions clamp user input, and the trials action reallocates the
 * arrays to the new size before the next update. main and the constructors create the simulation,
 * which in turn builds the view.
 */
package Phy200.Week10.BinomialDistribution_pkg;

/**
 * EJS Simulation class BinomialDistribution
 */
public class BinomialDistribution extends org.colos.ejs.library.AbstractModel
{
	// ==========================
	// Fields
	// ==========================

// Variable fields - Declared public for generated code
	public int nTrials = 8;
	public double pSuccess = 0.5D;
	/**
	 * Each of these is allocated with nTrials+1 entries, one for every possible number of
	 * successes from 0 to nTrials.
	 */
	public double
	  [] occurance, 
	  success, 
	  probability;
	/**
	 * Two rows; after _constraints1 runs, row 0 is the success array and row 1 is the probability
	 * array.
	 */
	public double
	  [][] tableData;


// The View and Simulation of this model - Declared public for generated code
	public BinomialDistributionSimulation _simulation = null;
	public BinomialDistributionView _view = null;
	public BinomialDistribution _model = this;

	// ==========================
	// Main and Constructors
	// ==========================

  static public void main (String[] args)
  {
    String lookAndFeel = null;
    boolean decorateWindows = true;
    if (args!=null) {
      for (int i=0; i<args.length; i++) {
        // The value after -_lookAndFeel is consumed by advancing i, so it is never tested as a
        // flag itself.
        if (args[i].equals("-_lookAndFeel")) {
          i++;
          lookAndFeel = args[i];
        }
        else if (args[i].equals("-_decorateWindows")) decorateWindows = true;
        else if (args[i].equals("-_doNotDecorateWindows")) decorateWindows = false;
      }
    }
    if (lookAndFeel!=null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(decorateWindows,lookAndFeel);
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("Phy200/Week10/");

    // Library path is set early when running under EJS, otherwise after the screen selection
    boolean libraryPathSet = false;
    try {
      if (System.getProperty("osp_ejs")!=null) {
        org.colos.ejs.library.Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
        libraryPathSet = true;
      }
    }
    catch (Exception _exc) {
      libraryPathSet = false;
    }
    try {
      // A missing or non-numeric screen property makes parseInt throw; the exception is ignored,
      // so the default screen stays.
      org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    }
    catch (Exception _exc) {
    }
    if (!libraryPathSet) org.colos.ejs.library.Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");

    new BinomialDistribution(args);
  }

  public BinomialDistribution()
  {
    this(null,null,null,null,null,false);
  }

  public BinomialDistribution(String[] args)
  {
    this(null,null,null,null,args,true);
  }

  public BinomialDistribution(String _replacementName, java.awt.Frame _parentFrame, java.net.URL _source, org.colos.ejs.library.LauncherApplet _parentApplet, String[] args,boolean _autoplayFirst)
  {
    __theArguments = args;
    __theApplet = _parentApplet;
    java.text.NumberFormat ejsNumberFormat = java.text.NumberFormat.getInstance();
    if (ejsNumberFormat instanceof java.text.DecimalFormat)
    {
      // If the default format locale uses a separator other than '.', such as a comma, the FORMAT
      // locale is switched to US so later number formatting uses a dot.
      if (((java.text.DecimalFormat) ejsNumberFormat).getDecimalFormatSymbols().getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
    }

    // Creates the simulation and the view
    _simulation = new BinomialDistributionSimulation(this, _replacementName, _parentFrame, _source, _autoplayFirst); // Opens view here
    // The cast holds because the simulation constructor builds a BinomialDistributionView for this
    // model.
    _view = (BinomialDistributionView) _simulation.getView();

    // Process the arguments
    _simulation.processArguments(args);
  } // End of main and constructors



	// ------------------------
	// Accessible methods from classes inherited from AbstractLaucherModel
	// ------------------------

  public org.colos.ejs.library.View getView()
  {
    return _view;
  }

  public org.colos.ejs.library.Simulation getSimulation()
  {
    return _simulation;
  }


  public int _getStepsPerDisplay() {return 1;}

  public static String _getEjsModel() {return "Phy200/Week10/BinomialDistribution.xml";}
  public static String _getModelDirectory() {return "Phy200/Week10/";}
  public static java.util.Set<String> _getEjsResources()
  {
    java.util.Set<String> resourceSet = new java.util.HashSet<String>();
    resourceSet.add("Phy200/Week10/BinomialDistribution/BinomialDistribution.html");
    resourceSet.add("Phy200/Week10/BinomialDistribution/BinomialDistribution.html");
    resourceSet.add("Phy200/Week10/BinomialDistribution/BinominalDistribution1.gif");
    return resourceSet;
  }
  public void _resetSolvers()
  {

    _external.resetIC();
  }

  public String _externalInitCommand(String externalName)
  {
    StringBuffer buffer = new StringBuffer();
    return buffer.toString();
  }
  synchronized public void _externalSetValues(boolean interactive, org.colos.ejs.library.external.ExternalApp external)
  {
  }
  synchronized public void _externalGetValues(boolean interactive, org.colos.ejs.library.external.ExternalApp external)
  {
  }

  public void _method_for_resetButton_action()
  {
  	 // The reset runs between disableLoop and enableLoop, so no loop pass runs in the middle of
  	 // it.
  	 _simulation.disableLoop();
    _reset();
  	 _simulation.enableLoop();
  } // End of _method_for_resetButton_action

  public void _method_for_probabilityField_action()
  {
  	 _simulation.disableLoop();
    // Clamps to the range 0 to 1; for example 1.3 becomes 1 and -0.2 becomes 0.
    pSuccess = Math.min(1, pSuccess);
    pSuccess = Math.max(0, pSuccess);
  	 _simulation.enableLoop();
  } // End of _method_for_probabilityField_action

  public void _method_for_trialsField_action()
  {
  	 _simulation.disableLoop();
    // Clamps to 1..20, so 25 becomes 20 and 0 becomes 1; the upper bound keeps factorial within a
    // long, since 20! fits and 21! does not.
    nTrials = Math.max(1, nTrials);
    nTrials = Math.min(20, nTrials);
    // The arrays must match nTrials+1 before the next update. Otherwise _constraints1 would index
    // past their end if the trials grew, or leave stale tail entries if they shrank.
    resizeArrays();
  	 _simulation.enableLoop();
  } // End of _method_for_trialsField_action



	// ==========================
	// Methods for Model similar to the ones in other languages ( mainly for launcher compatibility)
	// ==========================
  synchronized public void reset()
  {
    // Restores the defaults and allocates every array for them: with 8 trials each array has 9
    // zero entries and tableData is 2 by 9.
    nTrials = 8;
    pSuccess = 0.5D;
    
    occurance = new double [nTrials+1];
    for (int i = 0; i < nTrials+1; i++)
      occurance[i] = 0;
    
    success = new double [nTrials+1];
    for (int i = 0; i < nTrials+1; i++)
      success[i] = 0;
    
    probability = new double [nTrials+1];
    for (int i = 0; i < nTrials+1; i++)
      probability[i] = 0;
    
    tableData = new double [2][nTrials+1];
    for (int j = 0; j < 2; j++)
      for (int i = 0; i < nTrials+1; i++)
        tableData[j][i] = 0;
    
  }


  synchronized public void initialize()
  {
    _resetSolvers();
  }

  synchronized public void step()
  {
  }

  /**
   * step does nothing, so each update is where the results are rebuilt from the current nTrials
   * and pSuccess.
   */
  synchronized public void update()
  {
    _constraints1();
  }

  public void _freeMemory()
  {
    occurance = null;
    success = null;
    probability = null;
    tableData = null;
    System.gc();
  }


  // ==========================
  // Initializations of static variables
  // ==========================
  static 
  {
    // Registers the full data tool once, when the class is loaded.
    org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());
  }


  // Binomial distribution
  public void _constraints1()
  {
    // For each i from 0 to nTrials, occurance gets i, success gets C(n,i) and probability gets
    // C(n,i)·p^i·(1-p)^(n-i). With n = 8 and p = 0.5, i = 4 gives 70·0.5^8 = 70/256 ≈ 0.273. With
    // p = 0, Math.pow(0,0) is 1, so probability[0] is 1 and the rest are 0.
    for(int i=0; i<=nTrials; i++){
        occurance[i]=i;
        success[i]=binomialCoef(nTrials,i);
        probability[i]= binomialCoef(nTrials,i)*(Math.pow(pSuccess,i))*(Math.pow(1-pSuccess,nTrials-i));
    }
    // The rows share the arrays rather than copying them, so later writes to success or
    // probability also show in tableData.
    tableData[0] = success;
    tableData[1] = probability;
    
  }

  public int binomialCoef(int n, int k) {
    // Returns 0 when k > n; otherwise it computes n!/(k!(n-k)!) in long arithmetic and casts the
    // result to int. For example, n = 8 and k = 3 gives 40320/(6·120) = 56. The largest value for
    // n ≤ 20, C(20,10) = 184756, fits in an int.
    if(k>n)
        return 0;
    else
      return (int) (factorial(n)/(factorial(k)*factorial(n-k)));
  }

  public long factorial(int n) {
    // Iterative product 1·2·…·n; returns 1 for n = 0 or a negative n because the loop does not
    // run.
    long a = 1;
    for(int i=1; i<=n; i++){
      a=a*i;
    }
    return a;
  }

  public void resizeArrays()
  {
    // tableData is not resized here; _constraints1 replaces its rows with these new arrays.
    occurance = new double [nTrials+1];
    success = new double [nTrials+1];
    probability = new double [nTrials+1];
  }

} // End of class BinomialDistribution
