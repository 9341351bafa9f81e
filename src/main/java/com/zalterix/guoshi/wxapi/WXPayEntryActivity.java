/*
 * initData builds the pay screen from the extras of the launching intent, then waits for the user.
 * The pay button sends the picked type and orderId to PayOrderViewModel, and its answer returns
 * through mPayOrderState to getPayResult. For WeChat, a successful answer holds prepay data, which
 * sendWXPay turns into a PayReq. WeChat then brings this activity back, and onNewIntent hands that
 * intent to the API, which calls onResp. mPayType is shared by all these steps and is read again
 * when the answer arrives, so the pick at that moment decides the branch taken. Both success paths
 * end in toFinish.
 */
package com.zalterix.guoshi.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.britevo.mvvm.BaseMvvmActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalterix.guoshi.Constants;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.adapter.PayItemAdapter;
import com.zalterix.guoshi.databinding.PayOrderActivityBinding;
import com.zalterix.guoshi.entity.PayItemEntity;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.pay.PayOrderResult;
import com.zalterix.guoshi.route.PayInfoEntity;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.login.LoginActivity;
import com.zalterix.guoshi.view.activity.order.OrderFinishActivity;
import com.zalterix.guoshi.viewmodel.order.PayOrderViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Pays an existing order, keyed by the "orderId" extra: lists the pay types, shows the amount and
 * asks the server to pay with the picked type. As WeChat's pay result entry it also receives the
 * result of a WeChat payment. Only a payment the server or WeChat reports as done opens the finish
 * screen; anything else leaves the order unpaid on this screen.
 */
