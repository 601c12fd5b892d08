/*
 * Declares the typed binding for the fragment_change_location_area_size layout, with fields for an
 * EditText, a ProgressBar, a MaterialButton and a TextView, plus the bindable
 * ChangeLocationAreaSizeViewModel. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with this layout id and casts the result. A concrete
 * subclass fills the view fields through the constructor and implements setViewModel.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentChangeLocationAreaSizeBinding extends androidx.databinding.ViewDataBinding {

    // views

    @NonNull public final android.widget.EditText etAreaSize;

    /**
     * Holds a ProgressBar; the implementation passes the view model's loading flag to setIsVisible
     * for it.
     */
    @NonNull public final android.widget.ProgressBar itUsedToBeASpinnerButton;

    /**
     * The implementation attaches the click callback and the finish text to this button, and
     * enables it only while loading is false.
     */
    @NonNull public final com.google.android.material.button.MaterialButton mbFinish;

    @NonNull public final android.widget.TextView tvTopic;
    // variables

    @Bindable
    protected com.norriria.watts.feature.location.presentation.changelocation.areasize.ChangeLocationAreaSizeViewModel mViewModel;

    @androidx.annotation.NonNull
    public static FragmentChangeLocationAreaSizeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
                                                               @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Delegates using DataBindingUtil's default component, which is null unless the app has
        // set one.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentChangeLocationAreaSizeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
                                                               @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent,
                                                               @androidx.annotation.Nullable java.lang.Object bindingComponent) {
        // When attachToParent is true the inflated root is added to parent; when it is false,
        // parent only supplies layout params.
        return (FragmentChangeLocationAreaSizeBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.norriria.watts.R.layout.fragment_change_location_area_size, parent, attachToParent, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static FragmentChangeLocationAreaSizeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the root is left unattached and its layout params are not
        // resolved against any container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentChangeLocationAreaSizeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
                                                               @androidx.annotation.Nullable java.lang.Object bindingComponent) {
        // Passes null and false, which matches the single-argument overload above.
        return (FragmentChangeLocationAreaSizeBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.norriria.watts.R.layout.fragment_change_location_area_size, null, false, bindingComponent);
    }
    public static FragmentChangeLocationAreaSizeBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Binds an existing view that was inflated from this layout and returns its binding.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChangeLocationAreaSizeBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object bindingComponent) {
        // The cast holds only when the view's layout is fragment_change_location_area_size.
        return (FragmentChangeLocationAreaSizeBinding)bind(bindingComponent, view, com.norriria.watts.R.layout.fragment_change_location_area_size);
    }
    /**
     * The parameter order is a contract with the subclass's super call; each view lands in the
     * field of the same name.
     */
    public FragmentChangeLocationAreaSizeBinding(@Nullable Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etAreaSize
        , android.widget.ProgressBar itUsedToBeASpinnerButton
        , com.google.android.material.button.MaterialButton mbFinish
        , android.widget.TextView tvTopic
        ) {
            // _localFieldCount sets how many observed fields the subclass can register; the
            // implementation passes 2.
            super(_bindingComponent, _root, _localFieldCount);
            // Each view is stored once and never reassigned, so the fields stay valid for the life
            // of the binding.
            this.etAreaSize = etAreaSize;
            this.itUsedToBeASpinnerButton = itUsedToBeASpinnerButton;
            this.mbFinish = mbFinish;
            this.tvTopic = tvTopic;
    }
    //getters and abstract setters
    public abstract void setViewModel(@androidx.annotation.Nullable com.norriria.watts.feature.location.presentation.changelocation.areasize.ChangeLocationAreaSizeViewModel ViewModel);
    /**
     * Returns whatever setViewModel last stored, or null before the first call.
     */
    @androidx.annotation.Nullable
    public com.norriria.watts.feature.location.presentation.changelocation.areasize.ChangeLocationAreaSizeViewModel getViewModel() {
            return mViewModel;
    }
}
