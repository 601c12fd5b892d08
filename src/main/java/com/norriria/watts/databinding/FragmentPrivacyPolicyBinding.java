/*
 * Declares the binding type for the privacy policy list layout, holding the list's RecyclerView
 * and the bindable view model. Its static inflate and bind helpers all end in the data binding
 * library with R.layout.fragment_privacy_policy, and the overloads without a component pass the
 * default component.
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
import com.norriria.watts.feature.settings.presentation.gdpr.privacypolicy.main.PrivacyPolicyViewModel;

abstract public class FragmentPrivacyPolicyBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass located.
     */
    @NonNull
    public final RecyclerView recyclerViewPrivacyPolicies;
    /**
     * Protected so the subclass's setViewModel can store it; getViewModel returns it as is,
     * possibly null.
     */
    @Bindable
    protected PrivacyPolicyViewModel mViewModel;

    public FragmentPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerViewPrivacyPolicies) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewPrivacyPolicies = recyclerViewPrivacyPolicies;
    }
    /**
     * The implementation in this package stores the model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable PrivacyPolicyViewModel viewModel);

    @Nullable
    public PrivacyPolicyViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root may be null; attachToRoot decides whether the inflated view is added to it.
     */
    @NonNull
    public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, through the overload that passes a null root.
     */
    @NonNull
    public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * view must be the root of this layout; the library's result is cast to this type.
     */
    public static FragmentPrivacyPolicyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy, null, false, component);
    }
    @Deprecated
    public static FragmentPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPrivacyPolicyBinding)bind(component, view, R.layout.fragment_privacy_policy);
    }
}
