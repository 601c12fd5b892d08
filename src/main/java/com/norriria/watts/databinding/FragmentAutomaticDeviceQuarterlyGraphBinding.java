/*
 * Declares the binding for the quarterly graph layout. It holds the inflated chart, three
 * ComposeViews and three included chart bindings as final fields, plus the bindable view model
 * whose setter subclasses must supply. Every static inflate and bind overload resolves to
 * R.layout.fragment_automatic_device_quarterly_graph, and the shorter forms fill in
 * DataBindingUtil's default component.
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
import com.norriria.watts.feature.dashboard.automaticdevice.stats.quarterly.AutomaticDeviceQuarterlyGraphViewModel;
import com.norriria.watts.feature.dashboard.chart.CenterLineAdjustingBarChart;

public abstract class FragmentAutomaticDeviceQuarterlyGraphBinding extends ViewDataBinding {
    @NonNull
    public final CenterLineAdjustingBarChart bcYearlyConsumptions;
    @NonNull
    public final ComposeView composeViewAveragePriceComparisonWithMinMax;
    @NonNull
    public final ComposeView composeViewDevicePricePlan;
    @NonNull
    public final ComposeView composeViewBravaVanInletOutlet;
    @NonNull
    public final ViewChartOverallPeriodDataBinding wChartPeriodData;
    @NonNull
    public final ViewElectricityEnergySourceComparisonBinding wEnergySourceComparison;
    @NonNull
    public final ViewChartCurrentPeriodDataBinding wSelectedBarData;
    /**
     * Protected so a subclass's setViewModel can store it; getViewModel returns it as is, null
     * until a view model is set.
     */
    @Bindable
    protected AutomaticDeviceQuarterlyGraphViewModel mViewModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and sizes its table of observed
     * fields. The views are supplied already found, so this class does no view lookup of its own.
     */
    public FragmentAutomaticDeviceQuarterlyGraphBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CenterLineAdjustingBarChart bcYearlyConsumptions,
        ComposeView composeViewAveragePriceComparisonWithMinMax, ComposeView composeViewDevicePricePlan,
        ComposeView composeViewBravaVanInletOutlet,
        ViewChartOverallPeriodDataBinding wChartPeriodData,
        ViewElectricityEnergySourceComparisonBinding wEnergySourceComparison,
        ViewChartCurrentPeriodDataBinding wSelectedBarData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bcYearlyConsumptions = bcYearlyConsumptions;
        this.composeViewAveragePriceComparisonWithMinMax = composeViewAveragePriceComparisonWithMinMax;
        this.composeViewDevicePricePlan = composeViewDevicePricePlan;
        this.composeViewBravaVanInletOutlet = composeViewBravaVanInletOutlet;
        this.wChartPeriodData = wChartPeriodData;
        this.wEnergySourceComparison = wEnergySourceComparison;
        this.wSelectedBarData = wSelectedBarData;
    }

    /**
     * Subclasses implement this; the contract does not say whether setting the model triggers a
     * rebind.
     */
    public abstract void setViewModel(@Nullable AutomaticDeviceQuarterlyGraphViewModel viewModel);

    @Nullable
    public AutomaticDeviceQuarterlyGraphViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container.
     */
    @NonNull
    public static FragmentAutomaticDeviceQuarterlyGraphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use this form with a parent ViewGroup to get proper layout parameters; attachToRoot decides
     * whether the view is also added to that parent.
     */
    @NonNull
    public static FragmentAutomaticDeviceQuarterlyGraphBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAutomaticDeviceQuarterlyGraphBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so passing a different layout cannot produce this binding
        // type.
        return ViewDataBinding.<FragmentAutomaticDeviceQuarterlyGraphBinding>inflateInternal(inflater, R.layout.fragment_automatic_device_quarterly_graph, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentAutomaticDeviceQuarterlyGraphBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentAutomaticDeviceQuarterlyGraphBinding>inflateInternal(inflater, R.layout.fragment_automatic_device_quarterly_graph, null, false, component);
    }

    /**
     * Binds a view that is already inflated. The view must come from the quarterly graph layout
     * for the cast in the overload below to hold.
     */
    public static FragmentAutomaticDeviceQuarterlyGraphBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAutomaticDeviceQuarterlyGraphBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentAutomaticDeviceQuarterlyGraphBinding)bind(component, view, R.layout.fragment_automatic_device_quarterly_graph);
    }
}
