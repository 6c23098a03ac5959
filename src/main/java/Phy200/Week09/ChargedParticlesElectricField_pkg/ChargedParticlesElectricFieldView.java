/*
 * Builds and binds the window for a charged-particle field model: a main frame whose plotting
 * panel draws an arrow field from the model's ex, ey and mag grids and one shape per particle at
 * x, y filled with colors, a lower strip with a charge-count field and a reset button, and a
 * second frame holding a table of particleData. The constructor resets the model, builds every
 * element on the Swing event thread, then registers one listener per model variable. View changes
 * come back through read(String), which copies into the model's arrays in place, while
 * propagateValues pushes the model's fields out to the view. reset() restores the fixed element
 * properties before the base reset runs.
 */
package Phy200.Week09.ChargedParticlesElectricField_pkg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlShapeSet2D;
import org.colos.ejs.library.control.drawing2d.ControlVectorField2D;
import org.colos.ejs.library.control.swing.ControlArrayPanel;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.opensourcephysics.display.ArrayPanel;
import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.drawing2d.Set;
import org.opensourcephysics.drawing2d.VectorField;

/**
 * Acts as both the control registry (EjsControl) and the View the simulation drives; the model
 * fields named in read and propagateValues are the only variables it exchanges.
 */
class ChargedParticlesElectricFieldView extends EjsControl implements View {
  private ChargedParticlesElectricFieldSimulation  _simulation;
  private ChargedParticlesElectricField  _model;
  /**
   * These public references stay null until createControl has run, and each is taken from its
   * control element right after that element is added.
   */
  public Component mainFrame;
  public PlottingPanel2D plottingPanel;
  public VectorField vectorField;
  public Set shapeSet2D;
  public JPanel controlPanel;
  public JPanel chargePanel;
  public JLabel nLabel;
  public JTextField nChargeField;
  public JButton resetButton;
  public Component particlesDataTable;
  public ArrayPanel particlesDataArray;

// --------------------------------------------
// Constructor
// --------------------------------------------

  public ChargedParticlesElectricFieldView(ChargedParticlesElectricFieldSimulation simulation,String _nameref, Frame _frameref) {
    super(simulation,_nameref,_frameref);
    _simulation = simulation;
    // The simulation's model must be a ChargedParticlesElectricField, or this cast throws and
    // construction stops.
    _model = (ChargedParticlesElectricField)simulation.getModel();
    // Registering these targets under "_simulation" and "_model" is what lets action strings such
    // as "_model._onExit()" in createControl resolve to real objects.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model is reset before any element exists, so its arrays and counts hold starting values
    // by the time update() hands them to the view.
    _model.reset();
    initialize();
    // Turned off during setup so the initial value pushes do not feed back into the simulation; it
    // is switched on again only after controls are built and updated.
    setUpdateSimulation(false);
    try {
    	// Without the jnlp.codebase property, getProperty returns null, new URL(null) throws, and
    	// the empty catch leaves the codebase unset.
    	setUserCodebase ( new URL (   System.getProperty("jnlp.codebase") ) );
    }
    catch (Exception ignored) {} // In case we are not using JNLP
    update();
    // Swing components must be created on the event thread; invokeAndWait blocks, so the public
    // fields are filled before the code below uses them.
    if(SwingUtilities.isEventDispatchThread()) createControl();
    else {
    	try { 
    		SwingUtilities.invokeAndWait(new Runnable() { 
    			public void run() { ChargedParticlesElectricFieldView.this.createControl(); 
    				}
    			}
    		); 
    	} 
    	catch (InvocationTargetException ie) { ie.printStackTrace(); } 
    	catch (InterruptedException ie) { ie.printStackTrace(); } 
    }
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);
    // Listeners are added last, after the second update, so setup values do not trigger them; each
    // name matches one branch of read(String).
    addListener("m","apply(\"m\")");
    addListener("ey","apply(\"ey\")");
    addListener("ex","apply(\"ex\")");
    addListener("mag","apply(\"mag\")");
    addListener("n","apply(\"n\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("q","apply(\"q\")");
    addListener("particleData","apply(\"particleData\")");
    addListener("colors","apply(\"colors\")");
  }

// --------------------------------------------
// Public methods
// --------------------------------------------

