package idea.bluetooth.hokm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;

/**
 * The program's start, with Robolectric playing Android and a loopback server playing the news host: the news
 * receiver gets its broadcast, then the store opens the payment screen for a package. Prints what came of it.
 * Run it with: mvn -q test -Dtest=Start
 */
public class Start extends AppTest {
	@Test
	public void start() throws Exception {
		// Queued before receive() because the loopback server answers each request with the next
		// queued response, in order.
		news.enqueue(new MockResponse().setBody("1\nNew season\nThe league starts today\nhttp://www.news-host.example/league\nAll Packages\n"));
		receive();
		// Robolectric's shadow lists every notification posted so far, so this prints what the
		// receiver showed.
		for (Notification n : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications())
			System.out.println("notification: " + n.extras.get(Notification.EXTRA_TITLE) + " / " + n.extras.get(Notification.EXTRA_TEXT));

		openPayment("Idea.HOKM.package3", 250000);
		ViewGroup box = (ViewGroup) payment_inapp.mostCurrent._payment_box.getObject();
		for (int i = 0; i < box.getChildCount(); i++) {
			View v = box.getChildAt(i);
			// Views with a click listener are marked as touch areas, which tells them apart from
			// text that only shows.
			System.out.println("payment box: " + v.getClass().getSimpleName() + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "")
					+ (v.hasOnClickListeners() ? " (touch area)" : ""));
		}
	}
}
