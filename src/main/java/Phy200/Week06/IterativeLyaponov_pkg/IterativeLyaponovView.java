/*
 * Builds and maintains the Swing interface for an iterated-map simulation. One frame holds a data
 * raster plotted over r with a vertical cursor, number fields for the plot ranges and the r step,
 * play, step, clear and reset buttons, and a field for the map function. A second frame plots
 * lambda against r as a trail. The constructor resets the model and builds every element on the
 * event dispatch thread; only then does it let the view update the simulation and register
 * listeners. Values cross by variable name: propagateValues copies twelve values into the control,
 * and read(String) copies one user-edited value back into a model field.
 */
package Phy200.Week06.IterativeLyaponov_pkg;

import java.net.URL;

class IterativeLyaponovView extends org.colos.ejs.library.control.EjsControl
                                                 implements org.colos.ejs.library.View {
  /**
   * Set once in the constructor and never reassigned. Besides holding the model, the simulation
   * supplies the _isPlaying and _isPaused flags in propagateValues and the localized strings used
   * for every title, tooltip, format and size below.
   */
  private IterativeLyaponovSimulation _simulation = null;
  /**
   * Shared with the simulation. read(String) writes its public fields and propagateValues reads
   * them. Its _method_for_... methods are named as actions and computed properties in
   * createControl, so renaming one of those methods means editing the matching property string
   * here.
   */
  private IterativeLyaponov _model = null;
  /**
   * These public handles are filled only inside createControl, from each element's getObject()
   * cast to the field's type. They stay null until createControl has run on the event dispatch
   * thread.
   */
  public java.awt.Component bifrucationFrame;
  public org.opensourcephysics.drawing2d.PlottingPanel2D bifrucationPlottingPanel;
  public org.opensourcephysics.display2d.DataRaster bifurcationDataRaster;
  public org.opensourcephysics.displayejs.InteractiveCursor cursor;
  public javax.swing.JPanel paramPanel;
  public javax.swing.JPanel xminPanel;
  public javax.swing.JLabel xminLabel;
  public javax.swing.JTextField xminField;
  public javax.swing.JPanel xmaxPanel;
  public javax.swing.JLabel xmaxLabel;
  public javax.swing.JTextField xmaxField;
  public javax.swing.JPanel rminPanel;
  public javax.swing.JLabel rminLabel;
  public javax.swing.JTextField rminField;
  public javax.swing.JPanel rmaxPanel;
  public javax.swing.JLabel rmaxLabel;
  public javax.swing.JTextField rmaxField;
  public javax.swing.JPanel drPanel;
  public javax.swing.JLabel drLabel;
  public javax.swing.JTextField drField;
  public javax.swing.JPanel controlPanel;
  public javax.swing.JPanel buttonPanel;
  public javax.swing.JButton playButton;
  public javax.swing.JButton stepButton;
  public javax.swing.JButton clearButton;
  public javax.swing.JButton resetButton;
  public javax.swing.JPanel fPanel;
  public javax.swing.JLabel fLabel;
  public org.colos.ejs.library.control.swing.FunctionTextField mapFunction;
  public java.awt.Component lyaponovFrame;
  public org.opensourcephysics.drawing2d.PlottingPanel2D lyaponovPlottingPanel;
  public org.opensourcephysics.drawing2d.ElementTrail trail;

  /**
   * Constructor IterativeLyaponovView
   *
   * @param simulation IterativeLyaponovSimulation
   * @param _clipControl String
   * @param _frame Frame
   */
  public IterativeLyaponovView(final IterativeLyaponovSimulation simulation, final String _clipControl, final java.awt.Frame _frame) {
    // The superclass receives the clip-control string and the owning frame before any target or
    // element is registered.
    super(simulation,_clipControl,_frame);
    _simulation = simulation;
    // The cast throws ClassCastException if the simulation's model is not an IterativeLyaponov, so
    // this view can only be paired with that model.
    _model = (IterativeLyaponov) simulation.getModel();
    // Both targets are registered under these exact names before createControl builds elements.
    // Property strings there such as "_model._onExit()" or "updateAfterModelAction()" are written
    // against these names.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // Resetting the model before initialize() and the first update() means the fields that
    // propagateValues later copies already hold the model's starting values.
    _model.reset();
    initialize();
    setUpdateSimulation(false); // Not yet, do not update view after building it
    // When the jnlp.codebase property is absent, System.getProperty returns null and new URL(null)
    // throws MalformedURLException. The empty catch then leaves the user codebase unset and
    // construction carries on.
    try {
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception e) { }
    // This first update runs before createControl has added any element; the second update further
    // down is the one that reaches the built components.
    update();

    // Swing components must be built on the event dispatch thread. When the constructor runs
    // elsewhere, invokeAndWait blocks until createControl finishes, so the menu entries and the
    // second update below always see every element. If createControl throws, the stack trace is
    // printed and construction continues.
    if(javax.swing.SwingUtilities.isEventDispatchThread())
      createControl();
    else {
      try {
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
          public void run() { createControl(); }
        });
      } catch (java.lang.reflect.InvocationTargetException e) { e.printStackTrace();
      } catch (java.lang.InterruptedException e) { e.printStackTrace(); }
    }
    addElementsMenuEntries();
    update();
    // Simulation updates are switched back on only after the elements exist and have received the
    // model's values through the second update.
    setUpdateSimulation(true);


    // Listeners are registered for ten names, and they are the same ten that read(String) handles.
    // The play-state flags _isPlaying and _isPaused get no listener, so a change to them never
    // reaches the model through read.
    addListener("lambda","apply(\"lambda\")");
    addListener("fstring","apply(\"fstring\")");
    addListener("rmin","apply(\"rmin\")");
    addListener("rmax","apply(\"rmax\")");
    addListener("r","apply(\"r\")");
    addListener("dr","apply(\"dr\")");
    addListener("ymin","apply(\"ymin\")");
    addListener("ymax","apply(\"ymax\")");
    addListener("nTransients","apply(\"nTransients\")");
    addListener("nPlot","apply(\"nPlot\")");
  }

	/**
   * Reads data that can be modified by simulation and the user into the model
   */
  public void read() { }

  /**
   * Reads data that can be modified by simulation and the user into the model
   *
   * @param _name String
   */
  public void read(String _name) {
    // The tests are independent ifs, not an else-if chain. Any given name matches at most one of
    // them, and a name outside the ten ignores every test and changes nothing.
    if("lambda".equals(_name))
      _model.lambda = getDouble("lambda");
    if("fstring".equals(_name))
      _model.fstring = getString("fstring");
    if("rmin".equals(_name))
      _model.rmin = getDouble("rmin");
    if("rmax".equals(_name))
      _model.rmax = getDouble("rmax");
    if("r".equals(_name))
      _model.r = getDouble("r");
    if("dr".equals(_name))
      _model.dr = getDouble("dr");
    if("ymin".equals(_name))
      _model.ymin = getDouble("ymin");
    if("ymax".equals(_name))
      _model.ymax = getDouble("ymax");
    // nTransients and nPlot are integer counts, so they go through getInt; the other eight are
    // read as a double or, for fstring, a string.
    if("nTransients".equals(_name))
      _model.nTransients = getInt("nTransients");
    if("nPlot".equals(_name))
      _model.nPlot = getInt("nPlot");
  }

  /**
   * Send the data to the control
   */
  public void propagateValues() {
    // The two play-state flags come from the simulation, not the model. The play button is bound
    // to _isPaused, so its state follows whatever isPaused() reports on each propagation.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // The names used here are the variable names that createControl binds to. Examples are rmin
    // and rmax for the raster panel's x range, ymin and ymax for its y range and the x-min and
    // x-max fields, dr for the step field, and r and lambda for the trail.
    setValue("lambda",_model.lambda);
    setValue("fstring",_model.fstring);
    setValue("rmin",_model.rmin);
    setValue("rmax",_model.rmax);
    setValue("r",_model.r);
    setValue("dr",_model.dr);
    setValue("ymin",_model.ymin);
    setValue("ymax",_model.ymax);
    setValue("nTransients",_model.nTransients);
    setValue("nPlot",_model.nPlot);
  }

  /**
   * Each addElement call registers a control under a string name, sets its properties in order and
   * returns the underlying component through getObject(). Children refer to their container by the
   * name given in "parent". Each container is added earlier in this method than the elements that
   * name it, so keep that order when inserting new elements.
   */
  private void createControl() {
    // Hidden frame
    addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"_TOP_SECRET_")
    .setProperty("waitForReset","true")
    .setProperty("visible","false")
    .setProperty("background","green")
    .setProperty("size","100,100");

    // Closing this frame runs the model's _onExit method because exit is enabled. Resizing it
    // calls the model's resize method. Its title and size come from translateString, falling back
    // to the literal defaults.
    bifrucationFrame = (java.awt.Component)
    addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"bifrucationFrame")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("exit","true")
    .setProperty("onExit","_model._onExit()")
    .setProperty("waitForReset","true")
    .setProperty("title",_simulation.translateString("View.bifrucationFrame.title","Logistic Map"))
    .setProperty("layout","border")
    .setProperty("visible","true")
    .setProperty("resizeAction","_model._method_for_bifrucationFrame_resizeAction()")
    .setProperty("location","16,15")
    .setProperty("size",_simulation.translateString("View.bifrucationFrame.size","\"570,441\""))
    .getObject();

    // Autoscale is off on both axes, so the visible window is exactly rmin to rmax across and ymin
    // to ymax up. For example, with rmin 3.0 and rmax 4.0 nothing outside that r interval is
    // shown, whatever the raster holds.
    bifrucationPlottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D)
    addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"bifrucationPlottingPanel")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","center")
    .setProperty("parent","bifrucationFrame")
    .setProperty("autoscaleX","false")
    .setProperty("autoscaleY","false")
    .setProperty("minimumX","rmin")
    .setProperty("maximumX","rmax")
    .setProperty("minimumY","ymin")
    .setProperty("maximumY","ymax")
    .setProperty("titleX",_simulation.translateString("View.bifrucationPlottingPanel.titleX","r"))
    .setProperty("titleY",_simulation.translateString("View.bifrucationPlottingPanel.titleY","\"iterated values of x\""))
    .getObject();

    // The raster is added with no properties except its parent, so what it shows depends entirely
    // on data supplied from elsewhere through this handle.
    bifurcationDataRaster = (org.opensourcephysics.display2d.DataRaster)
    addElement(new org.colos.ejs.library.control.drawables.ControlDataRaster(),"bifurcationDataRaster")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","bifrucationPlottingPanel")
    .getObject();

    // The cursor's x is a computed property. The % marks make it the value returned by the model's
    // _method_for_cursor_x, so the vertical line moves whenever that value changes. With enabled
    // set to false the cursor follows the model and is not moved from the panel.
    cursor = (org.opensourcephysics.displayejs.InteractiveCursor)
    addElement(new org.colos.ejs.library.control.displayejs.ControlCursor(),"cursor")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","bifrucationPlottingPanel")
    .setProperty("x","%_model._method_for_cursor_x()%")
    .setProperty("y","0")
    .setProperty("style","VERTICAL")
    .setProperty("secondaryColor","RED")
    .setProperty("stroke","2")
    .setProperty("enabled","false")
    .getObject();

    // The parameter fields sit in a centered flow layout with 8 pixels between neighbors and no
    // vertical gap, in the frame's north region above the plot.
    paramPanel = (javax.swing.JPanel)
    addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"paramPanel")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","north")
    .setProperty("parent","bifrucationFrame")
    .setProperty("layout","FLOW:center,8,0")
    .setProperty("borderType","LOWERED_ETCHED")
    .getObject();

    xminPanel = (javax.swing.JPanel)
    addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"xminPanel")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","paramPanel")
    .setProperty("layout","border:0,0")
    .getObject();

    xminLabel = (javax.swing.JLabel)
    addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"xminLabel")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","west")
    .setProperty("parent","xminPanel")
    .setProperty("text",_simulation.translateString("View.xminLabel.text","\" x-min = \""))
    .setProperty("alignment","RIGHT")
    .setProperty("tooltip",_simulation.translateString("View.xminLabel.tooltip","\"minimum y\""))
    .getObject();

    // Although labelled x-min, this field is bound to ymin, the lower bound of the raster panel's
    // vertical axis. Whether it can be edited and what happens after an entry are both decided by
    // model methods. The 0.00 format shows two decimals, so 0.05 appears as 0.05 but 0.004 appears
    // as 0.00.
    xminField = (javax.swing.JTextField)
    addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"xminField")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","center")
    .setProperty("parent","xminPanel")
    .setProperty("variable","ymin")
    .setProperty("format",_simulation.translateString("View.xminField.format","0.00"))
    .setProperty("editable","%_model._method_for_xminField_editable()%")
    .setProperty("action","_model._method_for_xminField_action()")
    .setProperty("size",_simulation.translateString("View.xminField.size","50,20"))
    .getObject();

    xmaxPanel = (javax.swing.JPanel)
    addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"xmaxPanel")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","paramPanel")
    .setProperty("layout","border:0,0")
    .getObject();

    xmaxLabel = (javax.swing.JLabel)
    addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"xmaxLabel")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","west")
    .setProperty("parent","xmaxPanel")
    .setProperty("text",_simulation.translateString("View.xmaxLabel.text","\" x-max = \""))
    .setProperty("alignment","RIGHT")
    .setProperty("tooltip",_simulation.translateString("View.xmaxLabel.tooltip","number of particles"))
    .getObject();

    // This field is bound to ymax, the upper bound of the raster panel's vertical axis, and its
    // label reads x-max. Editability and the after-entry action again come from the model.
    xmaxField = (javax.swing.JTextField)
    addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"xmaxField")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","center")
    .setProperty("parent","xmaxPanel")
    .setProperty("variable","ymax")
    .setProperty("format",_simulation.translateString("View.xmaxField.format","0.00"))
    .setProperty("editable","%_model._method_for_xmaxField_editable()%")
    .setProperty("action","_model._method_for_xmaxField_action()")
    .setProperty("size",_simulation.translateString("View.xmaxField.size","50,20"))
    .setProperty("tooltip",_simulation.translateString("View.xmaxField.tooltip","\"maximum y\""))
    .getObject();

    rminPanel = (javax.swing.JPanel)
    addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"rminPanel")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","center")
    .setProperty("parent","paramPanel")
    .setProperty("layout","border:0,0")
    .getObject();

    rminLabel = (javax.swing.JLabel)
    addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"rminLabel")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","west")
    .setProperty("parent","rminPanel")
    .setProperty("text",_simulation.translateString("View.rminLabel.text","\" r-min = \""))
    .setProperty("alignment","RIGHT")
    .setProperty("tooltip",_simulation.translateString("View.rminLabel.tooltip","number of particles"))
    .getObject();

    // This field is bound to rmin, which also sets the left edge of the raster panel's horizontal
    // axis, so an edit here shifts the plotted r window as well.
    rminField = (javax.swing.JTextField)
    addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"rminField")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","center")
    .setProperty("parent","rminPanel")
    .setProperty("variable","rmin")
    .setProperty("format",_simulation.translateString("View.rminField.format","0.00"))
    .setProperty("editable","%_model._method_for_rminField_editable()%")
    .setProperty("action","_model._method_for_rminField_action()")
    .setProperty("size",_simulation.translateString("View.rminField.size","50,20"))
    .getObject();

    rmaxPanel = (javax.swing.JPanel)
    addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"rmaxPanel")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","center")
    .setProperty("parent","paramPanel")
    .setProperty("layout","border:0,0")
    .getObject();

    rmaxLabel = (javax.swing.JLabel)
    addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"rmaxLabel")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","west")
    .setProperty("parent","rmaxPanel")
    .setProperty("text",_simulation.translateString("View.rmaxLabel.text","\" r-max = \""))
    .setProperty("alignment","RIGHT")
    .setProperty("tooltip",_simulation.translateString("View.rmaxLabel.tooltip","number of particles"))
    .getObject();

    rmaxField = (javax.swing.JTextField)
    addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"rmaxField")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","center")
    .setProperty("parent","rmaxPanel")
    .setProperty("variable","rmax")
    .setProperty("format",_simulation.translateString("View.rmaxField.format","0.00"))
    .setProperty("editable","%_model._method_for_rmaxField_editable()%")
    .setProperty("action","_model._method_for_rmaxField_action()")
    .setProperty("size",_simulation.translateString("View.rmaxField.size","50,20"))
    .getObject();

    drPanel = (javax.swing.JPanel)
    addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"drPanel")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","center")
    .setProperty("parent","paramPanel")
    .setProperty("layout","border:0,0")
    .getObject();

    drLabel = (javax.swing.JLabel)
    addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"drLabel")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","west")
    .setProperty("parent","drPanel")
    .setProperty("text",_simulation.translateString("View.drLabel.text","\"$\\Delta$r = \""))
    .setProperty("alignment","RIGHT")
    .setProperty("tooltip",_simulation.translateString("View.drLabel.tooltip","number of particles"))
    .getObject();

    // This field edits dr and uses four decimals, so a step of 0.001 displays as 0.0010. With the
    // two-decimal format of the other fields it would display as 0.00.
    drField = (javax.swing.JTextField)
    addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"drField")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","center")
    .setProperty("parent","drPanel")
    .setProperty("variable","dr")
    .setProperty("format",_simulation.translateString("View.drField.format","0.0000"))
    .setProperty("editable","%_model._method_for_drField_editable()%")
    .setProperty("action","_model._method_for_drField_action()")
    .setProperty("size",_simulation.translateString("View.drField.size","50,20"))
    .getObject();

    // The south control strip puts the buttons on its west side and the function field in its
    // center, so the function field takes up the remaining width.
    controlPanel = (javax.swing.JPanel)
    addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"controlPanel")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","south")
    .setProperty("parent","bifrucationFrame")
    .setProperty("layout","border")
    .setProperty("borderType","LOWERED_ETCHED")
    .getObject();

    buttonPanel = (javax.swing.JPanel)
    addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"buttonPanel")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","west")
    .setProperty("parent","controlPanel")
    .setProperty("layout","flow:center,0,0")
    .getObject();

    // This two-state button is bound to _isPaused, the value propagateValues copies from the
    // simulation each time. Each state has its own image and calls its own model method, actionOn
    // or actionOff.
    playButton = (javax.swing.JButton)
    addElement(new org.colos.ejs.library.control.swing.ControlTwoStateButton(),"playButton")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","center")
    .setProperty("parent","buttonPanel")
    .setProperty("variable","_isPaused")
    .setProperty("tooltip",_simulation.translateString("View.playButton.tooltip","\"Starts and stops the simulation.\""))
    .setProperty("imageOn",_simulation.translateString("View.playButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
    .setProperty("actionOn","_model._method_for_playButton_actionOn()")
    .setProperty("imageOff",_simulation.translateString("View.playButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"))
    .setProperty("actionOff","_model._method_for_playButton_actionOff()")
    .getObject();

    // Each press calls the model's step action once, followed by the shared second action
    // updateAfterModelAction().
    stepButton = (javax.swing.JButton)
    addElement(new org.colos.ejs.library.control.swing.ControlButton(),"stepButton")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","center")
    .setProperty("parent","buttonPanel")
    .setProperty("image",_simulation.translateString("View.stepButton.image","/org/opensourcephysics/resources/controls/images/stepforward.gif"))
    .setProperty("action","_model._method_for_stepButton_action()")
    .setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip","Advances by one step."))
    .getObject();

    // Clearing and resetting are separate buttons with separate model actions,
    // _method_for_clearButton_action and _method_for_resetButton_action. Either one can be changed
    // without affecting the other.
    clearButton = (javax.swing.JButton)
    addElement(new org.colos.ejs.library.control.swing.ControlButton(),"clearButton")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","buttonPanel")
    .setProperty("image",_simulation.translateString("View.clearButton.image","\"/org/opensourcephysics/resources/controls/images/reset1.gif\""))
    .setProperty("action","_model._method_for_clearButton_action()")
    .setProperty("tooltip",_simulation.translateString("View.clearButton.tooltip","\"Clears the data.\""))
    .getObject();

    resetButton = (javax.swing.JButton)
    addElement(new org.colos.ejs.library.control.swing.ControlButton(),"resetButton")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","center")
    .setProperty("parent","buttonPanel")
    .setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
    .setProperty("action","_model._method_for_resetButton_action()")
    .setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","\"Resets the simulation.\""))
    .getObject();

    // fPanel fills the center of the control strip and holds the function label on its west side
    // and the function field in its center.
    fPanel = (javax.swing.JPanel)
    addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"fPanel")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","center")
    .setProperty("parent","controlPanel")
    .setProperty("layout","border:0,0")
    .getObject();

    fLabel = (javax.swing.JLabel)
    addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"fLabel")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","west")
    .setProperty("parent","fPanel")
    .setProperty("text",_simulation.translateString("View.fLabel.text","\"  f(x,r) = \""))
    .setProperty("alignment","RIGHT")
    .setProperty("tooltip",_simulation.translateString("View.fLabel.tooltip","\"Map function.\""))
    .getObject();

    // The field's variable is given as %fstring%, so it is tied to the model's fstring string that
    // read(String) and propagateValues exchange. The expression is parsed with x and r as its
    // independent variables, for example r*x*(1-x). javaSyntax is false, so entries are not parsed
    // with Java syntax.
    mapFunction = (org.colos.ejs.library.control.swing.FunctionTextField)
    addElement(new org.colos.ejs.library.control.swing.ControlFunction(),"mapFunction")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","center")
    .setProperty("parent","fPanel")
    .setProperty("variable","%fstring%")
    .setProperty("independent","x,r")
    .setProperty("javaSyntax","false")
    .setProperty("action","_model._method_for_mapFunction_action()")
    .setProperty("size",_simulation.translateString("View.mapFunction.size","\"200,24\""))
    .getObject();

    // The second frame is placed below the first. Its y location of 464 sits past the first
    // frame's 15 plus its default height of 441, so the two frames do not overlap at their default
    // sizes.
    lyaponovFrame = (java.awt.Component)
    addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"lyaponovFrame")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("waitForReset","true")
    .setProperty("title",_simulation.translateString("View.lyaponovFrame.title","\"Lyaponov  exponent\""))
    .setProperty("layout","border")
    .setProperty("visible","true")
    .setProperty("location","15,464")
    .setProperty("size",_simulation.translateString("View.lyaponovFrame.size","\"573,396\""))
    .getObject();

    // Both axes autoscale here, unlike the raster panel, so the lambda plot resizes itself to the
    // data. The y bounds of -1 and 1 are still set on the panel.
    lyaponovPlottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D)
    addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"lyaponovPlottingPanel")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","center")
    .setProperty("parent","lyaponovFrame")
    .setProperty("autoscaleX","true")
    .setProperty("autoscaleY","true")
    .setProperty("minimumY","-1")
    .setProperty("maximumY","1")
    .setProperty("titleX",_simulation.translateString("View.lyaponovPlottingPanel.titleX","\"r\""))
    .setProperty("titleY",_simulation.translateString("View.lyaponovPlottingPanel.titleY","\"$\\lambda$\""))
    .getObject();

    // The trail reads r for x and lambda for y, the same two variables that propagateValues
    // pushes, so its points come from those values as the model changes them.
    trail = (org.opensourcephysics.drawing2d.ElementTrail)
    addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(),"trail")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","lyaponovPlottingPanel")
    .setProperty("inputX","r")
    .setProperty("inputY","lambda")
    .setProperty("norepeat","true")
    .getObject();
  }

  /**
   * Resets the interface to the state given by the model.
   */
  @ Override
  public void reset() {
    // reset reapplies only the constant properties of each element, such as titles, tooltips,
    // formats, sizes, autoscale flags and visibility. Variable-bound and computed properties like
    // minimumX, variable and x are left alone, and so are frame locations, so a moved frame keeps
    // its place.
    getElement("bifrucationFrame")
    .setProperty("title",_simulation.translateString("View.bifrucationFrame.title","Logistic Map"))
    .setProperty("visible","true");
    getElement("bifrucationPlottingPanel")
    .setProperty("autoscaleX","false")
    .setProperty("autoscaleY","false")
    .setProperty("titleY",_simulation.translateString("View.bifrucationPlottingPanel.titleY","\"iterated values of x\""));
    // Elements with no constant properties are only looked up, and that lookup changes nothing on
    // them.
    getElement("bifurcationDataRaster");
    // The cursor's x is not reset here because it is recomputed from the model; only its fixed y,
    // style, color, stroke width and disabled state are restored.
    getElement("cursor")
    .setProperty("y","0")
    .setProperty("style","VERTICAL")
    .setProperty("secondaryColor","RED")
    .setProperty("stroke","2")
    .setProperty("enabled","false");
    getElement("paramPanel")
    .setProperty("borderType","LOWERED_ETCHED");
    getElement("xminPanel");
    getElement("xminLabel")
    .setProperty("text",_simulation.translateString("View.xminLabel.text","\" x-min = \""))
    .setProperty("alignment","RIGHT")
    .setProperty("tooltip",_simulation.translateString("View.xminLabel.tooltip","\"minimum y\""));
    getElement("xminField")
    .setProperty("format",_simulation.translateString("View.xminField.format","0.00"))
    .setProperty("size",_simulation.translateString("View.xminField.size","50,20"));
    getElement("xmaxPanel");
    getElement("xmaxLabel")
    .setProperty("text",_simulation.translateString("View.xmaxLabel.text","\" x-max = \""))
    .setProperty("alignment","RIGHT")
    .setProperty("tooltip",_simulation.translateString("View.xmaxLabel.tooltip","number of particles"));
    getElement("xmaxField")
    .setProperty("format",_simulation.translateString("View.xmaxField.format","0.00"))
    .setProperty("size",_simulation.translateString("View.xmaxField.size","50,20"))
    .setProperty("tooltip",_simulation.translateString("View.xmaxField.tooltip","\"maximum y\""));
    getElement("rminPanel");
    getElement("rminLabel")
    .setProperty("text",_simulation.translateString("View.rminLabel.text","\" r-min = \""))
    .setProperty("alignment","RIGHT")
    .setProperty("tooltip",_simulation.translateString("View.rminLabel.tooltip","number of particles"));
    getElement("rminField")
    .setProperty("format",_simulation.translateString("View.rminField.format","0.00"))
    .setProperty("size",_simulation.translateString("View.rminField.size","50,20"));
    getElement("rmaxPanel");
    getElement("rmaxLabel")
    .setProperty("text",_simulation.translateString("View.rmaxLabel.text","\" r-max = \""))
    .setProperty("alignment","RIGHT")
    .setProperty("tooltip",_simulation.translateString("View.rmaxLabel.tooltip","number of particles"));
    getElement("rmaxField")
    .setProperty("format",_simulation.translateString("View.rmaxField.format","0.00"))
    .setProperty("size",_simulation.translateString("View.rmaxField.size","50,20"));
    getElement("drPanel");
    getElement("drLabel")
    .setProperty("text",_simulation.translateString("View.drLabel.text","\"$\\Delta$r = \""))
    .setProperty("alignment","RIGHT")
    .setProperty("tooltip",_simulation.translateString("View.drLabel.tooltip","number of particles"));
    getElement("drField")
    .setProperty("format",_simulation.translateString("View.drField.format","0.0000"))
    .setProperty("size",_simulation.translateString("View.drField.size","50,20"));
    getElement("controlPanel")
    .setProperty("borderType","LOWERED_ETCHED");
    getElement("buttonPanel");
    getElement("playButton")
    .setProperty("tooltip",_simulation.translateString("View.playButton.tooltip","\"Starts and stops the simulation.\""))
    .setProperty("imageOn",_simulation.translateString("View.playButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
    .setProperty("imageOff",_simulation.translateString("View.playButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
    getElement("stepButton")
    .setProperty("image",_simulation.translateString("View.stepButton.image","/org/opensourcephysics/resources/controls/images/stepforward.gif"))
    .setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip","Advances by one step."));
    getElement("clearButton")
    .setProperty("image",_simulation.translateString("View.clearButton.image","\"/org/opensourcephysics/resources/controls/images/reset1.gif\""))
    .setProperty("tooltip",_simulation.translateString("View.clearButton.tooltip","\"Clears the data.\""));
    getElement("resetButton")
    .setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
    .setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","\"Resets the simulation.\""));
    getElement("fPanel");
    getElement("fLabel")
    .setProperty("text",_simulation.translateString("View.fLabel.text","\"  f(x,r) = \""))
    .setProperty("alignment","RIGHT")
    .setProperty("tooltip",_simulation.translateString("View.fLabel.tooltip","\"Map function.\""));
    // The function field's variable binding to fstring is left untouched; only its independent
    // variables, syntax mode and size are reapplied.
    getElement("mapFunction")
    .setProperty("independent","x,r")
    .setProperty("javaSyntax","false")
    .setProperty("size",_simulation.translateString("View.mapFunction.size","\"200,24\""));
    getElement("lyaponovFrame")
    .setProperty("title",_simulation.translateString("View.lyaponovFrame.title","\"Lyaponov  exponent\""))
    .setProperty("visible","true");
    // The lambda panel's autoscale and its -1 to 1 y bounds are restored together, matching what
    // createControl set.
    getElement("lyaponovPlottingPanel")
    .setProperty("autoscaleX","true")
    .setProperty("autoscaleY","true")
    .setProperty("minimumY","-1")
    .setProperty("maximumY","1")
    .setProperty("titleX",_simulation.translateString("View.lyaponovPlottingPanel.titleX","\"r\""))
    .setProperty("titleY",_simulation.translateString("View.lyaponovPlottingPanel.titleY","\"$\\lambda$\""));
    getElement("trail")
    .setProperty("norepeat","true");
    // The superclass reset runs last, after every element has its constant properties back.
    super.reset();
  }

}
