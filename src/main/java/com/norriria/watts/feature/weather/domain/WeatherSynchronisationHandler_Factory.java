/*
 * Supplies WeatherSynchronisationHandler instances to the dependency graph, each built from a
 * LocationWeatherHistoryRepository. get() asks the stored provider for a repository on every call
 * and passes it to newInstance, so the factory keeps no handler between calls. create() wraps a
 * provider you already have, and newInstance() builds a handler straight from a repository.
 */
package com.norriria.watts.feature.weather.domain;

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
    "KotlinInternalInJava"
})
public final class WeatherSynchronisationHandler_Factory implements Factory<WeatherSynchronisationHandler> {
  public final Provider<LocationWeatherHistoryRepository> repositoryProvider;

  public WeatherSynchronisationHandler_Factory(
      Provider<LocationWeatherHistoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WeatherSynchronisationHandler get() {
    // Each call builds a new handler, so any sharing of one handler has to come from whatever
    // wraps this factory.
    return newInstance(repositoryProvider.get());
  }

  public static WeatherSynchronisationHandler_Factory create(
      Provider<LocationWeatherHistoryRepository> repositoryProvider) {
    return new WeatherSynchronisationHandler_Factory(repositoryProvider);
  }

  public static WeatherSynchronisationHandler newInstance(
      LocationWeatherHistoryRepository repository) {
    return new WeatherSynchronisationHandler(repository);
  }
}