  public void read () {
  }

  /**
   * Copies one named view variable into the model. Arrays are filled in place, never replaced:
   * each dimension copies only up to the shorter length. For example, a view x of length 5 into a
   * model x of length 3 copies three values and drops two, while a view x of length 2 leaves model
   * x[2] unchanged.
   */
  public void read (String _name) {
    if("m".equals(_name)) {
      // The scalar counts m and n are read as ints, so only whole values reach the model.
      _model.m = getInt("m");
    }
    if("ey".equals(_name)) {
      double [][] a = (double [][]) getValue("ey").getObject();
      // The row count is capped here and the column count again per row, so ragged or differently
      // sized grids never index past either array.
      int count0 = a.length>_model.ey.length?_model.ey.length:a.length, count1;
      for (int i0=0; i0<count0; i0++) { 
        count1 = a[i0].length>_model.ey[i0].length?_model.ey[i0].length:a[i0].length;
        for (int i1=0; i1<count1; i1++) { 
           _model.ey[i0][i1] = a[i0][i1]; 
        }
      }
    }
    if("ex".equals(_name)) {
      double [][] a = (double [][]) getValue("ex").getObject();
      int count0 = a.length>_model.ex.length?_model.ex.length:a.length, count1;
      for (int i0=0; i0<count0; i0++) { 
        count1 = a[i0].length>_model.ex[i0].length?_model.ex[i0].length:a[i0].length;
        for (int i1=0; i1<count1; i1++) { 
           _model.ex[i0][i1] = a[i0][i1]; 
        }
      }
    }
    if("mag".equals(_name)) {
      double [][] a = (double [][]) getValue("mag").getObject();
      int count0 = a.length>_model.mag.length?_model.mag.length:a.length, count1;
      for (int i0=0; i0<count0; i0++) { 
        count1 = a[i0].length>_model.mag[i0].length?_model.mag[i0].length:a[i0].length;
        for (int i1=0; i1<count1; i1++) { 
           _model.mag[i0][i1] = a[i0][i1]; 
        }
      }
    }
    if("n".equals(_name)) {
      _model.n = getInt("n");
    }
    if("x".equals(_name)) {
      double [] a = (double []) getValue("x").getObject();
      int count0 = a.length>_model.x.length?_model.x.length:a.length;
      for (int i0=0; i0<count0; i0++) { 
        _model.x[i0] = a[i0]; 
      }
    }
    if("y".equals(_name)) {
      double [] a = (double []) getValue("y").getObject();
      int count0 = a.length>_model.y.length?_model.y.length:a.length;
      for (int i0=0; i0<count0; i0++) { 
        _model.y[i0] = a[i0]; 
      }
    }
    if("q".equals(_name)) {
      double [] a = (double []) getValue("q").getObject();
      int count0 = a.length>_model.q.length?_model.q.length:a.length;
      for (int i0=0; i0<count0; i0++) { 
        _model.q[i0] = a[i0]; 
      }
    }
    if("particleData".equals(_name)) {
      double [][] a = (double [][]) getValue("particleData").getObject();
      int count0 = a.length>_model.particleData.length?_model.particleData.length:a.length, count1;
      for (int i0=0; i0<count0; i0++) { 
        count1 = a[i0].length>_model.particleData[i0].length?_model.particleData[i0].length:a[i0].length;
        for (int i1=0; i1<count1; i1++) { 
           _model.particleData[i0][i1] = a[i0][i1]; 
        }
      }
    }
    if("colors".equals(_name)) {
      // Color references are copied into the existing model array, and model entries beyond the
      // view array's length keep their old colours.
      Color [] a = (Color []) getValue("colors").getObject();
      int count0 = a.length>_model.colors.length?_model.colors.length:a.length;
      for (int i0=0; i0<count0; i0++) { 
        _model.colors[i0] = a[i0]; 
      }
    }
  }

