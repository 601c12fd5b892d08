/*
 * Supplies ObserveLastConsumptionDateUseCase objects for the injection graph. get asks the
 * ConsumptionRepository provider for a repository and passes it to newInstance, which invokes the
 * use case constructor. The static create and newInstance let wiring code build the factory or the
 * use case without an existing factory.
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
public final class ObserveLastConsumptionDateUseCase_Factory implements Factory<ObserveLastConsumptionDateUseCase> {
  public final Provider<ConsumptionRepository> consumptionRepositoryProvider;

  public ObserveLastConsumptionDateUseCase_Factory(
      Provider<ConsumptionRepository> consumptionRepositoryProvider) {
    this.consumptionRepositoryProvider = consumptionRepositoryProvider;
  }

  @Override
  public ObserveLastConsumptionDateUseCase get() {
    // Nothing is cached: each call resolves the repository and returns a distinct use case.
    return newInstance(consumptionRepositoryProvider.get());
  }

  public static ObserveLastConsumptionDateUseCase_Factory create(
      Provider<ConsumptionRepository> consumptionRepositoryProvider) {
    return new ObserveLastConsumptionDateUseCase_Factory(consumptionRepositoryProvider);
  }

  public static ObserveLastConsumptionDateUseCase newInstance(
      ConsumptionRepository consumptionRepository) {
    return new ObserveLastConsumptionDateUseCase(consumptionRepository);
  }
}
