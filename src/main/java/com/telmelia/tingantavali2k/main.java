/*
 * Runs the main screen of a Sanskrit verb-form lookup. It forwards Android activity callbacks to
 * event subs such as activity_create, activity_resume and activity_keypress through the shared
 * processBA, and it waits for the first layout pass before running any creation code. On first
 * creation it copies a bundled SQLite database out of the assets, loads every word2col row into
 * _wordlist, and builds either a spinner (screens under 6.5 inches, portrait) or a custom list
 * view (larger screens, landscape). Typing one or two Devanagari letters filters the rows with a
 * LIKE query, and picking an entry fetches its tinganta HTML from tingantatbl to show it. Two
 * one-shot timers mark the ads as ready, activity_resume shows them, and a third timer alternates
 * the title and hint.
 */
package com.telmelia.tingantavali2k;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import b4a.example3.customlistview;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * The instance that currently owns the screen. It is set in onCreate and onResume and cleared
	 * in onPause unless dontPause is set. The posted runnables check it so that stale instances do
	 * nothing.
	 */
	public static main mostCurrent;
	/**
	 * True once WaitForLayout has seen a measured layout. It is reset in each onCreate so the next
	 * instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the firsttime flag. It stays true only until the first instance
	 * of the process finishes afterFirstLayout.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the process globals of all three modules are created once
     * per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, built by the first onCreate and reused by later instances.
	 * Every event and hook in this class is raised through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
    /**
     * Weak link to an instance that paused without finishing. A later onCreate in the same process
     * finishes it, so only one main instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but keeps the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Cached answers to whether the activity_keypress and activity_keyup subs exist. Null means
     * not yet asked, so each lookup happens on the first key only.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The first instance in a process builds processBA and records the display density. Later
		// instances skip this and instead retire the previous instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.telmelia.tingantavali2k", "com.telmelia.tingantavali2k.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this check avoids finishing the instance being created while the weak
			// reference still points at it.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The activity stays marked as paused until afterFirstLayout has finished activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
        // Clears the old activity-level BA so nothing reaches the views of a previous instance
        // before the new one is built.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted from here only when the starter helper returns true. The wait
        // then retries every 5 ms until the layout has a width.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the main handler until the root layout has been measured, then pins its size and
	 * runs the creation code once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// An instance that paused or was replaced in the meantime stops the polling.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params so the root keeps that
			// size from here on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout wait was running.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.telmelia.tingantavali2k", "com.telmelia.tingantavali2k.main");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the activity is announced through a SHELL event (first instance only) and
        // a CREATE event, and the wrapper is rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.telmelia.tingantavali2k.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals must exist before globals and activity_create run, because those use the
        // timers and the SQL object they create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // activity_create receives isFirst. For example, the first launch passes true, so the
        // database is copied and opened; a later recreation passes false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity or finish this one, and that path's onPause
		// clears mostCurrent; in that case resume must not be raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection, so items added
        // during activity_create appear.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Collects the items the activity code asks for; onCreateOptionsMenu later turns them into
	 * real menu entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Failures in the reflective call are only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		} 
            // A hook that returns true takes over the menu entirely.
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;
		// Without any requested items, no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Items flagged for the bar ask to be shown as actions when there is room.
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with the runtime locale. For example, the item added
			// with "SeeMyApps" raises seemyapps_click, which _seemyapps_click handles.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button raises activity_actionbarhomeclick and counts as handled; other items go to
    // the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    // Always returns true, so the menu is shown after the hook has had its chance to change it.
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static boolean isAnyActivityVisible() {
        // True while either this activity or the detail activity holds a current instance.
        return mostCurrent != null || detail.mostCurrent != null;
    }
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any sub sees it.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later the back key is consumed at once, and activity_keypress runs on
            // a later message. Other keys, and back on older systems, are handled synchronously,
            // so the sub's answer decides whether the key is consumed.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress for one key code, either later when posted (run) or synchronously
	 * (runDirectly).
	 */
	private class HandleKeyDelayed implements Runnable {
        int kc;
		public void run() {
		    runDirectly(kc);
		}
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		    // A missing or true answer consumes the key. A false answer for back finishes this
		    // activity and still consumes the key; a false answer for any other key lets the
		    // system handle it. _activity_keypress returns true for back, so back opens the exit
		    // dialog rather than finishing directly.
		    if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
                return true;
			}
            return false;
        }
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Follows the same rule as key down: a null or true answer consumes the key, and false
			// falls through to the default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent makes getIntent return the new intent for later code.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Pauses that arrive before the first layout has finished, or for an instance already
        // replaced, raise nothing.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        // activity_pause receives whether the activity is finishing, which is the UserClosed value
        // in the log line above.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the instance stays current and running even though activity_pause
        // was raised.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered so that the next instance's onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the remembered instance whenever any instance is destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is raised from a posted message here. During creation, afterFirstLayout
        	// raises activity_resume itself.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and raises activity_resume only if that instance is still current
     * when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity); 
    	}
		public void run() {
			main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // The runtime receives the result before the onactivityresult hook does.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Runs the globals sub, which creates fresh view wrappers and resets the per-activity fields
	 * for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}


	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// Permission names and grant results are paired by index, and each pair becomes a name
		// plus a granted flag.
		for (int i = 0;i < permissions.length;i++) {
			// One event is raised per permission.
			Object[] o = new Object[] {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
		
	}

public Common __c = null;
/**
 * _iadtimer and _rewadtimer act as one-shot gates: each tick disables its timer and records
 * whether its ad has loaded, and opening or rewarding the ad restarts the timer.
 */
public static Timer _iadtimer = null;
public static Timer _rewadtimer = null;
/**
 * Drives the alternation of title and hint, once every 2 seconds.
 */
public static Timer _timer1 = null;
public WebViewWrapper _webview1 = null;
public SpinnerWrapper _spinner1 = null;
public CSBuilder _cs = null;
public CSBuilder _cs1 = null;
/**
 * Connection to the database copy in the internal folder, created once per process in
 * _process_globals.
 */
public static SQL _sql2 = null;
public AdViewWrapper.InterstitialAdWrapper _iad = null;
public AdViewWrapper.RewardedVideoAdWrapper _rwdad = null;
public EditTextWrapper _edtsearch = null;
/**
 * _c1 and _c2 are the wildcard prefix and suffix placed around the search text; each is either "%"
 * or empty.
 */
public static String _c1 = "";
public static String _c2 = "";
public static String _q1 = "";
public static String _ttimg = "";
public customlistview _clv1 = null;
public List _wordlist = null;
public static String _imgurl = "";
/**
 * Folder that holds the working copy of the database; _globals sets it to the internal folder.
 */
public static String _dbdir = "";
/**
 * Selects which of the two title styles _timer1_tick shows next.
 */
public static boolean _blinker = false;
public static int _adlimit = 0;
public static int _adcount = 0;
public static boolean _tester = false;
/**
 * Set by the ad timers when an ad has loaded; activity_resume reads them to choose which ad to
 * show.
 */
public static boolean _readyiad = false;
public static boolean _readyrwd = false;
public com.telmelia.tingantavali2k.starter _starter = null;
public com.telmelia.tingantavali2k.detail _detail = null;
  public static String  _activity_create(boolean _firsttime) throws Exception{
// Both ready flags are cleared first, so no ad is shown until a timer has fired after this
// creation.
main._readyiad = Common.False;
main._readyrwd = Common.False;
if (_firsttime) { 
// A missing agreement file starts the policy dialog. The dialog runs asynchronously, so creation
// continues below while it waits for an answer.
if (File.Exists(File.getDirInternal(),"agreement.txt")==Common.False) { 
_getagreement_click();
 };
// first run: copy the bundled database out of the assets
if (File.Exists(_dbdir,"tingantav2.db")==Common.False) { 
// The asset is copied only when no copy exists, so a database already in the folder is reused as
// is.
File.Copy(File.getDirAssets(),"tingantav2.db",_dbdir,"tingantav2.db");
 };
// The database is opened here only on first creation; _populate also opens it if it is not yet
// initialized.
_sql2.Initialize(_dbdir,"tingantav2.db",Common.False);
 };
_tester = Common.False;
mostCurrent._wordlist.Initialize();
_populate();
_setupactivity();
_adsetup();
// 180*1000 = 180000 ms, so the interstitial is checked 3 minutes after creation. Likewise
// 11*60*1000 = 660000 ms, so the rewarded ad is checked after 11 minutes.
_iadtimer.Initialize(processBA,"iadtimer",180*1000);
_iadtimer.setEnabled(Common.True);
_rewadtimer.Initialize(processBA,"rewadtimer",11*60*1000);
_rewadtimer.setEnabled(Common.True);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
// the exit question is answered asynchronously; the key is consumed here
_shouldcloseactivity();
return Common.True;
 };
return Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Shows at most one ad per resume. The rewarded ad is shown only when both flags are set;
// otherwise the interstitial is shown if it is ready. A rewarded ad that is ready while the
// interstitial is not gets held back.
if (_readyrwd==Common.True && _readyiad==Common.True) { 
mostCurrent._rwdad.Show();
 }else if(_readyiad==Common.True) { 
mostCurrent._iad.Show();
 };
return "";
}
public static String  _adsetup() throws Exception{
// Ad unit keys come from the starter module. The event prefixes iad and rewad route the ad
// callbacks to _iad_adopened and _rewad_rewarded.
mostCurrent._iad.Initialize(mostCurrent.activityBA,"iad",mostCurrent._starter._ikey);
mostCurrent._iad.LoadAd();
mostCurrent._rwdad.Initialize(mostCurrent.activityBA,"rewad");
mostCurrent._rwdad.LoadAd(mostCurrent._starter._rkey);
return "";
}
/**
 * Toggles the leading wildcard. When checked, text may come before the typed letters; for example
 * "%"+x+"%" finds x anywhere in the word.
 */
