// Stand-in for the B4A runtime's Bit keyword (anywheresoftware.b4a.keywords.constants.Bit), written from this app's callers.
package anywheresoftware.b4a.keywords.constants;

public class Bit {
	public static int Or(int N1, int N2) {
		return N1 | N2;
	}
}
