/*
 * Assembles the LocationLocalDataSource from four DAOs and a Logger, leaving construction to
 * LocationsRemoteModule.provideLocationDataSource. LocationDao and DevicesDao are the same types
 * that the LocationDao and DevicesDao factories in this package produce. get() resolves all five
 * providers and forwards them to the static provideLocationDataSource, which adds only a null
 * check on the result.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.database.legacy.entity.DevicesDao;
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateDao;
import com.norriria.watts.core.database.legacy.entity.LegacyDeviceDao;
import com.norriria.watts.core.database.legacy.entity.LocationDao;
import com.norriria.watts.feature.location.data.local.LocationLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LocationsRemoteModule_ProvideLocationDataSourceFactory implements Factory<LocationLocalDataSource> {
  public final LocationsRemoteModule module;

  public final Provider<LocationDao> locationDaoProvider;

  public final Provider<LegacyDeviceDao> legacyDeviceDaoProvider;

  public final Provider<DevicesDao> devicesDaoProvider;

  public final Provider<ElectricityConsumptionSynchronisationStateDao> electricityConsumptionSynchronisationStateDaoProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * The five provider types all differ, so passing them in the wrong order is a compile error, not
   * a silent mix-up. They are stored without null checks, so a null provider fails only when get()
   * dereferences it.
   */
  public LocationsRemoteModule_ProvideLocationDataSourceFactory(LocationsRemoteModule module,
      Provider<LocationDao> locationDaoProvider,
      Provider<LegacyDeviceDao> legacyDeviceDaoProvider, Provider<DevicesDao> devicesDaoProvider,
      Provider<ElectricityConsumptionSynchronisationStateDao> electricityConsumptionSynchronisationStateDaoProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.locationDaoProvider = locationDaoProvider;
    this.legacyDeviceDaoProvider = legacyDeviceDaoProvider;
    this.devicesDaoProvider = devicesDaoProvider;
    this.electricityConsumptionSynchronisationStateDaoProvider = electricityConsumptionSynchronisationStateDaoProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LocationLocalDataSource get() {
    // Providers are called in argument order, locationDao first and logger last. Each call asks
    // all of them again, so every data source built gets whatever instances the providers return
    // at that moment.
    return provideLocationDataSource(module, locationDaoProvider.get(), legacyDeviceDaoProvider.get(), devicesDaoProvider.get(), electricityConsumptionSynchronisationStateDaoProvider.get(), loggerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, with the same parameter order.
   */
  public static LocationsRemoteModule_ProvideLocationDataSourceFactory create(
      LocationsRemoteModule module, Provider<LocationDao> locationDaoProvider,
      Provider<LegacyDeviceDao> legacyDeviceDaoProvider, Provider<DevicesDao> devicesDaoProvider,
      Provider<ElectricityConsumptionSynchronisationStateDao> electricityConsumptionSynchronisationStateDaoProvider,
      Provider<Logger> loggerProvider) {
    return new LocationsRemoteModule_ProvideLocationDataSourceFactory(module, locationDaoProvider, legacyDeviceDaoProvider, devicesDaoProvider, electricityConsumptionSynchronisationStateDaoProvider, loggerProvider);
  }

  public static LocationLocalDataSource provideLocationDataSource(LocationsRemoteModule instance,
      LocationDao locationDao, LegacyDeviceDao legacyDeviceDao, DevicesDao devicesDao,
      ElectricityConsumptionSynchronisationStateDao electricityConsumptionSynchronisationStateDao,
      Logger logger) {
    // The module receives the DAOs and logger exactly as resolved. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationDataSource(locationDao, legacyDeviceDao, devicesDao, electricityConsumptionSynchronisationStateDao, logger));
  }
}
