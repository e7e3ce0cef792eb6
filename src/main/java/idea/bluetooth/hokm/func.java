package idea.bluetooth.hokm;

import anywheresoftware.b4a.BA;

public class func {
/**
 * Static instance through which the other modules' fields, such as _main, are reached.
 */
private static func mostCurrent = new func();
public anywheresoftware.b4a.keywords.Common __c = null;
public main _main = null;
public game_one_player _game_one_player = null;
public game _game = null;
public game_two_players _game_two_players = null;
public menu _menu = null;
public about _about = null;
public store _store = null;
public payment_inapp _payment_inapp = null;
public get_price_service _get_price_service = null;
public help _help = null;
public help_form _help_form = null;
public online_news _online_news = null;
public rasha _rasha = null;
public wifi_check _wifi_check = null;
public httputils2service _httputils2service = null;
/**
 * Assigned in _process_globals and reused by every _resize_bitmap call.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _new = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _destrect = null;
/**
 * Static-only module, so it has no instance object to return.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public static String  _btn_style(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ButtonWrapper _button,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm1,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm2) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _press = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _release = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
_press = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_press.Initialize((android.graphics.Bitmap)(_bm1.getObject()));
_release = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_release.Initialize((android.graphics.Bitmap)(_bm2.getObject()));
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
// enabled and pressed
_sld.AddState2(new int[]{android.R.attr.state_enabled,android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_press.getObject()));
_sld.AddState2(new int[]{android.R.attr.state_enabled},(android.graphics.drawable.Drawable)(_release.getObject()));
_button.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
return "";
}
/**
 * True only when check.bal exists and its whole content equals get_device_id. A missing file, a
 * mismatch or extra characters such as a trailing newline all give False.
 */
public static boolean  _check_buy2(anywheresoftware.b4a.BA _ba) throws Exception{
boolean _bought = false;
_bought = anywheresoftware.b4a.keywords.Common.False;
// The existence test comes first so ReadString never runs on a missing file.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check.bal")) { 
if ((anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check.bal")).equals(func._get_device_id(_ba))) { 
_bought = anywheresoftware.b4a.keywords.Common.True;};};
return _bought;
}
/**
 * Returns the text between the first lft and the next rgt after it. For example, "a[b]c" with "["
 * and "]" gives "b". An empty input or a missing marker gives "".
 */
public static String  _custompm(anywheresoftware.b4a.BA _ba,String _full,String _lft,String _rgt) throws Exception{
int _q1 = 0;
int _q2 = 0;
String _return = "";
_q1 = 0;
_q2 = 0;
_return = "";
if ((_full).equals("") == false) { 
_q1 = (int) (_full.indexOf(_lft));
_q2 = (int) (_full.indexOf(_rgt,(int) (_q1+_lft.length())));
if (_q1>=0 && _q2>=0) { 
_return = _full.substring((int) (_q1+_lft.length()),_q2);
 };
 };
return _return;
}
/**
 * Returns everything after the first lft. For example, "key=val" with "=" gives "val".
 */
public static String  _custompm2(anywheresoftware.b4a.BA _ba,String _full,String _lft) throws Exception{
int _q1 = 0;
String _return = "";
_q1 = 0;
_return = "";
if ((_full).equals("") == false) { 
_q1 = (int) (_full.indexOf(_lft));
if (_q1>=0) { 
_return = _full.substring((int) (_q1+_lft.length()));
 };
 };
return _return;
}
public static String  _device_id(anywheresoftware.b4a.BA _ba) throws Exception{
String _out = "";
anywheresoftware.b4a.phone.Phone.PhoneId _phoneid = null;
_out = "";
try { 
_phoneid = new anywheresoftware.b4a.phone.Phone.PhoneId();
_out = _phoneid.GetDeviceId();
// A blank id is replaced by get_model_product_sdk, so this path never returns an empty string.
if (_out.trim().length()==0) { 
_out = func._get_model_product_sdk(_ba);
 };
 } 
       catch (Exception e5) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e5);
// The identifier could not be read. With the permission granted and no uniqueid, a second failed
// read shows the dialog and exits the application. Otherwise the placeholder "Imei1IsNull" is
// returned. Without the permission the result is "".
if (mostCurrent._main._runtimepermission.Check("android.permission.READ_PHONE_STATE")) { 
if (mostCurrent._main._uniqueid.trim().length()==0) { 
try { 
_phoneid = new anywheresoftware.b4a.phone.Phone.PhoneId();
_phoneid.GetDeviceId();
 } 
       catch (Exception e10) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e10);
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("خرید در دستگاه شما ممکن نیست!"),BA.ObjectToCharSequence("خطا"),"تایید","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),_ba);
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
 };
_out = "Imei1IsNull";
 }else {
_out = "";
 };
 };
