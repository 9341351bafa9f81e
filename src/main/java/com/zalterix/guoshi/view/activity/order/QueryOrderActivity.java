/*
 * Shows an order-confirmation screen for one content item and turns the user's coupon choice into
 * an order and a payment. The pid from the "pay_router_detail" extra starts a chain: the course
 * info request runs first. Its success handler requests the coupon list, and the first non-empty
 * list preselects index 0. The fields dataBean, couponPrice, couponId, mPosition and mCouponList
 * are shared by the price display, the coupon dialog and order creation. Pressing pay creates an
 * order, then either opens WXPayEntryActivity or, when nothing is left to pay, calls payOrderById
 * directly. A successful payment opens OrderFinishActivity.
 */
package com.zalterix.guoshi.view.activity.order;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.britevo.mvvm.BaseMvvmActivity;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.adapter.CouponTradingItemAdapter;
import com.zalterix.guoshi.databinding.QueryOrderActivityBinding;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.coupon.CouponListResult;
import com.zalterix.guoshi.entity.course.CourseInfoResult;
import com.zalterix.guoshi.entity.pay.OrderCreateResult;
import com.zalterix.guoshi.entity.pay.PayOrderResult;
import com.zalterix.guoshi.route.PayInfoEntity;
import com.zalterix.guoshi.route.PayRouter;
import com.zalterix.guoshi.utils.CornerTransform;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.login.LoginActivity;
import com.zalterix.guoshi.view.widget.CouponDialog;
import com.zalterix.guoshi.viewmodel.order.QueryOrderViewModel;
import com.zalterix.guoshi.wxapi.WXPayEntryActivity;
import com.zalterix.util.GLog;

import java.util.List;

/**
 * Implements the adapter's click listener, so coupon rows in the dialog call back into
 * onCouponButtonClick on this instance.
 */
public class QueryOrderActivity extends BaseMvvmActivity<QueryOrderActivityBinding, QueryOrderViewModel> implements CouponTradingItemAdapter.OnListClickListener {

    private static final String TAG = "QueryOrderActivity";
    private int type;

    /**
     * True only while the last coupon-list response had entries; it picks between the "去选择" and
     * "无可用" labels and gates selectInfo visibility.
     */
    private boolean hasCoupon;
    /**
     * Only the first non-empty list auto-selects a coupon; later lists, such as the one fetched
     * when the dialog opens, keep the user's current choice.
     */
    private boolean isFirst = true;
    /**
     * Filled from the create-order response and later passed to OrderFinishActivity once payment
     * succeeds.
     */
    private String orderId;

    /**
     * Index into mCouponList of the chosen coupon, or null when none is chosen; it is boxed so
     * that null can mean "no selection".
     */
    private Integer mPosition;
    List<CouponListResult.DataBean> mCouponList;

    CouponDialog couponDialog;
    CouponTradingItemAdapter couponItemAdapter;

    /*定义属性变量*/
    double couponPrice;
    /**
     * Course detail from the last successful info response; it stays null until then, and
     * paySetting does nothing while it is null.
     */
    CourseInfoResult.DataBean dataBean;
    /**
     * Price after the coupon, clamped at 0 and rounded; it is sent as the "price" extra to the
     * payment screen.
     */
    double currentPrice;
    /**
     * Id of the chosen coupon; it is "" after a selection is cleared and null before any list
     * arrives, and it is passed as is to createOrder.
     */
    String couponId;
    /**
     * Stays null if the extra is missing or holds null; it is used for course info, coupon list
     * and the finish screen.
     */
    String mPid;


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
        binding.toolbar.toolbarTitle.setText("确认订单");

        binding.toolbar.toolbar.setNavigationOnClickListener(v -> QueryOrderActivity.this.setFinishActivity());

        // Without this extra nothing is requested, so dataBean stays null and the pay button has
        // no effect.
        if (getIntent().hasExtra("pay_router_detail")) {
            PayInfoEntity payInfoEntity = getIntent().getParcelableExtra("pay_router_detail");
            if (payInfoEntity != null) {
                mPid = payInfoEntity.pid;
            }
            viewModel.getCourseInfo(mPid);
        }

        binding.couponRl.setOnClickListener(view -> showCouponDialog());
        binding.payBt.setOnClickListener(view -> paySetting());

