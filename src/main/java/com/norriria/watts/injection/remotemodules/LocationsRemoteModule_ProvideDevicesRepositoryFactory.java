/*
 * Supplies a DevicesRepository built by LocationsRemoteModule.provideDevicesRepository from a
 * DevicesDataSource. The factory holds only the module and one provider, and the repository is
 * produced on demand in get() and never stored here.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.feature.location.data.DevicesDataSource;
import com.norriria.watts.feature.location.domain.DevicesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LocationsRemoteModule_ProvideDevicesRepositoryFactory implements Factory<DevicesRepository> {
  public final LocationsRemoteModule module;

  /**
   * Resolved lazily: the data source is not requested until get() runs, so creating this factory
   * does not build a data source.
   */
  public final Provider<DevicesDataSource> devicesDataSourceProvider;

  public LocationsRemoteModule_ProvideDevicesRepositoryFactory(LocationsRemoteModule module,
      Provider<DevicesDataSource> devicesDataSourceProvider) {
    this.module = module;
    this.devicesDataSourceProvider = devicesDataSourceProvider;
  }

  @Override
  public DevicesRepository get() {
    return provideDevicesRepository(module, devicesDataSourceProvider.get());
  }

  public static LocationsRemoteModule_ProvideDevicesRepositoryFactory create(
      LocationsRemoteModule module, Provider<DevicesDataSource> devicesDataSourceProvider) {
    return new LocationsRemoteModule_ProvideDevicesRepositoryFactory(module, devicesDataSourceProvider);
  }

  public static DevicesRepository provideDevicesRepository(LocationsRemoteModule instance,
      DevicesDataSource devicesDataSource) {
    // The static form lets a caller that already has a data source reach the same module method
    // and the same non-null check without a factory instance.
    return Preconditions.checkNotNullFromProvides(instance.provideDevicesRepository(devicesDataSource));
  }
}
