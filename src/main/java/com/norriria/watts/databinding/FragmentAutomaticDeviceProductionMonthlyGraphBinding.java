/*
 * Provides the typed handle for the monthly production graph layout. It exposes two bar charts, a
 * card with its label, a bottom spacer, and three nested bindings for the overall period, the
 * selected bar and the weather. It also holds the parent and monthly view models. Every inflate
 * and bind factory resolves to one layout id and uses the default binding component when none is
 * given. The view model setters are abstract, so a subclass decides how assigning a model
 * schedules rebinding.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.card.MaterialCardView;
import com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.AutomaticDeviceProductionStatsViewModel;
import com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.monthly.AutomaticDeviceProductionMonthlyGraphViewModel;
import com.norriria.watts.feature.dashboard.chart.CenterLineAdjustingBarChart;

public abstract class FragmentAutomaticDeviceProductionMonthlyGraphBinding extends ViewDataBinding {
  @NonNull
  public final CenterLineAdjustingBarChart bcDailyConsumption;

  @NonNull
  public final BarChart bcDailyData;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final MaterialCardView mcwProductionByHours;

  @NonNull
  public final TextView tvProductionByHoursLabel;

  @NonNull
  public final ViewChartOverallPeriodDataBinding wChartPeriodData;

  @NonNull
  public final ViewChartCurrentPeriodDataBinding wSelectedBarData;

  @NonNull
  public final ViewWeatherDataBinding wWeatherData;

  @Bindable
  protected AutomaticDeviceProductionStatsViewModel mParentViewModel;

  @Bindable
  protected AutomaticDeviceProductionMonthlyGraphViewModel mViewModel;

  /**
   * Takes views that a subclass has already located in the inflated hierarchy. Each is stored in a
   * final field, so the charts, the card, the label, the spacer and the three nested bindings stay
   * fixed for the life of this binding.
   */
  public FragmentAutomaticDeviceProductionMonthlyGraphBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CenterLineAdjustingBarChart bcDailyConsumption,
      BarChart bcDailyData, Space bottomSpace, MaterialCardView mcwProductionByHours,
      TextView tvProductionByHoursLabel, ViewChartOverallPeriodDataBinding wChartPeriodData,
      ViewChartCurrentPeriodDataBinding wSelectedBarData, ViewWeatherDataBinding wWeatherData) {
    // _localFieldCount tells the base class how many observable source slots this binding needs.
    super(_bindingComponent, _root, _localFieldCount);
    this.bcDailyConsumption = bcDailyConsumption;
    this.bcDailyData = bcDailyData;
    this.bottomSpace = bottomSpace;
    this.mcwProductionByHours = mcwProductionByHours;
    this.tvProductionByHoursLabel = tvProductionByHoursLabel;
    this.wChartPeriodData = wChartPeriodData;
    this.wSelectedBarData = wSelectedBarData;
    this.wWeatherData = wWeatherData;
  }

  /**
   * Abstract, so the implementation decides whether storing the parent model triggers a rebind.
   * The getter returns the stored value, which is null until set.
   */
  public abstract void setParentViewModel(
      @Nullable AutomaticDeviceProductionStatsViewModel parentViewModel);

  @Nullable
  public AutomaticDeviceProductionStatsViewModel getParentViewModel() {
    return mParentViewModel;
  }

  /**
   * The monthly model is set the same way as the parent model, and getViewModel returns null until
   * this has been called.
   */
  public abstract void setViewModel(
      @Nullable AutomaticDeviceProductionMonthlyGraphViewModel viewModel);

  @Nullable
  public AutomaticDeviceProductionMonthlyGraphViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAutomaticDeviceProductionMonthlyGraphBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload, which performs
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAutomaticDeviceProductionMonthlyGraphBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAutomaticDeviceProductionMonthlyGraphBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no container layout
    // params.
    return ViewDataBinding.<FragmentAutomaticDeviceProductionMonthlyGraphBinding>inflateInternal(inflater, 2131558478, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAutomaticDeviceProductionMonthlyGraphBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passing a parent with attachToRoot true adds the inflated root to that parent, in the usual
    // LayoutInflater manner.
    return ViewDataBinding.<FragmentAutomaticDeviceProductionMonthlyGraphBinding>inflateInternal(inflater, 2131558478, root, attachToRoot, component);
  }

  public static FragmentAutomaticDeviceProductionMonthlyGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAutomaticDeviceProductionMonthlyGraphBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view. The layout id selects the binding to create, and the result
    // is cast to this type.
    return (FragmentAutomaticDeviceProductionMonthlyGraphBinding)bind(component, view, 2131558478);
  }
}
