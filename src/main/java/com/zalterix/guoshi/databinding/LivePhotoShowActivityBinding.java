/*
 * Abstract binding for the live photo show activity layout. It exposes a `RecyclerView`, a top
 * bar, number and total text views, and the included toolbar as a nested `YxtToolbarBinding`. The
 * constructor registers that toolbar binding as contained by this one. Every `inflate` and `bind`
 * overload targets `R.layout.live_photo_show_activity`, with the component-free versions using
 * `DataBindingUtil`'s default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;

public abstract class LivePhotoShowActivityBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final LinearLayout numberLl;
    @NonNull
    public final TextView numberTv;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Held as a binding rather than a view because the layout includes the `yxt_toolbar` layout,
     * which has its own binding class.
     */
    @NonNull
    public final YxtToolbarBinding toolbar;
    @NonNull
    public final ImageView topIv;
    @NonNull
    public final RelativeLayout topRl;
    @NonNull
    public final TextView totalTv;
    /**
     * Argument order must match the casts made by subclasses from their bindings array.
     */
    protected LivePhotoShowActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container, LinearLayout numberLl, TextView numberTv
        , RecyclerView recyclerView, YxtToolbarBinding toolbar, ImageView topIv
        , RelativeLayout topRl, TextView totalTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.numberLl = numberLl;
        this.numberTv = numberTv;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        // Must come after the field is assigned, because it passes the field. It links the toolbar
        // to this binding so the toolbar's rebind requests are handled through this parent.
        setContainedBinding(this.toolbar);
        this.topIv = topIv;
        this.topRl = topRl;
        this.totalTv = totalTv;
    }
    @NonNull
    public static LivePhotoShowActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Null root means no attachment, even with `attachToRoot` true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LivePhotoShowActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and `attachToRoot` true, the inflated screen is added to root;
        // otherwise root only supplies layout parameters.
        return ViewDataBinding.<LivePhotoShowActivityBinding>inflateInternal(inflater, R.layout.live_photo_show_activity, root, attachToRoot, component);
    }
    @NonNull
    public static LivePhotoShowActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LivePhotoShowActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, for callers such as an activity that set the returned root as
        // content.
        return ViewDataBinding.<LivePhotoShowActivityBinding>inflateInternal(inflater, R.layout.live_photo_show_activity, null, false, component);
    }
    @NonNull
    public static LivePhotoShowActivityBinding bind(@NonNull View view) {
        // Binds an existing view of this layout instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LivePhotoShowActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the helper which layout the view came from, so the cast holds for
        // `live_photo_show_activity` views.
        return (LivePhotoShowActivityBinding)bind(component, view, R.layout.live_photo_show_activity);
    }
}
