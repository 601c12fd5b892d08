/*
 * Creates NotificationCenterScreenLastOpenedDateUpdatedHandler objects from a
 * SaveInstantSettingValueUseCase and a Logger. The two providers handed to the constructor or to
 * create() are kept in public final fields and are queried only when get() runs, so building the
 * factory does no dependency work. newInstance holds the one direct constructor call and serves
 * both get() and callers that already have the use case and logger in hand.
 */
package com.norriria.watts.feature.event.eventhandlers;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.settingsdb.domain.usecase.SaveInstantSettingValueUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NotificationCenterScreenLastOpenedDateUpdatedHandler_Factory implements Factory<NotificationCenterScreenLastOpenedDateUpdatedHandler> {
  // Queried once per get() call, and the use case it yields is passed to the new handler as the
  // first constructor argument.
  public final Provider<SaveInstantSettingValueUseCase> saveInstantSettingValueUseCaseProvider;

  public final Provider<Logger> loggerProvider;

  public NotificationCenterScreenLastOpenedDateUpdatedHandler_Factory(
      Provider<SaveInstantSettingValueUseCase> saveInstantSettingValueUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.saveInstantSettingValueUseCaseProvider = saveInstantSettingValueUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NotificationCenterScreenLastOpenedDateUpdatedHandler get() {
    return newInstance(saveInstantSettingValueUseCaseProvider.get(), loggerProvider.get());
  }

  // Static counterpart of the constructor, taking the same two providers and returning a new
  // factory.
  public static NotificationCenterScreenLastOpenedDateUpdatedHandler_Factory create(
      Provider<SaveInstantSettingValueUseCase> saveInstantSettingValueUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new NotificationCenterScreenLastOpenedDateUpdatedHandler_Factory(saveInstantSettingValueUseCaseProvider, loggerProvider);
  }

  public static NotificationCenterScreenLastOpenedDateUpdatedHandler newInstance(
      SaveInstantSettingValueUseCase saveInstantSettingValueUseCase, Logger logger) {
    return new NotificationCenterScreenLastOpenedDateUpdatedHandler(saveInstantSettingValueUseCase, logger);
  }
}
