/*
 * Shows a live course's details, which arrive as an RxBus event: title, descriptions, price and a
 * teacher summary, plus a separate teacher panel. initData wires two click listeners that swap the
 * info panel and the teacher panel, then registers the fragment on RxBus; onDestroy unregisters
 * it. When a CourseLiveDetailMainEvent with non-null data arrives, the result is stored in
 * courseDetailResult, rendered by setInfoShow, and its liveId is posted back on the bus.
 * setTeacherInfo reads the stored result whenever the teacher row is clicked, so that panel only
 * fills once an event has been received.
 */
package com.zalterix.guoshi.view.fragment.course;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.britevo.mvvm.BaseMvvmFragment;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.adapter.FaceArrangesListAdapter;
import com.zalterix.guoshi.adapter.LiveTimeListAdapter;
import com.zalterix.guoshi.databinding.CourseInfoFragmentBinding;
import com.zalterix.guoshi.entity.course.CourseLiveDetailResult;
import com.zalterix.guoshi.entity.course.LiveCourseDetailResult;
import com.zalterix.guoshi.viewmodel.course.CourseInfoViewModel;

import java.util.List;

public class CourseInfoFragment extends BaseMvvmFragment<CourseInfoFragmentBinding, CourseInfoViewModel> {
    private int type;
    /**
     * Holds the latest live-detail result and is assigned only by the live-detail event handler;
     * it stays null until then, which is why setTeacherInfo checks it first.
     */
    CourseLiveDetailResult courseDetailResult;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.course_info_fragment;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        // Takes the "model_type" extra from the hosting activity's intent, or 0 if the extra is
        // absent.
        type = getActivity().getIntent().getIntExtra("model_type", 0);

