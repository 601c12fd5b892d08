/*
 * Supplies ResetPasswordViewModelFactory instances by passing a UserValidatorHelper from its
 * provider to AuthenticationModule.provideResetPasswordViewModelFactory. Its output has the type
 * that the ResetPasswordViewModel provider's viewModelFactoryProvider yields, so the two classes
 * can be chained from validator helper to factory to view model.
 */
package com.norriria.watts.injection;

import com.norriria.watts.feature.authentication.presentation.resetpassword.ResetPasswordViewModelFactory;
import com.norriria.watts.util.UserValidatorHelper;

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
public final class AuthenticationModule_ProvideResetPasswordViewModelFactoryFactory implements Factory<ResetPasswordViewModelFactory> {
  public final AuthenticationModule module;

  public final Provider<UserValidatorHelper> userValidatorHelperProvider;

  public AuthenticationModule_ProvideResetPasswordViewModelFactoryFactory(
      AuthenticationModule module, Provider<UserValidatorHelper> userValidatorHelperProvider) {
    this.module = module;
    this.userValidatorHelperProvider = userValidatorHelperProvider;
  }

  @Override
  public ResetPasswordViewModelFactory get() {
    // Each call resolves a helper from the provider and runs the module method again; no result is
    // stored in this class.
    return provideResetPasswordViewModelFactory(module, userValidatorHelperProvider.get());
  }

  public static AuthenticationModule_ProvideResetPasswordViewModelFactoryFactory create(
      AuthenticationModule module, Provider<UserValidatorHelper> userValidatorHelperProvider) {
    return new AuthenticationModule_ProvideResetPasswordViewModelFactoryFactory(module, userValidatorHelperProvider);
  }

  public static ResetPasswordViewModelFactory provideResetPasswordViewModelFactory(
      AuthenticationModule instance, UserValidatorHelper userValidatorHelper) {
    // A null return from the module method raises NullPointerException through Dagger's provides
    // check instead of handing null to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideResetPasswordViewModelFactory(userValidatorHelper));
  }
}
