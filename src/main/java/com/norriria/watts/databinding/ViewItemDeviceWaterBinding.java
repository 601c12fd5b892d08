package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.feature.meter.domain.model.generic.OnboardingDevice;
import com.norriria.watts.feature.meter.presentation.addmeter.DevicesListAdapter;

/**
 * Base binding for the water-meter row. It holds the three bound variables and the factory
 * methods, while the concrete subclass decides how the setters refresh views.
 */
public abstract class ViewItemDeviceWaterBinding extends ViewDataBinding {
    /**
     * Each bound variable stays null until its setter runs, and the getters return it unchanged.
     */
    @Bindable
    protected DevicesListAdapter.ListItemMediator mListItemMediator;
    @Bindable
    protected DevicesListAdapter.LocationProvider mLocationProvider;
    @Bindable
    protected com.norriria.watts.feature.meter.domain.model.generic.OnboardingDevice mDevice;
    /**
     * Inflates the {@link View} hierarchy and instantiates variables in {@link ViewItemDeviceWaterBinding}.
     * @param inflater The {@link LayoutInflater} used to inflate the {@link View} hierarchy.
     * @return The newly inflated {@link View} wrapped in {@link ViewItemDeviceWaterBinding}.
     */
    @NonNull
    public static ViewItemDeviceWaterBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default component, the same as calling the deprecated overload
        // with that component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the {@link View} hierarchy and instantiates variables in {@link ViewItemDeviceWaterBinding}.
     * @param inflater The {@link LayoutInflater} used to inflate the {@link View} hierarchy.
     * @param container The optional parent {@link ViewGroup} of the inflated hierarchy.
     * @param attachToParent Whether the inflated hierarchy is attached to {@code container}.
     * @return The newly inflated {@link View} wrapped in {@link ViewItemDeviceWaterBinding}.
     */
    @NonNull
    public static ViewItemDeviceWaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            boolean attachToParent) {
        // With attachToParent false, the container only supplies layout params, and the caller
        // must add the returned root view itself.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the {@link View} hierarchy and instantiates variables in {@link ViewItemDeviceWaterBinding}.
     * @param inflater The {@link LayoutInflater} used to inflate the {@link View} hierarchy.
     * @param component A custom data binding component.
     * @return The newly inflated {@link View} wrapped in {@link ViewItemDeviceWaterBinding}.
     * @deprecated Instead use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ViewItemDeviceWaterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // 2131558681 is the layout resource this binding belongs to. Every inflate and bind
        // overload must pass the same id.
        return ViewDataBinding.<ViewItemDeviceWaterBinding>inflateInternal(inflater, 2131558681, root, attachToRoot, component);
    }

    /**
     * Inflates the {@link View} hierarchy and instantiates variables in {@link ViewItemDeviceWaterBinding}.
     * @param inflater The {@link LayoutInflater} used to inflate the {@link View} hierarchy.
     * @param component A custom data binding component.
     * @return The newly inflated {@link View} wrapped in {@link ViewItemDeviceWaterBinding}.
     * @deprecated Instead use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ViewItemDeviceWaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view gets no layout params from a container.
        return ViewDataBinding.<ViewItemDeviceWaterBinding>inflateInternal(inflater, 2131558681, null, false, component);
    }

    /**
     * Binds the {@link View} hierarchy and instantiates variables in {@link ViewItemDeviceWaterBinding}.
     * @param view The root {@link View} of a {@link View} hierarchy.
     * @return {@link ViewItemDeviceWaterBinding} bound to a {@link View} hierarchy.
     */
    public static ViewItemDeviceWaterBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the {@link View} hierarchy and instantiates variables in {@link ViewItemDeviceWaterBinding}.
     * @param view The root {@link View} of a {@link View} hierarchy.
     * @param component A custom data binding component.
     * @return {@link ViewItemDeviceWaterBinding} bound to a {@link View} hierarchy.
     * @deprecated Instead use {@link #bind(View)}
     */
    @Deprecated
    public static ViewItemDeviceWaterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this same layout.
        return (ViewItemDeviceWaterBinding)bind(component, view, 2131558681);
    }

    /**
     * _localFieldCount is the number of observable fields the concrete binding tracks. The water
     * implementation passes 0.
     */
    public ViewItemDeviceWaterBinding(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    /**
     * Returns the {@link DevicesListAdapter.ListItemMediator} assigned to current layout.
     * @return {@link DevicesListAdapter.ListItemMediator} or {@code null} if no {@link DevicesListAdapter.ListItemMediator} assigned.
     */
    @Nullable
    public DevicesListAdapter.ListItemMediator getListItemMediator() {
        return mListItemMediator;
    }

    /**
     * Sets the {@link DevicesListAdapter.ListItemMediator}.
     * @param ListItemMediator The {@link DevicesListAdapter.ListItemMediator} to be bound.
     */
    public abstract void setListItemMediator(@Nullable DevicesListAdapter.ListItemMediator ListItemMediator);

    /**
     * Returns the {@link DevicesListAdapter.LocationProvider} assigned to current layout.
     * @return {@link DevicesListAdapter.LocationProvider} or {@code null} if no {@link DevicesListAdapter.LocationProvider} assigned.
     */
    @Nullable
    public DevicesListAdapter.LocationProvider getLocationProvider() {
        return mLocationProvider;
    }

    /**
     * Sets the {@link DevicesListAdapter.LocationProvider}.
     * @param LocationProvider The {@link DevicesListAdapter.LocationProvider} to be bound.
     */
    public abstract void setLocationProvider(@Nullable DevicesListAdapter.LocationProvider LocationProvider);

    /**
     * Returns the {@link OnboardingDevice} assigned to current layout.
     * @return {@link OnboardingDevice} or {@code null} if no {@link OnboardingDevice} assigned.
     */
    @Nullable
    public com.norriria.watts.feature.meter.domain.model.generic.OnboardingDevice getDevice() {
        return mDevice;
    }

    /**
     * Sets the {@link OnboardingDevice}.
     * @param Device The {@link OnboardingDevice} to be bound.
     */
    public abstract void setDevice(@Nullable com.norriria.watts.feature.meter.domain.model.generic.OnboardingDevice Device);

}
