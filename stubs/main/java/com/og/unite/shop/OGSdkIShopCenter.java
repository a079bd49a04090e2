// Stand-in for the payment SDK's shop-list callback.
package com.og.unite.shop;

import com.og.unite.shop.bean.OGSDKShopData;

public interface OGSdkIShopCenter {
	void onGetShopListResult(OGSDKShopData shopData);
}
