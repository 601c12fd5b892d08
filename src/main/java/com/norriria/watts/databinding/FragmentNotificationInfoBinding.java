/*
 * Holds the four views of the notification info layout as final fields and provides static bind
 * and inflate entry points that return this type. The short overloads pass DataBindingUtil's
 * default component to the deprecated overloads. Those do the work through ViewDataBinding.bind or
 * inflateInternal, using one fixed layout id, and cast the result to this type.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNotificationInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor only stores the views it is given; the subclass locates them with mapBindings
   * and passes them in.
   */
  public FragmentNotificationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivInfo, Toolbar toolbar, TextView tvInfo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInfo = ivInfo;
    this.toolbar = toolbar;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  public static FragmentNotificationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNotificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This uses the same layout id as both inflate paths below, so binding and inflating always
    // refer to one layout.
    return (FragmentNotificationInfoBinding)ViewDataBinding.bind(component, view, 2131558527);
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentNotificationInfoBinding)inflateInternal(inflater, 2131558527, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated view is left unattached for the caller to place.
    return (FragmentNotificationInfoBinding)inflateInternal(inflater, 2131558527, null, false, component);
  }
}
