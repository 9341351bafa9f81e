/*
 * Declares the typed binding for the course_info_fragment layout. It exposes 32 final view
 * references: 17 TextViews, 5 LinearLayouts, 2 each of ImageView, RelativeLayout, RecyclerView,
 * CircleImageView and WebView. It declares no data variables, so fragment code reads and fills
 * these views directly. As in the other bindings, the static inflate and bind factories route to
 * ViewDataBinding with the course_info_fragment layout id, using DataBindingUtil's default
 * component when none is given. The ScrollView root is not among these fields; the concrete
 * subclass holds it.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
import com.zalterix.guoshi.view.widget.image.CircleImageView;

public abstract class CourseInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowAboutImg;

  @NonNull
  public final RelativeLayout closeRl;

  @NonNull
  public final LinearLayout faceAddressLl;

  @NonNull
  public final TextView faceAddressTitleTv;

  @NonNull
  public final TextView faceAddressTv;

  /**
   * The binding only finds this list; the caller must attach an adapter and layout manager before
   * it shows rows.
   */
  @NonNull
  public final RecyclerView faceRecyclerView;

  @NonNull
  public final LinearLayout infoLl;

  @NonNull
  public final LinearLayout liveDataLl;

  /**
   * Same as the other list: it has no adapter or layout manager until the caller provides them.
   */
  @NonNull
  public final RecyclerView liveRecyclerView;

  @NonNull
  public final TextView liveTimeTv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView noteTitleTv;

  @NonNull
  public final TextView noteTv;

  @NonNull
  public final LinearLayout priceLl;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView targetDescTitleTv;

  @NonNull
  public final TextView targetDescTv;

  /**
   * Typed as the app's CircleImageView rather than ImageView, so code using it gets that class's
   * API.
   */
  @NonNull
  public final CircleImageView teacherImage;

  /**
   * Also a CircleImageView, separate from teacherImage, taken from a different binding slot.
   */
  @NonNull
  public final CircleImageView teacherImageIv;

  @NonNull
  public final LinearLayout teacherInfoLl;

  @NonNull
  public final TextView teacherName1Tv;

  @NonNull
  public final TextView teacherNameTv;

  @NonNull
  public final RelativeLayout teacherRl;

  @NonNull
  public final TextView teacherTitle1Tv;

  @NonNull
  public final TextView teacherTitleTv;

  /**
   * The binding loads nothing and sets no WebView settings here; content and configuration are
   * left to the caller.
   */
  @NonNull
  public final WebView teacherWebView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView typeTitleTv;

  @NonNull
  public final TextView underLinePriceTv;

  @NonNull
  public final TextView unit;

  /**
   * A separate WebView from teacherWebView, taken from its own binding slot.
   */
  @NonNull
  public final WebView webView;

  /**
   * Parameters follow alphabetical field order rather than slot order, and the subclass picks each
   * from a fixed index in its bindings array. Adding or removing a view therefore means changing
   * this list, the field list and the subclass's casts together.
   */
  protected CourseInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowAboutImg, RelativeLayout closeRl, LinearLayout faceAddressLl,
      TextView faceAddressTitleTv, TextView faceAddressTv, RecyclerView faceRecyclerView,
      LinearLayout infoLl, LinearLayout liveDataLl, RecyclerView liveRecyclerView,
      TextView liveTimeTv, ImageView logoIv, TextView noteTitleTv, TextView noteTv,
      LinearLayout priceLl, TextView priceTv, TextView subTitleTv, TextView targetDescTitleTv,
      TextView targetDescTv, CircleImageView teacherImage, CircleImageView teacherImageIv,
      LinearLayout teacherInfoLl, TextView teacherName1Tv, TextView teacherNameTv,
      RelativeLayout teacherRl, TextView teacherTitle1Tv, TextView teacherTitleTv,
      WebView teacherWebView, TextView titleTv, TextView typeTitleTv, TextView underLinePriceTv,
      TextView unit, WebView webView) {
    // The subclass passes zero here because this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowAboutImg = arrowAboutImg;
    this.closeRl = closeRl;
    this.faceAddressLl = faceAddressLl;
    this.faceAddressTitleTv = faceAddressTitleTv;
    this.faceAddressTv = faceAddressTv;
    this.faceRecyclerView = faceRecyclerView;
    this.infoLl = infoLl;
    this.liveDataLl = liveDataLl;
    this.liveRecyclerView = liveRecyclerView;
    this.liveTimeTv = liveTimeTv;
    this.logoIv = logoIv;
    this.noteTitleTv = noteTitleTv;
    this.noteTv = noteTv;
    this.priceLl = priceLl;
    this.priceTv = priceTv;
    this.subTitleTv = subTitleTv;
    this.targetDescTitleTv = targetDescTitleTv;
    this.targetDescTv = targetDescTv;
    this.teacherImage = teacherImage;
    this.teacherImageIv = teacherImageIv;
    this.teacherInfoLl = teacherInfoLl;
    this.teacherName1Tv = teacherName1Tv;
    this.teacherNameTv = teacherNameTv;
    this.teacherRl = teacherRl;
    this.teacherTitle1Tv = teacherTitle1Tv;
    this.teacherTitleTv = teacherTitleTv;
    this.teacherWebView = teacherWebView;
    this.titleTv = titleTv;
    this.typeTitleTv = typeTitleTv;
    this.underLinePriceTv = underLinePriceTv;
    this.unit = unit;
    this.webView = webView;
  }

  @NonNull
  public static CourseInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, passing the default component through the deprecated
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int,
   * DataBindingComponent) Use DataBindingUtil.inflate(inflater, R.layout.course_info_fragment, null,
   * false, component)
   */
  @NonNull
  @Deprecated
  public static CourseInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must place the returned root, a ScrollView, into a hierarchy itself.
    return ViewDataBinding.<CourseInfoFragmentBinding>inflateInternal(inflater, R.layout.course_info_fragment, null, false, component);
  }

  @NonNull
  public static CourseInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A fragment usually passes its container here with attachToRoot false, so the view gets the
    // container's layout params without being added twice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup,
   * boolean, DataBindingComponent) Use DataBindingUtil.inflate(inflater, R.layout.course_info_fragment, root, attachToRoot,
   * component)
   */
  @NonNull
  @Deprecated
  public static CourseInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this call with the same layout id.
    return ViewDataBinding.<CourseInfoFragmentBinding>inflateInternal(inflater, R.layout.course_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CourseInfoFragmentBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating; the view must be the root of
    // course_info_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   * Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static CourseInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view belongs to another layout's binding.
    return (CourseInfoFragmentBinding)bind(component, view, R.layout.course_info_fragment);
  }
}
