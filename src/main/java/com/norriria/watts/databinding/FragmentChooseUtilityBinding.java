/*
 * Declares the views and the view-model slot for one layout, plus static inflate and bind methods
 * that all pass the same layout resource id. Three ToggleButtons, two nested include bindings, a
 * LinearLayout, a RecyclerView and two TextViews are stored once in the constructor, and a
 * subclass supplies setViewModel and the binding logic. Overloads without a component fall back to
 * DataBindingUtil's default component, and the deprecated overloads do the actual work through
 * inflateInternal or the base bind.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norriria.watts.customviews.ToggleButton;
import com.norriria.watts.feature.meter.presentation.addmeter.ChooseUtilityViewModel;

/**
 * FragmentChooseUtilityBindingImpl is the concrete subclass; it fills every field through this
 * constructor.
 */
public abstract class FragmentChooseUtilityBinding extends ViewDataBinding {

    @NonNull
    public final ToggleButton btnElectricityType;
    @NonNull
    public final ToggleButton btnHeatType;
    @NonNull
    public final ToggleButton btnWaterType;

    /**
     * Read by getViewModel; the subclass's setViewModel writes it and announces the change.
     */
    @Bindable
    protected ChooseUtilityViewModel mViewModel;
    /**
     * Binding objects for included layouts, not plain views; callers reach the included views
     * through them.
     */
    @NonNull
    public final ViewChooseUtilityExplanationBinding lChooseUtilityExplanation;
    @NonNull
    public final ViewChooseUtilityProvidersBinding lChooseUtilityProviders;
    @NonNull
    public final LinearLayout llMeterTypeMenu;
    @NonNull
    public final RecyclerView msNavigation;
    @NonNull
    public final TextView tvSkipChooseUtility;
    @NonNull
    public final TextView tvTitle;
    public FragmentChooseUtilityBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, ToggleButton btnElectricityType, ToggleButton btnHeatType,
                                           ToggleButton btnWaterType, ViewChooseUtilityExplanationBinding lChooseUtilityExplanation,
                                           ViewChooseUtilityProvidersBinding lChooseUtilityProviders,
                                           LinearLayout llMeterTypeMenu, RecyclerView msNavigation, TextView tvSkipChooseUtility,
                                           TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnElectricityType = btnElectricityType;
        this.btnHeatType = btnHeatType;
        this.btnWaterType = btnWaterType;
        this.lChooseUtilityExplanation = lChooseUtilityExplanation;
        this.lChooseUtilityProviders = lChooseUtilityProviders;
        this.llMeterTypeMenu = llMeterTypeMenu;
        this.msNavigation = msNavigation;
        this.tvSkipChooseUtility = tvSkipChooseUtility;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable ChooseUtilityViewModel viewModel);

    @Nullable
    public ChooseUtilityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentChooseUtilityBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // With no component given, DataBindingUtil's default is used; every inflate path ends in
        // inflateInternal with the same layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChooseUtilityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentChooseUtilityBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // A null parent and attachToRoot false mean the root view is created without being
        // attached anywhere.
        return ViewDataBinding.<FragmentChooseUtilityBinding>inflateInternal(inflater, 2131558495, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentChooseUtilityBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChooseUtilityBinding>inflateInternal(inflater, 2131558495, root, attachToRoot, component);
    }

    /**
     * Binds a view that is already inflated, using the default component; the overload below hands
     * the view and the layout id to the base bind and casts the result to this type.
     */
    public static FragmentChooseUtilityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
                                                    @Deprecated
    public static FragmentChooseUtilityBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentChooseUtilityBinding)bind(component, view, 2131558495);
    }


}
