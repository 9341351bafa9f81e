/*
 * Shows one order fetched by the "order_id" intent extra and lets the user pay, buy again, cancel,
 * open the content or copy the order id. Each onResume re-reads the id and requests the detail.
 * The response reaches getResult, which keeps it in result and redraws through setViewShow. A
 * cancel response sets flush and requests the detail again, so leaving through setFinish also
 * posts an order-detail event. The activity is registered with RxBus from initData until
 * onDestroy, and it closes itself when a PayOrderFlushEvent with flush true arrives.
 */
package com.zalterix.guoshi.view.activity.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.britevo.mvvm.BaseMvvmActivity;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.databinding.OrderDetailActivityBinding;
import com.zalterix.guoshi.entity.CommonResult;
import com.zalterix.guoshi.entity.OrderDetailResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.route.PayRouter;
import com.zalterix.guoshi.utils.CornerTransform;
import com.zalterix.guoshi.utils.DateUtil;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.content.ContentDetailActivity;
import com.zalterix.guoshi.view.widget.CancelPayReasonDialog;
import com.zalterix.guoshi.viewmodel.order.OrderDetailViewModel;
import com.zalterix.guoshi.wxapi.WXPayEntryActivity;

public class OrderDetailActivity extends BaseMvvmActivity<OrderDetailActivityBinding, OrderDetailViewModel> {
    private static final String TAG = "OrderDetailActivity";

