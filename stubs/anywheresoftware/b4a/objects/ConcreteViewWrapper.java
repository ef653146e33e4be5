// Stand-in for the B4A core library's ConcreteViewWrapper (a plain View), written from this app's callers.
package anywheresoftware.b4a.objects;

public class ConcreteViewWrapper extends ViewWrapper<android.view.View> {
}
