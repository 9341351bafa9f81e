/*
 * Handles the SMS code step of a phone login: it shows the masked phone number, counts down until
 * a new code may be requested, and logs in once the code boxes are filled. sendCode either records
 * the phone and send time in shared preferences or, when told a code is still cached, resumes the
 * countdown from the stored time. Login results come back through the view model's LiveData. A
 * success with code 1 broadcasts a login event on RxBus and opens MainActivity, while leaving the
 * screen reports the countdown time still left via RxBus.
 */
package com.zalterix.guoshi.view.activity.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.britevo.mvvm.BaseMvvmActivity;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RangerContext;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.databinding.CodeVerificationActivityBinding;
import com.zalterix.guoshi.entity.CodeResult;
import com.zalterix.guoshi.entity.LoginResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.utils.DateUtil;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.MainActivity;
import com.zalterix.guoshi.viewmodel.login.CodeVerificationViewModel;
import com.zalterix.widget.verificationCode.VerificationCodeView;

public class CodeVerificationActivity extends BaseMvvmActivity<CodeVerificationActivityBinding, CodeVerificationViewModel> {
	private static final String TAG = "CodeVerificationActivity";

	/**
	 * phone comes from the "login_phone" extra. hasCache stays false unless the intent carries
	 * "login_has_cache", and sendCode reads it to choose between a fresh 60 s countdown and a
	 * resumed one.
	 */
	String phone = "";
	boolean hasCache;

	@Override
	public int initContentView(Bundle savedInstanceState) {
		return R.layout.code_verification_activity;
	}

	@Override
	public int initVariableId() {
		return 2;
	}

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
		binding.toolbar.toolbar.setNavigationOnClickListener(view-> finishActivity());
		if (getIntent() != null) {
			phone = getIntent().getStringExtra("login_phone");
			if (getIntent().hasExtra("login_has_cache")) {
				hasCache = getIntent().getBooleanExtra("login_has_cache", false);
			}
		}
		binding.phoneTv.setText("短信验证码已发送至" + RangerUtils.hideNumber(phone));
		sendCode();
		setViewListener();
		// Taps only act once the countdown has finished. hasCache is cleared first so sendCode
		// stores a new send time, and hasFinish is cleared so further taps do nothing until the
		// new countdown ends.
		binding.timeTv.setOnClickListener(view -> {
			if (hasFinish) {
				hasCache = false;
				sendCode();
				hasFinish = false;
				viewModel.login(phone);
			}
		});

		// The check keeps this activity from being registered twice with the RxBus instance that
		// onDestroy unregisters it from.
		if (!RxBus.get().hasRegistered(this)){
			RxBus.get().register(this);
		}
	}

	@Override
	public void initViewObservable() {
		super.initViewObservable();
		//登录结果
		viewModel.mLoginResultLiveData.observe(this, this::notifyResult);
		//获取登录验证码结果
		viewModel.mLoginCodeResultLiveData.observe(this, this::notifyCodeResult);
	}

	/**
	 * 获取验证码结果
	 * @param loginSdkResult 验证码请求结果
	 */
	private void notifyCodeResult(ResponseState<CodeResult> loginSdkResult) {
		// Neither outcome changes the screen.
		if(loginSdkResult.isSuccess()){
		}else if (loginSdkResult.isFailure()){
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		RxBus.get().unregister(this);
	}

	/**
	 *  登录结果
	 * @param loginResult 登录请求结果
	 */
	private void notifyResult(ResponseState<LoginResult> loginResult) {
		if(loginResult.isSuccess()){
			// A successful response with any code other than 1 only shows the server's message,
			// and the user stays on this screen.
			if (loginResult.t.code == 1){
				toast("登录成功");
				RxBus.get().post(RxBusEvent.LoginEvent.obtain(true, 0));
				Intent intent = new Intent();
				intent.setClass(this, MainActivity.class);
				startAnimActivityHideKeyboard(intent);
				finish();
			}else{
				toast(loginResult.t.msg);
			}
		}
	}

	private boolean hasFinish;
	/**
	 * The remaining countdown in milliseconds from the last onTick, or 0 if no tick has run yet;
	 * finishActivity posts it so the previous screen can carry the countdown on.
	 */
	private long mLength;

	private void sendCode() {
		// A fresh send counts down 60 000 ms. In the cached case, DateUtil.overTime derives the
		// remaining time from the stored "code_login_time", the current time and this 60 000 ms.
		long ttl = 1000 * 60;
		if (!hasCache){
			SharedPreferences.Editor editor = RangerContext.getInstance().getSharedPreferences().edit();
			editor.putString("code_login_phone", phone);
			editor.putString("code_login_time", DateUtil.getCurrentYearMonthMinuteSecond());
			editor.apply();
		}else {
			ttl = DateUtil.overTime(RangerContext.getInstance().getSharedPreferences().getString("code_login_time",""),DateUtil.getCurrentYearMonthMinuteSecond(), ttl);
		}
		// Ticks each second show whole seconds left, so 45 300 ms reads "45秒后重新发送". onFinish sets
		// hasFinish, which enables the resend tap.
		new CountDownTimer(ttl,1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				mLength = millisUntilFinished;
				binding.timeTv.setText(millisUntilFinished / 1000 + "秒后重新发送");
			}

			@Override
			public void onFinish() {
				hasFinish = true;
				binding.timeTv.setText("重新发送");
			}
		}.start();
	}

	private void setViewListener() {
		//验证码输入完成后登录
		binding.verificationCodeView.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
			@Override
			public void onComplete(View v, String content) {
				// With no network, a toast is shown and the entered code is not submitted.
				if (RangerUtils.isNetworkAvailable(CodeVerificationActivity.this)) {
					viewModel.codeLogin(phone, content);
				} else {
					Toast.makeText(CodeVerificationActivity.this, "网络不可用", Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onTextChange(View v, String content) {
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key goes through finishActivity so the remaining countdown is posted. The
		// method returns false for every key, including back.
		if(keyCode==KeyEvent.KEYCODE_BACK){
			finishActivity();
		}
		return false;
	}

	public void finishActivity() {
		// The event is posted before the finish animation starts.
		RxBus.get().post(RxBusEvent.LoginCodeMainEvent.obtain(mLength));
		finishAnimActivity();
	}
}
