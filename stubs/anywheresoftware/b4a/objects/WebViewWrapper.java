// Stand-in for B4A's WebView: raises eventName_pagefinished and eventName_overrideurl through its client.
package anywheresoftware.b4a.objects;

import android.webkit.WebView;

import anywheresoftware.b4a.BA;
import uk.co.martinpearman.b4a.webkit.DefaultWebViewClient;

public class WebViewWrapper extends ViewWrapper<WebView> {
	public void Initialize(BA ba, String eventName) {
		innerInitialize(ba, eventName, new WebView(ba.context));
		DefaultWebViewClient client = new DefaultWebViewClient();
		client.Initialize(ba, eventName);
		getObject().setWebViewClient(client.getObject());
	}

	public void setJavaScriptEnabled(boolean enabled) {
		getObject().getSettings().setJavaScriptEnabled(enabled);
	}

	public void StopLoading() {
		getObject().stopLoading();
	}
}
