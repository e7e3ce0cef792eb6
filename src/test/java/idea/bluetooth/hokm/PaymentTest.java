package idea.bluetooth.hokm;

import static org.junit.Assert.*;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

public class PaymentTest extends AppTest {
	@Test
	public void boxShowsTitleAndPrice() throws Exception {
		openPayment("Idea.HOKM.package1", 95000);
		ViewGroup box = (ViewGroup) payment_inapp.mostCurrent._payment_box.getObject();
		assertEquals(6, box.getChildCount());
		assertEquals("9,500  تومان", ((TextView) box.getChildAt(5)).getText().toString());
	}
}
