/*
 * Drives the study tab: on first lazy display and on pull-to-refresh it asks the view model for
 * study statistics, three short course lists and a paged camp list, and LiveData observers render
 * each result into the bound layout. Each short list swaps between its RecyclerView and a
 * placeholder whose tappable span posts an RxBus event. Camp rows open detail screens or start a
 * two-step activation: a code typed into a dialog is first checked, then used, and the position
 * and camp id saved at click time pick the row to update and open. RxBus events, registered in
 * initData and released in onDestroy, scroll the page to the top or show the unread-message icon.
 */
package com.zalterix.guoshi.view.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.britevo.mvvm.BaseLazyMvvmFragment;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RangerContext;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.adapter.StudyFaceListAdapter;
import com.zalterix.guoshi.adapter.StudyListAdapter;
import com.zalterix.guoshi.adapter.StudyLiveListAdapter;
import com.zalterix.guoshi.adapter.StudySelfListAdapter;
import com.zalterix.guoshi.common.ErrorConstants;
import com.zalterix.guoshi.database.CustomMessageDB;
import com.zalterix.guoshi.database.CustomMessageDBDao;
import com.zalterix.guoshi.database.DBManager;
import com.zalterix.guoshi.databinding.StudyFragmentBinding;
import com.zalterix.guoshi.entity.CheckCodeResult;
import com.zalterix.guoshi.entity.CourseResult;
import com.zalterix.guoshi.entity.ErrorResult;
import com.zalterix.guoshi.entity.OrderListResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.StudyNumberInfoResult;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.NoticeListActivity;
import com.zalterix.guoshi.view.activity.RankListActivity;
import com.zalterix.guoshi.view.activity.course.CourseDetailActivity;
import com.zalterix.guoshi.view.activity.stydy.StudentListActivity;
import com.zalterix.guoshi.view.activity.stydy.StudyAllActivity;
import com.zalterix.guoshi.view.activity.stydy.StudySelfActivity;
import com.zalterix.guoshi.view.activity.training.CourseArrangeActivity;
import com.zalterix.guoshi.view.widget.InputCodeDialog;
import com.zalterix.guoshi.view.widget.guide.NewbieGuide;
import com.zalterix.guoshi.view.widget.guide.model.GuidePage;
import com.zalterix.guoshi.view.widget.guide.model.HighLight;
import com.zalterix.guoshi.viewmodel.StudyViewModel;

import java.util.List;

import okhttp3.ResponseBody;

public class StudyFragment extends BaseLazyMvvmFragment<StudyFragmentBinding, StudyViewModel> implements SwipeRefreshLayout.OnRefreshListener, StudyListAdapter.OnListClickListener, Handler.Callback, StudyLiveListAdapter.OnListClickListener, StudyFaceListAdapter.OnListClickListener, StudySelfListAdapter.OnListClickListener {
    private final static String TAG = "StudyFragment";


    /**
     * Built with this fragment as its Handler.Callback; here it is only used for the delayed post
     * in showMaskHint.
     */
    private Handler mHandler;
    StudyListAdapter mAdapter;
    StudyLiveListAdapter mLiveAdapter;
    StudyFaceListAdapter mFaceAdapter;
    StudySelfListAdapter mSelfAdapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Page of the camp list to fetch; reset to 1 by onRefresh and raised by the load-more scroll
     * listener. notifyAdapter replaces the list when it is 1 and appends otherwise.
     */
    public int pageNo = 1;
    public int pageSize = 10;
    /**
     * Set true when getRefreshData fires requests and cleared when the camp list or study numbers
     * arrive. The load-more listener checks it so that stopping at the bottom again does not start
     * a second page while one is pending.
     */
    boolean isRequest = false;
    View footerView;
    /**
     * Row of the camp list whose activate button was last tapped; useNotifyResult and
     * inviteNotifyResult read it later to pick the camp and content ids, so it must still match
     * mListData when the replies arrive.
     */
    private int mPosition;
    /**
     * Backing list of the camp adapter; it is replaced on page 1 and appended to on later pages,
     * and the click handlers index it by adapter position.
     */
    public List<CourseResult.DataBean.ListBean> mListData;
    private List<OrderListResult.Data.Records> mLiveListData;
    private List<OrderListResult.Data.Records> mFaceListData;
    private List<OrderListResult.Data.Records> mSelfListData;

