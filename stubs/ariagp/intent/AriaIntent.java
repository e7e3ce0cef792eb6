// Stand-in for the AriaIntent library: an Intent with an action, a uri and a target package.
package ariagp.intent;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;

public class AriaIntent extends AbsObjectWrapper<Intent> {
	public void initialize(String action, String uri) {
		setObject(new Intent(action, Uri.parse(uri)));
	}

	public void SetPackage(String packageName) {
		getObject().setPackage(packageName);
	}
}
