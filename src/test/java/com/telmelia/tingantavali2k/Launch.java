/*
 * A smoke run of the app. It resolves the launcher activity from the package manager instead of
 * naming main, builds that activity with the launch intent, and lets the main looper run five
 * simulated seconds so that timers and posted events fire. It then prints every log line tagged
 * B4A to standard output. It fails only if startup throws.
 */
package com.telmelia.tingantavali2k;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as its launcher intent names it, runs its looper and prints the app's log. No assertions. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("B4A"))
			System.out.println(item.msg);
	}
}
