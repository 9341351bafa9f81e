/*
 * Shows a teacher's evaluation of a homework: the comment text, the teacher's name, title and
 * avatar, a five-column grid of marked images and a list of media clips with countdown progress.
 * initData asks the view model for the homework named in the host activity's intent and prepares
 * two Handlers, one on a background HandlerThread and one on the main thread. The screen is filled
 * from a TutorCommentsMainEvent on the bus. Depending on status it shows a placeholder or calls
 * setTutorInfoShow, which fills the views and posts MediaRunnable to build the clip list off the
 * main thread. The runnable then messages the main handler, which creates the clip adapter, and
 * tapping a clip starts playback plus a CountDownTimer feeding remaining time to that adapter.
 */
package com.zalterix.guoshi.view.fragment.homework;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.britevo.mvvm.BaseMvvmFragment;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.adapter.HomeWorkImageListAdapter;
import com.zalterix.guoshi.adapter.HomeWorkVideoListAdapter;
import com.zalterix.guoshi.databinding.TutorCommentsFragmentBinding;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.VideoInfo;
import com.zalterix.guoshi.entity.homework.HomeWorkDetailResult;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.live.PhotoDetailActivity;
import com.zalterix.guoshi.viewmodel.homework.TutorCommentsViewModel;
import com.zalterix.util.GLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 教师评价
 */
