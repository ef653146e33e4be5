// Stand-in for the B4A core runtime's dialog tracking (anywheresoftware.b4a.Msgbox), written from this app's callers.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

public class Msgbox {
	public static boolean isDismissing;
	private static final ArrayList<Dialog> asyncDialogs = new ArrayList<Dialog>();

	public static void addAsyncDialog(Dialog d) {
		asyncDialogs.add(d);
		d.setOnDismissListener(x -> asyncDialogs.remove(x));
	}

	public static void dismiss(boolean includeAsync) {
		if (!includeAsync)
			return;
		isDismissing = true;
		for (Dialog d : new ArrayList<Dialog>(asyncDialogs))
			if (d.isShowing())
				d.dismiss();
		asyncDialogs.clear();
		isDismissing = false;
	}
}
