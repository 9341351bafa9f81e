/*
 * Drives phone-number plus SMS-code login. initData reads the saved privacy-consent flag, shows
 * the consent dialog when it is missing, asks the view model for platform status and wires the
 * listeners. The view model's three LiveData results come back through switchResult,
 * notifyCodeResult and loginResult. A code request runs getCode, then viewModel.getCode, then
 * notifyCodeResult, which starts the countdown in sendCode; that countdown blocks new requests
 * until it ends. Login needs, in order, saved consent, the agreement checkbox, a non-empty valid
 * phone and a non-empty code before viewModel.codeLogin is called, and the stored platform status
 * decides what happens after login and on exit.
 */
package com.zalterix.guoshi.view.activity.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.hwangjr.rxbus.RxBus;
import com.britevo.mvvm.BaseMvvmActivity;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RangerContext;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.databinding.LoginActivityBinding;
import com.zalterix.guoshi.entity.CodeResult;
import com.zalterix.guoshi.entity.LoginResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.SwitchPlatformResult;
import com.zalterix.guoshi.utils.DateUtil;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.CommonHtmlActivity;
import com.zalterix.guoshi.view.activity.CustomerActivity;
import com.zalterix.guoshi.view.activity.MainActivity;
import com.zalterix.guoshi.view.widget.UserPrivacyDialog;
import com.zalterix.guoshi.viewmodel.login.LoginViewModel;
import com.zalterix.util.AppManager;
import com.zalterix.widget.EditTextHolder;

public class LoginActivity extends BaseMvvmActivity<LoginActivityBinding, LoginViewModel> implements View.OnClickListener {

    private static final String TAG = "LoginActivity";
    private long mLength;
    /**
     * True while no countdown is running; the get-code button and sendCode both refuse to act
     * while it is false, so only one timer exists at a time.
     */
    private boolean hasFinish = true;
    /**
     * Holds whether the phone text was a valid number the last time it was non-empty; login and
     * getCode read it instead of re-validating.
     */
    private boolean ifSendClickable;
    private boolean mIsChecked;
    /**
     * Mirrors the saved "has_read_privacy" preference so the login button can check consent
     * without reading preferences on each tap.
     */
    private boolean hasRead;
    /**
     * Status from the switchPlatform result: 1 hides the no-account link, and 3 makes login open
     * MainActivity and makes exit quit the whole app.
     */
    int platform;
    UserPrivacyDialog userPrivacyDialog;