public static String  _cb1_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
mostCurrent._c1 = "%";
 }else {
mostCurrent._c1 = "";
 };
return "";
}
/**
 * Toggles the trailing wildcard. With it unchecked and _c1 empty, the search needs an exact match
 * of the typed letters.
 */
public static String  _cb2_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
mostCurrent._c2 = "%";
 }else {
mostCurrent._c2 = "";
 };
return "";
}
/**
 * The value of each list row is its rowid string, so the record is fetched by rowid, and its word
 * and rowid become the page heading.
 */
public static String  _clv1_itemclick(int _index,Object _value) throws Exception{
SQL.CursorWrapper _c = null;
String _headhtml = "";
String _tinganta = "";
// the first row is the "dummy" header
if (_index!=0 && _value.equals("dummy")==Common.False) { 
_c = new SQL.CursorWrapper();
_headhtml = "";
_tinganta = "";
_c.setObject(_sql2.ExecQuery("SELECT rowid,word,tinganta FROM tingantatbl WHERE rowid = '"+Common.SmartStringFormatter("",_value)+"'"));
// Only the first row is read, since the rowid selects a single record.
_c.setPosition(0);
_headhtml = "<html><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"> <meta charset=\"UTF-8\"> <style>\n"+
"body{background-color:lavender; width:94%;text-align:justify;} \n"+
"th {background-color:green;color:white; border-radius:6px;letter-spacing:1px;height:auto;padding:2px;} \n"+
"td {text-align:center; height:auto;font-size:120%;border : 1px solid green;border-radius:6px;letter-spacing:1px;line-height:1.5;} \n"+
"#krudanta b, #avyaya b{padding:4px 20px 4px 20px; color:darkblue;font-size:140%;background-color: greenyellow;display:block;} \n"+
"td b, h3{color:darkblue; background-color: orange;display:block;text-align:center;border-radius:10px;}\n"+
"table {width:98%;background-color: lavender;float:left; }  td:nth-of-type(1) {font-weight:bold;background:lavender;} \n"+
"tr:nth-of-type(2),tr:nth-of-type(3),tr:nth-of-type(4) {  background:bisque;} tr:nth-of-type(1) {font-weight:bold;color:blue;} \n"+
"</style><body> <h3>  "+Common.SmartStringFormatter("",_c.GetString("word")+" /"+BA.NumberToString(_c.GetInt("rowid")))+" </h3>";
_tinganta = _c.GetString("tinganta");
// The stored tinganta HTML is appended after the style header and shown in the main WebView.
mostCurrent._webview1.LoadHtml(_headhtml+_tinganta);
_c.Close();
 };
return "";
}
public static String  _clv1_reachend() throws Exception{
return "";
}
public static String  _edtsearch_textchanged(String _olds,String _news) throws Exception{
SQL.CursorWrapper _c = null;
String _q = "";
int _i = 0;
String _word = "";
String _groupz = "";
String _desc = "";
// An emptied search box leaves the current list unchanged; Reset restores the full list.
if (_news.length()==0) { 
return "";
 };
// small screens use the spinner, larger ones the list view
if (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6.5) { 
// only Devanagari input (U+0900..U+097F) of one or two letters is searched
if (Common.Asc(_news.charAt(0))<2304 || Common.Asc(_news.charAt(0))>2431 || _news.length()>2) { 
// Yellow text marks input that is not searched on small screens; cyan marks accepted input.
mostCurrent._edtsearch.setTextColor(Colors.Yellow);
return "";
 }else {
mostCurrent._edtsearch.setTextColor(Colors.Cyan);
 };
_c = new SQL.CursorWrapper();
_q = "";
_i = 0;
_word = "";
_groupz = "";
_desc = "";
_q = "SELECT rowid,word,groupz,desc FROM word2col WHERE word LIKE ?";
// The checkboxes set the match mode: by default (_c1 "", _c2 "%") typing "क" binds "क%" and lists
// every word starting with it.
_c.setObject(_sql2.ExecQuery2(_q,new String[]{_c1+_news+_c2}));
// With no matching rows the spinner keeps its previous entries, so the toast below appears only
// when the spinner was already empty.
if (_c.getRowCount()>0) { 
mostCurrent._spinner1.Clear();
// The first spinner entry is a count line such as "x In 12 Words", which _spinner1_itemclick skips
// as position 0. Each following entry ends in " /rowid".
mostCurrent._spinner1.Add(Common.SmartStringFormatter("",_news)+" In "+Common.SmartStringFormatter("",_c.getRowCount())+" Words");
for (_i = 0; _i < _c.getRowCount(); _i++) {
_c.setPosition(_i);
_word = _c.GetString("word");
_groupz = _c.GetString("groupz");
_desc = _c.GetString("desc");
mostCurrent._spinner1.Add(_word+" - "+_groupz+" - "+_desc+" /"+BA.NumberToString(_c.GetInt("rowid")));
 }
mostCurrent._spinner1.setSelectedIndex(0);
 };
if (mostCurrent._spinner1.getSize()==0) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("No words found"),Common.False);
return "";
 };
 }else {
// Large screens show rejected input in red and accepted input in dark gray.
if (Common.Asc(_news.charAt(0))<2304 || Common.Asc(_news.charAt(0))>2431 || _news.length()>2) { 
mostCurrent._edtsearch.setTextColor(Colors.Red);
return "";
 }else {
mostCurrent._edtsearch.setTextColor(Colors.DarkGray);
 };
_c = new SQL.CursorWrapper();
_q = "";
_i = 0;
_word = "";
_groupz = "";
_desc = "";
_q = "SELECT rowid,word,groupz,desc FROM word2col WHERE word LIKE ?";
_c.setObject(_sql2.ExecQuery2(_q,new String[]{_c1+_news+_c2}));
if (_c.getRowCount()>0) { 
// The header row gets cyan and the value "dummy". The default color is set back to white before
// the word rows, whose values are their rowid strings.
mostCurrent._clv1._clear();
mostCurrent._clv1._defaulttextbackgroundcolor = Colors.Cyan;
mostCurrent._clv1._addtextitem(_news+" Found in "+BA.NumberToString(_c.getRowCount())+" Words","dummy");
mostCurrent._clv1._defaulttextbackgroundcolor = Colors.White;
for (_i = 0; _i < _c.getRowCount(); _i++) {
_c.setPosition(_i);
String _rid = BA.NumberToString(_c.GetInt("rowid"));
_word = _c.GetString("word");
_groupz = _c.GetString("groupz");
_desc = _c.GetString("desc");
mostCurrent._clv1._addtextitem(_word+" - "+_groupz+" - "+_desc+" /"+_rid,_rid);
 }
 };
 };
