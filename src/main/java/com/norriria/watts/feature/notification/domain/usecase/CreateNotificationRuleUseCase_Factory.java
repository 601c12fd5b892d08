/*
 * Builds CreateNotificationRuleUseCase for Dagger by pulling a NotificationRulesRepository from
 * the stored Provider and handing it to the constructor through newInstance.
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
public final class CreateNotificationRuleUseCase_Factory implements Factory<CreateNotificationRuleUseCase> {
  public final Provider<NotificationRulesRepository> repositoryProvider;

  public CreateNotificationRuleUseCase_Factory(
      Provider<NotificationRulesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateNotificationRuleUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static entry point that wraps a provider without resolving it; nothing is fetched until get()
   * runs.
   */
  public static CreateNotificationRuleUseCase_Factory create(
      Provider<NotificationRulesRepository> repositoryProvider) {
    return new CreateNotificationRuleUseCase_Factory(repositoryProvider);
  }

  /**
   * Takes a repository that was already obtained and uses no provider, so callers can build the
   * use case directly.
   */
  public static CreateNotificationRuleUseCase newInstance(NotificationRulesRepository repository) {
    return new CreateNotificationRuleUseCase(repository);
  }
}
