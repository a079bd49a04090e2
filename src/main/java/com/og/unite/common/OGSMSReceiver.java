/*
 * Turns the result code of a sent text message into handler messages or a status flag. Callers set
 * mhandler, type and isYdbase before the send. onReceive passes the result code of each
 * "SENT_SMS_ACTION" broadcast to sendSmsResult, which branches first on the code and then on type.
 * Any other action, a null action or a null intent is only logged through OGSdkLogUtil.d, which
 * writes nothing unless its enabled flag is true.
 */
package com.og.unite.common;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.og.sdk.util.rdo.RDOManager;
import com.og.unite.charge.third.SendSMSThird;
import com.og.unite.third.OGSdkThirdAbstract;
import com.og.unite.third.OGSdkThirdFactory;

public class OGSMSReceiver extends BroadcastReceiver {
	public Handler mhandler = null;
	public int MSG_RESULT = -1;
	/** 指令类型 */
	public int type = 0;

	/**
	 * Read only on success and only together with type CARRIER_CT; when both hold, the result goes
	 * out as message 9003 instead of through the 510003 path.
	 */
	public boolean isYdbase = false;

	@Override
	public void onReceive(Context context, Intent _intent) {
		
		if (_intent != null) {
			if (_intent.getAction() != null) {
				if (_intent.getAction().equals("SENT_SMS_ACTION")) {
					// 当前短信发送状态
					int resultCode = getResultCode();
					OGSdkLogUtil.d("THRANSDK", "onReceive action："
							+ _intent.getAction());
					OGSdkLogUtil.d("THRANSDK", "onReceive createSendSMS   code= "
							+ resultCode);
					sendSmsResult(resultCode);
				} else {
					OGSdkLogUtil.d("THRANSDK", "onReceive _intent.getAction() = "
							+ _intent.getAction());
				}

			} else {
				OGSdkLogUtil.d("THRANSDK", "onReceive _intent.getAction() null ");
			}

		}else{
			OGSdkLogUtil.d("THRANSDK", "onReceive _intent  null ");
		}


	}
	public int getType() {
		return type;
	}

	public boolean isYdbase() {
		return isYdbase;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setYdbase(boolean isYdbase) {
		this.isYdbase = isYdbase;
	}

	private void sendSmsResult(int code) {
		// The returned instance is not kept; smstype is read as a static field, and only for the
		// log line.
		SendSMSThird.getInstance();
		OGSdkLogUtil.d("THRANSDK", "sendSmsResult ===================================== "+ code + SendSMSThird.smstype);
		OGSdkLogUtil.d("onReceive--->sendSmsResult", "  send resultCode  = "
				+ code);
		switch (code) {
			case Activity.RESULT_OK:
				OGSdkLogUtil.d("THRANSDK", "sms_type ========================== "
						+ getType());
				OGSdkLogUtil.d("THRANSDK", "sms_type ========================== "
						+ getType() + " islogin === " + isYdbase());
				// The checks run in order, so type 6 is taken first. Example: type 3 with isYdbase
				// false falls through to the last branch and gets 510003 with smsResult 0.
				if (getType() == 6) {
					RDOManager.smsSent = true;
				} else if (getType() == OGSdkConstant.CARRIER_CT && isYdbase()) {
					if (mhandler != null) {
						Message msg = new Message();
						msg.what = 9003;
						msg.getData().putInt("smsResult", 0);
						mhandler.sendMessage(msg);
					}
				} else {
					String thirdKey = "sendsms";
					OGSdkThirdAbstract sendsmsObj = (OGSdkThirdAbstract) OGSdkThirdFactory.mClassMap.get(thirdKey);
					sendsmsObj.XXruo(OGSdkConstant.SENDSMSURL);

					// REQUEST_ID_SMS2XINYUAN_STEP_1 is 1, the same value as CARRIER_CMCC, so a
					// type of 1 skips both handler messages here.
					if (getType() != OGSdkConstant.REQUEST_ID_SMS2XINYUAN_STEP_1) {
						if (mhandler != null) {
							OGSdkLogUtil.d("THRANSDK", "OGSMSReceiver  result inform");
							Message msg = new Message();
							msg.what = 510003;
							msg.getData().putInt("smsResult", 0);
							mhandler.sendMessage(msg);
							mhandler.sendEmptyMessage(510006);
						}
					}
				}
				break;
			default:
				OGSdkLogUtil.d("THRANSDK", "sms_type false========================== "
						+ getType());
				// On failure these two types send nothing to the handler; any other type, 6
				// included, gets smsResult 1.
				if (getType() == OGSdkConstant.CARRIER_CT
						|| getType() == OGSdkConstant.REQUEST_ID_SMS2XINYUAN_STEP_1 ) {
					break;
				}
				if (mhandler != null) {
					Message msg = new Message();
					msg.what = 510003;
					msg.getData().putInt("smsResult", 1);
					mhandler.sendMessage(msg);
				}
				break;
		}

		OGSdkLogUtil.d("THRANSDK", "sendSmsResult code ==" + code
				+ "///(mhandler != null) ==" + (mhandler != null));
	}
}
