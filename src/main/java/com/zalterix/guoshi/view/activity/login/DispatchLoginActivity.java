/*
 * Login entry screen that sends the user either to a one-tap login through JVerificationInterface
 * or to OtherLoginActivity for another phone number. initData reads the saved "has_read_privacy"
 * flag, wires the button, agreement links and checkbox, and starts observing the view model's
 * login result. Until that flag is true, every login path opens UserPrivacyDialog instead, and its
 * confirm button, handled in onClick, stores the flag and can resume one-tap login.
 * verifyEnableShow picks the path, and setUIConfig runs before each viewModel.loginAuth call so
 * the one-tap page uses the layouts built here. A successful result posts a login event on RxBus
 * and closes the screen.
 */
package com.zalterix.guoshi.view.activity.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.PrivacyBean;

import com.hwangjr.rxbus.RxBus;
import com.britevo.mvvm.BaseMvvmActivity;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RangerContext;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.databinding.DispatchLoginActivityBinding;
import com.zalterix.guoshi.entity.LoginResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.CommonHtmlActivity;
import com.zalterix.guoshi.view.widget.UserPrivacyDialog;
import com.zalterix.guoshi.viewmodel.login.DispatchLoginViewModel;
import com.zalterix.util.GLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录
 */
@Deprecated
public class DispatchLoginActivity extends BaseMvvmActivity<DispatchLoginActivityBinding, DispatchLoginViewModel>
        implements View.OnClickListener {
    private static final String TAG = "DispatchLoginActivity";
    /**
     * Mirrors the agreement checkbox; only the OtherLoginActivity path in loginDispatch requires
     * it to be true.
     */
    private boolean mIsChecked;
    /**
     * In-memory copy of the "has_read_privacy" preference, set true in onClick on confirm so later
     * taps skip the dialog without rereading preferences.
     */
    private boolean hasRead;
    UserPrivacyDialog userPrivacyDialog;
    /**
     * Set only by preLogin and read nowhere else in this class.
     */
    boolean verifyEnable;
    /**
     * Chooses the one-tap path in loginDispatch and onClick; it becomes true from the
     * "verifyEnable" launch extra or when preLogin's callback gets code 7000, and nothing here
     * sets it back to false.
     */
    boolean verifyEnableShow;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.dispatch_login_activity;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        // Created before any setPrivacyDialog call, which does nothing while the dialog is null.
        userPrivacyDialog = new UserPrivacyDialog(this);
        hasRead = RangerContext.getInstance().getSharedPreferences().getBoolean("has_read_privacy", false);
        if (!hasRead)
            setPrivacyDialog();
        // RangerUtils.isFastClick filters rapid repeat taps; until the notice is accepted a tap
        // reopens the dialog instead of logging in.
        binding.loginBt.setOnClickListener(v -> {
            if (!RangerUtils.isFastClick()) {
                if (hasRead)
                    loginDispatch();
                else setPrivacyDialog();
            }
        });

        // A true "verifyEnable" extra opens the one-tap page at once if the notice was accepted,
        // otherwise the dialog, whose confirm then starts one-tap because verifyEnableShow is
        // already true.
        if (getIntent().hasExtra("verifyEnable")) {
            verifyEnableShow = getIntent().getBooleanExtra("verifyEnable", false);
            if (verifyEnableShow) {
                if (hasRead) {
                    setUIConfig();
                    viewModel.loginAuth(this);
                } else setPrivacyDialog();
            }
        }
        // Only a data URI whose "exit" query parameter is exactly "true", such as one ending in
        // ?exit=true, triggers preLogin; a missing or other value skips it.
        if (getIntent() != null && getIntent().getData() != null
                && !TextUtils.isEmpty(getIntent().getData().getQueryParameter("exit"))
                && "true".equals(getIntent().getData().getQueryParameter("exit"))) {
            GLog.e(TAG, "----initData--");
            preLogin();
        }
        // Both links open CommonHtmlActivity and differ only in the "tag_html" extra: 1 from
        // serviceTv, 2 from privecyTv.
        binding.serviceTv.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(DispatchLoginActivity.this, CommonHtmlActivity.class);
            int tag = 1;
            intent.putExtra("tag_html", tag);
            startAnimActivity(intent);
        });
        binding.privecyTv.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(DispatchLoginActivity.this, CommonHtmlActivity.class);
            int tag = 2;
            intent.putExtra("tag_html", tag);
            startAnimActivity(intent);
        });


        binding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> this.mIsChecked = isChecked);
        // The observer is bound to this activity's lifecycle, so notifyResult only runs while the
        // screen is alive.
        Observer<ResponseState<LoginResult>> observer = this::notifyResult;
        viewModel.mLoginResultLiveData.observe(this, observer);

        // The check avoids registering twice; onDestroy unregisters.
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }

    }

    /**
     * Pre-fetches with a 5000 ms timeout only when checkVerifyEnable reports support. The callback
     * arrives later, so a login tap before it lands still takes the OtherLoginActivity path.
     */
    private void preLogin() {
        verifyEnable = JVerificationInterface.checkVerifyEnable(this);
        if (verifyEnable) {
            JVerificationInterface.preLogin(this, 5000, new PreLoginListener() {
                @Override
                public void onResult(int code, String message) {
                    GLog.e(TAG, "[" + code + "]message=" + message);
                    if (code == 7000) {
                        verifyEnableShow = true;
                    }
                }
            });
        }
    }

    /**
     * Skips when the dialog is already showing, so calls from initData, the login button or the
     * custom view never stack. The window gets 40dp side padding and full width, and both buttons
     * route to this activity's onClick.
     */
    private void setPrivacyDialog() {
        if (userPrivacyDialog != null && !userPrivacyDialog.isShowing()) {
            Window dialogWindow = userPrivacyDialog.getWindow();
            // The padding, with MATCH_PARENT width set below, makes the dialog span the screen
            // minus a 40dp margin on each side.
            dialogWindow.getDecorView().setPadding(RangerUtils.dip2px(this, 40), 0, RangerUtils.dip2px(this, 40), 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
            userPrivacyDialog.getButton().setOnClickListener(this);
            userPrivacyDialog.getCancelButton().setOnClickListener(this);
            userPrivacyDialog.show();
        }
    }

    /**
     * Only a success acts; other states are ignored and leave the user on this screen. The posted
     * LoginEvent carries true and 0.
     */
    private void notifyResult(ResponseState<LoginResult> responseState) {
        if (responseState.isSuccess()) {
            RxBus.get().post(RxBusEvent.LoginEvent.obtain(true, 0));
            toast("登录成功");
            finishAnimActivity();
        }
    }


    @Override
    protected void onDestroy() {
        // Unregistering from RxBus and dismissing a visible dialog here keep neither tied to the
        // destroyed activity.
        super.onDestroy();
        RxBus.get().unregister(this);
        if (userPrivacyDialog != null && userPrivacyDialog.isShowing())
            userPrivacyDialog.dismiss();
    }

    /**
     * The non-one-tap path requires the agreement checkbox and otherwise shows a toast asking to
     * accept both agreements. The one-tap path ignores the checkbox, since its page shows its own
     * agreement text.
     */
    private void loginDispatch() {
        if (!verifyEnableShow) {
            if (mIsChecked) {
                Intent intent = new Intent();
                intent.setClass(DispatchLoginActivity.this, OtherLoginActivity.class);
                startAnimActivity(intent);
            } else {
                Toast.makeText(DispatchLoginActivity.this, "请先同意《服务协议》和《隐私协议》", Toast.LENGTH_SHORT).show();
            }
        } else {
            setUIConfig();
            viewModel.loginAuth(this);
        }
    }

    /**
     * Confirm (click_bt) saves acceptance with apply, an asynchronous write, and also sets hasRead
     * so this screen proceeds immediately. Cancel only shows a toast, leaving the dialog open and
     * hasRead false.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.click_bt) {
            if (userPrivacyDialog != null && userPrivacyDialog.isShowing())
                userPrivacyDialog.dismiss();
            SharedPreferences.Editor edit = RangerContext.getInstance().getSharedPreferences().edit();
            edit.putBoolean("has_read_privacy", true);
            edit.apply();
            hasRead = true;
            if (verifyEnableShow) {
                setUIConfig();
                viewModel.loginAuth(this);
            }
        } else if (v.getId() == R.id.cancel_bt) {
            Toast.makeText(this, "需要获得您的同意才能继续使用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Both configs are rebuilt on each call, so the custom views and loading animation are new
     * instances every time one-tap login starts.
     */
    private void setUIConfig() {
        JVerificationInterface.setCustomUIWithConfig(getPortraitConfig(), getLandscapeConfig());
    }

    private JVerifyUIConfig getPortraitConfig() {
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();
        // Portrait link text, centred horizontally 400dp from the top and drawn in white.
        TextView rl_other_login = new TextView(this);
        rl_other_login.setText("其他手机号登录");
        rl_other_login.setTextSize(15);
        rl_other_login.setTextColor(getResources().getColor(R.color.ranger_color_white));
        RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rllp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        rllp.setMargins(0, dp2Pix(this, 400), 0, 0);
        rl_other_login.setLayoutParams(rllp);

        // Centred image with a loading animation, handed to the builder through setLoadingView.
        ImageView mImgView = new ImageView(getApplicationContext());
        mImgView.setImageResource(R.drawable.umcsdk_load_dot_white);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mImgView.setLayoutParams(layoutParams);
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.umcsdk_anim_loading);

        // Each entry holds a name, a URL and a separator, and list order gives display order:
        // service agreement first, then privacy.
        List<PrivacyBean> privacyBeans = new ArrayList<>();
        PrivacyBean privacyBean1 = new PrivacyBean("《服务协议》", "https://docs.example/agreement/service.html", "、");
        PrivacyBean privacyBean2 = new PrivacyBean("《隐私协议》", "https://docs.example/agreement/privacy.html", "和");
        privacyBeans.add(privacyBean1);
        privacyBeans.add(privacyBean2);
        builder.setAuthBGImgPath("code_bg")                     //设置授权登录页背景图片
                .setStatusBarTransparent(true)
                .setStatusBarColorWithNav(true)
                .setNavTransparent(true)
                .setNavColor(0x191A1E)
                .setNavReturnBtnHidden(true)
                .setNavText("")
                .setNavReturnImgPath("yxt_white_back")

                .setLogoWidth(140)              //设置应用界面logo图片宽度
                .setLogoHeight(43)              //设置应用界面logo图片高度
                .setLogoImgPath("logo")         //设置应用界面logo 图片
                .setLogoOffsetY(60)
                .setNumberColor(0xffffffff)

                .setNumberSize(30)
                .setNumberTextBold(true)
                .setNumFieldOffsetY(270)

                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(0xff1d1f24)
                .setLogBtnImgPath("dispatch_login_bt")

                .setAppPrivacyColor(0xffcbcccf, 0xfff7ce9e)
                .setUncheckedImgPath("umcsdk_uncheck_image")
                .setCheckedImgPath("umcsdk_check_image")
                .setSloganTextColor(0xffa5a7ad)
                .setSloganOffsetY(315)
                .setLogBtnOffsetY(350)
                .setPrivacyState(true)
                .setNavTransparent(false)
                .setLoadingView(mImgView, animation)
                .setPrivacyCheckboxHidden(true)
                .setPrivacyOffsetY(35)
                .setPrivacyTextCenterGravity(true)
                .setPrivacyTextWidth(500)
                .setPrivacyText("登录则视为同意", "")
                .setPrivacyNameAndUrlBeanList(privacyBeans)
        ;
        // Tapping the portrait link opens OtherLoginActivity only after the notice is accepted,
        // else the dialog.
        builder.addCustomView(rl_other_login, true, (context, view) -> {
            if (hasRead) {
                Intent intent = new Intent();
                intent.setClass(DispatchLoginActivity.this, OtherLoginActivity.class);
                startAnimActivity(intent);
            } else setPrivacyDialog();
        });
        return builder.build();
    }

    private JVerifyUIConfig getLandscapeConfig() {
        // Landscape variant: logo hidden, back button shown, grey link text at 158dp, and smaller
        // offsets (number 20, slogan 70, button 104).
        JVerifyUIConfig.Builder landscapeConfigBuilder = new JVerifyUIConfig.Builder();
        TextView rl_other_login = new TextView(this);
        rl_other_login.setText("其他手机号登录");
        rl_other_login.setTextSize(15);
        rl_other_login.setTextColor(getResources().getColor(R.color.ranger_color_grey));
        RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rllp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        rllp.setMargins(0, dp2Pix(this, 158), 0, 0);
        rl_other_login.setLayoutParams(rllp);

        ImageView mImgView = new ImageView(getApplicationContext());
        mImgView.setImageResource(R.drawable.umcsdk_load_dot_white);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mImgView.setLayoutParams(layoutParams);
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.umcsdk_anim_loading);
        landscapeConfigBuilder.setAuthBGImgPath("dispatch_bg")                  //设置授权登录页背景图片
                .setStatusBarTransparent(true)
                .setStatusBarColorWithNav(true)
                .setNavTransparent(true)
                .setNavColor(0x191A1E)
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
                .setLoadingView(mImgView, animation)
                .setPrivacyCheckboxHidden(true)
                .setPrivacyText("登录则视为同意", null)
                .setPrivacyOffsetY(35)
        ;
        // Tapping the landscape link opens OtherLoginActivity directly.
        landscapeConfigBuilder.addCustomView(rl_other_login, true, (context, view) -> {
            Intent intent = new Intent();
            intent.setClass(DispatchLoginActivity.this, OtherLoginActivity.class);
            startAnimActivity(intent);
        });
        return landscapeConfigBuilder.build();
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 158dp at density 2.75 gives
     * 434.5 + 0.5 = 435. If reading the density throws, the dp value is returned unscaled.
     */
    private int dp2Pix(Context context, float dp) {
        try {
            float density = context.getResources().getDisplayMetrics().density;
            return (int) (dp * density + 0.5f);
        } catch (Exception e) {
            return (int) dp;
        }
    }
}
