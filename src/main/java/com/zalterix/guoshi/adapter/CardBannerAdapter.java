/*
 * Binds each card of the card detail banner and keeps state that outlives any one page: which
 * card's audio is current, with its progress, and which cards are flipped, with their details.
 * Every holder ever created is tracked, so a state change can repaint all of them without a
 * rebind. The adapter's own taps update that state first and then tell the listener. Updates from
 * outside arrive through setFlipDetail, updateAudioInfo and updatePosition.
 */
package com.zalterix.guoshi.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.youth.banner.adapter.BannerAdapter;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.CardCourseItemBinding;
import com.zalterix.guoshi.databinding.CardDetailAudioItemBinding;
import com.zalterix.guoshi.databinding.CardDetailItemBinding;
import com.zalterix.guoshi.entity.card.CardDetailResult;
import com.zalterix.guoshi.entity.card.CardListResult;
import com.zalterix.guoshi.utils.CornerTransform;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.content.ContentDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner pages of the card detail screen. The front of a card shows its cover, its video (a
 * fileUrl ending in .mp4 or .m3u8) or its audio with controls, and its golden sentence; the flip
 * button asks for the card's detail, whose text and courses make the back. The audio itself is
 * played by the screen, which reports the position back through updateAudioInfo.
 */
public class CardBannerAdapter extends BannerAdapter<CardListResult.DataBean.ListBean, CardBannerAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Holders are only ever added, never removed, so state changes reach each holder the banner
     * has created. A holder's position field tells which card it last showed.
     */
    private final List<ViewHolder> mHolders = new ArrayList<>();
    /**
     * Detail of each flipped card, by position.
     */
    private final SparseArray<CardDetailResult.DataBean> mFlipDetails = new SparseArray<>();
    /**
     * -1 until a play tap or updateAudioInfo names a card. Only the holder bound to this position
     * shows audio progress.
     */
    private int mAudioPosition = -1;
    /**
     * Elapsed time of the current audio as last given to updateAudioInfo, shown only on that card.
     */
    private int mAudioTime;
    /**
     * Progress bar value for the current card, on the bar's own scale; the bar's max is handed to
     * the listener on play.
     */
    private int mAudioProgress;
    /**
     * The pause icon shows only while this is true, and only on the current card.
     */
    private boolean mAudioPlaying;
    private OnListClickListener mOnListClickListener;
    private OnAudioListener mOnAudioListener;
    private OnVideoListener mOnVideoListener;

    public CardBannerAdapter(Context context, List<CardListResult.DataBean.ListBean> datas) {
        super(datas);
        mContext = context;
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        CardDetailItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.card_detail_item, parent, false);
        ViewHolder holder = new ViewHolder(binding);
        mHolders.add(holder);
        return holder;
    }

    @Override
    public void onBindView(ViewHolder holder, CardListResult.DataBean.ListBean data, int position, int size) {
        // Stored first because showFlip and showAudioState look the card up by holder.position. A
        // recycled holder takes on the new card's position here.
        holder.position = position;
        CardDetailItemBinding binding = holder.binding;
        String fileUrl = data.fileUrl;
        // The media type depends on the URL suffix alone. "a.mp4" or "a.m3u8" is video, any other
        // non-empty URL such as "a.mp3" is audio, and an empty URL leaves only the cover image.
        boolean video = !TextUtils.isEmpty(fileUrl) && (fileUrl.endsWith(".mp4") || fileUrl.endsWith(".m3u8"));
        boolean audio = !TextUtils.isEmpty(fileUrl) && !video;
        // All three visibilities are set on every bind, so a recycled holder does not keep the
        // previous card's media view.
        binding.image.setVisibility(video || audio ? View.GONE : View.VISIBLE);
        binding.courseVideo.setVisibility(video ? View.VISIBLE : View.GONE);
        binding.video.getRoot().setVisibility(audio ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(data.cover)) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.course_item_bg)
                    .error(R.mipmap.course_item_bg)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // Audio cards show the cover inside the audio item and also as its background; the
            // others use the main image.
            Glide.with(mContext).load(Uri.parse(data.cover)).apply(options).into(audio ? binding.video.image : binding.image);
            if (audio) {
                Glide.with(mContext).load(Uri.parse(data.cover)).apply(options).into(binding.video.bgImg);
            }
        }
        if (video) {
            binding.courseVideo.setUp(fileUrl, true, data.title);
            // onPrepared reports the position captured at this bind, so the listener learns which
            // card's video started.
            binding.courseVideo.setVideoAllCallBack(new GSYSampleCallBack() {
                @Override
                public void onPrepared(String url, Object... objects) {
                    if (mOnVideoListener != null) {
                        mOnVideoListener.onVideoStart(url, position);
                    }
                }
            });
        }
        if (audio) {
            // A missing totalTime is shown as a length of 0 seconds.
            bindAudio(binding.video, fileUrl, data.totalTime == null ? 0 : data.totalTime, position);
            // Applies the shared audio state, so a card that scrolls back into view shows its
            // current progress and the right icon.
            showAudioState(holder);
        }
        binding.frontWebLl.setVisibility(TextUtils.isEmpty(data.goldenSentence) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(data.goldenSentence)) {
            // The golden sentence is HTML and is rendered with a null base URL.
            binding.webView.loadDataWithBaseURL(null, data.goldenSentence, "text/html", "UTF-8", null);
        }
        // A flipped card turns back to its front locally and drops its detail, so the next flip
        // asks the listener again. A card on its front only asks, and turns over when
        // setFlipDetail arrives.
        binding.cardFlipFl.setOnClickListener(v -> {
            if (mFlipDetails.get(position) != null) {
                mFlipDetails.remove(position);
                showFlip(holder);
            } else if (mOnListClickListener != null) {
                mOnListClickListener.onListClick(v, position);
            }
        });
        // Runs on every bind, so a recycled holder shows this card's side rather than the previous
        // card's.
        showFlip(holder);
    }

    private void bindAudio(CardDetailAudioItemBinding audioBinding, String url, long totalTime, int position) {
        audioBinding.progress.setTouch(false);
        // totalTime is in seconds here, the same unit the bottom list formats.
        audioBinding.totalProgressTv.setText(RangerUtils.videoSecondToTime3(totalTime));
        audioBinding.audioControl.audioPlayIv.setOnClickListener(v -> {
            // Marks this card as current and playing before telling the listener. Every holder
            // repaints at once, so any other card's audio shows as stopped.
            mAudioPosition = position;
            mAudioPlaying = true;
            refreshAudio();
            if (mOnAudioListener != null) {
                mOnAudioListener.onStartClick(v, url, audioBinding.progress.getMax(), totalTime, position);
            }
        });
        audioBinding.audioControl.audioPauseIv.setOnClickListener(v -> {
            // Pausing keeps mAudioPosition, so the card keeps its progress and gets its play icon
            // back.
            mAudioPlaying = false;
            refreshAudio();
            if (mOnAudioListener != null) {
                mOnAudioListener.onStopClick(v, position);
            }
        });
        // Rewind and forward only notify the listener; the shown position changes when
        // updateAudioInfo next arrives.
        audioBinding.audioControl.audioRewindTv.setOnClickListener(v -> {
            if (mOnAudioListener != null) {
                mOnAudioListener.onRewindClick(v, position);
            }
        });
        audioBinding.audioControl.audioForwardTv.setOnClickListener(v -> {
            if (mOnAudioListener != null) {
                mOnAudioListener.onForwardClick(v, position);
            }
        });
    }

    /**
     * Shows on the holder's audio views the playing position, if the audio playing is its card's.
     */
    private void showAudioState(ViewHolder holder) {
        CardDetailAudioItemBinding audioBinding = holder.binding.video;
        // Any other card shows zero progress, a time of 0 and the play icon.
        boolean current = holder.position == mAudioPosition;
        audioBinding.progress.setProgress(current ? mAudioProgress : 0);
        audioBinding.currentProgressTv.setText(RangerUtils.formatDuration(current ? mAudioTime : 0));
        audioBinding.audioControl.audioPlayIv.setVisibility(current && mAudioPlaying ? View.GONE : View.VISIBLE);
        audioBinding.audioControl.audioPauseIv.setVisibility(current && mAudioPlaying ? View.VISIBLE : View.GONE);
    }

    private void refreshAudio() {
        // Repaints every tracked holder. Image and video cards update too, though their audio
        // views are hidden.
        for (ViewHolder holder : mHolders) {
            showAudioState(holder);
        }
    }

    /**
     * Shows the holder's card from the front, or from the back when its detail is there.
     */
    private void showFlip(ViewHolder holder) {
        CardDetailItemBinding binding = holder.binding;
        // A detail stored for the position is what marks a card as flipped.
        CardDetailResult.DataBean detail = mFlipDetails.get(holder.position);
        binding.flipFrontLl.setVisibility(detail == null ? View.VISIBLE : View.GONE);
        binding.flipBackLl.setVisibility(detail == null ? View.GONE : View.VISIBLE);
        if (detail == null) {
            return;
        }
        if (!TextUtils.isEmpty(detail.content)) {
            binding.flipWebView.loadDataWithBaseURL(null, detail.content, "text/html", "UTF-8", null);
        }
        // A null course list and an empty one both hide the course section.
        boolean hasCourses = detail.contents != null && !detail.contents.isEmpty();
        binding.cardBackCourseLl.setVisibility(hasCourses ? View.VISIBLE : View.GONE);
        if (hasCourses) {
            // A new layout manager and adapter are made each time the back is shown.
            binding.itemRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            binding.itemRecyclerView.setAdapter(new CourseAdapter(mContext, detail.contents));
        }
    }

    /**
     * Turns the card at position to its back, showing data.
     */
    public void setFlipDetail(int position, CardDetailResult.DataBean data) {
        // A null detail is ignored, so the card stays on its front.
        if (data == null) {
            return;
        }
        mFlipDetails.put(position, data);
        // Only holders bound to this position repaint. A card that is off screen shows its back
        // through showFlip at its next bind.
        for (ViewHolder holder : mHolders) {
            if (holder.position == position) {
                showFlip(holder);
            }
        }
    }

    /**
     * Shows the audio of the card at position as at curTime ms, progress on the bar, playing or
     * paused; the other cards' audio shows as stopped.
     */
    public void updateAudioInfo(int position, int curTime, int progress, boolean playing) {
        // Overwrites the shared state and repaints every holder, so the previously current card
        // drops back to zero progress.
        mAudioPosition = position;
        mAudioTime = curTime;
        mAudioProgress = progress;
        mAudioPlaying = playing;
        refreshAudio();
    }

    /**
     * The banner has moved to the card at position (with id cardId): the screen pauses the audio,
     * and any video is paused too.
     */
    public void updatePosition(int position, Integer cardId) {
        // Only the playing flag is cleared. The current position and progress are kept, so that
        // card shows its progress with the play icon.
        mAudioPlaying = false;
        for (ViewHolder holder : mHolders) {
            // Every holder's video is paused, not just the one the banner left.
            holder.binding.courseVideo.onVideoPause();
            showAudioState(holder);
        }
    }

    /**
     * Releases the cards' video players.
     */
    public void releasePlay() {
        // Covers every holder ever created, including ones no longer on screen.
        for (ViewHolder holder : mHolders) {
            holder.binding.courseVideo.release();
        }
    }

    public void setOnListClickListener(OnListClickListener onListClickListener) {
        mOnListClickListener = onListClickListener;
    }

    public void setOnAudioListener(OnAudioListener onAudioListener) {
        mOnAudioListener = onAudioListener;
    }

    public void setOnVideoListener(OnVideoListener onVideoListener) {
        mOnVideoListener = onVideoListener;
    }

    /**
     * Told when the flip button of a card showing its front is tapped.
     */
    public interface OnListClickListener {
        void onListClick(View view, int position);
    }

    /**
     * Told when a card's video has started, with its URL.
     */
    public interface OnVideoListener {
        void onVideoStart(String url, int position);
    }

    /**
     * The audio controls of the card at position.
     */
    public interface OnAudioListener {
        /**
         * Play url; max is the progress bar's maximum and time the audio's length in seconds.
         */
        void onStartClick(View view, String url, int max, long time, int position);

        void onStopClick(View view, int position);

        void onForwardClick(View view, int position);

        void onRewindClick(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final CardDetailItemBinding binding;
        /**
         * The card the holder was last bound to.
         */
        private int position = -1;

        ViewHolder(CardDetailItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The courses on a card's back; a tap opens the course.
     */
    private static class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.CourseHolder> {
        private final Context mContext;
        private final List<CardDetailResult.DataBean.ContentsBean> mListData;
        private final RequestOptions mOptions;

        CourseAdapter(Context context, List<CardDetailResult.DataBean.ContentsBean> listData) {
            mContext = context;
            mListData = listData;
            // Corner radius of 4 dp, converted to pixels for the screen density.
            CornerTransform transformation = new CornerTransform(context, RangerUtils.dip2px(context, 4));
            transformation.setExceptCorner(false, false, false, false);
            mOptions = new RequestOptions()
                    .placeholder(R.mipmap.course_item_bg)
                    .error(R.mipmap.course_item_bg)
                    .transform(transformation)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
        }

        @NonNull
        @Override
        public CourseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CourseHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.card_course_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CourseHolder holder, int position) {
            CardDetailResult.DataBean.ContentsBean course = mListData.get(position);
            CardCourseItemBinding binding = holder.binding;
            binding.setItemViewModel(course);
            binding.titleTv.setText(course.title);
            binding.typeTv.setText(course.courseStyleName);
            binding.authorInfoTv.setText(course.authorNames);
            // A null or zero price counts as free: the unit is hidden and the free label is shown.
            // Otherwise the price's string form goes through subZeroAndDot.
            boolean free = course.price == null || course.price == 0;
            binding.unit.setVisibility(free ? View.GONE : View.VISIBLE);
            binding.priceTv.setText(free ? "免费" : RangerUtils.subZeroAndDot(course.price + ""));
            if (!TextUtils.isEmpty(course.coverUrl)) {
                Glide.with(mContext).load(Uri.parse(course.coverUrl)).apply(mOptions).into(binding.image);
            }
            binding.container.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, ContentDetailActivity.class);
                intent.putExtra("content_pid", course.courseId);
                mContext.startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            // Never null here, since showFlip only builds this adapter for a non-empty list.
            return mListData.size();
        }

        private static class CourseHolder extends RecyclerView.ViewHolder {
            private final CardCourseItemBinding binding;

            private CourseHolder(CardCourseItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
