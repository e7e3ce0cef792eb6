package idea.bluetooth.hokm;


public class store {
public static String _selectedpackage = "";
/**
 * Cleared at each process start. The payment screen's caller must set the chosen package before
 * opening it.
 */
public static String  _process_globals() throws Exception{
_selectedpackage = "";
return "";
}
}
