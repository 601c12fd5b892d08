/*
 * Builds ProfilePasswordViewModel instances from three providers. get() takes one value from the
 * user validator, change-password use case and authorization service providers, in that order, and
 * passes them to newInstance, which calls the constructor. This class caches nothing, so every
 * get() returns a new view model. The constructor and create only store the providers, so nothing
 * is resolved until get() runs.
 */
package com.norriria.watts.velvonex.feature.profile.password;

import com.norriria.watts.core.authorization.AuthorizationService;
import com.norriria.watts.feature.authentication.domain.usecase.ChangePasswordUseCase;
import com.norriria.watts.util.UserValidatorHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfilePasswordViewModel_Factory implements Factory<ProfilePasswordViewModel> {
  public final Provider<UserValidatorHelper> userValidatorHelperProvider;

  public final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  public final Provider<AuthorizationService> authorizationServiceProvider;

  public ProfilePasswordViewModel_Factory(
      Provider<UserValidatorHelper> userValidatorHelperProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<AuthorizationService> authorizationServiceProvider) {
    this.userValidatorHelperProvider = userValidatorHelperProvider;
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
  }

  @Override
  public ProfilePasswordViewModel get() {
    // Provider order must match the view model constructor's parameter order; if any provider
    // throws, no view model is built.
    return newInstance(userValidatorHelperProvider.get(), changePasswordUseCaseProvider.get(), authorizationServiceProvider.get());
  }

  public static ProfilePasswordViewModel_Factory create(
      Provider<UserValidatorHelper> userValidatorHelperProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<AuthorizationService> authorizationServiceProvider) {
    return new ProfilePasswordViewModel_Factory(userValidatorHelperProvider, changePasswordUseCaseProvider, authorizationServiceProvider);
  }

  /**
   * Builds the view model straight from values the caller already holds, without touching the
   * providers.
   */
  public static ProfilePasswordViewModel newInstance(UserValidatorHelper userValidatorHelper,
      ChangePasswordUseCase changePasswordUseCase, AuthorizationService authorizationService) {
    return new ProfilePasswordViewModel(userValidatorHelper, changePasswordUseCase, authorizationService);
  }
}
