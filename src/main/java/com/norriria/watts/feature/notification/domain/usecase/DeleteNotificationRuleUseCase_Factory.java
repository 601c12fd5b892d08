/*
 * Produces DeleteNotificationRuleUseCase instances: get() fetches a repository from
 * repositoryProvider and forwards it to newInstance, which invokes the constructor.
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
public final class DeleteNotificationRuleUseCase_Factory implements Factory<DeleteNotificationRuleUseCase> {
  /**
   * Set once in the constructor and never replaced, so every get() draws from the same provider.
   */
  public final Provider<NotificationRulesRepository> repositoryProvider;

  public DeleteNotificationRuleUseCase_Factory(
      Provider<NotificationRulesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Does not cache the result; two calls give two distinct use case objects, each built with
   * whatever repository the provider returns at that moment.
   */
  @Override
  public DeleteNotificationRuleUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteNotificationRuleUseCase_Factory create(
      Provider<NotificationRulesRepository> repositoryProvider) {
    return new DeleteNotificationRuleUseCase_Factory(repositoryProvider);
  }

  public static DeleteNotificationRuleUseCase newInstance(NotificationRulesRepository repository) {
    return new DeleteNotificationRuleUseCase(repository);
  }
}
