/*
 * Declares the binding type for the user data details layout, holding its rvDetails RecyclerView
 * and a bindable PrivacyPolicyDetailsUserDataViewModel. The static inflate and bind helpers
 * delegate to the data binding library with R.layout.fragment_privacy_policy_details_user_data,
 * using the default component when none is given.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norriria.watts.R;
import com.norriria.watts.feature.settings.presentation.gdpr.userdata.PrivacyPolicyDetailsUserDataViewModel;

abstract public class FragmentPrivacyPolicyDetailsUserDataBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the view the subclass located.
     */
    @NonNull
    public final RecyclerView rvDetails;
    /**
     * Protected so the subclass can store it in setViewModel; getViewModel may return null.
     */
    @Bindable
    protected PrivacyPolicyDetailsUserDataViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed slots the subclass needs.
     */
    public FragmentPrivacyPolicyDetailsUserDataBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView rvDetails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDetails = rvDetails;
    }
    /**
     * Declared abstract, so the subclass decides how a new model is stored and applied.
     */
    public abstract void setViewModel(
            @Nullable PrivacyPolicyDetailsUserDataViewModel viewModel);

    @Nullable
    public PrivacyPolicyDetailsUserDataViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root may be null; attachToRoot decides whether the inflated view is added to it.
     */
    @NonNull
    public static FragmentPrivacyPolicyDetailsUserDataBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentPrivacyPolicyDetailsUserDataBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * view must be the root of this layout; the library's result is cast to this type.
     */
    public static FragmentPrivacyPolicyDetailsUserDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPrivacyPolicyDetailsUserDataBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates the user data details layout with the given component.
        return ViewDataBinding.<FragmentPrivacyPolicyDetailsUserDataBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy_details_user_data, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentPrivacyPolicyDetailsUserDataBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above, with a null root and no attaching.
        return ViewDataBinding.<FragmentPrivacyPolicyDetailsUserDataBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy_details_user_data, null, false, component);
    }
    @Deprecated
    public static FragmentPrivacyPolicyDetailsUserDataBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentPrivacyPolicyDetailsUserDataBinding)bind(component, view, R.layout.fragment_privacy_policy_details_user_data);
    }
}
