/*
 * Builds the heating package's RemoteDataSource from a single HeatingConsumptionService provider,
 * resolving it on each get and passing the service to the constructor through newInstance. A class
 * of the same simple name exists in the water package; the two are kept apart only by package.
 */
package com.norriria.watts.feature.location.data.remote.consumption.heating;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteDataSource_Factory implements Factory<RemoteDataSource> {
  public final Provider<HeatingConsumptionService> heatingConsumptionServiceProvider;

  public RemoteDataSource_Factory(
      Provider<HeatingConsumptionService> heatingConsumptionServiceProvider) {
    this.heatingConsumptionServiceProvider = heatingConsumptionServiceProvider;
  }

  /**
   * Each call resolves the service provider again and returns a new RemoteDataSource.
   */
  @Override
  public RemoteDataSource get() {
    return newInstance(heatingConsumptionServiceProvider.get());
  }

  public static RemoteDataSource_Factory create(
      Provider<HeatingConsumptionService> heatingConsumptionServiceProvider) {
    return new RemoteDataSource_Factory(heatingConsumptionServiceProvider);
  }

  public static RemoteDataSource newInstance(
      HeatingConsumptionService heatingConsumptionService) {
    return new RemoteDataSource(heatingConsumptionService);
  }
}
