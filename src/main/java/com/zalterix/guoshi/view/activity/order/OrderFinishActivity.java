/*
 * Shown after payment completes, it requests the order detail and a recommendation list for the
 * order and content ids from the intent. When each response arrives, the payment time, order
 * number and amount are filled in and the recommendation list is shown. The recommendation section
 * is hidden when the list comes back empty. Every exit path, whether toolbar, back key,
 * start-studying or tapping a recommendation, opens another screen and finishes this one. Viewing
 * the order keeps this screen open.
 */
package com.zalterix.guoshi.view.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.britevo.mvvm.BaseMvvmActivity;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.adapter.RecommendListAdapter;
import com.zalterix.guoshi.databinding.OrderFinishActivityBinding;
import com.zalterix.guoshi.entity.AliPayResult;
import com.zalterix.guoshi.entity.OrderDetailResult;
import com.zalterix.guoshi.entity.RecommendListResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.WXPayResult;
import com.zalterix.guoshi.view.activity.content.ContentDetailActivity;
import com.zalterix.guoshi.viewmodel.order.OrderFinishViewModel;

import java.util.List;

/**
 * 功能描述：订单支付完成页面
 */
public class OrderFinishActivity extends BaseMvvmActivity<OrderFinishActivityBinding, OrderFinishViewModel>
        implements RecommendListAdapter.OnListClickListener {

    WXPayResult wxPayResult;
    RecommendListAdapter recommendListAdapter;
    /**
     * Backing list for the adapter. onButtonClick indexes it by adapter position, so it must stay
     * the same list the adapter was built with.
     */
    List<RecommendListResult.DataBean> mListDate;
    /**
     * Passed on as "order_id", the key OrderDetailActivity reads in onResume.
     */
    String orderId;
    /**
     * Content id from the intent, forwarded as "content_pid" when the user starts studying.
     */
    String pid;
    int type;
    AliPayResult aliPayResult;

    @Override
    public void initData() {
        super.initData();
        binding.toolbar.toolbar.setNavigationIcon(R.mipmap.yxt_white_back);
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> setFinish());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //设置为垂直布局，这也是默认的
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        type = getIntent().getIntExtra("order_type", 0);
        orderId = getIntent().getStringExtra("order_id");
        pid = getIntent().getStringExtra("content_id");
        // Both requests are sent once here. Their results arrive through the observers registered
        // in initViewObservable.
        viewModel.getMyOrderDetail(orderId);
        viewModel.getRecommendList();
        setClickListener();
    }

    /**
     * 方法：setClickListener
     * 参数
     * 描述：点击事件
     */
    private void setClickListener() {
        //查看订单
        binding.orderDetailTv.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(OrderFinishActivity.this, OrderDetailActivity.class);
            intent.putExtra("order_id", orderId);
            startAnimActivity(intent);
        });
        //跳转学习页面
        binding.startStudyTv.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(OrderFinishActivity.this, ContentDetailActivity.class);
            intent.putExtra("content_pid", pid);
            startAnimActivity(intent);
            // Finishing after the launch removes this screen from the back stack.
            finish();
        });
    }

    /**
     * 方法：setFinish
     * 参数
     * 描述：返回
     */
    private void setFinish() {
        // Back leads to this order's detail instead of the previous screen, and finish drops this
        // one.
        Intent intent = new Intent();
        intent.setClass(OrderFinishActivity.this, OrderDetailActivity.class);
        intent.putExtra("order_id", orderId);
        startAnimActivity(intent);
        finish();
    }

    /**
     * 方法：onKeyDown
     * 参数
     * 描述：重写点击返回
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key takes the same path as the toolbar arrow instead of the superclass
        // handling.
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
        return R.layout.order_finish_activity;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mOrderRecommendState.observe(this, this::getResultList);
        viewModel.mOrderDetailState.observe(this, this::getResult);
    }


    /**
     * 方法：getResult
     * 参数
     * 描述：页面数据设置
     */
    private void getResult(ResponseState<OrderDetailResult> state) {
        if (state.isSuccess()) {
            OrderDetailResult result = state.getData();
            if (result == null || result.data == null) {
                return;
            }
            setViewShow(result);
        }
    }

    /**
     * 方法：setViewShow
     * 参数
     * 描述：页面数据设置
     */
    private void setViewShow(OrderDetailResult result) {
        // Each value is shown with a label prefix. Empty or null fields leave the layout's text.
        if (!TextUtils.isEmpty(result.data.paymentTime)) {
            binding.payTimeTv.setText("支付时间：" + result.data.paymentTime);
        }

        if (!TextUtils.isEmpty(result.data.orderSn)) {
            binding.payNumberTv.setText("订单编号：" + result.data.orderSn);
        }

        if (result.data.payAmount != null){
            // Unlike the order detail screen, the amount is concatenated without subZeroAndDot, so
            // it appears in its default string form.
            binding.payMoneyTv.setText("实付￥" + result.data.payAmount);
        }
    }

    /**
     * 方法：getResultList
     * 参数
     * 描述：请求数据结果回调
     */
    private void getResultList(ResponseState<RecommendListResult> state) {
        if (state.isSuccess()) {
            RecommendListResult result = state.getData();
            if (result != null) {
                // A null or empty list hides the section. A null result leaves the section's
                // visibility unchanged.
                if (result.data != null && result.data.size() > 0) {
                    mListDate = result.data;
                    binding.recommendLl.setVisibility(View.VISIBLE);
                    notifyAdapter(mListDate);
                } else {
                    binding.recommendLl.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 方法：notifyAdapter
     * 参数
     * 描述：设置数据
     */
    private void notifyAdapter(List<RecommendListResult.DataBean> dataBeans) {
        this.mListDate = dataBeans;
        // A new adapter is built for every result instead of updating the old one, and the click
        // listener is set on each new adapter.
        recommendListAdapter = new RecommendListAdapter(this, mListDate);
        binding.recyclerView.setAdapter(recommendListAdapter);
        recommendListAdapter.setOnListClickListener(this);
        //更新列表数据
        recommendListAdapter.notifyDataSetChanged();
    }

    /**
     * 方法：onButtonClick
     * 参数
     * 描述：点击监听事件
     */
    @Override
    public void onButtonClick(View view, int position) {
        Intent intent = new Intent();
        intent.setClass(OrderFinishActivity.this, ContentDetailActivity.class);
        // The position indexes mListDate, and that item's courseId is sent as "content_pid".
        intent.putExtra("content_pid", mListDate.get(position).courseId);
        startAnimActivity(intent);
        finish();
    }
}
