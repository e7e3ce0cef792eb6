/*
 * Runs a purchase screen as an Android activity driven by the B4A runtime. The lifecycle methods
 * create a process-wide BA and a per-activity BA, wait for the first layout pass, and then raise
 * named events such as globals, activity_create and activity_resume, which the underscore-prefixed
 * static subs below handle. _activity_create draws an offer panel whose invisible touch areas call
 * _start_buy_click or _rasha_click. Buying opens a WebView under a status bar and loads the
 * payment page for the package chosen in the store screen. When a page on the result path loads,
 * its HTML reaches _processhtml through a JavaScript interface, and a six-second timer falls back
 * to _request_payment, whose HTTP reply reaches _jobdone; both paths set _state, may write a
 * checkN.rs file to internal storage, and finish the activity. Nearly every sub reaches its views
 * through the static mostCurrent instance, so each one dereferences it without a null check.
 */
package idea.bluetooth.hokm;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class payment_inapp extends Activity implements B4AActivity{
	/**
	 * Points at the instance the runtime currently drives. It is set in onCreate and onResume and
	 * cleared in onPause unless dontPause is set. WaitForLayout, afterFirstLayout and
	 * ResumeMessage check it so that callbacks aimed at a replaced or paused instance do nothing.
	 */
	public static payment_inapp mostCurrent;
	/**
	 * True once WaitForLayout has seen a laid-out root. It is reset in every onCreate, so each new
	 * instance waits for its own layout again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag. Because it is static, it is true only
	 * until the first afterFirstLayout call in the process completes.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built once by the first onCreate and reused by later instances. It holds
	 * the table of subs loaded from this class, raises events by name, and tracks whether the
	 * activity counts as paused.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance if it is still alive and is not the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the paused flag and mostCurrent
     * unchanged.
     */
    public static boolean dontPause;
		

@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Only the first creation in a process builds processBA, loads its sub table and records
		// the display density that BALayout uses for scaling. Later creations skip this and
		// instead finish a leftover earlier instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "idea.bluetooth.hokm", "idea.bluetooth.hokm.payment_inapp");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (payment_inapp).");
				p.finish();
			}
		}
        // The activity counts as paused from here until the end of afterFirstLayout, or until a
        // ResumeMessage runs.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires window features to be requested before setContentView, so the no-title
		// and fullscreen settings are applied before the layout is attached.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Drops the shared link to the previous activity BA. afterFirstLayout installs the new one
        // once the layout has a size.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when startFromActivity returns true. The 5 ms delay
        // gives the first layout pass a chance to run first.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It then fixes the measured
	 * width and height in the layout params, sets afterFirstLayout, and calls afterFirstLayout on
	 * the current instance exactly once. It stops early if layout was already handled or no
	 * instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-activity BA and wrapper, then raises globals, activity_create and
	 * activity_resume in that order. globals must come first because activity_create reads the
	 * wrappers that _globals creates.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "idea.bluetooth.hokm", "idea.bluetooth.hokm.payment_inapp");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the shared view-id counter before this activity's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only when the shell-mode check passes are SHELL (first time only) and CREATE raised and
        // the activity wrapper reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "idea.bluetooth.hokm.payment_inapp", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (payment_inapp) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have replaced this instance as mostCurrent, so unpausing and resume
		// are skipped unless it is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (payment_inapp) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 on. Calling it by reflection makes Android
        // rebuild the menu from the items added during activity_create; failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
	/**
	 * Collects menu items added from the subs. onCreateOptionsMenu turns them into Android menu
	 * items; the list stays null until the first add.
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
            // The action-bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. The reflective calls throw where there is no action bar, and that exception
            // is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		} 
            // A hook that returns true takes over menu creation entirely, and the items below are
            // not added.
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;
		if (true) {
			// With no items added, returning false tells Android not to show a menu.
			if (menuItems == null)
				return false;
			for (final B4AMenuItem bmi : menuItems) {
				android.view.MenuItem mi = menu.add(bmi.title);
				if (bmi.drawable != null)
					mi.setIcon(bmi.drawable);
                if (android.os.Build.VERSION.SDK_INT >= 11) {
					try {
                        if (bmi.addToBar) {
				            // Passes 1, the MenuItem value for showing the item in the action bar
				            // when there is room. It applies only to items marked addToBar.
				            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                        }
					} catch (Exception e) {
						e.printStackTrace();
					}
                }
				// Each click raises <eventname>_click with the item title as the sender. Event
				// names are lower-cased with the BA culture so they match the loaded sub table.
				mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
			}
			
		}
            return true;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action-bar home item maps to activity_actionbarhomeclick; every other item falls through
    // to the default handling.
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
       // activity_windowfocuschanged is raised only if such a sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Used as the target class when the HTTP job is initialized in _request_payment, so job
     * replies come back to this class.
     */
    public static Class<?> getObject() {
		return payment_inapp.class;
	}
	/**
	 * Cached subExists results; both are null until the first key event and reused afterwards.
	 */
	private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res =  new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress and turns its result into Android's consumed flag. A null or true
	 * result consumes the key; false on the back key finishes the activity and consumes it; false
	 * on any other key lets onKeyDown pass the key on.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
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
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls return the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		// Does nothing before afterFirstLayout has created _activity, or when a newer instance is
		// current. Open message boxes are dismissed before activity_pause is raised.
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (payment_inapp) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (payment_inapp) Pause event (activity is not paused). **");
        // activity_pause receives whether the activity is finishing, the same value the log line
        // prints as UserClosed.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// previousOne is cleared whichever instance is being destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here, so it runs on a later pass of
        	// the message loop after onResume returns. When activityBA is still null,
        	// afterFirstLayout raises resume itself.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
			BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			// The resume is dropped if the instance was paused (mostCurrent null) or replaced
			// after the message was posted. Otherwise it unpauses and raises activity_resume.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (payment_inapp) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Forwards the result to processBA. The hook receives only the request and result codes,
		// not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which _globals handles by creating this instance's fresh
		// wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission. A grant result of 0 is
        // PackageManager.PERMISSION_GRANTED, so the boolean is true only for granted permissions.
        // The two arrays are read in parallel.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Process globals are initialized through the main class, looked up by package name. Any
     * failure is rethrown as an unchecked RuntimeException, which stops activity creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Set once the wait link has been seen, so the wait dialog is opened only once. _activity_resume
 * reopens the dialog while this stays true.
 */
public static boolean _show_wait_box = false;
public anywheresoftware.b4a.objects.PanelWrapper _payment_box = null;
public anywheresoftware.b4a.objects.PanelWrapper _rasha_box = null;
public anywheresoftware.b4a.objects.WebViewWrapper _vwpayment2 = null;
public uk.co.martinpearman.b4a.webkit.WebViewExtras _vwextras2 = null;
public uk.co.martinpearman.b4a.jsinterface.JSInterface _myinterface2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _statusbar2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _statusbar_lbl2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _statusbar_lbl12 = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _progress1 = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _progress2 = null;
/**
 * Counts finished pages outside the backend host since the last buy click. _activity_keypress uses
 * 3 or more to choose the longer exit warning, and the URL label is cleared on backend pages once
 * the count exceeds 2.
 */
public static int _page_change = 0;
public anywheresoftware.b4a.objects.WebViewWrapper _vwpayment = null;
public uk.co.martinpearman.b4a.webkit.WebViewExtras _vwextras = null;
public uk.co.martinpearman.b4a.jsinterface.JSInterface _myinterface = null;
public anywheresoftware.b4a.objects.Timer _tm = null;
public anywheresoftware.b4a.phone.Phone.PhoneId _p = null;
/**
 * Substring that triggers the wait dialog when it is found in a URL being loaded or finished.
 */