_c.Close();
return "";
}
public static void  _getagreement_click() throws Exception{
// Starts the policy dialog as a resumable sub with no parent; the caller continues as soon as the
// dialog is shown.
ResumableSub_getagreement_Click rsub = new ResumableSub_getagreement_Click(null);
rsub.resume(processBA, null);
}
/**
 * Runs the policy dialog as a state machine. Each case sets the next state and breaks back into
 * the loop. At the dialog, resume returns; it is later called again in state 29 with the answer.
 */
public static class ResumableSub_getagreement_Click extends BA.ResumableSub {
public ResumableSub_getagreement_Click(com.telmelia.tingantavali2k.main parent) {
this.parent = parent;
}
com.telmelia.tingantavali2k.main parent;
String _ag = "";
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_ag = "";
if (true) break;

case 1:
this.state = 6;
// An earlier agreement adds a line asking whether to withdraw it.
if (File.Exists(File.getDirInternal(),"agreement.txt")==Common.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
_ag = "\nYou agreed before, Disagree?";
 if (true) break;

case 6:
this.state = 7;
// The buttons map to results this way: AGREED is positive, EXIT is cancel, and NOT AGREED is
// negative. The final false argument makes the dialog non-cancelable.
Common.Msgbox2Async(BA.ObjectToCharSequence("Thank you for trying "+Common.SmartStringFormatter("",Common.CRLF)+"\n\t1.This App contains ERROR."+Common.SmartStringFormatter("",Common.CRLF)+"\n\t2.This App NOT FOR CHILD(Age below 13) "+Common.SmartStringFormatter("",Common.CRLF)+"\n\t3.FREE & NON Commercial Use only"+Common.SmartStringFormatter("",Common.CRLF)+"\n\t4. Data/Content from internet, developer NOT own it."+Common.SmartStringFormatter("",Common.CRLF)+" \n\t5. If you find error, Email to rectify (for everyone benefit) "+Common.SmartStringFormatter("",Common.CRLF)+"\n"+Common.SmartStringFormatter("",_ag)),BA.ObjectToCharSequence("Privacy and Content Policy"),"AGREED","EXIT","NOT AGREED",AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), Common.Null),processBA,Common.False);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 29;
return;
case 29:
this.state = 7;
// result[0] holds the button code delivered with msgbox_result.
_result = (Integer) result[0];
if (true) break;

