/*
 * Shows the detail page for one night-talk item, picked by the "salesSharingId" intent extra, and
 * lets the user share it. initData sets up the toolbar, a one-page pager and the login-dependent
 * tab behaviour. onResume asks the view model for the detail each time the screen comes back, and
 * initViewObservable routes the two LiveData results to getDetailResult and notifyResult. A
 * successful detail is stored in dataBean, drawn on screen and posted on RxBus. The share button
 * opens a dialog with cover, title, names and a QR code of the share URL, and its buttons either
 * send a rendered card image through the WeChat SDK or save that card to the gallery.
 */
package com.zalterix.guoshi.view.activity.night;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.britevo.mvvm.BaseMvvmActivity;
import com.smarx.notchlib.NotchScreenManager;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RangerContext;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.databinding.NightTalkDetailActivityBinding;
import com.zalterix.guoshi.entity.PersonalResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.night.NightTalkDetailResult;
import com.zalterix.guoshi.utils.CornerTransform;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.utils.SystemUtils;
import com.zalterix.guoshi.utils.Util;
import com.zalterix.guoshi.view.activity.login.LoginActivity;
import com.zalterix.guoshi.view.fragment.night.NightDetailFragment;
import com.zalterix.guoshi.view.widget.ShareDialog;
import com.zalterix.guoshi.viewmodel.night.NightTalkDetailViewModel;
import com.zalterix.util.GLog;
import com.zalterix.widget.zxing.activity.CodeUtils;
import com.zalterix.widget.zxing.activity.ZxingLibrary;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own Handler.Callback for mHandler; handleMessage returns false, so every message
 * falls through to the Handler's default handling.
 */
public class NightTalkDetailActivity extends BaseMvvmActivity<NightTalkDetailActivityBinding, NightTalkDetailViewModel> implements Handler.Callback {
    private final static String TAG = "NightTalkDetailActivity";
    private Handler mHandler;
    /**
     * Read once from the intent in initData, so it is null when the extra is absent; it is used
     * both for the detail request on each resume and for the share URL encoded in the QR code.
     */
    private String salesSharingId;
    /**
     * One empty title to match the single fragment, so the tab layout shows exactly one tab.
     */
    private String[] mTitles = {""};
    //存放fragment的列表
    List<Fragment> fragmentList = null;
    /**
     * Name printed after the prefix on the share card; starts empty, becomes a fixed guest label
     * when logged out, or the nickname or masked mobile once notifyResult runs.
     */
    String shareInfo = "";
    /**
     * Last successful detail, null until the first code-1 response; showShareDialog returns early
     * while it is null, and the share helpers below read its fields.
     */
    private NightTalkDetailResult.DataBean dataBean;
    /**
     * Replaced by a new instance on every share tap, so only the latest dialog is referenced here.
     */
    ShareDialog shareDialog;
    IWXAPI msgApi;
    /**
     * Edge in pixels of the square thumbnail attached to a shared image (150 x 150).
     */
    private static final int THUMB_SIZE = 150;
    /**
     * Keeps its previous value when sendMessage gets a type other than 0 or 1; starts at 0.
     */
    private int mTargetScene = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.night_talk_detail_activity;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    /**
     * Runs after super.initData so binding is ready; it wires the toolbar, pager, share and close
     * buttons, then applies the login state and registers for RxBus events.
     */
    @Override
    public void initData() {
        super.initData();
        // The immersion status bar is applied only when the notch callback reports a notch; other
        // screens keep the default status bar.
        NotchScreenManager.getInstance().getNotchInfo(this, info -> {
            if (info.hasNotch) {
                ImmersionBar.with(this)
                        .statusBarColor(R.color.ranger_color_black)
                        .fitsSystemWindows(true)
                        .init();
            }
        });
        binding.toolbar.leftRl.setVisibility(View.VISIBLE);
        binding.toolbar.leftIv.setImageResource(R.mipmap.yxt_white_back);
        binding.toolbar.rightRl.setVisibility(View.VISIBLE);
        binding.toolbar.leftRl.setOnClickListener(v -> finishAnimActivity());
        binding.toolbar.rightRl.setVisibility(View.VISIBLE);
        binding.toolbar.rightIv.setBackgroundResource(R.mipmap.share);
        mHandler = new Handler(this);
        if (getIntent() != null) {
            salesSharingId = getIntent().getStringExtra("salesSharingId");
        }
        // The API object is created and registered here once, and sendMessage later reuses it for
        // every share.
        msgApi = WXAPIFactory.createWXAPI(this, null);
        // 将该app注册到微信
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        // Exactly one NightDetailFragment, so the pager holds a single page and index 0 is the
        // only valid position.
        fragmentList = new ArrayList<>();
        fragmentList.add(new NightDetailFragment());

        // The adapter reads fragmentList on demand, so the list has to be filled before setAdapter
        // is called.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(0, false);
        binding.stTitleLayout.setViewPager(binding.viewPager, mTitles);
        binding.toolbar.rightRl.setOnClickListener(v->{
            showShareDialog();
        });
        // Reverses the teacherRl click set up in setDetailInfo: hides the teacher panel and shows
        // the main scroll content again.
        binding.closeRl.setOnClickListener(v->{
            binding.coordinatorSc.setVisibility(View.VISIBLE);
            binding.teacherLl.setVisibility(View.GONE);
        });
        // The login flag defaults to false when the key is missing, which locks the pager to its
        // first page until a LoginEvent arrives.
        boolean isLogin = RangerContext.getInstance().getSharedPreferences().getBoolean("yxt_user_login", false);
        setBottomShow(isLogin);
        // The hasRegistered check prevents a second registration if initData runs again; onDestroy
        // unregisters.
        if (!RxBus.get().hasRegistered(this)) RxBus.get().register(this);
    }

