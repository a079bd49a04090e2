// Stand-in for the payment SDK's RDO billing manager: only the sent flag that OGSMSReceiver sets.
package com.og.sdk.util.rdo;

public class RDOManager {
	public static boolean smsSent = false;
}
