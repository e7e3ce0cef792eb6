package idea.bluetooth.hokm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import anywheresoftware.b4a.keywords.Common;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;
import org.robolectric.Robolectric;

public class NewsTest extends AppTest {
	private NotificationManager notifications() {
		return app.getSystemService(NotificationManager.class);
	}

	/** the receiver gets a broadcast; the service that it starts runs as Android runs it */
	private online_news receive() throws Exception {
		new online_news.online_news_BR().onReceive(app, new Intent("idea.bluetooth.hokm.NEWS"));
		Intent start = shadowOf(app).getNextStartedService();
		online_news service = Robolectric.buildService(online_news.class, start).create().startCommand(0, 1).get();
		waitFor(() -> shadowOf(service).isStoppedBySelf());
		return service;
	}

	@Test
	public void newsForThisPackageIsNotified() throws Exception {
		server.enqueue(new MockResponse().setBody("7\nNew table\nPlay online\nhttp://www.news-host.example/page\nidea.bluetooth.hokm\n"));
		online_news service = receive();
		assertTrue(server.takeRequest().getRequestLine().contains("http://www.news-host.example/DB_APPS/all_apps/online_news.list?a="));
		assertTrue(shadowOf(service).isStoppedBySelf());
		assertEquals(1, shadowOf(notifications()).size());
		Notification n = shadowOf(notifications()).getNotification(1);
		assertEquals("New table", n.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Play online", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertTrue(online_news._news_db._find_news_id("7"));
		assertEquals(String.valueOf(Common.DateTime.GetHour(Common.DateTime.getNow())),
				Common.File.ReadString(Common.File.getDirRootExternal(), "Android/Data_Apps/Date_Time2.req"));
	}
}
