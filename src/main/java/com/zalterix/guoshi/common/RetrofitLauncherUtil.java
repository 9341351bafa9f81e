package com.zalterix.guoshi.common;

import com.zalterix.guoshi.RetrofitService;

/**
 * The holder the launcher screen goes through; it builds its own service the same way as
 * RetrofitUtil, so it has its own client.
 */
public class RetrofitLauncherUtil {

    private static RetrofitLauncherUtil mRetrofitLauncherUtil;

    private final RetrofitService mRetrofitService = RetrofitUtil.createService();

    public static synchronized RetrofitLauncherUtil getInstance() {
        if (mRetrofitLauncherUtil == null) {
            mRetrofitLauncherUtil = new RetrofitLauncherUtil();
        }
        return mRetrofitLauncherUtil;
    }

    public RetrofitService getRetrofitService() {
        return mRetrofitService;
    }
}
