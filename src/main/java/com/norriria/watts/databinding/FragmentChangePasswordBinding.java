/*
 * Abstract binding for the fragment_change_password layout. It holds the layout's three password
 * fields, spinner, finish button and two text views as final fields, together with a bindable
 * ChangePasswordViewModel. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * that layout id, and the bind overloads reach ViewDataBinding.bind with it. Each uses
 * DataBindingUtil's default component when none is passed. A subclass must implement setViewModel
 * and store the value in mViewModel.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.norriria.watts.R;
import com.norriria.watts.feature.settings.presentation.account.password.ChangePasswordViewModel;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCurrentPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etRepeatPassword;

  @NonNull
  public final ProgressBar itUsedToBeASpinnerButton;

  @NonNull
  public final MaterialButton mbFinishButton;

  @NonNull
  public final TextView tvReloginHint;

  @NonNull
  public final TextView tvTopic;

  /**
   * getViewModel returns this field, so it stays null until the subclass's setViewModel writes it.
   */
  @Bindable
  protected ChangePasswordViewModel mViewModel;

  public FragmentChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCurrentPassword, EditText etNewPassword,
      EditText etRepeatPassword, ProgressBar itUsedToBeASpinnerButton,
      MaterialButton mbFinishButton, TextView tvReloginHint, TextView tvTopic) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.etRepeatPassword = etRepeatPassword;
    this.itUsedToBeASpinnerButton = itUsedToBeASpinnerButton;
    this.mbFinishButton = mbFinishButton;
    this.tvReloginHint = tvReloginHint;
    this.tvTopic = tvTopic;
  }

  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the deprecated two-argument overload, passing the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_change_password.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