return _out;
}
/**
 * Same flow as device_id, but every result except the "" returned without the permission is passed
 * through set_string. Values compared against this must be stored in that shifted form.
 */
public static String  _get_device_id(anywheresoftware.b4a.BA _ba) throws Exception{
String _out = "";
anywheresoftware.b4a.phone.Phone.PhoneId _phoneid = null;
_out = "";
try { 
_phoneid = new anywheresoftware.b4a.phone.Phone.PhoneId();
_out = _phoneid.GetDeviceId();
if (_out.trim().length()==0) { 
_out = _set_string(_ba,func._get_model_product_sdk(_ba));
 }else {
_out = _set_string(_ba,_out);
 };
 } 
       catch (Exception e5) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e5);
if (mostCurrent._main._runtimepermission.Check("android.permission.READ_PHONE_STATE")) { 
if (mostCurrent._main._uniqueid.trim().length()==0) { 
try { 
_phoneid = new anywheresoftware.b4a.phone.Phone.PhoneId();
_phoneid.GetDeviceId();
 } 
       catch (Exception e10) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e10);
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("خرید در دستگاه شما ممکن نیست!"),BA.ObjectToCharSequence("خطا"),"تایید","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),_ba);
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
 };
_out = _set_string(_ba,"Imei1IsNull");
 }else {
_out = "";
 };
 };
