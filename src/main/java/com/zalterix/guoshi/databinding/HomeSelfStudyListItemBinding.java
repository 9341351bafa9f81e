/*
 * Declares the typed binding for one self-study list item. It exposes eight views and one bindable
 * variable, itemViewModel, of type HomeSettingListResult.ContentMapsBean.DatasBean. The inflate
 * overloads go through ViewDataBinding.inflateInternal with R.layout.home_self_study_list_item,
 * and the bind overloads wrap an existing view. The variable is read through getItemViewModel and
 * written through the abstract setItemViewModel, which the implementation overrides.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public abstract class HomeSelfStudyListItemBinding extends ViewDataBinding {

    /**
     * The parameter order fixes which array slot each field receives; five of them are TextView,
     * so a slip in the subclass's cast order compiles but swaps views.
     */
    protected HomeSelfStudyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout container, ImageView image,
            TextView noPriceTv, LinearLayout priceLl,
            TextView priceTv, TextView titleTv,
            TextView typeTv, TextView unit) {
        // The implementation passes 0 observable slots, because the model is held as a plain
        // reference rather than observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.image = image;
        this.noPriceTv = noPriceTv;
        this.priceLl = priceLl;
        this.priceTv = priceTv;
        this.titleTv = titleTv;
        this.typeTv = typeTv;
        this.unit = unit;
    }

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView noPriceTv;
    @NonNull
    public final LinearLayout priceLl;
    @NonNull
    public final TextView priceTv;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView typeTv;
    @NonNull
    public final TextView unit;

    @NonNull
    public static HomeSelfStudyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil is passed when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeSelfStudyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.home_self_study_list_item under root, attaching only when attachToRoot
        // is true.
        return (HomeSelfStudyListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_self_study_list_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HomeSelfStudyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false yield a detached item view, the form used when no parent is
        // known.
        return (HomeSelfStudyListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_self_study_list_item, null, false, component);
    }

    @NonNull
    public static HomeSelfStudyListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public com.zalterix.guoshi.entity.home.HomeSettingListResult.ContentMapsBean.DatasBean getItemViewModel() {
        return mItemViewModel;
    }

    /**
     * Binds the incoming View to a new instance of {@link HomeSelfStudyListItemBinding}.
     * @param view View to bind
     */
    @Nullable
    public static HomeSelfStudyListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeSelfStudyListItemBinding bind(View view, Object component) {
        // The layout ID picks which binding class DataBindingUtil creates for the view.
        return (HomeSelfStudyListItemBinding) bind(component, view, R.layout.home_self_study_list_item);
    }

    /**
     * Implemented in the concrete class, which stores the reference in mItemViewModel.
     */
    public abstract void setItemViewModel(@Nullable com.zalterix.guoshi.entity.home.HomeSettingListResult.ContentMapsBean.DatasBean itemViewModel);
    @Bindable
    protected com.zalterix.guoshi.entity.home.HomeSettingListResult.ContentMapsBean.DatasBean mItemViewModel;
}
