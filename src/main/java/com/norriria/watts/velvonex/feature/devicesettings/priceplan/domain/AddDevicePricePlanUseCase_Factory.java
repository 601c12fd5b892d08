/*
 * Supplies AddDevicePricePlanUseCase instances. Each get() pulls a DeviceConfigurationsRepository
 * from the provider and hands it to newInstance, which calls the constructor; create is the static
 * entry point that wraps a provider.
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
public final class AddDevicePricePlanUseCase_Factory implements Factory<AddDevicePricePlanUseCase> {
  public final Provider<DeviceConfigurationsRepository> repositoryProvider;

  public AddDevicePricePlanUseCase_Factory(
      Provider<DeviceConfigurationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddDevicePricePlanUseCase get() {
    // Nothing is cached here: every get() builds a new use case around whatever repository the
    // provider yields at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static AddDevicePricePlanUseCase_Factory create(
      Provider<DeviceConfigurationsRepository> repositoryProvider) {
    return new AddDevicePricePlanUseCase_Factory(repositoryProvider);
  }

  public static AddDevicePricePlanUseCase newInstance(
      DeviceConfigurationsRepository repository) {
    return new AddDevicePricePlanUseCase(repository);
  }
}
