// Stand-in for the B4A core runtime's absolute-position layout (anywheresoftware.b4a.BALayout), written from this app's callers.
package anywheresoftware.b4a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.keywords.Common;

public class BALayout extends ViewGroup {
	public BALayout(Context c) {
		super(c);
	}

	public static void setDeviceScale(float s) {
		Common.Density = s;
	}

	public static float getDeviceScale() {
		return Common.Density;
	}

	public static class LayoutParams extends ViewGroup.LayoutParams {
		public int left, top;

		public LayoutParams(int left, int top, int width, int height) {
			super(width, height);
			this.left = left;
			this.top = top;
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		ViewGroup.LayoutParams own = getLayoutParams();
		int w = ownSize(widthMeasureSpec, own == null ? -1 : own.width);
		int h = ownSize(heightMeasureSpec, own == null ? -1 : own.height);
		int maxX = 0, maxY = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			if (c.getVisibility() == GONE)
				continue;
			ViewGroup.LayoutParams lp = c.getLayoutParams();
			c.measure(childSpec(lp.width, w), childSpec(lp.height, h));
			if (lp instanceof LayoutParams) {
				maxX = Math.max(maxX, ((LayoutParams) lp).left + c.getMeasuredWidth());
				maxY = Math.max(maxY, ((LayoutParams) lp).top + c.getMeasuredHeight());
			}
		}
		setMeasuredDimension(w >= 0 ? w : maxX, h >= 0 ? h : maxY);
	}

	private static int ownSize(int spec, int lpSize) {
		int size = MeasureSpec.getSize(spec);
		switch (MeasureSpec.getMode(spec)) {
		case MeasureSpec.EXACTLY:
			return size;
		case MeasureSpec.AT_MOST:
			return lpSize >= 0 ? Math.min(lpSize, size) : size;
		default:
			return lpSize >= 0 ? lpSize : -1;
		}
	}

	private static int childSpec(int lpSize, int parentSize) {
		if (lpSize == ViewGroup.LayoutParams.MATCH_PARENT)
			return MeasureSpec.makeMeasureSpec(Math.max(0, parentSize), MeasureSpec.EXACTLY);
		if (lpSize == ViewGroup.LayoutParams.WRAP_CONTENT)
			return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		return MeasureSpec.makeMeasureSpec(Math.max(0, lpSize), MeasureSpec.EXACTLY);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			if (c.getVisibility() == GONE)
				continue;
			ViewGroup.LayoutParams lp = c.getLayoutParams();
			int x = lp instanceof LayoutParams ? ((LayoutParams) lp).left : 0;
			int y = lp instanceof LayoutParams ? ((LayoutParams) lp).top : 0;
			c.layout(x, y, x + c.getMeasuredWidth(), y + c.getMeasuredHeight());
		}
	}

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		return p instanceof LayoutParams;
	}

	@Override
	protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		return new LayoutParams(0, 0, p.width, p.height);
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(0, 0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}
}
