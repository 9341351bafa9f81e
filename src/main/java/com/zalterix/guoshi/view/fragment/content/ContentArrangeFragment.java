/*
 * Shows a course's chapter schedule for the content id in the host activity's "content_pid" extra
 * and reacts to taps on its items. The schedule is requested in initData and again on a LoginEvent
 * whose isLogin is true. Results flow through mCourseScheduleState to getScheduleList, which
 * writes a learned/total counter and chooses the adapter from the first chapter's needChapter: a
 * flat list of that chapter's items, or an expandable list of every chapter. In both adapters a
 * tap on a purchased course opens BoughtDetailActivity. On an unpurchased course, a preview item
 * posts an AudioContentMainEvent carrying its first media URL and the cover URL received from
 * ContentDetailMainEvent. currentId keeps the same item from being posted twice in a row.
 */
package com.zalterix.guoshi.view.fragment.content;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.britevo.mvvm.BaseMvvmFragment;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.adapter.content.ChaptersSingleItemAdapter;
import com.zalterix.guoshi.adapter.content.ContentExpandScheduleItemAdapter;
import com.zalterix.guoshi.databinding.ContentArrangeFragmentBinding;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.course.CourseScheduleListResult;
import com.zalterix.guoshi.view.activity.content.BoughtDetailActivity;
import com.zalterix.guoshi.viewmodel.content.ContentArrangeViewModel;

import java.util.List;

