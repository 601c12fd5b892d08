/*
 * Abstract binding for a dashboard layout that exposes eleven views as final fields and keeps a
 * bindable NoAutomaticDeviceDashboardViewModel in mViewModel. The views include three
 * ToggleButtons, a RecyclerView, a ViewPager2 and a ProgressBar. The constructor only stores what
 * it receives; a subclass locates the views and implements setViewModel. All inflate and bind
 * overloads reach ViewDataBinding.inflateInternal or bind with layout id 2131558526, and those
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.norriria.watts.customviews.ToggleButton;
import com.norriria.watts.feature.dashboard.automaticdevice.NoAutomaticDeviceDashboardViewModel;

public abstract class FragmentNoAutomaticDeviceDashboardBinding extends ViewDataBinding {

    @NonNull
    public final ToggleButton btnElectricityType;

    @NonNull
    public final ToggleButton btnHeatType;

    @NonNull
    public final ToggleButton btnWaterType;

    @NonNull
    public final Space headerSpacer;

    @NonNull
    public final ImageView ivDeviceDataBackground;

    @NonNull
    public final LinearLayout llMeterTypeMenu;

    @NonNull
    public final ProgressBar pbAddressAutofillProgress;

    @NonNull
    public final RecyclerView rvWidgets;

    @NonNull
    public final TextView tvHeader;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View vBackgroundOffset;

    @NonNull
    public final ViewPager2 vpDeviceProviders;

    /**
     * Set through the subclass's setViewModel and returned as is by getViewModel; it stays null
     * until set.
     */
    @Bindable
    protected NoAutomaticDeviceDashboardViewModel mViewModel;

    /**
     * Each view is assigned from the parameter in the same position, so callers must keep this
     * order of eleven views.
     */
    public FragmentNoAutomaticDeviceDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ToggleButton btnElectricityType, ToggleButton btnHeatType, ToggleButton btnWaterType, Space headerSpacer,
        ImageView ivDeviceDataBackground, LinearLayout llMeterTypeMenu, ProgressBar pbAddressAutofillProgress,
        RecyclerView rvWidgets, TextView tvHeader, View vBackgroundOffset, ViewPager2 vpDeviceProviders) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnElectricityType = btnElectricityType;
        this.btnHeatType = btnHeatType;
        this.btnWaterType = btnWaterType;
        this.headerSpacer = headerSpacer;
        this.ivDeviceDataBackground = ivDeviceDataBackground;
        this.llMeterTypeMenu = llMeterTypeMenu;
        this.pbAddressAutofillProgress = pbAddressAutofillProgress;
        this.rvWidgets = rvWidgets;
        this.tvHeader = tvHeader;
        this.vBackgroundOffset = vBackgroundOffset;
        this.vpDeviceProviders = vpDeviceProviders;
    }

    /**
     * Abstract here; the subclass decides how a new view model is stored and when the views are
     * rebound.
     */
    public abstract void setViewModel(@Nullable NoAutomaticDeviceDashboardViewModel viewModel);

    @Nullable
    public NoAutomaticDeviceDashboardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentNoAutomaticDeviceDashboardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNoAutomaticDeviceDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNoAutomaticDeviceDashboardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the view is returned unattached.
        return ViewDataBinding.<FragmentNoAutomaticDeviceDashboardBinding>inflateInternal(inflater, 2131558526, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentNoAutomaticDeviceDashboardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When a parent is given, attachToRoot decides whether the inflated view is added to it.
        return ViewDataBinding.<FragmentNoAutomaticDeviceDashboardBinding>inflateInternal(inflater, 2131558526, root, attachToRoot, component);
    }

    public static FragmentNoAutomaticDeviceDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNoAutomaticDeviceDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the generic binding returned for this layout id to this type.
        return (FragmentNoAutomaticDeviceDashboardBinding)bind(component, view, 2131558526);
    }
}
