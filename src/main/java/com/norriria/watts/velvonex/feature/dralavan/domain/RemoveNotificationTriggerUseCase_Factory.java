/*
 * Supplies RemoveNotificationTriggerUseCase built on a DralaVanRepository. The repository provider
 * is resolved on every get(), and newInstance performs the construction.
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
public final class RemoveNotificationTriggerUseCase_Factory implements Factory<RemoveNotificationTriggerUseCase> {
  public final Provider<DralaVanRepository> repositoryProvider;

  public RemoveNotificationTriggerUseCase_Factory(
      Provider<DralaVanRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveNotificationTriggerUseCase get() {
    // Each call asks the provider again, so this factory holds no cached use case.
    return newInstance(repositoryProvider.get());
  }

  public static RemoveNotificationTriggerUseCase_Factory create(
      Provider<DralaVanRepository> repositoryProvider) {
    return new RemoveNotificationTriggerUseCase_Factory(repositoryProvider);
  }

  /**
   * The only constructor call in this class. It is static for callers that already hold a
   * repository.
   */
  public static RemoveNotificationTriggerUseCase newInstance(
      DralaVanRepository repository) {
    return new RemoveNotificationTriggerUseCase(repository);
  }
}
