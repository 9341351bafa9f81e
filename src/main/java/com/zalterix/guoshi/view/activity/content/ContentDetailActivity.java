/*
 * Shows one course's detail page, keyed by the content_pid intent extra, and lets the user buy,
 * activate, continue, share or preview the course with an inline audio bar or video player.
 * initData builds the views and registers on RxBus. Each onResume asks the view model for course
 * info, and the LiveData observers wired in initViewObservable send each response to a handler
 * that fills the page and rebinds the bottom button. Preview playback starts from an RxBus
 * AudioContentMainEvent: its fields are stored and its type is passed through the Handler to
 * switch between audio (1) and video (2). Both players report progress to the view model every 120
 * seconds of position and on completion, with preTime marking the start of the current reporting
 * interval.
 */
package com.zalterix.guoshi.view.activity.content;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.britevo.mvvm.BaseMvvmActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.smarx.notchlib.NotchScreenManager;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RangerContext;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.adapter.CourseAuthorItemAdapter;
import com.zalterix.guoshi.broadcast.NetWorkStateReceiver;
import com.zalterix.guoshi.databinding.ContentDetailActivityBinding;
import com.zalterix.guoshi.entity.ContentCodeResult;
import com.zalterix.guoshi.entity.LoginResult;
import com.zalterix.guoshi.entity.PersonalResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.course.CourseInfoResult;
import com.zalterix.guoshi.entity.record.ContinueCourseResult;
import com.zalterix.guoshi.entity.record.UploadCourseProgressResult;
import com.zalterix.guoshi.route.PayRouter;
import com.zalterix.guoshi.utils.AudioPlayer;
import com.zalterix.guoshi.utils.CornerTransform;
import com.zalterix.guoshi.utils.DateUtil;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.utils.SystemUtils;
import com.zalterix.guoshi.utils.Util;
import com.zalterix.guoshi.view.activity.login.LoginActivity;
import com.zalterix.guoshi.view.activity.order.QueryOrderActivity;
import com.zalterix.guoshi.view.fragment.content.ContentArrangeFragment;
import com.zalterix.guoshi.view.fragment.content.ContentIntroductionFragment;
import com.zalterix.guoshi.view.widget.BottomBookSpeedDialog;
import com.zalterix.guoshi.view.widget.BottomBookTimerDialog;
import com.zalterix.guoshi.view.widget.InputCodeDialog;
import com.zalterix.guoshi.view.widget.ShareDialog;
import com.zalterix.guoshi.view.widget.VideoNetworkDialog;
import com.zalterix.guoshi.viewmodel.content.ContentDetailViewModel;
import com.zalterix.util.GLog;
import com.zalterix.widget.zxing.activity.CodeUtils;
import com.zalterix.widget.zxing.activity.ZxingLibrary;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程详情
 */