case 7:
this.state = 10;
if (_result==DialogResponse.POSITIVE) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// The agreement is stored as a file holding the current time in ticks. Its presence skips this
// dialog on later first launches.
File.WriteString(File.getDirInternal(),"agreement.txt","Agreed on "+BA.NumberToString(DateTime.getNow()));
 if (true) break;

case 10:
this.state = 19;
// Not agreeing deletes any stored agreement and finishes the activity, so the dialog appears again
// on the next start.
if (_result==DialogResponse.NEGATIVE) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
Common.ToastMessageShow(BA.ObjectToCharSequence("NOT AGREE, App Closed"),Common.True);
if (true) break;

case 13:
this.state = 18;
if (File.Exists(File.getDirInternal(),"agreement.txt")==Common.True) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 18;
File.Delete(File.getDirInternal(),"agreement.txt");
 if (true) break;

case 18:
this.state = 19;
// parent is null, but mostCurrent is static, so parent.mostCurrent is resolved from the class
// without dereferencing parent.
parent.mostCurrent._activity.Finish();
 if (true) break;

case 19:
this.state = 28;
// EXIT behaves exactly like NOT AGREED: it shows the toast, deletes the file and finishes the
// activity.
if (_result==DialogResponse.CANCEL) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
Common.ToastMessageShow(BA.ObjectToCharSequence("NOT AGREE, App Closed"),Common.True);
if (true) break;

