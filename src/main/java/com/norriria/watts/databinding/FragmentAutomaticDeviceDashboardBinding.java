/*
 * Declares the abstract binding for the automatic device dashboard layout: it holds the layout's
 * views as final fields, the view model and consumption limit as bindable variables, and static
 * inflate and bind factories. Setters are abstract, so a subclass returned by inflateInternal or
 * bind stores the variables and applies them to the views.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norriria.watts.R;
import com.norriria.watts.customviews.amountview.ExplicitAmountView;
import com.norriria.watts.feature.dashboard.automaticdevice.AutomaticDeviceDashboardViewModel;
import com.norriria.watts.feature.dashboard.automaticdevices.ConsumptionInPeriodWithEstimations;

/**
 * Views are set once in the constructor and never reassigned, so callers reach them directly
 * instead of looking them up by id.
 */
public abstract class FragmentAutomaticDeviceDashboardBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final Space headerSpacer;

  @NonNull
  public final ImageView ivDeviceDataBackground;

  @NonNull
  public final ImageView ivDeviceTypeBackground;

  @NonNull
  public final ImageView ivDeviceTypeForeground;

  @NonNull
  public final ImageView ivDeviceTypeShadow;

  @NonNull
  public final ImageView ivExplanationForBudgetOnlyInKwhIcon;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView rvWidgets;

  @NonNull
  public final ExplicitAmountView tvConsumptionAmount;

  @NonNull
  public final TextView tvConsumptionLabel;

  @NonNull
  public final TextView tvConsumptionTarget;

  @NonNull
  public final TextView tvConsumptionTargetExplanation;

  @NonNull
  public final TextView tvExplanationForBudgetOnlyInKwh;

  @NonNull
  public final View wDeviceLoader;

  @NonNull
  public final FrameLayout wQuarterPicker;

  /**
   * Returned by getViewModel; no code in this class assigns it, so it is only set by a subclass
   * through the abstract setViewModel and is null until then.
   */
  @Bindable
  protected AutomaticDeviceDashboardViewModel mViewModel;

  /**
   * Holds the consumption limit given to setConsumptionLimit. Null until one is set.
   */
  @Bindable
  protected ConsumptionInPeriodWithEstimations mConsumptionLimit;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes the slots for observed fields; each view
   * argument is stored in the field of the same name.
   */
  public FragmentAutomaticDeviceDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, Space headerSpacer, ImageView ivDeviceDataBackground,
      ImageView ivDeviceTypeBackground, ImageView ivDeviceTypeForeground,
      ImageView ivDeviceTypeShadow, ImageView ivExplanationForBudgetOnlyInKwhIcon,
      ImageView ivLogo, RecyclerView rvWidgets, ExplicitAmountView tvConsumptionAmount,
      TextView tvConsumptionLabel, TextView tvConsumptionTarget,
      TextView tvConsumptionTargetExplanation, TextView tvExplanationForBudgetOnlyInKwh,
      View wDeviceLoader, FrameLayout wQuarterPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.headerSpacer = headerSpacer;
    this.ivDeviceDataBackground = ivDeviceDataBackground;
    this.ivDeviceTypeBackground = ivDeviceTypeBackground;
    this.ivDeviceTypeForeground = ivDeviceTypeForeground;
    this.ivDeviceTypeShadow = ivDeviceTypeShadow;
    this.ivExplanationForBudgetOnlyInKwhIcon = ivExplanationForBudgetOnlyInKwhIcon;
    this.ivLogo = ivLogo;
    this.rvWidgets = rvWidgets;
    this.tvConsumptionAmount = tvConsumptionAmount;
    this.tvConsumptionLabel = tvConsumptionLabel;
    this.tvConsumptionTarget = tvConsumptionTarget;
    this.tvConsumptionTargetExplanation = tvConsumptionTargetExplanation;
    this.tvExplanationForBudgetOnlyInKwh = tvExplanationForBudgetOnlyInKwh;
    this.wDeviceLoader = wDeviceLoader;
    this.wQuarterPicker = wQuarterPicker;
  }

  public abstract void setViewModel(@Nullable AutomaticDeviceDashboardViewModel viewModel);

  @Nullable
  public AutomaticDeviceDashboardViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setConsumptionLimit(@Nullable ConsumptionInPeriodWithEstimations consumptionLimit);

  @Nullable
  public ConsumptionInPeriodWithEstimations getConsumptionLimit() {
    return mConsumptionLimit;
  }

  /**
   * Inflates fragment_automatic_device_dashboard without a parent, using the default binding
   * component held by DataBindingUtil.
   */
  @NonNull
  public static FragmentAutomaticDeviceDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true the inflated tree is added to parent; parent also supplies the layout
   * params for the root.
   */
  @NonNull
  public static FragmentAutomaticDeviceDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take an explicit component; inflateInternal inflates the layout and
   * builds the matching binding for it.
   */
  @NonNull
  @Deprecated
  public static FragmentAutomaticDeviceDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAutomaticDeviceDashboardBinding>inflateInternal(inflater, R.layout.fragment_automatic_device_dashboard, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAutomaticDeviceDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentAutomaticDeviceDashboardBinding>inflateInternal(inflater, R.layout.fragment_automatic_device_dashboard, parent, attachToParent, component);
  }

  /**
   * Builds the binding for a view already inflated from this layout, using the default component;
   * the deprecated overload below casts the result to this type.
   */
  public static FragmentAutomaticDeviceDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAutomaticDeviceDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAutomaticDeviceDashboardBinding)bind(component, view, R.layout.fragment_automatic_device_dashboard);
  }
}
