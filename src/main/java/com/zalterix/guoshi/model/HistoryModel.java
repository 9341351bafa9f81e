package com.zalterix.guoshi.model;

import android.content.Context;

import com.zalterix.guoshi.database.DBManager;
import com.zalterix.guoshi.database.HistoryDateBase;
import com.zalterix.guoshi.database.HistoryDateBaseDao;

import java.util.List;

/**
 * History reads and writes go through the DAO from DBManager, which is looked up again on every
 * call. The two fields only keep the last lookup and the last query result.
 */
public class HistoryModel {

    List<HistoryDateBase> mHistoryDBList;
    HistoryDateBaseDao historyDateBaseDao;


    /**
     * @param context     the activity context
     * @param dateOnSee  the history record to store
     */
    public void insertCache(Context context, HistoryDateBase dateOnSee) {

        // insertOrReplace overwrites a row that has the same key instead of failing on the
        // duplicate.
        historyDateBaseDao = DBManager.getInstance(context).getDaoSession().getHistoryDateBaseDao();
        historyDateBaseDao.insertOrReplace(dateOnSee);
    }

    /**
     * delete all data
     *
     * @param context     the activity context
     */
    public void deleteCache(Context context) {

        historyDateBaseDao = DBManager.getInstance(context).getDaoSession().getHistoryDateBaseDao();
        historyDateBaseDao.deleteAll();
    }

    /**
     * get the latest 20 history records, newest first
     *
     * @param context     the activity context
     * @return  the records, or null if there are none
     */
    public List<HistoryDateBase> getHistoryList(Context context) {

        historyDateBaseDao = DBManager.getInstance(context).getDaoSession().getHistoryDateBaseDao();
        // Ordering by Id descending with a limit of 20 returns at most the 20 rows with the
        // highest ids.
        mHistoryDBList = historyDateBaseDao.queryBuilder().orderDesc(HistoryDateBaseDao.Properties.Id).limit(20).list();

        // An empty result is turned into null, so callers must null-check rather than test for
        // emptiness.
        if (mHistoryDBList != null && mHistoryDBList.size() > 0) {
            return mHistoryDBList;
        }
        return null;
    }
}
