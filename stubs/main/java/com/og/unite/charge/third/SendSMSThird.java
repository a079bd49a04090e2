// Stand-in for the payment SDK's SMS billing part: the sent-SMS report is logged with its URL;
// nothing is sent to a server.
package com.og.unite.charge.third;

import android.util.Log;

import com.og.unite.third.OGSdkThirdAbstract;

public class SendSMSThird extends OGSdkThirdAbstract {
	public static final String TAG = "SendSMSThird";
	public static int smstype = 0;
	private static SendSMSThird instance;

	public static SendSMSThird getInstance() {
		if (instance == null) {
			instance = new SendSMSThird();
		}
		return instance;
	}

	@Override
	public void XXruo(String url) {
		Log.i(TAG, "report sent SMS to " + url);
	}
}
