// Stand-in for the B4A core Intent wrapper (anywheresoftware.b4a.objects), written from this app's callers.
package anywheresoftware.b4a.objects;

import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
}
