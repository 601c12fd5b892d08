/*
 * Creates ChangePasswordViewModel instances from three dependencies: a user validator helper, a
 * user repository and an authorization service. Each comes from its own stored provider and is
 * fetched only inside get(). The static newInstance does the same construction from values the
 * caller already holds, and get() delegates to it so that both paths build the view model the same
 * way.
 */
package com.norriria.watts.feature.settings.presentation.account.password;

import com.norriria.watts.core.authorization.AuthorizationService;
import com.norriria.watts.feature.authentication.domain.repository.UserRepository;
import com.norriria.watts.util.UserValidatorHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  /**
   * None of the three providers is read in the constructor or in create, so an unusable provider
   * shows up only when get() runs.
   */
  public final Provider<UserValidatorHelper> userValidatorHelperProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<AuthorizationService> authorizationServiceProvider;

  public ChangePasswordViewModel_Factory(
      Provider<UserValidatorHelper> userValidatorHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthorizationService> authorizationServiceProvider) {
    this.userValidatorHelperProvider = userValidatorHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Providers are read left to right, in the constructor's parameter order; an exception from
    // any of them stops get() before a view model exists, and no result is kept between calls.
    return newInstance(userValidatorHelperProvider.get(), userRepositoryProvider.get(), authorizationServiceProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<UserValidatorHelper> userValidatorHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthorizationService> authorizationServiceProvider) {
    return new ChangePasswordViewModel_Factory(userValidatorHelperProvider, userRepositoryProvider, authorizationServiceProvider);
  }

  /**
   * Constructs directly with no null checks, so whatever arguments the caller passes reach the
   * view model unchanged.
   */
  public static ChangePasswordViewModel newInstance(UserValidatorHelper userValidatorHelper,
      UserRepository userRepository, AuthorizationService authorizationService) {
    return new ChangePasswordViewModel(userValidatorHelper, userRepository, authorizationService);
  }
}
