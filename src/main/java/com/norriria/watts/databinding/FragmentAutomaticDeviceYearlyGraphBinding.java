/*
 * Declares the binding for the yearly automatic-device graph layout. It holds a bar chart, three
 * ComposeViews, three child bindings for period data, energy source comparison and the selected
 * bar, and a bindable view model. Subclasses supply setViewModel, and getViewModel returns the
 * stored field. Every static inflate and bind method resolves to the layout
 * R.layout.fragment_automatic_device_yearly_graph. The short forms pass DataBindingUtil's default
 * component to the deprecated forms that take an explicit one.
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
import com.norriria.watts.feature.dashboard.automaticdevice.stats.yearly.AutomaticDeviceYearlyGraphViewModel;
import com.norriria.watts.feature.dashboard.chart.CenterLineAdjustingBarChart;

public abstract class FragmentAutomaticDeviceYearlyGraphBinding extends ViewDataBinding {
    @NonNull
    public final CenterLineAdjustingBarChart bcYearlyConsumptions;
    @NonNull
    public final ComposeView composeViewAveragePriceComparisonWithMinMax;
    @NonNull
    public final ComposeView composeViewDevicePricePlan;
    @NonNull
    public final ComposeView composeViewBravaVanInletOutlet;
    /**
     * Each child binding is typed for its own view layout, so the views inside it are reached
     * through that object and not through fields here.
     */
    @NonNull
    public final ViewChartOverallPeriodDataBinding wChartPeriodData;
    @NonNull
    public final ViewElectricityEnergySourceComparisonBinding wEnergySourceComparison;
    @NonNull
    public final ViewChartCurrentPeriodDataBinding wSelectedBarData;

    @Bindable
    protected AutomaticDeviceYearlyGraphViewModel mViewModel;

    public FragmentAutomaticDeviceYearlyGraphBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CenterLineAdjustingBarChart bcYearlyConsumptions,
            ComposeView composeViewAveragePriceComparisonWithMinMax,
            ComposeView composeViewDevicePricePlan,
            ComposeView composeViewBravaVanInletOutlet,
            ViewChartOverallPeriodDataBinding wChartPeriodData,
            ViewElectricityEnergySourceComparisonBinding wEnergySourceComparison,
            ViewChartCurrentPeriodDataBinding wSelectedBarData) {
        // _localFieldCount tells the base class how many observable slots to reserve for this
        // layout's expressions.
        super(_bindingComponent, _root, _localFieldCount);
        this.bcYearlyConsumptions = bcYearlyConsumptions;
        this.composeViewAveragePriceComparisonWithMinMax = composeViewAveragePriceComparisonWithMinMax;
        this.composeViewDevicePricePlan = composeViewDevicePricePlan;
        this.composeViewBravaVanInletOutlet = composeViewBravaVanInletOutlet;
        this.wChartPeriodData = wChartPeriodData;
        this.wEnergySourceComparison = wEnergySourceComparison;
        this.wSelectedBarData = wSelectedBarData;
    }

    public abstract void setViewModel(
            @Nullable AutomaticDeviceYearlyGraphViewModel viewModel);

    @Nullable
    public AutomaticDeviceYearlyGraphViewModel getViewModel() {
        // Returns whatever mViewModel holds, which is null if nothing has been stored.
        return mViewModel;
    }

    @NonNull
    public static FragmentAutomaticDeviceYearlyGraphBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated four-argument form with the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAutomaticDeviceYearlyGraphBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, the same as the full form called with
        // null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAutomaticDeviceYearlyGraphBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAutomaticDeviceYearlyGraphBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // All inflation paths end here with the same layout id, so the returned binding always
        // matches this layout.
        return ViewDataBinding.<FragmentAutomaticDeviceYearlyGraphBinding>inflateInternal(inflater, R.layout.fragment_automatic_device_yearly_graph, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAutomaticDeviceYearlyGraphBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false attach flag mean the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.<FragmentAutomaticDeviceYearlyGraphBinding>inflateInternal(inflater, R.layout.fragment_automatic_device_yearly_graph, null, false, component);
    }

    @Deprecated
    public static FragmentAutomaticDeviceYearlyGraphBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view having been inflated from this layout.
        return (FragmentAutomaticDeviceYearlyGraphBinding)ViewDataBinding.bind(component, view, R.layout.fragment_automatic_device_yearly_graph);
    }
}
