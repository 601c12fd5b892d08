/*
 * Exposes the single ComposeView of the widget_dashboard_heating_inlet_outlet_temperature layout,
 * so callers can set Compose content on it; the layout declares no binding variables. Every
 * inflate and bind path ends in inflateInternal or bind with that layout id. The non-deprecated
 * overloads pass DataBindingUtil's default component.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.R;

public abstract class WidgetDashboardHeatingInletOutletTemperatureBinding extends ViewDataBinding {
  /**
   * The layout's only mapped view. There is no model field, so any content shown here must be
   * supplied by the caller through this view.
   */
  @NonNull
  public final ComposeView composeViewWidgetContainer;

  public WidgetDashboardHeatingInletOutletTemperatureBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ComposeView composeViewWidgetContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeViewWidgetContainer = composeViewWidgetContainer;
  }

  /**
   * Passes the default component to the four-argument overload, forwarding root and attachToRoot
   * unchanged.
   */
  @NonNull
  public static WidgetDashboardHeatingInletOutletTemperatureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetDashboardHeatingInletOutletTemperatureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetDashboardHeatingInletOutletTemperatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetDashboardHeatingInletOutletTemperatureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetDashboardHeatingInletOutletTemperatureBinding>inflateInternal(inflater, R.layout.widget_dashboard_heating_inlet_outlet_temperature, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WidgetDashboardHeatingInletOutletTemperatureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the returned root
    // view to a hierarchy.
    return ViewDataBinding.<WidgetDashboardHeatingInletOutletTemperatureBinding>inflateInternal(inflater, R.layout.widget_dashboard_heating_inlet_outlet_temperature, null, false, component);
  }

  @Deprecated
  public static WidgetDashboardHeatingInletOutletTemperatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a view hierarchy of this layout that already exists, instead of inflating a new one.
    return (WidgetDashboardHeatingInletOutletTemperatureBinding)bind(component, view, R.layout.widget_dashboard_heating_inlet_outlet_temperature);
  }
}
