package idea.bluetooth.hokm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class PaymentTest extends AppTest {
	private ActivityController<payment_inapp> controller;

	/** what the store does before it opens the screen, then the screen as Android opens it */
	private payment_inapp open(String pack, int price) throws Exception {
		store._selectedpackage = pack;
		payment_inapp._price = price;
		for (String name : new String[] { "payment box.png", "payment icon.png" })
			try (FileOutputStream out = new FileOutputStream(new java.io.File(app.getFilesDir(), name))) {
				Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		controller = Robolectric.buildActivity(payment_inapp.class).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		return controller.get();
	}

	@Test
	public void boxShowsTitleAndPrice() throws Exception {
		payment_inapp activity = open("Idea.HOKM.package1", 95000);
		ViewGroup box = (ViewGroup) activity.mostCurrent._payment_box.getObject();
		assertEquals(6, box.getChildCount());
		assertEquals("9,500  تومان", ((TextView) box.getChildAt(5)).getText().toString());
	}
}
