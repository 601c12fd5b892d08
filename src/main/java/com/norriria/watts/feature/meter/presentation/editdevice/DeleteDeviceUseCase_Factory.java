/*
 * Assembles DeleteDeviceUseCase objects from a LocationsRepository and a DevicesRepository. The
 * factory stores one provider for each. get() resolves them, locations first, and passes both to
 * newInstance(), which calls the use-case constructor. Every get() returns a new use case.
 */
package com.norriria.watts.feature.meter.presentation.editdevice;

import com.norriria.watts.feature.location.domain.LocationsRepository;
import com.norriria.watts.feature.user.domain.DevicesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
    // Arguments are evaluated left to right, so the locations repository is obtained before the
    // devices repository; this order matches the constructor's parameter order.
    return newInstance(locationsRepositoryProvider.get(), devicesRepositoryProvider.get());
  }

  public static DeleteDeviceUseCase_Factory create(
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<DevicesRepository> devicesRepositoryProvider) {
    return new DeleteDeviceUseCase_Factory(locationsRepositoryProvider, devicesRepositoryProvider);
  }

  /**
   * The two repository types differ, so passing them in the wrong order fails to compile.
   */
  public static DeleteDeviceUseCase newInstance(LocationsRepository locationsRepository,
      DevicesRepository devicesRepository) {
    return new DeleteDeviceUseCase(locationsRepository, devicesRepository);
  }
}