    InputCodeDialog inputCodeDialog;
    /**
     * Camp id of the row being activated, captured before the dialog opens; after a successful
     * activation it is posted on RxBus and saved under "yxt_camp_id".
     */
    private int mCampId;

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
    protected void initLazyData() {
        super.initLazyData();
        initImmersionBar();
        getRefreshData();
    }


    @Override
    public void initData() {
        super.initData();
        initMyDate();
        // Creating the handler here, before any list result arrives, ensures showMaskHint has a
        // handler to post to.
        mHandler = new Handler(this);
        binding.mainToolbar.noticeRl.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), NoticeListActivity.class);
            startAnimActivity(intent);
        });

        // The hasRegistered check keeps a repeated initData from registering this fragment on the
        // bus twice; onDestroy does the matching unregister.
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }

    @Subscribe
    public void onEventMainThread(RxBusEvent.MainStudyEvent event) {
        // Resets the outer scroll view to the top whenever a MainStudyEvent is posted.
        binding.nestedScroll.scrollTo(0, 0);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //获取我的课程返回数据
        viewModel.mCourseResultState.observe(this, courseResult -> notifyResult(courseResult));
        //获取激活码校验返回数据
        viewModel.mInviteCheckCodeResult.observe(this, code -> inviteNotifyResult(code));
        //获取激活返回数据
        viewModel.mUseCheckCodeResult.observe(this, code -> useNotifyResult(code));
        //获取学习中直播课返回数据
        viewModel.mLiveListResult.observe(this, code -> getLiveOrderList(code));
        //获取学习中面授课返回数据
        viewModel.mFaceListResult.observe(this, code -> getFaceOrderList(code));
        //获取学习中自学课返回数据
        viewModel.mSelfListResult.observe(this, code -> getSelfOrderList(code));

        //获取学习数据返回数据
        viewModel.mStudyNumberResult.observe(this, code -> getNumberList(code));
    }

    private void initMyDate() {
        // The field manager drives the camp list; showMaskHint later finds row 0 through it, so it
        // must stay attached to recyclerView rather than to one of the other lists.
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.swipeRefreshWidget.setOnRefreshListener(this);

        // This local shadows the field of the same name and only serves the live list; each
        // RecyclerView needs its own layout manager instance.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.liveRecyclerView.setLayoutManager(linearLayoutManager);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        binding.faceRecyclerView.setLayoutManager(linearLayoutManager1);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        binding.selfStudyRecyclerView.setLayoutManager(linearLayoutManager2);

        // Fires every request as soon as the views are wired; initLazyData repeats the same
        // requests later.
        getRefreshData();

        binding.liveAllTv.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), StudyAllActivity.class);
            intent.putExtra("model_type", 11); //11:直播课，12：面授课
            startAnimActivity(intent);
        });

        binding.faceAllTv.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), StudyAllActivity.class);
            intent.putExtra("model_type", 12); //11:直播课，12：面授课
            startAnimActivity(intent);
        });

        binding.selfStudyAllTv.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), StudySelfActivity.class);
            startAnimActivity(intent);
        });
    }

    /**
     * Handles the study-statistics reply; it is the handler that stops the pull-to-refresh
     * spinner, so the spinner stays up until this reply arrives whatever the list replies do.
     */
    private void getNumberList(ResponseState<StudyNumberInfoResult> responseState) {
        // Clearing isRequest here as well as in notifyResult means whichever reply comes first
        // lets the load-more listener fetch again.
        isRequest = false;
        binding.swipeRefreshWidget.setRefreshing(false);

        if (responseState.isSuccess()) {
            StudyNumberInfoResult studyNumberInfoResult = responseState.getData();
            if (studyNumberInfoResult != null && studyNumberInfoResult.data != null) {
                // Appending "" turns the numeric totals into strings; passing an int straight to
                // setText would be read as a string resource id.
                binding.studyInfo.selectTv.setText(studyNumberInfoResult.data.classTotal + "");
                binding.studyInfo.studyTv.setText(studyNumberInfoResult.data.dayTotal + "");
                // The view model builds the displayed study-time text from the same result.
                String timeStr = viewModel.getStudyTime(studyNumberInfoResult);
                binding.studyInfo.studyTimeTv.setText(timeStr);
            } else {
                // When the reply succeeds but carries no data, the live-course placeholder is
                // shown rather than the statistics.
                setLiveInfoShow();
            }
        }

    }

    /**
     * A non-empty record list hides the placeholder and shows the list; an empty or missing one
     * shows the placeholder. A failed reply changes nothing. The records list itself must be
     * non-null when data is present, since size() is called on it.
     */
    private void getLiveOrderList(ResponseState<OrderListResult> responseState) {
        if (responseState.isSuccess()) {
            OrderListResult orderListDataResults = responseState.getData();
            if (orderListDataResults != null && orderListDataResults.data != null && orderListDataResults.data.records.size() > 0) {
                binding.liveAddLl.setVisibility(View.GONE);
                binding.liveRecyclerView.setVisibility(View.VISIBLE);
                notifyLiveAdapter(orderListDataResults.data.records);
            } else {
                setLiveInfoShow();
            }
        }
    }

    /**
     * Each reply builds a fresh adapter over the new records instead of updating the old one, so
     * clicks index mLiveListData, which always matches the adapter now attached.
     */
    private void notifyLiveAdapter(List<OrderListResult.Data.Records> records) {
        mLiveListData = records;
        mLiveAdapter = new StudyLiveListAdapter(getActivity(), mLiveListData, false, 11);
        binding.liveRecyclerView.setAdapter(mLiveAdapter);
        mLiveAdapter.setOnListClickListener(this);
        mLiveAdapter.notifyDataSetChanged();
    }


    /**
     * Same show-list-or-placeholder rule as the live list, applied to the face-to-face views.
     */
    private void getFaceOrderList(ResponseState<OrderListResult> responseState) {
        if (responseState.isSuccess()) {
            OrderListResult orderListDataResults = responseState.getData();
            if (orderListDataResults != null && orderListDataResults.data != null && orderListDataResults.data.records.size() > 0) {
                binding.faceAddLl.setVisibility(View.GONE);
                binding.faceRecyclerView.setVisibility(View.VISIBLE);
                notifyFaceAdapter(orderListDataResults.data.records);
            } else {
                setFaceInfoShow();
            }
        }
    }

    /**
     * Rebuilds the face-to-face adapter from scratch and keeps the records so onFaceButtonClick
     * can read orderId by position.
     */
    private void notifyFaceAdapter(List<OrderListResult.Data.Records> records) {
        mFaceListData = records;
        mFaceAdapter = new StudyFaceListAdapter(getActivity(), mFaceListData);
        binding.faceRecyclerView.setAdapter(mFaceAdapter);
        mFaceAdapter.setOnListClickListener(this);
        mFaceAdapter.notifyDataSetChanged();
    }

    /**
     * Same show-list-or-placeholder rule, applied to the self-study views.
     */
    private void getSelfOrderList(ResponseState<OrderListResult> responseState) {
        if (responseState.isSuccess()) {
            OrderListResult orderListDataResults = responseState.getData();
            if (orderListDataResults != null && orderListDataResults.data != null && orderListDataResults.data.records.size() > 0) {
                binding.selfAddLl.setVisibility(View.GONE);
                binding.selfStudyRecyclerView.setVisibility(View.VISIBLE);
                notifySelfAdapter(orderListDataResults.data.records);
            } else {
                setSelfInfoShow();
            }
        }
    }

    /**
     * Rebuilds the self-study adapter and stores its records; onSelfButtonClick does nothing, so
     * the stored list is not read back in this file.
     */
    private void notifySelfAdapter(List<OrderListResult.Data.Records> records) {
        mSelfListData = records;
        mSelfAdapter = new StudySelfListAdapter(getActivity(), mSelfListData);
        binding.selfStudyRecyclerView.setAdapter(mSelfAdapter);
        mSelfAdapter.setOnListClickListener(this);
        mSelfAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the live placeholder and turns characters 5 to 7 of its layout text (end index 8 is
     * exclusive) into a colored, underlined link. The text must be at least 8 characters long or
     * setSpan throws IndexOutOfBoundsException.
     */
    private void setLiveInfoShow() {
        binding.liveAddLl.setVisibility(View.VISIBLE);
        binding.liveRecyclerView.setVisibility(View.GONE);
        // Copies the text already in the TextView, so the spans sit on whatever string the layout
        // supplies.
        SpannableString spannableString = new SpannableString(binding.liveAddTv.getText());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.ranger_color_yellow7));
