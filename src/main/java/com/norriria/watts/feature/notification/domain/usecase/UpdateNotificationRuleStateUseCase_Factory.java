/*
 * Supplies UpdateNotificationRuleStateUseCase to Dagger by resolving a NotificationRulesRepository
 * from the stored provider in get() and constructing the use case through newInstance.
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
public final class UpdateNotificationRuleStateUseCase_Factory implements Factory<UpdateNotificationRuleStateUseCase> {
  public final Provider<NotificationRulesRepository> repositoryProvider;

  public UpdateNotificationRuleStateUseCase_Factory(
      Provider<NotificationRulesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Resolves the repository at call time and builds a new use case per call, so this factory keeps
   * no use case of its own.
   */
  @Override
  public UpdateNotificationRuleStateUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateNotificationRuleStateUseCase_Factory create(
      Provider<NotificationRulesRepository> repositoryProvider) {
    return new UpdateNotificationRuleStateUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from a repository instance, skipping the provider lookup.
   */
  public static UpdateNotificationRuleStateUseCase newInstance(
      NotificationRulesRepository repository) {
    return new UpdateNotificationRuleStateUseCase(repository);
  }
}
