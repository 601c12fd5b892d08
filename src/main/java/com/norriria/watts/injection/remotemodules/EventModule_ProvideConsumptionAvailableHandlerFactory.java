/*
 * Produces a named Event handler from a RefreshConsumptionsUseCase and a Logger through
 * EventModule.provideConsumptionAvailableHandler. get() resolves both dependencies from their
 * providers, then hands them to the static method. The static method calls the module and rejects
 * a null handler.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.event.Event;
import com.norriria.watts.feature.event.domain.usecase.RefreshConsumptionsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped: no instance is kept between calls. The Named qualifier metadata marks this as one of
 * several Event bindings that can only be requested by name.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EventModule_ProvideConsumptionAvailableHandlerFactory implements Factory<Event> {
  public final EventModule module;

  public final Provider<RefreshConsumptionsUseCase> useCaseProvider;

  public final Provider<Logger> loggerProvider;

  public EventModule_ProvideConsumptionAvailableHandlerFactory(EventModule module,
      Provider<RefreshConsumptionsUseCase> useCaseProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Event get() {
    // The use case is obtained before the logger. Both are requested anew on every get(), so the
    // handler may receive different instances each time if their providers are unscoped.
    return provideConsumptionAvailableHandler(module, useCaseProvider.get(), loggerProvider.get());
  }

  public static EventModule_ProvideConsumptionAvailableHandlerFactory create(EventModule module,
      Provider<RefreshConsumptionsUseCase> useCaseProvider, Provider<Logger> loggerProvider) {
    return new EventModule_ProvideConsumptionAvailableHandlerFactory(module, useCaseProvider, loggerProvider);
  }

  public static Event provideConsumptionAvailableHandler(EventModule instance,
      RefreshConsumptionsUseCase refreshConsumptionsUseCase, Logger logger) {
    // Throws NullPointerException when the module returns null, so the returned Event is never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideConsumptionAvailableHandler(refreshConsumptionsUseCase, logger));
  }
}
