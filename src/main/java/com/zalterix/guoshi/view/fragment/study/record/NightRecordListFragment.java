/*
 * Shows the type 2 record list, following the same cycle as the type 1 list. initData sets a
 * vertical layout manager, requests type 2 records from the StudyRecordViewModel and registers on
 * RxBus. The mRecordDateResultState LiveData then feeds getListResult, which builds the adapter or
 * shows the empty panel. A RecordClickEvent with tag 2 reloads the list, a child tap opens
 * NightTalkDetailActivity, and onDestroy unregisters from the bus.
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
import com.zalterix.guoshi.adapter.study.NightRecordListAdapter;
import com.zalterix.guoshi.databinding.NightRecordListFragmentBinding;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.record.RecordDateListResult;
import com.zalterix.guoshi.view.activity.night.NightTalkDetailActivity;
import com.zalterix.guoshi.viewmodel.study.StudyRecordViewModel;

import java.util.List;

public class NightRecordListFragment extends BaseMvvmFragment<NightRecordListFragmentBinding, StudyRecordViewModel> {


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.night_record_list_fragment;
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
        // Guards against registering the same fragment twice if initData runs again.
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData so events stop reaching this fragment after
        // destruction.
        RxBus.get().unregister(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Results reach getListResult only while this fragment's lifecycle is active.
        viewModel.mRecordDateResultState.observe(this, this::getListResult);

    }

    @Subscribe
    public void onEventMainThread(RxBusEvent.RecordClickEvent onConfirmEvent) {
        // Only tag 2 triggers a reload here; tag 1 belongs to CourseRecordListFragment.
        if (onConfirmEvent.tag == 2) {
            getRefreshData();
        }
    }

    private void getRefreshData() {
        // The call has no return value; the list arrives asynchronously through
        // mRecordDateResultState.
        viewModel.getRecordListByType(2);
    }


    // 数据
    private List<RecordDateListResult.DataBean> mRecordList;

    /**
     * Failure or null data changes nothing on screen. A non-empty list makes the recycler visible
     * and hides noResultRl and noNetworkRl. An empty or null list instead shows noResultRl with
     * the no-content image and text and hides the recycler.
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
     * A fresh adapter replaces the previous one on each load. On a child tap, mRecordList is
     * indexed by groupPosition, then its courses by childPosition, and that courseId is passed
     * under the salesSharingId extra.
     */
    private void notifyAdapter(List<RecordDateListResult.DataBean> list) {
        mRecordList = list;
        NightRecordListAdapter mAdapter = new NightRecordListAdapter(getActivity(), mRecordList);
        binding.recycler.recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        mAdapter.setOnChildClickListener((adapter, holder, groupPosition, childPosition) -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), NightTalkDetailActivity.class);
            intent.putExtra("salesSharingId", mRecordList.get(groupPosition).courses.get(childPosition).courseId);
            // 打开详情
            startAnimActivity(intent);
        });
    }


}
