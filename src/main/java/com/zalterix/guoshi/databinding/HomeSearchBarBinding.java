/*
 * Declares the typed binding for the home search-bar layout, which exposes three ImageViews, a
 * RelativeLayout and a project VerticalTextView. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.home_search_bar. The bind overloads wrap a view
 * that is already inflated. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.view.widget.VerticalTextView;

public abstract class HomeSearchBarBinding extends ViewDataBinding {

    /**
     * Three parameters are ImageView, so the subclass must cast the array slots in exactly this
     * order; swapping two of them still compiles but wires the wrong views.
     */
    protected HomeSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView homeLeftIv, ImageView homeRightIv,
            VerticalTextView searchInfoTv, ImageView searchIv,
            RelativeLayout searchRl) {
        // _localFieldCount is the number of observable slots; the implementation passes 0 because
        // this layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.homeLeftIv = homeLeftIv;
        this.homeRightIv = homeRightIv;
        this.searchInfoTv = searchInfoTv;
        this.searchIv = searchIv;
        this.searchRl = searchRl;
    }

    @NonNull
    public final ImageView homeLeftIv;
    @NonNull
    public final ImageView homeRightIv;
    @NonNull
    public final VerticalTextView searchInfoTv;
    @NonNull
    public final ImageView searchIv;
    @NonNull
    public final RelativeLayout searchRl;

    @NonNull
    public static HomeSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.home_search_bar under root and returns the binding
        // created for it, so the cast matches the layout's binding class.
        return (HomeSearchBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_search_bar, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HomeSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false yield a detached root with no parent layout parameters.
        return (HomeSearchBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_search_bar, null, false, component);
    }

    @NonNull
    public static HomeSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the incoming View to a new instance of {@link HomeSearchBarBinding}.
     * @param view View to bind
     */
    @Nullable
    public static HomeSearchBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeSearchBarBinding bind(View view, Object component) {
        // The layout ID picks the binding class that DataBindingUtil builds for the given view.
        return (HomeSearchBarBinding) bind(component, view, R.layout.home_search_bar);
    }
}
