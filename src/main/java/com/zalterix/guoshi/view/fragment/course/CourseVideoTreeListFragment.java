/*
 * Shows a course's material catalogue, either as a flat list or as groups of materials, and starts
 * playback of the item the user picks. A CourseDetailMainEvent on RxBus carries the course pid and
 * a grouped flag. That flag picks the grouped or flat request, and the PDF-based list is always
 * requested as well. Observed ViewModel results rebuild the matching adapter. Clicks, continue
 * events and next-lesson events store the chosen item's title, duration and position, then call
 * getMigrate. The video-switch reply reads the first video URL and posts a study event to the host
 * page built from those stored fields. Purchase status comes from MediaTypeEvent: with status 1 an
 * item needs a non-null, non-zero unlock; otherwise it needs trial 1.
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
import com.zalterix.guoshi.entity.video.VideoSwitchResult;
import com.zalterix.guoshi.viewmodel.course.CourseTreeListViewModel;
import com.zalterix.util.GLog;

import java.util.List;

/**
 * 课程详情-目录
 */
public class CourseVideoTreeListFragment extends BaseLazyMvvmFragment<CourseTreeListFragmentBinding, CourseTreeListViewModel> implements CourseMaterialItemAdapter.OnListClickListener, SwipeRefreshLayout.OnRefreshListener, CourseGroupMaterialItemAdapter.OnListClickListener, CourseGroupMaterialItemAdapter.OnGroupClickListener {

    /**
     * Log tag, used by GLog in onGroupItemClick.
     */
    private static final String TAG = "CourseVideoTreeListFragment";
    boolean isRequest = false;
    /**
     * pid of the currently selected flat-list item; it is sent in VideoStudyEvent, unlike mPid
     * below, which is the course id.
     */
    private String pid;
    /**
     * 模式
     * */
    private int type;
    /**
     * Course id taken from CourseDetailMainEvent and passed to all three list requests.
     */
    private String mPid;
    private String mUrl;
    private String mTitle;
    /**
     * Stays false until the first successful video-switch reply, so only the first posted study
     * event carries false.
     */
    private boolean hasShow;
    private String contentId;
    /**
     * totalTime of the selected item, forwarded with the URL when the switch reply arrives.
     */
    private long time;

    /**
     * 判断是否为目录树状
     * */
    private boolean isTree;
    //media
    private int mPosition = -1;
    /**
     * Index within its group and index of the group for the selected tree item, both -1 until one
     * is chosen; the pair is compared together in onGroupItemClick.
     */
    private int sonPosition = -1;
    private int fatherPosition = -1;
    private int mMediaType;
    /***购买状态：1 已购买*/
    private int purchaseStatus;
    List<MaterialListByIsPdfResult.DatasBean> mMaterialByIsPdfList;
    List<MaterialListResult.DatasBean> mMaterialList;
    List<GroupMaterialListResult> mGroupMaterialList;
    CourseMaterialItemAdapter courseMaterialItemAdapter;
    CourseGroupMaterialItemAdapter  groupMaterialItemAdapter;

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
        // Falls back to 0 when the host intent has no "model_type" extra.
        type = getActivity().getIntent().getIntExtra("model_type",0);

        LinearLayoutManager linearLayoutManagerPopular = new LinearLayoutManager(getActivity());
        linearLayoutManagerPopular.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.recyclerView.setLayoutManager(linearLayoutManagerPopular);