        //老师信息
        binding.teacherRl.setOnClickListener(view -> {
            binding.teacherInfoLl.setVisibility(View.VISIBLE);
            binding.infoLl.setVisibility(View.GONE);
            setTeacherInfo();
        });
        binding.closeRl.setOnClickListener(view -> {
            binding.teacherInfoLl.setVisibility(View.GONE);
            binding.infoLl.setVisibility(View.VISIBLE);
        });
        //注册rxbus
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }

    //显示老师信息
    private void setTeacherInfo() {
        // If no event has arrived yet, the teacher panel is shown but none of its views are
        // filled.
        if (courseDetailResult != null && courseDetailResult.data != null && courseDetailResult.data.author != null) {
            // An empty name or title leaves the view's current text in place rather than clearing
            // it.
            if (!TextUtils.isEmpty(courseDetailResult.data.author.name)) {
                binding.teacherName1Tv.setText(courseDetailResult.data.author.name);
            }

            if (!TextUtils.isEmpty(courseDetailResult.data.author.title)) {
                binding.teacherTitle1Tv.setText(courseDetailResult.data.author.title);
            }
            // Uses the same default image as both placeholder and error image, and caches loaded
            // images on disk.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.default_man)
                    .error(R.mipmap.default_man)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(this).load(courseDetailResult.data.author.avatar).apply(options).into(binding.teacherImageIv);
            //简介
            if (!TextUtils.isEmpty(courseDetailResult.data.author.intro)) {
                // The teacher intro is rendered into its own web view through the view model; an
                // empty intro leaves that web view untouched.
                viewModel.setWebView(binding.teacherWebView, courseDetailResult.data.author.intro);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus stops delivering events to a destroyed fragment.
        RxBus.get().unregister(this);
    }

    //获取直播详情
    @Subscribe
    public void onEventMainThread(RxBusEvent.CourseLiveDetailMainEvent event) {
        // Events without a result or data are ignored, so the previously stored result and the
        // current views are kept.
        if (event.liveResult != null && event.liveResult.data != null) {
            courseDetailResult = event.liveResult;
            setInfoShow(event.liveResult);
        }
    }

    //详情显示
    private void setInfoShow(CourseLiveDetailResult result) {
        //将数据传递给主activity
        if (!TextUtils.isEmpty(result.data.liveId)) {
            // Posts the live id as a SessionIdEvent for other bus subscribers, and only when the
            // id is non-empty.
            RxBus.get().post(RxBusEvent.SessionIdEvent.obtain(result.data.liveId));
        }
        if (!TextUtils.isEmpty(result.data.title)) {
            binding.titleTv.setText(result.data.title);
        }
        // This handler is for live courses only, so the schedule heading is fixed and the live
        // list is shown while the face-to-face list is hidden.
        binding.typeTitleTv.setText("直播时间");
        binding.liveRecyclerView.setVisibility(View.VISIBLE);
        binding.faceRecyclerView.setVisibility(View.GONE);

        /**课程说明**/
        if (!TextUtils.isEmpty(result.data.subTitle)) {
            // Each optional text block shows its views when the text is non-empty and hides them
            // otherwise, so a later event can hide a block shown earlier.
            binding.subTitleTv.setVisibility(View.VISIBLE);
            binding.subTitleTv.setText(result.data.subTitle);
        } else {
            binding.subTitleTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(result.data.note)) {
            binding.noteTv.setVisibility(View.VISIBLE);
            binding.noteTitleTv.setVisibility(View.VISIBLE);
            binding.noteTv.setText(result.data.note);
        } else {
            binding.noteTv.setVisibility(View.GONE);
            binding.noteTitleTv.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(result.data.targetDesc)) {
            binding.targetDescTitleTv.setVisibility(View.VISIBLE);
            binding.targetDescTv.setVisibility(View.VISIBLE);
            binding.targetDescTv.setText(result.data.targetDesc);
        } else {
            binding.targetDescTv.setVisibility(View.GONE);
            binding.targetDescTitleTv.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(result.data.intro)) {
            viewModel.setWebView(binding.webView, result.data.intro);
        }

        // Prices are shown only when the course is not yet bought. A null price leaves the price
        // views as they were.
        if (!result.data.buyStatus) {
            if (result.data.price != null) {
                // For example, price 0 hides the unit and shows "免费" at size 14, while price 99
                // passes "99" to the view model's changSize and shows the returned span.
                if (result.data.price == 0) {
                    binding.unit.setVisibility(View.GONE);
                    binding.priceTv.setText("免费");
                    binding.priceTv.setTextSize(14);
                } else {
                    binding.unit.setVisibility(View.VISIBLE);
                    SpannableString spannableString = viewModel.changSize(result.data.price + "");
                    binding.priceTv.setText(spannableString);
                }
            }

            if (result.data.underlinePrice != null) {
                if (result.data.underlinePrice == 0) {
                    binding.underLinePriceTv.setVisibility(View.GONE);
                } else {
                    binding.underLinePriceTv.setVisibility(View.VISIBLE);
                    // setFlags replaces the paint's whole flag set with the strike-through flag.
                    // For example, underlinePrice 128 shows "原价：￥128".
                    binding.underLinePriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.underLinePriceTv.setText("原价：￥" + result.data.underlinePrice);
                }

            }

        } else {
            // For a bought course, the price row and the struck-through original price are both
            // hidden.
            binding.priceLl.setVisibility(View.GONE);
            binding.underLinePriceTv.setVisibility(View.GONE);
        }

        //老师信息
        if (result.data.author != null) {
            if (!TextUtils.isEmpty(result.data.author.name)) {
                binding.teacherNameTv.setText(result.data.author.name);
            }
            if (!TextUtils.isEmpty(result.data.author.title)) {
                binding.teacherTitleTv.setText(result.data.author.title);
            }
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.default_man)
                    .error(R.mipmap.default_man)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(this).load(result.data.author.avatar).apply(options).into(binding.teacherImage);
        }
    }


    //获取面授详情
    @Subscribe
    public void onEventMainThread(RxBusEvent.CourseDetailMainEvent event) {
    }

    //    直播时间
    private void notifyLiveTime(List<LiveCourseDetailResult.DatasBean> datasBeans) {
        // Builds a new vertical layout manager and LiveTimeListAdapter on each call, so the list
        // is replaced rather than updated in place.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.liveRecyclerView.setLayoutManager(linearLayoutManager);
        LiveTimeListAdapter faceTimeListAdapter = new LiveTimeListAdapter(getActivity(),
                datasBeans);
        binding.liveRecyclerView.setAdapter(faceTimeListAdapter);
        faceTimeListAdapter.notifyDataSetChanged();

    }

    //获取面授时间
    private void notifyFaceTime(String[] temp) {
        // Works like notifyLiveTime, but fills the face-to-face list from a plain string array.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.faceRecyclerView.setLayoutManager(linearLayoutManager);
        FaceArrangesListAdapter faceTimeListAdapter = new FaceArrangesListAdapter(getActivity(),
                temp);
        binding.faceRecyclerView.setAdapter(faceTimeListAdapter);
        faceTimeListAdapter.notifyDataSetChanged();
    }
}
