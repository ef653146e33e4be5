/*
 * An Android service that receives Firebase messages and turns them into notifications. The nested
 * receiver restarts the service for each broadcast, passing the original intent as an extra.
 * onCreate builds the shared static processBA and raises service_create. onStartCommand then
 * reaches handleStart either at once or after a layout wait, and handleStart raises service_start
 * with the unwrapped intent. _service_start passes that intent to the Firebase wrapper, which was
 * registered under the event prefix "fm" in _service_create. An arriving message reaches
 * _fm_messagearrived, which builds and posts the notification through _buildnotification.
 */
package receitas.pizza.id;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import barxdroid.NotificationBuilder.NotificationBigTextStyle;
import barxdroid.NotificationBuilder.NotificationBuilder;

public class firebasemessaging extends android.app.Service {
	public static class firebasemessaging_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			// The incoming broadcast is stored under "b4a_internal_intent" so that handleStart can
			// recover it. A null broadcast starts the service with no extra.
			android.content.Intent in = new android.content.Intent(context, firebasemessaging.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			context.startService(in);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; _fm_messagearrived reads it when a message has no
     * "site" key.
     */
    static firebasemessaging mostCurrent;
	/**
	 * Static, so it outlives single service instances; it is created only when it is still null.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return firebasemessaging.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // Only the first creation in the process builds processBA, runs
        // main.initializeProcessGlobals by reflection, loads the sub table and calls
        // ServiceHelper.init. If the reflective call fails, the error is rethrown as a
        // RuntimeException and the service is not created.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "receitas.pizza.id", "receitas.pizza.id.firebasemessaging");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                Class<?> vis = Class.forName(BA.applicationContext.getPackageName() + ".main");
                vis.getMethod("initializeProcessGlobals").invoke(null, (Object [])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
			}
            
            processBA.loadHtSubs(this.getClass());
	        ServiceHelper.init();
        }
		// Every instance gets its own ServiceHelper and registers itself as processBA.service,
		// even when processBA already existed.
		_service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "receitas.pizza.id.firebasemessaging", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // service_create is raised here only when startFromServiceCreate returns true. Otherwise
        // it is raised later, by the runnable queued in onStartCommand.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (firebasemessaging) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The older start callback forwards to onStartCommand with zero flags and start id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When StarterHelper.onStartCommand returns true, it receives a runnable that only calls
    	// handleStart. When it returns false, the start is queued with addWaitForLayout, and that
    	// runnable raises service_create before handleStart and then removes the wait, so create
    	// still comes before start on that path.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (firebasemessaging) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY tells Android not to recreate the service after the system kills it,
		// unless new start intents are pending.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (firebasemessaging) Start **");
    	// Nothing is raised when no service_start sub is loaded. If the sub takes a parameter, it
    	// gets an IntentWrapper holding the original broadcast when the extra is present,
    	// otherwise the start intent itself. A null intent leaves the wrapper uninitialized, and
    	// _service_start then skips it.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
    			if (intent != null) {
    				if (intent.hasExtra("b4a_internal_intent"))
    		    			iw.setObject((android.content.Intent) intent.getParcelableExtra("b4a_internal_intent"));
    				else
    					iw.setObject(intent);
    			}
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (firebasemessaging) Destroy **");
		// service_destroy is raised before processBA.service and mostCurrent are cleared, so the
		// sub can still reach them.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported; clients can only start this service.
		return null;
	}public static NotificationWrapper  _buildnotification(String _title,String _text,String _icon,Object _dir,boolean _sound,boolean _vibration,boolean _autocancel) throws Exception{
NotificationWrapper _n = null;
NotificationBuilder _nb = null;
NotificationBigTextStyle _nbt = null;
JavaObject _context = null;
JavaObject _notificationmanager = null;
JavaObject _channel = null;
JavaObject _nnb = null;
String _sound_type = "";
Object _importance = null;
Phone _p = new Phone();
if (_p.getSdkVersion()>=android.os.Build.VERSION_CODES.LOLLIPOP) { 
_nb = new NotificationBuilder();
_nb.Initialize(processBA);
_nb.setDefaultSound(_sound);
_nb.setDefaultVibrate(_vibration);
_nb.setContentTitle(_title);
_nb.setContentText(_text);
_nb.setActivity(processBA,_dir);
_nb.setSmallIcon(_icon);
_nb.setAutoCancel(_autocancel);
_nbt = new NotificationBigTextStyle();
_nbt.Initialize(processBA);
_nbt.setBigText(_text);
_nb.SetStyle(_nbt.getObject());
// Android O and later require a channel. The channel's importance is read by reflection from the
// NotificationManager field name: IMPORTANCE_DEFAULT when _sound is true, IMPORTANCE_LOW when it
// is false. The channel uses the fixed id "MyChannelId1" and is named after the application label.
if (_p.getSdkVersion()>=android.os.Build.VERSION_CODES.O) { 
_context = new JavaObject();
_context.InitializeContext(processBA);
_notificationmanager = new JavaObject();
_notificationmanager.InitializeStatic("android.app.NotificationManager");
_channel = new JavaObject();
if (_sound==anywheresoftware.b4a.keywords.Common.True) { 
_sound_type = "IMPORTANCE_DEFAULT";};
if (_sound==anywheresoftware.b4a.keywords.Common.False) { 
_sound_type = "IMPORTANCE_LOW";};
_importance = _notificationmanager.GetField(_sound_type);
_channel.InitializeNewInstance("android.app.NotificationChannel",new Object[]{(Object)("MyChannelId1"),(Object)(anywheresoftware.b4a.keywords.Common.Application.getLabelName()),_importance});
// The manager JavaObject switches from the static class to the system "notification" service
// instance before the channel is created.
_notificationmanager.setObject(_context.RunMethod("getSystemService",new Object[]{(Object)("notification")}));
_notificationmanager.RunMethod("createNotificationChannel",new Object[]{(Object)(_channel.getObject())});
_nnb = new JavaObject();
// The builder's underlying object is wrapped so that setChannelId can be called on it by
// reflection. This must happen before GetNotification below builds the notification.
_nnb.setObject((java.lang.Object)(_nb.getObject()));
_nnb.RunMethod("setChannelId",new Object[]{(Object)("MyChannelId1")});
 };
_n = (NotificationWrapper) AbsObjectWrapper.ConvertToWrapper(new NotificationWrapper(), (java.lang.Object)(_nb.GetNotification(processBA)));
 }else {
_nb = new NotificationBuilder();
_nb.Initialize(processBA);
_nb.setContentText(_text);
_nb.setContentTitle(_title);
_nb.setSmallIcon(_icon);
_nb.setAutoCancel(_autocancel);
_nb.setActivity(processBA,_dir);
_nbt = new NotificationBigTextStyle();
_nbt.Initialize(processBA);
_nbt.setBigText(_text);
_nb.SetStyle(_nbt.getObject());
_n = (NotificationWrapper) AbsObjectWrapper.ConvertToWrapper(new NotificationWrapper(), (java.lang.Object)(_nb.GetNotification(processBA)));
 };
return _n;
}
public static String  _fm_messagearrived(anywheresoftware.b4a.objects.FirebaseNotificationsService.RemoteMessageWrapper _data) throws Exception{
if (_data.IsInitialized()) { 
// A message with a non-empty data map containing "site" opens that URL in a browser when tapped
// and does not auto-cancel. Any other message opens main and auto-cancels. Both post with id 1, so
// each new notification replaces the previous one.
if (_data.GetData().IsInitialized() && _data.GetData().getSize()>0 && _data.GetData().ContainsKey((Object)("site"))) { 
anywheresoftware.b4a.phone.Phone.PhoneIntents _pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
_buildnotification(BA.ObjectToString(_data.GetData().Get((Object)("title"))),BA.ObjectToString(_data.GetData().Get((Object)("body"))),"icon",_pi.OpenBrowser(BA.ObjectToString(_data.GetData().Get((Object)("site")))),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False).Notify((int)(1));
 }else {
_buildnotification(BA.ObjectToString(_data.GetData().Get((Object)("title"))),BA.ObjectToString(_data.GetData().Get((Object)("body"))),"icon",(Object)(mostCurrent._main.getObject()),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True).Notify((int)(1));
 };
 };
return "";
}
public static String  _process_globals() throws Exception{
// The wrapper is only created here; it stays uninitialized until _service_create or
// _subscribetotopics initializes it.
_firebasemessaging = new anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper();
return "";
}
public static String  _service_create() throws Exception{
try {
// The wrapper is initialized once, with prefix "fm". Any exception is stored as the last exception
// and logged, not rethrown.
if (_firebasemessaging.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_firebasemessaging.Initialize(processBA,"fm");
 };
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
if (anywheresoftware.b4a.keywords.Common.LastException(processBA).IsInitialized()) anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)));
 };
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// The intent is handed to Firebase only when both the start intent and the wrapper are
// initialized, so a start with a null intent does nothing. Errors are logged and not rethrown.
if (_startingintent.IsInitialized() && _firebasemessaging.IsInitialized()) { 
try {
if (_firebasemessaging.HandleIntent((android.content.Intent)(_startingintent.getObject()))) {
 };
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
if (anywheresoftware.b4a.keywords.Common.LastException(processBA).IsInitialized()) anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)));
 };
 };
return "";
}
public static String  _subscribetotopics() throws Exception{
try {
// The wrapper is initialized here too if needed, so subscribing to "general" works even before
// service_create has run. Errors are logged and not rethrown.
if (_firebasemessaging.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_firebasemessaging.Initialize(processBA,"fm");
 };
if (_firebasemessaging.IsInitialized()) { 
_firebasemessaging.SubscribeToTopic("general");
 };
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
if (anywheresoftware.b4a.keywords.Common.LastException(processBA).IsInitialized()) anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)));
 };
return "";
}
public Common __c = null;
public static anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper  _firebasemessaging = null;
public receitas.pizza.id.main _main = null;
public receitas.pizza.id.starter _starter = null;
}