return _out;
}
public static String  _get_model_product_sdk(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
String _id = "";
String _out = "";
int _i = 0;
_p = new anywheresoftware.b4a.phone.Phone();
// Spaces are removed below. For example, model "Pixel 4", product "flame" and SDK 30 give
// "Pixel4flame30".
_id = _p.getModel()+_p.getProduct()+BA.NumberToString(_p.getSdkVersion());
_out = "";
// copy the id without spaces
{
final int step7 = 1;
final int limit7 = _id.length();
_i = (int) (1) ;
for (;_i <= limit7 ;_i += step7 ) {
if ((_mid(_ba,_id,_i,(int) (1))).equals(" ") == false) { 
_out = _out+_mid(_ba,_id,_i,(int) (1));
 };
 }
};
return _out;
}
public static String  _get_rnd_link(anywheresoftware.b4a.BA _ba) throws Exception{
String _url = "";
_url = "";
// The fields are not zero-padded, so month 1 with day 11 and month 11 with day 1 both give "111".
// The random suffix is appended to vary the result.
_url = BA.NumberToString(anywheresoftware.b4a.keywords.DateTime.GetYear(anywheresoftware.b4a.keywords.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.DateTime.GetMonth(anywheresoftware.b4a.keywords.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.DateTime.GetHour(anywheresoftware.b4a.keywords.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.DateTime.GetMinute(anywheresoftware.b4a.keywords.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.DateTime.GetSecond(anywheresoftware.b4a.keywords.DateTime.getNow()));
_url = _url+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (50000)));
return _url;
}
/**
 * Applies the same offsets as set_string, but added, so get_string undoes a string that set_string
 * produced.
 */
public static String  _get_string(anywheresoftware.b4a.BA _ba,String _s) throws Exception{
String _out = "";
int _i = 0;
_out = "";
// reverses set_string: adds 247 at even positions and 239 at odd positions
{
final int step1 = 1;
final int limit1 = _s.length();
_i = (int) (1) ;
for (;_i <= limit1 ;_i += step1 ) {
if (_i%2==0) { 
_out = _out+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_mid(_ba,_s,_i,(int) (1))))+247)));
 }else {
_out = _out+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_mid(_ba,_s,_i,(int) (1))))+239)));
 };
 }
};
return _out;
}
public static String  _get_uniqueid(anywheresoftware.b4a.BA _ba) throws Exception{
return _set_string(_ba,mostCurrent._main._uniqueid);
}
public static String  _getdhcpinfo(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.phone.Phone _ph = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
String[] _out = null;
String _interf = "";
int _n = 0;
String _line = "";
int _last = 0;
String _getway = "";
String[] _getwayl = null;
anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper _server = null;
String _ip = "";
String _wifiip = "";
String[] _iploc = null;
_ph = new anywheresoftware.b4a.phone.Phone();
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_out = new String[(int) (0)];
java.util.Arrays.fill(_out,"");
_sb.Initialize();
_ph.Shell("getprop",(String[])(anywheresoftware.b4a.keywords.Common.Null),(java.lang.StringBuilder)(_sb.getObject()),(java.lang.StringBuilder)(anywheresoftware.b4a.keywords.Common.Null));
_out = anywheresoftware.b4a.keywords.Common.Regex.Split("\n",_sb.ToString());
_interf = "";
// find the wifi interface name among the system properties
{
final int step2 = 1;
final int limit2 = (int) (_out.length-1);
_n = (int) (0) ;
for (;_n <= limit2 ;_n += step2 ) {
if (_out[_n].contains("[wifi.interface]")) { 
_line = "";
// A line such as "[wifi.interface]: [wlan0]" becomes "wifi.interface: wlan0", and the text after
// the first space, "wlan0", is kept.
_line = _out[_n].replace("[","");
_line = _line.replace("]","");
_interf = _line.substring(_line.indexOf(" ")).trim();
break;
 };
 }
};
_last = 0;
_last = (int) (_out.length-1);
_getway = "";
{
final int step9 = 1;
final int limit9 = _last;
_n = (int) (0) ;
for (;_n <= limit9 ;_n += step9 ) {
// Every matching line is appended with CRLF. More than one match yields more than four
// dot-separated parts, so the check below fails and the socket fallback is used.
if (_out[_n].contains("[dhcp."+_interf+".gateway]")) { 
_getway = _getway+_out[_n]+anywheresoftware.b4a.keywords.Common.CRLF;
 };
 }
};
_getway = _getway.replace("gateway","");
_getway = _getway.replace(":","");
_getway = _getway.replace("[","");
_getway = _getway.replace("]","");
_getway = _getway.replace("dhcp."+_interf+".","");
if (_getway.trim().length()>0) { 
_getwayl = new String[(int) (0)];
java.util.Arrays.fill(_getwayl,"");
_getwayl = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_getway.trim());
try { 
if (_getwayl.length==4) { 
if ((_getwayl[(int) (3)]).equals("1")) { 
return _getway.trim();
 }else {
return _getwayl[(int) (0)]+"."+_getwayl[(int) (1)]+"."+_getwayl[(int) (2)]+".1";
 }
 };
 } 
       catch (Exception e22) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e22);};
 };
// no gateway property: assume the .1 address of the own network
_server = new anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper();
// The server socket is opened only to read the local addresses and is closed right after. The wifi
// address is preferred over the general one.
_server.Initialize(_ba.processBA == null ? _ba : _ba.processBA,(int) (5501),"Net");
_ip = "";
_wifiip = "";
_ip = _server.GetMyIP();
_wifiip = _server.GetMyWifiIP();
_server.Close();
_iploc = new String[(int) (0)];
java.util.Arrays.fill(_iploc,"");
if (_wifiip.trim().length()>0) { 
_iploc = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_wifiip);
 }else {
if (_ip.trim().length()>0) { 
_iploc = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_ip);
 }else {
return "";
 }
 };
