package idea.bluetooth.hokm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;

import java.text.NumberFormat;
import java.time.Duration;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import uk.co.martinpearman.b4a.webkit.DefaultJavascriptInterface;

public class PaymentTest extends AppTest {
	private static final String IMEI = "356938035643809";
	private static final String GET = "http://www.shop-backend.example/DB_APPS/all_apps/get.php?id=5";
	private payment_inapp activity;

	private void device(boolean online) {
		shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE");
		shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId(IMEI);
		if (!online)
			offline();
	}

	private ViewGroup box() {
		// Children of the box: 1 is buy, 2 is support, 4 is the title, 5 is the price.
		return (ViewGroup) payment_inapp.mostCurrent._payment_box.getObject();
	}

	/** opens the screen for package0 and touches its buy area */
	private void buy(boolean online) throws Exception {
		device(online);
		activity = openPayment("Idea.HOKM.package0", 95000).get();
		box().getChildAt(1).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private WebView webView() {
		return (WebView) payment_inapp.mostCurrent._vwpayment.getObject();
	}

	private void pageFinished(String url) {
		WebViewClient client = shadowOf(webView()).getWebViewClient();
		client.onPageFinished(webView(), url);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** the gateway's page script hands its HTML back */
	private void pageHtml(String html) throws Exception {
		((DefaultJavascriptInterface) shadowOf(webView()).getJavascriptInterface("B4A")).CallSub("processHTML", true, html);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String record() throws Exception {
		java.io.File f = new java.io.File(app.getFilesDir(), "check0.rs");
		return f.exists() ? Common.File.ReadString(app.getFilesDir().toString(), "check0.rs") : null;
	}

	private void back(boolean answerYes) {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Posted so the click runs after onKeyDown has shown the dialog.
		new android.os.Handler(Looper.getMainLooper()).post(() -> ShadowAlertDialog.getLatestAlertDialog()
				.getButton(answerYes ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick());
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void boxShowsEachPackagesTitleAndThePriceInTomans() throws Exception {
		String[] titles = { " نسخه نامحدود یک نفره", " نسخه نامحدود یک نفره و دو نفره", " نسخه نامحدود یک نفره و چهار نفره",
				" نسخه نامحدود هر سه بخش با تخفیف" };
		for (int i = 0; i < 4; i++) {
			openPayment("Idea.HOKM.package" + i, 95000);
			assertEquals(titles[i], ((TextView) box().getChildAt(4)).getText().toString());
			// The price is divided by ten, so 95000 gives 9500, formatted per locale, with two
			// spaces before the unit.
			assertEquals(NumberFormat.getInstance().format(9500) + "  تومان", ((TextView) box().getChildAt(5)).getText().toString());
			assertTrue(box().getChildAt(1).hasOnClickListeners() && box().getChildAt(2).hasOnClickListeners());
		}
	}

	@Test
	public void buyOpensTheGatewayWithTheDeviceId() throws Exception {
		buy(true);
		assertFalse(payment_inapp.mostCurrent._payment_box.getVisible());
		assertSame(activity.layout, webView().getParent());
		// Buying hides the box, adds the web view and loads the gateway with the cost, package,
		// device id, market and a random suffix.
		assertTrue(shadowOf(webView()).getLastLoadedUrl().startsWith("http://www.shop-backend.example/DB_APPS/all_apps/send2.php?cost=95000"
				+ "&app=Idea.HOKM.package0&serialPH=" + IMEI + "&market=Idea&rnd="));
		main._uniqueid = "U-77";
		box().getChildAt(1).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Once a unique id is set, it replaces the IMEI as serialPH.
		assertTrue(shadowOf(webView()).getLastLoadedUrl().contains("&serialPH=U-77&"));
	}

	@Test
	public void buyOfflineToasts() throws Exception {
		buy(false);
		assertEquals("برای خرید نسخه اصلی به اینترنت متصل شوید!", ShadowToast.getTextOfLatestToast());
		// Offline, no web view is made.
		assertNull(payment_inapp.mostCurrent._vwpayment.getObject());
	}

	@Test
	public void timerEndsThePurchaseWhenTheConnectionDrops() throws Exception {
		buy(true);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertFalse(activity.isFinishing());
		offline();
		// The timer checks the connection about once a second. A drop ends the purchase with error
		// buy.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("error buy", payment_inapp._state);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void gatewayResultPaidWritesTheRecord() throws Exception {
		buy(true);
		pageFinished(GET);
		// Each finished page hands its HTML back through the B4A interface to processHTML.
		assertEquals("B4A.CallSub('processHTML', true, document.documentElement.outerHTML)", shadowOf(webView()).getLastEvaluatedJavascript());
		// Only payid=1 is paid. check0.rs then holds the coded device id.
		pageHtml("<html><body>payid=1|</body></html>");
		assertEquals(func._get_device_id(payment_inapp.mostCurrent.activityBA), record());
		assertEquals("accepted this buy", payment_inapp._state);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void gatewayResultOtherPayidIsAnError() throws Exception {
		buy(true);
		pageFinished(GET);
		pageHtml("<html><body>payid=2|</body></html>");
		assertNull(record());
		assertEquals("error buy", payment_inapp._state);
	}

	/** no payid: the server is asked; its unpaid answer writes nothing; the timer asks again */
	@Test
	public void serverCheckUnpaid() throws Exception {
		buy(true);
		pageFinished(GET);
		pageHtml("<html><body>waiting</body></html>");
		RecordedRequest request = server.takeRequest();
		assertTrue(request.getRequestLine().startsWith("POST http://shop-backend.example/DB_APPS/all_apps/find_serial.php"));
		// serialPH2 comes from the second SIM slot, which reads Imei2IsNull on a single SIM.
		assertTrue(request.getBody().readUtf8().startsWith("app=Idea.HOKM.package0&serialPH=" + IMEI + "&serialPH2=Imei2IsNull&randm="));
		assertEquals("find_serial", payment_inapp.mostCurrent._job1._tag);
		// The empty fail-fast answer counts as unpaid.
		waitFor(() -> activity.isFinishing());
		assertNull(record());
		assertEquals("error buy", payment_inapp._state);
	}

	@Test
	public void serverCheckPaidAndTheTimerAsksAgain() throws Exception {
		buy(true);
		pageFinished(GET);
		// An answer naming this device and package, separated by ~% and ending in <br>, is taken
		// as paid.
		server.enqueue(new MockResponse().setBody(IMEI + "~%Idea.HOKM.package0~%2026-12-10<br>"));
		// Six seconds let the timer ask the server without any page result.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		assertTrue(server.takeRequest().getRequestLine().contains("find_serial.php"));
		waitFor(() -> activity.isFinishing());
		assertEquals(func._get_device_id(payment_inapp.mostCurrent.activityBA), record());
		assertEquals("accepted this buy", payment_inapp._state);
	}

	@Test
	public void serverFailingGivesNoResult() throws Exception {
		buy(true);
		server.enqueue(new MockResponse().setResponseCode(500));
		pageHtml("<html></html>");
		waitFor(() -> activity.isFinishing());
		// A failing server gives dont get result and writes nothing.
		assertEquals("dont get result", payment_inapp._state);
		assertNull(record());
	}

	@Test
	public void supportSendsAnEmailOrToastsOffline() throws Exception {
		device(true);
		activity = openPayment("Idea.HOKM.package2", 95000).get();
		box().getChildAt(2).performClick();
		Intent email = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, email.getAction());
		assertArrayEquals(new String[] { "support@shop-backend.example" }, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
		offline();
		box().getChildAt(2).performClick();
		assertEquals("برای مشاهده این بخش به اینترنت متصل شوید!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void backOnTheBoxFinishes() throws Exception {
		device(true);
		activity = openPayment("Idea.HOKM.package0", 95000).get();
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backAfterThreeGatewayPagesAsksFirst() throws Exception {
		buy(true);
		for (int i = 0; i < 3; i++)
			pageFinished("https://www.zarinpal.com/pg/StartPay/" + i);
		// After three gateway pages, back asks first. No keeps the screen, and Yes ends with dont
		// get result.
		back(false);
		assertFalse(activity.isFinishing());
		back(true);
		assertEquals("dont get result", payment_inapp._state);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backOnTheGatewayAsksIfTheUserGaveUp() throws Exception {
		buy(true);
		// Before that, back asks whether the user gave up. Yes ends with error buy.
		back(true);
		assertEquals("error buy", payment_inapp._state);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void sslErrorIsLoggedAndCancelled() throws Exception {
		buy(true);
		boolean[] cancelled = { false };
		SslErrorHandler handler = new SslErrorHandler() {
			@Override
			public void cancel() {
				cancelled[0] = true;
			}
		};
		shadowOf(webView()).getWebViewClient().onReceivedSslError(webView(), handler, new SslError(SslError.SSL_UNTRUSTED, (android.net.http.SslCertificate) null, "https://pay.example"));
		// The error is logged by its name, and the load is cancelled.
		assertTrue(cancelled[0]);
		assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.equals("SSL_UNTRUSTED")));
	}
}
