// Stand-in for the payment SDK's product bean.
package com.og.unite.shop.bean;

public class OGSDKProduct {
	private final String productId;
	private final String productName;

	public OGSDKProduct(String productId, String productName) {
		this.productId = productId;
		this.productName = productName;
	}

	public String getProductId() {
		return productId;
	}

	public String getProductName() {
		return productName;
	}
}
