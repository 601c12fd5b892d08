/*
 * Creates CreateNotificationTriggerUseCase objects for Dagger from a DralaVanRepository. create
 * wraps the Provider in a new factory; get resolves a repository on each call and newInstance
 * hands it to the constructor, producing a new use case each time.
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
public final class CreateNotificationTriggerUseCase_Factory implements Factory<CreateNotificationTriggerUseCase> {
  public final Provider<DralaVanRepository> repositoryProvider;

  public CreateNotificationTriggerUseCase_Factory(
      Provider<DralaVanRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateNotificationTriggerUseCase get() {
    // The repository comes from the same provider type as the check, delete and observe use cases,
    // so they share an instance only if that binding is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static CreateNotificationTriggerUseCase_Factory create(
      Provider<DralaVanRepository> repositoryProvider) {
    return new CreateNotificationTriggerUseCase_Factory(repositoryProvider);
  }

  public static CreateNotificationTriggerUseCase newInstance(
      DralaVanRepository repository) {
    return new CreateNotificationTriggerUseCase(repository);
  }
}
