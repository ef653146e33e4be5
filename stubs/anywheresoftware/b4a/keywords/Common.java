// Stand-in for the B4A runtime's keywords (anywheresoftware.b4a.keywords.Common), written from this app's callers.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Random;

public class Common {
	public static final boolean True = true, False = false;
	public static final Object Null = null;
	/**
	 * This starts at 1 in this stub unless something assigns it, whereas the B4A runtime's Density
	 * holds the device's display scale.
	 */
	public static float Density = 1f;
	public static final anywheresoftware.b4a.keywords.constants.Colors Colors = new anywheresoftware.b4a.keywords.constants.Colors();
	public static final anywheresoftware.b4a.keywords.constants.Gravity Gravity = new anywheresoftware.b4a.keywords.constants.Gravity();
	public static final anywheresoftware.b4a.keywords.constants.KeyCodes KeyCodes = new anywheresoftware.b4a.keywords.constants.KeyCodes();
	public static final anywheresoftware.b4a.keywords.constants.DialogResponse DialogResponse = new anywheresoftware.b4a.keywords.constants.DialogResponse();
	public static final anywheresoftware.b4a.keywords.constants.Bit Bit = new anywheresoftware.b4a.keywords.constants.Bit();
	public static final B4AApplication Application = new B4AApplication();
	public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
	private static final Random random = new Random();

	public static void Log(String Message) {
		BA.LogInfo(Message);
	}

	public static B4AException LastException(BA ba) {
		B4AException e = new B4AException();
		e.setObject(ba.sharedProcessBA.lastException);
		return e;
	}

	public static int DipToCurrent(int Length) {
		return Math.round(Density * Length);
	}

	private static ViewGroup layoutOf(BA ba) {
		BA a = ba.vg != null ? ba : ba.activityBA();
		if (a == null || a.vg == null)
			throw new RuntimeException("No activity layout for " + ba.className);
		return a.vg;
	}

	private static int layoutSize(BA ba, boolean width) {
		ViewGroup vg = layoutOf(ba);
		int s = width ? vg.getWidth() : vg.getHeight();
		if (s == 0 && vg.getLayoutParams() != null)
			s = Math.max(0, width ? vg.getLayoutParams().width : vg.getLayoutParams().height);
		return s;
	}

	public static int PerXToCurrent(float Percentage, BA ba) {
		return (int) (Percentage * layoutSize(ba, true) / 100f);
	}

	public static int PerYToCurrent(float Percentage, BA ba) {
		return (int) (Percentage * layoutSize(ba, false) / 100f);
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics dm = (ba.context != null ? ba.context : BA.applicationContext).getResources().getDisplayMetrics();
		LayoutValues lv = new LayoutValues();
		lv.Width = dm.widthPixels;
		lv.Height = dm.heightPixels;
		lv.Scale = dm.density;
		return lv;
	}

	private static Bitmap decodeBitmap(String Dir, String FileName) throws IOException {
		try (InputStream in = Dir.equals(File.getDirAssets()) ? BA.applicationContext.getAssets().open(FileName)
				: new FileInputStream(new java.io.File(Dir, FileName))) {
			Bitmap b = BitmapFactory.decodeStream(in);
			if (b == null)
				throw new IOException("Error loading bitmap: " + FileName);
			return b;
		}
	}

	private static CanvasWrapper.BitmapWrapper wrapBitmap(Bitmap b) {
		CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
		bw.setObject(b);
		return bw;
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String Dir, String FileName) throws IOException {
		return wrapBitmap(decodeBitmap(Dir, FileName));
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String Dir, String FileName, int Width, int Height, boolean KeepAspectRatio) throws IOException {
		Bitmap b = decodeBitmap(Dir, FileName);
		if (Width > 0 && Height > 0) {
			int w = Width, h = Height;
			if (KeepAspectRatio) {
				float s = Math.min((float) Width / b.getWidth(), (float) Height / b.getHeight());
				w = Math.max(1, Math.round(b.getWidth() * s));
				h = Math.max(1, Math.round(b.getHeight() * s));
			}
			if (w != b.getWidth() || h != b.getHeight())
				b = Bitmap.createScaledBitmap(b, w, h, true);
		}
		return wrapBitmap(b);
	}

	public static double Max(double Number1, double Number2) {
		return Math.max(Number1, Number2);
	}

	public static boolean Not(boolean Value) {
		return !Value;
	}

	public static int Rnd(int Min, int Max) {
		return Min + random.nextInt(Max - Min);
	}

