// Stand-in for the B4A Reflection library (anywheresoftware.b4a.agraham.reflection), written from this app's callers.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;

public class Reflection {
	public Object Target;

	public BA GetActivityBA(BA ba) {
		return ba.activityBA();
	}
	public Object GetField(String field) throws Exception {
		for (Class<?> c = Target.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(field);
				f.setAccessible(true);
				return f.get(Target);
			} catch (NoSuchFieldException e) {
			}
		}
		throw new NoSuchFieldException(Target.getClass().getName() + "." + field);
	}
	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		Class<?>[] t = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++)
			t[i] = typeFor(types[i]);
		Method m = find(Target.getClass(), method, t);
		try {
			return m.invoke(Target, args);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof Exception)
				throw (Exception) e.getCause();
			throw e;
		}
	}
	private static Method find(Class<?> cls, String name, Class<?>[] t) throws NoSuchMethodException {
		try {
			return cls.getMethod(name, t);
		} catch (NoSuchMethodException e) {
			for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
				try {
					Method m = c.getDeclaredMethod(name, t);
					m.setAccessible(true);
					return m;
				} catch (NoSuchMethodException e2) {
				}
			}
			throw e;
		}
	}
	private static Class<?> typeFor(String name) throws ClassNotFoundException {
		switch (name) {
			case "boolean": return boolean.class;
			case "byte": return byte.class;
			case "char": return char.class;
			case "short": return short.class;
			case "int": return int.class;
			case "long": return long.class;
			case "float": return float.class;
			case "double": return double.class;
			default: return Class.forName(name, true, Reflection.class.getClassLoader());
		}
	}
}
