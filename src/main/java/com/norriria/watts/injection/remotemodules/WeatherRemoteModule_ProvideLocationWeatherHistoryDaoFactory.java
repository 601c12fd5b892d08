/*
 * Produces a LocationWeatherHistoryDao by taking a WattsDatabase from its provider and passing it
 * to the WeatherRemoteModule's provide method. The module and provider are fixed at construction,
 * and get() performs both the lookup and the call each time.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.database.legacy.entity.LocationWeatherHistoryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WeatherRemoteModule_ProvideLocationWeatherHistoryDaoFactory implements Factory<LocationWeatherHistoryDao> {
  public final WeatherRemoteModule module;

  public final Provider<WattsDatabase> wattsDatabaseProvider;

  public WeatherRemoteModule_ProvideLocationWeatherHistoryDaoFactory(WeatherRemoteModule module,
      Provider<WattsDatabase> wattsDatabaseProvider) {
    this.module = module;
    this.wattsDatabaseProvider = wattsDatabaseProvider;
  }

  @Override
  public LocationWeatherHistoryDao get() {
    // The database is resolved before the module method runs, so a failure in that provider stops
    // the call before the module is touched. Nothing is cached here.
    return provideLocationWeatherHistoryDao(module, wattsDatabaseProvider.get());
  }

  public static WeatherRemoteModule_ProvideLocationWeatherHistoryDaoFactory create(
      WeatherRemoteModule module, Provider<WattsDatabase> wattsDatabaseProvider) {
    return new WeatherRemoteModule_ProvideLocationWeatherHistoryDaoFactory(module, wattsDatabaseProvider);
  }

  public static LocationWeatherHistoryDao provideLocationWeatherHistoryDao(
      WeatherRemoteModule instance, WattsDatabase wattsDatabase) {
    // A null result from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationWeatherHistoryDao(wattsDatabase));
  }
}
