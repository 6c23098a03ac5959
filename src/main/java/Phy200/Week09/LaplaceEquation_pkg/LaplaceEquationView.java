/*
 * Builds the Swing window set for the Laplace model and keeps it in step with the model's fields.
 * The constructor resets the model, creates every element on the event dispatch thread, reads the
 * model into the elements twice, and only then lets element changes reach the model. Values flow
 * both ways. propagateValues pushes model fields to named view values, and read(String) copies a
 * named value back, writing the 2D arrays cell by cell into the model's own arrays. reset()
 * reapplies the fixed display properties before the library reset runs.
 */
package Phy200.Week09.LaplaceEquation_pkg;

    /**
     * The public component fields are assigned only inside createControl, so they stay null until
     * the constructor has created the elements.
     */
    class LaplaceEquationView extends org.colos.ejs.library.control.EjsControl 
            implements org.colos.ejs.library.View
{
    /**
     * Both references are held with their concrete types, so read and propagateValues can reach
     * the model's fields directly; the model is cast once in the constructor.
     */
    private LaplaceEquationSimulation _simulation = null;
    private LaplaceEquation _model = null;

    public java.awt.Component mainFrame;
    public org.opensourcephysics.drawing2d.PlottingPanel2D plottingPanel;
    public org.colos.ejs.library.control.drawables.Plot2DWrapper scalarField;
    public javax.swing.JPanel controlPanel;
    public javax.swing.JPanel buttonPanel;
    public javax.swing.JButton startStopButton;
    public javax.swing.JButton stepButton;
    public javax.swing.JButton resetButton;
    public javax.swing.JPanel topPanel;
    public javax.swing.JRadioButton gridRadioButton;
    public javax.swing.JRadioButton interpolatedRadioButton;
    public javax.swing.JRadioButton contourRadioButton;
    public javax.swing.JRadioButton surfaceRadioButton;
    public java.awt.Component tableFrame;
    public org.opensourcephysics.display.ArrayPanel arrayPanel;

  public LaplaceEquationView (LaplaceEquationSimulation _simulation,
                   String _viewName,java.awt.Frame _dtaParent) {
    super (_simulation,_viewName,_dtaParent);
    this._simulation = _simulation;
    this._model = (LaplaceEquation) _simulation.getModel();
    // These two target names are the prefixes used by the action and property strings in
    // createControl, such as _model._method_for_stepButton_action() and
    // _model._method_for_plottingPanel_showAxes().
    addTarget ("_simulation",_simulation);   // add target_simulation, and elementName=_simulation
    addTarget ("_model",_model);   // Add target_model, and elementName=_model
    
    // This runs before the first update() below, so the values read into the elements are the
    // model's defaults and not whatever its fields held before.
    _model.reset(); // this sets the engine variables from their default values
    initialize();

    // From here until setUpdateSimulation(true), changes to element values are not pushed back
    // into the model, so the two initial reads cannot feed model values back into the model while
    // elements are still being built.
    setUpdateSimulation (false); // The following reading should not update the simulation
    // When jnlp.codebase is not set, new URL receives null and throws; the exception is swallowed
    // and the existing codebase is kept.
    try { this.setUserCodebase (new java.net.URL (System.getProperty ("jnlp.codebase"))); } catch (Exception ex) {}
    update(); // Reads the simulation values into elements   
    // Swing components must be created on the event dispatch thread. From any other thread,
    // invokeAndWait blocks until createControl has finished, so the second update() and the
    // listeners below see the created elements. If it fails or is interrupted, the stack trace is
    // printed and construction still goes on.
    if (javax.swing.SwingUtilities.isEventDispatchThread()) {
        createControl();
    } else {
      try {
          javax.swing.SwingUtilities.invokeAndWait (new Runnable() {
            public void run () {
              createControl();
            }
          });
      } catch (java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace();
      } catch (java.lang.InterruptedException exc) { exc.printStackTrace(); 
      }
    }
    
    addElementsMenuEntries();     // Create the elements menu entries
    update(); // Reads the simulation values into elements   (to also read values from created elements)
    setUpdateSimulation (true); // Now enable simulation updates due to element changes.

    // Each listener calls apply with its variable's own name. read(String) below has one branch
    // for each of these seven names; _isPlaying and _isPaused get no listener, so they only flow
    // from the simulation to the view.
    addListener ("msg","apply(\"msg\")");
    addListener ("plotType","apply(\"plotType\")");
    addListener ("separation","apply(\"separation\")");
    addListener ("gridSize","apply(\"gridSize\")");
    addListener ("potential","apply(\"potential\")");
    addListener ("isConductor","apply(\"isConductor\")");
    addListener ("maximumError","apply(\"maximumError\")");
  }

  /**
   * Left empty; every copy from the view into the model goes through the named branches of
   * read(String).
   */
  public void read () {
  }

  /**
   * Each branch tests a different name, so at most one runs, and an unknown name changes nothing.
   * Scalar fields are replaced outright, while the two arrays are written into the model's
   * existing arrays and so keep their identity.
   */
  public void read (String name) {
    if ("msg".equals(name)) {
      _model.msg = getString ("msg");
    }
    if ("plotType".equals(name)) {
      _model.plotType = getInt ("plotType");
    }
    if ("separation".equals(name)) {
      _model.separation = getDouble ("separation");
    }
    if ("gridSize".equals(name)) {
      _model.gridSize = getInt ("gridSize");
    }
    if ("potential".equals(name)) {
      // Only the overlap of the two arrays is copied, checked separately for the row count and for
      // each row's length. For example, a 40-by-40 value copied into a 32-by-32 model array fills
      // all 32-by-32 cells and ignores the rest. A 20-by-20 value fills only the top-left 20-by-20
      // cells and leaves the others as they were.
      double[][] values = (double[][]) getValue("potential").getObject();
      int dim1 = values.length;
      if (dim1 > _model.potential.length) dim1 = _model.potential.length;
      for (int i=0; i<dim1; i++) {
        int dim2 = values[i].length;
        if (dim2 > _model.potential[i].length) dim2 = _model.potential[i].length;
        for (int j=0; j<dim2; j++)
          _model.potential[i][j] = values[i][j];
      }
    }
    if ("isConductor".equals(name)) {
      // The same overlap rule as for potential applies here. Cells of isConductor outside the
      // incoming array keep their old values rather than being cleared.
      boolean[][] values = (boolean[][]) getValue("isConductor").getObject();
      int dim1 = values.length;
      if (dim1 > _model.isConductor.length) dim1 = _model.isConductor.length;
      for (int i=0; i<dim1; i++) {
        int dim2 = values[i].length;
        if (dim2 > _model.isConductor[i].length) dim2 = _model.isConductor[i].length;
        for (int j=0; j<dim2; j++)
          _model.isConductor[i][j] = values[i][j];
      }
    }
    if ("maximumError".equals(name)) {
      _model.maximumError = getDouble ("maximumError");
    }
  }

  /**
   * _isPlaying and _isPaused are refreshed from the simulation on every call. startStopButton
   * binds to _isPaused, so its state follows the loop even when the loop is started or stopped
   * from somewhere other than that button.
   */
  public void propagateValues () {
    setValue ("_isPlaying",_simulation.isPlaying());
    setValue ("_isPaused",_simulation.isPaused());
    setValue ("msg",_model.msg);
    setValue ("plotType",_model.plotType);
    setValue ("separation",_model.separation);
    setValue ("gridSize",_model.gridSize);
    setValue ("potential",_model.potential);
    setValue ("isConductor",_model.isConductor);
    setValue ("maximumError",_model.maximumError);
  }

  /**
   * Elements are added in order, and each parent property names an element that was added earlier
   * in this method. Every element gets a name that getElement in reset() and setViewLocale use to
   * find it again.
   */
  private void createControl() {
     
    addElement (new org.colos.ejs.library.control.swing.ControlFrame(),"_TOP_SECRET_")
                                         .setProperty("waitForReset","true")
                                              .setProperty("visible","false")
                                         .setProperty("background","green")
                                            .setProperty("size","100,100");
    // exit is true and onExit calls _model._onExit(), so closing this frame involves the model;
    // tableFrame has no such properties.
    mainFrame = (java.awt.Component) addElement  (new org.colos.ejs.library.control.swing.ControlFrame(),"mainFrame")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                              .setProperty("exit","true")
              .setProperty("onExit","_model._onExit()")
              .setProperty("waitForReset","true")
                             .setProperty("title","Laplace Equation")
                             .setProperty("layout","border")
                             .setProperty("visible","true")
                            .setProperty("location","10,0")
                              .setProperty("size","605,611")
              .getObject();
    // showAxes and BRmessage are written between percent signs, so they are taken from
    // _model._method_for_plottingPanel_showAxes() and from msg. Every other value in this element
    // is a fixed literal.
    plottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement  (new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"plottingPanel")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                   .setProperty("position","center")
                                       .setProperty("parent","mainFrame")
                                     .setProperty("autoscaleX","true")
                                     .setProperty("autoscaleY","true")
                                        .setProperty("square","true")
                         .setProperty("showAxes","%_model._method_for_plottingPanel_showAxes()%")
                                          .setProperty("titleX","x")
                                          .setProperty("titleY","y")
                                     .setProperty("BRmessage","%msg%")
                                .setProperty("fixedGutters","false")
               .getObject();
    // z is bound by name to potential, the same variable that arrayPanel's data uses, so the plot
    // and the table show the same model array. autoscaleZ is false, so the colour scale stays
    // fixed at -10 to 10 over the -1 to 1 square as potential changes. plotType is likewise bound
    // to the model's plotType variable.
    scalarField = (org.colos.ejs.library.control.drawables.Plot2DWrapper) addElement  (new org.colos.ejs.library.control.drawables.ControlScalarField(),"scalarField")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                               .setProperty("parent","plottingPanel")
                              .setProperty("z","potential")
                         .setProperty("autoscaleZ","false")
                          .setProperty("minimumZ","-10")
                          .setProperty("maximumZ","10")
                          .setProperty("minimumX","-1")
                          .setProperty("maximumX","1")
                          .setProperty("minimumY","-1")
                          .setProperty("maximumY","1")
                        .setProperty("plotType","plotType")
                      .setProperty("colormode","REDBLUESHADE")
                                .setProperty("showgrid","%_model._method_for_scalarField_showgrid()%")
                       .getObject();
    controlPanel = (javax.swing.JPanel)addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"controlPanel")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                            .setProperty("position","south")
                                          .setProperty("parent","mainFrame")
                                            .setProperty("layout","border")
                              .setProperty("borderType","LOWERED_ETCHED")
               .getObject();
    buttonPanel = (javax.swing.JPanel)addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"buttonPanel")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                            .setProperty("position","west")
                                          .setProperty("parent","controlPanel")
                                            .setProperty("layout","FLOW:left,0,0")
               .getObject();
    // The button's state is tied to _isPaused, and the image and action follow that state. The
    // "on" state shows the play image and runs _method_for_startStopButton_actionOn, while the
    // "off" state shows pause and runs the actionOff method.
    startStopButton = (javax.swing.JButton)addElement(new org.colos.ejs.library.control.swing.ControlTwoStateButton(),"startStopButton")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                          .setProperty("position","center")
                             .setProperty("parent","buttonPanel")
                           .setProperty("variable","_isPaused")
                             .setProperty("tooltip","Starts and stops the simulation.")
                             .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
                   .setProperty("actionOn","_model._method_for_startStopButton_actionOn()")
                             .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")
                  .setProperty("actionOff","_model._method_for_startStopButton_actionOff()")
               .getObject();
    stepButton = (javax.swing.JButton)addElement(new org.colos.ejs.library.control.swing.ControlButton(),"stepButton")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                             .setProperty("parent","buttonPanel")
                             .setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif")
                     .setProperty("action","_model._method_for_stepButton_action()")
                             .setProperty("tooltip","Single steps the simulation.")
               .getObject();
    resetButton = (javax.swing.JButton)addElement(new org.colos.ejs.library.control.swing.ControlButton(),"resetButton")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                             .setProperty("parent","buttonPanel")
                             .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
                    .setProperty("action","_model._method_for_resetButton_action()")
                             .setProperty("tooltip","Resets the simulation.")
               .getObject();
    topPanel = (javax.swing.JPanel)addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"topPanel")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                            .setProperty("position","north")
                                          .setProperty("parent","mainFrame")
                                            .setProperty("layout","FLOW:center,0,0")
                              .setProperty("borderType","LOWERED_ETCHED")
               .getObject();
    // Each of the four radio buttons calls its own model method when switched on. Only
    // gridRadioButton starts selected, and noUnselect stops a click on an already selected button
    // from clearing it.
    gridRadioButton=(javax.swing.JRadioButton)addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"gridRadioButton")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                        .setProperty("position","center")
                          .setProperty("parent","topPanel")
                              .setProperty("selected","true")
                              .setProperty("text","grid")
                      .setProperty("noUnselect","true")
                         .setProperty("actionon","_model._method_for_gridRadioButton_actionon()")
               .getObject();
    interpolatedRadioButton=(javax.swing.JRadioButton)addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"interpolatedRadioButton")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                          .setProperty("parent","topPanel")
                              .setProperty("text","interpolated")
                      .setProperty("noUnselect","true")
                 .setProperty("actionon","_model._method_for_interpolatedRadioButton_actionon()")
               .getObject();
    contourRadioButton=(javax.swing.JRadioButton)addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"contourRadioButton")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                          .setProperty("parent","topPanel")
                              .setProperty("text","contour")
                      .setProperty("noUnselect","true")
                   .setProperty("actionon","_model._method_for_contourRadioButton_actionon()")
               .getObject();
    surfaceRadioButton=(javax.swing.JRadioButton)addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"surfaceRadioButton")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                          .setProperty("parent","topPanel")
                              .setProperty("text","surface")
                      .setProperty("noUnselect","true")
                   .setProperty("actionon","_model._method_for_surfaceRadioButton_actionon()")
               .getObject();
    // Placed at x = 620 with mainFrame at x = 10 and 605 wide: 10 + 605 = 615, so the table window
    // opens 5 pixels to the right of the main frame without overlapping it.
    tableFrame = (java.awt.Component) addElement  (new org.colos.ejs.library.control.swing.ControlFrame(),"tableFrame")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("waitForReset","true")
                             .setProperty("title","Scalar Field Table")
                             .setProperty("layout","border")
                             .setProperty("visible","true")
                            .setProperty("location","620,0")
                              .setProperty("size","603,559")
              .getObject();
    // data is bound to potential, the array the scalarField plot draws, so the table shows that
    // same array.
    arrayPanel = (org.opensourcephysics.display.ArrayPanel) addElement  (new org.colos.ejs.library.control.swing.ControlArrayPanel(),"arrayPanel")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                   .setProperty("position","center")
                                       .setProperty("parent","tableFrame")
                                         .setProperty("data","potential")
               .getObject();
    }

   /**
    * Only the literal properties from createControl are reapplied here, such as titles,
    * visibility, ranges, colour mode, images, tooltips and texts. Bound properties like z, data,
    * plotType, showAxes and the actions are left alone, because they follow the model's variables.
    * gridRadioButton is set selected again while the other radio buttons' selection is not
    * touched.
    */
   public void reset() {
    getElement("mainFrame").setProperty("title","Laplace Equation")
                                              .setProperty("visible","true"); 
    getElement("plottingPanel").setProperty("autoscaleX","true")
                                     .setProperty("autoscaleY","true")
                                        .setProperty("square","true")
                                          .setProperty("titleX","x")
                                          .setProperty("titleY","y")
                                .setProperty("fixedGutters","false"); 
    getElement("scalarField").setProperty("autoscaleZ","false")
                          .setProperty("minimumZ","-10")
                          .setProperty("maximumZ","10")
                          .setProperty("minimumX","-1")
                          .setProperty("maximumX","1")
                          .setProperty("minimumY","-1")
                          .setProperty("maximumY","1")
                      .setProperty("colormode","REDBLUESHADE"); 
    getElement("controlPanel").setProperty("borderType","LOWERED_ETCHED"); 
    getElement("buttonPanel"); 
    getElement("startStopButton").setProperty("tooltip","Starts and stops the simulation.")
                             .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
                             .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"); 
    getElement("stepButton").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif")
                             .setProperty("tooltip","Single steps the simulation."); 
    getElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
                             .setProperty("tooltip","Resets the simulation."); 
    getElement("topPanel").setProperty("borderType","LOWERED_ETCHED"); 
    getElement("gridRadioButton").setProperty("selected","true")
                              .setProperty("text","grid")
                      .setProperty("noUnselect","true"); 
    getElement("interpolatedRadioButton").setProperty("text","interpolated")
                      .setProperty("noUnselect","true"); 
    getElement("contourRadioButton").setProperty("text","contour")
                      .setProperty("noUnselect","true"); 
    getElement("surfaceRadioButton").setProperty("text","surface")
                      .setProperty("noUnselect","true"); 
    getElement("tableFrame").setProperty("title","Scalar Field Table")
                                              .setProperty("visible","true"); 
    getElement("arrayPanel"); 
   
      // The library reset runs last, after every element has had its fixed properties restored.
      super.reset();
    }
}
