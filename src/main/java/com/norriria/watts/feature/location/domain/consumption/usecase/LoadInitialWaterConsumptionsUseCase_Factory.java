/*
 * Supplies LoadInitialWaterConsumptionsUseCase instances whose single dependency is a
 * WaterConsumptionRepository. get resolves the stored provider and delegates to newInstance, which
 * callers holding a repository can use directly.
 */
package com.norriria.watts.feature.location.domain.consumption.usecase;

import com.norriria.watts.feature.location.domain.consumption.repository.WaterConsumptionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope or qualifier is recorded, consistent with an unqualified repository and a fresh use
 * case per request.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadInitialWaterConsumptionsUseCase_Factory implements Factory<LoadInitialWaterConsumptionsUseCase> {
  public final Provider<WaterConsumptionRepository> waterConsumptionRepositoryProvider;

  public LoadInitialWaterConsumptionsUseCase_Factory(
      Provider<WaterConsumptionRepository> waterConsumptionRepositoryProvider) {
    this.waterConsumptionRepositoryProvider = waterConsumptionRepositoryProvider;
  }

  /**
   * Resolves the repository once per call and hands it to the constructor unchecked.
   */
  @Override
  public LoadInitialWaterConsumptionsUseCase get() {
    return newInstance(waterConsumptionRepositoryProvider.get());
  }

  public static LoadInitialWaterConsumptionsUseCase_Factory create(
      Provider<WaterConsumptionRepository> waterConsumptionRepositoryProvider) {
    return new LoadInitialWaterConsumptionsUseCase_Factory(waterConsumptionRepositoryProvider);
  }

  public static LoadInitialWaterConsumptionsUseCase newInstance(
      WaterConsumptionRepository waterConsumptionRepository) {
    return new LoadInitialWaterConsumptionsUseCase(waterConsumptionRepository);
  }
}