return _iploc[(int) (0)]+"."+_iploc[(int) (1)]+"."+_iploc[(int) (2)]+".1";
}
public static anywheresoftware.b4a.objects.collections.List  _getdualsim(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.List _out = null;
String _imei1 = "";
String _imei2 = "";
anywheresoftware.b4a.phone.Phone.PhoneId _phoneid = null;
com.reza.sh.imei.Imei _byy = null;
_out = new anywheresoftware.b4a.objects.collections.List();
try { 
// Returns Null, not an empty list, when permissions are missing. The permissions call has already
// shown its dialog and requested access.
if (anywheresoftware.b4a.keywords.Common.Not(_permissions(_ba))) { 
return (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.keywords.Common.Null;};
_out.Initialize();
_imei1 = "";
_imei2 = "";
_phoneid = new anywheresoftware.b4a.phone.Phone.PhoneId();
_byy = new com.reza.sh.imei.Imei();
_byy.inintialize(_ba.processBA == null ? _ba : _ba.processBA);
if (_byy.isDualSIM()) { 
_imei1 = _byy.getimeiSIM1();
_imei2 = _byy.getimeiSIM2();
if (_imei1!= null && _imei2!=null) { 
// both slots report the same number: treat the second one as empty
if (_imei1.equals(_imei2)) { 
_imei2 = "khaali hast$";};
 }else {
// The dual-SIM lookup gave a null, so only the single device id is used.
_imei1 = _phoneid.GetDeviceId();
 };
 }else {
_imei1 = _phoneid.GetDeviceId();
 };
if (_imei1!= null && _imei1.trim().length()>0) { 
_out.Add((Object)(_imei1));
 };
if (_imei2!= null && _imei2.equals("khaali hast$") == false && _imei2.trim().length()>0) { 
_out.Add((Object)(_imei2));
 };
// A single found identifier is padded with "Imei2IsNull" so the list has two entries. When none
// was found, the list stays empty.
if (_out.getSize()==1) { 
_out.Add((Object)("Imei2IsNull"));};
 } 
       catch (Exception e32) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e32);
// With the permission granted, the list is replaced by both placeholders. Without it, Null is
// returned.
if (mostCurrent._main._runtimepermission.Check("android.permission.READ_PHONE_STATE")) { 
_out.Clear();
_out.Add((Object)("Imei1IsNull"));
_out.Add((Object)("Imei2IsNull"));
if (mostCurrent._main._uniqueid.trim().length()==0) { 
try { 
_phoneid = new anywheresoftware.b4a.phone.Phone.PhoneId();
_phoneid.GetDeviceId();
 } 
       catch (Exception e42) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e42);
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("خرید در دستگاه شما ممکن نیست!"),BA.ObjectToCharSequence("خطا"),"تایید","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),_ba);
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
 };
 }else {
_out = null;
 };
 };
return _out;
}
public static boolean  _isconnected(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.ariagplib.ARIAlib _lib = null;
_lib = new anywheresoftware.b4a.ariagplib.ARIAlib();
return _lib.TestInterntConnection();
}
public static String  _mid(anywheresoftware.b4a.BA _ba,String _text,int _start,int _length) throws Exception{
String _out = "";
_out = "";
// 1-based substring; empty when out of range
try { 
// For example, _mid("abc", 2, 1) is "b". Any range past the end throws and yields "".
_out = _text.substring((int) (_start-1),(int) ((_start+_length)-1));
 } 
       catch (Exception e4) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e4);
_out = "";
 };
return _out;
}
public static String  _opengoogleplaystore(anywheresoftware.b4a.BA _ba,String _app_id) throws Exception{
ariagp.intent.AriaIntent _intent = null;
anywheresoftware.b4a.objects.IntentWrapper _luchintent = null;
_intent = new ariagp.intent.AriaIntent();
try { 
// This first attempt ignores app_id. The next two are tried only if the one before throws, and the
// last has no package set, so any app handling the link may open it.
_intent.initialize("android.intent.action.VIEW","market://search?q=pub:"+"Example Publisher");
_intent.SetPackage("com.android.vending");
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,_intent.getObject());
 } 
       catch (Exception e5) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e5);
