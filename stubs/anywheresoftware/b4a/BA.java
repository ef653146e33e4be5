// Stand-in for the B4A core runtime (anywheresoftware.b4a.BA), written from this app's callers.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class BA {
	public static Handler handler = new Handler(Looper.getMainLooper());
	public static Application applicationContext;
	public static final Locale cul = Locale.US;
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();

	public final Context context;
	public final ViewGroup vg;
	public final Activity activity;
	public Service service;
	public final BA processBA;
	public final SharedProcessBA sharedProcessBA;
	public HashMap<String, Method> htSubs;
	public final String className;
	public Object eventsTarget;

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		public boolean isActivityPaused = true;
		public Exception lastException;
		final HashMap<String, ArrayList<WaitForEvent>> waitFor = new HashMap<String, ArrayList<WaitForEvent>>();
	}

	static class WaitForEvent {
		final BA ba;
		final ResumableSub rs;
		final Object senderFilter;

		WaitForEvent(BA ba, ResumableSub rs, Object senderFilter) {
			this.ba = ba;
			this.rs = rs;
			this.senderFilter = senderFilter;
		}
	}

	public abstract static class ResumableSub {
		public int state;
		public int catchState;

		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public BA(Context context, ViewGroup vg, BA processBA, String packageName, String className) {
		this.context = context;
		this.vg = vg;
		this.className = className;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.service = context instanceof Service ? (Service) context : null;
		this.processBA = processBA;
		this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		this.htSubs = processBA == null ? new HashMap<String, Method>() : processBA.htSubs;
		applicationContext = (Application) context.getApplicationContext();
		if (handler.getLooper() != Looper.getMainLooper())
			handler = new Handler(Looper.getMainLooper());
	}

	public BA(BA parentBA, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
		this.context = parentBA.context;
		this.vg = parentBA.vg;
		this.activity = parentBA.activity;
		this.service = parentBA.service;
		this.processBA = parentBA.processBA != null ? parentBA.processBA : parentBA;
		this.sharedProcessBA = parentBA.sharedProcessBA;
		this.eventsTarget = eventsTarget;
		this.className = className;
		this.htSubs = htSubs != null ? htSubs : new HashMap<String, Method>();
		if (htSubs == null && eventsTarget != null)
			loadHtSubs(eventsTarget.getClass());
	}

	public void loadHtSubs(Class<?> c) {
		for (Method m : c.getDeclaredMethods()) {
			if (!m.getName().startsWith("_") || m.isSynthetic())
				continue;
			m.setAccessible(true);
			htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
		}
	}

	public boolean subExists(String sub) {
		return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		event = event.toLowerCase(cul);
		WaitForEvent w = takeWaitFor(event, sender);
		Object prevSender = senderHolder.get();
		senderHolder.set(sender);
		try {
			if (w != null) {
				w.rs.resume(w.ba, params == null ? new Object[0] : params);
				return null;
			}
			if (!allowDuringPause && isActivityPaused())
				return null;
			Method m = htSubs == null ? null : htSubs.get(event);
			if (m == null) {
				if (throwErrorIfMissingSub)
					throw new RuntimeException("Sub " + event + " was not found.");
				return null;
			}
			return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, matchParams(m, params));
		} catch (InvocationTargetException e) {
			throw toRuntime(e.getCause());
		} catch (Exception e) {
			throw toRuntime(e);
		} finally {
			senderHolder.set(prevSender);
		}
	}

	private WaitForEvent takeWaitFor(String event, Object sender) {
		ArrayList<WaitForEvent> l = sharedProcessBA.waitFor.get(event);
		if (l == null)
			return null;
		for (Iterator<WaitForEvent> it = l.iterator(); it.hasNext();) {
			WaitForEvent w = it.next();
			Object f = unwrap(w.senderFilter), s = unwrap(sender);
			if (f == null || f == s || f.equals(s)) {
				it.remove();
				if (l.isEmpty())
					sharedProcessBA.waitFor.remove(event);
				return w;
			}
		}
		return null;
	}

	private static Object unwrap(Object o) {
		if (o instanceof AbsObjectWrapper)
			return ((AbsObjectWrapper<?>) o).getObjectOrNull();
		return o instanceof ObjectWrapper ? ((ObjectWrapper<?>) o).getObject() : o;
	}

	public void registerWaitFor(String event, ResumableSub rs, Object senderFilter) {
		String key = event.toLowerCase(cul);
		ArrayList<WaitForEvent> l = sharedProcessBA.waitFor.get(key);
		if (l == null)
			sharedProcessBA.waitFor.put(key, l = new ArrayList<WaitForEvent>());
		l.add(new WaitForEvent(this, rs, senderFilter));
	}

	private static Object[] matchParams(Method m, Object[] params) {
		Class<?>[] t = m.getParameterTypes();
		Object[] p = params == null ? new Object[0] : params.clone();
		if (p.length != t.length)
			throw new RuntimeException("Sub " + m.getName().substring(1) + " expects " + t.length + " parameter(s), got " + p.length + ".");
		for (int i = 0; i < p.length; i++) {
			Object c = p[i] instanceof Number && t[i].isPrimitive() ? numberAs(t[i], (Number) p[i]) : null;
			if (c != null)
				p[i] = c;
		}
		return p;
	}

	public static Object numberAs(Class<?> p, Number n) {
		if (p == int.class || p == Integer.class) return n.intValue();
		if (p == long.class || p == Long.class) return n.longValue();
		if (p == float.class || p == Float.class) return n.floatValue();
		if (p == double.class || p == Double.class) return n.doubleValue();
		if (p == short.class || p == Short.class) return n.shortValue();
		if (p == byte.class || p == Byte.class) return n.byteValue();
		return null;
	}

	public BA activityBA() {
		return sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
	}

	public static Exception causeOf(InvocationTargetException e) {
		Throwable t = e.getCause();
		if (t instanceof Error)
			throw (Error) t;
		return t instanceof Exception ? (Exception) t : e;
	}

	public static RuntimeException toRuntime(Throwable t) {
		if (t instanceof Error)
			throw (Error) t;
		return t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(() -> raiseEvent(sender, event, params));
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int TaskId, final String event,
			final boolean throwErrorIfMissingSub, final Object[] params) {
		handler.post(() -> raiseEvent2(sender, false, event, throwErrorIfMissingSub, params));
	}

	public boolean runHook(String hook, Object target, Object[] args) {
		Method m = htSubs == null ? null : htSubs.get(hook);
		if (m == null)
			return false;
		try {
			return Boolean.TRUE.equals(m.invoke(Modifier.isStatic(m.getModifiers()) ? null : target, args == null ? new Object[0] : args));
		} catch (InvocationTargetException e) {
			throw toRuntime(e.getCause());
		} catch (IllegalAccessException e) {
			throw toRuntime(e);
		}
	}

	public void setActivityPaused(boolean v) {
		sharedProcessBA.isActivityPaused = v;
	}

	public boolean isActivityPaused() {
		return sharedProcessBA.isActivityPaused;
	}

	public void setLastException(Exception e) {
		sharedProcessBA.lastException = e;
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// No library of this app starts an activity for a result, so no result has a receiver.
	}

	/**
	 * Always false in this stub, while the B4A runtime checks whether the BA belongs to the
	 * debugger's shell process.
	 */
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String s) {
		android.util.Log.i("B4A", s);
	}

	public static String ObjectToString(Object o) {
		if (o instanceof Double || o instanceof Float)
			return NumberToString(((Number) o).doubleValue());
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
	}

	public static String NumberToString(double n) {
		if (Double.isNaN(n) || Double.isInfinite(n))
			return Double.toString(n);
		if (n == Math.rint(n) && Math.abs(n) < 1e15)
			return Long.toString((long) n);
		return BigDecimal.valueOf(n).stripTrailingZeros().toPlainString();
	}

	public static String NumberToString(float n) {
		if (Float.isNaN(n) || Float.isInfinite(n) || n == Math.rint(n))
			return NumberToString((double) n);
		return new BigDecimal(Float.toString(n)).stripTrailingZeros().toPlainString();
	}

	public static String NumberToString(int n) {
		return Integer.toString(n);
	}

	public static String NumberToString(long n) {
		return Long.toString(n);
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		if (o instanceof Character)
			return (Character) o;
		if (o instanceof Boolean)
			throw new NumberFormatException("Boolean is not a number: " + o);
		return Double.parseDouble(String.valueOf(o).trim());
	}

	public static <T extends Enum<T>> T getEnumFromString(Class<T> c, String s) {
		return Enum.valueOf(c, s);
	}

	public static String TypeToString(Object o, boolean clazz) {
		StringBuilder sb = new StringBuilder();
		if (clazz)
			sb.append(o.getClass().getSimpleName()).append(": ");
		sb.append('[');
		boolean first = true;
		for (Field f : o.getClass().getDeclaredFields()) {
			if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic())
				continue;
			f.setAccessible(true);
			try {
				sb.append(first ? "" : ", ").append(f.getName()).append('=').append(ObjectToString(f.get(o)));
			} catch (IllegalAccessException e) {
				throw toRuntime(e);
			}
			first = false;
		}
		return sb.append(']').toString();
	}
}
