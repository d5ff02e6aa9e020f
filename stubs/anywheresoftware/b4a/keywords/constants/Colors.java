// Stand-in for the missing B4A runtime, written from main's calls.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Color;

public class Colors {
	public static final int Yellow = Color.YELLOW, Cyan = Color.CYAN, Red = Color.RED, DarkGray = Color.DKGRAY,
			White = Color.WHITE;

	public static int RGB(int r, int g, int b) {
		return Color.rgb(r, g, b);
	}
}
