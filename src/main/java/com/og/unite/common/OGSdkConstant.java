/*
 * Holds the SDK's shared codes and settings as static fields. Final ints group result and error
 * codes by area, such as carrier, network, HTTP, payment, shop, registration and login. Most
 * groups reuse small numbers, so a code means nothing without knowing which call produced it. The
 * URLs, switches and paths are non-final statics that start out empty or false and can be
 * reassigned at run time.
 */
package com.og.unite.common;

public class OGSdkConstant {
	/**手机号段常量*/
	public static final int CARRIER_UNKNOW = -1;//未知
	public static final int CARRIER_CMCC = 1;//中国移动
	public static final int CARRIER_CU = 2;//中国联通
	/**
	 * OGSMSReceiver compares its type field with this value, so a type of 3 takes the carrier
	 * branches there.
	 */
	public static final int CARRIER_CT = 3;//中国电信

	/**
	 * These ids share values with CARRIER_CMCC and CARRIER_CU, so a type of 1 matches both
	 * CARRIER_CMCC and REQUEST_ID_SMS2XINYUAN_STEP_1.
	 */
	public static final int REQUEST_ID_SMS2XINYUAN_STEP_1 = 1;
	public static final int REQUEST_ID_SMS2XINYUAN_STEP_2 = 2;
	
	public static final int DEX_MIN = 320;
	public static final int DEX_MID = 540;//540 
	public static final int DEX_MAX = 1000;
	
	public static final int DEX_SMID = 480;
	
	public static final int UPDATE_ERR_INIT 		= 0;//初始化失败
	public static final int UPDATE_ERR_ACK 			= 1;//应答错误

	/**
	 * NETWORK_NO is 0, so a zero value reads as no network.
	 */
	public static final int NETWORK_NO = 0;
	public static final int NETWORK_WIFI = 1;//WIFI
	public static final int NETWORK_2G = 2;//GPRS/EDGE 2G
	public static final int NETWORK_3G = 3;//3G
	public static final int NETWORK_4G = 4;//4G
	
	/**
	 * Hex 0x00001 is simply 1.
	 */
	public static final int SERVICEID_UPDATE = 0x00001;
	
	/**
	 * Not final, unlike the constants above, so its value can be set at run time.
	 */
	public static String SENDBUB_URL = "";
	////////////account///////////
	public static final String VERSION			= "3.0.5.0";//版本号
	public static final String SERVICE_UPDATE = "com.og.unite.main.OGSDKService";//更新服务
	

	
	
	////////////////////////////////////服务端IP/////////////////////////////start//////////////////////////////////////
	
	
	public static String LOGIN_URL = "";
	
    public static String REG_URL = "";

	public static String CHARGE_URL = "";
	
	/**
	 * A separate field from SENDSMSURL below; OGSMSReceiver reads SENDSMSURL, so setting only this
	 * one does not reach it. The same split holds for CHARGE_URL and CHARGEURL, PAYLIST_URL and
	 * PAYLISTURL, BUB_URL and BUBURL, and SERVER_URL and SERVERURL.
	 */
	public static String SENDSMS_URL = "";
	
	public static String BUB_URL = "";
	
	public static String PAYLIST_URL = "";
	
	public static String CHANGEPASSWORD_URL = "";
	
	public static String SERVER_URL = "";
	
	public static String USERBINDURL = "";
	
	public static String AUTHURL = "";
	
	public static String SERVERURL = "";
	
	////////////pay////////////
	public static String CHARGEURL = "";
	
	public static String ORDERURL = "";
	
	public static String SENDSMSURL = "";
	
	public static String BUBURL = "";
	
	public static String SENDBUBURL = "";
	
	public static String IDENTIFYURL = "";
	
	public static String DISPLAYURL = "";
	
	public static String PAYLISTURL = "";
	
	/**
	 * Run-time switches that stay false until some caller sets them.
	 */
	public static boolean ISOPENUPLOAD = false;
	
	public static boolean ISOPENGETUI = false;
	
	//移动代码点宽开关
	public static boolean OPEN_MMRMS = false;
	public static boolean OPEN_MMRTT = false;
	public static boolean OPEN_MMRMJ = false;
	public static boolean OPEN_MMRGDY = false;
	
	////////////////////////////////////服务端IP/////////////////////////////end//////////////////////////////////////

	public static String BINDINGURL = "";
	
	public static String UNBINDINGURL = "";
	
	public static String CHANGEPASSWORDURL = "";
	
	public static String GETSHOPURL = "";
	
	public static boolean ISFILTERSERVER = false;
	
	public static boolean ISSHOWLOADING = false;
	
