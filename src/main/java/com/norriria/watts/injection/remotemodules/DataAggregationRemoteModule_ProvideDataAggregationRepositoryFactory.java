/*
 * Builds a DataAggregationRepository on top of a DataAggregationRemoteDataSource. get() resolves
 * the data source from its provider and passes it to
 * DataAggregationRemoteModule.provideDataAggregationRepository, then checks the result for null.
 * The data source type is the one
 * DataAggregationRemoteModule_DataAggregationRemoteDataSourceFactory yields, so these factories
 * can form a chain from service to data source to repository when the component links their
 * providers.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.feature.settings.data.DataAggregationRemoteDataSource;
import com.norriria.watts.feature.settings.domain.DataAggregationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataAggregationRemoteModule_ProvideDataAggregationRepositoryFactory implements Factory<DataAggregationRepository> {
  public final DataAggregationRemoteModule module;

  /**
   * Resolved on each get(), so this factory never holds a data source between calls.
   */
  public final Provider<DataAggregationRemoteDataSource> dataAggregationRemoteDataSourceProvider;

  public DataAggregationRemoteModule_ProvideDataAggregationRepositoryFactory(
      DataAggregationRemoteModule module,
      Provider<DataAggregationRemoteDataSource> dataAggregationRemoteDataSourceProvider) {
    this.module = module;
    this.dataAggregationRemoteDataSourceProvider = dataAggregationRemoteDataSourceProvider;
  }

  @Override
  public DataAggregationRepository get() {
    // The data source is resolved before the module is called, so a failing lookup means the
    // repository method never runs.
    return provideDataAggregationRepository(module, dataAggregationRemoteDataSourceProvider.get());
  }

  public static DataAggregationRemoteModule_ProvideDataAggregationRepositoryFactory create(
      DataAggregationRemoteModule module,
      Provider<DataAggregationRemoteDataSource> dataAggregationRemoteDataSourceProvider) {
    return new DataAggregationRemoteModule_ProvideDataAggregationRepositoryFactory(module, dataAggregationRemoteDataSourceProvider);
  }

  public static DataAggregationRepository provideDataAggregationRepository(
      DataAggregationRemoteModule instance,
      DataAggregationRemoteDataSource dataAggregationRemoteDataSource) {
    // Rejects a null repository from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDataAggregationRepository(dataAggregationRemoteDataSource));
  }
}
