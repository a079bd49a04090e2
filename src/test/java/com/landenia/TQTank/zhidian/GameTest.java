/*
 * Drives the launcher activity under Robolectric and checks what it sends out by reading the log
 * lines the test doubles write. Calls into the native game are logged under the tag cocos2dcpp,
 * and each payment, shop, config, analytics and push service has its own tag. The doubles are
 * process-wide singletons, so resetServices returns them to unpaid, no shop data and no game
 * parameter before every test. Purchases go through the static ShowBuyDialog, and the main looper
 * must be advanced for work it posted to run.
 */
package com.landenia.TQTank.zhidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.og.gameconfig.OGGameConfigCenter;
import com.og.unite.charge.OGSdkPayCenter;
import com.og.unite.shop.OGSDKShopCenter;
import com.og.unite.shop.bean.OGSDKPayType;
import com.og.unite.shop.bean.OGSDKProduct;
import com.og.unite.shop.bean.OGSDKShopData;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;
import java.util.stream.Collectors;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	/**
	 * Keeps only the message text of each log line for the tag, oldest first, so assertions can
	 * compare plain strings.
	 */
	private static List<String> logged(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	/**
	 * Returns the newest message for the tag; when none was logged, get(-1) throws and the test
	 * fails.
	 */
	private static String last(String tag) {
		List<String> messages = logged(tag);
		return messages.get(messages.size() - 1);
	}

	/**
	 * setup() takes the activity through create, start and resume, so side effects such as the
	 * analytics onResume() line are already logged when it returns.
	 */
	private static ActivityController<Project_TQTank_LianZhong_ZDLY> start() {
		return Robolectric.buildActivity(Project_TQTank_LianZhong_ZDLY.class).setup();
	}

	private static void buy(String gameBuyId) {
		// The first two arguments are fixed and only the game's buy id varies. Idling 100 ms of
		// looper time runs what the buy posted, so the pay answer reaches the game before the test
		// reads the log.
		Project_TQTank_LianZhong_ZDLY.ShowBuyDialog("001", "2", gameBuyId);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	@Before
	public void resetServices() {
		// Static singletons survive between tests in the same process. Each one is reset here: the
		// pay stub to unpaid, the shop to no list, gameparam to unset (so the config stub answers
		// "error"), and the activity class's cached product list to null.
		OGSdkPayCenter.getInstance().setPaid(false);
		OGSDKShopCenter.getInstance().setShopData(null);
		OGGameConfigCenter.getInstance().putGameParam("gameparam", null);
		Project_TQTank_LianZhong_ZDLY.sShopProductList = null;
	}

	@Test
	public void startShowsTheGameViewAndStartsTheServices() {
		Project_TQTank_LianZhong_ZDLY game = start().get();
		assertEquals("TQTank", game.getTitle().toString());
		ViewGroup content = game.findViewById(android.R.id.content);
		assertEquals(1, content.getChildCount());
		// The content view holds one container whose first child is the native game's GL surface.
		assertTrue(((ViewGroup) content.getChildAt(0)).getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		// With gameparam unset, startup sends exactly one SetTanchuangOnOff call, with 0.
		assertEquals(Arrays.asList("SetTanchuangOnOff(0)"), logged("cocos2dcpp"));
		// Only the user_tank_ prefix of the shop user id is fixed; the rest varies between runs.
		assertTrue(logged("OGSDKShopCenter").get(0).startsWith("getShopList(user_tank_"));
		// Config is initialised with the key tkdz before gameparam is read.
		assertEquals(Arrays.asList("initGameParamsByKey(tkdz)", "getGameParamByKey(gameparam)"),
				logged("OGGameConfigCenter"));
		assertEquals(Arrays.asList("init(com.landenia.TQTank.zhidian)", "onResume()"), logged("UMGameAgent"));
		assertEquals(Arrays.asList("initialize(com.landenia.TQTank.zhidian)"), logged("PushManager"));
	}

	@Test
	public void buyTellsTheGameUnpaidOrPaidAndStopsTheTimer() {
		start();
		buy("Iap_Buy1_LIFE");
		// The pay stub answers unpaid, so the game gets error together with the order id the
		// activity now holds.
		assertEquals("CpayCallBack(Iap_Buy1_LIFE, " + Project_TQTank_LianZhong_ZDLY.orderID + ", error)",
				last("cocos2dcpp"));
		// java.util.Timer.schedule throws IllegalStateException once the timer has been cancelled,
		// so this shows that the answered buy cancelled the timeout timer.
		assertThrows(IllegalStateException.class, () -> Project_TQTank_LianZhong_ZDLY.timer.schedule(new TimerTask() {
			@Override
			public void run() {
			}
		}, 1000));
		// The pay stub now answers status 0, and the next buy reports succ with whatever order id
		// is current.
		OGSdkPayCenter.getInstance().setPaid(true);
		buy("Iap_Buy1_LIFE");
		assertEquals("CpayCallBack(Iap_Buy1_LIFE, " + Project_TQTank_LianZhong_ZDLY.orderID + ", succ)",
				last("cocos2dcpp"));
	}

	@Test
	public void theShopListsProductWinsOverTheGamesPid() {
		// The shop has one product, p50, with a single pay type of 7; the shop stub hands this
		// data back to the game's getShopList callback.
		Map<OGSDKProduct, ArrayList<OGSDKPayType>> products = new HashMap<OGSDKProduct, ArrayList<OGSDKPayType>>();
		products.put(new OGSDKProduct("p50", "生命X50"), new ArrayList<OGSDKPayType>(Arrays.asList(new OGSDKPayType(7))));
		OGSDKShopData shopData = new OGSDKShopData(1);
		shopData.putMapByProduct("ProductList", products);
		// The data is set before start so it is there when the activity asks for the shop list.
		OGSDKShopCenter.getInstance().setShopData(shopData);
		start();
		buy("Iap_Buy1_LIFE");
		// Iap_Buy1_LIFE uses the shop's p50, and pay type 7 arrives as the pay call's first
		// argument. The message argument prints the actual line if the match fails.
		assertTrue(last("OGSdkPayCenter"), last("OGSdkPayCenter").matches("pay\\(7, user_tank_\\S+, p50, .*"));
		buy("Iap_Buy9_JH");
		// Iap_Buy9_JH gets no shop product here, so the pid given to ShowBuyDialog, 001, is used
		// instead.
		assertTrue(last("OGSdkPayCenter"), last("OGSdkPayCenter").matches("pay\\(7, user_tank_\\S+, 001, .*"));
	}

	@Test
	public void aBuyWithNoAnswerTimesOutAfter16Seconds() throws InterruptedException {
		start();
		// Real time is measured, because the answer must come from the timer's own thread while
		// the looper stays paused.
		long begin = System.currentTimeMillis();
		// The buy is made without idling the looper, so nothing it posted runs and no pay answer
		// arrives.
		Project_TQTank_LianZhong_ZDLY.ShowBuyDialog("001", "2", "Iap_Buy5_XP");
		String error = "CpayCallBack(Iap_Buy5_XP, " + Project_TQTank_LianZhong_ZDLY.orderID + ", error)";
		// Polls every 100 ms for at most 20 s. Requiring more than 15500 ms leaves half a second
		// of slack below a 16-second timeout.
		while (!logged("cocos2dcpp").contains(error) && System.currentTimeMillis() - begin < 20000) {
			Thread.sleep(100);
		}
		long waited = System.currentTimeMillis() - begin;
		assertTrue("error after " + waited + " ms", logged("cocos2dcpp").contains(error) && waited > 15500);
	}

	@Test
	public void confirmedGameParamTurnsNoOrderBillingOn() {
		// The config stub answers this JSON synchronously; IsConfirm true in the first sdkpackage
		// entry turns the setting on.
		OGGameConfigCenter.getInstance().putGameParam("gameparam", "{\"sdkpackage\":[{\"IsConfirm\":true}]}");
		start();
		// The startup 0 is still sent first, then 1 once the parameter arrives.
		assertEquals(Arrays.asList("SetTanchuangOnOff(0)", "SetTanchuangOnOff(1)"), logged("cocos2dcpp"));
	}

	@Test
	public void unconfirmedOrMissingGameParamLeavesNoOrderBillingOff() {
		start();
		// With gameparam missing, the stub answers "error" and nothing beyond the startup 0 is
		// sent.
		assertEquals(Arrays.asList("SetTanchuangOnOff(0)"), logged("cocos2dcpp"));
		OGGameConfigCenter.getInstance().putGameParam("gameparam", "{\"sdkpackage\":[{\"IsConfirm\":false}]}");
		// Asking again after putting IsConfirm false sends another 0 rather than nothing.
		Project_TQTank_LianZhong_ZDLY.SDKgetGameParamByKeyShop("gameparam");
		assertEquals(Arrays.asList("SetTanchuangOnOff(0)", "SetTanchuangOnOff(0)"), logged("cocos2dcpp"));
	}

	@Test
	public void theGamesAnalyticsCallsReachAnalytics() {
		ActivityController<Project_TQTank_LianZhong_ZDLY> game = start();
		Project_TQTank_LianZhong_ZDLY.C_J_UmengEvent("shop_click", "gold");
		Project_TQTank_LianZhong_ZDLY.C_J_UmengEventNums("buy_gold", 5);
		Project_TQTank_LianZhong_ZDLY.C_J_UmengstartLevel("3");
		Project_TQTank_LianZhong_ZDLY.C_J_UmengfailLevel("3");
		Project_TQTank_LianZhong_ZDLY.C_J_UmengfinishLevel("4");
		Project_TQTank_LianZhong_ZDLY.C_J_Umengpay("100", "Iap_Buy5_XP", "120", "6", "9");
		Project_TQTank_LianZhong_ZDLY.C_J_Umengpayjinbi(10, 20, 31);
		// Pausing adds onPause() and the home_click event to the logs checked below.
		game.pause();
		// Only the two event calls and the pause reach MobclickAgent; the level and pay calls go
		// to UMGameAgent.
		assertEquals(Arrays.asList("onEvent(shop_click, {type=gold})", "onEventValue(buy_gold, {shoptype=money}, 5)",
				"onEvent(home_click, {type=home})"), logged("MobclickAgent"));
		// String amounts arrive as doubles, for example "100" becomes 100.0 and "6" becomes 6.0,
		// and both pay lines end in 31.
		assertEquals(Arrays.asList("init(com.landenia.TQTank.zhidian)", "onResume()", "startLevel(3)",
				"failLevel(3)", "finishLevel(4)", "pay(100.0, Iap_Buy5_XP, 120, 6.0, 31)", "pay(10.0, 20.0, 31)",
				"onPause()"), logged("UMGameAgent"));
	}

	@Test
	public void theBridgeHandsEveryCallToTheGame() {
		// No activity is started, because the bridge's static methods reach the native side
		// directly. The shadow logs each call under cocos2dcpp with its arguments in order.
		CallBackToC.payCallBack("Iap_Buy3_JD", "o1", "succ");
		CallBackToC.javaToC_SetTanchuangOnOff(1);
		CallBackToC.javaToC_SetMusicOnOff(0);
		CallBackToC.javaToC_SetPushToken("token");
		CallBackToC.javaToC_channel("zhidian");
		CallBackToC.javaToc_SetAppPath("/data/app");
		CallBackToC.javaToC_AddShowLodingkey();
		CallBackToC.javaToC_DictShowLodingkey();
		CallBackToC.javaToC_SetMeData("sns", "user", "u1", "icon.png");
		CallBackToC.javaToC_DelFriendFSnsPingtai(2);
		CallBackToC.javaToC_loadFriendFSns(2, "u2", "link", "name", "pic.png", "py");
		CallBackToC.javaToC_getAllServerFriend(3);
		CallBackToC.javaToC_FenXiangSuccessful(4);
		// Two names change on the way: javaToC_channel reaches Setchannel, and javaToc_SetAppPath
		// reaches SetAppPath.
		assertEquals(Arrays.asList("CpayCallBack(Iap_Buy3_JD, o1, succ)", "SetTanchuangOnOff(1)", "SetMusicOnOff(0)",
				"SetPushToken(token)", "Setchannel(zhidian)", "SetAppPath(/data/app)", "AddShowLodingkey()",
				"DictShowLodingkey()", "SetMeData(sns, user, u1, icon.png)", "DelFriendFSnsPingtai(2)",
				"loadFriendFSns(2, u2, link, name, pic.png, py)", "getAllServerFriend(3)", "FenXiangSuccessful(4)"),
				logged("cocos2dcpp"));
	}
}
