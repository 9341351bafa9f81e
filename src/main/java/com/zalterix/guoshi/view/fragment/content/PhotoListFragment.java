/*
 * Shows a document's pages as a vertical list of images. The fragment subscribes to the RxBus in
 * initData and unsubscribes in onDestroy. Between those calls, each DocumentContentMainEvent that
 * carries a non-empty imgUrl list replaces the stored URL list and page count, then rebuilds the
 * list's layout manager and adapter through serListener.
 */
package com.zalterix.guoshi.view.fragment.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.britevo.mvvm.BaseMvvmFragment;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.adapter.PhotoPDFListAdapter;
import com.zalterix.guoshi.databinding.PhotoListFragmentBinding;
import com.zalterix.guoshi.viewmodel.content.PhotoViewModel;

import java.util.List;

public class PhotoListFragment extends BaseMvvmFragment<PhotoListFragmentBinding, PhotoViewModel> implements PhotoPDFListAdapter.OnListClickListener {

    /**
     * url集合
     */
    private List<String> mFileUrlLt;
    /**
     * 总页数
     */
    private int mLength;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.photo_list_fragment;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        binding.topRl.setVisibility(View.GONE);
        // The check keeps this instance from being registered on the bus a second time.
        if(!RxBus.get().hasRegistered(this)){
            RxBus.get().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(RxBusEvent.DocumentContentMainEvent event) {
        // Each link of the chain is checked, so a missing result, missing data, a null list or an
        // empty list leaves the current list and page count untouched.
        if(event.documentInfoResult != null && event.documentInfoResult.data != null && event.documentInfoResult.data.imgUrl != null && event.documentInfoResult.data.imgUrl.size() > 0) {
            mFileUrlLt = event.documentInfoResult.data.imgUrl;
            //总页数
            mLength = mFileUrlLt.size();
            serListener();
        }
    }

    /**
     * 初始化列表和监听
     */
    private void serListener() {
        // A new layout manager and adapter are built for every qualifying event, so the list shows
        // exactly the latest URL list. The adapter reports row clicks back to this fragment.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        PhotoPDFListAdapter adapter = new PhotoPDFListAdapter(getActivity(), mFileUrlLt);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnListClickListener(this);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onButtonClick(View view, int position) {

    }
}
