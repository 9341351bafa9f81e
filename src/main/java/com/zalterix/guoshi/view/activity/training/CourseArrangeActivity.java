/*
 * Shows the course arrangement of one training camp as a pull-to-refresh list, with separate
 * panels for no network and no data. After each successful load, TipsRunnable runs on a worker
 * HandlerThread to work out unread counts through the view model, then sends message 0 to mHandler
 * so the adapter redraws on the main thread. If the stored "yxt_user_is_bing_wx" flag is false,
 * the screen first asks the user to bind WX. When an intent marked "from_wx" comes back through
 * onNewIntent, OfferDialog opens so the user can edit, prefill, upload an avatar for and save
 * their account profile. VideoArrangeMainEvent posts on RxBus can trigger a reload and always
 * write two progress cache rows.
 */
package com.zalterix.guoshi.view.activity.training;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.Selection;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.britevo.mvvm.BaseMvvmActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RangerContext;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.adapter.CourseArrangeListAdapter;
import com.zalterix.guoshi.databinding.CourseArrangeActivityBinding;
import com.zalterix.guoshi.entity.CommonResult;
import com.zalterix.guoshi.entity.CourseArrangeResult;
import com.zalterix.guoshi.entity.PersonalInfoResult;
import com.zalterix.guoshi.entity.RequestBodyEntity;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.UploadImageResult;
import com.zalterix.guoshi.entity.WXInfoResult;
import com.zalterix.guoshi.utils.BitMapUtils;
import com.zalterix.guoshi.utils.BitmapUtil;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.CommonHtmlActivity;
import com.zalterix.guoshi.view.activity.faceteach.FaceTeachListActivity;
import com.zalterix.guoshi.view.activity.homework.HomeWorkListActivity;
import com.zalterix.guoshi.view.activity.live.LiveActivity;
import com.zalterix.guoshi.view.widget.OfferDialog;
import com.zalterix.guoshi.view.widget.offer.OpenOfferDialog;
import com.zalterix.guoshi.viewmodel.training.CourseArrangeViewModel;
import com.zalterix.util.GLog;
import com.zalterix.widget.photo.MediaItem;
import com.zalterix.widget.photo.RangerPictureSelectorActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

/**
 * 课程安排
 */
