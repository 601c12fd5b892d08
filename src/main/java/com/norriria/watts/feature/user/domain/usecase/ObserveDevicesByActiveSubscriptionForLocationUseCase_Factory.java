/*
 * Supplies ObserveDevicesByActiveSubscriptionForLocationUseCase instances for Dagger from a
 * provider of the user-domain DevicesRepository. The factory holds no other state. Each get()
 * resolves the provider and constructs a new use case through newInstance, which can also be
 * called directly with a repository already in hand.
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
public final class ObserveDevicesByActiveSubscriptionForLocationUseCase_Factory implements Factory<ObserveDevicesByActiveSubscriptionForLocationUseCase> {
  public final Provider<DevicesRepository> devicesRepositoryProvider;

  public ObserveDevicesByActiveSubscriptionForLocationUseCase_Factory(
      Provider<DevicesRepository> devicesRepositoryProvider) {
    this.devicesRepositoryProvider = devicesRepositoryProvider;
  }

  @Override
  public ObserveDevicesByActiveSubscriptionForLocationUseCase get() {
    return newInstance(devicesRepositoryProvider.get());
  }

  public static ObserveDevicesByActiveSubscriptionForLocationUseCase_Factory create(
      Provider<DevicesRepository> devicesRepositoryProvider) {
    // Equivalent to calling the constructor; no repository is fetched until get().
    return new ObserveDevicesByActiveSubscriptionForLocationUseCase_Factory(devicesRepositoryProvider);
  }

  public static ObserveDevicesByActiveSubscriptionForLocationUseCase newInstance(
      DevicesRepository devicesRepository) {
    return new ObserveDevicesByActiveSubscriptionForLocationUseCase(devicesRepository);
  }
}
