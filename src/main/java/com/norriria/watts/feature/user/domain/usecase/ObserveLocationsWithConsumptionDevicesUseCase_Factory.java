/*
 * Supplies ObserveLocationsWithConsumptionDevicesUseCase instances for Dagger from a provider of
 * the user-domain LocationsRepository. create and the constructor only store that provider. get()
 * resolves it on each call and hands the repository to newInstance, which builds a new use case.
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
public final class ObserveLocationsWithConsumptionDevicesUseCase_Factory implements Factory<ObserveLocationsWithConsumptionDevicesUseCase> {
  public final Provider<LocationsRepository> locationsRepositoryProvider;

  public ObserveLocationsWithConsumptionDevicesUseCase_Factory(
      Provider<LocationsRepository> locationsRepositoryProvider) {
    this.locationsRepositoryProvider = locationsRepositoryProvider;
  }

  @Override
  public ObserveLocationsWithConsumptionDevicesUseCase get() {
    // There is no caching, so two get() calls produce two distinct use case objects even if the
    // provider returns the same repository.
    return newInstance(locationsRepositoryProvider.get());
  }

  public static ObserveLocationsWithConsumptionDevicesUseCase_Factory create(
      Provider<LocationsRepository> locationsRepositoryProvider) {
    return new ObserveLocationsWithConsumptionDevicesUseCase_Factory(locationsRepositoryProvider);
  }

  public static ObserveLocationsWithConsumptionDevicesUseCase newInstance(
      LocationsRepository locationsRepository) {
    return new ObserveLocationsWithConsumptionDevicesUseCase(locationsRepository);
  }
}