  @Override
  public void propagateValues () {
    // The play and pause flags are sent alongside the model fields so elements bound to them show
    // the simulation's current state.
    setValue("_isPlaying", _simulation.isPlaying() );
    setValue("_isPaused", _simulation.isPaused() );
    setValue("m",_model.m);
    setValue("ey",_model.ey);
    setValue("ex",_model.ex);
    setValue("mag",_model.mag);
    setValue("n",_model.n);
    setValue("x",_model.x);
    setValue("y",_model.y);
    setValue("q",_model.q);
    setValue("particleData",_model.particleData);
    setValue("colors",_model.colors);
  }

// --------------------------------------------
// Customized Methods
// --------------------------------------------

  private void createControl() {
    ControlElement ct;
    // A hidden frame (visible false) is added before the real windows and is never shown.
    addElement(new ControlFrame(),"_TOP_SECRET_").
        setProperty("waitForReset","true").
        setProperty("visible","false").
        setProperty("background","green").
        setProperty("size","100,100");
    // Closing this frame exits and first runs the model's _onExit action; children attach to it by
    // the border position each one names.
    ct = addElement(new ControlFrame(),"mainFrame").
        setProperty("_ejs_SecondAction_","updateAfterModelAction()").
        setProperty("exit","true").
        setProperty("onExit","_model._onExit()").
        setProperty("waitForReset","true").
        setProperty("title","Charged Particles").
        setProperty("layout","border").
        setProperty("visible","true").
        setProperty("location","8,-9").
        setProperty("size","544,560");
    mainFrame = (java.awt.Component) ct.getObject();
    // The plot takes the centre of the main frame. Square keeps x and y on one scale, so the field
    // arrows are not stretched.
    ct = addElement(new ControlPlottingPanel(),"plottingPanel").
        setProperty("_ejs_SecondAction_","updateAfterModelAction()").
        setProperty("position","center").
        setProperty("parent","mainFrame").
        setProperty("autoscaleX","true").
        setProperty("autoscaleY","true").
        setProperty("minimumX","-1").
        setProperty("maximumX","1").
        setProperty("minimumY","-1").
        setProperty("maximumY","1").
        setProperty("square","true").
        setProperty("titleX","x").
        setProperty("majorTicksX","false").
        setProperty("titleY","y").
        setProperty("majorTicksY","false").
        setProperty("fixedGutters","false");
    plottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) ct.getObject();
    // Arrows take their direction from the ex and ey grids and their size from mag. With autoscale
    // off, magnitudes are shown against the fixed 0 to 10 range instead of a range recomputed each
    // frame.
    ct = addElement(new ControlVectorField2D(),"vectorField").
        setProperty("_ejs_SecondAction_","updateAfterModelAction()").
        setProperty("parent","plottingPanel").
        setProperty("xcomponent","ex").
        setProperty("ycomponent","ey").
        setProperty("length","0.05").
        setProperty("elementposition","CENTERED").
        setProperty("magnitude","mag").
        setProperty("autoscale","false").
        setProperty("minimum","0").
        setProperty("maximum","10");
    vectorField = (org.opensourcephysics.drawing2d.VectorField) ct.getObject();
    // Draws one shape per entry of the x and y arrays, filled from colors by index.
    // enabledPosition lets a shape be moved, and changed positions come back through the x and y
    // listeners.
    ct = addElement(new ControlShapeSet2D(),"shapeSet2D").
        setProperty("_ejs_SecondAction_","updateAfterModelAction()").
        setProperty("parent","plottingPanel").
        setProperty("x","x").
        setProperty("y","y").
        setProperty("enabledPosition","true").
        setProperty("fillColor","colors");
    shapeSet2D = (org.opensourcephysics.drawing2d.Set) ct.getObject();
    // The lower strip holds the reset button on its west side and the charge-count panel on its
    // east side.
    ct = addElement(new ControlPanel(),"controlPanel").
        setProperty("_ejs_SecondAction_","updateAfterModelAction()").
        setProperty("position","south").
        setProperty("parent","mainFrame").
        setProperty("layout","border:0,0").
        setProperty("borderType","LOWERED_ETCHED");
    controlPanel = (javax.swing.JPanel) ct.getObject();
    ct = addElement(new ControlPanel(),"chargePanel").
        setProperty("_ejs_SecondAction_","updateAfterModelAction()").
        setProperty("position","east").
        setProperty("parent","controlPanel").
        setProperty("layout","border");
    chargePanel = (javax.swing.JPanel) ct.getObject();
    ct = addElement(new ControlLabel(),"nLabel").
        setProperty("_ejs_SecondAction_","updateAfterModelAction()").
        setProperty("position","west").
        setProperty("parent","chargePanel").
        setProperty("text","Number of charges = ");
    nLabel = (javax.swing.JLabel) ct.getObject();
    // Bound to n, so a parsed entry updates the charge count. The "00" format pads single digits,
    // so 3 shows as 03.
    ct = addElement(new ControlParsedNumberField(),"nChargeField").
        setProperty("_ejs_SecondAction_","updateAfterModelAction()").
        setProperty("position","center").
        setProperty("parent","chargePanel").
        setProperty("variable","n").
        setProperty("format","00").
        setProperty("size","40,24");
    nChargeField = (javax.swing.JTextField) ct.getObject();
    // A click runs the model's reset-button method, followed by the updateAfterModelAction second
    // action like every element here.
    ct = addElement(new ControlButton(),"resetButton").
        setProperty("_ejs_SecondAction_","updateAfterModelAction()").
        setProperty("position","west").
        setProperty("parent","controlPanel").
        setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").
        setProperty("action","_model._method_for_resetButton_action()");
    resetButton = (javax.swing.JButton) ct.getObject();
    // A separate window placed just below the main one: the main frame starts at y = -9 and is 560
    // tall, so it ends at 551, and this one starts at 553.
    ct = addElement(new ControlFrame(),"particlesDataTable").
        setProperty("_ejs_SecondAction_","updateAfterModelAction()").
        setProperty("waitForReset","true").
        setProperty("title","Particle Data").
        setProperty("layout","border").
        setProperty("visible","true").
        setProperty("location","9,553").
        setProperty("size","320,393");
    particlesDataTable = (java.awt.Component) ct.getObject();
    // Shows particleData transposed, with columns #, x, y and q at three decimals (1.5 shows as
    // 1.500). Edits call the model's particlesDataArray action.
    ct = addElement(new ControlArrayPanel(),"particlesDataArray").
        setProperty("_ejs_SecondAction_","updateAfterModelAction()").
        setProperty("position","center").
        setProperty("parent","particlesDataTable").
        setProperty("data","particleData").
        setProperty("transposed","true").
        setProperty("format","0.000").
        setProperty("action","_model._method_for_particlesDataArray_action()").
        setProperty("columnNames","new String[]{\"#\",\"x\",\"y\",\"q\"}");
    particlesDataArray = (org.opensourcephysics.display.ArrayPanel) ct.getObject();
  }

  @Override
  public void reset() {
    // Only constant properties are restored here. Parent links and variable bindings such as n, ex
    // or particleData set in createControl are not repeated.
    getElement("mainFrame").setProperty("title","Charged Particles").setProperty("visible","true");
    getElement("plottingPanel").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("minimumX","-1").setProperty("maximumX","1").setProperty("minimumY","-1").setProperty("maximumY","1").setProperty("square","true").setProperty("titleX","x").setProperty("majorTicksX","false").setProperty("titleY","y").setProperty("majorTicksY","false").setProperty("fixedGutters","false");
    getElement("vectorField").setProperty("length","0.05").setProperty("elementposition","CENTERED").setProperty("autoscale","false").setProperty("minimum","0").setProperty("maximum","10");
    getElement("shapeSet2D").setProperty("enabledPosition","true");
    getElement("controlPanel").setProperty("borderType","LOWERED_ETCHED");
    // chargePanel has no constant property beyond its layout, so it is only looked up.
    getElement("chargePanel");
    getElement("nLabel").setProperty("text","Number of charges = ");
    getElement("nChargeField").setProperty("format","00").setProperty("size","40,24");
    getElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
    getElement("particlesDataTable").setProperty("title","Particle Data").setProperty("visible","true");
    getElement("particlesDataArray").setProperty("transposed","true").setProperty("format","0.000").setProperty("columnNames","new String[]{\"#\",\"x\",\"y\",\"q\"}");
    // The base reset runs only after every element's fixed properties are back to their startup
    // values.
    super.reset();
  }

}