public static String _show_wait_box_link = "";
/**
 * Outcome of the purchase attempt: "accepted this buy", "error buy" or "dont get result", set
 * before the activity finishes. _process_globals resets it.
 */
public static String _state = "";
public anywheresoftware.b4a.objects.PanelWrapper _statusbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _statusbar_lbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _statusbar_lbl1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _lock = null;
public anywheresoftware.b4a.objects.Timer _check_payment_of_server = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _lbl_scroll = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _lbl_scroll2 = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _koodak_font = null;
public anywheresoftware.b4a.objects.PanelWrapper _loading_box = null;
/**
 * Sent as serialPH when neither a device id nor a unique id is available. In this class only
 * _process_globals assigns it.
 */
public static String _device_id = "";
public idea.bluetooth.hokm.httpjob _job1 = null;
/**
 * Price shown on the offer panel. _activity_create divides it by ten in place before showing it.
 */
public static int _price = 0;
public idea.bluetooth.hokm.main _main = null;
public idea.bluetooth.hokm.game_one_player _game_one_player = null;
public idea.bluetooth.hokm.game _game = null;
public idea.bluetooth.hokm.game_two_players _game_two_players = null;
public idea.bluetooth.hokm.menu _menu = null;
public idea.bluetooth.hokm.func _func = null;
public idea.bluetooth.hokm.about _about = null;
public idea.bluetooth.hokm.store _store = null;
public idea.bluetooth.hokm.get_price_service _get_price_service = null;
public idea.bluetooth.hokm.help _help = null;
public idea.bluetooth.hokm.help_form _help_form = null;
public idea.bluetooth.hokm.online_news _online_news = null;
public idea.bluetooth.hokm.rasha _rasha = null;
public idea.bluetooth.hokm.wifi_check _wifi_check = null;
public idea.bluetooth.hokm.httputils2service _httputils2service = null;
/**
 * Resets the four static process globals to empty strings or zero.
 */
public static String _process_globals() throws Exception{
_show_wait_box_link = "";
_state = "";
_device_id = "";
_price = 0;
return "";
}
/**
 * Builds the offer panel: a full-screen container, a square background image 90%x wide and centred
 * vertically, two transparent touch panels over it, a package icon, a title chosen by the selected
 * package, and a price label. Every position below the image top is measured in %x, because the
 * image is exactly as tall as it is wide.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _top = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _pic = null;
anywheresoftware.b4a.objects.PanelWrapper _touch = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
anywheresoftware.b4a.objects.LabelWrapper _price_lbl = null;
mostCurrent._main._last_act = "peyment";
// Records this screen as main's last activity and stops the price service before anything is
// drawn.
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._get_price_service.getObject()));
// A black overlay with alpha 170 of 255 dims whatever lies behind the panel.
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(170,(int) (0),(int) (0),(int) (0)));
mostCurrent._koodak_font = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("koodak.ttf"));
mostCurrent._payment_box.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._payment_box.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_pic = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pic.Initialize(mostCurrent.activityBA,"");
_pic.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_pic.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"payment box.png").getObject()));
// Centres a 90%x square vertically. On a 1080x1920 screen, 90%x is 972, so top = (1920 - 972) / 2
// = 474 and left = 5%x = 54.
mostCurrent._payment_box.AddView((android.view.View)(_pic.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA))/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA));
// Every later view is placed relative to this top, so it stays aligned with the artwork on any
// screen height.
_top = _pic.getTop();
// Invisible touch areas over the background image: the buy button and the support link.
_touch = new anywheresoftware.b4a.objects.PanelWrapper();
// The event name start_buy routes taps on this panel to _start_buy_click.
_touch.Initialize(mostCurrent.activityBA,"start_buy");
// Example on a 1080-wide screen with top 474: 48.83%x is about 527, so the buy area starts near y
// 1001 and is 24.5%x, about 264 px, tall.
mostCurrent._payment_box.AddView((android.view.View)(_touch.getObject()),_pic.getLeft(),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (48.83),mostCurrent.activityBA)+_top),_pic.getWidth(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24.5),mostCurrent.activityBA));
// Reinitializing the already-added wrapper with the event name rasha yields a second native panel
// that routes taps to _rasha_click.
_touch.Initialize(mostCurrent.activityBA,"rasha");
mostCurrent._payment_box.AddView((android.view.View)(_touch.getObject()),_pic.getLeft(),(int) (_top+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (73.33),mostCurrent.activityBA)),_pic.getWidth(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15.4),mostCurrent.activityBA));
// The image wrapper is reused for the package icon after the background image has been added.
_pic.Initialize(mostCurrent.activityBA,"");
_pic.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_pic.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"payment icon.png").getObject()));
mostCurrent._payment_box.AddView((android.view.View)(_pic.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75.4),mostCurrent.activityBA),(int) (_top+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21.4),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_price_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_title.Initialize(mostCurrent.activityBA,"");
_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (12),(int) (12),(int) (12)));
_title.setTypeface((android.graphics.Typeface)(mostCurrent._koodak_font.getObject()));
_title.setTextSize((float) (18));
// Exactly one of the four package ids sets the title text. Any other selected package leaves the
// title empty.
if ((mostCurrent._store._selectedpackage).equals("Idea.HOKM.package0")) { 
_title.setText(BA.ObjectToCharSequence(" \u0646\u0633\u062e\u0647 \u0646\u0627\u0645\u062d\u062f\u0648\u062f \u06cc\u06a9 \u0646\u0641\u0631\u0647"));};
if ((mostCurrent._store._selectedpackage).equals("Idea.HOKM.package1")) { 
_title.setText(BA.ObjectToCharSequence(" \u0646\u0633\u062e\u0647 \u0646\u0627\u0645\u062d\u062f\u0648\u062f \u06cc\u06a9 \u0646\u0641\u0631\u0647 \u0648 \u062f\u0648 \u0646\u0641\u0631\u0647"));};
if ((mostCurrent._store._selectedpackage).equals("Idea.HOKM.package2")) { 
_title.setText(BA.ObjectToCharSequence(" \u0646\u0633\u062e\u0647 \u0646\u0627\u0645\u062d\u062f\u0648\u062f \u06cc\u06a9 \u0646\u0641\u0631\u0647 \u0648 \u0686\u0647\u0627\u0631 \u0646\u0641\u0631\u0647"));};
if ((mostCurrent._store._selectedpackage).equals("Idea.HOKM.package3")) { 
_title.setText(BA.ObjectToCharSequence(" \u0646\u0633\u062e\u0647 \u0646\u0627\u0645\u062d\u062f\u0648\u062f \u0647\u0631 \u0633\u0647 \u0628\u062e\u0634 \u0628\u0627 \u062a\u062e\u0641\u06cc\u0641"));};
_title.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._payment_box.AddView((android.view.View)(_title.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (_top+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21.4),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (61),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
// Divides by ten and truncates: a stored 95000 becomes 9500, and 95005 also becomes 9500.
_price = (int) (_price/(double)10);
_price_lbl.Initialize(mostCurrent.activityBA,"");
_price_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (1),(int) (186),(int) (69)));
_price_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._koodak_font.getObject()));
_price_lbl.setTextSize((float) (15));
// NumberFormat with zero minimum and maximum fraction digits shows a whole number, followed by a
// fixed suffix.
_price_lbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_price,(int) (0),(int) (0))+"  \u062a\u0648\u0645\u0627\u0646"));
_price_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM,anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
mostCurrent._payment_box.AddView((android.view.View)(_price_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37.2),mostCurrent.activityBA)+_top),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
return "";
}
/**
 * Handles the back key in layers. An open support box returns to the offer panel, and a visible
 * offer panel closes the activity. Otherwise, during payment, a confirm dialog is shown whose text
 * depends on _page_change. Returning True consumes the key; the one path that returns False lets
 * runDirectly finish the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// Closing the support view stops its page load before hiding it.
if (mostCurrent._rasha_box.IsInitialized() && mostCurrent._rasha_box.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._vwpayment2.StopLoading();
mostCurrent._vwpayment2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rasha_box.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._payment_box.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else 
{ if (mostCurrent._payment_box.IsInitialized() && mostCurrent._payment_box.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._activity.Finish();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
// With three or more counted outside pages, only a positive answer stops both timers, sets dont
// get result and finishes. Any other answer keeps the user on the page.
if (_page_change>=3) { 
if (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0627\u06af\u0631 \u06af\u0632\u06cc\u0646\u0647 \u062a\u06a9\u0645\u06cc\u0644 \u062e\u0631\u06cc\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f :\n1. \u0627\u06af\u0631 \u0647\u0646\u0648\u0632 \u062f\u0631 \u0635\u0641\u062d\u0647 \u062a\u06a9\u0645\u06cc\u0644 \u062e\u0631\u06cc\u062f \u0647\u0633\u062a\u06cc\u062f \u062d\u062a\u0645\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f \u062a\u0627 \u062e\u0631\u06cc\u062f \u062a\u06a9\u0645\u06cc\u0644 \u0648 \u0646\u062a\u06cc\u062c\u0647 \u0622\u0646 \u0645\u0634\u062e\u0635 \u0634\u0648\u062f.\n2. \u0627\u06af\u0631 \u0628\u0627 \u0635\u0641\u062d\u0647 \u0627\u06cc \u063a\u06cc\u0631 \u0645\u0639\u0645\u0648\u0644 \u0631\u0648\u0628\u0631\u0648 \u0634\u062f\u06cc\u062f \u060c \u0644\u0637\u0641\u0627 \u06af\u0632\u06cc\u0646\u0647 '\u0628\u0644\u06cc' \u062f\u0631 \u067e\u0627\u06cc\u06cc\u0646 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f \u060c \u067e\u0633 \u0627\u0632 \u062e\u0631\u0648\u062c \u0628\u0627 \u067e\u06cc\u063a\u0627\u0645\u06cc \u062c\u0647\u062a \u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u062e\u0631\u06cc\u062f \u0634\u0645\u0627 \u0631\u0648\u0628\u0631\u0648 \u062e\u0648\u0627\u0647\u06cc\u062f \u0634\u062f."),BA.ObjectToCharSequence("\u062e\u0631\u0648\u062c"),"\u0628\u0644\u06cc","\u062e\u06cc\u0631","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)!=anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._tm.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_state = "dont get result";
if (mostCurrent._check_payment_of_server.IsInitialized()) { 
mostCurrent._check_payment_of_server.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
mostCurrent._activity.Finish();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 };
// With fewer than three counted pages, a positive answer stops the timers and marks error buy. It
// then returns False, so runDirectly finishes the activity for the back key.
if (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0627\u0632 \u062e\u0631\u06cc\u062f \u0646\u0633\u062e\u0647 \u0646\u0627\u0645\u062d\u062f\u0648\u062f \u0645\u0646\u0635\u0631\u0641 \u0634\u062f\u06cc\u062f \u061f"),BA.ObjectToCharSequence("\u062e\u0631\u0648\u062c"),"\u0628\u0644\u06cc","\u062e\u06cc\u0631","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)!=anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (mostCurrent._check_payment_of_server.IsInitialized()) { 
mostCurrent._check_payment_of_server.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
mostCurrent._tm.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_state = "error buy";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 };};};
// Keys other than back are not consumed here.
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._main._last_act = "peyment";
// Runs on every resume, including the first one after create, and reopens the non-cancelable wait
// dialog while a payment is marked in progress.
if (_show_wait_box) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u062a\u0627 \u062a\u06a9\u0645\u06cc\u0644 \u0646\u0647\u0627\u06cc\u06cc \u062e\u0631\u06cc\u062f \u062e\u0648\u062f \u0627\u0632 \u0645\u062d\u06cc\u0637 \u0628\u0627\u0632\u06cc \u062e\u0627\u0631\u062c \u0646\u0634\u0648\u06cc\u062f..."),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _check_payment_of_server_tick() throws Exception{
// One-shot: the timer disables itself before asking the server, so each enable leads to a single
// _request_payment call.
mostCurrent._check_payment_of_server.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_request_payment();
return "";
}
/**
 * Creates fresh wrappers for this instance before activity_create runs. Each new activity
 * therefore starts with uninitialized views and timers, the wait flag cleared, and _page_change at
 * zero.
 */
