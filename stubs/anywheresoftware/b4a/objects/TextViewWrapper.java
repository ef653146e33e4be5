// Stand-in for the B4A core library's TextViewWrapper, written from this app's callers.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
	public void setText(CharSequence text) { getObject().setText(text); }
	public String getText() { return getObject().getText().toString(); }
	public void setTextSize(float size) { getObject().setTextSize(size); }
	public void setTypeface(Typeface tf) { getObject().setTypeface(tf); }
	public void setGravity(int gravity) { getObject().setGravity(gravity); }
	public void setTextColor(int color) { getObject().setTextColor(color); }
	public void setSingleLine(boolean singleLine) { getObject().setSingleLine(singleLine); }
}
