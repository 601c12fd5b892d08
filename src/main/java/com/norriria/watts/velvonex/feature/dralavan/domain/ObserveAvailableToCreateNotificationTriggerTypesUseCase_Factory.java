/*
 * Constructs ObserveAvailableToCreateNotificationTriggerTypesUseCase with a DralaVan repository
 * and a device repository. Neither is resolved when the factory is created. get() pulls both from
 * their providers and passes them to newInstance, so every call yields a new use case built on
 * whatever those providers return.
 */
package com.norriria.watts.velvonex.feature.dralavan.domain;

import com.norriria.watts.velvonex.feature.user.domain.DeviceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveAvailableToCreateNotificationTriggerTypesUseCase_Factory implements Factory<ObserveAvailableToCreateNotificationTriggerTypesUseCase> {
  public final Provider<DralaVanRepository> repositoryProvider;

  public final Provider<DeviceRepository> deviceRepositoryProvider;

  public ObserveAvailableToCreateNotificationTriggerTypesUseCase_Factory(
      Provider<DralaVanRepository> repositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public ObserveAvailableToCreateNotificationTriggerTypesUseCase get() {
    // Argument order is DralaVan repository first, device repository second. Exchanging the two
    // provider reads here would break compilation, since the types differ.
    return newInstance(repositoryProvider.get(), deviceRepositoryProvider.get());
  }

  public static ObserveAvailableToCreateNotificationTriggerTypesUseCase_Factory create(
      Provider<DralaVanRepository> repositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new ObserveAvailableToCreateNotificationTriggerTypesUseCase_Factory(repositoryProvider, deviceRepositoryProvider);
  }

  /**
   * Static constructor wrapper. Code that already has both repositories can use it to build the
   * use case without going through the provider fields.
   */
  public static ObserveAvailableToCreateNotificationTriggerTypesUseCase newInstance(
      DralaVanRepository repository, DeviceRepository deviceRepository) {
    return new ObserveAvailableToCreateNotificationTriggerTypesUseCase(repository, deviceRepository);
  }
}
