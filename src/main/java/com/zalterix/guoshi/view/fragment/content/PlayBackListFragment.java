/*
 * Lists playback recordings and turns a tap on one into a PlayBackEvent on the RxBus. initData
 * sets a vertical layout manager once and registers on the bus. Each BoughtContentDetailMainEvent
 * with a non-empty list stores that list and builds a new adapter over it. A click marks the row
 * in the adapter and posts the chosen entry's room name and file path; onDestroy unregisters.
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
import com.zalterix.guoshi.adapter.PlayBackListAdapter;
import com.zalterix.guoshi.databinding.PlayBackFragmentBinding;
import com.zalterix.guoshi.entity.course.playback.PlayBackListResult;
import com.zalterix.guoshi.viewmodel.course.PlayBackViewModel;

import java.util.List;

public class PlayBackListFragment extends BaseMvvmFragment<PlayBackFragmentBinding, PlayBackViewModel> implements PlayBackListAdapter.OnListClickListener {

    private static final String TAG = "PlayBackListFragment";

    public String title;

    public List<PlayBackListResult> playbackUrlBeans;
    /**
     * 列表适配器
     */
    private PlayBackListAdapter mAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.play_back_fragment;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        //回放
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.recyclerView.setLayoutManager(layoutManager);

        // Registration has no prior check here; the unregister in onDestroy is its matching call.
        RxBus.get().register(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁RxBus
        RxBus.get().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(RxBusEvent.BoughtContentDetailMainEvent1 event) {
        //回放
        if(event.playbackUrlBeans != null && event.playbackUrlBeans.size() > 0) {
            playbackUrlBeans = event.playbackUrlBeans;
            notifyCourseAdapter(playbackUrlBeans);
        }
    }

    /**
     * 通知adapter刷新数据
     */
    private void notifyCourseAdapter(List<PlayBackListResult> mBean) {
        // The adapter gets the same list object kept in playbackUrlBeans, so a click position
        // indexes both of them.
        mAdapter = new PlayBackListAdapter(getActivity(), mBean);
        binding.recycler.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnListClickListener(this);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPlayBackButtonClick(View view, int position) {
        // The adapter is updated with the clicked position first. Then the entry at that same
        // position supplies the room name and file path for the posted event.
        mAdapter.updateData(position);

        RxBus.get().post(RxBusEvent.PlayBackEvent.obtain(playbackUrlBeans.get(position).roomName, playbackUrlBeans.get(position).filePath));
    }
}
