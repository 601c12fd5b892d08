/*
 * Creates WaterConsumptionSynchronisationRepository objects from three sources: the local water
 * consumption data source, the device synchronisation data source and the water remote data
 * source. create stores the three providers. get resolves them in that order and hands the values
 * to newInstance, which calls the constructor, so each get call returns a separate repository.
 */
package com.norriria.watts.feature.location.data;

import com.norriria.watts.feature.location.data.local.consumption.synchronisation.DeviceSynchronisationDataSource;
import com.norriria.watts.feature.location.data.local.consumption.water.WaterConsumptionDataSource;
import com.norriria.watts.feature.location.data.remote.consumption.water.RemoteDataSource;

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
public final class WaterConsumptionSynchronisationRepository_Factory implements Factory<WaterConsumptionSynchronisationRepository> {
  public final Provider<WaterConsumptionDataSource> waterConsumptionDataSourceProvider;

  public final Provider<DeviceSynchronisationDataSource> deviceSynchronisationDataSourceProvider;

  // Refers to remote.consumption.water.RemoteDataSource, as the import shows. The heating factory
  // uses a different class with the same simple name, so changing this import changes which type
  // the provider must supply.
  public final Provider<RemoteDataSource> remoteDataSourceProvider;

  public WaterConsumptionSynchronisationRepository_Factory(
      Provider<WaterConsumptionDataSource> waterConsumptionDataSourceProvider,
      Provider<DeviceSynchronisationDataSource> deviceSynchronisationDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.waterConsumptionDataSourceProvider = waterConsumptionDataSourceProvider;
    this.deviceSynchronisationDataSourceProvider = deviceSynchronisationDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  // Resolves the water source first, then device synchronisation, then the remote source. An
  // exception from any provider stops the call before a repository exists.
  @Override
  public WaterConsumptionSynchronisationRepository get() {
    return newInstance(waterConsumptionDataSourceProvider.get(), deviceSynchronisationDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static WaterConsumptionSynchronisationRepository_Factory create(
      Provider<WaterConsumptionDataSource> waterConsumptionDataSourceProvider,
      Provider<DeviceSynchronisationDataSource> deviceSynchronisationDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new WaterConsumptionSynchronisationRepository_Factory(waterConsumptionDataSourceProvider, deviceSynchronisationDataSourceProvider, remoteDataSourceProvider);
  }

  // Lets callers that already hold the three dependencies build a repository without providers.
  public static WaterConsumptionSynchronisationRepository newInstance(
      WaterConsumptionDataSource waterConsumptionDataSource,
      DeviceSynchronisationDataSource deviceSynchronisationDataSource,
      RemoteDataSource remoteDataSource) {
    return new WaterConsumptionSynchronisationRepository(waterConsumptionDataSource, deviceSynchronisationDataSource, remoteDataSource);
  }
}