public static String  _globals() throws Exception{
_show_wait_box = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._payment_box = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._rasha_box = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._vwpayment2 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._vwextras2 = new uk.co.martinpearman.b4a.webkit.WebViewExtras();
mostCurrent._myinterface2 = new uk.co.martinpearman.b4a.jsinterface.JSInterface();
mostCurrent._statusbar2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._statusbar_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._statusbar_lbl12 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._progress1 = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._progress2 = new anywheresoftware.b4a.objects.ProgressBarWrapper();
_page_change = (int) (0);
mostCurrent._vwpayment = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._vwextras = new uk.co.martinpearman.b4a.webkit.WebViewExtras();
mostCurrent._myinterface = new uk.co.martinpearman.b4a.jsinterface.JSInterface();
mostCurrent._tm = new anywheresoftware.b4a.objects.Timer();
mostCurrent._p = new anywheresoftware.b4a.phone.Phone.PhoneId();
mostCurrent._statusbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._statusbar_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._statusbar_lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lock = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._check_payment_of_server = new anywheresoftware.b4a.objects.Timer();
mostCurrent._lbl_scroll = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._lbl_scroll2 = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._koodak_font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._loading_box = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._job1 = new idea.bluetooth.hokm.httpjob();
return "";
}
/**
 * Handles the reply to _request_payment; the job was created with the event name job. The progress
 * dialog is hidden first on every path, and a failed request marks dont get result. A find_serial
 * reply of at least four characters is cut at the first <br> and split on ~% into fields. Only a
 * three-field reply whose first field matches this device writes the package's check file and
 * finishes.
 */
