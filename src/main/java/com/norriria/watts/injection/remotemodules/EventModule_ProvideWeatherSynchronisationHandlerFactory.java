/*
 * Produces a Named-qualified Event binding that depends only on a
 * LocationWeatherHistoryRepository. get() resolves that repository and passes it to the module's
 * provideWeatherSynchronisationHandler. No Logger is injected into this handler.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.feature.event.Event;
import com.norriria.watts.feature.weather.domain.LocationWeatherHistoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Named separates this Event from the other Event bindings, and the empty scope marker leaves it
 * unscoped.
 */
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
@DaggerGenerated
public final class EventModule_ProvideWeatherSynchronisationHandlerFactory implements Factory<Event> {
  public final EventModule module;

  public final Provider<LocationWeatherHistoryRepository> locationWeatherHistoryRepositoryProvider;

  public EventModule_ProvideWeatherSynchronisationHandlerFactory(EventModule module,
      Provider<LocationWeatherHistoryRepository> locationWeatherHistoryRepositoryProvider) {
    this.module = module;
    this.locationWeatherHistoryRepositoryProvider = locationWeatherHistoryRepositoryProvider;
  }

  @Override
  public Event get() {
    // With no caching, every call resolves the repository again and builds a fresh Event through
    // the module.
    return provideWeatherSynchronisationHandler(module, locationWeatherHistoryRepositoryProvider.get());
  }

  public static EventModule_ProvideWeatherSynchronisationHandlerFactory create(
      EventModule module,
      Provider<LocationWeatherHistoryRepository> locationWeatherHistoryRepositoryProvider) {
    return new EventModule_ProvideWeatherSynchronisationHandlerFactory(module, locationWeatherHistoryRepositoryProvider);
  }

  public static Event provideWeatherSynchronisationHandler(EventModule instance,
      LocationWeatherHistoryRepository locationWeatherHistoryRepository) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWeatherSynchronisationHandler(locationWeatherHistoryRepository));
  }
}
