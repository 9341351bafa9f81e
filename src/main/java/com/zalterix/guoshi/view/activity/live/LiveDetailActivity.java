/*
 * Shows one live or face-to-face session: a list of its materials, a header with its state and
 * time, and an embedded player that resumes each video from saved study progress. initData reads
 * the intent extras and requests the material list. notifyResult then builds the adapter, and
 * setViewShow decides whether any mp4 material exists. setViewSeek picks the starting item, either
 * the last study record or the first video, and requests that material; the observed switch result
 * finally supplies the stream URL to setVideo or startPlay. While playing, progress is written to
 * local caches every 120 seconds and on completion, after which the next item is requested. A
 * network receiver registered in onResume sets isMobile, which routes playback through a
 * traffic-warning dialog; mPosition indexes liveDataBackResultList and is shared by nearly every
 * step.
 */
package com.zalterix.guoshi.view.activity.live;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.britevo.mvvm.BaseMvvmActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.smarx.notchlib.NotchScreenManager;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RangerContext;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.adapter.LiveDetailListAdapter;
import com.zalterix.guoshi.broadcast.NetWorkStateReceiver;
import com.zalterix.guoshi.database.ExtraDateBase;
import com.zalterix.guoshi.database.LastVideoInfoDateBase;
import com.zalterix.guoshi.database.VideoInfoDateBase;
import com.zalterix.guoshi.databinding.LiveDetailActivityBinding;
import com.zalterix.guoshi.entity.CampMaterialResult;
import com.zalterix.guoshi.entity.LiveDataBackResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.video.LiveDateEntity;
import com.zalterix.guoshi.entity.video.VideoAddressResult;
import com.zalterix.guoshi.entity.video.VideoSwitchResult;
import com.zalterix.guoshi.utils.DateUtil;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.widget.VideoNetworkDialog;
import com.zalterix.guoshi.viewmodel.live.LiveDetailViewModel;
import com.zalterix.util.GLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own listener for pull-to-refresh, list button clicks, the delayed handler message
 * that fills the dialog text, the network dialog buttons and connectivity changes.
 */
