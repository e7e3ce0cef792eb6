/*
 * Runs a background check for one news entry and shows it as a notification. _service_start makes
 * sure storage folders exist and opens the internal file "online news" for writing. Unless the
 * hour saved by _save_download_time matches the current hour, it sends a GET request through the
 * shared HTTP client. _hc_responsesuccess streams the body into that file, and
 * _response_streamfinish then reads it back as a list, decides whether to notify, and stops the
 * service. Process-wide state lives in static fields, so _process_globals must have filled them
 * before _service_create runs.
 */
package idea.bluetooth.hokm;

import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

public class online_news extends  android.app.Service{
	/**
	 * Any broadcast this receiver gets starts the online_news service through the runtime's
	 * starter helper.
	 */
	public static class online_news_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (online_news) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, online_news.class);
            // The incoming intent is attached under the key "b4a_internal_intent" so the start
            // handling can pass it on to _service_start; a null intent simply starts the service
            // without it.
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
                (context, in, false, BA.class);
        }

    }
    /**
     * Set in onCreate and cleared in onDestroy; _service_start reads mostCurrent._func, so it
     * depends on a live instance.
     */
    static online_news mostCurrent;
	
	
    /**
     * Shared by every static method here for raising events, recording exceptions and stopping the
     * service; it is created once per process and reused by later service instances.
     */
    public static BA processBA;
    private ServiceHelper _service;
    public static OkHttpClientWrapper _hc = null;
    /**
     * Opened in _service_start and filled by the asynchronous response; it is closed directly on
     * the error and same-hour paths.
     */
    public static File.OutputStreamWrapper _target = null;
    public static newsdb _news_db = null;
    public static NotificationWrapper _nt = null;
    public anywheresoftware.b4a.keywords.Common __c = null;
    public main _main = null;
    public game_one_player _game_one_player = null;
    public game _game = null;
    public game_two_players _game_two_players = null;
    public menu _menu = null;
    public func _func = null;
    public about _about = null;
    public store _store = null;
    public payment_inapp _payment_inapp = null;
    public get_price_service _get_price_service = null;
    public help _help = null;
    public help_form _help_form = null;
    public rasha _rasha = null;
    public wifi_check _wifi_check = null;
    public httputils2service _httputils2service = null;

    public static Class<?> getObject() {
        return online_news.class;
    }

	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process builds processBA, runs the process-globals setup
        // and loads the event subs; later instances reuse them.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "idea.bluetooth.hokm", "idea.bluetooth.hokm.online_news");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
		    }
            try {
                // Any failure while invoking main.initializeProcessGlobals by reflection is
                // rethrown unchecked, so service creation fails rather than running with unset
                // globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills processBA.htSubs, which handleStart searches for the service_start method.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "idea.bluetooth.hokm.online_news", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When startFromServiceCreate returns false, service_create is not raised here;
        // onStartCommand's deferred runnable raises it later, just before the first start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (online_news) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
				// If the starter helper does not accept the start runnable, a runnable is queued
				// instead that raises service_create before handleStart, which keeps create before
				// start.
				if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
					
					@Override
					public void run() {
						handleStart(intent);
						
					}
				})) {
					ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
						
						@Override
						public void run() {
							processBA.setActivityPaused(false);
							BA.LogInfo("** Service (online_news) Create **");
							processBA.raiseEvent(null, "service_create");
							handleStart(intent);
							ServiceHelper.StarterHelper.removeWaitForLayout();
							
						}
					});
				}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY means the system does not restart the service on its own after killing
		// it.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    /**
     * Raises service_start only if such a sub was loaded, and passes the start intent only when
     * the method declares parameters; _service_start declares one, so it gets an IntentWrapper.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (online_news) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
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
            // Clearing processBA.service and mostCurrent marks that no service instance is active
            // while processBA itself stays for the next start.
            BA.LogInfo("** Service (online_news) Destroy **");
		    processBA.raiseEvent(null, "service_destroy");
            processBA.service = null;
		    mostCurrent = null;
            processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}

