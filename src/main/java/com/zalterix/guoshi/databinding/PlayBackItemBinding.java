/*
 * Abstract view holder for one play_back_item row. It exposes the root RelativeLayout, an
 * ImageView and two TextViews, plus a bindable itemViewModel of type PlayBackListResult whose
 * setter the generated subclass supplies. The static inflate and bind overloads resolve to
 * inflateInternal or bind against R.layout.play_back_item. The forms without a component fill in
 * the default DataBindingComponent.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.entity.course.playback.PlayBackListResult;

public abstract class PlayBackItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView infoTv;
    @NonNull
    public final TextView titleTv;
    @Bindable
    protected PlayBackListResult mItemViewModel;

    protected PlayBackItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container, ImageView image, TextView infoTv, TextView titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.image = image;
        this.infoTv = infoTv;
        this.titleTv = titleTv;
    }
    /**
     * Implemented by the generated subclass, which also reaches it through setVariable when the
     * variable id matches.
     */
    public abstract void setItemViewModel(@Nullable PlayBackListResult itemViewModel);
    @Nullable
    public PlayBackListResult getItemViewModel() {
        // Returns whatever was last set, or null before any setter call.
        return mItemViewModel;
    }
    @NonNull
    public static PlayBackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlayBackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout params for the row, which is added to it only when
        // attachToRoot is true.
        return ViewDataBinding.<PlayBackItemBinding>inflateInternal(inflater, R.layout.play_back_item, root, attachToRoot, component);
    }
    @NonNull
    public static PlayBackItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlayBackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PlayBackItemBinding>inflateInternal(inflater, R.layout.play_back_item, null, false, component);
    }
    public static PlayBackItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PlayBackItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view must be the root of a play_back_item layout.
        return (PlayBackItemBinding)bind(component, view, R.layout.play_back_item);
    }
}
