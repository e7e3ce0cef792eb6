// Stand-in for Martin Pearman's DefaultWebViewClient: a WebViewClient that raises eventName_pagefinished (url),
// eventName_overrideurl (url, answering whether the module handled it) and eventName_receivedsslerror (handler, error).
package uk.co.martinpearman.b4a.webkit;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class DefaultWebViewClient extends AbsObjectWrapper<WebViewClient> {
	public void Initialize(final BA ba, String eventName) {
		final String event = eventName.toLowerCase(BA.cul);
		setObject(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				ba.raiseEvent(view, event + "_pagefinished", url);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				return Boolean.TRUE.equals(ba.raiseEvent(view, event + "_overrideurl", url));
			}

			@Override
			public void onReceivedSslError(WebView view, android.webkit.SslErrorHandler handler, android.net.http.SslError error) {
				ba.raiseEvent(view, event + "_receivedsslerror", ConvertToWrapper(new SslErrorHandler(), handler),
						ConvertToWrapper(new uk.co.martinpearman.b4a.net.http.SslError(), error));
			}
		});
	}
}
