/*
 * Builds the water package's RemoteDataSource from a single WaterConsumptionService provider,
 * resolving it on each get and passing it to the constructor through newInstance. It shares its
 * simple name with the heating package's factory, so imports must use the full package to pick the
 * right one.
 */
package com.norriria.watts.feature.location.data.remote.consumption.water;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteDataSource_Factory implements Factory<RemoteDataSource> {
  public final Provider<WaterConsumptionService> waterConsumptionServiceProvider;

  public RemoteDataSource_Factory(
      Provider<WaterConsumptionService> waterConsumptionServiceProvider) {
    this.waterConsumptionServiceProvider = waterConsumptionServiceProvider;
  }

  /**
   * Every call resolves the provider anew and creates a separate RemoteDataSource.
   */
  @Override
  public RemoteDataSource get() {
    return newInstance(waterConsumptionServiceProvider.get());
  }

  public static RemoteDataSource_Factory create(
      Provider<WaterConsumptionService> waterConsumptionServiceProvider) {
    return new RemoteDataSource_Factory(waterConsumptionServiceProvider);
  }

  public static RemoteDataSource newInstance(WaterConsumptionService waterConsumptionService) {
    return new RemoteDataSource(waterConsumptionService);
  }
}
