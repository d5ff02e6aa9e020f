// Stand-in for the missing B4A runtime, written from main's calls.
package anywheresoftware.b4a.phone;

import anywheresoftware.b4a.BA;

public class Phone {
	/** 1 is portrait and 0 landscape, as Android numbers them. */
	public void SetScreenOrientation(BA ba, int orientation) {
		ba.currentActivity().setRequestedOrientation(orientation);
	}
}
