/*
 * Declares the view fields and view-model slot of the change-email screen's binding, along with
 * the static entry points that create one. All four inflate overloads and both bind overloads end
 * in ViewDataBinding with the same resource id. The overloads without a component argument fill in
 * DataBindingUtil's default component. A concrete subclass supplies setViewModel and the rebinding
 * logic, and getViewModel only returns the reference that was last stored.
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

public abstract class FragmentChangeUserEmailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etEmail;
    @NonNull
    public final android.widget.ProgressBar itUsedToBeASpinnerButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton mbFinishButton;
    @NonNull
    public final android.widget.TextView tvTopic;
    @Bindable
    protected com.norriria.watts.feature.settings.presentation.account.email.ChangeUserEmailViewModel mViewModel;
    /**
     * _localFieldCount is the number of observable slots the subclass will register; the view
     * references are stored once here and are never reassigned.
     */
    public FragmentChangeUserEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etEmail
        , android.widget.ProgressBar itUsedToBeASpinnerButton
        , com.google.android.material.button.MaterialButton mbFinishButton
        , android.widget.TextView tvTopic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etEmail = etEmail;
        this.itUsedToBeASpinnerButton = itUsedToBeASpinnerButton;
        this.mbFinishButton = mbFinishButton;
        this.tvTopic = tvTopic;
    }

    public abstract void setViewModel(@Nullable com.norriria.watts.feature.settings.presentation.account.email.ChangeUserEmailViewModel viewModel);

    @Nullable
    public com.norriria.watts.feature.settings.presentation.account.email.ChangeUserEmailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentChangeUserEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChangeUserEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChangeUserEmailBinding>inflateInternal(inflater, 2131558493, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentChangeUserEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChangeUserEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentChangeUserEmailBinding>inflateInternal(inflater, 2131558493, null, false, component);
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one; the overload below
     * casts the result to this binding type.
     */
    public static FragmentChangeUserEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChangeUserEmailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentChangeUserEmailBinding)bind(component, view, 2131558493);
    }
}
