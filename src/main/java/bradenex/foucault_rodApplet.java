/*
 * Runs the foucault_rod model as an applet. A static block clears several OSPRuntime tool-loading
 * flags when the class loads. init builds the model and takes its simulation and view. The other
 * methods forward reset, initialize and stop to the model.
 */
package bradenex;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
* An Applet that wraps the generated foucault_rod simulation code
*/

public class foucault_rodApplet extends LauncherApplet {
	
	static {
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadVideoTool      = false;
		OSPRuntime.loadDataTool       = false;
		OSPRuntime.loadFourierTool    = false;
		OSPRuntime.loadExportTool     = false;
	}
	
  /**
   * Initializes the model
   */
  public void init() {
    super.init();
    // Resources are looked up under the applet's code base and under the empty path.
    ResourceLoader.addSearchPath(getCodeBase()+"");
    ResourceLoader.addSearchPath("");
    // With a parent frame, the model gets the main window name and that frame; otherwise both
    // arguments are null.
    if ((getParentFrame()!=null) && (getParentFrame() instanceof Frame)) {
      _model  = new foucault_rod("drawingFrame", getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    else {
      _model  = new foucault_rod(null,null,getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    
    // This runs after either branch, because it needs _simulation to be set.
    _simulation.initEmersion();
    
  }

  public void _reset() {
    _model._reset();
  }
  public void _initialize() {
    _model._initialize();
  }
  public void stop() {
    _model._onExit();
  }
  
  
}
