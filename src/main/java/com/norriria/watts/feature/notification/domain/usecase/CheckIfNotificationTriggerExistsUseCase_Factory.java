/*
 * Creates CheckIfNotificationTriggerExistsUseCase objects for Dagger around a single
 * DralaVanRepository. create stores the repository Provider, get asks it for a repository on each
 * call and newInstance passes that repository to the constructor, so every get yields a new use
 * case.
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
public final class CheckIfNotificationTriggerExistsUseCase_Factory implements Factory<CheckIfNotificationTriggerExistsUseCase> {
  public final Provider<DralaVanRepository> repositoryProvider;

  public CheckIfNotificationTriggerExistsUseCase_Factory(
      Provider<DralaVanRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckIfNotificationTriggerExistsUseCase get() {
    // Whether use cases built here share one repository with the other notification use cases
    // depends on the provider's binding scope, not on this factory.
    return newInstance(repositoryProvider.get());
  }

  public static CheckIfNotificationTriggerExistsUseCase_Factory create(
      Provider<DralaVanRepository> repositoryProvider) {
    return new CheckIfNotificationTriggerExistsUseCase_Factory(repositoryProvider);
  }

  public static CheckIfNotificationTriggerExistsUseCase newInstance(
      DralaVanRepository repository) {
    return new CheckIfNotificationTriggerExistsUseCase(repository);
  }
}