    @Override
    public void initData() {
        super.initData();
        binding.toolbar.toolbar.setNavigationIcon(R.mipmap.yxt_white_back);
        binding.toolbar.toolbar.setNavigationOnClickListener(v->{
            exit();
        });
        new EditTextHolder(binding.phoneEt,binding.phoneDeleteIv,null);
        new EditTextHolder(binding.codeEt,binding.codeDeleteIv,null);
        userPrivacyDialog=new UserPrivacyDialog(this);
        // Defaults to false, so the consent dialog shows on first launch and again on any later
        // launch until the user accepts it.
        hasRead= RangerContext.getInstance().getSharedPreferences().getBoolean("has_read_privacy",false);
        if(!hasRead){
            setPrivacyDialog();
        }
        // The reply arrives asynchronously through mSwitchPlatformData into switchResult; until
        // then platform stays 0, which behaves like any value other than 3.
        viewModel.switchPlatform();
        setListener();
        // The check keeps a second initData call from registering this activity with RxBus twice.
        if(!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }
    /**
     * 初始化控制变量事件
     */
    private void setListener() {
        binding.phoneEt.setFocusable(true);
        binding.phoneEt.setFocusableInTouchMode(true);
        binding.phoneEt.requestFocus();
        binding.phoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text leaves the flag unchanged, but login and getCode test for empty text
                // before they read it.
                if (s.length() > 0) {
                    ifSendClickable = RangerUtils.isPhoneNum(s.toString());
                }
            }
        });

        binding.serviceTv.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(this, CommonHtmlActivity.class);
            intent.putExtra("tag_html", 1);
            startAnimActivity(intent);
        });
        binding.privecyTv.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(this, CommonHtmlActivity.class);
            intent.putExtra("tag_html", 2);
            startAnimActivity(intent);
        });
        binding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> mIsChecked = isChecked);
        binding.loginBt.setOnClickListener(v->{
            if (!RangerUtils.isFastClick()) {
                // Without saved consent the dialog is shown again instead of logging in, so
                // accepting the dialog is the only way to set hasRead.
                if(hasRead){
                    loginDispatch();
                }else{
                    setPrivacyDialog();
                }
            }
        });
        binding.getCodeTv.setOnClickListener(v -> {
            // A running countdown makes hasFinish false, so taps during it are ignored without any
            // message.
            if (!RangerUtils.isFastClick() && hasFinish) {
                if (RangerUtils.isNetworkAvailable(this)) {
                    getCode();
                } else {
                    Toast.makeText(this, "网络不可用", Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.noAccountTv.setOnClickListener(v ->{
            Intent intent = new Intent();
            intent.setClass(this, CustomerActivity.class);
            startAnimActivity(intent);
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mLoginCodeResultLiveData.observe(this, this::notifyCodeResult);
        viewModel.mLoginResultLiveData.observe(this, this::loginResult);
        viewModel.mSwitchPlatformData.observe(this, this::switchResult);
    }

    private void switchResult(ResponseState<SwitchPlatformResult> state){
        if (state.isSuccess()) {
            SwitchPlatformResult result=state.getData();
            if(result!=null&&result.data!=null){
                // The status is kept even when it is neither 1 nor 3, and it is read later by
                // loginResult and exit.
                platform=result.data.status;
                if(result.data.status==1){
                    binding.noAccountTv.setVisibility(View.GONE);
                }else{
                    binding.noAccountTv.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void loginResult(ResponseState<LoginResult> state){
        if (state.isSuccess()) {
            // The response has its own code: only 1 counts as a login, and any other value shows
            // the response message and leaves the screen open.
            if(state.t.code==1){
                toast("登录成功");
                RxBus.get().post(RxBusEvent.LoginEvent.obtain(true,0));
                // With platform 3 the main screen is started before this one finishes; otherwise
                // finishing returns to whatever screen opened login.
                if(platform==3){
                    Intent intent = new Intent();
                    intent.setClass(this, MainActivity.class);
                    startAnimActivity(intent);
                }
                finish();
            }else {
                toast(state.t.msg);
            }

        }
    }

    private void notifyCodeResult(ResponseState<CodeResult> state) {
        if (state.isSuccess()) {
            CodeResult result = state.getData();
            // A response code other than 1 shows its message and starts no countdown, so the user
            // can ask again at once.
            if (result.code != 1) {
                toast(result.msg);
            } else {
                sendCode();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        // A dialog still showing when the activity is destroyed is dismissed here so its window
        // does not outlive the activity.
        if(userPrivacyDialog!=null&&userPrivacyDialog.isShowing()){
            userPrivacyDialog.dismiss();
        }
    }

    private void setPrivacyDialog() {
        // The isShowing check stops repeated login taps from calling show again on a dialog that
        // is already open.
        if (userPrivacyDialog != null && !userPrivacyDialog.isShowing()) {
            Window mWindow = userPrivacyDialog.getWindow();
            // Gives 40 dp of side padding inside a window widened to MATCH_PARENT, so the dialog
            // spans the screen minus those margins.
            mWindow.getDecorView().setPadding(RangerUtils.dip2px(this, 40), 0, RangerUtils.dip2px(this, 40), 0);
            WindowManager.LayoutParams lp = mWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            mWindow.setAttributes(lp);
            // Both dialog buttons are routed to this activity's onClick, which tells them apart by
            // view id.
            userPrivacyDialog.getButton().setOnClickListener(this);
            userPrivacyDialog.getCancelButton().setOnClickListener(this);
            userPrivacyDialog.show();
        }
    }
    private void loginDispatch() {
        // The checkbox state is checked on each tap and never saved, unlike the privacy consent.
        if (mIsChecked) {
            login();
        } else {
            Toast.makeText(this, "请先同意《服务协议》和《隐私协议》", Toast.LENGTH_SHORT).show();
        }
    }
    private void login() {
        if (TextUtils.isEmpty(binding.phoneEt.getEditableText().toString())) {
            Toast.makeText(getApplication(), "请输入手机号！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Reached only with non-empty text, so the flag reflects the current number's validation.
        if (!ifSendClickable) {
            Toast.makeText(getApplication(), "请输入正确的手机号！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(binding.codeEt.getEditableText().toString())) {
            Toast.makeText(getApplication(), "请输入验证码！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Phone and code are trimmed here, but the emptiness checks above test the untrimmed text.
        viewModel.codeLogin(binding.phoneEt.getEditableText().toString().trim(),binding.codeEt.getEditableText().toString().trim());

    }
    @Override
    public void onClick(View v) {
        // Accepting dismisses the dialog, saves consent with apply and sets hasRead, so later
        // login taps go straight to loginDispatch.
        if(v.getId()==R.id.click_bt){
            if(userPrivacyDialog!=null&&userPrivacyDialog.isShowing()){
                userPrivacyDialog.dismiss();
            }
            SharedPreferences.Editor editor = RangerContext.getInstance().getSharedPreferences().edit();
            editor.putBoolean("has_read_privacy", true);
            editor.apply();
            hasRead=true;
        }else if(v.getId()==R.id.cancel_bt){
            Toast.makeText(this,"需要获得您的同意才能继续使用",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 请求验证码
     */
    private void getCode() {
        if (TextUtils.isEmpty(binding.phoneEt.getEditableText().toString())) {
            Toast.makeText(getApplication(), "请输入手机号！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!ifSendClickable) {
            Toast.makeText(getApplication(), "请输入正确的手机号！", Toast.LENGTH_SHORT).show();
            return;
        }
        viewModel.getCode(binding.phoneEt.getEditableText().toString().trim());

    }
    /**
     * 验证码倒计时
     */
    private void sendCode() {
        // Guards against a second success reply starting a second timer while one is still
        // running.
        if (!hasFinish) {
            return;
        }
        hasFinish = false;
        // A saved "code_login_time" shortens the countdown to the time DateUtil.overTime computes
        // from it, the current time and a 60 000 ms window; without a saved time the full 60 000
        // ms is used.
        String lastTimeCode = RangerContext.getInstance().getSharedPreferences().getString("code_login_time", "");
        long endTimeCode;
        if (!TextUtils.isEmpty(lastTimeCode)) {
            endTimeCode = DateUtil.overTime(lastTimeCode, DateUtil.getCurrentYearMonthMinuteSecond(), 60 * 1000);
        } else {
            endTimeCode = 60 * 1000;
        }
        CountDownTimer countDo = new CountDownTimer(endTimeCode, 1000) {
            @Override
            public void onTick(long l) {
                mLength = l;
                // Integer division drops the fraction, so 45 800 ms left shows as "45秒".
                binding.getCodeTv.setText(l / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                // Re-enables the get-code button and restores its label once the timer reaches
                // zero.
                hasFinish = true;
                binding.getCodeTv.setText("获取验证码");
            }
        };
        countDo.start();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.login_activity;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled by exit() instead of super.onKeyDown, so it follows the same platform
        // rule as the toolbar arrow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
    private void exit(){
        // With platform 3 this screen acts as the app's entry point, so leaving it closes every
        // activity through AppManager and ends the process.
        if(platform==3){
            AppManager.getAppManager().AppExit(this);
            System.exit(0);
        }else{
            finishAnimActivity();
        }
    }
}