        binding.recycler.swipeRefreshWidget.setOnRefreshListener(this);
        // The hasRegistered check keeps a second initData call from registering twice; onDestroy
        // unregisters.
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //视屏列表资源
        viewModel.mMaterialListState.observe(this, (Observer<ResponseState<MaterialListResult>>) responseState -> notifyMaterialResult(responseState));
        //视屏(树形)列表资源
        viewModel.mGroupMaterialListState.observe(this,  (Observer<ResponseState<List<GroupMaterialListResult>>>) responseState -> notifyGroupMaterialResult(responseState));
        //课程列表（按是否含有pdf）
        viewModel.mMaterialListByIsPdfState.observe(this, (Observer<ResponseState<MaterialListByIsPdfResult>>) responseState -> notifyMaterialByIsPdfResult(responseState));
        // The switch reply carries the playable URL for the item passed to getMigrate, and it
        // completes every play request made below.
        viewModel.mVideoSwitchResult.observe(this, (Observer<ResponseState<VideoSwitchResult>>) responseState -> getVideoSwitchResult(responseState));
    }


    /*****************************  BUS  start ***********************/
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(RxBusEvent.MediaTypeEvent event) {
        // Adapters receive purchaseStatus when they are built, so a value arriving after a list
        // result only affects click handling, not the current adapter.
        mMediaType = event.type;
        purchaseStatus = event.purchaseStatus;

    }

    /**继续学习*/
    @Subscribe
    public void onEventMainThread(MediaBusEvent.MediaContinueEvent event) {
        //判断是否为树状结构
        if(!isTree){
            //防止重复
            if (event.position == mPosition) {
                // The same index as the one already selected does nothing, so the video is not
                // restarted.
                return ;
            }
            //没有权限观看
            if(mMaterialList.get(event.position).unlock==null||mMaterialList.get(event.position).unlock==0){
                // A null or 0 unlock means the item is locked; no purchase or trial check is made
                // on this path.
                return;
            }
            // Fields are stored before getMigrate because getVideoSwitchResult reads them when the
            // reply comes back.
            mPosition = event.position;
            mTitle = mMaterialList.get(event.position).title;
            time = mMaterialList.get(event.position).totalTime;
            contentId = mMaterialList.get(event.position).contentId;
            pid = mMaterialList.get(event.position).pid;
            courseMaterialItemAdapter.updateData(event.position);
            // Requests the switch with the item's fileId, fileUrl and pid; the answer arrives
            // through mVideoSwitchResult.
            viewModel.getMigrate(mMaterialList.get(event.position).fileId,mMaterialList.get(event.position).fileUrl,mMaterialList.get(event.position).pid);
        }
    }


    /**加载课程目录*/
    @Subscribe
    public void onEventMainThread(RxBusEvent.CourseDetailMainEvent event) {
        //刷新目录
        if (event.flush) {
            // Only a flush event reloads; the pid is kept for later requests.
            mPid = event.result.pid;
            // grouped 1 loads the tree and grouped 0 loads the flat list; any other value requests
            // neither but still reaches the PDF request.
            if(event.result.grouped==1){
                isRequest = true;
                isTree = true;
                viewModel.getGroupedMaterials(mPid);
            }else if(event.result.grouped==0){
                isRequest = true;
                isTree = false;
                viewModel.getMaterials(mPid);
            }
            // The PDF-based list is requested whatever the grouped value is.
            viewModel.getMaterialListByIsPdf(mPid);
        }
    }

    /**
     * 自动播放下一课
     */
    @Subscribe
    public void onEventMainThread(MediaBusEvent.VideoStudyNextEvent event) {
        // The event's own isTree flag is checked here, not this fragment's field.
        if(!event.isTree){
            int currentPosition = event.position;
            //播放到最后一条，停止自动播放
            if (mMaterialList != null && mMaterialList.size() > 0 && (mMaterialList.size() - 1 <= currentPosition)) {
                return;
            }
            //否则 自动下一条
            currentPosition = currentPosition + 1;
            // Moving mPosition forward also makes a later continue event for the same index a
            // no-op.
            mPosition = currentPosition;
            mTitle = mMaterialList.get(currentPosition).title;
            time = mMaterialList.get(mPosition).totalTime;
            contentId = mMaterialList.get(mPosition).contentId;
            pid = mMaterialList.get(mPosition).pid;
            courseMaterialItemAdapter.updateData(mPosition);
            viewModel.getMigrate(mMaterialList.get(mPosition).fileId,mMaterialList.get(mPosition).fileUrl,mMaterialList.get(mPosition).pid);
        }

    }

    /***************************** BUS  end ***********************/

    /**
     * 课程课件列表结果
     */
    private void notifyMaterialByIsPdfResult(ResponseState<MaterialListByIsPdfResult> responseState) {
        if (responseState.isSuccess()) {
            MaterialListByIsPdfResult result = responseState.getData();
            if (result != null && result.datas != null && result.datas.size() > 0) {
                // The assignment inside the argument stores the list before the helper runs.
                notifyMaterialByIsPdfAdapter(mMaterialByIsPdfList = result.datas);
            }
        }
    }

    /**
     * 保存课程课件列表
     */
    private void notifyMaterialByIsPdfAdapter(List<MaterialListByIsPdfResult.DatasBean> datas) {
        // The PDF-based list is only kept here and is not shown in this fragment's recycler.
        mMaterialByIsPdfList = datas;


    }

    /**视频树形结构列表*/
    private void notifyGroupMaterialResult(ResponseState<List<GroupMaterialListResult>> groupMaterialResult) {
        // The loading state is cleared before the success check, so a failed request still stops
        // the spinner.
        isRequest = false;
        binding.recycler.swipeRefreshWidget.setRefreshing(false);
        if (groupMaterialResult.isSuccess()) {
            List<GroupMaterialListResult> result = groupMaterialResult.getData();
            if (result != null &&  result.size()>0) {
                mGroupMaterialList = result;
                // Posts the exam-visibility event before the adapter is built.
                ifGroupShowTest(mGroupMaterialList);
                notifyGroupMaterialAdapter(mGroupMaterialList);
            }
        }
    }

    private void notifyGroupMaterialAdapter(List<GroupMaterialListResult> mGroupMaterialList) {
        this.mGroupMaterialList = mGroupMaterialList;
        // A new adapter is made for each result, using the purchaseStatus held at this moment.
        groupMaterialItemAdapter = new CourseGroupMaterialItemAdapter(getActivity(), mGroupMaterialList,purchaseStatus);
        binding.recycler.recyclerView.setAdapter( groupMaterialItemAdapter);
        groupMaterialItemAdapter.setOnListClickListener(this);
        // The tree adapter reports both item clicks and group clicks back to this fragment.
        groupMaterialItemAdapter.setOnGroupClickListener(this);
        groupMaterialItemAdapter.notifyDataSetChanged();
    }

    /**
     * 课程课件列表结果
     */
    private void notifyMaterialResult(ResponseState<MaterialListResult> materialResult) {
        isRequest = false;
        // As with the tree result, the spinner stops even when the request fails or returns no
        // data.
        binding.recycler.swipeRefreshWidget.setRefreshing(false);
        if (materialResult.isSuccess()) {
            MaterialListResult result = materialResult.getData();
            if (result != null && result.datas != null && result.datas.size() > 0) {
                mMaterialList = result.datas;
                // Posts the exam-visibility event for the flat list before the adapter is
                // replaced.
                ifShowTest(mMaterialList);
                notifyMaterialAdapter(mMaterialList);
            }
        }
    }

    /**
     * 创建课程课件列表适配器
     */
    private void notifyMaterialAdapter(List<MaterialListResult.DatasBean> datas) {
        mMaterialList = datas;
        // The flat adapter is rebuilt with the current purchaseStatus and replaces whatever
        // adapter was set before.
        courseMaterialItemAdapter = new CourseMaterialItemAdapter(getActivity(), mMaterialList,purchaseStatus);
        binding.recycler.recyclerView.setAdapter(courseMaterialItemAdapter);
        courseMaterialItemAdapter.setOnListClickListener(this);
        courseMaterialItemAdapter.notifyDataSetChanged();
    }

    private void getVideoSwitchResult(ResponseState<VideoSwitchResult> getVideoSwitchResult) {
        if (getVideoSwitchResult.isSuccess()) {
            VideoSwitchResult result = getVideoSwitchResult.getData();
            // Every link in the chain must be non-null and the video list non-empty; otherwise
            // nothing is posted and hasShow stays unchanged.
            if (result != null && result.newPlayListItem != null && result.newPlayListItem.videoItems != null && result.newPlayListItem.videoItems.size() > 0) {
                // Only the first video item's URL is used.
                mUrl = result.newPlayListItem.videoItems.get(0).fileFullUrl;

                // Tree mode posts MediaStudyEvent without contentId or pid; flat mode posts
                // VideoStudyEvent with both, plus a final false.
                if(isTree){
                    //发送至主页面
                    RxBus.get().post(RxBusEvent.MediaStudyEvent.obtain(mPosition, mUrl, mTitle, time, hasShow));
                }else{
                    //发送至主页面
                    RxBus.get().post(MediaBusEvent.VideoStudyEvent.obtain(mPosition, mUrl, mTitle, time,contentId,pid, hasShow,false));
                }

                // Set only after a post, so the first successful reply is the only one sent with
                // false.
                hasShow = true;
            }
        }
    }

    @Override
    public void onMaterialButtonClick(View view, int position) {
        // The repeat check runs before any permission check.
        if (mPosition == position) {
            return;
        }
        // For purchased courses the unlock flag decides; for all other status values only trial
        // items play.
        if (purchaseStatus == 1) {
            //没有权限观看
            if (mMaterialList.get(position).unlock==null||mMaterialList.get(position).unlock==0) {
                return;
            }
            mPosition = position;
            mTitle = mMaterialList.get(position).title;
            time = mMaterialList.get(position).totalTime;
            contentId = mMaterialList.get(position).contentId;
            pid = mMaterialList.get(position).pid;
            courseMaterialItemAdapter.updateData(position);
            viewModel.getMigrate(mMaterialList.get(position).fileId,mMaterialList.get(position).fileUrl,mMaterialList.get(position).pid);

        } else {
            //试听课 直接播放
            if (mMaterialList.get(position).trial==1) {
                mPosition = position;
                mTitle = mMaterialList.get(position).title;
                time = mMaterialList.get(position).totalTime;
                contentId = mMaterialList.get(position).contentId;
                pid = mMaterialList.get(position).pid;
                courseMaterialItemAdapter.updateData(position);
                viewModel.getMigrate(mMaterialList.get(position).fileId,mMaterialList.get(position).fileUrl,mMaterialList.get(position).pid);


            }
        }

    }


    @Override
    public void onRefresh() {
        // A swipe only clears the spinner; no data is requested again.
        isRequest = false;
        binding.recycler.swipeRefreshWidget.setRefreshing(false);
    }

    @Override
    public void onGroupMaterialButtonClick(View view, int position) {
        // Passes a group header click to the adapter with only its position.
        groupMaterialItemAdapter.updateData(position);
    }

    @Override
    public void onGroupItemClick(View view, int position,int father) {
        GLog.e(TAG,"-onGroupItemClick-position:"+position+",father:"+father);
        // An item counts as a repeat only if both its group index and its index within the group
        // match the last selection.
        if (fatherPosition == father&&sonPosition == position) {
            return;
        }
        // Unlike the flat list, only status 1 and 0 are handled; any other status ignores tree
        // clicks.
        if (purchaseStatus == 1) {
            //没有权限观看
            if (mGroupMaterialList.get(father).materials.get(position).unlock==null||mGroupMaterialList.get(father).materials.get(position).unlock==0) {
                return;
            }
            sonPosition = position;
            fatherPosition = father;
            groupMaterialItemAdapter.updateDataSon(position,father);
            // Tree selection stores the title and duration but not contentId or pid.
            mTitle = mGroupMaterialList.get(father).materials.get(position).title;
            time = mGroupMaterialList.get(father).materials.get(position).totalTime;
            viewModel.getMigrate(mGroupMaterialList.get(father).materials.get(position).fileId,mGroupMaterialList.get(father).materials.get(position).fileUrl,mGroupMaterialList.get(father).materials.get(position).pid);
        } else if (purchaseStatus == 0) {
            //试听课 直接播放
            if (mGroupMaterialList.get(father).materials.get(position).trial==1) {
                sonPosition = position;
                fatherPosition = father;
                groupMaterialItemAdapter.updateDataSon(position,father);
                mTitle = mGroupMaterialList.get(father).materials.get(position).title;
                time = mGroupMaterialList.get(father).materials.get(position).totalTime;
                viewModel.getMigrate(mGroupMaterialList.get(father).materials.get(position).fileId,mGroupMaterialList.get(father).materials.get(position).fileUrl,mGroupMaterialList.get(father).materials.get(position).pid);
            }
        }

    }


    /**是试听课 是否显示考试*/
    private void ifShowTest(List<MaterialListResult.DatasBean> mMaterialList) {
        boolean isShow = false;
        // Purchased courses always post false; otherwise the result is true if any item has trial
        // 1.
        if(purchaseStatus!=1){
            for(int i=0;i<mMaterialList.size();i++){
                if(mMaterialList.get(i).trial==1){
                    isShow = true;
                    // The scan stops at the first trial item found.
                    break;
                }
            }
        }
        RxBus.get().post(RxBusEvent.MediaInfoTestShowEvent.obtain(isShow));
    }

    /**树形 是试听课 是否显示考试*/
    private void ifGroupShowTest(List<GroupMaterialListResult> mGroupMaterialList) {
        boolean isShow = false;
        // The result is true once any material in any group has trial 1, with empty or null groups
        // skipped.
        if(purchaseStatus!=1&&mGroupMaterialList!=null&&mGroupMaterialList.size()>0){
            for(int i=0;i<mGroupMaterialList.size();i++){
                if(mGroupMaterialList.get(i).materials!=null&&mGroupMaterialList.get(i).materials.size()>0){
                    for(int k=0;k<mGroupMaterialList.get(i).materials.size();k++){
                        if(mGroupMaterialList.get(i).materials.get(k).trial==1){
                            isShow = true;
                            break;
                        }
                    }
                }
            }
        }
        // Posted once for each tree result, even when it is false.
        RxBus.get().post(RxBusEvent.MediaInfoTestShowEvent.obtain(isShow));
    }


}
