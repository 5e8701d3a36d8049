package bradenex;

import java.awt.Window;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/** Drives the program's Swing controls on the event thread, as a user would. */
final class Gui {
	private Gui() {}

	/** Builds the program as main does. */
	static foucault_rod start() {
		return new foucault_rod(new String[0]);
	}

	static void edt(Runnable action) {
		try {
			// Blocks until the action has run, so state can be read right after. Called from the
			// event thread itself, it throws an Error.
			SwingUtilities.invokeAndWait(action);
		} catch (Exception e) {
			// Failures inside the action come back as test failures.
			throw new AssertionError(e);
		}
	}

	static <T> T get(Callable<T> query) {
		AtomicReference<T> result = new AtomicReference<>();
		edt(() -> {
			try {
				result.set(query.call());
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		});
		return result.get();
	}

	static void click(AbstractButton button) {
		// doClick(0) holds the press for no time at all.
		edt(() -> button.doClick(0));
	}

	/** Types the text into the field and presses Enter. */
	static void type(JTextField field, String text) {
		edt(() -> {
			field.setText(text);
			// postActionEvent fires the field's action listeners as pressing Enter would.
			field.postActionEvent();
		});
	}

	/** The titles of the message dialogs showing now. */
	static String alerts() {
		return get(() -> {
			StringBuilder titles = new StringBuilder();
			for (Window window : Window.getWindows()) {
				// Every showing JDialog counts, not only those from _alert.
				if (window instanceof JDialog && window.isShowing()) titles.append(((JDialog) window).getTitle()).append(';');
			}
			return titles.toString();
		});
	}

	/** Pauses the simulation and disposes every window. */
	static void close(foucault_rod model) {
		edt(() -> {
			// model is null when the test never built the program.
			if (model != null && model._simulation != null) model._simulation.pause();
			for (Window window : Window.getWindows()) window.dispose();
		});
	}
}
