/*
 * Runs the whole screen of a pizza recipe app on the B4A runtime, where Android lifecycle
 * callbacks hand off to a process-wide BA object that raises named events such as activity_create,
 * activity_keypress and tsplash_tick, and those events land on the static underscore methods
 * below. Startup runs onCreate, then WaitForLayout polls until the root layout has a size, then
 * afterFirstLayout runs the globals and activity_create; on first launch that plays an animated
 * splash while carrega_app fills the recipe list and requests ads. A one-second splash timer then
 * decides when to remove the splash and whether to show an interstitial first. Every static
 * handler reaches its views through mostCurrent and shared static fields, so handlers rely on an
 * instance being current. The splash, the rating dialog, the native ad and the ad retries are
 * resumable state machines that stop at Sleep or WaitFor and continue later from the saved state.
 */
package receitas.pizza.id;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.intentid;

import com.google.android.gms.ads.AdListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import lib.test.deviceid;

public class main extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance that is in front. onCreate and onResume set it and onPause clears it, and every
	 * static event handler below reaches its views through it rather than through a parameter.
	 */
	public static main mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a laid-out root view. onCreate resets it to false
	 * so that a new instance waits for its own layout before any events are raised.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of this process has been raised. It is passed on
	 * as FirstTime, which is what gates the splash intro.
	 */
	static boolean isFirst = true;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
	/**
	 * Guards initializeProcessGlobals so that process-level globals, including the splash timer,
	 * are created once per process and not on each activity recreation.
	 */
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher. It is created on the first onCreate and kept across activity
	 * instances, and every lifecycle hook and event is raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance dispatcher bound to the layout. It stays null until afterFirstLayout runs, and
	 * onResume uses that null to tell a still-creating activity from a resumed one.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	
	/**
	 * Weak reference to an instance that was paused without finishing, so that a later onCreate
	 * can finish it and only one main activity remains alive.
	 */
	public static WeakReference<Activity> previousOne;
	/**
	 * Cached result of looking up the activity_keypress handler, so the lookup runs only on the
	 * first key press.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	public anywheresoftware.b4a.keywords.Common __c = null;
	/**
	 * Search field state, either "Abre EditText" when the field is closed and the magnifier opens
	 * it, or "Pesquisa" when it is open and the magnifier closes it. Any other value makes the
	 * magnifier do nothing.
	 */
	public static String _searchmode = "";
	public anywheresoftware.b4a.objects.PanelWrapper _principal = null;
	public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _boldfont = null;
	public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _lightfont = null;
	public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _arialfont = null;
	public anywheresoftware.b4a.objects.LabelWrapper _labelpfixo = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _backmaisapp = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imgreceita1 = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imgreceita2 = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imgreceita3 = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imgreceita4 = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imgreceita5 = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imgreceita6 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lb1 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lb2 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lb3 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbreceita1 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbreceita2 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbreceita3 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbreceita4 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbreceita5 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbreceita6 = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pmaisapps = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imgx = null;
	/**
	 * Recipe index picked in globals and used both for the header image and for the recipe opened
	 * by lblver.
	 */
	public static int _randomrecipeindex = 0;
	public anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichStringFormatter _richformatter = null;
	public anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _richstring = null;
	public customlistview _clvprincipal = null;
	public anywheresoftware.b4a.objects.collections.List _recipetitles = null;
	public anywheresoftware.b4a.objects.collections.List _recipeingredients = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblingrediente = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imgprincipal = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbltitulo = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnltop = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
	/**
	 * Holds the header label's original width and height, captured in carrega_app, so that the
	 * collapse and expand handlers can restore the label to its first size.
	 */
	public _labeltop _labelsize = null;
	/**
	 * Full height of the main list header, captured once in carrega_app. Both header-resize
	 * handlers treat anything under a quarter of it as collapsed.
	 */
	public static int _topimageheight = 0;
	public anywheresoftware.b4a.objects.LabelWrapper _lblshare = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblver = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imgtop = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pfundoimagelupa = null;
	public anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper _edpesquisa = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imgpesquisar = null;
	public customlistview _clvreceita = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imgfundoreceita = null;
	public anywheresoftware.b4a.objects.PanelWrapper _telareceita = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imgtopreceita = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnltopreceita = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblreceita = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblsharereceita = null;
	public anywheresoftware.b4a.objects.RuntimePermissions _permissions = null;
	/**
	 * Set once the user has chosen rate or never, or when the marker file named "rate" is found.
	 * While it is true the rating prompt never appears.
	 */
	public static boolean _hasrated = false;
	/**
	 * Number of recipe opens counted toward the next rating prompt. It is compared against
	 * _ratethreshold.
	 */
	public static int _rateattempts = 0;
	public static int _ratethreshold = 0;
	public anywheresoftware.b4a.objects.IME _ime = null;
	public anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad = null;
	/**
	 * Banner height in pixels, chosen in carrega_ads from the screen height in dip. It also
	 * positions the banner at the bottom of the screen.
	 */
	public static int _bannerheight = 0;
	public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _iad = null;
	public anywheresoftware.b4a.objects.PanelWrapper _painelsair = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lb1painelsair = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _btmaisappspainelsair = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _btsairpainelsair = null;
	public deviceid _devicehelper = null;
	public intentid _intenthelper = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _splashbackground = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _splashlogo1 = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _splashlogo2 = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _splashlogo3 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _splashlabel = null;
	/**
	 * Process-level timer created in _process_globals, so it survives activity recreation.
	 * activity_create initializes it with a 1000 ms interval and the tick event tsplash.
	 */
	public static anywheresoftware.b4a.objects.Timer _splashtimer = null;
	/**
	 * Number of splash ticks seen without showing an interstitial. Once it passes 7, the splash is
	 * removed even if no ad is ready.
	 */
	public static int _splashtickcount = 0;
	/**
	 * Recipe-open counter for interstitials. confere_ad shows an ad when the counter exceeds 1 and
	 * resets it only after showing one.
	 */
	public static int _adcheckcount = 0;
	/**
	 * Switches that carrega_ads and the splash tick read, each set to true in globals. Turning one
	 * off skips that ad type entirely.
	 */
	public static boolean _interstitialenabled = false;
	public static boolean _bannerenabled = false;
	public static boolean _nativeenabled = false;
	public static String _interstitialadunitid = "";
	public static String _banneradunitid = "";
	public static String _nativeadunitid = "";
	/**
	 * True between the interstitial's opened and closed events. A native ad that finishes loading
	 * in that window is retried later instead of being built.
	 */
	public static boolean _interstitialopened = false;
	/**
	 * True while the splash intro covers the screen. activity_keypress swallows every key while it
	 * is set, and iad_adclosed uses it to decide whether closing an ad should start the app.
	 */
	public static boolean _introactive = false;
	public starter _starter = null;
	public firebasemessaging _firebasemessaging = null;

	 @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The first creation in the process builds processBA and loads its table of event
		// handlers. Later creations reuse it and instead finish any earlier instance that is still
		// alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "receitas.pizza.id", "receitas.pizza.id.main");
			processBA.loadHtSubs(this.getClass());
	        // The display density is stored once so that every later dip-to-pixel conversion uses
	        // it.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Lets attached libraries react before the window is set up; the result is ignored here.
        processBA.runHook("oncreate", this, null);
		// requestFeature has to run before setContentView, so the title and fullscreen settings
		// are applied before the layout is attached.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }   
        mostCurrent = this;
		// Drops the link to the previous instance's activity BA until afterFirstLayout creates a
		// new one for this instance.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Resets the flag so that WaitForLayout runs again for this new instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout poll is scheduled here only when the starter helper returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has been measured. For example, a first run that sees
	 * width 0 posts itself again, and a later run that sees width 1080 fixes the layout params and
	 * calls afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops if the layout was already handled or if no instance is in front, for instance
			// because the activity was paused while waiting.
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Copies the measured size into the layout params so that the root view keeps its
			// first measured size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and raises globals, activity_create and activity_resume in that
	 * order, once the root view has a size.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current during the wait; in that case this stale one
        // does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "receitas.pizza.id", "receitas.pizza.id.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so that ids assigned by this instance's layout start from
        // zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "receitas.pizza.id.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must come first because they create the splash timer that
        // activity_create initializes. Activity globals then create the view wrappers that
        // LoadLayout fills.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so later instances receive FirstTime false and skip the
		// intro.
		isFirst = false;
		// activity_create may have finished or replaced this instance, so the resume step is
		// skipped if it is no longer current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        // onResume ran before activityBA existed and posted nothing, so the first resume event is
        // raised here directly.
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				// Invoked through reflection so that menu items added during activity_create are
				// rebuilt into the options menu.
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects items that are added before the options menu exists; onCreateOptionsMenu turns them
	 * into real menu entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button through reflection only if a handler for the home
            // click exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no collected items, returning false means no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased with BA's culture so that it matches the handler table;
            // a click raises eventname_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick; every other item falls through to the
    // default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only if a handler exists, which avoids a dispatch for every focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender, and true marks the click as handled.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook returning true consumes the key before the app's own handler sees it.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and above, the back key is consumed at once and its handler is posted to
            // run after onKeyDown returns. Other keys are handled synchronously, so the handler's
            // result decides whether the system sees them.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Raises activity_keypress. A null result, meaning no value returned, or true consumes the
		 * key; false on the back key finishes the activity here, because a posted back key was
		 * already consumed.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// As with key down, a null or true result from activity_keyup consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later reads of getIntent return it instead of the launch
		// intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that arrives before afterFirstLayout has no ActivityWrapper yet, so there is
        // nothing to raise.
        if (_activity == null)
            return;
		// Any open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Static handlers stop seeing this instance from here until onResume sets it again.
        mostCurrent = null;
        // Only an instance that stays alive is remembered, so that the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting the resume event lets it run after onResume and its hook have completed.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Weak reference so that a queued message does not keep a replaced activity alive. run drops
     * the event if another instance became current or this one was paused in the meantime.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    		
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
		        BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, 
	      android.content.Intent data) {
		// The result goes to processBA first so that pending callbacks, such as permission or
		// intent requests, are completed before the hook runs.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which is handled by _globals below.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // Each permission raises its own event.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            // Raised through the cross-thread path so that the event is queued to the main thread;
            // the second value is true only for PERMISSION_GRANTED.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
    public static boolean isAnyActivityVisible() {
        return mostCurrent != null;
    }

/**
 * Opens the search field by widening the magnifier panel by the edit width plus 10 over 750 ms.
 * closesearch shrinks it by the same amount, so the two must alternate; for example 60 + 300 + 10
 * = 370 when opening and 370 − 300 − 10 = 60 when closing.
 */
public static String _opensearch() throws Exception{
// The collapsed header shows "Todas as Receitas" while search is closed and is blanked while the
// field is open; closesearch puts the text back.
if (mostCurrent._labelpfixo.getText().equals("Todas as Receitas")) { 
mostCurrent._labelpfixo.setText(BA.ObjectToCharSequence(""));};
mostCurrent._pfundoimagelupa.SetLayoutAnimated((int) (750),mostCurrent._pfundoimagelupa.getLeft(),mostCurrent._pfundoimagelupa.getTop(),(int) (mostCurrent._pfundoimagelupa.getWidth()+mostCurrent._edpesquisa.getWidth()+10),mostCurrent._pfundoimagelupa.getHeight());
mostCurrent._edpesquisa.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edpesquisa.setInputType(mostCurrent._edpesquisa.INPUT_TYPE_TEXT);
return "";
}
/**
 * Opens recipe clvindex on the recipe screen, or the more-apps panel for the last entry. It first
 * counts toward an interstitial and toward the rating prompt, then hides the search controls, and
 * closes the search field if it is open.
 */
public static String _mostrareceita(int _clvindex) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _labelipt = null;
anywheresoftware.b4a.objects.LabelWrapper _label = null;
_confere_ad();
_confere_avaliou();
mostCurrent._pfundoimagelupa.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgpesquisar.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Switching the mode before closesearch keeps the state in step with the panel width, so a later
// magnifier tap opens the field again.
if (_searchmode.equals("Pesquisa")) { 
_searchmode = "Abre EditText";
_closesearch();
 };
// index 20 is the "Mais Receitas" entry
if (_clvindex==20) { 
// The more-apps entry has no recipe assets, so only the panel is shown.
mostCurrent._pmaisapps.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._telareceita.SetVisibleAnimated((int) (100),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnltopreceita.SetVisibleAnimated((int) (100),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblver.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblshare.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The title comes from recipetitles by the same index that names the assets, so titles and files
// must stay in the same order.
mostCurrent._lblreceita.setText(BA.ObjectToCharSequence(""+BA.ObjectToString(mostCurrent._recipetitles.Get(_clvindex))));
// Asset names follow the index; for example index 3 loads "pizza3.jpg" here and "pizza3.txt" for
// the body text.
mostCurrent._imgtopreceita.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pizza"+BA.NumberToString(_clvindex)+".jpg").getObject());
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_labelipt = new anywheresoftware.b4a.objects.LabelWrapper();
_labelipt.Initialize(mostCurrent.activityBA,"");
_labelipt.setText(BA.ObjectToCharSequence("Ingrediente principal: "+BA.ObjectToString(mostCurrent._recipeingredients.Get(_clvindex))));
_labelipt.setTextSize((float) (18));
_labelipt.setTypeface(mostCurrent._boldfont.getObject());
_labelipt.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_labelipt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (187),(int) (90),(int) (48)));
// The row is at least 50 dip tall even when the label measures shorter.
_labelipt.setHeight((int) (anywheresoftware.b4a.keywords.Common.Max(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),_labelipt.getHeight())));
_pnl.AddView((android.view.View)(_labelipt.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),_labelipt.getHeight());
_pnl.setHeight((int) (_labelipt.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
// The ingredient row is added with value 0, and the list is scrolled back to the top so that each
// opened recipe starts at its header.
mostCurrent._clvreceita._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_pnl.getObject()))),(int) (0));
mostCurrent._clvreceita._scrolltoitem((int) (0));
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_label = new anywheresoftware.b4a.objects.LabelWrapper();
// createtextlabel measures the height of the text read from the asset at 90% of the screen width,
// so long recipes produce tall rows.
_label = _createtextlabel(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pizza"+BA.NumberToString(_clvindex)+".txt"));
_label.setHeight((int) (anywheresoftware.b4a.keywords.Common.Max(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),_label.getHeight())));
// The body label sits at 5% of the screen width and 5% of the screen height inside its panel, and
// the panel is 2 dip taller than the label.
_pnl.AddView((android.view.View)(_label.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),_label.getHeight());
_pnl.setHeight((int) (_label.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
mostCurrent._clvreceita._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_pnl.getObject()))),_clvindex);
// Text wrapped in {R} markers is scaled to 1.2 times its size, and the {B} token is then applied
// by the formatter. The result replaces the label's plain text, so only marked parts of the asset
// change.
mostCurrent._richformatter.Initialize("{B}{R}");
mostCurrent._richstring.Initialize(BA.ObjectToCharSequence(_label.getText()));
mostCurrent._richformatter.AddToken("{B}",4,BA.NumberToString(1));
mostCurrent._richstring.RelativeSize2((float) (1.2),"{R}");
mostCurrent._richstring = mostCurrent._richformatter.Format(mostCurrent._richstring.getObject());
_label.setText(BA.ObjectToCharSequence(mostCurrent._richstring.getObject()));
 };
