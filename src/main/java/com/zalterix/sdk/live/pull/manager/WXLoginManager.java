/*
 * Keeps one WeChat API instance and one login listener in static fields that every caller shares.
 * initWXAppId must run before login, or login reports the app as not installed. login stores the
 * listener and sends an auth request. getWXLoginInfo exchanges an auth code through HttpAPI, and
 * afterWXLoginFailed reports a failure; both notify whichever listener the last login stored.
 * clear drops that listener.
 */
package com.zalterix.sdk.live.pull.manager;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalterix.sdk.live.lib.business.bean.WXLoginInfo;
import com.zalterix.sdk.live.lib.http.AsyncCallback;
import com.zalterix.sdk.live.lib.utils.GSONUtil;
import com.zalterix.sdk.live.pull.http.HttpAPI;

public class WXLoginManager {

    private static IWXAPI api;
    private static WXLoginListener wxLoginManagerListener;

    public static void initWXAppId(Context context, String appId) {
        //第三方登录
        createWXApi(context, appId);

    }

    private static void createWXApi(Context context, String appId) {
        api = WXAPIFactory.createWXAPI(context, appId, false);
        api.registerApp(appId);
    }

    public static IWXAPI getWXApi() {
        return api;
    }

    public static void login(WXLoginListener wxLoginManagerListener) {
        // The listener is stored before the install check, so later results from getWXLoginInfo or
        // afterWXLoginFailed still reach it.
        WXLoginManager.wxLoginManagerListener = wxLoginManagerListener;
        if (api == null || !api.isWXAppInstalled()) {
            if (wxLoginManagerListener != null) {
                wxLoginManagerListener.onWXNotInstalled();
            }
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // Asks for the user-info scope; state is a fixed string sent along with the request.
        req.scope = "snsapi_userinfo";
        req.state = "diandi_wx_login";
        api.sendReq(req);
    }

    public static void afterWXLoginFailed() {
        if (wxLoginManagerListener != null) {
            wxLoginManagerListener.onLoginResult(false, null);
        }
    }


    /**
     * 获取微信登录信息
     */
    public static void getWXLoginInfo(String code) {
        HttpAPI.getInstance().getWeiXinInfo(code, new AsyncCallback() {

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(String responseData) {
                super.onSuccess(responseData);
                // An empty response calls no listener method at all, neither success nor failure.
                // A non-empty body is reported as a success even when the parsed bean is null.
                if (!TextUtils.isEmpty(responseData)) {
                    WXLoginInfo bean = GSONUtil.getResponse(responseData, WXLoginInfo.class);
                    if (wxLoginManagerListener != null) {
                        wxLoginManagerListener.onLoginResult(true, bean);
                    }
                }

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);
                if (wxLoginManagerListener != null) {
                    wxLoginManagerListener.onLoginResult(false, null);
                }
            }
        });
    }

    /**
     * Lets the static field stop holding the listener once the screen that started the login no
     * longer needs results.
     */
    public static void clear() {
        wxLoginManagerListener = null;
    }

    public interface WXLoginListener {
        void onWXNotInstalled();

        void onLoginResult(boolean isSuccess, WXLoginInfo wxLoginInfo);
    }

}
