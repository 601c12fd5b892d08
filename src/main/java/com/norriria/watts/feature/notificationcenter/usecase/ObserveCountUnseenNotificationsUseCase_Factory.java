/*
 * Builds ObserveCountUnseenNotificationsUseCase objects for dependency injection from two
 * providers, one for NotificationCenterRepository and one for SettingRepository. The constructor
 * stores both providers. get() resolves them, repository first, and hands them to newInstance,
 * which calls the use case constructor. create is a static shortcut to the constructor, and
 * newInstance can also be called directly with dependencies already in hand, bypassing the
 * providers.
 */
package com.norriria.watts.feature.notificationcenter.usecase;

import com.norriria.watts.feature.notificationcenter.domain.NotificationCenterRepository;
import com.norriria.watts.feature.settingsdb.domain.SettingRepository;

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
public final class ObserveCountUnseenNotificationsUseCase_Factory implements Factory<ObserveCountUnseenNotificationsUseCase> {
  public final Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;

  public final Provider<SettingRepository> settingRepositoryProvider;

  public ObserveCountUnseenNotificationsUseCase_Factory(
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this.notificationCenterRepositoryProvider = notificationCenterRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public ObserveCountUnseenNotificationsUseCase get() {
    // Both providers are asked again on every call, so whether two use cases share a repository
    // depends on how those providers are bound, not on this class.
    return newInstance(notificationCenterRepositoryProvider.get(), settingRepositoryProvider.get());
  }

  public static ObserveCountUnseenNotificationsUseCase_Factory create(
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new ObserveCountUnseenNotificationsUseCase_Factory(notificationCenterRepositoryProvider, settingRepositoryProvider);
  }

  public static ObserveCountUnseenNotificationsUseCase newInstance(
      NotificationCenterRepository notificationCenterRepository,
      SettingRepository settingRepository) {
    return new ObserveCountUnseenNotificationsUseCase(notificationCenterRepository, settingRepository);
  }
}
