/*
 * Declares the typed view handles for the play_back_fragment layout and offers static factories
 * that inflate or bind that layout. Its only exposed member is an included common-recycler
 * binding. Each inflate or bind overload without a component argument passes the default
 * DataBindingComponent to its deprecated counterpart. That counterpart makes the actual
 * inflateInternal or bind call against R.layout.play_back_fragment.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public abstract class PlayBackFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FragmentCommonRecyclerBinding recycler;

    protected PlayBackFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentCommonRecyclerBinding recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        // Registers the included binding as a child of this one, so the parent's binding lifecycle
        // reaches it.
        setContainedBinding(this.recycler);
    }
    @NonNull
    public static PlayBackFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlayBackFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent root supplies layout params for the inflated view; it is added to that parent
        // only when attachToRoot is true.
        return ViewDataBinding.<PlayBackFragmentBinding>inflateInternal(inflater, R.layout.play_back_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static PlayBackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlayBackFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated view is returned unattached and
        // gets no layout params from a container.
        return ViewDataBinding.<PlayBackFragmentBinding>inflateInternal(inflater, R.layout.play_back_fragment, null, false, component);
    }
    public static PlayBackFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PlayBackFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view must be the root of a play_back_fragment
        // layout.
        return (PlayBackFragmentBinding)bind(component, view, R.layout.play_back_fragment);
    }
}
