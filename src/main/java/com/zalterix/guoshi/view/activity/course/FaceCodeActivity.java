/*
 * Shows the check-in code for one bought face-to-face lesson. initData styles the bars and
 * toolbar, then asks the view model for the code of the "item_id" extra. The answer comes back
 * through mCourseCodeState into getCodeResult. That method opens LoginActivity on code 20002,
 * toasts the server message on any other code but 1, and otherwise fills the title, time, address
 * and code views.
 */
package com.zalterix.guoshi.view.activity.course;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.britevo.mvvm.BaseMvvmActivity;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.FaceCodeActivityBinding;
import com.zalterix.guoshi.entity.CheckInCodeResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.view.activity.login.LoginActivity;
import com.zalterix.guoshi.viewmodel.course.FaceCodeViewModel;

/**
 * Check-in code of a bought face-to-face lesson, keyed by the "item_id" extra, with the lesson's
 * title, time and address.
 */
public class FaceCodeActivity extends BaseMvvmActivity<FaceCodeActivityBinding, FaceCodeViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.face_code_activity;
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
        binding.toolbar.toolbarTitle.setText("签到码");
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> finishAnimActivity());
        // When the extra is absent, getStringExtra gives null, and that null is passed to the view
        // model unchanged.
        viewModel.getCheckCode(getIntent().getStringExtra("item_id"));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mCourseCodeState.observe(this, this::getCodeResult);
    }

    private void getCodeResult(ResponseState<CheckInCodeResult> state) {
        // A failed request or an empty body leaves the screen as it is and shows no message.
        if (!state.isSuccess() || state.getData() == null) {
            return;
        }
        CheckInCodeResult result = state.getData();
        // Code 20002 is checked before any other code. It only opens the login screen, and none of
        // the lesson views are filled.
        if (result.code == 20002) {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startAnimActivity(intent);
            return;
        }
        // Any code other than 1, or code 1 with no data, stops here. The server message is toasted
        // only when it is non-empty.
        if (result.code != 1 || result.data == null) {
            if (!TextUtils.isEmpty(result.msg)) {
                toast(result.msg);
            }
            return;
        }
        CheckInCodeResult.DataBean data = result.data;
        binding.titleTv.setText(data.title);
        // With no end time the begin time shows alone; otherwise both show as a range, so begin
        // "A" and end "B" give "A - B".
        binding.timeTv.setText(TextUtils.isEmpty(data.endTime) ? data.beginTime : data.beginTime + " - " + data.endTime);
        // City and address are joined with no separator, and each null counts as empty, so both
        // null give an empty line.
        binding.addressTv.setText((data.city == null ? "" : data.city) + (data.address == null ? "" : data.address));
        binding.codeTv.setText(data.code);
    }
}
