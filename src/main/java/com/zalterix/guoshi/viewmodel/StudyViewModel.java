/*
 * Exposes the study screen's data to the UI through MutableLiveData fields and drives one-tap
 * phone login. Each fetch method calls CourseModel or OrderModel with an anonymous callback that
 * wraps the returned object or the error message in a ResponseState and sets it on the matching
 * LiveData, so observers read results only from those fields. login checks whether
 * JVerificationInterface can verify, installs portrait and landscape auth-page layouts, then
 * starts the auth flow. A token reaching onekey is exchanged through DispatchLoginModel, and the
 * login data is written to the app's SharedPreferences before mLoginResultLiveData is set; when
 * one-tap login is unavailable or fails, LoginActivity is started instead.
 */
package com.zalterix.guoshi.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.PrivacyBean;

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RangerContext;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.common.INetWorkCallback;
import com.zalterix.guoshi.entity.CheckCodeResult;
import com.zalterix.guoshi.entity.CourseResult;
import com.zalterix.guoshi.entity.LoginResult;
import com.zalterix.guoshi.entity.OrderListResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.StudyNumberInfoResult;
import com.zalterix.guoshi.model.CourseModel;
import com.zalterix.guoshi.model.DispatchLoginModel;
import com.zalterix.guoshi.model.OrderModel;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.login.LoginActivity;
import com.zalterix.util.GLog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * 学习模块数据
 */
public class StudyViewModel extends BaseViewModel {
    /**
     * Log tag for the Log and GLog calls in the login flow.
     */
    private static final String TAG = "CourseViewModel";
    /**
     * Receives the training camp list from getTrainingCampList; a failure carries only the
     * exception message, with no error code.
     */
    public MutableLiveData<ResponseState<CourseResult>> mCourseResultState = new MutableLiveData<>();

    /**
     * 检查邀请码
     */
    public MutableLiveData<ResponseState<CheckCodeResult>> mInviteCheckCodeResult = new MutableLiveData<>();

    /**
     * 绑定邀请码
     */
    public MutableLiveData<ResponseState<ResponseBody>> mUseCheckCodeResult = new MutableLiveData<>();

    /**
     * 直播
     */
    public MutableLiveData<ResponseState<OrderListResult>> mLiveListResult = new MutableLiveData<>();

    /**
     * 面对面
     */
    public MutableLiveData<ResponseState<OrderListResult>> mFaceListResult = new MutableLiveData<>();

    /**
     * 自学
     */
    public MutableLiveData<ResponseState<OrderListResult>> mSelfListResult = new MutableLiveData<>();

    /**
     * 听课数时长
     */
    public MutableLiveData<ResponseState<StudyNumberInfoResult>> mStudyNumberResult = new MutableLiveData<>();

    /**
     * 一键登录
     */
    public MutableLiveData<ResponseState<LoginResult>> mLoginResultLiveData = new MutableLiveData<>();


    /**
     * Backs getTrainingCampList, invitebatchsCodes and useInviteCode.
     */
    private CourseModel model = new CourseModel();
    /**
     * Backs getMyStudy and the three order-list loaders, which share getMyOrderList and differ
     * only in which LiveData they fill.
     */
    private OrderModel orderModel = new OrderModel();
    
    /**
     * Exchanges the one-tap login token in onekey.
     */
    private DispatchLoginModel dispatchLoginModel = new DispatchLoginModel();

    public StudyViewModel(Application mApp) {
        super(mApp);
    }

    /**
     * Entry point for login: when the device can use one-tap verification, the custom auth page is
     * configured before loginAuth opens it, because the layouts must be registered first for the
     * page to use them; otherwise the regular LoginActivity opens directly.
     */
    public void login(Context activity) {
        boolean verifyEnable = JVerificationInterface.checkVerifyEnable(activity);
        if (verifyEnable) {
            setUIConfig(activity);
            loginAuth(activity);
        } else {
            Intent intent2 = new Intent();
            intent2.setClass(activity, LoginActivity.class);
            activity.startActivity(intent2);
        }
    }

