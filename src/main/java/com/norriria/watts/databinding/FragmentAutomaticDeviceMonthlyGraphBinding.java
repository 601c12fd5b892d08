/*
 * Declares the abstract data-binding base for the monthly graph layout. It holds final references
 * to the layout's charts, compose views, card, label and spacer, plus the bindings of four
 * included layouts. It also holds a bindable view model whose setter a subclass must supply. The
 * static inflate and bind methods all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_automatic_device_monthly_graph. The overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.card.MaterialCardView;
import com.norriria.watts.R;
import com.norriria.watts.feature.dashboard.automaticdevice.stats.monthly.AutomaticDeviceMonthlyGraphViewModel;
import com.norriria.watts.feature.dashboard.chart.CenterLineAdjustingBarChart;

/**
 * Subclasses set the view fields only through the constructor, and they must implement
 * setViewModel.
 */
public abstract class FragmentAutomaticDeviceMonthlyGraphBinding extends ViewDataBinding {
    @NonNull
    public final BarChart bcDailyData;
    @NonNull
    public final CenterLineAdjustingBarChart bcYearlyConsumptions;
    @NonNull
    public final Space bottomSpace;
    @NonNull
    public final ComposeView composeViewAveragePriceComparisonWithMinMax;
    @NonNull
    public final ComposeView composeViewDevicePricePlan;
    @NonNull
    public final ComposeView composeViewBravaVanInletOutlet;
    @NonNull
    public final MaterialCardView mcwConsumptionByHours;
    @NonNull
    public final TextView tvConsumptionByHoursLabel;
    /**
     * This field and the next three hold the bindings of included layouts rather than plain views,
     * so their own views are reached through them.
     */
    @NonNull
    public final ViewChartOverallPeriodDataBinding wChartPeriodData;
    @NonNull
    public final ViewElectricityEnergySourceComparisonBinding wEnergySourceComparison;
    @NonNull
    public final ViewChartCurrentPeriodDataBinding wSelectedBarData;
    @NonNull
    public final ViewWeatherDataBinding wWeatherData;
    /**
     * Protected, so the subclass's setViewModel stores into it. getViewModel returns it as is,
     * which is null until a model is set.
     */
    @Bindable
    protected AutomaticDeviceMonthlyGraphViewModel mViewModel;
    /**
     * Stores each argument unchanged. _localFieldCount is the number of observed fields the
     * subclass will register, and it goes to ViewDataBinding.
     */
    public FragmentAutomaticDeviceMonthlyGraphBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BarChart bcDailyData, CenterLineAdjustingBarChart bcYearlyConsumptions, Space bottomSpace,
        ComposeView composeViewAveragePriceComparisonWithMinMax,
        ComposeView composeViewDevicePricePlan, ComposeView composeViewBravaVanInletOutlet,
        MaterialCardView mcwConsumptionByHours, TextView tvConsumptionByHoursLabel,
        ViewChartOverallPeriodDataBinding wChartPeriodData,
        ViewElectricityEnergySourceComparisonBinding wEnergySourceComparison,
        ViewChartCurrentPeriodDataBinding wSelectedBarData, ViewWeatherDataBinding wWeatherData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bcDailyData = bcDailyData;
        this.bcYearlyConsumptions = bcYearlyConsumptions;
        this.bottomSpace = bottomSpace;
        this.composeViewAveragePriceComparisonWithMinMax = composeViewAveragePriceComparisonWithMinMax;
        this.composeViewDevicePricePlan = composeViewDevicePricePlan;
        this.composeViewBravaVanInletOutlet = composeViewBravaVanInletOutlet;
        this.mcwConsumptionByHours = mcwConsumptionByHours;
        this.tvConsumptionByHoursLabel = tvConsumptionByHoursLabel;
        this.wChartPeriodData = wChartPeriodData;
        this.wEnergySourceComparison = wEnergySourceComparison;
        this.wSelectedBarData = wSelectedBarData;
        this.wWeatherData = wWeatherData;
    }

    /**
     * Each subclass stores the model and schedules its own rebinding.
     */
    public abstract void setViewModel(@Nullable AutomaticDeviceMonthlyGraphViewModel viewModel);

    @Nullable
    public AutomaticDeviceMonthlyGraphViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates to the deprecated four-argument overload with the default component.
     */
    @NonNull
    public static FragmentAutomaticDeviceMonthlyGraphBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching.
     */
    @NonNull
    public static FragmentAutomaticDeviceMonthlyGraphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    @NonNull
    public static FragmentAutomaticDeviceMonthlyGraphBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAutomaticDeviceMonthlyGraphBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Inflates the monthly graph layout through ViewDataBinding and returns it typed as this
        // binding.
        return ViewDataBinding.<FragmentAutomaticDeviceMonthlyGraphBinding>inflateInternal(inflater, R.layout.fragment_automatic_device_monthly_graph, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAutomaticDeviceMonthlyGraphBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the returned root has no parent.
        return ViewDataBinding.<FragmentAutomaticDeviceMonthlyGraphBinding>inflateInternal(inflater, R.layout.fragment_automatic_device_monthly_graph, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAutomaticDeviceMonthlyGraphBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (FragmentAutomaticDeviceMonthlyGraphBinding)bind(component, view, R.layout.fragment_automatic_device_monthly_graph);
    }
}
