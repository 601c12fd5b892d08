/*
 * Creates DeleteNotificationTriggerUseCase objects for Dagger from a DralaVanRepository. create
 * stores the Provider; get resolves a repository each time and newInstance passes it to the
 * constructor, so a new use case is produced per call.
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
public final class DeleteNotificationTriggerUseCase_Factory implements Factory<DeleteNotificationTriggerUseCase> {
  public final Provider<DralaVanRepository> repositoryProvider;

  public DeleteNotificationTriggerUseCase_Factory(
      Provider<DralaVanRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteNotificationTriggerUseCase get() {
    // Each call resolves the provider again; reusing one repository across calls relies on the
    // binding's scope rather than on any caching in this class.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteNotificationTriggerUseCase_Factory create(
      Provider<DralaVanRepository> repositoryProvider) {
    return new DeleteNotificationTriggerUseCase_Factory(repositoryProvider);
  }

  public static DeleteNotificationTriggerUseCase newInstance(
      DralaVanRepository repository) {
    return new DeleteNotificationTriggerUseCase(repository);
  }
}
