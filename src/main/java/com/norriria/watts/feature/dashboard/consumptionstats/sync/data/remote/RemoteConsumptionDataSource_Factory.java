/*
 * Builds RemoteConsumptionDataSource instances for dependency injection: the factory holds a
 * provider for the GroupConsumptionService, and each get() asks that provider for a service and
 * passes it to newInstance, which calls the constructor. The static create and the public
 * constructor produce the same factory, so either can be used to wire it up.
 */
package com.norriria.watts.feature.dashboard.consumptionstats.sync.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteConsumptionDataSource_Factory implements Factory<RemoteConsumptionDataSource> {
  // Resolved again on every get(); whether the same service comes back each time depends on how
  // the provider is bound.
  public final Provider<GroupConsumptionService> consumptionServiceProvider;

  public RemoteConsumptionDataSource_Factory(
      Provider<GroupConsumptionService> consumptionServiceProvider) {
    this.consumptionServiceProvider = consumptionServiceProvider;
  }

  @Override
  public RemoteConsumptionDataSource get() {
    return newInstance(consumptionServiceProvider.get());
  }

  public static RemoteConsumptionDataSource_Factory create(
      Provider<GroupConsumptionService> consumptionServiceProvider) {
    return new RemoteConsumptionDataSource_Factory(consumptionServiceProvider);
  }

  public static RemoteConsumptionDataSource newInstance(GroupConsumptionService consumptionService) {
    return new RemoteConsumptionDataSource(consumptionService);
  }
}
