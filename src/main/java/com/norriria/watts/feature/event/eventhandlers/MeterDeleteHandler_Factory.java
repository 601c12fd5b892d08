/*
 * Creates MeterDeleteHandler objects from SecureStorage, a MeterDataSource and a Logger. This is
 * the same three-input shape as LocationDeleteHandler_Factory, with a meter data source in place
 * of the location one. The providers are held unresolved, and each get() queries them once in
 * declaration order before newInstance() calls the handler constructor.
 */
package com.norriria.watts.feature.event.eventhandlers;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.common.securestorage.SecureStorage;
import com.norriria.watts.feature.meter.data.local.MeterDataSource;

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
public final class MeterDeleteHandler_Factory implements Factory<MeterDeleteHandler> {
  public final Provider<SecureStorage> secureStorageProvider;

  public final Provider<MeterDataSource> meterDataSourceProvider;

  public final Provider<Logger> loggerProvider;

  public MeterDeleteHandler_Factory(Provider<SecureStorage> secureStorageProvider,
      Provider<MeterDataSource> meterDataSourceProvider, Provider<Logger> loggerProvider) {
    this.secureStorageProvider = secureStorageProvider;
    this.meterDataSourceProvider = meterDataSourceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MeterDeleteHandler get() {
    // Every call returns a new handler, and the factory remembers none of the resolved
    // dependencies between calls.
    return newInstance(secureStorageProvider.get(), meterDataSourceProvider.get(), loggerProvider.get());
  }

  public static MeterDeleteHandler_Factory create(Provider<SecureStorage> secureStorageProvider,
      Provider<MeterDataSource> meterDataSourceProvider, Provider<Logger> loggerProvider) {
    return new MeterDeleteHandler_Factory(secureStorageProvider, meterDataSourceProvider, loggerProvider);
  }

  // The parameter order is storage, then data source, then logger, and it must match the handler
  // constructor exactly.
  public static MeterDeleteHandler newInstance(SecureStorage secureStorage,
      MeterDataSource meterDataSource, Logger logger) {
    return new MeterDeleteHandler(secureStorage, meterDataSource, logger);
  }
}
