/*
 * Loads a course's detail on every resume and shows its cover and price, plus a buy bar while the
 * course is not bought. It hands the whole result to other screens through an RxBus event. A
 * login-required answer opens LoginActivity once, and the activity finishes if the next load still
 * requires a login. buy starts the intent built from the last good result. The static showPrice
 * and buyIntent are package-private helpers that CourseLiveDetailActivity reuses.
 */
package com.zalterix.guoshi.view.activity.course;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.britevo.mvvm.BaseMvvmActivity;
import com.zalterix.guoshi.Constants;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RangerContext;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.databinding.CourseDetailActivityBinding;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.course.CourseLiveDetailResult;
import com.zalterix.guoshi.route.PayRouter;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.login.LoginActivity;
import com.zalterix.guoshi.view.activity.order.QueryOrderActivity;
import com.zalterix.guoshi.viewmodel.course.CourseLiveDetailViewModel;

/**
 * Detail of a live (model_type 11) or face-to-face (12) course, keyed by "content_pid": the cover,
 * the layout's CourseInfoFragment and SessionListFragment (fed by CourseLiveDetailMainEvent, then
 * SessionIdEvent) and, while the course is not bought, its price and the buy button.
 */
public class CourseDetailActivity extends BaseMvvmActivity<CourseDetailActivityBinding, CourseLiveDetailViewModel> {

    /**
     * Read once from the intent and sent with every detail request in onResume.
     */
    private String mPid;
    /**
     * Null until the first good answer, and buy ignores clicks until then.
     */
    private CourseLiveDetailResult mResult;
    /**
     * Set when LoginActivity is opened for a 20002 answer. If the reload on return gets 20002
     * again, the screen closes instead of opening login a second time.
     */
    private boolean mLoginShown;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.course_detail_activity;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .statusBarColor(R.color.ranger_color_black)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.ranger_color_black)
                .init();
        binding.toolbar.toolbar.setNavigationIcon(R.mipmap.yxt_white_back);
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> finishAnimActivity());
        // A missing extra leaves mPid null, and it is still passed to getLiveDetail.
        mPid = getIntent().getStringExtra("content_pid");
        binding.enterBt.setOnClickListener(v -> buy());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mLiveDetailState.observe(this, this::getDetailResult);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so coming back from a purchase shows the bought state.
        viewModel.getLiveDetail(mPid);
    }

    private void getDetailResult(ResponseState<CourseLiveDetailResult> state) {
        if (!state.isSuccess() || state.getData() == null) {
            return;
        }
        CourseLiveDetailResult result = state.getData();
        // A code of 20002 leads to the login flow instead of showing anything.
        if (result.code == 20002) {
            if (mLoginShown) {
                finishAnimActivity();
            } else {
                mLoginShown = true;
                startAnimActivity(new Intent(this, LoginActivity.class));
            }
            return;
        }
        // Any answer other than 20002 clears the flag, even one that is then ignored below.
        mLoginShown = false;
        if (result.code != 1 || result.data == null) {
            return;
        }
        mResult = result;
        Glide.with(this).load(result.data.coverUrl).into(binding.bgIv);
        // buyStatus true hides the price and buy bar, and false shows it.
        binding.noPayRl.setVisibility(result.data.buyStatus ? View.GONE : View.VISIBLE);
        showPrice(binding.unit, binding.priceTv, binding.underLinePriceTv, result.data.price, result.data.underlinePrice);
        // Posted after the views are filled, so listeners get the same result the screen shows.
        RxBus.get().post(RxBusEvent.CourseLiveDetailMainEvent.obtain(result));
    }

    /**
     * The price ("免费" when 0, the unit hidden then) and the struck-out original price, shown only
     * when it is set and not 0; also used by CourseLiveDetailActivity.
     */
    static void showPrice(TextView unit, TextView priceTv, TextView underLinePriceTv, Double price, Double underlinePrice) {
        // A null price leaves the price views as they were. A price of 0 hides the unit and shows
        // the free text instead of a number.
        if (price != null) {
            boolean free = price == 0;
            unit.setVisibility(free ? View.GONE : View.VISIBLE);
            priceTv.setText(free ? "免费" : RangerUtils.subZeroAndDot("" + price));
        }
        // The null check comes first, so the Double is only unboxed when it is set. Both null and
        // 0 hide the struck-out price.
        if (underlinePrice != null && underlinePrice != 0) {
            underLinePriceTv.setVisibility(View.VISIBLE);
            underLinePriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            underLinePriceTv.setText("￥" + RangerUtils.subZeroAndDot("" + underlinePrice));
        } else {
            underLinePriceTv.setVisibility(View.GONE);
        }
    }

    private void buy() {
        if (mResult != null) {
            // The intent goes to LoginActivity or QueryOrderActivity, depending on the login state
            // at click time.
            startAnimActivity(buyIntent(this, mResult));
        }
    }

    /**
     * Buying needs a login; the order is confirmed on QueryOrderActivity. Also used by
     * CourseLiveDetailActivity.
     */
    static Intent buyIntent(Context context, CourseLiveDetailResult result) {
        Intent intent = new Intent();
        // A missing HAS_LOGIN key reads as false, so with no stored state the user is sent to log
        // in first.
        if (!RangerContext.getInstance().getSharedPreferences().getBoolean(Constants.HAS_LOGIN, false)) {
            intent.setClass(context, LoginActivity.class);
        } else {
            intent.setClass(context, QueryOrderActivity.class);
            // Only the logged-in branch carries the pay extra, and it is built from the whole
            // detail result.
            intent.putExtra("pay_router_detail", new PayRouter().setResultLiveFromDetail(result));
        }
        return intent;
    }
}
