// Stand-in for Martin Pearman's JSInterface: runs a script in a WebView's page.
package uk.co.martinpearman.b4a.jsinterface;

import android.webkit.WebView;

public class JSInterface {
	public static void execJS(WebView webView, String script) {
		webView.evaluateJavascript(script, null);
	}
}
