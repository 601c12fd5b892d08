/*
 * Supplies RefreshHeatingConsumptionForecastUseCase instances that need only a
 * HeatingConsumptionRepository. create wraps the repository provider, get resolves it and calls
 * newInstance, and newInstance runs the constructor, so every creation path ends in the same call.
 */
package com.norriria.watts.feature.location.domain.consumption.usecase;

import com.norriria.watts.feature.location.domain.consumption.repository.HeatingConsumptionRepository;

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
public final class RefreshHeatingConsumptionForecastUseCase_Factory implements Factory<RefreshHeatingConsumptionForecastUseCase> {
  public final Provider<HeatingConsumptionRepository> heatingConsumptionRepositoryProvider;

  public RefreshHeatingConsumptionForecastUseCase_Factory(
      Provider<HeatingConsumptionRepository> heatingConsumptionRepositoryProvider) {
    this.heatingConsumptionRepositoryProvider = heatingConsumptionRepositoryProvider;
  }

  /**
   * Each call resolves the provider again; the same repository is reused only if its provider
   * returns it.
   */
  @Override
  public RefreshHeatingConsumptionForecastUseCase get() {
    return newInstance(heatingConsumptionRepositoryProvider.get());
  }

  public static RefreshHeatingConsumptionForecastUseCase_Factory create(
      Provider<HeatingConsumptionRepository> heatingConsumptionRepositoryProvider) {
    return new RefreshHeatingConsumptionForecastUseCase_Factory(heatingConsumptionRepositoryProvider);
  }

  public static RefreshHeatingConsumptionForecastUseCase newInstance(
      HeatingConsumptionRepository heatingConsumptionRepository) {
    return new RefreshHeatingConsumptionForecastUseCase(heatingConsumptionRepository);
  }
}
