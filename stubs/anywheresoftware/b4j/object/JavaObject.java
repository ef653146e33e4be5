// Stand-in for the B4A JavaObject library (anywheresoftware.b4j.object), written from this app's callers.
package anywheresoftware.b4j.object;

import java.lang.reflect.Executable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
	private static final HashMap<Class<?>, Class<?>> BOX = new HashMap<Class<?>, Class<?>>();
	static {
		Class<?>[] p = {int.class, long.class, float.class, double.class, short.class, byte.class, boolean.class, char.class};
		Class<?>[] b = {Integer.class, Long.class, Float.class, Double.class, Short.class, Byte.class, Boolean.class, Character.class};
		for (int i = 0; i < p.length; i++)
			BOX.put(p[i], b[i]);
	}

	public void InitializeContext(BA ba) {
		BA activityBA = ba.activityBA();
		setObject(activityBA != null && activityBA.activity != null ? activityBA.activity : ba.context);
	}
	public void InitializeStatic(String className) throws ClassNotFoundException {
		setObject(classFor(className));
	}
	public void InitializeNewInstance(String className, Object[] args) throws Exception {
		Class<?> c = classFor(className);
		Object[] a = args == null ? new Object[0] : args;
		Object[] found = pick(c.getConstructors(), null, a, false);
		if (found == null)
			throw new NoSuchMethodException("No public constructor of " + c.getName() + " takes " + describe(a));
		try {
			setObject(((java.lang.reflect.Constructor<?>) found[0]).newInstance((Object[]) found[1]));
		} catch (InvocationTargetException e) {
			throw BA.causeOf(e);
		}
	}
	public Object RunMethod(String method, Object[] args) throws Exception {
		Object o = getObject();
		boolean isStatic = o instanceof Class;
		Class<?> c = isStatic ? (Class<?>) o : o.getClass();
		Object[] a = args == null ? new Object[0] : args;
		Object[] found = pick(c.getMethods(), method, a, isStatic);
		if (found == null)
			throw new NoSuchMethodException((isStatic ? "static " : "") + c.getName() + "." + method + " taking " + describe(a));
		try {
			return reachable((Method) found[0]).invoke(isStatic ? null : o, (Object[]) found[1]);
		} catch (InvocationTargetException e) {
			throw BA.causeOf(e);
		}
	}
	public JavaObject RunMethodJO(String method, Object[] args) throws Exception {
		JavaObject jo = new JavaObject();
		jo.setObject(RunMethod(method, args));
		return jo;
	}
	public Object GetField(String field) throws Exception {
		Object o = getObject();
		boolean isStatic = o instanceof Class;
		return (isStatic ? (Class<?>) o : o.getClass()).getField(field).get(isStatic ? null : o);
	}
	public Object CreateEventFromUI(final BA ba, String interfaceName, String eventName, final Object defaultReturn) throws ClassNotFoundException {
		final Class<?> iface = classFor(interfaceName);
		final String event = eventName.toLowerCase(BA.cul) + "_event";
		return Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[] {iface}, new InvocationHandler() {
			public Object invoke(Object proxy, Method m, Object[] args) {
				if (m.getDeclaringClass() == Object.class) {
					if (m.getName().equals("equals"))
						return proxy == args[0];
					if (m.getName().equals("hashCode"))
						return System.identityHashCode(proxy);
					return iface.getName() + " -> " + event;
				}
				ba.raiseEventFromUI(proxy, event, m.getName(), args == null ? new Object[0] : args);
				Class<?> rt = m.getReturnType();
				if (rt == void.class)
					return null;
				if (rt.isPrimitive()) {
					Object v = defaultReturn != null ? defaultReturn : rt == boolean.class ? Boolean.FALSE : rt == char.class ? (Object) '\0' : 0;
					Object c = BOX.get(rt).isInstance(v) ? v : convert(rt, v);
					if (c == null)
						throw new ClassCastException(event + ": default return " + v + " does not fit " + rt);
					return c;
				}
				return defaultReturn;
			}
		});
	}

	private static Class<?> classFor(String name) throws ClassNotFoundException {
		ClassLoader cl = JavaObject.class.getClassLoader();
		for (String n = name;;) {
			try {
				return Class.forName(n, true, cl);
			} catch (ClassNotFoundException e) {
				int i = n.lastIndexOf('.');
				if (i < 0)
					throw new ClassNotFoundException(name);
				n = n.substring(0, i) + '$' + n.substring(i + 1);
			}
		}
	}
	private static Object[] pick(Executable[] all, String name, Object[] a, boolean staticOnly) {
		for (int pass = 0; pass < 2; pass++) {
			Executable best = null;
			Object[] bestArgs = null;
			for (Executable e : all) {
				if (name != null && (!e.getName().equals(name) || ((Method) e).isBridge()
						|| staticOnly && !Modifier.isStatic(e.getModifiers())))
					continue;
				Object[] conv = match(e.getParameterTypes(), a, pass == 1);
				if (conv != null && (best == null || moreSpecific(e, best))) {
					best = e;
					bestArgs = conv;
				}
			}
			if (best != null)
				return new Object[] {best, bestArgs};
		}
		return null;
	}
	private static Object[] match(Class<?>[] p, Object[] a, boolean loose) {
		if (p.length != a.length)
			return null;
		Object[] r = a.clone();
		for (int i = 0; i < p.length; i++) {
			if (a[i] == null) {
				if (p[i].isPrimitive())
					return null;
				continue;
			}
			if ((p[i].isPrimitive() ? BOX.get(p[i]) : p[i]).isInstance(a[i]))
				continue;
			if (!loose || (r[i] = convert(p[i], a[i])) == null)
				return null;
		}
		return r;
	}
	private static Object convert(Class<?> p, Object v) {
		return v instanceof Number ? BA.numberAs(p, (Number) v) : null;
	}
	private static boolean moreSpecific(Executable x, Executable y) {
		Class<?>[] px = x.getParameterTypes(), py = y.getParameterTypes();
		for (int i = 0; i < px.length; i++)
			if (!py[i].isAssignableFrom(px[i]))
				return false;
		return true;
	}
	private static Method reachable(Method m) {
		if (Modifier.isPublic(m.getDeclaringClass().getModifiers()))
			return m;
		ArrayDeque<Class<?>> q = new ArrayDeque<Class<?>>();
		q.add(m.getDeclaringClass());
		while (!q.isEmpty()) {
			Class<?> c = q.poll();
			if (Modifier.isPublic(c.getModifiers())) {
				try {
					return c.getMethod(m.getName(), m.getParameterTypes());
				} catch (NoSuchMethodException e) {
				}
			}
			if (c.getSuperclass() != null)
				q.add(c.getSuperclass());
			q.addAll(Arrays.asList(c.getInterfaces()));
		}
		m.setAccessible(true);
		return m;
	}
	private static String describe(Object[] a) {
		StringBuilder sb = new StringBuilder("(");
		for (Object o : a)
			sb.append(sb.length() > 1 ? ", " : "").append(o == null ? "null" : o.getClass().getName());
		return sb.append(")").toString();
	}
}
