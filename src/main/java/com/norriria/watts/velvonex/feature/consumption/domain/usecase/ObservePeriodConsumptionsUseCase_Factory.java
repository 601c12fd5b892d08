/*
 * Supplies ObservePeriodConsumptionsUseCase objects that depend only on a ConsumptionRepository.
 * create stores the given provider, get resolves it and hands the repository to newInstance, and
 * newInstance calls the constructor directly.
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
public final class ObservePeriodConsumptionsUseCase_Factory implements Factory<ObservePeriodConsumptionsUseCase> {
  public final Provider<ConsumptionRepository> consumptionRepositoryProvider;

  public ObservePeriodConsumptionsUseCase_Factory(
      Provider<ConsumptionRepository> consumptionRepositoryProvider) {
    this.consumptionRepositoryProvider = consumptionRepositoryProvider;
  }

  @Override
  public ObservePeriodConsumptionsUseCase get() {
    // The constructor only stores the provider, so the repository is first requested here, when a
    // use case is needed, and again on every later call.
    return newInstance(consumptionRepositoryProvider.get());
  }

  public static ObservePeriodConsumptionsUseCase_Factory create(
      Provider<ConsumptionRepository> consumptionRepositoryProvider) {
    return new ObservePeriodConsumptionsUseCase_Factory(consumptionRepositoryProvider);
  }

  public static ObservePeriodConsumptionsUseCase newInstance(
      ConsumptionRepository consumptionRepository) {
    return new ObservePeriodConsumptionsUseCase(consumptionRepository);
  }
}
