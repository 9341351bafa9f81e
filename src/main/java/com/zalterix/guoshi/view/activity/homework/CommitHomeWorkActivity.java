/*
 * Shows one homework item and lets the student answer it with text, picked images and recorded
 * voice clips, then submit or revise the answer. Intent extras set the starting state and answer
 * types, and the view model's detail response reaches notifyResult, which fills the answer, merges
 * the submitted images into imageList and posts MediaRunnable to a background HandlerThread.
 * MediaRunnable builds the submitted voice list there and hands it back to the main thread through
 * mHandler message 0. Submitting sends message 1, which moves commitInfo onto the same background
 * thread. There each new file is uploaded with a blocking put, object keys and kept server paths
 * are collected in correctList, and the write request is posted back to the main thread.
 * writeResult then announces success over RxBus and returns to the homework list.
 */
package com.zalterix.guoshi.view.activity.homework;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.hwangjr.rxbus.RxBus;
import com.britevo.mvvm.BaseMvvmActivity;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.adapter.HomeWorkImageListAdapter;
import com.zalterix.guoshi.adapter.HomeWorkVideoListAdapter;
import com.zalterix.guoshi.databinding.CommitHomeWorkActivityBinding;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.VideoInfo;
import com.zalterix.guoshi.entity.homework.HomeWorkDetailResult;
import com.zalterix.guoshi.entity.homework.HomeWorkWriteResult;
import com.zalterix.guoshi.utils.DateUtil;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.live.PhotoDetailActivity;
import com.zalterix.guoshi.view.widget.LoadingDialog;
import com.zalterix.guoshi.view.widget.VoiceShowDialog;
import com.zalterix.guoshi.viewmodel.homework.CommitHomeWorkViewModel;
import com.zalterix.util.GLog;
import com.zalterix.widget.EditTextHolder;
import com.zalterix.widget.photo.MediaItem;
import com.zalterix.widget.photo.RangerPictureSelectorActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Implements Handler.Callback so that mHandler, built on the main looper with this as callback,
 * dispatches its messages to handleMessage on the UI thread.
 */