/**
 * Runs on a failed request, through the HC event prefix: it closes the output file, which stays
 * empty of response data, and ends the run through StopService.
 */
public static String  _hc_responseerror(OkHttpClientWrapper.OkHttpResponse _response,String _reason,int _statuscode,int _taskid) throws Exception{
_target.Close();
anywheresoftware.b4a.keywords.Common.StopService(processBA,"");
return "";
}
/**
 * The "Response" prefix routes the end of this asynchronous copy into _response_streamfinish,
 * which reads the file only then.
 */
public static String  _hc_responsesuccess(OkHttpClientWrapper.OkHttpResponse _response,int _taskid) throws Exception{
_response.GetAsynchronously(processBA,"Response",_target.getObject(),anywheresoftware.b4a.keywords.Common.True,_taskid);
return "";
}

/**
 * Takes a 1-based substring of _len characters: _mid("update=57", 8, 2) is substring(7, 9), giving
 * "57". Out-of-range arguments throw inside the try, so the exception is recorded and "" is
 * returned.
 */
public static String  _mid(String _p1,int _st,int _len) throws Exception{
try {
return _p1.substring((int) (_st-1),(int) (_st+_len-1));
}
catch(Exception e8) {
		processBA.setLastException(e8); return "";
}
}
/**
 * Creates the Android and Android/Data_Apps folders under the external root when missing; a
 * failure is recorded and StopService is called.
 */
public static String  _mk_db() throws Exception{
try {
		if (!anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Android")) {
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Android");
}
if (!anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Android/Data_Apps")) {
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Android/Data_Apps");
}
}
catch(Exception e3) {
		processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.StopService(processBA,"");
}
return "";
}
/**
 * Builds the shared HTTP client, output stream wrapper, newsdb and notification objects;
 * _service_create and later methods depend on these existing.
 */
public static String  _process_globals()throws Exception{
_hc = new OkHttpClientWrapper();
_target = new File.OutputStreamWrapper();
_news_db = new newsdb();
_nt = new NotificationWrapper();
return "";
}
/**
 * Expects the downloaded file to be a list with at least five items: id, title, text, link and
 * target package. A shorter list or a bad id throws, and the catch records it. StopService runs
 * after the try on every path, whether or not a notification was shown.
 */
