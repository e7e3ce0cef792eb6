// Stand-in for B4A's Network library (SocketWrapper): its ServerSocket, a real java.net.ServerSocket that also
// tells the device's addresses.
package anywheresoftware.b4a.objects;

import android.net.wifi.WifiManager;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.util.Collections;

import anywheresoftware.b4a.BA;

public class SocketWrapper {
	public static class ServerSocketWrapper {
		private ServerSocket socket;

		public void Initialize(BA ba, int port, String eventName) throws IOException {
			socket = new ServerSocket(port);
		}

		/** the first IPv4 address of the device that is not loopback, or "" */
		public String GetMyIP() throws IOException {
			for (NetworkInterface network : Collections.list(NetworkInterface.getNetworkInterfaces()))
				for (InetAddress address : Collections.list(network.getInetAddresses()))
					if (address instanceof Inet4Address && !address.isLoopbackAddress())
						return address.getHostAddress();
			return "";
		}

		/** the address of the Wi-Fi connection, or "" */
		@SuppressWarnings("deprecation")
		public String GetMyWifiIP() {
			int ip = BA.applicationContext.getSystemService(WifiManager.class).getConnectionInfo().getIpAddress();
			return ip == 0 ? "" : (ip & 255) + "." + (ip >> 8 & 255) + "." + (ip >> 16 & 255) + "." + (ip >> 24 & 255);
		}

		public void Close() throws IOException {
			socket.close();
		}
	}
}
