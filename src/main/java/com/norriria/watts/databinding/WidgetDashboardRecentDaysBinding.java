/*
 * Declares the typed binding for the recent-days dashboard card: the card root, its header text
 * view, the included recent-days consumption binding and the bindable model. Every static inflate
 * and bind overload resolves the layout widget_dashboard_recent_days through ViewDataBinding,
 * using the default component unless one is passed in. setModel is abstract, so the subclass
 * decides how the model reaches the views.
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
import com.norriria.watts.feature.dashboard.automaticdevice.DashboardWidgetItem;

public abstract class WidgetDashboardRecentDaysBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView mcwRecentDays;

  @NonNull
  public final TextView tvHeaderRecentDays;

  @Bindable
  protected DashboardWidgetItem.RecentDays mModel;

  @NonNull
  public final ViewAutomaticDeviceRecentDaysConsumptionWidgetBinding wRecentDays;

  public WidgetDashboardRecentDaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView mcwRecentDays, TextView tvHeaderRecentDays,
      ViewAutomaticDeviceRecentDaysConsumptionWidgetBinding wRecentDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcwRecentDays = mcwRecentDays;
    this.tvHeaderRecentDays = tvHeaderRecentDays;
    this.wRecentDays = wRecentDays;
  }

  /**
   * WidgetDashboardRecentDaysBindingImpl stores the model, marks it dirty and requests a rebind,
   * and it accepts null.
   */
  public abstract void setModel(@Nullable DashboardWidgetItem.RecentDays model);

  @Nullable
  public DashboardWidgetItem.RecentDays getModel() {
    return mModel;
  }

  @NonNull
  public static WidgetDashboardRecentDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the inflated view is
   * returned unattached.
   */
  @NonNull
  public static WidgetDashboardRecentDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetDashboardRecentDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetDashboardRecentDaysBinding>inflateInternal(inflater, R.layout.widget_dashboard_recent_days, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WidgetDashboardRecentDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent is passed, so the inflated root gets no layout parameters from a container and
    // is not attached.
    return ViewDataBinding.<WidgetDashboardRecentDaysBinding>inflateInternal(inflater, R.layout.widget_dashboard_recent_days, null, false, component);
  }

  public static WidgetDashboardRecentDaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetDashboardRecentDaysBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from widget_dashboard_recent_days, since bind looks
    // the binding up by that layout id.
    return (WidgetDashboardRecentDaysBinding)bind(component, view, R.layout.widget_dashboard_recent_days);
  }
}