public static String  _jobdone(idea.bluetooth.hokm.httpjob _job) throws Exception{
String[] _arr = null;
anywheresoftware.b4a.phone.Phone.PhoneId _phon = null;
anywheresoftware.b4a.objects.collections.List _dualsim = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_job._success) { 
if ((_job._tag).equals("find_serial")) { 
// A reply shorter than four characters after trimming is treated as error buy. Replies with
// another tag are ignored.
if (_job._getstring().trim().length()>=4) { 
_arr = new String[(int) (0)];
java.util.Arrays.fill(_arr,"");
_arr = anywheresoftware.b4a.keywords.Common.Regex.Split("<br>",_job._getstring());
_arr = new String[(int) (0)].length == 0 ? _arr : _arr;
java.util.Arrays.fill(new String[(int) (0)],"");
// Example: a body of id~%x~%y<br>rest gives the first piece id~%x~%y, which splits into the fields
// id, x and y.
_arr = anywheresoftware.b4a.keywords.Common.Regex.Split("~%",_arr[(int) (0)]);
// Any field count other than three leaves the state and the activity untouched.
if (_arr.length==3) { 
// When main holds a unique id, the first field must equal it after trimming. A mismatch writes
// nothing and leaves the activity open.
if (mostCurrent._main._uniqueid.trim().length()>0) { 
if ((_arr[(int) (0)]).trim().equals(mostCurrent._main._uniqueid.trim())) { 
// Each package id writes its own file, check0.rs through check3.rs, containing the value from
// _get_uniqueid.
if ((mostCurrent._store._selectedpackage).equals("Idea.HOKM.package0")) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check0.rs",mostCurrent._func._get_uniqueid(mostCurrent.activityBA));
 };
if ((mostCurrent._store._selectedpackage).equals("Idea.HOKM.package1")) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check1.rs",mostCurrent._func._get_uniqueid(mostCurrent.activityBA));
 };
if ((mostCurrent._store._selectedpackage).equals("Idea.HOKM.package2")) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check2.rs",mostCurrent._func._get_uniqueid(mostCurrent.activityBA));
 };
if ((mostCurrent._store._selectedpackage).equals("Idea.HOKM.package3")) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check3.rs",mostCurrent._func._get_uniqueid(mostCurrent.activityBA));
 };
_state = "accepted this buy";
mostCurrent._tm.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
 };
 }else {
_phon = new anywheresoftware.b4a.phone.Phone.PhoneId();
_dualsim = new anywheresoftware.b4a.objects.collections.List();
// With no unique id, the first field is compared with both entries of the list from _getdualsim,
// so that list must hold at least two items.
_dualsim = mostCurrent._func._getdualsim(mostCurrent.activityBA);
// A match on either SIM entry while a device id exists falls through to the write. A non-empty
// device id with no match returns early. With no device id, the write goes ahead only if func's
// _device_id occurs in the first field at index 1 or later, because an indexOf of 0 or -1 returns
// early.
if (_phon.GetDeviceId().trim().length()>0 && ((_arr[(int) (0)]).trim().equals(BA.ObjectToString(_dualsim.Get((int) (0)))) || (_arr[(int) (0)]).trim().equals(BA.ObjectToString(_dualsim.Get((int) (1)))))) { 
 }else if((_phon.GetDeviceId()).trim().length()!=0) { 
if (true) return "";
 }else if(_arr[(int) (0)].trim().indexOf(mostCurrent._func._device_id(mostCurrent.activityBA).trim())<=0) { 
if (true) return "";
 };
// On this path the check files hold the value from _get_device_id rather than the unique id.
if ((mostCurrent._store._selectedpackage).equals("Idea.HOKM.package0")) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check0.rs",mostCurrent._func._get_device_id(mostCurrent.activityBA));
 };
if ((mostCurrent._store._selectedpackage).equals("Idea.HOKM.package1")) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check1.rs",mostCurrent._func._get_device_id(mostCurrent.activityBA));
 };
if ((mostCurrent._store._selectedpackage).equals("Idea.HOKM.package2")) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check2.rs",mostCurrent._func._get_device_id(mostCurrent.activityBA));
 };
if ((mostCurrent._store._selectedpackage).equals("Idea.HOKM.package3")) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check3.rs",mostCurrent._func._get_device_id(mostCurrent.activityBA));
 };
_state = "accepted this buy";
mostCurrent._tm.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
 };
 };
 }else {
_state = "error buy";
mostCurrent._tm.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
 };
 };
 }else {
// On a failed request, the server-check timer is stopped if it was ever created, along with the
// connection timer.
if (mostCurrent._check_payment_of_server.IsInitialized()) { 
mostCurrent._check_payment_of_server.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
mostCurrent._tm.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_state = "dont get result";
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Returns a 1-based substring of _icount characters starting at _istart: _mid("abc", 2, 1) is
 * substring(1, 2), which is "b". Out-of-range arguments throw inside the try; the exception is
 * stored in processBA and an empty string is returned.
 */
public static String  _mid(String _s,int _istart,int _icount) throws Exception{
try { if (true) return _s.substring((int) (_istart-1),(int) (_istart+_icount-1));
 } 
       catch (Exception e24) {
			processBA.setLastException(e24); if (true) return "";
 };
return "";
}
/**
 * Receives the result page's HTML from the JavaScript call in the page-finished handlers. When
 * payid= is present, it reads the characters after it up to the next '|' and treats the value 1 as
 * success. Without payid=, it stops the fallback timer and asks the server at once through
 * _request_payment.
 */
public static String  _processhtml(String _v) throws Exception{
int _s = 0;
String _uu = "";
int _i = 0;
_s = _v.indexOf("payid=");
_uu = "";
if (_s>-1) { 
// Mid is 1-based: collect the value after "payid=" up to the next '|'.
_s = (int) (_s+7);
{
final int step8 = 1;
final int limit8 = _v.trim().length();
// Example: for v = "x payid=1|", the marker is at index 2, so the scan starts at 1-based position
// 9 and takes "1", then stops at the '|' in position 10, giving _uu = "1". If there is no '|', the
// scan reads to the end of the trimmed text.
for (_i = _s ; (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8)) ) {
if ((_mid(_v,_i,(int) (1))).equals("|") == false) { 
_uu = _uu+_mid(_v,_i,(int) (1));}
else {
if (true) break;
 };
 }
};
// parseDouble accepts forms such as 1 or 1.0 before the cast to int. An empty or non-numeric value
// throws NumberFormatException, which leaves this sub through its throws clause.
if ((int) (Double.parseDouble(_uu))==1) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (mostCurrent._check_payment_of_server.IsInitialized()) { 
mostCurrent._check_payment_of_server.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
// The file holds the unique id when main has one, otherwise the device id, the same choice
// _jobdone makes.
if (mostCurrent._main._uniqueid.trim().length()>0) { 
if ((mostCurrent._store._selectedpackage).equals("Idea.HOKM.package0")) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check0.rs",mostCurrent._func._get_uniqueid(mostCurrent.activityBA));
 };
if ((mostCurrent._store._selectedpackage).equals("Idea.HOKM.package1")) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check1.rs",mostCurrent._func._get_uniqueid(mostCurrent.activityBA));
 };
if ((mostCurrent._store._selectedpackage).equals("Idea.HOKM.package2")) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check2.rs",mostCurrent._func._get_uniqueid(mostCurrent.activityBA));
 };
if ((mostCurrent._store._selectedpackage).equals("Idea.HOKM.package3")) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check3.rs",mostCurrent._func._get_uniqueid(mostCurrent.activityBA));
 };
 }else {
if ((mostCurrent._store._selectedpackage).equals("Idea.HOKM.package0")) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check0.rs",mostCurrent._func._get_device_id(mostCurrent.activityBA));
 };
if ((mostCurrent._store._selectedpackage).equals("Idea.HOKM.package1")) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check1.rs",mostCurrent._func._get_device_id(mostCurrent.activityBA));
 };
if ((mostCurrent._store._selectedpackage).equals("Idea.HOKM.package2")) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check2.rs",mostCurrent._func._get_device_id(mostCurrent.activityBA));
 };
if ((mostCurrent._store._selectedpackage).equals("Idea.HOKM.package3")) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check3.rs",mostCurrent._func._get_device_id(mostCurrent.activityBA));
 };
 };
_state = "accepted this buy";
mostCurrent._tm.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
 }else {
// Any value other than 1 counts as a failed payment: error buy, timers stopped, activity finished.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (mostCurrent._check_payment_of_server.IsInitialized()) { 
mostCurrent._check_payment_of_server.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
_state = "error buy";
mostCurrent._tm.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
 };
 }else {
// No payid= in the page, so the server is asked now instead of waiting for the timer.
if (mostCurrent._check_payment_of_server.IsInitialized()) { 
mostCurrent._check_payment_of_server.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
_request_payment();
 };
return "";
}
/**
 * Requires a connection and otherwise only shows a toast. It then starts an email intent with a
 * fixed subject and recipient. If starting it throws, an asynchronous message shows the recipient
 * address instead.
 */
