// Stand-in for the Imei library (com.reza.sh.imei): the IMEI of each SIM slot, from Android's TelephonyManager.
package com.reza.sh.imei;

import android.telephony.TelephonyManager;

import anywheresoftware.b4a.BA;

public class Imei {
	private TelephonyManager telephony;

	public void inintialize(BA ba) {
		telephony = ba.context.getSystemService(TelephonyManager.class);
	}

	public boolean isDualSIM() {
		return telephony.getPhoneCount() > 1;
	}

	public String getimeiSIM1() {
		return telephony.getImei(0);
	}

	public String getimeiSIM2() {
		return telephony.getImei(1);
	}
}
