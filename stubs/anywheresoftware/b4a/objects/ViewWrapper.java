// Stand-in for the B4A core library's ViewWrapper, written from this app's callers.
package anywheresoftware.b4a.objects;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;
	private static final WeakHashMap<View, Animator> fades = new WeakHashMap<>();

	public void Initialize(BA ba, String eventName) {
		innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
	}

	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			getObject().setId(++lastId);
		// Only a _click sub gets a listener in this stub; B4A also wires _longclick when that sub
		// exists.
		if (ba.subExists(eventName + "_click"))
			getObject().setOnClickListener(v -> ba.raiseEvent(v, eventName + "_click"));
	}

	public int getLeft() {
		ViewGroup.LayoutParams p = getObject().getLayoutParams();
		if (p instanceof BALayout.LayoutParams) return ((BALayout.LayoutParams) p).left;
		return p instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) p).leftMargin : getObject().getLeft();
	}
	public int getTop() {
		ViewGroup.LayoutParams p = getObject().getLayoutParams();
		if (p instanceof BALayout.LayoutParams) return ((BALayout.LayoutParams) p).top;
		return p instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) p).topMargin : getObject().getTop();
	}
	public int getWidth() {
		ViewGroup.LayoutParams p = getObject().getLayoutParams();
		return p != null && p.width >= 0 ? p.width : getObject().getWidth();
	}
	public int getHeight() {
		ViewGroup.LayoutParams p = getObject().getLayoutParams();
		return p != null && p.height >= 0 ? p.height : getObject().getHeight();
	}
	public void setLeft(int x) { set(0, x); }
	public void setTop(int x) { set(1, x); }
	public void setWidth(int x) { set(2, x); }
	public void setHeight(int x) { set(3, x); }

	private void set(int which, int x) {
		View v = getObject();
		ViewGroup.LayoutParams p = v.getLayoutParams();
		if (!(p instanceof BALayout.LayoutParams) && (p == null || v.getParent() == null || v.getParent() instanceof BALayout))
			p = new BALayout.LayoutParams(getLeft(), getTop(), p == null ? v.getWidth() : p.width, p == null ? v.getHeight() : p.height);
		if (which == 2) p.width = x;
		else if (which == 3) p.height = x;
		else if (p instanceof BALayout.LayoutParams) {
			if (which == 0) ((BALayout.LayoutParams) p).left = x; else ((BALayout.LayoutParams) p).top = x;
		} else if (p instanceof ViewGroup.MarginLayoutParams) {
			if (which == 0) ((ViewGroup.MarginLayoutParams) p).leftMargin = x; else ((ViewGroup.MarginLayoutParams) p).topMargin = x;
		}
		v.setLayoutParams(p);
	}

	public void SetLayout(int left, int top, int width, int height) {
		setLeft(left); setTop(top); setWidth(width); setHeight(height);
	}
	/**
	 * The duration is ignored in this stub, so the view jumps to its new layout at once, unlike
	 * B4A, which animates the move over that time.
	 */
	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		SetLayout(left, top, width, height);
	}

	public boolean getVisible() { return getObject().getVisibility() == View.VISIBLE; }
	public void setVisible(boolean visible) {
		Animator a = fades.remove(getObject());
		if (a != null) a.end();
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}
	public void SetVisibleAnimated(int duration, boolean visible) {
		boolean was = getVisible();
		setVisible(visible);
		// Only showing fades in this stub; hiding takes effect at once, unlike B4A, which also
		// fades the view out.
		if (visible && !was && duration > 0) {
			Animator a = ObjectAnimator.ofFloat(getObject(), View.ALPHA, 0f, 1f).setDuration(duration);
			fades.put(getObject(), a);
			a.start();
		}
	}

	public void BringToFront() { getObject().bringToFront(); }
	public void RemoveView() {
		if (getObject().getParent() instanceof ViewGroup) ((ViewGroup) getObject().getParent()).removeView(getObject());
	}
	public void setColor(int color) {
		Drawable d = getObject().getBackground();
		if (d instanceof GradientDrawable) ((GradientDrawable) d.mutate()).setColor(color);
		else getObject().setBackgroundColor(color);
	}
	public void setBackground(Drawable d) { getObject().setBackground(d); }
	public void setTag(Object tag) { getObject().setTag(tag); }
	public Object getTag() { return getObject().getTag(); }
}
