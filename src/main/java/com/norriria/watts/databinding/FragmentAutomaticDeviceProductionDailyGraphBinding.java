/*
 * Provides the typed handle for the daily production graph layout. It exposes the bar chart, the
 * bottom spacer and two nested period-data bindings as final fields, and it holds the parent and
 * daily view models. Every inflate and bind factory resolves to the same layout id, and uses the
 * default binding component when the caller gives none. The view model setters are abstract, so a
 * subclass decides how assigning a model schedules rebinding.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.AutomaticDeviceProductionStatsViewModel;
import com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.daily.AutomaticDeviceProductionDailyGraphViewModel;
import com.norriria.watts.feature.dashboard.chart.CenterLineAdjustingBarChart;

public abstract class FragmentAutomaticDeviceProductionDailyGraphBinding extends ViewDataBinding {
  @NonNull
  public final CenterLineAdjustingBarChart bcHourlyConsumption;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final ViewChartOverallPeriodDataBinding wChartPeriodData;

  @NonNull
  public final ViewChartCurrentPeriodDataBinding wSelectedBarData;

  @Bindable
  protected AutomaticDeviceProductionStatsViewModel mParentViewModel;

  @Bindable
  protected AutomaticDeviceProductionDailyGraphViewModel mViewModel;

  /**
   * The subclass calls this with views already located in the inflated hierarchy. The fields are
   * final, so the chart, the spacer and the nested bindings stay fixed for the life of this
   * binding.
   */
  public FragmentAutomaticDeviceProductionDailyGraphBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CenterLineAdjustingBarChart bcHourlyConsumption, Space bottomSpace,
      ViewChartOverallPeriodDataBinding wChartPeriodData,
      ViewChartCurrentPeriodDataBinding wSelectedBarData) {
    // _localFieldCount tells the base class how many observable source slots to keep for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bcHourlyConsumption = bcHourlyConsumption;
    this.bottomSpace = bottomSpace;
    this.wChartPeriodData = wChartPeriodData;
    this.wSelectedBarData = wSelectedBarData;
  }

  /**
   * Left abstract so the implementation decides what assigning a model triggers. The getters below
   * just return the last stored reference, which is null until a setter runs.
   */
  public abstract void setParentViewModel(
      @Nullable AutomaticDeviceProductionStatsViewModel parentViewModel);

  @Nullable
  public AutomaticDeviceProductionStatsViewModel getParentViewModel() {
    return mParentViewModel;
  }

  public abstract void setViewModel(
      @Nullable AutomaticDeviceProductionDailyGraphViewModel viewModel);

  @Nullable
  public AutomaticDeviceProductionDailyGraphViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAutomaticDeviceProductionDailyGraphBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload, which does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAutomaticDeviceProductionDailyGraphBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component; the overload below inflates with no parent and does
    // not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAutomaticDeviceProductionDailyGraphBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached hierarchy, so layout params from a
    // container are not applied to its root.
    return ViewDataBinding.<FragmentAutomaticDeviceProductionDailyGraphBinding>inflateInternal(inflater, 2131558477, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAutomaticDeviceProductionDailyGraphBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAutomaticDeviceProductionDailyGraphBinding>inflateInternal(inflater, 2131558477, root, attachToRoot, component);
  }

  public static FragmentAutomaticDeviceProductionDailyGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAutomaticDeviceProductionDailyGraphBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The layout id selects which binding to build, and the
    // result is cast to this type.
    return (FragmentAutomaticDeviceProductionDailyGraphBinding)bind(component, view, 2131558477);
  }
}