case 22:
this.state = 27;
if (File.Exists(File.getDirInternal(),"agreement.txt")==Common.True) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 27;
File.Delete(File.getDirInternal(),"agreement.txt");
 if (true) break;

case 27:
this.state = 28;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 28:
this.state = -1;
if (true) break;

        }
    }
}
}
// receives the dialog result awaited by the resumable subs
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Runs for each new instance before activity_create. It resets the search wildcards and ad
 * counters and gives every view field a fresh, uninitialized wrapper.
 */
public static String  _globals() throws Exception{
mostCurrent._c1 = "";
mostCurrent._c2 = "";
mostCurrent._q1 = "";
mostCurrent._ttimg = "";
mostCurrent._imgurl = "";
mostCurrent._dbdir = File.getDirInternal();
mostCurrent._webview1 = new WebViewWrapper();
mostCurrent._spinner1 = new SpinnerWrapper();
mostCurrent._cs = new CSBuilder();
mostCurrent._cs1 = new CSBuilder();
mostCurrent._iad = new AdViewWrapper.InterstitialAdWrapper();
mostCurrent._rwdad = new AdViewWrapper.RewardedVideoAdWrapper();
mostCurrent._edtsearch = new EditTextWrapper();
mostCurrent._clv1 = new customlistview();
_blinker = Common.False;
mostCurrent._wordlist = new List();
_adlimit = 0;
_adcount = 0;
_tester = Common.False;
_readyiad = Common.False;
_readyrwd = Common.False;
return "";
}
public static String  _help_click() throws Exception{
// Shows the version code in the usage note. The dialog is asynchronous and its result is not
// awaited.
Common.MsgboxAsync(BA.ObjectToCharSequence(" V: "+Common.SmartStringFormatter("",B4AApplication.getVersionCode())+" Welcome to Sanskrit Verbs 2.9K.\n"+

            "This FREE App helps learner To view around 2900 Verbforms Easily.\n"+
            "Data ownership Not belongs To the delveopper.But developer reformat the data available on the net. \n"+
            "Hence the format(errors too!) belongs To developper.\n"+
            "0.Please choose a word from the spinner /list.\n"+
            "If you have sanskrit/Devanagari Input Keyboard, like \"Google Keyboard\",\n"+
            "you can skip scroll through long list. \n"+
            "1. To jump/Goto a word enter first letter. List gets smaller.\n"+
            "2. number of results also shown.\n"+
            "3. To Restore the full list, Press Reset button.\"\n"+
            "4. Expect some error And Do notify.\n"+
            "5. multi tables need user To swipe/scroll To view fully.\n"+
            "Any Error please report For correction, Thanks"),BA.ObjectToCharSequence("Usage Note"),processBA);
return "";
}
public static String  _iad_adopened() throws Exception{
// Opening the interstitial clears its ready flag and restarts the 3-minute timer, so the next
// interstitial can show only after another tick.
_readyiad = Common.False;
_iadtimer.setEnabled(Common.True);
return "";
}
public static String  _iadtimer_tick() throws Exception{
// The timer is one-shot: it disables itself, and the flag copies the interstitial's ready state at
// that moment.
_iadtimer.setEnabled(Common.False);
if (mostCurrent._iad.getReady()==Common.True) { 
_readyiad = Common.True;
 }else {
_readyiad = Common.False;
 };
return "";
}
public static String  _intro_click() throws Exception{
// Reloads the bundled welcome page into the WebView.
mostCurrent._webview1.LoadHtml(File.ReadString(File.getDirAssets(),"homepage.htm"));
return "";
}
public static String  _newapp_click() throws Exception{
IntentWrapper _i1 = null;
_i1 = new IntentWrapper();
// Opens a store page through a view intent, which StartActivity hands to the system.
_i1.Initialize(_i1.ACTION_VIEW,"market://details?id=com.telmelia.webdict");
Common.StartActivity(processBA,_i1.getObject());
return "";
}
public static String  _notes_click() throws Exception{
String _vs = "";
_vs = "";
if (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6.5) { 
// page width in CSS pixels
_vs = BA.NumberToString(Common.PerXToCurrent(100,mostCurrent.activityBA)/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale)+"px";
// The placeholder wxx in the page is replaced by that width. For example, a screen 1080 pixels
// wide with a scale of 3 gives 1080 / 3 = 360 CSS pixels; large screens use "100%" instead.
mostCurrent._webview1.LoadHtml(File.ReadString(File.getDirAssets(),"grammer.htm").replace("wxx",_vs));
 }else {
mostCurrent._webview1.LoadHtml(File.ReadString(File.getDirAssets(),"grammer.htm").replace("wxx","100%"));
 };
return "";
}
/**
 * Reads every word2col row into _wordlist as a "word - groupz - desc /rowid" string. The list and
 * spinner handlers later split off the trailing rowid.
 */
