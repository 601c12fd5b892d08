/*
 * Supplies a DevicesDao by asking the WattsDatabase provider for the database and passing it to
 * LocationsRemoteModule.provideDevicesDao. get() delegates to the static provideDevicesDao, so
 * both routes share one null check.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.database.legacy.entity.DevicesDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LocationsRemoteModule_ProvideDevicesDaoFactory implements Factory<DevicesDao> {
  public final LocationsRemoteModule module;

  public final Provider<WattsDatabase> databaseProvider;

  public LocationsRemoteModule_ProvideDevicesDaoFactory(LocationsRemoteModule module,
      Provider<WattsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DevicesDao get() {
    // The database provider is asked on every call; this class keeps no reference to the database
    // or to the DAO it returns.
    return provideDevicesDao(module, databaseProvider.get());
  }

  public static LocationsRemoteModule_ProvideDevicesDaoFactory create(LocationsRemoteModule module,
      Provider<WattsDatabase> databaseProvider) {
    return new LocationsRemoteModule_ProvideDevicesDaoFactory(module, databaseProvider);
  }

  public static DevicesDao provideDevicesDao(LocationsRemoteModule instance,
      WattsDatabase database) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideDevicesDao(database));
  }
}
