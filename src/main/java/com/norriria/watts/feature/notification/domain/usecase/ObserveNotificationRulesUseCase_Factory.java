/*
 * Delivers ObserveNotificationRulesUseCase objects to Dagger by fetching a repository from
 * repositoryProvider in get() and constructing the use case with it via newInstance.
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
public final class ObserveNotificationRulesUseCase_Factory implements Factory<ObserveNotificationRulesUseCase> {
  public final Provider<NotificationRulesRepository> repositoryProvider;

  public ObserveNotificationRulesUseCase_Factory(
      Provider<NotificationRulesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Builds a fresh use case per call; the repository lookup waits until this point rather than
   * happening when the factory is created.
   */
  @Override
  public ObserveNotificationRulesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObserveNotificationRulesUseCase_Factory create(
      Provider<NotificationRulesRepository> repositoryProvider) {
    return new ObserveNotificationRulesUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction path that skips the provider, for callers that already hold a repository.
   */
  public static ObserveNotificationRulesUseCase newInstance(
      NotificationRulesRepository repository) {
    return new ObserveNotificationRulesUseCase(repository);
  }
}
