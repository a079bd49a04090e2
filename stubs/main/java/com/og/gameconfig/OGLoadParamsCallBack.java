// Stand-in for the payment SDK's game-config callback: receives a parameter's value, or "error".
package com.og.gameconfig;

public interface OGLoadParamsCallBack {
	void onLoad(String value);
}
