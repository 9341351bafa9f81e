/*
 * Holds typed references to the book list screen's views. These are an app bar with a collapsing
 * toolbar, a back button, a "recent" section with its own header recycler view, a type list, a
 * scroll container and an included common recycler layout. A subclass fills the final fields
 * through the protected constructor. The static inflate and bind methods create or attach an
 * instance for book_list_activity, and the overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public abstract class BookListActivityBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final RelativeLayout backRl;
    @NonNull
    public final ImageView bgImage;
    @NonNull
    public final CoordinatorLayout container;
    @NonNull
    public final Toolbar detailToolbar;
    @NonNull
    public final FrameLayout flidLl;
    @NonNull
    public final androidx.core.widget.NestedScrollView itemDetailContainer;
    @NonNull
    public final TextView recentAllTv;
    @NonNull
    public final ImageView recentBgImage;
    @NonNull
    public final FrameLayout recentFl;
    @NonNull
    public final com.zalterix.widget.recycler.HeaderRecyclerView recentRecyclerView;
    @NonNull
    public final LinearLayout recentRl;
    @NonNull
    public final TextView recentTitleTv;
    /**
     * This is the binding object of the included fragment_common_recycler layout, not a plain
     * view. The constructor registers it as a child binding.
     */
    @NonNull
    public final FragmentCommonRecyclerBinding recycler;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final LinearLayout topRl;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView typeRecyclerView;


    /**
     * Arguments arrive in field order, not layout order. The subclass picks each one from its slot
     * in the bindings array, so adding a view means changing both this signature and that mapping.
     */
    protected BookListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appBar, ImageView backIv, RelativeLayout backRl,
        ImageView bgImage, CoordinatorLayout container, Toolbar detailToolbar, FrameLayout flidLl,
        androidx.core.widget.NestedScrollView itemDetailContainer, TextView recentAllTv, ImageView recentBgImage,
        FrameLayout recentFl, com.zalterix.widget.recycler.HeaderRecyclerView recentRecyclerView, LinearLayout recentRl,
        TextView recentTitleTv, FragmentCommonRecyclerBinding recycler,
        com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout, LinearLayout topRl,
        androidx.recyclerview.widget.RecyclerView typeRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.backIv = backIv;
        this.backRl = backRl;
        this.bgImage = bgImage;
        this.container = container;
        this.detailToolbar = detailToolbar;
        this.flidLl = flidLl;
        this.itemDetailContainer = itemDetailContainer;
        this.recentAllTv = recentAllTv;
        this.recentBgImage = recentBgImage;
        this.recentFl = recentFl;
        this.recentRecyclerView = recentRecyclerView;
        this.recentRl = recentRl;
        this.recentTitleTv = recentTitleTv;
        this.recycler = recycler;
        // Registering the included binding lets its changes reach this binding and lets pending
        // checks and rebinds cascade to it. It passes the field, so it has to come after the
        // assignment above or it would register null.
        setContainedBinding(this.recycler);
        this.toolbarLayout = toolbarLayout;
        this.topRl = topRl;
        this.typeRecyclerView = typeRecyclerView;
    }

    @NonNull
    public static BookListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component. attachToRoot decides
        // whether the new view is added to root or root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BookListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BookListActivityBinding>inflateInternal(inflater, R.layout.book_list_activity, root, attachToRoot, component);
    }
    @NonNull
    public static BookListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout attributes are not
        // resolved against any container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BookListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BookListActivityBinding>inflateInternal(inflater, R.layout.book_list_activity, null, false, component);
    }
    @NonNull
    public static BookListActivityBinding bind(@NonNull View view) {
        // Binds to a view that has already been inflated; the cast in the two-argument form
        // assumes that view came from book_list_activity.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BookListActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses the binding already attached to view, or builds one for book_list_activity, then
        // narrows it to this type.
        return (BookListActivityBinding)bind(component, view, R.layout.book_list_activity);
    }
}