try { 
_intent.initialize("android.intent.action.VIEW","https://play.google.com/store/apps/details?id="+_app_id);
_intent.SetPackage("com.android.vending");
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,_intent.getObject());
 } 
       catch (Exception e9) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e9);
_luchintent = new anywheresoftware.b4a.objects.IntentWrapper();
_luchintent.Initialize(_luchintent.ACTION_VIEW,"https://play.google.com/store/apps/details?id="+_app_id);
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,_luchintent.getObject());
 };
 };
return "";
}
public static String  _p_onfailed(anywheresoftware.b4a.BA _ba,int _ecode) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("عملیات روشن شدن هاست اسپات(نقطه اتصال) با مشکل مواجه شد !"),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("125690114","onFailed: "+BA.NumberToString(_ecode),0);
return "";
}
public static String  _p_onstarted(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("125559041","onStarted",0);
return "";
}
public static String  _p_onstopped(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("125624577","onStopped",0);
return "";
}
public static boolean  _permissions(anywheresoftware.b4a.BA _ba) throws Exception{
if (mostCurrent._main._runtimepermission.Check("android.permission.READ_PHONE_STATE") && mostCurrent._main._runtimepermission.Check("android.permission.WRITE_EXTERNAL_STORAGE")) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
// explain why the permissions are needed, then request them
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("به منظور جلوگیری از تخلف در بازی و همچنین جهت پشتیبانی بهتر و حفاظت از اکانت شما ، خرید پکیج مورد نظر برای هر دستگاه از طریق شناسه یکتای تلفن همراه (IMEI) انجام می شود. برای استفاده از IMEI و بررسی صحت خرید شما باید دسترسی های Phone و Storage فعال شود و دسترسی تماس ها به همین خاطر درخواست داده می شود و این بازی هیچ گونه دسترسی به تماس ها ندارد."+"\n"+"در صورت عدم فعال سازی این دسترسی ها ، ورود به بازی ممکن نخواهد بود."),BA.ObjectToCharSequence("نیاز به دسترسی"),"ادامه","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),_ba);
mostCurrent._main._runtimepermission.CheckAndRequest(_ba.processBA == null ? _ba : _ba.processBA,"android.permission.READ_PHONE_STATE");
mostCurrent._main._runtimepermission.CheckAndRequest(_ba.processBA == null ? _ba : _ba.processBA,"android.permission.WRITE_EXTERNAL_STORAGE");
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Same check as permissions but with no dialog and no request.
 */
public static boolean  _permissions2(anywheresoftware.b4a.BA _ba) throws Exception{
boolean _out = false;
_out = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._main._runtimepermission.Check("android.permission.READ_PHONE_STATE") && mostCurrent._main._runtimepermission.Check("android.permission.WRITE_EXTERNAL_STORAGE")) { 
_out = anywheresoftware.b4a.keywords.Common.True;
 };
return _out;
}
public static String  _process_globals() throws Exception{
_new = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_destrect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
return "";
}
/**
 * Every call reinitializes and returns the same static wrapper _new, not a new one. The output
 * keeps the original size.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _resize_bitmap(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap,float _percent) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1 = null;
String _w = "";
String _h = "";
_canvas1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_w = BA.NumberToString(_bitmap.getWidth()*_percent);
_h = BA.NumberToString(_bitmap.getHeight()*_percent);
_new.InitializeMutable(_bitmap.getWidth(),_bitmap.getHeight());
_canvas1.Initialize2((android.graphics.Bitmap)(_new.getObject()));
// draws the scaled bitmap centered on a canvas of the original size
_destrect.Initialize((int) ((_bitmap.getWidth()-(double)(Double.parseDouble(_w)))/(double)2),(int) ((_bitmap.getHeight()-(double)(Double.parseDouble(_h)))/(double)2),(int) ((_bitmap.getWidth()+(double)(Double.parseDouble(_w)))/(double)2),(int) ((_bitmap.getHeight()+(double)(Double.parseDouble(_h)))/(double)2));
_canvas1.DrawBitmap((android.graphics.Bitmap)(_bitmap.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_destrect.getObject()));
return _new;
}
/**
 * Positions count from 1, so the first character is shifted by 239 and the second by 247. For
 * example, "ab" gives codes 97-239 = -142 and 98-247 = -149 before Chr, so plain ASCII input
 * always lands below zero.
 */
