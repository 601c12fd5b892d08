/*
 * Declares the binding type for the quarterly production graph layout. It holds the chart, a
 * bottom space and two included sub-bindings as final fields, plus bindable parent and graph
 * view-model references. Static inflate and bind methods produce an instance from the layout
 * resource, and a concrete subclass supplies the two view-model setters.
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

import com.norriria.watts.R;
import com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.AutomaticDeviceProductionStatsViewModel;
import com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.quarterly.AutomaticDeviceProductionQuarterlyGraphViewModel;
import com.norriria.watts.feature.dashboard.chart.CenterLineAdjustingBarChart;

public abstract class FragmentAutomaticDeviceProductionQuarterlyGraphBinding extends ViewDataBinding {

    /**
     * Both view-model fields are protected so the concrete subclass can assign them in its
     * setters; the getters simply return them.
     */
    @Bindable
    protected AutomaticDeviceProductionStatsViewModel mParentViewModel;
    @Bindable
    protected AutomaticDeviceProductionQuarterlyGraphViewModel mViewModel;

    /**
     * The views are set once in the constructor from the mapped layout and are never reassigned.
     */
    @NonNull
    public final CenterLineAdjustingBarChart bcQuarterlyConsumption;
    @NonNull
    public final Space bottomSpace;
    @NonNull
    public final ViewChartOverallPeriodDataBinding wChartPeriodData;
    @NonNull
    public final ViewChartCurrentPeriodDataBinding wSelectedBarData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the base class sizes
   * its observer storage from it.
   */
  public FragmentAutomaticDeviceProductionQuarterlyGraphBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CenterLineAdjustingBarChart bcQuarterlyConsumption,
      Space bottomSpace, ViewChartOverallPeriodDataBinding wChartPeriodData,
      ViewChartCurrentPeriodDataBinding wSelectedBarData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bcQuarterlyConsumption = bcQuarterlyConsumption;
    this.bottomSpace = bottomSpace;
    this.wChartPeriodData = wChartPeriodData;
    this.wSelectedBarData = wSelectedBarData;
  }


  public abstract void setParentViewModel(@Nullable AutomaticDeviceProductionStatsViewModel ParentViewModel);


  public abstract void setViewModel(@Nullable AutomaticDeviceProductionQuarterlyGraphViewModel ViewModel);

    public @Nullable AutomaticDeviceProductionStatsViewModel getParentViewModel() {
      return mParentViewModel;
    }

    public @Nullable AutomaticDeviceProductionQuarterlyGraphViewModel getViewModel() {
      return mViewModel;
    }

  /**
   * Uses the default component held by DataBindingUtil; with no parent the inflated layout is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentAutomaticDeviceProductionQuarterlyGraphBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutomaticDeviceProductionQuarterlyGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false means no parent layout params are applied to the
    // inflated root.
    return (FragmentAutomaticDeviceProductionQuarterlyGraphBinding)inflateInternal(inflater, R.layout.fragment_automatic_device_production_quarterly_graph, null, false, bindingComponent);
  }


  /**
   * Binds an existing view tree inflated from this layout instead of inflating a new one.
   */
  public static FragmentAutomaticDeviceProductionQuarterlyGraphBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
  public static FragmentAutomaticDeviceProductionQuarterlyGraphBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentAutomaticDeviceProductionQuarterlyGraphBinding)bind(bindingComponent, view, R.layout.fragment_automatic_device_production_quarterly_graph);
  }


  /**
   * The root supplies layout params; when attachToRoot is true the inflated layout is also added
   * to it.
   */
  @NonNull
  public static FragmentAutomaticDeviceProductionQuarterlyGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutomaticDeviceProductionQuarterlyGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentAutomaticDeviceProductionQuarterlyGraphBinding)inflateInternal(inflater, R.layout.fragment_automatic_device_production_quarterly_graph, root, attachToRoot, bindingComponent);
  }

}
