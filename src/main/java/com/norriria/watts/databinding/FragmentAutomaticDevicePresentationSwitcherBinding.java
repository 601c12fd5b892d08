/*
 * Holds typed references to a circular progress loader, three text views and a divider for the
 * device presentation switcher layout, together with static factories that inflate that layout or
 * bind an existing view to it. The short overloads fill in the default binding component and pass
 * it to the longer ones, which call ViewDataBinding with one fixed layout resource id.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAutomaticDevicePresentationSwitcherBinding extends ViewDataBinding {
    @NonNull
    public final com.norriria.watts.customviews.CircularProgressBar cpbDeviceLoader;
    @NonNull
    public final android.widget.TextView tvLoadingStatus;
    @NonNull
    public final android.widget.TextView tvLoadingStatusDescription;
    @NonNull
    public final android.widget.TextView tvProjectDescription;
    @NonNull
    public final android.view.View vDivider;
    /**
     * Only stores the view references; _localFieldCount is passed to ViewDataBinding to size its
     * table of observed slots.
     */
    public FragmentAutomaticDevicePresentationSwitcherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.norriria.watts.customviews.CircularProgressBar cpbDeviceLoader
        , android.widget.TextView tvLoadingStatus
        , android.widget.TextView tvLoadingStatusDescription
        , android.widget.TextView tvProjectDescription
        , android.view.View vDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cpbDeviceLoader = cpbDeviceLoader;
        this.tvLoadingStatus = tvLoadingStatus;
        this.tvLoadingStatusDescription = tvLoadingStatusDescription;
        this.tvProjectDescription = tvProjectDescription;
        this.vDivider = vDivider;
    }
    /**
     * Uses the default component so callers don't need to supply one; attachToRoot decides whether
     * the inflated view is added to root.
     */
    @NonNull
    public static FragmentAutomaticDevicePresentationSwitcherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, via the two-argument overload.
     */
    @NonNull
    public static FragmentAutomaticDevicePresentationSwitcherBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to a view that is already inflated, using the default component.
     */
    @NonNull
    public static FragmentAutomaticDevicePresentationSwitcherBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAutomaticDevicePresentationSwitcherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Inflation and binding go through inflateInternal with the layout's resource id, so the
        // matching Impl subclass is chosen from that id.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558476, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentAutomaticDevicePresentationSwitcherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentAutomaticDevicePresentationSwitcherBinding>inflateInternal(inflater, 2131558476, null, false, component);
    }
    @Deprecated
    public static FragmentAutomaticDevicePresentationSwitcherBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast assumes the view was inflated from the same layout id; binding a different
        // layout makes it fail.
        return (FragmentAutomaticDevicePresentationSwitcherBinding)bind(component, view, 2131558476);
    }
}
