/*
 * Exposes the single ComposeView of the widget_dashboard_in_app_messages layout, so callers can
 * host Compose content in it; the layout has no binding variables. All inflate and bind overloads
 * route to inflateInternal or bind with that layout id. The non-deprecated ones pass
 * DataBindingUtil's default component.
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

public abstract class WidgetDashboardTaldeZoBinding extends ViewDataBinding {
  /**
   * The only mapped view and the binding's only content; nothing in this class sets what it
   * displays.
   */
  @NonNull
  public final ComposeView composeViewTaldeZo;

  public WidgetDashboardTaldeZoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeViewTaldeZo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeViewTaldeZo = composeViewTaldeZo;
  }

  /**
   * Forwards root and attachToRoot unchanged, together with the default component.
   */
  @NonNull
  public static WidgetDashboardTaldeZoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetDashboardTaldeZoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetDashboardTaldeZoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetDashboardTaldeZoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetDashboardTaldeZoBinding>inflateInternal(inflater, R.layout.widget_dashboard_in_app_messages, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WidgetDashboardTaldeZoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<WidgetDashboardTaldeZoBinding>inflateInternal(inflater, R.layout.widget_dashboard_in_app_messages, null, false, component);
  }

  @Deprecated
  public static WidgetDashboardTaldeZoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view of this layout that already exists, instead of inflating a new one.
    return (WidgetDashboardTaldeZoBinding)bind(component, view, R.layout.widget_dashboard_in_app_messages);
  }
}
