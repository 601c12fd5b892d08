/*
 * Supplies a LocationWeatherHistoryLocalDataSource that the WeatherRemoteModule builds from a
 * LocationWeatherHistoryDao. That DAO is the same type that
 * WeatherRemoteModule_ProvideLocationWeatherHistoryDaoFactory yields from a WattsDatabase, so the
 * two classes form consecutive steps from database to data source. get() resolves the DAO provider
 * and forwards to the static provide method.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.legacy.entity.LocationWeatherHistoryDao;
import com.norriria.watts.feature.weather.data.local.history.LocationWeatherHistoryLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WeatherRemoteModule_ProvideLocationWeatherHistoryLocalDataSourceFactory implements Factory<LocationWeatherHistoryLocalDataSource> {
  public final WeatherRemoteModule module;

  public final Provider<LocationWeatherHistoryDao> locationWeatherHistoryDaoProvider;

  /**
   * Stores the module and the DAO provider without checks. Neither is used until get() runs.
   */
  public WeatherRemoteModule_ProvideLocationWeatherHistoryLocalDataSourceFactory(
      WeatherRemoteModule module,
      Provider<LocationWeatherHistoryDao> locationWeatherHistoryDaoProvider) {
    this.module = module;
    this.locationWeatherHistoryDaoProvider = locationWeatherHistoryDaoProvider;
  }

  @Override
  public LocationWeatherHistoryLocalDataSource get() {
    // A new lookup and a new module call happen on every call, because this class holds no
    // instance.
    return provideLocationWeatherHistoryLocalDataSource(module, locationWeatherHistoryDaoProvider.get());
  }

  public static WeatherRemoteModule_ProvideLocationWeatherHistoryLocalDataSourceFactory create(
      WeatherRemoteModule module,
      Provider<LocationWeatherHistoryDao> locationWeatherHistoryDaoProvider) {
    return new WeatherRemoteModule_ProvideLocationWeatherHistoryLocalDataSourceFactory(module, locationWeatherHistoryDaoProvider);
  }

  public static LocationWeatherHistoryLocalDataSource provideLocationWeatherHistoryLocalDataSource(
      WeatherRemoteModule instance, LocationWeatherHistoryDao locationWeatherHistoryDao) {
    // Throws NullPointerException when the module returns null, so dependants never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationWeatherHistoryLocalDataSource(locationWeatherHistoryDao));
  }
}
