/*
 * Exposes the views of personal_fragment as typed fields. The static inflate methods inflate the
 * layout, and the bind methods attach to an existing view. The short overloads supply the default
 * component and delegate to the deprecated ones that take a component. The concrete subclass
 * locates the thirteen views and passes them up through the protected constructor. The layout has
 * no includes, so no nested binding is linked.
 */
package com.zalterix.guoshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.guoshi.R;

/**
 * Binding for personal_fragment. Me tab (PersonalFragment): user header, the menu rows and the
 * logout button. A NestedScrollView root holding the views aboutRl, accountManageRl, editIv,
 * exitBt, image, myCouponRl, myFavoritesRl, myOrderRl, nameTv, phoneRl, phoneTv, versionRl,
 * versionTv.
 */
public abstract class PersonalFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout aboutRl;

  @NonNull
  public final RelativeLayout accountManageRl;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final Button exitBt;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout myCouponRl;

  @NonNull
  public final RelativeLayout myFavoritesRl;

  @NonNull
  public final RelativeLayout myOrderRl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RelativeLayout phoneRl;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final RelativeLayout versionRl;

  @NonNull
  public final TextView versionTv;

  /**
   * The thirteen views arrive in the alphabetical order of their field names, which differs from
   * the slot order used to find them. For example, aboutRl is first here, but it is found at slot
   * 12, and exitBt comes from slot 13. Swapping two RelativeLayout arguments would still compile,
   * so the order must be kept by hand.
   */
  protected PersonalFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout aboutRl, RelativeLayout accountManageRl, ImageView editIv, Button exitBt,
      ImageView image, RelativeLayout myCouponRl, RelativeLayout myFavoritesRl,
      RelativeLayout myOrderRl, TextView nameTv, RelativeLayout phoneRl, TextView phoneTv,
      RelativeLayout versionRl, TextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutRl = aboutRl;
    this.accountManageRl = accountManageRl;
    this.editIv = editIv;
    this.exitBt = exitBt;
    this.image = image;
    this.myCouponRl = myCouponRl;
    this.myFavoritesRl = myFavoritesRl;
    this.myOrderRl = myOrderRl;
    this.nameTv = nameTv;
    this.phoneRl = phoneRl;
    this.phoneTv = phoneTv;
    this.versionRl = versionRl;
    this.versionTv = versionTv;
  }

  @NonNull
  public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalFragmentBinding>inflateInternal(inflater, R.layout.personal_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Called without a parent, so the root's layout parameters from XML are applied only when the
    // caller adds the view to a parent.
    return ViewDataBinding.<PersonalFragmentBinding>inflateInternal(inflater, R.layout.personal_fragment, null, false, component);
  }

  public static PersonalFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from personal_fragment.
    return (PersonalFragmentBinding)bind(component, view, R.layout.personal_fragment);
  }
}
