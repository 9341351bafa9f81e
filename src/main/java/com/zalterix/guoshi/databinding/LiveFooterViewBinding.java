/*
 * Abstract footer binding whose only exposed view is a `WebView`. Every `inflate` and `bind`
 * overload targets `R.layout.live_footer_view`. The overloads without a component fetch the
 * default from `DataBindingUtil` and delegate to the deprecated variants, which call the
 * `ViewDataBinding` helpers that do the actual work.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public abstract class LiveFooterViewBinding extends ViewDataBinding {
    @NonNull
    public final WebView infoWebView;
    /**
     * Subclasses pass the `WebView` taken from their bindings array, and the number of observable
     * local fields they track.
     */
    protected LiveFooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView infoWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoWebView = infoWebView;
    }
    @NonNull
    public static LiveFooterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Root may be null; then nothing is attached, even if `attachToRoot` is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveFooterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With `attachToRoot` true and a non-null root, the inflated footer is added to root;
        // otherwise root only supplies layout parameters.
        return ViewDataBinding.<LiveFooterViewBinding>inflateInternal(inflater, R.layout.live_footer_view, root, attachToRoot, component);
    }
    @NonNull
    public static LiveFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveFooterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return ViewDataBinding.<LiveFooterViewBinding>inflateInternal(inflater, R.layout.live_footer_view, null, false, component);
    }
    @NonNull
    public static LiveFooterViewBinding bind(@NonNull View view) {
        // Wraps a view that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveFooterViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the helper which layout the view came from, so the cast to this type
        // holds for `live_footer_view` views.
        return (LiveFooterViewBinding)bind(component, view, R.layout.live_footer_view);
    }
}