return "";
}
/**
 * Prepares helpers and the layout on every creation, and plays the intro only on the first one.
 * The splash timer is initialized here but started later by carrega_ads through inicia_timer.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
// Each helper is initialized only once per instance; the intent helper uses processBA and the
// device helper uses the activity BA.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._intenthelper.IsInitialized())) { 
mostCurrent._intenthelper._initialize(processBA);};
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._devicehelper.IsInitialized())) { 
mostCurrent._devicehelper._initialize(mostCurrent.activityBA);};
// Loading "receitas" binds the layout's views to the matching wrapper fields created in globals,
// so globals must run first.
mostCurrent._activity.LoadLayout("receitas",mostCurrent.activityBA);
// A 1000 ms interval with event prefix tsplash, which makes each tick call _tsplash_tick.
_splashtimer.Initialize(processBA,"tsplash",(long) (1000));
if (_firsttime) { 
_carrega_intro();
 };
return "";
}
/**
 * Returns true to consume the key. During the intro every key is swallowed. The back key closes
 * the innermost open layer, in this order: recipe screen, more-apps panel, exit panel (which
 * quits), and otherwise shows the exit panel. Any other key returns false for default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _ret = false;
boolean _english = false;
CSBuilder _cs = null;
_ret = anywheresoftware.b4a.keywords.Common.True;
if (_introactive) { 
return _ret;};
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._telareceita.getVisible()) { 
_closerecipe();
 }else 
{ if (mostCurrent._pmaisapps.getVisible()) { 
mostCurrent._pmaisapps.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pfundoimagelupa.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgpesquisar.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else 
{ if (mostCurrent._painelsair.getVisible()) { 
_fecha_app();
 }else {
try {
// Any language code that does not start with "pt" selects English, and so does a failed lookup,
// which the catch below turns into English too.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._devicehelper._aparelho_linguagem().toLowerCase().startsWith("pt"))) { 
_english = true;};
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_english = true;
 };
if (_english) { 
_cs = new CSBuilder();
// Three text sizes for the exit panel message: 35 for the heading, 25 for the offer line and 11
// for the instruction.
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255))).Size((int) (35)).Append(BA.ObjectToCharSequence("Congratulations!\n")).PopAll();
_cs.Size((int) (25)).Append(BA.ObjectToCharSequence("You just won a free app\n\n")).Pop();
_cs.Size((int) (11)).Append(BA.ObjectToCharSequence("Click on More Apps and download it now!")).PopAll();
mostCurrent._lb1painelsair.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._btmaisappspainelsair.setText(BA.ObjectToCharSequence("More Apps"));
mostCurrent._btsairpainelsair.setText(BA.ObjectToCharSequence("Exit"));
 }else {
_cs = new CSBuilder();
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255))).Size((int) (35)).Append(BA.ObjectToCharSequence("Parabéns!\n")).PopAll();
_cs.Size((int) (25)).Append(BA.ObjectToCharSequence("Você acabou de ganhar um aplicativo grátis\n\n")).Pop();
_cs.Size((int) (11)).Append(BA.ObjectToCharSequence("Clique em Mais Apps e baixe agora mesmo!")).PopAll();
mostCurrent._lb1painelsair.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._btmaisappspainelsair.setText(BA.ObjectToCharSequence("Mais Apps"));
mostCurrent._btsairpainelsair.setText(BA.ObjectToCharSequence("Sair"));
 };
// The status bar turns black while the exit panel is shown.
_setstatusbarcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._painelsair.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }}}
;
 }else {
_ret = anywheresoftware.b4a.keywords.Common.False;
 };
return _ret;
}
public static String _activity_pause(boolean _userclosed) throws Exception{
// Hides any progress dialog so that it does not outlive the paused activity.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String _activity_resume() throws Exception{
return "";
}
public static String _bannerad_adclosed() throws Exception{
return "";
}
public static String _bannerad_adopened() throws Exception{
return "";
}
/**
 * A failed banner load schedules a retry after 2 s through recarrega_banner, which skips the retry
 * if the activity is paused.
 */
public static String _bannerad_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Recarregando Banner");
_recarrega_banner();
return "";
}
public static String _bannerad_receivead() throws Exception{
return "";
}
public static String _btmaisappspainelsair_click() throws Exception{
// Opens a web page of other apps through the intent helper.
mostCurrent._intenthelper._open_website("http://moreapps.example/list/");
return "";
}
public static String _btsairpainelsair_click() throws Exception{
// Same exit path as a second back press while the exit panel is visible.
_fecha_app();
return "";
}
/**
 * Creates and requests each ad type whose switch is on, then starts the splash timer.
 * Initialization failures are caught and logged so that one ad type failing does not stop the
 * others or the timer.
 */
