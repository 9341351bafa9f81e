/*
 * Shows a list of photos passed in through the intent as a two-column staggered grid, and opens
 * PhotoDetailActivity at the tapped position. initData pulls the photo beans, keeps their count in
 * mLength and builds the adapter from their urls; serListener then attaches the layout manager and
 * the scroll handling. While the grid settles after a fling, a counter showing the total replaces
 * the top icon, and the icon returns when scrolling stops. Tapping the top area jumps back to the
 * first item.
 */
package com.zalterix.guoshi.view.activity.live;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.britevo.mvvm.BaseMvvmActivity;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.adapter.LivePhotoShowListAdapter;
import com.zalterix.guoshi.databinding.LivePhotoShowActivityBinding;
import com.zalterix.guoshi.entity.LiveDataBackResult;
import com.zalterix.guoshi.viewmodel.live.LivePhotoShowViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LivePhotoShowActivity extends BaseMvvmActivity<LivePhotoShowActivityBinding, LivePhotoShowViewModel>
        implements LivePhotoShowListAdapter.OnListClickListener {

    private static final String TAG = "LivePhotoShowActivity";

    /**
     * Kept as beans because the detail screen receives the full bean list, not just the urls.
     */
    List<LiveDataBackResult.FileUrlLtBean> mFileUrlLt;

    /**
     * Number of photos. It stays 0 when the extra is missing or empty, and it is shown as the
     * total while scrolling.
     */
    int mLength;

    /**
     * 初始化Param
     */
    @Override public void initParam() {
        super.initParam();
    }

    /**
     * 初始化数据
     */
    @Override public void initData() {
        super.initData();

        ImmersionBar.with(this).statusBarColor(R.color.ranger_color_white).statusBarDarkFont(true)
                    .fitsSystemWindows(true).navigationBarColor(R.color.ranger_color_black).init();
        binding.toolbar.toolbar.setNavigationIcon(R.mipmap.yxt_black_back);
        binding.toolbar.toolbarTitle.setText("图片资料");
        binding.toolbar.toolbar.setNavigationOnClickListener(view -> finishAnimActivity());

        if(getIntent() == null){
            return;
        }

        // The cast is unchecked, so the extra must have been stored as a serializable list of
        // FileUrlLtBean.
        mFileUrlLt = (List<LiveDataBackResult.FileUrlLtBean>) getIntent().getSerializableExtra("photo_list");

        if(mFileUrlLt != null && mFileUrlLt.size() > 0){

            mLength = mFileUrlLt.size();
            // With fewer than 10 photos the top area is hidden, which removes the jump-to-top tap.
            // For example, 9 photos hide it and 10 keep it.
            if(mLength < 10){
                binding.topRl.setVisibility(View.GONE);
            }
            List<String> urls = new ArrayList<>();
            for (LiveDataBackResult.FileUrlLtBean photo : mFileUrlLt) {
                urls.add(photo.url);
            }
            LivePhotoShowListAdapter adapter = new LivePhotoShowListAdapter(this, urls);
            adapter.setOnListClickListener(this);
            binding.recyclerView.setAdapter(adapter);
        }

        serListener();
    }


    private void serListener() {

        // Sets two vertical columns. The adapter is attached in initData before this runs, so the
        // layout manager is set after the adapter.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(staggeredGridLayoutManager);

        binding.topRl.setOnClickListener(view -> {
            binding.recyclerView.scrollToPosition(0);
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            private int mScrollThreshold;
            boolean isSlidingToLast = false;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reassigns spans on every scroll state change so the staggered layout can close
                // gaps left by items of different heights.
                staggeredGridLayoutManager.invalidateSpanAssignments();

                switch (newState){
                    case RecyclerView.SCROLL_STATE_IDLE: //停止滚动
                        binding.numberLl.setVisibility(View.GONE);
                        binding.topIv.setVisibility(View.VISIBLE);
                        break;

                    case RecyclerView.SCROLL_STATE_SETTLING: //滚动
                        binding.numberLl.setVisibility(View.VISIBLE);
                        binding.topIv.setVisibility(View.GONE);
                        binding.totalTv.setText(mLength + "");
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With mScrollThreshold left at 0, any nonzero dy counts. So dy 5 sets the flag to
                // true, dy -3 sets it to false, and dy 0 keeps the previous value.
                boolean isSignificantDelta = Math.abs(dy) > mScrollThreshold;
                if (isSignificantDelta) {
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
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.live_photo_show_activity;
    }

    /**
     * Sends the whole bean list and the tapped index rather than a single url.
     */
    @Override
    public void onButtonClick(View view, int position) {

        Intent intent = new Intent();
        intent.setClass(this, PhotoDetailActivity.class);
        intent.putExtra("photo_list", (Serializable) mFileUrlLt);
        intent.putExtra("position", position);
        startAnimActivity(intent);
    }
}
