/*
 * Checks the state right after launch. On a phone: portrait orientation, a spinner with a "6
 * Roots" header and each root with its class, meaning and rowid, the welcome page in the WebView,
 * tingantav2.db in the files directory and the privacy dialog showing. On xlarge-land: landscape
 * orientation and an empty list view.
 */
package com.telmelia.tingantavali2k;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.widget.ListView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class StartTest extends AppTest {
	@Test
	public void phoneStartsWithEveryRootInTheSpinner() {
		start();
		// The number after each slash is the root's rowid, the same value the tablet list holds.
		assertEquals(Arrays.asList("6 Roots", "भू - भ्वादिः 1 - to be, to become /1", "गम् - भ्वादिः 1 - to go /2",
				"पठ् - भ्वादिः 1 - to read, to recite /3", "पच् - भ्वादिः 1 - to cook /4", "कृ - तनादिः 8 - to do, to make /5",
				"क्री - क्र्यादिः 9 - to buy /6"), rows(app._spinner1.getObject().getAdapter()));
		assertEquals("Sanskrit Verbs 2.9K", app.getTitle().toString());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, app.getRequestedOrientation());
		assertTrue(shadowOf(app._webview1.getObject()).getLastLoadDataWithBaseURL().data.contains("WELCOME"));
		assertTrue(new java.io.File(app.getFilesDir(), "tingantav2.db").exists());
		assertTrue(dialog().isShowing());
	}

	@Test
	@Config(qualifiers = "xlarge-land")
	public void tabletStartsWithTheListView() {
		start();
		assertTrue(app._clv1.getObject() instanceof ListView);
		assertEquals(0, app._clv1._getsize());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, app.getRequestedOrientation());
	}
}
