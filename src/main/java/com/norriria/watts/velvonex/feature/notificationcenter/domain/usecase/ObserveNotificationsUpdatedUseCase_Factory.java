/*
 * Supplies ObserveNotificationsUpdatedUseCase to Dagger by wrapping one
 * NotificationCenterRepository provider; get() resolves the repository and passes it to
 * newInstance, which calls the constructor.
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
public final class ObserveNotificationsUpdatedUseCase_Factory implements Factory<ObserveNotificationsUpdatedUseCase> {
  public final Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;

  public ObserveNotificationsUpdatedUseCase_Factory(
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider) {
    this.notificationCenterRepositoryProvider = notificationCenterRepositoryProvider;
  }

  @Override
  public ObserveNotificationsUpdatedUseCase get() {
    // The repository is resolved anew on every get(), and each call returns a distinct use case
    // instance.
    return newInstance(notificationCenterRepositoryProvider.get());
  }

  /**
   * Static entry used when wiring the graph; it only stores the provider and resolves nothing
   * until get() runs.
   */
  public static ObserveNotificationsUpdatedUseCase_Factory create(
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider) {
    return new ObserveNotificationsUpdatedUseCase_Factory(notificationCenterRepositoryProvider);
  }

  public static ObserveNotificationsUpdatedUseCase newInstance(
      NotificationCenterRepository notificationCenterRepository) {
    return new ObserveNotificationsUpdatedUseCase(notificationCenterRepository);
  }
}
