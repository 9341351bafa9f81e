/*
 * Abstract binding for the ranger_toolbar layout. It holds typed handles for a left icon and its
 * container, a right-side container and text, a title text, and the toolbar's RelativeLayout. It
 * has no includes or bindable variables, and the constructor just stores the given views. The
 * static inflate and bind overloads end in inflateInternal or bind against
 * R.layout.ranger_toolbar, with the short forms supplying the default DataBindingComponent.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public abstract class RangerToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leftIv;
    @NonNull
    public final RelativeLayout leftRl;
    @NonNull
    public final RelativeLayout rightRl;
    @NonNull
    public final TextView rightTv;
    @NonNull
    public final TextView titleTv;
    /**
     * The toolbar's own RelativeLayout, not a nested binding.
     */
    @NonNull
    public final RelativeLayout toolbar;

    /**
     * Arguments arrive in alphabetical field-name order, so a generated subclass must pass each
     * mapped view in that order.
     */
    protected RangerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftIv, RelativeLayout leftRl, RelativeLayout rightRl, TextView rightTv
        , TextView titleTv, RelativeLayout toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIv = leftIv;
        this.leftRl = leftRl;
        this.rightRl = rightRl;
        this.rightTv = rightTv;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
    }
    @NonNull
    public static RangerToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RangerToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout params for the toolbar, which is added to it only when
        // attachToRoot is true.
        return ViewDataBinding.<RangerToolbarBinding>inflateInternal(inflater, R.layout.ranger_toolbar, root, attachToRoot, component);
    }
    @NonNull
    public static RangerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RangerToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the toolbar root comes back unattached and gets no layout params from a
        // container.
        return ViewDataBinding.<RangerToolbarBinding>inflateInternal(inflater, R.layout.ranger_toolbar, null, false, component);
    }
    public static RangerToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RangerToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view must be the root of a ranger_toolbar layout.
        return (RangerToolbarBinding)bind(component, view, R.layout.ranger_toolbar);
    }
}