	/**
	 * A mutable string, while the flag below is a final true, so fake-MAC login support cannot be
	 * turned off at run time.
	 */
	public static String fakeMac = "";//虚拟MAC地址
	public static final boolean isFakeMacLogin = true;//fakeMac是否支持登陆

	public static String GETSMSURL = "";
	
	public static String GETPAYTYPELISTURL = "";
	
	public static String GETPRODUCTLISTURL = "";
	
	public static String GETIDENTFIY = "";
	
	/**
	 * HTTP errors use 1000 to 1007, apart from every other group here, so they cannot be confused
	 * with payment or login codes.
	 */
	public static final int HTTP_ERR_UNKNOW			= 1000;//未知回应
	public static final int HTTP_ERR_NO 				= 1001;//没有网络
	public static final int HTTP_ERR_URL				= 1002;//网址错误
	public static final int HTTP_ERR_ACK				= 1003;//应答错误
	public static final int HTTP_ERR_HOST				= 1004;//服务器错误
	public static final int HTTP_ERR_FUNC_PARAM			= 1005;//函数传入的参数出错
	public static final int HTTP_ERR_TIMEOUT			= 1006;//请求超时
	public static final int HTTP_ERR_UNCOMPLATE		    = 1007;//数据不完整
	
	/**
	 * Both success codes are 0, the same value as LOGIN_SUCCEED, ERR_REG_UNKNOW and
	 * ERR_MODULE_INVALID.
	 */
	public static final int PAY_SUCCEE           = 0;
	public static final int PAY_SUC_PRODUCT      = 0;//查询计费列表成功
	
	/**
	 * Payment errors 20 to 27 overlap the login error codes 20 to 27 below, so the source of a
	 * code must be known before reading it.
	 */
	public static final int PAY_ERR_NO_PRODUCT 	= 1;//无此计费
	public static final int PAY_ERR_SERVER        	= 2;//请求参数错误
	public static final int PAY_ERR_FAIL          	= 3;//服务器异常
	public static final int PAY_ERR_NOPAYTYPE     	= 20;//该用户暂时不能操作支付
	public static final int PAY_ERR_PARAMETERNULL 	= 21;//支付的参数为空
	public static final int PAY_ERR_PRODUCTPARSE	= 22;//计费列表解析错误
	public static final int PAY_ERR_PRODUCTPARSEMD5 = 23;//计费MD5验证失败
	public static final int PAY_ERR_PAYCANCEL     	= 24;//支付异常或者取消
	public static final int PAY_ERR_NOCHARGEURL   	= 25;//支付请求URL
	public static final int PAY_ERR_LOCAL_NOPAY   	= 26;//保存在本地的支付的请求
	public static final int PAY_ERR_LOCAL_QIFAN   	= 27;//系统漆放异常处理

    /**
     * Outside the 1000 to 1007 range of the HTTP codes, so it does not clash with them.
     */
    public static final int PAY_PREMISSION_FAIL	= 2005;//未成功申请权限

	

	public static final String NAME_DOWN 			= "";
	
	public static final String URL_LOGIN 			= "";
	
	public static final int ERR_MODULE_INVALID 			= 0;
	
	/**
	 * The shop, change-password and binding groups reuse 3 for incomplete data, 4 for timeout and
	 * 5 for unknown; value 2 differs by group, and only binding uses 6.
	 */
	public static final int ERR_SHOP_UNKNOW				= 5;//网络异常
	public static final int ERR_SHOP_UNCOMPLETE		    = 3;//数据不完整
	public static final int ERR_SHOP_NOURL 				= 2;//登录URL不存在或异常
	public static final int ERR_SHOP_TIMEOUT			= 4;//请求超时
	
	/**
	 * Runs 0 to 5; 4 is a timeout as in the shop group, but 5 here is incomplete data, where the
	 * shop group uses 3.
	 */
	public static final int ERR_GAME_EXTRA_UNKNOW 		= 0;//无网络
	public static final int ERR_GAME_EXTRA_PARAM 		= 1;//发送信息接口传入参数错误
	public static final int ERR_GAME_EXTRA_RESULT 		= 2;//服务端返回错误信息
	public static final int ERR_GAME_EXTRA_MSG_JSON 	= 3;//服务端返回的数据格式错误
	public static final int ERR_GAME_EXTRA_TIMEOUT 		= 4;//请求超时
	public static final int ERR_GAME_EXTRA_UNCOMPLATE 	= 5;//数据不完整