public static String  _rasha_click() throws Exception{
anywheresoftware.b4a.phone.Phone.Email _email = null;
if (mostCurrent._func._isconnected(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u0645\u0634\u0627\u0647\u062f\u0647 \u0627\u06cc\u0646 \u0628\u062e\u0634 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0634\u0648\u06cc\u062f!"),anywheresoftware.b4a.keywords.Common.True);
 }else {
try { _email = new anywheresoftware.b4a.phone.Phone.Email();
_email.Subject = "\u0645\u0634\u06a9\u0644 \u062f\u0631 \u062e\u0631\u06cc\u062f \u0646\u0633\u062e\u0647 \u0646\u0627\u0645\u062d\u062f\u0648\u062f (\u062d\u06a9\u0645 \u0686\u0646\u062f \u0646\u0641\u0631\u0647 \u0622\u0641\u0644\u0627\u06cc\u0646)";
_email.To.Add("support@shop-backend.example");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_email.GetIntent()));
 } 
       catch (Exception e13) {
			processBA.setLastException(e13); anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("\u0627\u06cc\u0645\u06cc\u0644 \u0641\u0639\u0627\u0644\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f!\n\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0647 \u0622\u062f\u0631\u0633 \u0632\u06cc\u0631 \u0627\u0631\u0633\u0627\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f:\nsupport@shop-backend.example"),BA.ObjectToCharSequence("\u062e\u0637\u0627"),"\u062a\u0627\u06cc\u06cc\u062f","","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Posts a find_serial request whose reply reaches _jobdone. The job is initialized lazily, once,
 * with this class as its target. Reading the device id may throw, in which case the id counts as
 * empty.
 */
public static String  _request_payment() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneId _phon = null;
String _deviceid = "";
anywheresoftware.b4a.objects.collections.List _dualsim = null;
if (mostCurrent._job1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._job1._initialize(processBA,"job",payment_inapp.getObject());
 };
mostCurrent._job1._tag = "find_serial";
_phon = new anywheresoftware.b4a.phone.Phone.PhoneId();
try { _deviceid = _phon.GetDeviceId().trim();
 } 
       catch (Exception e5) {
			processBA.setLastException(e5); _deviceid = ""; };
// With neither a device id nor a unique id, the request carries _device_id alone and no second
// serial, then returns.
if (_deviceid.trim().length()==0 && mostCurrent._main._uniqueid.trim().length()==0) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062e\u0631\u06cc\u062f \u0634\u0645\u0627 \u0627\u0632 \u0633\u0631\u0648\u0631..."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._job1._poststring("http://shop-backend.example/DB_APPS/all_apps/find_serial.php","app="+mostCurrent._store._selectedpackage+"&serialPH="+_device_id+"&randm="+mostCurrent._func._get_rnd_link(mostCurrent.activityBA));
if (true) return "";
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062e\u0631\u06cc\u062f \u0634\u0645\u0627 \u0627\u0632 \u0633\u0631\u0648\u0631..."),anywheresoftware.b4a.keywords.Common.False);
_dualsim = new anywheresoftware.b4a.objects.collections.List();
// A stored unique id is sent as the first serial, with a fixed marker string as the second.
// Otherwise both entries come from _getdualsim.
if (mostCurrent._main._uniqueid.trim().length()>0) { 
_dualsim.Initialize();
_dualsim.Add((Object)(mostCurrent._main._uniqueid));
_dualsim.Add((Object)("Imei2IsNull"));
 }else {
_dualsim = mostCurrent._func._getdualsim(mostCurrent.activityBA);
 };
// Both list entries are read, so the list must hold at least two items. A fresh randm value from
// _get_rnd_link is added to every request.
mostCurrent._job1._poststring("http://shop-backend.example/DB_APPS/all_apps/find_serial.php","app="+mostCurrent._store._selectedpackage+"&serialPH="+BA.ObjectToString(_dualsim.Get((int) (0)))+"&serialPH2="+BA.ObjectToString(_dualsim.Get((int) (1)))+"&randm="+mostCurrent._func._get_rnd_link(mostCurrent.activityBA));
return "";
}
/**
 * Starts the payment flow. It resets _page_change, requires a connection, hides the offer, starts
 * a one-second connection watchdog, builds a 40 dip status bar, then opens a JavaScript-enabled
 * WebView below it and loads the payment page with the package, serial and market. If the WebView
 * cannot be created, an update is offered and the activity finishes.
 */
public static String  _start_buy_click() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _obj = null;
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
uk.co.martinpearman.b4a.webkit.DefaultWebViewClient _webviewclient1 = null;
uk.co.martinpearman.b4a.webkit.DefaultJavascriptInterface _defaultjavascriptinterface1 = null;
anywheresoftware.b4a.phone.Phone.PhoneId _phon = null;
String _deviceid = "";
_page_change = (int) (0);
if (mostCurrent._func._isconnected(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u062e\u0631\u06cc\u062f \u0646\u0633\u062e\u0647 \u0627\u0635\u0644\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0634\u0648\u06cc\u062f!"),anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._payment_box.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The event name tm8 routes each one-second tick to _tm8_tick.
mostCurrent._tm.Initialize(processBA,"tm8",(long) (1000));
mostCurrent._tm.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Status bar layout in dip: the lock icon at 10, a 1 dip black divider at 39, the scrolling URL
// label from 45, and the spinner just after it. The statusbar_lbl1 wrapper is reinitialized for
// each of the three background strips.
mostCurrent._statusbar.Initialize(mostCurrent.activityBA,"");
mostCurrent._statusbar.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (111),(int) (1),(int) (18)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._statusbar.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._statusbar_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._statusbar_lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._statusbar_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._statusbar_lbl.setTypeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("latin.ttf")));
mostCurrent._statusbar_lbl.setTextSize((float) (15));
mostCurrent._statusbar_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._statusbar_lbl1.Initialize(mostCurrent.activityBA,"");
mostCurrent._statusbar_lbl1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (240),(int) (240)));
// A light grey strip inset 10 dip from each side, so its width is 100%x minus 20 dip.
mostCurrent._statusbar.AddView((android.view.View)(mostCurrent._statusbar_lbl1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)));
mostCurrent._statusbar_lbl1.Initialize(mostCurrent.activityBA,"");
mostCurrent._statusbar_lbl1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._statusbar.AddView((android.view.View)(mostCurrent._statusbar_lbl1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (41)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (52))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)));
mostCurrent._statusbar_lbl1.Initialize(mostCurrent.activityBA,"");
mostCurrent._statusbar_lbl1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._statusbar.AddView((android.view.View)(mostCurrent._statusbar_lbl1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (39)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)));
mostCurrent._lbl_scroll.Initialize(mostCurrent.activityBA,(int) (0),"lbl_scroll");
// The width leaves 93 dip, so the scroll view ends 48 dip from the right edge. The 28 dip spinner
// then sits 5 dip after it and 15 dip from the edge.
mostCurrent._statusbar.AddView((android.view.View)(mostCurrent._lbl_scroll.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (93))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)));
mostCurrent._lbl_scroll.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The label starts at 400%x, far wider than the screen, so long URLs stay on one line inside the
// horizontal scroll view.
mostCurrent._lbl_scroll.getPanel().AddView((android.view.View)(mostCurrent._statusbar_lbl.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (400),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)));
_obj = new anywheresoftware.b4a.agraham.reflection.Reflection();
_obj.Target = (java.lang.Object)(mostCurrent._lbl_scroll.getObject());
// Turns off the scroll bar and the overscroll effect through reflection on the native view.
_obj.RunMethod2("setHorizontalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
_obj.RunMethod2("setOverScrollMode",BA.NumberToString(android.view.View.OVER_SCROLL_NEVER),"java.lang.int");
mostCurrent._lock.Initialize(mostCurrent.activityBA,"");
mostCurrent._lock.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._lock.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lock.png").getObject()));
mostCurrent._statusbar.AddView((android.view.View)(mostCurrent._lock.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)));
mostCurrent._progress1.Initialize(mostCurrent.activityBA,"");
mostCurrent._progress1.setIndeterminate(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._statusbar.AddView((android.view.View)(mostCurrent._progress1.getObject()),(int) (mostCurrent._lbl_scroll.getLeft()+mostCurrent._lbl_scroll.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)));
// A device whose WebView cannot be created stops here. A positive answer opens the store page for
// the system WebView, and the activity finishes either way.
try { mostCurrent._vwpayment.Initialize(mostCurrent.activityBA,"vwPayment");
 } 
       catch (Exception e57) {
			processBA.setLastException(e57); if (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u0648\u0631\u0648\u062f \u0628\u0647 \u0635\u0641\u062d\u0647 \u067e\u0631\u062f\u0627\u062e\u062a \u0622\u0646\u0644\u0627\u06cc\u0646 \u0628\u0627\u06cc\u062f \u0646\u0633\u062e\u0647 WebView \u062f\u0633\u062a\u06af\u0627\u0647 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u0645\u0627\u0631\u06a9\u062a \u0627\u0646\u062f\u0631\u0648\u06cc\u062f\u06cc \u06af\u0648\u06af\u0644 \u067e\u0644\u06cc \u0628\u0647 \u0631\u0648\u0632 \u0631\u0633\u0627\u0646\u06cc \u0634\u0648\u062f."),BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0628\u0627\u0631\u06af\u0632\u0627\u0631\u06cc \u0635\u0641\u062d\u0647 \u062e\u0631\u06cc\u062f"),"\u0622\u067e\u062f\u06cc\u062a WebView","\u0627\u0646\u0635\u0631\u0627\u0641","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) { 
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize("android.intent.action.VIEW","https://play.google.com/store/apps/details?id=com.google.android.webview");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent1.getObject()));
 };
