/*
 * Declares the binding type for the activity_dashboard layout. It holds two ComposeView fields,
 * one for the bottom navigation host and one for the dialog overlay host, plus a bindable
 * DashboardViewModel variable. The inflate and bind entry points without a component argument take
 * DataBindingUtil's default component and forward it to the deprecated overloads. Those overloads
 * pass R.layout.activity_dashboard to ViewDataBinding's inflateInternal or bind.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.R;
import com.norriria.watts.feature.dashboard.DashboardViewModel;

public abstract class ActivityDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView velvoNexBottomNavigation;

  @NonNull
  public final ComposeView velvoNexDialogOverlay;

  /**
   * Written only through setViewModel, which subclasses implement. getViewModel returns it as
   * stored, so it can be null before any view model is set.
   */
  @Bindable
  protected DashboardViewModel mViewModel;

  public ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView velvoNexBottomNavigation, ComposeView velvoNexDialogOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.velvoNexBottomNavigation = velvoNexBottomNavigation;
    this.velvoNexDialogOverlay = velvoNexDialogOverlay;
  }

  /**
   * Abstract, so the implementation decides how a new view model is stored and whether it
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

  @Nullable
  public DashboardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree unattached.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
  }

  @Deprecated
  public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_dashboard.
    return (ActivityDashboardBinding)bind(component, view, R.layout.activity_dashboard);
  }
}
