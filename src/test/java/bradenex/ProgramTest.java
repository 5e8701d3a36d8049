package bradenex;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** A test through the program as main builds it; its windows are disposed after each test. */
abstract class ProgramTest {
	protected foucault_rod model;
	protected foucault_rodView view;

	@BeforeEach
	void start() {
		// A fresh program for each test, and Gui.close disposes all its windows afterward.
		model = Gui.start();
		view = model._view;
	}

	@AfterEach
	void closeWindows() {
		Gui.close(model);
	}
}
