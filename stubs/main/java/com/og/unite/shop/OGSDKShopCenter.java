// Stand-in for the payment SDK's shop service: answers the shop list a test put, else no list (null).
package com.og.unite.shop;

import android.app.Activity;
import android.util.Log;

import com.og.unite.shop.bean.OGSDKShopData;

public class OGSDKShopCenter {
	public static final String TAG = "OGSDKShopCenter";
	private static OGSDKShopCenter instance;
	private OGSDKShopData shopData = null;

	public static OGSDKShopCenter getInstance() {
		if (instance == null) {
			instance = new OGSDKShopCenter();
		}
		return instance;
	}

	public void setShopData(OGSDKShopData shopData) {
		this.shopData = shopData;
	}

	public void getShopList(Activity activity, String uid, String extra, OGSdkIShopCenter callBack) {
		Log.i(TAG, "getShopList(" + uid + ", " + extra + ")");
		callBack.onGetShopListResult(shopData);
	}
}
