/*
 * Shows a training group's list of video materials, plays the selected one in an embedded player,
 * and saves viewing progress locally. Control moves through a chain of observed LiveData results.
 * The group list picks a starting item and requests its material. The address result is then
 * passed to getMigrate. The switch result yields a URL that setVideo or startPlay plays. While a
 * video plays, the progress listener saves a cache record every 120 seconds, and completion marks
 * the item finished and moves on to the next unlocked item. mListData, mPosition, mLength and the
 * isFlush, isClick and isMobile flags are shared by the list, player and network callbacks. On
 * mobile data a dialog holds playback until the user confirms.
 */
package com.zalterix.guoshi.view.activity.training;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.zalterix.guoshi.adapter.StudentListPopupAdapter;
import com.zalterix.guoshi.adapter.VideoStudentListAdapter;
import com.zalterix.guoshi.adapter.VideoStudyListAdapter;
import com.zalterix.guoshi.broadcast.NetWorkStateReceiver;
import com.zalterix.guoshi.database.ExtraDateBase;
import com.zalterix.guoshi.database.LastVideoInfoDateBase;
import com.zalterix.guoshi.database.VideoInfoDateBase;
import com.zalterix.guoshi.databinding.VideoStudyActivityBinding;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.video.OnLineStudentListResult;
import com.zalterix.guoshi.entity.video.VideoAddressResult;
import com.zalterix.guoshi.entity.video.VideoListResult;
import com.zalterix.guoshi.entity.video.VideoSwitchResult;
import com.zalterix.guoshi.entity.video.VideoTeacherHtmlResult;
import com.zalterix.guoshi.utils.DateUtil;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.widget.VideoNetworkDialog;
import com.zalterix.guoshi.viewmodel.training.VideoStudyViewModel;
import com.zalterix.util.GLog;
import com.zalterix.widget.popupwindow.CommonPopupWindow;

import java.util.List;

/*
 * @Description: 播放详情页面
 */