public static String _carrega_ads() throws Exception{
float _screenheight = 0f;
if (_interstitialenabled) { 
try { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._iad.IsInitialized())) { 
mostCurrent._iad.Initialize(processBA,"iad",_interstitialadunitid);};
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
if (anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));};
 };
// The interstitial is loaded only if its wrapper initialized; otherwise the splash tick sees it
// uninitialized and calls this method again.
if (mostCurrent._iad.IsInitialized()) { 
mostCurrent._iad.LoadAd();};
 };
if (_bannerenabled) { 
try { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._bannerad.IsInitialized())) { 
mostCurrent._bannerad.Initialize2(mostCurrent.activityBA,"BannerAd",_banneradunitid,AdViewWrapper.SIZE_SMART_BANNER);};
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
if (anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));};
 };
// Screen height in dip is pixels divided by scale; for example 1920 px at scale 3 gives 640 dip,
// which selects the 50 dip banner.
_screenheight = (float) ((anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale));
// Up to 400 dip gives a 32 dip banner, above 400 and up to 720 gives 50 dip, and above 720 gives
// 90 dip.
if (_screenheight<=400) { 
_bannerheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));}
else if(_screenheight>400 && _screenheight<=720) { 
_bannerheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));}
else if(_screenheight>720) { 
_bannerheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));};
// The banner spans the full width with its top at 100% of the height minus the banner height,
// which pins it to the bottom edge.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bannerad.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_bannerheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_bannerheight);
mostCurrent._bannerad.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (190),(int) (190),(int) (190)));
mostCurrent._bannerad.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._bannerad.IsInitialized()) { 
// An elevation of 5 dip raises the banner above the list content on API 21 and above.
_setelevation((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._bannerad.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._bannerad.LoadAd();
 };
 };
// The exit panel holds fewer than 4 children until a native ad view has been added, so this check
// stops a second ad from being built; the ad takes the middle 35% of the screen height.
if (_nativeenabled && mostCurrent._painelsair.getNumberOfViews()<4) { 
_loadnativead(mostCurrent._painelsair,(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA));
 };
// The timer starts only after the ad requests have been sent, so its ticks can check whether the
// interstitial is ready.
_inicia_timer();
return "";
}
/**
 * Builds the main screen behind the splash: it attaches the headers, loads the fonts, fills the
 * two parallel recipe lists, builds the list rows, reads the rating marker and finally requests
 * ads.
 */
public static String _carrega_app() throws Exception{
mostCurrent._clvprincipal._headerview.setObject(mostCurrent._pnltop.getObject());
// Both lists use the full width and 92% of the height; closerecipe resizes the recipe list the
// same way after clearing it.
mostCurrent._clvprincipal._resize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (92),mostCurrent.activityBA));
mostCurrent._clvreceita._headerview.setObject(mostCurrent._pnltopreceita.getObject());
mostCurrent._clvreceita._resize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (92),mostCurrent.activityBA));
mostCurrent._ime.Initialize("IME");
// Fonts load from assets by file name, so a missing file stops the rest of this setup.
mostCurrent._boldfont.setObject(TypefaceWrapper.LoadFromAssets("ErasBoldITC.TTF"));
mostCurrent._lightfont.setObject(TypefaceWrapper.LoadFromAssets("ErasLightITC.TTF"));
mostCurrent._arialfont.setObject(TypefaceWrapper.LoadFromAssets("ArialRoundedMTBold.TTF"));
mostCurrent._labelpfixo.setTypeface(mostCurrent._arialfont.getObject());
mostCurrent._lblreceita.setTypeface(mostCurrent._arialfont.getObject());
mostCurrent._labelsize.Initialize();
// Captured before any header collapse moves the label, so that the expanded size can be restored
// later.
mostCurrent._labelsize.alturaLabel = mostCurrent._labelpfixo.getHeight();
mostCurrent._labelsize.larguraLabel = mostCurrent._labelpfixo.getWidth();
// Read here, after the layout is loaded, so it holds the header's full height before any scrolling
// shrinks it.
_topimageheight = mostCurrent._pnltop.getHeight();
mostCurrent._recipetitles.Initialize();
// Twenty-one entries, with "Mais Receitas" last at index 20. The ingredient list below must stay
// the same length and order, because one index picks the title, the ingredient and the pizza asset
// files.
mostCurrent._recipetitles.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Pizza de peito de peru","Pizza enrolada","Pizza de banana","Pizza de batata","Pizza no palito","Pizza de forma","Pizza fácil","Mini pizza","Pizza de pão de fôrma","Pizza de camarão","Pizza vegetariana","Pizza de liquidificador","Pizza de pepperoni","Pizza portuguesa","Pizza de sardinha","Pizza de chocolate","Pizza caprese","Pizza marietta","Pizza sem glúten com tofu","Pizza de chocolate com morango","Mais Receitas"}));
mostCurrent._recipeingredients.Initialize();
mostCurrent._recipeingredients.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Peito de peru","Queijo","Banana","Batata","Queijo","Queijo","Queijo","Queijo","Pão","Camarão","Tomate","Queijo","Pepperoni","Pimentão","Sardinha","Chocolate","Muçarela","Abobrinha","Tofu","Chocolate","Mais Receitas"}));
_loadrecipelist();
// Tints the search field's background white for both the focused and the enabled state.
_setbackgroundtint((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._edpesquisa.getObject()),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
// The marker file written when the user rates or picks never marks the prompt as settled across
// launches; otherwise the attempt count starts again from 0.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._permissions.GetSafeDirDefaultExternal("receitasPizzaID"),"rate")) { 
anywheresoftware.b4a.keywords.Common.Log("já avaliou o app");
_hasrated = anywheresoftware.b4a.keywords.Common.True;
 }else {
_rateattempts = (int) (0);
 };
_carrega_ads();
return "";
}
/**
 * Starts the intro state machine, which returns here at its first Sleep and continues 1200 ms
 * later.
 */
public static void  _carrega_intro() throws Exception{
ResumableSub_Carrega_Intro rsub = new ResumableSub_Carrega_Intro(null);
rsub.resume(processBA, null);
}
/**
 * State 0 stacks the splash background and three logo layers with elevations 10 to 13 so that each
 * draws above the last, then sleeps 1200 ms. State 1 adds the loading label at elevation 14 and
 * runs carrega_app underneath the splash.
 */
public static class ResumableSub_Carrega_Intro extends BA.ResumableSub {
public ResumableSub_Carrega_Intro(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = -1;
// Sets introactive, which makes activity_keypress ignore keys and tells iad_adclosed to start the
// app when an ad closes.
_setstatusbarcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_introactive = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._splashbackground.Initialize(mostCurrent.activityBA,"imgBackgroundIntro");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._splashbackground.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The bitmap is loaded after AddView so that getWidth and getHeight return the placed size used
// for resizing.
mostCurrent._splashbackground.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fundoId.png",mostCurrent._splashbackground.getWidth(),mostCurrent._splashbackground.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject());
mostCurrent._splashbackground.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._splashbackground.BringToFront();
_setelevation((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._splashbackground.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._splashlogo1.Initialize(mostCurrent.activityBA,"imgLogo1Intro");
// The first logo is added hidden and made visible only after its bitmap is set, so it appears
// fully drawn.
mostCurrent._splashlogo1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._splashlogo1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA));
mostCurrent._splashlogo1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoParte1.png",mostCurrent._splashlogo1.getWidth(),mostCurrent._splashlogo1.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject());
mostCurrent._splashlogo1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._splashlogo1.BringToFront();
_setelevation((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._splashlogo1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (11)));
mostCurrent._splashlogo2.Initialize(mostCurrent.activityBA,"imgLogo2Intro");
mostCurrent._splashlogo2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._splashlogo2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA));
mostCurrent._splashlogo2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoParte2.png",mostCurrent._splashlogo2.getWidth(),mostCurrent._splashlogo2.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject());
// The second logo fades in over 700 ms on top of the first.
mostCurrent._splashlogo2.SetVisibleAnimated((int) (700),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._splashlogo2.BringToFront();
_setelevation((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._splashlogo2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
mostCurrent._splashlogo3.Initialize(mostCurrent.activityBA,"imgLogo3Intro");
// The third logo starts above the screen at −20% of the height and slides to 20% over 1100 ms; on
// a 2000 px tall screen its top moves from −400 to 400.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._splashlogo3.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA));
mostCurrent._splashlogo3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoParte3.png",mostCurrent._splashlogo3.getWidth(),mostCurrent._splashlogo3.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject());
mostCurrent._splashlogo3.SetLayoutAnimated((int) (1100),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA));
mostCurrent._splashlogo3.BringToFront();
_setelevation((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._splashlogo3.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13)));
// The 1200 ms sleep outlasts the 1100 ms slide, so the loading label appears after the logo has
// settled.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1200));
this.state = 1;
return;
case 1:
//C
this.state = -1;
mostCurrent._splashlabel.Initialize(mostCurrent.activityBA,"lbintro");
mostCurrent._splashlabel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._splashlabel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (85),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._splashlabel.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._splashlabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._splashlabel.setTextSize((float) (18));
mostCurrent._splashlabel.setText(BA.ObjectToCharSequence("Carregando..."));
mostCurrent._splashlabel.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._splashlabel.BringToFront();
_setelevation((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._splashlabel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (14)));
// Runs after the splash is fully built, so the list filling and ad requests happen behind it.
_carrega_app();
if (true) break;

            }
        }
    }
}
/**
 * value is the index given when the row was added. The header spacer row carries −1 and is
 * ignored, and so is any tap while the recipe screen is already open.
 */
