/*
 * Builds the Swing window for the dipole model and keeps it in step with the model's variables.
 * The window holds a plotting panel that draws the potential grid as a scalar field, a separation
 * slider, and four radio buttons that pick the plot type. propagateValues copies model variables
 * into named view values, and read(name) copies a changed value back into the model. The
 * constructor follows a fixed order: reset the model, read its values with simulation updates off,
 * create the elements on the event thread, read again, then turn updates on and attach the
 * listeners.
 */
package Phy200.Week09.DipoleField_pkg;

    class DipoleFieldView extends org.colos.ejs.library.control.EjsControl 
            implements org.colos.ejs.library.View
{
    /**
     * Kept so propagateValues can ask whether the simulation is playing or paused.
     */
    private DipoleFieldSimulation _simulation = null;
    private DipoleField _model = null;

    /**
     * Each field holds the Swing or drawing object returned by its element in createControl, and
     * each stays null until createControl has run.
     */
    public java.awt.Component mainFrame;
    public org.opensourcephysics.drawing2d.PlottingPanel2D plottingPanel;
    public org.colos.ejs.library.control.drawables.Plot2DWrapper scalarField;
    public javax.swing.JPanel controlPanel;
    public javax.swing.JSlider separationSlider;
    public javax.swing.JPanel topPanel;
    public javax.swing.JRadioButton gridRadioButton;
    public javax.swing.JRadioButton interpolatedRadioButton;
    public javax.swing.JRadioButton contourRadioButton;
    public javax.swing.JRadioButton surfaceRadioButton;

  public DipoleFieldView (DipoleFieldSimulation _simulation,
                   String _viewName,java.awt.Frame _dtaParent) {
    super (_simulation,_viewName,_dtaParent);
    this._simulation = _simulation;
    this._model = (DipoleField) _simulation.getModel();
    // These targets register the simulation and model under the names "_simulation" and "_model",
    // which the action and property strings in createControl use, for example
    // "_model._method_for_gridRadioButton_actionon()".
    addTarget ("_simulation",_simulation);   // add target_simulation, and elementName=_simulation
    addTarget ("_model",_model);   // Add target_model, and elementName=_model
    
    // The model must be reset before update, because reset allocates the m-by-m potential array
    // that propagateValues publishes and read copies into.
    _model.reset(); // this sets the engine variables from their default values
    initialize();

    // Turning updates off keeps the elements' first readings from being written back into the
    // model.
    setUpdateSimulation (false); // The following reading should not update the simulation
    // This uses the jnlp.codebase system property when it holds a valid URL; if it is missing or
    // malformed the exception is ignored.
    try { this.setUserCodebase (new java.net.URL (System.getProperty ("jnlp.codebase"))); } catch (Exception ex) {}
    update(); // Reads the simulation values into elements   
    // Swing components have to be created on the event dispatch thread, so off that thread
    // invokeAndWait blocks until createControl finishes. Its exceptions are only printed.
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
    // This second update gives the newly created elements the model's current values.
    update(); // Reads the simulation values into elements   (to also read values from created elements)
    setUpdateSimulation (true); // Now enable simulation updates due to element changes.

    // Each listener runs apply for its variable name when that variable changes in the view.
    addListener ("plotType","apply(\"plotType\")");
    addListener ("separation","apply(\"separation\")");
    addListener ("m","apply(\"m\")");
    addListener ("potential","apply(\"potential\")");
  }

  public void read () {
  }

  /**
   * Each matching branch copies one named view value into the model field of the same name. A name
   * that matches no branch changes nothing.
   */
  public void read (String name) {
    if ("plotType".equals(name)) {
      _model.plotType = getInt ("plotType");
    }
    if ("separation".equals(name)) {
      _model.separation = getDouble ("separation");
    }
    if ("m".equals(name)) {
      _model.m = getInt ("m");
    }
    // Only the overlap is copied, so the model's array is never resized. An incoming 80×80 array
    // fills the 64×64 model grid from its first 64 rows and columns, and a 10×10 array changes
    // only the top-left 10×10 cells.
    if ("potential".equals(name)) {
      double[][] values = (double[][]) getValue("potential").getObject();
      int dim1 = values.length;
      if (dim1 > _model.potential.length) dim1 = _model.potential.length;
      for (int i=0; i<dim1; i++) {
        // The length is checked per row, so ragged incoming rows are also clipped one at a time.
        int dim2 = values[i].length;
        if (dim2 > _model.potential[i].length) dim2 = _model.potential[i].length;
        for (int j=0; j<dim2; j++)
          _model.potential[i][j] = values[i][j];
      }
    }
  }

  /**
   * This is the model-to-view direction, the reverse of read. The playing and paused flags are
   * published along with the model variables.
   */
  public void propagateValues () {
    setValue ("_isPlaying",_simulation.isPlaying());
    setValue ("_isPaused",_simulation.isPaused());
    setValue ("plotType",_model.plotType);
    setValue ("separation",_model.separation);
    setValue ("m",_model.m);
    setValue ("potential",_model.potential);
  }

  /**
   * Elements are added with their parent named as a property, so each parent must come before its
   * children: mainFrame first, then the panels, then their contents.
   */
  private void createControl() {
     
    // This element is an invisible 100×100 frame and is not stored in any field.
    addElement (new org.colos.ejs.library.control.swing.ControlFrame(),"_TOP_SECRET_")
                                         .setProperty("waitForReset","true")
                                              .setProperty("visible","false")
                                         .setProperty("background","green")
                                            .setProperty("size","100,100");
    // The exit and onExit settings make closing this frame call the model's _onExit.
    mainFrame = (java.awt.Component) addElement  (new org.colos.ejs.library.control.swing.ControlFrame(),"mainFrame")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                              .setProperty("exit","true")
              .setProperty("onExit","_model._onExit()")
              .setProperty("waitForReset","true")
                             .setProperty("title","Scalar Field")
                             .setProperty("layout","border")
                             .setProperty("visible","true")
                            .setProperty("location","37,-1")
                              .setProperty("size","544,560")
              .getObject();
    // showAxes is bound to a model method, so the axes are hidden while plotType is 3 ("surface").
    plottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement  (new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"plottingPanel")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                   .setProperty("position","center")
                                       .setProperty("parent","mainFrame")
                                     .setProperty("autoscaleX","true")
                                     .setProperty("autoscaleY","true")
                                        .setProperty("square","true")
                                            .setProperty("title","Electrostatic Potential Energy")
                         .setProperty("showAxes","%_model._method_for_plottingPanel_showAxes()%")
                                          .setProperty("titleX","x")
                                          .setProperty("titleY","y")
                                .setProperty("fixedGutters","false")
               .getObject();
    // The x and y limits of -5 to 5 set the coordinates that DipoleField reads through indexToX
    // and indexToY when it fills the grid. The z colour scale is fixed at -1 to 1 because
    // autoscaleZ is off. The z values come from the potential array and the drawing style from the
    // plotType variable.
    scalarField = (org.colos.ejs.library.control.drawables.Plot2DWrapper) addElement  (new org.colos.ejs.library.control.drawables.ControlScalarField(),"scalarField")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                               .setProperty("parent","plottingPanel")
                              .setProperty("z","potential")
                         .setProperty("autoscaleZ","false")
                          .setProperty("minimumZ","-1")
                          .setProperty("maximumZ","1")
                          .setProperty("minimumX","-5")
                          .setProperty("maximumX","5")
                          .setProperty("minimumY","-5")
                          .setProperty("maximumY","5")
                        .setProperty("plotType","plotType")
                      .setProperty("colormode","REDBLUESHADE")
                                .setProperty("showgrid","%_model._method_for_scalarField_showgrid()%")
                       .getObject();
    // The south panel holds only the separation slider.
    controlPanel = (javax.swing.JPanel)addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"controlPanel")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                            .setProperty("position","south")
                                          .setProperty("parent","mainFrame")
                                            .setProperty("layout","border")
                              .setProperty("borderType","LOWERED_ETCHED")
               .getObject();
    // The slider writes into the model's separation, within the range 0.01 to 10, and shows the
    // value with two decimals.
    separationSlider=(javax.swing.JSlider)addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"separationSlider")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                          .setProperty("position","center")
                             .setProperty("parent","controlPanel")
                           .setProperty("variable","separation")
                             .setProperty("minimum","0.01")
                             .setProperty("maximum","10")
                          .setProperty("format","separation=0.00")
               .getObject();
    // The north panel lays out the four radio buttons centred in a single flow row.
    topPanel = (javax.swing.JPanel)addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"topPanel")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                                            .setProperty("position","north")
                                          .setProperty("parent","mainFrame")
                                            .setProperty("layout","FLOW:center,0,0")
                              .setProperty("borderType","LOWERED_ETCHED")
               .getObject();
    // Only this button starts selected, which matches plotType 0 ("grid") set by the model's
    // reset. With noUnselect set, clicking a selected button does not clear it. Each button's
    // actionon calls the model method that sets plotType between disableLoop and enableLoop.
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
    }

   /**
    * Restores each element's initial settings from createControl. Properties bound to model
    * variables or methods are left out, and super.reset runs last.
    */
   public void reset() {
    getElement("mainFrame").setProperty("title","Scalar Field")
                                              .setProperty("visible","true"); 
    getElement("plottingPanel").setProperty("autoscaleX","true")
                                     .setProperty("autoscaleY","true")
                                        .setProperty("square","true")
                                            .setProperty("title","Electrostatic Potential Energy")
                                          .setProperty("titleX","x")
                                          .setProperty("titleY","y")
                                .setProperty("fixedGutters","false"); 
    getElement("scalarField").setProperty("autoscaleZ","false")
                          .setProperty("minimumZ","-1")
                          .setProperty("maximumZ","1")
                          .setProperty("minimumX","-5")
                          .setProperty("maximumX","5")
                          .setProperty("minimumY","-5")
                          .setProperty("maximumY","5")
                      .setProperty("colormode","REDBLUESHADE"); 
    getElement("controlPanel").setProperty("borderType","LOWERED_ETCHED"); 
    getElement("separationSlider").setProperty("minimum","0.01")
                              .setProperty("maximum","10")
                          .setProperty("format","separation=0.00"); 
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
   
      super.reset();
    }
}