public class CommitHomeWorkActivity extends BaseMvvmActivity<CommitHomeWorkActivityBinding, CommitHomeWorkViewModel>
        implements View.OnClickListener, HomeWorkVideoListAdapter.OnListClickListener, HomeWorkImageListAdapter.OnListClickListener, Handler.Callback {


    private static final String TAG = "CommitHomeWorkActivity";
    /**
     * Both adapters are rebuilt with a new instance each time their list or the edit flag changes,
     * not notified in place.
     */
    HomeWorkVideoListAdapter homeWorkVideoListAdapter;
    HomeWorkImageListAdapter homeWorkImageListAdapter;
    /**
     * Drives the progress display of the one voice clip that is playing; it is cancelled when
     * another clip starts and in onDestroy.
     */
    CountDownTimer countDownTimer;
    /**
     * answerType is the comma-separated code string read by setStateType and isAnswerTypeContains;
     * studentHomeworkId keys both the detail request and the write request.
     */
    String mGroupId, studentHomeworkId, answerType;
    /**
     * Starts from the intent extra and is replaced by the server status in notifyResult, so the
     * commit and merge logic follow the server once the detail has arrived.
     */
    int state;
    /**
     * Null until a successful detail response; MediaRunnable reads it on the work thread and
     * returns early while it is still null.
     */
    HomeWorkDetailResult result;
    //语音
    VoiceShowDialog voiceShowDialog;
    /**
     * imageList mixes server image URLs and newly picked local URIs; correctImageList is the
     * server's list from the last submission; correctList is what gets sent on submit.
     */
    List<String> imageList, correctImageList, correctList;
    /**
     * videoList is shown in the voice adapter; correctVideoList is built on the work thread by
     * MediaRunnable and read on the main thread in handleMessage.
     */
    List<VideoInfo> videoList, correctVideoList;
    /**
     * The picker's last returned selection, passed back on the next launch and pruned when an
     * image is deleted.
     */
    ArrayList<MediaItem> picList;
    /**
     * Becomes true once the student edits, or once a submitted homework is switched to revise
     * mode; in state 0 the commit button does nothing while it is false.
     */
    private boolean hasClick;
    /**
     * volatile because the upload failure callback sets it and commitInfo reads it on the work
     * thread after the uploads.
     */
    private volatile boolean mUploadFailed;
    /**
     * mHandler runs on the main thread, mWorkHandler on the MediaThread created in setIntentData.
     */
    private Handler mHandler, mWorkHandler;
    MediaRunnable mMediaRunnable;
    /**
     * The two hasAdd flags make sure server media is appended to imageList and videoList at most
     * once, though notifyResult and handleMessage can run more than once.
     */
    private boolean isOpen, hasAddVideoList = false, hasAddImageList = false;
    //默认
    private int mLength = 800, mCurrentLength, mClickPosition = -1;
    LoadingDialog mLoadingDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.commit_home_work_activity;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initData() {
        super.initData();
        binding.toolbar.toolbarTitle.setText("作业详情");
        binding.toolbar.toolbarTitle.setTextColor(getResources().getColor(R.color.ranger_color_white));
        binding.toolbar.toolbar.setNavigationIcon(R.mipmap.yxt_white_back);
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> finish());
        // setIntentData must run before the listeners below fire, because it creates the lists,
        // handlers and loading dialog they use, and it also starts the detail request.
        setIntentData();
        setListener();
        // One Intent is reused for every picker launch; its extras are overwritten each time.
        final Intent intent = new Intent();
        binding.imageClickLl.setOnClickListener(v -> {
            // The limit of 20 counts kept server images and new picks together.
            if (imageList != null && imageList.size() >= 20) {
                Toast.makeText(this, "最多上传20张图片！", Toast.LENGTH_SHORT).show();
                return;
            }
            //以前的图片点击无用的处理
            if (imageList != null && imageList.size() > 0 && correctImageList != null && correctImageList.size() > 0) {
                // Keeps only the images that are also in correctImageList, so new picks are
                // dropped before the picker runs and come back through its result. Example:
                // imageList [S1, L1] with correctImageList [S1, S2] becomes [S1], then
                // onActivityResult re-adds the picked URIs.
                imageList.retainAll(correctImageList);
            }
            /**
             * road_image_select_num：可选择的张数（到这个数字就不能选择更多了）
             * sendOrigin：是否发原图，true：需要发送原图，false：不需要发送原图
             * picList：已选择的的图片列表
             */
            intent.putExtra("road_image_select_num", 20);
            intent.putExtra("sendOrigin", false);
            intent.putExtra("picList", picList);
            intent.setClass(this, RangerPictureSelectorActivity.class);
            // onActivityResult does not check this request code, only the result code.
            startActivityForResult(intent, 23);
        });
        binding.videoClickLl.setOnClickListener(v -> {
            // Five voice clips at most, counting kept and new ones.
            if (videoList != null && videoList.size() >= 5) {
                Toast.makeText(this, "最多上传5条语音！", Toast.LENGTH_SHORT).show();
                return;
            }
            checkPermission();
        });
        binding.commitBt.setOnClickListener(v -> {
            // In state 1 the first tap only switches to revise mode; in state 0 nothing happens
            // until something has been edited; any tap that passes shows the loading dialog and
            // starts the commit.
            if (!RangerUtils.isFastClick()) {   //过快点击处理
                if (state == 1) {
                    if (!hasClick) {
                        hasClick = true;
                        setClickChange();
                        return;
                    }
                } else if (state == 0) {
                    if (!hasClick) {
                        return;
                    }
                }
                if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
                    mLoadingDialog.show();
                }
                Message message = Message.obtain();
                message.what = 1;
                // The 200 ms delay gives the loading dialog time to draw before handleMessage hands
                // commitInfo to the media thread, where it waits on uploads.
                mHandler.sendMessageDelayed(message, 200);
            }
        });
        // The bottom bar expands the info panel to full height and the top bar collapses it to
        // 206dp; each swaps which bar is visible.
        binding.bottomRl.setOnClickListener(v -> {
            showInfo();
        });
        binding.topRl.setOnClickListener(v -> {
            withDrawInfo();
        });
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Detail responses go to notifyResult and write responses to writeResult, both on the main
        // thread.
        viewModel.mHomeWorkDetailModel.observe(this, state -> {
            notifyResult(state);
        });
        viewModel.mWriteHomeWorkModel.observe(this, state -> {
            writeResult(state);
        });
    }

    private void withDrawInfo() {
        ViewGroup.LayoutParams layoutParams = binding.infoLl.getLayoutParams();
        // Collapsed height is a fixed 206dp converted to pixels.
        layoutParams.height = RangerUtils.dip2px(this, 206);
        binding.infoLl.setLayoutParams(layoutParams);
        binding.topRl.setVisibility(View.GONE);
        binding.bottomRl.setVisibility(View.VISIBLE);
    }

    private void showInfo() {
        ViewGroup.LayoutParams layoutParams = binding.infoLl.getLayoutParams();
        // -1 is MATCH_PARENT, so the panel takes the full height of its parent.
        layoutParams.height = -1;
        binding.infoLl.setLayoutParams(layoutParams);
        binding.topRl.setVisibility(View.VISIBLE);
        binding.bottomRl.setVisibility(View.GONE);
    }

    /**
     * The recorder opens only with RECORD_AUDIO granted, at once if already held or after the user
     * grants it; a denial only shows a toast.
     */
    private void checkPermission() {
        // 进入相应页面获得所需权限封装好的方法.
        if (PermissionsUtil.hasPermission(this, "android.permission.RECORD_AUDIO")) {
            //有了就直接干自己的事呗
            setVideoShow();
        } else {
            PermissionsUtil.requestPermission(this, new PermissionListener() {
                        @Override
                        public void permissionGranted(String[] permissions) {
                            setVideoShow();
                        }

                        @Override
                        public void permissionDenied(String[] permissions) {
                            toast("请打开用户录音权限！");
                        }
                    }
                    , "android.permission.RECORD_AUDIO");
        }
    }

    private void setVideoShow() {
        // A new dialog is created for each recording session.
        voiceShowDialog = new VoiceShowDialog(this);
        if (!voiceShowDialog.isShowing()) {
            Window dialogWindow =
                    voiceShowDialog.getWindow();
            //去掉Dialog上下左右默认的padding
            dialogWindow.getDecorView().setPadding(0, 0,
                    0, 0);
            //设置Dialog大小
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
            //设置背景色
            dialogWindow.getDecorView().setBackgroundColor(getResources().getColor(R.color.ranger_color_grey_15));
            // Each finished recording becomes a VideoInfo with its file path and seconds, is
            // appended to videoList, marks the answer as edited and rebuilds the voice adapter
            // with the edit flag set.
            voiceShowDialog.setAudioFinishRecorderListener((seconds, filePath) -> {
                GLog.e(TAG, "filepath:" + filePath + ",seconds:" + seconds);
                VideoInfo info = new VideoInfo(filePath, seconds);
                videoList.add(info);
                hasClick = true;
                // Style 4 makes the button active without changing its text.
                setCommitButtonShow(4);
                binding.recyclerView.setVisibility(View.VISIBLE);
                homeWorkVideoListAdapter = new HomeWorkVideoListAdapter(CommitHomeWorkActivity.this, videoList, state, hasClick);
                binding.recyclerView.setAdapter(homeWorkVideoListAdapter);
                homeWorkVideoListAdapter.setOnListClickListener(CommitHomeWorkActivity.this);
            });
            voiceShowDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled so its callbacks stop touching the adapter, and the RxBus
        // registration from initData is undone.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        RxBus.get().unregister(this);
    }

    private void setIntentData() {
        if (getIntent() == null) return;
        // A missing state extra is treated as 0, not yet submitted.
        state = getIntent().getIntExtra("home_work_state", 0);
        String title = getIntent().getStringExtra("home_work_title");
        String sub_title = getIntent().getStringExtra("home_work_sub_title");
        mGroupId = getIntent().getStringExtra("home_work_groupId");
        String createTime = getIntent().getStringExtra("home_work_createTime");
        String endTime = getIntent().getStringExtra("home_work_endTime");
        int homeworkId = getIntent().getIntExtra("home_work_homeworkId", 0);
        answerType = getIntent().getStringExtra("home_work_answerType");
        studentHomeworkId = getIntent().getStringExtra("home_work_studentHomeworkId");
        String wayUrl = getIntent().getStringExtra("home_work_info");
        // The lists start empty here, so later code can append to them without creating them.
        imageList = new ArrayList<>();
        videoList = new ArrayList<>();
        correctList = new ArrayList<>();
        correctImageList = new ArrayList<>();
        correctVideoList = new ArrayList<>();
        mLoadingDialog = new LoadingDialog(this);
        //网格
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        binding.imageRecyclerView.setLayoutManager(gridLayoutManager);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // This thread is started here and is used to run MediaRunnable and commitInfo.
        HandlerThread thread = new HandlerThread("MediaThread");
        thread.start();
        // Work posted to mWorkHandler runs on MediaThread, in the order it was posted.
        mWorkHandler = new Handler(thread.getLooper());
        mHandler = new Handler(this);

        // This dialog is dismissed by notifyResult when the detail response arrives.
        if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
        // The response comes back through mHomeWorkDetailModel to notifyResult.
        viewModel.getStudentHomework(studentHomeworkId);
        binding.titleTv.setText(title);
        if (!TextUtils.isEmpty(sub_title)) {
            binding.subTitleTv.setText(sub_title);
            binding.subTitleTv.setVisibility(View.VISIBLE);
            binding.lineView.setVisibility(View.VISIBLE);
        } else {
            binding.lineView.setVisibility(View.GONE);
            binding.subTitleTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(createTime)) {
            String time = DateUtil.parseDate(createTime);
            binding.timeTv.setText("发布时间 : " + time);
        }
        if (!TextUtils.isEmpty(endTime)) {
            String endtime = DateUtil.parseDate(endTime);
            binding.deadLineTv.setText(endtime);
        }
        // Uses the intent state; notifyResult does not call this again after the server status
        // replaces it.
        setStateType(answerType, state);
    }

    /***
     * @param answerTypes 1 文本 2 图片 3 语音
     * @param state       0 未提交 1 已提交 2 已评论
     */
    private void setStateType(String answerTypes, int state) {
        // Each listed code shows its section, and the image and voice add buttons are hidden here
        // and shown again below only for state 0. Example: "1,3" with state 0 shows the text
        // section, the voice section and the voice add button.
        if (!TextUtils.isEmpty(answerTypes)) {
            // A single code without a comma takes the second switch with the same cases; codes
            // other than 1, 2 and 3 are ignored.
            if (answerTypes.contains(",")) {
                String[] strings = answerTypes.split(",");
                for (String anAnswerType : strings) {
                    switch (anAnswerType) {
                        case "1":
                            binding.textLl.setVisibility(View.VISIBLE);
                            binding.answerInfoLl.setVisibility(View.VISIBLE);
                            break;
                        case "2":
                            binding.imageLl.setVisibility(View.VISIBLE);
                            binding.imageClickLl.setVisibility(View.GONE);
                            break;
                        case "3":
                            binding.videoLl.setVisibility(View.VISIBLE);
                            binding.videoClickLl.setVisibility(View.GONE);
                            break;
                    }
                }
            } else {
                switch (answerTypes) {
                    case "1":
                        binding.textLl.setVisibility(View.VISIBLE);
                        binding.answerInfoLl.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        binding.imageLl.setVisibility(View.VISIBLE);
                        binding.imageClickLl.setVisibility(View.GONE);
                        break;
                    case "3":
                        binding.videoLl.setVisibility(View.VISIBLE);
                        binding.videoClickLl.setVisibility(View.GONE);
                        break;
                }
            }
        }
        GLog.e(TAG, ",state:" + state);
        // State 0 shows the editable input; states 1 and 2 show the read-only text and hide the
        // counter. Any other value leaves the layout as inflated.
        if (state == 0) {
            binding.stateShowIv.setImageResource(R.mipmap.work_detail_info);
            binding.infoTv.setVisibility(View.GONE);
            binding.infoFl.setVisibility(View.VISIBLE);
            if (viewModel.isAnswerTypeContains(answerTypes, "2")) {
                binding.imageClickLl.setVisibility(View.VISIBLE);
            }
            if (viewModel.isAnswerTypeContains(answerTypes, "3")) {
                binding.videoClickLl.setVisibility(View.VISIBLE);
            }
        } else if (state == 1) {
            binding.stateShowIv.setImageResource(R.mipmap.work_detail_commit);
            binding.infoTv.setVisibility(View.VISIBLE);
            binding.infoFl.setVisibility(View.GONE);
            binding.numberTv.setVisibility(View.GONE);
        } else if (state == 2) {
            binding.stateShowIv.setImageResource(R.mipmap.work_detail_commets);
            binding.numberTv.setVisibility(View.GONE);
            binding.infoFl.setVisibility(View.GONE);
            binding.infoTv.setVisibility(View.VISIBLE);
        }
        // The OSS client is set up only when image or voice answers exist and the homework can
        // still be submitted or revised; setFileToServer calls getOss again to upload.
        if ((viewModel.isAnswerTypeContains(answerTypes, "2") || viewModel.isAnswerTypeContains(answerTypes, "3")) && (state == 0 || state == 1)) {
            //初始化Oss
            viewModel.getOss();
        }
    }


    /**
     * Switches a submitted homework into revise mode: it shows the add buttons, swaps the
     * read-only text for the editor, relabels the button and rebuilds the media lists with
     * hasClick now true.
     */
    private void setClickChange() {
        if (viewModel.isAnswerTypeContains(answerType, "2")) {
            binding.imageLl.setVisibility(View.VISIBLE);
            binding.imageClickLl.setVisibility(View.VISIBLE);
        }
        if (viewModel.isAnswerTypeContains(answerType, "3")) {
            binding.videoLl.setVisibility(View.VISIBLE);
            binding.videoClickLl.setVisibility(View.VISIBLE);
        }
        if (viewModel.isAnswerTypeContains(answerType, "1")) {
            binding.infoTv.setVisibility(View.GONE);
            binding.infoFl.setVisibility(View.VISIBLE);
            binding.numberTv.setVisibility(View.VISIBLE);
            // result is set by notifyResult; an answer that arrives later is filled in there.
            if (result != null && !TextUtils.isEmpty(result.data.answer)) {
                binding.infoEt.setText(result.data.answer);
                // Updates the counter and applies the 800-character limit to the prefilled answer.
                setTextChange(binding.infoEt.getEditableText(), binding.infoEt.length());
            }
        }
        binding.commitBt.setText("提交");
        homeWorkImageListAdapter = new HomeWorkImageListAdapter(CommitHomeWorkActivity.this, imageList, state, hasClick);
        binding.imageRecyclerView.setAdapter(homeWorkImageListAdapter);
        homeWorkImageListAdapter.setOnListClickListener(CommitHomeWorkActivity.this);
        // The voice list is rebuilt through the work thread so its adapter also receives the edit
        // flag.
        mMediaRunnable = new MediaRunnable();
        mWorkHandler.post(mMediaRunnable);
    }

    private void notifyResult(ResponseState<HomeWorkDetailResult> state) {
        // Dismissed for failed responses too, so the screen never stays blocked.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        if (state.isSuccess()) {
            result = state.getData();
            // Only code 0 is handled; any other code leaves the screen as set up from the intent.
            if (result.code == 0) {
                // Passes the full detail to other screens that listen on RxBus.
                RxBus.get().post(RxBusEvent.TutorCommentsMainEvent.obtain(result));
                this.state = result.data.status;
                if (!TextUtils.isEmpty(result.data.answer)) {
                    // In states 0 and 1 the answer goes into the editor once edit mode is on,
                    // otherwise into the read-only text.
                    if (this.state == 1 || this.state == 0) {
                        if (hasClick) {
                            binding.infoEt.setText(result.data.answer);
                        } else {
                            binding.infoTv.setText(result.data.answer);
                        }
                    } else if (this.state == 2) {
                        binding.infoTv.setText(result.data.answer);
                    }
                }
                // Status 1 turns the button into the revise button and status 2 hides it; status 0
                // keeps the button as laid out.
                if (result.data.status == 1) {
                    setCommitButtonShow(2);
                } else if (result.data.status == 2) {
                    setCommitButtonShow(3);
                }
                correctImageList = viewModel.getImageList(result.data.answerFIleLt);
                binding.imageRecyclerView.setVisibility(View.VISIBLE);
                // Server images are merged only for submitted or commented homework, and only
                // once.
                if ((this.state == 1 || this.state == 2) && !hasAddImageList && correctImageList != null && correctImageList.size() > 0) {
                    hasAddImageList = true;
                    imageList.addAll(correctImageList);
                }
                homeWorkImageListAdapter = new HomeWorkImageListAdapter(CommitHomeWorkActivity.this, imageList, this.state, hasClick);
                binding.imageRecyclerView.setAdapter(homeWorkImageListAdapter);
                homeWorkImageListAdapter.setOnListClickListener(CommitHomeWorkActivity.this);
                // Voice entries are prepared off the main thread; handleMessage builds their
                // adapter.
                mMediaRunnable = new MediaRunnable();
                mWorkHandler.post(mMediaRunnable);
                // The homework description in result.data.info is shown in the WebView.
                viewModel.setWebView(binding.webView, result.data.info);
            }
        }
    }

    /**
     * Runs on MediaThread, builds correctVideoList from the submitted files, then sends message 0
     * so the adapter is built on the main thread.
     */
    private class MediaRunnable implements Runnable {
        @Override
        public void run() {
            // Before the detail has arrived there is nothing to list; notifyResult posts it again.
            if (result == null) {
                return;
            }
            correctVideoList = viewModel.getVideoList(result.data.answerFIleLt);
            mHandler.sendEmptyMessage(0);
        }
    }

    /**
     * On success with code 0 it tells the list screens over RxBus which group and student homework
     * changed, opens the list and finishes; on failure it only dismisses the dialog.
     */
    private void writeResult(ResponseState<HomeWorkWriteResult> state) {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        if (state.isSuccess() && state.getData().code == 0) {
            RxBus.get().post(RxBusEvent.HomeWorkListMainEvent.obtain(true, 0, mGroupId, studentHomeworkId));
            Intent intent = new Intent();
            intent.setClass(this, HomeWorkListActivity.class);
            startAnimActivity(intent);
            finish();
        }
    }

    /**
     * What 0 follows MediaRunnable and builds the voice list; what 1 follows the commit button.
     * Returning false also lets the Handler's own handleMessage run, which on a plain Handler does
     * nothing.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                binding.recyclerView.setVisibility(View.VISIBLE);
                // Same once-only merge rule as for images in notifyResult.
                if ((this.state == 1 || this.state == 2) && !hasAddVideoList && correctVideoList != null && correctVideoList.size() > 0) {
                    hasAddVideoList = true;
                    videoList.addAll(correctVideoList);
                }
                homeWorkVideoListAdapter = new HomeWorkVideoListAdapter(CommitHomeWorkActivity.this, videoList, state, hasClick);
                binding.recyclerView.setAdapter(homeWorkVideoListAdapter);
                homeWorkVideoListAdapter.setOnListClickListener(CommitHomeWorkActivity.this);
                break;
            case 1:
                // commitInfo moves to MediaThread because each upload in it blocks until finished.
                mWorkHandler.post(this::commitInfo);
                break;
        }
        return false;
    }

    /***
     * @param showType 0 按钮灰色不可点 1 可点击，提交按钮，2 可点击，修改按钮,3 隐藏按钮,4 按钮浮动提交
     */
    public void setCommitButtonShow(int showType) {
        // The cast needs commitBt's parent to be a LinearLayout; every style changes these params,
        // and they are applied again at the end.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.commitBt.getLayoutParams();
        if (showType == 0) {
            layoutParams.height = RangerUtils.dip2px(this, 40);
            binding.commitBt.setBackgroundResource(R.mipmap.home_work_button_grey_bg);
            binding.commitBt.setTextColor(getResources().getColor(R.color.ranger_color_white));
            binding.commitBt.setText("提交");
        } else if (showType == 1) {
            binding.commitBt.setTextColor(getResources().getColor(R.color.ranger_color_black));
            layoutParams.height = RangerUtils.dip2px(this, 49);
            binding.commitBt.setPadding(0, 0, 0, RangerUtils.dip2px(this, 4));
            binding.commitBt.setBackgroundResource(R.mipmap.home_work_button_bg);
            binding.commitBt.setText("提交");
        } else if (showType == 2) {
            layoutParams.height = RangerUtils.dip2px(this, 49);
            binding.commitBt.setPadding(0, 0, 0, RangerUtils.dip2px(this, 4));
            binding.commitBt.setBackgroundResource(R.mipmap.home_work_button_bg);
            binding.commitBt.setTextColor(getResources().getColor(R.color.ranger_color_black));
            binding.commitBt.setText("修订");
        } else if (showType == 3) {
            // Style 3 only hides the button; its size and text stay as they were.
            binding.commitBt.setVisibility(View.GONE);

        } else if (showType == 4) {
            // Style 4 is style 1 without resetting the text, so a "修订" label stays visible while
            // editing.
            layoutParams.height = RangerUtils.dip2px(this, 49);
            binding.commitBt.setTextColor(getResources().getColor(R.color.ranger_color_black));
            binding.commitBt.setPadding(0, 0, 0, RangerUtils.dip2px(this, 4));
            binding.commitBt.setBackgroundResource(R.mipmap.home_work_button_bg);
        }
        binding.commitBt.setLayoutParams(layoutParams);
    }

    private void setListener() {
        // Ties the delete icon to the answer field.
        EditTextHolder editTextHolder = new EditTextHolder(binding.infoEt, binding.deleteIv, null);
        binding.infoEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Editable editable = binding.infoEt.getText();
                int len = editable.length();
                // Two or more characters count as an edit; shrinking to one or none sets hasClick
                // back to false.
                hasClick = len > 1;
                setTextChange(editable, len);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void setTextChange(Editable editable, int len) {
        // Text over the limit is cut to its first mLength characters and the cursor is put back,
        // no further than the new end. Example: pasting up to 850 characters with the cursor at
        // 850 leaves 800 characters with the cursor at 800.
        if (len > mLength) {
            toast("超出字数限制");
            int selEndIndex = Selection.getSelectionEnd(editable);
            String str = editable.toString();
            //截取新字符串
            String newStr = str.substring(0, mLength);
            // setText fires onTextChanged again with the cut length, which takes the else branch
            // and updates the counter.
            binding.infoEt.setText(newStr);
            editable = binding.infoEt.getText();
            //新字符串的长度
            int newLen = editable.length();
            //旧光标位置超过字符串长度
            if (selEndIndex > newLen) {
                selEndIndex = editable.length();
            }
            //设置新光标所在的位置
            Selection.setSelection(editable, selEndIndex);
        } else {
            // Shows the count as "n / 800" and makes the button active.
            mCurrentLength = len;
            binding.numberTv.setText(mCurrentLength + " / " + mLength);
            setCommitButtonShow(4);
        }
    }

    /**
     * Runs on MediaThread and returns only after every upload has finished, because each
     * setFileToServer call waits for its put.
     */
    private void commitInfo() {
        // Clearing both values first means each submit attempt starts from an empty list and no
        // failure.
        correctList.clear();
        mUploadFailed = false;
        if (viewModel.isAnswerTypeContains(answerType, "2")) {
            if (imageList != null && imageList.size() > 0) {
                // Works on copies so the lists shown by the adapters are not changed.
                List<String> uploadImageList = new ArrayList<>(imageList);
                List<String> keptImageList = new ArrayList<>();
                if (state == 1 || state == 0) {
                    // Afterwards keptImageList holds only the server images the user kept, and
                    // uploadImageList holds only the newly picked local files. Only the new files are
                    // uploaded, and the kept ones are sent back by their stored path.
                    if (correctImageList != null && correctImageList.size() > 0) {
                        // Example: imageList [S1, L1] with correctImageList [S1, S2] leaves kept
                        // [S1] and upload [L1]; S2 was deleted by the user and is neither uploaded
                        // nor sent.
                        keptImageList.addAll(correctImageList);
                        keptImageList.retainAll(uploadImageList);
                        uploadImageList.removeAll(keptImageList);
                    }
                }
                // Type 1 puts the file under the images folder; the uploads run one after another
                // on this thread.
                for (int i = 0; i < uploadImageList.size(); i++) {
                    setFileToServer(uploadImageList.get(i), 1);
                }
                if (state == 1 || state == 0) {
                    if (keptImageList.size() > 0) {
                        for (int i = 0; i < keptImageList.size(); i++) {
                            // Only the part after the fixed CDN prefix is sent for a kept image,
                            // not the full URL.
                            String savePath = keptImageList.get(i).split("https://oss.homework-cdn.example/")[1];
                            correctList.add(savePath);
                        }
                    }
                }
            }
        }
        if (viewModel.isAnswerTypeContains(answerType, "3")) {
            if (videoList != null && videoList.size() > 0) {
                List<VideoInfo> uploadVideoList = new ArrayList<>(videoList);
                List<VideoInfo> keptVideoList = new ArrayList<>();
                if (state == 1 || state == 0) {
                    if (correctVideoList != null && correctVideoList.size() > 0) {
                        keptVideoList.addAll(correctVideoList);
                        keptVideoList.retainAll(uploadVideoList);
                        // Which clips count as kept depends on VideoInfo equality in retainAll and
                        // removeAll.
                        uploadVideoList.removeAll(keptVideoList);
                    }
                }
                for (int i = 0; i < uploadVideoList.size(); i++) {
                    // Type 2 puts the recording under the audios folder.
                    setFileToServer(uploadVideoList.get(i).filePath, 2);
                }
                if (state == 1 || state == 0) {
                    if (keptVideoList.size() > 0) {
                        for (int i = 0; i < keptVideoList.size(); i++) {
                            String savePath = keptVideoList.get(i).filePath.split("https://oss.homework-cdn.example/")[1];
                            correctList.add(savePath);
                        }
                    }
                }
            }
        }
        // correctList is cleared at the start of each call. It then holds the upload keys added
        // during the loops above, plus the kept server paths.
        if (mUploadFailed) {
            mHandler.post(() -> {
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
                toast("上传失败，请重试！");
            });
            return;
        }
        // The write runs on the main thread, so the answer text is read from the editor there.
        mHandler.post(() -> viewModel.writeStudentHomeworkId(studentHomeworkId, binding.infoEt.getEditableText().toString().trim(), correctList));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK; the request code is not checked, so any child result carrying picList
        // is handled.
        if (resultCode == -1 || resultCode == 11) {
            if (data.hasExtra("picList")) {
                // The returned selection replaces the previous picList, so it is sent back on the
                // next launch.
                picList = (ArrayList<MediaItem>) data.getSerializableExtra("picList");
                if (picList != null && picList.size() > 0) {
                    for (int i = 0; i < picList.size(); i++) {
                        // Each picked item's uri is appended, and duplicates are then removed
                        // below.
                        imageList.add(picList.get(i).uri);
                    }
                    hasClick = true;
                    // 通过Set去重
                    HashSet<String> h = new HashSet(imageList);
                    imageList.clear();
                    imageList.addAll(h);
                    setCommitButtonShow(4);
                    binding.imageRecyclerView.setVisibility(View.VISIBLE);
                    homeWorkImageListAdapter = new HomeWorkImageListAdapter(CommitHomeWorkActivity.this, imageList, state, hasClick);
                    binding.imageRecyclerView.setAdapter(homeWorkImageListAdapter);
                    homeWorkImageListAdapter.setOnListClickListener(CommitHomeWorkActivity.this);
                }
            }
        }
    }

    @Override
    public void onImageButtonClick(View v, int position) {
        switch (v.getId()) {
            case R.id.delete_iv:   //删除图片
            case R.id.delete_rl:   //删除图片
                // Removes the matching picker item so the deleted image is not preselected the
                // next time the picker opens.
                if (imageList != null && imageList.size() > 0 && picList != null && picList.size() > 0) {
                    for (int i = 0; i < picList.size(); i++) {
                        if (imageList.get(position).equals(picList.get(i).uri)) {
                            picList.remove(i);
                            break;
                        }
                    }
                }
                homeWorkImageListAdapter.deleteData(position);
                break;
            case R.id.image:
                // Images open full screen only in state 2, starting at the tapped position.
                if (state == 2) {
                    Intent intent = new Intent();
                    intent.setClass(this, PhotoDetailActivity.class);
                    intent.putExtra("correct_photo_list", (Serializable) imageList);
                    intent.putExtra("position", position);
                    startAnimActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onVideoButtonClick(View v, int position) {
        switch (v.getId()) {
            case R.id.container:
                //再次点击正在播放的一条时不做处理
                if (!RangerUtils.isFastClick()) {
                    // Tapping the clip that is already playing does nothing; tapping another
                    // cancels the current timer first.
                    if (mClickPosition == position) {
                        return;
                    }
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    mClickPosition = position;
                    viewModel.setVideoPlay(videoList.get(position).filePath);
                    // length is the timer's duration in milliseconds. Example: 5000 gives about
                    // five one-second progress updates, then onFinish resets the row and
                    // mClickPosition.
                    long time = videoList.get(position).length;
                    countDownTimer = new CountDownTimer(time, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            if (millisUntilFinished < 0) return;
                            homeWorkVideoListAdapter.updateProgressData(position, millisUntilFinished);
                        }

                        @Override
                        public void onFinish() {
                            mClickPosition = -1;
                            homeWorkVideoListAdapter.updateProgressData(position, time);
                        }
                    }.start();
                }
                break;
            case R.id.delete_iv:  //删除音频
            case R.id.delete_rl:  //删除音频
                // Deleting a clip does not stop its timer or playback.
                homeWorkVideoListAdapter.deleteData(position);
                break;
        }

    }


    private void setFileToServer(String uploadFilePath, int type) {
        // The suffix starts at the last dot, so "photo.jpg" keeps ".jpg".
        String fileSuffix = uploadFilePath.substring(uploadFilePath.lastIndexOf("."), uploadFilePath.length());
        String objectKey = "";
        if (type == 1) {
            // Example: an image uploaded at millisecond 12345 with suffix ".jpg" gets key
            // "minitask/images/a12345.jpg".
            objectKey = "minitask/images/" + "a" + System.currentTimeMillis() + fileSuffix;
        } else if (type == 2) {
            objectKey = "minitask/audios/" + "a" + System.currentTimeMillis() + fileSuffix;
        }
        GLog.e(TAG,"--uploadFilePath--" + uploadFilePath);
        GLog.e(TAG,"--uploadFilePath--" + objectKey);
        // The request names the bucket, the object key and the local file to send.
        PutObjectRequest put = new PutObjectRequest("example-bucket", objectKey, uploadFilePath);
        put.setProgressCallback((request, currentSize, totalSize) -> {
            GLog.i("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
        });

        OSSAsyncTask task = viewModel.getOss().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                GLog.e(TAG,"UploadSuccess:" + request.getObjectKey());
                // The uploaded object key is what the server receives for a new file.
                correctList.add(request.getObjectKey());
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion,
                                  ServiceException serviceException) {
                // 请求异常
                mUploadFailed = true;
                GLog.e(TAG,"onFailure");
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    GLog.e("ErrorCode", serviceException.getErrorCode());
                    GLog.e("RequestId", serviceException.getRequestId());
                    GLog.e("HostId", serviceException.getHostId());
                    GLog.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
        //等到任务完成
        task.waitUntilFinished();
    }

}
