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
	public int getTop() { return view().getTop(); }
	public void setTop(int x) { view().setTop(x); }
	public int getWidth() { return view().getWidth(); }
	public void setWidth(int x) { view().setWidth(x); }
	public int getHeight() { return view().getHeight(); }
	public void setHeight(int x) { view().setHeight(x); }
	public void AddView(View v, int left, int top, int width, int height) {
		((ViewGroup) getObject()).addView(v, new BALayout.LayoutParams(left, top, width, height));
	}
	public Object getTag() { return view().getTag(); }
}
