/*
 * Creates ResynchronizeNotificationsUseCase objects for injection, drawing the one dependency they
 * need, a NotificationCenterRepository, from a stored provider. get() resolves that provider and
 * forwards the repository to newInstance, the single place that invokes the use case constructor.
 * create is the static route to building this factory.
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
public final class ResynchronizeNotificationsUseCase_Factory implements Factory<ResynchronizeNotificationsUseCase> {
  public final Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;

  public ResynchronizeNotificationsUseCase_Factory(
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider) {
    this.notificationCenterRepositoryProvider = notificationCenterRepositoryProvider;
  }

  @Override
  public ResynchronizeNotificationsUseCase get() {
    // A fresh get() on the provider happens for each use case built, so sharing of the repository
    // is decided by its binding, not here.
    return newInstance(notificationCenterRepositoryProvider.get());
  }

  public static ResynchronizeNotificationsUseCase_Factory create(
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider) {
    return new ResynchronizeNotificationsUseCase_Factory(notificationCenterRepositoryProvider);
  }

  public static ResynchronizeNotificationsUseCase newInstance(
      NotificationCenterRepository notificationCenterRepository) {
    return new ResynchronizeNotificationsUseCase(notificationCenterRepository);
  }
}
