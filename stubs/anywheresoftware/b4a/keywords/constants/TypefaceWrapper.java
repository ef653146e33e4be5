// Stand-in for the B4A runtime's Typeface keyword (anywheresoftware.b4a.keywords.constants.TypefaceWrapper), written from this app's callers.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
	public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;

	public static Typeface LoadFromAssets(String FileName) {
		return Typeface.createFromAsset(BA.applicationContext.getAssets(), FileName);
	}

	public static Typeface getFONTAWESOME() {
		return LoadFromAssets("FontAwesome.ttf");
	}
}
