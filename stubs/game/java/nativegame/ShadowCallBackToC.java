// Stand-in for the native game (libcocos2dcpp): a Robolectric shadow of CallBackToC's native
// methods that logs, under the tag "cocos2dcpp", each call and the values the game receives.
package nativegame;

import android.util.Log;

import com.landenia.TQTank.zhidian.CallBackToC;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Each method here only logs its name and arguments; none passes the values on to native game
 * code.
 */
@Implements(CallBackToC.class)
public class ShadowCallBackToC {
	public static final String TAG = "cocos2dcpp";

	private static void received(String name, Object... values) {
		StringBuilder call = new StringBuilder(name).append('(');
		for (int i = 0; i < values.length; i++) {
			call.append(i == 0 ? "" : ", ").append(values[i]);
		}
		Log.i(TAG, call.append(')').toString());
	}

	@Implementation
	protected static int CpayCallBack(String buyID_GM, String OrderID, String statestr) {
		received("CpayCallBack", buyID_GM, OrderID, statestr);
		// Answers a fixed 0 for every call and ignores the three strings, so a caller never sees
		// what the native method would return.
		return 0;
	}

	@Implementation
	protected static void DelFriendFSnsPingtai(int pingtai) {
		received("DelFriendFSnsPingtai", pingtai);
	}

	@Implementation
	protected static void DictShowLodingkey() {
		received("DictShowLodingkey");
	}

	@Implementation
	protected static void AddShowLodingkey() {
		received("AddShowLodingkey");
	}

	@Implementation
	protected static void SetAppPath(String msg) {
		received("SetAppPath", msg);
	}

	@Implementation
	protected static void SetMeData(String pintainame, String username, String UID, String iconurl) {
		received("SetMeData", pintainame, username, UID, iconurl);
	}

	@Implementation
	protected static void SetTanchuangOnOff(int on) {
		received("SetTanchuangOnOff", on);
	}

	@Implementation
	protected static void SetMusicOnOff(int on) {
		received("SetMusicOnOff", on);
	}

	@Implementation
	protected static void Setchannel(String msg) {
		received("Setchannel", msg);
	}

	@Implementation
	protected static void loadFriendFSns(int pingtai, String uid, String linkName, String name,
			String profileImageUrl, String pinyin) {
		received("loadFriendFSns", pingtai, uid, linkName, name, profileImageUrl, pinyin);
	}

	@Implementation
	protected static void getAllServerFriend(int pingtai) {
		received("getAllServerFriend", pingtai);
	}

	@Implementation
	protected static void FenXiangSuccessful(int pintai) {
		received("FenXiangSuccessful", pintai);
	}

	@Implementation
	protected static void SetPushToken(String token) {
		received("SetPushToken", token);
	}
}
