/*
 * Builds CreateNotificationTriggerUseCase from two repositories: the DralaVan repository and a
 * device repository from the user domain. get() resolves both providers and forwards them to
 * newInstance. newInstance calls the constructor with the repositories in the same order.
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
public final class CreateNotificationTriggerUseCase_Factory implements Factory<CreateNotificationTriggerUseCase> {
  public final Provider<DralaVanRepository> repositoryProvider;

  public final Provider<DeviceRepository> deviceRepositoryProvider;

  public CreateNotificationTriggerUseCase_Factory(
      Provider<DralaVanRepository> repositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public CreateNotificationTriggerUseCase get() {
    // The DralaVan repository is resolved before the device repository. The argument order must
    // match newInstance, because both parameters are repositories and are matched by position.
    return newInstance(repositoryProvider.get(), deviceRepositoryProvider.get());
  }

  public static CreateNotificationTriggerUseCase_Factory create(
      Provider<DralaVanRepository> repositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new CreateNotificationTriggerUseCase_Factory(repositoryProvider, deviceRepositoryProvider);
  }

  /**
   * Calls the constructor directly with the two repositories and does no null check on them.
   */
  public static CreateNotificationTriggerUseCase newInstance(
      DralaVanRepository repository, DeviceRepository deviceRepository) {
    return new CreateNotificationTriggerUseCase(repository, deviceRepository);
  }
}
