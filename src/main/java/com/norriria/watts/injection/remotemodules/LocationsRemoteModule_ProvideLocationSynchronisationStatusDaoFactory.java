/*
 * Supplies a LocationSynchronisationStatusDao by passing the WattsDatabase to
 * LocationsRemoteModule.provideLocationSynchronisationStatusDao. It mirrors the other DAO
 * factories here: the fields hold the module and the database provider, get() resolves the
 * database, and the static method makes the call and does the null check.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.database.legacy.entity.LocationSynchronisationStatusDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LocationsRemoteModule_ProvideLocationSynchronisationStatusDaoFactory implements Factory<LocationSynchronisationStatusDao> {
  public final LocationsRemoteModule module;

  /**
   * Only a Provider is held, so fetching the database waits until a DAO is actually requested.
   */
  public final Provider<WattsDatabase> databaseProvider;

  public LocationsRemoteModule_ProvideLocationSynchronisationStatusDaoFactory(
      LocationsRemoteModule module, Provider<WattsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocationSynchronisationStatusDao get() {
    // One database lookup per call; the returned DAO is not kept, so repeated calls go back to the
    // module each time.
    return provideLocationSynchronisationStatusDao(module, databaseProvider.get());
  }

  public static LocationsRemoteModule_ProvideLocationSynchronisationStatusDaoFactory create(
      LocationsRemoteModule module, Provider<WattsDatabase> databaseProvider) {
    return new LocationsRemoteModule_ProvideLocationSynchronisationStatusDaoFactory(module, databaseProvider);
  }

  public static LocationSynchronisationStatusDao provideLocationSynchronisationStatusDao(
      LocationsRemoteModule instance, WattsDatabase database) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationSynchronisationStatusDao(database));
  }
}