public class CourseArrangeActivity extends BaseMvvmActivity<CourseArrangeActivityBinding, CourseArrangeViewModel>
        implements SwipeRefreshLayout.OnRefreshListener, CourseArrangeListAdapter.OnListClickListener, Handler.Callback {

    /**
     * Log tag for every GLog call in this activity.
     */
    private static final String TAG = "CourseArrangeActivity";

    /**
     * Read from the "campId" extra, which defaults to 0 when absent. It is passed to
     * getTrainingCampGroupInfo and to the live, face and video screens.
     */
    private int mCampId;
    CourseArrangeListAdapter mAdapter;
    TipsRunnable mTipsRunnable;
    /**
     * Built with this activity as its Callback on the thread that runs initData, so handleMessage
     * redraws the list there.
     */
    private Handler mHandler;
    /**
     * Bound to the "TipsThread" looper, so TipsRunnable runs off the UI thread.
     */
    private Handler mWorkHandler;
    /**
     * Replaced by the "contentId" extra in initData; getStringExtra gives null when that extra is
     * missing.
     */
    private String contentId = "";

    /**
     * Stays null until setOfferShow runs. Each callback that touches it checks for null and
     * isShowing first.
     */
    private OfferDialog offerDialog;
    /**
     * Set by regToWx; sendReq depends on it, so regToWx must run first.
     */
    private IWXAPI api;
    RequestBodyEntity.SaveAccountInfo saveAccountInfo;

    /**
     * Order matters: toolbar, then extras, list, worker thread and UI handler, then the first
     * request. LiveData hands its latest value to an observer once it becomes active, so observing
     * after getRefreshData has started still delivers the result.
     */
    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .statusBarColor(R.color.ranger_color_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.ranger_color_black)
                .init();

        binding.toolbar.toolbar.setNavigationIcon(R.mipmap.yxt_black_back);
        binding.toolbar.toolbarTitle.setText("课程安排");
        // Toolbar back does the same as the hardware back key in onKeyDown: it posts
        // MainLastFlashMainEvent(true) before the activity finishes.
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> {
            RxBus.get().post(RxBusEvent.MainLastFlashMainEvent.obtain(true));
            finishAnimActivity();
        });

        // Without an intent, nothing below runs: no list request, no observers and no RxBus
        // registration.
        if (getIntent() == null) return;

        mCampId = getIntent().getIntExtra("campId",0);
        contentId = getIntent().getStringExtra("contentId");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.recyclerView.setLayoutManager(manager);
        binding.recycler.swipeRefreshWidget.setOnRefreshListener(this);
        //创建工作Handler
        HandlerThread workThread = new HandlerThread("TipsThread");
        workThread.start();
        mWorkHandler = new Handler(workThread.getLooper());
        //创建UIHandler
        mHandler = new Handler(this);
        binding.recycler.refreshBt.setOnClickListener(v -> {
            getRefreshData();
        });
        setOpenOffer();
        getRefreshData();
        viewModel.mStudentsResult.observe(this, state -> notifyResult(state));
        viewModel.mPersonalInfoResult.observe(this, state -> notifyInfoResult(state));
        viewModel.mUpLoadFileResult.observe(this, state -> upLoadImageResult(state));
        viewModel.mCommonResult.observe(this, state -> saveResult(state));

        // The guard stops a second registration if initData runs again; onDestroy does the
        // unregistering.
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }

    /**
     * The profile dialog closes on every save outcome, success or failure.
     */
    private void saveResult(ResponseState<CommonResult> state) {
        if (offerDialog != null) {
            offerDialog.dismiss();
        }
        if (state.isSuccess()) {
            int code = state.getData().code;
        }
    }

    /**
     * The prompt appears only when "yxt_user_is_bing_wx" is false; a missing key also counts as
     * false. Tapping it closes the prompt and starts WX authorisation, anchored at
     * binding.openView.
     */
    private void setOpenOffer() {
        SharedPreferences sp = RangerContext.getInstance().getSharedPreferences();
        if (!sp.getBoolean("yxt_user_is_bing_wx", false)) {
            OpenOfferDialog openOfferDialog = new OpenOfferDialog(this);
            openOfferDialog.addInitialPoint(binding.openView);
            openOfferDialog.setOnClickListener(v -> {
                openOfferDialog.dismiss();
                bindWx();
            });
            openOfferDialog.show();
        }
        saveAccountInfo = new RequestBodyEntity.SaveAccountInfo();
    }

    /**
     * Registration comes first because sendReq calls api, which regToWx sets.
     */
    private void bindWx() {
        regToWx();
        sendReq();
    }

    /**
     * Set from the "wx_info" extra. notifyInfoResult uses it as a fallback for nickname, avatar
     * and salutation. If a later intent has no "wx_info", the earlier value is kept.
     */
    WXInfoResult wxInfoResult;

    /**
     * Only intents that carry "from_wx" open the profile dialog; "wx_info" is optional within
     * them.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        GLog.e(TAG, "----onNewIntent");
        if (intent.hasExtra("from_wx")) {
            if (intent.hasExtra("wx_info")) {
                wxInfoResult = (WXInfoResult) intent.getSerializableExtra("wx_info");
            }
            setOfferShow();
        }
    }

    /**
     * A new dialog is built on each call, so it is never showing yet and the setup block always
     * runs. The account info requested here comes back through mPersonalInfoResult, and
     * notifyInfoResult fills the fields only if the dialog is showing by then.
     */
    private void setOfferShow() {
        offerDialog = new OfferDialog(this);
        viewModel.getMyAccountInfo();
        if (!offerDialog.isShowing()) {
            Window window = offerDialog.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Window.setStatusBarColor exists only from API 21, so the transparent status bar is
            // set just there.
            if (Build.VERSION.SDK_INT >= 21) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(R.color.transparent));
            }

            View decorView = window.getDecorView();
            // Leaves a 10-pixel inset on every side of a dialog that otherwise fills the screen.
            decorView.setPadding(10, 10, 10, 10);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);

            decorView.setBackgroundColor(getResources().getColor(R.color.ranger_color_grey_15));
            offerDialog.setOfferOnClickListener(info -> {
                saveMyAccountInfo(info);
                GLog.e(TAG, "info" + info.hometown);
            });
            // Opens the picker limited to one image under request code 23. onActivityResult finds
            // the picked image through the "picList" extra, not through the request code.
            offerDialog.photoRl.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.putExtra("road_image_select_num", 1); // 设置为1张图片的限制
                intent.putExtra("sendOrigin", false);
                intent.setClass(this, RangerPictureSelectorActivity.class);
                startActivityForResult(intent, 23);
            });
            offerDialog.show();
        }
    }

    /**
     * These hold the profile as last fetched by notifyInfoResult; avatar is also replaced by a
     * finished upload. saveMyAccountInfo reads accountId, avatar, mobile, mobileOpen and userId
     * from here unchanged.
     */
    private String avatar, realName, nickName, mobile, accountCall, station, company, position,
            info, hometown, constellation, birthday, userId, accountId;
    private int mobileOpen;

    /**
     * The new avatar address is fileDomain and fileKey joined with no separator added: "cdn/" and
     * "k1.jpg" give "cdn/k1.jpg". The remote image is loaded only while fromResult is false. After
     * a picker result the local preview is already shown.
     */
    private void upLoadImageResult(ResponseState<UploadImageResult> state) {
        if (state.isSuccess()) {
            if (state.getData() != null) {
                avatar = state.getData().fileDomain + state.getData().fileKey;
                GLog.e(TAG, "---isSuccess--" + avatar);
                if (offerDialog != null && offerDialog.isShowing()) {
                    // Nothing in this class sets fromResult back to false, so after the first
                    // successful pick the remote avatar is no longer loaded here.
                    if (!fromResult) {
                        RequestOptions options = new RequestOptions();
                        options.placeholder(R.mipmap.default_man).error(R.mipmap.default_man).diskCacheStrategy(DiskCacheStrategy.ALL);
                        Glide.with(this)
                                .load(avatar)
                                .apply(options)
                                .into(offerDialog.image);
                    }
                }
            }
        } else if (state.isFailure()) {
            GLog.e(TAG, "---isFailure--");
        }
    }

    /**
     * Reads state.t directly rather than checking isSuccess, so any state that carries data is
     * used.
     */
    private void notifyInfoResult(ResponseState<PersonalInfoResult> state) {
        if (state != null && state.t != null && state.t.data != null) {
            accountCall = state.t.data.accountCall;
            accountId = state.t.data.accountId;
            avatar = state.t.data.avatar;
            birthday = state.t.data.birthday;
            company = state.t.data.company;
            constellation = state.t.data.constellation;
            hometown = state.t.data.hometown;
            info = state.t.data.info;
            mobile = state.t.data.mobile;
            mobileOpen = state.t.data.mobileOpen;
            position = state.t.data.position;
            realName = state.t.data.realName;
            station = state.t.data.station;
            userId = state.t.data.userId;
            avatar = state.t.data.avatar;
            nickName = state.t.data.nickName;

            // Server values win. WX data only fills nickname and avatar when the server's value is
            // empty.
            if (TextUtils.isEmpty(nickName)) {
                if (wxInfoResult != null && !TextUtils.isEmpty(wxInfoResult.nickname)) {
                    nickName = wxInfoResult.nickname;
                }
            }

            if (TextUtils.isEmpty(avatar)) {
                if (wxInfoResult != null && !TextUtils.isEmpty(wxInfoResult.headimgurl)) {
                    avatar = wxInfoResult.headimgurl;
                }
            }

            // An empty salutation is derived from the WX sex code: 1 gives "先生", and any other
            // value, 0 or 2 for example, gives "女士". Without wxInfoResult it stays empty.
            if (TextUtils.isEmpty(accountCall)) {
                if (wxInfoResult != null) {
                    if (wxInfoResult.sex == 1) {
                        accountCall = "先生";
                    } else {
                        accountCall = "女士";
                    }
                }
            }

            // A field is overwritten only when its value is non-empty, so text the user has
            // already typed survives empty server fields.
            if (offerDialog != null && offerDialog.isShowing()) {
                if (!TextUtils.isEmpty(realName)) {
                    offerDialog.realNameEt.setText(realName);
                    int textLength = offerDialog.realNameEt.getText().length();
                    // Moves the cursor to the end of the prefilled real name.
                    Selection.setSelection(offerDialog.realNameEt.getText(), textLength);
                }
                if (!TextUtils.isEmpty(nickName)) {
                    offerDialog.nickNameEt.setText(nickName);
                }
                if (!TextUtils.isEmpty(accountCall)) {
                    offerDialog.sexTv.setText(accountCall);
                }
                if (!TextUtils.isEmpty(company)) {
                    offerDialog.companyEt.setText(company);
                }
                if (!TextUtils.isEmpty(position)) {
                    offerDialog.positionEt.setText(position);
                }
                if (!TextUtils.isEmpty(station)) {
                    offerDialog.cityTv.setText(station);
                }
                if (!TextUtils.isEmpty(hometown)) {
                    offerDialog.homeTv.setText(hometown);
                }
                if (!TextUtils.isEmpty(constellation)) {
                    offerDialog.constellationTv.setText(constellation);
                }
                if (!TextUtils.isEmpty(birthday)) {
                    offerDialog.birthdayTv.setText(birthday);
                }
                if (!TextUtils.isEmpty(info)) {
                    offerDialog.infoEt.setText(info);
                }

                // Loads even an empty or null avatar; Glide then shows default_man through the
                // placeholder and error options.
                RequestOptions options = new RequestOptions();
                options.placeholder(R.mipmap.default_man)
                        .error(R.mipmap.default_man)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(this).load(avatar).apply(options).into(offerDialog.image);
            }
        }
    }


    /**
     * Builds a new request body each time. Identity fields come from the last fetched or uploaded
     * values, and editable fields come from the dialog.
     */
    private void saveMyAccountInfo(RequestBodyEntity.SaveAccountInfo info) {
        RequestBodyEntity.SaveAccountInfo saveInfo = new RequestBodyEntity.SaveAccountInfo();
        saveInfo.accountId = accountId;
        saveInfo.avatar = avatar;
        saveInfo.mobile = mobile;
        saveInfo.mobileOpen = mobileOpen;
        saveInfo.userId = userId;

        // If the dialog is not showing, only the five identity fields are sent.
        if (offerDialog != null && offerDialog.isShowing()) {
            // The empty check runs before trim, so text made only of spaces passes and is sent as
            // an empty string.
            if (!TextUtils.isEmpty(offerDialog.sexTv.getText().toString())) {
                saveInfo.accountCall = offerDialog.sexTv.getText().toString().trim();
            }
            if (!TextUtils.isEmpty(offerDialog.realNameEt.getEditableText().toString())) {
                saveInfo.realName = offerDialog.realNameEt.getEditableText().toString().trim();
            }
            if (!TextUtils.isEmpty(offerDialog.nickNameEt.getEditableText().toString())) {
                saveInfo.nickName = offerDialog.nickNameEt.getEditableText().toString().trim();
            }
            if (!TextUtils.isEmpty(offerDialog.companyEt.getEditableText().toString())) {
                saveInfo.company = offerDialog.companyEt.getEditableText().toString().trim();
            }
            if (!TextUtils.isEmpty(offerDialog.positionEt.getEditableText().toString())) {
                saveInfo.position = offerDialog.positionEt.getEditableText().toString().trim();
            }
            if (!TextUtils.isEmpty(offerDialog.infoEt.getEditableText().toString())) {
                saveInfo.info = offerDialog.infoEt.getEditableText().toString().trim();
            }
            if (!TextUtils.isEmpty(offerDialog.homeTv.getText().toString())) {
                saveInfo.hometown = offerDialog.homeTv.getText().toString().trim();
            }
            if (!TextUtils.isEmpty(offerDialog.birthdayTv.getText().toString())) {
                saveInfo.birthday = offerDialog.birthdayTv.getText().toString().trim();
            }
            if (!TextUtils.isEmpty(offerDialog.constellationTv.getText().toString())) {
                saveInfo.constellation = offerDialog.constellationTv.getText().toString().trim();
            }
            if (!TextUtils.isEmpty(offerDialog.cityTv.getText().toString())) {
                saveInfo.station = offerDialog.cityTv.getText().toString().trim();
            }

            if (!TextUtils.isEmpty(station)) {
                info.station = station;
            }
        }

        viewModel.saveMyAccountInfo(saveInfo);
    }

    /**
     * Creates the API with signature checking on. The receiver calls registerApp only when the
     * "ACTION_REFRESH_WXAPP" broadcast arrives.
     */
    private void regToWx() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                api.registerApp("YOUR_WX_APP_ID");
            }
        };
        registerReceiver(receiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    /**
     * Asks for "snsapi_userinfo" authorisation. The state string is sent with the request.
     */
    private void sendReq() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
    }


    /**
     * Pairs with the RxBus registration in initData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    /**
     * Set true when a list request starts and false when any result arrives.
     */
    boolean isRequest = false;

    /**
     * The spinner stops for every result. Views change only for a success whose code is 0: a
     * non-zero code leaves the previous views as they were, and a failure changes nothing visible.
     */
    private void notifyResult(ResponseState<CourseArrangeResult> state) {
        isRequest = false;
        binding.recycler.swipeRefreshWidget.setRefreshing(false);
        if (state.isSuccess()) {
            CourseArrangeResult result = state.getData();
            if (result.code == 0) {
                binding.recycler.commonFrame.setVisibility(VISIBLE);
                binding.recycler.swipeRefreshWidget.setVisibility(VISIBLE);
                binding.recycler.noResultRl.setVisibility(GONE);
                binding.recycler.noNetworkRl.setVisibility(GONE);
                // A null or empty data list shows the no-data image instead of the list.
                if (result.data != null && result.data.size() > 0) {
                    binding.recycler.noResultRl.setVisibility(GONE);
                    binding.recycler.recyclerView.setVisibility(VISIBLE);
                    notifyAdapter(result.data);
                } else {
                    binding.recycler.noResultRl.setVisibility(VISIBLE);
                    binding.recycler.resultImg.setImageDrawable(getResources().getDrawable(R.mipmap.ranger_no_data));
                    binding.recycler.recyclerView.setVisibility(GONE);

                }
            }
        } else {
            state.isFailure();
        }
    }

    /**
     * Row clicks read this list by adapter position. TipsRunnable also replaces it on the worker
     * thread with the list that getUnReadNumber returns.
     */
    public List<CourseArrangeResult.DataBean> mListData;

    /**
     * A new adapter is built and attached for each successful load. A new TipsRunnable is then
     * posted, which later makes handleMessage call notifyDataSetChanged on this adapter.
     */
    private void notifyAdapter(List<CourseArrangeResult.DataBean> listData) {
        mListData = listData;
        mAdapter = new CourseArrangeListAdapter(this, listData);
        binding.recycler.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnListClickListener(this);
        mAdapter.notifyDataSetChanged();
        //创建Runnable
        mTipsRunnable = new TipsRunnable();
        mWorkHandler.post(mTipsRunnable);
    }

    /**
     * Offline, the list and both no-result panels are hidden and only the no-network panel shows.
     * Online, the spinner starts and the group info is requested for mCampId.
     */
    private void getRefreshData() {
        if (RangerUtils.isNetworkAvailable(this)) {
            isRequest = true;
            binding.recycler.swipeRefreshWidget.setRefreshing(true);
            binding.recycler.swipeRefreshWidget.setVisibility(VISIBLE);
            binding.recycler.noNetworkRl.setVisibility(GONE);
            viewModel.getTrainingCampGroupInfo(mCampId);
        } else {
            binding.recycler.commonFrame.setVisibility(VISIBLE);
            binding.recycler.swipeRefreshWidget.setVisibility(GONE);
            binding.recycler.noResultRl.setVisibility(GONE);
            binding.recycler.noSearchResultRl.setVisibility(GONE);
            binding.recycler.noNetworkRl.setVisibility(VISIBLE);
        }
    }

    /**
     * The list reloads only when event.flash is true; the progress cache is written for every
     * event.
     */
    @Subscribe
    public void onEventMainThread(RxBusEvent.VideoArrangeMainEvent event) {
        if (event.flash) getRefreshData();
        setVideoCache(event);
    }

    /**
     * The category is looked up by material id. The same values then go into two caches, and only
     * the last-watched one also gets event.avatar. The group fields belong to the row opened most
     * recently.
     */
    private void setVideoCache(RxBusEvent.VideoArrangeMainEvent event) {
        int classCategory = viewModel.queryInfoByMaterialId(this, event.id);
        viewModel.insertCache(this, event.length, event.totalTime, classCategory, event.id, event.title, mGroupId, mGroupName, contentId, event.type);
        viewModel.insertLastCache(this, event.length, event.totalTime, classCategory, event.id, event.title, event.avatar, mGroupId, mGroupName, contentId, event.type);
    }

    /**
     * Set from the clicked row before each launch and read by setVideoCache. They stay empty until
     * the first unlocked row is opened.
     */
    String mGroupId = "";
    String mGroupName = "";

    @Override
    public void onRefresh() {
        getRefreshData();
    }

    /**
     * Rows whose unLockNum is 0 ignore every button. The face and live targets get group id, group
     * name, camp id and contentId. Homework gets no camp id, and video study gets no group name.
     */
    @Override
    public void onButtonClick(View v, int position) {
        switch (v.getId()) {
            case R.id.live_rl:
                if (mListData.get(position).unLockNum != 0) {
                    Intent intent = new Intent();
                    intent.setClass(this, LiveActivity.class);
                    mGroupId = mListData.get(position).groupId;
                    mGroupName = mListData.get(position).name;
                    intent.putExtra("group_id", mGroupId);
                    intent.putExtra("group_name", mGroupName);
                    intent.putExtra("camp_id", mCampId);
                    intent.putExtra("contentId", contentId);
                    startAnimActivity(intent);
                }
                break;
            case R.id.face_rl:
                if (mListData.get(position).unLockNum != 0) {
                    Intent intent = new Intent();
                    intent.setClass(this, FaceTeachListActivity.class);
                    mGroupId = mListData.get(position).groupId;
                    mGroupName = mListData.get(position).name;
                    intent.putExtra("group_name", mGroupName);
                    intent.putExtra("group_id", mGroupId);
                    intent.putExtra("camp_id", mCampId);
                    intent.putExtra("contentId", contentId);
                    startAnimActivity(intent);
                }

                break;
            case R.id.study_rl:
                if (mListData.get(position).unLockNum != 0) {
                    Intent intent = new Intent();
                    // With no url, the built-in video screen opens. With a url, the HTML screen
                    // opens with tag_html 5, and mGroupId and mGroupName stay as they were.
                    if (TextUtils.isEmpty(mListData.get(position).url)) {
                        intent.setClass(this, VideoStudyActivity.class);
                        mGroupId = mListData.get(position).groupId;
                        mGroupName = mListData.get(position).name;
                        intent.putExtra("group_id", mGroupId);
                        intent.putExtra("camp_id", mCampId);
                        intent.putExtra("contentId", contentId);
                    } else {
                        intent.setClass(this, CommonHtmlActivity.class);
                        intent.putExtra("tag_url", mListData.get(position).url);
                        intent.putExtra("tag_html", 5);
                        intent.putExtra("group_title", mListData.get(position).name);
                    }
                    startAnimActivity(intent);
                }
                break;
            case R.id.work_rl:
                if (mListData.get(position).unLockNum != 0) {
                    Intent intent = new Intent();
                    intent.setClass(this, HomeWorkListActivity.class);
                    mGroupId = mListData.get(position).groupId;
                    mGroupName = mListData.get(position).name;
                    intent.putExtra("group_id", mGroupId);
                    intent.putExtra("contentId", contentId);
                    startAnimActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Back posts MainLastFlashMainEvent(true) and finishes. The method returns false for every
     * key, back included.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                RxBus.get().post(RxBusEvent.MainLastFlashMainEvent.obtain(true));
                finishAnimActivity();
                break;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 11 is accepted along with RESULT_OK.
        if (resultCode == RESULT_OK || resultCode == 11) {
            if (data.hasExtra("picList")) {
                ArrayList<MediaItem> photoList = (ArrayList<MediaItem>) data.getSerializableExtra("picList");
                if (photoList != null && photoList.size() > 0) {
                    Uri imgUri = Uri.parse("file://" + photoList.get(0).uri);
                    try {
                        // The image is resized with 600 and 800 as the bounds and compressed to a
                        // file before upload. The local preview appears at once instead of waiting
                        // for the server.
                        File file = BitMapUtils.compressImageToFile(BitmapUtil.getResizedBitmap(this, imgUri, 600, 800));
                        viewModel.uploadFileNoPressed(file);
                        if (offerDialog != null && offerDialog.isShowing()) {
                            Glide.with(this).load(imgUri).into(offerDialog.image);
                        }
                        // Set only after the upload call and the preview both return without
                        // throwing. If anything throws, it keeps its earlier value and the error
                        // is only printed.
                        fromResult = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }
    }


    private boolean fromResult;

    /**
     * Every message, whatever its what value, redraws the list. Only TipsRunnable sends one here,
     * and it sends 0.
     */
    @Override
    public boolean handleMessage(Message msg) {
        mAdapter.notifyDataSetChanged();
        return false;
    }

    /**
     * Runs on the TipsThread worker. It hands contentId and the current list to getUnReadNumber,
     * stores the returned list, then signals the UI handler.
     */
    private class TipsRunnable implements Runnable {

        @Override
        public void run() {
            mListData = viewModel.getUnReadNumber(CourseArrangeActivity.this, contentId, mListData);
            mHandler.sendEmptyMessage(0);
        }
    }

    /**
     * Layout that BaseMvvmActivity inflates into the binding.
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.course_arrange_activity;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

}
