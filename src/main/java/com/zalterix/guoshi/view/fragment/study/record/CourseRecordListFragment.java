/*
 * Shows the type 1 study record list. initData sets a vertical layout manager, asks the
 * StudyRecordViewModel for type 1 records and registers this fragment on RxBus. Results come back
 * through the mRecordDateResultState LiveData observed in initViewObservable and reach
 * getListResult, which either fills the list or shows the empty panel. A RecordClickEvent with tag
 * 1 reloads the list, tapping a child row opens ContentDetailActivity for that course, and
 * onDestroy removes the RxBus registration.
 */
package com.zalterix.guoshi.view.fragment.study.record;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.britevo.mvvm.BaseMvvmFragment;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.adapter.study.StudyAllRecordListAdapter;
import com.zalterix.guoshi.databinding.CourseRecordListFragmentBinding;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.record.RecordDateListResult;
import com.zalterix.guoshi.view.activity.content.ContentDetailActivity;
import com.zalterix.guoshi.viewmodel.study.StudyRecordViewModel;

import java.util.List;

public class CourseRecordListFragment extends BaseMvvmFragment<CourseRecordListFragmentBinding, StudyRecordViewModel> {


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.course_record_list_fragment;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.recyclerView.setLayoutManager(linearLayoutManager);
        getRefreshData();
        // The check keeps a repeated initData call from registering the same fragment on the bus
        // twice.
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initData, so the bus stops holding and calling this fragment
        // once it is destroyed.
        RxBus.get().unregister(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Observing with this fragment as lifecycle owner means results are delivered to
        // getListResult only while the fragment is active.
        viewModel.mRecordDateResultState.observe(this, this::getListResult);

    }

    @Subscribe
    public void onEventMainThread(RxBusEvent.RecordClickEvent onConfirmEvent) {
        // Only tag 1 reloads here; NightRecordListFragment reacts to tag 2 on the same event type.
        if (onConfirmEvent.tag == 1) {
            getRefreshData();
        }
    }

    private void getRefreshData() {
        // Returns nothing; the records arrive later through mRecordDateResultState and are handled
        // in getListResult.
        viewModel.getRecordListByType(1);
    }


    // 数据
    private List<RecordDateListResult.DataBean> mRecordList;

    /**
     * A failed response or null data leaves the views as they were. A non-empty list shows the
     * recycler and hides both panels. A null or zero-length list shows noResultRl with the
     * no-content image and text instead, so data of size 0 ends with the recycler GONE.
     */
    private void getListResult(ResponseState<RecordDateListResult> result) {
        if (result.isSuccess()) {
            RecordDateListResult resultData = result.getData();
            if (resultData != null) {
                binding.recycler.recyclerView.setVisibility(View.VISIBLE);
                binding.recycler.noResultRl.setVisibility(View.GONE);
                binding.recycler.noNetworkRl.setVisibility(View.GONE);
                if (resultData.data != null && resultData.data.size() > 0) {
                    mRecordList = resultData.data;
                    notifyAdapter(mRecordList);
                } else {
                    binding.recycler.noResultRl.setVisibility(View.VISIBLE);
                    binding.recycler.resultImg.setImageDrawable(getResources().getDrawable(R.mipmap.ranger_no_content));
                    binding.recycler.noResultTv.setText("暂无浏览记录");
                    binding.recycler.recyclerView.setVisibility(View.GONE);
                }
            }
        }

    }


    /**
     * Builds a new adapter on every load instead of updating the old one. The click handler reads
     * mRecordList at tap time: groupPosition picks the DataBean and childPosition the entry in its
     * courses list, whose courseId is sent as content_pid.
     */
    private void notifyAdapter(List<RecordDateListResult.DataBean> list) {
        mRecordList = list;
        StudyAllRecordListAdapter mAdapter = new StudyAllRecordListAdapter(getActivity(), mRecordList);
        binding.recycler.recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        mAdapter.setOnChildClickListener((adapter, holder, groupPosition, childPosition) -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), ContentDetailActivity.class);
            intent.putExtra("content_pid", mRecordList.get(groupPosition).courses.get(childPosition).courseId);
            // 打开详情
            startAnimActivity(intent);
        });
    }


}
