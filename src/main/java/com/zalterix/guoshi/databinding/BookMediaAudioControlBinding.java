/*
 * Holds typed references to the audio control bar's views: a time block with a CountdownView, plus
 * top, start, pause, next and speed controls. Each control is a container with its icon; the speed
 * and time controls also have a text view. Subclasses fill the final fields through the protected
 * constructor. The static inflate and bind helpers create or attach a binding for
 * book_media_audio_control, using DataBindingUtil's default component unless one is given.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.widget.countdownview.CountdownView;

public abstract class BookMediaAudioControlBinding extends ViewDataBinding {

    @NonNull
    public final ImageView audioNextIv;
    @NonNull
    public final LinearLayout audioNextLl;
    @NonNull
    public final ImageView audioPauseIv;
    @NonNull
    public final LinearLayout audioPauseLl;
    @NonNull
    public final LinearLayout audioPlayLl;
    @NonNull
    public final ImageView audioSpeedIv;
    @NonNull
    public final RelativeLayout audioSpeedRl;
    @NonNull
    public final TextView audioSpeedTv;
    @NonNull
    public final ImageView audioStartIv;
    @NonNull
    public final ImageView audioTimeIv;
    @NonNull
    public final RelativeLayout audioTimeRl;
    @NonNull
    public final TextView audioTimeTv;
    @NonNull
    public final ImageView audioTopIv;
    @NonNull
    public final LinearLayout audioTopLl;
    /**
     * The countdown widget from the widget library, exposed like the plain views.
     */
    @NonNull
    public final CountdownView timeCv;


    /**
     * Parameters follow field order, not layout order. The subclass picks each view from its slot
     * in the bindings array, so both places must change together when a view is added or removed.
     */
    protected BookMediaAudioControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView audioNextIv, LinearLayout audioNextLl, ImageView audioPauseIv, LinearLayout audioPauseLl,
        LinearLayout audioPlayLl, ImageView audioSpeedIv, RelativeLayout audioSpeedRl, TextView audioSpeedTv,
        ImageView audioStartIv, ImageView audioTimeIv, RelativeLayout audioTimeRl, TextView audioTimeTv,
        ImageView audioTopIv, LinearLayout audioTopLl, CountdownView timeCv) {
        // _localFieldCount is the number of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.audioNextIv = audioNextIv;
        this.audioNextLl = audioNextLl;
        this.audioPauseIv = audioPauseIv;
        this.audioPauseLl = audioPauseLl;
        this.audioPlayLl = audioPlayLl;
        this.audioSpeedIv = audioSpeedIv;
        this.audioSpeedRl = audioSpeedRl;
        this.audioSpeedTv = audioSpeedTv;
        this.audioStartIv = audioStartIv;
        this.audioTimeIv = audioTimeIv;
        this.audioTimeRl = audioTimeRl;
        this.audioTimeTv = audioTimeTv;
        this.audioTopIv = audioTopIv;
        this.audioTopLl = audioTopLl;
        this.timeCv = timeCv;
    }

    @NonNull
    public static BookMediaAudioControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BookMediaAudioControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BookMediaAudioControlBinding>inflateInternal(inflater, R.layout.book_media_audio_control, root, attachToRoot, component);
    }
    @NonNull
    public static BookMediaAudioControlBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout attributes are not
        // resolved against a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BookMediaAudioControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BookMediaAudioControlBinding>inflateInternal(inflater, R.layout.book_media_audio_control, null, false, component);
    }
    @NonNull
    public static BookMediaAudioControlBinding bind(@NonNull View view) {
        // Binds to a view that has already been inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BookMediaAudioControlBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a binding already attached to view, or builds one for book_media_audio_control.
        // The cast assumes the view came from that layout.
        return (BookMediaAudioControlBinding)bind(component, view, R.layout.book_media_audio_control);
    }
}
