/*
 * Opens a web address, a store details page for a package, or a share sheet for a JPEG file. Each
 * public sub builds an ACTION_VIEW or ACTION_SEND intent and hands it to _startintent, which
 * launches it from ba.context. _initialize must run before any of them, because innerInitialize is
 * what creates ba.
 */
package b4a.example;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class intentid extends B4AClass.ImplB4AClass{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates ba only on the first call for this instance. The sub lookup table is loaded once and
     * then shared by every later instance through the static htSubs. Afterwards class_globals
     * runs, by reflection in shell mode and as a raised event otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.example.intentid");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals").invoke(this);
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String  _class_globals() throws Exception{
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _open_website(String _url) throws Exception{
android.content.Intent _i = null;
_i = new android.content.Intent(android.content.Intent.ACTION_VIEW,android.net.Uri.parse(_url));
_startintent(_i);
return "";
}
public String  _openapp_googleplay(String _pkg) throws Exception{
android.content.Intent _i = null;
_i = new android.content.Intent(android.content.Intent.ACTION_VIEW,android.net.Uri.parse("market://details?id="+_pkg));
_startintent(_i);
return "";
}
public String  _shareimage(String _dir,String _filename) throws Exception{
android.content.Intent _i = null;
if (android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.N) { 
android.os.StrictMode.setVmPolicy(new android.os.StrictMode.VmPolicy.Builder().build());};
_i = new android.content.Intent(android.content.Intent.ACTION_SEND);
_i.setType("image/jpeg");
_i.putExtra(android.content.Intent.EXTRA_STREAM,android.net.Uri.fromFile(new java.io.File(_dir,_filename)));
_i.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
_startintent(_i);
return "";
}
public String  _startintent(android.content.Intent _i) throws Exception{
// A non-Activity context, such as a service or the application, cannot start an activity unless
// FLAG_ACTIVITY_NEW_TASK is set.
if (!(ba.context instanceof android.app.Activity)) { 
_i.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);};
ba.context.startActivity(_i);
return "";
}
}
