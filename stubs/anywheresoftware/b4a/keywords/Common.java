// Stand-in for the missing B4A runtime, written from main's calls: the Basic keywords.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.io.InputStream;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static float Density = 1;
	private static ProgressDialog progressDialog;

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static Object MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
		return Msgbox2Async(message, title, "OK", "", "", null, ba, true);
	}

	/**
	 * Shows a dialog and returns it. Each button with a text raises msgbox_result, with the dialog as
	 * sender: positive DialogResponse.POSITIVE, cancel CANCEL, negative NEGATIVE.
	 */
	public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative,
			CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
		DialogInterface.OnClickListener result = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				ba.raiseEvent(dialog, "msgbox_result", which);
			}
		};
		Activity activity = ba.currentActivity();
		AlertDialog.Builder b = new AlertDialog.Builder(activity).setMessage(message).setTitle(title).setCancelable(cancelable);
		if (icon != null && icon.IsInitialized())
			b.setIcon(new BitmapDrawable(activity.getResources(), icon.getObject()));
		if (positive.length() > 0)
			b.setPositiveButton(positive, result);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, result);
		if (negative.length() > 0)
			b.setNegativeButton(negative, result);
		AlertDialog dialog = b.create();
		Msgbox.show(dialog);
		return dialog;
	}

	public static void WaitFor(String event, BA ba, BA.ResumableSub sub, Object sender) {
		ba.waitFor(event, sub, sender);
	}

	/** Starts an Intent, or the activity of a module class. */
	public static void StartActivity(BA ba, Object activity) {
		Context context = ba.currentActivity();
		if (context == null)
			context = ba.context;
		// A module name given as a String fails the cast to Class here, though B4A's StartActivity
		// also takes one.
		Intent intent = activity instanceof Intent ? (Intent) activity : new Intent(context, (Class<?>) activity);
		if (!(context instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	@SuppressWarnings("deprecation")
	public static void ProgressDialogShow(BA ba, CharSequence text) {
		ProgressDialogHide();
		// ProgressDialog.show with three arguments gives a dialog that the Back key cannot cancel,
		// unlike B4A, where Back removes it.
		progressDialog = ProgressDialog.show(ba.currentActivity(), "", text);
	}

	public static void ProgressDialogHide() {
		if (progressDialog != null)
			progressDialog.dismiss();
		progressDialog = null;
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws Exception {
		CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
		try (InputStream in = File.OpenInput(dir, fileName)) {
			bitmap.setObject(BitmapFactory.decodeStream(in));
		}
		return bitmap;
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
		LayoutValues lv = new LayoutValues();
		lv.Width = dm.widthPixels;
		lv.Height = dm.heightPixels;
		lv.Scale = dm.density;
		return lv;
	}

	public static class LayoutValues {
		public int Width, Height;
		public float Scale;

		/** The diagonal in inches, taking 160 dip to the inch. */
		public double getApproximateScreenSize() {
			return Math.hypot(Width, Height) / Scale / 160;
		}
	}

	/** Percent of the activity's width, in pixels. */
	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (GetDeviceLayoutValues(ba).Width * percent / 100);
	}

	public static int Asc(char c) {
		return c;
	}

	public static String SmartStringFormatter(String format, Object value) {
		// This stub ignores format and gives numbers the default formatting, unlike B4A, which
		// applies a smart string's number format.
		return value instanceof Number ? BA.NumberToString(((Number) value).doubleValue()) : String.valueOf(value);
	}
}
