/*
 * Plays one video inside a GSY player and gates playback on the network type. Any of four RxBus
 * events supplies the URL and title, then setVideoListener and setVideo rebuild the player options
 * and either start playback or show the traffic dialog. NetWorkStateReceiver is registered in
 * onResume and unregistered in onPause, and it feeds onNetworkChange, which sets isMobile and may
 * show the Wi-Fi prompt. The dialog's buttons route back through onClick. For purchased content
 * only, playback progress goes to the view model at prepare, every 120 seconds and at completion,
 * and preTime is shared between reporting and the upload result to measure elapsed time.
 */
package com.zalterix.guoshi.view.fragment.content;

import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.britevo.mvvm.BaseMvvmFragment;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RangerContext;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.broadcast.NetWorkStateReceiver;
import com.zalterix.guoshi.databinding.ContentVideoFragmentBinding;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.course.ContentItemResult;
import com.zalterix.guoshi.entity.record.UploadCourseProgressResult;
import com.zalterix.guoshi.utils.DateUtil;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.widget.VideoNetworkDialog;
import com.zalterix.guoshi.viewmodel.content.ContentVideoViewModel;
import com.zalterix.util.GLog;

/**
 * 视频播放界面
 */
public class ContentVideoFragment extends BaseMvvmFragment<ContentVideoFragmentBinding, ContentVideoViewModel> implements View.OnClickListener, Handler.Callback, NetWorkStateReceiver.NetworkStateMonitor {
    private static final String TAG = "ContentVideoFragment";
    private OrientationUtils orientationUtils;
    private boolean isPlay;
    private boolean isPause;
    private boolean isFullscreen = false;
    private boolean isClick;
    /**
     * mLength is the last played position in whole seconds, from the progress listener; onPrepared
     * multiplies it by 1000 as the seek-on-start point, or uses mClickLength instead when isClick
     * is set.
     */
    private long mLength,mClickLength;
    /**
     * Derived in onPrepared as getDuration()/1000, and sent as both percentage and duration in the
     * completion report.
     */
    private long mTotalLength;//记录总时长
    private int mPosition;
    /**
     * Also read by onPrepared, which pauses right after preparing while this is true, and by
     * setVideo to choose between playing at once and showing the dialog.
     */
    public boolean isMobile;//true 非wifi连接
    VideoNetworkDialog videoNetworkDialog;
    /**
     * While false, setVideo starts playback or shows the dialog itself; when true it only
     * configures the player.
     */
    private boolean isFlush;//是否刷新播放页面
    NetWorkStateReceiver netWorkStateReceiver;
    private Handler mHandler;
    /**
     * Mirrors the dialog check box; if set when the user confirms, the current stamp is saved
     * under video_notice_time so onNetworkChange can skip the prompt later.
     */
    private boolean mIsChecked;//记录选中
    String mUrl;
    /**
     * Size text from the host activity's "size" extra, shown in the dialog message.
     */
    String fileSize;
    String mTitle;
    String mContentId;
    String mItemId;
    /**
     * Zero means no baseline, so setVideoCache then reports an elapsed time of 0.
     */
    private long preTime;//上一次时间
    /**
     * True only for purchased course content; gates every progress upload.
     */
    private boolean upload;//是否上报进度
    @Override
    public void initData() {
        super.initData();
        // Reads the host activity's intent, so the fragment must be attached; the Handler routes
        // messages to this fragment's handleMessage on the calling thread's looper.
        fileSize=getActivity().getIntent().getStringExtra("size");
        videoNetworkDialog=new VideoNetworkDialog(getActivity());
        mHandler=new Handler(this);
        // Guarded so a repeated initData does not register the subscriber twice.
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        // Releases the rotation listener only if setVideo ever created one.
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //上报播放进度
        viewModel.mUploadProgressState.observe(this, this::uploadResult);
    }

