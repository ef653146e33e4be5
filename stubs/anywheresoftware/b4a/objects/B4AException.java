// Stand-in for the B4A runtime's exception wrapper (anywheresoftware.b4a.objects.B4AException), written from this app's callers.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4AException extends AbsObjectWrapper<Exception> {
	@Override
	public String toString() {
		Exception e = getObjectOrNull();
		if (e == null)
			return "(Exception) Not initialized";
		return e.getMessage() != null ? e.getMessage() : e.toString();
	}
}
