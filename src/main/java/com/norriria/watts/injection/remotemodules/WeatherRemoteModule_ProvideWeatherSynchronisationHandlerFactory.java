/*
 * Supplies the WeatherSynchronisationHandler, which the WeatherRemoteModule builds around a
 * LocationWeatherHistoryRepository. That repository is the type produced by
 * WeatherRemoteModule_ProvideRepositoryFactory. This class therefore depends on the repository
 * alone, not on the data sources or the service behind it.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.feature.weather.domain.LocationWeatherHistoryRepository;
import com.norriria.watts.feature.weather.domain.WeatherSynchronisationHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WeatherRemoteModule_ProvideWeatherSynchronisationHandlerFactory implements Factory<WeatherSynchronisationHandler> {
  public final WeatherRemoteModule module;

  public final Provider<LocationWeatherHistoryRepository> locationWeatherHistoryRepositoryProvider;

  /**
   * Keeps the module and the repository provider as given. Nothing is resolved until get() runs.
   */
  public WeatherRemoteModule_ProvideWeatherSynchronisationHandlerFactory(
      WeatherRemoteModule module,
      Provider<LocationWeatherHistoryRepository> locationWeatherHistoryRepositoryProvider) {
    this.module = module;
    this.locationWeatherHistoryRepositoryProvider = locationWeatherHistoryRepositoryProvider;
  }

  @Override
  public WeatherSynchronisationHandler get() {
    // Asks the provider for the repository on every call and then asks the module for a handler.
    // This class keeps neither.
    return provideWeatherSynchronisationHandler(module, locationWeatherHistoryRepositoryProvider.get());
  }

  public static WeatherRemoteModule_ProvideWeatherSynchronisationHandlerFactory create(
      WeatherRemoteModule module,
      Provider<LocationWeatherHistoryRepository> locationWeatherHistoryRepositoryProvider) {
    return new WeatherRemoteModule_ProvideWeatherSynchronisationHandlerFactory(module, locationWeatherHistoryRepositoryProvider);
  }

  public static WeatherSynchronisationHandler provideWeatherSynchronisationHandler(
      WeatherRemoteModule instance, LocationWeatherHistoryRepository locationWeatherHistoryRepository) {
    // A null handler from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideWeatherSynchronisationHandler(locationWeatherHistoryRepository));
  }
}
