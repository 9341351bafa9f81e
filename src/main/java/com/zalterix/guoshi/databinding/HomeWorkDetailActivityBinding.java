/*
 * Declares the typed binding for the homework detail activity layout. It exposes fourteen views (a
 * FrameLayout root, text views, linear layouts, a button and a WebView) and an included toolbar
 * binding, YxtToolbarTransparentBinding. The constructor registers the toolbar as a contained
 * binding, so its rebinds run in this binding's pass. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.home_work_detail_activity. The bind overloads wrap
 * a view that is already inflated.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public abstract class HomeWorkDetailActivityBinding extends ViewDataBinding {

    /**
     * The implementation passes 1 for _localFieldCount, reserving one observer slot that it maps
     * to the toolbar.
     */
    protected HomeWorkDetailActivityBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout container, TextView deadLineTv,
            LinearLayout imageLl, TextView imageTv, View lineView,
            Button startBt, TextView subTitleTv,
            LinearLayout textLl, TextView textTv, TextView timeTv,
            TextView titleTv, YxtToolbarTransparentBinding toolbar,
            LinearLayout videoLl, TextView videoTv, WebView webView) {
        // The superclass must be built before the fields are assigned, and the toolbar must be
        // assigned before setContainedBinding can link it.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.deadLineTv = deadLineTv;
        this.imageLl = imageLl;
        this.imageTv = imageTv;
        this.lineView = lineView;
        this.startBt = startBt;
        this.subTitleTv = subTitleTv;
        this.textLl = textLl;
        this.textTv = textTv;
        this.timeTv = timeTv;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
        this.videoLl = videoLl;
        this.videoTv = videoTv;
        this.webView = webView;
        // Makes this binding the container of the toolbar binding, so a rebind the toolbar
        // requests is routed through this binding and runs in its pass.
        setContainedBinding(this.toolbar);
    }

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView deadLineTv;
    @NonNull
    public final LinearLayout imageLl;
    @NonNull
    public final TextView imageTv;
    /**
     * lineView is a plain View, so the implementation casts it to View rather than to a widget
     * type.
     */
    @NonNull
    public final View lineView;
    @NonNull
    public final Button startBt;
    @NonNull
    public final TextView subTitleTv;
    @NonNull
    public final LinearLayout textLl;
    @NonNull
    public final TextView textTv;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final TextView titleTv;
    /**
     * This is a binding, not a View: its views are reached through its own fields or getRoot().
     */
    @NonNull
    public final YxtToolbarTransparentBinding toolbar;
    @NonNull
    public final LinearLayout videoLl;
    @NonNull
    public final TextView videoTv;
    @NonNull
    public final WebView webView;

    @NonNull
    public static HomeWorkDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeWorkDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.home_work_detail_activity, which includes yxt_toolbar_transparent; the
        // toolbar binding is created during this call.
        return (HomeWorkDetailActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_work_detail_activity, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HomeWorkDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached root, as an activity using it as its content
        // view would need.
        return (HomeWorkDetailActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_work_detail_activity, null, false, component);
    }

    @NonNull
    public static HomeWorkDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the incoming View to a new instance of {@link HomeWorkDetailActivityBinding}.
     * @param view View to bind
     */
    @Nullable
    public static HomeWorkDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeWorkDetailActivityBinding bind(View view, Object component) {
        // The layout ID selects the binding class DataBindingUtil builds for the view.
        return (HomeWorkDetailActivityBinding) bind(component, view, R.layout.home_work_detail_activity);
    }
}
