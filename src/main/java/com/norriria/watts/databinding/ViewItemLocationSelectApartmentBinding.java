package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.feature.notification.presentation.components.LocationSelect;
import com.norriria.watts.feature.user.domain.model.Location;

/**
 * Base binding for an apartment row in the location picker. It holds the location, the select
 * listener and the selection callback, and leaves the setters to the concrete subclass.
 */
public abstract class ViewItemLocationSelectApartmentBinding extends ViewDataBinding {
    /**
     * All three variables are null until their setters run, and the getters return null until
     * then.
     */
    @Bindable
    protected com.norriria.watts.feature.user.domain.model.Location mLocation;
    @Bindable
    protected LocationSelect.LocationsAdapter.OnSelectListener mOnSelectListener;
    @Bindable
    protected LocationSelect.LocationsAdapter.IsSelectCallback mIsSelectedCallback;
    /**
     * Inflates the {@link View} hierarchy and instantiates variables in {@link ViewItemLocationSelectApartmentBinding}.
     * @param inflater The {@link LayoutInflater} used to inflate the {@link View} hierarchy.
     * @return The newly inflated {@link View} wrapped in {@link ViewItemLocationSelectApartmentBinding}.
     */
    @NonNull
    public static ViewItemLocationSelectApartmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default component, the same as calling the deprecated overload
        // with that component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the {@link View} hierarchy and instantiates variables in {@link ViewItemLocationSelectApartmentBinding}.
     * @param inflater The {@link LayoutInflater} used to inflate the {@link View} hierarchy.
     * @param container The optional parent {@link ViewGroup} of the inflated hierarchy.
     * @param attachToParent Whether the inflated hierarchy is attached to {@code container}.
     * @return The newly inflated {@link View} wrapped in {@link ViewItemLocationSelectApartmentBinding}.
     */
    @NonNull
    public static ViewItemLocationSelectApartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            boolean attachToParent) {
        // With attachToParent false, the container only supplies layout params, and the caller
        // must add the returned root view itself.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the {@link View} hierarchy and instantiates variables in {@link ViewItemLocationSelectApartmentBinding}.
     * @param inflater The {@link LayoutInflater} used to inflate the {@link View} hierarchy.
     * @param component A custom data binding component.
     * @return The newly inflated {@link View} wrapped in {@link ViewItemLocationSelectApartmentBinding}.
     * @deprecated Instead use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ViewItemLocationSelectApartmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // 2131558682 is the layout resource this binding belongs to. Every inflate and bind
        // overload must pass the same id.
        return ViewDataBinding.<ViewItemLocationSelectApartmentBinding>inflateInternal(inflater, 2131558682, root, attachToRoot, component);
    }

    /**
     * Inflates the {@link View} hierarchy and instantiates variables in {@link ViewItemLocationSelectApartmentBinding}.
     * @param inflater The {@link LayoutInflater} used to inflate the {@link View} hierarchy.
     * @param component A custom data binding component.
     * @return The newly inflated {@link View} wrapped in {@link ViewItemLocationSelectApartmentBinding}.
     * @deprecated Instead use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ViewItemLocationSelectApartmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the root view gets no layout params from a container.
        return ViewDataBinding.<ViewItemLocationSelectApartmentBinding>inflateInternal(inflater, 2131558682, null, false, component);
    }

    /**
     * Binds the {@link View} hierarchy and instantiates variables in {@link ViewItemLocationSelectApartmentBinding}.
     * @param view The root {@link View} of a {@link View} hierarchy.
     * @return {@link ViewItemLocationSelectApartmentBinding} bound to a {@link View} hierarchy.
     */
    public static ViewItemLocationSelectApartmentBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the {@link View} hierarchy and instantiates variables in {@link ViewItemLocationSelectApartmentBinding}.
     * @param view The root {@link View} of a {@link View} hierarchy.
     * @param component A custom data binding component.
     * @return {@link ViewItemLocationSelectApartmentBinding} bound to a {@link View} hierarchy.
     * @deprecated Instead use {@link #bind(View)}
     */
    @Deprecated
    public static ViewItemLocationSelectApartmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this same layout.
        return (ViewItemLocationSelectApartmentBinding)bind(component, view, 2131558682);
    }

    /**
     * _localFieldCount is the number of observable fields the concrete binding tracks.
     */
    public ViewItemLocationSelectApartmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    /**
     * Returns the {@link Location} assigned to current layout.
     * @return {@link Location} or {@code null} if no {@link Location} assigned.
     */
    @Nullable
    public com.norriria.watts.feature.user.domain.model.Location getLocation() {
        return mLocation;
    }

    /**
     * Sets the {@link Location}.
     * @param Location The {@link Location} to be bound.
     */
    public abstract void setLocation(@Nullable com.norriria.watts.feature.user.domain.model.Location Location);

    /**
     * Returns the {@link LocationSelect.LocationsAdapter.OnSelectListener} assigned to current layout.
     * @return {@link LocationSelect.LocationsAdapter.OnSelectListener} or {@code null} if no {@link LocationSelect.LocationsAdapter.OnSelectListener} assigned.
     */
    @Nullable
    public LocationSelect.LocationsAdapter.OnSelectListener getOnSelectListener() {
        return mOnSelectListener;
    }

    /**
     * Sets the {@link LocationSelect.LocationsAdapter.OnSelectListener}.
     * @param OnSelectListener The {@link LocationSelect.LocationsAdapter.OnSelectListener} to be bound.
     */
    public abstract void setOnSelectListener(@Nullable LocationSelect.LocationsAdapter.OnSelectListener OnSelectListener);

    /**
     * Returns the {@link LocationSelect.LocationsAdapter.IsSelectCallback} assigned to current layout.
     * @return {@link LocationSelect.LocationsAdapter.IsSelectCallback} or {@code null} if no {@link LocationSelect.LocationsAdapter.IsSelectCallback} assigned.
     */
    @Nullable
    public LocationSelect.LocationsAdapter.IsSelectCallback getIsSelectedCallback() {
        return mIsSelectedCallback;
    }

    /**
     * Sets the {@link LocationSelect.LocationsAdapter.IsSelectCallback}.
     * @param IsSelectedCallback The {@link LocationSelect.LocationsAdapter.IsSelectCallback} to be bound.
     */
    public abstract void setIsSelectedCallback(@Nullable LocationSelect.LocationsAdapter.IsSelectCallback IsSelectedCallback);

}
