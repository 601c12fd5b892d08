/*
 * Typed handle for the carbon-emissions card: a MaterialCardView plus the binding of an included
 * view_powerzones_widget layout, exposed as lPowerzonesWidget. It holds one bindable
 * DashboardWidgetItem.CarbonEmissions model. The subclass implements setModel and must write
 * mModel, because getModel reads only that field. All inflate and bind overloads resolve to
 * widget_dashboard_carbon_emissions, supplying DataBindingUtil's default component where none is
 * given.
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

public abstract class WidgetDashboardCarbonEmissionsBinding extends ViewDataBinding {
  @NonNull
  public final ViewPowerzonesWidgetBinding lPowerzonesWidget;

  @NonNull
  public final MaterialCardView mcvCarbonEmissions;

  @Bindable
  protected DashboardWidgetItem.CarbonEmissions mModel;

  public WidgetDashboardCarbonEmissionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPowerzonesWidgetBinding lPowerzonesWidget,
      MaterialCardView mcvCarbonEmissions) {
    // The included layout arrives as a binding object rather than a View, so its own views are
    // reached through lPowerzonesWidget.
    super(_bindingComponent, _root, _localFieldCount);
    this.lPowerzonesWidget = lPowerzonesWidget;
    this.mcvCarbonEmissions = mcvCarbonEmissions;
  }

  /**
   * Abstract so the implementation can set its dirty bit and schedule a rebind whenever the model
   * changes.
   */
  public abstract void setModel(@Nullable DashboardWidgetItem.CarbonEmissions model);

  @Nullable
  public DashboardWidgetItem.CarbonEmissions getModel() {
    // Null until setModel is called, or after it is called with null.
    return mModel;
  }

  @NonNull
  public static WidgetDashboardCarbonEmissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetDashboardCarbonEmissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetDashboardCarbonEmissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the card comes back detached.
    return ViewDataBinding.<WidgetDashboardCarbonEmissionsBinding>inflateInternal(inflater, R.layout.widget_dashboard_carbon_emissions, null, false, component);
  }

  @Deprecated
  @NonNull
  public static WidgetDashboardCarbonEmissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetDashboardCarbonEmissionsBinding>inflateInternal(inflater, R.layout.widget_dashboard_carbon_emissions, root, attachToRoot, component);
  }

  public static WidgetDashboardCarbonEmissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetDashboardCarbonEmissionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WidgetDashboardCarbonEmissionsBinding)bind(component, view, R.layout.widget_dashboard_carbon_emissions);
  }
}
