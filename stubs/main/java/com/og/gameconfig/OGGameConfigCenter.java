// Stand-in for the payment SDK's game-config service: a key answers the value a test put,
// else "error". No server is asked.
package com.og.gameconfig;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class OGGameConfigCenter {
	public static final String TAG = "OGGameConfigCenter";
	private static OGGameConfigCenter instance;
	private final Map<String, String> params = new HashMap<String, String>();

	public static OGGameConfigCenter getInstance() {
		if (instance == null) {
			instance = new OGGameConfigCenter();
		}
		return instance;
	}

	public void putGameParam(String key, String value) {
		params.put(key, value);
	}

	public void initGameParamsByKey(Activity activity, String gameId, OGLoadParamsCallBack callBack) {
		Log.i(TAG, "initGameParamsByKey(" + gameId + ")");
	}

	public void getGameParamByKey(Activity activity, String key, OGLoadParamsCallBack callBack) {
		Log.i(TAG, "getGameParamByKey(" + key + ")");
		String value = params.get(key);
		callBack.onLoad(value == null ? "error" : value);
	}
}
