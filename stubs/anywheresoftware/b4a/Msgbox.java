// Stand-in for B4A's Msgbox: the runtime's hold on the dialogs that an activity shows.
package anywheresoftware.b4a;

import anywheresoftware.b4a.keywords.Common;

public class Msgbox {
	public static boolean isDismissing;

	/** closes the dialogs when the activity pauses */
	public static void dismiss(boolean closeProgressDialog) {
		isDismissing = true;
		if (closeProgressDialog)
			Common.ProgressDialogHide();
	}
}
