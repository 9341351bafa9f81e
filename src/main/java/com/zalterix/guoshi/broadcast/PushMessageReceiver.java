/*
 * On each custom push message, builds a CustomMessageDB row from the message fields and hands it
 * to NoticeModel.insertCache. The user and store ids are read from the app's shared preferences at
 * the moment the message arrives.
 */
package com.zalterix.guoshi.broadcast;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalterix.guoshi.RangerContext;
import com.zalterix.guoshi.database.CustomMessageDB;
import com.zalterix.guoshi.model.NoticeModel;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.service.JPushMessageReceiver;

/**
 * Keeps each arriving push message for the notice list, unread, under the current user and store.
 */
public class PushMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        SharedPreferences sp = RangerContext.getInstance().getSharedPreferences();
        // A null id lets the database assign the row key, and readState 0 marks the message
        // unread. "default" is stored when no user id or store id has been saved yet.
        new NoticeModel().insertCache(context, new CustomMessageDB(null, customMessage.messageId, customMessage.extra,
                customMessage.message, customMessage.contentType, customMessage.title, customMessage.senderId,
                customMessage.appId, 0, sp.getString("yxt_user_id", "default"), sp.getString("yxt_store_id", "default")));
    }
}