public static String _clvprincipal_itemclick(int _index,Object _value) throws Exception{
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(_value));
if (BA.ObjectToNumber(_value)>-1 && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._telareceita.getVisible())) { 
_mostrareceita((int) (BA.ObjectToNumber(_value)));};
return "";
}
/**
 * Called by the list as its header height changes. Below a quarter of the full height the header
 * counts as collapsed and the title bar is pinned at the top and opaque; otherwise it sits 30 dip
 * above the header's bottom with alpha 200. For example, with a full height of 800 a header of 150
 * is collapsed because 150 < 200.
 */
public static String _clvprincipal_updateheadersize(int _alturaatual) throws Exception{
// The share and view labels first follow the header's bottom edge on every call, and the collapsed
// branch then moves share 5 dip higher.
mostCurrent._lblshare.SetLayoutAnimated((int) (0),mostCurrent._lblshare.getLeft(),(int) (mostCurrent._pnltop.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),mostCurrent._lblshare.getWidth(),mostCurrent._lblshare.getHeight());
mostCurrent._lblver.SetLayoutAnimated((int) (0),mostCurrent._lblver.getLeft(),(int) (mostCurrent._pnltop.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),mostCurrent._lblshare.getWidth(),mostCurrent._lblshare.getHeight());
if (mostCurrent._pnltop.getHeight()<(_topimageheight/(double)4)) { 
mostCurrent._lblshare.SetLayoutAnimated((int) (0),mostCurrent._lblshare.getLeft(),(int) (mostCurrent._pnltop.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))),mostCurrent._lblshare.getWidth(),mostCurrent._lblshare.getHeight());
// Collapsed, the title label is placed at the top and made 15 dip taller than its original height.
mostCurrent._labelpfixo.SetLayoutAnimated((int) (0),(int) (0),(int) (0),mostCurrent._labelsize.larguraLabel,(int) (mostCurrent._labelsize.alturaLabel+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
mostCurrent._labelpfixo.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (187),(int) (90),(int) (48)));
// The collapsed title shows "Todas as Receitas" only while the search field is closed, and stays
// empty while it is open.
if (_searchmode.equals("Abre EditText")) { 
mostCurrent._labelpfixo.setText(BA.ObjectToCharSequence("Todas as Receitas"));
 }else {
mostCurrent._labelpfixo.setText(BA.ObjectToCharSequence(""));
 };
mostCurrent._lblver.SetVisibleAnimated((int) (100),anywheresoftware.b4a.keywords.Common.False);
 }else {
// Expanded, the title returns to its original size 30 dip above the header's bottom and is
// relabelled "Receita do Dia".
mostCurrent._labelpfixo.SetLayoutAnimated((int) (0),(int) (0),(int) (mostCurrent._pnltop.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),mostCurrent._labelsize.larguraLabel,mostCurrent._labelsize.alturaLabel);
mostCurrent._labelpfixo.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (187),(int) (90),(int) (48)));
mostCurrent._labelpfixo.setText(BA.ObjectToCharSequence("Receita do Dia"));
mostCurrent._lblver.SetVisibleAnimated((int) (350),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblshare.SetVisibleAnimated((int) (350),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Same collapse rule as the main list, applied to the recipe screen's title and share label
 * against the same quarter of the main header's full height.
 */
public static String _clvreceita_updateheadersize(int _alturaatual) throws Exception{
mostCurrent._lblsharereceita.SetLayoutAnimated((int) (0),mostCurrent._lblsharereceita.getLeft(),(int) (mostCurrent._pnltopreceita.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),mostCurrent._lblsharereceita.getWidth(),mostCurrent._lblsharereceita.getHeight());
if (mostCurrent._pnltopreceita.getHeight()<(_topimageheight/(double)4)) { 
mostCurrent._lblsharereceita.SetLayoutAnimated((int) (0),mostCurrent._lblsharereceita.getLeft(),(int) (mostCurrent._pnltopreceita.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))),mostCurrent._lblsharereceita.getWidth(),mostCurrent._lblsharereceita.getHeight());
mostCurrent._lblreceita.SetLayoutAnimated((int) (0),(int) (0),(int) (0),mostCurrent._labelsize.larguraLabel,(int) (mostCurrent._labelsize.alturaLabel+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
mostCurrent._lblreceita.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (187),(int) (90),(int) (48)));
 }else {
mostCurrent._lblreceita.SetLayoutAnimated((int) (0),(int) (0),(int) (mostCurrent._pnltopreceita.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),mostCurrent._labelsize.larguraLabel,mostCurrent._labelsize.alturaLabel);
mostCurrent._lblreceita.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (187),(int) (90),(int) (48)));
 };
return "";
}
/**
 * Counts toward an interstitial and shows one only when the counter exceeds 1 and the ad is ready.
 * Because inicia_app already counts once, the first recipe opened after the splash reaches 2; if
 * the ad is not ready, the count keeps growing until one is shown.
 */
public static String _confere_ad() throws Exception{
_adcheckcount = (int) (_adcheckcount+1);
if (_adcheckcount>1) { 
if (mostCurrent._iad.IsInitialized() && mostCurrent._iad.getReady()) { 
_adcheckcount = (int) (0);
mostCurrent._iad.Show();
 };
 };
return "";
}
/**
 * Starts the rating check, which runs up to the dialog and then waits for its result.
 */
public static void  _confere_avaliou() throws Exception{
ResumableSub_Confere_Avaliou rsub = new ResumableSub_Confere_Avaliou(null);
rsub.resume(processBA, null);
}
/**
 * Adds one attempt and stops while attempts are below the threshold. Otherwise, if the user has
 * not rated, it shows a three-button dialog and waits for msgbox_result. With the initial
 * threshold of 5, opens one to four stop early and the fifth shows the prompt.
 */
public static class ResumableSub_Confere_Avaliou extends BA.ResumableSub {
public ResumableSub_Confere_Avaliou(main parent) {
this.parent = parent;
}
main parent;
CSBuilder _cs = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
_rateattempts = (int) (_rateattempts+1);
if (true) break;

case 1:
//if
this.state = 6;
if (_rateattempts<_ratethreshold) { 
this.state = 3;
if (true) break;}
if (true) break;

case 3:
//C
this.state = 6;
if (true) return ;
;

case 6:
//if
this.state = 7;
if (true) break;

case 7:
//C
this.state = 18;
if (_hasrated==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 9;
if (true) break;}
if (true) break;

case 9:
//C
this.state = 10;
_cs = new CSBuilder();
// The message is centered, and the title is five repeated FontAwesome glyphs at size 40. The
// buttons are positive "Avaliar", cancel "Mais Tarde" and negative "Nunca", and the dialog cannot
// be dismissed by tapping outside it.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.Initialize().Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence("Gostou do aplicativo? Avalie-nos com 5 estrelas, sua avaliação nos ajuda muito!")).PopAll().getObject()),BA.ObjectToCharSequence(_cs.Initialize().Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Typeface(TypefaceWrapper.getFONTAWESOME()).Color((int) (-2636773)).Size((int) (40)).Append(BA.ObjectToCharSequence(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xf005))+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xf005))+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xf005))+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xf005))+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xf005)))).PopAll().getObject()),"Avaliar","Mais Tarde","Nunca",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null),main.processBA,anywheresoftware.b4a.keywords.Common.False);
// Execution stops here and comes back in state 19 with the button code as the first value of
// result.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", main.processBA, this, null);
this.state = 19;
return;
case 19:
//C
this.state = 10;
_result = (Integer) result[0];;
if (true) break;

case 10:
//if
this.state = 17;
// Positive opens this app's store page, negative only records the choice, and cancel or any other
// result postpones the prompt.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 12;
}else if(_result==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
this.state = 14;
}else {
this.state = 16;
}if (true) break;

case 12:
//C
this.state = 17;
_hasrated = anywheresoftware.b4a.keywords.Common.True;
// Writing the marker file makes carrega_app set hasrated on later launches, so the prompt stays
// settled.
anywheresoftware.b4a.keywords.Common.File.WriteString(mostCurrent._permissions.GetSafeDirDefaultExternal("receitasPizzaID"),"rate","avaliou");
mostCurrent._intenthelper._openapp_googleplay("receitas.pizza.id");
 if (true) break;

case 14:
//C
this.state = 17;
_hasrated = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.File.WriteString(mostCurrent._permissions.GetSafeDirDefaultExternal("receitasPizzaID"),"rate","avaliou");
 if (true) break;

case 16:
//C
this.state = 17;
// Postponing raises the threshold to 12 and restarts the count, so the prompt returns on the
// twelfth following recipe open.
_ratethreshold = (int) (12);
_rateattempts = (int) (0);
 if (true) break;

case 17:
//C
this.state = 18;
;
 if (true) break;

case 18:
//C
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Empty; the dialog result reaches the waiting rating state machine through WaitFor instead.
 */
public static void _msgbox_result(int _result) throws Exception{
}
/**
 * Builds one 75 dip row by loading the "lista" layout into a new panel. Loading rebinds the shared
 * row fields (panel1, panel2, the title, the image and the ingredient label) to this row's views,
 * so they must be filled before the next row is created.
 */
public static B4XViewWrapper  _createlistitem(String _texto1,String _texto2,int _index) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"p");
_p.SetLayout((int) (0),(int) (0),mostCurrent._clvprincipal._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)));
_p.LoadLayout("lista",mostCurrent.activityBA);
// index -1 is the header row
if (_index==-1) { 
// The header spacer row shows panel2 and hides the recipe content.
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbltitulo.setText(BA.ObjectToCharSequence(_texto1));
// Every row except the last shows its own thumbnail named pizza plus the index plus "mini.jpg" and
// an ingredient caption; the last row, the more-apps entry, shows "maisapp.png" and its raw text.
if (_index!=mostCurrent._recipetitles.getSize()-1) { 
mostCurrent._imgprincipal.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pizza"+BA.NumberToString(_index)+"mini.jpg").getObject());
mostCurrent._lblingrediente.setText(BA.ObjectToCharSequence("Ingrediente principal: "+_texto2));
 }else {
mostCurrent._imgprincipal.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"maisapp.png",mostCurrent._imgprincipal.getWidth(),mostCurrent._imgprincipal.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject());
mostCurrent._lblingrediente.setText(BA.ObjectToCharSequence(_texto2));
 };
 };