    /**
     * Re-read from the intent on every onResume and used for both the detail request and the
     * cancel request.
     */
    String mOrderId;
    /**
     * Last successful, non-null detail response. The click listeners read it when clicked, so
     * after a reload they act on the newest data.
     */
    OrderDetailResult result;
    /**
     * Set by any cancel response and never cleared, so every later exit posts the order-detail
     * event.
     */
    private boolean flush;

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
        binding.toolbar.toolbarTitle.setText("我的订单");
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> setFinish());
        // The guard keeps a second initData call from registering the same subscriber twice.
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mOrderDetailState.observe(this, this::getResult);
        viewModel.mCancelOrderState.observe(this, this::getCancelResult);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so coming back from another screen, such as
        // payment, fetches a fresh detail.
        mOrderId = getIntent().getStringExtra("order_id");
        viewModel.getMyOrderDetail(mOrderId);
    }

    /**
     * 方法：setFinish
     * 参数
     * 描述：返回
     */
    private void setFinish() {
        // Only after a cancel response. The flush and coupon events below are posted on every
        // exit.
        if (flush) {
            RxBus.get().post(RxBusEvent.OrderDetailEvent.obtain(true, 1));
        }

        RxBus.get().post(RxBusEvent.PayOrderFlushEvent.obtain(true));
        RxBus.get().post(RxBusEvent.CouponNumberListEvent.obtain(true));
        finishAnimActivity();
    }

    /**
     * 功能描述：刷新
     *
     * @param event 参数
     */
    @Subscribe
    public void onEventMainThread(RxBusEvent.PayOrderFlushEvent event) {
        // Events whose flush is false are ignored.
        if (event.flush) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData so the bus stops delivering events to a
        // destroyed activity.
        RxBus.get().unregister(this);
    }

    /**
     * 方法：getCancelResult
     * 参数
     * 描述：订单取消
     */
    private void getCancelResult(ResponseState<CommonResult> state) {
        // Runs whether or not the cancel succeeded, because state is not checked, so any response
        // marks the list for refresh and reloads this page.
        flush = true;
        //请求订单详情接口，获取详情
        viewModel.getMyOrderDetail(mOrderId);
    }

    /**
     * 方法：getResult
     * 参数
     * 描述：订单详情
     */
    private void getResult(ResponseState<OrderDetailResult> state) {
        // A failed request leaves the views as they were last drawn.
        if (state.isSuccess()) {
            result = state.getData();
            if (result == null) {
                return;
            }
            setViewShow();
        }
    }

    /**
     * 方法：setViewShow
     * 参数
     * 描述：展示数据
     */
    private void setViewShow() {
        // With no data nothing is drawn and no click listeners are attached.
        if (result.data == null) {
            return;
        }
        CornerTransform transformation = new CornerTransform(this, RangerUtils.dip2px(this, 4));
        transformation.setExceptCorner(false, false, false, false);
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.course_item_bg)//图片加载出来前，显示的图片
                .error(R.mipmap.course_item_bg)//图片加载失败后，显示的图片
                .transform(transformation)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // An order without a cover keeps the layout's image.
        if (!TextUtils.isEmpty(result.data.targetCoverUrl)) {
            // The placeholder and error image come from requestOptions, so a URL that fails to
            // load still shows the default cover.
            Glide.with(this).load(Uri.parse(result.data.targetCoverUrl))
                    .apply(requestOptions)
                    .into(binding.logoIv);
        }
        if (!TextUtils.isEmpty(result.data.targetStyleName)) {
            binding.typeTv.setText(result.data.targetStyleName);
        }
        if (!TextUtils.isEmpty(result.data.targetName)) {
            binding.titleTv.setText(result.data.targetName);
        }
        // The amount becomes a string by concatenation before formatting. A null amount leaves the
        // view's existing text.
        if (result.data.payAmount != null) {
            binding.currentTv.setText(RangerUtils.subZeroAndDot(result.data.payAmount + ""));
        }
        if (result.data.totalAmount != null) {
            binding.priceTv.setText(RangerUtils.subZeroAndDot(result.data.totalAmount + ""));
            // A total of 0 or 0.00 gives doubleValue 0, which hides the price row and shows the
            // no-price view. Any non-zero total shows the row with the same formatted amount.
            if (result.data.totalAmount.doubleValue() != 0) {
                binding.priceLl.setVisibility(View.VISIBLE);
                binding.noPriceTv.setVisibility(View.GONE);
                binding.priceTv1.setText(RangerUtils.subZeroAndDot(result.data.totalAmount + ""));
            } else {
                binding.priceLl.setVisibility(View.GONE);
                binding.noPriceTv.setVisibility(View.VISIBLE);
            }
        }
        if (result.data.couponAmount != null) {
            // The coupon is shown as a deduction, with a minus sign and currency prefix before the
            // formatted amount.
            binding.couponTv.setText("- ￥" + RangerUtils.subZeroAndDot(result.data.couponAmount + ""));
        }
        if (!TextUtils.isEmpty(result.data.orderSn)) {
            binding.orderNumberTv.setText(result.data.orderSn);
        }
        if (!TextUtils.isEmpty(result.data.targetAuthorNames)) {
            binding.teacherNameTv.setText(result.data.targetAuthorNames);
        }
        if (!TextUtils.isEmpty(result.data.createTime)) {
            binding.createTimeTv.setText(result.data.createTime);
        }
        // Payment time is the only field with a fallback. Other empty fields keep whatever text
        // the views already had.
        if (!TextUtils.isEmpty(result.data.paymentTime)) {
            binding.payTimeTv.setText(result.data.paymentTime);
        } else {
            binding.payTimeTv.setText("--");
        }
        if (!TextUtils.isEmpty(result.data.cancelTime)) {
            binding.cancelTimeTv.setText(result.data.cancelTime);
        }
        // Codes 1 to 4 each map to a payment-method label. Any other code leaves the label
        // unchanged.
        if (result.data.orderPayType == 1) {
            binding.payTypeTv.setText("支付宝支付");
        } else if (result.data.orderPayType == 2) {
            binding.payTypeTv.setText("微信支付");
        } else if (result.data.orderPayType == 3) {
            binding.payTypeTv.setText("果识币");
        } else if (result.data.orderPayType == 4) {
            binding.payTypeTv.setText("其他");
        }
        // Status 0 is pending, 1 and 2 both show as completed, and 3 is cancelled. Any other value
        // leaves the header and button visibility as they were.
        if (result.data.orderStatus == 0) {
            //待支付
            binding.stateTv.setText("订单待支付");
            binding.stateIv.setImageResource(R.mipmap.order_wait_check);
            binding.stateTv.setTextColor(getResources().getColor(R.color.ranger_color_white));
            //去购买
            binding.buyBt.setVisibility(View.VISIBLE);
            //未购买或支付失败
            binding.cancelTv.setVisibility(View.VISIBLE);
            //取消失败或者取消订单
            binding.cancelLl.setVisibility(View.GONE);
            //显示待支付倒计时（有时间限制）
            binding.noPayLl.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(result.data.createTime)) {
                // The countdown length is what DateUtil.overTime computes from the current time
                // and a time derived from createTime. Without createTime the countdown is not
                // started.
                long overTime = DateUtil.overTime(DateUtil.getCurrentYearMonthMinuteSecond(), DateUtil.getPre24HourMinute(result.data.createTime));
                binding.timeCv.start(overTime);
            }
        } else if (result.data.orderStatus == 1) {
            //订单完成
            binding.stateTv.setText("订单已完成");
            binding.stateIv.setImageResource(R.mipmap.order_finish_check);
            binding.stateTv.setTextColor(getResources().getColor(R.color.ranger_color_yellow));
            //去购买 隐藏
            binding.buyBt.setVisibility(View.GONE);
            //未购买或支付失败 隐藏
            binding.cancelTv.setVisibility(View.GONE);
            //取消失败或者取消订单 隐藏
            binding.cancelLl.setVisibility(View.GONE);
            //显示待支付倒计时（有时间限制）隐藏
            binding.noPayLl.setVisibility(View.GONE);
        } else if (result.data.orderStatus == 2) {
            //订单完成
            binding.stateTv.setText("订单已完成");
            binding.stateIv.setImageResource(R.mipmap.order_finish_check);
            binding.stateTv.setTextColor(getResources().getColor(R.color.ranger_color_yellow));
            //去购买 隐藏
            binding.buyBt.setVisibility(View.GONE);
            //未购买或支付失败 隐藏
            binding.cancelTv.setVisibility(View.GONE);
            //取消失败或者取消订单 隐藏
            binding.cancelLl.setVisibility(View.GONE);
            //显示待支付倒计时（有时间限制）隐藏
            binding.noPayLl.setVisibility(View.GONE);
        } else if (result.data.orderStatus == 3) {
            //订单取消
            binding.stateTv.setText("订单已取消");
            binding.stateIv.setImageResource(R.mipmap.order_cancle_check);
            binding.stateTv.setTextColor(getResources().getColor(R.color.ranger_color_white));
            //去购买
            binding.buyBt.setText("重新购买");
            binding.buyBt.setVisibility(View.VISIBLE);
            //未购买或支付失败
            binding.cancelTv.setVisibility(View.GONE);
            //取消失败或者取消订单
            binding.cancelLl.setVisibility(View.VISIBLE);
            //显示待支付倒计时（有时间限制）
            binding.noPayLl.setVisibility(View.GONE);
        }

        //去购买
        binding.buyBt.setOnClickListener(v -> {
            Intent intent = new Intent();
            PayRouter payRouter = new PayRouter();
            // Status 0 goes straight to payment with the order id and amount. Status 3 goes back
            // through QueryOrderActivity to create a new order.
            if (result.data.orderStatus == 0) {
                //待支付
                intent.putExtra("orderId", result.data.orderId);
                intent.putExtra("price", result.data.payAmount);
                intent.setClass(OrderDetailActivity.this, WXPayEntryActivity.class);
            } else if (result.data.orderStatus == 3) {
                //已取消 （重新购买）
                intent.setClass(OrderDetailActivity.this, QueryOrderActivity.class);
            }
            // Both destinations receive the payload PayRouter builds from the current result.
            intent.putExtra("pay_router_detail", payRouter.setResultFromOrderDetail(result));
            startAnimActivity(intent);
        });

        //点击未支付，显示弹出框
        binding.cancelTv.setOnClickListener(v -> {
            CancelPayReasonDialog cancelPayReasonDialog = new CancelPayReasonDialog(OrderDetailActivity.this);
            // Picking a reason dismisses the dialog and sends the cancel request with the order
            // id, the content id and that reason. The response comes back through getCancelResult.
            cancelPayReasonDialog.setOnListClickListener(s -> {
                if (cancelPayReasonDialog != null) {
                    cancelPayReasonDialog.dismiss();
                }
                viewModel.cancelOrder(mOrderId, result.data.targetId, s);
            });
            cancelPayReasonDialog.show();
        });

        //点击详情跳转到课程详情页
        binding.detailCl.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(OrderDetailActivity.this, ContentDetailActivity.class);
            // The content opened is the order's targetId.
            intent.putExtra("content_pid", result.data.targetId);
            startAnimActivity(intent);
        });

        //复制
        binding.copyTv.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(result.data.orderId)) {
                // Copies orderId, not the orderSn shown on screen. The toast appears only when an
                // id was copied.
                viewModel.copy(OrderDetailActivity.this, result.data.orderId);
                Toast.makeText(OrderDetailActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 方法：onKeyDown
     * 参数
     * 描述：重写点击返回
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back runs setFinish instead of the superclass handling, so the refresh events are posted
        // on hardware back as well as toolbar back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {  //单击返回
            setFinish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 方法：initVariableId
     * 参数
     * 描述：ViewModel 的绑定变量 id
     */
    @Override
    public int initVariableId() {
        return 2;
    }


    /**
     * 方法：initContentView
     * 参数
     * 描述：初始化布局文件
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.order_detail_activity;
    }
}
