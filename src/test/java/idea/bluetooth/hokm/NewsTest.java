package idea.bluetooth.hokm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import anywheresoftware.b4a.keywords.Common;

import java.nio.file.Files;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;
import org.robolectric.Robolectric;

public class NewsTest extends AppTest {
	private NotificationManager notifications() {
		return app.getSystemService(NotificationManager.class);
	}

	private static java.io.File dataApps(String name) {
		// This folder holds the hour file Date_Time2.req and the news db copy Checkout.req.
		return new java.io.File(Common.File.getDirRootExternal(), "Android/Data_Apps/" + name);
	}

	private static String hour() {
		return String.valueOf(Common.DateTime.GetHour(Common.DateTime.getNow()));
	}

	/** a start in an hour not yet checked, the server serving a list of one entry */
	private void serve(String id, String title, String target) throws Exception {
		// The hour file blocks a second fetch in the same hour, so deleting it lets this start
		// fetch.
		dataApps("Date_Time2.req").delete();
		// One entry is five lines: id, title, text, link, and target package.
		news.enqueue(new MockResponse().setBody(id + "\n" + title + "\nPlay online\nhttp://www.news-host.example/page\n" + target + "\n"));
		receive();
	}

	private Notification notification() {
		return shadowOf(notifications()).getNotification(1);
	}

	@Test
	public void newsForThisPackageIsNotified() throws Exception {
		news.enqueue(new MockResponse().setBody("7\nNew table\nPlay online\nhttp://www.news-host.example/page\nidea.bluetooth.hokm\n"));
		online_news service = receive();
		// HTTPS through the proxy shows first as the tunnel's CONNECT, then the GET inside it.
		assertEquals("CONNECT www.news-host.example:443 HTTP/1.1", news.takeRequest(5, TimeUnit.SECONDS).getRequestLine());
		assertTrue(news.takeRequest(5, TimeUnit.SECONDS).getPath().startsWith("/DB_APPS/all_apps/online_news.list?a="));
		assertTrue(shadowOf(service).isStoppedBySelf());
		assertEquals(1, shadowOf(notifications()).size());
		Notification n = shadowOf(notifications()).getNotification(1);
		assertEquals("New table", n.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Play online", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals(R.drawable.news, n.getSmallIcon().getResId());
		Intent view = shadowOf(n.contentIntent).getSavedIntent();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://www.news-host.example/page", view.getDataString());
		assertTrue(online_news._news_db._find_news_id("7"));
		assertEquals(hour(), Common.File.ReadString(Common.File.getDirRootExternal(), "Android/Data_Apps/Date_Time2.req"));
	}

	@Test
	public void onlyNewEntriesForThisPackageOrAllPackagesAreNotified() throws Exception {
		serve("8", "For all", "All Packages");
		assertTrue(online_news._news_db._find_news_id("8"));
		assertEquals("For all", notification().extras.getString(Notification.EXTRA_TITLE));
		notifications().cancelAll();
		serve("8", "For all", "All Packages");
		serve("9", "Other", "other.package");
		// A title of 0 is neither notified nor stored.
		serve("10", "0", "idea.bluetooth.hokm");
		assertEquals(4 * 2, news.getRequestCount()); // each fetch: the tunnel's CONNECT and the GET
		assertEquals(0, shadowOf(notifications()).size());
		assertFalse(online_news._news_db._find_news_id("9") || online_news._news_db._find_news_id("10"));
	}

	@Test
	public void updateAboveVersionCodeAndEmailTitles() throws Exception {
		// update=10 stays silent and update=11 notifies, so only a number above 10 counts.
		serve("11", "update=10", "idea.bluetooth.hokm");
		assertEquals(0, shadowOf(notifications()).size());
		// The hour is written even when nothing is notified.
		assertEquals(hour(), Common.File.ReadString(Common.File.getDirRootExternal(), "Android/Data_Apps/Date_Time2.req"));
		serve("12", "update=11", "idea.bluetooth.hokm");
		assertEquals("آپدیت بازی Hokm", notification().extras.getString(Notification.EXTRA_TITLE));
		serve("13", "email", "idea.bluetooth.hokm");
		Intent email = shadowOf(notification().contentIntent).getSavedIntent();
		assertEquals(Intent.ACTION_SEND, email.getAction());
		assertArrayEquals(new String[] { "feedback@mail.example" }, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
	}

	@Test
	public void errorSameHourOrOfflineStopWithoutWriting() throws Exception {
		news.enqueue(new MockResponse().setResponseCode(500));
		assertTrue(shadowOf(receive()).isStoppedBySelf());
		assertEquals(0, shadowOf(notifications()).size());
		assertFalse(dataApps("Date_Time2.req").exists());
		Common.File.WriteString(Common.File.getDirRootExternal(), "Android/Data_Apps/Date_Time2.req", hour());
		assertTrue(shadowOf(receive()).isStoppedBySelf());
		dataApps("Date_Time2.req").delete();
		offline();
		assertTrue(shadowOf(receive()).isStoppedBySelf());
		// A 500 writes no hour. The same hour and offline make no request, so only the first
		// CONNECT and GET are counted.
		assertEquals(2, news.getRequestCount());
	}

	@Test
	public void eachStartMakesTheFoldersAndCopiesTheNewsDbOnce() throws Exception {
		offline();
		receive();
		// The asset db is copied only while the file is missing. A second start keeps what is
		// there.
		assertArrayEquals(app.getAssets().open("news.db").readAllBytes(), Files.readAllBytes(dataApps("Checkout.req").toPath()));
		Common.File.WriteString(Common.File.getDirRootExternal(), "Android/Data_Apps/Checkout.req", "kept");
		receive();
		assertEquals("kept", Common.File.ReadString(Common.File.getDirRootExternal(), "Android/Data_Apps/Checkout.req"));
	}

	@Test
	public void setTimePosGivesTheHourAlsoInPersianDigits() throws Exception {
		Robolectric.buildService(online_news.class).create();
		assertEquals(Integer.parseInt(hour()), online_news._set_time_pos());
		Locale locale = Locale.getDefault();
		Locale.setDefault(new Locale("fa"));
		try {
			// U+06F0 is the Persian zero, so the time string uses Persian digits. The hour must
			// still parse.
			assertTrue(Common.DateTime.Time(Common.DateTime.getNow()).charAt(0) >= '\u06f0');
			assertEquals(Integer.parseInt(hour()), online_news._set_time_pos());
		} finally {
			Locale.setDefault(locale);
		}
	}
}