// The index is kept as the panel's tag as well as being passed to the list as the item value.
_p.setTag((Object)(_index));
return (anywheresoftware.b4a.objects.B4XViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_p.getObject())));
}
/**
 * Returns a left-aligned, multi-line label in the light font. Its height is measured from the
 * text, so callers can size the panel that holds it.
 */
public static anywheresoftware.b4a.objects.LabelWrapper  _createtextlabel(String _text) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(mostCurrent.activityBA,"");
_l.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
_l.setTextSize((float) (18));
_l.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
_l.setTypeface(mostCurrent._lightfont.getObject());
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (50),(int) (25),(int) (0)));
_l.setText(BA.ObjectToCharSequence(_text));
// The width is set before measuring, because the multi-line height depends on the width the text
// wraps into.
_l.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA));
_l.setHeight(new StringUtils().MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),BA.ObjectToCharSequence(_text)));
return _l;
}
/**
 * Shows the random recipe's image in the header, then adds one spacer row and one row per recipe,
 * and feeds the titles to the search field's suggestions.
 */
public static String _loadrecipelist() throws Exception{
int _i = 0;
mostCurrent._imgtop.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pizza"+BA.NumberToString(_randomrecipeindex)+".jpg",mostCurrent._imgtop.getWidth(),mostCurrent._imgtop.getHeight(),anywheresoftware.b4a.keywords.Common.False).getObject());
{
// The loop runs from −1 to size − 1; with 21 entries that is 22 rows, the −1 spacer followed by
// indices 0 to 20.
final int limit = (int) (mostCurrent._recipeingredients.getSize()-1);
for (_i = (int) (-1); _i <= limit; _i++) {
if (_i==-1) { 
mostCurrent._clvprincipal._add(_createlistitem("","",_i),_i);
 }else {
mostCurrent._clvprincipal._add(_createlistitem(BA.ObjectToString(mostCurrent._recipetitles.Get(_i)),BA.ObjectToString(mostCurrent._recipeingredients.Get(_i)),_i),_i);
 };
 }
};
// The autocomplete suggestions use the same title list, so picking a suggestion can be matched
// back to its index in edpesquisa_itemclick.
mostCurrent._edpesquisa.SetItems(processBA,mostCurrent._recipetitles);
return "";
}
/**
 * Starts the native ad loader for a given pane and rectangle; it returns at the first WaitFor and
 * builds the view when the ad arrives.
 */
public static void  _loadnativead(anywheresoftware.b4a.objects.PanelWrapper _parentpane,int _left,int _top,int _width,int _height) throws Exception{
ResumableSub_LoadNativeAd rsub = new ResumableSub_LoadNativeAd(null,_parentpane,_left,_top,_width,_height);
rsub.resume(processBA, null);
}
/**
 * State 0 builds an AdLoader through JavaObject, requests a content ad and waits. State 13 wraps
 * the ad in a content ad view with headline and body on the left 55%, the logo top right and an
 * image bottom right (each with a gift.png fallback), adds a call-to-action button, binds every
 * view to the ad and adds the result to the pane.
 */
public static class ResumableSub_LoadNativeAd extends BA.ResumableSub {
public ResumableSub_LoadNativeAd(main parent,anywheresoftware.b4a.objects.PanelWrapper _parentpane,int _left,int _top,int _width,int _height) {
this.parent = parent;
this._pane = _parentpane;
this._left = _left;
this._top = _top;
this._width = _width;
this._height = _height;
}
main parent;
anywheresoftware.b4a.objects.PanelWrapper _pane;
int _left;
int _top;
int _width;
int _height;
JavaObject _ctxt = null;
JavaObject _builder = null;
Object _oncontentadloadedlistener = null;
JavaObject _listener = null;
JavaObject _adloader = null;
JavaObject _adrequestbuilder = null;
String _methodname = "";
Object[] _args = null;
JavaObject _nativecontentad = null;
JavaObject _nativecontentadview = null;
StringUtils _su = null;
anywheresoftware.b4a.objects.PanelWrapper _pnativeadview = null;
anywheresoftware.b4a.objects.PanelWrapper _content = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
JavaObject _logo = null;
anywheresoftware.b4a.objects.PanelWrapper _logoview = null;
anywheresoftware.b4a.objects.ImageViewWrapper _logoviewimg = null;
anywheresoftware.b4a.objects.collections.List _images = null;
anywheresoftware.b4a.objects.PanelWrapper _imgview = null;
JavaObject _image = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgviewimg = null;
anywheresoftware.b4a.objects.ButtonWrapper _btaction = null;
ColorDrawable _cd = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
_ctxt = new JavaObject();
_ctxt.InitializeContext(processBA);
_builder = new JavaObject();
_builder.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",new Object[]{_ctxt.getObject(),(Object)(_nativeadunitid)});
// Creates a listener proxy that raises the ContentAdLoaded event when the SDK delivers a content
// ad; the WaitFor below receives it as contentadloaded_event.
_oncontentadloadedlistener = _builder.CreateEventFromUI(processBA,"com/google/android/gms/ads/formats/NativeContentAd.OnContentAdLoadedListener".replace("/", "."),"ContentAdLoaded",anywheresoftware.b4a.keywords.Common.Null);
_builder.RunMethod("forContentAd",new Object[]{_oncontentadloadedlistener});
_listener = new JavaObject();
// Instantiates the nested MyAdListener by its binary name, so load failures and successes raise
// nativead_ events through processBA.
_listener.InitializeNewInstance(anywheresoftware.b4a.keywords.B4AApplication.getPackageName()+".main$MyAdListener",new Object[]{(Object)("NativeAd")});
_builder.RunMethod("withAdListener",new Object[]{_listener.getObject()});
_adloader = new JavaObject();
_adloader.setObject(_builder.RunMethod("build",(Object[]) anywheresoftware.b4a.keywords.Common.Null));
_adrequestbuilder = new JavaObject();
_adrequestbuilder.InitializeNewInstance("com/google/android/gms/ads/AdRequest.Builder".replace("/", "."),(Object[]) anywheresoftware.b4a.keywords.Common.Null);
_adloader.RunMethod("loadAd",new Object[]{_adrequestbuilder.RunMethod("build",(Object[]) anywheresoftware.b4a.keywords.Common.Null)});
// Stops here; the resumed call receives the listener's method name and its argument array.
anywheresoftware.b4a.keywords.Common.WaitFor("contentadloaded_event", processBA, this, null);
this.state = 13;
return;
case 13:
//C
this.state = 1;
_methodname = (String) result[0];
_args = (Object[]) result[1];
_nativecontentad = new JavaObject();
// The loaded ad is the first argument of the listener call.
_nativecontentad.setObject(_args[(int) (0)]);
_nativecontentadview = new JavaObject();
_nativecontentadview.InitializeNewInstance("com/google/android/gms/ads/formats/NativeContentAdView".replace("/", "."),new Object[]{_ctxt.getObject()});
_su = new StringUtils();
_pnativeadview = new anywheresoftware.b4a.objects.PanelWrapper();
_pnativeadview.setObject((android.view.ViewGroup)(_nativecontentadview.getObject()));
_content = new anywheresoftware.b4a.objects.PanelWrapper();
_content.Initialize(mostCurrent.activityBA,"");
// The content panel fills a block 100% wide and 35% high, which matches the rectangle callers pass
// in.
_pnativeadview.AddView((android.view.View)(_content.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA));
_pnativeadview.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setText(BA.ObjectToCharSequence(_nativecontentad.RunMethod("getHeadline",(Object[]) anywheresoftware.b4a.keywords.Common.Null)));
_content.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
_lbl.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl.setTextSize((float) (15));
// The height is measured after AddView and setText, so the label wraps its headline inside the 55%
// width.
_lbl.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
_nativecontentadview.RunMethod("setHeadlineView",new Object[]{_lbl.getObject()});
_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl2.Initialize(mostCurrent.activityBA,"");
_lbl2.setText(BA.ObjectToCharSequence(_nativecontentad.RunMethod("getBody",(Object[]) anywheresoftware.b4a.keywords.Common.Null)));
// The body starts 2% of the screen height below the headline's measured bottom.
_content.AddView((android.view.View)(_lbl2.getObject()),_lbl.getLeft(),(int) (_lbl.getTop()+_lbl.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
_lbl2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lbl2.setTextSize((float) (14));
_lbl2.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl2.getObject()),BA.ObjectToCharSequence(_lbl2.getText())));
_nativecontentadview.RunMethod("setBodyView",new Object[]{_lbl2.getObject()});
_logo = new JavaObject();
_logo.setObject(_nativecontentad.RunMethod("getLogo",(Object[]) anywheresoftware.b4a.keywords.Common.Null));
if (true) break;

case 1:
//if
this.state = 6;
// If the ad has no logo, a local gift.png image takes the slot but is not registered as the ad's
// logo view.
if (_logo.IsInitialized()) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
//C
this.state = 6;
_logoview = new anywheresoftware.b4a.objects.PanelWrapper();
_logoview.Initialize(mostCurrent.activityBA,"");
_logoview.setBackground((android.graphics.drawable.Drawable)(_logo.RunMethod("getDrawable",(Object[]) anywheresoftware.b4a.keywords.Common.Null)));
// The logo occupies the right 40% of the width and the top half of the 35% block; on a 2000 px
// screen that block is 700 px and the logo is 350 px high.
_content.AddView((android.view.View)(_logoview.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA)/(double)2));
_nativecontentadview.RunMethod("setLogoView",new Object[]{_logoview.getObject()});
 if (true) break;

