// Stand-in for the B4A RichString library (anywheresoftware.b4a.agraham.richstring), written from this app's callers.
package anywheresoftware.b4a.agraham.richstring;

import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import anywheresoftware.b4a.AbsObjectWrapper;

public class RichStringBuilder {
	private interface SpanMaker {
		Object make();
	}

	private static void spanPairs(SpannableStringBuilder sb, String token, SpanMaker maker) {
		int n = token.length();
		for (int from = 0;;) {
			int start = indexOf(sb, token, from);
			if (start < 0)
				return;
			int end = indexOf(sb, token, start + n);
			if (end < 0)
				return;
			sb.delete(end, end + n);
			sb.delete(start, start + n);
			end -= n;
			Object span = maker == null ? null : maker.make();
			if (span != null && end > start)
				sb.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			from = end;
		}
	}
	private static int indexOf(SpannableStringBuilder sb, String token, int from) {
		return sb.toString().indexOf(token, from);
	}

	public static class RichString extends AbsObjectWrapper<SpannableStringBuilder> {
		public void Initialize(CharSequence text) {
			setObject(new SpannableStringBuilder(text));
		}
		public void RelativeSize2(final float proportion, String token) {
			spanPairs(getObject(), token, new SpanMaker() {
				public Object make() {
					return new RelativeSizeSpan(proportion);
				}
			});
		}
	}

	public static class RichStringFormatter {
		private final LinkedHashMap<String, SpanMaker> tokens = new LinkedHashMap<String, SpanMaker>();

		public void Initialize(String tokenList) {
			tokens.clear();
			Matcher m = Pattern.compile("\\{[^}]*\\}").matcher(tokenList);
			while (m.find())
				tokens.put(m.group(), null);
		}
		public void AddToken(String token, int style, String value) {
			// Only style 4 is accepted in this stub and any other style throws
			// IllegalArgumentException, whereas the RichString library's formatter accepts further
			// styles.
			if (style != 4)
				throw new IllegalArgumentException("Unsupported RichStringFormatter style: " + style);
			final int typefaceStyle = Integer.parseInt(value.trim());
			tokens.put(token, new SpanMaker() {
				public Object make() {
					return new StyleSpan(typefaceStyle);
				}
			});
		}
		public RichString Format(CharSequence text) {
			RichString rs = new RichString();
			rs.Initialize(text);
			for (java.util.Map.Entry<String, SpanMaker> e : tokens.entrySet())
				spanPairs(rs.getObject(), e.getKey(), e.getValue());
			return rs;
		}
	}
}