        // The guard avoids a second registration if initData runs again; onDestroy undoes it.
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    /**
     * Any PayOrderFlushEvent posted with flush set to true closes this screen.
     */
    @Subscribe
    public void onEventMainThread(RxBusEvent.PayOrderFlushEvent payOrderFlushEvent) {
        if (payOrderFlushEvent.flush) {
            finishAnimActivity();
        }
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The four LiveData states route each response to its handler; the course-info handler
        // starts the coupon request, so the handlers fire in that order.
        viewModel.mCouponListState.observe(this, this::getCouponListResult);
        viewModel.mOrderCreateState.observe(this, this::createOrderResult);
        viewModel.mPayOrderState.observe(this, this::getPayResult);
        viewModel.mCourseInfoState.observe(this, this::getDetailResult);
    }




    /**
     * 获取详情
     * @param entityResponseState
     */
    private void getDetailResult(ResponseState<CourseInfoResult> entityResponseState) {
        if (entityResponseState.isSuccess()) {
            CourseInfoResult courseInfoResult = entityResponseState.getData();
            if (courseInfoResult != null) {
                // Code 1 fills the screen; code 20002 opens LoginActivity; any other code is
                // ignored and the screen stays unchanged.
                switch (courseInfoResult.code) {
                    case 1: {
                        if (courseInfoResult.data != null) {
                            // The coupon list is requested for the same pid; its handler
                            // recalculates the price through setPriceShow, which does nothing
                            // until dataBean is set.
                            viewModel.getCouponsList(mPid);
                            dataBean = courseInfoResult.data;
                            // When price is null, currentPrice keeps its previous value, which is
                            // 0 on first load.
                            if (dataBean.price != null) {
                                currentPrice = dataBean.price;
                            }
                            setViewShow();
                        }
                        break;
                    }
                    case 20002: {
                        Intent intent = new Intent();
                        intent.setClass(QueryOrderActivity.this, LoginActivity.class);
                        startAnimActivity(intent);
                        break;
                    }
                }
            }
        }
    }

    private void getPayResult(ResponseState<PayOrderResult> entityResponseState) {
        if (entityResponseState.isSuccess()) {
            PayOrderResult payOrderResult = entityResponseState.getData();
            if (payOrderResult != null) {
                // On code 1 the finish screen is started without finishing this one; this screen
                // then closes only by back or by the flush event.
                switch (payOrderResult.code) {
                    case 1: {
                        Intent intent = new Intent();
                        intent.setClass(QueryOrderActivity.this, OrderFinishActivity.class);
                        intent.putExtra("order_id", orderId);
                        intent.putExtra("content_id", mPid);
                        startActivity(intent);
                        break;
                    }
                    case 20002: {
                        Intent intent = new Intent();
                        intent.setClass(QueryOrderActivity.this, LoginActivity.class);
                        startAnimActivity(intent);
                        break;
                    }
                }
            }
        }
    }

    /**
     * 创建订单结果 跳微信
     *
     * @param entityResponseState
     */
    private void createOrderResult(ResponseState<OrderCreateResult> entityResponseState) {
        if (entityResponseState.isSuccess()) {
            OrderCreateResult createResult = entityResponseState.getData();
            if (createResult != null) {
                switch (createResult.code) {
                    case 1: {
                        // Saved so getPayResult can hand it to OrderFinishActivity after a direct
                        // payment.
                        orderId = createResult.data.orderId;
                        // Chooses the payment route from the net amount. For example, price 99
                        // with coupon 20 gives 79, so the payment screen opens. Price 99 with
                        // coupon 99 gives exactly 0, so payOrderById is called instead. A coupon
                        // of 120 gives -21, which is nonzero, so it also takes the payment-screen
                        // branch.
                        if (dataBean != null && (dataBean.price - couponPrice != 0.00)) {
                            Intent intent = new Intent();
                            intent.setClass(QueryOrderActivity.this, WXPayEntryActivity.class);
                            intent.putExtra("orderId", createResult.data.orderId);
                            intent.putExtra("pay_router_detail", new PayRouter().setResultContentFromDetail(dataBean));
                            intent.putExtra("price", currentPrice);
                            intent.putExtra("coupon_price", couponPrice);
                            intent.putExtra("coupon_Id", couponId);
                            startAnimActivity(intent);
                        } else {
                            viewModel.payOrderById(0, createResult.data.orderId);
                        }
                        break;
                    }
                    case 20002: {
                        Intent intent = new Intent();
                        intent.setClass(QueryOrderActivity.this, LoginActivity.class);
                        startAnimActivity(intent);
                        break;
                    }
                }
            }
        }
    }

