package idea.bluetooth.hokm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A new app process for each test, started as the Main module starts it, and the loopback server that plays the app's hosts through the HTTP proxy settings. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected Application app;
	protected MockWebServer server;

	@Before
	public void newProcess() throws Exception {
		app = RuntimeEnvironment.getApplication();
		online_news.processBA = null;
		payment_inapp.processBA = null;
		payment_inapp.isFirst = true;
		main_2.processGlobalsRun = false;
		main_2.initializeProcessGlobals();
		server = new MockWebServer();
		server.start();
		System.setProperty("http.proxyHost", server.getHostName());
		System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
	}

	@After
	public void stopServer() throws Exception {
		server.shutdown();
	}

	/** runs the main looper until done holds, for at most five seconds */
	protected static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}
}
