/*
 * Hosts the Cocos2d-x game activity and the Java side of purchases and analytics, through static
 * methods and fields shared with native callers. onCreate sets mActivity and mHandler, starts the
 * shop-list and shop-config requests, and initializes analytics and push. ShowBuyDialog maps a
 * game buy id to a product name and looks up the product id and pay package in the cached shop
 * list. It then posts the payment to the main thread and starts a 16-second timeout. The payment
 * callback or the timeout reports "succ" or "error" through CallBackToC.payCallBack.
 */
package com.landenia.TQTank.zhidian;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.igexin.sdk.PushManager;
import com.og.gameconfig.OGGameConfigCenter;
import com.og.gameconfig.OGLoadParamsCallBack;
import com.og.unite.charge.OGSdkIPayCenter;
import com.og.unite.charge.OGSdkPayCenter;
import com.og.unite.main.OGSdkThran;
import com.og.unite.shop.OGSDKShopCenter;
import com.og.unite.shop.OGSdkIShopCenter;
import com.og.unite.shop.bean.OGSDKPayType;
import com.og.unite.shop.bean.OGSDKProduct;
import com.og.unite.shop.bean.OGSDKShopData;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Project_TQTank_LianZhong_ZDLY extends Cocos2dxActivity{
	public static final String TAG = "\u5a62\u579b\ufffd\ufffd\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7";
	static {
        System.loadLibrary("cocos2dcpp");
    }
	
    public static TelephonyManager telManager; // 获取当前运营商
	public static String operator;  
	private static Handler mHandler = null;
	/**
	 * Set in onCreate; ShopBuyPAY skips the payment while it is null.
	 */
	static Activity mActivity = null;
	public static String BuyTag = "";
	/**
	 * Replaced on every purchase; the payment callback and the timeout read it when they fire, so
	 * they report the latest purchase's id.
	 */
	public static String orderID = null;
	/**
	 * Passed to pay as its second argument; GetShopProductData overwrites it with a matched
	 * product's pay package id, and later purchases keep that value.
	 */
	public static int SENDSMS = 0x80;
	public static String gameid = "tkdz";// 游戏名称简写
	public static String appkey = "YOUR_APP_KEY";// 密钥
	public static String onoffkey = "gameparam" ;// 无订单计费参数
	/**
	 * 商品列表(新)
	 */
	public static Map<OGSDKProduct, ArrayList<OGSDKPayType>> sShopProductList = null;
	/**
	 * Product id chosen by the latest GetShopProductData call; empty when no product matched.
	 */
	public static String sShopPID = "";
	
	public static  Timer timer = null;
	/**
	 * Seconds left before a purchase times out; startimerTask resets it to 16.
	 */
	public static  int counttime = 16;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		   // Must be set before SDKShop and the config calls below, which pass mActivity.
		   mActivity = this;
		   // Main-looper handler that ShopBuyPAY uses to run the payment on the UI thread.
		   mHandler = new Handler(getMainLooper());
		   
		   telManager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
			// SIM operator code (MCC+MNC); empty when no SIM is ready.
			operator = telManager.getSimOperator();
			
			//初始化SDK
		  OGSdkThran.getInstance().initSDK(this);
		  // This order id only labels the shop-list request; ShowBuyDialog makes a new one for
		  // each purchase.
		  orderID = getOutTradeNo();
		  SDKShop("user_tank"+"_"+orderID, "TanKTianQi");
		  // The purchase popup switch starts off; the config reply requested below may turn it on.
		  CallBackToC.SetTanchuangOnOff(0);
		  
		  //SDK无订单计费初始化
		  OGGameConfigCenter.getInstance().initGameParamsByKey(mActivity,gameid,null);
		  SDKgetGameParamByKeyShop(onoffkey);
		  
		  //U盟统计
		  UMGameAgent.init(this);
		  
		  //初始化个推
		   PushManager.getInstance().initialize(mActivity);
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// TestCpp should create stencil buffer
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		
		return glSurfaceView;
	}
	
	
	/**
	 * 发起购买，并启动超时计时
	 */
	public static void ShowBuyDialog(String androidPID, String androidPrice,
			String gameBuyId) {
		BuyTag = gameBuyId;
		orderID = getOutTradeNo();
		Log.e(TAG, "Test:ShowBuyDialog" + "androidPID"+ androidPID);
		// Sets sShopPID from the cached shop list, or leaves it empty when the list has not
		// arrived or no name matches.
		GetShopProductData(GetBuyName(gameBuyId));
		Log.e(TAG, "Test:ShowBuyDialog" + "sShopPID"+ sShopPID);
		// A matched shop product id wins; otherwise the caller's androidPID is used.
		if (sShopPID.length() > 0) {
			ShopBuyPAY(sShopPID, gameBuyId);
		} else {
			ShopBuyPAY(androidPID, gameBuyId);
		}
		// If no payment result arrives within 16 seconds, the timeout reports "error".
		startimerTask();
		
	}
	
	public static void ShopBuyPAY(final String androidPID,
			final String gameBuyId) {
		// Runs 100 ms later; orderID and BuyTag are read when the payment starts and when its
		// result arrives, not when ShowBuyDialog ran.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (mActivity != null) {
					Log.e(TAG, "Test:ShowBuyDialog" + androidPID);
					// With a null product id nothing is paid, and only the timeout reports the
					// purchase, as "error".
					if (androidPID != null) {
						OGSdkPayCenter.getInstance().pay(mActivity,
								SENDSMS, "user_tank" +"_"+ orderID ,androidPID, orderID, gameBuyId,
								new OGSdkIPayCenter() {
									@Override
									public void onPayResult(int status,
											String msg) {
										Log.e(TAG, "Test:ShowBuyDialog" + msg);
										// Status 0 is success and any other status is "error";
										// both paths stop the timeout.
										if (status == 0) {
											CallBackToC.payCallBack(BuyTag,
													orderID,  "succ");
											stoptimerTask();
										} else {
											CallBackToC.payCallBack(BuyTag,
													orderID, "error");
											stoptimerTask();
										}
									}
								});
					}
				}
			}
		}, 100);
	}
	/**
	 * An unknown id gives "", which normally matches no product. Gift1 and Gift2 share one name,
	 * so both resolve to the same shop product.
	 */
	public static String GetBuyName(String BuyID){
		String BuyName="";
		if(BuyID.equals("Iap_Buy1_LIFE")){
			BuyName="生命X50";
		}else if(BuyID.equals("Iap_Buy2_BOOM")){
			BuyName="空中支援X50";
		}else if(BuyID.equals("Iap_Buy3_JD")){
			BuyName="基底装置X50";
		}else if(BuyID.equals("Iap_Buy4_QH")){
			BuyName="1-4强化装置X50";
		}else if(BuyID.equals("Iap_Buy5_XP")){
			BuyName="芯片X120";
		}else if(BuyID.equals("Iap_Buy6_QY")){
			BuyName="汽油X60";
		}else if(BuyID.equals("Iap_Buy7_leve")){
			BuyName="等级提升X50";
		}else if(BuyID.equals("Iap_Buy8_money")){
			BuyName="金币36000";
		}else if(BuyID.equals("Iap_Buy9_JH")){
			BuyName="关卡解锁";
		}else if(BuyID.equals("Iap_Buy10_BS")){
			BuyName="1-3级宝石X50";
		}else if(BuyID.equals("Iap_Buy11_Gift1")){
			BuyName="购买生命";
		}else if(BuyID.equals("Iap_Buy12_Gift2")){
			BuyName="购买生命";
		}else if(BuyID.equals("Iap_Buy13_Gift3")){
			BuyName="30元专属大礼包";
		}else if(BuyID.equals("Iap_Buy14_AllLQ")){
			BuyName="全部领取";
		}else if(BuyID.equals("Iap_Buy15_YJQH")){
			BuyName="一键强化";
		}
		return BuyName;
	}
	/**
	 * 获取商品列表
	 * 
	 * @param uid 用户标识
	 * @param gamename 扩展信息
	 */
	public static void SDKShop(String uid, String gamename) {
		// Asynchronous: until the reply arrives sShopProductList stays null, and a reply whose
		// status is not 1 leaves the earlier list in place.
		OGSDKShopCenter.getInstance().getShopList(mActivity, uid, gamename,
				new OGSdkIShopCenter() {

					@Override
					public void onGetShopListResult(OGSDKShopData shopData) {
						if (shopData != null && shopData.status == 1) {
							sShopProductList = shopData
									.getMapByProduct("ProductList");
						}
					}
				});
	}
	/**
	 *  无订单计费
	 * @param key
	 */
	public static void SDKgetGameParamByKeyShop(String key) {
		OGGameConfigCenter.getInstance().getGameParamByKey(
				mActivity, key, new OGLoadParamsCallBack(){
					@Override
					public void onLoad(String GamePass) {
						// Only a reply other than "error" is parsed. The switch follows IsConfirm
						// in the first "sdkpackage" object, and a JSON error leaves it unchanged.
						if (!GamePass.equalsIgnoreCase("error")) {
							Log.d(TAG, "test+SDKgetGameParamByKeyShop: "+ GamePass);
							String strPackage = "";
							if (GamePass != null) {
								try {
									JSONObject json = new JSONObject(GamePass);
									strPackage = json
											.getString("sdkpackage");
									Log.d(TAG, "test+strPackage=: "+ strPackage);
									JSONArray jsonArray = json
											.getJSONArray("sdkpackage");
									json = (JSONObject) jsonArray.opt(0);
									Boolean IsConfirm = json
											.getBoolean("IsConfirm");
									
									Log.d(TAG, "test+IsConfirm=: "+ IsConfirm);
									if (IsConfirm) {
										//无订单计费可以计费
										CallBackToC.SetTanchuangOnOff(1);
									}else {
										CallBackToC.SetTanchuangOnOff(0);
									}

								} catch (JSONException e) {
									e.printStackTrace();
								}

							}
						}}});
	}
	 /**
     * 获取商品列表PID
     *  @param Name商品名字
     */
    public static void GetShopProductData(String Name){
    	// Reset first so a failed lookup never reuses the previous product id.
    	sShopPID = "";
    	if(sShopProductList == null || sShopProductList.size() <= 0){
    		return;
    	}
 
    	
    	Iterator<Map.Entry<OGSDKProduct, ArrayList<OGSDKPayType>>> iter = sShopProductList.entrySet().iterator();
    	while (iter.hasNext()) {
	    	Map.Entry<OGSDKProduct, ArrayList<OGSDKPayType>> entry = iter.next();
	    	//商品Id和商品数据
	    	OGSDKProduct product = entry.getKey();
	    	ArrayList<OGSDKPayType> payTypes = entry.getValue();
	    	// Only each product's first pay type is read, so every list must be non-empty.
	    	OGSDKPayType payType = payTypes.get(0);
    		// There is no break: if several products share the name, the last one iterated sets
    		// both values.
    		if(product.getProductName().equals(Name)){
    			sShopPID = product.getProductId();
    			SENDSMS = payType.getSdkPackageId();

			}
	 }
}
    
    public static void startimerTask(){
    	counttime = 16;
    	// Each start makes a new Timer, and the static timer refers to it.
    	timer = new Timer();     
    	// First tick after 1 s, then every 1 s. counttime reaches 0 on the 16th tick, about 16 s
    	// after the start, which reports "error" and cancels the timer.
    	timer.schedule(new TimerTask() {
    		
              @Override
              public void run() {  
            	  counttime--;
            	  if(counttime == 0){
            		  counttime = 16;
            		  CallBackToC.payCallBack(BuyTag,orderID, "error");
            		  timer.cancel();
            	  }
              }
        }, 1000, 1000);
  
}
    public static void stoptimerTask(){
    	// Cancels the timer most recently made by startimerTask.
    	timer.cancel();     
}
    public static String getOutTradeNo() {
		SimpleDateFormat df = new SimpleDateFormat("MMddHHmmss");
		Date date = new Date();
		String key = df.format(date);
		Random r = new Random();
		key = key + r.nextInt();
		// Ten date digits plus the first five characters of a random int's text. For example,
		// 0315142530 and 123456789 give 031514253012345; a negative int puts its minus sign in the
		// id.
		key = key.substring(0, 15);
		return key;
	}
	
    
    public static void C_J_UmengEvent(String IDstr,String KeyStr){
    	Map<String,String> map=new HashMap<String, String>();
		// Sends event IDstr with one attribute, "type" set to KeyStr.
		map.put("type",KeyStr);
		MobclickAgent.onEvent(mActivity, IDstr,map);   
    	  
    }
    
    public static void C_J_UmengEventNums(String IDstr,int nums)
	{
		
		Map<String, String> map_value=new HashMap<String, String>();
	    // Counted event with shoptype "money" and nums as its value.
	    map_value.put("shoptype", "money");
	    MobclickAgent.onEventValue(mActivity, IDstr, map_value, nums);
	}
	
    public static void C_J_UmengstartLevel(String levelID){
    	Log.e(TAG, "test::C_J_UmengstartLevel"+levelID);
    	UMGameAgent.startLevel(levelID);
    	
    }
    public static void C_J_UmengfailLevel(String levelID){
    	UMGameAgent.failLevel(levelID);

    }
  
    
	public static void C_J_UmengfinishLevel(String levelID){
		Log.e(TAG, "test::C_J_UmengfinishLevel"+levelID);
		UMGameAgent.finishLevel(levelID);
		
	}
	
	/**
     * 可用货币数量 buyMoney，消耗的货币数量buyPrice，兑换的虚拟币数量buyNumber，支付渠道paySource
     *    	
     * @param gameBuyId 购买物品id
     *  buyNumber 购买的虚拟币数量
     *  buyPrice 消耗的货币数量
     * paySource 支付渠道（上报时固定使用31）
     * */ 
    
    public static void C_J_Umengpay(String buyMoney,String gameBuyId,String buyNumber,String buyPrice,String paySource ){
    	Log.e(TAG, "test::Umengpay"+buyMoney);
    	// Each string must be a plain integer; parseInt throws NumberFormatException on text like
    	// "6.5" or "". buyMoney and buyPrice are then widened to double.
    	double buyMoneyint = Integer.parseInt(buyMoney);
    	int buyNumberint = Integer.parseInt(buyNumber);
    	double buyPriceint = Integer.parseInt(buyPrice);
    	int paySourceint = Integer.parseInt(paySource);
    	 UMGameAgent.pay(buyMoneyint, gameBuyId, buyNumberint, buyPriceint, 31);
    	
    }
    
   
    public static void C_J_Umengpayjinbi(int buyMoney,int buyPrice,int paySource){
    	UMGameAgent.pay(buyMoney, buyPrice, paySource);
    	
    }
    
    @Override
	protected void onPause() {
    	 super.onPause();
    	 	// Every pause, including leaving for the home screen, logs a home_click event before
    	 	// the agent's onPause.
    	 	C_J_UmengEvent("home_click","home");
            UMGameAgent.onPause(this);
    	
    	
	}
    
    @Override
	protected void onResume() {
		super.onResume();
		// Pairs with UMGameAgent.onPause in onPause.
		UMGameAgent.onResume(this);
	}
	
}
