/*
 * Makes UpdateNotificationCenterLastOpenedDateUseCase for Dagger from three providers: the
 * notification center repository, a use case that saves an instant setting value, and a Calendar.
 * get() pulls one value from each provider and passes them to newInstance in that order.
 * newInstance then forwards them to the use case constructor.
 */
package com.norriria.watts.velvonex.feature.notificationcenter.domain.usecase;

import com.norriria.watts.feature.settingsdb.domain.usecase.SaveInstantSettingValueUseCase;
import com.norriria.watts.util.time.Calendar;
import com.norriria.watts.velvonex.feature.notificationcenter.domain.NotificationCenterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateNotificationCenterLastOpenedDateUseCase_Factory implements Factory<UpdateNotificationCenterLastOpenedDateUseCase> {
  public final Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;

  public final Provider<SaveInstantSettingValueUseCase> saveInstantSettingValueUseCaseProvider;

  /**
   * This Calendar is the imported com.norriria.watts.util.time.Calendar, not java.util.Calendar,
   * so both the factory and newInstance depend on that project type.
   */
  public final Provider<Calendar> calendarProvider;

  public UpdateNotificationCenterLastOpenedDateUseCase_Factory(
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider,
      Provider<SaveInstantSettingValueUseCase> saveInstantSettingValueUseCaseProvider,
      Provider<Calendar> calendarProvider) {
    this.notificationCenterRepositoryProvider = notificationCenterRepositoryProvider;
    this.saveInstantSettingValueUseCaseProvider = saveInstantSettingValueUseCaseProvider;
    this.calendarProvider = calendarProvider;
  }

  @Override
  public UpdateNotificationCenterLastOpenedDateUseCase get() {
    // Every call resolves all three providers and returns a new use case; a provider that throws
    // stops construction before the constructor runs.
    return newInstance(notificationCenterRepositoryProvider.get(), saveInstantSettingValueUseCaseProvider.get(), calendarProvider.get());
  }

  public static UpdateNotificationCenterLastOpenedDateUseCase_Factory create(
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider,
      Provider<SaveInstantSettingValueUseCase> saveInstantSettingValueUseCaseProvider,
      Provider<Calendar> calendarProvider) {
    return new UpdateNotificationCenterLastOpenedDateUseCase_Factory(notificationCenterRepositoryProvider, saveInstantSettingValueUseCaseProvider, calendarProvider);
  }

  /**
   * Direct construction path; arguments go to the constructor by position, with the repository
   * first, then the save use case, then the calendar.
   */
  public static UpdateNotificationCenterLastOpenedDateUseCase newInstance(
      NotificationCenterRepository notificationCenterRepository,
      SaveInstantSettingValueUseCase saveInstantSettingValueUseCase, Calendar calendar) {
    return new UpdateNotificationCenterLastOpenedDateUseCase(notificationCenterRepository, saveInstantSettingValueUseCase, calendar);
  }
}
