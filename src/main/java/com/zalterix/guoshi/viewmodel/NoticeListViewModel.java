/*
 * Marks a stored notice as read: setRead sets the read state to 1 on the caller's own object, then
 * writes it back through NoticeModel's insertCache.
 */
package com.zalterix.guoshi.viewmodel;

import android.app.Application;
import android.content.Context;

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.database.CustomMessageDB;
import com.zalterix.guoshi.model.NoticeModel;

/**
 * NoticeListActivity 对应ModelView
 *
 */
public class NoticeListViewModel extends BaseViewModel {
    private NoticeModel model = new NoticeModel();

    public NoticeListViewModel(Application application) {
        super(application);
    }


    public void setRead(Context mContext,CustomMessageDB dbData) {
        dbData.setReadState(1);
        model.insertCache(mContext,dbData);
    }
}
