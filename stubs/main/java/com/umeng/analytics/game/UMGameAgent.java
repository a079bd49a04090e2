// Stand-in for the analytics SDK's game agent: each call is logged with its values.
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

public class UMGameAgent {
	public static final String TAG = "UMGameAgent";

	/**
	 * Only logs here, unlike the real agent, which starts its game statistics session.
	 */
	public static void init(Context context) {
		Log.i(TAG, "init(" + context.getPackageName() + ")");
	}

	public static void startLevel(String level) {
		Log.i(TAG, "startLevel(" + level + ")");
	}

	public static void failLevel(String level) {
		Log.i(TAG, "failLevel(" + level + ")");
	}

	public static void finishLevel(String level) {
		Log.i(TAG, "finishLevel(" + level + ")");
	}

	public static void pay(double money, String item, int number, double price, int source) {
		Log.i(TAG, "pay(" + money + ", " + item + ", " + number + ", " + price + ", " + source + ")");
	}

	public static void pay(double money, double coin, int source) {
		Log.i(TAG, "pay(" + money + ", " + coin + ", " + source + ")");
	}

	public static void onPause(Context context) {
		Log.i(TAG, "onPause()");
	}

	public static void onResume(Context context) {
		Log.i(TAG, "onResume()");
	}
}
