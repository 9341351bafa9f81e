/*
 * Declares the typed binding for the home right-view layout, which exposes one TextView. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.home_right_view, and the
 * bind overloads wrap a view that is already inflated. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the others.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public abstract class HomeRightViewBinding extends ViewDataBinding {

    /**
     * _localFieldCount sets how many observable slots ViewDataBinding allocates; the
     * implementation passes 0.
     */
    protected HomeRightViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView rightTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rightTv = rightTv;
    }

    @NonNull
    public final TextView rightTv;

    @NonNull
    public static HomeRightViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil, so callers that have no component of
        // their own still reach the four-argument path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeRightViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the new root is not added to root, and root only supplies
        // layout parameters.
        return (HomeRightViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_right_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HomeRightViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated detached and without parent
        // layout parameters.
        return (HomeRightViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_right_view, null, false, component);
    }

    @NonNull
    public static HomeRightViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the incoming View to a new instance of {@link HomeRightViewBinding}.
     * @param view View to bind
     */
    @Nullable
    public static HomeRightViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeRightViewBinding bind(View view, Object component) {
        // The layout ID tells DataBindingUtil which binding class to build for the view it is
        // given.
        return (HomeRightViewBinding) bind(component, view, R.layout.home_right_view);
    }
}