public class ContentDetailActivity extends BaseMvvmActivity<ContentDetailActivityBinding,ContentDetailViewModel> implements
        Handler.Callback, View.OnClickListener, NetWorkStateReceiver.NetworkStateMonitor, CourseAuthorItemAdapter.OnListClickListener {
    private static final String TAG = "ContentDetailActivity";
    private Handler mHandler;
    /**
     * Tab labels for the pager. Index 0 goes with the introduction fragment and index 1 with the
     * arrangement fragment added in initData, so both lists must keep the same order and length.
     */
    private String[] mTitles = {"课程简介", "课程安排"};
    /**
     * Filled once in initData and read by FragmentPagerAdapter for both getItem and getCount, so
     * it must be set before the adapter is attached.
     */
    List<Fragment> fragmentList = null;
    /**
     * Course id from the content_pid extra. It is passed to the course-info, activation,
     * share-link and progress-upload calls, and stays null if the activity is started without that
     * extra.
     */
    String mContentId;

    private boolean mIsChecked;//网络提示框check
    private boolean isClick;
    private int mPosition;
    private long mClickLength;//人为点击播放 时间
    /**
     * Updated in seconds by the video progress listener and used as the seek point in onPrepared,
     * so a player that is prepared again resumes near the last reported position.
     */
    private long mLength;//播放 时间
    /**
     * Duration in seconds, read when the video is prepared; on completion it is sent as both the
     * length and the total.
     */
    private long mTotalLength;//总时间

    NetWorkStateReceiver netWorkStateReceiver;
    public boolean isMobile;//是否是移动网络
    CourseInfoResult.DataBean dataBean;
    /**
     * Name shown after 我是 on the share card. It is set to a default label when logged out and
     * replaced by notifyResult when the account request returns.
     */
    String shareInfo = "";

    IWXAPI msgApi;
    //缩略图的长宽
    private static final int THUMB_SIZE = 150;
    ShareDialog shareDialog;
    /**
     * 0 sends to a chat session and 1 to the timeline; sendMessage sets it for each request.
     */
    private int mTargetScene = 0;
    /**
     * Millisecond timestamp that starts the current listening interval. 0 means no interval is
     * open, and setVideoCache then reports 0 seconds. It is set on video prepare and after each
     * successful upload, and cleared on completion.
     */
    private long preTime;

    InputCodeDialog inputCodeDialog;
    private String createTime;

    String mItemId;//上传进度用

    private int videoStatus;//进度状态
    /**
     * Created once in initData and reused; setNetworkDialog configures and shows it only when it
     * is not already showing.
     */
    VideoNetworkDialog videoNetworkDialog;

    private int curTime;//音频当前时间
    private long mTime;//总时间

    /**
     * Set only when the video reaches onPrepared; onDestroy releases the player only when it is
     * true.
     */
    private boolean isPlay;
    /**
     * Sleep timer, kept so that a new choice or onDestroy can cancel the running countdown.
     */
    CountDownTimer countDownTimer;

    /**
     * Sets up the toolbar, pager, author list and players. The RxBus registration is guarded by
     * hasRegistered so a repeated call does not register twice, and onDestroy unregisters it.
     */
    @Override
    public void initData() {
        super.initData();
        // Only devices that report a notch get the black status bar with fitsSystemWindows; other
        // devices keep the default bar.
        NotchScreenManager.getInstance().getNotchInfo(this, notchScreenInfo -> {
            if (notchScreenInfo.hasNotch) {
                ImmersionBar.with(this).statusBarColor(R.color.ranger_color_black).fitsSystemWindows(true).init();
            }
        });
        binding.toolbar.leftRl.setVisibility(View.VISIBLE);
        binding.toolbar.leftIv.setImageResource(R.mipmap.yxt_white_back);
        binding.toolbar.rightRl.setVisibility(View.VISIBLE);
        // The toolbar back button leaves through setFinish, the same path the back key takes when
        // no fullscreen player is open.
        binding.toolbar.leftRl.setOnClickListener(view -> {
            setFinish();
        });

        // The activity is its own Handler.Callback, so every message sent through mHandler is
        // handled in handleMessage.
        mHandler = new Handler(this);
        videoNetworkDialog = new VideoNetworkDialog(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.content.recyclerView.setLayoutManager(layoutManager);
        // Created before the RxBus registration at the end of initData, so the event-driven audio
        // calls find it set.
        audioPlayer = new AudioPlayer();
        if(getIntent() != null){
            mContentId = getIntent().getStringExtra("content_pid");
        }

        fragmentList = new ArrayList<>();
        fragmentList.add(new ContentIntroductionFragment());
        fragmentList.add(new ContentArrangeFragment());
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // Opens on the introduction tab without a page-scroll animation.
        binding.viewPager.setCurrentItem(0, false);//显示索引：0
        binding.stTitleLayout.setViewPager(binding.viewPager, mTitles);
        // Closing the teacher panel restores the scrolling content that onAuthorButtonClick hid.
        binding.closeRl.setOnClickListener(view -> {
            binding.coordinatorSc.setVisibility(View.VISIBLE);
            binding.teacherLl.setVisibility(View.GONE);
        });
        if(!RxBus.get().hasRegistered(this)){
            RxBus.get().register(this);
        }
    }
    /**
     * Posts CouponNumberListEvent with true before closing, so subscribers hear about the exit
     * whether it came from the toolbar button or the back key.
     */
    private void setFinish(){
        RxBus.get().post(RxBusEvent.CouponNumberListEvent.obtain(true));
        finishAnimActivity();
    }
    @Override
    protected void onStop() {
        super.onStop();
        GLog.e(TAG, "--onStop--");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        GLog.e(TAG, "--onRestart--");
    }

    //未购买0,已购买1
    private void setBottomShow(int purchaseStatus, int platformStatus){
        // Picks the button label from login state, platformStatus and purchaseStatus. With
        // platformStatus 1, a logged-out user or status 0 sees 购买课程; with any other platformStatus
        // they see 激活课程. Status 1 while logged in shows 去学习. Any other purchaseStatus leaves the
        // previous label. The login flag is read once and captured by the click lambda, so the
        // button reflects the state at the last course-info refresh.
        boolean isLogin = RangerContext.getInstance().getSharedPreferences().getBoolean("yxt_user_login", false);
        if (platformStatus == 1) {//是否是线上商品
            if(isLogin){
                if(purchaseStatus == 0){
                    binding.activationBt.setText("购买课程");
                }else if(purchaseStatus == 1){
                    binding.activationBt.setText("去学习");
                }
            }else {
                binding.activationBt.setText("购买课程");
            }
        } else {
            if(isLogin){
                if(purchaseStatus == 0){
                    binding.activationBt.setText("激活课程");
                }else if(purchaseStatus == 1){
                    binding.activationBt.setText("去学习");
                }
            }else {
                binding.activationBt.setText("激活课程");
            }
        }
        // The share API is created and registered on each course-info refresh, so it exists before
        // the share icon set up below can be tapped.
        msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp("YOUR_WX_APP_ID");
        binding.toolbar.rightRl.setVisibility(View.VISIBLE);
        binding.toolbar.rightIv.setBackgroundResource(R.mipmap.share);
        binding.toolbar.rightRl.setOnClickListener(view -> {
            showShareDialog();
        });
        // Click routing mirrors the label. For platformStatus 1, a logged-out user is sent to the
        // view model's login, and status 0 opens order confirmation with the course wrapped by
        // PayRouter. For other platform values, a logged-out user gets LoginActivity, and status 0
        // opens the activation-code dialog. Status 1 on either path requests the continue target
        // by courseId, and getContinueResult handles the answer. Other status values do nothing.
        binding.activationBt.setOnClickListener(view -> {
            if (platformStatus == 1) {//是否是线上商品
                if(!isLogin){
                    viewModel.login(ContentDetailActivity.this);
                }else {
                    if (purchaseStatus == 0) {//是否购买0,购买1
                        Intent intent = new Intent();
                        intent.setClass(ContentDetailActivity.this, QueryOrderActivity.class);
                        intent.putExtra("pay_router_detail",new PayRouter().setResultContentFromDetail(dataBean));
                        startAnimActivity(intent);
                    } else {
                        if (purchaseStatus == 1) {//去学习
                            viewModel.ContinueCourseById(dataBean.courseId);
                        }
                    }
                }
            } else {
                if(!isLogin){
                    Intent intent = new Intent();
                    intent.setClass(ContentDetailActivity.this, LoginActivity.class);
                    startAnimActivity(intent);
                }else {
                    if (purchaseStatus == 0) {//激活
                        setInputCodeDialog();
                    } else {
                        if (purchaseStatus == 1) {//去学习
                            viewModel.ContinueCourseById(dataBean.courseId);
                        }
                    }
                }
            }
        });
    }

    /**
     * Sets the name for the card. Logged out, it uses a fixed label. Logged in, it requests the
     * account so that notifyResult can write the real name into the open dialog later; until then
     * the previous shareInfo is shown.
     */
    private void showShareDialog() {
        boolean isLogin = RangerContext.getInstance().getSharedPreferences().getBoolean("yxt_user_login", false);
        if(!isLogin){
            shareInfo = "果识知行社学员";
        }else {
            viewModel.getMyAccount();
        }
        // Prepares the QR library's display values before setShareDetail creates the code image.
        ZxingLibrary.initDisplayOpinion(this);
        // A new dialog is built on each call, anchored to the bottom at full width, and filled
        // once it is showing.
        shareDialog = new ShareDialog(this);
        if (!shareDialog.isShowing()) {
            final Window window = shareDialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
            window.getDecorView().setBackgroundColor(getResources().getColor(R.color.ranger_color_grey_15));
            shareDialog.show();

            setShareDetail();
        }
    }

    private void setShareDetail() {
        // Does nothing unless the dialog is showing, since every view it fills belongs to the
        // dialog. It reads dataBean, so it relies on a course-info response having arrived first.
        if(shareDialog != null && shareDialog.isShowing()) {
            // Corner radius of 4dp, with all four setExceptCorner flags false.
            CornerTransform transformation = new CornerTransform(this, RangerUtils.dip2px(this, 4f));
            transformation.setExceptCorner(false, false, false, false);
            String url = dataBean.coverUrl;
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.course_item_bg)
                    .error(R.mipmap.course_item_bg)
                    .transform(transformation)//圆角
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // Glide loads the cover into the dialog image, showing the course placeholder while
            // loading and on error; the disk cache keeps both source and transformed images.
            Glide.with(this).load(url).apply(options).into(shareDialog.getImageView());
            if (!TextUtils.isEmpty(dataBean.title)) {
                shareDialog.getShareTitleTextView().setText(dataBean.title);
            }
            shareDialog.getShareNameTextView().setText("我是"+shareInfo);
            // Authors are joined with commas and the trailing comma is dropped: names A and B give
            // A,B, and an empty list gives an empty string. With a null list the teacher line is
            // left unchanged.
            if(dataBean.authors != null) {
                StringBuilder builder = new StringBuilder();
                if (dataBean.authors.size() > 0) {
                    for(int i=0; i<dataBean.authors.size(); i++){
                        builder.append(dataBean.authors.get(i).authorName);
                        builder.append(",");
                    }
                }
                String info = builder.length() > 0 ? builder.substring(0, builder.length() - 1) : "";
                shareDialog.getShareTeacherNameTextView().setText(info);
            }
            // QR code for the link that viewModel.getShareH5 returns for this course, 62dp square.
            Bitmap bitmap = CodeUtils.createImage(viewModel.getShareH5(mContentId),
                    RangerUtils.dip2px(this, 62f),RangerUtils.dip2px(this, 62f),null);
            shareDialog.getQrImageView().setImageBitmap(bitmap);
            // Each share button performs its action and then dismisses the dialog; cancel only
            // dismisses it.
            shareDialog.setOnClickButtonListener(new ShareDialog.OnClickButtonListener() {
                @Override
                public void onConversationClick() {
                    sendMessage(0);
                    if (shareDialog != null) {
                        shareDialog.dismiss();
                    }
                }

                @Override
                public void onFriendClick() {
                    sendMessage(1);
                    if (shareDialog != null) {
                        shareDialog.dismiss();
                    }
                }

                @Override
                public void onSaveToPhotoClick() {
                    saveQrcodeToGallery(true);
                    if (shareDialog != null) {
                        shareDialog.dismiss();
                    }
                }

                @Override
                public void onCancelClick() {
                    if (shareDialog != null) {
                        shareDialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Renders the share card without saving it and attaches it as an image message with a 150 by
     * 150 thumbnail. It then sends the message to the scene chosen by type; any type other than 0
     * or 1 keeps the previous mTargetScene.
     */
    private void sendMessage(int type) {
        Bitmap bmp = saveQrcodeToGallery(false);
        WXImageObject imgObj = new WXImageObject(bmp);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        //设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        // The full card bitmap is recycled once the thumbnail has been scaled from it.
        bmp.recycle();
        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
        if (type == 0) {//SendMessageToWX.Req.WXSceneSession;
            mTargetScene = 0;
        } else if (type == 1) {//SendMessageToWX.Req.WXSceneTimeline;
            mTargetScene = 1;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = mTargetScene;
        msgApi.sendReq(req);
    }

    /**
     * Gives each request a distinct transaction id: the type followed by the current millisecond
     * time, or just the millisecond time for a null type.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Builds the card off screen from widget_share_info, using the cover already loaded in bgIv,
     * the title, shareInfo, the author list and a fresh QR code, then draws it into a bitmap. With
     * save true it writes the image to the gallery and toasts the outcome; with false it only
     * returns the bitmap for sendMessage.
     */
    private Bitmap saveQrcodeToGallery(boolean save) {
        View scrollview =  getLayoutInflater().inflate(R.layout.widget_share_info, null, false);
        ImageView imageView = scrollview.findViewById(R.id.image_iv);
        Drawable drawable = binding.bgIv.getDrawable();
        imageView.setImageDrawable(drawable);
        if (!TextUtils.isEmpty(dataBean.title)) {
            TextView shareTitleTextView = scrollview.findViewById(R.id.share_title_tv);
            shareTitleTextView.setText(dataBean.title);
        }
        TextView shareNameTextView = scrollview.findViewById(R.id.share_tv1);
        shareNameTextView.setText("我是"+shareInfo);
        if(dataBean.authors != null) {
            StringBuilder builder = new StringBuilder();
            if (dataBean.authors.size() > 0) {
                for(int i=0; i<dataBean.authors.size(); i++){
                    builder.append(dataBean.authors.get(i).authorName);
                    builder.append(",");
                }
            }
            String info = builder.length() > 0 ? builder.substring(0, builder.length() - 1) : "";
            // Also updates the open share dialog's teacher line, so this path expects shareDialog
            // to have been created.
            shareDialog.getShareTeacherNameTextView().setText(info);
            TextView shareTeacherNameTextView = scrollview.findViewById(R.id.teacher_name_tv);
            shareTeacherNameTextView.setText(info);
        }
        String info = viewModel.getShareH5(mContentId);
        GLog.e(TAG,"----info:"+info);
        Bitmap bitmap = CodeUtils.createImage(info,
                RangerUtils.dip2px(this, 62f),RangerUtils.dip2px(this, 62f),null);
        ImageView imageQr = scrollview.findViewById(R.id.qr_iv);
        imageQr.setImageBitmap(bitmap);
        // Width is the screen width minus 40dp and height is 380dp. For example, if dip2px scales
        // by a density of 3, a 1080-pixel-wide screen gives 960 by 1140 pixels.
        Bitmap bmp = SystemUtils.generateImageFromView(scrollview,
                SystemUtils.getWindowDisplayMetrics(this).widthPixels - RangerUtils.dip2px(this, 40f),
                RangerUtils.dip2px(this, 380f));
        if (save) {
            boolean save_image = SystemUtils.saveImageToGallery(this, bmp);
            bmp.recycle();
            if (save_image) {
                Toast.makeText(this, "已保存到系统相册！", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "保存到系统相册失败！", Toast.LENGTH_SHORT).show();
            }
        }
        return bmp;
    }

    /**
     * Builds a fresh dialog on each call. A submitted code goes to getCreateCode for this course
     * unless RangerUtils.isFastClick reports a repeat tap, and getCodeResult dismisses the dialog
     * when the answer arrives.
     */
    private void setInputCodeDialog() {
        inputCodeDialog = new InputCodeDialog(this);
        if (!inputCodeDialog.isShowing()) {
            inputCodeDialog.setButtonOnClickListener(code -> {
                if (!RangerUtils.isFastClick()) {
                    viewModel.getCreateCode(mContentId,code);
                }
            });
            inputCodeDialog.show();
        }
    }

    /**
     * Both login events trigger a course-info refresh, so the purchase state and the button are
     * updated for the logged-in user.
     */
    @Subscribe
    public void onEventMainThread(RxBusEvent.LoginSuccessEvent event) {
        if(event.isLogin){
            viewModel.getCourseInfo(mContentId);
        }
    }

    @Subscribe
    public void onEventMainThread(RxBusEvent.LoginEvent event) {
        if(event.isLogin){
            viewModel.getCourseInfo(mContentId);
        }
    }

    @Subscribe
    public void onEventMainThread(RxBusEvent.WxShareEvent event) {
    }

    String mUrl;
    String mTitle;
    AudioPlayer audioPlayer;

    /**
     * Stores the media URL, title and item id before posting, so handleMessage and the players
     * read the new values. event.type becomes the message code: 1 audio, 2 video, 3 progress
     * start, 10 dialog text. Other codes are ignored.
     */
    @Subscribe
    public void onEventMainThread(RxBusEvent.AudioContentMainEvent event) {
        mUrl = event.url;
        mTitle = event.title;
        mItemId = event.itemId;
        Message message = Message.obtain();
        message.what = event.type;
        mHandler.sendMessage(message);
    }

    /**
     * Each LiveData is observed with the activity as lifecycle owner, so results are delivered on
     * the main thread only while the activity is started.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mCourseInfoState.observe(this, this::getDetailResult);
        viewModel.mCourseCodeState.observe(this, this::getCodeResult);
        viewModel.mContinueState.observe(this, this::getContinueResult);
        viewModel.mLoginResultLiveData.observe(this, this::loginResult);
        viewModel.mPersonalResult.observe(this, this::notifyResult);
        viewModel.mUploadProgressState.observe(this, this::uploadResult);

    }

    /**
     * Picks the share name. A non-empty nickname wins. Otherwise a valid phone number gives 学员
     * plus its last four digits, so a number ending in 1234 gives 学员1234. Without either, the name
     * is empty. An open share dialog is updated in place.
     */
    private void notifyResult(ResponseState<PersonalResult> uiState) {
        if(uiState.isSuccess()) {
            PersonalResult data = uiState.getData();
            if(data != null && data.code == 1){
                if(data.data != null) {
                    String name = "";
                    if (!TextUtils.isEmpty(data.data.mobile) && RangerUtils.isPhoneNum(data.data.mobile)) {
                        name = "学员"+ data.data.mobile.substring(data.data.mobile.length() - 4);
                    }
                    shareInfo = TextUtils.isEmpty(data.data.nickName) ? name : data.data.nickName;
                    if(shareDialog != null && shareDialog.isShowing()){
                        TextView shareNameTextView = shareDialog.getShareNameTextView();
                        shareNameTextView.setText("我是"+shareInfo);
                    }
                }
            }
        }
    }

    /**
     * On code 1 it refreshes course info and broadcasts LoginEvent. This activity is subscribed to
     * that event as well, so the broadcast leads to another getCourseInfo call.
     */
    private void loginResult(ResponseState<LoginResult> uiState) {
        if(uiState.isSuccess()) {
            LoginResult data = uiState.getData();
            if (data != null) {
                if(data.code == 1){
                    viewModel.getCourseInfo(mContentId);
                    RxBus.get().post(RxBusEvent.LoginEvent.obtain(true, 0));
                }
            }
        }
    }


    /**
     * Handles the continue-course reply. Code 1 opens BoughtDetailActivity with the returned item
     * id and type plus this course id, 20002 sends the user to login, and 50002 shows the server
     * message. Other codes and failed states are ignored.
     */
    private void getContinueResult(ResponseState<ContinueCourseResult> uiState) {
        if(uiState.isSuccess()) {
            ContinueCourseResult data = uiState.getData();
            if (data != null) {
                switch (data.code) {
                    case 1:
                        if (data.data != null) {
                            Intent intent = new Intent();
                            intent.setClass(this, BoughtDetailActivity.class);
                            intent.putExtra("item_id", data.data.itemId);
                            intent.putExtra("content_id", mContentId);
                            intent.putExtra("item_type", data.data.type);
                            startAnimActivity(intent);
                        }
                        break;
                    case 20002:
                        Intent intent = new Intent();
                        intent.setClass(this, LoginActivity.class);
                        startAnimActivity(intent);
                        break;
                    case 50002:
                        toast(data.msg);
                        break;
                }
            }
        }
    }

    /**
     * Unsubscribes from RxBus, stops the audio and cancels the sleep timer. It then drops every
     * pending Handler message, including the progress runnable, so nothing posts to the views
     * after destruction. The video player is released only if it was ever prepared.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解除订阅
        RxBus.get().unregister(this);
        if (audioPlayer != null) {
            audioPlayer.stop();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        mHandler.removeCallbacksAndMessages(null);
        if (isPlay) {
            getCurPlay().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    /**
     * Returns false, so Handler still calls its own handleMessage after this one.
     */
    @Override
    public boolean handleMessage(@NonNull Message message) {
        switch (message.what) {
            case 1:
                initViewByType(1);
                break;
            case 2:
                initViewByType(2);
                break;
            // Code 3 resets the bar to zero and posts the progress loop.
            case 3:
                binding.audio.progress.setProgress(0);
                mHandler.post(mProgressCallback);
                setSeekBarProgress();
                break;
            // Code 10 arrives one second after the network dialog is shown, and it rewrites the
            // dialog's message only if the dialog is still visible.
            case 10:
                if(videoNetworkDialog != null && videoNetworkDialog.isShowing()) {
                    videoNetworkDialog.getmInfoTextView().setText("继续播放将消耗您的流量");
                }
                break;
        }
        return false;
    }

    private boolean isAudioPause;
    /**
     * Type 1 shows the cover, toolbar and audio bar, pauses the video and starts the audio at
     * mUrl. Type 2 hides those views for the video player, pauses the audio once (guarded by
     * isAudioPause) and sets up the video at mUrl. Any other type changes nothing.
     */
    private void initViewByType(int type) {
        GLog.e(TAG, "type-----" + type);
        if (type == 1) {
            binding.toolbar.toolbar.setVisibility(View.VISIBLE);
            binding.defaultFl.setVisibility(View.VISIBLE);
            binding.audio.layoutBottom.setVisibility(View.VISIBLE);
            binding.courseVideo.setVisibility(View.GONE);
            getCurPlay().onVideoPause();
            setAudioDate();
            setAudioListener();
        } else if (type == 2) {
            binding.toolbar.toolbar.setVisibility(View.GONE);
            binding.defaultFl.setVisibility(View.GONE);
            binding.audio.layoutBottom.setVisibility(View.GONE);
            binding.courseVideo.setVisibility(View.VISIBLE);
            // The isAudioPause guard keeps an already paused player from being paused again and
            // the loop from being removed twice.
            if (!isAudioPause) {
                audioPlayer.pause();
                isAudioPause = true;
                mHandler.removeCallbacks(mProgressCallback);
            }
            //视频
            setVideo(mUrl);
        }
    }

    private boolean isPause;
    /**
     * When true, the next progress tick is scheduled after 20 ms instead of 1000 ms, so the bar
     * moves right after playback starts.
     */
    private boolean first = true;
    /**
     * Self-rescheduling progress loop for audio. It does work only while the player is playing,
     * and it reposts itself only while the progress value stays within 0 and the bar maximum. A
     * paused player or an out-of-range value ends the loop until something posts it again.
     */
    private Runnable mProgressCallback = new Runnable() {
        @Override
        public void run() {
            if (audioPlayer == null) {
                return;
            }
            // Progress is the position's share of the total, scaled to the bar maximum. With a
            // maximum of 100, mTime of 300 s and a position of 60000 ms, progress is 20.
            if (audioPlayer.isPlaying()) {
                //得到当前的播放位置
                int progress = (int) (binding.audio.progress.getMax() * ((float) audioPlayer.getCurrentPosition() / (mTime * 1000)));
                curTime = audioPlayer.getCurrentPosition();
                binding.audio.current.setText(RangerUtils.formatDuration(curTime));
                binding.audio.total.setText(RangerUtils.formatDuration((int) mTime * 1000));
                binding.audio.progress.postInvalidate();
                if (progress >= 0 && progress <= binding.audio.progress.getMax()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        binding.audio.progress.setProgress(progress, true);
                    } else {
                        binding.audio.progress.setProgress(progress);
                    }
                    if (first) {
                        mHandler.postDelayed(this, 20);
                        first = false;
                    } else {
                        mHandler.postDelayed(this, 1000);
                    }
                }
                // curTime is in milliseconds; position is in whole seconds, so this reports about
                // every 120 s, in seconds like the final report.
                int position = curTime / 1000;
                // Ticks are about a second apart, so a report is sent only when a tick lands on an
                // exact multiple of 120 s, such as 240 s, and never before 120 s.
                if (position >= 2 * 60 && position % (2 * 60) == 0) {
                    GLog.e(TAG, "---onProgress--" + position + " progress " + progress + " secProgress ");
                    setVideoCache(position, mTime, 0);
                }
            }
        }
    };

    /**
     * Pause and play swap the two buttons. Pause stops the progress loop and play restarts it,
     * while the speed and timer buttons open their bottom dialogs.
     */
    private void setAudioListener() {
        binding.audio.end.setOnClickListener(view -> {
            binding.audio.start.setVisibility(View.VISIBLE);
            binding.audio.end.setVisibility(View.GONE);
            audioPlayer.pause();
            isAudioPause = true;
            mHandler.removeCallbacks(mProgressCallback);
        });
        binding.audio.start.setOnClickListener(view -> {
            binding.audio.start.setVisibility(View.GONE);
            binding.audio.end.setVisibility(View.VISIBLE);
            audioPlayer.play();
            mHandler.post(mProgressCallback);
            isAudioPause = false;
        });
        binding.audio.speedTv.setOnClickListener(view -> {
            setSpeedBottomDialog();
        });
        binding.audio.timerTv.setOnClickListener(view -> {
            setTimerBottomDialog();
        });
        // Reports full length with type 1 as completion, with the time listened since the last
        // report; preTime is cleared after it.
        audioPlayer.setOnAudioCompletionListener(() -> {
            setVideoCache(mTime, mTime, 1);
            preTime = 0;
            // When videoStatus is 1, first is reset so the next start refreshes quickly, and the
            // progress loop is stopped.
            if (videoStatus == 1) {
                first = true;
                mHandler.removeCallbacks(mProgressCallback);
            }
        });
    }

    /**
     * Loads mUrl and takes the total length in whole seconds by integer division, so 185400 ms
     * gives 185. It then starts playback and the progress loop and sends code 3, which resets the
     * bar and posts the loop again.
     */
    private void setAudioDate() {
        GLog.e(TAG, "-----setAudioDate----" + mUrl);
        audioPlayer.setDataSource(mUrl, false);
        mTime = audioPlayer.getTotalTime() / 1000;
        audioPlayer.play();
        mHandler.post(mProgressCallback);
        isAudioPause = false;
        Message message = Message.obtain();
        message.what = 3;
        mHandler.sendMessage(message);
    }

    private float mCurrentSpeed = 1.0f;
    /**
     * Bottom sheet at full width. It opens with the last chosen speed, and a pick updates
     * mCurrentSpeed, the label and the player speed.
     */
    private void setSpeedBottomDialog() {
        final BottomBookSpeedDialog dialog = new BottomBookSpeedDialog(this);
        if (!dialog.isShowing()) {
            final Window window = dialog.getWindow();
            // Clears the translucent status flag and, on API 21 and above, draws a transparent
            // status bar behind the dialog window.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (Build.VERSION.SDK_INT >= 21) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(R.color.transparent));
            }
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
            window.getDecorView().setBackgroundColor(getResources().getColor(R.color.ranger_color_grey_15));
            dialog.setSpeed(mCurrentSpeed);
            dialog.setOnBookClickListener((position, text, speed) -> {
                mCurrentSpeed = speed;
                binding.audio.speedTv.setText(text);
                audioPlayer.setPlayerSpeed(speed);
            });
            dialog.show();
        }
    }

    /**
     * Last chosen timer option, so the dialog reopens with it selected; 0 means no timer.
     */
    int timerPosition = 0;
    private void setTimerBottomDialog() {
        final BottomBookTimerDialog dialog = new BottomBookTimerDialog(this);
        if (!dialog.isShowing()) {
            final Window window = dialog.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (Build.VERSION.SDK_INT >= 21) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(R.color.transparent));
            }
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
            window.getDecorView().setBackgroundColor(getResources().getColor(R.color.ranger_color_grey_15));
            dialog.setSelectPosition(timerPosition);
            dialog.setOnBookClickListener(new BottomBookTimerDialog.OnBookClickListener() {
                @Override
                public void onBookTimerClick(int position, String text) {
                    // Positions: 0 no timer, 1 thirty minutes, 2 one hour, 3 cancels the timer.
                    timerPosition = position == 3 ? 0 : position;
                    // Any running countdown is cancelled first, so at most one timer is live.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    if (timerPosition == 0) {
                        binding.audio.timerTv.setText("定时");
                        return;
                    }
                    binding.audio.timerTv.setText(text);
                    // Length is timerPosition half-hours: option 1 gives 1,800,000 ms and option 2
                    // gives 3,600,000 ms. On finish it clicks the pause button, which pauses the
                    // audio and stops the progress loop.
                    countDownTimer = new CountDownTimer(timerPosition * 30 * 60 * 1000L, 60 * 1000) {
                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            binding.audio.end.performClick();
                        }
                    }.start();
                }
            });
            dialog.show();
        }
    }
    private void setSeekBarProgress() {
    }

    /**
     * Hooks the player's wifi callback so it opens the network dialog; it is called on entering
     * fullscreen.
     */
    private void setVideoListener(){
        binding.courseVideo.setWifiShow(() -> {
            GLog.e(TAG,"---setWifiShow---");
            setNetworkDialog();
        });
    }
    /**
     * Sizes the dialog for the current mode: 400dp wide with 40dp and 20dp padding in fullscreen,
     * full width with 40dp side padding otherwise. It pauses the video, routes both buttons to
     * onClick and tracks the checkbox in mIsChecked.
     */
    public void setNetworkDialog(){
        if(videoNetworkDialog != null && !videoNetworkDialog.isShowing()) {
            final Window window = videoNetworkDialog.getWindow();
            if (isFullscreen) {
                window.getDecorView().setPadding(RangerUtils.dip2px(this, 40),
                        RangerUtils.dip2px(this, 20), RangerUtils.dip2px(this, 40), RangerUtils.dip2px(this, 20));
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = RangerUtils.dip2px(this, 400);
                window.setAttributes(params);
            }else {
                window.getDecorView().setPadding(RangerUtils.dip2px(this, 40), 0, RangerUtils.dip2px(this, 40), 0);
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
            window.getDecorView().setBackgroundColor(getResources().getColor(R.color.ranger_color_grey_15));
            binding.courseVideo.onVideoPause();
            videoNetworkDialog.getButton().setOnClickListener(ContentDetailActivity.this);
            videoNetworkDialog.getCancelButton().setOnClickListener(ContentDetailActivity.this);
            videoNetworkDialog.getmCheckBox().setOnCheckedChangeListener((buttonView, isChecked) -> mIsChecked = isChecked);
            Message message = Message.obtain();
            message.what = 10;
            // Sent before show, so code 10 can update the message text one second later.
            mHandler.sendMessageDelayed(message, 1000);
            videoNetworkDialog.show();
        }
    }
    /**
     * Pauses whichever player is showing, fullscreen or inline, and stops listening for network
     * changes, before the base pause.
     */
    @Override
    public void onPause() {
        GLog.e(TAG, "---onPause--");
        getCurPlay().onVideoPause();
        unregisterReceiver(netWorkStateReceiver);
        super.onPause();
        isPause = true;
    }

    /**
     * Requests course info on every resume, so the page and the button refresh after the user
     * returns from login, purchase or activation.
     */
    @Override
    public void onResume() {
        GLog.e(TAG, "---onResume--");
        viewModel.getCourseInfo(mContentId);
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

    /**
     * The code dialog is dismissed whatever the result. Code 1 refreshes course info, 20002 opens
     * login, and the server message is toasted for any non-null reply.
     */
    private void getCodeResult(ResponseState<ContentCodeResult> uiState) {
        if (inputCodeDialog != null) {
            inputCodeDialog.dismiss();
        }
        if(uiState.isSuccess()) {
            ContentCodeResult data = uiState.getData();
            if (data != null) {
                switch (data.code) {
                    case 1://激活成功
                        viewModel.getCourseInfo(mContentId);
                        break;
                    case 20002:
                        Intent intent = new Intent();
                        intent.setClass(this, LoginActivity.class);
                        startAnimActivity(intent);
                        break;
                }
                toast(data.msg);
            }
        }
    }
    //获取详情
    private void getDetailResult(ResponseState<CourseInfoResult> uiState) {
        // On code 1 with data, it stores dataBean for sharing, author clicks and the bottom
        // button, posts the intro and cover on RxBus, and then fills the page. Code 20002 opens
        // login, and failed states are ignored.
        if(uiState.isSuccess()) {
            CourseInfoResult data = uiState.getData();
            if (data != null) {
                switch (data.code) {
                    case 1:
                        if(data.data != null) {
                            dataBean = data.data;
                            RxBus.get().post(RxBusEvent.ContentDetailMainEvent.obtain(data.data.intro, data.data.coverUrl));
                            setDetailInfo(data.data);
                            setAuthorList(data.data);
                            setBottomShow(data.data.purchaseStatus, data.data.platformStatus);
                        }
                        break;
                    case 20002:
                        Intent intent = new Intent();
                        intent.setClass(this, LoginActivity.class);
                        startAnimActivity(intent);
                        break;
                }
            }
        }
    }

    /**
     * Binds the authors to the horizontal list with this activity as click listener; a null or
     * empty list leaves the previous adapter in place.
     */
    private void setAuthorList(CourseInfoResult.DataBean data) {
        if(data.authors != null && data.authors.size() > 0) {
            CourseAuthorItemAdapter adapter = new CourseAuthorItemAdapter(this, data.authors);
            binding.content.recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            adapter.setOnListClickListener(this);
        }
    }

    /**
     * A zero price shows 免费 at 14sp and hides the unit; any other price is passed through
     * RangerUtils.subZeroAndDot. A zero underline price hides the struck-through view. Null prices
     * leave those views untouched.
     */
    private void setDetailInfo(CourseInfoResult.DataBean data) {
        if(!TextUtils.isEmpty(data.title)){
            binding.content.titleTv.setText(data.title);
        }
        if(!TextUtils.isEmpty(data.subTitle)){
            binding.content.subTitleTv.setText(data.subTitle);
        }
        if(data.price != null) {
            if (data.price.doubleValue() == 0.0) {
                binding.content.unit.setVisibility(View.GONE);
                binding.content.priceTv.setText("免费");
                binding.content.priceTv.setTextSize(14);
            } else {
                binding.content.unit.setVisibility(View.VISIBLE);
                binding.content.priceTv.setText(RangerUtils.subZeroAndDot(data.price + ""));
            }
        }
        if(data.underlinePrice != null) {
            if (data.underlinePrice.doubleValue() == 0.0) {
                binding.content.underLinePriceTv.setVisibility(View.GONE);
            } else {
                binding.content.underLinePriceTv.setVisibility(View.VISIBLE);
                binding.content.underLinePriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间划横线;
                binding.content.underLinePriceTv.setText("￥"+RangerUtils.subZeroAndDot(data.underlinePrice + ""));
            }
        }
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.default_man)//加载成功前显示的图片
                .error(R.mipmap.default_man)//加载失败后显示的图片
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(this).load(data.coverUrl).apply(requestOptions)
                .into(binding.bgIv);
    }

    /**
     * Handles the two network dialog buttons. Cancel pauses the video, disables rotation and
     * closes the dialog. Continue clears isMobile and, when the box is checked, stores the current
     * year-month under video_notice_time for onNetworkChange to compare later; it then starts
     * playback of mUrl.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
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
                    SharedPreferences.Editor sp = RangerContext.getInstance().getSharedPreferences().edit();
                    sp.putString("video_notice_time", DateUtil.getCurrentYearMonth());
                    sp.apply();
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
     * setUp with false plays without caching, and startPlayLogic then begins loading.
     */
    public void startPlay(String url) {
        GLog.e(TAG,"----startPlay-----"+url);
        binding.courseVideo.setUp(url,false, mTitle);
        binding.courseVideo.startPlayLogic();
    }
    public void stopPlay(String url) {
        GLog.e(TAG,"----startPlay-----"+url);
    }

    /**
     * A true state marks mobile data. The wifi dialog is skipped only when video_notice_time
     * exists, is non-empty and DateUtil.noExceed7Day returns true for it and the current
     * year-month; in that case isMobile and the player's flag are both cleared.
     */
    @Override
    public void onNetworkChange(boolean state) {
        GLog.e(TAG,"----state:"+state);
        isMobile = state;
        binding.courseVideo.isNeedShowWifi = isMobile;
        if (isMobile) {
            if (RangerContext.getInstance().getSharedPreferences().contains("video_notice_time")) {
                String old_time = RangerContext.getInstance().getSharedPreferences().getString("video_notice_time", "");
                if (!TextUtils.isEmpty(old_time)) {
                    String current_time = DateUtil.getCurrentYearMonth();
                    boolean isTime = DateUtil.noExceed7Day(old_time, current_time);
                    if (isTime) {
                        isMobile = false;
                        binding.courseVideo.isNeedShowWifi = false;
                    }else {
                        binding.courseVideo.showWifiDialog();
                    }
                }else {
                    binding.courseVideo.showWifiDialog();
                }
            }else {
                binding.courseVideo.showWifiDialog();
            }
        }
    }

    private OrientationUtils orientationUtils;
    /**
     * Rebuilds the player for url. The old orientation listener is released first so only one
     * remains, and rotation stays disabled until onPrepared. On mobile data it shows the network
     * dialog instead of starting playback.
     */
    private void setVideo(String url){
        resolveNormalVideoUI();

        //外部辅助的旋转，帮助全屏
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        orientationUtils = new OrientationUtils(this, binding.courseVideo);
        orientationUtils.setEnable(false);
        // The callback and listeners below keep this activity's progress fields, fullscreen flag
        // and rotation state in step with the player.
        new GSYVideoOptionBuilder()
                .setIsTouchWiget(true)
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
                    // Once the video is prepared, rotation follows the player's system-rotation
                    // setting, and the seek point is mClickLength or mLength (in seconds) times
                    // 1000. It records the duration, opens a new interval in preTime, sends a 0/0
                    // progress report, clears close_time, and pauses at once on mobile data.
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        GLog.e(TAG,"---onPrepared--"+url);
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        GLog.e(TAG,"---onPrepared-isRotateWithSystem-"+binding.courseVideo.isRotateWithSystem());
                        orientationUtils.setEnable(binding.courseVideo.isRotateWithSystem());
                        isPlay = true;
                        if(isClick) {
                            binding.courseVideo.setSeekOnStart(mClickLength * 1000);
                        }else {
                            binding.courseVideo.setSeekOnStart(mLength * 1000);
                        }
                        //记录时长
                        mTotalLength = binding.courseVideo.getDuration()/1000;
                        preTime = System.currentTimeMillis();
                        setVideoCache(0,0, 0);
                        SharedPreferences.Editor sp = RangerContext.getInstance().getSharedPreferences().edit();
                        sp.putString("close_time", "");//清除
                        sp.apply();
                        if(isMobile) {
                            binding.courseVideo.onVideoPause();
                        }
                    }

                    // Marks fullscreen and hooks the wifi dialog for the fullscreen player.
                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        GLog.e(TAG,"---onEnterFullscreen--"+objects[0]);
                        isFullscreen = true;
                        setVideoListener();
                    }

                    // Clears the stored speed and reapplies it, reports the full length as
                    // completed, and then closes the interval.
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        GLog.e(TAG,"---onAutoComplete--"+url);
                        SharedPreferences.Editor sp = RangerContext.getInstance().getSharedPreferences().edit();
                        sp.putString("video_speed", "");
                        sp.apply();
                        binding.courseVideo.setVideoSpeed();
                        setVideoCache(mTotalLength,mTotalLength, 1);
                        preTime = 0;
                    }

                    @Override
                    public void onClickStartError(String url, Object... objects) {
                        super.onClickStartError(url, objects);
                    }

                    // Returns the screen to portrait after leaving fullscreen.
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        isFullscreen = false;
                        GLog.e(TAG,"---onQuitFullscreen--"+objects[1]);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setNeedShowWifiTip(true).setLockClickListener((view, lock) -> {
                    if (orientationUtils != null) {
                        orientationUtils.setEnable(!lock);
                    }
                }).setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> {
                    mLength = currentPosition/1000;
                    int position = currentPosition / 1000;
                    if (position >= 2 * 60 && position % (2 * 60) == 0) {
                        GLog.e(TAG,"---onProgress--"+position+" progress "+ progress +" secProgress "+secProgress + " currentPosition "+currentPosition+" duration "+duration);
                        if (!RangerUtils.isFastClick()) {
                            setVideoCache(mLength,mTotalLength, 0);
                        }
                    }
                }).build(binding.courseVideo);
        binding.courseVideo.getFullscreenButton().setOnClickListener(view -> {
            //直接横屏
            orientationUtils.resolveByClick();
            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            binding.courseVideo.startWindowFullscreen(this, true, true);
        });
        // Controls hide after 5000 ms without a touch.
        binding.courseVideo.setDismissControlTime(5000);

        if(!isMobile) {
            startPlay(url);
        }else {
            setNetworkDialog();
        }
    }
    /**
     * Sends a progress report with length and total in seconds, type 0 for progress or 1 for
     * completion, and the seconds elapsed since preTime. The elapsed time comes from DateUtil
     * second strings, or is 0 when no interval is open. preTime moves forward only when
     * uploadResult sees success.
     */
    private void setVideoCache(long length, long totalTime, int type) {
        int time = 0;
        if (preTime != 0) {
            String s = DateUtil.stampToDateSecond(preTime+"");
            String s1 = DateUtil.stampToDateSecond(System.currentTimeMillis()+"");
            long l = (int) DateUtil.overTime(s, s1);
            time = (int)(l/1000);
        }
        viewModel.upLoadCourseProgress(mContentId, mItemId, 1, type, length, time);
    }
    /**
     * A successful upload starts the next interval, so the next report counts only the time since
     * this one.
     */
    private void uploadResult(ResponseState<UploadCourseProgressResult> uiState) {
        if(uiState.isSuccess()) {
            preTime = System.currentTimeMillis();
        }
    }
    /**
     * Hides the title and wires the player's back button to onBackPressed, which also leaves
     * fullscreen.
     */
    private void resolveNormalVideoUI() {
        binding.courseVideo.getTitleTextView().setVisibility(View.GONE);
        binding.courseVideo.getBackButton().setVisibility(View.VISIBLE);
        binding.courseVideo.getBackButton().setOnClickListener(v -> onBackPressed());
    }

    /**
     * Back returns the screen to portrait and clears the stored speed. If backFromWindowFull
     * returns true, only fullscreen is left. Otherwise the player callback is detached before
     * finishing, so it no longer calls into the activity.
     */
    @Override
    public void onBackPressed() {
        GLog.e(TAG,"---onBackPressed--");
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        SharedPreferences.Editor sp = RangerContext.getInstance().getSharedPreferences().edit();
        sp.putString("video_speed", "");
        sp.apply();
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        binding.courseVideo.setVideoAllCallBack(null);
        super.onBackPressed();
    }
    /**
     * Returns the fullscreen player while one exists and the inline one otherwise, so pause and
     * resume reach whichever player is visible.
     */
    private GSYVideoPlayer getCurPlay() {
        if (binding.courseVideo.getFullWindowPlayer() != null) {
            return binding.courseVideo.getFullWindowPlayer();
        }
        return binding.courseVideo;
    }

    /**
     * Read by setNetworkDialog to size the dialog and set by the fullscreen callbacks.
     */
    private boolean isFullscreen = false;
    /**
     * Swaps the content for the teacher panel and shows the tapped author when the position is
     * within dataBean.authors.
     */
    @Override
    public void onAuthorButtonClick(View view, int position) {
        binding.coordinatorSc.setVisibility(View.GONE);
        binding.teacherLl.setVisibility(View.VISIBLE);
        if(dataBean.authors != null && dataBean.authors.size() > position){
            setTeacherInfoShow(dataBean.authors.get(position));
        }
    }

    /**
     * Fills the name, title and avatar when each is present. A non-empty intro is loaded into the
     * web view through the view model; otherwise the no-result view is shown.
     */
    private void setTeacherInfoShow(CourseInfoResult.DataBean.AuthorsBean bean) {
        if(bean != null){
            if(!TextUtils.isEmpty(bean.authorName)){
                binding.teacherInfo.teacherNameTv.setText(bean.authorName);
            }
            if(!TextUtils.isEmpty(bean.authorTitle)){
                binding.teacherInfo.teacherTitleTv.setText(bean.authorTitle);
            }
            if(!TextUtils.isEmpty(bean.avatar)){
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.default_man)
                        .error(R.mipmap.default_man)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(ContentDetailActivity.this).load(bean.avatar).apply(options).into(binding.teacherInfo.teacherImage);
            }
        }
        if(!TextUtils.isEmpty(bean.authorIntro)){
            binding.teacherInfo.teacherRl.setVisibility(View.VISIBLE);
            binding.teacherInfo.webView.setVisibility(View.VISIBLE);
            binding.teacherInfo.noResultRl.setVisibility(View.GONE);
            viewModel.setWebView(binding.teacherInfo.webView, bean.authorIntro);
        }else {
            binding.teacherInfo.teacherRl.setVisibility(View.GONE);
            binding.teacherInfo.webView.setVisibility(View.GONE);
            binding.teacherInfo.noResultRl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * State pager over the two prebuilt fragments in fragmentList; getItem returns the stored
     * instance rather than creating a new one.
     */
    private class FragmentPagerAdapter extends FragmentStatePagerAdapter {
        private FragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);

        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

    }

    /**
     * For the back key, it notes whether fullscreen was open before onBackPressed can close it,
     * and runs setFinish only when it was not. In both cases the back key returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            boolean inFull = binding.courseVideo.getFullWindowPlayer() != null;
            onBackPressed();
            if (!inFull) {
                setFinish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Layout inflated and bound as this activity's data-binding root.
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.content_detail_activity;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