public class TutorCommentsFragment extends BaseMvvmFragment<TutorCommentsFragmentBinding, TutorCommentsViewModel>
        implements HomeWorkVideoListAdapter.OnListClickListener, Handler.Callback, HomeWorkImageListAdapter.OnListClickListener{

    private static final String TAG = "TutorCommentsFragment";
    /**
     * Timer for the clip now playing; replaced on each new clip tap and cancelled in onDestroy so
     * no tick reaches views after the fragment is gone.
     */
    CountDownTimer countDownTimer;
    /**
     * Data from the last shown event; set before MediaRunnable is posted because the runnable
     * reads its file list.
     */
    HomeWorkDetailResult.DataBean dataBean;
    List<String> correctImageList;
    /**
     * Written by MediaRunnable on the background thread and read on the main thread only after its
     * message arrives.
     */
    List<VideoInfo> correctVideoList;
    private Handler mWorkHandler;
    MediaRunnable mMediaRunnable;
    HomeWorkVideoListAdapter homeWorkVideoListAdapter;
    private Handler mHandler;
    /**
     * Index of the clip whose timer is running, or -1 when none; another tap on that same index is
     * ignored until the timer finishes.
     */
    private int mClickPosition = -1;

    @Override
    public void initData() {
        super.initData();
        // Homework id from the host activity's intent, 0 when the extra is absent.
        int id = getActivity().getIntent().getIntExtra("home_work_homeworkId",0);
        viewModel.getHomeworkInfo(id);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),5,RecyclerView.VERTICAL,false);
        binding.imageRecyclerView.setLayoutManager(gridLayoutManager);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.videoRecyclerView.setLayoutManager(linearLayoutManager);
        correctImageList = new ArrayList<>();
        correctVideoList = new ArrayList<>();
        // HandlerThread.getLooper returns null for a thread that is not alive, so the thread is
        // started before its looper is read.
        HandlerThread handlerThread = new HandlerThread("AudioThread");
        handlerThread.start();
        mWorkHandler = new Handler(handlerThread.getLooper());
        // Created on the main thread with this fragment as callback, so handleMessage runs there
        // and may touch views.
        mHandler = new Handler(this);
        viewModel.mHomeWorkDetailModel.observe(this, this::notifyResult);
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Subscribe
    public void onEventMainThread(RxBusEvent.TutorCommentsMainEvent event) {
        if (event.result != null && event.result.data != null) {
            // Status 1 shows only the no-comments text, status 2 shows and fills the comment
            // block, and any other status hides the tutor section. An event without data changes
            // nothing.
            if (event.result.data.status == 1) {
                binding.noCommentsTv.setVisibility(View.VISIBLE);
                binding.commentsLl.setVisibility(View.GONE);
            } else if (event.result.data.status == 2){
                binding.noCommentsTv.setVisibility(View.GONE);
                binding.commentsLl.setVisibility(View.VISIBLE);
                setTutorInfoShow(event.result.data);
            } else {
                binding.tutorRl.setVisibility(View.GONE);
            }
        }

    }

    private void notifyResult(ResponseState<HomeWorkDetailResult> responseState) {

    }

    private void setTutorInfoShow(HomeWorkDetailResult.DataBean data) {
        dataBean = data;
        if (TextUtils.isEmpty(data.correct)) {
            binding.infoTv.setVisibility(View.GONE);
        } else {
            binding.infoTv.setVisibility(View.VISIBLE);
            binding.infoTv.setText(data.correct);
        }
        // The teacher row appears only with an author. An empty name or title leaves that view's
        // existing text, and the avatar shows a default image while loading or on failure.
        if (data.author != null) {
            binding.teacherRl.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.author.fullname)) {
                binding.teacherNameTv.setText(data.author.fullname);
            }
            if (!TextUtils.isEmpty(data.author.title)) {
                binding.teacherTitleTv.setText(data.author.title);
            }
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.default_man)
                    .error(R.mipmap.default_man)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(getActivity()).load(data.author.avatar).apply(requestOptions).into(binding.teacherImage);
        } else {
            binding.teacherRl.setVisibility(View.GONE);
        }
        correctImageList = viewModel.getImageList(data.correctFIleLt);
        // The grid is hidden when there are no images, but an adapter is attached either way.
        if (correctImageList == null || correctImageList.size() == 0) {
            binding.imageRecyclerView.setVisibility(View.GONE);
        }
        HomeWorkImageListAdapter imageListAdapter = new HomeWorkImageListAdapter(getActivity(),correctImageList,2,true);
        binding.imageRecyclerView.setAdapter(imageListAdapter);
        imageListAdapter.setOnListClickListener(this);
        // dataBean was assigned at the top of this method, so the runnable can read its file list
        // on the worker thread.
        mMediaRunnable = new MediaRunnable();
        mWorkHandler.post(mMediaRunnable);
    }

    @Override
    public void onImageButtonClick(View childView, int position) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), PhotoDetailActivity.class);
        intent.putExtra("correct_photo_list",(Serializable) correctImageList);
        intent.putExtra("position",position);
        startAnimActivity(intent);
    }

    @Override
    public void onVideoButtonClick(View childView, int position) {
        GLog.e(TAG,"---onButtonClick-" + correctVideoList.get(position).length);
        // Taps that RangerUtils.isFastClick reports as too quick are dropped.
        if (RangerUtils.isFastClick()) {
            return;
        }
        if (mClickPosition == position) {
            return;
        } else {
            // A new clip stops the previous countdown so progress is reported only for the newest
            // clip.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            mClickPosition = position;
            viewModel.setVideoPlay(correctVideoList.get(position).filePath);
            long time = correctVideoList.get(position).length;
            // length is the timer's duration in milliseconds, with a tick each second. For 5000,
            // ticks report about 5000, 4000 and so on remaining; onFinish restores the full 5000
            // and frees mClickPosition.
            countDownTimer = new CountDownTimer(time,1000) {
                @Override
                public void onTick(long l) {
                    if (l < 0){
                        return;
                    }
                    homeWorkVideoListAdapter.updateProgressData(position,l);
                }

                @Override
                public void onFinish() {
                    homeWorkVideoListAdapter.updateProgressData(position,time);
                    mClickPosition = -1;
                }
            };
            countDownTimer.start();
        }

    }

    /*
    * 异步子线程获取视频列表
    * */
    private class MediaRunnable implements Runnable {

        @Override
        public void run() {
            // Builds the clip list on the worker thread, then sends message 0 so the adapter is
            // created on the main thread.
            correctVideoList = viewModel.getVideoList(dataBean.correctFIleLt);
            mHandler.sendEmptyMessage(0);
        }
    }

    @Override
    public boolean handleMessage(@NonNull Message message) {
        // Message 0 means correctVideoList is ready; clip taps can only reach this fragment once
        // the adapter built here is attached.
        if (message.what == 0) {
            binding.videoRecyclerView.setVisibility(View.VISIBLE);
            homeWorkVideoListAdapter = new HomeWorkVideoListAdapter(getActivity(),correctVideoList,2,true);
            binding.videoRecyclerView.setAdapter(homeWorkVideoListAdapter);
            homeWorkVideoListAdapter.setOnListClickListener(this);
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.tutor_comments_fragment;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

}
