// Stand-in for Martin Pearman's DefaultJavascriptInterface: the page's script calls B4A.CallSub(sub, callUIThread, value)
// to raise the module's sub with value.
package uk.co.martinpearman.b4a.webkit;

import android.webkit.JavascriptInterface;

import anywheresoftware.b4a.BA;

public class DefaultJavascriptInterface {
	private BA ba;

	public void Initialize(BA ba) {
		this.ba = ba;
	}

	@JavascriptInterface
	public String CallSub(String sub, boolean callUIThread, String value) {
		if (callUIThread) {
			ba.raiseEventFromUI(this, sub, value);
			return null;
		}
		return String.valueOf(ba.raiseEvent(this, sub, value));
	}
}