public static String  _populate() throws Exception{
SQL.CursorWrapper _cm = null;
int _i = 0;
String _rid = "";
String _msg = "";
_cm = new SQL.CursorWrapper();
// Opens the database when it is not yet open.
if (_sql2.IsInitialized()==Common.False) { 
_sql2.Initialize(_dbdir,"tingantav2.db",Common.False);};
_cm.setObject(_sql2.ExecQuery("SELECT rowid, word, groupz, desc FROM word2col"));
// With no rows, only a toast is shown and _wordlist stays empty.
if (_cm.getRowCount()<1) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("No Records Found"),Common.False);
 }else {
// _wordlist is not cleared here; activity_create initialized it just before this call.
for (_i = 0; _i < _cm.getRowCount(); _i++) {
_cm.setPosition(_i);
_rid = BA.NumberToString(_cm.GetInt("rowid"));
_msg = _cm.GetString("word")+" - "+_cm.GetString("groupz")+" - "+_cm.GetString("desc")+" /"+_rid;
mostCurrent._wordlist.Add(_msg);
 }
_cm.Close();
 };
return "";
}
/**
 * Rebuilds the list view from _wordlist behind a progress dialog: first a yellow count header with
 * the value "dummy", then one white row per entry.
 */
public static String  _populateclv() throws Exception{
String _words = "";
String[] _token = null;
if (mostCurrent._wordlist.getSize()<1) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("No record Found"),Common.False);
 }else {
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Please wait, Loading"));
if (mostCurrent._clv1._getsize()>0) { 
mostCurrent._clv1._clear();};
mostCurrent._clv1._defaulttextbackgroundcolor = Colors.Yellow;
mostCurrent._clv1._addtextitem(BA.NumberToString(mostCurrent._wordlist.getSize())+" Words","dummy");
mostCurrent._clv1._defaulttextbackgroundcolor = Colors.White;
for (int index = 0; index < mostCurrent._wordlist.getSize(); index++) {
_words = BA.ObjectToString(mostCurrent._wordlist.Get(index));
// the rowid follows the "/" of each entry
_token = Regex.Split("/",_words);
// For "w - g - d /42" the split gives "w - g - d " and "42", so the row value is "42", which
// _clv1_itemclick uses as the rowid.
mostCurrent._clv1._addtextitem(_words,_token[1]);
 }
Common.ProgressDialogHide();
 };
return "";
}
/**
 * Refills the spinner with a count line first, for example "3 Roots" for three entries, followed
 * by every _wordlist entry. Position 0 is that count line and is ignored on click.
 */
public static String  _populatespinner() throws Exception{
if (mostCurrent._wordlist.getSize()<1) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("No record Found"),Common.False);
 }else {
if (mostCurrent._spinner1.getSize()>0) { 
mostCurrent._spinner1.Clear();};
mostCurrent._spinner1.Add(BA.NumberToString(mostCurrent._wordlist.getSize())+" Roots");
mostCurrent._spinner1.AddAll(mostCurrent._wordlist);
mostCurrent._spinner1.setSelectedIndex(0);
 };
return "";
}
/**
 * Runs the process globals of main, starter and detail in that order, at most once per process. A
 * checked exception is rethrown as an unchecked one.
 */
public static void initializeProcessGlobals() {
    if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		        main._process_globals();
starter._process_globals();
detail._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Creates the three timers and the SQL object shared by all instances. The timers are initialized
 * later, in activity_create and _setupactivity.
 */
public static String  _process_globals() throws Exception{
_iadtimer = new Timer();
_rewadtimer = new Timer();
_timer1 = new Timer();
_sql2 = new SQL();
return "";
}
/**
 * Clears the search box and rebuilds the full list for the current screen class: the spinner under
 * 6.5 inches, the list view otherwise.
 */
public static String  _reset_click() throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence("Reset, Please wait"),Common.False);
mostCurrent._edtsearch.setText(BA.ObjectToCharSequence(""));
if (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6.5) { 
_populatespinner();
 }else {
_populateclv();
 };
