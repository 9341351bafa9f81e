/*
 * Holds shared constants. Most are string keys into the default SharedPreferences that
 * RangerContext exposes, covering login state, user ids, cookie, and splash, guide and privacy
 * flags. The rest are activity request codes, integer result codes compared with responses, fixed
 * text and agreement page addresses.
 */
package com.zalterix.guoshi;

public class Constants {
    public static final String STOREID = "yxt_store_id";
    public static final String USERID = "yxt_user_id";
    public static final String UUID = "yxt_user_uuid";
    /**
     * RangerContext resets this to false in every login and kick-out method.
     */
    public static final String HAS_LOGIN = "yxt_user_login";
    /**
     * Kick-out overwrites this and USERID with empty strings rather than removing them.
     */
    public static final String COOKIE = "yxt_user_cookie";
    /**
     * Kick-out forces this to true.
     */
    public static final String HAVE_SPLASH_SHOW = "have_splash_show";

    public static final String ISBINGWX = "yxt_user_is_bing_wx";

    public static final String CODE_LOGIN_PHONE = "code_login_phone";
    public static final String CODE_LOGIN_TIME = "code_login_time";
    public static final String CODE_LOGOUT_TIME = "code_logout_time";
    /**
     * Evaluates to 60000 as a long; against millisecond timestamps such as CODE_LOGIN_TIME this is
     * one minute.
     */
    public static final long CODE_TIME = 60 * 1000;

    public static final String PLATFORM = "platform";
    /**
     * App writes this as true on each main-process start once HAS_READ_PRIVACY is true.
     */
    public static final String FIRST_READ = "first_read";

    public static final int GET_UNKNOWN_APP_SOURCES_REQUEST_CODE = 101;//跳设置页允许安装未知应用授权请求码
    public static final int INSTALL_PACKAGE_REQUEST_CODE = 100;//跳设置页安装的请求码

    public static final String IS_OFFER_SHOW = "is_offer_show";

    public static final String VIDEO_NOTICE_TIME = "video_notice_time";

    public static final String VIDEO_SPEED = "video_speed";
    public static final String DEFAULT = "default";

    /**
     * Addresses of the privacy and service agreement web pages.
     */
    public final static String APP_PRIVACY="https://oss.app-host.example/agreement/privacy.html";
    public final static String APP_SERVICE="https://oss.app-host.example/agreement/service.html";


    public final static String CLOSE_TIME="close_time";


    /**
     * 微信开放平台分配的APP_ID
     */
    public final static String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * NO_DATA has the value 1, the same as NETWORK_SUCCESS below, so the two codes cannot be told
     * apart by value.
     */
    public final static int NO_DATA=1;
    public final static int TIME_OUT=60005;
    public final static int KICKED_OUT=80001;
    public final static int NO_ACCOUNT_LOGIN=20001;
    public final static int OTHER_LOGIN=20002;
    public final static int VIEWLENGTH=120;
    public static final String GUIDE_SHOW = "guide_show";  //指南者引导页显示
    /**
     * App reads this with a default of false to decide whether to start the login and push SDKs;
     * kickedOutActivity sets it to true.
     */
    public static final String HAS_READ_PRIVACY = "has_read_privacy";//是否同意隐私协议
    public static final String LOGIN_CAMP_ID = "yxt_camp_id";//登录的训练营id

    public final static  String SHOP_ID="554dbe1f-b066-45b5-b246-3712e4829d6a";//店铺id

    public static final String TOAST_NETWORK_ERROR="网络请求失败，请检查您的网络设置后重试。";// 网络错误提示
    public static final int SUCCESSCODE = 0;// 网络请求成功，返回数据code
    public static final int NETWORK_SUCCESS=1;//网络请求返回成功code
}