	public static final int ERR_CHANGEPASSWORD_UNKNOW	= 5;
	public static final int ERR_CHANGEPASSWORD_UNCOMPLETE	= 3;
	public static final int ERR_CHANGEPASSWORD_CREATE_JSON	= 2;
	public static final int ERR_CHANGEPASSWORD_TIMEOUT	= 4;
	
	public static final int ERR_BINDING_UNKNOW			= 5;
	public static final int ERR_BINDING_UNCOMPLETE		= 3;
	public static final int ERR_BINDING_CREATE_JSON		= 2;
	public static final int ERR_BINDING_TIMEOUT			= 4;
	public static final int ERR_BINDING_PARSE_JSON		= 6;
	
	/**注册错误码*/
	public static final int ERR_REG_UNKNOW				= 0;//网络无法连接
	public static final int ERR_REG_RANGE 				= 9;//输入范围错误
	public static final int ERR_REG_ERROR 				= 39;//服务器发生错误
	public static final int ERR_REG_UNCOMPLETE		    = 38;//数据格式异常
	public static final int ERR_REG_REPEAT				= 42;//用户ID重复
	public static final int ERR_REG_INVALID				= 41;//用户ID不存在
	public static final int ERR_REG_PWD_NULL			= 37;//用户密码为空
	public static final int ERR_REG_UID_NULL 			= 36;//用户ID为空
	public static final int ERR_REG_PATTERN_UID 		= 34;//非法的用户名
	public static final int ERR_REG_PATTERN_PWD  		= 35;//非法的密码
	public static final int ERR_REG_RIGHT				= 33;//权限问题
	public static final int ERR_REG_TIMEOUT				= 32;//请求超时
	public static final int ERR_REG_RESULT				= 31;//服务器返回结果异常
	public static final int ERR_REG_WRONG_IP			= 40;//错误IP地址
	public static final int ERR_REG_PASSWORD			= 43;//密码错误
	public static final int ERR_REG_PARAM				= 44;//参数错误

	/**登录错误码*/
	public static final int ERR_LOGIN_UNKNOW 			= 20;//网络异常
	public static final int ERR_LOGIN_CANCLE 			= 21;
	public static final int ERR_LOGIN_USERNAMENULL 		= 22;//无网络时的自动登录为空
	public static final int ERR_LOGIN_RIGHT 			= 23;//未授权
	public static final int ERR_LOGIN_BIND_USER 		= 24;//用户绑定第三方账号时停机
	public static final int ERR_LOGIN_BIND_THRAN 		= 25;//信远号码绑定第三方账号时停机
	public static final int ERR_LOGIN_UNIQUE 			= 26;//非唯一发送
	public static final int ERR_LOGIN_CREATE_JSON 		= 27;//请求错误
	public static final int ERR_LOGIN_TIMEOUT 			= 28;//请求超时
	public static final int ERR_LOGIN_UNCOMPLETE		= 29;//数据不完整
	public static final int ERR_LOGIN_FALL 				= 30;//其它

	public static final int LOGIN_SUCCEED 				= 0;//登陆成功
	public static final int LOGIN_PARAMETER_FAIL 		= 1;//参数配置错误
	public static final int LOGIN_APPIDORGAMEID_NO 		= 2;//公钥没有配置
	public static final int LOGIN_CERT_FAIL 			= 3;//验证失败
	public static final int LOGIN_SERVER_ERR 			= 4;//服务器异常
	public static final int LOGIN_PASSWORD_ERR 			= 5;//用户密码错误
	public static final int LOGIN_USERNAME_ERR 			= 6;//用户名错误
	public static final int LOGIN_NEW_USERNAME_ERR 		= 7;//新用户并且没有配置用户名，不允许创建新用户（版本兼容）
	public static final int LOGIN_PARAMETER_ERR 		= 8;//其它错误错误
	
	/**
	 * 分组
	 */
	public static String CurrentGroupIndex = "";

	/**
	 * Update settings, all mutable; ISUPDATE starts false.
	 */
	public static String UPDATEURL = "";
	
	public static String DELUPDATEURL = "";
	
	public static boolean ISUPDATE = false;

	public static String sdkPackageKeys = "";//加密过的apkpackagename及其密钥。
	/**
	 * Kept as the string "1" rather than as a boolean.
	 */
	public static String isZip = "1";//是否需要压缩，默认需要
	public static String PATH_FILE_DOWN = "";//下载位置
	public static String PATH_FILE_UNZIP = "";//解压文件位置
	public static String FILE_DB_UPDATE = "";//需要升级的字库文件
	public static String FILE_DB_DOWN = "";//下载字库文件
	
	public static String channelType = "";
	
	public static String LOCAL_IP = "";
}
