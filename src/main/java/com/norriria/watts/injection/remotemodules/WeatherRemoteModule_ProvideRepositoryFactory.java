/*
 * Assembles the LocationWeatherHistoryRepository, the point where the weather types in this
 * package meet. It takes the synchronisation-date and history local data sources, the remote
 * WeatherService and a NetworkErrorFormatter, and hands them to the WeatherRemoteModule's
 * provideRepository. Each of the first three matches the output type of another factory in this
 * package. get() resolves the four providers and delegates to the static method, which also serves
 * callers that already hold the parts.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.NetworkErrorFormatter;
import com.norriria.watts.feature.weather.data.WeatherService;
import com.norriria.watts.feature.weather.data.local.history.LocationWeatherHistoryLocalDataSource;
import com.norriria.watts.feature.weather.data.local.sync.LocationWeatherSynchronisationDateLocalDataSource;
import com.norriria.watts.feature.weather.domain.LocationWeatherHistoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WeatherRemoteModule_ProvideRepositoryFactory implements Factory<LocationWeatherHistoryRepository> {
  public final WeatherRemoteModule module;

  public final Provider<LocationWeatherSynchronisationDateLocalDataSource> locationWeatherSynchronisationDateLocalDataSourceProvider;

  public final Provider<LocationWeatherHistoryLocalDataSource> locationWeatherHistoryLocalDataSourceProvider;

  public final Provider<WeatherService> weatherServiceProvider;

  public final Provider<NetworkErrorFormatter> networkErrorFormatterProvider;

  /**
   * Everything is stored without checks, so a null module or provider only fails, with a
   * NullPointerException, once get() runs.
   */
  public WeatherRemoteModule_ProvideRepositoryFactory(WeatherRemoteModule module,
      Provider<LocationWeatherSynchronisationDateLocalDataSource> locationWeatherSynchronisationDateLocalDataSourceProvider,
      Provider<LocationWeatherHistoryLocalDataSource> locationWeatherHistoryLocalDataSourceProvider,
      Provider<WeatherService> weatherServiceProvider,
      Provider<NetworkErrorFormatter> networkErrorFormatterProvider) {
    this.module = module;
    this.locationWeatherSynchronisationDateLocalDataSourceProvider = locationWeatherSynchronisationDateLocalDataSourceProvider;
    this.locationWeatherHistoryLocalDataSourceProvider = locationWeatherHistoryLocalDataSourceProvider;
    this.weatherServiceProvider = weatherServiceProvider;
    this.networkErrorFormatterProvider = networkErrorFormatterProvider;
  }

  @Override
  public LocationWeatherHistoryRepository get() {
    // Providers are asked left to right: synchronisation-date data source, history data source,
    // service, then formatter. An exception from one skips the rest. Nothing is cached, so each
    // call builds a repository through the module again.
    return provideRepository(module, locationWeatherSynchronisationDateLocalDataSourceProvider.get(), locationWeatherHistoryLocalDataSourceProvider.get(), weatherServiceProvider.get(), networkErrorFormatterProvider.get());
  }

  /**
   * Static equivalent of the constructor, passing all five arguments through unchanged and in the
   * same order.
   */
  public static WeatherRemoteModule_ProvideRepositoryFactory create(WeatherRemoteModule module,
      Provider<LocationWeatherSynchronisationDateLocalDataSource> locationWeatherSynchronisationDateLocalDataSourceProvider,
      Provider<LocationWeatherHistoryLocalDataSource> locationWeatherHistoryLocalDataSourceProvider,
      Provider<WeatherService> weatherServiceProvider,
      Provider<NetworkErrorFormatter> networkErrorFormatterProvider) {
    return new WeatherRemoteModule_ProvideRepositoryFactory(module, locationWeatherSynchronisationDateLocalDataSourceProvider, locationWeatherHistoryLocalDataSourceProvider, weatherServiceProvider, networkErrorFormatterProvider);
  }

  public static LocationWeatherHistoryRepository provideRepository(WeatherRemoteModule instance,
      LocationWeatherSynchronisationDateLocalDataSource locationWeatherSynchronisationDateLocalDataSource,
      LocationWeatherHistoryLocalDataSource locationWeatherHistoryLocalDataSource,
      WeatherService weatherService, NetworkErrorFormatter networkErrorFormatter) {
    // If the module returns null, the call fails with a NullPointerException, so a repository
    // consumer never receives null from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(locationWeatherSynchronisationDateLocalDataSource, locationWeatherHistoryLocalDataSource, weatherService, networkErrorFormatter));
  }
}
