/*
 * Fills the event-synchronisation queue handler, authorization service and logger fields of an
 * existing WattsFirebaseMessagingService. The three providers are stored at construction or
 * through create. injectMembers then takes one value from each provider and passes it to the
 * matching static setter. The setters write straight into the service's fields, so those fields
 * cannot be private, and each setter can also be called alone with a value obtained elsewhere.
 */
package com.norriria.watts.feature.firebasemessaging;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.authorization.AuthorizationService;
import com.norriria.watts.feature.event.EventSynchronisationQueueHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WattsFirebaseMessagingService_MembersInjector implements MembersInjector<WattsFirebaseMessagingService> {
  // Read once per injectMembers call. Whether repeated calls yield the same handler or a new one
  // depends on how the provider's binding is scoped, not on this class.
  public final Provider<EventSynchronisationQueueHandler> eventSynchronisationQueueHandlerProvider;

  public final Provider<AuthorizationService> authorizationServiceProvider;

  public final Provider<Logger> loggerProvider;

  public WattsFirebaseMessagingService_MembersInjector(
      Provider<EventSynchronisationQueueHandler> eventSynchronisationQueueHandlerProvider,
      Provider<AuthorizationService> authorizationServiceProvider, Provider<Logger> loggerProvider) {
    this.eventSynchronisationQueueHandlerProvider = eventSynchronisationQueueHandlerProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<WattsFirebaseMessagingService> create(
      Provider<EventSynchronisationQueueHandler> eventSynchronisationQueueHandlerProvider,
      Provider<AuthorizationService> authorizationServiceProvider, Provider<Logger> loggerProvider) {
    return new WattsFirebaseMessagingService_MembersInjector(eventSynchronisationQueueHandlerProvider, authorizationServiceProvider, loggerProvider);
  }

  // Providers are read and fields written in a fixed order: handler, then authorization service,
  // then logger. If a provider throws, fields already written stay set and later ones keep their
  // previous values. A null instance fails with a NullPointerException at the first assignment,
  // after the first provider has already been called.
  @Override
  public void injectMembers(WattsFirebaseMessagingService instance) {
    injectEventSynchronisationQueueHandler(instance, eventSynchronisationQueueHandlerProvider.get());
    injectAuthorizationService(instance, authorizationServiceProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  // The annotation's string names the exact service field this setter assigns, so it has to stay
  // in step with the field's name.
  @InjectedFieldSignature("com.norriria.watts.feature.firebasemessaging.WattsFirebaseMessagingService.eventSynchronisationQueueHandler")
  public static void injectEventSynchronisationQueueHandler(
      WattsFirebaseMessagingService instance,
      EventSynchronisationQueueHandler eventSynchronisationQueueHandler) {
    instance.eventSynchronisationQueueHandler = eventSynchronisationQueueHandler;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.firebasemessaging.WattsFirebaseMessagingService.authorizationService")
  public static void injectAuthorizationService(WattsFirebaseMessagingService instance,
      AuthorizationService authorizationService) {
    instance.authorizationService = authorizationService;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.firebasemessaging.WattsFirebaseMessagingService.logger")
  public static void injectLogger(WattsFirebaseMessagingService instance, Logger logger) {
    instance.logger = logger;
  }
}