return "";
}
public static String  _rewad_rewarded(Object _rewardtype) throws Exception{
// A granted reward clears its flag and restarts the 11-minute timer.
_readyrwd = Common.False;
_rewadtimer.setEnabled(Common.True);
return "";
}
public static String  _rewadtimer_tick() throws Exception{
// One-shot like _iadtimer_tick: the timer disables itself and copies the rewarded ad's ready
// state.
_rewadtimer.setEnabled(Common.False);
if (mostCurrent._rwdad.getReady()==Common.True) { 
_readyrwd = Common.True;
 }else {
_readyrwd = Common.False;
 };
return "";
}
public static String  _seemyapps_click() throws Exception{
IntentWrapper _i1 = null;
_i1 = new IntentWrapper();
// Opens a developer page in the store through a view intent.
_i1.Initialize(_i1.ACTION_VIEW,"https://play.google.com/store/apps/developer?id=sample+developer");
Common.StartActivity(processBA,_i1.getObject());
return "";
}
/**
 * Screen size in inches selects one of two setups. For example, a 5.5-inch phone loads the "main"
 * layout in portrait, and a 7-inch tablet loads "tabland" in landscape.
 */
public static String  _setupactivity() throws Exception{
Phone _p = null;
_p = new Phone();
if (Common.GetDeviceLayoutValues(main.mostCurrent.activityBA).getApproximateScreenSize()<6.5) { 
// phone: portrait layout
main.mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
_p.SetScreenOrientation(processBA,ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
main.mostCurrent._spinner1.setDropdownBackgroundColor(Colors.RGB(0,255,255));
main.mostCurrent._spinner1.setColor(Colors.RGB(0,255,255));
main.mostCurrent._spinner1.setTextSize(20);
main.mostCurrent._edtsearch.setColor(Colors.RGB(75,0,130));
// The spinner is filled from _wordlist only while it is empty.
if (main.mostCurrent._spinner1.getSize()<1) { 
_populatespinner();};
main.mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("My Apps"),"SeeMyApps");
main.mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("New APP !"),"newapp");
main.mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Privacy"),"getagreement");
main.mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Version "),"version");
main.mostCurrent._webview1.setWidth(Common.PerXToCurrent(100,mostCurrent.activityBA));
 }else {
// tablet: landscape layout
main.mostCurrent._activity.LoadLayout("tabland",mostCurrent.activityBA);
// Large screens place My Apps in the action bar with an icon and offer fewer menu items. The list
// view stays empty until a search or Reset fills it.
main.mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("My Apps"),"SeeMyApps",Common.LoadBitmap(File.getDirAssets(),"gram.png").getObject(),Common.True);
main.mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Privacy"),"getagreement");
_p.SetScreenOrientation(processBA,ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
main.mostCurrent._edtsearch.setTextSize(24);
 };
main.mostCurrent._activity.setTitle(BA.ObjectToCharSequence(B4AApplication.getLabelName()));
mostCurrent._c1 = "";
// The default search is a prefix match: nothing before the typed letters and "%" after them.
mostCurrent._c2 = "%";
// Every 2000 ms, _timer1_tick swaps the title and the hint.
_timer1.Initialize(processBA,"timer1",2000);
_timer1.setEnabled(Common.True);
mostCurrent._webview1.LoadHtml(File.ReadString(File.getDirAssets(),"homepage.htm"));
// Menu event names are lowercased and given a _click suffix, so "Reset" reaches _reset_click and
// "Help" reaches _help_click.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("RestoreAll"),"Reset",Common.LoadBitmap(File.getDirAssets(),"R.png").getObject(),Common.True);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Help/Info"),"Help",Common.LoadBitmap(File.getDirAssets(),"H.png").getObject(),Common.True);
main.mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("WELCOME"),"Intro");
return "";
}
public static void  _shouldcloseactivity() throws Exception{
// Starts the exit dialog as a resumable sub; _activity_keypress has already consumed the back key.
ResumableSub_ShouldCloseActivity rsub = new ResumableSub_ShouldCloseActivity(null);
rsub.resume(processBA, null);
}
/**
 * Asks whether to exit. Exit finishes the activity, the rate button opens the store page, and
 * Cancel or any other answer ends the sub without action.
 */
