/*
 * Keeps the quarterly consumption card view and a nullable QuarterlyConsumption model that the
 * subclass stores in setModel. It provides inflate and bind entry points for
 * widget_dashboard_quarterly_consumption. The overloads without a component pass DataBindingUtil's
 * default component to the ones that take one.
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

public abstract class WidgetDashboardQuarterlyConsumptionBinding extends ViewDataBinding {
  /**
   * The card is the only view held here; the included consumption view's binding is a field of the
   * implementation class, not of this type.
   */
  @NonNull
  public final MaterialCardView wQuarterlyConsumption;

  /**
   * Read by getModel and written only by the subclass. Null is allowed and makes the next bind
   * pass null, zero and false to the included view.
   */
  @Bindable
  protected DashboardWidgetItem.QuarterlyConsumption mModel;

  /**
   * _localFieldCount is 0 from the implementation, so no observable field is watched.
   */
  public WidgetDashboardQuarterlyConsumptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView wQuarterlyConsumption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wQuarterlyConsumption = wQuarterlyConsumption;
  }

  public abstract void setModel(@Nullable DashboardWidgetItem.QuarterlyConsumption model);

  @Nullable
  public DashboardWidgetItem.QuarterlyConsumption getModel() {
    return mModel;
  }

  @NonNull
  public static WidgetDashboardQuarterlyConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetDashboardQuarterlyConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetDashboardQuarterlyConsumptionBinding>inflateInternal(inflater, R.layout.widget_dashboard_quarterly_consumption, null, false, component);
  }

  @NonNull
  public static WidgetDashboardQuarterlyConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetDashboardQuarterlyConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater as given; with attachToRoot false, the root only
    // supplies layout parameters.
    return ViewDataBinding.<WidgetDashboardQuarterlyConsumptionBinding>inflateInternal(inflater, R.layout.widget_dashboard_quarterly_consumption, root, attachToRoot, component);
  }

  public static WidgetDashboardQuarterlyConsumptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetDashboardQuarterlyConsumptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WidgetDashboardQuarterlyConsumptionBinding)bind(component, view, R.layout.widget_dashboard_quarterly_consumption);
  }
}
