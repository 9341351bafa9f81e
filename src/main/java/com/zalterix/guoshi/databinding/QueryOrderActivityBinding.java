/*
 * Abstract binding for the query_order_activity screen. It exposes typed handles for the
 * constraint-layout root, an included toolbar binding, and the product info, coupon, price and pay
 * views. The constructor only stores the handles it is given and registers the toolbar as a
 * contained binding; deciding which mapped view goes to which parameter is left to the generated
 * subclass. Static inflate and bind overloads resolve to inflateInternal or bind against
 * R.layout.query_order_activity. The short forms supply the default DataBindingComponent.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public abstract class QueryOrderActivityBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final TextView couponPriceTv;
    @NonNull
    public final RelativeLayout couponRl;
    @NonNull
    public final TextView couponTv;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView infoPriceTv;
    @NonNull
    public final RelativeLayout infoRl;
    @NonNull
    public final TextView infoUnit;
    @NonNull
    public final ImageView moreIv;
    @NonNull
    public final RelativeLayout noPayRl;
    @NonNull
    public final Button payBt;
    @NonNull
    public final LinearLayout priceLl;
    @NonNull
    public final TextView priceTv;
    @NonNull
    public final TextView selectInfo;
    @NonNull
    public final TextView teacherInfoTv;
    @NonNull
    public final TextView titleTv;
    /**
     * A handle to the included toolbar layout's binding rather than a view; the toolbar's own
     * views are reached through it.
     */
    @NonNull
    public final YxtToolbarBinding toolbar;
    @NonNull
    public final TextView typeTv;
    @NonNull
    public final TextView underLinePriceTv;
    @NonNull
    public final TextView unit;

    /**
     * Parameters follow alphabetical field-name order, not the layout's view order, so the
     * subclass must pass each mapped view in that order.
     */
    protected QueryOrderActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container, TextView couponPriceTv, RelativeLayout couponRl
        , TextView couponTv, ImageView image, TextView infoPriceTv, RelativeLayout infoRl, TextView infoUnit
        , ImageView moreIv, RelativeLayout noPayRl, Button payBt, LinearLayout priceLl, TextView priceTv
        , TextView selectInfo, TextView teacherInfoTv, TextView titleTv, YxtToolbarBinding toolbar
        , TextView typeTv, TextView underLinePriceTv, TextView unit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.couponPriceTv = couponPriceTv;
        this.couponRl = couponRl;
        this.couponTv = couponTv;
        this.image = image;
        this.infoPriceTv = infoPriceTv;
        this.infoRl = infoRl;
        this.infoUnit = infoUnit;
        this.moreIv = moreIv;
        this.noPayRl = noPayRl;
        this.payBt = payBt;
        this.priceLl = priceLl;
        this.priceTv = priceTv;
        this.selectInfo = selectInfo;
        this.teacherInfoTv = teacherInfoTv;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
        // Registers the toolbar binding as a child of this one, so the parent's binding lifecycle
        // reaches it.
        setContainedBinding(this.toolbar);
        this.typeTv = typeTv;
        this.underLinePriceTv = underLinePriceTv;
        this.unit = unit;
    }
    @NonNull
    public static QueryOrderActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static QueryOrderActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated form taking an explicit component; the overload above calls it with the
        // default component.
        return ViewDataBinding.<QueryOrderActivityBinding>inflateInternal(inflater, R.layout.query_order_activity, root, attachToRoot, component);
    }
    @NonNull
    public static QueryOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static QueryOrderActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root view is unattached and gets no
        // layout params from a container.
        return ViewDataBinding.<QueryOrderActivityBinding>inflateInternal(inflater, R.layout.query_order_activity, null, false, component);
    }
    public static QueryOrderActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static QueryOrderActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view must be the root of a query_order_activity
        // layout.
        return (QueryOrderActivityBinding)bind(component, view, R.layout.query_order_activity);
    }
}