public static String  _response_streamfinish(boolean _success,int _taskid) throws Exception{
anywheresoftware.b4a.objects.collections.List _fl = null;
int _id = 0;
String _tit = "";
String _txt = "";
String _package = "";
boolean _fg = false;
anywheresoftware.b4a.objects.IntentWrapper _it = null;
anywheresoftware.b4a.phone.Phone.Email _e = null;
try {
if (_success==anywheresoftware.b4a.keywords.Common.True) { 
_fl = new anywheresoftware.b4a.objects.collections.List();
_fl.Initialize();
_fl = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"online news");
_id = (int)(BA.ObjectToNumber(_fl.Get((int) (0))));
_tit = BA.ObjectToString(_fl.Get((int) (1)));
_txt = BA.ObjectToString(_fl.Get((int) (2)));
// when set, a notification is shown for this entry
_fg = anywheresoftware.b4a.keywords.Common.False;
_package = BA.ObjectToString(_fl.Get((int) (4)));
// A title of "0" is ignored, and so is any entry whose package is neither this app's package name
// nor "All Packages", both compared after trimming.
if ((_tit.trim()).equals("0") == false && ((_package.trim()).equals(anywheresoftware.b4a.keywords.Common.Application.getPackageName().trim()) || (_package.trim()).equals("All Packages"))) { 
// An id already known to _news_db is skipped unless the title is an update marker; update entries
// are checked on every download.
if (_news_db._find_news_id(BA.NumberToString(_id)) == anywheresoftware.b4a.keywords.Common.False || (_tit.trim()).length()>=8 && _mid((_tit.trim()),(int) (1),(int) (7)).equals("update=")) { 
// The length of at least 8 makes sure some version text follows the 7-character "update=" prefix.
if ((_tit.trim()).length()>=8 && _mid((_tit.trim()),(int) (1),(int) (7)).equals("update=")) { 
// An update entry addressed to all packages never notifies; it only records the hour.
if ((_package.trim()).equals("All Packages")) { 
_save_download_time();
 }else {
// Parses everything after the prefix: for "update=57" the length is 9, so _mid(title, 8, 2) yields
// "57" and _v is 57; non-numeric text throws and ends in the catch.
final int _v = (int)(Double.parseDouble(_mid((_tit.trim()),(int) (8),(int) ((_tit.trim()).length()-7))));
// A newer version than the installed version code gets a fixed title built from the app label and
// is marked for a notification; otherwise only the hour is saved.
if (_v>anywheresoftware.b4a.keywords.Common.Application.getVersionCode()) { 
_tit = "آپدیت بازی "+anywheresoftware.b4a.keywords.Common.Application.getLabelName();
_fg = anywheresoftware.b4a.keywords.Common.True;
 }else {
_save_download_time();
 };
 };
 }else {
_fg = anywheresoftware.b4a.keywords.Common.True;
 };
if (_fg==anywheresoftware.b4a.keywords.Common.True) { 
// The entry is stored with the title as changed by the update branch but before the email branch
// changes it, and with the link from item 3.
_news_db._add_news(BA.ObjectToString(_fl.Get((int) (0))),_tit,_txt,BA.ObjectToString(_fl.Get((int) (3))));
_nt.Initialize();
_nt.setIcon("news");
_nt.setSound(anywheresoftware.b4a.keywords.Common.True);
_it = new anywheresoftware.b4a.objects.IntentWrapper();
// A title of "email" turns the tap action into an email compose intent; any other title opens the
// link in item 3 through a VIEW intent.
if ((_tit.trim()).equals("email")) { 
_tit = "انتقادات و پیشنهادات و ...";
_e = new anywheresoftware.b4a.phone.Phone.Email();
_e.Subject = "انتقادات و پیشنهادات و ...";
_e.To.Add("feedback@mail.example");
_it = (anywheresoftware.b4a.objects.IntentWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.IntentWrapper(), _e.GetIntent());
 }else {
_it.Initialize("android.intent.action.VIEW",BA.ObjectToString(_fl.Get((int) (3))));
 };
_nt.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_nt.SetInfoNew(processBA,BA.ObjectToCharSequence(_tit),BA.ObjectToCharSequence(_txt),_it.getObject());
// Always using id 1 makes a new notification replace the previous one from this service.
_nt.Notify((int) (1));
_save_download_time();
 };
 };
 };
 };
 } 
       catch (Exception e71) {
			processBA.setLastException(e71);};
// Runs after both success and failure, so every stream completion ends the service.
anywheresoftware.b4a.keywords.Common.StopService(processBA,"");
return "";
}
/**
 * Stores only the hour of day, 0 to 23, as text; at 14:30 it writes "14". _service_start compares
 * this value with the current hour, so a run at 14 on a later day also matches. Write errors are
 * recorded and otherwise ignored.
 */
public static String  _save_download_time() throws Exception{
try {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Android/Data_Apps/Date_Time2.req",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())).trim());
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);};
return "";
}
/**
 * Initializing the client with prefix "HC" routes its results to _hc_responseerror and
 * _hc_responsesuccess.
 */
public static String  _service_create() throws Exception{
try {
_hc.Initialize("HC");
// The database is initialized only once and kept for later service instances.
if (_news_db.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_news_db._initialize(processBA);
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);};
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * When the database was not yet initialized, it is initialized here and the folder checks and
 * asset copy below are skipped for this run.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
try {
if (_news_db.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_news_db._initialize(processBA);
 }else {
// Each step has its own try, so a failed folder creation does not prevent the next step.
try {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Android")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Android");};
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);};
try {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Android/Data_Apps")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Android/Data_Apps");};
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);};
try {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Android/Data_Apps/Checkout.req")==anywheresoftware.b4a.keywords.Common.False) { 
// The bundled news.db asset is copied to Checkout.req only when that file does not exist, so an
// existing copy is never overwritten.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"news.db",anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Android/Data_Apps/Checkout.req");};
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);};
 };
