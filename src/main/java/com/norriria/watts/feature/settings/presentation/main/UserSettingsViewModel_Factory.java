/*
 * Builds UserSettingsViewModel instances for Dagger. The factory holds providers for the user
 * repository, the locations repository and the authorization service, and each get call resolves
 * all three and passes them to the view model's constructor through newInstance. The static create
 * and newInstance methods let other code build the factory or a view model without calling a
 * constructor directly.
 */
package com.norriria.watts.feature.settings.presentation.main;

import com.norriria.watts.core.authorization.AuthorizationService;
import com.norriria.watts.feature.authentication.domain.repository.UserRepository;
import com.norriria.watts.feature.location.domain.LocationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class UserSettingsViewModel_Factory implements Factory<UserSettingsViewModel> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<LocationsRepository> locationsRepositoryProvider;

  public final Provider<AuthorizationService> authorizationServiceProvider;

  public UserSettingsViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<AuthorizationService> authorizationServiceProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
  }

  @Override
  public UserSettingsViewModel get() {
    // Nothing is cached here, so each get builds a new view model; the arguments follow
    // constructor order: user repository, locations repository, authorization service.
    return newInstance(userRepositoryProvider.get(), locationsRepositoryProvider.get(), authorizationServiceProvider.get());
  }

  public static UserSettingsViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<AuthorizationService> authorizationServiceProvider) {
    return new UserSettingsViewModel_Factory(userRepositoryProvider, locationsRepositoryProvider, authorizationServiceProvider);
  }

  public static UserSettingsViewModel newInstance(UserRepository userRepository,
      LocationsRepository locationsRepository, AuthorizationService authorizationService) {
    // newInstance bypasses the providers, so a caller that already holds the three dependencies
    // can construct a view model directly.
    return new UserSettingsViewModel(userRepository, locationsRepository, authorizationService);
  }
}
