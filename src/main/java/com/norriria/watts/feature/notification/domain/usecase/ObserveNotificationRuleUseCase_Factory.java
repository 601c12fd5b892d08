/*
 * Creates ObserveNotificationRuleUseCase objects for Dagger from a DralaVanRepository. create
 * wraps the repository Provider in a new factory; get resolves a repository on each call and
 * newInstance passes it to the constructor, yielding a new use case each time.
 */
package com.norriria.watts.feature.notification.domain.usecase;

import com.norriria.watts.feature.notification.domain.DralaVanRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveNotificationRuleUseCase_Factory implements Factory<ObserveNotificationRuleUseCase> {
  public final Provider<DralaVanRepository> repositoryProvider;

  public ObserveNotificationRuleUseCase_Factory(
      Provider<DralaVanRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveNotificationRuleUseCase get() {
    // The provider is queried per call, so this factory never caches a repository or a use case
    // between calls.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveNotificationRuleUseCase_Factory create(
      Provider<DralaVanRepository> repositoryProvider) {
    return new ObserveNotificationRuleUseCase_Factory(repositoryProvider);
  }

  public static ObserveNotificationRuleUseCase newInstance(DralaVanRepository repository) {
    return new ObserveNotificationRuleUseCase(repository);
  }
}
