package com.zalterix.guoshi.model;

import android.content.Context;

import com.google.gson.Gson;
import com.zalterix.guoshi.RangerContext;
import com.zalterix.guoshi.database.CustomMessageDB;
import com.zalterix.guoshi.database.CustomMessageDBDao;
import com.zalterix.guoshi.database.DBManager;
import com.zalterix.guoshi.database.DaoSession;
import com.zalterix.guoshi.entity.CourseArrangeMessageExResult;
import com.zalterix.guoshi.entity.MessageExtraResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes cached push messages through the DAO. The list fields are overwritten by every
 * query, so a returned list belongs to the latest call.
 */
public class NoticeModel {
    List<CustomMessageDB> mCustomMessageList;
    CustomMessageDBDao mCustomMessageDBDao;
    /**
     * Read once, when the model is built. A model created before login keeps "default" and queries
     * only rows stored under that id.
     */
    String userId = RangerContext.getInstance().getSharedPreferences().getString("yxt_user_id", "default");

    public void insertCache(Context context, CustomMessageDB customMessageDB) {
        DBManager dbManager = DBManager.getInstance(context);
        DaoSession daoSession = dbManager.getDaoSession();
        mCustomMessageDBDao = daoSession.getCustomMessageDBDao();
        // insertOrReplace overwrites a row with the same key instead of adding a duplicate.
        mCustomMessageDBDao.insertOrReplace(customMessageDB);
    }

    public List<CustomMessageDB> getMessageDateBaseList(Context context) {
        DBManager dbManager = DBManager.getInstance(context);
        DaoSession daoSession = dbManager.getDaoSession();
        mCustomMessageDBDao = daoSession.getCustomMessageDBDao();
        // Only rows for the current userId are returned; other users' cached messages stay hidden.
        mCustomMessageList = mCustomMessageDBDao.queryBuilder().where(CustomMessageDBDao.Properties.UserId.eq(userId)).list();
        if (mCustomMessageList != null && mCustomMessageList.size() > 0) {
            return mCustomMessageList;
        } else {
            // An empty result comes back as null, not as an empty list, so callers must check for
            // null.
            return null;
        }
    }

    /**
     * Returns null when the user has no cached rows, but an empty list when rows exist and none
     * match contentId.
     */
    public List<CourseArrangeMessageExResult> getMessageDateBaseListByContentId(Context context, String contentId) {
        DBManager dbManager = DBManager.getInstance(context);
        DaoSession daoSession = dbManager.getDaoSession();
        mCustomMessageDBDao = daoSession.getCustomMessageDBDao();
        mCustomMessageList = mCustomMessageDBDao.queryBuilder().where(CustomMessageDBDao.Properties.UserId.eq(userId)).list();
        if (mCustomMessageList != null && mCustomMessageList.size() > 0) {
            List<CourseArrangeMessageExResult> listBeans = new ArrayList<>();
            for (int i = 0; i < mCustomMessageList.size(); i++) {

                String str = mCustomMessageList.get(i).getExtra();
                // The extra field is stored as JSON text and parsed again for every row on each
                // call.
                MessageExtraResult extraResult = new Gson().fromJson(str, MessageExtraResult.class);
                // The comparison is exact and case-sensitive against contentId.
                if (extraResult.contentId.equals(contentId)) {
                    CourseArrangeMessageExResult bean = new CourseArrangeMessageExResult();
                    bean.appId = mCustomMessageList.get(i).getAppId();
                    bean.messageId = mCustomMessageList.get(i).getMessageId();
                    bean.message = mCustomMessageList.get(i).getMessage();
                    bean.contentType = mCustomMessageList.get(i).getContentType();
                    bean.title = mCustomMessageList.get(i).getTitle();
                    bean.senderId = mCustomMessageList.get(i).getSenderId();
                    bean.userId = mCustomMessageList.get(i).getUserId();
                    bean.storeId = mCustomMessageList.get(i).getStoreId();
                    bean.readState = mCustomMessageList.get(i).getReadState();
                    bean.extra = mCustomMessageList.get(i).getExtra();
                    // Fields parsed from extra are copied under an extra prefix so they do not
                    // clash with the row's own contentType and title.
                    bean.extraContentType = extraResult.contentType;
                    bean.extraTime = extraResult.time;
                    bean.extraTitle = extraResult.title;
                    bean.extraType = extraResult.type;
                    bean.extraId = extraResult.id;
                    bean.extraGroupId = extraResult.groupId;
                    bean.extraInfo = extraResult.info;
                    listBeans.add(bean);
                }
            }
            return listBeans;
        } else {
            return null;
        }
    }

    /**
     * Returns true as soon as one unread row is found, and false when the user has no rows at all.
     */
    public boolean ifHasNoReadMessage(Context context) {
        DBManager dbManager = DBManager.getInstance(context);
        DaoSession daoSession = dbManager.getDaoSession();
        mCustomMessageDBDao = daoSession.getCustomMessageDBDao();
        mCustomMessageList = mCustomMessageDBDao.queryBuilder().where(CustomMessageDBDao.Properties.UserId.eq(userId)).list();
        if (mCustomMessageList != null && mCustomMessageList.size() > 0) {
            for (int i = 0; i < mCustomMessageList.size(); i++) {
                // A readState of 0 counts as unread; any other value counts as read.
                if (mCustomMessageList.get(i).getReadState() == 0) {
                    return true;
                }
            }
        }
        return false;
    }

}
