/*
 * Holds the variable-price quarterly consumption card view and a nullable
 * QuarterlyConsumptionVariablePrice model that a subclass stores through setModel and getModel
 * returns. Static inflate and bind methods tie the binding to
 * widget_dashboard_quarterly_consumption_variable_price. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones that take it.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.norriria.watts.R;
import com.norriria.watts.feature.dashboard.automaticdevice.DashboardWidgetItem;

public abstract class WidgetDashboardQuarterlyConsumptionVariablePriceBinding extends ViewDataBinding {
  /**
   * Has the same field name as the fixed-price quarterly card's binding, but the two types share
   * no base class other than ViewDataBinding.
   */
  @NonNull
  public final MaterialCardView wQuarterlyConsumption;

  @Bindable
  protected DashboardWidgetItem.QuarterlyConsumptionVariablePrice mModel;

  public WidgetDashboardQuarterlyConsumptionVariablePriceBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MaterialCardView wQuarterlyConsumption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wQuarterlyConsumption = wQuarterlyConsumption;
  }

  /**
   * Each subclass decides how the model reaches the views; this type only declares the setter.
   */
  public abstract void setModel(@Nullable DashboardWidgetItem.QuarterlyConsumptionVariablePrice model);

  @Nullable
  public DashboardWidgetItem.QuarterlyConsumptionVariablePrice getModel() {
    return mModel;
  }

  @NonNull
  public static WidgetDashboardQuarterlyConsumptionVariablePriceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetDashboardQuarterlyConsumptionVariablePriceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view is returned on its own.
    return ViewDataBinding.<WidgetDashboardQuarterlyConsumptionVariablePriceBinding>inflateInternal(inflater, R.layout.widget_dashboard_quarterly_consumption_variable_price, null, false, component);
  }

  @NonNull
  public static WidgetDashboardQuarterlyConsumptionVariablePriceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetDashboardQuarterlyConsumptionVariablePriceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetDashboardQuarterlyConsumptionVariablePriceBinding>inflateInternal(inflater, R.layout.widget_dashboard_quarterly_consumption_variable_price, root, attachToRoot, component);
  }

  public static WidgetDashboardQuarterlyConsumptionVariablePriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetDashboardQuarterlyConsumptionVariablePriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for an existing view, and the result
    // is cast to this type.
    return (WidgetDashboardQuarterlyConsumptionVariablePriceBinding)bind(component, view, R.layout.widget_dashboard_quarterly_consumption_variable_price);
  }
}
