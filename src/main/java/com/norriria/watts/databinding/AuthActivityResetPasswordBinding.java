/*
 * Declares the view references and view-model slot for the reset-password layout, with static
 * inflate and bind entry points. Overloads without a component pass the library's default
 * component on. The component overloads hand R.layout.auth_activity_reset_password to
 * ViewDataBinding for inflating or attaching. The constructor only stores the six views it is
 * given; the subclass implements setViewModel and all binding of the email field and the button.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norriria.watts.R;
import com.norriria.watts.feature.authentication.presentation.resetpassword.ResetPasswordViewModel;

public abstract class AuthActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText enterEmail;

  @NonNull
  public final TextInputLayout enterEmailLayout;

  @NonNull
  public final TextView invalidEmail;

  @NonNull
  public final TextView message;

  @NonNull
  public final MaterialButton resetPasswordButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set through setViewModel; the subclass reads it for the email text, the email write-back and
   * the button click, and skips each of those steps when it is null.
   */
  @Bindable
  protected ResetPasswordViewModel mViewModel;

  /**
   * The subclass passes 1 as _localFieldCount, matching its one LiveData registration for the
   * email.
   */
  public AuthActivityResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText enterEmail, TextInputLayout enterEmailLayout,
      TextView invalidEmail, TextView message, MaterialButton resetPasswordButton,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterEmail = enterEmail;
    this.enterEmailLayout = enterEmailLayout;
    this.invalidEmail = invalidEmail;
    this.message = message;
    this.resetPasswordButton = resetPasswordButton;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

  @Nullable
  public ResetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads let a caller pass a specific binding component; the others always use
   * the default one.
   */
  @NonNull
  @Deprecated
  public static AuthActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthActivityResetPasswordBinding>inflateInternal(inflater, R.layout.auth_activity_reset_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AuthActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's layout parameters are not taken from any container.
    return ViewDataBinding.<AuthActivityResetPasswordBinding>inflateInternal(inflater, R.layout.auth_activity_reset_password, null, false, component);
  }

  public static AuthActivityResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthActivityResetPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is this one.
    return (AuthActivityResetPasswordBinding)bind(component, view, R.layout.auth_activity_reset_password);
  }
}
