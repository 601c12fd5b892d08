/*
 * Declares the binding type for the activity_authorization layout and exposes its progress bar as
 * a field. The inflate and bind entry points without a component argument fetch DataBindingUtil's
 * default component and forward it to the deprecated overloads. Only those overloads name
 * R.layout.activity_authorization and call into ViewDataBinding.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.R;

public abstract class ActivityAuthorizationBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbAddressAutofillProgress;

  /**
   * The view arrives already resolved from the layout. _localFieldCount tells the base class how
   * many observable fields to track.
   */
  public ActivityAuthorizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbAddressAutofillProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbAddressAutofillProgress = pbAddressAutofillProgress;
  }

  @NonNull
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthorizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthorizationBinding>inflateInternal(inflater, R.layout.activity_authorization, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the inflated tree comes back unattached and no
    // parent layout params are applied.
    return ViewDataBinding.<ActivityAuthorizationBinding>inflateInternal(inflater, R.layout.activity_authorization, null, false, component);
  }

  @Deprecated
  public static ActivityAuthorizationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id. The cast assumes the view was
    // inflated from activity_authorization.
    return (ActivityAuthorizationBinding)bind(component, view, R.layout.activity_authorization);
  }
}
