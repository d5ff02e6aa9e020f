/*
 * Tests the search box. Typing one or two Devanagari letters filters the roots: the phone spinner
 * is refilled with a header such as "प In 2 Words", and the tablet list with the rowids of the
 * matches. The colour of the text reports the outcome: cyan for a phone match, dark gray for a
 * tablet match, yellow for bad input on a phone, and red for bad input on a tablet.
 */
package com.telmelia.tingantavali2k;

import static org.junit.Assert.assertEquals;

import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.constants.Colors;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

public class SearchTest extends AppTest {
	@Test
	public void phoneSearchRefillsTheSpinner() {
		start();
		// प occurs in पठ् and पच्, so two rows follow the header.
		type("प");
		assertEquals(Arrays.asList("प In 2 Words", "पठ् - भ्वादिः 1 - to read, to recite /3", "पच् - भ्वादिः 1 - to cook /4"),
				rows(app._spinner1.getObject().getAdapter()));
		assertEquals(Colors.Cyan, app._edtsearch.getObject().getCurrentTextColor());
	}

	@Test
	@Config(qualifiers = "xlarge-land")
	public void tabletSearchRefillsTheListWithRowidValues() {
		start();
		type("क");
		ListView clv1 = app._clv1.getObject();
		// The list keeps a "dummy" first row and then rowid strings; क matches rows 5 (कृ) and 6
		// (क्री).
		assertEquals(Arrays.asList("dummy", "5", "6"), rows(clv1.getAdapter()));
		assertEquals(Colors.DarkGray, app._edtsearch.getObject().getCurrentTextColor());
	}

	@Test
	public void onlyOneOrTwoDevanagariLettersThatMatchChangeTheList() {
		start();
		type("a");
		assertEquals(Colors.Yellow, app._edtsearch.getObject().getCurrentTextColor());
		// पठ् is three chars (प, ठ and the virama), so it counts as more than two letters and is
		// rejected like Latin text.
		type("पठ्");
		assertEquals(Colors.Yellow, app._edtsearch.getObject().getCurrentTextColor());
		// ह is a valid letter that no root contains, so it is accepted, but the spinner keeps its
		// full 7 rows.
		type("ह");
		assertEquals(Colors.Cyan, app._edtsearch.getObject().getCurrentTextColor());
		assertEquals(7, app._spinner1.getSize());
		assertEquals("6 Roots", app._spinner1.getObject().getAdapter().getItem(0));
	}

	@Test
	@Config(qualifiers = "xlarge-land")
	public void tabletMarksBadInputRed() {
		start();
		type("k");
		assertEquals(Colors.Red, app._edtsearch.getObject().getCurrentTextColor());
		assertEquals(0, app._clv1._getsize());
	}

	@Test
	public void checkboxesSetTheMatchMode() {
		start();
		((CheckBox) app.findViewById(R.id.cb1)).setChecked(true);
		type("च");
		assertEquals(Arrays.asList("च In 1 Words", "पच् - भ्वादिः 1 - to cook /4"), rows(app._spinner1.getObject().getAdapter()));
		((CheckBox) app.findViewById(R.id.cb1)).setChecked(false);
		((CheckBox) app.findViewById(R.id.cb2)).setChecked(false);
		// With both boxes off, भू matches only itself, and क then gives the header plus one row,
		// where the default boxes match two roots for it on the tablet.
		type("भू");
		assertEquals(Arrays.asList("भू In 1 Words", "भू - भ्वादिः 1 - to be, to become /1"), rows(app._spinner1.getObject().getAdapter()));
		type("क");
		assertEquals(2, app._spinner1.getSize());
	}

	@Test
	public void restoreAllClearsTheSearchAndRefillsTheSpinner() {
		start();
		type("प");
		// RestoreAll undoes the प filter: it shows a toast, empties the box and refills the
		// spinner with 7 rows, the header plus six roots.
		menu("RestoreAll");
		assertEquals("Reset, Please wait", ShadowToast.getTextOfLatestToast());
		assertEquals("", app._edtsearch.getObject().getText().toString());
		assertEquals(7, app._spinner1.getSize());
		assertEquals("6 Roots", app._spinner1.getObject().getAdapter().getItem(0));
	}

	@Test
	@Config(qualifiers = "xlarge-land")
	public void tabletRestoreAllFillsTheList() {
		start();
		menu("RestoreAll");
		assertEquals(7, app._clv1._getsize());
		// The first row's view reads "6 Words" while its adapter item is "dummy", so the header
		// text comes from the view and not from the item.
		assertEquals("6 Words", ((TextView) app._clv1.getObject().getAdapter().getView(0, null, app._clv1.getObject())).getText().toString());
		assertEquals(Arrays.asList("dummy", "1", "2", "3", "4", "5", "6"), rows(app._clv1.getObject().getAdapter()));
	}
}