public class WXPayEntryActivity extends BaseMvvmActivity<PayOrderActivityBinding, PayOrderViewModel>
        implements IWXAPIEventHandler, PayItemAdapter.OnListClickListener {

    /**
     * Registered with Constants.APP_ID in initData. It is also used to check that WeChat is
     * installed, to send the pay request and to read WeChat's result intents.
     */
    private IWXAPI api;
    /**
     * The order to pay, taken from the "orderId" extra. It is sent to the server and passed on to
     * the finish screen.
     */
    private String orderId;
    /**
     * The content id from the "pay_router_detail" extra. It stays null when that extra is absent
     * and is then sent as null to the finish screen.
     */
    private String pid;
    private List<PayItemEntity> mPayList;
    private PayItemAdapter mAdapter;
    /**
     * PayItemEntity type of the picked row, sent as the payStyle header: 1 Alipay, 2 WeChat,
     * 3 store wallet.
     */
    private int mPayType;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.pay_order_activity;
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
        binding.toolbar.toolbarTitle.setText("支付订单");
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> finishAnimActivity());

        api = WXAPIFactory.createWXAPI(this, Constants.APP_ID);
        api.registerApp(Constants.APP_ID);

        orderId = getIntent().getStringExtra("orderId");
        PayInfoEntity payInfoEntity = getIntent().getParcelableExtra("pay_router_detail");
        if (payInfoEntity != null) {
            pid = payInfoEntity.pid;
            binding.titleTv.setText(payInfoEntity.title);
        }
        // "price" is already the amount to pay: the confirm screen sends the price less the
        // coupon, the order screens the order's payAmount.
        double price = getIntent().getDoubleExtra("price", 0);
        // String concatenation turns the double into text such as "99.0" before subZeroAndDot
        // formats it. A missing extra shows a price of 0.
        binding.priceTv.setText("￥" + RangerUtils.subZeroAndDot("" + price));
        double couponPrice = getIntent().getDoubleExtra("coupon_price", 0);
        // The coupon line keeps its layout visibility unless a positive deduction was passed in.
        if (couponPrice > 0) {
            binding.couponTv.setVisibility(View.VISIBLE);
            binding.couponTv.setText("优惠券已抵扣 ￥" + RangerUtils.subZeroAndDot("" + couponPrice));
        }

        mPayList = new ArrayList<>();
        // The order of these calls sets the row order, so WeChat is row 0 and becomes the default
        // pick below.
        addPayItem(2, "微信");
        addPayItem(1, "支付宝");
        addPayItem(3, "门店钱包");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        mAdapter = new PayItemAdapter(this, mPayList);
        mAdapter.setOnListClickListener(this);
        binding.recyclerView.setAdapter(mAdapter);
        // Selects row 0 without a tap, so mPayType starts as 2 (WeChat) and the adapter marks that
        // row. The view argument is not read.
        onCouponButtonClick(null, 0);

        binding.payBt.setOnClickListener(v -> pay());
        // Also handles the launch intent, in case WeChat started this activity directly with a pay
        // result.
        api.handleIntent(getIntent(), this);
    }

    private void addPayItem(int type, String name) {
        PayItemEntity entity = new PayItemEntity();
        entity.type = type;
        entity.name = name;
        mPayList.add(entity);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // This activity is the lifecycle owner, so pay results are delivered only while it is
        // started.
        viewModel.mPayOrderState.observe(this, this::getPayResult);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // WeChat comes back to this entry with the pay result in the intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Picks the pay type of the tapped row.
     */
    @Override
    public void onCouponButtonClick(View view, int position) {
        // position indexes mPayList, so a position outside that list throws.
        mPayType = mPayList.get(position).type;
        mAdapter.updateData(position);
    }

    private void pay() {
        // WeChat pay needs the WeChat app; without it no payment is asked of the server.
        if (mPayType == 2 && !api.isWXAppInstalled()) {
            toast("您还未安装微信客户端");
            return;
        }
        viewModel.payOrderById(mPayType, orderId);
    }

    private void getPayResult(ResponseState<PayOrderResult> state) {
        // On a failed request the user sees one generic message; the failure text inside the state
        // is not shown.
        if (!state.isSuccess()) {
            toast("支付失败，请稍后重试");
            return;
        }
        PayOrderResult result = state.getData();
        // A successful state without a body does nothing and shows no message.
        if (result == null) {
            return;
        }
        switch (result.code) {
            case 1:
                // For WeChat the server answers with the prepay order, which WeChat then pays;
                // for the other types the server has taken the payment itself.
                if (mPayType == 2) {
                    sendWXPay(result.data);
                } else {
                    toFinish();
                }
                break;
            // 20002 opens the login screen. This screen is not finished here, so the same order
            // can still be paid after logging in.
            case 20002: {
                Intent intent = new Intent();
                intent.setClass(this, LoginActivity.class);
                startAnimActivity(intent);
                break;
            }
            default:
                toast(TextUtils.isEmpty(result.msg) ? "支付失败，订单未支付" : result.msg);
                break;
        }
    }

    /**
     * Hands the prepay order to the WeChat app; its answer arrives in onResp.
     */
    private void sendWXPay(PayOrderResult.Data data) {
        if (data == null) {
            return;
        }
        PayReq req = new PayReq();
        req.appId = data.appid;
        req.partnerId = data.partnerid;
        // The prepay id can arrive under either of two field names. prepayid is used when it is
        // non-empty; otherwise prepay_id is used.
        req.prepayId = TextUtils.isEmpty(data.prepayid) ? data.prepay_id : data.prepayid;
        req.packageValue = data.package1;
        req.nonceStr = data.nonceStr;
        req.timeStamp = data.timeStamp;
        req.sign = data.paySign;
        req.signType = data.signType;
        api.sendReq(req);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    /**
     * WeChat's pay result: only ERR_OK counts as paid.
     */
    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type that reach this handler are ignored.
        if (resp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) {
            return;
        }
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            toFinish();
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            toast("支付已取消");
        } else {
            toast("支付失败，订单未支付");
        }
    }

    /**
     * Closes the order screens under this one (they finish on PayOrderFlushEvent; the lists
     * reload) and opens the finish screen, which reads the order back from the server.
     */
    private void toFinish() {
        RxBus.get().post(RxBusEvent.PayOrderFlushEvent.obtain(true));
        Intent intent = new Intent();
        intent.setClass(this, OrderFinishActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("content_id", pid);
        // order_type carries the pay type (1, 2 or 3), not a kind of order.
        intent.putExtra("order_type", mPayType);
        startActivity(intent);
        // Finishing removes the pay screen, so Back from the finish screen does not return to an
        // order that is already paid.
        finish();
    }
}