case 5:
//C
this.state = 6;
_logoviewimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_logoviewimg.Initialize(mostCurrent.activityBA,"");
_content.AddView((android.view.View)(_logoviewimg.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA)/(double)2));
_logoviewimg.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift.png",_logoviewimg.getWidth(),_logoviewimg.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject());
 if (true) break;

case 6:
//C
this.state = 7;
;
_images = new anywheresoftware.b4a.objects.collections.List();
_images.setObject((java.util.List)(_nativecontentad.RunMethod("getImages",(Object[]) anywheresoftware.b4a.keywords.Common.Null)));
if (true) break;

case 7:
//C
this.state = 12;
// Only the first ad image is used; with no images the same gift.png fallback fills the slot.
if (_images.IsInitialized() && _images.getSize()>0) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
//C
this.state = 12;
_imgview = new anywheresoftware.b4a.objects.PanelWrapper();
_imgview.Initialize(mostCurrent.activityBA,"");
_image = new JavaObject();
_image.setObject(_images.Get((int) (0)));
_imgview.setBackground((android.graphics.drawable.Drawable)(_image.RunMethod("getDrawable",(Object[]) anywheresoftware.b4a.keywords.Common.Null)));
_content.AddView((android.view.View)(_imgview.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA)/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA)/(double)2));
_nativecontentadview.RunMethod("setImageView",new Object[]{_imgview.getObject()});
 if (true) break;

case 11:
//C
this.state = 12;
_imgviewimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgviewimg.Initialize(mostCurrent.activityBA,"");
_content.AddView((android.view.View)(_imgviewimg.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA)/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA)/(double)2));
_imgviewimg.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift.png",_imgviewimg.getWidth(),_imgviewimg.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject());
 if (true) break;

case 12:
//C
this.state = -1;
;
_btaction = new anywheresoftware.b4a.objects.ButtonWrapper();
_btaction.Initialize(mostCurrent.activityBA,"");
_cd = new ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (104),(int) (159),(int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
_btaction.setBackground(_cd.getObject());
_btaction.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_btaction.setText(BA.ObjectToCharSequence(_nativecontentad.RunMethod("getCallToAction",(Object[]) anywheresoftware.b4a.keywords.Common.Null)));
// The button is placed 5% of the width to the right of the body's left edge and 5% of the height
// below the block's midpoint.
_content.AddView((android.view.View)(_btaction.getObject()),(int) (_lbl2.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA)/(double)2+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_nativecontentadview.RunMethod("setCallToActionView",new Object[]{_btaction.getObject()});
// setNativeAd is called after every child view has been registered, so that the SDK sees the
// complete view.
_nativecontentadview.RunMethod("setNativeAd",new Object[]{_nativecontentad.getObject()});
// Adding the ad view raises the pane's child count, which is what the fewer-than-4 checks
// elsewhere look at.
_pane.AddView((android.view.View)(_pnativeadview.getObject()),_left,_top,_width,_height);
if (true) break;

            }
        }
    }
}
/**
 * Removes each splash view only if it was created, since the intro runs only on a first launch. It
 * then clears introactive so that keys work again and sets the status bar to a fixed color.
 */
public static String _deleta_splash() throws Exception{
if (mostCurrent._splashbackground.IsInitialized()) { 
mostCurrent._splashbackground.RemoveView();};
if (mostCurrent._splashlogo1.IsInitialized()) { 
mostCurrent._splashlogo1.RemoveView();};
if (mostCurrent._splashlogo2.IsInitialized()) { 
mostCurrent._splashlogo2.RemoveView();};
if (mostCurrent._splashlogo3.IsInitialized()) { 
mostCurrent._splashlogo3.RemoveView();};
if (mostCurrent._splashlabel.IsInitialized()) { 
mostCurrent._splashlabel.RemoveView();};
_introactive = anywheresoftware.b4a.keywords.Common.False;
_setstatusbarcolor((int) (-13388315));
return "";
}
public static String _edpesquisa_enterpressed() throws Exception{
// Enter only hides the keyboard; opening a recipe needs a suggestion to be picked.
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
return "";
}
/**
 * Opens the recipe whose title equals the picked suggestion. The mode is set before the loop so
 * that mostrareceita does not call closesearch a second time, which would shrink the search panel
 * twice. The titles are distinct, so at most one recipe opens.
 */
public static String _edpesquisa_itemclick(String _item) throws Exception{
int _i = 0;
_closesearch();
_searchmode = "Abre EditText";
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._recipetitles.getSize()-1);
for (_i = (int) (0); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3))) {
if (_item.equals(BA.ObjectToString(mostCurrent._recipetitles.Get(_i)))) { 
_mostrareceita(_i);
 };
 }
};
return "";
}
public static String _fecha_app() throws Exception{
// Finishes the activity and then ends the whole process.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
/**
 * Restores "Todas as Receitas" if opensearch blanked it, shrinks the panel back over 350 ms, and
 * hides and empties the field.
 */
public static String _closesearch() throws Exception{
if (mostCurrent._labelpfixo.getText().equals("")) { 
mostCurrent._labelpfixo.setText(BA.ObjectToCharSequence("Todas as Receitas"));
 };
mostCurrent._pfundoimagelupa.SetLayoutAnimated((int) (350),mostCurrent._pfundoimagelupa.getLeft(),mostCurrent._pfundoimagelupa.getTop(),(int) (mostCurrent._pfundoimagelupa.getWidth()-mostCurrent._edpesquisa.getWidth()-10),mostCurrent._pfundoimagelupa.getHeight());
mostCurrent._edpesquisa.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edpesquisa.setText(BA.ObjectToCharSequence(""));
return "";
}
/**
 * Raised on every activity creation before activity_create. It creates fresh view wrappers for
 * LoadLayout to fill and resets the shared statics to their start values.
 */
public static String _globals() throws Exception{
mostCurrent._principal = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._boldfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._lightfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._arialfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._labelpfixo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._backmaisapp = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgreceita1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgreceita2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgreceita3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgreceita4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgreceita5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgreceita6 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lb1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbreceita1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbreceita2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbreceita3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbreceita4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbreceita5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbreceita6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pmaisapps = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgx = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Rnd with bounds 0 and 16 yields 0 to 15, so the header image and the lblver recipe are always
// among the first 16 recipes.
_randomrecipeindex = (int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (16)));
mostCurrent._richformatter = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichStringFormatter();
mostCurrent._richstring = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
mostCurrent._clvprincipal = new customlistview();
mostCurrent._recipetitles = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._recipeingredients = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lblingrediente = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imgprincipal = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbltitulo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnltop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._labelsize = new _labeltop();
_topimageheight = 0;
mostCurrent._lblshare = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblver = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imgtop = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pfundoimagelupa = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._edpesquisa = new anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper();
mostCurrent._imgpesquisar = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._clvreceita = new customlistview();
mostCurrent._imgfundoreceita = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._telareceita = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgtopreceita = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnltopreceita = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblreceita = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsharereceita = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._permissions = new anywheresoftware.b4a.objects.RuntimePermissions();
// Reset on each creation; carrega_app sets it back to true if the rating marker file exists.
_hasrated = anywheresoftware.b4a.keywords.Common.False;
_rateattempts = (int) (0);
// With the count starting at 0, a threshold of 5 puts the first prompt on the fifth recipe open.
_ratethreshold = (int) (5);
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
_searchmode = "Abre EditText";
mostCurrent._bannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_bannerheight = (int) (0);
mostCurrent._iad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
_splashtickcount = (int) (0);
_adcheckcount = 0;
_interstitialenabled = anywheresoftware.b4a.keywords.Common.True;
_bannerenabled = anywheresoftware.b4a.keywords.Common.True;
_nativeenabled = anywheresoftware.b4a.keywords.Common.True;
_interstitialadunitid = "YOUR_INTERSTITIAL_AD_UNIT_ID";
_banneradunitid = "YOUR_BANNER_AD_UNIT_ID";
_nativeadunitid = "YOUR_NATIVE_AD_UNIT_ID";
_interstitialopened = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._painelsair = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb1painelsair = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btmaisappspainelsair = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btsairpainelsair = new anywheresoftware.b4a.objects.ButtonWrapper();
// Starts true on every creation and is cleared only by deleta_splash.
_introactive = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._devicehelper = new deviceid();
mostCurrent._intenthelper = new intentid();
mostCurrent._splashbackground = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._splashlogo1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._splashlogo2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._splashlogo3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._splashlabel = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Starts the ad-closed handling, which may yield once before reloading the next interstitial.
 */
public static void  _iad_adclosed() throws Exception{
ResumableSub_iad_AdClosed rsub = new ResumableSub_iad_AdClosed(null);
rsub.resume(processBA, null);
}
/**
 * Clears the opened flag. If the splash is still up, it stops the timer and starts the app, then
 * yields once with Sleep(0). Finally it requests the next interstitial so one is ready for
 * confere_ad.
 */
public static class ResumableSub_iad_AdClosed extends BA.ResumableSub {
public ResumableSub_iad_AdClosed(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
_interstitialopened = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 1:
//if
this.state = 4;
if (_introactive) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
// The timer is stopped so that a later tick does not call inicia_app a second time.
_splashtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_inicia_app();
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 10;
return;
case 10:
//C
this.state = 4;
;
 if (true) break;

case 4:
//if
this.state = 9;
if (mostCurrent._iad.IsInitialized()) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 9;
mostCurrent._iad.LoadAd();
 if (true) break;

case 9:
//C
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public static String  _iad_adopened() throws Exception{
// Marks the interstitial as on screen so that a native ad arriving now is retried later instead of
// being built.
_interstitialopened = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _iad_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Recarregando Intersticial");
// A failed interstitial load schedules a retry after 3 s.
_recarrega_intersticial();
return "";
}
public static String  _iad_presentscreen() throws Exception{
return "";
}
public static String  _iad_receivead() throws Exception{
return "";
}
public static String  _imgbackgroundintro_click() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Click");
return "";
}
/**
 * Plays the technique stored at position 32 of the animation map on both the search panel and the
 * magnifier for 500 ms, then toggles the search field according to searchmode.
 */
public static String _imgpesquisar_click() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
de.donmanfred.AnimationComposerWrapper _manim = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_manim = new de.donmanfred.AnimationComposerWrapper();
_m = _manim.getTechniques();
_manim.Initialize(processBA,"Anim",(com.daimajia.androidanimations.library.Techniques)(_m.GetValueAt((int) (32))));
_manim.delay((long) (0)).duration((long) (500)).playOn((android.view.View)(mostCurrent._pfundoimagelupa.getObject()));
_manim.delay((long) (0)).duration((long) (500)).playOn((android.view.View)(mostCurrent._imgpesquisar.getObject()));
if (_searchmode.equals("Abre EditText")) { 
_opensearch();
_searchmode = "Pesquisa";
 }else 
{ if (_searchmode.equals("Pesquisa")) { 
_closesearch();
_searchmode = "Abre EditText";
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
 }};
return "";
}
/**
 * Each of these six handlers opens the store page of another app by package name through the
 * intent helper.
 */
public static String  _imgreceita1_click() throws Exception{
mostCurrent._intenthelper._openapp_googleplay("receitas.arabes.id");
return "";
}
public static String  _imgreceita2_click() throws Exception{
mostCurrent._intenthelper._openapp_googleplay("receitas.fitness.id");
return "";
}
public static String  _imgreceita3_click() throws Exception{
mostCurrent._intenthelper._openapp_googleplay("receitas.italianas.id");
return "";
}
public static String  _imgreceita4_click() throws Exception{
mostCurrent._intenthelper._openapp_googleplay("receitas.massas.id");
return "";
}
public static String  _imgreceita5_click() throws Exception{
mostCurrent._intenthelper._openapp_googleplay("receitas.mexicanas.id");
return "";
}
public static String  _imgreceita6_click() throws Exception{
mostCurrent._intenthelper._openapp_googleplay("sobremesas.app.id");
return "";
}
/**
 * Closing the more-apps panel brings the search controls back, as the back key does.
 */
public static String  _imgx_click() throws Exception{
mostCurrent._pmaisapps.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pfundoimagelupa.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgpesquisar.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Starts the step that removes the splash and then counts once toward an interstitial.
 */
public static void  _inicia_app() throws Exception{
ResumableSub_Inicia_App rsub = new ResumableSub_Inicia_App(null);
rsub.resume(processBA, null);
}
/**
 * Removes the splash and yields once with Sleep(0) so that the removal is drawn, then calls
 * confere_ad; that first call only raises the counter to 1 unless it was already higher.
 */
public static class ResumableSub_Inicia_App extends BA.ResumableSub {
public ResumableSub_Inicia_App(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = -1;
_deleta_splash();
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 1;
return;
case 1:
//C
this.state = -1;
_confere_ad();
if (true) break;

            }
        }
    }
}
/**
 * Enables the timer only if it is stopped, so that repeated calls from carrega_ads do not restart
 * its interval.
 */
