/*
 * Declares the typed view holder for edit_info_activity. It holds a ConstraintLayout root, an
 * EditText, an ImageView, two TextViews, a RelativeLayout and a nested toolbar binding. The static
 * inflate overloads build the tree from R.layout.edit_info_activity, and bind wraps an existing
 * tree. Both go through ViewDataBinding helpers that construct the concrete subclass. The
 * constructor stores every reference and links the toolbar as a contained binding, so rebinds and
 * lifecycle changes reach it.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

public abstract class EditInfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final EditText infoEt;

  @NonNull
  public final RelativeLayout infoRl;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView remindTv;

  @NonNull
  public final YxtToolbarBinding toolbar;

  /**
   * Views arrive in alphabetical field order; the subclass maps array slots to this order, so
   * adding a view means changing both.
   */
  protected EditInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView deleteIv, EditText infoEt, RelativeLayout infoRl,
      TextView numberTv, TextView remindTv, YxtToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.deleteIv = deleteIv;
    this.infoEt = infoEt;
    this.infoRl = infoRl;
    this.numberTv = numberTv;
    this.remindTv = remindTv;
    this.toolbar = toolbar;
    // Must follow the toolbar assignment; it links the included binding so its rebind requests go
    // through this one.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static EditInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating through this helper, rather than a plain LayoutInflater call, returns the binding
    // already attached to the new views.
    return ViewDataBinding.<EditInfoActivityBinding>inflateInternal(inflater, R.layout.edit_info_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EditInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditInfoActivityBinding>inflateInternal(inflater, R.layout.edit_info_activity, null, false, component);
  }

  public static EditInfoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditInfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses views already inflated from edit_info_activity without inflating them again; any
    // other layout would not match these fields.
    return (EditInfoActivityBinding)bind(component, view, R.layout.edit_info_activity);
  }
}
