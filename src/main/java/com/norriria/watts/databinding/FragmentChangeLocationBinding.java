/*
 * Declares the typed binding for the fragment_change_location layout, with seven ImageView fields,
 * twelve TextView fields and a bindable LocationViewModel. The static inflate and bind methods
 * pass this layout id to ViewDataBinding and cast the result to this type. A subclass supplies the
 * views through the constructor in a fixed parameter order and implements setViewModel.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentChangeLocationBinding extends androidx.databinding.ViewDataBinding {

    // views

    @NonNull public final android.widget.ImageView ivAreaSizeArrow;

    /**
     * The view fields are final and assigned only in the constructor, so each one refers to a
     * single view for the whole life of the binding.
     */
    @NonNull public final android.widget.ImageView ivDelete;

    @NonNull public final android.widget.ImageView ivHouseNameArrow;

    @NonNull public final android.widget.ImageView ivHouseTypeArrow;

    @NonNull public final android.widget.ImageView ivPrimaryHeatingTypeArrow;

    @NonNull public final android.widget.ImageView ivResidentsArrow;

    @NonNull public final android.widget.ImageView ivObbeLiaTypeArrow;

    /**
     * By name, the TextView fields come in Display and Title pairs, and the constructor takes them
     * in that same alternating order. Because every one of them is a TextView, passing them out of
     * order would compile and swap them without any error.
     */
    @NonNull public final android.widget.TextView tvAreaSizeDisplay;

    @NonNull public final android.widget.TextView tvAreaSizeTitle;

    @NonNull public final android.widget.TextView tvHousingTypeDisplay;

    @NonNull public final android.widget.TextView tvHousingTypeTitle;

    @NonNull public final android.widget.TextView tvLocationNameDisplay;

    @NonNull public final android.widget.TextView tvLocationNameTitle;

    @NonNull public final android.widget.TextView tvPrimaryHeatingTypeDisplay;

    @NonNull public final android.widget.TextView tvPrimaryHeatingTypeTitle;

    @NonNull public final android.widget.TextView tvResidentsDisplay;

    @NonNull public final android.widget.TextView tvResidentsTitle;

    @NonNull public final android.widget.TextView tvObbeLiaTypeDisplay;

    @NonNull public final android.widget.TextView tvObbeLiaTypeTitle;
    // variables

    @Bindable
    protected com.norriria.watts.feature.location.presentation.changelocation.LocationViewModel mViewModel;

    @androidx.annotation.NonNull
    public static FragmentChangeLocationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
                                                       @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Delegates using DataBindingUtil's default component, which is null unless the app has
        // set one.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentChangeLocationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
                                                       @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent,
                                                       @androidx.annotation.Nullable java.lang.Object bindingComponent) {
        // When attachToParent is true the inflated root is added to parent; when it is false,
        // parent only supplies layout params.
        return (FragmentChangeLocationBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.norriria.watts.R.layout.fragment_change_location, parent, attachToParent, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static FragmentChangeLocationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the root is left unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentChangeLocationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
                                                       @androidx.annotation.Nullable java.lang.Object bindingComponent) {
        // Passes null and false, which matches the single-argument overload above.
        return (FragmentChangeLocationBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.norriria.watts.R.layout.fragment_change_location, null, false, bindingComponent);
    }
    public static FragmentChangeLocationBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Binds an existing view that was inflated from this layout and returns its binding.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChangeLocationBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object bindingComponent) {
        // The cast holds only when the view's layout is fragment_change_location.
        return (FragmentChangeLocationBinding)bind(bindingComponent, view, com.norriria.watts.R.layout.fragment_change_location);
    }
    /**
     * The parameter order is a contract with the subclass's super call: seven ImageViews first,
     * then twelve TextViews, with each argument landing in the field of the same name.
     */
    public FragmentChangeLocationBinding(@Nullable Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAreaSizeArrow
        , android.widget.ImageView ivDelete
        , android.widget.ImageView ivHouseNameArrow
        , android.widget.ImageView ivHouseTypeArrow
        , android.widget.ImageView ivPrimaryHeatingTypeArrow
        , android.widget.ImageView ivResidentsArrow
        , android.widget.ImageView ivObbeLiaTypeArrow
        , android.widget.TextView tvAreaSizeDisplay
        , android.widget.TextView tvAreaSizeTitle
        , android.widget.TextView tvHousingTypeDisplay
        , android.widget.TextView tvHousingTypeTitle
        , android.widget.TextView tvLocationNameDisplay
        , android.widget.TextView tvLocationNameTitle
        , android.widget.TextView tvPrimaryHeatingTypeDisplay
        , android.widget.TextView tvPrimaryHeatingTypeTitle
        , android.widget.TextView tvResidentsDisplay
        , android.widget.TextView tvResidentsTitle
        , android.widget.TextView tvObbeLiaTypeDisplay
        , android.widget.TextView tvObbeLiaTypeTitle
        ) {
            // Passing _localFieldCount on lets the subclass choose how many observed fields it
            // registers.
            super(_bindingComponent, _root, _localFieldCount);
            this.ivAreaSizeArrow = ivAreaSizeArrow;
            this.ivDelete = ivDelete;
            this.ivHouseNameArrow = ivHouseNameArrow;
            this.ivHouseTypeArrow = ivHouseTypeArrow;
            this.ivPrimaryHeatingTypeArrow = ivPrimaryHeatingTypeArrow;
            this.ivResidentsArrow = ivResidentsArrow;
            this.ivObbeLiaTypeArrow = ivObbeLiaTypeArrow;
            this.tvAreaSizeDisplay = tvAreaSizeDisplay;
            this.tvAreaSizeTitle = tvAreaSizeTitle;
            this.tvHousingTypeDisplay = tvHousingTypeDisplay;
            this.tvHousingTypeTitle = tvHousingTypeTitle;
            this.tvLocationNameDisplay = tvLocationNameDisplay;
            this.tvLocationNameTitle = tvLocationNameTitle;
            this.tvPrimaryHeatingTypeDisplay = tvPrimaryHeatingTypeDisplay;
            this.tvPrimaryHeatingTypeTitle = tvPrimaryHeatingTypeTitle;
            this.tvResidentsDisplay = tvResidentsDisplay;
            this.tvResidentsTitle = tvResidentsTitle;
            this.tvObbeLiaTypeDisplay = tvObbeLiaTypeDisplay;
            this.tvObbeLiaTypeTitle = tvObbeLiaTypeTitle;
    }
    //getters and abstract setters
    public abstract void setViewModel(@androidx.annotation.Nullable com.norriria.watts.feature.location.presentation.changelocation.LocationViewModel ViewModel);
    /**
     * Returns the value stored by the subclass's setViewModel, or null before the first call.
     */
    @androidx.annotation.Nullable
    public com.norriria.watts.feature.location.presentation.changelocation.LocationViewModel getViewModel() {
            return mViewModel;
    }
}
