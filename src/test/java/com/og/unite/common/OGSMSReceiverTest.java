/*
 * Checks how OGSMSReceiver answers sent and delivered SMS broadcasts for each type, base flag and
 * result code. It registers a fresh receiver for every broadcast and records what reaches its
 * handler, each entry written as "what:smsResult", with -1 when the message carries no smsResult.
 * Side effects on the RDO flag and on the sent-SMS report are read from those classes and from the
 * log.
 */
package com.og.unite.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.og.sdk.util.rdo.RDOManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class OGSMSReceiverTest {
	private final List<String> messages = new ArrayList<String>();

	/** Sends the sent-status broadcast with code to a registered receiver; gives the handler's messages. */
	private List<String> send(String action, int type, boolean isYdbase, int code) {
		messages.clear();
		OGSMSReceiver receiver = new OGSMSReceiver();
		// The receiver's handler is replaced by one that records each message's what and smsResult
		// on the main looper.
		receiver.mhandler = new Handler(Looper.getMainLooper(), msg -> messages.add(msg.what + ":" + msg.getData().getInt("smsResult", -1)));
		receiver.setType(type);
		receiver.setYdbase(isYdbase);
		Context context = RuntimeEnvironment.getApplication();
		context.registerReceiver(receiver, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
		// An ordered broadcast carries code as its initial result code, which the receiver sees as
		// the send outcome. It is delivered only when the main looper is idled.
		context.sendOrderedBroadcast(new Intent(action), null, null, null, code, null, null);
		shadowOf(Looper.getMainLooper()).idle();
		// Unregistering keeps receivers from earlier sends from answering later broadcasts with
		// the same action.
		context.unregisterReceiver(receiver);
		return messages;
	}

	@Test
	public void aSentSmsGivesTheResultThenTheEndAndIsReported() {
		OGSdkConstant.SENDSMSURL = "http://localhost/sendsms";
		// Type 0 without the base flag and with RESULT_OK gives result 0, then 510006 with no
		// smsResult.
		assertEquals(Arrays.asList("510003:0", "510006:-1"), send("SENT_SMS_ACTION", 0, false, Activity.RESULT_OK));
		// The report goes to SENDSMSURL, which was set just above.
		assertEquals("report sent SMS to http://localhost/sendsms", ShadowLog.getLogsForTag("SendSMSThird").get(0).msg);
	}

	@Test
	public void otherTypesResultsAndActionsTakeTheirOwnRoutes() {
		// The flag is cleared first so that only this test's type-6 send can set it.
		RDOManager.smsSent = false;
		// Type 6 posts nothing and sets the RDO flag instead.
		assertEquals(Collections.emptyList(), send("SENT_SMS_ACTION", 6, false, Activity.RESULT_OK));
		assertTrue(RDOManager.smsSent);
		// CARRIER_CT with the base flag gives 9003 with result 0.
		assertEquals(Arrays.asList("9003:0"), send("SENT_SMS_ACTION", OGSdkConstant.CARRIER_CT, true, Activity.RESULT_OK));
		assertEquals(Collections.emptyList(), send("SENT_SMS_ACTION", 1, false, Activity.RESULT_OK));
		// A failed type-0 send gives result 1 and no second message.
		assertEquals(Arrays.asList("510003:1"), send("SENT_SMS_ACTION", 0, false, Activity.RESULT_CANCELED));
		assertEquals(Collections.emptyList(), send("SENT_SMS_ACTION", OGSdkConstant.CARRIER_CT, true, Activity.RESULT_CANCELED));
		// A delivered broadcast posts nothing, even with RESULT_OK.
		assertEquals(Collections.emptyList(), send("DELIVERED_SMS_ACTION", 0, false, Activity.RESULT_OK));
		assertFalse(ShadowLog.getLogsForTag("SendSMSThird").isEmpty());
	}
}
