// Stand-in for the missing B4A runtime, written from main's calls: the app's label and version from its package.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class B4AApplication {
	private static PackageInfo info() throws PackageManager.NameNotFoundException {
		Context c = BA.applicationContext;
		return c.getPackageManager().getPackageInfo(c.getPackageName(), 0);
	}

	public static String getLabelName() {
		Context c = BA.applicationContext;
		return c.getPackageManager().getApplicationLabel(c.getApplicationInfo()).toString();
	}

	public static String getVersionName() throws PackageManager.NameNotFoundException {
		return info().versionName;
	}

	@SuppressWarnings("deprecation")
	public static int getVersionCode() throws PackageManager.NameNotFoundException {
		return info().versionCode;
	}
}
