/*
 * Supplies ObserveNotificationsUpdatedUseCase objects for injection from a single
 * NotificationCenterRepository provider. get() resolves the provider and passes the repository to
 * newInstance, which calls the use case constructor. create wraps this class's constructor, and
 * newInstance on its own builds a use case from a repository the caller already holds.
 */
package com.norriria.watts.feature.notificationcenter.usecase;

import com.norriria.watts.feature.notificationcenter.domain.NotificationCenterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObserveNotificationsUpdatedUseCase_Factory implements Factory<ObserveNotificationsUpdatedUseCase> {
  public final Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;

  public ObserveNotificationsUpdatedUseCase_Factory(
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider) {
    this.notificationCenterRepositoryProvider = notificationCenterRepositoryProvider;
  }

  @Override
  public ObserveNotificationsUpdatedUseCase get() {
    // The provider is queried each time get() runs, so every use case receives whatever the
    // repository binding yields at that moment.
    return newInstance(notificationCenterRepositoryProvider.get());
  }

  public static ObserveNotificationsUpdatedUseCase_Factory create(
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider) {
    return new ObserveNotificationsUpdatedUseCase_Factory(notificationCenterRepositoryProvider);
  }

  public static ObserveNotificationsUpdatedUseCase newInstance(
      NotificationCenterRepository notificationCenterRepository) {
    return new ObserveNotificationsUpdatedUseCase(notificationCenterRepository);
  }
}