public class VideoStudyActivity extends BaseMvvmActivity<VideoStudyActivityBinding, VideoStudyViewModel> implements
        SwipeRefreshLayout.OnRefreshListener, VideoStudyListAdapter.OnListClickListener, CommonPopupWindow.ViewInterface, VideoStudentListAdapter.OnListClickListener
        , NetWorkStateReceiver.NetworkStateMonitor, View.OnClickListener, Handler.Callback {

    private String TAG = "VideoStudyActivity";
    private String mTitle;
    private String mUrl;
    /**
     * Rebuilt by notifyAdapter on every list load; updateData(position, true) marks the item
     * currently being played.
     */
    VideoStudyListAdapter mAdapter;
    private CommonPopupWindow popupWindow;

    private String mGroupId;
    private String mGroupName;
    private int mCampId;
    private String contentId;
    /**
     * Full material list from the latest group load; mPosition indexes into it for the title, id,
     * duration and author of the current video.
     */
    public List<VideoListResult.DataBean.MaterialBeansBean> mListData;
    public List<OnLineStudentListResult.DataBean> mStudentListData;
    /**
     * Subset of mListData returned by viewModel.getUnlockStudySize; it is read only by
     * ifHasLastVideoSeek, which sets mPosition to an index within this subset.
     */
    public List<VideoListResult.DataBean.MaterialBeansBean> mUnlockListData;

    private int mPosition;//初始序号
    private int mMaterialId;//上个页面传过来的materialId
    private String mOldMaterialPid;//老素材id
    //每两分钟缓存一次
    private long mLength;//播放进度

    /**
     * Stored study length of an item the user tapped, used as the start seek instead of mLength
     * while isClick is true.
     */
    private long mClickLength;//点击的播放进度

    private long mTotalLength;//视频总时长

    private boolean isRequest;
    private boolean isFromNotice;
    private boolean isFromMain;
    /**
     * Set once the player reports onPrepared; it gates player release in onDestroy, the events
     * posted by setFinish and the rotation handling in onConfigurationChanged.
     */
    private boolean isPlay;
    /**
     * True after the user picks a different list item, so onPrepared seeks to mClickLength;
     * cleared by refresh and by automatic advance.
     */
    private boolean isClick;
    /**
     * True after a pull-to-refresh; it stops getVideoSwitchResult and setVideo from starting
     * playback, so a refresh updates the list without restarting the video.
     */
    private boolean isFlush;
    /**
     * Tracks the pause/resume lifecycle so that onConfigurationChanged ignores rotations while the
     * activity is paused.
     */
    private boolean isPause;

    private OrientationUtils orientationUtils;
    /**
     * Given type "1" in setFinish and sent inside the VideoArrangeMainEvent together with the
     * final progress.
     */
    ExtraDateBase extra;

    /**
     * Updated by onNetworkChange; while true, onPrepared pauses at once and setVideo shows the
     * network dialog instead of starting.
     */
    public boolean isMobile;//当前网络是否为移动数据
    NetWorkStateReceiver netWorkStateReceiver;

    VideoNetworkDialog videoNetworkDialog;
    /**
     * Uses this activity as its Callback, so the delayed message from setNetworkDialog is handled
     * in handleMessage on the main thread.
     */
    private Handler mHandler;


    /**
     * Stays empty until notifyAvatarResult succeeds; it is stored with the last-watched record and
     * sent in the finish event.
     */
    String avatar = "";
    private boolean lastVideo = false;

    @Override
    public void initData() {
        // Intent extras are read before getRefreshData, because the list request needs mGroupId
        // and mCampId.
        super.initData();
        //获取刘海屏数据
        NotchScreenManager.getInstance().getNotchInfo(this, notchScreenInfo -> {
            // The black status bar and system-window fitting are applied only on devices that
            // report a notch.
            if (notchScreenInfo.hasNotch) {
                ImmersionBar.with(VideoStudyActivity.this)
                        .statusBarColor(R.color.ranger_color_black)
                        .fitsSystemWindows(true)
                        .init();
            }
        });
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // A notice launch identifies the material by a string id, which notifyAdapter matches
        // against each item's oldMaterialPid.
        if (getIntent().hasExtra("from_notice")) {
            isFromNotice = getIntent().getBooleanExtra("from_notice", false);
            mOldMaterialPid = getIntent().getStringExtra("materialId");
            mTitle = getIntent().getStringExtra("materialTitle");
        }
        // A main-page launch identifies the material by its integer id; if both extras are
        // present, notifyAdapter checks isFromMain first.
        if (getIntent().hasExtra("from_main")) {
            isFromMain = getIntent().getBooleanExtra("from_main", false);
            mMaterialId = getIntent().getIntExtra("materialId", 0);
            mTitle = getIntent().getStringExtra("materialTitle");
        }

        GLog.e(TAG, "---initData-" + mMaterialId);
        mGroupId = getIntent().getStringExtra("group_id");
        mCampId = getIntent().getIntExtra("camp_id", 0);
        contentId = getIntent().getStringExtra("contentId");

        mHandler = new Handler(this);

        extra = new ExtraDateBase();//阅读完成把内容进行缓存
        getRefreshData();
        // These observers form the playback chain: list result, then getTrainingCampMaterial, then
        // the address result, then getMigrate, then the switch result that carries the playable
        // URL.
        viewModel.mVideoListResult.observe(this, state -> notifyResult(state));//获取目录列表
        viewModel.mVideoAddressResult.observe(this, state -> getVideoAddressResult(state));//视频鉴权，获取视频播放地址
        viewModel.mVideoSwitchResult.observe(this, state -> getVideoSwitchResult(state));//视频播放接口,通过鉴权之后返回视频真实地址
        viewModel.mOnLineStudentListLiveData.observe(this, state -> getStudentList(state));//在线学习人数接口
        viewModel.mResponseStateMutableLiveData.observe(this, state -> notifyAvatarResult(state));//获取讲师头像


        // Vertical list for the materials; the second manager lays out the online learners
        // horizontally.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.swipeRefreshWidget.setOnRefreshListener(this);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(RecyclerView.HORIZONTAL);
        binding.studentRecyclerView.setLayoutManager(layoutManager1);

        // A single dialog instance, reused by setNetworkDialog whenever the player asks for the
        // mobile-data prompt.
        videoNetworkDialog = new VideoNetworkDialog(this);

        binding.closeRl.setOnClickListener(v -> closeFragment());//资料关闭按钮

        // The popup opens only once a non-empty learner list has been stored, because getChildView
        // reads mStudentListData directly.
        binding.studentRl.setOnClickListener(v -> {
            if (mStudentListData != null && mStudentListData.size() > 0) {
                showDownPop(binding.studentRecyclerView);
            }
        });//学习人数显示图标

        setVideoListener();

        // Guarded so that a repeated initData does not register twice; onDestroy unregisters.
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }


    //video播放器设置监听
    private void setVideoListener() {
        GLog.e(TAG, "---setVideoListener---");
        // Routes the player's Wi-Fi prompt to this activity's own dialog; the same call is
        // repeated when the player enters fullscreen.
        binding.courseVideo.setWifiShow(() -> {
            GLog.e(TAG, "---setWifiShow---");
            setNetworkDialog();
        });


    }


    /**
     * Only a response with code 0 replaces avatar; a failure or any other code keeps the previous
     * value, empty at first.
     */
    private void notifyAvatarResult(ResponseState<VideoTeacherHtmlResult> state) {
        if (state.isSuccess()) {
            VideoTeacherHtmlResult result = state.getData();
            if (result != null) {
                if (result.code == 0) {
                    avatar = result.data.avatar;
                }
            }
        } else if (state.isFailure()) {
        }
    }

    /**
     * The learner row is made visible only for a non-empty list; an empty result leaves its
     * earlier visibility and contents as they were.
     */
    private void getStudentList(ResponseState<OnLineStudentListResult> state) {
        if (state.isSuccess()) {
            OnLineStudentListResult result = state.getData();
            if (result != null) {
                if (result.code == 0) {
                    if (result.data != null) {
                        if (result.data.size() > 0) {
                            binding.studentRecyclerView.setVisibility(View.VISIBLE);
                            notifyStudentAdapter(result.data);
                        }
                    }
                }
            }
        } else if (state.isFailure()) {
        }
    }

    /**
     * Reuses the player's current setup and window with a new URL and no caching; unlike setVideo,
     * it does not rebuild the options or orientation helper. It is used in fullscreen and after
     * mobile data is confirmed.
     */
    public void startPlay(String url) {
        GLog.e(TAG, "----startPlay-----" + url);
        binding.courseVideo.setUp(url, false, mTitle);
        binding.courseVideo.startPlayLogic();

    }

    private void getVideoSwitchResult(ResponseState<VideoSwitchResult> state) {
        if (state.isSuccess()) {
            VideoSwitchResult result = state.getData();
            if (result != null) {
                if (result.newPlayListItem != null) {
                    if (result.newPlayListItem.videoItems != null) {
                        if (result.newPlayListItem.videoItems.size() > 0) {
                            // Only the first video item's URL is used; mUrl is kept even during a
                            // refresh so that the network dialog's confirm button can start it
                            // later.
                            mUrl = result.newPlayListItem.videoItems.get(0).fileFullUrl;
                            if (!isFlush) {
                                // In fullscreen the existing fullscreen player is started
                                // directly; otherwise setVideo rebuilds the embedded player for
                                // the new URL.
                                if (isFullscreen) {
                                    startPlay(mUrl);
                                } else {
                                    setVideo(mUrl);
                                }
                            }

                        }
                    }
                }
            }
        } else if (state.isFailure()) {
        }
    }


    /**
     * The address step succeeds only with code 0; its campResId, campResUrl and pid feed
     * getMigrate, whose answer arrives in getVideoSwitchResult.
     */
    private void getVideoAddressResult(ResponseState<VideoAddressResult> state) {
        if (state.isSuccess()) {
            VideoAddressResult result = state.getData();
            if (result.code == 0) {
                String campResId = result.data.campResId;
                String campResUrl = result.data.campResUrl;
                String pid = result.data.pid;
                viewModel.getMigrate(campResId, campResUrl, pid);
            }
        } else if (state.isFailure()) {
        }
    }

    /**
     * On success the refresh spinner stops and the group name becomes the title; only a non-empty
     * material list rebuilds the adapter and chooses what to load.
     */
    private void notifyResult(ResponseState<VideoListResult> state) {
        if (state.isSuccess()) {
            isRequest = false;
            binding.swipeRefreshWidget.setRefreshing(false);
            VideoListResult result = state.getData();
            if (result.code == 0) {
                if (result.data != null) {
                    mGroupName = result.data.name;
                    binding.titleTv.setText(mGroupName);
                }
                if (result.data != null) {
                    if (result.data.materialBeans != null) {
                        if (result.data.materialBeans.size() > 0) {
                            // The group's local study records are passed in so that notifyAdapter
                            // can fill each item's extra value.
                            notifyAdapter(result.data.materialBeans, viewModel.getStudyMaterialId(VideoStudyActivity.this, mGroupId));
                            setViewSeek();
                        }
                    }
                }
            }
        } else if (state.isFailure()) {
        }
    }

    //观看下一个视频
    private void setViewSeek() {
        // After a refresh the item at the current mPosition is requested again. Otherwise the
        // last-watched record is tried first, and if nothing matches, the item at mPosition (from
        // the intent, or 0 by default) is loaded.
        if (isFlush) {//处理刷新后的数据
            viewModel.getTrainingCampMaterial(mListData.get(mPosition).id);
            mTitle = mListData.get(mPosition).title;
            mAdapter.updateData(mPosition, true);
        } else {//进来直接播放
            if (!ifHasLastVideoSeek()) {
                GLog.e(TAG, "---55555--" + mPosition);
                viewModel.getTrainingCampMaterial(mListData.get(mPosition).id);
                mTitle = mListData.get(mPosition).title;
                mAdapter.updateData(mPosition, true);
            }
        }
    }


    /**
     * Used when playback moves on to the next item. If a local record for this group has the id,
     * its title and study length are restored and that material is requested. For example, a
     * stored length of 300 makes onPrepared seek to 300000 ms. Returning false lets the caller
     * start from 0.
     */
    private boolean ifHasVideoSeek(int id) {
        List<VideoInfoDateBase> dateBase = viewModel.getStudyMaterialId(VideoStudyActivity.this, mGroupId);
        if (dateBase != null) {
            if (dateBase.size() > 0) {
                for (int a = 0; a < dateBase.size(); a++) {
                    if (id == dateBase.get(a).getMaterialId()) {//之前已经学习到这个视频
                        GLog.e(TAG, "---ifHasVideoSeek--" + mPosition);
                        mAdapter.updateData(mPosition, true);

                        mTitle = dateBase.get(a).getMaterialTitle();
                        mLength = dateBase.get(a).getStudyLength();
                        viewModel.getTrainingCampMaterial(dateBase.get(a).getMaterialId());
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Looks for the single last-watched record among the unlocked items, and only when more than
     * one item is unlocked. A match sets mPosition, the title and mLength and requests that
     * material.
     */
    private boolean ifHasLastVideoSeek() {
        LastVideoInfoDateBase dateBase = viewModel.getLastStudyMaterialId(VideoStudyActivity.this);
        if (dateBase != null) {
            if (mUnlockListData != null) {
                if (mUnlockListData.size() > 1) {
                    for (int a = 0; a < mUnlockListData.size(); a++) {
                        if (mUnlockListData.get(a).id == dateBase.getMaterialId()) {//之前已经学习到这个视频
                            mPosition = a;
                            mAdapter.updateData(a, true);
                            mLength = dateBase.getStudyLength();

                            mTitle = dateBase.getMaterialTitle();

                            // For the final unlocked item, a finished or nearly finished video
                            // restarts from zero. For example, with a total of 600 a stored 598
                            // leaves 2, which is at most 3, so playback starts at 0; a stored 590
                            // leaves 10, so playback resumes at 590.
                            if (a == mUnlockListData.size() - 1) {//最后一个从头播放
                                GLog.e(TAG, "-ifHasLastVideoSeek-------:" + a + "," + mLength + "，dateBase.getTotalTime():" + dateBase.getTotalTime());
                                lastVideo = true;
                                if (mLength == dateBase.getTotalTime()) {
                                    mLength = 0;
                                } else {
                                    long overs = dateBase.getTotalTime() - mLength;
                                    if (overs <= 3) {
                                        mLength = 0;
                                    }
                                }
                            }

                            GLog.e(TAG, "-ifHasLastVideoSeek-22------:," + mLength + "，dateBase.getTotalTime():" + dateBase.getTotalTime());

                            viewModel.getTrainingCampMaterial(dateBase.getMaterialId());
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    private void notifyStudentAdapter(List<OnLineStudentListResult.DataBean> data) {
        // The current user's id is read from shared preferences under "yxt_user_id".
        String yxtUserId = RangerContext.getInstance().getSharedPreferences().getString("yxt_user_id", "");
        // When the only learner is the current user, nothing changes, so mStudentListData keeps
        // any earlier list.
        if (data.size() == 1 && data.get(0).accountId.equals(yxtUserId)) {//只有自己时不显示
            return;
        }
        mStudentListData = data;
        VideoStudentListAdapter adapter = new VideoStudentListAdapter(this, data);
        binding.studentRecyclerView.setAdapter(adapter);
        adapter.setOnListClickListener(this);
        adapter.notifyDataSetChanged();
    }

    /**
     * Chooses mPosition in one of three ways: by id for a main-page launch, or by oldMaterialPid
     * for a notice launch, where the last matching item wins in both cases. Otherwise mPosition is
     * left unchanged. Then the list and the unlocked subset are stored and a fresh adapter is
     * attached.
     */
    private void notifyAdapter(List<VideoListResult.DataBean.MaterialBeansBean> data, List<VideoInfoDateBase> dateBase) {
        if (isFromMain) {
            for (int a = 0; a < data.size(); a++) {
                if (data.get(a).id == mMaterialId) {
                    mPosition = a;
                }
            }
        } else if (isFromNotice) {
            for (int a = 0; a < data.size(); a++) {
                // Items with a null oldMaterialPid never match.
                if (mOldMaterialPid != null && mOldMaterialPid.equals(data.get(a).oldMaterialPid)) {
                    mPosition = a;
                }
            }
        } else {
            if (dateBase != null) {
                if (dateBase.size() > 0) {
                    for (int a = 0; a < dateBase.size(); a++) {
                        for (int i = 0; i < data.size(); i++) {
                            // Each item with a local record gets extra equal to completed plays
                            // times duration plus current progress. For example, frequency 2,
                            // totalTime 600 and studyLength 150 give 1350.
                            if (dateBase.get(a).getMaterialId() == data.get(i).id) {
                                int frequency = dateBase.get(a).getFrequency();
                                float totalTime = dateBase.get(a).getTotalTime();
                                float studyLength = dateBase.get(a).getStudyLength();
                                data.get(i).extra = frequency * totalTime + studyLength;
                            }
                        }
                    }
                }
            }

        }

        GLog.e(TAG, "-------888:" + mPosition);
        mListData = data;
        mUnlockListData = viewModel.getUnlockStudySize(mListData);
        mAdapter = new VideoStudyListAdapter(this, data);
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnListClickListener(this);
        mAdapter.notifyDataSetChanged();
    }

    private void getRefreshData() {
        // Shows the spinner until notifyResult arrives.
        isRequest = true;
        binding.swipeRefreshWidget.setRefreshing(true);
        viewModel.getCampMaterialGroupInfo(mGroupId, mCampId);
    }

    @Override
    public void onRefresh() {
        // The launch flags are cleared so that notifyAdapter keeps the current mPosition, and
        // isFlush makes setViewSeek reload that item without auto-starting it.
        isFlush = true;
        isClick = false;
        isFromNotice = false;
        isFromMain = false;
        getRefreshData();

        // mListData and mPosition come from the previous load. A refresh before the first list
        // arrives skips the online learner request.
        if (mListData != null && mListData.size() > mPosition) {
            viewModel.getOnlineStudent(mListData.get(mPosition).id);//获取在线学习人员
        }
    }


    /**
     * Marks the material read by its oldMaterialPid, then replaces the orientation helper,
     * releasing the previous listener first so that only one remains attached. It then configures
     * the player with callbacks and starts playback unless a refresh or mobile data prevents it.
     */
    private void setVideo(String url) {
        viewModel.setRead(this, mListData.get(mPosition).oldMaterialPid);
        resolveNormalVideoUI();
        //外部辅助的旋转，帮助全屏
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        orientationUtils = new OrientationUtils(this, binding.courseVideo);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);

        GSYVideoOptionBuilder builder = new GSYVideoOptionBuilder();
        builder.setIsTouchWiget(true)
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
                        GLog.e(TAG, "---onPrepared-isRotateWithSystem-" + binding.courseVideo.isRotateWithSystem());
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(binding.courseVideo.isRotateWithSystem());
                        isPlay = true;

                        viewModel.getAuthorInfo(mListData.get(mPosition).authorId);//获取讲师头像

                        if (isClick) {
                            // For example, a tapped item stored at 75 seconds seeks to 75000 ms.
                            binding.courseVideo.setSeekOnStart(mClickLength * 1000);
                        } else {
                            binding.courseVideo.setSeekOnStart(mLength * 1000);
                        }
                        SharedPreferences.Editor editor = RangerContext.getInstance().getSharedPreferences().edit();
                        editor.putString("close_time", "");
                        editor.apply();

                        if (isMobile) {
                            binding.courseVideo.onVideoPause();
                        }

                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        GLog.e(TAG, "---onEnterFullscreen--" + objects[0]);
                        // Later switch results then go through startPlay, and setNetworkDialog
                        // uses the wide landscape sizing.
                        isFullscreen = true;
                        setVideoListener();
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        GLog.e(TAG, "---onAutoComplete--" + url);
                        if (mListData != null) {
                            if (mListData.size() > 0) {

                                //播放结束，把长度替换成总时长
                                setVideoCache(mListData.get(mPosition).totalTime, mListData.get(mPosition).totalTime, true);

                                SharedPreferences.Editor editor = RangerContext.getInstance().getSharedPreferences().edit();
                                editor.putString("video_speed", "");
                                editor.apply();
                                //播放结束，恢复正常速度
                                binding.courseVideo.setVideoSpeed();
                                isFlush = false;
                                isClick = false;

                                int size = mListData.size();
                                if (mPosition + 1 < size) {
                                    if (mListData.get(mPosition + 1).unLock == 0) {
                                        mPosition = mPosition + 1;
                                        // A stored record for the next item resumes it at its
                                        // saved length; otherwise it starts from 0.
                                        if (!ifHasVideoSeek(mListData.get(mPosition).id)) {
                                            mLength = 0;
                                            GLog.e(TAG, "---1111--" + mPosition);
                                            viewModel.getTrainingCampMaterial(mListData.get(mPosition).id);
                                            mTitle = mListData.get(mPosition).title;
                                            mAdapter.updateData(mPosition, true);
                                        }

                                    } else {
                                        GLog.e(TAG, "---22222--" + mPosition);
                                    }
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
                        // Clears the flag so that later URLs rebuild the embedded player, and
                        // returns the screen to portrait.
                        isFullscreen = false;
                        GLog.e(TAG, "---onQuitFullscreen--" + objects[1]);//title
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setNeedShowWifiTip(true).setLockClickListener(
                (view, lock) -> {
                    // While the controls are locked, sensor rotation is disabled; unlocking
                    // enables it again.
                    if (orientationUtils != null) {
                        //配合下方的onConfigurationChanged
                        orientationUtils.setEnable(!lock);
                    }
                }).setGSYVideoProgressListener(
                (progress, secProgress, currentPosition, duration) -> {
                    // Progress is kept in whole seconds, and a save happens each time it lands on
                    // a multiple of 120 from 120 onwards. For example, currentPosition 240500
                    // gives 240, and 240 % 120 == 0, so a record is saved.
                    mLength = currentPosition / 1000;

                    if (mLength >= 120) {
                        if (mLength % 120 == 0) {
                            GLog.e(TAG, "---onProgress--" + mLength + " progress " + progress + " secProgress "
                                    + secProgress + " currentPosition " + currentPosition + " duration " + duration);
                            mTotalLength = mListData.get(mPosition).totalTime;
                            setVideoCache(mLength, mTotalLength, false);
                        }
                    }
                })
                .build(binding.courseVideo);

        // The orientation helper is updated before the player opens its fullscreen window, so the
        // screen rotation and the fullscreen window change together.
        binding.courseVideo.getFullscreenButton().setOnClickListener(v -> {
            orientationUtils.resolveByClick();
            binding.courseVideo.startWindowFullscreen(this, true, true);
        });
        binding.courseVideo.setDismissControlTime(5000);

        // During a refresh nothing is started. On mobile data the dialog is shown instead, and
        // playback begins from its confirm button.
        if (!isFlush) {
            if (!isMobile) {
                startPlay(url);
            } else {
                setNetworkDialog();
            }
        }
    }

    /**
     * Logs the view, refreshes the online learners, then writes both the per-group record and the
     * last-watched record with the stored play count. On completion the count is raised by one and
     * both lengths become 0. The log call runs before that reset, so it still receives the full
     * length.
     */
    private void setVideoCache(long length, long totalTime, boolean isLearnRecordStudyLengthUpload) {

        // For example, at completion with totalTime 600 the log receives "600", while the cache
        // records store length 0 and the stored frequency plus one.
        viewModel.viewContentLog(contentId, length + "", "120", DateUtil.getCurrentYearMonthMinuteSecond(), mListData.get(mPosition).id + "");
        viewModel.getOnlineStudent(mListData.get(mPosition).id);//获取在线学习人员

        int frequency = viewModel.queryInfoByMaterialId(this, mListData.get(mPosition).id);
        if (isLearnRecordStudyLengthUpload) {
            frequency += 1;
            mLength = 0;
            length = 0;
        }

        viewModel.insertCache(this, length, totalTime, frequency, mListData.get(mPosition).id, mListData.get(mPosition).title, mGroupId, mGroupName, contentId);
        GLog.e(TAG, "--setVideoCache-length:" + length + ",totalTime:" + totalTime);
        viewModel.insertLastCache(this, length, totalTime, frequency, mListData.get(mPosition).id, mListData.get(mPosition).title, avatar, mGroupId, mGroupName, contentId);
    }

    /**
     * 非全屏时的标题和返回键
     */
    private void resolveNormalVideoUI() {
        // In the embedded view the title is hidden, and the back button runs the same exit path as
        // the hardware back key.
        binding.courseVideo.getTitleTextView().setVisibility(View.GONE);
        binding.courseVideo.getBackButton().setVisibility(View.VISIBLE);
        binding.courseVideo.getBackButton().setOnClickListener(v -> {
            onBackPressed();
            setFinish();
        });
    }

    /**
     * Pause, resume and release act on the fullscreen window player when one exists, because the
     * embedded view is not the one shown then.
     */
    private GSYVideoPlayer getCurPlay() {
        if (binding.courseVideo.getFullWindowPlayer() != null) {
            return binding.courseVideo.getFullWindowPlayer();
        }
        return binding.courseVideo;
    }

    /**
     * Set and cleared only by the fullscreen callbacks; read by getVideoSwitchResult and
     * setNetworkDialog.
     */
    private boolean isFullscreen = false;

    @Override
    public void onBackPressed() {
        GLog.e(TAG, "---onBackPressed--");
        if (orientationUtils != null) {
            // The orientation and stored speed are reset first, so they are cleared even when back
            // only leaves fullscreen.
            orientationUtils.backToProtVideo();
        }
        SharedPreferences.Editor editor = RangerContext.getInstance().getSharedPreferences().edit();
        editor.putString("video_speed", "");
        editor.apply();
        // When the library consumes back to close its fullscreen window, the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        // Detaching the callbacks stops the player events above from reaching this activity while
        // it closes.
        binding.courseVideo.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        GLog.e(TAG, "---onPause--");
        // Pauses whichever player is visible, and removes the network receiver that onResume
        // registered.
        getCurPlay().onVideoPause();
        unregisterReceiver(netWorkStateReceiver);
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        GLog.e(TAG, "---onResume--");
        // The receiver object is created once and reused; registering it again here restores
        // network monitoring after each pause.
        getCurPlay().onVideoResume(false);

        if (netWorkStateReceiver == null) {
            netWorkStateReceiver = new NetWorkStateReceiver();
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // Registered on every resume and unregistered on every pause.
        registerReceiver(netWorkStateReceiver, intentFilter);
        netWorkStateReceiver.setNetworkStateMonitor(this);
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        GLog.e(TAG, "---onDestroy--");
        super.onDestroy();

        RxBus.get().unregister(this);
        // Release runs only if a video reached onPrepared.
        if (isPlay) {
            getCurPlay().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onButtonClick(View view, int position) {
        // Tapping a list item on mobile data first shows the player's Wi-Fi prompt with the
        // current item's duration. An unlocked, different item then becomes current and starts
        // from its stored study length; tapping the current item does nothing, and a locked item
        // only shows a toast.
        switch (view.getId()) {
            case R.id.container:
                if (isMobile) {
                    GLog.e(TAG, "--container--" + binding.courseVideo.isNeedShowWifiTip());
                    binding.courseVideo.totalTime = mListData.get(mPosition).totalTime;
                    binding.courseVideo.showWifiDialog();
                }

                if (mListData.get(position).unLock == 0) {
                    if (mPosition != position) {
                        isClick = true;
                        isFlush = false;
                        mPosition = position;
                        mAdapter.updateData(position, true);
                        mTitle = mListData.get(position).title;
                        mTotalLength = mListData.get(position).totalTime;
                        // Read from the local record for the tapped material and used by
                        // onPrepared because isClick is now true.
                        mClickLength = viewModel.getStudyLengthByMaterialId(this, mListData.get(position).id);//获取点击时，原来的播放进度
                        GLog.e(TAG, "--onButtonClick: " + mLength + ",position:" + mPosition);
                        viewModel.getTrainingCampMaterial(mListData.get(position).id);
                        SharedPreferences.Editor editor = RangerContext.getInstance().getSharedPreferences().edit();
                        editor.putString("video_speed", "");
                        editor.apply();
                    }
                } else {
                    Toast.makeText(this, "课程未解锁", Toast.LENGTH_SHORT).show();
                }

                break;
            // Both tabs hide the info and learner areas, show the content frame and close button,
            // then post an event with type 1 for materials or 2 for the tutor.
            case R.id.detail_tv://资料tab
                binding.infoLl.setVisibility(View.GONE);
                binding.studentRl.setVisibility(View.GONE);
                binding.frameFl.setVisibility(View.VISIBLE);
                binding.logoIv.setImageResource(R.mipmap.video_um01);

                binding.closeRl.setVisibility(View.VISIBLE);
                binding.titleTv.setText("资料");
                addDetailFragment(1, position);
                break;

            case R.id.teacher_tv://导师tab
                binding.infoLl.setVisibility(View.GONE);
                binding.studentRl.setVisibility(View.GONE);
                binding.frameFl.setVisibility(View.VISIBLE);
                binding.closeRl.setVisibility(View.VISIBLE);
                binding.logoIv.setImageResource(R.mipmap.video_teacher);
                binding.titleTv.setText("导师");
                addDetailFragment(2, position);
                break;

        }
    }


    private void addDetailFragment(int type, int position) {
        // The event carries the author id and material id of the tapped item rather than of the
        // item currently playing.
        RxBus.get().post(RxBusEvent.VideoHtmlMainEvent.obtain(true, type, mListData.get(position).authorId, mListData.get(position).id));
    }

    /**
     * Reverses the tab layout, puts the current video title back in the header, and posts the
     * single-argument event to RxBus.
     */
    private void closeFragment() {
        binding.closeRl.setVisibility(View.GONE);
        binding.infoLl.setVisibility(View.VISIBLE);
        binding.studentRl.setVisibility(View.VISIBLE);
        binding.frameFl.setVisibility(View.GONE);
        binding.logoIv.setImageResource(R.mipmap.video_um01);
        binding.titleTv.setText(mTitle);

        RxBus.get().post(RxBusEvent.VideoHtmlMainEvent.obtain(true));
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In fullscreen the back key only leaves fullscreen; otherwise it runs the same path as the
        // on-screen back button. Returning false leaves the key to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Captured before onBackPressed, because leaving fullscreen removes the full window
            // player that this check looks for.
            boolean wasFullscreen = binding.courseVideo.getFullWindowPlayer() != null;
            onBackPressed();
            if (!wasFullscreen) {
                setFinish();
            }
        }

        return false;
    }

    /**
     * Only after a video has prepared does it post the refresh event and the progress event with
     * the current length, duration and ids, and then finish with the activity's animation; before
     * that nothing is posted.
     */
    private void setFinish() {
        if (isPlay) {
            extra.type = "1";//课程
            RxBus.get().post(RxBusEvent.MainLastFlashMainEvent.obtain(true));

            RxBus.get().post(RxBusEvent.VideoArrangeMainEvent.obtain(true, mLength, mListData.get(mPosition).totalTime,
                    mListData.get(mPosition).id, mListData.get(mPosition).title, avatar, mGroupId, mGroupName, contentId, extra));
            finishAnimActivity();
        }
    }

    /**
     * A second tap while the popup is open is ignored; otherwise a new popup is built each time
     * and filled by getChildView.
     */
    private void showDownPop(View view) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.pay_popup_down100)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup
                        .LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow.showAsDropDown(view);
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        ListView listView = view.findViewById(R.id.list_view);
        TextView textView = view.findViewById(R.id.number_tv);
        textView.setText(mStudentListData.size() + "人正在学习");
        StudentListPopupAdapter adapter = new StudentListPopupAdapter(this, mStudentListData);
        listView.setAdapter(adapter);
    }

    @Override
    public void onStudentClick(View view, int position) {
        if (mStudentListData != null) {
            if (mStudentListData.size() > 0) {
                showDownPop(binding.studentRecyclerView);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation is passed to the player only while a prepared video is on screen; the playback
        // speed is applied again first.
        if (isPlay && !isPause) {
            binding.courseVideo.setVideoSpeed();
            binding.courseVideo.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.video_study_activity;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void onNetworkChange(boolean state) {
        GLog.e(TAG, "----state:" + state);
        isMobile = state;
        binding.courseVideo.isNeedShowWifi = state;
        if (state) {
            if (RangerContext.getInstance().getSharedPreferences().contains("video_notice_time")) {

                String noticeTime = RangerContext.getInstance().getSharedPreferences().getString("video_notice_time", "");
                if (!TextUtils.isEmpty(noticeTime)) {
                    boolean ifNotice = DateUtil.noExceed7Day(noticeTime, DateUtil.getCurrentYearMonth());
                    if (ifNotice) {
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
     * Does nothing while the dialog is already showing. Fullscreen gives it a 400dp width with
     * 40dp and 20dp padding, while portrait gives the full width with 40dp side padding. The video
     * is paused, the buttons are wired to onClick, and one second later handleMessage fills in the
     * data estimate.
     */
    public void setNetworkDialog() {
        if (videoNetworkDialog != null) {
            if (!videoNetworkDialog.isShowing()) {
                Window dialogWindow = videoNetworkDialog.getWindow();
                if (isFullscreen) {
                    dialogWindow.getDecorView().setPadding(RangerUtils.dip2px(this, 40), RangerUtils.dip2px(this, 20), RangerUtils.dip2px(this, 40), RangerUtils.dip2px(this, 20));
                    WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
                    layoutParams.width = RangerUtils.dip2px(this, 400);
                    dialogWindow.setAttributes(layoutParams);
                } else {
                    dialogWindow.getDecorView().setPadding(RangerUtils.dip2px(this, 40), 0, RangerUtils.dip2px(this, 40), 0);
                    WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    dialogWindow.setAttributes(layoutParams);
                }
                dialogWindow.getDecorView().setBackgroundColor(getResources().getColor(R.color.ranger_color_grey_15));
                binding.courseVideo.onVideoPause();
                videoNetworkDialog.getButton().setOnClickListener(this);
                videoNetworkDialog.getCancelButton().setOnClickListener(this);
                // Only records the checkbox state; the choice is saved when the confirm button is
                // pressed.
                videoNetworkDialog.getmCheckBox().setOnCheckedChangeListener((buttonView, isChecked) -> mIsChecked = isChecked);
                Message message = Message.obtain();
                message.what = 1;
                mHandler.sendMessageDelayed(message, 1000);
                videoNetworkDialog.show();
            }
        }

    }


    @Override
    public void onClick(View v) {

        // Cancel pauses and disables rotation. Confirm clears isMobile so that onPrepared no
        // longer pauses, saves the current month stamp if the checkbox is ticked, and starts the
        // last URL from getVideoSwitchResult.
        switch (v.getId()) {
            case R.id.network_cancel_bt:
                binding.courseVideo.onVideoPause();
                orientationUtils.setEnable(false);
                if (videoNetworkDialog != null) {
                    videoNetworkDialog.dismiss();
                }
                break;
            case R.id.network_click_bt:
                isMobile = false;
                if (mIsChecked) {
                    SharedPreferences.Editor editor = RangerContext.getInstance().getSharedPreferences().edit();
                    editor.putString("video_notice_time", DateUtil.getCurrentYearMonth());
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

    /**
     * Checkbox state from the network dialog, read when the confirm button is pressed.
     */
    private boolean mIsChecked;
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            if (videoNetworkDialog != null) {
                if (videoNetworkDialog.isShowing()) {
                    if (mListData != null) {
                        if (mListData.size() > 0) {
                            if (mListData.size() > mPosition) {
                                long totalTime = mListData.get(mPosition).totalTime;
                                //按视频总时长估算流量
                                videoNetworkDialog.getmInfoTextView().setText("继续播放将消耗约" + RangerUtils.byte2M(totalTime * 100) + "的流量");
                            }
                        }
                    }
                }
            }
        }
        return false;
    }


}
