// Stand-in for Martin Pearman's WebViewExtras: sets a WebView's client and JavaScript interface and loads its pages.
package uk.co.martinpearman.b4a.webkit;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.objects.ViewWrapper;

public class WebViewExtras extends ViewWrapper<WebView> {
	public void Initialize(WebView webView) {
		setObject(webView);
	}

	public void SetWebViewClient(Object client) {
		getObject().setWebViewClient((WebViewClient) client);
	}

	public void AddJavascriptInterface(Object javascriptInterface, String name) {
		getObject().addJavascriptInterface(javascriptInterface, name);
	}

	public void LoadUrl(String url) {
		getObject().loadUrl(url);
	}
}
