// Stand-in for the payment SDK's base of its third-party parts.
package com.og.unite.third;

public abstract class OGSdkThirdAbstract {
	public abstract void XXruo(String url);
}