// Without a connection, as reported by func._isconnected, the service stops at once and no file is
// opened.
if (mostCurrent._func._isconnected(processBA)==anywheresoftware.b4a.keywords.Common.True) { 
_mk_db();
// Opening without append empties any earlier download before the new one is written.
_target = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"online news",anywheresoftware.b4a.keywords.Common.False);
// With no saved hour on record, a request is sent straight away.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Android/Data_Apps/Date_Time2.req")==anywheresoftware.b4a.keywords.Common.False) { 
// random query value keeps the request from being served from a cache
OkHttpClientWrapper.OkHttpRequest _req = new OkHttpClientWrapper.OkHttpRequest();
_req.InitializeGet("https://www.news-host.example/DB_APPS/all_apps/online_news.list?a="+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (-20000),(int) (50000))));
_hc.Execute(processBA,_req,(int) (1));
 }else {
// The saved hour is trimmed so it compares as plain text with the current hour.
String _saved = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Android/Data_Apps/Date_Time2.req").trim();
// already checked during the current hour
if (BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())).trim().equals(_saved)) { 
_target.Close();
anywheresoftware.b4a.keywords.Common.StopService(processBA,"");
 }else {
OkHttpClientWrapper.OkHttpRequest _req = new OkHttpClientWrapper.OkHttpRequest();
_req.InitializeGet("https://www.news-host.example/DB_APPS/all_apps/online_news.list?a="+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (-20000),(int) (50000))));
_hc.Execute(processBA,_req,(int) (1));
 };
 };
 }else {
anywheresoftware.b4a.keywords.Common.StopService(processBA,"");
 };
 } 
       catch (Exception e39) {
			processBA.setLastException(e39);
anywheresoftware.b4a.keywords.Common.StopService(processBA,"");
 };
return "";
}
/**
 * Returns the current hour as a byte taken from the first two characters of the formatted time;
 * when those do not parse as a number, the character codes are matched instead.
 */
