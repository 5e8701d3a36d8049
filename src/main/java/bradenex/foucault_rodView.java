/*
 * Builds the windows, 3D scenes, close-up plot and controls for a rotating rod-pendulum
 * simulation, and keeps them in step with the model held by the simulation. The constructor resets
 * the model and builds the element tree on the event dispatch thread through createControl and
 * createControl50. It then adds one listener per shared variable. Values leave the model in
 * propagateValues, which copies model fields into view variables of the same name. They return one
 * at a time in read(String). Widgets refer to those names, to %…% expressions that call model
 * methods for derived bounds and sizes, and to model methods as actions, while reset reapplies
 * fixed property values before the base reset.
 */
package bradenex;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.display3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.display3d.ControlElement3DArrow;
import org.colos.ejs.library.control.display3d.ControlElement3DCircle;
import org.colos.ejs.library.control.display3d.ControlElement3DSegment;
import org.colos.ejs.library.control.display3d.ControlElement3DTrail;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlTabbedPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.display3d.core.DrawingPanel3D;
import org.opensourcephysics.display3d.core.ElementArrow;
import org.opensourcephysics.display3d.core.ElementCircle;
import org.opensourcephysics.display3d.core.ElementSegment;
import org.opensourcephysics.display3d.core.ElementTrail;
import org.opensourcephysics.display3d.factory.OSP3DFactory;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Extends EjsControl, whose named variables and named elements the methods below fill and read,
 * and implements View through read, propagateValues and reset.
 */
class foucault_rodView extends EjsControl implements View {

// ----------------------------------------
// Variable declaration
// ----------------------------------------

    
  private foucault_rod _model       = null;
  /**
   * Set once in the constructor; propagateValues asks it for the play and pause state, and the
   * model reference just above is taken from its getModel.
   */
  private foucault_rodSimulation  _simulation = null;
  
  /**
   * Public handles to the built components, each taken from an element's getObject in
   * createControl or createControl50. Every one stays null until those methods run, and any field
   * after the point where a build on the event dispatch thread failed stays null for good. The
   * trailing note gives the element kind it was built from.
   */
  public Component drawingFrame; // frame
  public JPanel drawingPanelsContainer; // panel
  public JTabbedPane leftTabbedPanel; // tabbedpanel
  /**
   * Scene drawn in fixed coordinates from the model's x, y and z; its elements down to
   * supportRodVertical are its children.
   */
  public DrawingPanel3D inertialPointOfView; // drawingpanel3d
  public ElementTrail trail3D; // trail3d
  public ElementCircle pointOfAttraction; // circle3d
  public ElementCircle particle3D; // circle3d
  public ElementArrow centripetal_force_vector; // arrow3d
  public ElementSegment pendulumRod; // segment3d
  public ElementSegment supportRodHorizontal; // segment3d
  public ElementSegment supportRodVertical; // segment3d
  public JTabbedPane rightTabbedPanel; // tabbedpanel
  /**
   * Two-dimensional plot of the bob near the attraction point, fed from xCloseUp and yCloseUp.
   */
  public PlottingPanel2D closeUp; // plottingpanel
  /**
   * Fully qualified because the 2D ElementTrail and ElementArrow share simple names with the
   * imported 3D types.
   */
  public org.opensourcephysics.drawing2d.ElementTrail trailCloseUp; // trail2d
  public ElementShape pointOfAttractionCloseUp; // shape
  public org.opensourcephysics.drawing2d.ElementArrow attractingForceCloseUp; // arrow2d
  public ElementShape pendulumBobCloseUp; // shape
  /**
   * Second 3D scene, drawn from xCoro, yCoro and the shared z instead of x and y.
   */
  public DrawingPanel3D corotatingPointOfView; // drawingpanel3d
  public ElementTrail trail3DCorotating; // trail3d
  public ElementCircle pointOfAttractionCorotating; // circle3d
  public ElementCircle particle3DCorotating; // circle3d
  public ElementArrow centripetal_force_corotating; // arrow3d
  public ElementSegment pendulumRodCorotating; // segment3d
  public ElementSegment supportRodHorizontalCorotating; // segment3d
  public ElementSegment supportRodVerticalCorotating; // segment3d
  public JPanel controlsPanel; // panel
  public JPanel buttons_checkboxes; // panel
  public JPanel buttonsPanel2; // panel
  /**
   * Typed as JButton although it is built from ControlTwoStateButton; its label and action switch
   * with _isPaused.
   */
  public JButton startStopButton; // twostatebutton
  public JButton step; // button
  public JButton clear_traces; // button
  public JButton reset_view; // button
  public JPanel checkboxesPanel; // panel
  public JPanel checkboxescontainer; // panel
  public JCheckBox checkBoxFoucaultGeometry; // checkbox
  public JCheckBox checkBoxTracesVisible; // checkbox
  public JCheckBox checkBoxBobVisible; // checkbox
  public JCheckBox checkBoxForceVisible; // checkbox
  public JCheckBox checkBoxSupportVisible; // checkbox
  public JCheckBox checkBoxExtraSettingsVisible; // checkbox
  public JButton resetButton; // button
  public JPanel parsed_number_fields; // panel
  /**
   * Each text field shares its element name with a model variable, but the bound variable can
   * differ: rodAngle edits rodAngleDeg, rodAmplitude edits rodAmplitudeDeg, Count_of_revolutions
   * shows turns and closeUpZoom edits closeUpMinMax.
   */
  public JTextField omegaSystem; // parsednumberfield
  public JTextField psi; // parsednumberfield
  public JTextField rodLength; // parsednumberfield
  public JTextField rodAngle; // parsednumberfield
  public JTextField rodAmplitude; // parsednumberfield
  public JTextField radialDistAttractPoint; // parsednumberfield
  public JTextField heightAttractPoint; // parsednumberfield
  public JTextField Count_of_revolutions; // parsednumberfield
  public JTextField expectedPrecessionPeriod; // parsednumberfield
  public JTextField closeUpZoom; // parsednumberfield
  public JTextField closeUpShift; // parsednumberfield
  /**
   * A second top-level window whose visibility follows extraSettingsVisible, so the "extra"
   * checkbox opens and closes it.
   */
  public Component extraSettings; // frame
  public JPanel checkboxPanel; // panel
  public JCheckBox instantPlay; // checkbox
  public JPanel radioButtonsPanel; // panel
  /**
   * Preset choices, each bound to its own boolean in the model.
   */
  public JRadioButton onAxisRadioButton; // radiobutton
  public JRadioButton hugeAmplitudeRadioButton; // radiobutton
  
