// Stand-in for the missing B4A runtime, written from main's calls: keeps the dialog that is shown.
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
	public static boolean isDismissing;
	static Dialog shown;

	public static void show(Dialog dialog) {
		shown = dialog;
		dialog.show();
	}

	/** Closes the dialog that is shown, if any. */
	public static void dismiss(boolean onlyMsgbox) {
		if (shown != null && shown.isShowing()) {
			isDismissing = true;
			shown.dismiss();
		}
		shown = null;
	}
}