public class ContentArrangeFragment extends BaseMvvmFragment<ContentArrangeFragmentBinding, ContentArrangeViewModel> {
    private static final String TAG = "ContentArrangeFragment";
    /**
     * mContentId is read from the activity intent. mCoverUrl is set only by
     * ContentDetailMainEvent, so it is still null in posted audio events if that event never
     * arrived.
     */
    String mContentId, mCoverUrl;
    private List<CourseScheduleListResult.DataBean.ChaptersBean> mChapterList;
    private ContentExpandScheduleItemAdapter mExpandAdapter;
    /**
     * Copied from the last successful response; both click listeners read the field when the tap
     * happens.
     */
    private int purchaseStatus;
    /**
     * Id of the last item posted for preview. It starts empty so the first preview tap posts, and
     * it is never reset, so tapping that same item again posts nothing.
     */
    private String currentId = "";

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(false)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.ranger_color_black)
                .init();
    }

    @Override
    public void initData() {
        super.initData();
        LinearLayoutManager mManager = new LinearLayoutManager(getActivity());
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(mManager);
        // The schedule is requested only when a host activity with an intent is present; a missing
        // extra leaves mContentId null.
        if (getActivity() != null && getActivity().getIntent() != null) {
            mContentId = getActivity().getIntent().getStringExtra("content_pid");
            viewModel.getCourseScheduleList(mContentId);

        }

        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.content_arrange_fragment;

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mCourseScheduleState.observe(this, listStateEntity -> {
            getScheduleList(listStateEntity);
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(RxBusEvent.ContentDetailMainEvent event) {
        // Empty cover URLs are ignored, so the last non-empty one stays in use.
        if (!TextUtils.isEmpty(event.coverUrl)) {
            mCoverUrl = event.coverUrl;
        }
    }

    @Subscribe
    public void onEventMainThread(RxBusEvent.LoginEvent event) {
        // After a login the schedule is fetched again, so purchaseStatus and the item data come
        // from the new response.
        if (event.isLogin) {
            viewModel.getCourseScheduleList(mContentId);
        }
    }

    private void getScheduleList(ResponseState<CourseScheduleListResult> state) {
        if (state.isSuccess()) {
            CourseScheduleListResult chapterList = state.getData();
            // A missing or empty chapter list, like a failure, changes nothing, so the earlier
            // counter and adapter stay on screen.
            if (chapterList != null && chapterList.data != null && chapterList.data.chapters != null && chapterList.data.chapters.size() > 0) {

                StringBuilder mStringBuilder = new StringBuilder();
                // Builds the counter with full-width brackets. With learnedNum 3 and totalNum 12
                // it reads "（3/12）". If learnedNum is null only "12）" remains, if totalNum is null
                // only "（3/" remains, and if both are null the text is empty.
                if (chapterList.data.learnedNum != null) {
                    mStringBuilder.append("（");
                    mStringBuilder.append(chapterList.data.learnedNum + "/");
                }
                if (chapterList.data.totalNum != null) {
                    mStringBuilder.append(chapterList.data.totalNum + "）");
                }
                binding.numberTv.setText(mStringBuilder.toString());


                mChapterList = chapterList.data.chapters;
                // Set before either adapter is built, because both receive it in their
                // constructor.
                purchaseStatus = chapterList.data.purchaseStatus;
                // Only the first chapter's needChapter picks the layout: 1 gives the expandable
                // grouped list, and any other value gives the flat list.
                if (chapterList.data.chapters.get(0).needChapter == 1) {
                    notifyChapterAdapter(mChapterList);
                } else {
                    notifyChapterAdapter1(mChapterList);
                }

            }

        } else if (state.isFailure()) {

        }

    }

    private void notifyChapterAdapter1(List<CourseScheduleListResult.DataBean.ChaptersBean> result) {
        mChapterList = result;

        // The flat list shows only the first chapter's items.
        ChaptersSingleItemAdapter mAdapter = new ChaptersSingleItemAdapter(getActivity(), this.mChapterList.get(0).items, purchaseStatus);

        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnListClickListener((view, childPosition, groupPosition) -> {
            mAdapter.updateData(childPosition);


            // On a purchased course, an item with listenOption 1 opens directly. Otherwise status
            // 2 only shows the "start time not reached" toast, and any other status opens the
            // detail screen with the item id, content id and item type.
            if (purchaseStatus == 1) {
                if (mChapterList.get(groupPosition).items.get(childPosition).listenOption == 1) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), BoughtDetailActivity.class);
                    intent.putExtra("item_id", mChapterList.get(groupPosition).items.get(childPosition).itemId);
                    intent.putExtra("content_id", mContentId);
                    intent.putExtra("item_type", mChapterList.get(groupPosition).items.get(childPosition).type);
                    startAnimActivity(intent);
                } else {

                    if (mChapterList.get(groupPosition).items.get(childPosition).status == 2) {
                        Toast.makeText(getActivity(), "未到开始时间", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), BoughtDetailActivity.class);
                        intent.putExtra("item_id", mChapterList.get(groupPosition).items.get(childPosition).itemId);
                        intent.putExtra("content_id", mContentId);
                        intent.putExtra("item_type", mChapterList.get(groupPosition).items.get(childPosition).type);
                        startAnimActivity(intent);
                    }
                }
            } else {
                // On an unpurchased course, only listenOption 1 items react: type 1 posts with
                // mode 1 and an empty title, type 2 posts with mode 2 and the item name. Other
                // types, or items without media info, do nothing. Any other listenOption shows the
                // "not unlocked" toast.
                if (mChapterList.get(groupPosition).items.get(childPosition).listenOption == 1) {//可以试听
                    if (mChapterList.get(groupPosition).items.get(childPosition).type == 1) {
                        if (mChapterList.get(groupPosition).items.get(childPosition).audiovisualInfo != null && mChapterList.get(groupPosition).items.get(childPosition).audiovisualInfo.size() > 0) {
                            String url = mChapterList.get(groupPosition).items.get(childPosition).audiovisualInfo.get(0).url;
                            // Skips the post when this item was the last one posted, so a repeat
                            // tap does not resend the same preview.
                            if (!currentId.equals(mChapterList.get(groupPosition).items.get(childPosition).itemId)) {
                                currentId = mChapterList.get(groupPosition).items.get(childPosition).itemId;

                                RxBus.get().post(RxBusEvent.AudioContentMainEvent.obtain(url, 1, mCoverUrl, "", currentId));
                            }

                        }

                    } else if (mChapterList.get(groupPosition).items.get(childPosition).type == 2) {
                        if (mChapterList.get(groupPosition).items.get(childPosition).audiovisualInfo != null && mChapterList.get(groupPosition).items.get(childPosition).audiovisualInfo.size() > 0) {

                            String url = mChapterList.get(groupPosition).items.get(childPosition).audiovisualInfo.get(0).url;
                            String title = mChapterList.get(groupPosition).items.get(childPosition).itemName;
                            if (!currentId.equals(mChapterList.get(groupPosition).items.get(childPosition).itemId)) {
                                currentId = mChapterList.get(groupPosition).items.get(childPosition).itemId;
                                RxBus.get().post(RxBusEvent.AudioContentMainEvent.obtain(url, 2, mCoverUrl, title, currentId));
                            }

                        }
                    }

                } else {
                    Toast.makeText(getActivity(), "未解锁", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    private void notifyChapterAdapter(List<CourseScheduleListResult.DataBean.ChaptersBean> result) {
        mChapterList = result;

        // The expandable adapter receives every chapter, unlike the flat list, which gets only the
        // first chapter's items.
        mExpandAdapter = new ContentExpandScheduleItemAdapter(getActivity(), this.mChapterList, purchaseStatus);
        // 点击头部可展开/折叠
        mExpandAdapter.setOnHeaderClickListener((adapter, holder, groupPosition) -> {
            ContentExpandScheduleItemAdapter expandAdapter = (ContentExpandScheduleItemAdapter) adapter;
            if (expandAdapter.isExpand(groupPosition)) {
                expandAdapter.collapseGroup(groupPosition);
            } else {
                expandAdapter.expandGroup(groupPosition);
            }
        });

        mExpandAdapter.setOnChildClickListener((adapter, holder, groupPosition, childPosition) -> {


            // On a purchased course, types 1 and 2 follow the listenOption and status rules of the
            // flat list. Any other type opens the detail screen whatever its status.
            if (purchaseStatus == 1) {
                if (mChapterList.get(groupPosition).items.get(childPosition).type == 1 || mChapterList.get(groupPosition).items.get(childPosition).type == 2) {
                    if (mChapterList.get(groupPosition).items.get(childPosition).listenOption == 1) {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), BoughtDetailActivity.class);
                        intent.putExtra("item_id", mChapterList.get(groupPosition).items.get(childPosition).itemId);
                        intent.putExtra("content_id", mContentId);
                        intent.putExtra("item_type", mChapterList.get(groupPosition).items.get(childPosition).type);
                        startAnimActivity(intent);

                    } else {

                        if (mChapterList.get(groupPosition).items.get(childPosition).status == 2) {
                            Toast.makeText(getActivity(), "未到开始时间", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), BoughtDetailActivity.class);
                            intent.putExtra("item_id", mChapterList.get(groupPosition).items.get(childPosition).itemId);
                            intent.putExtra("content_id", mContentId);
                            intent.putExtra("item_type", mChapterList.get(groupPosition).items.get(childPosition).type);
                            startAnimActivity(intent);
                        }
                    }
                } else {

                    Intent intent = new Intent();
                    intent.setClass(getActivity(), BoughtDetailActivity.class);
                    intent.putExtra("item_id", mChapterList.get(groupPosition).items.get(childPosition).itemId);
                    intent.putExtra("content_id", mContentId);
                    intent.putExtra("item_type", mChapterList.get(groupPosition).items.get(childPosition).type);
                    startAnimActivity(intent);
                }


            } else {
                // Unpurchased taps follow the same preview rules as the flat list, including the
                // currentId check and the "not unlocked" toast.
                if (mChapterList.get(groupPosition).items.get(childPosition).listenOption == 1) {//可以试听
                    if (mChapterList.get(groupPosition).items.get(childPosition).type == 1) {
                        if (mChapterList.get(groupPosition).items.get(childPosition).audiovisualInfo != null && mChapterList.get(groupPosition).items.get(childPosition).audiovisualInfo.size() > 0) {
                            String url = mChapterList.get(groupPosition).items.get(childPosition).audiovisualInfo.get(0).url;
                            if (!currentId.equals(mChapterList.get(groupPosition).items.get(childPosition).itemId)) {
                                currentId = mChapterList.get(groupPosition).items.get(childPosition).itemId;

                                RxBus.get().post(RxBusEvent.AudioContentMainEvent.obtain(url, 1, mCoverUrl, "", currentId));
                            }

                        }

                    } else if (mChapterList.get(groupPosition).items.get(childPosition).type == 2) {
                        if (mChapterList.get(groupPosition).items.get(childPosition).audiovisualInfo != null && mChapterList.get(groupPosition).items.get(childPosition).audiovisualInfo.size() > 0) {

                            String url = mChapterList.get(groupPosition).items.get(childPosition).audiovisualInfo.get(0).url;
                            String title = mChapterList.get(groupPosition).items.get(childPosition).itemName;
                            if (!currentId.equals(mChapterList.get(groupPosition).items.get(childPosition).itemId)) {
                                currentId = mChapterList.get(groupPosition).items.get(childPosition).itemId;
                                RxBus.get().post(RxBusEvent.AudioContentMainEvent.obtain(url, 2, mCoverUrl, title, currentId));
                            }

                        }
                    }

                } else {
                    Toast.makeText(getActivity(), "未解锁", Toast.LENGTH_SHORT).show();
                }
            }

        });
        // The adapter is attached only after its header and child listeners are set.
        binding.recyclerView.setAdapter(mExpandAdapter);

    }


}
