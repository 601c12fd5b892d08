/*
 * Declares the view fields and view-model slot of the change-name screen's binding, plus static
 * factories that inflate or bind it. Every inflate and bind overload ends in ViewDataBinding with
 * one shared resource id, and the overloads without a component argument pass DataBindingUtil's
 * default one. Subclasses implement setViewModel and the binding logic. getViewModel only returns
 * the stored reference, which stays null until a view model is set.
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

public abstract class FragmentChangeUserNameBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.EditText etSurname;
    @NonNull
    public final android.widget.ProgressBar itUsedToBeASpinnerButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton mbFinishButton;
    @NonNull
    public final android.widget.TextView tvTopic;
    @Bindable
    protected com.norriria.watts.feature.settings.presentation.account.name.ChangeUserNameViewModel mViewModel;
    /**
     * _localFieldCount is passed straight to ViewDataBinding as the number of observable slots.
     * The two EditTexts, progress bar, button and topic text are stored once and never reassigned.
     */
    public FragmentChangeUserNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etName
        , android.widget.EditText etSurname
        , android.widget.ProgressBar itUsedToBeASpinnerButton
        , com.google.android.material.button.MaterialButton mbFinishButton
        , android.widget.TextView tvTopic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.etSurname = etSurname;
        this.itUsedToBeASpinnerButton = itUsedToBeASpinnerButton;
        this.mbFinishButton = mbFinishButton;
        this.tvTopic = tvTopic;
    }

    public abstract void setViewModel(@Nullable com.norriria.watts.feature.settings.presentation.account.name.ChangeUserNameViewModel viewModel);

    @Nullable
    public com.norriria.watts.feature.settings.presentation.account.name.ChangeUserNameViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentChangeUserNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChangeUserNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChangeUserNameBinding>inflateInternal(inflater, 2131558494, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentChangeUserNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChangeUserNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentChangeUserNameBinding>inflateInternal(inflater, 2131558494, null, false, component);
    }
    /**
     * Binds a view that was already inflated instead of creating a new one; the overload below
     * casts the result to this binding type.
     */
    public static FragmentChangeUserNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChangeUserNameBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentChangeUserNameBinding)bind(component, view, 2131558494);
    }
}
