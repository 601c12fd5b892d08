/*
 * Obtains a LegacyDeviceDao from WattsDatabase through LocationsRemoteModule.provideDeviceDao and
 * rejects a null result. The DeviceDataSource factory in this package takes this DAO type as its
 * only input.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.database.legacy.entity.LegacyDeviceDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is metadata only. Each get call asks the database provider again and runs
 * the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LocationsRemoteModule_ProvideDeviceDaoFactory implements Factory<LegacyDeviceDao> {
  public final LocationsRemoteModule module;

  public final Provider<WattsDatabase> databaseProvider;

  public LocationsRemoteModule_ProvideDeviceDaoFactory(LocationsRemoteModule module,
      Provider<WattsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LegacyDeviceDao get() {
    // The database is resolved before the module runs, so a failure to build it stops the call
    // here.
    return provideDeviceDao(module, databaseProvider.get());
  }

  public static LocationsRemoteModule_ProvideDeviceDaoFactory create(LocationsRemoteModule module,
      Provider<WattsDatabase> databaseProvider) {
    return new LocationsRemoteModule_ProvideDeviceDaoFactory(module, databaseProvider);
  }

  public static LegacyDeviceDao provideDeviceDao(LocationsRemoteModule instance,
      WattsDatabase database) {
    // Throws a NullPointerException if the module returns a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceDao(database));
  }
}
