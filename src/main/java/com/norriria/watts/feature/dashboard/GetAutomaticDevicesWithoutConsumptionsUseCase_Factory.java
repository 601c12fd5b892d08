/*
 * Builds GetAutomaticDevicesWithoutConsumptionsUseCase instances for Dagger from a single
 * DevicesRepository provider. The constructor or create stores the provider, get takes one
 * repository from it and hands it to newInstance, and newInstance calls the use case constructor
 * directly.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.location.domain.DevicesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetAutomaticDevicesWithoutConsumptionsUseCase_Factory implements Factory<GetAutomaticDevicesWithoutConsumptionsUseCase> {
  public final Provider<DevicesRepository> devicesRepositoryProvider;

  public GetAutomaticDevicesWithoutConsumptionsUseCase_Factory(
      Provider<DevicesRepository> devicesRepositoryProvider) {
    this.devicesRepositoryProvider = devicesRepositoryProvider;
  }

  // Asks the provider for a repository on every call and wraps it in a new use case, so no
  // instance is reused by this factory.
  @Override
  public GetAutomaticDevicesWithoutConsumptionsUseCase get() {
    return newInstance(devicesRepositoryProvider.get());
  }

  public static GetAutomaticDevicesWithoutConsumptionsUseCase_Factory create(
      Provider<DevicesRepository> devicesRepositoryProvider) {
    return new GetAutomaticDevicesWithoutConsumptionsUseCase_Factory(devicesRepositoryProvider);
  }

  // Builds the use case from a repository the caller already holds, without going through the
  // provider.
  public static GetAutomaticDevicesWithoutConsumptionsUseCase newInstance(
      DevicesRepository devicesRepository) {
    return new GetAutomaticDevicesWithoutConsumptionsUseCase(devicesRepository);
  }
}
