/*
 * Creates CheckIfNotificationTriggerExistsUseCase from a DralaVanRepository. The repository
 * provider is resolved on each get(), and the constructor is called through newInstance.
 */
package com.norriria.watts.velvonex.feature.dralavan.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckIfNotificationTriggerExistsUseCase_Factory implements Factory<CheckIfNotificationTriggerExistsUseCase> {
  public final Provider<DralaVanRepository> repositoryProvider;

  public CheckIfNotificationTriggerExistsUseCase_Factory(
      Provider<DralaVanRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckIfNotificationTriggerExistsUseCase get() {
    // A fresh repository lookup happens per call, so this factory never caches the use case.
    return newInstance(repositoryProvider.get());
  }

  public static CheckIfNotificationTriggerExistsUseCase_Factory create(
      Provider<DralaVanRepository> repositoryProvider) {
    return new CheckIfNotificationTriggerExistsUseCase_Factory(repositoryProvider);
  }

  /**
   * The only place this class calls the use-case constructor. It is static so callers that already
   * hold a repository can skip the provider.
   */
  public static CheckIfNotificationTriggerExistsUseCase newInstance(
      DralaVanRepository repository) {
    return new CheckIfNotificationTriggerExistsUseCase(repository);
  }
}