    /**
     * Opens the one-tap auth page and reacts to its result callback; the AuthPageEventListener
     * only logs page events and never changes state.
     */
    public void loginAuth(Context context) {
        JVerificationInterface.loginAuth(context, false, (int code, String content, String operator) -> {
            Log.e(TAG, "[" + code + "]message=" + content + ", operator=" + operator);
            // Code 6000 means a token was obtained, and content then holds that token, which is
            // what onekey receives.
            if (code == 6000) {// 获取到token
                // When RangerUtils.isFastClick() returns true the token is dropped and no login
                // request is sent, so a repeated result does not start a second onekey call.
                if (RangerUtils.isFastClick()) {
                    return;
                }
                onekey(content);
            } else if (code != 6002) {
                /**跳转登录界面**/
                Intent intent2 = new Intent();
                // Any code other than 6000 and 6002 falls back to the regular LoginActivity; for
                // 6002 nothing is started.
                intent2.setClass(context, LoginActivity.class);
                context.startActivity(intent2);
            }
        }, new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
                Log.e(TAG, "[onEvent]. [" + cmd + "]message=" + msg);
            }
        });
    }

    /**
     * Trades the one-tap token for a login result and persists it; callers observe
     * mLoginResultLiveData for the outcome rather than getting a return value.
     */
    public void onekey(String token) {
        dispatchLoginModel.onekey(token, new INetWorkCallback<LoginResult>() {
            @Override
            public void onCallApiSuccess(LoginResult data) {
                //保存登录信息
                SharedPreferences preferences = RangerContext.getInstance().getSharedPreferences();
                SharedPreferences.Editor editor = preferences.edit();
                // Clears the phone number saved by code login and marks the user as logged in;
                // both happen even when data or data.data is null, in which case no token, account
                // id or WeChat flag is written.
                editor.putString("code_login_phone", "");
                editor.putBoolean("yxt_user_login", true);
                if (data != null && data.data != null) {
                    editor.putString("yxt_user_cookie", data.data.token);
                    editor.putString("yxt_user_id", data.data.accountId);
                    editor.putBoolean("yxt_user_is_bing_wx", data.data.bingWx);
                }
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so later reads in the same process already see the new login values.
                editor.apply();
                // The auth page is closed only on success; on failure it stays open and only the
                // LiveData reports the error.
                JVerificationInterface.dismissLoginAuthActivity();
                // setValue, unlike postValue, must be called on the main thread; the same
                // requirement holds for every callback in this class that sets a LiveData.
                mLoginResultLiveData.setValue(new ResponseState<LoginResult>().success(data));
            }

            @Override
            public void onCallApiFailure(Throwable e) {
                GLog.e(TAG, "" + e);
                // The failure state carries only the exception message, since INetWorkCallback
                // reports no error code.
                mLoginResultLiveData.setValue(new ResponseState<LoginResult>().failure(e.getMessage()));
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Registers the portrait and landscape layouts in one call; login runs this before every
     * loginAuth, so the custom views are rebuilt on each login attempt.
     */
    public void setUIConfig(Context context) {
        JVerificationInterface.setCustomUIWithConfig(getPortraitConfig(context), getLandscapeConfig(context));
    }

    /**
     * 竖屏授权页面配置
     */
    private JVerifyUIConfig getPortraitConfig(Context mContext){

        // A fresh builder and fresh views are created on each call, so no view instance is shared
        // between the two orientations or between login attempts.
        JVerifyUIConfig.Builder configBuilder = new JVerifyUIConfig.Builder();
        // The "other phone number" link, centered horizontally and 200 dp below the top of the
        // page; tapping it opens LoginActivity through the custom view callback further down.
        TextView mTv = new TextView(mContext);
        mTv.setText("其他手机号登录");
        mTv.setTextSize(15);
        mTv.setTextColor(mContext.getResources().getColor(R.color.ranger_color_grey1));
        RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        mLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mLayoutParams.setMargins(0, RangerUtils.dip2px(mContext,200), 0, 0);
        mTv.setLayoutParams(mLayoutParams);

        //配置自定义控件的示例
        ImageView mLoadImg = new ImageView(mContext.getApplicationContext());
        // Loading indicator, centered in its parent, shown with loadAnimation while the SDK is
        // busy.
        mLoadImg.setImageResource(R.drawable.umcsdk_load_dot_white);
        RelativeLayout.LayoutParams mLoadImgParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        mLoadImgParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mLoadImg.setLayoutParams(mLoadImgParams);

        //配置自定义控件的示例
        ImageButton mImageButton = new ImageButton(mContext.getApplicationContext());
        // Close button, 12 dp square with 20 dp margins on top, start and end, pinned to the end
        // edge; it is added to the page with a null click listener.
        mImageButton.setImageResource(R.drawable.umc_close);
        mImageButton.setBackgroundResource(R.color.ranger_color_white);
        RelativeLayout.LayoutParams mImgBtnParams = new RelativeLayout.LayoutParams(
                RangerUtils.dip2px(mContext, 12),
                RangerUtils.dip2px(mContext, 12));
        mImgBtnParams.setMargins(RangerUtils.dip2px(mContext,20),   RangerUtils.dip2px(mContext,20), RangerUtils.dip2px(mContext,20), 0);
        // -1 is RelativeLayout.TRUE, the value the two-argument addRule expects for a boolean rule
        // such as ALIGN_PARENT_END.
        mImgBtnParams.addRule(RelativeLayout.ALIGN_PARENT_END, -1);
        mImageButton.setLayoutParams(mImgBtnParams);

        // The same animation resource drives the loading view in both orientations.
        Animation loadAnimation = AnimationUtils.loadAnimation(mContext.getApplicationContext(), R.anim.umcsdk_anim_loading);

        // The privacy checkbox is shown and starts unchecked, and enableHintToast supplies the
        // toast asking the user to accept the service and privacy agreements first. The page opens
        // in dialog mode sized from the screen width in dp. setNavTransparent appears twice in
        // this chain, first true and then false, and the false call comes last.
        configBuilder.setAuthBGImgPath("#FFFFFF")
                //状态栏是否透明
                .setStatusBarTransparent(true)
                //状态栏颜色与导航栏一致
                .setStatusBarColorWithNav(true)
                //设置导航栏透明
                .setNavTransparent(true)
                //设置导航栏颜色
                .setNavColor(0xffffff)
                //设置LOGO是否隐藏
                .setLogoHidden(true)
                //设置导航栏返回按钮是否隐藏
                .setNavReturnBtnHidden(true)
                //设置导航栏文字内容
                .setNavText("")
                //设置返回按钮图标
                .setNavReturnImgPath("yxt_white_back")
                //设置号码栏字体颜色
                .setNumberColor(0xFF1E1F24)
                //设置号码栏字体大小
                .setNumberSize(30)
                //设置号码栏字体是否加粗
                .setNumberTextBold(true)
                //设置号码栏的Y轴偏移量
                .setNumFieldOffsetY(60)
                //设置登录按钮文字
                .setLogBtnText("本机号码一键登录")
                //设置登录按钮字体颜色
                .setLogBtnTextColor(0xFF1D1F24)
                .setLogBtnImgPath("dispatch_login_bt")
                //设置隐私协议文字颜色
                .setAppPrivacyColor(0xFFCBCCCF,0xFFF7CE9E)
                .setUncheckedImgPath("yxt_uncheck_image")
                //勾选框图片
                .setCheckedImgPath("yxt_check_image")
                //设置slogan 字体颜色
                .setSloganTextColor(0xFFA5A7AD)
                //设置slogan 的Y轴偏移量
                .setSloganOffsetY(105)
                //设置登录按钮的 Y 轴偏移量
                .setLogBtnOffsetY(145)
                //设置隐私条款是否默认勾选：
                .setPrivacyState(false)
                //设置隐私条款勾选框大小（单位 dp）
                .setPrivacyCheckboxSize(12)
                //导航栏不透明
                .setNavTransparent(false)
                //设置加载动画
                .setLoadingView(mLoadImg, loadAnimation)
                //设置隐私条款复选框不可隐藏
                .setPrivacyCheckboxHidden(false)
                //设置隐私条款与授权页下边缘底部间距（单位 dp）
                .setPrivacyOffsetY(55)
                //隐私条款文字居中
                .setPrivacyTextCenterGravity(true)
                //隐私条款文字宽度
                .setPrivacyTextWidth(500)
                .enableHintToast(true, Toast.makeText(mContext, "请先同意《服务协议》和《隐私协议》", Toast.LENGTH_SHORT))
                //弹窗模式
                .setDialogTheme(RangerUtils.getScreenWidthDp(mContext), 360, 0, 0, true)
                .setPrivacyText("登录则视为同意","和")
                .setAppPrivacyOne("《服务协议》", "http://h5.studyapp.example/static/agreement/serviceAgreement.html")
                .setAppPrivacyTwo("《隐私协议》", "http://h5.studyapp.example/static/agreement/privacyAgreement.html")
                //添加自定义控件
                .addCustomView(mTv, true, (context, view) -> {
                    //跳转登录界面
                    Intent intent1 = new Intent();
                    // Uses the outer mContext rather than the callback's context, so LoginActivity
                    // starts from the context that was passed to login.
                    intent1.setClass(mContext, LoginActivity.class);
                    mContext.startActivity(intent1);
                })
                .addCustomView(mImageButton, true, null);

        return configBuilder.build();

    }

    /**
     * 横屏授权页面配置
     */
    private JVerifyUIConfig getLandscapeConfig(Context mContext) {
        // Mirrors getPortraitConfig with its own views, but uses a background image, a visible
        // back button, white number text and places the link 158 dp from the top.
        JVerifyUIConfig.Builder configBuilder = new JVerifyUIConfig.Builder();
        TextView mTv = new TextView(mContext);
        mTv.setText("其他手机号登录");
        mTv.setTextSize(15);
        mTv.setTextColor(mContext.getResources().getColor(R.color.ranger_color_grey));
        RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        mLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mLayoutParams.setMargins(0, RangerUtils.dip2px(mContext,158), 0, 0);
        mTv.setLayoutParams(mLayoutParams);

        //配置自定义控件的示例
        ImageView mLoadImg = new ImageView(mContext.getApplicationContext());
        mLoadImg.setImageResource(R.drawable.umcsdk_load_dot_white);
        RelativeLayout.LayoutParams mLoadImgParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        mLoadImgParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mLoadImg.setLayoutParams(mLoadImgParams);
        Animation loadAnimation = AnimationUtils.loadAnimation(mContext.getApplicationContext(), R.anim.umcsdk_anim_loading);

        // Agreement links for the landscape page, each given as name, address and the separator
        // text placed with that entry; this list replaces the AppPrivacyOne and AppPrivacyTwo pair
        // used in portrait.
        List<PrivacyBean> list = new ArrayList<>();
        PrivacyBean privacyBean = new PrivacyBean("《服务协议》","https://oss.studyapp.example/agreement/service.html","、");
        PrivacyBean privacyBean1 = new PrivacyBean("《隐私协议》","https://oss.studyapp.example/agreement/privacy.html","和");
        list.add(privacyBean);
        list.add(privacyBean1);


        // Here the privacy checkbox is hidden while the privacy state starts checked, so the terms
        // count as accepted without a tap, and the text is the prefix followed by the list
        // entries. setNavTextColor(-1) is opaque white, since -1 has every ARGB bit set.
        // setNavTransparent is given true and later false, with false last. The "other phone
        // number" view is added with an empty callback, so tapping it in landscape does nothing.
        configBuilder.setAuthBGImgPath("dispatch_bg")
                     //状态栏是否透明
                     .setStatusBarTransparent(true)
                     //状态栏颜色与导航栏一致
                     .setStatusBarColorWithNav(true)
                     //设置导航栏透明
                     .setNavTransparent(true)
                     //设置导航栏颜色
                     .setNavColor(0x191A1E)
                     //显示导航栏返回按钮
                     .setNavReturnBtnHidden(false)
                     //设置导航栏文字内容
                     .setNavText("")
                     //设置导航栏文字颜色
                     .setNavTextColor(-1)
                     //设置返回按钮图标
                     .setNavReturnImgPath("yxt_white_back")
                     //设置LOGO图标是否隐藏
                     .setLogoHidden(true)
                     .setNumberColor(0xffffffff)
                     .setNumberSize(30)
                     .setNumberTextBold(true)
                     .setLogBtnText("本机号码一键登录")
                     .setLogBtnTextColor(0xFF1D1F24)
                     .setLogBtnImgPath("dispatch_login_bt")
                     .setAppPrivacyColor(0xFFCBCCCF, 0xFFF7CE9E)
                     .setUncheckedImgPath("umcsdk_uncheck_image")
                     .setCheckedImgPath("umcsdk_check_image")
                     .setSloganTextColor(0xff999999)
                     .setNumFieldOffsetY(20)
                     .setSloganOffsetY(70)
                     .setLogBtnOffsetY(104)
                     .setPrivacyState(true)//设置隐私条款是否默认勾选：
                     .setNavTransparent(false)//导航栏不透明
                     .setLoadingView(mLoadImg, loadAnimation)
                     //隐藏隐私条款复选框
                     .setPrivacyCheckboxHidden(true)
                     //设置协议文字
                     .setPrivacyText("登录则视为同意", "")
                     //设置协议文字跳转地址
                     .setPrivacyNameAndUrlBeanList(list)
                     .setPrivacyOffsetY(35)
                     .addCustomView(mTv, true, (context, view) -> {
                     })
        ;

        return configBuilder.build();
    }

    /**
     * 获取总的学习时间
     */
    public String getStudyTime(StudyNumberInfoResult result) {
        // A null result, missing data, missing list or empty list yields "0", while any computed
        // result has one decimal place, so the empty case is formatted differently.
        if (result == null || result.data == null || result.data.studyLengths == null || result.data.studyLengths.size() <= 0) {
            return "0";
        }
        // Sums the timeLength of every entry as an int.
        int totalTime = 0;
        for (int i = 0; i < result.data.studyLengths.size(); i++) {
            totalTime = totalTime + result.data.studyLengths.get(i).timeLength;
        }
        // Divides the total by 60 to one decimal place, rounding half up: entries of 90 and 45
        // give 135, and 135 / 60 = 2.25 becomes "2.3"; a non-empty list summing to 0 gives "0.0".
        BigDecimal decimal = new BigDecimal(totalTime);
        return "" + decimal.divide(new BigDecimal(60), 1, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 听课数时长
     */
    public void getMyStudy() {
        // Success and failure both go to mStudyNumberResult; the failure keeps the server code as
        // well as the message, because INetCallback reports one.
        orderModel.getMyStudy(new INetCallback<StudyNumberInfoResult>() {
            @Override
            public void onCallApiSuccess(StudyNumberInfoResult studyNumberInfoResult) {
                mStudyNumberResult.setValue(new ResponseState<StudyNumberInfoResult>().success(studyNumberInfoResult));
            }

            @Override
            public void onCallApiFailure(String code, Throwable e) {
                mStudyNumberResult.setValue(new ResponseState<StudyNumberInfoResult>().failure(e.getMessage(), code));
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * 直播
     */
    public void getMyLiveList(Integer scanType, int pageNo, int pageSize) {
        // The three order-list loaders make the same getMyOrderList call and differ only in the
        // target LiveData, so the caller must pass the scanType that matches the list it observes,
        // here mLiveListResult.
        orderModel.getMyOrderList(scanType, pageNo, pageSize, new INetCallback<OrderListResult>() {
            @Override
            public void onCallApiSuccess(OrderListResult orderListResult) {
                mLiveListResult.setValue(new ResponseState<OrderListResult>().success(orderListResult));
            }

            @Override
            public void onCallApiFailure(String code, Throwable e) {
                mLiveListResult.setValue(new ResponseState<OrderListResult>().failure(e.getMessage(), code));
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * 面对面
     */
    public void getMyFaceList(Integer scanType, int pageNo, int pageSize) {
        // Same request as getMyLiveList; results land in mFaceListResult, so requests for
        // different lists fill separate LiveData fields and do not overwrite one another.
        orderModel.getMyOrderList(scanType, pageNo, pageSize, new INetCallback<OrderListResult>() {
            @Override
            public void onCallApiSuccess(OrderListResult orderListResult) {
                mFaceListResult.setValue(new ResponseState<OrderListResult>().success(orderListResult));
            }

            @Override
            public void onCallApiFailure(String code, Throwable e) {
                mFaceListResult.setValue(new ResponseState<OrderListResult>().failure(e.getMessage(), code));
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * 自学
     */
    public void getMySelfList(Integer scanType, int pageNo, int pageSize) {
        // Same request again, delivered to mSelfListResult; pageNo and pageSize pass through
        // unchanged, so paging state is kept by the caller.
        orderModel.getMyOrderList(scanType, pageNo, pageSize, new INetCallback<OrderListResult>() {
            @Override
            public void onCallApiSuccess(OrderListResult orderListResult) {
                mSelfListResult.setValue(new ResponseState<OrderListResult>().success(orderListResult));
            }

            @Override
            public void onCallApiFailure(String code, Throwable e) {
                mSelfListResult.setValue(new ResponseState<OrderListResult>().failure(e.getMessage(), code));
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * 获取训练营列表
     */
    public void getTrainingCampList(int pageNo, int pageSize) {
        // Uses INetWorkCallback, so a failure reaches mCourseResultState with the message only and
        // no error code.
        model.getTrainingCampList(pageNo, pageSize, new INetWorkCallback<CourseResult>() {
            @Override
            public void onCallApiSuccess(CourseResult courseResult) {
                mCourseResultState.setValue(new ResponseState<CourseResult>().success(courseResult));
            }

            @Override
            public void onCallApiFailure(Throwable e) {
                mCourseResultState.setValue(new ResponseState<CourseResult>().failure(e.getMessage()));
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * 检查邀请码
     */
    public void invitebatchsCodes(String invitationCode) {
        // Only checks the code and publishes the CheckCodeResult; binding is a separate call to
        // useInviteCode, which also needs a batchCode.
        model.invitebatchsCodes(invitationCode, new INetWorkCallback<CheckCodeResult>() {
            @Override
            public void onCallApiSuccess(CheckCodeResult checkCodeResult) {
                mInviteCheckCodeResult.setValue(new ResponseState<CheckCodeResult>().success(checkCodeResult));
            }

            @Override
            public void onCallApiFailure(Throwable e) {
                mInviteCheckCodeResult.setValue(new ResponseState<CheckCodeResult>().failure(e.getMessage()));
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * 绑定邀请码
     */
    public void useInviteCode(String batchCode, String invitationCode) {
        // Binds the invitation code within the given batch; success carries the raw ResponseBody,
        // so observers must read and parse it themselves, and a failure keeps the server code
        // alongside the message.
        model.useInviteCode(batchCode, invitationCode, new INetCallback<ResponseBody>() {
            @Override
            public void onCallApiSuccess(ResponseBody object) {
                mUseCheckCodeResult.setValue(new ResponseState<ResponseBody>().success(object));
            }

            @Override
            public void onCallApiFailure(String code, Throwable e) {
                mUseCheckCodeResult.setValue(new ResponseState<ResponseBody>().failure(e.getMessage(), code));
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
