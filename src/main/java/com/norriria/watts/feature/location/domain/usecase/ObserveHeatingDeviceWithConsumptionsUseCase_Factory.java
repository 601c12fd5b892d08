/*
 * Builds ObserveHeatingDeviceWithConsumptionsUseCase for Dagger from a single
 * ConsumptionRepository provider. Unlike the electricity factory, it takes no LocationsRepository,
 * so the use case receives only the consumption repository. get resolves the provider and
 * constructs a new instance on each call, while newInstance accepts an already resolved
 * repository.
 */
package com.norriria.watts.feature.location.domain.usecase;

import com.norriria.watts.feature.location.domain.ConsumptionRepository;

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
    "rawtypes"
})
public final class ObserveHeatingDeviceWithConsumptionsUseCase_Factory implements Factory<ObserveHeatingDeviceWithConsumptionsUseCase> {
  public final Provider<ConsumptionRepository> consumptionRepositoryProvider;

  public ObserveHeatingDeviceWithConsumptionsUseCase_Factory(
      Provider<ConsumptionRepository> consumptionRepositoryProvider) {
    this.consumptionRepositoryProvider = consumptionRepositoryProvider;
  }

  @Override
  public ObserveHeatingDeviceWithConsumptionsUseCase get() {
    // No instance is kept, so two calls to get yield two distinct use case objects.
    return newInstance(consumptionRepositoryProvider.get());
  }

  public static ObserveHeatingDeviceWithConsumptionsUseCase_Factory create(
      Provider<ConsumptionRepository> consumptionRepositoryProvider) {
    return new ObserveHeatingDeviceWithConsumptionsUseCase_Factory(consumptionRepositoryProvider);
  }

  public static ObserveHeatingDeviceWithConsumptionsUseCase newInstance(
      ConsumptionRepository consumptionRepository) {
    return new ObserveHeatingDeviceWithConsumptionsUseCase(consumptionRepository);
  }
}
