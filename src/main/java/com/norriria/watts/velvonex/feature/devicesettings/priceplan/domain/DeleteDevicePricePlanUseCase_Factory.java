/*
 * Supplies DeleteDevicePricePlanUseCase instances. It keeps a single repository provider, and each
 * get() passes that provider's current value through newInstance to the constructor.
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
public final class DeleteDevicePricePlanUseCase_Factory implements Factory<DeleteDevicePricePlanUseCase> {
  public final Provider<DeviceConfigurationsRepository> repositoryProvider;

  public DeleteDevicePricePlanUseCase_Factory(
      Provider<DeviceConfigurationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteDevicePricePlanUseCase get() {
    // A new use case is created per call; the repository it shares with other callers depends only
    // on how the provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteDevicePricePlanUseCase_Factory create(
      Provider<DeviceConfigurationsRepository> repositoryProvider) {
    return new DeleteDevicePricePlanUseCase_Factory(repositoryProvider);
  }

  public static DeleteDevicePricePlanUseCase newInstance(
      DeviceConfigurationsRepository repository) {
    return new DeleteDevicePricePlanUseCase(repository);
  }
}
