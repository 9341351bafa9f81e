/*
 * Shows HTML in one WebView, either a lesson's materials or its tutor's profile, driven by RxBus
 * events. initData registers the fragment and initViewObservable routes both view-model answers
 * into loadHtml. Whichever answer arrives last replaces the page, and onDestroy unregisters.
 */
package com.zalterix.guoshi.view.fragment.training;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.britevo.mvvm.BaseMvvmFragment;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.databinding.VideoWebViewFragmentBinding;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.video.VideoDetailHtmlResult;
import com.zalterix.guoshi.entity.video.VideoTeacherHtmlResult;
import com.zalterix.guoshi.utils.WebContentUtil;
import com.zalterix.guoshi.viewmodel.training.VideoWebViewModel;

/**
 * The materials / tutor page inside training/VideoStudyActivity's frame_fl. The activity's tabs
 * post VideoHtmlMainEvent: tag 1 loads the lesson's materials, tag 2 its tutor; a clear event
 * (the page being closed) empties the page.
 */
public class VideoWebViewFragment extends BaseMvvmFragment<VideoWebViewFragmentBinding, VideoWebViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.video_web_view_fragment;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        // The guard keeps a repeated initData from registering twice.
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Materials and tutor answers come on separate streams but write into the same WebView.
        viewModel.mVideoDetailHtmlLiveData.observe(this, this::getMaterialResult);
        viewModel.mResponseStateMutableLiveData.observe(this, this::getTeacherResult);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(RxBusEvent.VideoHtmlMainEvent event) {
        // Clear takes priority over every other flag. A non-flash event, or a tag other than 1 or
        // 2, does nothing.
        if (event.clear) {
            WebContentUtil.loadHtml(binding.webView, "");
        } else if (event.flash && event.tag == 1) {
            // The lesson id is sent as text.
            viewModel.getMaterial(String.valueOf(event.detailId));
        } else if (event.flash && event.tag == 2) {
            viewModel.getAuthorInfo(event.detailAuthorId);
        }
    }

    /**
     * The camp API answers code 0 on success; the materials come as HTML text.
     */
    private void getMaterialResult(ResponseState<VideoDetailHtmlResult> state) {
        // A body that is not a String, including null, is ignored and the page keeps its content.
        if (state.isSuccess() && state.getData() != null && state.getData().code == 0
                && state.getData().data instanceof String) {
            WebContentUtil.loadHtml(binding.webView, (String) state.getData().data);
        }
    }

    /**
     * Shows the tutor's profile text (HTML).
     */
    private void getTeacherResult(ResponseState<VideoTeacherHtmlResult> state) {
        // Needs code 0 and a data object; the info text goes to loadHtml as it is.
        if (state.isSuccess() && state.getData() != null && state.getData().code == 0
                && state.getData().data != null) {
            WebContentUtil.loadHtml(binding.webView, state.getData().data.info);
        }
    }
}
