/*
 * Fills the dependency fields of a NotificationsSynchronisation object. Four Dagger providers are
 * handed in once, through the constructor or create. Each injectMembers call pulls one value from
 * every provider and writes it straight into the matching field of the given instance. The static
 * inject methods do the single-field writes, so injectMembers is just a fixed sequence of
 * get-then-assign steps, and each setter can also be called alone to set one field. The target
 * fields are assigned directly, so they must stay non-private and visible from this package.
 */
package com.norriria.watts.core.workers;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.event.domain.usecase.FetchEventByTypeUseCase;
import com.norriria.watts.feature.event.eventhandlers.NotificationCenterScreenLastOpenedDateUpdatedHandler;
import com.norriria.watts.velvonex.feature.notificationcenter.domain.usecase.ResynchronizeNotificationsUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationsSynchronisation_MembersInjector implements MembersInjector<NotificationsSynchronisation> {
  /**
   * Supplies the resynchronize use case. get is called on every injectMembers run, so whether runs
   * share one instance depends on how this provider is bound.
   */
  public final Provider<ResynchronizeNotificationsUseCase> resynchronizeNotificationsUseCaseProvider;

  public final Provider<FetchEventByTypeUseCase> fetchEventByTypeUseCaseProvider;

  public final Provider<NotificationCenterScreenLastOpenedDateUpdatedHandler> notificationCenterScreenLastOpenedDateUpdatedHandlerProvider;

  public final Provider<Logger> loggerProvider;

  public NotificationsSynchronisation_MembersInjector(
      Provider<ResynchronizeNotificationsUseCase> resynchronizeNotificationsUseCaseProvider,
      Provider<FetchEventByTypeUseCase> fetchEventByTypeUseCaseProvider,
      Provider<NotificationCenterScreenLastOpenedDateUpdatedHandler> notificationCenterScreenLastOpenedDateUpdatedHandlerProvider,
      Provider<Logger> loggerProvider) {
    this.resynchronizeNotificationsUseCaseProvider = resynchronizeNotificationsUseCaseProvider;
    this.fetchEventByTypeUseCaseProvider = fetchEventByTypeUseCaseProvider;
    this.notificationCenterScreenLastOpenedDateUpdatedHandlerProvider = notificationCenterScreenLastOpenedDateUpdatedHandlerProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Static factory that takes its arguments in the constructor's parameter order. It does no
   * caching, so each call returns a new injector over the same providers.
   */
  public static MembersInjector<NotificationsSynchronisation> create(
      Provider<ResynchronizeNotificationsUseCase> resynchronizeNotificationsUseCaseProvider,
      Provider<FetchEventByTypeUseCase> fetchEventByTypeUseCaseProvider,
      Provider<NotificationCenterScreenLastOpenedDateUpdatedHandler> notificationCenterScreenLastOpenedDateUpdatedHandlerProvider,
      Provider<Logger> loggerProvider) {
    return new NotificationsSynchronisation_MembersInjector(resynchronizeNotificationsUseCaseProvider, fetchEventByTypeUseCaseProvider, notificationCenterScreenLastOpenedDateUpdatedHandlerProvider, loggerProvider);
  }

  @Override
  public void injectMembers(NotificationsSynchronisation instance) {
    injectResynchronizeNotificationsUseCase(instance, resynchronizeNotificationsUseCaseProvider.get());
    injectFetchEventByTypeUseCase(instance, fetchEventByTypeUseCaseProvider.get());
    injectNotificationCenterScreenLastOpenedDateUpdatedHandler(instance, notificationCenterScreenLastOpenedDateUpdatedHandlerProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * The annotation names the field this method writes, so the string must be kept in step with the
   * real field in NotificationsSynchronisation if that field is renamed.
   */
  @InjectedFieldSignature("com.norriria.watts.core.workers.NotificationsSynchronisation.resynchronizeNotificationsUseCase")
  public static void injectResynchronizeNotificationsUseCase(
      NotificationsSynchronisation instance,
      ResynchronizeNotificationsUseCase resynchronizeNotificationsUseCase) {
    instance.resynchronizeNotificationsUseCase = resynchronizeNotificationsUseCase;
  }

  @InjectedFieldSignature("com.norriria.watts.core.workers.NotificationsSynchronisation.fetchEventByTypeUseCase")
  public static void injectFetchEventByTypeUseCase(NotificationsSynchronisation instance,
      FetchEventByTypeUseCase fetchEventByTypeUseCase) {
    instance.fetchEventByTypeUseCase = fetchEventByTypeUseCase;
  }

  @InjectedFieldSignature("com.norriria.watts.core.workers.NotificationsSynchronisation.notificationCenterScreenLastOpenedDateUpdatedHandler")
  public static void injectNotificationCenterScreenLastOpenedDateUpdatedHandler(
      NotificationsSynchronisation instance,
      NotificationCenterScreenLastOpenedDateUpdatedHandler notificationCenterScreenLastOpenedDateUpdatedHandler) {
    instance.notificationCenterScreenLastOpenedDateUpdatedHandler = notificationCenterScreenLastOpenedDateUpdatedHandler;
  }

  /**
   * Plain assignment with no null check, so a null logger replaces whatever value the field held.
   */
  @InjectedFieldSignature("com.norriria.watts.core.workers.NotificationsSynchronisation.logger")
  public static void injectLogger(NotificationsSynchronisation instance, Logger logger) {
    instance.logger = logger;
  }
}
