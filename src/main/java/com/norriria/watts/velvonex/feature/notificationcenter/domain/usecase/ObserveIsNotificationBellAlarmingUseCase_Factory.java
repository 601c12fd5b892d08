/*
 * Builds ObserveIsNotificationBellAlarmingUseCase for Dagger from three providers: a settings-flow
 * use case, the notification center repository and the in-app message repository. The providers
 * are stored at construction, and each get() pulls one value from every provider. It hands them,
 * in a fixed order, to newInstance, which calls the use case constructor directly.
 */
package com.norriria.watts.velvonex.feature.notificationcenter.domain.usecase;

import com.norriria.watts.feature.dashboard.taldezo.data.InAppMessageRepository;
import com.norriria.watts.feature.settingsdb.domain.usecase.GetInstantSettingValueFlowUseCase;
import com.norriria.watts.velvonex.feature.notificationcenter.domain.NotificationCenterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveIsNotificationBellAlarmingUseCase_Factory implements Factory<ObserveIsNotificationBellAlarmingUseCase> {
  /**
   * Held for the factory's whole life and read on every get(), so the same three Provider objects
   * serve every instance built.
   */
  public final Provider<GetInstantSettingValueFlowUseCase> instantSettingValueFlowUseCaseProvider;

  public final Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;

  public final Provider<InAppMessageRepository> inAppMessageRepositoryProvider;

  public ObserveIsNotificationBellAlarmingUseCase_Factory(
      Provider<GetInstantSettingValueFlowUseCase> instantSettingValueFlowUseCaseProvider,
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider,
      Provider<InAppMessageRepository> inAppMessageRepositoryProvider) {
    this.instantSettingValueFlowUseCaseProvider = instantSettingValueFlowUseCaseProvider;
    this.notificationCenterRepositoryProvider = notificationCenterRepositoryProvider;
    this.inAppMessageRepositoryProvider = inAppMessageRepositoryProvider;
  }

  @Override
  public ObserveIsNotificationBellAlarmingUseCase get() {
    // Each call asks every provider again, so a new use case is returned each time; whether its
    // dependencies are shared is decided by the providers.
    return newInstance(instantSettingValueFlowUseCaseProvider.get(), notificationCenterRepositoryProvider.get(), inAppMessageRepositoryProvider.get());
  }

  public static ObserveIsNotificationBellAlarmingUseCase_Factory create(
      Provider<GetInstantSettingValueFlowUseCase> instantSettingValueFlowUseCaseProvider,
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider,
      Provider<InAppMessageRepository> inAppMessageRepositoryProvider) {
    return new ObserveIsNotificationBellAlarmingUseCase_Factory(instantSettingValueFlowUseCaseProvider, notificationCenterRepositoryProvider, inAppMessageRepositoryProvider);
  }

  /**
   * Lets callers outside the graph build the use case from ready values; the argument order must
   * match the constructor, with the settings flow use case first.
   */
  public static ObserveIsNotificationBellAlarmingUseCase newInstance(
      GetInstantSettingValueFlowUseCase instantSettingValueFlowUseCase,
      NotificationCenterRepository notificationCenterRepository,
      InAppMessageRepository inAppMessageRepository) {
    return new ObserveIsNotificationBellAlarmingUseCase(instantSettingValueFlowUseCase, notificationCenterRepository, inAppMessageRepository);
  }
}
