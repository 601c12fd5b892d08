/*
 * Supplies ResetPasswordViewModel instances to Dagger by delegating to
 * AuthenticationModule.provideResetPasswordViewModel. A component builds one instance through
 * create, passing the module and two providers. Each get() then pulls an activity and a view-model
 * factory from those providers and hands them to the module method. The static
 * provideResetPasswordViewModel runs that same module method directly when the caller already has
 * resolved arguments.
 */
package com.norriria.watts.injection;

import com.norriria.watts.feature.authentication.presentation.resetpassword.ResetPasswordActivity;
import com.norriria.watts.feature.authentication.presentation.resetpassword.ResetPasswordViewModel;
import com.norriria.watts.feature.authentication.presentation.resetpassword.ResetPasswordViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthenticationModule_ProvideResetPasswordViewModelFactory implements Factory<ResetPasswordViewModel> {
  public final AuthenticationModule module;

  public final Provider<ResetPasswordActivity> activityProvider;

  public final Provider<ResetPasswordViewModelFactory> viewModelFactoryProvider;

  public AuthenticationModule_ProvideResetPasswordViewModelFactory(AuthenticationModule module,
      Provider<ResetPasswordActivity> activityProvider,
      Provider<ResetPasswordViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    return provideResetPasswordViewModel(module, activityProvider.get(), viewModelFactoryProvider.get());
  }

  public static AuthenticationModule_ProvideResetPasswordViewModelFactory create(
      AuthenticationModule module, Provider<ResetPasswordActivity> activityProvider,
      Provider<ResetPasswordViewModelFactory> viewModelFactoryProvider) {
    return new AuthenticationModule_ProvideResetPasswordViewModelFactory(module, activityProvider, viewModelFactoryProvider);
  }

  public static ResetPasswordViewModel provideResetPasswordViewModel(
      AuthenticationModule instance, ResetPasswordActivity activity,
      ResetPasswordViewModelFactory viewModelFactory) {
    // Dagger's provides check throws NullPointerException if the module method returns null, so a
    // null view model fails at this point rather than later at its use.
    return Preconditions.checkNotNullFromProvides(instance.provideResetPasswordViewModel(activity, viewModelFactory));
  }
}
