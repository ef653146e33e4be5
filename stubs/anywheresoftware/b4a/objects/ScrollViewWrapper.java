// Stand-in for the B4A core library's ScrollViewWrapper, written from this app's callers.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	public void Initialize(BA ba, int innerHeight, String eventName) {
		ScrollView sv = new ScrollView(ba.context);
		BALayout panel = new BALayout(ba.context) {
			@Override
			protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
				super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Math.max(0, getLayoutParams().height), MeasureSpec.EXACTLY));
			}
		};
		sv.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, innerHeight));
		setObject(sv);
		final String ev = eventName.toLowerCase(BA.cul);
		innerInitialize(ba, ev, true);
		sv.setOnScrollChangeListener((v, x, y, oldX, oldY) -> ba.raiseEvent(sv, ev + "_scrollchanged", y));
	}
	public PanelWrapper getPanel() {
		return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), getObject().getChildAt(0));
	}
	public int getScrollPosition() { return getObject().getScrollY(); }
	public void setScrollPosition(final int y) {
		final ScrollView sv = getObject();
		sv.scrollTo(0, y);
		if (sv.getScrollY() != y && sv.isLayoutRequested())
			sv.post(() -> sv.scrollTo(0, y));
	}
}
