/*
 * Abstract binding for the live list item layout. It holds sixteen view references and a bindable
 * `MaterialBeansBean` item model. A subclass locates the views and passes them to the constructor
 * in the alphabetical order of the fields. It also implements `setItemViewModel`, while
 * `getItemViewModel` returns whatever was last stored. Every `inflate` and `bind` overload targets
 * `R.layout.live_list_item`; the component-free versions delegate to the deprecated ones with
 * `DataBindingUtil`'s default component.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.entity.video.VideoListResult;
import com.zalterix.guoshi.view.widget.image.CircleImageView;

public abstract class LiveListItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout backPlayLl;
    /**
     * Root of the item layout; the shown subclass fills it from bindings slot 0.
     */
    @NonNull
    public final ConstraintLayout container;
    /**
     * Only the button itself is exposed; click handling is left to whoever holds the binding.
     */
    @NonNull
    public final Button enterBt;
    @NonNull
    public final ImageView image;
    @NonNull
    public final FrameLayout imageFr;
    @NonNull
    public final ImageView stateIv;
    @NonNull
    public final LinearLayout stateLl;
    @NonNull
    public final TextView stateTv;
    /**
     * Typed as the project's `CircleImageView` rather than `ImageView`, so callers get that
     * widget's own methods without a cast.
     */
    @NonNull
    public final CircleImageView teacherImage;
    @NonNull
    public final TextView teacherNameTv;
    @NonNull
    public final RelativeLayout teacherRl;
    @NonNull
    public final TextView teacherTitleTv;
    @NonNull
    public final ImageView timeIv;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final LinearLayout titleLl;
    @NonNull
    public final TextView titleTv;
    @Bindable
    protected VideoListResult.DataBean.MaterialBeansBean mItemViewModel;
    /**
     * The parameter order here is the contract with subclasses: each cast they pass must line up
     * with the matching field, or construction fails with a `ClassCastException`.
     */
    protected LiveListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout backPlayLl, ConstraintLayout container, Button enterBt, ImageView image
        , FrameLayout imageFr, ImageView stateIv, LinearLayout stateLl, TextView stateTv
        , CircleImageView teacherImage, TextView teacherNameTv, RelativeLayout teacherRl
        , TextView teacherTitleTv, ImageView timeIv, TextView timeTv, LinearLayout titleLl
        , TextView titleTv) {
        // The parent records the root and the count of observable local fields before the view
        // references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.backPlayLl = backPlayLl;
        this.container = container;
        this.enterBt = enterBt;
        this.image = image;
        this.imageFr = imageFr;
        this.stateIv = stateIv;
        this.stateLl = stateLl;
        this.stateTv = stateTv;
        this.teacherImage = teacherImage;
        this.teacherNameTv = teacherNameTv;
        this.teacherRl = teacherRl;
        this.teacherTitleTv = teacherTitleTv;
        this.timeIv = timeIv;
        this.timeTv = timeTv;
        this.titleLl = titleLl;
        this.titleTv = titleTv;
    }
    /**
     * Each subclass decides whether storing a model also schedules a rebind.
     */
    public abstract void setItemViewModel(@Nullable VideoListResult.DataBean.MaterialBeansBean ItemViewModel);
    @Nullable
    public VideoListResult.DataBean.MaterialBeansBean getItemViewModel() {
        return mItemViewModel;
    }
    @NonNull
    public static LiveListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Null root means no attachment, even with `attachToRoot` true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With `attachToRoot` true and a non-null root, the inflated item is added to root;
        // otherwise root only supplies layout parameters.
        return ViewDataBinding.<LiveListItemBinding>inflateInternal(inflater, R.layout.live_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static LiveListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller adds the returned root to a
        // hierarchy, for example in a list adapter.
        return ViewDataBinding.<LiveListItemBinding>inflateInternal(inflater, R.layout.live_list_item, null, false, component);
    }
    @NonNull
    public static LiveListItemBinding bind(@NonNull View view) {
        // Binds an existing view of this layout instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here tells the helper which layout the view came from, so the cast
        // to this type holds for `live_list_item` views.
        return (LiveListItemBinding)bind(component, view, R.layout.live_list_item);
    }
}
