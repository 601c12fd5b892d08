/*
 * Builds LocationDeleteHandler instances from SecureStorage, a LocationLocalDataSource and a
 * Logger. The three providers are stored on construction and resolved in that order inside get(),
 * and the results go to newInstance() for the constructor call. Unlike
 * LocationUpdateHandler_Factory, this factory takes a local data source directly rather than a
 * refresh use case.
 */
package com.norriria.watts.feature.event.eventhandlers;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.common.securestorage.SecureStorage;
import com.norriria.watts.feature.location.data.local.LocationLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationDeleteHandler_Factory implements Factory<LocationDeleteHandler> {
  public final Provider<SecureStorage> secureStorageProvider;

  public final Provider<LocationLocalDataSource> locationLocalDataSourceProvider;

  public final Provider<Logger> loggerProvider;

  public LocationDeleteHandler_Factory(Provider<SecureStorage> secureStorageProvider,
      Provider<LocationLocalDataSource> locationLocalDataSourceProvider,
      Provider<Logger> loggerProvider) {
    this.secureStorageProvider = secureStorageProvider;
    this.locationLocalDataSourceProvider = locationLocalDataSourceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LocationDeleteHandler get() {
    // SecureStorage is requested first. If that provider throws, neither the data source nor the
    // logger is resolved, and get() fails without building a handler.
    return newInstance(secureStorageProvider.get(), locationLocalDataSourceProvider.get(), loggerProvider.get());
  }

  public static LocationDeleteHandler_Factory create(
      Provider<SecureStorage> secureStorageProvider,
      Provider<LocationLocalDataSource> locationLocalDataSourceProvider,
      Provider<Logger> loggerProvider) {
    return new LocationDeleteHandler_Factory(secureStorageProvider, locationLocalDataSourceProvider, loggerProvider);
  }

  // Arguments must match the order of the handler constructor: storage, then data source, then
  // logger.
  public static LocationDeleteHandler newInstance(SecureStorage secureStorage,
      LocationLocalDataSource locationLocalDataSource, Logger logger) {
    return new LocationDeleteHandler(secureStorage, locationLocalDataSource, logger);
  }
}
