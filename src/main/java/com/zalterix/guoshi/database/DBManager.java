/*
 * getInstance builds the single instance on its first call. The constructor opens guoshi.db for
 * writing through DevOpenHelper, which creates the tables on first open, and keeps one DaoSession
 * that every caller shares.
 */
package com.zalterix.guoshi.database;

import android.content.Context;

/**
 * Opens the app's greenDAO database once and hands out its session.
 */
public class DBManager {

    private static final String DB_NAME = "guoshi.db";

    private static DBManager mDBManager;

    private final DaoSession mDaoSession;

    private DBManager(Context context) {
        // The application context is used so the long-lived singleton never holds on to an
        // Activity.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
        mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static synchronized DBManager getInstance(Context context) {
        if (mDBManager == null) {
            mDBManager = new DBManager(context);
        }
        return mDBManager;
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }
}
