// Stand-in for the B4A core runtime's B4AActivity marker (anywheresoftware.b4a), written from this app's callers.
package anywheresoftware.b4a;

public interface B4AActivity {
}
