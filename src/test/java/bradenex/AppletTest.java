/*
 * Loads the applet through AppletHost, which calls init and start and shows it in its own frame,
 * then checks that the program's content and controls work inside the applet. Each test reaches
 * the model through the applet's _model field. After each test, Gui.close pauses the simulation
 * and disposes every window, the host's frame included.
 */
package bradenex;

import static bradenex.Gui.click;
import static bradenex.Gui.get;
import static bradenex.Gui.type;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import applethost.AppletHost;

/** The applet, loaded as the browser stand-in loads it. */
class AppletTest {
	private foucault_rodApplet applet;
	private foucault_rod model;

	@BeforeEach
	void load() throws Exception {
		AppletHost host = new AppletHost(foucault_rodApplet.class.getName());
		host.start();
		applet = (foucault_rodApplet) host.getApplet();
		model = (foucault_rod) applet._model;
	}

	@AfterEach
	void closeWindows() {
		Gui.close(model);
	}

	@Test
	void appletShowsTheMainWindowsContentAndItsControlsWork() throws InterruptedException {
		assertEquals(applet.getParentFrame(), get(() -> SwingUtilities.getWindowAncestor(applet)));
		assertTrue(get(() -> SwingUtilities.isDescendingFrom(model._view.leftTabbedPanel, applet)
				&& SwingUtilities.isDescendingFrom(model._view.omegaSystem, applet) && model._view.omegaSystem.isShowing()));
		// No showing frame carries the main window's title, so its content appears only in the
		// applet.
		for (Frame frame : Frame.getFrames()) assertFalse(frame.isShowing() && "Foucault rod".equals(frame.getTitle()));
		click(model._view.step);
		assertEquals(0.01, model.t, 1e-12);
		type(model._view.rodLength, "1.5");
		assertEquals(1.5, model.rodLength);
		click(model._view.startStopButton);
		// Half a second of play must run more than five steps of 0.01.
		Thread.sleep(500);
		click(model._view.startStopButton);
		assertTrue(model.t > 0.05);
		assertFalse(get(model._view.drawingFrame::isShowing));
	}

	@Test
	void resetAndInitializeCallsRestartTheSimulation() {
		type(model._view.rodLength, "2");
		click(model._view.step);
		// _initialize restarts time but keeps the typed length of 2; _reset below also restores
		// the default length of 1 and its text.
		applet._initialize();
		assertEquals(0.0, model.t);
		assertEquals(2.0, model.rodLength);
		assertEquals(" Rod length = 2.00", get(model._view.rodLength::getText));
		click(model._view.step);
		applet._reset();
		assertEquals(0.0, model.t);
		assertEquals(1.0, model.rodLength);
		assertEquals(" Rod length = 1.00", get(model._view.rodLength::getText));
	}

	@Test
	void stopRunsTheExitHook() {
		click(model._view.checkBoxExtraSettingsVisible);
		click(model._view.startStopButton);
		assertTrue(model._simulation.isPlaying());
		// stop must leave the simulation paused and both windows undisplayable.
		applet.stop();
		assertFalse(model._simulation.isPlaying());
		assertFalse(model._view.drawingFrame.isDisplayable() || model._view.extraSettings.isDisplayable());
	}
}
