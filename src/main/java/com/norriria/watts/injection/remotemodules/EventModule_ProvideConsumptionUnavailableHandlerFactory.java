/*
 * Produces a named Event handler from a LocationsRepository, an
 * ElectricityConsumptionUpdateRepository and a Logger via
 * EventModule.provideConsumptionUnavailableHandler. The factory stores the module and three
 * providers at construction. get() resolves the providers and delegates to the static method,
 * which calls the module and enforces a non-null result. No state is kept between calls.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.event.Event;
import com.norriria.watts.feature.location.domain.LocationsRepository;
import com.norriria.watts.feature.location.domain.consumption.electricity.update.consumption.ElectricityConsumptionUpdateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata means unscoped; the Named qualifier metadata means this Event is requested
 * by name alongside the other Event handlers.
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
public final class EventModule_ProvideConsumptionUnavailableHandlerFactory implements Factory<Event> {
  public final EventModule module;

  // Two repository providers are held, and their generic types are what keep the locations
  // repository and the consumption repository apart. Wiring them in reverse would not compile.
  public final Provider<LocationsRepository> locationsRepositoryProvider;

  public final Provider<ElectricityConsumptionUpdateRepository> consumptionRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  public EventModule_ProvideConsumptionUnavailableHandlerFactory(EventModule module,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<ElectricityConsumptionUpdateRepository> consumptionRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.consumptionRepositoryProvider = consumptionRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Event get() {
    // Arguments resolve in order: locations repository, consumption repository, logger. A provider
    // that throws stops the sequence before the module method runs.
    return provideConsumptionUnavailableHandler(module, locationsRepositoryProvider.get(), consumptionRepositoryProvider.get(), loggerProvider.get());
  }

  public static EventModule_ProvideConsumptionUnavailableHandlerFactory create(EventModule module,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<ElectricityConsumptionUpdateRepository> consumptionRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new EventModule_ProvideConsumptionUnavailableHandlerFactory(module, locationsRepositoryProvider, consumptionRepositoryProvider, loggerProvider);
  }

  public static Event provideConsumptionUnavailableHandler(EventModule instance,
      LocationsRepository locationsRepository,
      ElectricityConsumptionUpdateRepository consumptionRepository, Logger logger) {
    // The module builds the handler from both repositories and the logger.
    // checkNotNullFromProvides then throws NullPointerException if that handler is null.
    return Preconditions.checkNotNullFromProvides(instance.provideConsumptionUnavailableHandler(locationsRepository, consumptionRepository, logger));
  }
}
