/*
 * Gives typed, non-null handles to the views with ids in the commit_home_work_activity layout, so
 * callers reach widgets without lookups by id. The static inflate methods build the view tree and
 * its binding in one step, and bind wraps a view tree that is already inflated. The shorter forms
 * of each pass the default binding component on to the deprecated forms that take an explicit one.
 * A concrete subclass supplies every view through the protected constructor, which also registers
 * the included toolbar binding as a child.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;

/**
 * Abstract, so a subclass decides how the mapped views are found; callers hold this type and read
 * the public final fields, which are set once in the constructor and never reassigned.
 */
public abstract class CommitHomeWorkActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView addVideoTv;

  @NonNull
  public final LinearLayout answerInfoLl;

  @NonNull
  public final TextView bottomIv;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final TextView commitBt;

  /**
   * The concrete subclass fills this from slot 0 of its mapped views, which is the layout's root
   * view.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView deadLineTv;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final RelativeLayout imageClickLl;

  @NonNull
  public final LinearLayout imageLl;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final TextView imageTv;

  @NonNull
  public final EditText infoEt;

  @NonNull
  public final FrameLayout infoFl;

  @NonNull
  public final LinearLayout infoLl;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView stateShowIv;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final LinearLayout textLl;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Holds the included toolbar layout's own binding rather than a view; the toolbar's widgets are
   * reached through that binding's fields.
   */
  @NonNull
  public final YxtToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView topIv;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final RelativeLayout videoClickLl;

  @NonNull
  public final LinearLayout videoLl;

  @NonNull
  public final TextView videoTv;

  @NonNull
  public final View view;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount tells the base class how many observed fields it must keep listener slots
   * for; each view argument is stored as given, with no checks.
   */
  protected CommitHomeWorkActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addVideoTv, LinearLayout answerInfoLl, TextView bottomIv,
      RelativeLayout bottomRl, TextView commitBt, FrameLayout container, TextView deadLineTv,
      ImageView deleteIv, RelativeLayout imageClickLl, LinearLayout imageLl,
      RecyclerView imageRecyclerView, TextView imageTv, EditText infoEt, FrameLayout infoFl,
      LinearLayout infoLl, TextView infoTv, View lineView, TextView numberTv,
      RecyclerView recyclerView, ImageView stateShowIv, TextView subTitleTv, LinearLayout textLl,
      TextView timeTv, TextView titleTv, YxtToolbarTransparentBinding toolbar, TextView topIv,
      RelativeLayout topRl, RelativeLayout videoClickLl, LinearLayout videoLl, TextView videoTv,
      View view, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addVideoTv = addVideoTv;
    this.answerInfoLl = answerInfoLl;
    this.bottomIv = bottomIv;
    this.bottomRl = bottomRl;
    this.commitBt = commitBt;
    this.container = container;
    this.deadLineTv = deadLineTv;
    this.deleteIv = deleteIv;
    this.imageClickLl = imageClickLl;
    this.imageLl = imageLl;
    this.imageRecyclerView = imageRecyclerView;
    this.imageTv = imageTv;
    this.infoEt = infoEt;
    this.infoFl = infoFl;
    this.infoLl = infoLl;
    this.infoTv = infoTv;
    this.lineView = lineView;
    this.numberTv = numberTv;
    this.recyclerView = recyclerView;
    this.stateShowIv = stateShowIv;
    this.subTitleTv = subTitleTv;
    this.textLl = textLl;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    // Makes the toolbar binding report to this one, so a rebind the toolbar requests is scheduled
    // through this binding instead of separately.
    setContainedBinding(this.toolbar);
    this.topIv = topIv;
    this.topRl = topRl;
    this.videoClickLl = videoClickLl;
    this.videoLl = videoLl;
    this.videoTv = videoTv;
    this.view = view;
    this.webView = webView;
  }

  /**
   * attachToRoot has its usual LayoutInflater meaning and takes effect only when root is non-null.
   */
  @NonNull
  public static CommitHomeWorkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommitHomeWorkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it, typed
    // by the explicit type argument.
    return ViewDataBinding.<CommitHomeWorkActivityBinding>inflateInternal(inflater, R.layout.commit_home_work_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CommitHomeWorkActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommitHomeWorkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root stays unattached and the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<CommitHomeWorkActivityBinding>inflateInternal(inflater, R.layout.commit_home_work_activity, null, false, component);
  }

  /**
   * view should be the root of an inflated commit_home_work_activity layout.
   */
  public static CommitHomeWorkActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommitHomeWorkActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (CommitHomeWorkActivityBinding)bind(component, view, R.layout.commit_home_work_activity);
  }
}
