/*
 * Exposes the production dashboard card's view, the nested binding of the included electricity
 * production view, and a nullable Production model that subclasses store through setModel. The
 * static inflate and bind overloads mirror each other and are all tied to
 * widget_dashboard_production. The versions without a component delegate to those that take
 * DataBindingUtil's default component.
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

public abstract class WidgetDashboardProductionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView mcwProduction;

  @Bindable
  protected DashboardWidgetItem.Production mModel;

  /**
   * This is the binding of the included layout rather than a View, so model values reach the
   * included views only through this object's setters.
   */
  @NonNull
  public final ViewAutomaticDeviceElectricityProductionBinding wProduction;

  public WidgetDashboardProductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView mcwProduction,
      ViewAutomaticDeviceElectricityProductionBinding wProduction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcwProduction = mcwProduction;
    this.wProduction = wProduction;
  }

  /**
   * The subclass implements this and also marks the model dirty and asks for a rebind; getModel
   * only reads the stored field.
   */
  public abstract void setModel(@Nullable DashboardWidgetItem.Production model);

  @Nullable
  public DashboardWidgetItem.Production getModel() {
    return mModel;
  }

  @NonNull
  public static WidgetDashboardProductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetDashboardProductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetDashboardProductionBinding>inflateInternal(inflater, R.layout.widget_dashboard_production, null, false, component);
  }

  @NonNull
  public static WidgetDashboardProductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetDashboardProductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetDashboardProductionBinding>inflateInternal(inflater, R.layout.widget_dashboard_production, root, attachToRoot, component);
  }

  public static WidgetDashboardProductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetDashboardProductionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WidgetDashboardProductionBinding)bind(component, view, R.layout.widget_dashboard_production);
  }
}
