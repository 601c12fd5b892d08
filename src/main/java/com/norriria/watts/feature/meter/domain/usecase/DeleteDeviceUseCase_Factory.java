/*
 * Builds DeleteDeviceUseCase objects from a LocationsRepository and a DevicesRepository. Both
 * providers are captured by the constructor or by create. get() resolves them and calls
 * newInstance, which constructs a new use case with the two repositories in that order, and no
 * instance is cached.
 */
package com.norriria.watts.feature.meter.domain.usecase;

import com.norriria.watts.feature.location.domain.LocationsRepository;
import com.norriria.watts.feature.user.domain.DevicesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteDeviceUseCase_Factory implements Factory<DeleteDeviceUseCase> {
  public final Provider<LocationsRepository> locationsRepositoryProvider;

  public final Provider<DevicesRepository> devicesRepositoryProvider;

  public DeleteDeviceUseCase_Factory(Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<DevicesRepository> devicesRepositoryProvider) {
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
  }

  @Override
  public DeleteDeviceUseCase get() {
    // Because Java evaluates arguments left to right, the locations provider is queried before the
    // devices provider.
    return newInstance(locationsRepositoryProvider.get(), devicesRepositoryProvider.get());
  }

  public static DeleteDeviceUseCase_Factory create(
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<DevicesRepository> devicesRepositoryProvider) {
    return new DeleteDeviceUseCase_Factory(locationsRepositoryProvider, devicesRepositoryProvider);
  }

  public static DeleteDeviceUseCase newInstance(LocationsRepository locationsRepository,
      DevicesRepository devicesRepository) {
    // Both repositories go to the use case unchanged, and nothing here checks them for null.
    return new DeleteDeviceUseCase(locationsRepository, devicesRepository);
  }
}
