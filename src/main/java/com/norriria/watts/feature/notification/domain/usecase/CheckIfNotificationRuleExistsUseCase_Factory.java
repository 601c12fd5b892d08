/*
 * Supplies CheckIfNotificationRuleExistsUseCase objects to Dagger: the factory holds a Provider
 * for the repository, and on each get() it asks that Provider for a repository and passes it to
 * newInstance, which calls the constructor.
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
public final class CheckIfNotificationRuleExistsUseCase_Factory implements Factory<CheckIfNotificationRuleExistsUseCase> {
  public final Provider<NotificationRulesRepository> repositoryProvider;

  public CheckIfNotificationRuleExistsUseCase_Factory(
      Provider<NotificationRulesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Resolves the repository at call time, so each call yields a new use case; whether the
   * repository itself is shared depends on how its provider is bound.
   */
  @Override
  public CheckIfNotificationRuleExistsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CheckIfNotificationRuleExistsUseCase_Factory create(
      Provider<NotificationRulesRepository> repositoryProvider) {
    return new CheckIfNotificationRuleExistsUseCase_Factory(repositoryProvider);
  }

  public static CheckIfNotificationRuleExistsUseCase newInstance(
      NotificationRulesRepository repository) {
    return new CheckIfNotificationRuleExistsUseCase(repository);
  }
}
