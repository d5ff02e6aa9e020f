/*
 * Base class for the app's Robolectric tests. freshProcess resets main's static process state
 * before each test, and start takes main through its whole startup lifecycle, then runs the main
 * looper 100 ms so that events posted during startup are handled. The helpers drive the UI as a
 * user would: press clicks a dialog button, menu invokes options items, type sets the search text,
 * and rows reads an adapter's items as strings. Each helper that acts idles the looper afterwards,
 * so that the subs it raised have run before the test asserts.
 */
package com.telmelia.tingantavali2k;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.Menu;
import android.widget.Adapter;

import com.android.internal.view.menu.MenuItemImpl;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts main as the app does, each test in a fresh process state (Robolectric keeps statics between tests). */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	main app;
	ActivityController<main> controller;

	@Before
	public void freshProcess() throws Exception {
		main.processBA = null;
		main.mostCurrent = null;
		main.previousOne = null;
		main.isFirst = true;
		main.afterFirstLayout = false;
		// processGlobalsRun is reached by reflection with setAccessible, because the test cannot
		// name it directly; resetting it together with the fields above gives each test the state
		// of a new process.
		Field globalsRun = main.class.getDeclaredField("processGlobalsRun");
		globalsRun.setAccessible(true);
		globalsRun.set(null, false);
	}

	main start() {
		controller = Robolectric.buildActivity(main.class).setup();
		app = controller.get();
		idle(100);
		return app;
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static AlertDialog dialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	/** Presses a button of the dialog that is shown: AlertDialog.BUTTON_POSITIVE, BUTTON_NEUTRAL or BUTTON_NEGATIVE. */
	static void press(int button) {
		dialog().getButton(button).performClick();
		idle(10);
	}

	/**
	 * Matches titles exactly and invokes every item that matches. A title that matches nothing
	 * does nothing, so a misspelled title only fails at a later assertion.
	 */
	void menu(String title) {
		Menu menu = shadowOf(app).getOptionsMenu();
		for (int i = 0; i < menu.size(); i++) {
			if (menu.getItem(i).getTitle().toString().equals(title))
				((MenuItemImpl) menu.getItem(i)).invoke();
		}
		idle(10);
	}

	void type(String text) {
		app._edtsearch.getObject().setText(text);
	}

	static ArrayList<String> rows(Adapter adapter) {
		ArrayList<String> rows = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++)
			rows.add(String.valueOf(adapter.getItem(i)));
		return rows;
	}
}
