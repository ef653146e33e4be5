// Stand-in for the B4A XUI library's B4XViewWrapper, written from the callers of this app and its customlistview.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BALayout;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
	private ConcreteViewWrapper view() {
		return (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), getObject());
	}
	public int getLeft() { return view().getLeft(); }
	public void setLeft(int x) { view().setLeft(x); }
	public int getTop() { return view().getTop(); }
	public void setTop(int x) { view().setTop(x); }
	public int getWidth() { return view().getWidth(); }
	public void setWidth(int x) { view().setWidth(x); }
	public int getHeight() { return view().getHeight(); }
	public void setHeight(int x) { view().setHeight(x); }
	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		view().SetLayoutAnimated(duration, left, top, width, height);
	}
	public void AddView(View v, int left, int top, int width, int height) {
		((ViewGroup) getObject()).addView(v, new BALayout.LayoutParams(left, top, width, height));
	}
	public void RemoveViewFromParent() { view().RemoveView(); }
	public B4XViewWrapper GetView(int index) {
		return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), ((ViewGroup) getObject()).getChildAt(index));
	}
	public int getNumberOfViews() { return ((ViewGroup) getObject()).getChildCount(); }
	public void setColor(int color) { view().setColor(color); }
	public Object getTag() { return view().getTag(); }
	public void setTag(Object tag) { view().setTag(tag); }
}
