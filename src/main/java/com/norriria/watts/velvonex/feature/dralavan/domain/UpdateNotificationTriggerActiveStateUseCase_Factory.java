/*
 * Builds UpdateNotificationTriggerActiveStateUseCase for Dagger from two providers, a
 * DralaVanRepository and a DeviceRepository. Dagger gets the factory through create. Each get()
 * then pulls one instance from each provider and passes them to newInstance, which calls the
 * constructor in that fixed argument order.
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
public final class UpdateNotificationTriggerActiveStateUseCase_Factory implements Factory<UpdateNotificationTriggerActiveStateUseCase> {
  public final Provider<DralaVanRepository> repositoryProvider;

  public final Provider<DeviceRepository> deviceRepositoryProvider;

  public UpdateNotificationTriggerActiveStateUseCase_Factory(
      Provider<DralaVanRepository> repositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public UpdateNotificationTriggerActiveStateUseCase get() {
    // Nothing is cached here: the empty ScopeMetadata leaves the binding unscoped, so every call
    // builds a new use case. Whether the two repositories are shared depends on their own
    // bindings.
    return newInstance(repositoryProvider.get(), deviceRepositoryProvider.get());
  }

  public static UpdateNotificationTriggerActiveStateUseCase_Factory create(
      Provider<DralaVanRepository> repositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new UpdateNotificationTriggerActiveStateUseCase_Factory(repositoryProvider, deviceRepositoryProvider);
  }

  public static UpdateNotificationTriggerActiveStateUseCase newInstance(
      DralaVanRepository repository, DeviceRepository deviceRepository) {
    return new UpdateNotificationTriggerActiveStateUseCase(repository, deviceRepository);
  }
}
