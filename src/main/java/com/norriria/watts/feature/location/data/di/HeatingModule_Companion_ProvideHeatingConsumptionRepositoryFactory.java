/*
 * Builds the HeatingConsumptionRepository from three inputs: a local heating consumption source, a
 * device synchronisation source and a remote source. get() resolves the three providers and passes
 * their values to the companion of HeatingModule, whose result must not be null. Singleton appears
 * only as recorded metadata, and the factory itself keeps no repository.
 */
package com.norriria.watts.feature.location.data.di;

import com.norriria.watts.feature.location.data.local.consumption.heating.HeatingConsumptionDataSource;
import com.norriria.watts.feature.location.data.local.consumption.synchronisation.DeviceSynchronisationDataSource;
import com.norriria.watts.feature.location.data.remote.consumption.heating.RemoteDataSource;
import com.norriria.watts.feature.location.domain.consumption.repository.HeatingConsumptionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HeatingModule_Companion_ProvideHeatingConsumptionRepositoryFactory implements Factory<HeatingConsumptionRepository> {
  public final Provider<HeatingConsumptionDataSource> consumptionDataSourceProvider;

  public final Provider<DeviceSynchronisationDataSource> synchronisationDataSourceProvider;

  public final Provider<RemoteDataSource> remoteDataSourceProvider;

  public HeatingModule_Companion_ProvideHeatingConsumptionRepositoryFactory(
      Provider<HeatingConsumptionDataSource> consumptionDataSourceProvider,
      Provider<DeviceSynchronisationDataSource> synchronisationDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.consumptionDataSourceProvider = consumptionDataSourceProvider;
    this.synchronisationDataSourceProvider = synchronisationDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public HeatingConsumptionRepository get() {
    // Java evaluates arguments left to right, so the consumption source is fetched first, then the
    // synchronisation source, then the remote source. If an earlier provider throws, the later
    // ones are never asked.
    return provideHeatingConsumptionRepository(consumptionDataSourceProvider.get(), synchronisationDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  /**
   * Only stores the three providers. No dependency is resolved until get() runs.
   */
  public static HeatingModule_Companion_ProvideHeatingConsumptionRepositoryFactory create(
      Provider<HeatingConsumptionDataSource> consumptionDataSourceProvider,
      Provider<DeviceSynchronisationDataSource> synchronisationDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new HeatingModule_Companion_ProvideHeatingConsumptionRepositoryFactory(consumptionDataSourceProvider, synchronisationDataSourceProvider, remoteDataSourceProvider);
  }

  public static HeatingConsumptionRepository provideHeatingConsumptionRepository(
      HeatingConsumptionDataSource consumptionDataSource,
      DeviceSynchronisationDataSource synchronisationDataSource, RemoteDataSource remoteDataSource) {
    // The module's return value is checked here, so a null repository fails with a
    // NullPointerException at injection time rather than later, when the repository is used.
    return Preconditions.checkNotNullFromProvides(HeatingModule.Companion.provideHeatingConsumptionRepository(consumptionDataSource, synchronisationDataSource, remoteDataSource));
  }
}
