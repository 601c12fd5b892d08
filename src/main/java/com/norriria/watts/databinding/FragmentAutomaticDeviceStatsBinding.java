/*
 * Declares the binding for fragment_automatic_device_stats. It holds the barrier, two toggle
 * buttons, the tab layout and the pager, plus two bindable variables whose setters subclasses
 * implement. The static inflate and bind methods pass the layout id to ViewDataBinding; the
 * non-deprecated ones use DataBindingUtil's default component.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norriria.watts.R;
import com.norriria.watts.customviews.ToggleButton;
import com.norriria.watts.feature.dashboard.automaticdevice.stats.AutomaticDeviceStatsViewModel;

public abstract class FragmentAutomaticDeviceStatsBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrierUnitPriceToggles;

    @NonNull
    public final ToggleButton sPriceView;

    @NonNull
    public final ToggleButton sUnitView;

    @NonNull
    public final TabLayout tlStatistics;

    @NonNull
    public final ViewPager2 vpStatistics;

    /**
     * Holds whatever a subclass's setViewModel last stored; getViewModel returns null before that.
     */
    @Bindable
    protected AutomaticDeviceStatsViewModel mViewModel;

    /**
     * Boxed Boolean, so null is a state distinct from false for whoever reads it.
     */
    @Bindable
    protected Boolean mHideCurrencySwitch;

    /**
     * The local field count is handed to ViewDataBinding. Each view reference is final and
     * assigned once here.
     */
    public FragmentAutomaticDeviceStatsBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrierUnitPriceToggles, ToggleButton sPriceView, ToggleButton sUnitView, TabLayout tlStatistics, ViewPager2 vpStatistics) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierUnitPriceToggles = barrierUnitPriceToggles;
        this.sPriceView = sPriceView;
        this.sUnitView = sUnitView;
        this.tlStatistics = tlStatistics;
        this.vpStatistics = vpStatistics;
    }

    @Nullable
    public AutomaticDeviceStatsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable AutomaticDeviceStatsViewModel viewModel);

    @Nullable
    public Boolean getHideCurrencySwitch() {
        return mHideCurrencySwitch;
    }

    public abstract void setHideCurrencySwitch(@Nullable Boolean hideCurrencySwitch);

    /**
     * Inflates with the default component; when attachToRoot is true, the inflated view is added
     * to root.
     */
    @NonNull
    public static FragmentAutomaticDeviceStatsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAutomaticDeviceStatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view of this layout using the default component.
     */
    public static FragmentAutomaticDeviceStatsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAutomaticDeviceStatsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the layout id with the caller's parent, attach flag and component to
        // inflateInternal.
        return ViewDataBinding.<FragmentAutomaticDeviceStatsBinding>inflateInternal(inflater, R.layout.fragment_automatic_device_stats, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAutomaticDeviceStatsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and false for attach, so the inflated view is left unattached.
        return ViewDataBinding.<FragmentAutomaticDeviceStatsBinding>inflateInternal(inflater, R.layout.fragment_automatic_device_stats, null, false, component);
    }

    @Deprecated
    public static FragmentAutomaticDeviceStatsBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of binding the view to this layout id.
        return (FragmentAutomaticDeviceStatsBinding)bind(component, view, R.layout.fragment_automatic_device_stats);
    }
}
