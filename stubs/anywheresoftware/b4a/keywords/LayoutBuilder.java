// Stand-in for the B4A designer layout loader (anywheresoftware.b4a.keywords.LayoutBuilder), reading assets/<name>.json, written from this app's callers.
package anywheresoftware.b4a.keywords;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class LayoutBuilder {
	// Read only by the designer's AutoScale, which this app's scripts never call.
	private static double scaleRate;

	public static class ViewWrapperAndAnchor {
		public ViewWrapper<?> vw;
		final int grown;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw, int grown) {
			this.vw = vw;
			this.grown = grown;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	private static class CustomView {
		final Class<?> cls;
		final String name;
		final PanelWrapper base;
		final JSONObject props;

		CustomView(Class<?> cls, String name, PanelWrapper base, JSONObject props) {
			this.cls = cls;
			this.name = name;
			this.base = base;
			this.props = props;
		}
	}

	public static void loadLayout(String name, BA ba, ViewGroup parent, int width, int height) throws Exception {
		JSONObject file;
		try (InputStream in = ba.context.getAssets().open(name + ".json")) {
			file = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
		JSONArray list = file.getJSONArray("views");
		int parentGrown = width - dip(file.getDouble("width"));
		Object target = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
		String pkg = ba.className.substring(0, ba.className.lastIndexOf('.'));
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		ArrayList<CustomView> customs = new ArrayList<CustomView>();
		for (int i = 0; i < list.length(); i++) {
			JSONObject j = list.getJSONObject(i);
			String vname = j.getString("name"), key = vname.toLowerCase(BA.cul), type = j.getString("type");
			Class<?> wc = wrapperClass(type), custom = null;
			if (wc == null) {
				custom = Class.forName(pkg + "." + type.toLowerCase(BA.cul));
				wc = PanelWrapper.class;
			}
			ViewWrapper<?> vw = (ViewWrapper<?>) wc.getDeclaredConstructor().newInstance();
			vw.Initialize(ba, vname);
			View v = vw.getObject();
			if (j.has("color"))
				vw.setColor(color(j.get("color")));
			if (v instanceof TextView)
				applyText(j, (TextView) v);
			if (v instanceof ImageView && j.has("image"))
				try (InputStream in = ba.context.getAssets().open(j.getString("image"))) {
					((ImageView) v).setImageBitmap(BitmapFactory.decodeStream(in));
				}
			vw.setVisible(j.optBoolean("visible", true));
			String pname = j.optString("parent", "").toLowerCase(BA.cul);
			ViewWrapperAndAnchor p = views.get(pname);
			if (!pname.isEmpty() && (p == null || !(p.vw.getObject() instanceof ViewGroup)))
				throw new RuntimeException("Layout " + name + ": parent '" + pname + "' of '" + vname + "' is not a panel listed before it.");
			ViewGroup pv = pname.isEmpty() ? parent : (ViewGroup) p.vw.getObject();
			int g = pname.isEmpty() ? parentGrown : p.grown;
			String anchor = j.optString("hanchor", "left");
			int grown = anchor.equals("both") ? g : 0;
			// Only the horizontal anchor is applied here, so top and height always come straight
			// from the file, whereas the B4A designer can also anchor views vertically.
			pv.addView(v, new BALayout.LayoutParams(dip(j.optDouble("left", 0)) + (anchor.equals("right") ? g : 0), dip(j.optDouble("top", 0)),
					dip(j.optDouble("width", 0)) + grown, dip(j.optDouble("height", 0))));
			if (custom == null)
				bind(target, key, vw);
			else
				customs.add(new CustomView(custom, vname, (PanelWrapper) vw, j));
			views.put(key, new ViewWrapperAndAnchor(vw, grown));
		}
		runScript(pkg + ".designerscripts.LS_" + name, views, width, height);
		for (CustomView c : customs)
			createCustomView(ba, target, c);
	}

	private static Class<?> wrapperClass(String type) {
		try {
			Class<?> c = Class.forName("anywheresoftware.b4a.objects." + type + "Wrapper");
			return ViewWrapper.class.isAssignableFrom(c) ? c : null;
		} catch (ClassNotFoundException e) {
			return null;
		}
	}

	private static int dip(double d) {
		return (int) Math.round(d * Common.Density);
	}

	private static int color(Object o) {
		return o instanceof Number ? ((Number) o).intValue() : Color.parseColor(o.toString());
	}

	private static void applyText(JSONObject j, TextView t) throws Exception {
		if (j.has("text"))
			t.setText(j.getString("text"));
		if (j.has("textSize"))
			t.setTextSize((float) j.getDouble("textSize"));
		if (j.has("textColor"))
			t.setTextColor(color(j.get("textColor")));
		if (j.has("gravity"))
			t.setGravity(j.getInt("gravity"));
	}

	private static Field field(Object target, String key) {
		if (target == null)
			return null;
		try {
			return target.getClass().getField("_" + key);
		} catch (NoSuchFieldException e) {
			return null;
		}
	}

	private static void bind(Object target, String key, Object value) throws IllegalAccessException {
		Field f = field(target, key);
		if (f != null && f.getType().isInstance(value))
			f.set(Modifier.isStatic(f.getModifiers()) ? null : target, value);
	}

	private static void runScript(String cls, LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height) throws Exception {
		Class<?> c;
		try {
			c = Class.forName(cls);
		} catch (ClassNotFoundException e) {
			return;
		}
		try {
			c.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class).invoke(null, views, width, height,
					BALayout.getDeviceScale());
		} catch (InvocationTargetException e) {
			throw BA.causeOf(e);
		}
	}

	private static void createCustomView(BA ba, Object target, CustomView c) throws Exception {
		Field f = field(target, c.name.toLowerCase(BA.cul));
		boolean bindable = f != null && f.getType().isAssignableFrom(c.cls);
		Object inst = bindable ? f.get(Modifier.isStatic(f.getModifiers()) ? null : target) : null;
		if (!c.cls.isInstance(inst)) {
			inst = c.cls.getDeclaredConstructor().newInstance();
			if (bindable)
				f.set(Modifier.isStatic(f.getModifiers()) ? null : target, inst);
		}
		LabelWrapper lbl = new LabelWrapper();
		lbl.Initialize(ba, "");
		applyText(c.props, lbl.getObject());
		anywheresoftware.b4a.objects.collections.Map props = new anywheresoftware.b4a.objects.collections.Map();
		props.Initialize();
		for (Iterator<String> it = c.props.keys(); it.hasNext();) {
			String k = it.next();
			props.Put(k, c.props.get(k));
		}
		callSub(inst, "_initialize", ba, target, c.name);
		callSub(inst, "_designercreateview", c.base.getObject(), lbl, props);
	}

	private static void callSub(Object o, String sub, Object... args) throws Exception {
		for (Method m : o.getClass().getMethods()) {
			if (m.getName().equals(sub) && m.getParameterCount() == args.length) {
				try {
					m.invoke(o, args);
				} catch (InvocationTargetException e) {
					throw BA.causeOf(e);
				}
				return;
			}
		}
		throw new RuntimeException(o.getClass().getName() + " has no " + sub + " with " + args.length + " parameters.");
	}
}
