/*
 * Abstract binding for one photo show item: a `LinearLayout` root holding a single `ImageView`.
 * Every `inflate` and `bind` overload targets `R.layout.live_photo_show_item`. The component-free
 * versions pass `DataBindingUtil`'s default component to the deprecated ones, which call the
 * `ViewDataBinding` helpers.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public abstract class LivePhotoShowItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView image;
    /**
     * Subclasses pass the root and the image taken from their bindings array, in that order.
     */
    protected LivePhotoShowItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.image = image;
    }
    @NonNull
    public static LivePhotoShowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Null root means no attachment, even with `attachToRoot` true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LivePhotoShowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and `attachToRoot` true, the item is added to root; otherwise root
        // only supplies layout parameters.
        return ViewDataBinding.<LivePhotoShowItemBinding>inflateInternal(inflater, R.layout.live_photo_show_item, root, attachToRoot, component);
    }
    @NonNull
    public static LivePhotoShowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LivePhotoShowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller adds the returned root view
        // itself.
        return ViewDataBinding.<LivePhotoShowItemBinding>inflateInternal(inflater, R.layout.live_photo_show_item, null, false, component);
    }
    @NonNull
    public static LivePhotoShowItemBinding bind(@NonNull View view) {
        // Binds an existing item view instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LivePhotoShowItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the helper which layout the view came from, so the cast holds for
        // `live_photo_show_item` views.
        return (LivePhotoShowItemBinding)bind(component, view, R.layout.live_photo_show_item);
    }
}
