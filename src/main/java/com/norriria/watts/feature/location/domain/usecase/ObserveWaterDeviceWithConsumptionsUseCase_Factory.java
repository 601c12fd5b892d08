/*
 * Has the same shape as the heating factory: one ConsumptionRepository provider feeds
 * ObserveWaterDeviceWithConsumptionsUseCase. create and the constructor store the provider without
 * calling it, and get resolves it and constructs a fresh use case every time, so whether the
 * repository is shared depends on how its own provider is bound.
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
public final class ObserveWaterDeviceWithConsumptionsUseCase_Factory implements Factory<ObserveWaterDeviceWithConsumptionsUseCase> {
  public final Provider<ConsumptionRepository> consumptionRepositoryProvider;

  public ObserveWaterDeviceWithConsumptionsUseCase_Factory(
      Provider<ConsumptionRepository> consumptionRepositoryProvider) {
    this.consumptionRepositoryProvider = consumptionRepositoryProvider;
  }

  @Override
  public ObserveWaterDeviceWithConsumptionsUseCase get() {
    // The provider is consulted on every call rather than once at construction.
    return newInstance(consumptionRepositoryProvider.get());
  }

  public static ObserveWaterDeviceWithConsumptionsUseCase_Factory create(
      Provider<ConsumptionRepository> consumptionRepositoryProvider) {
    return new ObserveWaterDeviceWithConsumptionsUseCase_Factory(consumptionRepositoryProvider);
  }

  public static ObserveWaterDeviceWithConsumptionsUseCase newInstance(
      ConsumptionRepository consumptionRepository) {
    return new ObserveWaterDeviceWithConsumptionsUseCase(consumptionRepository);
  }
}
