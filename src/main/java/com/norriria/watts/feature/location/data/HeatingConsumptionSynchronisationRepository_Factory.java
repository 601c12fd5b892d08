/*
 * Creates HeatingConsumptionSynchronisationRepository objects from three sources: the local
 * heating consumption data source, the device synchronisation data source and the heating remote
 * data source. The factory holds three providers and resolves them in that order on each get call.
 * It passes the values to the constructor through newInstance, producing a new repository every
 * time.
 */
package com.norriria.watts.feature.location.data;

import com.norriria.watts.feature.location.data.local.consumption.heating.HeatingConsumptionDataSource;
import com.norriria.watts.feature.location.data.local.consumption.synchronisation.DeviceSynchronisationDataSource;
import com.norriria.watts.feature.location.data.remote.consumption.heating.RemoteDataSource;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HeatingConsumptionSynchronisationRepository_Factory implements Factory<HeatingConsumptionSynchronisationRepository> {
  public final Provider<HeatingConsumptionDataSource> heatingConsumptionDataSourceProvider;

  public final Provider<DeviceSynchronisationDataSource> deviceSynchronisationDataSourceProvider;

  // This RemoteDataSource is the class from remote.consumption.heating. The water factory imports
  // a different class with the same simple name from remote.consumption.water. The import line,
  // not the name, decides which type this provider must supply.
  public final Provider<RemoteDataSource> remoteDataSourceProvider;

  public HeatingConsumptionSynchronisationRepository_Factory(
      Provider<HeatingConsumptionDataSource> heatingConsumptionDataSourceProvider,
      Provider<DeviceSynchronisationDataSource> deviceSynchronisationDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.heatingConsumptionDataSourceProvider = heatingConsumptionDataSourceProvider;
    this.deviceSynchronisationDataSourceProvider = deviceSynchronisationDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  // Resolves the local heating source first, then device synchronisation, then the remote source.
  // If any provider throws, the call fails before the constructor runs.
  @Override
  public HeatingConsumptionSynchronisationRepository get() {
    return newInstance(heatingConsumptionDataSourceProvider.get(), deviceSynchronisationDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static HeatingConsumptionSynchronisationRepository_Factory create(
      Provider<HeatingConsumptionDataSource> heatingConsumptionDataSourceProvider,
      Provider<DeviceSynchronisationDataSource> deviceSynchronisationDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new HeatingConsumptionSynchronisationRepository_Factory(heatingConsumptionDataSourceProvider, deviceSynchronisationDataSourceProvider, remoteDataSourceProvider);
  }

  // Accepts resolved dependencies directly and skips the providers.
  public static HeatingConsumptionSynchronisationRepository newInstance(
      HeatingConsumptionDataSource heatingConsumptionDataSource,
      DeviceSynchronisationDataSource deviceSynchronisationDataSource,
      RemoteDataSource remoteDataSource) {
    return new HeatingConsumptionSynchronisationRepository(heatingConsumptionDataSource, deviceSynchronisationDataSource, remoteDataSource);
  }
}