    /**
     * 支付
     */
    private void paySetting() {
        // An order needs the course id, so nothing happens before course detail has loaded.
        if (dataBean == null) {
            return;
        }
        // couponId may be "" or null here when no coupon is chosen.
        viewModel.createOrder(2,dataBean.courseId,couponId);
    }

    private void showCouponDialog() {
        // A new dialog is built on every tap; the old reference is replaced, and callbacks check
        // only the current one.
        couponDialog = new CouponDialog(this);
        if (!couponDialog.isShowing()) {
            // The window is made full width, anchored to the bottom, with no decor padding and a
            // grey background.
            Window dialogWindow = couponDialog.getWindow();
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(lp);
            dialogWindow.getDecorView().setBackgroundColor(getResources().getColor(R.color.ranger_color_grey_15));
            couponDialog.getReceiveButton().setText("确定");
            // The list is fetched again; getCouponListResult fills the dialog only while it is
            // showing, and show() is called below.
            viewModel.getCouponsList(mPid);
            // The confirm button copies the dialog's selection to the main screen; couponPrice and
            // couponId were already changed when a row was clicked.
            couponDialog.getReceiveButton().setOnClickListener(view -> {
                if (couponDialog != null) {
                    couponDialog.dismiss();
                }
                if (mPosition != null) {
                    GLog.e(TAG, "--mPosition != null-");
                    binding.couponPriceTv.setTextColor(getResources().getColor(R.color.ranger_color_yellow7));
                    // The entry at mPosition can have select false, and then the label returns to
                    // "去选择".
                    if (mCouponList.get(mPosition).select) {
                        if (mCouponList.get(mPosition).couponMoney != null) {
                            binding.couponPriceTv.setText("- ￥" + RangerUtils.subZeroAndDot("" + mCouponList.get(mPosition).couponMoney));
                        }

                        if (dataBean.price != null) {
                            // Here the price is recomputed without setPriceShow. For example,
                            // price 50 with a coupon of 60 gives -10, clamped to 0, and shown as a
                            // number rather than "免费", with the unit views left as they were.
                            currentPrice = dataBean.price - mCouponList.get(mPosition).couponMoney;
                            if (currentPrice < 0) {
                                currentPrice = 0;
                            }
                            currentPrice = RangerUtils.round(currentPrice);
                            binding.priceTv.setText(RangerUtils.subZeroAndDot("" + currentPrice));
                        }

                    } else {
                        binding.couponPriceTv.setText("去选择");
                        setPriceShow();
                    }
                    // With a chosen coupon, selectInfo is shown only if hasCoupon is still true.
                    setCouponViewShow(hasCoupon, true);
                } else {
                    GLog.e(TAG, "--mPosition == null-");
                    // Clearing the selection zeroes the discount and empties couponId, so the next
                    // order is created without a coupon.
                    couponPrice = 0;
                    couponId = "";
                    if (!hasCoupon) {
                        binding.couponPriceTv.setTextColor(getResources().getColor(R.color.ranger_color_grey6));
                        binding.couponPriceTv.setText("无可用");
                    } else {
                        binding.couponPriceTv.setTextColor(getResources().getColor(R.color.ranger_color_yellow7));
                        binding.couponPriceTv.setText("去选择");
                    }
                    setCouponViewShow(hasCoupon, false);
                    // The price is recalculated from couponPrice, which is now 0, so the full
                    // course price comes back.
                    setPriceShow();
                }
            });
            couponDialog.show();
        }
    }

