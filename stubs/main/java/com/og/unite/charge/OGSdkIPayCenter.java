// Stand-in for the payment SDK's pay callback: status 0 is paid, any other is not.
package com.og.unite.charge;

public interface OGSdkIPayCenter {
	void onPayResult(int status, String msg);
}
