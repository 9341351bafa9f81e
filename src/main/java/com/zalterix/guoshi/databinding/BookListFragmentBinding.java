/*
 * Base binding for the book list fragment layout, whose only referenced part is an included common
 * recycler binding. Subclasses supply that binding through the protected constructor. The static
 * inflate and bind helpers create or attach instances for book_list_fragment, using
 * DataBindingUtil's default component unless one is given.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public abstract class BookListFragmentBinding extends ViewDataBinding {

    @NonNull
    public final FragmentCommonRecyclerBinding recycler;


    protected BookListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FragmentCommonRecyclerBinding recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        // Registers the include as a child binding so that its changes and pending bindings reach
        // this one. It passes the field, so it has to follow the assignment.
        setContainedBinding(this.recycler);
    }

    @NonNull
    public static BookListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BookListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout parameters.
        return ViewDataBinding.<BookListFragmentBinding>inflateInternal(inflater, R.layout.book_list_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static BookListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BookListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<BookListFragmentBinding>inflateInternal(inflater, R.layout.book_list_fragment, null, false, component);
    }
    @NonNull
    public static BookListFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BookListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from book_list_fragment.
        return (BookListFragmentBinding)bind(component, view, R.layout.book_list_fragment);
    }
}