	public static char Chr(int UnicodeValue) {
		return (char) UnicodeValue;
	}

	public static anywheresoftware.b4a.objects.collections.List ArrayToList(Object[] Array) {
		anywheresoftware.b4a.objects.collections.List l = new anywheresoftware.b4a.objects.collections.List();
		l.setObject(Arrays.asList(Array));
		return l;
	}

	private static BA targetBA(Object component) {
		if (component instanceof B4AClass)
			return ((B4AClass) component).getBA();
		Class<?> c = component instanceof Class ? (Class<?>) component : component.getClass();
		try {
			return (BA) c.getField("processBA").get(null);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Not a B4A component: " + c.getName(), e);
		}
	}

	public static boolean IsPaused(BA ba, Object Component) {
		BA t = targetBA(Component);
		return t == null || t.isActivityPaused();
	}

	public static void ExitApplication() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public static void ProgressDialogHide() {
		// The app never calls ProgressDialogShow, so there is no progress dialog to hide.
	}

	public static void Sleep(final BA ba, final BA.ResumableSub rs, int Milliseconds) {
		BA.handler.postDelayed(() -> resume(ba, rs, null), Math.max(0, Milliseconds));
	}

	private static void resume(BA ba, BA.ResumableSub rs, Object[] result) {
		try {
			rs.resume(ba, result);
		} catch (Exception e) {
			throw BA.toRuntime(e);
		}
	}

	public static void WaitFor(String SubName, BA ba, BA.ResumableSub rs, Object SenderFilter) {
		ba.registerWaitFor(SubName, rs, SenderFilter);
	}

	public static Object Msgbox2Async(CharSequence Message, CharSequence Title, String Positive, String Cancel, String Negative,
			CanvasWrapper.BitmapWrapper Icon, final BA ba, boolean Cancelable) {
		BA a = ba.activity != null ? ba : ba.activityBA();
		if (a == null || a.activity == null)
			throw new RuntimeException("Msgbox2Async needs a visible activity.");
		Activity act = a.activity;
		DialogInterface.OnClickListener click = (d, which) -> ba.raiseEvent(d, "msgbox_result", which);
		AlertDialog.Builder b = new AlertDialog.Builder(act).setTitle(Title).setMessage(Message).setCancelable(Cancelable)
				.setOnCancelListener(d -> ba.raiseEvent(d, "msgbox_result", DialogResponse.CANCEL));
		if (Positive != null && Positive.length() > 0)
			b.setPositiveButton(Positive, click);
		if (Cancel != null && Cancel.length() > 0)
			b.setNeutralButton(Cancel, click);
		if (Negative != null && Negative.length() > 0)
			b.setNegativeButton(Negative, click);
		if (Icon != null && Icon.IsInitialized())
			b.setIcon(new BitmapDrawable(act.getResources(), Icon.getObject()));
		AlertDialog dialog = b.create();
		Msgbox.addAsyncDialog(dialog);
		dialog.show();
		return dialog;
	}

	public static Object Sender(BA ba) {
		return BA.senderHolder.get();
	}

	public static Object CallSubNew2(BA ba, Object Component, String Sub, Object Argument) {
		BA t = targetBA(Component);
		return t == null ? null : t.raiseEvent2(null, false, Sub, false, Argument);
	}

	public static Object CallSubNew3(BA ba, Object Component, String Sub, Object Argument1, Object Argument2) {
		BA t = targetBA(Component);
		return t == null ? null : t.raiseEvent2(null, false, Sub, false, Argument1, Argument2);
	}

	public static boolean SubExists(BA ba, Object Component, String Sub) {
		BA t = targetBA(Component);
		return t != null && t.subExists(Sub);
	}

	public static void CallSubDelayed(BA ba, final Object Component, final String Sub) {
		if (Component instanceof Class && Service.class.isAssignableFrom((Class<?>) Component)) {
			BA t = targetBA(Component);
			if (t == null || t.service == null || t.isActivityPaused()) {
				ServiceHelper.startAndCall((Class<?>) Component, () -> targetBA(Component).raiseEvent2(null, true, Sub, false));
				return;
			}
		}
		// When the target is not running and is not a service, this stub only logs and skips the
		// call, whereas B4A's CallSubDelayed starts a stopped activity first and then calls the
		// sub.
		BA.handler.post(() -> {
			BA t = targetBA(Component);
			if (t == null)
				BA.LogInfo("CallSubDelayed: " + Sub + " skipped, the component is not running.");
			else
				t.raiseEvent2(null, false, Sub, false);
		});
	}
}
