/*
 * Bridges Java and the native game code. Each native method is implemented in native code, and
 * each static javaToC_ or payCallBack wrapper passes its arguments on unchanged. Java code can
 * call either the wrapper or the native method itself. No state is kept here.
 */
package com.landenia.TQTank.zhidian;

public class CallBackToC {
	
	/**
	 * Reports a purchase to the game: the game's buy id, the order id, and a state string that the
	 * purchase code sets to "succ" or "error".
	 */
	public static native  int   CpayCallBack(String buyID_GM,String OrderID,String statestr);
	//删除本地保存的好友数据
	public static native  void  DelFriendFSnsPingtai(int pingtai);
	
	public static native  void  DictShowLodingkey();
	
	public static native  void  AddShowLodingkey();
	//传递应用路径
	public static native  void  SetAppPath(String msg);
	//向游戏内传递用户信息
	public static native  void  SetMeData(String pintainame,String username,String UID,String iconurl);	
	//弹窗
	public static native  void SetTanchuangOnOff(int on);
	//音乐开关
	public static native  void SetMusicOnOff(int on);
	//传递渠道
	public static native  void Setchannel(String msg);
	
	public static native void loadFriendFSns(int pingtai, String uid,
			String linkName, String name, String profileImageUrl, String pinyin);
	public static native  void getAllServerFriend(int pingtai);
	public static native void FenXiangSuccessful(int pintai);



	/**
	 * Also called from the purchase timeout's Timer thread, not only from the main thread.
	 */
	public static void payCallBack(String buyID_GM,String OrderID,String statestr) {
		CpayCallBack(buyID_GM, OrderID,statestr);
	}
	
	/**
	 * The activity also calls SetTanchuangOnOff directly, with 0 at startup and with 0 or 1 once
	 * the shop config reply is read.
	 */
	public static void javaToC_SetTanchuangOnOff(int on) 
	{
		SetTanchuangOnOff(on);
	}
	
	public static void javaToC_SetMusicOnOff(int on) 
	{
		SetMusicOnOff(on);
	}
	
	public static void javaToC_SetPushToken(String msg) 
	{
		SetPushToken(msg);
	}
	
	public static void javaToC_channel(String msg) 
	{
		Setchannel(msg);
	}
	
	public static void javaToc_SetAppPath(String msg) 
	{
		SetAppPath(msg);
	}
	
	public static void javaToC_AddShowLodingkey()
	{
		AddShowLodingkey();
	}
	
	public static void javaToC_DictShowLodingkey()
	{
		DictShowLodingkey();
	}
	//向游戏传递用户信息
	public static void javaToC_SetMeData(String pintainame,String username,String UID,String iconurl)
	{
		SetMeData(pintainame, username, UID, iconurl);
	}	
	//删除本地保存的好友数据
	public static void javaToC_DelFriendFSnsPingtai(int pingtai)
	{
		DelFriendFSnsPingtai(pingtai);
	}	
	// 向游戏传递sns好友数据
	public static void javaToC_loadFriendFSns(int pingtai, String uid,
			String linkName, String name, String profileImageUrl, String pinyin)
	{
		loadFriendFSns(pingtai, uid, linkName, name, profileImageUrl, pinyin);
	}
	/*请求后台好友数据
	 */
	public static void javaToC_getAllServerFriend(int pingtai)
	{
		getAllServerFriend(pingtai);
	}
	// 分享成功
	public static void javaToC_FenXiangSuccessful(int pintai)
	{
		FenXiangSuccessful(pintai);
	}
	public static native void SetPushToken(String token);
}
