/*
 * Supplies ObserveIsAnyLocationCreatedUseCase instances for Dagger from a provider of the
 * user-domain LocationsRepository. The constructor and create only store the provider. get()
 * resolves it and passes the repository to newInstance, the one place the use case is constructed.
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
public final class ObserveIsAnyLocationCreatedUseCase_Factory implements Factory<ObserveIsAnyLocationCreatedUseCase> {
  public final Provider<LocationsRepository> locationsRepositoryProvider;

  public ObserveIsAnyLocationCreatedUseCase_Factory(
      Provider<LocationsRepository> locationsRepositoryProvider) {
    this.locationsRepositoryProvider = locationsRepositoryProvider;
  }

  @Override
  public ObserveIsAnyLocationCreatedUseCase get() {
    // Builds a fresh use case per call. Any exception from the provider propagates to the caller
    // unchanged.
    return newInstance(locationsRepositoryProvider.get());
  }

  public static ObserveIsAnyLocationCreatedUseCase_Factory create(
      Provider<LocationsRepository> locationsRepositoryProvider) {
    return new ObserveIsAnyLocationCreatedUseCase_Factory(locationsRepositoryProvider);
  }

  public static ObserveIsAnyLocationCreatedUseCase newInstance(
      LocationsRepository locationsRepository) {
    return new ObserveIsAnyLocationCreatedUseCase(locationsRepository);
  }
}
