/*
 * Builds ObserveMeterConsumptionOverviewUseCase objects for Dagger: get() asks the stored provider
 * for a ConsumptionRepository and passes it to newInstance, which calls the use case constructor.
 */
package com.norriria.watts.velvonex.feature.meters.domain;

import com.norriria.watts.feature.location.domain.ConsumptionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope metadata means nothing is cached here, so each get() call yields a fresh use
 * case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveMeterConsumptionOverviewUseCase_Factory implements Factory<ObserveMeterConsumptionOverviewUseCase> {
  public final Provider<ConsumptionRepository> consumptionRepositoryProvider;

  public ObserveMeterConsumptionOverviewUseCase_Factory(
      Provider<ConsumptionRepository> consumptionRepositoryProvider) {
    this.consumptionRepositoryProvider = consumptionRepositoryProvider;
  }

  @Override
  public ObserveMeterConsumptionOverviewUseCase get() {
    return newInstance(consumptionRepositoryProvider.get());
  }

  public static ObserveMeterConsumptionOverviewUseCase_Factory create(
      Provider<ConsumptionRepository> consumptionRepositoryProvider) {
    return new ObserveMeterConsumptionOverviewUseCase_Factory(consumptionRepositoryProvider);
  }

  /**
   * Skips providers entirely, so a caller that already holds a repository can build the use case
   * directly.
   */
  public static ObserveMeterConsumptionOverviewUseCase newInstance(
      ConsumptionRepository consumptionRepository) {
    return new ObserveMeterConsumptionOverviewUseCase(consumptionRepository);
  }
}
