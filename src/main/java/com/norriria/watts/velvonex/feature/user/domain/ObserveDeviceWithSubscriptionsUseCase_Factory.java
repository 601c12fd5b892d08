/*
 * Produces ObserveDeviceWithSubscriptionsUseCase for Dagger by resolving a DeviceRepository and
 * handing it to the constructor. create() and the public constructor only store the provider, and
 * the work happens in get(). The class keeps no other state, so get() may be called any number of
 * times and returns a new use case each time.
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
public final class ObserveDeviceWithSubscriptionsUseCase_Factory implements Factory<ObserveDeviceWithSubscriptionsUseCase> {
  public final Provider<DeviceRepository> deviceRepositoryProvider;

  public ObserveDeviceWithSubscriptionsUseCase_Factory(
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public ObserveDeviceWithSubscriptionsUseCase get() {
    return newInstance(deviceRepositoryProvider.get());
  }

  public static ObserveDeviceWithSubscriptionsUseCase_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new ObserveDeviceWithSubscriptionsUseCase_Factory(deviceRepositoryProvider);
  }

  /**
   * This method is static so that callers holding a repository can build the use case directly
   * without a provider.
   */
  public static ObserveDeviceWithSubscriptionsUseCase newInstance(
      DeviceRepository deviceRepository) {
    return new ObserveDeviceWithSubscriptionsUseCase(deviceRepository);
  }
}