public static byte  _set_time_pos() throws Exception{
byte _tim = 0;
try {
_tim = (byte) (1);
// For a time text starting with "14", _mid gives "14", which parses to 14.0 and becomes byte 14.
_tim = (byte)(double)(Double.parseDouble(_mid(anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),(int) (1),(int) (2))));
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
// the hour may be written with Persian digits (1776 is the code of zero)
final char _a = BA.ObjectToChar(_mid(anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),(int) (1),(int) (1)));
final char _b = BA.ObjectToChar(_mid(anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),(int) (2),(int) (1)));
// Each pair of codes below maps to one hour from 1 to 24; for example codes 1777 then 1780 give
// 14.
if (anywheresoftware.b4a.keywords.Common.Asc(_a)==1776 && anywheresoftware.b4a.keywords.Common.Asc(_b)==1777) { 
_tim = (byte) (1);
 }else if(anywheresoftware.b4a.keywords.Common.Asc(_a)==1776 && anywheresoftware.b4a.keywords.Common.Asc(_b)==1778) { 
_tim = (byte) (2);
 }else if(anywheresoftware.b4a.keywords.Common.Asc(_a)==1776 && anywheresoftware.b4a.keywords.Common.Asc(_b)==1779) { 
_tim = (byte) (3);
 }else if(anywheresoftware.b4a.keywords.Common.Asc(_a)==1776 && anywheresoftware.b4a.keywords.Common.Asc(_b)==1780) { 
_tim = (byte) (4);
 }else if(anywheresoftware.b4a.keywords.Common.Asc(_a)==1776 && anywheresoftware.b4a.keywords.Common.Asc(_b)==1781) { 
_tim = (byte) (5);
 }else if(anywheresoftware.b4a.keywords.Common.Asc(_a)==1776 && anywheresoftware.b4a.keywords.Common.Asc(_b)==1782) { 
_tim = (byte) (6);
 }else if(anywheresoftware.b4a.keywords.Common.Asc(_a)==1776 && anywheresoftware.b4a.keywords.Common.Asc(_b)==1783) { 
_tim = (byte) (7);
 }else if(anywheresoftware.b4a.keywords.Common.Asc(_a)==1776 && anywheresoftware.b4a.keywords.Common.Asc(_b)==1784) { 
_tim = (byte) (8);
 }else if(anywheresoftware.b4a.keywords.Common.Asc(_a)==1776 && anywheresoftware.b4a.keywords.Common.Asc(_b)==1785) { 
_tim = (byte) (9);
 }else if(anywheresoftware.b4a.keywords.Common.Asc(_a)==1777 && anywheresoftware.b4a.keywords.Common.Asc(_b)==1776) { 
_tim = (byte) (10);
 }else if(anywheresoftware.b4a.keywords.Common.Asc(_a)==1777 && anywheresoftware.b4a.keywords.Common.Asc(_b)==1777) { 
_tim = (byte) (11);
 }else if(anywheresoftware.b4a.keywords.Common.Asc(_a)==1777 && anywheresoftware.b4a.keywords.Common.Asc(_b)==1778) { 
_tim = (byte) (12);
 }else if(anywheresoftware.b4a.keywords.Common.Asc(_a)==1777 && anywheresoftware.b4a.keywords.Common.Asc(_b)==1779) { 
_tim = (byte) (13);
 }else if(anywheresoftware.b4a.keywords.Common.Asc(_a)==1777 && anywheresoftware.b4a.keywords.Common.Asc(_b)==1780) { 
_tim = (byte) (14);
 }else if(anywheresoftware.b4a.keywords.Common.Asc(_a)==1777 && anywheresoftware.b4a.keywords.Common.Asc(_b)==1781) { 
_tim = (byte) (15);
 }else if(anywheresoftware.b4a.keywords.Common.Asc(_a)==1777 && anywheresoftware.b4a.keywords.Common.Asc(_b)==1782) { 
_tim = (byte) (16);
 }else if(anywheresoftware.b4a.keywords.Common.Asc(_a)==1777 && anywheresoftware.b4a.keywords.Common.Asc(_b)==1783) { 
_tim = (byte) (17);
 }else if(anywheresoftware.b4a.keywords.Common.Asc(_a)==1777 && anywheresoftware.b4a.keywords.Common.Asc(_b)==1784) { 
_tim = (byte) (18);
 }else if(anywheresoftware.b4a.keywords.Common.Asc(_a)==1777 && anywheresoftware.b4a.keywords.Common.Asc(_b)==1785) { 
_tim = (byte) (19);
 }else if(anywheresoftware.b4a.keywords.Common.Asc(_a)==1778 && anywheresoftware.b4a.keywords.Common.Asc(_b)==1776) { 
_tim = (byte) (20);
 }else if(anywheresoftware.b4a.keywords.Common.Asc(_a)==1778 && anywheresoftware.b4a.keywords.Common.Asc(_b)==1777) { 
_tim = (byte) (21);
 }else if(anywheresoftware.b4a.keywords.Common.Asc(_a)==1778 && anywheresoftware.b4a.keywords.Common.Asc(_b)==1778) { 
_tim = (byte) (22);
 }else if(anywheresoftware.b4a.keywords.Common.Asc(_a)==1778 && anywheresoftware.b4a.keywords.Common.Asc(_b)==1779) { 
_tim = (byte) (23);
 }else if(anywheresoftware.b4a.keywords.Common.Asc(_a)==1778 && anywheresoftware.b4a.keywords.Common.Asc(_b)==1780) { 
_tim = (byte) (24);
 }else if(anywheresoftware.b4a.keywords.Common.Asc(_a)==1776 && anywheresoftware.b4a.keywords.Common.Asc(_b)==1776) { 
_tim = (byte) (0);
 }else {
_tim = (byte) (0);
 };
 };
return _tim;
}
}