mostCurrent._activity.Finish();
if (true) return "";
 };
mostCurrent._vwpayment.setJavaScriptEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._vwpayment.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
// WebViewExtras wraps the same WebView. The client named WebViewClient1 routes page events to the
// _webviewclient1_ subs, and the interface registered as B4A is what the result-page script calls.
mostCurrent._vwextras.Initialize((android.webkit.WebView)(mostCurrent._vwpayment.getObject()));
_webviewclient1 = new uk.co.martinpearman.b4a.webkit.DefaultWebViewClient();
_webviewclient1.Initialize(mostCurrent.activityBA,"WebViewClient1");
mostCurrent._vwextras.SetWebViewClient(_webviewclient1.getObject());
_defaultjavascriptinterface1 = new uk.co.martinpearman.b4a.webkit.DefaultJavascriptInterface();
_defaultjavascriptinterface1.Initialize(mostCurrent.activityBA);
mostCurrent._vwextras.AddJavascriptInterface(_defaultjavascriptinterface1,"B4A");
mostCurrent._statusbar_lbl.setText(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f"));
// Width -2 is WRAP_CONTENT. DoEvents lets layout run, so getWidth returns the measured text width;
// that width is fixed on the label and copied to the scroll panel so the scroll range matches the
// text.
mostCurrent._statusbar_lbl.setWidth((int) (-2));
anywheresoftware.b4a.keywords.Common.DoEvents();
_obj = new anywheresoftware.b4a.agraham.reflection.Reflection();
_obj.Target = (java.lang.Object)(mostCurrent._statusbar_lbl.getObject());
mostCurrent._statusbar_lbl.setWidth((int) (BA.ObjectToNumber(_obj.RunMethod("getWidth"))));
mostCurrent._lbl_scroll.getPanel().setWidth(mostCurrent._statusbar_lbl.getWidth());
// A modal notice is shown before loading, followed by a cancelable progress dialog that the
// page-finished handler hides.
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u062c\u0647\u062a \u062f\u0631\u06cc\u0627\u0641\u062a \u0631\u0633\u06cc\u062f \u062e\u0631\u06cc\u062f \u060c \u0627\u06cc\u0645\u06cc\u0644 \u062e\u0648\u062f \u0631\u0627 \u062f\u0631 \u0635\u0641\u062d\u0647 \u062f\u0631\u06af\u0627\u0647 \u0628\u0627\u0646\u06a9 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f."),BA.ObjectToCharSequence(""),"\u062a\u0627\u06cc\u06cc\u062f","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u062f\u0631\u06af\u0627\u0647 \u067e\u0631\u062f\u0627\u062e\u062a..."),anywheresoftware.b4a.keywords.Common.True);
_phon = new anywheresoftware.b4a.phone.Phone.PhoneId();
try { _deviceid = _phon.GetDeviceId().trim();
 } 
       catch (Exception e82) {
			processBA.setLastException(e82); _deviceid = ""; };
// With no device id and no unique id, the purchase is refused with an error dialog and the
// application exits.
try { if (_deviceid.trim().length()==0 && mostCurrent._main._uniqueid.trim().length()==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u062e\u0631\u06cc\u062f \u062f\u0631 \u062f\u0633\u062a\u06af\u0627\u0647 \u0634\u0645\u0627 \u0645\u0645\u06a9\u0646 \u0646\u06cc\u0633\u062a!"),BA.ObjectToCharSequence("\u062e\u0637\u0627"),"\u062a\u0627\u06cc\u06cc\u062f","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ExitApplication();
mostCurrent._vwextras.LoadUrl("http://www.shop-backend.example/DB_APPS/all_apps/send2.php?cost=95000&app="+mostCurrent._store._selectedpackage+"&serialPH="+_device_id+"&market="+mostCurrent._main._market+"&rnd="+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (-65534),(int) (65534))));
if (true) return "";
 };
 } 
       catch (Exception e94) {
			processBA.setLastException(e94); };
// The serial in the URL is the device id when no unique id is stored, otherwise the unique id. rnd
// is a random number between -65534 and 65534, added to every URL.
if (mostCurrent._main._uniqueid.trim().length()==0) { 
mostCurrent._vwextras.LoadUrl("http://www.shop-backend.example/DB_APPS/all_apps/send2.php?cost=95000&app="+mostCurrent._store._selectedpackage+"&serialPH="+mostCurrent._p.GetDeviceId().trim()+"&market="+mostCurrent._main._market+"&rnd="+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (-65534),(int) (65534))));
 }else {
mostCurrent._vwextras.LoadUrl("http://www.shop-backend.example/DB_APPS/all_apps/send2.php?cost=95000&app="+mostCurrent._store._selectedpackage+"&serialPH="+mostCurrent._main._uniqueid.trim()+"&market="+mostCurrent._main._market+"&rnd="+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (-65534),(int) (65534))));
 };
 };
return "";
}
/**
 * Connection watchdog. The first tick that finds no connection stops both timers, marks error buy,
 * shows a modal error and finishes the activity.
 */
