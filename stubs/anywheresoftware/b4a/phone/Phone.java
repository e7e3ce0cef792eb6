// Stand-in for B4A's Phone library: the device's build values, shell commands run for real, the telephony device id
// and an email intent. Shell looks a command up first in the folder that the system property phone.shell.bin names
// (Android's /system/bin by default), where a host without Android finds the device's own commands such as getprop.
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class Phone {
	public String getModel() {
		return Build.MODEL;
	}

	public String getProduct() {
		return Build.PRODUCT;
	}

	public int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	/** runs the command with its arguments and returns its exit code; what it prints goes to stdOut and stdErr */
	public int Shell(String command, String[] args, StringBuilder stdOut, StringBuilder stdErr) throws IOException, InterruptedException {
		java.io.File local = new java.io.File(System.getProperty("phone.shell.bin", "/system/bin"), command);
		ArrayList<String> line = new ArrayList<String>();
		line.add(local.exists() ? local.getPath() : command);
		if (args != null)
			line.addAll(Arrays.asList(args));
		Process process = new ProcessBuilder(line).start();
		read(process.getInputStream(), stdOut);
		read(process.getErrorStream(), stdErr);
		return process.waitFor();
	}

	private static void read(InputStream in, StringBuilder out) throws IOException {
		String text = new String(in.readAllBytes(), "UTF-8");
		if (out != null)
			out.append(text);
	}

	public static class PhoneId {
		@SuppressWarnings("deprecation")
		public String GetDeviceId() {
			return BA.applicationContext.getSystemService(TelephonyManager.class).getDeviceId();
		}
	}

	public static class Email {
		public String Subject = "";
		public List To = new List();

		public Email() {
			To.Initialize();
		}

		public Object GetIntent() {
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("message/rfc822");
			intent.putExtra(Intent.EXTRA_EMAIL, To.getObject().toArray(new String[0]));
			intent.putExtra(Intent.EXTRA_SUBJECT, Subject);
			return intent;
		}
	}
}
