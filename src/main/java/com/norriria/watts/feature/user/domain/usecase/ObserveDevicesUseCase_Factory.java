/*
 * Supplies ObserveDevicesUseCase instances for Dagger from a provider of the user-domain
 * DevicesRepository, fetching the repository on each get() and constructing a fresh use case with
 * it.
 */
package com.norriria.watts.feature.user.domain.usecase;

import com.norriria.watts.feature.user.domain.DevicesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveDevicesUseCase_Factory implements Factory<ObserveDevicesUseCase> {
  public final Provider<DevicesRepository> devicesRepositoryProvider;

  public ObserveDevicesUseCase_Factory(Provider<DevicesRepository> devicesRepositoryProvider) {
    // Kept unresolved, so building the factory does not cause the repository to be created.
    this.devicesRepositoryProvider = devicesRepositoryProvider;
  }

  @Override
  public ObserveDevicesUseCase get() {
    return newInstance(devicesRepositoryProvider.get());
  }

  public static ObserveDevicesUseCase_Factory create(
      Provider<DevicesRepository> devicesRepositoryProvider) {
    return new ObserveDevicesUseCase_Factory(devicesRepositoryProvider);
  }

  /**
   * Bypasses the provider and passes the given repository straight to the constructor.
   */
  public static ObserveDevicesUseCase newInstance(DevicesRepository devicesRepository) {
    return new ObserveDevicesUseCase(devicesRepository);
  }
}
