// Stand-in for the payment SDK's registry of third-party parts; it holds "sendsms".
package com.og.unite.third;

import com.og.unite.charge.third.SendSMSThird;

import java.util.HashMap;

public class OGSdkThirdFactory {
	public static HashMap<String, Object> mClassMap = new HashMap<String, Object>();

	static {
		mClassMap.put("sendsms", SendSMSThird.getInstance());
	}
}
