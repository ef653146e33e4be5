// Stand-in for the B4A RuntimePermissions library (anywheresoftware.b4a.objects), written from this app's callers.
package anywheresoftware.b4a.objects;

import java.io.File;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
	public String GetSafeDirDefaultExternal(String subFolder) {
		File dir = BA.applicationContext.getExternalFilesDir(subFolder);
		if (dir == null)
			dir = new File(BA.applicationContext.getFilesDir(), subFolder);
		dir.mkdirs();
		return dir.getAbsolutePath();
	}
}
