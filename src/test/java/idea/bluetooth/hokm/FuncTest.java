package idea.bluetooth.hokm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.time.LocalDateTime;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

public class FuncTest extends AppTest {
	private static final String IMEI = "358240051111110", IMEI2 = "358240051111128";
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** the BA of the payment screen, opened as the store opens it */
	private BA activityBA() throws Exception {
		// The helpers need an activity's BA, so the payment screen supplies one.
		return openPayment("Idea.HOKM.package0", 95000).get().activityBA;
	}

	private org.robolectric.shadows.ShadowTelephonyManager phone() {
		return shadowOf(app.getSystemService(TelephonyManager.class));
	}

	private static BitmapWrapper bitmap(int width, int height) {
		return AbsObjectWrapper.ConvertToWrapper(new BitmapWrapper(), Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
	}

	/** the device's getprop, printing these system properties */
	private void getprop(String properties) throws Exception {
		File bin = tmp.newFolder(), getprop = new File(bin, "getprop");
		// The quoted EOF keeps the shell from expanding the lines. The model line always comes
		// first.
		Files.writeString(getprop.toPath(), "#!/bin/sh\ncat <<'EOF'\n[ro.product.model]: [robolectric]\n" + properties + "EOF\n");
		assertTrue(getprop.setExecutable(true));
		// noShellBin clears this property after each test, so later tests see no fake getprop.
		System.setProperty("phone.shell.bin", bin.getPath());
	}

	@After
	public void noShellBin() {
		System.clearProperty("phone.shell.bin");
	}

	@Test
	public void text() throws Exception {
		BA ba = activityBA();
		String coded = func._set_string(ba, IMEI);
		assertNotEquals(IMEI, coded);
		assertEquals(IMEI, func._get_string(ba, coded));
		// The start is 1-based: characters 3 to 5 of 358240… are 824. From 14 only two characters
		// remain, and that yields empty.
		assertEquals("824", func._mid(ba, IMEI, 3, 3));
		assertEquals("", func._mid(ba, IMEI, 14, 3));
		assertEquals("42", func._custompm(ba, "<p>payid=<b>42</b></p>", "<b>", "</b>"));
		assertEquals("1&x=2", func._custompm2(ba, "state:payid=1&x=2", "payid="));
		// a missing left marker gives nothing; the right marker is the one after the left
		assertEquals("", func._custompm(ba, "payid=42</b>", "<b>", "</b>"));
		assertEquals("42", func._custompm(ba, "</b><b>42</b>", "<b>", "</b>"));
		assertEquals("", func._custompm2(ba, "state:1&x=2", "payid="));
		// The link is year, month, day, hour, minute and second without zero padding, then 1 to
		// 49999. Stamps taken before and after cover a second tick.
		String before = stamp(), link = func._get_rnd_link(ba), after = stamp();
		String digits = link.startsWith(before) ? before : after;
		assertTrue(link, link.startsWith(digits));
		int n = Integer.parseInt(link.substring(digits.length()));
		assertTrue(link, n >= 1 && n < 50000);
	}

	private static String stamp() {
		LocalDateTime t = LocalDateTime.now();
		return "" + t.getYear() + t.getMonthValue() + t.getDayOfMonth() + t.getHour() + t.getMinute() + t.getSecond();
	}

	@Test
	public void deviceIdentity() throws Exception {
		BA ba = activityBA();
		ShadowBuild.setModel("Galaxy S10 e");
		ShadowBuild.setProduct("beyond 0lte");
		// Spaces are dropped from the model and product, then the SDK level is appended.
		String model = "GalaxyS10ebeyond0lte" + Build.VERSION.SDK_INT;
		assertEquals(model, func._get_model_product_sdk(ba));
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		phone().setDeviceId(IMEI);
		assertEquals(IMEI, func._device_id(ba));
		assertEquals(func._set_string(ba, IMEI), func._get_device_id(ba));
		phone().setDeviceId("");
		// An empty device id falls back to the model string.
		assertEquals(model, func._device_id(ba));
		assertEquals(func._set_string(ba, model), func._get_device_id(ba));
		main._uniqueid = "a1b2c3";
		assertEquals("a1b2c3", func._get_string(ba, func._get_uniqueid(ba)));
		// reading the IMEI fails and there is no unique id either: purchase is impossible, the app exits
		main._uniqueid = "";
		phone().setReadPhoneStatePermission(false);
		assertEquals("Imei1IsNull", func._device_id(ba));
		assertEquals("خطا", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertTrue(ba.activity.isFinishing());
		assertEquals("Imei1IsNull", func._get_string(ba, func._get_device_id(ba)));
	}

	@Test
	public void dualSim() throws Exception {
		BA ba = activityBA();
		// Without permissions it returns false and null, shows the request dialog and asks for
		// storage.
		assertFalse(func._permissions2(ba));
		assertNull(func._getdualsim(ba));
		assertEquals("نیاز به دسترسی", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(ba.activity).getLastRequestedPermission().requestedPermissions[0]);
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		assertTrue(func._permissions2(ba));
		phone().setDeviceId(IMEI);
		assertEquals(java.util.List.of(IMEI, "Imei2IsNull"), func._getdualsim(ba).getObject());
		phone().setPhoneCount(2);
		phone().setImei(0, IMEI);
		phone().setImei(1, IMEI2);
		assertEquals(java.util.List.of(IMEI, IMEI2), func._getdualsim(ba).getObject());
		phone().setImei(1, IMEI);
		assertEquals(java.util.List.of(IMEI, "Imei2IsNull"), func._getdualsim(ba).getObject());
	}

	@Test
	public void checkBuy2() throws Exception {
		BA ba = activityBA();
		phone().setDeviceId(IMEI);
		assertFalse(func._check_buy2(ba));
		Common.File.WriteString(Common.File.getDirInternal(), "check.bal", func._set_string(ba, IMEI2));
		// A check.bal holding another device's coded IMEI does not count as bought.
		assertFalse(func._check_buy2(ba));
	}

	@Test
	public void isConnected() throws Exception {
		// Creating the service sets online_news.processBA.
		Robolectric.buildService(online_news.class).create();
		ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertTrue(func._isconnected(online_news.processBA));
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		assertFalse(func._isconnected(online_news.processBA));
	}

	@Test
	public void dhcpInfo() throws Exception {
		BA ba = activityBA();
		getprop("[wifi.interface]: [wlan0]\n[dhcp.wlan0.gateway]: [192.0.2.1]\n");
		assertEquals("192.0.2.1", func._getdhcpinfo(ba));
		getprop("[wifi.interface]: [wlan0]\n[dhcp.wlan0.gateway]: [198.51.100.7]\n");
		assertEquals("198.51.100.1", func._getdhcpinfo(ba));
		getprop("");
		WifiInfo wifi = ShadowWifiInfo.newInstance();
		shadowOf(wifi).setInetAddress(InetAddress.getByName("192.0.2.77"));
		shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(wifi);
		assertEquals("192.0.2.1", func._getdhcpinfo(ba));
	}

	@Test
	public void hotspot() throws Exception {
		BA ba = activityBA();
		String failed = "عملیات روشن شدن هاست اسپات(نقطه اتصال) با مشکل مواجه شد !";
		func._setwifiapenabled(ba, true, "Hokm");
		assertEquals(failed, ShadowToast.getTextOfLatestToast());
		func._p_onfailed(ba, 3);
		// Switching the hotspot on fails here and toasts. onFailed toasts the same text again,
		// making two.
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals(failed, ShadowToast.getTextOfLatestToast());
		func._p_onstarted(ba);
		func._p_onstopped(ba);
		String log = ShadowLog.getLogsForTag("B4A").toString();
		assertTrue(log, log.contains("onFailed: 3") && log.contains("onStarted") && log.contains("onStopped"));
	}

	@Test
	public void bitmapsAndViews() throws Exception {
		BA ba = activityBA();
		Bitmap resized = func._resize_bitmap(ba, bitmap(100, 50), 0.5f).getObject();
		assertEquals(100, resized.getWidth());
		assertEquals(50, resized.getHeight());
		String drawn = shadowOf(resized).getDescription();
		// Scale 0.5 keeps the 100×50 size and draws 50×25 centred: (100−50)/2=25, (50−25)/2=12.
		assertTrue(drawn, drawn.contains("at (25,12) with height=25 and width=50"));
		BitmapWrapper pressed = bitmap(4, 4), released = bitmap(4, 4);
		ButtonWrapper button = new ButtonWrapper();
		button.setObject(new Button(ba.activity));
		func._btn_style(ba, button, pressed, released);
		Button view = button.getObject();
		view.setPressed(true);
		assertSame(pressed.getObject(), ((BitmapDrawable) view.getBackground().getCurrent()).getBitmap());
		view.setPressed(false);
		assertSame(released.getObject(), ((BitmapDrawable) view.getBackground().getCurrent()).getBitmap());
		// Keeps the 100:50 ratio: height 20 gives width 40, and width 20 gives height 10.
		assertEquals(40, func._setwidth(ba, bitmap(100, 50), 20), 0);
		assertEquals(10, func._setheight(ba, bitmap(100, 50), 20), 0);
		ConcreteViewWrapper panel = new ConcreteViewWrapper();
		panel.setObject(new View(ba.activity));
		func._setninepatchdrawable(ba, panel, "news");
		assertEquals(R.drawable.news, shadowOf(panel.getObject().getBackground()).getCreatedFromResId());
	}

	@Test
	public void playStoreAndSleep() throws Exception {
		BA ba = activityBA();
		func._opengoogleplaystore(ba, "idea.bluetooth.hokm");
		Intent market = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		// The search is by publisher, whatever package is passed.
		assertEquals("market://search?q=pub:Example Publisher", market.getDataString());
		assertEquals("com.android.vending", market.getPackage());
		boolean[] ran = { false };
		new Handler(Looper.getMainLooper()).post(() -> ran[0] = true);
		long start = System.currentTimeMillis();
		// Main-looper tasks still run while it waits.
		func._sleep2(ba, 200);
		long took = System.currentTimeMillis() - start;
		assertTrue(ran[0]);
		assertTrue(took + " ms", took >= 200 && took < 1000);
		start = System.currentTimeMillis();
		// A 5000 ms request returns after 1 to 2.5 s.
		func._sleep2(ba, 5000);
		took = System.currentTimeMillis() - start;
		assertTrue(took + " ms", took >= 1000 && took < 2500);
	}
}
