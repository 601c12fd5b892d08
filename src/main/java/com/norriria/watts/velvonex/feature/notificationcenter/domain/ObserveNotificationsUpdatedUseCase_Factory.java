/*
 * Builds ObserveNotificationsUpdatedUseCase objects for Dagger from a single provider of the
 * notification center repository. get() asks that provider once per call and passes the result to
 * newInstance. As a result, each call makes a new use case, while whether the repository is shared
 * depends on how its provider is bound.
 */
package com.norriria.watts.velvonex.feature.notificationcenter.domain;

import com.norriria.watts.feature.notificationcenter.domain.NotificationCenterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveNotificationsUpdatedUseCase_Factory implements Factory<ObserveNotificationsUpdatedUseCase> {
  public final Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;

  public ObserveNotificationsUpdatedUseCase_Factory(
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider) {
    this.notificationCenterRepositoryProvider = notificationCenterRepositoryProvider;
  }

  /**
   * Nothing is cached here, so two calls give two distinct use case objects.
   */
  @Override
  public ObserveNotificationsUpdatedUseCase get() {
    return newInstance(notificationCenterRepositoryProvider.get());
  }

  public static ObserveNotificationsUpdatedUseCase_Factory create(
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider) {
    return new ObserveNotificationsUpdatedUseCase_Factory(notificationCenterRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold the repository.
   */
  public static ObserveNotificationsUpdatedUseCase newInstance(
      NotificationCenterRepository notificationCenterRepository) {
    return new ObserveNotificationsUpdatedUseCase(notificationCenterRepository);
  }
}
