/*
 * Holds the views, included bindings and view model of the monthly price graph layout,
 * fragment_electricity_prices_monthly_graph. A subclass constructor passes in the chart, the
 * period text and two included bindings, which stay final. The abstract setViewModel leaves
 * binding of the model to the subclass. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which do the work.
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

public abstract class FragmentNortaVelMonthlyGraphBinding extends ViewDataBinding {

    @NonNull
    public final CenterLineAdjustingBarChart bcDailyNortaVel;
    @NonNull
    public final TextView tvPeriod;
    @NonNull
    public final ViewMinMaxAverageBinding wMinMax;
    @NonNull
    public final ViewChartCurrentPeriodDataWithConsumptionStatusBinding wSelectedBarData;

    @Bindable
    protected com.norriria.watts.feature.dashboard.nortavel.presentation.stats.monthly.NortaVelMonthlyGraphViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observed field ids the subclass uses.
     */
    public FragmentNortaVelMonthlyGraphBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CenterLineAdjustingBarChart bcDailyNortaVel, TextView tvPeriod,
        ViewMinMaxAverageBinding wMinMax,
        ViewChartCurrentPeriodDataWithConsumptionStatusBinding wSelectedBarData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bcDailyNortaVel = bcDailyNortaVel;
        this.tvPeriod = tvPeriod;
        this.wMinMax = wMinMax;
        this.wSelectedBarData = wSelectedBarData;
    }

    public abstract void setViewModel(
        @Nullable com.norriria.watts.feature.dashboard.nortavel.presentation.stats.monthly.NortaVelMonthlyGraphViewModel viewModel);

    @Nullable
    public com.norriria.watts.feature.dashboard.nortavel.presentation.stats.monthly.NortaVelMonthlyGraphViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentNortaVelMonthlyGraphBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNortaVelMonthlyGraphBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentNortaVelMonthlyGraphBinding>inflateInternal(inflater, R.layout.fragment_electricity_prices_monthly_graph, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentNortaVelMonthlyGraphBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNortaVelMonthlyGraphBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so layout parameters from a parent are
        // not applied.
        return ViewDataBinding.<FragmentNortaVelMonthlyGraphBinding>inflateInternal(inflater, R.layout.fragment_electricity_prices_monthly_graph, null, false, bindingComponent);
    }

    public static FragmentNortaVelMonthlyGraphBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNortaVelMonthlyGraphBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds to an already inflated view of this layout and casts the result to this type.
        return (FragmentNortaVelMonthlyGraphBinding)bind(bindingComponent, view, R.layout.fragment_electricity_prices_monthly_graph);
    }
}
