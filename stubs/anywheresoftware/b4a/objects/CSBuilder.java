// Stand-in for the B4A core CSBuilder (anywheresoftware.b4a.objects), written from this app's callers.
package anywheresoftware.b4a.objects;

import java.util.ArrayDeque;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;

import anywheresoftware.b4a.AbsObjectWrapper;

public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
	private final ArrayDeque<Object[]> open = new ArrayDeque<Object[]>();

	public CSBuilder Initialize() {
		setObject(new SpannableStringBuilder());
		open.clear();
		return this;
	}
	private CSBuilder push(Object span) {
		open.push(new Object[] {span, getObject().length()});
		return this;
	}
	public CSBuilder Color(int color) {
		return push(new ForegroundColorSpan(color));
	}
	public CSBuilder Size(int size) {
		return push(new AbsoluteSizeSpan(size, true));
	}
	public CSBuilder Alignment(Layout.Alignment alignment) {
		return push(new AlignmentSpan.Standard(alignment));
	}
	public CSBuilder Typeface(Typeface typeface) {
		return push(new TypefaceSpan(typeface));
	}
	public CSBuilder Append(CharSequence text) {
		getObject().append(text);
		return this;
	}
	public CSBuilder Pop() {
		Object[] s = open.pop();
		int start = (Integer) s[1], end = getObject().length();
		if (end > start)
			getObject().setSpan(s[0], start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return this;
	}
	public CSBuilder PopAll() {
		while (!open.isEmpty())
			Pop();
		return this;
	}
}
