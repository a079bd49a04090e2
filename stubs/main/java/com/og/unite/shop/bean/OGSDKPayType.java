// Stand-in for the payment SDK's pay-type bean.
package com.og.unite.shop.bean;

public class OGSDKPayType {
	private final int sdkPackageId;

	public OGSDKPayType(int sdkPackageId) {
		this.sdkPackageId = sdkPackageId;
	}

	public int getSdkPackageId() {
		return sdkPackageId;
	}
}
