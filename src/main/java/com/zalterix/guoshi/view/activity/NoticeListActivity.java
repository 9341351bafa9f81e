/*
 * Notification list read from the local message table for the current user, with pull-to-refresh
 * and a placeholder when the list is empty. getRefreshData queries up to 100 rows synchronously,
 * and notifyAdapter shows them through a new NoticeListAdapter or shows the empty state. A tap
 * marks the message read through the view model and parses its JSON extra into MessageExtraResult.
 * It then opens a video or live detail screen chosen by the message type and closes the list.
 */
package com.zalterix.guoshi.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.britevo.mvvm.BaseMvvmActivity;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RangerContext;
import com.zalterix.guoshi.adapter.NoticeListAdapter;
import com.zalterix.guoshi.database.CustomMessageDB;
import com.zalterix.guoshi.database.CustomMessageDBDao;
import com.zalterix.guoshi.database.DBManager;
import com.zalterix.guoshi.databinding.NoticeListActivityBinding;
import com.zalterix.guoshi.entity.MessageExtraResult;
import com.zalterix.guoshi.view.activity.live.LiveDetailActivity;
import com.zalterix.guoshi.view.activity.training.VideoStudyActivity;
import com.zalterix.guoshi.viewmodel.NoticeListViewModel;
import com.zalterix.util.GLog;

import java.util.ArrayList;
import java.util.List;

public class NoticeListActivity extends BaseMvvmActivity<NoticeListActivityBinding, NoticeListViewModel> implements SwipeRefreshLayout.OnRefreshListener, NoticeListAdapter.OnListClickListener {

    private static final String TAG = "NoticeListActivity";

    /**
     * Replaced on every refresh. Click positions index into it, so it must hold the same rows in
     * the same order as the adapter.
     */
    List<CustomMessageDB> customMessageDBList;
    CustomMessageDBDao customMessageDao;
    boolean isRequest = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.notice_list_activity;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .statusBarColor(R.color.ranger_color_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.ranger_color_black)
                .init();

        binding.toolbar.toolbar.setNavigationIcon(com.zalterix.guoshi.R.mipmap.yxt_black_back);
        binding.toolbar.toolbarTitle.setText("通知");
        binding.toolbar.toolbar.setNavigationOnClickListener(view -> finish());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.recyclerView.setLayoutManager(layoutManager);

        binding.recycler.swipeRefreshWidget.setOnRefreshListener(this);

        // Must be set before getRefreshData, which queries through it straight away.
        customMessageDao = DBManager.getInstance(this).getDaoSession().getCustomMessageDBDao();

        customMessageDBList = new ArrayList<>();

        getRefreshData();
    }

    private void getRefreshData() {
        isRequest = true;
        binding.recycler.swipeRefreshWidget.setRefreshing(true);
        // Without a stored user id, the query matches rows saved under "default".
        String userId = RangerContext.getInstance().getSharedPreferences().getString("yxt_user_id", "default");
        // Newest first by Id and capped at 100 rows. The query runs on the calling thread, so the
        // spinner set above is cleared again within the same call.
        customMessageDBList = customMessageDao.queryBuilder()
                .where(CustomMessageDBDao.Properties.UserId.eq(userId))
                .orderDesc(CustomMessageDBDao.Properties.Id).limit(100).list();

        notifyAdapter();
    }

    private void notifyAdapter() {

        isRequest = false;
        binding.recycler.swipeRefreshWidget.setRefreshing(false);
        if (customMessageDBList != null && customMessageDBList.size() > 0) {
            // A new adapter per refresh replaces the whole displayed list.
            NoticeListAdapter adapter = new NoticeListAdapter(this, customMessageDBList);
            adapter.setOnListClickListener(this);
            binding.recycler.recyclerView.setAdapter(adapter);
            binding.recycler.noResultRl.setVisibility(View.GONE);
            binding.recycler.recyclerView.setVisibility(View.VISIBLE);
        } else {
            // The placeholder is hidden again by a later non-empty refresh in this method.
            binding.recycler.noResultRl.setVisibility(View.VISIBLE);
            binding.recycler.resultImg.setImageDrawable(getResources().getDrawable(R.mipmap.ranger_no_data));
            binding.recycler.recyclerView.setVisibility(View.GONE);
            binding.recycler.noResultTv.setText("暂无内容");
        }
    }


    @Override
    public void onRefresh() {
        getRefreshData();
    }

    @Override
    public void onButtonClick(View view, int pos) {
        SharedPreferences.Editor editor = RangerContext.getInstance().getSharedPreferences().edit();
        // Clears the stored "video_speed" value before a detail screen is opened.
        editor.putString("video_speed", "");
        editor.apply();
        // Guards against a tap arriving while the list is empty.
        if (customMessageDBList != null && customMessageDBList.size() > 0) {
            // The message is marked read before its extra is parsed, so this happens even when no
            // screen is opened.
            viewModel.setRead(this, customMessageDBList.get(pos));
            String Extra = customMessageDBList.get(pos).getExtra();
            Gson gson = new Gson();
            MessageExtraResult extraResult = gson.fromJson(Extra, MessageExtraResult.class);
            GLog.e(TAG, "-----------id:" + extraResult.id);

            Intent intent = new Intent();
            // All extras are added before the type is checked, so every target receives the same
            // set.
            intent.putExtra("from_notice", true);
            intent.putExtra("group_id", extraResult.groupId);
            intent.putExtra("materialId", extraResult.id);
            intent.putExtra("materialTitle", extraResult.time);
            intent.putExtra("contentId", extraResult.contentId);
            // Example: type 0, 1 or 2 opens VideoStudyActivity; type 3 opens LiveDetailActivity
            // with intent_type 1; type 22 opens it with intent_type 2.
            if (1 == extraResult.type
                    || 2 == extraResult.type ||
                    extraResult.type == 0) {
                intent.setClass(this, VideoStudyActivity.class);
            } else if (3 == extraResult.type) {
                intent.setClass(this, LiveDetailActivity.class);
                intent.putExtra("intent_type", 1);
            } else if (22 == extraResult.type) {
                intent.setClass(this, LiveDetailActivity.class);
                intent.putExtra("intent_type", 2);
            }

            // Any other type leaves the intent without a target class, so nothing is opened.
            if (intent.getComponent() == null) {
                return;
            }
            startAnimActivity(intent);
            // The list finishes after starting the detail screen, so going back from it does not
            // return here.
            finish();
        }

    }
}
