/*
 * Declares the binding type for the yearly production graph layout: the chart, the spacer, the two
 * included period-data bindings and the two view-model variables. The static bind and inflate
 * methods resolve the layout resource and return the binding, filling in the default binding
 * component when none is given. A subclass must supply both variable setters.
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
import com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.yearly.AutomaticDeviceProductionYearlyGraphViewModel;
import com.norriria.watts.feature.dashboard.chart.CenterLineAdjustingBarChart;

public abstract class FragmentAutomaticDeviceProductionYearlyGraphBinding
  extends ViewDataBinding
{
  /**
   * Typed view references from the layout, set once in the constructor.
   */
  @NonNull
  public final CenterLineAdjustingBarChart bcYearlyConsumptions;
  @NonNull
  public final Space bottomSpace;
  @Bindable
  protected AutomaticDeviceProductionStatsViewModel mParentViewModel;
  @Bindable
  protected AutomaticDeviceProductionYearlyGraphViewModel mViewModel;
  @NonNull
  public final ViewChartOverallPeriodDataBinding wChartPeriodData;
  @NonNull
  public final ViewChartCurrentPeriodDataBinding wSelectedBarData;
  
  /**
   * localFieldCount sets how many observable fields the subclass may register.
   */
  public FragmentAutomaticDeviceProductionYearlyGraphBinding(Object bindingComponent, View root, int localFieldCount, CenterLineAdjustingBarChart bcYearlyConsumptions, Space bottomSpace, ViewChartOverallPeriodDataBinding wChartPeriodData, ViewChartCurrentPeriodDataBinding wSelectedBarData)
  {
    super(bindingComponent, root, localFieldCount);
    this.bcYearlyConsumptions = bcYearlyConsumptions;
    this.bottomSpace = bottomSpace;
    this.wChartPeriodData = wChartPeriodData;
    this.wSelectedBarData = wSelectedBarData;
  }
  
  /**
   * Uses the default binding component that DataBindingUtil reports.
   */
  public static FragmentAutomaticDeviceProductionYearlyGraphBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static FragmentAutomaticDeviceProductionYearlyGraphBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The cast assumes the view was inflated from this layout, whose resource id is given here.
    return (FragmentAutomaticDeviceProductionYearlyGraphBinding)bind(component, view, 2131558480);
  }
  
  @NonNull
  public static FragmentAutomaticDeviceProductionYearlyGraphBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static FragmentAutomaticDeviceProductionYearlyGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static FragmentAutomaticDeviceProductionYearlyGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
  {
    // With attachToRoot false, the root only supplies layout parameters and the view is not added
    // to it.
    return (FragmentAutomaticDeviceProductionYearlyGraphBinding)ViewDataBinding.inflateInternal(inflater, 2131558480, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static FragmentAutomaticDeviceProductionYearlyGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return (FragmentAutomaticDeviceProductionYearlyGraphBinding)ViewDataBinding.inflateInternal(inflater, 2131558480, null, false, component);
  }
  
  @Nullable
  public AutomaticDeviceProductionStatsViewModel getParentViewModel()
  {
    return this.mParentViewModel;
  }
  
  @Nullable
  public AutomaticDeviceProductionYearlyGraphViewModel getViewModel()
  {
    return this.mViewModel;
  }
  
  /**
   * Subclasses decide whether setting this variable marks the binding dirty or requests a rebind.
   */
  public abstract void setParentViewModel(@Nullable AutomaticDeviceProductionStatsViewModel parentViewModel);
  
  public abstract void setViewModel(@Nullable AutomaticDeviceProductionYearlyGraphViewModel viewModel);
}