public static String  _inicia_timer() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_splashtimer.getEnabled())) { 
_splashtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);};
return "";
}
/**
 * Takes a screenshot and shares it. The root view group is read from the activity BA's vg field
 * through reflection, drawn into a mutable bitmap the size of the activity, and written as a
 * quality-100 JPEG named share.jpg. If capturing fails, the stream is closed, the exception is
 * logged and any existing share.jpg is still shared.
 */
public static String  _lblshare_click() throws Exception{
Reflection _dw = null;
Reflection _c = null;
CanvasWrapper.BitmapWrapper _b = null;
CanvasWrapper _cc = null;
Object[] _args = null;
String[] _types = null;
File.OutputStreamWrapper _out = null;
try {
_dw = new Reflection();
_c = new Reflection();
_b = new CanvasWrapper.BitmapWrapper();
_cc = new CanvasWrapper();
// Reflection moves from the activity BA object to its vg field, the view group that holds the
// whole layout.
_dw.Target = (Object)(_dw.GetActivityBA(processBA));
_dw.Target = _dw.GetField("vg");
_b.InitializeMutable(mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
_cc.Initialize2(_b.getObject());
// RunMethod4 needs matching argument and type arrays, so one slot each is prepared for a single
// Canvas parameter.
_args = new Object[(int) (1)];
{
int d0 = _args.length;
for (int i0 = 0;i0 < d0;i0++) {
_args[i0] = new Object();
}
}
;
_types = new String[(int) (1)];
java.util.Arrays.fill(_types,"");
_c.Target = (Object)(_cc);
// The Android Canvas is read from the CanvasWrapper's canvas field so that the view's draw method
// can be called with it.
_c.Target = _c.GetField("canvas");
_args[(int) (0)] = _c.Target;
_types[(int) (0)] = "android.graphics.Canvas";
// draws the activity's root view onto the bitmap canvas
_dw.RunMethod4("draw",_args,_types);
_out = new File.OutputStreamWrapper();
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"share.jpg",anywheresoftware.b4a.keywords.Common.False);
_b.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
_out.Close();
 } 
       catch (Exception e29) {
			processBA.setLastException(e29);
if (_out != null && _out.IsInitialized()) { 
_out.Close();};
if (anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));};
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"share.jpg")) { 
mostCurrent._intenthelper._shareimage(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"share.jpg");
 };
return "";
}
public static String  _lblsharereceita_click() throws Exception{
// The recipe screen reuses the same capture, which draws the whole activity including the open
// recipe.
_lblshare_click();
return "";
}
public static String _lblver_click() throws Exception{
// Opens the recipe whose image is shown in the main header.
_mostrareceita(_randomrecipeindex);
return "";
}

/**
 * Empty; the loaded ad reaches the waiting native-ad state machine through WaitFor instead.
 */
public static void  _contentadloaded_event(String _methodname,Object[] _args) throws Exception{
}
public static String  _nativead_adclosed() throws Exception{
return "";
}
public static String  _nativead_adopened() throws Exception{
return "";
}
/**
 * Retries after 2 s only while the exit panel still lacks a native ad view.
 */
public static String  _nativead_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Recarregando Native");
if (mostCurrent._painelsair.getNumberOfViews()<4) { 
_recarrega_nativead();};
return "";
}

/**
 * Raised by MyAdListener when the SDK reports a load. With no interstitial open it starts
 * loadnativead while the panel still lacks the ad view; while an interstitial is open it defers to
 * the 2 s retry.
 */
public static String  _nativead_receivead() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_interstitialopened)) { 
if (mostCurrent._painelsair.getNumberOfViews()<4) { 
_loadnativead(mostCurrent._painelsair,(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA));};
 }else {
if (mostCurrent._painelsair.getNumberOfViews()<4) { 
_recarrega_nativead();};
 };
return "";
}
public static String  _painelsair_click() throws Exception{
return "";
}
public static String  _pmaisapps_click() throws Exception{
return "";
}
/**
 * Runs this activity's process globals together with those of starter and firebasemessaging, once
 * per process, wrapping any failure in a RuntimeException.
 */
public static void initializeProcessGlobals() {
    if (!processGlobalsRun) {
        processGlobalsRun = true;
        try {
            _process_globals();
            starter._process_globals();
            firebasemessaging._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
public static String  _process_globals() throws Exception{
// Created once per process, so the timer survives activity recreation and later instances only
// re-initialize it.
_splashtimer = new anywheresoftware.b4a.objects.Timer();
return "";
}
public static String  _psplash_click() throws Exception{
return "";
}
/**
 * Starts the banner retry, which returns at its Sleep.
 */
public static void  _recarrega_banner() throws Exception{
ResumableSub_Recarrega_Banner rsub = new ResumableSub_Recarrega_Banner(null);
rsub.resume(processBA, null);
}
/**
 * Waits 2 s, skips the reload if the activity is paused at that moment, and otherwise reloads the
 * banner if it was initialized.
 */
public static class ResumableSub_Recarrega_Banner extends BA.ResumableSub {
public ResumableSub_Recarrega_Banner(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
this.state = 11;
return;
case 11:
//C
this.state = 1;
;
if (true) break;

case 1:
//if
this.state = 10;
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsPaused(processBA,main.getObject()))) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
if (true) break;

case 4:
//if
this.state = 9;
if (mostCurrent._bannerad.IsInitialized()) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 9;
mostCurrent._bannerad.LoadAd();
;
 if (true) break;

case 9:
//C
this.state = 10;
;
if (true) break;

case 10:
//C
this.state = -1;
;
 if (true) break;

            }
        }
    }
}
/**
 * Starts the interstitial retry, which returns at its Sleep.
 */
public static void  _recarrega_intersticial() throws Exception{
ResumableSub_Recarrega_Intersticial rsub = new ResumableSub_Recarrega_Intersticial(null);
rsub.resume(processBA, null);
}
/**
 * Same pattern as the banner retry but with a 3 s wait, and it reloads the interstitial only if
 * the wrapper initialized.
 */
public static class ResumableSub_Recarrega_Intersticial extends BA.ResumableSub {
public ResumableSub_Recarrega_Intersticial(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (3000));
this.state = 11;
return;
case 11:
//C
this.state = 1;
;
if (true) break;

case 1:
//if
this.state = 10;
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsPaused(processBA,main.getObject()))) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
if (true) break;

case 4:
//if
this.state = 9;
if (mostCurrent._iad.IsInitialized()) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 9;
mostCurrent._iad.LoadAd();
;
 if (true) break;

case 9:
//C
this.state = 10;
;
if (true) break;

case 10:
//C
this.state = -1;
;
 if (true) break;

            }
        }
    }
}
/**
 * Starts the native ad retry, which returns at its Sleep.
 */
public static void  _recarrega_nativead() throws Exception{
ResumableSub_Recarrega_NativeAd rsub = new ResumableSub_Recarrega_NativeAd(null);
rsub.resume(processBA, null);
}
/**
 * Waits 2 s and, if not paused, checks the exit panel's child count again before loading, since an
 * ad view may have been added during the wait.
 */
