/*
 * Declares the binding for a readings decoration row holding two text views, a consumption month
 * and a consumption value, with no bindable variables. The static inflate and bind factories all
 * end in ViewDataBinding with one fixed layout resource id, substituting DataBindingUtil's default
 * component when the caller passes none. The two text views are exposed as public final fields for
 * callers to use.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWelmeRenReadingsDecorationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConsumptionMonth;

  @NonNull
  public final TextView tvConsumptionValue;

  /**
   * Stores the two text views as given; the implementation passes bindings slots 1 and 2 in that
   * order.
   */
  public ItemWelmeRenReadingsDecorationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvConsumptionMonth, TextView tvConsumptionValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConsumptionMonth = tvConsumptionMonth;
    this.tvConsumptionValue = tvConsumptionValue;
  }

  @NonNull
  public static ItemWelmeRenReadingsDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWelmeRenReadingsDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWelmeRenReadingsDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated detached.
    return ViewDataBinding.<ItemWelmeRenReadingsDecorationBinding>inflateInternal(inflater, 2131558560, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemWelmeRenReadingsDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWelmeRenReadingsDecorationBinding>inflateInternal(inflater, 2131558560, root, attachToRoot, component);
  }

  public static ItemWelmeRenReadingsDecorationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWelmeRenReadingsDecorationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's lookup result for this layout id to this row's binding type.
    return (ItemWelmeRenReadingsDecorationBinding)bind(component, view, 2131558560);
  }
}
