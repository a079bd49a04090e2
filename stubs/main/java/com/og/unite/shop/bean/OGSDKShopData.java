// Stand-in for the payment SDK's shop list: status 1 means a list came, and each named map
// takes an OGSDKProduct to an ArrayList of its OGSDKPayType.
package com.og.unite.shop.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OGSDKShopData {
	public int status;
	private final Map<String, Map<OGSDKProduct, ArrayList<OGSDKPayType>>> maps =
			new HashMap<String, Map<OGSDKProduct, ArrayList<OGSDKPayType>>>();

	public OGSDKShopData(int status) {
		this.status = status;
	}

	public void putMapByProduct(String name, Map<OGSDKProduct, ArrayList<OGSDKPayType>> map) {
		maps.put(name, map);
	}

	public Map<OGSDKProduct, ArrayList<OGSDKPayType>> getMapByProduct(String name) {
		return maps.get(name);
	}
}