//设置文字为下划线
        spannableString.setSpan(new UnderlineSpan(), 5, 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
//设置点击事件
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Tapping the link posts StudyModelEvent with 0; the same event is posted by all
                // three placeholders.
                RxBus.get().post(RxBusEvent.StudyModelEvent.obtain(0));
            }
        }, 5, 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
//设置颜色
        spannableString.setSpan(colorSpan, 5, 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
//将TextView的MovementMethod设置为LinkMovementMethod
        binding.liveAddTv.setMovementMethod(LinkMovementMethod.getInstance());
        // Setting the spanned text after the movement method lets LinkMovementMethod route taps on
        // the span to the ClickableSpan.
        binding.liveAddTv.setText(spannableString);
    }

    /**
     * Same link setup as setLiveInfoShow over characters 5 to 7 of the face placeholder text,
     * which must be at least 8 characters long.
     */
    private void setFaceInfoShow() {
        binding.faceAddLl.setVisibility(View.VISIBLE);
        binding.faceRecyclerView.setVisibility(View.GONE);
        SpannableString spannableString = new SpannableString(binding.faceAddTv.getText());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.ranger_color_yellow7));
//设置文字为下划线
        spannableString.setSpan(new UnderlineSpan(), 5, 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
//设置点击事件
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                RxBus.get().post(RxBusEvent.StudyModelEvent.obtain(0));
            }
        }, 5, 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