public static String  _set_string(anywheresoftware.b4a.BA _ba,String _s) throws Exception{
String _out = "";
int _i = 0;
_out = "";
// shifts the characters down by 247 at even positions and by 239 at odd positions
{
final int step1 = 1;
final int limit1 = _s.length();
_i = (int) (1) ;
for (;_i <= limit1 ;_i += step1 ) {
if (_i%2==0) { 
_out = _out+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_mid(_ba,_s,_i,(int) (1))))-247)));
 }else {
_out = _out+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_mid(_ba,_s,_i,(int) (1))))-239)));
 };
 }
};
return _out;
}
public static double  _setheight(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm,double _settedwidth) throws Exception{
// Uses floating division. For example, a 200x100 bitmap with width 300 gives 150. A zero width
// gives Infinity or NaN rather than an exception.
return (double) _bm.getHeight()/_bm.getWidth()*_settedwidth;
}
public static String  _setninepatchdrawable(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,String _image_name) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _reflector = null;
int _resid = 0;
try { 
_reflector = new anywheresoftware.b4a.agraham.reflection.Reflection();
_resid = 0;
// look up the drawable id in the app's R class by name
_resid = (int)(BA.ObjectToNumber(_reflector.GetStaticField(BA.ObjectToString(_reflector.GetStaticField("anywheresoftware.b4a.BA","packageName"))+".R$drawable",_image_name)));
_reflector.Target = (Object)(_reflector.GetContext(_ba.processBA == null ? _ba : _ba.processBA));
_reflector.Target = _reflector.RunMethod("getResources");
_view.setBackground((android.graphics.drawable.Drawable)(_reflector.RunMethod2("getDrawable",BA.NumberToString(_resid),"java.lang.int")));
 } 
       catch (Exception e18) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e18);
 };
return "";
}
public static double  _setwidth(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm,double _settedheight) throws Exception{
// Mirror of setheight. For example, a 200x100 bitmap with height 50 gives 100.
return (double) _bm.getWidth()/_bm.getHeight()*_settedheight;
}
public static String  _setwifiapenabled(anywheresoftware.b4a.BA _ba,boolean _enable,String _ssid) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _reflector = null;
anywheresoftware.b4j.object.JavaObject _configref = null;
try { 
_reflector = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflector.Target = (Object)(_reflector.GetContext(_ba.processBA == null ? _ba : _ba.processBA));
_reflector.Target = _reflector.RunMethod2("getSystemService","wifi","java.lang.String");
_configref = new anywheresoftware.b4j.object.JavaObject();
_configref.InitializeNewInstance("android.net.wifi.WifiConfiguration",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_configref.SetField("SSID",_ssid);
// Any failure while enabling the hotspot ends in the toast below instead of being passed to the
// caller.
_reflector.RunMethod4("setWifiApEnabled",new Object[]{_configref.getObject(),_enable},new String[]{"android.net.wifi.WifiConfiguration","java.lang.boolean"});
 } 
       catch (Exception e16) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e16);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("عملیات روشن شدن هاست اسپات(نقطه اتصال) با مشکل مواجه شد !"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _sleep2(anywheresoftware.b4a.BA _ba,long _ms) throws Exception{
long _ts = 0L;
// busy wait that keeps processing events, capped at one second
if (_ms>1000) { 
_ms = (long) (1000);};
_ts = anywheresoftware.b4a.keywords.DateTime.getNow();
// Using <= waits at least ms. Events keep being processed during the wait.
while (anywheresoftware.b4a.keywords.DateTime.getNow()<=_ts+_ms) {
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
;
return "";
}
}
