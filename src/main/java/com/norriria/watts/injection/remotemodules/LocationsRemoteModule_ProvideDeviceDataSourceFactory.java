/*
 * Wraps a LegacyDeviceDao in a DevicesDataSource by passing it to
 * LocationsRemoteModule.provideDeviceDataSource, with a non-null check on the result. It follows
 * the DeviceDao factory in this package, which produces that DAO type from WattsDatabase.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.legacy.entity.LegacyDeviceDao;
import com.norriria.watts.feature.location.data.DevicesDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Scope is metadata only. This class keeps no instance, so each get call asks for the DAO again
 * and builds a new data source.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LocationsRemoteModule_ProvideDeviceDataSourceFactory implements Factory<DevicesDataSource> {
  public final LocationsRemoteModule module;

  public final Provider<LegacyDeviceDao> legacyDeviceDaoProvider;

  public LocationsRemoteModule_ProvideDeviceDataSourceFactory(LocationsRemoteModule module,
      Provider<LegacyDeviceDao> legacyDeviceDaoProvider) {
    this.module = module;
    this.legacyDeviceDaoProvider = legacyDeviceDaoProvider;
  }

  @Override
  public DevicesDataSource get() {
    // The DAO is resolved before the module runs, so a database failure surfaces here and not
    // inside provideDeviceDataSource.
    return provideDeviceDataSource(module, legacyDeviceDaoProvider.get());
  }

  public static LocationsRemoteModule_ProvideDeviceDataSourceFactory create(
      LocationsRemoteModule module, Provider<LegacyDeviceDao> legacyDeviceDaoProvider) {
    return new LocationsRemoteModule_ProvideDeviceDataSourceFactory(module, legacyDeviceDaoProvider);
  }

  public static DevicesDataSource provideDeviceDataSource(LocationsRemoteModule instance,
      LegacyDeviceDao legacyDeviceDao) {
    // Throws a NullPointerException if the module returns null, so callers of either entry point
    // never receive a null data source.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceDataSource(legacyDeviceDao));
  }
}
