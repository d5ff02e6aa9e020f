/*
 * Tests the app's dialogs and menu: the privacy agreement across relaunches, the back-key exit
 * dialog with its three answers, each options-menu item, and the tablet bar order and notes width.
 * Dialog text and buttons come from the latest AlertDialog. Pages come from the WebView's last
 * loadDataWithBaseURL. Started intents are taken from the activity's queue of started activities.
 */
package com.telmelia.tingantavali2k;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_NEUTRAL;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.widget.ImageView;

import com.android.internal.view.menu.MenuItemImpl;

import java.io.File;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

public class DialogTest extends AppTest {
	static String message() {
		return shadowOf(dialog()).getMessage().toString();
	}

	String page() {
		return shadowOf(app._webview1.getObject()).getLastLoadDataWithBaseURL().data;
	}

	/**
	 * Each call takes one intent off the queue. It throws when nothing was started, because the
	 * intent is then null, and it fails when the action is not ACTION_VIEW.
	 */
	String startedUri() {
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getDataString();
	}

	@Test
	public void privacyDialogAnswers() throws Exception {
		// agreement.txt in the files directory records the answer: pressing AGREED creates it and
		// NOT AGREED deletes it.
		File agreement = new File(start().getFilesDir(), "agreement.txt");
		assertEquals("AGREED", dialog().getButton(BUTTON_POSITIVE).getText().toString());
		press(BUTTON_POSITIVE);
		assertTrue(agreement.exists());
		// freshProcess followed by start acts as a relaunch. With the file present, no privacy
		// dialog stays open, so the agreement can only be reached from the Privacy menu item.
		freshProcess();
		start();
		assertFalse(dialog().isShowing());
		menu("Privacy");
		assertTrue(message().endsWith("You agreed before, Disagree?"));
		assertEquals("NOT AGREED", dialog().getButton(BUTTON_NEGATIVE).getText().toString());
		press(BUTTON_NEGATIVE);
		assertEquals("NOT AGREE, App Closed", ShadowToast.getTextOfLatestToast());
		assertFalse(agreement.exists());
		assertTrue(app.isFinishing());
		// Once the file is gone, a relaunch asks again, and the neutral EXIT button finishes the
		// app.
		freshProcess();
		start();
		assertEquals("EXIT", dialog().getButton(BUTTON_NEUTRAL).getText().toString());
		press(BUTTON_NEUTRAL);
		assertTrue(app.isFinishing());
	}

	/**
	 * Sends only the ACTION_DOWN of the back key, which is enough to bring up the exit dialog.
	 */
	void back() {
		app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle(10);
		assertEquals("Exit APP Now ?", message());
	}

	@Test
	public void backKeyAsksToExit() {
		start();
		// Answering the privacy dialog first means that the dialog() calls in back() see the exit
		// dialog, not the privacy one.
		press(BUTTON_POSITIVE);
		back();
		assertNotNull(((ImageView) dialog().findViewById(android.R.id.icon)).getDrawable());
		press(BUTTON_NEUTRAL);
		assertFalse(app.isFinishing());
		back();
		press(BUTTON_NEGATIVE);
		assertEquals("market://details?id=com.telmelia.tingantavali2k", startedUri());
		assertFalse(app.isFinishing());
		back();
		press(BUTTON_POSITIVE);
		assertEquals("Thank you for using Tingantavali 2.9k !", ShadowToast.getTextOfLatestToast());
		assertTrue(app.isFinishing());
	}

	@Test
	public void menuItemsRaiseTheirSubs() {
		start();
		press(BUTTON_POSITIVE);
		Menu menu = shadowOf(app).getOptionsMenu();
		assertEquals(7, menu.size());
		for (String bar : new String[] {"RestoreAll", "Help/Info"}) {
			// On a phone the bar items are at positions 4 and 5; the tablet test below finds My
			// Apps at 0 instead.
			MenuItemImpl item = (MenuItemImpl) menu.getItem(bar.equals("RestoreAll") ? 4 : 5);
			assertEquals(bar, item.getTitle().toString());
			assertTrue(item.requestsActionButton() && item.getIcon() != null);
		}
		menu("Help/Info");
		assertTrue(message().startsWith(" V: 29 Welcome to Sanskrit Verbs 2.9K."));
		press(BUTTON_POSITIVE);
		// The title has a trailing space, and menu() matches exactly. The message is the version
		// name and the version code on two lines.
		menu("Version ");
		assertEquals("2.9\n29", message());
		menu("My Apps");
		assertTrue(startedUri().startsWith("https://play.google.com/store/apps/developer?id="));
		menu("New APP !");
		assertEquals("market://details?id=com.telmelia.webdict", startedUri());
		// On a phone the notes page is 320px wide; on xlarge-land it is 100%.
		app.findViewById(R.id.notes).performClick();
		assertTrue(page().contains("width:320px"));
		menu("WELCOME");
		assertTrue(page().contains("WELCOME"));
	}

	@Test
	@Config(qualifiers = "xlarge-land")
	public void tabletNotesFillTheWidthAndMyAppsIsInTheBar() {
		start();
		MenuItemImpl myApps = (MenuItemImpl) shadowOf(app).getOptionsMenu().getItem(0);
		assertEquals("My Apps", myApps.getTitle().toString());
		assertTrue(myApps.requestsActionButton() && myApps.getIcon() != null);
		app.findViewById(R.id.notes).performClick();
		assertTrue(page().contains("width:100%"));
	}
}
