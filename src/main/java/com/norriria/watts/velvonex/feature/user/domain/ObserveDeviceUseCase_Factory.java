/*
 * Creates ObserveDeviceUseCase objects on demand. get() fetches a DeviceRepository from the stored
 * provider and passes it to the constructor through newInstance. The scope metadata is empty, so
 * each call returns a distinct instance.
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
public final class ObserveDeviceUseCase_Factory implements Factory<ObserveDeviceUseCase> {
  public final Provider<DeviceRepository> deviceRepositoryProvider;

  public ObserveDeviceUseCase_Factory(Provider<DeviceRepository> deviceRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public ObserveDeviceUseCase get() {
    return newInstance(deviceRepositoryProvider.get());
  }

  /**
   * Only wraps the provider without resolving it, so a binding graph can be wired before any
   * repository exists.
   */
  public static ObserveDeviceUseCase_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new ObserveDeviceUseCase_Factory(deviceRepositoryProvider);
  }

  public static ObserveDeviceUseCase newInstance(DeviceRepository deviceRepository) {
    return new ObserveDeviceUseCase(deviceRepository);
  }
}
