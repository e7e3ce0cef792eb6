// Stand-in for Martin Pearman's SslError wrapper.
package uk.co.martinpearman.b4a.net.http;

import anywheresoftware.b4a.AbsObjectWrapper;

public class SslError extends AbsObjectWrapper<android.net.http.SslError> {
	public int GetPrimaryError() {
		return getObject().getPrimaryError();
	}
}
