// Stand-in for the B4A core runtime's ObjectWrapper (anywheresoftware.b4a), written from this app's callers.
package anywheresoftware.b4a;

public interface ObjectWrapper<T> {
	T getObject();
	void setObject(T o);
}
