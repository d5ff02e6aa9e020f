/*
 * Tests picking a root. On a phone, a spinner selection starts detail with that root's conjugation
 * page in detail._htmls. On xlarge-land, a list click loads the page into main's own webview1
 * instead.
 */
package com.telmelia.tingantavali2k;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

public class PickTest extends AppTest {
	static String html(WebView webView) {
		return shadowOf(webView).getLastLoadDataWithBaseURL().data;
	}

	@Test
	public void phoneRowOpensDetailWithItsFormsAndBackResumesMain() {
		start();
		// Index 3 is पठ्, the third root, because row 0 of the spinner is the count header.
		app._spinner1.getObject().setSelection(3);
		idle(10);
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(detail.class.getName(), intent.getComponent().getClassName());
		// Selecting the header row starts nothing.
		app._spinner1.getObject().setSelection(0);
		idle(10);
		assertNull(shadowOf(app).getNextStartedActivity());
		// Building detail does not move main through its lifecycle, so main is paused by hand as
		// the system would; detail is then built from the captured intent.
		controller.pause();
		detail shown = Robolectric.buildActivity(detail.class, intent).setup().get();
		String page = html((WebView) shown.findViewById(R.id.webview1));
		assertEquals(detail._htmls, page);
		assertTrue(page.contains("पठ् - भ्वादिः 1 - to read, to recite /3 </h3>") && page.contains("<td>पठति</td>"));
		assertSame(shown, detail.mostCurrent);
		idle(4000); // main's timer ticks while it is paused are not raised
		shown.onBackPressed();
		assertTrue(shown.isFinishing());
		// Clearing the log first makes main's resume message the first B4A line.
		ShadowLog.clear();
		controller.resume();
		idle(10);
		assertEquals("** Activity (main) Resume **", ShadowLog.getLogsForTag("B4A").get(0).msg);
	}

	@Test
	@Config(qualifiers = "xlarge-land")
	public void tabletRowShowsItsFormsInWebview1() {
		start();
		menu("RestoreAll");
		ListView clv1 = app._clv1.getObject();
		WebView webview1 = app._webview1.getObject();
		// Position 0 loads the WELCOME page; position 6 loads the sixth root, क्री.
		clv1.performItemClick(null, 0, 0);
		assertTrue(html(webview1).contains("WELCOME"));
		clv1.performItemClick(null, 6, 6);
		assertTrue(html(webview1).contains("क्री /6 </h3>") && html(webview1).contains("<td>क्रीणाति</td>"));
		// Returning true means the WebView does not load this link itself.
		assertTrue(shadowOf(webview1).getWebViewClient().shouldOverrideUrlLoading(webview1, "https://example.org/"));
	}
}
