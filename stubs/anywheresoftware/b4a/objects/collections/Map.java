// Stand-in for the B4A core Map (anywheresoftware.b4a.objects.collections), written from this app's callers.
package anywheresoftware.b4a.objects.collections;

import java.util.Iterator;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;

public class Map extends AbsObjectWrapper<java.util.Map<Object, Object>> {
	public void Initialize() {
		setObject(new LinkedHashMap<Object, Object>());
	}
	public Object Put(Object key, Object value) {
		return getObject().put(key, value);
	}
	public Object Get(Object key) {
		return getObject().get(key);
	}
	public boolean ContainsKey(Object key) {
		return getObject().containsKey(key);
	}
	public int getSize() {
		return getObject().size();
	}
	public Object GetValueAt(int index) {
		return at(getObject().values().iterator(), index);
	}
	private Object at(Iterator<Object> it, int index) {
		if (index < 0 || index >= getSize())
			throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + getSize());
		for (int i = 0; i < index; i++)
			it.next();
		return it.next();
	}
}
