/*
 * Lets Dagger build ObserveLocationUseCase objects on demand. Two providers are stored when the
 * factory is made and resolved only inside get(), whose results go to newInstance in the
 * constructor's parameter order. create is a static alias for the constructor, and newInstance
 * serves callers that already hold both repositories.
 */
package com.norriria.watts.feature.user.domain.usecase;

import com.norriria.watts.feature.user.domain.LocationsRepository;
import com.norriria.watts.velvonex.feature.user.domain.DeviceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds ObserveLocationUseCase from two sources: the user-domain LocationsRepository and the
 * velvonex DeviceRepository. DeviceRepository is singular and is a different type from
 * DevicesRepository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveLocationUseCase_Factory implements Factory<ObserveLocationUseCase> {
  public final Provider<LocationsRepository> locationsRepositoryProvider;

  public final Provider<DeviceRepository> deviceRepositoryProvider;

  public ObserveLocationUseCase_Factory(
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public ObserveLocationUseCase get() {
    // Left-to-right argument evaluation fetches the locations repository before the device
    // repository. A failure in either leaves no use case built.
    return newInstance(locationsRepositoryProvider.get(), deviceRepositoryProvider.get());
  }

  public static ObserveLocationUseCase_Factory create(
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new ObserveLocationUseCase_Factory(locationsRepositoryProvider, deviceRepositoryProvider);
  }

  /**
   * Parameter order mirrors the use case constructor, and because the two types differ, a swapped
   * call fails to compile.
   */
  public static ObserveLocationUseCase newInstance(LocationsRepository locationsRepository,
      DeviceRepository deviceRepository) {
    return new ObserveLocationUseCase(locationsRepository, deviceRepository);
  }
}