    /**
     * Hands out the fragments already stored in fragmentList rather than creating new ones, and
     * its count follows the list size.
     */
    private class FragmentPagerAdapter extends FragmentStatePagerAdapter {

        private FragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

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
     * Requests the detail before super.onResume on every resume, so coming back from LoginActivity
     * reloads the data; the result arrives through mNightTalkDetailState.
     */
    @Override
    public void onResume() {
        GLog.e(TAG, "---onResume--");
        viewModel.getSalesSharingId(salesSharingId);
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the RxBus registration in initData.
        RxBus.get().unregister(this);
    }

    /**
     * LiveData delivers each update to these handlers only while this activity is at least
     * started, and drops the observers when it is destroyed.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mNightTalkDetailState.observe(this, (Observer<ResponseState<NightTalkDetailResult>>) this::getDetailResult);
        viewModel.mPersonalResult.observe(this, (Observer<ResponseState<PersonalResult>>) this::notifyResult);

    }

    /**
     * After a login elsewhere in the app, unlocks tab switching and pager swiping without
     * reloading the page.
     */
    @Subscribe
    public void onEventMainThread(RxBusEvent.LoginEvent event) {
        setBottomShow(true);
    }

    /**
     * When logged out, forces tab and page back to 0, and the listener snaps any tap back to tab
     * 0; when logged in, taps select the tapped tab. isLogin is passed to the pager's setSlide.
     * Each call installs a new listener in place of the old one.
     */
    private void setBottomShow(boolean isLogin) {
        GLog.e(TAG, "----hasLogin---" + isLogin);
        if(!isLogin) {
            binding.stTitleLayout.setCurrentTab(0);
            binding.viewPager.setCurrentItem(0);
        }
        binding.stTitleLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (isLogin) {
                    binding.stTitleLayout.setCurrentTab(position);
                } else {
                    binding.stTitleLayout.setCurrentTab(0);
                }

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        binding.viewPager.setSlide(isLogin);
    }

    /**
     * Acts only on a successful state with code 1 and non-null data. The nickname wins when it is
     * non-empty; otherwise the label is built from the mobile, and it stays empty when the mobile
     * fails isPhoneNum. Because getMyAccount answers asynchronously, an open dialog is updated in
     * place.
     */
    private void notifyResult(ResponseState<PersonalResult> personalResultResponseState) {
        if (personalResultResponseState.isSuccess()) {
            PersonalResult personalResult = personalResultResponseState.getData();
            if (personalResult != null && personalResult.code == 1 && personalResult.data != null){
                String managerNo = "";
                if (!TextUtils.isEmpty(personalResult.data.mobile) && RangerUtils.isPhoneNum(personalResult.data.mobile)) {
                    // Keeps only the last four digits, so a mobile ending in 1234 yields the fixed
                    // prefix followed by "1234".
                    managerNo = "学员" + personalResult.data.mobile.substring(personalResult.data.mobile.length()-4);
                }
                shareInfo = TextUtils.isEmpty(personalResult.data.nickName) ? managerNo : personalResult.data.nickName;
                if (shareDialog != null && shareDialog.isShowing()) {
                    shareDialog.getShareNameTextView().setText("我是" + shareInfo);
                }
            }
        }
    }