    /**
     * 获取优惠券列表回调
     *
     * @param entityResponseState
     */
    private void getCouponListResult(ResponseState<CouponListResult> entityResponseState) {
        if (entityResponseState.isSuccess()) {
            CouponListResult couponListResult = entityResponseState.getData();
            if (couponListResult != null) {
                // A null or empty list goes to the else branch.
                if (couponListResult.data != null && couponListResult.data.size() > 0) {
                    mCouponList = couponListResult.data;
                    hasCoupon = true;
                    // The first list preselects index 0: couponPrice and couponId take that
                    // entry's values, and the price is recalculated at once.
                    if (isFirst) {
                        isFirst = false;
                        mPosition = 0;
                        couponPrice = mCouponList.get(mPosition).couponMoney;
                        couponId = mCouponList.get(mPosition).couponId;
                        binding.couponPriceTv.setText("- ￥" + RangerUtils.subZeroAndDot("" + couponPrice));
                        setPriceShow();
                    }

                    if (couponDialog != null && couponDialog.isShowing()) {
                        couponDialog.getCouponRecyclerView().setVisibility(View.VISIBLE);
                        couponDialog.getmNoDataRelativeLayout().setVisibility(View.GONE);
                        if (mPosition != null) {
                            // The list passes through viewModel.getCouponList with the current
                            // index before it is bound to the dialog.
                            mCouponList = viewModel.getCouponList(mCouponList, mPosition);
                        }
                        notifyCouponAdapter(mCouponList);
                    }
                } else {
                    if (couponDialog != null && couponDialog.isShowing()) {
                        couponDialog.getCouponRecyclerView().setVisibility(View.GONE);
                        couponDialog.getmNoDataRelativeLayout().setVisibility(View.VISIBLE);
                    }
                    // An empty list marks the course as having no usable coupon and hides
                    // selectInfo.
                    hasCoupon = false;
                    binding.couponPriceTv.setTextColor(getResources().getColor(R.color.ranger_color_grey6));
                    binding.couponPriceTv.setText("无可用");
                    setCouponViewShow(hasCoupon, false);
                }
            }
        }
    }

