/*
 * Builds a LocationWeatherSynchronisationDateLocalDataSource from two DAOs, a LocationDao and a
 * LocationWeatherSynchronisationDateDao, through the WeatherRemoteModule. The constructor records
 * one provider per DAO. get() resolves both providers and passes the DAOs to the static provide
 * method, which calls the module and checks the result. The second DAO is the type produced by the
 * synchronisation-date DAO factory in this package.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.legacy.entity.LocationDao;
import com.norriria.watts.core.database.legacy.entity.LocationWeatherSynchronisationDateDao;
import com.norriria.watts.feature.weather.data.local.sync.LocationWeatherSynchronisationDateLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WeatherRemoteModule_ProvideLocationWeatherSynchronisationDateLocalDataSourceFactory implements Factory<LocationWeatherSynchronisationDateLocalDataSource> {
  public final WeatherRemoteModule module;

  public final Provider<LocationDao> locationDaoProvider;

  public final Provider<LocationWeatherSynchronisationDateDao> locationWeatherSynchronisationDateDaoProvider;

  /**
   * The two providers have different types, so the compiler keeps them from being swapped. They
   * are stored as given, without null checks.
   */
  public WeatherRemoteModule_ProvideLocationWeatherSynchronisationDateLocalDataSourceFactory(
      WeatherRemoteModule module, Provider<LocationDao> locationDaoProvider,
      Provider<LocationWeatherSynchronisationDateDao> locationWeatherSynchronisationDateDaoProvider) {
    this.module = module;
    this.locationDaoProvider = locationDaoProvider;
    this.locationWeatherSynchronisationDateDaoProvider = locationWeatherSynchronisationDateDaoProvider;
  }

  @Override
  public LocationWeatherSynchronisationDateLocalDataSource get() {
    // Java evaluates arguments left to right, so the LocationDao provider is asked first and the
    // synchronisation-date DAO provider second. If the first throws, the second is never asked.
    return provideLocationWeatherSynchronisationDateLocalDataSource(module, locationDaoProvider.get(), locationWeatherSynchronisationDateDaoProvider.get());
  }

  public static WeatherRemoteModule_ProvideLocationWeatherSynchronisationDateLocalDataSourceFactory create(
      WeatherRemoteModule module, Provider<LocationDao> locationDaoProvider,
      Provider<LocationWeatherSynchronisationDateDao> locationWeatherSynchronisationDateDaoProvider) {
    return new WeatherRemoteModule_ProvideLocationWeatherSynchronisationDateLocalDataSourceFactory(module, locationDaoProvider, locationWeatherSynchronisationDateDaoProvider);
  }

  public static LocationWeatherSynchronisationDateLocalDataSource provideLocationWeatherSynchronisationDateLocalDataSource(
      WeatherRemoteModule instance, LocationDao locationDao,
      LocationWeatherSynchronisationDateDao locationWeatherSynchronisationDateDao) {
    // Rejects a null data source from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationWeatherSynchronisationDateLocalDataSource(locationDao, locationWeatherSynchronisationDateDao));
  }
}