    /**
     * 结果返回处理
     *
     * @param detailResultResponseState
     */
    private void getDetailResult(ResponseState<NightTalkDetailResult> detailResultResponseState) {
        // Failed states, null bodies and any code other than the three below are ignored without
        // feedback.
        if (detailResultResponseState.isSuccess()) {
            NightTalkDetailResult nightTalkDetailResponseResult = detailResultResponseState.getData();
            if (nightTalkDetailResponseResult != null) {
                switch (nightTalkDetailResponseResult.code) {
                    case 1:
                        if (nightTalkDetailResponseResult.data != null) {
                            // Stored before rendering because showShareDialog and the share
                            // helpers read dataBean rather than the response.
                            dataBean = nightTalkDetailResponseResult.data;
                            // Content and cover URL go out on RxBus as a NightTalkDetailMainEvent
                            // to any subscriber.
                            RxBus.get().post(RxBusEvent.NightTalkDetailMainEvent.obtain(nightTalkDetailResponseResult.data.content, nightTalkDetailResponseResult.data.coverUrl));
                            setDetailInfo(nightTalkDetailResponseResult.data);
                        }
                        break;
                    // Code 20002 opens LoginActivity; the next onResume after returning repeats
                    // the request.
                    case 20002:
                        Intent intent = new Intent();
                        intent.setClass(this, LoginActivity.class);
                        startAnimActivity(intent);
                        break;
                    // Code 50001 shows the server's msg text as a short toast.
                    case 50001:
                        Toast.makeText(this, nightTalkDetailResponseResult.msg, Toast.LENGTH_SHORT).show();
                        break;
                }

            }
        }
    }

