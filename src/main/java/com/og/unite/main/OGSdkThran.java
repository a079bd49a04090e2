/*
 * Keeps one lazily created OGSdkThran per process. On initSDK, it hands the activity to the shared
 * OGSdkLogUtil instance, which attaches its log views to that activity.
 */
package com.og.unite.main;

import android.app.Activity;

import com.og.unite.common.OGSdkLogUtil;

/**
 * Entry of the SDK. initSDK attaches the on-screen log, which itself checks the connect-log setting.
 */
public class OGSdkThran {
	private static OGSdkThran instance;

	public static OGSdkThran getInstance() {
		if (instance == null) {
			instance = new OGSdkThran();
		}
		return instance;
	}

	public void initSDK(Activity activity) {
		OGSdkLogUtil.getInstance().addLogger(activity);
	}
}
