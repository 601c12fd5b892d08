/*
 * Typed handle for the consumption-comparison card: a MaterialCardView holding a
 * DoubleIndicatorProgressBar and a header TextView, all final and set once by the constructor. It
 * declares one bindable DashboardWidgetItem.ConsumptionComparison model. The subclass implements
 * setModel, stores the value in mModel for getModel, and pushes the model's fields into the
 * progress bar. Every inflate and bind overload ends at ViewDataBinding.inflateInternal or bind
 * with widget_dashboard_consumption_comparison, using DataBindingUtil's default component unless
 * one is passed.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.norriria.watts.R;
import com.norriria.watts.customviews.DoubleIndicatorProgressBar;
import com.norriria.watts.feature.dashboard.automaticdevice.DashboardWidgetItem;

public abstract class WidgetDashboardConsumptionComparisonBinding extends ViewDataBinding {
  @NonNull
  public final DoubleIndicatorProgressBar cwConsumption;

  @NonNull
  public final MaterialCardView mcvConsumptionComparison;

  @NonNull
  public final TextView tvCompareToOthersHeader;

  @Bindable
  protected DashboardWidgetItem.ConsumptionComparison mModel;

  public WidgetDashboardConsumptionComparisonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DoubleIndicatorProgressBar cwConsumption,
      MaterialCardView mcvConsumptionComparison, TextView tvCompareToOthersHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cwConsumption = cwConsumption;
    this.mcvConsumptionComparison = mcvConsumptionComparison;
    this.tvCompareToOthersHeader = tvCompareToOthersHeader;
  }

  /**
   * Implementations must write mModel here, because getModel reads only that field.
   */
  public abstract void setModel(@Nullable DashboardWidgetItem.ConsumptionComparison model);

  @Nullable
  public DashboardWidgetItem.ConsumptionComparison getModel() {
    return mModel;
  }

  @NonNull
  public static WidgetDashboardConsumptionComparisonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetDashboardConsumptionComparisonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetDashboardConsumptionComparisonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the card is returned unattached.
    return ViewDataBinding.<WidgetDashboardConsumptionComparisonBinding>inflateInternal(inflater, R.layout.widget_dashboard_consumption_comparison, null, false, component);
  }

  @Deprecated
  @NonNull
  public static WidgetDashboardConsumptionComparisonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetDashboardConsumptionComparisonBinding>inflateInternal(inflater, R.layout.widget_dashboard_consumption_comparison, root, attachToRoot, component);
  }

  public static WidgetDashboardConsumptionComparisonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetDashboardConsumptionComparisonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (WidgetDashboardConsumptionComparisonBinding)bind(component, view, R.layout.widget_dashboard_consumption_comparison);
  }
}
