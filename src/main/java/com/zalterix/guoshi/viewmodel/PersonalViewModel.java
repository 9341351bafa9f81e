/*
 * Backs the personal page: it starts login, either the one-tap flow through JVerificationInterface
 * or the LoginActivity screen, and runs account, version and platform-switch requests. Each
 * request method gives an anonymous callback to one of its model objects. The callback wraps the
 * result or the failure message in a ResponseState and sets it on a public MutableLiveData that
 * the screen observes. Login and platform switching also write keys such as the login flag, token,
 * account id and platform to the shared preferences from RangerContext. For one-tap login,
 * setUIConfig has to be applied before loginAuth opens the authorization page.
 */
package com.zalterix.guoshi.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.zalterix.guoshi.entity.LoginResult;
import com.zalterix.guoshi.entity.PersonalInfoResult;
import com.zalterix.guoshi.entity.PersonalResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.SwitchPlatformResult;
import com.zalterix.guoshi.entity.VersionResult;
import com.zalterix.guoshi.model.DispatchLoginModel;
import com.zalterix.guoshi.model.PersonalInfoModel;
import com.zalterix.guoshi.model.SwitchPlatformModel;
import com.zalterix.guoshi.model.UpdateModel;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.login.LoginActivity;
import com.zalterix.util.GLog;

import java.util.ArrayList;
import java.util.List;

public class PersonalViewModel extends BaseViewModel {
    private static final String TAG = "PersonalViewModel";

    public MutableLiveData<ResponseState<PersonalInfoResult>> mPersonalInfoResult = new MutableLiveData<>();
    public MutableLiveData<ResponseState<PersonalResult>> mPersonalResult = new MutableLiveData<>();

    /**
     * 获取更新结果
     */
    public MutableLiveData<ResponseState<VersionResult>> mVersionResultLiveData = new MutableLiveData<>();
    /**
     * Receives the one-tap login outcome from onekey, set only after the session keys are written
     * and the authorization page is dismissed.
     */
    public MutableLiveData<ResponseState<LoginResult>> mLoginResultLiveData = new MutableLiveData<>();

    /**
     * Set after every platform-switch reply, whether or not the reply carried data.
     */
    public MutableLiveData<ResponseState<SwitchPlatformResult>> mSwitchPlatformData = new MutableLiveData<>();


    /**
     * One model per backend area; each is created with the view model and reused by every call
     * that needs it.
     */
    private PersonalInfoModel model = new PersonalInfoModel();
    private UpdateModel updateModel = new UpdateModel();
    private DispatchLoginModel dispatchLoginModel = new DispatchLoginModel();
    private SwitchPlatformModel switchPlatformModel = new SwitchPlatformModel();