    /**
     * 优惠券前端逻辑
     *
     * @param hasCoupon
     * @param select
     */
    private void setCouponViewShow(boolean hasCoupon, boolean select) {
        // selectInfo is visible only when hasCoupon and select are both true; every other
        // combination hides it.
        if (hasCoupon) {
            if (select) {
                binding.selectInfo.setVisibility(View.VISIBLE);
            } else {
                binding.selectInfo.setVisibility(View.GONE);
            }
        } else {
            binding.selectInfo.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新优惠券
     *
     * @param coupons
     */
    private void notifyCouponAdapter(List<CouponListResult.DataBean> coupons) {
        // The adapter and layout manager are built fresh on each refresh, from the list stored
        // here.
        mCouponList = coupons;
        if (couponDialog != null && couponDialog.isShowing()) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(QueryOrderActivity.this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            couponDialog.getCouponRecyclerView().setLayoutManager(layoutManager);
            // The dialog header shows the current selection: one coupon with its amount, or zero.
            if (mPosition != null) {
                if (mCouponList.get(mPosition).select) {
                    couponDialog.getMoneyTextView().setVisibility(View.VISIBLE);
                    couponDialog.getNumberTextView().setText("您已选中1张优惠券，可抵用");
                    if (mCouponList.get(mPosition).couponMoney != null) {
                        couponDialog.getMoneyTextView().setText("￥" + RangerUtils.subZeroAndDot("" + mCouponList.get(mPosition).couponMoney));
                    }
                } else {
                    couponDialog.getNumberTextView().setText("您已选中0张优惠券");
                }
            } else {
                couponDialog.getNumberTextView().setText("您已选中0张优惠券");
            }
            couponItemAdapter = new CouponTradingItemAdapter(QueryOrderActivity.this, mCouponList);
            couponDialog.getCouponRecyclerView().setAdapter(couponItemAdapter);
            // The listener is set on every new adapter, because each refresh replaces the adapter.
            couponItemAdapter.setOnListClickListener(this);
            couponItemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 优惠显示
     */
    private void setPriceShow() {
        if (dataBean != null && dataBean.price != null) {
            // For example, price 99.9 with coupon 10 gives 89.9, rounded and shown. A coupon of
            // 120 gives a negative result, clamped to 0, so "免费" is shown and the unit views are
            // hidden.
            currentPrice = dataBean.price - couponPrice;
            if (currentPrice < 0) {
                currentPrice = 0;
            }

            if (currentPrice == 0) {
                binding.infoUnit.setVisibility(View.GONE);
                binding.unit.setVisibility(View.GONE);
                binding.priceTv.setText("免费");

            } else {
                currentPrice = RangerUtils.round(currentPrice);
                binding.priceTv.setText(RangerUtils.subZeroAndDot("" + currentPrice));
            }
        }
    }

    /**
     * 信息显示
     */
    private void setViewShow() {
        String url = dataBean.coverUrl;
        // Corner radius is 8dp converted to pixels.
        CornerTransform transformation = new CornerTransform(QueryOrderActivity.this, RangerUtils.dip2px(QueryOrderActivity.this, 8f));
        //只是绘制左上角和右上角圆角
        transformation.setExceptCorner(false, false, true, true);
        // The placeholder and error image are the same; all Glide disk caching is enabled.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.course_item_bg)
                .error(R.mipmap.course_item_bg)
                .transform(transformation)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(QueryOrderActivity.this)
                .load(url)
                .apply(options)
                .into(binding.image);
        if (!TextUtils.isEmpty(dataBean.title)) {
            binding.titleTv.setText(dataBean.title);
        }
        if (dataBean.authors != null && dataBean.authors.size() > 0) {
            StringBuilder authors = new StringBuilder();
            // Each name is followed by a comma, so ["A","B"] builds "A,B,", and the substring
            // below drops the trailing comma to give "A,B".
            for (int i = 0; i < dataBean.authors.size(); i++) {
                authors.append(dataBean.authors.get(i).authorName).append(",");
            }
            // At least one comma was added, so the builder is never empty here and the substring
            // cannot go negative.
            if (!TextUtils.isEmpty(authors)) {
                binding.teacherInfoTv.setText(authors.substring(0, authors.length() - 1));
            }
        }
        if (dataBean.price != null) {
            // A zero price shows "免费" in both price views and hides the units; otherwise both
            // views show the price with zeros trimmed, after viewModel.changSize is given the
            // price text.
            if (dataBean.price == 0) {
                binding.infoUnit.setVisibility(View.GONE);
                binding.unit.setVisibility(View.GONE);
                binding.infoPriceTv.setText("免费");
                binding.priceTv.setText("免费");
            } else {
                viewModel.changSize(dataBean.price + "");
                binding.priceTv.setText(RangerUtils.subZeroAndDot(dataBean.price+""));
                binding.infoPriceTv.setText(RangerUtils.subZeroAndDot(dataBean.price+""));

            }
        }

        // A zero underline price hides the view; any other value is shown struck through.
        if (dataBean.underlinePrice != null) {
            if (dataBean.underlinePrice == 0) {
                binding.underLinePriceTv.setVisibility(View.GONE);

            } else {
                binding.underLinePriceTv.setVisibility(View.VISIBLE);
                binding.underLinePriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                binding.underLinePriceTv.setText("￥" + RangerUtils.subZeroAndDot(dataBean.underlinePrice+""));

            }
        }
    }

    @Override
    public void onCouponButtonClick(View view, int postion) {
        if (couponDialog != null && couponDialog.isShowing()) {
            // couponItemAdapter is the adapter bound by the last notifyCouponAdapter call, so it
            // is null if no non-empty list has reached the open dialog.
            if (!couponItemAdapter.updateData(postion)) {
                mPosition = null;
            } else {
                mPosition = postion;
            }
            if (mCouponList.get(postion).select) {
                couponDialog.getMoneyTextView().setVisibility(View.VISIBLE);
                couponDialog.getNumberTextView().setText("您已选中1张优惠券，可抵用");
                if (mCouponList.get(postion).couponMoney != null) {
                    couponDialog.getMoneyTextView().setText("￥" + RangerUtils.subZeroAndDot("" + mCouponList.get(postion).couponMoney));
                }
                couponPrice = mCouponList.get(postion).couponMoney;
                couponId = mCouponList.get(postion).couponId;
            } else {
                couponDialog.getMoneyTextView().setVisibility(View.GONE);
                couponDialog.getNumberTextView().setText("您已选中0张优惠券");
                couponPrice = 0;
                couponId = "";
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 按下的如果是BACK
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setFinishActivity();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void setFinishActivity() {
        // A CouponNumberListEvent with true is posted before finishing, whether the screen is left
        // by the toolbar arrow or by the back key.
        RxBus.get().post(RxBusEvent.CouponNumberListEvent.obtain(true));
        QueryOrderActivity.this.finishAnimActivity();
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout whose binding provides toolbar, price, coupon and course-card views used above.
        return R.layout.query_order_activity;
    }

    @Override
    public int initVariableId() {
        // The fixed variable id 2 is handed to the MVVM base class.
        return 2;
    }

}
