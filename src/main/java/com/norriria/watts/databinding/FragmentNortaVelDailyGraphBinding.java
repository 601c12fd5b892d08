/*
 * Holds the views of the daily chart screen driven by NortaVelDailyGraphViewModel for typed
 * access. These are a CenterLineAdjustingBarChart, a period label, and three nested bindings for
 * the min/max/average block, the price composition overview and the selected-bar data. Each
 * factory resolves the fragment_electricity_prices_daily_graph layout. A subclass supplies
 * setViewModel and the binding logic, and getViewModel returns whatever was last stored in
 * mViewModel.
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

import com.norriria.watts.R;
import com.norriria.watts.feature.dashboard.chart.CenterLineAdjustingBarChart;
import com.norriria.watts.feature.dashboard.nortavel.presentation.stats.daily.NortaVelDailyGraphViewModel;

public abstract class FragmentNortaVelDailyGraphBinding extends ViewDataBinding {
  @NonNull
  public final CenterLineAdjustingBarChart bcHourlyNortaVel;

  @NonNull
  public final TextView tvPeriod;

  /**
   * Included sub-layouts appear as their own binding objects rather than as views, so their inner
   * views are reached through these fields.
   */
  @NonNull
  public final ViewMinMaxAverageBinding wMinMax;

  @NonNull
  public final ViewNortaVelPriceCompositionOverviewBinding wPriceCompositionOverview;

  @NonNull
  public final ViewChartCurrentPeriodDataWithConsumptionStatusBinding wSelectedBarData;

  /**
   * Null until a view model is assigned through setViewModel, which the subclass implements.
   */
  @Bindable
  protected NortaVelDailyGraphViewModel mViewModel;

  /**
   * The nested bindings arrive already built from the inflated tree, in the same order as the
   * fields.
   */
  public FragmentNortaVelDailyGraphBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CenterLineAdjustingBarChart bcHourlyNortaVel, TextView tvPeriod,
      ViewMinMaxAverageBinding wMinMax,
      ViewNortaVelPriceCompositionOverviewBinding wPriceCompositionOverview,
      ViewChartCurrentPeriodDataWithConsumptionStatusBinding wSelectedBarData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bcHourlyNortaVel = bcHourlyNortaVel;
    this.tvPeriod = tvPeriod;
    this.wMinMax = wMinMax;
    this.wPriceCompositionOverview = wPriceCompositionOverview;
    this.wSelectedBarData = wSelectedBarData;
  }

  public abstract void setViewModel(@Nullable NortaVelDailyGraphViewModel viewModel);

  @Nullable
  public NortaVelDailyGraphViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot false, root only contributes layout parameters.
   */
  @NonNull
  public static FragmentNortaVelDailyGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNortaVelDailyGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNortaVelDailyGraphBinding>inflateInternal(inflater, R.layout.fragment_electricity_prices_daily_graph, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to supply layout parameters.
   */
  @NonNull
  public static FragmentNortaVelDailyGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNortaVelDailyGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNortaVelDailyGraphBinding>inflateInternal(inflater, R.layout.fragment_electricity_prices_daily_graph, null, false, component);
  }

  /**
   * Wraps a view already inflated from the daily graph layout.
   */
  public static FragmentNortaVelDailyGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNortaVelDailyGraphBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNortaVelDailyGraphBinding)bind(component, view, R.layout.fragment_electricity_prices_daily_graph);
  }
}
