/*
 * Tests main's timers by advancing the main looper. The title and the search hint alternate every
 * two seconds. The ad flags _readyiad and _readyrwd turn true when their timers fire, and they are
 * cleared when main resumes and shows the ad.
 */
package com.telmelia.tingantavali2k;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import anywheresoftware.b4a.keywords.constants.Colors;

import org.junit.Test;

public class TimerTest extends AppTest {
	void assertTitle(String text, int color, String hint) {
		Spanned title = (Spanned) app.getTitle();
		assertEquals(text, title.toString());
		assertEquals(color, title.getSpans(0, text.length(), ForegroundColorSpan.class)[0].getForegroundColor());
		assertEquals(Typeface.BOLD, title.getSpans(0, text.length(), StyleSpan.class)[0].getStyle());
		assertEquals(24, title.getSpans(0, text.length(), AbsoluteSizeSpan.class)[0].getSize());
		assertEquals(hint, app._edtsearch.getObject().getHint().toString());
	}

	@Test
	public void titleAndHintAlternateEveryTwoSeconds() {
		start();
		idle(2000);
		// At 2 s the first style is shown and at 4 s the second; note the leading space in "
		// Tingantavali".
		assertTitle("Sanskrit Verbs 2.9k", Colors.RGB(0, 191, 255), "1 or 2 letters");
		idle(2000);
		assertTitle(" Tingantavali 2.9k", Colors.Yellow, "GO/JUMP TO");
	}

	void resume() {
		controller.pause().resume();
		idle(10);
	}

	@Test
	public void adsAreShownOnResumeWhenTheirTimersFindThemReady() {
		start();
		// The interstitial flag is still false at 179 s and true at 180 s. A resume clears it, and
		// after another 180 s it is true again.
		idle(179_000);
		assertFalse(main._readyiad);
		idle(1_000);
		assertTrue(main._readyiad);
		resume();
		assertFalse(main._readyiad);
		idle(180_000);
		assertTrue(main._readyiad);
		// By about 660 s the rewarded flag is set. The next resume clears only _readyrwd and
		// leaves _readyiad true, so a resume handles one ad at a time, the rewarded one first.
		idle(300_000);
		assertTrue(main._readyrwd);
		resume();
		assertFalse(main._readyrwd);
		assertTrue(main._readyiad);
	}
}
