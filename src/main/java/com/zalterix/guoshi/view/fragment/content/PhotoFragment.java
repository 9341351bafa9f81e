/*
 * Shows a document's image URLs in a two-column staggered grid and opens a detail screen for a
 * tapped image. A DocumentContentMainEvent from RxBus stores the URL list and its count, then
 * serListener builds the layout manager and adapter and wires the back-to-top control and a scroll
 * listener. While a scroll settles, an overlay shows the adapter's current position out of the
 * total; once idle it swaps back to the top icon. The same list goes to PhotoDetailActivity
 * together with the tapped index.
 */
package com.zalterix.guoshi.view.fragment.content;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.britevo.mvvm.BaseMvvmFragment;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.adapter.LivePhotoShowListAdapter;
import com.zalterix.guoshi.databinding.PhotoFragmentBinding;
import com.zalterix.guoshi.view.activity.live.PhotoDetailActivity;
import com.zalterix.guoshi.viewmodel.content.PhotoViewModel;

import java.io.Serializable;
import java.util.List;

/**
 * 展示照片
 */
public class PhotoFragment extends BaseMvvmFragment<PhotoFragmentBinding, PhotoViewModel> implements LivePhotoShowListAdapter.OnListClickListener {
    /**
     * Set only from a DocumentContentMainEvent; the adapter and the detail screen share this same
     * list.
     */
    private List<String> mFileUrlLt;
    @Override
    public void initData() {
        super.initData();
        // Guarded so a repeated initData does not subscribe twice.
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    private int mLength;

    /**
     * 展示文档
     * @param event
     */
    @Subscribe
    public void onEventMainThread(RxBusEvent.DocumentContentMainEvent event) {
        // Events with no images are ignored, leaving any earlier grid in place.
        if (event.documentInfoResult != null && event.documentInfoResult.data != null && event.documentInfoResult.data.imgUrl != null && event.documentInfoResult.data.imgUrl.size() > 0) {
            mFileUrlLt = event.documentInfoResult.data.imgUrl;
            mLength=mFileUrlLt.size();
            // Lists under 10 images hide the back-to-top bar: 6 images hide it, 12 keep it
            // visible.
            if(mLength<10){
                binding.topRl.setVisibility(View.GONE);
            }
            // Builds the grid from mFileUrlLt, so the list must be stored first.
            serListener();

        }
    }
    private void serListener() {
        // 创建一个瀑布流布局管理器 第一个参数是列的数量，第二个是布局方向
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(staggeredGridLayoutManager);
        // The adapter takes mFileUrlLt directly, so click positions index into the same list.
        LivePhotoShowListAdapter mAdapter = new LivePhotoShowListAdapter(getActivity(), mFileUrlLt);
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnListClickListener(this);
        mAdapter.notifyDataSetChanged();
        // Tapping the top bar jumps back to the first item.
        binding.topRl.setOnClickListener(view -> binding.recyclerView.scrollToPosition(0));
        //设置RecyclerView滚动监听
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int mScrollThreshold;
            boolean isSlidingToLast = false;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Every scroll-state change reassigns spans and rebinds all items, which re-flows
                // the staggered columns.
                staggeredGridLayoutManager.invalidateSpanAssignments();
                mAdapter.notifyDataSetChanged();
                //判断是否停止滑动
                switch (newState){
                    case RecyclerView.SCROLL_STATE_IDLE:
                        binding.numberLl.setVisibility(View.GONE);
                        binding.topIv.setVisibility(View.VISIBLE);
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING://手指松开，但屏幕还在滚动状态
                        binding.numberLl.setVisibility(View.VISIBLE);
                        binding.topIv.setVisibility(View.GONE);
                        // Shows the adapter's reported current position against mLength, for
                        // example 5 of 12.
                        binding.numberTv.setText(mAdapter.getCurrentPosition()+"");
                        binding.totalTv.setText(mLength+"");
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING://正在被外部拖拽,一般为用户正在用手指滚动
                        break;
                }

            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // mScrollThreshold keeps its default 0, so any nonzero dy updates the direction:
                // positive dy means toward the end, negative toward the start, and dy 0 leaves it
                // unchanged.
                boolean isRefreshing = Math.abs(dy) > mScrollThreshold;
                if (isRefreshing) {
                    if (dy > 0) {
                        isSlidingToLast = true;
                    } else {
                        isSlidingToLast = false;
                    }
                }
            }
        });
    }

    /**
     * 点击单张照片
     * @param view
     * @param position
     */
    @Override
    public void onButtonClick(View view, int position) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), PhotoDetailActivity.class);
        // The entire list is sent, and position indexes into it.
        intent.putExtra("correct_photo_list", (Serializable) mFileUrlLt);
        intent.putExtra("position", position);
        startAnimActivity(intent);
    }
    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.photo_fragment;
    }
}
