package idea.bluetooth.hokm;


public class main {
static boolean processGlobalsRun = false;
public static anywheresoftware.b4a.objects.RuntimePermissions _runtimepermission = null;
public static String _uniqueid = "";
public static String _market = "";
public static String _last_act = "";

    public static void initializeProcessGlobals() {
        // The flag is set before any module runs, so later calls never rerun them, even after one
        // throws. Tests clear it to start a fresh process.
        if (main.processGlobalsRun == false) {
            main.processGlobalsRun = true;
            try {
                main._process_globals();
                func._process_globals();
                store._process_globals();
                payment_inapp._process_globals();
                online_news._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
/**
 * These are this module's process-wide defaults. The market name reaches the payment URL as
 * market=Idea.
 */
public static String  _process_globals() throws Exception{
_runtimepermission = new anywheresoftware.b4a.objects.RuntimePermissions();
_uniqueid = "";
_market = "Idea";
_last_act = "";
return "";
}
}
