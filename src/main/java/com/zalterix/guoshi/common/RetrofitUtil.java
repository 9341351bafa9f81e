/*
 * A lazily created singleton. The service is built by a field initializer when the single instance
 * is first made. getInstance is synchronized, so callers racing on first use still get one
 * instance and one client, and every model shares that service from then on.
 */
package com.zalterix.guoshi.common;

import com.zalterix.guoshi.RetrofitService;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the RetrofitService the models call. The base URL is the Java system property "api.host"
 * when it is set (it must end in "/"), otherwise RetrofitService.HOST; it is read once, when the
 * holder is first used.
 */
public class RetrofitUtil {

    private static RetrofitUtil mRetrofitUtil;

    /**
     * Built once per instance, and there is only one instance, so every request goes through this
     * one OkHttp client.
     */
    private final RetrofitService mRetrofitService = createService();

    public static synchronized RetrofitUtil getInstance() {
        if (mRetrofitUtil == null) {
            mRetrofitUtil = new RetrofitUtil();
        }
        return mRetrofitUtil;
    }

    public RetrofitService getRetrofitService() {
        return mRetrofitService;
    }

    /**
     * Builds the service on OkHttp with AddCookiesInterceptor (token and client headers), the Gson
     * converter and the RxJava2 call adapter.
     */
    private static RetrofitService createService() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new AddCookiesInterceptor())
                .build();
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("api.host", RetrofitService.HOST))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(RetrofitService.class);
    }
}
