// Stand-in for the push SDK: initialize is logged; no push service is started.
package com.igexin.sdk;

import android.content.Context;
import android.util.Log;

public class PushManager {
	public static final String TAG = "PushManager";
	private static PushManager instance;

	public static PushManager getInstance() {
		if (instance == null) {
			instance = new PushManager();
		}
		return instance;
	}

	public void initialize(Context context) {
		Log.i(TAG, "initialize(" + context.getPackageName() + ")");
	}
}
