package idea.bluetooth.hokm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.io.FileOutputStream;
import java.security.KeyStore;
import java.time.Duration;

import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A new app process for each test, started as the Main module starts it, and the loopback servers that play the app's
 * hosts through the proxy settings: the billing server over HTTP, the news host over TLS with a certificate that the
 * JVM's trust store holds.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected Application app;
	protected MockWebServer server, news;
	/**
	 * This answer to CONNECT switches the same socket to TLS, so HTTPS through the proxy reaches
	 * the news server.
	 */
	private static final MockResponse TUNNEL = new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
	private static HeldCertificate certificate;

	/** the news host's certificate, made once for the test class and held by the JVM's trust store */
	@BeforeClass
	public static void trustNewsHost() throws Exception {
		certificate = new HeldCertificate.Builder().addSubjectAlternativeName("www.news-host.example").build();
		KeyStore trusted = KeyStore.getInstance("PKCS12");
		// Loading from null makes an empty store to add the one entry to.
		trusted.load(null, null);
		trusted.setCertificateEntry("news-host", certificate.certificate());
		java.io.File trustStore = java.io.File.createTempFile("trusted", ".p12");
		trustStore.deleteOnExit();
		try (FileOutputStream out = new FileOutputStream(trustStore)) {
			trusted.store(out, "hokm".toCharArray());
		}
		// Set before the first TLS connection, because the JVM's default SSL context reads these
		// properties only once.
		System.setProperty("javax.net.ssl.trustStore", trustStore.getPath());
		System.setProperty("javax.net.ssl.trustStorePassword", "hokm");
	}

	@Before
	public void newProcess() throws Exception {
		app = RuntimeEnvironment.getApplication();
		// Nulling the process BAs and resetting these flags makes each test start the modules as a
		// new process would.
		online_news.processBA = null;
		payment_inapp.processBA = null;
		payment_inapp.isFirst = true;
		main.processGlobalsRun = false;
		main.initializeProcessGlobals();
		server = new MockWebServer();
		// what no test serves is answered empty: no news, and the billing server's unpaid answer
		((QueueDispatcher) server.getDispatcher()).setFailFast(new MockResponse());
		server.start();
		// With the proxy pointing here, every plain HTTP host the app names reaches this server
		// with its absolute URL.
		System.setProperty("http.proxyHost", server.getHostName());
		System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
		news = new MockWebServer();
		news.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), true);
		// each CONNECT opens the tunnel; what no test serves is answered empty: no news
		news.setDispatcher(new QueueDispatcher() {
			@Override
			public MockResponse peek() {
				// Peek only looks ahead. Reporting the tunnel keeps the queued responses for the
				// requests made inside it.
				return TUNNEL;
			}

			@Override
			public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
				// Only CONNECT gets the tunnel. Requests inside it take the queued answers.
				return request.getMethod().equals("CONNECT") ? TUNNEL : super.dispatch(request);
			}
		});
		((QueueDispatcher) news.getDispatcher()).setFailFast(new MockResponse());
		news.start();
		System.setProperty("https.proxyHost", news.getHostName());
		System.setProperty("https.proxyPort", String.valueOf(news.getPort()));
	}

	@After
	public void stopServer() throws Exception {
		server.shutdown();
		news.shutdown();
	}

	/** the receiver gets a broadcast; the service that it starts runs as Android runs it */
	protected online_news receive() throws Exception {
		new online_news.online_news_BR().onReceive(app, new Intent("idea.bluetooth.hokm.NEWS"));
		Intent start = shadowOf(app).getNextStartedService();
		online_news service = Robolectric.buildService(online_news.class, start).create().startCommand(0, 1).get();
		// The service works asynchronously, so the test waits until it stops itself.
		waitFor(() -> shadowOf(service).isStoppedBySelf());
		return service;
	}

	protected void offline() {
		// No active network is what the app treats as offline.
		shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
	}

	/** what the store does before it opens the payment screen, then the screen as Android opens it */
	protected ActivityController<payment_inapp> openPayment(String pack, int price) throws Exception {
		store._selectedpackage = pack;
		payment_inapp._price = price;
		// the price service's two pictures, each one solid colour: a light box under the dark title and the price, a blue icon
		String[] names = { "payment box.png", "payment icon.png" };
		int[] colors = { 0xFFFFF8E1, 0xFF1565C0 };
		for (int i = 0; i < names.length; i++)
			try (FileOutputStream out = new FileOutputStream(new java.io.File(app.getFilesDir(), names[i]))) {
				Bitmap picture = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
				picture.eraseColor(colors[i]);
				picture.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		ActivityController<payment_inapp> controller = Robolectric.buildActivity(payment_inapp.class).setup();
		// Lets tasks posted in the screen's first 100 ms, such as layout and timers, run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		return controller;
	}

	/** runs the main looper until done holds, for at most five seconds */
	protected static void waitFor(BooleanSupplier done) throws InterruptedException {
		// 500 rounds of 10 ms give at most five seconds. The last idle runs what the final check
		// left posted.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}
}