//设置颜色
        spannableString.setSpan(colorSpan, 5, 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
//将TextView的MovementMethod设置为LinkMovementMethod
        binding.faceAddTv.setMovementMethod(LinkMovementMethod.getInstance());
        binding.faceAddTv.setText(spannableString);
    }

    /**
     * Same link setup over characters 5 to 7 of the self-study placeholder text, with the same
     * length requirement.
     */
    private void setSelfInfoShow() {
        binding.selfAddLl.setVisibility(View.VISIBLE);
        binding.selfStudyRecyclerView.setVisibility(View.GONE);
        SpannableString spannableString = new SpannableString(binding.selfStudyAddTv.getText());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.ranger_color_yellow7));
//设置文字为下划线
        spannableString.setSpan(new UnderlineSpan(), 5, 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
//设置点击事件
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                RxBus.get().post(RxBusEvent.StudyModelEvent.obtain(0));
            }
        }, 5, 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
//设置颜色
        spannableString.setSpan(colorSpan, 5, 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
//将TextView的MovementMethod设置为LinkMovementMethod
        binding.selfStudyAddTv.setMovementMethod(LinkMovementMethod.getInstance());
        binding.selfStudyAddTv.setText(spannableString);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register in initData so the bus stops delivering events to this destroyed
        // fragment.
        RxBus.get().unregister(this);
    }


    @Subscribe
    public void onEventMainThread(RxBusEvent.MainLastFlashMainEvent event) {
        // Only a true flash flag checks the database; a false flag leaves the icon as it is.
        if (event.flash) {
            setIconShow();
        }
    }


    /**
     * Second step of activation, reached only after inviteNotifyResult has sent the code on. On
     * success it closes the dialog, tells the adapter to update row mPosition, posts mCampId,
     * stores it as "yxt_camp_id" and opens the course arrangement for that row.
     */
    private void useNotifyResult(ResponseState<ResponseBody> mUseCheckCodeResult) {
        if (mUseCheckCodeResult.isSuccess()) {
            if (inputCodeDialog != null) {
                inputCodeDialog.dismiss();
            }
            // mAdapter and mListData must still be the ones shown when the activate button was
            // tapped, because mPosition indexes both.
            mAdapter.updateData(mPosition);
            RxBus.get().post(RxBusEvent.StudentSwitchMainEvent.obtain(mCampId));
            SharedPreferences sharedPreferences = RangerContext.getInstance().getSharedPreferences();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("yxt_camp_id", mCampId);
            editor.apply();

            Intent intent = new Intent();
            intent.setClass(getActivity(), CourseArrangeActivity.class);
            intent.putExtra("campId", mListData.get(mPosition).campId);
            intent.putExtra("contentId", mListData.get(mPosition).contentId);
            startAnimActivity(intent);
            Toast.makeText(getActivity(), "恭喜您，激活成功！", Toast.LENGTH_SHORT).show();
        } else if (mUseCheckCodeResult.isFailure()) {
            if (mUseCheckCodeResult.error != null) {
                Gson gson = new Gson();
                // The error body is parsed as JSON into ErrorResult, and its message is compared
                // with the code strings of the two known error constants; any other message gets
                // the generic wrong-code toast.
                ErrorResult errorResult = gson.fromJson(mUseCheckCodeResult.error, ErrorResult.class);
                if (errorResult.error.message.equals(ErrorConstants.CODE_IS_ACTIVED.code())) {
                    Toast.makeText(getActivity(), ErrorConstants.CODE_IS_ACTIVED.message(), Toast.LENGTH_SHORT).show();
                } else if (errorResult.error.message.equals(ErrorConstants.CODE_IS_INVALID.code())) {
                    Toast.makeText(getActivity(), ErrorConstants.CODE_IS_INVALID.message(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), "激活码错误，请重新输入！", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * First step of activation, the reply to invitebatchsCodes. The code is rejected only when
     * isEnter is non-zero and codeStatus is 2 or 3: isEnter 1 with codeStatus 2 shows the error
     * toast, while isEnter 0 with codeStatus 2 goes on to useInviteCode. A successful reply with
     * null data does nothing at all.
     */
    private void inviteNotifyResult(ResponseState<CheckCodeResult> mCheckCodeResult) {
        if (mCheckCodeResult.isSuccess()) {
            if (mCheckCodeResult.getData() != null) {
                if (mCheckCodeResult.getData().isEnter != 0 && ((mCheckCodeResult.getData().codeStatus == 2) || (mCheckCodeResult.getData().codeStatus == 3))) {
                    //激活码错误
                    Toast.makeText(getActivity(), "激活码错误，请重新输入！", Toast.LENGTH_SHORT).show();
                } else {
                    //激活码正常，进行激活操作
                    viewModel.useInviteCode(mListData.get(mPosition).contentId, mCodeInfo);
                }

            }
        } else if (mCheckCodeResult.isFailure()) {
            //激活码错误
            Toast.makeText(getActivity(), "激活码错误，请重新输入！", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Looks up locally stored messages for the saved user id, or for "default" if none is saved,
     * and shows the toolbar badge as soon as one row has readState 0. This method only ever makes
     * the badge visible; it never hides it.
     */
    private void setIconShow() {
        SharedPreferences sharedPreferences = RangerContext.getInstance().getSharedPreferences();
        String userId = sharedPreferences.getString("yxt_user_id", "default");
        // The query is built through the DAO's properties and runs on the calling thread, here the
        // main thread that delivers the bus event.
        List<CustomMessageDB> dbList = DBManager.getInstance(getActivity()).getDaoSession().getCustomMessageDBDao().queryBuilder().where(CustomMessageDBDao.Properties.UserId.eq(userId)).list();
        if (dbList != null && dbList.size() > 0) {
            for (int i = 0; i < dbList.size(); i++) {
                // 存在未读消息时显示提示图标
                if (dbList.get(i).getReadState() == 0) {
                    binding.mainToolbar.hasReadImg.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.study_fragment;
    }

    /**
     * Handles the camp-list reply. isRequest is cleared on every reply, including failures, so
     * paging can retry. Only a code of 0 with a non-empty list reaches the adapter, so an empty
     * later page leaves the list and scroll listener as they were.
     */
    private void notifyResult(ResponseState<CourseResult> responseState) {
        isRequest = false;
        if (responseState.isSuccess()) {
            // The data is assumed non-null on success; code is read from it without a check.
            CourseResult courseResult = responseState.getData();
            if (courseResult.code == 0) {
                if (courseResult.data != null && courseResult.data.list != null && courseResult.data.list.size() > 0) {
                    notifyAdapter(courseResult.data.list);
                }
            }
        }
    }

    /**
     * Does nothing when detached (no activity) or offline. Otherwise it fires all five requests
     * each time: pageNo shapes only the camp-list request, so every page load also reloads
     * statistics and the three short lists.
     */
    private void getRefreshData() {
        if (getActivity() == null) {
            return;
        }
        //判断网络是否可用
        if (RangerUtils.isNetworkAvailable(getActivity())) {
            isRequest = true;
            //获取学习数据
            viewModel.getMyStudy();
            //获取学习中直播课返回列表
            viewModel.getMyLiveList(1, 5, 0);
            //获取学习中面授课返回列表
            viewModel.getMyFaceList(1, 5, 0);
            //获取学习中自学课返回列表
            viewModel.getMySelfList(1, 5, 0);

            viewModel.getTrainingCampList(pageNo, pageSize);

        }
    }


    @Override
    public void onRefresh() {
        // Resetting pageNo makes notifyAdapter replace the list rather than append to it when the
        // reply comes back.
        pageNo = 1;
        getRefreshData();
    }


    /**
     * On page 1 it swaps in a new adapter over listData; on later pages it appends to the shared
     * mListData and refreshes the adapter already attached.
     */
    private void notifyAdapter(List<CourseResult.DataBean.ListBean> listData) {
        if (pageNo == 1) {
            mListData = listData;
            mAdapter = new StudyListAdapter(getActivity(), mListData);
            binding.recyclerView.setAdapter(mAdapter);
            mAdapter.setOnListClickListener(this);
            mAdapter.notifyDataSetChanged();
        } else {
            mListData.addAll(listData);
            mAdapter.notifyDataSetChanged();
        }

        RangerContext.getInstance().getSharedPreferences().getBoolean("guide_show", false);

        // A full page, where the size is a multiple of pageSize (10 items with pageSize 10),
        // suggests more may follow, so a listener with load-more is added. A short page such as 7
        // items clears all scroll listeners and adds one without load-more.
        if (listData.size() > 0 && (listData.size() % pageSize == 0)) {
            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                // Direction of the last scroll larger than mScrollThreshold; true means dy was
                // positive, moving toward the list end.
                boolean isSlidingToLast = false;
                //手指拖动阈值
                int mScrollThreshold;

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_IDLE:
                            // When scrolling stops and the list cannot move further down
                            // (canScrollVertically(1) is false) and no request is pending, the
                            // next page is requested.
                            if (!recyclerView.canScrollVertically(1) && !isRequest) {
                                pageNo++;
                                getRefreshData();
                            }
                            break;
                        case RecyclerView.SCROLL_STATE_DRAGGING:
                            break;

                        // 手指抬起，惯性滑动
                        case RecyclerView.SCROLL_STATE_SETTLING:
                            // When a fling starts, the last direction is posted as
                            // ScrollStateMainEvent 1 for toward the end and 0 otherwise.
                            if (isSlidingToLast) {
                                RxBus.get().post(RxBusEvent.ScrollStateMainEvent.obtain(1));
                            } else {
                                RxBus.get().post(RxBusEvent.ScrollStateMainEvent.obtain(0));
                            }
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // With a threshold of 0, a dy of 3 sets the flag true and a dy of -3 sets it
                    // false; a dy of 0 keeps the previous value.
                    if (Math.abs(dy) > mScrollThreshold) {
                        if (dy > 0) {
                            isSlidingToLast = true;
                        } else {
                            isSlidingToLast = false;
                        }
                    }
                }

            });
        } else {
            // Removing every earlier listener first means a short page leaves only this listener,
            // which reports fling direction but never loads another page.
            binding.recyclerView.clearOnScrollListeners();
            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                boolean isSlidingToLast = false;
                //手指拖动阈值
                int mScrollThreshold;

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_IDLE:
                            // Idle does nothing here: with a short page there is nothing more to
                            // load.
                            break;
                        case RecyclerView.SCROLL_STATE_DRAGGING:
                            break;

                        // 手指抬起，惯性滑动
                        case RecyclerView.SCROLL_STATE_SETTLING:
                            // Reports fling direction exactly as the load-more listener does.
                            if (isSlidingToLast) {
                                RxBus.get().post(RxBusEvent.ScrollStateMainEvent.obtain(1));
                            } else {
                                RxBus.get().post(RxBusEvent.ScrollStateMainEvent.obtain(0));
                            }
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // Same direction tracking as above; mScrollThreshold here is also left at 0.
                    if (Math.abs(dy) > mScrollThreshold) {
                        if (dy > 0) {
                            isSlidingToLast = true;
                        } else {
                            isSlidingToLast = false;
                        }
                    }
                }

            });
        }
    }

    /**
     * Saves guide_show as true before anything is shown, then, if the camp list has rows, waits
     * 100 ms so row 0 can be laid out before its guide_rl view is highlighted. Row 0 must be
     * attached to linearLayoutManager by then, because findViewByPosition returns null for a row
     * that is not laid out.
     */
    private void showMaskHint() {
        SharedPreferences sharedPreferences = RangerContext.getInstance().getSharedPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("guide_show", true);
        editor.apply();
        if (mListData != null && mListData.size() > 0) {
            mHandler.postDelayed(() -> {
                RelativeLayout layout = (RelativeLayout) linearLayoutManager.findViewByPosition(0).findViewById(R.id.guide_rl);
                // The guide page highlights that view as a rounded rectangle with a 21dp corner
                // radius, cannot be dismissed by tapping elsewhere, and is closed through known_tv
                // in the course_guide layout.
                NewbieGuide.with(getActivity())
                        .setLabel("course_guide")
                        .addGuidePage(GuidePage.newInstance()
                                .addHighLight(layout, HighLight.Shape.ROUND_RECTANGLE, RangerUtils.dip2px(getActivity(), 21), 0, null)
                                .setEverywhereCancelable(false)
                                .setLayoutRes(R.layout.course_guide, R.id.known_tv)
                                .setOnLayoutInflatedListener((view, controller) -> {
                                    // Runs once the guide layout is inflated, so the info text
                                    // exists before it is recolored.
                                    TextView infoTv = (TextView) view.findViewById(R.id.info_tv);
                                    setTextViewShow(infoTv);
                                })
                        ).show();

            }, 100);
        }
    }

    private void setTextViewShow(TextView infoTv) {
        // 设置字体不同颜色
        SpannableString spannableString = new SpannableString(infoTv.getText());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.ranger_color_yellow7));
        // Colors characters 1 to 5 (end index 6 is exclusive), so the guide text must be at least
        // 6 characters long.
        spannableString.setSpan(colorSpan, 1, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        infoTv.setText(spannableString);
    }

    @Override
    public void onButtonClick(View v, int position) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.activate_ll:
                intent.setClass(getActivity(), RankListActivity.class);
                intent.putExtra("campId", mListData.get(position).campId);
                startAnimActivity(intent);
                break;
            case R.id.enter_bt:
                intent.setClass(getActivity(), CourseArrangeActivity.class);
                intent.putExtra("campId", mListData.get(position).campId);
                intent.putExtra("contentId", mListData.get(position).contentId);
                startAnimActivity(intent);
                break;
            case R.id.student_ll:
                intent.setClass(getActivity(), StudentListActivity.class);
                intent.putExtra("campId", mListData.get(position).campId);
                startAnimActivity(intent);
                break;
            case R.id.activate_bt:
                // A new dialog is built on every tap, so isShowing is always false for it here;
                // the row's position and camp id are captured before it opens.
                inputCodeDialog = new InputCodeDialog(getActivity());
                mPosition = position;
                if (!inputCodeDialog.isShowing()) {
                    mCampId = mListData.get(position).campId;
                    inputCodeDialog.setButtonOnClickListener(codeStr -> {
                        // isFastClick filters rapid repeat taps so one code is not sent for
                        // checking twice; the accepted code is kept in mCodeInfo for the later
                        // useInviteCode call.
                        if (!RangerUtils.isFastClick()) {
                            mCodeInfo = codeStr;
                            viewModel.invitebatchsCodes(mCodeInfo);
                        }
                    });
                    inputCodeDialog.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Code last submitted from the dialog; inviteNotifyResult passes it on to useInviteCode once
     * the check passes.
     */
    private String mCodeInfo;

    @Override
    public void onLiveButtonClick(View v, int position) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), CourseDetailActivity.class);
        // The order id of the tapped live record is sent as content_pid, together with the same
        // model_type value that the live "all" link uses.
        intent.putExtra("content_pid", mLiveListData.get(position).orderId);
        intent.putExtra("model_type", 11);
        startAnimActivity(intent);

    }

    @Override
    public void onFaceButtonClick(View v, int position) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), CourseDetailActivity.class);
        // Same as the live handler but reads mFaceListData and sends model_type 12.
        intent.putExtra("content_pid", mFaceListData.get(position).orderId);
        intent.putExtra("model_type", 12);
        startAnimActivity(intent);

    }

    @Override
    public void onSelfButtonClick(View v, int position) {

    }

    @Override
    public boolean handleMessage(Message message) {
        // Returning false means the Handler's own handleMessage runs for any Message; this
        // fragment itself sends none, only posting a Runnable in showMaskHint.
        return false;
    }
}
