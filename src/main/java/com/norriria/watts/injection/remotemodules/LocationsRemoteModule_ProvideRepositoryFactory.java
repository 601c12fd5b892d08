/*
 * Supplies the LocationsRepository, combining the remote LocationsService, two local location data
 * sources, a DeviceLocalDataSource, SecureStorage, a NetworkErrorFormatter and a Logger. get()
 * resolves every provider in field order and forwards the values to the static provideRepository,
 * which calls the module and refuses a null result. The LocationsService and the imported
 * LocationLocalDataSource are the types that this package's LocationsService and
 * LocationDataSource factories supply.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.NetworkErrorFormatter;
import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.common.securestorage.SecureStorage;
import com.norriria.watts.feature.location.data.local.LocationLocalDataSource;
import com.norriria.watts.feature.location.data.remote.location.LocationsService;
import com.norriria.watts.feature.location.domain.LocationsRepository;
import com.norriria.watts.velvonex.feature.user.data.DeviceLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds LocationsRepository from seven dependencies. Two distinct types share the simple name
 * LocationLocalDataSource: the imported one from feature.location.data.local and the velvonex one,
 * which is always written fully qualified.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LocationsRemoteModule_ProvideRepositoryFactory implements Factory<LocationsRepository> {
  public final LocationsRemoteModule module;

  public final Provider<Logger> loggerProvider;

  public final Provider<LocationsService> locationsServiceProvider;

  public final Provider<LocationLocalDataSource> locationLocalDataSourceProvider;

  /**
   * The velvonex prefix keeps this field apart from locationLocalDataSourceProvider. The two are
   * passed side by side to the module, third and fourth.
   */
  public final Provider<com.norriria.watts.velvonex.feature.user.data.LocationLocalDataSource> velvonexLocationLocalDataSourceProvider;

  public final Provider<DeviceLocalDataSource> deviceLocalDataSourceProvider;

  public final Provider<SecureStorage> secureStorageProvider;

  public final Provider<NetworkErrorFormatter> networkErrorFormatterProvider;

  /**
   * Stores every provider as given, with no null checks; a null module or provider fails only when
   * get() dereferences it.
   */
  public LocationsRemoteModule_ProvideRepositoryFactory(LocationsRemoteModule module,
      Provider<Logger> loggerProvider, Provider<LocationsService> locationsServiceProvider,
      Provider<LocationLocalDataSource> locationLocalDataSourceProvider,
      Provider<com.norriria.watts.velvonex.feature.user.data.LocationLocalDataSource> velvonexLocationLocalDataSourceProvider,
      Provider<DeviceLocalDataSource> deviceLocalDataSourceProvider,
      Provider<SecureStorage> secureStorageProvider,
      Provider<NetworkErrorFormatter> networkErrorFormatterProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.locationsServiceProvider = locationsServiceProvider;
    this.locationLocalDataSourceProvider = locationLocalDataSourceProvider;
    this.velvonexLocationLocalDataSourceProvider = velvonexLocationLocalDataSourceProvider;
    this.deviceLocalDataSourceProvider = deviceLocalDataSourceProvider;
    this.secureStorageProvider = secureStorageProvider;
    this.networkErrorFormatterProvider = networkErrorFormatterProvider;
  }

  @Override
  public LocationsRepository get() {
    // Arguments are evaluated left to right, so the logger is resolved first and the network error
    // formatter last. An exception from any provider stops the chain before the module is reached.
    // Nothing is cached, so each call asks all seven providers again and gets a new result from
    // the module.
    return provideRepository(module, loggerProvider.get(), locationsServiceProvider.get(), locationLocalDataSourceProvider.get(), velvonexLocationLocalDataSourceProvider.get(), deviceLocalDataSourceProvider.get(), secureStorageProvider.get(), networkErrorFormatterProvider.get());
  }

  /**
   * Same parameter order as the constructor; returns a new factory on each call.
   */
  public static LocationsRemoteModule_ProvideRepositoryFactory create(LocationsRemoteModule module,
      Provider<Logger> loggerProvider, Provider<LocationsService> locationsServiceProvider,
      Provider<LocationLocalDataSource> locationLocalDataSourceProvider,
      Provider<com.norriria.watts.velvonex.feature.user.data.LocationLocalDataSource> velvonexLocationLocalDataSourceProvider,
      Provider<DeviceLocalDataSource> deviceLocalDataSourceProvider,
      Provider<SecureStorage> secureStorageProvider,
      Provider<NetworkErrorFormatter> networkErrorFormatterProvider) {
    return new LocationsRemoteModule_ProvideRepositoryFactory(module, loggerProvider, locationsServiceProvider, locationLocalDataSourceProvider, velvonexLocationLocalDataSourceProvider, deviceLocalDataSourceProvider, secureStorageProvider, networkErrorFormatterProvider);
  }

  public static LocationsRepository provideRepository(LocationsRemoteModule instance, Logger logger,
      LocationsService locationsService, LocationLocalDataSource locationLocalDataSource,
      com.norriria.watts.velvonex.feature.user.data.LocationLocalDataSource velvonexLocationLocalDataSource,
      DeviceLocalDataSource deviceLocalDataSource, SecureStorage secureStorage,
      NetworkErrorFormatter networkErrorFormatter) {
    // The two location data sources sit in adjacent positions but have different types, so
    // swapping them would not compile. The result is checked for null before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(logger, locationsService, locationLocalDataSource, velvonexLocationLocalDataSource, deviceLocalDataSource, secureStorage, networkErrorFormatter));
  }
}
