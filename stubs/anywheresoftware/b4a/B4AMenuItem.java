// Stand-in for the B4A core runtime's B4AMenuItem (anywheresoftware.b4a), written from this app's callers.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

public class B4AMenuItem {
	public String title, eventName;
	public Drawable drawable;
	public boolean addToBar;
}
