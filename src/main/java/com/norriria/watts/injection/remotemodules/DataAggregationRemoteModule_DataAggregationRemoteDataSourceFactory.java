/*
 * Produces a DataAggregationRemoteDataSource by resolving a SecureStorage, a
 * DataAggregationService and a Logger from their providers. get() passes them to the module method
 * of the same name as the type and checks the result for null. The DataAggregationService it
 * consumes is the type that DataAggregationRemoteModule_ProvideDataAggregationServiceFactory
 * yields, though the component chooses which binding backs that provider.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.common.securestorage.SecureStorage;
import com.norriria.watts.feature.settings.data.DataAggregationRemoteDataSource;
import com.norriria.watts.feature.settings.data.DataAggregationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataAggregationRemoteModule_DataAggregationRemoteDataSourceFactory implements Factory<DataAggregationRemoteDataSource> {
  public final DataAggregationRemoteModule module;

  public final Provider<SecureStorage> secureStorageProvider;

  /**
   * Like the other two providers, this is resolved only inside get() and again on every call.
   */
  public final Provider<DataAggregationService> dataAggregationServiceProvider;

  public final Provider<Logger> loggerProvider;

  public DataAggregationRemoteModule_DataAggregationRemoteDataSourceFactory(
      DataAggregationRemoteModule module, Provider<SecureStorage> secureStorageProvider,
      Provider<DataAggregationService> dataAggregationServiceProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.secureStorageProvider = secureStorageProvider;
    this.dataAggregationServiceProvider = dataAggregationServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DataAggregationRemoteDataSource get() {
    // The call on this line is to the static method below, not to a constructor; it resolves
    // storage, then the service, then the logger, left to right.
    return DataAggregationRemoteDataSource(module, secureStorageProvider.get(), dataAggregationServiceProvider.get(), loggerProvider.get());
  }

  public static DataAggregationRemoteModule_DataAggregationRemoteDataSourceFactory create(
      DataAggregationRemoteModule module, Provider<SecureStorage> secureStorageProvider,
      Provider<DataAggregationService> dataAggregationServiceProvider,
      Provider<Logger> loggerProvider) {
    return new DataAggregationRemoteModule_DataAggregationRemoteDataSourceFactory(module, secureStorageProvider, dataAggregationServiceProvider, loggerProvider);
  }

  /**
   * This method shares its name with the type it returns; Java allows that because method names
   * and type names are looked up separately.
   */
  public static DataAggregationRemoteDataSource DataAggregationRemoteDataSource(
      DataAggregationRemoteModule instance, SecureStorage secureStorage,
      DataAggregationService dataAggregationService, Logger logger) {
    // A null from the module method leads to a NullPointerException instead of a null data source
    // being returned.
    return Preconditions.checkNotNullFromProvides(instance.DataAggregationRemoteDataSource(secureStorage, dataAggregationService, logger));
  }
}
