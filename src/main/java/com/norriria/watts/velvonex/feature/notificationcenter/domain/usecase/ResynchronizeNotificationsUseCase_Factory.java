/*
 * Produces ResynchronizeNotificationsUseCase for Dagger from a single NotificationCenterRepository
 * provider, which is stored at construction and read only when get() runs.
 */
package com.norriria.watts.velvonex.feature.notificationcenter.domain.usecase;

import com.norriria.watts.velvonex.feature.notificationcenter.domain.NotificationCenterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResynchronizeNotificationsUseCase_Factory implements Factory<ResynchronizeNotificationsUseCase> {
  public final Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;

  public ResynchronizeNotificationsUseCase_Factory(
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider) {
    this.notificationCenterRepositoryProvider = notificationCenterRepositoryProvider;
  }

  @Override
  public ResynchronizeNotificationsUseCase get() {
    // A fresh use case is built per call, with whatever repository the provider returns at that
    // moment.
    return newInstance(notificationCenterRepositoryProvider.get());
  }

  /**
   * Builds the factory without touching the provider, so creating it cannot fail because of the
   * repository.
   */
  public static ResynchronizeNotificationsUseCase_Factory create(
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider) {
    return new ResynchronizeNotificationsUseCase_Factory(notificationCenterRepositoryProvider);
  }

  /**
   * Skips the providers entirely, so tests or manual wiring can pass a repository straight to the
   * constructor.
   */
  public static ResynchronizeNotificationsUseCase newInstance(
      NotificationCenterRepository notificationCenterRepository) {
    return new ResynchronizeNotificationsUseCase(notificationCenterRepository);
  }
}
