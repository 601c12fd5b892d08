/*
 * Supplies a LocationDao from the WattsDatabase through LocationsRemoteModule.provideLocationDao.
 * It follows the same path as the DevicesDao factory: get() resolves the database, then the static
 * method calls the module and checks the result.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.database.legacy.entity.LocationDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LocationsRemoteModule_ProvideLocationDaoFactory implements Factory<LocationDao> {
  public final LocationsRemoteModule module;

  public final Provider<WattsDatabase> databaseProvider;

  public LocationsRemoteModule_ProvideLocationDaoFactory(LocationsRemoteModule module,
      Provider<WattsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocationDao get() {
    return provideLocationDao(module, databaseProvider.get());
  }

  /**
   * Equivalent to the constructor; each call returns a new factory holding the same two
   * references.
   */
  public static LocationsRemoteModule_ProvideLocationDaoFactory create(
      LocationsRemoteModule module, Provider<WattsDatabase> databaseProvider) {
    return new LocationsRemoteModule_ProvideLocationDaoFactory(module, databaseProvider);
  }

  public static LocationDao provideLocationDao(LocationsRemoteModule instance,
      WattsDatabase database) {
    // A null return from the module becomes a NullPointerException here instead of a null
    // LocationDao reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationDao(database));
  }
}
