/*
 * Produces a Named-qualified Event binding whose module method receives an AuthorizationService
 * and a Logger. get() resolves both providers, the authorization service first, and delegates to
 * provideUserProfileDeletedHandler, which null-checks the module's result.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.authorization.AuthorizationService;
import com.norriria.watts.feature.event.Event;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Named sets this Event apart from the other Event bindings, and the empty scope marker makes it
 * unscoped.
 */
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
@DaggerGenerated
public final class EventModule_ProvideUserProfileDeletedHandlerFactory implements Factory<Event> {
  public final EventModule module;

  public final Provider<AuthorizationService> authorizationServiceProvider;

  public final Provider<Logger> loggerProvider;

  public EventModule_ProvideUserProfileDeletedHandlerFactory(EventModule module,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Event get() {
    // The binding is unscoped and uncached, so each call yields whatever new Event the module
    // builds from freshly resolved dependencies.
    return provideUserProfileDeletedHandler(module, authorizationServiceProvider.get(), loggerProvider.get());
  }

  public static EventModule_ProvideUserProfileDeletedHandlerFactory create(EventModule module,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<Logger> loggerProvider) {
    return new EventModule_ProvideUserProfileDeletedHandlerFactory(module, authorizationServiceProvider, loggerProvider);
  }

  public static Event provideUserProfileDeletedHandler(EventModule instance,
      AuthorizationService authorizationService, Logger logger) {
    // A null return from the module becomes a NullPointerException here, so injection sites never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserProfileDeletedHandler(authorizationService, logger));
  }
}
