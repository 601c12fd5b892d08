/*
 * Supplies ObserveCurrentLocationDataUseCase instances to Dagger. get() asks the held provider for
 * a LocationRepository and passes it to newInstance, which calls the constructor. The scope
 * metadata is empty, so nothing is cached here and each get() builds a new use case.
 */
package com.norriria.watts.velvonex.feature.user.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveCurrentLocationDataUseCase_Factory implements Factory<ObserveCurrentLocationDataUseCase> {
  /**
   * Nothing is taken from this provider until get() runs, which keeps construction lazy.
   */
  public final Provider<LocationRepository> locationRepositoryProvider;

  public ObserveCurrentLocationDataUseCase_Factory(
      Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public ObserveCurrentLocationDataUseCase get() {
    // The repository is requested again on every call; whether it is shared depends on its own
    // binding.
    return newInstance(locationRepositoryProvider.get());
  }

  public static ObserveCurrentLocationDataUseCase_Factory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new ObserveCurrentLocationDataUseCase_Factory(locationRepositoryProvider);
  }

  public static ObserveCurrentLocationDataUseCase newInstance(
      LocationRepository locationRepository) {
    return new ObserveCurrentLocationDataUseCase(locationRepository);
  }
}
