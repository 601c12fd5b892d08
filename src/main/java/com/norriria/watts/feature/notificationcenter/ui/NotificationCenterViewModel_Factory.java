/*
 * Creates NotificationCenterViewModel instances from nine dependencies: locations, settings and
 * feature-toggle lookups, the last-opened-date updater, the notifications paging source, the
 * automatic-devices use case, the notifications-updated observer, a Calendar and a Logger. get()
 * resolves every provider and passes the values in constructor order to newInstance, which simply
 * calls the constructor. Nothing is cached, so each get() builds a new view model; create() wraps
 * the providers, and newInstance serves callers that already hold the dependencies.
 */
package com.norriria.watts.feature.notificationcenter.ui;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.featuretoggle.domain.ObserveFeatureEnabledUseCase;
import com.norriria.watts.feature.dashboard.GetAutomaticDevicesWithoutConsumptionsUseCase;
import com.norriria.watts.feature.notificationcenter.usecase.ObserveNotificationsUpdatedUseCase;
import com.norriria.watts.feature.notificationcenter.usecase.UpdateNotificationCenterLastOpenedDateUseCase;
import com.norriria.watts.feature.settingsdb.domain.usecase.GetInstantSettingValueUseCase;
import com.norriria.watts.feature.user.domain.usecase.ObserveAllLocationsUseCase;
import com.norriria.watts.util.time.Calendar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationCenterViewModel_Factory implements Factory<NotificationCenterViewModel> {
  /**
   * Each provider field is public and final, set once by the constructor and read on every get().
   */
  public final Provider<ObserveAllLocationsUseCase> observeAllLocationsUseCaseProvider;

  public final Provider<GetInstantSettingValueUseCase> getInstantSettingValueUseCaseProvider;

  /**
   * Held as a provider like the rest, so the use case is fetched at each get() rather than when
   * the factory is made.
   */
  public final Provider<UpdateNotificationCenterLastOpenedDateUseCase> updateNotificationCenterLastOpenedDateUseCaseProvider;

  /**
   * Asked for a paging source on every get(), so two view models from this factory share one
   * source only if that binding is scoped.
   */
  public final Provider<NotificationsPagingSource> pagingSourceProvider;

  /**
   * The one dependency taken from the dashboard feature rather than from notification-center or
   * shared packages.
   */
  public final Provider<GetAutomaticDevicesWithoutConsumptionsUseCase> getAutomaticDevicesWithoutConsumptionsUseCaseProvider;

  public final Provider<ObserveNotificationsUpdatedUseCase> observeNotificationsUpdatedUseCaseProvider;

  public final Provider<ObserveFeatureEnabledUseCase> observeFeatureEnabledUseCaseProvider;

  /**
   * Calendar here is com.norriria.watts.util.time.Calendar, not java.util.Calendar.
   */
  public final Provider<Calendar> calendarProvider;

  /**
   * The logger is the last constructor argument, matching its position in newInstance.
   */
  public final Provider<Logger> loggerProvider;

  public NotificationCenterViewModel_Factory(
      Provider<ObserveAllLocationsUseCase> observeAllLocationsUseCaseProvider,
      Provider<GetInstantSettingValueUseCase> getInstantSettingValueUseCaseProvider,
      Provider<UpdateNotificationCenterLastOpenedDateUseCase> updateNotificationCenterLastOpenedDateUseCaseProvider,
      Provider<NotificationsPagingSource> pagingSourceProvider,
      Provider<GetAutomaticDevicesWithoutConsumptionsUseCase> getAutomaticDevicesWithoutConsumptionsUseCaseProvider,
      Provider<ObserveNotificationsUpdatedUseCase> observeNotificationsUpdatedUseCaseProvider,
      Provider<ObserveFeatureEnabledUseCase> observeFeatureEnabledUseCaseProvider,
      Provider<Calendar> calendarProvider, Provider<Logger> loggerProvider) {
    this.observeAllLocationsUseCaseProvider = observeAllLocationsUseCaseProvider;
    this.getInstantSettingValueUseCaseProvider = getInstantSettingValueUseCaseProvider;
    this.updateNotificationCenterLastOpenedDateUseCaseProvider = updateNotificationCenterLastOpenedDateUseCaseProvider;
    this.pagingSourceProvider = pagingSourceProvider;
    this.getAutomaticDevicesWithoutConsumptionsUseCaseProvider = getAutomaticDevicesWithoutConsumptionsUseCaseProvider;
    this.observeNotificationsUpdatedUseCaseProvider = observeNotificationsUpdatedUseCaseProvider;
    this.observeFeatureEnabledUseCaseProvider = observeFeatureEnabledUseCaseProvider;
    this.calendarProvider = calendarProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NotificationCenterViewModel get() {
    // Providers are resolved left to right in list order, the same order newInstance and the
    // constructor expect; every parameter has a distinct type, so an accidental swap fails to
    // compile rather than miswiring.
    return newInstance(observeAllLocationsUseCaseProvider.get(), getInstantSettingValueUseCaseProvider.get(), updateNotificationCenterLastOpenedDateUseCaseProvider.get(), pagingSourceProvider.get(), getAutomaticDevicesWithoutConsumptionsUseCaseProvider.get(), observeNotificationsUpdatedUseCaseProvider.get(), observeFeatureEnabledUseCaseProvider.get(), calendarProvider.get(), loggerProvider.get());
  }

  public static NotificationCenterViewModel_Factory create(
      Provider<ObserveAllLocationsUseCase> observeAllLocationsUseCaseProvider,
      Provider<GetInstantSettingValueUseCase> getInstantSettingValueUseCaseProvider,
      Provider<UpdateNotificationCenterLastOpenedDateUseCase> updateNotificationCenterLastOpenedDateUseCaseProvider,
      Provider<NotificationsPagingSource> pagingSourceProvider,
      Provider<GetAutomaticDevicesWithoutConsumptionsUseCase> getAutomaticDevicesWithoutConsumptionsUseCaseProvider,
      Provider<ObserveNotificationsUpdatedUseCase> observeNotificationsUpdatedUseCaseProvider,
      Provider<ObserveFeatureEnabledUseCase> observeFeatureEnabledUseCaseProvider,
      Provider<Calendar> calendarProvider, Provider<Logger> loggerProvider) {
    // Only stores the nine providers; no dependency is resolved until get() runs.
    return new NotificationCenterViewModel_Factory(observeAllLocationsUseCaseProvider, getInstantSettingValueUseCaseProvider, updateNotificationCenterLastOpenedDateUseCaseProvider, pagingSourceProvider, getAutomaticDevicesWithoutConsumptionsUseCaseProvider, observeNotificationsUpdatedUseCaseProvider, observeFeatureEnabledUseCaseProvider, calendarProvider, loggerProvider);
  }

  /**
   * Calls the constructor with no Preconditions check, because a constructor cannot produce null,
   * unlike the module methods the di factories wrap.
   */
  public static NotificationCenterViewModel newInstance(
      ObserveAllLocationsUseCase observeAllLocationsUseCase,
      GetInstantSettingValueUseCase getInstantSettingValueUseCase,
      UpdateNotificationCenterLastOpenedDateUseCase updateNotificationCenterLastOpenedDateUseCase,
      NotificationsPagingSource pagingSource,
      GetAutomaticDevicesWithoutConsumptionsUseCase getAutomaticDevicesWithoutConsumptionsUseCase,
      ObserveNotificationsUpdatedUseCase observeNotificationsUpdatedUseCase,
      ObserveFeatureEnabledUseCase observeFeatureEnabledUseCase, Calendar calendar, Logger logger) {
    return new NotificationCenterViewModel(observeAllLocationsUseCase, getInstantSettingValueUseCase, updateNotificationCenterLastOpenedDateUseCase, pagingSource, getAutomaticDevicesWithoutConsumptionsUseCase, observeNotificationsUpdatedUseCase, observeFeatureEnabledUseCase, calendar, logger);
  }
}
