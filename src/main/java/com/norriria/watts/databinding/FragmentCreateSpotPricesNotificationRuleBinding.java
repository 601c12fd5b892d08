/*
 * Gives typed access to the spot-price notification rule layout. It exposes the location selector
 * and its header as final fields, and holds the bound view model in a @Bindable field whose setter
 * a concrete subclass supplies. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the same layout resource. Both bind overloads pass that resource to the inherited bind, so
 * the layout id and the concrete class the framework maps to it must agree. The shorter overloads
 * fill in DataBindingUtil's default component and then delegate to the longer ones.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.R;
import com.norriria.watts.feature.notification.presentation.components.LocationSelect;
import com.norriria.watts.feature.notification.presentation.createnotification.spotprices.CreateSpotPricesNotificationViewModel;

public abstract class FragmentCreateSpotPricesNotificationRuleBinding extends ViewDataBinding {
  @NonNull
  public final LocationSelect locationSelect;

  @NonNull
  public final AppCompatTextView tvHeaderSelectLocation;

  /**
   * Protected so the concrete subclass can assign it in setViewModel. It stays null until a model
   * is set, and getViewModel returns it unchanged.
   */
  @Bindable
  protected CreateSpotPricesNotificationViewModel mViewModel;

  /**
   * The views arrive already looked up by the subclass. _localFieldCount tells the base class how
   * many observable sources the subclass will register, which is a different count from the number
   * of views.
   */
  public FragmentCreateSpotPricesNotificationRuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LocationSelect locationSelect, AppCompatTextView tvHeaderSelectLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationSelect = locationSelect;
    this.tvHeaderSelectLocation = tvHeaderSelectLocation;
  }

  public abstract void setViewModel(@Nullable CreateSpotPricesNotificationViewModel viewModel);

  @Nullable
  public CreateSpotPricesNotificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateSpotPricesNotificationRuleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegating without a parent means the root is inflated with no container layout params and
    // is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreateSpotPricesNotificationRuleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root, but the return value is still
    // this binding rather than the parent view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateSpotPricesNotificationRuleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both component-taking overloads reach the base inflateInternal with this layout, so changing
    // the layout resource here must be matched in the bind path below.
    return ViewDataBinding.<FragmentCreateSpotPricesNotificationRuleBinding>inflateInternal(inflater, R.layout.fragment_create_spot_prices_notification_rule, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCreateSpotPricesNotificationRuleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateSpotPricesNotificationRuleBinding>inflateInternal(inflater, R.layout.fragment_create_spot_prices_notification_rule, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; the cast in the two-argument form expects the binding
   * the framework maps to this layout.
   */
  public static FragmentCreateSpotPricesNotificationRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateSpotPricesNotificationRuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCreateSpotPricesNotificationRuleBinding)bind(component, view, R.layout.fragment_create_spot_prices_notification_rule);
  }
}
