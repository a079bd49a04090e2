// Stand-in for the payment SDK's pay centre: logs the request and answers unpaid. Only a test's own
// call to setPaid(true) makes it answer paid. No billing service is reached.
package com.og.unite.charge;

import android.app.Activity;
import android.util.Log;

public class OGSdkPayCenter {
	public static final String TAG = "OGSdkPayCenter";
	private static OGSdkPayCenter instance;
	private boolean paid = false;

	public static OGSdkPayCenter getInstance() {
		if (instance == null) {
			instance = new OGSdkPayCenter();
		}
		return instance;
	}

	public void setPaid(boolean paid) {
		this.paid = paid;
	}

	public void pay(Activity activity, int sdkPackageId, String userId, String productId,
			String orderId, String extra, OGSdkIPayCenter callBack) {
		Log.i(TAG, "pay(" + sdkPackageId + ", " + userId + ", " + productId + ", " + orderId + ", " + extra + ")");
		if (paid) {
			callBack.onPayResult(0, "paid " + productId);
		} else {
			callBack.onPayResult(1, "unpaid " + productId);
		}
	}
}
