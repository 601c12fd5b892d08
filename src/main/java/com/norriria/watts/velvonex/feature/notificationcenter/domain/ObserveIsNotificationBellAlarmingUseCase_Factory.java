/*
 * Builds ObserveIsNotificationBellAlarmingUseCase objects for Dagger from three providers: an
 * instant setting-value flow use case, the notification center repository and the in-app message
 * repository. The providers are only stored when the factory is built through the constructor or
 * create. They are queried in get(), which resolves each one once, in that order, and forwards the
 * three results to newInstance. No instance survives between calls, so each get() returns a
 * separate use case.
 */
package com.norriria.watts.velvonex.feature.notificationcenter.domain;

import com.norriria.watts.feature.dashboard.taldezo.data.InAppMessageRepository;
import com.norriria.watts.feature.notificationcenter.domain.NotificationCenterRepository;
import com.norriria.watts.feature.settingsdb.domain.usecase.GetInstantSettingValueFlowUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveIsNotificationBellAlarmingUseCase_Factory implements Factory<ObserveIsNotificationBellAlarmingUseCase> {
  public final Provider<GetInstantSettingValueFlowUseCase> getInstantSettingValueFlowUseCaseProvider;

  public final Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;

  public final Provider<InAppMessageRepository> inAppMessageRepositoryProvider;

  public ObserveIsNotificationBellAlarmingUseCase_Factory(
      Provider<GetInstantSettingValueFlowUseCase> getInstantSettingValueFlowUseCaseProvider,
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider,
      Provider<InAppMessageRepository> inAppMessageRepositoryProvider) {
    this.getInstantSettingValueFlowUseCaseProvider = getInstantSettingValueFlowUseCaseProvider;
    this.notificationCenterRepositoryProvider = notificationCenterRepositoryProvider;
    this.inAppMessageRepositoryProvider = inAppMessageRepositoryProvider;
  }

  /**
   * Java evaluates the provider calls left to right. If one of them throws, the later providers
   * are not asked and no use case is built.
   */
  @Override
  public ObserveIsNotificationBellAlarmingUseCase get() {
    return newInstance(getInstantSettingValueFlowUseCaseProvider.get(), notificationCenterRepositoryProvider.get(), inAppMessageRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor. It keeps the same three-provider order and calls none
   * of them.
   */
  public static ObserveIsNotificationBellAlarmingUseCase_Factory create(
      Provider<GetInstantSettingValueFlowUseCase> getInstantSettingValueFlowUseCaseProvider,
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider,
      Provider<InAppMessageRepository> inAppMessageRepositoryProvider) {
    return new ObserveIsNotificationBellAlarmingUseCase_Factory(getInstantSettingValueFlowUseCaseProvider, notificationCenterRepositoryProvider, inAppMessageRepositoryProvider);
  }

  /**
   * Builds the use case directly from dependencies the caller has already resolved, without any
   * providers. Arguments are passed in the order the constructor takes them: setting flow use
   * case, notification center repository, then in-app message repository.
   */
  public static ObserveIsNotificationBellAlarmingUseCase newInstance(
      GetInstantSettingValueFlowUseCase getInstantSettingValueFlowUseCase,
      NotificationCenterRepository notificationCenterRepository,
      InAppMessageRepository inAppMessageRepository) {
    return new ObserveIsNotificationBellAlarmingUseCase(getInstantSettingValueFlowUseCase, notificationCenterRepository, inAppMessageRepository);
  }
}