    public PersonalViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Requests a platform switch and, when the reply has a data part, stores its status as the int
     * preference "platform"; apply() updates the in-memory preferences at once and writes to disk
     * later, so the new value is readable by the time the LiveData is set.
     */
    public void switchPlatform() {
        switchPlatformModel.switchPlatform(new INetCallback<SwitchPlatformResult>() {
            @Override
            public void onCallApiSuccess(SwitchPlatformResult result) {
                if (result != null && result.data != null) {
                    SharedPreferences.Editor editor = RangerContext.getInstance().getSharedPreferences().edit();
                    editor.putInt("platform", result.data.status);
                    editor.apply();
                }
                // Success is posted even when result or its data is null, so observers must check
                // the payload themselves.
                mSwitchPlatformData.setValue(new ResponseState<SwitchPlatformResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String s, Throwable e) {
                // The failure state keeps both the exception message and the error string s from
                // the model.
                mSwitchPlatformData.setValue(new ResponseState<SwitchPlatformResult>().failure(e.getMessage(), s));
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * 类型为1时优先尝试一键登录，类型为2或3时直接打开登录页
     */
    public void login(Context context, int type) {
        // Type 1 falls back to LoginActivity when checkVerifyEnable reports that one-tap login
        // cannot run here; any type other than 1, 2 or 3 does nothing.
        if (type == 1) {
            if (JVerificationInterface.checkVerifyEnable(context)) {
                //获取当前AuthSdk的授权状态，即判断网络环境是否支持
                setUIConfig(context);
                // The UI config is set first so the page opened by loginAuth uses the custom
                // portrait and landscape styles.
                loginAuth(context);
            } else {
                Intent intent = new Intent();
                intent.setClass(context, LoginActivity.class);
                context.startActivity(intent);
            }
        } else if (type == 2 || type == 3) {
            Intent intent = new Intent();
            intent.setClass(context, LoginActivity.class);
            context.startActivity(intent);
        }
    }

    // 一键登录
    public void loginAuth(Context context) {
        // The result lambda receives a code i, a message s and the operator. For code 6000, s goes
        // to onekey as the verification token. Code 6002 ends with no action, and every other code
        // opens LoginActivity.
        JVerificationInterface.loginAuth(context, false, (i, s, operator) -> {
            Log.e(TAG, "[" + i + "]message=" + s + ", operator=" + operator);
            if (i == 6000) {
                // When RangerUtils.isFastClick() reports a repeat, the token is dropped and no
                // login request is sent.
                if (!RangerUtils.isFastClick()) {
                    onekey(s);
                }
            } else if (i != 6002) {
                Intent intent = new Intent();
                intent.setClass(context, LoginActivity.class);
                context.startActivity(intent);
            }
        }, new AuthPageEventListener() {
            @Override
            public void onEvent(int i, String s) {
                Log.e(TAG, "[onEvent]. [" + i + "]message=" + s);
            }
        });
    }

    /**
     * Exchanges the one-tap token for a session through DispatchLoginModel.
     */
    public void onekey(String verToken) {
        dispatchLoginModel.onekey(verToken, new INetWorkCallback<LoginResult>() {
            @Override
            public void onCallApiSuccess(LoginResult loginResult) {
                // The login flag is set and the saved code-login phone cleared even if the reply
                // has no data; token, account id and bingWx flag are stored only when
                // loginResult.data exists.
                SharedPreferences.Editor editor = RangerContext.getInstance().getSharedPreferences().edit();
                editor.putString("code_login_phone", "");
                editor.putBoolean("yxt_user_login", true);
                if (loginResult != null && loginResult.data != null) {
                    editor.putString("yxt_user_cookie", loginResult.data.token);
                    editor.putString("yxt_user_id", loginResult.data.accountId);
                    editor.putBoolean("yxt_user_is_bing_wx", loginResult.data.bingWx);
                }
                editor.apply();
                // The authorization page is dismissed only on success; on failure it stays open
                // and only the LiveData reports the error.
                JVerificationInterface.dismissLoginAuthActivity();
                mLoginResultLiveData.setValue(new ResponseState<LoginResult>().success(loginResult));
            }

            @Override
            public void onCallApiFailure(Throwable e) {
                GLog.e(TAG, e + "");
                // The failure state carries only the exception message, since this callback type
                // gives no error code.
                mLoginResultLiveData.setValue(new ResponseState<LoginResult>().failure(e.getMessage()));

            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Registers the portrait and landscape configs together; both builders create fresh views from
     * context on each call.
     */
    public void setUIConfig(Context context) {
        //设置授权界面样式
        JVerificationInterface.setCustomUIWithConfig(getPortraitConfig(context), getLandscapeConfig(context));
    }

    private JVerifyUIConfig getPortraitConfig(Context context) {
        JVerifyUIConfig.Builder uiConfigBuilder = new JVerifyUIConfig.Builder();
        // Text link placed 200 dip from the top and centred horizontally; tapping it opens
        // LoginActivity through the handler added in the builder chain.
        TextView mTV = new TextView(context);
        mTV.setText("其他手机号登录");
        mTV.setTextSize(15f);
        mTV.setTextColor(context.getResources().getColor(R.color.ranger_color_grey1));
        RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mLayoutParams.setMargins(0, RangerUtils.dip2px(context, 200), 0, 0);
        mTV.setLayoutParams(mLayoutParams);
        //设置loading样式
        Animation operatingAnim = null;
        // The centred loading image is passed to setLoadingView together with the
        // umcsdk_anim_loading animation loaded below.
        ImageView loadingImageView = new ImageView(context.getApplicationContext());
        loadingImageView.setImageResource(R.drawable.umcsdk_load_dot_white);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        loadingImageView.setLayoutParams(layoutParams);
        // Close button, 12 dip square with 20 dip margins, added as a custom view with no click
        // handler.
        ImageButton mImageButton = new ImageButton(context.getApplicationContext());
        mImageButton.setImageResource(R.drawable.umc_close);
        mImageButton.setBackgroundResource(R.color.ranger_color_white);
        RelativeLayout.LayoutParams mLp = new RelativeLayout.LayoutParams(RangerUtils.dip2px(context, 12), RangerUtils.dip2px(context, 12));
        mLp.setMargins(RangerUtils.dip2px(context, 20), RangerUtils.dip2px(context, 20), RangerUtils.dip2px(context, 20), 0);
        mLp.addRule(21, -1);
        mImageButton.setLayoutParams(mLp);
        operatingAnim = AnimationUtils.loadAnimation(context.getApplicationContext(), R.anim.umcsdk_anim_loading);
        // Two privacy entries, each built from a title, a link and a connector string.
        List<PrivacyBean> list = new ArrayList<>();
        PrivacyBean bean = new PrivacyBean("《服务协议》", "https://docs.app.example/agreement/service.html", "、");
        PrivacyBean bean1 = new PrivacyBean("《隐私协议》", "https://docs.app.example/agreement/privacy.html", "和");
        list.add(bean);
        list.add(bean1);

        //授权页面UI配置
        uiConfigBuilder.setAuthBGImgPath("#FFFFFF")
                .setStatusBarTransparent(true)
                .setStatusBarColorWithNav(true)
                .setNavTransparent(true)
                .setNavColor(0xffffff)
                .setLogoHidden(true)
                .setNavReturnBtnHidden(true)
                .setNavText("")
                .setNavReturnImgPath("yxt_white_back")
                .setNumberColor(0xff1e1f24)
                .setNumberSize(30)
                .setNumberTextBold(true)
                .setNumFieldOffsetY(60)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(0xff1d1f24)
                .setLogBtnImgPath("dispatch_login_bt")
                .setAppPrivacyColor(0xffcbcccf, 0xfff7ce9e)
                .setUncheckedImgPath("yxt_uncheck_image")
                .setCheckedImgPath("yxt_check_image")
                .setSloganTextColor(0xffa5a7ad)
                .setSloganOffsetY(105)
                .setLogBtnOffsetY(145)
                .setPrivacyState(false)
                .setPrivacyCheckboxSize(12)
                .setNavTransparent(false)
                .setLoadingView(loadingImageView, operatingAnim)
                .setPrivacyCheckboxHidden(false)
                .setPrivacyOffsetY(55)
                .setPrivacyTextCenterGravity(true)
                .setPrivacyTextWidth(500)
                .enableHintToast(true, Toast.makeText(context, "请先同意《服务协议》和《隐私协议》", Toast.LENGTH_SHORT))
                .setDialogTheme(RangerUtils.getScreenWidthDp(context), 360, 0, 0, true)
                .setPrivacyText("登录则视为同意", "")
                .setPrivacyNameAndUrlBeanList(list)
                .addCustomView(mTV, true, (clickContext, clickedView) -> {
                    // Tapping the other-number text starts LoginActivity from the same context
                    // that built the config.
                    Intent intent = new Intent();
                    intent.setClass(context, LoginActivity.class);
                    context.startActivity(intent);
                })
                .addCustomView(mImageButton, true, null)
        ;
        // In portrait the privacy box starts unchecked (setPrivacyState(false)), enableHintToast
        // supplies the toast asking for agreement, and the dialog theme width comes from
        // RangerUtils.getScreenWidthDp.
        return uiConfigBuilder.build();
    }

    /**
     * The landscape variant uses the dispatch_bg background, a visible back button, other text
     * colours and a 158 dip offset, with no close button. Its privacy box is hidden and already
     * checked, so no agreement toast is set. Its custom text view has an empty click handler.
     */
    private JVerifyUIConfig getLandscapeConfig(Context context) {
        JVerifyUIConfig.Builder uiConfigBuilder = new JVerifyUIConfig.Builder();
        TextView mTV = new TextView(context);
        mTV.setText("其他手机号登录");
        mTV.setTextSize(15f);
        mTV.setTextColor(context.getResources().getColor(R.color.ranger_color_grey));
        RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mLayoutParams.setMargins(0, RangerUtils.dip2px(context, 158), 0, 0);
        mTV.setLayoutParams(mLayoutParams);
        ImageView loadingImageView = new ImageView(context.getApplicationContext());
        loadingImageView.setImageResource(R.drawable.umcsdk_load_dot_white);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        loadingImageView.setLayoutParams(layoutParams);
        Animation operatingAnim = AnimationUtils.loadAnimation(context.getApplicationContext(), R.anim.umcsdk_anim_loading);
        //授权页面UI配置

        uiConfigBuilder.setAuthBGImgPath("dispatch_bg")
                .setStatusBarTransparent(true)
                .setStatusBarColorWithNav(true)
                .setNavTransparent(true)
                .setNavColor(0x191a1e)
                .setNavReturnBtnHidden(false)
                .setNavText("")
                .setNavTextColor(0xffffffff)
                .setNavReturnImgPath("yxt_white_back")
                .setLogoHidden(true)
                .setNumberColor(0xffffffff)
                .setNumberSize(30)
                .setNumberTextBold(true)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(0xff1d1f24)
                .setLogBtnImgPath("dispatch_login_bt")
                .setAppPrivacyColor(0xffcbcccf, 0xfff7ce9e)
                .setUncheckedImgPath("umcsdk_uncheck_image")
                .setCheckedImgPath("umcsdk_check_image")
                .setSloganTextColor(0xff999999)
                .setNumFieldOffsetY(20)
                .setSloganOffsetY(70)
                .setLogBtnOffsetY(104)
                .setPrivacyState(true)
                .setNavTransparent(false)
                .setLoadingView(loadingImageView, operatingAnim)
                .setPrivacyCheckboxHidden(true)
                .setPrivacyText("登录则视为同意", null)
                .setPrivacyOffsetY(35)
                //设置授权界面自定义控件和点击事件监听（可设置多个）
                .addCustomView(mTV, true, (clickContext, clickedView) -> {
                });
        return uiConfigBuilder.build();
    }

    /**
     * 获取我的账户信息
     */
    public void getMyAccount() {
        // Posts the account summary to mPersonalResult; failures carry only the message.
        model.getMyAccount(new INetWorkCallback<PersonalResult>() {
            @Override
            public void onCallApiSuccess(PersonalResult result) {
                mPersonalResult.setValue(new ResponseState<PersonalResult>().success(result));
            }

            @Override
            public void onCallApiFailure(Throwable throwable) {
                mPersonalResult.setValue(new ResponseState<PersonalResult>().failure(throwable.getMessage()));
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * 校验版本
     */
    public void getVersion() {
        // The version-check result goes to mVersionResultLiveData; the errType string from the
        // model is not kept in the failure state.
        updateModel.getVersion(new INetCallback<VersionResult>() {
            @Override
            public void onCallApiFailure(String errType, Throwable throwable) {
                mVersionResultLiveData.setValue(new ResponseState<VersionResult>().failure(throwable.getMessage()));
            }

            @Override
            public void onCallApiSuccess(VersionResult result) {
                mVersionResultLiveData.setValue(new ResponseState<VersionResult>().success(result));
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