  /**
   * Steps run in a fixed order. The model is reset and the base initialized before any widget
   * exists. Updates back into the simulation are switched off while widgets are created and
   * filled, and are switched on again only after the second update. Listeners come last, so they
   * are registered against elements that already exist.
   */
  public foucault_rodView(foucault_rodSimulation _simulation, String _string, Frame _frame) {
    super(_simulation, _string, _frame);

    this._simulation = _simulation;
    // The model must be a foucault_rod; any other type throws ClassCastException here, before a
    // single widget is built.
    this._model = (foucault_rod) _simulation.getModel();
    // The names _simulation and _model are the prefixes used by action strings such as
    // _model._method_for_step_action() and by the %_model…% property expressions in createControl.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);

    // Puts the model fields at their starting values before the first update reads them, so the
    // widgets built next start from those values.
    _model.reset();
    initialize();
    // Kept off through both update calls below and turned back on only after the widgets have been
    // created and filled.
    setUpdateSimulation(false);
    try {
      // jnlp.codebase comes from the system properties; when it is not set, new URL(null) throws
      // MalformedURLException, and the empty catch lets construction go on, as it does for any
      // other failure here.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase"))) ;
    }
    catch(Exception exc) {}

    update(); // read vars
    // Swing components are created on the event dispatch thread. When the constructor already runs
    // there, it builds directly, because invokeAndWait throws an Error if called from that thread.
    if (SwingUtilities.isEventDispatchThread()) {
      createControl();
    } 
    else { // build the controls on the event dispatch thread
      try { 
        // invokeAndWait blocks the constructing thread until createControl returns. When it
        // succeeds, the second update and the listeners below therefore see the finished element
        // tree.
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {
            createControl();
          }
        });
      } catch (InvocationTargetException e) { 
        // An exception thrown inside createControl, or an interrupt while waiting, is only
        // printed. Construction still continues, so any component field assigned after the failing
        // point stays null.
        e.printStackTrace(); 
      } catch (InterruptedException e) {
        e.printStackTrace(); 
      }
    }
    addElementsMenuEntries();
    // This second update reaches widgets that now exist; the first one ran before createControl
    // and had none to fill.
    update(); // propagate vars
    setUpdateSimulation(true);

    // Add listeners in case variables change by Java
    addListener("omegaSystem","apply(\"omegaSystem\")");
    // The listeners cover the same variables as read(String) and propagateValues, in the same
    // order. Each one runs apply with that variable's own name. _isPlaying and _isPaused get none.
    // A variable added to the model needs an entry here as well as in read and propagateValues to
    // be handled like the others.
    addListener("psi","apply(\"psi\")");
    addListener("psiSquared","apply(\"psiSquared\")");
    addListener("rodLength","apply(\"rodLength\")");
    addListener("rodLengthSqrd","apply(\"rodLengthSqrd\")");
    addListener("rodAngleDeg","apply(\"rodAngleDeg\")");
    addListener("rodAngleRad","apply(\"rodAngleRad\")");
    addListener("sinRodAngleRad","apply(\"sinRodAngleRad\")");
    addListener("cosRodAngleRad","apply(\"cosRodAngleRad\")");
    addListener("rodAmplitudeDeg","apply(\"rodAmplitudeDeg\")");
    addListener("rodAmplitudeRad","apply(\"rodAmplitudeRad\")");
    addListener("stiffnessFactor","apply(\"stiffnessFactor\")");
    addListener("radialDistAttractPoint","apply(\"radialDistAttractPoint\")");
    addListener("heightAttractPoint","apply(\"heightAttractPoint\")");
    addListener("radialDistRodBase","apply(\"radialDistRodBase\")");
    addListener("heightRodBase","apply(\"heightRodBase\")");
    addListener("thetaSystem","apply(\"thetaSystem\")");
    addListener("cosThetaSystem","apply(\"cosThetaSystem\")");
    addListener("sinThetaSystem","apply(\"sinThetaSystem\")");
    addListener("xAttract","apply(\"xAttract\")");
    addListener("yAttract","apply(\"yAttract\")");
    addListener("zAttract","apply(\"zAttract\")");
    addListener("xRodBase","apply(\"xRodBase\")");
    addListener("yRodBase","apply(\"yRodBase\")");
    addListener("zRodBase","apply(\"zRodBase\")");
    // The bob's position and velocity components are listened to like the settings above, so a
    // change made to them from Java goes through apply as well.
    addListener("x","apply(\"x\")");
    addListener("vx","apply(\"vx\")");
    addListener("y","apply(\"y\")");
    addListener("vy","apply(\"vy\")");
    addListener("z","apply(\"z\")");
    addListener("vz","apply(\"vz\")");
    addListener("scf1","apply(\"scf1\")");
    addListener("Fx","apply(\"Fx\")");
    addListener("Fy","apply(\"Fy\")");
    addListener("Fz","apply(\"Fz\")");
    addListener("xCoro","apply(\"xCoro\")");
    addListener("yCoro","apply(\"yCoro\")");
    addListener("FxCoro","apply(\"FxCoro\")");
    addListener("FyCoro","apply(\"FyCoro\")");
    addListener("xCloseUp","apply(\"xCloseUp\")");
    addListener("yCloseUp","apply(\"yCloseUp\")");
    addListener("drawingPanelMinMax","apply(\"drawingPanelMinMax\")");
    addListener("closeUpMinMax","apply(\"closeUpMinMax\")");
    addListener("closeUpShift","apply(\"closeUpShift\")");
    addListener("turns","apply(\"turns\")");
    addListener("expectedPrecessionPeriod","apply(\"expectedPrecessionPeriod\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("extraSettingsVisible","apply(\"extraSettingsVisible\")");
    addListener("foucaultGeom","apply(\"foucaultGeom\")");
    addListener("tracesVisible","apply(\"tracesVisible\")");
    addListener("bobVisible","apply(\"bobVisible\")");
    addListener("supportVisible","apply(\"supportVisible\")");
    addListener("forceVisible","apply(\"forceVisible\")");
    addListener("instantPlay","apply(\"instantPlay\")");
    addListener("onAxisRadioButton","apply(\"onAxisRadioButton\")");
    addListener("hugeAmplitudeRadioButton","apply(\"hugeAmplitudeRadioButton\")");
    addListener("focusX","apply(\"focusX\")");
    addListener("focusY","apply(\"focusY\")");
    addListener("focusZ","apply(\"focusZ\")");
    addListener("azimuthDegrees","apply(\"azimuthDegrees\")");
    addListener("azimuthRad","apply(\"azimuthRad\")");
    addListener("elevationDegrees","apply(\"elevationDegrees\")");
    addListener("elevationRad","apply(\"elevationRad\")");
    addListener("distanceCameraFocus","apply(\"distanceCameraFocus\")");
    addListener("cameraX","apply(\"cameraX\")");
    addListener("cameraY","apply(\"cameraY\")");
    addListener("cameraZ","apply(\"cameraZ\")");
    addListener("ccameraX","apply(\"ccameraX\")");
    addListener("ccameraY","apply(\"ccameraY\")");
    addListener("ccameraZ","apply(\"ccameraZ\")");
    addListener("screenAt","apply(\"screenAt\")");
  }

  /**
   * Empty, so within this class read(String) is the only path that writes view values back into
   * model fields.
   */
  public void read() {
  }

  /**
   * Copies one named view variable into its model field. The tests are plain ifs, not else-ifs, so
   * every test runs on each call. Names are unique, so at most one matches, and an unknown name or
   * null changes nothing, because "x".equals(null) is false. For example, read("rodAngleDeg") sets
   * only _model.rodAngleDeg; rodAngleRad and its sine and cosine keep their old values unless the
   * view sends them too.
   */
  public void read(String _variable) {
    if ("omegaSystem".equals(_variable)) _model.omegaSystem = getDouble("omegaSystem");
    if ("psi".equals(_variable)) _model.psi = getDouble("psi");
    if ("psiSquared".equals(_variable)) _model.psiSquared = getDouble("psiSquared");
    if ("rodLength".equals(_variable)) _model.rodLength = getDouble("rodLength");
    if ("rodLengthSqrd".equals(_variable)) _model.rodLengthSqrd = getDouble("rodLengthSqrd");
    if ("rodAngleDeg".equals(_variable)) _model.rodAngleDeg = getDouble("rodAngleDeg");
    if ("rodAngleRad".equals(_variable)) _model.rodAngleRad = getDouble("rodAngleRad");
    if ("sinRodAngleRad".equals(_variable)) _model.sinRodAngleRad = getDouble("sinRodAngleRad");
    if ("cosRodAngleRad".equals(_variable)) _model.cosRodAngleRad = getDouble("cosRodAngleRad");
    if ("rodAmplitudeDeg".equals(_variable)) _model.rodAmplitudeDeg = getDouble("rodAmplitudeDeg");
    if ("rodAmplitudeRad".equals(_variable)) _model.rodAmplitudeRad = getDouble("rodAmplitudeRad");
    if ("stiffnessFactor".equals(_variable)) _model.stiffnessFactor = getDouble("stiffnessFactor");
    if ("radialDistAttractPoint".equals(_variable)) _model.radialDistAttractPoint = getDouble("radialDistAttractPoint");
    if ("heightAttractPoint".equals(_variable)) _model.heightAttractPoint = getDouble("heightAttractPoint");
    if ("radialDistRodBase".equals(_variable)) _model.radialDistRodBase = getDouble("radialDistRodBase");
    if ("heightRodBase".equals(_variable)) _model.heightRodBase = getDouble("heightRodBase");
    if ("thetaSystem".equals(_variable)) _model.thetaSystem = getDouble("thetaSystem");
    if ("cosThetaSystem".equals(_variable)) _model.cosThetaSystem = getDouble("cosThetaSystem");
    if ("sinThetaSystem".equals(_variable)) _model.sinThetaSystem = getDouble("sinThetaSystem");
    if ("xAttract".equals(_variable)) _model.xAttract = getDouble("xAttract");
    if ("yAttract".equals(_variable)) _model.yAttract = getDouble("yAttract");
    if ("zAttract".equals(_variable)) _model.zAttract = getDouble("zAttract");
    if ("xRodBase".equals(_variable)) _model.xRodBase = getDouble("xRodBase");
    if ("yRodBase".equals(_variable)) _model.yRodBase = getDouble("yRodBase");
    if ("zRodBase".equals(_variable)) _model.zRodBase = getDouble("zRodBase");
    // State variables are writable this way too, so a view value for x, vx or any other state
    // component overwrites the model's value directly.
    if ("x".equals(_variable)) _model.x = getDouble("x");
    if ("vx".equals(_variable)) _model.vx = getDouble("vx");
    if ("y".equals(_variable)) _model.y = getDouble("y");
    if ("vy".equals(_variable)) _model.vy = getDouble("vy");
    if ("z".equals(_variable)) _model.z = getDouble("z");
    if ("vz".equals(_variable)) _model.vz = getDouble("vz");
    if ("scf1".equals(_variable)) _model.scf1 = getDouble("scf1");
    if ("Fx".equals(_variable)) _model.Fx = getDouble("Fx");
    if ("Fy".equals(_variable)) _model.Fy = getDouble("Fy");
    if ("Fz".equals(_variable)) _model.Fz = getDouble("Fz");
    if ("xCoro".equals(_variable)) _model.xCoro = getDouble("xCoro");
    if ("yCoro".equals(_variable)) _model.yCoro = getDouble("yCoro");
    if ("FxCoro".equals(_variable)) _model.FxCoro = getDouble("FxCoro");
    if ("FyCoro".equals(_variable)) _model.FyCoro = getDouble("FyCoro");
    if ("xCloseUp".equals(_variable)) _model.xCloseUp = getDouble("xCloseUp");
    if ("yCloseUp".equals(_variable)) _model.yCloseUp = getDouble("yCloseUp");
    // Bounds and close-up settings arrive here when closeUpZoom or closeUpShift is edited, since
    // those fields are bound to closeUpMinMax and closeUpShift.
    if ("drawingPanelMinMax".equals(_variable)) _model.drawingPanelMinMax = getDouble("drawingPanelMinMax");
    if ("closeUpMinMax".equals(_variable)) _model.closeUpMinMax = getDouble("closeUpMinMax");
    if ("closeUpShift".equals(_variable)) _model.closeUpShift = getDouble("closeUpShift");
    if ("turns".equals(_variable)) _model.turns = getDouble("turns");
    if ("expectedPrecessionPeriod".equals(_variable)) _model.expectedPrecessionPeriod = getDouble("expectedPrecessionPeriod");
    if ("t".equals(_variable)) _model.t = getDouble("t");
    if ("dt".equals(_variable)) _model.dt = getDouble("dt");
    // Flags use getBoolean rather than getDouble; the model field's type decides which getter each
    // branch calls.
    if ("extraSettingsVisible".equals(_variable)) _model.extraSettingsVisible = getBoolean("extraSettingsVisible");
    if ("foucaultGeom".equals(_variable)) _model.foucaultGeom = getBoolean("foucaultGeom");
    if ("tracesVisible".equals(_variable)) _model.tracesVisible = getBoolean("tracesVisible");
    if ("bobVisible".equals(_variable)) _model.bobVisible = getBoolean("bobVisible");
    if ("supportVisible".equals(_variable)) _model.supportVisible = getBoolean("supportVisible");
    if ("forceVisible".equals(_variable)) _model.forceVisible = getBoolean("forceVisible");
    if ("instantPlay".equals(_variable)) _model.instantPlay = getBoolean("instantPlay");
    // The two preset flags are written separately, so nothing in this method keeps them mutually
    // exclusive.
    if ("onAxisRadioButton".equals(_variable)) _model.onAxisRadioButton = getBoolean("onAxisRadioButton");
    if ("hugeAmplitudeRadioButton".equals(_variable)) _model.hugeAmplitudeRadioButton = getBoolean("hugeAmplitudeRadioButton");
    if ("focusX".equals(_variable)) _model.focusX = getDouble("focusX");
    if ("focusY".equals(_variable)) _model.focusY = getDouble("focusY");
    if ("focusZ".equals(_variable)) _model.focusZ = getDouble("focusZ");
    if ("azimuthDegrees".equals(_variable)) _model.azimuthDegrees = getDouble("azimuthDegrees");
    if ("azimuthRad".equals(_variable)) _model.azimuthRad = getDouble("azimuthRad");
    if ("elevationDegrees".equals(_variable)) _model.elevationDegrees = getDouble("elevationDegrees");
    if ("elevationRad".equals(_variable)) _model.elevationRad = getDouble("elevationRad");
    if ("distanceCameraFocus".equals(_variable)) _model.distanceCameraFocus = getDouble("distanceCameraFocus");
    if ("cameraX".equals(_variable)) _model.cameraX = getDouble("cameraX");
    if ("cameraY".equals(_variable)) _model.cameraY = getDouble("cameraY");
    if ("cameraZ".equals(_variable)) _model.cameraZ = getDouble("cameraZ");
    if ("ccameraX".equals(_variable)) _model.ccameraX = getDouble("ccameraX");
    if ("ccameraY".equals(_variable)) _model.ccameraY = getDouble("ccameraY");
    if ("ccameraZ".equals(_variable)) _model.ccameraZ = getDouble("ccameraZ");
    // Last branch; _isPlaying and _isPaused have no branch, so they travel only outward through
    // propagateValues.
    if ("screenAt".equals(_variable)) _model.screenAt = getDouble("screenAt");
  }

  /**
   * Pushes the simulation's play and pause state into _isPlaying and _isPaused, then each listed
   * model field into the view variable of the same name. The start/stop button is bound to
   * _isPaused, so its Play or Pause label follows the state set here. Unlike read(String), every
   * value is sent on each call, whatever has changed.
   */
  @Override
  public void propagateValues() {
    // Propagate the variables through the program 
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // From here the order matches read(String) and the listener list, which makes a missing
    // variable easy to spot when the three are compared.
    setValue("omegaSystem",_model.omegaSystem);
    setValue("psi",_model.psi);
    setValue("psiSquared",_model.psiSquared);
    setValue("rodLength",_model.rodLength);
    setValue("rodLengthSqrd",_model.rodLengthSqrd);
    setValue("rodAngleDeg",_model.rodAngleDeg);
    setValue("rodAngleRad",_model.rodAngleRad);
    setValue("sinRodAngleRad",_model.sinRodAngleRad);
    setValue("cosRodAngleRad",_model.cosRodAngleRad);
    setValue("rodAmplitudeDeg",_model.rodAmplitudeDeg);
    setValue("rodAmplitudeRad",_model.rodAmplitudeRad);
    setValue("stiffnessFactor",_model.stiffnessFactor);
    setValue("radialDistAttractPoint",_model.radialDistAttractPoint);
    setValue("heightAttractPoint",_model.heightAttractPoint);
    setValue("radialDistRodBase",_model.radialDistRodBase);
    setValue("heightRodBase",_model.heightRodBase);
    setValue("thetaSystem",_model.thetaSystem);
    setValue("cosThetaSystem",_model.cosThetaSystem);
    setValue("sinThetaSystem",_model.sinThetaSystem);
    setValue("xAttract",_model.xAttract);
    setValue("yAttract",_model.yAttract);
    setValue("zAttract",_model.zAttract);
    setValue("xRodBase",_model.xRodBase);
    setValue("yRodBase",_model.yRodBase);
    setValue("zRodBase",_model.zRodBase);
    // Inertial position and velocity of the bob; trail3D, particle3D and the tail of
    // centripetal_force_vector all read x, y and z.
    setValue("x",_model.x);
    setValue("vx",_model.vx);
    setValue("y",_model.y);
    setValue("vy",_model.vy);
    setValue("z",_model.z);
    setValue("vz",_model.vz);
    setValue("scf1",_model.scf1);
    // Force components used as the arrow size in the inertial scene; Fz is also the z size of the
    // corotating arrow.
    setValue("Fx",_model.Fx);
    setValue("Fy",_model.Fy);
    setValue("Fz",_model.Fz);
    // Coordinates for the corotating scene; z has no corotating twin and is shared by both scenes.
    setValue("xCoro",_model.xCoro);
    setValue("yCoro",_model.yCoro);
    setValue("FxCoro",_model.FxCoro);
    setValue("FyCoro",_model.FyCoro);
    // Feed the close-up trail, bob and arrow tail.
    setValue("xCloseUp",_model.xCloseUp);
    setValue("yCloseUp",_model.yCloseUp);
    // Upper axis bound of both 3D scenes on all three axes; the lower bounds come from model
    // methods instead.
    setValue("drawingPanelMinMax",_model.drawingPanelMinMax);
    setValue("closeUpMinMax",_model.closeUpMinMax);
    setValue("closeUpShift",_model.closeUpShift);
    setValue("turns",_model.turns);
    setValue("expectedPrecessionPeriod",_model.expectedPrecessionPeriod);
    setValue("t",_model.t);
    setValue("dt",_model.dt);
    setValue("extraSettingsVisible",_model.extraSettingsVisible);
    setValue("foucaultGeom",_model.foucaultGeom);
    setValue("tracesVisible",_model.tracesVisible);
    setValue("bobVisible",_model.bobVisible);
    setValue("supportVisible",_model.supportVisible);
    setValue("forceVisible",_model.forceVisible);
    setValue("instantPlay",_model.instantPlay);
    setValue("onAxisRadioButton",_model.onAxisRadioButton);
    setValue("hugeAmplitudeRadioButton",_model.hugeAmplitudeRadioButton);
    // The focus is shared by both 3D scenes, while cameraX/Y/Z and ccameraX/Y/Z position the two
    // cameras separately.
    setValue("focusX",_model.focusX);
    setValue("focusY",_model.focusY);
    setValue("focusZ",_model.focusZ);
    setValue("azimuthDegrees",_model.azimuthDegrees);
    setValue("azimuthRad",_model.azimuthRad);
    setValue("elevationDegrees",_model.elevationDegrees);
    setValue("elevationRad",_model.elevationRad);
    setValue("distanceCameraFocus",_model.distanceCameraFocus);
    setValue("cameraX",_model.cameraX);
    setValue("cameraY",_model.cameraY);
    setValue("cameraZ",_model.cameraZ);
    setValue("ccameraX",_model.ccameraX);
    setValue("ccameraY",_model.ccameraY);
    setValue("ccameraZ",_model.ccameraZ);
    // Screen distance used by both 3D scenes.
    setValue("screenAt",_model.screenAt);
  }

  /**
   * Creates the elements in parent-before-child order, each under a name that later parent
   * properties and getElement calls refer to. A property value is a literal, a view variable name
   * such as drawingPanelMinMax, or a %…% expression calling a model method. Every element after
   * the first gets updateAfterModelAction() as its second action. The list continues in
   * createControl50.
   */
  private void createControl() {
    // An invisible 100 by 100 frame with waitForReset and no second action; no element below names
    // it as a parent.
    addElement(new ControlFrame(),"_TOP_SECRET_")
        .setProperty("waitForReset","true")
        .setProperty("visible","false")
        .setProperty("background","green")
        .setProperty("size","100,100");
    // The main window is 1000 by 600 and not resizable. Its onExit calls _model._onExit(). Its
    // border layout takes drawingPanelsContainer in the center and controlsPanel in the south.
    drawingFrame = (Component) addElement(new ControlFrame(),"drawingFrame")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("exit","true")
        .setProperty("onExit","_model._onExit()")
        .setProperty("waitForReset","true")
        .setProperty("title","Foucault rod")
        .setProperty("layout","border")
        .setProperty("visible","true")
        .setProperty("location","109,97")
        .setProperty("size","1000,600")
        .setProperty("resizable","false")
        .getObject();
    // A 1 by 2 grid with a horizontal gap of 2 splits the center between the left and right tabbed
    // panels.
    drawingPanelsContainer = (JPanel) addElement(new ControlPanel(),"drawingPanelsContainer")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","drawingFrame")
        .setProperty("layout","GRID:1,2,2,0")
        .getObject();
    // Holds the inertial scene, with its tabs placed along the bottom edge.
    leftTabbedPanel = (JTabbedPane) addElement(new ControlTabbedPanel(),"leftTabbedPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","west")
        .setProperty("parent","drawingPanelsContainer")
        .setProperty("placement","BOTTOM")
        .setProperty("background","WHITE")
        .getObject();
    // Sets the 3D factory's implementation before the first 3D panel is created below.
    OSP3DFactory.setImplementation(1);
    // All three axes run from a model-computed minimum up to drawingPanelMinMax, with squareAspect
    // keeping them equally scaled. The camera sits at cameraX/Y/Z, looks at focusX/Y/Z and uses
    // screenAt as its screen distance. To move the view, change those model variables, which
    // propagateValues sends here, rather than this element.
    inertialPointOfView = (DrawingPanel3D) addElement(new ControlDrawingPanel3D(),"inertialPointOfView")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","leftTabbedPanel")
        .setProperty("minimumX","%_model._method_for_inertialPointOfView_minimumX()%")
        .setProperty("maximumX","drawingPanelMinMax")
        .setProperty("minimumY","%_model._method_for_inertialPointOfView_minimumY()%")
        .setProperty("maximumY","drawingPanelMinMax")
        .setProperty("minimumZ","%_model._method_for_inertialPointOfView_minimumZ()%")
        .setProperty("maximumZ","drawingPanelMinMax")
        .setProperty("cameraX","cameraX")
        .setProperty("cameraY","cameraY")
        .setProperty("cameraZ","cameraZ")
        .setProperty("cameraFocusX","focusX")
        .setProperty("cameraFocusY","focusY")
        .setProperty("cameraFocusZ","focusZ")
        .setProperty("cameraRotation","0.0")
        .setProperty("cameraDistanceToScreen","screenAt")
        .setProperty("implementation","SIMPLE3D")
        .setProperty("decorationType","AXES")
        .setProperty("removeHiddenLines","true")
        .setProperty("squareAspect","true")
        .setProperty("background","WHITE")
        .getObject();
    // Collects successive (x, y, z) points into a connected line. It is hidden, not cleared, when
    // tracesVisible is false; clearing is left to the model's clear_traces action.
    trail3D = (ElementTrail) addElement(new ControlElement3DTrail(),"trail3D")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","inertialPointOfView")
        .setProperty("inputX","x")
        .setProperty("inputY","y")
        .setProperty("inputZ","z")
        .setProperty("visible","tracesVisible")
        .setProperty("connected","true")
        .getObject();
    // Drawn at (xAttract, yAttract, zAttract) at size 0.04, half the bob's 0.08. It shares the
    // bobVisible flag, so the point and the bob hide together.
    pointOfAttraction = (ElementCircle) addElement(new ControlElement3DCircle(),"pointOfAttraction")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","inertialPointOfView")
        .setProperty("x","xAttract")
        .setProperty("y","yAttract")
        .setProperty("z","zAttract")
        .setProperty("sizeX","0.04")
        .setProperty("sizeY","0.04")
        .setProperty("sizeZ","0.04")
        .setProperty("visible","bobVisible")
        .setProperty("lineColor","GRAY")
        .setProperty("fillColor","GRAY")
        .getObject();
    particle3D = (ElementCircle) addElement(new ControlElement3DCircle(),"particle3D")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","inertialPointOfView")
        .setProperty("x","x")
        .setProperty("y","y")
        .setProperty("z","z")
        .setProperty("sizeX","0.08")
        .setProperty("sizeY","0.08")
        .setProperty("sizeZ","0.08")
        .setProperty("visible","bobVisible")
        .setProperty("lineColor","255,64,0")
        .setProperty("fillColor","255,64,0")
        .getObject();
    // The tail sits at the bob and the components are Fx, Fy, Fz, so the tip lands at (x+Fx, y+Fy,
    // z+Fz). For a bob at (1, 0, 0.5) with force (-0.3, 0, 0), the arrow runs from x = 1 back to x
    // = 0.7.
    centripetal_force_vector = (ElementArrow) addElement(new ControlElement3DArrow(),"centripetal_force_vector")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","inertialPointOfView")
        .setProperty("x","x")
        .setProperty("y","y")
        .setProperty("z","z")
        .setProperty("sizeX","Fx")
        .setProperty("sizeY","Fy")
        .setProperty("sizeZ","Fz")
        .setProperty("visible","forceVisible")
        .setProperty("lineColor","64,160,64")
        .setProperty("fillColor","64,160,64")
        .setProperty("lineWidth","2")
        .getObject();
    // Starts at the rod base; its extent comes from three model methods rather than from bob
    // variables. It hides with bobVisible.
    pendulumRod = (ElementSegment) addElement(new ControlElement3DSegment(),"pendulumRod")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","inertialPointOfView")
        .setProperty("x","xRodBase")
        .setProperty("y","yRodBase")
        .setProperty("z","zRodBase")
        .setProperty("sizeX","%_model._method_for_pendulumRod_sizeX()%")
        .setProperty("sizeY","%_model._method_for_pendulumRod_sizeY()%")
        .setProperty("sizeZ","%_model._method_for_pendulumRod_sizeZ()%")
        .setProperty("visible","bobVisible")
        .setProperty("lineColor","DARKGRAY")
        .setProperty("lineWidth","2")
        .getObject();
    // Together with the vertical segment below, this forms an L from the origin to the rod base.
    // With xRodBase = 1, yRodBase = 0 and zRodBase = 0.5, this part runs along x from (0,0,0) to
    // (1,0,0).
    supportRodHorizontal = (ElementSegment) addElement(new ControlElement3DSegment(),"supportRodHorizontal")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","inertialPointOfView")
        .setProperty("x","0")
        .setProperty("y","0")
        .setProperty("z","0")
        .setProperty("sizeX","xRodBase")
        .setProperty("sizeY","yRodBase")
        .setProperty("sizeZ","0")
        .setProperty("visible","supportVisible")
        .setProperty("lineColor","GRAY")
        .setProperty("lineWidth","4")
        .getObject();
    // Rises from (xRodBase, yRodBase, 0) by zRodBase; in the example above, from (1,0,0) to
    // (1,0,0.5), which is exactly the rod base.
    supportRodVertical = (ElementSegment) addElement(new ControlElement3DSegment(),"supportRodVertical")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","inertialPointOfView")
        .setProperty("x","xRodBase")
        .setProperty("y","yRodBase")
        .setProperty("z","0")
        .setProperty("sizeX","0")
        .setProperty("sizeY","0")
        .setProperty("sizeZ","zRodBase")
        .setProperty("visible","supportVisible")
        .setProperty("lineColor","GRAY")
        .setProperty("lineWidth","4")
        .getObject();
    // Holds the close-up plot and the corotating scene; unlike the left panel, it sets no
    // position.
    rightTabbedPanel = (JTabbedPane) addElement(new ControlTabbedPanel(),"rightTabbedPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","drawingPanelsContainer")
        .setProperty("placement","BOTTOM")
        .setProperty("background","WHITE")
        .getObject();
    // With autoscale off on both axes, the view is fixed by closeUpMinMax and the model's bound
    // methods. The closeUpZoom field edits closeUpMinMax, and square keeps one unit equal on both
    // axes.
    closeUp = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"closeUp")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","rightTabbedPanel")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("minimumX","%_model._method_for_closeUp_minimumX()%")
        .setProperty("maximumX","closeUpMinMax")
        .setProperty("minimumY","%_model._method_for_closeUp_minimumY()%")
        .setProperty("maximumY","%_model._method_for_closeUp_maximumY()%")
        .setProperty("square","true")
        .setProperty("background","WHITE")
        .getObject();
    // Collects (xCloseUp, yCloseUp) points with norepeat set and shares tracesVisible with both 3D
    // trails.
    trailCloseUp = (org.opensourcephysics.drawing2d.ElementTrail) addElement(new ControlTrail2D(),"trailCloseUp")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","closeUp")
        .setProperty("inputX","xCloseUp")
        .setProperty("inputY","yCloseUp")
        .setProperty("visible","tracesVisible")
        .setProperty("norepeat","true")
        .setProperty("connected","true")
        .getObject();
    // Stays at the plot origin (0,0) with enabledPosition off. Its size comes from model methods
    // instead of the fixed 0.04 used in the 3D scenes.
    pointOfAttractionCloseUp = (ElementShape) addElement(new ControlShape2D(),"pointOfAttractionCloseUp")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","closeUp")
        .setProperty("x","0.0")
        .setProperty("y","0.0")
        .setProperty("sizeX","%_model._method_for_pointOfAttractionCloseUp_sizeX()%")
        .setProperty("sizeY","%_model._method_for_pointOfAttractionCloseUp_sizeY()%")
        .setProperty("visible","bobVisible")
        .setProperty("enabledPosition","false")
        .setProperty("style","ELLIPSE")
        .setProperty("lineColor","GRAY")
        .setProperty("fillColor","GRAY")
        .getObject();
    // The tail sits at the close-up bob; its components come from model methods rather than
    // directly from Fx and Fy.
    attractingForceCloseUp = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new ControlArrow2D(),"attractingForceCloseUp")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","closeUp")
        .setProperty("x","xCloseUp")
        .setProperty("y","yCloseUp")
        .setProperty("sizeX","%_model._method_for_attractingForceCloseUp_sizeX()%")
        .setProperty("sizeY","%_model._method_for_attractingForceCloseUp_sizeY()%")
        .setProperty("visible","forceVisible")
        .setProperty("style","ARROW")
        .setProperty("lineColor","64,160,64")
        .setProperty("fillColor","64,160,64")
        .setProperty("lineWidth","2")
        .getObject();
    // The bob in the close-up is a red ellipse whose size, like the attraction point's, is
    // computed by the model.
    pendulumBobCloseUp = (ElementShape) addElement(new ControlShape2D(),"pendulumBobCloseUp")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","closeUp")
        .setProperty("x","xCloseUp")
        .setProperty("y","yCloseUp")
        .setProperty("sizeX","%_model._method_for_pendulumBobCloseUp_sizeX()%")
        .setProperty("sizeY","%_model._method_for_pendulumBobCloseUp_sizeY()%")
        .setProperty("visible","bobVisible")
        .setProperty("style","ELLIPSE")
        .setProperty("lineColor","RED")
        .setProperty("fillColor","RED")
        .getObject();
    // Uses the same focus and screen distance as the inertial scene but its own camera,
    // ccameraX/Y/Z. It sets decorationType to 0 and, unlike inertialPointOfView, no
    // implementation.
    corotatingPointOfView = (DrawingPanel3D) addElement(new ControlDrawingPanel3D(),"corotatingPointOfView")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","north")
        .setProperty("parent","rightTabbedPanel")
        .setProperty("minimumX","%_model._method_for_corotatingPointOfView_minimumX()%")
        .setProperty("maximumX","drawingPanelMinMax")
        .setProperty("minimumY","%_model._method_for_corotatingPointOfView_minimumY()%")
        .setProperty("maximumY","drawingPanelMinMax")
        .setProperty("minimumZ","%_model._method_for_corotatingPointOfView_minimumZ()%")
        .setProperty("maximumZ","drawingPanelMinMax")
        .setProperty("cameraX","ccameraX")
        .setProperty("cameraY","ccameraY")
        .setProperty("cameraZ","ccameraZ")
        .setProperty("cameraFocusX","focusX")
        .setProperty("cameraFocusY","focusY")
        .setProperty("cameraFocusZ","focusZ")
        .setProperty("cameraRotation","0.0")
        .setProperty("cameraDistanceToScreen","screenAt")
        .setProperty("decorationType","0")
        .setProperty("squareAspect","true")
        .setProperty("background","WHITE")
        .getObject();
    // Uses xCoro and yCoro but the unchanged z, so heights match between the two scenes.
    trail3DCorotating = (ElementTrail) addElement(new ControlElement3DTrail(),"trail3DCorotating")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","corotatingPointOfView")
        .setProperty("inputX","xCoro")
        .setProperty("inputY","yCoro")
        .setProperty("inputZ","z")
        .setProperty("visible","tracesVisible")
        .setProperty("connected","true")
        .getObject();
    // Fixed in the y = 0 plane at radialDistAttractPoint; only its height follows zAttract.
    pointOfAttractionCorotating = (ElementCircle) addElement(new ControlElement3DCircle(),"pointOfAttractionCorotating")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","corotatingPointOfView")
        .setProperty("x","radialDistAttractPoint")
        .setProperty("y","0.0")
        .setProperty("z","zAttract")
        .setProperty("sizeX","0.04")
        .setProperty("sizeY","0.04")
        .setProperty("sizeZ","0.04")
        .setProperty("visible","bobVisible")
        .setProperty("lineColor","GRAY")
        .setProperty("fillColor","GRAY")
        .getObject();
    // The bob in corotating coordinates, with the same size and color as particle3D.
    particle3DCorotating = (ElementCircle) addElement(new ControlElement3DCircle(),"particle3DCorotating")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","corotatingPointOfView")
        .setProperty("x","xCoro")
        .setProperty("y","yCoro")
        .setProperty("z","z")
        .setProperty("sizeX","0.08")
        .setProperty("sizeY","0.08")
        .setProperty("sizeZ","0.08")
        .setProperty("visible","bobVisible")
        .setProperty("lineColor","255,64,0")
        .setProperty("fillColor","255,64,0")
        .getObject();
    // Uses FxCoro and FyCoro with the shared Fz, so the tip is at (xCoro+FxCoro, yCoro+FyCoro,
    // z+Fz).
    centripetal_force_corotating = (ElementArrow) addElement(new ControlElement3DArrow(),"centripetal_force_corotating")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","corotatingPointOfView")
        .setProperty("x","xCoro")
        .setProperty("y","yCoro")
        .setProperty("z","z")
        .setProperty("sizeX","FxCoro")
        .setProperty("sizeY","FyCoro")
        .setProperty("sizeZ","Fz")
        .setProperty("visible","forceVisible")
        .setProperty("lineColor","64,160,64")
        .setProperty("fillColor","64,160,64")
        .setProperty("lineWidth","2")
        .getObject();
    // The base sits at (radialDistRodBase, 0, heightRodBase). Because the base y is 0, a sizeY of
    // yCoro puts the rod's far end at the bob's corotating y. Its visible value is the literal
    // true, so bobVisible does not hide it, unlike pendulumRod.
    pendulumRodCorotating = (ElementSegment) addElement(new ControlElement3DSegment(),"pendulumRodCorotating")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","corotatingPointOfView")
        .setProperty("x","radialDistRodBase")
        .setProperty("y","0")
        .setProperty("z","heightRodBase")
        .setProperty("sizeX","%_model._method_for_pendulumRodCorotating_sizeX()%")
        .setProperty("sizeY","yCoro")
        .setProperty("sizeZ","%_model._method_for_pendulumRodCorotating_sizeZ()%")
        .setProperty("visible","true")
        .setProperty("lineColor","GRAY")
        .setProperty("lineWidth","2")
        .getObject();
    // Forms an L with the next segment along x only. With radialDistRodBase = 1 and heightRodBase
    // = 0.5, it runs from (0,0,0) to (1,0,0).
    supportRodHorizontalCorotating = (ElementSegment) addElement(new ControlElement3DSegment(),"supportRodHorizontalCorotating")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","corotatingPointOfView")
        .setProperty("x","0")
        .setProperty("y","0")
        .setProperty("z","0")
        .setProperty("sizeX","radialDistRodBase")
        .setProperty("sizeY","0")
        .setProperty("sizeZ","0")
        .setProperty("visible","supportVisible")
        .setProperty("lineColor","GRAY")
        .setProperty("lineWidth","4")
        .getObject();
    // Rises by heightRodBase from the end of the horizontal beam; in the example above it runs
    // from (1,0,0) to (1,0,0.5), meeting the rod base.
    supportRodVerticalCorotating = (ElementSegment) addElement(new ControlElement3DSegment(),"supportRodVerticalCorotating")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","corotatingPointOfView")
        .setProperty("x","radialDistRodBase")
        .setProperty("y","0")
        .setProperty("z","0")
        .setProperty("sizeX","0")
        .setProperty("sizeY","0")
        .setProperty("sizeZ","heightRodBase")
        .setProperty("visible","supportVisible")
        .setProperty("lineColor","GRAY")
        .setProperty("lineWidth","4")
        .getObject();
    // Two rows under the drawings: the buttons and checkboxes on top, the number fields below.
    controlsPanel = (JPanel) addElement(new ControlPanel(),"controlsPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","drawingFrame")
        .setProperty("layout","GRID:2,1,0,0")
        .getObject();
    // Splits the top row in two: the four action buttons on the left and the checkbox strip with
    // Reset on the right.
    buttons_checkboxes = (JPanel) addElement(new ControlPanel(),"buttons_checkboxes")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","controlsPanel")
        .setProperty("layout","GRID:1,2,0,0")
        .getObject();
    buttonsPanel2 = (JPanel) addElement(new ControlPanel(),"buttonsPanel2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","buttons_checkboxes")
        .setProperty("layout","GRID:1,4,0,0")
        .getObject();
    // Bound to _isPaused, which propagateValues sets from the simulation. In the on state it shows
    // Play and runs actionOn; otherwise it shows Pause and runs actionOff.
    startStopButton = (JButton) addElement(new ControlTwoStateButton(),"startStopButton")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","buttonsPanel2")
        .setProperty("variable","_isPaused")
        .setProperty("tooltip","Toggle between playing and pause")
        .setProperty("textOn","Play")
        .setProperty("actionOn","_model._method_for_startStopButton_actionOn()")
        .setProperty("textOff","Pause")
        .setProperty("actionOff","_model._method_for_startStopButton_actionOff()")
        .getObject();
    // Each of these three buttons calls its model method, then the shared
    // updateAfterModelAction().
    step = (JButton) addElement(new ControlButton(),"step")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","buttonsPanel2")
        .setProperty("text","Step")
        .setProperty("action","_model._method_for_step_action()")
        .setProperty("tooltip","Run one step of the evolution")
        .getObject();
    clear_traces = (JButton) addElement(new ControlButton(),"clear_traces")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","buttonsPanel2")
        .setProperty("text","Clear traces")
        .setProperty("action","_model._method_for_clear_traces_action()")
        .setProperty("tooltip","Clear traces")
        .getObject();
    reset_view = (JButton) addElement(new ControlButton(),"reset_view")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","buttonsPanel2")
        .setProperty("text","Reset view")
        .setProperty("action","_model._method_for_reset_view_action()")
        .setProperty("tooltip","Reinitialize view using the current user inputs")
        .getObject();
    // A border layout puts the checkbox strip on the west and the Reset button on the east.
    checkboxesPanel = (JPanel) addElement(new ControlPanel(),"checkboxesPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","buttons_checkboxes")
        .setProperty("layout","BORDER:0,0")
        .setProperty("borderType","LINE")
        .setProperty("borderColor","LIGHTGRAY")
        .getObject();
    checkboxescontainer = (JPanel) addElement(new ControlPanel(),"checkboxescontainer")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","west")
        .setProperty("parent","checkboxesPanel")
        .setProperty("layout","HBOX")
        .getObject();
    // Only actionon is set, so checking the box runs the model method, while unchecking it only
    // clears foucaultGeom.
    checkBoxFoucaultGeometry = (JCheckBox) addElement(new ControlCheckBox(),"checkBoxFoucaultGeometry")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","checkboxescontainer")
        .setProperty("variable","foucaultGeom")
        .setProperty("text","Foucault")
        .setProperty("actionon","_model._method_for_checkBoxFoucaultGeometry_actionon()")
        .setProperty("tooltip","Rod pointing towards origin")
        .getObject();
    // These visibility checkboxes have no action. Toggling one only flips a flag that visible
    // properties read: tracesVisible hides the three trails, bobVisible seven bob and
    // attraction-point elements, forceVisible the three arrows and supportVisible the four support
    // segments.
    checkBoxTracesVisible = (JCheckBox) addElement(new ControlCheckBox(),"checkBoxTracesVisible")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","checkboxescontainer")
        .setProperty("variable","tracesVisible")
        .setProperty("text","Traces")
        .setProperty("tooltip","Traces visible")
        .getObject();
    // Starts checked through the literal selected value, and reset sets it checked again.
    checkBoxBobVisible = (JCheckBox) addElement(new ControlCheckBox(),"checkBoxBobVisible")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","checkboxescontainer")
        .setProperty("variable","bobVisible")
        .setProperty("selected","true")
        .setProperty("text","Pendulum")
        .setProperty("tooltip","Particle visible")
        .getObject();
    checkBoxForceVisible = (JCheckBox) addElement(new ControlCheckBox(),"checkBoxForceVisible")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","checkboxescontainer")
        .setProperty("variable","forceVisible")
        .setProperty("text","Force")
        .setProperty("tooltip","Show the elastic force")
        .getObject();
    checkBoxSupportVisible = (JCheckBox) addElement(new ControlCheckBox(),"checkBoxSupportVisible")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","checkboxescontainer")
        .setProperty("variable","supportVisible")
        .setProperty("text","Support")
        .setProperty("tooltip","Show the beams that support the rod")
        .getObject();
    // Toggling this box shows or hides the extraSettings frame, whose visible property reads
    // extraSettingsVisible.
    checkBoxExtraSettingsVisible = (JCheckBox) addElement(new ControlCheckBox(),"checkBoxExtraSettingsVisible")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","checkboxescontainer")
        .setProperty("variable","extraSettingsVisible")
        .setProperty("text","extra")
        .setProperty("tooltip","Open window with extra settings")
        .getObject();
    // Placed on the east side of checkboxesPanel, apart from the button grid; its model method is
    // the reset the tooltip calls complete.
    resetButton = (JButton) addElement(new ControlButton(),"resetButton")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","east")
        .setProperty("parent","checkboxesPanel")
        .setProperty("text","Reset")
        .setProperty("action","_model._method_for_resetButton_action()")
        .setProperty("tooltip","Complete reset")
        .getObject();
    // The horizontal row of number fields, filled by this method and by createControl50.
    parsed_number_fields = (JPanel) addElement(new ControlPanel(),"parsed_number_fields")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","controlsPanel")
        .setProperty("layout","HBOX")
        .getObject();
    // The format pattern carries the label text before the digits, so " Rotation = 0.00" shows two
    // decimals. After an edit, the action runs a model method, then the second action.
    omegaSystem = (JTextField) addElement(new ControlParsedNumberField(),"omegaSystem")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","parsed_number_fields")
        .setProperty("variable","omegaSystem")
        .setProperty("format"," Rotation = 0.00")
        .setProperty("action","_model._method_for_omegaSystem_action()")
        .setProperty("tooltip","System rotation rate")
        .getObject();
    psi = (JTextField) addElement(new ControlParsedNumberField(),"psi")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","parsed_number_fields")
        .setProperty("variable","psi")
        .setProperty("format"," Vibration = 0.00")
        .setProperty("action","_model._method_for_psi_action()")
        .setProperty("tooltip","vibration rate")
        .getObject();
    rodLength = (JTextField) addElement(new ControlParsedNumberField(),"rodLength")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","parsed_number_fields")
        .setProperty("variable","rodLength")
        .setProperty("format"," Rod length = 0.00")
        .setProperty("action","_model._method_for_rodLength_action()")
        .setProperty("tooltip","Length of the vibrating rod")
        .getObject();
    // The format " Rod Angle= 0" shows whole degrees only. The field edits rodAngleDeg; the model
    // action is left to derive any radian values.
    rodAngle = (JTextField) addElement(new ControlParsedNumberField(),"rodAngle")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","parsed_number_fields")
        .setProperty("variable","rodAngleDeg")
        .setProperty("format"," Rod Angle= 0")
        .setProperty("editable","true")
        .setProperty("action","_model._method_for_rodAngle_action()")
        .setProperty("tooltip","Angle (in degrees) of the rod wrt the equatorial plane")
        .getObject();
    // Edits rodAmplitudeDeg with one decimal; like the angle field, it calls its own model method
    // after an edit.
    rodAmplitude = (JTextField) addElement(new ControlParsedNumberField(),"rodAmplitude")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","parsed_number_fields")
        .setProperty("variable","rodAmplitudeDeg")
        .setProperty("format"," Rod Ampl = 0.0")
        .setProperty("editable","true")
        .setProperty("action","_model._method_for_rodAmplitude_action()")
        .setProperty("tooltip","Amplitude (in degrees) of the rod's swing")
        .getObject();
    radialDistAttractPoint = (JTextField) addElement(new ControlParsedNumberField(),"radialDistAttractPoint")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","parsed_number_fields")
        .setProperty("variable","radialDistAttractPoint")
        .setProperty("format"," Radial = 0.00")
        .setProperty("action","_model._method_for_radialDistAttractPoint_action()")
        .setProperty("tooltip","Distance to the central axis of rotation")
        .getObject();
    // The build continues in createControl50, which must run after this point because its first
    // field's parent, parsed_number_fields, is created above.
    createControl50();
  }
  
  /**
   * Adds the remaining number fields, then the extraSettings frame and its contents, keeping the
   * parent-before-child order.
   */
  private void createControl50() { 
    heightAttractPoint = (JTextField) addElement(new ControlParsedNumberField(),"heightAttractPoint")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","parsed_number_fields")
        .setProperty("variable","heightAttractPoint")
        .setProperty("format"," Height = 0.00")
        .setProperty("action","_model._method_for_heightAttractPoint_action()")
        .setProperty("tooltip","Height with respect to equatorial plane")
        .getObject();
    // Read-only display of turns with no action, so it only shows what propagateValues sends.
    Count_of_revolutions = (JTextField) addElement(new ControlParsedNumberField(),"Count_of_revolutions")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","parsed_number_fields")
        .setProperty("variable","turns")
        .setProperty("format"," Turns = 0.00")
        .setProperty("editable","false")
        .setProperty("tooltip","Turns")
        .getObject();
    // Read-only display of expectedPrecessionPeriod; its format has no label text.
    expectedPrecessionPeriod = (JTextField) addElement(new ControlParsedNumberField(),"expectedPrecessionPeriod")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","parsed_number_fields")
        .setProperty("variable","expectedPrecessionPeriod")
        .setProperty("format"," 0.00")
        .setProperty("editable","false")
        .setProperty("tooltip","Expected period of the precession")
        .getObject();
    // Edits closeUpMinMax, which is the close-up's maximumX. Its model action runs after each
    // edit.
    closeUpZoom = (JTextField) addElement(new ControlParsedNumberField(),"closeUpZoom")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","parsed_number_fields")
        .setProperty("variable","closeUpMinMax")
        .setProperty("format"," 0.0000")
        .setProperty("editable","true")
        .setProperty("action","_model._method_for_closeUpZoom_action()")
        .setProperty("tooltip","Decrease to zoom in, increase to zoom out")
        .getObject();
    // Has no action, so an edit only stores closeUpShift through read(String).
    closeUpShift = (JTextField) addElement(new ControlParsedNumberField(),"closeUpShift")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","parsed_number_fields")
        .setProperty("variable","closeUpShift")
        .setProperty("format"," 0.0000")
        .setProperty("editable","true")
        .setProperty("tooltip","Shift the close-up view")
        .getObject();
    // Its visibility follows extraSettingsVisible rather than a literal. A 2 by 1 grid stacks the
    // instantPlay panel above the presets panel.
    extraSettings = (Component) addElement(new ControlFrame(),"extraSettings")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("waitForReset","true")
        .setProperty("title","Extra settings")
        .setProperty("layout","GRID:2,1,0,0")
        .setProperty("visible","extraSettingsVisible")
        .setProperty("location","832,739")
        .setProperty("size","300,200")
        .setProperty("resizable","false")
        .getObject();
    checkboxPanel = (JPanel) addElement(new ControlPanel(),"checkboxPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","extraSettings")
        .setProperty("layout","border")
        .getObject();
    // No action; checking it only sets instantPlay.
    instantPlay = (JCheckBox) addElement(new ControlCheckBox(),"instantPlay")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","checkboxPanel")
        .setProperty("variable","instantPlay")
        .setProperty("text","Instant play")
        .setProperty("tooltip","Play the simulation immediately after any change")
        .getObject();
    radioButtonsPanel = (JPanel) addElement(new ControlPanel(),"radioButtonsPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","extraSettings")
        .setProperty("layout","GRID:2,1,0,0")
        .setProperty("borderType","TITLED")
        .setProperty("borderColor","LIGHTGRAY")
        .setProperty("borderTitle","Presets")
        .setProperty("borderPosition","TOP")
        .getObject();
    // Each preset runs its model method when it is selected. With noUnselect set on both, the pair
    // is kept only by their bound flags; nothing here groups them.
    onAxisRadioButton = (JRadioButton) addElement(new ControlRadioButton(),"onAxisRadioButton")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","radioButtonsPanel")
        .setProperty("variable","onAxisRadioButton")
        .setProperty("text","Bob at central axis")
        .setProperty("noUnselect","true")
        .setProperty("actionon","_model._method_for_onAxisRadioButton_actionon()")
        .setProperty("tooltip","Firing a ballistic missile almost straight up, in westward direction")
        .getObject();
    hugeAmplitudeRadioButton = (JRadioButton) addElement(new ControlRadioButton(),"hugeAmplitudeRadioButton")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","radioButtonsPanel")
        .setProperty("variable","hugeAmplitudeRadioButton")
        .setProperty("text","Huge Amplitude")
        .setProperty("noUnselect","true")
        .setProperty("actionon","_model._method_for_hugeAmplitudeRadioButton_actionon()")
        .setProperty("tooltip","Set up a huge Amplitude")
        .getObject();
  }

  /**
   * Reapplies literal property values to elements by name, then calls the base reset. Values bound
   * to variables or %…% expressions, such as visible, positions and most sizes, are left alone.
   * getElement calls with no setProperty change nothing. drawingFrame gets back its title,
   * visibility and resizable flag but not its location or size, and _TOP_SECRET_ is not visited.
   */
  @Override
  public void reset() {
    getElement("drawingFrame")
    .setProperty("title","Foucault rod")
    .setProperty("visible","true")
    .setProperty("resizable","false");
    getElement("drawingPanelsContainer");
    getElement("leftTabbedPanel")
    .setProperty("placement","BOTTOM")
    .setProperty("background","WHITE");
    // Reapplies implementation here; corotatingPointOfView never sets one.
    getElement("inertialPointOfView")
    .setProperty("cameraRotation","0.0")
    .setProperty("implementation","SIMPLE3D")
    .setProperty("decorationType","AXES")
    .setProperty("removeHiddenLines","true")
    .setProperty("squareAspect","true")
    .setProperty("background","WHITE");
    getElement("trail3D")
    .setProperty("connected","true");
    getElement("pointOfAttraction")
    .setProperty("sizeX","0.04")
    .setProperty("sizeY","0.04")
    .setProperty("sizeZ","0.04")
    .setProperty("lineColor","GRAY")
    .setProperty("fillColor","GRAY");
    getElement("particle3D")
    .setProperty("sizeX","0.08")
    .setProperty("sizeY","0.08")
    .setProperty("sizeZ","0.08")
    .setProperty("lineColor","255,64,0")
    .setProperty("fillColor","255,64,0");
    getElement("centripetal_force_vector")
    .setProperty("lineColor","64,160,64")
    .setProperty("fillColor","64,160,64")
    .setProperty("lineWidth","2");
    getElement("pendulumRod")
    .setProperty("lineColor","DARKGRAY")
    .setProperty("lineWidth","2");
    // Only the literal origin and zero z size are restored; sizeX and sizeY stay bound to xRodBase
    // and yRodBase.
    getElement("supportRodHorizontal")
    .setProperty("x","0")
    .setProperty("y","0")
    .setProperty("z","0")
    .setProperty("sizeZ","0")
    .setProperty("lineColor","GRAY")
    .setProperty("lineWidth","4");
    getElement("supportRodVertical")
    .setProperty("z","0")
    .setProperty("sizeX","0")
    .setProperty("sizeY","0")
    .setProperty("lineColor","GRAY")
    .setProperty("lineWidth","4");
    getElement("rightTabbedPanel")
    .setProperty("placement","BOTTOM")
    .setProperty("background","WHITE");
    getElement("closeUp")
    .setProperty("autoscaleX","false")
    .setProperty("autoscaleY","false")
    .setProperty("square","true")
    .setProperty("background","WHITE");
    getElement("trailCloseUp")
    .setProperty("norepeat","true")
    .setProperty("connected","true");
    getElement("pointOfAttractionCloseUp")
    .setProperty("x","0.0")
    .setProperty("y","0.0")
    .setProperty("enabledPosition","false")
    .setProperty("style","ELLIPSE")
    .setProperty("lineColor","GRAY")
    .setProperty("fillColor","GRAY");
    getElement("attractingForceCloseUp")
    .setProperty("style","ARROW")
    .setProperty("lineColor","64,160,64")
    .setProperty("fillColor","64,160,64")
    .setProperty("lineWidth","2");
    getElement("pendulumBobCloseUp")
    .setProperty("style","ELLIPSE")
    .setProperty("lineColor","RED")
    .setProperty("fillColor","RED");
    getElement("corotatingPointOfView")
    .setProperty("cameraRotation","0.0")
    .setProperty("decorationType","0")
    .setProperty("squareAspect","true")
    .setProperty("background","WHITE");
    getElement("trail3DCorotating")
    .setProperty("connected","true");
    getElement("pointOfAttractionCorotating")
    .setProperty("y","0.0")
    .setProperty("sizeX","0.04")
    .setProperty("sizeY","0.04")
    .setProperty("sizeZ","0.04")
    .setProperty("lineColor","GRAY")
    .setProperty("fillColor","GRAY");
    getElement("particle3DCorotating")
    .setProperty("sizeX","0.08")
    .setProperty("sizeY","0.08")
    .setProperty("sizeZ","0.08")
    .setProperty("lineColor","255,64,0")
    .setProperty("fillColor","255,64,0");
    getElement("centripetal_force_corotating")
    .setProperty("lineColor","64,160,64")
    .setProperty("fillColor","64,160,64")
    .setProperty("lineWidth","2");
    // Reapplies the literal visible true, so this rod stays shown whatever bobVisible holds.
    getElement("pendulumRodCorotating")
    .setProperty("y","0")
    .setProperty("visible","true")
    .setProperty("lineColor","GRAY")
    .setProperty("lineWidth","2");
    getElement("supportRodHorizontalCorotating")
    .setProperty("x","0")
    .setProperty("y","0")
    .setProperty("z","0")
    .setProperty("sizeY","0")
    .setProperty("sizeZ","0")
    .setProperty("lineColor","GRAY")
    .setProperty("lineWidth","4");
    getElement("supportRodVerticalCorotating")
    .setProperty("y","0")
    .setProperty("z","0")
    .setProperty("sizeX","0")
    .setProperty("sizeY","0")
    .setProperty("lineColor","GRAY")
    .setProperty("lineWidth","4");
    getElement("controlsPanel");
    getElement("buttons_checkboxes");
    getElement("buttonsPanel2");
    getElement("startStopButton")
    .setProperty("tooltip","Toggle between playing and pause")
    .setProperty("textOn","Play")
    .setProperty("textOff","Pause");
    getElement("step")
    .setProperty("text","Step")
    .setProperty("tooltip","Run one step of the evolution");
    getElement("clear_traces")
    .setProperty("text","Clear traces")
    .setProperty("tooltip","Clear traces");
    getElement("reset_view")
    .setProperty("text","Reset view")
    .setProperty("tooltip","Reinitialize view using the current user inputs");
    getElement("checkboxesPanel")
    .setProperty("borderType","LINE")
    .setProperty("borderColor","LIGHTGRAY");
    getElement("checkboxescontainer");
    getElement("checkBoxFoucaultGeometry")
    .setProperty("text","Foucault")
    .setProperty("tooltip","Rod pointing towards origin");
    getElement("checkBoxTracesVisible")
    .setProperty("text","Traces")
    .setProperty("tooltip","Traces visible");
    // Sets the Pendulum box checked again; no other checkbox gets a selected value here.
    getElement("checkBoxBobVisible")
    .setProperty("selected","true")
    .setProperty("text","Pendulum")
    .setProperty("tooltip","Particle visible");
    getElement("checkBoxForceVisible")
    .setProperty("text","Force")
    .setProperty("tooltip","Show the elastic force");
    getElement("checkBoxSupportVisible")
    .setProperty("text","Support")
    .setProperty("tooltip","Show the beams that support the rod");
    getElement("checkBoxExtraSettingsVisible")
    .setProperty("text","extra")
    .setProperty("tooltip","Open window with extra settings");
    getElement("resetButton")
    .setProperty("text","Reset")
    .setProperty("tooltip","Complete reset");
    getElement("parsed_number_fields");
    getElement("omegaSystem")
    .setProperty("format"," Rotation = 0.00")
    .setProperty("tooltip","System rotation rate");
    getElement("psi")
    .setProperty("format"," Vibration = 0.00")
    .setProperty("tooltip","vibration rate");
    getElement("rodLength")
    .setProperty("format"," Rod length = 0.00")
    .setProperty("tooltip","Length of the vibrating rod");
    // The editable flags are reapplied only on the fields that set them literally in
    // createControl; Count_of_revolutions and expectedPrecessionPeriod get false back.
    getElement("rodAngle")
    .setProperty("format"," Rod Angle= 0")
    .setProperty("editable","true")
    .setProperty("tooltip","Angle (in degrees) of the rod wrt the equatorial plane");
    getElement("rodAmplitude")
    .setProperty("format"," Rod Ampl = 0.0")
    .setProperty("editable","true")
    .setProperty("tooltip","Amplitude (in degrees) of the rod's swing");
    getElement("radialDistAttractPoint")
    .setProperty("format"," Radial = 0.00")
    .setProperty("tooltip","Distance to the central axis of rotation");
    getElement("heightAttractPoint")
    .setProperty("format"," Height = 0.00")
    .setProperty("tooltip","Height with respect to equatorial plane");
    getElement("Count_of_revolutions")
    .setProperty("format"," Turns = 0.00")
    .setProperty("editable","false")
    .setProperty("tooltip","Turns");
    getElement("expectedPrecessionPeriod")
    .setProperty("format"," 0.00")
    .setProperty("editable","false")
    .setProperty("tooltip","Expected period of the precession");
    getElement("closeUpZoom")
    .setProperty("format"," 0.0000")
    .setProperty("editable","true")
    .setProperty("tooltip","Decrease to zoom in, increase to zoom out");
    getElement("closeUpShift")
    .setProperty("format"," 0.0000")
    .setProperty("editable","true")
    .setProperty("tooltip","Shift the close-up view");
    getElement("extraSettings")
    .setProperty("title","Extra settings")
    .setProperty("resizable","false");
    getElement("checkboxPanel");
    getElement("instantPlay")
    .setProperty("text","Instant play")
    .setProperty("tooltip","Play the simulation immediately after any change");
    getElement("radioButtonsPanel")
    .setProperty("borderType","TITLED")
    .setProperty("borderColor","LIGHTGRAY")
    .setProperty("borderTitle","Presets")
    .setProperty("borderPosition","TOP");
    getElement("onAxisRadioButton")
    .setProperty("text","Bob at central axis")
    .setProperty("noUnselect","true")
    .setProperty("tooltip","Firing a ballistic missile almost straight up, in westward direction");
    getElement("hugeAmplitudeRadioButton")
    .setProperty("text","Huge Amplitude")
    .setProperty("noUnselect","true")
    .setProperty("tooltip","Set up a huge Amplitude");
    // Called last, after all literal values above have been reapplied.
    super.reset();
  }

}
