// Stand-in for the B4A StringUtils library, written from this app's callers.
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.view.ViewGroup;
import android.widget.TextView;

public class StringUtils {
	public int MeasureMultilineTextHeight(TextView tv, CharSequence text) {
		ViewGroup.LayoutParams p = tv.getLayoutParams();
		int width = (p != null && p.width >= 0 ? p.width : tv.getWidth()) - tv.getPaddingLeft() - tv.getPaddingRight();
		StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), tv.getPaint(), Math.max(0, width))
				.setLineSpacing(tv.getLineSpacingExtra(), tv.getLineSpacingMultiplier())
				.setIncludePad(tv.getIncludeFontPadding()).build();
		return layout.getHeight() + tv.getPaddingTop() + tv.getPaddingBottom();
	}
}
