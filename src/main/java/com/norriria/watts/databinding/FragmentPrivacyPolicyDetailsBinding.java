/*
 * Declares the binding type for the privacy policy details layout, exposing its icon, title text
 * and conditions RecyclerView plus the bindable view model. Its static helpers inflate or bind
 * R.layout.fragment_privacy_policy_details, and those without a component pass the default one.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norriria.watts.R;
import com.norriria.watts.feature.settings.presentation.gdpr.privacypolicy.details.PrivacyPolicyDetailsViewModel;

abstract public class FragmentPrivacyPolicyDetailsBinding extends ViewDataBinding {
    /**
     * The three view fields are set once by the constructor from the views the subclass located.
     */
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RecyclerView recyclerViewConditions;
    @NonNull
    public final TextView title;
    /**
     * Protected so the subclass's setViewModel can store it; may be null.
     */
    @Bindable
    protected PrivacyPolicyDetailsViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed slots the subclass needs; the views are stored as
     * passed.
     */
    public FragmentPrivacyPolicyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon, RecyclerView recyclerViewConditions, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.recyclerViewConditions = recyclerViewConditions;
        this.title = title;
    }
    public abstract void setViewModel(@Nullable PrivacyPolicyDetailsViewModel viewModel);

    @Nullable
    public PrivacyPolicyDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root may be null; attachToRoot decides whether the inflated view is added to it.
     */
    @NonNull
    public static FragmentPrivacyPolicyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentPrivacyPolicyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * view must be the root of this layout; the library's result is cast to this type.
     */
    public static FragmentPrivacyPolicyDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPrivacyPolicyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPrivacyPolicyDetailsBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy_details, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentPrivacyPolicyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPrivacyPolicyDetailsBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy_details, null, false, component);
    }
    @Deprecated
    public static FragmentPrivacyPolicyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPrivacyPolicyDetailsBinding)bind(component, view, R.layout.fragment_privacy_policy_details);
    }
}