public static String  _tm8_tick() throws Exception{
if (mostCurrent._func._isconnected(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._tm.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_state = "error buy";
if (mostCurrent._check_payment_of_server.IsInitialized()) { 
mostCurrent._check_payment_of_server.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u062e\u0631\u06cc\u062f \u0646\u0633\u062e\u0647 \u0646\u0627\u0645\u062d\u062f\u0648\u062f \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0634\u0648\u06cc\u062f."),BA.ObjectToCharSequence("\u062e\u0637\u0627"),"\u062a\u0627\u06cc\u06cc\u062f","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Shows the URL about to load in the second status bar, then returns False so the WebView loads
 * the URL itself.
 */
public static boolean  _vwpayment2_overrideurl(String _url) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _obj = null;
// Leaves 58 dip for the spinner while loading. _vwpayment2_pagefinished widens the scroll view to
// 100%x minus 20 dip once the spinner hides.
mostCurrent._lbl_scroll2.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (58))));
mostCurrent._progress2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._statusbar_lbl2.setText(BA.ObjectToCharSequence(" "+_url));
mostCurrent._statusbar_lbl2.setWidth((int) (-2));
anywheresoftware.b4a.keywords.Common.DoEvents();
_obj = new anywheresoftware.b4a.agraham.reflection.Reflection();
_obj.Target = (java.lang.Object)(mostCurrent._statusbar_lbl2.getObject());
mostCurrent._statusbar_lbl2.setWidth((int) (BA.ObjectToNumber(_obj.RunMethod("getWidth"))));
mostCurrent._lbl_scroll2.getPanel().setWidth(mostCurrent._statusbar_lbl2.getWidth());
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Once a URL containing the gateway host substring finishes, the loading box is hidden and the
 * second WebView is shown. The URL label is then sized to its text.
 */
public static String  _vwpayment2_pagefinished(String _url) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _obj = null;
mostCurrent._lbl_scroll2.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
mostCurrent._progress2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._statusbar_lbl2.setText(BA.ObjectToCharSequence(" "+_url));
if (_url.indexOf("zarinpal.")>-1) { 
mostCurrent._loading_box.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._vwpayment2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._statusbar_lbl2.setWidth((int) (-2));
anywheresoftware.b4a.keywords.Common.DoEvents();
_obj = new anywheresoftware.b4a.agraham.reflection.Reflection();
_obj.Target = (java.lang.Object)(mostCurrent._statusbar_lbl2.getObject());
mostCurrent._statusbar_lbl2.setWidth((int) (BA.ObjectToNumber(_obj.RunMethod("getWidth"))));
mostCurrent._lbl_scroll2.getPanel().setWidth(mostCurrent._statusbar_lbl2.getWidth());
return "";
}
/**
 * Runs before each navigation. It may open the wait dialog once, shows the spinner, and updates
 * the URL label. Outside the backend host the label shows the URL unless it is on the gateway
 * host; on the backend host the label is cleared after more than two counted pages.
 */
public static boolean  _vwpayment_overrideurl(String _url) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _obj = null;
if (_show_wait_box==anywheresoftware.b4a.keywords.Common.False && _url.indexOf(_show_wait_box_link)>-1) { 
_show_wait_box = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._lbl_scroll.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (93))));
mostCurrent._progress1.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The label is widened to 400%x before its text changes, then shrunk to its measured width below.
mostCurrent._statusbar_lbl.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (400),mostCurrent.activityBA)));
if (_url.indexOf("shop-backend.example")==-1) { 
if (_url.contains("zarinpal.com")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._statusbar_lbl.setText(BA.ObjectToCharSequence(_url));};
 }else {
if (_page_change>2) { 
mostCurrent._statusbar_lbl.setText(BA.ObjectToCharSequence(""));};
 };
mostCurrent._statusbar_lbl.setWidth((int) (-2));
anywheresoftware.b4a.keywords.Common.DoEvents();
_obj = new anywheresoftware.b4a.agraham.reflection.Reflection();
_obj.Target = (java.lang.Object)(mostCurrent._statusbar_lbl.getObject());
mostCurrent._statusbar_lbl.setWidth((int) (BA.ObjectToNumber(_obj.RunMethod("getWidth"))));
mostCurrent._lbl_scroll.getPanel().setWidth(mostCurrent._statusbar_lbl.getWidth());
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Page-finished logic for the first WebView, like the resumable WebViewClient1 handler but without
 * the market check. An empty URL ends the attempt, pages outside the backend host increment
 * _page_change, and the result path hides the view, sends its HTML to processHTML and starts the
 * six-second server check.
 */
public static String  _vwpayment_pagefinished(String _url) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _obj = null;
mostCurrent._lbl_scroll.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55))));
mostCurrent._progress1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._statusbar_lbl.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (400),mostCurrent.activityBA)));
// An empty URL is treated as a failed load: error buy, watchdog stopped, activity finished.
if (_url.trim().length()==0) { 
_state = "error buy";
mostCurrent._tm.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_url.indexOf("shop-backend.example")==-1) { 
if (_url.contains("zarinpal.com")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._statusbar_lbl.setText(BA.ObjectToCharSequence(_url));};
// Only pages outside the backend host are counted. After three of them, _activity_keypress
// switches to the longer warning.
_page_change = (int) (_page_change+1);
mostCurrent._vwpayment.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._vwpayment.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
 }else {
if (_page_change>2) { 
mostCurrent._statusbar_lbl.setText(BA.ObjectToCharSequence(""));};
mostCurrent._vwpayment.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._vwpayment.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
 };
mostCurrent._statusbar_lbl.setWidth((int) (-2));
anywheresoftware.b4a.keywords.Common.DoEvents();
_obj = new anywheresoftware.b4a.agraham.reflection.Reflection();
_obj.Target = (java.lang.Object)(mostCurrent._statusbar_lbl.getObject());
mostCurrent._statusbar_lbl.setWidth((int) (BA.ObjectToNumber(_obj.RunMethod("getWidth"))));
mostCurrent._lbl_scroll.getPanel().setWidth(mostCurrent._statusbar_lbl.getWidth());
if (_show_wait_box==anywheresoftware.b4a.keywords.Common.False && _url.indexOf(_show_wait_box_link)>-1) { 
_show_wait_box = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u062a\u0627 \u062a\u06a9\u0645\u06cc\u0644 \u0646\u0647\u0627\u06cc\u06cc \u062e\u0631\u06cc\u062f \u062e\u0648\u062f \u0627\u0632 \u0645\u062d\u06cc\u0637 \u0628\u0627\u0632\u06cc \u062e\u0627\u0631\u062c \u0646\u0634\u0648\u06cc\u062f..."),anywheresoftware.b4a.keywords.Common.False);
 };
if (_url.indexOf("shop-backend.example/DB_APPS/all_apps/get.php")>-1) { 
mostCurrent._vwpayment.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The result page hands its HTML back to processHTML through the JavaScript interface.
uk.co.martinpearman.b4a.jsinterface.JSInterface.execJS((android.webkit.WebView)(mostCurrent._vwpayment.getObject()),"B4A.CallSub('processHTML', true, document.documentElement.outerHTML)");
// The fallback timer is created once, with a 6000 ms interval and the event name
// check_payment_of_server, and then enabled. If processHTML settles the result first, it disables
// the timer.
if (mostCurrent._check_payment_of_server.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._check_payment_of_server.Initialize(processBA,"check_payment_of_server",(long) (6000));};
mostCurrent._check_payment_of_server.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * Hides the payment views as soon as navigation to the result path starts, so the result page is
 * never shown. It returns False so the WebView still loads the page.
 */
public static boolean  _webviewclient1_overrideurl(String _url) throws Exception{
if (_url.indexOf("shop-backend.example/DB_APPS/all_apps/get.php")>-1) { 
mostCurrent._vwpayment.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._vwextras.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Runs the page-finished logic as a resumable sub, so it can yield with Sleep(0) while it sizes
 * the URL label.
 */
public static void  _webviewclient1_pagefinished(String _url) throws Exception{
ResumableSub_WebViewClient1_PageFinished rsub = new ResumableSub_WebViewClient1_PageFinished(null,_url);
rsub.resume(processBA, null);
}
/**
 * Each case is one step: state holds the next step and catchState the step to jump to when an
 * exception is thrown. A return after Sleep leaves the loop, and the runtime later calls resume
 * again, which continues at the saved state.
 */
public static class ResumableSub_WebViewClient1_PageFinished extends BA.ResumableSub {
public ResumableSub_WebViewClient1_PageFinished(idea.bluetooth.hokm.payment_inapp parent,String _url) {
this.parent = parent;
this._url = _url;
}
idea.bluetooth.hokm.payment_inapp parent;
String _url;
String _jsstatement = "";
anywheresoftware.b4a.agraham.reflection.Reflection _obj = null;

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
//try
this.state = 51;
// An exception anywhere in the outer try lands in state 50, which ends the sub after the exception
// is stored in processBA.
this.catchState = 50;
this.state = 3;
if (true) break;

case 3:
//C
this.state = 4;
this.catchState = 50;
mostCurrent._lbl_scroll.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55))));
mostCurrent._progress1.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Here the label starts at 100%x, not 400%x as in _vwpayment_pagefinished.
mostCurrent._statusbar_lbl.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
if (true) break;

