/*
 * Supplies ObserveAggregatedConsumptionsForDeviceUseCase objects from a single
 * ConsumptionRepository provider, in the same shape as the applicable-devices factory: get
 * resolves the repository, newInstance constructs the use case, and create wraps a provider.
 */
package com.norriria.watts.velvonex.feature.consumption.domain.usecase;

import com.norriria.watts.velvonex.feature.consumption.domain.ConsumptionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveAggregatedConsumptionsForDeviceUseCase_Factory implements Factory<ObserveAggregatedConsumptionsForDeviceUseCase> {
  public final Provider<ConsumptionRepository> consumptionRepositoryProvider;

  public ObserveAggregatedConsumptionsForDeviceUseCase_Factory(
      Provider<ConsumptionRepository> consumptionRepositoryProvider) {
    this.consumptionRepositoryProvider = consumptionRepositoryProvider;
  }

  @Override
  public ObserveAggregatedConsumptionsForDeviceUseCase get() {
    // A new use case is constructed on each call; the repository passed in is whatever the
    // provider returns at that moment.
    return newInstance(consumptionRepositoryProvider.get());
  }

  public static ObserveAggregatedConsumptionsForDeviceUseCase_Factory create(
      Provider<ConsumptionRepository> consumptionRepositoryProvider) {
    return new ObserveAggregatedConsumptionsForDeviceUseCase_Factory(consumptionRepositoryProvider);
  }

  public static ObserveAggregatedConsumptionsForDeviceUseCase newInstance(
      ConsumptionRepository consumptionRepository) {
    return new ObserveAggregatedConsumptionsForDeviceUseCase(consumptionRepository);
  }
}
