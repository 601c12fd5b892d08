/*
 * Assembles UpdateNotificationCenterLastOpenedDateUseCase objects for injection from three
 * providers: the notification center repository, the use case that saves an instant setting value,
 * and the project's own Calendar type. The constructor keeps all three providers. get() resolves
 * each of them and passes the results to newInstance, which calls the use case constructor. create
 * wraps this factory's constructor, and newInstance can be called directly with concrete
 * dependencies.
 */
package com.norriria.watts.feature.notificationcenter.usecase;

import com.norriria.watts.feature.notificationcenter.domain.NotificationCenterRepository;
import com.norriria.watts.feature.settingsdb.domain.usecase.SaveInstantSettingValueUseCase;
import com.norriria.watts.util.time.Calendar;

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
public final class UpdateNotificationCenterLastOpenedDateUseCase_Factory implements Factory<UpdateNotificationCenterLastOpenedDateUseCase> {
  public final Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;

  public final Provider<SaveInstantSettingValueUseCase> saveInstantSettingValueUseCaseProvider;

  // This Calendar is com.norriria.watts.util.time.Calendar, not java.util.Calendar. Changing the
  // import would break the type match with the use case constructor.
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
    // Providers are resolved left to right: repository, save-setting use case, then calendar.
    // newInstance must receive them in the same order that the use case constructor declares its
    // parameters.
    return newInstance(notificationCenterRepositoryProvider.get(), saveInstantSettingValueUseCaseProvider.get(), calendarProvider.get());
  }

  public static UpdateNotificationCenterLastOpenedDateUseCase_Factory create(
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider,
      Provider<SaveInstantSettingValueUseCase> saveInstantSettingValueUseCaseProvider,
      Provider<Calendar> calendarProvider) {
    return new UpdateNotificationCenterLastOpenedDateUseCase_Factory(notificationCenterRepositoryProvider, saveInstantSettingValueUseCaseProvider, calendarProvider);
  }

  // Passing a chosen Calendar here fixes the clock that the use case receives, instead of the one
  // bound behind calendarProvider.
  public static UpdateNotificationCenterLastOpenedDateUseCase newInstance(
      NotificationCenterRepository notificationCenterRepository,
      SaveInstantSettingValueUseCase saveInstantSettingValueUseCase, Calendar calendar) {
    return new UpdateNotificationCenterLastOpenedDateUseCase(notificationCenterRepository, saveInstantSettingValueUseCase, calendar);
  }
}
