/*
 * Shows a course's audio materials as either a flat list or a grouped tree, and turns a chosen
 * item into a playback request. A flushing CourseDetailMainEvent on the RxBus sets the course pid
 * and has the view model load either flat or grouped materials, plus a pdf-filtered list. The
 * observed LiveData results rebuild the matching adapter and post whether a trial button should
 * show. Item clicks and bus events pick an item, store its title and duration, and ask the view
 * model for its audio address. The AudioSwitchResult then posts a MediaStudyEvent carrying those
 * values. Bus playback events act only in flat mode and expect the flat list and its adapter to
 * already exist.
 */
package com.zalterix.guoshi.view.fragment.course;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.britevo.mvvm.BaseLazyMvvmFragment;
import com.zalterix.guoshi.MediaBusEvent;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.adapter.CourseGroupMaterialItemAdapter;
import com.zalterix.guoshi.adapter.CourseMaterialItemAdapter;
import com.zalterix.guoshi.databinding.CourseTreeListFragmentBinding;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.course.GroupMaterialListResult;
import com.zalterix.guoshi.entity.course.MaterialListByIsPdfResult;
import com.zalterix.guoshi.entity.course.MaterialListResult;
import com.zalterix.guoshi.entity.video.AudioSwitchResult;
import com.zalterix.guoshi.viewmodel.course.CourseTreeListViewModel;
import com.zalterix.util.GLog;

import java.util.List;

/**
 * 音频课程树状列表
 */
public class CourseAudioTreeListFragment extends BaseLazyMvvmFragment<CourseTreeListFragmentBinding, CourseTreeListViewModel> implements CourseMaterialItemAdapter.OnListClickListener, SwipeRefreshLayout.OnRefreshListener, CourseGroupMaterialItemAdapter.OnListClickListener, CourseGroupMaterialItemAdapter.OnGroupClickListener {

    /**
     * Tag passed to GLog for this fragment's debug output.
     */
    private static final String TAG = "CourseVideoTreeListFragment";

    /**
     * Value of the launching activity's "model_type" extra, 0 when the extra is absent; set in
     * initData.
     */
    private int type;

    /**
     * Flat materials from the last non-empty getMaterials result, indexed by flat position in
     * clicks and bus events; null until that result arrives.
     */
    List<MaterialListResult.DatasBean> mMaterialList;

    /**
     * Grouped materials from the last non-empty grouped result, indexed first by group (father)
     * and then by item within that group's materials.
     */
    List<GroupMaterialListResult> mGroupMaterialList;

    /**
     * Pdf-filtered materials from the last non-empty getMaterialListByIsPdf result; only stored
     * here.
     */
    List<MaterialListByIsPdfResult.DatasBean> mMaterialByIsPdfList;

    /**
     * Course pid taken from the last flushing CourseDetailMainEvent and passed to every list
     * request.
     */
    private String mPid;

    /**
     * 标题
     */
    private String mTitle;
    /**
     * 时长
     */
    private long time;
    /**
     * 地址
     */
    private String mUrl;

    /**
     * Media type recorded from MediaTypeEvent.
     */
    private int mMediaType;

    /**
     * Set from the course's grouped flag; while true, the flat-list bus events below do nothing.
     */
    private boolean isTree;//是否为树状结构

    /**
     * Set true when a list request is issued and false when a list result arrives or on refresh.
     */
    boolean isRequest = false;

    //播放位置
    private int mPosition = -1;
    /**
     * Item index within its group for the item playing in tree mode; -1 until the first tree
     * click.
     */
    private int sonPosition = -1;
    /**
     * Group index paired with sonPosition; the two together block a repeat click on the same tree
     * item.
     */
    private int fatherPosition = -1;

    /**
     * Rebuilt on every non-empty flat result, so it must exist before any flat click or bus event.
     */
    CourseMaterialItemAdapter courseMaterialItemAdapter;
    CourseGroupMaterialItemAdapter groupMaterialItemAdapter;

