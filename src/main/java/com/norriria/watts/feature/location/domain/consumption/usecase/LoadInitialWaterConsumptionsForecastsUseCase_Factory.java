/*
 * Supplies LoadInitialWaterConsumptionsForecastsUseCase instances that depend only on a
 * WaterConsumptionRepository. create stores the repository provider, get resolves it on demand,
 * and newInstance holds the single constructor call both paths use.
 */
package com.norriria.watts.feature.location.domain.consumption.usecase;

import com.norriria.watts.feature.location.domain.consumption.repository.WaterConsumptionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata match an unqualified repository and a new use case on every
 * get.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadInitialWaterConsumptionsForecastsUseCase_Factory implements Factory<LoadInitialWaterConsumptionsForecastsUseCase> {
  public final Provider<WaterConsumptionRepository> waterConsumptionRepositoryProvider;

  public LoadInitialWaterConsumptionsForecastsUseCase_Factory(
      Provider<WaterConsumptionRepository> waterConsumptionRepositoryProvider) {
    this.waterConsumptionRepositoryProvider = waterConsumptionRepositoryProvider;
  }

  /**
   * The provider is asked again on each call, so repository sharing across use cases is decided by
   * the provider, not here.
   */
  @Override
  public LoadInitialWaterConsumptionsForecastsUseCase get() {
    return newInstance(waterConsumptionRepositoryProvider.get());
  }

  public static LoadInitialWaterConsumptionsForecastsUseCase_Factory create(
      Provider<WaterConsumptionRepository> waterConsumptionRepositoryProvider) {
    return new LoadInitialWaterConsumptionsForecastsUseCase_Factory(waterConsumptionRepositoryProvider);
  }

  public static LoadInitialWaterConsumptionsForecastsUseCase newInstance(
      WaterConsumptionRepository waterConsumptionRepository) {
    return new LoadInitialWaterConsumptionsForecastsUseCase(waterConsumptionRepository);
  }
}
