/*
 * Supplies GetLocationDevicesUseCase objects from one LocationsRepository provider. get() resolves
 * the provider held since construction and delegates to newInstance, so every call returns a new
 * use case.
 */
package com.norriria.watts.feature.meter.domain.usecase;

import com.norriria.watts.feature.location.domain.LocationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLocationDevicesUseCase_Factory implements Factory<GetLocationDevicesUseCase> {
  public final Provider<LocationsRepository> locationsRepositoryProvider;

  public GetLocationDevicesUseCase_Factory(
      Provider<LocationsRepository> locationsRepositoryProvider) {
    this.locationsRepositoryProvider = locationsRepositoryProvider;
  }

  @Override
  public GetLocationDevicesUseCase get() {
    // The repository is requested from its provider at call time and is not cached in the factory.
    return newInstance(locationsRepositoryProvider.get());
  }

  public static GetLocationDevicesUseCase_Factory create(
      Provider<LocationsRepository> locationsRepositoryProvider) {
    return new GetLocationDevicesUseCase_Factory(locationsRepositoryProvider);
  }

  /**
   * Lets code build the use case from a repository it already holds, bypassing the provider.
   */
  public static GetLocationDevicesUseCase newInstance(LocationsRepository locationsRepository) {
    return new GetLocationDevicesUseCase(locationsRepository);
  }
}