    /**
     * Name, title and avatar are written only when non-empty, so empty fields keep whatever the
     * views held before. A non-empty intro is loaded into the web view through
     * viewModel.setWebView with the empty-result panel hidden; an empty intro shows that panel
     * instead.
     */
    private void setTeacherInfoShow(NightTalkDetailResult.DataBean.AuthorBean authorBean){
        if (authorBean != null) {
            if (!TextUtils.isEmpty(authorBean.name)) {
                binding.teacherInfo.teacherNameTv.setText(authorBean.name);
            }
            if (!TextUtils.isEmpty(authorBean.title)){
                binding.teacherInfo.teacherTitleTv.setText(authorBean.title);
            }
            if (!TextUtils.isEmpty(authorBean.avatar)){
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.default_man)
                        .error(R.mipmap.default_man)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                // The default avatar is used both while loading and on error;
                // DiskCacheStrategy.ALL caches both the source and the decoded image.
                Glide.with(this).load(authorBean.avatar).apply(options).into(binding.teacherInfo.teacherImage);
            }
        }
        if (!TextUtils.isEmpty(authorBean.intro)) {
            binding.teacherInfo.teacherRl.setVisibility(View.VISIBLE);
            binding.teacherInfo.webView.setVisibility(View.VISIBLE);
            binding.teacherInfo.noResultRl.setVisibility(View.GONE);
            viewModel.setWebView(binding.teacherInfo.webView, authorBean.intro);
        } else {
            binding.teacherInfo.teacherRl.setVisibility(View.GONE);
            binding.teacherInfo.webView.setVisibility(View.GONE);
            binding.teacherInfo.noResultRl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A logged-out user gets the guest label at once; a logged-in user triggers getMyAccount,
     * whose result later reaches the dialog through notifyResult, so the previous shareInfo shows
     * until then.
     */
    private void showShareDialog() {
        if (dataBean == null) {
            return;
        }
        boolean isLogin = RangerContext.getInstance().getSharedPreferences().getBoolean("yxt_user_login", false);
        if (!isLogin) {
            shareInfo = "示例书院学员";
        } else {
            viewModel.getMyAccount();
        }
        ZxingLibrary.initDisplayOpinion(this);
        // A freshly created dialog is not showing yet, so the window setup below runs on every
        // tap.
        shareDialog = new ShareDialog(this);
        if (!shareDialog.isShowing()) {
            Window dialogWindow = shareDialog.getWindow();
            // Removes the decor padding, stretches the window to full width and anchors it to the
            // bottom edge.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM; // 底部
            dialogWindow.setAttributes(lp);
            dialogWindow.getDecorView().setBackgroundColor(getResources().getColor(R.color.ranger_color_grey_15));
            shareDialog.show();
            // Called after show() because setShareDetail does nothing unless the dialog is
            // showing.
            setShareDetail();
        }

    }

    /**
     * Fills the open dialog with the cover (corners rounded by 4 dp converted to pixels), title,
     * name line, teacher name and a QR code, then wires the four buttons; each button dismisses
     * the dialog after its action.
     */
    private void setShareDetail() {
        if (shareDialog != null && shareDialog.isShowing()) {
            CornerTransform transformation = new CornerTransform(this, RangerUtils.dip2px(this, 4));
            transformation.setExceptCorner(false, false, false, false);
            String allUrl = dataBean.coverUrl;
            RequestOptions options = new RequestOptions().
                    placeholder(R.mipmap.course_item_bg).
                    error(R.mipmap.course_item_bg).transform(transformation).diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(this).load(allUrl).apply(options).into(shareDialog.getImageView());
            if (!TextUtils.isEmpty(dataBean.title)) {
                shareDialog.getShareTitleTextView().setText(dataBean.title);
            }
            shareDialog.getShareNameTextView().setText("我是" + shareInfo);
            if (dataBean.author != null && !TextUtils.isEmpty(dataBean.author.name)) {
                String name = dataBean.author.name;
                shareDialog.getShareTeacherNameTextView().setText(name);
            }
            // The same share URL and the same 62 dp square size are used in saveQrcodeToGallery,
            // so the sent or saved card carries the same QR code as the dialog.
            String info = viewModel.getShareH5(salesSharingId);
            Bitmap logoBitmap = CodeUtils.createImage(info, RangerUtils.dip2px(this,62), RangerUtils.dip2px(this,62),null);
            shareDialog.getQrImageView().setImageBitmap(logoBitmap);
            shareDialog.setOnClickButtonListener(new ShareDialog.OnClickButtonListener() {
                @Override
                public void onConversationClick() {
                    sendMessage(0);
                    if (shareDialog != null){
                        shareDialog.dismiss();
                    }
                }

                @Override
                public void onFriendClick() {
                    sendMessage(1);
                    if (shareDialog != null){
                        shareDialog.dismiss();
                    }
                }

                @Override
                public void onSaveToPhotoClick() {
                    saveQrcodeToGallery(true);//true:保存图片，false：分享图片
                    if (shareDialog != null){
                        shareDialog.dismiss();
                    }
                }

                @Override
                public void onCancelClick() {
                    if (shareDialog != null){
                        shareDialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Renders the share card through saveQrcodeToGallery(false), wraps it as an image message with
     * a 150 px thumbnail, and sends it to a chat when type is 0 or to the timeline when type is 1.
     */
    private void sendMessage(int type){
        Bitmap bmp = saveQrcodeToGallery(false);
        WXImageObject imgObj = new WXImageObject(bmp);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        // The thumbnail is scaled before the source bitmap is recycled, since createScaledBitmap
        // has to read its pixels.
        bmp.recycle();
        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

        if (type == 0) {
            mTargetScene = SendMessageToWX.Req.WXSceneSession;
        } else if (type == 1) {
            mTargetScene = SendMessageToWX.Req.WXSceneTimeline;
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = mTargetScene;
        msgApi.sendReq(req);
    }

    /**
     * Produces "img" followed by the current millisecond clock as the transaction id; a null type
     * yields the digits alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : (type + System.currentTimeMillis());
    }

    /**
     * 保存二维码到相册
     */
    private Bitmap saveQrcodeToGallery(boolean saveToPhoto) {
        // Inflates the share card layout off-screen and copies into it the cover drawable already
        // shown in bgIv, the title, name line, teacher name and QR code. It also writes the
        // teacher name into shareDialog, so a dialog must exist when this runs.
        View view = getLayoutInflater().inflate(R.layout.widget_share_info, null,false);
        ImageView imageView = view.findViewById(R.id.image_iv);
        imageView.setImageDrawable(binding.bgIv.getDrawable());
        if (!TextUtils.isEmpty(dataBean.title)) {
            TextView shareTitleTextView = view.findViewById(R.id.share_title_tv);
            shareTitleTextView.setText(dataBean.title);
        }
        TextView nameTextView = view.findViewById(R.id.share_tv1);
        nameTextView.setText("我是" + shareInfo);
        if (dataBean.author != null) {
            String name = dataBean.author.name;
            shareDialog.getShareTeacherNameTextView().setText(name);
            TextView shareTeacherNameTextView = view.findViewById(R.id.teacher_name_tv);
            shareTeacherNameTextView.setText(name);
        }
        String info = viewModel.getShareH5(salesSharingId);
        GLog.e(TAG, "----info:" + info);
        Bitmap logoBitmap = CodeUtils.createImage(info, RangerUtils.dip2px(this,62), RangerUtils.dip2px(this,62),null);
        ImageView imageView1 = view.findViewById(R.id.qr_iv);
        imageView1.setImageBitmap(logoBitmap);


        // The card is rendered at screen width minus 40 dp by 380 dp; on a 1080 px wide screen at
        // density 3 that is 1080 - 120 = 960 px wide by 1140 px high.
        Bitmap viewBitmap = SystemUtils.generateImageFromView(view, SystemUtils.getWindowDisplayMetrics(this).widthPixels - RangerUtils.dip2px(this, 40), RangerUtils.dip2px(this,380));

        // For sending, the rendered bitmap is returned without touching the gallery; sendMessage
        // takes it from here.
        if (!saveToPhoto) {
            return viewBitmap;
        }
        // Saving reports its outcome to the user as a success or failure toast.
        boolean isSaveSuccess = SystemUtils.saveImageToGallery(this, viewBitmap);
        viewBitmap.recycle();

        if (isSaveSuccess) {
            Toast.makeText(this, "已保存到系统相册！", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "保存到系统相册失败！", Toast.LENGTH_SHORT).show();
        }
        return viewBitmap;
    }

    /**
     * 设置详情
     * @param dataBean
     */
    private void setDetailInfo(NightTalkDetailResult.DataBean dataBean) {
        // Title and subtitle are set only when non-empty. The cover goes into bgIv, whose drawable
        // saveQrcodeToGallery later copies onto the share card. The author block runs only when an
        // author is present.
        if (!TextUtils.isEmpty(dataBean.title)) {
            binding.nightTalkInfo.titleTv.setText(dataBean.title);
        }
        if (!TextUtils.isEmpty(dataBean.subTitle)) {
            binding.nightTalkInfo.subTitleTv.setText(dataBean.subTitle);
        }
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.course_item_bg).error(R.mipmap.course_item_bg).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(this).load(dataBean.coverUrl).apply(options).into(binding.bgIv);

        if(dataBean.author != null) {
            if (!TextUtils.isEmpty(dataBean.author.name)) {
                binding.nightTalkInfo.nameTv.setText(dataBean.author.name);
            }
            RequestOptions options1 = new RequestOptions().
                    placeholder(R.mipmap.default_man).
                    error(R.mipmap.default_man).diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(this).load(dataBean.author.avatar).apply(options1).into(binding.nightTalkInfo.image);
            // The teacher panel is filled on click from the author passed in, and the main scroll
            // content is hidden until closeRl is tapped.
            binding.nightTalkInfo.teacherRl.setOnClickListener(v -> {
                binding.coordinatorSc.setVisibility(View.GONE);
                binding.teacherLl.setVisibility(View.VISIBLE);
                setTeacherInfoShow(dataBean.author);
            });
        }

    }

    /**
     * Returns false for every message, so mHandler leaves them to the Handler's own handling.
     */
    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
