/*
 * Reports the language code of the JVM default locale, for example "pt" when the default is pt-BR,
 * after the one-time BA setup done by _initialize.
 */
package lib.test;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class deviceid extends B4AClass.ImplB4AClass{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds ba only if none exists yet and shares the loaded sub table through the static htSubs,
     * then runs class_globals.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "lib.test.deviceid");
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
public String  _aparelho_linguagem() throws Exception{
// The locale is read on every call, so a changed default shows up at once.
return java.util.Locale.getDefault().getLanguage();
}
public String  _class_globals() throws Exception{
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
}
