/*
 * Provides RefreshNotificationRulesUseCase to Dagger: get() asks repositoryProvider for a
 * NotificationRulesRepository and passes it to newInstance, which calls the use case constructor.
 */
package com.norriria.watts.feature.notification.domain.usecase;

import com.norriria.watts.feature.notification.domain.NotificationRulesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefreshNotificationRulesUseCase_Factory implements Factory<RefreshNotificationRulesUseCase> {
  public final Provider<NotificationRulesRepository> repositoryProvider;

  public RefreshNotificationRulesUseCase_Factory(
      Provider<NotificationRulesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call yields a separate use case; any sharing of the repository is decided by the
   * provider's binding, not by this factory.
   */
  @Override
  public RefreshNotificationRulesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Stores the provider only; no repository is requested until get() is called.
   */
  public static RefreshNotificationRulesUseCase_Factory create(
      Provider<NotificationRulesRepository> repositoryProvider) {
    return new RefreshNotificationRulesUseCase_Factory(repositoryProvider);
  }

  public static RefreshNotificationRulesUseCase newInstance(
      NotificationRulesRepository repository) {
    return new RefreshNotificationRulesUseCase(repository);
  }
}
