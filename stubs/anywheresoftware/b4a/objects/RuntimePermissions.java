// Stand-in for B4A's RuntimePermissions: checks the app's permissions and asks the user for the missing ones.
package anywheresoftware.b4a.objects;

import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
	public boolean Check(String permission) {
		return BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}

	/** raises activity_permissionresult at once when granted, else asks the current activity for it */
	public void CheckAndRequest(BA ba, String permission) {
		BA activityBA = ba.sharedProcessBA.getActivityBA();
		if (Check(permission) || activityBA == null)
			ba.raiseEventFromUI(null, "activity_permissionresult", permission, Check(permission));
		else
			activityBA.activity.requestPermissions(new String[] { permission }, 1);
	}
}