case 4:
//if
this.state = 7;
// An empty URL ends the attempt with error buy and stops the sub.
if (_url.trim().length()==0) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
payment_inapp._state = "error buy";
mostCurrent._tm.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
return;

case 7:
//C
this.state = 8;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

case 8:
//if
this.state = 31;
if (_url.indexOf("shop-backend.example")==-1) { 
this.state = 10;
}else {
this.state = 24;
}if (true) break;

case 10:
//C
this.state = 11;
if (true) break;

case 11:
//if
this.state = 16;
// Outside the backend host, the URL is shown for market PlayStore unless it is on the gateway
// host, and always shown for market Idea. Any other market value leaves the label unchanged.
if (mostCurrent._main._market.equals("PlayStore") && _url.contains("zarinpal.com")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 13;
}if (true) break;

case 13:
//C
this.state = 16;
mostCurrent._statusbar_lbl.setText(BA.ObjectToCharSequence(_url));
if (true) break;

case 16:
//C
this.state = 17;
if (true) break;

case 17:
//if
this.state = 22;
if (mostCurrent._main._market.equals("Idea")) { 
this.state = 19;
}if (true) break;

case 19:
//C
this.state = 22;
mostCurrent._statusbar_lbl.setText(BA.ObjectToCharSequence(_url));
if (true) break;

case 22:
//C
this.state = 31;
// Counts the outside page and keeps the WebView directly below the 40 dip status bar.
payment_inapp._page_change = (int) (payment_inapp._page_change+1);
mostCurrent._vwpayment.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._vwpayment.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
if (true) break;

case 24:
//C
this.state = 25;
if (true) break;

case 25:
//if
this.state = 30;
// Backend pages clear the label once more than two outside pages have been counted.
if (payment_inapp._page_change>2) { 
this.state = 27;
}if (true) break;

case 27:
//C
this.state = 30;
mostCurrent._statusbar_lbl.setText(BA.ObjectToCharSequence(""));
if (true) break;

case 30:
//C
this.state = 31;
mostCurrent._vwpayment.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._vwpayment.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
if (true) break;

case 31:
//try
this.state = 36;
// Inner try around label sizing. An exception jumps to 35, which continues at 36, so a sizing
// failure does not stop the result-page handling.
this.catchState = 35;
this.state = 33;
if (true) break;

case 33:
//C
this.state = 36;
this.catchState = 35;
// Sleep(0) yields to the message loop so pending layout can run before the width is read. The sub
// resumes at 52.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 52;
return;

case 52:
//C
this.state = 36;
// Switches the label to wrap-content, then yields a second time so the measured width is ready at
// 53.
mostCurrent._statusbar_lbl.setWidth((int) (-2));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 53;
return;

case 53:
//C
this.state = 36;
_obj = new anywheresoftware.b4a.agraham.reflection.Reflection();
_obj.Target = (java.lang.Object)(mostCurrent._statusbar_lbl.getObject());
// The label keeps a width of at least 90%x. On a 1080 px screen, a text measuring 400 px is set to
// 972.
mostCurrent._statusbar_lbl.setWidth((int) (anywheresoftware.b4a.keywords.Common.Max(BA.ObjectToNumber(_obj.RunMethod("getWidth")),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA))));
mostCurrent._lbl_scroll.getPanel().setWidth(mostCurrent._statusbar_lbl.getWidth());
if (true) break;

case 35:
//C
this.state = 36;
this.catchState = 50;
if (true) break;

case 36:
//if
this.state = 39;
this.catchState = 50;
// The wait dialog opens only while the flag is false, and the next step sets it. It therefore
// appears once until _globals clears the flag.
if (payment_inapp._show_wait_box==anywheresoftware.b4a.keywords.Common.False && _url.indexOf(payment_inapp._show_wait_box_link)>-1) { 
this.state = 38;
}if (true) break;

case 38:
//C
this.state = 39;
payment_inapp._show_wait_box = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u062a\u0627 \u062a\u06a9\u0645\u06cc\u0644 \u0646\u0647\u0627\u06cc\u06cc \u062e\u0631\u06cc\u062f \u062e\u0648\u062f \u0627\u0632 \u0645\u062d\u06cc\u0637 \u0628\u0627\u0632\u06cc \u062e\u0627\u0631\u062c \u0646\u0634\u0648\u06cc\u062f..."),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 39:
//if
this.state = 48;
// On the result path, the views are hidden, DoEvents lets the change draw, and the page's HTML is
// passed to processHTML through the B4A interface.
if (_url.indexOf("shop-backend.example/DB_APPS/all_apps/get.php")>-1) { 
this.state = 41;
}if (true) break;

case 41:
//C
this.state = 42;
mostCurrent._vwpayment.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._vwextras.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_jsstatement = "";
_jsstatement = "B4A.CallSub('processHTML', true, document.documentElement.outerHTML)";
uk.co.martinpearman.b4a.jsinterface.JSInterface.execJS((android.webkit.WebView)(mostCurrent._vwpayment.getObject()),_jsstatement);
if (true) break;

case 42:
//if
this.state = 47;
// Created once with a 6000 ms interval and then enabled. Its first tick disables it and asks the
// server.
if (mostCurrent._check_payment_of_server.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 44;
}if (true) break;

case 44:
//C
this.state = 47;
mostCurrent._check_payment_of_server.Initialize(processBA,"check_payment_of_server",(long) (6000));
if (true) break;

case 47:
//C
this.state = 48;
mostCurrent._check_payment_of_server.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 48:
//C
this.state = 51;
if (true) break;

case 50:
//C
this.state = 51;
// Clearing catchState makes any later exception propagate out of resume.
this.catchState = 0;
if (true) break;

case 51:
//C
this.state = -1;
this.catchState = 0;
if (true) break;
            }
        }
        catch (Exception e0) {
            // With no catch target, the exception leaves resume. Otherwise it jumps to the catch
            // step and is recorded in processBA.
            if (catchState == 0)
                throw e0;
            else {
                state = catchState;
                processBA.setLastException(e0);
            }
        }
    }
}
}
/**
 * Logs which primary SSL error occurred. switchObjectToInt gives the position of the matching
 * constant in the list, and a value not in the list matches no case and logs nothing.
 */
public static String  _webviewclient1_receivedsslerror(uk.co.martinpearman.b4a.webkit.SslErrorHandler _handler,uk.co.martinpearman.b4a.net.http.SslError _ssl) throws Exception{
switch (BA.switchObjectToInt(_ssl.GetPrimaryError(),android.net.http.SslError.SSL_DATE_INVALID,android.net.http.SslError.SSL_EXPIRED,android.net.http.SslError.SSL_IDMISMATCH,android.net.http.SslError.SSL_INVALID,android.net.http.SslError.SSL_MAX_ERROR,android.net.http.SslError.SSL_NOTYETVALID,android.net.http.SslError.SSL_UNTRUSTED)) {
case 0: {
anywheresoftware.b4a.keywords.Common.LogImpl("135192838","SSL_DATE_INVALID",0);
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.LogImpl("135192840","SSL_EXPIRED",0);
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.LogImpl("135192842","SSL_IDMISMATCH",0);
 break; }
case 3: {
anywheresoftware.b4a.keywords.Common.LogImpl("135192844","SSL_INVALID",0);
 break; }
case 4: {
anywheresoftware.b4a.keywords.Common.LogImpl("135192846","SSL_MAX_ERROR",0);
 break; }
case 5: {
anywheresoftware.b4a.keywords.Common.LogImpl("135192848","SSL_NOTYETVALID",0);
 break; }
case 6: {
anywheresoftware.b4a.keywords.Common.LogImpl("135192850","SSL_UNTRUSTED",0);
 break; }
}
;
// Pages with certificate errors are never loaded.
_handler.Cancel();
if (true) return "";
return "";
}
}
