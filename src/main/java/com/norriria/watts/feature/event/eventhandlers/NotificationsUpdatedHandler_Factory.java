/*
 * Produces NotificationsUpdatedHandler instances wired with a ResynchronizeNotificationsUseCase
 * and a Logger. Control runs from get() through the two stored providers into newInstance, which
 * calls the handler constructor. create() and the public constructor are two equivalent ways of
 * building the factory. The only state is the pair of provider references, which never change
 * after construction.
 */
package com.norriria.watts.feature.event.eventhandlers;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.velvonex.feature.notificationcenter.domain.usecase.ResynchronizeNotificationsUseCase;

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
public final class NotificationsUpdatedHandler_Factory implements Factory<NotificationsUpdatedHandler> {
  public final Provider<ResynchronizeNotificationsUseCase> resynchronizeNotificationsUseCaseProvider;

  public final Provider<Logger> loggerProvider;

  public NotificationsUpdatedHandler_Factory(
      Provider<ResynchronizeNotificationsUseCase> resynchronizeNotificationsUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.resynchronizeNotificationsUseCaseProvider = resynchronizeNotificationsUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NotificationsUpdatedHandler get() {
    // Both providers are consulted on every call, use case first, so each returned handler is a
    // distinct object even when the providers hand back the same dependencies.
    return newInstance(resynchronizeNotificationsUseCaseProvider.get(), loggerProvider.get());
  }

  public static NotificationsUpdatedHandler_Factory create(
      Provider<ResynchronizeNotificationsUseCase> resynchronizeNotificationsUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new NotificationsUpdatedHandler_Factory(resynchronizeNotificationsUseCaseProvider, loggerProvider);
  }

  public static NotificationsUpdatedHandler newInstance(
      ResynchronizeNotificationsUseCase resynchronizeNotificationsUseCase, Logger logger) {
    return new NotificationsUpdatedHandler(resynchronizeNotificationsUseCase, logger);
  }
}