    /**
     * 已购内容的视频
     *
     * @param event
     */
    @Subscribe
    public void onEventMainThread(RxBusEvent.BoughtContentMainEvent event) {
        // Only the first audiovisualInfo entry is played; an event with a null or empty list is
        // ignored, leaving the current video as it is.
        ContentItemResult contentItemResult = event.contentItemResult;
        if (contentItemResult != null && contentItemResult.data != null && contentItemResult.data.audiovisualInfo != null && contentItemResult.data.audiovisualInfo.size() > 0) {
            mUrl = contentItemResult.data.audiovisualInfo.get(0).url;
            mTitle = contentItemResult.data.title;
            mContentId = contentItemResult.data.courseId;
            mItemId = contentItemResult.data.itemId;
            // Only this source turns progress uploads on, and it is the only one that sets the
            // course and item ids they need.
            upload=true;
            setVideoListener();
            setVideo(mUrl);
        }
    }
    /**
     * 真实案例里面的视频
     *
     * @param event
     */
    @Subscribe
    public void onEventMainThread(RxBusEvent.DocumentContentMainEvent event) {
        // Plays the first fileUrl entry with its desc as the title; progress is not uploaded.
        if (event.documentInfoResult != null && event.documentInfoResult.data != null && event.documentInfoResult.data.fileUrl != null && event.documentInfoResult.data.fileUrl.size() > 0) {
            mUrl = event.documentInfoResult.data.fileUrl.get(0).url;
            mTitle = event.documentInfoResult.data.fileUrl.get(0).desc;
            upload=false;
            setVideoListener();
            setVideo(mUrl);
        }
    }
    /**
     * 回顾视频回放的视频
     *
     * @param event
     */
    @Subscribe
    public void onEventMainThread(RxBusEvent.PlayBackEvent event) {
        // Playback events carry the URL and title directly and never report progress.
        mUrl = event.url;
        mTitle = event.title;
        upload=false;
        setVideoListener();
        setVideo(mUrl);

    }

    /**
     * 音频的视频
     *
     * @param event
     */
    @Subscribe
    public void onEventMainThread(RxBusEvent.AudioContentMainEvent event) {
        GLog.e(TAG,"---setVideoListener---"+event.url);
        mUrl = event.url;
        mTitle = event.title;
        upload=false;
        setVideoListener();
        setVideo(mUrl);

    }

    /**
     * 上报播放进度
     * @param percentage
     */
    private void setVideoCache(long percentage,long duration,int status){
        // Does nothing unless upload is set. The elapsed time is 0 when preTime is 0; otherwise
        // both stamps are cut to seconds by DateUtil.stampToDateSecond, and their
        // DateUtil.overTime difference divided by 1000 is sent with the fixed argument 1, the
        // status and the percentage.
        if(upload){
            int time=0;
            if(0!=preTime){
                String preSeconds=DateUtil.stampToDateSecond(preTime+"");
                String currentSeconds=DateUtil.stampToDateSecond(System.currentTimeMillis()+"");//忽略毫秒，只精确到秒
                // For example, a difference of 120000 becomes time 120 after the division.
                long seconds=(int)DateUtil.overTime(preSeconds,currentSeconds);
                time=(int)(seconds/1000);
            }
            viewModel.upLoadCourseProgress(mContentId,mItemId,1,status,percentage,time);
        }
    }
    private void uploadResult(ResponseState<UploadCourseProgressResult> responseState){
        if(responseState.isSuccess()){//每次成功则记录当前的时间，作为下一次统计数据
            // Failed uploads leave preTime alone, so the next report's time also spans the
            // interval of the failed one.
            preTime=System.currentTimeMillis();
        }
    }

    /**
     * 设置点击视频中间可以显示wifi对话框监听
     */
    private void setVideoListener(){
        // Fires when the player asks for the Wi-Fi prompt and routes it to setNetworkDialog; the
        // listener is set again for each new video and on entering fullscreen.
        binding.courseVideo.setWifiShow(()->{
            GLog.e(TAG,"---setWifiShow---");
            setNetworkDialog();
        });
    }

    public void setNetworkDialog(){
        // The isShowing guard makes calls while the dialog is open do nothing, so listeners and
        // the delayed message are set up once per showing.
        if(null!=videoNetworkDialog&&!videoNetworkDialog.isShowing()){
            Window dialogWindow = videoNetworkDialog.getWindow();
            // In fullscreen the dialog is fixed at 400dp wide with 40dp/20dp padding; otherwise it
            // spans the width with 40dp side padding only.
            if(isFullscreen){
                dialogWindow.getDecorView().setPadding(RangerUtils.dip2px(getActivity(),40),RangerUtils.dip2px(getActivity(),20),RangerUtils.dip2px(getActivity(),40),RangerUtils.dip2px(getActivity(),20));
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = RangerUtils.dip2px(getActivity(),400); // 设置宽度
                dialogWindow.setAttributes(lp);
            }else {
                dialogWindow.getDecorView().setPadding(RangerUtils.dip2px(getActivity(),40),0,RangerUtils.dip2px(getActivity(),40),0);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 设置宽度
                dialogWindow.setAttributes(lp);
            }
            dialogWindow.getDecorView().setBackgroundColor(getResources().getColor(R.color.ranger_color_grey_15));
            // Playback is paused before the dialog appears and resumes only through the confirm
            // button.
            binding.courseVideo.onVideoPause();
            videoNetworkDialog.getButton().setOnClickListener(this);
            videoNetworkDialog.getCancelButton().setOnClickListener(this);
            videoNetworkDialog.getmCheckBox().setOnCheckedChangeListener((buttonView, isChecked) -> mIsChecked=isChecked);
            // One second later handleMessage fills in the traffic text, if the dialog is still
            // showing.
            Message message= Message.obtain();
            message.what=1;
            mHandler.sendMessageDelayed(message,1000);
            videoNetworkDialog.show();
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Confirm clears isMobile so onPrepared will not pause again, stores the notice stamp
            // if the box was checked, then reloads and starts the video from mUrl.
            case R.id.network_click_bt:
                isMobile=false;
                if(mIsChecked){
                    SharedPreferences.Editor oEditor= RangerContext.getInstance().getSharedPreferences().edit();
                    oEditor.putString("video_notice_time", DateUtil.getCurrentYearMonth());
                    oEditor.apply();
                }
                binding.courseVideo.onVideoResume();
                startPlay(mUrl);
                if(null!=videoNetworkDialog){
                    videoNetworkDialog.dismiss();
                }
                break;
            // Cancel keeps the video paused and turns rotation off until a later prepare turns it
            // back on.
            case R.id.network_cancel_bt:
                binding.courseVideo.onVideoPause();
                orientationUtils.setEnable(false);
                if(null!=videoNetworkDialog){
                    videoNetworkDialog.dismiss();
                }
                break;
        }

    }

