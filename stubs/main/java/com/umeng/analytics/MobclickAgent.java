// Stand-in for the analytics SDK's event agent: each call is logged with its values.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
	public static final String TAG = "MobclickAgent";

	/**
	 * Only logs here; the real agent records the event for upload.
	 */
	public static void onEvent(Context context, String eventId, Map<String, String> map) {
		Log.i(TAG, "onEvent(" + eventId + ", " + map + ")");
	}

	public static void onEventValue(Context context, String eventId, Map<String, String> map, int value) {
		Log.i(TAG, "onEventValue(" + eventId + ", " + map + ", " + value + ")");
	}
}
