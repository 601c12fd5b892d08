/*
 * Produces a Named-qualified Event binding from a ResynchronizeNotificationsUseCase and a Logger.
 * get() resolves the use case, then the logger, and hands both to the module's
 * provideNotificationsUpdatedHandler. The static variant lets callers that already hold these
 * values use the same path, including its null check.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.event.Event;
import com.norriria.watts.velvonex.feature.notificationcenter.domain.usecase.ResynchronizeNotificationsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier separates this Event from the other Event bindings, and the empty scope marker
 * leaves it unscoped.
 */
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
@DaggerGenerated
public final class EventModule_ProvideNotificationsUpdatedHandlerFactory implements Factory<Event> {
  public final EventModule module;

  public final Provider<ResynchronizeNotificationsUseCase> resynchronizeNotificationsUseCaseProvider;

  public final Provider<Logger> loggerProvider;

  public EventModule_ProvideNotificationsUpdatedHandlerFactory(EventModule module,
      Provider<ResynchronizeNotificationsUseCase> resynchronizeNotificationsUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.resynchronizeNotificationsUseCaseProvider = resynchronizeNotificationsUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Event get() {
    // Nothing is cached, so every call asks both providers and the module again.
    return provideNotificationsUpdatedHandler(module, resynchronizeNotificationsUseCaseProvider.get(), loggerProvider.get());
  }

  public static EventModule_ProvideNotificationsUpdatedHandlerFactory create(EventModule module,
      Provider<ResynchronizeNotificationsUseCase> resynchronizeNotificationsUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new EventModule_ProvideNotificationsUpdatedHandlerFactory(module, resynchronizeNotificationsUseCaseProvider, loggerProvider);
  }

  public static Event provideNotificationsUpdatedHandler(EventModule instance,
      ResynchronizeNotificationsUseCase resynchronizeNotificationsUseCase, Logger logger) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsUpdatedHandler(resynchronizeNotificationsUseCase, logger));
  }
}
