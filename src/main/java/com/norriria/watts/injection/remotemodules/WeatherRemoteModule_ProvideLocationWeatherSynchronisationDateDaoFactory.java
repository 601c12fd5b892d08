/*
 * Produces a LocationWeatherSynchronisationDateDao by delegating to the WeatherRemoteModule with
 * the WattsDatabase its provider returns. It mirrors the history DAO factory in this package. It
 * yields the DAO type that the synchronisation-date data source factory consumes.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.database.legacy.entity.LocationWeatherSynchronisationDateDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WeatherRemoteModule_ProvideLocationWeatherSynchronisationDateDaoFactory implements Factory<LocationWeatherSynchronisationDateDao> {
  public final WeatherRemoteModule module;

  public final Provider<WattsDatabase> wattsDatabaseProvider;

  /**
   * The module and provider are kept without null checks, so a null surfaces as a
   * NullPointerException only when get() runs.
   */
  public WeatherRemoteModule_ProvideLocationWeatherSynchronisationDateDaoFactory(
      WeatherRemoteModule module, Provider<WattsDatabase> wattsDatabaseProvider) {
    this.module = module;
    this.wattsDatabaseProvider = wattsDatabaseProvider;
  }

  @Override
  public LocationWeatherSynchronisationDateDao get() {
    // Resolves the database first and then calls the module. Repeated calls repeat both steps,
    // because nothing is cached.
    return provideLocationWeatherSynchronisationDateDao(module, wattsDatabaseProvider.get());
  }

  public static WeatherRemoteModule_ProvideLocationWeatherSynchronisationDateDaoFactory create(
      WeatherRemoteModule module, Provider<WattsDatabase> wattsDatabaseProvider) {
    return new WeatherRemoteModule_ProvideLocationWeatherSynchronisationDateDaoFactory(module, wattsDatabaseProvider);
  }

  public static LocationWeatherSynchronisationDateDao provideLocationWeatherSynchronisationDateDao(
      WeatherRemoteModule instance, WattsDatabase wattsDatabase) {
    // The module's result must be non-null, or this call throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationWeatherSynchronisationDateDao(wattsDatabase));
  }
}