    /**
     * A value of 1 gates playback on unlock, any other value on trial. It is handed to each
     * adapter when that adapter is built, so a later MediaTypeEvent reaches the adapters only at
     * the next rebuild.
     */
    private int purchaseStatus;//课程购买状态
    /**
     * Stays false for the first MediaStudyEvent posted and becomes true after it.
     */
    private boolean hasShow;//是否已经开始过播放
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.course_tree_list_fragment;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
    @Override
    public void initData() {
        super.initData();
        type = getActivity().getIntent().getIntExtra("model_type", 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.recyclerView.setLayoutManager(layoutManager);
        binding.recycler.swipeRefreshWidget.setOnRefreshListener(this);
        // The guard keeps the fragment from registering twice if initData runs again on the same
        // instance.
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each result stream is observed with the fragment as lifecycle owner and routed to its
        // own handler.
        viewModel.mMaterialListState.observe(this, (Observer<ResponseState<MaterialListResult>>) this::notifyMaterialResult);
        viewModel.mGroupMaterialListState.observe(this, (Observer<ResponseState<List<GroupMaterialListResult>>>) this::notifyGroupMaterialResult);
        viewModel.mMaterialListByIsPdfState.observe(this, (Observer<ResponseState<MaterialListByIsPdfResult>>) this::notifyMaterialByIsPdfResult);
        viewModel.mAudioSwitchResult.observe(this, (Observer<ResponseState<AudioSwitchResult>>) this::getAudioSwitchResult);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in initData.
        RxBus.get().unregister(this);
    }

    /**
     * Continue request for a flat-list position: the same position as the one playing is ignored,
     * and so is a locked item whose unlock is null or 0. For example, event.position 3 while
     * mPosition is 3 does nothing. Purchase status is not checked here.
     */
    @Subscribe
    public void onEventMainThread(MediaBusEvent.MediaContinueEvent event) {
        if (!isTree) {
            if (event.position == mPosition) {
                return;
            }
            if (mMaterialList.get(event.position).unlock == null || mMaterialList.get(event.position).unlock == 0) {
                return;
            }
            mPosition = event.position;
            mTitle = mMaterialList.get(event.position).title;
            time = mMaterialList.get(event.position).totalTime;
            courseMaterialItemAdapter.updateData(event.position);
            viewModel.getAudioMigrate(mMaterialList.get(event.position).fileId, mMaterialList.get(event.position).fileUrl, mMaterialList.get(event.position).pid);
        }
    }

    /**
     * Type 1 steps to the previous item and type 2 to the next, relative to event.position.
     * Position 0 with type 1 returns, and so does the last index with type 2. Position 2 with type
     * 2 plays index 3. Any other type keeps mPosition and re-requests that item. No unlock or
     * trial check applies.
     */
    @Subscribe
    public void onEventMainThread(RxBusEvent.AudioOperatingEvent event) {
        if (!isTree) {
            if (event.type == 1) {
                if (event.position == 0) {
                    return;
                }
                mPosition = event.position - 1;
            } else if (event.type == 2) {
                if (event.position == mMaterialList.size() - 1) {
                    return;
                }
                mPosition = event.position + 1;
            }
            mTitle = mMaterialList.get(mPosition).title;
            time = mMaterialList.get(mPosition).totalTime;
            courseMaterialItemAdapter.updateData(mPosition);
            viewModel.getAudioMigrate(mMaterialList.get(mPosition).fileId, mMaterialList.get(mPosition).fileUrl, mMaterialList.get(mPosition).pid);
        }
    }

    /**
     * 记录媒体类型和购买状态
     *
     * @param event
     */
    @Subscribe
    public void onEventMainThread(RxBusEvent.MediaTypeEvent event) {
        // Recorded for use in later click gating and adapter builds.
        mMediaType = event.type;
        purchaseStatus = event.purchaseStatus;
    }


    /**
     * 获取请求的课程详情数据
     */
    @Subscribe
    public void onEventMainThread(RxBusEvent.CourseDetailMainEvent event) {
        // Only flush events reload. A grouped value of 1 selects the tree and 0 the flat list. Any
        // other value leaves isTree as it was and issues only the pdf request.
        if (event.flush) {
            mPid = event.result.pid;
            if (event.result.grouped == 1) {
                /**树状*/
                isRequest = true;
                isTree = true;
                viewModel.getGroupedMaterials(mPid);
            } else if (event.result.grouped == 0) {
                /**非树状*/
                isTree = false;
                isRequest = true;
                viewModel.getMaterials(mPid);
            }
            // The pdf-filtered list is requested whatever the grouping.
            viewModel.getMaterialListByIsPdf(mPid);
        }
    }

    private void notifyMaterialByIsPdfResult(ResponseState<MaterialListByIsPdfResult> responseState) {
        if (responseState.isSuccess()) {
            MaterialListByIsPdfResult result = responseState.getData();
            // A failed, null or empty result leaves the previously stored list untouched.
            if (result != null && result.datas != null && result.datas.size() > 0) {
                mMaterialByIsPdfList = result.datas;
                notifyMaterialByIsPdfAdapter(mMaterialByIsPdfList);
            }
        }
    }

    private void notifyMaterialByIsPdfAdapter(List<MaterialListByIsPdfResult.DatasBean> mMaterialByIsPdfList) {
        this.mMaterialByIsPdfList = mMaterialByIsPdfList;
    }

    private void notifyGroupMaterialResult(ResponseState<List<GroupMaterialListResult>> responseState) {
        isRequest = false;
        // The spinner stops whether or not the request succeeded. An empty result keeps the old
        // adapter and list.
        binding.recycler.swipeRefreshWidget.setRefreshing(false);
        if (responseState.isSuccess()) {
            List<GroupMaterialListResult> result = responseState.getData();
            if (result != null && result.size() > 0) {
                mGroupMaterialList = result;
                // The trial-button event is posted before the adapter is rebuilt.
                ifGroupShowTest(mGroupMaterialList);
                notifyGroupMaterialAdapter(mGroupMaterialList);
            }
        }
    }

    private void notifyGroupMaterialAdapter(List<GroupMaterialListResult> mGroupMaterialList) {
        this.mGroupMaterialList = mGroupMaterialList;
        // Each result gets a fresh adapter with the current purchaseStatus, and the fragment is
        // attached as its item and group listener.
        groupMaterialItemAdapter = new CourseGroupMaterialItemAdapter(getActivity(), mGroupMaterialList, purchaseStatus);
        binding.recycler.recyclerView.setAdapter(groupMaterialItemAdapter);
        groupMaterialItemAdapter.setOnListClickListener(this);
        groupMaterialItemAdapter.setOnGroupClickListener(this);
        groupMaterialItemAdapter.notifyDataSetChanged();
    }

    private void notifyMaterialResult(ResponseState<MaterialListResult> responseState) {
        isRequest = false;
        // As in the grouped handler, the spinner stops first, and an empty or failed result keeps
        // the current list and adapter.
        binding.recycler.swipeRefreshWidget.setRefreshing(false);
        if (responseState.isSuccess()) {
            MaterialListResult result = responseState.getData();
            if (result != null && result.datas != null && result.datas.size() > 0) {
                mMaterialList = result.datas;
                ifShowTest(mMaterialList);
                notifyMaterialAdapter(mMaterialList);
            }
        }
    }

    private void notifyMaterialAdapter(List<MaterialListResult.DatasBean> mMaterialList) {
        isRequest = false;
        binding.recycler.swipeRefreshWidget.setRefreshing(false);
        this.mMaterialList = mMaterialList;
        // Each result replaces the adapter, while mPosition keeps whatever value it held before.
        courseMaterialItemAdapter = new CourseMaterialItemAdapter(getActivity(), mMaterialList, purchaseStatus);
        binding.recycler.recyclerView.setAdapter(courseMaterialItemAdapter);
        courseMaterialItemAdapter.setOnListClickListener(this);
        courseMaterialItemAdapter.notifyDataSetChanged();
    }

    /**
     * Sends mPosition with the event. Tree clicks never change mPosition, so in tree mode it stays
     * at its last flat value, -1 if none. hasShow is flipped only after a successful post.
     */
    private void getAudioSwitchResult(ResponseState<AudioSwitchResult> response) {
        if (response.isSuccess()) {
            AudioSwitchResult result = response.getData();
            if (result != null && result.newPlayListItem != null) {
                mUrl = result.newPlayListItem.audioFullPath;
                RxBus.get().post(RxBusEvent.MediaStudyEvent.obtain(mPosition, mUrl, mTitle, time, hasShow));
                hasShow = true;
            }
        }
    }

    /**
     * Pull-to-refresh issues no request; it only clears the flag and stops the spinner.
     */
    @Override
    public void onRefresh() {
        isRequest = false;
        binding.recycler.swipeRefreshWidget.setRefreshing(false);
    }

    /**
     * 播放回调 position点击的位置
     * 与当前播放位置相等 不处理，否则根据position刷新item
     */
    @Override
    public void onMaterialButtonClick(View view, int position) {
        GLog.e(TAG, "------");
        // Tapping the item that is already playing does nothing.
        if (mPosition == position) {
            return;
        }
        GLog.e(TAG, "---5555---");

        {
            // Purchased (1) needs unlock to be non-null and non-zero. Every other status needs
            // trial equal to 1. Both branches then record the item and request its audio.
            if (purchaseStatus == 1) {
                GLog.e(TAG, "-----333444-");
                if (mMaterialList.get(position).unlock == null || mMaterialList.get(position).unlock == 0) {
                    return;
                }
                mPosition = position;
                mTitle = mMaterialList.get(position).title;
                time = mMaterialList.get(position).totalTime;
                courseMaterialItemAdapter.updateData(mPosition);
                viewModel.getAudioMigrate(mMaterialList.get(mPosition).fileId, mMaterialList.get(mPosition).fileUrl, mMaterialList.get(mPosition).pid);
            } else {
                GLog.e(TAG, "--2222----");
                if (mMaterialList.get(position).trial != 1) {
                    return;
                }
                GLog.e(TAG, "-----33333-");
                mPosition = position;
                mTitle = mMaterialList.get(position).title;
                time = mMaterialList.get(position).totalTime;
                courseMaterialItemAdapter.updateData(mPosition);
                viewModel.getAudioMigrate(mMaterialList.get(mPosition).fileId, mMaterialList.get(mPosition).fileUrl, mMaterialList.get(mPosition).pid);
            }
        }
    }

    /**
     * A group header tap is passed straight to the adapter with no playback change.
     */
    @Override
    public void onGroupMaterialButtonClick(View view, int position) {
        groupMaterialItemAdapter.updateData(position);
    }

    //树状点击回调
    @Override
    public void onGroupItemClick(View view, int position, int father) {
        GLog.e(TAG, "--position:" + position + ",father:" + father);
        // The same group and item pair as the one playing is ignored.
        if (fatherPosition == father && sonPosition == position) {
            return;
        }
        // Unlike the flat click, a status other than 0 or 1 plays nothing here.
        if (purchaseStatus == 1) {
            if (mGroupMaterialList.get(father).materials.get(position).unlock == null || mGroupMaterialList.get(father).materials.get(position).unlock == 0) {
                return;
            }
            sonPosition = position;
            fatherPosition = father;
            groupMaterialItemAdapter.updateDataSon(position, father);
            mTitle = mGroupMaterialList.get(father).materials.get(position).title;
            time = mGroupMaterialList.get(father).materials.get(position).totalTime;
            viewModel.getAudioMigrate(mGroupMaterialList.get(father).materials.get(position).fileId, mGroupMaterialList.get(father).materials.get(position).fileUrl, mGroupMaterialList.get(father).materials.get(position).pid);
        } else if (purchaseStatus == 0) {
            if (mGroupMaterialList.get(father).materials.get(position).trial != 1) {
                return;
            }
            sonPosition = position;
            fatherPosition = father;
            groupMaterialItemAdapter.updateDataSon(position, father);
            mTitle = mGroupMaterialList.get(father).materials.get(position).title;
            time = mGroupMaterialList.get(father).materials.get(position).totalTime;
            viewModel.getAudioMigrate(mGroupMaterialList.get(father).materials.get(position).fileId, mGroupMaterialList.get(father).materials.get(position).fileUrl, mGroupMaterialList.get(father).materials.get(position).pid);
        }
    }

    /**
     * 广播是否展示试看按钮
     */
    private void ifShowTest(List<MaterialListResult.DatasBean> mMaterialList) {
        // Stays false when purchased (1). Otherwise the scan stops at the first item with trial 1.
        boolean hasTest = false;
        if (purchaseStatus != 1) {
            for (int i = 0; i < mMaterialList.size(); i++) {
                if (mMaterialList.get(i).trial == 1) {
                    hasTest = true;
                    break;
                }
            }
        }
        // Posted on every non-empty flat result, so a false value is sent too.
        RxBus.get().post(RxBusEvent.MediaInfoTestShowEvent.obtain(hasTest));
    }

    /**
     * 广播是否展示试看按钮
     */
    private void ifGroupShowTest(List<GroupMaterialListResult> mGroupMaterialList) {
        // Stays false when purchased. Null or empty groups and materials are skipped.
        boolean hasTest = false;
        if (purchaseStatus != 1) {
            if (mGroupMaterialList != null && mGroupMaterialList.size() > 0) {
                for (int i = 0; i < mGroupMaterialList.size(); i++) {
                    if (mGroupMaterialList.get(i).materials != null && mGroupMaterialList.get(i).materials.size() > 0) {
                        for (int j = 0; j < mGroupMaterialList.get(i).materials.size(); j++) {
                            if (mGroupMaterialList.get(i).materials.get(j).trial == 1) {
                                hasTest = true;
                                // This break leaves only the inner loop. Later groups are still
                                // scanned, but hasTest is already true, so the result cannot
                                // change.
                                break;
                            }
                        }
                    }
                }
            }
        }
        RxBus.get().post(RxBusEvent.MediaInfoTestShowEvent.obtain(hasTest));
    }
}
