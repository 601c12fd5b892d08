/*
 * Supplies IsLocationNameAvailableUseCase instances for Dagger, each built around the repository
 * that the stored LocationsRepository provider returns at the moment get() runs.
 */
package com.norriria.watts.feature.user.domain.usecase;

import com.norriria.watts.feature.user.domain.LocationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsLocationNameAvailableUseCase_Factory implements Factory<IsLocationNameAvailableUseCase> {
  public final Provider<LocationsRepository> locationsRepositoryProvider;

  public IsLocationNameAvailableUseCase_Factory(
      Provider<LocationsRepository> locationsRepositoryProvider) {
    this.locationsRepositoryProvider = locationsRepositoryProvider;
  }

  @Override
  public IsLocationNameAvailableUseCase get() {
    // If the provider's get() throws, the exception passes straight through and no use case is
    // created.
    return newInstance(locationsRepositoryProvider.get());
  }

  public static IsLocationNameAvailableUseCase_Factory create(
      Provider<LocationsRepository> locationsRepositoryProvider) {
    return new IsLocationNameAvailableUseCase_Factory(locationsRepositoryProvider);
  }

  /**
   * Takes an already-resolved repository, so callers holding one can build the use case without a
   * Provider.
   */
  public static IsLocationNameAvailableUseCase newInstance(
      LocationsRepository locationsRepository) {
    return new IsLocationNameAvailableUseCase(locationsRepository);
  }
}
