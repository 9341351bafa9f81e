/*
 * Shows one homework assignment: the header comes straight from the launching intent, while the
 * body and answer status come from a request made through the view model. initData sets up the
 * toolbar, calls setIntentData to fill the views and wire the start button, observes
 * mHomeWorkDetailModel and then requests the student homework by its id. notifyResult stores the
 * fetched info and status in fields that the start button later forwards to
 * CommitHomeWorkActivity, so a tap before the result arrives forwards null info and status 0. A
 * HomeWorkListMainEvent with flush set refetches the detail, possibly for a different student
 * homework id.
 */
package com.zalterix.guoshi.view.activity.homework;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.britevo.mvvm.BaseMvvmActivity;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.databinding.HomeWorkDetailActivityBinding;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.homework.HomeWorkDetailResult;
import com.zalterix.guoshi.utils.DateUtil;
import com.zalterix.guoshi.viewmodel.homework.HomeWorkDetailViewModel;
import com.zalterix.util.GLog;

/**
 * 作业详情
 */
public class HomeWorkDetailActivity extends BaseMvvmActivity<HomeWorkDetailActivityBinding, HomeWorkDetailViewModel> {

    private static final String TAG = "HomeWorkDetailActivity";
    private String studentHomeworkId;
    /**
     * Read from the intent with a default of 0 and only forwarded to CommitHomeWorkActivity.
     */
    private int HomeworkId;
    private String mGroupId;
    /**
     * Answer status from the latest usable detail result; 0 labels the button for a first answer
     * and any other value for a revision. It stays 0 until a result with non-empty info arrives.
     */
    private int status;
    /**
     * Body text of the last usable detail result, rendered in the web view and forwarded to the
     * commit screen.
     */
    String info;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.home_work_detail_activity;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        binding.toolbar.toolbarTitle.setText("作业详情");
        binding.toolbar.toolbarTitle.setTextColor(getResources().getColor(R.color.ranger_color_white));
        binding.toolbar.toolbar.setNavigationIcon(R.mipmap.yxt_white_back);
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> finish());
        // Must run before the request below, because it sets studentHomeworkId, which
        // getStudentHomework uses.
        setIntentData();
        viewModel.mHomeWorkDetailModel.observe(this, homeWorkDetailResultResponseState -> notifyResult(homeWorkDetailResultResponseState));
        viewModel.getStudentHomework(studentHomeworkId);
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    /**
     * 作业列表刷新信息
     */
    @Subscribe
    public void onEventMainThread(RxBusEvent.HomeWorkListMainEvent event) {
        // The stored id is replaced before refetching, so the start button then forwards the new
        // id; the header views filled from the intent are not refreshed.
        if (event.flush) {
            GLog.e(TAG, "---HomeWorkListMainEvent-");
            studentHomeworkId = event.studentHomeworkId;
            viewModel.getStudentHomework(studentHomeworkId);
        }
    }

    private void setIntentData(){
        String mTitle = getIntent().getStringExtra("home_work_title");
        String mSubTitle = getIntent().getStringExtra("home_work_sub_title");
        mGroupId = getIntent().getStringExtra("home_work_groupId");
        String mCreateTime = getIntent().getStringExtra("home_work_createTime");
        String mEndTime = getIntent().getStringExtra("home_work_endTime");
        String mAnswerType = getIntent().getStringExtra("home_work_answerType");
        studentHomeworkId = getIntent().getStringExtra("home_work_studentHomeworkId");
        HomeworkId = getIntent().getIntExtra("home_work_homeworkId",0);

        binding.titleTv.setText(mTitle);
        // The divider line is shown or hidden together with the subtitle, so no divider appears
        // without a subtitle.
        if(!TextUtils.isEmpty(mSubTitle)){
            binding.subTitleTv.setText(mSubTitle);
            binding.subTitleTv.setVisibility(View.VISIBLE);
            binding.lineView.setVisibility(View.VISIBLE);
        }else{
            binding.lineView.setVisibility(View.GONE);
            binding.subTitleTv.setVisibility(View.GONE);
        }
        // Each date is shown only when its extra is non-empty; otherwise the layout's own text
        // stays in place.
        if(!TextUtils.isEmpty(mCreateTime)){
            String createDate =  DateUtil.parseDate(mCreateTime);
            binding.timeTv.setText("发布时间 : "+createDate);
        }

        if(!TextUtils.isEmpty(mEndTime)){
            String mCreateTime1 = DateUtil.parseDate(mEndTime);
            binding.deadLineTv.setText(mCreateTime1);
        }

        // answerType holds one code or a comma-separated list of codes, where 1, 2 and 3 reveal
        // the text, image and video sections; for example "1,3" shows text and video. Unknown
        // codes are ignored, and sections are only ever made visible here, never hidden.
        if(!TextUtils.isEmpty(mAnswerType)){

            if(mAnswerType.contains(",")){
                String[] type = mAnswerType.split(",");
                for (String s : type) {
                    if("1".equals(s)){
                        binding.textLl.setVisibility(View.VISIBLE);
                    }else if("2".equals(s)){
                        binding.imageLl.setVisibility(View.VISIBLE);
                    }else if("3".equals(s)){
                        binding.videoLl.setVisibility(View.VISIBLE);
                    }
                }

            }else{
                if("1".equals(mAnswerType)){
                    binding.textLl.setVisibility(View.VISIBLE);
                }else if("2".equals(mAnswerType)){
                    binding.imageLl.setVisibility(View.VISIBLE);
                }else if("3".equals(mAnswerType)){
                    binding.videoLl.setVisibility(View.VISIBLE);
                }
            }


        }
        // status, info and studentHomeworkId are read when the button is tapped, so the values
        // current at that moment are forwarded; the title, dates and answer type are the intent
        // values captured here.
        binding.startBt.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(HomeWorkDetailActivity.this,CommitHomeWorkActivity.class);
            intent.putExtra("home_work_title",mTitle);
            intent.putExtra("home_work_sub_title",mSubTitle);
            intent.putExtra("home_work_state",status);
            intent.putExtra("home_work_createTime",mCreateTime);
            intent.putExtra("home_work_endTime",mEndTime);
            intent.putExtra("home_work_answerType",mAnswerType);
            intent.putExtra("home_work_studentHomeworkId",studentHomeworkId);
            intent.putExtra("home_work_homeworkId",HomeworkId);
            intent.putExtra("home_work_groupId",mGroupId);
            intent.putExtra("home_work_info",info);
            startAnimActivity(intent);
        });
    }


    /**
     * Only a successful result with code 0 and non-empty info changes anything: it stores info,
     * renders it in the web view through the view model, records status and relabels the start
     * button. Empty info leaves the status and the label unchanged.
     */
    private void notifyResult(ResponseState<HomeWorkDetailResult> responseState) {
        if (responseState.isSuccess()) {
            HomeWorkDetailResult result = responseState.getData();
            if (result.code == 0) {
                if (!TextUtils.isEmpty(result.data.info)) {
                    info = result.data.info;
                    viewModel.setWebView(binding.webView,result.data.info);
                    status = result.data.status;
                    if(result.data.status==0){
                        binding.startBt.setText("开始作答");
                    }else{
                        binding.startBt.setText("修订");
                    }
                }
            }
        }
    }

}
