/*
 * Holds direct references to the fifteen views of the course_arrange_item layout plus one bindable
 * course-arrangement item, and supplies the static entry points that create or attach such a
 * binding. The inflate overloads without a component argument fetch the default component and
 * forward to the overloads that take one. Those overloads call inflateInternal with the layout
 * resource. bind attaches to a view already inflated from that layout. Subclasses must supply
 * setItemViewModel, while the getter here only returns the stored field.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.entity.CourseArrangeResult;
import com.zalterix.widget.circleprogress.CircleProgress;

public abstract class CourseArrangeItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgress circleProgressBar;

  @NonNull
  public final TextView faceHasNoReadTv;

  @NonNull
  public final RelativeLayout faceRl;

  @NonNull
  public final TextView faceTv;

  @NonNull
  public final TextView hasReadImg;

  @NonNull
  public final TextView liveHasNoReadTv;

  @NonNull
  public final RelativeLayout liveRl;

  @NonNull
  public final TextView liveTv;

  @NonNull
  public final TextView studyHasNoReadTv;

  @NonNull
  public final RelativeLayout studyRl;

  @NonNull
  public final TextView studyTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout workRl;

  @NonNull
  public final TextView workTv;

  /**
   * The item this row shows. Annotating it as bindable gives it a variable id that the
   * data-binding runtime can address; the subclass's setItemViewModel assigns it.
   */
  @Bindable
  protected CourseArrangeResult.DataBean mItemViewModel;

  /**
   * Receives every view already located by the caller and keeps each in a final field.
   * _localFieldCount is the number of observable fields the superclass should track.
   */
  protected CourseArrangeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgress circleProgressBar, TextView faceHasNoReadTv, RelativeLayout faceRl,
      TextView faceTv, TextView hasReadImg, TextView liveHasNoReadTv, RelativeLayout liveRl,
      TextView liveTv, TextView studyHasNoReadTv, RelativeLayout studyRl, TextView studyTv,
      TextView timeTv, TextView titleTv, RelativeLayout workRl, TextView workTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgressBar = circleProgressBar;
    this.faceHasNoReadTv = faceHasNoReadTv;
    this.faceRl = faceRl;
    this.faceTv = faceTv;
    this.hasReadImg = hasReadImg;
    this.liveHasNoReadTv = liveHasNoReadTv;
    this.liveRl = liveRl;
    this.liveTv = liveTv;
    this.studyHasNoReadTv = studyHasNoReadTv;
    this.studyRl = studyRl;
    this.studyTv = studyTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.workRl = workRl;
    this.workTv = workTv;
  }

  /**
   * Accepts null, after which getItemViewModel returns null.
   */
  public abstract void setItemViewModel(@Nullable CourseArrangeResult.DataBean itemViewModel);

  @Nullable
  public CourseArrangeResult.DataBean getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * Uses the default component. When attachToRoot is true the inflated row is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static CourseArrangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.course_arrange_item through the data-binding runtime, which builds the
   * concrete binding for the layout and returns it with its views already mapped.
   */
  @Deprecated
  @NonNull
  public static CourseArrangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseArrangeItemBinding>inflateInternal(inflater, R.layout.course_arrange_item, root, attachToRoot, component);
  }

  @NonNull
  public static CourseArrangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no parent and no container
   * layout parameters until it is added somewhere.
   */
  @Deprecated
  @NonNull
  public static CourseArrangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseArrangeItemBinding>inflateInternal(inflater, R.layout.course_arrange_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from course_arrange_item, without inflating again.
   */
  public static CourseArrangeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseArrangeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning the binding registered for course_arrange_item; a
    // view from another layout does not yield this type.
    return (CourseArrangeItemBinding)bind(component, view, R.layout.course_arrange_item);
  }
}
