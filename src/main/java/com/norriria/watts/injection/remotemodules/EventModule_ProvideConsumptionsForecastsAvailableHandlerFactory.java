/*
 * Produces a named Event handler from a RefreshConsumptionsForecastsUseCase and a Logger through
 * EventModule.provideConsumptionsForecastsAvailableHandler. get() resolves the two providers and
 * passes their values to the static method. The static method invokes the module and refuses a
 * null handler.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.event.Event;
import com.norriria.watts.feature.event.domain.usecase.RefreshConsumptionsForecastsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped binding with a Named qualifier, so every request builds a new handler, and it must be
 * asked for by its name rather than by the Event type alone.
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
public final class EventModule_ProvideConsumptionsForecastsAvailableHandlerFactory implements Factory<Event> {
  public final EventModule module;

  public final Provider<RefreshConsumptionsForecastsUseCase> useCaseProvider;

  public final Provider<Logger> loggerProvider;

  public EventModule_ProvideConsumptionsForecastsAvailableHandlerFactory(EventModule module,
      Provider<RefreshConsumptionsForecastsUseCase> useCaseProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Event get() {
    // The use case provider is queried before the logger provider, both on every call. The module
    // method runs only after both have returned.
    return provideConsumptionsForecastsAvailableHandler(module, useCaseProvider.get(), loggerProvider.get());
  }

  public static EventModule_ProvideConsumptionsForecastsAvailableHandlerFactory create(
      EventModule module,
      Provider<RefreshConsumptionsForecastsUseCase> useCaseProvider,
      Provider<Logger> loggerProvider) {
    return new EventModule_ProvideConsumptionsForecastsAvailableHandlerFactory(module, useCaseProvider, loggerProvider);
  }

  public static Event provideConsumptionsForecastsAvailableHandler(EventModule instance,
      RefreshConsumptionsForecastsUseCase refreshConsumptionForecastsUseCase, Logger logger) {
    // Passes the resolved use case and logger straight to the module. A null return is turned into
    // a NullPointerException, so callers can rely on a non-null Event.
    return Preconditions.checkNotNullFromProvides(instance.provideConsumptionsForecastsAvailableHandler(refreshConsumptionForecastsUseCase, logger));
  }
}
