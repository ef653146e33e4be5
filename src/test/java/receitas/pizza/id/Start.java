/*
 * Test harness that plays Android's part: launch() clears static state, builds main through
 * create, start, resume and visible, creates the services it started, and runs the main looper
 * until _introactive is false. idle() is the one way the tests advance time, and print() writes
 * the visible view tree, naming each view by main's public field that wraps it.
 */
package receitas.pizza.id;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;

import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ServiceHelper;

import com.google.android.gms.ads.AdRequest;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start example: does Android's part (launch main, create the services it started, run the main looper) and prints the screen. */
@RunWith(RobolectricTestRunner.class)
public class Start {

	/** Clears what a process keeps in statics, as a new process would start with (Robolectric keeps classes across tests). */
	public static void newProcess() {
		// Only these classes have their statics reset; static state in any other class carries
		// over from one test to the next.
		for (Class<?> c : new Class<?>[] { main.class, starter.class, firebasemessaging.class, ServiceHelper.class, ServiceHelper.StarterHelper.class,
				Msgbox.class, AdRequest.class })
			for (Field f : c.getDeclaredFields()) {
				if (!Modifier.isStatic(f.getModifiers()))
					continue;
				try {
					f.setAccessible(true);
					Object v = f.get(null);
					// Final collections and maps cannot be reassigned, so they are emptied in
					// place; non-final statics become false, 0 or null; any other final field is
					// left as it is.
					if (v instanceof Collection<?> l && Modifier.isFinal(f.getModifiers()))
						l.clear();
					else if (v instanceof Map<?, ?> m && Modifier.isFinal(f.getModifiers()))
						m.clear();
					else if (!Modifier.isFinal(f.getModifiers()))
						f.set(null, f.getType() == boolean.class ? false : f.getType() == int.class ? 0 : null);
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}
		// Runs after the loop, which had cleared isFirst to false, so it ends up true.
		main.isFirst = true;
	}

	public static main launch() {
		newProcess();
		// visible() attaches the window, so views get measured and laid out and have real sizes
		// and positions.
		main m = Robolectric.buildActivity(main.class).create().start().resume().visible().get();
		// Robolectric only records startService calls, so the services main asked for exist only
		// after this.
		runStartedServices();
		idle(100);
		// Waits at most 200 × 100 ms = 20 s of looper time, plus the first 100 ms, for
		// _introactive to turn false.
		for (int i = 0; i < 200 && main._introactive; i++)
			idle(100);
		return m;
	}

	@SuppressWarnings("unchecked")
	public static void runStartedServices() {
		Intent in;
		// The queue is read again after each service, so a service started during another's create
		// or startCommand is run too; the loop ends when the queue is empty.
		while ((in = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
			try {
				Class<? extends Service> c = (Class<? extends Service>) Class.forName(in.getComponent().getClassName());
				// Creates the service, then calls onStartCommand with flags 0 and startId 1.
				Robolectric.buildService(c, in).create().startCommand(0, 1);
			} catch (ClassNotFoundException e) {
				throw new RuntimeException(e);
			}
		}
	}

	public static void idle(long ms) {
		// The main looper is paused, so nothing posted or delayed runs until its clock is advanced
		// here.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	public static void print(main m) {
		// Keys are compared by identity, so two views that are equal by equals() still keep
		// separate names.
		Map<View, String> names = new IdentityHashMap<>();
		for (java.lang.reflect.Field f : main.class.getFields()) {
			try {
				// getObjectOrNull skips wrappers that were never initialized, where getObject
				// would throw; the name drops the leading underscore.
				if (f.getName().startsWith("_") && f.get(m) instanceof AbsObjectWrapper<?> w && w.getObjectOrNull() instanceof View v)
					names.put(v, f.getName().substring(1));
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		print(m.getWindow().getDecorView(), names, "");
	}

	private static void print(View v, Map<View, String> names, String indent) {
		// A view that is not VISIBLE is left out together with all its children.
		if (v.getVisibility() != View.VISIBLE)
			return;
		int[] xy = new int[2];
		v.getLocationInWindow(xy);
		String text = v instanceof TextView t ? " \"" + t.getText().toString().replace("\n", "\\n") + "\"" : "";
		// Each line shows indent, field name, class, window position and size, and any text, e.g.
		// "  lblreceita TextView [0,120 480x60] "Pizza"".
		System.out.println(indent + names.getOrDefault(v, "") + " " + v.getClass().getSimpleName() + " [" + xy[0] + "," + xy[1] + " "
				+ v.getWidth() + "x" + v.getHeight() + "]" + text);
		if (v instanceof ViewGroup g)
			for (int i = 0; i < g.getChildCount(); i++)
				print(g.getChildAt(i), names, indent + "  ");
	}

	@Test
	public void start() {
		print(launch());
	}
}
