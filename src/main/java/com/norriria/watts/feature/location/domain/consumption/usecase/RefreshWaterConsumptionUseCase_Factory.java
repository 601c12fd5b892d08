/*
 * Supplies RefreshWaterConsumptionUseCase instances whose one dependency is a
 * WaterConsumptionRepository. get resolves the stored provider and passes the repository to
 * newInstance, which runs the constructor.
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
public final class RefreshWaterConsumptionUseCase_Factory implements Factory<RefreshWaterConsumptionUseCase> {
  public final Provider<WaterConsumptionRepository> waterConsumptionRepositoryProvider;

  public RefreshWaterConsumptionUseCase_Factory(
      Provider<WaterConsumptionRepository> waterConsumptionRepositoryProvider) {
    this.waterConsumptionRepositoryProvider = waterConsumptionRepositoryProvider;
  }

  /**
   * Resolves the provider once per call and builds a new use case each time.
   */
  @Override
  public RefreshWaterConsumptionUseCase get() {
    return newInstance(waterConsumptionRepositoryProvider.get());
  }

  public static RefreshWaterConsumptionUseCase_Factory create(
      Provider<WaterConsumptionRepository> waterConsumptionRepositoryProvider) {
    return new RefreshWaterConsumptionUseCase_Factory(waterConsumptionRepositoryProvider);
  }

  public static RefreshWaterConsumptionUseCase newInstance(
      WaterConsumptionRepository waterConsumptionRepository) {
    return new RefreshWaterConsumptionUseCase(waterConsumptionRepository);
  }
}
