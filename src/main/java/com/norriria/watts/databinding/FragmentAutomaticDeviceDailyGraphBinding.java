/*
 * Declares the typed view holder for the automatic device daily graph layout. It exposes the bar
 * chart, two Compose hosts, a bottom spacer and three included widget bindings as final fields. It
 * also holds one bindable view model whose setter is left abstract for the concrete subclass. The
 * static inflate and bind methods build an instance from
 * R.layout.fragment_automatic_device_daily_graph, either by inflating it or by wrapping an
 * existing view, and use the default binding component when none is given.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.R;
import com.norriria.watts.feature.dashboard.automaticdevice.stats.daily.AutomaticDeviceDailyGraphViewModel;
import com.norriria.watts.feature.dashboard.chart.CenterLineAdjustingBarChart;

public abstract class FragmentAutomaticDeviceDailyGraphBinding extends ViewDataBinding {
  @NonNull
  public final CenterLineAdjustingBarChart bcYearlyConsumptions;

  @NonNull
  public final Space bottomSpace;

  /**
   * ComposeView hosts; this class does not set their content, so it is supplied by whoever holds
   * the binding.
   */
  @NonNull
  public final ComposeView composeViewDevicePricePlan;

  @NonNull
  public final ComposeView composeViewElectricityPrice;

  /**
   * These three fields are bindings of included layouts rather than views, and their own views and
   * variables are reached through them.
   */
  @NonNull
  public final ViewChartOverallPeriodDataBinding wChartPeriodData;

  @NonNull
  public final ViewElectricityEnergySourceComparisonBinding wEnergySourceComparison;

  @NonNull
  public final ViewChartCurrentPeriodDataBinding wSelectedBarData;

  /**
   * Written only through setViewModel in the subclass, so it is null until set.
   */
  @Bindable
  protected AutomaticDeviceDailyGraphViewModel mViewModel;

  /**
   * Each argument must be the matching bound view or included binding of this layout, already
   * located by the caller; they are stored unchanged.
   */
  public FragmentAutomaticDeviceDailyGraphBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CenterLineAdjustingBarChart bcYearlyConsumptions, Space bottomSpace,
      ComposeView composeViewDevicePricePlan, ComposeView composeViewElectricityPrice,
      ViewChartOverallPeriodDataBinding wChartPeriodData,
      ViewElectricityEnergySourceComparisonBinding wEnergySourceComparison,
      ViewChartCurrentPeriodDataBinding wSelectedBarData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bcYearlyConsumptions = bcYearlyConsumptions;
    this.bottomSpace = bottomSpace;
    this.composeViewDevicePricePlan = composeViewDevicePricePlan;
    this.composeViewElectricityPrice = composeViewElectricityPrice;
    this.wChartPeriodData = wChartPeriodData;
    this.wEnergySourceComparison = wEnergySourceComparison;
    this.wSelectedBarData = wSelectedBarData;
  }

  public abstract void setViewModel(@Nullable AutomaticDeviceDailyGraphViewModel viewModel);

  @Nullable
  public AutomaticDeviceDailyGraphViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAutomaticDeviceDailyGraphBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAutomaticDeviceDailyGraphBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutomaticDeviceDailyGraphBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates through the base class so the instance is tied to this layout resource; when
    // attachToRoot is true, the new root is added to root.
    return ViewDataBinding.<FragmentAutomaticDeviceDailyGraphBinding>inflateInternal(inflater, R.layout.fragment_automatic_device_daily_graph, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAutomaticDeviceDailyGraphBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAutomaticDeviceDailyGraphBinding>inflateInternal(inflater, R.layout.fragment_automatic_device_daily_graph, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the layout id is passed along so the matching
   * binding is built.
   */
  public static FragmentAutomaticDeviceDailyGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAutomaticDeviceDailyGraphBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAutomaticDeviceDailyGraphBinding)bind(component, view, R.layout.fragment_automatic_device_daily_graph);
  }
}