    /**
     * 开始播放
     * @param url
     */
    public void startPlay(String url){
        GLog.e(TAG,"----startPlay-----"+url);
        // setUp with false, matching setCacheWithPlay(false), loads the URL and title before
        // startPlayLogic begins preparing.
        binding.courseVideo.setUp(url, false, mTitle);
        binding.courseVideo.startPlayLogic();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Only what 1, posted by setNetworkDialog, is handled; returning false lets the Handler's
        // own handleMessage run as well.
        if(msg.what==1){
            if(null!=videoNetworkDialog&&videoNetworkDialog.isShowing()){
                videoNetworkDialog.getmInfoTextView().setText("继续播放将消耗约"+fileSize+"的流量");
            }

        }
        return false;
    }

    /**
     * 视频播放逻辑
     *
     * @param url
     */
    private void setVideo(String url) {

        // A new OrientationUtils and option set are built for each event, replacing the previous
        // ones on the same player view; the previous rotation listener is released.
        resolveNormalVideoUI();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        orientationUtils = new OrientationUtils(getActivity(), binding.courseVideo);
        orientationUtils.setEnable(false);

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Touch gestures on, auto-rotate off, fullscreen follows the video size, start once
        // prepared, no play-while-caching; build() applies all of it to the bound player.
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

                        GLog.e(TAG,"---onPrepared--"+url);
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(binding.courseVideo.isRotateWithSystem());
                        isPlay = true;
                        // Seek-on-start is in milliseconds: mLength 95 gives 95000.
                        if(isClick){
                            binding.courseVideo.setSeekOnStart(mClickLength*1000);
                        }else {
                            binding.courseVideo.setSeekOnStart(mLength*1000);
                        }
                        //得到视频总长度
                        mTotalLength=(binding.courseVideo.getDuration())/1000;
                        //清除缓存的关闭时间
                        SharedPreferences.Editor oEditor= RangerContext.getInstance().getSharedPreferences().edit();
                        // Clears the stored close time each time a video prepares.
                        oEditor.putString("close_time","");
                        oEditor.apply();
                        preTime=System.currentTimeMillis();//系统当前时间,记录一下开始播放的时间
                        // Reports status 0 with percentage 0 and the new total; since preTime was
                        // just set, the elapsed time covers only the instant since then.
                        setVideoCache(0,mTotalLength,0);
                        // On mobile data the player prepares but pauses at once until the user
                        // confirms.
                        if(isMobile){
                            binding.courseVideo.onVideoPause();
                        }
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        GLog.e(TAG,"---onEnterFullscreen--"+objects[0]);
                        isFullscreen = true;
                        // Re-attaches the Wi-Fi listener; setNetworkDialog now reads isFullscreen
                        // as true and uses the landscape sizing.
                        setVideoListener();
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        GLog.e(TAG,"---onAutoComplete--"+url);
                        // Completion clears the stored speed and reapplies it through
                        // setVideoSpeed, then resets preTime so the final report (status 1,
                        // percentage equal to total) carries elapsed time 0.
                        SharedPreferences.Editor oEditor= RangerContext.getInstance().getSharedPreferences().edit();
                        oEditor.putString("video_speed","");
                        oEditor.apply();
                        binding.courseVideo.setVideoSpeed();
                        preTime=0L;
                        setVideoCache(mTotalLength,mTotalLength,1);
                    }

