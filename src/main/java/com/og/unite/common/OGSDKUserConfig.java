/*
 * Holds one static connect-log switch, false until set; the log tests set it true before starting
 * and set it false afterwards.
 */
package com.og.unite.common;

/**
 * User settings of the SDK. Connect-log (the on-screen log of OGSdkLogUtil) is off by default.
 */
public class OGSDKUserConfig {
	private static boolean connectLog = false;

	public static boolean isConnectLog() {
		return connectLog;
	}

	public static void setConnectLog(boolean connectLog) {
		OGSDKUserConfig.connectLog = connectLog;
	}
}
