// Stand-in for the ARIAlib library: its internet connection test, on Android's ConnectivityManager.
package anywheresoftware.b4a.ariagplib;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import anywheresoftware.b4a.BA;

public class ARIAlib {
	@SuppressWarnings("deprecation")
	public boolean TestInterntConnection() {
		NetworkInfo info = BA.applicationContext.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