public static class ResumableSub_Recarrega_NativeAd extends BA.ResumableSub {
public ResumableSub_Recarrega_NativeAd(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
this.state = 11;
return;
case 11:
//C
this.state = 1;
;
if (true) break;

case 1:
//if
this.state = 10;
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsPaused(processBA,main.getObject()))) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
if (true) break;

case 4:
//if
this.state = 9;
if (mostCurrent._painelsair.getNumberOfViews()<4) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 9;
_loadnativead(mostCurrent._painelsair,(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA));
 if (true) break;

case 9:
//C
this.state = 10;
;
if (true) break;

case 10:
//C
this.state = -1;
;
 if (true) break;

            }
        }
    }
}
/**
 * Returns the recipe screen to its starting state and hides it. The header goes back to full
 * height and the title and share label to their expanded positions, the list is cleared so the
 * next recipe starts empty, and the search controls come back.
 */
public static String _closerecipe() throws Exception{
// The recipe header may have been collapsed by scrolling, so its height is reset to the captured
// full height.
mostCurrent._pnltopreceita.setHeight(_topimageheight);
mostCurrent._lblreceita.SetLayoutAnimated((int) (0),(int) (0),mostCurrent._pnltopreceita.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),mostCurrent._labelsize.larguraLabel,mostCurrent._labelsize.alturaLabel);
mostCurrent._lblreceita.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (187),(int) (90),(int) (48)));
mostCurrent._lblsharereceita.SetLayoutAnimated((int) (0),mostCurrent._lblsharereceita.getLeft(),(int) (mostCurrent._pnltopreceita.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),mostCurrent._lblsharereceita.getWidth(),mostCurrent._lblsharereceita.getHeight());
mostCurrent._clvreceita._clear();
mostCurrent._clvreceita._resize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (92),mostCurrent.activityBA));
mostCurrent._telareceita.SetVisibleAnimated((int) (100),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnltopreceita.SetVisibleAnimated((int) (100),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pfundoimagelupa.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgpesquisar.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The view label returns only when the main header is not showing its collapsed "Todas as
// Receitas" text.
if (mostCurrent._labelpfixo.getText().equals("Todas as Receitas") == false) { 
mostCurrent._lblver.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Sets a background tint through a ColorStateList with two single-state rows, focused then
 * enabled. The first matching row wins, so a focused view takes the first color; ViewCompat
 * applies it across API levels.
 */
public static String  _setbackgroundtint(ConcreteViewWrapper _view,int _focusedcolor,int _enabledcolor) throws Exception{
int[][] _states = null;
JavaObject _colorstatelist = null;
int[] _colors = null;
JavaObject _vc = null;
_states = new int[(int) (2)][];
{
int d0 = _states.length;
int d1 = (int) (1);
for (int i0 = 0;i0 < d0;i0++) {
_states[i0] = new int[d1];
}
}
;
_states[(int) (0)][(int) (0)] = android.R.attr.state_focused;
_states[(int) (1)][(int) (0)] = android.R.attr.state_enabled;
_colors = new int[]{_focusedcolor,_enabledcolor};
_colorstatelist = new JavaObject();
_colorstatelist.InitializeNewInstance("android.content.res.ColorStateList",new Object[]{_states,_colors});
_vc = new JavaObject();
_vc.InitializeStatic("android.support.v4.view.ViewCompat");
_vc.RunMethod("setBackgroundTintList",new Object[]{_view.getObject(),_colorstatelist.getObject()});
return "";
}
/**
 * Sets elevation only on API 21 and above; on older versions the call does nothing, and the
 * stacking order then depends on the BringToFront calls.
 */
public static String  _setelevation(ConcreteViewWrapper _view,float _elevation) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
if (Phone.getSdkVersion()>=android.os.Build.VERSION_CODES.LOLLIPOP) { 
_jo.setObject(_view.getObject());
_jo.RunMethod("setElevation",new Object[]{_elevation});
 };
return "";
}
/**
 * On API 21 and above it sets the system-bar background flag and clears translucent status, both
 * needed before setStatusBarColor takes effect; below that nothing happens.
 */
public static String  _setstatusbarcolor(int _color) throws Exception{
JavaObject _jo = null;
JavaObject _window = null;
if (Phone.getSdkVersion()>=android.os.Build.VERSION_CODES.LOLLIPOP) { 
_jo = new JavaObject();
_jo.InitializeContext(processBA);
_window = new JavaObject();
_window = _jo.RunMethodJO("getWindow",(Object[]) anywheresoftware.b4a.keywords.Common.Null);
_window.RunMethod("addFlags",new Object[]{WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS});
_window.RunMethod("clearFlags",new Object[]{WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS});
_window.RunMethod("setStatusBarColor",new Object[]{_color});
 };
return "";
}
public static String  _telareceita_click() throws Exception{
return "";
}
/**
 * Each tick starts a fresh state machine; each run finishes within its tick or ends after one
 * Sleep(0).
 */
public static void  _tsplash_tick() throws Exception{
ResumableSub_tsplash_Tick rsub = new ResumableSub_tsplash_Tick(null);
rsub.resume(processBA, null);
}
/**
 * On each tick, if the interstitial should exist but is uninitialized, it stops the timer and
 * reruns carrega_ads. Up to 8 ticks it shows the ad as soon as it is ready; after that it shows
 * the ad if ready, or else starts the app. If the ad never becomes ready, ticks 1 to 8 raise the
 * count to 8 and tick 9 starts the app, about 9 s after the timer began.
 */
public static class ResumableSub_tsplash_Tick extends BA.ResumableSub {
public ResumableSub_tsplash_Tick(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {

        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
if (true) break;

case 1:
//if
this.state = 4;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._iad.IsInitialized()) && _interstitialenabled) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
// carrega_ads retries the initialization and re-enables the timer through inicia_timer.
_splashtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_carrega_ads();
return;

case 4:
//if
this.state = 37;
if (_splashtickcount>7) { 
this.state = 6;
}else {
this.state = 20;
}if (true) break;

case 6:
//C
this.state = 7;
 if (true) break;

case 7:
//if
this.state = 18;
// When the ad is shown, the app is started later by iad_adclosed, because introactive is still
// true.
if (mostCurrent._iad.IsInitialized() && mostCurrent._iad.getReady()) { 
this.state = 9;
}else {
this.state = 17;
}if (true) break;

case 9:
//C
this.state = 10;
_splashtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 10:
//C
this.state = 15;
// catchState 14 sends an exception from Show straight to starting the app, so a failed ad cannot
// leave the splash on screen.
this.catchState = 14;
this.state = 12;
if (true) break;

case 12:
//C
this.state = 15;
this.catchState = 14;
mostCurrent._iad.Show();
 if (true) break;

case 14:
//C
this.state = 15;
this.catchState = 0;
_inicia_app();
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 38;
return;
case 38:
//C
this.state = 15;
return;

case 15:
//C
this.state = 18;
this.catchState = 0;
;
 if (true) break;

case 17:
//C
this.state = 18;
_splashtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_inicia_app();
return;

case 18:
//C
this.state = 37;
;
 if (true) break;

case 20:
//C
this.state = 21;
if (true) break;

case 21:
//if
this.state = 36;
// Ad not ready yet means this tick only counts up.
if (mostCurrent._iad.IsInitialized() && mostCurrent._iad.getReady()) { 
this.state = 23;
}if (true) break;

case 23:
//C
this.state = 24;
 if (true) break;

case 24:
//C
this.state = 35;
this.catchState = 28;
this.state = 26;
if (true) break;

case 26:
//C
this.state = 35;
this.catchState = 28;
// The timer is stopped before Show so that no tick runs while the ad is up.
_splashtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._iad.Show();
 if (true) break;

case 28:
//C
this.state = 29;
this.catchState = 0;
// If Show throws, the timer is re-enabled and the error logged, so the next tick tries again.
_splashtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 29:
//C
this.state = 34;
if (anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).IsInitialized()) { 
this.state = 31;
}if (true) break;

case 31:
//C
this.state = 34;
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 if (true) break;

case 34:
//C
this.state = 35;
;
 if (true) break;

case 35:
//C
this.state = 36;
this.catchState = 0;
;
 if (true) break;

case 36:
//C
this.state = 37;
_splashtickcount = (int) (_splashtickcount+1);
 if (true) break;

case 37:
//C
this.state = -1;
;
 if (true) break;

            }
        }
catch (Exception e0) {
// Exceptions go to the state in catchState when one is set; with catchState 0 they propagate, and
// the caught exception is stored as LastException.
if (this.catchState == 0)
    throw e0;
this.state = this.catchState;
processBA.setLastException(e0);
}
    }
}
}
/**
 * Forwards Google Mobile Ads callbacks as B4A events named by a lowercased prefix; for "NativeAd"
 * a failure raises nativead_failedtoreceivead with the error code as a string.
 */
public static class MyAdListener extends AdListener {
    String eventName;
    public MyAdListener(String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
    }
    @Override
    public void onAdClosed() {
        // The cross-thread path queues each event to the main thread, so handlers can touch views.
        main.processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_adclosed", false, null);
    }
    @Override
    public void onAdFailedToLoad(int errorCode) {
        main.processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_failedtoreceivead", false, new Object[]{String.valueOf(errorCode)});
    }
    @Override
    public void onAdLeftApplication() {
        main.processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_adleftapplication", false, null);
    }
    @Override
    public void onAdOpened() {
        main.processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_adopened", false, null);
    }
    @Override
    public void onAdLoaded() {
        main.processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_receivead", false, null);
    }
}
/**
 * Plain record of the header label's original height and width; Initialize marks it ready and
 * zeroes both sizes before carrega_app fills them.
 */
public static class _labeltop{
public boolean IsInitialized;
public int alturaLabel;
public int larguraLabel;
public void Initialize() {
IsInitialized = true;
alturaLabel = 0;
larguraLabel = 0;
}
@Override
public String toString() {
  return BA.TypeToString(this, false);
}}
}
