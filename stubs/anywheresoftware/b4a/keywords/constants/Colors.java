// Stand-in for the B4A runtime's Colors keyword (anywheresoftware.b4a.keywords.constants.Colors), written from this app's callers.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Color;

public class Colors {
	public static final int Black = Color.BLACK;
	public static final int White = Color.WHITE;
	public static final int DarkGray = Color.DKGRAY;

	public static int RGB(int R, int G, int B) {
		return Color.rgb(R, G, B);
	}

	public static int ARGB(int Alpha, int R, int G, int B) {
		return Color.argb(Alpha, R, G, B);
	}
}
