/*
 * Supplies SyncDevicePricePlansUseCase instances. It wraps a single repository provider and, on
 * each get(), passes the provider's value through newInstance to the constructor.
 */
package com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncDevicePricePlansUseCase_Factory implements Factory<SyncDevicePricePlansUseCase> {
  public final Provider<DeviceConfigurationsRepository> repositoryProvider;

  public SyncDevicePricePlansUseCase_Factory(
      Provider<DeviceConfigurationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SyncDevicePricePlansUseCase get() {
    // Builds a new use case every time; any sharing of the repository comes from the provider, not
    // from this factory.
    return newInstance(repositoryProvider.get());
  }

  public static SyncDevicePricePlansUseCase_Factory create(
      Provider<DeviceConfigurationsRepository> repositoryProvider) {
    return new SyncDevicePricePlansUseCase_Factory(repositoryProvider);
  }

  public static SyncDevicePricePlansUseCase newInstance(
      DeviceConfigurationsRepository repository) {
    return new SyncDevicePricePlansUseCase(repository);
  }
}
