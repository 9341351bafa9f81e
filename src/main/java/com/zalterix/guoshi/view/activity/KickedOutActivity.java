/*
 * Shows the notice that this account was signed in on another device and this device was signed
 * out, with the sign-in time and a tappable customer hotline. initData sets the time from the
 * launching URI's "date" parameter, or from the current time, and then asks the view model for
 * settings. The observer in initViewObservable hands the settings result to getResulst, which
 * stores the hotline and builds the styled text. The button opens LoginActivity and closes this
 * screen.
 */
package com.zalterix.guoshi.view.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.britevo.mvvm.BaseMvvmActivity;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.KickedOutActivityBinding;
import com.zalterix.guoshi.entity.CustomerResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.utils.DateUtil;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.login.LoginActivity;
import com.zalterix.guoshi.viewmodel.KickedOutViewModel;

/***
 * 服务热线提示界面
 */
public class KickedOutActivity extends BaseMvvmActivity<KickedOutActivityBinding, KickedOutViewModel> {

    /**
     * Filled in initData before settingDetail is requested, so it is already set when setInfoShow
     * reads it.
     */
    String time = "";

    /**
     * Stays null until a successful settings result carries a non-empty hotline.
     */
    String phone;

    @Override
    public void initData() {
        super.initData();

        // The date arrives as a query parameter of the intent's data URI, so an intent without
        // data skips this block and falls back to the current time below.
        if (getIntent() != null && getIntent().getData() != null) {
            String dateStr = getIntent().getData().getQueryParameter("date");
            if (!TextUtils.isEmpty(dateStr)) {
                time = DateUtil.stampToDate(dateStr);
            }
        }

        // Covers both a missing parameter and an empty stampToDate result.
        if (TextUtils.isEmpty(time)) {
            time = DateUtil.getCurrentYearMonthMinute();
        }
        // The result comes back through mCustomerResultState, which is observed in
        // initViewObservable.
        viewModel.settingDetail();


        binding.clickBt.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(KickedOutActivity.this, LoginActivity.class);
            startAnimActivity(intent);
            finish();
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mCustomerResultState.observe(this, customerResult -> {
            getResulst(customerResult);
        });
    }

    private void getResulst(ResponseState<CustomerResult> customerResult) {
        // A failed response leaves the text view untouched, and an empty payload returns before
        // any text is built.
        if (customerResult.isSuccess()) {
            CustomerResult resultData = customerResult.getData();
            if (resultData == null || resultData.data == null) {
                return;
            }
            // An empty hotline keeps whatever value phone already holds.
            if (!TextUtils.isEmpty(resultData.data.consumerHotline)) {
                phone = resultData.data.consumerHotline;
            }

            setInfoShow();

        }
    }

    private void setInfoShow() {
        // The span offsets below are counted in this string. The 11-character prefix plus a space
        // puts the time at index 12. When the time is 16 characters long, a space, the
        // 35-character middle text and another space put the hotline at index 65.
        String str1 = "您的果识知行社账号已于" + " " + time + " " + "在其它设备成功登录，当前设备已退出。如果您并不知晓原因，可拨打客服热线" + " " + phone + "，我们将给予您及时和专业的帮助。";
        // Length of the styled, clickable hotline range; 13 is used when no hotline has been
        // received.
        int numLength = !TextUtils.isEmpty(phone) ? phone.length() : 13;
        SpannableString spannableString = new SpannableString(str1);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.ranger_color_black4));
        // Indices 12 to 28 cover the 16 characters of the time.
        spannableString.setSpan(foregroundColorSpan, 12, 28, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(boldSpan, 12, 28, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(foregroundColorSpan, 65, 65 + numLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        StyleSpan boldSpan2 = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(boldSpan2, 65, 65 + numLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        spannableString.setSpan(underlineSpan, 65, 65 + numLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 点击热线号码拨打电话
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Dials whatever phone holds at the moment of the tap.
                RangerUtils.call(KickedOutActivity.this, phone);
            }
        }, 65, 65 + numLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.infoTv.setText(spannableString);
        // Without this movement method the ClickableSpan receives no taps.
        binding.infoTv.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.kicked_out_activity;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

}
