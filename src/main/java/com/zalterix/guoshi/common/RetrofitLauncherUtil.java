/*
 * A lazily created singleton whose getRetrofitService returns the very object RetrofitUtil holds,
 * so calls through either share one client and interceptor.
 */
package com.zalterix.guoshi.common;

import com.zalterix.guoshi.RetrofitService;

/**
 * The holder the launcher screen goes through; it hands on RetrofitUtil's service, which has the
 * same base URL and client.
 */
public class RetrofitLauncherUtil {

    private static RetrofitLauncherUtil mRetrofitLauncherUtil;

    public static synchronized RetrofitLauncherUtil getInstance() {
        if (mRetrofitLauncherUtil == null) {
            mRetrofitLauncherUtil = new RetrofitLauncherUtil();
        }
        return mRetrofitLauncherUtil;
    }

    public RetrofitService getRetrofitService() {
        return RetrofitUtil.getInstance().getRetrofitService();
    }
}