public static class ResumableSub_ShouldCloseActivity extends BA.ResumableSub {
public ResumableSub_ShouldCloseActivity(com.telmelia.tingantavali2k.main parent) {
this.parent = parent;
}
com.telmelia.tingantavali2k.main parent;
Object _sf = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_sf = Common.Msgbox2Async(BA.ObjectToCharSequence("Exit APP Now ?"),BA.ObjectToCharSequence("Close App ?"),"Exit","Cancel"," Rate 5 * ",Common.LoadBitmap(File.getDirAssets(),"info.png"),processBA,Common.False);
// The object returned by Msgbox2Async is passed to WaitFor, so only this dialog's result resumes
// the sub.
Common.WaitFor("msgbox_result", processBA, this, _sf);
this.state = 7;
return;
case 7:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 6;
// switchObjectToInt maps POSITIVE to case 0 and NEGATIVE to case 1. The cancel code matches
// neither, so the state stays 6 and the sub ends.
switch (BA.switchObjectToInt(_result,DialogResponse.POSITIVE,DialogResponse.NEGATIVE)) {
case 0:
this.state = 3;
break;
case 1:
this.state = 5;
break;
}
if (true) break;

case 3:
this.state = 6;
Common.ToastMessageShow(BA.ObjectToCharSequence("Thank you for using Tingantavali 2.9k !"),Common.False);
// parent is null; the static mostCurrent is reached through the class.
parent.mostCurrent._activity.Finish();
if (true) break;

case 5:
this.state = 6;
// "Rate" button opens the store page
_show1app();
if (true) break;

case 6:
this.state = -1;
if (true) break;

        }
    }
}
}
public static String  _show1app() throws Exception{
IntentWrapper _i1 = null;
_i1 = new IntentWrapper();
// Opens this app's own store page through a view intent.
_i1.Initialize(_i1.ACTION_VIEW,"market://details?id=com.telmelia.tingantavali2k");
Common.StartActivity(processBA,_i1.getObject());
return "";
}
/**
 * Each entry carries its rowid after "/". The tinganta page is built here and shown by the detail
 * activity rather than in the main WebView.
 */
public static String  _spinner1_itemclick(int _position,Object _value) throws Exception{
SQL.CursorWrapper _c = null;
String _headhtml = "";
String _g = "";
String[] _token = null;
String _tinganta = "";
// ignore the header row and non-Devanagari entries
if (Common.Asc(BA.ObjectToChar(_value))<2304 || Common.Asc(BA.ObjectToChar(_value))>2431 || _position==0) { 
 }else {
_c = new SQL.CursorWrapper();
_headhtml = "<html><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"> <meta charset=\"UTF-8\"> <style>\n"+
"body{background-color:lavender; width:94%;text-align:justify;} \n"+
"th {background-color:green;color:white; border-radius:6px;letter-spacing:1px;height:auto;padding:2px;} \n"+
"td {text-align:center; height:auto;font-size:120%;border : 1px solid green;border-radius:6px;letter-spacing:1px;line-height:1.5;} \n"+
"#krudanta b, #avyaya b{padding:4px 20px 4px 20px; color:darkblue;font-size:140%;background-color: greenyellow;display:block;} \n"+
"td b, h3{color:darkblue; background-color: orange;display:block;text-align:center;border-radius:10px;}\n"+
"table {width:98%;background-color: lavender;float:left; }  td:nth-of-type(1) {font-weight:bold;background:lavender;} \n"+
"tr:nth-of-type(2),tr:nth-of-type(3),tr:nth-of-type(4) {  background:bisque;} tr:nth-of-type(1) {font-weight:bold;color:blue;} \n"+
"</style><body> <h3>  "+Common.SmartStringFormatter("",_value)+" </h3>";
_g = BA.ObjectToString(_value);
// split the "entry /rowid" string
_token = Regex.Split("/",_g);
// token[1] is the rowid text, for example "42" for an entry ending in " /42"; only the first
// matching row is read.
_c.setObject(_sql2.ExecQuery("SELECT rowid,word,tinganta FROM tingantatbl WHERE rowid = '"+Common.SmartStringFormatter("",_token[1])+"'"));
_c.setPosition(0);
_tinganta = _c.GetString("tinganta");
_c.Close();
// The page is handed over through detail's _htmls field before the detail activity starts.
mostCurrent._detail._htmls = _headhtml+_tinganta;
Common.StartActivity(processBA,mostCurrent._detail.getObject());
 };
return "";
}
public static String  _tabs1_pageselected(int _position) throws Exception{
return "";
}
/**
 * With the 2000 ms interval, each style lasts 2 seconds, so the full cycle repeats every 4
 * seconds.
 */
public static String  _timer1_tick() throws Exception{
// alternate the title and hint on every tick
if (_blinker) { 
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._cs1.Initialize().Color(Colors.Yellow).Bold().Size(24).Append(BA.ObjectToCharSequence(" Tingantavali 2.9k")).PopAll().getObject()));
mostCurrent._edtsearch.setHint("GO/JUMP TO");
_blinker = Common.False;
 }else {
mostCurrent._edtsearch.setHint("1 or 2 letters");
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._cs.Initialize().Color(Colors.RGB(0,191,255)).Bold().Size(24).Append(BA.ObjectToCharSequence("Sanskrit Verbs 2.9k")).PopAll().getObject()));
_blinker = Common.True;
 };
return "";
}
public static String  _version_click() throws Exception{
// Shows the version name and the version code on two lines.
Common.MsgboxAsync(BA.ObjectToCharSequence(B4AApplication.getVersionName()+Common.CRLF+BA.NumberToString(B4AApplication.getVersionCode())),BA.ObjectToCharSequence(" App Version "),processBA);
return "";
}
public static boolean  _webview1_overrideurl(String _url) throws Exception{
// Returning true for every URL keeps the WebView from navigating away from the loaded page.
return Common.True;
}
public static String  _webview1_pagefinished(String _url) throws Exception{
return "";
}
}
