/*
 * Launch screen that first gets privacy consent, then asks the server for a platform status and
 * routes to the guide pages, the main screen or login. onCreate shows UserPrivacyDialog until the
 * "has_read_privacy" flag is stored. Accepting stores the flag and calls getPlatformInfo;
 * cancelling closes the screen. setPlatform compares the stored app version and the
 * "have_splash_show" flag, saves the new platform and version, and posts a delayed message.
 * handleMessage turns that message into the next activity and finishes this one.
 */
package com.zalterix.guoshi.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.zalterix.guoshi.RangerContext;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.entity.SwitchPlatformResult;
import com.zalterix.guoshi.model.SwitchPlatformModel;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.login.LoginActivity;
import com.zalterix.guoshi.view.widget.UserPrivacyDialog;

public class LauncherActivity extends AppCompatActivity implements Handler.Callback {


    /**
     * Message codes posted by setPlatform: NO_LOGIN opens LoginActivity, HAS_LOGIN_SPLASH opens
     * MainActivity, and HAS_LOGIN_SPLASH_SHOW opens NavigationActivity.
     */
    private static final int NO_LOGIN = 0;
    private static final int HAS_LOGIN_SPLASH = 1;
    private static final int HAS_LOGIN_SPLASH_SHOW = 2;
    /**
     * Built with this activity as its callback, so delayed messages end up in handleMessage.
     */
    Handler mHandler;
    UserPrivacyDialog userPrivacyDialog;
    boolean hasRead;
    /**
     * Status from the latest successful platform response; it is passed to NavigationActivity as
     * the "platform" extra.
     */
    private int type;
    /**
     * Delay in milliseconds before routing, chosen in setPlatform.
     */
    private int time;
    /**
     * Set when the privacy dialog is accepted during this launch, which shortens the routing
     * delay.
     */
    private boolean hasClick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mHandler = new Handler(this);

        userPrivacyDialog = new UserPrivacyDialog(this);

        hasRead = RangerContext.getInstance().getSharedPreferences().getBoolean("has_read_privacy", false);

        // Consent is asked only while the flag is unset; once it is stored, the platform request
        // starts straight away.
        if (!hasRead) {
            setPrivacyDialog();
        } else {
            getPlatformInfo();
        }

    }

    private void setPrivacyDialog() {
        if (userPrivacyDialog != null && !userPrivacyDialog.isShowing()) {
            Window dialogWindow = userPrivacyDialog.getWindow();

            // 40 dp of padding on each side together with a MATCH_PARENT width makes the dialog
            // span the screen minus those margins.
            dialogWindow.getDecorView().setPadding(RangerUtils.dip2px(this, 40), 0, RangerUtils.dip2px(this, 40), 0);

            WindowManager.LayoutParams lp = dialogWindow.getAttributes();

            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);


            userPrivacyDialog.getButton().setOnClickListener(v -> {
                SharedPreferences.Editor editor = RangerContext.getInstance().getSharedPreferences().edit();
                editor.putBoolean("has_read_privacy", true);
                editor.apply();

                // Both fields are set before the request starts, so the callback sees consent and
                // setPlatform picks the short delay.
                hasClick = true;
                hasRead = true;
                getPlatformInfo();
            });

            userPrivacyDialog.getCancelButton().setOnClickListener(v -> {
                // Declining stores nothing, so the dialog is shown again on the next start.
                finish();
            });
            userPrivacyDialog.show();
        }
    }

    private void getPlatformInfo() {
        SwitchPlatformModel switchPlatformModel = new SwitchPlatformModel();
        switchPlatformModel.switchPlatform1(new INetCallback<SwitchPlatformResult>() {
            @Override
            public void onCallApiSuccess(SwitchPlatformResult result) {
                // A null result or payload posts no routing message.
                if (result != null && result.data != null) {
                    type = result.data.status;
                    if (hasRead) {
                        setPlatform(result.data.status);
                    }
                }
            }

            @Override
            public void onCallApiFailure(String message, Throwable e) {
                // A failed request is routed as status 1, and type keeps its current value.
                setPlatform(1);
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    private void setPlatform(int status) {

        if (RangerContext.getInstance() == null)
            return;

        // Example: right after the dialog is accepted the wait is 200 ms; on a normal start it is
        // 1200 ms.
        if (hasClick) {
            time = 200;
        }else {
            time = 1200;
        }

        // Both stored values are read before the editor overwrites the version, so the comparison
        // below uses the version saved by the previous run.
        boolean haveShow = RangerContext.getInstance().getSharedPreferences().getBoolean("have_splash_show", false);
        String versionCode = RangerContext.getInstance().getSharedPreferences().getString("version", "");
        SharedPreferences.Editor editor = RangerContext.getInstance().getSharedPreferences().edit();
        editor.putInt("platform", status);
        editor.putString("version", RangerUtils.getVersionCode(this));
        editor.apply();

        // An empty stored version, as on the first start, or any mismatch with the running version
        // shows the guide pages again before the other routes.
        if (!TextUtils.isEmpty(versionCode) && versionCode.equals(RangerUtils.getVersionCode(this))) {
            if (haveShow) {
                // Statuses 1 and 2 go straight to the main screen, and status 3 depends on the
                // stored login flag; other statuses post no message.
                if (status == 1) {
                    Message message = Message.obtain();
                    message.what = HAS_LOGIN_SPLASH;
                    mHandler.sendMessageDelayed(message, time);
                } else if (status == 2) {
                    Message message = Message.obtain();
                    message.what = HAS_LOGIN_SPLASH;
                    mHandler.sendMessageDelayed(message, time);
                } else if (status == 3) {
                    boolean isLogin = RangerContext.getInstance().getSharedPreferences().getBoolean("yxt_user_login", false);
                    Message message = Message.obtain();
                    if (isLogin) {
                        message.what = HAS_LOGIN_SPLASH;
                    } else {
                        message.what = NO_LOGIN;
                    }

                    mHandler.sendMessageDelayed(message, time);

                }

            } else {
                Message message = Message.obtain();
                message.what = HAS_LOGIN_SPLASH_SHOW;
                mHandler.sendMessageDelayed(message, time);
            }
        } else {      //版本号和当前版本号不一致，则跳入引导页，再进行其余跳转
            Message message = Message.obtain();
            message.what = HAS_LOGIN_SPLASH_SHOW;
            mHandler.sendMessageDelayed(message, time);
        }

    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // The intent gets a target only for the three known codes.
        Intent intent = new Intent();
        if (msg.what == HAS_LOGIN_SPLASH) {
            intent.setClass(LauncherActivity.this, MainActivity.class);
            startActivity(intent);
            overridePendingTransition(com.zalterix.guoshi.R.anim.slide_in_right, com.zalterix.guoshi.R.anim.slide_out_left);
            finish();
        } else if (msg.what == NO_LOGIN) {
            intent.setClass(LauncherActivity.this, LoginActivity.class);
            startActivity(intent);
            overridePendingTransition(com.zalterix.guoshi.R.anim.slide_in_right, com.zalterix.guoshi.R.anim.slide_out_left);
            finish();
        } else if (msg.what == HAS_LOGIN_SPLASH_SHOW) {
            intent.setClass(LauncherActivity.this, NavigationActivity.class);
            intent.putExtra("platform", type);
            startActivity(intent);
            overridePendingTransition(com.zalterix.guoshi.R.anim.slide_in_right, com.zalterix.guoshi.R.anim.slide_out_left);
            finish();
        }
        // Returning false lets Handler.handleMessage run too, which does nothing for a plain
        // Handler.
        return false;
    }
}
