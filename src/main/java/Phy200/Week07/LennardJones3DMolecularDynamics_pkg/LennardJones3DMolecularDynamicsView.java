/*
 * Builds the Easy Java Simulations window for a three-dimensional Lennard-Jones molecular dynamics
 * model and keeps the model's fields and the window's named variables in step. The constructor
 * resets the model, builds every widget on the Swing event thread, pushes the model's values out,
 * and only then registers listeners. propagateValues copies each model field into a view variable
 * of the same name. When a widget changes one of those variables, the listener for that name
 * fires, and read(String) copies the new value back into the matching model field. reset puts the
 * fixed widget properties back to the values createControl first gave them, then hands over to the
 * library's own reset.
 */
package Phy200.Week07.LennardJones3DMolecularDynamics_pkg;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.display3d.ControlCircleSet3D;
import org.colos.ejs.library.control.display3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;

/**
 * The view half of the simulation. It holds references to the simulation and its model, plus
 * public handles to each Swing and 3D widget that createControl builds.
 */
class LennardJones3DMolecularDynamicsView
        extends EjsControl
        implements View {

    /**
     * The simulation that owns this view. It supplies play and pause state, translated strings,
     * and the model.
     */
    private LennardJones3DMolecularDynamicsSimulation _simulation = null;
    /**
     * The model whose public fields are read and written by name. It is obtained by casting the
     * simulation's model, so a model of another type fails here with a ClassCastException.
     */
    private LennardJones3DMolecularDynamics _model = null;
    /**
     * The widget fields stay null until createControl runs. After that they point at the objects
     * the library created for each named element.
     */
    public java.awt.Component mainFrame;
    public org.opensourcephysics.display3d.core.DrawingPanel3D display3DPanel;
    public org.opensourcephysics.display3d.core.Group particles;
    public javax.swing.JPanel controlPanel;
    public javax.swing.JPanel buttonPanel;
    public javax.swing.JButton startButton;
    public javax.swing.JButton stepButton;
    public javax.swing.JButton resetButton;
    public javax.swing.JButton freezeButton;
    public javax.swing.JButton heatButton;
    public javax.swing.JButton reverseButton;
    public javax.swing.JPanel parameterPanel;
    /**
     * A label widget that shows the text " dt =". It is separate from the model's double dt, which
     * dtField edits through the view variable "dt".
     */
    public javax.swing.JLabel dt;
    public javax.swing.JTextField dtField;

	// Constructor
    public LennardJones3DMolecularDynamicsView(LennardJones3DMolecularDynamicsSimulation simulation, String _string, java.awt.Frame _frame) {
        // The library constructor receives the simulation, the string argument and the parent
        // frame before any of this class's state is set.
        super(simulation,_string,_frame);
        _simulation = simulation;
        _model = (LennardJones3DMolecularDynamics)simulation.getModel();
        // Registers the simulation under the name "_simulation" so that string expressions can
        // refer to it.
        addTarget("_simulation",_simulation);
        // Registers the model under "_model", the prefix used by every button action and by the
        // mainFrame onExit string in createControl.
        addTarget("_model",_model);
        // Resets the model before the view is initialized, so the first values pushed to the view
        // come from a freshly reset model.
        _model.reset();
        initialize();
        // Turns off updating of the simulation while the view is still being built. It is turned
        // back on only after the widgets exist and have received values.
        setUpdateSimulation(false);
        // AppletOrApplication Codebase
        try {
            // When the jnlp.codebase property is unset, getProperty returns null and the URL
            // constructor throws MalformedURLException. That exception is swallowed, so the
            // codebase is set only when the program is launched with that property.
            this.setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); // if in an application
        } catch(Exception any) {}
        // First push of model values. It runs before the widgets exist, so only the view variables
        // are filled.
        update();
        // Create the control's panels
        if (javax.swing.SwingUtilities.isEventDispatchThread()) {
            createControl();
		} else {
		    try {
		        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
		            public void run() {
						createControl();
		            }
		        });
		    } catch (java.lang.reflect.InvocationTargetException any) {
		        any.printStackTrace();
		    } catch (InterruptedException any) {
		        any.printStackTrace();
		    }
		}
        // Adds the library's menu entries for the elements that createControl just registered.
        addElementsMenuEntries();
        // Second push, now that the elements exist, so the 3D panel, the circle set and the dt
        // field show the model's current values.
        update();
        // Updating of the simulation is enabled again only after the view is fully built and
        // filled.
        setUpdateSimulation(true);
        // Listeners
        addListener("N","apply(\"N\")"); 
        addListener("x","apply(\"x\")"); 
        addListener("y","apply(\"y\")"); 
        addListener("z","apply(\"z\")"); 
        addListener("vx","apply(\"vx\")"); 
        addListener("vy","apply(\"vy\")"); 
        addListener("vz","apply(\"vz\")"); 
        addListener("ax","apply(\"ax\")"); 
        addListener("ay","apply(\"ay\")"); 
        addListener("az","apply(\"az\")"); 
        addListener("t","apply(\"t\")"); 
        addListener("dt","apply(\"dt\")"); 
        addListener("mSize","apply(\"mSize\")"); 
        addListener("cellSize","apply(\"cellSize\")"); 
        addListener("forceCutoff","apply(\"forceCutoff\")"); 
        addListener("forceCutoff2","apply(\"forceCutoff2\")"); 
    }

    /**
     * Left empty. Variables are read back one at a time through read(String) instead of all at
     * once.
     */
    public void read() {
    }

    /**
     * Copies one named view variable into the model. The checks are separate ifs rather than
     * else-ifs, but the names are all different, so at most one branch runs. An unknown name
     * changes nothing.
     */
    public void read(String _name) {
        // N is stored as it is. Nothing here resizes the position, velocity or acceleration arrays
        // to match it.
        if ("N".equals(_name)) { _model.N = getInt("N"); }
        if ("x".equals(_name)) {
            double[] x = (double[]) getValue("x").getObject();
            // The copy goes element by element into the model's existing array and stops at the
            // shorter length. For example, a 5-element view array into a 3-element model array
            // copies 3 values. A 2-element view array into a 3-element model array copies 2 values
            // and leaves the third unchanged. The model never receives a new array.
            int size = x.length; if (size > _model.x.length) size = _model.x.length;
            for (int i=0;i<size;i++) { _model.x[i] = x[i]; }
        }
        if ("y".equals(_name)) {
            double[] y = (double[]) getValue("y").getObject();
            int size = y.length; if (size > _model.y.length) size = _model.y.length;
            for (int i=0;i<size;i++) { _model.y[i] = y[i]; }
        }
        if ("z".equals(_name)) {
            double[] z = (double[]) getValue("z").getObject();
            int size = z.length; if (size > _model.z.length) size = _model.z.length;
            for (int i=0;i<size;i++) { _model.z[i] = z[i]; }
        }
        if ("vx".equals(_name)) {
            double[] vx = (double[]) getValue("vx").getObject();
            int size = vx.length; if (size > _model.vx.length) size = _model.vx.length;
            for (int i=0;i<size;i++) { _model.vx[i] = vx[i]; }
        }
        if ("vy".equals(_name)) {
            double[] vy = (double[]) getValue("vy").getObject();
            int size = vy.length; if (size > _model.vy.length) size = _model.vy.length;
            for (int i=0;i<size;i++) { _model.vy[i] = vy[i]; }
        }
        if ("vz".equals(_name)) {
            double[] vz = (double[]) getValue("vz").getObject();
            int size = vz.length; if (size > _model.vz.length) size = _model.vz.length;
            for (int i=0;i<size;i++) { _model.vz[i] = vz[i]; }
        }
        if ("ax".equals(_name)) {
            double[] ax = (double[]) getValue("ax").getObject();
            int size = ax.length; if (size > _model.ax.length) size = _model.ax.length;
            for (int i=0;i<size;i++) { _model.ax[i] = ax[i]; }
        }
        if ("ay".equals(_name)) {
            double[] ay = (double[]) getValue("ay").getObject();
            int size = ay.length; if (size > _model.ay.length) size = _model.ay.length;
            for (int i=0;i<size;i++) { _model.ay[i] = ay[i]; }
        }
        if ("az".equals(_name)) {
            double[] az = (double[]) getValue("az").getObject();
            int size = az.length; if (size > _model.az.length) size = _model.az.length;
            for (int i=0;i<size;i++) { _model.az[i] = az[i]; }
        }
        // The scalar variables are read with getDouble and assigned directly. No range checks are
        // made, so a zero or negative dt typed into dtField reaches the model as it is.
        if ("t".equals(_name)) { _model.t = getDouble("t"); }
        if ("dt".equals(_name)) { _model.dt = getDouble("dt"); }
        if ("mSize".equals(_name)) { _model.mSize = getDouble("mSize"); }
        if ("cellSize".equals(_name)) { _model.cellSize = getDouble("cellSize"); }
        if ("forceCutoff".equals(_name)) { _model.forceCutoff = getDouble("forceCutoff"); }
        // forceCutoff2 is read on its own. Nothing here derives it from forceCutoff, so the two
        // can disagree if only one is changed.
        if ("forceCutoff2".equals(_name)) { _model.forceCutoff2 = getDouble("forceCutoff2"); }
    }

    /**
     * Pushes model state into the view variables. _isPlaying and _isPaused come from the
     * simulation, not the model, and _isPaused drives the start button's two states. The arrays
     * are handed over as the model's own array references.
     */
    public void propagateValues() {
        setValue("_isPlaying", _simulation.isPlaying());
        setValue("_isPaused", _simulation.isPaused());
        setValue("N",_model.N);
        setValue("x",_model.x);
        setValue("y",_model.y);
        setValue("z",_model.z);
        setValue("vx",_model.vx);
        setValue("vy",_model.vy);
        setValue("vz",_model.vz);
        setValue("ax",_model.ax);
        setValue("ay",_model.ay);
        setValue("az",_model.az);
        setValue("t",_model.t);
        setValue("dt",_model.dt);
        setValue("mSize",_model.mSize);
        setValue("cellSize",_model.cellSize);
        setValue("forceCutoff",_model.forceCutoff);
        setValue("forceCutoff2",_model.forceCutoff2);
    }

    /**
     * Builds the widget tree. A hidden 100 by 100 frame comes first, then the main frame holds the
     * 3D panel in the center and a control panel at the bottom. The buttons and the dt field sit
     * inside that control panel. Each child names its parent, which has already been added.
     * Properties given as variable names are bound, not fixed: the axis maxima follow cellSize,
     * the circle positions follow x, y and z, their size follows mSize, and dtField edits dt.
     * Every button runs a _model method. Every element also runs updateAfterModelAction() as a
     * second action.
     */
    private void createControl() {
        // TOP_SECRET
        addElement( new ControlFrame() ,"_TOP_SECRET_")
            .setProperty("waitForReset","true")
            .setProperty("visible","false")
            .setProperty("background","green")
            .setProperty("size","100,100");
        // mainFrame
        mainFrame = (java.awt.Component)
        addElement(new ControlFrame(),"mainFrame")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("exit","true")
            .setProperty("onExit","_model._onExit()")
            .setProperty("waitForReset","true")
            .setProperty("title",_simulation.translateString("View.mainFrame.title","\"3D Molecular Dynamics with PBC\""))
            .setProperty("layout","border")
            .setProperty("visible","true")
            .setProperty("location","118,14")
            .setProperty("size",_simulation.translateString("View.mainFrame.size","\"485,504\""))
            .getObject();
        // display3DPanel
        display3DPanel = (org.opensourcephysics.display3d.core.DrawingPanel3D)
        addElement(new ControlDrawingPanel3D(),"display3DPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","mainFrame")
            .setProperty("minimumX","0")
            .setProperty("maximumX","cellSize")
            .setProperty("minimumY","0")
            .setProperty("maximumY","cellSize")
            .setProperty("minimumZ","0")
            .setProperty("maximumZ","cellSize")
            .setProperty("projectionMode","NO_PERSPECTIVE")
            .setProperty("cameraAzimuth","0.7000000000000002")
            .setProperty("cameraAltitude","0.35500000000000015")
            .setProperty("cameraFocusX","0.5")
            .setProperty("cameraFocusY","0.5")
            .setProperty("cameraFocusZ","0.5")
            .setProperty("cameraRotation","0.0")
            .setProperty("cameraDistanceToScreen","2.5")
            .getObject();
        // particles
        particles = (org.opensourcephysics.display3d.core.Group)
        addElement(new ControlCircleSet3D(),"particles")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","display3DPanel")
            .setProperty("x","x")
            .setProperty("y","y")
            .setProperty("z","z")
            .setProperty("sizeX","mSize")
            .setProperty("sizeY","mSize")
            .setProperty("sizeZ","mSize")
            .getObject();
        // controlPanel
        controlPanel = (javax.swing.JPanel)
        addElement(new ControlPanel(),"controlPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","south")
            .setProperty("parent","mainFrame")
            .setProperty("layout","border")
            .setProperty("borderType","LOWERED_ETCHED")
            .getObject();
        // buttonPanel
        buttonPanel = (javax.swing.JPanel)
        addElement(new ControlPanel(),"buttonPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","west")
            .setProperty("parent","controlPanel")
            .setProperty("layout","FLOW:left,0,0")
            .getObject();
        // startButton
        startButton = (javax.swing.JButton)
        addElement(new ControlTwoStateButton(),"startButton")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","buttonPanel")
            .setProperty("variable","_isPaused")
            .setProperty("tooltip",_simulation.translateString("View.startButton.tooltip","\"Starts and stops the simulation.\""))
            .setProperty("imageOn",_simulation.translateString("View.startButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
            .setProperty("actionOn","_model._method_for_startButton_actionOn()")
            .setProperty("imageOff",_simulation.translateString("View.startButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"))
            .setProperty("actionOff","_model._method_for_startButton_actionOff()")
            .getObject();
        // stepButton
        stepButton = (javax.swing.JButton)
        addElement(new ControlButton(),"stepButton")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","buttonPanel")
            .setProperty("image",_simulation.translateString("View.stepButton.image","/org/opensourcephysics/resources/controls/images/step.gif"))
            .setProperty("action","_model._method_for_stepButton_action()")
            .setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip","\"Setp the simulation\""))
            .getObject();
        // resetButton
        resetButton = (javax.swing.JButton)
        addElement(new ControlButton(),"resetButton")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","buttonPanel")
            .setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
            .setProperty("action","_model._method_for_resetButton_action()")
            .setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","\"Reset the simulation\""))
            .getObject();
        // freezeButton
        freezeButton = (javax.swing.JButton)
        addElement(new ControlButton(),"freezeButton")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","buttonPanel")
            .setProperty("text",_simulation.translateString("View.freezeButton.text","\"Cool\""))
            .setProperty("action","_model._method_for_freezeButton_action()")
            .getObject();
        // heatButton
        heatButton = (javax.swing.JButton)
        addElement(new ControlButton(),"heatButton")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","buttonPanel")
            .setProperty("text",_simulation.translateString("View.heatButton.text","\"Heat\""))
            .setProperty("action","_model._method_for_heatButton_action()")
            .getObject();
        // reverseButton
        reverseButton = (javax.swing.JButton)
        addElement(new ControlButton(),"reverseButton")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","buttonPanel")
            .setProperty("text",_simulation.translateString("View.reverseButton.text","\"Reverse\""))
            .setProperty("action","_model._method_for_reverseButton_action()")
            .getObject();
        // parameterPanel
        parameterPanel = (javax.swing.JPanel)
        addElement(new ControlPanel(),"parameterPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","east")
            .setProperty("parent","controlPanel")
            .setProperty("layout","FLOW:center,5,3")
            .getObject();
        // dt
        dt = (javax.swing.JLabel)
        addElement(new ControlLabel(),"dt")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","west")
            .setProperty("parent","parameterPanel")
            .setProperty("text",_simulation.translateString("View.dt.text","\" dt =\""))
            .setProperty("alignment","RIGHT")
            .getObject();
        // dtField
        dtField = (javax.swing.JTextField)
        addElement(new ControlParsedNumberField(),"dtField")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","parameterPanel")
            .setProperty("variable","dt")
            .setProperty("format",_simulation.translateString("View.dtField.format","0.000"))
            .setProperty("size",_simulation.translateString("View.dtField.size","40,20"))
            .getObject();
    }

    /**
     * Restores only the constant properties, such as titles, tooltips, images, texts, camera
     * settings and axis minima. Bound properties like maximumX or the button actions are not set
     * again. The bare getElement calls with no properties have no effect on the result.
     */
    public void reset() {
        // mainFrame
        getElement("mainFrame")
            .setProperty("title",_simulation.translateString("View.mainFrame.title","\"3D Molecular Dynamics with PBC\""))
            .setProperty("visible","true");
        // display3DPanel
        getElement("display3DPanel")
            .setProperty("minimumX","0")
            .setProperty("minimumY","0")
            .setProperty("minimumZ","0")
            .setProperty("projectionMode","NO_PERSPECTIVE")
            .setProperty("cameraAzimuth","0.7000000000000002")
            .setProperty("cameraAltitude","0.35500000000000015")
            .setProperty("cameraFocusX","0.5")
            .setProperty("cameraFocusY","0.5")
            .setProperty("cameraFocusZ","0.5")
            .setProperty("cameraRotation","0.0")
            .setProperty("cameraDistanceToScreen","2.5");
        // particles
        getElement("particles");
        // controlPanel
        getElement("controlPanel")
            .setProperty("borderType","LOWERED_ETCHED");
        // buttonPanel
        getElement("buttonPanel");
        // startButton
        getElement("startButton")
            .setProperty("tooltip",_simulation.translateString("View.startButton.tooltip","\"Starts and stops the simulation.\""))
            .setProperty("imageOn",_simulation.translateString("View.startButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
            .setProperty("imageOff",_simulation.translateString("View.startButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
        // stepButton
        getElement("stepButton")
            .setProperty("image",_simulation.translateString("View.stepButton.image","/org/opensourcephysics/resources/controls/images/step.gif"))
            .setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip","\"Setp the simulation\""));
        // resetButton
        getElement("resetButton")
            .setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
            .setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","\"Reset the simulation\""));
        // freezeButton
        getElement("freezeButton")
            .setProperty("text",_simulation.translateString("View.freezeButton.text","\"Cool\""));
        // heatButton
        getElement("heatButton")
            .setProperty("text",_simulation.translateString("View.heatButton.text","\"Heat\""));
        // reverseButton
        getElement("reverseButton")
            .setProperty("text",_simulation.translateString("View.reverseButton.text","\"Reverse\""));
        // parameterPanel
        getElement("parameterPanel");
        // dt
        getElement("dt")
            .setProperty("text",_simulation.translateString("View.dt.text","\" dt =\""))
            .setProperty("alignment","RIGHT");
        // dtField
        getElement("dtField")
            .setProperty("format",_simulation.translateString("View.dtField.format","0.000"))
            .setProperty("size",_simulation.translateString("View.dtField.size","40,20"));
        // The library's own reset runs last, after the constant properties have been put back.
        super.reset();
    }
}
