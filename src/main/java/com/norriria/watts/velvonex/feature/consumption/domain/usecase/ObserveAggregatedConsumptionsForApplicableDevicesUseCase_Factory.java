/*
 * Supplies ObserveAggregatedConsumptionsForApplicableDevicesUseCase objects whose only dependency
 * is a ConsumptionRepository. get resolves the repository through the held provider and passes it
 * to newInstance, which calls the constructor; create builds the factory from a provider.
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
public final class ObserveAggregatedConsumptionsForApplicableDevicesUseCase_Factory implements Factory<ObserveAggregatedConsumptionsForApplicableDevicesUseCase> {
  /**
   * The factory reads this provider on each get call and caches nothing; because the field is
   * final, the factory cannot be rewired after construction.
   */
  public final Provider<ConsumptionRepository> consumptionRepositoryProvider;

  public ObserveAggregatedConsumptionsForApplicableDevicesUseCase_Factory(
      Provider<ConsumptionRepository> consumptionRepositoryProvider) {
    this.consumptionRepositoryProvider = consumptionRepositoryProvider;
  }

  @Override
  public ObserveAggregatedConsumptionsForApplicableDevicesUseCase get() {
    // Every call builds a new use case, so callers that need one shared instance must keep the
    // result.
    return newInstance(consumptionRepositoryProvider.get());
  }

  public static ObserveAggregatedConsumptionsForApplicableDevicesUseCase_Factory create(
      Provider<ConsumptionRepository> consumptionRepositoryProvider) {
    return new ObserveAggregatedConsumptionsForApplicableDevicesUseCase_Factory(consumptionRepositoryProvider);
  }

  public static ObserveAggregatedConsumptionsForApplicableDevicesUseCase newInstance(
      ConsumptionRepository consumptionRepository) {
    return new ObserveAggregatedConsumptionsForApplicableDevicesUseCase(consumptionRepository);
  }
}
