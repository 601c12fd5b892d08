/*
 * Supplies RefreshWaterConsumptionForecastUseCase instances that depend only on a
 * WaterConsumptionRepository. create stores the provider, get resolves it, and newInstance holds
 * the single constructor call shared by both paths.
 */
package com.norriria.watts.feature.location.domain.consumption.usecase;

import com.norriria.watts.feature.location.domain.consumption.repository.WaterConsumptionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata fit an unqualified repository and a new use case on every
 * get.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefreshWaterConsumptionForecastUseCase_Factory implements Factory<RefreshWaterConsumptionForecastUseCase> {
  public final Provider<WaterConsumptionRepository> waterConsumptionRepositoryProvider;

  public RefreshWaterConsumptionForecastUseCase_Factory(
      Provider<WaterConsumptionRepository> waterConsumptionRepositoryProvider) {
    this.waterConsumptionRepositoryProvider = waterConsumptionRepositoryProvider;
  }

  /**
   * The repository is fetched again on each call, so sharing is decided by its provider.
   */
  @Override
  public RefreshWaterConsumptionForecastUseCase get() {
    return newInstance(waterConsumptionRepositoryProvider.get());
  }

  public static RefreshWaterConsumptionForecastUseCase_Factory create(
      Provider<WaterConsumptionRepository> waterConsumptionRepositoryProvider) {
    return new RefreshWaterConsumptionForecastUseCase_Factory(waterConsumptionRepositoryProvider);
  }

  public static RefreshWaterConsumptionForecastUseCase newInstance(
      WaterConsumptionRepository waterConsumptionRepository) {
    return new RefreshWaterConsumptionForecastUseCase(waterConsumptionRepository);
  }
}