                    @Override
                    public void onClickStartError(String url, Object... objects) {
                        super.onClickStartError(url, objects);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        isFullscreen = false;
                        GLog.e(TAG,"---onQuitFullscreen--"+objects[1]);
                        if (orientationUtils != null) {
                            // Puts the screen back in portrait after leaving fullscreen.
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setNeedShowWifiTip(true)
                .setLockClickListener((view, lock) -> {
                    if (orientationUtils != null) {
                        // Locking the screen turns rotation off; unlocking turns it back on.
                        orientationUtils.setEnable(!lock);
                    }
                })
                .setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> {
                    //得到当前播放时间
                    mLength=currentPosition/1000;
                    //每隔2分钟缓存一次值
                    if(mLength>=120&&mLength%120==0){
                        // Reached only when the whole-second position is a nonzero multiple of
                        // 120: currentPosition 240500 gives mLength 240, which uploads; 241000
                        // gives 241, which does not.
                        GLog.e(TAG,"---onProgress--"+mLength+" progress " + progress+" secProgress "+secProgress+" currentPosition "+currentPosition+" duration "+duration);
                        setVideoCache( mLength,mTotalLength,0);
                    }
                }).build(binding.courseVideo);

        //设置旋转
        binding.courseVideo.getFullscreenButton().setOnClickListener(v -> {
            // OrientationUtils handles the rotation first, then the full-window player opens with
            // the action bar and status bar flags set.
            orientationUtils.resolveByClick();
            binding.courseVideo.startWindowFullscreen(getActivity(), true, true);
        });
        // Controls hide after 5000 ms without interaction.
        binding.courseVideo.setDismissControlTime(5000);
        // Unless isFlush is set, a Wi-Fi connection plays at once, while mobile data opens the
        // traffic dialog instead.
        if(!isFlush){
            if(!isMobile){
                startPlay(url);
            }else {
                setNetworkDialog();
            }
        }

    }

    private void resolveNormalVideoUI() {
        //隐藏标题和返回按钮
        binding.courseVideo.getTitleTextView().setVisibility(View.GONE);
        // The empty click listener makes taps on the hidden back button do nothing.
        binding.courseVideo.getBackButton().setVisibility(View.GONE);
        binding.courseVideo.getBackButton().setOnClickListener(view -> {
        });
    }
    /**
     * 当前正在播放的view
     * @return
     */
    private GSYVideoPlayer getCurPlay() {
        // Fullscreen runs in a separate player instance, so pause and resume must target it when
        // present.
        if (binding.courseVideo.getFullWindowPlayer() != null) {
            return binding.courseVideo.getFullWindowPlayer();
        }
        return binding.courseVideo;
    }

    @Override
    public void onPause() {
        GLog.e(TAG,"---onPause--");
        // Pauses whichever player is active, then unregisters the receiver that onResume
        // registered; the two calls must stay paired.
        getCurPlay().onVideoPause();
        if(null!=netWorkStateReceiver){
            getActivity().unregisterReceiver(netWorkStateReceiver);
        }
        super.onPause();
        isPause = true;
    }

    @Override
    public void onResume() {
        GLog.e(TAG,"---onResume--");
        getCurPlay().onVideoResume(false);
        //判断手机网络开关状态
        if(null==netWorkStateReceiver){
            netWorkStateReceiver= new NetWorkStateReceiver();
        }
        IntentFilter filter=new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        getActivity().registerReceiver(netWorkStateReceiver,filter);
        // Once the monitor is attached, each connectivity change reaches onNetworkChange, which
        // drives isMobile.
        netWorkStateReceiver.setNetworkStateMonitor(this);
        super.onResume();
        isPause = false;
    }

    @Override
    public void onNetworkChange(boolean state) {
        GLog.e(TAG,"----state:"+state);
        isMobile=state;
        // The player's Wi-Fi flag mirrors isMobile.
        binding.courseVideo.isNeedShowWifi=state;
        if(state){//非wifi连接
            //判断提醒时间
            if (RangerContext.getInstance().getSharedPreferences().contains("video_notice_time")) {
                String currentTime = RangerContext.getInstance().getSharedPreferences().getString("video_notice_time","");
                if(!TextUtils.isEmpty(currentTime)){
                    String newTime=DateUtil.getCurrentYearMonth();
                    boolean isOk=DateUtil.noExceed7Day(currentTime,newTime);
                    if(isOk){//属于有效时间文件播放不在提醒，默认是wifi环境
                        isMobile=false;
                        binding.courseVideo.isNeedShowWifi=false;
                    }else {//非Wi-Fi环境提前窗口提醒，仍然不播放
                        binding.courseVideo.showWifiDialog();
                    }
                }else {//非Wi-Fi环境提前窗口提醒，仍然不播放
                    binding.courseVideo.showWifiDialog();
                }
            }else {//非Wi-Fi环境提前窗口提醒，仍然不播放
                binding.courseVideo.showWifiDialog();
            }
        }

    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.content_video_fragment;
    }
}
