// Stand-in for the missing B4A runtime, written from main's calls: this app runs no starter service.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** With no service to start first, the activity goes on: true makes main post its wait for the layout. */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable onStarted, boolean shell) {
			return true;
		}
	}
}