public class LiveDetailActivity extends BaseMvvmActivity<LiveDetailActivityBinding,
        LiveDetailViewModel> implements SwipeRefreshLayout.OnRefreshListener,
        LiveDetailListAdapter.OnListClickListener, Handler.Callback, View.OnClickListener,
        NetWorkStateReceiver.NetworkStateMonitor {

    private static final String TAG = "LiveDetailActivity";

    /**
     * Integer material id passed when opened from the main screen; notifyAdapter matches it
     * against item ids to choose the starting position.
     */
    private int mMaterialId;
    /**
     * String id passed when opened from a notice; it is the list request key and is matched
     * against each item's oldMaterialPid.
     */
    private String mOldMaterialPid;
    /**
     * Processed list from the view model; mPosition is an index into it, so it must be set before
     * any player callback reads it.
     */
    List<LiveDataBackResult> liveDataBackResultList;
    /**
     * Filled by notifyInfoResult; while it is null, the teacher panel only shows a toast.
     */
    CampMaterialResult.DataBean.AuthorBean authorBean;

    LiveDetailListAdapter mAdapter;
    View footerView;
    private boolean isFromMain, isFromNotice;
    private String mTitle;
    private int mType; //1直播 2面授
    private int mCampId;

    boolean isRequest = false;
    private String mGroupId;
    private String mGroupName;
    private String contentId;
    /**
     * True after the user picks a different video; onPrepared then seeks to mClickLength instead
     * of mLength.
     */
    private boolean isClick;


    VideoNetworkDialog videoNetworkDialog;
    /**
     * Mirrors the dialog checkbox; when it is set and the user confirms, today's date is stored so
     * mobile prompts are suppressed.
     */
    private boolean mIsChecked;
    /**
     * Set by onNetworkChange; while true, setVideo opens the dialog instead of playing, and
     * onPrepared pauses at once.
     */
    public boolean isMobile;
    NetWorkStateReceiver netWorkStateReceiver;
    private String mUrl;
    /**
     * Uses this activity as its callback; message 1, posted one second after the dialog opens,
     * fills in the traffic estimate.
     */
    private Handler mHandler;

    private OrientationUtils orientationUtils;

    /**
     * Set by a pull refresh: setViewSeek then ignores the last study record, and setVideo and
     * getVideoSwitchResult do not start playback.
     */
    private boolean isFlush; //刷新
    private boolean lastVideo = false;
    /**
     * Set on the first onPrepared; it gates both the bus posts in setFinish and the player release
     * in onDestroy.
     */
    private boolean isPlay;
    private boolean isPause;
    /**
     * Both values are whole seconds: the progress listener divides milliseconds by 1000, and
     * onPrepared multiplies by 1000 to seek.
     */
    private long mLength, mClickLength;  //视频播放时间
    private long mTotalLength;  //全部视频时间
    /**
     * Created in getIntentDate; its type and liveId are rewritten before each cache write or bus
     * post.
     */
    ExtraDateBase extra;
    /**
     * Toggled by the fullscreen callbacks; it chooses startPlay over setVideo and sizes the
     * network dialog.
     */
    private boolean isFullscreen = false;
    /**
     * Stays empty until the info result arrives with an author; it is passed to the last-study
     * cache and the exit event.
     */
    String avatar = "";

    @Override
    public void initData() {
        super.initData();
        // The notch query answers through a callback; the black status bar with fitsSystemWindows
        // is applied only on notched screens.
        NotchScreenManager.getInstance().getNotchInfo(this, notchScreenInfo -> {
            // 判断是否存在刘海屏
            if (notchScreenInfo.hasNotch) {
                ImmersionBar.with(LiveDetailActivity.this)
                        .statusBarColor(R.color.ranger_color_black)
                        .fitsSystemWindows(true)
                        .init();
            }
        });

        // Must run before getRefreshData, because the request key and mType come from the intent
        // extras.
        getIntentDate();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.swipeRefreshWidget.setOnRefreshListener(this);
        getRefreshData();

        mHandler = new Handler(this);
        videoNetworkDialog = new VideoNetworkDialog(this);

        // Each observed result has its own handler: the list result fills the adapter, the info
        // result fills the header, the address result is forwarded to getMigrate and the switch
        // result supplies the video URL.
        viewModel.mCampMaterialResult.observe(this, responseStateState -> notifyResult(responseStateState));
        viewModel.mCampMaterialInfoResult.observe(this, responseStateState -> notifyInfoResult(responseStateState));
        viewModel.mVideoAddressResult.observe(this, responseStateState -> getVideoAddressResult(responseStateState));
        viewModel.mVideoSwitchResult.observe(this, responseStateState -> getVideoSwitchResult(responseStateState));


        /**
         * 查看老师
         */
        binding.teacherClickLl.setOnClickListener(v -> {
            // The teacher panel replaces the course info and info sections; the closeRl handler
            // below reverses the same four visibilities.
            binding.teacherRl.setVisibility(View.VISIBLE);
            binding.teacherInfoRl.setVisibility(View.VISIBLE);
            binding.courseInfoLl.setVisibility(View.GONE);
            binding.infoLl.setVisibility(View.GONE);
            setTeacherInfoShow();

        });
        binding.closeRl.setOnClickListener(v -> {
            binding.teacherRl.setVisibility(View.GONE);
            binding.courseInfoLl.setVisibility(View.VISIBLE);
            binding.infoLl.setVisibility(View.VISIBLE);
            binding.teacherInfoRl.setVisibility(View.GONE);
        });


        // The guard keeps a second initData from registering twice; onDestroy unregisters.
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }

    /**
     * Each text field is set only when it is non-empty, so layout defaults stay for missing data;
     * the avatar uses default_man both as placeholder and on error.
     */
    private void setTeacherInfoShow() {

        if (authorBean == null) {
            Toast.makeText(this, "暂无资料", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!TextUtils.isEmpty(authorBean.fullname)) {
            binding.teacherNameTv.setText(authorBean.fullname);
        }
        if (!TextUtils.isEmpty(authorBean.title)) {
            binding.teacherTitleTv.setText(authorBean.title);
        }

        if (!TextUtils.isEmpty(authorBean.avatar)) {
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.default_man)
                    .error(R.mipmap.default_man)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(this)
                    .load(authorBean.avatar)
                    .apply(requestOptions)
                    .into(binding.teacherImage);
        }
        if (!TextUtils.isEmpty(authorBean.intro)) {

            viewModel.setWebView(binding.teacherWebView, authorBean.intro);
        }
    }

    /**
     * 基本信息
     */
    private void notifyInfoResult(ResponseState<CampMaterialResult.DataBean> result) {
        // Overwrites mLiveId, mLiveIntro and mCover, first taken from the intent, with server
        // values; later setRead calls, cache writes and a later getRefreshData use these replaced
        // values.
        if (result.isSuccess()) {
            CampMaterialResult.DataBean data = result.getData();

            mLiveId = data.oldMaterialPid;
            mLiveIntro = data.intro;
            mCover = data.cover;
            String title = data.title;
            String startTime = data.startTime;
            String endTime = data.endTime;
            // The session title doubles as the group name written into both study caches and the
            // exit event.
            mGroupName = title;
            binding.titleTv.setText(title);

            authorBean = data.author;
            if (data.author != null) {
                avatar = data.author.avatar;
            }

            // The view model maps the time window to 1, 2 or 3; any other value leaves the state
            // icons and texts as they were.
            int state = viewModel.getLiveState(startTime, endTime);

            // Both the live and the face-to-face widgets get the same state, because mType below
            // decides which one is visible.
            if (state == 1) { //未开始
                binding.liveStateIv.setImageResource(R.mipmap.live_detail_state_no_start);
                binding.liveStateTv.setText("未开始");
                binding.liveStateTv.setTextColor(getResources().getColor(R.color.ranger_color_grey6));

                binding.faceStateIv.setImageResource(R.mipmap.live_detail_state_no_start);
                binding.faceStateTv.setText("未开始");
                binding.faceStateTv.setTextColor(getResources().getColor(R.color.ranger_color_grey6));

            } else if (state == 2) { //进行中
                binding.liveStateIv.setImageResource(R.mipmap.live_detail_state_starting);
                binding.liveStateTv.setText("进行中");
                binding.liveStateTv.setTextColor(getResources().getColor(R.color.ranger_color_yellow7));

                binding.faceStateIv.setImageResource(R.mipmap.live_detail_state_starting);
                binding.faceStateTv.setText("进行中");
                binding.faceStateTv.setTextColor(getResources().getColor(R.color.ranger_color_yellow7));

            } else if (state == 3) { //已结束
                binding.liveStateIv.setImageResource(R.mipmap.live_detail_state_end);
                binding.liveStateTv.setText("已结束");
                binding.liveStateTv.setTextColor(getResources().getColor(R.color.ranger_color_black));

                binding.faceStateIv.setImageResource(R.mipmap.live_detail_state_end);
                binding.faceStateTv.setText("已结束");
                binding.faceStateTv.setTextColor(getResources().getColor(R.color.ranger_color_black));
            }


            StringBuilder sb = new StringBuilder();

            // With mType 0, the default when the extra is missing, neither branch runs, so
            // visibility stays as in the layout and the time text gets no prefix.
            if (mType == 1) {
                binding.faceRl.setVisibility(View.GONE);
                binding.liveStateIv.setVisibility(View.VISIBLE);
                binding.liveStateIv.setVisibility(View.VISIBLE);
                sb.append("直播时间 : ");

            } else if (mType == 2) {
                binding.liveStateIv.setVisibility(View.GONE);
                binding.liveStateTv.setVisibility(View.GONE);
                binding.faceRl.setVisibility(View.VISIBLE);
                String address = data.position;
                sb.append("时间 : ");
                if (!TextUtils.isEmpty(address)) {
                    binding.addressTv.setText(address);
                }

            }

            // The range is appended only when both times contain a space, and the part before the
            // first space is compared as the date. For example, start "D1 T1" with end "D1 T2"
            // gives parseDate1(start) - parseDate2(end), while end "D2 T2" gives parseDate1 for
            // both ends.
            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime) &&
                    startTime.contains(" ") && endTime.contains(" ")) {

                String timeStart = startTime.split(" ")[0];
                String timeEnd = endTime.split(" ")[0];
                sb.append(DateUtil.parseDate1(startTime));
                if (timeStart.equals(timeEnd)) {
                    sb.append(" - ");
                    sb.append(DateUtil.parseDate2(endTime));

                } else {
                    sb.append(" - ");
                    sb.append(DateUtil.parseDate1(endTime));

                }
            }
            // When a time is missing, timeTv shows only the prefix.
            binding.timeTv.setText(sb.toString());
        }


    }

    /**
     * Filled from the intent first and replaced by notifyInfoResult once the server answers.
     */
    String mLiveId, mLiveIntro, mCover;

    /**
     * "materialId" is read as a String for notices and as an int for the main screen; if both
     * flags are present, the later block's title wins. Missing int extras default to 0.
     */
    private void getIntentDate() {
        if (getIntent().hasExtra("from_notice")) {
            isFromNotice = getIntent().getBooleanExtra("from_notice", false);
            mOldMaterialPid = getIntent().getStringExtra("materialId");
            mTitle = getIntent().getStringExtra("materialTitle");
        }
        if (getIntent().hasExtra("from_main")) {
            isFromMain = getIntent().getBooleanExtra("from_main", false);
            mMaterialId = getIntent().getIntExtra("materialId", 0);
            mTitle = getIntent().getStringExtra("materialTitle");
        }
        mLiveId = getIntent().getStringExtra("live_id");
        mLiveIntro = getIntent().getStringExtra("live_intro");
        contentId = getIntent().getStringExtra("contentId");

        mCover = getIntent().getStringExtra("live_cover");
        mGroupId = getIntent().getStringExtra("group_id");
        mCampId = getIntent().getIntExtra("camp_id", 0);
        mType = getIntent().getIntExtra("intent_type", 0);

        extra = new ExtraDateBase();


    }

    /**
     * A notice entry requests by the notice's material pid; every other entry requests by the live
     * id from the intent or, after info arrives, its oldMaterialPid.
     */
    private void getRefreshData() {
        if (isFromNotice) {
            GLog.e(TAG, "--isFromNotice---" + mOldMaterialPid);
            viewModel.getCampMaterial(mType, mOldMaterialPid);
        } else {
            GLog.e(TAG, "--!!isFromNotice---" + mLiveId);
            viewModel.getCampMaterial(mType, mLiveId);
        }

    }

    /**
     * Order matters: notifyAdapter must create mAdapter and set the list before setViewShow, whose
     * seek logic indexes both. A non-zero code or an empty list leaves the previous adapter in
     * place.
     */
    private void notifyResult(ResponseState<CampMaterialResult> result) {
        isRequest = false;
        binding.swipeRefreshWidget.setRefreshing(false);
        if (result.isSuccess()) {
            CampMaterialResult data = result.getData();
            if (data.code == 0 && data.data != null && data.data.size() > 0) {
                liveDataBackResultList = viewModel.getFileUrlLt(data.data);
                notifyAdapter(liveDataBackResultList);
                setViewShow(data.data);
            }
        }
    }

    /**
     * Index of the current item in liveDataBackResultList; it starts at 0.
     */
    private int mPosition;

    /**
     * The search loops do not break, so the last matching item wins; for example, mMaterialId 7
     * over item ids [3, 7, 9] gives mPosition 1. Each call builds a new adapter and a new footer.
     */
    private void notifyAdapter(List<LiveDataBackResult> data) {
        if (isFromMain) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).id == mMaterialId) {
                    mPosition = i;
                }
            }
        } else {
            if (isFromNotice) {
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i) != null && !TextUtils.isEmpty(data.get(i).oldMaterialPid) &&
                            data.get(i).oldMaterialPid.equals(mOldMaterialPid)) {
                        mPosition = i;
                    }

                }

            }
        }
        liveDataBackResultList = data;

        mAdapter = new LiveDetailListAdapter(this, data);
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnListClickListener(this);

        footerView = LayoutInflater.from(this)
                .inflate(R.layout.live_footer_view,
                        binding.recyclerView, false);

        WebView infoWebView = footerView.findViewById(R.id.info_web_view);
        // The footer hosts a web view showing mLiveIntro, which holds whichever of the intent or
        // info values arrived last.
        binding.recyclerView.addFooterView(footerView);
        viewModel.setWebView(infoWebView, mLiveIntro);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Only resets state: with isFlush set, the next list handling skips the last study record and
     * does not autostart, and clearing the entry flags stops notifyAdapter from moving mPosition.
     */
    @Override
    public void onRefresh() {
        isFlush = true;
        isClick = false;
        isFromNotice = false;
        isFromMain = false;
        isRequest = false;
        binding.swipeRefreshWidget.setRefreshing(false);
    }


    /**
     * Type 2 (images) and type 3 (handouts) open list screens with the item's fileUrlLt; type 1
     * (video) switches playback. Other types do nothing.
     */
    @Override
    public void onButtonClick(View view, int position) {
        int type = liveDataBackResultList.get(position).type;

        Intent intent = new Intent();
        if (type == 2) {//图文
            intent.setClass(this, LivePhotoShowActivity.class);
            intent.putExtra("photo_list", (Serializable) liveDataBackResultList.get(position).fileUrlLt);
            startAnimActivity(intent);

        } else if (type == 3) { //讲义
            intent.setClass(this, DocumentListActivity.class);
            intent.putExtra("photo_list", (Serializable) liveDataBackResultList.get(position).fileUrlLt);
            startAnimActivity(intent);

        } else if (type == 1) { //视频
            // The wifi dialog uses the total time of the item at mPosition, which still points at
            // the previous selection at this step.
            if (isMobile) {
                GLog.e(TAG, "--container--" + binding.courseVideo.isNeedShowWifiTip());
                binding.courseVideo.totalTime = liveDataBackResultList.get(mPosition).totalTime;
                binding.courseVideo.showWifiDialog();
            }

            viewModel.setRead(this, mLiveId);
            GLog.e(TAG, "--onButtonClick---" + liveDataBackResultList.get(mPosition).oldMaterialPid);

            // Tapping the item already playing only marks it read; any other item records its
            // saved progress in mClickLength and requests its material.
            if (mPosition != position) {
                isClick = true;
                isFlush = false;
                mPosition = position;
                mAdapter.updateData(position, true);

                mTitle = liveDataBackResultList.get(position).title;
                mTotalLength = liveDataBackResultList.get(position).totalTime;
                mClickLength = viewModel.getStudyLengthByMaterialId(this,
                        liveDataBackResultList.get(position).id);
                GLog.e(TAG, "--onButtonClick: " + mLength + ",position:" + mPosition);
                viewModel.getTrainingCampMaterial(liveDataBackResultList.get(position).id);

                // Stores an empty video_speed, as completion and back navigation also do.
                SharedPreferences.Editor editor1 =
                        RangerContext.getInstance().getSharedPreferences().edit();
                editor1.putString("video_speed", "");
                editor1.apply();

            }
        }


    }

    /**
     * Holds only mp4 items, keeping just id and title; setViewSeek and ifHasLastVideoSeek search
     * it.
     */
    List<LiveDateEntity> mList;

    /**
     * The extension is the text after the last dot, so "a.b.mp4" counts as video. The match is
     * case-sensitive ("MP4" does not count), and a url without a dot is compared whole.
     */
    private void setViewShow(List<CampMaterialResult.DataBean> data) {
        mList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).fileUrl != null) {
                String[] split = data.get(i).fileUrl.split("\\.");//分割字符串：.
                String s = split[split.length - 1];
                if ("mp4".equals(s)) {//视频
                    LiveDateEntity entity = new LiveDateEntity();
                    entity.id = data.get(i).id;
                    entity.title = data.get(i).title;
                    mList.add(entity);
                }
            }
        }
        // Any video shows the player and picks a start item; with none, the cover image is shown
        // under a plain back toolbar.
        if (mList != null && mList.size() > 0) {
            binding.bgFr.setVisibility(View.GONE);
            binding.courseVideo.setVisibility(View.VISIBLE);
            setViewSeek();
        } else {
            binding.bgFr.setVisibility(View.VISIBLE);
            binding.courseVideo.setVisibility(View.GONE);

            binding.toolbar.toolbar.setNavigationIcon(R.mipmap.yxt_white_back);
            binding.toolbar.toolbarTitle.setText("");
            binding.toolbar.toolbar.setNavigationOnClickListener(v -> finishAnimActivity());

            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.course_item_bg)
                    .error(R.mipmap.course_item_bg)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(this)
                    .load(mCover)
                    .apply(requestOptions)
                    .into(binding.bgIv);
        }

    }

    /**
     * A saved last record wins unless this is a refresh; otherwise getPosition picks the first
     * video in list order and requests it.
     */
    private void setViewSeek() {
        if (!isFlush && ifHasLastVideoSeek()) { //不是刷新数据，有上次学习记录
            return;
        }
        getPosition();
        GLog.e(TAG, "---55555--" + mPosition);
        viewModel.getTrainingCampMaterial(liveDataBackResultList.get(mPosition).id);
        mTitle = liveDataBackResultList.get(mPosition).title;
        mAdapter.updateData(mPosition, true);

    }

    /**
     * Uses the single last-study record only when its material is one of the videos shown here,
     * and returns true after requesting it, so setViewSeek stops.
     */
    private boolean ifHasLastVideoSeek() {
        LastVideoInfoDateBase dateBase = viewModel.getLastStudyMaterialId(this);
        if (dateBase != null) {
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).id == dateBase.getMaterialId()) {
                    getPosition(mList.get(i).id);
                    mAdapter.updateData(mPosition, true);
                    mLength = dateBase.getStudyLength();
                    mTitle = dateBase.getMaterialTitle();

                    // Only when the record is the last video in mList, a finished or nearly
                    // finished run restarts from 0. For example, total 600 with length 598 leaves
                    // 2 ≤ 3, so it restarts; length 590 resumes at 590.
                    if (i == mList.size() - 1) {
                        GLog.e(TAG, "-ifHasLastVideoSeek-------:" + i + "," + mLength
                                + "，dateBase.getTotalTime():" + dateBase.getTotalTime());
                        lastVideo = true;
                        //视频播放完成
                        if (mLength == dateBase.getTotalTime()) {
                            mLength = 0;
                        } else {
                            if (dateBase.getTotalTime() - mLength <= 3) {
                                mLength = 0;
                            }
                        }
                    }

                    GLog.e(TAG, "-ifHasLastVideoSeek-22------:" + "," + mLength
                            + "，dateBase.getTotalTime():" + dateBase.getTotalTime());
                    viewModel.getTrainingCampMaterial(dateBase.getMaterialId());

                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The outer loop runs over the full list, so the earliest item that is also a video wins. Ids
     * [4 (pdf), 5 (mp4), 6 (mp4)] give mPosition 1. With no match, mPosition is unchanged.
     */
    private void getPosition() {
        if (liveDataBackResultList != null && liveDataBackResultList.size() > 0) {
            if (mList != null && mList.size() > 0) {
                for (int i = 0; i < liveDataBackResultList.size(); i++) {
                    for (int j = 0; j < mList.size(); j++) {
                        if (mList.get(j).id == liveDataBackResultList.get(i).id) {
                            mPosition = i;
                            return;
                        }
                    }
                }
            }
        }


    }

    /**
     * Keeps the last index whose id equals the argument; with no match, mPosition stays as it was.
     */
    private void getPosition(int id) {
        if (liveDataBackResultList != null && liveDataBackResultList.size() > 0) {
            if (mList != null && mList.size() > 0) {
                for (int i = 0; i < liveDataBackResultList.size(); i++) {
                    if (id == liveDataBackResultList.get(i).id) {
                        mPosition = i;
                    }
                }
            }
        }

    }

    /**
     * Takes the first video item's full URL and keeps it in mUrl so the network dialog can start
     * it later. In fullscreen the existing player is reused through startPlay; otherwise setVideo
     * rebuilds the player.
     */
    private void getVideoSwitchResult(ResponseState<VideoSwitchResult> responseState) {
        if (responseState.isSuccess()) {
            VideoSwitchResult data = responseState.getData();
            if (data != null && data.newPlayListItem != null &&
                    data.newPlayListItem.videoItems != null
                    && data.newPlayListItem.videoItems.size() > 0) {

                mUrl = data.newPlayListItem.videoItems.get(0).fileFullUrl;

                if (!isFlush) {

                    if (isFullscreen) {
                        startPlay(mUrl);
                    } else {
                        setVideo(mUrl);
                    }
                }
            }
        }
    }

    /**
     * Only code 0 forwards the resource id, URL and pid to getMigrate.
     */
    private void getVideoAddressResult(ResponseState<VideoAddressResult> result) {
        if (result.isSuccess()) {

            VideoAddressResult data = result.getData();
            if (data.code == 0) {

                String ecuuid = data.data.campResId;
                String studyUrl = data.data.campResUrl;
                String path = data.data.pid;

                viewModel.getMigrate(ecuuid, studyUrl, path);
            }
        }
    }


    /**
     * Rebuilds the player options on every call and releases the previous orientation listener
     * first, so only one stays attached. Rotation stays off until onPrepared.
     */
    private void setVideo(final String url) {
        viewModel.setRead(this, mLiveId);
        resolveNormalVideoUI();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        orientationUtils = new OrientationUtils(this, binding.courseVideo);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setRotateWithSystem(true)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setStartAfterPrepared(true)
                .setNeedLockFull(false)
                .setUrl(url)
                .setCacheWithPlay(false)
                .setNeedShowWifiTip(true)
                .setVideoTitle(mTitle)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        GLog.e(TAG, "---onPrepared--" + url);
                        super.onPrepared(url, objects);
                        //设置旋转
                        GLog.e(TAG, "---onPrepared-isRotateWithSystem-" +
                                binding.courseVideo.isRotateWithSystem());
                        // Rotation follows the player's rotate-with-system setting only once the
                        // video is ready.
                        orientationUtils.setEnable(binding.courseVideo.isRotateWithSystem());

                        isPlay = true;
                        // Seek offsets are in milliseconds; a saved 95 seconds becomes 95000.
                        if (isClick) {
                            binding.courseVideo.setSeekOnStart(mClickLength * 1000);
                        } else {
                            binding.courseVideo.setSeekOnStart(mLength * 1000);
                        }


                        SharedPreferences.Editor editor =
                                RangerContext.getInstance().getSharedPreferences().edit();
                        editor.putString("close_time", "");
                        editor.apply();

                        // On mobile data the video pauses right after preparing, so it waits for
                        // the user's choice in the dialog.
                        if (isMobile) {
                            binding.courseVideo.onVideoPause();
                        }
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        GLog.e(TAG, "---onEnterFullscreen--" + objects[0]);
                        isFullscreen = true;
                        // In fullscreen, the player's wifi prompt is routed to this activity's
                        // dialog.
                        setVideoListener();
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        // Writes the item as finished; setVideoCache turns this into length 0 at
                        // the next position. It then advances one item: a saved record for it
                        // resumes there, and otherwise it starts at 0. After the last item nothing
                        // is requested.
                        super.onAutoComplete(url, objects);
                        GLog.e(TAG, "---onAutoComplete--" + url);
                        //保存视频观看进度
                        if (liveDataBackResultList != null && liveDataBackResultList.size() > 0) {

                            setVideoCache(liveDataBackResultList.get(mPosition).totalTime,
                                    liveDataBackResultList.get(mPosition).totalTime, true);

                            SharedPreferences.Editor editor =
                                    RangerContext.getInstance().getSharedPreferences().edit();
                            editor.putString("video_speed", "");
                            editor.apply();
                            // Reapplies speed after the stored speed was cleared.
                            binding.courseVideo.setVideoSpeed();

                            isFlush = false;
                            int size = liveDataBackResultList.size();

                            if (mPosition + 1 < size) {
                                mPosition += 1;
                                if (!ifHasVideoSeek(liveDataBackResultList.get(mPosition).id)) {
                                    mLength = 0;
                                    GLog.e(TAG, "---1111--" + mPosition);
                                    viewModel.getTrainingCampMaterial(liveDataBackResultList.get(mPosition).id);
                                    mTitle = liveDataBackResultList.get(mPosition).title;
                                    mAdapter.updateData(mPosition, true);
                                }
                            }
                        }

                    }

                    @Override
                    public void onClickStartError(String url, Object... objects) {
                        super.onClickStartError(url, objects);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        isFullscreen = false;
                        GLog.e(TAG, "---onQuitFullscreen--" + objects[1]);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                })
                .setNeedShowWifiTip(true)
                .setLockClickListener((view, lock) -> {
                    if (orientationUtils != null) {
                        orientationUtils.setEnable(!lock);
                    }
                })
                .setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> {
                    //每两分钟保存一次进度
                    mLength = currentPosition / 1000;
                    // Saves whenever the whole-second position is a positive multiple of 120; for
                    // example, 240500 ms gives 240, which is saved, while 119 is not.
                    if (mLength >= 120 && (mLength % 120) == 0) {

                        GLog.e(TAG, "---onProgress--" + mLength + " progress " + progress + " secProgress " + secProgress + " currentPosition " + currentPosition + " duration " + duration);
                        // Refreshes the total from the current item before saving.
                        mTotalLength = liveDataBackResultList.get(mPosition).totalTime;
                        setVideoCache(mLength, mTotalLength, false);

                    }
                }).build(binding.courseVideo);

        binding.courseVideo.getFullscreenButton().setOnClickListener(v -> {
            orientationUtils.resolveByClick();

            binding.courseVideo.startWindowFullscreen(LiveDetailActivity.this,
                    true, true);
        });
        // Controls hide after 5000 ms without touch.
        binding.courseVideo.setDismissControlTime(5 * 1000);

        // After a refresh, the player is configured but not started; on mobile data the dialog
        // decides, and its confirm button plays mUrl.
        if (!isFlush) {
            if (!isMobile) {
                startPlay(url);
            } else {
                setNetworkDialog();
            }

        }
    }

    /**
     * Searches the saved records of this group for the id. On a match, the caller has already
     * advanced mPosition, so the highlight, title, resume length and request all refer to the new
     * item.
     */
    private boolean ifHasVideoSeek(int id) {
        List<VideoInfoDateBase> dataBases = viewModel.getStudyMaterialId(this, mGroupId);
        if (dataBases != null && dataBases.size() > 0) {
            for (int i = 0; i < dataBases.size(); i++) {
                if (id == dataBases.get(i).getMaterialId()) {
                    GLog.e(TAG, "---ifHasVideoSeek--" + mPosition);
                    mAdapter.updateData(mPosition, true);

                    mTitle = dataBases.get(i).getMaterialTitle();
                    mLength = dataBases.get(i).getStudyLength();

                    viewModel.getTrainingCampMaterial(dataBases.get(i).getMaterialId());
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reuses the options built in setVideo and only swaps the URL, without caching, and the title.
     */
    public void startPlay(String url) {
        GLog.e(TAG, "----startPlay-----" + url);
        binding.courseVideo.setUp(url, false, mTitle);
        binding.courseVideo.startPlayLogic();

    }


    private void setVideoListener() {
        GLog.e(TAG, "---setVideoListener---");
        binding.courseVideo.setWifiShow(() -> {
            GLog.e(TAG, "---setWifiShow---");
            setNetworkDialog();
        });

    }


    /**
     * Does nothing while the dialog is already showing. Fullscreen gets a 400 dp wide window with
     * padding on all sides; otherwise it fills the width. Playback pauses while it is open.
     */
    public void setNetworkDialog() {
        if (videoNetworkDialog != null && !videoNetworkDialog.isShowing()) {
            Window window = videoNetworkDialog.getWindow();
            if (isFullscreen) {
                window.getDecorView().setPadding(RangerUtils.dip2px(this,
                        40F), RangerUtils.dip2px(this,
                        20F), RangerUtils.dip2px(this, 40F), RangerUtils.dip2px(this, 20F));
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = RangerUtils.dip2px(this, 400F);
                window.setAttributes(layoutParams);
            } else {
                window.getDecorView().setPadding(RangerUtils.dip2px(this,
                        40F), 0, RangerUtils.dip2px(this, 40F), 0);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(layoutParams);
            }
            window.getDecorView().setBackgroundColor(getResources().getColor(R.color.ranger_color_grey_15));

            binding.courseVideo.onVideoPause();

            // Both buttons route to onClick, where their view ids tell them apart.
            videoNetworkDialog.getButton().setOnClickListener(this);
            videoNetworkDialog.getCancelButton().setOnClickListener(this);
            videoNetworkDialog.getmCheckBox().setOnCheckedChangeListener((buttonView, isChecked) ->
                    mIsChecked = isChecked);
            // The traffic text is filled one second later by handleMessage.
            Message m = Message.obtain();
            m.what = 1;
            mHandler.sendMessageDelayed(m, 1000);
            videoNetworkDialog.show();
        }
    }

    /**
     * The player's back button first runs onBackPressed, then setFinish, which posts and finishes
     * only if playback had started.
     */
    private void resolveNormalVideoUI() {
        binding.courseVideo.getTitleTextView().setVisibility(View.GONE);
        binding.courseVideo.getBackButton().setVisibility(View.VISIBLE);
        binding.courseVideo.getBackButton().setOnClickListener(v -> {
            onBackPressed();
            setFinish();
        });
    }

    /**
     * Posts a refresh event and the current item's progress (mLength, total time, id, title, group
     * and extra) to the bus, so other screens can show the last study.
     */
    private void setFinish() {
        if (isPlay) {
            if (mType == 1) {
                extra.type = "2";
            } else if (mType == 2) {
                extra.type = "3";
            }
            extra.liveId = mLiveId;
            RxBus.get().post(RxBusEvent.MainLastFlashMainEvent.obtain(true));
            RxBus.get().post(RxBusEvent.VideoArrangeMainEvent.obtain(true, mLength,
                    liveDataBackResultList.get(mPosition).totalTime,
                    liveDataBackResultList.get(mPosition).id,
                    liveDataBackResultList.get(mPosition).title, avatar,
                    mGroupId,
                    mGroupName, contentId, extra));

            finishAnimActivity();
        }
    }

    /**
     * Prefers the fullscreen player when present, so pause, resume and release act on the visible
     * one.
     */
    private GSYVideoPlayer getCurPlay() {
        if (binding.courseVideo.getFullWindowPlayer() != null) {
            return binding.courseVideo.getFullWindowPlayer();
        }
        return binding.courseVideo;
    }

    @Override
    public void onBackPressed() {
        GLog.e(TAG, "---onBackPressed--");
        //先返回正常状态
        if (orientationUtils != null) {
            // Returns to portrait before any other step.
            orientationUtils.backToProtVideo();
        }

        SharedPreferences.Editor editor1 =
                RangerContext.getInstance().getSharedPreferences().edit();
        editor1.putString("video_speed", "");
        editor1.apply();


        // A true result means the press only left fullscreen, so the screen stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        // Removes the player callbacks so completion handling no longer runs while the screen
        // closes.
        binding.courseVideo.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    /**
     * Unregisters the receiver registered in onResume; the two must stay paired.
     */
    @Override
    protected void onPause() {
        GLog.e(TAG, "---onPause--");
        getCurPlay().onVideoPause();
        unregisterReceiver(netWorkStateReceiver);
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        GLog.e(TAG, "---onResume--");
        // Registers a receiver for connectivity changes on each resume and reuses the receiver
        // object.
        getCurPlay().onVideoResume(false);
        if (netWorkStateReceiver == null) {
            netWorkStateReceiver = new NetWorkStateReceiver();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netWorkStateReceiver, filter);
        netWorkStateReceiver.setNetworkStateMonitor(this);

        super.onResume();
        isPause = false;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        // Only a player that was prepared is released.
        if (isPlay) {
            getCurPlay().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            if (videoNetworkDialog != null && videoNetworkDialog.isShowing() && liveDataBackResultList != null && liveDataBackResultList.size() > 0) {
                if (liveDataBackResultList.size() > mPosition) {
                    long totalTime = liveDataBackResultList.get(mPosition).totalTime;
                    videoNetworkDialog.getmInfoTextView().setText(
                            "继续播放将消耗约" + RangerUtils.byte2M(totalTime * 100) + "的流量");
                }
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel keeps the video paused and turns rotation off.
            case R.id.network_cancel_bt:
                binding.courseVideo.onVideoPause();
                orientationUtils.setEnable(false);
                if (videoNetworkDialog != null) {
                    videoNetworkDialog.dismiss();
                }
                break;
            // Confirm allows mobile playback for this session; when the box is checked, today's
            // date is stored under video_notice_time, and mUrl is restarted.
            case R.id.network_click_bt:
                isMobile = false;
                if (mIsChecked) {
                    SharedPreferences.Editor editor =
                            RangerContext.getInstance().getSharedPreferences().edit();
                    editor.putString("video_notice_time",
                            DateUtil.getCurrentYearMonth());
                    editor.apply();
                }
                binding.courseVideo.onVideoResume();
                startPlay(mUrl);
                if (videoNetworkDialog != null) {
                    videoNetworkDialog.dismiss();
                }
                break;
        }
    }


    @Override
    public void onNetworkChange(boolean state) {
        GLog.e(TAG, "----state:" + state);
        isMobile = state;
        binding.courseVideo.isNeedShowWifi = state;
        if (state) {
            if (RangerContext.getInstance().getSharedPreferences().
                    contains("video_notice_time")) {
                String videoTime =
                        RangerContext.getInstance().getSharedPreferences().
                                getString("video_notice_time", "");
                if (!TextUtils.isEmpty(videoTime)) {
                    boolean isExceed = DateUtil.noExceed7Day(videoTime,
                            DateUtil.getCurrentYearMonth());
                    if (isExceed) {
                        isMobile = false;
                        binding.courseVideo.isNeedShowWifi = false;
                    } else {
                        binding.courseVideo.showWifiDialog();
                    }
                } else {
                    binding.courseVideo.showWifiDialog();
                }
            } else {
                binding.courseVideo.showWifiDialog();
            }

        }
    }

    /**
     * Logs the view with an interval string of "120", looks up the stored position of the current
     * material, then writes both the per-material cache and the last-study cache.
     */
    private void setVideoCache(long length, long totalTime, boolean isLast) {
        String time = DateUtil.getCurrentYearMonthMinuteSecond();
        viewModel.viewContentLog(contentId, String.valueOf(length), "120", time,
                String.valueOf(liveDataBackResultList.get(mPosition).id));

        int position = viewModel.queryInfoByMaterialId(this, liveDataBackResultList.get(mPosition).id);

        // A finished item is stored one position further with length 0, and mLength is reset too;
        // for example, a finished item at stored position 2 is written as position 3 with length
        // 0.
        if (isLast) {
            position = position + 1;
            length = 0;
            mLength = 0;
        }

        if (mType == 1) {
            extra.type = "2";
        } else if (mType == 2) {
            extra.type = "3";
        }
        extra.liveId = mLiveId;
        viewModel.insertCache(LiveDetailActivity.this, length, totalTime, position,
                liveDataBackResultList.get(mPosition).id,
                liveDataBackResultList.get(mPosition).title,
                mGroupId,
                mGroupName, contentId, extra);
        GLog.e(TAG, "--setVideoCache-length:" + length + ",totalTime:" + totalTime);

        viewModel.insertLastCache(this, length, totalTime, position,
                liveDataBackResultList.get(mPosition).id,
                liveDataBackResultList.get(mPosition).title, avatar,
                mGroupId,
                mGroupName, contentId, extra);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The layout whose generated binding is used as binding.
        return R.layout.live_detail_activity;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
